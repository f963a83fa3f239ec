/*
 * Defines the cons node of the NamedSignatureElements list, with a head `h` (one
 * NamedSignatureElement) and a tail `t` (the rest of the list). Both children are stored as
 * possibly lazy values, and each getChild method forces its child and caches it in place. Static
 * tables indexed by Init constants hold this production's attribute equations.
 * initProductionAttributeDefinitions fills the synthesized ones, and each of those combines the
 * head's per-element attribute with the tail's list attribute. The nested Factory and Prodleton
 * build instances from a positional child array, or from an AST by way of reify.
 */
package silver.compiler.definition.env;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PsetUnionTyVars;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PconsNamedSignatureElement extends NNamedSignatureElements {
 public static final int i_h = 0;
 public static final int i_t = 1;
 public static final String[] childNames = new String[] {
 "h", "t"
 };
 public static final String[] childTypes = new String[] {
 "silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:NamedSignatureElements"
 };
 /**
  * Every local-attribute table below is sized by this one count, so each index that can be used on
  * one table is valid on all of them.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_consNamedSignatureElement;
 public static final String[] occurs_local = new String[num_local_attrs];
 public static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignatureElements.num_syn_attrs];
 /**
  * Row 0 holds the inherited equations for `h` and row 1 those for `t`; the static block sizes
  * each row by that child's own nonterminal inherited-attribute count.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
 public static final boolean[] localDecorable = new boolean[num_local_attrs];
 public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedSignatureElements.num_inh_attrs];
 public static final boolean[] localIsForward = new boolean[num_local_attrs];
 public static final int[] childInhContextTypeVars = new int[] { -1, -1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
// The head is a NamedSignatureElement and the tail a NamedSignatureElements, so the two rows can
// differ in length.
childInheritedAttributes[0] = new Lazy[NNamedSignatureElement.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NNamedSignatureElements.num_inh_attrs];
}
 private Object h;
 private Object t;

 public PconsNamedSignatureElement(final NOriginInfo origin, final boolean isUnique, Object _h, Object _t) {
super(isUnique)
;this.h = _h;
this.t = _t;
}
 public PconsNamedSignatureElement(final NOriginInfo origin, Object _h, Object _t) {
this(origin, false, _h, _t);
 }
 public PconsNamedSignatureElement(final boolean isUnique, Object _h, Object _t) {
this(null, isUnique, _h, _t);
 }
 public PconsNamedSignatureElement(Object _h, Object _t) {
this(null, _h, _t);
 }
public final NNamedSignatureElement getChild_h(){
// Forcing the child and writing the result back into the field means later calls skip evaluation
// and return the same object.
Object result = Util.demand(this.h);
{
this.h = (NNamedSignatureElement)result;
}
return (NNamedSignatureElement)result;
}
public final NNamedSignatureElements getChild_t(){
Object result = Util.demand(this.t);
{
this.t = (NNamedSignatureElements)result;
}
return (NNamedSignatureElements)result;
}

/**
 * With no annotations, a null array returns this node unchanged; otherwise a fresh non-unique node
 * with the same two children is returned.
 */
@Override public final PconsNamedSignatureElement updateAnnos(final Object[] annos) {
assert !isUnique;
 if (annos == null) { return this; }
//0 annotations
assert annos.length == 0;
return new PconsNamedSignatureElement(h, t);
}

public String getNameOfChild(int index) {
switch(index) {
case 0: return "h";
case 1: return "t";
 default: return null; }
}
public boolean isChildDecorable(int index) {
switch(index) {
// Both children are nonterminals, so both can be decorated; indices outside 0 and 1 report false.
case 0: return true;
case 1: return true;
 default: return false; }
}
public Object getChild(int index) {
switch(index) {
case 0: return getChild_h();
case 1: return getChild_t();
 default: return null; }
}
/**
 * Unlike getChild, this returns the stored field without forcing it, which may be an unevaluated
 * thunk.
 */
public Object getChildLazy(int index) {
switch(index) {
case 0: return this.h;
case 1: return this.t;
 default: return null; }
}
/**
 * No child of this production has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(int index) {
switch(index) {
 default: return null; }
}
public final int getNumberOfChildren() {
return 2;
}
public Lazy getSynthesized(int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
return childInheritedAttributes[key];
}
public Node evalUndecorate(final DecoratedNode context) {
// A new undecorated node is rebuilt from the decorated children's undecorated values, taken lazily
// so neither child is forced here.
return new PconsNamedSignatureElement(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
/**
 * This production does not forward, so evalForward is never meant to be reached and throws if it
 * is.
 */
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:definition:env:consNamedSignatureElement erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }

@Override public boolean getLocalIsForward(int key) {
return localIsForward[key];
}

public boolean isLocalDecorable(int key) {
return localDecorable[key];
}
public Lazy getLocal(int key) {
return localAttributes[key];
}
public Lazy getLocalDecSite(int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(int index) {
return occurs_local[index];
}

public String getName() {
return "silver:compiler:definition:env:consNamedSignatureElement";
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
}
static void initProductionAttributeDefinitions() {
	// elements conses the head's undecorated node onto the tail's elements list, with both parts
	// left lazy. For a head `a` and a tail whose elements are `[b]`, the result is `[a, b]`.
	synthesizedAttributes[Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements));
}
// The grammar file position is kept so that errors raised while this equation is evaluated can
// point at its source.
public final NLocation getSourceLocation(){
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),Integer.valueOf(115),Integer.valueOf(2),Integer.valueOf(115),Integer.valueOf(34),Integer.valueOf(5508),Integer.valueOf(5540));
}
};
	// elementNames conses the head's elementName onto the tail's elementNames. For a head named
	// "x" and tail names ["y"], the result is ["x", "y"].
	synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), 
