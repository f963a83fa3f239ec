/*
 * Folds the base Maybe and every contributed Maybe piece together with silver.core orElse in index
 * order. The accumulated value is always passed first.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAopPrecedence extends common.CollectionAttribute
{
	public CAopPrecedence(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		silver.core.NMaybe t = (silver.core.NMaybe) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Each piece's Lazy is forced here before orElse is invoked, even if an earlier value
			// is already present.
			t = silver.core.PorElse.factory.invoke(context.originCtx, new Object[] { t, (silver.core.NMaybe)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
