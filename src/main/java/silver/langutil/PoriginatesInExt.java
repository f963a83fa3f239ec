/*
 * Searches a list of OriginInfo values for a result that PfindExtensionGeneratedNote finds in a
 * link's origin notes, giving back a Maybe. invoke wraps each step in Thunk objects, demands the
 * list and matches it as either nil or cons. The nil case gives Pnothing. The cons case combines
 * the head's note lookup with a recursive call on the tail through PorElse. Factory exposes the
 * same call as a NodeFactory that takes the list as its single child, typed [OriginInfo] -> Maybe
 * String, and any evaluation error is rethrown wrapped with the function's name.
 */
package silver.langutil;

public final class PoriginatesInExt {

public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_chain) {
  // No decoration happens here; the shared top node only fills the context parameter of the
  // pattern evaluator below.
  final common.DecoratedNode context = common.TopNode.singleton;
try {
return (silver.core.NMaybe)(new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
    public final silver.core.NMaybe eval() {
      // c_chain is not demanded until the pattern is evaluated. The demanded value must be a
      // ConsCell or the cast throws, and the catch at the end rewraps that error.
      final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
        public final common.ConsCell eval() {
          return ((common.ConsCell)common.Util.demand(c_chain));
        }
      });
      return (silver.core.NMaybe)(new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
          public final silver.core.NMaybe eval() {
            // Built up front but run only if the match falls through; it calls Perror with a
            // message naming the pattern that failed.
            final common.Thunk<silver.core.NMaybe> matchFail = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
              public final silver.core.NMaybe eval() {
                return ((silver.core.NMaybe)common.Util.<silver.core.NMaybe>uncheckedCast((silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:langutil:Origins.sv:156:2\n")))));
              }
            });
            return (new common.PatternLazy<common.ConsCell, silver.core.NMaybe>() {
              public final silver.core.NMaybe eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                final common.ConsCell scrutinee = scrutineeIter;
                // In the cons case, head and tail are bound lazily, so scrutinee.head() and
                // scrutinee.tail() run only when link or rest is demanded. For a three-link chain,
                // the first link's notes are searched first, and the remaining two links are
                // reached only through the recursive call that PorElse receives.
                if(!scrutineeIter.nil()) {
                  final common.Thunk<silver.core.NOriginInfo> link = new common.Thunk<silver.core.NOriginInfo>(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
                    public final silver.core.NOriginInfo eval() {
                      return ((silver.core.NOriginInfo)scrutinee.head());
                    }
                  });
                  final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                  return (silver.core.NMaybe)(new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                      public final silver.core.NMaybe eval() {
                        final common.Thunk<silver.core.NMaybe> matchFailAlias = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                          public final silver.core.NMaybe eval() {
                            return matchFail.eval();
                          }
                        });
                        return (silver.core.NMaybe)(new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                            public final silver.core.NMaybe eval() {
                              new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                public final silver.core.NMaybe eval() {
                                  return matchFailAlias.eval();
                                }
                              });
                              return (silver.core.NMaybe)(new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    // restCopy and linkCopy only forward to the pattern variables
                                    // rest and link, and neither forces its value when it is
                                    // created.
                                    final common.Thunk<common.ConsCell> restCopy = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                      public final common.ConsCell eval() {
                                        return ((common.ConsCell)rest.eval());
                                      }
                                    });
                                    return (silver.core.NMaybe)(new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          final common.Thunk<silver.core.NOriginInfo> linkCopy = new common.Thunk<silver.core.NOriginInfo>(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
                                            public final silver.core.NOriginInfo eval() {
                                              return ((silver.core.NOriginInfo)link.eval());
                                            }
                                          });
                                          // The first argument casts the link to AoriginNotes,
                                          // reads its originNotes annotation and searches it with
                                          // PfindExtensionGeneratedNote. The second argument
                                          // recurses on the remaining links. Both are passed as
                                          // thunks, so whether each is evaluated is left to
                                          // PorElse.
                                          return silver.core.PorElse.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PfindExtensionGeneratedNote.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return ((silver.core.AoriginNotes)linkCopy.eval()).getAnno_silver_core_originNotes();
                                                    }
                                                }));
                                              }
                                            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PoriginatesInExt.invoke(originCtx, restCopy);
                                              }
                                            }));
                                        }
                                      }).eval());
                                  }
                                }).eval());
                            }
                          }).eval());
                      }
                    }).eval());
                }
                // An empty chain gives nothing, and so does the end reached after recursing past
                // the last link.
                if(scrutinee.nil()) {
                  return silver.core.Pnothing.singleton;
                }
                return ((silver.core.NMaybe)matchFail.eval());
              }
            }).eval(context, matchExpr.eval());
          }
        }).eval());
    }
  }).eval());
} catch (Throwable t) {
  // Every Throwable, including one raised inside a nested thunk or a deeper recursive call, is
  // wrapped so that the trace names this function.
  throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:originatesInExt", t);
}
}
/**
 * Shared instance for calling this function through the generic NodeFactory interface.
 */
public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
public Factory() {}
public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // The only positional child is the list; the named-argument array is ignored.
  return PoriginatesInExt.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
  // Encodes a one-argument function type from a list of silver:core:OriginInfo to
  // silver:core:Maybe of String.
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginInfo"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")));
}
public final String toString() {
  return "silver:langutil:originatesInExt";
}
}
}
