/*
 * Produces a production graph from a list of flow definitions and three environments. invoke
 * decorates a node with four children (defs, realEnv, prodEnv, ntEnv) and takes its local g. It
 * returns fromMaybe(g, updateGraph(g, prodEnv, ntEnv)), so the updated graph comes back when
 * updateGraph yields one and g comes back otherwise. Each child getter forces its stored argument
 * on first use and keeps the forced value. Factory adapts the four-argument call to NodeFactory.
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

import silver.compiler.definition.env.NEnv;
import silver.core.PfromMaybe;

public final class PconstructAnonymousGraph extends FunctionNode {
public PconstructAnonymousGraph(final Object c_defs,final Object c_realEnv,final Object c_prodEnv,final Object c_ntEnv) {
this.child_defs=c_defs;
this.child_realEnv=c_realEnv;
this.child_prodEnv=c_prodEnv;
this.child_ntEnv=c_ntEnv;
}
public static final int i_defs=0;
public static final int i_realEnv=1;
public static final int i_prodEnv=2;
public static final int i_ntEnv=3;
/**
 * Size of every per-local table. Keys passed to the local accessors must lie in
 * 0..num_local_attrs-1, or the array access throws.
 */
public static final int num_local_attrs=Init.count_local__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Four slots, one per child in i_defs..i_ntEnv order. A slot that was never assigned reads back as
 * null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_defs;
/**
 * demand forces the stored argument, and the result replaces the field, so later calls return the
 * stored value without forcing again. The other three getters follow the same pattern.
 */
public final ConsCell getChild_defs() {
  child_defs = Util.<ConsCell>demand(child_defs);
  return (ConsCell)child_defs;
}
private Object child_realEnv;
public final NEnv getChild_realEnv() {
  child_realEnv = Util.<NEnv>demand(child_realEnv);
  return (NEnv)child_realEnv;
}
private Object child_prodEnv;
/**
 * prodEnv and ntEnv are held as TreeMaps whose values are ConsCell lists. This matches the two
 * Map<String, ...> parameters described in getType.
 */
public final TreeMap<Object, ConsCell> getChild_prodEnv() {
  child_prodEnv = Util.<TreeMap<Object, ConsCell>>demand(child_prodEnv);
  return (TreeMap<Object, ConsCell>)child_prodEnv;
}
private Object child_ntEnv;
public final TreeMap<Object, ConsCell> getChild_ntEnv() {
  child_ntEnv = Util.<TreeMap<Object, ConsCell>>demand(child_ntEnv);
  return (TreeMap<Object, ConsCell>)child_ntEnv;
}
public String getNameOfChild(int index) {
switch(index) {
  case 0: return "defs";
  case 1: return "realEnv";
  case 2: return "prodEnv";
  case 3: return "ntEnv";
  default: return null;
}
}
/**
 * All indexes, known or not, report false, so none of the four arguments is treated as decorable.
 */
public boolean isChildDecorable(int index) {
switch(index) {
  case 0: return false;
  case 1: return false;
  case 2: return false;
  case 3: return false;
  default: return false;
}
}
public Object getChild(final int index) {
switch(index) {
  case 0: return this.getChild_defs();
  case 1: return this.getChild_realEnv();
  case 2: return this.getChild_prodEnv();
  case 3: return this.getChild_ntEnv();
  default: return null;
}
}
/**
 * Returns the raw fields by index, forced only if the matching getter already ran. Indexes outside
 * 0..3 give null.
 */
public Object getChildLazy(final int index) {
switch(index) {
  case 0: return this.child_defs;
  case 1: return this.child_realEnv;
  case 2: return this.child_prodEnv;
  case 3: return this.child_ntEnv;
  default: return null;
}
}
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 4;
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
return "silver:compiler:definition:flow:driver:constructAnonymousGraph";
}
/**
 * The constructor only stores the four arguments, so callers may pass thunks. defs and realEnv are
 * not passed to updateGraph here and reach the result only through the node's locals.
 */
public static  NProductionGraph invoke(final OriginContext originCtx, final Object c_defs,final Object c_realEnv,final Object c_prodEnv,final Object c_ntEnv) {
try {
  // g is read twice from the same decorated context: once as fromMaybe's fallback and once as
  // updateGraph's first argument. updateGraph sits in a thunk, so it runs only when fromMaybe
  // forces that argument.
  final DecoratedNode context = new PconstructAnonymousGraph(c_defs,c_realEnv,c_prodEnv,c_ntEnv).decorate(originCtx);
  // Local g is the graph; updateGraph stitches it with children 2 (prodEnv) and 3 (ntEnv), passed
  // unforced, and gives just the changed graph, or nothing, when fromMaybe keeps g.
  return (NProductionGraph)Util.<NProductionGraph>uncheckedCast(PfromMaybe.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_365_8_g__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)PupdateGraph.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_365_8_g__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph),context.childAsIsLazy(2),context.childAsIsLazy(3)); }})));
} catch(final Throwable throwable) {
// Errors raised before the function returns are rethrown as TraceException carrying the full
// function name, keeping the original throwable as the cause.
throw new TraceException("Error while evaluating function " + "silver:compiler:definition:flow:driver:constructAnonymousGraph", throwable);
}
}
public static final NodeFactory<NProductionGraph> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionGraph>  {
public Factory() {
}
/**
 * children must hold at least four entries in constructor order (defs, realEnv, prodEnv, ntEnv);
 * fewer throws ArrayIndexOutOfBoundsException. Annotations are not used.
 */
public final  NProductionGraph invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PconstructAnonymousGraph.invoke(originCtx, children[0],children[1],children[2],children[3]);
}
/**
 * Applies a four-argument function rep to each parameter in turn: [FlowDef], Env, Map<String,
 * ProductionGraph> and Map<String, Graph<String>>. The result type is ProductionGraph.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
}
public final String toString() {
return "silver:compiler:definition:flow:driver:constructAnonymousGraph";
}
}
}
