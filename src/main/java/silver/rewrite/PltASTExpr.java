/*
 * Represents a "less than" expression node with two expression children, a and b, and defines two
 * synthesized attributes for it. The pp attribute builds the document "(a < b)" from the
 * children's own pp output. The value attribute takes each child's value AST and pattern-matches
 * both against float, integer and string literal AST nodes, following forwards, and yields a
 * boolean AST holding a < b. Mismatched or non-literal operands end in an error. The static tables
 * and the Prodleton and Factory supply child names, types and attribute slots to the runtime, and
 * build nodes from reflected ASTs or from positional child arrays.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PltASTExpr extends NASTExpr {

	/**
	 * Child indices used by the switch statements in getNameOfChild, getChild and getChildLazy;
	 * childNames lists the names in the same order (a at 0, b at 1).
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childNames = { "a", "b", };

	/**
	 * Declared nonterminal of each child, in index order; both children are ASTExpr, and reify
	 * checks against the same type.
	 */
	public static final String[] childTypes = {
		"silver:rewrite:ASTExpr",
		"silver:rewrite:ASTExpr",
	};

	/**
	 * The local-attribute count comes from Init, and every per-local table below is sized by it,
	 * so a local key is valid only below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_ltASTExpr;

	// Occurs
	public final static String[] occurs_local = new String[num_local_attrs];

	// Equations for synthesized
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	// Inherited
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];

	// Local
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Indexed by local key and read through getLocal, getLocalDecSite and
	 * getLocalInheritedAttributes; slots never filled stay null.
	 */
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	// Forward inherited
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	// Locals
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	// Context types for inherited attributes

	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
	};

	/**
	 * One entry per local, parallel to childInhContextTypeVars, which has one entry per child.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/** Node children */
	private Object child_a;
	/**
	 * Each child field holds either a ready value or an unevaluated lazy value until a getter
	 * demands it and writes the result back.
	 */
	private Object child_b;

	/**
	 * Main constructor; the other three fill in a null origin and/or a false uniqueness flag, then
	 * delegate here.
	 */
	public PltASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		super (origin, isUniqueInvocation);
		this.child_a = c_a;
		this.child_b = c_b;
	}

	public PltASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}

	public PltASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		this(null, isUniqueInvocation, c_a, c_b);
	}

	public PltASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}

	/** Access child a by demanding it.  */
	public final NASTExpr getChild_a() {
		// Demanding forces a possibly deferred child. Writing the result back to the field means
		// later calls and getChildLazy see the evaluated node instead of evaluating again.
		NASTExpr result = (NASTExpr) Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	/** Access child b by demanding it.  */
	public final NASTExpr getChild_b() {
		NASTExpr result = (NASTExpr) Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}

	@Override
	public final PltASTExpr updateAnnos(Object[] annos) {
		// The production has no annotations, so only null (returns this unchanged) or an empty
		// array (rebuilds a copy) is accepted. The copy goes through the three-argument
		// constructor, so its uniqueness flag is false.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PltASTExpr(this.origin, this.child_a, this.child_b);
		}
	}

	@Override
	public String getNameOfChild(int index) {
		switch(index) {
		case 0: return "a";
		case 1: return "b";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		// Both children are decorable, matching the two entries of childInheritedAttributes.
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
		// getChild demands the child; getChildLazy below returns the raw field, which may still be
		// unevaluated.
		case 0: return getChild_a();
		case 1: return getChild_b();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case 0: return this.child_a;
		case 1: return this.child_b;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index, including 0 and 1, yields null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {

		// Rebuilds the node from the context's undecorated children, still lazy, and keeps this
		// node's origin.
		return new PltASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		// The production never forwards, so evalForward is not expected to run. If it is reached,
		// it throws an internal error.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:ltASTExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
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

	@Override
	public String getName() {
		return "silver:rewrite:ltASTExpr";
	}

	/**
	 * The new origin names this node as the source, and also the redex when one is given. Children
	 * are duplicated with a null redex, so only the root copy records it. The copy keeps this
	 * node's uniqueness flag.
	 */
	@Override
	public NASTExpr duplicate(Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PltASTExpr(oi, this.isUnique, ((NASTExpr)getChild_a()).duplicate(null, notes), ((NASTExpr)getChild_b()).duplicate(null, notes));
	}

	@Override
	public NASTExpr updateOriginInfo(NOriginInfo oi) {
		// Shares the current child fields as they are, demanded or not, and only swaps the origin.
		return new PltASTExpr(oi, this.isUnique, this.child_a, this.child_b);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Fills the synthesized-attribute slots for pp and value. Java leaves any other slot null, so
	 * getSynthesized returns null for attributes not defined here.
	 */
	static void initProductionAttributeDefinitions() {
		// pp builds Pcat(Pcat("(", pp a), Pcat(Pcat(" < ", pp b), ")")). For example, children
		// printing "x" and "1" give "(x < 1)". Each child's document stays inside a Thunk until
		// the output is forced.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Reads child 0's pp attribute lazily and passes it through the
						// Show-Document pp member, which gives a Document for the concatenation.
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" < ")), new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
					}
				})), new Ptext(false, new StringCatter(")"))));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source span of the pp equation in the grammar file, used for error reporting on
				// this attribute.
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(178), Integer.valueOf(2), Integer.valueOf(178), Integer.valueOf(35), Integer.valueOf(4396), Integer.valueOf(4429));
			}

		};
		// value compares the two children's value ASTs. The outer thunks only set up shared
		// variables, so nothing is computed until the returned thunk is forced.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
						// aValue copies child 0's value attribute. Being a thunk, it is evaluated
						// only when the outer match decorates it.
						final Thunk<NAST> aValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}
						});
						return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								// bValue is child 1's value. It is demanded only inside a branch
								// that has already matched a literal for a, so a non-literal a
								// never evaluates b.
								final Thunk<NAST> bValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
										return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
									}
								});
								return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
										// Used when a and b are not literals of the same comparable kind
										final Thunk<NAST> noMatch = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
											public final NAST eval() {
												return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:180:4\n")));
															}
														});
														return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																	public final NAST eval() {
																		return (NAST) matchFail.eval();
																	}
																});
																return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																	public final NAST eval() {
																		new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																			public final NAST eval() {
																				return (NAST) bValue.eval();
																			}
																		});
																		return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																			public final NAST eval() {
																				new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																					public final NAST eval() {
																						return (NAST) aValue.eval();
																					}
																				});
																				return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator")));
																			}
																		})).eval();
																	}
																})).eval();
															}
														})).eval();
													}
												})).eval();
											}
										});
										// Match a, then b against the same kind of literal and compare them
										return new PatternLazy<DecoratedNode, NAST>() {

											// Matches the decorated aValue (decorated with no
											// inherited attributes) against each literal kind in
											// turn. If none applies and the node forwards, the
											// loop retries on the forward; otherwise it falls to
											// noMatch.
											public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// Float branch: patternX reads the literal's child 0
												// as a Float only when the comparison needs it.
												if (scrutineeNode instanceof PfloatAST) {
													final Thunk<Float> patternX = new Thunk<Float>(new Thunk.Evaluable<Float>() {
														public final Float eval() {
															return (Float) scrutinee.childAsIs(0);
														}
													});
													return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
														// branchFail leads to noMatch, and innerFail below
														// leads to branchFail, so a failed match on b ends
														// at the same error as a failed match on a.
														final Thunk<NAST> branchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return (NAST) noMatch.eval();
															}
														});
														return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
															final Thunk<NAST> innerFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																public final NAST eval() {
																	return (NAST) branchFail.eval();
																}
															});
															// Inner match on b's value, decorated the same way;
															// it succeeds only if b is also a float literal,
															// possibly reached through forwarding.
															return new PatternLazy<DecoratedNode, NAST>()
															{
																public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter)
																{
																	while (true) {
																		final DecoratedNode scrutinee = scrutineeIter;
																		final Node scrutineeNode = scrutinee.getNode();
																		if (scrutineeNode instanceof PfloatAST) {
																			final Thunk<Float> patternY = new Thunk<Float>(new Thunk.Evaluable<Float>() {
																				public final Float eval() {
																					return (Float) scrutinee.childAsIs(0);
																				}
																			});
																			return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																				new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																					public final NAST eval() {
																						return (NAST) innerFail.eval();
																					}
																				});
																				return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																					final Thunk<Float> y = new Thunk<Float>(new Thunk.Evaluable<Float>() {
																						public final Float eval() {
																							return (Float) patternY.eval();
																						}
																					});
																					return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																						final Thunk<Float> x = new Thunk<Float>(new Thunk.Evaluable<Float>() {
																							public final Float eval() {
																								return (Float) patternX.eval();
																							}
																						});
																						// The result is a new boolean AST built with a fresh
																						// construction origin. Its payload thunk unboxes
																						// both Floats and compares them: 1.5 and 2.0 give
																						// true. If either is NaN, Java's < gives false.
																						return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return (Float) x.eval() < (Float) y.eval();
																							}
																						}));
																					}})).eval();
																				}})).eval();
																			}})).eval();
																		}
																		// b is not a float literal here: follow its forward
																		// if it has one, otherwise fail through innerFail to
																		// the shared error.
																		if (!scrutineeIter.getNode().hasForward()) {
																			return (NAST) innerFail.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}

															}.eval(context, ((Decorable)bValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
														}})).eval();
													}})).eval();
												}
												// Integer branch, structured like the float branch.
												// b must also be an integer literal, or the match
												// fails.
												if (scrutineeNode instanceof PintegerAST) {
													final Thunk<Integer> patternX = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
														public final Integer eval() {
															return (Integer) scrutinee.childAsIs(0);
														}
													});
													return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
														final Thunk<NAST> branchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return (NAST) noMatch.eval();
															}
														});
														return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
															final Thunk<NAST> innerFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																public final NAST eval() {
																	return (NAST) branchFail.eval();
																}
															});
															return new PatternLazy<DecoratedNode, NAST>()
															{
																public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter)
																{
																	while (true) {
																		final DecoratedNode scrutinee = scrutineeIter;
																		final Node scrutineeNode = scrutinee.getNode();
																		if (scrutineeNode instanceof PintegerAST) {
																			final Thunk<Integer> patternY = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																				public final Integer eval() {
																					return (Integer) scrutinee.childAsIs(0);
																				}
																			});
																			return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																				new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																					public final NAST eval() {
																						return (NAST) innerFail.eval();
																					}
																				});
																				return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																					final Thunk<Integer> y = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																						public final Integer eval() {
																							return (Integer) patternY.eval();
																						}
																					});
																					return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																						final Thunk<Integer> x = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																							public final Integer eval() {
																								return (Integer) patternX.eval();
																							}
																						});
																						return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								// Compares the unboxed int values: 3 and 3 give
																								// false, 2 and 3 give true.
																								return ((Integer) x.eval()).intValue() < ((Integer) y.eval()).intValue();
																							}
																						}));
																					}})).eval();
																				}})).eval();
																			}})).eval();
																		}
																		// Same forwarding step as in the float branch, for a
																		// non-integer b.
																		if (!scrutineeIter.getNode().hasForward()) {
																			return (NAST) innerFail.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}

															}.eval(context, ((Decorable)bValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
														}})).eval();
													}})).eval();
												}
												// String branch: both literals carry StringCatter
												// values, which are turned into Java strings for the
												// comparison.
												if (scrutineeNode instanceof PstringAST) {
													final Thunk<StringCatter> patternX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															return (StringCatter) scrutinee.childAsIs(0);
														}
													});
													return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
														final Thunk<NAST> branchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return (NAST) noMatch.eval();
															}
														});
														return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
															final Thunk<NAST> innerFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																public final NAST eval() {
																	return (NAST) branchFail.eval();
																}
															});
															return new PatternLazy<DecoratedNode, NAST>()
															{
																public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter)
																{
																	while (true) {
																		final DecoratedNode scrutinee = scrutineeIter;
																		final Node scrutineeNode = scrutinee.getNode();
																		if (scrutineeNode instanceof PstringAST) {
																			final Thunk<StringCatter> patternY = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																				public final StringCatter eval() {
																					return (StringCatter) scrutinee.childAsIs(0);
																				}
																			});
																			return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																				new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																					public final NAST eval() {
																						return (NAST) innerFail.eval();
																					}
																				});
																				return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																					final Thunk<StringCatter> y = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																						public final StringCatter eval() {
																							return (StringCatter) patternY.eval();
																						}
																					});
																					return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																						final Thunk<StringCatter> x = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																							public final StringCatter eval() {
																								return (StringCatter) patternX.eval();
																							}
																						});
																						return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								// Uses String.compareTo, which compares UTF-16 code
																								// units. "apple" vs "banana" is negative, so true.
																								// "b" vs "B" is positive because 98 > 66, so false.
																								return ((StringCatter) x.eval()).toString().compareTo(((StringCatter) y.eval()).toString()) < 0;
																							}
																						}));
																					}})).eval();
																				}})).eval();
																			}})).eval();
																		}
																		// Forwarding step for a non-string b in the string
																		// branch.
																		if (!scrutineeIter.getNode().hasForward()) {
																			return (NAST) innerFail.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}

															}.eval(context, ((Decorable)bValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
														}})).eval();
													}})).eval();
												}
												// a matched no literal kind at this level. A
												// forwarding node is retried as its forward; a
												// non-forwarding one goes straight to noMatch
												// without evaluating bValue.
												if (!scrutineeIter.getNode().hasForward()) {
													return (NAST) noMatch.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}}

										}.eval(context, ((Decorable)aValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
									}
								})).eval();
							}
						})).eval();
					}
				}).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source span of the value equation, which covers several grammar lines because it
				// holds the full match.
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(179), Integer.valueOf(2), Integer.valueOf(185), Integer.valueOf(8), Integer.valueOf(4432), Integer.valueOf(4766));
			}

		};
	}

	/**
	 * Runtime descriptor for this production. It rebuilds nodes from reflected ASTs, builds them
	 * positionally, and reports child names, types and counts.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PltASTExpr> {
		@Override
		public PltASTExpr reify(NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// reify checks the result type first, then the child count, then the annotations. For
			// example, three child ASTs fail with "expected 2 child(ren), but got 3."
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
				", but found " + givenType.toString() + " production silver:rewrite:ltASTExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:ltASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{};
			// The only accepted annotation list is an empty one; any named annotation is rejected
			// with a message listing what was found.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:ltASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_a = null;
			Object c_b;
			// Each child is reified in its own try block, so a failure is wrapped with that
			// child's name and index (a at 0, b at 1) for tracing.
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
				c_b = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:ltASTExpr", "a", 2, 0, e);
			}
			try {
				c_b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:ltASTExpr", "b", 2, 1, e);
			}
			// The origin records the source AST and rewrite rules, marked as set during
			// reification.
			return new PltASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}

		@Override
		public PltASTExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;

			// Children are taken by position: index 0 becomes a, index 1 becomes b. annos is not
			// read, and the node gets a null origin.
			Object c_a = children[counter];
			++counter;

			Object c_b = children[counter];
			++counter;

			counter = 0;

			return new PltASTExpr(c_a, c_b);
		}

		@Override
		public String getName() {
			return "silver:rewrite:ltASTExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Curried signature text: two ASTExpr arguments producing an ASTExpr. It agrees with
			// Factory.getType.
			return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	static {
		// Gives each child an inherited-attribute table sized to num_inh_attrs. Prodleton's
		// getChildInheritedAttributes returns these same arrays.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * One shared descriptor instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PltASTExpr> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PltASTExpr> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NASTExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin comes from the calling context. children[0]
			// becomes a and children[1] becomes b; annotations are ignored.
			return new PltASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type with arity 2 and no named parameters, applied to ASTExpr, ASTExpr and
			// then the ASTExpr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:ltASTExpr";
		}

	}

}
