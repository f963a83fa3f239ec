/*
 * Represents the equality expression `e1 == e2` as a tree node with two expression children around
 * a terminal token. The node's own meaning comes from forwarding: evalForward rebuilds it as a
 * call to silver:core:eq applied to the two children, which are passed in already decorated, and
 * getChildDecSite tells the runtime where in that forward tree each child is decorated. The node
 * also defines its own unparse as the two children's unparses joined by " == ". Attribute tables
 * are static arrays shared by every instance and indexed by attribute numbers from Init;
 * initProductionAttributeDefinitions must run before unparse can be demanded. The nested Prodleton
 * and Factory classes build instances from reflected ASTs, from raw child arrays, or from an
 * origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PeqOp extends silver.compiler.definition.core.NExpr {

  /**
   * Child slot indices; the switch statements below and the context.childDecorated calls in
   * evalForward use the same numbers 0, 1 and 2.
   */
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = { "e1", "op", "e2" };
  /**
   * The terminal child has a null type entry here, matching isChildDecorable returning false for
   * slot 1.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
  /**
   * Sizes every per-local table below, so all of them share one index space for production-local
   * attributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_eqOp;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * One entry per synthesized attribute of Expr; only the unparse entry is filled, by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * Outer index is the child slot; slot 1 is never allocated, so getChildInheritedAttributes(1)
   * returns null for the terminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Shared by all instances and returned unchanged by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the two decorable Expr children get inherited-attribute tables, each sized to the
    // number of Expr inherited attributes.
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }


  /**
   * Each child field holds either an unforced thunk or, after the matching getter has run once,
   * the forced value.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;

  /**
   * Full constructor; the other three constructors default origin to null and isUniqueInvocation
   * to false and delegate here.
   */
  public PeqOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    super(origin, isUniqueInvocation);


    this.child_e1 = c_e1;
    this.child_op = c_op;
    this.child_e2 = c_e2;
  }

  public PeqOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
    this(origin, false, c_e1, c_op, c_e2);
  }

  public PeqOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c_op, c_e2);
  }

  public PeqOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }

/**
 * Forces the stored e1 through common.Util.demand, then writes the result back into the field so
 * later calls and getChildLazy see the forced node instead of re-evaluating the thunk.
 */
public final silver.compiler.definition.core.NExpr getChild_e1() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e1);
    child_e1 = result;
    return result;
}
/**
 * Same force-and-cache pattern as getChild_e1, but the value is cast to the token type instead of
 * an Expr.
 */
public final TEQEQ_t getChild_op() {
    TEQEQ_t result = (TEQEQ_t) common.Util.demand(child_op);
    child_op = result;
    return result;
}
public final silver.compiler.definition.core.NExpr getChild_e2() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e2);
    child_e2 = result;
    return result;
}

  /**
   * Builds a copy with new annotations; the copy keeps the same origin and the child fields
   * exactly as stored, so children that are still unforced thunks stay unforced.
   */
  public final silver.compiler.definition.core.PeqOp updateAnnos(final Object[] annos) {
    // Must not be called on a node marked unique.
    assert(!isUnique);

    // A null array means no change, so the node itself is returned rather than a copy.
    if( annos == null ) { return this; }
    // eqOp declares no annotations, so only an empty array is expected.
    assert(annos.length == 0);

    return new silver.compiler.definition.core.PeqOp(origin,
child_e1
, child_op
, child_e2
);
  }




// Access methods for normal, decorable children

public String getNameOfChild(int i) {
  // Index-to-name lookup for child slots; any index outside 0 to 2 yields null.
  switch(i) {
  case 0:
    return "e1";
  case 1:
    return "op";
  case 2:
    return "e2";
  default:
    return null;
  }
}

/**
 * Only the two Expr children can be decorated; the EQEQ_t token and any out-of-range index report
 * false.
 */
public boolean isChildDecorable(int i) {
  switch(i) {
  case 0:
    return true;
  case 1:
    return false;
  case 2:
    return true;
  default:
    return false;
  }
}

/**
 * Returns forced children through the caching getters, so calling this also replaces a stored
 * thunk with its value.
 */
public Object getChild(int i) {
  switch(i) {
  case 0:
    return getChild_e1();
  case 1:
    return getChild_op();
  case 2:
    return getChild_e2();
  default:
    return null;
  }
}

