package silver.compiler.definition.flow.env;

/**
 * Whether an interface item holds reference set declarations: true when the base or any piece is.
 */
public class CAhasRefDefs extends common.CollectionAttribute {
	public CAhasRefDefs(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		Boolean result = (Boolean) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Short-circuit ||: once the result is true, the remaining pieces are skipped
			// entirely.
			result = result || (Boolean) getPieces().get(i).eval(context);
		}
		return result;
	}
}
