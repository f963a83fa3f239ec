/*
 * Models the empty case of the NtList nonterminal: a childless, unannotated, non-forwarding node
 * whose single equation, registered in initProductionAttributeDefinitions, unparses it to an empty
 * string. The static arrays hold per-production attribute tables shared by all instances, and the
 * getters read straight from them by key. Nodes are made by the constructors, by Factory.invoke at
 * evaluation time, or by Prodleton.reify from an AST once type, child count and annotation names
 * are checked. Origin changes go through duplicate or updateOriginInfo, which build new nodes
 * instead of altering this one.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilNtList extends silver.compiler.definition.flow.syntax.NNtList {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  /**
   * Sizes every local-attribute array here, so keys for the local getters must stay within [0,
   * num_local_attrs).
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_nilNtList;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of NtList; only the unparse slot receives an equation, and
   * the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NNtList.num_syn_attrs];
  /**
   * Empty because there are no children; any key given to getChildInheritedAttributes is out of
   * range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNtList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * The target of all other constructors, which fill in a null origin and a false uniqueness flag.
   */
  public PnilNtList(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PnilNtList(final NOriginInfo origin) {
    this(origin, false);
  }
  public PnilNtList(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PnilNtList() {
    this(null);
  }
  
  /**
   * Returns this node unchanged for a null array; a non-null array must be empty, as no
   * annotations are declared, and yields a fresh non-unique node keeping the current origin.
   */
  public final PnilNtList updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if(annos == null) return this;
    assert annos.length == 0;
    return new PnilNtList(origin);
  }
  
  /**
   * No case labels exist, so every index reaches the default and the child accessors here return
   * null or false.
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
    return PnilNtList.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return PnilNtList.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return PnilNtList.childInheritedAttributes[key]; }
  
  /**
   * Having no children, the node is already in undecorated form and returns itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if hasForward's false answer is disregarded; it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:syntax:nilNtList erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return PnilNtList.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:definition:flow:syntax:nilNtList"; }
  
  
  /**
   * A non-null redex adds it to the origin alongside this node; without one only this node is
   * recorded. Either way notes is carried and the isUnique flag copied.
   */
  public NNtList duplicate(final Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if(redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PnilNtList(oi, this.isUnique);
  }
  public NNtList updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PnilNtList(oi, this.isUnique);
  }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:syntax:NtList"); }
  
  /**
   * Registers the unparse equation in the shared table, so it has to run before unparse is
   * demanded. The equation does not use its context and returns an empty StringCatter;
   * getSourceLocation gives a fixed Ploc for FlowSpec.sv.
   */
  static void initProductionAttributeDefinitions() {
  PnilNtList.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        return new common.StringCatter("");
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), (Integer)284, (Integer)2, (Integer)284, (Integer)19, (Integer)10263, (Integer)10280);
      }
    };
  }
  
  public static final common.RTTIManager.Prodleton<PnilNtList> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilNtList> {
    /**
     * Fails with a SilverError if the requested type does not unify with NtList, if any child AST
     * is supplied, or if annotationNames differs from the empty array. For example, two child ASTs
     * produce "expected 0 child(ren), but got 2."
     */
    public PnilNtList reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:syntax:NtList");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:nilNtList AST.");
      }
      if(childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:nilNtList expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:nilNtList expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          common.Util.namesToString(annotationNames, "none") + ".");
      // Origin built from origAST and rules, marked SET_FROM_REIFICATION_OIT.
      return new PnilNtList(new PoriginOriginInfo(origAST, (Boolean)true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    /**
     * The inputs are not consulted because the production has no children or annotations; the
     * result has a null origin.
     */
    public PnilNtList constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnilNtList();
    }
    public String getName() {
      return "silver:compiler:definition:flow:syntax:nilNtList";
    }
    public common.RTTIManager.Nonterminalton<NNtList> getNonterminalton() {
      return NNtList.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:NtList ::= )";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PnilNtList.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PnilNtList.childNames;
    }
    public String[] getChildTypes() {
      return PnilNtList.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PnilNtList.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PnilNtList> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NNtList> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NNtList> {
    /**
     * Both arrays are ignored; the origin comes from originCtx.makeNewConstructionOrigin(true) and
     * uniqueness is set to false.
     */
    public final NNtList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnilNtList(originCtx.makeNewConstructionOrigin(true), false);
    }
    public final common.AppTypeRep getType() {
      // A zero-argument function type producing NtList.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:syntax:NtList"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:nilNtList";
    }
  }
}
