/*
 * Represents an `if e1 then e2 end` expression with no else branch as a tree node with five
 * children: three keyword tokens and two expressions. Its attribute equations sit in static tables
 * indexed by attribute id; initProductionAttributeDefinitions fills them, and getSynthesized,
 * getChildInheritedAttributes and the local accessors read them. evalForward rewrites the node
 * into a full if-then-else whose else branch is PmonadFail. Type substitutions flow from the
 * parent through e1 and e2 and back up, and monad-related errors are added to the merrors
 * collection. Prodleton and Factory rebuild the node from an AST or from a children array.
 */
package silver.compiler.extension.implicit_monads;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PboolType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.langutil.PerrFromOrigin;

/**
 * Each instance holds only its five children, its origin info and its uniqueness flag. Every
 * per-production equation lives in the static arrays below, so all PifThen nodes share the same
 * behavior and differ only in their children.
 */
public final class PifThen extends NExpr {
  /**
   * Child slots in source order. The keyword tokens take the even indices 0, 2 and 4, and the two
   * expressions take 1 and 3. The same indices are used by getChild, getChildLazy, getNameOfChild,
   * the reify code and Factory.invoke. getChildDecSite also uses indices 1 and 3 when it looks
   * into the forward.
   */
  public static final int i__G_4 = 0;
  public static final int i_e1 = 1;
  public static final int i__G_2 = 2;
  public static final int i_e2 = 3;
  public static final int i__G_0 = 4;

  /**
   * Names are listed in the same order as the index constants. getNameOfChild returns the same
   * strings through its own switch, so the two must be changed together.
   */
  public static final String[] childNames = {
     "_G_4", "e1", "_G_2", "e2", "_G_0"
  };

  /**
   * Only the two Expr children carry a nonterminal type name; the token slots are null. This
   * matches isChildDecorable, which reports only e1 and e2 as decorable.
   */
  public static final String[] childTypes = {
     null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null
  };

  /**
   * Number of local attributes this production declares. It sizes every local table below, and
   * each of those tables is indexed by the local's id taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_ifThen;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute ids of NExpr and shared by every node. A slot that
   * initProductionAttributeDefinitions does not fill stays null, and getSynthesized then returns
   * null for that id.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Holds one row per child. The static block allocates rows only for e1 and e2, so rows 0, 2 and
   * 4 stay null and getChildInheritedAttributes returns null for the token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Allocates inherited-equation rows only for the two expression children, each sized by the
    // Expr inherited-attribute count. These rows must exist before
    // initProductionAttributeDefinitions writes into them.
    childInheritedAttributes[i_e1] = new Lazy[num_inh_attrs];
    childInheritedAttributes[i_e2] = new Lazy[num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the caller passed, which may be an unevaluated thunk. The
   * first time the matching getter runs, the field is overwritten with the forced value.
   */
  private Object childIfKwd;

  private Object child_e1;

  private Object childThenKwd;

  private Object child_e2;

  private Object childEndKwd;

  /**
   * Primary constructor; every other constructor, duplicate and updateOriginInfo end here. The
   * children are stored exactly as given and are not forced, so building a node never evaluates
   * its subtrees. The origin and isUniqueInvocation go to the NExpr base.
   */
  public PifThen(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_endKwd) {
    super(origin, isUniqueInvocation);
    this.childIfKwd = c_ifKwd;
    this.child_e1 = c_e1;
    this.childThenKwd = c_thenKwd;
    this.child_e2 = c_e2;
    this.childEndKwd = c_endKwd;
  }

