/*
 * Represents a decoration-site tree node built from a production name and a vertex type, with both
 * children held unevaluated until first read. Every constructor, the reify path, constructDirect
 * and the factory end in the four-argument constructor. The attribute tables are static and shared
 * by all instances, so initProductionAttributeDefinitions must fill the decSitePP slot before that
 * attribute is demanded on any node. That equation renders the vertex's vertexPP text, then " of
 * production ", then the name. The node never forwards.
 */
package silver.compiler.definition.flow.ast;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PdirectDec extends NDecSiteTree {
public static final int i_prodName = 0;
public static final int i_vt = 1;
public static final String[] childNames = new String[]{"prodName", "vt"};
public static final String[] childTypes = new String[]{null,"silver:compiler:definition:flow:ast:VertexType"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_directDec;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the nonterminal's synthesized-attribute count; only the decSitePP slot gets an equation
 * here, so every other slot stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and is
 * overwritten with the forced value by its getter.
 */
private Object child_prodName;
private Object child_vt;
/**
 * The origin argument is accepted but not stored; only the uniqueness flag reaches the superclass.
 */
public PdirectDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_vt) {
super(isUniqueInvocation);
this.child_prodName = c_prodName;
this.child_vt = c_vt;

}
public PdirectDec(final NOriginInfo origin, final Object c_prodName, final Object c_vt) {
this(origin, false, c_prodName, c_vt);
}
public PdirectDec(final boolean isUniqueInvocation, final Object c_prodName, final Object c_vt) {
this(null, isUniqueInvocation, c_prodName, c_vt);
}
public PdirectDec(final Object c_prodName, final Object c_vt) {
this(null, c_prodName, c_vt);
}
public final StringCatter getChild_prodName() {
// Util.demand forces the stored value, and writing it back means later calls and getChildLazy see
// the forced string instead of re-evaluating.
StringCatter result = (StringCatter) Util.demand(child_prodName);
this.child_prodName = result;
return result;
}
public final NVertexType getChild_vt() {
NVertexType result = (NVertexType) Util.demand(child_vt);
this.child_vt = result;
return result;
}
@Override public final PdirectDec updateAnnos(Object[] annos) {
// Unique nodes must not be copied. A null array returns this node unchanged. Any non-empty array
// trips the assertion, since the production has no annotations. Otherwise a fresh non-unique node
// shares the same child objects.
assert(!isUnique);
if (annos == null) return this;
assert(annos.length == 0);
return new PdirectDec(this.child_prodName,this.child_vt);
}
@Override
public String getNameOfChild(int index) {
switch (index) {
case 0: return "prodName";
case 1: return "vt";
default: return null;
}
}
@Override
public boolean isChildDecorable(int index) {
// Neither child is decorable, and indexes outside 0 and 1 also report false.
switch (index) {
case 0: return false;
case 1: return false;
default: return false;
}
}
@Override
public Object getChild(int index) {
switch (index) {
case 0: return getChild_prodName();
case 1: return getChild_vt();
default: return null;
}
}
@Override
public Object getChildLazy(int index) {
switch (index) {
case 0: return child_prodName;
case 1: return child_vt;
default: return null;
}
}
/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(int index) {
switch (index) {
default: return null;
}
}
@Override public final int getNumberOfChildren() {
return 2;
}
@Override
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(int key) {
return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(DecoratedNode context) {
return this;
}
@Override
public boolean hasForward() {
return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
// Reaching this means a caller ignored hasForward returning false.
throw new SilverInternalError("Production silver:compiler:definition:flow:ast:directDec erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(int key) { return localIsForward[key]; }
@Override public boolean isLocalDecorable(int key) {
return localDecorable[key];
}
@Override public Lazy getLocal(int key) {
return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(int key) {
return localDecSites[key];
}
@Override public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override public final String getNameOfLocalAttr(int index) {
return occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:definition:flow:ast:directDec";
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
}
static void initProductionAttributeDefinitions() {
// Fills the shared slot read through getSynthesized, so it must run once before any node's
// decSitePP is demanded.
synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = 
	new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			
			// Child 1 is decorated as is and asked for vertexPP; child 0 is used as the raw
			// string. For vertexPP "V" and name "p", the result is "V of production p".
			return new StringCatter(((StringCatter)((NVertexType)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType)), new StringCatter(new StringCatter(" of production "), (StringCatter)context.childAsIs(0)));

		}
		// Reports where this equation sits in the grammar source, for error messages.
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), new Integer(89), new Integer(2), new Integer(89), new Integer(62), new Integer(2506), new Integer(2566)); }
	};
}
public static final RTTIManager.Prodleton<PdirectDec> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PdirectDec> {
public PdirectDec reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
// The requested type must unify with DecSiteTree; if it does not, reification fails before any
// child is read.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:directDec AST.");
}
// Exactly two child ASTs are required, in order prodName then vt.
if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:definition:flow:ast:directDec expected 2 child(ren), but got " + childASTs.length + "."); }
String[] expectedAnnotationNames = new String[]{};
// The expected list is empty, so any annotation name at all makes the arrays differ and raises an
// error.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:definition:flow:ast:directDec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_prodName = null;
// A failure in either child is rewrapped with the production name, the child name, the child count
// 2 and the child's index, so the trace shows which child broke.
try {
 c_prodName = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
} catch (SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:directDec", "prodName", 2, 0, e);
}
Object c_vt = null;
try {
 c_vt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
} catch (SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:directDec", "vt", 2, 1, e);
}
return new PdirectDec(c_prodName, c_vt);
}
public PdirectDec constructDirect(Object[] children, Object[] annos) {
// The counter walks children in declaration order; it resets to 0 for annotations, but none are
// read, so annos is ignored.
int counter = 0;
Object c_prodName = children[counter];
counter++;
Object c_vt = children[counter];
counter++;

counter = 0;

return new PdirectDec(c_prodName, c_vt);
}
public String getName() {
return "silver:compiler:definition:flow:ast:directDec";
}
public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
return NDecSiteTree.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:compiler:definition:flow:ast:VertexType)";
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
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
public RTTIManager.Prodleton<PdirectDec> getProdleton() {
return prodleton;
}
public static final NodeFactory<NDecSiteTree> factory = new Factory();
public static final class Factory extends NodeFactory<NDecSiteTree> {
/**
 * The origin context and annotations are ignored; each call builds a non-unique node from the
 * first two entries.
 */
public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PdirectDec(false, children[0], children[1]);
}
public final AppTypeRep getType() {
// Curried type: a two-argument function with no named annotations, applied to String and then
// VertexType, yields DecSiteTree.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
}
public final String toString() { return "silver:compiler:definition:flow:ast:directDec"; }
}
}
