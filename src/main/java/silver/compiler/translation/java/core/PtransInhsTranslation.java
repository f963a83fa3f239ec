/*
 * Turns a flow-graph vertex into Java source text that reaches the inherited attributes supplied
 * to that vertex, and returns Nothing when the vertex kind has no such translation. A local vertex
 * maps to a slot of localInheritedAttributes. A right-hand-side child vertex maps to a slot of
 * childInheritedAttributes. A translation-attribute vertex recurses on its inner vertex and
 * indexes one level deeper. Each Just carries a triple: setup statements that must run first, the
 * expression for the inherited-attribute array, and the type of the tree at that vertex. Factory
 * exposes the same function through NodeFactory, with children passed by position.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PdetermineAttributeType;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

/**
 * Holds the function as a static invoke plus a shared factory. There is no instance state, so each
 * call works only from its arguments and the environment lookups it performs.
 */
public final class PtransInhsTranslation {
  /**
   * env is the lookup environment. className is the Java class name spliced into every emitted
   * expression. prodName names the production whose signature supplies child types. v is the
   * vertex and may still be an unevaluated Thunk. The Just and Pair shell is built when the
   * function is called, but the strings and type inside are Thunks that are evaluated only when a
   * consumer reads them.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object env, final Object className, final Object prodName, final Object v) {
    final DecoratedNode context;
    // Every decoration below, of declarations, poly types, signature elements and types, uses this
    // shared top node as parent with null inherited-attribute arrays.
    context = common.TopNode.singleton;
    // Any Throwable raised while matching, looking up declarations or building the result is
    // rethrown as a TraceException naming this function. Because the recursive call runs inside
    // this try, nested translation vertices add one trace entry per level.
    try {
      return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
        public final NMaybe eval() {
          // The vertex argument is demanded only at the dispatch point below, where it is cast to
          // NVertexType and matched on its concrete class.
          final Thunk<NVertexType> vertexExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
            public final NVertexType eval() {
              return (NVertexType) common.Util.demand(v);
            }
          });
          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              // Fallback for a vertex that is none of the three handled kinds. It is also reached
              // through a chain of fallbacks when a translation-attribute vertex's inner
              // translation is not a Just of nested pairs. In both cases the function answers
              // Nothing rather than failing.
              final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      final Thunk<NMaybe> throwex = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                        public final NMaybe eval() {
                          return (NMaybe) common.Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:Expr.sv:606:2\n")));
                        }
                      });
                      // Nothing is the result whenever no branch below produces a Just, for
                      // example for any vertex that is not a local, a right-hand-side child or a
                      // translation attribute.
                      return Pnothing.singleton;
                    }
                  }).eval();
                }
              });
              // Dispatches on the vertex class with instanceof tests, in the order local,
              // right-hand side, translation attribute. Each matching branch returns, so only a
              // vertex of another class falls past all three to the Nothing fallback at the end.
              return new common.PatternLazy<NVertexType, NMaybe>() {
                public final NMaybe eval(final DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;

                  // Local vertex: the local's name is looked up in env, and the first declaration
                  // found decides both the array index and the reported type.
                  if (scrutineeNode instanceof PlocalVertexType) {
                    final Thunk<StringCatter> localFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((PlocalVertexType) scrutineeNode).getChild_fName();
                      }
                    });

                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        final Thunk<NMaybe> consFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) matchFail.eval();
                          }
                        });
                        return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return localFName.eval();
                              }
                            });
                            return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                final Thunk<ConsCell> dclsExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    // The lookup yields a list of value declarations for the local
                                    // name. It is demanded as soon as the match below runs, so a
                                    // failing lookup surfaces here rather than when the result is
                                    // read.
                                    return PgetValueDcl.invoke(originCtx, fName, env);
                                  }
                                });
                                return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    final Thunk<NMaybe> noDclFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        return (NMaybe) common.Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:Expr.sv:606:2\n")));
                                      }
                                    });
                                    return new common.PatternLazy<ConsCell, NMaybe>() {
                                      public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                        ConsCell scrutinee = scrutineeIter;

                                        // For a non-empty list only the head declaration is used.
                                        // Any further declarations for the same name are ignored
                                        // by this translation.
                                        if (!scrutineeIter.nil()) {
                                          final Thunk<NValueDclInfo> headDcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                            public final NValueDclInfo eval() {
                                              return (NValueDclInfo) scrutinee.head();
                                            }
                                          });
                                          final Thunk<ConsCell> tailDcls = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return scrutinee.tail();
                                            }
                                          });
                                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                            public final NMaybe eval() {
                                              final Thunk<NMaybe> consFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                public final NMaybe eval() {
                                                  return (NMaybe) noDclFail.eval();
                                                }
                                              });
                                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                public final NMaybe eval() {
                                                  new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                    public final NMaybe eval() {
                                                      return (NMaybe) consFail.eval();
                                                    }
                                                  });
                                                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                    public final NMaybe eval() {
                                                      final Thunk<NValueDclInfo> valueDcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                                        public final NValueDclInfo eval() {
                                                          return (NValueDclInfo) headDcl.eval();
                                                        }
                                                      });
                                                      // The setup-code component is the empty string
                                                      // because a local needs no setup statements here.
                                                      // The inner pair holds the array expression and the
                                                      // local's type.
                                                      return new Pjust(false, new Ppair(false, new StringCatter(""), new Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // Emits className + ".localInheritedAttributes[" +
                                                          // index + "]". The index text is the attrOccursIndex
                                                          // synthesized on the decorated declaration, so class
                                                          // Foo with index text i3 gives
                                                          // Foo.localInheritedAttributes[i3]. className is
                                                          // demanded here because it may arrive unevaluated.
                                                          return new StringCatter(common.Util.<StringCatter>demand(className),new StringCatter(new StringCatter(".localInheritedAttributes["),new StringCatter(((StringCatter) ((Decorable) valueDcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo)),new StringCatter("]"))));
                                                        }
                                                      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // The local's type is the typerep of the
                                                          // declaration's typeScheme. The PolyType is passed
                                                          // through attrAccessCopy and decorated, its typerep
                                                          // is read, and that result is passed through
                                                          // attrAccessCopy again before it is returned.
                                                          return originCtx.attrAccessCopy((NType) ((Decorable) originCtx.<NPolyType>attrAccessCopy(((NPolyType) ((Decorable) valueDcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)));
                                                        }
                                                      }))));
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // An empty list means env has no declaration for the local
                                        // name. This raises an error whose message is "Couldn't
                                        // find dcl for local " followed by the name, joined with
                                        // the String semigroup's append, instead of returning
                                        // Nothing.
                                        if (scrutinee.nil()) return (NMaybe) common.Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx,
                                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new StringCatter("Couldn't find dcl for local "),fName},null);
                                          }
                                        })));
                                        return (NMaybe) noDclFail.eval();
                                      }
                                    }.eval(context, (ConsCell) dclsExpr.eval());
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // Right-hand-side vertex: sigName names a child in the signature of production
                  // prodName, and that production's declaration supplies the child's type.
                  if (scrutineeNode instanceof PrhsVertexType) {
                    final Thunk<StringCatter> rhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((PrhsVertexType) scrutineeNode).getChild_sigName();
                      }
                    });

                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        final Thunk<NMaybe> prdFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) matchFail.eval();
                          }
                        });
                        return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return rhsSigName.eval();
                              }
                            });
                            return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                final Thunk<ConsCell> prdExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    // The lookup key here is prodName, not the vertex's own name,
                                    // because the child is found inside that production's
                                    // signature. prodName must therefore name a production visible
                                    // in env.
                                    return PgetValueDcl.invoke(originCtx, prodName, env);
                                  }
                                });
                                return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    final Thunk<NMaybe> prdNoFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        return (NMaybe) common.Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:Expr.sv:606:2\n")));
                                      }
                                    });
                                    // Same head-of-list match as the local case: the first
                                    // production declaration wins, and an empty list raises
                                    // "Couldn't find dcl for production " followed by prodName.
                                    return new common.PatternLazy<ConsCell, NMaybe>() {
                                      public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                        ConsCell scrutinee = scrutineeIter;

                                        if (!scrutineeIter.nil()) {
                                          final Thunk<NValueDclInfo> prdDclHead = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                            public final NValueDclInfo eval() {
                                              return (NValueDclInfo) scrutinee.head();
                                            }
                                          });
                                          final Thunk<ConsCell> tailDcls = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return scrutinee.tail();
                                            }
                                          });
                                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                            public final NMaybe eval() {
                                              final Thunk<NMaybe> prdConsFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                public final NMaybe eval() {
                                                  return (NMaybe) prdNoFail.eval();
                                                }
                                              });
                                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                public final NMaybe eval() {
                                                  new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                    public final NMaybe eval() {
                                                      return (NMaybe) prdConsFail.eval();
                                                    }
                                                  });
                                                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                    public final NMaybe eval() {
                                                      final Thunk<NValueDclInfo> prdDcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                                        public final NValueDclInfo eval() {
                                                          return (NValueDclInfo) prdDclHead.eval();
                                                        }
                                                      });
                                                      // As with locals, no setup code is needed, so the
                                                      // first component is empty.
                                                      return new Pjust(false, new Ppair(false, new StringCatter(""), new Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // Emits className + ".childInheritedAttributes[" +
                                                          // className + ".i_" + sigName + "]". className
                                                          // appears twice because the index is itself a member
                                                          // of the same class. For example, class Foo and
                                                          // child e give
                                                          // Foo.childInheritedAttributes[Foo.i_e].
                                                          return new StringCatter(common.Util.<StringCatter>demand(className),new StringCatter(new StringCatter(".childInheritedAttributes["),new StringCatter(common.Util.<StringCatter>demand(className),new StringCatter(new StringCatter(".i_"),new StringCatter(sigName.eval(),new StringCatter("]"))))));
                                                        }
                                                      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // lookupSignatureInputElem picks the input element
                                                          // named sigName from the production declaration's
                                                          // namedSignature. That element is decorated and its
                                                          // typerep read to give the child's type. The
                                                          // signature is passed as a Thunk, so it is computed
                                                          // only when the type is demanded.
                                                          return originCtx.attrAccessCopy((NType) PlookupSignatureInputElem.invoke(originCtx, sigName, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return ((Decorable) prdDcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
                                                            }
                                                          })).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                                                        }
                                                      }))));
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // A production missing from env is an error, not Nothing,
                                        // and the message ends with prodName.
                                        if (scrutinee.nil()) return (NMaybe) common.Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx,
                                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new StringCatter("Couldn't find dcl for production "),prodName},null);
                                          }
                                        })));
                                        return (NMaybe) prdNoFail.eval();
                                      }
                                    }.eval(context, (ConsCell) prdExpr.eval());
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // Translation-attribute vertex: the inner vertex is translated first, and this
                  // level's storage lives inside the inner level's inherited-attribute array, at
                  // the slot for the named attribute.
                  if (scrutineeNode instanceof PtransAttrVertexType) {
                    // The inner vertex and the attribute name are read from the matched node
                    // through Thunks. The inner vertex is first demanded when the recursive call
                    // demands its argument.
                    final Thunk<NVertexType> childVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                      public final NVertexType eval() {
                        return ((PtransAttrVertexType) scrutineeNode).getChild_v();
                      }
                    });
                    final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
                      }
                    });

                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        final Thunk<NMaybe> attrFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) matchFail.eval();
                          }
                        });
                        return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            final Thunk<NMaybe> attrFail2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                return (NMaybe) attrFail.eval();
                              }
                            });
                            return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                // Recursive translation of the inner vertex with the same env,
                                // className and prodName. A missing declaration for the inner
                                // vertex raises an error from that call rather than giving Nothing
                                // here.
                                final Thunk<NMaybe> maybeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return transAttr.eval();
                                          }
                                        });
                                        return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                          public final NMaybe eval() {
                                            final Thunk<NVertexType> childVertexArg = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                                              public final NVertexType eval() {
                                                return childVertex.eval();
                                              }
                                            });
                                            // Passing the inner vertex as a Thunk fits the Object
                                            // parameter, and the callee demands it on entry. There
                                            // is one call per nesting level of
                                            // translation-attribute vertices.
                                            return PtransInhsTranslation.invoke(originCtx, env, className, prodName, childVertexArg);
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                });
                                return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    // When the inner result does not match, this chain falls
                                    // through attrFail2, then attrFail, then matchFail. A Nothing
                                    // from the inner vertex therefore propagates as Nothing here.
                                    final Thunk<NMaybe> maybeFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                          public final NMaybe eval() {
                                            new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                              public final NMaybe eval() {
                                                return (NMaybe) common.Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:Expr.sv:606:2\n")));
                                              }
                                            });
                                            return (NMaybe) attrFail2.eval();
                                          }
                                        }).eval();
                                      }
                                    });
                                    // Destructures the inner result as Just(Pair(initInhs,
                                    // Pair(inhs, treeType))) through three nested matches: Maybe,
                                    // outer pair, inner pair.
                                    return new common.PatternLazy<NMaybe, NMaybe>() {
                                      public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                        NMaybe scrutineeNode = scrutineeIter;

                                        // Only a Just proceeds. Pnothing skips to maybeFail at the
                                        // end of this match.
                                        if (scrutineeNode instanceof Pjust) {
                                          final Thunk<NPair> justPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                            public final NPair eval() {
                                              return (NPair) common.Util.<NPair>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
                                            }
                                          });

                                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                            public final NMaybe eval() {
                                              final Thunk<NMaybe> pairFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                public final NMaybe eval() {
                                                  return (NMaybe) maybeFail.eval();
                                                }
                                              });
                                              // Matches the outer pair here and, one level down,
                                              // the Just's second component as the inner pair. A
                                              // value that is not a Ppair at either level ends in
                                              // the same Nothing chain.
                                              return new common.PatternLazy<NPair, NMaybe>() {
                                                public final NMaybe eval(final DecoratedNode context, final NPair scrutineeIter) {
                                                  NPair scrutineeNode = scrutineeIter;

                                                  if (scrutineeNode instanceof Ppair) {
                                                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                      public final NMaybe eval() {
                                                        final Thunk<NMaybe> pairFail2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                          public final NMaybe eval() {
                                                            return (NMaybe) pairFail.eval();
                                                          }
                                                        });
                                                        return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                          public final NMaybe eval() {
                                                            final Thunk<NMaybe> pairFail3 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                              public final NMaybe eval() {
                                                                return (NMaybe) pairFail2.eval();
                                                              }
                                                            });
                                                            return new common.PatternLazy<NPair, NMaybe>() {
                                                              public final NMaybe eval(final DecoratedNode context, final NPair scrutineeIter) {
                                                                NPair scrutineeNode = scrutineeIter;

                                                                if (scrutineeNode instanceof Ppair) {
                                                                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                    public final NMaybe eval() {
                                                                      final Thunk<NMaybe> pairFail4 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                        public final NMaybe eval() {
                                                                          return (NMaybe) pairFail3.eval();
                                                                        }
                                                                      });
                                                                      return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                        public final NMaybe eval() {
                                                                          new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                            public final NMaybe eval() {
                                                                              return (NMaybe) pairFail4.eval();
                                                                            }
                                                                          });
                                                                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                            public final NMaybe eval() {
                                                                              // treeType is the inner pair's second component, the
                                                                              // type of the tree on which the translation
                                                                              // attribute occurs.
                                                                              final Thunk<NType> treeType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                                                public final NType eval() {
                                                                                  return (NType) common.Util.<NType>uncheckedCast(((Asnd) common.Util.<Asnd>uncheckedCast(((Asnd) justPair.eval()).getAnno_silver_core_snd())).getAnno_silver_core_snd());
                                                                                }
                                                                              });
                                                                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                public final NMaybe eval() {
                                                                                  // inhs is the inner vertex's array expression, for
                                                                                  // example Foo.childInheritedAttributes[Foo.i_e] for
                                                                                  // child e of class Foo.
                                                                                  final Thunk<StringCatter> inhs = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                                    public final StringCatter eval() {
                                                                                      return (StringCatter) common.Util.<StringCatter>uncheckedCast(((Afst) common.Util.<Afst>uncheckedCast(((Asnd) justPair.eval()).getAnno_silver_core_snd())).getAnno_silver_core_fst());
                                                                                    }
                                                                                  });
                                                                                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                    public final NMaybe eval() {
                                                                                      // initInhs is the inner vertex's setup code. It is
                                                                                      // kept and placed before this level's own
                                                                                      // statements.
                                                                                      final Thunk<StringCatter> initInhs = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                                        public final StringCatter eval() {
                                                                                          return (StringCatter) common.Util.<StringCatter>uncheckedCast(((Afst) justPair.eval()).getAnno_silver_core_fst());
                                                                                        }
                                                                                      });
                                                                                      return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                        public final NMaybe eval() {
                                                                                          // The attribute name is passed, together with
                                                                                          // treeType and env, to the occurrence lookup below.
                                                                                          final Thunk<StringCatter> attrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                                            public final StringCatter eval() {
                                                                                              return transAttr.eval();
                                                                                            }
                                                                                          });
                                                                                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                            public final NMaybe eval() {
                                                                                              new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                                                                                                public final NVertexType eval() {
                                                                                                  return childVertex.eval();
                                                                                                }
                                                                                              });
                                                                                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                                public final NMaybe eval() {
                                                                                                  // Finds the occurrence declaration of the
                                                                                                  // translation attribute on treeType. Both the slot
                                                                                                  // index and the attribute's type come from this one
                                                                                                  // declaration.
                                                                                                  final Thunk<NOccursDclInfo> occDcl = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() {
                                                                                                    public final NOccursDclInfo eval() {
                                                                                                      return PtransOccursDcl.invoke(originCtx, attrName, treeType, env);
                                                                                                    }
                                                                                                  });
                                                                                                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                                    public final NMaybe eval() {
                                                                                                      // Index into the inner array: inhs + "[" +
                                                                                                      // attrGlobalOccursInitIndex text + "_inhs]".
                                                                                                      // Continuing the example with index text t gives
                                                                                                      // Foo.childInheritedAttributes[Foo.i_e][t_inhs]. The
                                                                                                      // _inhs suffix is added outside the synthesized
                                                                                                      // text.
                                                                                                      final Thunk<StringCatter> inhsIndex = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                                                        public final StringCatter eval() {
                                                                                                          return new StringCatter(inhs.eval(),new StringCatter(new StringCatter("["),new StringCatter(((StringCatter) ((Decorable) occDcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo)),new StringCatter("_inhs]"))));
                                                                                                        }
                                                                                                      });
                                                                                                      // Type of the translation attribute, determined from
                                                                                                      // the occurrence declaration and the tree type. It
                                                                                                      // becomes the tree type reported for this level, so
                                                                                                      // an enclosing translation attribute is resolved
                                                                                                      // against it.
                                                                                                      final Thunk<NType> transType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                                                                        public final NType eval() {
                                                                                                          return PdetermineAttributeType.invoke(originCtx, occDcl, treeType);
                                                                                                        }
                                                                                                      });
                                                                                                      // First component: the inner setup code, followed by
                                                                                                      // a null check that creates this level's TransInhs
                                                                                                      // slot when it is empty. The inner code must run
                                                                                                      // first because, for nested translation attributes,
                                                                                                      // inhsIndex dereferences the TransInhs object that
                                                                                                      // the inner code creates.
                                                                                                      return new Pjust(false, new Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                        public final Object eval() {
                                                                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {initInhs,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                            public final Object eval() {
                                                                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                public final Object eval() {
                                                                                                                  // With the example index the emitted block is two
                                                                                                                  // tabs, "if
                                                                                                                  // (Foo.childInheritedAttributes[Foo.i_e][t_inhs] ==
                                                                                                                  // null) {", a newline, the assignment line, then two
                                                                                                                  // tabs and a closing brace. The emitted code
                                                                                                                  // allocates only when the slot is still null.
                                                                                                                  return new StringCatter(new StringCatter("\t\tif ("),new StringCatter(inhsIndex.eval(),new StringCatter(" == null) {\n")));
                                                                                                                }
                                                                                                              }),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                public final Object eval() {
                                                                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                    public final Object eval() {
                                                                                                                      // The assignment stores new
                                                                                                                      // common.TransInhs(N.num_inh_attrs) into the slot,
                                                                                                                      // where N is makeNTName applied to the typeName of
                                                                                                                      // transType. The allocation is therefore sized by
                                                                                                                      // that class's num_inh_attrs constant.
                                                                                                                      return new StringCatter(new StringCatter("\t\t\t"),new StringCatter(inhsIndex.eval(),new StringCatter(new StringCatter(" = new common.TransInhs("),new StringCatter(PmakeNTName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                        public final Object eval() {
                                                                                                                          return ((Decorable) transType.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                                                                                                                        }
                                                                                                                      })),new StringCatter(".num_inh_attrs);\n")))));
                                                                                                                    }
                                                                                                                  }),new StringCatter("\t\t}\n")},null);
                                                                                                                }
                                                                                                              })},null);
                                                                                                            }
                                                                                                          })},null);
                                                                                                        }
                                                                                                      }), new Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                        public final Object eval() {
                                                                                                          // Second component: this level's array expression, a
                                                                                                          // cast of the slot to common.TransInhs followed by
                                                                                                          // .inhs. For example, it gives
                                                                                                          // ((common.TransInhs)Foo.childInheritedAttributes[Foo.i_e][t_inhs]).inhs.
                                                                                                          // An enclosing translation-attribute vertex would
                                                                                                          // index into this expression in turn.
                                                                                                          return new StringCatter(new StringCatter("((common.TransInhs)"),new StringCatter(inhsIndex.eval(),new StringCatter(").inhs")));
                                                                                                        }
                                                                                                      }), transType)));
                                                                                                    }
                                                                                                  }).eval();
                                                                                                }
                                                                                              }).eval();
                                                                                            }
                                                                                          }).eval();
                                                                                        }
                                                                                      }).eval();
                                                                                    }
                                                                                  }).eval();
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                      }).eval();
                                                                    }
                                                                  }).eval();
                                                                }
                                                                // An inner pair that is not a Ppair falls through
                                                                // pairFail3 and pairFail2 to the Nothing result.
                                                                return (NMaybe) pairFail3.eval();
                                                              }
                                                            }.eval(context, (NPair) common.Util.<NPair>uncheckedCast(((Asnd) justPair.eval()).getAnno_silver_core_snd()));
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                                  }
                                                  // An outer pair that is not a Ppair also ends in the
                                                  // Nothing chain.
                                                  return (NMaybe) pairFail.eval();
                                                }
                                              }.eval(context, (NPair) justPair.eval());
                                            }
                                          }).eval();
                                        }
                                        // The inner translation was not a Just, so this level's
                                        // result is Nothing as well.
                                        return (NMaybe) maybeFail.eval();
                                      }
                                    }.eval(context, (NMaybe) maybeExpr.eval());
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // No branch matched, so vertex kinds other than the three handled ones give
                  // Nothing.
                  return (NMaybe) matchFail.eval();
                }
              }.eval(context, (NVertexType) vertexExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Carries the qualified function name, so a stack of nested translation calls can be traced
      // level by level.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:transInhsTranslation", t);
    }
  }
  /**
   * Shared factory that lets callers invoke this function generically through NodeFactory.
   */
  public final static NodeFactory<NMaybe> factory = new Factory();

  public final static class Factory extends NodeFactory<NMaybe> {
    public Factory() {
      super();
    }
    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional: 0 is env, 1 className, 2 prodName, 3 the vertex. The
      // named-argument array is ignored, and fewer than four children throws
      // ArrayIndexOutOfBoundsException.
      return PtransInhsTranslation.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes (Env, String, String, VertexType) -> Maybe<Pair<String, Pair<String, Type>>>. It
      // starts from a four-argument function type with no named parameters, applies each argument
      // type in turn, then the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]),new BaseTypeRep("silver:compiler:definition:env:Env")),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:type:Type")))));
    }
    @Override
    public final String toString() {
      // Returns the function's qualified name, the same name used in the TraceException message.
      return "silver:compiler:translation:java:core:transInhsTranslation";
    }
  }
}
