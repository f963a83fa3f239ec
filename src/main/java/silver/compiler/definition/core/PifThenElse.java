/*
 * Implements the conditional-expression production as a tree node with six children: the if, then
 * and else keyword tokens at even indices, and the condition, then-branch and else-branch
 * expressions at odd indices. Children may be stored unevaluated and are forced on first access
 * through their getters. Attribute equations live in static arrays shared by every instance.
 * initProductionAttributeDefinitions fills those arrays with the unparse string, a type taken from
 * the then-branch, and isRoot set false on each subexpression. The nested Prodleton rebuilds nodes
 * from reflected ASTs after checking their shape, and Factory builds nodes from an argument array
 * with a fresh construction origin.
 */
package silver.compiler.definition.core;

import common.AppendCell;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The conditional expression if e1 then e2 else e3. Its type is the type of the then branch; the
 * type checking aspect makes the condition Boolean and the branches agree.
 */
public final class PifThenElse extends NExpr {

/**
 * Child positions. The name, type and inherited-attribute tables below and the switches in the
 * accessors all use these indices, so reordering one means reordering all of them.
 */
public static final int i__G_5 = 0;
public static final int i_e1 = 1;
public static final int i__G_3 = 2;
public static final int i_e2 = 3;
public static final int i__G_1 = 4;
public static final int i_e3 = 5;

/**
 * Token children have a null type entry; only the three expression children carry a nonterminal
 * type name.
 */
public static final String[] childNames = {"_G_5", "e1", "_G_3", "e2", "_G_1", "e3"};
public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_ifThenElse;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Indexed by child position. The static block gives an array only to the expression slots 1, 3 and
 * 5, so a lookup at a token position returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
	childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, and every position holds -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field may hold an unevaluated thunk or an already computed value. The getters below
 * force it and overwrite the field, so later calls see the evaluated value.
 */
private Object child__G_5;
private Object child_e1;
private Object child__G_3;
private Object child_e2;
private Object child__G_1;
private Object child_e3;

public PifThenElse(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_5, final Object c_e1, final Object c__G_3, final Object c_e2, final Object c__G_1, final Object c_e3) {
	super(origin, isUniqueInvocation);
	this.child__G_5 = c__G_5;
	this.child_e1 = c_e1;
	this.child__G_3 = c__G_3;
	this.child_e2 = c_e2;
	this.child__G_1 = c__G_1;
	this.child_e3 = c_e3;
}

public PifThenElse(final NOriginInfo origin, final Object c__G_5, final Object c_e1, final Object c__G_3, final Object c_e2, final Object c__G_1, final Object c_e3) {
	this(origin, false, c__G_5, c_e1, c__G_3, c_e2, c__G_1, c_e3);
}

public PifThenElse(final boolean isUniqueInvocation, final Object c__G_5, final Object c_e1, final Object c__G_3, final Object c_e2, final Object c__G_1, final Object c_e3) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_5, c_e1, c__G_3, c_e2, c__G_1, c_e3);
}

public PifThenElse(final Object c__G_5, final Object c_e1, final Object c__G_3, final Object c_e2, final Object c__G_1, final Object c_e3) {
	this((NOriginInfo)null, c__G_5, c_e1, c__G_3, c_e2, c__G_1, c_e3);
}

/**
 * Util.demand evaluates the stored child if needed; writing the result back into the field keeps a
 * second call from evaluating it again.
 */
public final TIf_kwd getChild__G_5() {
	final TIf_kwd result = (TIf_kwd)Util.demand(this.child__G_5);
	this.child__G_5 = result;
	return result;
}

public final NExpr getChild_e1() {
	final NExpr result = (NExpr)Util.demand(this.child_e1);
	this.child_e1 = result;
	return result;
}

public final TThen_kwd getChild__G_3() {
	final TThen_kwd result = (TThen_kwd)Util.demand(this.child__G_3);
	this.child__G_3 = result;
	return result;
}

public final NExpr getChild_e2() {
	final NExpr result = (NExpr)Util.demand(this.child_e2);
	this.child_e2 = result;
	return result;
}

public final TElse_kwd getChild__G_1() {
	final TElse_kwd result = (TElse_kwd)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NExpr getChild_e3() {
	final NExpr result = (NExpr)Util.demand(this.child_e3);
	this.child_e3 = result;
	return result;
}

/**
 * Returns this node when annos is null. Otherwise the array must be empty, since the production
 * declares no annotations. A copy is then built with the same origin and unforced children, and
 * the seven-argument constructor resets isUnique to false.
 */
@Override
public final PifThenElse updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PifThenElse(this.origin, this.child__G_5, this.child_e1, this.child__G_3, this.child_e2, this.child__G_1, this.child_e3);
}

/**
 * Indices outside 0 to 5 yield null rather than an exception.
 */
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_5";
	case 1:
		return "e1";
	case 2:
		return "_G_3";
	case 3:
		return "e2";
	case 4:
		return "_G_1";
	case 5:
		return "e3";
	default:
		return null;
	}
}

