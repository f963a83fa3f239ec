/*
 * Builds a ProductionStmt node for a name and an expression, whose forward is the core
 * errorValueDef made from the same two children. Its errors attribute is the expression's errors
 * plus one error naming the attribute. Children are stored lazily and forced and cached by the
 * getters. The attribute tables are static and shared by every instance, and the errors slot of
 * synthesizedAttributes stays null until initProductionAttributeDefinitions runs. Prodleton
 * rebuilds nodes from reflected ASTs or from child arrays, and Factory builds them from a caller's
 * origin context.
 */
package silver.compiler.modification.collection;

import common.NodeFactory;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Production errorColNormalValueDef: a ProductionStmt that forwards to the core errorValueDef and
 * adds one error saying a collection must be given its value with ':=' or '<-', not '='.
 */
public final class PerrorColNormalValueDef extends NProductionStmt {
  /**
   * Child indices used throughout: 0 is the decorated name, 1 is the expression; getChild,
   * getChildDecSite and the attribute equations all index children this way.
   */
  public static final int i_val = 0;
  public static final int i_e = 1;
  public static final String[] childNames = {"val", "e"};
  /**
   * The entry for val is null while e has a type name; getTypeUnparse shows val is a Decorated
   * QName, and reify reifies it at that decorated type.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr"};
  /**
   * Every local-attribute array below has this length and is indexed by local attribute key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_errorColNormalValueDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per ProductionStmt synthesized attribute, shared by all instances and read through
   * getSynthesized; initProductionAttributeDefinitions fills the errors slot.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {

    // Each child's inherited-attribute table is sized by the inherited-attribute count of that
    // child's nonterminal.
    childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];

    childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or the forced result; the getters overwrite it with the
   * forced value so demand runs once per child.
   */
  private Object child_val;
  private Object child_e;

