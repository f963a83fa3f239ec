/*
 * Represents a documentation configuration setting that carries a single String child, stored
 * lazily and turned into a StringCatter on first access by getChild_v. It installs no attribute
 * equations of its own, so its synthesized table is left unfilled by this class. Prodleton
 * rebuilds instances from reflected ASTs after checking type, arity and annotations, and Factory
 * builds them from a child array.
 */
package silver.compiler.extension.doc.core;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtitleConfig extends NDocConfigSetting {
  /**
   * Index of the only child; any other index makes the child accessors return null.
   */
  public static final int i_v =0;
  public static final String[] childNames = {"v"};
  public static final String[] childTypes = {null};

  /**
   * Taken from the Init table; every per-local array here uses this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_titleConfig;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This class never fills these slots, since initProductionAttributeDefinitions is empty, so as
   * far as this class goes getSynthesized returns null for each index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the deferred String value until getChild_v replaces it with the StringCatter it
   * produced.
   */
  private Object child_v;

  
  /**
   * Only the child is stored: origin and isUniqueInvocation are accepted but not passed on, so all
   * four constructors yield the same node for the same child.
   */
  public PtitleConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object op_v)
  {
	  this.child_v = op_v;
  }
  
  public PtitleConfig(final NOriginInfo origin, final Object op_v) {
    this(origin, false, op_v);
  }
  
  public PtitleConfig(final boolean isUniqueInvocation, final Object op_v) {
    this(null, isUniqueInvocation, op_v);
  }
  
  public PtitleConfig(final Object op_v) {
    this(null, op_v);
  }

  /**
   * A function for evaluating (if need be) and returning the child indexed at child_v
   * @return The now-evaluated and updated child indexed at child_v
   */
  public final common.StringCatter getChild_v() {
    // Forces the child once and caches it; a value that is not a StringCatter fails at this cast
    // with a ClassCastException.
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_v);
    child_v = result;
    return result;
  }

  /**
   * Rejects unique nodes by assertion, returns this for null, and otherwise expects an empty array
   * because the production has no annotations; the copy carries only the child.
   */
  @Override
  public final PtitleConfig updateAnnos(Object[] new_anno_values) {
    assert(!isUnique);
    if(new_anno_values == null) return this;
    assert(new_anno_values.length == 0);

    return new PtitleConfig(child_v);
  }

  @Override
  public String getNameOfChild(int i) {
    switch(i) {
      case i_v: return "v";
      default: return null;
    }
  }

  /**
   * False for every index: a String child has nothing to decorate.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      case i_v: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i) {
      case i_v: return getChild_v();
      default: return null;
    }
  }

  /**
   * Returns the stored field as is, which may still be deferred if getChild_v has not run.
   */
  @Override
  public Object getChildLazy (int i) {
    switch(i) {
      case i_v: return child_v;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren()
  {
	  return 1;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  @Override
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }

  @Override
  public common.Lazy getLocal(int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() { return "silver:compiler:extension:doc:core:titleConfig"; }

  @Override
  public final common.TypeRep getType() {
   	return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
  }

  /**
   * Empty: this production installs no attribute equations.
   */
  static void initProductionAttributeDefinitions() {
	}

  public static final common.RTTIManager.Prodleton<PtitleConfig> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PtitleConfig> {
    public Prodleton() {}

    /**
     * Checks that the requested type unifies with DocConfigSetting and that there is exactly one
     * child and no annotations, then reifies the child as a String. A failure there is rewrapped
     * naming child "v" at position 0 of 1. The node is built with only the child, so neither the
     * source AST nor the rules are recorded on it.
     */
    @Override
    public PtitleConfig reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
	
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:titleConfig AST.");

      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:titleConfig expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[]{};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:titleConfig expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object op_v = null;
      try {
       op_v = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:titleConfig", "v", 1, 0, e);
      }
      
      return new PtitleConfig(op_v);
    }
  
  /**
   * Uses _children[0] only; _annotations is ignored.
   */
  @Override
  public PtitleConfig constructDirect(final Object[] _children, final Object[] _annotations) {
    int _counter = 0;
    final Object op_v =
        _children[_counter];
      _counter++;
    
    _counter = 0;
    return new PtitleConfig(op_v);

  }

    @Override
    public String getName() { return "silver:compiler:extension:doc:core:titleConfig"; }

    @Override
    public common.RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
      return NDocConfigSetting.nonterminalton;
    }

    /**
     * Signature text: one String argument producing DocConfigSetting.
     */
    @Override
    public String getTypeUnparse() {
    	return "(silver:compiler:extension:doc:core:DocConfigSetting ::= String)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String [] getOccursInh() {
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
  public common.RTTIManager.Prodleton<PtitleConfig> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NDocConfigSetting> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDocConfigSetting> {
    public Factory() {}

    /**
     * originCtx and _annotations are not used; the node is built non-unique from the first child.
     */
    @Override
    public final NDocConfigSetting invoke(final common.OriginContext originCtx, final Object[] _children, final Object[] _annotations) {
      return new PtitleConfig(false, _children[0]);
    }

    /**
     * Function type taking one String argument and returning DocConfigSetting.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:titleConfig"; }
  }

}
