/*
 * Turns a declaration list into a single declaration by folding it from the right. A cons node
 * becomes an append of its head declaration with the conversion of its tail, and a nil node
 * becomes an empty declaration. The invoke method decorates its argument against the top-level
 * node. A pattern loop then checks the node's production, follows forwards when neither case
 * matches, and raises the error function if no forward is left. The tail conversion stays in an
 * unevaluated thunk, so the recursion advances only when that child is demanded.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PmakeAppendAGDclOfAGDcls {
  /**
   * The dcls argument is forced through Util.demand, so it may arrive as a thunk or as a value.
   * Any throwable raised during evaluation, including the pattern-failure error, is rethrown
   * wrapped in a TraceException that names this function.
   */
  public static NAGDcl invoke(final OriginContext originCtx, final Object dcls) {
    // Decorating against the shared top-level node means no inherited attributes from a caller
    // take part in the match.
    final DecoratedNode context = TopNode.singleton;
    try {
      return new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
          final Thunk<NAGDcls> matchExpr = new Thunk<NAGDcls>(new Thunk.Evaluable<NAGDcls>() {
            public final NAGDcls eval() {
              return (silver.compiler.definition.core.NAGDcls)(Util.<NAGDcls>demand(dcls));
            }
          });
          return new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              // This is kept lazy so the error fires only after every case and every forward has
              // been tried without a match.
              final Thunk<NAGDcl> matchFail = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                public final NAGDcl eval() {
                  return (NAGDcl)(Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:core:AGDcl.sv:76:2\n"))));
                }
              });
              return new PatternLazy<DecoratedNode, NAGDcl>() {
                public final NAGDcl eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // Try each production in turn, following forwards until one matches
                  while(true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    Node scrutineeNode = scrutinee.getNode();
                    // In the cons case, the head and tail are taken decorated from children 0 and
                    // 1. Each sits behind a thunk, so a child is decorated only if it is used.
                    if(scrutineeNode instanceof silver.compiler.definition.core.PconsAGDcls) {
                      final Thunk<DecoratedNode> pvDcl = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode)(scrutinee.childDecorated(0));
                        }
                      });
                      final Thunk<DecoratedNode> pvRest = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode)(scrutinee.childDecorated(1));
                        }
                      });
                      return new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                        public final NAGDcl eval() {
                          final Thunk<NAGDcl> matchFailInner = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                            public final NAGDcl eval() {
                              return (NAGDcl)(matchFail.eval());
                            }
                          });
                          return new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                            public final NAGDcl eval() {
                              new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                                public final NAGDcl eval() {
                                  return (NAGDcl)(matchFailInner.eval());
                                }
                              });
                              return new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                                public final NAGDcl eval() {
                                  final Thunk<DecoratedNode> rest = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                      return (DecoratedNode)(pvRest.eval());
                                    }
                                  });
                                  return new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                                    public final NAGDcl eval() {
                                      final Thunk<DecoratedNode> dcl = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                        public final DecoratedNode eval() {
                                          return (DecoratedNode)(pvDcl.eval());
                                        }
                                      });
                                      // The head is undecorated back to a plain node before it is
                                      // appended. The second argument is a thunk that recursively
                                      // converts the undecorated tail. For a list a, b, c the
                                      // result is append(a, append(b, append(c, empty))), built
                                      // one level per demand. Each construction takes a fresh
                                      // origin from originCtx.
                                      return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(dcl, originCtx), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls.invoke(originCtx, Thunk.transformUndecorate(rest, originCtx));
                                        }
                                      }));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // The nil case ends the recursion, so an empty list yields an empty
                    // declaration.
                    if(scrutineeNode instanceof silver.compiler.definition.core.PnilAGDcls) {
                      return new silver.compiler.definition.core.PemptyAGDcl(originCtx.makeNewConstructionOrigin(true), false);
                    }
                  
                    // A node of any other production is replaced by its forward and tested again.
                    // This lets a production that forwards to cons or nil still match.
                    if(scrutineeIter.getNode().hasForward()) {
                      scrutineeIter = scrutineeIter.forward();
                      continue;
                    }
                  
                    // Reached only when the node is neither cons nor nil and has no forward.
                    return matchFail.eval();
                  }
                }
              }.eval(context, ((Decorable)(matchExpr.eval())).decorate(context, (Lazy[])null, (Lazy)null));
            }
          }).eval();
        }
      }).eval();
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:core:makeAppendAGDclOfAGDcls", t);
    }}
  
  public static final NodeFactory<NAGDcl> factory = new Factory();
  
  /**
   * Lets generic code build this function's result from an argument array. Only children[0] is
   * read, and the named-argument array is ignored.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmakeAppendAGDclOfAGDcls.invoke(originCtx, children[0]);
    }
    /**
     * Describes a one-argument function from AGDcls to AGDcl. The function constructor is applied
     * first to the argument type and then to the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:AGDcls")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:makeAppendAGDclOfAGDcls";
    }
  }}
