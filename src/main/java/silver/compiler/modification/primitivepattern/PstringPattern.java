/*
 * Represents one string-literal arm of a primitive pattern match: a string token, an arrow token
 * and a result expression, stored as possibly lazy children and forced on first access. Attribute
 * equations live in static tables shared by every instance and indexed by Init constants;
 * initProductionAttributeDefinitions fills them, so it must run before any node of this production
 * is decorated. Those equations unparse the arm, run two type checks whose substitutions are
 * threaded in a fixed chain through the result expression, collect errors, and translate the arm
 * into a Java if-equals-return statement. Prodleton and Factory build instances from ASTs or child
 * arrays for reflection and generic construction.
 */
package silver.compiler.modification.primitivepattern;

import common.Lazy;

// Production
public final class PstringPattern extends silver.compiler.modification.primitivepattern.NPrimPattern {
  /**
   * Child positions used by every switch below and by the decorated-context lookups (childAsIs,
   * childDecorated) in the equations; they must agree with the order of childNames, childTypes and
   * the constructor arguments.
   */
  public static final int i_i = 0;
  public static final int i__G_1 = 1;
  public static final int i_e = 2;
  /**
   * Names in child-index order. getNameOfChild returns the same strings, and
   * ChildReifyTraceException reports them when reifying a child fails.
   */
  public static final String[] childNames = {"i","_G_1","e"};
  /**
   * The two token children have a null type entry and only e names a nonterminal, which matches
   * isChildDecorable returning true only for e.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr"};
  /**
   * Count of local attributes for this production; it sizes every per-local table below, so keys
   * passed to getLocal, isLocalDecorable and similar must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_stringPattern;
  /**
   * Local attribute names indexed by local key, read back by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of PrimPattern, filled by
   * initProductionAttributeDefinitions; a slot this production defines no equation for stays null
   * and getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[silver.compiler.modification.primitivepattern.NPrimPattern.num_syn_attrs];
  /**
   * Outer array has one entry per child. Only entry 2 (e) gets an inner table in the static block,
   * because the token children are never decorated; getChildInheritedAttributes(0) or (1)
   * therefore yields null.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[3][];
  static {
    // Sized by Expr's inherited attribute count because e is an Expr; downSubst and isRoot for e
    // are written into this table later.
    childInheritedAttributes[2] =
        new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inner tables are indexed by TypeCheck inherited-attribute keys; the errCheck1 and errCheck2
   * locals receive finalSubst and downSubst equations here.
   */
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];
  /**
   * Kept for the shared interface; hasForward is false, so nothing is supplied to a forward.
   */
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[silver.compiler.modification.primitivepattern.NPrimPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value by its getter.
   */
  private Object child_i;
  private Object child__G_1;
  private Object child_e;

  /**
   * Full constructor; all other constructors and both builders end here. isUniqueInvocation is
   * passed to the superclass, which exposes it as isUnique.
   */
  public PstringPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation,
      Object c_i, Object c__G_1, Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_i = c_i;
    this.child__G_1 = c__G_1;
    this.child_e = c_e;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PstringPattern(final silver.core.NOriginInfo origin, Object c_i, Object c__G_1,
      Object c_e) {
    this(origin, false, c_i, c__G_1, c_e);
  }

  /**
   * Defaults origin to null, so the node carries no origin information.
   */
  public PstringPattern(final boolean isUniqueInvocation, Object c_i, Object c__G_1,
      Object c_e) {
    this(null, isUniqueInvocation, c_i, c__G_1, c_e);
  }

  /**
   * Neither origin nor uniqueness: null origin, not unique.
   */
  public PstringPattern(Object c_i, Object c__G_1, Object c_e) {
    this(null, c_i, c__G_1, c_e);
  }

  /**
   * Forces the stored value with common.Util.demand, casts it to the token type and caches it back
   * in the field, so later calls and getChildLazy see the evaluated token rather than
   * re-evaluating a thunk.
   */
  public final silver.compiler.definition.core.TString_t getChild_i() {
    final silver.compiler.definition.core.TString_t result = (silver.compiler.definition.core.TString_t) common.Util.demand(child_i);
    child_i = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_i, for the arrow token.
   */
  public final silver.compiler.extension.patternmatching.TArrow_kwd getChild__G_1() {
    final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd) common.Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  /**
   * Same force-and-cache pattern for the result expression; the cast fails with ClassCastException
   * if the demanded value is not an NExpr.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public final silver.compiler.modification.primitivepattern.PstringPattern updateAnnos(final Object[] annos) {
    // This production declares no annotations, so a null array returns this node unchanged and any
    // non-null array must be empty. The copy uses the four-argument constructor, so it keeps
    // origin and children but is not marked unique. The asserts only run when Java assertions are
    // enabled.
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new silver.compiler.modification.primitivepattern.PstringPattern(origin, child_i, child__G_1, child_e);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Mirrors childNames; any index outside 0 to 2 yields null instead of throwing.
    switch (index) {
      case i_i: return "i";
      case i__G_1: return "_G_1";
      case i_e: return "e";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the Expr child is decorated; tokens are used as plain values through childAsIs.
    switch (index) {
      case i_i: return false;
      case i__G_1: return false;
      case i_e: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
	// Forcing variant: goes through the typed getters, so each child is evaluated and cached.
	// Out-of-range indices give null.
	switch (index) {
      case i_i: return getChild_i();
      case i__G_1: return getChild__G_1();
      case i_e: return getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    // Non-forcing variant: returns the raw field, which may still be a thunk if the matching
    // getter has not run.
    switch (index) {
      case i_i: return child_i;
      case i__G_1: return child__G_1;
      case i_e: return child_e;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // The switch has only a default branch, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to childNames.length and Prodleton.getChildCount.
    return 3;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // No bounds check: an index at or above NPrimPattern.num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy. The tokens are reused as stored and e is replaced by the
    // context's undecorated form of that child, so any changes made while decorating e are carried
    // into the copy.
    return new silver.compiler.modification.primitivepattern.PstringPattern(origin, child_i, child__G_1, context.childUndecoratedLazy(i_e));
  }

  @Override
  public boolean hasForward() {
    // This production defines all its attributes itself, so evalForward is never reached through a
    // correct hasForward check.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward; it fails loudly instead of returning a node.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:stringPattern erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static table itself, not a copy.
    return forwardInheritedAttributes;
  }

 /**
  * Reads the static table by local key; each key must be below num_local_attrs.
  */
 @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  /**
   * The name comes from occurs_local at the same key.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    // Fully qualified production name, the same string used by Prodleton.getName, Factory.toString
    // and the error messages in reify.
    return "silver:compiler:modification:primitivepattern:stringPattern";
  }

  @Override
  public silver.compiler.modification.primitivepattern.NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Tokens are shared as stored. Only e is duplicated, with a null redex, so just the top copy
    // records the redex while e's copy still gets this call's notes. The uniqueness flag is
    // carried over.
    return new silver.compiler.modification.primitivepattern.PstringPattern(oi, isUnique, child_i, child__G_1, this.getChild_e().duplicate(null, notes));
  }

  @Override
  public silver.compiler.modification.primitivepattern.NPrimPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Same children and uniqueness; only the origin is replaced.
    return new silver.compiler.modification.primitivepattern.PstringPattern(oi, isUnique, child_i, child__G_1, child_e);
  }

  @Override
  public final common.TypeRep getType() {
    // A fresh base type for the PrimPattern nonterminal, the same name reify unifies against.
    return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
  }

  /**
   * Single shared Prodleton used for runtime type information, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PstringPattern> prodleton = new Prodleton();

  /**
   * Reflection support: turns an AST back into a node and reports the production's signature,
   * child names, child types and child inherited tables.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PstringPattern> {
    @Override
    public PstringPattern reify(final silver.core.NAST tree, final common.ConsCell params,
        final common.TypeRep resultType, final silver.core.NAST[] childASTs,
        final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checks run in order: annotation arrays must pair up, the requested result type must unify
      // with PrimPattern, there must be exactly three children, and there must be no annotations.
      // Each failure throws a SilverError naming the production. For example two child ASTs give
      // "expected 3 child(ren), but got 2."
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:stringPattern AST.");
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:stringPattern expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      // Empty because the production has no annotations, so Arrays.equals passes only when
      // annotationNames is also empty.
      String[] expectedAnnotationNames = new String[] {
      };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:stringPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified against its declared type, in index order. A failure is wrapped with
      // the production name, child name, child count 3 and the child's index, so a bad e reports
      // index 2.
      Object c_i = null;
      try {
        c_i = common.Reflection.reify(params, new common.BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "i", 3, 0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(params, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "_G_1", 3, 1, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(params, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:stringPattern", "e", 3, 2, e);
      }
      // The origin points at the source AST and uses SET_FROM_REIFICATION_OIT, telling reified
      // nodes apart from nodes built at run time.
      return new silver.compiler.modification.primitivepattern.PstringPattern(new silver.core.PoriginOriginInfo(tree, Boolean.valueOf(true), params, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_i, c__G_1, c_e);
    }

    @Override
    public PstringPattern constructDirect(
        final Object[] children, final Object[] annos) {
      // Takes children strictly by position 0, 1, 2 with no type check or forcing. annos is not
      // read, and the node gets a null origin and is not unique.
      int counter = 0;
      Object c_i = children[counter];
      counter++;
      Object c__G_1 = children[counter];
      counter++;
      Object c_e = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.modification.primitivepattern.PstringPattern(c_i, c__G_1, c_e);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:primitivepattern:stringPattern";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
      // Ties the production to the shared PrimPattern nonterminal descriptor.
      return silver.compiler.modification.primitivepattern.NPrimPattern.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text of the production: PrimPattern built from a String_t token, an Arrow_kwd
      // token and an Expr.
      return "(silver:compiler:modification:primitivepattern:PrimPattern ::= silver:compiler:definition:core:String_t silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
    }

    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and the child-count check in reify.
      return 3;
    }

    @Override
    public int getAnnoCount() {
      // Zero, matching the empty expectedAnnotationNames in reify.
      return 0;
    }

    public String[] getOccursInh() {
      // Resolved as a static field through the PstringPattern name.
      return silver.compiler.modification.primitivepattern.PstringPattern.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return silver.compiler.modification.primitivepattern.PstringPattern.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return silver.compiler.modification.primitivepattern.PstringPattern.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // Exposes the same static table the instances use, including the null entries for the two
      // tokens.
      return silver.compiler.modification.primitivepattern.PstringPattern.childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PstringPattern> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used to build this production generically from an array of children.
   */
  public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> {
    @Override
    public final silver.compiler.modification.primitivepattern.NPrimPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is made fresh from the caller's origin context, and the node is never unique.
      // Children are taken by position without forcing and annotations are ignored.
      return new silver.compiler.modification.primitivepattern.PstringPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a three-parameter function type with no named parameters, applied in turn to
      // String_t, Arrow_kwd and Expr, with PrimPattern as the result. The argument order must
      // match the constructor's child order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:String_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:stringPattern";
    } }

  /**
   * Installs every equation into the static tables. It has to run before any instance is
   * decorated, since decoration reads these tables and finds null in slots that have not been set
   * yet. The two errors pieces are appended to one shared collection, so running this more than
   * once would add them twice.
   */
  static void initProductionAttributeDefinitions() {
    // Add an attribute definition for silver:langutil:unparse on silver:compiler:modification:primitivepattern:PrimPattern
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The right half is wrapped in a Thunk, so e is decorated for its unparse only when the
        // append actually needs that string.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TString_t)context.childAsIs(0)).lexeme, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" -> "), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
          }
        })}, null);
      }
      // Each equation reports the place in the grammar source that defined it, for use in error
      // reports and traces.
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(457), Integer.valueOf(2), Integer.valueOf(457), Integer.valueOf(48), Integer.valueOf(20615), Integer.valueOf(20661));
      }
    };
    // Add an attribute definition for silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:459, column 18 on silver:compiler:modification:primitivepattern:stringPattern, for flow type silver:compiler:modification:primitivepattern:errCheck1
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_459_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(459), Integer.valueOf(42), Integer.valueOf(459), Integer.valueOf(80), Integer.valueOf(20707), Integer.valueOf(20745));
      }
    };
    // Add an attribute definition for silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:460, column 18 on silver:compiler:modification:primitivepattern:stringPattern, for flow type silver:compiler:modification:primitivepattern:errCheck2
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_460_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(460), Integer.valueOf(42), Integer.valueOf(460), Integer.valueOf(80), Integer.valueOf(20788), Integer.valueOf(20826));
      }
    };
    // Add an attribute definition for silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:459, column 18 on silver:compiler:modification:primitivepattern:stringPattern, for flow type silver:compiler:modification:primitivepattern:errCheck1
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_459_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Pcheck's first type becomes leftpp and the scrutinee type becomes rightpp, which is the
        // order the first error message prints them in.
        return new silver.compiler.analysis.typechecking.core.Pcheck(false, new silver.compiler.definition.type.PstringType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(462), Integer.valueOf(2), Integer.valueOf(462), Integer.valueOf(53), Integer.valueOf(20832), Integer.valueOf(20883));
      }
    };
    // The errors slot is a collection attribute: it is created on first use and later pieces are
    // appended, so each addPiece lands in the same collection whichever definition runs first.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Each part of the message is inside a Thunk, so the type pretty-printing work is done
        // only if the error text is demanded.
        return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_459_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TString_t)context.childAsIs(0)).lexeme, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" is a "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_459_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                          }
                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" but we're trying to match against "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_459_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                              }
                            })}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            }));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil;
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(463), Integer.valueOf(2), Integer.valueOf(465), Integer.valueOf(24), Integer.valueOf(20886), Integer.valueOf(21093));
      }
    });
    // Add an attribute definition for silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:460, column 18 on silver:compiler:modification:primitivepattern:stringPattern, for flow type silver:compiler:modification:primitivepattern:errCheck2
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_460_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(467), Integer.valueOf(2), Integer.valueOf(467), Integer.valueOf(47), Integer.valueOf(21099), Integer.valueOf(21144));
      }
    };
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_460_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("pattern expression should have type "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_460_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                      }
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" instead it has type "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_460_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            }));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil;
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(468), Integer.valueOf(2), Integer.valueOf(470), Integer.valueOf(24), Integer.valueOf(21147), Integer.valueOf(21356));
      }
    });
    // Add an attribute definition for silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:459, column 18 on silver:compiler:modification:primitivepattern:stringPattern, for flow type silver:compiler:modification:primitivepattern:errCheck1
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_459_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(472), Integer.valueOf(2), Integer.valueOf(472), Integer.valueOf(65), Integer.valueOf(21360), Integer.valueOf(21423));
      }
    };
    // Add an attribute definition for silver:compiler:analysis:typechecking:core:downSubst on silver:compiler:definition:core:Expr, from production on silver:compiler:modification:primitivepattern:stringPattern
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_459_18_errCheck1__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(472), Integer.valueOf(2), Integer.valueOf(472), Integer.valueOf(65), Integer.valueOf(21360), Integer.valueOf(21423));
      }
    };
    // Add an attribute definition for silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:460, column 18 on silver:compiler:modification:primitivepattern:stringPattern, for flow type silver:compiler:modification:primitivepattern:errCheck2
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_460_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(472), Integer.valueOf(2), Integer.valueOf(472), Integer.valueOf(65), Integer.valueOf(21360), Integer.valueOf(21423));
      }
    };
    // Add an attribute definition for silver:compiler:analysis:typechecking:core:upSubst on silver:compiler:modification:primitivepattern:PrimPattern, from production on silver:compiler:modification:primitivepattern:stringPattern
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_460_18_errCheck2__ON__silver_compiler_modification_primitivepattern_stringPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(472), Integer.valueOf(2), Integer.valueOf(472), Integer.valueOf(65), Integer.valueOf(21360), Integer.valueOf(21423));
      }
    };
    // Add an attribute definition for silver:compiler:definition:core:isRoot on silver:compiler:definition:core:Expr, from production on silver:compiler:modification:primitivepattern:stringPattern
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return false;
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(474), Integer.valueOf(2), Integer.valueOf(474), Integer.valueOf(19), Integer.valueOf(21427), Integer.valueOf(21444));
      }
    };
    // Add an attribute definition for silver:compiler:translation:java:core:translation on silver:compiler:modification:primitivepattern:PrimPattern, from production on silver:compiler:modification:primitivepattern:stringPattern
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("if(scrutinee.equals("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TString_t)context.childAsIs(0)).lexeme, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(")) { return ("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The cast type is the inherited return type with finalSubst applied,
                        // decorated with no inherited attributes and turned into Java text through
                        // transType, so the cast uses the fully solved type.
                        return silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
                      }
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(")"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // e's translation and the closing "; }" are joined last, so the cast
                            // wraps only e's translated expression.
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new common.StringCatter("; }")}, null);
                          }
                        })}, null);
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
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(476), Integer.valueOf(2), Integer.valueOf(477), Integer.valueOf(48), Integer.valueOf(21448), Integer.valueOf(21643));
      }
    };
  }

}
