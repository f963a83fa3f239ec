/*
 * Represents one cons cell of a production's right-hand side: a head element `h` and the remaining
 * list `t`. Both children are stored unevaluated and forced on first access. Attribute equations
 * sit in static tables shared by every instance, filled by `initProductionAttributeDefinitions`.
 * Most of them combine the head's value with the tail's: unparse, element lists, element count.
 * The inherited `implementedSig` is split so the head gets the first signature element and the
 * tail gets the rest. `Prodleton` rebuilds nodes reflectively from an AST, and `Factory` builds
 * them from positional arguments.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignatureElements;
import silver.compiler.definition.env.PconsNamedSignatureElement;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionRHSCons extends NProductionRHS {
/**
 * Child indexes used by the switch statements below and by the `childInheritedAttributes` rows;
 * `h` is 0 and `t` is 1.
 */
public static final int i_h = 0;
public static final int i_t = 1;
public static final String[] childNames = {"h","t"};
public static final String[] childTypes = {"silver:compiler:definition:core:ProductionRHSElem","silver:compiler:definition:core:ProductionRHS"};
/**
 * Local attribute count comes from `Init`; every per-local array below is sized by it, so a local
 * index must stay below this value.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSCons;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Static, so the equations are shared by all instances and indexed by attribute indexes from
 * `Init`. Entries stay null until `initProductionAttributeDefinitions` assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionRHS.num_syn_attrs];
/**
 * One row per child. Row 0 is sized for `ProductionRHSElem` inherited attributes and row 1 for
 * `ProductionRHS` ones, matching `i_h` and `i_t`.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	childInheritedAttributes[0] = new Lazy[NProductionRHSElem.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NProductionRHS.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionRHS.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final RTTIManager.Prodleton<PproductionRHSCons> prodleton = new Prodleton();
/**
 * Holds either the raw constructor argument, which may be a thunk, or the forced
 * `NProductionRHSElem` once `getChild_h` has run.
 */
private Object child_h;
public final NProductionRHSElem getChild_h() {
	// `Util.demand` forces the stored value. Writing the result back means later calls skip the
	// demand and return the same object.
	NProductionRHSElem result = (NProductionRHSElem) Util.demand(child_h);
	this.child_h = result;
	return result;
}
private Object child_t;
/**
 * Same force-and-cache pattern as `getChild_h`, applied to the tail list.
 */
public final NProductionRHS getChild_t() {
	NProductionRHS result = (NProductionRHS) Util.demand(child_t);
	this.child_t = result;
	return result;
}
/**
 * Children are kept exactly as passed, so callers can hand in thunks and nothing is evaluated
 * here.
 */
public PproductionRHSCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_h = c_h;
	this.child_t = c_t;
}
/**
 * Convenience constructors. A missing origin defaults to null and a missing uniqueness flag
 * defaults to false.
 */
public PproductionRHSCons(final NOriginInfo origin, final Object c_h, final Object c_t) {
	this(origin, false, c_h, c_t);
}
public PproductionRHSCons(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	this(null, isUniqueInvocation, c_h, c_t);
}
public PproductionRHSCons(final Object c_h, final Object c_t) {
	this(null, c_h, c_t);
}
/**
 * The production has no annotations, so a non-null array must be empty. The copy goes through the
 * three-argument constructor, so it is never marked unique, and its children stay unforced.
 */
@Override public final PproductionRHSCons updateAnnos(final Object[] annos) {
	assert !isUnique;
	if(annos==null) {
		return this;
	}
	assert annos.length==0;
	return new PproductionRHSCons(origin, this.child_h, this.child_t);
}
@Override public final int getNumberOfChildren() {
	return 2;
}
@Override public String getNameOfChild(final int i) {
	switch(i) {
	case 0: return "h";
	case 1: return "t";
	}
	return null;
}
@Override public boolean isChildDecorable(final int i) {
	switch(i) {
	case 0: return true;
	case 1: return true;
	}
	return false;
}
/**
 * Forces the child through its getter. `getChildLazy` below returns the stored value without
 * forcing it.
 */
