/*
 * Strips every layer of translation-attribute wrapping from a flow vertex and returns the
 * innermost vertex. The static invoke forces its argument and tests it against
 * PtransAttrVertexType. On a match it calls itself on the wrapped child, so the recursion stops at
 * the first vertex of any other kind. Each step is built as a Thunk, but every chain is forced
 * with eval before invoke returns, so callers receive an NVertexType rather than a lazy value. The
 * nested Factory exposes the same function through the runtime's NodeFactory interface so it can
 * be applied as a first-class value.
 */
package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;

/**
 * Holds no state; all behaviour lives in the static invoke and the shared factory instance.
 */
public final class PtransRootVertex {
  // Unwraps nested transAttrVertexType vertices; any other vertex is returned unchanged.
  public static NVertexType invoke(final OriginContext originCtx, final Object vertex) {
    // The top-level node is the decoration context handed to the pattern matcher below, so nothing
    // here depends on an enclosing tree.
    DecoratedNode context = TopNode.singleton;
    // Any Throwable raised while matching or recursing, including one from forcing the argument,
    // is rethrown wrapped in a TraceException naming this function. Each recursion level therefore
    // adds one wrapping layer.
    try {
      // The outermost thunk is created and evaluated at once; it only packages the match so the
      // whole body is a single expression.
      return (NVertexType) new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                            final common.Thunk<NVertexType> matchExpr = new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                          // The vertex may arrive as a plain value or as a Thunk,
                                          // and the recursive call below passes a Thunk. It is
                                          // therefore demanded and cast here, before it is
                                          // matched.
                                          return (NVertexType) common.Util.demand(vertex);
                                        }
                             });
                            return (NVertexType) new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                  // Fallback for the no-match case: it demands the
                                                  // original argument again and hands it back as the
                                                  // result.
                                                  final common.Thunk<NVertexType> matchFail = new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                        return (NVertexType) new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                              new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                                                    return (NVertexType) common.Util.<NVertexType>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness:SharedRefSite.sv:84:2\n")));
                                                                                                                  }
                                                                                               });
                                                                                              return (NVertexType) common.Util.demand(vertex);
                                                                                            }
                                                                             }).eval();
                                                                      }
                                                           });
                                                  // The pattern body runs against the demanded
                                                  // scrutinee; the context argument is passed through
                                                  // but not read inside.
                                                  return new common.PatternLazy<NVertexType, NVertexType>() { public final NVertexType eval(DecoratedNode context, NVertexType scrutineeIter) {
                                                          NVertexType scrutineeNode = scrutineeIter;
                                                          // Only the translation-attribute vertex kind is
                                                          // unwrapped; every other NVertexType subtype skips
                                                          // this block and reaches the fallback at the end.
                                                          if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType) {
                                                            final common.Thunk<NVertexType> child = new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                  // The wrapped vertex is fetched lazily, so
                                                                                  // getChild_v runs only when the recursive call
                                                                                  // demands it.
                                                                                  return ((PtransAttrVertexType) scrutineeNode).getChild_v();
                                                                                }
                                                                 });
                                                            new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable() { public final common.StringCatter eval() {
                                                                                  return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
                                                                                }
                                                                 });
                                                            return (NVertexType) new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                  final common.Thunk<NVertexType> matchFail2 = new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                                        return (NVertexType) matchFail.eval();
                                                                                                      }
                                                                                           });
                                                                                  return (NVertexType) new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                                        new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                                                              return (NVertexType) matchFail2.eval();
                                                                                                                            }
                                                                                                             });
                                                                                                        return (NVertexType) new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                                                              // Wrapping the child in a thunk keeps it unevaluated
                                                                                                                              // until the recursive invoke demands it at its own
                                                                                                                              // match step.
                                                                                                                              final common.Thunk<NVertexType> childVertex = new common.Thunk<NVertexType>(new common.Thunk.Evaluable() { public final NVertexType eval() {
                                                                                                                                                    return (NVertexType) child.eval();
                                                                                                                                                  }
                                                                                                                                   });
                                                                                                                              // Recursing instead of returning the child handles
                                                                                                                              // any depth of nesting. Example: a
                                                                                                                              // PtransAttrVertexType wrapping another
                                                                                                                              // PtransAttrVertexType that wraps a plain vertex v
                                                                                                                              // passes through here twice, and the third call
                                                                                                                              // returns v through the fallback. The Java call
                                                                                                                              // depth equals the nesting depth.
                                                                                                                              return silver.compiler.analysis.uniqueness.PtransRootVertex.invoke(originCtx, childVertex);
                                                                                                                            }
                                                                                                             }).eval();
                                                                                                      }
                                                                                           }).eval();
                                                                                }
                                                                     }).eval();
                                                          }
                                                          // Reached when the scrutinee is not a
                                                          // PtransAttrVertexType, which makes the argument
                                                          // itself the result.
                                                          return (NVertexType) matchFail.eval();
                                                        }
                                         }.eval(context, (NVertexType) matchExpr.eval());
                                }
                     }).eval();
          }
   }).eval();
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:transRootVertex", t);
    }
  
  }
  
  /**
   * Single shared factory instance through which the runtime applies this function.
   */
  public static final common.NodeFactory<NVertexType> factory = new Factory();
  
  /**
   * Adapts the function to the runtime's generic NodeFactory calling convention.
   */
  public static final class Factory extends common.NodeFactory<NVertexType> {
    public Factory() { super(); }
    
    /**
     * Takes the one positional argument from children[0]; the annotations array is not read.
     */
    public final NVertexType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return silver.compiler.analysis.uniqueness.PtransRootVertex.invoke(originCtx, children[0]);
    }
    
    /**
     * Describes the function as taking one VertexType and returning a VertexType.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
    }
    
    /**
     * The qualified function name, the same one quoted in the error text of invoke.
     */
    public final String toString() { return "silver:compiler:analysis:uniqueness:transRootVertex"; }
  }
}
