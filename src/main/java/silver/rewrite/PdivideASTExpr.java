/*
 * Defines the division node of the rewrite expression tree, with two expression children, a and b,
 * and the two attributes it computes, a printed form and a numeric value. Children are stored as
 * possibly unevaluated objects and replaced by their evaluated form the first time a getter
 * demands them. All per-production tables are static arrays shared by every instance, indexed by
 * Init constants, and the attribute entries are filled in by initProductionAttributeDefinitions.
 * Nodes are built through the constructors, the Factory, or the Prodleton, which rebuilds a node
 * from an AST after checking its shape. The value attribute divides the children's values only
 * when both are float ASTs or both are integer ASTs, and raises an error otherwise.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdivideASTExpr extends NASTExpr {
/**
 * Child indexes used by the switches below; 0 and 1 also match the positions passed to
 * context.childDecorated and childDecoratedSynthesizedLazy in the attribute definitions.
 */
public static final int i_a = 0;
public static final int i_b = 1;
public static final String[] childNames = {"a", "b"};
public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
/**
 * Sizes every local-attribute table below, so those arrays all share this length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_divideASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by Init attribute constants; the pp and value entries are
 * assigned in initProductionAttributeDefinitions, and getSynthesized reads this array directly.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the rows are allocated in the static block below, so
 * getChildInheritedAttributes returns a non-null array for keys 0 and 1.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both children have -1 here, and every other per-child array in this class also has exactly two
 * entries.
 */
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}
/**
 * Holds either the value passed to the constructor or, after getChild_a has run, the demanded
 * NASTExpr; getChildLazy exposes whichever is currently stored.
 */
private Object child_a;
private Object child_b;

/**
 * Primary constructor; the other three delegate here, defaulting origin to null and isUnique to
 * false.
 */
public PdivideASTExpr(final NOriginInfo origin, final boolean isUnique, final Object c_a, final Object c_b) {
	super(origin, isUnique);
	this.child_a = c_a;
	this.child_b = c_b;
}

public PdivideASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
	this(origin, false, c_a, c_b);
}

public PdivideASTExpr(final boolean isUnique, final Object c_a, final Object c_b) {
	this(null, isUnique, c_a, c_b);
}

public PdivideASTExpr(final Object c_a, final Object c_b) {
	this(null, c_a, c_b);
}


@Override
public final PdivideASTExpr updateAnnos(final Object[] annotations) {
	// Returns this unchanged when annotations is null; otherwise the array is expected to be empty
	// and a non-unique copy keeping the same origin and raw children is returned.
	assert !isUnique;
	if (annotations == null) {
		return this;
	}
	assert annotations.length == 0; // This production does not define any annotations
	return new PdivideASTExpr(this.origin, child_a, child_b);
}

/*children are kept in fields and demanded on first access*/
public final NASTExpr getChild_a() {
	// Storing the demanded result back means later calls pass an already evaluated node to
	// Util.demand instead of re-running the original computation.
	final NASTExpr result = (NASTExpr) Util.demand(this.child_a);
	this.child_a = result;
	return result;
}

/*children are kept in fields and demanded on first access*/
public final NASTExpr getChild_b() {
	final NASTExpr result = (NASTExpr) Util.demand(this.child_b);
	this.child_b = result;
	return result;
}
@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case i_a: return "a";
		case i_b: return "b";
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		case i_a: return true;
		case i_b: return true;
		default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
		case i_a: return getChild_a();
		case i_b: return getChild_b();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
		case i_a: return this.child_a;
		case i_b: return this.child_b;
		default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 2;
}
@Override
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

@Override
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PdivideASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}

/**
 * Reports no forward, so the forward-retry loops in the value attribute stop at this production.
 */
@Override
public boolean hasForward() { return false; }

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:rewrite:divideASTExpr erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }

@Override
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() {
	return "silver:rewrite:divideASTExpr";
}


@Override
public NASTExpr duplicate(final Node redex, final ConsCell forwardAnnotations) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, forwardAnnotations, Boolean.valueOf(true), forwardAnnotations, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardAnnotations, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PdivideASTExpr(oi, this.isUnique, getChild_a().duplicate(null,forwardAnnotations), getChild_b().duplicate(null,forwardAnnotations));
}

