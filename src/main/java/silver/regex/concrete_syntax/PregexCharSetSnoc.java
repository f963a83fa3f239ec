/*
 * Models one character-set node whose children are a set so far (h) and one more item appended at
 * its end (t). Children are held as unforced values until a getter forces them and caches the
 * result in the field. Static tables indexed by attribute number hold the attribute definitions,
 * and initProductionAttributeDefinitions must fill the unparse and ast entries before those are
 * read. The nested Prodleton builds nodes from a reflected AST or a plain child array, and the
 * Factory builds them from an origin context for ordinary construction.
 */
package silver.regex.concrete_syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.regex.Palt;

public final class PregexCharSetSnoc extends NRegexCharSet {
public static final int i_h = 0;
public static final int i_t = 1;
public static final String[] childNames = { "h", "t", };
/**
 * Kept parallel to childNames, so index 0 pairs the name h with the RegexCharSet type and index 1
 * pairs t with RegexCharSetItem.
 */
public static final String[] childTypes = { "silver:regex:concrete_syntax:RegexCharSet", "silver:regex:concrete_syntax:RegexCharSetItem", };
public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexCharSetSnoc;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the attribute numbers in Init, so entries stay null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
@SuppressWarnings("unchecked")
public static final Lazy[] localAttributes = (Lazy[]) (Lazy[])new Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public static final Lazy[] localDecSites = (Lazy[]) (Lazy[])new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Each row is sized by its own child's nonterminal, because h and t have different
// inherited-attribute counts.
childInheritedAttributes[i_h] = new Lazy[NRegexCharSet.num_inh_attrs];
childInheritedAttributes[i_t] = new Lazy[NRegexCharSetItem.num_inh_attrs];
}
/**
 * Holds either a value still to be forced or the forced node; getChild_h swaps in the forced node.
 */
private Object child_h;
private Object child_t;
/**
 * The other three constructors delegate here, with a null origin and/or isUniqueInvocation false
 * as defaults.
 */
