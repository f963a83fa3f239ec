/*
 * Builds a Name syntax node from a string and a location, and uses the string's first character to
 * choose between the upper-case and lower-case identifier forms. The static invoke does the work
 * directly against the top-level context. The nested Factory lets the same function be called
 * through the generic node-factory interface, and its type descriptor records that String and
 * Location go in and Name comes out.
 */
package silver.compiler.metatranslation;

public final class PmakeName {

	/**
	 * Shared factory instance; other functions pass it around for partial application, as
	 * makeQNameType does with the location fixed.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();

	public static silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object n, final Object loc) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// An upper-case first character yields an IdUpper name, anything else an IdLower name
			return silver.core.PisUpper.invoke(originCtx, (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					// Explode with an empty separator splits n into single characters, head takes
					// the first of them, and isUpper then tests that character.
					return common.Util.<Object>uncheckedCast(silver.core.Phead.invoke(originCtx, (new common.Thunk(new common.Thunk.Evaluable() {

						public final Object eval() {
							return silver.core.Pexplode.invoke(originCtx, new common.StringCatter(""), n);
						}
					}))));
				}
			}))).booleanValue() ? new silver.compiler.definition.core.PnameIdUpper(originCtx.makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					// Both n and loc are forced only when the terminal itself is demanded, and the
					// same n and loc go into either branch.
					return new silver.compiler.definition.core.TIdUpper_t(common.Util.<common.StringCatter>demand(n), common.Util.<silver.core.NLocation>demand(loc));
				}
			}))) : new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					return new silver.compiler.definition.core.TIdLower_t(common.Util.<common.StringCatter>demand(n), common.Util.<silver.core.NLocation>demand(loc));
				}
			})));
		} catch(final Throwable t) {
			// Failures raised while this call runs are wrapped with the function's qualified name,
			// which extends the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:makeName", t);
		}
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {

		public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {

			// Positional children are n and then loc; named arguments are ignored because the type
			// descriptor declares none.
			return PmakeName.invoke(originCtx, children[0], children[1]);
		}

		public final common.AppTypeRep getType() {

			// Curried type descriptor: a two-argument function applied to String, then Location,
			// yielding Name.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Name"));
		}

		public final java.lang.String toString() {

			return "silver:compiler:metatranslation:makeName";
		}
	}
}
