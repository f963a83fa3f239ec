/*
 * Orders two DecSiteTree values for the silver.core Ord class by returning a negative, zero or
 * positive Integer. The compare member decorates the left argument and finds its production. It
 * then decorates the right argument and finds its production too. When the productions differ, the
 * result is a fixed -1 or 1. When they match, the children are compared one pair at a time.
 * Children that are DecSiteTrees go back through this same compare, and other children go to the
 * Ord instances for String, List String, Location, Maybe String or VertexType. A node that matches
 * no listed production is followed through its forward. If it has no forward, the compare fails
 * through Perror.
 */
package silver.compiler.definition.flow.ast;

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
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.COrd;
import silver.core.Isilver_core_Ord_List_a0;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Ord_silver_core_Location;
import silver.core.Isilver_core_Ord_silver_core_Maybe_a0;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pnew;

/**
 * Holds no per-call state, so any number of instances give the same ordering. The only field is
 * the shared static decoration context.
 */
public class Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree implements COrd
{
  /**
   * Both arguments are decorated against this shared top node with no inherited attributes.
   * Comparing them therefore never depends on a parent tree.
   */
  static final DecoratedNode context = TopNode.singleton;
  /**
   * Supplies the matching Eq instance as the superclass member. A fresh object is built on each
   * call rather than one being cached.
   */
  public final CEq getSuper_silver_core_Eq()
  {
    return new Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree() ;
  }
  // Derived ordering: constructors are ranked against each other first, equal constructors compare their children in order.
  public NodeFactory<Integer> getMember_compare()
  {
    // Each call to getMember_compare builds a new anonymous NodeFactory. The factory takes two
    // positional DecSiteTree arguments and ignores named ones.
    return new NodeFactory<Integer>()
    {
    // Decorates args[0] (see the final eval call below) and pattern-matches on it. Each left-hand
    // branch then decorates args[1] and matches again. Any result is -1, 0 or 1 from the fixed
    // table, or a value returned by a nested Ord compare.
    public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs)
    {
      // The outer PatternLazy matches the left operand only. The per-branch inner PatternLazy
      // objects match the right operand inside the scope of the left branch's child thunks.
      return (new PatternLazy<common.DecoratedNode,Integer>()
      {
        // The scrutineeIter parameter is reassigned whenever the current node has to be forwarded.
        // The loop below ends only by returning a result or by raising the Perror.
        public final Integer eval(final DecoratedNode context, DecoratedNode scrutineeIter)
        {
          // Each pass tests the current left node against every known production in turn. If none
          // of them matches, the node's forward is taken and the tests run again.
          while (true)
          {
          // Copied into a final local on each pass so that the anonymous thunks below can capture
          // the node matched on this pass.
          final DecoratedNode scrutinee = scrutineeIter;
          // Matching uses the undecorated node's Java class. The decorated wrapper is kept for
          // reading the children.
          final Node scrutineeNode = scrutinee.getNode();
          // Left transAttrOfDec: its children are an undecorated name (index 0) and a decorated
          // DecSiteTree (index 1).
          if (scrutineeNode instanceof PtransAttrOfDec) {
            // Wrapped in a thunk so the child is read only if the right operand also turns out to
            // be transAttrOfDec.
            final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(0);
            }
            });
            // childDecorated gives the child as a DecoratedNode, which later has to be undecorated
            // before it can go into the recursive compare.
            final Thunk<DecoratedNode> leftDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(1);
            }
            });
            // Inner match on the right operand. It is decorated from args[1] using the same
            // context that the left operand received.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 // Same forwarding loop as the outer one, but it reassigns only the inner scrutineeIter. A
 // forwarding right operand therefore never disturbs the left match.
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 // Same production on both sides. Compare name first, then the
                                 // nested tree, lexicographically.
                                 if (scrutineeNode instanceof PtransAttrOfDec) {
                              // Child 0 of the right node pairs with the left's child 0.
                              final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<DecoratedNode> rightDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                        });
                              // The comparison is wrapped in a thunk and forced at once. The name
                              // result is evaluated first, and the nested tree is touched only if
                              // that result is zero.
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                // String Ord decides the first key. For example, names "a" and "b"
                                // give a nonzero result that is returned directly, so the nested
                                // DecSiteTrees are never decorated.
                                final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftName, rightName }, null);
                                }
                        });
                                // On equal names, the comparison recurses through the compare
                                // member obtained from currentInstance(). Pnew is applied to each
                                // decorated child, and the recursive call decorates those
                                // arguments again at the top node.
                                return nameOrder.eval() == 0
                          ? (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          // The argument is a thunk, so Pnew runs only when the recursive compare
                          // demands its first argument.
                          return Util.uncheckedCast(Pnew.invoke(originCtx, leftDec));
                        }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, rightDec));
                        }
                        })
                      }, null)

                          : nameOrder.eval();
                                }
                        }).eval();
                                 }
                                 // Left transAttrOfDec against right transAttrDec gives 1. The
                                 // fixed results in every branch agree with the alphabetical order
                                 // of the production names without their P prefix. Under that
                                 // order altDec ranks lowest and viaProdVertexDec highest, so
                                 // transAttrOfDec is above transAttrDec.
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return 1;
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return 1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return 1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return 1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return 1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return 1;
                                 // viaProdVertexDec is the one production that sorts after
                                 // transAttrOfDec, so this is the only -1 in this branch.
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 if (scrutineeNode instanceof PneverDec)
                              return 1;
                                 // The right node matched nothing listed. If it has a forward, the
                                 // forward is matched in its place. Otherwise the compare fails,
                                 // and the cast only satisfies the Integer return type.
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
          }
            // Left transAttrDec. It has the same child layout as transAttrOfDec: a name at index 0
            // and a decorated DecSiteTree at index 1.
            if (scrutineeNode instanceof PtransAttrDec) {
            final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(0);
            }
            });
            final Thunk<DecoratedNode> leftDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(1);
            }
            });
            // Right-hand match for a left transAttrDec. The fixed results place transAttrDec above
            // every production except transAttrOfDec and viaProdVertexDec.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 // transAttrOfDec sorts just after transAttrDec by name, so the
                                 // left operand is the smaller one here.
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 // Matching constructors again compare lexicographically: String
                                 // order on child 0, then a recursive tree compare on child 1.
                                 if (scrutineeNode instanceof PtransAttrDec) {
                              final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<DecoratedNode> rightDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftName, rightName }, null);
                                }
                        });
                                // Zero from the name comparison passes the decision to the nested
                                // trees. Any other value is returned as is, for example 1 when the
                                // left name is greater.
                                return nameOrder.eval() == 0
                          ? (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, leftDec));
                        }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, rightDec));
                        }
                        })
                      }, null)

                          : nameOrder.eval();
                                }
                        }).eval();
                                 }
                                 // From here to the end of the table the result is 1, apart from
                                 // viaProdVertexDec, which alone ranks above transAttrDec.
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return 1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return 1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return 1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return 1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return 1;
                                 // Right viaProdVertexDec outranks every other production, so any
                                 // left operand other than viaProdVertexDec gets -1 against it.
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 if (scrutineeNode instanceof PneverDec)
                              return 1;
                                 // Same fallback as in every inner match. A non-forwarding right
                                 // node that is not a DecSiteTree production stops the compare
                                 // through Perror.
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left anonScrutineeRefSetDec has three plain children: a list of strings, a name and
            // a Location. None of them is decorated.
            if (scrutineeNode instanceof PanonScrutineeRefSetDec) {
            // Child 0 is read as a ConsCell, and it is compared later with the List Ord instance
            // built over String Ord.
            final Thunk<ConsCell> leftScope = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              return (ConsCell) scrutinee.childAsIs(0);
            }
            });
            final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(1);
            }
            });
            // The Location is the last tie-breaker, and it is reached only when the scope and the
            // name both compare equal.
            final Thunk<NLocation> leftLoc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() { public final NLocation eval() {
              return (NLocation) scrutinee.childAsIs(2);
            }
            });
            // anonScrutineeRefSetDec ranks third by name, so it sits below almost every other
            // production. It is above only altDec and alwaysDec.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 // Both trans-attribute productions rank above
                                 // anonScrutineeRefSetDec, so a left anonScrutineeRefSetDec is
                                 // smaller.
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 // Three-key lexicographic compare over scope, name and location.
                                 // No recursion into DecSiteTree happens in this branch.
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec) {
                              final Thunk<ConsCell> rightScope = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                return (ConsCell) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(1);
                              }
                        });
                              final Thunk<NLocation> rightLoc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() { public final NLocation eval() {
                                return (NLocation) scrutinee.childAsIs(2);
                              }
                        });
                              // Nested thunks mirror the key order. Each later key's comparison is
                              // created only when every earlier key compared equal.
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> scopeOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  // The List Ord instance is parameterised with String Ord and
                                  // compares the two scope lists. The rules for lists of different
                                  // lengths are whatever that instance defines.
                                  return (Integer)((NodeFactory)new Isilver_core_Ord_List_a0(new Isilver_core_Ord_String()).getMember_compare()).invoke(originCtx, new Object[] { leftScope, rightScope }, null);
                                }
                        });
                                // Example: scopes ["x"] against ["x"] give 0, so names are
                                // compared next. If the names are also equal, the Location compare
                                // gives the final answer.
                                return scopeOrder.eval() == 0
                          ? (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                            final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                              return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftName, rightName }, null);
                            }
                        });
                            // Equal names leave the Location Ord instance to decide. Its result is
                            // returned unchanged, and it can be 0 only when all three keys match.
                            return nameOrder.eval() == 0
                          ? (Integer)((NodeFactory)new Isilver_core_Ord_silver_core_Location().getMember_compare()).invoke(originCtx, new Object[] { leftLoc, rightLoc }, null)

                          : nameOrder.eval();
                          }
                        }).eval()

                          : scopeOrder.eval();
                                }
                        }).eval();
                                 }
                                 // From projectedDepsDec on, every production sorts after
                                 // anonScrutineeRefSetDec except altDec and alwaysDec, which
                                 // return 1 below.
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return -1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return -1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return -1;
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return -1;
                                 // altDec and alwaysDec are the only two productions whose names
                                 // sort before anonScrutineeRefSetDec.
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 if (scrutineeNode instanceof PneverDec)
                              return -1;
                                 // The right operand is unmatched and has no forward, so the
                                 // compare ends in the Perror call.
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left projectedDepsDec has two string children and one decorated DecSiteTree, which
            // are compared in that order.
            if (scrutineeNode instanceof PprojectedDepsDec) {
            final Thunk<StringCatter> leftFirst = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(0);
            }
            });
            final Thunk<StringCatter> leftSecond = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(1);
            }
            });
            // The tree child sits at index 2, after the two strings, and is used only if both
            // strings tie.
            final Thunk<DecoratedNode> leftDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(2);
            }
            });
            // projectedDepsDec ranks tenth of thirteen by name. Only transAttrDec, transAttrOfDec
            // and viaProdVertexDec are above it.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 // anonScrutineeRefSetDec sorts before projectedDepsDec, so the
                                 // left operand is greater.
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 // Three keys: string child 0, string child 1, then the recursive
                                 // compare of the nested trees.
                                 if (scrutineeNode instanceof PprojectedDepsDec) {
                              final Thunk<StringCatter> rightFirst = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<StringCatter> rightSecond = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(1);
                              }
                        });
                              final Thunk<DecoratedNode> rightDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(2);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> firstOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftFirst, rightFirst }, null);
                                }
                        });
                                // The first string decides unless it ties. Example: "p" against
                                // "q" returns the String Ord result without reading the second
                                // strings.
                                return firstOrder.eval() == 0
                          ? (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                            final Thunk<Integer> secondOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                              return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftSecond, rightSecond }, null);
                            }
                        });
                            // Only when both strings tie does the compare recurse on the nested
                            // DecSiteTrees, each undecorated through Pnew.
                            return secondOrder.eval() == 0
                          ? (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, leftDec));
                        }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, rightDec));
                        }
                        })
                      }, null)

                          : secondOrder.eval();
                          }
                        }).eval()

                          : firstOrder.eval();
                                }
                        }).eval();
                                 }
                                 // depAttrDec through hiddenProdDec and directDec all sort before
                                 // projectedDepsDec, so each returns 1.
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return 1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return 1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return 1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return 1;
                                 // viaProdVertexDec is again the only production above the left
                                 // operand among these later cases.
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 if (scrutineeNode instanceof PneverDec)
                              return 1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left depAttrDec has a name and a decorated DecSiteTree, the same shape as the
            // trans-attribute branches.
            if (scrutineeNode instanceof PdepAttrDec) {
            final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(0);
            }
            });
            final Thunk<DecoratedNode> leftDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(1);
            }
            });
            // depAttrDec ranks fifth by name. It sits above altDec, alwaysDec,
            // anonScrutineeRefSetDec and bothDec and below everything else.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 // projectedDepsDec sorts after depAttrDec, so -1 is returned even
                                 // though anonScrutineeRefSetDec just above gives 1.
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 // Name first, then a recursive compare of the two nested trees
                                 // when the names are equal.
                                 if (scrutineeNode instanceof PdepAttrDec) {
                              final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<DecoratedNode> rightDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftName, rightName }, null);
                                }
                        });
                                return nameOrder.eval() == 0
                          ? (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, leftDec));
                        }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, rightDec));
                        }
                        })
                      }, null)

                          : nameOrder.eval();
                                }
                        }).eval();
                                 }
                                 // forwardDec, hiddenProdDec and directDec all sort after
                                 // depAttrDec, which is why -1 is returned here.
                                 if (scrutineeNode instanceof PforwardDec)
                              return -1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return -1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return -1;
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 // bothDec, altDec and alwaysDec sort before depAttrDec, so the
                                 // left operand is greater in each of these three cases.
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 // neverDec is alphabetically after depAttrDec, so the result is
                                 // -1.
                                 if (scrutineeNode instanceof PneverDec)
                              return -1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left forwardDec holds a name and a Maybe String child, both plain values with no
            // nested tree.
            if (scrutineeNode instanceof PforwardDec) {
            final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(0);
            }
            });
            // The Maybe child is read as an NMaybe and compared with the Maybe Ord instance built
            // over String Ord.
            final Thunk<NMaybe> leftMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
              return (NMaybe) scrutinee.childAsIs(1);
            }
            });
            // forwardDec ranks seventh by name. The fixed results below give 1 only for
            // productions sorting before it: altDec, alwaysDec, anonScrutineeRefSetDec, bothDec,
            // depAttrDec and directDec.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 // depAttrDec sorts before forwardDec, so the left operand is
                                 // larger.
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return 1;
                                 // Two keys: name, then the Maybe child. This branch never makes a
                                 // recursive DecSiteTree compare.
                                 if (scrutineeNode instanceof PforwardDec) {
                              final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<NMaybe> rightMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
                                return (NMaybe) scrutinee.childAsIs(1);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftName, rightName }, null);
                                }
                        });
                                // On equal names the Maybe Ord instance decides. How it orders an
                                // empty Maybe against a present one is defined by that instance,
                                // not here.
                                return nameOrder.eval() == 0
                          ? (Integer)((NodeFactory)new Isilver_core_Ord_silver_core_Maybe_a0(new Isilver_core_Ord_String()).getMember_compare()).invoke(originCtx, new Object[] { leftMaybe, rightMaybe }, null)

                          : nameOrder.eval();
                                }
                        }).eval();
                                 }
                                 // hiddenProdDec sorts after forwardDec, so -1 is returned.
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return -1;
                                 // directDec sorts before forwardDec, giving 1, unlike the
                                 // neighbouring hiddenProdDec case.
                                 if (scrutineeNode instanceof PdirectDec)
                              return 1;
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 if (scrutineeNode instanceof PneverDec)
                              return -1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left hiddenProdDec has a name and a VertexType value as plain children.
            if (scrutineeNode instanceof PhiddenProdDec) {
            final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(0);
            }
            });
            // Child 1 is an NVertexType, which is compared through the VertexType Ord instance if
            // the names tie.
            final Thunk<NVertexType> leftType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
              return (NVertexType) scrutinee.childAsIs(1);
            }
            });
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return 1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return 1;
                                 // Name first, then VertexType. No recursive tree compare happens
                                 // here because neither child is a DecSiteTree.
                                 if (scrutineeNode instanceof PhiddenProdDec) {
                              final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<NVertexType> rightType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
                                return (NVertexType) scrutinee.childAsIs(1);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftName, rightName }, null);
                                }
                        });
                                // A new VertexType Ord instance is built on each call. Its compare
                                // result is returned as is for the tie on names.
                                return nameOrder.eval() == 0
                          ? (Integer)new Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType().getMember_compare().invoke(originCtx, new Object[] { leftType, rightType }, null)

                          : nameOrder.eval();
                                }
                        }).eval();
                                 }
                                 // directDec sorts before hiddenProdDec by name, so the left
                                 // operand is greater.
                                 if (scrutineeNode instanceof PdirectDec)
                              return 1;
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 if (scrutineeNode instanceof PneverDec)
                              return -1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left directDec has the same child layout as hiddenProdDec: a name and a VertexType.
            if (scrutineeNode instanceof PdirectDec) {
            final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(0);
            }
            });
            final Thunk<NVertexType> leftType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
              return (NVertexType) scrutinee.childAsIs(1);
            }
            });
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return 1;
                                 // forwardDec and hiddenProdDec both sort after directDec, so each
                                 // returns -1 in this branch.
                                 if (scrutineeNode instanceof PforwardDec)
                              return -1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return -1;
                                 // Equal constructors compare names with String Ord and fall back
                                 // to VertexType Ord on a tie.
                                 if (scrutineeNode instanceof PdirectDec) {
                              final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<NVertexType> rightType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
                                return (NVertexType) scrutinee.childAsIs(1);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftName, rightName }, null);
                                }
                        });
                                // Example: two directDec nodes with the same name and equal
                                // VertexTypes give 0 here, making the whole compare return 0.
                                return nameOrder.eval() == 0
                          ? (Integer)new Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType().getMember_compare().invoke(originCtx, new Object[] { leftType, rightType }, null)

                          : nameOrder.eval();
                                }
                        }).eval();
                                 }
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 if (scrutineeNode instanceof PneverDec)
                              return -1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left viaProdVertexDec has three children: a name, a VertexType and a decorated
            // DecSiteTree.
            if (scrutineeNode instanceof PviaProdVertexDec) {
            final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) scrutinee.childAsIs(0);
            }
            });
            final Thunk<NVertexType> leftType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
              return (NVertexType) scrutinee.childAsIs(1);
            }
            });
            // The nested tree is the third key and the only decorated child of this production.
            final Thunk<DecoratedNode> leftDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(2);
            }
            });
            // viaProdVertexDec ranks highest of all productions by name, so every case in this
            // match except the matching one returns 1.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 // Even transAttrOfDec, the second-highest production, sorts below
                                 // viaProdVertexDec.
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return 1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return 1;
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return 1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return 1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return 1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return 1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return 1;
                                 // Three-key compare: name, then VertexType, then a recursive
                                 // compare of the nested trees.
                                 if (scrutineeNode instanceof PviaProdVertexDec) {
                              final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                        });
                              final Thunk<NVertexType> rightType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
                                return (NVertexType) scrutinee.childAsIs(1);
                              }
                        });
                              final Thunk<DecoratedNode> rightDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(2);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[] { leftName, rightName }, null);
                                }
                        });
                                // The VertexType comparison is created only when the names tie.
                                // Each step forces its key's result before deciding whether to go
                                // deeper.
                                return nameOrder.eval() == 0
                          ? (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                            final Thunk<Integer> typeOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                              return (Integer)new Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType().getMember_compare().invoke(originCtx, new Object[] { leftType, rightType }, null);
                            }
                        });
                            // Both names and vertex types are equal, so the nested trees decide,
                            // compared through the same compare member that currentInstance()
                            // provides.
                            return typeOrder.eval() == 0
                          ? (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, leftDec));
                        }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, rightDec));
                        }
                        })
                      }, null)

                          : typeOrder.eval();
                          }
                        }).eval()

                          : nameOrder.eval();
                                }
                        }).eval();
                                 }
                                 // The remaining productions all sort below viaProdVertexDec, so 1
                                 // is returned for each.
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 if (scrutineeNode instanceof PneverDec)
                              return 1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left bothDec holds two decorated DecSiteTree children and no plain values.
            if (scrutineeNode instanceof PbothDec) {
            final Thunk<DecoratedNode> leftFirstDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(0);
            }
            });
            final Thunk<DecoratedNode> leftSecondDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(1);
            }
            });
            // bothDec ranks fourth by name, above altDec, alwaysDec and anonScrutineeRefSetDec
            // only.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 // Both trans-attribute productions sort after bothDec, so the
                                 // left operand is smaller.
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 // anonScrutineeRefSetDec sorts before bothDec, so it is the one
                                 // case above altDec in this list that returns 1.
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return -1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return -1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return -1;
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 // Pairwise recursion: the first children are compared, then the
                                 // second children if the first pair ties.
                                 if (scrutineeNode instanceof PbothDec) {
                              final Thunk<DecoratedNode> rightFirstDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                              }
                        });
                              final Thunk<DecoratedNode> rightSecondDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                // The first recursive compare is held in a thunk. It is forced
                                // once for the zero test and again for the return value when it is
                                // nonzero.
                                final Thunk<Integer> firstCmp = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                              return Util.uncheckedCast(Pnew.invoke(originCtx, leftFirstDec));
                            }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                              return Util.uncheckedCast(Pnew.invoke(originCtx, rightFirstDec));
                            }
                            })
                          }, null);
                                }
                        });
                                // Example: when the first subtrees compare equal (0), the answer
                                // is the compare of the second subtrees. Otherwise the first
                                // result is returned.
                                return firstCmp.eval() == 0
                          ? (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, leftSecondDec));
                        }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, rightSecondDec));
                        }
                        })
                      }, null)

                          : firstCmp.eval();
                                }
                        }).eval();
                                 }
                                 // altDec and alwaysDec sort before bothDec, so each returns 1.
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 // neverDec sorts after bothDec, so the result is -1.
                                 if (scrutineeNode instanceof PneverDec)
                              return -1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left altDec has the same two-subtree shape as bothDec and is compared the same way
            // when the constructors match.
            if (scrutineeNode instanceof PaltDec) {
            final Thunk<DecoratedNode> leftFirstDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(0);
            }
            });
            final Thunk<DecoratedNode> leftSecondDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
              return scrutinee.childDecorated(1);
            }
            });
            // altDec ranks lowest by name, so every right production other than altDec makes the
            // left operand smaller.
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 // Unlike in most branches, anonScrutineeRefSetDec also gets -1
                                 // here, because altDec sorts before it.
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return -1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return -1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return -1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return -1;
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 // bothDec sorts after altDec as well, so -1 is returned.
                                 if (scrutineeNode instanceof PbothDec)
                              return -1;
                                 // Two altDec nodes compare first subtree, then second subtree,
                                 // each through the recursive DecSiteTree compare.
                                 if (scrutineeNode instanceof PaltDec) {
                              final Thunk<DecoratedNode> rightFirstDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                              }
                        });
                              final Thunk<DecoratedNode> rightSecondDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                        });
                              return (Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                final Thunk<Integer> firstCmp = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
                                  return (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                              return Util.uncheckedCast(Pnew.invoke(originCtx, leftFirstDec));
                            }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                              return Util.uncheckedCast(Pnew.invoke(originCtx, rightFirstDec));
                            }
                            })
                          }, null);
                                }
                        });
                                // Zero from the first pair passes the decision to the second pair.
                                // Any other value ends the comparison.
                                return firstCmp.eval() == 0
                          ? (Integer)((NodeFactory)Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()).invoke(originCtx, new Object[] { 
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, leftSecondDec));
                        }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return Util.uncheckedCast(Pnew.invoke(originCtx, rightSecondDec));
                        }
                        })
                      }, null)

                          : firstCmp.eval();
                                }
                        }).eval();
                                 }
                                 // alwaysDec sorts just after altDec, so even this closest
                                 // neighbour gives -1.
                                 if (scrutineeNode instanceof PalwaysDec)
                              return -1;
                                 if (scrutineeNode instanceof PneverDec)
                              return -1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            }
            // Left alwaysDec has no children. The only ways to get something other than -1 are a
            // right altDec (1) or another alwaysDec (0).
            if (scrutineeNode instanceof PalwaysDec)
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return -1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return -1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return -1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return -1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return -1;
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return -1;
                                 // altDec is the single production below alwaysDec, so only this
                                 // case returns 1.
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 // Both sides are alwaysDec and there are no children to compare,
                                 // so the operands are equal.
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 0;
                                 if (scrutineeNode instanceof PneverDec)
                              return -1;
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            // Left neverDec also has no children. It ranks ninth by name, between hiddenProdDec
            // and projectedDepsDec.
            if (scrutineeNode instanceof PneverDec)
            return (new PatternLazy<common.DecoratedNode,Integer>()
                            {
                              public final Integer eval(DecoratedNode context, DecoratedNode scrutineeIter)
                              {
 while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PtransAttrOfDec)
                              return -1;
                                 if (scrutineeNode instanceof PtransAttrDec)
                              return -1;
                                 // anonScrutineeRefSetDec sorts before neverDec, so the left
                                 // operand is greater.
                                 if (scrutineeNode instanceof PanonScrutineeRefSetDec)
                              return 1;
                                 if (scrutineeNode instanceof PprojectedDepsDec)
                              return -1;
                                 if (scrutineeNode instanceof PdepAttrDec)
                              return 1;
                                 if (scrutineeNode instanceof PforwardDec)
                              return 1;
                                 if (scrutineeNode instanceof PhiddenProdDec)
                              return 1;
                                 if (scrutineeNode instanceof PdirectDec)
                              return 1;
                                 if (scrutineeNode instanceof PviaProdVertexDec)
                              return -1;
                                 if (scrutineeNode instanceof PbothDec)
                              return 1;
                                 if (scrutineeNode instanceof PaltDec)
                              return 1;
                                 if (scrutineeNode instanceof PalwaysDec)
                              return 1;
                                 // Two childless neverDec nodes are equal, so 0 is returned
                                 // immediately.
                                 if (scrutineeNode instanceof PneverDec)
                              return 0;
                                 // The right operand is unmatched and not forwarding, so Perror
                                 // ends the comparison even though the left was a valid neverDec.
                                 if (!scrutineeIter.getNode().hasForward())
                              return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
                                 else scrutineeIter = scrutineeIter.forward();
                               }
                              }
                            }).eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
            // The left operand matched no listed production. Its forward is tried, and if it has
            // none the compare fails before the right argument is ever decorated.
            if (!scrutineeIter.getNode().hasForward())
            return (Integer)Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"));
            else scrutineeIter = scrutineeIter.forward();
        }
        }
      }).eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.context, ((Decorable)Util.demandIndex(args, 0)).decorate(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.context, (Lazy[])null, (Lazy)null));
    }
    // Describes the function as taking two DecSiteTree arguments with no named parameters and
    // returning Integer. The three nested AppTypeRep nodes apply the two-argument function type to
    // each parameter and then to the result.
    public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("Integer")); }
    // Gives the lambda a readable label that points at the declaring source position, for use when
    // it is printed.
    public final String toString() { return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:190:0"; }
    };
  }
}
