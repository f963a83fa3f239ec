/*
 * Builds the tree node for one value equation from four children: val and e, which are decorated,
 * and two token children that are kept as they are. Most results are not computed here.
 * evalForward looks val up, then either builds an error node when the lookup finds no declaration,
 * or asks the found declaration's dispatcher for the node to forward to. The errors attribute
 * joins the lookup's own errors with the forward's, while unparse is built directly from the
 * children. The static tables are shared by all instances and stay null until
 * initProductionAttributeDefinitions fills them; Prodleton and Factory are the two routes that
 * build instances.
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
 * An equation val = e; for a local, production attribute or forward. It forwards to the form that
 * the declaration of val asks for (its defDispatcher), with val decorated here and e decorated in
 * its place.
 */
public final class PvalueEq extends NProductionStmt {

/**
 * Child positions. They must agree with childNames, childTypes, every switch below and the
 * constructor's argument order, and evalForward reaches val and e through them.
 */
public static final int i_val = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;

public static final String[] childNames = {"val", "_G_2", "e", "_G_0"};
/**
 * A null type marks a token child; these are exactly the children that isChildDecorable rejects
 * and that get no inherited-attribute slots.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr", null};

/**
 * Size of every per-local table below, so any local key passed to getLocal and its siblings must
 * be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_valueEq;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the Init attribute index; a slot that no definition fills stays null, and
 * getSynthesized then returns null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only entries 0 and 2 are allocated in the static block, so the two token positions keep null
 * inherited tables.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child is held either unevaluated or as its value; the typed getters force it and store the
 * result back.
 */
private Object child_val;
private Object child__G_2;
private Object child_e;
private Object child__G_0;

/**
 * Every other constructor ends here, supplying false for isUniqueInvocation and/or a null origin.
 */
public PvalueEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c__G_2, final Object c_e, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child_val = c_val;
	this.child__G_2 = c__G_2;
	this.child_e = c_e;
	this.child__G_0 = c__G_0;
}

public PvalueEq(final NOriginInfo origin, final Object c_val, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this(origin, false, c_val, c__G_2, c_e, c__G_0);
}

public PvalueEq(final boolean isUniqueInvocation, final Object c_val, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c_val, c__G_2, c_e, c__G_0);
}

public PvalueEq(final Object c_val, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this((NOriginInfo)null, c_val, c__G_2, c_e, c__G_0);
}

/**
 * Util.demand forces the child and the result replaces the stored value, so later calls skip
 * evaluation; the cast fails if the child is not an NQName.
 */
public final NQName getChild_val() {
	final NQName result = (NQName)Util.demand(this.child_val);
	this.child_val = result;
	return result;
}

