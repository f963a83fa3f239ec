/*
 * Builds a lazy MaybeT-over-IO action that loads the compiled interface of one library grammar.
 * The action locates the grammar's jar among the given library paths and prints where it was
 * found. It then reads the "Silver.svi" entry under the grammar's path inside that jar,
 * deserializes it as InterfaceItems, and returns an interfaceRootSpec that carries the items and
 * the jar path. `invoke` decorates a node of this class so that the nested thunks can reach both
 * children and the gramPath local through the shared `context`. A failed deserialization prints
 * the error and exits with code 3. A non-empty interfaceErrors list prints those errors and exits
 * with code 4.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NInterfaceItems;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Bind_silver_core_MaybeT_a0;
import silver.core.Isilver_core_MonadTrans_silver_core_MaybeT;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.NMaybeT;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pexit;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PreadBinaryJarEntry;
import silver.core.Pright;
import silver.reflect.PdeserializeBytes;

public final class PcompileLibrary extends FunctionNode {

	/**
	 * Child index of the grammar name, matching the numbers used by getChild, getChildLazy and
	 * childAsIsLazy.
	 */
	public static final int i_grammarName = 0;
	/**
	 * Child index of the library path list; `invoke` passes this child to the jar lookup as
	 * childAsIsLazy(1).
	 */
	public static final int i_libs = 1;
	/**
	 * Local attribute count comes from Init and sizes every per-local array below, so all of them
	 * share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileLibrary;
	/**
	 * These static tables are shared by every instance and read directly by the getters below,
	 * with no copying or bounds check. An index of num_local_attrs or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds one entry per child, both -1, matching the two children reported by
	 * getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unforced thunk or the forced StringCatter; the getter below replaces the
	 * thunk with its value on first use.
	 */
	private Object child_grammarName;
	/** StringCatter */
	public final StringCatter getChild_grammarName() {
		// Reads the field into a local once, so the type test and the returned value see the same
		// object. If the field already holds a StringCatter, it is returned as is; otherwise it is
		// demanded, cached and returned. Later calls therefore skip evaluation.
		Object tmp = child_grammarName;
		if (!(tmp instanceof StringCatter)) {
			StringCatter result = (StringCatter)Util.demand(tmp);
			child_grammarName = result;
			return result;
		} else {
			return (StringCatter)tmp;
		}
	}
	/**
	 * Same lazy-then-cached scheme as child_grammarName, but for the ConsCell list of library
	 * paths.
	 */
	private Object child_libs;
	/** ConsCell */
	public final ConsCell getChild_libs() {
		Object tmp = child_libs;
		if (!(tmp instanceof ConsCell)) {
			ConsCell result = (ConsCell)Util.demand(tmp);
			child_libs = result;
			return result;
		} else {
			return (ConsCell)tmp;
		}
	}

	public PcompileLibrary(Object child_grammarName, Object child_libs) {
		this.child_grammarName = child_grammarName;
		this.child_libs = child_libs;
	}

	/**
	 * Names follow the child indices 0 and 1; any other index yields null rather than throwing.
	 */
	@Override
	public String getNameOfChild(int i) {
		switch (i) {
		case 0: return "grammarName";
		case 1: return "libs";
		default: return null;
		}
	}

	/**
	 * Neither child is a decorable node (a string and a list), so every index, including an
	 * out-of-range one, reports false.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch (i) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch (i) {
		case 0: return getChild_grammarName();
		case 1: return getChild_libs();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it. After the typed getter has run once, this is
	 * already the forced value instead of the original thunk.
	 */
	@Override
	public Object getChildLazy(int i) {
		switch (i) {
		case 0: return child_grammarName;
		case 1: return child_libs;
		default: return null;
		}
	}

	/**
	 * No child is decorable, so no child has a decoration site and every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int i) {
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	@Override
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	@Override
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:driver:compileLibrary";
	}

	public static NMaybeT invoke(final OriginContext originCtx, Object child_grammarName, Object child_libs) {
		try {
			// Decorating a fresh node gives the nested closures a `context` through which they
			// read the gramPath local and the children lazily. Every thunk below captures this one
			// context, so each child is forced at most once.
			final DecoratedNode context = new PcompileLibrary(child_grammarName, child_libs).decorate(originCtx);
			// The bind for MaybeT over IO takes the jar-lookup action as its first argument and
			// the lambda below as its continuation. That lambda receives the found jar path in
			// jarPathArgs[0].
			return (NMaybeT)((NodeFactory)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					// Looks up the jar for the grammar's path (the gramPath local) among the
					// library paths in child 1.
					return PfindGrammarJarLocation.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileLibrary_sv_6_8_gramPath__ON__silver_compiler_driver_compileLibrary), context.childAsIsLazy(1));
				}
			}), new NodeFactory<NMaybeT>() {

				public final NMaybeT invoke(final OriginContext originCtx, final Object[] jarPathArgs, final Object[] namedArgs) {
					// applySecond sequences two MaybeT actions: first the printed notice, then the
					// read-and-deserialize step. The value of the second action becomes the
					// result.
					return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							// lift turns the plain IO eprintln action into a MaybeT action, so it
							// can be sequenced with the other MaybeT steps.
							return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

								public final Object eval() {
									return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

										public final Object eval() {
											// The nested appends build, for grammar "a:b" found at
											// "/lib/x.jar", the text "Found a:b\n\t[/lib/x.jar]".
											return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Found "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {

														public final Object eval() {
															return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\t["), new Thunk<Object>(new Thunk.Evaluable<Object>() {

																public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

																		public final Object eval() {
																			// jarPathArgs[0] is the jar path handed to this
																			// continuation by bind; demandIndex forces it if it
																			// is still a thunk.
																			return Util.demandIndex(jarPathArgs, 0);
																		}
																	}), new StringCatter("]")}, null);
																}
															})}, null);
														}
													})}, null);
												}
											})}, null);
										}
									}));
								}
							})}, null);
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

								public final Object eval() {
									// Reads the entry from the jar at the found path, lifted into
									// MaybeT. The entry name is gramPath followed directly by
									// "Silver.svi". No separator is inserted, so a gramPath of
									// "a/b/" gives "a/b/Silver.svi".
									return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new PreadBinaryJarEntry(false, new Thunk(new Thunk.Evaluable<Object>() {

										public final Object eval() {
											return Util.demandIndex(jarPathArgs, 0);
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {

										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_driver_CompileLibrary_sv_6_8_gramPath__ON__silver_compiler_driver_compileLibrary), new StringCatter("Silver.svi")}, null);
										}
									}))}, null);
								}
							}), new NodeFactory<NMaybeT>() {

								// bytesArgs[0] holds the ByteArray read from the jar entry;
								// everything below is built as nested thunks and forced
								// immediately with eval().
								public final NMaybeT invoke(final OriginContext originCtx, final Object[] bytesArgs, final Object[] namedArgs) {
									return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

										public final NMaybeT eval() {
											// Deserializes the bytes against the InterfaceItems
											// type rep. The result is an Either: Left carries an
											// error message and Right carries the items.
											final Thunk<NEither> deserialized = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {

												public final NEither eval() {
													return PdeserializeBytes.invoke(originCtx, new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), new Thunk<Object>(new Thunk.Evaluable<Object>() {

														public final Object eval() {
															return Util.demandIndex(bytesArgs, 0);
														}
													}));
												}
											});
											return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

												public final NMaybeT eval() {
													final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {

														public final NEither eval() {
															return (NEither)deserialized.eval();
														}
													});
													return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

														public final NMaybeT eval() {
															// Raises a runtime error for a scrutinee that is
															// neither Left nor Right; only the final else branch
															// forces it.
															final Thunk<NMaybeT> matchFail = new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

																public final NMaybeT eval() {
																	return (NMaybeT)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:CompileLibrary.sv:20:4\n")));
																}
															});
															// Left: report the deserialization error and exit; Right: check the interface and build the root spec.
															return new PatternLazy<NEither, NMaybeT>() {

																// Dispatches on the Either constructor with
																// instanceof tests, in the order Left, then Right,
																// then the fallback.
																public final NMaybeT eval(final DecoratedNode context, final NEither scrutineeIter) {
																	final NEither scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof Pleft) {
																		// The Left payload is the deserialization error
																		// text, extracted lazily so it is only computed if
																		// the message is printed.
																		final Thunk<StringCatter> msg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

																			public final StringCatter eval() {
																				return (StringCatter)Util.uncheckedCast(((Pleft)scrutineeNode).getChild_value());
																			}
																		});
																		return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

																			public final NMaybeT eval() {
																				new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

																					public final NMaybeT eval() {
																						return (NMaybeT)matchFail.eval();
																					}
																				});
																				return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

																					public final NMaybeT eval() {
																						final Thunk<StringCatter> errMsg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

																							public final StringCatter eval() {
																								return (StringCatter)msg.eval();
																							}
																						});
																						// Prints the error block and then exits with status
																						// 3, sequenced in IO by applySecond and lifted into
																						// MaybeT as the result of this branch.
																						return (NMaybeT)new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

																							public final Object eval() {
																								return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<Object>(new Thunk.Evaluable<Object>() {

																									public final Object eval() {
																										return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

																											public final Object eval() {
																												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\tFailed to deserialize interface file!\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {

																													public final Object eval() {
																														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{errMsg, new Thunk<Object>(new Thunk.Evaluable<Object>() {

																															public final Object eval() {
																																// Completes the message as "\n\tEnsure the library
																																// jar file <path> is up to date." by chaining
																																// StringCatter pieces rather than calling append.
																																return new StringCatter(new StringCatter("\n\tEnsure the library jar file "), new StringCatter((StringCatter)Util.demandIndex(jarPathArgs, 0), new StringCatter(" is up to date.")));
																															}
																														})}, null);
																													}
																												})}, null);
																											}
																										}));
																									}
																								}), new Pexit(false, Integer.valueOf(3))));
																							}
																						})}, null);
																					}
																				}).eval();
																			}
																		}).eval();
																	} else {
																		if (scrutineeNode instanceof Pright) {
																			// The Right payload is the deserialized
																			// InterfaceItems; the Right branch reaches it
																			// through a thunk and through the per-branch
																			// itemsCopy thunks.
																			final Thunk<NInterfaceItems> items = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() {

																				public final NInterfaceItems eval() {
																					return (NInterfaceItems)Util.uncheckedCast(((Pright)scrutineeNode).getChild_value());
																				}
																			});
																			return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

																				public final NMaybeT eval() {
																					new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

																						public final NMaybeT eval() {
																							return (NMaybeT)matchFail.eval();
																						}
																					});
																					// The test is true when interfaceErrors is not
																					// empty. The items are decorated against this node's
																					// context with no inherited attributes so that the
																					// synthesized interfaceErrors list can be read.
																					return ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

																						public final Boolean eval() {
																							final Thunk<NInterfaceItems> itemsCopy = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() {

																								public final NInterfaceItems eval() {
																									return (NInterfaceItems)items.eval();
																								}
																							});
																							return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

																								public final Object eval() {
																									return ((Decorable)itemsCopy.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
																								}
																							}));
																						}
																					}).eval()).booleanValue() ? (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

																						public final NMaybeT eval() {
																							final Thunk<NInterfaceItems> itemsCopy = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() {

																								public final NInterfaceItems eval() {
																									return (NInterfaceItems)items.eval();
																								}
																							});
																							// Error branch: prints every interface error and
																							// then exits with status 4. The items are decorated
																							// again here, separately from the test above.
																							return (NMaybeT)new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

																								public final Object eval() {
																									return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<Object>(new Thunk.Evaluable<Object>() {

																										public final Object eval() {
																											return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

																												public final Object eval() {
																													return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\tErrors unpacking interface file:\n  "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

																														public final Object eval() {
																															return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

																																public final Object eval() {
																																	// Joins the error strings with a newline and two
																																	// spaces, so errors ["x","y"] print as "x\n  y"
																																	// after the header.
																																	return Pimplode.invoke(originCtx, new StringCatter("\n  "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

																																		public final Object eval() {
																																			return ((Decorable)itemsCopy.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
																																		}
																																	}));
																																}
																															}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

																																public final Object eval() {
																																	return new StringCatter(new StringCatter("\n\tEnsure the library jar file "), new StringCatter((StringCatter)Util.demandIndex(jarPathArgs, 0), new StringCatter(" is up to date.")));
																																}
																															})}, null);
																														}
																													})}, null);
																												}
																											}));
																										}
																									}), new Pexit(false, Integer.valueOf(4))));
																								}
																							})}, null);
																						}
																					}).eval() : (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {

																						public final NMaybeT eval() {
																							final Thunk<NInterfaceItems> itemsCopy = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() {

																								public final NInterfaceItems eval() {
																									return (NInterfaceItems)items.eval();
																								}
																							});
																							// Success branch: `pure` wraps an interfaceRootSpec
																							// built from the items, `nothing` as its second
																							// argument and `just` the jar path as its third.
																							return (NMaybeT)((NodeFactory)Util.uncheckedCast(new Isilver_core_Applicative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[]{new PinterfaceRootSpec(false, itemsCopy, Pnothing.singleton, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {

																								public final Object eval() {
																									return Util.demandIndex(jarPathArgs, 0);
																								}
																							})))}, null);
																						}
																					}).eval();
																				}
																			}).eval();
																		} else {
																			// Reached only if the Either value is neither Left
																			// nor Right; forcing matchFail raises the
																			// pattern-match error.
																			return (NMaybeT)matchFail.eval();
																		}
																	}
																}

															}.eval(context, (NEither)matchExpr.eval());
														}
													}).eval();
												}
											}).eval();
										}
									}).eval();
								}

								// Runtime type of the inner lambda: ByteArray to MaybeT IO
								// RootSpec.
								public final TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:ByteArray")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
								}

								public final String toString() {
									return "lambda at silver:compiler:driver:CompileLibrary.sv:14:4";
								}
							}}, null);
						}
					})));
				}

				// Runtime type of the outer lambda: the jar path String to MaybeT IO RootSpec.
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
				}

				public final String toString() {
					return "lambda at silver:compiler:driver:CompileLibrary.sv:10:4";
				}
			}}, null);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:compileLibrary", t);
		}
	}

	/**
	 * Shared factory that lets this function be called as a first-class value through the
	 * NodeFactory interface.
	 */
	public static final NodeFactory<NMaybeT> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybeT> {
		public Factory() {}
		/**
		 * Positional children map in order to grammarName and libs; named arguments are not used.
		 */
		public final NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcompileLibrary.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Declared type: a String and a list of String mapped to MaybeT IO RootSpec, with two
		 * positional parameters and no named ones.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
		}
		public final String toString() {
			return "silver:compiler:driver:compileLibrary";
		}
	}
}
