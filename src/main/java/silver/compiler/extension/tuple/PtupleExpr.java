/*
 * Represents an Expr made of a left paren, a TupleList child `tl` and a right paren, and defines
 * it mostly by forwarding. evalForward decorates `tl`, reads its translation attribute and returns
 * a wrapped duplicate of that tree as the forward. The `tl` translation equation gets that same
 * forward as its decoration site. Only unparse and typerep are defined here, and typerep reads the
 * forward's type and substitution. The static equation tables stay empty until
 * initProductionAttributeDefinitions runs; Prodleton rebuilds nodes from ASTs and Factory builds
 * them from positional children.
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
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtupleExpr extends NExpr {
  /**
   * Child slot indices; getChild, getNameOfChild, reify and constructDirect all use this same 0,
   * 1, 2 order.
   */
  public static final int i__G_2 = 0;
  public static final int i_tl = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = { "_G_2", "tl", "_G_0" };
  /**
   * Only `tl` records a type name here; the two paren children map to null.
   */
  public static final String[] childTypes =
      { null, "silver:compiler:extension:tuple:TupleList", null };
  /**
   * The local-attribute count comes from Init and sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleExpr;
  public static final String[] occurs_local = new String[PtupleExpr.num_local_attrs];

  /**
   * Indexed by the Expr synthesized-attribute numbers in core Init. This class fills only the
   * unparse and typerep slots, in initProductionAttributeDefinitions, and every other entry stays
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[3][];

  static {
    // Only child 1 (`tl`) gets an inherited-attribute array, which matches isChildDecorable. Slots
    // 0 and 2 stay null, so getChildInheritedAttributes(0) returns null.
    childInheritedAttributes[1] = new Lazy[NTupleList.num_inh_attrs];
  }
  
  public static final boolean[] localDecorable = new boolean[PtupleExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PtupleExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PtupleExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PtupleExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PtupleExpr.num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[PtupleExpr.num_local_attrs];

/**
 * Each field holds whatever the constructor received, possibly an unevaluated thunk. Its getter
 * replaces that with the demanded value the first time it runs.
 */
private Object child__G_2;
private Object child_tl;
private Object child__G_0;

/**
 * Stores the children without evaluating them, so construction never forces a child.
 */
public PtupleExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c_tl, final Object c__G_0) {
  super(origin, isUniqueInvocation);

  this.child__G_2 = c__G_2;
  this.child_tl = c_tl;
  this.child__G_0 = c__G_0;

}

/**
 * Defaults isUniqueInvocation to false.
 */
public PtupleExpr(final NOriginInfo origin, final Object c__G_2, final Object c_tl, final Object c__G_0) {
  this(origin, false, c__G_2, c_tl, c__G_0);
}

/**
 * Uses a null origin.
 */
public PtupleExpr(final boolean isUniqueInvocation, final Object c__G_2, final Object c_tl, final Object c__G_0) {
  this(null, isUniqueInvocation, c__G_2, c_tl, c__G_0);
}

/**
 * Null origin and non-unique; constructDirect builds nodes this way.
 */
public PtupleExpr(final Object c__G_2, final Object c_tl, final Object c__G_0) {
  this(null, c__G_2, c_tl, c__G_0);
}

public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
  // Util.demand forces a thunk. The cast checks the type, and writing the result back means later
  // calls skip evaluation.
  final silver.compiler.definition.core.TLParen_t o = (silver.compiler.definition.core.TLParen_t)Util.demand(this.child__G_2);
  this.child__G_2 = o;
  return o;
}

public final silver.compiler.extension.tuple.NTupleList getChild_tl() {
  final silver.compiler.extension.tuple.NTupleList o = (silver.compiler.extension.tuple.NTupleList)Util.demand(this.child_tl);
  this.child_tl = o;
  return o;
}

public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
  final silver.compiler.definition.core.TRParen_t o = (silver.compiler.definition.core.TRParen_t)Util.demand(this.child__G_0);
  this.child__G_0 = o;
  return o;
}

