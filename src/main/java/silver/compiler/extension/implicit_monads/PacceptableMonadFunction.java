/*
 * Decides whether a decorated expression names the function silver:core:alt. The argument is
 * forced to a decorated node. A two-level pattern match then looks for a function-reference
 * production whose first child is a qualified-name-id production. At each level it follows forward
 * links until it finds a matching production or a node with no forward. The matched name's
 * synthesized name attribute is compared as a string to "silver:core:alt". Every shape that fails
 * to match ends in the shared failure thunk, which yields false, so other expressions give false
 * rather than an error.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.OriginContext;
import common.Thunk;

/**
 *  True when the expression is a function reference to silver:core:alt, false otherwise.
 */
public final class PacceptableMonadFunction {
	/**
	 * f is the decorated expression, possibly wrapped in a thunk; it is demanded only when the
	 * match begins.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object f) {
		// The matchers below receive this shared top node as their context.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				@Override
				public final Boolean eval() {
					// begin body
							final Thunk<common.DecoratedNode> matchExpr = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
								@Override
								public final common.DecoratedNode eval() {
									return (common.DecoratedNode)(common.Util.demand(f));
								}
							});
							return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									// begin body
											final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												// Fallback for the outer match: evaluating it gives
												// false, so unmatched expressions are rejected
												// without an error.
												@Override
												public final Boolean eval() {
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															// begin body
																	new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			// begin body
																					return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:81:2\n")));
																			// end body
																		}
																	});
																	return false;
															// end body
														}
													}).eval();
												}
											});
											return new common.PatternLazy<common.DecoratedNode, Boolean>() {
												// scrutineeIter starts at the demanded expression
												// and is replaced by its forward on each pass that
												// finds no function reference.
												public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
													while (true) {
														final common.DecoratedNode scrutinee = (common.DecoratedNode) scrutineeIter;
														common.Node scrutineeNode = scrutinee.getNode();
														// Once a function reference is seen, its result is
														// returned directly and further forwards are not
														// explored.
														if (scrutineeNode instanceof silver.compiler.definition.core.PfunctionReference) {
															final Thunk<common.DecoratedNode> tmpPv = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
																@Override
																public final common.DecoratedNode eval() {
																	// Decorated child 0 is demanded only when the inner
																	// match starts.
																	return (common.DecoratedNode) scrutinee.childDecorated(0);
																}
															});
															return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	// begin body
																			final Thunk<Boolean> matchFailInner = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				// The inner fallback defers to the outer one, so a
																				// function reference whose child is not a qNameId
																				// also gives false.
																				@Override
																				public final Boolean eval() {
																					return (Boolean)matchFail.eval();
																				}
																			});
																			return new common.PatternLazy<common.DecoratedNode, Boolean>() {
																				public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																					while (true) {
																						final common.DecoratedNode scrutinee = (common.DecoratedNode) scrutineeIter;
																						common.Node scrutineeNode = scrutinee.getNode();
																						// Example: functionReference(qNameId(n)), where n
																						// names silver:core:alt, reaches the comparison
																						// below directly. A different production that
																						// forwards to that tree reaches it after one or more
																						// forward steps.
																						if (scrutineeNode instanceof silver.compiler.definition.core.PqNameId) {
																							final Thunk<common.DecoratedNode> namePv = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
																								@Override
																								public final common.DecoratedNode eval() {
																									return (common.DecoratedNode) scrutinee.childDecorated(0);
																								}
																							});
																							return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											return (Boolean) matchFailInner.eval();
																										}
																									});
																									return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											// begin body
																													final Thunk<common.DecoratedNode> name = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
																														@Override
																														public final common.DecoratedNode eval() {
																															return (common.DecoratedNode)namePv.eval();
																														}
																													});
																													// Both sides are turned into plain strings before
																													// equals, so the full qualified text must match; a
																													// bare alt without its grammar prefix gives false.
																													return ((common.StringCatter) name.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)).toString().equals(new common.StringCatter("silver:core:alt").toString());
																											// end body
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																						// No forward is left at the name level, so the match
																						// falls back and the function answers false.
																						if (!scrutineeIter.getNode().hasForward()) return (Boolean)matchFailInner.eval();
																						else scrutineeIter = scrutineeIter.forward();
																					}
																				}
																			}.eval(context, (common.DecoratedNode)tmpPv.eval());
																	// end body
																}
															}).eval();
														}
														// Same fallback at the expression level: a
														// non-forwarding expression that is not a function
														// reference gives false.
														if (!scrutineeIter.getNode().hasForward()) return (Boolean)matchFail.eval();
														else scrutineeIter = scrutineeIter.forward();
													}
												}
											}.eval(context, (common.DecoratedNode)matchExpr.eval());
									// end body
								}
							}).eval();
				}
			}).eval();
		} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:acceptableMonadFunction", t); }
	}
	/**
	 * Shared factory so the function can be passed as a value and called with a child array.
	 */
	public static final common.NodeFactory<Boolean> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<Boolean> {
		public Factory() {}
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the sole argument, the expression to test.
			return silver.compiler.extension.implicit_monads.PacceptableMonadFunction.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// The reported type is a one-argument function from a decorated Expr to Boolean.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("Boolean"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:acceptableMonadFunction";
		}
	}
}
