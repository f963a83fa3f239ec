/*
 * Represents a less-than comparison between two expressions, holding the left operand, the
 * less-than token and the right operand as children that may be lazy. Its meaning comes from
 * forwarding: `evalForward` builds an application of `silver:core:lt` whose two arguments wrap
 * this node's own decorated operands, and `getChildDecSite` walks back into that tree to find
 * them. Only `unparse` is defined directly, by `initProductionAttributeDefinitions`. The static
 * tables are indexed by attribute numbers from `Init` and are shared by every instance.
 * `Prodleton` and `Factory` construct instances from reflected ASTs or from plain child arrays.
 */
package silver.compiler.definition.core;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PltOp extends NExpr {
  /**
   * Child indices 0 to 2 follow the constructor's argument order and the order of `childNames` and
   * `childTypes`; the switches, `reify` and `Factory.invoke` all rely on this order.
   */
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = { "e1", "op", "e2" };
  /**
   * The token child has no nonterminal type name, so its entry is null; only the two operands are
   * `Expr`.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
  /**
   * Sizes every local-attribute table below, so all those arrays have the same length and are
   * indexed by the same local keys.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_ltOp;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Holds one row per child, but the static block fills only rows 0 and 2; row 1, for the token,
   * stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field may first hold an unevaluated thunk; the matching getter replaces it with the
   * evaluated value.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;

  /**
   * All other constructors delegate here, so this is the only place the three children are stored.
   */
  public PltOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    super(origin, isUniqueInvocation);
    child_e1 = c_e1;
    child_op = c_op;
    child_e2 = c_e2;
  }
  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public PltOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
    this(origin, false, c_e1, c_op, c_e2);
  }
  
  /**
   * Leaves the origin null.
   */
  public PltOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c_op, c_e2);
  }
  
  /**
   * Passes a null origin and a false uniqueness flag through the chain of constructors.
   */
  public PltOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }

  public final silver.compiler.definition.core.NExpr getChild_e1() {
    // `demand` forces a thunk. Storing the result back means later calls, and `getChildLazy`, see
    // the value instead of evaluating it again.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e1);
    child_e1 = result;
    return result;
  }

  public final silver.compiler.definition.core.TLT_t getChild_op() {
    // The token child is forced and cached in the same way as the operands.
    final silver.compiler.definition.core.TLT_t result = (silver.compiler.definition.core.TLT_t) common.Util.demand(child_op);
    child_op = result;
    return result;
  }

  public final silver.compiler.definition.core.NExpr getChild_e2() {
    // Same force-and-cache step as `getChild_e1`, applied to the right operand.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e2);
    child_e2 = result;
    return result;
  }

  /**
   * Accepts only null or an empty array, because this node has no annotations. Null returns this
   * same node. An empty array returns a copy that shares the stored child objects and whose
   * uniqueness flag is false. The assertion requires that this node is not unique.
   */
  public final PltOp updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PltOp(origin, this.child_e1, this.child_op, this.child_e2);
  }

  /**
   * Any index other than 0, 1 or 2 gets null.
   */
  public final String getNameOfChild(final int index) {
    switch(index) {
      case i_e1: return "e1";
      case i_op: return "op";
      case i_e2: return "e2";
    }
    return null;
  }

  /**
   * Only the two `Expr` operands can be decorated; the token and any out-of-range index report
   * false.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case i_e1: return true;
      case i_op: return false;
      case i_e2: return true;
    }
    return false;
  }

  /**
   * Forces the child through its getter, unlike `getChildLazy`, which returns whatever is stored,
   * thunk or value.
   */
  public final Object getChild(final int index) {
    switch(index) {
      case i_e1: return getChild_e1();
      case i_op: return getChild_op();
      case i_e2: return getChild_e2();
    }
    return null;
  }

  public final Object getChildLazy(final int index) {
    switch(index) {
      case i_e1: return child_e1;
      case i_op: return child_op;
      case i_e2: return child_e2;
    }
    return null;
  }

  // Children are decorated where they sit inside the forwarded application's arguments
  public final common.Lazy getChildDecSite(final int index) {
    // The paths below follow the tree built by `evalForward`. The application's child 2 is the
    // argument list. For `e1`, the path goes to the list's first element, then its present
    // argument, then the wrapper around the decorated `e1`. For `e2`, the list's child 2 is its
    // present argument, whose child 0 is the wrapper. Changing the argument structure in
    // `evalForward` without updating these paths breaks decoration. The token has no decoration
    // site, so index 1 returns null.
    switch(index) {
      case i_e1:
        return new common.Lazy() {
          @Override public final Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
          }
        };
      case i_e2:
        return new common.Lazy() {
          @Override public final Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
          }
        };
    }
    return null;
  }

  /**
   * Must stay in step with the three indices and with `Prodleton.getChildCount`.
   */
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Returns the shared slot for the given `Init` attribute index; a slot nobody filled returns
   * null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the context's undecorated operands while keeping the same token object.
   * The rebuilt node goes through the origin-taking constructor, so its uniqueness flag is false.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PltOp(this.origin, context.childUndecoratedLazy(i_e1), this.child_op, context.childUndecoratedLazy(i_e2));
  }

  /**
   * Returning true makes attributes that this node does not define be taken from the tree built by
   * `evalForward`.
   */
  public final boolean hasForward() {
    return true;
  }

  // Forwards to the application silver:core:lt(e1, e2)
  public final common.Node evalForward(final common.DecoratedNode context) {
    // Builds, from the outside in, an application node whose function is the qualified name
    // `silver:core:lt`, followed by a left parenthesis, an argument list of `e1`, a comma and
    // `e2`, and a right parenthesis. Every token is created lazily inside a thunk. The whole tree
    // is passed through `duplicateForForwarding` with this node and a label string before it is
    // returned.
    return (common.Node) new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
      new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
            @Override public final Object eval() {
              // `fromMaybe` uses the parsed origin location of the ambient origin when there is
              // one, and otherwise the fixed `Ploc` given here; every token below gets its
              // location the same way.
              return new TIdLower_t(new common.StringCatter("silver"), ((silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 853, 28, 853, 34, 27509, 27515), new common.Thunk(new common.Thunk.Evaluable() {
                @Override public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })))));
            }
          })),
          new common.Thunk(new common.Thunk.Evaluable() {
            @Override public final Object eval() {
              // Separator between the `silver` and `core` name segments.
              return new TColon_t(new common.StringCatter(":"), ((silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 853, 34, 853, 35, 27515, 27516), new common.Thunk(new common.Thunk.Evaluable() {
                @Override public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })))));
            }
          }),
          new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
              @Override public final Object eval() {
                // Second name segment, built the same way as the first.
                return new TIdLower_t(new common.StringCatter("core"), ((silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 853, 35, 853, 39, 27516, 27520), new common.Thunk(new common.Thunk.Evaluable() {
                  @Override public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                })))));
              }
            })),
            new common.Thunk(new common.Thunk.Evaluable() {
              @Override public final Object eval() {
                // Separator between `core` and the final segment `lt`.
                return new TColon_t(new common.StringCatter(":"), ((silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 853, 39, 853, 40, 27520, 27521), new common.Thunk(new common.Thunk.Evaluable() {
                  @Override public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                })))));
              }
            }),
            new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
                @Override public final Object eval() {
                  // Final segment of the name; `PqNameId` ends the qualified-name chain.
                  return new TIdLower_t(new common.StringCatter("lt"), ((silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 853, 40, 853, 42, 27521, 27523), new common.Thunk(new common.Thunk.Evaluable() {
                    @Override public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  })))));
                }
              })))))),
      new common.Thunk(new common.Thunk.Evaluable() {
        @Override public final Object eval() {
          // Opening parenthesis of the argument list, stored as the application's child 1.
          return new TLParen_t(new common.StringCatter("("), ((silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 853, 42, 853, 43, 27523, 27524), new common.Thunk(new common.Thunk.Evaluable() {
            @Override public final Object eval() {
              return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          })))));
        }
      }),
      new silver.compiler.definition.core.PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
          new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {
            @Override public final Object eval() {
              // Wraps the already-decorated `e1` from this node's context so the forwarded call
              // uses that decoration; `getChildDecSite` depends on this exact spot.
              return new DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e1));
            }
          }))),
        new common.Thunk(new common.Thunk.Evaluable() {
          @Override public final Object eval() {
            // Comma that separates the two arguments, stored as child 1 of the argument-list node.
            return new TComma_t(new common.StringCatter(","), ((silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 853, 53, 853, 54, 27534, 27535), new common.Thunk(new common.Thunk.Evaluable() {
              @Override public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        }),
        new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {
          @Override public final Object eval() {
            // The second argument wraps the decorated `e2`, mirroring the first.
            return new DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e2));
          }
        }))),
      new common.Thunk(new common.Thunk.Evaluable() {
        @Override public final Object eval() {
          // Closing parenthesis, the application's last child.
          return new TRParen_t(new common.StringCatter(")"), ((silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 853, 65, 853, 66, 27546, 27547), new common.Thunk(new common.Thunk.Evaluable() {
            @Override public final Object eval() {
              return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          })))));
        }
      })).duplicateForForwarding(context.getNode(), "Expr.sv:853:14");
  }

  /**
   * Returns the whole shared array, not a copy.
   */
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * All local lookups below index shared static arrays, so `key` must be from 0 up to
   * `num_local_attrs` minus one.
   */
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Returns null for any local whose slot was never filled.
   */
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Taken from `Init` when the class is loaded, not counted per instance.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Entries are null unless something else fills `occurs_local`.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:ltOp";
  }

  /**
   * With a redex, the copy's origin records both this node and the redex; without one, it records
   * only this node. Both operands are forced and deep-duplicated with a null redex. The token
   * object is shared, and the uniqueness flag is kept.
   */
  public final silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PltOp(oi, isUnique, getChild_e1().duplicate(null, notes), child_op, getChild_e2().duplicate(null, notes));
  }

  /**
   * Keeps all three children exactly as stored, forced or not, and changes only the origin
   * information.
   */
  public final silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PltOp(oi, isUnique, child_e1, child_op, child_e2);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the `unparse` slot of the shared table; until this runs, `getSynthesized` returns null
   * for that index.
   */
  static void initProductionAttributeDefinitions() {
    silver.compiler.definition.core.PltOp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Joins the operands' unparse strings around " < ". For example, `a` and `b` become
        // append("a", append(" < ", "b")), which gives "a < b". The inner append sits in a thunk,
        // so it is only evaluated when the outer append needs it.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((java.lang.Object) context.childDecoratedSynthesizedLazy(i_e1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), ((java.lang.Object) (new common.Thunk(new common.Thunk.Evaluable() {
          @Override public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((java.lang.Object) new common.StringCatter(" < ")), ((java.lang.Object) context.childDecoratedSynthesizedLazy(i_e2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null);
            }
            
          })))}, null);
      }

      @Override public final silver.core.NLocation getSourceLocation() {
        // Reports where this equation is defined; it is used only as the location of the attribute
        // definition.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 851, 2, 851, 50, 27431, 27479);
      }
    };
  }

  /**
   * One shared instance, returned by `getProdleton` for every node.
   */
  public static final common.RTTIManager.Prodleton<PltOp> prodleton = new Prodleton();

  public final common.RTTIManager.Prodleton<PltOp> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PltOp> {
    /**
     * Before any child is reified, the requested type must unify with `Expr`, there must be
     * exactly three child ASTs, and no annotations may be given; each failure throws a
     * `SilverError` that names the mismatch.
     */
    @Override public PltOp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and values of annotations must come in pairs.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:ltOp AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:ltOp expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Any annotation name makes the arrays unequal; for example, a single name "x" throws an
      // error saying no annotations were expected and "x" was found.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:ltOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e1;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the child's
        // name, the child count and the child's position, so errors show which child failed.
        c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "e1", 3, 0, e);
      }
      Object c_op;
      try {
        c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "op", 3, 1, e);
      }
      Object c_e2;
      try {
        c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "e2", 3, 2, e);
      }
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PltOp(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
    }
    
    /**
     * Takes the first three entries of `children` in `e1`, `op`, `e2` order and ignores `annos`;
     * an array shorter than three throws an index error.
     */
    @Override public PltOp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = children[counter];
      counter++;
      final Object c_op = children[counter];
      counter++;
      final Object c_e2 = children[counter];
      counter++;
      counter = 0;
      return new PltOp(c_e1, c_op, c_e2);
    }
    
    @Override public String getName() {
      return "silver:compiler:definition:core:ltOp";
    }
    
    @Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }
    
    /**
     * Gives the production's signature as a readable string: the result type, then the three child
     * types.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= " + "silver:compiler:definition:core:Expr" + " " + "silver:compiler:definition:core:LT_t" + " " + "silver:compiler:definition:core:Expr" + ")";
    }
    
    public int getChildCount() {
      // Must match `getNumberOfChildren` and the three-child check in `reify`.
      return 3;
    }
    
    @Override public int getAnnoCount() {
      // Zero, which agrees with `reify` rejecting every annotation name.
      return 0;
    }
    
    public String[] getOccursInh() {
      return silver.compiler.definition.core.PltOp.occurs_inh;
    }
    
    @Override public String[] getChildNames() {
      return silver.compiler.definition.core.PltOp.childNames;
    }
    
    @Override public String[] getChildTypes() {
      return silver.compiler.definition.core.PltOp.childTypes;
    }
    
    @Override public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.definition.core.PltOp.childInheritedAttributes;
    }
    
  }
  /**
   * Shared factory, used where the production is invoked as a function value.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    @Override public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose origin comes from `originCtx`. The children are read
      // positionally and `annotations` is ignored.
      return new PltOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    
    public final common.AppTypeRep getType() {
      // A curried function type: a three-argument function applied in turn to `Expr`, `LT_t` and
      // `Expr`, giving `Expr`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:LT_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    @Override public final String toString() {
      return "silver:compiler:definition:core:ltOp";
    }
    
  }
  static {
    // Only the decorable operands get inherited-attribute rows, each sized to the total count of
    // inherited attributes.
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[num_inh_attrs];
  }

}
