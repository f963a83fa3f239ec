/*
 * Decides whether a production, given as a ValueDclInfo, can have trees generated for it. It does
 * this by decorating a function node over its three arguments and combining two checks. The first
 * check requires the production's type scheme to have no bound type variables. The second requires
 * every input type and every named-argument type of the local prodType to pass isTypeGeneratable
 * under the two environments. Children are kept lazy and forced only when the result expression
 * reaches them.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pall;
import silver.core.Pnull;

public final class PisProdGeneratable extends FunctionNode {
  public static final int i_env = 0;
  public static final int i_specEnv = 1;
  public static final int i_p = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_isProdGeneratable;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
// Only the p child is decorable, so only index 2 gets an inherited-attribute array.
childInheritedAttributes[2] = new Lazy[NValueDclInfo.num_inh_attrs];
  }
  private Object child_env;
  private Object child_specEnv;
  private Object child_p;
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Forces the stored env on first access and caches the result in place of the thunk.
   */
  public final NEnv getChild_env() {
    NEnv result = (NEnv) Util.demand(child_env);
    child_env = result;
    return result;
  }

  public final NEnv getChild_specEnv() {
    NEnv result = (NEnv) Util.demand(child_specEnv);
    child_specEnv = result;
    return result;
  }

  public final NValueDclInfo getChild_p() {
    NValueDclInfo result = (NValueDclInfo) Util.demand(child_p);
    child_p = result;
    return result;
  }


/**
 * Returns the stored child without forcing it; out-of-range indexes give null.
 */
public Object getChildLazy(int index) {
  switch (index) {
  case 0: return child_env;
  case 1: return child_specEnv;
  case 2: return child_p;
  default: return null;
  }
}
public Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}
public PisProdGeneratable(final Object env,final Object specEnv,final Object p) {
  super();
  this.child_env = env;
  this.child_specEnv = specEnv;
  this.child_p = p;
}
public final int getNumberOfChildren() { return 3; }
public final String getNameOfChild(final int index) {
  switch (index) {
  case 0: return "env";
  case 1: return "specEnv";
  case 2: return "p";
  default: return null;
  }
}
public final boolean isChildDecorable(final int index) {
  switch (index) {
  case 0: return false;
  case 1: return false;
  case 2: return true;
  default: return false;
  }
}
public final Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_env();
  case 1: return getChild_specEnv();
  case 2: return getChild_p();
  default: return null;
  }
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
public final String getName() {
  return "silver:compiler:extension:treegen:isProdGeneratable";
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
public final Lazy getLocal(final int key) {
  return localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
/**
 * Any Throwable raised during evaluation, including from forced thunks, is wrapped in a
 * TraceException that names this function.
 */
public static Boolean invoke(final OriginContext originCtx, final Object env, final Object specEnv, final Object p) {
  try {
    // The node must be decorated first, because p's typeScheme and the prodType local are read
    // through this decorated context.
    DecoratedNode context = new PisProdGeneratable(env,specEnv,p).decorate(originCtx);
    // Because && short-circuits, the per-type check never runs when the bound-variable list is
    // non-empty. This means only monomorphic productions reach it.
    return Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {

      // Takes the typeScheme synthesized on the decorated p child, copies it for access, decorates
      // it under this context, and reads its boundVars list for the null test.
      return ((common.DecoratedNode) (Decorable) originCtx.attrAccessCopy((((NPolyType)(context.childDecorated(2)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo)))).decorate(context, (Lazy[])null, (Lazy)null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
      
      }})) && ((Boolean) Pall.invoke(originCtx, new Isilver_core_HeytingAlgebra_Boolean(), new Thunk(new Thunk.Evaluable(){ public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() {

        // Fixes argument positions 0 and 1 of isTypeGeneratable to env and specEnv, leaving a
        // one-argument function that is mapped over each type.
        return PisTypeGeneratable.factory.invokePartial(new int[] {0, 1}, new Object[] { context.childAsIsLazy(0), context.childAsIsLazy(1) });
        
        }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {

        // Lists are concatenated through the Alt instance's append. Positional input types come
        // first, then named-argument types, so all of them face the same all test.
        return ((NodeFactory) (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() {

          // The input types come from the prodType local's inputTypes attribute.
          return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
          
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {

          // namedTypes holds pairs, and mapping snd keeps only the types and drops the names.
          return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { silver.core.Init.global_snd, new Thunk(new Thunk.Evaluable() { public final Object eval() {

            return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
            
            }})}, null);
          
          }})}, null);
        
        }})}, null);
      
      }})));
      
  } catch (Throwable t) {
    throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:isProdGeneratable", t);
  }
}
public static final NodeFactory<Boolean> factory = new Factory();

// Factory for wrapping as a function!
public static final class Factory extends NodeFactory<Boolean> {
  public Factory() {}
  /**
   * Children are passed by position as env, specEnv and p. No named arguments apply, so the third
   * array is ignored.
   */
  public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PisProdGeneratable.invoke(originCtx, children[0], children[1], children[2]); }
  public final AppTypeRep getType() {
    // Describes the function type as taking two Env values and a ValueDclInfo and returning
    // Boolean.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}),new BaseTypeRep("silver:compiler:definition:env:Env")),new BaseTypeRep("silver:compiler:definition:env:Env")),new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")),new BaseTypeRep("Boolean"));
  }
  public final String toString() { return "silver:compiler:extension:treegen:isProdGeneratable"; }
}
}
