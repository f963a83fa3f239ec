/*
 * Models a statement that declares a nondecorated local attribute with a type and assigns it a
 * value in one step, by forwarding to a nondecorated local declaration appended to a value
 * equation. The nine children are stored as lazily held objects; each typed getter forces its
 * child and caches the result. Only the name, type expression and value expression are decorable,
 * and they are decorated inside the forward tree, so getChildDecSite and evalForward must agree on
 * where each child lands. The nested Prodleton rebuilds the node from an AST with checks, and
 * Factory builds it from a child array.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnondecLocalAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TNondec_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child order is nk, lk, ak, a, ht, te, eq, v, sm, fixed by the index constants below; every
 * switch, array, constructor and type built in this class must keep that order.
 */
public final class PshortNondecLocalDeclwKwds extends NProductionStmt  {

/**
 * These constants serve both as switch labels and as positions in the child arrays; indices 3 (a),
 * 5 (te) and 7 (v) are the decorable children.
 */
public static final int i_nk = 0;
public static final int i_lk = 1;
public static final int i_ak = 2;
public static final int i_a = 3;
public static final int i_ht = 4;
public static final int i_te = 5;
public static final int i_eq = 6;
public static final int i_v = 7;
public static final int i_sm = 8;
/**
 * childNames and childTypes run parallel to the index constants; childTypes is null for token
 * children and holds a nonterminal name for the decorable ones.
 */
public static final String[] childNames = { "nk", "lk", "ak", "a", "ht", "te", "eq", "v", "sm"};
public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};

/**
 * The local attribute count is read from Init, and every local array below is sized from it at
 * class load.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDeclwKwds;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * num_syn_attrs comes from NProductionStmt, and getSynthesized indexes this shared array directly.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * There is one slot per child; only decorable children get an inner array, so token slots stay
 * null and getChildInheritedAttributes returns null for them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
static {
// Each inner array has one slot per inherited attribute of the child's nonterminal; for example,
// child 3 gets NName.num_inh_attrs entries.
childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
childInheritedAttributes[7] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * This single array is shared by every instance and handed out by getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * There is one entry for each of the nine children, and every entry is -1.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Registers no attribute definitions for this production.
 */
static void initProductionAttributeDefinitions() {
}

/**
 * This is the primary constructor; the other three supply a null origin and/or false for
 * isUniqueInvocation and delegate here. Children may arrive as pending values or as finished
 * values, and nothing is forced at construction.
 */
public PshortNondecLocalDeclwKwds(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nk, final Object c_lk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
super(origin, isUniqueInvocation);
this.child_nk = c_nk;
this.child_lk = c_lk;
this.child_ak = c_ak;
this.child_a = c_a;
this.child_ht = c_ht;
this.child_te = c_te;
this.child_eq = c_eq;
this.child_v = c_v;
this.child_sm = c_sm;
}
/**
 * Defaults isUniqueInvocation to false.
 */
