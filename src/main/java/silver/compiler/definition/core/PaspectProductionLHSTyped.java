/*
 * Represents an aspect's left-hand side written as a name, a double-colon token and a type
 * expression. Like the full form, its children are stored possibly unevaluated and cached on first
 * demand, and its equations sit in static tables shared by all instances. It defines only unparse,
 * rebuilt as name, "::" and type text, and a piece of the errors collection taken from the type
 * expression. hasForward returns true, and evalForward builds a PaspectProductionLHSFull from the
 * decorated name and the type representation computed by the type expression. Prodleton and
 * Factory construct nodes from an AST or an origin context.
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
 * The left-hand side of an aspect written with its type, id::t. It forwards to the full form with
 * the type written.
 */
public final class PaspectProductionLHSTyped extends NAspectProductionLHS {

/**
 * Position 1 is the double-colon token; these indices must agree with the constructor order,
 * getChild and childNames.
 */
public static final int i_id = 0;
public static final int i__G_1 = 1;
public static final int i_t = 2;

public static final String[] childNames = {"id", "_G_1", "t"};
/**
 * The token's entry is null; the token is also the one child reported as not decorable.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionLHSTyped;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Slots 0 and 2 get arrays sized by the inherited-attribute counts of NName and NTypeExpr; slot 1,
 * the token, stays null because it is never decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field may hold a thunk until its getter forces it and stores the result.
 */
private Object child_id;
private Object child__G_1;
private Object child_t;

/**
 * Main constructor; the shorter ones default the origin to null and uniqueness to false.
 */
public PaspectProductionLHSTyped(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_id = c_id;
	this.child__G_1 = c__G_1;
	this.child_t = c_t;
}

public PaspectProductionLHSTyped(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_t) {
	this(origin, false, c_id, c__G_1, c_t);
}

public PaspectProductionLHSTyped(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t) {
	this((NOriginInfo)null, isUniqueInvocation, c_id, c__G_1, c_t);
}

public PaspectProductionLHSTyped(final Object c_id, final Object c__G_1, final Object c_t) {
	this((NOriginInfo)null, c_id, c__G_1, c_t);
}

public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

/**
 * Forces and caches the token; the cast fails if child 1 is not a TColonColon_t.
 */
public final TColonColon_t getChild__G_1() {
	final TColonColon_t result = (TColonColon_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}

/**
 * With no annotations declared, only null or an empty array is accepted; a non-null array gives a
 * copy with the same origin and children and uniqueness false.
 */
@Override
public final PaspectProductionLHSTyped updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PaspectProductionLHSTyped(this.origin, this.child_id, this.child__G_1, this.child_t);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "id";
	case 1:
		return "_G_1";
	case 2:
		return "t";
	default:
		return null;
	}
}

/**
 * The token alone is not decorable; the name and the type expression are.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_id();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_t();
	default:
		return null;
	}
}

/**
 * Returns the stored object without forcing it, unlike getChild.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_id;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_t;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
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
 * Name and type expression are taken back undecorated from the context; the token is reused as
 * stored.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PaspectProductionLHSTyped(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * The forward is a new full-form node marked unique. Its id child is a thunk wrapping this node's
 * decorated name in a decoration-site wrapper, so it reuses that decoration instead of starting a
 * new one. Its t child is the typerep synthesized by this node's type expression, read lazily.
 * duplicateForForwarding then ties the result to this node as its forwarding source.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return ((Node)new PaspectProductionLHSFull(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_id)); } }), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).duplicateForForwarding(context.getNode(), "AspectDcl.sv");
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
	return "silver:compiler:definition:core:aspectProductionLHSTyped";
}

/**
 * The origin records this node and the redex if one is given. The name and type expression are
 * both duplicated recursively with no redex, while the token is shared unchanged.
 */
@Override
public NAspectProductionLHS duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PaspectProductionLHSTyped(oi, this.isUnique, this.getChild_id().duplicate(null, notes), this.child__G_1, this.getChild_t().duplicate(null, notes));
}

/**
 * Replaces only the origin; the children and uniqueness flag stay the same.
 */
@Override
public NAspectProductionLHS updateOriginInfo(final NOriginInfo oi) {
	return new PaspectProductionLHSTyped(oi, this.isUnique, this.child_id, this.child__G_1, this.child_t);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS");
}

/**
 * Installs this production's equations in the static table. unparse is set outright, while errors
 * only adds a piece to a shared collection.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates three StringCatters: for a name unparsing to "x" and a type expression
			// unparsing to "Integer", the result is "x::Integer".
			return new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter("::")), (StringCatter)(context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 39, 2, 39, 40, 1560, 1598);
		}
	};
	// The errors collection object is created only when the slot is empty, so a collection already
	// there keeps its earlier pieces.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectProductionLHS] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectProductionLHS] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectProductionLHS);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectProductionLHS]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// This piece is just the type expression's errors; the name child contributes nothing
			// to errors here.
			return context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 41, 2, 41, 40, 1640, 1678);
		}
	});
}

/**
 * Single shared instance, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PaspectProductionLHSTyped> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PaspectProductionLHSTyped> {
	@Override
	public PaspectProductionLHSTyped reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionLHSTyped AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:aspectProductionLHSTyped expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:aspectProductionLHSTyped expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionLHSTyped", "id", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionLHSTyped", "_G_1", 3, 1, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionLHSTyped", "t", 3, 2, e);
		}

		// The origin marks the node as rebuilt from origAST under the given rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PaspectProductionLHSTyped(origInfo, c_id, c__G_1, c_t);
	}

	@Override
	public PaspectProductionLHSTyped constructDirect(Object[] children, Object[] annos) {
		return new PaspectProductionLHSTyped((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:aspectProductionLHSTyped";
	}

	@Override
	public RTTIManager.Nonterminalton<NAspectProductionLHS> getNonterminalton() {
		return NAspectProductionLHS.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AspectProductionLHS ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
	}

	@Override
	public int getChildCount() {
		return 3;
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
public RTTIManager.Prodleton<PaspectProductionLHSTyped> getProdleton() {
	return prodleton;
}

/**
 * Builds nodes with an origin made from the caller's context; children come in positional order
 * and uniqueness is always false.
 */
public static final NodeFactory<NAspectProductionLHS> factory = new Factory();
public static final class Factory extends NodeFactory<NAspectProductionLHS> {
	@Override
	public final NAspectProductionLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PaspectProductionLHSTyped(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// A three-argument function type built by nested applications, taking Name, ColonColon_t
		// and TypeExpr in that order and giving AspectProductionLHS.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:aspectProductionLHSTyped";
	}
}
}
