/*
 * Represents a statement of the form "exclude attributes <names> ;" as a tree node with four
 * children, which are kept unevaluated until a getter forces them. The attribute tables are static
 * and shared by every instance, and initProductionAttributeDefinitions fills them. It adds two
 * evaluators: one for the unparse text, and one piece of the excludedAttributes collection that
 * turns the names of the ns child into a string tree set. Prodleton rebuilds a node from an AST
 * after checking its type, child count and annotations, while Factory and constructDirect build
 * one from a positional child array. The per-instance fields hold only the four children.
 */
package silver.compiler.extension.nanopass;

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

import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.treeset.PfromList;

public  final class PexcludeAttributes extends NTransformStmt {
/**
 * Child slot numbers. The switches below, evalUndecorate and the attribute evaluators all rely on
 * this order, so reordering these constants means updating every one of them together.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_ns = 2;
public static final int i__G_0 = 3;
/**
 * Indexed by the slot constants above; getNameOfChild returns the same strings.
 */
public static final String[] childNames = { "_G_3", "_G_2", "ns", "_G_0" };
/**
 * Only slot 2 (ns) names a nonterminal type; the other three entries are null.
 */
public static final String[] childTypes = { null, null, "silver:compiler:extension:nanopass:AttrNames", null };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_excludeAttributes;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the Init slot numbers of TransformStmt's synthesized attributes. Slots that
 * initProductionAttributeDefinitions never sets stay null, so getSynthesized returns null for
 * them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only row 2 is allocated below. This matches isChildDecorable, which reports ns as the only
 * decorable child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
// Sized by the inherited-attribute count of AttrNames, because ns is an AttrNames node.
childInheritedAttributes[2] = new Lazy[NAttrNames.num_inh_attrs];
};
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * All four children carry -1 here.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever was passed in, possibly an unevaluated thunk. The typed
 * getters overwrite it with the forced value.
 */
private Object child_exclude;
private Object child_attributes;
private Object child_ns;
private Object child_semi;
/**
 * Stores the children without forcing them. isUniqueInvocation goes to the superclass and is
 * checked by the assertion in updateAnnos.
 */
public PexcludeAttributes(NOriginInfo origin, final boolean isUniqueInvocation, Object c_exclude, Object c_attributes, Object c_ns, Object c_semi) {
super(isUniqueInvocation);
child_exclude = c_exclude;
child_attributes = c_attributes;
child_ns = c_ns;
child_semi = c_semi;
}
/**
 * Convenience overloads: the unnamed flag defaults to false and the origin defaults to null.
 */
public PexcludeAttributes(NOriginInfo origin, Object c_exclude, Object c_attributes, Object c_ns, Object c_semi) {
this(origin, false, c_exclude, c_attributes, c_ns, c_semi);
}
public PexcludeAttributes(final boolean isUniqueInvocation, Object c_exclude, Object c_attributes, Object c_ns, Object c_semi) {
this(null, isUniqueInvocation, c_exclude, c_attributes, c_ns, c_semi);
}
public PexcludeAttributes(Object c_exclude, Object c_attributes, Object c_ns, Object c_semi) {
this(null, c_exclude, c_attributes, c_ns, c_semi);
}
/**
 * Util.demand forces the stored child, then writes the result back into the field. Later calls
 * therefore skip evaluation, and getChildLazy returns the forced value. The other three getters
 * follow the same pattern.
 */
public final TExclude_t getChild__G_3() {
TExclude_t result = (TExclude_t) Util.demand(child_exclude);
child_exclude = result;
return result;
}
public final TAttributes_t getChild__G_2() {
TAttributes_t result = (TAttributes_t) Util.demand(child_attributes);
child_attributes = result;
return result;
}
public final NAttrNames getChild_ns() {
NAttrNames result = (NAttrNames) Util.demand(child_ns);
child_ns = result;
return result;
}
public final TSemi_t getChild__G_0() {
TSemi_t result = (TSemi_t) Util.demand(child_semi);
child_semi = result;
return result;
}
@Override
public final PexcludeAttributes updateAnnos(final Object[] annos) {
assert !isUnique;

// With null annotations the same node is returned. Otherwise the array must be empty, because this
// production has no annotations, and a fresh copy is built that shares the stored children.
if (annos == null) {
  return this;
}
assert (annos.length == 0);
return new PexcludeAttributes(child_exclude,child_attributes,child_ns,child_semi);
}
@Override
public  String getNameOfChild(final int index) {
switch(index) {
case 0:
return "_G_3";
case 1:
return "_G_2";
case 2:
return "ns";
case 3:
return "_G_0";
default:
return null;
}
}
@Override
public  boolean isChildDecorable(final int index) {
// Slot 2 is the only decorable child; every other index, including out-of-range ones, gives false.
switch(index) {
case 2:
return true;
default:
return false;
}
}
@Override
public  Object getChild(final int index) {
switch(index) {
case 0:
return getChild__G_3();
case 1:
return getChild__G_2();
case 2:
return getChild_ns();
case 3:
return getChild__G_0();
default:
return null;
}
}
@Override
public  Object getChildLazy(final int index) {
switch(index) {
case 0:
return child_exclude;
case 1:
return child_attributes;
case 2:
return child_ns;
case 3:
return child_semi;
default:
return null;
}
}
@Override
public  Lazy getChildDecSite(final int index) {
// No child has a decoration site, so every index yields null.
switch(index) {
default:
return null;
}
}
@Override 
public final int getNumberOfChildren() {
return 4;
}
@Override 
public  Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override
public  Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public  Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public  Node evalUndecorate(final DecoratedNode context) {
// Rebuilds the node with ns taken from the decorated context in undecorated form, since ns is the
// only child that gets decorated. The other three children are reused as they are.
return new PexcludeAttributes(child_exclude, child_attributes, context.childUndecoratedLazy(PexcludeAttributes.i_ns), child_semi);
}
@Override
public  boolean hasForward() {
return false;
}
@Override
public  Node evalForward(final DecoratedNode context) {
 throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:excludeAttributes erroneously claimed to forward");
}
@Override 
public  Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public  boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public  boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public  Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public  Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
/** Returns the number (count) of local attributes in this production. */
@Override 
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
/** Return the name of a local attribute by its unique ID. */
@Override 
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public  String getName() {
return "silver:compiler:extension:nanopass:excludeAttributes";
}

