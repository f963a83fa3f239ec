/*
 * Looks up the grammar title in a list of documentation configuration settings, returning the
 * value held by the first PgrammarTitleConfig setting. invoke demands the list, matches its head,
 * returns that setting's value when it is a title setting, and otherwise recurses on the tail with
 * the same fallback. When the list runs out the fallback is demanded and returned. Unlike a list
 * builder, the whole search runs eagerly up to the first match, and the fallback is never forced
 * when a title is found. Factory exposes the same function to generic callers with its type, which
 * takes [DocConfigSetting] and String and gives String.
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

public final class PgetGrammarTitle {
  // Returns the value of the first grammar title setting, or the fallback if there is none.
  public static StringCatter invoke(final OriginContext originCtx, final Object args, final Object fallback) {
    // No decoration context is needed, so the top-level singleton is passed to each
    // PatternLazy.eval; inside the match bodies the parameter named context shadows it.
    final DecoratedNode context = TopNode.singleton;
    try {
      return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          // Util.demand forces the list argument, so both a ready ConsCell and a Thunk are
          // accepted; the recursive call passes a Thunk over the tail.
          final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              return (ConsCell) Util.demand(args);
            }
          });
          return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              // Raises an error through Perror with a fixed message; the chained matchFail3 thunk
              // also leads here.
              final Thunk<StringCatter> matchFail1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
                  return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:55:2\n")));
                }
              });
              return new PatternLazy<ConsCell, StringCatter>() {
                  @SuppressWarnings("unused")
                  @Override
                  public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                    final ConsCell scrutinee = (ConsCell) scrutineeIter;
                    // For a non-empty list, var_h and var_t read the head and tail only when
                    // evaluated.
                    if (!scrutineeIter.nil()) {
                      final Thunk<NDocConfigSetting> var_h = new Thunk<NDocConfigSetting>(new Thunk.Evaluable<NDocConfigSetting>() {
                        @Override
                        public final NDocConfigSetting eval() {
                          return (NDocConfigSetting) (scrutinee.head());
                        }
                      });
                      final Thunk<ConsCell> var_t = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          return (ConsCell) (scrutinee.tail());
                        }
                      });
                      return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        @Override
                        public final StringCatter eval() {
                          // matchFail2 handles a head that is not a title setting: it skips that
                          // element and searches the tail right away, passing fallback along
                          // unforced. For [other, title "X", title "Y"], one recursive call finds
                          // "X" and "Y" is never examined.
                          final Thunk<StringCatter> matchFail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                            @Override
                            public final StringCatter eval() {
                              return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                @Override
                                public final StringCatter eval() {
                                  final Thunk<StringCatter> matchFail3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    @Override
                                    public final StringCatter eval() {
                                      return (StringCatter) (matchFail1.eval());
                                    }
                                  });
                                  return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    @Override
                                    public final StringCatter eval() {
                                      final Thunk<StringCatter> matchFail4 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        @Override
                                        public final StringCatter eval() {
                                          return (StringCatter) (matchFail3.eval());
                                        }
                                      });
                                      return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        @Override
                                        public final StringCatter eval() {
                                          final Thunk<ConsCell> var_rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                              return (ConsCell) (var_t.eval());
                                            }
                                          });
                                          // fallback is passed on as received, so it stays
                                          // unevaluated through every level of the search.
                                          return (StringCatter) (PgetGrammarTitle.invoke(originCtx, (Object) (var_rest), (Object) (fallback)));
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          });
                          return (StringCatter) (new PatternLazy<NDocConfigSetting, StringCatter>() {
                              @SuppressWarnings("unused")
                              @Override
                              public final StringCatter eval(final DecoratedNode context, final NDocConfigSetting scrutineeIter) {
                                final NDocConfigSetting scrutineeNode = (NDocConfigSetting) scrutineeIter;
                                // Only the PgrammarTitleConfig constructor supplies a title; any
                                // other setting falls to the matchFail2 return at the end of this
                                // match, so the earliest title setting wins over later ones.
                                if (scrutineeNode instanceof PgrammarTitleConfig) {
                                  final Thunk<StringCatter> var_v = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    @Override
                                    public final StringCatter eval() {
                                      // Reads the setting's value child; the value is returned as
                                      // is, with no check that it is non-empty.
                                      return (StringCatter) (((PgrammarTitleConfig) scrutineeNode).getChild_v());
                                    }
                                  });
                                  return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    @Override
                                    public final StringCatter eval() {
                                      final Thunk<StringCatter> matchFail4 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        @Override
                                        public final StringCatter eval() {
                                          return (StringCatter) (matchFail2.eval());
                                        }
                                      });
                                      return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        @Override
                                        public final StringCatter eval() {
                                          final Thunk<StringCatter> matchFail5 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            @Override
                                            public final StringCatter eval() {
                                              return (StringCatter) (matchFail4.eval());
                                            }
                                          });
                                          return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            @Override
                                            public final StringCatter eval() {
                                              final Thunk<StringCatter> var_title = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                @Override
                                                public final StringCatter eval() {
                                                  return (StringCatter) (var_v.eval());
                                                }
                                              });
                                              // The title is evaluated and returned here, which
                                              // ends the search without touching the tail or the
                                              // fallback.
                                              return (StringCatter) (var_title.eval());
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                                // Reached when the head is not a title setting, so the search
                                // moves on to the tail through matchFail2.
                                return (StringCatter) (matchFail2.eval());
                              }
                            }).eval(context, (NDocConfigSetting) var_h.eval());
                        }
                      }).eval();
                    }
                    // An empty list, whether it was given directly or reached after skipping every
                    // setting, yields the fallback. Only at this point is fallback demanded, so []
                    // with fallback "Docs" gives "Docs".
                    if (scrutinee.nil()) {
                      return (StringCatter) Util.demand(fallback);
                    }
                    return (StringCatter) (matchFail1.eval());
                  }
                }.eval(context, (ConsCell) matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (final Throwable t) {
      // Any Throwable raised while this call evaluates is wrapped with the function's name.
      // Because the search recurses inside this try, an error from a deeper call is wrapped once
      // per level it passes through.
      throw new TraceException("Error while evaluating function " + "silver:compiler:extension:doc:core:getGrammarTitle", t);
    }
  }

  /**
   * Single shared Factory instance, used to invoke the function generically and to report its
   * type.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}

    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the settings list and children[1] is the fallback, matching the order of
      // invoke's parameters; named arguments are not used.
      return PgetGrammarTitle.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type: a two-argument function type with no named parameters, applied in
      // turn to [DocConfigSetting], String for the fallback, and String for the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:getGrammarTitle"; }
  }
}