@Override
public NASTExpr updateOriginInfo(final NOriginInfo oi) {
	return new PdivideASTExpr(oi, this.isUnique, this.child_a, this.child_b);
}
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:ASTExpr"); }

public static final class Prodleton extends RTTIManager.Prodleton<PdivideASTExpr> {
	@Override
	public PdivideASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

		// Check that the expected and actual result types match.
		final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
		// resultType must unify with ASTExpr; a request for any other type fails here with both
		// types in the message.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:rewrite:divideASTExpr AST.");
		}

		if (childASTs.length != 2) {
			throw new SilverError("Production silver:rewrite:divideASTExpr expected 2 child(ren), but got "+childASTs.length+".");
		}

		// This production takes no annotations, so any non-empty annotationNames array is
		// rejected.
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:rewrite:divideASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		// Reify all the children, wrapping any SilverExceptions that result.
		final Object c_a;
		final Object c_b;

		// Each child is reified as an ASTExpr in order a then b. A failure is rewrapped with the
		// production name, the child's name, the child count and its index, so an error in child b
		// reports index 1 of 2.
		try {
			c_a = Reflection.reify(rules, (common.TypeRep) new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:divideASTExpr", "a", 2, 0, e);
		}
		try {
			c_b = Reflection.reify(rules, (common.TypeRep) new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:divideASTExpr", "b", 2, 1, e);
		}

		// The origin marks the node as produced by reification from origAST, carrying the rules
		// list along.
		return new PdivideASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
	}

	@Override
	public PdivideASTExpr constructDirect(final Object[] children, final Object[] annotations) {
		// Reads children[0] and children[1] and ignores annotations; the result has a null origin
		// and is not unique.
		int counter = 0;
		final Object c_a = children[counter];
		counter++;
		final Object c_b = children[counter];
		counter++;
		counter = 0;
		return new PdivideASTExpr(c_a, c_b);
	}

	@Override
	public String getName() { return "silver:rewrite:divideASTExpr"; }

	/**
	 * The nonterminal descriptor is shared with every production of NASTExpr.
	 */
	@Override
	public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }

	/**
	 * Type signature text for this production: two ASTExpr children producing an ASTExpr.
	 */
	@Override
	public String getTypeUnparse() { return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)"; }

	@Override
	public int getChildCount() { return 2; }

	@Override
	public int getAnnoCount() { return 0; }

	/**
	 * Returns occurs_inh, which this class inherits rather than declares.
	 */
	public String[] getOccursInh() { return occurs_inh; }
	@Override
	public String[] getChildNames() { return childNames; }

	@Override
	public String[] getChildTypes() { return childTypes; }

	@Override
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}

@Override
public RTTIManager.Prodleton<PdivideASTExpr> getProdleton() { return prodleton; }

/**
 * Shared factory used to build this production from an argument array.
 */
public static final NodeFactory<NASTExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<NASTExpr> {
	@Override
	public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's origin context; annotations are ignored and the node
		// is never unique.
		return new PdivideASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);}

	/**
	 * Curried function type of arity 2, taking ASTExpr then ASTExpr and returning ASTExpr.
	 */
	@Override
	public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")); }

	@Override
	public final String toString() { return "silver:rewrite:divideASTExpr"; }
}

/**
 * Single descriptor instance returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PdivideASTExpr> prodleton = new PdivideASTExpr.Prodleton();

/**
 * Fills the synthesized-attribute table; until this runs, the pp and value slots are null.
 */
static void initProductionAttributeDefinitions() {
// Builds a document that concatenates an opening parenthesis, child a's document, the text " / ",
// child b's document and a closing parenthesis, so children printing as 6 and 3 give (6 / 3).
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
	final common.OriginContext originCtx = context.originCtx;
	// Each child's printed form sits in a thunk, so a child's pp attribute is computed only when
	// this part of the document is demanded.
	return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);

	}})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter(" / ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);

	}})), new silver.langutil.pp.Ptext(false, new StringCatter(")"))));
}

