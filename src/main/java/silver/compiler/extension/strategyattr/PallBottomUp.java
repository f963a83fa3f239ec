/*
 * Defines a strategy expression node with one strategy child s and a genName annotation, whose
 * behaviour comes entirely from forwarding. evalForward builds a recComb node bound to a name
 * derived from genName. Its body is a choice between an allTraversal of a nameRef back to that
 * name and the original child s, which is reached through a decoration-site wrapper.
 * getChildDecSite points into that same forward tree, so the two must keep the same shape.
 * initProductionAttributeDefinitions fills the local attribute that holds the recursion name,
 * which the forward tree reads, while Prodleton and Factory rebuild nodes from ASTs or runtime
 * arguments.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PallBottomUp extends NStrategyExpr {

  /**
   * Child index 0 is s. The metadata arrays are static, so every instance shares them, and they
   * are sized from attribute counts that are not declared in this class.
   */
  public static final int i_s = 0;public static final String[] childNames = { "s",  };public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr",  };public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allBottomUp;public static final String[] occurs_local = new String[num_local_attrs];public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];public static final Lazy[] localAttributes = new Lazy[num_local_attrs];public static final Lazy[] localDecSites = new Lazy[num_local_attrs];public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];public final static boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Child s is the only child, so row 0 is the only row, and it gets one slot per inherited
    // attribute.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }private Object child_s;

  /**
   * child_s may hold either a thunk or an evaluated NStrategyExpr. getChild_s forces it on first
   * access and overwrites the field with the result, so later reads skip evaluation. The shorter
   * constructors default origin to null and isUnique to false.
   */
  public PallBottomUp(final NOriginInfo origin, final boolean isUnique, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
    this.child_s = c_s;
  } public PallBottomUp(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName);} public PallBottomUp(final boolean isUnique, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {this(null, isUnique, c_s, a_silver_compiler_extension_strategyattr_genName);} public PallBottomUp(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {this(null, c_s, a_silver_compiler_extension_strategyattr_genName);}  public final NStrategyExpr getChild_s() {NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);child_s = result;return result;} @Override public final PallBottomUp updateAnnos(final Object[] union$new) {
// A null array means no annotation changes, and this node is returned as is. Otherwise entry 0
// replaces genName, and a null entry keeps the current value, so {null} yields a copy with the
// same genName. The copy shares the unevaluated child and is built as non-unique.
assert (!this.isUnique);
if (union$new == null) { return this; }
assert (union$new.length == 1);
return new PallBottomUp(origin, child_s, (union$new[0] != null) ? union$new[0] : anno_silver_compiler_extension_strategyattr_genName);
} @Override
public final String getNameOfChild(final int i) {switch(i) {
case 0: return "s";
default: return null;
}} @Override
public final boolean isChildDecorable(final int i) {switch(i) {case 0: return true;
default: return false;
}} @Override
public final Object getChild(final int i) {switch(i) {
case 0: return getChild_s();
default: return null;
}} @Override public final Object getChildLazy(final int i) {switch(i) {
// Unlike getChild, this returns the raw field, which may still be an unevaluated thunk.
case 0: return child_s;
default: return null;}} @Override
public final Lazy getChildDecSite(final int i) {switch(i) {
// s is decorated inside the forward tree rather than on this node. Forward child 1 is the choice
// node, and its child 1 is the wrapper around s built in evalForward. If the argument order in
// evalForward changes, these indices must change with it.
case 0: return new Lazy() { public final Object eval(final DecoratedNode context) {
return context.forward().childDecorated(1).childDecorated(1);}};
default: return null;
}} 
@Override public final int getNumberOfChildren() {return 1;} @Override public final Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];} @Override public final Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];} @Override public final Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];}@Override public final Node evalUndecorate(final DecoratedNode context) {
// Rebuilds the node from the undecorated form of child 0, keeping the same origin and genName.
return new PallBottomUp(this.origin, context.childUndecoratedLazy(0), this.anno_silver_compiler_extension_strategyattr_genName);
} @Override public final boolean hasForward() {return true;} @Override public final Node evalForward(final DecoratedNode context) {
// The forward tree is recComb(name, choice(allTraversal(nameRef(name)), s)), where name comes from
// the recVarName local. Each new node gets a construction origin tied to this node. The finished
// tree is then passed through duplicateForForwarding together with this node and a source position
// string.
return new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// The name is read from the local as-is, so the binding here and the nameRef below are built from
// the same local value.
return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_97_8_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(100), Integer.valueOf(10), Integer.valueOf(100), Integer.valueOf(27), Integer.valueOf(2788), Integer.valueOf(2805)));} }),new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PallTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_97_8_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(100), Integer.valueOf(35), Integer.valueOf(100), Integer.valueOf(61), Integer.valueOf(2813), Integer.valueOf(2839)));} }),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Each child annotation is genName, read from the term that was decorated, plus a suffix. For
// example, genName "x" gives "x_left_all_arg" for the nameRef and "x_left" for the allTraversal.
return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();} }),new StringCatter("_left_all_arg")}, null);} })),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// s enters the forward tree as a DecorationSiteWrapper around this node's decorated child 0, which
// is the site getChildDecSite reaches through forward child 1, child 1.
return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();} }),new StringCatter("_left")}, null);} })),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));} }),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// The choice node and the recComb node both carry genName unchanged, obtained by appending an
// empty string.
return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();} }),new StringCatter("")}, null);} })),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();} }),new StringCatter("")}, null);} })).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:99:4");} @Override public final Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;} @Override
public final boolean getLocalIsForward(final int i) {return localIsForward[i];}
@Override public final boolean isLocalDecorable(final int i) {return localDecorable[i];} @Override public final Lazy getLocal(final int i) {
return localAttributes[i];} @Override public final Lazy getLocalDecSite(final int i) {
return localDecSites[i];} @Override
public final int getNumberOfLocalAttrs() {return num_local_attrs;} @Override
public final String getNameOfLocalAttr(final int i) {return occurs_local[i];} @Override public final String getName() {return "silver:compiler:extension:strategyattr:allBottomUp";} @Override public final NStrategyExpr duplicate(final Node oRedex, final ConsCell integrate) {NOriginInfo oi;if (oRedex != null) {oi = new PoriginAndRedexOriginInfo(this, oRedex, integrate, Boolean.valueOf(true), integrate, OriginsUtil.SET_AT_NEW_OIT);} else {oi = new PoriginOriginInfo(this, Boolean.valueOf(true), integrate, OriginsUtil.SET_AT_NEW_OIT);}return new PallBottomUp(oi, isUnique, getChild_s().duplicate(null, integrate), anno_silver_compiler_extension_strategyattr_genName);} @Override public final NStrategyExpr updateOriginInfo(final NOriginInfo newOI) {return new PallBottomUp(newOI, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);}
/**
 * The runtime type is the plain StrategyExpr nonterminal, with no type arguments.
 */
