/*
 * Represents one kind of production statement, a non-decorated production attribute declaration,
 * as a tree node with seven children: three keyword tokens, a Name, a double-colon token, a
 * TypeExpr and a semicolon. Each child is held as an unforced value and is forced at most once,
 * through its getter, which caches the result. Equations for unparse, the fName local,
 * productionAttributes and errors are kept in static tables that every instance shares;
 * initProductionAttributeDefinitions fills those tables, and it must run before any node is
 * decorated. The Prodleton and Factory nested classes build instances from reflected ASTs or
 * argument arrays, and both check or supply the same seven-child layout.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.env.PnondecLocalDef;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PnondecProductionAttributeDcl extends NProductionStmt {

  /**
   * Child index constants. Their order matches the constructor parameters, childNames and every
   * switch below; for example, i_a is 3, so getChild(3) returns the Name and
   * getChildInheritedAttributes(3) returns its table.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i__G_4 = 2;
  public static final int i_a = 3;
  public static final int i__G_2 = 4;
  public static final int i_te = 5;
  public static final int i__G_0 = 6;
  /**
   * Indexed by the constants above. Token children carry _G_ names here, the same names
   * getNameOfChild returns and reify passes in its error traces.
   */
  public static final String[] childNames = new String[]{"_G_6", "_G_5", "_G_4", "a", "_G_2", "te", "_G_0" };
  /**
   * Only indices 3 and 5 (a and te) have a nonterminal type name, which matches isChildDecorable
   * returning true for exactly those two; token children are null.
   */
  public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null };
  /**
   * Sizes every per-local table below; each entry of these tables is indexed by a local index
   * taken from Init, such as the one for fName.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nondecProductionAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by synthesized-attribute index. A slot stays null unless
   * initProductionAttributeDefinitions installs an equation for it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, and only rows 3 and 5 are allocated because only a and te are decorated;
   * for a token index, getChildInheritedAttributes returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  static {
      childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
      childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes but never filled here, since hasForward
   * returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the seven children; the array length must stay equal to the child count.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the caller passed, which may be an unforced value; the
   * matching getter replaces it with the forced result.
   */
  private Object child_nondecKwd;
  private Object child_productionKwd;
  private Object child_attributeKwd;
  private Object child_a;
  private Object child_colonColon;
  private Object child_te;
  private Object child_semi;

  public static final RTTIManager.Prodleton<PnondecProductionAttributeDcl> prodleton = new Prodleton();

  /**
   * Stores the children without forcing any of them; __unique is handed to the superclass, and
   * updateAnnos asserts that it is false.
   */
  public PnondecProductionAttributeDcl(final NOriginInfo __origin, final boolean __unique, final Object c_nondecKwd, final Object c_productionKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
    super(__origin, __unique);
    child_nondecKwd = c_nondecKwd;
    child_productionKwd = c_productionKwd;
    child_attributeKwd = c_attributeKwd;
    child_a = c_a;
    child_colonColon = c_colonColon;
    child_te = c_te;
    child_semi = c_semi;
  }

  /**
   * Defaults uniqueness to false.
   */
  public PnondecProductionAttributeDcl(final NOriginInfo __origin, final Object c_nondecKwd, final Object c_productionKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(__origin, false, c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
  }

  /**
   * Defaults the origin to null.
   */
  public PnondecProductionAttributeDcl(final boolean __unique, final Object c_nondecKwd, final Object c_productionKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, __unique, c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
  }

  /**
   * Defaults both the origin (null) and uniqueness (false).
   */
  public PnondecProductionAttributeDcl(final Object c_nondecKwd, final Object c_productionKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip evaluation. A
   * value of any other type fails at the cast with ClassCastException.
   */
  public final TNondec_kwd getChild__G_6() {
    final TNondec_kwd result = (TNondec_kwd) Util.demand(child_nondecKwd);
    child_nondecKwd = result;
    return result;
  }

  public final TProduction_kwd getChild__G_5() {
    final TProduction_kwd result = (TProduction_kwd) Util.demand(child_productionKwd);
    child_productionKwd = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_4() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attributeKwd);
    child_attributeKwd = result;
    return result;
  }

  /**
   * Returns the undecorated Name; attributes on it are read through a DecoratedNode context, not
   * through this getter.
   */
  public final NName getChild_a() {
    final NName result = (NName) Util.demand(child_a);
    child_a = result;
    return result;
  }

  public final TColonColon_t getChild__G_2() {
    final TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }

  /**
   * Returns the undecorated TypeExpr and caches it like the other getters.
   */
  public final NTypeExpr getChild_te() {
    final NTypeExpr result = (NTypeExpr) Util.demand(child_te);
    child_te = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  /**
   * The production has no annotations, so only null or an empty array is accepted. Null returns
   * this node unchanged; an empty array gives a new node with the same origin and the raw, still
   * unforced child fields. The asserts are checked only when assertions are enabled.
   */
  public final PnondecProductionAttributeDcl updateAnnos(final Object[] _newAnnos) {
    assert !this.isUnique;
    if (_newAnnos == null)
      return this;
    else {
      assert _newAnnos.length == 0;
      return new PnondecProductionAttributeDcl(this.origin, this.child_nondecKwd, this.child_productionKwd, this.child_attributeKwd, this.child_a, this.child_colonColon, this.child_te, this.child_semi);
    }
  }

  /**
   * Indices outside 0..6 give null rather than an exception.
   */
  public String getNameOfChild(final int i) {
    switch (i) {
      case i__G_6: return "_G_6";
      case i__G_5: return "_G_5";
      case i__G_4: return "_G_4";
      case i_a: return "a";
      case i__G_2: return "_G_2";
      case i_te: return "te";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  /**
   * Only the Name and the TypeExpr are decorated; the token children, and any unknown index, give
   * false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i__G_6: return false;
      case i__G_5: return false;
      case i__G_4: return false;
      case i_a: return true;
      case i__G_2: return false;
      case i_te: return true;
      case i__G_0: return false;
      default: return false;
    }
  }

  /**
   * Forces the child through its getter; unlike getChildLazy below, it may trigger evaluation.
   */
  public Object getChild(final int i) {
    switch (i) {
      case i__G_6: return this.getChild__G_6();
      case i__G_5: return this.getChild__G_5();
      case i__G_4: return this.getChild__G_4();
      case i_a: return this.getChild_a();
      case i__G_2: return this.getChild__G_2();
      case i_te: return this.getChild_te();
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored field as it stands, possibly still unforced, so calling it never evaluates
   * a child.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case i__G_6: return child_nondecKwd;
      case i__G_5: return child_productionKwd;
      case i__G_4: return child_attributeKwd;
      case i_a: return child_a;
      case i__G_2: return child_colonColon;
      case i_te: return child_te;
      case i__G_0: return child_semi;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * Reads the shared static table; an index past num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an index with no equation gives null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Null for token indices 0, 1, 2, 4 and 6, because the static block allocates only rows 3 and 5.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node with an undecorated copy of a and te taken from the decorated context; the
   * five token fields are reused unchanged, and the origin is kept.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PnondecProductionAttributeDcl(origin, this.child_nondecKwd, this.child_productionKwd, this.child_attributeKwd, context.childUndecoratedLazy(i_a), this.child_colonColon, context.childUndecoratedLazy(i_te), this.child_semi);
  }

  public boolean hasForward() {
    return false;

  }

  /**
   * Reached only if a caller ignores hasForward, which always returns false for this production.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:nondecProductionAttributeDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  // The semantics of this method is that it's indexed by local index.
  // The result is whether that local index is taking a 'forward inh'
  public boolean getLocalIsForward(final int key) {
    // Indexed by local index, like the other local tables; an index outside num_local_attrs
    // throws.
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:definition:core:nondecProductionAttributeDcl";
  }

  /**
   * With a redex, the new origin records both this node and the redex; with null, it records only
   * this node. The a and te children are forced and duplicated recursively with no redex, the
   * token fields are reused as they are, and isUnique is kept.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell annos) {
    final NOriginInfo oi;
    if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, OriginsUtil.SET_AT_NEW_OIT);
    } else {
    oi = new PoriginOriginInfo(this, true, annos, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnondecProductionAttributeDcl(oi, this.isUnique, this.child_nondecKwd, this.child_productionKwd, this.child_attributeKwd, this.getChild_a().duplicate(null, annos), this.child_colonColon, this.getChild_te().duplicate(null, annos), this.child_semi);
  }

  /**
   * Swaps only the origin; the children are passed as their raw fields, so none is forced.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PnondecProductionAttributeDcl(oi, this.isUnique, this.child_nondecKwd, this.child_productionKwd, this.child_attributeKwd, this.child_a, this.child_colonColon, this.child_te, this.child_semi);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Describes this production to the runtime's reflection support: its name, child layout, types
   * and the reify and direct-construction entry points.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PnondecProductionAttributeDcl> {

    /**
     * The checks run in a fixed order: result type, then a child count of exactly 7, then no
     * annotations, and only then does reification of the children begin. For example, six child
     * ASTs fail with a SilverError before any child is reified.
     */
    public PnondecProductionAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // resultType may hold type variables; unify must succeed against ProductionStmt, or an error
      // naming both types is thrown.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nondecProductionAttributeDcl AST.");
      if (childASTs.length != 7)
        throw new SilverError("Production silver:compiler:definition:core:nondecProductionAttributeDcl expected 7 child(ren), but got " + childASTs.length + ".");
      // The expected list is empty, so Arrays.equals fails for any non-empty annotationNames.
      final String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:nondecProductionAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_nondecKwd = null;
      // Each child AST is reified against its declared type in child order. A SilverException is
      // wrapped in ChildReifyTraceException with the child's name, the count 7 and its index, here
      // 0, so the failing child can be traced.
      try { c_nondecKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]); }
      catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_6", 7, 0, e); }
      Object c_productionKwd = null;
      try { c_productionKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]); }
      catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_5", 7, 1, e); }
      Object c_attributeKwd = null;
      try { c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]); }
      catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_4", 7, 2, e); }
      Object c_a = null;
      try { c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]); }
      catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "a", 7, 3, e); }
      Object c_colonColon = null;
      try { c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]); }
      catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_2", 7, 4, e); }
      Object c_te = null;
      try { c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]); }
      catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "te", 7, 5, e); }
      Object c_semi = null;
      try { c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]); }
      catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_0", 7, 6, e); }
      // The origin records origAST and the rules with the reification origin-type constant, unlike
      // the construction origin the Factory uses.
      return new PnondecProductionAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
    }

    /**
     * Reads children[0] through children[6] in child order and ignores annos; an array shorter
     * than 7 throws ArrayIndexOutOfBoundsException. The node is built with a null origin and no
     * uniqueness.
     */
    public PnondecProductionAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int _i = 0;
      final Object c_nondecKwd = children[_i];
      _i++;
      final Object c_productionKwd = children[_i];
      _i++;
      final Object c_attributeKwd = children[_i];
      _i++;
      final Object c_a = children[_i];
      _i++;
      final Object c_colonColon = children[_i];
      _i++;
      final Object c_te = children[_i];
      _i++;
      final Object c_semi = children[_i];
      _i++;_i = 0;
      return new PnondecProductionAttributeDcl(c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
    }
    public String getName() {
      return "silver:compiler:definition:core:nondecProductionAttributeDcl";
    }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // The textual signature, listed in the same child order as getChildTypes and the Factory's
      // type.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
    }
    public int getChildCount() {
      return 7;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PnondecProductionAttributeDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Takes the origin from originCtx, passes false for uniqueness, takes the children
     * positionally from indices 0 to 6, and ignores annotations.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnondecProductionAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    public final AppTypeRep getType() {
      // Curried function type: a seven-parameter function type with no named parameters, applied
      // one argument at a time to each child type in order, with ProductionStmt last as the
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:nondecProductionAttributeDcl";
    }
  }

  /**
   * Fills the shared static tables, and every instance depends on it. Collection-attribute slots
   * are created only when still null, so an object already in a slot keeps its value and this code
   * adds its base or pieces to it.
   */
  static void initProductionAttributeDefinitions() {
// unparse joins "\tnondec production attribute ", a's unparse, "::", te's unparse and ";" with
// right-nested appends. For example, a as "x" and te as "Integer" give "\tnondec production
// attribute x::Integer;". Each tail is a thunk, so it is built only when append demands it.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (common.StringCatter)(new StringCatter("\tnondec production attribute ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (java.lang.Object)(context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (common.StringCatter)(new StringCatter("::")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (common.StringCatter)(new StringCatter(";")) }, null);
            }
          }) }, null);
        }
      }) }, null);
    }
  }) }, null);
  }
  // Gives the source location of this equation in the grammar file, for diagnostics and origins.
  public final NLocation getSourceLocation() {
    return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv")), (java.lang.Integer)(235), (java.lang.Integer)(2), (java.lang.Integer)(235), (java.lang.Integer)(91), (java.lang.Integer)(8505), (java.lang.Integer)(8594));
  }
};
    // Local fName is the frame's fullName, then ":local:", then grammarName, then ":", then a's
    // name. For example, fullName "g:p", grammarName "g" and name "x" give "g:p:local:g:x". Both
    // the productionAttributes base and the errors below read this local.
    localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The inherited frame is decorated here with no extra inherited attributes and no forward
    // before its fullName is read.
    return ((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (common.StringCatter)(new StringCatter(":local:")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (common.StringCatter)(new StringCatter(":")), context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null);
          }
        }) }, null);
      }
    }) }, null);
  }
}) }, null);
}
// Source location of the fName equation.
public final NLocation getSourceLocation() {
  return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv")), (java.lang.Integer)(238), (java.lang.Integer)(2), (java.lang.Integer)(238), (java.lang.Integer)(78), (java.lang.Integer)(8638), (java.lang.Integer)(8714));
}
    };
