/*
 * Represents a childless ConvenienceAspectEquationKind node whose behaviour lives in static tables
 * shared by every instance. Instances hold only origin information and a uniqueness flag, and each
 * accessor indexes into the static arrays. The synthesized entries stay null until
 * initProductionAttributeDefinitions fills them. Its makeAspectEquation attribute yields
 * attributeDef with the '.', '=' and ';' terminals already supplied, pp yields notext, and unparse
 * yields an empty string. The nested Prodleton rebuilds instances from ASTs or raw arrays, and
 * Factory builds them from an origin context.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Pnotext;

public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 extends NConvenienceAspectEquationKind {
public static final String[] childNames = new String[] { };
public static final String[] childTypes = new String[] { };
/**
 * The local count comes from Init, and it sizes every per-local array below, so one key indexes
 * the same local in all of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0;
public static final String[] occurs_local = new String[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute numbers from Init, so its length matches
 * NConvenienceAspectEquationKind.num_syn_attrs rather than anything in this class.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NConvenienceAspectEquationKind.num_syn_attrs];
/**
 * Empty because the node has no children, so any key passed to getChildInheritedAttributes is out
 * of range.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[][] { };
public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.num_local_attrs];
/**
 * Only the outer dimension is allocated; each inner array stays null until something assigns it.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NConvenienceAspectEquationKind.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { };
public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.num_local_attrs];
/**
 * All other constructors delegate here; a null origin is allowed and is simply stored.
 */
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation) {
super(origin, isUniqueInvocation);
}
/**
 * Omitting the flag makes the node non-unique.
 */
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(final NOriginInfo origin) {
this(origin, false);
}
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(final boolean isUniqueInvocation) {
this(null, isUniqueInvocation);
}
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0() {
this(null);
}
@Override
public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 updateAnnos(final Object[] annos) {
// Annotation updates are only legal on non-unique nodes, since the replacement is a different
// object.
assert (!isUnique);
if (annos == null)
return this;
// No annotations are declared, so only an empty array is accepted; the copy keeps the origin, but
// the single-argument constructor makes it non-unique.
assert (annos.length == 0);
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(origin);
}
@Override
public String getNameOfChild(final int index) {
// Every index falls to the default because there are no children, so all child queries below
// return null or false.
switch (index) {
default:
return null;
}
}
@Override
public boolean isChildDecorable(final int index) {
switch (index) {
default:
return false;
}
}
@Override
public Object getChild(final int index) {
switch (index) {
default:
return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
default:
return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
switch (index) {
default:
return null;
}
}
@Override
public final int getNumberOfChildren() {
return 0;
}
@Override
public Lazy getSynthesized(final int index) {
// The table is static, so every instance answers with the same equations, and there is no per-node
// state.
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
// With no forwarding, the undecorated form is the node itself.
return this;
}
@Override
public boolean hasForward() {
return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
// Reached only if a caller asks for a forward despite hasForward returning false.
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0";
}
@Override
public NConvenienceAspectEquationKind duplicate(final Node redex, final common.ConsCell notes) {
// A non-null redex is recorded alongside this node and the notes; otherwise only this node is kept
// as the origin. For example, duplicate(null, notes) produces a PoriginOriginInfo. Uniqueness
// carries over in both cases.
final NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
}
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(oi, this.isUnique);
}
@Override
public NConvenienceAspectEquationKind updateOriginInfo(final NOriginInfo oi) {
// Rebuilds the node rather than mutating it, keeping the uniqueness flag.
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(oi, this.isUnique);
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
}
static void initProductionAttributeDefinitions() {
// Equation for makeAspectEquation. Its result is attributeDef with argument positions 1, 3 and 5
// filled, and it still expects the remaining arguments from whoever applies it.
Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// partial application of attributeDef, supplying the '.', '=' and ';' terminals
return PattributeDef.factory.invokePartial(new int[]{1, 3, 5}, new Object[]{new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
// The '.' location comes from fromMaybe: it uses the parsed origin location when one exists, and
// falls back to bogusLoc otherwise. Both choices are thunks, so only the one fromMaybe needs is
// computed.
return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
// The ambient origin is made from a fresh construction origin on the decorated node, so the
// location is looked up from where this node came from.
return PgetParsedOriginLocation
.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
// Same location rule as the '.' terminal: parsed origin location if present, bogusLoc otherwise.
return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
return PgetParsedOriginLocation
.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
// The ';' terminal follows the same pattern, so all three terminals share one location source.
return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk(new Thunk.Evaluable() {
@Override
public final Object eval() {
return PgetParsedOriginLocation
.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})});
}
@Override
public final NLocation getSourceLocation() {
// Points error reports about this equation at its span in the grammar source.
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(953), java.lang.Integer.valueOf(1010));
}};
Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// pp renders nothing, and the shared singleton means no new document is allocated per call.
return Pnotext.singleton;
}
@Override
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(1013), java.lang.Integer.valueOf(1027));
}};
Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Unparse likewise contributes no text, and a fresh empty StringCatter is returned on each
// evaluation.
return new common.StringCatter("");
}
@Override
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(1030), java.lang.Integer.valueOf(1047));
}};
}
/**
 * One shared descriptor per production, returned by getProdleton for every instance.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0> {
public Prodleton() {
super();
}
@Override
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Names and ASTs are read as parallel arrays, so their lengths must match.
assert (annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
// The requested type must unify with this nonterminal; asking this production for any other
// nonterminal type raises a SilverError naming both types.
if (!TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 AST.");
// Any child AST is an error, because the production takes none; for example, a length of 1
// produces "expected 0 child(ren), but got 1."
if (childASTs.length != 0)
throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 expected 0 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[] { };
// Any annotation name fails the comparison with the empty expected list, and the message reports
// "no" expected annotations against the names given.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
// The origin records the source AST and the rules, marked as set by reification, and the node is
// non-unique.
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
}
@Override
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
counter = 0;
// The children and annotations are not read; the node gets a null origin and is non-unique.
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0();
}
@Override
public String getName() {
return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0";
}
@Override
public RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> getNonterminalton() {
return NConvenienceAspectEquationKind.nonterminalton;
}
@Override
public String getTypeUnparse() {
// The empty right-hand side after ::= reflects the zero-child signature.
return "(silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind ::= )";
}
@Override
public int getChildCount() {
return 0;
}
@Override
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.occurs_inh;
}
@Override
public String[] getChildNames() {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.childNames;
}
@Override
public String[] getChildTypes() {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.childTypes;
}
@Override
public Lazy[][] getChildInheritedAttributes() {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.childInheritedAttributes;
}
}
@Override
public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0> getProdleton() {
return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.prodleton;
}
public static final NodeFactory<NConvenienceAspectEquationKind> factory = new Factory();
public static final class Factory extends NodeFactory<NConvenienceAspectEquationKind> {
public Factory() { super(); }
@Override
public final NConvenienceAspectEquationKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The children and annotations are ignored; the origin is a fresh construction origin from the
// caller's context, and the node is non-unique.
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(originCtx.makeNewConstructionOrigin(true), false);
}
@Override
public final AppTypeRep getType() {
// A function type of zero parameters whose result is the nonterminal, which matches the empty
// child list.
return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"));
}
@Override
public final String toString() {
return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0";
}}
}
