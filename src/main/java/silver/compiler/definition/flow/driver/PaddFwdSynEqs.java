/*
 * Builds flow-graph edges for the synthesized attributes that a production has no equation of its
 * own for. It flatMaps a lambda over syns using the list Monoid instance, so each name adds a
 * possibly empty list and the results are concatenated in the order of syns. For each name whose
 * PlookupSyn result for prod in flowEnv is empty, the lambda emits three kinds of edge. These are
 * an edge from the left-hand-side synthesized vertex to the forward synthesized vertex, an edge to
 * the forward outer-equation vertex, and one edge per name that PgetSynOnTransAttr returns for
 * that attribute.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetSynOnTransAttr;
import silver.compiler.definition.flow.ast.PforwardOuterEqVertex;
import silver.compiler.definition.flow.ast.PforwardSynVertex;
import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NPair;
import silver.core.PflatMap;
import silver.core.Pnull;
import silver.core.Ppair;

public final class PaddFwdSynEqs {
  public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object nt, final Object syns, final Object flowEnv, final Object realEnv) {
    DecoratedNode context = TopNode.singleton;
    try {
    // Names that already have an equation add nothing, so an empty syns, or one where every name
    // has an equation, yields nil.
    return (ConsCell) Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] $args, final Object[] namedArgs) {
        // Example: syn t with an empty lookup, where PgetSynOnTransAttr returns [x], gives (lhsSyn
        // t, forwardSyn t), (lhsSyn t, forwardOuterEq), (lhsSyn t.x, forwardSyn t.x).
        return Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PlookupSyn.invoke(originCtx, prod, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return Util.demandIndex($args, 0);
              }
            }), flowEnv);
          }
        })).booleanValue() ? new ConsCell(new Ppair(false, new PlhsSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Util.demandIndex($args, 0);
          }
        })), new PforwardSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Util.demandIndex($args, 0);
          }
        }))), new ConsCell(new Ppair(false, new PlhsSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Util.demandIndex($args, 0);
          }
        })), PforwardOuterEqVertex.singleton), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The tail of the second cell is a thunk, so this map runs only when the list is
            // traversed this far. This is the only place nt and realEnv are used.
            return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NPair>() {
              @Override
              public final NPair invoke(final OriginContext originCtx, final Object[] $innerArgs, final Object[] namedArgs) {
                return new Ppair(false, new PlhsSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Each vertex name is the outer attribute name, a dot, then the inner name.
                    // Both values are cast straight to StringCatter, so they must already be of
                    // that type.
                    return new StringCatter((StringCatter) Util.demandIndex($args, 0), new StringCatter(new StringCatter("."), (StringCatter) Util.demandIndex($innerArgs, 0)));
                  }
                })), new PforwardSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new StringCatter((StringCatter) Util.demandIndex($args, 0), new StringCatter(new StringCatter("."), (StringCatter) Util.demandIndex($innerArgs, 0)));
                  }
                })));
              }
              @Override
              public final TypeRep getType() {
                // Inner lambda type: String to one pair of FlowVertex, matching what map expects
                // per element.
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
              }
              @Override
              public final String toString() {
                return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:532:13";
              }
            }, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Supplies the inner names by passing the outer attribute name, nt and realEnv to
                // PgetSynOnTransAttr; an empty result adds no dotted edges.
                return PgetSynOnTransAttr.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return Util.demandIndex($args, 0);
                  }
                }), nt, realEnv);
              }
            })}, null);
          }
        }))) : ConsCell.nil;
      }
      @Override
      public final TypeRep getType() {
        // Outer lambda type: String to a list of FlowVertex pairs, the lists flatMap concatenates.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:524:4";
      }
    }, syns));
    } catch (Throwable t) {
      // Any Throwable raised during this call is rethrown wrapped, naming the function in the
      // trace.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addFwdSynEqs", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children order is prod, nt, syns, flowEnv, realEnv.
      return PaddFwdSynEqs.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes String, String, list of String, FlowEnv, Env, returning a list of FlowVertex
      // pairs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new BaseTypeRep("silver:compiler:definition:env:Env")),new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:addFwdSynEqs";
    }
  }
}