/**
 * Returns the field as stored without forcing it, so the result may still be a thunk.
 */
public Object getChildLazy(int i) {
  switch(i) {
  case 0:
    return child_e1;
  case 1:
    return child_op;
  case 2:
    return child_e2;
  default:
    return null;
  }
  }

@Override
public Lazy getChildDecSite(final int i) {
  // Decoration sites for e1 and e2 point into the forward tree built by evalForward; the terminal
  // slot and any other index return null.
  switch(i) {

  case 0:
    return new Lazy() {
      @Override
      public Object eval(final common.DecoratedNode context) {
        // Walks forward, then the argument list at child 2 of the application, then child 0 of the
        // list (its first element), then child 0 of that element's present-argument node, then
        // child 0 of the argument itself, which is where evalForward placed e1.
        return ((common.DecoratedNode) context.forward().childDecorated(2).childDecorated(0)).childDecorated(0).childDecorated(0);
      }
    };
  case 2:
    return new Lazy() {
      @Override
      public Object eval(final common.DecoratedNode context) {
        // Walks forward, then the argument list at child 2, then child 2 of that list (the second
        // present-argument node), then its child 0, which is where evalForward placed e2.
        return ((common.DecoratedNode) context.forward().childDecorated(2)).childDecorated(2).childDecorated(0);
      }
    };
  default:
    return null;
  }
}

@Override
public final int getNumberOfChildren() {
  // Matches childNames and the Prodleton child count of 3.
  return 3;
}

// Access methods for synthesized attributes

 public Lazy getSynthesized(final int index) {
  // Index comes from Init; an entry left unset returns null.
  return synthesizedAttributes[index];
}

