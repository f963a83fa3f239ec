/*
 * Models an attribute access whose left side still needs decorating. It holds a handler production
 * target as a NodeFactory and e and q as already decorated nodes, and it decorates none of them
 * itself. Its only own equation is unparse. Its forward, built in evalForward, wraps e in a
 * decorate-with-empty expression and hands that, q and target to PaccessBouncer. The Prodleton
 * reifies the children against a function type and decorated types, and the Factory accepts
 * children as e, q, target and stores them as target, e, q.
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
 * Access of a synthesized attribute on an undecorated nonterminal value: e is decorated with no
 * inherited attributes (decorate e with {}) and the access continues with the handler target.
 */
public final class PaccessBounceDecorate extends NExpr {

/**
 * Child positions; target is first here even though the Factory receives it last.
 */
public static final int i_target = 0;
public static final int i_e = 1;
public static final int i_q = 2;

public static final String[] childNames = {"target", "e", "q"};
/**
 * None of the children is a plain nonterminal: target is a function value, and e and q are
 * decorated references.
 */
public static final String[] childTypes = {null, null, null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_accessBounceDecorate;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The child rows are left null, matching isChildDecorable returning false for every child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Fields may hold thunks until the getters force them and cache the result.
 */
private Object child_target;
private Object child_e;
private Object child_q;

/**
 * Main constructor; the other three fill in false for isUniqueInvocation, a null origin, or both.
 */
public PaccessBounceDecorate(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_target, final Object c_e, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_target = c_target;
	this.child_e = c_e;
	this.child_q = c_q;
}

public PaccessBounceDecorate(final NOriginInfo origin, final Object c_target, final Object c_e, final Object c_q) {
	this(origin, false, c_target, c_e, c_q);
}

public PaccessBounceDecorate(final boolean isUniqueInvocation, final Object c_target, final Object c_e, final Object c_q) {
	this((NOriginInfo)null, isUniqueInvocation, c_target, c_e, c_q);
}

public PaccessBounceDecorate(final Object c_target, final Object c_e, final Object c_q) {
	this((NOriginInfo)null, c_target, c_e, c_q);
}

/**
 * target is the handler production later applied to e and q; forcing it yields its factory.
 */
public final NodeFactory getChild_target() {
	final NodeFactory result = (NodeFactory)Util.demand(this.child_target);
	this.child_target = result;
	return result;
}

/**
 * e and q arrive as decorated nodes from the caller instead of being decorated by this node.
 */
public final DecoratedNode getChild_e() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final DecoratedNode getChild_q() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

@Override
public final PaccessBounceDecorate updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	// There are no annotations, so null returns this node and any other call rebuilds it as
	// non-unique with the same children.
	assert (annos.length == 0);
	return new PaccessBounceDecorate(this.origin, this.child_target, this.child_e, this.child_q);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "target";
	case 1:
		return "e";
	case 2:
		return "q";
	default:
		return null;
	}
}

/**
 * Every index returns false: e and q are already decorated, and target is a function value.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_target();
	case 1:
		return this.getChild_e();
	case 2:
		return this.getChild_q();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_target;
	case 1:
		return this.child_e;
	case 2:
		return this.child_q;
	default:
		return null;
	}
}

/**
 * No child has a separate decoration site.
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
 * The children are kept as they are, since this node decorated none of them; Paccess, by contrast,
 * undecorates e and q.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PaccessBounceDecorate(this.origin, this.child_target, this.child_e, this.child_q);
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * Builds PaccessBouncer(decorate e with {}, q, target). The first child is a
 * PdecorateExprWithEmpty whose expression is e wrapped in a DecorationSiteWrapper. Its decorate,
 * with, { and } tokens take the parsed origin location of the ambient origin, falling back to
 * bogusLoc when that location is absent. Every part is a Thunk, so nothing is built until the
 * bouncer demands it, and q and target are passed lazily as is.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return ((Node)new PaccessBouncer(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new PdecorateExprWithEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode)context.childAsIs(i_e)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })); } }), context.childAsIsLazy(i_q), context.childAsIsLazy(i_target))).duplicateForForwarding(context.getNode(), "Expr.sv");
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
	return "silver:compiler:definition:core:accessBounceDecorate";
}

/**
 * Unlike Paccess.duplicate, the children are shared, not copied; only the origin is new, recording
 * this node and, when given, the redex.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PaccessBounceDecorate(oi, this.isUnique, this.child_target, this.child_e, this.child_q);
}

/**
 * Keeps children and uniqueness; only the origin changes.
 */
@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PaccessBounceDecorate(oi, this.isUnique, this.child_target, this.child_e, this.child_q);
}

/**
 * Although the children are decorated references, the node itself is an Expr.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

static void initProductionAttributeDefinitions() {
	// Reads the unparse of the already decorated e and q through childAsIs and joins them as e.q.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_e)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(".")), (StringCatter)(((DecoratedNode)context.childAsIs(i_q)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur))));
		}
		@Override
		public final NLocation getSourceLocation() {
			// The location is the fixed source span of this equation.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 47, 2, 47, 40, 1880, 1918);
		}
	};
}

public static final RTTIManager.Prodleton<PaccessBounceDecorate> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PaccessBounceDecorate> {
	@Override
	public PaccessBounceDecorate reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:accessBounceDecorate AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:accessBounceDecorate expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:accessBounceDecorate expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_target = null;
		try {
			c_target = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "target", 3, 0, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "e", 3, 1, e);
		}
		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "q", 3, 2, e);
		}

		// The rebuilt node's origin points at the source AST and the rules, marked as set from
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PaccessBounceDecorate(origInfo, c_target, c_e, c_q);
	}

	@Override
	public PaccessBounceDecorate constructDirect(Object[] children, Object[] annos) {
		return new PaccessBounceDecorate((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:accessBounceDecorate";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// The readable form of the same types that reify checks, with target first.
		return "(silver:compiler:definition:core:Expr ::= (silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {}) Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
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
public RTTIManager.Prodleton<PaccessBounceDecorate> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The dispatch signature's children (e, q) come first, the target last.
		return new PaccessBounceDecorate(originCtx.makeNewConstructionOrigin(true), false, children[2], children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// A three-argument function taking Decorated Expr, Decorated QNameAttrOccur and the target
		// function type, and yielding Expr, in the order invoke expects; for example, children [e,
		// q, t] store target t, e and q.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:accessBounceDecorate";
	}
}
}
