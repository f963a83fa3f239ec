package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Production node for the AGDcl nonterminal; hasForward always returns true, so any attribute
 * without an equation in the tables below is answered by the forward tree.
 */
public final class PattributeDclSyn_Implicit extends NAGDcl {

  /**
   * Child indices 0 to 7 follow the order of the constructor arguments; the _G_ indices hold the
   * terminals (the getters show _G_7, _G_6, _G_5, _G_2 and _G_0 return the implicit, synthesized
   * and attribute keywords, the double colon and the semicolon), while a, tl and te are the
   * nonterminal children.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i__G_5 = 2;
  public static final int i_a = 3;
  public static final int i_tl = 4;
  public static final int i__G_2 = 5;
  public static final int i_te = 6;
  public static final int i__G_0 = 7;
  /**
   * childNames and childTypes are both indexed by the constants above; childTypes has null at each
   * terminal position and a nonterminal name at positions 3, 4 and 6.
   */
  public static final String[] childNames = new String[]{"_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};
  public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
  /**
   * Number of local attributes, taken from Init; the locals used here are the full name and the
   * forward tree.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance of this production and indexed by the AGDcl synthesized-attribute
   * numbers; a slot left null has no equation from this production.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; only rows 3, 4 and 6 are allocated in the static block below, so the
   * terminal rows stay null and their children get no inherited equations.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  /**
   * This class sets no entry in localDecorable or localIsForward, so each keeps the default false.
   */
  public static final boolean[] localDecorable = new boolean[PattributeDclSyn_Implicit.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Eight entries, one per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Each row is sized by the inherited-attribute count of that child's nonterminal, so it can be
  // indexed by that nonterminal's attribute numbers.
  childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
  childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
  childInheritedAttributes[6] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
}

  /**
   * Each child field holds either a finished value or a thunk; the getChild_ methods replace a
   * thunk with its forced value, so a field only moves from lazy to evaluated.
   */
  private Object child_implicitKwd;
  private Object child_synthesizedKwd;
  private Object child_attributeKwd;
  private Object child_a;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_semi;

  /**
   * Primary constructor; every other constructor, updateAnnos, duplicate and Factory end up here.
   * Arguments are stored as given, without forcing or type checks.
   */
  public PattributeDclSyn_Implicit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_implicitKwd, final Object c_synthesizedKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    super(origin, isUniqueInvocation);

    child_implicitKwd = c_implicitKwd;
    child_synthesizedKwd = c_synthesizedKwd;
    child_attributeKwd = c_attributeKwd;
    child_a = c_a;
    child_tl = c_tl;
    child_colonColon = c_colonColon;
    child_te = c_te;
    child_semi = c_semi;
  }

