/*
 * Defines an expression node with two Expr children around a MatchesOp_t operator terminal. It
 * gives the node a printed form, passes the frame to its children, collects their free variables,
 * and takes its meaning by forwarding to a built call. Children are stored lazily and are forced
 * on first access through the typed getters, which cache the forced value. The attribute tables
 * are static arrays shared by every instance: initProductionAttributeDefinitions fills them and
 * the accessor overrides read them back by index. Prodleton and Factory build instances from
 * reflected ASTs, from raw child arrays or from an origin context.
 */
package silver.compiler.extension.regex;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.PgetValueDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

/**
 * Children sit at index 0 (e), 1 (_G_1, the operator terminal) and 2 (r). Every switch, table and
 * constructor argument order below uses these same indices.
 */
public final class Pmatches extends NExpr {
  public static final int i_e = 0;
  public static final int i__G_1 = 1;
  public static final int i_r = 2;
  /**
   * Entries line up with i_e, i__G_1 and i_r. Index 1 holds null in childTypes, so only the two
   * Expr children carry a type name here.
   */
  public static final String[] childNames = new String[]{"e", "_G_1", "r"};
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
  /**
   * Every local attribute array below is sized by this count, so adding a local means changing
   * this constant, not the array declarations.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_regex_matches;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots stay null until initProductionAttributeDefinitions assigns them, and getSynthesized
   * returns the raw slot, so a read before that init yields null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only rows 0 and 2 are allocated by the static blocks below. Row 1 stays null, so the operator
   * child has no inherited equations and getChildInheritedAttributes(1) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static { childInheritedAttributes[0] = new Lazy[num_inh_attrs]; }
  static { childInheritedAttributes[2] = new Lazy[num_inh_attrs]; }
  /**
   * Each child field holds either an unforced value or the forced node; the matching getter
   * replaces it with the forced node on first use.
   */
  private Object child_e;
  private Object child_op;
  private Object child_r;
  /**
   * Singletons shared by all instances: prodleton serves reflection and reification, and factory
   * builds the node from an origin context and a child array.
   */
  public static final RTTIManager.Prodleton<Pmatches> prodleton = new Prodleton();
  public static final common.NodeFactory<NExpr> factory = new Factory();
  
  /**
   * Every other constructor delegates here; origin may be null and the children may still be
   * unforced thunks.
   */
  public Pmatches(final NOriginInfo origin, final boolean isUnique, final Object child1, final Object child2, final Object child3) {
    super(origin, isUnique);
    this.child_e = child1;
    this.child_op = child2;
    this.child_r = child3;
  }
  
  /**
   * Same as the main constructor with isUnique set to false.
   */
  public Pmatches(final NOriginInfo origin, final Object child1, final Object child2, final Object child3) {
    this(origin, false, child1, child2, child3);
  }
  
  /**
   * Builds a node with no origin information.
   */
  public Pmatches(final boolean isUnique, final Object child1, final Object child2, final Object child3) {
    this(null, isUnique, child1, child2, child3);
  }
  
  /**
   * No origin and not unique; this is the form constructDirect uses.
   */
  public Pmatches(final Object child1, final Object child2, final Object child3) {
    this(null, child1, child2, child3);
  }
  
  /**
   * Forces the stored child with Util.demand, writes the result back so later calls skip the
   * forcing, and casts it to NExpr.
   */
  public final NExpr getChild_e() {
    NExpr tmp_child_e = (NExpr)common.Util.demand(this.child_e);
    this.child_e= tmp_child_e;
    return tmp_child_e;
  }
  
  /**
   * Same force-and-cache pattern as getChild_e, but the cast is to TMatchesOp_t, so a child of
   * another class throws ClassCastException here.
   */
  public final TMatchesOp_t getChild__G_1() {
    TMatchesOp_t tmp_child_op = (TMatchesOp_t)common.Util.demand(this.child_op);
    this.child_op= tmp_child_op;
    return tmp_child_op;
  }
  
  public final NExpr getChild_r() {
    NExpr tmp_child_r = (NExpr)common.Util.demand(this.child_r);
    this.child_r= tmp_child_r;
    return tmp_child_r;
  }
  
  /**
   * Returns this for a null array. Otherwise the asserts require a shared, non-unique node and an
   * empty array, since the production has no annotations, and the copy keeps the origin and the
   * three child fields as they are.
   */
  public final Pmatches updateAnnos(final Object[] newAnnos) {
    assert(!this.isUnique);
    if (null == newAnnos) return this;
    assert(newAnnos.length == 0);
    return new Pmatches(origin, child_e, child_op, child_r);
  }
  
