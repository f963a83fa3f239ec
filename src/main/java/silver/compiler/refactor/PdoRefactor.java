/*
 * Defines the doRefactor driver action as a node production with two children, a decorated CmdArgs
 * value and a list of decorated RootSpec values, each held lazily and forced on first access. Its
 * behaviour lives in static per-production tables that all instances share:
 * initProductionAttributeDefinitions fills the run and order synthesized slots, and the local and
 * inherited tables keep their default contents. The run action prints a status line and then
 * traverses the specs with refactorSpec in IO. Instances come from the constructors, from Factory,
 * from Prodleton.constructDirect, or from Prodleton.reify, which checks an AST's type, child count
 * and annotations before reifying each child.
 */
package silver.compiler.refactor;

import silver.compiler.driver.util.NDriverAction;

public final class PdoRefactor extends silver.compiler.driver.util.NDriverAction {
/**
 * The origin argument is not stored; children are kept as given, possibly unevaluated thunks,
 * until a getter demands them.
 */
public PdoRefactor(final silver.core.NOriginInfo _origin, final boolean isUnique, final Object c_a, final Object c_specs) {
super(isUnique);
this.child_a = c_a;
this.child_specs = c_specs;
}

/**
 * The shorter constructors fill in the defaults: isUnique false, origin null.
 */
public PdoRefactor(final silver.core.NOriginInfo _origin, final Object c_a, final Object c_specs) {
this(_origin, false, c_a, c_specs);
}

public PdoRefactor(final boolean isUnique, final Object c_a, final Object c_specs) {
this(null, isUnique, c_a, c_specs);
}

public PdoRefactor(final Object c_a, final Object c_specs) {
this(null, c_a, c_specs);
}
public static final int i_a = 0;
public final common.DecoratedNode getChild_a() {
  // Forces the stored child and writes the result back into the field, so later calls and
  // getChildLazy see the evaluated value rather than re-demanding it.
  common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_a);
  child_a = result;
  return result;
}
/**
 * Typed Object because it holds either the lazy child or, after getChild_a, the decorated node
 * itself.
 */
private Object child_a;
public static final int i_specs = 1;
public final common.ConsCell getChild_specs() {
  common.ConsCell result = (common.ConsCell)common.Util.demand(child_specs);
  child_specs = result;
  return result;
}
private Object child_specs;
/**
 * Only valid on non-unique nodes; null means no annotation change and returns the same node, while
 * an empty array yields a fresh non-unique copy sharing the current child fields.
 */
public final PdoRefactor updateAnnos(final Object[] annos) { 
  assert !isUnique;
  if (annos == null)
    return this;

  assert annos.length == 0; 
  return new PdoRefactor(this.child_a, this.child_specs); 
}
public String getNameOfChild(final int i) {
  switch (i) {
  case 0: return "a";
  case 1: return "specs";
  default: return null;
  }
}
/**
 * Neither child is decorable, so every index, including out-of-range ones, answers false.
 */
public boolean isChildDecorable(final int i) {
  switch (i) {
  case 0: return false;
  case 1: return false;
  default: return false;
  }
}
public Object getChild(final int i) {
  switch (i) {
  case 0: return getChild_a();
  case 1: return getChild_specs();
  default: return null;
  }
}
/**
 * Unlike getChild, this returns the raw field without forcing it, so the result may be a thunk or
 * an already cached value.
 */
public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return child_a;
  case 1: return child_specs;
  default: return null;
  }
}
/**
 * The production declares no decoration sites, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
  switch (i) {
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
}
public static final String[] childNames = { "a", "specs" };
public static final String[] childTypes = { null, null };
/**
 * Undecorating gives back this node unchanged, since it keeps no decorated state of its own.
 */
public common.Node evalUndecorate(common.DecoratedNode _context) {
  return this;
}

public boolean hasForward() {
  return false;
}

/**
 * hasForward returns false, so reaching this indicates the runtime asked for a forward that does
 * not exist.
 */
public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:refactor:doRefactor erroneously claimed to forward");
}

/**
 * Every local-attribute table below is sized by this count, so the arrays and the count must stay
 * consistent with the Init constant.
 */