public PshortNondecLocalDeclwKwds(final NOriginInfo origin, final Object c_nk, final Object c_lk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
this(origin, false, c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
}
/**
 * Leaves the origin null.
 */
public PshortNondecLocalDeclwKwds(final boolean isUniqueInvocation, final Object c_nk, final Object c_lk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
this(null, isUniqueInvocation, c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
}
/**
 * Uses a null origin and a false unique flag; constructDirect uses this form.
 */
public PshortNondecLocalDeclwKwds(final Object c_nk, final Object c_lk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
this(null, c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
}
/**
 * Holds either the value as passed in or, once getChild_nk has run, the demanded token.
 */
private Object child_nk;
/**
 * Demands the stored value, casts it and writes it back, so later calls skip the demand. A value
 * of another type fails here with a ClassCastException, and the other eight getters follow the
 * same pattern.
 */
public final TNondec_kwd getChild_nk() {
  TNondec_kwd result = (TNondec_kwd) Util.demand(child_nk);
  child_nk = result;
  return result;
}
private Object child_lk;
public final TLocal_kwd getChild_lk() {
  TLocal_kwd result = (TLocal_kwd) Util.demand(child_lk);
  child_lk = result;
  return result;
}
private Object child_ak;
public final TAttribute_kwd getChild_ak() {
  TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_ak);
  child_ak = result;
  return result;
}
/**
 * This is the name child, which is decorable and has its decoration site in the forward tree.
 */
private Object child_a;
public final NName getChild_a() {
  NName result = (NName) Util.demand(child_a);
  child_a = result;
  return result;
}
private Object child_ht;
public final TColonColon_t getChild_ht() {
  TColonColon_t result = (TColonColon_t) Util.demand(child_ht);
  child_ht = result;
  return result;
}
private Object child_te;
public final NTypeExpr getChild_te() {
  NTypeExpr result = (NTypeExpr) Util.demand(child_te);
  child_te = result;
  return result;
}
private Object child_eq;
public final TEqual_t getChild_eq() {
  TEqual_t result = (TEqual_t) Util.demand(child_eq);
  child_eq = result;
  return result;
}
private Object child_v;
public final NExpr getChild_v() {
  NExpr result = (NExpr) Util.demand(child_v);
  child_v = result;
  return result;
}
private Object child_sm;
public final TSemi_t getChild_sm() {
  TSemi_t result = (TSemi_t) Util.demand(child_sm);
  child_sm = result;
  return result;
}

@Override
public final PshortNondecLocalDeclwKwds updateAnnos(Object[] annos) {
  // May only be called on nodes that are not unique.
  assert !this.isUnique;
  // A null array means there are no annotations to change, so this node is returned unchanged.
  if (annos == null) {
    // nothing to change, so re-use this one.
    return this;
  } else {
    // The production declares no annotations, so any array passed in must be empty.
    assert annos.length == 0;
    // The copy goes through the constructor without isUniqueInvocation, so it is not unique;
    // children are passed in whatever state they are stored, forced or not.
    return new PshortNondecLocalDeclwKwds(this.origin, this.child_nk, this.child_lk, this.child_ak, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
  }
}

/**
 * Maps an index to the same names as childNames, and returns null for an index outside 0 to 8.
 */
@Override
public String getNameOfChild(final int childIndex) {
switch(childIndex) {
case i_nk:
  return "nk";
case i_lk:
  return "lk";
case i_ak:
  return "ak";
case i_a:
  return "a";
case i_ht:
  return "ht";
case i_te:
  return "te";
case i_eq:
  return "eq";
case i_v:
  return "v";
case i_sm:
  return "sm";
default:
  return null;
}
}

/**
 * Returns true only for a, te and v, which matches the slots allocated in
 * childInheritedAttributes.
 */
@Override
public boolean isChildDecorable(final int childIndex) {
switch(childIndex) {
case i_nk:
  return false;
case i_lk:
  return false;
case i_ak:
  return false;
case i_a:
  return true;
case i_ht:
  return false;
case i_te:
  return true;
case i_eq:
  return false;
case i_v:
  return true;
case i_sm:
  return false;
default:
  return false;
}
}

/**
 * Goes through the typed getters, so the stored field is replaced by the demanded value; an
 * unknown index yields null.
 */
@Override
public Object getChild(final int i) {
  switch(i) {
  case i_nk:
    return getChild_nk();
  case i_lk:
    return getChild_lk();
  case i_ak:
    return getChild_ak();
  case i_a:
    return getChild_a();
  case i_ht:
    return getChild_ht();
  case i_te:
    return getChild_te();
  case i_eq:
    return getChild_eq();
  case i_v:
    return getChild_v();
  case i_sm:
    return getChild_sm();
  default:
    return null;
  }
}

/**
 * Returns the stored field without forcing it, so the caller may receive either a pending value or
 * an already demanded one.
 */
@Override
public Object getChildLazy(final int i) {
  switch(i) {
  case i_nk:
    return child_nk;
  case i_lk:
    return child_lk;
  case i_ak:
    return child_ak;
  case i_a:
    return child_a;
  case i_ht:
    return child_ht;
  case i_te:
    return child_te;
  case i_eq:
    return child_eq;
  case i_v:
    return child_v;
  case i_sm:
    return child_sm;
  default:
    return null;
  }
}


/**
 * Decorable children are decorated inside the forward tree rather than on this node, so each Lazy
 * walks context.forward() to the position where evalForward placed the child.
 */
@Override
public Lazy getChildDecSite(final int i) {
  switch(i) {
  case i_a:
    return new Lazy() { 
  @Override
  public final Object eval(final DecoratedNode context) {
    // Forward child 0 is the PnondecLocalAttributeDcl, and its child 3 is the wrapper around a.
    return context.forward().childDecorated(0).childDecorated(3);
  }
};
  case i_te:
    return new Lazy() { 
  @Override
  public final Object eval(final DecoratedNode context) {
    // Child 5 of that same declaration holds the wrapper around te.
    return context.forward().childDecorated(0).childDecorated(5);
  }
};
  case i_v:
    return new Lazy() { 
  @Override
  public final Object eval(final DecoratedNode context) {
    // Forward child 1 is the PvalueEq, with the qualified name at 0, the equals token at 1 and the
    // wrapper around v at 2.
    return context.forward().childDecorated(1).childDecorated(2);
  }
};
  // Token children and unknown indices have no decoration site.
  default:
    return null;
  }
}


/**
 * This count must agree with the nine index constants and with Prodleton.getChildCount.
 */
@Override
public final int getNumberOfChildren() {
return 9;
}

/**
 * The attribute getters read shared static arrays; the only per-instance state is the children and
 * the origin.
 */
@Override
public Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int childIndex) {
return childInheritedAttributes[childIndex];
}

/**
 * Decorable children are taken back through context.childUndecoratedLazy so the rebuilt node holds
 * undecorated trees, while tokens are reused from the fields and the origin is kept.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
return new silver.compiler.extension.convenience.PshortNondecLocalDeclwKwds(this.origin, this.child_nk, this.child_lk, this.child_ak, context.childUndecoratedLazy(i_a), this.child_ht, context.childUndecoratedLazy(i_te), this.child_eq, context.childUndecoratedLazy(i_v), this.child_sm);
}
/**
 * Always forwards, so evalForward defines what this statement means.
 */
@Override
public boolean hasForward() {
return true;
}

/**
 * Builds productionStmtAppend(nondecLocalAttributeDcl(nk, lk, ak, a, ht, te, sm),
 * valueEq(qNameId(a), eq, v, sm)), so the same semicolon token appears in both parts.
 */
@Override
public Node evalForward(final DecoratedNode context) {
// a, te and v are wrapped in DecorationSiteWrapper around the child already decorated on this
// node, inside thunks, so the wrapper is only built when demanded. The equation's name is an
// undecorated copy made by Thunk.transformUndecorate. Each new node gets a construction origin
// from the current node, and the whole result goes through duplicateForForwarding with a source
// location label.
return (Node) new silver.compiler.definition.core.PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PnondecLocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i_nk), context.childAsIsLazy(i_lk), context.childAsIsLazy(i_ak), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_a));}}), context.childAsIsLazy(i_ht), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te));}}), context.childAsIsLazy(i_sm)), new silver.compiler.definition.core.PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(/* Forwarding Equation */ context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), null))), context.childAsIsLazy(i_eq), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_v));}}), context.childAsIsLazy(i_sm))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:68:4");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

