/*
 * Renders a set of flow vertices as a multi-line phrase for a warning message. The set is
 * converted to a list. An empty list gives "on nothing". Otherwise the result is "only on" and a
 * newline, followed by one tab-indented line per vertex showing its vertexName attribute. The
 * thunks are each forced as soon as they are built, so invoke returns the finished string. The
 * Factory exposes the same function as a first-class value.
 */
package silver.compiler.analysis.warnings.flow;

public final class PdepVertexListStr {
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object deps) {
    // The top node stands in as context because a standalone function has no decorated tree; only
    // the pattern evaluator uses it.
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      return (common.StringCatter) ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
        public final common.StringCatter eval() {
          // A single list thunk serves both the nil test and the per-vertex formatting.
          final common.Thunk<common.ConsCell> matchExpr = ((common.Thunk<common.ConsCell>) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              return silver.util.treeset.PtoList.invoke(originCtx, deps);
            }
          }));
          return (common.StringCatter) ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
            public final common.StringCatter eval() {
              // Despite its name, this thunk computes the non-empty result; the pattern below
              // reaches it for any list that is not nil.
              final common.Thunk<common.StringCatter> matchFail = ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                public final common.StringCatter eval() {
                  return (common.StringCatter) ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                    public final common.StringCatter eval() {
                      new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          return (common.StringCatter) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:HiddenTransitiveDeps.sv:547:2\n")));
                        }
                      });
                      return (common.StringCatter) ((common.Thunk<common.StringCatter>) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          final common.Thunk<common.ConsCell> depList = ((common.Thunk<common.ConsCell>) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return (common.ConsCell) matchExpr.eval();
                            }
                          }));
                          // The prefix ends with a newline so that each vertex line that follows
                          // starts on its own row.
                          return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("only on\n"), ((common.Thunk<Object>) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // flatMap with the String monoid maps each vertex to a string and
                              // concatenates the pieces in list order. An empty list would yield
                              // the monoid's empty string, but that case is handled earlier by the
                              // nil branch.
                              return common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_String(), new common.NodeFactory<common.StringCatter>() {
                                public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                  // Each vertex becomes a tab, its synthesized vertexName, and a
                                  // newline. For example, vertices named x and y give "only
                                  // on\n\tx\n\ty\n". The argument must be a decorated FlowVertex,
                                  // because the attribute is read through synthesized.
                                  return new common.StringCatter(new common.StringCatter("\t"), new common.StringCatter((common.StringCatter) ((silver.compiler.definition.flow.ast.NFlowVertex) common.Util.demandIndex(args, 0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex), new common.StringCatter("\n")));
                                }
                                public final common.TypeRep getType() {
                                  // Type rep FlowVertex -> String for the formatting lambda, so
                                  // the runtime can check or print it.
                                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("String"));
                                }
                                public final String toString() {
                                  // The lambda's printed name refers back to its source position
                                  // for error traces.
                                  return "lambda at silver:compiler:analysis:warnings:flow:HiddenTransitiveDeps.sv:549:4";
                                }
                              }, depList));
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
                  // An empty set yields the short phrase with no prefix or trailing newline.
                  if (scrutinee.nil()) {
                    return new common.StringCatter("on nothing");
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
      // Any failure during formatting, including a missing vertexName, is wrapped with this
      // function's qualified name for tracing.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:depVertexListStr", __t);
    }
  }
  public final static common.NodeFactory<common.StringCatter> factory = new Factory();
  public final static class Factory extends common.NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Treats children[0] as the vertex set; named arguments are not used.
      return silver.compiler.analysis.warnings.flow.PdepVertexListStr.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes the type Set<FlowVertex> -> String: one positional argument, no named ones.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("String"));
    }
    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:depVertexListStr";
    }
  }
}