/**
 * Only the expression children are decorable; the tokens and unknown indices report false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	case 2:
		return false;
	case 3:
		return true;
	case 4:
		return false;
	case 5:
		return true;
	default:
		return false;
	}
}

/**
 * Forces the requested child through its getter, unlike getChildLazy, which hands back the stored
 * field as it is.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_5();
	case 1:
		return this.getChild_e1();
	case 2:
		return this.getChild__G_3();
	case 3:
		return this.getChild_e2();
	case 4:
		return this.getChild__G_1();
	case 5:
		return this.getChild_e3();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child__G_5;
	case 1:
		return this.child_e1;
	case 2:
		return this.child__G_3;
	case 3:
		return this.child_e2;
	case 4:
		return this.child__G_1;
	case 5:
		return this.child_e3;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 6;
}

/**
 * Reads the shared static table. The result is null for any attribute this production defines no
 * equation for, and for every attribute before initProductionAttributeDefinitions has run.
 */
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

/**
 * Rebuilds an undecorated copy. The tokens are reused as stored, while each expression child is
 * replaced by the context's lazy undecorated form of child 1, 3 or 5.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PifThenElse(this.origin, this.child__G_5, context.childUndecoratedLazy(1), this.child__G_3, context.childUndecoratedLazy(3), this.child__G_1, context.childUndecoratedLazy(5));
}

/**
 * The production defines its attributes directly rather than forwarding, so evalForward is never
 * meant to be reached and raises an internal error if it is.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:ifThenElse erroneously claimed to forward");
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
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:definition:core:ifThenElse";
}

/**
 * The new origin records this node as its source, and also the redex when one is given. The three
 * expression children are forced and duplicated recursively with a null redex, so only the top
 * node carries redex information. The keyword tokens are shared without copying.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PifThenElse(oi, this.isUnique, this.child__G_5, this.getChild_e1().duplicate(null, notes), this.child__G_3, this.getChild_e2().duplicate(null, notes), this.child__G_1, this.getChild_e3().duplicate(null, notes));
}

/**
 * Replaces only the origin; the children are passed along unforced and the uniqueness flag is
 * kept.
 */
@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PifThenElse(oi, this.isUnique, this.child__G_5, this.child_e1, this.child__G_3, this.child_e2, this.child__G_1, this.child_e3);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Writes the shared equation tables for this production; the slots it writes stay null until it
 * runs.
 */
static void initProductionAttributeDefinitions() {
	// Concatenates keyword text with the three child unparses. For example, children unparsing to
	// x, 1 and 2 give "if x then 1 else 2". The StringCatter pairs nest from the right, with the
	// else-branch text innermost.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(new StringCatter("if ")), new StringCatter((StringCatter)(context.childDecorated(i_e1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(" then ")), new StringCatter((StringCatter)(context.childDecorated(i_e2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(" else ")), (StringCatter)(context.childDecorated(i_e3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 63, 2, 63, 40, 2520, 2558);
		}
	};
	// The type comes from the then-branch alone; neither the condition nor the else-branch affects
	// this equation.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_e2).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 65, 2, 65, 40, 2600, 2638);
		}
	};
	// Sets isRoot false on the condition; the next two equations do the same for the then-branch
	// and the else-branch.
	childInheritedAttributes[i_e1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 67, 2, 67, 40, 2680, 2718);
		}
	};
	childInheritedAttributes[i_e2][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 69, 2, 69, 40, 2760, 2798);
		}
	};
	childInheritedAttributes[i_e3][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 71, 2, 71, 40, 2840, 2878);
		}
	};
}

/**
 * Single runtime descriptor for the production. getProdleton returns it, and it is used to reify
 * and describe nodes reflectively.
 */
public static final RTTIManager.Prodleton<PifThenElse> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PifThenElse> {
	@Override
	public PifThenElse reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:ifThenElse AST.");

		if (childASTs.length != 6)
			throw new SilverError("Production silver:compiler:definition:core:ifThenElse expected 6 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:ifThenElse expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_5 = null;
		try {
			c__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_5", 6, 0, e);
		}
		Object c_e1 = null;
		try {
			c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e1", 6, 1, e);
		}
		Object c__G_3 = null;
		try {
			c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_3", 6, 2, e);
		}
		Object c_e2 = null;
		try {
			c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e2", 6, 3, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Else_kwd"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_1", 6, 4, e);
		}
		Object c_e3 = null;
		try {
			c_e3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e3", 6, 5, e);
		}

		// Reified nodes get an origin that points at the source AST and rules and is marked as
		// coming from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PifThenElse(origInfo, c__G_5, c_e1, c__G_3, c_e2, c__G_1, c_e3);
	}

	@Override
	public PifThenElse constructDirect(Object[] children, Object[] annos) {
		return new PifThenElse((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:ifThenElse";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Then_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Else_kwd silver:compiler:definition:core:Expr)";
	}

	@Override
	public int getChildCount() {
		return 6;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	/**
	 * Not marked as an override; returns the inherited-attribute name table visible to this class.
	 */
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
public RTTIManager.Prodleton<PifThenElse> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
/**
 * Builds nodes from an argument array and gives each one an origin from the caller's origin
 * context.
 */
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PifThenElse(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried function type: a six-argument FunctionTypeRep applied in turn to If_kwd, Expr,
		// Then_kwd, Expr, Else_kwd and Expr, and finally to the Expr result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:ifThenElse";
	}
}
}