@Override
public final PtupleExpr updateAnnos(final Object[] annos) {
	// The production declares no annotations, so a non-null array must be empty. The copy keeps
	// the origin and the unforced children but is built as non-unique.
	assert(!isUnique);
	if (annos == null) return this;
	assert(annos.length == 0);
	return new PtupleExpr(origin, this.child__G_2, this.child_tl, this.child__G_0);
}

// Access by name

@Override
public String getNameOfChild(final int index) {
  switch (index) {
    case 0: return "_G_2";
    case 1: return "tl";
    case 2: return "_G_0";
    default: return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    default: return false;
  }
}

@Override
public Object getChild(final int index) {
  switch (index) {
    case 0: return this.getChild__G_2();
    case 1: return this.getChild_tl();
    case 2: return this.getChild__G_0();
    default: return null;
  }
}

/**
 * Returns the raw field without forcing it, so the caller may receive a thunk or the cached value.
 */
@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case 0: return this.child__G_2;
    case 1: return this.child_tl;
    case 2: return this.child__G_0;
    default: return null;
  }
}

@Override
public Lazy getChildDecSite(final int index) {
  // No child has a decoration-site equation here, so this is null for every index.
  switch (index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() { return 3; }

@Override
public Lazy getSynthesized(final int index) { return PtupleExpr.synthesizedAttributes[index]; }

@Override
public Lazy[] getLocalInheritedAttributes(int key) { return PtupleExpr.localInheritedAttributes[key]; }

@Override
public Lazy[] getChildInheritedAttributes(int key) { return PtupleExpr.childInheritedAttributes[key]; }

@Override
public Node evalUndecorate(final DecoratedNode context) {
// Rebuilds the node with the undecorated form of the decorated `tl`, reusing the paren fields as
// stored.
return new PtupleExpr(this.origin, this.child__G_2, context.childUndecoratedLazy(1), this.child__G_0);
}

@Override
public boolean hasForward() { return true; }

@Override
public Node evalForward(final DecoratedNode context) {
// Decorates `tl` within this context and takes its translation Expr, passing the translation
// attribute's index, inherited set and decoration-site index. It wraps that Expr with a fresh
// construction origin and calls duplicateForForwarding with this node and the location string,
// which gives the tree this node forwards to.
return ((NExpr) (new DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), (context.childDecorated(1)).translation(Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site)))).duplicateForForwarding(context.getNode(), "Tuple.sv:42:14");
}

@Override
public Lazy[] getForwardInheritedAttributes() { return PtupleExpr.forwardInheritedAttributes; } 

@Override
public boolean getLocalIsForward(int key) { return PtupleExpr.localIsForward[key]; }

@Override
public boolean isLocalDecorable(int key) { return PtupleExpr.localDecorable[key]; }

@Override
public Lazy getLocal(int key) { return PtupleExpr.localAttributes[key]; }

@Override
public Lazy getLocalDecSite(int key) { return PtupleExpr.localDecSites[key]; }

@Override
public final int getNumberOfLocalAttrs() { return PtupleExpr.num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return PtupleExpr.occurs_local[index]; }

@Override
public String getName() { return "silver:compiler:extension:tuple:tupleExpr"; }

@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	// Origin info points back at this node; when a redex is given it is recorded as well, together
	// with the notes.
	final NOriginInfo oi;
	if(redex != null) {
   oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
   oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}  
	// Only `tl` is duplicated, with no redex. The paren fields are shared as they stand, and
	// isUnique is carried over.
	return new PtupleExpr(oi, isUnique, this.child__G_2, this.getChild_tl().duplicate(null, notes), this.child__G_0);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
  // Shares every child field unforced and swaps only the origin.
  return new PtupleExpr(oi, isUnique, this.child__G_2, this.child_tl, this.child__G_0);
}

@Override public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

