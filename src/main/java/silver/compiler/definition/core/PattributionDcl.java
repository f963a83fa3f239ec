/*
 * Represents a declaration that an attribute, with optional type arguments, occurs on a
 * nonterminal, also with optional type arguments, as a tree node with eight children kept
 * unevaluated until first demanded. Its meaning comes from forwarding: evalForward looks the
 * attribute name up and, when it is found, asks the attribute's declaration for its
 * attributionDispatcher factory and builds the forward from it; otherwise it builds a
 * PerrorAttributionDcl carrying the lookup's errors. initProductionAttributeDefinitions installs
 * the unparse equation into the static synthesized table. Prodleton rebuilds the node from a
 * reflected AST, and Factory builds it from an argument array.
 */
package silver.compiler.definition.core;

import common.AppendCell;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * attribute at<attl> occurs on nt<nttl>; It forwards to the occurrence declaration that the
 * attribute's declaration asks for (its attributionDispatcher), or to errorAttributionDcl when the
 * attribute is not found.
 */
public final class PattributionDcl extends NAGDcl {

/**
 * Child indices, in the same order as childNames, childTypes and the constructor parameters;
 * evalForward and the unparse equation read children through i_at, i_attl, i_nt and i_nttl.
 */
public static final int i__G_7 = 0;
public static final int i_at = 1;
public static final int i_attl = 2;
public static final int i__G_4 = 3;
public static final int i__G_3 = 4;
public static final int i_nt = 5;
public static final int i_nttl = 6;
public static final int i__G_0 = 7;

/**
 * Names and nonterminal types per child index; the null types mark slots 0, 3, 4 and 7, whose
 * getters return terminal classes and which isChildDecorable reports as not decorable.
 */
public static final String[] childNames = {"_G_7", "at", "attl", "_G_4", "_G_3", "nt", "nttl", "_G_0"};
public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null};

/**
 * Local attribute tables are sized from a count kept in Init; the per-key getters further down
 * index straight into them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributionDcl;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by synthesized-attribute id; initProductionAttributeDefinitions sets the unparse slot,
 * and getSynthesized returns whatever a slot holds.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the static block allocates rows only for the decorable children 1, 2, 5 and
 * 6, each sized to its nonterminal's inherited-attribute count, so the rows for the terminal
 * children stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
static {
	childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[5] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[6] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field starts as whatever the constructor received, a value or a thunk, and its getter
 * overwrites it with the demanded value.
 */
private Object child__G_7;
private Object child_at;
private Object child_attl;
private Object child__G_4;
private Object child__G_3;
private Object child_nt;
private Object child_nttl;
private Object child__G_0;

/**
 * Primary constructor; the other three default the origin to null and/or isUniqueInvocation to
 * false and delegate here. Children are stored without being evaluated.
 */
public PattributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_7, final Object c_at, final Object c_attl, final Object c__G_4, final Object c__G_3, final Object c_nt, final Object c_nttl, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child__G_7 = c__G_7;
	this.child_at = c_at;
	this.child_attl = c_attl;
	this.child__G_4 = c__G_4;
	this.child__G_3 = c__G_3;
	this.child_nt = c_nt;
	this.child_nttl = c_nttl;
	this.child__G_0 = c__G_0;
}

public PattributionDcl(final NOriginInfo origin, final Object c__G_7, final Object c_at, final Object c_attl, final Object c__G_4, final Object c__G_3, final Object c_nt, final Object c_nttl, final Object c__G_0) {
	this(origin, false, c__G_7, c_at, c_attl, c__G_4, c__G_3, c_nt, c_nttl, c__G_0);
}

public PattributionDcl(final boolean isUniqueInvocation, final Object c__G_7, final Object c_at, final Object c_attl, final Object c__G_4, final Object c__G_3, final Object c_nt, final Object c_nttl, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_7, c_at, c_attl, c__G_4, c__G_3, c_nt, c_nttl, c__G_0);
}

public PattributionDcl(final Object c__G_7, final Object c_at, final Object c_attl, final Object c__G_4, final Object c__G_3, final Object c_nt, final Object c_nttl, final Object c__G_0) {
	this((NOriginInfo)null, c__G_7, c_at, c_attl, c__G_4, c__G_3, c_nt, c_nttl, c__G_0);
}