@Override public Object getChild(final int i) {
	switch(i) {
	case 0: return getChild_h();
	case 1: return getChild_t();
	}
	return null;
}
@Override public Object getChildLazy(final int i) {
	switch(i) {
	case 0: return this.child_h;
	case 1: return this.child_t;
	}
	return null;
}
/**
 * No child has a decoration site, so every index yields null.
 */
@Override public Lazy getChildDecSite(final int i) {
	switch(i) {
	}
	return null;
}

@Override public Lazy getSynthesized(final int i) {
	return this.synthesizedAttributes[i];
}
@Override public Lazy[] getLocalInheritedAttributes(final int i) {
	return this.localInheritedAttributes[i];
}
@Override public Lazy[] getChildInheritedAttributes(final int i) {
	return this.childInheritedAttributes[i];
}
/**
 * Rebuilds the node from the decorated context's undecorated children, fetched lazily, while
 * keeping this node's origin.
 */
@Override public Node evalUndecorate(DecoratedNode context) {
	return new PproductionRHSCons(origin, context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
}
/**
 * Returns false, so the runtime must never call `evalForward`; that method only throws.
 */
@Override public boolean hasForward() {
	return false;
}
@Override public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:productionRHSCons erroneously claimed to forward");
}
@Override public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override public boolean getLocalIsForward(final int i) {
	return this.localIsForward[i];
}

@Override public boolean isLocalDecorable(final int i) {
	return this.localDecorable[i];
}

@Override public Lazy getLocal(final int i) {
	return this.localAttributes[i];
}

@Override public Lazy getLocalDecSite(final int i) {
	return this.localDecSites[i];
}

@Override public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

@Override public String getName() {
	return "silver:compiler:definition:core:productionRHSCons";
}

/**
 * Origin info always records this node as the source and adds the redex when one is given. Both
 * children are forced and duplicated recursively with a null redex, so only this top node carries
 * the redex.
 */
@Override public NProductionRHS duplicate(Node redex, ConsCell notes) {
	NOriginInfo oi;
	if(redex!=null){oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);}else{oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);}
	return new PproductionRHSCons(oi, this.isUnique, this.getChild_h().duplicate(null, notes),this.getChild_t().duplicate(null, notes));
}

/**
 * Unlike `duplicate`, the children are passed through unforced and only the origin is replaced.
 */
@Override public NProductionRHS updateOriginInfo(NOriginInfo oi) {
	return new PproductionRHSCons(oi, this.isUnique, this.child_h,this.child_t);
}

@Override public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
}

/**
 * Must run before any instance is decorated; until then the static equation arrays hold nulls and
 * attribute lookups find no equation.
 */
static void initProductionAttributeDefinitions() {
{synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() { public final Object eval(final DecoratedNode context) {
// Unparse is the head's unparse, a space, then the tail's unparse. The inner append is wrapped in
// a `Thunk`, so the tail's part is only built when the outer append needs it. For example, head
// `x::T` and tail `y::U` give `x::T y::U`.
final OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), (Object[])new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHSElem),new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), (Object[])new Object[]{new StringCatter(" "),context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS)}, null);
}})}, null);
}
public final NLocation getSourceLocation() {
// Points at the grammar source span this equation belongs to: file, start and end line and column,
// and character offsets.
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),204,2,204,46,7594,7638);
}
};}
{synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// `inputElements` is the head's list followed by the tail's list, joined by the list semigroup's
// append. So head `[a]` and tail `[b, c]` give `[a, b, c]`.
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), (Object[])new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHSElem),context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS)}, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),206,2,206,57,7642,7697);
}
};}
{synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Same list append as `inputElements`, applied to `elementNames`: head names first, then tail
// names, in order.
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), (Object[])new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_ProductionRHSElem),context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_ProductionRHS)}, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),207,2,207,54,7700,7752);
}
};}
{synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// One for the head plus the tail's count, which forces decoration of child 1. A tail reporting 2
// gives 3.
return 1+((Integer)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS)).intValue();
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),208,2,208,40,7755,7793);
}
};}
// The head's `deterministicCount` is the tail's `elementCount`, the number of elements after the
// head. With a tail that counts 2, the head receives 2.
childInheritedAttributes[0][Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_ProductionRHSElem] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),209,2,209,40,7796,7834);
}
};

