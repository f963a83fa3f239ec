/*
 * Computes the diagnostics for one flow-graph vertex within production prodName_79, choosing the
 * work by the vertex's concrete class. Inherited-attribute vertices on a local, a right-hand-side
 * child or a subterm are passed to PcheckInhEq along with a matching vertex-type value. An
 * anonymous inherited vertex yields at most one warning, built through PmwdaWrn at the location
 * found in anonResolve_77. Every other recognised kind yields the empty list. Strings taken from
 * the vertex travel onward as Thunk objects, and the nested Factory exposes the same
 * seven-argument function through NodeFactory.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonEqVertex;
import silver.compiler.definition.flow.ast.PanonInhVertex;
import silver.compiler.definition.flow.ast.PanonSynVertex;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.ast.PlocalEqVertex;
import silver.compiler.definition.flow.ast.PlocalInhVertex;
import silver.compiler.definition.flow.ast.PlocalSynVertex;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsEqVertex;
import silver.compiler.definition.flow.ast.PrhsInhVertex;
import silver.compiler.definition.flow.ast.PrhsSynVertex;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermEqVertex;
import silver.compiler.definition.flow.ast.PsubtermInhVertex;
import silver.compiler.definition.flow.ast.PsubtermSynVertex;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.env.PlookupLocalInh;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Plookup;
import silver.core.Pnull;

/**
 * Has only static members: invoke, which holds the function body, and the factory object that
 * wraps it. There is no per-instance state, so concurrent calls share nothing but their arguments.
 */
