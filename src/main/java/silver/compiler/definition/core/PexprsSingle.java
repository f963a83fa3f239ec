/*
 * Represents a one-element expression list: a node of type Exprs holding one Expr child, kept
 * unevaluated until first asked for. The static arrays are shared by every instance, and
 * initProductionAttributeDefinitions fills them once with equations. Those equations copy unparse
 * from the child, give the two collection attributes a one-element base list, and tell the child
 * it is not a root. A node can be rebuilt from an AST through Prodleton.reify or from a child
 * array through Factory.invoke. Annotation, origin and duplication updates return new nodes.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.Lazy;
import common.BaseTypeRep;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class PexprsSingle extends NExprs {
  
  // Child indices
  
  public static final int i_e = 0;
  
  
  // Child name/type metadata
  
  public static final String[] childNames = {"e"};
  
  /**
   * Runs parallel to childNames, so index i_e names child "e" of type Expr.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};

  // Initialize structures for synthesized attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprsSingle;
  /**
   * The size comes from Init. Every array here is static, so one equation stored at an index
   * serves all PexprsSingle nodes.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Exprs synthesized-attribute numbers from Init. getSynthesized returns whatever
   * is stored, so an index with no equation yields null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExprs.num_syn_attrs];
  /**
   * One row per child, and this production has only row 0.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sizes child e's row by the number of Expr inherited attributes, so the isRoot equation can
    // later be stored at its Init index. Class initialization runs this before any static method,
    // so the row exists when initProductionAttributeDefinitions writes into it.
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * c_e may be an already built node or a value still to be forced; it is stored as given.
   */
  public PexprsSingle(final NOriginInfo origin, final boolean isUnique, final Object c_e) {
    super(origin, isUnique);
    child_e = c_e;
  }

  
  /**
   * The shorter constructors default isUnique to false and origin to null.
   */
  public PexprsSingle(final NOriginInfo origin, final Object c_e) {
    this(origin, false, c_e);
  }  
  public PexprsSingle(final boolean isUnique, final Object c_e) {
    this(null, isUnique, c_e);
  }  
  public PexprsSingle(final Object c_e) {
    this(null, c_e);
  }

  
  // Children
  
  private Object child_e;

  /**
   * Forces the stored value and writes the forced node back into child_e, so later calls skip the
   * forcing. The cast throws ClassCastException if the value is not an NExpr.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr undecChild = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
    child_e = undecChild;
    return undecChild;
  }

  
  @Override
  public final PexprsSingle updateAnnos(final Object[] updatedAnnos) {
    // Only non-unique nodes may be updated. A null array means nothing changed, so the same
    // instance is returned. This production has no annotations, so any non-null array must be
    // empty, and it still yields a fresh non-unique copy with the same origin and child.
    assert !isUnique;
    if (updatedAnnos == null) {
      return this;
    } else {
      assert updatedAnnos.length == 0;
      return new PexprsSingle(origin, child_e);
    }
  }

 
  // Access child name and decorability information

  public String getNameOfChild(final int i) {
    // Any index other than 0 yields null, as in the other per-child switches.
    switch(i) {
      case 0: return "e";
      default: return null;
    }
  }

  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      default: return false;
    }
  }
  
  
  // Access children
  
  public Object getChild(final int i) {
    switch(i) {
      // Forces the child through getChild_e. getChildLazy below returns the stored value without
      // forcing it.
      case 0: return getChild_e();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_e;
      default: return null;
    }
  }  

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 1; }  
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  
  // Access inherited attributes
  
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  
  // Production and context info
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node with the same origin, taking child 0 in undecorated form from the
    // decoration context.
    return new PexprsSingle(origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward below should never be reached, and it throws if it
    // is.
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:exprsSingle erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  
  // Production meta-information and decoration
  
  @Override
  public final String getName() { return "silver:compiler:definition:core:exprsSingle"; }
  /**
   * With a redex, the new origin records both this node and the redex. Without one, it records
   * only this node. The child is duplicated with a null redex, so only the top node carries redex
   * information, while annos reach every level.
   */
  public NExprs duplicate(common.Node redex, common.ConsCell annos) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, (common.Node)redex, annos, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PexprsSingle(oi, isUnique, (silver.compiler.definition.core.NExpr)getChild_e().duplicate(null, annos));
  }
  public NExprs updateOriginInfo(NOriginInfo oi) {
    // Reuses the stored child as is, forced or not, so the new node shares it with this one.
    return new PexprsSingle(oi, isUnique, child_e);      
  }
  @Override
  public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Exprs"); }
  
  
  // Attribute equations
  
  static void initProductionAttributeDefinitions() {
    // The unparse of the list is exactly the unparse of its single decorated child expression.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Points this equation back to its place in the grammar source, for error reports.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1026), Integer.valueOf(2), Integer.valueOf(1026), Integer.valueOf(26), Integer.valueOf(31492), Integer.valueOf(31516));
      }
    }
    ;
    // The collection object is created only when the slot is empty, so an instance already there
    // is kept and just receives this production's base value.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] = new silver.compiler.definition.core.CAexprs(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childDecoratedLazy(PexprsSingle.i_e), common.ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1028), Integer.valueOf(2), Integer.valueOf(1028), Integer.valueOf(19), Integer.valueOf(31520), Integer.valueOf(31537));
      }
    }
    );
    // The same create-if-empty rule applies to rawExprs as to exprs above.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] = new silver.compiler.definition.core.CArawExprs(silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Same one-element shape as exprs, but the element is turned back into an undecorated
        // term. The new origin context names this node as the one producing it.
        return new common.ConsCell(common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(PexprsSingle.i_e), new OriginContext(context.getNode(), null)), common.ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1029), Integer.valueOf(2), Integer.valueOf(1029), Integer.valueOf(23), Integer.valueOf(31540), Integer.valueOf(31561));
      }
    }
    );
    // The child expression is never the root, since this list node sits above it.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return false;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1031), Integer.valueOf(2), Integer.valueOf(1031), Integer.valueOf(19), Integer.valueOf(31565), Integer.valueOf(31582));
      }
    }
    ;
  }
  
  
  // Reflection/serialization

  public static final class Prodleton extends common.RTTIManager.Prodleton<PexprsSingle> {
    /**
     * The checks run in order: the result type must unify with Exprs, there must be exactly one
     * child AST, and the annotation names must match an empty array. For two child ASTs the error
     * reads "expected 1 child(ren), but got 2." A failure while reifying the child is wrapped with
     * production name, child name "e", count 1 and index 0. The origin is marked as coming from
     * reification.
     */
    public PexprsSingle reify(final NAST origAST,
                               final common.ConsCell rules,
                               final TypeRep resultType,
                               final NAST[] childASTs,
                               final String[] annotationNames,
                               final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Exprs");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprsSingle AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprsSingle expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprsSingle expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprsSingle", "e", 1, 0, e);
      }
      return new PexprsSingle(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
    }
    /**
     * Uses children[0] and ignores annos. The counter is reset after use, and the node gets a null
     * origin and isUnique false.
     */
    public PexprsSingle constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      ++counter;
      counter = 0;
      return new PexprsSingle(c_e);
    }
    public String getName() { return "silver:compiler:definition:core:exprsSingle"; }
    public common.RTTIManager.Nonterminalton<NExprs> getNonterminalton() { return NExprs.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Exprs ::= silver:compiler:definition:core:Expr)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PexprsSingle> getProdleton() { return prodleton; }
  /**
   * Singletons shared by all nodes: the Prodleton for reflection and the Factory for building
   * nodes from a child array.
   */
  public static final common.RTTIManager.Prodleton<PexprsSingle> prodleton = new Prodleton();
  public static final common.NodeFactory<NExprs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NExprs> {
    
    public final NExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, the node is non-unique, and only children[0] is
      // read.
      return new silver.compiler.definition.core.PexprsSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    public final AppTypeRep getType() {
      // Describes a one-parameter function taking Expr and returning Exprs, with no named
      // parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Exprs"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:core:exprsSingle";
    }
    
  }

}