// Access methods for inherited attributes

 public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

 public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Rebuilds the node from the undecorated forms of both Expr children held by the decorated
 * context, while reusing the token child as stored.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
  return new silver.compiler.definition.core.PeqOp(origin,
    context.childUndecoratedLazy(0)
    ,  child_op
    , context.childUndecoratedLazy(2)
  );
}

  @Override
  public boolean hasForward()
  {
    // Always forwards, so any attribute this node does not define is answered by the tree from
    // evalForward.
    return true;
  }

  // Forwards to silver:core:eq(e1, e2), passing the already decorated children along
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Builds the tree for an application: a base expression naming silver:core:eq as nested
    // qualified-name nodes, then '(' , a two-element argument list, and ')'; every token is made
    // inside a thunk, so its location is computed only on demand.
    return (Node) new PapplicationExpr( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
    , new PbaseExpr( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
      , (Node) new PqNameCons( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
          , (Node) new PnameIdLower( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
              , new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Each token's location is obtained by passing a fixed fallback Ploc and the
                    // parsed location of the ambient origin to fromMaybe, which takes the ambient
                    // location when one exists and the fallback otherwise.
                    return new TIdLower_t(new common.StringCatter("silver"), (NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(877), Integer.valueOf(28), Integer.valueOf(877), Integer.valueOf(34), Integer.valueOf(28095), Integer.valueOf(28101)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
                  }
                })
            )
          , new common.Thunk(new common.Thunk.Evaluable<Object>() {
              // The colons separate the qualified-name parts silver, core and eq.
              public final Object eval() {
                return new TColon_t(new common.StringCatter(":"), (NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(877), Integer.valueOf(34), Integer.valueOf(877), Integer.valueOf(35), Integer.valueOf(28101), Integer.valueOf(28102)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
              }
            })
          , (Node) new PqNameCons( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
              , (Node) new PnameIdLower( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
                  , new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new common.StringCatter("core"), (NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(877), Integer.valueOf(35), Integer.valueOf(877), Integer.valueOf(39), Integer.valueOf(28102), Integer.valueOf(28106)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
                      }
                    })
                )
              , new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new common.StringCatter(":"), (NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(877), Integer.valueOf(39), Integer.valueOf(877), Integer.valueOf(40), Integer.valueOf(28106), Integer.valueOf(28107)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
                  }
                })
              , (Node) new PqNameId( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
                  , new PnameIdLower( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
                      , new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          // Innermost name node; PqNameId ends the chain of PqNameCons nodes built
                          // above it.
                          public final Object eval() {
                            return new TIdLower_t(new common.StringCatter("eq"), (NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(877), Integer.valueOf(40), Integer.valueOf(877), Integer.valueOf(42), Integer.valueOf(28107), Integer.valueOf(28109)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
                          }
                        })
                    )
                  )
                )
              )
            )
          , new common.Thunk(new common.Thunk.Evaluable<Object>() {
              // Opening parenthesis of the call's argument list.
              public final Object eval() {
                return new TLParen_t(new common.StringCatter("("), (NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(877), Integer.valueOf(42), Integer.valueOf(877), Integer.valueOf(43), Integer.valueOf(28109), Integer.valueOf(28110)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
              }
            })
        , new PsnocAppExprs( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
            , new PoneAppExprs( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
                , new PpresentAppExpr( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
                , new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    // First argument: the already decorated e1 from child slot 0 is wrapped in a
                    // DecorationSiteWrapper rather than being rebuilt, so the forward tree reuses
                    // that decoration.
                    public final Object eval() {
                      return new DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (common.DecoratedNode)context.childDecorated(0));
                    }
                  })
                )
              )
            , new common.Thunk(new common.Thunk.Evaluable<Object>() {
                // Comma token that separates the two arguments inside the argument-list node.
                public final Object eval() {
                  return new TComma_t(new common.StringCatter(","), (NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(877), Integer.valueOf(53), Integer.valueOf(877), Integer.valueOf(54), Integer.valueOf(28120), Integer.valueOf(28121)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
                }
              }), new PpresentAppExpr( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
        , new common.Thunk(new common.Thunk.Evaluable<Object>() {
            // Second argument: the decorated e2 from child slot 2, wrapped the same way as e1.
            public final Object eval() {
              return new DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (common.DecoratedNode)context.childDecorated(2));
            }
          })
      )
        )
      , new common.Thunk(new common.Thunk.Evaluable<Object>() {
          // After the closing parenthesis the finished tree is passed to duplicateForForwarding
          // together with this node and a location string.
          public final Object eval() {
            return new TRParen_t(new common.StringCatter(")"), (NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(877), Integer.valueOf(65), Integer.valueOf(877), Integer.valueOf(66), Integer.valueOf(28132), Integer.valueOf(28133)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
          }
        })
    ).duplicateForForwarding(context.getNode(), "Expr.sv:877:14");
  }

  /**
   * Returns the shared static table, which is the same for every instance.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

 public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

 /**
  * Local attribute tables are indexed by the key space sized by num_local_attrs; an out-of-range
  * key throws ArrayIndexOutOfBoundsException.
  */
 public Lazy getLocal(final int key) {
  return localAttributes[key];
}

