/*
 * Represents a parsed `layout { terms }` nonterminal modifier as a tree node with four children: a
 * layout keyword, a left brace, a term list and a right brace. Children are stored as possibly
 * unevaluated objects, and the typed getters force and cache them on first access. Only the term
 * list is decorated, so it is the only child that receives inherited attributes.
 * initProductionAttributeDefinitions fills static attribute tables shared by every instance:
 * unparse rebuilds the source text, env is passed down to the term list, nonterminalModifiers gets
 * a layout entry built from the term list, and errors takes the term list's errors. Prodleton
 * rebuilds nodes from an AST and Factory builds them from a child array, and attribute lookups
 * read the static tables, whose slots stay null until that initializer has run.
 */
package silver.compiler.modification.copper;

import silver.compiler.definition.core.NNonterminalModifier;

public final class PnonterminalModifierLayout extends NNonterminalModifier {
  /**
   * Child positions used by every index-based switch below; the order 0 to 3 matches the
   * constructor arguments, the Factory's children array and the reified AST children.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_terms = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[]{"_G_3", "_G_2", "terms", "_G_0"};
  /**
   * Only the term list has a nonterminal type name here; the keyword and brace terminals have null
   * entries.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:modification:copper:TermList", null};
  /**
   * Each child field first holds whatever the constructor was given, possibly an unevaluated
   * value, and is overwritten with the forced value by its getter.
   */
  private Object child_layoutKw;
  private Object child_lCurly;
  private Object child_terms;
  private Object child_rCurly;

  /**
   * Every other constructor funnels into this one, supplying a null origin and/or false for
   * uniqueness when those are omitted.
   */
  public PnonterminalModifierLayout(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_layoutKw, final Object c_lCurly, final Object c_terms, final Object c_rCurly) {
    super(origin, isUniqueInvocation);
    this.child_layoutKw = c_layoutKw;
    this.child_lCurly = c_lCurly;
    this.child_terms = c_terms;
    this.child_rCurly = c_rCurly;
  }

  /**
   * Builds a node with no origin information that is not marked unique.
   */
  public PnonterminalModifierLayout(final Object c_layoutKw, final Object c_lCurly, final Object c_terms, final Object c_rCurly) {
    this(null, c_layoutKw, c_lCurly, c_terms, c_rCurly);
  }

  public PnonterminalModifierLayout(final silver.core.NOriginInfo origin, final Object c_layoutKw, final Object c_lCurly, final Object c_terms, final Object c_rCurly) {
    this(origin, false, c_layoutKw, c_lCurly, c_terms, c_rCurly);
  }

  public PnonterminalModifierLayout(final boolean isUniqueInvocation, final Object c_layoutKw, final Object c_lCurly, final Object c_terms, final Object c_rCurly) {
    this(null, isUniqueInvocation, c_layoutKw, c_lCurly, c_terms, c_rCurly);
  }

