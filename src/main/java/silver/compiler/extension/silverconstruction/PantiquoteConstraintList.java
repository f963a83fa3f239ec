/*
 * Builds and describes a syntax-tree node for a constraint list written as an antiquote: a marker
 * token, a left brace, an expression and a right brace. Children are held as possibly lazy
 * objects, and the typed getters force them on first use and cache the result in the field. When
 * decorated, the node forwards to a freshly built empty constraint list; the one synthesized
 * attribute defined here is unparse, which wraps the expression's unparse in
 * "$ConstraintList{...}". Nodes come from the constructors, the Factory, the Prodleton's
 * constructDirect, or reify from an AST, which checks the type, child count and annotations before
 * reifying the four children in order.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;

public final class PantiquoteConstraintList extends silver.compiler.definition.type.syntax.NConstraintList {
  /**
   * Child index constants; the same order is used by childNames, childTypes, the getChild switches
   * and the childASTs positions in reify.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3","_G_2","e","_G_0",};
  /**
   * Only the expression child carries a nonterminal type name; the three token children are null
   * here.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null,};
  /**
   * Every local-attribute array below is sized by this count taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteConstraintList;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Only slot 2 gets an inherited-attribute array, sized by Expr's inherited count, because the
   * expression is the only decorable child (see isChildDecorable).
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  static { childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child field holds either the value or a thunk for it; the typed getters overwrite a thunk
   * with its forced value.
   */
  private Object childAntiquote;
  private Object childLcurly;
  private Object childExpr;
  private Object childRcurly;
  
  /**
   * Main constructor; the origin and the flag u go to the superclass, and children are stored
   * unforced.
   */
  public PantiquoteConstraintList(final silver.core.NOriginInfo oi, final boolean u, final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
    super(oi, u);
    
    this.childAntiquote = antiquote;
    this.childLcurly = lcurly;
    this.childExpr = expr;
    this.childRcurly = rcurly;
  }
  
  /**
   * The shorter constructors default u to false and the origin to null.
   */
  public PantiquoteConstraintList(final silver.core.NOriginInfo oi, final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
    this(oi, false, antiquote, lcurly, expr, rcurly);
  }
  
  public PantiquoteConstraintList(final boolean u, final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
    this(null, u, antiquote, lcurly, expr, rcurly);
  }
  
  public PantiquoteConstraintList(final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
    this(null, antiquote, lcurly, expr, rcurly);
  }
  
  public final silver.compiler.extension.silverconstruction.TAntiquoteConstraintList_t getChild__G_3() {
    // Writing the forced value back means later calls return it without forcing again.
    final silver.compiler.extension.silverconstruction.TAntiquoteConstraintList_t result = (silver.compiler.extension.silverconstruction.TAntiquoteConstraintList_t) common.Util.demand(childAntiquote);
    childAntiquote = result;
    return result;
  }
  
  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
    final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(childLcurly);
    childLcurly = result;
    return result;
  }
  
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(childExpr);
    childExpr = result;
    return result;
  }
  
  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(childRcurly);
    childRcurly = result;
    return result;
  }
  
  /**
   * The production has no annotations, so a non-null array must be empty; the copy keeps the
   * origin and unforced children but is built with u false.
   */
  public final PantiquoteConstraintList updateAnnos(Object[] a) {
    assert(!isUnique);
    if (a == null) return this;
    assert(a.length == 0);
    return new PantiquoteConstraintList(origin, childAntiquote, childLcurly, childExpr, childRcurly);
  }

  public static final RTTIManager.Prodleton<PantiquoteConstraintList> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteConstraintList> {
    @SuppressWarnings({"unchecked"})
    public final PantiquoteConstraintList reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // Names and ASTs for annotations are paired by position, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);
      // Sanity check:
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
      // The requested result type must unify with ConstraintList; if, for example, an Expr is
      // requested, reify fails here before touching any child.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteConstraintList AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteConstraintList expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are expected, so any non-empty annotationNames array fails this equality
      // test.
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteConstraintList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Reify children:
      Object antiquote = null;
      Object lcurly = null;
      Object expr = null;
      Object rcurly = null;
      // Each child is reified against its declared type in index order; a failure is wrapped with
      // the production name, the child name, the child count 4 and its index, so the trace shows
      // which child failed.
      try {
        antiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_3", 4, 0, e);
      }
      try {
        lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_2", 4, 1, e);
      }
      try {
        expr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "e", 4, 2, e);
      }
      try {
        rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_0", 4, 3, e);
      }
      
      // Build the node:
      return new PantiquoteConstraintList(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), antiquote, lcurly, expr, rcurly);
    }
    /**
     * Reads the four children by position from cs; the annotation array is not read since the
     * production has none, and the node gets a null origin and u false.
     */
    public final PantiquoteConstraintList constructDirect(Object[] cs, Object[] as) {
      int i = 0;
      final Object antiquote = cs[i];
      i = i + 1;
      final Object lcurly = cs[i];
      i = i + 1;
      final Object expr = cs[i];
      i = i + 1;
      final Object rcurly = cs[i];
      i = i + 1;

      i = 0;

      return new PantiquoteConstraintList(antiquote, lcurly, expr, rcurly);
    }
    public final String getName() { return "silver:compiler:extension:silverconstruction:antiquoteConstraintList"; }
    public final RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NConstraintList> getNonterminalton() { return silver.compiler.definition.type.syntax.NConstraintList.nonterminalton; }
    /**
     * Production signature in the form result ::= child types, in child index order.
     */
    public final String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:ConstraintList ::= silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }
    public final int getChildCount() { return 4; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public final RTTIManager.Prodleton<PantiquoteConstraintList> getProdleton() { return prodleton; }
  
  /**
   * Indexes outside 0..3 return null rather than throwing.
   */
  public final String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "e";
      case 3: return "_G_0";
      default: return null;
    }
  }
  /**
   * Only the expression child is decorated; tokens are not.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter, unlike getChildLazy, which returns the stored object
   * whether forced or not.
   */
  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_e();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return childAntiquote;
      case 1: return childLcurly;
      case 2: return childExpr;
      case 3: return childRcurly;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 4; }
  public final common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds the node with the expression taken undecorated from the context, keeping the other
   * children as stored.
   */
  public final common.Node evalUndecorate(common.DecoratedNode dcontext) {
    return new PantiquoteConstraintList(origin, childAntiquote, childLcurly, dcontext.childUndecoratedLazy(2), childRcurly);
  }
  public final boolean hasForward() { return true; }
  /**
   * The forward is an empty constraint list whose origin points back at this node; the string is a
   * source position label passed to duplicateForForwarding.
   */
  public final common.Node evalForward(common.DecoratedNode dcontext) {
    return new silver.compiler.definition.type.syntax.PnilConstraint(new common.OriginContext(dcontext.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(dcontext.getNode(), "Syntax.sv:84:14");
  }
  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  static void initProductionAttributeDefinitions() {
    // Installs unparse for this production; it decorates child 2 and concatenates, so an
    // expression unparsing to "x" gives "$ConstraintList{x}".
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode ctx) {
        final common.OriginContext originCtx = ctx.originCtx;
        return new common.StringCatter(new common.StringCatter("$ConstraintList{"), new common.StringCatter((common.StringCatter)ctx.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter("}")));
      }
      // Source span of the defining equation, reported for errors in this attribute.
      public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 82, 2, 82, 50, 2327, 2375); }
    };
  }
  
  
  public final String getName() { return "silver:compiler:extension:silverconstruction:antiquoteConstraintList"; }
  /**
   * The new origin records the redex when one is given; only the expression child is deep-copied,
   * token children are shared, and isUnique carries over.
   */
  public final silver.compiler.definition.type.syntax.NConstraintList duplicate(common.Node redex, common.ConsCell forwardInheriteds) {
    final silver.core.NOriginInfo oi;
    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardInheriteds, true, forwardInheriteds, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, forwardInheriteds, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PantiquoteConstraintList(oi, isUnique, childAntiquote, childLcurly, this.getChild_e().duplicate(null, forwardInheriteds), childRcurly);
  }
  /**
   * Same children, left unforced, with the given origin.
   */
  public final silver.compiler.definition.type.syntax.NConstraintList updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PantiquoteConstraintList(oi, isUnique, childAntiquote, childLcurly, childExpr, childRcurly);
  }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"); }
  
  
  public static final common.NodeFactory<silver.compiler.definition.type.syntax.NConstraintList> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NConstraintList> {
    public final silver.compiler.definition.type.syntax.NConstraintList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position with a new construction origin and u false; the annotations
      // argument is ignored.
      return new PantiquoteConstraintList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: a four-argument function applied in turn to each child type, in
      // child order, ending with ConstraintList.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
    }
    public final String toString() { return "silver:compiler:extension:silverconstruction:antiquoteConstraintList"; }
  }
}