/**
 * Each getter forces its slot with Util.demand and writes the result back, so later calls, and
 * getChildLazy, reuse the stored value instead of demanding the thunk again.
 */
public final TAttribute_kwd getChild__G_7() {
	final TAttribute_kwd result = (TAttribute_kwd)Util.demand(this.child__G_7);
	this.child__G_7 = result;
	return result;
}

public final NQName getChild_at() {
	final NQName result = (NQName)Util.demand(this.child_at);
	this.child_at = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
	final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)Util.demand(this.child_attl);
	this.child_attl = result;
	return result;
}

public final TOccurs_kwd getChild__G_4() {
	final TOccurs_kwd result = (TOccurs_kwd)Util.demand(this.child__G_4);
	this.child__G_4 = result;
	return result;
}

public final TOn_kwd getChild__G_3() {
	final TOn_kwd result = (TOn_kwd)Util.demand(this.child__G_3);
	this.child__G_3 = result;
	return result;
}

public final NQName getChild_nt() {
	final NQName result = (NQName)Util.demand(this.child_nt);
	this.child_nt = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
	final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)Util.demand(this.child_nttl);
	this.child_nttl = result;
	return result;
}

public final TSemi_t getChild__G_0() {
	final TSemi_t result = (TSemi_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

/**
 * Copies the node for new annotations: a null array returns this unchanged, and since the
 * production has no annotations a non-null array must be empty. The copy keeps the origin and the
 * stored children but is built as non-unique; the method asserts that this node is not unique.
 */
@Override
public final PattributionDcl updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PattributionDcl(this.origin, this.child__G_7, this.child_at, this.child_attl, this.child__G_4, this.child__G_3, this.child_nt, this.child_nttl, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_7";
	case 1:
		return "at";
	case 2:
		return "attl";
	case 3:
		return "_G_4";
	case 4:
		return "_G_3";
	case 5:
		return "nt";
	case 6:
		return "nttl";
	case 7:
		return "_G_0";
	default:
		return null;
	}
}

/**
 * True exactly for the four nonterminal children 1, 2, 5 and 6, the same ones that have
 * inherited-attribute rows and that evalUndecorate and duplicate rebuild.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	case 2:
		return true;
	case 3:
		return false;
	case 4:
		return false;
	case 5:
		return true;
	case 6:
		return true;
	case 7:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_7();
	case 1:
		return this.getChild_at();
	case 2:
		return this.getChild_attl();
	case 3:
		return this.getChild__G_4();
	case 4:
		return this.getChild__G_3();
	case 5:
		return this.getChild_nt();
	case 6:
		return this.getChild_nttl();
	case 7:
		return this.getChild__G_0();
	default:
		return null;
	}
}

/**
 * Unlike getChild, returns each slot as stored, which may still be an unevaluated thunk.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child__G_7;
	case 1:
		return this.child_at;
	case 2:
		return this.child_attl;
	case 3:
		return this.child__G_4;
	case 4:
		return this.child__G_3;
	case 5:
		return this.child_nt;
	case 6:
		return this.child_nttl;
	case 7:
		return this.child__G_0;
	default:
		return null;
	}
}

/**
 * attl, nt and nttl are decorated inside the forward tree: evalForward passes them as the
 * forward's children 1, 2 and 3, so each index maps to that child of context.forward(). Index 1
 * (at) has no entry; the forward instead receives a wrapper around this node's own decorated at.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	case 2:
		return (final DecoratedNode context) -> context.forward().childDecorated(1);
	case 5:
		return (final DecoratedNode context) -> context.forward().childDecorated(2);
	case 6:
		return (final DecoratedNode context) -> context.forward().childDecorated(3);
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 8;
}

@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated copy: the terminal slots are reused as stored, while the four
 * nonterminal children come from the context's undecorated views and are still not forced.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PattributionDcl(this.origin, this.child__G_7, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child__G_4, this.child__G_3, context.childUndecoratedLazy(5), context.childUndecoratedLazy(6), this.child__G_0);
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * Chooses the forward by the found flag of at's lookupAttribute result. When found, the lookup's
 * dcl is decorated with this node as parent and no inherited attributes, its attributionDispatcher
 * yields a node factory, and that factory is invoked with four arguments: a thunk wrapping the
 * decorated at, then attl, nt and nttl as-is. When not found, PerrorAttributionDcl gets the same
 * four plus the lookup's errors. Either result goes through duplicateForForwarding with this node.
 * The argument order must match getChildDecSite's indices 1 to 3.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return ((Node)(((Boolean)(((NQNameLookup)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue() ? (NAGDcl)((NodeFactory<NAGDcl>)((common.Decorable)Util.demand(((NQNameLookup)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_at)); } }), context.childAsIsLazy(i_attl), context.childAsIsLazy(i_nt), context.childAsIsLazy(i_nttl) }, null) : (NAGDcl)new PerrorAttributionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_at)); } }), context.childAsIsLazy(i_attl), context.childAsIsLazy(i_nt), context.childAsIsLazy(i_nttl), ((NQNameLookup)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup)))).duplicateForForwarding(context.getNode(), "AttributeDcl.sv");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(final int key) {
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
public String getName() {
	return "silver:compiler:definition:core:attributionDcl";
}

/**
 * Deep copy for origin tracking: the new origin records this node, and also redex when one is
 * given. The nonterminal children are forced and duplicated with no redex and the same notes;
 * terminal slots and isUnique are carried over as stored.
 */
@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PattributionDcl(oi, this.isUnique, this.child__G_7, this.getChild_at().duplicate(null, notes), this.getChild_attl().duplicate(null, notes), this.child__G_4, this.child__G_3, this.getChild_nt().duplicate(null, notes), this.getChild_nttl().duplicate(null, notes), this.child__G_0);
}

