/*
 * Shortens a fully qualified name when it belongs to the given grammar. It compares
 * grammarNameOf(oRealName) with oGramName as Java strings; on a match it returns
 * shortNameOf(oRealName), otherwise oRealName unchanged. Any Throwable is rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.extension.nanopass;

public final class PunqualifyIfSameGrammar {
	public PunqualifyIfSameGrammar() {
		super();
	}
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object oGramName, final Object oRealName) { // Silver function
        final common.DecoratedNode context = common.TopNode.singleton;
        try { // Catch and wrap uncaught exceptions.

// Example: if grammarNameOf gives "a:b" for "a:b:Expr" and oGramName is "a:b", the result is
// "Expr". With oGramName "a:c", the name stays "a:b:Expr". The comparison is exact and
// case-sensitive, because it uses String.equals.
return
(silver.compiler.extension.nanopass.PgrammarNameOf.invoke(originCtx, oRealName).toString().equals(((common.StringCatter)common.Util.demand(oGramName)).toString()) ? silver.compiler.extension.nanopass.PshortNameOf.invoke(originCtx, oRealName) : (common.StringCatter)common.Util.demand(oRealName));
        } catch(final Throwable sox) {
            throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:unqualifyIfSameGrammar", sox);
        }
    }

	public final static common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() { super(); }
		// Silver function support
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.extension.nanopass.PunqualifyIfSameGrammar.invoke(originCtx, children[0], children[1]); }
		/**
		 * Type is String -> String -> String, with the grammar name first and the full name
		 * second, matching the argument order in invoke.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
		}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:nanopass:unqualifyIfSameGrammar"; }

	}
}
