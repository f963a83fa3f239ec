/*
 * A node for a Regex production that has no children and no annotations. Its unparse is the empty
 * string and its ast is a new Pepsilon node. Both are defined by
 * initProductionAttributeDefinitions in the shared synthesizedAttributes table, which every
 * instance reads through getSynthesized. Instances come from the constructors, from Factory.invoke
 * with an OriginContext, or from the Prodleton. The Prodleton either checks and reifies an AST or
 * builds the node directly. duplicate and updateOriginInfo return new nodes that differ only in
 * origin information and keep the isUnique flag.
 */
package silver.regex.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.regex.Pepsilon;

public final class PregexEpsilon extends NRegex {
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * Taken from the Init counter for this production; it sizes every per-local array below, so all
   * of them share one index space keyed by local attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexEpsilon;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by NRegex's synthesized-attribute numbers. A slot stays
   * null until something assigns it, such as initProductionAttributeDefinitions for unparse and
   * ast.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
  /**
   * Has zero rows because the production has no children, so getChildInheritedAttributes has no
   * valid key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for NRegex's inherited attributes, but never consulted for forwarding, since hasForward
   * returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The only constructor that does work; the other three chain here, passing a null origin and/or
   * false for isUniqueInvocation.
   */
  public PregexEpsilon(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  public PregexEpsilon(final NOriginInfo origin) {
    this(origin, false);
  }

  public PregexEpsilon(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PregexEpsilon() {
    this(null);
  }

  @Override
  public final PregexEpsilon updateAnnos(final Object[] annos) {
    // Must not be called on a unique node. A null annos returns this node unchanged; otherwise a
    // fresh non-unique node with the same origin is built, since the production takes no
    // annotations.
    assert !isUnique;
    if (annos == null) {
	    return this;
    }
    assert annos.length == 0;
    return new PregexEpsilon(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Has no case labels, so every index falls to default; the same holds for the other child
    // accessors below.
    switch (index) {
      
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared table directly; an index outside NRegex.num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key]; 
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key]; 
  }
  
  // No forwarding or anything, don't need to do anything special for RTTI.
  @Override
  public Node evalUndecorate(final DecoratedNode dn) {
    // The node has no forward or decoration to strip, so the undecorated form is the node itself.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode dn) {
    // Reached only if a caller ignores hasForward() returning false; the error message names the
    // production so the wrong call can be traced.
    throw new SilverInternalError("Production silver:regex:concrete_syntax:regexEpsilon erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key]; 
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key]; 
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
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
    return "silver:regex:concrete_syntax:regexEpsilon";
  }

  @Override
  public NRegex duplicate(final Node redex, final ConsCell remoteNotes) {
    // With a redex, the origin records both this node and the redex plus remoteNotes; without one,
    // only this node is recorded. In both cases isUnique is carried over.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, remoteNotes, Boolean.valueOf(true), remoteNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), remoteNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PregexEpsilon(oi, isUnique);
  }

  @Override
  public NRegex updateOriginInfo(final NOriginInfo oi) {
    return new PregexEpsilon(oi, isUnique);
  }

  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on every call rather than caching one.
    return new BaseTypeRep("silver:regex:concrete_syntax:Regex");
  }
  
  /*
   * Static stuff
   */
  public static final RTTIManager.Prodleton<PregexEpsilon> prodleton = new Prodleton();
  /**
   * Runtime entry point used by reflection. reify checks in this order: the result type unifies,
   * there are zero child ASTs, and the annotation list is empty. Only then does it build the node.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PregexEpsilon> {
    @Override
    public PregexEpsilon reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:Regex");
      
      // Ensure that the result type indicated by the context and the actual type unify. This
      // may affect inference for type variables.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexEpsilon AST.");
      }
      
      // Any child AST is an error; for example, one child gives the message "expected 0
      // child(ren), but got 1."
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:regex:concrete_syntax:regexEpsilon expected 0 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames =   new String[0];
      
      // Arrays.equals against an empty array passes only when annotationNames is also empty, so
      // any annotation name fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:regex:concrete_syntax:regexEpsilon expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      
      // Origin points at the source AST with the given rules, tagged as set from reification.
      return new PregexEpsilon(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PregexEpsilon constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      counter = 0;
      
      // Ignores children and annos and builds a node with null origin and non-unique status.
      return new PregexEpsilon();
    }

    @Override public String getName() { return "silver:regex:concrete_syntax:regexEpsilon"; }
    @Override public RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
    /**
     * The empty parameter list reflects the zero-child signature that reify and getChildCount also
     * enforce.
     */
    @Override public String getTypeUnparse() { return "(silver:regex:concrete_syntax:Regex ::= )"; }
    @Override public int getChildCount() { return 0; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override public RTTIManager.Prodleton<PregexEpsilon> getProdleton() { return prodleton; }

  public static final NodeFactory<NRegex> factory = new Factory();
  public static final class Factory extends NodeFactory<NRegex> {
    @Override
    public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores children and annotations; only originCtx contributes, through a new construction
      // origin, and the node is never unique.
      return new PregexEpsilon(originCtx.makeNewConstructionOrigin(true), false);
    }
    @Override
    public final AppTypeRep getType() {
      // A zero-argument function type applied to produce Regex, matching getChildCount() == 0.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:regex:concrete_syntax:Regex"));
    }
    @Override
    public final String toString() { return "silver:regex:concrete_syntax:regexEpsilon"; }
  }

  /* Production attributes */
  static void initProductionAttributeDefinitions() {
    // unparse always evaluates to the empty string, whatever the context.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter("");
      }
      @Override
      public final NLocation getSourceLocation() {
        // getSourceLocation reports the grammar file span where this equation is written.
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 49, 2, 49, 19, 1999, 2016);
      }
    };
    
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // ast builds a Pepsilon whose origin context names this production's node with null notes,
        // marked non-unique.
        return new Pepsilon(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 50, 2, 50, 23, 2019, 2040);
      }
    };
  }

}
