/*
 * Turns a pattern list into one flat pattern list made of the sub-patterns of its
 * production-application patterns. The input is first expanded to a Silver list by
 * PcollectPatternsFromPatternList. Each element is then decorated, and its forwarding chain is
 * walked until a PprodAppPattern node is found; that node's parenthesised argument list is
 * expanded the same way. The per-pattern lists are concatenated with foldr and list append,
 * starting from the empty list, and PmakePatternListFromListofPatterns rebuilds a PatternList from
 * the result.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.Pfoldr;

public final class PextractSubPatternListsFromProdPatterns {
	
	/**
	 * pc_pl is the PatternList argument. The work is wrapped in a Thunk, so nothing below runs
	 * until the thunk passed to PmakePatternListFromListofPatterns is evaluated.
	 */
	public static NPatternList invoke(final OriginContext originCtx, final Object pc_pl) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return PmakePatternListFromListofPatterns.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// foldr(append, [], lists) concatenates in order: for per-pattern lists [a, b] and
				// [c] it computes [a, b] ++ ([c] ++ []) = [a, b, c], and an empty input gives the
				// empty list.
				return Util.<Object>uncheckedCast(Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The append member of the Semigroup instance built over the list Alt
						// instance is the binary list concatenation that foldr folds with.
						return Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
					}
				}), ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// map applies the lambda below to each pattern of the collected input
						// list, giving one list of sub-patterns per element.
						return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<ConsCell>() {
							public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// pp lazily reads the lambda's single argument, the
										// Pattern element being mapped.
										final Thunk<NPattern> pp = new Thunk<NPattern>(new Thunk.Evaluable<NPattern>() {
											public final NPattern eval() {
												return (NPattern)Util.demandIndex(args, 0);
											}
										});
										return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												// Fallback for a pattern that is not a production
												// application even after forwarding. The error thunk
												// is evaluated, so such a pattern stops evaluation
												// with a match-failure error.
												final Thunk<ConsCell> __fail0 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:46:25\n")));
																	}
																}).eval();
															}
														}).eval();
													}
												});
												// The PatternLazy is applied at once to the
												// decorated element. scrutinee is reassigned to its
												// forward on each pass, so a pattern that only
												// forwards to a production application still
												// matches.
												return new PatternLazy<DecoratedNode, ConsCell>() {
													public final ConsCell eval(DecoratedNode context, DecoratedNode scrutinee) {
														// Walk the forwarding chain until a prodAppPattern matches
														while(true) {
															// The current node is held in a final local so the
															// child thunks below capture this step's node, not a
															// later forward.
															final DecoratedNode scrutinee_mv$0 = scrutinee;
															final Node scrutinee_mv$1 = scrutinee_mv$0.getNode();
															if(scrutinee_mv$1 instanceof PprodAppPattern) {
																// These thunks mirror the production's four
																// children: a decorated child, the left paren, the
																// decorated argument list and the right paren. Only
																// pp_s2 is ever forced, so the others are never
																// read.
																final Thunk<DecoratedNode> pp_s0 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return scrutinee_mv$0.childDecorated(0);
																	}
																});
																final Thunk<TLParen_t> pp_s1 = new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {
																	public final TLParen_t eval() {
																		return (TLParen_t)scrutinee_mv$0.childAsIs(1);
																	}
																});
																final Thunk<DecoratedNode> pp_s2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return scrutinee_mv$0.childDecorated(2);
																	}
																});
																final Thunk<TRParen_t> pp_s3 = new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {
																	public final TRParen_t eval() {
																		return (TRParen_t)scrutinee_mv$0.childAsIs(3);
																	}
																});
																return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		// Each __failN thunk delegates to the previous one,
																		// so any fallback ends in __fail0's error.
																		final Thunk<ConsCell> __fail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return (ConsCell)__fail0.eval();
																			}
																		});
																		return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				final Thunk<ConsCell> __fail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						return (ConsCell)__fail1.eval();
																					}
																				});
																				return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						final Thunk<ConsCell> __fail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								return (ConsCell)__fail2.eval();
																							}
																						});
																						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								new Thunk(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										return (ConsCell)__fail3.eval();
																									}
																								});
																								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										// ps is the decorated argument-list child. It is
																										// undecorated so PcollectPatternsFromPatternList
																										// receives a plain PatternList, again with an empty
																										// list as its second argument.
																										final Thunk<DecoratedNode> ps = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode)pp_s2.eval();
																											}
																										});
																										return PcollectPatternsFromPatternList.invoke(originCtx, Thunk.<NPatternList>transformUndecorate(ps, originCtx), ConsCell.nil);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
															// The loop is left only by returning: either the
															// sub-pattern list on a match, or __fail0 once the
															// chain has no further forward.
															if(!scrutinee.getNode().hasForward()) {
																return __fail0.eval();
															}
															scrutinee = scrutinee.forward();
														}
													}
												}.eval(context, ((Decorable)pp.eval()).decorate(context, (Lazy[])null, (Lazy)null));
											}
										}).eval();
									}
								}).eval();
							}
							// Reported type of the lambda: a one-argument function from Pattern to
							// a list of Pattern.
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
							}
							public final String toString() {
								return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:46:8";
							}
						}, new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PcollectPatternsFromPatternList.invoke(originCtx, pc_pl, ConsCell.nil);
													}
												})}, null);
					}
				})));
			}
		}));
		}
		catch(Throwable t)
		{
			// Any Throwable raised while this call runs is rethrown inside a TraceException that
			// names the function and keeps the original as the cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:extractSubPatternListsFromProdPatterns", t);
		}
	}

	/**
	 * Shared factory instance, so the function can be passed and applied as a value.
	 */
	public static final NodeFactory<NPatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<NPatternList> {
		/**
		 * Only args[0], the PatternList, is read; undecs is ignored.
		 */
		public final NPatternList invoke(final OriginContext originCtx, final Object[] args, final Object[] undecs) {
			return PextractSubPatternListsFromProdPatterns.invoke(originCtx, args[0]);
		}
		/**
		 * Type PatternList -> PatternList, matching invoke's single argument and its result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:extractSubPatternListsFromProdPatterns";
		}
	}

}
