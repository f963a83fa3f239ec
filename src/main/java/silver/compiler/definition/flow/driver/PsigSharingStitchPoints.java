/*
 * Collects projection stitch points from a list of flow definitions: each signature share site
 * yields one stitch point and every other definition yields none. flatMap with the list monoid
 * applies a per-definition lambda and concatenates the resulting lists. For example, three
 * definitions of which only the second is a share site give a one-element list. The lambda
 * pattern-matches lazily: the share site's children are bound to thunks. The attribute list for
 * the signature's nonterminal is looked up in realEnv only when the stitch point's attribute
 * argument is forced.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn;
import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsigShareSite;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PsigSharingStitchPoints {
  public static ConsCell invoke(final OriginContext originCtx, final Object realEnv, final Object defs) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The Monoid instance built from Plus over lists supplies the concatenation flatMap uses, so
      // an empty defs list gives an empty result.
      return (ConsCell)Util.<Object>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), (new NodeFactory<ConsCell>() {
        @Override public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override public final ConsCell eval() {
              final Thunk<NFlowDef> matchExpr = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
                @Override public final NFlowDef eval() {
                  // The lambda's single argument is the current FlowDef, held in a thunk so it is
                  // only forced when the pattern match below runs.
                  return Util.<NFlowDef>demandIndex(children, 0);
                }
              });
              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                @Override public final ConsCell eval() {
                  // Fallback for definitions that are not signature share sites: contributes no stitch points
                  final Thunk<ConsCell> matchFail0 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override public final ConsCell eval() {
                      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override public final ConsCell eval() {
                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override public final ConsCell eval() {
                              return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:724:4\n")));
                            }
                          });
                          return ConsCell.nil;
                        }
                      }).eval();
                    }
                  });
                  // The match runs with the top-level context and the forced FlowDef as scrutinee,
                  // and returns either the one-element stitch point list or the fallback result.
                  return new PatternLazy<NFlowDef, ConsCell>() {
                    @Override public final ConsCell eval(final DecoratedNode context, final NFlowDef scrutineeIter) {
                      NFlowDef scrutineeNode = scrutineeIter;
                      // Only the sigShareSite constructor is matched; any other FlowDef subclass
                      // skips this branch and falls through to the fallback at the end.
                      if (scrutineeNode instanceof PsigShareSite) {
                        new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override public final StringCatter eval() {
                            return ((PsigShareSite)scrutineeNode).getChild_prod();
                          }
                        });
                        
                        // Each pattern variable (nt, sigName, sourceProd, source) is a thunk over
                        // the matching child, so a child is read only if the stitch point later
                        // needs it.
                        final Thunk<StringCatter> sigNtPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override public final StringCatter eval() {
                            return ((PsigShareSite)scrutineeNode).getChild_nt();
                          }
                        });
                        final Thunk<StringCatter> sigNamePv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override public final StringCatter eval() {
                            return ((PsigShareSite)scrutineeNode).getChild_sigName();
                          }
                        });
                        final Thunk<StringCatter> sourceProdPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override public final StringCatter eval() {
                            return ((PsigShareSite)scrutineeNode).getChild_sourceProd();
                          }
                        });
                        final Thunk<NVertexType> vtPv = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                          @Override public final NVertexType eval() {
                            return ((PsigShareSite)scrutineeNode).getChild_source();
                          }
                        });
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override public final ConsCell eval() {
                                return (ConsCell)matchFail0.eval();
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override public final ConsCell eval() {
                                    return (ConsCell)matchFail1.eval();
                                  }
                                });
                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override public final ConsCell eval() {
                                    final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override public final ConsCell eval() {
                                        return (ConsCell)matchFail2.eval();
                                      }
                                    });
                                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override public final ConsCell eval() {
                                        final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          @Override public final ConsCell eval() {
                                            return (ConsCell)matchFail3.eval();
                                          }
                                        });
                                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          @Override public final ConsCell eval() {
                                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              @Override public final ConsCell eval() {
                                                return (ConsCell)matchFail4.eval();
                                              }
                                            });
                                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              @Override public final ConsCell eval() {
                                                // vt, sourceProd, sigName and sigNt simply forward
                                                // to the pattern-variable thunks above, keeping
                                                // every child read deferred until the stitch point's
                                                // arguments are used.
                                                final Thunk<NVertexType> vt = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                                                  @Override public final NVertexType eval() {
                                                    return vtPv.eval();
                                                  }
                                                });
                                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  @Override public final ConsCell eval() {
                                                    final Thunk<StringCatter> sourceProd = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                      @Override public final StringCatter eval() {
                                                        return sourceProdPv.eval();
                                                      }
                                                    });
                                                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                      @Override public final ConsCell eval() {
                                                        final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                          @Override public final StringCatter eval() {
                                                            return sigNamePv.eval();
                                                          }
                                                        });
                                                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                          @Override public final ConsCell eval() {
                                                            final Thunk<StringCatter> sigNt = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                              @Override public final StringCatter eval() {
                                                                return sigNtPv.eval();
                                                              }
                                                            });
                                                            // Builds a one-element list holding a projection
                                                            // stitch point whose arguments, in order, are the
                                                            // source production name, an RHS vertex type for the
                                                            // signature name, the LHS vertex type singleton, the
                                                            // share site's source vertex type and a thunk for
                                                            // the attribute list; for a share site with sigName
                                                            // s on nonterminal N in sourceProd p, this is
                                                            // projectionStitchPoint(p, rhsVertexType(s),
                                                            // lhsVertexType, source, attrs of N).
                                                            return new ConsCell(new PprojectionStitchPoint(false, sourceProd, new PrhsVertexType(false, sigName), PlhsVertexType.singleton, vt, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              @Override public final Object eval() {
                                                                // The attribute list is whatever
                                                                // getInhAndInhOnTransAttrsOn returns for the
                                                                // signature's nonterminal sigNt in realEnv, and this
                                                                // lookup stays deferred until the thunk is forced.
                                                                return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, sigNt, realEnv);
                                                              }
                                                            })), ConsCell.nil);
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // Non-share-site definitions end here, so the flatMap result keeps only
                      // share sites, in the order they appear in defs.
                      return (ConsCell)matchFail0.eval();
                    }
                  }.eval(context, (NFlowDef)matchExpr.eval());
                }
              }).eval();
            }
          }).eval();
        }
        
        @Override public final TypeRep getType() {
          // Reports the lambda's type as FlowDef to a list of StitchPoint, the element-to-list
          // shape flatMap expects.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
        }
        
        @Override public final String toString() {
          return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:723:10";
        }
      }), defs));
    } catch (final Throwable t) {
      // Wraps any Throwable with this function's Silver name; because the attribute lookup is
      // deferred, errors from it surface when that thunk is forced, not inside this try.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:sigSharingStitchPoints", t);
    }
  }
  
  public static final NodeFactory<ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    @Override public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is realEnv and children[1] is the FlowDef list, matching invoke's parameter
      // order, and annotations are ignored.
      return PsigSharingStitchPoints.invoke(originCtx, children[0], children[1]);
    }
    
    @Override public final AppTypeRep getType() {
      // Type: (Env, [FlowDef]) to [StitchPoint].
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
    }
    
    @Override public final String toString() {
      return "silver:compiler:definition:flow:driver:sigSharingStitchPoints";
    }
  }
}
