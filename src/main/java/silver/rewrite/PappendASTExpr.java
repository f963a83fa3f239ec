/*
 * Defines the tree node for an expression that joins two subexpressions, a and b, with an append
 * operator, along with its runtime metadata and its attribute equations. The constructor stores
 * the children as given, possibly unevaluated, and they are forced on first access. The equations
 * installed by initProductionAttributeDefinitions read the children through a DecoratedNode
 * context. The pp equation prints the two children inside parentheses with " ++ " between them.
 * The value equation evaluates both children to AST values and merges two list ASTs or two string
 * ASTs; any other pairing ends in an error. The nested Prodleton rebuilds a node from reflected
 * ASTs, and Factory builds one from a plain argument array.
 */
package silver.rewrite;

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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.PappendASTs;

/**
 * Has no forward: hasForward returns false, so attribute lookups cannot fall through to a
 * forwarded tree, and evalForward only raises an internal error.
 */
public final class PappendASTExpr extends NASTExpr {
  /**
   * Child indices; they match the cases in getNameOfChild, getChild and getChildLazy, and the 0
   * and 1 passed to context.childDecorated in the equations.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  /**
   * Arrays indexed by the child indices above; the Prodleton hands them to reflection.
   */
  public static final String[] childNames = {"a","b"};
  public static final String[] childTypes = {"silver:rewrite:ASTExpr","silver:rewrite:ASTExpr"};

