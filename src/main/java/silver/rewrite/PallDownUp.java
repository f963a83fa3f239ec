/*
 * Implements the allDownUp strategy node with two Strategy children, s1 and s2, kept as lazy
 * values until a getter forces them. Its meaning comes entirely from the forward built by
 * evalForward: the tree choice(choice(s1, all(allDownUp(s1, s2))), s2). That tree recurses into
 * children through all with the same two strategies. getChildDecSite tells the runtime where
 * inside that forward tree each original child is decorated, so the two must stay in step. Static
 * tables hold per-production attribute definitions shared by every instance. The nested Prodleton
 * and Factory build instances from reified ASTs or from runtime calls.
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
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PallDownUp extends NStrategy {
	/**
	 * Sizes every per-local table below; all of them are indexed by the same local-attribute key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_allDownUp;
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String[] childNames = {"s1", "s2"};
	public static final String[] childTypes = {"silver:rewrite:Strategy", "silver:rewrite:Strategy"};
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute index; the pp slot is filled by
	 * initProductionAttributeDefinitions, and getSynthesized reads straight from this array.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, in child-index order; the static block gives each row num_inh_attrs
	 * slots, which getChildInheritedAttributes hands out by index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * One entry per child, in the same order as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	
	/**
	 * Holds either an unevaluated thunk or the forced NStrategy; the getters overwrite it with the
	 * forced value so later reads skip Util.demand.
	 */
	private Object child_s1;
	private Object child_s2;
	
	/**
	 * All other constructors funnel here; origin may be null and isUniqueInvocation defaults to
	 * false in the shorter forms.
	 */
	public PallDownUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		super(origin, isUniqueInvocation);
		
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}
	
	public PallDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
		this(origin, false, c_s1, c_s2);
	}
	
	public PallDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		this(null, isUniqueInvocation, c_s1, c_s2);
	}
	
	public PallDownUp(final Object c_s1, final Object c_s2) {
		this(null, c_s1, c_s2);
	}
	
	/**
	 * Forces s1 once and caches the result back in the field; a value that is not an NStrategy
	 * fails at the cast.
	 */
	public final NStrategy getChild_s1() {
		final NStrategy forceVal = (NStrategy)Util.demand(child_s1);
		child_s1 = forceVal;
		return forceVal;
	}
	
	/**
	 * Same force-and-cache pattern as getChild_s1, for s2.
	 */
	public final NStrategy getChild_s2() {
		final NStrategy forceVal = (NStrategy)Util.demand(child_s2);
		child_s2 = forceVal;
		return forceVal;
	}
	
	
	
	
	
	/**
	 * The production declares no annotations, so a non-null array must be empty. The copy is built
	 * from the still-lazy children and is not marked unique.
	 */
	@Override
	public final PallDownUp updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PallDownUp(origin, child_s1, child_s2);
	}
	
	@Override
	public final String getNameOfChild(final int index) {
		// Only indices 0 and 1 name a child; any other index yields null rather than an error.
		switch(index) {
		case i_s1: return "s1";
		case i_s2: return "s2";
		
		default: return null;
		}
	}
	
	@Override
	public final boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case i_s1: return true;
		case i_s2: return true;
		
		default: return false;
		}
	}
	
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case i_s1: return getChild_s1();
		case i_s2: return getChild_s2();
		
		default: return null;
		}
	}
	
	/**
	 * Returns the stored field without forcing it, so the caller may receive a thunk.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_s1: return child_s1;
		case i_s2: return child_s2;
		
		default: return null;
		}
	}
	
	/**
	 * Each path must match the shape built in evalForward, otherwise a child would be decorated at
	 * the wrong node.
	 */
	@Override
	public final Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		case i_s1: return new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				// forward is choice(choice(wrap(s1), …), s2); child 0 is the inner choice and its
				// child 0 is the s1 wrapper.
				return context.forward().childDecorated(0).childDecorated(0);
			}
		};
		
		case i_s2: return new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				// Path: inner choice, its child 1 (the all node), that node's child 0 (the nested
				// allDownUp), then its child 1, which is the s2 wrapper.
				return context.forward().childDecorated(0).childDecorated(1).childDecorated(0).childDecorated(1);
			}
		};
		
		
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	
	
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int inhKey) {
		return childInheritedAttributes[inhKey];
	}
	
	
	/**
	 * Rebuilds an undecorated copy from the lazily undecorated children, keeping this node's
	 * origin.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		
		return new PallDownUp(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Builds choice(choice(wrap(s1), all(allDownUp(s1, wrap(s2)))), s2). Both decorated-child
	 * positions are DecorationSiteWrappers, so the children already decorated here are reused
	 * there. The nested allDownUp and the outer s2 receive undecorated copies of the children, so
	 * they can be decorated afresh.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		Node result;
		result = new Pchoice(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),true,new Pchoice(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),true,new Thunk(new Thunk.Evaluable<Object>(){@Override public final Object eval()
		{
			return new NStrategy.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),context.childDecorated(0));
		}}),new Pall(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),true,new PallDownUp(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),true,Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(),null)),new Thunk(new Thunk.Evaluable<Object>(){@Override public final Object eval()
		{
			return new NStrategy.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),context.childDecorated(1));
		}})))),Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(),null)));
		// Marks the forward tree as derived from this node, tagged with the source position
		// string, before the runtime decorates it.
		result = result.duplicateForForwarding(context.getNode(), "Strategy.sv:235:14");
		return result;
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int inhKey) {
		return localIsForward[inhKey];
	}
	
	
	
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public final Lazy getLocalDecSite(final int key) {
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
	public final String getName() { return "silver:rewrite:allDownUp"; }
	
	/**
	 * Deep copy: both children are forced and duplicated without a redex. Only this node's origin
	 * records the redex when one is given; otherwise it gets a plain origin.
	 */
	@Override
	public final NStrategy duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex,notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// The notes list is passed down unchanged to every duplicated child.
		return new PallDownUp(oi, isUnique, getChild_s1().duplicate(null, notes), getChild_s2().duplicate(null, notes));
	}
	/**
	 * Swaps only the origin; children stay lazy and uniqueness is preserved.
	 */
	@Override
	public final NStrategy updateOriginInfo(NOriginInfo oi) {
		return new PallDownUp(oi, isUnique, child_s1, child_s2);
	}
	
	
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}
	
	/**
	 * Installs the pp equation into the shared synthesized table; it must run before pp is
	 * demanded on any instance.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				// Produces the document text "allDownUp(", pp of s1, ", ", pp of s2, ")". Each
				// child's pp is computed lazily through the decorated-Show instance, so a child is
				// only printed when the document is rendered.
				return new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Ptext(false,new StringCatter("allDownUp(")),new Thunk(new Thunk.Evaluable<Object>(){@Override public final Object eval()
				{
					return ((NodeFactory<silver.langutil.pp.NDocument>)(new silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(),null),new Object[]{context.childDecoratedLazy(0)},null);
				}})),new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Ptext(false,new StringCatter(", ")),new Thunk(new Thunk.Evaluable<Object>(){@Override public final Object eval()
				{
					return ((NodeFactory<silver.langutil.pp.NDocument>)(new silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(),null),new Object[]{context.childDecoratedLazy(1)},null);
				}})),new silver.langutil.pp.Ptext(false,new StringCatter(")"))));
			}
			
			@Override
			public final NLocation getSourceLocation() {
				// Reports where this equation is defined in the grammar source, for error
				// messages.
				return new silver.core.Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(234), Integer.valueOf(2), Integer.valueOf(234), Integer.valueOf(39), Integer.valueOf(5574), Integer.valueOf(5611));
			}
		};
	}
	
	
	
	
	public static final class Prodleton extends RTTIManager.Prodleton<PallDownUp> {
		
		/**
		 * Rebuilds a node from an AST after checking that the expected type unifies with Strategy,
		 * that there are exactly 2 children and that there are no annotations; any mismatch raises
		 * SilverError.
		 */
		@Override
		public PallDownUp reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			TypeRep givenType;
			{
				givenType = new BaseTypeRep("silver:rewrite:Strategy");
				
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:allDownUp AST.");
				}
			}
			
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:allDownUp expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			{
				String[] expectedAnnotationNames = new String[] {};
				// Accepts only an empty annotation list; for example, one named annotation fails
				// with a message listing it.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:rewrite:allDownUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			
			Object c_s1;
			// Wraps any child reification failure with the production name, the child name, the
			// child count and this child's index, so nested errors can be traced.
			try {c_s1 = Reflection.reify(rules,new BaseTypeRep("silver:rewrite:Strategy"), childASTs[i_s1]);} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:rewrite:allDownUp", "s1", 2, 0, e);}
			Object c_s2;
			try {c_s2 = Reflection.reify(rules,new BaseTypeRep("silver:rewrite:Strategy"), childASTs[i_s2]);} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:rewrite:allDownUp", "s2", 2, 1, e);}
			
			// The origin records the source AST and the rules, marked as set from reification.
			return new PallDownUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
		}
		
		@Override
		public PallDownUp constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_s1 = children[counter];
			counter++;
			Object c_s2 = children[counter];
			counter++;
			// reset!
			counter = 0;
			return new PallDownUp(c_s1, c_s2);
		}
		
		@Override
		public final String getName() {
			return "silver:rewrite:allDownUp";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		
		@Override
		public final String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy silver:rewrite:Strategy)";
		}
		
		@Override
		public final int getChildCount() {
			return 2;
		}
		
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		
		
		
		public final String[] getOccursInh() { return occurs_inh; }
		@Override
		public final String[] getChildNames() { return childNames; }	
		@Override
		public final String[] getChildTypes() { return childTypes; }
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PallDownUp> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PallDownUp> prodleton = new Prodleton();
	
	
	
	
	public static final NodeFactory<NStrategy> factory = new Factory();
	/**
	 * Runtime-callable constructor; children are taken in order and the origin is derived from the
	 * calling context.
	 */
	public static final class Factory extends NodeFactory<NStrategy> {
		
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PallDownUp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		
		/**
		 * Curried function type taking two Strategy arguments and returning Strategy, with no
		 * named parameters.
		 */
		public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));}
		public final String toString() { return "silver:rewrite:allDownUp"; }
	}
}
