/*
 * Defines the tuple-pattern-list node for exactly two entries: a first Pattern child, a comma
 * terminal, and a second Pattern child, as in the inside of `(p, q)`. Children are stored as lazy
 * values that the typed getters force on first access and then cache.
 * initProductionAttributeDefinitions defines two synthesized attributes. unparse joins the two
 * child unparses with ", ", and asTuplePattern rewrites the list into a named-argument application
 * of `silver:core:pair`. The two pattern children are decorated inside that rewrite, so
 * getChildDecSite walks into it, and the nested Prodleton and Factory let reflection and generic
 * construction build instances.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PnamedPattern;
import silver.compiler.extension.patternmatching.PnamedPatternList_more;
import silver.compiler.extension.patternmatching.PnamedPatternList_one;
import silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PpatternTuple_two extends NTuplePatternList {
/**
 * Child indices; they must agree with the constructor argument order, childNames, childTypes and
 * every index switch below.
 */
public static final int i_fst = 0;
public static final int i__G_1 = 1;
public static final int i_snd = 2;
public static final String[] childNames = {"fst", "_G_1", "snd"};
/**
 * The comma entry is null because a terminal has no nonterminal type name; the two Pattern entries
 * name the same type that reify checks each child against.
 */
public static final String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern", null, "silver:compiler:extension:patternmatching:Pattern"};
/**
 * Every local-attribute table below is sized from this count, so one local key indexes the
 * matching slot in each of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_patternTuple_two;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Per-child inherited-attribute tables. Only the two Pattern slots get arrays, sized by NPattern's
 * inherited-attribute count. The comma slot stays null because a terminal takes no inherited
 * attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
childInheritedAttributes[i_fst] = new Lazy[NPattern.num_inh_attrs];
childInheritedAttributes[i_snd] = new Lazy[NPattern.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field first holds whatever the constructor was given, possibly an unevaluated thunk, and
 * the typed getter overwrites it with the forced value.
 */
private Object child_fst;
private Object child__G_1;
private Object child_snd;
/**
 * Primary constructor; each of the other three supplies a null origin, false uniqueness, or both,
 * and delegates here.
 */
public PpatternTuple_two(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fst, final Object c__G_1, final Object c_snd) {
super(origin, isUniqueInvocation);
this.child_fst = c_fst;
this.child__G_1 = c__G_1;
this.child_snd = c_snd;
}
public PpatternTuple_two(final NOriginInfo origin, final Object c_fst, final Object c__G_1, final Object c_snd) {
this(origin, false, c_fst, c__G_1, c_snd);
}
public PpatternTuple_two(final boolean isUniqueInvocation, final Object c_fst, final Object c__G_1, final Object c_snd) {
this(null, isUniqueInvocation, c_fst, c__G_1, c_snd);
}
public PpatternTuple_two(final Object c_fst, final Object c__G_1, final Object c_snd) {
this(null, c_fst, c__G_1, c_snd);
}
/**
 * Util.demand forces the stored value, and writing it back means later getter calls and
 * getChildLazy see the evaluated node instead of re-running the thunk.
 */
public final NPattern getChild_fst() {
NPattern result = (NPattern) Util.demand(child_fst);
child_fst = result;
return result;
}
/**
 * Same force-and-cache step for the comma token, cast to TComma_t.
 */
public final TComma_t getChild__G_1() {
TComma_t result = (TComma_t) Util.demand(child__G_1);
child__G_1 = result;
return result;
}
public final NPattern getChild_snd() {
NPattern result = (NPattern) Util.demand(child_snd);
child_snd = result;
return result;
}
/**
 * Asserts the node is not unique. Null leaves the node unchanged. This production has no
 * annotations, so a non-null array must be empty, and the result is then a fresh non-unique copy
 * that shares the origin and the still-lazy children.
 */
