/*
 * Defines one kind of AST_c tree node with six children: a QName_t token, an LParen_t token, an
 * ASTs_c list, a Comma_t token, a NamedASTs_c list and an RParen_t token. Each child is stored as
 * given, possibly unevaluated, and is forced and cached on first access; only the two list
 * children (indices 2 and 4) are decorable and get inherited-attribute rows.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes array with
 * three equations: unparse, ast and the base of the errors collection. It must run before a node
 * is decorated, because getSynthesized only reads that array. The nested Prodleton rebuilds nodes
 * through reflection, and the Factory builds them from positional argument arrays.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 extends NAST_c {
	/**
	 * Child index constants, in the order used by every switch and array below. Indices 1, 3 and 5
	 * are named _G_4, _G_2 and _G_0, but they hold the child_lParen, child_comma and child_rParen
	 * fields.
	 */
	public static final int i_prodName = 0;
	public static final int i__G_4 = 1;
	public static final int i_children = 2;
	public static final int i__G_2 = 3;
	public static final int i_annotations = 4;
	public static final int i__G_0 = 5;
	/**
	 * The local attribute count comes from Init and sizes every per-local array below, so these
	 * arrays are only valid once Init's count is fixed.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0;
	public static final String[] occurs_local = new String[num_local_attrs] ;
	/**
	 * A single table shared by all instances of this production, indexed by Init attribute
	 * constants and filled by initProductionAttributeDefinitions; any slot left empty stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs] ;
	/**
	 * One row per child (six). Rows exist only for the decorable children set up in the static
	 * block; rows 0, 1, 3 and 5 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][] ;
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][] ;
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs] ;
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs] ;
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward is false, so it only needs
	 * the right size.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	/**
	 * Positional names matching the index constants and getNameOfChild; Prodleton.getChildNames
	 * hands this array out directly.
	 */
	public static final String[] childNames = new String[] {
		"prodName",
		"_G_4",
		"children",
		"_G_2",
		"annotations",
		"_G_0"
	};
	/**
	 * Non-null only for the nonterminal children at indices 2 and 4, the same two that
	 * isChildDecorable marks true.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		"silver:langutil:reflect:concretesyntax:ASTs_c",
		null,
		"silver:langutil:reflect:concretesyntax:NamedASTs_c",
		null
	};
	/**
	 * -1 for each of the six children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1, -1, -1, -1, -1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Only the decorable children (children and annotations) get inherited attribute slots.
	static {
		// Each row is sized by its child nonterminal's own inherited-attribute count, because
		// those attributes are indexed in the child's numbering, not in AST_c's.
		childInheritedAttributes[2] = new Lazy[NASTs_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NNamedASTs_c.num_inh_attrs];
	}
	/**
	 * Each field holds either an unevaluated value or, after its getter has run once, the forced
	 * result; getChildLazy returns whichever is stored at that moment.
	 */
	private Object child_prodName;
	private Object child_lParen;
	private Object child_children;
	private Object child_comma;
	private Object child_annotations;
	private Object child_rParen;
	/**
	 * Stores the six children without checking or forcing them; the origin and the uniqueness flag
	 * go to the superclass, which updateAnnos and duplicate later read as origin and isUnique.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_lParen, final Object c_children, final Object c_comma, final Object c_annotations, final Object c_rParen) {
		super(origin, isUniqueInvocation);

		this.child_prodName = c_prodName;
		this.child_lParen = c_lParen;
		this.child_children = c_children;
		this.child_comma = c_comma;
		this.child_annotations = c_annotations;
		this.child_rParen = c_rParen;
	}
	/**
	 * Convenience forms: this one fixes isUniqueInvocation to false, and the next two fix the
	 * origin to null.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(final NOriginInfo origin, final Object c_prodName, final Object c_lParen, final Object c_children, final Object c_comma, final Object c_annotations, final Object c_rParen) {
		this(origin, false, c_prodName, c_lParen, c_children, c_comma, c_annotations, c_rParen);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(final boolean isUniqueInvocation, final Object c_prodName, final Object c_lParen, final Object c_children, final Object c_comma, final Object c_annotations, final Object c_rParen) {
		this(null, isUniqueInvocation, c_prodName, c_lParen, c_children, c_comma, c_annotations, c_rParen);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(final Object c_prodName, final Object c_lParen, final Object c_children, final Object c_comma, final Object c_annotations, final Object c_rParen) {
		this(null, c_prodName, c_lParen, c_children, c_comma, c_annotations, c_rParen);
	}
	/**
	 * Forces the stored value through Util.demand and writes the result back, so later calls skip
	 * evaluation; a value of another type fails at the cast.
	 */
	public final TQName_t getChild_prodName() {
		final TQName_t result = (TQName_t) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	/**
	 * Served for index 1 (_G_4) and backed by child_lParen; the getters for indices 3 and 5 pair
	 * up the same way with comma and rParen.
	 */
	public final TLParen_t getChild__G_4() {
		final TLParen_t result = (TLParen_t) Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}
	public final NASTs_c getChild_children() {
		final NASTs_c result = (NASTs_c) Util.demand(child_children);
		child_children = result;
		return result;
	}
	public final TComma_t getChild__G_2() {
		final TComma_t result = (TComma_t) Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	public final NNamedASTs_c getChild_annotations() {
		final NNamedASTs_c result = (NNamedASTs_c) Util.demand(child_annotations);
		child_annotations = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}
	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 updateAnnos(final Object[] annos) {
		// The assertion rejects copying a unique node. A null array returns this node unchanged.
		// Since the production has no annotations, only an empty array is accepted, and that
		// yields a new non-unique node with the same unforced children and origin.
		assert !isUnique;
		if (annos == null) { return this; }
		assert (annos.length == 0);

		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(origin, child_prodName, child_lParen, child_children, child_comma, child_annotations, child_rParen);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "prodName";
			case 1: return "_G_4";
			case 2: return "children";
			case 3: return "_G_2";
			case 4: return "annotations";
			case 5: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Must agree with the static block: a true here for an index without an inherited-attribute
	 * row would leave decoration with no row to read.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_prodName();
			case 1: return getChild__G_4();
			case 2: return getChild_children();
			case 3: return getChild__G_2();
			case 4: return getChild_annotations();
			case 5: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_prodName;
			case 1: return child_lParen;
			case 2: return child_children;
			case 3: return child_comma;
			case 4: return child_annotations;
			case 5: return child_rParen;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 6; }
	/**
	 * Looks up the shared static table, so the result is null for any attribute this production
	 * does not define.
	 */
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(origin, child_prodName, child_lParen, context.childUndecoratedLazy(2), child_comma, context.childUndecoratedLazy(4), child_rParen);
	}
	@Override public boolean hasForward() { return false; }
	/**
	 * Only reachable if a caller ignores hasForward returning false.
	 */
	@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 erroneously claimed to forward"); }
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0"; }
	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi = null;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// isUnique is carried over here. updateAnnos, in contrast, always produces a non-unique
		// node.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(oi, isUnique, child_prodName, child_lParen, getChild_children().duplicate(null, notes), child_comma, getChild_annotations().duplicate(null, notes), child_rParen);
	}
	@Override
	public NAST_c updateOriginInfo(NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(oi, isUnique, child_prodName, child_lParen, child_children, child_comma, child_annotations, child_rParen);
	}
	@Override public final TypeRep getType() { return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"); }
/**
 * Builds nodes from positional arrays: children[0] to children[5] map in index order, annotations
 * are ignored, isUnique is false, and the origin comes from the caller's OriginContext.
 */
public static final class Factory extends NodeFactory<NAST_c> {
	@Override
	public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried type: an arity-6 function type applied in turn to the six child types in index
		// order, then to the result type AST_c; it agrees with getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {

		}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
	}
	@Override
	public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0"; }
}
/**
 * One shared Prodleton and one shared Factory for every node of this production; getProdleton
 * returns the shared one.
 */
