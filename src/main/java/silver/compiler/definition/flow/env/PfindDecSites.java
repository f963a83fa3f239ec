/*
 * Computes the decoration-site tree for one vertex of a production, given the production name, the
 * vertex, the flow environment and the full environment. The static invoke method decorates a new
 * instance so the child values and local attributes (ns, recurse, implementedSigName, ntName,
 * transAttrShareDecSites) can be read through one DecoratedNode context. It returns a
 * PviaProdVertexDec for the production and vertex whose subtree is a lazily built semiring sum of
 * five contributions: a direct/always/never term, a term chosen by the vertex kind, reference
 * sites, translation-attribute share sites and a translation-attribute term. Several branches call
 * the local recurse on other (production, vertex) pairs, so the result is a tree of nested,
 * deferred lookups.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.flow.ast.Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree;
import silver.compiler.definition.flow.ast.NDecSiteTree;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PalwaysDec;
import silver.compiler.definition.flow.ast.PanonScrutineeRefSetDec;
import silver.compiler.definition.flow.ast.PanonScrutineeVertexType;
import silver.compiler.definition.flow.ast.PdirectDec;
import silver.compiler.definition.flow.ast.PforwardDec;
import silver.compiler.definition.flow.ast.PforwardVertexType;
import silver.compiler.definition.flow.ast.PhiddenProdDec;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PneverDec;
import silver.compiler.definition.flow.ast.PprojectedDepsDec;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrOfDec;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.flow.ast.PviaProdVertexDec;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PpositionOf;
import silver.core.PunzipWith;

/**
 * Function node with four plain (never decorated) children. All per-local tables are static and
 * shared by every instance, so they describe the function itself rather than one call.
 */
