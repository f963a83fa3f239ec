/*
 * Walks a list of type variables and builds a lazy list of strings holding the name of each
 * variable that is a PtyVarNamed, in input order. invoke demands the incoming list, pattern
 * matches its head, and either conses the name onto a thunk for the rest or recurses on the tail
 * at once. Nested Thunk and PatternLazy objects carry that match, with chained matchFail thunks
 * that fall back either to the tail recursion or to a Perror call. Factory exposes the same
 * function to generic callers along with its type, which takes [TyVar] and gives [String].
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

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.PtyVarNamed;
import silver.core.Perror;

public final class PgetFreeTypeNames {
  // Lazily collects the names of the named type variables in the list, skipping all others.
  public static ConsCell invoke(final OriginContext originCtx, final Object list) {
    // The function needs no decoration context, so the top-level singleton is handed to each
    // PatternLazy.eval call; the eval parameter named context shadows it inside the match bodies.
    final DecoratedNode context = TopNode.singleton;
    try {
      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        @Override
        public final ConsCell eval() {
          // Util.demand forces the argument, so invoke accepts either a ready ConsCell or a Thunk;
          // the recursive calls below pass Thunks.
          final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              return (ConsCell) Util.demand(list);
            }
          });
          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              // Raises an error through Perror with a fixed message; the chained matchFail3 thunk
              // also ends here.
              final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocumentedAGDcl.sv:27:2\n")));
                }
              });
              return new PatternLazy<ConsCell, ConsCell>() {
                  @SuppressWarnings("unused")
                  @Override
                  public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                    final ConsCell scrutinee = (ConsCell) scrutineeIter;
                    // For a non-empty list, var_h and var_t read the head and tail only when they
                    // are evaluated, so a tail that is never walked is never forced.
                    if (!scrutineeIter.nil()) {
                      final Thunk<NTyVar> var_h = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                        @Override
                        public final NTyVar eval() {
                          return (NTyVar) (scrutinee.head());
                        }
                      });
                      final Thunk<ConsCell> var_t = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          return (ConsCell) (scrutinee.tail());
                        }
                      });
                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          // matchFail2 handles a head that is not a named variable: it drops that
                          // element and recurses on the tail straight away, not lazily. For
                          // [unnamed, unnamed, named "b"], two nested invoke calls run before the
                          // cell for "b" is returned, so a long run of unnamed variables adds that
                          // many nested calls.
                          final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                      return (ConsCell) (matchFail1.eval());
                                    }
                                  });
                                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                      final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                          return (ConsCell) (matchFail3.eval());
                                        }
                                      });
                                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                          final Thunk<ConsCell> var_xs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                              return (ConsCell) (var_t.eval());
                                            }
                                          });
                                          // var_xs is a Thunk over the tail; the recursive invoke
                                          // demands it as its first step.
                                          return (ConsCell) (PgetFreeTypeNames.invoke(originCtx, (Object) (var_xs)));
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          });
                          return (ConsCell) (new PatternLazy<NTyVar, ConsCell>() {
                              @SuppressWarnings("unused")
                              @Override
                              public final ConsCell eval(final DecoratedNode context, final NTyVar scrutineeIter) {
                                final NTyVar scrutineeNode = (NTyVar) scrutineeIter;
                                // Only the PtyVarNamed constructor contributes a name; any other
                                // NTyVar goes to the matchFail2 return at the end of this match.
                                if (scrutineeNode instanceof PtyVarNamed) {
                                  // The name child is read only when the head of the resulting
                                  // cell is demanded, not when the cell is built.
                                  final Thunk<StringCatter> var_n = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    @Override
                                    public final StringCatter eval() {
                                      return (StringCatter) (((PtyVarNamed) scrutineeNode).getChild_n());
                                    }
                                  });
                                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                      final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                          return (ConsCell) (matchFail2.eval());
                                        }
                                      });
                                      return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                          final Thunk<ConsCell> matchFail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                              return (ConsCell) (matchFail4.eval());
                                            }
                                          });
                                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                              final Thunk<ConsCell> var_l = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() {
                                                  return (ConsCell) (var_t.eval());
                                                }
                                              });
                                              // The returned cell holds the name thunk as its head
                                              // and a Thunk for the recursive call as its tail, so
                                              // the rest of the result is computed only as a
                                              // consumer walks it. Tracing [named "a", unnamed,
                                              // named "b"]: the first call returns "a" with a tail
                                              // thunk; forcing that tail skips the unnamed element
                                              // and yields "b" with another tail thunk, and
                                              // forcing that gives nil, so the result is ["a",
                                              // "b"].
                                              return new ConsCell((Object) (var_n), (Object) (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return (Object) (PgetFreeTypeNames.invoke(originCtx, (Object) (var_l)));
                                                }
                                              })));
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                                // Reached when the head is not a PtyVarNamed, so the element is
                                // skipped through matchFail2.
                                return (ConsCell) (matchFail2.eval());
                              }
                            }).eval(context, (NTyVar) var_h.eval());
                        }
                      }).eval();
                    }
                    // The empty list, or an empty tail reached by recursion, ends the result with
                    // the shared nil cell.
                    if (scrutinee.nil()) {
                      return ConsCell.nil;
                    }
                    return (ConsCell) (matchFail1.eval());
                  }
                }.eval(context, (ConsCell) matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (final Throwable t) {
      // Any Throwable raised while this call evaluates is wrapped with the function's name. An
      // error raised during a skip recursion is therefore wrapped once per enclosing invoke. Tail
      // thunks forced later run outside this try and are wrapped only by their own call.
      throw new TraceException("Error while evaluating function " + "silver:compiler:extension:doc:core:getFreeTypeNames", t);
    }
  }

  /**
   * Single shared Factory instance through which the function can be invoked and its type queried
   * without calling invoke directly.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() {}

    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The only positional child is the list; named arguments are not used by this function.
      return PgetFreeTypeNames.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type: a one-argument function type with no named parameters, applied
      // first to the argument type [TyVar] and then to the result type [String].
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:getFreeTypeNames"; }
  }
}
