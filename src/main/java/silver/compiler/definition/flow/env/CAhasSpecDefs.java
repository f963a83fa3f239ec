package silver.compiler.definition.flow.env;

/**
 * Whether an interface item holds flow specifications: true when the base or any piece is.
 */
public class CAhasSpecDefs extends common.CollectionAttribute {
	public CAhasSpecDefs(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		Boolean result = (Boolean) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Short-circuit ||: once the result is true, later pieces are never evaluated.
			result = result || (Boolean) getPieces().get(i).eval(context);
		}
		return result;
	}
}