  /**
   * Primary constructor: the uniqueness flag goes to the superclass and the children are kept
   * unforced; the other constructors default origin to null and uniqueness to false.
   */
  public PerrorColNormalValueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val, final Object e) {
    super(origin, isUniqueInvocation);
    this.child_val = val;
    this.child_e = e;
  }
  public PerrorColNormalValueDef(final NOriginInfo origin, final Object val, final Object e) {
    this(origin, false, val, e);
  }
  public PerrorColNormalValueDef(final boolean isUniqueInvocation, final Object val, final Object e) {
    this(null, isUniqueInvocation, val, e);
  }
  public PerrorColNormalValueDef(final Object val, final Object e) {
    this(null, val, e);
  }

  public final common.DecoratedNode getChild_val() {
    // Forces the stored value and caches it, so a second call returns the same DecoratedNode
    // without evaluating again.
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_val);
    child_val = result;

    return result;
  }

  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
    child_e = result;

    return result;
  }

  @Override
  public final PerrorColNormalValueDef updateAnnos(final Object[] annos) {
    // Only a non-unique node may be copied; with no annotations, null returns this node and any
    // non-null array must be empty.
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    // The three-argument constructor makes the copy non-unique and passes the children on
    // unforced.
    return new PerrorColNormalValueDef(origin, child_val, child_e);
  }

  public static final common.RTTIManager.Prodleton<PerrorColNormalValueDef> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorColNormalValueDef> {
    @Override
    public PerrorColNormalValueDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: result type unifies with ProductionStmt, exactly 2 children, no
      // annotation names; then each child is reified, and a failure is rethrown naming the
      // production, the child, the count 2 and the child's index.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:errorColNormalValueDef AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:errorColNormalValueDef expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:errorColNormalValueDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object val = null;
      try {
        // The name is reified as a Decorated QName, matching the null entry in childTypes and the
        // type in getTypeUnparse.
        val = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:errorColNormalValueDef", "val", 2, 0, ex);
      }
      Object e = null;
      try {
        e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch (common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:errorColNormalValueDef", "e", 2, 1, ex);
      }
      // The origin points at the source AST and marks the node as set from reification.
      final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);

      return new PerrorColNormalValueDef(oi, val, e);
    }

    @Override
    public PerrorColNormalValueDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read by position (0 then 1); annos are ignored and the node gets no origin
      // and is not unique.
      final Object val = children[counter];
      counter++;
      final Object e = children[counter];
      counter++;

      counter = 0;

      return new PerrorColNormalValueDef(val, e);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:collection:errorColNormalValueDef";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Shows the constructor type as (ProductionStmt ::= Decorated QName Expr); Factory.getType
      // builds the same shape as a TypeRep.
      return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:QName with {} silver:compiler:definition:core:Expr)";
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
      return occurs_inh;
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
  public common.RTTIManager.Prodleton<PerrorColNormalValueDef> getProdleton() {
    return prodleton;
  }

  @Override
  public String getNameOfChild(final int index) {
    // Any index other than 0 or 1 yields null here and in getChild, getChildLazy and
    // getChildDecSite.
    switch(index) {
    case 0: return "val";
    case 1: return "e";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    // getChild forces and caches the child, while getChildLazy returns the field as it stands,
    // which may still be unevaluated.
    case 0: return this.getChild_val();
    case 1: return this.getChild_e();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_val;
    case 1: return child_e;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    // The children are decorated inside the forward: child i's decoration site is the forward's
    // child i, so they take their inherited attributes from errorValueDef, not from this node.
    case 0: return context -> context.forward().childDecorated(0);
    case 1: return context -> context.forward().childDecorated(1);
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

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
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Undecorating yields the forward parent's undecorated node, not a rebuilt
    // PerrorColNormalValueDef.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // Decoration therefore calls evalForward, and attributes without an equation here are answered
    // by the forward.
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward reuses the decorated name lazily and wraps the already decorated expression in a
    // DecorationSiteWrapper, so the expression is not decorated a second time. Both new nodes get
    // a construction origin pointing at this node, the errorValueDef is built unique, and
    // duplicateForForwarding ties the result to this node with a source position.
    return (common.Node)new silver.compiler.definition.core.PerrorValueDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); } })).duplicateForForwarding(context.getNode(), "Collection.sv:237:14");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
    return "silver:compiler:modification:collection:errorColNormalValueDef";
  }

  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell diffWith) {
    final NOriginInfo oi;
    if (redex != null) {
      // With a redex the new origin records both this node and the redex; without one it records
      // only this node, in both cases marked as set at construction.
      oi = new PoriginAndRedexOriginInfo(this, redex, diffWith, true, diffWith, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, diffWith, common.OriginsUtil.SET_AT_NEW_OIT);
    }
   // The decorated name is shared unchanged while the expression is duplicated with the same
   // diffWith; the uniqueness flag carries over.
   return new PerrorColNormalValueDef(oi, isUnique, child_val, this.getChild_e().duplicate(null, diffWith));
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; children and uniqueness are kept, and the children are not forced.
    return new PerrorColNormalValueDef(oi, isUnique, child_val, child_e);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  static void initProductionAttributeDefinitions() {
    // Creates the errors collection for this production if absent, so setBase and addPiece below
    // always find a CollectionAttribute in the slot.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() { 
             @Override
             public final Object eval(final common.DecoratedNode context) {
               final common.OriginContext originCtx = context.originCtx; 
               // The base is the errors synthesized on child 1, the expression, as decorated at
               // its site in the forward.
               return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
             } // eval
           });
    // Repeats the existence check so addPiece never runs against an empty slot.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() { 
             @Override
             public final Object eval(final common.DecoratedNode context) {
               final common.OriginContext originCtx = context.originCtx; 
               // The piece is a one-element list holding an error built by errFromOrigin from this
               // node. The message is "" appended to the name plus the fixed text, so for a name x
               // it reads "x is a collection attribute, and you must use ':=' or '<-', not '='.".
               return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(" is a collection attribute, and you must use ':=' or '<-', not '='.")}, null); } })}, null); } } )); } }), common.ConsCell.nil);
             } // eval
           });}
  public final static NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Built with a construction origin from the caller's context and marked unique; any
      // annotations passed in are ignored.
      return new PerrorColNormalValueDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried application of a two-argument function type with no named parameters: Decorated
      // QName, then Expr, returning ProductionStmt.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:errorColNormalValueDef";
    }
  }

}
