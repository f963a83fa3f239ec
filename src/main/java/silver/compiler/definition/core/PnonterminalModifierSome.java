/*
 * Implements the Silver production nonterminalModifierSome, which builds a NonterminalModifiers
 * node around a single NonterminalModifierList child. Equations are kept in static arrays indexed
 * by attribute numbers from Init and shared by every instance. initProductionAttributeDefinitions
 * installs the unparse equation, which reuses the list child's unparse. Nodes are created by the
 * constructors, Factory.invoke, Prodleton.constructDirect or Prodleton.reify, and copies with new
 * origin information come from duplicate, updateOriginInfo, updateAnnos and evalUndecorate.
 * hasForward returns false, so there is no forwarding path.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnonterminalModifierSome extends NNonterminalModifiers {
public static final int i_nm = 0;
public static final String[] childNames = {"nm"};
public static final String[] childTypes = {"silver:compiler:definition:core:NonterminalModifierList", };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalModifierSome;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NNonterminalModifiers.num_syn_attrs];
/**
 * Row 0 is filled in the static block with one slot per inherited attribute of
 * NonterminalModifierList, the child's type, so the child's inherited equations are found by
 * attribute number.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NNonterminalModifiers.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[NNonterminalModifierList.num_inh_attrs];
}
/**
 * Demands child_nm on first use and stores the demanded node back, so repeated calls reuse it; the
 * cast assumes the child is a NonterminalModifierList.
 */
public final NNonterminalModifierList getChild_nm() {
  NNonterminalModifierList tmp = (NNonterminalModifierList)common.Util.demand(child_nm);
  child_nm = tmp;
  return tmp;
}
private Object child_nm;
/**
 * Primary constructor; the shorter ones default the origin to null and isUnique to false.
 */
public PnonterminalModifierSome(final NOriginInfo origin,final boolean isUnique,final Object c_nm) {
  super(origin, isUnique);
  this.child_nm = c_nm;
}
public PnonterminalModifierSome(final NOriginInfo origin,final Object c_nm) {
  this(origin, false, c_nm);
}
public PnonterminalModifierSome(final boolean isUnique,final Object c_nm) {
  this(null, isUnique, c_nm);
}
public PnonterminalModifierSome(final Object c_nm) {
  this(null, c_nm);
}
/**
 * With no annotations declared, null means nothing to update and returns this; an empty array
 * yields a copy with the same origin and the child still in its stored form. Both assertions run
 * only when Java assertions are enabled.
 */
public final PnonterminalModifierSome updateAnnos(final Object[] annoVals) {
  assert(!isUnique);
  if (annoVals == null) { return this; };
  assert(annoVals.length == 0);
  return new PnonterminalModifierSome(this.origin,child_nm);
}
public String getNameOfChild(final int i) {
  switch(i) {
    case 0: return "nm";
    default: return null;
  }
}
/**
 * Only index 0 names a real child, so it alone is decorable.
 */
public boolean isChildDecorable(final int i) {
  switch(i) {
    case 0: return true;
    default: return false;
  }
}
public Object getChild(final int i) {
  switch(i) {
    case 0: return this.getChild_nm();
    default: return null;
  }
}
/**
 * Returns child_nm without forcing it, unlike getChild.
 */
public Object getChildLazy(final int i) {
  switch(i) {
    case 0: return this.child_nm;
    default: return null;
  }
}
public Lazy getChildDecSite(final int i) {
  switch(i) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 1;
}
public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}
/**
 * Produces an undecorated copy whose child comes from the context's undecorated form of child
 * i_nm, reusing this node's origin.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
  // create an undecorated instance of myself and return that instead. 

  return new PnonterminalModifierSome(origin, context.childUndecoratedLazy(i_nm));
}

public boolean hasForward() {
	return false;
}
/**
 * There is no forward for this production, so this only throws SilverInternalError.
 */
public Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int i) {
	return localIsForward[i];
}
public boolean isLocalDecorable(final int i) {
  return localDecorable[i];
}
public Lazy getLocal(final int i) {
  return localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}
public String getName() {
  return "silver:compiler:definition:core:nonterminalModifierSome";
}

/**
 * The new origin info refers to this node, plus the redex when one is supplied, with the given
 * notes. The child list is forced and duplicated with a null redex, so the redex is recorded only
 * at this level.
 */
public NNonterminalModifiers duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PnonterminalModifierSome(oi, isUnique, getChild_nm().duplicate(null, notes));
}
/**
 * Swaps in the given origin while sharing the child as stored; nothing is forced or copied.
 */
public NNonterminalModifiers updateOriginInfo(final NOriginInfo oi) {
  return new PnonterminalModifierSome(oi, isUnique, this.child_nm);
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
}

public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifierSome> {
  /**
   * Rejects the AST unless the result type unifies with NonterminalModifiers, there is exactly one
   * child AST and no annotation is present. For example, zero child ASTs fail with expected 1
   * child(ren), but got 0. The child is then reified as a NonterminalModifierList.
   */
  @Override public PnonterminalModifierSome reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifierSome AST.");
    }

    if (childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nonterminalModifierSome expected " + 1 + " child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[0];
    // Arrays.equals against the empty array passes only when annotationNames is also empty.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nonterminalModifierSome expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  common.Util.namesToString(annotationNames, "none") + ".");
    }

    Object c_nm = null;
    try {
      c_nm = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"), childASTs[0]);
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifierSome", "nm", 1, 0, e);
    }

    // Origin info marks the node as built by reification from origAST with the given rules.
    return new PnonterminalModifierSome(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nm);
  }
  /**
   * Reads the single child from position 0 and builds a node with no origin; annotationsArr is not
   * read.
   */
  @Override public PnonterminalModifierSome constructDirect(final Object[] childrenArr, final Object[] annotationsArr) {
    int counter = 0;

    final Object c_nm = childrenArr[counter];counter++;

    counter = 0;
    
    return new PnonterminalModifierSome(c_nm);
  }

  public String getName() { return "silver:compiler:definition:core:nonterminalModifierSome"; }

  public RTTIManager.Nonterminalton<NNonterminalModifiers> getNonterminalton() {
    return NNonterminalModifiers.nonterminalton;
  }
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:NonterminalModifiers ::= silver:compiler:definition:core:NonterminalModifierList)";
  }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 0; }
  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public String[] getOccursInh() { return occurs_inh; }
  public Lazy[][] getChildInheritedAttributes() { return PnonterminalModifierSome.childInheritedAttributes; }
}

public static final RTTIManager.Prodleton<PnonterminalModifierSome> prodleton = new Prodleton();

public RTTIManager.Prodleton<PnonterminalModifierSome> getProdleton() { return prodleton; }

public static final NodeFactory<NNonterminalModifiers> factory = new Factory();

public static final class Factory extends NodeFactory<NNonterminalModifiers> {
  public Factory() { }
  /**
   * Uses the context to make a new construction origin and sets isUnique to false.
   */
  public final NNonterminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PnonterminalModifierSome(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }
  /**
   * Encodes the production type as a function from NonterminalModifierList to
   * NonterminalModifiers, applied first to the argument type and then to the result type.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{
    }), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"));
  }
  public final String toString() { return "silver:compiler:definition:core:nonterminalModifierSome"; }
}
static void initProductionAttributeDefinitions() {
    // The unparse of the modifiers is exactly the unparse of the list child: child 0 is decorated
    // through the context and its NonterminalModifierList unparse is returned.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList);
      }
      // Gives the place in the grammar source where this equation is written.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(104), Integer.valueOf(2), Integer.valueOf(104), Integer.valueOf(27), Integer.valueOf(3527), Integer.valueOf(3552));
      }
    };
}

}
