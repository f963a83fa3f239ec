/*
 * Produces a list attribute value as the base list followed by every contributed piece, appended
 * in index order. When no pieces were contributed the base comes back unchanged.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAmemberTerminals extends common.CollectionAttribute
{
	public CAmemberTerminals(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.ConsCell t = (common.ConsCell) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// The running result stays the left operand, so earlier pieces precede later ones in
			// the final list.
			t = (common.ConsCell)((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] { t, (common.ConsCell)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
