/*
 * Flattens a PatternList tree into a cons list of its patterns, in left-to-right order, put in
 * front of a given accumulator list. The list is tested against patternList_one, then
 * patternList_snoc, then patternList_more and patternList_nil. Each test is a PatternLazy loop
 * over the decorated list that follows forwards until a production matches or none is left. A
 * failed test evaluates the next test's thunk, and the last failure raises an error. Example:
 * snoc(more(p1, one(p2)), p3) with accum [] goes to the prefix with [p3], then gives cons(p1,
 * ...), then cons(p2, [p3]), so the result is [p1, p2, p3].
 */
package silver.compiler.extension.convenienceaspects;

import common.Node;

public final class PcollectPatternsFromPatternList {
/**
 * patterns and accum are lazy values that are demanded through Util.demand. The patterns value
 * must be an NPatternList, and accum must yield a ConsCell, because it ends the result as is when
 * a one or nil list is reached.
 */
public static common.ConsCell  invoke(final common.OriginContext originCtx, final Object patterns, final Object accum) {
	// Every matcher below decorates the pattern list under the singleton top node and passes no
	// inherited attributes.
	final common.DecoratedNode context = common.TopNode.singleton;
	try {
	return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
			
				// Demanding patterns is wrapped here so all three matchers reach the same
				// NPatternList through one thunk, while each matcher decorates it again on its
				// own.
				final common.Thunk<silver.compiler.extension.patternmatching.NPatternList> matchExpr = new common.Thunk<silver.compiler.extension.patternmatching.NPatternList>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>(){public final silver.compiler.extension.patternmatching.NPatternList eval(){
						return (silver.compiler.extension.patternmatching.NPatternList)common.Util.demand(patterns);
					}});
				return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
					// Tried when the list is not a patternList_one: match against patternList_snoc
					final common.Thunk<common.ConsCell > notOne = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
						return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
							// Tried when the list is not a patternList_snoc either: match against patternList_more and patternList_nil
							final common.Thunk<common.ConsCell > notSnoc = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
								return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
									// This is the final fallback, reached when the list is none of
									// one, snoc, more or nil. It raises an error through Perror
									// with a fixed message.
									final common.Thunk<common.ConsCell > matchFail1 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
										return (common.ConsCell )common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:26:2\n")));
									}});
									return new common.PatternLazy<common.DecoratedNode,common.ConsCell >() {
										public final common.ConsCell  eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											// The loop lets a production that forwards to one of
											// the matched productions still match. When a node
											// matches nothing, the loop steps to its forward, and
											// it stops at the first node with no forward.
											while (true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// For patternList_more, child 0 is the head pattern
												// and child 2 is the remaining list, and child 1 is
												// the comma terminal.
												if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_more) {
													final common.Thunk<common.DecoratedNode> moreHead = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return scrutinee.childDecorated(0);} });
													new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {public final silver.compiler.definition.core.TComma_t eval() {return (silver.compiler.definition.core.TComma_t) scrutinee.childAsIs(1);} });
													final common.Thunk<common.DecoratedNode> moreTail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return scrutinee.childDecorated(2);} });
													return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
													final common.Thunk<common.ConsCell > matchFail2 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
														return (common.ConsCell )matchFail1.eval();
													}});
													return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
													final common.Thunk<common.ConsCell > matchFail3 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
														return (common.ConsCell )matchFail2.eval();
													}});
													return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
													new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
														return (common.ConsCell )matchFail3.eval();
													}});
													return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
													final common.Thunk<common.DecoratedNode> tailPattern = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return (common.DecoratedNode)moreTail.eval();}});
													return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
													final common.Thunk<common.DecoratedNode> headPattern = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return (common.DecoratedNode)moreHead.eval();}});
																	// The head goes first, and the recursion on the tail
																	// comes after it, so the left-to-right order is kept
																	// and accum stays at the very end.
																	return new common.ConsCell(common.Thunk.transformUndecorate(headPattern,
																	originCtx),
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
																	// The tail recursion is built inside a thunk, so the
																	// rest of the list is only flattened when the cell's
																	// tail is evaluated.
																	return PcollectPatternsFromPatternList.invoke(originCtx, common.Thunk.transformUndecorate(tailPattern,
																	originCtx),accum);
																}}));
													}}).eval();
													}}).eval();
													}}).eval();
													}}).eval();
													}}).eval();
												}
												// An empty list gives back the accumulator
												// unchanged. Collecting nil with [p] yields [p], and
												// collecting nil with an empty list yields an empty
												// list.
												if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_nil) {
													return (common.ConsCell )common.Util.demand(accum);
												}
												// Having no forward means no production of this test
												// can match, so control passes to the error
												// fallback.
												if (!scrutineeIter.getNode().hasForward()) {
													return (common.ConsCell )matchFail1.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}.eval(context, ((common.Decorable) matchExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
								}}).eval();
							}});
							// This matcher tries patternList_snoc and hands control to notSnoc
							// when it fails.
							return new common.PatternLazy<common.DecoratedNode,common.ConsCell >() {
								public final common.ConsCell  eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
									while (true) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// For snoc, child 0 is the prefix list and child 2 is the
										// last pattern. These are the mirror image of the children
										// of more.
										if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_snoc) {
											final common.Thunk<common.DecoratedNode> snocPrefix = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return scrutinee.childDecorated(0);} });
											new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {public final silver.compiler.definition.core.TComma_t eval() {return (silver.compiler.definition.core.TComma_t) scrutinee.childAsIs(1);} });
											final common.Thunk<common.DecoratedNode> snocLast = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return scrutinee.childDecorated(2);} });
											return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
											final common.Thunk<common.ConsCell > matchFail6 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
												return (common.ConsCell )notSnoc.eval();
											}});
											return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
											final common.Thunk<common.ConsCell > matchFail7 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
												return (common.ConsCell )matchFail6.eval();
											}});
											return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
											new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
												return (common.ConsCell )matchFail7.eval();
											}});
											return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
											final common.Thunk<common.DecoratedNode> lastPattern = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return (common.DecoratedNode)snocLast.eval();}});
											return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
											final common.Thunk<common.DecoratedNode> prefixPatterns = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return (common.DecoratedNode)snocPrefix.eval();}});
															// The last pattern is pushed onto accum before the
															// prefix is processed. Patterns to the right
															// therefore already sit in front of the accumulator
															// when the prefix's patterns are put before them.
															// Example: snoc(one(a), b) with [] gives one(a) with
															// [b], and then [a, b].
															return PcollectPatternsFromPatternList.invoke(originCtx, common.Thunk.transformUndecorate(prefixPatterns,
															originCtx), new common.ConsCell(common.Thunk.transformUndecorate(lastPattern,
															originCtx),accum));
											}}).eval();
											}}).eval();
											}}).eval();
											}}).eval();
											}}).eval();
										}
										// When nothing in the forward chain is a snoc, evaluation
										// falls through to the more and nil matcher.
										if (!scrutineeIter.getNode().hasForward()) {
											return (common.ConsCell )notSnoc.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, ((common.Decorable) matchExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
						}}).eval();
					}});
					// This is the outermost matcher, and it is the one that runs first for every
					// call. It tries patternList_one and falls back to notOne.
					return new common.PatternLazy<common.DecoratedNode,common.ConsCell >() {
						public final common.ConsCell  eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while (true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								// A one-element list has a single child, which is the pattern.
								if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_one) {
									final common.Thunk<common.DecoratedNode> onlyPattern = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return scrutinee.childDecorated(0);} });
									return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
									new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){public final common.ConsCell  eval(){
										return (common.ConsCell )notOne.eval();
									}});
									return (common.ConsCell )new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >() {public final common.ConsCell  eval() {
									final common.Thunk<common.DecoratedNode> singlePattern = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {return (common.DecoratedNode)onlyPattern.eval();}});
													// The single pattern is consed directly onto accum,
													// and no recursion happens. This ends a more chain
													// or a snoc prefix.
													return new common.ConsCell(common.Thunk.transformUndecorate(singlePattern,
													originCtx), accum);
									}}).eval();
									}}).eval();
								}
								// When no node in the chain is patternList_one, evaluation goes on
								// to the snoc test through notOne.
								if (!scrutineeIter.getNode().hasForward()) {
									return (common.ConsCell )notOne.eval();
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}
					}.eval(context, ((common.Decorable) matchExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
				
				}}).eval();
	}}).eval();
	
	} catch (java.lang.Throwable e) {
		// Any Throwable raised while the list is flattened is wrapped with this function's name.
		// This includes the pattern match failure and errors from recursive calls, so nested calls
		// build a chain of trace entries.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:collectPatternsFromPatternList", e);
	}
	
}

/**
 * The shared factory lets the function be called in a generic way with an array of arguments.
 */
public static final common.NodeFactory<common.ConsCell > factory = new Factory();

public static final class Factory extends common.NodeFactory<common.ConsCell > {
	public Factory() { super(); }
	public final common.ConsCell  invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children 0 and 1 map to patterns and accum in that order. Annotations are ignored.
		return PcollectPatternsFromPatternList.invoke(originCtx, children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// The type is a two-argument function that takes a PatternList and a list of Pattern and
		// returns a list of Pattern.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
	}
	public final String toString() {
		return "silver:compiler:extension:convenienceaspects:collectPatternsFromPatternList";
	}
}
}
