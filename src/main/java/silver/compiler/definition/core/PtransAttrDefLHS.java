/*
 * Builds and evaluates a DefLHS tree node with two children: q, a QName, and attr, a
 * QNameAttrOccur, both of them decorated. The node always forwards. evalForward looks q up, and if
 * the lookup finds no declarations it forwards to PerrorTransAttrDefLHS. Otherwise it decorates
 * the declaration found, takes its transDefLHSDispatcher factory and invokes it with the decorated
 * q and attr. The equations for name, unparse and attr's attrFor live in static tables that every
 * instance shares, and initProductionAttributeDefinitions fills them. Prodleton rebuilds nodes
 * from reflected ASTs and Factory builds them when the production is called like a function.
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
 * The left-hand side q.attr of an inherited equation on a translation attribute attr of q. It
 * forwards to the form that the declaration of q asks for (its transDefLHSDispatcher), with q and
 * attr decorated here.
 */
public final class PtransAttrDefLHS extends NDefLHS {

/**
 * Child positions. getChild, getChildLazy, evalUndecorate and the equations below all address q as
 * 0 and attr as 1, the same order as childNames and childTypes.
 */
public static final int i_q = 0;
public static final int i_attr = 1;

public static final String[] childNames = {"q", "attr"};
public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:definition:core:QNameAttrOccur"};

/**
 * The count of local attributes comes from Init, and occurs_local, which getNameOfLocalAttr reads,
 * is sized to that count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transAttrDefLHS;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Equation tables shared by every instance and indexed by the global attribute numbers in Init.
 * They start out as nulls, and initProductionAttributeDefinitions fills the entries this
 * production defines.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The outer index is the child position; the static block sizes each inner array to the
 * inherited-attribute count of that child's nonterminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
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
 * Each child is held as Object, so it can stay an unevaluated value until a getter demands it.
 */
private Object child_q;
private Object child_attr;

public PtransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
	this.child_attr = c_attr;
}

public PtransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
	this(origin, false, c_q, c_attr);
}

public PtransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
	this((NOriginInfo)null, isUniqueInvocation, c_q, c_attr);
}

public PtransAttrDefLHS(final Object c_q, final Object c_attr) {
	this((NOriginInfo)null, c_q, c_attr);
}

/**
 * Demands the child and writes the result back into the field, so a later call returns the cached
 * node without evaluating it again; a child that is not a NQName fails the cast.
 */
public final NQName getChild_q() {
	final NQName result = (NQName)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

public final NQNameAttrOccur getChild_attr() {
	final NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(this.child_attr);
	this.child_attr = result;
	return result;
}

/**
 * This production has no annotations. Null returns this same node, and any other array must be
 * empty (asserted), which yields a copy with the same origin and unforced children. It also
 * asserts that the node is not marked unique.
 */
@Override
public final PtransAttrDefLHS updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PtransAttrDefLHS(this.origin, this.child_q, this.child_attr);
}

/**
 * An index other than 0 or 1 gives null instead of an exception; isChildDecorable, getChild and
 * getChildLazy handle out-of-range indices the same way, with isChildDecorable giving false.
 */
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "q";
	case 1:
		return "attr";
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
	case 1:
		return this.getChild_attr();
	default:
		return null;
	}
}

/**
 * Unlike getChild, this returns the stored field without demanding or caching it.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_q;
	case 1:
		return this.child_attr;
	default:
		return null;
	}
}

/**
 * Neither child has a decoration site, so every index gives null.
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
 * Rebuilds an undecorated copy from the context's lazily undecorated children and keeps this
 * node's origin.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PtransAttrDefLHS(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * Asks q for lookupValue and checks its dcls list. If the list is empty, the target is a
 * PerrorTransAttrDefLHS with a fresh construction origin. Otherwise the dcl is decorated with no
 * inherited attributes and its transDefLHSDispatcher factory is invoked with q and attr as already
 * decorated lazies, so the target does not decorate them again. The chosen tree then passes
 * through duplicateForForwarding with this node.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return ((Node)(((ConsCell)Util.demand(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup))).isNull() ? (NDefLHS)new PerrorTransAttrDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_q), context.childDecoratedLazy(i_attr)) : ((NodeFactory<NDefLHS>)((common.Decorable)Util.demand(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_q), context.childDecoratedLazy(i_attr) }, null))).duplicateForForwarding(context.getNode(), "ProductionBody.sv");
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
	return "silver:compiler:definition:core:transAttrDefLHS";
}

/**
 * The origin records this node and, when redex is non-null, the redex as well. Both children are
 * duplicated with a null redex and the same notes, and the unique flag carries over.
 */
@Override
public NDefLHS duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PtransAttrDefLHS(oi, this.isUnique, this.getChild_q().duplicate(null, notes), this.getChild_attr().duplicate(null, notes));
}

/**
 * Shallow copy: only the origin changes, and the children are shared without being demanded.
 */
@Override
public NDefLHS updateOriginInfo(final NOriginInfo oi) {
	return new PtransAttrDefLHS(oi, this.isUnique, this.child_q, this.child_attr);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
}

/**
 * Installs this production's equations into the shared static tables. Until it runs, the matching
 * entries read through getSynthesized and getChildInheritedAttributes are null.
 */
static void initProductionAttributeDefinitions() {
	// name is q's name, passed through unchanged.
	synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
	// Joins q's unparse, a dot and attr's unparse; when q unparses to x and attr to a, the result
	// is x.a.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter(".")), (StringCatter)(context.childDecorated(i_attr).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 23, 2, 23, 40, 920, 958);
		}
	};
	// Applies the same emptiness test on q's dcls as evalForward, so the two agree. With no
	// declarations attr gets an errorType; otherwise it gets the monoType of q's typeScheme,
	// decorated with no inherited attributes.
	childInheritedAttributes[i_attr][Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (((ConsCell)Util.demand(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup))).isNull() ? new silver.compiler.definition.type.PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : ((common.Decorable)Util.demand(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	};
}

public static final RTTIManager.Prodleton<PtransAttrDefLHS> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrDefLHS> {
	@Override
	public PtransAttrDefLHS reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transAttrDefLHS AST.");

		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:definition:core:transAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:transAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", "q", 2, 0, e);
		}
		Object c_attr = null;
		try {
			c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", "attr", 2, 1, e);
		}

		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PtransAttrDefLHS(origInfo, c_q, c_attr);
	}

	@Override
	public PtransAttrDefLHS constructDirect(Object[] children, Object[] annos) {
		return new PtransAttrDefLHS((NOriginInfo)null, false, children[0], children[1]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:transAttrDefLHS";
	}

	@Override
	public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
		return NDefLHS.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:DefLHS ::= silver:compiler:definition:core:QName silver:compiler:definition:core:QNameAttrOccur)";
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
public RTTIManager.Prodleton<PtransAttrDefLHS> getProdleton() {
	return prodleton;
}

/**
 * Used when the production is invoked as a function value; the origin is derived from the caller's
 * originCtx.
 */
public static final NodeFactory<NDefLHS> factory = new Factory();
public static final class Factory extends NodeFactory<NDefLHS> {
	@Override
	public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type QName -> QNameAttrOccur -> DefLHS, built by applying a two-argument
		// FunctionTypeRep to each child type and then to the result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:transAttrDefLHS";
	}
}
}