  /**
   * The local-attribute count comes from the shared Init table and sizes every per-local array
   * declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_appendASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by attribute ids from Init; initProductionAttributeDefinitions fills the pp
   * and value slots, and getSynthesized reads them by index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row of inherited-attribute equations per child, so two rows for a and b, each sized by the
   * nonterminal's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    for (int i = 0; i < 2; ++i) {
      childInheritedAttributes[i] = new Lazy[num_inh_attrs];
    }
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, -1 for both a and b.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and its getter overwrites it with the forced NASTExpr.
   */
  private Object child_a;
  private Object child_b;
  /**
   * Primary constructor; the other constructors delegate here with a null origin, a false
   * uniqueness flag, or both, and none of them checks the children.
   */
  public PappendASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);

    this.child_a = c_a;
    this.child_b = c_b;
  }
  public PappendASTExpr(final NOriginInfo origin, final Object a, final Object b) {
    this(origin, false, a, b);
  }
  public PappendASTExpr(final boolean isUniqueInvocation, final Object a, final Object b) {
    this(null, isUniqueInvocation, a, b);
  }
  public PappendASTExpr(final Object a, final Object b) {
    this(null, a, b);
  }
  public final NASTExpr getChild_a() {
    // Util.demand forces the stored value, and writing the result back means later calls and
    // getChildLazy see the evaluated node instead of forcing it again; a value that is not an
    // NASTExpr fails here with a ClassCastException.
    final NASTExpr result = (NASTExpr) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }
  public final NASTExpr getChild_b() {
    final NASTExpr result = (NASTExpr) Util.demand(this.child_b);
    this.child_b = result;
    return result;
  }

  @Override
  public final PappendASTExpr updateAnnos(final Object[] newAnnos) {
    // Only valid on non-unique nodes. The production has no annotations, so a non-null array must
    // be empty. The copy keeps the origin and the children as stored, forced or not, and is
    // non-unique because it goes through the three-argument constructor.
    assert(!isUnique);
    if (newAnnos == null) return this;
    assert(newAnnos.length == 0);
    return new PappendASTExpr(origin, this.child_a, this.child_b);
  }

  @Override
  public final String getNameOfChild(final int i) {
    // An index other than 0 or 1 yields null rather than an exception, and the same holds for
    // getChild and getChildLazy.
    switch (i) {
    case 0: return "a";
    case 1: return "b";
    default: return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int i) {
    // Both children are ASTExpr nodes, so both are decorable; any other index gives false.
    switch (i) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }

  @Override
  public final Object getChild(final int i) {
    switch (i) {
    // Goes through the getter, so the child is forced and cached.
    case 0: return this.getChild_a();
    case 1: return this.getChild_b();
    default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    switch (i) {
    // Returns the stored field without forcing it, so callers may receive a thunk.
    case 0: return this.child_a;
    case 1: return this.child_b;
    default: return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index gives null.
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    // Indexes the shared static table directly, so an index outside it throws
    // ArrayIndexOutOfBoundsException, and a slot with no equation gives null.
    return synthesizedAttributes[index];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // Builds an undecorated copy from the context's lazy undecorated children and keeps this
    // node's origin; the new node is non-unique.
    return new PappendASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public final boolean hasForward() {
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    // Shared static table sized by the inherited-attribute count; nothing in this class fills it.
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int index) {
    // This getter and the local getters below it index tables of length num_local_attrs, so if
    // that count is zero, every index throws.
    return localIsForward[index];
  }

  @Override
  public final boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public final Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public final Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }


  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public final String getName() {
    return "silver:rewrite:appendASTExpr";
  }

  @Override
  public final NASTExpr duplicate(final common.Node forwardTree, final common.ConsCell forwardAnnotations) {
  // Origin for the copy: with a forward tree, the copy records both this node and that tree as its
  // redex; otherwise it records just this node. In both forms forwardAnnotations is passed along
  // and the info is marked as set at a new node.
  final NOriginInfo oi;
  if (forwardTree != null) {
    oi = new silver.core.PoriginAndRedexOriginInfo(this, forwardTree, forwardAnnotations, Boolean.valueOf(true), forwardAnnotations, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), forwardAnnotations, common.OriginsUtil.SET_AT_NEW_OIT);
  }
  // Both children are forced and duplicated recursively with a null forward tree, so only this top
  // node gets the redex form of origin; the copy keeps this node's uniqueness flag.
  return new PappendASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, forwardAnnotations), this.getChild_b().duplicate(null, forwardAnnotations));
  }

  @Override
  public final NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, keeps the children exactly as stored, without forcing or copying them.
    return new PappendASTExpr(oi, this.isUnique, this.child_a, this.child_b);
  }

  @Override
  public final TypeRep getType() {
    // Same type name as childTypes and the type the Prodleton checks against.
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  /**
   * Installs the two equations into the shared synthesizedAttributes table; until this runs,
   * getSynthesized returns null for the pp and value slots.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The document is "(" followed by the pp of child a, then " ++ ", then the pp of child b,
        // then ")"; each child's pp is demanded inside a Thunk. For example, children that print
        // as x and [y] give (x ++ [y]).
        return (new Pcat(false, 
          new Pcat(false, new Ptext(false, 
            new StringCatter("(")), 
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Reads child 0's synthesized pp lazily through childDecoratedSynthesizedLazy and
                // passes it to the Show member pp, with a fresh origin context rooted at this
                // node.
                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
              }
            })),
          new Pcat(false, 
            new Pcat(false, 
              new Ptext(false, new StringCatter(" ++ ")),
              new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
                }
              })),
            new Ptext(false, new StringCatter(")")))));
      }

      @Override
      public final NLocation getSourceLocation() {
        // Grammar source span of this equation, attached to it as its location.
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(339), Integer.valueOf(2), Integer.valueOf(339), Integer.valueOf(36), Integer.valueOf(9204), Integer.valueOf(9238));
      }
    };

    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Value equation. It evaluates a's value, and only if that is a list or string AST does it
        // evaluate b's value and merge two of the same kind. For example, stringAST "ab" with
        // stringAST "cd" gives a stringAST whose string is the append of the two. listAST l1 with
        // listAST l2 gives listAST of appendASTs(l1, l2). stringAST "ab" with listAST l ends in
        // "Invalid values". Each Thunk layer is built and evaluated at once, so the nesting only
        // fixes the order of the steps.
        return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
          @Override
          public final NAST eval() {
            final Thunk<NAST> firstValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
              @Override
              public final NAST eval() {
                // Takes child 0's value through attrAccessCopy, and the value of child 1 is
                // handled the same way further down.
                return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
              }
            });
            return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
            @Override
              public final NAST eval() {
                // Created before a is matched, but evaluated only inside the list or string
                // branch, so b's value is never demanded when a has neither form.
                final Thunk<NAST> secondValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                  @Override
                  public final NAST eval() {
                    return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                  }
                });
                return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                  @Override
                  public final NAST eval() {
                    // Shared failure path: every mismatch chain (failRightList to failLeftList to
                    // noMatch, or the string counterparts) ends here.
                    final Thunk<NAST> noMatch = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                      @Override
                      public final NAST eval() {
                        return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                          @Override
                          public final NAST eval() {
                            final Thunk<NAST> fallbackError = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                return (NAST) Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:341:4\n")));
                              }
                            });
                            return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                  @Override
                                  public final NAST eval() {
                                    return (NAST) fallbackError.eval();
                                  }
                                });
                                // Every mismatch finishes in this Perror call with the message
                                // Invalid values, and no AST is built from the children on this
                                // path.
                                return (NAST) Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
                              }
                            })).eval();
                          }
                        })).eval();
                      }
                    });
                    // Matches the decorated value of a. It is decorated with this node's context
                    // as parent, no inherited attributes and no forward parent, then examined in a
                    // loop. A node that is neither a list nor a string AST but has a forward is
                    // replaced by its forward and tested again; a node with no forward goes to
                    // noMatch.
                    return new PatternLazy<DecoratedNode, NAST>(){
                      @Override
                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          // listAST branch: its single child is taken in decorated form and later
                          // turned back into an undecorated value for appendASTs.
                          if (scrutinee.getNode() instanceof PlistAST) {
                            final Thunk<DecoratedNode> lhsListChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                return (DecoratedNode) scrutinee.childDecorated(0);
                              }
                            });
                            return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                // Failure continuations chain outward: failRightList defers to
                                // failLeftList, which defers to noMatch, so a mismatch on the
                                // right ends in the same error as one on the left.
                                final Thunk<NAST> failLeftList = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                  @Override
                                  public final NAST eval() {
                                    return (NAST) noMatch.eval();
                                  }
                                });
                                return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                  @Override
                                  public final NAST eval() {
                                    final Thunk<NAST> failRightList = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                      @Override
                                      public final NAST eval() {
                                        return (NAST) failLeftList.eval();
                                      }
                                    });
                                    // Same forward-following loop, this time over b's decorated
                                    // value, and only a listAST is accepted; a stringAST here
                                    // fails.
                                    return new PatternLazy<DecoratedNode, NAST>(){
                                      @Override
                                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          if (scrutinee.getNode() instanceof PlistAST) {
                                            // Child 0 of b's listAST, decorated; rhsChild wraps it
                                            // and it is undecorated before the append.
                                            final Thunk<DecoratedNode> rhsListChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                              @Override
                                              public final DecoratedNode eval() {
                                                return (DecoratedNode) scrutinee.childDecorated(0);
                                              }
                                            });
                                            return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                              @Override
                                              public final NAST eval() {
                                                new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                  @Override
                                                  public final NAST eval() {
                                                    return (NAST) failRightList.eval();
                                                  }
                                                });
                                                return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                  @Override
                                                  public final NAST eval() {
                                                    final Thunk<DecoratedNode> rhsChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                      @Override
                                                      public final DecoratedNode eval() {
                                                        return (DecoratedNode) rhsListChild.eval();
                                                      }
                                                    });
                                                    return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                      @Override
                                                      public final NAST eval() {
                                                        final Thunk<DecoratedNode> lhsChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                          @Override
                                                          public final DecoratedNode eval() {
                                                            return (DecoratedNode) lhsListChild.eval();
                                                          }
                                                        });
                                                        // Builds the new listAST with an origin marking it
                                                        // as constructed here; its child is a thunk, so
                                                        // appendASTs runs only when the list contents are
                                                        // demanded.
                                                        return new PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                          new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Both decorated list children are undecorated back
                                                              // into plain values and passed to appendASTs, with
                                                              // a's list as the first argument.
                                                              return PappendASTs.invoke(new OriginContext(context.getNode(), null), Thunk.<NAST>transformUndecorate(lhsChild, new OriginContext(context.getNode(), null)), Thunk.<NAST>transformUndecorate(rhsChild, new OriginContext(context.getNode(), null)));
                                                            }
                                                          }));
                                                      }
                                                    })).eval();
                                                  }
                                                })).eval();
                                              }
                                            })).eval();
                                          } else if (!scrutinee.getNode().hasForward()) {
                                            // b's value has neither the list form nor a forward,
                                            // so the match falls through the chain to the shared
                                            // error.
                                            return (NAST) failRightList.eval();
                                          } else {
                                            // Follows one forward step and retries; the loop ends
                                            // when a listAST appears or when it reaches a node
                                            // with no forward.
                                            scrutineeIter = scrutinee.forward();
                                          }
                                        }
                                      }
                                    }.eval(context, ((Decorable)secondValue.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                  }
                                })).eval();
                              }
                            })).eval();
                          } else if (scrutinee.getNode() instanceof PstringAST) {
                            // stringAST branch: the string child is read as-is without decoration,
                            // because a string is not a node.
                            final Thunk<StringCatter> lhsStringChild = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                            });
                            return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                final Thunk<NAST> failLeftString = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                  @Override
                                  public final NAST eval() {
                                    return (NAST) noMatch.eval();
                                  }
                                });
                                return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                  @Override
                                  public final NAST eval() {
                                    final Thunk<NAST> failRightString = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                      @Override
                                      public final NAST eval() {
                                        return (NAST) failLeftString.eval();
                                      }
                                    });
                                    // Matches b's decorated value against stringAST only, using
                                    // the same forward loop; a listAST here fails.
                                    return new PatternLazy<DecoratedNode, NAST>(){
                                      @Override
                                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          if (scrutinee.getNode() instanceof PstringAST) {
                                            // String child of b's stringAST, read as-is like a's.
                                            final Thunk<StringCatter> rhsStringChild = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                              @Override
                                              public final StringCatter eval() {
                                                return (StringCatter) scrutinee.childAsIs(0);
                                              }
                                            });
                                            return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                              @Override
                                              public final NAST eval() {
                                                new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                  @Override
                                                  public final NAST eval() {
                                                    return (NAST) failRightString.eval();
                                                  }
                                                });
                                                return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                  @Override
                                                  public final NAST eval() {
                                                    final Thunk<StringCatter> rhsString = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                      @Override
                                                      public final StringCatter eval() {
                                                        return (StringCatter) rhsStringChild.eval();
                                                      }
                                                    });
                                                    return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                      @Override
                                                      public final NAST eval() {
                                                        final Thunk<StringCatter> lhsString = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            return (StringCatter) lhsStringChild.eval();
                                                          }
                                                        });
                                                        // The new stringAST takes its string lazily from the
                                                        // String Semigroup append, so the concatenation is
                                                        // computed only when demanded.
                                                        return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                          new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Passes both string thunks to append, with a's
                                                              // string as the first argument.
                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{lhsString, rhsString}, null);
                                                            }
                                                          }));
                                                      }
                                                    })).eval();
                                                  }
                                                })).eval();
                                              }
                                            })).eval();
                                          } else if (!scrutinee.getNode().hasForward()) {
                                            // b is neither a stringAST nor forwarding, so the
                                            // chain leads to the shared error.
                                            return (NAST) failRightString.eval();
                                          } else {
                                            scrutineeIter = scrutinee.forward();
                                          }
                                        }
                                      }
                                    }.eval(context, ((Decorable)secondValue.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                  }
                                })).eval();
                              }
                            })).eval();
                          } else if (!scrutinee.getNode().hasForward()) {
                            // a's value is neither a list nor a string AST and has no forward, so
                            // the result is the shared error.
                            return (NAST) noMatch.eval();
                          } else {
                            // Follows a's forward and retries from the top, so a forwarding node
                            // whose forward is a list or string AST is matched in that form.
                            scrutineeIter = scrutinee.forward();
                          }
                        }
                      }
                    }.eval(context, ((Decorable)firstValue.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                  }
                })).eval();
              }
            })).eval();
          }
        })).eval();
      }

      @Override
      public final NLocation getSourceLocation() {
        // Grammar source span of the value equation.
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(340), Integer.valueOf(2), Integer.valueOf(345), Integer.valueOf(8), Integer.valueOf(9241), Integer.valueOf(9442));
      }
    };

  }

  /**
   * Runtime type information for the production, which reflection uses to rebuild nodes from ASTs
   * and to report the name, child count and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PappendASTExpr> {
    public Prodleton() {
    }
    public PappendASTExpr reify(
          final NAST origAST,
          final common.ConsCell rules,
          final TypeRep resultType,
          final NAST[] childASTs,
          final String[] annotationNames,
          final NAST[] annotationASTs) {
      // Annotations arrive as two parallel arrays, asserted to have the same length.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // The requested result type must unify with ASTExpr; otherwise reification fails with a
      // SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:appendASTExpr AST.");
      }
      // Exactly two child ASTs are required; three, for example, give "expected 2 child(ren), but
      // got 3."
      if (childASTs.length != 2) {
        throw new SilverError("Production " + "silver:rewrite:appendASTExpr" + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }

      // The production declares no annotations, so any non-empty name array is rejected.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames,expectedAnnotationNames))
        throw new SilverError("Production " + "silver:rewrite:appendASTExpr" + " expected " + Util.namesToString(expectedAnnotationNames,"no")  + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");

      final Object a;
      // A failure while reifying a child is rethrown wrapped with the production name, the child's
      // name, the child count and the index. Child a is reified before child b, so when both are
      // bad, a is the one reported.
      try {
        a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:appendASTExpr", "a", 2, 0, e);
      }
      final Object b;
      try {
        b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:appendASTExpr", "b", 2, 1, e);
      }

      // The origin records the source AST and the rules and is marked as set by reification.
      final PoriginOriginInfo newOriginInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);

      return new PappendASTExpr(newOriginInfo, a, b);
    }
    /**
     * Takes the children positionally, a then b, and ignores annotations; the node gets a null
     * origin and is non-unique.
     */
    public PappendASTExpr constructDirect(Object[] _children, Object[] _annotations) {
        int _childrenIndex_ = 0;
        Object _a = _children[_childrenIndex_++];
        Object _b = _children[_childrenIndex_++];
      return new PappendASTExpr(_a, _b);
    }
    @Override
    public String getName() {
      return "silver:rewrite:appendASTExpr";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PappendASTExpr.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PappendASTExpr.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Returns the shared static table itself, so changes made through it affect every node of
      // this production.
      return PappendASTExpr.childInheritedAttributes;
    }
  }

  /**
   * One shared Prodleton, which getProdleton returns for every instance.
   */
  public static final RTTIManager.Prodleton<PappendASTExpr> prodleton = new Prodleton();

  public final RTTIManager.Prodleton<PappendASTExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used to construct the production as a function value.
   */
  public static final NodeFactory<NASTExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NASTExpr> {
    public final  NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin marks a fresh construction from the calling context. The children are passed
      // through unforced and the node is non-unique. Any entries beyond the first two, and all
      // annotations, are ignored.
      return new PappendASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Curried type: a two-argument function with no named parameters, applied to ASTExpr and
      // ASTExpr, giving ASTExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:appendASTExpr";
    }
  }
}
