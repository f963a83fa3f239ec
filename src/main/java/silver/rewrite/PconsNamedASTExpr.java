/*
 * Models one cell of a list of named AST expressions, with a head child of kind NamedASTExpr and a
 * tail child of kind NamedASTExprs. Children are held as possibly unevaluated objects and forced
 * on first access through getChild_h and getChild_t, which cache the forced value. Static tables
 * indexed by attribute numbers from Init hold this production's attribute equations, and
 * initProductionAttributeDefinitions fills three synthesized slots, each pairing the head's
 * attribute with the tail's list attribute. The nested Prodleton rebuilds a node from a reflected
 * AST after checking type, child count and annotations, while the Factory builds one from an
 * argument array with a fresh construction origin.
 */
package silver.rewrite;

public final class PconsNamedASTExpr extends NNamedASTExprs {
  /**
   * Child indices: the switch statements, childInheritedAttributes and the reify error traces all
   * use these positions, so head is 0 and tail is 1 everywhere.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Ordered to match i_h and i_t, so childNames[i] and childTypes[i] describe the same child.
   */
  public static final String[] childNames = new String[]{"h", "t"};
  public static final String[] childTypes = new String[]{"silver:rewrite:NamedASTExpr", "silver:rewrite:NamedASTExprs"};
  /**
   * The count comes from Init and sizes every local table below, so all local lookups take keys in
   * 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consNamedASTExpr;
  public static final String[] occurs_local = new String[PconsNamedASTExpr.num_local_attrs];

  /**
   * Sized by the nonterminal's synthesized attribute count, not by what this production defines;
   * slots other than the three set in initProductionAttributeDefinitions stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedASTExprs.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[i_h] = new common.Lazy[silver.rewrite.NNamedASTExpr.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[silver.rewrite.NNamedASTExprs.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PconsNamedASTExpr.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PconsNamedASTExpr.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PconsNamedASTExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PconsNamedASTExpr.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedASTExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PconsNamedASTExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PconsNamedASTExpr.num_local_attrs];
// Constructor

  public PconsNamedASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }

  /**
   * The shorter constructors default isUniqueInvocation to false and, where not given, the origin
   * to null.
   */
  public PconsNamedASTExpr(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }

