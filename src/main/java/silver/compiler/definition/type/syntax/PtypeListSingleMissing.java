/*
 * Models a type list made of a single underscore token, and gets most of its behaviour by
 * forwarding: evalForward rebuilds it as a cons-missing node whose head is this node's child and
 * whose tail is an empty-list node. The child is kept as a possibly unevaluated object that
 * getChild__G_0 forces and caches. The static tables are shared by every instance;
 * initProductionAttributeDefinitions fills only the unparse slot, and anything not defined there
 * comes through the forward. New instances come from the constructors, Factory.invoke,
 * Prodleton.reify, Prodleton.constructDirect, duplicate and updateOriginInfo, and each of them
 * passes the child object through unchanged.
 */
package silver.compiler.definition.type.syntax;

public final class PtypeListSingleMissing extends NTypeExprs {
  /**
   * Index of the only child, matching case 0 in the index-based switches below.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = {"_G_0"};
  public static final String[] childTypes = {null};
  /**
   * Sizes every local-attribute table declared below, so all of them share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListSingleMissing;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute; slots that initProductionAttributeDefinitions does not
   * fill stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row for the single child; the row itself stays null, so the child gets no
   * inherited-attribute equations from this production.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after getChild__G_0 has run once, the forced token.
   */
  private Object underScore;
  
  /**
   * Main constructor that the other three delegate to; the others default origin to null and
   * isUniqueInvocation to false.
   */
  public  PtypeListSingleMissing(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object _underScore) {
    super(origin, isUniqueInvocation);
    this.underScore = _underScore;
  }
  
  public  PtypeListSingleMissing(final silver.core.NOriginInfo origin, final Object _underScore) {
    this(origin, false, _underScore);
  }
  
  public  PtypeListSingleMissing(final boolean isUniqueInvocation, final Object _underScore) {
    this(null, isUniqueInvocation, _underScore);
  }
  
  public  PtypeListSingleMissing(final Object _underScore) {
    this(null, _underScore);
  }
  
