/*
 * Builds the list of (String, VertexType) share-site pairs for one production and one of its
 * signature names by appending two results of lookupSigShareSites. The first part is looked up
 * under the production's own name. The second part finds the production's value declaration in the
 * real environment, reads the signature that declaration implements, and looks up the input at the
 * same position there. Each step sits inside a thunk, so the declaration search and attribute
 * reads run only when the appended list's second part is demanded. When any step finds nothing,
 * the second part is the empty list.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetValueDcl;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NMaybe;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PpositionOf;

/**
 * Exposes the function two ways: as a static invoke for direct calls, and through a NodeFactory so
 * it can be passed around and applied as a function value.
 */
public final class PlookupAllSigShareSites {
  // Share sites of the production's own signature, appended with those of the matching input in the signature it implements
  public static ConsCell invoke(final OriginContext originCtx, final Object c_prod, final Object c_sigName, final Object c_e, final Object c_realEnv) {
    // Used as the parent node when decorating the declaration, so that its synthesized attributes
    // can be read outside any real tree.
    final DecoratedNode context = TopNode.singleton;
    try {
      // The append comes from the Semigroup instance built over Alt_List, so the own-signature
      // sites come first and the implemented-signature sites follow. Both arguments are thunks, so
      // neither list is computed before append demands it. The trailing null stands for the
      // named-argument array.
      return (ConsCell)((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // First part: share sites recorded in flow env e under the production's own name and the
          // given signature name.
          return PlookupSigShareSites.invoke(originCtx, c_prod, c_sigName, c_e);
        }
      }), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        @Override
        public final ConsCell eval() {
          // All value declarations found for prod in realEnv. Only the head is used below, so any
          // further matches are ignored.
          final Thunk<ConsCell> dclMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              return PgetValueDcl.invoke(originCtx, c_prod, c_realEnv);
            }
          });
          // Fallback for the case where no declaration is found; it yields the empty list. The
          // fail2, fail3 and fail4 chain ends here too, so every earlier failure gives the same
          // empty second part.
          final Thunk<ConsCell> fail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:138:2\n")));
                    }
                  });
                  return ConsCell.nil;
                }
              }).eval();
            }
          });
          // Matches on the declaration list. A non-empty list takes the branch below; an empty one
          // falls through to fail1.
          return new PatternLazy<ConsCell, ConsCell>() {
            @Override
            public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
              ConsCell scrutinee = scrutineeIter;
              if(!scrutineeIter.nil()) {
                // The first declaration found, read lazily from the matched cons cell.
                final Thunk<NValueDclInfo> dcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                  @Override
                  public final NValueDclInfo eval() {
                    return (NValueDclInfo)scrutinee.head();
                  }
                });
                // fail2 and fail3 only forward to fail1; they add no behaviour of their own.
                final Thunk<ConsCell> fail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell)fail1.eval();
                  }
                });
                final Thunk<ConsCell> fail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell)fail2.eval();
                  }
                });
                // Decorates the declaration with no inherited attributes and reads
                // implementedSignature, a Maybe that holds the signature this production
                // implements, if any.
                final Thunk<NMaybe> implSigMatch = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  @Override
                  public final NMaybe eval() {
                    return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      @Override
                      public final NMaybe eval() {
                        final Thunk<NValueDclInfo> dcl2 = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                          @Override
                          public final NValueDclInfo eval() {
                            return (NValueDclInfo)dcl.eval();
                          }
                        });
                        // Passing null for the inherited attributes means only synthesized
                        // attributes that need no inherited input can be read from this
                        // decoration.
                        return (NMaybe)((Decorable)dcl2.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
                      }
                    }).eval();
                  }
                });
                // Fallback for a declaration that implements no signature; through fail3, fail2
                // and fail1 it yields the empty list.
                final Thunk<ConsCell> fail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:138:2\n")));
                          }
                        });
                        return (ConsCell)fail3.eval();
                      }
                    }).eval();
                  }
                });
                // Matches on implementedSignature. Only a Pjust continues; any other Maybe goes to
                // fail4.
                return new PatternLazy<NMaybe, ConsCell>() {
                  @Override
                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                    NMaybe scrutineeNode = scrutineeIter;
                    if(scrutineeNode instanceof Pjust) {
                      // The implemented signature carried inside the Pjust.
                      final Thunk<NNamedSignature> sigMaybe = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                        @Override
                        public final NNamedSignature eval() {
                          return (NNamedSignature)Util.<NNamedSignature>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              return (ConsCell)fail4.eval();
                            }
                          });
                          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              final Thunk<NNamedSignature> sig = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                                @Override
                                public final NNamedSignature eval() {
                                  return (NNamedSignature)sigMaybe.eval();
                                }
                              });
                              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                  final Thunk<NValueDclInfo> dcl3 = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                    @Override
                                    public final NValueDclInfo eval() {
                                      return (NValueDclInfo)dcl.eval();
                                    }
                                  });
                                  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                      // Finds where sigName sits among the production's own input
                                      // names, then drops that many names from the implemented
                                      // signature's input names, so the head is the input at the
                                      // same position. For example, own inputs [x, y, z] with
                                      // sigName y give index 1; implemented inputs [p, q, r] with
                                      // one dropped give [q, r], so q is used.
                                      final Thunk<ConsCell> positions = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                          return Pdrop.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), c_sigName, new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  // These input names come from the declaration's own
                                                  // namedSignature, not from the implemented one.
                                                  return ((NNamedSignature)((Decorable)dcl3.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                                                }
                                              }));
                                            }
                                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // The implemented signature's input names, which are
                                              // the list being dropped from.
                                              return ((NNamedSignature)sig.eval()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                                            }
                                          }));
                                        }
                                      });
                                      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                          // Fallback for an empty positions list, where the
                                          // implemented signature has no input at that index. The
                                          // second part is then empty.
                                          final Thunk<ConsCell> fail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() {
                                                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    @Override
                                                    public final ConsCell eval() {
                                                      return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:138:2\n")));
                                                    }
                                                  });
                                                  return ConsCell.nil;
                                                }
                                              }).eval();
                                            }
                                          });
                                          // Matches on positions. A non-empty list supplies its
                                          // head as sn; only the head matters, and the tail is
                                          // never used.
                                          return new PatternLazy<ConsCell, ConsCell>() {
                                            @Override
                                            public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                              ConsCell scrutinee = scrutineeIter;
                                              if(!scrutineeIter.nil()) {
                                                final Thunk<StringCatter> sn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                  @Override
                                                  public final StringCatter eval() {
                                                    return (StringCatter)scrutinee.head();
                                                  }
                                                });
                                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  @Override
                                                  public final ConsCell eval() {
                                                    return scrutinee.tail();
                                                  }
                                                });
                                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  @Override
                                                  public final ConsCell eval() {
                                                    final Thunk<ConsCell> fail6 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                      @Override
                                                      public final ConsCell eval() {
                                                        return (ConsCell)fail5.eval();
                                                      }
                                                    });
                                                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                      @Override
                                                      public final ConsCell eval() {
                                                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                          @Override
                                                          public final ConsCell eval() {
                                                            return (ConsCell)fail6.eval();
                                                          }
                                                        });
                                                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                          @Override
                                                          public final ConsCell eval() {
                                                            final Thunk<StringCatter> sn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                              @Override
                                                              public final StringCatter eval() {
                                                                return (StringCatter)sn.eval();
                                                              }
                                                            });
                                                            // Second part: share sites in the same flow env e,
                                                            // looked up under the implemented signature's
                                                            // fullName and the input name found at the matching
                                                            // position.
                                                            return PlookupSigShareSites.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return ((NNamedSignature)sig.eval()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
                                                              }
                                                            }), sn2, c_e);
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                              // Reached when positions is empty.
                                              return (ConsCell)fail5.eval();
                                            }
                                          }.eval(context, (ConsCell)positions.eval());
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
                    // Reached when implementedSignature is not a Pjust.
                    return (ConsCell)fail4.eval();
                  }
                }.eval(context, (NMaybe)implSigMatch.eval());
              }
              // Reached when getValueDcl returned an empty list.
              return (ConsCell)fail1.eval();
            }
          }.eval(context, (ConsCell)dclMatch.eval());
        }
      })}, null);
    } catch (Throwable t) {
      // Any Throwable raised while this call runs is rethrown wrapped with the function's
      // qualified name. This lets a trace show which function failed.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupAllSigShareSites", t);
    }
  }

  /**
   * A shared factory instance, used when the function is applied as a value rather than called
   * through invoke.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The children array must hold at least four entries, in the order prod, sigName, flow env,
      // real env.
      return PlookupAllSigShareSites.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the curried type String -> String -> FlowEnv -> Env -> [Pair<String,
      // VertexType>]. It has four positional parameters and no named ones.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))));
    }
    @Override
    public final String toString() {
      // The same qualified name that appears in the TraceException message.
      return "silver:compiler:definition:flow:env:lookupAllSigShareSites";
    }
  }
}
