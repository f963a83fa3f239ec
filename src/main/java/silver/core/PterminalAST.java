/*
 * Represents a terminal inside a generic AST value: a terminal name, a lexeme and a Location. Each
 * is stored as given and demanded and cached on its first typed access. Instances carry
 * NOriginInfo, which duplicate, updateOriginInfo, the Prodleton's reify and the Factory each set
 * when they build a node. The production never forwards and undecorates to itself. Static
 * per-production tables, sized from NAST's attribute counts and Init's local count, back the
 * index-based attribute accessors.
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
 * A terminal: its full name, lexeme and location.
 */
public final class PterminalAST extends NAST {
	/**
	 * Child positions matching the order of childNames. reify uses them to index childASTs.
	 */
	public static final int i_terminalName = 0;
	public static final int i_lexeme = 1;
	public static final int i_location = 2;
	public static final String[] childNames = {"terminalName", "lexeme", "location"};
	public static final String[] childTypes = {null, null, null};

	/**
	 * The local-attribute count from Init. It sizes every per-local array below, so local-accessor
	 * indices must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_terminalAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by NAST's inherited-attribute count. getForwardInheritedAttributes returns it whole.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	/**
	 * Holds one flag per local attribute, read by getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds the constructor argument, possibly unevaluated, until its getter replaces
	 * it with the demanded value.
	 */
	private Object child_terminalName;
	private Object child_lexeme;
	private Object child_location;

	/**
	 * origin and isUnique go to the NAST superclass, and the shorter constructors default them to
	 * null and false. The children are stored without being demanded.
	 */
	public PterminalAST(final NOriginInfo origin, final boolean isUnique, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		super(origin, isUnique);
		this.child_terminalName = c_terminalName;
		this.child_lexeme = c_lexeme;
		this.child_location = c_location;
	}
	public PterminalAST(final NOriginInfo origin, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		this(origin, false, c_terminalName, c_lexeme, c_location);
	}
	public PterminalAST(final boolean isUnique, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		this(null, isUnique, c_terminalName, c_lexeme, c_location);
	}
	public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		this((NOriginInfo)null, c_terminalName, c_lexeme, c_location);
	}

	public final common.StringCatter getChild_terminalName() {
		// All three getters demand, cast and write back, so later calls return the cached value. A
		// child of the wrong type fails with a ClassCastException here, not at construction.
		final common.StringCatter result = (common.StringCatter)Util.demand(child_terminalName);
		child_terminalName = result;
		return result;
	}
	public final common.StringCatter getChild_lexeme() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_lexeme);
		child_lexeme = result;
		return result;
	}
	public final NLocation getChild_location() {
		final NLocation result = (NLocation)Util.demand(child_location);
		child_location = result;
		return result;
	}

	@Override
	public final PterminalAST updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// With null annotations the node itself is returned. Otherwise only an empty array is
		// allowed, and the copy keeps this node's origin and child fields but is never unique.
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PterminalAST(origin, false, child_terminalName, child_lexeme, child_location);
	}

	@Override
	public NAST duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex, with notes passed in
		// both note positions; without one, it records only this node. Either way the copy shares
		// the child fields as stored and keeps isUnique.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PterminalAST(oi, isUnique, child_terminalName, child_lexeme, child_location);
	}

	@Override
	public NAST updateOriginInfo(final NOriginInfo oi) {
		// The copy keeps the children and isUnique and replaces only the origin. This node itself
		// is not modified.
		return new PterminalAST(oi, isUnique, child_terminalName, child_lexeme, child_location);
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_terminalName: return "terminalName";
			case i_lexeme: return "lexeme";
			case i_location: return "location";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// No child is decorable, whatever the index.
		switch (index) {
			case i_terminalName: return false;
			case i_lexeme: return false;
			case i_location: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Demands and caches through the typed getters. An unknown index gives null.
		switch (index) {
			case i_terminalName: return getChild_terminalName();
			case i_lexeme: return getChild_lexeme();
			case i_location: return getChild_location();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the fields as stored, forced or not, without triggering evaluation.
		switch (index) {
			case i_terminalName: return child_terminalName;
			case i_lexeme: return child_lexeme;
			case i_location: return child_location;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	/**
	 * Indexes the static table directly, so an index outside 0..2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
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
	/**
	 * hasForward reports false, and evalForward throws a SilverInternalError whenever it is
	 * invoked.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:terminalAST erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Undecorating returns this same node object.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:terminalAST"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}

	/**
	 * Its body is empty, so calling it leaves every static table as it was.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PterminalAST> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PterminalAST> {
		@Override
		public PterminalAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			// The AST is rejected before any child is reified in three cases: the requested type
			// does not unify with AST, the child count is not exactly three, or any annotation
			// name is present. The expected annotation list is empty.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:terminalAST AST.");
			if (childASTs.length != 3)
				throw new SilverError("Production silver:core:terminalAST expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:terminalAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_terminalName;
			// Children are reified against String, String and Location, in child order. A
			// SilverException becomes a ChildReifyTraceException naming the production, the child,
			// the child count and its index. Other exceptions pass through unwrapped.
			try {
				c_terminalName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_terminalName]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:terminalAST", "terminalName", 3, i_terminalName, e);
			}
			final Object c_lexeme;
			try {
				c_lexeme = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_lexeme]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:terminalAST", "lexeme", 3, i_lexeme, e);
			}
			final Object c_location;
			try {
				c_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[i_location]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:terminalAST", "location", 3, i_location, e);
			}
			// The result's origin points at origAST and records the rules list and the reification
			// marker. The node is never unique.
			return new PterminalAST(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_terminalName, c_lexeme, c_location);
		}

		@Override
		public PterminalAST constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with no origin and not unique. annos is ignored, and children must
			// hold at least three entries in child order.
			return new PterminalAST(children[0], children[1], children[2]);
		}

		@Override
		public String getName() { return "silver:core:terminalAST"; }
		@Override
		public RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:AST ::= String String silver:core:Location)"; }
		@Override
		public int getChildCount() { return 3; }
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
	public RTTIManager.Prodleton<PterminalAST> getProdleton() { return prodleton; }

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx.makeNewConstructionOrigin(true). The children are
			// taken by position without being demanded, and annotations are ignored.
			return new PterminalAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// A three-argument function type applied to String, String and Location, yielding AST.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:AST"));
		}
		@Override
		public final String toString() { return "silver:core:terminalAST"; }
	}
}
