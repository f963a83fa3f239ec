/*
 * Builds an environment definition for a local collection: a value Def whose item is a default
 * environment item wrapping a localCollectionDcl node. The declaration node is created lazily,
 * only when the Def's item is forced.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PvalueDef;

public final class PlocalColDef {
  /**
   * The declaration takes fn, ty, o, then sg and sl, which is not the order the arguments arrive
   * in. Only building the Def and its thunk is inside the try; an error raised later, when the
   * thunk is forced, escapes this TraceException wrapping.
   */
  public static NDef invoke(OriginContext originCtx, Object sg, Object sl, Object fn, final Object ty, final Object o) {
      final DecoratedNode context = TopNode.singleton;
    try {
      
    return new PvalueDef(false, 
        new Thunk<Object>(
      new Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        // The Init indices pick the fullName, compareTo and isEqual attributes of ValueDclInfo for
        // the default item.
        return PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PlocalCollectionDcl(false, fn, ty, o, sg, sl));
            }}
    )
    );
  } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:modification:collection:localColDef", t);
    }
  }
  public static final class Factory extends NodeFactory<NDef> {
    @Override
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PlocalColDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:modification:collection:Operation")), new BaseTypeRep("silver:compiler:definition:env:Def"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:localColDef";
    }
  }
  public static final NodeFactory<NDef> factory = new Factory();
}
