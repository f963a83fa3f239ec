/*
 * Represents a multiplication node in the rewrite expression tree, holding two child expressions a
 * and b that may arrive unevaluated and are forced on first access.
 * initProductionAttributeDefinitions defines two synthesized attributes. pp renders the node as
 * "(a * b)" from the children's pp documents. value evaluates both children's values and
 * multiplies them when both are floatAST or both are integerAST, and yields Perror with "Invalid
 * values" otherwise. Per-production attribute tables are static arrays shared by every instance,
 * which the getter methods index directly; nodes are built by the constructors, the Factory,
 * constructDirect, or Prodleton.reify, which rebuilds one from a generic AST after checking its
 * type, child count and annotations.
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
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PmultiplyASTExpr extends NASTExpr {

/**
 * Child slot indices, matching the order of childNames, childTypes and the case labels in getChild
 * and getChildLazy.
 */
public static final int i_a = 0;
public static final int i_b = 1;

public static final String[] childNames = { "a", "b" };

public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };

/**
 * Slot count for local attributes; occurs_local, localDecorable, localAttributes, localDecSites,
 * localInheritedAttributes, localIsForward and localInhContextTypeVars are all sized from it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_multiplyASTExpr;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by attribute slot; initProductionAttributeDefinitions fills only the pp and value slots,
 * and every other entry stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { -1, -1, };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
 * overwritten with the forced NASTExpr by the matching getChild_ call.
 */
private Object child_a;
private Object child_b;

static {
// Each child gets its own inherited-attribute row sized num_inh_attrs; nothing in this class fills
// these rows, so their entries stay null.
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}

/**
 * Primary constructor; the three shorter ones delegate here, defaulting origin to null and
 * isUnique to false.
 */
public  PmultiplyASTExpr(final NOriginInfo origin, final boolean isUnique, final Object c_a, final Object c_b) {
	super(origin, isUnique);
	this.child_a = c_a;
	this.child_b = c_b;
}
public  PmultiplyASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
	this(origin, false, c_a, c_b);
}
public  PmultiplyASTExpr(final boolean isUnique, final Object c_a, final Object c_b) {
	this(null, isUnique, c_a, c_b);
}
public  PmultiplyASTExpr(final Object c_a, final Object c_b) {
	this(null, c_a, c_b);
}

/**
 * Forces the stored child with Util.demand, casts it to NASTExpr and writes it back, so later
 * calls and getChildLazy see the forced value instead of demanding it again.
 */
public final NASTExpr getChild_a() {
	final NASTExpr result = (NASTExpr) Util.demand(child_a);
	child_a = result;
	return result;
}

public final NASTExpr getChild_b() {
	final NASTExpr result = (NASTExpr) Util.demand(child_b);
	child_b = result;
	return result;
}

/**
 * Must not be called on a unique node. A null array means no change and returns this; otherwise
 * the array must be empty, since the production has no annotations, and a fresh non-unique copy is
 * returned that shares the origin and the children as currently stored.
 */
public final PmultiplyASTExpr updateAnnos(final Object[] annotations) {
	assert(!isUnique);
	if (annotations == null) {
		return this;
	} else {
		assert(annotations.length == 0);
		return new PmultiplyASTExpr(this.origin, this.child_a, this.child_b);
	}
}

public String getNameOfChild(final int i) {
	switch(i) {
	case 0: return "a";
	case 1: return "b";
	default: return null;
	}
}

/**
 * Both children are decorable; any other index reports false.
 */
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return true;
	case 1: return true;
	default: return false;
	}
}

/**
 * Unlike getChildLazy, this forces the child; an index other than 0 or 1 returns null rather than
 * throwing.
 */
public Object getChild(final int i) {
	switch(i) {
	case 0: return getChild_a();
	case 1: return getChild_b();
	default: return null;
	}
}

/**
 * Returns the raw field, which is the forced child after a getChild_ call and the value originally
 * passed in before one.
 */
