/*
 * Represents a strategy expression written as a keyword token, a left parenthesis, a nested
 * strategy expression and a right parenthesis. The four children are held lazily, and only the
 * nested expression at index 2 is decorable or receives inherited attributes. Attribute equations
 * live in static tables shared by all instances and are filled by
 * initProductionAttributeDefinitions. The unparse equation wraps the child's unparse in "some("
 * and ")". The ast equation builds a PsomeTraversal from the child's ast and the inherited
 * givenGenName, and the child's givenGenName gets "_some_arg" appended. The nested Prodleton
 * rebuilds a node from reflected ASTs, checking type, child count and annotations, while Factory
 * builds one from a positional child array.
 */
package silver.compiler.extension.strategyattr;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 extends NStrategyExpr_c
       {
/**
 * Child index constants. childNames, getNameOfChild, getChild, getChildLazy, the reify checks and
 * constructDirect all use this same 0 to 3 order, so changing one order means changing all of them
 * together.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_s = 2;
public static final int i__G_0 = 3;
public static final String[] childNames = new String[]{"_G_3", "_G_2", "s", "_G_0"};

/**
 * Only the nested expression has a nonterminal type name here. The three token slots are null,
 * which matches isChildDecorable returning true only for index 2.
 */
public static final String[] childTypes = new String[]{null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};

/**
 * Every per-local array below is sized by this count, so they all share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Equations are stored once per production and indexed by attribute numbers from Init, not per
 * node. Slots with no equation assigned keep Java's default null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
/**
 * The outer array has one slot per child, but only slot i_s gets an inner array. For a token
 * index, getChildInheritedAttributes therefore returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static { childInheritedAttributes[i_s] = new Lazy[NStrategyExpr_c.num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized only, because hasForward returns false and this production never forwards.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field first holds whatever value was passed to the constructor. Its typed getter then
 * overwrites it with the demanded value.
 */
private Object child_some;
private Object child_lParen;
private Object child_s;
private Object child_rParen;
/**
 * The full constructor. The other three delegate here, supplying a null origin, false for
 * isUniqueInvocation, or both.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_some, final Object c_lParen, final Object c_s, final Object c_rParen)
{
super(origin, isUniqueInvocation);
child_some=c_some;
child_lParen=c_lParen;
child_s=c_s;
child_rParen=c_rParen;
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(final NOriginInfo origin, final Object c_some, final Object c_lParen, final Object c_s, final Object c_rParen) {
this(origin, false, c_some, c_lParen, c_s, c_rParen);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(final boolean isUniqueInvocation, final Object c_some, final Object c_lParen, final Object c_s, final Object c_rParen) {
this(null, isUniqueInvocation, c_some, c_lParen, c_s, c_rParen);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(final Object c_some, final Object c_lParen, final Object c_s, final Object c_rParen) {
this(null, c_some, c_lParen, c_s, c_rParen);
}
public final TSome_t getChild__G_3() {
// Demand-then-store: writing the result back means later calls reuse the forced value. The cast
// fails with ClassCastException if the child is not the expected token type.
final TSome_t result = (TSome_t)Util.demand(child_some);
child_some = result;
return result;
}
public final TLParen_t getChild__G_2() {
final TLParen_t result = (TLParen_t)Util.demand(child_lParen);
child_lParen = result;
return result;
}
public final NStrategyExpr_c getChild_s() {
final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(child_s);
child_s = result;
return result;
}
public final TRParen_t getChild__G_0() {
final TRParen_t result = (TRParen_t)Util.demand(child_rParen);
child_rParen = result;
return result;
}

/**
 * The production has no annotations, so a non-null array must be empty. A null array returns this
 * same node. Otherwise the result is a new node with the same origin and unforced children, built
 * with isUniqueInvocation false.
 */
public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 updateAnnos(final Object[] newAnnotationChildren) {
  assert !(this.isUnique);
  if(newAnnotationChildren == null) {
    return this;
  }
  assert newAnnotationChildren.length == 0;
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(this.origin, this.child_some, this.child_lParen, this.child_s, this.child_rParen);
}

public String getNameOfChild(int index) {
  switch(index) {
    case 0:
      return "_G_3";
    case 1:
      return "_G_2";
    case 2:
      return "s";
    case 3:
      return "_G_0";
    default:
      return null;
  }
}

/**
 * Index 2 is the only nonterminal child, so it alone can be decorated. Token children and
 * out-of-range indices report false.
 */
public boolean isChildDecorable(int index) {
  switch(index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return true;
    case 3:
      return false;
    default:
      return false;
  }
}

/**
 * Forces the child through its typed getter. getChildLazy instead returns the stored field as it
 * is, which may still be unforced.
 */
public Object getChild(int index) {
  switch(index) {
    case 0:
      return getChild__G_3();
    case 1:
      return getChild__G_2();
    case 2:
      return getChild_s();
    case 3:
      return getChild__G_0();
    default:
      return null;
  }
}

public Object getChildLazy(int index) {
  switch(index) {
    case 0:
      return child_some;
    case 1:
      return child_lParen;
    case 2:
      return child_s;
    case 3:
      return child_rParen;
    default:
      return null;
  }
}
/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(int index) {
  switch(index) {
    default:
      return null;
  }
}

public final int getNumberOfChildren() {
  return 4;
}

public Lazy getSynthesized(int index) {
  return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(int index) {
  return localInheritedAttributes[index];
}

public Lazy[] getChildInheritedAttributes(int index) {
  return childInheritedAttributes[index];
}

/**
 * The token children are reused as stored. Child 2 is replaced by the undecorated form taken from
 * contextNode, since only that child is decorated. The origin is kept and uniqueness is reset to
 * false.
 */
public Node evalUndecorate(DecoratedNode contextNode) {
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(origin, child_some, child_lParen, contextNode.childUndecoratedLazy(2), child_rParen);
}

public boolean hasForward() {
  return false;
}

/**
 * hasForward returns false, so this throws only if some caller ignores that answer.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(int index) {
  return localIsForward[index];
}

public boolean isLocalDecorable(int index) {
  return localDecorable[index];
}

public Lazy getLocal(int index) {
  return localAttributes[index];
}

public Lazy getLocalDecSite(int index) {
  return localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

public String getName() {
  return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0";
}

/**
 * The new origin records this node as the source, plus the redex when one is given; notes fill
 * both note positions. Tokens are copied by reference. Child s is forced and duplicated
 * recursively with a null redex, so only the top node records the redex. isUnique is preserved.
 */
public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(oi, isUnique, child_some, child_lParen, this.getChild_s().duplicate(null, notes), child_rParen);
}

/**
 * Keeps all children unforced and exactly as stored, changing only the origin.
 */
public final NStrategyExpr_c updateOriginInfo(final NOriginInfo newInfo) {
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(newInfo, this.isUnique, this.child_some, this.child_lParen, this.child_s, this.child_rParen);
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
}

static void initProductionAttributeDefinitions() {
  // Forces the decorated child at index 2 and reads its unparse. For example, a child unparse of
  // "id" yields "some(id)" through the nested StringCatter concatenation.
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // accessing: silver:compiler:extension:strategyattr:s
    return new StringCatter(new StringCatter("some("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 79, 2, 79, 38, 2756, 2792);
  }
};


  // The child's ast and this node's inherited givenGenName are both passed lazily, so neither is
  // evaluated here. The new node's origin is a fresh construction origin based on the current
  // node.
  synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // accessing: silver:compiler:extension:strategyattr:s
    return new PsomeTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 80, 2, 80, 59, 2795, 2852);
  }
};


  // Gives child s a givenGenName by appending "_some_arg" to this node's own value with the String
  // semigroup append. For example, "foo" gives "foo_some_arg", and a nested some inside it would
  // get "foo_some_arg_some_arg".
  childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // accessing: silver:compiler:extension:strategyattr:givenGenName
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_some_arg")}, null);
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 81, 2, 81, 51, 2855, 2904);
  }
};


}
/**
 * Reflection support for the production. It rebuilds nodes from AST values and reports child
 * names, types and counts.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0>
{public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
{assert (annotationNames.length == annotationASTs.length);
// The requested result type must unify with StrategyExpr_c, or reify fails before any child is
// examined.
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 AST.");
}
// Exactly four children and an empty annotation list are required. Anything else raises a
// SilverError that names the expected and actual values.
if(childASTs.length != 4)
   throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 expected 4 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[]{};
if(!Arrays.equals(annotationNames, expectedAnnotationNames))
   throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 expected " + Util.namesToString(expectedAnnotationNames,  "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
// Each child is reified against its expected type, in index order. On failure the SilverException
// is wrapped with the child's name, the total of 4 and its index, so the trace shows which child
// failed.
Object c_some=null;
try {
c_some = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Some_t"), childASTs[0]);
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", "_G_3", 4, 0, e);
}
Object c_lParen=null;
try {
c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", "_G_2", 4, 1, e);
}
Object c_s=null;
try {
c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", "s", 4, 2, e);
}
Object c_rParen=null;
try {
c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", "_G_0", 4, 3, e);
}
// The origin records the source AST and the rules, tagged as coming from reification.
final NOriginInfo oi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(oi, c_some, c_lParen, c_s, c_rParen);
}
/**
 * Reads the four children positionally in child-index order and ignores anno. The node is built
 * with a null origin, and an array shorter than four throws ArrayIndexOutOfBoundsException.
 */
