/*
 * Combines the base Maybe with each contributed Maybe piece through silver.core orElse, left to
 * right, with the running result as the first argument.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAopAssociation extends common.CollectionAttribute
{
	public CAopAssociation(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		silver.core.NMaybe t = (silver.core.NMaybe) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Every piece is evaluated while the argument array is built, whatever the running
			// value is.
			t = silver.core.PorElse.factory.invoke(context.originCtx, new Object[] { t, (silver.core.NMaybe)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
