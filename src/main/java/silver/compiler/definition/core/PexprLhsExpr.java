/*
 * Builds and evaluates one tree node with a single child, q, of type QNameAttrOccur. Its attribute
 * equations live in static tables of Lazy objects, indexed by constants from Init and shared by
 * every instance. Until initProductionAttributeDefinitions fills them, the table slots are null.
 * The unparse, typerep, suppliedInhs and errors equations all read synthesized attributes of the
 * decorated child q, whose attrFor inherited attribute is fed from this node's decoratingnt.
 * Prodleton rebuilds the node from an AST during reification, and Factory builds it from an origin
 * context at run time.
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
 * The attribute named on the left of an equation inside decorate ... with { }; it must be an
 * inherited attribute occurring on the decorated type.
 */
public final class PexprLhsExpr extends NExprLHSExpr {

/**
 * Index of child q, used to select its row in childInheritedAttributes and in every childDecorated
 * call below.
 */
public static final int i_q = 0;

public static final String[] childNames = {"q"};
public static final String[] childTypes = {"silver:compiler:definition:core:QNameAttrOccur"};

/**
 * The local attribute count comes from Init, and every local table below is sized by it, so the
 * same Init keys index all of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprLhsExpr;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Each slot holds one synthesized-attribute equation, keyed by an Init constant for ExprLHSExpr;
 * getSynthesized returns null for a slot never filled.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Row 0 is sized by NQNameAttrOccur.num_inh_attrs so that Init keys for
 * QNameAttrOccur index it directly.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[0] = new Lazy[NQNameAttrOccur.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the child itself or a value still to be forced; getChild_q overwrites it with the
 * forced result.
 */
private Object child_q;

public PexprLhsExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
}

/**
 * These shorter constructors default isUniqueInvocation to false and the origin to null.
 */
public PexprLhsExpr(final NOriginInfo origin, final Object c_q) {
	this(origin, false, c_q);
}

public PexprLhsExpr(final boolean isUniqueInvocation, final Object c_q) {
	this((NOriginInfo)null, isUniqueInvocation, c_q);
}

public PexprLhsExpr(final Object c_q) {
	this((NOriginInfo)null, c_q);
}

/**
 * Util.demand forces the stored child, and the result is written back so later calls and
 * getChildLazy see the evaluated node. The cast throws ClassCastException if the value is not an
 * NQNameAttrOccur.
 */
public final NQNameAttrOccur getChild_q() {
	final NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

@Override
public final PexprLhsExpr updateAnnos(final Object[] annos) {
	// Must not be called on a unique node. A null annos returns this node unchanged. The
	// production has no annotations, so only an empty array is accepted, and it yields a fresh
	// non-unique node with the same origin and child.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PexprLhsExpr(this.origin, this.child_q);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "q";
	default:
		return null;
	}
}

/**
 * Child q is decorable, so it is decorated with the inherited equations in
 * childInheritedAttributes row 0.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_q();
	default:
		return null;
	}
}

/**
 * Unlike getChild, this returns the stored child without forcing it.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_q;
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
	return 1;
}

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
 * Rebuilds the node from the context's undecorated form of child 0, keeping this node's origin.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PexprLhsExpr(this.origin, context.childUndecoratedLazy(0));
}

/**
 * The production does not forward, so evalForward should not be reached and throws if it is.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:exprLhsExpr erroneously claimed to forward");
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
	return "silver:compiler:definition:core:exprLhsExpr";
}

/**
 * The new origin info points back to this node and includes the redex and notes only when a redex
 * is given. Child q is duplicated recursively with a null redex, so only the top node records the
 * redex. isUnique is carried over.
 */
@Override
public NExprLHSExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PexprLhsExpr(oi, this.isUnique, this.getChild_q().duplicate(null, notes));
}

@Override
public NExprLHSExpr updateOriginInfo(final NOriginInfo oi) {
	// Reuses the stored child as it is, forced or not, and replaces only the origin.
	return new PexprLhsExpr(oi, this.isUnique, this.child_q);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr");
}

/**
 * Fills the static equation tables. Each Lazy computes one attribute from a decorated context, and
 * getSourceLocation reports where that equation is written in Expr.sv.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprLHSExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// unparse is the child's unparse, passed through unchanged.
			return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 107, 2, 107, 40, 4280, 4318);
		}
	};
	// Child q learns which nonterminal to look the attribute up on from this node's decoratingnt
	// inherited attribute.
	childInheritedAttributes[i_q][Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_decoratingnt__ON__silver_compiler_definition_core_ExprLHSExpr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 109, 2, 109, 40, 4360, 4398);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_ExprLHSExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 111, 2, 111, 40, 4440, 4478);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprLHSExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// If the child found a declaration, this yields a one-element list. The list holds a
			// Thunk that decorates attrDcl with this context and no extra inherited attributes,
			// then reads its fullName. Otherwise it yields the empty list. For example, a found
			// attribute with fullName a:b:x gives [a:b:x].
			return (((Boolean)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)Util.demand(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 113, 2, 113, 40, 4520, 4558);
		}
	};
	// Only inherited attributes can be supplied.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ExprLHSExpr] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ExprLHSExpr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ExprLHSExpr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ExprLHSExpr]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base appends the child's errors to at most one new error. That error is added
			// when the attribute was found but its declaration's isInherited is false, and it is
			// reported at child q's origin. The && short-circuits, so attrDcl is never decorated
			// when the attribute was not found, and this part adds nothing in that case.
			return AppendCell.append(context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (((Boolean)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() && !((Boolean)(((common.Decorable)Util.demand(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_q), new StringCatter((StringCatter)(new StringCatter("Attribute ")), new StringCatter((StringCatter)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), (StringCatter)(new StringCatter(" is not inherited and cannot be supplied in a decorate expression."))))); } }), ConsCell.nil) : ConsCell.nil); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 115, 2, 115, 40, 4600, 4638);
		}
	});
}

/**
 * One shared runtime-type handle for this production, used by reification.
 */
public static final RTTIManager.Prodleton<PexprLhsExpr> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PexprLhsExpr> {
	@Override
	public PexprLhsExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// The requested type must unify with ExprLHSExpr, exactly one child AST must be given, and
		// no annotations. The child is then reified as a QNameAttrOccur. A failure in the child is
		// rethrown wrapped with the production and child name, so the trace shows where it
		// occurred.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprLhsExpr AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:exprLhsExpr expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:exprLhsExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:exprLhsExpr", "q", 1, 0, e);
		}

		// The rebuilt node records the source AST and rules as its origin.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PexprLhsExpr(origInfo, c_q);
	}

	@Override
	public PexprLhsExpr constructDirect(Object[] children, Object[] annos) {
		// Stores children[0] as is, with no origin and not unique; no type or count check is made.
		return new PexprLhsExpr((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:exprLhsExpr";
	}

	@Override
	public RTTIManager.Nonterminalton<NExprLHSExpr> getNonterminalton() {
		return NExprLHSExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ExprLHSExpr ::= silver:compiler:definition:core:QNameAttrOccur)";
	}

	@Override
	public int getChildCount() {
		return 1;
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
public RTTIManager.Prodleton<PexprLhsExpr> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExprLHSExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExprLHSExpr> {
	@Override
	public final NExprLHSExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's origin context. Annotations are ignored, and the node
		// is never unique.
		return new PexprLhsExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the production as a function from QNameAttrOccur to ExprLHSExpr.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:exprLhsExpr";
	}
}
}
