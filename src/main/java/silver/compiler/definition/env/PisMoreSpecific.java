/*
 * Computes a Boolean relation between two Type trees: false when both are PvarType, true when only
 * the second is PvarType, and for two PappType or two PdecoratedType nodes it recurses on their
 * corresponding children, answering true when some child pair holds forward and no child pair
 * holds backward; every other pair gives false. The static invoke wraps both arguments in a
 * PisMoreSpecific node, decorates it, and runs a chain of lazy pattern matches over the decorated
 * children. Each failed match forces the next fallback thunk, ending in a catch-all false.
 * Matching follows forwarding, so a node that forwards to one of the tested productions is treated
 * as that production. Factory exposes the same call through the NodeFactory interface, with the
 * arguments passed in an array.
 */
package silver.compiler.definition.env;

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

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PvarType;
import silver.core.Perror;

/**
 * Node form of the function: instances carry the two arguments so that invoke can decorate them
 * and read them back as decorated children 0 and 1.
 */
public final class PisMoreSpecific extends FunctionNode {
	/**
	 * Child positions used by getChild and childDecorated: a is 0 and b is 1, and invoke reads the
	 * arguments back through these positions.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	

	/**
	 * The local attribute count comes from the Init registry, and every per-local table below is
	 * sized by it, so a key passed to getLocal or the other local accessors must be below this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_isMoreSpecific;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the static block gives each row one slot per inherited attribute of Type,
	 * all left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Rows are sized by NType.num_inh_attrs, so an inherited-attribute key of Type indexes
		// directly into a child's row.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}


	/**
	 * Arguments are stored as given and may still be unevaluated; they are forced only when a
	 * getter demands them.
	 */
	public PisMoreSpecific(final Object a, final Object b) {
		super();
		this.childA = a;
		this.childB = b;
	}

	// Child access
	private Object childA;
	/**
	 * Forces the stored value with Util.demand and writes the result back into childA, so a later
	 * call returns the cached NType without demanding again; a value that is not an NType fails
	 * the cast here.
	 */
	public final NType getChild_a() {
		NType undecChildA_tmp = (NType) Util.demand(childA);
		childA = undecChildA_tmp;
		return undecChildA_tmp;
	}

	private Object childB;
	/**
	 * Same demand-and-cache step as getChild_a, applied to the second argument.
	 */
	public final NType getChild_b() {
		NType undecChildB_tmp = (NType) Util.demand(childB);
		childB = undecChildB_tmp;
		return undecChildB_tmp;
	}

