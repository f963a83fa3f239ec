/*
 * Decides whether a type has an instance declaration for silver:core:MonadPlus in the given
 * environment. The argument has its decoration dropped, is decorated under the top-level context,
 * and is then pattern-matched. If the node, or any node along its forward chain, is an application
 * type, the lookup uses that application's child 0. Otherwise the lookup uses the whole
 * undecorated type. Either way the answer is true exactly when the instance list from
 * getInstanceDcl has a length above zero. Each step sits in a thunk, so nothing runs until the
 * outer eval forces it, and any throwable is rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.implicit_monads;

import common.OriginContext;

import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.type.NType;
import silver.core.Perror;

public final class PisMonadPlus {
  public static Boolean invoke(final OriginContext originCtx, final Object ty, final Object env) {
    // A function has no decorated node of its own, so the shared top node serves as the context
    // for decorating the scrutinee.
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      return ((Boolean)(new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {
            // The scrutinee is ty with its decoration dropped, held in one thunk so that the
            // fallback and the pattern below share a single evaluation.
            final common.Thunk<NType> matchExpr = new common.Thunk<NType>((new common.Thunk.Evaluable<NType>() {
                @Override
                public final NType eval() {
                  return (NType)PdropDecorated.invoke(originCtx, ty);
                }
              }));
            return ((Boolean)(new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // This fallback runs when no application type is found; it asks whether the whole
                // scrutinee type, rather than one of its children, has a MonadPlus instance.
                final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return ((Boolean)(new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return ((Boolean)(common.Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:44:2\n")))));
                          }
                        }));
                        return ((Boolean)(new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            final common.Thunk<NType> monadType = new common.Thunk<NType>((new common.Thunk.Evaluable<NType>() {
                                @Override
                                public final NType eval() {
                                  return (NType)matchExpr.eval();
                                }
                              }));
                            // The instance list's length comes from the length member of the List
                            // Length instance and is compared with zero; for example, two
                            // instances give 2 > 0, which is true, and none give 0 > 0, which is
                            // false.
                            return (Boolean)(((Integer)(((common.NodeFactory<Integer>)(common.Util.<common.NodeFactory<Integer>>uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())))).invoke(originCtx, new Object[]{(new common.Thunk<Object>((new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return (Object)PgetInstanceDcl.invoke(originCtx, new common.StringCatter("silver:core:MonadPlus"), (Object)monadType, env);
                              }
                            })))}, null)).intValue() > 0);
                          }
                        })).eval()));
                      }
                    })).eval()));
                  }
                }));
                return (new common.PatternLazy<common.DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Each pass tests the current node and then moves to its forward, stopping at
                    // the first application type or at the end of the chain.
                    while (true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // For an application type, the instance lookup is made on child 0 and not on
                      // the whole type.
                      if (scrutineeNode instanceof silver.compiler.definition.type.PappType) {
                        final common.Thunk<common.DecoratedNode> pvChild = new common.Thunk<common.DecoratedNode>((new common.Thunk.Evaluable<common.DecoratedNode>() {
                          @Override
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)(scrutinee.childDecorated(0));
                          }
                        }));
                        new common.Thunk<common.DecoratedNode>((new common.Thunk.Evaluable<common.DecoratedNode>() {
                          @Override
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)(scrutinee.childDecorated(1));
                          }
                        }));
                        return ((Boolean)(new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            final common.Thunk<Boolean> innerMatchFail = new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean)(matchFail.eval());
                              }
                            }));
                            return ((Boolean)(new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean)(innerMatchFail.eval());
                                  }
                                }));
                                return ((Boolean)(new common.Thunk<Boolean>((new common.Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    final common.Thunk<common.DecoratedNode> childType = new common.Thunk<common.DecoratedNode>((new common.Thunk.Evaluable<common.DecoratedNode>() {
                                        @Override
                                        public final common.DecoratedNode eval() {
                                          return (common.DecoratedNode)(pvChild.eval());
                                        }
                                      }));
                                    // Child 0 is undecorated before the lookup because
                                    // getInstanceDcl receives a plain type; the result is true
                                    // when at least one MonadPlus instance is found for it.
                                    return (Boolean)(((Integer)(((common.NodeFactory<Integer>)(common.Util.<common.NodeFactory<Integer>>uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())))).invoke(originCtx, new Object[]{(new common.Thunk<Object>((new common.Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return (Object)PgetInstanceDcl.invoke(originCtx, new common.StringCatter("silver:core:MonadPlus"), (Object)(common.Thunk.transformUndecorate(childType, originCtx)), env);
                                      }
                                    })))}, null)).intValue() > 0);
                                  }
                                })).eval()));
                              }
                            })).eval()));
                          }
                        })).eval()));
                      }
                      // A node that is not an application type and has no forward ends the search,
                      // and the whole-type lookup in the fallback decides the answer.
                      if(!(scrutineeIter.getNode().hasForward())) {
                        return (Boolean)(matchFail.eval());
                      }
                      // Following the forward lets a type that forwards to an application type
                      // still take the child-0 branch.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }).eval(context, ((common.Decorable)(matchExpr.eval())).decorate(context, (common.Lazy[])null, (common.Lazy)null));
              }
            })).eval()));
          }
        })).eval()));
    } catch (final Throwable t) {
      // Every failure, including failures raised inside the instance lookups, is wrapped with the
      // function's name so traces show where evaluation failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isMonadPlus", t);
    }
  }
  
  /**
   * This shared factory lets callers invoke the function through the generic NodeFactory interface
   * with positional children.
   */
  public static final common.NodeFactory<Boolean> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children arrive by position: index 0 is the type and index 1 the environment; the
      // named-argument array is ignored.
      return (Boolean)(PisMonadPlus.invoke(originCtx, children[0], children[1]));
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // The curried type Type -> Env -> Boolean is built by applying a two-argument function type
      // to each parameter type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:isMonadPlus";
    }
  }
}
