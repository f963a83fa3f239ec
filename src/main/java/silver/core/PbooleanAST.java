/*
 * Wraps a single Boolean as an AST node that carries origin information. It defines no attributes,
 * so it only stores, copies and rebuilds its child. Each way of building a node sets origin
 * differently. The Factory asks the caller's OriginContext for a construction origin, and reify
 * records the source AST and rules as a reification origin. duplicate records this node, plus a
 * redex if one is given, while constructDirect leaves origin null.
 */
package silver.core;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

/**
 * A boolean.
 */
public final class PbooleanAST extends NAST {
	public static final int i_b = 0;
	public static final String[] childNames = {"b"};
	/**
	 * null because the child is a Boolean, not a nonterminal.
	 */
	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_booleanAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_b;

	/**
	 * origin may be null, as it is when the shorter constructors are used.
	 */
	public PbooleanAST(final NOriginInfo origin, final boolean isUnique, final Object c_b) {
		super(origin, isUnique);
		this.child_b = c_b;
	}
	public PbooleanAST(final NOriginInfo origin, final Object c_b) {
		this(origin, false, c_b);
	}
	public PbooleanAST(final boolean isUnique, final Object c_b) {
		this(null, isUnique, c_b);
	}
	public PbooleanAST(final Object c_b) {
		this((NOriginInfo)null, c_b);
	}

	/**
	 * Demands b, casts it to Boolean and stores it back. A value of another class fails with
	 * ClassCastException.
	 */
	public final Boolean getChild_b() {
		final Boolean result = (Boolean)Util.demand(child_b);
		child_b = result;
		return result;
	}

	@Override
	public final PbooleanAST updateAnnos(final Object[] annos) {
		// Keeps the current origin, unlike duplicate and updateOriginInfo, which replace it. A
		// null array returns this node unchanged.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PbooleanAST(origin, false, child_b);
	}

	/**
	 * Returns a copy whose origin info points at this node. When redex is non-null, the info also
	 * records the redex, with notes passed in both note positions. The uniqueness flag and the
	 * child object carry over unchanged.
	 */
	@Override
	public NAST duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PbooleanAST(oi, isUnique, child_b);
	}

	/**
	 * Returns a new node with only the origin replaced; the receiver is not modified.
	 */
	@Override
	public NAST updateOriginInfo(final NOriginInfo oi) {
		return new PbooleanAST(oi, isUnique, child_b);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_b: return "b";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// b is a plain Boolean, not a tree, so it is never decorated.
		switch (index) {
			case i_b: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_b: return getChild_b();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_b: return child_b;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:booleanAST erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:booleanAST"; }

	/**
	 * There are no type variables, so the type is plain AST.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}

	/**
	 * Nothing here fills the attribute tables, so this production contributes no attribute
	 * equations.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PbooleanAST> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbooleanAST> {
		/**
		 * Rebuilds a node from an AST. The requested type must unify with AST, there must be
		 * exactly 1 child and no annotations, and the child is reified against the base type
		 * Boolean.
		 */
		@Override
		public PbooleanAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:booleanAST AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:booleanAST expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:booleanAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_b;
			try {
				// A SilverException while reifying b is wrapped in a ChildReifyTraceException
				// naming b, index 0 out of 1 child.
				c_b = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_b]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:booleanAST", "b", 1, i_b, e);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new PbooleanAST(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_b);
		}

		/**
		 * Builds a node with null origin; annos is ignored.
		 */
		@Override
		public PbooleanAST constructDirect(final Object[] children, final Object[] annos) {
			return new PbooleanAST(children[0]);
		}

		@Override
		public String getName() { return "silver:core:booleanAST"; }
		@Override
		public RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:AST ::= Boolean)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PbooleanAST> getProdleton() { return prodleton; }

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// makeNewConstructionOrigin(true) derives the origin from the caller's context;
			// annotations are ignored.
			return new PbooleanAST(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// A one-argument function from Boolean to AST.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:core:AST"));
		}
		@Override
		public final String toString() { return "silver:core:booleanAST"; }
	}
}
