/*
 * Specializes a substitution for a type by first applying the substitution to that type. If the
 * result is a decorated type whose inner type is a type variable, it returns the substitution
 * composed with one more binding, mapping that variable to an inh-set type built with an empty
 * list. For any other shape it returns the substitution unchanged. The substituted type is
 * decorated against the top node so both pattern levels can follow forwards, and each level's fail
 * thunk chains to the same unchanged result. The Factory offers the function typed Substitution ->
 * Type -> Substitution, and exceptions are rewrapped with its name.
 */
package silver.compiler.analysis.typechecking.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.Psubst;
import silver.compiler.definition.type.PvarType;
import silver.core.Perror;

public final class PspecializeRefSet {
  /**
   * Argument order differs between this function and the call below: `subst` comes first here, but
   * `performSubstitution` receives the type first and `subst` second.
   */
  public static NSubstitution invoke(final OriginContext originCtx, final Object subst, final Object type)  {
    // Functions run outside any tree, so the shared top node is the context for decorating the
    // substituted type and for both matchers.
    final DecoratedNode context = TopNode.singleton;
    try {
      return (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          // The type is substituted before matching, so a variable that `subst` already binds to a
          // decorated type is seen in its bound form rather than as a bare variable.
          final Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
            public final NType eval() {
              return (NType) PperformSubstitution.invoke(originCtx, type, subst);
            }
          });
          // The substituted type is decorated with null inherited and forwarding arguments, giving
          // a `DecoratedNode` whose `getNode` and `forward` the loops below rely on.
          return (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
            public final NSubstitution eval() {
              // Common fallback for a failed match at either level: it yields `subst` itself,
              // forced with `Util.demand`, so an unmatched type leaves the substitution as given.
              final Thunk<NSubstitution> outerFail = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                public final NSubstitution eval() {
                  return (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                    public final NSubstitution eval() {
                      new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                        public final NSubstitution eval() {
                          return (NSubstitution) (NSubstitution) Util.<NSubstitution>uncheckedCast(
                              Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:typechecking:core:Checking.sv:81:2\n")));
                        }
                      });
                      return (NSubstitution) (NSubstitution) Util.<NSubstitution>demand(subst);
                    }
                  }).eval();
                }
              });
              // The match loop retries on forwards. If the current node is not a `decoratedType`
              // but forwards, it moves to the forward tree and tests again. Only a node with no
              // forward falls through to `outerFail`.
              return (new PatternLazy<DecoratedNode, NSubstitution>() {
                public final NSubstitution eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                  while(true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    if (scrutineeNode instanceof PdecoratedType) {
                      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode) scrutinee.<DecoratedNode>childDecorated(0);
                        }
                      });
                      // Child 1 is the type under the decoration and is the only child the result
                      // depends on; it is taken decorated so the second matcher can walk its
                      // forwards.
                      final Thunk<DecoratedNode> innerType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode) scrutinee.<DecoratedNode>childDecorated(1);
                        }
                      });
                      return (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                        public final NSubstitution eval() {
                          final Thunk<NSubstitution> typeFail = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                            public final NSubstitution eval() {
                              return (NSubstitution) outerFail.eval();
                            }
                          });
                          return (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                            public final NSubstitution eval() {
                              final Thunk<NSubstitution> varFail = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                public final NSubstitution eval() {
                                  return (NSubstitution) typeFail.eval();
                                }
                              });
                              // Second match level, applied to the decorated inner type; it also
                              // walks forwards, so an inner type that forwards to a `varType`
                              // matches too.
                              return (new PatternLazy<DecoratedNode, NSubstitution>() {
                                public final NSubstitution eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                  while(true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    final Node scrutineeNode = scrutinee.getNode();
                                    if (scrutineeNode instanceof PvarType) {
                                      final Thunk<NTyVar> tyVar = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                        public final NTyVar eval() {
                                          // The type variable is taken as-is, undecorated, because
                                          // it is only placed into the new binding.
                                          return (NTyVar) scrutinee.<NTyVar>childAsIs(0);
                                        }
                                      });
                                      return (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                        public final NSubstitution eval() {
                                          new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                            public final NSubstitution eval() {
                                              return (NSubstitution) varFail.eval();
                                            }
                                          });
                                          return (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                            public final NSubstitution eval() {
                                              final Thunk<NTyVar> tyVarRef = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                public final NTyVar eval() {
                                                  return (NTyVar) tyVar.eval();
                                                }
                                              });
                                              // `subst` is the first argument to `composeSubst`
                                              // and the single new binding the second. Example: if
                                              // `subst` maps b to Decorated a and the type is b,
                                              // the substituted type is Decorated a and its inner
                                              // a is a `varType`. The result is then `subst`
                                              // composed with a bound to an inh-set type over the
                                              // empty list. For a non-decorated type, the result
                                              // is just `subst`.
                                              return (NSubstitution) PcomposeSubst.invoke(originCtx, subst, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // The new inh-set type node gets a fresh
                                                  // construction origin from `originCtx` and
                                                  // `ConsCell.nil` as its list child. The binding
                                                  // itself is wrapped in a thunk, so it is built only
                                                  // when `composeSubst` demands it.
                                                  return (Object) Psubst.invoke(originCtx, tyVarRef, new PinhSetType(originCtx.makeNewConstructionOrigin(true), false, ConsCell.nil));
                                                }
                                              }));
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                    else
                                      if (!scrutineeIter.getNode().hasForward())
                                        return (NSubstitution) varFail.eval();
                                      else
                                        scrutineeIter = scrutineeIter.forward();
                                  }
                                }
                              }).eval(context, (DecoratedNode) innerType.eval());
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    else
                      if (!scrutineeIter.getNode().hasForward())
                        return (NSubstitution) outerFail.eval();
                      else
                        scrutineeIter = scrutineeIter.forward();
                  }
                }
              }).eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Any Throwable from the nested thunks, including failures in `performSubstitution` or
      // `composeSubst`, is rewrapped with this function's qualified name for the trace.
      throw new TraceException("Error while evaluating function silver:compiler:analysis:typechecking:core:specializeRefSet", t);
    }
  }

  /**
   * Shared factory instance for callers that apply this function by reference instead of calling
   * `invoke`.
   */
  public static final NodeFactory<NSubstitution> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubstitution> {
    public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional: index 0 is the substitution and index 1 is the type. Named
      // arguments are ignored since none are declared.
      return PspecializeRefSet.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried type rep: a two-argument function type with no named parameters, applied to
      // Substitution, then Type, returning Substitution.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Substitution")),
          new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
    }
    public final String toString() {
      return "silver:compiler:analysis:typechecking:core:specializeRefSet";
    }
  }}
