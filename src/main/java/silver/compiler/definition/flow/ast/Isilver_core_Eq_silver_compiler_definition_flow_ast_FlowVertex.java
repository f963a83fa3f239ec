/*
 * Supplies equality for FlowVertex values: two vertices count as equal exactly when the strings of
 * their vertexName synthesized attribute are equal, so only that name is compared.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;

public class Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex implements silver.core.CEq
{
  final static DecoratedNode context = common.TopNode.singleton;

  public Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex()
  {
    super();
  }
  /**
   * A new factory object is made on every call; it takes its two operands positionally in args.
   */
  public common.NodeFactory<Boolean> getMember_eq()
  {
    return new common.NodeFactory<Boolean>()
    {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotUsed)
      {
        // Both operands are demanded, their vertexName StringCatter is flattened to String and
        // compared with String.equals, which is case-sensitive.
        return ((String) ((((StringCatter) (((NFlowVertex) common.Util.<NFlowVertex>demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex)))).toString())).equals(((String) ((((StringCatter) (((NFlowVertex) common.Util.<NFlowVertex>demandIndex(args, 1)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex)))).toString())));
      }

      public final common.TypeRep getType()
      {
        // Reports the curried type FlowVertex -> FlowVertex -> Boolean, built as a two-argument
        // function type applied to each operand type and then the result type.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
        }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("Boolean"));
      }

      public final String toString()
      {
        return "lambda at silver:compiler:definition:flow:ast:Vertex.sv:263:7";
      }

    };
  }
}
