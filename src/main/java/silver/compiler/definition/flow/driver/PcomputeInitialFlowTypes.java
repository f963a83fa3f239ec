/*
 * Builds a map from String keys to graphs of Strings out of a list of nested pair entries. invoke
 * decorates a node that holds the single specDefs child. It reads the node's specs local without
 * forcing it and maps initialFlowType over it through the List Functor's map member. It then
 * passes the mapped list and an empty String-ordered map to add. Both arguments of add are thunks,
 * so neither the mapped list nor the empty map is built until add forces it. Factory lets callers
 * reach the function through the generic NodeFactory interface and read its type.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.util.treemap.Padd;
import silver.util.treemap.Pempty;

public final class PcomputeInitialFlowTypes extends FunctionNode {
public PcomputeInitialFlowTypes(final Object c_specDefs) {
this.child_specDefs=c_specDefs;
}
public static final int i_specDefs=0;
/**
 * Size of every per-local table below. A key passed to getLocal, getLocalDecSite, isLocalDecorable
 * or getLocalInheritedAttributes must lie in 0..num_local_attrs-1, or the array access throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs=Init.count_local__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child, indexed by i_specDefs. getChildInheritedAttributes returns the slot as
 * stored, so a slot that was never assigned yields null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_specDefs;
/**
 * Forces the stored child and writes the forced value back into the field, so later calls and
 * getChildLazy see the evaluated list instead of the original thunk.
 */
public final ConsCell getChild_specDefs() {
  child_specDefs = Util.<ConsCell>demand(child_specDefs);
  return (ConsCell)child_specDefs;
}
public String getNameOfChild(int index) {
switch(index) {
  case 0: return "specDefs";
  default: return null;
}
}
/**
 * Every index, including out-of-range ones, reports false, so the list child is never treated as
 * decorable.
 */
public boolean isChildDecorable(int index) {
switch(index) {
  case 0: return false;
  default: return false;
}
}
public Object getChild(final int index) {
switch(index) {
  case 0: return this.getChild_specDefs();
  default: return null;
}
}
/**
 * Returns the field as it stands, which stays unforced unless getChild or getChild_specDefs has
 * already run on this node.
 */
public Object getChildLazy(final int index) {
switch(index) {
  case 0: return this.child_specDefs;
  default: return null;
}
}
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public Lazy getLocal(final int key) {
  return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:definition:flow:driver:computeInitialFlowTypes";
}
/**
 * The value of add is cast unchecked to a TreeMap whose values are ConsCell lists, matching the
 * Map<String, Graph<String>> result in getType.
 */
public static  TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object c_specDefs) {
try {
  final DecoratedNode context = new PcomputeInitialFlowTypes(c_specDefs).decorate(originCtx);
  // localAsIsLazy hands specs over unforced, so the map call decides when specs is evaluated. The
  // empty map is built with the String Ord instance, and that instance fixes the key order of the
  // result.
  return (TreeMap<Object, ConsCell>)Padd.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {PinitialFlowType.factory, context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_29_8_specs__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes)}, null); }}),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)Pempty.invoke(originCtx, (new Isilver_core_Ord_String())); }}));
} catch(final Throwable throwable) {
// Failures raised before invoke returns, including those from thunks that add forces, are wrapped
// with the full function name so nested traces show the call chain.
throw new TraceException("Error while evaluating function " + "silver:compiler:definition:flow:driver:computeInitialFlowTypes", throwable);
}
}
public static final NodeFactory<TreeMap<Object, ConsCell>> factory = new Factory();

public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>>  {
public Factory() {
}
/**
 * Only children[0] is read and annotations are ignored. An empty children array throws
 * ArrayIndexOutOfBoundsException.
 */
public final  TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PcomputeInitialFlowTypes.invoke(originCtx, children[0]);
}
/**
 * Encodes a one-argument function type. Its parameter is a list of Pair<String, Pair<String,
 * Pair<[String], [String]>>>, and its result is Map<String, Graph<String>>.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String"))));
}
public final String toString() {
return "silver:compiler:definition:flow:driver:computeInitialFlowTypes";
}
}
}