public PregexCharSetSnoc(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
super(origin, isUniqueInvocation);
this.child_h = c_h;
this.child_t = c_t;
}
public PregexCharSetSnoc(final NOriginInfo origin, final Object c_h, final Object c_t) {
this(origin, false, c_h, c_t);
}
public PregexCharSetSnoc(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
this(null, isUniqueInvocation, c_h, c_t);
}
public PregexCharSetSnoc(final Object c_h, final Object c_t) {
this(null, c_h, c_t);
}
public final NRegexCharSet getChild_h() {
// Writing the forced result back means later calls skip the demand, and a child of the wrong type
// fails here with a ClassCastException.
final NRegexCharSet result = (NRegexCharSet) Util.demand(this.child_h);
this.child_h = result;
return result;
}
public final NRegexCharSetItem getChild_t() {
final NRegexCharSetItem result = (NRegexCharSetItem) Util.demand(this.child_t);
this.child_t = result;
return result;
}
@Override
public final PregexCharSetSnoc updateAnnos(final Object[] annos) {
// The production declares no annotations, so a null array returns this node and an empty one
// yields a copy whose children are passed on unforced.
assert (!isUnique);
if (annos == null) { return this; }
assert (annos.length == 0);
return new PregexCharSetSnoc(this.origin, this.child_h, this.child_t);
}
@Override
public String getNameOfChild(final int index) {
switch(index) {
case 0:
return "h";
case 1:
return "t";
default:
return null;
}
}
@Override
public boolean isChildDecorable(final int index) {
// Both children can be decorated; any index outside 0 and 1 gives false, just as the name and
// child lookups give null.
switch(index) {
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
switch(index) {
case 0:
return this.getChild_h();
case 1:
return this.getChild_t();
default:
return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0:
return this.child_h;
case 1:
return this.child_t;
default:
return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
// No child has a decoration site here, so every index returns null.
switch(index) {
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
@Override
public Node evalUndecorate(final DecoratedNode context) {
// Rebuilds the node from the decorated context's undecorated children and keeps this node's
// origin.
return new PregexCharSetSnoc(this.origin,  context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
// Because this is false, evalForward is not reached in normal use and throws an internal error if
// it is.
return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:regex:concrete_syntax:regexCharSetSnoc erroneously claimed to forward");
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
return "silver:regex:concrete_syntax:regexCharSetSnoc";
}
@Override
public NRegexCharSet duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
}
return new PregexCharSetSnoc(oi, this.isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
}
@Override
public NRegexCharSet updateOriginInfo(final NOriginInfo oi) {
// Unlike duplicate, this passes the children on unforced and keeps the same uniqueness flag.
return new PregexCharSetSnoc(oi, this.isUnique, this.child_h, this.child_t);
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet");
}
/**
 * Fills two synthesized-attribute entries; until it runs, getSynthesized returns null at those
 * indices.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSet] = 
new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Appends h's unparse string and then t's with the String semigroup, both taken lazily from the
// decorated children; a set unparsing as "a-c" plus an item "x" gives "a-cx".
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSet), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSetItem)}, null);
}
@Override
public final NLocation getSourceLocation() {
// The span gives start and end line and column, then start and end character offsets, in the
// grammar source.
return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 171, 2, 171, 39, 4367, 4404);
}
};
synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSet] = 
new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Builds an alternation of h's ast and t's ast, so each appended item adds one alt whose left side
// is the whole set so far, for example alt(ast of [x], ast of y).
return new Palt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSet), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSetItem));
}
@Override
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 172, 2, 172, 19, 4407, 4424);
}
};
}
public static final class Prodleton extends RTTIManager.Prodleton<PregexCharSetSnoc> {
@Override
public PregexCharSetSnoc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Checks in order that the result type unifies, that there are exactly two children and that no
// annotations are given, then reifies each child against its expected type.
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet");
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexCharSetSnoc AST.");
}
if(childASTs.length != 2) {
throw new SilverError("Production silver:regex:concrete_syntax:regexCharSetSnoc expected 2 child(ren), but got " + childASTs.length + ".");
}
// The list is empty, so any annotation name at all fails the comparison.
final String[] expectedAnnotationNames = new String[] {  };
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:regex:concrete_syntax:regexCharSetSnoc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") +".");
}
final Object c_h; {
Object tmp_c_h = null;
try {
tmp_c_h = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet"), childASTs[0]);
} catch(SilverException ex) {
// Wraps the failure with the production name, child name, child count and index so the error shows
// which child could not be reified.
throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexCharSetSnoc","h",2, 0, ex);
}
c_h = tmp_c_h;
}

final Object c_t; {
Object tmp_c_t = null;
try {
tmp_c_t = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem"), childASTs[1]);
} catch(SilverException ex) {
throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexCharSetSnoc","t",2, 1, ex);
}
c_t = tmp_c_t;
}

// The origin records the source AST and the rules and marks the node as produced by reification.
return new PregexCharSetSnoc(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
}
@Override
public PregexCharSetSnoc constructDirect(final Object[] children, final Object[] annos) {
// Reads children[0] and children[1] in order; the annos argument is not read and the node gets no
// origin.
int counter = 0;
final Object c_h = children[counter];
counter = counter + 1;
final Object c_t = children[counter];
counter = counter + 1;
counter = 0;
return new PregexCharSetSnoc(c_h, c_t);
}
@Override
public String getName() {
return "silver:regex:concrete_syntax:regexCharSetSnoc";
}
@Override
public RTTIManager.Nonterminalton<NRegexCharSet> getNonterminalton() {
return NRegexCharSet.nonterminalton;
}
public String getTypeUnparse() {
// Mirrors the production's signature, with the result type first and the child types in order
// after ::=.
return "(silver:regex:concrete_syntax:RegexCharSet ::= silver:regex:concrete_syntax:RegexCharSet silver:regex:concrete_syntax:RegexCharSetItem)";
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
// occurs_inh comes from the enclosing nonterminal class, so it lists that nonterminal's inherited
// attributes.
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
};
/**
 * One shared instance serves every node, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PregexCharSetSnoc> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PregexCharSetSnoc> getProdleton() {
return prodleton;
}
public static final NodeFactory<NRegexCharSet> factory = new Factory();
public static final class Factory extends NodeFactory<NRegexCharSet> {
@Override
public final NRegexCharSet invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Gives the node a fresh construction origin and a false uniqueness flag, and passes the first two
// children unforced; the annotations argument is not read.
return new PregexCharSetSnoc(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// Describes a two-argument function applied in turn to RegexCharSet and RegexCharSetItem, with
// RegexCharSet as the result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet")), new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem")), new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet"));
}
@Override
public final String toString() {
// Returns the same qualified production name used by getName.
return "silver:regex:concrete_syntax:regexCharSetSnoc";
}
}
}
