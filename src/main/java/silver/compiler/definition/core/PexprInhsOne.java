/*
 * Models a one-equation list in a decorate block, which also serves as the last cell of longer
 * lists built by the cons case. Its single decorable child lhs is computed on first access through
 * getChild_lhs. Both list attributes pass straight through from that child: unparse returns the
 * equation's unparse and suppliedInhs returns the equation's list unchanged. The Prodleton reifies
 * the node from an AST and checks that it has one child and no annotations, and Factory builds it
 * from an argument array.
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
 * A single inherited attribute equation inside decorate ... with { }.
 */
public final class PexprInhsOne extends NExprInhs {

/**
 * The only child position. It is used as i_lhs when reading the equation's attributes.
 */
public static final int i_lhs = 0;

public static final String[] childNames = {"lhs"};
public static final String[] childTypes = {"silver:compiler:definition:core:ExprInh"};

/**
 * Local-attribute tables are sized by this count from Init and indexed by key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprInhsOne;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row for the single child, sized by NExprInh's inherited-attribute count. Nothing here stores
 * entries in it.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[0] = new Lazy[NExprInh.num_inh_attrs];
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

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * May hold a deferred child until getChild_lhs stores the computed value back.
 */
private Object child_lhs;

/**
 * Main constructor. The other three delegate with a null origin and/or uniqueness false.
 */
public PexprInhsOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs) {
	super(origin, isUniqueInvocation);
	this.child_lhs = c_lhs;
}

public PexprInhsOne(final NOriginInfo origin, final Object c_lhs) {
	this(origin, false, c_lhs);
}

public PexprInhsOne(final boolean isUniqueInvocation, final Object c_lhs) {
	this((NOriginInfo)null, isUniqueInvocation, c_lhs);
}

public PexprInhsOne(final Object c_lhs) {
	this((NOriginInfo)null, c_lhs);
}

/**
 * Util.demand computes the child if needed and the result replaces the field. A value that is not
 * NExprInh fails the cast.
 */
public final NExprInh getChild_lhs() {
	final NExprInh result = (NExprInh)Util.demand(this.child_lhs);
	this.child_lhs = result;
	return result;
}

/**
 * Unique nodes are rejected by the assertion. A null array returns this node; otherwise the array
 * must be empty and a non-unique copy is returned.
 */
@Override
public final PexprInhsOne updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PexprInhsOne(this.origin, this.child_lhs);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "lhs";
	default:
		return null;
	}
}

/**
 * Index 0 is decorable and any other index is not.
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
		return this.getChild_lhs();
	default:
		return null;
	}
}

/**
 * Returns the field without forcing it.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_lhs;
	default:
		return null;
	}
}

/**
 * No decoration site exists for the child, so every index gives null.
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
 * Rebuilds using the context's undecorated form of child 0 and keeps the origin.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PexprInhsOne(this.origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward returning false.
	throw new SilverInternalError("Production silver:compiler:definition:core:exprInhsOne erroneously claimed to forward");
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
	return "silver:compiler:definition:core:exprInhsOne";
}

/**
 * The child is copied with a null redex, so only this node records the redex. This forces the
 * child.
 */
@Override
public NExprInhs duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PexprInhsOne(oi, this.isUnique, this.getChild_lhs().duplicate(null, notes));
}

@Override
public NExprInhs updateOriginInfo(final NOriginInfo oi) {
	// Keeps the child unforced and the uniqueness flag, replacing only the origin.
	return new PexprInhsOne(oi, this.isUnique, this.child_lhs);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ExprInhs");
}

static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Adds no separator. The list's text is exactly the single equation's, for example "x
			// = 1;".
			return context.childDecorated(i_lhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 93, 2, 93, 40, 3720, 3758);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprInhs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The equation's suppliedInhs becomes the whole list's value. The cons case appends
			// further entries after lists like this one.
			return context.childDecorated(i_lhs).synthesized(Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprInh);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 95, 2, 95, 40, 3800, 3838);
		}
	};
}

public static final RTTIManager.Prodleton<PexprInhsOne> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PexprInhsOne> {
	@Override
	public PexprInhsOne reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ExprInhs");
		// The requested result type must unify with ExprInhs, or a SilverError reports both types.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprInhsOne AST.");

		// Exactly one child AST is required; zero or several cause a SilverError.
		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:exprInhsOne expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		// Any annotation name fails because none are expected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:exprInhsOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_lhs = null;
		// The child is reified as ExprInh. A failure is wrapped with the production name, child
		// name, count 1 and index 0.
		try {
			c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ExprInh"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:exprInhsOne", "lhs", 1, 0, e);
		}

		// The origin records the source AST and the rules list.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PexprInhsOne(origInfo, c_lhs);
	}

	@Override
	public PexprInhsOne constructDirect(Object[] children, Object[] annos) {
		// No origin, not unique, and annos ignored.
		return new PexprInhsOne((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:exprInhsOne";
	}

	@Override
	public RTTIManager.Nonterminalton<NExprInhs> getNonterminalton() {
		return NExprInhs.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ExprInhs ::= silver:compiler:definition:core:ExprInh)";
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
public RTTIManager.Prodleton<PexprInhsOne> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExprInhs> factory = new Factory();
public static final class Factory extends NodeFactory<NExprInhs> {
	@Override
	public final NExprInhs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Origin comes from the caller's context, and the node is built as not unique.
		return new PexprInhsOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type: FunctionTypeRep of arity 1 applied to ExprInh, then to the result
		// ExprInhs.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ExprInh")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:exprInhsOne";
	}
}
}