@Override
public final PpatternTuple_two updateAnnos(final Object[] annos) {
assert(!isUnique);
if(annos == null) return this;
assert(annos.length == 0);
return new PpatternTuple_two(this.origin, this.child_fst, this.child__G_1, this.child_snd);
}
@Override
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "fst";
case 1: return "_G_1";
case 2: return "snd";
default: return null;
}
}
@Override
public boolean isChildDecorable(final int index) {
// Only the Pattern children at 0 and 2 are decorable; the comma at 1 is a terminal, and
// out-of-range indices report false.
switch(index) {
case 0: return true;
case 1: return false;
case 2: return true;
default: return false;
}
}
@Override
public Object getChild(final int index) {
// Goes through the typed getters, so asking for a child here forces and caches it; unknown indices
// give null.
switch(index) {
case 0: return getChild_fst();
case 1: return getChild__G_1();
case 2: return getChild_snd();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch(index) {
// Returns the stored field as is, which may still be an unevaluated thunk if that child has not
// been demanded yet.
case 0: return child_fst;
case 1: return child__G_1;
case 2: return child_snd;
default: return null;
}
}
// Decorable children are decorated where they appear inside the asTuplePattern translation
@Override
public Lazy getChildDecSite(final int index) {
switch(index) {
// Follows the asTuplePattern tree. Child 2 of the propAppPattern is the named-pattern list, and
// that list's child 0 is the `fst=` named pattern. That pattern's child 2 is the wrapper around
// this node's first child.
case 0: return (context) -> context.translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site).childDecorated(2).childDecorated(0).childDecorated(2);
// Same walk with one extra step: the list's child 2 is the single-entry list holding `snd=`, whose
// child 0 is the named pattern and whose child 2 in turn is the wrapper around the second child.
case 2: return (context) -> context.translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site).childDecorated(2).childDecorated(2).childDecorated(0).childDecorated(2);
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 3;
}
@Override
public Lazy getSynthesized(final int index) {
// Reads the static table filled by initProductionAttributeDefinitions; a slot that was never set
// there yields null.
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
// Rebuilds an undecorated node from the context's undecorated children; the comma terminal is
// reused unchanged because it is never decorated.
return new PpatternTuple_two(this.origin, context.childUndecoratedLazy(i_fst), this.child__G_1, context.childUndecoratedLazy(i_snd));
}
@Override
public boolean hasForward() {
return false;
}
/**
 * hasForward returns false, so this is reached only by a caller that ignores that answer.
 */
@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:tuple:patternTuple_two erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(int key) { return localIsForward[key]; }
@Override
public boolean isLocalDecorable(int key) { return localDecorable[key]; }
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
return "silver:compiler:extension:tuple:patternTuple_two";
}
@Override
public NTuplePatternList duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi;
if(redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
}
return new PpatternTuple_two(oi, isUnique, getChild_fst().duplicate(null, notes), this.child__G_1, getChild_snd().duplicate(null, notes));
}
@Override
public NTuplePatternList updateOriginInfo(NOriginInfo oi) {
// Unlike duplicate, this keeps the child fields as they are, forced or not, and only swaps in the
// new origin.
return new PpatternTuple_two(oi, isUnique, this.child_fst, this.child__G_1, this.child_snd);
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
}
static void initProductionAttributeDefinitions() {
// Fills the static synthesized-attribute slots shared by all instances of this production; until
// this runs, getSynthesized returns null for these indices.
synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList] =
new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The first child's unparse is appended to a thunk that appends ", " and the second child's
// unparse, so children that unparse to "x" and "_" give "x, _".
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_fst, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_snd, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern) }, null);
}
}) }, null);
}
@Override
public final NLocation getSourceLocation() {
// Reports where the unparse equation sits in the grammar source, for error and origin reporting.
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), 25, 2, 25, 51, 655, 704);
}
};
synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList] =
new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Builds the pattern `silver:core:pair(fst=<first>, snd=<second>)`. The qualified name nests a
// PqNameCons for `silver` and `:` around another for `core` and `:`, which wraps a PqNameId for
// `pair`. The parenthesised named-pattern list follows.
return new PpropAppPattern_onlyNamed(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Each synthesized token takes its location from the ambient origin's parsed location when
// PfromMaybe finds one, and falls back to the fixed position given as the Ploc argument otherwise.
return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 40, 26, 46, 745, 751), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 46, 26, 47, 751, 752), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 47, 26, 51, 752, 756), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 51, 26, 52, 756, 757), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new StringCatter("pair"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 52, 26, 56, 757, 761), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}))))), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 56, 26, 57, 761, 762), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PnamedPatternList_more(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnamedPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new StringCatter("fst"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 57, 26, 60, 762, 765), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 60, 26, 61, 765, 766), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Wraps the child already decorated in this node's context instead of a new copy, so the first
// pattern keeps the decoration site that getChildDecSite index 0 points at.
return new NPattern.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_fst));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The separating comma is a newly built token, not this node's own comma child.
return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 75, 26, 76, 780, 781), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PnamedPatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnamedPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new StringCatter("snd"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 77, 26, 80, 782, 785), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 80, 26, 81, 785, 786), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Same wrapping for the second pattern, matching the path getChildDecSite returns for index 2.
return new NPattern.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_snd));
}
})))), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), 26, 95, 26, 96, 800, 801), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}));
}
@Override
public final NLocation getSourceLocation() {
// Reports where the asTuplePattern equation sits in the grammar source.
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), 26, 2, 26, 99, 707, 804);
}
};

}
public static final class Prodleton extends RTTIManager.Prodleton<PpatternTuple_two> {
@Override
public PpatternTuple_two reify(final NAST origAST,
final ConsCell rules,
final TypeRep resultType,
final NAST[] childASTs,
final String[] annotationNames,
final NAST[] annotationASTs) {
// Names and ASTs are paired by position, so the two arrays must have equal length.
assert(annotationNames.length == annotationASTs.length);

final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");

// Rejects a requested result type that cannot unify with TuplePatternList before any child is
// reified.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:patternTuple_two AST.");
}

// Any child count other than three is an error, with the actual count included in the message.
if (childASTs.length != 3) {
throw new SilverError("Production silver:compiler:extension:tuple:patternTuple_two expected 3 child(ren), but got " + childASTs.length + ".");
}

final String[] expectedAnnotationNames = {};

if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:tuple:patternTuple_two expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}

