/*
 * Appends two pattern lists: the elements of the first list come first, then the second list. A
 * call goes through invoke. It builds a node that holds both lists and decorates it. It then
 * matches the decorated first list against the patternList_more, patternList_nil and
 * patternList_one productions, following forwards when none of them matches. Each element of the
 * first list is re-linked into a new patternList_more with a fresh comma token. The step for the
 * tail calls invoke again, lazily. The Factory class exposes the same call through the generic
 * NodeFactory interface, along with its type.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.Util;

import silver.core.Perror;

public final class PappendPatternList extends FunctionNode {
    /**
     * Child indexes. invoke uses them as the positions of the two lists in the decorated context,
     * and Factory uses them as positions in its children array.
     */
    public static final int i_p1 = 0;
    public static final int i_p2 = 1;
    /**
     * Every per-local array below is sized by this count, so a local's index must stay below it.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_appendPatternList;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * One slot array per child, indexed by i_p1 or i_p2; each array holds that child's
     * inherited-attribute equations.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final int[] childInhContextTypeVars = new int[] {
        -1,
        -1,
    };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    static {
        // Each child is a PatternList, so each child's slot array has one entry per PatternList
        // inherited attribute.
        childInheritedAttributes[i_p1] = new Lazy[NPatternList.num_inh_attrs];
        childInheritedAttributes[i_p2] = new Lazy[NPatternList.num_inh_attrs];
    }
    /**
     * Holds a thunk or an already-forced value; getChild_p1 replaces it with the forced
     * NPatternList on first access.
     */
    private Object child_p1;
    private Object child_p2;

    /**
     * Stores both children unevaluated, so building the node forces neither list.
     */
    public PappendPatternList(final Object c_p1, final Object c_p2) {
        super();
        this.child_p1 = c_p1;
        this.child_p2 = c_p2;
    }

    /**
     * Demands that {@code child_p1} is of type {@code silver:compiler:extension:patternmatching:PatternList}.
     */
    public final NPatternList getChild_p1() {
        // Forces the child and casts it. The cast throws ClassCastException if the demanded value
        // is not an NPatternList.
        NPatternList tmp = (NPatternList) Util.demand(child_p1);
        // Writes the forced value back into the field, so later calls and getChildLazy see the
        // evaluated list and skip the demand.
        child_p1 = tmp;
        return tmp;
    }

    /**
     * Demands that {@code child_p2} is of type {@code silver:compiler:extension:patternmatching:PatternList}.
     */
    public final NPatternList getChild_p2() {
        NPatternList tmp = (NPatternList) Util.demand(child_p2);
        child_p2 = tmp;
        return tmp;
    }

    /**
     * Maps a child index to its source name: 0 gives "p1", 1 gives "p2", and any other index gives
     * null.
     */
    @Override
    public String getNameOfChild(final int i) {
        switch(i) {
            case 0:
                return "p1";
            case 1:
                return "p2";
            default:
                return null;
        }
    }

    /**
     * Both children are PatternList nonterminals and can be decorated; an out-of-range index
     * reports false rather than throwing.
     */
    @Override
    public boolean isChildDecorable(final int i) {
        switch(i) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    /**
     * Forces the child through its getter, unlike getChildLazy, which returns the stored value as
     * is.
     */
    @Override
    public Object getChild(final int i) {
        switch(i) {
            case i_p1:
                return getChild_p1();
            case i_p2:
                return getChild_p2();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(final int i) {
        switch(i) {
            case i_p1:
                return child_p1;
            case i_p2:
                return child_p2;
            default:
                return null;
        }
    }

    /**
     * No child has a decoration site, so every index, valid or not, yields null.
     */
    @Override
    public Lazy getChildDecSite(final int i) {
        switch (i) {
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 2;
    }

    /**
     * Returns the shared static table entry for the index. An index outside 0 to num_local_attrs-1
     * throws ArrayIndexOutOfBoundsException, and the same holds for the other local accessors
     * below.
     */
    @Override
    public Lazy[] getLocalInheritedAttributes(final int index) {
        return localInheritedAttributes[index];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int index) {
        return childInheritedAttributes[index];
    }

    @Override
    public boolean isLocalDecorable(final int index) {
        return localDecorable[index];
    }

    @Override
    public Lazy getLocal(final int index) {
        return localAttributes[index];
    }

    @Override
    public Lazy getLocalDecSite(final int index) {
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
    public String getName() {
        return "silver:compiler:extension:patternmatching:appendPatternList";
    }

  /**
   * Appends c_p1 and c_p2, both passed possibly unevaluated. For example, p1 = more(a, ",",
   * one(b)) and p2 = [c] become more(a, ",", append(one(b), [c])). The inner append then becomes
   * more(b, ",", [c]), giving [a, b, c]. Recursion depth grows with the length of p1, one level
   * per element.
   */
  public static NPatternList invoke(final OriginContext originCtx, final Object c_p1, final Object c_p2) {
    try {
    // Decorating here lets the match below read p1 as a decorated child, and pass p2 on through
    // childDecoratedLazy without forcing it.
    final DecoratedNode context = (new PappendPatternList(c_p1, c_p2)).decorate(originCtx);
      return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
        public final NPatternList eval() {
          // Decorated p1 is the scrutinee. It is only computed when the match starts.
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return (DecoratedNode)context.childDecorated(0);
            }
          });
          return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
            public final NPatternList eval() {
              // Evaluated only when no production matches, even after following forwards. It
              // produces the Perror result, and its message names the source location of the case
              // expression.
              final Thunk<NPatternList> matchFail = new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                public final NPatternList eval() {
                  return Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:1179:4\n")));
                }
              });
              // Match on p1, following forwards until one of the list productions matches.
              return new PatternLazy<DecoratedNode, NPatternList>() {
                // The loop rebinds scrutineeIter to each forward in turn. A production that
                // forwards to a list production is therefore matched as that production.
                public final NPatternList eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                  while(true) {
                    // Copied into a final local so the anonymous thunks created in this iteration
                    // capture this scrutinee, not a later forward.
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // Non-empty list with a head, a comma token and a tail, at child indexes 0, 1
                    // and 2.
                    if (scrutineeNode instanceof PpatternList_more) {
                      // Head and tail stay lazy. Child 1, the original comma, is never used in the
                      // result, because a new comma is built below.
                      final Thunk<DecoratedNode> head = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode)scrutinee.childDecorated(0);
                        }
                      });
                      new Thunk<silver.compiler.definition.core.TComma_t>(new Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {
                        public final silver.compiler.definition.core.TComma_t eval() {
                          return (silver.compiler.definition.core.TComma_t)scrutinee.childAsIs(1);
                        }
                      });
                      final Thunk<DecoratedNode> tail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode)scrutinee.childDecorated(2);
                        }
                      });
                      return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                        public final NPatternList eval() {
                          final Thunk<NPatternList> matchFail2 = new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                            public final NPatternList eval() {
                              return (NPatternList)matchFail.eval();
                            }
                          });
                          return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                            public final NPatternList eval() {
                              final Thunk<NPatternList> matchFail3 = new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                                public final NPatternList eval() {
                                  return (NPatternList)matchFail2.eval();
                                }
                              });
                              return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                                public final NPatternList eval() {
                                  new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                                    public final NPatternList eval() {
                                      return (NPatternList)matchFail3.eval();
                                    }
                                  });
                                  return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                                    public final NPatternList eval() {
                                      // Wraps the tail thunk again so it can be passed undecorated
                                      // into the recursive call below.
                                      final Thunk<DecoratedNode> tailVar = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                        public final DecoratedNode eval() {
                                          return (DecoratedNode)tail.eval();
                                        }
                                      });
                                      return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                                        public final NPatternList eval() {
                                          final Thunk<DecoratedNode> headVar = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                            public final DecoratedNode eval() {
                                              return (DecoratedNode)head.eval();
                                            }
                                          });
                                          // The result keeps the head element in first position,
                                          // undecorated so it can be attached to the new tree.
                                          return new PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, 
                                          Thunk.transformUndecorate(headVar, originCtx), 
                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The new comma's location comes from fromMaybe. It
                                              // is the parsed location of the ambient origin when
                                              // one exists, otherwise the bogus location.
                                              return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return silver.core.PbogusLoc.invoke(originCtx);
                                                }
                                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                            }
                                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The recursive append of p1's tail onto p2 sits in
                                              // a thunk. The rest of the result list is built only
                                              // when this child is demanded.
                                              return silver.compiler.extension.patternmatching.PappendPatternList.invoke(originCtx, Thunk.transformUndecorate(tailVar, originCtx), Thunk.transformUndecorate(context.childDecoratedLazy(i_p2), originCtx));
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
                      }).eval();
                    }
                    // Appending anything to an empty list yields the second list.
                    if (scrutineeNode instanceof PpatternList_nil) {
                      // p2 is undecorated, then duplicated under this origin context, so the
                      // result is a copy of p2 tied to this call.
                      return (NPatternList)((common.Tracked)context.childDecorated(1).undecorate()).duplicate(originCtx);
                    }
                    // Single-element list: no recursion is needed, because p2 becomes the tail
                    // directly.
                    if (scrutineeNode instanceof PpatternList_one) {
                      final Thunk<DecoratedNode> singleHead = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode)scrutinee.childDecorated(0);
                        }
                      });
                      return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                        public final NPatternList eval() {
                          new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                            public final NPatternList eval() {
                              return (NPatternList)matchFail.eval();
                            }
                          });
                          return (NPatternList)new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
                            public final NPatternList eval() {
                              final Thunk<DecoratedNode> singleHeadVar = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return (DecoratedNode)singleHead.eval();
                                }
                              });
                              // For one(b) and p2 = [c], this builds more(b, ",", [c]). The comma
                              // location is chosen as in the non-empty case.
                              return new PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, 
                              Thunk.transformUndecorate(singleHeadVar, originCtx), 
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return silver.core.PbogusLoc.invoke(originCtx);
                                    }
                                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }
                                  }))));
                                }
                              }), Thunk.transformUndecorate(context.childDecoratedLazy(i_p2), originCtx));
                            }
                          }).eval();
                        }
                      }).eval();
                    }

                    // None of the three productions matched. A node without a forward ends the
                    // loop in the match failure.
                    if (! scrutineeIter.getNode().hasForward()) return (NPatternList)matchFail.eval();
                    // The next pass tests the forwarded tree against the same three productions.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode)matchExpr.eval()); }
            }).eval();
          }
        }).eval();
      } catch (final Throwable t) {
        // Any error raised during the append, including the match failure, is wrapped with the
        // function's full name. Nested recursive calls therefore add one wrapping layer per level.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:appendPatternList", t);
      }
    }

  /**
   * Shared factory instance. Callers that hold only a NodeFactory can invoke the append through
   * it.
   */
  public static final NodeFactory<NPatternList> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NPatternList> {
    public Factory() { super(); }

    /**
     * Reads the two lists from the children array at i_p1 and i_p2. The named-argument array is
     * ignored, since the function takes no named parameters.
     */
    public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PappendPatternList.invoke(originCtx, children[i_p1], children[i_p2]);
    }

    /**
     * A two-argument function type with no named parameters, applied to PatternList twice for its
     * parameters and a third time for its result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{
      }), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
    }

    /**
     * Gives the same qualified name that getName reports for the node.
     */
    public final String toString() { return "silver:compiler:extension:patternmatching:appendPatternList"; }
  }
}
