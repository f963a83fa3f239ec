/*
 * Builds a TestSuite from a list of Test nodes and reports on them. The list child is kept as is
 * and is not offered for decoration as a child. Instead, the local ran decorates each test in list
 * order, with each test's ioIn chained to the previous test's ioOut. The synthesized numTests,
 * numPassed, msg and ioOut all walk ran, and numFailed is derived from the first two, so every
 * result reads the same decorated tests on one chain of IO. The production has no forward, and its
 * equations go into static tables shared by all instances once initProductionAttributeDefinitions
 * has run.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.ArrayList;
import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsolidateTests extends silver.testing.NTestSuite {
public static final int i_tests = 0;
public static final String[] childNames = new String[] { "tests" };
/**
 * The child is a list rather than a nonterminal, so it has no type name here.
 */
public static final String[] childTypes = new String[] { null };
/**
 * There is one local, ran, so every local table below has length 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_testing_consolidateTests;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The list of tests is not decorable itself; its tests are decorated by the local ran.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated list or, once getChild_tests has run, the ConsCell itself.
 */
private Object child_tests;

public PconsolidateTests(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tests) {
super(isUniqueInvocation);
this.child_tests = c_tests;
}
public PconsolidateTests(final NOriginInfo origin, final Object c_tests) {
this(origin, false, c_tests);
}
public PconsolidateTests(final boolean isUniqueInvocation, final Object c_tests) {
this(null, isUniqueInvocation, c_tests);
}
public PconsolidateTests(final Object c_tests) {
this(null, c_tests);
}

public final ConsCell getChild_tests() {
// Forces the thunk once and caches the list in the field.
final ConsCell result = (ConsCell) Util.demand(child_tests);
child_tests = result;
return result;
}

public final silver.testing.PconsolidateTests updateAnnos(final Object[] annoChildren) {
// Unique nodes must not be rebuilt. A null array means no change; otherwise the node is rebuilt
// around the same lazy child.
assert(!isUnique);
if(annoChildren == null) return this;
assert(annoChildren.length == 0);
return new silver.testing.PconsolidateTests(this.child_tests);
}


public final String getNameOfChild(final int index) {
switch(index) {
case i_tests: return "tests";
default: return null;
}
}
public final boolean isChildDecorable(final int index) {
switch(index) {
// Returns false for every index, tests included, so the list is not decorated as a child.
default: return false;
}
}
public final Object  getChild(final int i) {
switch(i) {
case i_tests: return getChild_tests();
default: return null;
}
}


public final Object  getChildLazy(final int i) {
switch(i) {
case i_tests: return this.child_tests;
default: return null;
}
}
public final Lazy getChildDecSite(final int i) {
switch(i) {
// No child is decorated, so no index has a decoration site.
default: return null;
}
}


public final int getNumberOfChildren() {
return 1;
}
public final Lazy getSynthesized(final int index) {
return silver.testing.PconsolidateTests.synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
return silver.testing.PconsolidateTests.localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
return silver.testing.PconsolidateTests.childInheritedAttributes[key];
}
public final Node   evalUndecorate(final DecoratedNode context) {
// With no decorated child and no annotations, undecorating yields this same node.
return this;
}
public final boolean hasForward() {
return false;
}
public final Node evalForward(final DecoratedNode context) {
// Reached only if a caller ignores hasForward returning false.
throw new common.exceptions.SilverInternalError("Production silver:testing:consolidateTests erroneously claimed to forward");
}


public final Lazy[] getForwardInheritedAttributes() {
return silver.testing.PconsolidateTests.forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
return silver.testing.PconsolidateTests.localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
return silver.testing.PconsolidateTests.localDecorable[key];
}
public final Lazy getLocal(final int key) {
return silver.testing.PconsolidateTests.localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
return silver.testing.PconsolidateTests.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return silver.testing.PconsolidateTests.occurs_local[index];
}


public final String getName() {
return "silver:testing:consolidateTests";
}
public final TypeRep getType() {
return new BaseTypeRep("silver:testing:TestSuite");
}

