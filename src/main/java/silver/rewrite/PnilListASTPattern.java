/*
 * Defines the AST pattern node for an empty list, which has no children and no annotations. Its
 * attribute table gives two synthesized equations. Pretty-printing always renders "[]".
 * Substitution decorates the inherited matchWith AST, follows forwards until it reaches a list
 * AST, then follows the first child's forwards until it reaches a nil AST. The Prodleton rebuilds
 * the node from a reflected AST, and the Factory builds it from an origin context.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

/**
 * Instances carry only origin information and the uniqueness flag, so every instance with the same
 * origin behaves the same for matching and printing.
 */
public final class PnilListASTPattern extends NASTPattern  {
	public PnilListASTPattern(final NOriginInfo origin, boolean isUnique) {
		super(origin, isUnique);
	}
	public PnilListASTPattern(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilListASTPattern(boolean isUnique) {
		this(null, isUnique);
	}
	public PnilListASTPattern() {
		this((NOriginInfo)null);
	}
	/**
	 * Only null or an empty annotation array is accepted, since the production declares no
	 * annotations. A non-null array yields a fresh node that keeps the origin but is built with
	 * isUnique false.
	 */
	public final PnilListASTPattern updateAnnos(final Object[] annotationValues) {
		assert !isUnique;
		if(annotationValues == null) return this;
		assert annotationValues.length == 0;
		return new PnilListASTPattern(origin);
	}
	public static final String[] childNames =
		new String[0];
	public static final String[] childTypes =
		new String[0];
	/**
	 * The count of locals comes from the shared Init table, and every local-attribute array below
	 * is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilListASTPattern;
	public static final String[] occurs_local =
		new String[num_local_attrs];
	/**
	 * The slots are indexed by the nonterminal's synthesized-attribute numbers and are filled by
	 * initProductionAttributeDefinitions. Any slot left unset stays null.
	 */
	public static final Lazy[] synthesizedAttributes =
		new Lazy[NASTPattern.num_syn_attrs];
	/**
	 * The array is empty because there are no children, so getChildInheritedAttributes has no
	 * valid index.
	 */
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[0][];
	public static final boolean[] localDecorable =
		new boolean[num_local_attrs];
	public static final Lazy[] localAttributes =
		new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites =
		new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes =
		new Lazy[NASTPattern.num_inh_attrs];
	public static final boolean[] localIsForward =
		new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars =
		new int[0];
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];
	