/**
 * The index must lie in 0 to num_local_attrs-1; anything else throws
 * ArrayIndexOutOfBoundsException.
 */
@Override
public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}

@Override
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}

@Override
public Lazy getLocal(final int i) {
return localAttributes[i];
}

@Override
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}


@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

/**
 * occurs_local is created empty here, so its entries start as null.
 */
@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

/**
 * This is the same full name returned by Prodleton.getName and Factory.toString.
 */
@Override
public String getName() {
  return "silver:compiler:extension:convenience:shortNondecLocalDeclwKwds";
}

/**
 * Produces a copy whose origin info records this node as its origin, together with the redex when
 * one is given.
 */
@Override
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
  NOriginInfo oi;
  // With a redex, both the origin and the redex are recorded along with the notes; without one,
  // only the origin is recorded.
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // Decorable children are forced and duplicated with a null redex and the same notes, while token
  // children are shared as stored. Unlike updateAnnos, the unique flag carries over.
  return new PshortNondecLocalDeclwKwds(/* Note: For production not names, we must pass the origin into the production constructor. */oi, this.isUnique, this.child_nk, this.child_lk, this.child_ak, this.getChild_a().duplicate(null, notes), this.child_ht, this.getChild_te().duplicate(null, notes), this.child_eq, this.getChild_v().duplicate(null, notes), this.child_sm);
}

