/*
 * Decides whether a Silver type can have values generated for it, and returns the answer as a
 * Boolean. The static invoke method builds a node from env, specEnv and type t, decorates it, and
 * pattern-matches the decorated t through a chain of nested lazy thunks. A list application gives
 * the answer for its element type, found by a recursive call. A nonterminal with no type
 * arguments, or a terminal, is generatable when specEnv declares its name. Every other shape, and
 * every branch that fails, falls back to one shared thunk that checks env for an Arbitrary
 * instance of t.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PterminalType;
import silver.compiler.modification.list.PlistCtrType;
import silver.core.Perror;
import silver.core.Pnull;

/**
 * Function node for isTypeGeneratable. Its three children are kept as possibly unevaluated
 * objects, and its result is computed only by the static invoke method, which the Factory also
 * routes through.
 */
public final class PisTypeGeneratable extends FunctionNode {
	/**
	 * Child indexes used by invoke with childDecorated, childAsIsLazy and childDecoratedLazy, and
	 * by the switch statements below. The same order applies to the Factory's children array.
	 */
	public static final int i_env = 0;
	public static final int i_specEnv = 1;
	public static final int i_t = 2;
	/**
	 * All local-attribute tables below are sized by this count from Init. The accessors index them
	 * directly, with no bounds checks of their own.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_isTypeGeneratable;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, but only the t row is allocated in the static block. Asking for the env
	 * or specEnv row yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed, which may be a lazy value. The
	 * matching getChild_ method overwrites it with the forced result.
	 */
	private Object env;
	private Object specEnv;
	private Object t;
	/**
	 * Shared factory so callers can invoke this function through the generic NodeFactory
	 * interface.
	 */
	public static final common.NodeFactory<Boolean> factory;
	static {
		// Only t is decorable, so only its row gets inherited-attribute slots, sized to NType's
		// inherited-attribute count.
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		factory = new Factory();
	}


