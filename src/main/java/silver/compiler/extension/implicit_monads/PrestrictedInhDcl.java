/*
 * Represents a restricted inherited attribute declaration as a node of the AttributeDclInfo
 * nonterminal. Each instance holds its three children lazily and resolves each one on first
 * access. The per-production tables are static and shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized-attribute table with the equations that
 * mark the declaration as inherited, give its type scheme, and route definitions and accesses to
 * their handlers. Prodleton rebuilds instances from an AST or from raw arrays, and Factory builds
 * them from positional arguments.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.Thunk;

import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PinhDecoratedAccessHandler;
import silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Declaration info for a restricted inherited attribute, one whose equations may not use implicit
 * monads. fn is the full name, bound holds the quantified type variables, and ty is the attribute's
 * type. sourceGrammar and sourceLocation are annotations.
 */
public final class PrestrictedInhDcl extends silver.compiler.definition.env.NAttributeDclInfo {
  // child indices
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_ty = 2;
  
  public static final String[] childNames = {"fn", "bound", "ty"};
  /**
   * Only ty carries a type name here, which matches isChildDecorable: only index 2 is reported as
   * decorable.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:type:Type"};
  
  /**
   * Sizes every per-local table below. All of them are static, so they belong to the production,
   * not to an instance.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedInhDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers of NAttributeDclInfo. Every slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
  /**
   * One row for each of the three children. Only the ty row is allocated, in the static block
   * below, because fn and bound are never decorated.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The ty row is sized to the inherited-attribute count of NType, so inherited equations for ty
    // can be stored by index.
    childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  
  }
  
  /**
   * Each child field starts as whatever was passed, possibly a thunk. It is overwritten with its
   * demanded value the first time its getChild_ getter runs.
   */
  private Object child_fn;
  private Object child_bound;
  private Object child_ty;
  
  /**
   * Every other constructor delegates here. The two annotations are handed to the superclass
   * constructor.
   */
  public PrestrictedInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fn, final Object child_bound, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    this.child_fn = child_fn;
    this.child_bound = child_bound;
    this.child_ty = child_ty;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PrestrictedInhDcl(final NOriginInfo origin, final Object child_fn, final Object child_bound, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, child_fn, child_bound, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Defaults origin to null.
   */
  public PrestrictedInhDcl(final boolean isUniqueInvocation, final Object child_fn, final Object child_bound, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, child_fn, child_bound, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Defaults origin to null and isUniqueInvocation to false.
   */
  public PrestrictedInhDcl(final Object child_fn, final Object child_bound, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, child_fn, child_bound, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  
  public final common.StringCatter getChild_fn() {
    // Demanding forces a stored thunk. Writing the result back means later calls skip the
    // evaluation. A value of another type fails the cast here.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  
  public final common.ConsCell getChild_bound() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_bound);
    child_bound = result;
    return result;
  }
  
  public final silver.compiler.definition.type.NType getChild_ty() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  
  @Override
  public final PrestrictedInhDcl updateAnnos(final Object[] newVals) {
    // Only non-unique nodes may be updated. A null array returns this node unchanged. Otherwise a
    // new node gets the same children, and each null entry keeps its old annotation: for newVals
    // {null, loc2} the grammar stays and the location becomes loc2. The copy is built through the
    // five-argument constructor, so it is not unique either.
    assert(!isUnique);
    if (newVals == null) {
      return this;
    } else {
      assert(newVals.length == 2);
      return new PrestrictedInhDcl(child_fn, child_bound, child_ty, newVals[0] != null ? newVals[0] : anno_silver_compiler_definition_env_sourceGrammar, newVals[1] != null ? newVals[1] : anno_silver_compiler_definition_env_sourceLocation);
    }
  }
  
  @Override
  public String getNameOfChild(final int i) {
    // Names follow the child indices; any index outside 0..2 gets null.
    switch(i) {
    case 0: return "fn";
    case 1: return "bound";
    case 2: return "ty";
    }
    return null;
  }
  
  @Override public boolean isChildDecorable(final int i) {
    // Only ty is decorable, and unknown indices report false.
    switch(i) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    }
    return false;
  }
  
  @Override
  public Object getChild(final int i) {
    // Goes through the getters, so the returned child is forced and cached.
    switch(i) {
    case 0: return getChild_fn();
    case 1: return getChild_bound();
    case 2: return getChild_ty();
    }
    return null;
  }
  
  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored field untouched. It may still be an unevaluated thunk if getChild has not
    // run for that index.
    switch(i) {
    case 0: return child_fn;
    case 1: return child_bound;
    case 2: return child_ty;
    }
    return null;
  }
  
  @Override
  public common.Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch(i) {
    }
    return null;
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  @Override public common.Lazy getSynthesized(final int i) {
    // Returns null for any attribute whose slot initProductionAttributeDefinitions has not filled.
    return synthesizedAttributes[i];
  }
  
  @Override public common.Lazy[] getLocalInheritedAttributes(final int i1) {
    return localInheritedAttributes[i1];
  }
  