/** The source location of every equation below: the production's declaration. */
private static silver.core.NLocation declLoc() {
// Builds a new Ploc on each call, so the equations share no location object.
return new silver.core.Ploc(new StringCatter("../grammars/silver/testing/Testing.sv"), 20, 0, 22, 2, 798, 870);
}

static void initProductionAttributeDefinitions() {
// The tests decorated in order: the first gets the suite's ioIn, each next one the ioOut of the one before.
silver.testing.PconsolidateTests.localAttributes[Init.silver_testing_ran__ON__silver_testing_consolidateTests] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
// The list is read with childAsIs because the child is not decorable; every test is decorated in a
// single pass over it.
final ArrayList<DecoratedNode> ran = new ArrayList<DecoratedNode>();
for (ConsCell l = (ConsCell) context.childAsIs(i_tests); !l.nil(); l = l.tail()) {
// prev is a fresh final on each pass, so each lambda below links to its own predecessor and not to
// whichever test is last when the lambda finally runs.
final DecoratedNode prev = ran.isEmpty() ? null : ran.get(ran.size() - 1);
// Lazy: nothing is read until the test demands ioIn. For tests a, b and c, the inputs are the
// suite's ioIn, a's ioOut and b's ioOut.
final Lazy ioIn = prev == null ? (c -> context.inherited(Init.silver_testing_ioIn__ON__silver_testing_TestSuite)) : (c -> prev.synthesized(Init.silver_testing_ioOut__ON__silver_testing_Test));
// Each test is decorated with the suite as its parent and with only the ioIn slot supplied.
ran.add(((NTest) l.head()).decorate(context, Util.populateInh(NTest.num_inh_attrs, new int[] { Init.silver_testing_ioIn__ON__silver_testing_Test }, new Lazy[] { ioIn })));
}
// Holds the decorated tests in list order; with no tests the loop never runs and the list is built
// from an empty one.
return ConsCell.fromList(ran);
}
public final silver.core.NLocation getSourceLocation() { return declLoc(); }
};
silver.testing.PconsolidateTests.synthesizedAttributes[Init.silver_testing_numTests__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
// length() gives an int, which is boxed to the Integer that numFailed casts back.
return ((ConsCell) context.localAsIs(Init.silver_testing_ran__ON__silver_testing_consolidateTests)).length();
}
public final silver.core.NLocation getSourceLocation() { return declLoc(); }
};
silver.testing.PconsolidateTests.synthesizedAttributes[Init.silver_testing_numPassed__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
int passed = 0;
// Reads each test's pass; with 4 tests of which 3 pass, the result is 3.
for (ConsCell l = (ConsCell) context.localAsIs(Init.silver_testing_ran__ON__silver_testing_consolidateTests); !l.nil(); l = l.tail()) {
if ((Boolean) ((DecoratedNode) l.head()).synthesized(Init.silver_testing_pass__ON__silver_testing_Test)) passed++;
}
return passed;
}
public final silver.core.NLocation getSourceLocation() { return declLoc(); }
};
silver.testing.PconsolidateTests.synthesizedAttributes[Init.silver_testing_numFailed__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
// numTests minus numPassed: 4 tests with 3 passing give 1.
return ((Integer)context.synthesized(silver.testing.Init.silver_testing_numTests__ON__silver_testing_TestSuite)) - ((Integer)context.synthesized(silver.testing.Init.silver_testing_numPassed__ON__silver_testing_TestSuite));
}
public final silver.core.NLocation getSourceLocation() { return declLoc(); }
};
// The messages of the tests that failed, in order.
silver.testing.PconsolidateTests.synthesizedAttributes[Init.silver_testing_msg__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
// Starts empty and appends the failing tests' messages with no separator, so failures "a" and "b"
// give "ab". This loop does not read a passing test's msg.
StringCatter msg = new StringCatter("");
for (ConsCell l = (ConsCell) context.localAsIs(Init.silver_testing_ran__ON__silver_testing_consolidateTests); !l.nil(); l = l.tail()) {
final DecoratedNode t = (DecoratedNode) l.head();
if (!(Boolean) t.synthesized(Init.silver_testing_pass__ON__silver_testing_Test)) msg = new StringCatter(msg, (StringCatter) t.synthesized(Init.silver_testing_msg__ON__silver_testing_Test));
}
return msg;
}
public final silver.core.NLocation getSourceLocation() { return declLoc(); }
};
// The token after the last test, or the suite's own with no tests.
silver.testing.PconsolidateTests.synthesizedAttributes[Init.silver_testing_ioOut__ON__silver_testing_TestSuite] = new Lazy() {
public final java.lang.Object eval(final DecoratedNode context) {
Object io = context.inherited(Init.silver_testing_ioIn__ON__silver_testing_TestSuite);
// Each pass overwrites io, so only the last test's ioOut is returned. Since that test's ioIn is
// its predecessor's ioOut, demanding it pulls the whole chain back to the suite's ioIn.
for (ConsCell l = (ConsCell) context.localAsIs(Init.silver_testing_ran__ON__silver_testing_consolidateTests); !l.nil(); l = l.tail()) {
io = ((DecoratedNode) l.head()).synthesized(Init.silver_testing_ioOut__ON__silver_testing_Test);
}
return io;
}
public final silver.core.NLocation getSourceLocation() { return declLoc(); }
};
}


