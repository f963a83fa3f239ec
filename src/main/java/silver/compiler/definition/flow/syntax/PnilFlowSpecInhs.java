/*
 * Models the empty case of the FlowSpecInhs nonterminal: a node with no children, no annotations
 * and no forward, whose one attribute equation, installed by initProductionAttributeDefinitions,
 * makes its unparse the empty string. Attribute equations live in static tables shared by every
 * instance, and the instance getters only index into them. Instances come from the constructors,
 * from Factory.invoke during evaluation, or from Prodleton.reify, which rebuilds a node from an
 * AST after checking its type, child count and annotations. duplicate and updateOriginInfo never
 * change a node; they return a new one carrying the new origin information.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilFlowSpecInhs extends silver.compiler.definition.flow.syntax.NFlowSpecInhs {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  /**
   * All local-attribute tables below are sized by this count, so any key passed to getLocal,
   * getLocalDecSite, isLocalDecorable or getLocalIsForward must lie in [0, num_local_attrs) or the
   * array access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_nilFlowSpecInhs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; slots without an equation for this
   * production stay null, and the only slot filled here is the unparse one, set by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowSpecInhs.num_syn_attrs];
  /**
   * Zero-length because the production has no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for every key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowSpecInhs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Every other constructor ends here; the shorter ones default the origin to null and uniqueness
   * to false.
   */
  public PnilFlowSpecInhs(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PnilFlowSpecInhs(final NOriginInfo origin) {
    this(origin, false);
  }
  public PnilFlowSpecInhs(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PnilFlowSpecInhs() {
    this(null);
  }
  
  /**
   * A null array means no change and returns this same node; otherwise the array must be empty,
   * since the production declares no annotations, and a new non-unique node with the same origin
   * is returned.
   */
  public final PnilFlowSpecInhs updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if(annos == null) return this;
    assert annos.length == 0;
    return new PnilFlowSpecInhs(origin);
  }
  
  /**
   * With no children every index falls to the default branch, so this and the next three child
   * accessors return null or false for any input.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
    default:
      return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }
  public Lazy getSynthesized(final int index) {
    return PnilFlowSpecInhs.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return PnilFlowSpecInhs.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return PnilFlowSpecInhs.childInheritedAttributes[key]; }
  
  /**
   * With no children there is nothing to undecorate, so the node serves as its own undecorated
   * form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  /**
   * Only reached if a caller ignores hasForward returning false; it always throws an internal
   * error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:syntax:nilFlowSpecInhs erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return PnilFlowSpecInhs.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:definition:flow:syntax:nilFlowSpecInhs"; }
  
  
  /**
   * When a redex is given the new origin records both this node and the redex, otherwise only this
   * node; notes is passed through in both cases and the uniqueness flag is kept.
   */
  public NFlowSpecInhs duplicate(final Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if(redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PnilFlowSpecInhs(oi, this.isUnique);
  }
  public NFlowSpecInhs updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PnilFlowSpecInhs(oi, this.isUnique);
  }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"); }
  
  /**
   * Must run before any unparse request is evaluated, or getSynthesized returns null for that
   * slot. The equation ignores the decorated context and always yields an empty StringCatter;
   * getSourceLocation returns a fixed Ploc naming FlowSpec.sv.
   */
  static void initProductionAttributeDefinitions() {
  PnilFlowSpecInhs.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        return new common.StringCatter("");
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), (Integer)166, (Integer)2, (Integer)166, (Integer)19, (Integer)5760, (Integer)5777);
      }
    };
  }
  
  public static final common.RTTIManager.Prodleton<PnilFlowSpecInhs> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilFlowSpecInhs> {
    /**
     * Checks run in order: the requested result type must unify with FlowSpecInhs, childASTs must
     * be empty, and annotationNames must equal the empty array exactly. For example, one child AST
     * gives the error ending "expected 0 child(ren), but got 1."
     */
    public PnilFlowSpecInhs reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:nilFlowSpecInhs AST.");
      }
      if(childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:nilFlowSpecInhs expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:nilFlowSpecInhs expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          common.Util.namesToString(annotationNames, "none") + ".");
      // The origin records the source AST and the rules, tagged SET_FROM_REIFICATION_OIT.
      return new PnilFlowSpecInhs(new PoriginOriginInfo(origAST, (Boolean)true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    /**
     * Neither children nor annos is read, since the production takes none; the node gets a null
     * origin.
     */
    public PnilFlowSpecInhs constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnilFlowSpecInhs();
    }
    public String getName() {
      return "silver:compiler:definition:flow:syntax:nilFlowSpecInhs";
    }
    public common.RTTIManager.Nonterminalton<NFlowSpecInhs> getNonterminalton() {
      return NFlowSpecInhs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:FlowSpecInhs ::= )";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PnilFlowSpecInhs.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PnilFlowSpecInhs.childNames;
    }
    public String[] getChildTypes() {
      return PnilFlowSpecInhs.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PnilFlowSpecInhs.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PnilFlowSpecInhs> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NFlowSpecInhs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NFlowSpecInhs> {
    /**
     * Ignores the children and annotations arrays and takes its origin from
     * originCtx.makeNewConstructionOrigin(true); the node is always built non-unique.
     */
    public final NFlowSpecInhs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnilFlowSpecInhs(originCtx.makeNewConstructionOrigin(true), false);
    }
    public final common.AppTypeRep getType() {
      // Describes the production as a zero-argument function whose result type is FlowSpecInhs.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:nilFlowSpecInhs";
    }
  }
}
