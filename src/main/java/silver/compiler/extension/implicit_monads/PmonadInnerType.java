/*
 * Computes the inner type of an applied type. The given type is stored as the single child of a
 * PmonadInnerType node and decorated. The decorated child is undecorated, passed through
 * PdropDecorated, and decorated again. The code then walks that node and its forwards looking for
 * a PappType, and returns a duplicate of that PappType's second child. The node class supplies the
 * child accessors and the static local-attribute tables the decorated context needs, including the
 * location local that the error message reads. Any failure is rethrown as a TraceException naming
 * the function.
 */
package silver.compiler.extension.implicit_monads;

import common.FunctionNode;
import common.Lazy;
import common.Thunk;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.core.NLocation;

/**
 * Function node with one child, mty, at index 0. All its local-attribute tables are static, so
 * every instance shares them.
 */
public final class PmonadInnerType extends FunctionNode {
  /**
   * Index of the mty child, matching case 0 in every child switch below.
   */
  public static final int i_mty = 0;
  /**
   * Sizes every local-attribute table below, so each local index must be below this count or the
   * lookups throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadInnerType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child; the static block fills slot 0 with an array sized to NType's
   * inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  /**
   * Holds either the lazy argument as passed in or, once demanded, the NType it produced.
   */
  private Object mty;
  
  public PmonadInnerType(final Object c_mty) {
    super();
    this.mty = c_mty;
  }
  public final silver.compiler.definition.type.NType getChild_mty() {
    // Forcing the lazy value and storing it back means later calls skip re-evaluation;
    // getChildLazy then hands out the forced value too.
    NType tmp_mty = (silver.compiler.definition.type.NType)common.Util.demand(mty);
    mty = tmp_mty;
    return tmp_mty;
  }

  public final String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "mty";
      default: return null;
    }
  }

  /**
   * The only child is decorable, which is what lets context.childDecoratedLazy(0) in invoke obtain
   * a decorated type.
   */
  public final boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return true;
      default: return false;
    }
  }

  public final Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_mty();
      default: return null;
    }
  }

  public final Object getChildLazy(final int i) {
    switch (i) {
      case 0: return mty;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public final Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public final Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public final String getName() {
    return "silver:compiler:extension:implicit_monads:monadInnerType";
  }

  /**
   * Holds one entry per child, with -1 for the mty child.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Adapts the generic Object[] call form to invoke; children must hold at least one element.
   */
  public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PmonadInnerType.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a function of one Type argument that returns a Type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() { return "silver:compiler:extension:implicit_monads:monadInnerType"; }
  }

  public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx_, final Object taila_mty) {
  try {
    // Decorating eagerly gives the thunks below a context from which the child and the location
    // local can be read.
    final common.DecoratedNode context = new PmonadInnerType(taila_mty).decorate(originCtx_);
    return (silver.compiler.definition.type.NType)new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
      // The scrutinee: the undecorated child with its decoration dropped by PdropDecorated. It is
      // only computed when the pattern match below forces it.
      final Thunk threadLocal_mv_matchExpr = new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
        return PdropDecorated.invoke(originCtx_, Thunk.transformUndecorate(context.childDecoratedLazy(0), originCtx_));
      }});
      // Only forced when no node in the forward chain is a PappType. The right-nested String
      // appends build "The monadInnerType function should only be called once a type has been
      // verified to be a monad (" + pretty type + " at " + unparsed location + ")" and pass it to
      // Perror.
      final Thunk threadLocal_mv_matchFail = new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
        return (silver.compiler.definition.type.NType)new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
          new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
            return 
              (silver.compiler.definition.type.NType)(
              (silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast(silver.core.Perror.invoke(originCtx_, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:101:9\n"))));
          }});
          return (silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast((silver.core.Perror.invoke(originCtx_, (Object)(
            new Thunk(new Thunk.Evaluable() { public final Object eval() { return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx_, new Object[] {new common.StringCatter("The monadInnerType function should only be called "), 
              (Object)(
                new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
                  (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx_, new Object[] {new common.StringCatter("once a type has been verified to be a monad ("), 
                    (Object)(
                      new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
                        (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx_, new Object[] {(Object)(
                          new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
                              silver.compiler.definition.type.PprettyType.invoke(originCtx_, Thunk.transformUndecorate(context.childDecoratedLazy(0), originCtx_));
                              }
                              })), (Object)(
                            new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
                              (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx_, new Object[] {new common.StringCatter(" at "), 
                                (Object)(
                                  new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
                                    (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx_, new Object[] {(Object)(
                                      new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
                                          ((NLocation)(context.localAsIs(Init.silver_compiler_extension_implicit_monads_Util_sv_100_8_loc__ON__silver_compiler_extension_implicit_monads_monadInnerType))).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location);
                                        }
                                        })), 
                                      new common.StringCatter(")")}, null));
                                  }
                                  }))}, null));
                              }
                              }))}, null));
                        }
                        }))}, null));
                  }
                  }))}, null));
            }
            })))));
          }
          }).eval();
        }});
      // Runs the match on the re-decorated scrutinee. Each loop pass tests the current node, then
      // moves to its forward, so a type that forwards to an application still matches.
      return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.NType>() {
        public final silver.compiler.definition.type.NType eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
        while (true) {
        final common.DecoratedNode scrutinee = scrutineeIter;
        common.Node scrutineeNode = scrutinee.getNode();
        if (scrutineeNode instanceof silver.compiler.definition.type.PappType) {
        // c and a lazily decorate children 0 and 1 of the matched PappType; only a feeds the
        // result.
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
              final common.Thunk<common.DecoratedNode> aChild = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return 
                (common.DecoratedNode)(a.eval());
                }});
              return (silver.compiler.definition.type.NType)new Thunk(new Thunk.Evaluable() { public final silver.compiler.definition.type.NType eval() { 
                new Thunk(new Thunk.Evaluable() { public final common.DecoratedNode eval() { return 
                  (common.DecoratedNode)(c.eval());
                  }});
                // Result: the second child, undecorated and duplicated with originCtx_. For a
                // PappType whose children are a constructor and an argument type, the argument
                // type is returned.
                return (silver.compiler.definition.type.NType)(((common.Tracked)(aChild.eval().undecorate())).duplicate(originCtx_));
              }
              }).eval();
            }
            }).eval();
          }
          }).eval();
        }
        }).eval();
        }
        }
        // A node with no forward ends the chain, so the match has failed and the error thunk is
        // forced.
        if ((!scrutineeIter.getNode().hasForward())) {
          return (silver.compiler.definition.type.NType)(threadLocal_mv_matchFail.eval());
        }
        // Retries the match on the forwarded node.
        scrutineeIter = scrutineeIter.forward();
      }
      }
    }.eval(context, ((common.Decorable)(threadLocal_mv_matchExpr.eval())).decorate(context, ((common.Lazy[])(null)), ((common.Lazy)(null))));
      }
    }).eval();
  } catch (Throwable t) {
    // Also catches the error raised through Perror, so callers always see a TraceException
    // carrying the function name and the cause.
    throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadInnerType", t);
  }}

}
