/*
 * Represents one parsed aspect declaration of ten children: keyword, on, of, bar, end and
 * semicolon tokens plus four nonterminals (attribute name, left-hand side, equation kind, rule
 * list). It carries no equations of its own; its meaning comes from forwarding to a
 * PconvenienceAspects node built from the four nonterminal children, with the tokens dropped.
 * Children are stored as plain Objects that may still be unevaluated, and each getter demands the
 * value and writes it back into the field. Static tables indexed by child or local number hold the
 * inherited, synthesized and local attribute slots shared by every instance. The nested Prodleton
 * rebuilds nodes from ASTs or argument arrays, and Factory builds them from a child array and an
 * origin context.
 */
package silver.compiler.extension.convenienceaspects;

public final class PconvenienceAspects_c extends silver.compiler.definition.core.NAGDcl {

  /**
   * Child positions in constructor order; names starting with _G_ are token children, and these
   * indices match childNames, getNameOfChild and getChild.
   */
  public static final int i__G_9 = 0;
  public static final int i_attr = 1;
  public static final int i__G_7 = 2;
  public static final int i_aspectLHS = 3;
  public static final int i_eqKind = 4;
  public static final int i__G_4 = 5;
  public static final int i__G_3 = 6;
  public static final int i_ml = 7;
  public static final int i__G_1 = 8;
  public static final int i__G_0 = 9;
  /**
   * childTypes is null for the six token children and names a nonterminal type for the four
   * children that isChildDecorable reports as decorable (1, 3, 4, 7).
   */
  public static final String[] childNames={"_G_9", "attr", "_G_7", "aspectLHS", "eqKind", "_G_4", "_G_3", "ml", "_G_1", "_G_0"};
  public static final String[] childTypes={null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:extension:convenienceaspects:ConvAspectLHS", "silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind", null, null, "silver:compiler:extension:patternmatching:MRuleList", null, null};
  /**
   * The local attribute count comes from Init; occurs_local has one slot per local and is what
   * getNameOfLocalAttr reads by index.
   */
  public static final int num_local_attrs = silver.compiler.extension.convenienceaspects.Init.count_local__ON__silver_compiler_extension_convenienceaspects_convenienceAspects_c;  public static final String[] occurs_local= new String[num_local_attrs];
  /**
   * Shared by all instances and sized by the AGDcl synthesized attribute count; getSynthesized
   * indexes it directly.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One slot per child; the static block fills only the four decorable positions, so the token
   * positions stay null.
   */
  public static final common.Lazy [][]childInheritedAttributes = new common.Lazy[10][];

  static{
    // Each decorable child gets an array sized by its own nonterminal's inherited attribute count,
    // e.g. child 1 by NQNameAttrOccur's count.
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.extension.convenienceaspects.NConvAspectLHS.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind.num_inh_attrs];
    childInheritedAttributes[7] = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
  }
  
