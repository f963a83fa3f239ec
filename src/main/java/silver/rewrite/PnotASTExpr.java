/*
 * Implements logical negation as a one-child expression node. Its pp attribute prints "!" before
 * the child's pretty-printed form. Its value attribute takes the child's value AST, decorates it,
 * and follows forwarding until it finds a booleanAST; it then builds a new booleanAST holding the
 * negated flag, and reports "Invalid values" otherwise. All instances share the static attribute
 * tables, and their entries stay null until initProductionAttributeDefinitions fills them.
 * Prodleton rebuilds nodes from reflected ASTs and Factory builds them from argument arrays.
 */
package silver.rewrite;

public final class PnotASTExpr extends NASTExpr {
  public static final int i_a = 0;
  public static final String[] childNames = { "a" };
  public static final String[] childTypes = { "silver:rewrite:ASTExpr" };
  /**
   * Sizes every local-attribute table below; if it is zero those arrays are empty and any index
   * passed to the local accessors throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_notASTExpr;
  public static final String[] occurs_local = new String[PnotASTExpr.num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
  /**
   * One row per child, so index 0 is child a.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    // The row for child a holds one slot per inherited attribute of the nonterminal.
    childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PnotASTExpr.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PnotASTExpr.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PnotASTExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnotASTExpr.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnotASTExpr.num_local_attrs];
  /**
   * The single entry, -1, belongs to child a.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PnotASTExpr.num_local_attrs];

  /**
   * Holds either an unevaluated value or, after the first getChild_a call, the demanded node
   * itself.
   */
  private Object child_a;
  public final NASTExpr getChild_a() {
    // Demanding then writing the result back caches it, so later calls and getChildLazy see the
    // forced node rather than re-evaluating.
    NASTExpr tmp = (NASTExpr) common.Util.demand(child_a);
    child_a = tmp;
    return tmp;
  }

  public PnotASTExpr(final silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object child_a) {
    super(origin, isUniqueInvocation);
    this.child_a = child_a;
  }

  public PnotASTExpr(final silver.core.NOriginInfo origin, final Object child_a) {
    this(origin, false, child_a);
  }

  public PnotASTExpr(final boolean isUniqueInvocation, final Object child_a) {
    this(null, isUniqueInvocation, child_a);
  }

  public PnotASTExpr(final Object child_a) {
    this(null, child_a);
  }

  // Annotation updating
  @Override
  public final PnotASTExpr updateAnnos(final Object[] _annos) {
    // Only non-unique nodes may be re-annotated; a null array means nothing changes and the same
    // node is returned.
    assert(!this.isUnique);
    if (_annos == null)
      return this;
    // The production has no annotations, so only an empty array is valid; the copy keeps the
    // origin and the raw child and is built as non-unique.
    assert(_annos.length == 0);
    return new PnotASTExpr(this.origin, child_a);
  }

