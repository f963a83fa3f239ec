/*
 * Represents a braced list of terminal-precedence entries: an opening curly token, a TermPrecList
 * child and a closing curly token, with all of its meaning supplied by forwarding. evalForward
 * builds a PtermPrecs node over a thunk that wraps the decorated terms child. getChildDecSite
 * tells the decorator that the terms child takes its decoration from child 0 of that forward, so
 * the two stay tied to one decoration. The nested Prodleton rebuilds the node from an AST during
 * reflection, and Factory builds it from a children array. Both take the children in the order
 * open curly, terms, close curly.
 */
package silver.compiler.modification.copper;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtermPrecsList extends NTermPrecs {
  /**
   * Child indices: the curly tokens sit at 0 and 2 and the list at 1. getChild, getChildLazy,
   * isChildDecorable and the reify error traces all use these same positions.
   */
  public static final int i__G_2 = 0;
  public static final int i_terms = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = {"_G_2", "terms", "_G_0"};
  /**
   * The token children have a null type entry; only the list child at index 1 names a nonterminal
   * type.
   */
  public static final String[] childTypes = {null, "silver:compiler:modification:copper:TermPrecList", null};
  /**
   * Count of locals on this production; it sizes every per-local table declared below.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_modification_copper_termPrecsList;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Per-production attribute tables indexed by attribute number. This class only allocates them,
   * and the getters further down read them directly.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTermPrecs.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermPrecs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    // Only the terms child gets an inherited-attribute slot array. The token slots at 0 and 2 stay
    // null, matching isChildDecorable, which reports them as not decorable.
    childInheritedAttributes[i_terms] = new Lazy[NTermPrecList.num_inh_attrs];
  }
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds whatever the constructor was given, possibly something Util.demand must
   * still force. Its getter replaces it with the forced value, while getChildLazy returns the
   * field as it stands.
   */
  private Object child_openCurly;
  private Object child_terms;
  private Object child_closeCurly;

  /**
   * Main constructor; the other three pass a null origin and/or false for isUniqueInvocation.
   */
  public PtermPrecsList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_openCurly, final Object c_terms, final Object c_closeCurly) {
    super(origin, isUniqueInvocation);
    child_openCurly = c_openCurly;
    child_terms = c_terms;
    child_closeCurly = c_closeCurly;
  }

  public PtermPrecsList(final NOriginInfo origin, final Object c_openCurly, final Object c_terms, final Object c_closeCurly) {
    this(origin, false, c_openCurly, c_terms, c_closeCurly);
  }

  public PtermPrecsList(final boolean isUniqueInvocation, final Object c_openCurly, final Object c_terms, final Object c_closeCurly) {
    this(null, isUniqueInvocation, c_openCurly, c_terms, c_closeCurly);
  }

  public PtermPrecsList(final Object c_openCurly, final Object c_terms, final Object c_closeCurly) {
    this(null, c_openCurly, c_terms, c_closeCurly);
  }

  public final TLCurly_t getChild__G_2() {
    // Forces the stored child with Util.demand, casts it, and writes it back, so later calls skip
    // the forcing.
    TLCurly_t result = (TLCurly_t)Util.demand(child_openCurly);
    child_openCurly = result;
    return result;
  }

  public final NTermPrecList getChild_terms() {
    NTermPrecList result = (NTermPrecList)Util.demand(child_terms);
    child_terms = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t)Util.demand(child_closeCurly);
    child_closeCurly = result;
    return result;
  }

  /**
   * A null array returns this node unchanged. The production has no annotations, so a non-null
   * array must be empty, and the copy is built through the constructor that sets
   * isUniqueInvocation to false.
   */
  public final PtermPrecsList updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null) {
      return this;
    }
    assert (annos.length == 0);
    return new PtermPrecsList(origin, child_openCurly, child_terms, child_closeCurly);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_2";
      case 1: return "terms";
      case 2: return "_G_0";
      default: return null;
    }
  }

  /**
   * Only the terms child at index 1 is decorable; out-of-range indices report false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_2();
      case 1: return getChild_terms();
      case 2: return getChild__G_0();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_openCurly;
      case 1: return child_terms;
      case 2: return child_closeCurly;
      default: return null;
    }
  }

  /**
   * Index 1 is the only child with a decoration site; every other index gets null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 1:
        // the terms child is decorated as the first child of the forward
        return new Lazy() { public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(0);
        }};
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Takes child 1 back lazily from the decorated node and reuses the token children exactly as
   * stored, since those were never decorated.
   */
  public Node evalUndecorate(final DecoratedNode n) {
    return new PtermPrecsList(origin, child_openCurly, n.childUndecoratedLazy(1), child_closeCurly);
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is a PtermPrecs whose one child is a thunk. When forced, the thunk wraps
   * context.childDecorated(1), the already-decorated terms child, in a DecorationSiteWrapper, so
   * the forward reuses that decoration instead of decorating the list a second time. Both origins
   * are derived from the current node. The result then goes through duplicateForForwarding with
   * this node and a location label.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)(new PtermPrecs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(
      new Thunk.Evaluable<Object>() {
        public final Object eval() { return new NTermPrecList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); }
      }
    ))).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:73:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:modification:copper:termPrecsList";
  }

  /**
   * With a redex, the origin records both this node and the redex; without one, it records only
   * this node. The terms child is forced and duplicated recursively with a null redex, while the
   * token children are shared unchanged.
   */
  public NTermPrecs duplicate(final Node redex, final ConsCell forwardEq) {
    NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardEq, Boolean.valueOf(true), forwardEq, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardEq, OriginsUtil.SET_AT_NEW_OIT);
    return new PtermPrecsList(oi, isUnique, child_openCurly, getChild_terms().duplicate(null, forwardEq), child_closeCurly);
  }

  /**
   * Keeps the children as stored, forced or not, and keeps isUnique; only the origin is replaced.
   */
  public NTermPrecs updateOriginInfo(final NOriginInfo oi) {
    return new PtermPrecsList(oi, isUnique, child_openCurly, child_terms, child_closeCurly);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TermPrecs");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PtermPrecsList> {

	  /**
	   * The checks run in this order: the result type must unify with TermPrecs, there must be
	   * exactly 3 child ASTs, and there must be no annotations. For example, 2 child ASTs fail
	   * with "expected 3 child(ren), but got 2." Each child is then reified against its expected
	   * type, and a failure is rewrapped with that child's name and index.
	   */
	  public PtermPrecsList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		  assert annotationNames.length == annotationASTs.length;
		  TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermPrecs");
		  if (!TypeRep.unify(resultType, givenType)) {
		      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecsList AST.");
		  }
		  if (childASTs.length != 3) { 
		      throw new SilverError("Production silver:compiler:modification:copper:termPrecsList expected 3 child(ren), but got " + childASTs.length + ".");
		  }
		  String[] expectedAnnotationNames = new String[0];
		  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
		      throw new SilverError("Production silver:compiler:modification:copper:termPrecsList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		  }
		  Object c_openCurly = null;
		  try {
		      c_openCurly = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t") , childASTs[0]);
		  } catch (SilverException e) {
		      throw new ChildReifyTraceException("silver:compiler:modification:copper:termPrecsList", "_G_2", childASTs.length, i__G_2, e);
		  }
		  Object c_terms = null;
		  try {
		      c_terms = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:TermPrecList") , childASTs[1]);
		  } catch (SilverException e) {
		      throw new ChildReifyTraceException("silver:compiler:modification:copper:termPrecsList", "terms", childASTs.length, i_terms, e);
		  }
		  Object c_closeCurly = null;
		  try {
		      c_closeCurly = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t") , childASTs[2]);
		  } catch (SilverException e) {
		      throw new ChildReifyTraceException("silver:compiler:modification:copper:termPrecsList", "_G_0", childASTs.length, i__G_0, e);
		  }
		  return new PtermPrecsList(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_openCurly, c_terms, c_closeCurly);
	  }

    /**
     * Reads the children positionally at 0, 1 and 2 with no length check, so the array needs at
     * least three entries. The annos argument is ignored and the origin is left null.
     */
    public PtermPrecsList constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_openCurly = children[counter];
      counter++;
      Object c_terms = children[counter];
      counter++;
      Object c_closeCurly = children[counter];
      counter++;
      counter = 0;
      return new PtermPrecsList(c_openCurly, c_terms, c_closeCurly);
    }

    public String getName() {
      return "silver:compiler:modification:copper:termPrecsList";
    }

    public RTTIManager.Nonterminalton<NTermPrecs> getNonterminalton() {
      return NTermPrecs.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:TermPrecs ::= silver:compiler:definition:core:LCurly_t silver:compiler:modification:copper:TermPrecList silver:compiler:definition:core:RCurly_t)";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return NTermPrecs.occurs_inh;
    }

    public String[] getChildNames() {
      return PtermPrecsList.childNames;
    }

    public String[] getChildTypes() {
      return PtermPrecsList.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PtermPrecsList.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PtermPrecsList> getProdleton() {
    return PtermPrecsList.prodleton;
  }
  /**
   * Shared singleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PtermPrecsList> prodleton = new PtermPrecsList.Prodleton();

  public static final class Factory extends NodeFactory<NTermPrecs> {
    public final NTermPrecs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Derives the origin from the caller's OriginContext, ignores annotations, and builds the
      // node with isUniqueInvocation set to false.
      return new PtermPrecsList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type: a three-argument function applied in turn to LCurly_t, TermPrecList and
      // RCurly_t, yielding TermPrecs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:TermPrecList")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:TermPrecs"));
    }

    public final String toString() {
        return "silver:compiler:modification:copper:termPrecsList";
    }

  }
  public static final NodeFactory<NTermPrecs> factory = new Factory();

}