  /**
   * Defaults isUniqueInvocation to false and keeps the given origin.
   */
  public PifThen(final NOriginInfo origin, final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_endKwd) {
    this(origin, false, c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
  }

  /**
   * Uses a null origin and keeps the given uniqueness flag.
   */
  public PifThen(final boolean isUniqueInvocation, final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_endKwd) {
    this((NOriginInfo)null, isUniqueInvocation, c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
  }

  /**
   * Uses a null origin and is non-unique. constructDirect builds nodes through this constructor.
   */
  public PifThen(final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_endKwd) {
    this((NOriginInfo)null, c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
  }

  /**
   * Forces the stored if-token with common.Util.demand and writes the result back, so later calls
   * skip the demand. A value that is not a TIf_kwd fails at the cast with ClassCastException.
   */
  public final TIf_kwd getChild__G_4() {
    TIf_kwd result = (TIf_kwd)common.Util.demand(this.childIfKwd);
    this.childIfKwd = result;
    return result;
  }

  /**
   * Uses the same force-and-cache step for the condition. e1 is the child whose monadic type
   * decides how the condition is type-checked and whether it is marked monadically used.
   */
  public final NExpr getChild_e1() {
    NExpr result = (NExpr)common.Util.demand(this.child_e1);
    this.child_e1 = result;
    return result;
  }

  /**
   * Forces and caches the then-keyword token in the same way.
   */
  public final TThen_kwd getChild__G_2() {
    TThen_kwd result = (TThen_kwd)common.Util.demand(this.childThenKwd);
    this.childThenKwd = result;
    return result;
  }

  /**
   * Forces and caches the then-branch expression. Its type feeds mtyperep and its substitutions
   * feed the local check.
   */
  public final NExpr getChild_e2() {
    NExpr result = (NExpr)common.Util.demand(this.child_e2);
    this.child_e2 = result;
    return result;
  }

  /**
   * Forces and caches the end-keyword token.
   */
  public final TEnd_kwd getChild__G_0() {
    TEnd_kwd result = (TEnd_kwd)common.Util.demand(this.childEndKwd);
    this.childEndKwd = result;
    return result;
  }

  /**
   * Rebuilds the node with a new annotation list. A null list means no change, so the method
   * returns this very node. The assert on isUnique keeps unique nodes from being copied through
   * this path.
   */
  public final PifThen updateAnnos(final Object[] annotationRefs) {
    assert !this.isUnique;
    if(annotationRefs == null) {
      return this;
    }

    // This production has no annotations, so a non-null list is expected to be empty. That is
    // checked only when assertions are enabled. The copy shares the current child fields as they
    // stand, forced or not.
    assert annotationRefs.length == 0;

    return new PifThen(this.origin, this.childIfKwd, this.child_e1, this.childThenKwd, this.child_e2, this.childEndKwd);
  }

  /**
   * Maps a child index to its name. An index outside 0 to 4 gives null rather than throwing.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_4";
      case 1: return "e1";
      case 2: return "_G_2";
      case 3: return "e2";
      case 4: return "_G_0";
      default: return null;
    }
  }

  /**
   * Only the expressions at indices 1 and 3 are decorated. The tokens and any unknown index report
   * false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
      case 4: return false;
      default: return false;
    }
  }

  /**
   * Goes through the typed getters, so calling this forces a thunked child and caches the result.
   * An unknown index gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_4();
      case 1: return this.getChild_e1();
      case 2: return this.getChild__G_2();
      case 3: return this.getChild_e2();
      case 4: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it. The value is either a thunk or, once a getter has
   * run, the cached child.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.childIfKwd;
      case 1: return this.child_e1;
      case 2: return this.childThenKwd;
      case 3: return this.child_e2;
      case 4: return this.childEndKwd;
      default: return null;
    }
  }

  /**
   * e1 and e2 are decorated inside the forward tree rather than on this node. Each Lazy fetches
   * the decorated child at the same index, 1 or 3, of this node's forward. This works only because
   * evalForward places the wrapped e1 and e2 at exactly those positions. All other indices,
   * including the tokens, have no decoration site and return null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 1: return new Lazy() {
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(i_e1);
        }
      };
      case 3: return new Lazy() {
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(i_e2);
        }
      };
      default: return null;
    }
  }

  /**
   * The count is fixed at five, matching childNames, getChildCount and the arity checked in reify.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Returns the shared equation for a synthesized attribute id, or null when this production
   * defines none.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Returns the inherited-equation row for a local attribute id, which may be null if no equations
   * target that local.
   */
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds the undecorated form of this node. The keyword fields are reused as they stand. e1 and
   * e2 are taken through context.childUndecoratedLazy, so neither child is forced at this point.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return new PifThen(this.origin, this.childIfKwd, context.childUndecoratedLazy(i_e1), this.childThenKwd, context.childUndecoratedLazy(i_e2), this.childEndKwd);
  }

  /**
   * Always true, so every PifThen forwards and evalForward must always be able to build its
   * replacement.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is a PifThenElse with six children: synthesized if, then and else keywords, e1 and
   * e2 wrapped at positions 1 and 3, and PmonadFail's result as the else branch. Each child is a
   * Thunk, so nothing is computed until the forward tree demands it. The built tree is then
   * duplicated for forwarding with this node as the redex.
   */
  public common.Node evalForward(final DecoratedNode context) {
    return new PifThenElse(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
      public Object eval() {
        // The keyword's location comes from PfromMaybe. PbogusLoc is the fallback, and the
        // optional value is the parsed origin location of a fresh ambient origin. When that lookup
        // yields nothing, the bogus location is used. The then and else keywords below repeat the
        // same construction.
        return new TIf_kwd(new common.StringCatter("if"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new common.Thunk.Evaluable() {
          public Object eval() {
            return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new Thunk(new common.Thunk.Evaluable() {
          public Object eval() {
            return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public Object eval() {
        // Passes the e1 that this node has already decorated, wrapped as a decoration site, rather
        // than a fresh undecorated copy. getChildDecSite relies on this wrapper sitting at index
        // 1.
        return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e1));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public Object eval() {
        // Builds the then-keyword text "then" with the same location fallback as the if-keyword.
        return new TThen_kwd(new common.StringCatter("then"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new common.Thunk.Evaluable() {
          public Object eval() {
            return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new Thunk(new common.Thunk.Evaluable() {
          public Object eval() {
            return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public Object eval() {
        // Passes the already-decorated e2 in the same way. It sits at index 3, the then branch,
        // which is where getChildDecSite looks for it.
        return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e2));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public Object eval() {
        // An else keyword is synthesized even though the source has none. Its text is fixed as
        // "else" and its location falls back the same way as the other keywords.
        return new TElse_kwd(new common.StringCatter("else"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new common.Thunk.Evaluable() {
          public Object eval() {
            return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new Thunk(new common.Thunk.Evaluable() {
          public Object eval() {
            return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public Object eval() {
        // The else branch is the result of PmonadFail for this context. This is why the second
        // merrors piece requires the expected monad to be a MonadFail instance.
        return PmonadFail.invoke(new common.OriginContext(context.getNode(), null));
      }
    })).duplicateForForwarding(context.getNode(), "Expr.sv:1547:14");
  }

  /**
   * Returns the shared inherited equations for the forward, indexed by Expr inherited-attribute
   * id.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Each of the local accessors here reads a shared table by local id. An id outside
   * num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  /**
   * For the local check attribute, this returns the Pcheck equation set in
   * initProductionAttributeDefinitions.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Reads the name from occurs_local, which this class allocates but does not fill itself.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Full production name. Prodleton.getName, Factory.toString and the reify error messages use the
   * same string, so all of them must agree.
   */
  public String getName() {
    return "silver:compiler:extension:implicit_monads:ifThen";
  }

  /**
   * Makes a copy whose origin info records this node, plus the redex when one is given. With a
   * null redex, PoriginOriginInfo is used instead of PoriginAndRedexOriginInfo. Both variants
   * store realOrigin and mark the new-origin type SET_AT_NEW_OIT.
   */
  public NExpr duplicate(final common.Node redex, final common.ConsCell realOrigin) {
    silver.core.NOriginInfo oi;
    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, realOrigin, Boolean.valueOf(true), realOrigin, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), realOrigin, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // e1 and e2 are forced and duplicated recursively with a null redex. The keyword token fields
    // and the uniqueness flag are carried over unchanged.
    return new PifThen(oi, this.isUnique, this.childIfKwd, this.getChild_e1().duplicate((common.Node)null, realOrigin), this.childThenKwd, this.getChild_e2().duplicate((common.Node)null, realOrigin), this.childEndKwd);
  }

  /**
   * Replaces only the origin info. The children, forced or not, and the uniqueness flag are kept.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PifThen(oi, this.isUnique, this.childIfKwd, this.child_e1, this.childThenKwd, this.child_e2, this.childEndKwd);
  }

  /**
   * Always the base Expr type, whatever the children are.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static tables with this production's equations. Each entry is a Lazy whose eval
   * receives the DecoratedNode being evaluated, and whose getSourceLocation reports where the
   * equation is declared. The merrors slot is created only if it is still null and is then added
   * to. Pieces from this production therefore join any pieces already present rather than
   * replacing them.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins "if ", e1's unparse, " then ", e2's unparse and " end" with nested String
    // appends. Each right-hand part is deferred in a Thunk. For example, children that unparse to
    // "c" and "x" give "if c then x end".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1498, 2, 1498, 73, 59292, 59363);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            new common.StringCatter("if "),
            new Thunk(new Thunk.Evaluable() {
              public Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  context.childDecoratedSynthesizedLazy(i_e1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                  new Thunk(new Thunk.Evaluable() {
                    public Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                        new common.StringCatter(" then "),
                        new Thunk(new Thunk.Evaluable() {
                          public Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                              context.childDecoratedSynthesizedLazy(i_e2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                              new common.StringCatter(" end")
                            }, null);
                          }
                        })
                      }, null);
                    }
                  })
                }, null);
              }
            })
          }, null);
      }
    }
    ;
    // This equation and the ones after it pass config, grammarName, compiledGrammars, frame, env,
    // flowEnv and finalSubst from the parent to both e1 and e2 unchanged. Each child gets its own
    // Lazy that reads context.inherited for the same attribute id.
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // The children see exactly the parent's env. Nothing is bound by this production, so names
    // visible around the if-then are visible inside both parts.
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // finalSubst goes unchanged into both children. The local check also takes it from the parent,
    // so all three share one final substitution.
    childInheritedAttributes[i_e1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1499, 2, 1499, 83, 59366, 59447);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // Creates the merrors collection container on first use, so the addPiece call below always has
    // a target.
    if((synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] == null)) {
      synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1501, 2, 1507, 14, 59451, 59871);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          // This piece yields either nil or a one-element list holding an error made by
          // PerrFromOrigin at this node. The test checks that e1's mtyperep is a monad under env
          // and that PmonadsMatch, comparing it with expectedMonad under mDownSubst, reports a
          // match in the fst of its pair. PmonadsMatch is invoked separately for the outer
          // condition and the inner test. The message reads "Can only use <expected> implicitly in
          // this 'if-then', not <e1 monad>", with both names from PmonadToString.
          return (((PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue()) && ((Boolean)common.Util.<Boolean>uncheckedCast(PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst())).booleanValue()) ? (((Boolean)common.Util.<Boolean>uncheckedCast(PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst())).booleanValue()) ? common.ConsCell.nil : (new common.ConsCell(new Thunk(new Thunk.Evaluable() {
          public Object eval() {
            return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() {
              public Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  new common.StringCatter("Can only use "),
                  new Thunk(new Thunk.Evaluable() {
                    public Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                        new Thunk(new Thunk.Evaluable() {
                          public Object eval() {
                            return PmonadToString.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
                          }
                        }),
                        new Thunk(new Thunk.Evaluable() {
                          public Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                              new common.StringCatter(" implicitly in this 'if-then', not "),
                              new Thunk(new Thunk.Evaluable() {
                                public Object eval() {
                                  return PmonadToString.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
                                }
                              })
                            }, null);
                          }
                        })
                      }, null);
                    }
                  })
                }, null);
              }
            }));
          }
        }), common.ConsCell.nil)) : common.ConsCell.nil);
      }
    }
    );
    // Repeats the null check before adding the second piece to the same collection.
    if((synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] == null)) {
      synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1508, 2, 1512, 85, 59874, 60104);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          // Adds one error when PisMonadFail reports that the expected monad is not a MonadFail
          // instance in env, and adds nil otherwise. For example, an expected monad without such
          // an instance yields "<expected> is not an instance of MonadFail and cannot be used with
          // if-then", with the name from PmonadToString.
          return ((PisMonadFail.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue()) ? common.ConsCell.nil : (new common.ConsCell(new Thunk(new Thunk.Evaluable() {
          public Object eval() {
            return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() {
              public Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  new Thunk(new Thunk.Evaluable() {
                    public Object eval() {
                      return PmonadToString.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
                    }
                  }),
                  new common.StringCatter(" is not an instance of MonadFail and cannot be used with if-then")
                }, null);
              }
            }));
          }
        }), common.ConsCell.nil)));
      }
    }
    );
    // Local type check for the condition, a Pcheck against Bool. When e1's mtyperep is a monad
    // matching the expected monad, PmonadInnerType of it is compared, so a condition of type M
    // Bool passes. Otherwise e1's mtyperep itself is compared, so a plain Bool passes. For
    // example, e1 typed M Bool with M expected compares Bool with Bool.
    localAttributes[Init.silver_compiler_extension_implicit_monads_Expr_sv_1514_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1514, 2, 1516, 60, 60108, 60366);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return ((PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue()) && ((Boolean)common.Util.<Boolean>uncheckedCast(PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst())).booleanValue()) ? new Pcheck(false, new Thunk(new Thunk.Evaluable() {
            public Object eval() {
              return PmonadInnerType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
            }
          }), new PboolType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)) : new Pcheck(false, context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), new PboolType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }
    ;
    // The check's finalSubst is the parent's, the same one that e1 and e2 receive.
    localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_Expr_sv_1514_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1517, 2, 1517, 33, 60369, 60400);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // The m-substitution chain starts here, with e1 taking the parent's mDownSubst unchanged.
    childInheritedAttributes[i_e1][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1518, 2, 1518, 33, 60403, 60434);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // e2 takes e1's mUpSubst, so substitutions found in e1 apply while e2 is checked. Evaluating
    // this equation forces e1's mUpSubst first.
    childInheritedAttributes[i_e2][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1519, 2, 1519, 30, 60437, 60465);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_e1).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // The check comes after both children in the m chain: its downSubst is e2's mUpSubst, so the
    // Bool test sees what both parts learned.
    localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_Expr_sv_1514_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1520, 2, 1520, 29, 60468, 60495);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_e2).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // This node's mUpSubst is the check's upSubst, which closes the chain parent, then e1, then
    // e2, then check, then parent. The order matters because each step consumes the output of the
    // one before it.
    synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1521, 2, 1521, 28, 60498, 60524);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.localDecorated(Init.silver_compiler_extension_implicit_monads_Expr_sv_1514_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }
    }
    ;
    // The plain downSubst/upSubst chain is separate from the m chain. Here e1 takes the parent's
    // downSubst.
    childInheritedAttributes[i_e1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1523, 2, 1523, 31, 60528, 60557);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // e2 takes e1's upSubst, so the plain chain also runs through e1 before e2.
    childInheritedAttributes[i_e2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1524, 2, 1524, 28, 60560, 60586);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_e1).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // This node's upSubst is e2's upSubst. The local check is not part of this chain, only of the
    // m chain.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1525, 2, 1525, 27, 60589, 60614);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_e2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
    }
    ;
    // Chooses the monadic type of the whole expression in three cases. If e2's mtyperep is a monad
    // matching the expected monad, that type is copied through attrAccessCopy. Otherwise, if e1's
    // is, PmonadOfType is applied to e1's and e2's types. Failing both, PmonadOfType is applied to
    // the expected monad and e2's type. For example, e2 typed M T with M expected gives M T
    // unchanged.
    synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1527, 2, 1531, 71, 60618, 61025);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return (((PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue()) && ((Boolean)common.Util.<Boolean>uncheckedCast(PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst())).booleanValue()) ? new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_e2).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)) : ((PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue()) && ((Boolean)common.Util.<Boolean>uncheckedCast(PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst())).booleanValue()) ? PmonadOfType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)) : PmonadOfType.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)));
      }
    }
    ;
    // e1 is marked monadically used exactly when the check's monadic case holds: its mtyperep is a
    // monad and PmonadsMatch reports a match with the expected monad.
    childInheritedAttributes[i_e1][Init.silver_compiler_extension_implicit_monads_monadicallyUsed__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1533, 2, 1533, 120, 61029, 61147);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return ((PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue()) && ((Boolean)common.Util.<Boolean>uncheckedCast(PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst())).booleanValue());
      }
    }
    ;
    // e2 is never marked monadically used by this production, whatever its type.
    childInheritedAttributes[i_e2][Init.silver_compiler_extension_implicit_monads_monadicallyUsed__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1534, 2, 1534, 29, 61150, 61177);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return false;
      }
    }
    ;
    // Concatenates e1's monadicNames before e2's using the list Semigroup append built from Alt
    // List. Both sides are passed lazily, and if both are empty the result is empty.
    synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1535, 2, 1535, 56, 61180, 61234);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return ((NodeFactory<?>)common.Util.<NodeFactory<?>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(i_e1, Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr),
            context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr)
          }, null);
      }
    }
    ;
    // The next three equations apply to e2 only: it gets no decoration-site vertex info (nothing),
    // is not always decorated, and is not a root. e1 receives no equations for these three
    // attributes from this production.
    childInheritedAttributes[i_e2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1543, 2, 1543, 35, 61530, 61563);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return silver.core.Pnothing.singleton;
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1544, 2, 1544, 29, 61566, 61593);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return false;
      }
    }
    ;
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), 1545, 2, 1545, 20, 61596, 61614);
      }
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return false;
      }
    }
    ;
  }

  /**
   * Rebuilds a PifThen from an AST. It first checks that resultType unifies with Expr, that there
   * are exactly five children and that there are no annotations. It then reifies each child
   * against its expected type in index order.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PifThen> {
    public PifThen reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // A result type that does not unify with Expr stops reification with a SilverError naming
      // both types.
      if(!(common.TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:ifThen AST.");
      }
      // A child count other than five fails before any child is reified.
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:ifThen expected 5 child(ren), but got " + childASTs.length + ".");
      }

      // The list is empty because this production has no annotations, so any non-empty name list
      // fails the equality check.
      final String[] expectedAnnotationNames = new String[] { 
        
      };
      if(!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:ifThen expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_ifKwd;
      // Each child is reified in its own try block. A failure is rethrown as a
      // ChildReifyTraceException carrying the production name, the child name, the child count 5
      // and the child index. For example, a failure on the then branch reports "e2" and index 3.
      try {
        c_ifKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_4", 5, 0, e);
      }
      Object c_e1;
      try {
        c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "e1", 5, 1, e);
      }
      Object c_thenKwd;
      try {
        c_thenKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_2", 5, 2, e);
      }
      Object c_e2;
      try {
        c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "e2", 5, 3, e);
      }
      Object c_endKwd;
      try {
        c_endKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_0", 5, 4, e);
      }
      // The origin records the source AST and rules with SET_FROM_REIFICATION_OIT, which
      // distinguishes reified nodes from ones built by duplicate or Factory.
      return new PifThen(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
    }

    /**
     * Reads the five children by position, in index order. The annotations array is not read. The
     * node is built with a null origin and as non-unique. An array with fewer than five entries
     * throws ArrayIndexOutOfBoundsException.
     */
    public PifThen constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object c_ifKwd = children[counter];
      counter++;
      Object c_e1 = children[counter];
      counter++;
      Object c_thenKwd = children[counter];
      counter++;
      Object c_e2 = children[counter];
      counter++;
      Object c_endKwd = children[counter];
      counter++;

      counter = 0;
      return new PifThen(c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
    }

    public String getName() { return "silver:compiler:extension:implicit_monads:ifThen"; }

    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    /**
     * Type signature text listing the five child types in index order, followed by the Expr
     * result.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Then_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:End_kwd)"; }

    public int getChildCount() { return 5; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PifThen.occurs_inh; }
    @Override public String[] getChildNames() { return PifThen.childNames; }
    @Override public String[] getChildTypes() { return PifThen.childTypes; }
    /**
     * Returns the shared static table itself, so any change made through it affects every PifThen
     * node.
     */
    @Override public Lazy[][] getChildInheritedAttributes() { return PifThen.childInheritedAttributes; }
  }

  /**
   * Returns the single shared Prodleton instance.
   */
  public common.RTTIManager.Prodleton<PifThen> getProdleton() { return prodleton; }

  public static final common.RTTIManager.Prodleton<PifThen> prodleton = new Prodleton();

  /**
   * Builds nodes from a children array in index order. The origin is a fresh construction origin
   * from originCtx and the node is marked non-unique. The annotations array is ignored.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PifThen(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }

    /**
     * Curried type: a five-argument function type with no annotation names, applied in turn to
     * If_kwd, Expr, Then_kwd, Expr and End_kwd, and finally to the Expr result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { 
      
    }), new common.BaseTypeRep("silver:compiler:definition:core:If_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
    public final String toString() { return "silver:compiler:extension:implicit_monads:ifThen"; }
  }

  /**
   * Shared factory instance, used wherever the production is called as a function.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
