/*
 * Models a non-empty tail of the equation list in a decorate block: a head equation lhs of type
 * ExprInh followed by the remaining list inh of type ExprInhs. Both children are decorable and are
 * computed on first access by their getters. initProductionAttributeDefinitions gives the list two
 * attributes built recursively from the children: unparse joins head and tail with a space, and
 * suppliedInhs appends the tail's entries after the head's. The Prodleton reifies the node from an
 * AST after checking its type, child count and annotations, and Factory builds it from an argument
 * array.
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
 * One inherited attribute equation followed by the rest of them.
 */
public final class PexprInhsCons extends NExprInhs {

/**
 * Child positions. i_lhs is the head equation and i_inh is the rest of the list, used as indexes
 * in the attribute bodies.
 */
public static final int i_lhs = 0;
public static final int i_inh = 1;

public static final String[] childNames = {"lhs", "inh"};
public static final String[] childTypes = {"silver:compiler:definition:core:ExprInh", "silver:compiler:definition:core:ExprInhs"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprInhsCons;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Both rows are allocated because both children are nonterminals. The row sizes come from NExprInh
 * and NExprInhs inherited-attribute counts, and nothing here stores entries in them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	childInheritedAttributes[0] = new Lazy[NExprInh.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NExprInhs.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * The production never forwards, so this table is only handed out and nothing here fills it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field may hold a deferred child until its getter stores the computed value back.
 */
private Object child_lhs;
private Object child_inh;

/**
 * Main constructor. The other three delegate with a null origin and/or uniqueness false.
 */
public PexprInhsCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_inh) {
	super(origin, isUniqueInvocation);
	this.child_lhs = c_lhs;
	this.child_inh = c_inh;
}

public PexprInhsCons(final NOriginInfo origin, final Object c_lhs, final Object c_inh) {
	this(origin, false, c_lhs, c_inh);
}

public PexprInhsCons(final boolean isUniqueInvocation, final Object c_lhs, final Object c_inh) {
	this((NOriginInfo)null, isUniqueInvocation, c_lhs, c_inh);
}

public PexprInhsCons(final Object c_lhs, final Object c_inh) {
	this((NOriginInfo)null, c_lhs, c_inh);
}

/**
 * Util.demand computes a deferred head and the result replaces the field. A non-NExprInh value
 * fails the cast.
 */
public final NExprInh getChild_lhs() {
	final NExprInh result = (NExprInh)Util.demand(this.child_lhs);
	this.child_lhs = result;
	return result;
}

/**
 * Same pattern for the tail, which is itself either another cons cell or the single-element case.
 */
public final NExprInhs getChild_inh() {
	final NExprInhs result = (NExprInhs)Util.demand(this.child_inh);
	this.child_inh = result;
	return result;
}

/**
 * Unique nodes are rejected by the assertion. A null array returns this node; otherwise the array
 * must be empty and a non-unique copy with the same origin and children is returned.
 */
@Override
public final PexprInhsCons updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PexprInhsCons(this.origin, this.child_lhs, this.child_inh);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "lhs";
	case 1:
		return "inh";
	default:
		return null;
	}
}

/**
 * Both children can be decorated; out-of-range indexes give false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_lhs();
	case 1:
		return this.getChild_inh();
	default:
		return null;
	}
}

/**
 * Returns the stored field without forcing it, so a deferred child stays deferred.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_lhs;
	case 1:
		return this.child_inh;
	default:
		return null;
	}
}

/**
 * No child has a decoration site here, so every index gives null.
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
	return 2;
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
 * Both children are replaced by the context's undecorated forms, and the origin is kept.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PexprInhsCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward returning false.
	throw new SilverInternalError("Production silver:compiler:definition:core:exprInhsCons erroneously claimed to forward");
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
	return "silver:compiler:definition:core:exprInhsCons";
}

/**
 * The head and tail are duplicated with a null redex, so only this top cell records the redex.
 * Because the tail duplicates its own tail, the whole list is copied and forced, with work
 * proportional to its length.
 */
@Override
public NExprInhs duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PexprInhsCons(oi, this.isUnique, this.getChild_lhs().duplicate(null, notes), this.getChild_inh().duplicate(null, notes));
}

@Override
public NExprInhs updateOriginInfo(final NOriginInfo oi) {
	// Same children, unforced, with the uniqueness flag kept and only the origin replaced.
	return new PexprInhsCons(oi, this.isUnique, this.child_lhs, this.child_inh);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ExprInhs");
}

/**
 * Stores the two list-level attribute equations, which read the children through the DecoratedNode
 * context.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Head unparse, a single space, then tail unparse. For example, a head "a = 1;" with a
			// tail "b = 2;" gives "a = 1; b = 2;", and deeper lists add one space per cell.
			return new StringCatter((StringCatter)(context.childDecorated(i_lhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh)), new StringCatter((StringCatter)(new StringCatter(" ")), (StringCatter)(context.childDecorated(i_inh).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 97, 2, 97, 40, 3880, 3918);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprInhs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Passes both suppliedInhs values in the deferred form returned by
			// childDecoratedSynthesizedLazy to AppendCell.append, with the head's list first and
			// the tail's list second.
			return AppendCell.append(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprInh), context.childDecoratedSynthesizedLazy(i_inh, Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprInhs));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 99, 2, 99, 40, 3960, 3998);
		}
	};
}

public static final RTTIManager.Prodleton<PexprInhsCons> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PexprInhsCons> {
	@Override
	public PexprInhsCons reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ExprInhs");
		// The requested result type must unify with ExprInhs, or a SilverError reports both types.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprInhsCons AST.");

		// Exactly two child ASTs are required: the head and the tail.
		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:definition:core:exprInhsCons expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		// The production takes no annotations, so any annotation name fails.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:exprInhsCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_lhs = null;
		// The head is reified as ExprInh. A failure is wrapped with the production name, child
		// name, count 2 and index 0.
		try {
			c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ExprInh"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:exprInhsCons", "lhs", 2, 0, e);
		}
		Object c_inh = null;
		// The tail is reified as ExprInhs, which may recurse into this same production for longer
		// lists.
		try {
			c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ExprInhs"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:exprInhsCons", "inh", 2, 1, e);
		}

		// The origin ties the node to the source AST and the rules list used.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PexprInhsCons(origInfo, c_lhs, c_inh);
	}

	@Override
	public PexprInhsCons constructDirect(Object[] children, Object[] annos) {
		// No origin, not unique, and annos ignored.
		return new PexprInhsCons((NOriginInfo)null, false, children[0], children[1]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:exprInhsCons";
	}

	@Override
	public RTTIManager.Nonterminalton<NExprInhs> getNonterminalton() {
		return NExprInhs.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ExprInhs ::= silver:compiler:definition:core:ExprInh silver:compiler:definition:core:ExprInhs)";
	}

	@Override
	public int getChildCount() {
		return 2;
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
public RTTIManager.Prodleton<PexprInhsCons> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExprInhs> factory = new Factory();
public static final class Factory extends NodeFactory<NExprInhs> {
	@Override
	public final NExprInhs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Origin comes from the caller's context, and the node is built as not unique.
		return new PexprInhsCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type: FunctionTypeRep of arity 2 applied to ExprInh, then ExprInhs, then the
		// result ExprInhs.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ExprInh")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:exprInhsCons";
	}
}
}
