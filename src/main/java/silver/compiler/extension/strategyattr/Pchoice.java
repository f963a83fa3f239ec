/*
 * Represents one node of the choice strategy combinator: two StrategyExpr children, s1 and s2, and
 * one genName annotation. Children are stored as possibly unevaluated values, forced on first
 * access and then cached in place. Attribute equations are not stored per node; they live in
 * static Lazy tables indexed by Init constants and shared by every instance, and
 * initProductionAttributeDefinitions must fill them before decorated nodes ask for them. Nodes are
 * built directly through the constructors, through Factory from argument arrays, or through
 * Prodleton from reflected ASTs. The equations render "(s1 <+ s2)", OR the children's totality
 * flags, append their lifted lists, and build orElse or fromMaybe call expressions from the
 * children's translations.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Per-node state is only the two children, plus the origin, uniqueness flag and genName kept by
 * the parent type; everything indexed by attribute number is static.
 */
public final class Pchoice extends NStrategyExpr {
  /**
   * Child indices; they match the order of childNames, childTypes, the getChild switches and the
   * rows of childInheritedAttributes.
   */
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  /**
   * Parallel to childTypes: entry i names the child whose type is childTypes[i].
   */
  public static final String[] childNames = { "s1", "s2" };
  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr","silver:compiler:extension:strategyattr:StrategyExpr"};
  /**
   * Number of local attributes; it sizes every local table below, so all of them share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_choice;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Init synthesized-attribute constants; sized by num_syn_attrs from the parent type,
 * and an entry stays null until initProductionAttributeDefinitions assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, two rows for the two children; row i holds the inherited equations this node
 * supplies to child i.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	// Both rows get the full inherited-attribute width, so any Init inherited index is a valid
	// column even if no equation is set for it.
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, in child-index order.
 */
public static final int[] childInhContextTypeVars = new int[] {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor, which may still need forcing, or the forced
   * node once getChild_s1 has run.
   */
  private Object child_s1;
  private Object child_s2;
  /**
   * Shared reflection descriptor returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pchoice> prodleton = new Prodleton();
  public static final NodeFactory<NStrategyExpr> factory = new Factory();

/**
 * Main constructor; the other overloads pass null for origin and false for isUniqueInvocation when
 * those are omitted. Children are stored as given and not forced here.
 */
public Pchoice(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s1, final Object s2, final Object genName) {
  super(origin, isUniqueInvocation, genName);
  this.child_s1 = s1;
  this.child_s2 = s2;
}
public Pchoice(final NOriginInfo origin, final Object s1, final Object s2, final Object genName) { this(origin, false, s1, s2, genName); }
public Pchoice(final boolean isUniqueInvocation, final Object s1, final Object s2, final Object genName) { this(null, isUniqueInvocation, s1, s2, genName); }
public Pchoice(final Object s1, final Object s2, final Object genName) { this(null, s1, s2, genName); }
/**
 * Forces the stored value through Util.demand and writes the result back, so later calls skip the
 * forcing step; the cast throws ClassCastException if the forced value is not a StrategyExpr node.
 */
public final NStrategyExpr getChild_s1() {
  final NStrategyExpr undecChild = (NStrategyExpr)Util.demand(this.child_s1);
  this.child_s1 = undecChild;
  return undecChild;
}
/**
 * Same force-and-cache step as getChild_s1, applied to the second child.
 */
public final NStrategyExpr getChild_s2() {
  final NStrategyExpr undecChild = (NStrategyExpr)Util.demand(this.child_s2);
  this.child_s2 = undecChild;
  return undecChild;
}
@Override
public final Pchoice updateAnnos(final Object[] annos) {
  // Only callable on nodes not built as unique invocations; with assertions disabled this check is
  // skipped.
  assert !this.isUnique;
  if (annos == null) { return this; }
  assert annos.length == 1; // number of annotations
  return new Pchoice(origin, child_s1, child_s2, annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Indices other than 0 and 1 yield null instead of throwing.
 */
public String getNameOfChild(final int i) {
  switch(i) {
    case 0: return "s1";
    case 1: return "s2";
    default: return null;
  }
}
/**
 * Both children are decorable; any other index reports false.
 */
public boolean isChildDecorable(final int i) {
  switch(i) {
    case 0: return true;
    case 1: return true;
    default: return false;
  }
}
/**
 * Forces the child through its getter; getChildLazy returns the raw field, which may not be forced
 * yet.
 */
public Object getChild(final int i) {
  switch(i) {
    case 0: return this.getChild_s1();
    case 1: return this.getChild_s2();
    default: return null;
  }
}
public Object getChildLazy(final int i) {
  switch(i) {
    case 0: return this.child_s1;
    case 1: return this.child_s2;
    default: return null;
  }
}
/**
 * Every index returns null; this production supplies no decoration site for either child.
 */
public Lazy getChildDecSite(final int i) {
  switch(i) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
}
/**
 * No bounds check: an index outside the synthesized table throws ArrayIndexOutOfBoundsException,
 * and an unassigned index returns null.
 */
public Lazy getSynthesized(final int i) {
  return Pchoice.synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
  return Pchoice.localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
  return Pchoice.childInheritedAttributes[i];
}
/**
 * Rebuilds an undecorated node from the context's undecorated child values while keeping this
 * node's origin and genName.
 */
public Node evalUndecorate(DecoratedNode context) {
  return new Pchoice(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_compiler_extension_strategyattr_genName);
}
@Override
public boolean hasForward() {
  return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
  // Reaching this means a caller ignored hasForward returning false.
  throw new SilverInternalError("Production silver:compiler:extension:strategyattr:choice erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
  return Pchoice.forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int i) {
  return Pchoice.localIsForward[i];
}
public boolean isLocalDecorable(final int i) {
  return Pchoice.localDecorable[i];
}
public Lazy getLocal(final int i) {
  return Pchoice.localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
  return Pchoice.localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
  return Pchoice.num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
  return Pchoice.occurs_local[i];
}
public String getName() { return "silver:compiler:extension:strategyattr:choice"; }
/**
 * Deep copy recording this node as the origin, plus the redex when one is given. Children are
 * duplicated with a null redex, so only the top copy records the redex, while isUnique is carried
 * over.
 */
public NStrategyExpr duplicate(final Node redex, final ConsCell oldChanges) {
  NOriginInfo oi;
  // With a non-null redex the origin info records both this node and the redex; otherwise only
  // this node.
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, oldChanges, Boolean.valueOf((boolean)true),
                               oldChanges, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf((boolean)true),
                               oldChanges, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new Pchoice(oi, this.isUnique, this.getChild_s1().duplicate(null, oldChanges), this.getChild_s2().duplicate(null, oldChanges), this.anno_silver_compiler_extension_strategyattr_genName);
}
public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
  // Swaps only the origin information; children are passed through unforced and genName is kept.
  return new Pchoice(oi, this.isUnique, this.child_s1, this.child_s2, this.anno_silver_compiler_extension_strategyattr_genName);
}
public final TypeRep getType() {
  // Builds a fresh type object on each call instead of sharing one.
  return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}
/**
 * Fills the static equation tables; until it runs, the assigned entries are null and attribute
 * lookups through getSynthesized or the child rows return null. Each equation reads children
 * through the DecoratedNode context, so it runs per node but is defined once.
 */
static void initProductionAttributeDefinitions() {
  // Unparse equation: wraps the two children's unparse strings. Example: children unparsing to "a"
  // and "b" give "(a <+ b)".
  Pchoice.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(new StringCatter(" <+ "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(")")))));
    }
    // Reports where this equation is defined in the grammar source, for diagnostics.
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(326), Integer.valueOf(2), Integer.valueOf(326), Integer.valueOf(52), Integer.valueOf(14783), Integer.valueOf(14833)); }
  };
  // Passes this node's inherited frame to child s1 unchanged.
  Pchoice.childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(327), Integer.valueOf(2), Integer.valueOf(327), Integer.valueOf(36), Integer.valueOf(14836), Integer.valueOf(14870)); }
  };
  // Same pass-through of frame to child s2, so both children see the parent's frame.
  Pchoice.childInheritedAttributes[1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(327), Integer.valueOf(2), Integer.valueOf(327), Integer.valueOf(36), Integer.valueOf(14836), Integer.valueOf(14870)); }
  };
  // Creates the collection attribute only if the slot is empty, so an instance already placed
  // there is reused and only its base equation is set below.
  if (Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) { Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr); };
  ((CollectionAttribute)Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(327), Integer.valueOf(2), Integer.valueOf(327), Integer.valueOf(36), Integer.valueOf(14836), Integer.valueOf(14870)); }
  });
  // True when either child is totally infallible by this measure; Java's || means s2's value is
  // demanded only when s1's is false. Example: s1 false, s2 true gives true.
  Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return (boolean)((boolean)(Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (boolean)(Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(328), Integer.valueOf(2), Integer.valueOf(328), Integer.valueOf(50), Integer.valueOf(14873), Integer.valueOf(14921)); }
  };
  // Same OR over isTotal: the choice counts as total if either branch is, with s2 evaluated only
  // when s1 is not total.
  Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return (boolean)((boolean)(Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (boolean)(Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(329), Integer.valueOf(2), Integer.valueOf(329), Integer.valueOf(41), Integer.valueOf(14924), Integer.valueOf(14963)); }
  };
  // Same OR over isTotalInProd; totalTranslation below reads s1's value of this attribute to
  // choose its shape.
  Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return (boolean)((boolean)(Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr) || (boolean)(Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(330), Integer.valueOf(2), Integer.valueOf(330), Integer.valueOf(59), Integer.valueOf(14966), Integer.valueOf(15023)); }
  };
  // Neither child is outermost: both receive false regardless of this node's own value.
  Pchoice.childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return false;
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(332), Integer.valueOf(2), Integer.valueOf(332), Integer.valueOf(25), Integer.valueOf(15029), Integer.valueOf(15052)); }
  };
  Pchoice.childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return false;
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(333), Integer.valueOf(2), Integer.valueOf(333), Integer.valueOf(25), Integer.valueOf(15055), Integer.valueOf(15078)); }
  };
  // As with liftedStrategies, the collection slot is created only if empty and then given its base
  // equation.
  if (Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) { Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr); };
  ((CollectionAttribute)Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(335), Integer.valueOf(2), Integer.valueOf(335), Integer.valueOf(28), Integer.valueOf(15084), Integer.valueOf(15110)); }
  });
  // Builds the expression tree "s1 || s2" from the children's success translations, both taken
  // lazily. The "||" token is itself a thunk, built only if something inspects it.
  Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Por(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // The token's location comes from fromMaybe: the parsed origin location of the ambient
      // origin if present, else the fixed location given first.
      return new TOr_t(new StringCatter("||"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(337), Integer.valueOf(35), Integer.valueOf(337), Integer.valueOf(37), Integer.valueOf(15189), Integer.valueOf(15191)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(336), Integer.valueOf(2), Integer.valueOf(338), Integer.valueOf(4), Integer.valueOf(15113), Integer.valueOf(15227)); }
  };
  // Builds the call expression silver:core:orElse(s1, s2) whose two arguments are the children's
  // partialTranslation values, taken lazily. The qualified name is a cons chain: silver, then
  // core, then the final name orElse.
  Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Each name and punctuation token below follows the same pattern: a thunked terminal whose
      // location falls back to a fixed position when no parsed origin location is available.
      return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(341), Integer.valueOf(6), Integer.valueOf(341), Integer.valueOf(12), Integer.valueOf(15279), Integer.valueOf(15285)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(341), Integer.valueOf(12), Integer.valueOf(341), Integer.valueOf(13), Integer.valueOf(15285), Integer.valueOf(15286)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(341), Integer.valueOf(13), Integer.valueOf(341), Integer.valueOf(17), Integer.valueOf(15286), Integer.valueOf(15290)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(341), Integer.valueOf(17), Integer.valueOf(341), Integer.valueOf(18), Integer.valueOf(15290), Integer.valueOf(15291)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TIdLower_t(new StringCatter("orElse"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(341), Integer.valueOf(18), Integer.valueOf(341), Integer.valueOf(24), Integer.valueOf(15291), Integer.valueOf(15297)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Opening parenthesis of the argument list.
      return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(341), Integer.valueOf(24), Integer.valueOf(341), Integer.valueOf(25), Integer.valueOf(15297), Integer.valueOf(15298)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(341), Integer.valueOf(53), Integer.valueOf(341), Integer.valueOf(54), Integer.valueOf(15326), Integer.valueOf(15327)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Closing parenthesis ends the argument list.
      return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(341), Integer.valueOf(83), Integer.valueOf(341), Integer.valueOf(84), Integer.valueOf(15356), Integer.valueOf(15357)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(339), Integer.valueOf(2), Integer.valueOf(342), Integer.valueOf(6), Integer.valueOf(15230), Integer.valueOf(15364)); }
  };
  // If s1 is total in the production, reuses a copy of s1's totalTranslation, and s2 is not
  // consulted. Otherwise builds silver:core:fromMaybe(s2.totalTranslation, s1.partialTranslation).
  // Example: s1 partial, s2 total gives fromMaybe with s2's total result first and s1's partial
  // result second.
  Pchoice.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // The condition reads s1's isTotalInProd; attrAccessCopy produces the copy used in the true
      // branch.
      return ((boolean)(Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr) ? new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(348), Integer.valueOf(8), Integer.valueOf(348), Integer.valueOf(14), Integer.valueOf(15481), Integer.valueOf(15487)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(348), Integer.valueOf(14), Integer.valueOf(348), Integer.valueOf(15), Integer.valueOf(15487), Integer.valueOf(15488)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(348), Integer.valueOf(15), Integer.valueOf(348), Integer.valueOf(19), Integer.valueOf(15488), Integer.valueOf(15492)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(348), Integer.valueOf(19), Integer.valueOf(348), Integer.valueOf(20), Integer.valueOf(15492), Integer.valueOf(15493)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TIdLower_t(new StringCatter("fromMaybe"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(348), Integer.valueOf(20), Integer.valueOf(348), Integer.valueOf(29), Integer.valueOf(15493), Integer.valueOf(15502)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(348), Integer.valueOf(29), Integer.valueOf(348), Integer.valueOf(30), Integer.valueOf(15502), Integer.valueOf(15503)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(348), Integer.valueOf(56), Integer.valueOf(348), Integer.valueOf(57), Integer.valueOf(15529), Integer.valueOf(15530)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(348), Integer.valueOf(86), Integer.valueOf(348), Integer.valueOf(87), Integer.valueOf(15559), Integer.valueOf(15560)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }}))));
    }})));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(343), Integer.valueOf(2), Integer.valueOf(349), Integer.valueOf(8), Integer.valueOf(15367), Integer.valueOf(15569)); }
  };
}
/**
 * Reflection support: rebuilds a node from a generic AST after checking type, child count and
 * annotation names.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pchoice> {
  /**
   * Throws SilverError on a type, arity or annotation-name mismatch, and wraps failures in the
   * child or annotation reification in trace exceptions naming the failing part.
   */
  public Pchoice reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    Object genName;
    final TypeRep givenType;
    Object s2;
    Object s1;
    // Names and values are paired by index, so the two arrays must have equal length; checked only
    // when assertions are enabled.
    assert annotationNames.length == annotationASTs.length; // arrays must be identically sized
    genName = null;
    givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    // The requested result type must unify with StrategyExpr; otherwise reification stops before
    // any child is read.
    if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:choice AST."); }
    // Exactly two child ASTs are required; more or fewer is an error, not a truncation.
    if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:extension:strategyattr:choice expected 2 child(ren), but got " + childASTs.length +  "."); }
    final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName"};
    // Annotation names must match exactly, in order: only genName is accepted, and an empty or
    // longer list fails.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:strategyattr:choice expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
    s1 = null;
    // Reifies s1 as a StrategyExpr; a failure is rethrown with the production name, child name s1,
    // child count 2 and index 0.
    try {
      s1 = Reflection.reify(rules, /*child type*/new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:choice", "s1", 2, 0, e);
    }
    s2 = null;
    // Same for s2 with index 1; s1 is reified first, so an s1 error is reported even if s2 would
    // also fail.
    try {
      s2 = Reflection.reify(rules, /*child type*/new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:choice", "s2", 2, 1, e);
    }
    try {
      // The single annotation is reified as a String value for genName.
      genName = Reflection.reify(rules, /*annotation type*/new BaseTypeRep("String"), annotationASTs[0]);
    } catch (final SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:choice", "silver:compiler:extension:strategyattr:genName", e);
    }
    // The new node's origin records the source AST and the rewrite rules, tagged as coming from
    // reification.
    return new Pchoice(new PoriginOriginInfo(origAST, Boolean.valueOf((boolean)true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s1, s2, genName);
  }
  /**
   * Builds a node from positional arrays: children[0] is s1, children[1] is s2, annos[0] is
   * genName. The counter restarts at 0 for annotations; the node gets no origin and is not a
   * unique invocation.
   */
  public Pchoice constructDirect(Object[] children, Object[] annos) {
    int counter = 0;
    Object s1 = children[counter];
    counter++;
    Object s2 = children[counter];
    counter++;
    counter = 0;
    Object genName = annos[counter];
    counter++;
    return new Pchoice(s1, s2, genName);
  }
  public String getName() { return "silver:compiler:extension:strategyattr:choice"; }
  /**
   * Links this production to the shared StrategyExpr nonterminal descriptor.
   */
  public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
  /**
   * Readable signature: two StrategyExpr children, a String genName annotation, StrategyExpr
   * result.
   */
  public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }
  public int getChildCount() { return 2; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return Pchoice.occurs_inh; }
  public String[] getChildNames() { return Pchoice.childNames; }
  public String[] getChildTypes() { return Pchoice.childTypes; }
  /**
   * Exposes the same static child-inherited table that initProductionAttributeDefinitions fills.
   */
  public Lazy[][] getChildInheritedAttributes() { return Pchoice.childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pchoice> getProdleton() { return Pchoice.prodleton; }
/**
 * Function-value form of the production, used where the constructor is applied through generic
 * invoke calls.
 */
public static final class Factory extends NodeFactory<NStrategyExpr> {
  /**
   * Takes children[0] as s1, children[1] as s2 and annotations[0] as genName; the origin comes
   * from the calling context and the node is never marked unique.
   */
  public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pchoice(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]); }
  /**
   * Function type with two StrategyExpr parameters and a genName annotation of type String, nested
   * as successive type applications ending in the StrategyExpr result type.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")); }
  public final String toString() { return "silver:compiler:extension:strategyattr:choice"; }
}
}
