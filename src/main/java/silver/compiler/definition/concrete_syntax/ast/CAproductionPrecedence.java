/*
 * Combines the base Maybe and each contributed Maybe piece with silver.core orElse in index order,
 * the accumulated value being the first argument each time.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAproductionPrecedence extends common.CollectionAttribute
{
	public CAproductionPrecedence(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		silver.core.NMaybe t = (silver.core.NMaybe) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Pieces are evaluated eagerly, one per iteration, whatever the running value holds.
			t = silver.core.PorElse.factory.invoke(context.originCtx, new Object[] { t, (silver.core.NMaybe)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
