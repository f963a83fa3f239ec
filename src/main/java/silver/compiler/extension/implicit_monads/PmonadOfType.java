/*
 * Replaces the argument of an applied type. mty is passed through PdropDecorated, decorated under
 * the top-level context, and matched against PappType, following forwards when needed. On a match,
 * a new PappType is built from the original first child and newInner. If no node in the forward
 * chain is a PappType, Perror is called with a message naming the pretty-printed mty. Failures are
 * wrapped in a TraceException.
 */
package silver.compiler.extension.implicit_monads;

import common.Thunk;
import common.exceptions.TraceException;

public final class PmonadOfType  {

  public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx_, final Object taila_mty, final Object taila_newInner) {
  // Plain function with no node of its own, so the shared top-level node serves as the decoration
  // context.
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    return (silver.compiler.definition.type.NType)new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
      // The scrutinee is computed lazily from the raw mty argument, with no intermediate decorated
      // child.
      final Thunk threadLocal_mv_matchExpr = new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
        return PdropDecorated.invoke(originCtx_, taila_mty);
        }});
      // Only forced on a failed match; the appends yield "Tried to take a monad out of a
      // non-monadic type (" + pretty mty + ") to apply", which is passed to Perror.
      final Thunk threadLocal_mv_matchFail = new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
        return (silver.compiler.definition.type.NType)new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
          new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
            return 
              (silver.compiler.definition.type.NType)(
              (silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast(silver.core.Perror.invoke(originCtx_, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:113:2\n"))));
          }});
          return (silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast((silver.core.Perror.invoke(originCtx_, (Object)(
            new Thunk(new Thunk.Evaluable() { public final Object eval() { return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx_, new Object[] {new common.StringCatter("Tried to take a monad out of a non-monadic type ("), 
              (Object)(
                new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
                  (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx_, new Object[] {(Object)(
                    new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
                        silver.compiler.definition.type.PprettyType.invoke(originCtx_, taila_mty);
                        }
                        })), 
                      new common.StringCatter(") to apply")}, null));
                  }
                  }))}, null));
              }
              })))));
          }
          }).eval();
        }});
      // Same forward-following loop as a pattern match: test the node, else move to its forward
      // until none remains.
      return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.NType>() {
        public final silver.compiler.definition.type.NType eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
        while (true) {
        final common.DecoratedNode scrutinee = scrutineeIter;
        common.Node scrutineeNode = scrutinee.getNode();
        if (scrutineeNode instanceof silver.compiler.definition.type.PappType) {
        final common.Thunk<common.DecoratedNode> c = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return 
          (common.DecoratedNode)(scrutinee.childDecorated(0));
          }}), a = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return 
          (common.DecoratedNode)(scrutinee.childDecorated(1));
          }});
        {
        return (silver.compiler.definition.type.NType)new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
          final Thunk threadLocal_mv_innerMatchFail = new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { return 
            (silver.compiler.definition.type.NType)(threadLocal_mv_matchFail.eval());
            }});
          return (silver.compiler.definition.type.NType)new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
            new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { return 
              (silver.compiler.definition.type.NType)(threadLocal_mv_innerMatchFail.eval());
              }});
            return (silver.compiler.definition.type.NType)new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
              final common.Thunk<common.DecoratedNode> cChild = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return 
                (common.DecoratedNode)(c.eval());
                }});
              // Keeps the matched first child, undecorated, and puts newInner in the second
              // position. For example, a type applying constructor c to a, with newInner b,
              // becomes c applied to b.
              return new silver.compiler.definition.type.PappType(originCtx_.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(cChild, originCtx_), taila_newInner);
            }
            }).eval();
          }
          }).eval();
        }
        }).eval();
        }
        }
        // When the chain ends without reaching a PappType, the error thunk is forced.
        if ((!scrutineeIter.getNode().hasForward())) {
          return (silver.compiler.definition.type.NType)(threadLocal_mv_matchFail.eval());
        }
        scrutineeIter = scrutineeIter.forward();
      }
      }
    }.eval(context, ((common.Decorable)(threadLocal_mv_matchExpr.eval())).decorate(context, ((common.Lazy[])(null)), ((common.Lazy)(null))));
      }
    }).eval();
  } catch (Throwable t) {
    // Wraps any failure, including the Perror message, with the function name.
    throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadOfType", t);
  }}

  public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold two elements, mty first and newInner second.
      return PmonadOfType.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Describes a curried function of two Type arguments that returns a Type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() { return "silver:compiler:extension:implicit_monads:monadOfType"; }
  }

}