{childInheritedAttributes[0][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHSElem] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
// The parent's own inherited `implementedSig` is the value being matched; it is only read when
// `matchExpr` is evaluated.
return (NMaybe) context.inherited(Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS);
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionDcl.sv:212:4\n")));
}});
// Every failed match path ends here and yields `nothing`.
return Pnothing.singleton;
}}).eval();
}});
return new PatternLazy<NMaybe, NMaybe>() {
public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
final NMaybe scrutineeNode = scrutineeIter;
// Only a `just` goes further. Its payload, the named signature element list, is extracted lazily
// through `scrutineeTmp`.
if(scrutineeNode instanceof Pjust) {
final Thunk<NNamedSignatureElements> scrutineeTmp = new Thunk<NNamedSignatureElements>(new Thunk.Evaluable<NNamedSignatureElements>() {
public final NNamedSignatureElements eval() {
return (NNamedSignatureElements) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<NMaybe> matchFailInner = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) matchFail.eval();
}});
return new PatternLazy<DecoratedNode, NMaybe>() {
public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Retries the match on forwarded trees: a node that is not a cons but forwards is replaced by its
// forward and tested again. A non-forwarding non-cons falls through to the failure result.
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if(scrutineeNode instanceof PconsNamedSignatureElement) {
final Thunk<DecoratedNode> h = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
// Child 0 of the signature cons is the first signature element, decorated.
return (DecoratedNode) scrutinee.childDecorated(0);
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(1);
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<NMaybe> matchFailInner2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) matchFailInner.eval();
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) matchFailInner2.eval();
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<DecoratedNode> hNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) h.eval();
}});
// The matched head signature element becomes the payload of a fresh `just`, passed through
// `transformUndecorate`.
return new Pjust(false,common.Thunk.transformUndecorate(hNode));
}}).eval();
}}).eval();
}}).eval();
}
if(scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
} else {
return (NMaybe) matchFailInner.eval();
}
}
}}.eval(context,((common.Decorable)scrutineeTmp.eval()).decorate(context, (Lazy[])null, (Lazy)null));
}}).eval();
} else {
// A `nothing` from the parent skips matching and yields `nothing` directly.
return (NMaybe) matchFail.eval();
}
}}.eval(context,matchExpr.eval());
}}).eval();
}}).eval();
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),211,2,212,102,7838,7959);
}
};}
{childInheritedAttributes[1][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) context.inherited(Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS);
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionDcl.sv:214:4\n")));
}});
return Pnothing.singleton;
}}).eval();
}});
return new PatternLazy<NMaybe, NMaybe>() {
public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
final NMaybe scrutineeNode = scrutineeIter;
if(scrutineeNode instanceof Pjust) {
final Thunk<NNamedSignatureElements> scrutineeTmp = new Thunk<NNamedSignatureElements>(new Thunk.Evaluable<NNamedSignatureElements>() {
public final NNamedSignatureElements eval() {
return (NNamedSignatureElements) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<NMaybe> matchFailInner = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) matchFail.eval();
}});
return new PatternLazy<DecoratedNode, NMaybe>() {
public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if(scrutineeNode instanceof PconsNamedSignatureElement) {
final Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
// Child 1 of the signature cons is the remaining list, which becomes the tail's `implementedSig`.
return (DecoratedNode) scrutinee.childDecorated(1);
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(0);
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<NMaybe> matchFailInner2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) matchFailInner.eval();
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) matchFailInner2.eval();
}});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
final Thunk<DecoratedNode> tNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) t.eval();
}});
// Wraps the remaining signature list in `just` for the tail, via `transformUndecorate` as in the
// head case.
return new Pjust(false,common.Thunk.transformUndecorate(tNode));
}}).eval();
}}).eval();
}}).eval();
}
// Same forward-following retry as in the head equation. A non-cons that does not forward yields
// `nothing`.
if(scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
} else {
return (NMaybe) matchFailInner.eval();
}
}
}}.eval(context,((common.Decorable)scrutineeTmp.eval()).decorate(context, (Lazy[])null, (Lazy)null));
}}).eval();
} else {
return (NMaybe) matchFail.eval();
}
}}.eval(context,matchExpr.eval());
}}).eval();
}}).eval();
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),213,2,214,102,7962,8083);
}
};}
}

