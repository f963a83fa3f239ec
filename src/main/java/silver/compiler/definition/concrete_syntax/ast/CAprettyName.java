/*
 * Merges the base Maybe with each contributed Maybe piece through silver.core orElse, in index
 * order, with the accumulated value always passed as the first argument.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAprettyName extends common.CollectionAttribute
{
	public CAprettyName(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		silver.core.NMaybe t = (silver.core.NMaybe) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Every piece's Lazy is evaluated here regardless of the running value.
			t = silver.core.PorElse.factory.invoke(context.originCtx, new Object[] { t, (silver.core.NMaybe)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