// Sets the base value of the productionAttributes collection to a one-element list holding a
// nondecLocalDef built from grammarName, a's nameLoc, the fName local and te's typerep; the list
// item is a thunk, so the definition is built only when demanded.
if (synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt); }((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PnondecLocalDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
    }
  }), (common.ConsCell)(ConsCell.nil));
  }
  // Source location of the productionAttributes contribution.
  public final NLocation getSourceLocation() {
    return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv")), (java.lang.Integer)(240), (java.lang.Integer)(2), (java.lang.Integer)(240), (java.lang.Integer)(94), (java.lang.Integer)(8718), (java.lang.Integer)(8810));
  }
});
// First errors piece: looks up every value declaration named fName in env. A count above 1 gives
// one error; a count of 0 or 1 gives an empty list. For example, two matches for "g:p:local:g:x"
// produce "Value 'g:p:local:g:x' is already bound."
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return (((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
    }
  }) }, null)).intValue() > 1) ? ((common.ConsCell)(new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The error's origin is the decorated Name child, so the message is attached to the
      // attribute's name and not to the whole statement.
      return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (common.StringCatter)(new StringCatter("Value '")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl), (common.StringCatter)(new StringCatter("' is already bound.")) }, null);
            }
          }) }, null);
        }
      }));
    }
  }), (common.ConsCell)(ConsCell.nil)))) : ((common.ConsCell)(ConsCell.nil));
  }
  // Source location of the duplicate-binding check.
  public final NLocation getSourceLocation() {
    return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv")), (java.lang.Integer)(242), (java.lang.Integer)(2), (java.lang.Integer)(245), (java.lang.Integer)(16), (java.lang.Integer)(8814), (java.lang.Integer)(8976));
  }
});
// Second errors piece: reads permitProductionAttributes from the decorated frame. True gives no
// error; false gives one error saying that production attributes are not valid in this context.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return (((Boolean)(((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext))).booleanValue()) ? ((common.ConsCell)(ConsCell.nil)) : ((common.ConsCell)(new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // This error's origin is the whole decorated statement, unlike the duplicate-binding error,
      // which is tied to the Name.
      return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), (common.DecoratedNode)(context), (common.StringCatter)(new StringCatter("Production attributes are not valid in this context.")));
    }
  }), (common.ConsCell)(ConsCell.nil))));
  }
  // Source location of the context-permission check.
  public final NLocation getSourceLocation() {
    return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv")), (java.lang.Integer)(247), (java.lang.Integer)(2), (java.lang.Integer)(249), (java.lang.Integer)(24), (java.lang.Integer)(8980), (java.lang.Integer)(9157));
  }
});
}}
