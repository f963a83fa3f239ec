/*
 * Builds a string-literal expression node from a plain string. The string is escaped, wrapped in
 * double quotes and turned into a string token. The token's location comes from the ambient
 * origin's parsed location, or a placeholder location when there is none. The token, its text and
 * its location sit in thunks, so escaping and the location lookup are put off until those values
 * are demanded. The nested factory exposes the same function to generic callers as a String to
 * Expr function.
 */
package silver.compiler.extension.testing;

public final class PstrCnst {

	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object s) {
		try {
			return (silver.compiler.definition.core.NExpr) new silver.compiler.definition.core.PstringConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Text is built as opening quote appended to (escaped s appended to closing
					// quote); for an input that escaping leaves unchanged, such as abc, the token
					// text is "abc" including both quotes.
					return new silver.compiler.definition.core.TString_t((common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return silver.core.PescapeString.invoke(originCtx, s);
								}}), new common.StringCatter("\"")}, null);
						}})}, null), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return silver.core.PbogusLoc.invoke(originCtx);
				}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
				}}));
		} catch (java.lang.Throwable t) {
			// Only failures raised while constructing the node are wrapped here; deferred thunk
			// work runs later, outside this try.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:testing:strCnst", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional child is passed on; the named-argument array is ignored.
			return PstrCnst.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The nested application reads as a one-argument function taking String and yielding
			// Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:testing:strCnst";
		}
	}

}