/**
 * Keeps the same children in their stored state and the same unique flag, and swaps only the
 * origin info.
 */
@Override
public NProductionStmt updateOriginInfo(NOriginInfo oi) {
  return new PshortNondecLocalDeclwKwds(oi, this.isUnique, this.child_nk, this.child_lk, this.child_ak, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
}

/**
 * The type is always the plain ProductionStmt base type, with no type variables.
 */
@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
/**
 * Runtime type information for this production, used for reifying it from an AST, building it
 * directly and describing its signature.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PshortNondecLocalDeclwKwds> {
  @Override
  public PshortNondecLocalDeclwKwds reify(
      final NAST origAST,
      final ConsCell rules,
      final TypeRep resultType,
      final NAST[] childASTs,
      final String[] annotationNames,
      final NAST[] annotationASTs ) {
    // The annotation name array and the annotation AST array must be parallel.
    assert annotationNames.length == annotationASTs.length;

    // 0. extract type information
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    // Fails when the requested result type does not unify with ProductionStmt.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " +
        resultType.toString() + ", but found " + givenType.toString() +
        " production " +
        "silver:compiler:extension:convenience:shortNondecLocalDeclwKwds AST.");
    }
    
    // 1. check the number of children, annotations.
    if (childASTs.length != 9) {
      // Any child AST count other than 9 ends reification here.
      throw new SilverError(
        "Production silver:compiler:extension:convenience:shortNondecLocalDeclwKwds " +
        "expected " + 9 + " child(ren), " +
        "but got " + childASTs.length + ".");
    }
    // The expected list is empty because the production has no annotations, so any supplied
    // annotation name makes Arrays.equals fail.
    String[] expectedAnnotationNames = new String[]  {};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError(
        "Production silver:compiler:extension:convenience:shortNondecLocalDeclwKwds " +
        "expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
        "but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    
    // 2. reify the children
    Object c_nk = null;
    // Each child is reified against its declared type in index order, and the first failure stops
    // the rest.
    try {
      c_nk = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), 
        childASTs[i_nk]);
      } catch(SilverException sv) {
        // Rewraps the failure with the production name, the child name, the child count 9, the
        // index 0 and the cause, so the error names the child that failed.
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "nk", 9, 0, sv);
      }

    Object c_lk = null;
    try {
      c_lk = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:Local_kwd"), 
        childASTs[i_lk]);
      } catch(SilverException sv) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "lk", 9, 1, sv);
      }

    Object c_ak = null;
    try {
      c_ak = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), 
        childASTs[i_ak]);
      } catch(SilverException sv) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "ak", 9, 2, sv);
      }

    // The name child is reified as a Name nonterminal and, like te and v, is later decorable.
    Object c_a = null;
    try {
      c_a = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:Name"), 
        childASTs[i_a]);
      } catch(SilverException sv) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "a", 9, 3, sv);
      }

    Object c_ht = null;
    try {
      c_ht = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), 
        childASTs[i_ht]);
      } catch(SilverException sv) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "ht", 9, 4, sv);
      }

    Object c_te = null;
    try {
      c_te = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), 
        childASTs[i_te]);
      } catch(SilverException sv) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "te", 9, 5, sv);
      }

    Object c_eq = null;
    try {
      c_eq = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:Equal_t"), 
        childASTs[i_eq]);
      } catch(SilverException sv) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "eq", 9, 6, sv);
      }

    Object c_v = null;
    try {
      c_v = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:Expr"), 
        childASTs[i_v]);
      } catch(SilverException sv) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "v", 9, 7, sv);
      }

    // This is the last child, at index 8, which is the semicolon token.
    Object c_sm = null;
    try {
      c_sm = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:Semi_t"), 
        childASTs[i_sm]);
      } catch(SilverException sv) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDeclwKwds", "sm", 9, 8, sv);
      }


    // 3. create the production
    return new PshortNondecLocalDeclwKwds(
      /* Note: For production not names, we must pass the origin into the production constructor. */
      new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
      c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  /**
   * Takes the children from the array in index order; extra entries are ignored, and fewer than
   * nine throw ArrayIndexOutOfBoundsException.
   */
  @Override
  public PshortNondecLocalDeclwKwds constructDirect(final Object[] children, final Object[] annotationValues) {
    int counter = 0;
    final Object c_nk = children[counter++];
    final Object c_lk = children[counter++];
    final Object c_ak = children[counter++];
    final Object c_a = children[counter++];
    final Object c_ht = children[counter++];
    final Object c_te = children[counter++];
    final Object c_eq = children[counter++];
    final Object c_v = children[counter++];
    final Object c_sm = children[counter++];

    counter = 0;
    // Uses the origin-less constructor, so the node has a null origin and is not unique.
    return new silver.compiler.extension.convenience.PshortNondecLocalDeclwKwds(c_nk, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:convenience:shortNondecLocalDeclwKwds";
  }
  /**
   * Ties this production to the ProductionStmt nonterminal's runtime entry.
   */
  @Override
  public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
    return NProductionStmt.nonterminalton;
  }
  /**
   * Prints the signature as the result type, then ::=, then the child types in index order.
   */
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:ProductionStmt" +
      " ::= " +
      "silver:compiler:definition:core:Nondec_kwd " + 
      "silver:compiler:definition:core:Local_kwd " + 
      "silver:compiler:definition:core:Attribute_kwd " + 
      "silver:compiler:definition:core:Name " + 
      "silver:compiler:definition:core:ColonColon_t " + 
      "silver:compiler:definition:type:syntax:TypeExpr " + 
      "silver:compiler:definition:core:Equal_t " + 
      "silver:compiler:definition:core:Expr " + 
      "silver:compiler:definition:core:Semi_t" + 
      ")";
    }
  
  @Override
  public int getChildCount() { return 9; }
  @Override
  public int getAnnoCount() { return 0; }
  /**
   * occurs_inh comes from NProductionStmt.
   */
  public String[] getOccursInh() { return occurs_inh; }
  @Override
  public String[] getChildNames() { return childNames; }
  @Override
  public String[] getChildTypes() { return childTypes; }
  @Override
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  
  }
