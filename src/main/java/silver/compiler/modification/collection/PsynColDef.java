/*
 * Builds an environment Def for a synthesized collection attribute. The declaration is a
 * PsynCollectionDcl, wrapped by PdefaultEnvItem, wrapped by PattrDef. invoke takes the source
 * grammar and location first and passes them last, as the declaration's annotations. Factory calls
 * invoke with six children in the order that invoke declares.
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
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;

/**
 * Function synColDef wraps an synthesized collection attribute declaration in an attrDef environment
 * entry.
 */
public final class PsynColDef {
  /**
   * sg and sl go to the source grammar and source location annotations. fn, bound, ty and o become
   * the declaration's four children in that order.
   */
  public static NDef invoke(OriginContext originCtx, Object sg, Object sl, Object fn, Object bound, final Object ty, final Object o) {
      final DecoratedNode context = TopNode.singleton;
    try {
      
    // The declaration is built inside a thunk, so PsynCollectionDcl is created only when the
    // entry's item is forced. A failure at that point is not wrapped by the catch below.
    return new PattrDef(false, 
        new Thunk<Object>(
      new Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        // The env item is given the attribute indices for the full name, compareTo and isEqual of
        // AttributeDclInfo. The node it is given is marked not unique.
        return PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PsynCollectionDcl(false, fn, bound, ty, o, sg, sl));
            }}
    )
    );
  } catch (Throwable t) {
      // Wraps any error thrown while building the PattrDef with this function's name. Errors from
      // the thunk are not wrapped, since it runs later.
      throw new TraceException("Error while evaluating function silver:compiler:modification:collection:synColDef", t);
    }
  }
  public static final class Factory extends NodeFactory<NDef> {
    @Override
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0..5] map to sg, sl, fn, bound, ty and o.
      return PsynColDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type of six arguments (String, Location, String, list of TyVar, Type, Operation)
      // with no named arguments, returning Def.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:modification:collection:Operation")), new BaseTypeRep("silver:compiler:definition:env:Def"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:synColDef";
    }
  }
  public static final NodeFactory<NDef> factory = new Factory();
}
