/*
 * Models one cons cell of a list of AST patterns: a head pattern h and a tail list of patterns t,
 * each held lazily and forced and cached on first access. The static Lazy tables hold this
 * production's attribute equations, and instances share them. initProductionAttributeDefinitions
 * fills those tables and must run before they are evaluated, since until then every slot is null.
 * During matching the parent's inherited matchWith list of ASTs is split: the head pattern
 * receives the first element of a consAST and the tail patterns receive its rest. substitution
 * joins the children's substitutions only when that list is a consAST. Factory and Prodleton build
 * instances from runtime calls and from reified ASTs.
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;

/**
 * Concrete node for the cons production. All per-production data lives in static fields shared by
 * every instance, while each instance carries only its origin, its uniqueness flag and its two
 * children.
 */
public final class PconsASTPattern extends NASTPatterns {
  /**
   * Index of the head child in every per-child switch and table below, matching position 0 of
   * childNames and childTypes.
   */
  public static final int i_h = 0;
  /**
   * Index of the tail child, matching position 1 of childNames and childTypes.
   */
  public static final int i_t = 1;
  /**
   * Child names and nonterminal types in index order; Prodleton returns these arrays directly, so
   * they must stay in step with i_h and i_t.
   */
  public static final String[] childNames = new String[] { "h", "t" };
  public static final String[] childTypes = new String[] { "silver:rewrite:ASTPattern", "silver:rewrite:ASTPatterns" };
  /**
   * Count of local attributes, taken from Init. It sizes every per-local array in this class, so
   * they all share the key range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consASTPattern;
  /**
   * Local attribute names by key, read by getNameOfLocalAttr; every entry starts as null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  // attribute default equations for synthesized attributes on nonterminal silver:rewrite:ASTPatterns
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTPatterns.num_syn_attrs];
  // child inherited attribute default equations
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // The head child is an ASTPattern and the tail is an ASTPatterns, so each row is sized by its
    // own nonterminal's inherited-attribute count. initProductionAttributeDefinitions writes the
    // matchWith equation into each row.
    childInheritedAttributes[0] = new Lazy[NASTPattern.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NASTPatterns.num_inh_attrs];
  }
  // local attribute default equations
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Parallel per-local tables indexed by the same key: the equation, its decoration site, and the
   * inherited equations given to a decorated local. The getters below index them directly, so a
   * key out of range throws ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forward. hasForward returns false for this production, so this array
   * is only handed out by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPatterns.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in child index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  

  /**
   * Holds either the unevaluated head value or, after getChild_h, the forced NASTPattern.
   * getChildLazy returns whichever of the two is stored.
   */
  private Object child_h;
  private Object child_t;
  /**
   * One shared runtime-type-information object for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PconsASTPattern> prodleton = new Prodleton();
  /**
   * Main constructor. Children are stored as given and are not forced here.
   */
  public PconsASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  /**
   * The constructors below fill the missing arguments with a null origin and a false
   * isUniqueInvocation.
   */
  public PconsASTPattern(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsASTPattern(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsASTPattern(final Object c_h, final Object c_t) {
    this(null, false, c_h, c_t);
  }
  public final NASTPattern getChild_h() {
    // Forces the stored value through Util.demand and casts it. A value of the wrong type fails
    // here with ClassCastException.
    final NASTPattern result = (NASTPattern)Util.demand(this.child_h);
    // Writes the forced value back, so later calls and getChildLazy see it without forcing again.
    this.child_h = result;
    return result;
  }
  public final NASTPatterns getChild_t() {
    // Same force-and-cache step as getChild_h, for the tail.
    final NASTPatterns result = (NASTPatterns)Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  @Override
  public final PconsASTPattern updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be copied with new annotations. The check runs only when Java
    // assertions are enabled.
    assert !this.isUnique;
    // A null array means the annotations are unchanged, so the same node is returned.
    if (annos == null) { return this; }
    // This production declares no annotations, so any non-null array must be empty.
    assert annos.length == 0;
    
    // The copy keeps the origin and both children, still unforced, and is not unique.
    return new PconsASTPattern(this.origin, this.child_h, this.child_t);
  }
  @Override
  public String getNameOfChild(final int index) {
    // Any index other than 0 or 1 gives null rather than an error.
    switch (index) {
      case i_h: { return "h"; }
      case i_t: { return "t"; }
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Both children are nonterminals and so can be decorated; out-of-range indexes report false.
    switch (index) {
      case i_h: { return true; }
      case i_t: { return true; }
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Forces the requested child through its getter. getChildLazy below returns the stored value
    // without forcing it.
    switch (index) {
      case i_h: { return this.getChild_h(); }
      case i_t: { return this.getChild_t(); }
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_h: { return this.child_h; }
      case i_t: { return this.child_t; }
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(int index) {
    // Returns the shared equation for a synthesized attribute. A slot with no equation in
    // initProductionAttributeDefinitions gives null.
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() {
    // This production does not forward, so evalForward below must not be reached.
    return false;
  }
  @Override
  public Node evalForward(common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward; it always throws.
    throw new SilverInternalError("Production silver:rewrite:consASTPattern erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(int key) { return localDecorable[key];
  }
  @Override
  public Lazy getLocal(int key) { return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int key) { return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index];
  }
  public String getName() { return "silver:rewrite:consASTPattern"; }
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated node from the decorated context's children. The children are passed
    // lazily, so neither is undecorated until it is demanded, and this node's origin is kept.
    return new silver.rewrite.PconsASTPattern(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public NASTPatterns duplicate(final Node redex, final ConsCell notes) {
    // The origin info of the copy names this node as its origin, names redex as well when one is
    // given, and carries notes.
    final NOriginInfo oi;
    if (redex == null) {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);

    }
    // Both children are forced and duplicated with a null redex, so only the top copy records the
    // redex. The copy keeps this node's uniqueness flag.
    return new silver.rewrite.PconsASTPattern(oi, this.isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));

  }
  public NASTPatterns updateOriginInfo(final NOriginInfo oi) {
    // Same children, still unforced, under the new origin info.
    return new silver.rewrite.PconsASTPattern(oi, this.isUnique, this.child_h, this.child_t);
  }
  public final TypeRep getType() {
    // The runtime type is the plain nonterminal ASTPatterns, with no type arguments.
    return new BaseTypeRep("silver:rewrite:ASTPatterns");
  }
  // Production initialization of attribute values
  static void initProductionAttributeDefinitions() {
    // Attribute equation for silver:rewrite:consASTPattern.silver:langutil:pps
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // pps is the head's pp followed by the tail's pps. Both are taken lazily, so neither
        // child's pretty-print is computed until that list element is demanded.
        return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 132, 2, 132, 26, 3602, 3626); }
    };
    // Attribute equation for silver:rewrite:consASTPattern.silver:rewrite:astPatterns
    synthesizedAttributes[Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // astPatterns is the undecorated head pattern, rebuilt under an origin context naming this
        // node, followed by the tail's astPatterns. For patterns p1 then p2, the list starts with
        // p1 and continues with the tail's own list.
        return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 133, 2, 133, 40, 3629, 3667); }
    };
    // Attribute equation for silver:rewrite:consASTPattern.silver:rewrite:matchWith on silver:rewrite:ASTPattern
    childInheritedAttributes[i_h][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() { 
      // Supplies the head child's matchWith: the first element of this node's own matchWith list,
      // which must be a consAST.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
          public final NAST eval() {
            final Thunk<NASTs> __SV_LOCAL_2351___match_expr_2348 = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
              public final NASTs eval() {
                // The list to match is this node's inherited matchWith, copied through
                // attrAccessCopy under an origin context naming this node. It sits in a thunk, so
                // it is computed only when the match starts.
                return new OriginContext(context.getNode(), null).attrAccessCopy((NASTs) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
              }
            });
            return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
              public final NAST eval() {
                // Failure path shared by every miss below. It calls Perror with the message "not
                // consAST", so a list of any other shape reaches the head pattern as an error
                // rather than a value.
                final Thunk<NAST> __SV_LOCAL_2349___match_fail_2350 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                  public final NAST eval() {
                    return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                      public final NAST eval() {
                        new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                          public final NAST eval() {
                            return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:135:16\n")));
                          }
                        });
                        return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not consAST")));
                      }
                    }).eval();
                  }
                });
                // The matchWith list is decorated with no inherited attributes and passed as the
                // first scrutinee to this PatternLazy.
                return new PatternLazy<DecoratedNode, NAST>() {
                  public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Loops over the scrutinee and its forwards. A consAST node matches at once.
                    // Any other node is retried on its forward if it has one, and otherwise the
                    // match fails. For example, a node that forwards to consAST(a, rest) misses on
                    // the first pass, passes the hasForward test, and matches on the second pass,
                    // giving a.
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      // scrutineeIter changes between passes, so it is copied into a final local
                      // that the thunks below can capture; each thunk keeps the node matched in
                      // its own pass.
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PconsAST) {
                        // Lazily decorated first child of the matched consAST, forced only when
                        // the result below is built.
                        final Thunk<DecoratedNode> __SV_LOCAL___pv2359___sv_pv_2360_h = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                          public final NAST eval() {
                            final Thunk<NAST> __SV_LOCAL_2364___match_fail_2363 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                return __SV_LOCAL_2349___match_fail_2350.eval();
                              }
                            });
                            return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    return __SV_LOCAL_2364___match_fail_2363.eval();
                                  }
                                });
                                return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    final Thunk<DecoratedNode> __SV_LOCAL_2367_h = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                      public final DecoratedNode eval() {
                                        return __SV_LOCAL___pv2359___sv_pv_2360_h.eval();
                                      }
                                    });
                                    // The matched head AST is undecorated and duplicated under an
                                    // origin context naming this node, so the head pattern gets
                                    // its own copy whose origin points here.
                                    return (NAST)((Tracked)__SV_LOCAL_2367_h.eval().undecorate()).duplicate(new OriginContext(context.getNode(), null));
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // A node that neither matches nor forwards ends the search with the failure
                      // thunk.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return __SV_LOCAL_2349___match_fail_2350.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((Decorable)__SV_LOCAL_2351___match_expr_2348.eval()).decorate(context, (Lazy[])null, (Lazy)null));
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 135, 2, 135, 90, 3673, 3761); }
    };
    // Attribute equation for silver:rewrite:consASTPattern.silver:rewrite:matchWith on silver:rewrite:ASTPatterns
    childInheritedAttributes[i_t][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = new Lazy() { 
      // Supplies the tail child's matchWith by the same search, but yields the consAST's second
      // child. So with matchWith consAST(a, rest), the tail patterns receive rest.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
          public final NASTs eval() {
            final Thunk<NASTs> __SV_LOCAL_2376___match_expr_2373 = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
              public final NASTs eval() {
                return new OriginContext(context.getNode(), null).attrAccessCopy((NASTs) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
              }
            });
            return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
              public final NASTs eval() {
                final Thunk<NASTs> __SV_LOCAL_2374___match_fail_2375 = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                  public final NASTs eval() {
                    return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                      public final NASTs eval() {
                        new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                          public final NASTs eval() {
                            return (NASTs)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:136:16\n")));
                          }
                        });
                        // Fails with the same "not consAST" message as the head equation,
                        // whichever child demands it first.
                        return (NASTs)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not consAST")));
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, NASTs>() {
                  public final NASTs eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PconsAST) {
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        // Lazily decorated second child of the matched consAST, which becomes the
                        // tail's list.
                        final Thunk<DecoratedNode> __SV_LOCAL___pv2385___sv_pv_2386_t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                          public final NASTs eval() {
                            final Thunk<NASTs> __SV_LOCAL_2388___match_fail_2387 = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                              public final NASTs eval() {
                                return __SV_LOCAL_2374___match_fail_2375.eval();
                              }
                            });
                            return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                              public final NASTs eval() {
                                new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                                  public final NASTs eval() {
                                    return __SV_LOCAL_2388___match_fail_2387.eval();
                                  }
                                });
                                return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                                  public final NASTs eval() {
                                    final Thunk<DecoratedNode> __SV_LOCAL_2391_t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                      public final DecoratedNode eval() {
                                        return __SV_LOCAL___pv2385___sv_pv_2386_t.eval();
                                      }
                                    });
                                    // The matched tail list is undecorated and duplicated under an
                                    // origin context naming this node.
                                    return (NASTs)((Tracked)__SV_LOCAL_2391_t.eval().undecorate()).duplicate(new OriginContext(context.getNode(), null));
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // As for the head, a miss is retried through forwards and fails only when no
                      // forward is left.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return __SV_LOCAL_2374___match_fail_2375.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((Decorable)__SV_LOCAL_2376___match_expr_2373.eval()).decorate(context, (Lazy[])null, (Lazy)null));
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 136, 2, 136, 90, 3764, 3852); }
    };
    // Attribute equation for silver:rewrite:consASTPattern.silver:rewrite:substitution
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // substitution combines three Maybe values with Maybe's ap: a unit that is just only when
        // matchWith is a consAST, the head's substitution and the tail's substitution. The lambda
        // ignores the unit and appends the head list to the tail list. So just([("x", a)]) with
        // just([("y", b)]) gives just([("x", a), ("y", b)]), and nothing in any of the three gives
        // nothing.
        return new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // map applies the curried three-argument lambda to the match result. This leaves a
                // Maybe of a two-argument function, which the two ap calls above feed with the
                // children's substitutions in order.
                return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NodeFactory<? extends NodeFactory<ConsCell>>>() {
                  // The first argument is the unit from the match and is never read.
                  public final NodeFactory<? extends NodeFactory<ConsCell>> invoke(final common.OriginContext originCtx, final Object[] lambda_3279_args, final Object[] namedArgs) {
                    return new NodeFactory<NodeFactory<ConsCell>>() {
                      public final NodeFactory<ConsCell> invoke(final common.OriginContext originCtx, final Object[] lambda_3280_args, final Object[] namedArgs) {
                        return new NodeFactory<ConsCell>() {
                          public final ConsCell invoke(final common.OriginContext originCtx, final Object[] lambda_3281_args, final Object[] namedArgs) {
                            // Appends through the List semigroup: the head's substitution comes
                            // first and the tail's second. Each is read lazily from index 0 of its
                            // lambda's argument array.
                            return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.demandIndex(lambda_3280_args, 0);
                              }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.demandIndex(lambda_3281_args, 0);
                              }
                            })}, null);
                          }
                          public final TypeRep getType() {
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
                          }
                          public final String toString() { return "lambda at silver:rewrite:ASTPattern.sv:139:6"; }
                        };
                      }
                      public final TypeRep getType() {
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
                      }
                      public final String toString() { return "lambda at silver:rewrite:ASTPattern.sv:139:6"; }
                    };
                  }
                  // The type of the whole lambda: Unit, then two lists of String and AST pairs,
                  // giving such a list.
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))))));
                  }
                  public final String toString() { return "lambda at silver:rewrite:ASTPattern.sv:139:6"; }
                }, new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    // Matches the same inherited matchWith list as the child equations, but only
                    // to test its shape.
                    final Thunk<NASTs> __SV_LOCAL_2403___match_expr_2400 = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                      public final NASTs eval() {
                        return new OriginContext(context.getNode(), null).attrAccessCopy((NASTs) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
                      }
                    });
                    return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        final Thunk<NMaybe> __SV_LOCAL_2401___match_fail_2402 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    return (NMaybe)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:139:6\n")));
                                  }
                                });
                                // Here a failed match yields nothing instead of an error. So,
                                // unlike matchWith, substitution reports a list that is not a
                                // consAST as no substitution.
                                return Pnothing.singleton;
                              }
                            }).eval();
                          }
                        });
                        return new PatternLazy<DecoratedNode, NMaybe>() {
                          public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            while (true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              final Node scrutineeNode = scrutinee.getNode();
                              if (scrutineeNode instanceof PconsAST) {
                                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    return scrutinee.childDecorated(0);
                                  }
                                });
                                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    return scrutinee.childDecorated(1);
                                  }
                                });
                                return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    final Thunk<NMaybe> __SV_LOCAL_2419___match_fail_2418 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        return __SV_LOCAL_2401___match_fail_2402.eval();
                                      }
                                    });
                                    return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                          public final NMaybe eval() {
                                            return __SV_LOCAL_2419___match_fail_2418.eval();
                                          }
                                        });
                                        // A consAST match yields just(unit); the matched node's
                                        // children are not used in this equation.
                                        return new Pjust(false, Punit.singleton);
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // As in the equations above, a node that does not match is retried
                              // through its forwards and fails only when none is left.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return __SV_LOCAL_2401___match_fail_2402.eval();
                              }
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, ((Decorable)__SV_LOCAL_2403___match_expr_2400.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                      }
                    }).eval();
                  }
                })}, null);
              }
            }), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)}, null);
          }
        }), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns)}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 137, 2, 146, 6, 3855, 4152); }
    };
    
  }
  // Top-level per-kind construction
  public static final NodeFactory<NASTPatterns> factory = new Factory();
  /**
   * Builds nodes from a runtime call. Children are taken in order, h then t, annotations are
   * ignored, and the origin comes from originCtx.makeNewConstructionOrigin.
   */
  public static final class Factory extends NodeFactory<NASTPatterns> {
    public final NASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The new node is never unique, and its children are stored unforced.
      return new PconsASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // A two-parameter function type, ASTPattern and ASTPatterns to ASTPatterns, with no named
      // parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:ASTPatterns")), new BaseTypeRep("silver:rewrite:ASTPatterns"));
    }
    public final String toString() { return  "silver:rewrite:consASTPattern";
    }
  }

  // Per-nonterminal RTTI management
  public RTTIManager.Prodleton<PconsASTPattern> getProdleton() {
    return prodleton;
  }
  /**
   * Runtime description of the production, used for reflection and reification. Its getters return
   * the class's shared static arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsASTPattern> {
    public String[] getChildNames() { return PconsASTPattern.childNames;
    }
    public String[] getChildTypes() { return PconsASTPattern.childTypes;
    }
    public String[] getOccursInh() { return PconsASTPattern.occurs_inh;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    public RTTIManager.Nonterminalton<silver.rewrite.NASTPatterns> getNonterminalton() {
      return silver.rewrite.NASTPatterns.nonterminalton;
    }
    public String getName() {
      return "silver:rewrite:consASTPattern";
    }
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTPatterns ::= silver:rewrite:ASTPattern silver:rewrite:ASTPatterns)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Rebuilds a node from an AST. The requested type must unify with ASTPatterns, there must be
     * exactly two child ASTs and there must be no annotations; otherwise a SilverError names the
     * mismatch.
     */
    public PconsASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPatterns");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consASTPattern AST.");
      }
      if (childASTs.length != 2) {
        // For example, three child ASTs report "expected 2 child(ren), but got 3."
        throw new SilverError("Production silver:rewrite:consASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:consASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_h;
      try {
        // Each child is reified at its declared type with the same rules. A failure is wrapped
        // with the production name, the child name, the child count and the child index, here 0
        // for h.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
      } catch (SilverException e) {
      
        throw new ChildReifyTraceException("silver:rewrite:consASTPattern", "h", 2, 0, e);
          
      }
      final Object c_t;
      try {
        // The tail is reified the same way, and a failure reports index 1 for t.
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPatterns"), childASTs[1]);
      } catch (SilverException e) {
      
        throw new ChildReifyTraceException("silver:rewrite:consASTPattern", "t", 2, 1, e);
          
      }
      // The origin info records the source AST and rules, and marks the node as set from
      // reification.
      return new PconsASTPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }
    /**
     * Takes the children by position, h then t, ignores annos, and builds a non-unique node with a
     * null origin.
     */
    public PconsASTPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter += 1;
      final Object c_t = children[counter];
      counter += 1;
      counter = 0;
      return new PconsASTPattern(c_h, c_t);
    }
  }
}