public static final int num_local_attrs = silver.compiler.refactor.Init.count_local__ON__silver_compiler_refactor_doRefactor;
public static final String[] occurs_local = new String[silver.compiler.refactor.PdoRefactor.num_local_attrs];
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
/**
 * Indexed by the DriverAction synthesized-attribute numbers in Init; the slots stay null until
 * initProductionAttributeDefinitions assigns run and order.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.driver.util.NDriverAction.num_syn_attrs];
public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.driver.util.NDriverAction.num_inh_attrs];
public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
/**
 * One row per child (2); the inner arrays are not allocated in this class, so lookups return null
 * unless set elsewhere.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
public static final boolean[] localIsForward = new boolean[silver.compiler.refactor.PdoRefactor.num_local_attrs];
public boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}
public static final boolean[] localDecorable = new boolean[silver.compiler.refactor.PdoRefactor.num_local_attrs];
public boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}
public static final common.Lazy[] localAttributes = new common.Lazy[silver.compiler.refactor.PdoRefactor.num_local_attrs];
public common.Lazy getLocal(final int index) {
  return localAttributes[index];
}
public static final common.Lazy[] localDecSites = new common.Lazy[silver.compiler.refactor.PdoRefactor.num_local_attrs];
public common.Lazy getLocalDecSite(final int index) {
  return localDecSites[index];
}
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[silver.compiler.refactor.PdoRefactor.num_local_attrs][];
public common.Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}
public String getName() {
  return "silver:compiler:refactor:doRefactor";
}
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
}
/**
 * -1 for both children marks that neither child takes its inherited context from a type variable.
 */
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[silver.compiler.refactor.PdoRefactor.num_local_attrs];
/**
 * Must run before run or order is read from this production, because it is what puts their Lazy
 * definitions into the shared static table.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// Print a status line, then traverse all root specs, yielding the exit code
return new silver.core.Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
// The lambda ignores both of its Unit arguments and returns 127, so after ap the action's result
// is 127 whatever the println and traversal yield; println supplies the function side of ap, the
// traversal the argument side.
return new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
              new common.NodeFactory<common.NodeFactory<java.lang.Integer>>() { public final common.NodeFactory<java.lang.Integer> invoke(common.OriginContext originCtx, Object[] lambda_100840_args, Object[] namedArgs) { return new common.NodeFactory<java.lang.Integer>() { public final java.lang.Integer invoke(common.OriginContext originCtx, Object[] lambda_100841_args, Object[] namedArgs) { return 127; } public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:Unit")),new common.BaseTypeRep("Integer")); } public final String toString() { return "lambda at silver:compiler:refactor:BuildProcess.sv:62:4"; } }; } public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:Unit")),new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:Unit")),new common.BaseTypeRep("Integer"))); } public final String toString() { return "lambda at silver:compiler:refactor:BuildProcess.sv:62:4"; } },
              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
return silver.core.Peprintln.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Applying Refactoring."));
}})}, null);
}}),
              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
// childAsIsLazy hands over the specs child without forcing it, and traverse runs refactorSpec over
// each RootSpec using the IO Applicative instance.
return common.Util.uncheckedCast(silver.core.Ptraverse_.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Applicative_silver_core_IO(), silver.compiler.refactor.PrefactorSpec.factory, context.childAsIsLazy(silver.compiler.refactor.PdoRefactor.i_specs)));
}})}, null);
  }
  // Reports where this definition sits in the grammar source, for error messages and origin
  // tracking.
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(65), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(1616), java.lang.Integer.valueOf(1770));
}
};
synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// A constant order of 2 for this driver action.
return 2;
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"), java.lang.Integer.valueOf(66), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(66), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(1773), java.lang.Integer.valueOf(1787));
}
};
}
public static final common.RTTIManager.Prodleton<PdoRefactor> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PdoRefactor> {
/**
 * Checks run in order (result type, child count, annotation names) and stop at the first mismatch.
 * For example, three child ASTs fail with expected 2 child(ren), but got 3, before any child is
 * reified.
 */
public PdoRefactor reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;

  common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
  if (!common.TypeRep.unify(resultType, givenType)) {
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:doRefactor AST.");
  }

  if (childASTs.length != 2) {
    throw new common.exceptions.SilverError("Production silver:compiler:refactor:doRefactor expected 2 child(ren), but got " + childASTs.length + ".");
  }

  // The expected list is empty, so Arrays.equals succeeds only when no annotations were given at
  // all.
  String[] expectedAnnotationNames = new String[] {  };
  if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new common.exceptions.SilverError("Production silver:compiler:refactor:doRefactor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  }

  Object c_a = null;
  try {
    // Child 0 is reified as a decorated CmdArgs; any SilverException is rewrapped with the
    // production name, child name a, child count 2 and index 0 so the failing child can be
    // located.
    c_a = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[0]);
  } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:refactor:doRefactor", "a", 2, 0, e);
  }

  Object c_specs = null;
  try {
    // Child 1 must reify as a list of decorated RootSpec values; failures are reported as child
    // specs at index 1.
    c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
  } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:refactor:doRefactor", "specs", 2, 1, e);
  }

  return new PdoRefactor(c_a, c_specs);
}

/**
 * Children are taken positionally, a then specs, and the annotations array is ignored because the
 * production has none.
 */
public PdoRefactor constructDirect(final Object[] children, final Object[] annotations) {
  int counter = 0;

  final Object c_a = children[counter];
  counter++;

  final Object c_specs = children[counter];
  counter++;

  counter = 0;

  return new PdoRefactor(c_a, c_specs);

}

public String getName() {
  return "silver:compiler:refactor:doRefactor";
}
public common.RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
  return silver.compiler.driver.util.NDriverAction.nonterminalton;

}
/**
 * Spells out the signature, including the inherited attributes the RootSpec list is expected to be
 * decorated with.
 */
public String getTypeUnparse() {
  return "(silver:compiler:driver:util:DriverAction ::= Decorated silver:util:cmdargs:CmdArgs with {} [Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}])";
}
public int getChildCount() {
  return 2;
}
public String[] getChildNames() {
  return silver.compiler.refactor.PdoRefactor.childNames;
}
public String[] getChildTypes() {
  return silver.compiler.refactor.PdoRefactor.childTypes;
}
public int getAnnoCount() {
  return 0;
}
public String[] getOccursInh() {
  return silver.compiler.refactor.PdoRefactor.occurs_inh;
}
public common.Lazy[][] getChildInheritedAttributes() {
  return silver.compiler.refactor.PdoRefactor.childInheritedAttributes;
}
}
public common.RTTIManager.Prodleton<silver.compiler.refactor.PdoRefactor> getProdleton() {
  return prodleton;
}
public static final common.NodeFactory<NDriverAction> factory = new Factory();

public static final class Factory extends common.NodeFactory<NDriverAction> {
/**
 * Always builds a non-unique node from children[0] and children[1]; the origin context and
 * annotations are not used.
 */
public final NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno) {
  return new PdoRefactor(false, children[0], children[1]);
}

public final common.AppTypeRep getType() {
  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))),new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))),new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"));
}

public final String toString() {
  return "silver:compiler:refactor:doRefactor";
}
}
}
