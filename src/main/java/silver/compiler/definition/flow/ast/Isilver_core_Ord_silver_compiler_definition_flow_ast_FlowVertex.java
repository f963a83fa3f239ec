/*
 * Orders FlowVertex values by delegating to the String ordering on their vertexName attribute; its
 * Eq superclass instance also compares that same name, so equality and ordering agree.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Ord_String;

public class Isilver_core_Ord_silver_compiler_definition_flow_ast_FlowVertex implements silver.core.COrd
{
  final static DecoratedNode context = common.TopNode.singleton;

  public Isilver_core_Ord_silver_compiler_definition_flow_ast_FlowVertex()
  {
    super();
  }
  /**
   * Returns a new Eq instance on each call rather than a cached one.
   */
  public final silver.core.CEq getSuper_silver_core_Eq()
  {
    return (new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex());
  }
  public common.NodeFactory<Integer> getMember_compare()
  {
    return new common.NodeFactory<Integer>()
    {
      public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotUsed)
      {
        // The two names are passed to the String compare as Thunks, so each vertex's vertexName is
        // demanded only when that compare forces it; the Integer it returns is passed back as is.
        return ((Integer) (((common.NodeFactory<Integer>)((Object)(((Isilver_core_Ord_String) (new silver.core.Isilver_core_Ord_String())).getMember_compare())))).
          invoke(originCtx,
            new Object[]{
              new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval()
              {
                // args index 0 is the left operand and index 1 the right, so swapping them
                // reverses the order reported.
                return ((NFlowVertex) common.Util.<NFlowVertex>demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex);
              }
              }),
              new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval()
              {
                return ((NFlowVertex) common.Util.<NFlowVertex>demandIndex(args, 1)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex);
              }
              }),
            }, (null)));
      }

      // Type is FlowVertex -> FlowVertex -> Integer, matching the signature of the compare member.
      public final common.TypeRep getType()
      {
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
        }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("Integer"));
      }

      public final String toString()
      {
        return "lambda at silver:compiler:definition:flow:ast:Vertex.sv:267:12";
      }

    };
  }
}
