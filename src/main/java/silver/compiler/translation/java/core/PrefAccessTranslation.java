/*
 * Turns a flow vertex that names a reference decoration site into the text of a Java expression
 * that reaches that site at run time. The static invoke wraps its four arguments (environment,
 * flow environment, left-hand nonterminal name, vertex) in a node and decorates it. It then
 * dispatches on the vertex's runtime class. Forward, local, subterm and
 * translation-attribute-on-lhs vertices yield code strings, while the other vertex kinds lead to
 * Perror calls with fixed messages. Subterm vertices recurse through invoke on their parent
 * vertex, so each child access is prefixed with its parent's access text. Environment lookups
 * supply the index names spliced into the output, and the nested Factory exposes the same function
 * through the array-based NodeFactory interface.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;
import silver.core.Phead;

/**
 * Function node whose four children are kept as possibly unforced values and read back by index
 * through getChild, getChildLazy and the typed getters; it declares no decoration site for any
 * child.
 */
public final class PrefAccessTranslation extends FunctionNode {
  // Children indices
  public static final int i_env = 0;
  public static final int i_flowEnv = 1;
  public static final int i_lhsNtName = 2;
  /**
   * Index of the vertex child, the value whose runtime class chooses the branch taken in invoke.
   */
  public static final int i_v = 3;
  /**
   * Every local-attribute table below is allocated at this length, taken from a shared counter in
   * Init, so valid keys for getLocal, getLocalDecSite and getNameOfLocalAttr run from 0 to one
   * less than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_refAccessTranslation;
  /**
   * Names of the local attributes by key, read by getNameOfLocalAttr; entries start as null.
   */
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * One row per child, indexed by the i_ constants; rows start as null, and
   * getChildInheritedAttributes returns the row for a child index as is.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  /**
   * Per-local decoration-site table, parallel to localAttributes by key and read by
   * getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the four children, in i_ order.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int [num_local_attrs];

  /**
   * Each child field starts as the constructor argument, which may be an unforced lazy value; the
   * matching typed getter replaces it with the forced result.
   */
  private Object child_env;
  private Object child_flowEnv;
  private Object child_lhsNtName;
  private Object child_v;
  /**
   * Stores the arguments without forcing them, so building the node does no work on the children
   * until one is read.
   */
  public PrefAccessTranslation(final Object c_env, final Object c_flowEnv, final Object c_lhsNtName, final Object c_v) {
    super();
    this.child_env = c_env;
    this.child_flowEnv = c_flowEnv;
    this.child_lhsNtName = c_lhsNtName;
    this.child_v = c_v;
  }
  /**
   * Forces the stored value with Util.demand, casts it and writes it back, so later reads,
   * including getChildLazy, see the forced object; the other three getters follow the same
   * pattern, and a value of another type fails the cast here.
   */
  public final NEnv getChild_env() {
    NEnv undecorated = (NEnv) Util.demand(child_env);
    child_env = undecorated;
    return undecorated;
  }
  public final NFlowEnv getChild_flowEnv() {
    NFlowEnv undecorated = (NFlowEnv) Util.demand(child_flowEnv);
    child_flowEnv = undecorated;
    return undecorated;
  }
  public final StringCatter getChild_lhsNtName() {
    StringCatter undecorated = (StringCatter) Util.demand(child_lhsNtName);
    child_lhsNtName = undecorated;
    return undecorated;
  }
  public final NVertexType getChild_v() {
    NVertexType undecorated = (NVertexType) Util.demand(child_v);
    child_v = undecorated;
    return undecorated;
  }
  /**
   * Forcing accessor keyed by the i_ constants: each index goes through its typed getter, so a
   * read here also stores the forced value back; indices outside 0 to 3 give null.
   */
  @Override
  public Object getChild(final int index)  {
    switch(index) {
    case 0:
      return getChild_env();
    case 1:
      return getChild_flowEnv();
    case 2:
      return getChild_lhsNtName();
    case 3:
      return getChild_v();
    default:
      return null;
    }
  }
  /**
   * Returns the stored child without forcing it: an unforced value before the first typed getter
   * call for that child, the forced one after it; indices outside 0 to 3 give null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_env;
    case 1:
      return child_flowEnv;
    case 2:
      return child_lhsNtName;
    case 3:
      return child_v;
    default:
        return null;
    }
  }
  /**
   * The switch has only a default, so null comes back for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at four, matching the i_ constants and the cases in getChild and getChildLazy.
    return 4;
  }
  /**
   * Plain lookups into the static tables; keys are not range-checked, so an index outside a table
   * raises ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Qualified name reported for this function; the same string appears in the TraceException
   * message and in Factory.toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:translation:java:core:refAccessTranslation";
  }
  /**
   * Entry point that returns the Java expression text for vertex c_v. Arguments may be unforced:
   * env is read only for local and translation-attribute vertices, lhsNtName only for the latter,
   * and all three environment-like children are otherwise just passed along on subterm recursion.
   * Any Throwable raised while evaluating, including from a Perror call, reaches the catch below.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_env, final Object c_flowEnv, final Object c_lhsNtName, final Object c_v) {
    try {
      // Decorating the new node gives the context from which every child is read by index; the
      // subterm branch hands this context's lazy children to the recursive call.
      final DecoratedNode context = new PrefAccessTranslation(c_env, c_flowEnv, c_lhsNtName, c_v).decorate(originCtx);
      return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
        public final StringCatter eval() {
          final Thunk<NVertexType> matchExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
            public final NVertexType eval() {
              // childAsIs reads the vertex without decorating it, so the instanceof tests below
              // see the constructor object itself.
              return (NVertexType) context.childAsIs(i_v);
            }
          });
          return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            public final StringCatter eval() {
              // Fallback used when the vertex matches none of the seven constructor classes tested
              // below; it passes a fixed pattern-failure message to Perror.
              final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
                  return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, ((StringCatter)(new StringCatter ("Error: pattern match failed at silver:compiler:translation:java:core NamedSignature.sv:341:4\n")))));
                }
              });
              // Dispatches on the vertex's runtime class with an instanceof chain in which the
              // first matching branch decides the result; the context parameter here is the same
              // decorated node passed in at the end.
              return new PatternLazy<NVertexType, StringCatter>() {
                public final StringCatter eval(final DecoratedNode context, final NVertexType scrutineeIter) {
                  final NVertexType scrutineeNode = scrutineeIter;
                  // Anonymous decoration vertices have no reference site to project, so this
                  // branch goes straight to Perror with a fixed message.
                  if (scrutineeNode instanceof PanonVertexType) {
                    final Thunk<StringCatter> x = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((PanonVertexType) scrutineeNode).getChild_x();
                      }
                    });
                    return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        final Thunk<StringCatter> matchFail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) matchFail.eval();
                          }
                        });
                        return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, ((StringCatter)(new StringCatter ("dec site projection shouldn't happen with anon decorate")))));
                      }
                    })).eval();
                  } else {
                    // A forward vertex maps to a fixed expression needing no lookup; a subterm
                    // whose parent is the forward therefore starts its text with
                    // context.forward().
                    if (scrutineeNode instanceof PforwardVertexType_real) {
                      return ((StringCatter)(new StringCatter ("context.forward()")));
                    } else {
                      // The lhs on its own is rejected via Perror; it is accepted only as the
                      // vertex under a translation attribute, handled further down.
                      if (scrutineeNode instanceof PlhsVertexType_real) {
                        return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, ((StringCatter)(new StringCatter ("lhs can't be a ref decoration site")))));
                      } else {
                        // Local vertex: its name fName is looked up in env, and the first value
                        // declaration found supplies the index placed inside
                        // context.localDecorated(...).
                        if (scrutineeNode instanceof PlocalVertexType) {
                          final Thunk<StringCatter> pvFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              return ((PlocalVertexType) scrutineeNode).getChild_fName();
                            }
                          });
                          return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              final Thunk<StringCatter> matchFail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  return (StringCatter) matchFail.eval();
                                }
                              });
                              return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) pvFName.eval();
                                    }
                                  });
                                  return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      final Thunk<ConsCell> valueDcls = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          // env is passed through childAsIsLazy, so it stays
                                          // unforced until PgetValueDcl demands it.
                                          return PgetValueDcl.invoke(originCtx, fName, context.childAsIsLazy(i_env));
                                        }
                                      });
                                      return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          final Thunk<StringCatter> matchFail3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, ((StringCatter)(new StringCatter ("Error: pattern match failed at silver:compiler:translation:java:core NamedSignature.sv:345:6\n")))));
                                            }
                                          });
                                          return new PatternLazy<ConsCell, StringCatter>() {
                                            public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                              final ConsCell scrutinee = scrutineeIter;
                                              // Non-empty lookup result: only the head declaration
                                              // is used, and any further declarations under the
                                              // same name are ignored.
                                              if (!scrutineeIter.nil()) {
                                                final Thunk<NValueDclInfo> pvDcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                                  public final NValueDclInfo eval() {
                                                    return (NValueDclInfo) scrutinee.head();
                                                  }
                                                });
                                                final Thunk<ConsCell> pvDclRest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return scrutinee.tail();
                                                  }
                                                });
                                                return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                  public final StringCatter eval() {
                                                    final Thunk<StringCatter> matchFail4 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                      public final StringCatter eval() {
                                                        return (StringCatter) matchFail3.eval();
                                                      }
                                                    });
                                                    return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                      public final StringCatter eval() {
                                                        return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                          public final StringCatter eval() {
                                                            final Thunk<NValueDclInfo> dcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                                              public final NValueDclInfo eval() {
                                                                return (NValueDclInfo) pvDcl.eval();
                                                              }
                                                            });
                                                            return new StringCatter(new StringCatter ("context.localDecorated("), new StringCatter(
                                                                (StringCatter)
                                                                dcl.eval().decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo), new StringCatter(")")));
                                                          }
                                                        })).eval();
                                                      }
                                                    })).eval();
                                                  }
                                                })).eval();
                                              }
                                              // An empty lookup result means env holds no
                                              // declaration for the local; the Perror message is
                                              // the fixed prefix joined to fName by the String
                                              // semigroup's append, built inside a thunk.
                                              if (scrutinee.nil()) {
                                                return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return new Isilver_core_Semigroup_String().
                                                    getMember_append().invoke(originCtx, new Object [] {(StringCatter)(new StringCatter ("Couldn't find decl for local ")),
                                                    fName}, null);
                                                  }
                                                })));
                                              }
                                              return (StringCatter) matchFail3.eval();
                                            }
                                          }.eval(context, ((ConsCell)(valueDcls.eval())));
                                        }
                                      })).eval();
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                          })).eval();
                        } else {
                          // Child (rhs) vertices are rejected via Perror with a fixed message.
                          if (scrutineeNode instanceof PrhsVertexType) {
                            final Thunk<StringCatter> pvSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return ((PrhsVertexType) scrutineeNode).getChild_sigName();
                              }
                            });
                            return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                final Thunk<StringCatter> matchFail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return (StringCatter) matchFail.eval();
                                  }
                                });
                                return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        return (StringCatter) pvSigName.eval();
                                      }
                                    });
                                    return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, ((StringCatter)(new StringCatter ("child can't be a ref decoration site")))));
                                  }
                                })).eval();
                              }
                            })).eval();
                          } else {
                            // Subterm vertex: the access text for the parent vertex is computed
                            // first by a recursive invoke, then a childDecorated call selecting
                            // the subterm's child index is appended.
                            if (scrutineeNode instanceof PsubtermVertexType) {
                              final Thunk<NVertexType> pvParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                                public final NVertexType eval() {
                                  return ((PsubtermVertexType) scrutineeNode).getChild_parent();
                                }
                              });
                              final Thunk<StringCatter> pvProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
                                }
                              });
                              final Thunk<StringCatter> pvSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
                                }
                              });
                              return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  final Thunk<StringCatter> matchFail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) matchFail.eval();
                                    }
                                  });
                                  return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      final Thunk<StringCatter> matchFail3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return (StringCatter) matchFail2.eval();
                                        }
                                      });
                                      return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter) pvSigName.eval();
                                                }
                                              });
                                              return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  final Thunk<StringCatter> prodName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter) pvProdName.eval();
                                                    }
                                                  });
                                                  return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      final Thunk<NVertexType> parent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                                                        public final NVertexType eval() {
                                                          return (NVertexType) pvParent.eval();
                                                        }
                                                      });
                                                      // Builds parent access + .childDecorated( +
                                                      // PmakeProdName(prodName) + .i_ + sigName + ). With
                                                      // a forward parent, prodName P and sigName s, the
                                                      // text is context.forward().childDecorated(M.i_s),
                                                      // where M is PmakeProdName's result for P. env,
                                                      // flowEnv and lhsNtName are passed on lazily, and
                                                      // the recursion stops at the first parent that is
                                                      // not a subterm, since no other branch calls invoke.
                                                      return new StringCatter(
                                                          PrefAccessTranslation.invoke(originCtx,
                                                              context.childAsIsLazy(PrefAccessTranslation.i_env),
                                                              context.childAsIsLazy(PrefAccessTranslation.i_flowEnv),
                                                              context.childAsIsLazy(PrefAccessTranslation.i_lhsNtName),
                                                              parent), new StringCatter(new StringCatter(".childDecorated("), new StringCatter(
                                                          PmakeProdName.invoke(originCtx, prodName), new StringCatter(new StringCatter(".i_"), new StringCatter(
                                                          (StringCatter) sigName.eval(), new StringCatter(")"))))));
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
                              })).eval();
                            } else {
                              // Translation-attribute vertex: accepted only when the vertex it
                              // sits on is the lhs; the inner match below checks this and
                              // otherwise uses matchFail2.
                              if (scrutineeNode instanceof PtransAttrVertexType) {
                                final Thunk<NVertexType> vertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                                  public final NVertexType eval() {
                                    return ((PtransAttrVertexType) scrutineeNode).getChild_v();
                                  }
                                });
                                final Thunk<StringCatter> pvTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return ((PtransAttrVertexType) scrutineeNode).
                                    getChild_transAttr();
                                  }
                                });
                                return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    // Used when the vertex under the translation attribute is not the lhs
                                    final Thunk<StringCatter> matchFail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            final Thunk<StringCatter> matchFail3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                              public final StringCatter eval() {
                                                return (StringCatter) matchFail.eval();
                                              }
                                            });
                                            return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                              public final StringCatter eval() {
                                                return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                  public final StringCatter eval() {
                                                    return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, ((StringCatter)(new StringCatter ("trans attr on non-lhs can't be a ref decoration site")))));
                                                  }
                                                })).eval();
                                              }
                                            })).eval();
                                          }
                                        })).eval();
                                      }
                                    });
                                    // Matches the wrapped vertex; anything other than
                                    // PlhsVertexType_real skips the lhs branch and ends at
                                    // matchFail2.
                                    return new PatternLazy<NVertexType, StringCatter>() {
                                      public final StringCatter eval(final DecoratedNode context, final NVertexType vertexIter) {
                                        final NVertexType vertexNode = vertexIter;
                                        // For the lhs, the occurs declaration of transAttr on the
                                        // lhs nonterminal supplies the index name placed in the
                                        // output.
                                        if (vertexNode instanceof PlhsVertexType_real) {
                                          return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter) pvTransAttr.eval();
                                                    }
                                                  });
                                                  return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      final Thunk<StringCatter> transIndexName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                        public final StringCatter eval() {
                                                          // PgetOccursDcl looks up transAttr on lhsNtName in
                                                          // env, and Phead takes the first result. That result
                                                          // is decorated in this context with a null
                                                          // inherited-attribute array so its
                                                          // attrGlobalOccursInitIndex synthesized attribute
                                                          // can be read.
                                                          return (StringCatter) ((Decorable) Util.uncheckedCast(Phead.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return PgetOccursDcl.invoke(originCtx, transAttr, context.childAsIsLazy(i_lhsNtName),
                                                              context.childAsIsLazy(i_env));
                                                            }
                                                          })))).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo);
                                                        }
                                                      });
                                                      // The index name is used three times: bare, then
                                                      // with _inhs and _dec_site suffixes. For an index
                                                      // name X the text is context.translation(X, X_inhs,
                                                      // X_dec_site).
                                                      return new StringCatter(new StringCatter ("context.translation("), new StringCatter(transIndexName.eval(), new StringCatter(
                                                          new StringCatter(", "), new StringCatter(transIndexName.eval(), new StringCatter(
                                                              new StringCatter("_inhs, "), new StringCatter(transIndexName.eval(),
                                                                  new StringCatter("_dec_site)")))))));
                                                    }
                                                  })).eval();
                                                }
                                              })).eval();
                                            }
                                          })).eval();
                                        }
                                        // Reached only when the wrapped vertex is not the lhs.
                                        return (StringCatter) matchFail2.eval();
                                      }
                                    }.eval(context, ((NVertexType)(vertex.eval())));
                                  }
                                })).eval();
                              } else {
                                // No constructor class matched, so the shared fallback passes the
                                // generic pattern-failure message to Perror.
                                return (StringCatter) matchFail.eval();
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }.eval(context, ((NVertexType)(matchExpr.eval())));
            }
          })).eval();
        }
      })).eval();
    } catch (Throwable t) {
      // Any failure inside evaluation is rethrown with this function's name and the original as
      // cause. A failure in a recursive subterm call is already wrapped by that inner invoke, so
      // nesting yields a chain of TraceExceptions.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:refAccessTranslation", t);
    }
  }
    /**
     * Shared instance for calls made through the NodeFactory interface rather than through invoke
     * directly.
     */
    public static final NodeFactory<StringCatter> factory = new Factory();
    
    /**
     * Adapter giving this function the array-based calling form and a runtime type description.
     */
    public static final class Factory extends common.NodeFactory<StringCatter> {
      /**
       * Children are taken by position: 0 env, 1 flowEnv, 2 lhsNtName, 3 the vertex.
       * namedNotApplicable is ignored, and an array shorter than four raises
       * ArrayIndexOutOfBoundsException.
       */
      @Override
      public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
        return PrefAccessTranslation.invoke(originCtx, children[0], children[1], children[2], children[3]);
      }

      /**
       * Curried type in which a four-parameter function type with no named parameters is applied
       * in turn to Env, FlowEnv, String and VertexType, and the outermost String is the result;
       * the parameter order matches the positions used in invoke.
       */
      @Override
      public final common.AppTypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(
          4,
          new String[] {}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), 
          new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String"));
      }

      /**
       * Same qualified name as getName, so both report this function identically.
       */
      @Override
      public final String toString() {
        return "silver:compiler:translation:java:core:refAccessTranslation";
      }
    }
}
