/*
 * Represents an `mdo { … }` expression as a tree node with four children: keyword, left brace, a
 * DoBody, and right brace. Each child is stored unforced and is demanded on first typed access.
 * The node always forwards to a `Pdo_c` node built from fresh `do`, `{` and `}` tokens, with the
 * body replaced by its lazily computed `mdoTransform` attribute. Static tables, indexed by
 * attribute ids, hold this production's equations. `initProductionAttributeDefinitions` fills
 * those tables: the unparse string, plus the inherited attributes given to the body. `Factory`
 * builds nodes from arrays, and `Prodleton` builds them by reifying ASTs or directly from arrays.
 */
package silver.compiler.extension.do_notation;

import common.Reflection;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;

public final class Pmdo_c extends silver.compiler.definition.core.NExpr {

  /**
   * These index constants fix the child order (keyword, left brace, body, right brace) used by
   * `getChild`, `getChildLazy`, `getNameOfChild` and the row index of `childInheritedAttributes`.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_body = 2;
  public static final int i__G_0 = 3;
  /**
   * Forces the child through its typed getter, so the stored thunk is replaced by its value. Any
   * index outside 0 to 3 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_body();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored field as is, which may still be an unevaluated thunk; nothing is cached
   * here.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_kwd;
      case 1: return this.child_lcurly;
      case 2: return this.child_body;
      case 3: return this.child_rcurly;
      default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index falls to the default and
   * yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Entries are in the same order as the index constants, so `childNames[i_body]` is "body".
   */
  public static final String[] childNames = new String[] {"_G_3", "_G_2", "body", "_G_0", };
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "body";
      case 3: return "_G_0";
      default: return null;
    }
  }
  /**
   * Only the body (index 2) is decorable; this matches `childTypes` and
   * `childInheritedAttributes`, where slot 2 alone is non-null.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }

  /**
   * Only slot 2 carries a nonterminal type name; the token children have null here.
   */
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:extension:do_notation:DoBody", null};

  /**
   * Each child field holds either a thunk or an already forced value; the typed getters overwrite
   * it with the forced value.
   */
  private Object child_kwd;
  private Object child_lcurly;
  private Object child_body;
  private Object child_rcurly;
  /**
   * Primary constructor that every other constructor delegates to; `isUniqueInvocation` is passed
   * straight to the superclass.
   */
  public Pmdo_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    super(origin, isUniqueInvocation);
    this.child_kwd = c_kwd;
    this.child_lcurly = c_lcurly;
    this.child_body = c_body;
    this.child_rcurly = c_rcurly;
  }
  /**
   * Uses false for `isUniqueInvocation`.
   */
  public Pmdo_c(final silver.core.NOriginInfo origin, final Object c_kwd, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(origin, false, c_kwd, c_lcurly, c_body, c_rcurly);
  }
  /**
   * Uses a null origin.
   */
  public Pmdo_c(final boolean isUniqueInvocation, final Object c_kwd, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(null, isUniqueInvocation, c_kwd, c_lcurly, c_body, c_rcurly);
  }
  /**
   * Uses a null origin and false for `isUniqueInvocation`.
   */
  public Pmdo_c(final Object c_kwd, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(null, c_kwd, c_lcurly, c_body, c_rcurly);
  }
  /**
   * `demand` forces the stored value, and the cast fails if it is not a `TMDo_kwd`. Writing the
   * result back means later calls skip forcing.
   */
  public final silver.compiler.extension.do_notation.TMDo_kwd getChild__G_3() {
    silver.compiler.extension.do_notation.TMDo_kwd result = (silver.compiler.extension.do_notation.TMDo_kwd) common.Util.demand(this.child_kwd);
    this.child_kwd = result;
    return result;
  }
  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
    silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(this.child_lcurly);
    this.child_lcurly = result;
    return result;
  }
  /**
   * Same forcing and caching as the token getters. The body is the child that attributes are read
   * from when decorated.
   */
  public final silver.compiler.extension.do_notation.NDoBody getChild_body() {
    silver.compiler.extension.do_notation.NDoBody result = (silver.compiler.extension.do_notation.NDoBody) common.Util.demand(this.child_body);
    this.child_body = result;
    return result;
  }
  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(this.child_rcurly);
    this.child_rcurly = result;
    return result;
  }

  /**
   * The production declares no annotations, so a non-null array must be empty. The copy keeps
   * origin and all four children, but is built through the constructor that sets
   * `isUniqueInvocation` to false.
   */
  public final Pmdo_c updateAnnos(final Object[] annos) {
    assert !(this.isUnique);
    if(annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new Pmdo_c(this.origin, this.child_kwd, this.child_lcurly, this.child_body, this.child_rcurly);
  }

  /**
   * Every local-attribute table below is sized by this count, so a key must be below it.
   */
  public static final int num_local_attrs = silver.compiler.extension.do_notation.Init.count_local__ON__silver_compiler_extension_do_notation_mdo_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by `NExpr` synthesized-attribute ids; only the unparse slot is filled, by
   * `initProductionAttributeDefinitions`.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child. Only row 2 gets an array (in the static block), so rows 0, 1 and 3 stay
   * null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the four entries is set to -1 in the static block.
   */
  public static final int[] childInhContextTypeVars = new int[4];

  static {
    // Initialize that is called once per class load.  Set up empty elements.
    childInhContextTypeVars[0] = -1;
    childInhContextTypeVars[1] = -1;
    childInhContextTypeVars[2] = -1;
    childInhContextTypeVars[3] = -1;
    // Sized by `NDoBody.num_inh_attrs` so the body's inherited equations can be stored at `DoBody`
    // attribute ids. Allocating it here, during class initialization, ensures it exists before
    // `initProductionAttributeDefinitions` writes into it.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.do_notation.NDoBody.num_inh_attrs];
  }
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds this node with the tokens reused unchanged. The body is taken from the context as its
   * undecorated lazy form, so the result is a plain node again.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pmdo_c(this.origin, this.child_kwd, this.child_lcurly, context.childUndecoratedLazy(i_body), this.child_rcurly);
  }
  /**
   * Always true: this production defines its meaning only through `evalForward`.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * The forwarded tree is a `Pdo_c` with a new construction origin. Its children are three freshly
   * built tokens and, in the body slot, the decorated body's `mdoTransform` synthesized attribute,
   * taken lazily. `duplicateForForwarding` then ties the result back to this node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node) (new Pdo_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    // The new `do` token gets the ambient origin's parsed location when `PgetParsedOriginLocation`
    // yields one; otherwise `PfromMaybe` falls back to `PbogusLoc`.
    return new silver.compiler.extension.do_notation.TDo_kwd(new common.StringCatter("do"), ((silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
  }
}

), new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}

)))));
  }
}

), new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    // The left brace token takes its location the same way as the `do` token: parsed origin
    // location if present, bogus location otherwise.
    return new silver.compiler.definition.core.TLCurly_t(new common.StringCatter("{"), ((silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
  }
}

), new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}

)))));
  }
}

), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody), new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    // The right brace token uses the same location fallback as the other two tokens.
    return new silver.compiler.definition.core.TRCurly_t(new common.StringCatter("}"), ((silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
  }
}

), new common.Thunk(new common.Thunk.Evaluable() {

  public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}

)))));
  }
}

))).duplicateForForwarding(context.getNode(), "Syntax.sv:51:14");
  }

  /**
   * Shared static table; this production stores no forward-inherited equations in it.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The key indexes the local-attribute tables, so it must be below `num_local_attrs`.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:do_notation:mdo_c"; }
  /**
   * With a redex, the origin info records both this node and the redex; otherwise it records this
   * node alone. Tokens are shared, while the body is duplicated recursively with a null redex and
   * the same notes. The `isUnique` flag is kept.
   */
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pmdo_c(oi, this.isUnique, this.child_kwd, this.child_lcurly, this.getChild_body().duplicate(null, notes), this.child_rcurly);
  }
  /**
   * Keeps all children and the uniqueness flag; only the origin info changes.
   */
  public NExpr updateOriginInfo(final silver.core.NOriginInfo oi){
    return new Pmdo_c(oi, this.isUnique, this.child_kwd, this.child_lcurly, this.child_body, this.child_rcurly); 
  }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }
  /**
   * Expects `children` in index order (keyword, left brace, body, right brace). The annotations
   * array is ignored, since this production has none.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pmdo_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // Builds the curried type "four-argument function" applied to each child type in order, then
      // to the `Expr` result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:do_notation:MDo_kwd")), (new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"))), (new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"))), (new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")));
    }
    public final String toString() {
      return "silver:compiler:extension:do_notation:mdo_c";
    }
  }
  /**
   * Single shared instances used for reflection and construction by name.
   */
  public static final common.RTTIManager.Prodleton<Pmdo_c> prodleton = new Prodleton();
  public static final common.NodeFactory<NExpr> factory = new Factory();
  public common.RTTIManager.Prodleton<Pmdo_c> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pmdo_c> {
    /**
     * Builds a node from an AST. It checks that `resultType` unifies with `Expr`, that there are
     * exactly four child ASTs, and that there are no annotation names; then it reifies each child
     * against its expected type. For example, three child ASTs give "expected 4 child(ren), but
     * got 3."
     */
    public Pmdo_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:mdo_c AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:mdo_c expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Comparing with an empty array means any annotation name at all makes this check fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:mdo_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_kwd;
      try {
        // A reification failure is rethrown with the production name, child name, child count and
        // position (here "_G_3", 4, 0), so the trace shows which child was wrong.
        c_kwd = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:MDo_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_3", 4, 0, e);
      }
      final Object c_lcurly;
      try {
        c_lcurly = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_2", 4, 1, e);
      }
      final Object c_body;
      try {
        c_body = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "body", 4, 2, e);
      }
      final Object c_rcurly;
      try {
        c_rcurly = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_0", 4, 3, e);
      }
      // The origin records the source AST and rules, marked as coming from reification.
      return new Pmdo_c(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_lcurly, c_body, c_rcurly);
    }
    /**
     * Takes children strictly in index order. The resulting node has a null origin, and the
     * annotations argument is unused.
     */
    public Pmdo_c constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object kwd = children[counter];
      counter = counter + 1;
      final Object lcurly = children[counter];
      counter = counter + 1;
      final Object body = children[counter];
      counter = counter + 1;
      final Object rcurly = children[counter];
      counter = counter + 1;
      counter = 0;
      return new Pmdo_c(kwd, lcurly, body, rcurly);
    }
    public String getName() { return "silver:compiler:extension:do_notation:mdo_c"; }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return Pmdo_c.occurs_inh; }
    public String[] getChildNames() { return Pmdo_c.childNames; }
    public String[] getChildTypes() { return Pmdo_c.childTypes; }
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:do_notation:MDo_kwd silver:compiler:definition:core:LCurly_t silver:compiler:extension:do_notation:DoBody silver:compiler:definition:core:RCurly_t)"; }
    /**
     * Returns the same static table that decoration reads, so the Prodleton and the node share one
     * set of body equations.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pmdo_c.childInheritedAttributes;
    }
 }

/**
 * Fills the static equation tables; the arrays are allocated during class initialization.
 */
