/*
 * Defines the subtraction node of the ASTExpr tree. It holds two child expressions, a and b, which
 * are evaluated only when first needed. It gives each node two synthesized attributes: a
 * pretty-print document of the form "(a - b)", and a value. The value decorates both children,
 * matches their values as both floats or both integers, and builds a new float or integer AST
 * holding the difference. Attribute tables are static, indexed by keys from Init, and shared by
 * every instance; initProductionAttributeDefinitions fills the synthesized slots, which stay null
 * until it runs. Prodleton rebuilds a node from a generic AST, and Factory builds one from an
 * argument array.
 */
package silver.rewrite;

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
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production with exactly two ASTExpr children and no annotations; it never forwards, so every
 * attribute it answers must come from its own tables.
 */
public final class PminusASTExpr extends NASTExpr {
  /**
   * Index of the left operand; getChild, getNameOfChild and the value attribute's
   * childDecorated(0) all use this position.
   */
  public static final int i_a = 0;

  public static final int i_b = 1;

  /**
   * childNames and childTypes are parallel arrays in child order (a, then b), and Prodleton hands
   * them out as metadata.
   */
  public static final String[] childNames = new String[]{"a", "b"};

  public static final String[] childTypes = new String[]{"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};

  /**
   * The count of local attributes comes from Init, and it sizes every local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_minusASTExpr;

  public static final String[] occurs_local = new String[PminusASTExpr.num_local_attrs];

  /**
   * Shared by all instances and indexed by Init attribute keys; slots that
   * initProductionAttributeDefinitions does not fill stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];

  /**
   * One row per child, each row sized to the nonterminal's inherited-attribute count; the static
   * block below allocates the two rows.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_a] = new Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[i_b] = new Lazy[NASTExpr.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[PminusASTExpr.num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[PminusASTExpr.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PminusASTExpr.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PminusASTExpr.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PminusASTExpr.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};

  public static final int[] localInhContextTypeVars = new int[PminusASTExpr.num_local_attrs];

  /**
   * Holds either a not-yet-evaluated value or the demanded NASTExpr; getChild_a stores the
   * demanded result back, so later calls reuse it.
   */
  private Object child_a;

  private Object child_b;

  @SuppressWarnings("unchecked")
  public static final RTTIManager.Prodleton<PminusASTExpr> prodleton = new PminusASTExpr.Prodleton();

  @SuppressWarnings("unchecked")
  public static final NodeFactory<NASTExpr> factory = new PminusASTExpr.Factory();

  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public PminusASTExpr(final NOriginInfo origin,final boolean isUniqueInvocation, final Object c_a,final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;
  }

  public PminusASTExpr(final NOriginInfo origin, final Object c_a,final Object c_b) {
    this(origin, false, c_a, c_b);
  }

  public PminusASTExpr(final boolean isUniqueInvocation, final Object c_a,final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }

  public PminusASTExpr(final Object c_a,final Object c_b) {
    this(null, c_a, c_b);
  }

  /**
   * Demands the child and caches the result in child_a, so the left operand is evaluated only on
   * first access.
   */
  public final NASTExpr getChild_a() {
    final NASTExpr result = (NASTExpr) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  public final NASTExpr getChild_b() {
    final NASTExpr result = (NASTExpr) Util.demand(this.child_b);
    this.child_b = result;
    return result;
  }

  /**
   * Returns this unchanged when annos is null. Because the production has no annotations, only an
   * empty array is accepted, and it yields a fresh copy with the same origin and children. The
   * node must not be unique.
   */
  @SuppressWarnings("unchecked")
  public final PminusASTExpr updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null) { return this; }
    assert annos.length == 0;
    return new PminusASTExpr(origin, this.child_a, this.child_b);
  }

  /**
   * Maps i_a and i_b to their names; any other index gives null rather than throwing.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_a:
        return "a";
      case i_b:
        return "b";
      default:
        return null;
    }
  }

  /**
   * Both children are decorable; out-of-range indexes report false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_a:
        return true;
      case i_b:
        return true;
      default:
        return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and caches it through the getters.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_a:
        return this.getChild_a();
      case i_b:
        return this.getChild_b();
      default:
        return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so it may be an unevaluated value or an NASTExpr.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_a:
        return this.child_a;
      case i_b:
        return this.child_b;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Returns null for any key whose slot initProductionAttributeDefinitions did not set; an index
   * outside the table throws.
   */
  @SuppressWarnings("unchecked")
  public Lazy getSynthesized(final int index) {
    return PminusASTExpr.synthesizedAttributes[index];
  }

