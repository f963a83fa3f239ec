/*
 * Gathers a list collection attribute. The base list is evaluated first, then each contributed
 * piece is appended to the end of the running list in index order. With zero pieces the result is
 * the base list itself.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAparserAttributeAspectContribs extends common.CollectionAttribute
{
	public CAparserAttributeAspectContribs(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.ConsCell t = (common.ConsCell) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Append is fetched from a Semigroup instance built over the list Alt instance,
			// created anew on every iteration.
			t = (common.ConsCell)((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] { t, (common.ConsCell)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