  /**
   * Shorthand with the unique flag set to false.
   */
  public PattributeDclSyn_Implicit(final NOriginInfo origin, final Object c_implicitKwd, final Object c_synthesizedKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(origin, false, c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  /**
   * Shorthand with no origin information.
   */
  public PattributeDclSyn_Implicit(final boolean isUniqueInvocation, final Object c_implicitKwd, final Object c_synthesizedKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, isUniqueInvocation, c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  /**
   * Shorthand with no origin and the unique flag false.
   */
  public PattributeDclSyn_Implicit(final Object c_implicitKwd, final Object c_synthesizedKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  @Override
  public final PattributeDclSyn_Implicit updateAnnos(final Object[] annos) {
    // Only valid on non-unique nodes. A null annotation array returns this node unchanged;
    // otherwise the array must be empty, as the production has no annotations, and a copy with the
    // same children and origin is returned, built through the constructor that sets the unique
    // flag to false.
    assert !isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PattributeDclSyn_Implicit(origin, child_implicitKwd, child_synthesizedKwd, child_attributeKwd, child_a, child_tl, child_colonColon, child_te, child_semi);
    }
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the undecorated form: the three nonterminal children are read back lazily from the
    // decorated context, while the terminal children are reused as stored.
    return new PattributeDclSyn_Implicit(origin, child_implicitKwd, child_synthesizedKwd, child_attributeKwd, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), child_colonColon, context.childUndecoratedLazy(i_te), child_semi);
  }

  @Override
  public String getNameOfChild(final int i) {
    // Out-of-range indices give null instead of throwing.
    switch (i) {
    case i__G_7: return "_G_7";
    case i__G_6: return "_G_6";
    case i__G_5: return "_G_5";
    case i_a: return "a";
    case i_tl: return "tl";
    case i__G_2: return "_G_2";
    case i_te: return "te";
    case i__G_0: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Only the nonterminal children are decorated; terminals are not.
    switch (i) {
    case i_a: return true;
    case i_tl: return true;
    case i_te: return true;
    default: return false;
    }
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to the defsAGDcl held in the forward local.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward local is cast to NAGDcl and copied by duplicateForForwarding with this node
    // passed in, so the forward tree records where it came from; the string is the source position
    // reported for the forward.
    return ((NAGDcl)context.localAsIs(Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_127_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit)).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:130:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Inherited equations specific to the forward tree; this class never fills this array.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    // The lookups below take a local attribute number and read the static tables directly, with no
    // bounds check beyond Java's own.
    return PattributeDclSyn_Implicit.localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return PattributeDclSyn_Implicit.localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return PattributeDclSyn_Implicit.localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return PattributeDclSyn_Implicit.localDecSites[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PattributeDclSyn_Implicit.localInheritedAttributes[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PattributeDclSyn_Implicit.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    // Names of locals come from occurs_local, which is sized here but filled by no code in this
    // class.
    return occurs_local[i];
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at eight, matching the index constants and childNames.
    return 8;
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index gives null.
    switch (i) {
    default: return null;
    }
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    // Returns null for the terminal positions, since only rows 3, 4 and 6 were allocated.
    return PattributeDclSyn_Implicit.childInheritedAttributes[i];
  }

  /**
   * Getter pattern shared by all eight children: Util.demand forces a thunk or passes a value
   * through, the cast checks the child's type, and writing the result back means later calls skip
   * the thunk.
   */
  public final TImplicit_kwd getChild__G_7() {
    final Object o = child_implicitKwd;
    final TImplicit_kwd ir = (TImplicit_kwd) Util.demand(o);
    child_implicitKwd = ir;
    return ir;
  }

  public final TSynthesized_kwd getChild__G_6() {
    final Object o = child_synthesizedKwd;
    final TSynthesized_kwd ir = (TSynthesized_kwd) Util.demand(o);
    child_synthesizedKwd = ir;
    return ir;
  }

  public final TAttribute_kwd getChild__G_5() {
    final Object o = child_attributeKwd;
    final TAttribute_kwd ir = (TAttribute_kwd) Util.demand(o);
    child_attributeKwd = ir;
    return ir;
  }

  public final NName getChild_a() {
    final Object o = child_a;
    final NName ir = (NName) Util.demand(o);
    child_a = ir;
    return ir;
  }

  public final NBracketedOptTypeExprs getChild_tl() {
    final Object o = child_tl;
    final NBracketedOptTypeExprs ir = (NBracketedOptTypeExprs) Util.demand(o);
    child_tl = ir;
    return ir;
  }

  public final TColonColon_t getChild__G_2() {
    final Object o = child_colonColon;
    final TColonColon_t ir = (TColonColon_t) Util.demand(o);
    child_colonColon = ir;
    return ir;
  }

  public final NTypeExpr getChild_te() {
    final Object o = child_te;
    final NTypeExpr ir = (NTypeExpr) Util.demand(o);
    child_te = ir;
    return ir;
  }

  public final TSemi_t getChild__G_0() {
    final Object o = child_semi;
    final TSemi_t ir = (TSemi_t) Util.demand(o);
    child_semi = ir;
    return ir;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_7: return child_implicitKwd;
    case i__G_6: return child_synthesizedKwd;
    case i__G_5: return child_attributeKwd;
    case i_a: return child_a;
    case i_tl: return child_tl;
    case i__G_2: return child_colonColon;
    case i_te: return child_te;
    case i__G_0: return child_semi;
    default: return null;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i__G_7: return getChild__G_7();
    case i__G_6: return getChild__G_6();
    case i__G_5: return getChild__G_5();
    case i_a: return getChild_a();
    case i_tl: return getChild_tl();
    case i__G_2: return getChild__G_2();
    case i_te: return getChild_te();
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell propStack) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, propStack, true, propStack, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, propStack, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PattributeDclSyn_Implicit(oi,
      this.isUnique,
      this.child_implicitKwd,
      this.child_synthesizedKwd,
      this.child_attributeKwd,
      getChild_a().duplicate(null, propStack),
      getChild_tl().duplicate(null, propStack),
      this.child_colonColon,
      getChild_te().duplicate(null, propStack),
      this.child_semi);
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PattributeDclSyn_Implicit(oi,
      this.isUnique,
      this.child_implicitKwd,
      this.child_synthesizedKwd,
      this.child_attributeKwd,
      this.child_a,
      this.child_tl,
      this.child_colonColon,
      this.child_te,
      this.child_semi);
  }

  @Override
  public final TypeRep getType() {
    // Every instance has the fixed base type AGDcl, with no type arguments.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Registers all equations of this production in the static tables. Each equation is a Lazy whose
   * eval gets the decorated node as context and whose getSourceLocation points back into the
   * grammar file. Collection attributes are set up with setBase or addPiece, so this method must
   * run once per table, before any decoration.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is a right-nested chain of string appends, each tail wrapped in a thunk so it is
    // only built when demanded. With a name unparsing to x, a type-variable list unparsing to <a>
    // and a type unparsing to T, the result is "implicit synthesized attribute x<a> :: T;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("implicit synthesized attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" :: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(";")}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 104, 2, 104, 108, 3058, 3164);
      }
    };
    // The three nonterminal children each get the parent's grammarName unchanged; the equations
    // for a, tl and te differ only in the target slot.
    childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 105, 2, 105, 33, 3167, 3198);
      }
    };
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 105, 2, 105, 33, 3167, 3198);
      }
    };
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 105, 2, 105, 33, 3167, 3198);
      }
    };
    // flowEnv is passed through unchanged from the parent to tl and te, but not to the name child.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 105, 2, 105, 33, 3167, 3198);
      }
    };
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 105, 2, 105, 33, 3167, 3198);
      }
    };
    // The errors and moduleNames slots hold collection attributes; each is created on first use if
    // no earlier code put one there, and then this production supplies its base value.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Base value is the empty list, so this declaration adds no module names of its own.
        return ConsCell.nil;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 107, 2, 107, 24, 3202, 3224);
      }
    });
    // tl is given the parent's env as its initialEnv, the environment it starts from before adding
    // its own type variables.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 109, 2, 109, 26, 3228, 3252);
      }
    };
    // tl's env is read back from tl's own synthesized envBindingTyVars, so its bound type
    // variables are in scope inside the list. Evaluation is lazy, so envBindingTyVars has to be
    // computable without reading tl's env, or this equation would call itself.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 110, 2, 110, 31, 3255, 3284);
      }
    };
    // te gets the same envBindingTyVars from tl, so type variables declared in the bracketed list
    // are in scope in the declared type.
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 111, 2, 111, 31, 3287, 3316);
      }
    };
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    // Error when the declared type is not monadic.
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // isMonad is given te's type and the parent's env; if it returns true the base is the
        // empty list, otherwise a one-element list whose error is attached to this whole
        // declaration through its origin.
        return PisMonad.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)) ? ConsCell.nil : new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The message is built lazily and ends with the pretty-printed declared type; for
                // a type printing as Integer it reads "Implicit attributes must have a monadic
                // type; Integer is not monadic".
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Implicit attributes must have a monadic type; "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PprettyType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
                      }
                    }), new StringCatter(" is not monadic")}, null);
                  }
                })}, null);
              }
            }));
          }
        }), ConsCell.nil);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 113, 2, 116, 86, 3320, 3569);
      }
    });
    // Each block repeats the null check, so whichever runs first creates the collection and the
    // pieces can be reordered without losing one.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    // Error when more than one attribute declaration has the full name.
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Counts every attribute declaration found in the env under the full name. A count of 1
        // adds nothing; 2 or more adds one error, so a duplicate is reported from each declaration
        // that sees more than one match.
        return ((Integer)((NodeFactory)Util.<NodeFactory<Integer>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        })}, null)).intValue() > 1 ? new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // This error is attached to the name child rather than to the whole declaration, and
            // quotes the full name, for example "Attribute 'g:x' is already bound." for grammar g
            // and name x.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Attribute \'"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit), new StringCatter("\' is already bound.")}, null);
                  }
                })}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 117, 2, 120, 12, 3572, 3724);
      }
    });
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 122, 2, 122, 32, 3728, 3758);
      }
    });
    // Full name of the attribute: grammarName ++ ":" ++ name.
    localAttributes[Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Example: with grammarName foo:bar and a name x, the full name is foo:bar:x. The same
        // value is used by the duplicate check and the forward tree.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
          }
        })}, null);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 125, 2, 125, 43, 3802, 3843);
      }
    };
    // Builds the forward tree: a defsAGDcl whose list holds a single definition from
    // implicitSynDef, fed the grammar name, the name's location, the full name, tl's free type
    // variables and te's type. evalForward reads this local, so every attribute not defined above
    // comes from this tree.
    localAttributes[Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_127_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The new node gets a fresh construction origin tied to this node and the unique flag
        // false; the list element is a thunk, so implicitSynDef runs only when the list is first
        // forced.
        return new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PimplicitSynDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
          }
        }), ConsCell.nil));
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), 127, 2, 128, 97, 3847, 3976);
      }
    };
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from a reflected AST and
   * to describe the production's children and type.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclSyn_Implicit> {
    public Prodleton() {}

    @Override
    public PattributeDclSyn_Implicit reify(final NAST ast, final ConsCell flowTypes, final TypeRep _reifiedType, final NAST[] childrenAST, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      final TypeRep _expectedType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(_reifiedType, _expectedType))
        throw new SilverError("reify is constructing " + _reifiedType.toString() + ", but found " + _expectedType.toString() + " production silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit AST.");
      if (childrenAST.length != 8)
        throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit expected 8 child(ren), but got " + childrenAST.length + ".");
      // The production has no annotations, so only an empty annoNames array passes the check.
      final String[] expectedAnnoNames = new String[]{};
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      Object c_implicitKwd;
      Object c_synthesizedKwd;
      Object c_attributeKwd;
      Object c_a;
      Object c_tl;
      Object c_colonColon;
      Object c_te;
      Object c_semi;
      try {
        c_implicitKwd = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"), childrenAST[0]);
      } catch (final SilverException f) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit", "_G_7", 8, 0, f);
      }
      try {
        c_synthesizedKwd = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), childrenAST[1]);
      } catch (final SilverException f) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit", "_G_6", 8, 1, f);
      }
      try {
        c_attributeKwd = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childrenAST[2]);
      } catch (final SilverException f) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit", "_G_5", 8, 2, f);
      }
      try {
        c_a = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:definition:core:Name"), childrenAST[3]);
      } catch (final SilverException f) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit", "a", 8, 3, f);
      }
      try {
        c_tl = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childrenAST[4]);
      } catch (final SilverException f) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit", "tl", 8, 4, f);
      }
      try {
        c_colonColon = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childrenAST[5]);
      } catch (final SilverException f) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit", "_G_2", 8, 5, f);
      }
      try {
        c_te = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childrenAST[6]);
      } catch (final SilverException f) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit", "te", 8, 6, f);
      }
      try {
        c_semi = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childrenAST[7]);
      } catch (final SilverException f) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit", "_G_0", 8, 7, f);
      }
      // The origin marks the node as coming from reification and keeps the AST and flow types that
      // produced it.
      return new PattributeDclSyn_Implicit(new PoriginOriginInfo(ast, true, flowTypes, OriginsUtil.SET_FROM_REIFICATION_OIT), c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
    }

    @Override
    public PattributeDclSyn_Implicit constructDirect(final Object[] args, final Object[] annos) {
      int c = 0;
      final Object c_implicitKwd = args[c++];
      final Object c_synthesizedKwd = args[c++];
      final Object c_attributeKwd = args[c++];
      final Object c_a = args[c++];
      final Object c_tl = args[c++];
      final Object c_colonColon = args[c++];
      final Object c_te = args[c++];
      final Object c_semi = args[c++];
      c = 0;
      return new PattributeDclSyn_Implicit(c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit";
    }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      // Every instance shares the AGDcl nonterminal's descriptor.
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Printable signature: the result type AGDcl followed by the eight child types in child
      // order.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Implicit_kwd silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
    }

    @Override
    public int getChildCount() {
      return 8;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it comes from the NAGDcl parent.
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PattributeDclSyn_Implicit> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared instances; getProdleton returns prodleton for every node.
   */
  public static final RTTIManager.Prodleton<PattributeDclSyn_Implicit> prodleton = new Prodleton();
  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() {}

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally from index 0 to 7 without forcing; annotations are
      // ignored, the unique flag is false, and the origin is a new construction origin from the
      // caller's context.
      return new PattributeDclSyn_Implicit(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }

    @Override
    public final AppTypeRep getType() {
      // The function type is curried: an eight-argument function type with no named parameters is
      // applied to each child type in order and finally to AGDcl, the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      // Prints the production's full name, the same string getName returns.
      return "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit";
    }
  }
}
