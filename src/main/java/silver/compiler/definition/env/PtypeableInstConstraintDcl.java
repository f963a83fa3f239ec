/*
 * Holds one instance-declaration entry with two children, a type `ty` and a list of type variables
 * `tvs`, plus `sourceGrammar` and `sourceLocation` annotations. Children are kept as possibly
 * unevaluated values and are forced on first access by the typed getters, which store the forced
 * result back. `initProductionAttributeDefinitions` fills the shared static attribute tables:
 * `fullName` is always the string "typeable", and `typeScheme` wraps the undecorated `ty` child as
 * a monomorphic scheme. Instances come from the constructors directly, from `Factory` with
 * positional arrays, or from `Prodleton`, which rebuilds them from reflected ASTs after checking
 * the result type, the child count and the annotation names.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtypeableInstConstraintDcl extends NInstDclInfo {
  /**
   * Child indices used by the index-based accessors below; `ty` is 0 and `tvs` is 1, matching the
   * `getChild` and `getNameOfChild` switches.
   */
  public static final int i_ty = 0;
  public static final int i_tvs = 1;
  public static final String childNames[] = { "ty", "tvs" };
  /**
   * Only `ty` has a nonterminal type name here, which lines up with `isChildDecorable` answering
   * true for index 0 and false for index 1.
   */
  public static final String childTypes[] = { "silver:compiler:definition:type:Type", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeableInstConstraintDcl;
  public static final String occurs_local[] = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstDclInfo.num_syn_attrs];
  /**
   * One row per child, but only row 0 is allocated, sized by `NType`'s inherited-attribute count;
   * row 1 stays null, so `getChildInheritedAttributes(1)` returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NType.num_inh_attrs];
  }
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstDclInfo.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * Both children carry -1.
   */
  public static final int childInhContextTypeVars[] = new int[] { -1, -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, after `getChild_ty` has run, the forced
   * `NType`.
   */
  private Object child_ty;
  private Object child_tvs;
  public PtypeableInstConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ty, final Object tvs, final Object sourceGrammar_i, final Object sourceLocation_i) {
    super(isUniqueInvocation, sourceGrammar_i, sourceLocation_i);
    this.child_ty = ty;
    this.child_tvs = tvs;
  }
  public PtypeableInstConstraintDcl(final NOriginInfo origin, final Object ty, final Object tvs, final Object sourceGrammar_i, final Object sourceLocation_i) {
    this(origin, false, ty, tvs, sourceGrammar_i, sourceLocation_i);
  }
  public PtypeableInstConstraintDcl(final boolean isUniqueInvocation, final Object ty, final Object tvs, final Object sourceGrammar_i, final Object sourceLocation_i) {
    this(null, isUniqueInvocation, ty, tvs, sourceGrammar_i, sourceLocation_i);
  }
  public PtypeableInstConstraintDcl(final Object ty, final Object tvs, final Object sourceGrammar_i, final Object sourceLocation_i) {
    this(null, ty, tvs, sourceGrammar_i, sourceLocation_i);
  }
  /**
   * `Util.demand` forces the stored value, the cast requires it to be an `NType`, and writing the
   * result back means later calls reuse the forced node instead of demanding again.
   */
  public final NType getChild_ty() {
    NType result = (NType)Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as `getChild_ty`, but the forced value must be a `ConsCell` list.
   */
  public final ConsCell getChild_tvs() {
    ConsCell result = (ConsCell)Util.demand(child_tvs);
    child_tvs = result;
    return result;
  }
  /**
   * Returns a copy with replaced annotations and the same unforced children; a null array returns
   * this node unchanged, and each null entry keeps the current value, so `{null, loc}` keeps the
   * grammar and replaces only the location.
   */
  public final PtypeableInstConstraintDcl updateAnnos(final Object[] annotationValues) {
    assert(!isUnique);
    if (annotationValues == null) {
      return this;
    }
    assert(annotationValues.length == 2);
    return new PtypeableInstConstraintDcl(child_ty,
child_tvs,
(annotationValues[0] != null) ? annotationValues[0] : anno_silver_compiler_definition_env_sourceGrammar,
(annotationValues[1] != null) ? annotationValues[1] : anno_silver_compiler_definition_env_sourceLocation);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "ty";
    case 1: return "tvs";
    default: return null;
    }
  }
  /**
   * Only the `ty` child is decorable; out-of-range indices are treated like `tvs`.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    case 1: return false;
    default: return false;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_ty();
    case 1: return getChild_tvs();
    default: return null;
    }
  }
  /**
   * Unlike `getChild`, this returns the stored value without forcing it and without caching
   * anything.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_ty;
    case 1: return child_tvs;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The returned entry is null until `initProductionAttributeDefinitions` has filled the slot for
   * that index.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a copy whose `ty` is the context's undecorated child 0, while `tvs` and both
   * annotations are reused as they are, since `tvs` is never decorated.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PtypeableInstConstraintDcl(context.childUndecoratedLazy(0), child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Because this returns false, `evalForward` below is not expected to be reached; it throws if it
   * is.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:typeableInstConstraintDcl erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:env:typeableInstConstraintDcl";
  }
  /**
   * Reports the nonterminal this production builds, not the production's own name.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }
  /**
   * Fills the two synthesized-attribute slots in the shared static table, at indices taken from
   * `Init`; it must run before `getSynthesized` is asked for those indices, or null comes back.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // Constant result: it does not look at either child.
        return new common.StringCatter("typeable");
      }
      // Points diagnostics at the grammar line that defines this attribute equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 552, 2, 552, 28, 17179, 17205);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // Gets `ty` through the decorated child 0, turns it back into an undecorated value with a
        // fresh origin context, and wraps it in a `PmonoType`; `tvs` plays no part in the scheme.
        return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 554, 2, 554, 33, 17211, 17242);
      }
    };
  }
  /**
   * Runtime description used to rebuild this production from an AST and to report its shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeableInstConstraintDcl> {
    @Override
    public PtypeableInstConstraintDcl reify(
        final NAST origAST,
        final common.ConsCell rules,
        final common.TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Checks run before any child is reified: the result type must unify with `InstDclInfo`,
      // there must be exactly 2 child ASTs, and the annotation names must equal the expected pair
      // in that exact order.
      assert(annotationNames.length == annotationASTs.length);
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeableInstConstraintDcl AST.");
      if(childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeableInstConstraintDcl expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // `Arrays.equals` is order-sensitive, so the two names given in reverse order are rejected
      // even though both are present.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeableInstConstraintDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object ty = null;
      Object tvs;
      // Each child is reified in its own try so a failure is rethrown with the child's name and
      // position, e.g. a bad `tvs` AST reports child 1 of 2.
      try {
        ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
        tvs = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeableInstConstraintDcl", "ty", 2, 0, e);
      }
      Object sourceGrammar_i;
      try {
        // `tvs` must reify as a list of `TyVar`, written as the `[]` type applied to `TyVar`.
        tvs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
        sourceGrammar_i = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeableInstConstraintDcl", "tvs", 2, 1, e);
      }
      Object sourceLocation_i;
      try {
        // Reading annotations by fixed index 0 and 1 is valid only because the name check above
        // already fixed their order.
        sourceGrammar_i = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
        sourceLocation_i = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeableInstConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        sourceLocation_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeableInstConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PtypeableInstConstraintDcl(ty, tvs, sourceGrammar_i, sourceLocation_i);
    }
    @Override
    public PtypeableInstConstraintDcl constructDirect(final Object[] childValues, final Object[] annotationValues) {
      int counter = 0;
      final Object ty = childValues[counter];
      counter++;
      final Object tvs = childValues[counter];
      counter++;
      counter = 0;
      final Object sourceGrammar_i = annotationValues[counter];
      counter++;
      final Object sourceLocation_i = annotationValues[counter];
      counter++;
      return new PtypeableInstConstraintDcl(ty, tvs, sourceGrammar_i, sourceLocation_i);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:env:typeableInstConstraintDcl";
    }
    @Override
    public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
      return NInstDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature: two children, then the two named annotations after the
      // semicolon.
      return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    @Override
    public int getChildCount() {
      return 2; 
    }
    @Override
    public int getAnnoCount() {
      return 2; 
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
  public static final RTTIManager.Prodleton<PtypeableInstConstraintDcl> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PtypeableInstConstraintDcl> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NInstDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<NInstDclInfo> {
    @Override
    public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from positional arrays; `children` must hold `ty` then `tvs`, and
      // `annotations` must hold `sourceGrammar` then `sourceLocation`.
      return new PtypeableInstConstraintDcl(false,
          children[0],
          children[1],
          annotations[0],
          annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // The function type rep is declared with 2 parameters and the two annotation names, then
      // applied in turn to the two child types, the two annotation types and finally the result
      // type `InstDclInfo`.
      TypeRep res = new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" });
      res = new AppTypeRep(res, new BaseTypeRep("silver:compiler:definition:type:Type"));
      res = new AppTypeRep(res, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
      res = new AppTypeRep(res, new BaseTypeRep("String"));
      res = new AppTypeRep(res, new BaseTypeRep("silver:core:Location"));
      return new AppTypeRep(res, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")); 
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:env:typeableInstConstraintDcl";
    }
  }
}
