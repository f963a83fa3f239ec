/*
 * Returns the refSet stored in a PanonScrutineeEq equation, or the empty list when there is none.
 * It calls PlookupLocalEq with prod, fName and e, then runs two nested pattern matches on the
 * result: the first needs a non-empty list, and the second needs its head to be a
 * PanonScrutineeEq. Each thunk in the chain is built and then forced at once, so the whole match
 * runs inside invoke; the thunks only put off child reads until a branch needs them. When a match
 * fails, control passes back through the matchFail thunks to ConsCell.nil, and Factory lets
 * callers invoke the function through NodeFactory with a children array.
 */
package silver.compiler.definition.flow.env;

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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.PanonScrutineeEq;
import silver.core.NLocation;
import silver.core.Perror;

public final class PgetAnonScrutineeRefSet {
  // Looks up the local equation and returns the refSet of its first entry when that is an anonScrutineeEq.
  public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object fName, final Object e) {
    // The function is not decorated, so its context is the shared TopNode.singleton. The try
    // covers the whole match, so any Throwable from the lookup, a cast or a child read is rethrown
    // once as a TraceException.
    DecoratedNode context = TopNode.singleton;      try {
    // This outer thunk is forced by the trailing eval(), so invoke returns the finished list and
    // not a deferred value.
    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  
      @Override
      public final ConsCell eval() {
        // matchExpr puts off the lookup until the outer PatternLazy is applied to it at the end of
        // this thunk, which is the point where the list is first needed.
        final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          
          @Override
          public final ConsCell eval() {
                // The lookup takes its arguments unchanged from invoke. Only the head of its
                // result is examined, so any entries after the first never affect the answer.
                return PlookupLocalEq.invoke(originCtx, prod, fName, e);
          }
        });
        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          
          @Override
          public final ConsCell eval() {
              // matchFail is the single fallback at the bottom of every failure path: an empty
              // lookup result, or a head that is not a PanonScrutineeEq. Forcing it gives the
              // empty list.
              final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                
                @Override
                public final ConsCell eval() {
                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    
                    @Override
                    public final ConsCell eval() {
              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                
                @Override
                public final ConsCell eval() {
                  return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:233:2\n")));
                }
              });
              // The fallback yields ConsCell.nil. For example, if the lookup finds no equation for
              // prod and fName, the result is [].
              return ConsCell.nil;
                    }
                  }).eval();
                }
              });
                // This first PatternLazy matches the list shape. It receives the forced matchExpr
                // as scrutineeIter and the TopNode context.
                return new PatternLazy<ConsCell, ConsCell>() {
    
                  @Override
                  public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
              // The parameter is copied into a local so the anonymous thunk classes below can
              // capture it.
              ConsCell scrutinee = scrutineeIter;
                    // Only a non-empty list can be split into head and tail. An empty list skips
                    // this block and reaches the matchFail call at the end of this method.
                    if(!(scrutineeIter.nil()))
                        {
                  // tmpPv puts off reading the head and casts it to NFlowDef. If that cast fails,
                  // the ClassCastException is reported through the TraceException in invoke.
                  final Thunk<NFlowDef> tmpPv = (Thunk<NFlowDef>)(new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
  
                    @Override
                    public final NFlowDef eval() {
                      return (NFlowDef) scrutinee.head();
                    }
                  }));
                  
                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  
                    @Override
                    public final ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                    // This thunk is forced at once and yields the result of the nested constructor
                    // match on the head.
                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      
                      @Override
                      public final ConsCell eval() {
                          // matchFail2 is the fallback for the nested match and simply forwards to
                          // matchFail. A head of the wrong kind therefore also ends in the empty
                          // list.
                          final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            
                            @Override
                            public final ConsCell eval() {
                              return (ConsCell) matchFail.eval();
                            }
                          });
                            // This second PatternLazy tests which FlowDef constructor built the
                            // head. It is applied to the forced tmpPv.
                            return new PatternLazy<NFlowDef, ConsCell>() {
                
                              @Override
                              public final ConsCell eval(final DecoratedNode context, final NFlowDef scrutineeIter) {
                                NFlowDef scrutineeNode = scrutineeIter;
                                // Only a PanonScrutineeEq enters this branch. Any other NFlowDef,
                                // or a null head (because instanceof is false for null), falls
                                // through to matchFail2.
                                if(scrutineeIter instanceof PanonScrutineeEq)
                                {
                                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PanonScrutineeEq) scrutineeNode).getChild_prod();
                                      }
                                    });
                                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PanonScrutineeEq) scrutineeNode).getChild_fName();
                                      }
                                    });
                                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PanonScrutineeEq) scrutineeNode).getChild_typeName();
                                      }
                                    });
                                    new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) ((PanonScrutineeEq) scrutineeNode).getChild_isNt();
                                      }
                                    });
                                    // refSet is the child that the result path reads. The cast
                                    // inside it is safe, because the instanceof test above has
                                    // already passed.
                                    final Thunk<ConsCell> refSet = (Thunk<ConsCell>)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      
                                      @Override
                                      public final ConsCell eval() {
                                        return ((PanonScrutineeEq) scrutineeNode).getChild_refSet();
                                      }
                                    }));
                                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PanonScrutineeEq) scrutineeNode).getChild_gram();
                                      }
                                    });
                                    new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
                      
                                      @Override
                                      public final NLocation eval() {
                                        return ((PanonScrutineeEq) scrutineeNode).getChild_loc();
                                      }
                                    });
                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      
                                      @Override
                                      public final ConsCell eval() {
                                        return ((PanonScrutineeEq) scrutineeNode).getChild_deps();
                                      }
                                    });
                                    // Each matchFail3 to matchFail10 forwards to the one before
                                    // it, so forcing any of them ends at matchFail2 and then the
                                    // empty list. The path below returns the refSet directly.
                                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      
                                      @Override
                                      public final ConsCell eval() {
                                            final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              
                                              @Override
                                              public final ConsCell eval() {
                                                return (ConsCell) matchFail2.eval();
                                              }
                                            });
                                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                
                                                @Override
                                                public final ConsCell eval() {
                                                    final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                      
                                                      @Override
                                                      public final ConsCell eval() {
                                                        return (ConsCell) matchFail3.eval();
                                                      }
                                                    });
                                                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                        
                                                        @Override
                                                        public final ConsCell eval() {
                                                            final Thunk<ConsCell> matchFail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                              
                                                              @Override
                                                              public final ConsCell eval() {
                                                                return (ConsCell) matchFail4.eval();
                                                              }
                                                            });
                                                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                
                                                                @Override
                                                                public final ConsCell eval() {
                                                                    final Thunk<ConsCell> matchFail6 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                      
                                                                      @Override
                                                                      public final ConsCell eval() {
                                                                        return (ConsCell) matchFail5.eval();
                                                                      }
                                                                    });
                                                                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                        
                                                                        @Override
                                                                        public final ConsCell eval() {
                                                                            final Thunk<ConsCell> matchFail7 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                              
                                                                              @Override
                                                                              public final ConsCell eval() {
                                                                                return (ConsCell) matchFail6.eval();
                                                                              }
                                                                            });
                                                                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                
                                                                                @Override
                                                                                public final ConsCell eval() {
                                                                                    final Thunk<ConsCell> matchFail8 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                      
                                                                                      @Override
                                                                                      public final ConsCell eval() {
                                                                                        return (ConsCell) matchFail7.eval();
                                                                                      }
                                                                                    });
                                                                                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                        
                                                                                        @Override
                                                                                        public final ConsCell eval() {
                                                                                            final Thunk<ConsCell> matchFail9 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                              
                                                                                              @Override
                                                                                              public final ConsCell eval() {
                                                                                                return (ConsCell) matchFail8.eval();
                                                                                              }
                                                                                            });
                                                                                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                    final Thunk<ConsCell> matchFail10 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                      
                                                                                                      @Override
                                                                                                      public final ConsCell eval() {
                                                                                                        return (ConsCell) matchFail9.eval();
                                                                                                      }
                                                                                                    });
                                                                                                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                        
                                                                                                        @Override
                                                                                                        public final ConsCell eval() {
                                                                                                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                            
                                                                                                            @Override
                                                                                                            public final ConsCell eval() {
                                                                                                              return (ConsCell) matchFail10.eval();
                                                                                                            }
                                                                                                          });
                                                  // This innermost thunk produces the final value of
                                                  // the whole match.
                                                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    
                                                    @Override
                                                    public final ConsCell eval() {
                                                          // refSetLocal forwards to refSet, so the matched
                                                          // node's refSet child is read only when this thunk
                                                          // is forced on the next line.
                                                          final Thunk<ConsCell> refSetLocal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                                            @Override
                                                            public final ConsCell eval() {
                                                              return (ConsCell) refSet.eval();
                                                            }
                                                          });
                                                          // For example, if the lookup returns a list whose
                                                          // head is a PanonScrutineeEq with refSet ["a", "b"],
                                                          // invoke returns ["a", "b"]. If the head is some
                                                          // other FlowDef, it returns [].
                                                          return refSetLocal.eval();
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
                                    }).eval();
                                  }
                                // This is reached when the head is not a PanonScrutineeEq, so the
                                // result comes from the outer fallback.
                                return (ConsCell) matchFail2.eval();
                              }
                            }.eval(context, ((Thunk<NFlowDef>) tmpPv).eval());
      
                      }
                    }).eval();
                  }
                // This is reached when the lookup result is empty.
                return (ConsCell) matchFail.eval();
              }
            }.eval(context, ((Thunk<ConsCell>) matchExpr).eval());
  
          }
        }).eval();
      }
    }).eval();
    } catch (Throwable t) {
      // The wrapper names this function and keeps the original Throwable as its cause, so nested
      // failures show a readable trace of function names.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getAnonScrutineeRefSet", t);
    }
  }

  /**
   * This shared factory instance exposes the function as a first-class value.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {


    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are read by position as prod, fName and e. The array is not length-checked, so
      // fewer than three entries throws ArrayIndexOutOfBoundsException.
      return PgetAnonScrutineeRefSet.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is String -> String -> FlowEnv -> [String]. It is built as a three-argument
      // FunctionTypeRep that is applied to each argument type in turn and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String")));
    }

    @Override
    public final String toString() {
      // This is the fully qualified name that identifies the function in printed output.
      return "silver:compiler:definition:flow:env:getAnonScrutineeRefSet";
    }

  }
}
