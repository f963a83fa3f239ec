/*
 * Builds a type-expression tree node from a left and a right square-bracket token, which unparses
 * as "[]" and whose type representation is a PlistCtrType. The two children are held lazily and
 * are forced and cached on first access. Attribute behaviour is kept in static tables shared by
 * every instance: initProductionAttributeDefinitions fills the unparse, typerep and errorsKindStar
 * slots, and evalForward supplies a typerep-based type expression for anything those slots do not
 * define. Prodleton rebuilds nodes from reflected ASTs, and Factory builds them from a plain child
 * array.
 */
package silver.compiler.modification.list;

public final class PlistCtrTypeExpr extends silver.compiler.definition.type.syntax.NTypeExpr {
  /**
   * Child index 0 is named "_G_1" and holds lSqr, and index 1 is named "_G_0" and holds rSqr;
   * getChild, getNameOfChild and reify all use these constants, so the names and indices must
   * change together.
   */
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  public static final String[] childNames = new String[] { "_G_1", "_G_0" };
  /**
   * Both child type names are null here, unlike the concrete type names that reify passes for each
   * child.
   */
  public static final String[] childTypes = new String[] { null, null };
  // Attributes: number of local attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listCtrTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attributes: Synthesized
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_syn_attrs];
  // Attributes: Inherited
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The value -1 is stored for each of the two children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or the demanded token; getChild__G_1 overwrites it with the
   * forced result.
   */
  private Object lSqr;
  private Object rSqr;
  
  
  /**
   * Every other constructor ends here; the children are stored without being evaluated.
   */
  public PlistCtrTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object lSqr, final Object rSqr) {
    super(origin, isUniqueInvocation);
    
    this.lSqr = lSqr;
    this.rSqr = rSqr;
  }
  
  /**
   * Delegates with isUniqueInvocation false.
   */
  public PlistCtrTypeExpr(final silver.core.NOriginInfo origin, final Object lSqr, final Object rSqr) {
    this(origin, false, lSqr, rSqr);
  }
  
  /**
   * Delegates with a null origin.
   */
  public PlistCtrTypeExpr(final boolean isUniqueInvocation, final Object lSqr, final Object rSqr) {
    this(null, isUniqueInvocation, lSqr, rSqr);
  }
  
  /**
   * Delegates with a null origin and isUniqueInvocation false.
   */
  public PlistCtrTypeExpr(final Object lSqr, final Object rSqr) {
    this(null, lSqr, rSqr);
  }
  public final silver.compiler.modification.list.TLSqr_t getChild__G_1() {
    // Forces the stored value and caches it in the field, so later calls and getChildLazy see the
    // token itself; the cast throws ClassCastException if the value is not a TLSqr_t.
    final silver.compiler.modification.list.TLSqr_t result = (silver.compiler.modification.list.TLSqr_t) common.Util.demand(lSqr);
    lSqr = result;
    return result;
  }
  public final silver.compiler.modification.list.TRSqr_t getChild__G_0() {
    // Same force-and-cache step as getChild__G_1, but for the right-bracket child.
    final silver.compiler.modification.list.TRSqr_t result = (silver.compiler.modification.list.TRSqr_t) common.Util.demand(rSqr);
    rSqr = result;
    return result;
  }
  
  @Override
  public final PlistCtrTypeExpr updateAnnos(final Object[] annos) {
    // Only allowed on non-unique nodes. A null array returns this same node; otherwise the array
    // must be empty, and the copy keeps origin and children but is built as non-unique.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    
    return new PlistCtrTypeExpr(origin, lSqr, rSqr);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i__G_1: return "_G_1";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // Neither child is decorable, and the default also returns false.
      case i__G_1: return false;
      case i__G_0: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_1: return getChild__G_1();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the raw field without forcing it, so the caller may receive either the lazy value
      // or an already cached token.
      case i__G_1: return lSqr;
      case i__G_0: return rSqr;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      // This production has no decoration sites, so every index yields null.
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    // There is no bounds check: an index outside the shared table throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key){
    return this.localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key){
    return this.childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node is its own undecorated form.
    return this;
  }
  
  
  @Override
  public boolean hasForward() { return true; }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Forwards to a typerepTypeExpr that wraps a fresh PlistCtrType, each built with a
    // construction origin from the context node. This matches the typerep synthesized attribute,
    // so the forward and the local definition report the same type. The string names the source
    // location recorded by duplicateForForwarding.
    return (common.Node) new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.list.PlistCtrType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "List.sv:40:14");
  }
  
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Shared array sized to NTypeExpr's inherited-attribute count; its entries are not set in this
    // class.
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(int key){
    return this.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key){
    return this.localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key){
    return this.localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key){
    return this.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index){
    return occurs_local[index];
  }
    @Override
  public String getName() {
    return "silver:compiler:modification:list:listCtrTypeExpr";
  }
  @Override
  public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    // A non-null redex gives origin info that records both this node and the redex, while a null
    // redex records only this node. In both cases notes are attached and the origin type is
    // SET_AT_NEW_OIT.
    final silver.core.NOriginInfo oi;
	if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
    // The child fields are passed exactly as stored, so a child that has not been forced is not
    // forced here.
    return new PlistCtrTypeExpr(oi, isUnique, lSqr, rSqr);
  }
  @Override
  public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Keeps the uniqueness flag and the children, and replaces only the origin information.
    return new PlistCtrTypeExpr(oi, isUnique, lSqr, rSqr);
  }
  
  @Override
  public final common.TypeRep getType() {
  // Every node of this production reports the nonterminal type TypeExpr.
  return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");}
  
  
  /**
   * Fills the static tables that getSynthesized reads; until it runs, the unparse, typerep and
   * errorsKindStar slots stay null for every instance.
   */
  static void initProductionAttributeDefinitions() {
    {
    // The unparse is always the constant "[]", whatever the children hold.
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr
     ] = new common.Lazy() {
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
        new common.StringCatter("[]");
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Start and end line and column, followed by character offsets, of the definition in
        // List.sv; used when reporting where this attribute was defined.
        return new silver.core.Ploc(
      		new common.StringCatter("../grammars/silver/compiler/modification/list/List.sv"),
      		java.lang.Integer.valueOf(31),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(31),java.lang.Integer.valueOf(21),java.lang.Integer.valueOf(798),java.lang.Integer.valueOf(817)
        );
      }
      
    };
    }
    // Synthesized
    {
    // The typerep builds a new PlistCtrType each time it is evaluated, with an origin taken from
    // the context node.
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr
     ] = new common.Lazy() {
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
        new silver.compiler.modification.list.PlistCtrType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(
      		new common.StringCatter("../grammars/silver/compiler/modification/list/List.sv"),
      		java.lang.Integer.valueOf(33),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(33),java.lang.Integer.valueOf(30),java.lang.Integer.valueOf(821),java.lang.Integer.valueOf(849)
        );
      }
      
    };
    }
    // Synthesized
    if (synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
        // errorsKindStar is a collection attribute. The slot is created only if it is empty, so a
        // collection that is already registered keeps its other contributions, and setBase below
        // then installs this production's base value.
        synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr] = new silver.compiler.definition.type.syntax.CAerrorsKindStar(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr]))
    
    .setBase(
    
    new common.Lazy() {
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Decorates the typerep with no inherited attributes, reads its kindrep, and compares it
        // with a star kind using the Kind Eq instance's neq. If the kinds differ, the result is a
        // one-element list holding an error; if they are equal, it is the empty list.
        return ((java.lang.Boolean)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Wrapped in a thunk, so the kind is computed only when neq demands its argument.
            return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
          }
        }), new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The error is attached to the origin of the decorated context node.
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Builds the message by concatenation; for example, with unparse "[]" and a
                // pretty-printed kind K, the message reads "[] has kind K, but kind * is expected
                // here". The kind is recomputed here rather than shared with the comparison above.
                return new common.StringCatter((common.StringCatter)context.synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.StringCatter(new common.StringCatter(" has kind "), new common.StringCatter(silver.compiler.definition.type.PprettyKind.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                  }
                })), new common.StringCatter(", but kind * is expected here"))));
              }
            }));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil;
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(
				new common.StringCatter("../grammars/silver/compiler/modification/list/List.sv"),
				java.lang.Integer.valueOf(35),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(38),java.lang.Integer.valueOf(12),java.lang.Integer.valueOf(855),java.lang.Integer.valueOf(1052)
        );
      }
      
    });
  
  }
  
  /**
   * A single shared instance; getProdleton returns it for every node.
   */
  public static final common.RTTIManager.Prodleton<PlistCtrTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlistCtrTypeExpr> {
    @Override
    public PlistCtrTypeExpr reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // Annotation names and ASTs are paired by position, so both arrays must have the same
      // length.
      assert annotationNames.length == annotationASTs.length;
      // Unify result type to ensure that the reified AST is
      // used at the type that is requested.
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      // Unification fails when the requested type cannot be TypeExpr, and in that case a
      // SilverError is thrown before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:listCtrTypeExpr AST.");
      }
      // Exactly two child ASTs are required, one for each bracket.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:list:listCtrTypeExpr expected 2 child(ren), but got "+ childASTs.length + ".");
      }
    
      // Check that annotation names are precisely those we expect.
      String[] expectedAnnotationNames = new String[] {};
      // No annotations are expected, so any non-empty name array is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:list:listCtrTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object _reflect_lSqr;
      try {
        // Reifies child 0 as LSqr_t. A failure is rethrown together with the production name, the
        // child name, the child count of 2 and the index 0, so the trace shows which child broke.
        _reflect_lSqr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[i__G_1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listCtrTypeExpr", "_G_1", 2, 0, e);
      }
      Object _reflect_rSqr;
      try {
        // Same as above for child 1, reified as RSqr_t.
        _reflect_rSqr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[i__G_0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listCtrTypeExpr", "_G_0", 2, 1, e);
      }
      
      // The origin points at the source AST and is marked as set by reification.
      silver.core.NOriginInfo oi = new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PlistCtrTypeExpr(oi, _reflect_lSqr, _reflect_rSqr);
    }
  
    @Override
    public PlistCtrTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      // Takes the children in index order, lSqr first and then rSqr; annos is not read, and the
      // node gets no origin because of the two-argument constructor.
      int counter = 0;
      final Object lSqr = children[counter];
      counter++;
      final Object rSqr = children[counter];
      counter++;
      
      counter = 0;
      return new PlistCtrTypeExpr(lSqr, rSqr);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:list:listCtrTypeExpr";
    }
  
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() {
      return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:modification:list:LSqr_t silver:compiler:modification:list:RSqr_t)";
    }
  
    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes(){ return PlistCtrTypeExpr.childInheritedAttributes;}
  }
  @Override
  public common.RTTIManager.Prodleton<PlistCtrTypeExpr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
    public Factory() { }
    @Override
    public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes the left bracket and children[1] the right, each stored unevaluated;
      // annotations are not read, and the node is marked non-unique.
      return new PlistCtrTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
    // A curried function type with two parameters and no named ones: it takes LSqr_t, then RSqr_t,
    // and yields TypeExpr.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
    @Override
    public final String toString() {
      return "silver:compiler:modification:list:listCtrTypeExpr";
    }
  }
  
}
