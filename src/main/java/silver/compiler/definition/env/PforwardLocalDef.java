/*
 * Builds an environment definition for a forward local: a forwardLocalDcl for name fn and type ty
 * is wrapped by defaultEnvItem, keyed on its fullName attribute and compared through its compareTo
 * and isEqual attributes, then placed in a valueDef. Factory exposes the same function with
 * positional children in the order sourceGrammar, sourceLocation, fn, ty.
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

public final class PforwardLocalDef
{
  public static NDef invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fn, final Object ty)
  {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The env item is wrapped in a thunk, so the declaration node is only created when the def's
      // item is demanded; an exception raised here is rethrown as a TraceException naming this
      // function.
      return new PvalueDef(false,
                                  new Thunk( new Thunk.Evaluable<Object> () {          
                                    @Override
                                    public final Object eval() {
                                      // The declaration takes fn and ty first, then the two
                                      // annotations, unlike this function's parameter order.
                                      return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PforwardLocalDcl(false, fn, ty, sourceGrammar, sourceLocation));
                                    }
                                  })
      );
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:forwardLocalDef", t);
    }
  }
  public static final NodeFactory<NDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NDef>
  {
    @Override
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
    {
      // Children are passed through in the function's own order: sourceGrammar, sourceLocation,
      // fn, ty.
      return PforwardLocalDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType()
    {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:env:Def"));
    }
    @Override
    public final String toString()
    {
      return "silver:compiler:definition:env:forwardLocalDef";
    }
  }
}
