/*
 * Builds, as a string of Java code, the expression that reaches the decorated node named by a flow
 * vertex, given a block context, a decorated environment and the vertex. The static invoke wraps
 * its three arguments in a node, decorates it, then matches on the decorated vertex child: each
 * vertex kind yields its own text, some of it passed through PwrapThunk, and local vertices also
 * consult the environment. Errors for unmatched or unsupported vertices come from Perror. Factory
 * and the static factory field let the function be called by name with an array of children.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

/**
 * Function node with three children (frame, env, v) and no inherited attributes of its own; its
 * result is always a StringCatter.
 */
public final class PrefAccessLazyTranslation extends FunctionNode {
	/**
	 * Child slot indices; they must match the order used by getChild, getChildLazy and the
	 * Factory's children array.
	 */
	public static final int i_frame = 0;
	public static final int i_env = 1;
	public static final int i_v = 2;

	/**
	 * Local-attribute tables are sized by a count kept in Init, so occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars all share that length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_refAccessLazyTranslation;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; only frame and v get arrays in the static block, so the env slot stays
	 * null because env already arrives decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * -1 for all three children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Inherited-attribute arrays are sized by each child's nonterminal, so attributes supplied
		// here are indexed in the BlockContext and VertexType numbering.
		childInheritedAttributes[i_frame] = new Lazy[NBlockContext.num_inh_attrs];
		childInheritedAttributes[i_v] = new Lazy[NVertexType.num_inh_attrs];
	}

	/**
	 * Each child holds either the raw argument (possibly a thunk) or, after its getter runs once,
	 * the resolved value.
	 */
	private Object child_frame;
	private Object child_env;
	private Object child_v;
	/**
	 * Children are stored as given and not forced here, so a costly or failing argument is only
	 * evaluated when some case reads it.
	 */
	public PrefAccessLazyTranslation(final Object p_frame, final Object p_env, final Object p_v) {
		super();
		child_frame = p_frame;
		child_env = p_env;
		child_v = p_v;
	}
	/**
	 * Resolves the stored frame with Util.demand, casts it and writes it back, so later calls
	 * reuse the resolved value instead of demanding again.
	 */
	public final NBlockContext getChild_frame() {
		final NBlockContext result = (NBlockContext) common.Util.demand(child_frame);
		child_frame = result;
		return result;
	}
	/**
	 * Same demand-and-cache step for env, which must already be a DecoratedNode or the cast
	 * throws.
	 */
	public final DecoratedNode getChild_env() {
		final DecoratedNode result = (DecoratedNode) common.Util.demand(child_env);
		child_env = result;
		return result;
	}
	/**
	 * Same demand-and-cache step for the vertex child.
	 */
	public final silver.compiler.definition.flow.ast.NVertexType getChild_v() {
		final NVertexType result = (NVertexType) common.Util.demand(child_v);
		child_v = result;
		return result;
	}
	/**
	 * Index 0, 1 and 2 return forced children; any other index returns null rather than throwing.
	 */
	public final Object getChild(final int i) {
		switch (i) {
		case 0: return this.getChild_frame();
		case 1: return this.getChild_env();
		case 2: return this.getChild_v();
		default: return null;
		}
	}
	/**
	 * Returns children without forcing them, so callers can pass them on lazily; out-of-range
	 * indices give null.
	 */
	public final Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_frame;
		case 1: return child_env;
		case 2: return child_v;
		default: return null;
		}
	}
	/**
	 * Fixed at three to match the constructor and the child index constants.
	 */
	public final int getNumberOfChildren() {
		return 3;
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * No local has a declaration-site value here, for any index.
	 */
	public final common.Lazy getLocalDecSite(final int i) {
		return null;
	}
	public final common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public final String getName() {
		return "silver:compiler:translation:java:core:refAccessLazyTranslation";
	}

	/**
	 * Entry point: decorates a fresh node over the arguments, runs the vertex match and returns
	 * the produced string; any Throwable is rethrown as a TraceException naming this function.
	 */
	public static common.StringCatter invoke(final OriginContext originCtx, final Object p_frame, final Object p_env, final Object p_v) {
		try {
		// The decorated context is what the match reads children from, so the vertex is decorated
		// through it before matching.
		final DecoratedNode context = (new PrefAccessLazyTranslation(p_frame, p_env, p_v)).decorate(originCtx);
		return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The vertex is decorated as a child of this node; it is only computed when the
				// match loop below starts.
				final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return context.childDecorated(i_v);
					}
				});
				return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Shared failure thunk: reporting "pattern match failed" through Perror
						// happens only if it is evaluated, which the loop does when no case
						// matches and no forward remains.
						final common.Thunk<Object> matchFail = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (common.StringCatter) common.Util.uncheckedCast(Perror.invoke(originCtx,new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:core Expr.sv:161:4\n")));
							}
						});

						// The match runs over a DecoratedNode and returns the string for whichever
						// vertex case applies first.
						return new common.PatternLazy<DecoratedNode,common.StringCatter>(){
							public final common.StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Loops so that a node matching none of the cases can be retried
								// on its forward; each pass tests the cases in the order written.
								while(true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									// Anonymous vertices have no access path here, so this case
									// always ends in a Perror call with a fixed message.
									if (scrutineeNode instanceof PanonVertexType) {
										final common.Thunk<common.StringCatter> pvFName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter) scrutinee.childAsIs(0);
											}
										});
										return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												final common.Thunk<Object> matchFail1 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (common.StringCatter) matchFail.eval();
													}
												});
												return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (common.StringCatter) common.Util.uncheckedCast(Perror.invoke(originCtx,new common.StringCatter("dec site projection shouldn't happen with anon decorate")));
													}
												}).eval();
											}
										}).eval();
									}
									// Forward vertex: the fixed text "context.forward()" is passed
									// to PwrapThunk with the flag true.
									if (scrutineeNode instanceof PforwardVertexType_real) {
										return PwrapThunk.invoke(originCtx,new common.StringCatter("context.forward()"), true);
									}
									// Left-hand-side vertex is the current node itself, so the
									// result is just "context" with no wrapping.
									if (scrutineeNode instanceof PlhsVertexType_real) {
										return new common.StringCatter("context");
									}
									// Local vertex: child 0 is the local's name, which is looked
									// up in the environment to find the index used in the emitted
									// call.
									if (scrutineeNode instanceof PlocalVertexType) {
										final common.Thunk<common.StringCatter> pvFName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter) scrutinee.childAsIs(0);
											}
										});
										return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												final common.Thunk<Object> matchFail2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (common.StringCatter) matchFail.eval();
													}
												});
												return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														final common.Thunk<common.StringCatter> fName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return (common.StringCatter) pvFName.eval();
															}
														});
														return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Declarations found for the local's name in the environment
																final common.Thunk<common.ConsCell> valueDcls = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		// The environment child is passed lazily via
																		// childAsIsLazy(1), so it is only forced if
																		// getValueDcl needs it.
																		return PgetValueDcl.invoke(originCtx, fName,context.childAsIsLazy(1));
																	}
																});
																return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		final common.Thunk<Object> matchFail3 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return (common.StringCatter) common.Util.uncheckedCast(Perror.invoke(originCtx,new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:core Expr.sv:165:6\n")));
																			}
																		});

																		// Matches on the list of declarations: a non-empty
																		// list yields code, an empty one an error.
																		return new common.PatternLazy<common.ConsCell,common.StringCatter>(){
																			public final common.StringCatter eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
																				final common.ConsCell scrutinee = scrutineeIter;
																				// Only the head declaration is used; any further
																				// declarations in the tail are ignored.
																				if (!scrutineeIter.nil()) {
																					final common.Thunk<NValueDclInfo> dcl = new common.Thunk<NValueDclInfo>(new common.Thunk.Evaluable<NValueDclInfo>() {
																						public final NValueDclInfo eval() {
																							return (NValueDclInfo) scrutinee.head();
																						}
																					});
																					final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																						public final common.ConsCell eval() {
																							return scrutinee.tail();
																						}
																					});
																					return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							final common.Thunk<Object> matchFail4 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									return (common.StringCatter) matchFail3.eval();
																								}
																							});
																							return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																										public final Object eval() {
																											final common.Thunk<NValueDclInfo> dclInfo = new common.Thunk<NValueDclInfo>(new common.Thunk.Evaluable<NValueDclInfo>() {
																												public final NValueDclInfo eval() {
																													return (NValueDclInfo) dcl.eval();
																												}
																											});
																											// The head declaration is decorated with this
																											// context and no inherited attributes, and its
																											// attrOccursIndex text is spliced in; an index text
																											// of k gives "context.localDecoratedLazy(k)".
																											return new common.StringCatter(new common.StringCatter("context.localDecoratedLazy("),new common.StringCatter((common.StringCatter) dclInfo.eval().decorate(context,(common.Lazy[]) null).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo),new common.StringCatter(")")));
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																				// No declaration found: the message is built with
																				// the String semigroup append, giving "Couldn't decl
																				// for local " followed by the name, and passed to
																				// Perror.
																				if (scrutinee.nil()) {
																					return (common.StringCatter) common.Util.uncheckedCast(Perror.invoke(originCtx,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("Couldn't decl for local "), fName }, null);
																						}
																					})));
																				}

																				return (common.StringCatter) matchFail3.eval();
																			}
																		}.eval(context, (common.ConsCell) valueDcls.eval());
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// Right-hand-side vertex: child 0 is the signature name of a
									// child of the current production.
									if (scrutineeNode instanceof PrhsVertexType) {
										final common.Thunk<common.StringCatter> pvSigName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter) scrutinee.childAsIs(0);
											}
										});
										return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												final common.Thunk<Object> matchFail5 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (common.StringCatter) matchFail.eval();
													}
												});
												return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														final common.Thunk<common.StringCatter> sigName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return (common.StringCatter) pvSigName.eval();
															}
														});
														// Combines the frame's className with the signature
														// name; className Pfoo and name e give
														// "context.childDecoratedLazy(Pfoo.i_e)". This text
														// is not passed through PwrapThunk.
														return new common.StringCatter(new common.StringCatter("context.childDecoratedLazy("),new common.StringCatter((common.StringCatter) context.childDecorated(i_frame).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext),new common.StringCatter(new common.StringCatter(".i_"),new common.StringCatter(sigName.eval(),new common.StringCatter(")")))));
													}
												}).eval();
											}
										}).eval();
									}
									// Subterm vertex: child 0 is the parent vertex (decorated),
									// child 1 the production name and child 2 the signature name.
									if (scrutineeNode instanceof PsubtermVertexType) {
										final common.Thunk<DecoratedNode> pvParent = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final common.Thunk<common.StringCatter> pvProdName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter) scrutinee.childAsIs(1);
											}
										});
										final common.Thunk<common.StringCatter> pvSigName2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter) scrutinee.childAsIs(2);
											}
										});
										return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												final common.Thunk<Object> matchFail6 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (common.StringCatter) matchFail.eval();
													}
												});
												return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														final common.Thunk<Object> matchFail7 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return (common.StringCatter) matchFail6.eval();
															}
														});
														return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																final common.Thunk<Object> matchFail8 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (common.StringCatter) matchFail7.eval();
																	}
																});
																return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		final common.Thunk<Object> matchFail9 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return (common.StringCatter) matchFail8.eval();
																			}
																		});

																		return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				final common.Thunk<Object> matchFail10 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return (common.StringCatter) matchFail9.eval();
																					}
																				});
																				return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {

																						final common.Thunk<common.StringCatter> sigName2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																							public final common.StringCatter eval() {
																								return (common.StringCatter) pvSigName2.eval();
																							}
																						});
																						return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								final common.Thunk<common.StringCatter> prodName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																									public final common.StringCatter eval() {
																										return (common.StringCatter) pvProdName.eval();
																									}
																								});
																								return (common.StringCatter) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										final common.Thunk<DecoratedNode> parent = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode) pvParent.eval();
																											}
																										});
																										// The whole subterm access is passed to PwrapThunk
																										// with the flag true, like the forward case.
																										return PwrapThunk.invoke(originCtx,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												// Recurses through PrefAccessTranslation on the
																												// undecorated parent, giving it the env lazily and
																												// the frame's lhsNtName in a thunk, then appends
																												// ".childDecorated(" plus PmakeProdName of the
																												// production name, ".i_", the signature name and
																												// ")". For production name p and signature name s
																												// the suffix is ".childDecorated(" +
																												// PmakeProdName(p) + ".i_s)".
																												return new common.StringCatter(PrefAccessTranslation.invoke(originCtx, context.childAsIsLazy(1), null, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext); } }), Thunk.transformUndecorate(parent)),new common.StringCatter(new common.StringCatter(".childDecorated("),new common.StringCatter(PmakeProdName.invoke(originCtx,prodName),new common.StringCatter(new common.StringCatter(".i_"),new common.StringCatter((common.StringCatter) sigName2.eval(),new common.StringCatter(")"))))));
																											}
																										}), true);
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
									// No case matched here; retry on the forwarded tree if there is one
									if (!scrutineeIter.getNode().hasForward()) {
										// No case matched and the node has no forward, so the
										// shared failure thunk ends the match with its Perror
										// report.
										return (common.StringCatter) matchFail.eval();
									}
									// Replaces the scrutinee with its forward and tests the cases
									// again; a long forwarding chain is walked one step per pass.
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, (DecoratedNode) matchExpr.eval());
					}
				}).eval();

			}
		}).eval();
		} catch (Throwable t) {
			// Wraps any failure, including Perror results and cast errors, with this function's
			// full name so the trace shows where it came from.
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:refAccessLazyTranslation", t);
		}
	}
	/**
	 * Factory that exposes the function for calls by name, taking children by position.
	 */
	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * Children must be in frame, env, v order; named arguments are ignored.
		 */
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrefAccessLazyTranslation.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Type is a three-argument function from BlockContext, a decorated Env and VertexType
			// to String, built by applying the function type to each argument type in turn and
			// then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:translation:java:core:refAccessLazyTranslation";
		}
	}
	/**
	 * Single shared factory instance; it holds no state, so one instance serves every call.
	 */
	public static final NodeFactory<common.StringCatter> factory = new Factory();
}
