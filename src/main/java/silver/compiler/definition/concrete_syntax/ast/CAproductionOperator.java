/*
 * Folds the base Maybe with every contributed Maybe piece via silver.core orElse, taking pieces in
 * index order and passing the running result first.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAproductionOperator extends common.CollectionAttribute
{
	public CAproductionOperator(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		silver.core.NMaybe t = (silver.core.NMaybe) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Each piece is forced while the argument array is built, before orElse sees it.
			t = silver.core.PorElse.factory.invoke(context.originCtx, new Object[] { t, (silver.core.NMaybe)((common.Lazy)this.getPieces().get(i)).eval(context) }, null);
		}
		return t;
	}
}
