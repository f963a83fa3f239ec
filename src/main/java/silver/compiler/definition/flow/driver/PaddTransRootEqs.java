/*
 * Builds flow-graph edges for translation attributes at the root of a production. It flatMaps a
 * lambda over syns with the list Monoid instance, and each name yields either nil or one edge,
 * kept in the order of syns. A name yields an edge only when PisTranslationAttr holds for it in
 * realEnv and its PlookupSyn result for prod in flowEnv is empty. The edge runs from the
 * translation-attribute outer-equation vertex on the left-hand side to the left-hand-side
 * synthesized vertex for that name.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PtransAttrOuterEqVertex;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;
import silver.core.Pnull;
import silver.core.Ppair;

public final class PaddTransRootEqs {
  public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object syns, final Object flowEnv, final Object realEnv) {
    DecoratedNode context = TopNode.singleton;
    try {
    return (ConsCell) Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] $args, final Object[] namedArgs) {
        // The && short-circuits, so the flow-environment lookup runs only for translation
        // attributes. Example: syns = [t, u], where t is a translation attribute with an empty
        // lookup and u is not, gives [(transAttrOuterEq lhs t, lhsSyn t)].
        return PisTranslationAttr.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Util.demandIndex($args, 0);
          }
        }), realEnv).booleanValue() && Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PlookupSyn.invoke(originCtx, prod, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return Util.demandIndex($args, 0);
              }
            }), flowEnv);
          }
        })).booleanValue() ? new ConsCell(new Ppair(false, new PtransAttrOuterEqVertex(false, PlhsVertexType.singleton, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Util.demandIndex($args, 0);
          }
        })), new PlhsSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Util.demandIndex($args, 0);
          }
        }))), ConsCell.nil) : ConsCell.nil;
      }
      @Override
      public final TypeRep getType() {
        // Lambda type: String to a list of FlowVertex pairs, each list holding at most one pair.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:545:4";
      }
    }, syns));
    } catch (Throwable t) {
      // Any Throwable raised during this call is rethrown wrapped, naming the function in the
      // trace.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addTransRootEqs", t);
    }
  }

  /**
   * A single shared factory lets the function be passed as a value, taking its four arguments from
   * an array.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children order is prod, syns, flowEnv, realEnv; unlike addFwdSynEqs, no nonterminal is
      // passed.
      return PaddTransRootEqs.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes String, list of String, FlowEnv, Env, returning a list of FlowVertex pairs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new BaseTypeRep("silver:compiler:definition:env:Env")),new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:addTransRootEqs";
    }
  }
}