	@Override public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "a";
			case 1: return "b";
			default: return null;
		}
	}

	/**
	 * Both children are decorable, which lets invoke call childDecorated on them; an out-of-range
	 * index answers false.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Returns the forced argument and caches it as a side effect, whereas getChildLazy returns the
	 * field untouched and can hand back an unevaluated value if no getter has run yet.
	 */
	@Override public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_a();
			case 1: return getChild_b();
			default: return null;
		}
	}

	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return childA;
			case 1: return childB;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}


	@Override public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * These accessors index the static tables directly, so all instances share them, and a key
	 * outside the table bounds throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Full name of this node; the same string appears in the TraceException message and in
	 * Factory.toString.
	 */
	@Override
	public String getName() {
		return "silver:compiler:definition:env:isMoreSpecific";
	}

	/**
	 * Evaluates the relation for a and b, which may be thunks. Cases are tried in a fixed order.
	 * If both are PvarType, the result is false. Otherwise, if b is PvarType, the result is true.
	 * Otherwise, matching PappType pairs or matching PdecoratedType pairs recurse on their two
	 * children. Anything else gives false. Because of this order, a PvarType a against a non-var b
	 * gives false, while a non-var a against a PvarType b gives true. Any throwable raised during
	 * evaluation, including one from a nested recursive call, is wrapped in a TraceException that
	 * names this function.
	 */
	@SuppressWarnings("unchecked")
	public static Boolean invoke(final OriginContext originCtx, final Object a, final Object b) {
		try {
			// Decorating a fresh node makes both arguments available as decorated children; every
			// nested thunk and pattern below reads from this one context.
			final DecoratedNode context = (DecoratedNode)(new PisMoreSpecific(a, b)).decorate(originCtx);
			Thunk matchExpr1;
	
			// Lazy handle on the decorated first argument; it is only forced when a pattern first
			// inspects a.
			matchExpr1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
				@Override
				public final DecoratedNode eval() {
					return (DecoratedNode)context.childDecorated(0);
				}
			}
			));
	
			// This outer thunk is evaluated at once at the end, so invoke returns a plain Boolean
			// rather than a lazy value.
			return (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				@Override
				public final Boolean eval() {
					Thunk matchExpr2;
	
					// Lazy handle on the decorated second argument, shared by every pattern that
					// inspects b.
					matchExpr2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							return (DecoratedNode)context.childDecorated(1);
						}
					}
					));
	
					return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
							// fail1 holds every case after the first one. It is forced only when
							// the both-PvarType pattern below does not match, and it tries the
							// b-is-PvarType case before falling to fail2.
							final Thunk fail1;
							fail1 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									Thunk fail2;
	
									// fail2 holds the structural cases, which are reached when b
									// is not PvarType. It matches a against PappType and then
									// PdecoratedType, and falls to fail3 otherwise.
									fail2 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											Thunk fail3;
	
											// fail3 is the catch-all and answers false for any
											// pair the earlier patterns rejected, such as a
											// PappType against a PdecoratedType, or two nodes
											// whose productions are none of the three tested here.
											fail3 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													Thunk fail4;
	
													// fail4 reports a pattern-match failure through
													// Perror when it is forced.
													fail4 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Context.sv:252:4\n")));
														}
													}
													));
	
													return (Boolean)(((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return (Boolean)fail4.eval();
																}
															}
															);
															return false;
														}
													}
													))).eval());
												}
											}
											));
	
											// Matches a against PappType, then PdecoratedType;
											// each branch then requires b to be the same
											// production, and a mismatch on b unwinds through
											// fail7, fail6 and fail5, or through fail14, fail13
											// and fail12, to fail3.
											return (new PatternLazy<DecoratedNode, Boolean>() {
												public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
													// The loop retries the test on successive forwards
													// of the scrutinee, so a node that forwards to a
													// tested production is matched as that production.
													// When nothing matches and the node has no forward,
													// the fallback thunk is forced instead.
													while (true) {
														final DecoratedNode scrutinee = scrutineeIter;
														final Node scrutineeNode = scrutinee.getNode();
														// For PappType, child 0 and child 1 become the two
														// parts compared recursively, named c1 and a1 here.
														if (scrutineeNode instanceof PappType) {
															Thunk pappC1;
	
															// These thunks only defer access to the children;
															// the children are decorated on demand when the
															// recursive calls below read them.
															pappC1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return (DecoratedNode)scrutinee.childDecorated(0);
																}
															}
															));
	
															Thunk pappA1;
	
															pappA1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return (DecoratedNode)scrutinee.childDecorated(1);
																}
															}
															));
	
															// fail5 leads back to fail3, so a PappType a paired
															// with a b that is not PappType gives false without
															// trying the PdecoratedType case for a.
															return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	final Thunk fail5;
																	fail5 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			return (Boolean)fail3.eval();
																		}
																	}
																	));
	
																	return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			Thunk fail6;
	
																			fail6 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					return (Boolean)fail5.eval();
																				}
																			}
																			));
	
																			return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					Thunk fail7;
	
																					fail7 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							return (Boolean)fail6.eval();
																						}
																					}
																					));
	
																					// Second match: b must also be PappType, possibly
																					// through forwarding, before the recursive
																					// comparison runs.
																					return (new PatternLazy<DecoratedNode, Boolean>() {
																						public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																							while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.getNode();
																								if (scrutineeNode instanceof PappType) {
																									Thunk pappC2;
	
																									pappC2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																										@Override
																										public final DecoratedNode eval() {
																											return (DecoratedNode)scrutinee.childDecorated(0);
																										}
																									}
																									));
	
																									Thunk pappA2;
	
																									pappA2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																										@Override
																										public final DecoratedNode eval() {
																											return (DecoratedNode)scrutinee.childDecorated(1);
																										}
																									}
																									));
	
																									return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											Thunk fail8;
	
																											fail8 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													return (Boolean)fail7.eval();
																												}
																											}
																											));
	
																											return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															return (Boolean)fail8.eval();
																														}
																													}
																													);
																													return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															Thunk DecNt_a2;
	
																															DecNt_a2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																@Override
																																public final DecoratedNode eval() {
																																	return (DecoratedNode)pappA2.eval();
																																}
																															}
																															));
	
																															return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	Thunk DecNt_c2;
	
																																	DecNt_c2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																		@Override
																																		public final DecoratedNode eval() {
																																			return (DecoratedNode)pappC2.eval();
																																		}
																																	}
																																	));
	
																																	return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																		@Override
																																		public final Boolean eval() {
																																			Thunk DecNt_a1;
	
																																			DecNt_a1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																				@Override
																																				public final DecoratedNode eval() {
																																					return (DecoratedNode)pappA1.eval();
																																				}
																																			}
																																			));
	
																																			return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																				@Override
																																				public final Boolean eval() {
																																					Thunk DecNt_c1;
	
																																					DecNt_c1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																						@Override
																																						public final DecoratedNode eval() {
																																							return (DecoratedNode)pappC1.eval();
																																						}
																																					}
																																					));
	
																																					// With m standing for this function, the evaluation
																																					// order follows Java short-circuiting. m(c1,c2) runs
																																					// first, and m(a1,a2) runs only if it is false. Then
																																					// m(c2,c1) and m(a2,a1) must both be false. Example:
																																					// a = app(K, x) and b = app(K, v), where K matches
																																					// none of the three productions, x is not PvarType
																																					// and v is PvarType. m(K,K) is false via the
																																					// catch-all. m(x,v) is true. m(K,K) is false again.
																																					// m(v,x) is false, because x is not PvarType and v
																																					// is not PappType. So the result is true.
																																					return (Boolean)(((((((Boolean)(PisMoreSpecific.invoke(originCtx, Thunk.transformUndecorate(DecNt_c1,originCtx), Thunk.transformUndecorate(DecNt_c2,originCtx)))) || ((Boolean)(PisMoreSpecific.invoke(originCtx, Thunk.transformUndecorate(DecNt_a1,originCtx), Thunk.transformUndecorate(DecNt_a2,originCtx)))))) && (!(Boolean)(PisMoreSpecific.invoke(originCtx, Thunk.transformUndecorate(DecNt_c2,originCtx), Thunk.transformUndecorate(DecNt_c1,originCtx)))))) && (!(Boolean)(PisMoreSpecific.invoke(originCtx, Thunk.transformUndecorate(DecNt_a2,originCtx), Thunk.transformUndecorate(DecNt_a1,originCtx)))));
																																				}
																																			}
																																			)).eval());
																																		}
																																	}
																																	)).eval());
																																}
																															}
																															)).eval());
																														}
																													}
																													)).eval());
																												}
																											}
																											)).eval());
																										}
																									}
																									)).eval());
																								}
	
																								// b ran out of forwards without reaching PappType,
																								// so the answer comes from fail7 and ends at the
																								// catch-all false.
																								if (!(scrutineeIter.getNode().hasForward())) {
																									return (Boolean)fail7.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																							}
																						}
																					}
																					.eval(context, (DecoratedNode)(matchExpr2.eval())));
																				}
																			}
																			)).eval());
																		}
																	}
																	)).eval());
																}
															}
															)).eval());
														}
	
														// For PdecoratedType, children 0 and 1 are compared
														// pairwise exactly as in the PappType case, named t
														// and i here.
														if (scrutineeNode instanceof PdecoratedType) {
															Thunk decT1;
	
															decT1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return (DecoratedNode)scrutinee.childDecorated(0);
																}
															}
															));
	
															Thunk decI1;
	
															decI1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return (DecoratedNode)scrutinee.childDecorated(1);
																}
															}
															));
	
															return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	// fail12 mirrors fail5: once a is PdecoratedType, a
																	// b of any other production goes straight to the
																	// catch-all.
																	final Thunk fail12;
	
																	fail12 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			return (Boolean)fail3.eval();
																		}
																	}
																	));
	
																	return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			Thunk fail13;
	
																			fail13 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					return (Boolean)fail12.eval();
																				}
																			}
																			));
	
																			return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					Thunk fail14;
	
																					fail14 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							return (Boolean)fail13.eval();
																						}
																					}
																					));
	
																					// b must be PdecoratedType too; otherwise fail14
																					// chains back through fail13 and fail12 to fail3.
																					return (new PatternLazy<DecoratedNode, Boolean>() {
																						public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																							while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.getNode();
																								if (scrutineeNode instanceof PdecoratedType) {
																									Thunk decT2;
	
																									decT2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																										@Override
																										public final DecoratedNode eval() {
																											return (DecoratedNode)scrutinee.childDecorated(0);
																										}
																									}
																									));
	
																									Thunk decI2;
	
																									decI2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																										@Override
																										public final DecoratedNode eval() {
																											return (DecoratedNode)scrutinee.childDecorated(1);
																										}
																									}
																									));
	
																									return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											Thunk fail15;
	
																											fail15 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													return (Boolean)fail14.eval();
																												}
																											}
																											));
	
																											return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															return (Boolean)fail15.eval();
																														}
																													}
																													);
																													return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															Thunk DecNt_i2;
	
																															DecNt_i2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																@Override
																																public final DecoratedNode eval() {
																																	return (DecoratedNode)decI2.eval();
																																}
																															}
																															));
	
																															return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	Thunk DecNt_t2;
	
																																	DecNt_t2 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																		@Override
																																		public final DecoratedNode eval() {
																																			return (DecoratedNode)decT2.eval();
																																		}
																																	}
																																	));
	
																																	return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																		@Override
																																		public final Boolean eval() {
																																			Thunk DecNt_i1;
	
																																			DecNt_i1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																				@Override
																																				public final DecoratedNode eval() {
																																					return (DecoratedNode)decI1.eval();
																																				}
																																			}
																																			));
	
																																			return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																				@Override
																																				public final Boolean eval() {
																																					Thunk DecNt_t1;
	
																																					DecNt_t1 = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																						@Override
																																						public final DecoratedNode eval() {
																																							return (DecoratedNode)decT1.eval();
																																						}
																																					}
																																					));
	
																																					// Same formula as the PappType case, applied to the
																																					// t and i children: (m(t1,t2) || m(i1,i2)) &&
																																					// !m(t2,t1) && !m(i2,i1). If neither pair holds in
																																					// either direction, for example when both pairs fall
																																					// to the catch-all, the first disjunction is false
																																					// and so is the result.
																																					return (Boolean)(((((((Boolean)(PisMoreSpecific.invoke(originCtx, Thunk.transformUndecorate(DecNt_t1,originCtx), Thunk.transformUndecorate(DecNt_t2,originCtx)))) || ((Boolean)(PisMoreSpecific.invoke(originCtx, Thunk.transformUndecorate(DecNt_i1,originCtx), Thunk.transformUndecorate(DecNt_i2,originCtx)))))) && (!(Boolean)(PisMoreSpecific.invoke(originCtx, Thunk.transformUndecorate(DecNt_t2,originCtx), Thunk.transformUndecorate(DecNt_t1,originCtx)))))) && (!(Boolean)(PisMoreSpecific.invoke(originCtx, Thunk.transformUndecorate(DecNt_i2,originCtx), Thunk.transformUndecorate(DecNt_i1,originCtx)))));
																																				}
																																			}
																																			)).eval());
																																		}
																																	}
																																	)).eval());
																																}
																															}
																															)).eval());
																														}
																													}
																													)).eval());
																												}
																											}
																											)).eval());
																										}
																									}
																									)).eval());
																								}
	
																								// b is not PdecoratedType even after following its
																								// forwards, so the result is false via fail14.
																								if (!(scrutineeIter.getNode().hasForward())) {
																									return (Boolean)fail14.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																							}
																						}
																					}
																					.eval(context, (DecoratedNode)(matchExpr2.eval())));
																				}
																			}
																			)).eval());
																		}
																	}
																	)).eval());
																}
															}
															)).eval());
														}
	
														// a matched neither structural production and has no
														// further forward, so the catch-all fail3 gives
														// false.
														if (!(scrutineeIter.getNode().hasForward())) {
															return (Boolean)fail3.eval();
														}
														scrutineeIter = scrutineeIter.forward();
													}
												}
											}
											.eval(context, (DecoratedNode)(matchExpr1.eval())));
										}
									}
									));
	
									// Second argument is a type variable: always more specific
									return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											final Thunk fail9;
	
											// fail9 leads on to the structural cases when b is not
											// PvarType.
											fail9 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													return (Boolean)fail2.eval();
												}
											}
											));
	
											return (new PatternLazy<DecoratedNode, Boolean>() {
												public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
													while (true) {
														final DecoratedNode scrutinee = scrutineeIter;
														final Node scrutineeNode = scrutinee.getNode();
														// Only the production is tested here; the PvarType
														// child itself does not affect the answer.
														if (scrutineeNode instanceof PvarType) {
															Thunk _wildcard_vt2;
	
															_wildcard_vt2 = (new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																@Override
																public final NTyVar eval() {
																	return (NTyVar)scrutinee.childAsIs(0);
																}
															}
															));
	
															return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			return (Boolean)fail9.eval();
																		}
																	}
																	);
																	// This branch runs only after the both-PvarType case
																	// failed, so reaching it with b as PvarType means a
																	// is not PvarType.
																	return true;
																}
															}
															)).eval());
														}
	
														if (!(scrutineeIter.getNode().hasForward())) {
															return (Boolean)fail9.eval();
														}
														scrutineeIter = scrutineeIter.forward();
													}
												}
											}
											.eval(context, (DecoratedNode)(matchExpr2.eval())));
										}
									}
									)).eval());
								}
							}
							));
	
							// Both arguments are type variables: neither is more specific
							return (new PatternLazy<DecoratedNode, Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// a is tested first, and b is matched only if a is
										// PvarType; a failure at either level leads to fail1.
										if (scrutineeNode instanceof PvarType) {
											Thunk _wildcard_vt1;
	
											_wildcard_vt1 = (new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
												@Override
												public final NTyVar eval() {
													return (NTyVar)scrutinee.childAsIs(0);
												}
											}
											));
	
											return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													final Thunk fail10;
	
													fail10 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return (Boolean)fail1.eval();
														}
													}
													));
	
													return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															final Thunk fail11;
	
															fail11 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return (Boolean)fail10.eval();
																}
															}
															));
	
															// b is matched against PvarType here; fail11 and
															// fail10 just pass a failure through to fail1.
															return (new PatternLazy<DecoratedNode, Boolean>() {
																public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																	while (true) {
																		final DecoratedNode scrutinee = scrutineeIter;
																		final Node scrutineeNode = scrutinee.getNode();
																		if (scrutineeNode instanceof PvarType) {
																			Thunk _wildcard_vt2;
	
																			_wildcard_vt2 = (new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																				@Override
																				public final NTyVar eval() {
																					return (NTyVar)scrutinee.childAsIs(0);
																				}
																			}
																			));
	
																			return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							return (Boolean)fail11.eval();
																						}
																					}
																					);
																					return false;
																				}
																			}
																			)).eval());
																		}
	
																		if (!(scrutineeIter.getNode().hasForward())) {
																			return (Boolean)fail11.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}
															.eval(context, (DecoratedNode)(matchExpr2.eval())));
														}
													}
													)).eval());
												}
											}
											)).eval());
										}
	
										// a is not PvarType after all its forwards, so control
										// goes straight to fail1 and the remaining cases.
										if (!(scrutineeIter.getNode().hasForward())) {
											return (Boolean)fail1.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}
							.eval(context, (DecoratedNode)(matchExpr1.eval())));
						}
					}
					)).eval());
				}
			}
			)).eval();
		} catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:env:isMoreSpecific", t); }
	}

	/**
	 * Adapts invoke to the NodeFactory calling convention: children holds a and b at positions 0
	 * and 1, and named arguments are not read.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		@SuppressWarnings("unchecked")
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisMoreSpecific.invoke(originCtx, children[0], children[1]);
		}
	
		/**
		 * Builds the curried type Type -> Type -> Boolean: a FunctionTypeRep of arity 2 with no
		 * named parameters, applied to the two argument types and then to the result type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
		}
	
		public final String toString() {
			return "silver:compiler:definition:env:isMoreSpecific";
		}
	}

	/**
	 * Single shared Factory instance; the factory keeps no fields, so one object serves every
	 * caller.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();
}
