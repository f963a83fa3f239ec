/*
 * Builds the environment Def for a terminal as a PtypeValueDef with two entries. One is a termDcl
 * wrapped as a TypeDclInfo item, and the other is a termIdDcl wrapped as a ValueDclInfo item, each
 * through defaultEnvItem. Factory adapts positional arguments to invoke.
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

public final class PtermDef {
  /**
   * The annotation values come first here, unlike PtermDcl's constructor, and are moved to the end
   * when the declarations are built.
   */
  public static NDef invoke(final OriginContext originCtx, final Object a_sourceGrammar, final Object a_sourceLocation, final Object a_fn, final Object a_regex, final Object a_easyName, final Object a_genRepeatProb) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // Each entry is produced inside a Thunk.Evaluable, so its declaration node is built only
      // when that Evaluable's eval runs.
      return new PtypeValueDef(false, new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The three Init indices select the fullName, compareTo and isEqual attributes defined
          // on TypeDclInfo for this item.
          return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo, new PtermDcl(false, a_fn, a_regex, a_easyName, a_genRepeatProb, a_sourceGrammar, a_sourceLocation));
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The value-side entry needs only the name and the annotations. regex, easyName and
          // genRepeatProb reach only the type-side termDcl.
          return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PtermIdDcl(false, a_fn, a_sourceGrammar, a_sourceLocation));
        }
      }));
    } catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:env:termDef", t); }
  }
  
  public static final NodeFactory<NDef> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDef> {
    @Override
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      
      // Positions follow invoke's order: sourceGrammar, sourceLocation, fn, regex, easyName,
      // genRepeatProb.
      return PtermDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // A 6-ary function type with no named parameters, applied to the six argument types in
      // invoke's order, yields Def.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:regex:Regex")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Float"))), new BaseTypeRep("silver:compiler:definition:env:Def"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:env:termDef";
    }
  }
}
