/*
 * Computes a list collection attribute as the base list with each contributed piece appended in
 * index order. With no pieces the base list is returned directly.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAsubmits_ extends common.CollectionAttribute
{
	public CAsubmits_(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.ConsCell t = (common.ConsCell) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Append is obtained from a Semigroup instance over the list Alt instance, and the
			// running result stays on the left.
			t = (common.ConsCell)((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] { t, (common.ConsCell)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
