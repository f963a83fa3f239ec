/*
 * A compiler-tree node for an AG declaration with five children: a reference to an
 * already-decorated name, two bracketed type-expression lists, a name, and further declarations.
 * It defines nothing of its own and answers through its forward. evalForward builds an append
 * whose first part is a direct default-attribution declaration over the first four children and
 * whose second part is extraDcls. getChildDecSite points each child to its position inside that
 * forward, so children are decorated only there. Child slots may hold thunks, which the typed
 * getters force once and cache. Prodleton and Factory let reflection and generic code build
 * instances, checking the child count, the child types and the annotations.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PextraDefaultAttributionDcl extends silver.compiler.definition.core.NAGDcl {
@Override
public String getNameOfChild(final int index) {
	// Gives null instead of throwing for an index outside 0..4, so callers can probe past the end;
	// index 5 yields null.
	return index >= 0 && index < childNames.length ? childNames[index] : null;
}

@Override
public final PextraDefaultAttributionDcl updateAnnos(final Object[] annos) {
	// The production takes no annotations (getAnnoCount is 0), so only a null or empty array is
	// accepted, and the node comes back unchanged instead of being rebuilt.
	assert (annos == null || annos.length == 0);
	return this;
}


/**
 * These indices match the order of childNames, the constructor parameters, getChild and
 * getChildDecSite; evalForward passes them to childDecorated.
 */
public static final int i_at = 0;
public static final int i_attl = 1;
public static final int i_nt = 2;
public static final int i_nttl = 3;
public static final int i_extraDcls = 4;
public static final String[] childNames = {"at","attl","nt","nttl","extraDcls"};
/**
 * Entry 0 is null while the others name nonterminals. The at child is taken as an
 * already-decorated QName (marked @ in getTypeUnparse and reified as a decorated type), so it has
 * no plain type string here.
 */
public static final String[] childTypes = {null,"silver:compiler:definition:type:syntax:BracketedOptTypeExprs","silver:compiler:definition:core:QName","silver:compiler:definition:type:syntax:BracketedOptTypeExprs","silver:compiler:definition:core:AGDcl",};
/**
 * Each slot holds either an unevaluated thunk or the demanded value. The getters overwrite the
 * slot with the demanded result, so later reads skip evaluation.
 */
private Object child_at;
private Object child_attl;
private Object child_nt;
private Object child_nttl;
private Object child_extraDcls;
/**
 * Every other constructor delegates here. A missing origin becomes null and a missing
 * isUniqueInvocation becomes false.
 */
public PextraDefaultAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_extraDcls) {
super(origin, isUniqueInvocation);
  this.child_at = c_at;
  this.child_attl = c_attl;
  this.child_nt = c_nt;
  this.child_nttl = c_nttl;
  this.child_extraDcls = c_extraDcls;
}
public PextraDefaultAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_extraDcls) {
  this(origin, false, c_at, c_attl, c_nt, c_nttl, c_extraDcls);
}
public PextraDefaultAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_extraDcls) {
  this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, c_extraDcls);
}
public PextraDefaultAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_extraDcls) {
  this(null, c_at, c_attl, c_nt, c_nttl, c_extraDcls);
}
public final common.DecoratedNode getChild_at() {
  // demand yields the child's value and the cast checks its type. Storing the result back replaces
  // a thunk, so the same child object is returned on every later call.
  final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(this.child_at);
  this.child_at = result;
  return result;
}
public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
  final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(this.child_attl);
  this.child_attl = result;
  return result;
}
public final silver.compiler.definition.core.NQName getChild_nt() {
  final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(this.child_nt);
  this.child_nt = result;
  return result;
}
public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
  final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(this.child_nttl);
  this.child_nttl = result;
  return result;
}
public final silver.compiler.definition.core.NAGDcl getChild_extraDcls() {
  final silver.compiler.definition.core.NAGDcl result = (silver.compiler.definition.core.NAGDcl)common.Util.demand(this.child_extraDcls);
  this.child_extraDcls = result;
  return result;
}
/**
 * All five children are decorable; any index outside 0..4 reports false.
 */
public boolean isChildDecorable(final int _index_childDecorable) {
  switch(_index_childDecorable) {
    case 0: return true;
    case 1: return true;
    case 2: return true;
    case 3: return true;
    case 4: return true;
    default: return false;
  }
}
public Object getChild(final int _index_getChild) {
  switch(_index_getChild) {
    case 0: return this.getChild_at();
    case 1: return this.getChild_attl();
    case 2: return this.getChild_nt();
    case 3: return this.getChild_nttl();
    case 4: return this.getChild_extraDcls();
    default: return null;
  }
}
/**
 * Unlike getChild, this returns the raw slot without forcing it, so a thunk stays unevaluated and
 * is not cached.
 */
