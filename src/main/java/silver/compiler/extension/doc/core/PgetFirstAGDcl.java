/*
 * Finds the leftmost declaration inside a decorated AGDcl tree. When a node is an appendAGDcl, the
 * search recurses into its first (left) child. When a node is not an appendAGDcl but forwards, the
 * loop moves to the forwarded node and tests it again. When neither applies, the fallback returns
 * the node that was originally passed to that call. The Factory exposes this as a one-argument
 * function from a decorated AGDcl to a decorated AGDcl, and failures are rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.PappendAGDcl;
import silver.core.Perror;

public final class PgetFirstAGDcl {
   // Follows the left side of appendAGDcl nodes down to the first declaration.
   public static DecoratedNode invoke(final OriginContext originCtx, Object agDcl) {
      // This context is passed to the PatternLazy evaluator, which ignores it and works only on
      // the decorated scrutinee.
      DecoratedNode context = TopNode.singleton;

      try {
         return (DecoratedNode)(new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
               Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                     // The argument can be a Thunk, as in the recursive call below, so Util.demand
                     // forces it into a DecoratedNode first.
                     return (DecoratedNode)Util.demand(agDcl);
                  }
               });
               return (DecoratedNode)(new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                     // The fallback yields matchExpr, which is the node originally passed to this
                     // call, not whatever node the forwarding loop reached. For example, if X is
                     // not an append and forwards to Z, and Z is not an append and has no forward,
                     // the result is X rather than Z.
                     final Thunk<DecoratedNode> matchFail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                           return (DecoratedNode)(new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                 new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                       return (DecoratedNode)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocumentedAGDcl.sv:34:2\n")));
                                    }
                                 });
                                 return (DecoratedNode)(new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                       Thunk<DecoratedNode> value = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                             return (DecoratedNode)matchExpr.eval();
                                          }
                                       });
                                       return value.eval();
                                    }
                                 })).eval();
                              }
                           })).eval();
                        }
                     });
                     return new PatternLazy<DecoratedNode, DecoratedNode>() {
                        public final DecoratedNode eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                           // Each pass tests the current node and then either returns or replaces
                           // scrutineeIter with its forward. The loop ends when it finds an append
                           // node or reaches a node that does not forward.
                           while(true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              final Node scrutineeNode = scrutinee.getNode();
                              // Only the left child of an append is searched. The right child,
                              // childDecorated(1), is never forced.
                              if(scrutineeNode instanceof PappendAGDcl) {
                                 Thunk<DecoratedNode> appendLeft = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                       return scrutinee.childDecorated(0);
                                    }
                                 });
                                 new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                       return scrutinee.childDecorated(1);
                                    }
                                 });
                                 return (DecoratedNode)(new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                       Thunk<DecoratedNode> matchFailInner = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                             return (DecoratedNode)matchFail.eval();
                                          }
                                       });
                                       return (DecoratedNode)(new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                             new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                public final DecoratedNode eval() {
                                                   return (DecoratedNode)matchFailInner.eval();
                                                }
                                             });
                                             return (DecoratedNode)(new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                public final DecoratedNode eval() {
                                                   Thunk<DecoratedNode> leftChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                      public final DecoratedNode eval() {
                                                         return (DecoratedNode)appendLeft.eval();
                                                      }
                                                   });
                                                   // For append(append(a, b), c), the search recurses
                                                   // on append(a, b), then on a. If a is not an append
                                                   // and has no forward, a is returned. Nesting depth
                                                   // grows with the number of left-nested appends.
                                                   return PgetFirstAGDcl.invoke(originCtx, leftChild);
                                                }
                                             })).eval();
                                          }
                                       })).eval();
                                    }
                                 })).eval();
                              }

                              // A non-append node that does not forward cannot be unwrapped
                              // further, so this call's original argument is returned through
                              // matchFail.
                              if(!scrutineeIter.getNode().hasForward()) {
                                 return (DecoratedNode)matchFail.eval();
                              }

                              // Moving to the forward lets an append that appears only after
                              // forwarding still be matched on the next pass.
                              scrutineeIter = scrutineeIter.forward();
                           }
                        }
                     }.eval(context, (DecoratedNode)matchExpr.eval());
                  }
               })).eval();
            }
         })).eval();
      } catch (Throwable e) {
         // Each recursive level has its own try, so an error from deep in the tree is wrapped once
         // per level.
         throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFirstAGDcl", e);
      }
   }

   public static final NodeFactory<DecoratedNode> factory = new Factory();

   public static final class Factory extends NodeFactory<DecoratedNode> {
      public final DecoratedNode invoke(final OriginContext origin, final Object[] anns, final Object[] namedNotApplicable) {
         // anns[0] is the single decorated AGDcl argument and is forced inside invoke.
         return PgetFirstAGDcl.invoke(origin, anns[0]);
      }

      public final AppTypeRep getType() {
         // Type representation of a function that takes one decorated AGDcl and returns a
         // decorated AGDcl.
         return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AGDcl"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AGDcl")));
      }

      public final String toString() {
         // Fully qualified function name, matching the one used in the TraceException message.
         return "silver:compiler:extension:doc:core:getFirstAGDcl";
      }
   }
}