@Override
public RTTIManager.Prodleton<PshortNondecLocalDeclwKwds> getProdleton() {
  return prodleton;
}
/**
 * A single shared instance, which getProdleton returns.
 */
public static final RTTIManager.Prodleton<PshortNondecLocalDeclwKwds> prodleton = new Prodleton();
/**
 * A single shared factory used to build this production from a positional child array.
 */
public static final NodeFactory<NProductionStmt> factory = new Factory();

// Factory for this production
public static final class Factory extends NodeFactory<NProductionStmt> {
  /**
   * Like constructDirect, but the origin is made from originCtx; children are taken by position 0
   * to 8, and the annotations array is not consulted.
   */
  @Override
  public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PshortNondecLocalDeclwKwds(
      originCtx.makeNewConstructionOrigin(true),
      false /* don't pass the "initially unique" flag */,
      children[0],
      children[1],
      children[2],
      children[3],
      children[4],
      children[5],
      children[6],
      children[7],
      children[8]);
  }
  /**
   * Builds a curried type: a FunctionTypeRep of arity 9 with no named annotations is applied to
   * each parameter type in child order, innermost first, and finally to the result type. For
   * example, the innermost application adds Nondec_kwd and the outermost adds ProductionStmt.
   */
  @Override
  public final AppTypeRep getType() {
    return
      new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new AppTypeRep(
                      new AppTypeRep(
                        new AppTypeRep(
                          new FunctionTypeRep(
                            9,
                            new String[]{}),
                          new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")),
                        new BaseTypeRep("silver:compiler:definition:core:Local_kwd")),
                      new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
                    new BaseTypeRep("silver:compiler:definition:core:Name")),
                  new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
                new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
              new BaseTypeRep("silver:compiler:definition:core:Equal_t")),
            new BaseTypeRep("silver:compiler:definition:core:Expr")),
          new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
        new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
  }
  /**
   * Returns the production's full name, the same string as getName.
   */
  @Override
  public final String toString() {
    return "silver:compiler:extension:convenience:shortNondecLocalDeclwKwds";
  }
}
}