static void initProductionAttributeDefinitions() { 
    // Unparses as the text "mdo {", then the body's unparse, then "}". For example, a body
    // unparsing to "B" gives "mdo {B}".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { 
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
return new common.StringCatter(new common.StringCatter("mdo {"), new common.StringCatter((common.StringCatter) context.childDecorated(i_body).synthesized(silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody), new common.StringCatter("}")));
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 43, 2, 43, 41, 1085, 1124);
  }
};
    // The body receives this expression's own inherited `frame` unchanged.
    childInheritedAttributes[i_body][silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() { 
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 44, 2, 44, 18, 1127, 1143);
  }
};
    // At the top of an mdo block no variables are bound yet, so `boundVarEnv` starts as the empty
    // set of strings (the `Set` monoid's `mempty` under `String` ordering).
    childInheritedAttributes[i_body][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() { 
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
return common.Util.uncheckedCast((new silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0(new silver.core.Isilver_core_Ord_String())).getMember_mempty());
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 46, 2, 46, 28, 1147, 1173);
  }
};
    // The body receives its own synthesized `boundVars` back as `allBoundVars`, so every binding
    // in the block can see the full set. This works because the value is read lazily from the same
    // decorated child.
    childInheritedAttributes[i_body][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() { 
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
return context.childDecorated(i_body).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 47, 2, 47, 37, 1176, 1211);
  }
};
    // `recVars` also starts as an empty string set for the first binding.
    childInheritedAttributes[i_body][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() { 
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
return common.Util.uncheckedCast((new silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0(new silver.core.Isilver_core_Ord_String())).getMember_mempty());
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 48, 2, 48, 24, 1214, 1236);
  }
};
    // Demanding `recRes` on the first binding raises the error "First binding cannot have unbound
    // vars"; it is never a usable value.
    childInheritedAttributes[i_body][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() { 
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("First binding cannot have unbound vars")));
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 49, 2, 49, 64, 1239, 1301);
  }
};
}
}
