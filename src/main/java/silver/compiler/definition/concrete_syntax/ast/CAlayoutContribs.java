/*
 * Builds the value of a list collection attribute. The base list comes first, and each contributed
 * piece is appended after it in index order. With no pieces the base is returned unchanged.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAlayoutContribs extends common.CollectionAttribute
{
	public CAlayoutContribs(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.ConsCell t = (common.ConsCell) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Append comes from a Semigroup instance built on the list Alt instance, with the
			// running result as the left operand.
			t = (common.ConsCell)((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] { t, (common.ConsCell)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