@Override
public final NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 303, 2, 303, 35, 8346, 8379); }
};
// Evaluates both children's value attributes and divides them, producing a new AST of the same
// numeric kind; mixed or non-numeric operands end in an error.
synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
	final common.OriginContext originCtx = context.originCtx;
	return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		// Copies child a's value through attrAccessCopy; it is computed only when the left match
		// below forces it.
		final common.Thunk<NAST> leftExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
		@Override
		public final NAST eval() {
			return ((NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));

		}});
		return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
		@Override
		public final NAST eval() {
			// Child b's value is forced only inside the float or integer branch, so when the left
			// value is neither kind, the right child is never evaluated.
			final common.Thunk<NAST> rightExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
			@Override
			public final NAST eval() {
				return ((NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));

			}});
			return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
			@Override
			public final NAST eval() {
				// Shared failure path for every mismatch, whether a wrong left kind or a right
				// side that does not match the left. Forcing it raises an error with the message
				// Invalid values.
				final common.Thunk<NAST> matchFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
				@Override
				public final NAST eval() {
					return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
					@Override
					public final NAST eval() {
						final common.Thunk<NAST> errorFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
						@Override
						public final NAST eval() {
							return (NAST) common.Util.<NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:305:4\n")));

						}});
						return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
						@Override
						public final NAST eval() {
							new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
							@Override
							public final NAST eval() {
								return (NAST) errorFail.eval();

							}});
							return (NAST) common.Util.<NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Invalid values")));

						}}).eval();

					}}).eval();

				}});
				// Dispatches on the left value's kind: a float first, then an integer, following
				// forwards when neither matches directly.
				final common.PatternLazy<DecoratedNode, NAST> leftPl = new common.PatternLazy<DecoratedNode, NAST>() {
				@Override
				public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
					while (true) {
						final DecoratedNode scrutinee = scrutineeIter;
						final Node scrutineeNode = scrutinee.getNode();
						// Float branch: the right side must also be a float AST; an integer right
						// side fails here even though it is numeric.
						if (scrutineeNode instanceof silver.core.PfloatAST) {
							final common.Thunk<java.lang.Float> floatLeft = new common.Thunk<java.lang.Float>(new common.Thunk.Evaluable<java.lang.Float>() {
							@Override
							public final java.lang.Float eval() {
								// Child 0 of the float AST is the float itself, read as-is without
								// decoration.
								return (java.lang.Float)scrutinee.childAsIs(0);

							}});
							return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
							@Override
							public final NAST eval() {
								final common.Thunk<NAST> floatFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
								@Override
								public final NAST eval() {
									return (NAST) matchFail.eval();

								}});
								return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
								@Override
								public final NAST eval() {
									final common.Thunk<NAST> floatFailB = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
									@Override
									public final NAST eval() {
										return (NAST) floatFail.eval();

									}});
									// Matches the right value against a float AST, with the same
									// forward-following loop as the left match.
									final common.PatternLazy<DecoratedNode, NAST> floatPlB = new common.PatternLazy<DecoratedNode, NAST>() {
									@Override
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof silver.core.PfloatAST) {
												final common.Thunk<java.lang.Float> floatRight = new common.Thunk<java.lang.Float>(new common.Thunk.Evaluable<java.lang.Float>() {
												@Override
												public final java.lang.Float eval() {
													return (java.lang.Float)scrutinee.childAsIs(0);

												}});
												return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
												@Override
												public final NAST eval() {
													new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
													@Override
													public final NAST eval() {
														return (NAST) floatFailB.eval();

													}});
													return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
													@Override
													public final NAST eval() {
														final common.Thunk<java.lang.Float> y = new common.Thunk<java.lang.Float>(new common.Thunk.Evaluable<java.lang.Float>() {
														@Override
														public final java.lang.Float eval() {
															return (java.lang.Float) floatRight.eval();

														}});
														return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
														@Override
														public final NAST eval() {
															final common.Thunk<java.lang.Float> x = new common.Thunk<java.lang.Float>(new common.Thunk.Evaluable<java.lang.Float>() {
															@Override
															public final java.lang.Float eval() {
																return (java.lang.Float) floatLeft.eval();

															}});
															// The quotient sits in a thunk, so the division runs
															// only when the new node's number is demanded.
															return new silver.core.PfloatAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Float division, for example 7.0 / 2.0 gives 3.5;
																// dividing by zero yields Infinity or NaN rather
																// than throwing.
																return java.lang.Float.valueOf(((java.lang.Float)x.eval()) / (java.lang.Float)y.eval());

															}}));

														}}).eval();

													}}).eval();

												}}).eval();
											}
											// No match on this node; retry on its forward, if any
											if (!scrutineeIter.getNode().hasForward()) {
												// A non-float right side without a forward takes
												// floatFailB, which passes through floatFail to the
												// shared matchFail.
												return (NAST) floatFailB.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}};
									// The right value is decorated with no inherited attributes
									// and no forward parent before matching.
									return (NAST) floatPlB.eval(context, ((common.Decorable)rightExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));

								}}).eval();

							}}).eval();
						}
						// Integer branch, reached only when the left value is not a float AST.
						if (scrutineeNode instanceof silver.core.PintegerAST) {
							final common.Thunk<java.lang.Integer> intLeft = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
							@Override
							public final java.lang.Integer eval() {
								return (java.lang.Integer)scrutinee.childAsIs(0);

							}});
							return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
							@Override
							public final NAST eval() {
								final common.Thunk<NAST> intFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
								@Override
								public final NAST eval() {
									return (NAST) matchFail.eval();

								}});
								return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
								@Override
								public final NAST eval() {
									final common.Thunk<NAST> intFailB = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
									@Override
									public final NAST eval() {
										return (NAST) intFail.eval();

									}});
									final common.PatternLazy<DecoratedNode, NAST> intPlB = new common.PatternLazy<DecoratedNode, NAST>() {
									@Override
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// The right side must also be an integer AST; a float
											// here falls through to the failure path.
											if (scrutineeNode instanceof silver.core.PintegerAST) {
												final common.Thunk<java.lang.Integer> intRight = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
												@Override
												public final java.lang.Integer eval() {
													return (java.lang.Integer)scrutinee.childAsIs(0);

												}});
												return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
												@Override
												public final NAST eval() {
													new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
													@Override
													public final NAST eval() {
														return (NAST) intFailB.eval();

													}});
													return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
													@Override
													public final NAST eval() {
														final common.Thunk<java.lang.Integer> y = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
														@Override
														public final java.lang.Integer eval() {
															return (java.lang.Integer) intRight.eval();

														}});
														return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
														@Override
														public final NAST eval() {
															final common.Thunk<java.lang.Integer> x = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
															@Override
															public final java.lang.Integer eval() {
																return (java.lang.Integer) intLeft.eval();

															}});
															// The new integer AST is built with a fresh
															// construction origin tied to this node and is not
															// unique.
															return new silver.core.PintegerAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Integer division truncates toward zero: 7 / 2
																// gives 3 and -7 / 2 gives -3. A zero divisor throws
																// ArithmeticException when the value is demanded,
																// and Integer.MIN_VALUE / -1 wraps to
																// Integer.MIN_VALUE.
																return java.lang.Integer.valueOf((((java.lang.Integer)x.eval()).intValue()) / (((java.lang.Integer)y.eval()).intValue()));

															}}));

														}}).eval();

													}}).eval();

												}}).eval();
											}
											// No match on this node; retry on its forward, if any
											if (!scrutineeIter.getNode().hasForward()) {
												// A non-integer right side without a forward reaches
												// matchFail through intFailB and intFail.
												return (NAST) intFailB.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}};
									return (NAST) intPlB.eval(context, ((common.Decorable)rightExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));

								}}).eval();

							}}).eval();
						}
						// No match on this node; retry on its forward, if any
						if (!scrutineeIter.getNode().hasForward()) {
							// The left value was neither a float nor an integer AST, even after
							// following every forward, so the error is raised without touching the
							// right child.
							return (NAST) matchFail.eval();
						}
						scrutineeIter = scrutineeIter.forward();
					}
				}};
				// The left value is decorated with no inherited attributes and matched first; this
				// ordering is what keeps child b unevaluated when the left side is not numeric.
				return (NAST) leftPl.eval(context, ((common.Decorable)leftExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));

			}}).eval();

		}}).eval();

	}}).eval();
}

@Override
public final NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 304, 2, 309, 8, 8382, 8575); }
};
}
}