public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");

}static void initProductionAttributeDefinitions() {
{
// Builds the unparse text by appending the literal prefix to the ns unparse followed by ";". For
// example, if ns unparses to "x, y", the result is "exclude attributes x, y;", with no space
// before the semicolon.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
	new StringCatter("exclude attributes "),
	new Thunk(new Thunk.Evaluable() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
				context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames),
				new StringCatter(";")
			}, null);
			
		}
	})
}, null);
			
}
// Returns a fixed location in Include.sv that is used to report errors from this evaluator.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(100), Integer.valueOf(2), Integer.valueOf(100), Integer.valueOf(59), Integer.valueOf(3571), Integer.valueOf(3628));
}

};
}
// Creates the collection attribute only when the slot is still empty. This keeps any pieces
// already contributed to that slot, and this production's piece is then added on top.
if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAexcludedAttributes(Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt])
.addPiece(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Passes the names attribute of the decorated ns child, still lazy, to the tree-set builder, with
// the String Ord instance supplying the ordering.
return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(50), Integer.valueOf(3631), Integer.valueOf(3679));
}

});
}
/**
 * Runtime type information for this production, used to rebuild nodes from an AST and to describe
 * the production's signature.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PexcludeAttributes> {
public Prodleton() {}
public  PexcludeAttributes reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// The two annotation arrays are parallel, so their lengths must match.
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
// The requested result type has to unify with TransformStmt; otherwise reification stops with a
// SilverError that names both types.
if (!TypeRep.unify(resultType, givenType))
  throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:excludeAttributes AST.");
// Exactly four child ASTs are accepted, one per child slot.
if (childASTs.length != 4)
  throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:excludeAttributes expected 4 child(ren), but got " + childASTs.length + ".");
// The expected annotation list is empty, so reification fails if any annotation name is present.
String[] expectedAnnotationNames = new String[0];
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
  throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:excludeAttributes expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
// Each child is reified against its declared type in slot order. A failure is rethrown as
// ChildReifyTraceException carrying the production name, the child name, the child count 4 and the
// slot index, so the error points to the failing child.
Object c_exclude = null;try {
c_exclude = (Object) common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t"), childASTs[0]);
 } catch (common.exceptions.SilverException sv) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeAttributes", "_G_3", 4, 0, sv);
}
Object c_attributes = null;try {
c_attributes = (Object) common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Attributes_t"), childASTs[1]);
 } catch (common.exceptions.SilverException sv) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeAttributes", "_G_2", 4, 1, sv);
}
Object c_ns = null;try {
c_ns = (Object) common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"), childASTs[2]);
 } catch (common.exceptions.SilverException sv) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeAttributes", "ns", 4, 2, sv);
}
Object c_semi = null;try {
c_semi = (Object) common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
 } catch (common.exceptions.SilverException sv) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeAttributes", "_G_0", 4, 3, sv);
}
return new PexcludeAttributes(c_exclude, c_attributes, c_ns, c_semi);
}
public  PexcludeAttributes constructDirect(final Object[] children, final Object[] annos) {
// Reads the four children positionally in slot order, so the array must hold at least four
// entries.
int counter = 0;
final Object c_exclude = children[counter];
counter = counter + 1;
final Object c_attributes = children[counter];
counter = counter + 1;
final Object c_ns = children[counter];
counter = counter + 1;
final Object c_semi = children[counter];
counter = counter + 1;
counter = 0;
return new PexcludeAttributes(c_exclude, c_attributes, c_ns, c_semi);
}
public  String getName() {
return "silver:compiler:extension:nanopass:excludeAttributes";
}
@Override
public RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
return NTransformStmt.nonterminalton;
}
public String getTypeUnparse() {
// The production's signature as text: four child types in slot order, mapping to TransformStmt.
return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Exclude_t silver:compiler:extension:nanopass:Attributes_t silver:compiler:extension:nanopass:AttrNames silver:compiler:definition:core:Semi_t)";}
public int getChildCount() {
return 4;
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
@Override public RTTIManager.Prodleton<PexcludeAttributes> getProdleton() {
return prodleton;
}
/**
 * One shared Prodleton instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PexcludeAttributes> prodleton = new Prodleton();
public static final NodeFactory<NTransformStmt> factory = new Factory();public static final class Factory extends NodeFactory<NTransformStmt> {
public Factory() {}
/**
 * Builds a node whose unnamed flag is false, taking children 0 to 3 in slot order.
 */
public final NTransformStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PexcludeAttributes(false, children[0], children[1], children[2], children[3]);
}
@Override
public final AppTypeRep getType() {
// Describes the production as a curried function type: a four-argument function applied in turn to
// Exclude_t, Attributes_t, AttrNames and Semi_t, with TransformStmt as the result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
	
	new FunctionTypeRep(4, new String[] {
		
	}),
	
	new BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t")),
	
	new BaseTypeRep("silver:compiler:extension:nanopass:Attributes_t")),
	
	new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames")),
	
	new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
	
	new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
}
@Override
public final String toString() {
return "silver:compiler:extension:nanopass:excludeAttributes";
}
}
}
