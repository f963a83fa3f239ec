/*
 * Models a list of data constructors holding exactly one DataConstructor child, h. The child is
 * stored possibly unevaluated; getChild_h forces it and caches the result. unparse copies the
 * child's unparse, and ctorDcls wraps the child's ctorDcls translation. The child's ctorDcls
 * decoration site is linked to this node's own ctorDcls through a child inherited-attribute
 * equation. Static tables are shared by all instances and filled by
 * initProductionAttributeDefinitions, which must run before evaluation. Reification checks type,
 * child count and annotations, then reifies the child AST recursively and wraps a child failure
 * with the child's name and position.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PoneDataConstructor extends NDataConstructors {
  /**
   * Index of child h, used in every child switch and as the row of childInheritedAttributes.
   */
  public static final int i_h = 0;
  public static final String[] childNames;
  static {
    final String[] tmpArr0 = new String[] {
      "h",
    };
    childNames = tmpArr0;
  }
  
  public static final String[] childTypes;
  static {
    final String[] tmpArr1 = new String[] {
      "silver:compiler:extension:data:DataConstructor",
    };
    childTypes = tmpArr1;
  }
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_oneDataConstructor;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row, for child h, sized by NDataConstructor's inherited-attribute count because the child
   * is a DataConstructor, not a DataConstructors.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NDataConstructor.num_inh_attrs];
  }
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either the child value or a deferred computation of it; getChild_h replaces it with the
   * forced value.
   */
  private Object child_h;
  public PoneDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
    super(origin, isUniqueInvocation);
    
    this.child_h = c_h;
    
  }
  public PoneDataConstructor(final NOriginInfo origin, final Object c_h) {
    this(origin, false, c_h);
  }
  public PoneDataConstructor(final boolean isUniqueInvocation, final Object c_h) {
    this(null, isUniqueInvocation, c_h);
  }
  public PoneDataConstructor(final Object c_h) {
    this(null, c_h);
  }
  
  public final NDataConstructor getChild_h() {
    // Util.demand forces a deferred child; a value that is not an NDataConstructor fails with
    // ClassCastException.
    final NDataConstructor tmpDataConstructor = (NDataConstructor) Util.demand(this.child_h);
    // Caching the forced result means later calls skip evaluation and all callers see the same
    // child object.
    this.child_h = tmpDataConstructor;
    return tmpDataConstructor;
    
  }
  
  @SuppressWarnings("unchecked")
  public final PoneDataConstructor updateAnnos(final Object[] annos) {
    assert !isUnique;
    // Be able to shortcut if there's no arguments to replace.
    if (annos == null) return this;
    
    assert annos.length == 0;
    // Passes the raw child_h, so a child not yet forced stays deferred in the copy.
    return new PoneDataConstructor(this.origin, this.child_h);
    
  }
  
  @Override
  public String getNameOfChild(final int idx) {
    switch (idx) {
      case i_h: return "h";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int idx) {
    switch (idx) {
      // Only child h is decorable; any other index is false.
      case i_h: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int idx) {
    switch (idx) {
      // getChild forces and caches the child, while getChildLazy below returns it as stored,
      // possibly still deferred.
      case i_h: return this.getChild_h();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int idx) {
    switch (idx) {
      case i_h: return this.child_h;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int idx) {
    // No decoration site is provided for any child, including h.
    switch (idx) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The copy rebuilds child h from the context's lazily undecorated form of that child and keeps
    // this node's origin.
    return new PoneDataConstructor(this.origin, context.childUndecoratedLazy(i_h));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(@SuppressWarnings("unused") final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:data:oneDataConstructor erroneously claimed to forward");
    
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
    return "silver:compiler:extension:data:oneDataConstructor";
  }
  
  @Override
  public NDataConstructors duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is forced and duplicated with a null redex, so only this top node records the
    // redex; the copy is deep through h.
    final PoneDataConstructor res = new PoneDataConstructor(oi, isUnique, this.getChild_h().duplicate(null, notes));
    return res;
  }
  
  @Override
  public NDataConstructors updateOriginInfo(final NOriginInfo oi) {
    // Shares child_h without forcing it, so only the origin differs from this node.
    final PoneDataConstructor res = new PoneDataConstructor(oi, isUnique, this.child_h);
    return res;
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
  }
  
  static void initProductionAttributeDefinitions() {
    // silver:langutil:unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Delegates to the decorated child's unparse, so this list prints exactly as its single
        // constructor.
        return context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(32), Integer.valueOf(1564), Integer.valueOf(1594));
      }
    };
    // child h inh attribute silver:compiler:extension:data:ctorDcls
    childInheritedAttributes[i_h][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site] = (context) -> {return context.translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site);};
    // silver:compiler:extension:data:ctorDcls
    synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Decorates child h and takes its ctorDcls translation with the DataConstructor indices,
        // then wraps it in a DecorationSiteWrapper whose construction origin is the current node.
        return new NAGDcl.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_h).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(29), Integer.valueOf(1597), Integer.valueOf(1624));
      }
    };
    
  }
  
  public static final RTTIManager.Prodleton<PoneDataConstructor> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PoneDataConstructor> {
    public Prodleton() { }
    
    public PoneDataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:oneDataConstructor AST.");
      // Exactly one child AST is required; zero or two give "expected 1 child(ren), but got 0." or
      // "but got 2.".
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:data:oneDataConstructor expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
        
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:data:oneDataConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_h = null;
      try {
        // Reifies the child AST as a DataConstructor using the same rules; any SilverException is
        // rethrown as ChildReifyTraceException carrying the production name, child name "h", child
        // count 1 and index i_h.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[i_h]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:oneDataConstructor", "h", 1, i_h, e);
      }
      
      // The origin records the source AST and rules and marks the node as set from reification,
      // while the child keeps whatever origin its own reification gave it.
      final PoneDataConstructor res = new PoneDataConstructor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
      return res;
      
    }
    public PoneDataConstructor constructDirect(final Object[] children, @SuppressWarnings("unused") final Object[] annos) {
      final int i_IGNORE = 0;
      int n = i_IGNORE;
      // Reads children in order with a running index, so children[0] becomes h; annotations are
      // ignored and the node gets a null origin.
      final Object c_h = children[n++];
      return new PoneDataConstructor(c_h);
    }
    public String getName() { return "silver:compiler:extension:data:oneDataConstructor"; }
    public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() { return NDataConstructors.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:extension:data:DataConstructors ::= silver:compiler:extension:data:DataConstructor)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public RTTIManager.Prodleton<PoneDataConstructor> getProdleton() { return prodleton; }
  public static final NodeFactory<NDataConstructors> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDataConstructors> {
    public Factory() { super(); }
    
    public final NDataConstructors invoke(final common.OriginContext originCtx, final Object[] children, @SuppressWarnings("unused") final Object[] annotations) {
      // The child is passed as given, possibly deferred, and forced later by getChild_h.
      return new PoneDataConstructor(originCtx.makeNewConstructionOrigin(true), children[i_h]);
    }
    public final AppTypeRep getType() {
      // A one-argument function type, applied to a DataConstructor argument, that yields
      // DataConstructors.
      return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[] {
        
      }), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
    }
    
    public final String toString() { return "silver:compiler:extension:data:oneDataConstructor"; }
  }
}