public static final RTTIManager.Prodleton<PconsolidateTests> prodleton = new Prodleton();


public static final class Prodleton extends RTTIManager.Prodleton<PconsolidateTests> {
public Prodleton() {
   super();
}
/**
 * The result type must unify with TestSuite, with one child and no annotations. The child is
 * reified as a list of Test, and the node is built with no origin.
 */
@Override public silver.testing.PconsolidateTests reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:testing:TestSuite");
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:testing:consolidateTests AST.");
}
if (childASTs.length != 1) throw new SilverError("Production silver:testing:consolidateTests expected 1 child(ren), but got " + childASTs.length + ".");
String[] expectedAnnotationNames = new String[] {  };
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:testing:consolidateTests expected " + Util.namesToString(expectedAnnotationNames , "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_tests = null;
try {
c_tests = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:testing:Test")), childASTs[0]);
} catch (final SilverException ex) {
throw new ChildReifyTraceException("silver:testing:consolidateTests", "tests", 0x1, 0x0, ex);
}
return new PconsolidateTests(c_tests);
}
/**
 * Only children[0] is used; annotations are ignored.
 */
@Override public PconsolidateTests constructDirect(final Object[] children, final Object[] annos) {
return new PconsolidateTests(children[0]);
}
@Override public String getName() {
return "silver:testing:consolidateTests";
}
@Override public final RTTIManager.Nonterminalton<NTestSuite> getNonterminalton() {
return NTestSuite.nonterminalton;
}

@Override public String getTypeUnparse() {
return "(silver:testing:TestSuite ::= [silver:testing:Test])";
}
@Override public final int getChildCount() {
return 1;
}
@Override public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return silver.testing.PconsolidateTests.occurs_inh;
}
@Override public final String[] getChildNames() {
return silver.testing.PconsolidateTests.childNames;
}
@Override public final String[] getChildTypes() {
return silver.testing.PconsolidateTests.childTypes;
}
@Override public final Lazy[][] getChildInheritedAttributes() {
return silver.testing.PconsolidateTests.childInheritedAttributes;
}
}
@Override public final RTTIManager.Prodleton<PconsolidateTests> getProdleton() {
return prodleton;
}
public static final NodeFactory<NTestSuite> factory = new Factory();
public static final class Factory extends NodeFactory<NTestSuite> {
@Override public final NTestSuite invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Ignores the origin context and annotations; the node is never a unique invocation.
return new PconsolidateTests(false, children[0]);
}
@Override public final String toString() {
return "silver:testing:consolidateTests";
}
@Override public final AppTypeRep getType() {
// A function type from a list of Test, written as the list constructor applied to Test, to
// TestSuite.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:testing:Test"))),new BaseTypeRep("silver:testing:TestSuite"));
}
}
}