  public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
    // Forces the stored object; a value that is not a TUnderScore_t fails here with a
    // ClassCastException.
    final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t) common.Util.demand(this.underScore);
    // Caches the forced token so later calls skip evaluation, and getChildLazy then returns the
    // forced value too.
    this.underScore = result;
    return result;
  }
  
  @SuppressWarnings("unchecked") public final PtypeListSingleMissing updateAnnos(final Object[] annotations) {
    final PtypeListSingleMissing res;
    
    // Precondition, checked only when assertions are enabled: a unique instance must not be
    // rebuilt here.
    assert(!isUnique);
    // A null array means there are no annotations to change, so the same node is returned.
    if (annotations == null)
    	return this;
    // The production declares no annotations, so only an empty array is expected.
    assert(annotations.length == 0);
    
    // The copy keeps the origin and child, but isUnique falls back to false through the
    // two-argument constructor.
    res = new PtypeListSingleMissing(origin, this.underScore);
    return res;
  }
  
  public String getNameOfChild(final int index_) {
    switch (index_) {
      case 0:
        return "_G_0";
      default:
        return null;
    }
  }
  
  /**
   * Both branches give false, so the child is never decorated as part of this node.
   */
  public boolean isChildDecorable(final int index_) {
    boolean res;
    
    switch (index_) {
      case 0: res = false; break;
      default: res = false; break;
    }
    return res;
  }
  
  public Object getChild(final int index_) {
    switch (index_) {
      case 0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it, unlike getChild.
   */
  public Object getChildLazy(final int index_) {
    switch (index_) {
      case 0:
        return this.underScore;
      default:
        return null;
    }
  }
  
  /**
   * With no decoration sites for any child, every index gives null.
   */
  public common.Lazy getChildDecSite(final int index_) {
    switch (index_) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Returns null for any attribute whose slot was not filled, which leaves it to the forward.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  /**
   * Undecorating gives back this node itself.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    common.Node result;
    
    result = this;
    return result;
  }
  
  /**
   * Reporting a forward makes attributes with no equation here be looked up on the node that
   * evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }
  
  // Forwards to a one-element list: typeListConsMissing(child, typeListNone()).
  public common.Node evalForward(final common.DecoratedNode context) {
    common.Node result;
    
    
    // Both new nodes take their origins from the decorated node; childAsIsLazy(0) hands over the
    // child without forcing it, and duplicateForForwarding links the result back to this node
    // under the given location string.
    result = new silver.compiler.definition.type.syntax.PtypeListConsMissing(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), new silver.compiler.definition.type.syntax.PtypeListNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "TypeExpr.sv:517:14");
    
    return result;
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:typeListSingleMissing";
  }
  
  /**
   * With a redex, the copy's origin records both this node and the redex; with null, it records
   * only this node.
   */
  @SuppressWarnings("unchecked") public NTypeExprs duplicate(final common.Node redex, final common.ConsCell thisCCAnno) {
    final silver.core.NOriginInfo oi;
    
    if (redex != null) {
    	oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, thisCCAnno, Boolean.valueOf(true), thisCCAnno, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
    	oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), thisCCAnno, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy keeps isUnique and the same child object.
    return new PtypeListSingleMissing(oi, this.isUnique, this.underScore);
  }
  
  /**
   * Same as duplicate but with a caller-supplied origin.
   */
  public NTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PtypeListSingleMissing(oi, this.isUnique, this.underScore);
  }
  
  public final common.TypeRep getType() {
    final common.TypeRep result;
    
    result = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
    return result;
  }
  
  /**
   * Has to run before any unparse is demanded, since the slot stays null until then.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        final Object result;
        
        // The unparse of this list is always "_", whatever the child holds.
        result = new common.StringCatter("_");
        return result;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(516), Integer.valueOf(2), Integer.valueOf(516), Integer.valueOf(20), Integer.valueOf(18249), Integer.valueOf(18267));
      }
    };
  }
  
  /**
   * Single shared instance returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PtypeListSingleMissing> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeListSingleMissing> {
    
    public  Prodleton() {
      super();
    }
    
    public PtypeListSingleMissing reify(final silver.core.NAST origAST, final common.ConsCell anno_silver_core_terms, final common.TypeRep retTyRep, final silver.core.NAST[] child_reps, final String[] annotationNames, final silver.core.NAST[] annotation_reps) {
      // Names and values of the annotations are expected to pair up one to one.
      assert(annotationNames.length == annotation_reps.length);
      final PtypeListSingleMissing res;
      
      common.TypeRep givenRetTyRep = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
      // Fails when the requested type does not unify with TypeExprs, the only type this production
      // builds.
      if (!common.TypeRep.unify(retTyRep, givenRetTyRep)) {
      	throw new common.exceptions.SilverError("reify is constructing " + retTyRep.toString() + ", but found " + givenRetTyRep.toString() + " production silver:compiler:definition:type:syntax:typeListSingleMissing AST.");
      }
      
      // Exactly one child representation is accepted, for example 0 or 2 throws.
      if (child_reps.length != 1)
      	throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListSingleMissing expected 1 child(ren), but got " + child_reps.length + ".");
      
      String[] expAnnoNames = new String[] { };
      // The expected list is empty, so any annotation name at all makes reification fail.
      if (!java.util.Arrays.equals(annotationNames, expAnnoNames))
      	throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListSingleMissing expected " + common.Util.namesToString(expAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      
      Object child0 = null;
      try {
      	// Failures reifying the child are rethrown with the production name, child name "_G_0",
      	// child count 1 and index 0.
      	child0 = common.Reflection.reify(anno_silver_core_terms, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), child_reps[0]);
      } catch (common.exceptions.SilverException ex) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListSingleMissing", "_G_0", 1, 0, ex);
      }
      // The origin marks the node as built by reification from origAST.
      res = new PtypeListSingleMissing(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), anno_silver_core_terms, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child0);
      return res;
    }
    
    /**
     * Only children_[0] is read; anno_ is not used and the node gets a null origin through the
     * one-argument constructor.
     */
    @SuppressWarnings("unchecked") public PtypeListSingleMissing constructDirect(final Object[] children_, final Object[] anno_) {
      int current_ = 0;
      Object child0_;
      
      child0_ = children_[current_];
      current_++;
      current_ = 0;
      return new PtypeListSingleMissing(child0_);
    }
    
    public String getName() {
      return "silver:compiler:definition:type:syntax:typeListSingleMissing";
    }
    
    public common.RTTIManager.Nonterminalton<NTypeExprs> getNonterminalton() {
      return NTypeExprs.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:TypeExprs ::= silver:compiler:definition:core:UnderScore_t)";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildNames() {
      return childNames;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  public common.RTTIManager.Prodleton<PtypeListSingleMissing> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<NTypeExprs> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NTypeExprs> {
    
    public  Factory() {
      super();
    }
    
    /**
     * Reads children[0] as the child without forcing it, ignores annotations and always builds a
     * non-unique node.
     */
    public final NTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtypeListSingleMissing(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    
    public final common.AppTypeRep getType() {
      // Describes a one-parameter function with no named parameters from UnderScore_t to
      // TypeExprs.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:type:syntax:typeListSingleMissing";
    }
    
  }
  
}
