/*
 * Returns the part of a colon-separated name after its last ':', by taking a substring from one
 * past the last colon up to the string's length. Both bounds are wrapped in Thunks and passed to
 * substring together with the string. Any Throwable raised during evaluation is rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.extension.nanopass;

public final class PshortNameOf {
	public PshortNameOf() {
		super();
	}
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object oStr) { // Silver function
        final common.DecoratedNode context = common.TopNode.singleton;
        try { // Catch and wrap uncaught exceptions.

// Example: for "a:b:c", lastIndexOf gives 3, so the start is 4 and the end is the length 5,
// yielding "c". If lastIndexOf yields -1 when there is no colon, the start becomes 0 and the whole
// string comes back.
return
silver.core.Psubstring.invoke(
originCtx,
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
silver.core.PlastIndexOf.invoke(
originCtx,
new common.StringCatter(":"),
oStr).intValue() + 1;}}),
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
(new silver.core.Isilver_core_Length_String()).getMember_length().invoke(
originCtx,
new Object[] {
oStr}, null);}}),
oStr);
        } catch(final Throwable sox) {
            throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:shortNameOf", sox);
        }
    }

	public final static common.NodeFactory<common.StringCatter> factory = new Factory();
	/**
	 * Lets the function be passed as a value. invoke forwards children[0], and getType describes
	 * String -> String.
	 */
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() { super(); }
		// Silver function support
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.extension.nanopass.PshortNameOf.invoke(originCtx, children[0]); }
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
		}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:nanopass:shortNameOf"; }

	}
}