public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0> prodleton = new Prodleton();
public static final NodeFactory<NAST_c> factory = new Factory();
@Override
public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0> getProdleton() { return prodleton; }

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0> {
	@Override
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The names and AST arrays are parallel, so their lengths must match before the name check
		// below.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");

		// Unification fails when the caller asks for something other than AST_c; resultType may be
		// a type variable that unifies.
		if (!(TypeRep.unify(resultType, givenType))) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 AST.");
		}

		// Only an exact count of six passes; the arity check comes before any child is reified.
		if (childASTs.length != 6) {
			throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 expected 6 child(ren), but got " + childASTs.length + ".");
		}

		// The production declares no annotations, so the expected array is empty: Arrays.equals
		// passes only when annotationNames is also empty, and any supplied name fails.
		final String[] expectedAnnotationNames = new String[] {

		};

		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// Initialised to null only so the assignments inside the try blocks below compile; each
		// one is set or the method throws.
		Object c_prodName = null;
		Object c_lParen = null;
		Object c_children = null;
		Object c_comma = null;
		Object c_annotations = null;
		Object c_rParen = null;

		// Children are reified in index order against their declared types. The first failure is
		// wrapped with the production name, child name, arity 6 and child index, so for example a
		// bad comma reports "_G_2" at index 3 and the later children are never tried.
		try {
			c_prodName = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[0]);
		} catch (final SilverException s) {
			throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0", "prodName", 6, 0, s);
		}

		try {
			c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t"), childASTs[1]);
		} catch (final SilverException s) {
			throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0", "_G_4", 6, 1, s);
		}

		try {
			c_children = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"), childASTs[2]);
		} catch (final SilverException s) {
			throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0", "children", 6, 2, s);
		}

		try {
			c_comma = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[3]);
		} catch (final SilverException s) {
			throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0", "_G_2", 6, 3, s);
		}

		try {
			c_annotations = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"), childASTs[4]);
		} catch (final SilverException s) {
			throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0", "annotations", 6, 4, s);
		}

		try {
			c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t"), childASTs[5]);
		} catch (final SilverException s) {
			throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0", "_G_0", 6, 5, s);
		}

		// Origin info points at the reflected AST and records the rules, marked as coming from
		// reification; the origin-only constructor leaves isUnique false.
		final NOriginInfo oi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(oi, c_prodName, c_lParen, c_children, c_comma, c_annotations, c_rParen);
	}
	@Override
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_prodName = children[counter];
		++counter;
		final Object c_lParen = children[counter];
		++counter;
		final Object c_children = children[counter];
		++counter;
		final Object c_comma = children[counter];
		++counter;
		final Object c_annotations = children[counter];
		++counter;
		final Object c_rParen = children[counter];
		++counter;
		counter = 0;
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(c_prodName, c_lParen, c_children, c_comma, c_annotations, c_rParen);
	}
	@Override public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0"; }
	@Override public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
	/**
	 * The production's signature written as text, with the six child types in index order; it
	 * matches the Factory's AppTypeRep.
	 */
	@Override public String getTypeUnparse() { return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:QName_t silver:langutil:reflect:concretesyntax:LParen_t silver:langutil:reflect:concretesyntax:ASTs_c silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:NamedASTs_c silver:langutil:reflect:concretesyntax:RParen_t)"; }
	/**
	 * Counts that reify checks: six children and no annotations.
	 */
	@Override public int getChildCount() { return 6; }
	@Override public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	@Override public String[] getChildNames() { return childNames; }
	@Override public String[] getChildTypes() { return childTypes; }
	@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Writes into static tables shared by all instances, so it needs to run once, before any node
	 * of this production is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates the QName lexeme, "(", child 2's unparse, ", ", child 4's unparse and ")".
		// For lexeme "f" with child unparses "a" and "k=b" this gives "f(a, k=b)". The separator
		// is always inserted, so two empty lists give "f(, )".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(((TQName_t)context.childAsIs(0)).lexeme, new StringCatter(new StringCatter("("), new StringCatter(((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c)), new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter) context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c)), new StringCatter(")"))))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(35), Integer.valueOf(4), Integer.valueOf(35), Integer.valueOf(85), Integer.valueOf(1072), Integer.valueOf(1153));
			}
		};
		// Builds a nonterminalAST from the QName lexeme and two thunks, so neither child list is
		// converted until it is demanded.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)context.childAsIs(0)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Right-folds child 2's ast attribute with the consAST factory and a fresh
						// nilAST as the empty case, so an empty list folds to just nilAST.
						return Util.<Object>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), silver.core.PconsAST.factory, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The same fold for child 4, using consNamedAST and nilNamedAST, so
						// annotations become a named-AST list.
						return Util.<Object>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), silver.core.PconsNamedAST.factory, new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c)));
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(36), Integer.valueOf(4), Integer.valueOf(37), Integer.valueOf(131), Integer.valueOf(1158), Integer.valueOf(1299));
			}
		};
		// Creates the CAerrors slot only if it is empty, so an existing collection object, and
		// anything already registered on it, is kept; setBase then sets its base equation.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends through the Semigroup instance built on Alt_List, so child 2's errors
				// come before child 4's; both child attributes are passed unevaluated.
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c), context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c) }, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(38), Integer.valueOf(4), Integer.valueOf(38), Integer.valueOf(56), Integer.valueOf(1304), Integer.valueOf(1356));
			}
		});
	}
}
