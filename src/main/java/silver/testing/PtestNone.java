/*
 * Models the test-suite production that has no children and holds no tests. Its synthesized
 * attributes give an empty message, zero tests and zero passed, a failed count computed as tests
 * minus passed, and an output io equal to the inherited input io. The static tables are sized from
 * Init counters and shared by every instance, and the synthesized slots stay null until
 * initProductionAttributeDefinitions fills them. Instances come from the constructors, from the
 * shared singleton that Factory hands out, or from Prodleton, whose reify checks the requested
 * type, the child count and the annotations before building one.
 */
package silver.testing;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtestNone extends silver.testing.NTestSuite {
public static final String[] childNames = new String[] { };
public static final String[] childTypes = new String[] { };
/**
 * Every local-attribute table below is sized by this count, so any key at or beyond it throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_testing_testNone;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the Init attribute indices; a slot is null until initProductionAttributeDefinitions
 * assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Zero-length, so getChildInheritedAttributes throws for every key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * The origin argument is neither stored nor passed on; only the uniqueness flag reaches the
 * superclass.
 */
public PtestNone(final NOriginInfo origin, final boolean isUniqueInvocation) {
super(isUniqueInvocation);
}
public PtestNone(final NOriginInfo origin) {
this(origin, false);
}
public PtestNone(final boolean isUniqueInvocation) {
this(null, isUniqueInvocation);
}


public PtestNone() {
this(null);
}
/**
 * Built without an origin and as non-unique; Factory.invoke returns this same object on every
 * call.
 */
public static final silver.testing.PtestNone singleton = new silver.testing.PtestNone();

/**
 * A null array returns this unchanged; otherwise the array must be empty, and a fresh non-unique
 * instance is returned. The assertions only run when assertions are enabled.
 */
public final silver.testing.PtestNone updateAnnos(final Object[] annoChildren) {
assert(!isUnique);
if(annoChildren == null) return this;
assert(annoChildren.length == 0);
return new silver.testing.PtestNone();
}


/**
 * With no children, every index falls to the default: the child accessors give null, and
 * isChildDecorable gives false.
 */
public final String getNameOfChild(final int index) {
switch(index) {
default: return null;
}
}
public final boolean isChildDecorable(final int index) {
switch(index) {
default: return false;
}
}
public final Object  getChild(final int i) {
switch(i) {
default: return null;
}
}


public final Object  getChildLazy(final int i) {
switch(i) {
default: return null;
}
}
public final Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}


public final int getNumberOfChildren() {
return 0;
}
/**
 * Returns null for an index whose evaluator was never assigned.
 */
public final Lazy getSynthesized(final int index) {
return silver.testing.PtestNone.synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
return silver.testing.PtestNone.localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
return silver.testing.PtestNone.childInheritedAttributes[key];
}
/**
 * Returns this node itself, since there are no children to undecorate.
 */
public final Node   evalUndecorate(final DecoratedNode context) {
return this;
}
public final boolean hasForward() {
return false;
}
/**
 * hasForward is false, so reaching this method means a caller broke that contract.
 */
public final Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:testing:testNone erroneously claimed to forward");
}


public final Lazy[] getForwardInheritedAttributes() {
return silver.testing.PtestNone.forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
return silver.testing.PtestNone.localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
return silver.testing.PtestNone.localDecorable[key];
}
public final Lazy getLocal(final int key) {
return silver.testing.PtestNone.localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
return silver.testing.PtestNone.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return silver.testing.PtestNone.occurs_local[index];
}


public final String getName() {
return "silver:testing:testNone";
}
public final TypeRep getType() {
return new BaseTypeRep("silver:testing:TestSuite");
}
/**
 * Fills five synthesized slots with evaluators. Each getSourceLocation points back to the matching
 * definition in the grammar source.
 */
