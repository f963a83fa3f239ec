/*
 * Scans a list of DocConfigSetting nodes and returns the Boolean held by the first PtocConfig
 * element, or false when the list runs out without one. invoke forces the argument to a cons cell
 * and tests the head with instanceof. On a miss it calls itself on the tail, so the list is walked
 * front to back and elements after the first match are never forced. Every Throwable raised during
 * the walk is rethrown wrapped in a TraceException that names this function. Factory exposes the
 * same function through the NodeFactory interface, typed as a one-argument function from a list to
 * Boolean.
 */
package silver.compiler.extension.doc.core;

public final class PgetToc {

public static java.lang.Boolean invoke(final common.OriginContext originCtx, final java.lang.Object args) {
  // Context handed to each PatternLazy matcher below; the match only inspects list structure and
  // node classes, never attributes of this context.
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
  return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {

    @Override
    public final java.lang.Boolean eval() {
      // args may arrive as a thunk or as an already forced value, and demand forces it. The cast
      // requires a cons list, so any other argument throws ClassCastException, which the outer
      // catch wraps.
      final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

        @Override
        public final common.ConsCell eval() {
          return (common.ConsCell) common.Util.demand(args);
        }

      });
      return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {

        @Override
        public final java.lang.Boolean eval() {
          // Fallback that raises a pattern-match error through silver.core.error; being a thunk,
          // it raises nothing unless some branch evaluates it.
          final common.Thunk<java.lang.Boolean> matchFail1 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {

            @Override
            public final java.lang.Boolean eval() {
              return (java.lang.Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:84:2\n")));
            }

          });
          return new common.PatternLazy<common.ConsCell,java.lang.Boolean>() {

                @Override
                public final java.lang.Boolean eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
                  common.ConsCell scrutinee = scrutineeIter;

                
                  // Non-empty list: head and tail are bound lazily, so the tail is only touched if
                  // the head turns out not to be a PtocConfig.
                  if (!scrutineeIter.nil()) {
                
                    final common.Thunk<silver.compiler.extension.doc.core.NDocConfigSetting> head = new common.Thunk<silver.compiler.extension.doc.core.NDocConfigSetting>(new common.Thunk.Evaluable<silver.compiler.extension.doc.core.NDocConfigSetting>() {
                
                      @Override
                      public final silver.compiler.extension.doc.core.NDocConfigSetting eval() {
                        return (silver.compiler.extension.doc.core.NDocConfigSetting) scrutinee.head();
                      }
                
                    });
                    final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                
                      @Override
                      public final common.ConsCell eval() {
                        return scrutinee.tail();
                      }
                
                    });
                    return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                
                      @Override
                      public final java.lang.Boolean eval() {
                        // Continuation for a head that is not a PtocConfig; evaluating it recurses
                        // on the tail, moving the search one element along.
                        final common.Thunk<java.lang.Boolean> matchFail3 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                
                          @Override
                          public final java.lang.Boolean eval() {
                            return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                
                              @Override
                              public final java.lang.Boolean eval() {
                                final common.Thunk<java.lang.Boolean> matchFail2 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                
                                  @Override
                                  public final java.lang.Boolean eval() {
                                    return (java.lang.Boolean) matchFail1.eval();
                                  }
                
                                });
                                return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                
                                  @Override
                                  public final java.lang.Boolean eval() {
                                    new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                
                                      @Override
                                      public final java.lang.Boolean eval() {
                                        return (java.lang.Boolean) matchFail2.eval();
                                      }
                
                                    });
                                    return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                
                                      @Override
                                      public final java.lang.Boolean eval() {
                                        final common.Thunk<common.ConsCell> r = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                
                                          @Override
                                          public final common.ConsCell eval() {
                                            return (common.ConsCell) tail.eval();
                                          }
                
                                        });
                                        // Each skipped element adds one nested invoke call, so
                                        // stack depth grows with the number of leading
                                        // non-PtocConfig settings. For two other settings followed
                                        // by a PtocConfig holding true, the third call returns
                                        // true.
                                        return silver.compiler.extension.doc.core.PgetToc.invoke(originCtx, r);
                                      }
                
                                    }).eval();
                                  }
                
                                }).eval();
                              }
                
                            }).eval();
                          }
                
                        });
                        // Second-level match on the head node itself; head is forced only here,
                        // not by the outer list match.
                        return new common.PatternLazy<silver.compiler.extension.doc.core.NDocConfigSetting,java.lang.Boolean>() {
                
                              @Override
                              public final java.lang.Boolean eval(final common.DecoratedNode context, silver.compiler.extension.doc.core.NDocConfigSetting scrutineeIter) {
                                silver.compiler.extension.doc.core.NDocConfigSetting scrutineeNode = scrutineeIter;

                                // Only this class test selects a setting; any other
                                // DocConfigSetting production falls through to matchFail3 below.
                                if (scrutineeNode instanceof silver.compiler.extension.doc.core.PtocConfig) {
                                  final common.Thunk<java.lang.Boolean> v = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                        
                                    @Override
                                    public final java.lang.Boolean eval() {
                                      // The Boolean child of the first matching PtocConfig becomes
                                      // the function's result; it is read only when value.eval()
                                      // runs below.
                                      return ((silver.compiler.extension.doc.core.PtocConfig) scrutineeNode).getChild_v();
                                    }
                        
                                  });
                                  return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                        
                                    @Override
                                    public final java.lang.Boolean eval() {
                                      final common.Thunk<java.lang.Boolean> matchFail4 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                        
                                        @Override
                                        public final java.lang.Boolean eval() {
                                          return (java.lang.Boolean) matchFail3.eval();
                                        }
                        
                                      });
                                      return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                        
                                        @Override
                                        public final java.lang.Boolean eval() {
                                          new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                        
                                            @Override
                                            public final java.lang.Boolean eval() {
                                              return (java.lang.Boolean) matchFail4.eval();
                                            }
                        
                                          });
                                          return (java.lang.Boolean) new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                        
                                            @Override
                                            public final java.lang.Boolean eval() {
                                              final common.Thunk<java.lang.Boolean> value = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                        
                                                @Override
                                                public final java.lang.Boolean eval() {
                                                  return (java.lang.Boolean) v.eval();
                                                }
                        
                                              });
                                              return value.eval();
                                            }
                        
                                          }).eval();
                                        }
                        
                                      }).eval();
                                    }
                        
                                  }).eval();
                                }
                                // A head exists but is not a PtocConfig, so the search continues
                                // with the tail.
                                return (java.lang.Boolean) matchFail3.eval();
                              }
                        
                        }.eval(context, (silver.compiler.extension.doc.core.NDocConfigSetting) head.eval());
                      }
                
                    }).eval();
                  }
                  // Empty list, either given directly or reached after skipping every element: no
                  // PtocConfig was found, so the result defaults to false. An empty argument list
                  // therefore yields false without touching any node.
                  if (scrutinee.nil()) {
                    return false;
                  }
                  return (java.lang.Boolean) matchFail1.eval();
                }

          }.eval(context, (common.ConsCell) matchExpr.eval());
        }

      }).eval();
    }

  }).eval();
  } catch (java.lang.Throwable t) {
    // Failures inside recursive calls were already wrapped there, so an error found deep in a long
    // list carries one TraceException layer per recursion level.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:getToc", t);
  }
}
 /**
  * Shared factory instance through which this function is called as a first-class value.
  */
 public static final common.NodeFactory<java.lang.Boolean> factory = new Factory();

public static final class Factory extends common.NodeFactory<java.lang.Boolean> {
public Factory() {
  super();
}
/**
 * Only children[0], the settings list, is passed on; annotations are not read, and an empty
 * children array throws ArrayIndexOutOfBoundsException.
 */
public final java.lang.Boolean invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
  return silver.compiler.extension.doc.core.PgetToc.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
  // Function type applied first to the list-of-DocConfigSetting type and then to Boolean, that is,
  // one list argument returning Boolean.
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new common.BaseTypeRep("Boolean"));
}

public final java.lang.String toString() {
  return "silver:compiler:extension:doc:core:getToc";
}

}}