public Object getChildLazy(final int _index_getChild) {
  switch(_index_getChild) {
    case 0: return this.child_at;
    case 1: return this.child_attl;
    case 2: return this.child_nt;
    case 3: return this.child_nttl;
    case 4: return this.child_extraDcls;
    default: return null;
  }
}
// Children are decorated where the forward places them.
public Lazy getChildDecSite(final int _index_getChildDecSite) {
  switch(_index_getChildDecSite) {
    case 0 : {
      return new Lazy() { public Object eval(final DecoratedNode context) {
        // The forward is append(directDefault(at, attl, nt, nttl), extraDcls). Forward child 0 is
        // therefore the direct declaration, and its children 0..3 are at, attl, nt and nttl in
        // order. For example, index 2 (nt) resolves to
        // forward().childDecorated(0).childDecorated(2).
        return context.forward().childDecorated(0).childDecorated(0);
      }};
    }
    case 1 : {
      return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(1);
      }};
    }
    case 2 : {
      return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(2);
      }};
    }
    case 3 : {
      return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(3);
      }};
    }
    case 4 : {
      return new Lazy() { public Object eval(final DecoratedNode context) {
        // extraDcls is the append's second child, so it is reached one level down rather than two.
        return context.forward().childDecorated(1);
      }};
    }
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 5;
}
public Lazy getSynthesized(final int _index_getSynthesized) {
  // These lookups index static tables shared by every instance of the production. An index beyond
  // a table's length throws ArrayIndexOutOfBoundsException.
  return synthesizedAttributes[_index_getSynthesized];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int _index_getChildInheritedAttributes) {
  return childInheritedAttributes[_index_getChildInheritedAttributes];
}
public Node evalUndecorate(final DecoratedNode context) {
  // Undecoration is delegated to context.getForwardParent() rather than rebuilt from this node's
  // own children.
  return context.getForwardParent().undecorate();
}
public boolean hasForward() {
  return true;
}
public Node evalForward(final DecoratedNode context) {
  // Each child reaches the forward as a thunk that wraps context.childDecorated(i_x) in a
  // DecorationSiteWrapper. The forward therefore receives this node's decorated children and not
  // new undecorated copies, which is what getChildDecSite depends on. Every new node gets a
  // construction origin taken from this node with its flag set to true. duplicateForForwarding
  // then gets this node and a source-location string.
  return (new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new PdirectDefaultAttributionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, /*at*/(new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return (new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_at)));
  }
})), /*attl*/(new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return (new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_attl)));
  }
})), /*nt*/(new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return (new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_nt)));
  }
})), /*nttl*/(new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return (new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_nttl)));
  }
})))), (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return (new silver.compiler.definition.core.NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_extraDcls)));
  }
})))).duplicateForForwarding(context.getNode(), "OccursDcl.sv:209:4");
}
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
/**
 * The local tables are sized by num_local_attrs from Init, so a key must be below that count.
 */
public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
public boolean isLocalDecorable(final int _index_localDecorable) {
  return localDecorable[_index_localDecorable];
}
public Lazy getLocal(final int _index_getLocal) {
  return localAttributes[_index_getLocal];
}
public Lazy getLocalDecSite(final int _index_getLocalDecSite) {
  return localDecSites[_index_getLocalDecSite];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
public String getName() {
  return "silver:compiler:definition:core:extraDefaultAttributionDcl";
}
/**
 * The origin records this node as the source, plus the redex when one is given. child_at is
 * carried over as stored, without demanding it, because it is a decorated reference. The other
 * four children are demanded and duplicated with no redex and the same notes.
 */
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PextraDefaultAttributionDcl(oi, isUnique, this.child_at, this.getChild_attl().duplicate(null, notes), this.getChild_nt().duplicate(null, notes), this.getChild_nttl().duplicate(null, notes), this.getChild_extraDcls().duplicate(null, notes));
}
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
  // Only the origin changes. All five slots are reused as they are, including any unforced thunks.
  return new PextraDefaultAttributionDcl(oi, isUnique, this.child_at, this.child_attl, this.child_nt, this.child_nttl, this.child_extraDcls);
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}
/**
 * The local-attribute count comes from Init, and every per-local table below is allocated with
 * this length.
 */
public final static int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_extraDefaultAttributionDcl;
public final static String[] occurs_local = new String[num_local_attrs];
public final static Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
/**
 * One entry per child, -1 for each of the five.
 */
public final static int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};

