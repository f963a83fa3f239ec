/*
 * Builds an environment Def for a nonterminal type declaration. invoke puts a new PntDcl inside a
 * default environment item, keyed by the fullName, compareTo and isEqual attribute ids, and hands
 * it to a typeDef node through a Thunk, so the declaration is created only when that item is
 * demanded. Annotation values come first in the parameter list, before the five children.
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

public final class PntDef {
  public static NDef invoke(final OriginContext originCtx, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation, final Object child_fn, final Object child_ks, final Object child_data, final Object child_closed, final Object child_tracked) {
    DecoratedNode context = TopNode.singleton;
    // Any Throwable raised while building the typeDef node is rethrown as a TraceException that
    // names this function.
    try {
      return new PtypeDef(false, new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo, new PntDcl(false, child_fn, child_ks, child_data, child_closed, child_tracked, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation));
        }
      }));
    } catch(final Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:ntDef", t);
    }
  }

  public static final NodeFactory<NDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NDef> {
    public Factory() {}
  
    @Override
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_vals_noninherited) {
      // The array holds the grammar at index 0 and the location at index 1, followed by the five
      // declaration children at 2 through 6, matching invoke's parameter order.
      return PntDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
  
    public final AppTypeRep getType() {
      // Seven positional parameters with no named annotations: grammar, location, name, kinds,
      // three Booleans, returning Def.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:env:Def"));
    }
  
    public String toString() {
      return "silver:compiler:definition:env:ntDef";
    }
  }

}
