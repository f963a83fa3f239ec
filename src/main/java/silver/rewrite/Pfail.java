/*
 * A rewrite strategy with no children and no forward: its result attribute is always the shared
 * nothing value, and its pp attribute is the text "fail()". Both definitions are placed in the
 * static synthesizedAttributes table by initProductionAttributeDefinitions, which must run before
 * either is looked up. Every child-related lookup returns null, false or 0. Copies differ only in
 * their origin and unique flag. Prodleton rebuilds the node from an AST with no children or
 * annotations, and Factory builds it from a call with no children.
 */
package silver.rewrite;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class Pfail extends silver.rewrite.NStrategy {
  /**
   * Both arrays are empty because the production takes no children; Prodleton hands them out as
   * they are.
   */
  public static final String[] childNames = new String[]{
    };
  public static final String[] childTypes = new String[]{
    };
  /**
   * The local-attribute count from Init sizes every local table below, so they all share the same
   * key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_fail;
  public static final  String[] occurs_local = new String[num_local_attrs];
public static final  common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * This has zero length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
 * any key.
 */
public static final  common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
public static final  boolean[] localDecorable = new boolean[num_local_attrs];
public static final  common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final  common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final  common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

public static final  common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

public static final  boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[]{
    };

public static final  int[] localInhContextTypeVars  = new int[num_local_attrs];

  public Pfail(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
public Pfail(final NOriginInfo origin) {
    this(origin, false);
}
public Pfail(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
}
public Pfail() {
    this(null);
}

  @Override
  public final Pfail updateAnnos(final Object[] annos) {
    // Must not be called on a unique node. A null array returns this node; otherwise the array
    // must be empty, and the copy keeps the origin but drops the unique flag.
    assert(!isUnique);

    if(annos == null) {
      return this;
    }

    assert(annos.length == 0);

    return new Pfail(this.origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Only the default branch exists, so every index gives null; the other child lookups below
    // behave the same way with null or false.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Matches the empty childNames and the getChildCount of 0 in Prodleton.
    return 0;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];}

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(common.DecoratedNode context){
    // With no children there is nothing to strip, so the node itself is its undecorated form.
    return this;
  }
  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward should never be reached; if it is, it throws
    // SilverInternalError instead of returning a node.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:fail erroneously claimed to forward");}

  @Override
  public common.Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key){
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
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public final String getName() { return "silver:rewrite:fail"; }

  @Override
  public silver.rewrite.NStrategy duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;

    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }

    return new Pfail(oi, this.isUnique);
  }

  @Override
  public silver.rewrite.NStrategy updateOriginInfo(NOriginInfo oi) {
    // Keeps the unique flag, unlike updateAnnos, which builds its copy as non-unique.
    return new Pfail(oi, this.isUnique);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");}

  protected static NLocation synthAttr_silver_langutil_pp__ON__silver_rewrite_Strategy_getSourceLocation() {
    return new Ploc(
      new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(22), Integer.valueOf(741), Integer.valueOf(761)
    );
  }

  protected static Object synthAttr_silver_langutil_pp__ON__silver_rewrite_Strategy_eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // A fixed document with no child parts, so every fail node prints the same way.
    return new silver.langutil.pp.Ptext(false, new common.StringCatter("fail()"));
  }

  protected static NLocation synthAttr_silver_rewrite_result__ON__silver_rewrite_Strategy_getSourceLocation() {
    return new Ploc(
      new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(25), Integer.valueOf(764), Integer.valueOf(787)
    );
  }

  protected static Object synthAttr_silver_rewrite_result__ON__silver_rewrite_Strategy_eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Returns the shared nothing singleton for every context, without reading the context or any
    // child.
    return silver.core.Pnothing.singleton;
  }

  /**
   * Fills two slots of synthesizedAttributes, pp and result, each paired with its source location.
   * A lookup through getSynthesized with either key before this runs returns null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        return synthAttr_silver_langutil_pp__ON__silver_rewrite_Strategy_eval(context);
      }
      @Override
      public final NLocation getSourceLocation() {
        return synthAttr_silver_langutil_pp__ON__silver_rewrite_Strategy_getSourceLocation();
      }
    };
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        return synthAttr_silver_rewrite_result__ON__silver_rewrite_Strategy_eval(context);
      }
      @Override
      public final NLocation getSourceLocation() {
        return synthAttr_silver_rewrite_result__ON__silver_rewrite_Strategy_getSourceLocation();
      }
    };

  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.rewrite.Pfail> {
    @Override
    public Pfail reify(silver.core.NAST origAST, common.ConsCell rules,
        common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames,
        silver.core.NAST[] annotationASTs) {
      // The checks run in order: the requested type must unify with Strategy, there must be no
      // child ASTs, and there must be no annotations. Each mismatch raises a SilverError that
      // names this production.
      assert(annotationNames.length == annotationASTs.length);

      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");

      if(!common.TypeRep. unify (
       resultType, givenType
      )) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
        + ", but found " + givenType.toString() + " production silver:rewrite:fail AST.");
      }

      if(childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:rewrite:fail expected 0 child(ren), but got "
        + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{
        };

      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:fail expected " +
        common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
        common.Util.namesToString(annotationNames, "none") + ".");
      }

      // With no children to reify, the result is built directly, and its origin is marked as set
      // from reification with the source AST and rules.
      final silver.rewrite.Pfail result = new silver.rewrite.Pfail(
        new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));

      return result;
    }

    /**
     * Both arguments are ignored; the node gets a null origin and is not unique.
     */
    public Pfail constructDirect(Object[] children, Object[] annos) {
      int counter = 0;

      counter = 0; // for use by other ones, such as annos

      return new Pfail();
    }

    @Override public java.lang.String getName() { return "silver:rewrite:fail"; }

    @Override public common.RTTIManager.Nonterminalton<silver.rewrite.NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }

    @Override public java.lang.String getTypeUnparse() {
      return "(silver:rewrite:Strategy ::= )";
    }

    @Override public int getChildCount() { return 0; }

    @Override public int getAnnoCount() { return 0; }

    public java.lang.String[] getOccursInh() { return occurs_inh; }
    @Override public java.lang.String[] getChildNames() { return childNames; }
    @Override public java.lang.String[] getChildTypes() { return childTypes; }
    @Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public final static common.RTTIManager.Prodleton<Pfail> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<Pfail> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.rewrite.NStrategy> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.rewrite.NStrategy> {
    @Override
    public final silver.rewrite.NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores children and annotations and gives the node a fresh construction origin from the
      // caller's context, with the unique flag off.
      return new Pfail(originCtx.makeNewConstructionOrigin(true), false);
    }
    /**
     * The type applies a zero-argument function type, with an empty name array, to Strategy;
     * getTypeUnparse shows the same shape as text.
     */
    @Override
    public final common.AppTypeRep getType() {return 
      new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy"));}
    @Override
    public final java.lang.String toString() { return "silver:rewrite:fail"; }
  }
}
