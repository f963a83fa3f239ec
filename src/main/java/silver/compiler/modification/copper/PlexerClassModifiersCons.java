/*
 * Builds and evaluates one cell of a comma-separated list of lexer class modifiers: a head
 * modifier, a comma token and a tail list. Children are stored as possibly unevaluated objects and
 * forced on first access, and the forced value replaces the stored one. Attribute equations live
 * in static Lazy tables indexed by Init slot numbers, so initProductionAttributeDefinitions must
 * fill the unparse slot before getSynthesized reads it. The nested Prodleton rebuilds a node from
 * an AST after checking type, arity and annotations, while Factory builds one from an argument
 * array with a fresh construction origin.
 */
package silver.compiler.modification.copper;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class PlexerClassModifiersCons extends NLexerClassModifiers {
  /**
   * Child positions 0, 1 and 2 match the constructor parameter order, the getChild switches and
   * the reify lookups, so all of them must change together.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  public static final String[] childNames = {"h", "_G_1", "t"};
  /**
   * The middle entry is null because the comma child is a token rather than a decorable
   * nonterminal, which agrees with isChildDecorable returning false for index 1.
   */
  public static final String[] childTypes = {"silver:compiler:modification:copper:LexerClassModifier", null, "silver:compiler:modification:copper:LexerClassModifiers"};
  /**
   * Taken from Init, this count sizes every per-local table below, so those arrays stay empty when
   * the production declares no locals.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifiersCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NLexerClassModifiers.num_syn_attrs];
  /**
   * Only rows 0 and 2 get arrays in the static block; row 1 stays null because the comma child
   * receives no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[PlexerClassModifiersCons.i_h] = new Lazy[NLexerClassModifier.num_inh_attrs];
    childInheritedAttributes[PlexerClassModifiersCons.i_t] = new Lazy[NLexerClassModifiers.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NLexerClassModifiers.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a finished value or something Util.demand can evaluate, and the
   * typed getters overwrite it with the forced result.
   */
  private Object child_h;
  private Object child__G_1;
  private Object child_t;
  /**
   * Every other constructor delegates here, defaulting the origin to null and isUniqueInvocation
   * to false when they are omitted.
   */
  public PlexerClassModifiersCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
  }
  public PlexerClassModifiersCons(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
    this (origin, false, c_h, c__G_1, c_t);
  }
  public PlexerClassModifiersCons(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
    this (null, isUniqueInvocation, c_h, c__G_1, c_t);
  }
  public PlexerClassModifiersCons(final Object c_h, final Object c__G_1, final Object c_t) {
    this (null, c_h, c__G_1, c_t);
  }
  /**
   * Forces the head, casts it, and caches it back into the field so a second call skips
   * evaluation; a wrong runtime type fails here with a ClassCastException.
   */
  public final NLexerClassModifier getChild_h() {
    Object demand_tmp = Util.demand(child_h);
    NLexerClassModifier demand_result = (NLexerClassModifier) demand_tmp;
    this.child_h = demand_result;
    return demand_result;
  }
  public final TComma_t getChild__G_1() {
    Object demand_tmp = Util.demand(child__G_1);
    TComma_t demand_result = (TComma_t) demand_tmp;
    this.child__G_1 = demand_result;
    return demand_result;
  }
  public final NLexerClassModifiers getChild_t() {
    Object demand_tmp = Util.demand(child_t);
    NLexerClassModifiers demand_result = (NLexerClassModifiers) demand_tmp;
    this.child_t = demand_result;
    return demand_result;
  }
  @Override
  public final PlexerClassModifiersCons updateAnnos(final Object[] annos) {
    // Annotation updates are only valid on non-unique nodes. A null array returns this node
    // unchanged, and otherwise the array must be empty because the production has no annotations,
    // so the result is a copy with the same origin and unforced children.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PlexerClassModifiersCons(origin, child_h, child__G_1, child_t);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0 : return "h";
      case 1 : return "_G_1";
      case 2 : return "t";
      default : return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0 : return true;
      case 1 : return false;
      case 2 : return true;
      default : return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0 : return getChild_h();
      case 1 : return getChild__G_1();
      case 2 : return getChild_t();
      default : return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0 : return child_h;
      case 1 : return child__G_1;
      case 2 : return child_t;
      default : return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default : return null;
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
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PlexerClassModifiersCons(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassModifiersCons erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:modification:copper:lexerClassModifiersCons";
  }
  @Override
  public NLexerClassModifiers duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlexerClassModifiersCons(oi, isUnique, getChild_h().duplicate(null, notes), child__G_1, getChild_t().duplicate(null, notes));
  }
  @Override
  public NLexerClassModifiers  updateOriginInfo(final NOriginInfo oi) {
    return new PlexerClassModifiersCons(oi, isUnique, child_h, child__G_1, child_t);
  }
  @Override
  public final TypeRep  getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers");
  }
  static void initProductionAttributeDefinitions() {
    // Fills the unparse slot for this production. No other synthesized slot is set here, so any
    // other index read through getSynthesized stays null.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers] = new Lazy() {
      @SuppressWarnings("all")
      @Override
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // unparse of the head, then " " followed by the unparse of the tail
        return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
          (Object)context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier), 
          (Object)new Thunk(new Thunk.Evaluable() {
            @Override
            @SuppressWarnings("all")
            public Object eval() {
              return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
                (Object)new StringCatter(" "), 
                (Object)context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers)}, null);
            }
          })}, null);
      }
      @Override
      public NLocation getSourceLocation(){
        // Reports where in the grammar source this equation is defined, as a file path plus fixed
        // position numbers.
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(46), Integer.valueOf(2439), Integer.valueOf(2483));
      }
    };
  }
  /**
   * A single shared instance describes this production to runtime reflection, and getProdleton
   * returns it for every node.
   */
  public static final RTTIManager.Prodleton<PlexerClassModifiersCons> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PlexerClassModifiersCons> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassModifiersCons> {
    @Override
    public final PlexerClassModifiersCons reify(final NAST origAST,
                                                @SuppressWarnings("unused") final ConsCell rules, final TypeRep resultType,
                                                final NAST[] childASTs, final String[] annotationNames,
                                                final NAST[] annotationASTs) {
      // Reify checks in this order: the result type unifies, there are exactly 3 child ASTs, and
      // the annotation list is empty. Any mismatch throws SilverError before any child is touched.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifiersCons AST."); }
      if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifiersCons expected 3 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifiersCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      final Object c_h;
      try {
        // Each child is reified against its declared type, and a failure is rethrown with the
        // production name, child name, child count and index, so the trace shows which child was
        // bad.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"), childASTs[PlexerClassModifiersCons.i_h]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifiersCons", "h", 3, PlexerClassModifiersCons.i_h, (SilverException)ex);
      }
      final Object c__G_1;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[PlexerClassModifiersCons.i__G_1]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifiersCons", "_G_1", 3, PlexerClassModifiersCons.i__G_1, (SilverException)ex);
      }
      final Object c_t;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers"), childASTs[PlexerClassModifiersCons.i_t]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifiersCons", "t", 3, PlexerClassModifiersCons.i_t, (SilverException)ex);
      }
      // The origin marks the node as coming from reification of origAST, and the children are
      // passed already reified rather than lazily.
      return new PlexerClassModifiersCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), (Object)c_h, (Object)c__G_1, (Object)c_t);
    }
    @Override
    public final PlexerClassModifiersCons constructDirect(final Object[] children, final Object[] annos) {
      // Reads exactly three positional children; the short constructor then gives the node a null
      // origin and a non-unique flag.
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PlexerClassModifiersCons(c_h, c__G_1, c_t);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:copper:lexerClassModifiersCons";
    }
    @Override
    public RTTIManager.Nonterminalton<NLexerClassModifiers> getNonterminalton() {
      return NLexerClassModifiers.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:LexerClassModifiers ::= silver:compiler:modification:copper:LexerClassModifier silver:compiler:definition:core:Comma_t silver:compiler:modification:copper:LexerClassModifiers)";
    }
    @Override
    public final int getChildCount() {
      return 3;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return PlexerClassModifiersCons.occurs_inh;
    }
    @Override
    public final String[] getChildNames() {
      return PlexerClassModifiersCons.childNames;
    }
    @Override
    public final String[] getChildTypes() {
      return PlexerClassModifiersCons.childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PlexerClassModifiersCons.childInheritedAttributes;
    }
  }
  public static final NodeFactory<NLexerClassModifiers> factory = new Factory();
  public static final class Factory extends NodeFactory<NLexerClassModifiers> {
    @Override
    public final NLexerClassModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are taken positionally as head, comma and tail, and the origin is freshly made
      // from the calling context with isUniqueInvocation false.
      return new PlexerClassModifiersCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep  getType() {
      // Nested applications build a three-argument function type with no named parameters, taking
      // LexerClassModifier, Comma_t and LexerClassModifiers and returning LexerClassModifiers.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:lexerClassModifiersCons";
    }
  }
}
