/*
 * Decides whether any expression in a list has a type that fits an expected monad. invoke walks
 * the list recursively. For each head expression it decorates the expression with the caller's
 * environment, substitution, context and configuration, and reads its synthesized mtyperep
 * attribute. It then asks PmonadsMatch whether that type matches em under sub, keeping only the
 * first component of the answer. The walk stops at the first match, an empty list yields false,
 * and Factory lets callers invoke the same function with an argument array.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.NType;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnothing;

/**
 * Static holder for the function body and the shared factory instance used to call it as a value.
 */
public final class PmonadicallyUsedExpr {
  /**
   * Per getType, elst is a list of Expr, f a BlockContext, gn a String, cg a map from String to
   * decorated RootSpec, c a decorated CmdArgs, fe a FlowEnv, em a Type and iR a Boolean. Arguments
   * may arrive as thunks and are forced with Util.demand only inside the Lazy that needs them.
   * Every argument but elst is passed unchanged to the recursive call, so the whole list is
   * checked against one environment and one expected monad. Each element adds a nested invoke, so
   * stack depth grows with the list length up to the first match.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object elst, final Object env, final Object sub, final Object f, final Object gn, final Object cg, final Object c, final Object fe, final Object em, final Object iR) {
    // Decoration below uses this top node as the parent, so each expression is decorated as a root
    // of its own rather than inside a caller's tree.
    final DecoratedNode context = TopNode.singleton;
    // Wrapping the whole body lets any exception, including the pattern-match error, be rethrown
    // with this function's name attached.
    try {
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          // Forcing elst is delayed until the pattern match runs; a value that is not a ConsCell
          // fails the cast at that point.
          final Thunk<ConsCell> matchExpr = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              return (ConsCell) (Util.demand(elst));
            }
          }));
          return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              // Fallback for a list shape that is neither cons nor nil; it raises a Silver error
              // that carries the source position of the match.
              final Thunk<Boolean> matchFail = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at " + "silver:compiler:extension:implicit_monads:Case.sv" + ":" + "147" + ":" + "2" + "\n")));
                }
              }));
              // The matcher receives the top node as context and the already-forced list;
              // scrutinee and scrutineeIter name the same cell throughout.
              return (new PatternLazy<ConsCell, Boolean>() {
                public final Boolean eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  ConsCell scrutinee = scrutineeIter;
                  // For a non-empty list the head and tail are bound lazily, so the tail is not
                  // forced unless the head's check fails.
                  if (!scrutineeIter.nil()) {
                    final Thunk<NExpr> headE = (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                      public final NExpr eval() {
                        return (NExpr) scrutinee.head();
                      }
                    }));
                    // The tail stays unforced here; it is handed on as a thunk and becomes the
                    // next call's elst.
                    final Thunk<ConsCell> tailEtl = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return scrutinee.tail();
                      }
                    }));
                    return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        final Thunk<Boolean> matchFail2 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return matchFail.eval();
                          }
                        }));
                        return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return matchFail2.eval();
                              }
                            });
                            return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                // Passed to the recursive call without forcing, where it is
                                // demanded as that call's list argument.
                                final Thunk<ConsCell> tail2 = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return tailEtl.eval();
                                  }
                                }));
                                return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    // Re-exposes the bound head under the name used by the
                                    // decoration step; forcing it forces headE.
                                    final Thunk<NExpr> e2 = (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                                      public final NExpr eval() {
                                        return headE.eval();
                                      }
                                    }));
                                    return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        // Decoration is delayed until PmonadsMatch forces typ, so
                                        // an expression is only decorated when its type is
                                        // actually compared.
                                        final Thunk<NType> typ = (new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                          public final NType eval() {
                                            // Decorates the head expression with fourteen
                                            // inherited attributes and reads its mtyperep
                                            // synthesized attribute, copied out through
                                            // attrAccessCopy. Each index in the int array is
                                            // paired with the Lazy at the same position. Moving an
                                            // index without its Lazy, or the reverse, would give
                                            // an attribute the wrong value. The one substitution
                                            // sub fills three slots: mDownSubst, downSubst and
                                            // finalSubst. The type is therefore read under a
                                            // single fixed substitution.
                                            return (NType) (originCtx.attrAccessCopy((NType) ((Decorable) e2.eval()).decorate(context, Util.populateInh(NExpr.num_inh_attrs, new int[] { silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr,Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr,Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr }, new Lazy[] { new Lazy() {
                                              // Each Lazy takes the origin context from the node
                                              // it is evaluated on and returns a captured
                                              // argument. All of them report the same Case.sv
                                              // source span from getSourceLocation.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(env);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // mDownSubst receives the caller's substitution.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(sub);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // frame comes from f, the BlockContext argument.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(f);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // grammarName comes from gn.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(gn);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // downSubst is also filled with sub.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(sub);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // finalSubst is filled with sub as well, so no
                                              // separate final substitution is computed for this
                                              // check.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(sub);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // compiledGrammars comes from cg, the map of grammar
                                              // name to decorated RootSpec.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(cg);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // config comes from c, the decorated command-line
                                              // arguments.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(c);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // flowEnv comes from fe.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(fe);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // alwaysDecorated is fixed to false for every
                                              // expression decorated here.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return false;
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // decSiteVertexInfo is set to nothing.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Pnothing.singleton;
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // appDecSiteVertexInfo is also set to nothing.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Pnothing.singleton;
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // expectedMonad receives em, the same type later
                                              // passed to PmonadsMatch. The decorated expression
                                              // and the match test therefore see the same expected
                                              // monad.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(em);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            },new Lazy() {
                                              // isRoot comes from iR, the same value for every
                                              // element of the list.
                                              public final Object eval(final DecoratedNode context) {
                                                OriginContext originCtx = context.originCtx;
                                                return Util.demand(iR);
                                              }

                                              public final NLocation getSourceLocation() {
                                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(5), Integer.valueOf(7202), Integer.valueOf(7805));
                                              }

                                            } }), (Lazy) null).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)));
                                          }
                                        }));
                                        // True if this expression's type matches the expected monad, otherwise check the rest of the list
                                        return (Boolean) (((NodeFactory<Boolean>) Util.<NodeFactory<Boolean>>uncheckedCast(silver.core.Init.global_fst.eval())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          // global_fst is applied to a one-element array holding
                                          // this thunk, so PmonadsMatch runs only when fst forces
                                          // its pair, and only the first component decides the
                                          // result. When that component is true, the || skips the
                                          // recursive call, and the rest of the list is never
                                          // forced or decorated. For example, in a list [a, b, c]
                                          // where b matches, a and b are decorated and c is not.
                                          public final Object eval() {
                                            return PmonadsMatch.invoke(originCtx, typ, em, sub);
                                          }
                                        }) }, null) || PmonadicallyUsedExpr.invoke(originCtx, tail2, env, sub, f, gn, cg, c, fe, em, iR));
                                      }
                                    })).eval();
                                  }
                                })).eval();
                              }
                            })).eval();
                          }
                        })).eval();
                      }
                    })).eval();
                  }
                  // Reached only for an empty list, since the non-empty branch has already
                  // returned. An empty list, including the end of the recursion, answers false.
                  if (scrutinee.nil()) {
                    return false;
                  } else {
                    // Not reached with a ConsCell scrutinee, which is either nil or handled by the
                    // branch above.
                    return matchFail.eval();
                  }
                }
              }).eval(context, matchExpr.eval());
            }
          })).eval();
        }
      }).eval();
    } catch(Throwable t) {
      // The cause is kept, so the original error remains visible inside the trace.
      throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadicallyUsedExpr", t);
    }
  }
  /**
   * Shared instance through which the function can be passed around and invoked as a first-class
   * value.
   */
  public static final NodeFactory<Boolean> factory = new Factory();
  
  /**
   * Adapts the array-based NodeFactory calling form to the ten positional parameters of invoke.
   */
  public static final class Factory extends NodeFactory<Boolean> {
    /**
     * Maps children[0] to elst through children[9] to iR in declaration order; namedNotApplicable
     * is never read. An array with fewer than ten children throws ArrayIndexOutOfBoundsException
     * before invoke is entered.
     */
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmonadicallyUsedExpr.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
    }public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")); }    public final String toString() {
      // Returns the qualified Silver name, the same name used in the TraceException message.
      return "silver:compiler:extension:implicit_monads:monadicallyUsedExpr";
    }
  }
  
}