/**
 * Shallow copy that only swaps the origin; children are shared without being forced.
 */
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	return new PattributionDcl(oi, this.isUnique, this.child__G_7, this.child_at, this.child_attl, this.child__G_4, this.child__G_3, this.child_nt, this.child_nttl, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Installs the unparse equation, which joins the pieces in source order with spaces only from the
 * literals. Example: if at unparses to foo, attl to <a>, nt to Expr and nttl to an empty string,
 * the result is "attribute foo<a> occurs on Expr;".
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(new StringCatter("attribute ")), new StringCatter((StringCatter)(context.childDecorated(i_at).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(context.childDecorated(i_attl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), new StringCatter((StringCatter)(new StringCatter(" occurs on ")), new StringCatter((StringCatter)(context.childDecorated(i_nt).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), (StringCatter)(new StringCatter(";"))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 43, 2, 43, 40, 1720, 1758);
		}
	};
}

/**
 * Runtime type information for this production, held as one shared instance; reify and
 * constructDirect are its two ways of building a node.
 */
public static final RTTIManager.Prodleton<PattributionDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PattributionDcl> {
	@Override
	public PattributionDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributionDcl AST.");

		if (childASTs.length != 8)
			throw new SilverError("Production silver:compiler:definition:core:attributionDcl expected 8 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:attributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_7 = null;
		try {
			c__G_7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_7", 8, 0, e);
		}
		Object c_at = null;
		try {
			c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "at", 8, 1, e);
		}
		Object c_attl = null;
		try {
			c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "attl", 8, 2, e);
		}
		Object c__G_4 = null;
		try {
			c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_4", 8, 3, e);
		}
		Object c__G_3 = null;
		try {
			c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_3", 8, 4, e);
		}
		Object c_nt = null;
		try {
			c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "nt", 8, 5, e);
		}
		Object c_nttl = null;
		try {
			c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[6]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "nttl", 8, 6, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_0", 8, 7, e);
		}

		// The origin records the source AST and the rules, marked as coming from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PattributionDcl(origInfo, c__G_7, c_at, c_attl, c__G_4, c__G_3, c_nt, c_nttl, c__G_0);
	}

	@Override
	public PattributionDcl constructDirect(Object[] children, Object[] annos) {
		return new PattributionDcl((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:attributionDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Semi_t)";
	}

	@Override
	public int getChildCount() {
		return 8;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return childNames;
	}

	@Override
	public String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PattributionDcl> getProdleton() {
	return prodleton;
}

/**
 * Lets the production be passed as a function value; invoke builds a non-unique node whose origin
 * comes from originCtx, reads the first 8 entries of children and ignores annotations.
 */
public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PattributionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}
	/**
	 * Curried function type: an arity-8 function constructor applied in turn to the eight child
	 * types and finally to AGDcl as the result.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:attributionDcl";
	}
}
}
