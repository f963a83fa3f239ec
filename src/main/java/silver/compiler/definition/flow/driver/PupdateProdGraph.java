/*
 * Implements a state action parameterized by one production name, over a pair of maps: production
 * graphs keyed by name, and string graphs keyed by name. Evaluation flows through two locals:
 * graph looks the production up in the first map of the incoming state, and updatedGraph passes
 * that graph plus both maps to updateGraph. The stateOut and stateVal synthesized attributes both
 * read updatedGraph, so they agree: true with the first map rewritten, or false with the incoming
 * state unchanged. The attribute slots live in static arrays that stay null until
 * initProductionAttributeDefinitions fills them, so it must run before any node of this production
 * is evaluated. Prodleton and Factory build nodes from an AST or from a raw child array.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.NState;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.util.treemap.Pupdate;

// State action: finds the production's flow graph, runs updateGraph on it, and stores the result
// back into the production graph map when one is produced. The value is whether that happened.
public final class PupdateProdGraph extends NState {
/**
 * Index of the only child; getNameOfChild, getChild and getChildLazy all switch on it, and any
 * other index falls to their null or false defaults.
 */
public static final int i_prod = 0;
  public static final String[] childNames = {"prod", };
  public static final String[] childTypes = {null, };
  /**
   * The local attribute count comes from Init and sizes every per-local array below; their slots
   * are indexed by the Init keys used in initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph;
public static final String[] occurs_local = new String[PupdateProdGraph.num_local_attrs];
  /**
   * Shared by every node of this production and indexed by the State nonterminal's synthesized
   * keys; only the stateOut and stateVal slots are filled, so other indices yield null from
   * getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NState.num_syn_attrs];
  public static final boolean[] localDecorable = new boolean[PupdateProdGraph.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PupdateProdGraph.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PupdateProdGraph.num_local_attrs];
  /**
   * Only the outer array is allocated; initProductionAttributeDefinitions fills no rows.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PupdateProdGraph.num_local_attrs][];
  /**
   * Holds either the unevaluated child or, once getChild_prod has run, the demanded StringCatter;
   * getChildLazy returns whichever is stored.
   */
  private Object prod;
  /**
   * Main constructor: the origin argument is not kept on the node, and isUniqueInvocation is
   * handed to NState.
   */
  public PupdateProdGraph(final NOriginInfo origin, final boolean isUniqueInvocation, final Object prod) {
    super(isUniqueInvocation);
    this.prod = prod;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public PupdateProdGraph(final NOriginInfo origin, final Object prod) {
    this(origin, false, prod);
  }
  public PupdateProdGraph(final boolean isUniqueInvocation, final Object prod) {
    this(null, isUniqueInvocation, prod);
  }
  public PupdateProdGraph(final Object prod) {
    this(null, prod);
  }
  /**
   * Forces the child with Util.demand and writes the result back into prod, so later calls and
   * getChildLazy see the evaluated string rather than a thunk to demand again.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter)Util.demand(prod);
    prod = result;
    return result;
  }
  @Override
  public final PupdateProdGraph updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated. With null the node is returned as is; otherwise
    // the array must be empty, since this production has no annotations, and a fresh node sharing
    // the same prod is built.
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PupdateProdGraph(prod);
  }
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_prod:
        return "prod";
    
      default: return null;
    }
  }
  /**
   * The String child is never decorable, so every index gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_prod:
        return false;
    
      default: return false;
    }
  }
  /**
   * Returns the demanded string, forcing it on first call; getChildLazy at the same index returns
   * the stored value without forcing it.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_prod:
        return getChild_prod();
    
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_prod:
        return prod;
    
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Looks up the shared static table, so every node of this production returns the same Lazy,
   * which is then evaluated against the caller's context.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
/**
 * One row for the single child; no Lazy row is ever assigned, so getChildInheritedAttributes(0)
 * returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * This production's nodes have nothing to strip, so undecorating returns the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * With no forward, evalForward below is reached only when something internally inconsistent asks
   * for one.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:driver:updateProdGraph erroneously claimed to forward");
  }
  /**
   * Sized to the State inherited attribute count and left empty, in keeping with the production
   * not forwarding.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NState.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final boolean[] localIsForward = new boolean[PupdateProdGraph.num_local_attrs];
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:flow:driver:updateProdGraph";
  }
  /**
   * Builds State<Pair<Map<String, ProductionGraph>, Map<String, Graph<String>>>, Boolean>, the
   * same type that reify unifies against.
   */
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String"))))), new BaseTypeRep("Boolean"));
  }
  /**
   * One entry per child, matching the single prod child.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
  };
  public static final int[] localInhContextTypeVars = new int[PupdateProdGraph.num_local_attrs];
  /**
   * Must run before any node is evaluated. It installs the two locals and two synthesized
   * attributes into the static slot arrays, and each Lazy reads its node's state through the
   * DecoratedNode context passed to eval.
   */
  static void initProductionAttributeDefinitions() {
    // silver:compiler:definition:flow:driver:FlowTypes.sv:80:8
    localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_80_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The graph local calls findProductionGraph with prod, still unevaluated through
        // childAsIsLazy(0), and a thunk for the fst of the inherited stateIn. That fst is the
        // Map<String, ProductionGraph> half of the state.
        return PfindProductionGraph.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return Util.<Object>uncheckedCast(
                ((Afst)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).
                  getAnno_silver_core_fst());
          }
        }));
      }
      @Override public final NLocation getSourceLocation() { 
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), 
                        Integer.valueOf(80), Integer.valueOf(2),
                        Integer.valueOf(80), Integer.valueOf(76),
                        Integer.valueOf(2882), Integer.valueOf(2956));
      }
    };
    // silver:compiler:definition:flow:driver:FlowTypes.sv:81:8
    localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_81_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The updatedGraph local reads the graph local as is, then passes the fst and snd halves
        // of stateIn lazily, so updateGraph sees both maps; its Maybe result drives both stateOut
        // and stateVal.
        return PupdateGraph.invoke(new OriginContext(context.getNode(),null), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_80_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return Util.<Object>uncheckedCast(
                ((Afst)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).
                  getAnno_silver_core_fst());
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return Util.<Object>uncheckedCast(
                ((Asnd)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).
                  getAnno_silver_core_snd());
          }
        }));
      }
      @Override public final NLocation getSourceLocation() { 
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), 
                        Integer.valueOf(81), Integer.valueOf(2),
                        Integer.valueOf(82), Integer.valueOf(53),
                        Integer.valueOf(2959), Integer.valueOf(3059));
      }
    };
    // stateOut: on just(g), store g under prod in the graph map; on nothing, keep the incoming state
    synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_State] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
          @Override public final NPair eval() {
            // The scrutinee thunk is the Maybe from updatedGraph, forced only when the PatternLazy
            // below is applied.
            final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
              @Override public final NMaybe eval() {
                return (NMaybe)context.localAsIs(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_81_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph);
              }
            });
            return (NPair)new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
              @Override public final NPair eval() {
                // This fallback is reached only when the Maybe is neither just nor nothing; it
                // raises a Silver error naming the source pattern's location.
                final Thunk<NPair> matchFail = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                  @Override public final NPair eval() {
                    return (NPair)Util.<NPair>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:FlowTypes.sv:84:4\n")));
                  }
                });
                return new PatternLazy<NMaybe, NPair>() {
                  @Override public final NPair eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = scrutineeIter;
                    // In the just case, the payload is bound lazily as boundGraph and rebound as
                    // graph, then a new pair is built from it.
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NProductionGraph> boundGraph = new Thunk<NProductionGraph>(new Thunk.Evaluable<NProductionGraph>() {
                        @Override public final NProductionGraph eval() {
                          return (NProductionGraph)Util.<NProductionGraph>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      return (NPair)new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                        @Override public final NPair eval() {
                          new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                            @Override public final NPair eval() {
                              return (NPair)matchFail.eval();
                            }
                          });
                          return (NPair)new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                            @Override public final NPair eval() {
                              final Thunk<NProductionGraph> graph = new Thunk<NProductionGraph>(new Thunk.Evaluable<NProductionGraph>() {
                                @Override public final NProductionGraph eval() {
                                  return (NProductionGraph)boundGraph.eval();
                                }
                              });
                              // The false is the isUniqueInvocation flag. The first component
                              // updates stateIn's fst at key prod with a one-element list holding
                              // graph; the second is stateIn's snd, passed through unchanged.
                              // Example: stateIn = pair(m, g), prod = "p" and updatedGraph =
                              // just(pg) give pair(update("p", [pg], m), g).
                              return new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override public final Object eval() {
                                  return Pupdate.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), new ConsCell(graph, ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override public final Object eval() {
                                      return Util.<Object>uncheckedCast(
                                          ((Afst)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).
                                            getAnno_silver_core_fst());
                                    }
                                  }));
                                }
                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override public final Object eval() {
                                  return Util.<Object>uncheckedCast(
                                      ((Asnd)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State)).
                                        getAnno_silver_core_snd());
                                }
                              }));
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // In the nothing case, the incoming pair itself becomes stateOut, so with
                    // updatedGraph = nothing, stateIn = pair(m, g) flows out as pair(m, g).
                    if (scrutineeNode instanceof Pnothing) {
                      return (NPair)context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_State);
                    }
                    return (NPair)matchFail.eval();
                  }
                }.eval(context, (NMaybe)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      @Override public final NLocation getSourceLocation() { 
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), 
                        Integer.valueOf(83), Integer.valueOf(2),
                        Integer.valueOf(87), Integer.valueOf(8),
                        Integer.valueOf(3062), Integer.valueOf(3212));
      }
    };
    // stateVal: whether updateGraph produced a graph
    synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_State] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Reads the same updatedGraph local as stateOut and asks the Maybe for its isJust
        // synthesized attribute. So just(pg) gives true alongside the rewritten map, and nothing
        // gives false alongside the untouched state.
        return ((NMaybe)context.localAsIs(Init.silver_compiler_definition_flow_driver_FlowTypes_sv_81_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
      }
      @Override public final NLocation getSourceLocation() { 
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), 
                        Integer.valueOf(88), Integer.valueOf(2),
                        Integer.valueOf(88), Integer.valueOf(37),
                        Integer.valueOf(3215), Integer.valueOf(3250));
      }
    };
  }
  /**
   * Shared runtime descriptor used to reify this production from an AST and to build it from raw
   * children.
   */
  public static final RTTIManager.Prodleton<PupdateProdGraph> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PupdateProdGraph> {
    /**
     * Checks run in order: the requested type must unify with this production's type, there must
     * be exactly one child AST, and no annotation names may be given. Any mismatch raises a
     * SilverError describing what was expected and what was found.
     */
    public PupdateProdGraph reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String"))))), new BaseTypeRep("Boolean"));
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:updateProdGraph AST.");
      }
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:flow:driver:updateProdGraph expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:driver:updateProdGraph expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object prod = null;
      try {
        // The child is reified as a String; a SilverException from that step is rethrown as
        // ChildReifyTraceException carrying the production and child names.
        prod = (Object)Reflection.<Object>reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:updateProdGraph", "prod", 1, 0, e);
      }
      return new PupdateProdGraph(prod);
    }
    /**
     * Takes children[0] as prod and ignores annos, since the production declares none; the node
     * built is non-unique.
     */
    public PupdateProdGraph constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object prod = (Object)children[counter++];
      counter = 0;
      return new PupdateProdGraph(prod);
    }
    public String getName() {
      return "silver:compiler:definition:flow:driver:updateProdGraph";
    }
    public RTTIManager.Nonterminalton<NState> getNonterminalton() {
      return NState.nonterminalton;
    }
    /**
     * Readable form of the same signature as getType: one String child producing the State type.
     */
    public String getTypeUnparse() {
      return "(silver:core:State<(silver:util:treemap:Map<String silver:compiler:definition:flow:driver:ProductionGraph>, silver:util:treemap:Map<String silver:util:graph:Graph<String>>) Boolean> ::= String)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PupdateProdGraph> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NState> factory = new Factory();
  public static final class Factory extends NodeFactory<NState> {
    /**
     * Always builds a non-unique node from children[0]; originCtx and annotations are not used.
     */
    public final NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PupdateProdGraph(false, children[0]);
    }
    public final AppTypeRep getType() {
      // A function type taking one String with no named parameters and returning the State type;
      // getType above returns only the State result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String"))))), new BaseTypeRep("Boolean")));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:driver:updateProdGraph";
    }
  }
}
