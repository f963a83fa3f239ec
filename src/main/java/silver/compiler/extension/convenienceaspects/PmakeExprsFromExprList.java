/*
 * Converts a Silver list of Expr into an Exprs node. An empty list gives exprsEmpty. Otherwise
 * PfoldrLastElem receives the list and two builders: a two-argument one that makes exprsCons from
 * an element, a new comma token and the already-built rest, and a one-argument one that makes
 * exprsSingle. Every new node takes a fresh construction origin from originCtx, and elements are
 * read lazily from the builders' argument arrays.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExprs;
import silver.compiler.definition.core.PexprsCons;
import silver.compiler.definition.core.PexprsEmpty;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.TComma_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfoldrLastElem;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pnull;

public final class PmakeExprsFromExprList {
	
	public static NExprs invoke(final OriginContext originCtx, final Object pc_l) {
		final DecoratedNode context = TopNode.singleton;
		try {
		// The null check comes first, so PfoldrLastElem is only called with a non-empty list and
		// neither builder ever has to produce exprsEmpty.
		return (Pnull.invoke(originCtx, pc_l).booleanValue() ? new PexprsEmpty(originCtx.makeNewConstructionOrigin(true), false) : Util.<NExprs>uncheckedCast(PfoldrLastElem.invoke(originCtx, new NodeFactory<NExprs>() {
			public final NExprs invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
				// args[0] is the current Expr and args[1] is the Exprs built for the rest. Both
				// are wrapped in thunks, so neither is demanded when the node is made.
				return new PexprsCons(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Util.demandIndex(args, 0);
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The comma token takes the parsed-origin location of the ambient origin
						// when there is one; otherwise fromMaybe falls back to bogusLoc.
						return new TComma_t(new StringCatter(","), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return PbogusLoc.invoke(originCtx);
																	}
																}), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																					}
																				}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Util.demandIndex(args, 1);
					}
				}));
			}
			// Reported type is a two-argument function from Expr and Exprs to Exprs.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
			}
			public final String toString() {
				return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:62:6";
			}
		}, new NodeFactory<NExprs>() {
			public final NExprs invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
				// Single-element builder: it wraps its only argument, an Expr, in exprsSingle with
				// no comma.
				return new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Util.demandIndex(args, 0);
					}
				}));
			}
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
			}
			public final String toString() {
				return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:63:6";
			}
		}, pc_l)));
		}
		catch(Throwable t)
		{
			// Failures while building are rethrown as a TraceException that names this function
			// and keeps the cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeExprsFromExprList", t);
		}
	}

	public static final NodeFactory<NExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NExprs> {
		public final NExprs invoke(final OriginContext originCtx, final Object[] args, final Object[] undecs) {
			// args[0] is the list of Expr; undecs is ignored.
			return PmakeExprsFromExprList.invoke(originCtx, args[0]);
		}
		public final AppTypeRep getType() {
			// Type [Expr] -> Exprs.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
		}
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:makeExprsFromExprList";
		}
	}

}
