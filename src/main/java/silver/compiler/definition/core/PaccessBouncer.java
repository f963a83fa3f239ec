/*
 * Builds a tree node that, once decorated, forwards to the Expr produced by calling the factory
 * held in target. The left-hand side e is decorated by this node with isRoot false, while q comes
 * in as it is and target is only invoked. Forwarding passes decorated e and q to target, so most
 * of this node's meaning comes from that result; only unparse and e's isRoot are defined here. The
 * per-production attribute tables are static arrays shared by every instance and filled in by
 * initProductionAttributeDefinitions. Prodleton rebuilds nodes from ASTs and Factory builds them
 * at runtime.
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
 * Decorates a rewritten left-hand side e here and hands it, with the already decorated attribute
 * name q, to the access handler target.
 */
public final class PaccessBouncer extends NExpr {

/**
 * Child indexes used with context.childDecorated, childAsIs and the per-child tables; they must
 * match the constructor argument order and childNames.
 */
public static final int i_e = 0;
public static final int i_q = 1;
public static final int i_target = 2;

public static final String[] childNames = {"e", "q", "target"};
/**
 * Only e has a type name recorded; q and target stay null, in line with e being the only child
 * this node decorates.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, null};

/**
 * The local attribute count comes from Init and sizes every per-local table below, so each local
 * key must fall in 0 to num_local_attrs minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_accessBouncer;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Indexed by child, but only slot 0 for e gets an array; getChildInheritedAttributes(1) or (2)
 * yields null because q and target are never decorated here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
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
 * Each child field holds either a lazy value or the value it produced; the getters replace the
 * former with the latter.
 */
private Object child_e;
private Object child_q;
private Object child_target;

public PaccessBouncer(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object c_target) {
	super(origin, isUniqueInvocation);
	this.child_e = c_e;
	this.child_q = c_q;
	this.child_target = c_target;
}

public PaccessBouncer(final NOriginInfo origin, final Object c_e, final Object c_q, final Object c_target) {
	this(origin, false, c_e, c_q, c_target);
}

public PaccessBouncer(final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object c_target) {
	this((NOriginInfo)null, isUniqueInvocation, c_e, c_q, c_target);
}

public PaccessBouncer(final Object c_e, final Object c_q, final Object c_target) {
	this((NOriginInfo)null, c_e, c_q, c_target);
}

/**
 * Forces e if it is still lazy and stores the result back in the field, so later calls skip
 * evaluation and return the same NExpr.
 */
public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final DecoratedNode getChild_q() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

/**
 * Cast to NodeFactory; reify checks this child against a function from decorated Expr and
 * decorated QNameAttrOccur to Expr, and evalForward calls it that way.
 */
public final NodeFactory getChild_target() {
	final NodeFactory result = (NodeFactory)Util.demand(this.child_target);
	this.child_target = result;
	return result;
}

@Override
public final PaccessBouncer updateAnnos(final Object[] annos) {
	// Must not be called on a unique node. A null array leaves the node as it is and returns this.
	// Otherwise the array must be empty, since the production has no annotations, and the result
	// is a copy built with the unique flag false.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PaccessBouncer(this.origin, this.child_e, this.child_q, this.child_target);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "e";
	case 1:
		return "q";
	case 2:
		return "target";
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
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_e();
	case 1:
		return this.getChild_q();
	case 2:
		return this.getChild_target();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_e;
	case 1:
		return this.child_q;
	case 2:
		return this.child_target;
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

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds the node with e's undecorated form, read lazily from the decorated context, and
	// reuses q and target exactly as they were, since this node never decorated them.
	return new PaccessBouncer(this.origin, context.childUndecoratedLazy(0), this.child_q, this.child_target);
}

@Override
public boolean hasForward() {
	// True because evalForward always builds a forward tree for this production.
	return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Calls target with e as decorated by this node and q as is, both passed lazily so neither is
	// forced until target's result needs it. The result is then duplicated for forwarding so that
	// its origin points at this node.
	return ((Node)((NodeFactory<NExpr>)context.childAsIs(i_target)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_e), context.childAsIsLazy(i_q) }, null)).duplicateForForwarding(context.getNode(), "Expr.sv");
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
	return "silver:compiler:definition:core:accessBouncer";
}

@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. The notes are attached either way.
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// e is deep-copied with the same notes and no redex, while q and target are shared with the
	// original node rather than copied.
	return new PaccessBouncer(oi, this.isUnique, this.getChild_e().duplicate(null, notes), this.child_q, this.child_target);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PaccessBouncer(oi, this.isUnique, this.child_e, this.child_q, this.child_target);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Fills the shared static tables for all instances at once; until this runs, the unparse slot and
 * e's isRoot slot hold null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Forces e's decorated unparse and reads q's unparse directly from the decorated node.
			// Example: if e unparses to x and q to name, the result is x.name, made of e's text, a
			// dot and q's text.
			return new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(".")), (StringCatter)(((DecoratedNode)context.childAsIs(i_q)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 43, 2, 43, 40, 1720, 1758);
		}
	};
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// e is never the root of its tree, because it sits beneath this node.
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 45, 2, 45, 40, 1800, 1838);
		}
	};
}

public static final RTTIManager.Prodleton<PaccessBouncer> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PaccessBouncer> {
	@Override
	public PaccessBouncer reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		// The requested result type must unify with Expr, or reification fails with a message
		// naming both types.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:accessBouncer AST.");

		// The AST must supply exactly three children and no annotations; any other shape is
		// rejected before any child is reified.
		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:accessBouncer expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:accessBouncer expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_e = null;
		try {
			// Each child is reified against its own type: e as a plain Expr, q as a decorated
			// QNameAttrOccur and target as a function type. A failure is rewrapped with the
			// production name, child name, child count and index, so the error shows which child
			// of the AST was at fault.
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:accessBouncer", "e", 3, 0, e);
		}
		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:accessBouncer", "q", 3, 1, e);
		}
		Object c_target = null;
		try {
			// Example: the 2-ary FunctionTypeRep is applied in turn to Decorated Expr, then
			// Decorated QNameAttrOccur, then Expr as the result, giving the type of a function
			// from those two decorated trees to an Expr.
			c_target = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:accessBouncer", "target", 3, 2, e);
		}

		// The origin points at the source AST, marked with the reification origin kind and
		// carrying the rules used.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PaccessBouncer(origInfo, c_e, c_q, c_target);
	}

	@Override
	public PaccessBouncer constructDirect(Object[] children, Object[] annos) {
		// Builds with no origin and no unique flag; children must hold e, q and target in that
		// order.
		return new PaccessBouncer((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:accessBouncer";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr Decorated silver:compiler:definition:core:QNameAttrOccur with {} (silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {}))";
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
public RTTIManager.Prodleton<PaccessBouncer> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Runtime construction takes a fresh origin from the caller's context and never marks the
		// node unique.
		return new PaccessBouncer(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// The type is a 3-ary function: Expr, then Decorated QNameAttrOccur, then the handler
		// function type (Decorated Expr and Decorated QNameAttrOccur to Expr), returning Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:accessBouncer";
	}
}
}
