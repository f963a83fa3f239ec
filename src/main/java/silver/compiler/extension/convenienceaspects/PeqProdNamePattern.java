/*
 * Decides whether two pattern-syntax trees have the same outer shape: both named production
 * applications naming the same production, both variable patterns, or both wildcard patterns. The
 * static invoke builds a PeqProdNamePattern node holding the two arguments lazily and decorates
 * it. It then runs a nested chain of thunks that matches the decorated left child first and, only
 * once the left kind is known, the decorated right child. Each match walks a child's forward chain
 * until a recognized node class turns up or no forward remains. Any Throwable raised during
 * evaluation is rethrown wrapped with the function's qualified name.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PprodAppPattern_named;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.core.Perror;

/**
 * Two-child function node whose children, l and r, are cast to NPattern when demanded. invoke
 * builds an instance only to decorate it, so that each child can be reached as a DecoratedNode.
 */
public final class PeqProdNamePattern extends FunctionNode {
	/**
	 * Index 0 is the left pattern. child_l starts as whatever the caller passed and is overwritten
	 * with the demanded NPattern on first access through getChild_l.
	 */
	public static final int i_l = 0; private Object child_l;

	/**
	 * Index 1 is the right pattern. It is stored and cached the same way as child_l, through
	 * getChild_r.
	 */
	public static final int i_r = 1; private Object child_r;

	/**
	 * The count of local attributes comes from the generated Init registry. It sizes every
	 * per-local table below, so all of them share one index space keyed by local attribute number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_eqProdNamePattern;
	/**
	 * Names of local attributes by index, read by getNameOfLocalAttr. Nothing in this class fills
	 * the entries, so they stay null here.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Table of inherited-attribute equations with one row per child, indexed by i_l or i_r, and
	 * within each row by inherited attribute key. It is returned row by row through
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Decorability flag per local attribute index, read by isLocalDecorable. The flags default to
	 * false.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local attribute equations by local index, returned by getLocal.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Decoration site per local index, returned by getLocalDecSite.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited equations supplied to each local, indexed by local number, returned by
	 * getLocalInheritedAttributes.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = {-1, -1};
	/**
	 * One int per local attribute. Java zero-initializes them, since nothing in this class assigns
	 * any.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The left row gets one slot per inherited attribute that NPattern declares. No slot is
		// filled in this class, so each one stays null here.
		childInheritedAttributes[i_l] = new Lazy[NPattern.num_inh_attrs];
		// The right row is sized the same way as the left, from NPattern.num_inh_attrs.
		childInheritedAttributes[i_r] = new Lazy[NPattern.num_inh_attrs];
	}

	/**
	 * Stores both arguments as given, with no forcing and no type check. The NPattern cast happens
	 * only when a getter demands the child, so a wrong argument type surfaces then as a
	 * ClassCastException.
	 */
	public PeqProdNamePattern(final Object c_l, final Object c_r) {
		super();
		this.child_l = c_l;
		this.child_r = c_r;

	}

	/**
	 * Demands the left child, casts it, stores the result back in child_l and returns it. Later
	 * calls pass the cached NPattern back through Util.demand instead of the original argument.
	 */
	public final NPattern getChild_l() {
		final NPattern result = (NPattern)Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}

	/**
	 * Same caching as getChild_l, applied to the right child and child_r.
	 */
	public final NPattern getChild_r() {
		final NPattern result = (NPattern)Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}


