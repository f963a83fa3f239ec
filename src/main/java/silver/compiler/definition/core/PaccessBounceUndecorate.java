/*
 * Defines an expression node that has no rules of its own and forwards to a rewritten tree. It
 * holds three children: a decorated expression `e`, a decorated attribute-occurrence name `q`, and
 * an `Access` factory `target`. On forwarding it builds an access bouncer whose subject is the
 * application `silver:core:getTermThatWasDecorated(e)`, with `q` and `target` passed through
 * unchanged. That application reuses the already-decorated `e` through a decoration-site wrapper,
 * and `getChildDecSite` reports the matching paths into the forward tree. Undecorating the node
 * gives back the forward parent's undecorated term, not a copy of this node.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Only `e` and `q` are decorable children, so only they get inherited-attribute tables and
 * decoration sites; `target` is stored and passed along as is.
 */
public final class PaccessBounceUndecorate extends NExpr {
	/**
	 * Child indices; `getChild`, `getChildLazy`, `getChildDecSite` and the forward builder all
	 * rely on this order: e=0, q=1, target=2.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final int i_target = 2;
	public static final String[] childNames = {
		"e",
		"q",
		"target"
	};
	public static final String[] childTypes = {
		null,
		null,
		null
	};
	
	/**
	 * The local-attribute count comes from the generated `Init` class, and every per-local array
	 * below is sized from it, so those arrays stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_accessBounceUndecorate;
	public static final String[] occurs_local = new String[PaccessBounceUndecorate.num_local_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Outer index is the child index; `target` (index 2) has no entry because it is never
	 * decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by each child's own nonterminal: `Expr` for `e`, `QNameAttrOccur` for `q`.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_q] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	
	public static final boolean[] localDecorable = new boolean[PaccessBounceUndecorate.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PaccessBounceUndecorate.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PaccessBounceUndecorate.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PaccessBounceUndecorate.num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[PaccessBounceUndecorate.num_local_attrs];
	/**
	 * One entry per child, all -1, matching the three children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PaccessBounceUndecorate.num_local_attrs];
	
	
	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * overwritten with the demanded value the first time its getter runs.
	 */
	private Object child_e;
	private Object child_q;
	private Object child_target;
	
	
	/**
	 * Main constructor; the shorter overloads below default `origin` to null and
	 * `isUniqueInvocation` to false.
	 */
	public PaccessBounceUndecorate(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object c_target) {
		super(origin, isUniqueInvocation);
		
		this.child_e = c_e;
		this.child_q = c_q;
		this.child_target = c_target;
	}
	public PaccessBounceUndecorate(final NOriginInfo origin, final Object c_e, final Object c_q, final Object c_target) { this(origin, false, c_e, c_q, c_target); }
	public PaccessBounceUndecorate(final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object c_target) { this(null, isUniqueInvocation, c_e, c_q, c_target); }
	public PaccessBounceUndecorate(final Object c_e, final Object c_q, final Object c_target) { this(null, c_e, c_q, c_target); }
	
	/**
	 * `Util.demand` forces the stored value, and the result is written back so later calls skip
	 * evaluation. Any object that is not a `DecoratedNode` fails the cast here.
	 */
	public final DecoratedNode getChild_e() {
		final DecoratedNode result;
		
		result = (DecoratedNode) Util.demand(this.child_e);
		this.child_e = result;
		
		return result;
	}
	
	public final DecoratedNode getChild_q() {
		final DecoratedNode result;
		
		result = (DecoratedNode) Util.demand(this.child_q);
		this.child_q = result;
		
		return result;
	}
	
	/**
	 * Same force-and-cache pattern as the other getters, but the result is a node factory rather
	 * than a decorated node, since `target` is not decorated.
	 */
	public final NodeFactory<NExpr> getChild_target() {
		final NodeFactory<NExpr> result;
		
		result = (NodeFactory<NExpr>) Util.demand(this.child_target);
		this.child_target = result;
		
		return result;
	}
	