static void initProductionAttributeDefinitions() {
// unparse is "(" appended to (tl's unparse appended to ")"), using the String Semigroup append. If
// `tl` unparses to "a, b", the result is "(a, b)". The inner append is a Thunk, so `tl` is
// unparsed only when the outer append demands it.
PtupleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("("), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList), new StringCatter(")") }, null);
			}
		}) }, null); }
	public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(41), Integer.valueOf(945), Integer.valueOf(984));
	}
};
// typerep is a tuple type whose element list is recomputed from the forward. It takes the
// forward's typerep, applies the forward's upSubst with performSubstitution, decorates the result
// and reads tupleElems. Everything sits in a Thunk, so the forward is built only when the elements
// are demanded.
PtupleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new PtupleType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),  false, new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return ((NType)(PperformSubstitution.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// attrAccessCopy gives the substitution its own copy of the forward's
						// typerep rather than the decorated attribute value itself.
						return (new OriginContext(context.getNode(), null)).attrAccessCopy(((NType) (context.forward().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr))));
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return (context.forward().synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
					}
				})))).decorate(context, ((Lazy[])null), ((Lazy)null)).synthesized(Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);
			}
		}));
	}
	public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(92), Integer.valueOf(1240), Integer.valueOf(1330));
	}
};
// When `tl`'s translation is decorated, its decoration site is this node's forward, so the
// translated tree is decorated once, as the forward.
PtupleExpr.childInheritedAttributes[1][Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		return context.forward();
	}
};
}

/**
 * Reflection entry point: reify rebuilds a node from an AST and reports metadata about the
 * production.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtupleExpr> {
  public PtupleExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checks run before any child is reified: the result type must unify with Expr, there must be
    // exactly three children, and there must be no annotations. Any mismatch throws SilverError.
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleExpr AST.");

    if (childASTs.length != 3)
      throw new SilverError("Production silver:compiler:extension:tuple:tupleExpr expected 3 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[0];
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:extension:tuple:tupleExpr expected " + Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

    Object c__G_2 = null;
    Object c_tl = null;
    Object c__G_0 = null;

    // Each child is reified against its declared type. A failure is rethrown as
    // ChildReifyTraceException naming the production, the child, the child count 3 and the failing
    // index, so callers see which child broke.
    try {
      c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleExpr", "_G_2", 3, 0, e);
    }
    try {
      c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:TupleList"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleExpr", "tl", 3, 1, e);
    }
    try {
      c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleExpr", "_G_0", 3, 2, e);
    }

    // The origin records the source AST and rules and is marked as set by reification.
    return new PtupleExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c_tl, c__G_0);
  }

  /**
   * Takes children[0..2] by position. The annos argument is not read, and the node is built with a
   * null origin and as non-unique.
   */
  public PtupleExpr constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c__G_2 = children[counter];
    counter++;
    final Object c_tl = children[counter];
    counter++;
    final Object c__G_0 = children[counter];
    counter++;

    counter = 0;

    return new PtupleExpr(c__G_2, c_tl, c__G_0);
  }

  public String getName() { return "silver:compiler:extension:tuple:tupleExpr"; }

  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

  public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:tuple:TupleList silver:compiler:definition:core:RParen_t)"; }

  public int getChildCount()  { return 3; }

  public int getAnnoCount()  { return 0; }

  public String[] getOccursInh() { return PtupleExpr.occurs_inh; }

  public String[] getChildNames()  { return PtupleExpr.childNames; }

  public String[] getChildTypes() { return PtupleExpr.childTypes; }

  public Lazy[][] getChildInheritedAttributes()  { return PtupleExpr.childInheritedAttributes; }

}

public static final RTTIManager.Prodleton<PtupleExpr> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PtupleExpr> getProdleton() { return prodleton; }

public static final class Factory extends NodeFactory<NExpr> {
  /**
   * Children are taken by position (left paren, `tl`, right paren). The node gets a new
   * construction origin from originCtx and is always non-unique; annotations are not read.
   */
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PtupleExpr((originCtx).makeNewConstructionOrigin(true),  false, children[0], children[1], children[2]);
  }
  public final AppTypeRep getType() {
    // Curried function type: three arguments applied in order to a 3-ary function type, ending in
    // Expr. The order mirrors invoke's children.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:tuple:TupleList")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() { return "silver:compiler:extension:tuple:tupleExpr"; }
}

public static final NodeFactory<NExpr> factory = new Factory();
}
