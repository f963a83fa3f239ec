/*
 * Decides, for a flow vertex type, whether a translation attribute's inherited attributes count as
 * supplied, and returns a Boolean. It forces the vertex argument and tests its production class. A
 * forward vertex yields true only when `lookupSyn` for the production name and attribute in the
 * flow environment is empty. Subterm and translation-attribute vertices yield true. Any other
 * vertex falls into the failure case, which yields false instead of raising the pattern-match
 * error. Nested thunks evaluated on the spot carry the match, and `Factory` exposes the function
 * to the runtime through an argument array.
 */
package silver.compiler.definition.flow.env;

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

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Perror;
import silver.core.Pnull;

/**
 * Not a node class; it has only the static `invoke` and its factory.
 */
public final class PsuppliesTransAttrInhs {

	public static Boolean
	invoke(final OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_transAttr, final Object c_flowEnv) {
		// No decorated node is created here; the shared top node stands in as the context passed
		// to the pattern.
		final DecoratedNode context = TopNode.singleton;
		try {
			return
			new Thunk<Boolean>(
			  new Thunk.Evaluable<Boolean>() {
			    public final Boolean eval() {
			      // demand the matchee as a vertex type
			      final Thunk<NVertexType>
			        matchExpr =
			          new Thunk<NVertexType>(
			            new Thunk.Evaluable<NVertexType>() {
			              public final NVertexType eval() {
			                // The vertex argument is demanded only once the pattern is evaluated.
			                // A value that is not an `NVertexType` fails the cast, and that error
			                // is wrapped by the outer catch.
			                return (NVertexType)Util.demand(c_vt);
			              }
			            });
			      return
			      new Thunk<Boolean>(
			        new Thunk.Evaluable<Boolean>() {
			          public final Boolean eval() {
			            // define the next case, to run if this one fails
			            final Thunk<Boolean> matchFail =
			              new Thunk<Boolean>(
			                new Thunk.Evaluable<Boolean>() {
			                  // Shared fallback that every arm reaches when it does not apply,
			                  // including a vertex that matches none of the tested classes.
			                  public final Boolean eval() {
			                    return
			                    new Thunk<Boolean>(
			                      new Thunk.Evaluable<Boolean>() {
			                        public final Boolean eval() {
			                          // the match failure error is built but never forced;
			                          // a failed match yields false
			                          new Thunk<Boolean>(
			                            new Thunk.Evaluable<Boolean>() {
			                              public final Boolean eval() {
			                                return (Boolean)Util.uncheckedCast(Perror.invoke(
			                                  originCtx,
			                                  new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:133:2\n")));
			                              }
			                            });
			                          // The pattern-failure error is therefore never raised, so
			                          // callers get false for unmatched vertices instead of an
			                          // exception.
			                          return false;
			                        }
			                      }).eval();
			                  }
			                });
			            // do match
			            return
			            new PatternLazy<NVertexType, Boolean>() {
			              // Tests the scrutinee against the three vertex classes in order, and
			              // only the first class that matches is used.
			              public final Boolean eval(final DecoratedNode context, final NVertexType scrutinee) {
			                final NVertexType scrutineeNode = (NVertexType)scrutinee;
			                // Forward vertex: the result depends on the flow environment, not on
			                // the vertex's contents.
			                if(scrutineeNode instanceof PforwardVertexType) {
			                  // case forward() -> null(lookupSyn(prodName, transAttr, flowEnv))
			                  return
			                  Pnull.invoke(
			                    originCtx,
			                    new Thunk(
			                      new Thunk.Evaluable() {
			                        public final Object eval() {
			                          // Only `prodName`, `transAttr` and `flowEnv` are passed; the
			                          // vertex itself is not consulted, so `Pnull` returns true
			                          // exactly when this lookup yields an empty list.
			                          return PlookupSyn.invoke(
			                            originCtx,
			                            c_prodName,
			                            c_transAttr,
			                            c_flowEnv);
			                        }
			                      }));
			                } else if(scrutineeNode instanceof PsubtermVertexType) {
			                  // case Psubterm(parent, prodName, sigName) -> ...
			                  new Thunk<NVertexType>(
			                    new Thunk.Evaluable<NVertexType>() {
			                      // These child thunks are built but not forced, so matching a
			                      // subterm vertex never demands its parent, production name or
			                      // signature name.
			                      public final NVertexType eval() {
			                        return ((PsubtermVertexType)(scrutineeNode)).getChild_parent();
			                      }
			                    });
			                  new Thunk<StringCatter>(
			                    new Thunk.Evaluable<StringCatter>() {
			                      public final StringCatter eval() {
			                        return ((PsubtermVertexType)(scrutineeNode)).getChild_prodName();
			                      }
			                    });
			                  new Thunk<StringCatter>(
			                    new Thunk.Evaluable<StringCatter>() {
			                      public final StringCatter eval() {
			                        return ((PsubtermVertexType)(scrutineeNode)).getChild_sigName();
			                      }
			                    });
			                  // check subsequent match clauses
			                  return
			                  new Thunk<Boolean>(
			                    new Thunk.Evaluable<Boolean>() {
			                      // The fallbacks are chained so that each level defers to the one
			                      // above, ending at `matchFail`.
			                      public final Boolean eval() {
			                        // define the next case, to run if this one fails
			                        final Thunk<Boolean> matchFail2 =
			                          new Thunk<Boolean>(
			                            new Thunk.Evaluable<Boolean>() {
			                              public final Boolean eval() {
			                                return (Boolean)(matchFail.eval());
			                              }
			                            });
			                        return
			                        new Thunk<Boolean>(
			                          new Thunk.Evaluable<Boolean>() {
			                            public final Boolean eval() {
			                              // define the next case, to run if this one fails
			                              final Thunk<Boolean> matchFail3 =
			                                new Thunk<Boolean>(
			                                  new Thunk.Evaluable<Boolean>() {
			                                    public final Boolean eval() {
			                                      return (Boolean)(matchFail2.eval());
			                                    }
			                                  });
			                              // the arm of the pattern for this production
			                              return
			                              new Thunk<Boolean>(
			                                new Thunk.Evaluable<Boolean>() {
			                                  // The arm builds a thunk to the fallback but does
			                                  // not evaluate it.
			                                  public final Boolean eval() {
			                                    new Thunk<Boolean>(
			                                      new Thunk.Evaluable<Boolean>() {
			                                        public final Boolean eval() {
			                                          return (Boolean)(matchFail3.eval());
			                                        }
			                                      });
			                                    // Any subterm vertex gives true, whatever its
			                                    // children hold.
			                                    return true;
			                                  }
			                                }).eval();
			                            }
			                          }).eval();
			                      }
			                    }).eval();
			                } else if(scrutineeNode instanceof PtransAttrVertexType) {
			                  // case Ptransattr(v, transAttr) -> ...
			                  new Thunk<NVertexType>(
			                    new Thunk.Evaluable<NVertexType>() {
			                      // As in the subterm arm, the vertex's `v` and `transAttr`
			                      // children are wrapped but not demanded.
			                      public final NVertexType eval() {
			                        return ((PtransAttrVertexType)(scrutineeNode)).getChild_v();
			                      }
			                    });
			                  new Thunk<StringCatter>(
			                    new Thunk.Evaluable<StringCatter>() {
			                      public final StringCatter eval() {
			                        return ((PtransAttrVertexType)(scrutineeNode)).getChild_transAttr();
			                      }
			                    });
			                  // check subsequent match clauses
			                  return
			                  new Thunk<Boolean>(
			                    new Thunk.Evaluable<Boolean>() {
			                      // This arm's fallback goes straight to the shared `matchFail`,
			                      // because this case has one level fewer than the subterm arm.
			                      public final Boolean eval() {
			                        // define the next case, to run if this one fails
			                        final Thunk<Boolean> matchFail4 =
			                          new Thunk<Boolean>(
			                            new Thunk.Evaluable<Boolean>() {
			                              public final Boolean eval() {
			                                return (Boolean)(matchFail.eval());
			                              }
			                            });
			                        // the arm of the pattern for this production
			                        return
			                        new Thunk<Boolean>(
			                          new Thunk.Evaluable<Boolean>() {
			                            public final Boolean eval() {
			                              new Thunk<Boolean>(
			                                new Thunk.Evaluable<Boolean>() {
			                                  public final Boolean eval() {
			                                    return (Boolean)(matchFail4.eval());
			                                  }
			                                });
			                              // Any translation-attribute vertex gives true, whatever
			                              // its children hold.
			                              return true;
			                            }
			                          }).eval();
			                      }
			                    }).eval();
			                }
			                // default, throw match failure error
			                return (Boolean)(matchFail.eval());
			              }
			            }.eval(context, (NVertexType)(matchExpr.eval()));
			          }
			        }).eval();
			    }
			  }).eval();
		} catch (Throwable e) {
			// Any failure during the match or the lookup is rethrown as a `TraceException` naming
			// this function.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:suppliesTransAttrInhs", e);
		}
	}

	/**
	 * Shared factory through which the runtime calls this function with positional arguments.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		public Factory() {
		}

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads four positional arguments, in the order production name, vertex type,
			// attribute name, flow environment, and ignores named ones.
			return PsuppliesTransAttrInhs.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type representation of a function of arity 4: String, VertexType,
			// String and FlowEnv to Boolean.
			return
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(4, new String[0]),
			new BaseTypeRep("String")),
			new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
			new BaseTypeRep("String")),
			new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),
			new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:suppliesTransAttrInhs";
		}
	}
}
