/*
 * Represents a single terminal-precedence entry named by one QName child, with its meaning
 * supplied by forwarding to the list form. evalForward builds a PtermPrecs over a PtermPrecList
 * whose head is a thunk wrapping the already-decorated QName and whose tail is an empty
 * PtermPrecListNull, so one name becomes a one-element list. getChildDecSite points the QName's
 * decoration at that head, reached through the forward's child 0 and then that node's child 0.
 * Prodleton reifies the node from an AST, and Factory builds it from a children array.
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

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtermPrecsOne extends NTermPrecs {
  /**
   * Index of the only child; getChild, getChildLazy and the reify error trace all use it.
   */
  public static final int i_t = 0;
  public static final String[] childNames = {"t"};
  public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_modification_copper_termPrecsOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTermPrecs.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermPrecs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    // The single child gets a slot array sized for QName's inherited attributes.
    childInheritedAttributes[i_t] = new Lazy[NQName.num_inh_attrs];
  }
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the child as given, possibly something Util.demand must still force; getChild_t replaces
   * it with the forced value.
   */
  private Object child_t;

  /**
   * Main constructor; the other three pass a null origin and/or false for isUniqueInvocation.
   */
  public PtermPrecsOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
    super(origin, isUniqueInvocation);
    child_t = c_t;
  }

  public PtermPrecsOne(final NOriginInfo origin, final Object c_t) {
    this(origin, false, c_t);
  }

  public PtermPrecsOne(final boolean isUniqueInvocation, final Object c_t) {
    this(null, isUniqueInvocation, c_t);
  }

  public PtermPrecsOne(final Object c_t) {
    this(null, c_t);
  }

  public final NQName getChild_t() {
    // Forces and casts the child, then caches it in the field so repeated calls do not force it
    // again.
    NQName result = (NQName)Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * A null array returns this node unchanged; otherwise the array must be empty, and a copy with
   * the same origin and child is built with isUniqueInvocation false.
   */
  public final PtermPrecsOne updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null) {
      return this;
    }
    assert (annos.length == 0);
    return new PtermPrecsOne(origin, child_t);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "t";
      default: return null;
    }
  }

  /**
   * Only index 0 exists, and it is decorable; any other index reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_t();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_t;
      default: return null;
    }
  }

  /**
   * Index 0 is the only child, so it is the only index with a decoration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 0:
        // the name is decorated as the head of the forward's term list
        return new Lazy() { public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(0).childDecorated(0);
        }};
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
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
   * Rebuilds the node with the same origin and takes child 0 back lazily from the decorated node.
   */
  public Node evalUndecorate(final DecoratedNode n) {
    return new PtermPrecsOne(origin, n.childUndecoratedLazy(0));
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward PtermPrecs(PtermPrecList(wrapped t, PtermPrecListNull)). The head is a
   * thunk that, when forced, wraps context.childDecorated(0), so the list reuses the QName's
   * existing decoration. Each origin is derived from the current node. The outer two nodes pass
   * true for isUniqueInvocation and the empty tail passes false. The result goes through
   * duplicateForForwarding with this node and a location label.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)(new PtermPrecs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PtermPrecList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(
      new Thunk.Evaluable<Object>() {
        public final Object eval() { return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }
      }
    ), (new PtermPrecListNull(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))))).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:65:14");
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
    return "silver:compiler:modification:copper:termPrecsOne";
  }

  /**
   * With a redex, the origin records both this node and the redex; without one, it records only
   * this node. The QName child is forced and duplicated recursively with a null redex.
   */
  public NTermPrecs duplicate(final Node redex, final ConsCell forwardEq) {
    NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardEq, Boolean.valueOf(true), forwardEq, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardEq, OriginsUtil.SET_AT_NEW_OIT);
    return new PtermPrecsOne(oi, isUnique, getChild_t().duplicate(null, forwardEq));
  }

  /**
   * Keeps the child as stored and keeps isUnique; only the origin is replaced.
   */
  public NTermPrecs updateOriginInfo(final NOriginInfo oi) {
    return new PtermPrecsOne(oi, isUnique, child_t);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TermPrecs");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PtermPrecsOne> {

	  /**
	   * The checks run in this order: the result type must unify with TermPrecs, there must be
	   * exactly one child AST, and there must be no annotations. For example, 3 child ASTs fail
	   * with "expected 1 child(ren), but got 3." The child is then reified as a QName, and a
	   * failure is rewrapped with the name "t" and index 0.
	   */
	  public PtermPrecsOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		  assert annotationNames.length == annotationASTs.length;
		  TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermPrecs");
		  if (!TypeRep.unify(resultType, givenType)) {
		      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecsOne AST.");
		  }
		  if (childASTs.length != 1) { 
		      throw new SilverError("Production silver:compiler:modification:copper:termPrecsOne expected 1 child(ren), but got " + childASTs.length + ".");
		  }
		  String[] expectedAnnotationNames = new String[0];
		  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
		      throw new SilverError("Production silver:compiler:modification:copper:termPrecsOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		  }
		  Object c_t = null;
		  try {
		      c_t = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName") , childASTs[0]);
		  } catch (SilverException e) {
		      throw new ChildReifyTraceException("silver:compiler:modification:copper:termPrecsOne", "t", childASTs.length, i_t, e);
		  }
		  return new PtermPrecsOne(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
	  }

    /**
     * Reads only children[0], so the array needs at least one entry. The annos argument is ignored
     * and the origin is left null.
     */
    public PtermPrecsOne constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PtermPrecsOne(c_t);
    }

    public String getName() {
      return "silver:compiler:modification:copper:termPrecsOne";
    }

    public RTTIManager.Nonterminalton<NTermPrecs> getNonterminalton() {
      return NTermPrecs.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:TermPrecs ::= silver:compiler:definition:core:QName)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return NTermPrecs.occurs_inh;
    }

    public String[] getChildNames() {
      return PtermPrecsOne.childNames;
    }

    public String[] getChildTypes() {
      return PtermPrecsOne.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PtermPrecsOne.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PtermPrecsOne> getProdleton() {
    return PtermPrecsOne.prodleton;
  }
  /**
   * Shared singleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PtermPrecsOne> prodleton = new PtermPrecsOne.Prodleton();

  public static final class Factory extends NodeFactory<NTermPrecs> {
    public final NTermPrecs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Derives the origin from the caller's OriginContext, ignores annotations, and builds the
      // node with isUniqueInvocation set to false.
      return new PtermPrecsOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    public final AppTypeRep getType() {
      // A one-argument function type applied to QName, yielding TermPrecs.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:TermPrecs"));
    }

    public final String toString() {
        return "silver:compiler:modification:copper:termPrecsOne";
    }

  }
  public static final NodeFactory<NTermPrecs> factory = new Factory();

}