  public final silver.compiler.modification.copper.TLayout_kwd getChild__G_3() {
    // Forcing through demand and storing the result back means later calls skip evaluation, and
    // getChildLazy then returns the forced value too.
    silver.compiler.modification.copper.TLayout_kwd result = (silver.compiler.modification.copper.TLayout_kwd)common.Util.demand(child_layoutKw);
    child_layoutKw = result;
    return result;
  }

  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
    silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(child_lCurly);
    child_lCurly = result;
    return result;
  }

  public final silver.compiler.modification.copper.NTermList getChild_terms() {
    silver.compiler.modification.copper.NTermList result = (silver.compiler.modification.copper.NTermList)common.Util.demand(child_terms);
    child_terms = result;
    return result;
  }

  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(child_rCurly);
    child_rCurly = result;
    return result;
  }

  @Override
  public final PnonterminalModifierLayout updateAnnos(final Object[] annos) {
    // A null array means there is nothing to update, so this node is returned unchanged; otherwise
    // the array must be empty because the production declares no annotations, and a fresh copy
    // with the same origin and children is built, which the origin-only constructor marks as not
    // unique.
    assert !this.isUnique;
    if(annos == null) { return this; }
    assert annos.length == 0;
    return new PnonterminalModifierLayout(this.origin, this.child_layoutKw, this.child_lCurly, this.child_terms, this.child_rCurly);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i__G_3 : return "_G_3";
      case i__G_2 : return "_G_2";
      case i_terms : return "terms";
      case i__G_0 : return "_G_0";
      default : return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i__G_3 : return false;
      case i__G_2 : return false;
      case i_terms : return true;
      case i__G_0 : return false;
      default : return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Goes through the typed getters, so the child is forced and cached; unknown indices yield
    // null rather than throwing.
    switch (index) {
      case i__G_3 : return this.getChild__G_3();
      case i__G_2 : return this.getChild__G_2();
      case i_terms : return this.getChild_terms();
      case i__G_0 : return this.getChild__G_0();
      default : return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, which may be either the original lazy value or
    // an already forced one if a getter ran earlier.
    switch (index) {
      case i__G_3 : return this.child_layoutKw;
      case i__G_2 : return this.child_lCurly;
      case i_terms : return this.child_terms;
      case i__G_0 : return this.child_rCurly;
      default : return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, valid or not, yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Shared by all instances and indexed by NNonterminalModifier's synthesized attribute numbers;
   * entries are filled in initProductionAttributeDefinitions and stay null for attributes this
   * production does not define.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NNonterminalModifier.num_syn_attrs];

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  /**
   * One row per child position; rows for the three terminal children are left null.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

  static {
    // Only the terms child is decorable, so only it carries inherited attributes
    childInheritedAttributes[i_terms] = new common.Lazy[silver.compiler.modification.copper.NTermList.num_inh_attrs];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * The count comes from Init, and every local-attribute table below is sized by it, so these
   * tables are consistent with one another.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nonterminalModifierLayout;

  public final static String[] occurs_local = new String[num_local_attrs];

  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NNonterminalModifier.num_inh_attrs];

  public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Keeps the three terminal children as stored but takes the term list from the context's
    // undecorated child at index 2, so the rebuilt node holds an undecorated term list.
    return new PnonterminalModifierLayout(this.origin, this.child_layoutKw, this.child_lCurly, context.childUndecoratedLazy(2), this.child_rCurly);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Fails loudly instead of returning a node, since there is no forward tree to build.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:nonterminalModifierLayout erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public final static boolean[] localDecorable = new boolean[num_local_attrs];

  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:modification:copper:nonterminalModifierLayout"; }

  @Override
  public silver.compiler.definition.core.NNonterminalModifier duplicate(final common.Node redex, final common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    // The new origin records this node, and the redex too when one is given, with the supplied
    // notes attached.
    if (redex != null) oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // Only the term list is duplicated, with a null redex; the keyword and brace children are
    // shared with this node as stored, and uniqueness is kept.
    return new PnonterminalModifierLayout(oi, this.isUnique, this.child_layoutKw, this.child_lCurly, this.getChild_terms().duplicate(null, notes), this.child_rCurly);
  }

  @Override
  public silver.compiler.definition.core.NNonterminalModifier updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Keeps the same children, including any still-unevaluated ones, and the same uniqueness; only
    // the origin is replaced.
    return new PnonterminalModifierLayout(oi, this.isUnique, this.child_layoutKw, this.child_lCurly, this.child_terms, this.child_rCurly);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifier");
  }

  public final static class Prodleton extends common.RTTIManager.Prodleton<PnonterminalModifierLayout> {
    @Override
    public PnonterminalModifierLayout reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checks run in order: result type, child count of exactly 4, annotation names, then each
      // child in turn; the first failure stops reification with an error.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifier");
      // Unification of the requested type with NonterminalModifier decides whether this AST may be
      // reified here; a mismatch throws before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nonterminalModifierLayout AST.");
      }
      if(childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:nonterminalModifierLayout expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // The list is empty, so any annotation name present in the AST makes the comparison fail.
      final String[] expectedAnnotationNames = new String[] {
        };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:nonterminalModifierLayout expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_layoutKw = null;
      try {
      c_layoutKw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Layout_kwd"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // A child failure is wrapped with the production name, child name, child count and index,
        // so the error shows which child, here 0 of 4, could not be reified.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayout", "_G_3", 4, 0, e);
      }
      Object c_lCurly = null;
      try {
      c_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayout", "_G_2", 4, 1, e);
      }
      Object c_terms = null;
      try {
      c_terms = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:TermList"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayout", "terms", 4, 2, e);
      }
      Object c_rCurly = null;
      try {
      c_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayout", "_G_0", 4, 3, e);
      }
      // The origin ties the new node to the AST it came from and marks it as created by
      // reification, with the rules passed along as notes.
      return new PnonterminalModifierLayout(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_layoutKw, c_lCurly, c_terms, c_rCurly);
    }

    @Override
    public PnonterminalModifierLayout constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0 to 3 in order, so the array needs at least four entries; annos is not
      // read, and the node gets no origin and is not unique.
      int counter = 0;
      final Object c_layoutKw = children[counter]; counter++;
      final Object c_lCurly = children[counter]; counter++;
      final Object c_terms = children[counter]; counter++;
      final Object c_rCurly = children[counter]; counter++;
      counter = 0;
      return new PnonterminalModifierLayout(c_layoutKw, c_lCurly, c_terms, c_rCurly);
    }

    @Override
    public String getName() { return "silver:compiler:modification:copper:nonterminalModifierLayout"; }

    @Override
    public common.RTTIManager.Nonterminalton<NNonterminalModifier> getNonterminalton() { return NNonterminalModifier.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:NonterminalModifier ::= silver:compiler:modification:copper:Layout_kwd silver:compiler:definition:core:LCurly_t silver:compiler:modification:copper:TermList silver:compiler:definition:core:RCurly_t)"; }

    @Override
    public int getChildCount() { return 4; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PnonterminalModifierLayout.occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public final static common.RTTIManager.Prodleton<PnonterminalModifierLayout> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PnonterminalModifierLayout> getProdleton() { return PnonterminalModifierLayout.prodleton; }

  public final static class Factory extends common.NodeFactory<silver.compiler.definition.core.NNonterminalModifier> {
    @Override
    public final NNonterminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's context, the node is never unique, and annotations are
      // ignored.
      return new PnonterminalModifierLayout(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the curried constructor type: a four-argument function applied in turn to
      // Layout_kwd, LCurly_t, TermList and RCurly_t, yielding NonterminalModifier.
      return new common.AppTypeRep(
             new common.AppTypeRep(
             new common.AppTypeRep(
             new common.AppTypeRep(
             new common.AppTypeRep(
             new common.FunctionTypeRep(4, new String[]{}),
             new common.BaseTypeRep("silver:compiler:modification:copper:Layout_kwd")),
             new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
             new common.BaseTypeRep("silver:compiler:modification:copper:TermList")),
             new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
             new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:nonterminalModifierLayout";
    }
  }
  public final static common.NodeFactory<NNonterminalModifier> factory = new Factory();

  static void initProductionAttributeDefinitions() {
    // Unparse appends "layout {" to a thunk that itself appends the term list's unparse and "}",
    // so the inner text is only computed when needed; a term list that unparses as "a, b" gives
    // "layout {a, b}".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("layout {"), new common.Thunk(new common.Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList), new common.StringCatter("}")}, null);
              }
            })}, null);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Points evaluation errors for this equation back to its place in the grammar source file.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), (Integer) 28, (Integer) 2, (Integer) 28, (Integer) 51, (Integer) 742, (Integer) 791);
      }
    };
    // The term list receives the same env this modifier received, with no changes.
    silver.compiler.modification.copper.PnonterminalModifierLayout.childInheritedAttributes[2][silver.compiler.modification.copper.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermList] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_NonterminalModifier);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), (Integer) 29, (Integer) 2, (Integer) 29, (Integer) 16, (Integer) 794, (Integer) 808);
      }
    };
    // The collection attribute object is created only if the slot is still empty, so an object
    // already installed there is reused and setBase below adds this production's base value to it.
    if (silver.compiler.modification.copper.PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] == null) {
      silver.compiler.modification.copper.PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] = new silver.compiler.definition.concrete_syntax.CAnonterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier);
    }
    ((common.CollectionAttribute)silver.compiler.modification.copper.PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base value is a one-element list holding a layout entry built with false and the
        // term list's termList attribute, which is passed lazily rather than computed here.
        return new common.ConsCell(new silver.compiler.definition.concrete_syntax.ast.PntLayout(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.modification.copper.Init.silver_compiler_modification_copper_termList__ON__silver_compiler_modification_copper_TermList)), common.ConsCell.nil);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), (Integer) 31, (Integer) 2, (Integer) 31, (Integer) 57, (Integer) 814, (Integer) 869);
      }
    });
    if (silver.compiler.modification.copper.PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] == null) {
      // Same create-if-absent step as for nonterminalModifiers, this time for the errors
      // collection.
      silver.compiler.modification.copper.PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier);
    }
    ((common.CollectionAttribute)silver.compiler.modification.copper.PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base errors are exactly the term list's errors, read from the decorated child at
        // index 2 when this equation is evaluated.
        return context.childDecorated(2).synthesized(silver.compiler.modification.copper.Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TermList);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), (Integer) 32, (Integer) 2, (Integer) 32, (Integer) 29, (Integer) 872, (Integer) 899);
      }
    });
  }
}