	@Override
	public final String getNameOfChild(final int i) {
		// Maps a child index to its declared name. Any index other than 0 or 1 yields null rather
		// than an exception.
		switch (i) {
		case i_l: return "l";
		case i_r: return "r";
		default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		// Both children are decorable, which invoke relies on when it calls childDecorated on
		// each. Any other index reports false.
		switch (i) {
		case i_l: return true;
		case i_r: return true;
		default: return false;
		}
	}

	@Override
	public final Object getChild(final int i) {
		// Forcing accessor: it goes through the getters, so a call caches the evaluated child,
		// unlike getChildLazy.
		switch (i) {
		case i_l: return this.getChild_l();
		case i_r: return this.getChild_r();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int i) {
		// Returns the stored value without forcing it. Before the first getter call this is the
		// original argument; afterwards it is the cached NPattern.
		switch (i) {
		case i_l: return this.child_l;
		case i_r: return this.child_r;
		default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index falls to the default and returns null.
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must stay in step with i_l, i_r and the switch statements above.
		return 2;
	}

	/**
	 * A plain read into localInheritedAttributes by local index. An index at or above
	 * num_local_attrs throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int inhKey) { return localInheritedAttributes[inhKey]; }

	/**
	 * The argument indexes the two-row childInheritedAttributes table, so it selects a child: 0
	 * for l, 1 for r. Any other value throws.
	 */
	@Override
	public final Lazy[] getChildInheritedAttributes(final int inhKey) { return childInheritedAttributes[inhKey]; }

	/**
	 * This and the accessors that follow are direct array reads keyed by local attribute index.
	 * Java's own bounds check is the only check.
	 */
	@Override
	public final boolean isLocalDecorable(final int inhKey) { return localDecorable[inhKey]; }

	@Override
	public final Lazy getLocal(final int inhKey) { return localAttributes[inhKey]; }

	@Override
	public final Lazy getLocalDecSite(final int inhKey) { return localDecSites[inhKey]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	/**
	 * Qualified function name. The same text appears in the factory's toString and in the wrapped
	 * exception message, so renaming the function means changing all three.
	 */
	@Override
	public final String getName() { return "silver:compiler:extension:convenienceaspects:eqProdNamePattern"; }

	/**
	 * Factory that lets the runtime call this function generically with an argument array. It
	 * produces a Boolean and never reads the annotations.
	 */
	public final static class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first two entries of children are read. A shorter array throws
			// ArrayIndexOutOfBoundsException, and extra entries are ignored.
			return PeqProdNamePattern.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type Pattern -> Pattern -> Boolean. A two-argument function type
			// constructor with no named parameters is applied to Pattern, then Pattern again, then
			// the Boolean result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:eqProdNamePattern";
		}
	}
	/**
	 * Shared factory instance used to call this function through the NodeFactory interface.
	 */
	public final static NodeFactory<Boolean> factory = new Factory();

	/**
	 * Returns true or false by the matching rules below. The arguments stay unevaluated until the
	 * decorated children are actually demanded.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
		// The try covers decoration and the whole thunk chain. Any Throwable raised while forcing
		// children, reading names or casting is rethrown as a TraceException.
		try {
			// Decorating the fresh node gives access to each child as a DecoratedNode through
			// childDecorated. Every thunk below captures this one context.
			final DecoratedNode context = new PeqProdNamePattern(c_l, c_r).decorate(originCtx);
			// Named production patterns match when they name the same production; variable and wildcard
			// patterns match their own kind; a left pattern of any other kind falls through to true.
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				@Override
				public final Boolean eval() {
					// The left child is decorated only when this thunk is forced, which happens
					// when the left PatternLazy is started with matchExprL.eval().
					final Thunk<DecoratedNode> matchExprL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							return context.childDecorated(i_l);
						}
					});
					return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
							// The right child's thunk is built before the left match runs, but it
							// is forced only inside a right-side PatternLazy. So the right child
							// is never decorated when the left pattern is none of the three
							// recognized kinds.
							final Thunk<DecoratedNode> matchExprR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public final DecoratedNode eval() {
									return context.childDecorated(i_r);
								}
							});
							return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									// Fallback for the left match. It is forced when the left
									// pattern's forward chain runs out without reaching a named
									// production, variable or wildcard node.
									final Thunk<Boolean> outerFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													// Error thunk built from a message naming a source
													// position.
													final Thunk<Boolean> failError = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:345:9\n")));
														}
													});
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return failError.eval();
																}
															});
															// Forcing outerFail ends here with the literal true.
															// failError is left unforced on this path, so no
															// error is raised.
															return true;
														}
													}).eval();
												}
											}).eval();
										}
									});
									// Left match: on each node of the forward chain, the kinds are
									// tested in a fixed order, named production, then variable,
									// then wildcard. The first hit returns, and otherwise the loop
									// moves to the forward.
									return new PatternLazy<DecoratedNode, Boolean>() {
										@Override
										public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												// scrutinee is a final copy of the current chain
												// position. Inner anonymous classes capture it,
												// while scrutineeIter itself is reassigned to
												// advance.
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// Left is a named production application, whose six
												// children sit at fixed positions with tokens at 1,
												// 3 and 5. The comparison further down reads only
												// the child at index 0, whose name attribute is the
												// QName name.
												if (scrutineeNode instanceof PprodAppPattern_named) {
													// Deferred handle to the left QName. It is read only
													// if the right side also turns out to be a named
													// production.
													final Thunk<DecoratedNode> pvNameL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return scrutinee.childDecorated(0);
														}
													});
													new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {
														@Override
														public final TLParen_t eval() {
															return (TLParen_t)scrutinee.childAsIs(1);
														}
													});
													new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return scrutinee.childDecorated(2);
														}
													});
													new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
														@Override
														public final TComma_t eval() {
															return (TComma_t)scrutinee.childAsIs(3);
														}
													});
													new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return scrutinee.childDecorated(4);
														}
													});
													new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {
														@Override
														public final TRParen_t eval() {
															return (TRParen_t)scrutinee.childAsIs(5);
														}
													});
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															// prodFail1 to prodFail6 form a chain in which each
															// defers to the one before it, ending at outerFail.
															final Thunk<Boolean> prodFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return outerFail.eval();
																}
															});
															return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	final Thunk<Boolean> prodFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			return prodFail1.eval();
																		}
																	});
																	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			final Thunk<Boolean> prodFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					return prodFail2.eval();
																				}
																			});
																			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					final Thunk<Boolean> prodFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							return prodFail3.eval();
																						}
																					});
																					return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							final Thunk<Boolean> prodFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									return prodFail4.eval();
																								}
																							});
																							return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									final Thunk<Boolean> prodFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											return prodFail5.eval();
																										}
																									});
																									return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											// Fallback when the right pattern is not a named
																											// production; forcing it returns false. So a
																											// named-production left compared against a variable,
																											// a wildcard or any other right pattern is unequal.
																											final Thunk<Boolean> prodRFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	return prodFail6.eval();
																																}
																															});
																															return false;
																														}
																													}).eval();
																												}
																											});
																											// Right match for the named-production case. It
																											// walks the right pattern's forward chain testing
																											// only for PprodAppPattern_named.
																											return new PatternLazy<DecoratedNode, Boolean>() {
																												@Override
																												public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																													while (true) {
																														final DecoratedNode scrutinee = scrutineeIter;
																														final Node scrutineeNode = scrutinee.getNode();
																														// A hit on any node of the right chain, including a
																														// forwarded one, leads to the name comparison.
																														if (scrutineeNode instanceof PprodAppPattern_named) {
																															// Deferred handle to the right QName at child 0.
																															final Thunk<DecoratedNode> pvNameR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																@Override
																																public final DecoratedNode eval() {
																																	return scrutinee.childDecorated(0);
																																}
																															});
																															new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {
																																@Override
																																public final TLParen_t eval() {
																																	return (TLParen_t)scrutinee.childAsIs(1);
																																}
																															});
																															new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																@Override
																																public final DecoratedNode eval() {
																																	return scrutinee.childDecorated(2);
																																}
																															});
																															new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
																																@Override
																																public final TComma_t eval() {
																																	return (TComma_t)scrutinee.childAsIs(3);
																																}
																															});
																															new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																@Override
																																public final DecoratedNode eval() {
																																	return scrutinee.childDecorated(4);
																																}
																															});
																															new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {
																																@Override
																																public final TRParen_t eval() {
																																	return (TRParen_t)scrutinee.childAsIs(5);
																																}
																															});
																															return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	// prodRFail1 to prodRFail5 each defer to the
																																	// previous one and finally to prodRFail.
																																	final Thunk<Boolean> prodRFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																		@Override
																																		public final Boolean eval() {
																																			return prodRFail.eval();
																																		}
																																	});
																																	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																		@Override
																																		public final Boolean eval() {
																																			final Thunk<Boolean> prodRFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																				@Override
																																				public final Boolean eval() {
																																					return prodRFail1.eval();
																																				}
																																			});
																																			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																				@Override
																																				public final Boolean eval() {
																																					final Thunk<Boolean> prodRFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																						@Override
																																						public final Boolean eval() {
																																							return prodRFail2.eval();
																																						}
																																					});
																																					return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																						@Override
																																						public final Boolean eval() {
																																							final Thunk<Boolean> prodRFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																								@Override
																																								public final Boolean eval() {
																																									return prodRFail3.eval();
																																								}
																																							});
																																							return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																								@Override
																																								public final Boolean eval() {
																																									final Thunk<Boolean> prodRFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																										@Override
																																										public final Boolean eval() {
																																											return prodRFail4.eval();
																																										}
																																									});
																																									return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																										@Override
																																										public final Boolean eval() {
																																											new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																												@Override
																																												public final Boolean eval() {
																																													return prodRFail5.eval();
																																												}
																																											});
																																											return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																												@Override
																																												public final Boolean eval() {
																																													final Thunk<DecoratedNode> nameR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																														@Override
																																														public final DecoratedNode eval() {
																																															return pvNameR.eval();
																																														}
																																													});
																																													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																														@Override
																																														public final Boolean eval() {
																																															final Thunk<DecoratedNode> nameL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																																@Override
																																																public final DecoratedNode eval() {
																																																	return pvNameL.eval();
																																																}
																																															});
																																															// Both QNames are asked for their name synthesized
																																															// attribute, a StringCatter, and the two texts are
																																															// compared with String.equals. The match is
																																															// therefore exact and case-sensitive: left f with
																																															// right f gives true, f against F gives false. Java
																																															// evaluates the receiver first, so the right QName
																																															// is decorated before the left.
																																															return ((StringCatter)nameR.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)).toString()
																																																	.equals(((StringCatter)nameL.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)).toString());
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
																																			}).eval();
																																		}
																																	}).eval();
																																}
																															}).eval();
																														}
																														// No forward remains, so no node in the right chain
																														// is a named production. prodRFail then decides,
																														// giving false.
																														if ( !scrutineeIter.getNode().hasForward() ) {  return prodRFail.eval();  }
																														// Move to the forwarded tree and repeat the
																														// named-production test on it.
																														scrutineeIter = scrutineeIter.forward();
																													}
																												}
																											}.eval(context, matchExprR.eval());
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
															}).eval();
														}
													}).eval();
												}
												// Left is a variable pattern. Its child 0 is never
												// read, so any two variable patterns match whatever
												// that child holds.
												if (scrutineeNode instanceof PvarPattern) {
													new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return scrutinee.childDecorated(0);
														}
													});
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															// Chains the variable case back to outerFail.
															final Thunk<Boolean> varFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return outerFail.eval();
																}
															});
															return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	// Right-side fallback for the variable case; forcing
																	// it returns false.
																	final Thunk<Boolean> varRFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							return varFail.eval();
																						}
																					});
																					return false;
																				}
																			}).eval();
																		}
																	});
																	// Walks the right pattern's forward chain testing
																	// only for PvarPattern.
																	return new PatternLazy<DecoratedNode, Boolean>() {
																		@Override
																		public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																			while (true) {
																				final DecoratedNode scrutinee = scrutineeIter;
																				final Node scrutineeNode = scrutinee.getNode();
																				if (scrutineeNode instanceof PvarPattern) {
																					new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																						@Override
																						public final DecoratedNode eval() {
																							return scrutinee.childDecorated(0);
																						}
																					});
																					return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									return varRFail.eval();
																								}
																							});
																							// Both sides are variable patterns, so the result is
																							// true.
																							return true;
																						}
																					}).eval();
																				}
																				// The right chain is exhausted without a variable
																				// pattern, so the result is false. For example, a
																				// variable on the left against a wildcard on the
																				// right ends here.
																				if ( !scrutineeIter.getNode().hasForward() ) {  return varRFail.eval();  }
																				// Advance the right scrutinee to its forward and
																				// repeat the variable test.
																				scrutineeIter = scrutineeIter.forward();
																			}
																		}
																	}.eval(context, matchExprR.eval());
																}
															}).eval();
														}
													}).eval();
												}
												// Left is a wildcard pattern. As with variables,
												// only the node class matters; the underscore token
												// at 0 is not compared.
												if (scrutineeNode instanceof PwildcPattern) {
													new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() {
														@Override
														public final TUnderScore_t eval() {
															return (TUnderScore_t)scrutinee.childAsIs(0);
														}
													});
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															// Chains the wildcard case back to outerFail.
															final Thunk<Boolean> wildcFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return outerFail.eval();
																}
															});
															return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	// Right-side fallback for the wildcard case; forcing
																	// it returns false.
																	final Thunk<Boolean> wildcRFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							return wildcFail.eval();
																						}
																					});
																					return false;
																				}
																			}).eval();
																		}
																	});
																	// Right match for the wildcard case. It follows
																	// forwards until a PwildcPattern appears or no
																	// forward remains.
																	return new PatternLazy<DecoratedNode, Boolean>() {
																		@Override
																		public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																			while (true) {
																				final DecoratedNode scrutinee = scrutineeIter;
																				final Node scrutineeNode = scrutinee.getNode();
																				if (scrutineeNode instanceof PwildcPattern) {
																					new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() {
																						@Override
																						public final TUnderScore_t eval() {
																							return (TUnderScore_t)scrutinee.childAsIs(0);
																						}
																					});
																					return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									return wildcRFail.eval();
																								}
																							});
																							// Both sides are wildcards, so the result is true.
																							return true;
																						}
																					}).eval();
																				}
																				// The right chain is exhausted without a wildcard,
																				// so the result is false. For example, a wildcard on
																				// the left against a named production on the right
																				// yields false here.
																				if ( !scrutineeIter.getNode().hasForward() ) {  return wildcRFail.eval();  }
																				// Advance the right scrutinee to its forward and
																				// repeat the wildcard test.
																				scrutineeIter = scrutineeIter.forward();
																			}
																		}
																	}.eval(context, matchExprR.eval());
																}
															}).eval();
														}
													}).eval();
												}
												// The left chain is exhausted without any of the
												// three kinds, so outerFail decides the result.
												if ( !scrutineeIter.getNode().hasForward() ) {  return outerFail.eval();  }
												// Advance the left scrutinee to its forward. All
												// three class tests then repeat on the forwarded
												// tree, so a left pattern that forwards to a
												// recognized kind is handled like that kind.
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}.eval(context, matchExprL.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		} catch(final Throwable t) {
			// The original Throwable becomes the cause, and the message names this function. That
			// way, a failure raised deep inside the thunk chain is still traced back to this
			// function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:eqProdNamePattern", t);
		}
	}

}