@Override public final TypeRep getType() {return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");}

  /**
   * Fills the only local this production defines, the recursion variable name. Until this runs,
   * that slot in the shared localAttributes array is null.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_97_8_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp] = new Lazy() {public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// For example, genName "x" yields "x_allBottomUp_rec". Because the suffix is fixed, distinct
// genName values give distinct recursion names.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();} }),new StringCatter("_allBottomUp_rec")}, null);}@Override
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(97), Integer.valueOf(2), Integer.valueOf(97), Integer.valueOf(63), Integer.valueOf(2662), Integer.valueOf(2723));}};}

  /**
   * Rebuilds a node from an AST, validating its shape before reifying any part of it.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PallBottomUp>{@Override public final PallBottomUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;
  final int ia_silver_compiler_extension_strategyattr_genName = 0;
  final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  // The checks run in order. The result type must unify with StrategyExpr, there must be exactly
  // one child AST, and the annotation names must equal exactly the single genName entry. Any
  // mismatch throws SilverError with the expected and actual values.
  if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allBottomUp AST.");} if (childASTs.length != 1) {throw new SilverError("Production silver:compiler:extension:strategyattr:allBottomUp expected 1 child(ren), but got " + childASTs.length + ".");}final String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName" };if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production silver:compiler:extension:strategyattr:allBottomUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}Object c_s = null;
Object a_silver_compiler_extension_strategyattr_genName;
// A failure while reifying the child is rethrown with the production name, the child name and the
// child index. Annotation failures in the next step likewise name the annotation.
try{c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);a_silver_compiler_extension_strategyattr_genName = null;}catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:allBottomUp", "s", 1, i_s, e);}
// The rebuilt node's origin records the source AST and the rules, marked as set from reification.
try{a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);}catch (SilverException e) {throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allBottomUp", "silver:compiler:extension:strategyattr:genName", e);}return new PallBottomUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, a_silver_compiler_extension_strategyattr_genName);} @Override
public final PallBottomUp constructDirect(final Object[] realArgs, final Object[] realAnnos) {
// Reads exactly one child and one annotation by position and builds the node with no origin and
// isUnique false.
int args_counter = 0;
final Object c_s = realArgs[args_counter];
args_counter++;
int annos_counter = 0;
final Object a_silver_compiler_extension_strategyattr_genName = realAnnos[annos_counter];
annos_counter++;
return new PallBottomUp(c_s, a_silver_compiler_extension_strategyattr_genName);}@Override
public final String getName() {
return "silver:compiler:extension:strategyattr:allBottomUp";}@Override
public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
return NStrategyExpr.nonterminalton;}@Override
public final String getTypeUnparse() {
// The signature text shows one StrategyExpr child and a String annotation genName, producing a
// StrategyExpr.
return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";}
@Override
public final int getChildCount() {return 1;}@Override
public final int getAnnoCount() {return 1;}
public final String[] getOccursInh() {return PallBottomUp.occurs_inh;}
@Override
public final String[] getChildNames() {return PallBottomUp.childNames;}
@Override
public final String[] getChildTypes() {return PallBottomUp.childTypes;}
@Override
public final Lazy[][] getChildInheritedAttributes() {
return PallBottomUp.childInheritedAttributes;}}

  @Override
  public RTTIManager.Prodleton<PallBottomUp> getProdleton() {
    return prodleton;
  }

  /**
   * One Prodleton instance is shared by all nodes of this production and returned by getProdleton.
   */
  public final static RTTIManager.Prodleton<PallBottomUp> prodleton = new Prodleton();

  public final static NodeFactory<NStrategyExpr> factory = new Factory();

  /**
   * Builds non-unique nodes with a construction origin from the caller's context. The reported
   * type is a function taking one positional StrategyExpr and a named String genName, and
   * returning StrategyExpr.
   */
  public final static class Factory extends NodeFactory<NStrategyExpr> {@Override public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] realChildren, final Object[] realAnnotations) {return new PallBottomUp(originCtx.makeNewConstructionOrigin(true), false, realChildren[0], realAnnotations[0]);}@Override public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));}@Override public final String toString() {return "silver:compiler:extension:strategyattr:allBottomUp";}}}