	/**
	 * Null `annos` means nothing changes and returns this node; any other array must be empty
	 * because the production has no annotations. The copy keeps origin and children but is built
	 * through the non-unique constructor.
	 */
	@Override
	public final PaccessBounceUndecorate updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) { return this; }
		
		assert annos.length == 0;
		
		return new PaccessBounceUndecorate(this.origin, this.child_e, this.child_q, this.child_target);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_e: return "e";
		case i_q: return "q";
		case i_target: return "target";
		default: return null;
		}
	}
	
	/**
	 * Used by the runtime to decide which children get decorated: `e` and `q` yes, `target` and
	 * any out-of-range index no.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_e: return true;
		case i_q: return true;
		case i_target: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_e: return this.getChild_e();
		case i_q: return this.getChild_q();
		case i_target: return this.getChild_target();
		default: return null;
		}
	}
	
	/**
	 * Unlike `getChild`, returns the stored field without forcing it, so a thunk may come back.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_e: return this.child_e;
		case i_q: return this.child_q;
		case i_target: return this.child_target;
		default: return null;
		}
	}
	
	/**
	 * Each lambda locates where a child is decorated inside the forward tree, so that decoration
	 * is shared with it.
	 */
	@Override
	@SuppressWarnings("unused")
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		// Path for `e`: forward is the bouncer, its child 0 is the application, the application's
		// child 2 is the one-argument list, that list's child 0 is the present argument, and its
		// child 0 is the wrapper around `e`.
		case i_e: return (Lazy) context -> {
			return context.forward().childDecorated(0).childDecorated(2).childDecorated(0).childDecorated(0);
		};
		// `q` is passed straight to the bouncer as its child 1, so it is decorated there.
		case i_q: return (Lazy) context -> {
			return context.forward().childDecorated(1);
		};
		// `target` (and any other index) has no decoration site.
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 3; }
	
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	
	/**
	 * Undecorating the forward parent means this node comes back as whatever term forwarded to it,
	 * not as itself.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	
	@Override
	public boolean hasForward() { return true; }
	
	/**
	 * Every node built here gets a fresh construction origin tied to this node, with true marking
	 * it as part of a forwarding rewrite.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Bouncer children are the synthesized application, `q` lazily decorated from this node,
		// and `target` taken as is, also lazily.
		return new PaccessBouncer(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				new Papplication(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						true,
						new PbaseExpr(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// Names the function to call by its fully qualified name.
										return PqName.invoke(
												new OriginContext(context.getNode(), null),
												new StringCatter("silver:core:getTermThatWasDecorated"));
									}
								})),
						new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Each synthesized terminal takes its location from `fromMaybe`:
								// the parsed location of the ambient origin when present,
								// otherwise the bogus location.
								return new TLParen_t(
										new StringCatter("("),
										(NLocation) Util.uncheckedCast(
												PfromMaybe.invoke(
														new OriginContext(context.getNode(), null),
														new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return PbogusLoc
																		.invoke(new OriginContext(
																				context.getNode(), null));
															}
														}),
														new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(
																		new OriginContext(context.getNode(), null),
																		new PambientOrigin(
																				new OriginContext(context.getNode(),
																						null).makeNewConstructionOrigin(
																						true),
																				false));
															}
														})))); // auto location for terminal
							}
						}),
						new PoneAppExprs(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								true,
								new PpresentAppExpr(
										new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
										true,
										new Thunk(new Thunk.Evaluable() {
											@Override
											public final Object eval() {
												// The wrapper reuses this node's decorated `e`
												// instead of decorating it again, which is what the
												// `e` decoration-site path points at.
												return new NExpr.DecorationSiteWrapper(
														new OriginContext(context.getNode(), null)
																.makeNewConstructionOrigin(true),
														context.childDecorated(0));
											}
										}))),
						new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Comma terminal; its location comes from the same fallback as the
								// left parenthesis.
								return new TComma_t(
										new StringCatter(","),
										(NLocation) Util.uncheckedCast(
												PfromMaybe.invoke(
														new OriginContext(context.getNode(), null),
														new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return PbogusLoc
																		.invoke(new OriginContext(
																				context.getNode(), null));
															}
														}),
														new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(
																		new OriginContext(context.getNode(), null),
																		new PambientOrigin(
																				new OriginContext(context.getNode(),
																						null).makeNewConstructionOrigin(
																						true),
																				false));
															}
														})))); // auto location for terminal
							}
						}),
						new PemptyAnnoAppExprs(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false),
						new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Right parenthesis terminal, located the same way as the other
								// two.
								return new TRParen_t(
										new StringCatter(")"),
										(NLocation) Util.uncheckedCast(
												PfromMaybe.invoke(
														new OriginContext(context.getNode(), null),
														new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return PbogusLoc
																		.invoke(new OriginContext(
																				context.getNode(), null));
															}
														}),
														new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(
																		new OriginContext(context.getNode(), null),
																		new PambientOrigin(
																				new OriginContext(context.getNode(),
																						null).makeNewConstructionOrigin(
																						true),
																				false));
															}
														})))); // auto location for terminal
							}
						})),
				context.childDecoratedLazy(1),
				context.childAsIsLazy(2))
						.duplicateForForwarding(context.getNode(), "Expr.sv:618:14");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	@Override
	public String getName() { return "silver:compiler:definition:core:accessBounceUndecorate"; }
	
	/**
	 * With a redex the new origin records both this node and the redex, otherwise only this node;
	 * children and uniqueness are carried over unchanged.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
		return new PaccessBounceUndecorate(oi, this.isUnique, this.child_e, this.child_q, this.child_target);
	}
	
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) { return new PaccessBounceUndecorate(oi, this.isUnique, this.child_e, this.child_q, this.child_target); }
	/**
	 * A fresh type rep on each call, always the base `Expr` type.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
	static void initProductionAttributeDefinitions() {  }
	
	/**
	 * Runtime type-info handle used to rebuild this production from an AST and to construct it
	 * generically.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PaccessBounceUndecorate> {
		@Override
		public PaccessBounceUndecorate reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:accessBounceUndecorate AST.");
			}
			
			if (childASTs.length != 3) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:accessBounceUndecorate expected 3 child(ren), but got " + childASTs.length + "."); }
			
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:accessBounceUndecorate expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_e = null, c_q, c_target;
			// Each child is reified against its declared type. A failure is rethrown with the
			// child's name, the total of 3 and its index, so for example a bad `q` reports index
			// 1.
			try {
				c_e = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "e", 3, 0, e);
			}
			try {
				c_q = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "q", 3, 1, e);
			}
			try {
				// `target` is reified as a plain `Access`, not a decorated type, matching its
				// non-decorable slot.
				c_target = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Access"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "target", 3, 2, e);
			}
			
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PaccessBounceUndecorate(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q, c_target);
		}
		
		@Override
		public PaccessBounceUndecorate constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter++];
			final Object c_q = children[counter++];
			final Object c_target = children[counter++];
			counter = 0;
			return new PaccessBounceUndecorate(c_e, c_q, c_target);
		}
		
		@Override
		public String getName() { return "silver:compiler:definition:core:accessBounceUndecorate"; }
		
		@Override
		@SuppressWarnings("unchecked")
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return (RTTIManager.Nonterminalton<NExpr>) NExpr.nonterminalton; }
		
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Access)"; }
		
		@Override
		public int getChildCount() { return 3; }
		
		@Override
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return PaccessBounceUndecorate.occurs_inh; }
		
		@Override
		public String[] getChildNames() { return PaccessBounceUndecorate.childNames; }
		
		@Override
		public String[] getChildTypes() { return PaccessBounceUndecorate.childTypes; }
		
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
	}
	
	@Override
	public RTTIManager.Prodleton<PaccessBounceUndecorate> getProdleton() { return prodleton; }
	
	public static final RTTIManager.Prodleton<PaccessBounceUndecorate> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Factory calls always mark the node as a unique invocation and take children
			// positionally from the array.
			return new PaccessBounceUndecorate(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried function type of arity 3 with no named parameters: each nested `AppTypeRep`
			// applies one argument type in child order, and the outermost one supplies the `Expr`
			// result.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new FunctionTypeRep(
													3,
													(String[]) new String[] { }),
											new DecoratedTypeRep(
													new BaseTypeRep("silver:compiler:definition:core:Expr"))),
									new DecoratedTypeRep(
											new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
							new BaseTypeRep("silver:compiler:definition:core:Access")),
					new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:definition:core:accessBounceUndecorate"; }
	}
	
}
