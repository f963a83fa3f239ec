/*
 * Builds an environment Def for an annotation declaration. invoke creates a deferred Thunk that,
 * when forced, builds a PannoDcl and passes it to PdefaultEnvItem with the fullName, compareTo and
 * isEqual attribute indices; that Thunk is handed to PattrDef. Nothing inside the Thunk runs until
 * something forces it. Factory exposes invoke to the runtime with positional arguments in the same
 * sg, sl, fn, bound, ty order.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

/**
 * Function annoDef, which wraps an annoDcl declaration as an environment Def.
 */
public final class PannoDef {
  /**
   * The parameters come in the order sg, sl, fn, bound, ty. This differs from the PannoDcl
   * constructor, which takes fn, bound, ty, sg, sl, so the arguments are reordered below.
   */
  public static NDef invoke(final OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object bound, final Object ty) {
    final DecoratedNode context = TopNode.singleton;

    try {

    
    // Because construction is deferred, an error inside eval arises when the Thunk is forced,
    // outside this try block. The try only covers building the PattrDef and the Thunk.
    return new PattrDef(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PannoDcl(false, fn, bound, ty, sg, sl));
      }
    }));}
    catch(Throwable t) {
      // Any Throwable, Errors included, is wrapped with the function's name to build the trace.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:annoDef", t);
    }
  }

  public static final NodeFactory<NDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NDef> {
    /**
     * children must hold the five arguments in the order sg, sl, fn, bound, ty; the named-argument
     * array is not read.
     */
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PannoDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }

    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
    }

    public final String toString() {
      return "silver:compiler:definition:env:annoDef";
    }
  }
}
