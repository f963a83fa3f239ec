/*
 * Computes an updated type substitution for a transitive reference set. It applies `s` to both
 * `base` and `t`, decorates each result, and pattern-matches them as nested Silver type trees. The
 * match needs `base` to be a decorated type whose reference set is an inh-set type, and `t` to be
 * a decorated type whose set is a type variable. When all four matches succeed, `s` is composed
 * with a new binding from that variable to an inh-set type. That type holds the inhs list passed
 * through `filterMap` with `dropTransAttrPrefix`, partially applied to `transAttr`. Any failed
 * match cascades through the `matchFail` thunks and returns `s` as given. The nested `Factory`
 * exposes the function as a four-argument value for generic callers.
 */
package silver.compiler.analysis.typechecking.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.Psubst;
import silver.compiler.definition.type.PvarType;
import silver.core.Perror;
import silver.core.PfilterMap;

/**
 * Holds the function as a static `invoke` plus a `NodeFactory` singleton, so it can be called
 * directly or passed around as a first-class function.
 */
public final class PspecializeTransRefSet {
	public PspecializeTransRefSet() {
		super();
	}
	// If base is decorated with an inh set and t is decorated with a type variable, binds that variable
	// to the inh set filtered through dropTransAttrPrefix; otherwise returns s unchanged.
	public static NSubstitution invoke(final OriginContext originCtx, final Object s, final Object t, final Object base, final Object transAttr) {
		// Types decorated here get no inherited attributes, so the shared top node is enough as
		// their decoration context.
		final common.DecoratedNode context = TopNode.singleton;
		// Every failure inside the lazy evaluation, including a raised error, surfaces here and is
		// rewrapped with the function's qualified name.
		try {
			// Each nested thunk is built and evaluated immediately, so the chain only scopes the
			// local bindings; the work itself still runs eagerly, in order.
			return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
				@Override
				public final NSubstitution eval() {
					// `base` is rewritten under `s` before matching, so a type variable that `s`
					// already resolves to an inh set is matched as that set.
					Thunk<NType> baseType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
						@Override
						public final NType eval() {
							return PperformSubstitution.invoke(originCtx, base, s);
						}
					});
					return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
						@Override
						public final NSubstitution eval() {
							// The substituted `t` is a thunk and is only forced after `base` has
							// matched both the decorated-type and the inh-set patterns. If `base`
							// fails, `t` is never substituted or decorated.
							Thunk<NType> sType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
								@Override
								public final NType eval() {
									return PperformSubstitution.invoke(originCtx, t, s);
								}
							});
							return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
								@Override
								public final NSubstitution eval() {
									// Final fallback of the whole match chain: every later failure
									// thunk ends up here, and it yields `s` itself.
									final Thunk<NSubstitution> matchFail1 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
										@Override
										public final NSubstitution eval() {
											return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
												@Override
												public final NSubstitution eval() {
													final Thunk<NSubstitution> matchFail2 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
														@Override
														public final NSubstitution eval() {
															return (NSubstitution)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:typechecking:core:Checking.sv:87:2\n")));
														}
													});
													return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
														@Override
														public final NSubstitution eval() {
															new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																@Override
																public final NSubstitution eval() {
																	return (NSubstitution)matchFail2.eval();
																}
															});
															// Forces `s` in case it arrived as a thunk, so the
															// caller always gets an evaluated substitution on
															// the no-match path.
															return (NSubstitution)Util.demand(s);
														}
													}).eval();
												}
											}).eval();
										}
									});
									// First match: the substituted `base`, decorated against the
									// top node, must be a decorated type. For example, if `base`
									// is a plain nonterminal type with no forward, the loop fails
									// at once into `matchFail1` and `s` is returned.
									return (NSubstitution)new PatternLazy<DecoratedNode, NSubstitution>() {
										@Override
										public final NSubstitution eval(DecoratedNode context, DecoratedNode scrutineeIter) {
											// The loop lets a match see through forwarding: a node
											// that isn't the wanted production is replaced by its
											// forward, and the check repeats until it matches or
											// runs out of forwards.
											while(true) {
												DecoratedNode scrutinee = scrutineeIter;
												common.Node scrutineeNode = scrutinee.getNode();
												if(scrutineeNode instanceof PdecoratedType) {
													new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){return scrutinee.childDecorated(0);}});
													// Only the second child of the decorated type, its
													// reference-set type, is examined further; it stays
													// lazy until the inner match needs it.
													Thunk<DecoratedNode> tmpPair1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){return scrutinee.childDecorated(1);}});
													return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
														@Override
														public final NSubstitution eval() {
															// Each nesting level adds a failure thunk that just
															// delegates outward, so a mismatch at any depth ends
															// at `matchFail1`.
															final Thunk<NSubstitution> matchFail3 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																@Override
																public final NSubstitution eval() {
																	return (NSubstitution)matchFail1.eval();
																}
															});
															return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
																@Override
																public final NSubstitution eval() {
																	final Thunk<NSubstitution> matchFail4 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																		@Override
																		public final NSubstitution eval() {
																			return (NSubstitution)matchFail3.eval();
																		}
																	});
																	// Second match: the reference set of `base` must be
																	// a concrete inh-set type.
																	return (NSubstitution)new PatternLazy<DecoratedNode, NSubstitution>() {
																		@Override
																		public final NSubstitution eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																			while(true) {
																				DecoratedNode scrutinee = scrutineeIter;
																				common.Node scrutineeNode = scrutinee.getNode();
																				if(scrutineeNode instanceof PinhSetType) {
																					// The attribute list is taken undecorated
																					// (`childAsIs`) because it is plain data that is
																					// filtered later, not a tree.
																					Thunk<ConsCell> pvInhs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){return (ConsCell)scrutinee.childAsIs(0);}});
																					return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
																						@Override
																						public final NSubstitution eval() {
																							final Thunk<NSubstitution> matchFail5 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																								@Override
																								public final NSubstitution eval() {
																									return (NSubstitution)matchFail4.eval();
																								}
																							});
																							return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
																								@Override
																								public final NSubstitution eval() {
																									final Thunk<NSubstitution> matchFail6 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																										@Override
																										public final NSubstitution eval() {
																											return (NSubstitution)matchFail5.eval();
																										}
																									});
																									// Third match, reached only when `base` has a
																									// concrete set: the substituted `t` is decorated
																									// against the top node and must also be a decorated
																									// type.
																									return (NSubstitution)new PatternLazy<DecoratedNode, NSubstitution>() {
																										@Override
																										public final NSubstitution eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																											while(true) {
																												DecoratedNode scrutinee = scrutineeIter;
																												common.Node scrutineeNode = scrutinee.getNode();
																												if(scrutineeNode instanceof PdecoratedType) {
																													new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){return scrutinee.childDecorated(0);}});
																													// As with `base`, only the reference-set child of
																													// `t` is needed.
																													Thunk<DecoratedNode> tmpPair2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){return scrutinee.childDecorated(1);}});
																													return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
																														@Override
																														public final NSubstitution eval() {
																															final Thunk<NSubstitution> matchFail7 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																																@Override
																																public final NSubstitution eval() {
																																	return (NSubstitution)matchFail6.eval();
																																}
																															});
																															return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
																																@Override
																																public final NSubstitution eval() {
																																	final Thunk<NSubstitution> matchFail8 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																																		@Override
																																		public final NSubstitution eval() {
																																			return (NSubstitution)matchFail7.eval();
																																		}
																																	});
																																	// Fourth match: the reference set of `t` must still
																																	// be an unbound type variable, which is the case
																																	// where a binding is produced.
																																	return (NSubstitution)new PatternLazy<DecoratedNode, NSubstitution>() {
																																		@Override
																																		public final NSubstitution eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																																			while(true) {
																																				DecoratedNode scrutinee = scrutineeIter;
																																				common.Node scrutineeNode = scrutinee.getNode();
																																				if(scrutineeNode instanceof PvarType) {
																																					// The variable is kept undecorated so it can be used
																																					// directly as the key of the new binding.
																																					Thunk<NTyVar> pvTyVar = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>(){public final NTyVar eval(){return (NTyVar)scrutinee.childAsIs(0);}});
																																					return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
																																						@Override
																																						public final NSubstitution eval() {
																																							new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																																								@Override
																																								public final NSubstitution eval() {
																																									return (NSubstitution)matchFail8.eval();
																																								}
																																							});
																																							return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
																																								@Override
																																								public final NSubstitution eval() {
																																									final Thunk<NTyVar> tyVar = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																																										@Override
																																										public final NTyVar eval() {
																																											return (NTyVar)pvTyVar.eval();
																																										}
																																									});
																																									return (NSubstitution)(Object)new Thunk(new Thunk.Evaluable<NSubstitution>() {
																																										@Override
																																										public final NSubstitution eval() {
																																											final Thunk<ConsCell> inhs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																												@Override
																																												public final ConsCell eval() {
																																													return (ConsCell)pvInhs.eval();
																																												}
																																											});
																																											// The single new binding is combined with the
																																											// incoming `s` instead of replacing it, so every
																																											// earlier binding is kept in the result.
																																											return (NSubstitution)PcomposeSubst.invoke(originCtx, s, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													// The variable is bound to a freshly built inh-set
																																													// type that gets a new construction origin; its
																																													// contents stay lazy until something reads them.
																																													return Psubst.invoke(originCtx, tyVar, new PinhSetType((originCtx.makeNewConstructionOrigin(true)), false, new Thunk(new Thunk.Evaluable<Object>() {
																																														@Override
																																														public final Object eval() {
																																															// The new set is derived from the set of `base`:
																																															// `filterMap` applies the partially applied
																																															// `dropTransAttrPrefix` to each element of `inhs`,
																																															// and its result becomes the bound set.
																																															return PfilterMap.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																																@Override
																																																public final Object eval() {
																																																	// `invokePartial` fixes argument position 0 to
																																																	// `transAttr`, leaving the remaining parameter to be
																																																	// supplied per list element by `filterMap`.
																																																	return PdropTransAttrPrefix.factory.invokePartial(new int[]{0}, new Object[]{transAttr});
																																																}
																																															}), inhs);
																																														}
																																													})));
																																												}
																																											}));
																																										}
																																									}).eval();
																																								}
																																							}).eval();
																																						}
																																					}).eval();
																																				}
																																				else {
																																					// A node that isn't a type variable and has no
																																					// forward means `t`'s set is concrete or otherwise
																																					// unusable, so the chain falls back toward `s`.
																																					if(!scrutineeIter.getNode().hasForward()) {
																																						return (NSubstitution)matchFail8.eval();
																																					}
																																					else {
																																						// Retries the type-variable test on whatever the
																																						// node forwards to.
																																						scrutineeIter = scrutineeIter.forward();
																																					}
																																				}
																																			}
																																		}
																																	}.eval(context, tmpPair2.eval());
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																												else {
																													// A `t` that is not a decorated type, even after
																													// following every forward, leads back to returning
																													// `s`.
																													if(!scrutineeIter.getNode().hasForward()) {
																														return (NSubstitution)matchFail6.eval();
																													}
																													else {
																														// Follows the forward of `t` before testing again
																														// for a decorated type.
																														scrutineeIter = scrutineeIter.forward();
																													}
																												}
																											}
																										}
																									}.eval(context, ((Decorable)sType.eval()).decorate(context, (Lazy[])null, (Lazy)null));
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																				else {
																					// Reached when `base` is decorated but its set is
																					// not an inh-set type, for example still a variable;
																					// the result is then `s`.
																					if(!scrutineeIter.getNode().hasForward()) {
																						return (NSubstitution)matchFail4.eval();
																					}
																					else {
																						// Follows the set's forward before testing again for
																						// an inh-set type.
																						scrutineeIter = scrutineeIter.forward();
																					}
																				}
																			}
																		}
																	}.eval(context, tmpPair1.eval());
																}
															}).eval();
														}
													}).eval();
												}
												else {
													// `base` is not decorated even through forwards, so
													// no binding is made.
													if(!scrutineeIter.getNode().hasForward()) {
														return (NSubstitution)matchFail1.eval();
													}
													else {
														// Follows the forward of `base` and repeats the
														// decorated-type test.
														scrutineeIter = scrutineeIter.forward();
													}
												}
											}
										}
									}.eval(context, ((Decorable)baseType.eval()).decorate(context, (Lazy[])null, (Lazy)null));
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable ex) {
			// The message names the function so that a stack of nested trace exceptions shows
			// which call failed.
			throw new TraceException("Error while evaluating function silver:compiler:analysis:typechecking:core:specializeTransRefSet", ex);
		}
	}
	
	/**
	 * One shared factory instance, used where the function is passed as a value rather than called
	 * directly.
	 */
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		@Override
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional, so the order substitution, type, base type, transitive
			// attribute name must match the `invoke` parameters.
			return PspecializeTransRefSet.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the function type as a 4-ary function constructor applied in turn to
			// Substitution, Type, Type and String, with Substitution as the final, result
			// argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}
		@Override
		public final String toString() {
			// Reports the fully qualified Silver name, the same one used in the trace message.
			return "silver:compiler:analysis:typechecking:core:specializeTransRefSet";
		}
	}
}