  /**
   * Holds either the token value or something common.Util.demand can turn into it, as passed to
   * the constructor.
   */
  private Object child_aspectKwd;
  public final silver.compiler.definition.core.TAspect_kwd getChild__G_9() {
    // Demands the stored child and stores the result back, so later reads of the field and
    // getChildLazy see the demanded value.
    silver.compiler.definition.core.TAspect_kwd undecorated = (silver.compiler.definition.core.TAspect_kwd)common.Util.demand(child_aspectKwd);
    child_aspectKwd = undecorated;
    return undecorated;
  }
  private Object child_attr;
  public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
    // Same demand-and-store pattern; getChild, duplicate and evalForward's wrapping all go through
    // getters like this one.
    silver.compiler.definition.core.NQNameAttrOccur undecorated = (silver.compiler.definition.core.NQNameAttrOccur)common.Util.demand(child_attr);
    child_attr = undecorated;
    return undecorated;
  }
  private Object child_onKwd;
  public final silver.compiler.definition.core.TOn_kwd getChild__G_7() {
    silver.compiler.definition.core.TOn_kwd undecorated = (silver.compiler.definition.core.TOn_kwd)common.Util.demand(child_onKwd);
    child_onKwd = undecorated;
    return undecorated;
  }
  private Object child_aspectLHS;
  public final silver.compiler.extension.convenienceaspects.NConvAspectLHS getChild_aspectLHS() {
    silver.compiler.extension.convenienceaspects.NConvAspectLHS undecorated = (silver.compiler.extension.convenienceaspects.NConvAspectLHS)common.Util.demand(child_aspectLHS);
    child_aspectLHS = undecorated;
    return undecorated;
  }
  private Object child_eqKind;
  public final silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind getChild_eqKind() {
    silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind undecorated = (silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind)common.Util.demand(child_eqKind);
    child_eqKind = undecorated;
    return undecorated;
  }
  private Object child_ofKwd;
  public final silver.compiler.extension.patternmatching.TOf_kwd getChild__G_4() {
    silver.compiler.extension.patternmatching.TOf_kwd undecorated = (silver.compiler.extension.patternmatching.TOf_kwd)common.Util.demand(child_ofKwd);
    child_ofKwd = undecorated;
    return undecorated;
  }
  private Object child_optVbar;
  public final silver.compiler.extension.patternmatching.TOpt_Vbar_t getChild__G_3() {
    silver.compiler.extension.patternmatching.TOpt_Vbar_t undecorated = (silver.compiler.extension.patternmatching.TOpt_Vbar_t)common.Util.demand(child_optVbar);
    child_optVbar = undecorated;
    return undecorated;
  }
  private Object child_ml;
  public final silver.compiler.extension.patternmatching.NMRuleList getChild_ml() {
    silver.compiler.extension.patternmatching.NMRuleList undecorated = (silver.compiler.extension.patternmatching.NMRuleList)common.Util.demand(child_ml);
    child_ml = undecorated;
    return undecorated;
  }
  private Object child_endKwd;
  public final silver.compiler.definition.core.TEnd_kwd getChild__G_1() {
    silver.compiler.definition.core.TEnd_kwd undecorated = (silver.compiler.definition.core.TEnd_kwd)common.Util.demand(child_endKwd);
    child_endKwd = undecorated;
    return undecorated;
  }
  private Object child_semiT;
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t undecorated = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semiT);
    child_semiT = undecorated;
    return undecorated;
  }

  /**
   * Inherited attribute slots supplied to the forward, sized by the AGDcl inherited attribute
   * count and shared by all instances.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];

  /**
   * Per-local flags and tables, all sized by num_local_attrs and read by the local accessors
   * further down.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * One entry per child; -1 in all ten positions means no child has a decorator-context type
   * variable for its inherited attributes.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // tv ids for local's decorator contexts on inhs
    

  /**
   * Main constructor; origin may be null, as the shorter constructors pass, and children are
   * stored without being demanded.
   */
  public PconvenienceAspects_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_aspectKwd, final Object c_attr, final Object c_onKwd, final Object c_aspectLHS, final Object c_eqKind, final Object c_ofKwd, final Object c_optVbar, final Object c_ml, final Object c_endKwd, final Object c_semiT) {
    super(origin, isUniqueInvocation);
    this.child_aspectKwd = c_aspectKwd;this.child_attr = c_attr;this.child_onKwd = c_onKwd;this.child_aspectLHS = c_aspectLHS;this.child_eqKind = c_eqKind;this.child_ofKwd = c_ofKwd;this.child_optVbar = c_optVbar;this.child_ml = c_ml;this.child_endKwd = c_endKwd;this.child_semiT = c_semiT;
  }
  
  /**
   * Shorter constructors default isUniqueInvocation to false and origin to null, then delegate to
   * the full constructor.
   */
  public PconvenienceAspects_c(final silver.core.NOriginInfo origin, final Object c_aspectKwd, final Object c_attr, final Object c_onKwd, final Object c_aspectLHS, final Object c_eqKind, final Object c_ofKwd, final Object c_optVbar, final Object c_ml, final Object c_endKwd, final Object c_semiT) { this(origin, false, c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbar, c_ml, c_endKwd, c_semiT); }
  public PconvenienceAspects_c(final boolean isUniqueInvocation, final Object c_aspectKwd, final Object c_attr, final Object c_onKwd, final Object c_aspectLHS, final Object c_eqKind, final Object c_ofKwd, final Object c_optVbar, final Object c_ml, final Object c_endKwd, final Object c_semiT) { this(null, isUniqueInvocation, c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbar, c_ml, c_endKwd, c_semiT); }
  public PconvenienceAspects_c(final Object c_aspectKwd, final Object c_attr, final Object c_onKwd, final Object c_aspectLHS, final Object c_eqKind, final Object c_ofKwd, final Object c_optVbar, final Object c_ml, final Object c_endKwd, final Object c_semiT) { this(null, c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbar, c_ml, c_endKwd, c_semiT); }

  @Override
  public final PconvenienceAspects_c updateAnnos(final Object[] new_annos) {
    // Not allowed on unique nodes; this production has no annotations, so a non-null array must be
    // empty.
    assert (!isUnique);
    if (new_annos == null) return this;
    assert (new_annos.length == 0);
    // The copy uses the constructor without isUniqueInvocation, so it is always non-unique, and it
    // shares every child object with this node.
    return new PconvenienceAspects_c(this.origin, this.child_aspectKwd, this.child_attr, this.child_onKwd, this.child_aspectLHS, this.child_eqKind, this.child_ofKwd, this.child_optVbar, this.child_ml, this.child_endKwd, this.child_semiT);
  }

  @Override
  public String getNameOfChild(final int i_n) {
    switch (i_n) {
      case 0: return "_G_9";
      case 1: return "attr";
      case 2: return "_G_7";
      case 3: return "aspectLHS";
      case 4: return "eqKind";
      case 5: return "_G_4";
      case 6: return "_G_3";
      case 7: return "ml";
      case 8: return "_G_1";
      case 9: return "_G_0";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i_n) {
    switch (i_n) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
      case 4: return true;
      case 5: return false;
      case 6: return false;
      case 7: return true;
      case 8: return false;
      case 9: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i_n) {
    switch (i_n) {
      case 0: return getChild__G_9();
      case 1: return getChild_attr();
      case 2: return getChild__G_7();
      case 3: return getChild_aspectLHS();
      case 4: return getChild_eqKind();
      case 5: return getChild__G_4();
      case 6: return getChild__G_3();
      case 7: return getChild_ml();
      case 8: return getChild__G_1();
      case 9: return getChild__G_0();
      default: return null;
    }
  }
      /**
       * Returns the stored child without demanding it, so the result may still be unevaluated.
       */
      @Override public Object getChildLazy(final int i_n) {
        switch (i_n) {
        case 0: return child_aspectKwd;
        case 1: return child_attr;
        case 2: return child_onKwd;
        case 3: return child_aspectLHS;
        case 4: return child_eqKind;
        case 5: return child_ofKwd;
        case 6: return child_optVbar;
        case 7: return child_ml;
        case 8: return child_endKwd;
        case 9: return child_semiT;
        default:
            return null;
        }
      }
    

  // Decorable children are decorated at the matching child of the forward
  @Override
  public common.Lazy getChildDecSite(final int i) {
    // Maps this node's child to the forward's child position, matching the argument order in
    // evalForward: child 1 becomes forward child 0, child 4 becomes 2, child 7 becomes 3. Child 3
    // returns null because evalForward passes it already decorated rather than wrapped.
    switch (i) {
      case 1:
        return context -> context.forward().childDecorated(0);
      case 4:
        return context -> context.forward().childDecorated(2);
      case 7:
        return context -> context.forward().childDecorated(3);
      default:
        return null;
    }
  }

  /**
   * Returns the number of children this node has.
   *
   * @return  the number of children
   */
  @Override
  public final int getNumberOfChildren() {
    // Counts token children too, so it always equals the ten entries of childNames.
    return 10;
  }

  @Override
  public common.Lazy getSynthesized(final int i_n) {
    // Reads the shared static table; the index must be below the AGDcl synthesized attribute
    // count.
    return synthesizedAttributes[i_n];
  }
  
  @Override 
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override 
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Token children are reused as stored, while the four decorable positions take the context's
    // undecorated forms, so the rebuilt node holds no decorations.
    return new PconvenienceAspects_c(this.origin, this.child_aspectKwd, context.childUndecoratedLazy(1), this.child_onKwd, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), this.child_ofKwd, this.child_optVbar, context.childUndecoratedLazy(7), this.child_endKwd, this.child_semiT);
  }


  // Forward Declaration
  
  @Override public boolean hasForward() {
    // Always true: every semantic attribute of this production comes through the forward built in
    // evalForward.
    return true;
  }
  
  @Override public common.Node evalForward(final common.DecoratedNode context) {
    // Builds the forward with a fresh construction origin and the unique flag set, passing only
    // the four nonterminal children in order attr, aspectLHS, eqKind, ml. Three are wrapped in
    // thunks, so each wrapper is created only when the forward first asks for that child.
    return (common.Node) new silver.compiler.extension.convenienceaspects.PconvenienceAspects(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new common.Thunk(
new common.Thunk.Evaluable() { public final Object eval() {
    // Wraps this node's decorated child 1 so the forward reuses that decoration instead of
    // decorating a fresh copy; getChildDecSite routes it back as forward child 0.
    return new silver.compiler.definition.core.NQNameAttrOccur.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
} } ),
context.childDecoratedLazy(3),
new common.Thunk(
new common.Thunk.Evaluable() { public final Object eval() {
    return new silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
} } ),
new common.Thunk(
new common.Thunk.Evaluable() { public final Object eval() {
    return new silver.compiler.extension.patternmatching.NMRuleList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7));
} } )
).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:78:14");
  }

  @Override public common.Lazy[] getForwardInheritedAttributes () { return forwardInheritedAttributes; }

  /**
   * Each local accessor indexes the shared static tables, so the index must be below
   * num_local_attrs.
   */
  @Override public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  @Override public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }


  /**
   * Returns the name of a particular local attribute of this node.
   *
   * @param i  the index of the desired local attribute
   * @return  the name of said attribute
   */
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  
      /**
       * The fully qualified production name, the same string the Prodleton and Factory report.
       */
      @Override public String getName() { return "silver:compiler:extension:convenienceaspects:convenienceAspects_c"; }
    

  /**
   * Creates a copy of this node with new origin information, duplicating its decorable children.
   *
   * @param new_redex  the redex node, or null if there is none
   * @param new_origin_rules  the ConsCell of rule names originating this tree node
   * @return  the newly duplicated node
   */
  @Override
  public silver.compiler.definition.core.NAGDcl duplicate(final common.Node new_redex, final common.ConsCell new_origin_rules) {
    final silver.core.NOriginInfo oi;
    if (new_redex != null) {
      // With a redex the new origin records both this node and the redex; otherwise it records
      // this node alone, both with the given rule list.
      oi = new silver.core.PoriginAndRedexOriginInfo(this, new_redex, new_origin_rules, true, new_origin_rules, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, new_origin_rules, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The four decorable children are demanded and duplicated recursively with no redex, while
    // token children are shared; isUnique is carried over unchanged.
    return new PconvenienceAspects_c(oi, this.isUnique, this.child_aspectKwd, this.getChild_attr().duplicate(null, new_origin_rules), this.child_onKwd, this.getChild_aspectLHS().duplicate(null, new_origin_rules), this.getChild_eqKind().duplicate(null, new_origin_rules), this.child_ofKwd, this.child_optVbar, this.getChild_ml().duplicate(null, new_origin_rules), this.child_endKwd, this.child_semiT);
  }

  /**
   * Creates a new node with the same children as this one, but with the given origin information.
   *
   * @param new_oi  the origin information to set
   * @return  the newly duplicated node
   */
  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(silver.core.NOriginInfo new_oi) {
    final silver.core.NOriginInfo oi;
    oi = new_oi;
    // Keeps every child object as stored, undemanded, and only swaps the origin information.
    return new PconvenienceAspects_c(oi, this.isUnique, this.child_aspectKwd, this.child_attr, this.child_onKwd, this.child_aspectLHS, this.child_eqKind, this.child_ofKwd, this.child_optVbar, this.child_ml, this.child_endKwd, this.child_semiT);
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  // Initializer block
  static void initProductionAttributeDefinitions() {
    
  }

  /**
   * Lets runtime reflection build this production by name, either from an AST through reify or
   * from an argument array through constructDirect.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconvenienceAspects_c> {
  @Override
  public PconvenienceAspects_c reify(final silver.core.NAST origAST, final common.ConsCell origin_rules, final common.TypeRep resultType, final silver.core.NAST[] rhsChildrenASTs, final String[] inhAttrNames, final silver.core.NAST[] inhAttrASTs) {
    // Annotation names and their ASTs must pair up one to one.
    assert inhAttrNames.length == inhAttrASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // The requested result type must unify with AGDcl, otherwise reification stops with an error
    // naming both types.
    if (!common.TypeRep.unify(resultType, givenType)) {
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:convenienceAspects_c AST.");
  }
    // Exactly ten child ASTs are required; an AST with, say, nine children is rejected with a
    // message reporting 9.
    if (rhsChildrenASTs.length != 10) {
     throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:convenienceAspects_c expected 10 child(ren), but got " + rhsChildrenASTs.length + ".");
  }
    final String[] expectedAnnotationNames = new String[] {};
    // This production takes no annotations, so any annotation name at all fails this comparison
    // and is reported in the error.
    if (!java.util.Arrays.equals(inhAttrNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:convenienceAspects_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(inhAttrNames, "none") + ".");
    Object c_aspectKwd = null;
    // Children are reified in order against their expected types; a failure is rethrown with the
    // production name, the child name, the child count 10 and its index, here 0, so the trace
    // points at the failing child.
    try {c_aspectKwd = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd"), rhsChildrenASTs[0]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_9", 10, 0, s_ir); }
    Object c_attr = null;
    try {c_attr = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), rhsChildrenASTs[1]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "attr", 10, 1, s_ir); }
    Object c_onKwd = null;
    try {c_onKwd = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), rhsChildrenASTs[2]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_7", 10, 2, s_ir); }
    Object c_aspectLHS = null;
    try {c_aspectLHS = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"), rhsChildrenASTs[3]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "aspectLHS", 10, 3, s_ir); }
    Object c_eqKind = null;
    try {c_eqKind = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"), rhsChildrenASTs[4]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "eqKind", 10, 4, s_ir); }
    Object c_ofKwd = null;
    try {c_ofKwd = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), rhsChildrenASTs[5]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_4", 10, 5, s_ir); }
    Object c_optVbar = null;
    try {c_optVbar = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), rhsChildrenASTs[6]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_3", 10, 6, s_ir); }
    Object c_ml = null;
    try {c_ml = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), rhsChildrenASTs[7]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "ml", 10, 7, s_ir); }
    Object c_endKwd = null;
    try {c_endKwd = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), rhsChildrenASTs[8]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_1", 10, 8, s_ir); }
    Object c_semiT = null;
    try {c_semiT = common.Reflection.reify(origin_rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), rhsChildrenASTs[9]);
    } catch (common.exceptions.SilverException s_ir) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_0", 10, 9, s_ir); }
    // The resulting node's origin records the source AST and marks it as coming from reification.
    return new PconvenienceAspects_c(new silver.core.PoriginOriginInfo(origAST, true, origin_rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbar, c_ml, c_endKwd, c_semiT);
  }

  @Override
  public PconvenienceAspects_c constructDirect(final Object[] childrenArr, final Object[] moreInhsArr) {
    // Reads the ten children from childrenArr in constructor order; moreInhsArr is not used, and
    // the new node gets no origin and is not unique.
    int counter = 0;
    final Object c_aspectKwd = childrenArr[counter];
    counter++;
    final Object c_attr = childrenArr[counter];
    counter++;
    final Object c_onKwd = childrenArr[counter];
    counter++;
    final Object c_aspectLHS = childrenArr[counter];
    counter++;
    final Object c_eqKind = childrenArr[counter];
    counter++;
    final Object c_ofKwd = childrenArr[counter];
    counter++;
    final Object c_optVbar = childrenArr[counter];
    counter++;
    final Object c_ml = childrenArr[counter];
    counter++;
    final Object c_endKwd = childrenArr[counter];
    counter++;
    final Object c_semiT = childrenArr[counter];
    counter++;
    counter = 0;
    return new PconvenienceAspects_c(c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbar, c_ml, c_endKwd, c_semiT);
  }

  @Override
  public String getName() { return "silver:compiler:extension:convenienceaspects:convenienceAspects_c"; }

  @Override
  public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }

  /**
   * Production signature as text: result type AGDcl built from the ten child types in order.
   */
  @Override
  public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Aspect_kwd silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:On_kwd silver:compiler:extension:convenienceaspects:ConvAspectLHS silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd silver:compiler:definition:core:Semi_t)"; }

  @Override
  public int getChildCount() { return 10; }

  @Override
  public int getAnnoCount() { return 0; }

  public String[] getOccursInh() { return occurs_inh; }

  @Override
  public String[] getChildNames() { return childNames; }

  @Override
  public String[] getChildTypes() { return childTypes; }

  @Override
  public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * Every instance returns the same static Prodleton.
   */
  @Override
  public common.RTTIManager.Prodleton<PconvenienceAspects_c> getProdleton() { return prodleton; }

  public static final common.RTTIManager.Prodleton<PconvenienceAspects_c> prodleton = new Prodleton();
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
	
  // Factory for forward nodes
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    public Factory() { super(); }
    @Override
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCxt, final Object[] children, final Object[] annotations) {
      // Origin comes from the given construction context, the node is never unique, and
      // annotations are not used since the production has none.
      return new silver.compiler.extension.convenienceaspects.PconvenienceAspects_c(originCxt.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
    }
      // Function type of this production.
        @Override
        public final common.AppTypeRep getType() {
          // A ten-argument function type applied in turn to each child type in order and finally
          // to AGDcl as the result, giving eleven nested applications.
          return 
          new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(10, new String[0]), 
                new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), 
                new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), 
                new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), 
                new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS")), 
                new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind")), 
                new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), 
                new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), 
                new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), 
                new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), 
                new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), 
                new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
        }
        @Override
        public final String toString() {
          // Prints as the production's qualified name, not as its type.
          return "silver:compiler:extension:convenienceaspects:convenienceAspects_c";
        }
  }
}
