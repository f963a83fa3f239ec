/*
 * Records the environment entry for a functor attribute declaration: a full name string plus an
 * optional list of parameter types. It reports that entry's properties to the rest of the
 * environment as lazily evaluated synthesized attributes. Those properties are the name, a compare
 * key and equality, a polymorphic type scheme, and the factories used to access, define, attribute
 * and propagate the attribute. The equations sit in static tables shared by every instance and are
 * keyed by attribute indices from the Init classes. initProductionAttributeDefinitions fills them,
 * so it must run before any decorated instance asks for an attribute. Prodleton rebuilds instances
 * from ASTs or raw arrays, and Factory builds them from positional children and annotations.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;

public final class PfunctorDcl extends silver.compiler.definition.env.NAttributeDclInfo {


  /**
   * Positions of the two children; getChild, getChildLazy, getNameOfChild and the pattern match in
   * isEqual all index by these.
   */
  public static final int i_fn = 0;
  public static final int i_params = 1;

  /**
   * The names of the children of this production
   */
  public static final String[] childNames = new String[] {"fn", "params"};
  /**
   * One entry per child, in the same order as childNames.
   */
  public static final String[] childTypes = new String[] {null, null};

  /**
   * Local attribute count comes from the grammar's Init class; every per-local array below is
   * sized by it and indexed by the same Init keys, such as the tyVar key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations for synthesized attributes, shared by all instances and filled in by
   * initProductionAttributeDefinitions; slots with no equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the inner arrays are not allocated here, so getChildInheritedAttributes
   * returns null for a child unless some other code fills its row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized by the inherited attribute count, but this production never forwards, so nothing here is
   * ever used to decorate a forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a still-unforced lazy value or, after the first getChild_fn call, the forced
   * String; getChildLazy exposes whichever is currently stored.
   */
  private Object child_fn;
  private Object child_params;

  /**
   * Main constructor; the grammar and location annotations go to the superclass, and the children
   * are stored unforced so that building the entry costs nothing until a child is demanded.
   */
  public PfunctorDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_params, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);


    this.child_fn = c_fn;
    this.child_params = c_params;
  }
  /**
   * Overload for ordinary, non-unique construction with an origin.
   */
  public PfunctorDcl(final NOriginInfo origin, final Object c_fn, final Object c_params, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Overload without origin information; passes null for the origin.
   */
  public PfunctorDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_params, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Shortest form: no origin and not a unique invocation, as used by updateAnnos, reify and
   * constructDirect.
   */
  public PfunctorDcl(final Object c_fn, final Object c_params, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }


  /**
   * Forces the child through Util.demand and writes the result back into the field, so later calls
   * return the cached String without evaluating the thunk again.
   */
  public final common.StringCatter getChild_fn() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
    child_fn = result;
    return result;
  }

  /**
   * Same force-and-cache step for the optional parameter type list; the result is either a just
   * holding a list of types or a nothing.
   */
  public final NMaybe getChild_params() {
    final NMaybe result = (NMaybe) common.Util.demand(child_params);
    child_params = result;
    return result;
  }

  /**
   * With null annos the same instance comes back. Otherwise each non-null entry replaces the
   * matching annotation and each null keeps the current one. For example, {null, loc} keeps
   * sourceGrammar and swaps in loc as sourceLocation. Children are passed on in their stored form,
   * forced or not.
   */
  @Override
  public final PfunctorDcl updateAnnos(final Object[] annos) {
    assert (!this.isUnique);
    if (annos == null) {
      return this;
    } else {
      assert (annos.length == 2);
      return new PfunctorDcl(child_fn, child_params, (annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
    }
  }

  /**
   * Maps a child index to its name; any index other than 0 or 1 yields null rather than an
   * exception.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i_fn:
      return "fn";

    case i_params:
      return "params";

      default:
        return null;
    }
  }

  /**
   * Neither child is a decorable tree, so every index, including out-of-range ones, answers false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_fn:
      return false;

    case i_params:
      return false;

      default:
        return false;
    }
  }

  /**
   * Forcing access: goes through the caching getters, so asking for a child here evaluates it and
   * stores the result.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_fn: return getChild_fn();

    case i_params: return getChild_params();

      default : return null;
    }
  }

  /**
   * Non-forcing access: returns the stored field as is, which may still be a thunk if no forcing
   * getter has run yet.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_fn: return child_fn;

    case i_params: return child_params;

      default: return null;
    }
  }

  /**
   * There are no decoration sites for any child, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {

      default : return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks up the shared equation table; the index must be a valid synthesized attribute index, or
   * the array access throws.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node carries no decoration-specific state, so undecorating yields the node itself.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * No forward exists; callers such as the isEqual match loop use this answer to stop walking
   * forwards.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Only reached if a caller ignores hasForward returning false, so it fails loudly instead of
   * returning a node.
   */
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * The key must come from this production's Init local indices; currently only the tyVar local
   * has an equation.
   */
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
   * Production name, also used as the compare key and in error messages from evalForward and
   * reify.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:functorDcl";
  }

  /**
   * Every instance is typed as the AttributeDclInfo nonterminal, with no type arguments.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Installs every equation into the static tables; it must run once, before evaluation, since
   * getSynthesized and getLocal only read these arrays.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the fn child itself, returned without forcing or copying.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return context.childAsIs(0);
      }

      // Points at the declaration source span of the equation, for error reporting.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(20), Integer.valueOf(826), Integer.valueOf(844));
      }
    };
    // A constant key, identical for every functor declaration, so comparisons by key separate
    // declaration kinds rather than individual attributes.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return new StringCatter("silver:compiler:extension:autoattr:functorDcl");
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(32), Integer.valueOf(847), Integer.valueOf(877));
      }
    };
    // Equality against the inherited compareTo node; its source span is the same as compareKey's,
    // so both report one equation.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
      @Override() public final Boolean eval() {
        // The other declaration arrives as a decorated node through the compareTo inherited
        // attribute; it is fetched lazily, only when the match runs.
        final Thunk<DecoratedNode> matchExpr1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          @Override() public final DecoratedNode eval() {
            return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
          }
        });
        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          @Override() public final Boolean eval() {
            // A compared declaration of another production is simply unequal
            final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              @Override() public final Boolean eval() {
                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override() public final Boolean eval() {
                    new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override() public final Boolean eval() {
                        return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:26:2\n")));
                      }
                    });
                    return false;
                  }
                }).eval();
              }
            });
            // Walks the compared node and its forwards until it finds a functor declaration or
            // runs out of forwards.
            return new PatternLazy<DecoratedNode, Boolean>() {
              @Override public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                // Loop invariant: scrutineeIter is the compared node or one of its forwards, so a
                // production that forwards to a functor declaration is still compared field by
                // field.
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
                  // Children are read as is from the matched node and wrapped in thunks, so they
                  // are only evaluated if the comparison reaches them.
                  if (scrutineeNode instanceof PfunctorDcl) {
                    final Thunk<StringCatter> pvFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      @Override() public final StringCatter eval() {
                        return (StringCatter) scrutinee.childAsIs(i_fn);
                      }
                    });
                    final Thunk<NMaybe> pvParams = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      @Override() public final NMaybe eval() {
                        return (NMaybe) scrutinee.childAsIs(i_params);
                      }
                    });
                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override() public final Boolean eval() {
                        final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override() public final Boolean eval() {
                            return (Boolean) matchFail1.eval();
                          }
                        });
                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override() public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override() public final Boolean eval() {
                                return (Boolean) matchFail2.eval();
                              }
                            });
                            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override() public final Boolean eval() {
                                final Thunk<NMaybe> params = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                  @Override() public final NMaybe eval() {
                                    return (NMaybe) pvParams.eval();
                                  }
                                });
                                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override() public final Boolean eval() {
                                    final Thunk<StringCatter> fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      @Override() public final StringCatter eval() {
                                        return (StringCatter) pvFn.eval();
                                      }
                                    });
                                    // Both parts must match: the names are compared with String
                                    // equality, and only if those agree are the optional type
                                    // lists compared element-wise. For example, same name but
                                    // nothing against just([]) is unequal.
                                    return (Boolean) ((new Isilver_core_Eq_String()).getMember_eq()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), fn}, null) && (Boolean) ((NodeFactory) Util.uncheckedCast((new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_Type()))).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1), params}, null);
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // A non-functor node that forwards gets another pass with its forward; one that
                  // does not forward ends the walk.
                  if (scrutineeIter.getNode().hasForward())
                  {
                    scrutineeIter = (DecoratedNode)scrutineeIter.forward();
                  }
                  else
                  {
                    // Falls back to the failure thunk, which yields false rather than raising the
                    // pattern error.
                    return (Boolean) matchFail1.eval();
                  }
                }
              }
            }.eval(context, (DecoratedNode) matchExpr1.eval());
          }
        }).eval();
      }
    });
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(32), Integer.valueOf(847), Integer.valueOf(877));
      }
    };
    // Local type variable of kind star, created through the global freshTyVar function and shared
    // by the quantifier list and the body of the type scheme below.
    localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(51), Integer.valueOf(881), Integer.valueOf(930));
      }
    };
    // Type scheme: the body is quantified over the single fresh variable from the tyVar local,
    // which is read lazily in both places so they refer to the same value.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    // The bound-variable list holds exactly one element, the tyVar local, and the body is computed
    // on demand from params.
    return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl), ConsCell.nil), new Thunk(new Thunk.Evaluable<NType>() {
      @Override() public final NType eval() {
        // The shape of the body depends only on whether params is just or nothing.
        final Thunk<NMaybe> matchExpr2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
          @Override() public final NMaybe eval() {
            return (NMaybe) context.childAsIs(i_params);
          }
        });
        return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
          @Override() public final NType eval() {
            final Thunk<NType> matchFail3 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
              @Override() public final NType eval() {
                return (NType) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:30:4\n")));
              }
            });
            return new PatternLazy<NMaybe, NType>() {
              @Override public final NType eval(final DecoratedNode context, final NMaybe scrutineeNode) {
                // With just(tys), the body is a function type whose arity is the length of tys,
                // given no named parameters. It is applied to tys followed by the fresh variable.
                // For example, tys = [t1, t2] gives arity 2 applied to t1, t2 and the variable.
                if (scrutineeNode instanceof Pjust) {
                  final Thunk<ConsCell> pvTys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override() public final ConsCell eval() {
                      return (ConsCell) Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                    }
                  });
                  return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
                    @Override() public final NType eval() {
                      new Thunk<NType>(new Thunk.Evaluable<NType>() {
                        @Override() public final NType eval() {
                          return (NType) matchFail3.eval();
                        }
                      });
                      return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
                        @Override() public final NType eval() {
                          final Thunk<ConsCell> tys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override() public final ConsCell eval() {
                              return (ConsCell) pvTys.eval();
                            }
                          });
                          // appTypes applies the function type constructor to each type of the
                          // appended list in order; the length is computed from the same tys list
                          // that supplies the arguments, so the arity and argument count agree.
                          return (NType) ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              @Override() public final Object eval() {
                                return ((NodeFactory) Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {tys}, null);
                              }
                            }), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override() public final Object eval() {
                                // Appends the fresh variable as the last element after the given
                                // types, so it occupies the final position.
                                return ((NodeFactory) Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {tys, new ConsCell(new PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl)),ConsCell.nil)}, null);
                              }
                            })}, null);
                        }
                      }).eval();
                    }
                  }).eval();
                }
                // With nothing, the body is just the fresh variable itself, giving a scheme of the
                // form forall a. a.
                if (scrutineeNode instanceof Pnothing) {
                  return new PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl));
                }
                // Only reached if params is neither just nor nothing, which raises the
                // pattern-match error.
                return (NType) matchFail3.eval();
              }
            }.eval(context, (NMaybe) matchExpr2.eval());
          }
        }).eval();
      }
    }));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(9), Integer.valueOf(933), Integer.valueOf(1114));
      }
    };
    // Marks the attribute as synthesized, which selects synthesized-style handling elsewhere in
    // the compiler.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return true;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(27), Integer.valueOf(1117), Integer.valueOf(1142));
      }
    };
    // Accesses on a decorated tree are handled as for any synthesized attribute.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return PsynDecoratedAccessHandler.factory;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(57), Integer.valueOf(1148), Integer.valueOf(1203));
      }
    };
    // Accesses on an undecorated tree go through the bounce-decorate handler, with the synthesized
    // decorated handler bound as the first of its two arguments.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    // The dispatch factory is built with arity 2 and given one argument here; the remaining
    // argument is supplied when the handler is used.
    return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynDecoratedAccessHandler.factory}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(81), Integer.valueOf(1206), Integer.valueOf(1285));
      }
    };
    // Accesses on data values use the synthesized data access handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return PsynDataAccessHandler.factory;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(47), Integer.valueOf(1288), Integer.valueOf(1333));
      }
    };
    // Equations defining this attribute are checked and translated like ordinary synthesized
    // attribute definitions.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return PsynthesizedAttributeDef.factory;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(50), Integer.valueOf(1336), Integer.valueOf(1384));
      }
    };
    // Occurs-on declarations for this attribute are handled by the functor-specific attribution
    // production.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    return PfunctorAttributionDcl.factory;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(52), Integer.valueOf(1417), Integer.valueOf(1467));
      }
    };
    // Propagation uses the functor propagate production, with this declaration's params child
    // bound as its first of two arguments.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {


    final OriginContext originCtx = context.originCtx;

    // params is passed lazily, so propagation does not force the optional type list until it needs
    // it.
    return new DispatchNodeFactory<>(PpropagateFunctor.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_params)}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(53), Integer.valueOf(1470), Integer.valueOf(1521));
      }
    };
  }

  /**
   * Single shared runtime-type descriptor for this production, returned by getProdleton.
   */
  public final static RTTIManager.Prodleton<PfunctorDcl> prodleton = new Prodleton();
  public final static class Prodleton
      extends RTTIManager.Prodleton<PfunctorDcl> {
    /**
     * Rebuilds an instance from an AST. The expected result type must unify with AttributeDclInfo,
     * and there must be exactly two children. The annotation names must equal the expected pair in
     * the same order. Each child and annotation is then reified against its declared type.
     */
    @Override
    public PfunctorDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);

      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Unification failure means the caller wants a different nonterminal, so construction stops
      // before any child is touched.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production "+this.getName()+" AST.");

      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production "+this.getName()+" expected 2 child(ren), but got "+childASTs.length+".");

      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so the same two names in the opposite order are rejected
      // too.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production "+this.getName()+" expected "+common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");

      Object c_fn = null;
      try {
      // A failure while reifying a child is rethrown as a trace exception naming the production,
      // the child and its index, so nested errors show their path.
      c_fn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "fn", 2, i_fn, e);
      }
      Object c_params = null;
      try {
      // The params child must reify as a Maybe of a list of Type.
      c_params = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "params", 2, i_params, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
      a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
      // The location annotation is reified against the Location nonterminal, and any failure is
      // reported with the annotation's name.
      a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (final common.exceptions.SilverException e) {
         throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // The reified values are passed straight to the constructor as children and annotations.
      return new PfunctorDcl(c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Positional construction: children[0] is fn and children[1] is params, then annos[0] is
     * sourceGrammar and annos[1] is sourceLocation. Both arrays need at least two entries, and
     * extra entries are ignored.
     */
    @Override
    public PfunctorDcl constructDirect(final Object[] children, final Object[] annos){

        int counter = 0;
        final Object c_fn = children[counter];
        counter++;
        final Object c_params = children[counter];
        counter++;

        // The counter restarts at zero because annotations are indexed independently of children.
        counter = 0;
        final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
        counter++;
        final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
        counter++;

       return new PfunctorDcl(c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:functorDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    /**
     * Human-readable signature: two children, then the two named annotations, producing
     * AttributeDclInfo.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String silver:core:Maybe<[silver:compiler:definition:type:Type]>; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh(){
      return PfunctorDcl.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PfunctorDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PfunctorDcl.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PfunctorDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PfunctorDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used when the production is invoked as a function value.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    @Override
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are read by position, in the same order as constructDirect, and
      // the instance is marked as not a unique invocation.
      return new PfunctorDcl(false, children[0], children[1], annotations[0], annotations[1]);
    }

    /**
     * Curried type: a two-argument function type with named annotations sourceGrammar and
     * sourceLocation. It is applied in turn to String, Maybe of a list of Type, String and
     * Location, ending in AttributeDclInfo, which matches getTypeUnparse.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }

    /**
     * Prints the production name, the same string getName returns.
     */
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:functorDcl";
    }
  }
}