  public PconsNamedASTExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }

  public PconsNamedASTExpr(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

// Child access

  private Object child_h;

  /**
   * demand forces a lazy child; writing the result back means later calls skip re-evaluation. The
   * cast throws if the forced value is not a NamedASTExpr.
   */
  public final silver.rewrite.NNamedASTExpr getChild_h() {
    final silver.rewrite.NNamedASTExpr result = (silver.rewrite.NNamedASTExpr)common.Util.demand(child_h);
    child_h = result;
    return result;
  }

  private Object child_t;

  public final silver.rewrite.NNamedASTExprs getChild_t() {
    final silver.rewrite.NNamedASTExprs result = (silver.rewrite.NNamedASTExprs)common.Util.demand(child_t);
    child_t = result;
    return result;
  }

// Annotation access

  @Override
  public final PconsNamedASTExpr updateAnnos(final Object[] annos) {
    // Only valid on a non-unique node, since the copy below shares this node's children.
    assert !isUnique;
    // A null array means nothing to change, so the same instance is returned.
    if(annos == null) {
      return this;
    }
    // The production declares no annotations, so only an empty array is accepted; the copy keeps
    // the origin and the children exactly as stored, forced or not, and drops the uniqueness flag.
    assert annos.length == 0;
    return new PconsNamedASTExpr(origin, child_h, child_t);
  }

// CommonNode methods

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_h:
        return "h";
      case i_t:
        return "t";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_h:
        return true;
      case i_t:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_h:
        return getChild_h();
      case i_t:
        return getChild_t();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_h:
        return child_h;
      case i_t:
        return child_t;
      default:
        return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

// Attribute access


  @Override
  public common.Lazy getSynthesized(final int index) {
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

// Reification support

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PconsNamedASTExpr(origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
  }

// Forward support

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:consNamedASTExpr erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

// Local attribute access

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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:rewrite:consNamedASTExpr";
  }

// Term redex access

  @Override
  public silver.rewrite.NNamedASTExprs duplicate(common.Node redex, common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (null != redex) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsNamedASTExpr(oi, isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
  }

  @Override
  public silver.rewrite.NNamedASTExprs updateOriginInfo(silver.core.NOriginInfo oi) {
    // Swaps only the origin; children stay as stored, unforced, and the uniqueness flag is kept.
    return new PconsNamedASTExpr(oi, isUnique, this.child_h, this.child_t);
  }

// Term type access

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:NamedASTExprs");
  }

  public static final common.RTTIManager.Prodleton<PconsNamedASTExpr> prodleton = new PconsNamedASTExpr.Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsNamedASTExpr> {

    @Override
    public PconsNamedASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:NamedASTExprs");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consNamedASTExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:rewrite:consNamedASTExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:consNamedASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_h;
      {
        Object tempChild_h = null;
        // A failure reifying the head is rethrown with the production name, child name "h", arity
        // 2 and position 0, so the error trace points at the failing child.
        try {
          tempChild_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExpr"), childASTs[0]);
        } catch (common.exceptions.SilverException ex) {
          throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consNamedASTExpr", "h", 2, 0, ex);
        }
        c_h = tempChild_h;
      }
      final Object c_t;
      {
        Object tempChild_t = null;
        // Same wrapping for the tail, at position 1 of 2.
        try {
          tempChild_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[1]);
        } catch (common.exceptions.SilverException ex) {
          throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consNamedASTExpr", "t", 2, 1, ex);
        }
        c_t = tempChild_t;
      }
      // The origin ties the new node to the source AST and the rules passed to reify, marked as
      // coming from reification.
      return new PconsNamedASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }

    @Override
    public PconsNamedASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;

      counter = 0;
      return new PconsNamedASTExpr(c_h, c_t);
    }

    @Override
    public String getName() {
      return "silver:rewrite:consNamedASTExpr";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.rewrite.NNamedASTExprs> getNonterminalton() {
      return silver.rewrite.NNamedASTExprs.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:rewrite:NamedASTExprs ::= silver:rewrite:NamedASTExpr silver:rewrite:NamedASTExprs)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PconsNamedASTExpr.occurs_inh;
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
  public common.RTTIManager.Prodleton<PconsNamedASTExpr> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<silver.rewrite.NNamedASTExprs> factory = new Factory();

  public final static class Factory extends common.NodeFactory<silver.rewrite.NNamedASTExprs> {

    @Override
    public final silver.rewrite.NNamedASTExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  	  // The origin comes from the caller's origin context, isUniqueInvocation is false, and the
  	  // annotations array is not read.
  	  return new silver.rewrite.PconsNamedASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried form: an arity-2 function type with no named parameters, applied to the head type,
      // then the tail type, then the result type NamedASTExprs.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:NamedASTExpr")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:consNamedASTExpr";
    }

  }

  /**
   * Until this runs, getSynthesized returns null for these three attribute indices, so it has to
   * run before any decorated node of this production asks for them.
   */
  static void initProductionAttributeDefinitions() {
    // The pps list is a cons cell whose head is the head child's pp and whose tail is the tail
    // child's pps. Both parts are taken lazily, so neither child's attribute is computed until
    // that part of the list is read.
    PconsNamedASTExpr.synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = new common.Lazy() {

      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__silver_rewrite_NamedASTExpr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs));
      }

      // Reports where this equation sits in the grammar source.
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 498, 2, 498, 26, 13610, 13634);
      }
      
    };
    // namedValues follows the same shape: the head's namedValue consed onto the tail's
    // namedValues, both taken lazily from the decorated children.
    PconsNamedASTExpr.synthesizedAttributes[Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs] = new common.Lazy() {

      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs));
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 499, 2, 499, 50, 13637, 13685);
      }
      
    };
    // namedAppValues pairs the head's namedAppValue with the tail's namedAppValues in the same
    // lazy cons cell form.
    PconsNamedASTExpr.synthesizedAttributes[Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = new common.Lazy() {

      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs));
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 500, 2, 500, 59, 13688, 13745);
      }
      
    };
  }

}
