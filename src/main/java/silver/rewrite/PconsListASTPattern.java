/*
 * Defines the ASTPattern node with children h and t. It prints them as "(h :: t)". It matches them
 * against the head and the tail of a listAST(consAST(_, _)) value. Each child is held lazily and
 * forced on first access through its getter. The Prodleton and the Factory are the two ways,
 * besides the constructors, to build an instance from reflected ASTs or runtime arguments. Its
 * attribute equations live in static arrays that stay empty until
 * initProductionAttributeDefinitions runs. The matchWith equations give each child its part of
 * this node's inherited matchWith value. The substitution equation joins the two children's
 * results when that value has the expected shape.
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production node with exactly two ASTPattern children and no annotations and no locals of its
 * own. It never forwards, so every attribute comes from the static equation tables below.
 */
public final class PconsListASTPattern extends NASTPattern  {
	/**
	 * Child positions used by getChild, the childInheritedAttributes rows and the decorated-child
	 * lookups in the equations: 0 is the head pattern and 1 is the tail pattern.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Names and type names are ordered to match the indices above, so position 0 in each array
	 * describes h and position 1 describes t.
	 */
	public static final String[] childNames = {"h", "t"}; 
	public static final String[] childTypes = {"silver:rewrite:ASTPattern", "silver:rewrite:ASTPattern"}; 
	/**
	 * Count of local attributes taken from Init. Every per-local array below is sized by it and is
	 * indexed by the same keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consListASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by Init attribute numbers. Slots are null until
	 * initProductionAttributeDefinitions fills the pp and substitution entries.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized to the number of inherited attributes (see the static blocks
	 * that follow). Only the matchWith entry of each row is set by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Stays unpopulated here because hasForward is false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[0] = new Lazy[num_inh_attrs]; }
	static { childInheritedAttributes[1] = new Lazy[num_inh_attrs]; }
	/**
	 * Holds either an unforced value or a demanded NASTPattern. getChild_h replaces it with the
	 * demanded result so later reads skip evaluation.
	 */
	private Object child_h;
	private Object child_t;
	/**
	 * Main constructor. Children are stored as given, possibly as thunks, and nothing is evaluated
	 * until a getter or duplicate demands them.
	 */
	public PconsListASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	
	/**
	 * Convenience constructors fill in isUniqueInvocation = false and/or a null origin, and all of
	 * them end at the four-argument form.
	 */
	public PconsListASTPattern(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	
	public PconsListASTPattern(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	
	public PconsListASTPattern(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	
	/**
	 * Forces the head child with Util.demand and caches the result back into child_h. A thunk is
	 * therefore evaluated at most once through this path.
	 */
	public final NASTPattern getChild_h() {
		final NASTPattern result = Util.demand(child_h);
		child_h = result;
		return result;
	}
	
	public final NASTPattern getChild_t() {
		final NASTPattern result = Util.demand(child_t);
		child_t = result;
		return result;
	}
	
	/**
	 * Rebuilds the node with new annotations. The node must not be unique, as the assert checks.
	 */
	public final PconsListASTPattern updateAnnos(Object[] annos) {
		assert (!isUnique);
		// A null array means no annotation change, so the same instance is returned without
		// copying.
		if (annos == null)
		  return this;
		// The production declares no annotations, so only an empty array is accepted.
		assert (annos.length == 0);
		
		// The copy keeps the origin and the possibly unforced children, and its isUnique flag is
		// false.
		return new PconsListASTPattern(origin, child_h, child_t);
	}
	
	/**
	 * Maps the child indices 0 and 1 to their names. Any other index yields null.
	 */
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "h";
			case 1: return "t";
		}
		return null;
	}
	
	/**
	 * Both children are decorable. An index outside 0..1 returns false rather than throwing.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
		}
		return false;
	}
	
	/**
	 * Returns demanded children, which forces and caches them. getChildLazy returns the stored,
	 * possibly unforced, objects.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
		}
		return null;
	}
	
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_h;
			case 1: return child_t;
		}
		return null;
	}
	
	/**
	 * Neither child has a decoration site, so this always returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
		}
		return null;
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * Shared reflection descriptor, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PconsListASTPattern> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconsListASTPattern> {
		/**
		 * Builds a node from reflected child ASTs. The expected result type must unify with
		 * ASTPattern, there must be exactly two children and there must be no annotations. Each
		 * child is reified as an ASTPattern, and the new node records origAST as a reification
		 * origin.
		 */
		public PconsListASTPattern reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			

			// Type check comes first, so a wrong result type is reported before any child count or
			// annotation problem.
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consListASTPattern AST.");
			if (childASTs.length != 2) 
				throw new SilverError("Production silver:rewrite:consListASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
			// The expected annotation list is empty, so any annotation name given causes a
			// SilverError.
			final String[] expectedAnnotationNames = new String[] {}; 
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) 
				throw new SilverError("Production silver:rewrite:consListASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Children are reified in order h then t. A failure in h stops reification before t is
			// attempted.
			final Object c_h;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the child failure with the production name, the child name, the child
				// count 2 and the failing index, so the error trace shows which child broke.
				throw new ChildReifyTraceException("silver:rewrite:consListASTPattern", "h", 2, 0, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consListASTPattern", "t", 2, 1, e);
			}
			// Origin marks the node as set from reification and links it to the source AST and its
			// rules list.
			final PconsListASTPattern result = new PconsListASTPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
			return result;
		}
		/**
		 * Takes the children positionally from children[0] and children[1]. annos is not read, and
		 * the node gets a null origin.
		 */
		public PconsListASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			
			
			counter = 0;
			return new PconsListASTPattern(c_h, c_t);
		}
		public String getName() {
			return "silver:rewrite:consListASTPattern";
		}
		/**
		 * Reports the ASTPattern nonterminal descriptor as the owner of this production.
		 */
		public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTPattern ::= silver:rewrite:ASTPattern silver:rewrite:ASTPattern)";
		}
		public int getChildCount() { return 2; }
		public int getAnnoCount()  { return 0;  }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		}
	
	public RTTIManager.Prodleton<PconsListASTPattern> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Builds an undecorated copy from the context's undecorated children, passed lazily, while
	 * keeping this node's origin.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PconsListASTPattern(origin, context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
	}
	
	/**
	 * No forwarding. evalForward must not be reached, and it throws SilverInternalError if it is.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:consListASTPattern erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Index lookups into the static tables. An index whose equation was never filled returns null.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:rewrite:consListASTPattern";
	}
	

	/**
	 * Deep copy with fresh origin info. When a redex is given, it is recorded alongside this node
	 * as the origin; otherwise only this node is.
	 */
	public NASTPattern duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Duplicating the children demands both of them, and each child duplicate is passed a null
		// redex. As a result only this top node records the redex, while the notes reach every
		// level.
		return new PconsListASTPattern(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
	}
	@Override()
	public NASTPattern updateOriginInfo(final NOriginInfo oi) {
		return new PconsListASTPattern(oi, isUnique, child_h, child_t);
	}
	

	/**
	 * Function-value view of the production: invoking it with two child arguments builds a node.
	 */
	public static final NodeFactory<NASTPattern> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTPattern> {
		/**
		 * Origin comes from the caller's OriginContext, the children are read from positions 0 and
		 * 1, and annotations are ignored.
		 */
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsListASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type: a two-argument function applied to ASTPattern and ASTPattern,
			// giving ASTPattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		public final String toString() {
			return "silver:rewrite:consListASTPattern";
		}
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTPattern");
	}
	/**
	 * Installs the pp and substitution synthesized equations and the matchWith equation for each
	 * child. Until this runs, those table slots are null and the lookups above return nothing for
	 * them.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-print equation. It concatenates "(" with child 0's pp, then " :: ", then child
		// 1's pp, then ")". The child documents are lazy thunks passed through the Show Document
		// instance's pp member.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Nested Pcat keeps the order "(" h " :: " t ")". For children printing as a and
				// b, the result reads "(a :: b)".
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern) }, null);
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" :: ")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern) }, null);
					}
				})), new Ptext(false, new StringCatter(")"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 31, 2, 31, 36, 1178, 1212);
			}
		};
		// Supplies the head child's matchWith. This node's own matchWith is decorated and looked
		// through for listAST, then consAST. The head is handed on. For a value listAST(consAST(x,
		// rest)), child h is matched against x.
		childInheritedAttributes[0][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
						// Reads this node's inherited matchWith lazily, so it is only demanded
						// when the child actually asks for its matchWith.
						final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
							}
						});
						return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								// Failure result shared by both match levels. When the value is
								// not listAST(consAST(_, _)), the child's matchWith evaluates to
								// this Perror call, so the error shows up only when the child
								// demands it.
								final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
										return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
											public final NAST eval() {
												new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														return Util.<NAST> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:33:16\n")));
													}
												});
												return Util.<NAST> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not listAST(consAST(_, _))")));
											}
										}).eval();
									}
								});
								// The scrutinee is the matchWith value decorated with this context
								// and no inherited attributes. The first pattern level runs on it.
								return new PatternLazy<DecoratedNode, NAST>() {
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Looks through forwarding: a node that is not listAST but
										// forwards is replaced by its forward and tested again.
										// The loop ends only on a match or on a non-forwarding
										// node.
										while (true) {
											DecoratedNode scrutinee = scrutineeIter;
											if ((scrutinee.getNode() instanceof PlistAST)) {
												final DecoratedNode scrutinee0 = scrutinee;
												// First child of the listAST node, computed lazily
												// and fed to the inner consAST match below.
												final Thunk<DecoratedNode> tmpPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee0.childDecorated(0);
													}
												});
												return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														final Thunk<NAST> matchFail0 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return matchFail.eval();
															}
														});
														return new PatternLazy<DecoratedNode, NAST>() {
															public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																while (true) {
																	DecoratedNode scrutinee = scrutineeIter;
																	// Inner level: the same forwarding walk, now looking
																	// for consAST inside the list. Its failure path ends
																	// at the same matchFail as the outer level.
																	if ((scrutinee.getNode() instanceof PconsAST)) {
																		final DecoratedNode scrutinee0 = scrutinee;
																		// Head and tail of the consAST node as lazy
																		// decorated children. This equation uses only the
																		// head.
																		final Thunk<DecoratedNode> pvH = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return scrutinee0.childDecorated(0);
																			}
																		});
																		final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return scrutinee0.childDecorated(1);
																			}
																		});
																		return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																			public final NAST eval() {
																				final Thunk<NAST> matchFail1 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																					public final NAST eval() {
																						return matchFail0.eval();
																					}
																				});
																				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																					public final NAST eval() {
																						new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																							public final NAST eval() {
																								return matchFail1.eval();
																							}
																						});
																						return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																							public final NAST eval() {
																								final Thunk<DecoratedNode> h = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																									public final DecoratedNode eval() {
																										return pvH.eval();
																									}
																								});
																								// Undecorates the matched head and duplicates it
																								// under this node's origin context. The head child
																								// therefore receives a node of its own rather than
																								// the decorated scrutinee.
																								return Util.<NAST> uncheckedCast(Util.<Tracked> uncheckedCast(h.eval().undecorate()).duplicate(new OriginContext(context.getNode(), null)));
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	} else {
																		// A node that neither matches nor forwards ends the
																		// search with the shared failure value.
																		if (!scrutineeIter.getNode().hasForward()) {
																			return matchFail0.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}
														}.eval(context, tmpPv.eval());
													}
												}).eval();
											} else {
												// Outer level: a value that is not listAST, after
												// all forwarding, fails the same way.
												if (!scrutineeIter.getNode().hasForward()) {
													return matchFail.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}
								}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, null, null));
							}
						}).eval();
					}
				}).eval();
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 33, 2, 33, 114, 1218, 1330);
			}
		};
		// Supplies the tail child's matchWith by the same two-level match. The tail is wrapped
		// back into a list. For listAST(consAST(x, rest)), child t is matched against
		// listAST(rest), so a nested consListASTPattern can continue down the list.
		childInheritedAttributes[1][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
						final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
							}
						});
						return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
										return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
											public final NAST eval() {
												new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														return Util.<NAST> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:34:16\n")));
													}
												});
												return Util.<NAST> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not listAST(consAST(_, _))")));
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, NAST>() {
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											DecoratedNode scrutinee = scrutineeIter;
											if ((scrutinee.getNode() instanceof PlistAST)) {
												final DecoratedNode scrutinee0 = scrutinee;
												final Thunk<DecoratedNode> tmpPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee0.childDecorated(0);
													}
												});
												return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														final Thunk<NAST> matchFail0 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return matchFail.eval();
															}
														});
														return new PatternLazy<DecoratedNode, NAST>() {
															public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																while (true) {
																	DecoratedNode scrutinee = scrutineeIter;
																	if ((scrutinee.getNode() instanceof PconsAST)) {
																		final DecoratedNode scrutinee0 = scrutinee;
																		final Thunk<DecoratedNode> pvH = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return scrutinee0.childDecorated(0);
																			}
																		});
																		final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return scrutinee0.childDecorated(1);
																			}
																		});
																		return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																			public final NAST eval() {
																				final Thunk<NAST> matchFail1 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																					public final NAST eval() {
																						return matchFail0.eval();
																					}
																				});
																				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																					public final NAST eval() {
																						new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																							public final NAST eval() {
																								return matchFail1.eval();
																							}
																						});
																						return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
																							public final NAST eval() {
																								final Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																									public final DecoratedNode eval() {
																										return pvT.eval();
																									}
																								});
																								// Builds a fresh listAST around the undecorated
																								// tail, with a new construction origin from this
																								// node's context. The tail pattern then sees the
																								// same listAST shape this node expects.
																								return new PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<NAST> transformUndecorate(t, new OriginContext(context.getNode(), null)));
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	} else {
																		if (!scrutineeIter.getNode().hasForward()) {
																			return matchFail0.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}
														}.eval(context, tmpPv.eval());
													}
												}).eval();
											} else {
												if (!scrutineeIter.getNode().hasForward()) {
													return matchFail.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}
								}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, null, null));
							}
						}).eval();
					}
				}).eval();
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 34, 2, 34, 123, 1333, 1454);
			}
		};
		// Substitution equation. A unit-or-nothing shape check is lifted through Maybe map and ap,
		// together with the two children's substitutions. The result is the concatenation of h's
		// list and then t's list, and it is nothing if the check or either child yields nothing.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Outer ap supplies child 1's substitution and the inner ap supplies child 0's, so
				// the curried lambda receives them as left and then right.
				return new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Lambda that ignores its unit argument and returns a two-argument
								// function. The function appends its left list to its right list,
								// so bindings from h come before bindings from t.
								return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NodeFactory<? extends NodeFactory<ConsCell>>>() {
									public final NodeFactory<? extends NodeFactory<ConsCell>> invoke(final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
										return new NodeFactory<NodeFactory<ConsCell>>() {
											public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] leftArgs, final Object[] namedArgs) {
												return new NodeFactory<ConsCell>() {
													public final ConsCell invoke(final OriginContext originCtx, final Object[] rightArgs, final Object[] namedArgs) {
														// Uses the List semigroup append. For left [("a",
														// x)] and right [("b", y)], the result is [("a", x),
														// ("b", y)].
														return Util.<NodeFactory<ConsCell>> uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return Util.demandIndex(leftArgs, 0);
															}
														}), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return Util.demandIndex(rightArgs, 0);
															}
														}) }, null);
													}
													// Function type from a list of String and AST pairs
													// to the same list type, matching what the append
													// returns.
													public final TypeRep getType() {
														return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
													}
													public final String toString() {
														return "lambda at silver:rewrite:ASTPattern.sv:37:6";
													}
												};
											}
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
											}
											public final String toString() {
												return "lambda at silver:rewrite:ASTPattern.sv:37:6";
											}
										};
									}
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))))));
									}
									public final String toString() {
										return "lambda at silver:rewrite:ASTPattern.sv:37:6";
									}
								}, new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
											public final NAST eval() {
												return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
											}
										});
										return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
											public final NMaybe eval() {
												// Unlike the matchWith equations, a failed shape
												// check here yields nothing instead of an error, so
												// a mismatch makes the whole substitution nothing.
												final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																return Util.<NMaybe> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:37:6\n")));
															}
														});
														// Failure value for the check, reached after any
														// forwarding has been exhausted at either level.
														return Pnothing.singleton;
													}
												});
												// Same listAST then consAST walk through forwarding
												// as in the matchWith equations. Here it only
												// decides whether the shape fits.
												return new PatternLazy<DecoratedNode, NMaybe>() {
													public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														while (true) {
															DecoratedNode scrutinee = scrutineeIter;
															if ((scrutinee.getNode() instanceof PlistAST)) {
																final DecoratedNode scrutinee0 = scrutinee;
																final Thunk<DecoratedNode> tmpPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return scrutinee0.childDecorated(0);
																	}
																});
																return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		final Thunk<NMaybe> matchFail0 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																			public final NMaybe eval() {
																				return matchFail.eval();
																			}
																		});
																		return new PatternLazy<DecoratedNode, NMaybe>() {
																			public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																				while (true) {
																					DecoratedNode scrutinee = scrutineeIter;
																					if ((scrutinee.getNode() instanceof PconsAST)) {
																						final DecoratedNode scrutinee0 = scrutinee;
																						final Thunk<DecoratedNode> pvH = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																							public final DecoratedNode eval() {
																								return scrutinee0.childDecorated(0);
																							}
																						});
																						final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																							public final DecoratedNode eval() {
																								return scrutinee0.childDecorated(1);
																							}
																						});
																						return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final Thunk<NMaybe> matchFail1 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																									public final NMaybe eval() {
																										return matchFail0.eval();
																									}
																								});
																								return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																									public final NMaybe eval() {
																										new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																											public final NMaybe eval() {
																												return matchFail1.eval();
																											}
																										});
																										// A successful match yields just(unit). With
																										// just(unit) from the check and just values from
																										// both children, ap produces just of the appended
																										// lists.
																										return new Pjust(false, Punit.singleton);
																									}
																								}).eval();
																							}
																						}).eval();
																					} else {
																						if (!scrutineeIter.getNode().hasForward()) {
																							return matchFail0.eval();
																						}
																						scrutineeIter = scrutineeIter.forward();
																					}
																				}
																			}
																		}.eval(context, tmpPv.eval());
																	}
																}).eval();
															} else {
																// A non-list value, with no forward left, gives
																// nothing here.
																if (!scrutineeIter.getNode().hasForward()) {
																	return matchFail.eval();
																}
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}
												}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, null, null));
											}
										}).eval();
									}
								}) }, null);
							}
						}), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern) }, null);
					}
				}), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern) }, null);
			}
			
			public final NLocation getSourceLocation() {
				// Source location reported for this substitution equation.
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 35, 2, 44, 6, 1457, 1763);
			}
		};
	}
}
