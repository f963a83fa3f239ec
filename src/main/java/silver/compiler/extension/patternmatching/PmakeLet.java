/*
 * Builds a let expression that binds one name, with a given type, to an expression, and places the
 * fourth argument as the let's final child. The name and the :: and = tokens are wrapped in
 * thunks, so they are only built when the tree demands them, while the type is wrapped at once in
 * a type-expression node. Any failure while building is rethrown as a TraceException naming the
 * function.
 */
package silver.compiler.extension.patternmatching;

public final class PmakeLet {
	public PmakeLet() { super(); }

	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object _name, final Object _type, final Object _expr, final Object _origin) {
		 try
		{
			// Functions run outside any decorated node, so the context is the top-level singleton.
			common.DecoratedNode context = common.TopNode.singleton;
			return new silver.compiler.modification.let_fix.Pletp(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.let_fix.PassignExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
  			@Override
			public final Object eval() {
				return silver.compiler.definition.core.Pname.invoke(originCtx, _name);
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  			@Override
			public final Object eval() {
				// The token's location comes from the ambient origin's parsed location when one
				// exists; the bogus placeholder location is used only when it does not.
				return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(originCtx);
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, _type), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  			@Override
			public final Object eval() {
				// The = token gets the same location fallback as the :: token.
				return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(originCtx);
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), _expr), _origin);
		}
		
		catch (final java.lang.Throwable __ex) {
			// Wrapping any Throwable, errors included, adds this function's name to the trace
			// while keeping the original cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:makeLet", __ex);
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() { super(); }

		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes the four positional children in order as name, type, bound expression and the
			// let's final child; the named-argument array is not used.
			return silver.compiler.extension.patternmatching.PmakeLet.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return 
			new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:makeLet";
		}
	}
}
