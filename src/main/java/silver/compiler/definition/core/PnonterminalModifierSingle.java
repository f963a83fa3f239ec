/*
 * Implements the Silver production nonterminalModifierSingle, a NonterminalModifierList node that
 * wraps exactly one NonterminalModifier child. Instances come from the constructors, from
 * Factory.invoke, from Prodleton.constructDirect, or from Prodleton.reify, which rebuilds a node
 * out of an AST. Attribute equations live in static arrays that all instances share, indexed by
 * attribute numbers from Init. initProductionAttributeDefinitions fills the unparse slot, which
 * passes the child's unparse through unchanged. The production never forwards, and duplicate,
 * updateOriginInfo, updateAnnos and evalUndecorate each return a new instance rather than changing
 * this one.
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

public final class PnonterminalModifierSingle extends NNonterminalModifierList {
/**
 * Position of the only child; evalUndecorate passes it to childUndecoratedLazy, and it must match
 * case 0 in the child accessors below.
 */
public static final int i_nm = 0;
public static final String[] childNames = {"nm"};
public static final String[] childTypes = {"silver:compiler:definition:core:NonterminalModifier", };
/**
 * Every local-attribute table below is sized from this count, so one index is valid across all of
 * them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalModifierSingle;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NNonterminalModifierList.num_syn_attrs];
/**
 * One row per child; the static block gives row 0 a slot for each inherited attribute of
 * NonterminalModifier, so inherited equations for the child are stored by that attribute's number.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NNonterminalModifierList.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[NNonterminalModifier.num_inh_attrs];
}
/**
 * Forces the stored child and writes the result back into child_nm, so later calls cast the
 * already-demanded node instead of demanding again; a value of another type fails here with a
 * ClassCastException.
 */
public final NNonterminalModifier getChild_nm() {
  NNonterminalModifier tmp = (NNonterminalModifier)common.Util.demand(child_nm);
  child_nm = tmp;
  return tmp;
}
/**
 * Holds the child as given to the constructor, possibly not yet evaluated; getChildLazy hands it
 * out in that state, while getChild_nm replaces it with the demanded node.
 */
private Object child_nm;
/**
 * Every other constructor delegates here, supplying a null origin and a false isUnique when those
 * are omitted.
 */
public PnonterminalModifierSingle(final NOriginInfo origin,final boolean isUnique,final Object c_nm) {
  super(origin, isUnique);
  this.child_nm = c_nm;
}
public PnonterminalModifierSingle(final NOriginInfo origin,final Object c_nm) {
  this(origin, false, c_nm);
}
public PnonterminalModifierSingle(final boolean isUnique,final Object c_nm) {
  this(null, isUnique, c_nm);
}
public PnonterminalModifierSingle(final Object c_nm) {
  this(null, c_nm);
}
/**
 * The production declares no annotations, so a null array returns this node and only an empty
 * array is accepted, producing a copy with the same origin and the child in whatever state it is
 * stored; unique nodes are rejected by the first assertion.
 */
public final PnonterminalModifierSingle updateAnnos(final Object[] annoVals) {
  assert(!isUnique);
  if (annoVals == null) { return this; };
  assert(annoVals.length == 0);
  return new PnonterminalModifierSingle(this.origin,child_nm);
}
public String getNameOfChild(final int i) {
  switch(i) {
    case 0: return "nm";
    default: return null;
  }
}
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
public Object getChildLazy(final int i) {
  switch(i) {
    case 0: return this.child_nm;
    default: return null;
  }
}
/**
 * No child has a decoration site, so every index, including 0, yields null.
 */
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
 * Rebuilds the node from the child's undecorated form supplied by the context, keeping this node's
 * origin rather than recording a new one.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
  // create an undecorated instance of myself and return that instead. 

  return new PnonterminalModifierSingle(origin, context.childUndecoratedLazy(i_nm));
}

public boolean hasForward() {
	return false;
}
/**
 * Since hasForward returns false there is no forward to build, so calling this throws an internal
 * error naming the production.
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
  return "silver:compiler:definition:core:nonterminalModifierSingle";
}

/**
 * Copies the node with fresh origin info pointing back at this node, and at the redex too when one
 * is given. The child is demanded and duplicated with a null redex, so only the top node of the
 * copy names the redex, while the notes are passed down to the child's copy.
 */
public NNonterminalModifierList duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PnonterminalModifierSingle(oi, isUnique, getChild_nm().duplicate(null, notes));
}
/**
 * Unlike duplicate, this keeps the child exactly as stored, without demanding or copying it.
 */
public NNonterminalModifierList updateOriginInfo(final NOriginInfo oi) {
  return new PnonterminalModifierSingle(oi, isUnique, this.child_nm);
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
}

public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifierSingle> {
  /**
   * Checks run in order: the requested result type must unify with NonterminalModifierList, there
   * must be exactly one child AST, and there must be no annotations. For example, two child ASTs
   * fail with expected 1 child(ren), but got 2. Only after these checks is the child reified as a
   * NonterminalModifier.
   */
  @Override public PnonterminalModifierSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifierSingle AST.");
    }

    if (childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nonterminalModifierSingle expected " + 1 + " child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[0];
    // Because the comparison is against an empty array, any supplied annotation name causes the
    // error.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nonterminalModifierSingle expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  common.Util.namesToString(annotationNames, "none") + ".");
    }

    Object c_nm = null;
    try {
      c_nm = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"), childASTs[0]);
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifierSingle", "nm", 1, 0, e);
    }

    // The origin records the source AST and the rules, marked as coming from reification.
    return new PnonterminalModifierSingle(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nm);
  }
  /**
   * Takes the child by position from childrenArr and ignores annotationsArr, since the production
   * has none; the node gets no origin.
   */
  @Override public PnonterminalModifierSingle constructDirect(final Object[] childrenArr, final Object[] annotationsArr) {
    int counter = 0;

    final Object c_nm = childrenArr[counter];counter++;

    counter = 0;
    
    return new PnonterminalModifierSingle(c_nm);
  }

  public String getName() { return "silver:compiler:definition:core:nonterminalModifierSingle"; }

  public RTTIManager.Nonterminalton<NNonterminalModifierList> getNonterminalton() {
    return NNonterminalModifierList.nonterminalton;
  }
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:NonterminalModifierList ::= silver:compiler:definition:core:NonterminalModifier)";
  }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 0; }
  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public String[] getOccursInh() { return occurs_inh; }
  public Lazy[][] getChildInheritedAttributes() { return PnonterminalModifierSingle.childInheritedAttributes; }
}

public static final RTTIManager.Prodleton<PnonterminalModifierSingle> prodleton = new Prodleton();

public RTTIManager.Prodleton<PnonterminalModifierSingle> getProdleton() { return prodleton; }

public static final NodeFactory<NNonterminalModifierList> factory = new Factory();

public static final class Factory extends NodeFactory<NNonterminalModifierList> {
  public Factory() { }
  public final NNonterminalModifierList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin comes from the calling context, and the node is built with isUnique false.
    return new PnonterminalModifierSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }
  /**
   * The type is the function type applied first to the NonterminalModifier argument and then to
   * the NonterminalModifierList result.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{
    }), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"));
  }
  public final String toString() { return "silver:compiler:definition:core:nonterminalModifierSingle"; }
}
static void initProductionAttributeDefinitions() {
    // The list's unparse is the unparse of its single modifier: child 0 is decorated through the
    // context and its synthesized unparse is returned unchanged.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(27), Integer.valueOf(3663), Integer.valueOf(3688));
      }
    };
}

}