public Object getChildLazy(final int i) {
	switch(i) {
	case 0: return child_a;
	case 1: return child_b;
	default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int i) {
	switch(i) {
	default: return null;
	}
}

public final int getNumberOfChildren() { return 2; }

/**
 * These getters index the static tables directly, so an out-of-range index throws
 * ArrayIndexOutOfBoundsException and a slot never filled returns null.
 */
public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

/**
 * Rebuilds the node from the context's undecorated children 0 and 1, keeping this node's origin.
 */
public Node evalUndecorate(DecoratedNode ctx) { return new PmultiplyASTExpr(this.origin, ctx.childUndecoratedLazy(0), ctx.childUndecoratedLazy(1)); }
/**
 * The production never forwards, so evalForward throws if it is ever called.
 */
public boolean hasForward() { return false; }
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError(
		"Production " + getName() + " erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}public boolean getLocalIsForward(final int i) {
	return localIsForward[i];
}
public boolean isLocalDecorable(final int i) {
	return localDecorable[i];
}
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return "silver:rewrite:multiplyASTExpr";
}

/**
 * Deep copy: the top node's origin records this node, plus the redex when one is given, while each
 * child is duplicated with a null redex so only the root carries redex information. Both children
 * are forced through getChild_a and getChild_b before copying.
 */