public final static Lazy[][] childInheritedAttributes = new Lazy[5][];
public final static boolean[] localDecorable = new boolean[num_local_attrs];
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
public final static boolean[] localIsForward = new boolean[num_local_attrs];
public final static int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Each child gets an inherited-attribute table sized for its own nonterminal. Slots 0 (at) and 2
  // (nt) are both QName, slots 1 and 3 are both BracketedOptTypeExprs, and slot 4 is AGDcl.
  childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
  childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  childInheritedAttributes[4] = new Lazy[NAGDcl.num_inh_attrs];
}

static void initProductionAttributeDefinitions() {
}

public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.core.PextraDefaultAttributionDcl> {

  /**
   * Checks run in order: the requested result type must unify with AGDcl, there must be exactly 5
   * child ASTs, and there must be no annotation names. Each child is then reified against its
   * declared type. A child failure is rethrown as ChildReifyTraceException with the production
   * name, the child name, the child count 5 and the child's index.
   */
  public PextraDefaultAttributionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    // Names and ASTs are paired by position, so both arrays must be the same length.
    assert(annotationNames.length == annotationASTs.length);
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError(
        "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production "
          + "silver:compiler:definition:core:extraDefaultAttributionDcl"
          + " AST.");
    }
    if (childASTs.length != 5) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:extraDefaultAttributionDcl expected 5 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[] { };
    // The expected list is empty, so any annotation name at all fails the check. An empty array
    // passes.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:extraDefaultAttributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_at = null;
    try {
      // Only at is reified against a DecoratedTypeRep, matching the @ in getTypeUnparse; nt uses
      // the plain QName type.
      c_at = Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "at", 5, 0, e);
    }
    Object c_attl = null;
    try {
      c_attl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "attl", 5, 1, e);
    }
    Object c_nt = null;
    try {
      c_nt = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "nt", 5, 2, e);
    }
    Object c_nttl = null;
    try {
      c_nttl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "nttl", 5, 3, e);
    }
    Object c_extraDcls = null;
    try {
      c_extraDcls = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[4]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "extraDcls", 5, 4, e);
    }
    // The node's origin points at the source AST and is marked SET_FROM_REIFICATION_OIT, so it can
    // be told apart from nodes built directly.
    return new PextraDefaultAttributionDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl, c_extraDcls);
  }

  public PextraDefaultAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
    int i = 0;
    // Children are read by position in constructor order, so the array needs at least five
    // entries. annos is not read, and the node is built with a null origin.
    final Object c_at = children[i++];
    final Object c_attl = children[i++];
    final Object c_nt = children[i++];
    final Object c_nttl = children[i++];
    final Object c_extraDcls = children[i++];
    i = 0;
    return new PextraDefaultAttributionDcl(c_at, c_attl, c_nt, c_nttl, c_extraDcls);
  }
  public String getName() {
    return "silver:compiler:definition:core:extraDefaultAttributionDcl";
  }
  public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return silver.compiler.definition.core.NAGDcl.nonterminalton;
  }
  public String getTypeUnparse() {
    // The leading @ on at marks it as an already-decorated QName, which is why reify and the
    // Factory type wrap it in DecoratedTypeRep.
    return "top::AGDcl ::= @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs extraDcls::AGDcl ";
  }

  /**
   * Must agree with getNumberOfChildren and with the length of childNames.
   */
  public int getChildCount() { return 5; }

  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PextraDefaultAttributionDcl.occurs_inh; }
  public String[] getChildNames() { return PextraDefaultAttributionDcl.childNames; }
  public String[] getChildTypes() { return PextraDefaultAttributionDcl.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PextraDefaultAttributionDcl.childInheritedAttributes; }
}
public RTTIManager.Prodleton<PextraDefaultAttributionDcl> getProdleton() {
  return prodleton;
}
/**
 * One shared Prodleton and one shared Factory per production, handed out by getProdleton and used
 * for reflective construction.
 */
public final static RTTIManager.Prodleton<PextraDefaultAttributionDcl> prodleton = new Prodleton();
public final static NodeFactory<NAGDcl> factory = new Factory();

public static final class Factory extends NodeFactory<NAGDcl> {
  public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Children are taken by position as at, attl, nt, nttl, extraDcls. The annotations argument is
    // not read, and the origin comes from originCtx with its flag set to true.
    return new PextraDefaultAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
  }
  public final AppTypeRep getType() {
    // A 5-argument function type is applied to the child types one at a time. The innermost
    // application is the decorated QName for at, and the outermost AppTypeRep supplies the AGDcl
    // result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }
  public final String toString() {
    return "silver:compiler:definition:core:extraDefaultAttributionDcl";
  }
}
}
