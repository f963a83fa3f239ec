/*
 * Models an empty list of data constructors: a node with no children and no annotations. Its two
 * synthesized attributes produce an empty unparse string and an empty AG declaration.
 * Per-attribute tables are static and shared by every instance, indexed by the attribute numbers
 * held in Init; initProductionAttributeDefinitions fills the synthesized slots and must run before
 * a decorated node evaluates them. Instances come from the constructors, from Factory.invoke using
 * an origin taken from the context, or from Prodleton.reify after the AST's type, child count and
 * annotations are checked. duplicate and updateOriginInfo return copies that differ only in origin
 * info.
 */
package silver.compiler.extension.data;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PemptyAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The unqualified num_syn_attrs, num_inh_attrs and occurs_inh used below are reached through the
 * NDataConstructors superclass, not declared here.
 */
public final class PnilDataConstructor extends NDataConstructors {
  public static final String[] childNames = new String[] {
    
  };
  
  public static final String[] childTypes = new String[] {
    
  };
  
  /**
   * Sizes every per-local table below, so any index passed to the local accessors must be below
   * this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_nilDataConstructor;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has zero rows because the production has no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for every index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited-attribute count even though the production never forwards, so
   * getForwardInheritedAttributes still returns a usable array.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PnilDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
    
  }
  public PnilDataConstructor(final NOriginInfo origin) {
    this(origin, false);
  }
  public PnilDataConstructor(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PnilDataConstructor() {
    this(null);
  }
  
  @SuppressWarnings("unchecked")
  public final PnilDataConstructor updateAnnos(final Object[] annos) {
    // Annotation updates are only allowed on nodes not marked unique.
    assert !isUnique;
    // Be able to shortcut if there's no arguments to replace.
    if (annos == null) return this;
    
    // No annotations exist, so any non-null array must be empty; the copy keeps the origin, but
    // the two-argument constructor resets uniqueness to false.
    assert annos.length == 0;
    return new PnilDataConstructor(this.origin);
    
  }
  
  @Override
  public String getNameOfChild(final int idx) {
    // With no children, every child accessor below falls to its default for any index: null, or
    // false for decorability.
    switch (idx) {
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int idx) {
    switch (idx) {
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int idx) {
    switch (idx) {
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int idx) {
    switch (idx) {
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int idx) {
    switch (idx) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Returns the shared static definition, which stays null until
    // initProductionAttributeDefinitions runs and stays null for attributes this production does
    // not define.
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  @Override
  public Node evalUndecorate(@SuppressWarnings("unused") final DecoratedNode context) {
    // With no children there is nothing to undecorate, so the node itself is the undecorated form.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(@SuppressWarnings("unused") final DecoratedNode context) {
    // Reached only by a caller that ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:data:nilDataConstructor erroneously claimed to forward");
    
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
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
    return "silver:compiler:extension:data:nilDataConstructor";
  }
  
  @Override
  public NDataConstructors duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    final PnilDataConstructor res = new PnilDataConstructor(oi, isUnique);
    return res;
  }
  
  @Override
  public NDataConstructors updateOriginInfo(final NOriginInfo oi) {
    // Builds a fresh node with the given origin and the same uniqueness flag, leaving this one
    // unchanged.
    final PnilDataConstructor res = new PnilDataConstructor(oi, isUnique);
    return res;
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
  }
  
  /**
   * Installs equations into the shared synthesizedAttributes array at the slots named by Init, so
   * they hold for every instance.
   */
  static void initProductionAttributeDefinitions() {
    // silver:langutil:unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // An empty list of constructors unparses to the empty string.
        return new common.StringCatter("");
      }
      @Override
      public final NLocation getSourceLocation() {
        // getSourceLocation reports where this equation is defined in the grammar source, for use
        // in error messages.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(19), Integer.valueOf(1697), Integer.valueOf(1714));
      }
    };
    // silver:compiler:extension:data:ctorDcls
    synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The construction origin is built from the node being decorated, so the empty declaration
        // traces back to this production.
        return new PemptyAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(30), Integer.valueOf(1717), Integer.valueOf(1745));
      }
    };
    
  }
  
  /**
   * Single shared instance used for runtime type and reflection queries about this production.
   */
  public static final RTTIManager.Prodleton<PnilDataConstructor> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilDataConstructor> {
    public Prodleton() { }
    
    /**
     * Validates in order: result type, then child count, then annotation names; the first mismatch
     * throws SilverError. For example, one child AST gives "expected 0 child(ren), but got 1.".
     */
    public PnilDataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:nilDataConstructor AST.");
      if (childASTs.length != 0)
        throw new SilverError("Production silver:compiler:extension:data:nilDataConstructor expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
        
      };
      // The expected names are empty, so any annotation at all fails this comparison.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:data:nilDataConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      
      // The origin records the source AST and rules and marks the node as set from reification.
      final PnilDataConstructor res = new PnilDataConstructor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
      return res;
      
    }
    /**
     * Children and annotations are ignored; the node is built with a null origin and uniqueness
     * false.
     */
    public PnilDataConstructor constructDirect(final Object[] children, @SuppressWarnings("unused") final Object[] annos) {
      final int i_IGNORE = 0;
      int n = i_IGNORE;
      return new PnilDataConstructor();
    }
    public String getName() { return "silver:compiler:extension:data:nilDataConstructor"; }
    public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() { return NDataConstructors.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:extension:data:DataConstructors ::= )"; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public RTTIManager.Prodleton<PnilDataConstructor> getProdleton() { return prodleton; }
  /**
   * Shared factory through which callers build this production with an origin context.
   */
  public static final NodeFactory<NDataConstructors> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDataConstructors> {
    public Factory() { super(); }
    
    public final NDataConstructors invoke(final common.OriginContext originCtx, @SuppressWarnings("unused") final Object[] children, @SuppressWarnings("unused") final Object[] annotations) {
      // Arguments are ignored because the production takes none; only the origin comes from
      // originCtx.
      return new PnilDataConstructor(originCtx.makeNewConstructionOrigin(true));
    }
    public final AppTypeRep getType() {
      // A zero-argument function type with no named parameters, applied to produce
      // DataConstructors.
      return new AppTypeRep(new common.FunctionTypeRep(0, new String[] {
        
      }), new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
    }
    
    public final String toString() { return "silver:compiler:extension:data:nilDataConstructor"; }
  }
}