  /**
   * Maps child indices to the names in childNames; any index outside 0 to 2 gives null.
   */
  @Override
  public final String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "e";
      case 1:
        return "_G_1";
      case 2:
        return "r";
      default:
        return null;
    }
  }
  
  /**
   * Only the two Expr children are decorable; the operator terminal at index 1 and out-of-range
   * indices report false.
   */
  @Override
  public final boolean isChildDecorable(final int index) {
    switch(index) {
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
   * Forces the child through its getter, unlike getChildLazy, which hands back the raw field
   * without forcing it.
   */
  @Override
  public final Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_e();
      case 1:
        return this.getChild__G_1();
      case 2:
        return this.getChild_r();
      default:
        return null;
    }
  }
  
  /**
   * Returns whatever the field currently holds, which may be an unforced thunk or an already
   * cached node.
   */
  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_e;
      case 1:
        return this.child_op;
      case 2:
        return this.child_r;
      default:
        return null;
    }
  }
  
  /**
   * The switch has only a default case, so no child has a decoration site and the result is always
   * null.
   */
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * Reads the shared static table. The index is not bounds-checked here, so a value outside
   * num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }
  
  @Override
  public final Lazy[] getChildInheritedAttributes(final int prod) {
    return childInheritedAttributes[prod];
  }
  
  /**
   * Rebuilds the node from the undecorated forms of children 0 and 2 taken from the context, while
   * the terminal child_op is reused unchanged.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pmatches(origin, context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2));
  }
  
  /**
   * Returning true means decoration uses the tree that evalForward builds.
   */
  public final boolean hasForward() {
    return true;
  }
  
  // Forwards to silver:regex:matches(r, e), or to an error if that function is not in scope.
  public final Node evalForward(final DecoratedNode context) {
    // The condition forces PgetValueDcl inside a thunk and passes the result to Pnull. A true
    // result selects the PerrorExpr branch; otherwise a PapplicationExpr is built. Either tree is
    // finished with duplicateForForwarding on this node, and every new node gets its origin from
    // makeNewConstructionOrigin(true) on a context built around this node.
    return (Node)((Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval(){
        // Looks up "silver:regex:matches" in the env attribute that this node inherits as an Expr,
        // so the choice depends on the environment at the point of use.
        return PgetValueDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:regex:matches"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
      }
    })).booleanValue())?(new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval(){
        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Use of regexes requires import of silver:regex"));
      }
    }), ConsCell.nil))):(new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        // Each token's location comes from PfromMaybe, given a fixed Ploc and a thunk over the
        // parsed origin location of the ambient origin. The same pattern repeats for every token
        // below.
        return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), (int)33, (int)23, (int)33, (int)29, (int)1077, (int)1083), new Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval(){
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), (int)33, (int)29, (int)33, (int)30, (int)1083, (int)1084), new Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval(){
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        return new TIdLower_t(new StringCatter("regex"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), (int)33, (int)30, (int)33, (int)35, (int)1084, (int)1089), new Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval(){
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), (int)33, (int)35, (int)33, (int)36, (int)1089, (int)1090), new Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval(){
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        return new TIdLower_t(new StringCatter("matches"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), (int)33, (int)36, (int)33, (int)43, (int)1090, (int)1097), new Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval(){
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), (int)33, (int)43, (int)33, (int)44, (int)1097, (int)1098), new Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval(){
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        // Wraps the already decorated child 2 from the context in a DecorationSiteWrapper instead
        // of building a new child node.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }))), new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), (int)33, (int)53, (int)33, (int)54, (int)1107, (int)1108), new Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval(){
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        // Same wrapping for child 0, which becomes the second argument.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }))), new Thunk(new common.Thunk.Evaluable() {
      public final Object eval(){
        return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), (int)33, (int)64, (int)33, (int)65, (int)1118, (int)1119), new Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval(){
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))).duplicateForForwarding(context.getNode(), "Regex.sv:31:4");
  }
  
  /**
   * Returns the shared static array as is, without a copy.
   */
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Indexed by local attribute number, although the parameter is named prod.
   */
  public final boolean getLocalIsForward(final int prod) {
    return localIsForward[prod];
  }
  
  /**
   * Reads the static localDecorable table filled for this production's locals.
   */
  public final boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  /**
   * Returns the shared local attribute equation, or null if none was set.
   */
  public final Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  /**
   * Returns the decoration site stored for a local, or null if none was set.
   */
  public final Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  
  /**
   * Matches the size of every local table declared above.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * The name comes from occurs_local, whose entries are null unless set elsewhere.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public final String getName() {
    return "silver:compiler:extension:regex:matches";
  }
  
  /**
   * With a redex, the copy's origin records both this node and the redex; without one, only this
   * node. Either way, children 0 and 2 are duplicated recursively with a null redex and the same
   * oiInhs, while the terminal is shared.
   */
  public final NExpr duplicate(final common.Node redex, final ConsCell oiInhs) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, oiInhs, true, oiInhs, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, oiInhs, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pmatches(oi, isUnique, getChild_e().duplicate(null, oiInhs), child_op, getChild_r().duplicate(null, oiInhs));
  }
  
  /**
   * Keeps the uniqueness flag and the child fields as they are, forced or not, and replaces only
   * the origin.
   */
  public final NExpr updateOriginInfo(final NOriginInfo newInfo) {
    return new Pmatches(newInfo, isUnique, child_e, child_op, child_r);
  }
  
  /**
   * A fresh BaseTypeRep for Expr on each call, the same type that reify checks against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  /**
   * Fills the static tables for all instances. It must run before any node is decorated, or
   * getSynthesized and getChildInheritedAttributes return null slots.
   */
  static final void initProductionAttributeDefinitions() {
    // The unparse equation concatenates the children's own unparse strings with fixed delimiters.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // For example, if child 0 unparses to x and child 2 to y, the result is "(x) =~ (y)". The
        // parentheses keep the printed operands apart whatever their own precedence.
        return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter(") =~ ("), new StringCatter(((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(")")))));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/regex/Regex.sv"), (int)28, (int)2, (int)28, (int)52, (int)811, (int)861);
      }
    };
    // Child 0 receives the frame that the parent inherits, unchanged.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/regex/Regex.sv"), (int)29, (int)2, (int)29, (int)28, (int)864, (int)890);
      }
    };
    // Child 2 receives the same parent frame as child 0; child 1 gets no entry because its row is
    // null.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/regex/Regex.sv"), (int)29, (int)2, (int)29, (int)28, (int)864, (int)890);
      }
    };
    // The collection attribute is created only if the slot is still empty, so a slot that is
    // already set keeps its object and only has its base replaced below.
    if((synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null)) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Combines the lazily read freeVars of children 0 and 2 with the append member of the
        // treeset Set semigroup instance; the terminal child adds nothing.
        return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_silver_util_treeset_Set_a0()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr)}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/regex/Regex.sv"), (int)29, (int)2, (int)29, (int)28, (int)864, (int)890);
      }
    });
  }
  
  /**
   * Reflection-facing descriptor; its getters expose the same static tables and names as the node
   * class.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pmatches> {
    /**
     * The checks run in order, with each failure throwing SilverError: type first, then child
     * count, then annotations. Only then are the three children reified.
     */
    public final Pmatches reify(final NAST origAST, final ConsCell rules, final TypeRep givenType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unifying givenType with Expr lets a caller ask for a type that unifies with Expr, not only
      // Expr itself.
      if(!(TypeRep.unify(givenType, expectedType))) {
        throw new SilverError("reify is constructing " + givenType.toString() + ", but found " + expectedType.toString() + " production silver:compiler:extension:regex:matches AST.");
      }
      // For example, an AST with 2 children fails here with "expected 3 child(ren), but got 2."
      if((childASTs.length != 3)) {
        throw new SilverError("Production silver:compiler:extension:regex:matches expected 3 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{};
      // The expected names array is empty, so any annotation name at all makes Arrays.equals false
      // and throws.
      if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new SilverError("Production silver:compiler:extension:regex:matches expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its own expected type. A SilverException is rewrapped with
      // the production name, the child name, the child count 3 and the child's index, so the trace
      // shows which child failed.
      Object child_e = null;
      try {
        child_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:matches", "e", 3, 0, e);
      }
      Object child_op = null;
      try {
        child_op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:regex:MatchesOp_t"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:matches", "_G_1", 3, 1, e);
      }
      Object child_r = null;
      try {
        child_r = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:matches", "r", 3, 2, e);
      }
      // The origin records the source AST and the rules and marks the node as made by reification.
      return new Pmatches(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_e, child_op, child_r);
    }
    
    /**
     * Reads children positionally as e, op, r and ignores annotations. The node gets no origin,
     * and no size check is made, so a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public final Pmatches constructDirect(final Object[] children, final Object[] annotations) {
      int tmpi = 0;
      Object child_e = children[tmpi];
      tmpi++;
      Object child_op = children[tmpi];
      tmpi++;
      Object child_r = children[tmpi];
      tmpi++;
      tmpi = 0;
      return new Pmatches(child_e, child_op, child_r);
    }
    
    public String getName() {
      return "silver:compiler:extension:regex:matches";
    }
    
    /**
     * Ties this production to the Expr nonterminal descriptor.
     */
    public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:extension:regex:MatchesOp_t silver:compiler:definition:core:Expr)";
    }
    
    /**
     * Matches getNumberOfChildren and the length check in reify.
     */
    public int getChildCount() {
      return 3;
    }
    
    /**
     * Zero annotations, consistent with the empty expected list in reify.
     */
    public int getAnnoCount() {
      return 0;
    }
    
    public final String[] getOccursInh() {
      return Pmatches.occurs_inh;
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
  }
  
  public final RTTIManager.Prodleton<Pmatches> getProdleton() {
    return prodleton;
  }
  
  /**
   * Function-style constructor used where the production is applied as a value.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the first three array entries in e, op, r order and marks the node non-unique, with
      // an origin from the calling context.
      return new Pmatches(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: a three-argument FunctionTypeRep with no named parameters, applied in turn
      // to Expr, MatchesOp_t and Expr, then to the Expr result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:regex:MatchesOp_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:regex:matches";
    }
  }
}
