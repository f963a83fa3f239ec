/*
 * Implements a one-child node of the ASTs_c nonterminal that wraps a single AST_c child named h
 * and defines three synthesized attributes for it. unparse passes the child's unparse through
 * unchanged, ast builds a one-element list from the child's ast, and errors has the empty list as
 * its base value. The attribute definitions live in static tables indexed by keys from Init, and
 * initProductionAttributeDefinitions must fill them before any node is evaluated, since
 * getSynthesized only reads the array. Nodes are built by the constructors, by Factory.invoke from
 * an origin context, or by the Prodleton through reify or constructDirect. The child is stored as
 * given and is forced on first access.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 extends NASTs_c {

/**
 * Position of child h in every per-child lookup; it is the only child, so every index other than 0
 * yields null or false.
 */
public static final int i_h = 0;
public static final String[] childNames = { "h" };
public static final String[] childTypes = { "silver:langutil:reflect:concretesyntax:AST_c" };
/**
 * Every local-attribute table below is sized by this count from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Filled by initProductionAttributeDefinitions; slots for attributes this class does not define
 * stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NASTs_c.num_syn_attrs];
/**
 * One row per child, and only row 0 exists; the static block allocates it.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTs_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// The row is sized by NAST_c's inherited-attribute count, not NASTs_c's, because it holds
	// attributes given to the child, whose type is NAST_c.
	childInheritedAttributes[0] = new Lazy[NAST_c.num_inh_attrs];


}

/**
 * Main constructor; the other three delegate to it with a null origin and/or isUniqueInvocation
 * false. c_h may be an unevaluated value or a finished NAST_c.
 */
public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
super(origin, isUniqueInvocation);
this.child_h = c_h;
}

public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(final NOriginInfo origin, final Object c_h) {
this(origin,false,c_h);
}

public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(final boolean isUniqueInvocation, final Object c_h) {
this(null, isUniqueInvocation,c_h);
}

public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(final Object c_h) {
this(null,c_h);
}
/**
 * Holds either the value passed in or, after getChild_h runs, the NAST_c it produced.
 */
private Object child_h;
public final NAST_c getChild_h() {
// Util.demand forces the stored value, and writing the result back means later calls skip that
// evaluation; a non-NAST_c result fails at the cast.
final NAST_c undecorated = (NAST_c)Util.demand(child_h);
child_h = undecorated;
return undecorated;
}
@Override
public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 updateAnnos(final Object[] annos) {
// Unique nodes must not be copied to change annotations.
assert !isUnique;
// A null array means no annotation changes, so the same instance is returned.
if (annos == null) {
	return this;
}
// The node has no annotations, so only an empty array is accepted; the copy shares child_h and is
// built as non-unique.
assert (annos.length == 0);
return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(origin, this.child_h);
}

@Override
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "h";
default: return null;
}}

@Override
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return true;
default: return false;
}}

@Override
public Object getChild(final int index) {
switch(index) {
// Forces and caches the child, unlike getChildLazy, which returns child_h in whatever state it is
// in.
case 0: return this.getChild_h();
default: return null;
}}

@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0: return child_h;
default: return null;
}}

@Override
public Lazy getChildDecSite(final int index) {
// No index has a decoration site, so every index yields null.
switch(index) {
default: return null;
}}

@Override
public final int getNumberOfChildren() {
return 1;
}

@Override
public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }

@Override
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds the node from the context's undecorated, still lazy child 0, keeping the same
	// origin.
	return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(origin, context.childUndecoratedLazy(0));

}

@Override
public boolean hasForward() { return false; }

@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }

@Override
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() {	return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0"; }

/**
 * The new origin points back to this node, plus the redex when one is given; the child is copied
 * recursively with a null redex, so only the top copy records the redex.
 */
@Override
public NASTs_c duplicate(final Node redex, final ConsCell notes) {
NOriginInfo oi;
if(redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
}
return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(oi, this.isUnique,
this.getChild_h().duplicate(null, notes)
);
}

@Override
public NASTs_c updateOriginInfo(final NOriginInfo oi) {
// Keeps child_h as it is, so an unforced child stays unforced.
return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(oi, this.isUnique, this.child_h);
}

@Override
public final TypeRep getType() { return new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"); }

static void initProductionAttributeDefinitions() {
// unparse is the decorated child's unparse; evaluating it evaluates the child's attribute right
// away.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx; // eliminate unused variable warnings
return
context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c);
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),127,4,127,28,3746,3770);}};

// The list head is a lazy reference to the child's ast, so that attribute is computed only when
// the head is demanded.
synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx; // eliminate unused variable warnings
return
new ConsCell(
context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c), 
ConsCell.nil
);
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),128,4,128,22,3775,3793);}};

// errors is a collection attribute. The null check reuses an existing CAerrors instead of
// replacing it, and setBase then makes the empty list its base value.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c); }
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx; // eliminate unused variable warnings
return
ConsCell.nil;
}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),129,4,129,21,3798,3815);}});
}

public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0> {
/**
 * Validates in order (result type, child count, annotation names) before reifying the child, and
 * reports each mismatch as a SilverError.
 */
public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 reify(final NAST origAST, final ConsCell rules,
final TypeRep resultType, final NAST[] childASTs,
final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c");
// A resultType of ASTs_c, or one that unifies with it, passes; any other nonterminal type stops
// reification here.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing "
+ resultType.toString() + ", but found " + givenType.toString()
+ " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 AST.");
}
// Exactly one child AST is required; for example, two children give "expected 1 child(ren), but
// got 2."
if (childASTs.length != 1) {
throw new SilverError("Production "
+ "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
// The expected name list is empty, so any annotation name given makes the arrays unequal and
// raises an error.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production "
+ "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 expected "
+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
+ Util.namesToString(annotationNames, "none") + ".");
}
Object c_h = null;
try {
// The child is reified against AST_c; on failure the error is wrapped with the production name,
// child name h, child count 1 and index 0.
c_h = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[0]);
} catch (final SilverException ex) {
throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0", "h", 1, 0, ex);
}
// The origin records the source AST and the rules, marked as set from reification.
return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
}
/**
 * Takes children[0] as h and ignores annos; the node gets no origin and is not unique.
 */
public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 constructDirect(final Object[] children, final Object[] annos) {

int counter = 0;
final Object c_h = children[counter]; counter++;

counter = 0;

return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(c_h);

}

public String getName() {
return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0";
}

public int getChildCount() {
return 1;
}

public int getAnnoCount() {
return 0;
}

@Override
public RTTIManager.Nonterminalton<NASTs_c> getNonterminalton() {
return NASTs_c.nonterminalton;
}

@Override
public String getTypeUnparse() {
return "(silver:langutil:reflect:concretesyntax:ASTs_c ::= silver:langutil:reflect:concretesyntax:AST_c)";
}

public String[] getOccursInh() {
// occurs_inh is not declared in this class, so it comes from NASTs_c.
return occurs_inh;
}

public String[] getChildNames() {
return childNames;
}

public String[] getChildTypes() {
return childTypes;
}

public Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}

}
@Override
public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0> getProdleton() {
return prodleton;
}

public static final NodeFactory<NASTs_c> factory = new Factory();

public static final class Factory extends NodeFactory<NASTs_c> {
public final NASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The origin comes from the caller's context, the node is never unique, and annotations are
// ignored.
return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
/**
 * Describes a function of one AST_c argument with no named parameters that returns ASTs_c.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c")); }
public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0"; }
}

}
