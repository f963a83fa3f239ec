/*
 * Looks up `attr` through `splitTransAttrInh` and returns just the pair's second string when the
 * pair's first string equals `transAttr`. In every other case it returns nothing. Each step is
 * wrapped in a Thunk, so values are computed only when demanded. Nested fail thunks chain outward,
 * so a failed match at any depth ends in the same nothing result. The Factory exposes the same
 * function as a two-argument node factory typed String -> String -> Maybe String, and any
 * exception raised inside is rewrapped with the function's name.
 */
package silver.compiler.analysis.typechecking.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.flow.env.PsplitTransAttrInh;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

public final class PdropTransAttrPrefix {
  /**
   * `attr` is passed straight to `splitTransAttrInh`, while `transAttr` is forced with
   * `Util.demand` only inside the guard, and only once a pair has been matched.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object transAttr, final Object attr)  {
    // Functions run outside any tree, so the shared top node serves as the decoration context
    // handed to the pattern matchers below.
    final DecoratedNode context = TopNode.singleton;
    try {
      return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
        public final NMaybe eval() {
          // The scrutinee is built lazily and forced only when the outer matcher is entered, as
          // the argument at the bottom of this block.
          final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              return (NMaybe) PsplitTransAttrInh.invoke(originCtx, attr);
            }
          });
          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              // Shared failure continuation: every mismatch below unwinds through `guardFail`,
              // `innerFail` and `pairFail` to this thunk. That covers a Maybe that is not just, a
              // payload that is not a pair, and a first string that differs.
              final Thunk<NMaybe> outerFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                        public final NMaybe eval() {
                          return (NMaybe) (NMaybe) Util.<NMaybe>uncheckedCast(
                              Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:typechecking:core:Checking.sv:94:2\n")));
                        }
                      });
                      // A failed match yields nothing here, so callers see an absent value instead
                      // of an exception when the attribute does not split or its first part
                      // differs.
                      return (NMaybe) Pnothing.singleton;
                    }
                  }).eval();
                }
              });
              // Outer match on the Maybe: only the `Pjust` constructor proceeds, and a `Pnothing`
              // or any other `NMaybe` goes straight to `outerFail`.
              return (new PatternLazy<NMaybe, NMaybe>() {
                public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
                  final NMaybe scrutineeNode = scrutineeIter;
                  if (scrutineeNode instanceof Pjust) {
                    final Thunk<NPair> pair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                      public final NPair eval() {
                        // Reading the just payload is deferred; it runs when the inner matcher is
                        // entered with `pair.eval()`, and the same thunk is reused by both
                        // annotation reads below.
                        return (NPair) ((NPair) Util.<NPair>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0()));
                      }
                    });
                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        final Thunk<NMaybe> pairFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) outerFail.eval();
                          }
                        });
                        return (new PatternLazy<NPair, NMaybe>() {
                          public final NMaybe eval(DecoratedNode context, NPair scrutineeIter) {
                            final NPair scrutineeNode = scrutineeIter;
                            // Inner match: the payload must be a `Ppair`, whose fields are then
                            // read through the `Afst` and `Asnd` annotation accessors rather than
                            // as constructor children.
                            if (scrutineeNode instanceof Ppair) {
                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                public final NMaybe eval() {
                                  final Thunk<NMaybe> innerFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                    public final NMaybe eval() {
                                      return (NMaybe) pairFail.eval();
                                    }
                                  });
                                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                    public final NMaybe eval() {
                                      final Thunk<NMaybe> guardFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                        public final NMaybe eval() {
                                          return (NMaybe) innerFail.eval();
                                        }
                                      });
                                      return (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter) ((StringCatter) Util.<StringCatter>uncheckedCast(((Asnd) pair.eval()).getAnno_silver_core_snd()));
                                            }
                                          });
                                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              final Thunk<StringCatter> fstName =
                                                  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter) ((StringCatter) Util.<StringCatter>uncheckedCast(
                                                          ((Afst) pair.eval()).getAnno_silver_core_fst()));
                                                    }
                                                  });
                                              // The guard compares rendered string contents, so
                                              // distinct `StringCatter` values with equal text
                                              // match. Example: a pair ("x", "y") with `transAttr`
                                              // "x" takes the true branch and yields just "y".
                                              // With `transAttr` "z" it goes to `guardFail` and
                                              // ends in nothing.
                                              return (Boolean) (fstName.eval().toString().equals(((StringCatter) Util.demand(transAttr)).toString()));
                                            }
                                          }).eval();
                                        }
                                      }).eval()) ? (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                        public final NMaybe eval() {
                                          // The second string stays wrapped in a thunk, so it is
                                          // read from the pair only when a caller demands the
                                          // just's contents.
                                          final Thunk<StringCatter> sndName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter) ((StringCatter) Util.<StringCatter>uncheckedCast(((Asnd) pair.eval())
                                                                                          .getAnno_silver_core_snd()));
                                            }
                                          });
                                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                            public final NMaybe eval() {
                                              new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter) ((StringCatter) Util.<StringCatter>uncheckedCast(
                                                      ((Afst) pair.eval()).getAnno_silver_core_fst()));
                                                }
                                              });
                                              return (NMaybe) new Pjust(false, sndName);
                                            }
                                          }).eval();
                                        }
                                      }).eval() : guardFail.eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            } else
                              return (NMaybe) pairFail.eval();
                          }
                        }).eval(context, (NPair) pair.eval());
                      }
                    }).eval();
                  } else
                    return (NMaybe) outerFail.eval();
                }
              }).eval(context, (NMaybe) matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Any Throwable from the nested thunks, including one raised inside `splitTransAttrInh`, is
      // rewrapped with this function's qualified name so the trace shows where evaluation was.
      throw new TraceException("Error while evaluating function silver:compiler:analysis:typechecking:core:dropTransAttrPrefix", t);
    }
  }

  /**
   * Shared factory instance for callers that apply this function by reference rather than calling
   * `invoke` directly.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();

  public static final class Factory extends NodeFactory<NMaybe> {
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional: index 0 is `transAttr` and index 1 is `attr`. Named arguments are
      // ignored because the type below declares none.
      return PdropTransAttrPrefix.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried type rep built from the inside out: a two-argument function type with no named
      // parameters, applied to String, then String, giving Maybe String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")),
          new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
    }
    public final String toString() {
      return "silver:compiler:analysis:typechecking:core:dropTransAttrPrefix";
    }
  }}
