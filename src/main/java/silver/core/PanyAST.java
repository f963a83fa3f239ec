/*
 * Wraps an arbitrary value as an AST node with a single child x, which is never decorated, giving
 * the value a place in the AST nonterminal. Nodes come from the constructors, from Factory at run
 * time with a construction origin, or from Prodleton during reification, where the child may be of
 * any type. The child is held lazily and forced on first access by getChild_x, which writes the
 * forced value back into the field. The node never forwards and defines no attributes in
 * initProductionAttributeDefinitions, and its static tables are shared by all instances.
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
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/**
 * Any other value (a function, a foreign value ...), held as it is.
 */
public final class PanyAST extends NAST {
	public static final int i_x = 0;
	public static final String[] childNames = {"x"};
	/**
	 * The null entry is for x, whose type is the free variable a in getTypeUnparse.
	 */
	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_anyAST;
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

	/**
	 * Holds either an unevaluated thunk or, once getChild_x has run, the forced value;
	 * getChildLazy returns whichever is current.
	 */
	private Object child_x;

	public PanyAST(final NOriginInfo origin, final boolean isUnique, final Object c_x) {
		super(origin, isUnique);
		this.child_x = c_x;
	}
	public PanyAST(final NOriginInfo origin, final Object c_x) {
		this(origin, false, c_x);
	}
	public PanyAST(final boolean isUnique, final Object c_x) {
		this(null, isUnique, c_x);
	}
	public PanyAST(final Object c_x) {
		this((NOriginInfo)null, c_x);
	}

	public final Object getChild_x() {
		// Forcing and then writing back means later calls skip Util.demand's work, and
		// getChildLazy sees the value.
		final Object result = Util.demand(child_x);
		child_x = result;
		return result;
	}

	@Override
	public final PanyAST updateAnnos(final Object[] annos) {
		// Only valid on non-unique nodes. A null array means no change; a non-null array must be
		// empty because the production has no annotations, and the result is a copy with the same
		// origin and child.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PanyAST(origin, false, child_x);
	}

	@Override
	public NAST duplicate(final Node redex, final ConsCell notes) {
		// The copy records this node as its origin, plus the redex and notes when a redex is
		// given. It keeps the child as it stands and keeps uniqueness.
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PanyAST(oi, isUnique, child_x);
	}

	@Override
	public NAST updateOriginInfo(final NOriginInfo oi) {
		// The child thunk is shared with the original node; only the origin info differs.
		return new PanyAST(oi, isUnique, child_x);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_x: return "x";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_x: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_x: return getChild_x();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_x: return child_x;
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
		throw new SilverInternalError("Production silver:core:anyAST erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:anyAST"; }

	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		// Unifying a fresh variable with the child's runtime type forces x and checks that its
		// type can be computed. A failure becomes a TraceException naming child x. The result is
		// AST whatever x holds.
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_x())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'x' of production 'silver:core:anyAST'", e);
		}
		return new BaseTypeRep("silver:core:AST");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PanyAST> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PanyAST> {
		@Override
		public PanyAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested result type must unify with AST, there must be
			// exactly one child AST, and there must be no annotations. Each failure throws
			// SilverError before x is touched.
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:anyAST AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:anyAST expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:anyAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_x;
			try {
				// x is reified against a fresh type variable, so any child type is accepted. A
				// failure is rethrown with the child name, the child count and the index.
				c_x = Reflection.reify(rules, tv_a, childASTs[i_x]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:anyAST", "x", 1, i_x, e);
			}
			// The result's origin points at the AST it was reified from, with the rules passed
			// where notes go.
			return new PanyAST(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_x);
		}

		@Override
		public PanyAST constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node from the given child with no origin; annos is ignored because the
			// production has none.
			return new PanyAST(children[0]);
		}

		@Override
		public String getName() { return "silver:core:anyAST"; }
		@Override
		public RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:AST ::= a)"; }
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
	public RTTIManager.Prodleton<PanyAST> getProdleton() { return prodleton; }

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Run-time construction takes its origin from the caller's context; the annotations
			// array is ignored.
			return new PanyAST(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is a -> AST, with a fresh a on each call.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new BaseTypeRep("silver:core:AST"));
		}
		@Override
		public final String toString() { return "silver:core:anyAST"; }
	}
}
