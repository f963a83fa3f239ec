/*
 * Builds the expression node for a slash-delimited regex literal. It holds three children: an
 * opening RegexSlash_t token, a Regex tree and a closing RegexSlash_t token. Each child is stored
 * as a possibly lazy Object and is forced and cached on first access. The node never evaluates
 * itself. It forwards either to an error expression, when no silver:regex:Regex type declaration
 * is in scope, or to the Expr produced by translating a reflected copy of the regex child's ast
 * attribute. Its unparse and freeVars definitions live in static arrays shared by all instances
 * and are filled once by initProductionAttributeDefinitions. Prodleton rebuilds nodes from an AST,
 * and Factory builds them from a child array.
 */
package silver.compiler.extension.regex;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import silver.compiler.definition.concrete_syntax.TRegexSlash_t;
import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.regex.concrete_syntax.NRegex;

public final class PliteralRegex extends NExpr {

  /**
   * Child indices follow constructor argument order: openSlash is 0, reg is 1 and closeSlash is 2.
   * Every per-index switch below relies on this order.
   */
  public static final int i__G_2 = 0; 
  public static final int i_reg = 1; 
  public static final int i__G_0 = 2; 
  public static final String[] childNames = { "_G_2", "reg", "_G_0", };
  /**
   * The two terminal children have a null type entry, so only the Regex child at index 1 carries a
   * type name.
   */
  public static final String[] childTypes = { null, "silver:regex:concrete_syntax:Regex", null, };
  /**
   * Every per-local array below is sized by this count, so all of them stay in step with it.
   */
  public static final int num_local_attrs = silver.compiler.extension.regex.Init.count_local__ON__silver_compiler_extension_regex_literalRegex;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by NExpr attribute number; slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * Has one slot per child. The static block allocates only slot 1, so the terminal slots 0 and 2
   * stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized to the Regex nonterminal's inherited attribute count, because this is the only child
    // that is decorated.
    childInheritedAttributes[1] = new common.Lazy[NRegex.num_inh_attrs]; 
  }

  /**
   * Every other constructor funnels here, supplying a null origin or false for isUniqueInvocation
   * where they are omitted.
   */
  public PliteralRegex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object openSlash, final Object reg, final Object closeSlash) {
    super(origin, isUniqueInvocation);
    this.openSlash = openSlash;
    this.reg = reg;
    this.closeSlash = closeSlash;
  }
  public PliteralRegex(final NOriginInfo origin, final Object openSlash, final Object reg, final Object closeSlash) {
    this(origin, false, openSlash, reg, closeSlash);
  }
  public PliteralRegex(final boolean isUniqueInvocation, final Object openSlash, final Object reg, final Object closeSlash) {
    this(null, isUniqueInvocation, openSlash, reg, closeSlash);
  }
  public PliteralRegex(final Object openSlash, final Object reg, final Object closeSlash) {
    this(null, openSlash, reg, closeSlash);
  }

  private Object openSlash;
  public final TRegexSlash_t getChild__G_2() {
    // demand forces a thunk if one is stored, and writing the result back means later calls skip
    // re-evaluation. getChildLazy then returns the forced value.
    final TRegexSlash_t result = (TRegexSlash_t) common.Util.demand(this.openSlash);
    this.openSlash = result;
    return result;
  }
  private Object reg;
  public final NRegex getChild_reg() {
    final NRegex result = (NRegex) common.Util.demand(this.reg);
    this.reg = result;
    return result;
  }
  private Object closeSlash;
  public final TRegexSlash_t getChild__G_0() {
    final TRegexSlash_t result = (TRegexSlash_t) common.Util.demand(this.closeSlash);
    this.closeSlash = result;
    return result;
  }

  @Override
  public final PliteralRegex updateAnnos(final Object[] annos) {
    // The production declares no annotations, so a non-null array must be empty. A null array
    // returns this node unchanged, and any other call builds a copy that shares the same, possibly
    // unforced, children.
    assert !this.isUnique;
    if (null == annos) {
      return this;
    }
    assert 0 == annos.length;
    return new PliteralRegex(this.origin, this.openSlash, this.reg, this.closeSlash);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_2";
      case 1: return "reg";
      case 2: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the Regex child is decorable; the slash tokens are terminals.
    switch (index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_2();
      case 1: return this.getChild_reg();
      case 2: return this.getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw fields without forcing them, so the result is a thunk or a value depending
    // on whether the matching getter has already run.
    switch (index) {
      case 0: return this.openSlash;
      case 1: return this.reg;
      case 2: return this.closeSlash;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 3;
  }

  @Override public common.Lazy getSynthesized(int item) {
    return synthesizedAttributes[item];
  }

  @Override public common.Lazy[] getLocalInheritedAttributes(int item) {
    return localInheritedAttributes[item];
  }

  @Override public common.Lazy[] getChildInheritedAttributes(int item) {
    return childInheritedAttributes[item];
  }

  @Override
  public common.Node evalUndecorate(DecoratedNode context) {
    // Rebuilds the node, taking child 1 from the decorated context's undecorated form and reusing
    // the two terminal children as they are.
    return new PliteralRegex(this.origin, this.openSlash, context.childUndecoratedLazy(1), this.closeSlash);
  }

  @Override public boolean hasForward() {
    return true;
  }

  /**
   * The chosen tree is marked through duplicateForForwarding as this node's forward, with the
   * given label attached.
   */
  @Override public common.Node evalForward(final DecoratedNode context) {
    // The condition is true when looking up "silver:regex:Regex" in the inherited env of this Expr
    // finds no declaration, meaning the regex grammar is not imported.
    return (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:regex:Regex"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
      }
    })).booleanValue() ? new silver.compiler.definition.core.PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Use of regexes requires import of silver:regex"));
      }
    }), common.ConsCell.nil)) : silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.reflect.Preflect.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.regex.concrete_syntax.Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex));
      }
    }))).duplicateForForwarding(context.getNode(), "Regex.sv:20:4");
  }

  @Override public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override public boolean getLocalIsForward(int item) {
    return localIsForward[item];
  }

  @Override public boolean isLocalDecorable(int item) {
    return localDecorable[item];
  }

  @Override public common.Lazy getLocal(int item) {
    return localAttributes[item];
  }

  @Override public common.Lazy getLocalDecSite(int item) {
    return localDecSites[item];
  }

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override public final String getNameOfLocalAttr(int item) {
    return occurs_local[item];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:regex:literalRegex";
  }

  @Override
  public NExpr duplicate(final common.Node redex, final ConsCell notes) {
    NOriginInfo oi = null;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PliteralRegex(oi, isUnique, openSlash, getChild_reg().duplicate(null, notes), closeSlash);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin and keeps the children lazy as they are.
    return new PliteralRegex(oi, isUnique, openSlash, reg, closeSlash);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter(new common.StringCatter("/"), new common.StringCatter((common.StringCatter) context.childDecorated(1).synthesized(silver.regex.concrete_syntax.Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex), new common.StringCatter("/")));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/regex/Regex.sv"), 17, 2, 17, 36, 486, 520);
      }
    };
    // freeVars is a collection attribute whose slot may already have been created by another
    // contributor. The slot is created only when empty, so an existing collector is kept and only
    // its base is set here.
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base is the empty string set, taken from the treeset Monoid's mempty with String
        // ordering, so a regex literal contributes no free variables.
        return common.Util.uncheckedCast(new silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0(new silver.core.Isilver_core_Ord_String()).getMember_mempty());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/regex/Regex.sv"), 18, 2, 18, 21, 523, 542);
      }
    });
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PliteralRegex> {
    @Override
    public PliteralRegex reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks, in order: the result type unifies with Expr, there are exactly three children and
      // there are no annotations. Each child is then reified against its expected type, and a
      // failure is rethrown with the child's name and index, for example "reg" at index 1.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:regex:literalRegex AST.");
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:regex:literalRegex expected 3 child(ren), but got " + childASTs.length + ".");
      // Check annotations:
      String[] expectedAnnotationNames = new String [] {  };
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:regex:literalRegex expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object cOpenSlash = null;
      try {
        cOpenSlash = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegexSlash_t"),  childASTs[0]);
      } catch (common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:literalRegex", "_G_2", 3, 0, e);
      }
      Object cReg = null;
      try {
        cReg = common.Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Regex"),  childASTs[1]);
      } catch (common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:literalRegex", "reg", 3, 1, e);
      }
      Object cCloseSlash = null;
      try {
        cCloseSlash = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegexSlash_t"),  childASTs[2]);
      } catch (common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:literalRegex", "_G_0", 3, 2, e);
      }
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PliteralRegex(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cOpenSlash, cReg, cCloseSlash);
    }
    @Override
    public PliteralRegex constructDirect(final Object[] children, final Object[] annos) {
      // Reads the three children in constructor order and ignores annos. The node gets no origin
      // and is not flagged as unique.
      int counter = 0;
      final Object openSlash = children[counter];
      counter++;
      final Object reg = children[counter];
      counter++;
      final Object closeSlash = children[counter]; 
      counter++;
      counter = 0;
      return new PliteralRegex(openSlash, reg, closeSlash);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:regex:literalRegex";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:concrete_syntax:RegexSlash_t silver:regex:concrete_syntax:Regex silver:compiler:definition:concrete_syntax:RegexSlash_t)";
    }
      @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PliteralRegex.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PliteralRegex.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PliteralRegex.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PliteralRegex.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PliteralRegex> getProdleton() {
    return prodleton;
  }

  /**
   * A single Prodleton instance is returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PliteralRegex> prodleton = new Prodleton();
  public static final common.NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally as 0 to 2, annotations are ignored, and a fresh
      // construction origin is taken from the caller's context.
      return new PliteralRegex(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried type RegexSlash_t, then Regex, then RegexSlash_t, giving Expr, by
      // applying a three-argument function type to each child type and then the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegexSlash_t")), new BaseTypeRep("silver:regex:concrete_syntax:Regex")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegexSlash_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:regex:literalRegex";
    }
  }
}