public final class PfindDecSites extends FunctionNode {
/**
 * Child indices; they match the order used by getChild, getNameOfChild and the Factory's children
 * array.
 */
public static final int i_prodName = 0;
public static final int i_vt = 1;
public static final int i_flowEnv = 2;
public static final int i_realEnv = 3;
/**
 * Number of local attributes, taken from Init; every per-local static array below is sized by it,
 * so an index must stay below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_findDecSites;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child; the rows stay unset here because no child is decorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either a not-yet-evaluated value or the forced value after its getter has
 * run.
 */
private Object child_prodName;
private Object child_vt;
private Object child_flowEnv;
private Object child_realEnv;
/**
 * Stores the four arguments as given without evaluating any of them, so a thunk argument is only
 * forced when its getter or the decorated context demands it.
 */
public PfindDecSites(final Object c_prodName, final Object c_vt, final Object c_flowEnv, final Object c_realEnv) {
super();


this.child_prodName = c_prodName;
this.child_vt = c_vt;
this.child_flowEnv = c_flowEnv;
this.child_realEnv = c_realEnv;}
public final StringCatter getChild_prodName() {
// Util.demand forces the stored value; writing it back means later calls return the cached value
// without evaluating again.
StringCatter tmp = (StringCatter) Util.demand(child_prodName);
child_prodName = tmp;
return tmp;
}
public final NVertexType getChild_vt() {
NVertexType tmp = (NVertexType) Util.demand(child_vt);
child_vt = tmp;
return tmp;
}
public final NFlowEnv getChild_flowEnv() {
NFlowEnv tmp = (NFlowEnv) Util.demand(child_flowEnv);
child_flowEnv = tmp;
return tmp;
}
public final NEnv getChild_realEnv() {
NEnv tmp = (NEnv) Util.demand(child_realEnv);
child_realEnv = tmp;
return tmp;
}
@Override
public String getNameOfChild(int i) {
// Names follow the child indices 0 to 3; any other index gives null.
switch(i) {
case 0: return "prodName";
case 1: return "vt";
case 2: return "flowEnv";
case 3: return "realEnv";
default: return null;
}
}
@Override
public boolean isChildDecorable(int i) {
// Every index reports false, so the children are used as plain values and never receive inherited
// attributes.
switch(i) {
case 0: return false;
case 1: return false;
case 2: return false;
case 3: return false;
default: return false;
}
}
@Override
public Object getChild(int i) {
// Forces the child through its getter, unlike getChildLazy, which returns whatever is stored,
// evaluated or not.
switch(i) {
case 0: return getChild_prodName();
case 1: return getChild_vt();
case 2: return getChild_flowEnv();
case 3: return getChild_realEnv();
default: return null;
}
}
@Override
public Object getChildLazy(int i) {
switch(i) {
case 0: return child_prodName;
case 1: return child_vt;
case 2: return child_flowEnv;
case 3: return child_realEnv;
default: return null;
}
}
@Override
public Lazy getChildDecSite(int index) {
// No child has a decoration site, so every index yields null.
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
// Fixed at four, matching the child indices above.
return 4;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int index) {
// Index is a local-attribute index and must be below num_local_attrs, or the array access throws.
return localInheritedAttributes[index];
}
@Override
public Lazy[] getChildInheritedAttributes(final int index) {
return childInheritedAttributes[index];
}
@Override
public boolean isLocalDecorable(final int index) {
return localDecorable[index];
}
@Override
public Lazy getLocal(final int index) {
return localAttributes[index];
}
@Override
public Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
@Override
public String getName() {
return "silver:compiler:definition:flow:env:findDecSites";
}
/**
 * Entry point: builds the node, decorates it to get a context, and returns the decoration-site
 * tree for vertex c_vt in production c_prodName. Only the outer PviaProdVertexDec is built
 * eagerly; everything beneath it is deferred in thunks.
 */
public static NDecSiteTree invoke(final OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_flowEnv, final Object c_realEnv) {
try {
// Decoration is needed before anything else because every branch below reads children and locals
// (including recurse) through this context.
final DecoratedNode context = (new PfindDecSites(c_prodName, c_vt, c_flowEnv, c_realEnv)).decorate(originCtx);
// The decoration sites of the vertex are the semiring sum of its direct, kind-specific, reference, shared and translation-attribute sites
return new PviaProdVertexDec(false, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The four nested add calls associate to the left: the result is (((direct + kind-specific) +
// reference) + share) + translation-attribute.
return new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_add().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_add().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_add().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_add().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Direct term: PdirectDec when the vertex reports isInhDefVertex; otherwise PalwaysDec when it
// reports isFlowTypeDepVertex; otherwise PneverDec.
return ((((Boolean) (((NVertexType) (context.childAsIs(1))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType)))).booleanValue())?(new PdirectDec(false, context.childAsIsLazy(0), context.childAsIsLazy(1))):(((((((Boolean) (((NVertexType) (context.childAsIs(1))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType)))).booleanValue())?(PalwaysDec.singleton):(PneverDec.singleton))));
}
}), new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// Kind-specific term: the vertex is matched by its concrete class below, with the vertex fetched
// lazily from child 1.
final Thunk<NVertexType> __vertexMatch = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
@Override
public final NVertexType eval() {
return (NVertexType) context.childAsIs(1);
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// Fallback for every unmatched case of this match, including guards that fail: the term becomes
// PneverDec.
final Thunk<NDecSiteTree> __matchFail = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:65:6\n")));
}
});
return PneverDec.singleton;
}
}).eval();
}
});
// Checks run in order: anonymous scrutinee, forward, local, right-hand-side, subterm; only the
// first class that matches is used.
return new PatternLazy<NVertexType, NDecSiteTree>() {
@Override
public final NDecSiteTree eval(final DecoratedNode context, final NVertexType scrutineeIter) {
NVertexType scrutineeNode = scrutineeIter;
// Anonymous-scrutinee vertex: only its grammar name and location are used, together with a
// reference set looked up from the flow environment.
if (scrutineeNode instanceof PanonScrutineeVertexType) {
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PanonScrutineeVertexType) scrutineeNode).getChild_x();
}
});
final Thunk<StringCatter> grammarName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PanonScrutineeVertexType) scrutineeNode).getChild_grammarName();
}
});
final Thunk<NLocation> loc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
@Override
public final NLocation eval() {
return ((PanonScrutineeVertexType) scrutineeNode).getChild_loc();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// Each __matchFailN only delegates to the previous one, so any failure in this branch ends at
// __matchFail and gives PneverDec.
final Thunk<NDecSiteTree> __matchFail1 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail2 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail1.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail2.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NLocation> __loc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
@Override
public final NLocation eval() {
return (NLocation) loc.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<StringCatter> __grammarName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) grammarName.eval();
}
});
// The reference set is computed lazily from the production name, the vertex's vertexName and the
// flow environment.
return new PanonScrutineeRefSetDec(false, (new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PgetAnonScrutineeRefSet.invoke(originCtx, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((NVertexType) (context.childAsIs(1))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
}
}), context.childAsIsLazy(2));
}
})), __grammarName, __loc);
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
} else {
// Forward vertex: a forward site for the production with Pnothing, that is, with no named
// attribute.
if (scrutineeNode instanceof PforwardVertexType) {
return new PforwardDec(false, context.childAsIsLazy(0), Pnothing.singleton);
} else {
// Local vertex: contributes only when the guard below holds; otherwise the match falls through to
// PneverDec.
if (scrutineeNode instanceof PlocalVertexType) {
final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PlocalVertexType) scrutineeNode).getChild_fName();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail3 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail.eval();
}
});
// Guard: asks PisForwardProdAttr whether local fName is a forward production attribute of this
// production in the flow environment.
return ((((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
final Thunk<StringCatter> __fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) fName.eval();
}
});
return PisForwardProdAttr.invoke(originCtx, context.childAsIsLazy(0), __fName, context.childAsIsLazy(2));
}
}).eval())).booleanValue())?((NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<StringCatter> __fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) fName.eval();
}
});
// Forward site carrying the local's name in Pjust, in contrast to the Pnothing used for a forward
// vertex itself.
return new PforwardDec(false, context.childAsIsLazy(0), new Pjust(false, __fName));
}
}).eval()):(__matchFail3.eval());
}
}).eval();
} else {
// Right-hand-side vertex: contributes only if its signature element is marked shared; otherwise
// PneverDec.
if (scrutineeNode instanceof PrhsVertexType) {
final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PrhsVertexType) scrutineeNode).getChild_sigName();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail4 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail.eval();
}
});
return ((((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
final Thunk<StringCatter> __sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) sigName.eval();
}
});
// Looks up sigName in the local ns and decorates the found element with this context and no
// inherited attributes to read elementShared.
return (Boolean) PlookupSignatureInputElem.invoke(originCtx, __sigName, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_22_8_ns__ON__silver_compiler_definition_flow_env_findDecSites)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}).eval())).booleanValue())?((NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<StringCatter> __sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) sigName.eval();
}
});
// Multiplies together, using the DecSiteTree semiring product, all trees produced by the list
// below.
return (NDecSiteTree) ((NodeFactory<NDecSiteTree>) Util.uncheckedCast(silver.core.Init.global_product(new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()).eval())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// PunzipWith calls recurse once per pair returned by PlookupAllSigShareSites, passing the pair's
// two components as recurse's two arguments.
return PunzipWith.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_34_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites), new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PlookupAllSigShareSites.invoke(originCtx, context.childAsIsLazy(0), __sigName, context.childAsIsLazy(2), context.childAsIsLazy(3));
}
}));
}
}) }, null);
}
}).eval()):(__matchFail4.eval());
}
}).eval();
} else {
// Subterm vertex: its prodName child may name either a production or a signature, hence prodOrSig;
// parent is the vertex it lies under.
if (scrutineeNode instanceof PsubtermVertexType) {
final Thunk<NVertexType> parent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
@Override
public final NVertexType eval() {
return ((PsubtermVertexType) scrutineeNode).getChild_parent();
}
});
final Thunk<StringCatter> prodOrSig = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
}
});
final Thunk<StringCatter> subSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail5 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail6 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail5.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail6.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) subSigName.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<StringCatter> __prodOrSig = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) prodOrSig.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NVertexType> __parent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
@Override
public final NVertexType eval() {
return (NVertexType) parent.eval();
}
});
// Result is the semiring product of two factors: the sites of the subterm's source (chosen below)
// and a PprojectedDepsDec wrapping the parent's sites.
return (NDecSiteTree) new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_mul().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// First case: if prodOrSig has a value declaration in the full environment, recurse directly on
// that production's right-hand-side vertex sigName.
return (!(Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PgetValueDcl.invoke(originCtx, __prodOrSig, context.childAsIsLazy(3));
}
}))).booleanValue())?((NodeFactory<NDecSiteTree>) (context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_34_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites))).invoke(originCtx, new Object[] { __prodOrSig, new PrhsVertexType(false, sigName) }, null):((((Boolean) (((NodeFactory<Object>) Util.uncheckedCast(new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_28_8_implementedSigName__ON__silver_compiler_definition_flow_env_findDecSites), new Pjust(false, __prodOrSig) }, null))).booleanValue())?(PalwaysDec.singleton):((NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// Type declarations for prodOrSig in the full environment; only the head of a non-empty list is
// used.
final Thunk<ConsCell> sigDclsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return PgetTypeDcl.invoke(originCtx, __prodOrSig, context.childAsIsLazy(3));
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// When the type lookup is empty, the factor is a PhiddenProdDec for prodOrSig and its
// right-hand-side vertex sigName, instead of an error.
final Thunk<NDecSiteTree> __matchFail7 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:65:6\n")));
}
});
return new PhiddenProdDec(false, __prodOrSig, new PrhsVertexType(false, sigName));
}
}).eval();
}
});
return new PatternLazy<ConsCell, NDecSiteTree>() {
@Override
public final NDecSiteTree eval(final DecoratedNode context, final ConsCell scrutineeIter) {
ConsCell scrutinee = scrutineeIter;
// A non-empty lookup is handled through its head sigDclPv; the remaining declarations are not
// consulted.
if (!scrutineeIter.nil()) {
final Thunk<NTypeDclInfo> sigDclPv = new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() {
@Override
public final NTypeDclInfo eval() {
return (NTypeDclInfo) scrutinee.head();
}
});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return scrutinee.tail();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail8 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail7.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail8.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NTypeDclInfo> sigDclCopy = new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() {
@Override
public final NTypeDclInfo eval() {
return (NTypeDclInfo) sigDclPv.eval();
}
});
// Wraps the implementing productions' trees under the signature and its right-hand-side vertex
// sigName.
return new PviaProdVertexDec(false, __prodOrSig, new PrhsVertexType(false, sigName), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Product of one tree per implementing production, each produced by the lambda below.
return ((NodeFactory<NDecSiteTree>) Util.uncheckedCast(silver.core.Init.global_product(new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()).eval())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<NDecSiteTree>() {
// The lambda receives one pair from PgetImplementingProds: fst is a production name and snd a list
// of names, used as that production's input names.
@Override
public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// Finds sigName's position in the signature's input names and drops that many names from snd, so
// the head is the corresponding name. Example: inputs [a, b, c], sigName b gives position 1; snd
// [x, y, z] drops to [y, z], whose head y is used.
final Thunk<ConsCell> nameMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return Pdrop.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), sigName, new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The input names come from the dispatchSignature of the type declaration, decorated with this
// context and no inherited attributes.
return ((NNamedSignature) (((Decorable) sigDclCopy.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
}
}));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.uncheckedCast(((Asnd) Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd());
}
}));
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// Raised when the dropped list is empty, such as when snd has fewer names than the position found.
final Thunk<NDecSiteTree> __matchFail9 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:65:6\n")));
}
});
return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Message names both values, for example sigName b and prodOrSig s give "findDecSites: Couldn't
// resolve b in s".
return new StringCatter(new StringCatter("findDecSites: Couldn't resolve "), new StringCatter((StringCatter) sigName.eval(), new StringCatter(new StringCatter(" in "), (StringCatter) __prodOrSig.eval())));
}
})));
}
}).eval();
}
});
return new PatternLazy<ConsCell, NDecSiteTree>() {
@Override
public final NDecSiteTree eval(final DecoratedNode context, final ConsCell scrutineeIter) {
ConsCell scrutinee = scrutineeIter;
// Only the head of the remaining names matters; it becomes the right-hand-side vertex in the
// implementing production.
if (!scrutineeIter.nil()) {
final Thunk<StringCatter> snPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) scrutinee.head();
}
});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return scrutinee.tail();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail10 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail9.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail10.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<StringCatter> sn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) snPv.eval();
}
});
// Recursive call on the implementing production fst with its matching right-hand-side vertex sn.
return (NDecSiteTree) ((NodeFactory<NDecSiteTree>) (context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_34_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites))).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.uncheckedCast(((Afst) Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
}
}), new PrhsVertexType(false, sn) }, null);
}
}).eval();
}
}).eval();
}
}).eval();
}
// Empty list after dropping: raises the resolve error above rather than returning a tree.
return (NDecSiteTree) __matchFail9.eval();
}
}.eval(context, (ConsCell) nameMatch.eval());
}
}).eval();
}
}).eval();
}
// Type of the lambda: a Pair of String and list of String, mapped to a DecSiteTree.
@Override
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
}
@Override
public final String toString() {
return "lambda at silver:compiler:definition:flow:env:DecSites.sv:65:6";
}
}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// List of pairs, one per implementing production of prodOrSig, taken from the flow environment.
return PgetImplementingProds.invoke(originCtx, __prodOrSig, context.childAsIsLazy(2));
}
}) }, null);
}
}) }, null);
}
}));
}
}).eval();
}
}).eval();
}
}).eval();
}
// Empty type-declaration list, giving the PhiddenProdDec fallback.
return (NDecSiteTree) __matchFail7.eval();
}
}.eval(context, (ConsCell) sigDclsMatch.eval());
}
}).eval();
}
}).eval()));
}
}), new PprojectedDepsDec(false, __prodOrSig, sigName, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Second factor: the parent vertex's sites in the current production, wrapped by PprojectedDepsDec
// together with prodOrSig and sigName.
return ((NodeFactory<NDecSiteTree>) (context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_34_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites))).invoke(originCtx, new Object[] { context.childAsIsLazy(0), __parent }, null);
}
})) }, null);
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
} else {
// Vertex kinds not listed above contribute PneverDec.
return (NDecSiteTree) __matchFail.eval();
}
}
}
}
}
}
}.eval(context, (NVertexType) __vertexMatch.eval());
}
}).eval();
}
}) }, null);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Reference term: semiring sum of recurse applied in the current production to every vertex from
// PlookupAllRefDecSites.
return ((NodeFactory<NDecSiteTree>) Util.uncheckedCast(silver.core.Init.global_sum(new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()).eval())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Partially applies recurse, fixing argument 0 to the production name, so map only has to supply
// each vertex.
return ((NodeFactory<NDecSiteTree>) (context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_34_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites))).invokePartial(new int[] { 0 }, new Object[] { context.childAsIsLazy(0) });
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The vertices come from the production name, this vertex and the flow environment.
return PlookupAllRefDecSites.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2));
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Share term: semiring sum of the list returned by the local transAttrShareDecSites.
return ((NodeFactory<NDecSiteTree>) Util.uncheckedCast(silver.core.Init.global_sum(new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()).eval())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Called with an empty list as first argument, the local ntName and this vertex.
return ((NodeFactory<Object>) (context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_40_8_transAttrShareDecSites__ON__silver_compiler_definition_flow_env_findDecSites))).invoke(originCtx, new Object[] { ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_27_8_ntName__ON__silver_compiler_definition_flow_env_findDecSites), context.childAsIsLazy(1) }, null);
}
}) }, null);
}
}) }, null);
}
}), new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// Translation-attribute term: contributes only for a translation-attribute vertex whose guard
// below holds; otherwise PneverDec.
final Thunk<NVertexType> __vertexMatch = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
@Override
public final NVertexType eval() {
return (NVertexType) context.childAsIs(1);
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
// Fallback for a failed match or guard in this second match, giving PneverDec.
final Thunk<NDecSiteTree> __matchFail11 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:117:6\n")));
}
});
return PneverDec.singleton;
}
}).eval();
}
});
return new PatternLazy<NVertexType, NDecSiteTree>() {
@Override
public final NDecSiteTree eval(final DecoratedNode context, final NVertexType scrutineeIter) {
NVertexType scrutineeNode = scrutineeIter;
// The vertex carries the tree vertex v and the name of the translation attribute.
if (scrutineeNode instanceof PtransAttrVertexType) {
final Thunk<NVertexType> treeVertexPv = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
@Override
public final NVertexType eval() {
return ((PtransAttrVertexType) scrutineeNode).getChild_v();
}
});
final Thunk<StringCatter> transAttrPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail12 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail11.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NDecSiteTree> __matchFail13 = new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
return (NDecSiteTree) __matchFail12.eval();
}
});
return ((((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) transAttrPv.eval();
}
});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
final Thunk<NVertexType> treeVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
@Override
public final NVertexType eval() {
return (NVertexType) treeVertexPv.eval();
}
});
// Guard: PsuppliesTransAttrInhs checks, from the production, tree vertex, attribute name and flow
// environment, whether this production supplies the attribute's inherited attributes.
return PsuppliesTransAttrInhs.invoke(originCtx, context.childAsIsLazy(0), treeVertex, transAttr, context.childAsIsLazy(2));
}
}).eval();
}
}).eval())).booleanValue())?((NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) transAttrPv.eval();
}
});
return (NDecSiteTree) new Thunk<NDecSiteTree>(new Thunk.Evaluable<NDecSiteTree>() {
@Override
public final NDecSiteTree eval() {
final Thunk<NVertexType> treeVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
@Override
public final NVertexType eval() {
return (NVertexType) treeVertexPv.eval();
}
});
// The tree vertex's own sites in this production, found by recursion, wrapped under the
// translation attribute's name.
return new PtransAttrOfDec(false, transAttr, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((NodeFactory<NDecSiteTree>) (context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_34_8_recurse__ON__silver_compiler_definition_flow_env_findDecSites))).invoke(originCtx, new Object[] { context.childAsIsLazy(0), treeVertex }, null);
}
}));
}
}).eval();
}
}).eval()):(__matchFail13.eval());
}
}).eval();
}
}).eval();
} else {
// Any other vertex kind gives PneverDec for this term.
return (NDecSiteTree) __matchFail11.eval();
}
}
}.eval(context, (NVertexType) __vertexMatch.eval());
}
}).eval();
}
}) }, null);
}
}));
} catch (final Throwable __t) {
// Any failure while building the eager part is rethrown wrapped with this function's name;
// failures inside thunks surface only when they are forced.
throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:findDecSites", __t);
}
}
/**
 * Shared factory instance used when the function is passed as a value.
 */
public static final NodeFactory<NDecSiteTree> factory = new Factory();
public static final class Factory extends NodeFactory<NDecSiteTree> {
public Factory() {
super();
}
@Override
public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Expects at least four children in the order prodName, vt, flowEnv, realEnv; named arguments are
// ignored.
return PfindDecSites.invoke(originCtx, children[0], children[1], children[2], children[3]);
}
@Override
public final AppTypeRep getType() {
// Curried type: String, VertexType, FlowEnv and Env to DecSiteTree.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
}
@Override
public final String toString() {
// Reports the function's full grammar-qualified name.
return "silver:compiler:definition:flow:env:findDecSites";
}
}
}