context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements));
}
public final NLocation getSourceLocation(){
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),Integer.valueOf(116),Integer.valueOf(2),Integer.valueOf(116),Integer.valueOf(53),Integer.valueOf(5543),Integer.valueOf(5594));
}
};
	// elementShortNames builds its list the same way from the head's elementShortName and the
	// tail's list.
	synthesizedAttributes[Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement), 
context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements));
}
public final NLocation getSourceLocation(){
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),Integer.valueOf(117),Integer.valueOf(2),Integer.valueOf(117),Integer.valueOf(68),Integer.valueOf(5597),Integer.valueOf(5663));
}
};
	// The head contributes its typerep attribute, and the tail contributes its elementTypes list.
	synthesizedAttributes[Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement), 
context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements));
}
public final NLocation getSourceLocation(){
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),Integer.valueOf(118),Integer.valueOf(2),Integer.valueOf(118),Integer.valueOf(49),Integer.valueOf(5666),Integer.valueOf(5713));
}
};
	// elementDclTypes conses the head's elementDclType onto the tail's elementDclTypes.
	synthesizedAttributes[Init.silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement), 
context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements));
}
public final NLocation getSourceLocation(){
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),Integer.valueOf(119),Integer.valueOf(2),Integer.valueOf(119),Integer.valueOf(62),Integer.valueOf(5716),Integer.valueOf(5776));
}
};
	synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
// freeVariables is not a cons: it is the union of the head's and the tail's type variable sets,
// computed under an origin context built from this node.
return PsetUnionTyVars.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement), 
context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements));
}
public final NLocation getSourceLocation(){
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),Integer.valueOf(120),Integer.valueOf(2),Integer.valueOf(120),Integer.valueOf(71),Integer.valueOf(5779),Integer.valueOf(5848));
}
};
}

public static final class Factory extends NodeFactory<NNamedSignatureElements> {

public final NNamedSignatureElements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Nodes built by the factory are always non-unique, and the annotations array is ignored because
// the production has none.
return new PconsNamedSignatureElement(false, children[0], children[1]);
}public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")),new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"));
} public final String toString() { return "silver:compiler:definition:env:consNamedSignatureElement"; }
}

public static final NodeFactory<NNamedSignatureElements> factory = new Factory();
public static final RTTIManager.Prodleton<PconsNamedSignatureElement> prodleton = new Prodleton();

/**
 * Gives runtime type information for this production: its name, its nonterminal, its type
 * signature, and ways to build it from an AST or from a child array.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PconsNamedSignatureElement> {
@Override
 public String getName() {
 return "silver:compiler:definition:env:consNamedSignatureElement";
 }
@Override
 public RTTIManager.Nonterminalton<NNamedSignatureElements> getNonterminalton() {
 return NNamedSignatureElements.nonterminalton;
 }
@Override
 public String getTypeUnparse() {
 return "(silver:compiler:definition:env:NamedSignatureElements ::= silver:compiler:definition:env:NamedSignatureElement silver:compiler:definition:env:NamedSignatureElements)";
 }
@Override
 public PconsNamedSignatureElement reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
 // Before any child is reified, the expected type must unify with NamedSignatureElements, exactly
 // two child ASTs must be present, and the annotation name list must be empty. A failed check
 // raises a SilverError that names the production.
 assert annotationNames.length == annotationASTs.length;
 if (!(TypeRep.unify(resultType, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")))) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements").toString() + " production silver:compiler:definition:env:consNamedSignatureElement AST.");
 if (!(childASTs.length == 2)) throw new SilverError("Production silver:compiler:definition:env:consNamedSignatureElement expected 2 child(ren), but got " + childASTs.length + ".");
 if (!Arrays.equals(annotationNames, new String[] {})) throw new SilverError("Production silver:compiler:definition:env:consNamedSignatureElement expected " + Util.namesToString(new String[] {}, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
 Object _h = null;
 Object _t = null;
 try {
  // A failure while reifying a child is rethrown with the production name, the child name, the
  // total child count of 2 and that child's index, so the error points at the failing child.
  _h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), childASTs[0]);
 } catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:env:consNamedSignatureElement", "h", 2, 0, e);
 }
 try {
  // The tail is reified against the list type itself, so reify is applied again for each remaining
  // cons cell.
  _t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[1]);
 } catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:env:consNamedSignatureElement", "t", 2, 1, e);
 }
 return new PconsNamedSignatureElement(_h, _t);
}
@Override
 public PconsNamedSignatureElement constructDirect(final Object[] children, final Object[] annotations) {
 // Children are read in declaration order, `h` first and then `t`; annotations are ignored because
 // the production declares none.
 int childOffset = 0;
 Object _h = children[childOffset];
 childOffset += 1;
 Object _t = children[childOffset];
 childOffset += 1;
 childOffset = 0;
 return new PconsNamedSignatureElement(_h, _t);
}
@Override
 public int getChildCount() {
 return 2;
 }
@Override
 public int getAnnoCount() {
 return 0;
 }
public String[] getChildNames() {
return childNames;
}
public String[] getChildTypes() {
return childTypes;
}
@Override
public Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
/**
 * Returns the occurs_inh table reached from this class.
 */
public String[] getOccursInh() {
return occurs_inh;
}
}
/**
 * Every instance returns the one shared static Prodleton.
 */
public RTTIManager.Prodleton<PconsNamedSignatureElement> getProdleton() {
return prodleton;
}
}
