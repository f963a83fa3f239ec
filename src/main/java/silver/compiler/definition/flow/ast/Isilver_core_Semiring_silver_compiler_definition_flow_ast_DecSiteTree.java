/*
 * Gives DecSiteTree a semiring whose add and mul are the PaltDec and PbothDec constructor
 * factories and whose zero and one are the shared PneverDec and PalwaysDec singletons.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;

public class Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree implements silver.core.CSemiring
{
  final static DecoratedNode context = common.TopNode.singleton;

  public Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()
  {
    super();
  }
  /**
   * Returns the shared factory, so add builds a PaltDec node from its two arguments.
   */
  public common.NodeFactory<NDecSiteTree> getMember_add()
  {
    return silver.compiler.definition.flow.ast.PaltDec.factory;
  }

  public NDecSiteTree getMember_zero()
  {
    return silver.compiler.definition.flow.ast.PneverDec.singleton;
  }
  public common.NodeFactory<NDecSiteTree> getMember_mul()
  {
    return silver.compiler.definition.flow.ast.PbothDec.factory;
  }

  public NDecSiteTree getMember_one()
  {
    return silver.compiler.definition.flow.ast.PalwaysDec.singleton;
  }
}
