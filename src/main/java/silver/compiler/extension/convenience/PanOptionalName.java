/*
 * Models a parse-tree node holding a left-paren token, a Name and a right-paren token as an
 * NOptionalName. Each child is kept as a possibly unevaluated object and is forced by Util.demand
 * the first time its getter runs, then cached back into its field. The static attribute tables are
 * shared by every instance, and only the Name child gets an inherited-attribute array. Nodes come
 * from the constructors, from Factory (positional child arrays plus a construction origin) or from
 * Prodleton (reified from an AST after type, arity and annotation checks). The duplicate,
 * updateOriginInfo and evalUndecorate methods build new nodes that reuse the token fields and keep
 * or replace the Name child.
 */
package silver.compiler.extension.convenience;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PanOptionalName extends NOptionalName {
  /**
   * Child indexes follow the order of childNames: the left paren is slot 0 under the name _G_2,
   * the Name is slot 1 and the right paren is slot 2 under _G_0.
   */
  public static final int i__G_2 = 0;
  public static final int i_id = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = {"_G_2", "id", "_G_0"};
  /**
   * The token children have null type strings, so only the Name child carries a nonterminal type
   * here.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null};
  /**
   * Every local-attribute array below is sized by this count, so indexes passed to the local
   * accessors must be below it.
   */
  public static final int num_local_attrs = silver.compiler.extension.convenience.Init.count_local__ON__silver_compiler_extension_convenience_anOptionalName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NOptionalName.num_syn_attrs];
  /**
   * There is one slot per child, but only slot i_id is filled, by the static block, so the token
   * slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOptionalName.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the three children has -1 here, meaning no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
  }
  /**
   * Each field may hold a thunk or an already forced value, and the getters overwrite it with the
   * forced one.
   */
  private Object lParen;
  private Object id;
  private Object rParen;
  /**
   * The full constructor; the other three delegate to it, using a null origin and/or false for
   * uniqueness.
   */
  public PanOptionalName(final NOriginInfo _origin, final boolean _unique, final Object lParen, final Object id, final Object rParen) {
    super(_origin, _unique);
    this.lParen = lParen;
    this.id = id;
    this.rParen = rParen;
  }
  public PanOptionalName(final NOriginInfo _origin, final Object lParen, final Object id, final Object rParen) {
    this(_origin, false, lParen, id, rParen);
  }
  public PanOptionalName(final boolean _unique, final Object lParen, final Object id, final Object rParen) {
    this(null, _unique, lParen, id, rParen);
  }
  public PanOptionalName(final Object lParen, final Object id, final Object rParen) {
    this(null, lParen, id, rParen);
  }
  public final TLParen_t getChild__G_2() {
    // Writing the demanded value back means later calls skip the forcing step; a value that is not
    // a TLParen_t fails at this cast.
    final TLParen_t undecLParen = (TLParen_t)common.Util.demand(lParen);
    lParen = undecLParen;
    return undecLParen;
  }
  public final NName getChild_id() {
    final NName undecId = (NName)common.Util.demand(id);
    id = undecId;
    return undecId;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t undecRParen = (TRParen_t)common.Util.demand(rParen);
    rParen = undecRParen;
    return undecRParen;
  }
  @Override
  public final PanOptionalName updateAnnos(final Object[] undecorated) {
    // The production has no annotations, so the input is either null, which returns this node, or
    // an empty array, which returns a copy with the same origin and raw children but with
    // uniqueness reset to false.
    assert(!isUnique);
    if (undecorated == null) {
      return this;
    }
    assert(undecorated.length == 0);
    return new PanOptionalName(origin, lParen, id, rParen);
  }
  @Override public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "_G_2";
    case 1:
      return "id";
    case 2:
      return "_G_0";
    default:
      return null;
    }
  }
  /**
   * Only the Name child is decorable; the two tokens are plain terminals.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    default:
      return false;
    }
  }
  @Override public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild__G_2();
    case 1:
      return getChild_id();
    case 2:
      return getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Unlike getChild, this returns the raw fields without forcing them, so a caller may receive a
   * thunk.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return lParen;
    case 1:
      return id;
    case 2:
      return rParen;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Reads the shared static array; an index at or past NOptionalName.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }
  @Override public Node evalUndecorate(DecoratedNode decorated) {
    // The token fields are reused unchanged, while the Name child comes from the decorated node's
    // lazy undecorated child at i_id.
    return new PanOptionalName(this.origin, this.lParen, decorated.childUndecoratedLazy(i_id), this.rParen);
  }
  /**
   * Since this returns false, evalForward should never run, and it throws if it does.
   */
  @Override public boolean hasForward() {
    return false;
  }
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:convenience:anOptionalName erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  @Override public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  @Override public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:convenience:anOptionalName";
  }
  @Override
  public NOptionalName duplicate(final Node redex, final ConsCell forwards) {
    // The origin records the redex only when one is given; a null redex gives a plain origin that
    // still lists the forwards.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, forwards, Boolean.valueOf(true), forwards, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwards, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The Name child is forced and duplicated with no redex, while the token fields are shared as
    // they are, possibly still unevaluated.
    final NOptionalName result = new PanOptionalName(oi, this.isUnique, this.lParen, (this.getChild_id().duplicate(null, forwards)), this.rParen);
    return result;
  }
  @Override public NOptionalName updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, this keeps all three raw fields without forcing or copying them, and only
    // the origin changes.
    return new PanOptionalName(oi, this.isUnique, this.lParen, this.id, this.rParen);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:convenience:OptionalName");
  }
  static void initProductionAttributeDefinitions() { }
  public static final class Factory extends common.NodeFactory<NOptionalName> {
    @Override
    public final NOptionalName invoke(final OriginContext _originCtx, final Object[] _children, final Object[] annotations) {
      // Children map by position, 0 to the left paren, 1 to the Name and 2 to the right paren; the
      // annotations array is not read and uniqueness is always false.
      return new PanOptionalName(_originCtx.makeNewConstructionOrigin(true), false, _children[0], _children[1], _children[2]);
    }
    @Override public final String toString() { return "silver:compiler:extension:convenience:anOptionalName"; }
    @Override public final AppTypeRep getType() {
      // The type is a curried three-argument function type applied in turn to the LParen_t, Name
      // and RParen_t types, with OptionalName as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:convenience:OptionalName"));
    }
  }
  public static final RTTIManager.Prodleton<PanOptionalName> prodleton = new Prodleton();
  public static final NodeFactory<NOptionalName> factory = new Factory();
  @Override
  public RTTIManager.Prodleton<PanOptionalName> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<PanOptionalName> {
    @Override
    public PanOptionalName reify(final NAST original, final ConsCell forwards, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: result-type unification, child count, empty annotation list, and
      // then each child is reified from 0 to 2, so the first failure stops construction.
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:OptionalName");
      if (!TypeRep.unify(resultType , givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:anOptionalName AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:convenience:anOptionalName expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // Since the expected list is empty, any annotation name at all makes this check throw.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenience:anOptionalName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object lParen;
      try {
        lParen = Reflection.reify(forwards, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
      } catch (SilverException e) {
        // The wrapped exception records the production, the child name, the total of 3 children
        // and the failing index, here 0.
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:anOptionalName", "_G_2", 3, 0, e);
      }
      final Object id;
      try {
        id = Reflection.reify(forwards, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:anOptionalName", "id", 3, 1, e);
      }
      final Object rParen;
      try {
        rParen = Reflection.reify(forwards, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:anOptionalName", "_G_0", 3, 2, e);
      }
      
      // The origin points at the source AST and marks the node as set from reification.
      return new PanOptionalName(new PoriginOriginInfo(original, Boolean.valueOf(true), forwards, OriginsUtil.SET_FROM_REIFICATION_OIT), lParen, id, rParen);
    }
    @Override
    public PanOptionalName constructDirect(final Object[] reifiedChildren, final Object[] reifiedAnnotations) {
      // Takes the first three entries as the left paren, the Name and the right paren, and builds
      // the node with a null origin and no uniqueness.
      int _countReifiedChild = 0;
      
      final Object lParen = reifiedChildren[_countReifiedChild];
      _countReifiedChild++;
      final Object id = reifiedChildren[_countReifiedChild];
      _countReifiedChild++;
      final Object rParen = reifiedChildren[_countReifiedChild];
      _countReifiedChild++;
      
      _countReifiedChild = 0;
      return new PanOptionalName(lParen, id, rParen);
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:convenience:anOptionalName";
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public final String[] getChildNames() { return childNames; }
    @Override
    public final String[] getChildTypes() { return childTypes; }
    @Override
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    @Override
    public final RTTIManager.Nonterminalton<NOptionalName> getNonterminalton() {
      // All productions of OptionalName share this nonterminal runtime descriptor.
      return NOptionalName.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:extension:convenience:OptionalName ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Name silver:compiler:definition:core:RParen_t)";
    }
    @Override
    public final int getChildCount() { return 3; }
    @Override
    public final int getAnnoCount() { return 0; }
  }
}
