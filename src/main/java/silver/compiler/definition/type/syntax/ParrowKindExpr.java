/*
 * Represents the syntax node for an arrow kind, a kind expression written as k1 -> k2, with the
 * arrow token kept as the middle child. Static tables are indexed by attribute number and shared
 * by every instance. initProductionAttributeDefinitions must run before the getSynthesized lookups
 * on unparse and kindrep find anything; until then those entries are null. Unparse joins the
 * children's texts around " -> ", and kindrep builds an arrow kind from the children's kinds.
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations.
 * Factory builds nodes from a children array.
 */
package silver.compiler.definition.type.syntax;

public final class ParrowKindExpr extends NKindExpr {
  /**
   * Child positions used throughout: 0 is the left kind, 1 the arrow token, 2 the right kind.
   */
  public static final int i_k1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_k2 = 2;
  /**
   * The token child has no nonterminal type, so its entry in childTypes is null.
   */
  public static final String[] childNames = { "k1", "_G_1", "k2", };public static final String[] childTypes = { "silver:compiler:definition:type:syntax:KindExpr", null, "silver:compiler:definition:type:syntax:KindExpr", };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_arrowKindExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NKindExpr.num_syn_attrs];
  /**
   * Only children 0 and 2 get inherited-attribute tables, filled in the static block below; slot 1
   * stays null because the token takes no inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NKindExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The value -1 is given for all three children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
        static {{
    // Both inner blocks sit inside one static initializer, so the two tables are allocated once,
    // when the class loads.
    childInheritedAttributes[0] = new common.Lazy[NKindExpr.num_inh_attrs];
  }
  {
    childInheritedAttributes[2] = new common.Lazy[NKindExpr.num_inh_attrs];
  }
}

  
  /**
   * Each child field may hold a value or an unevaluated thunk until its getter demands it.
   */
  private Object child_k1;
  private Object child__G_1;
  private Object child_k2;
  public ParrowKindExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_k1, final Object c__G_1, final Object c_k2) {
    super(origin, isUniqueInvocation);
    this.child_k1 = c_k1;
    this.child__G_1 = c__G_1;
    this.child_k2 = c_k2;
  }

  public ParrowKindExpr(final silver.core.NOriginInfo origin, final Object c_k1, final Object c__G_1, final Object c_k2) {
    this(origin, false, c_k1, c__G_1, c_k2);
  }

  public ParrowKindExpr(final boolean isUniqueInvocation, final Object c_k1, final Object c__G_1, final Object c_k2) {
    this(null, isUniqueInvocation, c_k1, c__G_1, c_k2);
  }

  /**
   * All constructors funnel into the first one; an omitted origin is null and an omitted
   * uniqueness flag is false.
   */
  public ParrowKindExpr(final Object c_k1, final Object c__G_1, final Object c_k2) {
    this(null, c_k1, c__G_1, c_k2);
  }

    

  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NKindExpr getChild_k1() {
    // The demanded value is written back over the field, so any thunk is forced at most once per
    // node and later calls return the cached value.
    final silver.compiler.definition.type.syntax.NKindExpr result = (silver.compiler.definition.type.syntax.NKindExpr) common.Util.demand(child_k1);
    child_k1 = result;
    return result;
  }
  

  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.TArrow_t getChild__G_1() {
    final silver.compiler.definition.type.syntax.TArrow_t result = (silver.compiler.definition.type.syntax.TArrow_t) common.Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  

  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NKindExpr getChild_k2() {
    final silver.compiler.definition.type.syntax.NKindExpr result = (silver.compiler.definition.type.syntax.NKindExpr) common.Util.demand(child_k2);
    child_k2 = result;
    return result;
  }
  

  @Override
  public final ParrowKindExpr updateAnnos(final Object[] annos) {
    // This production has no annotations. A null array returns this node unchanged, and an empty
    // array returns a copy that keeps the origin and children but is not marked unique.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new ParrowKindExpr(this.origin, this.child_k1, this.child__G_1, this.child_k2);
  }

  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "k1";
      case 1:
        return "_G_1";
      case 2:
        return "k2";
      default:
        return null;
    }
  }
  
  @Override
  public final boolean isChildDecorable(final int index) {
    // The two kind children can be decorated; the arrow token cannot.
    switch (index) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return true;
      default:
        return false;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_k1();
      case 1:
        return getChild__G_1();
      case 2:
        return getChild_k2();
      default:
        return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    // Unlike getChild, this hands back the stored object without forcing it, so a thunk stays
    // unevaluated.
    switch (index) {
      case 0:
        return this.child_k1;
      case 1:
        return this.child__G_1;
      case 2:
        return this.child_k2;
      default:
        return null;
    }
  }

  @Override
  public final common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public final common.Lazy getSynthesized(final int index) {
    // Returns null for any attribute without an equation, or for any index before
    // initProductionAttributeDefinitions has run.
    return synthesizedAttributes[index];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key){
    return childInheritedAttributes[key];
  }

  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of the two kind children, fetched lazily from
    // the context. The token is reused as is because it was never decorated.
    return new ParrowKindExpr(
      origin
      , context.childUndecoratedLazy(0)
      , this.child__G_1
      , context.childUndecoratedLazy(2)
    );
  }

  public final boolean hasForward() {
    // The production has no forward, so callers must check this before calling evalForward, which
    // always throws.
    return false;
  }

  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:arrowKindExpr erroneously claimed to forward");
  }

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final common.Lazy getLocalDecSite(final int key) {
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

  public final String getName() {
    return "silver:compiler:definition:type:syntax:arrowKindExpr";
  }

  /**
   * Deep-copies both kind children with a null redex but shares the token. The copy's origin
   * records this node as its source and the redex as well when one is given. The copy keeps this
   * node's uniqueness flag.
   */
  public final NKindExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new ParrowKindExpr(oi, this.isUnique, this.getChild_k1().duplicate(null, notes), this.child__G_1, this.getChild_k2().duplicate(null, notes));
  }

  public final NKindExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Shallow copy: only the origin changes, and children, forced or not, are shared with this
    // node.
    return new ParrowKindExpr(oi, this.isUnique, this.child_k1, this.child__G_1, this.child_k2);
  }

  public final  common.TypeRep getType() {
    return new common.BaseTypeRep( "silver:compiler:definition:type:syntax:KindExpr" );
  }

  
  
  
  
  /**
   * Fills the shared synthesized-attribute table with equations for unparse and kindrep; any other
   * synthesized slot of this production stays null.
   */
  static void initProductionAttributeDefinitions() 
      {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context){
        final common.OriginContext originCtx = context.originCtx;
        // Concatenates the left text, " -> " and the right text; children that unparse to * and *
        // give * -> *.
        return new common.StringCatter(((common.StringCatter)( context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr))), new common.StringCatter(new common.StringCatter(" -> "), ((common.StringCatter)( context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr)))));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Gives the grammar file, lines, columns and character offsets of this equation for error
        // reports.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(50), Integer.valueOf(526), Integer.valueOf(574));
      }    };
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context){
        final common.OriginContext originCtx = context.originCtx;
        // The child kinds are passed as lazy values, so building the arrow kind does not yet
        // evaluate either child.
        return new silver.compiler.definition.type.ParrowKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(50), Integer.valueOf(577), Integer.valueOf(625));
      }    };
  }public final static common.RTTIManager.Prodleton<ParrowKindExpr> prodleton = new Prodleton();

  public final static class Prodleton extends common.RTTIManager.Prodleton<ParrowKindExpr> {
    @Override
    public ParrowKindExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Ensure number of annotation names and ASTs match
      assert annotationNames.length == annotationASTs.length;
      
      // Ensure the requested type matches this production's type
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");

      // Rejects a requested type that cannot unify with KindExpr before any child is examined.
      if( !common.TypeRep.unify(resultType, givenType) ) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:arrowKindExpr AST.");
      }

      // Three child ASTs are required and no annotations; either mismatch throws a SilverError
      // naming the production.
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:arrowKindExpr expected 3 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:arrowKindExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_k1;
      try {
        // A failure in any child is rethrown naming that child and its position out of three, so a
        // nested reification error shows the path taken.
        c_k1 = common.Reflection.<silver.compiler.definition.type.syntax.NKindExpr>reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:arrowKindExpr", "k1", 3, 0, e);
      }
      Object c__G_1;
      try {
        c__G_1 = common.Reflection.<silver.compiler.definition.type.syntax.TArrow_t>reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:arrowKindExpr", "_G_1", 3, 1, e);
      }
      Object c_k2;
      try {
        c_k2 = common.Reflection.<silver.compiler.definition.type.syntax.NKindExpr>reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:arrowKindExpr", "k2", 3, 2, e);
      }

      // The rebuilt node's origin marks it as coming from reification of origAST under the given
      // rules.
      return new silver.compiler.definition.type.syntax.ParrowKindExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_k1, c__G_1, c_k2);
    }

    @Override
    public ParrowKindExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads the three children by position; annos is ignored because the production has none.
      int counter = 0;
      final Object c_k1 = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_k2 = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.definition.type.syntax.ParrowKindExpr(c_k1, c__G_1, c_k2);
    }

    @Override
    public String getName() { return "silver:compiler:definition:type:syntax:arrowKindExpr"; }

    @Override
    public common.RTTIManager.Nonterminalton<NKindExpr> getNonterminalton() { return NKindExpr.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:KindExpr ::= silver:compiler:definition:type:syntax:KindExpr silver:compiler:definition:type:syntax:Arrow_t silver:compiler:definition:type:syntax:KindExpr)"; }

    @Override
    public int getChildCount() { return 3; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public final String[] getChildNames() { return childNames; }

    @Override
    public final String[] getChildTypes() { return childTypes; }

    @Override
    public  common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override
  public final common.RTTIManager.Prodleton<ParrowKindExpr> getProdleton() { return prodleton; }

  public final static common.NodeFactory<silver.compiler.definition.type.syntax.NKindExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NKindExpr> {
    @Override
    public final silver.compiler.definition.type.syntax.NKindExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Nodes built here get an origin from the calling context and are never marked unique.
      return new ParrowKindExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Reports the curried type KindExpr -> Arrow_t -> KindExpr -> KindExpr, the children's types
      // in order, then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:arrowKindExpr";
    }
  }
}
