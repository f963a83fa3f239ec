/*
 * Appends two silver:core:ASTs lists, returning a list whose cells are those of a followed by b.
 * invoke decorates a against TopNode.singleton and matches it. A PconsAST yields a new PconsAST
 * with the same head and a tail that recursively appends the old tail to b. A PnilAST yields b
 * itself, and any other node is followed through its forwards until one of those matches or none
 * remains, which reports a pattern-match error. The recursive tail is a thunk, so for a = cons(x,
 * cons(y, nil)) the first call returns cons(x, pending), forcing pending gives cons(y, pending'),
 * and forcing pending' gives b.
 */
package silver.reflect;

public final class PappendASTs {
	/**
	 * Matching decorates a against the shared top node rather than against any caller's tree.
	 */
	public static final silver.core.NASTs invoke(final common.OriginContext originCtx, final Object a, final Object b) { final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Each nested Thunk here is built and evaluated at once, so the whole match happens
			// during this call; only the tail thunk in the cons case defers work.
			return (silver.core.NASTs) new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
				@Override
				public final silver.core.NASTs eval() {
					final common.Thunk<silver.core.NASTs> matchThunk = new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
						@Override
						public final silver.core.NASTs eval() {
							// Forces a; a value that is not Decorable throws ClassCastException,
							// which the outer catch wraps.
							final Object scrutineeValue = common.Util.demand(a);
							final common.DecoratedNode scrutinee = ((common.Decorable) scrutineeValue).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
							return (silver.core.NASTs) new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
								@Override
								public final silver.core.NASTs eval() {
									// Evaluated only when no constructor matches; it calls Perror
									// with a message naming the source location of the match.
									final common.Thunk<silver.core.NASTs> thunkMatchFail = new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
										@Override
										public final silver.core.NASTs eval() {
											return (silver.core.NASTs) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at " + "silver:reflect:AST.sv" + ":" + 129 + ":" + 2 + "\n")));
										}
									});
									return new common.PatternLazy<common.DecoratedNode, silver.core.NASTs>() {
										@Override
										public final silver.core.NASTs eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											// Follow forwards until a cons or nil constructor matches
											for (;;) {
												// Cons case: child 0 is the head and child 1 the
												// tail, and each is reached through a thunk rather
												// than read here.
												if ((scrutineeIter.getNode() instanceof silver.core.PconsAST)) {
													final common.DecoratedNode headSource = scrutineeIter;
													final common.Thunk<common.DecoratedNode> patternHead = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
														@Override
														public final common.DecoratedNode eval() {
															return (common.DecoratedNode) headSource.childDecorated(0);
														}
													});
													final common.DecoratedNode tailSource = headSource;
													final common.Thunk<common.DecoratedNode> patternTail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
														@Override
														public final common.DecoratedNode eval() {
															return (common.DecoratedNode) tailSource.childDecorated(1);
														}
													});
													return (silver.core.NASTs) new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
														@Override
														public final silver.core.NASTs eval() {
															final common.Thunk<silver.core.NASTs> localThunkMatchFail = new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
																@Override
																public final silver.core.NASTs eval() {
																	return (silver.core.NASTs) thunkMatchFail.eval();
																}
															});
															return (silver.core.NASTs) new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
																@Override
																public final silver.core.NASTs eval() {
																	new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
																		@Override
																		public final silver.core.NASTs eval() {
																			return (silver.core.NASTs) localThunkMatchFail.eval();
																		}
																	});
																	return (silver.core.NASTs) new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
																		@Override
																		public final silver.core.NASTs eval() {
																			final common.Thunk<common.DecoratedNode> tail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				@Override
																				public final common.DecoratedNode eval() {
																					return (common.DecoratedNode) patternTail.eval();
																				}
																			});
																			return (silver.core.NASTs) new common.Thunk<silver.core.NASTs>(new common.Thunk.Evaluable<silver.core.NASTs>() {
																				@Override
																				public final silver.core.NASTs eval() {
																					final common.Thunk<common.DecoratedNode> head = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																						@Override
																						public final common.DecoratedNode eval() {
																							return (common.DecoratedNode) patternHead.eval();
																						}
																					});
																					// Builds the new cell with a fresh construction
																					// origin; the head is the matched head undecorated,
																					// and the tail is a thunk that calls appendASTs on
																					// the undecorated old tail and the same b, so the
																					// rest of a is not walked until that tail is
																					// demanded.
																					return new silver.core.PconsAST(originCtx.makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(head, originCtx), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return (silver.core.NASTs)silver.reflect.PappendASTs.invoke(originCtx, common.Thunk.transformUndecorate(tail,originCtx), b);
																						}
																					}));
																				}
																			}).eval();
																		}
																	}).eval();
																}
															}).eval();
														}
													}).eval();
												}
												// Nil case: the result is b itself, forced, so
												// appending to an empty list returns b without
												// copying it.
												if ((scrutineeIter.getNode() instanceof silver.core.PnilAST)) {
													return (silver.core.NASTs) common.Util.demand(b);
												}
												// Neither constructor matched: step to the forwarded
												// node and test again, so a production that forwards
												// to a cons or nil still matches.
												if (scrutineeIter.getNode().hasForward()) {
													scrutineeIter = scrutineeIter.forward();
													continue;
												}
												
												// No forward is left, so the match fails and
												// thunkMatchFail raises the error.
												return (silver.core.NASTs) thunkMatchFail.eval();
											}
										}
									}.eval(context, scrutinee);
								}
							}).eval();
						}
					});
					return (silver.core.NASTs) matchThunk.eval();
				}
			}).eval();
		} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function " + "silver:reflect:appendASTs", t); }
	}
	public static final common.NodeFactory<silver.core.NASTs> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NASTs> {
		public Factory() { super(); }
		/**
		 * Passes children[0] as a and children[1] as b; annotations are ignored.
		 */
		public final silver.core.NASTs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return silver.reflect.PappendASTs.invoke(originCtx, children[0], children[1]);
		}
		public final String toString() { return "silver:reflect:appendASTs"; }
		/**
		 * Curried form of ASTs -> ASTs -> ASTs.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:ASTs"));
		}
	}
}