public final TEqual_t getChild__G_2() {
	final TEqual_t result = (TEqual_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final TSemi_t getChild__G_0() {
	final TSemi_t result = (TSemi_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

/**
 * Unique nodes must not be copied. A null array returns this node unchanged; otherwise, because
 * the production has no annotations, the array must be empty, and a copy with the same origin and
 * children is returned whose isUnique is false.
 */
@Override
public final PvalueEq updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PvalueEq(this.origin, this.child_val, this.child__G_2, this.child_e, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "val";
	case 1:
		return "_G_2";
	case 2:
		return "e";
	case 3:
		return "_G_0";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return false;
	default:
		return false;
	}
}

/**
 * Forces the child through its getter; an index outside 0 to 3 gives null rather than an
 * exception.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_val();
	case 1:
		return this.getChild__G_2();
	case 2:
		return this.getChild_e();
	case 3:
		return this.getChild__G_0();
	default:
		return null;
	}
}

/**
 * Returns the stored child without forcing it, so the result may still be unevaluated.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_val;
	case 1:
		return this.child__G_2;
	case 2:
		return this.child_e;
	case 3:
		return this.child__G_0;
	default:
		return null;
	}
}

/**
 * Only e has a decoration site: it is taken from child 1 of this node's forward, because
 * evalForward passes val and e as the forward's children 0 and 1, so e is decorated there rather
 * than here.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	case 2:
		return (final DecoratedNode context) -> context.forward().childDecorated(1);
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 4;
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
 * Decorated children are replaced by their undecorated forms taken from the context; the tokens
 * are shared as they are.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PvalueEq(this.origin, context.childUndecoratedLazy(0), this.child__G_2, context.childUndecoratedLazy(2), this.child__G_0);
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * Reads val's lookupValue and forces its dcls list. An empty list (an undeclared name) builds a
 * PerrorValueDef from val decorated and e as is. Otherwise the dcl of the same lookup is decorated
 * with no inherited attributes, and its defDispatcher factory is invoked with those same two
 * children. Either result is then copied for forwarding with this node and the grammar file name.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return ((Node)(((ConsCell)Util.demand(((NQNameLookup)context.childDecorated(i_val).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup))).isNull() ? (NProductionStmt)new PerrorValueDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_val), context.childAsIsLazy(i_e)) : ((NodeFactory<NProductionStmt>)((common.Decorable)Util.demand(((NQNameLookup)context.childDecorated(i_val).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_val), context.childAsIsLazy(i_e) }, null))).duplicateForForwarding(context.getNode(), "ProductionBody.sv");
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
	return "silver:compiler:definition:core:valueEq";
}

/**
 * With a redex, the new origin records both this node and the redex; without one, only this node.
 * val and e are duplicated deeply with no redex, the tokens are shared, and isUnique is carried
 * over.
 */
@Override
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PvalueEq(oi, this.isUnique, this.getChild_val().duplicate(null, notes), this.child__G_2, this.getChild_e().duplicate(null, notes), this.child__G_0);
}

/**
 * Children are passed along without forcing; only the origin changes.
 */
@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	return new PvalueEq(oi, this.isUnique, this.child_val, this.child__G_2, this.child_e, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

/**
 * Fills the unparse slot and the base of the errors collection; until it runs both slots are null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates a tab, val's unparse, " = ", e's unparse and ";"; if val unparses to x
			// and e to 1, the result is a tab followed by x = 1;.
			return new StringCatter((StringCatter)(new StringCatter("\t")), new StringCatter((StringCatter)(context.childDecorated(i_val).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter(" = ")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(";"))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			// Points at the grammar file that defines this equation, for reports about it.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 45, 2, 45, 40, 1800, 1838);
		}
	};
	// Lookup problems of the name, then what the chosen equation reports.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
		// An existing collection object is kept, so contributions already attached to it elsewhere
		// are not lost.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The forward's errors are wrapped in a Thunk, so the forward is only built and
			// queried when that part of the appended list is demanded.
			return AppendCell.append(((NQNameLookup)context.childDecorated(i_val).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.forward().synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 47, 2, 47, 40, 1880, 1918);
		}
	});
}

public static final RTTIManager.Prodleton<PvalueEq> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PvalueEq> {
	@Override
	public PvalueEq reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:valueEq AST.");

		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:valueEq expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:valueEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_val = null;
		try {
			c_val = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "val", 4, 0, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "_G_2", 4, 1, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "e", 4, 2, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "_G_0", 4, 3, e);
		}

		// The origin records the source AST and rules and is marked as coming from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PvalueEq(origInfo, c_val, c__G_2, c_e, c__G_0);
	}

	@Override
	public PvalueEq constructDirect(Object[] children, Object[] annos) {
		return new PvalueEq((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:valueEq";
	}

	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}

	@Override
	public int getChildCount() {
		return 4;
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
public RTTIManager.Prodleton<PvalueEq> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// A fresh construction origin is made from the caller's context for each node built.
		return new PvalueEq(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried function type: QName, Equal_t, Expr and Semi_t in that order give a
		// ProductionStmt.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:valueEq";
	}
}
}
