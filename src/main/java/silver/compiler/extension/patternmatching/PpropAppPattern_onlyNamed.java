/*
 * Defines a pattern node made of a qualified name, an opening parenthesis token, a named-pattern
 * list and a closing parenthesis token. The node gets its meaning by forwarding to a
 * `PprodAppPattern_named` node. That node takes the same name and named list, plus newly made
 * parenthesis and comma tokens and an empty positional `PpatternList_nil` list. The decoration
 * sites for this node's two decorable children are read back from that forward tree. The nested
 * `Prodleton` and `Factory` classes build instances from reified ASTs, from plain child arrays or
 * from an origin context, all through the same constructors.
 */
package silver.compiler.extension.patternmatching;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PpropAppPattern_onlyNamed extends NPattern {

  /**
   * Child slot indices. Slot 1 holds the `TLParen_t` token and slot 3 the `TRParen_t` token, as
   * the typed getters below show. These numbers must agree with the `switch` cases and the order
   * of `childNames`.
   */
  public static final int i_prod = 0;
  public static final int i__G_2 = 1;
  public static final int i_nps = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = {
    "prod",
    "_G_2",
    "nps",
    "_G_0"
  };

  /**
   * Type names in child-slot order. The two token slots carry `null` rather than a nonterminal
   * name, while `reify` still gives them `LParen_t`/`RParen_t` types.
   */
  public static final String[] childTypes = {
    "silver:compiler:definition:core:QName",
    null,
    "silver:compiler:extension:patternmatching:NamedPatternList",
    null
  };

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_propAppPattern_onlyNamed;
  public static final String[] occurs_local = new String [num_local_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One inherited-attribute array per child slot. Only the two nonterminal slots (0 and 2) are
   * given arrays in the static block, so entries 1 and 3 stay `null` for the tokens.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has `-1` here, one entry for each of the four slots.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each array is sized by the child nonterminal's own inherited-attribute count, so
    // `getChildInheritedAttributes(i_prod)` has room for every `NQName` inherited attribute.
    childInheritedAttributes[i_prod] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_nps] = new Lazy[NNamedPatternList.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, possibly a thunk. The typed
   * getters overwrite it with the demanded value.
   */
  private Object child_prod;
  private Object child_lparen;
  private Object child_nps;
  private Object child_rparen;

  /**
   * The primary constructor; the other three fill in `null` for `origin` and/or `false` for
   * `isUniqueInvocation` and delegate here. Children are stored without being evaluated.
   */
  public PpropAppPattern_onlyNamed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_lparen, final Object c_nps, final Object c_rparen) {
    super(origin, isUniqueInvocation);
    this.child_prod = c_prod;
    this.child_lparen = c_lparen;
    this.child_nps = c_nps;
    this.child_rparen = c_rparen;
    
    
  }
  public PpropAppPattern_onlyNamed(final NOriginInfo origin, final Object c_prod, final Object c_lparen, final Object c_nps, final Object c_rparen) {
    this(origin, false, c_prod, c_lparen, c_nps, c_rparen);
  }
  public PpropAppPattern_onlyNamed(final boolean isUniqueInvocation, final Object c_prod, final Object c_lparen, final Object c_nps, final Object c_rparen) {
    this(null, isUniqueInvocation, c_prod, c_lparen, c_nps, c_rparen);
  }
  public PpropAppPattern_onlyNamed(final Object c_prod, final Object c_lparen, final Object c_nps, final Object c_rparen) {
    this(null, c_prod, c_lparen, c_nps, c_rparen);
  }

  /**
   * Demands the stored child, casts it to `NQName` and writes the result back to the field. Later
   * calls then return the stored object instead of passing the original thunk to `Util.demand`
   * again. The three getters after it follow the same pattern with their own casts.
   */
  public final NQName getChild_prod() {
	  NQName result = (NQName) Util.demand(this.child_prod);
	  this.child_prod = result;
	  return result;
  }
  public final TLParen_t getChild__G_2() {
	  TLParen_t result = (TLParen_t)Util.demand(this.child_lparen);
	  this.child_lparen = result;
	  return result;
  }
  public final NNamedPatternList getChild_nps() {
	  NNamedPatternList result = (NNamedPatternList) Util.demand(this.child_nps);
	  this.child_nps = result;
	  return result;
  }
  public final TRParen_t getChild__G_0() {
	  TRParen_t result = (TRParen_t)Util.demand(this.child_rparen);
	  this.child_rparen = result;
	  return result;
  }

  /**
   * Returns the same node when `annotations` is `null`. Otherwise it builds a fresh copy with the
   * same origin and the same, possibly still lazy, children.
   */
  @Override
  public final PpropAppPattern_onlyNamed updateAnnos(final Object[] annotations) {
    // Re-annotating is only allowed on a node not marked unique.
    assert(!isUnique);
    if (annotations == null)
      return this;
    else {
      // The production declares no annotations, so a non-null array is expected to be empty.
      assert(annotations.length == 0);
      return new PpropAppPattern_onlyNamed(this.origin, this.child_prod, this.child_lparen, this.child_nps, this.child_rparen);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "prod";
    case 1: return "_G_2";
    case 2: return "nps";
    case 3: return "_G_0";
    default: return null;
    }
  }
  /**
   * Only the qualified name (0) and the named-pattern list (2) are decorable. The parenthesis
   * tokens and any out-of-range index give `false`.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
    }
  }
  /**
   * `getChild` demands and caches through the typed getters, while `getChildLazy` below returns
   * the raw field, which may still be a thunk. Both give `null` for an index outside 0..3.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_prod();
    case 1: return getChild__G_2();
    case 2: return getChild_nps();
    case 3: return getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_prod;
    case 1: return child_lparen;
    case 2: return child_nps;
    case 3: return child_rparen;
    default: return null;
    }
  }
  /**
   * The decoration site of a decorable child is taken from the forward tree, not from this node.
   * The forward's children run prod(0), lparen(1), empty list(2), comma(3), nps(4), rparen(5), so
   * child 0 maps to forward child 0.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    case 0: return new Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0);
      }
    };
    // This node's child 2 (`nps`) sits at index 4 in the forward, after the new lparen, empty
    // positional list and comma.
    case 2: return new Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(4);
      }
    };
    // Token children and unknown indices have no decoration site.
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }


  /**
   * Indexes the shared static table directly, so an index outside `num_syn_attrs` throws
   * `ArrayIndexOutOfBoundsException`. The same holds for the local and child lookups below.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return PpropAppPattern_onlyNamed.synthesizedAttributes[index];
  }



  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PpropAppPattern_onlyNamed.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PpropAppPattern_onlyNamed.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the decorated context, taking the undecorated forms of
   * children 0 and 2. The two token fields are reused unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) { return new PpropAppPattern_onlyNamed(this.origin, context.childUndecoratedLazy(0), this.child_lparen, context.childUndecoratedLazy(2), this.child_rparen); }

  @Override
  public boolean hasForward() { return true; }

  /**
   * Builds the forward tree lazily. Every child except the empty positional list is wrapped in a
   * `Thunk`, so nothing is computed until that child is demanded. Children 0 and 2 of this node
   * are wrapped as decoration sites, and three tokens are built with their text and a computed
   * location. The result is passed through `duplicateForForwarding` with this node and a
   * source-position label.
   */
  @Override
  public Node evalForward(final DecoratedNode context) { return (Node) new PprodAppPattern_named(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); // prod
  }
}), new Thunk(new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    // The token's location comes from `PfromMaybe`: the parsed origin location of the ambient
    // origin (the "sub" thunk) when it yields one, otherwise `PbogusLoc` (the "default" thunk).
    // The comma and closing-parenthesis tokens below get their locations the same way.
    return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>((new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); // default
  }
})), new Thunk<Object>((new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); // sub
  }
}))))); // Location
  }
}), new PpatternList_nil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    // A separating comma is added because the forward places a positional list (empty here) ahead
    // of the named list.
    return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>((new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); // default
  }
})), new Thunk<Object>((new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); // sub
  }
}))))); // Location
  }
}), new Thunk(new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    // Wraps this node's decorated `nps` so the forward tree uses it as its child at index 4,
    // matching `getChildDecSite(2)`.
    return new NNamedPatternList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); // nps
  }
}), new Thunk(new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>((new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); // default
  }
})), new Thunk<Object>((new Thunk.Evaluable<Object>() { // Name of Prod is: silver:compiler:extension:patternmatching:propAppPattern_onlyNamed
  @Override
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); // sub
  }
}))))); // Location
  }
})).duplicateForForwarding(context.getNode(), "PatternTypes.sv:110:14"); }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return PpropAppPattern_onlyNamed.forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return PpropAppPattern_onlyNamed.localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return PpropAppPattern_onlyNamed.localDecorable[key]; }

  @Override
  public Lazy getLocal(final int key) { return PpropAppPattern_onlyNamed.localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return PpropAppPattern_onlyNamed.localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }


  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PpropAppPattern_onlyNamed.occurs_local[index];
  }




  @Override
  public String getName() {
    return "silver:compiler:extension:patternmatching:propAppPattern_onlyNamed";
  }

  /**
   * Makes a copy whose origin records this node as its source. The boolean flag passed is `TRUE`
   * in both branches.
   */
  @Override
  public NPattern duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // With a redex the origin info also records the redex and the notes; without one only this
    // node and the notes are kept.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes,
          true ? Boolean.TRUE : Boolean.FALSE, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true ? Boolean.TRUE : Boolean.FALSE,
          notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The two nonterminal children are demanded and duplicated with a `null` redex, so only the
    // top node records the redex. The token fields are shared by reference with the copy.
    return new PpropAppPattern_onlyNamed(oi, this.isUnique, this.getChild_prod().duplicate(null, notes), this.child_lparen, this.getChild_nps().duplicate(null, notes), this.child_rparen);
  }

  /**
   * Swaps only the origin info; the children, thunks included, and the `isUnique` flag carry over
   * unchanged.
   */
  @Override
  public NPattern updateOriginInfo(final NOriginInfo oi) {
    return new PpropAppPattern_onlyNamed(oi, this.isUnique, this.child_prod, this.child_lparen, this.child_nps, this.child_rparen);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }

  static void initProductionAttributeDefinitions() {
  }
  /**
   * Runtime-type entry for this production, used for reifying it from an AST and for building it
   * from a plain child array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropAppPattern_onlyNamed> {

    /**
     * Checks run in order before any child is reified: the requested result type must unify with
     * `Pattern`, there must be exactly four child ASTs, and the annotation list must be empty.
     * Each failure throws a `SilverError` naming the production.
     */
    @Override
    public PpropAppPattern_onlyNamed reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:propAppPattern_onlyNamed AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:propAppPattern_onlyNamed expected 4 child(ren), but got " + childASTs.length + ".");
      }
     final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:propAppPattern_onlyNamed expected " + 
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_prod = null;
      Object c_lparen = null;
      Object c_nps = null;
      Object c_rparen = null;
      // Each child is reified against its own expected type. A failure is rethrown as
      // `ChildReifyTraceException` with the child's name, the total of 4 and its index. For
      // example, a bad list AST reports "nps", 4, 2.
      try {
        c_prod = Reflection.<NQName>reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:propAppPattern_onlyNamed", "prod", 4, 0, e);
      }
      try {
        c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:propAppPattern_onlyNamed", "_G_2", 4, 1, e);
      }
      try {
        c_nps = Reflection.<NNamedPatternList>reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:propAppPattern_onlyNamed", "nps", 4, 2, e);
      }
      try {
        c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:propAppPattern_onlyNamed", "_G_0", 4, 3, e);
      }
      // The resulting origin records the original AST and the rules, marked as set from
      // reification.
      return new PpropAppPattern_onlyNamed(new PoriginOriginInfo(origAST, true ? Boolean.TRUE : Boolean.FALSE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prod, c_lparen, c_nps, c_rparen);
    }


    /**
     * Takes the four children positionally from indices 0 to 3 and ignores the `annos` argument.
     * The node gets a `null` origin and is not marked unique.
     */
    @Override
    public PpropAppPattern_onlyNamed constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;      Object c_prod = children[counter];
      counter += 1;      Object c_lparen = children[counter];
      counter += 1;      Object c_nps = children[counter];
      counter += 1;      Object c_rparen = children[counter];
      counter += 1;
      counter = 0;
      
      return new PpropAppPattern_onlyNamed(c_prod, c_lparen, c_nps, c_rparen);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:patternmatching:propAppPattern_onlyNamed";
    }
    @Override
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }
    /**
     * The production's signature as text: `Pattern` built from `QName`, `LParen_t`,
     * `NamedPatternList` and `RParen_t`, in child order.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:QName " + 
        "silver:compiler:definition:core:LParen_t " + 
        "silver:compiler:extension:patternmatching:NamedPatternList " + 
        "silver:compiler:definition:core:RParen_t" + 
        ")";
    }
    @Override
    public int getChildCount() { return 4; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PpropAppPattern_onlyNamed> getProdleton() { return prodleton; }

  public static final RTTIManager.Prodleton<PpropAppPattern_onlyNamed> prodleton = new Prodleton();

  public static final NodeFactory<NPattern> factory = new Factory();

  /**
   * Factory form of the production: `invoke` builds the node from an origin context and a
   * four-element child array.
   */
  public static final class Factory extends NodeFactory<NPattern> {
    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, and the node is never marked unique here. The
      // children array must hold at least four entries in slot order.
      return new PpropAppPattern_onlyNamed(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // The production type as a curried application: a four-argument function type with no named
      // parameters, applied in turn to `QName`, `LParen_t`, `NamedPatternList` and `RParen_t`, and
      // then to `Pattern` as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String [] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:propAppPattern_onlyNamed";
    }
  }
}