  // AST methods
  @Override
  public String getNameOfChild(final int i) {
    // Index 0 is the only child; any other index yields null here and in the accessors below.
    switch(i) {
      case 0: return "a";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_a();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_a;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index gives null.
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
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
  public common.Node evalUndecorate(final common.DecoratedNode _undecorated) {
    // Rebuilds the node from the undecorated form of child 0 and keeps this node's origin.
    return new PnotASTExpr(origin, _undecorated.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if hasForward is ignored, since it reports false.
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:notASTExpr erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PnotASTExpr.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PnotASTExpr.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:rewrite:notASTExpr";
  }




  @Override
  public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    // A non-null redex records both this node and the redex as origins; otherwise only this node
    // is recorded.
    silver.core.NOriginInfo oi;
    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is duplicated recursively with a null redex, so only this top node gets redex
    // origin info; uniqueness is carried over.
    return new PnotASTExpr(oi, this.isUnique, getChild_a().duplicate(null, notes));
  }

  @Override
  public NASTExpr updateOriginInfo(silver.core.NOriginInfo origin) {
    // Passes the raw child field through unforced, so a lazy child stays lazy in the copy.
    return new PnotASTExpr(origin, this.isUnique, child_a);
  }

  // Type methods
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }

  // Synthesized and inherited attributes
  static final void initProductionAttributeDefinitions() {
    // pp concatenates the text "!" with the child's pp rendered through the Document Show
    // instance, so a child printing x gives !x; the child part is computed only when the thunk is
    // forced.
    PnotASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("!")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null),new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)},null);}}));
    } public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(154), Integer.valueOf(2), Integer.valueOf(154), Integer.valueOf(24), Integer.valueOf(3734), Integer.valueOf(3756));
    }};
    // value is built from nested thunks, so nothing is computed until the result is demanded.
    PnotASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  final common.Thunk<silver.core.NAST> __SV_LOCAL_868___match_expr_865 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  // The child's value attribute is copied for access, and this is the scrutinee of the match.
  return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));}});
  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  // Shared failure path, used both when the scrutinee is not a booleanAST and when the matched
  // branch falls through; it raises the error "Invalid values".
  final common.Thunk<silver.core.NAST> __SV_LOCAL_866___match_fail_867 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:156:4\n")));}});
  return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));}}).eval();}});
  // The scrutinee is the child's value decorated with no inherited attributes, which is what
  // allows forward() and childAsIs below.
  return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
  public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
  // Walk the forwarding chain until a booleanAST is found
  while(true) {
  // The current node in the forwarding chain, examined once per loop pass.
  final common.DecoratedNode scrutinee = scrutineeIter;
  final common.Node scrutineeNode = scrutinee.getNode();
  if(scrutineeNode instanceof silver.core.PbooleanAST) {
  final common.Thunk<Boolean> __SV_LOCAL___pv875___sv_pv_876_x = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  // The boolean flag of booleanAST is read undecorated from its child 0.
  return (Boolean)scrutinee.childAsIs(0);}});
  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  return (silver.core.NAST)__SV_LOCAL_866___match_fail_867.eval();}});
  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
  public final silver.core.NAST eval() {
  final common.Thunk<Boolean> __SV_LOCAL_879_x = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  return (Boolean)__SV_LOCAL___pv875___sv_pv_876_x.eval();}});
  // The result is a fresh, non-unique booleanAST whose origin points at this node; its flag is
  // computed lazily as the negation, so booleanAST(true) yields booleanAST(false).
  return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  return !(Boolean)__SV_LOCAL_879_x.eval();}}));}}).eval();}}).eval();
  }
  // A node that is neither a booleanAST nor forwarding ends the search with the failure path.
  if(!scrutineeIter.getNode().hasForward()) {
  return (silver.core.NAST)__SV_LOCAL_866___match_fail_867.eval();
  }
  // Moves one step down the forwarding chain and tests again, so a forwarding node that eventually
  // reaches a booleanAST still matches.
  scrutineeIter = scrutineeIter.forward();
  }
  }}.eval(context, ((common.Decorable)__SV_LOCAL_868___match_expr_865.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));}}).eval();}}).eval();
    } public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(155), Integer.valueOf(2), Integer.valueOf(159), Integer.valueOf(8), Integer.valueOf(3759), Integer.valueOf(3872));
    }};

  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PnotASTExpr> {
    @Override
    public PnotASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Names and values must be paired one to one.
      assert annotationNames.length == annotationASTs.length;
      // First, does the type match what's expected?
      common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      // The requested type must unify with ASTExpr, or reification fails with both types in the
      // message.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:rewrite:notASTExpr AST.");
      }
      // Does the number of children match the expected?
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:notASTExpr expected 1 child(ren), but got "+childASTs.length+".");
      }
      // Does the list of annotations provided match the expected?
      String[] expectedAnnotationNames = new String[]{};
      // Only an empty name array passes, since the production declares no annotations.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:notASTExpr expected "+common.Util.namesToString(expectedAnnotationNames,"no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
      }
      // -- each of the children
      Object child_a = null;
      try {
        // The single child is reified as an ASTExpr with the same rules, and a failure there is
        // wrapped so the trace names child a.
        child_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:notASTExpr", "a", 1, 0, e);
      }
      // Construct the resulting term node.
      return new PnotASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_a);
    }
    @Override
    public PnotASTExpr constructDirect(final Object[] children, final Object[] annotationValues) {
      int counter = 0;
      // Only children[0] is read, and annotationValues is ignored; the node is built with no
      // origin and as non-unique.
      Object child_a = children[counter++];
      counter = 0;
      return new PnotASTExpr(child_a);
    }
    @Override
    public String getName() { return "silver:rewrite:notASTExpr"; }
    @Override
    public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr)"; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PnotASTExpr.occurs_inh; }
    @Override
    public String[] getChildNames() { return PnotASTExpr.childNames; }
    @Override
    public String[] getChildTypes() { return PnotASTExpr.childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PnotASTExpr.childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PnotASTExpr> getProdleton() {
    return prodleton;
  }
  /**
   * One shared instance serves every node of this production.
   */
  public static final common.RTTIManager.Prodleton<PnotASTExpr> prodleton = new Prodleton();

  public static final common.NodeFactory<NASTExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NASTExpr> {
    @Override
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context and the node is never unique; annotations are
      // not read.
      return new PnotASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes the constructor as a one-argument function from ASTExpr to ASTExpr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:notASTExpr";
    }
  }
}
