/*
 * Decides whether a type has an instance of silver:core:Monad in the given environment. The type
 * is passed through PdropDecorated, then decorated and matched. When it is, or forwards to, a
 * PappType, the instance lookup runs on its first child, the part being applied; otherwise the
 * lookup runs on the whole type. In both cases the answer is whether the list PgetInstanceDcl
 * returns has length greater than zero. The work sits in nested thunks that are forced at once,
 * and any throwable is rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.implicit_monads;

import common.DecoratedNode;
import common.Lazy;
import common.Thunk;
import common.TopNode;

import silver.compiler.definition.env.PgetInstanceDcl;
import silver.core.Perror;

public final class PisMonad {
  /**
   * Per the factory's type, c_ty is a Type and c_env an Env; both are read only inside the thunks
   * below.
   */
  public static java.lang.Boolean invoke(final common.OriginContext originCtx, Object c_ty, Object c_env) {
    final DecoratedNode context = TopNode.singleton;
    try {
      return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

          public final java.lang.Boolean eval() {
            // The undecorated type is held in one thunk, which both the pattern match and the
            // whole-type fallback read.
            final Thunk<silver.compiler.definition.type.NType> matchExpr = new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() {

                public final silver.compiler.definition.type.NType eval() {
                  return PdropDecorated.invoke(originCtx, c_ty);
                }
              });
            return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                public final java.lang.Boolean eval() {
                  // matchFail is the branch for a type that is not an application. It asks for
                  // Monad instances of the whole type, so such a type yields true only when the
                  // environment declares a Monad instance for that type itself.
                  final Thunk<java.lang.Boolean> matchFail = new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                      public final java.lang.Boolean eval() {
                        return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                            public final java.lang.Boolean eval() {
                              new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                                  public final java.lang.Boolean eval() {
                                    return (java.lang.Boolean)common.Util.<java.lang.Boolean>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:38:2\n")));
                                  }
                                });
                              return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                                  public final java.lang.Boolean eval() {
                                    final Thunk<silver.compiler.definition.type.NType> t = new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() {

                                        public final silver.compiler.definition.type.NType eval() {
                                          return matchExpr.eval();
                                        }
                                      });
                                    // Counts the instance declarations found: one or more gives
                                    // true, and an empty list gives false.
                                    return common.Util.<common.NodeFactory<java.lang.Integer>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                        public final Object eval() {
                                          return PgetInstanceDcl.invoke(originCtx, new common.StringCatter("silver:core:Monad"), t, c_env);
                                        }
                                      })}, null).intValue() > 0;
                                  }
                                }).
                                eval();
                            }
                          }).eval();
                      }
                    });
                  // The match runs on matchExpr decorated under TopNode.singleton, with no
                  // inherited attributes and no forward parent, so childDecorated and forward are
                  // available. Each pass of the loop tests for PappType; if that test fails, the
                  // loop follows forward() and tries again. A type that forwards to an application
                  // therefore still takes the application branch.
                  return (java.lang.Boolean)new common.PatternLazy<DecoratedNode, java.lang.Boolean>() {

                      public final java.lang.Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          // For an application of a type constructor to an argument, only child 0,
                          // the applied part, decides the result. The argument in child 1 plays no
                          // part in the answer.
                          if (scrutineeNode instanceof silver.compiler.definition.type.PappType) {
                            final Thunk<DecoratedNode> pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

                                public final DecoratedNode eval() {
                                  return scrutinee.<DecoratedNode>childDecorated(0);
                                }
                              });
                            new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

                                public final DecoratedNode eval() {
                                  return scrutinee.<DecoratedNode>childDecorated(1);
                                }
                              });
                            return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                                public final java.lang.Boolean eval() {
                                  final Thunk<java.lang.Boolean> matchFail2 = new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                                      public final java.lang.Boolean eval() {
                                        return matchFail.eval();
                                      }
                                    });
                                  return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                                      public final java.lang.Boolean eval() {
                                        new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                                            public final java.lang.Boolean eval() {
                                              return matchFail2.eval();
                                            }
                                          });
                                        return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() {

                                            public final java.lang.Boolean eval() {
                                              final Thunk<DecoratedNode> childTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

                                                  public final DecoratedNode eval() {
                                                    return pv.eval();
                                                  }
                                                });
                                              // Same length test as the fallback, but applied to
                                              // the instances found for the applied child rather
                                              // than the whole type.
                                              return common.Util.<common.NodeFactory<java.lang.Integer>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                  public final Object eval() {
                                                    // childTy holds a decorated node, so
                                                    // transformUndecorate turns it back into a plain
                                                    // value before PgetInstanceDcl receives it. The
                                                    // fallback passes the undecorated type directly.
                                                    return PgetInstanceDcl.invoke(originCtx, new common.StringCatter("silver:core:Monad"), common.Thunk.transformUndecorate(childTy, originCtx), c_env);
                                                  }
                                                })}, null).intValue() > 0;
                                            }
                                          }).
                                          eval();
                                      }
                                    }).
                                    eval();
                                }
                              }).
                              eval();
                          }
                          // The loop ends in one of two ways: by returning from the PappType
                          // branch, or by taking the whole-type fallback once no forward remains.
                          // A non-application with no forward makes exactly one pass.
                          if (scrutineeIter.getNode().hasForward()) {
                            scrutineeIter = scrutineeIter.forward();
                          }
                          else {
                            return matchFail.eval();
                          }
                        }
                      }
                    }.
                    eval(context, ((common.Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                }
              }).
              eval();
          }
        }).
        eval();
    } catch (Throwable __cause) {
      // Wraps any failure, including one thrown while the nested thunks are forced, with the
      // function's qualified name as context.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isMonad", __cause);
    }
  }
  public static final common.NodeFactory<java.lang.Boolean> factory = new Factory();
  public static final class Factory extends common.NodeFactory<java.lang.Boolean> {
    public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] arr, final Object[] named) {
      // arr[0] is the type and arr[1] the environment. Named arguments are ignored.
      return PisMonad.invoke(originCtx, arr[0], arr[1]);
    }
    public final common.AppTypeRep getType() {
      // The type Type -> Env -> Boolean is built on a two-argument FunctionTypeRep, in the same
      // order invoke takes its parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:isMonad";
    }
  }
}