public NASTExpr duplicate(Node redex, final ConsCell annotationsForNew) {
	
	NOriginInfo oi;
	if (null != redex) {
		oi = new PoriginAndRedexOriginInfo(this, redex, annotationsForNew, true, annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
	}
	
	return new PmultiplyASTExpr(oi, this.isUnique, getChild_a().duplicate(null, annotationsForNew), getChild_b().duplicate(null, annotationsForNew));
}

/**
 * Unlike duplicate, this keeps the child fields as they are, so unforced children stay lazy and
 * are shared with the new node.
 */
public NASTExpr updateOriginInfo(final NOriginInfo oi) {
	return new PmultiplyASTExpr(oi, this.isUnique, this.child_a, this.child_b);
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:rewrite:ASTExpr");
}

/**
 * Must run before any decorated instance reads pp or value, since getSynthesized returns whatever
 * is in the slot, null included.
 */
static void initProductionAttributeDefinitions() {
	// pp concatenates text pieces around each child's pp held in a thunk, so children printing x
	// and 2 give (x * 2); each child document is computed only when its thunk is demanded.
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() { public final Object eval(final DecoratedNode context){
		final common.OriginContext originCtx = context.originCtx;;
		return new Pcat(
			false,
			new Pcat(
				false,
				new Ptext(
					false,
					new StringCatter(
						"(")
					)
				, 
				new Thunk<Object>(
				new Thunk.Evaluable<Object>(){ public final Object eval(){
					// Applies the Show-Document pp member to child 0's decorated pp attribute,
					// with an origin context built from this node.
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(
						context.getNode(),
						null
					), new Object[] { 
						context.childDecoratedSynthesizedLazy(0,
						Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)
					},
						null);
				}})
				)
			, 
			new Pcat(
				false,
				new Pcat(
					false,
					new Ptext(
						false,
						new StringCatter(
							" * ")
						)
					, 
					new Thunk<Object>(
					new Thunk.Evaluable<Object>(){ public final Object eval(){
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(
							context.getNode(),
							null
						), new Object[] { 
							context.childDecoratedSynthesizedLazy(1,
							Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)
						},
							null);
					}})
					)
				, 
				new Ptext(
					false,
					new StringCatter(
						")")
					)
				)
			);
	}
	public final NLocation getSourceLocation() {
		return new Ploc(
			new StringCatter(
				"../grammars/silver/rewrite/ASTExpr.sv"), 279, 
			2, 
			279, 
			35, 7727,7760);
	}
};synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() { public final Object eval(final DecoratedNode context){
		final common.OriginContext originCtx = context.originCtx;;
		// The returned thunk defers the whole computation; once it is forced, child a's value is
		// computed and matched first.
		return new Thunk<NAST>(
			new Thunk.Evaluable<NAST>(){ public final NAST eval(){
				// aValue and bValue copy each child's value attribute through attrAccessCopy; b's
				// value is only demanded after a's value has matched floatAST or integerAST.
				final Thunk<NAST> aValue = new Thunk<NAST>(
				new Thunk.Evaluable<NAST>(){ public final NAST eval(){
					return (NAST) new OriginContext(
						context.getNode(),
						null
					).attrAccessCopy(context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
				}});
				// These Thunk(...).eval() wrappers are forced as soon as they are built, so they
				// add no laziness beyond the outer thunk.
				return (NAST) (Object) new Thunk<NAST>(
				new Thunk.Evaluable<NAST>(){ public final NAST eval(){
					final Thunk<NAST> bValue = new Thunk<NAST>(
					new Thunk.Evaluable<NAST>(){ public final NAST eval(){
						return (NAST) new OriginContext(
							context.getNode(),
							null
						).attrAccessCopy(context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
					}});
					return (NAST) (Object) new Thunk<NAST>(
					new Thunk.Evaluable<NAST>(){ public final NAST eval(){
						// Shared failure path for every unmatched case, yielding Perror with the
						// message "Invalid values".
						final Thunk<NAST> outerMatchFail = new Thunk<NAST>(
						new Thunk.Evaluable<NAST>(){ public final NAST eval(){
							return (NAST) (Object) new Thunk<NAST>(
							new Thunk.Evaluable<NAST>(){ public final NAST eval(){
								final Thunk<NAST> patternFailError = new Thunk<NAST>(
								new Thunk.Evaluable<NAST>(){ public final NAST eval(){
									return (NAST) (Object) Util.<NAST>uncheckedCast(
										Perror.invoke(new common.OriginContext(
											context.getNode(),
											null
										), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:281:4\n")
										)
									);
								}});
								return (NAST) (Object) new Thunk<NAST>(
								new Thunk.Evaluable<NAST>(){ public final NAST eval(){
									new Thunk<NAST>(
									new Thunk.Evaluable<NAST>(){ public final NAST eval(){
										return (NAST) patternFailError.eval();
									}});
									return (NAST) (Object) Util.<NAST>uncheckedCast(
										Perror.invoke(new common.OriginContext(
											context.getNode(),
											null
										), new StringCatter("Invalid values")
										)
									);
								}}).eval();
							}}).eval();
						}});
						// Matches a's decorated value: if its node is neither floatAST nor
						// integerAST, the loop steps to the forwarded node and retries, and ends
						// in outerMatchFail once a node without a forward is reached.
						return new PatternLazy<DecoratedNode,NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter){
							while (true) {
							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode = scrutinee.getNode();
							if (scrutineeNode instanceof PfloatAST) {
								// floatX reads child 0 of the matched floatAST as-is, as a Float.
								final Thunk<Float> floatX = new Thunk<Float>(
								new Thunk.Evaluable<Float>(){ public final Float eval(){
									return (Float) scrutinee.childAsIs(0);
								}});
								return (NAST) (Object) new Thunk<NAST>(
								new Thunk.Evaluable<NAST>(){ public final NAST eval(){
									// floatFailA and floatFailB only chain back to outerMatchFail,
									// so a float paired with a non-float b, e.g. 2.0 * 3, also
									// ends in "Invalid values".
									final Thunk<NAST> floatFailA = new Thunk<NAST>(
									new Thunk.Evaluable<NAST>(){ public final NAST eval(){
										return (NAST) outerMatchFail.eval();
									}});
									return (NAST) (Object) new Thunk<NAST>(
									new Thunk.Evaluable<NAST>(){ public final NAST eval(){
										final Thunk<NAST> floatFailB = new Thunk<NAST>(
										new Thunk.Evaluable<NAST>(){ public final NAST eval(){
											return (NAST) floatFailA.eval();
										}});
										// Matches b's decorated value the same way, following
										// forwards until a floatAST appears or no forward remains.
										return new PatternLazy<DecoratedNode,NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter){
											while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PfloatAST) {
												final Thunk<Float> floatY = new Thunk<Float>(
												new Thunk.Evaluable<Float>(){ public final Float eval(){
													return (Float) scrutinee.childAsIs(0);
												}});
												return (NAST) (Object) new Thunk<NAST>(
												new Thunk.Evaluable<NAST>(){ public final NAST eval(){
													new Thunk<NAST>(
													new Thunk.Evaluable<NAST>(){ public final NAST eval(){
														return (NAST) floatFailB.eval();
													}});
													return (NAST) (Object) new Thunk<NAST>(
													new Thunk.Evaluable<NAST>(){ public final NAST eval(){
														final Thunk<Float> floatYValue = new Thunk<Float>(
														new Thunk.Evaluable<Float>(){ public final Float eval(){
															return (Float) floatY.eval();
														}});
														return (NAST) (Object) new Thunk<NAST>(
														new Thunk.Evaluable<NAST>(){ public final NAST eval(){
															final Thunk<Float> floatXValue = new Thunk<Float>(
															new Thunk.Evaluable<Float>(){ public final Float eval(){
																return (Float) floatX.eval();
															}});
															// The result is a new floatAST with a fresh
															// construction origin from this node, whose value
															// thunk multiplies the two unboxed floats; float
															// overflow gives infinity, e.g. 3e38f * 10f.
															return (NAST) (Object) new PfloatAST(
																new OriginContext(
																	context.getNode(),
																	null
																).makeNewConstructionOrigin(true),false, 
																new Thunk<Object>(
																new Thunk.Evaluable<Object>(){ public final Object eval(){
																	return ((Float) floatXValue.eval()) *  ((Float) floatYValue.eval());
																}})
															);
														}}).eval();
													}}).eval();
												}}).eval();
											}
											// No floatAST was found in b after following forwards,
											// so fall back through floatFailB to the shared
											// failure.
											if (!scrutineeIter.getNode().hasForward()) {
												return (NAST) (Object) floatFailB.eval();
											}
											scrutineeIter = scrutineeIter.forward();
											}
										}}.eval(context,
											((Decorable) bValue.eval()).decorate(context,
												(Lazy[]) null,
												(Lazy) null)
											);
									}}).eval();
								}}).eval();
							}
							// The integer case has the same shape as the float case: b must also
							// match integerAST, and any other b ends in outerMatchFail.
							if (scrutineeNode instanceof PintegerAST) {
								final Thunk<Integer> intX = new Thunk<Integer>(
								new Thunk.Evaluable<Integer>(){ public final Integer eval(){
									return (Integer) scrutinee.childAsIs(0);
								}});
								return (NAST) (Object) new Thunk<NAST>(
								new Thunk.Evaluable<NAST>(){ public final NAST eval(){
									final Thunk<NAST> intFailA = new Thunk<NAST>(
									new Thunk.Evaluable<NAST>(){ public final NAST eval(){
										return (NAST) outerMatchFail.eval();
									}});
									return (NAST) (Object) new Thunk<NAST>(
									new Thunk.Evaluable<NAST>(){ public final NAST eval(){
										final Thunk<NAST> intFailB = new Thunk<NAST>(
										new Thunk.Evaluable<NAST>(){ public final NAST eval(){
											return (NAST) intFailA.eval();
										}});
										return new PatternLazy<DecoratedNode,NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter){
											while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PintegerAST) {
												final Thunk<Integer> intY = new Thunk<Integer>(
												new Thunk.Evaluable<Integer>(){ public final Integer eval(){
													return (Integer) scrutinee.childAsIs(0);
												}});
												return (NAST) (Object) new Thunk<NAST>(
												new Thunk.Evaluable<NAST>(){ public final NAST eval(){
													new Thunk<NAST>(
													new Thunk.Evaluable<NAST>(){ public final NAST eval(){
														return (NAST) intFailB.eval();
													}});
													return (NAST) (Object) new Thunk<NAST>(
													new Thunk.Evaluable<NAST>(){ public final NAST eval(){
														final Thunk<Integer> intYValue = new Thunk<Integer>(
														new Thunk.Evaluable<Integer>(){ public final Integer eval(){
															return (Integer) intY.eval();
														}});
														return (NAST) (Object) new Thunk<NAST>(
														new Thunk.Evaluable<NAST>(){ public final NAST eval(){
															final Thunk<Integer> intXValue = new Thunk<Integer>(
															new Thunk.Evaluable<Integer>(){ public final Integer eval(){
																return (Integer) intX.eval();
															}});
															return (NAST) (Object) new PintegerAST(
																new OriginContext(
																	context.getNode(),
																	null
																).makeNewConstructionOrigin(true),false, 
																new Thunk<Object>(
																new Thunk.Evaluable<Object>(){ public final Object eval(){
																	// Unboxed int multiplication wraps on overflow, so
																	// 65536 * 65536 yields 0.
																	return ((Integer) intXValue.eval()) *  ((Integer) intYValue.eval());
																}})
															);
														}}).eval();
													}}).eval();
												}}).eval();
											}
											if (!scrutineeIter.getNode().hasForward()) {
												return (NAST) (Object) intFailB.eval();
											}
											scrutineeIter = scrutineeIter.forward();
											}
										}}.eval(context,
											((Decorable) bValue.eval()).decorate(context,
												(Lazy[]) null,
												(Lazy) null)
											);
									}}).eval();
								}}).eval();
							}
							// The current node is neither floatAST nor integerAST; try its
							// forward, or fail if it has none.
							if (!scrutineeIter.getNode().hasForward()) {
								return (NAST) (Object) outerMatchFail.eval();
							}
							scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context,
							((Decorable) aValue.eval()).decorate(context,
								(Lazy[]) null,
								(Lazy) null)
							);
					}}).eval();
				}}).eval();
			}}).eval();
	}
	public final NLocation getSourceLocation() {
		return new Ploc(
			new StringCatter(
				"../grammars/silver/rewrite/ASTExpr.sv"), 280, 
			2, 
			285, 
			8, 7763,7956);
	}
};
}

