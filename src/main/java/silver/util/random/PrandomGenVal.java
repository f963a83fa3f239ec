/*
 * Defines the randomGenVal production of the RandomVal nonterminal, which wraps one RandomGen
 * child named g. When a node is decorated, its local result attribute runs g with the inherited
 * randomIn token through runTokenRandomGen, yielding a pair. The synthesized randomValue is the
 * pair's fst and randomOut is its snd, so both read the same local. The static dispatch tables are
 * indexed by Init constants and are filled by initProductionAttributeDefinitions, which must run
 * before any node is decorated. Prodleton rebuilds nodes from ASTs or raw children for reflection,
 * and Factory builds them from positional children.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NRandomGen;

/**
 * One instance holds a possibly unevaluated RandomGen child; it never forwards, and all of its
 * attribute equations live in the static tables.
 */
public final class PrandomGenVal extends NRandomVal  {

  // Production fields and constructors
  public static final int i_g = 0;
  
  public static final String[] childNames = new String[]{ "g" };
  
  /**
   * The single slot is null because g's type is a type variable, not a fixed nonterminal.
   */
  public static final String[] childTypes = new String[]{ null };
  
  /**
   * The size comes from Init and sizes every per-local table below, so all of them share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomGenVal;
  
  // Occurs data

  public static final String[] occurs_local = new String[PrandomGenVal.num_local_attrs];
  
  // Dispatch tables

  public static final Lazy[] synthesizedAttributes = new Lazy[NRandomVal.num_syn_attrs];
  
  /**
   * Has one row per child, indexed by i_g. A null row means g receives no inherited equations from
   * this production.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final boolean[] localDecorable = new boolean[PrandomGenVal.num_local_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[PrandomGenVal.num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[PrandomGenVal.num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrandomGenVal.num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRandomVal.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[PrandomGenVal.num_local_attrs];
  
  // Inherited variable data location
  public static final int[] childInhContextTypeVars = new int[]{-1};
  /**
   * Each local gets an int slot. The single child entry is -1, meaning g's inherited context does
   * not depend on a type variable.
   */
  public static final int[] localInhContextTypeVars = new int[PrandomGenVal.num_local_attrs];
  
  
  /**
   * Holds either a thunk or the demanded value. getChild_g replaces a thunk with its value so it
   * is evaluated at most once through that path.
   */
  private Object child_g;
  
  /**
   * Only the uniqueness flag goes to the superclass; the origin argument is not stored by this
   * constructor.
   */
  public PrandomGenVal(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_g) {
    super(isUniqueInvocation);
    this.child_g = c_g;
  }
  
  /**
   * Convenience constructors fill in defaults: uniqueness false and origin null.
   */
  public PrandomGenVal(final NOriginInfo origin , final Object c_g) {
    this(origin, false , c_g);
  }
  
  public PrandomGenVal(final boolean isUniqueInvocation , final Object c_g) {
    this(null, isUniqueInvocation , c_g);
  }
  
  public PrandomGenVal(final Object c_g) {
    this(null , c_g);
  }
  
  public final NRandomGen getChild_g() {
    final NRandomGen undecChild = common.Util.<NRandomGen>demand(child_g);
    this.child_g = undecChild;
    return undecChild;
  }
  
  /**
   * The production declares no annotations, so a null array returns this node unchanged. Any other
   * array must be empty, and then a fresh node is built around the same child object without
   * demanding it.
   */
  @Override
  public final PrandomGenVal updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert (annos.length == 0);

