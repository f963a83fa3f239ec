/*
 * Builds the default production graph for the String child nt and returns it as a list that is
 * either empty or holds exactly one graph. invoke decorates a node with children nt, flowEnv and
 * realEnv and checks whether its defs local is an empty list. If defs is empty, it returns nil.
 * Otherwise it returns a one-element list whose head is the local g, left unforced. Child getters
 * force and cache their arguments on first access, and Factory exposes the three-argument call
 * through NodeFactory.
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
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Pnull;

public final class PconstructDefaultProductionGraph extends FunctionNode {
public PconstructDefaultProductionGraph(final Object c_nt,final Object c_flowEnv,final Object c_realEnv) {
this.child_nt=c_nt;
this.child_flowEnv=c_flowEnv;
this.child_realEnv=c_realEnv;
}
public static final int i_nt=0;
public static final int i_flowEnv=1;
public static final int i_realEnv=2;
/**
 * Size of every per-local table. Keys passed to the local accessors must lie in
 * 0..num_local_attrs-1, or the array access throws.
 */
public static final int num_local_attrs=Init.count_local__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Three slots, indexed by i_nt, i_flowEnv and i_realEnv. Unassigned slots read back as null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_nt;
/**
 * Forces nt and stores the resulting StringCatter back into the field. flowEnv and realEnv below
 * use the same force-and-keep step.
 */
public final StringCatter getChild_nt() {
  child_nt = Util.<StringCatter>demand(child_nt);
  return (StringCatter)child_nt;
}
private Object child_flowEnv;
public final NFlowEnv getChild_flowEnv() {
  child_flowEnv = Util.<NFlowEnv>demand(child_flowEnv);
  return (NFlowEnv)child_flowEnv;
}
private Object child_realEnv;
public final NEnv getChild_realEnv() {
  child_realEnv = Util.<NEnv>demand(child_realEnv);
  return (NEnv)child_realEnv;
}
public String getNameOfChild(int index) {
switch(index) {
  case 0: return "nt";
  case 1: return "flowEnv";
  case 2: return "realEnv";
  default: return null;
}
}
/**
 * Every index reports false, so none of the three arguments is ever treated as decorable.
 */
public boolean isChildDecorable(int index) {
switch(index) {
  case 0: return false;
  case 1: return false;
  case 2: return false;
  default: return false;
}
}
public Object getChild(final int index) {
switch(index) {
  case 0: return this.getChild_nt();
  case 1: return this.getChild_flowEnv();
  case 2: return this.getChild_realEnv();
  default: return null;
}
}
/**
 * Returns the stored fields without forcing them, so a child still holds its original thunk until
 * its getter runs. Other indexes give null.
 */
public Object getChildLazy(final int index) {
switch(index) {
  case 0: return this.child_nt;
  case 1: return this.child_flowEnv;
  case 2: return this.child_realEnv;
  default: return null;
}
}
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 3;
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
return "silver:compiler:definition:flow:driver:constructDefaultProductionGraph";
}
/**
 * The return type is a plain ConsCell list rather than a Maybe. An empty list stands for "no
 * default graph" and a one-element list carries the graph.
 */
public static  ConsCell invoke(final OriginContext originCtx, final Object c_nt,final Object c_flowEnv,final Object c_realEnv) {
try {
  // The constructor stores the three arguments unforced. Any work on them happens only when the
  // locals read below demand it.
  final DecoratedNode context = new PconstructDefaultProductionGraph(c_nt,c_flowEnv,c_realEnv).decorate(originCtx);
  // null has to evaluate defs to decide, but g goes into the list as an unforced local. When defs
  // is empty, g is never built here; when it is not, g is built only once a caller reads the head.
  // Example: defs = [] gives [], and defs with two entries gives [g].
  return (Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_384_8_defs__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph)).booleanValue()) ? ConsCell.nil : (ConsCell)new ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_409_8_g__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph), ConsCell.nil);
} catch(final Throwable throwable) {
// Errors raised while deciding between nil and [g] are wrapped with the full function name.
// Forcing g later happens outside this try.
throw new TraceException("Error while evaluating function " + "silver:compiler:definition:flow:driver:constructDefaultProductionGraph", throwable);
}
}
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell>  {
public Factory() {
}
/**
 * Reads children[0..2] in constructor order and ignores annotations. An array shorter than three
 * throws ArrayIndexOutOfBoundsException.
 */
public final  ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PconstructDefaultProductionGraph.invoke(originCtx, children[0],children[1],children[2]);
}
/**
 * Encodes a three-argument function type taking String, FlowEnv and Env and returning a list of
 * ProductionGraph.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")));
}
public final String toString() {
return "silver:compiler:definition:flow:driver:constructDefaultProductionGraph";
}
}
}
