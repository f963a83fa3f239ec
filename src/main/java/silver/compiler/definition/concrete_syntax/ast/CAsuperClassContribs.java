/*
 * Concatenates a list collection attribute. The base list is evaluated first, then each piece is
 * appended to the right in index order, so earlier contributions precede later ones. With no
 * pieces only the base is returned.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAsuperClassContribs extends common.CollectionAttribute
{
	public CAsuperClassContribs(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.ConsCell t = (common.ConsCell) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Append comes from a fresh Semigroup instance built on the list Alt instance in every
			// iteration.
			t = (common.ConsCell)((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] { t, (common.ConsCell)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