  @SuppressWarnings("unchecked")
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PminusASTExpr.localInheritedAttributes[key];
  }

  @SuppressWarnings("unchecked")
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PminusASTExpr.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the decorated context's undecorated children at positions 0 and 1,
   * keeping this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PminusASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  /**
   * This production never forwards, so callers that check this first never reach evalForward.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward; it fails loudly instead of inventing a forward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:minusASTExpr erroneously claimed to forward");
  }

  @SuppressWarnings("unchecked")
  public Lazy[] getForwardInheritedAttributes() {
    return PminusASTExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PminusASTExpr.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PminusASTExpr.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return PminusASTExpr.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PminusASTExpr.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PminusASTExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PminusASTExpr.occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:minusASTExpr";
  }

  /**
   * Deep copy. The new origin records this node, plus redex when it is non-null. Children are
   * copied recursively with a null redex, so only the top copy carries redex information, while
   * notes pass to every level. The uniqueness flag is kept.
   */
  public NASTExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PminusASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
  }

  /**
   * Replaces only the origin; children are shared as stored and are not forced.
   */
  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    return new PminusASTExpr(oi, isUnique, this.child_a, this.child_b);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  // Initialization section
  static void initProductionAttributeDefinitions() {
    // Builds the pp document "(" + pp(a) + " - " + pp(b) + ")". Each child's pp is wrapped in a
    // Thunk, so it is computed only when the document is used. For example, children printing as x
    // and 1 give "(x - 1)".
    PminusASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Reads the pp attribute of decorated child 0 and converts it to a Document through
            // the Show instance, using a fresh origin context built from this node.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        }
      )), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" - ")), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        }
      )), new Ptext(false, new StringCatter(")"))));
      }
      // Source span of the pp equation, used for error reporting about this attribute.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(291), Integer.valueOf(2), Integer.valueOf(291), Integer.valueOf(35), Integer.valueOf(8036), Integer.valueOf(8069));
      }
    };
    // Subtracts two float or two integer values; any other combination is an error.
    PminusASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      // Builds nested thunks and forces them immediately, so the value is computed when this
      // attribute is demanded. The left value is matched first, then the right value inside the
      // matching branch.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
        public final NAST eval() {
          // Demands child 0's value attribute and copies it through attrAccessCopy in a fresh
          // origin context, so the match works on a copy of the left value.
          final Thunk<NAST> lhs = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
            public final NAST eval() {
              return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy(
                (NAST)(context.<NAST>childDecorated(0).<NAST>synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
            }
          });
          return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
            public final NAST eval() {
              // The same for child 1; it is forced only inside a branch that has already matched
              // the left side.
              final Thunk<NAST> rhs = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
                  return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy(
                    (NAST)(context.<NAST>childDecorated(1).<NAST>synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
                }
              });
              return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
                  // Final fallback for every failed match. Forcing it raises Perror with "Invalid
                  // values", so a bad operand pair ends in a runtime error, not a null.
                  final Thunk<NAST> failAll = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
                          final Thunk<NAST> failError = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                            public final NAST eval() {
                              return (NAST)(Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:293:4\n"))));
                            }
                          });
                          return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                            public final NAST eval() {
                              new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  return (NAST)(failError.eval());
                                }
                              });
                              return (NAST)(Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values"))));
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  });
                  // Decorates the left value with this context and no inherited attributes, then
                  // loops. A PfloatAST goes to the float branch and a PintegerAST to the integer
                  // branch; otherwise the loop follows the node's forward chain until one matches
                  // or no forward remains.
                  return new PatternLazy<DecoratedNode, NAST>(){public final NAST eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    do {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = (Node)scrutinee.getNode();
                      if(scrutineeNode instanceof PfloatAST) {
                        // Lazily reads the Float payload, child 0, of the matched left literal.
                        final Thunk<Float> floatPatX = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                          public final Float eval() {
                            return (Float)(scrutinee.<Float>childAsIs(0));
                          }
                        });
                        return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                          public final NAST eval() {
                            // failFloat1 and failFloat2 chain back to failAll, so a float on the
                            // left with a non-float on the right, such as 2.0 minus 3, ends in
                            // "Invalid values".
                            final Thunk<NAST> failFloat1 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                return (NAST)(failAll.eval());
                              }
                            });
                            return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                final Thunk<NAST> failFloat2 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    return (NAST)(failFloat1.eval());
                                  }
                                });
                                // Decorates the right value the same way and matches it against
                                // PfloatAST with the same forwarding loop.
                                return new PatternLazy<DecoratedNode, NAST>(){public final NAST eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                  do {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    final Node scrutineeNode = (Node)scrutinee.getNode();
                                    if(scrutineeNode instanceof PfloatAST) {
                                      final Thunk<Float> floatPatY = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                        public final Float eval() {
                                          return (Float)(scrutinee.<Float>childAsIs(0));
                                        }
                                      });
                                      return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        public final NAST eval() {
                                          new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                            public final NAST eval() {
                                              return (NAST)(failFloat2.eval());
                                            }
                                          });
                                          return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                            public final NAST eval() {
                                              final Thunk<Float> y = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                public final Float eval() {
                                                  return (Float)(floatPatY.eval());
                                                }
                                              });
                                              return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                public final NAST eval() {
                                                  final Thunk<Float> x = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                    public final Float eval() {
                                                      return (Float)(floatPatX.eval());
                                                    }
                                                  });
                                                  // Builds a new PfloatAST whose construction origin
                                                  // points at this node, with the difference computed
                                                  // lazily in float arithmetic. For example, x = 2.5f
                                                  // and y = 1.0f yield 1.5f.
                                                  return new PfloatAST(new OriginContext(context.getNode(), null).<Float>makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return (Float)((x.eval())) - (Float)((y.eval()));}}));
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    } else {
                                      // The right value is not a float and has nothing to forward
                                      // to, so the match falls back through failFloat2 to failAll.
                                      if(!scrutineeIter.getNode().hasForward()) {
                                        return (NAST)(failFloat2.eval());
                                      }
                                      // Follows the forward, so a right operand that forwards to a
                                      // float literal still matches.
                                      scrutineeIter = scrutineeIter.<DecoratedNode>forward();
                                    }
                                  } while(true);
                                }}.eval(context, ((Decorable)(rhs.eval())).decorate(context, (Lazy[])null, (Lazy)null));
                              }
                            }).eval();
                          }
                        }).eval();
                      } else if(scrutineeNode instanceof PintegerAST) {
                          // Lazily reads the Integer payload of the matched left literal.
                          final Thunk<Integer> intPatX = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                            public final Integer eval() {
                              return (Integer)(scrutinee.<Integer>childAsIs(0));
                            }
                          });
                          return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                            public final NAST eval() {
                              // failInt1 and failInt2 also chain back to failAll, so an integer
                              // minus a float ends in "Invalid values".
                              final Thunk<NAST> failInt1 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  return (NAST)(failAll.eval());
                                }
                              });
                              return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  final Thunk<NAST> failInt2 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      return (NAST)(failInt1.eval());
                                    }
                                  });
                                  // Matches the decorated right value against PintegerAST,
                                  // following forwards exactly as the float branch does.
                                  return new PatternLazy<DecoratedNode, NAST>(){public final NAST eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                    do {
                                      final DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = (Node)scrutinee.getNode();
                                      if(scrutineeNode instanceof PintegerAST) {
                                        final Thunk<Integer> intPatY = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                          public final Integer eval() {
                                            return (Integer)(scrutinee.<Integer>childAsIs(0));
                                          }
                                        });
                                        return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                          public final NAST eval() {
                                            new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                              public final NAST eval() {
                                                return (NAST)(failInt2.eval());
                                              }
                                            });
                                            return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                              public final NAST eval() {
                                                final Thunk<Integer> y = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                  public final Integer eval() {
                                                    return (Integer)(intPatY.eval());
                                                  }
                                                });
                                                return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    final Thunk<Integer> x = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                      public final Integer eval() {
                                                        return (Integer)(intPatX.eval());
                                                      }
                                                    });
                                                    // Subtracts with Java int arithmetic, which wraps on
                                                    // overflow. For example, 7 - 10 gives -3, while
                                                    // Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE. The
                                                    // result is wrapped in a new PintegerAST that
                                                    // records this node as its construction origin.
                                                    return new PintegerAST(new OriginContext(context.getNode(), null).<Integer>makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return Integer.valueOf(((Integer)(x.eval())).intValue() - ((Integer)(y.eval())).intValue());}}));
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      } else {
                                        // A non-integer right value with no forward ends the match
                                        // through failInt2 and then failAll.
                                        if(!scrutineeIter.getNode().hasForward()) {
                                          return (NAST)(failInt2.eval());
                                        }
                                        // Steps to the forwarded node and retests it against
                                        // PintegerAST.
                                        scrutineeIter = scrutineeIter.<DecoratedNode>forward();
                                      }
                                    } while(true);
                                  }}.eval(context, ((Decorable)(rhs.eval())).decorate(context, (Lazy[])null, (Lazy)null));
                                }
                              }).eval();
                            }
                          }).eval();
                      } else {
                        // The left value is neither a float nor an integer and cannot forward
                        // further, so the whole match fails with "Invalid values".
                        if(!scrutineeIter.getNode().hasForward()) {
                          return (NAST)(failAll.eval());
                        }
                        // Retries the outer match on the forwarded left value; continue returns to
                        // the type tests at the top of the loop.
                        scrutineeIter = scrutineeIter.<DecoratedNode>forward();
                        continue;
                      }
                    } while (true);
                  }}.eval(context, ((Decorable)(lhs.eval())).decorate(context, (Lazy[])null, (Lazy)null));
                }
              }).eval();
            }
          }).eval();
        }
      }).eval();
      }
      // Source span of the value equation, used when reporting errors from this attribute.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(292), Integer.valueOf(2), Integer.valueOf(297), Integer.valueOf(8), Integer.valueOf(8072), Integer.valueOf(8265));
      }
    };
  }

  // Type Reification section
  public static final class Prodleton extends RTTIManager.Prodleton<PminusASTExpr> {
    /**
     * Checks in order that resultType unifies with ASTExpr, that exactly two child ASTs are given,
     * and that there are no annotation names. It then reifies each child as an ASTExpr. A failure
     * is rethrown as ChildReifyTraceException naming the child and its position (for example "b",
     * 1 of 2). The resulting node's origin records the source AST and the rules.
     */
    public PminusASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:minusASTExpr AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:minusASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so any non-empty annotationNames array fails the
      // equality check.
      final String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:minusASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_a = null;
      try {
        c_a = (Object)Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:minusASTExpr", "a", 2, 0, e);
      }
      Object c_b = null;
      try {
        c_b = (Object)Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:minusASTExpr", "b", 2, 1, e);
      }
      return new PminusASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }
    /**
     * Takes the first two entries of children, in order, as a and b without forcing them.
     * Annotations are ignored; fewer than two children throws an array index exception.
     */
    public PminusASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_a = children[counter];
      counter++;
      final Object c_b = children[counter];
      counter++;
      counter = 0;
      return new PminusASTExpr(c_a, c_b);
    }
    public String getName() {
      return "silver:rewrite:minusASTExpr";
    }
    /**
     * Links this production to the shared ASTExpr nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }
    /**
     * Human-readable signature: the result type on the left, then the two child types.
     */
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Inherited-attribute names come from the static occurs_inh table that this class inherits.
     */
    public String[] getOccursInh() {
      return PminusASTExpr.occurs_inh;
    }
    public String[] getChildNames() {
      return PminusASTExpr.childNames;
    }
    public String[] getChildTypes() {
      return PminusASTExpr.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PminusASTExpr.childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the same shared Prodleton.
   */
  public RTTIManager.Prodleton<PminusASTExpr> getProdleton() {
    return PminusASTExpr.prodleton;
  }

  public static final class Factory extends NodeFactory<NASTExpr> {
    /**
     * Builds the node with a construction origin taken from originCtx, marked not unique. The
     * first two children are passed without forcing, and annotations are ignored.
     */
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PminusASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a two-parameter function type applied in turn to ASTExpr,
      // ASTExpr and the ASTExpr result, matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    /**
     * Printing the factory yields the full production name, the same one used by getName.
     */
    public final String toString() {
      return "silver:rewrite:minusASTExpr";
    }
  }
}