final Object c_fst;
// Each child is reified against its declared type. A failure is rethrown with the production name,
// child name, child count and index, so a bad comma is reported as child 1 of 3.
try {c_fst = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern") , childASTs[0]);} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_two", "fst", 3, 0, e);}
final Object c__G_1;
try {c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t") , childASTs[1]);} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_two", "_G_1", 3, 1, e);}
final Object c_snd;
try {c_snd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern") , childASTs[2]);} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_two", "snd", 3, 2, e);}

// The origin marks the node as produced by reifying origAST under the given rules.
return new PpatternTuple_two(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fst, c__G_1, c_snd);
}
public PpatternTuple_two constructDirect(final Object[] children, final Object[] annos) {
// Children are taken positionally in the order fst, comma, snd. annos is not read because there
// are no annotations, and the node gets no origin and is not unique.
int counter = 0;
final Object c_fst = children[counter]; counter++;
final Object c__G_1 = children[counter]; counter++;
final Object c_snd = children[counter]; counter++;
counter = 0;
return new PpatternTuple_two(c_fst, c__G_1, c_snd);
}
@Override
public String getName() {
return "silver:compiler:extension:tuple:patternTuple_two";
}
@Override
public RTTIManager.Nonterminalton<NTuplePatternList> getNonterminalton() { return nonterminalton; }
@Override
public String getTypeUnparse() {
// Lists the child types in order, with the comma spelled out as Comma_t even though childTypes
// holds null for it.
return "(silver:compiler:extension:tuple:TuplePatternList ::= silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:Pattern)";
}
@Override
public int getChildCount() {return 3;}
@Override
public int getAnnoCount() {return 0;}
public String[] getOccursInh() {
return occurs_inh;
}
@Override
public String[] getChildNames() {return childNames;}
@Override
public String[] getChildTypes() {return childTypes;}
@Override
public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
};
/**
 * Single shared instance handed out by getProdleton.
 */
public static final RTTIManager.Prodleton<PpatternTuple_two> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PpatternTuple_two> getProdleton() { return prodleton; }

public static final NodeFactory<NTuplePatternList> factory = new Factory();

public static final class Factory extends NodeFactory<NTuplePatternList> {
@Override
public final NTuplePatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Needs at least three children in the order fst, comma, snd. Annotations are ignored, and the
// node gets a new construction origin and is marked non-unique.
return new PpatternTuple_two(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
}
@Override
public final AppTypeRep getType() {
// Curried type: a three-argument function type with no annotation names is applied to Pattern,
// Comma_t and Pattern, then to the result type TuplePatternList.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"));
}
@Override
public final String toString() {
return "silver:compiler:extension:tuple:patternTuple_two";
}
};

}