  @Override public common.Lazy[] getChildInheritedAttributes(final int i0) {
    return childInheritedAttributes[i0];
  }
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Only ty is decorable, so only ty is swapped for its undecorated form, taken lazily from the
    // context. fn, bound and both annotations are reused as stored.
    return new PrestrictedInhDcl(child_fn, child_bound, context.childUndecoratedLazy(i_ty), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  
  @Override
  public boolean hasForward() {
    // This node never forwards, and evalForward below throws if it is called anyway. The two
    // methods must change together.
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:implicit_monads:restrictedInhDcl erroneously claimed to forward");
  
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
  public common.Lazy getLocal(int i) {
    return localAttributes[i];
  }
  
  @Override
  public common.Lazy getLocalDecSite(int i) {
    return localDecSites[i];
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
    return "silver:compiler:extension:implicit_monads:restrictedInhDcl";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  
  static void initProductionAttributeDefinitions() {
    // Each slot index comes from the Init class of the grammar that defines that attribute. Each
    // Lazy computes its equation when the attribute is demanded on a decorated instance.
    // getSourceLocation reports where the equation sits in the grammar source.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Definitions of this attribute go through the restricted inherited definition
        // production instead of the plain inherited one. That is the point of having a separate
        // declaration kind.
        return PrestrictedInhAttributeDef.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 72, 2, 72, 50, 1846, 1894);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorated accesses use the ordinary inherited access handler.
        return PinhDecoratedAccessHandler.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 75, 2, 75, 57, 1921, 1976);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Undecorated access is given the error handler.
        return PinhUndecoratedAccessErrorHandler.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 76, 2, 76, 66, 1979, 2043);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Data access gets the same error handler as undecorated access.
        return PinhUndecoratedAccessErrorHandler.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 77, 2, 77, 59, 2046, 2103);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Attribution uses the default attribution declaration.
        return PdefaultAttributionDcl.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 78, 2, 78, 52, 2106, 2156);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // fn is returned as stored, without decoration, so the full name is the string child
        // itself.
        return context.childAsIs(i_fn);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 80, 2, 80, 20, 2160, 2178);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The compare key is the constant production name, not fn. Two restrictedInhDcl values
        // therefore compare equal on this key whatever attribute they declare.
        return new common.StringCatter("silver:compiler:extension:implicit_monads:restrictedInhDcl");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 81, 2, 81, 23, 2181, 2202);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds polyType(bound, ty). bound is passed lazily as it is. ty is undecorated from this
        // node's decorated child, so the scheme holds a plain Type. Both origin contexts point at
        // this node.
        return new silver.compiler.definition.type.PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 83, 2, 83, 40, 2206, 2244);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Together with isInherited returning true, this marks the attribute as inherited only.
        return false;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 85, 2, 85, 28, 2248, 2274);
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc( new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), 86, 2, 86, 25, 2277, 2300);
      }
    };
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrestrictedInhDcl> {
    /**
     * The checks run in order: type unification, child count, then annotation names. Only after
     * all three pass are the children and annotations reified, each against its declared type.
     */
    public PrestrictedInhDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Annotation Letters: 0=sourceGrammar, 1=sourceLocation, 
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;
      // Make sure we're trying to make type silver:compiler:definition:env:AttributeDclInfo
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Unify the type we are trying to reify with the given type in the annotated AST, if it is provided
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedInhDcl AST.");
      // Ensure we have the correct number of children
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhDcl expected 3 child(ren), but got " + childASTs.length + ".");
      // Ensure we have the correct annotations
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Names must match exactly and in this order, sourceGrammar then sourceLocation. An extra,
      // missing or reordered annotation fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Reify the children
      Object child_fn = null;
      Object child_bound = null;
      Object child_ty = null;
      // Reify the annotations
      Object anno_silver_compiler_definition_env_sourceGrammar = null;
      Object anno_silver_compiler_definition_env_sourceLocation = null;
      // A failure while reifying a child is rethrown with the production name, the child name, the
      // child count 3 and the child's index.
      try { child_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "fn", 3, 0, e); }
      try { child_bound = common.Reflection.reify(rules, new AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "bound", 3, 1, e); }
      try { child_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "ty", 3, 2, e); }
      try { anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "silver:compiler:definition:env:sourceGrammar", e); }
      try { anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "silver:compiler:definition:env:sourceLocation", e); }
      return new PrestrictedInhDcl(child_fn, child_bound, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    public PrestrictedInhDcl constructDirect(final Object[] childList, final Object[] annoList) {
      // Children are read by position in the order fn, bound, ty. The counter then restarts for
      // annotations, read as sourceGrammar then sourceLocation. Array lengths are not checked, so
      // a short array throws an index exception.
      int __c = 0;
      final Object child_fn = childList[__c++];
      final Object child_bound = childList[__c++];
      final Object child_ty = childList[__c++];
      __c = 0;
      final Object anno_silver_compiler_definition_env_sourceGrammar = annoList[__c++];
      final Object anno_silver_compiler_definition_env_sourceLocation = annoList[__c++];
      return new PrestrictedInhDcl(child_fn, child_bound, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() { return "silver:compiler:extension:implicit_monads:restrictedInhDcl"; }
    /**
     * Links to the shared nonterminal metadata of AttributeDclInfo.
     */
    public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 2; }
    
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public String[] getOccursInh() { return occurs_inh; }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PrestrictedInhDcl> getProdleton() { return prodleton; }
  
  /**
   * One Prodleton shared by every instance and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PrestrictedInhDcl> prodleton = new Prodleton();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
  public final silver.compiler.definition.env.NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Builds a non-unique node. Children and annotations are taken by position, in the
    // constructor's order.
    return new PrestrictedInhDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
  }
  public final AppTypeRep getType() {
    // Curried type: three children, then the two named annotations, giving AttributeDclInfo.
    // FunctionTypeRep records 3 positional parameters along with the annotation names.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
  }
  @Override
  public final String toString() { return "silver:compiler:extension:implicit_monads:restrictedInhDcl"; }
}public static final common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

}
