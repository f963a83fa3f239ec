/*
 * Turns a list of argument expressions into an AppExprs chain in which the list's first element
 * ends up last, the reverse of the list order. Recursion runs through the tail. The head, the tail
 * and the recursive call are each held in a thunk, so elements and deeper levels of the chain are
 * built only when demanded. buildApplication relies on this by reversing its arguments before the
 * call.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.OriginContext;
import common.Thunk;

import silver.compiler.definition.core.NAppExprs;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PemptyAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;

/**
 *  args::[Expr]  -> case args of
			 | [] -> emptyAppExprs()
			 | e::rest_args_tail -> snocAppExprs(
			 buildApplicationReverseArgs(rest_args_tail), terminal(Comma_t, ",", fromMaybe(bogusLoc(), getParsedOriginLocation(ambientOrigin()))), presentAppExpr(e))
		end 
 */
public final class PbuildApplicationReverseArgs {
	/**
	 * args may be a list or a thunk yielding one; it is demanded to a cons cell when the match
	 * begins.
	 */
	public static NAppExprs invoke(final OriginContext originCtx, final Object args) {
		// The matcher below receives this shared top node as its context.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
				@Override
				public final NAppExprs eval() {
					// begin body
							final Thunk<common.ConsCell> matchExpr = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
								@Override
								public final common.ConsCell eval() {
									// Demanding yields only the outermost cell; the list elements
									// stay unevaluated.
									return (common.ConsCell)(common.Util.demand(args));
								}
							});
							return new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
								@Override
								public final NAppExprs eval() {
									// begin body
											final Thunk<NAppExprs> matchFail = new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
												// This failure branch reports a pattern-match
												// failure through the core error function; it is
												// evaluated only when neither list case applies.
												@Override
												public final NAppExprs eval() {
													return (NAppExprs) common.Util.<NAppExprs>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:167:2\n")));
												}
											});
											return new common.PatternLazy<common.ConsCell, NAppExprs>() {
												public final NAppExprs eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
													final common.ConsCell scrutinee = (common.ConsCell) scrutineeIter;
													// The non-empty case returns from inside this
													// branch, so the check further down handles the
													// empty list.
													if (!scrutineeIter.nil()) {
														final Thunk<NExpr> head = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
															@Override
															public final NExpr eval() {
																// Head and tail are read from the cell lazily, and
																// the element itself is never forced here.
																return (NExpr) scrutinee.head();
															}
														});
														final Thunk<common.ConsCell> tail = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																return (common.ConsCell) scrutinee.tail();
															}
														});
														return new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
															@Override
															public final NAppExprs eval() {
																// begin body
																		final Thunk<NAppExprs> matchFailInner = new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
																			@Override
																			public final NAppExprs eval() {
																				// The inner fallback simply delegates to the outer
																				// failure thunk.
																				return (NAppExprs)matchFail.eval();
																			}
																		});
																		return new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
																			@Override
																			public final NAppExprs eval() {
																				new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
																					@Override
																					public final NAppExprs eval() {
																						return (NAppExprs) matchFailInner.eval();
																					}
																				});
																				return (NAppExprs) new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
																					@Override
																					public final NAppExprs eval() {
																						// begin body
																								final Thunk<common.ConsCell> rest_tail = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
																									@Override
																									public final common.ConsCell eval() {
																										// rest_tail aliases the tail thunk, so the recursive
																										// call receives the remaining list without forcing
																										// its elements.
																										return (common.ConsCell)tail.eval();
																									}
																								});
																								// This thunk is evaluated at once, so the snoc node
																								// is created as soon as the non-empty branch runs;
																								// only its children stay lazy.
																								return (NAppExprs) new Thunk<NAppExprs>(new Thunk.Evaluable<NAppExprs>() {
																									@Override
																									public final NAppExprs eval() {
																										// begin body
																												final Thunk<NExpr> e = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																													@Override
																													public final NExpr eval() {
																														// e aliases the head and reaches presentAppExpr
																														// still unevaluated.
																														return (NExpr)head.eval();
																													}
																												});
																												// Worked example with input [c, b, a]: this level
																												// snocs c onto the result for [b, a], which snocs b
																												// onto the result for [a], which snocs a onto the
																												// empty chain. The chain therefore reads a, b, c.
																												return new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														// Recursion happens only when the snoc node demands
																														// its first child; once the whole chain is forced,
																														// the depth equals the list length.
																														return silver.compiler.extension.implicit_monads.PbuildApplicationReverseArgs.invoke(originCtx, rest_tail);
																													}
																												}), new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														// begin body
																																return new TComma_t(new common.StringCatter(","), (NLocation) common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// bogusLoc is the fallback location when the ambient
																																		// origin has no parsed location.
																																		return silver.core.PbogusLoc.invoke(originCtx);
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// Each element, including the first one in the
																																		// chain, is paired with a comma token carrying this
																																		// location.
																																		return silver.core.PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																																	}
																																}))));
																														// end body
																													}
																												}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, e));
																										// end body
																									}
																								}).eval();
																						// end body
																					}
																				}).eval();
																			}
																		}).eval();
																// end body
															}
														}).eval();
													}
													// Base case: an empty list, which is also where the
													// recursion ends, yields an empty AppExprs with a
													// fresh construction origin.
													if (scrutinee.nil()) return new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false);
													else return (NAppExprs)matchFail.eval();
												}
											}.eval((common.DecoratedNode)context, (common.ConsCell)matchExpr.eval());
									// end body
								}
							}).eval();
				}
			}).eval();
		} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildApplicationReverseArgs", t); }
	}
	/**
	 * Shared factory exposing the function as a first-class value.
	 */
	public static final common.NodeFactory<NAppExprs> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NAppExprs> {
		public Factory() {}
		public final NAppExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the list of Expr to convert.
			return silver.compiler.extension.implicit_monads.PbuildApplicationReverseArgs.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// The reported type is [Expr] -> AppExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildApplicationReverseArgs";
		}
	}
}
