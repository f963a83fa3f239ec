/*
 * Constructs an application expression node from a function expression and a list of argument
 * expressions. The parenthesis tokens and the argument list are supplied as thunks, so none of
 * them is built until the node asks for it. The arguments are reversed and handed to
 * buildApplicationReverseArgs, whose snoc-based construction restores the original order.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.OriginContext;
import common.Thunk;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;

/**
 *  Builds the application fun(args...), with the parentheses located at the ambient origin.
 */
public final class PbuildApplication {
	/**
	 * fun is an Expr and args a list of Expr; neither is forced here, as both are passed on
	 * unevaluated.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object fun, final Object args) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The new node gets a fresh construction origin taken from originCtx.
			return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, fun, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// begin body
							return new TLParen_t(new common.StringCatter("("), (NLocation) common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// bogusLoc is the default used when the ambient origin carries
									// no parsed location.
									return silver.core.PbogusLoc.invoke(originCtx);
								}
							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return silver.core.PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
								}
							}))));
					// end body
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return silver.compiler.extension.implicit_monads.PbuildApplicationReverseArgs.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Reversal is needed because the callee places the head of its list
							// last. For example, [a, b, c] becomes [c, b, a], which it builds as
							// snoc(snoc(snoc(empty, a), b), c), giving a, b, c in order.
							return silver.core.Preverse.invoke(originCtx, args);
						}
					}));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// begin body
							return new TRParen_t(new common.StringCatter(")"), (NLocation) common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return silver.core.PbogusLoc.invoke(originCtx);
								}
							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The closing parenthesis follows the same location rule as
									// the opening one, taken from the same ambient origin.
									return silver.core.PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
								}
							}))));
					// end body
				}
			}));
		} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildApplication", t); }
	}
	public static final common.NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NExpr> {
		public Factory() {}
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the function and children[1] the argument list.
			return silver.compiler.extension.implicit_monads.PbuildApplication.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The reported type is Expr -> [Expr] -> Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildApplication";
		}
	}
}
