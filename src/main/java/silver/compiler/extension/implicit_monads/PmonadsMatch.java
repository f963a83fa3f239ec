/*
 * Checks whether two types are both type applications and, if so, hands their first children to
 * PtyMatch along with the given substitution, returning a pair of a Boolean and a substitution.
 * Each input is stripped of decoration with PdropDecorated and then decorated again against
 * TopNode.singleton so its node can be inspected. ty1 is examined first, and ty2 is examined only
 * once ty1 has matched. Each pattern check follows forwards until it reaches a PappType or a node
 * with no forward, and every miss falls through a chain of failure thunks that ends in (false,
 * subst). The Factory exposes the same function to the runtime, with its three arguments passed by
 * position.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;

public final class PmonadsMatch {

	// When both types are type applications, matches their first children with tyMatch; otherwise yields (false, subst).
	public static NPair invoke(final OriginContext originCtx, final Object ty1, final Object ty2, final Object subst) {
		// No inherited attributes are supplied anywhere: both decorations below pass null for the
		// children and the inherited lazies, with this top-level node as the context.
		DecoratedNode context = TopNode.singleton;
		try {

			return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
				public final NPair eval() {
					// Strips decoration from ty1 lazily, and the thunk is forced when the outer
					// match decorates its scrutinee.
					final Thunk<NType> ty1Value = (Thunk<NType>) new Thunk<NType>(new Thunk.Evaluable<NType>() {
						public final NType eval() {
							return (NType) PdropDecorated.invoke(originCtx,ty1);
						}
					});
					return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
						public final NPair eval() {
							// Forced only inside the branch where ty1 is an application, so a
							// non-application ty1 never touches ty2.
							final Thunk<NType> ty2Value = (Thunk<NType>) new Thunk<NType>(new Thunk.Evaluable<NType>() {
								public final NType eval() {
									return (NType) PdropDecorated.invoke(originCtx,ty2);
								}
							});
							return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
								public final NPair eval() {
									// The single fallback for both levels of the match: matchFail4
									// through matchFail7 all delegate back to this thunk, so
									// changing what it yields changes every miss.
									final Thunk<NPair> matchFail1 = (Thunk<NPair>) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
										public final NPair eval() {
											return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
												public final NPair eval() {
													final Thunk<NPair> matchFail2 = (Thunk<NPair>) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
														public final NPair eval() {
															return (NPair) Util.<NPair>uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:66:2\n")));
														}
													});
													return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
														public final NPair eval() {
															final Thunk<NPair> matchFail3 = (Thunk<NPair>) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																public final NPair eval() {
																	return (NPair) matchFail2.eval();
																}
															});
														
														// A miss yields false with the substitution passed
														// in unchanged, so a caller can go on using subst
														// after a failed match.
														return new Ppair(false, false, subst);
														}
													}).eval();
												}
											}).eval();
										}
									});
									// Outer match on the decorated ty1. The loop walks the
									// forwarding chain, so a type that forwards to an application
									// still counts as one.
									return new PatternLazy<DecoratedNode,NPair>() {
										public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutineeIter.getNode();
											if (scrutineeNode instanceof PappType) {
												// child1 is ty1's first child, the value later
												// passed to PtyMatch as the first type.
												final Thunk<DecoratedNode> child1 = (Thunk<DecoratedNode>) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.childDecorated(0);
													}
												});
												final Thunk<DecoratedNode> child2 = (Thunk<DecoratedNode>) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.childDecorated(1);
													}
												});
												return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
													public final NPair eval() {
														final Thunk<NPair> matchFail4 = (Thunk<NPair>) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
															public final NPair eval() {
																return (NPair) matchFail1.eval();
															}
														});
														return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
															public final NPair eval() {
																final Thunk<NPair> matchFail5 = (Thunk<NPair>) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																	public final NPair eval() {
																		return (NPair) matchFail4.eval();
																	}
																});
																return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																	public final NPair eval() {
																		final Thunk<NPair> matchFail6 = (Thunk<NPair>) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																			public final NPair eval() {
																				return (NPair) matchFail5.eval();
																			}
																		});
																		// Inner match on the decorated ty2, with the same
																		// forwarding loop, reached only after ty1 has
																		// matched.
																		return new PatternLazy<DecoratedNode,NPair>() {
																			public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																			while (true) {
																				final DecoratedNode scrutinee = scrutineeIter;
																				Node scrutineeNode = scrutineeIter.getNode();
																				if (scrutineeNode instanceof PappType) {
																					// Within this branch child2 shadows the outer one
																					// and names ty2's first child, which becomes
																					// PtyMatch's second type.
																					final Thunk<DecoratedNode> child2 = (Thunk<DecoratedNode>) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																						public final DecoratedNode eval() {
																							return (DecoratedNode) scrutinee.childDecorated(0);
																						}
																					});
																					final Thunk<DecoratedNode> child3 = (Thunk<DecoratedNode>) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																						public final DecoratedNode eval() {
																							return (DecoratedNode) scrutinee.childDecorated(1);
																						}
																					});
																					return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																						public final NPair eval() {
																							final Thunk<NPair> matchFail7 = (Thunk<NPair>) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																								public final NPair eval() {
																									return (NPair) matchFail6.eval();
																								}
																							});
																							return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																								public final NPair eval() {
																									
																								new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																									public final NPair eval() {
																										return (NPair) matchFail7.eval();
																									}
																								});
																								return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																									public final NPair eval() {
																											final Thunk<DecoratedNode> child2Value = (Thunk<DecoratedNode>) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																										public final DecoratedNode eval() {
																											return (DecoratedNode) child2.eval();
																										}
																									});
																									return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																										public final NPair eval() {
																												final Thunk<DecoratedNode> child1Value = (Thunk<DecoratedNode>) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode) child1.eval();
																											}
																										});
																										// Both first children are undecorated again, so
																										// PtyMatch receives plain types and the original
																										// subst, and its pair is returned unchanged. For
																										// example, if ty1 applies M to Int and ty2 applies N
																										// to String, the result is whatever PtyMatch gives
																										// for M against N; Int and String are never compared
																										// here.
																										return (NPair) PtyMatch.invoke(originCtx,Thunk.transformUndecorate(child1Value,originCtx),Thunk.transformUndecorate(child2Value,originCtx),subst);
																										}
																									}).eval();
																									}
																								}).eval();
																								}
																							}).eval();
																							}
																						}).eval();
																					}
																					// ty2 is not an application at this step. If it
																					// forwards, retry on the forwarded node; otherwise
																					// fall back through matchFail6 to (false, subst).
																					if (scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else {
																					return (NPair) matchFail6.eval();}
																				}
																			}
																		}.eval(context, ((Decorable) ty2Value.eval()).decorate(context, (Lazy[])null, (Lazy)null));
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// The same step for ty1. When ty1 never reaches an
											// application, the result is (false, subst) and ty2 is
											// left untouched.
											if (scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else {
											return (NPair) matchFail1.eval();}
										}
										}
									}.eval(context, ((Decorable) ty1Value.eval()).decorate(context, (Lazy[])null, (Lazy)null));
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		} catch(Throwable t) {
			// Any throwable raised during evaluation, including one from PtyMatch or
			// PdropDecorated, is wrapped with this function's qualified name so the trace shows
			// where it arose.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadsMatch", t);
		}
	}

	/**
	 * Shared factory instance that lets this function be called as a value through the NodeFactory
	 * interface.
	 */
	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		public Factory() {}

		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Arguments are positional: index 0 is ty1, index 1 is ty2 and index 2 is subst. The
			// named-argument array is not used.
			return PmonadsMatch.invoke(originCtx, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Runtime type: a three-argument function applied one argument at a time through the
			// nested AppTypeRep, taking Type, Type and Substitution and returning a Pair of
			// Boolean and Substitution.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:type:Substitution")));
		}

		public final String toString() {
			// The same qualified name that appears in the TraceException message above.
			return "silver:compiler:extension:implicit_monads:monadsMatch";
		}
	}
}