/**
 * Runtime descriptor for this production, used to rebuild nodes from generic AST values and to
 * report its name, arity, child names and types.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PmultiplyASTExpr> {
	/**
	 * Checks, in order, that resultType unifies with ASTExpr, that exactly two children are given
	 * and that no annotation names are present, then reifies each child as ASTExpr. A failure
	 * inside a child's reification is rethrown as ChildReifyTraceException naming the production,
	 * the child (a or b), the arity 2 and the index. The new node's origin records origAST and the
	 * rules as a reification origin.
	 */
	public PmultiplyASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] astChildren, final String[] astAnnoNames, final NAST[] astAnnoValues) {
		assert(astAnnoNames.length == astAnnoValues.length);
		final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:multiplyASTExpr AST.");
		
		if (astChildren.length != 2)
			throw new SilverError("Production silver:rewrite:multiplyASTExpr expected " + 2 + " child(ren), but got " + astChildren.length + ".");
		
		final String[] expectedAnnotationNames = new String[] { 
		};
		// Compared against an empty array, so any annotation name at all is rejected.
		if (!Arrays.equals(astAnnoNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:rewrite:multiplyASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(astAnnoNames, "none") + ".");
		}
		
		Object c_a;
		try {
			c_a = null;
			c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), astChildren[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:multiplyASTExpr", "a", 2, 0, e);
		}
		Object c_b;
		try {
			c_b = null;
			c_b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), astChildren[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:multiplyASTExpr", "b", 2, 1, e);
		}
		
		return new PmultiplyASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
	}
	/**
	 * Takes children[0] and children[1] in order; annotations are ignored and the node gets a null
	 * origin and isUnique false.
	 */
	public PmultiplyASTExpr constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		final Object c_a = children[counter++];
		final Object c_b = children[counter++];
		counter = 0;

		return new PmultiplyASTExpr(c_a,c_b);
	}
	public String getName() {
		return "silver:rewrite:multiplyASTExpr";
	}
	public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PmultiplyASTExpr.occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

/**
 * Every instance returns the single shared prodleton.
 */
public RTTIManager.Prodleton<PmultiplyASTExpr> getProdleton() {
	return prodleton;
}

public static final RTTIManager.Prodleton<PmultiplyASTExpr> prodleton = new Prodleton();

/**
 * Construction by function application: the origin comes from the caller's originCtx, the node is
 * never unique, and the annotations argument is ignored.
 */
public static final class Factory extends NodeFactory<NASTExpr> {
	public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PmultiplyASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0],children[1]);
	}
	/**
	 * Applies a two-argument function type to three ASTExpr types, matching the signature in
	 * getTypeUnparse.
	 */
	public final AppTypeRep getType() {
		return
			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							2, new String[] {
							}
							)
						, 
						new BaseTypeRep("silver:rewrite:ASTExpr"))
					, 
					new BaseTypeRep("silver:rewrite:ASTExpr"))
				, 
				new BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	public final String toString() {
		return "silver:rewrite:multiplyASTExpr";
	}
}

/**
 * Single shared Factory instance for building this production.
 */
public static final NodeFactory<NASTExpr> factory = new Factory();
}
