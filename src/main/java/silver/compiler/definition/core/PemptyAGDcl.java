/*
 * Defines the AGDcl production that has no children, no annotations and no forward, and whose only
 * equation here gives it an empty unparse string. Attribute equations live in static tables shared
 * by every instance. initProductionAttributeDefinitions must fill synthesizedAttributes before any
 * node is asked for unparse, because getSynthesized only reads that table. Nodes are built by the
 * constructors, by Factory.invoke with a fresh construction origin, or by Prodleton.reify from an
 * AST value. duplicate and updateOriginInfo return new nodes that differ only in their origin
 * information.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PemptyAGDcl extends NAGDcl {

  /**
   * Both child tables are empty because the production takes no children; the Prodleton hands
   * these same arrays out through getChildNames and getChildTypes.
   */
  public static final String [] childNames = new String [] { };
  public static final String [] childTypes = new String [] { };
  /**
   * The local-attribute count comes from Init, and it sizes every per-local table below, so all of
   * them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_emptyAGDcl ;
  public static final String [] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count. Each slot stays null until
   * initProductionAttributeDefinitions stores an equation in it.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy [num_syn_attrs];
  /**
   * The outer array has length zero, so any index passed to getChildInheritedAttributes is out of
   * range.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[0][];
  public static final boolean [] localDecorable = new boolean[PemptyAGDcl.num_local_attrs];
  public static final Lazy [] localAttributes = new Lazy [PemptyAGDcl.num_local_attrs] ;
  public static final /*local decorable Lazy's decoration site*/ Lazy [] localDecSites = new Lazy[PemptyAGDcl.num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[PemptyAGDcl.num_local_attrs][];
  
  /**
   * Sized to the nonterminal's inherited-attribute count, although hasForward returns false for
   * this production.
   */
  public static final Lazy [] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[PemptyAGDcl.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int [] { };
  public static final int[] localInhContextTypeVars = new int[PemptyAGDcl.num_local_attrs];

/**
 * This is the one constructor that reaches the superclass; the other three chain to it with a null
 * origin and uniqueness false.
 */
public PemptyAGDcl(final NOriginInfo originInfo, final boolean __unique) { super(originInfo, __unique); }
  public PemptyAGDcl(final NOriginInfo originInfo) { super(originInfo, false);  }
  public PemptyAGDcl(final boolean __unique) { this(null, __unique);  }
  public PemptyAGDcl() { this(null);  }
  /**
   * The node must not be unique. A null array returns this same node. Otherwise zero values are
   * expected, and the result is a new node with the same origin built through the one-argument
   * constructor, so it is not unique either.
   */
  public final PemptyAGDcl updateAnnos(final Object[] annoValues) {
    assert(!this.isUnique);
    if (annoValues == null) { return this;  }
    assert(annoValues.length == 0);
    return new PemptyAGDcl(origin);
  }

  public final int getNumberOfChildren() { return 0; }

  /**
   * With no children, every index falls to default, so this and the three accessors below always
   * answer null or false.
   */
  public String getNameOfChild(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public boolean isChildDecorable(final int i) {
    switch (i) {
      default: return false;
    }
  }

  public Object getChild(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public Object getChildLazy(final int i) {
    switch (i) {
      default: return null;
    }
  }

  /*NOTE: can return null to mean none the site not set or does not occur */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  /**
   * Reads the shared static table, so every instance sees the same equation for a given Init slot
   * index.
   */
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  
  public Lazy[] getLocalInheritedAttributes(int prod) { return localInheritedAttributes[prod]; }
  public Lazy[] getChildInheritedAttributes(int prod) { return childInheritedAttributes[prod]; }
  
  /**
   * There are no children to strip decorations from, so the node itself already is its undecorated
   * form.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  
  /* Forward definitions */
  public boolean hasForward() { return false; }
  /**
   * hasForward is false, so callers must check it first; reaching this method signals an internal
   * inconsistency and always throws.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:emptyAGDcl erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(int prod) { return localIsForward[prod]; }
  
  // local attributes
  public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
  public Lazy getLocal(final int i) { return localAttributes[i]; }
  /*NOTE: can return null to mean the site was not set or does not occur */
  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs;  }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index];  }
  public String getName() { return "silver:compiler:definition:core:emptyAGDcl"; }
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell forwardNotes){
    final NOriginInfo oi;
    if ( redex != null) { 
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardNotes, Boolean.valueOf(true), forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else { 
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PemptyAGDcl(oi, isUnique);
  }
  /**
   * Keeps uniqueness and swaps only the origin; no children need copying.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi){
    return new PemptyAGDcl(oi, isUnique);
  }
  
  // common to all nodes
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
  
  /*package local*/ static void initProductionAttributeDefinitions() {
    { //synthesized attribute silver:langutil:unparse of class NAGDcl for production silver:compiler:definition:core:emptyAGDcl
      // The unparse of an empty declaration is the empty string, so concatenating it into an
      // enclosing unparse adds nothing.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      return new StringCatter("");
          
        }

        // Reports where this equation sits in AGDcl.sv. It is a single line (45 to 45), and its
        // end offset minus start offset (1404 − 1387 = 17) equals its column span (19 − 2).
        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv")
          ,
            Integer.valueOf(45),
            Integer.valueOf(2),
            Integer.valueOf(45),
            Integer.valueOf(19),
            Integer.valueOf(1387),
            Integer.valueOf(1404)
          );
        }
      };
    }
    
  }
  
  /**
   * Singleton that carries this production's runtime type information to RTTIManager lookups.
   */
  public static final RTTIManager.Prodleton<PemptyAGDcl> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PemptyAGDcl> {

    @Override
    public PemptyAGDcl reify(final NAST origAST, final ConsCell rulesUsed, final TypeRep nonterminalTypeToMatch, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(nonterminalTypeToMatch, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + nonterminalTypeToMatch.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:emptyAGDcl AST."); }
      if (!(childASTs.length == 0)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:emptyAGDcl expected " + 0 + " child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:emptyAGDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      return new PemptyAGDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rulesUsed, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PemptyAGDcl constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      counter = 0;
      final PemptyAGDcl newNode = new PemptyAGDcl();
      return newNode;
    }

    @Override
    public String getName() { return "silver:compiler:definition:core:emptyAGDcl"; }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= )"; }

    @Override
    public int getChildCount() { return 0; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PemptyAGDcl> getProdleton() { return prodleton; }

  public final static common.NodeFactory<NAGDcl> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    /**
     * Children and annotations are ignored. The origin comes from
     * originCtx.makeNewConstructionOrigin(true), and the node is never unique.
     */
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PemptyAGDcl(originCtx.makeNewConstructionOrigin(true), false);
    }

    /**
     * Describes the production as a function of zero parameters (empty name list) that returns
     * AGDcl.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String [] { }), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    @Override
    public final String toString() { return "silver:compiler:definition:core:emptyAGDcl"; }
  }
  
}
