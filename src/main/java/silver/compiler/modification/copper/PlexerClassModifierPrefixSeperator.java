/*
 * Represents a lexer-class modifier built from a prefix terminal, a separator keyword and a string
 * literal, and defines two synthesized attributes for it. The unparse attribute renders "prefix
 * separator " followed by the literal's lexeme. The lexerClassModifiers collection gets as its
 * base a one-element list holding a PlexerClassPrefixSeperator, built from the lexeme without its
 * first and last characters, the inherited grammarName and a location. Children are stored lazily
 * and forced on first access. All attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions fills them; Prodleton rebuilds nodes from ASTs and Factory
 * builds them from positional child arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.PlexerClassPrefixSeperator;
import silver.compiler.definition.core.TString_t;
import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.PgetParsedOriginLocationOrFallback;

/**
 * All per-production attribute tables below are static, so every instance of this production reads
 * the same set of attribute definitions.
 */
public final class PlexerClassModifierPrefixSeperator extends NLexerClassModifier {
  /**
   * These child indices match the order of childNames, the constructor arguments and the positions
   * reify reads from childASTs, so the four must stay in step.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_s = 2;
  public static final String[] childNames = { "_G_2","_G_1","s", };
  public static final String[] childTypes = { null,null,null, };
  /**
   * Every local-attribute array below is sized by this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifierPrefixSeperator;
  public static final String[] occurs_local = new String[PlexerClassModifierPrefixSeperator.num_local_attrs];
  /**
   * Indexed by the Init constants for attributes on LexerClassModifier; slots not set in
   * initProductionAttributeDefinitions stay null, and getSynthesized returns them as they are.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the rows are not allocated here, and getChildInheritedAttributes hands back
   * whatever row is stored for the given index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PlexerClassModifierPrefixSeperator.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PlexerClassModifierPrefixSeperator.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PlexerClassModifierPrefixSeperator.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlexerClassModifierPrefixSeperator.num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count even though this production never
   * forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NLexerClassModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PlexerClassModifierPrefixSeperator.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1,-1,-1,  };
  public static final int[] localInhContextTypeVars = new int[PlexerClassModifierPrefixSeperator.num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly unevaluated; the
   * matching getChild method overwrites it with the forced value.
   */
  private Object childPrefix;
  private Object childSeparator;
  private Object childText;
  /**
   * The three-argument and four-argument constructors funnel into this one, passing a null origin
   * and/or false for isUniqueInvocation.
   */
  public PlexerClassModifierPrefixSeperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  cPrefix, final Object  cSeparator, final Object  cText) {
    super(origin, isUniqueInvocation);
    childPrefix = cPrefix;
    childSeparator = cSeparator;
    childText = cText;
  }
  public PlexerClassModifierPrefixSeperator(final NOriginInfo origin, final Object  cPrefix, final Object  cSeparator, final Object  cText) {
    this(origin, false, cPrefix, cSeparator, cText);
  }
  
  public PlexerClassModifierPrefixSeperator(final boolean isUniqueInvocation, final Object  cPrefix, final Object  cSeparator, final Object  cText) {
    this(null, isUniqueInvocation, cPrefix, cSeparator, cText);
  }
  public PlexerClassModifierPrefixSeperator(final Object  cPrefix, final Object  cSeparator, final Object  cText) {
    this(null, cPrefix, cSeparator, cText);
  }
  /**
   * Util.demand forces the stored value and the result is written back, so later calls skip
   * forcing; a child of another type fails here with a ClassCastException.
   */
  public final TPrefix_t getChild__G_2() {
    final TPrefix_t undecChild = (TPrefix_t)Util.demand(childPrefix);
    childPrefix = undecChild;
    return undecChild;
  }
  public final TSeparator_kwd getChild__G_1() {
    final TSeparator_kwd undecChild = (TSeparator_kwd)Util.demand(childSeparator);
    childSeparator = undecChild;
    return undecChild;
  }
  public final TString_t getChild_s() {
    final TString_t undecChild = (TString_t)Util.demand(childText);
    childText = undecChild;
    return undecChild;
  }
  /**
   * This production has no annotations, so only a null array (returns this) or an empty array
   * (returns a copy) is accepted.
   */
  @Override
  public final PlexerClassModifierPrefixSeperator updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null) {
      return this;
    }
    assert (annos.length == 0);
    // The copy shares the same child objects and is built through the four-argument constructor,
    // so its unique flag is false.
    return new PlexerClassModifierPrefixSeperator(origin, childPrefix, childSeparator, childText);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i__G_2:
        return PlexerClassModifierPrefixSeperator.childNames[i__G_2];
      case i__G_1:
        return PlexerClassModifierPrefixSeperator.childNames[i__G_1];
      case i_s:
        return PlexerClassModifierPrefixSeperator.childNames[i_s];
      default:
        return null;
    }
  }
  /**
   * No child is decorable, and out-of-range indices also give false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i__G_2:
        return false;
      case i__G_1:
        return false;
      case i_s:
        return false;
      default:
        return false;
    }
  }
  /**
   * Forces and caches the child through its typed getter; an unknown index gives null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_2:
        return getChild__G_2();
      case i__G_1:
        return getChild__G_1();
      case i_s:
        return getChild_s();
      default:
        return null;
    }
  }
  /**
   * Returns the stored value without forcing it, which is still unevaluated only if the typed
   * getter has not yet been called.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_2:
        return childPrefix;
      case i__G_1:
        return childSeparator;
      case i_s:
        return childText;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so this is null for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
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
   * Undecorating gives back this same node.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Since hasForward is false, reaching this method means a caller ignored that answer, so it
   * fails with an internal error.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PlexerClassModifierPrefixSeperator.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PlexerClassModifierPrefixSeperator.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PlexerClassModifierPrefixSeperator.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PlexerClassModifierPrefixSeperator.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PlexerClassModifierPrefixSeperator.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PlexerClassModifierPrefixSeperator.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PlexerClassModifierPrefixSeperator.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:modification:copper:lexerClassModifierPrefixSeperator";
  }
  /**
   * With a redex, the origin info records both this node and the redex, with notes passed in both
   * notes positions; otherwise only this node is recorded. The copy keeps isUnique and the same
   * child references.
   */
  @Override
  public NLexerClassModifier duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlexerClassModifierPrefixSeperator(oi, isUnique, childPrefix, childSeparator, childText);
  }
  /**
   * Same children and unique flag; only the origin info is replaced.
   */
  @Override
  public NLexerClassModifier updateOriginInfo(final NOriginInfo oi) {
    return new PlexerClassModifierPrefixSeperator(oi, isUnique, childPrefix, childSeparator, childText);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
  }
  /**
   * Until this runs, getSynthesized returns null for the unparse and lexerClassModifiers slots.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // childAsIs reads the terminal without decorating it; a literal whose lexeme is "ab" in
        // quotes unparses as prefix separator followed by that quoted lexeme.
        return new StringCatter(new StringCatter("prefix separator "), ((TString_t)context.childAsIs(i_s)).lexeme);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Ties this equation to its defining span in Prefix.sv for error reporting.
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 189, 2, 189, 48, 7240, 7286);
      }
    };
    // The collection object is created only when the slot is empty, so an existing one is kept and
    // only its base is set below.
    if (synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] == null) {
      synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = new CAlexerClassModifiers(Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The prefix text is the lexeme cut from index 1 to length minus 1, dropping its first and
        // last characters; for a lexeme of five characters with quotes around abc, the length is 5
        // and substring(1, 4) gives abc.
        return new ConsCell(new PlexerClassPrefixSeperator(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Length is looked up through the Length type-class instance for String and
                // unboxed to an int before subtracting 1.
                return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] {((TString_t)context.childAsIs(i_s)).lexeme}, null)).intValue() - 1;
              }
            }), ((TString_t)context.childAsIs(i_s)).lexeme);
          }
        }), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The location is taken from the parsed origin of this decorated node, falling back as
            // that function defines.
            return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), context);
          }
        })), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 191, 2, 195, 6, 7290, 7498);
      }
    });
  }
  /**
   * Single shared instance through which runtime type information builds and describes this
   * production.
   */
  public static final RTTIManager.Prodleton<PlexerClassModifierPrefixSeperator> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassModifierPrefixSeperator> {
    @Override
    public PlexerClassModifierPrefixSeperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs must pair up one to one.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
      // The requested result type must unify with LexerClassModifier, or reification stops with an
      // error naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifierPrefixSeperator AST.");
      }
      // Exactly three child ASTs are required, matching the three children.
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierPrefixSeperator expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any supplied annotation name makes Arrays.equals fail.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierPrefixSeperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object cPrefix;
      Object cSeparator = null;
      Object cText = null;
      // Each child is reified against its own declared type; a failure is rethrown with the
      // child's name, the child count 3 and its index so the trace shows which child broke.
      try {
        cPrefix = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Prefix_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierPrefixSeperator", "_G_2", 3, 0, e);
      }
      try {
        cSeparator = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Separator_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierPrefixSeperator", "_G_1", 3, 1, e);
      }
      try {
        cText = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierPrefixSeperator", "s", 3, 2, e);
      }
      // The rebuilt node records the source AST and rules as its origin, tagged as set by
      // reification.
      return new PlexerClassModifierPrefixSeperator(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cPrefix, cSeparator, cText);
    }
    @Override
    public PlexerClassModifierPrefixSeperator constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken positionally in index order; annos is ignored and the node gets a null
      // origin.
      int counter = 0;
      final Object cPrefix = children[counter];
      ++counter;
      final Object cSeparator = children[counter];
      ++counter;
      final Object cText = children[counter];
      ++counter;
      counter = 0;
      return new PlexerClassModifierPrefixSeperator(cPrefix, cSeparator, cText);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:copper:lexerClassModifierPrefixSeperator";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NLexerClassModifier> getNonterminalton() {
      return NLexerClassModifier.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:LexerClassModifier ::= silver:compiler:modification:copper:Prefix_t silver:compiler:modification:copper:Separator_kwd silver:compiler:definition:core:String_t)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * This class declares no occurs_inh of its own, so this returns the field inherited from the
     * nonterminal.
     */
    public String[] getOccursInh() {
      return PlexerClassModifierPrefixSeperator.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PlexerClassModifierPrefixSeperator.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PlexerClassModifierPrefixSeperator.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PlexerClassModifierPrefixSeperator.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlexerClassModifierPrefixSeperator> getProdleton() {
    return prodleton;
  }
  // Factory-related things
  public static final common.NodeFactory<NLexerClassModifier> factory = new Factory();
  /**
   * Builds nodes from positional child arrays when the production is used as a function value.
   */
  public static final class Factory extends common.NodeFactory<NLexerClassModifier> {
    @Override
    public final NLexerClassModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's context, the node is never unique, and annotations are
      // ignored.
      return new PlexerClassModifierPrefixSeperator(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type nests applications: a three-parameter function type with no named parameters is
      // applied to Prefix_t, Separator_kwd and String_t in turn, then to the LexerClassModifier
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:modification:copper:Prefix_t")), new BaseTypeRep("silver:compiler:modification:copper:Separator_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:lexerClassModifierPrefixSeperator";
    }
  }
}