    return new PrandomGenVal((Object)child_g);
  }
  
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_g: return "g";
      default: return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // g is a RandomGen value, not a tree, so it is never decorated, and the default branch gives
      // the same answer.
      case i_g: return false;
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case i_g: return getChild_g();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored child as is, which may still be an unevaluated thunk, unlike getChild.
      case i_g: return this.child_g;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 1; }
  
  public Lazy getSynthesized(final int key) { return PrandomGenVal.synthesizedAttributes[key]; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return PrandomGenVal.localInheritedAttributes[key]; }
  
  public Lazy[] getChildInheritedAttributes(final int key) { return PrandomGenVal.childInheritedAttributes[key]; }
  
  /**
   * A node of this production is already undecorated, so undecorating returns itself.
   */
  public  common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  
  public boolean hasForward() { return false; }
  
  public  common.Node evalForward(final common.DecoratedNode context) {
    // hasForward returns false, so reaching this method signals an inconsistency in the runtime,
    // not a user error.
    throw new common.exceptions.SilverInternalError("Production silver:util:random:randomGenVal erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  public boolean getLocalIsForward(final int key) { return PrandomGenVal.localIsForward[key]; }
  
  public boolean isLocalDecorable(final int key) { return PrandomGenVal.localDecorable[key]; }
  
  public Lazy getLocal(final int key) { return PrandomGenVal.localAttributes[key]; }
  
  public Lazy getLocalDecSite(final int key) { return PrandomGenVal.localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return PrandomGenVal.num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int i) {
    return PrandomGenVal.occurs_local[i];
  }
  
  public String getName() { return "silver:util:random:randomGenVal"; }
  
  /**
   * Demands g and unifies RandomGen<tv1> with g's runtime type to learn tv1, then reports
   * RandomVal<tv1>. For example, a child of type RandomGen<Integer> gives RandomVal<Integer>. If
   * unification fails, an internal error is raised and wrapped with the child and production
   * names.
   */
  public final TypeRep getType() {
    common.VarTypeRep tv1 = new common.VarTypeRep();
    try {
      if (!TypeRep.unify(new common.AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv1), common.Reflection.getType(this.getChild_g()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new common.exceptions.TraceException("While constructing type of child 'g' of production 'silver:util:random:randomGenVal'", s);
    }
    return new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), tv1);
  }
  
  static void initProductionAttributeDefinitions() {
    // The local result calls runTokenRandomGen with the inherited randomIn token and g passed
    // lazily, under a new origin context built from this node. The result is read back as an
    // Afst/Asnd pair below.
    PrandomGenVal.localAttributes[Init.silver_util_random_result__ON__silver_util_random_randomGenVal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return PrunTokenRandomGen.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal), ((Object)context.childAsIsLazy(PrandomGenVal.i_g)));
      }
      public final NLocation getSourceLocation() { return new silver.core.Ploc((new StringCatter("../grammars/silver/util/random/Util.sv")), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(78), Integer.valueOf(75), Integer.valueOf(2576), Integer.valueOf(2649)); }
    };
    
    PrandomGenVal.synthesizedAttributes[Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // randomValue is the fst of the local result pair, the value produced by the generator.
        return (Object)((Afst)context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomGenVal)).getAnno_silver_core_fst();
      }
      public final NLocation getSourceLocation() { return new silver.core.Ploc((new StringCatter("../grammars/silver/util/random/Util.sv")), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(79), Integer.valueOf(29), Integer.valueOf(2652), Integer.valueOf(2679)); }
    };
    
    PrandomGenVal.synthesizedAttributes[Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // randomOut is the snd of the same pair, the token to thread into the next random
        // computation.
        return common.Util.uncheckedCast(((Asnd)context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomGenVal)).getAnno_silver_core_snd());
      }
      public final NLocation getSourceLocation() { return new silver.core.Ploc((new StringCatter("../grammars/silver/util/random/Util.sv")), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(27), Integer.valueOf(2682), Integer.valueOf(2707)); }
    };
  }
  

  public static final RTTIManager.Prodleton<PrandomGenVal> prodleton = new Prodleton();
    
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrandomGenVal> {
    /**
     * Unifies the requested result type with RandomVal<tv2>, then requires exactly one child and
     * no annotations. The child is then reified as RandomGen<tv2> with the same tv2, so the
     * element types must agree. Each mismatch raises a SilverError naming this production.
     */
    public PrandomGenVal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.VarTypeRep tv2 = new common.VarTypeRep();
      TypeRep givenType_3 = new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), tv2);
      if (!TypeRep.unify(resultType, givenType_3)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType_3.toString() + " production silver:util:random:randomGenVal AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:util:random:randomGenVal expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames_1 = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames_1)) {
        throw new SilverError("Production silver:util:random:randomGenVal expected " + common.Util.namesToString(expectedAnnotationNames_1, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object tmp_c_g_4 = null;
      try {
        tmp_c_g_4 = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv2), childASTs[0]);
      } catch (common.exceptions.SilverException s_6) {
        // The wrapped failure records the child name g, the child count 1 and the index 0.
        throw new common.exceptions.ChildReifyTraceException("silver:util:random:randomGenVal", "g", 1, 0, s_6);
      }
      return new PrandomGenVal(tmp_c_g_4);
    }
    
    /**
     * Takes children[0] as g without demanding it; the annos argument is ignored because the
     * production has no annotations.
     */
    public PrandomGenVal constructDirect(final Object[] children, final Object[] annos) {
      {
        int myIndex = 0;
        Object tmp_c_g_5 = children[myIndex];
        myIndex++;
        myIndex = 0;
        return new PrandomGenVal(tmp_c_g_5);
      }
    }
    
    public String getName() { return "silver:util:random:randomGenVal"; }
    
    public common.RTTIManager.Nonterminalton<NRandomVal> getNonterminalton() { return NRandomVal.nonterminalton; }
    
    public String getTypeUnparse() { return "(silver:util:random:RandomVal<a> ::= silver:core:RandomGen<a>)"; }
    
    public int getChildCount() { return 1; }
    
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return PrandomGenVal.occurs_inh; }
    
    public String[] getChildNames() { return PrandomGenVal.childNames; }
    
    public String[] getChildTypes() { return PrandomGenVal.childTypes; }
    
    public Lazy[][] getChildInheritedAttributes() { return PrandomGenVal.childInheritedAttributes; }
    
  }
  
  public RTTIManager.Prodleton<PrandomGenVal> getProdleton() {
    return prodleton;
  }
  

  public static final common.NodeFactory<NRandomVal> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NRandomVal> {
    public Factory() {}
    @Override
    public final NRandomVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Factory-built nodes are never marked as unique invocations.
      return new PrandomGenVal(false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep t1 = new common.VarTypeRep();
      // The shared t1 gives RandomGen<a> -> RandomVal<a>, matching getTypeUnparse in Prodleton.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), t1)), new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), t1));
    }

    @Override public final String toString() { return "silver:util:random:randomGenVal"; }

  }
}
