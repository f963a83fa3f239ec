/*
 * Ors the base boolean with every contributed piece in index order. Because || short-circuits,
 * once the running value is true the remaining pieces are never evaluated.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAmarking extends common.CollectionAttribute
{
	public CAmarking(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		boolean t = (boolean) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			t = (t || (boolean)((common.Lazy)this.getPieces().get(i)).eval(context));
		}
		return Boolean.valueOf(t);
	}
}