public final class PcheckEqDeps {
	/**
	 * Parameters arrive as plain Objects in the order the Factory type lists them: the vertex, a
	 * list of (String, Location) pairs, the decorated command-line config, the production name,
	 * the production-graph map, the flow environment and the full environment. Only vertex_76
	 * passes through Util.demand here. The other parameters go to callees exactly as received, and
	 * most branches never touch them. A caller can therefore pass any of them as a thunk without
	 * it being evaluated unless a chosen callee needs it.
	 */
	public static ConsCell invoke(final common.OriginContext originCtx, final Object vertex_76, final Object anonResolve_77, final Object config_78, final Object prodName_79, final Object prodGraphs_80, final Object flowEnv_81, final Object realEnv_82) {
		// The pattern match below takes a DecoratedNode argument, and this function supplies the
		// shared TopNode.singleton. No branch reads that context, so changing it has no effect on
		// the result.
		final common.DecoratedNode context = common.TopNode.singleton;
		// The whole body, including the match-failure path and every callee, runs inside this try.
		// Any Throwable therefore surfaces as a TraceException that names this function; see the
		// catch at the end.
		try {
			// Each Thunk layer in this method is built and then immediately evaluated with eval().
			// Despite the wrapping, the body runs eagerly within this single call, and the layers
			// only mirror the nesting of the match and its bindings.
			return (ConsCell) new Thunk<ConsCell>(
					(new Thunk.Evaluable<ConsCell> () {
						public final ConsCell eval() {
							// matchExpr holds the scrutinee. Its eval() is called once, as the
							// second argument of the PatternLazy eval call at the end of the match
							// block, so the vertex is obtained only after matchFail has been set
							// up.
							final Thunk<silver.compiler.definition.flow.ast.NFlowVertex> matchExpr = new Thunk<silver.compiler.definition.flow.ast.NFlowVertex>(
									(new Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowVertex> () {
										public final silver.compiler.definition.flow.ast.NFlowVertex eval() {
											// Util.demand turns the raw vertex_76 argument into
											// the value to match on, and the cast fixes its static
											// type as NFlowVertex. A value of another class fails
											// here with a ClassCastException, which the outer
											// catch wraps like any other failure.
											return (silver.compiler.definition.flow.ast.NFlowVertex) Util.demand(vertex_76);
										}
									}));
							// This layer holds the match itself. The value returned by whichever
							// branch is selected passes out through this thunk and the outer one
							// unchanged, so both layers are transparent to the result.
							return (ConsCell) new Thunk<ConsCell>(
									(new Thunk.Evaluable<ConsCell> () {
										public final ConsCell eval() {
											// matchFail is the shared fall-through for the whole
											// match. The final statement after all the instanceof
											// tests evaluates it, and every matchFail2, matchFail3
											// and matchFail4 below leads back to it. Any failure
											// therefore ends in the same error text, which names
											// the source position of the match.
											final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(
													(new Thunk.Evaluable<ConsCell> () {
														public final ConsCell eval() {
															// Perror is given the fixed match-failure message.
															// The unchecked cast lets its result stand where a
															// ConsCell is expected, because this thunk is
															// declared with the same list type as the successful
															// branches.
															return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Inh.sv:78:2\n")));
														}
													}));
											// PatternLazy supplies the eval(context, scrutinee)
											// shape. The anonymous subclass is created and invoked
											// at once with the vertex, so in effect this is an
											// ordinary sequence of instanceof tests tried from top
											// to bottom. The first test that matches decides the
											// result.
											return new PatternLazy<silver.compiler.definition.flow.ast.NFlowVertex, ConsCell>() {
												// The parameter named context shadows the outer
												// local of the same name. Each if-block ends in a
												// return, so at most one branch runs. Only four of
												// the fourteen branches can yield anything other
												// than the empty list: the anonymous, local,
												// right-hand-side and subterm inherited cases.
												public final ConsCell eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NFlowVertex scrutineeNode) {
													// Anonymous equation vertices produce no
													// diagnostics. The branch returns the empty list
													// without consulting anonResolve_77, the config or
													// any environment.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PanonEqVertex)
													{
														final Thunk<StringCatter> childFName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PanonEqVertex) scrutineeNode).getChild_fName();
																	}
																}));
														// As in every branch, the result is computed inside
														// a thunk that is evaluated on the spot, so the
														// caller receives a finished list rather than a
														// pending computation.
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<StringCatter>(
																								(new Thunk.Evaluable<StringCatter> () {
																									public final StringCatter eval() {
																										return (StringCatter) (StringCatter) childFName.eval();
																									}
																								}));
																						// ConsCell.nil is the empty list, and here it is the
																						// whole result for an anonymous equation vertex,
																						// whatever fName holds.
																						return (ConsCell) ConsCell.nil;
																					}
																				})).eval();
																	}
																})).eval();
													}
													// An anonymous inherited vertex carries the
													// anonymous decoration's name (fName) and the
													// inherited attribute (attrName). This is the only
													// branch that builds a warning itself rather than
													// delegating, and its result has either zero
													// elements or exactly one.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PanonInhVertex)
													{
														// Both field accessors run lazily inside their
														// thunks. They are re-bound further down as fName
														// and attrName, which are the names the check
														// actually uses.
														final Thunk<StringCatter> childFName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PanonInhVertex) scrutineeNode).getChild_fName();
																	}
																}));
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PanonInhVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														// From here the branch descends through one
														// immediately evaluated layer per bound pattern
														// variable. The real decision is made only at the
														// innermost level, once both attrName and fName are
														// in scope.
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		// matchFail2 is the fallback for this constructor's
																		// nested child patterns. Evaluating it only forwards
																		// to matchFail, so a failure here reports the same
																		// error as a top-level mismatch.
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										// attrName and fName are Thunk objects, not
																										// evaluated strings. They are passed in that form to
																										// PlookupLocalInh, Plookup and the message builder
																										// below.
																										final Thunk<StringCatter> attrName = new Thunk<StringCatter>(
																												(new Thunk.Evaluable<StringCatter> () {
																													public final StringCatter eval() {
																														return (StringCatter) (StringCatter) childAttrName.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														// fName serves as the key for two separate lookups:
																														// the search in flowEnv_81 for this production, and
																														// the search of anonResolve_77 for a source
																														// location.
																														final Thunk<StringCatter> fName = new Thunk<StringCatter>(
																																(new Thunk.Evaluable<StringCatter> () {
																																	public final StringCatter eval() {
																																		return (StringCatter) (StringCatter) childFName.eval();
																																	}
																																}));
																														// No warning when a local inherited equation exists; otherwise warn only if the anonymous decoration site is known
																														return !((Boolean) Pnull.invoke(originCtx, new Thunk<Object>(
																																(new Thunk.Evaluable<Object> () {
																																	public final Object eval() {
																																		// The lookup is keyed by production name, decoration
																																		// name and attribute name in flowEnv_81. Pnull
																																		// reports whether the returned list is empty.
																																		// Because of the leading negation, a non-empty
																																		// result makes the branch return nil at once, and
																																		// only an empty result goes on to the location
																																		// search.
																																		return (Object) (Object) PlookupLocalInh.invoke(originCtx, prodName_79, fName, attrName, flowEnv_81);
																																	}
																																})))).booleanValue() ? (ConsCell) ConsCell.nil : (ConsCell) new Thunk<ConsCell>(
																																(new Thunk.Evaluable<ConsCell> () {
																																	public final ConsCell eval() {
																																		// anonl holds the Maybe produced by looking fName up
																																		// in anonResolve_77. Its eval() is called twice:
																																		// once for the isJust test, and again inside the
																																		// thunk that supplies the warning's location.
																																		final Thunk<NMaybe> anonl = new Thunk<NMaybe>(
																																				(new Thunk.Evaluable<NMaybe> () {
																																					public final NMaybe eval() {
																																						// Plookup compares fName, using the String Eq
																																						// instance, against the String half of each pair in
																																						// anonResolve_77. Per the factory's declared type,
																																						// these are (String, Location) pairs, so a hit is
																																						// the Location recorded for that anonymous
																																						// decoration.
																																						return (NMaybe) (NMaybe) Plookup.invoke(originCtx, new Isilver_core_Eq_String(), fName, anonResolve_77);
																																					}
																																				}));
																																		// Example: with anonResolve_77 holding a single pair
																																		// ("d1", L), an fName of "d1" and an empty local
																																		// lookup, the result is a one-element list built
																																		// from L. An fName of "d2" finds nothing here, and
																																		// the branch returns nil.
																																		return ((Boolean) anonl.eval().synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? (ConsCell) new ConsCell(new Thunk<Object>(
																																				(new Thunk.Evaluable<Object> () {
																																					public final Object eval() {
																																						// PmwdaWrn receives config_78, the location thunk
																																						// and the message thunk. The list's single head is
																																						// itself a Thunk wrapping this call, so PmwdaWrn is
																																						// invoked only when that head thunk is evaluated,
																																						// not when the list is built.
																																						return (Object) PmwdaWrn.invoke(originCtx, config_78, new Thunk<Object>(
																																								(new Thunk.Evaluable<Object> () {
																																									public final Object eval() {
																																										// This thunk is reached only through the isJust
																																										// branch above, which tested the same anonl.
																																										// fromJust is therefore read only after a successful
																																										// lookup has been seen.
																																										return (Object) ((NMaybe) anonl.eval()).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
																																									}
																																								})), new Thunk<Object>(
																																								(new Thunk.Evaluable<Object> () {
																																									public final Object eval() {
																																										// The message is built with the String Semigroup's
																																										// append and nests to the right: the fixed prefix,
																																										// then attrName followed by a period. For example,
																																										// with attrName "env" the text reads "Decoration
																																										// requires inherited attribute for env.".
																																										return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object) new StringCatter("Decoration requires inherited attribute for "), (Object) new Thunk<Object>(
																																												(new Thunk.Evaluable<Object> () {
																																													public final Object eval() {
																																														// The inner append joins the attribute name and the
																																														// final period. It sits in its own thunk, passed as
																																														// the outer append's second argument, so it runs
																																														// only if that thunk is evaluated.
																																														return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object) attrName, (Object) new StringCatter(".")}, null);
																																													}
																																												}))}, null);
																																									}
																																								})));
																																					}
																																				})), ConsCell.nil) : (ConsCell) ConsCell.nil;
																																	}
																																})).eval();
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Anonymous synthesized vertices give the empty
													// list. Neither of their fields contributes to the
													// result.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PanonSynVertex)
													{
														final Thunk<StringCatter> childFName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PanonSynVertex) scrutineeNode).getChild_fName();
																	}
																}));
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PanonSynVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										new Thunk<StringCatter>(
																												(new Thunk.Evaluable<StringCatter> () {
																													public final StringCatter eval() {
																														return (StringCatter) (StringCatter) childAttrName.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														new Thunk<StringCatter>(
																																(new Thunk.Evaluable<StringCatter> () {
																																	public final StringCatter eval() {
																																		return (StringCatter) (StringCatter) childFName.eval();
																																	}
																																}));
																														return (ConsCell) ConsCell.nil;
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Left-hand-side inherited vertices give the empty
													// list. The only value bound from them is attrName,
													// and the result never depends on it.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PlhsInhVertex)
													{
														new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PlhsInhVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) ConsCell.nil;
																	}
																})).eval();
													}
													// Left-hand-side synthesized vertices likewise give
													// the empty list, whatever attribute they name.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PlhsSynVertex)
													{
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PlhsSynVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<StringCatter>(
																								(new Thunk.Evaluable<StringCatter> () {
																									public final StringCatter eval() {
																										return (StringCatter) (StringCatter) childAttrName.eval();
																									}
																								}));
																						return (ConsCell) ConsCell.nil;
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Local equation vertices give the empty list,
													// whatever the local's name.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PlocalEqVertex)
													{
														final Thunk<StringCatter> childFName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PlocalEqVertex) scrutineeNode).getChild_fName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<StringCatter>(
																								(new Thunk.Evaluable<StringCatter> () {
																									public final StringCatter eval() {
																										return (StringCatter) (StringCatter) childFName.eval();
																									}
																								}));
																						return (ConsCell) ConsCell.nil;
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Inherited vertices on a local named fName form the
													// first of three delegating branches. The local,
													// right-hand-side and subterm inherited cases differ
													// only in the vertex-type value they build for
													// PcheckInhEq. Each passes the other arguments in
													// the same order.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PlocalInhVertex)
													{
														final Thunk<StringCatter> childFName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PlocalInhVertex) scrutineeNode).getChild_fName();
																	}
																}));
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PlocalInhVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										final Thunk<StringCatter> attrName = new Thunk<StringCatter>(
																												(new Thunk.Evaluable<StringCatter> () {
																													public final StringCatter eval() {
																														return (StringCatter) (StringCatter) childAttrName.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														final Thunk<StringCatter> fName = new Thunk<StringCatter>(
																																(new Thunk.Evaluable<StringCatter> () {
																																	public final StringCatter eval() {
																																		return (StringCatter) (StringCatter) childFName.eval();
																																	}
																																}));
																														// PcheckInhEq receives, in order: the production
																														// name, a PlocalVertexType built from false and the
																														// fName thunk, the attribute thunk, and the
																														// remaining four arguments as received. Its list is
																														// returned unchanged as this function's result.
																														return (ConsCell) PcheckInhEq.invoke(originCtx, prodName_79, new PlocalVertexType(false, fName), attrName, config_78, prodGraphs_80, flowEnv_81, realEnv_82);
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Local synthesized vertices give the empty list,
													// whatever the local and attribute names.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PlocalSynVertex)
													{
														final Thunk<StringCatter> childFName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PlocalSynVertex) scrutineeNode).getChild_fName();
																	}
																}));
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PlocalSynVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										new Thunk<StringCatter>(
																												(new Thunk.Evaluable<StringCatter> () {
																													public final StringCatter eval() {
																														return (StringCatter) (StringCatter) childAttrName.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														new Thunk<StringCatter>(
																																(new Thunk.Evaluable<StringCatter> () {
																																	public final StringCatter eval() {
																																		return (StringCatter) (StringCatter) childFName.eval();
																																	}
																																}));
																														return (ConsCell) ConsCell.nil;
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Right-hand-side equation vertices, identified only
													// by signature name, give the empty list.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PrhsEqVertex)
													{
														new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PrhsEqVertex) scrutineeNode).getChild_sigName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) ConsCell.nil;
																	}
																})).eval();
													}
													// Inherited vertices on a right-hand-side child
													// delegate just as the local case does, with the
													// child's signature name sigName in place of fName.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PrhsInhVertex)
													{
														final Thunk<StringCatter> childSigName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PrhsInhVertex) scrutineeNode).getChild_sigName();
																	}
																}));
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PrhsInhVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										final Thunk<StringCatter> attrName = new Thunk<StringCatter>(
																												(new Thunk.Evaluable<StringCatter> () {
																													public final StringCatter eval() {
																														return (StringCatter) (StringCatter) childAttrName.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														final Thunk<StringCatter> sigName = new Thunk<StringCatter>(
																																(new Thunk.Evaluable<StringCatter> () {
																																	public final StringCatter eval() {
																																		return (StringCatter) (StringCatter) childSigName.eval();
																																	}
																																}));
																														// The call has the same shape as the local case but
																														// uses a PrhsVertexType built from false and
																														// sigName. Whatever PcheckInhEq returns, including
																														// an empty list, becomes the result.
																														return (ConsCell) PcheckInhEq.invoke(originCtx, prodName_79, new PrhsVertexType(false, sigName), attrName, config_78, prodGraphs_80, flowEnv_81, realEnv_82);
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Right-hand-side synthesized vertices give the
													// empty list.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PrhsSynVertex)
													{
														final Thunk<StringCatter> childSigName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PrhsSynVertex) scrutineeNode).getChild_sigName();
																	}
																}));
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PrhsSynVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										new Thunk<StringCatter>(
																												(new Thunk.Evaluable<StringCatter> () {
																													public final StringCatter eval() {
																														return (StringCatter) (StringCatter) childAttrName.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														new Thunk<StringCatter>(
																																(new Thunk.Evaluable<StringCatter> () {
																																	public final StringCatter eval() {
																																		return (StringCatter) (StringCatter) childSigName.eval();
																																	}
																																}));
																														return (ConsCell) ConsCell.nil;
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Subterm equation vertices carry a parent vertex
													// type, a production name and a signature name. This
													// branch returns the empty list without using any of
													// them.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PsubtermEqVertex)
													{
														final Thunk<NVertexType> childParent = new Thunk<NVertexType>(
																(new Thunk.Evaluable<NVertexType> () {
																	public final NVertexType eval() {
																		return (NVertexType) (NVertexType) ((PsubtermEqVertex) scrutineeNode).getChild_parent();
																	}
																}));
														final Thunk<StringCatter> childProdName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PsubtermEqVertex) scrutineeNode).getChild_prodName();
																	}
																}));
														final Thunk<StringCatter> childSigName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PsubtermEqVertex) scrutineeNode).getChild_sigName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						// Subterm patterns bind more children, so their
																						// fallbacks chain one level deeper, through
																						// matchFail3 and, in the inherited and synthesized
																						// cases, matchFail4. Each link only evaluates the
																						// previous one, and the chain ends at matchFail.
																						final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														return (ConsCell) matchFail3.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														new Thunk<StringCatter>(
																																(new Thunk.Evaluable<StringCatter> () {
																																	public final StringCatter eval() {
																																		return (StringCatter) (StringCatter) childSigName.eval();
																																	}
																																}));
																														return (ConsCell) new Thunk<ConsCell>(
																																(new Thunk.Evaluable<ConsCell> () {
																																	public final ConsCell eval() {
																																		new Thunk<StringCatter>(
																																				(new Thunk.Evaluable<StringCatter> () {
																																					public final StringCatter eval() {
																																						return (StringCatter) (StringCatter) childProdName.eval();
																																					}
																																				}));
																																		return (ConsCell) new Thunk<ConsCell>(
																																				(new Thunk.Evaluable<ConsCell> () {
																																					public final ConsCell eval() {
																																						new Thunk<NVertexType>(
																																								(new Thunk.Evaluable<NVertexType> () {
																																									public final NVertexType eval() {
																																										return (NVertexType) (NVertexType) childParent.eval();
																																									}
																																								}));
																																						return (ConsCell) ConsCell.nil;
																																					}
																																				})).eval();
																																	}
																																})).eval();
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Inherited vertices on a subterm delegate to
													// PcheckInhEq with a PsubtermVertexType. That value
													// records the subterm's parent vertex type, its
													// production name and its signature name.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PsubtermInhVertex)
													{
														final Thunk<NVertexType> childParent = new Thunk<NVertexType>(
																(new Thunk.Evaluable<NVertexType> () {
																	public final NVertexType eval() {
																		return (NVertexType) (NVertexType) ((PsubtermInhVertex) scrutineeNode).getChild_parent();
																	}
																}));
														final Thunk<StringCatter> childProdName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PsubtermInhVertex) scrutineeNode).getChild_prodName();
																	}
																}));
														final Thunk<StringCatter> childSigName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PsubtermInhVertex) scrutineeNode).getChild_sigName();
																	}
																}));
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PsubtermInhVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														return (ConsCell) matchFail3.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														new Thunk<ConsCell>(
																																(new Thunk.Evaluable<ConsCell> () {
																																	public final ConsCell eval() {
																																		return (ConsCell) matchFail4.eval();
																																	}
																																}));
																														return (ConsCell) new Thunk<ConsCell>(
																																(new Thunk.Evaluable<ConsCell> () {
																																	public final ConsCell eval() {
																																		final Thunk<StringCatter> attrName = new Thunk<StringCatter>(
																																				(new Thunk.Evaluable<StringCatter> () {
																																					public final StringCatter eval() {
																																						return (StringCatter) (StringCatter) childAttrName.eval();
																																					}
																																				}));
																																		return (ConsCell) new Thunk<ConsCell>(
																																				(new Thunk.Evaluable<ConsCell> () {
																																					public final ConsCell eval() {
																																						final Thunk<StringCatter> sigName = new Thunk<StringCatter>(
																																								(new Thunk.Evaluable<StringCatter> () {
																																									public final StringCatter eval() {
																																										return (StringCatter) (StringCatter) childSigName.eval();
																																									}
																																								}));
																																						return (ConsCell) new Thunk<ConsCell>(
																																								(new Thunk.Evaluable<ConsCell> () {
																																									public final ConsCell eval() {
																																										// The subterm's own production name is bound as
																																										// termProdName, which keeps it distinct from
																																										// prodName_79. prodName_79 is the production under
																																										// analysis and is still the first argument passed to
																																										// PcheckInhEq.
																																										final Thunk<StringCatter> termProdName = new Thunk<StringCatter>(
																																												(new Thunk.Evaluable<StringCatter> () {
																																													public final StringCatter eval() {
																																														return (StringCatter) (StringCatter) childProdName.eval();
																																													}
																																												}));
																																										return (ConsCell) new Thunk<ConsCell>(
																																												(new Thunk.Evaluable<ConsCell> () {
																																													public final ConsCell eval() {
																																														final Thunk<NVertexType> parent = new Thunk<NVertexType>(
																																																(new Thunk.Evaluable<NVertexType> () {
																																																	public final NVertexType eval() {
																																																		return (NVertexType) (NVertexType) childParent.eval();
																																																	}
																																																}));
																																														// PsubtermVertexType takes false, then parent,
																																														// termProdName and sigName, in that order. Swapping
																																														// the two name thunks would still compile, because
																																														// both are Thunk<StringCatter>, so that order must
																																														// be kept by hand.
																																														return (ConsCell) PcheckInhEq.invoke(originCtx, prodName_79, new PsubtermVertexType(false, parent, termProdName, sigName), attrName, config_78, prodGraphs_80, flowEnv_81, realEnv_82);
																																													}
																																												})).eval();
																																									}
																																								})).eval();
																																					}
																																				})).eval();
																																	}
																																})).eval();
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// Subterm synthesized vertices give the empty list,
													// like the other synthesized kinds.
													if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PsubtermSynVertex)
													{
														final Thunk<NVertexType> childParent = new Thunk<NVertexType>(
																(new Thunk.Evaluable<NVertexType> () {
																	public final NVertexType eval() {
																		return (NVertexType) (NVertexType) ((PsubtermSynVertex) scrutineeNode).getChild_parent();
																	}
																}));
														final Thunk<StringCatter> childProdName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PsubtermSynVertex) scrutineeNode).getChild_prodName();
																	}
																}));
														final Thunk<StringCatter> childSigName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PsubtermSynVertex) scrutineeNode).getChild_sigName();
																	}
																}));
														final Thunk<StringCatter> childAttrName = new Thunk<StringCatter>(
																(new Thunk.Evaluable<StringCatter> () {
																	public final StringCatter eval() {
																		return (StringCatter) (StringCatter) ((PsubtermSynVertex) scrutineeNode).getChild_attrName();
																	}
																}));
														return (ConsCell) new Thunk<ConsCell>(
																(new Thunk.Evaluable<ConsCell> () {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						return (ConsCell) matchFail.eval();
																					}
																				}));
																		return (ConsCell) new Thunk<ConsCell>(
																				(new Thunk.Evaluable<ConsCell> () {
																					public final ConsCell eval() {
																						final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										return (ConsCell) matchFail2.eval();
																									}
																								}));
																						return (ConsCell) new Thunk<ConsCell>(
																								(new Thunk.Evaluable<ConsCell> () {
																									public final ConsCell eval() {
																										final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														return (ConsCell) matchFail3.eval();
																													}
																												}));
																										return (ConsCell) new Thunk<ConsCell>(
																												(new Thunk.Evaluable<ConsCell> () {
																													public final ConsCell eval() {
																														new Thunk<ConsCell>(
																																(new Thunk.Evaluable<ConsCell> () {
																																	public final ConsCell eval() {
																																		return (ConsCell) matchFail4.eval();
																																	}
																																}));
																														return (ConsCell) new Thunk<ConsCell>(
																																(new Thunk.Evaluable<ConsCell> () {
																																	public final ConsCell eval() {
																																		new Thunk<StringCatter>(
																																				(new Thunk.Evaluable<StringCatter> () {
																																					public final StringCatter eval() {
																																						return (StringCatter) (StringCatter) childAttrName.eval();
																																					}
																																				}));
																																		return (ConsCell) new Thunk<ConsCell>(
																																				(new Thunk.Evaluable<ConsCell> () {
																																					public final ConsCell eval() {
																																						new Thunk<StringCatter>(
																																								(new Thunk.Evaluable<StringCatter> () {
																																									public final StringCatter eval() {
																																										return (StringCatter) (StringCatter) childSigName.eval();
																																									}
																																								}));
																																						return (ConsCell) new Thunk<ConsCell>(
																																								(new Thunk.Evaluable<ConsCell> () {
																																									public final ConsCell eval() {
																																										new Thunk<StringCatter>(
																																												(new Thunk.Evaluable<StringCatter> () {
																																													public final StringCatter eval() {
																																														return (StringCatter) (StringCatter) childProdName.eval();
																																													}
																																												}));
																																										return (ConsCell) new Thunk<ConsCell>(
																																												(new Thunk.Evaluable<ConsCell> () {
																																													public final ConsCell eval() {
																																														new Thunk<NVertexType>(
																																																(new Thunk.Evaluable<NVertexType> () {
																																																	public final NVertexType eval() {
																																																		return (NVertexType) (NVertexType) childParent.eval();
																																																	}
																																																}));
																																														return (ConsCell) ConsCell.nil;
																																													}
																																												})).eval();
																																									}
																																								})).eval();
																																					}
																																				})).eval();
																																	}
																																})).eval();
																													}
																												})).eval();
																									}
																								})).eval();
																					}
																				})).eval();
																	}
																})).eval();
													}
													// This line is reached only when the value matches
													// none of the fourteen classes tested above. That
													// includes null, since instanceof is false for null.
													// The result is whatever the Perror call inside
													// matchFail produces.
													return (ConsCell) matchFail.eval();
												}
											}.eval(context, (silver.compiler.definition.flow.ast.NFlowVertex) matchExpr.eval());
										}
									})).eval();
						}
					})).eval();
		} catch (Throwable e) {
			// Any Throwable raised by the body is rethrown as a TraceException that names this
			// function, with the caught Throwable passed along. This covers a bad cast, an error
			// from a callee or the match-failure path.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:checkEqDeps", e);
		}
	}

	/**
	 * A single shared factory instance, through which code that applies functions by NodeFactory
	 * can call this one without naming invoke.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	/**
	 * Adapts the array-based NodeFactory calling convention to the fixed seven-parameter invoke.
	 * It also reports the function's type and name.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory()	{ }
		/**
		 * children must hold at least seven entries, in invoke's parameter order; annotations is
		 * ignored. A shorter array throws ArrayIndexOutOfBoundsException here, before invoke's try
		 * block is entered, so that error is not wrapped in a TraceException.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Index 0 is the vertex and index 6 the full environment. The elements are forwarded
			// exactly as given, so only children[0] passes through Util.demand.
			return PcheckEqDeps.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * The argument types must stay in step with both invoke's parameter list and the children
		 * indices above. Those types are: FlowVertex, a list of (String, Location) pairs,
		 * Decorated CmdArgs, String, a String-keyed Map of ProductionGraph, FlowEnv and Env.
		 */
		public final AppTypeRep getType() {
			// Read outward from FunctionTypeRep(7, ...): each enclosing AppTypeRep supplies the
			// next argument type, and the eighth, outermost application supplies the result type,
			// a list of Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]),
			new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
			new AppTypeRep(new BaseTypeRep("[]"),
			new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
			new BaseTypeRep("String")),
			new BaseTypeRep("silver:core:Location")))),
			new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))),
			new BaseTypeRep("String")),
			new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"),
			new BaseTypeRep("String")),
			new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))),
			new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),
			new BaseTypeRep("silver:compiler:definition:env:Env")),
			new AppTypeRep(new BaseTypeRep("[]"),
			new BaseTypeRep("silver:langutil:Message")));
		}
		/**
		 * Returns the function's fully qualified name, which is the same name the TraceException
		 * message in invoke uses.
		 */
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:checkEqDeps";
		}
	}
}