/**
 * Reflective descriptor used to rebuild this production from an AST and to report its name, type
 * and child layout.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionRHSCons> {
@Override public final PproductionRHSCons reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
// The requested result type must unify with `ProductionRHS`; otherwise reification fails with both
// types in the message.
if (!TypeRep.unify(resultType, givenType)) {
	throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSCons AST.");
}
// Exactly two child ASTs are accepted, matching `h` and `t`.
if(childASTs.length != 2) {
	throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionRHSCons expected " + 2 + " child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
// The expected annotation list is empty, so any supplied annotation name is rejected.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionRHSCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_h = null;
try {
// Each child is reified against its declared type. A failure is rethrown with the child name,
// child count and index, so the error shows which child was bad.
c_h = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem"), childASTs[0]);
} catch(common.exceptions.SilverException sv) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionRHSCons", "h", 2, 0, sv);
}
Object c_t = null;
try {
c_t = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[1]);
} catch(common.exceptions.SilverException sv) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionRHSCons", "t", 2, 1, sv);
}
// Origin records the source AST and rules, marked as set from reification.
return new PproductionRHSCons(new PoriginOriginInfo(origAST,Boolean.valueOf(true),rules,OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
}
/**
 * Takes the first two entries of `children` in order as `h` and `t`; `annos` is not read, and the
 * node gets a null origin.
 */
@Override public final PproductionRHSCons constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_h = children[counter];
counter++;
final Object c_t = children[counter];
counter++;
counter = 0;
return new PproductionRHSCons(c_h, c_t);
}
@Override public final String getName() {
return "silver:compiler:definition:core:productionRHSCons";
}
@Override
public final common.RTTIManager.Nonterminalton<NProductionRHS> getNonterminalton() {
return NProductionRHS.nonterminalton;
}
@Override
public final String getTypeUnparse() {
return "(silver:compiler:definition:core:ProductionRHS ::= silver:compiler:definition:core:ProductionRHSElem silver:compiler:definition:core:ProductionRHS)";
}
@Override
public final int getChildCount() {
return 2;
}
@Override
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return PproductionRHSCons.occurs_inh;
}
@Override
public final String[] getChildNames() {
return childNames;
}
@Override
public final String[] getChildTypes() {
return childTypes;
}
@Override
public final Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
@Override
public RTTIManager.Prodleton<PproductionRHSCons> getProdleton() {
return prodleton;
}
/**
 * Shared factory instance for building this production from positional arguments.
 */
public static final NodeFactory<NProductionRHS> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionRHS> {
public Factory() {}
@Override
public final NProductionRHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Origin is a fresh construction origin from the calling context; the node is never unique. It
// reads only `children[0]` and `children[1]`.
return new PproductionRHSCons(originCtx.makeNewConstructionOrigin(true),false,children[0], children[1]);
}

@Override
public final common.AppTypeRep getType() {
	// Curried function type taking a `ProductionRHSElem`, then a `ProductionRHS`, and returning a
	// `ProductionRHS`. `FunctionTypeRep(2, ...)` gives two parameters and no named annotation
	// parameters.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS"));
}

@Override
public final String toString() {
	return "silver:compiler:definition:core:productionRHSCons";
}
}
}
