/*
 * Renders a set of names as a phrase for a flow warning message. The set is turned into a list. An
 * empty list yields a fixed phrase, and a non-empty one yields "only on " followed by the items
 * joined with ", ". The nested thunks are each forced as soon as they are built, so invoke
 * computes the string eagerly. The nested Factory wraps the same function so it can be passed
 * around as a first-class value.
 */
package silver.compiler.analysis.warnings.flow;

public final class PdepListStr {
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object deps) {
    // A plain function has no decorated tree of its own, so the top node serves as context; it is
    // only handed to the pattern evaluator below.
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      return (common.StringCatter) ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
        public final common.StringCatter eval() {
          // One list thunk feeds both the emptiness test and the joined output, so the set is read
          // through a single source.
          final common.Thunk<common.ConsCell> matchExpr = ((common.Thunk<common.ConsCell>) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              return silver.util.treeset.PtoList.invoke(originCtx, deps);
            }
          }));
          return (common.StringCatter) ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
            public final common.StringCatter eval() {
              // Despite its name, this thunk holds the non-empty case; the pattern below falls
              // through to it whenever the list is not nil.
              final common.Thunk<common.StringCatter> matchFail = ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                public final common.StringCatter eval() {
                  return (common.StringCatter) ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                    public final common.StringCatter eval() {
                      new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          return (common.StringCatter) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:HiddenTransitiveDeps.sv:541:2\n")));
                        }
                      });
                      return (common.StringCatter) ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          final common.Thunk<common.ConsCell> depList = ((common.Thunk<common.ConsCell>) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return (common.ConsCell) matchExpr.eval();
                            }
                          }));
                          // Joins the items with ", " after the fixed prefix; for example, a list
                          // holding "a" then "b" gives "only on a, b". Item order is whatever
                          // toList yields.
                          return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("only on "), ((common.Thunk<Object>) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return silver.core.Pimplode.invoke(originCtx, new common.StringCatter(", "), depList);
                            }
                          })) }, null);
                        }
                      })).eval();
                    }
                  })).eval();
                }
              }));
              return new common.PatternLazy<common.ConsCell, common.StringCatter>() {
                public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                  common.ConsCell scrutinee = scrutineeIter;
                  // An empty set produces the fixed phrase instead of "only on " with nothing
                  // after it.
                  if (scrutinee.nil()) {
                    return new common.StringCatter("on no left-side inherited attributes");
                  } else {
                    return (common.StringCatter) matchFail.eval();
                  }
                }
              }.eval(context, (common.ConsCell)matchExpr.eval());
            }
          })).eval();
        }
      })).eval();
    } catch (final Throwable __t) {
      // Any Throwable, whether from toList, implode or a cast, is rethrown wrapped with the
      // function's qualified name so stack traces show which function failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:depListStr", __t);
    }
  }
  public final static common.NodeFactory<common.StringCatter> factory = new Factory();
  public final static class Factory extends common.NodeFactory<common.StringCatter> {
    /**
     * Reads children[0] as the set argument and ignores the named-argument array, since the
     * function takes exactly one positional argument.
     */
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return silver.compiler.analysis.warnings.flow.PdepListStr.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes the type Set<String> -> String: a one-argument function with no named
      // parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"));
    }
    public final String toString() {
      // The qualified function name is what gets printed when the factory is shown.
      return "silver:compiler:analysis:warnings:flow:depListStr";
    }
  }
}
