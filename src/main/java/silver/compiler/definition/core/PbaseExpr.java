/*
 * Represents a name used as an expression: the node has the single child q and gets its meaning by
 * forwarding. evalForward reads q's lookupValue result; if its error list is non-empty the forward
 * is a PerrorReference holding those errors and the decorated q, otherwise the found declaration
 * is decorated and its refDispatcher factory builds the forward from the decorated q. The unparse
 * equation returns q's own unparse, and Prodleton and Factory rebuild the node from a reflected
 * AST or an argument array.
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
 * A name used as an expression. The node forwards to the reference production that the declaration
 * the name refers to asks for (its refDispatcher), or to errorReference when the lookup reports
 * problems.
 */
public final class PbaseExpr extends NExpr {

/**
 * Sole child index; childNames, childTypes and childInhContextTypeVars each hold one entry for it.
 */
public static final int i_q = 0;

public static final String[] childNames = {"q"};
public static final String[] childTypes = {"silver:compiler:definition:core:QName"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_baseExpr;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row, allocated for q with QName's inherited-attribute count because q is decorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds q as given, a value or a thunk, until getChild_q replaces it with the demanded value.
 */
private Object child_q;

/**
 * Primary constructor; the three shorter ones default the origin to null and/or isUniqueInvocation
 * to false and delegate here.
 */
public PbaseExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
}

public PbaseExpr(final NOriginInfo origin, final Object c_q) {
	this(origin, false, c_q);
}

public PbaseExpr(final boolean isUniqueInvocation, final Object c_q) {
	this((NOriginInfo)null, isUniqueInvocation, c_q);
}

public PbaseExpr(final Object c_q) {
	this((NOriginInfo)null, c_q);
}

/**
 * Forces q and stores the result, so later calls and getChildLazy see the evaluated QName rather
 * than the thunk.
 */
public final NQName getChild_q() {
	final NQName result = (NQName)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

/**
 * A null array returns this; otherwise the array must be empty because the production has no
 * annotations, and a non-unique copy with the same origin and child is returned. The method
 * asserts that this node is not unique.
 */
@Override
public final PbaseExpr updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PbaseExpr(this.origin, this.child_q);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "q";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_q();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_q;
	default:
		return null;
	}
}

/**
 * No decoration sites: evalForward hands the forward this node's already decorated q, so q is not
 * decorated inside the forward tree.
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
	return 1;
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
 * The copy takes q's undecorated view from the context, still unforced, and keeps this node's
 * origin.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PbaseExpr(this.origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * Tests the errors of q's lookupValue result before anything else, so any error sends the forward
 * to PerrorReference whatever else the lookup holds. Example: with an empty error list the dcl is
 * demanded, decorated with this node as parent and no inherited attributes, and its refDispatcher
 * factory is invoked with the single argument context.childDecoratedLazy(i_q). In both branches q
 * is handed over decorated, and the result goes through duplicateForForwarding with this node.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return ((Node)(((Boolean)(!((ConsCell)Util.demand(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup))).isNull())).booleanValue() ? (NExpr)new PerrorReference(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, ((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup), context.childDecoratedLazy(i_q)) : ((NodeFactory<NExpr>)((common.Decorable)Util.demand(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_q) }, null))).duplicateForForwarding(context.getNode(), "Expr.sv");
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
	return "silver:compiler:definition:core:baseExpr";
}

/**
 * The origin records this node, plus redex when it is non-null; q is forced and duplicated with no
 * redex and the same notes, and isUnique is kept.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PbaseExpr(oi, this.isUnique, this.getChild_q().duplicate(null, notes));
}

/**
 * Swaps only the origin; q is shared without being forced.
 */
@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PbaseExpr(oi, this.isUnique, this.child_q);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * The unparse equation returns q's unparse unchanged, so an expression naming x unparses as x.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	};
}

public static final RTTIManager.Prodleton<PbaseExpr> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PbaseExpr> {
	@Override
	public PbaseExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:baseExpr AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:baseExpr expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:baseExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:baseExpr", "q", 1, 0, e);
		}

		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PbaseExpr(origInfo, c_q);
	}

	/**
	 * No origin and non-unique; only children[0] is read, and annos is ignored.
	 */
	@Override
	public PbaseExpr constructDirect(Object[] children, Object[] annos) {
		return new PbaseExpr((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:baseExpr";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:QName)";
	}

	@Override
	public int getChildCount() {
		return 1;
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
public RTTIManager.Prodleton<PbaseExpr> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
/**
 * invoke takes its origin from originCtx and builds a non-unique node from children[0]; getType is
 * a one-argument function type from QName to Expr.
 */
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:baseExpr";
	}
}
}
