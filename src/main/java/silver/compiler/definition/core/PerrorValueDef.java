/*
 * Represents a production-body equation whose left side names something that may not be assigned,
 * so the compiler can print it and report the misuse. A node holds two children as possibly
 * unevaluated values: val, an already decorated QName that is passed through as is, and e, an Expr
 * that this node decorates itself. All attribute equations live in static arrays indexed by Init
 * constants and are filled by initProductionAttributeDefinitions, so that method must have run
 * before any node is decorated. Prodleton rebuilds nodes from reflected ASTs, and Factory builds
 * them from a child array.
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
 * An equation for a name that cannot be given one, such as a child or a function.
 */
public final class PerrorValueDef extends NProductionStmt {

/**
 * Child positions: val is 0 and e is 1. They index childNames, childTypes and
 * childInheritedAttributes, and they are the keys passed to the context's child accessors in the
 * equations below.
 */
public static final int i_val = 0;
public static final int i_e = 1;

public static final String[] childNames = {"val", "e"};
public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr"};

/**
 * Every per-local array below is sized by this count from Init, so any key passed to getLocal,
 * isLocalDecorable and the like must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorValueDef;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, but only row 1 (e) is allocated, sized for every Expr inherited attribute;
 * row 0 stays null because isChildDecorable is false for val.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either a thunk or an already forced value; the typed getters replace a
 * thunk with its result in place.
 */
private Object child_val;
private Object child_e;

public PerrorValueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_val = c_val;
	this.child_e = c_e;
}

public PerrorValueDef(final NOriginInfo origin, final Object c_val, final Object c_e) {
	this(origin, false, c_val, c_e);
}

public PerrorValueDef(final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
	this((NOriginInfo)null, isUniqueInvocation, c_val, c_e);
}

public PerrorValueDef(final Object c_val, final Object c_e) {
	this((NOriginInfo)null, c_val, c_e);
}

/**
 * Forces val with Util.demand and writes the result back, so later calls return the cached
 * DecoratedNode without evaluating again.
 */
public final DecoratedNode getChild_val() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_val);
	this.child_val = result;
	return result;
}

public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

@Override
public final PerrorValueDef updateAnnos(final Object[] annos) {
	// Must not be called on a unique node. A null array means nothing changes and returns this
	// same node; otherwise the array must be empty, since the production has no annotations, and a
	// copy sharing the same child values is returned.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PerrorValueDef(this.origin, this.child_val, this.child_e);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "val";
	case 1:
		return "e";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	default:
		return false;
	}
}

/**
 * Forces the requested child through its typed getter; getChildLazy below returns the stored value
 * without forcing it. Any index other than 0 or 1 yields null.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_val();
	case 1:
		return this.getChild_e();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_val;
	case 1:
		return this.child_e;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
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
	return 2;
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
 * Rebuilds the node with val exactly as stored, because this node never decorates it, and with e
 * replaced by the context's undecorated lazy form of child 1.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PerrorValueDef(this.origin, this.child_val, context.childUndecoratedLazy(1));
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward returning false; it throws rather than returning a
 * node.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:errorValueDef erroneously claimed to forward");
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
	return "silver:compiler:definition:core:errorValueDef";
}

/**
 * The copy's origin records this node and the notes, plus the redex when one is given. e is forced
 * and deep-copied through its own duplicate with no redex, while val is reused unchanged.
 */
@Override
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PerrorValueDef(oi, this.isUnique, this.child_val, this.getChild_e().duplicate(null, notes));
}

@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	return new PerrorValueDef(oi, this.isUnique, this.child_val, this.child_e);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

/**
 * Fills the shared static tables: the unparse equation, e's isRoot, and one contribution to the
 * errors collection. It writes into static arrays, so its effects apply to every node of this
 * production.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates right to left without evaluating strings eagerly: if val unparses to x
			// and e to 1, the result is a tab followed by x = 1 and a semicolon.
			return new StringCatter((StringCatter)(new StringCatter("\t")), new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_val)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter(" = ")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(";"))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 49, 2, 49, 40, 1960, 1998);
		}
	};
	// e is decorated as a root expression, so isRoot is always true for this child.
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 51, 2, 51, 40, 2040, 2078);
		}
	};
	// Undeclared names are reported by valueEq already.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Reports an error only when val's value lookup found the name; if it was not found,
			// nil is returned. The message is wrapped in a Thunk, so it is built only when the
			// error list is actually read.
			return (((Boolean)(((NQNameLookup)((DecoratedNode)context.childAsIs(i_val)).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_val), new StringCatter((StringCatter)(new StringCatter("Cannot define a value for '")), new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_val)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter("': it is not a local, production attribute or forward."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 53, 2, 53, 40, 2120, 2158);
		}
	});
}

/**
 * Single shared instance used by reflection to inspect and rebuild this production.
 */
public static final RTTIManager.Prodleton<PerrorValueDef> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PerrorValueDef> {
	@Override
	public PerrorValueDef reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Rejects the AST unless the expected type unifies with ProductionStmt, there are exactly
		// 2 children, and there are no annotation names.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorValueDef AST.");

		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:definition:core:errorValueDef expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:errorValueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_val = null;
		try {
			// val must reify as a Decorated QName. Any failure is rethrown with the child name and
			// its position, 0 of 2, so the trace shows which child broke.
			c_val = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:errorValueDef", "val", 2, 0, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:errorValueDef", "e", 2, 1, e);
		}

		// The origin marks the node as coming from reification of origAST under the given rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PerrorValueDef(origInfo, c_val, c_e);
	}

	@Override
	public PerrorValueDef constructDirect(Object[] children, Object[] annos) {
		// Builds from a positional child array with no origin and as a non-unique node; annos is
		// ignored, since the production takes none.
		return new PerrorValueDef((NOriginInfo)null, false, children[0], children[1]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:errorValueDef";
	}

	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:QName with {} silver:compiler:definition:core:Expr)";
	}

	@Override
	public int getChildCount() {
		return 2;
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
public RTTIManager.Prodleton<PerrorValueDef> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the calling context's construction origin; the node is never
		// unique when built this way.
		return new PerrorValueDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type of two parameters: a Decorated QName, then an Expr, yielding a
		// ProductionStmt.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:errorValueDef";
	}
}
}