public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 constructDirect(final Object[] child, final Object[] anno)
{int i = 0;
Object c_some=child[i];
i++;
Object c_lParen=child[i];
i++;
Object c_s=child[i];
i++;
Object c_rParen=child[i];
i++;
i = 0;

return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(c_some, c_lParen, c_s, c_rParen);
}
public final String getName()
{return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0";
}
public final RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton()
{return NStrategyExpr_c.nonterminalton;
}
/**
 * Lists the result type first, then each child type in index order, as used by the reify checks.
 */
public final String getTypeUnparse()
{return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Some_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
}
public final int getChildCount()
{return 4;
}
public final int getAnnoCount()
{return 0;
}
public String[] getOccursInh()
{return occurs_inh;
}
public final String[] getChildNames()
{return childNames;
}
public final String[] getChildTypes()
{return childTypes;
}
public final Lazy[][] getChildInheritedAttributes()
{return childInheritedAttributes;
}
}public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0> getProdleton()
{return prodleton;
}
/**
 * A single shared instance, returned by getProdleton for every node of this production.
 */
public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0> prodleton = new Prodleton();
public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategyExpr_c>
{public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
{return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
}
/**
 * Built as a four-argument function type with no named annotations, applied in turn to each child
 * type and finally to the result type.
 */
public final AppTypeRep getType()
{return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:Some_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
}
public final String toString() {
return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0";
}

}

}
