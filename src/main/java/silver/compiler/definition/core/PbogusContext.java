/*
 * Defines a BlockContext production node with one child, a production graph, and one sourceGrammar
 * string annotation. The child is stored as given, which may be a thunk, and is forced and cached
 * on first typed access. The node defines no attributes of its own and always forwards. It
 * forwards to a PglobalExprContext built from the string "_NULL_", an empty context, an error
 * type, the same graph child left lazy, and the source grammar of the term that was decorated. The
 * nested Prodleton rebuilds the node from reflected ASTs, and Factory builds it from plain child
 * and annotation arrays.
 */
package silver.compiler.definition.core;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.type.PerrorType;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class PbogusContext extends NBlockContext {
public static final int i_g = 0;
public static final String[] childNames = { "g" };
public static final String[] childTypes = { "silver:compiler:definition:flow:driver:ProductionGraph" };
/**
 * The local-attribute count comes from Init, and every per-local array below is sized by it, so
 * each is indexed by the same local-attribute key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_bogusContext;
public static final String[] occurs_local = new String[PbogusContext.num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NBlockContext.num_syn_attrs];
/**
 * There is one outer slot per child, indexed by i_g, and the inner arrays are not created here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[PbogusContext.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PbogusContext.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PbogusContext.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PbogusContext.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockContext.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PbogusContext.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, };
public static final int[] localInhContextTypeVars = new int[PbogusContext.num_local_attrs];

private Object child_g;
/**
 * c_g is stored exactly as passed, value or thunk, and is only forced when getChild_g runs.
 */
public PbogusContext(final NOriginInfo origin, final boolean isUniqueInvocation , Object c_g, Object anno_silver_compiler_definition_env_sourceGrammar) {
  super(isUniqueInvocation , anno_silver_compiler_definition_env_sourceGrammar );
  this.child_g = c_g;
}
/**
 * These three overloads only fill in defaults: isUniqueInvocation becomes false and origin becomes
 * null when omitted.
 */
public PbogusContext(final NOriginInfo origin, Object c_g, Object anno_silver_compiler_definition_env_sourceGrammar) {
  this(origin, false, c_g, anno_silver_compiler_definition_env_sourceGrammar);
}
public PbogusContext(final boolean isUniqueInvocation , Object c_g, Object anno_silver_compiler_definition_env_sourceGrammar) {
  this(null, isUniqueInvocation , c_g, anno_silver_compiler_definition_env_sourceGrammar);
}
public PbogusContext(Object c_g, Object anno_silver_compiler_definition_env_sourceGrammar) {
  this((NOriginInfo)null, c_g, anno_silver_compiler_definition_env_sourceGrammar);
}
/**
 * Util.demand forces a pending thunk, and writing the result back into child_g means later calls
 * reuse the value instead of re-evaluating. The cast throws if the forced value is not a
 * ProductionGraph.
 */
public final NProductionGraph getChild_g() {
  final NProductionGraph result = (NProductionGraph) Util.demand(child_g);
  child_g = result;
  return result;
}
/**
 * Only non-unique nodes may be copied. A null array returns this node unchanged. Otherwise the
 * single slot replaces sourceGrammar, so {"g2"} yields a copy with "g2", while {null} yields a
 * copy that keeps the current grammar. The copy is built through the non-unique constructor chain.
 */
public final PbogusContext updateAnnos(final Object[] new_annos) {
  assert(!isUnique);
  if (new_annos == null)
   return this;
  assert(new_annos.length == 1);
return new PbogusContext(this.child_g, new_annos[0] != null ? new_annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar);
}
public final String getNameOfChild(final int index) {
  switch(index) {
  case (i_g):   return "g"; 
  default: return null;
  }
}
/**
 * Both branches return false, so the graph child is never treated as decorable by this node.
 */
public final boolean isChildDecorable(final int index) {
  switch(index) {
  case (i_g):   return false;
  default: return false;
  }
}
public final Object getChild(final int index) {
  switch(index) {
  case (i_g):   return getChild_g(); 
  default: return null;
  }
}
/**
 * This returns the stored value without forcing it, so callers may receive an unevaluated thunk,
 * unlike getChild.
 */
public final Object getChildLazy(final int index) {
  switch(index) {
  case (i_g):   return child_g; 
  default: return null;
  }
}
/**
 * No child has a decoration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 1;
}
/**
 * This is a direct array lookup with no bounds check beyond Java's own, so an out-of-range index
 * throws ArrayIndexOutOfBoundsException.
 */
public final Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
/**
 * The node holds no decoration-specific state, so undecorating returns it unchanged.
 */
public final Node evalUndecorate(final DecoratedNode context) {
return this;
}
/**
 * Always true, so attribute demands this node does not answer go to the tree built by evalForward.
 */
public final boolean hasForward() { return true; }
/**
 * Each origin-carrying argument gets its own OriginContext over the decorated node, marked as a
 * new construction. childAsIsLazy hands over the graph child without forcing it. The final
 * argument is a thunk, so the source grammar is only looked up if the forward tree asks for it.
 */
public final Node evalForward(final DecoratedNode context) {
return new PglobalExprContext
    (   false , new StringCatter("_NULL_") , new PnilContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) , new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) , context.childAsIsLazy (i_g) ,new Thunk( new Thunk.Evaluable<Object>() { public final Object eval() { { //getTermThatWasDecorated(context).sourceGrammar
{

// The term that was decorated is cast to AsourceGrammar so its annotation can be read; this lookup
// assumes the term carries that annotation.
return ((AsourceGrammar) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();}
}}})
     );
}
public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
public final Lazy getLocal(final int key) {
  return localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
public final String getName() {
  return "silver:compiler:definition:core:bogusContext";
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
}
/**
 * The production has no attribute equations to register.
 */
final static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<PbogusContext> prodleton = new Prodleton();
 public static final class Prodleton extends RTTIManager.Prodleton<PbogusContext>{
  /**
   * The checks run in a fixed order: the result type must unify with BlockContext, there must be
   * exactly one child AST, and the annotation names must match. Only after that are the child and
   * the annotation reified. A failure in either reification is rethrown as a trace exception
   * naming the child or annotation.
   */
  public final PbogusContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,final String[] annotationNames,final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    // This index is never advanced, so it always selects the sole annotation AST at position 0.
    int sourceGrammar_remainingNames = 0;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:bogusContext AST."); 
    if (childASTs.length != 1)
      throw new SilverError("Production silver:compiler:definition:core:bogusContext expected 1 child(ren), but got " + childASTs.length + "." );
    final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar" };
      // Arrays.equals compares both order and length, so a missing, extra or renamed annotation is
      // rejected before any reification is attempted.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:bogusContext expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      Object c_g = null;
      Object sourceGrammar = null;
      try{
      c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[i_g]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:bogusContext", "g", 1, i_g, e);
    }
    try{
    sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammar_remainingNames]);
    } catch (SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:definition:core:bogusContext", "silver:compiler:definition:env:sourceGrammar", e);
    }

    return new PbogusContext(c_g, sourceGrammar);
  }
  /**
   * Only children[0] and annos[0] are read, and any further entries are ignored. The counters
   * serve only to pick those first slots.
   */
  public final PbogusContext constructDirect(final Object[] children, final Object[] annos) { int remainingAnnos = 0; int remainingChildren = 0; 
 final Object c_g = children[remainingChildren++]; remainingChildren = 0; final Object anno_silver_compiler_definition_env_sourceGrammar = annos[remainingAnnos++]; 
    return new PbogusContext(c_g, anno_silver_compiler_definition_env_sourceGrammar);
  }
  public final String getName() {
    return "silver:compiler:definition:core:bogusContext";
  }
  public final RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
    return NBlockContext.nonterminalton;
  }
  public final String getTypeUnparse() {
    return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
  }
  public final int getChildCount() {
    return 1;
  }
  public final int getAnnoCount() {
    return 1;
  }
  /**
   * occurs_inh is not declared in this class, so the name resolves to a static field inherited
   * from a supertype.
   */
  public final String[] getOccursInh() {
    return PbogusContext.occurs_inh;
  }
  public final String[] getChildNames() {
    return childNames;
  }
  public final String[] getChildTypes() {
    return childTypes;
  }
  public final Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
public final RTTIManager.Prodleton<PbogusContext> getProdleton() { return prodleton; }
/**
 * Factory reads the child by i_g and the annotation from slot 0. It always builds a non-unique
 * node with no origin and leaves originCtx unused.
 */
;public static final NodeFactory<NBlockContext> factory = new Factory();public static final class Factory extends NodeFactory<NBlockContext> {public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PbogusContext(false, children[i_g] , annotations[0]);
  }
/**
 * The type is built by curried application. The function type applied to the ProductionGraph
 * argument, then to the String for the named sourceGrammar parameter, yields BlockContext. This
 * matches the unparsed form in getTypeUnparse.
 */
public final AppTypeRep getType() {
  return new AppTypeRep(
    new AppTypeRep(
      new AppTypeRep(
        new FunctionTypeRep(1, new String[] {"sourceGrammar"}),
        new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")
      ),
      new BaseTypeRep("String")
    ),
    new BaseTypeRep("silver:compiler:definition:core:BlockContext")
  );
  }
  /**
   * The factory prints as the fully qualified production name, the same string that getName
   * returns.
   */
  public final String toString() { return "silver:compiler:definition:core:bogusContext"; }
}
}
