/*
 * Collects a list attribute by starting from the base list and appending every contributed piece
 * to the right, one after another in index order. An empty piece list yields just the base.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAlexerClasses extends common.CollectionAttribute
{
	public CAlexerClasses(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.ConsCell t = (common.ConsCell) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Each pass builds a fresh Semigroup instance over the list Alt instance to get
			// append.
			t = (common.ConsCell)((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] { t, (common.ConsCell)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