	/**
	 * Every index falls to the default case because the production has no children. The child
	 * accessors below return null or false for any index.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default:
			return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() { return 0; }
	public Lazy getSynthesized(final int dcl) {
		return synthesizedAttributes[dcl];
	}
	public Lazy[] getLocalInheritedAttributes(final int dcl) {
		return localInheritedAttributes[dcl];
	}
	public Lazy[] getChildInheritedAttributes(final int dcl) {
		return childInheritedAttributes[dcl];
	}
	/**
	 * Undecorating returns this node, which holds no decorated children to strip.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() { return false; }
	/**
	 * The method is reached only if a caller ignores hasForward returning false, so it reports an
	 * internal error instead of producing a forward.
	 */
	public Node evalForward(final DecoratedNode decorated) {
		throw new SilverInternalError("Production silver:rewrite:nilListASTPattern erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int dcl) {
		return localIsForward[dcl];
	}
	public boolean isLocalDecorable(final int dcl) {
		return localDecorable[dcl];
	}
	public Lazy getLocal(final int dcl) {
		return localAttributes[dcl];
	}
	public Lazy getLocalDecSite(final int dcl) {
		return localDecSites[dcl];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() {
		return "silver:rewrite:nilListASTPattern";
	}
	/**
	 * The copy records this node as its origin. The redex and rules are attached only when a redex
	 * is given.
	 */
	public NASTPattern duplicate(final Node redex, final ConsCell rules) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, rules, true, rules, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, rules, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilListASTPattern(oi, isUnique);
	}
	/**
	 * Only the origin changes, and isUnique is carried over to the new node.
	 */
	public NASTPattern updateOriginInfo(final NOriginInfo newoi) {
		return new PnilListASTPattern(newoi, isUnique);
	}
	public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:ASTPattern"); }
	/**
	 * Installs the two equations into the shared synthesizedAttributes table. It must run before
	 * any decorated instance asks for pp or substitution, or getSynthesized returns null.
	 */
	static void initProductionAttributeDefinitions() {
		// The pp equation ignores context and always yields the text "[]".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ptext(false, new StringCatter("[]"));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"),
					Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(18),
					Integer.valueOf(1829), Integer.valueOf(1845));
			}
		};
		// The substitution equation yields just(nil) when the inherited matchWith AST is a list
		// AST whose first child is a nil AST. Any other shape yields nothing.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The inherited matchWith value is copied through a new origin context
						// whose node is this production, so the match works on that copy.
						final Thunk<NAST> matchExpr =
							new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
								public final NAST eval() {
									return new OriginContext(context.getNode(), null).attrAccessCopy(
										((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)));
								}
							});
						final Object matchExprRes =
							new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									// The failure continuation, shared by the outer and inner
									// matches, evaluates to Pnothing.singleton.
									final Thunk<NMaybe> matchFail =
										new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
											public final NMaybe eval() {
												return ((NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																return (NMaybe)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:52:4\n")));
															}
														});
														return Pnothing.singleton;
													}
												}).eval());
											}
										});
									// The scrutinee is the decorated matchWith AST, decorated with
									// no inherited attributes. The loop steps through forwards
									// until it reaches a node of a known shape.
									return ((NMaybe)new PatternLazy<DecoratedNode, Object>() {
										public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while(true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// When the node is a list AST, its child at index 0
												// is taken lazily as the inner scrutinee, and a
												// nested match looks at that child.
												if(scrutineeNode instanceof PlistAST) {
													final Thunk<DecoratedNode> child =
														new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																return scrutinee.childDecorated(0);
															}
														});
													return ((NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															final Thunk<NMaybe> matchFailInner =
																new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return ((NMaybe)matchFail.eval());
																	}
																});
															return ((NMaybe)new PatternLazy<DecoratedNode, Object>() {
																public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																	while(true) {
																		final DecoratedNode scrutinee = scrutineeIter;
																		final Node scrutineeNode = scrutinee.getNode();
																		// A nil AST inside the list means the whole pattern
																		// matched. The result is just an empty list, so no
																		// pattern variables are bound.
																		if(scrutineeNode instanceof PnilAST) {
																			return new Pjust(false, ConsCell.nil);
																		} else 
																		if(!(scrutineeIter.getNode().hasForward())) {
																			return ((NMaybe)matchFailInner.eval());
																		} else  {
																			// Following a forward lets a production that
																			// forwards to nilAST still match. For example, a
																			// wrapper that forwards once is checked a second
																			// time as its forward.
																			scrutineeIter = scrutineeIter.forward();
																		}
																	}
																}
															}.eval(context, ((DecoratedNode)child.eval())));
														}
													}).eval());
												} else 
												if(!(scrutineeIter.getNode().hasForward())) {
													return ((NMaybe)matchFail.eval());
												} else  {
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}
									}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null)));
								}
							}).eval();
						return matchExprRes;
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"),
					Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(8),
					Integer.valueOf(1848), Integer.valueOf(1958));
			}
		};
	}
	
	/**
	 * A single shared Prodleton gives reflection access to this production's metadata and to
	 * reification.
	 */
	public static final RTTIManager.Prodleton<PnilListASTPattern> prodleton =
		new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnilListASTPattern> {
		/**
		 * Reification rebuilds a node from a reflected AST. It checks the requested result type,
		 * the child count, and the annotation names, and throws SilverError on the first mismatch.
		 */
		public PnilListASTPattern reify(NAST origAST, ConsCell rules, TypeRep resultType,
			NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			// Unification lets a caller ask for a type that fits the fixed ASTPattern type, and
			// rejects any other type.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilListASTPattern AST.");
			}
			// For example, an AST that supplies one child fails here with the message "expected 0
			// child(ren), but got 1."
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:rewrite:nilListASTPattern expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected name list is empty, so any supplied annotation name makes the arrays
			// unequal.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:nilListASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The rebuilt node's origin points back to the reflected AST and is marked as coming
			// from reification.
			return new PnilListASTPattern(
				new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		/**
		 * The children and annotations are ignored because the production has neither, and the
		 * result has a null origin.
		 */
		public PnilListASTPattern constructDirect(Object[] children, Object[] annotations) {
			int counter;
			return new PnilListASTPattern();
		}
		public final String getName() {
			return "silver:rewrite:nilListASTPattern";
		}
		public final RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "(silver:rewrite:ASTPattern ::= )";
		}
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return PnilListASTPattern.childNames;
		}
		public final String[] getChildTypes() {
			return PnilListASTPattern.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return PnilListASTPattern.childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PnilListASTPattern> getProdleton() { return prodleton; }
	public static final NodeFactory<NASTPattern> factory = new Factory();
	/**
	 * The factory exposes the production as a function value of zero arguments that returns
	 * ASTPattern.
	 */
	public static final class Factory extends NodeFactory<NASTPattern> {
		/**
		 * The arguments are ignored. The origin comes from the calling context, and the new node
		 * is never unique.
		 */
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilListASTPattern(originCtx.makeNewConstructionOrigin(true), false);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
			}), new BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		public final String toString() {
			return "silver:rewrite:nilListASTPattern";
		}
	}
}