static void initProductionAttributeDefinitions() {
silver.testing.PtestNone.synthesizedAttributes[Init.silver_testing_msg__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return new StringCatter("");
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/testing/TestSuite.sv"), 48, 1, 48, 14, 1105, 1118); }
};
silver.testing.PtestNone.synthesizedAttributes[Init.silver_testing_numTests__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return 0;
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/testing/TestSuite.sv"), 49, 1, 49, 18, 1120, 1137); }
};
silver.testing.PtestNone.synthesizedAttributes[Init.silver_testing_numPassed__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return 0;
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/testing/TestSuite.sv"), 50, 1, 50, 19, 1139, 1157); }
};
silver.testing.PtestNone.synthesizedAttributes[Init.silver_testing_numFailed__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// Reads the two other synthesized attributes through the context and subtracts them. Here both
// evaluate to 0, so the result is 0 - 0 = 0. The casts assume both attributes yield Integer
// values.
return ((Integer)context.synthesized(silver.testing.Init.silver_testing_numTests__ON__silver_testing_TestSuite)) - ((Integer)context.synthesized(silver.testing.Init.silver_testing_numPassed__ON__silver_testing_TestSuite));
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/testing/TestSuite.sv"), 51, 1, 51, 44, 1159, 1202); }
};
silver.testing.PtestNone.synthesizedAttributes[Init.silver_testing_ioOut__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// Passes the inherited ioIn through unchanged, so the io value leaves this node exactly as it came
// in.
return context.inherited(Init.silver_testing_ioIn__ON__silver_testing_TestSuite);
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/testing/TestSuite.sv"), 52, 1, 52, 21, 1204, 1224); }
};
}


public static final RTTIManager.Prodleton<PtestNone> prodleton = new Prodleton();


public static final class Prodleton extends RTTIManager.Prodleton<PtestNone> {
public Prodleton() {
   super();
}
/**
 * The checks run in this order: annotation names against their ASTs (assertion only), resultType
 * unification with TestSuite, child count, then annotation names. For example, two child ASTs
 * produce "expected 0 child(ren), but got 2." as a SilverError.
 */
@Override public silver.testing.PtestNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:testing:TestSuite");
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:testing:testNone AST.");
}
if (childASTs.length != 0) throw new SilverError("Production silver:testing:testNone expected 0 child(ren), but got " + childASTs.length + ".");
String[] expectedAnnotationNames = new String[] {  };
// The expected array is empty, so any annotation name at all fails Arrays.equals and is reported.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:testing:testNone expected " + Util.namesToString(expectedAnnotationNames , "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
return new PtestNone();
}
/**
 * Ignores both arrays and always returns a fresh instance.
 */
@Override public PtestNone constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
counter = 0;
return new PtestNone();
}
@Override public String getName() {
return "silver:testing:testNone";
}
@Override public final RTTIManager.Nonterminalton<NTestSuite> getNonterminalton() {
return NTestSuite.nonterminalton;
}

@Override public String getTypeUnparse() {
// The unparse shows a production with an empty right-hand side, consistent with getChildCount and
// getAnnoCount returning 0.
return "(silver:testing:TestSuite ::= )";
}
@Override public final int getChildCount() {
return 0;
}
@Override public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return silver.testing.PtestNone.occurs_inh;
}
@Override public final String[] getChildNames() {
return silver.testing.PtestNone.childNames;
}
@Override public final String[] getChildTypes() {
return silver.testing.PtestNone.childTypes;
}
@Override public final Lazy[][] getChildInheritedAttributes() {
return silver.testing.PtestNone.childInheritedAttributes;
}
}
@Override public final RTTIManager.Prodleton<PtestNone> getProdleton() {
return prodleton;
}
public static final NodeFactory<NTestSuite> factory = new Factory();
public static final class Factory extends NodeFactory<NTestSuite> {
/**
 * Ignores the origin context, children and annotations, and returns the shared singleton rather
 * than a new node.
 */
@Override public final NTestSuite invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return silver.testing.PtestNone.singleton;
}
@Override public final String toString() {
return "silver:testing:testNone";
}
@Override public final AppTypeRep getType() {
// Describes a function of zero parameters whose result type is TestSuite.
return new AppTypeRep(new FunctionTypeRep(0,new String[]{}),new BaseTypeRep("silver:testing:TestSuite"));
}
}
}
