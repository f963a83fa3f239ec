/*
 * Builds the node that pairs a String n with an AST value v. It installs no attribute equations of
 * its own; its work lies in construction and origin tracking. Unlike the IO and State productions,
 * it hands its origin to the superclass, and each copying method picks the origin of the new node:
 * updateAnnos reuses it, duplicate makes a new origin record that points back at this node, and
 * updateOriginInfo takes one from the caller. Prodleton rebuilds the node from two child ASTs and
 * stamps a reification origin; Factory takes its origin from the calling OriginContext.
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
 * An annotation value with the full name of the annotation.
 */
public final class PnamedAST extends NNamedAST {
	public static final int i_n = 0;
	public static final int i_v = 1;
	public static final String[] childNames = {"n", "v"};
	/**
	 * n has no type name because it is a plain String. v names the AST nonterminal, and it is the
	 * only decorable child.
	 */
	public static final String[] childTypes = {null, "silver:core:AST"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_namedAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedAST.num_syn_attrs];
	/**
	 * Two rows, one per child; only v's row is allocated, in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedAST.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by AST's inherited attribute count, so each inherited attribute of AST has a slot
		// for v. n's row stays null.
		childInheritedAttributes[i_v] = new Lazy[NAST.num_inh_attrs];
	}

	/**
	 * Each child field holds the argument as passed until its getter stores the demanded value.
	 */
	private Object child_n;
	private Object child_v;

	public PnamedAST(final NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_v) {
		// Unlike the other productions in this package, the origin is passed on to NNamedAST here.
		super(origin, isUnique);
		this.child_n = c_n;
		this.child_v = c_v;
	}
	public PnamedAST(final NOriginInfo origin, final Object c_n, final Object c_v) {
		this(origin, false, c_n, c_v);
	}
	public PnamedAST(final boolean isUnique, final Object c_n, final Object c_v) {
		this(null, isUnique, c_n, c_v);
	}
	public PnamedAST(final Object c_n, final Object c_v) {
		this((NOriginInfo)null, c_n, c_v);
	}

	/**
	 * The demanded name is cast to StringCatter and cached back in child_n.
	 */
	public final common.StringCatter getChild_n() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_n);
		child_n = result;
		return result;
	}
	/**
	 * The demanded value is cast to NAST and cached in child_v; a non-AST value fails the cast.
	 */
	public final NAST getChild_v() {
		final NAST result = (NAST)Util.demand(child_v);
		child_v = result;
		return result;
	}

	@Override
	public final PnamedAST updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		// The copy keeps this node's origin and both child fields but is always non-unique.
		return new PnamedAST(origin, false, child_n, child_v);
	}

	@Override
	public NNamedAST duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex, and notes fills both
		// note slots. Without one, it records only this node. Both forms use SET_AT_NEW_OIT and
		// the Boolean true.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps isUnique and shares the child fields as they stand, forced or not.
		return new PnamedAST(oi, isUnique, child_n, child_v);
	}

	@Override
	public NNamedAST updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness; only the origin is replaced by the one given.
		return new PnamedAST(oi, isUnique, child_n, child_v);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_n: return "n";
			case i_v: return "v";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_n: return false;
			// v is decorable because it is an AST, while n is a String.
			case i_v: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_n: return getChild_n();
			case i_v: return getChild_v();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_n: return child_n;
			case i_v: return child_v;
			default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index returns null.
	 */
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
		throw new SilverInternalError("Production silver:core:namedAST erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:namedAST"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:NamedAST");
	}

	/**
	 * Empty: the production puts no equations into its attribute arrays.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnamedAST> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedAST> {
		@Override
		public PnamedAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:NamedAST");
			// NamedAST is a plain base type with no variables, so only a resultType that unifies
			// with NamedAST itself passes.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:namedAST AST.");
			// The AST must have exactly the two children n and v.
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:namedAST expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:namedAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_n;
			try {
				// n is reified first, so if it fails, v is never attempted.
				c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_n]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:namedAST", "n", 2, i_n, e);
			}
			final Object c_v;
			try {
				// v is reified as an AST, and a failure here is tagged with child v and index 1.
				c_v = Reflection.reify(rules, new BaseTypeRep("silver:core:AST"), childASTs[i_v]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:namedAST", "v", 2, i_v, e);
			}
			// The origin records origAST and rules and marks itself as set from reification, so
			// the node can be traced back to the AST it came from.
			return new PnamedAST(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_n, c_v);
		}

		@Override
		public PnamedAST constructDirect(final Object[] children, final Object[] annos) {
			// Unlike reify, this path attaches no origin.
			return new PnamedAST(children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:core:namedAST"; }
		@Override
		public RTTIManager.Nonterminalton<NNamedAST> getNonterminalton() { return NNamedAST.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:NamedAST ::= String silver:core:AST)"; }
		@Override
		public int getChildCount() { return 2; }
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
	public RTTIManager.Prodleton<PnamedAST> getProdleton() { return prodleton; }

	public static final NodeFactory<NNamedAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedAST> {
		@Override
		public final NNamedAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx.makeNewConstructionOrigin(true), so nodes built
			// through the factory record where they were constructed.
			return new PnamedAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// A two-argument function type with no named parameters, applied to String, then AST,
			// then NamedAST: (NamedAST ::= String AST).
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:core:NamedAST"));
		}
		@Override
		public final String toString() { return "silver:core:namedAST"; }
	}
}
