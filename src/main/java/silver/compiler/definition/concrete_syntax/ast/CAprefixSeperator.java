/*
 * Reduces the base Maybe and each contributed Maybe piece with silver.core orElse, walking the
 * pieces in index order and keeping the running result as the left argument.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAprefixSeperator extends common.CollectionAttribute
{
	public CAprefixSeperator(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		silver.core.NMaybe t = (silver.core.NMaybe) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Pieces are evaluated eagerly when building the argument array, one per iteration.
			t = silver.core.PorElse.factory.invoke(context.originCtx, new Object[] { t, (silver.core.NMaybe)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