public Lazy getLocalDecSite(int key) {
  return localDecSites[key];
}

 // Access methods for occurs on information
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Fully qualified production name; Prodleton.getName and Factory.toString return the same
   * string.
   */
  public String getName() {
    return "silver:compiler:definition:core:eqOp";
  }

  /**
   * Copies the node with new origin info and recursively duplicates both Expr children, passing a
   * null redex down; the token child is passed along as stored.
   */
  public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    // When a redex is given, both this node and the redex are recorded in the new origin info;
    // without one, only this node is recorded.
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // Both Expr children are forced through their getters before being duplicated, and the copy
    // keeps this node's isUnique flag.
    return new silver.compiler.definition.core.PeqOp(
      oi
      , this.isUnique
      , getChild_e1().duplicate(null, notes)
      , child_op
      , getChild_e2().duplicate(null, notes)
    );
  }

  /**
   * Replaces only the origin info; the children are passed along as stored and stay unforced, and
   * isUnique is kept.
   */
  public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
    return new silver.compiler.definition.core.PeqOp(oi, this.isUnique
        ,  child_e1
        ,  child_op
        ,  child_e2
    );
  }

  /**
   * The node's type is always the plain Expr nonterminal, with no type arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the shared synthesized table; it must run before any eqOp node's unparse is demanded, or
   * that lookup returns null.
   */
  static void initProductionAttributeDefinitions() {

  // unparse is built as e1.unparse appended to (" == " appended to e2.unparse) using the String
  // semigroup append; for example, children unparsing to "x" and "1" give "x == 1".
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
  @Override
  public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Both children's unparses are fetched lazily, and the inner append is wrapped in a thunk, so
    // e2's unparse is computed only when the outer append needs it.
    return (Object) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
        (Object) context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
      ,(Object) new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            (Object) new common.StringCatter(" == ")
          ,(Object) context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
      }
    })}, null);
  }
  // Fixed source location reported for this attribute definition.
  public final NLocation getSourceLocation() {
    return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 875, 2, 875, 51, 28016, 28065);
  }
};

  }

  /**
   * Runtime type information for eqOp used by reflection: name, nonterminal, child layout, and
   * construction from a reflected AST or from a raw child array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PeqOp> {

    public final String getName() {
      return "silver:compiler:definition:core:eqOp";
    }

    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    /**
     * Signature text listing the three child types in slot order, then the result type.
     */
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:EQEQ_t silver:compiler:definition:core:Expr)";
    }

    public final int getChildCount() {
      return 3;
    }

    /**
     * Matches the empty expected-annotation list checked in reify and the assertion in
     * updateAnnos.
     */
    public final int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is inherited from the enclosing class hierarchy rather than declared in this
     * file.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }

    public final String[] getChildNames() {
      return childNames;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    /**
     * Rebuilds an eqOp node from reflected ASTs after checking the result type, the child count
     * and the annotation names; each child is reified in slot order, and the first failure stops
     * the process.
     */
    public final silver.compiler.definition.core.PeqOp reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr; otherwise a SilverError names both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:eqOp AST.");
      }
      // Exactly 3 child ASTs are required; for example, 2 children give the error "expected 3
      // child(ren), but got 2".
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:eqOp expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are allowed, so any non-empty annotationNames array fails this equality
      // check.
      String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:eqOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_e1 = null;
      Object c_op;

      // A reify failure is rethrown as a ChildReifyTraceException carrying the production name,
      // the child name, the child count and the failing slot index, so the error shows which child
      // failed.
      try {
        c_e1 = common.Reflection.<silver.compiler.definition.core.NExpr> reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        c_op = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e1", 3, 0, e);
      }

      Object c_e2;

      try {
        // The token child is reified with its own terminal type, not Expr.
        c_op = common.Reflection.<TEQEQ_t> reify(rules, new BaseTypeRep("silver:compiler:definition:core:EQEQ_t"), childASTs[1]);
        c_e2 = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:eqOp", "op", 3, 1, e);
      }

      try {
        c_e2 = common.Reflection.<silver.compiler.definition.core.NExpr> reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e2", 3, 2, e);
      }

      // The new node's origin records the reflected AST and the rewrite rules and is tagged as set
      // from reification.
      return new silver.compiler.definition.core.PeqOp(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
    }

    /**
     * Takes the first three entries of children in slot order and ignores annos; an array shorter
     * than 3 throws ArrayIndexOutOfBoundsException.
     */
    public final silver.compiler.definition.core.PeqOp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = children[counter];

      counter++;
      final Object c_op = children[counter];

      counter++;
      final Object c_e2 = children[counter];

      counter++;
      counter = 0;
      // Uses the constructor with a null origin and a false uniqueness flag.
      return new silver.compiler.definition.core.PeqOp(c_e1, c_op, c_e2);
    }

  }

  public RTTIManager.Prodleton<silver.compiler.definition.core.PeqOp> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared Prodleton instance, returned by getProdleton for every eqOp node.
   */
  public static final RTTIManager.Prodleton<silver.compiler.definition.core.PeqOp> prodleton = new silver.compiler.definition.core.PeqOp.Prodleton();

  /**
   * Constructs eqOp nodes when the production is invoked as a function value.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

    /**
     * Takes children in slot order, ignores annotations, and builds the origin from the caller's
     * origin context; the node is not marked unique.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.core.PeqOp(originCtx.makeNewConstructionOrigin(true), false
          , children[0]
          , children[1]
          , children[2]
      );
    }

    /**
     * Curried function type with 3 parameters and no named parameters: Expr, then EQEQ_t, then
     * Expr, giving Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:EQEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:eqOp";
    }

  }

  /**
   * Shared factory instance for invoking eqOp as a function value.
   */
  public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new silver.compiler.definition.core.PeqOp.Factory();

}
