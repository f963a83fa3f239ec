/*
 * Finds the weight configured for a documentation file by walking a list of DocConfigSetting nodes
 * from the front. Each step pattern-matches the list: a non-empty list has its head tested for a
 * PweightConfig, whose child value is the result, while any other head sends the tail back into
 * invoke. An empty list yields 0, so the search ends either at the first weight setting or at the
 * end of the list. The Factory exposes the same function to the runtime as a one-argument function
 * value, and any failure along the way is rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.doc.core;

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

import silver.core.Perror;

/**
 * Static-only holder for the function body and its factory; there is no per-instance state.
 */
public final class PgetFileWeight {
   // Weight of the first weight setting in the list, or 0 if the list has none.
   public static Integer invoke(final OriginContext originCtx, Object args) {
      // The top-level context is handed to each PatternLazy evaluator below, but none of the match
      // branches here read anything from it.
      DecoratedNode context = TopNode.singleton;

      // Everything, including nested recursive calls, runs inside this try so that any Throwable
      // is reported against this function's name.
      try {
         return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
            public final Integer eval() {
               Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                     // The argument may arrive as a Thunk (the recursive call below passes one),
                     // so it is forced with Util.demand before being treated as a ConsCell.
                     return (ConsCell)Util.demand(args);
                  }
               });
               return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                  public final Integer eval() {
                     // Last-resort failure that reports the source location of the match through
                     // Perror; it is only evaluated when neither the non-empty nor the empty case
                     // returns.
                     final Thunk<Integer> matchFailTop = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                        public final Integer eval() {
                           return (Integer)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:62:2\n")));
                        }
                     });
                     return new PatternLazy<ConsCell, Integer>() {
                        public final Integer eval(DecoratedNode context, ConsCell scrutineeIter) {
                           final ConsCell scrutinee = scrutineeIter;
                           // The non-empty branch always returns a value, so the nil test further
                           // down is reached only when the list is empty. Head and tail are
                           // wrapped in thunks and are not read until a branch needs them.
                           if(!scrutineeIter.nil()) {
                              final Thunk<NDocConfigSetting> headSetting = new Thunk<NDocConfigSetting>(new Thunk.Evaluable<NDocConfigSetting>() {
                                 public final NDocConfigSetting eval() {
                                    return (NDocConfigSetting)scrutinee.head();
                                 }
                              });
                              final Thunk<ConsCell> tailList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                 public final ConsCell eval() {
                                    return scrutinee.tail();
                                 }
                              });
                              return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                 public final Integer eval() {
                                    // Fallback taken when the head is not a weight setting: it
                                    // skips that head and searches the tail. For example, with
                                    // [other, weight 5, weight 2] the first head fails, the tail
                                    // [weight 5, weight 2] is searched, and 5 is returned.
                                    final Thunk<Integer> matchFailSetting = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                       public final Integer eval() {
                                          return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                             public final Integer eval() {
                                                final Thunk<Integer> matchFailRecurse = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                   public final Integer eval() {
                                                      return (Integer)matchFailTop.eval();
                                                   }
                                                });
                                                return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                   public final Integer eval() {
                                                      new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                         public final Integer eval() {
                                                            return (Integer)matchFailRecurse.eval();
                                                         }
                                                      });
                                                      return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                         public final Integer eval() {
                                                            Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                               public final ConsCell eval() {
                                                                  return (ConsCell)tailList.eval();
                                                               }
                                                            });
                                                            // Each skipped setting adds one nested invoke call,
                                                            // so the stack depth grows with the number of
                                                            // settings before the first weight setting, or with
                                                            // the whole list if there is none.
                                                            return PgetFileWeight.invoke(originCtx, rest);
                                                         }
                                                      })).eval();
                                                   }
                                                })).eval();
                                             }
                                          })).eval();
                                       }
                                    });
                                    return new PatternLazy<NDocConfigSetting, Integer>() {
                                       public final Integer eval(DecoratedNode context, NDocConfigSetting scrutineeIter) {
                                          final NDocConfigSetting settingNode = scrutineeIter;
                                          // Only a PweightConfig head ends the search; its value
                                          // is read from getChild_v when the inner thunks are
                                          // forced.
                                          if(settingNode instanceof PweightConfig) {
                                             final Thunk<Integer> weightValue = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                public final Integer eval() {
                                                   return ((PweightConfig)settingNode).getChild_v();
                                                }
                                             });
                                             return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                public final Integer eval() {
                                                   final Thunk<Integer> matchFailWeight = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                      public final Integer eval() {
                                                         return (Integer)matchFailSetting.eval();
                                                      }
                                                   });
                                                   return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                      public final Integer eval() {
                                                         new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                            public final Integer eval() {
                                                               return (Integer)matchFailWeight.eval();
                                                            }
                                                         });
                                                         return (Integer)(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                            public final Integer eval() {
                                                               Thunk<Integer> weight = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                                  public final Integer eval() {
                                                                     return (Integer)weightValue.eval();
                                                                  }
                                                               });
                                                               // This is the value that propagates back out through
                                                               // every enclosing thunk and recursive call
                                                               // unchanged.
                                                               return weight.eval();
                                                            }
                                                         })).eval();
                                                      }
                                                   })).eval();
                                                }
                                             })).eval();
                                          }

                                          // Any other setting kind falls through to
                                          // matchFailSetting, which continues with the tail of the
                                          // list.
                                          return (Integer)matchFailSetting.eval();
                                       }
                                    }.eval(context, (NDocConfigSetting)headSetting.eval());
                                 }
                              })).eval();
                           }

                           // This is reached for an empty input list and also ends the recursion
                           // when no weight setting was found, so a list with no weight settings
                           // gives 0.
                           if(scrutinee.nil()) {
                              return Integer.valueOf(0);
                           }

                           return (Integer)matchFailTop.eval();
                        }
                     }.eval(context, (ConsCell)matchExpr.eval());
                  }
               })).eval();
            }
         })).eval();
      } catch (Throwable e) {
         // Because recursive calls also pass through this catch, a failure deep in the list
         // arrives wrapped once for each level of recursion.
         throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFileWeight", e);
      }
   }

   /**
    * Shared factory instance through which the runtime calls this function as a value.
    */
   public static final NodeFactory<Integer> factory = new Factory();

   public static final class Factory extends NodeFactory<Integer> {
      public final Integer invoke(final OriginContext origin, final Object[] anns, final Object[] namedNotApplicable) {
         // The single list argument is taken from anns[0]; it is passed through as-is and forced
         // by invoke.
         return PgetFileWeight.invoke(origin, anns[0]);
      }

      public final AppTypeRep getType() {
         // Type representation of a one-argument function from a list of DocConfigSetting to
         // Integer.
         return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("Integer"));
      }

      public final String toString() {
         // Fully qualified function name; the TraceException message above uses the same name.
         return "silver:compiler:extension:doc:core:getFileWeight";
      }
   }
}
