/*
 * Defines the empty case of the AnnoAppExprs list: no children, no annotations and no forward. It
 * gives the base values of seven synthesized attributes an enclosing list can build on. Six of
 * them are constants: an empty unparse, false for isPartial, size 0, and empty lists for
 * partialAnnoTypereps, annoIndexConverted and annoIndexSupplied. missingAnnotations instead passes
 * through the inherited remainingFuncAnnotations, so the parent must supply that attribute.
 * initProductionAttributeDefinitions fills the shared static equation table and must run before
 * any of these attributes is read. Nodes come from the constructors, Factory.invoke, or
 * Prodleton.reify.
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

public final class PemptyAnnoAppExprs extends NAnnoAppExprs {

  /**
   * Both child tables are empty because the production takes no children; the Prodleton exposes
   * these arrays through getChildNames and getChildTypes.
   */
  public static final String [] childNames = new String [] { };
  public static final String [] childTypes = new String [] { };
  /**
   * The local-attribute count from Init sizes every per-local table below, so they all share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_emptyAnnoAppExprs ;
  public static final String [] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized count, with one slot per Init index.
   * initProductionAttributeDefinitions fills seven of these slots.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy [num_syn_attrs];
  /**
   * The outer array has length zero, so any index passed to getChildInheritedAttributes is out of
   * range.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[0][];
  public static final boolean [] localDecorable = new boolean[PemptyAnnoAppExprs.num_local_attrs];
  public static final Lazy [] localAttributes = new Lazy [PemptyAnnoAppExprs.num_local_attrs] ;
  public static final /*local decorable Lazy's decoration site*/ Lazy [] localDecSites = new Lazy[PemptyAnnoAppExprs.num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[PemptyAnnoAppExprs.num_local_attrs][];
  
  /**
   * Sized to the nonterminal's inherited-attribute count, even though this production never
   * forwards.
   */
  public static final Lazy [] forwardInheritedAttributes = new Lazy[NAnnoAppExprs.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[PemptyAnnoAppExprs.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int [] { };
  public static final int[] localInhContextTypeVars = new int[PemptyAnnoAppExprs.num_local_attrs];

/**
 * This is the only constructor that reaches the superclass; the others chain here with a null
 * origin and uniqueness false.
 */
public PemptyAnnoAppExprs(final NOriginInfo originInfo, final boolean __unique) { super(originInfo, __unique); }
  public PemptyAnnoAppExprs(final NOriginInfo originInfo) { super(originInfo, false);  }
  public PemptyAnnoAppExprs(final boolean __unique) { this(null, __unique);  }
  public PemptyAnnoAppExprs() { this(null);  }
  /**
   * The node must not be unique. Null input returns this same node. Otherwise zero values are
   * expected, and the result is a new node with the same origin and uniqueness false.
   */
  public final PemptyAnnoAppExprs updateAnnos(final Object[] annoValues) {
    assert(!this.isUnique);
    if (annoValues == null) { return this;  }
    assert(annoValues.length == 0);
    return new PemptyAnnoAppExprs(origin);
  }

  public final int getNumberOfChildren() { return 0; }

  /**
   * No children exist, so every index hits default; this and the three accessors below always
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
   * Reads the shared static table, so all instances share one equation per Init slot index.
   */
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  
  public Lazy[] getLocalInheritedAttributes(int prod) { return localInheritedAttributes[prod]; }
  public Lazy[] getChildInheritedAttributes(int prod) { return childInheritedAttributes[prod]; }
  
  /**
   * Having no children, the node is already its own undecorated form.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  
  /* Forward definitions */
  public boolean hasForward() { return false; }
  /**
   * Callers must consult hasForward, which is false, before asking for a forward; this method
   * always throws.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:emptyAnnoAppExprs erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:emptyAnnoAppExprs"; }
  @Override
  public NAnnoAppExprs duplicate(final Node redex, final ConsCell forwardNotes){
    final NOriginInfo oi;
    if ( redex != null) { 
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardNotes, Boolean.valueOf(true), forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else { 
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PemptyAnnoAppExprs(oi, isUnique);
  }
  /**
   * Only the origin changes; uniqueness is kept and there are no children to copy.
   */
  public NAnnoAppExprs updateOriginInfo(final NOriginInfo oi){
    return new PemptyAnnoAppExprs(oi, isUnique);
  }
  
  // common to all nodes
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"); }
  
  /*package local*/ static void initProductionAttributeDefinitions() {
    { //synthesized attribute silver:langutil:unparse of class NAnnoAppExprs for production silver:compiler:definition:core:emptyAnnoAppExprs
      // An empty argument list unparses to the empty string, so it adds nothing to an enclosing
      // list's unparse.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      return new StringCatter("");
          
        }

        // Locates the equation in Expr.sv. It sits on one line, 1276, and its offset span (39524 −
        // 39507 = 17) matches its column span (19 − 2).
        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
          ,
            Integer.valueOf(1276),
            Integer.valueOf(2),
            Integer.valueOf(1276),
            Integer.valueOf(19),
            Integer.valueOf(39507),
            Integer.valueOf(39524)
          );
        }
      };
    }
    
    { //synthesized attribute silver:compiler:definition:core:isPartial of class NAnnoAppExprs for production silver:compiler:definition:core:emptyAnnoAppExprs
      // With no arguments there is no placeholder, so the empty list is never partial; an
      // enclosing cons can use this false as its starting value.
      synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      return false;
          
        }

        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
          ,
            Integer.valueOf(1278),
            Integer.valueOf(2),
            Integer.valueOf(1278),
            Integer.valueOf(24),
            Integer.valueOf(39528),
            Integer.valueOf(39550)
          );
        }
      };
    }
    
    { //synthesized attribute silver:compiler:definition:core:appExprSize of class NAnnoAppExprs for production silver:compiler:definition:core:emptyAnnoAppExprs
      // The base count is zero, so a list of n annotation arguments built on this end reports n
      // once each element adds one.
      synthesizedAttributes[Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      return 0;
          
        }

        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
          ,
            Integer.valueOf(1279),
            Integer.valueOf(2),
            Integer.valueOf(1279),
            Integer.valueOf(22),
            Integer.valueOf(39553),
            Integer.valueOf(39573)
          );
        }
      };
    }
    
    { //synthesized attribute silver:compiler:definition:core:missingAnnotations of class NAnnoAppExprs for production silver:compiler:definition:core:emptyAnnoAppExprs
      // Supplies no annotations, so whatever the parent still expects is all missing. If
      // remainingFuncAnnotations arrives as a list of two names, the same two-element list comes
      // back unchanged. Reading it through context.inherited means evaluation fails if the parent
      // never defines that inherited attribute.
      synthesizedAttributes[Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      return context.inherited(Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
          
        }

        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
          ,
            Integer.valueOf(1281),
            Integer.valueOf(2),
            Integer.valueOf(1281),
            Integer.valueOf(56),
            Integer.valueOf(39577),
            Integer.valueOf(39631)
          );
        }
      };
    }
    
    { //synthesized attribute silver:compiler:definition:core:partialAnnoTypereps of class NAnnoAppExprs for production silver:compiler:definition:core:emptyAnnoAppExprs
      // No arguments means no partial-application type slots, so the result is ConsCell.nil, the
      // shared empty list.
      synthesizedAttributes[Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
          
        }

        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
          ,
            Integer.valueOf(1283),
            Integer.valueOf(2),
            Integer.valueOf(1283),
            Integer.valueOf(31),
            Integer.valueOf(39637),
            Integer.valueOf(39666)
          );
        }
      };
    }
    
    { //synthesized attribute silver:compiler:definition:core:annoIndexConverted of class NAnnoAppExprs for production silver:compiler:definition:core:emptyAnnoAppExprs
      // Empty, because no annotation arguments exist whose indices could be converted.
      synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
          
        }

        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
          ,
            Integer.valueOf(1284),
            Integer.valueOf(2),
            Integer.valueOf(1284),
            Integer.valueOf(30),
            Integer.valueOf(39669),
            Integer.valueOf(39697)
          );
        }
      };
    }
    
    { //synthesized attribute silver:compiler:definition:core:annoIndexSupplied of class NAnnoAppExprs for production silver:compiler:definition:core:emptyAnnoAppExprs
      // Empty for the same reason: this list supplies no annotation positions.
      synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
          
        }

        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
          ,
            Integer.valueOf(1285),
            Integer.valueOf(2),
            Integer.valueOf(1285),
            Integer.valueOf(29),
            Integer.valueOf(39700),
            Integer.valueOf(39727)
          );
        }
      };
    }
    
  }
  
  /**
   * Singleton carrying this production's runtime type information for RTTIManager.
   */
  public static final RTTIManager.Prodleton<PemptyAnnoAppExprs> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PemptyAnnoAppExprs> {

    @Override
    public PemptyAnnoAppExprs reify(final NAST origAST, final ConsCell rulesUsed, final TypeRep nonterminalTypeToMatch, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
      if (!TypeRep.unify(nonterminalTypeToMatch, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + nonterminalTypeToMatch.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:emptyAnnoAppExprs AST."); }
      if (!(childASTs.length == 0)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:emptyAnnoAppExprs expected " + 0 + " child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:emptyAnnoAppExprs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      return new PemptyAnnoAppExprs(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rulesUsed, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PemptyAnnoAppExprs constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      counter = 0;
      final PemptyAnnoAppExprs newNode = new PemptyAnnoAppExprs();
      return newNode;
    }

    @Override
    public String getName() { return "silver:compiler:definition:core:emptyAnnoAppExprs"; }

    @Override
    public RTTIManager.Nonterminalton<NAnnoAppExprs> getNonterminalton() { return NAnnoAppExprs.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AnnoAppExprs ::= )"; }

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
  public RTTIManager.Prodleton<PemptyAnnoAppExprs> getProdleton() { return prodleton; }

  public final static common.NodeFactory<NAnnoAppExprs> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NAnnoAppExprs> {
    /**
     * Children and annotations are ignored. The origin is a new construction origin from
     * originCtx, and the node is never unique.
     */
    public final NAnnoAppExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PemptyAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false);
    }

    /**
     * The production's type is a zero-parameter function, with an empty name list, returning
     * AnnoAppExprs.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String [] { }), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"));
    }
    
    @Override
    public final String toString() { return "silver:compiler:definition:core:emptyAnnoAppExprs"; }
  }
  
}
