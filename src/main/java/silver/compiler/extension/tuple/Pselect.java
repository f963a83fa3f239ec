/*
 * Defines the tuple-selection expression node, with an expression child and three integer children
 * named i, a and len. It stores each child lazily and caches it once forced. Its meaning comes
 * only through forwarding: evalForward rewrites the node into plain fst/snd attribute accesses,
 * stepping i up by one through snd until i reaches a. Static arrays hold the attribute tables that
 * every instance shares. The nested Prodleton and Factory classes let this production be rebuilt
 * from an AST by reflection or built from a child array, and both check or report the same
 * four-child, no-annotation shape.
 */
package silver.compiler.extension.tuple;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The children live in Object fields, so each may still be an unforced thunk until one of the
 * typed getters replaces it with its value.
 */
public final class Pselect extends NExpr {

/**
 * Child indices 0 to 3 give the order used by the constructors, getChild, getChildLazy, reify and
 * constructDirect, and they must stay in step with childNames and childTypes.
 */
public static final int i_exp = 0;
public static final int i_i = 1;
public static final int i_a = 2;
public static final int i_len = 3;
public static final String[] childNames = {"exp","i","a","len",};
/**
 * Only exp has a nonterminal type name; the integer children have a null entry here, as they have
 * no attributes.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr",null,null,null,};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_select;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * One row per child, but only row 0 (exp) gets an inherited-attribute table in the static block
 * below, since exp is the only decorable child; rows 1 to 3 stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
/**
 * These local-attribute tables are static and sized by num_local_attrs, so all Pselect instances
 * share one set rather than each holding its own.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
static {
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
}
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {
  -1, -1, -1, -1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_exp;
private Object child_i;
private Object child_a;
private Object child_len;
/**
 * Takes the children as given, forced or not, and does not check their types; a wrong type only
 * shows up as a ClassCastException when a getter forces it.
 */
public Pselect(final NOriginInfo origin, final boolean isUniqueInvocation,
    final Object c_exp, final Object c_i, final Object c_a, final Object c_len) {
  super(origin, isUniqueInvocation);
  child_exp = c_exp;
  child_i = c_i;
  child_a = c_a;
  child_len = c_len;
}
public Pselect(final NOriginInfo origin, final Object c_exp, final Object c_i,
    final Object c_a, final Object c_len) { this(origin, false, c_exp, c_i,
    c_a, c_len); }
public Pselect(final boolean isUniqueInvocation, final Object c_exp, final
    Object c_i, final Object c_a, final Object c_len) { this(null,
    isUniqueInvocation, c_exp, c_i, c_a, c_len); }
public Pselect(final Object c_exp, final Object c_i, final Object c_a, final
    Object c_len) { this(null, c_exp, c_i, c_a, c_len); }
public final NExpr getChild_exp() {
  // Util.demand forces the value if it is still a thunk, and writing it back into the field means
  // later calls skip the thunk, so the work runs at most once per instance.
  final NExpr result = (NExpr) Util.demand(child_exp);
  child_exp = result;
  return result;
}
public final Integer getChild_i() {
  final Integer result = (Integer) Util.demand(child_i);
  child_i = result;
  return result;
}
public final Integer getChild_a() {
  final Integer result = (Integer) Util.demand(child_a);
  child_a = result;
  return result;
}
public final Integer getChild_len() {
  final Integer result = (Integer) Util.demand(child_len);
  child_len = result;
  return result;
}
@Override
public final Pselect updateAnnos(final Object[] annos) {
  // Only non-unique nodes may be re-annotated. A null array returns this node unchanged, and since
  // the production has no annotations, any other array must be empty.
  assert !isUnique;
  if (annos == null) {
    return this;
  }
  assert annos.length == 0;
  // The copy receives the raw child fields, so children that are still unforced stay lazy in the
  // new node.
  return new Pselect(this.origin, this.child_exp, this.child_i, this.child_a, this.child_len);
}
@Override
public String getNameOfChild(final int index) {
  switch (index) {
  case i_exp: return "exp";
  case i_i: return "i";
  case i_a: return "a";
  case i_len: return "len";
  default: return null;
  }
}
@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
  // exp is an Expr and gets decorated; the three integers are plain values with no attributes, and
  // so is any out-of-range index.
  case i_exp: return true;
  case i_i: return false;
  case i_a: return false;
  case i_len: return false;
  default: return false;
  }
}
@Override
public Object getChild(final int index) {
  switch (index) {
  // Unlike getChildLazy below, this forces the child through its getter, which also caches it.
  case i_exp: return this.getChild_exp();
  case i_i: return this.getChild_i();
  case i_a: return this.getChild_a();
  case i_len: return this.getChild_len();
  default: return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  switch (index) {
  case i_exp: return child_exp;
  case i_i: return child_i;
  case i_a: return child_a;
  case i_len: return child_len;
  default: return null;
  }
}
@Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
  // No child has a decoration site, so every index yields null.
  default: return null;
  }
}
@Override
public final int getNumberOfChildren() { return 4; }
@Override
public Lazy getSynthesized(final int index) {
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
@Override
public Node evalUndecorate(final DecoratedNode context) {
  // Rebuilds the node from the undecorated form of exp taken from the context, while the integer
  // children are reused exactly as stored.
  return new silver.compiler.extension.tuple.Pselect(this.origin, context.childUndecoratedLazy(Pselect.i_exp), this.child_i, this.child_a, this.child_len);
}
@Override
public boolean hasForward() {
  return true;
}
// Forwards to exp itself when i == a == len, to exp.fst when i == a,
// and otherwise to select(exp.snd, i + 1, a, len).
@Override
public Node evalForward(final DecoratedNode context) {
  // Traced examples. select(t, 1, 2, 3): i=1 differs from a=2, so it becomes select(t.snd, 2, 2,
  // 3); now i equals a but not len, giving t.snd.fst. select(t, 1, 3, 3) steps twice to
  // select(t.snd.snd, 3, 3, 3), where i, a and len are all equal, so the forward is t.snd.snd
  // itself. The DecorationSiteWrapper hands on the already decorated exp child rather than a fresh
  // copy of it.
  return (Node) ((((Integer) context.childAsIs(Pselect.i_i)).intValue() == ((Integer) context.childAsIs(Pselect.i_a)).intValue()) ?(((Integer) context.childAsIs(Pselect.i_a)).intValue() == ((Integer) context.childAsIs(Pselect.i_len)).intValue()) ?new NExpr.DecorationSiteWrapper(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), context.childDecorated(Pselect.i_exp)) :new silver.compiler.definition.core.Paccess(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), true, new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { @Override
public final NExpr eval() {
  return new NExpr.DecorationSiteWrapper(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), context.childDecorated(Pselect.i_exp));
}
} ), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
public final Object eval() {
  // The location of the "." token comes from the ambient origin's parsed location when there is
  // one; PfromMaybe falls back to the fixed Ploc otherwise.
  return new TDot_t(new StringCatter("."), (NLocation) (Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext((context.getNode()), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(81), Integer.valueOf(36), Integer.valueOf(81), Integer.valueOf(37), Integer.valueOf(2628), Integer.valueOf(2629)), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
public final Object eval() {
  return silver.core.PgetParsedOriginLocation.invoke(new OriginContext((context.getNode()), null), new PambientOrigin(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false));
} 
} )))));
} 
} ), new silver.compiler.definition.core.PqNameAttrOccur(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
public final Object eval() {
  // The attribute name is built as a lower-case identifier token "fst" and gets the same
  // fallback-location treatment as the dot token.
  return new TIdLower_t(new StringCatter("fst"), (NLocation) (Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext((context.getNode()), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(81), Integer.valueOf(37), Integer.valueOf(81), Integer.valueOf(40), Integer.valueOf(2629), Integer.valueOf(2632)), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
public final Object eval() {
  return silver.core.PgetParsedOriginLocation.invoke(new OriginContext((context.getNode()), null), new PambientOrigin(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false));
} 
} )))));
} 
} ) ) ) ) ) :new Pselect(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.Paccess(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), true, new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { @Override
public final NExpr eval() {
  return new NExpr.DecorationSiteWrapper(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), context.childDecorated(Pselect.i_exp));
}
} ), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
public final Object eval() {
  return new TDot_t(new StringCatter("."), (NLocation) (Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext((context.getNode()), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(82), Integer.valueOf(40), Integer.valueOf(82), Integer.valueOf(41), Integer.valueOf(2675), Integer.valueOf(2676)), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
public final Object eval() {
  return silver.core.PgetParsedOriginLocation.invoke(new OriginContext((context.getNode()), null), new PambientOrigin(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false));
} 
} )))));
} 
} ), new silver.compiler.definition.core.PqNameAttrOccur(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
public final Object eval() {
  // In the recursive case, snd is selected instead, so each step moves one pair further along the
  // nested structure.
  return new TIdLower_t(new StringCatter("snd"), (NLocation) (Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext((context.getNode()), null), new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(82), Integer.valueOf(41), Integer.valueOf(82), Integer.valueOf(44), Integer.valueOf(2676), Integer.valueOf(2679)), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
public final Object eval() {
  return silver.core.PgetParsedOriginLocation.invoke(new OriginContext((context.getNode()), null), new PambientOrigin(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false));
} 
} )))));
} 
} ) ) ) ) ), new Thunk<Integer>(new Thunk.Evaluable<Integer>() { @Override
public final Integer eval() {
  // Only i changes between steps. a and len are passed on as lazy children, so every level
  // compares against the same target index and length.
  return (((Integer) context.childAsIs(Pselect.i_i)).intValue()) + (1);
} 
} ), context.childAsIsLazy(Pselect.i_a), context.childAsIsLazy(Pselect.i_len))).duplicateForForwarding(context.getNode(), "Tuple.sv:76:4");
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
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
static void initProductionAttributeDefinitions() {
}
/**
 * Runtime type information for the production, used when nodes are reified from an AST or built
 * generically from a child array.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pselect> {
  @Override
  public Pselect reify(final NAST origAST,
      final ConsCell rules, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames,
      final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    // The requested result type must unify with Expr; any other type is rejected before any child
    // is looked at.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:select AST.");
    }
    if (childASTs.length != 4) {
      throw new SilverError("Production silver:compiler:extension:tuple:select expected 4 child(ren), but got " + childASTs.length + ".");
    }
    // The empty list means any annotation name at all makes the Arrays.equals check fail.
    final String[] expectedAnnotationNames = new String[] {
    };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:tuple:select expected "+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_exp = null;
    Object c_i = null;
    Object c_a = null;
    Object c_len = null;
    // Each child is reified separately against its declared type. A failure is wrapped with the
    // production name, the child name, the child count of 4 and that child's index, so the error
    // points at the exact child.
    try {
      c_exp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:select", "exp", 4, 0, e);
    }
    try {
      c_i = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:select", "i", 4, 1, e);
    }
    try {
      c_a = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:select", "a", 4, 2, e);
    }
    try {
      c_len = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[3]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:select", "len", 4, 3, e);
    }
    // The origin records that the node came from reification of origAST under the given rules.
    return new silver.compiler.extension.tuple.Pselect(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_exp, c_i, c_a, c_len);
  }
  @Override
  public silver.compiler.extension.tuple.Pselect constructDirect(final Object[] children, final Object[] annos) {
    // Reads the four children in index order from the array; annots is ignored, as the production
    // has none.
    int counter = 0;
    final Object c_exp = children[counter];
    counter++;
    final Object c_i = children[counter];
    counter++;
    final Object c_a = children[counter];
    counter++;
    final Object c_len = children[counter];
    counter++;
    counter = 0;
    return new silver.compiler.extension.tuple.Pselect(c_exp, c_i, c_a, c_len);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:tuple:select";
  }
  @Override
  public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
    return silver.compiler.definition.core.NExpr.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr Integer Integer Integer)";
  }
  @Override
  public int getChildCount() {
    return 4;
  }
  @Override
  public int getAnnoCount() {
    return 0;
  }
  public String[] getOccursInh() {
    return occurs_inh;
  }
  @Override
  public String[] getChildNames() {
    return childNames;
  }
  @Override
  public String[] getChildTypes() {
    return childTypes;
  }
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
@Override
public RTTIManager.Prodleton<Pselect> getProdleton() {
  return Pselect.prodleton;
}
public final static RTTIManager.Prodleton<Pselect> prodleton = new Prodleton();
public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
  @Override
  public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx,
      final Object[] children, final Object[] annotations) {
    // The origin is built from the caller's context, and the annotations array is not used.
    return new Pselect(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
  }
  @Override
  public final AppTypeRep getType() {
    // An arity-4 function type is applied in turn to Expr, three Integers and Expr, the same
    // signature that getTypeUnparse prints.
    return new AppTypeRep(
    new AppTypeRep(
    new AppTypeRep(
    new AppTypeRep(
    new AppTypeRep(
    new FunctionTypeRep(4, new String[]{}), 
    new BaseTypeRep("silver:compiler:definition:core:Expr")), 
    new BaseTypeRep("Integer")), 
    new BaseTypeRep("Integer")), 
    new BaseTypeRep("Integer")), 
    new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  
  @Override
  public final String toString() {
    return "silver:compiler:extension:tuple:select";
  }
}
@Override
public String getName() {
  return Pselect.prodleton.getName();
}
@Override
public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
  // With a redex, the new origin records both this node and the redex; without one, only this node
  // is recorded as the origin.
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // Only exp is duplicated deeply, and it is forced first to do so. The integer children are
  // shared as stored, and isUnique is carried over.
  return new Pselect(oi, this.isUnique, this.getChild_exp().duplicate(null, notes), this.child_i, this.child_a, this.child_len);
}
@Override
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
  // Swaps in only the origin info and keeps the uniqueness flag and the unforced child fields as
  // they are.
  return new Pselect(oi, this.isUnique, this.child_exp, this.child_i, this.child_a, this.child_len);
}
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
}
