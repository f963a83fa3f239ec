/*
 * Reports whether a production's possible decoration sites for a vertex provide an equation for
 * the named inherited attribute. The sites are found with `findPossibleDecSites`, run as a state
 * computation from a pair of two empty lists, and only its result value is kept.
 * `resolveDecSiteInhEq` then resolves that tree for `attrName` using the production graphs and
 * flow environment, and the answer is true only when the resolved tree equals `alwaysDec` under
 * the `DecSiteTree` `Eq` instance.
 */
package silver.compiler.definition.flow.env;

public final class PpossibleDecSiteHasInhEq {
  public static java.lang.Boolean invoke(final common.OriginContext originCtx, final java.lang.Object prodName, final java.lang.Object vt, final java.lang.Object attrName, final java.lang.Object prodGraphs, final java.lang.Object flowEnv, final java.lang.Object realEnv) {
    // No node is decorated here, so the shared top node serves as the context.
    final common.DecoratedNode context = common.TopNode.singleton;
    
    try {
      return (java.lang.Boolean)new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree().getMember_eq().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return silver.compiler.definition.flow.env.PresolveDecSiteInhEq.invoke(originCtx, attrName, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          // `evalState` starts from a pair of two empty lists and discards the final state; each
          // call therefore starts from the same empty state.
          return common.Util.<java.lang.Object>uncheckedCast(silver.core.PevalState.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            return silver.compiler.definition.flow.env.PfindPossibleDecSites.invoke(originCtx, prodName, vt, flowEnv, realEnv);
          }}), new silver.core.Ppair(false, common.ConsCell.nil, common.ConsCell.nil)));
        }}), prodGraphs, flowEnv);
      }}), silver.compiler.definition.flow.ast.PalwaysDec.singleton}, null);
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:possibleDecSiteHasInhEq", t);
    }
  }
  public static final common.NodeFactory<java.lang.Boolean> factory = new Factory();
  public static final class Factory extends common.NodeFactory<java.lang.Boolean> {
    @Override
    public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Arguments are passed by position: prodName, vt, attrName, prodGraphs, flowEnv, realEnv.
      return PpossibleDecSiteHasInhEq.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean"));
    }
    @Override
    public final java.lang.String toString() {
      return "silver:compiler:definition:flow:env:possibleDecSiteHasInhEq";
    }
  }
}