	/**
	 * Stores the children without forcing them, so building the node never evaluates env, specEnv
	 * or t.
	 */
	public PisTypeGeneratable(final Object c_env, final Object c_specEnv, final Object c_t) {
		super();
		this.env = c_env;
		this.specEnv = c_specEnv;
		this.t = c_t;
	}
	/**
	 * Forces env through Util.demand and writes the result back into the field, so later calls
	 * skip the demand step. The same pattern is used for specEnv and t below.
	 */
	public final NEnv getChild_env() {
		NEnv result = (NEnv) common.Util.demand(env);
		env = result;
		return result;
	}
	public final NEnv getChild_specEnv() {
		NEnv result = (NEnv) common.Util.demand(specEnv);
		specEnv = result;
		return result;
	}
	public final NType getChild_t() {
		NType result = (NType) common.Util.demand(t);
		t = result;
		return result;
	}
	/**
	 * Maps child index to its name. An index outside 0 to 2 yields null rather than an exception.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "env";
		case 1:
			return "specEnv";
		case 2:
			return "t";
		default:
			return null;
		}
	}
	/**
	 * Only t (index 2) is decorable. The environments are passed as-is, and this matches the
	 * single allocated inherited-attribute row.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return true;
		default:
			return false;
		}
	}
	/**
	 * Forced access: unlike getChildLazy, this evaluates and caches the child through its
	 * getChild_ method.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_env();
		case 1:
			return this.getChild_specEnv();
		case 2:
			return this.getChild_t();
		default:
			return null;
		}
	}
	/**
	 * Returns the raw field, which is either the original lazy object or an already forced value
	 * if a getChild_ method has run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return env;
		case 1:
			return specEnv;
		case 2:
			return t;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Direct lookups into the static tables. A key at or beyond num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Same fully qualified name that Factory.toString and the TraceException message use.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:treegen:isTypeGeneratable";
	}


	/**
	 * Any Throwable raised while the nested thunks evaluate is wrapped in a TraceException. This
	 * includes errors from the recursive calls, so a failure deep inside a list element type gains
	 * one trace layer per level.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_env, final Object c_specEnv, final Object c_t) {
		try {
			// Decorating gives access to t as a decorated child. The pattern match needs that to
			// inspect its constructor and children.
			final DecoratedNode context = (new PisTypeGeneratable(c_env, c_specEnv, c_t)).decorate(originCtx);
			// The outer thunk is evaluated at once at the end of the try block, so the whole match
			// runs inside the exception handler.
			return (Boolean)(new common.Thunk<Boolean>(
				new common.Thunk.Evaluable<Boolean>() { // line 146, column 4 in file ./silver/compiler/extension/treegen/Arbitrary.sv
					@Override
					public final Boolean eval() {
						// Pattern match
						// patternexpr
						final common.Thunk<common.DecoratedNode> s0 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() { return context.childDecorated(PisTypeGeneratable.i_t);}
						});
						return (Boolean)(new common.Thunk<Boolean>(
							new common.Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									// No case matched: the type is generatable if it has an Arbitrary instance
									final common.Thunk<Boolean> failOuter = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() { return (Boolean)(new common.Thunk<Boolean>(
											new common.Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													// bindingExpr
													final common.Thunk<Boolean> bindingExpr = (new common.Thunk<Boolean>(
														new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:146:4\n")));
															}
														}
													));
													// applicationExpr
													return !Pnull.invoke(originCtx, new common.Thunk<Object>(
														new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The instance is looked up on t in undecorated form
																// and in env, not specEnv. env is passed lazily, so
																// it is forced only if getInstanceDcl needs it.
																return PgetInstanceDcl.invoke(originCtx, new StringCatter("silver:util:random:Arbitrary"), common.Thunk.transformUndecorate(context.childDecoratedLazy(PisTypeGeneratable.i_t), originCtx), context.childAsIsLazy(PisTypeGeneratable.i_env));
															}
														}
													));}
											}
										)).eval();}
									});
									// Matches t's constructor against appType, nonterminalType and
									// terminalType in that order. If none fits, the loop follows
									// the forward chain and tests again. When a node neither
									// matches nor forwards, failOuter decides.
									return new PatternLazy<DecoratedNode, Boolean>() {
										@Override
										public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
											while(true) {
												final DecoratedNode scrutinee = scrutineeIter;
												// The constructor test uses the undecorated node.
												// Children are then read from the decorated
												// scrutinee so that they are decorated in context.
												Node scrutineeNode = scrutinee.getNode();
												// Access Body or Forward for non-terminal
												if(scrutineeNode instanceof PappType) {
													// patternPatternList
													final common.Thunk<common.DecoratedNode> patternSubnode0 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() { return scrutinee.childDecorated(0);}
													});
													// Forced only if the constructor proves to be a list
													// constructor, so non-list applications never
													// decorate the argument.
													final common.Thunk<common.DecoratedNode> patternSubnode1 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() { return scrutinee.childDecorated(1);}
													});
													return (Boolean)(new common.Thunk<Boolean>(
														new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																// elseExpr
																final common.Thunk<Boolean> failA0 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																	@Override
																	public final Boolean eval() { return failOuter.eval();}
																});
																// patternExpr
																return new PatternLazy<DecoratedNode, Boolean>() {
																	// The context parameter shadows the outer one but
																	// receives that same outer context. The recursive
																	// call below therefore still reads this call's env
																	// and specEnv.
																	@Override
																	public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																		// Follows forwards on the constructor as well. A
																		// constructor that forwards to a list constructor is
																		// still treated as a list.
																		while(true) {
																			final DecoratedNode scrutinee = scrutineeIter;
																			Node scrutineeNode = scrutinee.getNode();
																			// Access Body or Forward for non-terminal
																			if(scrutineeNode instanceof PlistCtrType) {
																				// A list type is generatable if its element type is
																				return (Boolean)(new common.Thunk<Boolean>(
																					new common.Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							// elseExpr
																							final common.Thunk<Boolean> failA1 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() { return failA0.eval();}
																							});
																							// Worked case: for t = appType(listCtrType, E), the
																							// answer is isTypeGeneratable(env, specEnv, E). If E
																							// is a nonterminal with no type arguments that is
																							// declared in specEnv, the result is true.
																							return (Boolean)(new common.Thunk<Boolean>(
																								new common.Thunk.Evaluable<Boolean>() {
																									@Override
																									public final Boolean eval() {
																										// bindingExpr
																										final common.Thunk<DecoratedNode> elemT = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																											// Element type for the recursive call. It is
																											// undecorated before being passed on, so the callee
																											// decorates it afresh in its own context.
																											@Override
																											public final DecoratedNode eval() { return patternSubnode1.eval();}
																										});
																										// applicationExpr
																										return PisTypeGeneratable.invoke(originCtx, context.childAsIsLazy(PisTypeGeneratable.i_env), context.childAsIsLazy(PisTypeGeneratable.i_specEnv), common.Thunk.transformUndecorate(elemT, originCtx));}
																								}
																							)).eval();}
																					}
																				)).eval();
																			}
																			// access default.
																			if(!scrutineeIter.getNode().hasForward()) {
																				// Constructor is neither a list constructor nor
																				// forwarding. The application is judged only by the
																				// Arbitrary-instance check.
																				return failA0.eval();
																			}
																			// Moves to the forwarded node and re-runs the
																			// list-constructor test.
																			scrutineeIter = scrutineeIter.forward();
																		} // end while
																	} // end eval
																}.eval(context, patternSubnode0.eval());}
														}
													)).eval();
												}
												// Access Body or Forward for non-terminal
												if(scrutineeNode instanceof PnonterminalType) {
													// patternPatternList
													final common.Thunk<common.StringCatter> patternSubnode0 = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
														@Override
														public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(0);}
													});
													// Child 1 is the list of type arguments. Only an
													// empty list lets the declaration lookup run.
													final common.Thunk<common.ConsCell> patternSubnode1 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(1);}
													});
													final common.Thunk<java.lang.Boolean> patternSubnode2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() { return (Boolean)scrutinee.childAsIs(2);}
													});
													final common.Thunk<java.lang.Boolean> patternSubnode3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() { return (Boolean)scrutinee.childAsIs(3);}
													});
													return (Boolean)(new common.Thunk<Boolean>(
														new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																// elseExpr
																final common.Thunk<Boolean> failA0 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																	@Override
																	public final Boolean eval() { return failOuter.eval();}
																});
																return (Boolean)(new common.Thunk<Boolean>(
																	new common.Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			// elseExpr
																			final common.Thunk<Boolean> failA1 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() { return failA0.eval();}
																			});
																			// patternExpr: only matches an empty second argument list
																			return new PatternLazy<ConsCell, Boolean>() {
																				// Worked case: nonterminalType with arguments [a, b]
																				// is not nil, so control goes failA1 to failA0 to
																				// failOuter. A type with arguments therefore counts
																				// as generatable only through an Arbitrary instance
																				// in env.
																				@Override
																				public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
																					final ConsCell scrutinee = scrutineeIter;
																					// An empty argument list means the nonterminal has
																					// no type parameters to satisfy, so its declarations
																					// can be checked by name.
																					if(scrutinee.nil()) {
																						return (Boolean)(new common.Thunk<Boolean>(
																							new common.Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									// elseExpr
																									final common.Thunk<Boolean> failA2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() { return failA1.eval();}
																									});
																									return (Boolean)(new common.Thunk<Boolean>(
																										new common.Thunk.Evaluable<Boolean>() {
																											@Override
																											public final Boolean eval() {
																												// elseExpr
																												final common.Thunk<Boolean> failA3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																													@Override
																													public final Boolean eval() { return failA2.eval();}
																												});
																												// letExpr
																												return (Boolean)(new common.Thunk<Boolean>(
																													new common.Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															// The declarations of the type in specEnv
																															final common.Thunk<common.ConsCell> typeDcls = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																																// Looks up the nonterminal's name in specEnv, not
																																// env. The result is a list of type declarations,
																																// read lazily when the match below starts.
																																@Override
																																public final ConsCell eval() {
																																	return (ConsCell)(new common.Thunk<ConsCell>(
																																		new common.Thunk.Evaluable<ConsCell>() {
																																			@Override
																																			public final ConsCell eval() {
																																				// Rebinds the name from child 0 just for the lookup
																																				// call.
																																				final common.Thunk<StringCatter> ntName = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
																																					@Override
																																					public final StringCatter eval() { return patternSubnode0.eval();}
																																				});
																																				// specEnv is handed over lazily from this call's
																																				// context, so it is forced only by the lookup
																																				// itself.
																																				return PgetTypeDcl.invoke(originCtx, ntName, context.childAsIsLazy(PisTypeGeneratable.i_specEnv));
																																			}
																																		}
																																	)).eval();
																																}
																															});
																															return (Boolean)(new common.Thunk<Boolean>(
																																new common.Thunk.Evaluable<Boolean>() {
																																	@Override
																																	public final Boolean eval() {
																																		// elseExpr
																																		final common.Thunk<Boolean> failA4 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																			// Taken when specEnv has no declaration for the
																																			// name. The error thunk built inside is never
																																			// evaluated, and control returns failA3, which ends
																																			// in the Arbitrary-instance check.
																																			@Override
																																			public final Boolean eval() { return (Boolean)(new common.Thunk<Boolean>(
																																				new common.Thunk.Evaluable<Boolean>() {
																																					@Override
																																					public final Boolean eval() {
																																						// bindingExpr
																																						final common.Thunk<Boolean> bindingExpr = (new common.Thunk<Boolean>(
																																							new common.Thunk.Evaluable<Boolean>() {
																																								@Override
																																								public final Boolean eval() {
																																									return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:146:4\n")));
																																								}
																																							}
																																						));
																																						// Chain for an undeclared nonterminal: failA3 to
																																						// failA2 to failA1 to failA0 to failOuter. The
																																						// answer then rests on env's Arbitrary instances.
																																						return failA3.eval();}
																																				}
																																			)).eval();}
																																		});
																																		// patternExpr
																																		return new PatternLazy<ConsCell, Boolean>() {
																																			@Override
																																			public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
																																				final ConsCell scrutinee = scrutineeIter;
																																				// Any declaration at all is enough. Neither the head
																																				// nor the tail is examined before the branch answers
																																				// true.
																																				if(!scrutineeIter.nil()) {
																																					// patternPatternList
																																					final common.Thunk<silver.compiler.definition.env.NTypeDclInfo> patternHead = new common.Thunk<NTypeDclInfo>(new common.Thunk.Evaluable<NTypeDclInfo>() {
																																						// Head and tail are bound lazily and never forced
																																						// here, so the declarations' contents are not
																																						// evaluated.
																																						@Override
																																						public final NTypeDclInfo eval() { return (NTypeDclInfo)scrutinee.head();}
																																					});
																																					final common.Thunk<common.ConsCell> patternTail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																																						@Override
																																						public final ConsCell eval() { return scrutinee.tail();}
																																					});
																																					return (Boolean)(new common.Thunk<Boolean>(
																																						new common.Thunk.Evaluable<Boolean>() {
																																							@Override
																																							public final Boolean eval() {
																																								// elseExpr
																																								final common.Thunk<Boolean> failA5 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																									@Override
																																									public final Boolean eval() { return failA4.eval();}
																																								});
																																								return (Boolean)(new common.Thunk<Boolean>(
																																									new common.Thunk.Evaluable<Boolean>() {
																																										@Override
																																										public final Boolean eval() {
																																											// elseExpr
																																											final common.Thunk<Boolean> failA6 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																												@Override
																																												public final Boolean eval() { return failA5.eval();}
																																											});
																																											return (Boolean)(new common.Thunk<Boolean>(
																																												new common.Thunk.Evaluable<Boolean>() {
																																													@Override
																																													public final Boolean eval() {
																																														final common.Thunk<StringCatter> ntName = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
																																															@Override
																																															public final StringCatter eval() { return patternSubnode0.eval();}
																																														});
																																														// A declared nonterminal with no type arguments is
																																														// generatable. For example, a lookup that returns
																																														// one declaration is non-nil and ends here with
																																														// true.
																																														return true;}
																																												}
																																											)).eval();}
																																									}
																																								)).eval();}
																																						}
																																					)).eval();
																																				}
																																				// Empty lookup result falls back through failA4.
																																				return failA4.eval();
																																			} // end eval
																																		}.eval(context, typeDcls.eval());}
																																}
																															)).eval();}
																													}
																												)).eval();}
																										}
																									)).eval();}
																							}
																						)).eval();
																					}
																					// Non-empty argument list falls back to the instance
																					// check.
																					return failA1.eval();
																				} // end eval
																			}.eval(context, patternSubnode1.eval());}
																	}
																)).eval();}
														}
													)).eval();
												}
												// Access Body or Forward for non-terminal
												if(scrutineeNode instanceof PterminalType) {
													// patternPatternList
													final common.Thunk<common.StringCatter> patternSubnode0 = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
														// Child 0 of a terminal type is its name, looked up
														// in specEnv in the same way as in the nonterminal
														// branch.
														@Override
														public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(0);}
													});
													return (Boolean)(new common.Thunk<Boolean>(
														new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																// elseExpr
																final common.Thunk<Boolean> failA0 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																	// Failure continuation for the terminal branch,
																	// leading to the Arbitrary-instance check.
																	@Override
																	public final Boolean eval() { return failOuter.eval();}
																});
																// letExpr
																return (Boolean)(new common.Thunk<Boolean>(
																	new common.Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			// The declarations of the type in specEnv
																			final common.Thunk<common.ConsCell> typeDcls = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																				// Declarations of the terminal's name in specEnv.
																				// The list is built only when the match below forces
																				// it.
																				@Override
																				public final ConsCell eval() {
																					return (ConsCell)(new common.Thunk<ConsCell>(
																						new common.Thunk.Evaluable<ConsCell>() {
																							@Override
																							public final ConsCell eval() {
																								final common.Thunk<StringCatter> ntName = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
																									@Override
																									public final StringCatter eval() { return patternSubnode0.eval();}
																								});
																								// Uses specEnv lazily, exactly as the nonterminal
																								// branch does.
																								return PgetTypeDcl.invoke(originCtx, ntName, context.childAsIsLazy(PisTypeGeneratable.i_specEnv));
																							}
																						}
																					)).eval();
																				}
																			});
																			return (Boolean)(new common.Thunk<Boolean>(
																				new common.Thunk.Evaluable<Boolean>() {
																					@Override
																					public final Boolean eval() {
																						// elseExpr
																						final common.Thunk<Boolean> failA1 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																							// Taken when specEnv has no declaration for the
																							// terminal. The error thunk built inside is never
																							// forced, and control passes to failA0.
																							@Override
																							public final Boolean eval() { return (Boolean)(new common.Thunk<Boolean>(
																								new common.Thunk.Evaluable<Boolean>() {
																									@Override
																									public final Boolean eval() {
																										// bindingExpr
																										final common.Thunk<Boolean> bindingExpr = (new common.Thunk<Boolean>(
																											new common.Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:146:4\n")));
																												}
																											}
																										));
																										// An undeclared terminal goes failA1 to failA0 to
																										// failOuter, so the answer becomes whether env holds
																										// an Arbitrary instance for it.
																										return failA0.eval();}
																								}
																							)).eval();}
																						});
																						// patternExpr
																						return new PatternLazy<ConsCell, Boolean>() {
																							@Override
																							public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
																								final ConsCell scrutinee = scrutineeIter;
																								// Any declaration for the terminal's name makes it
																								// generatable. Its contents are not inspected.
																								if(!scrutineeIter.nil()) {
																									// patternPatternList
																									final common.Thunk<silver.compiler.definition.env.NTypeDclInfo> patternHead = new common.Thunk<NTypeDclInfo>(new common.Thunk.Evaluable<NTypeDclInfo>() {
																										@Override
																										public final NTypeDclInfo eval() { return (NTypeDclInfo)scrutinee.head();}
																									});
																									final common.Thunk<common.ConsCell> patternTail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																										@Override
																										public final ConsCell eval() { return scrutinee.tail();}
																									});
																									return (Boolean)(new common.Thunk<Boolean>(
																										new common.Thunk.Evaluable<Boolean>() {
																											@Override
																											public final Boolean eval() {
																												// elseExpr
																												final common.Thunk<Boolean> failA2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																													@Override
																													public final Boolean eval() { return failA1.eval();}
																												});
																												return (Boolean)(new common.Thunk<Boolean>(
																													new common.Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															// elseExpr
																															final common.Thunk<Boolean> failA3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() { return failA2.eval();}
																															});
																															return (Boolean)(new common.Thunk<Boolean>(
																																new common.Thunk.Evaluable<Boolean>() {
																																	@Override
																																	public final Boolean eval() {
																																		final common.Thunk<StringCatter> ntName = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
																																			@Override
																																			public final StringCatter eval() { return patternSubnode0.eval();}
																																		});
																																		// Example: a terminal whose name yields one
																																		// declaration in specEnv returns true, with no
																																		// instance lookup in env.
																																		return true;}
																																}
																															)).eval();}
																													}
																												)).eval();}
																										}
																									)).eval();
																								}
																								// Empty declaration list goes to the instance check.
																								return failA1.eval();
																							} // end eval
																						}.eval(context, typeDcls.eval());}
																				}
																			)).eval();}
																	}
																)).eval();}
														}
													)).eval();
												}
												// access default.
												if(!scrutineeIter.getNode().hasForward()) {
													// t is not an application, nonterminal or terminal,
													// and nothing is left to forward to. The instance
													// check decides, so a type such as a type variable
													// is generatable only with an Arbitrary instance.
													return failOuter.eval();
												}
												// Moves to the forwarded type and re-runs all three
												// constructor tests on it.
												scrutineeIter = scrutineeIter.forward();
											} // end while
										} // end eval
									}.eval(context, s0.eval());}
							}
						)).eval();
					}
				}
			)).eval();
		} catch(final Throwable t) {
			// Wraps the failure with this function's name so the trace shows which function was
			// evaluating. The cause is kept as the nested throwable.
			throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:isTypeGeneratable", t);
		}
	}


	/**
	 * Generic entry point that unpacks a children array in the order env, specEnv, t. The
	 * annotations array is ignored because the function takes none.
	 */
	public static final class Factory extends common.NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects at least three children. A shorter array throws
			// ArrayIndexOutOfBoundsException, which surfaces before invoke's try block.
			return PisTypeGeneratable.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type representation: a three-argument function applied in turn to Env, Env
			// and Type, with Boolean as the final result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			// Same qualified name as getName, so nodes and factory print alike.
			return "silver:compiler:extension:treegen:isTypeGeneratable";
		}

	}

}
