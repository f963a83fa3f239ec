/*
 * Combines a Maybe-valued collection attribute by applying silver.core orElse to the running
 * result and each contributed piece in index order, starting from the base value.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAprefixSeperatorToApply extends common.CollectionAttribute
{
	public CAprefixSeperatorToApply(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		silver.core.NMaybe t = (silver.core.NMaybe) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Each piece is forced before orElse runs, so none is skipped even when an earlier
			// value exists.
			t = silver.core.PorElse.factory.invoke(context.originCtx, new Object[] { t, (silver.core.NMaybe)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
