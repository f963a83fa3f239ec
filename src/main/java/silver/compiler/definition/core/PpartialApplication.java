/*
 * Models a function call in which some positional or named arguments are left out. Its three
 * children arrive already decorated, so this node never decorates them itself: its equations read
 * their synthesized attributes through childAsIs. The local ety holds e's type after substitution,
 * and the local missing lists the types of the left-out arguments. typerep combines the two into a
 * new function type, and unparse rebuilds the call text. Prodleton and Factory construct nodes
 * from reflected ASTs, child arrays or an origin context, as for other productions.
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
 * A function application where some positional or named arguments are left out with _. The result
 * is a function of the missing arguments, in order, returning the output type of the applied
 * function.
 */
public final class PpartialApplication extends NExpr {

/**
 * Child slot indices, in the same order as the constructor parameters, childNames and getChild.
 */
public static final int i_e = 0;
public static final int i_es = 1;
public static final int i_anns = 2;

public static final String[] childNames = {"e", "es", "anns"};
/**
 * All entries are null because each child is typed as a decorated node rather than a plain
 * nonterminal.
 */
public static final String[] childTypes = {null, null, null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_partialApplication;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * No row is ever allocated, because no child is decorable here, so every
 * getChildInheritedAttributes lookup returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

private Object child_e;
private Object child_es;
private Object child_anns;

/**
 * Primary constructor; the other three delegate here with a null origin and/or false for
 * isUniqueInvocation. Children are stored unforced.
 */
public PpartialApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
	super(origin, isUniqueInvocation);
	this.child_e = c_e;
	this.child_es = c_es;
	this.child_anns = c_anns;
}

public PpartialApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
	this(origin, false, c_e, c_es, c_anns);
}

public PpartialApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
	this((NOriginInfo)null, isUniqueInvocation, c_e, c_es, c_anns);
}

public PpartialApplication(final Object c_e, final Object c_es, final Object c_anns) {
	this((NOriginInfo)null, c_e, c_es, c_anns);
}

/**
 * Forces the stored value and caches it. The cast to DecoratedNode fails if the child was not
 * supplied already decorated.
 */
public final DecoratedNode getChild_e() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final DecoratedNode getChild_es() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_es);
	this.child_es = result;
	return result;
}

public final DecoratedNode getChild_anns() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_anns);
	this.child_anns = result;
	return result;
}

/**
 * No annotations exist. A null array returns this node unchanged; otherwise the array must be
 * empty, and a non-unique copy with the same children is returned.
 */
@Override
public final PpartialApplication updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PpartialApplication(this.origin, this.child_e, this.child_es, this.child_anns);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "e";
	case 1:
		return "es";
	case 2:
		return "anns";
	default:
		return null;
	}
}

/**
 * Every index gives false, because the children are already decorated when they arrive and this
 * node supplies them no inherited attributes.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return false;
	default:
		return false;
	}
}

/**
 * Forces each child through its getter, while getChildLazy returns the stored fields, possibly
 * still thunks.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_e();
	case 1:
		return this.getChild_es();
	case 2:
		return this.getChild_anns();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_e;
	case 1:
		return this.child_es;
	case 2:
		return this.child_anns;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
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
 * The children are reused unchanged; none was decorated by this node, so there is nothing to undo.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PpartialApplication(this.origin, this.child_e, this.child_es, this.child_anns);
}

/**
 * No forwarding. evalForward is reached only if a caller ignores hasForward, and it throws.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:partialApplication erroneously claimed to forward");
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
	return "silver:compiler:definition:core:partialApplication";
}

/**
 * The origin records the redex when one is given. Unlike a deep copy, the three decorated children
 * are shared with the new node, not duplicated.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PpartialApplication(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PpartialApplication(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Registers this production's four equations into the shared static tables; decorated nodes read
 * them by index.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates e + "(" + es + "," + anns + ")". For example, e = f, es = "_, x" and an
			// empty anns give "f(_, x,)".
			return new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_e)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter("(")), new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_es)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs)), new StringCatter((StringCatter)(new StringCatter(",")), new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_anns)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs)), (StringCatter)(new StringCatter(")")))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 53, 2, 53, 40, 2120, 2158);
		}
	};
	// The applied function type, after the substitution that typing e produced.
	localAttributes[Init.silver_compiler_definition_core_ety__ON__silver_compiler_definition_core_partialApplication] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Both e's typerep and its upSubst are passed lazily, so e is not asked for them until
			// ety itself is demanded.
			return silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childAsIsSynthesizedLazy(i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childAsIsSynthesizedLazy(i_e, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 55, 2, 55, 40, 2200, 2238);
		}
	};
	// Types of the left-out arguments: positional ones first, then named ones given as _.
	localAttributes[Init.silver_compiler_definition_core_missing__ON__silver_compiler_definition_core_partialApplication] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// AppendCell.append joins the two lists lazily. For example, positional holes
			// [Integer] and named holes [String] give [Integer, String].
			return AppendCell.append(context.childAsIsSynthesizedLazy(i_es, Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExprs), context.childAsIsSynthesizedLazy(i_anns, Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 57, 2, 57, 40, 2280, 2318);
		}
	};
	// A function of the missing argument types whose result is the output type of e.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Applies appTypes to functionType(n) and the list missing ++ [outputType of ety],
			// where n is the length of missing. For example, missing = [Integer, String] with
			// output Boolean gives functionType(2) applied to Integer, String and Boolean. With
			// nothing missing, n is 0 and only the output type is applied. ety is read with
			// localDecorated so that its outputType can be taken.
			return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { new silver.compiler.definition.type.PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Integer.valueOf(((ConsCell)Util.demand(context.localAsIs(Init.silver_compiler_definition_core_missing__ON__silver_compiler_definition_core_partialApplication))).length()); } }), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.localAsIsLazy(Init.silver_compiler_definition_core_missing__ON__silver_compiler_definition_core_partialApplication), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_ety__ON__silver_compiler_definition_core_partialApplication).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type); } }), ConsCell.nil)); } }) }, null);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 59, 2, 59, 40, 2360, 2398);
		}
	};
}

public static final RTTIManager.Prodleton<PpartialApplication> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PpartialApplication> {
	@Override
	public PpartialApplication reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:partialApplication AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:partialApplication expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:partialApplication expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:partialApplication", "e", 3, 0, e);
		}
		Object c_es = null;
		try {
			c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:partialApplication", "es", 3, 1, e);
		}
		Object c_anns = null;
		try {
			c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:partialApplication", "anns", 3, 2, e);
		}

		// The rebuilt node's origin points at the source AST and the rules, marked as set by
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PpartialApplication(origInfo, c_e, c_es, c_anns);
	}

	@Override
	public PpartialApplication constructDirect(Object[] children, Object[] annos) {
		return new PpartialApplication((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:partialApplication";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
	}

	@Override
	public int getChildCount() {
		return 3;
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
public RTTIManager.Prodleton<PpartialApplication> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
/**
 * Shared factory instance. invoke expects the three decorated children in index order and derives
 * a new construction origin from originCtx.
 */
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PpartialApplication(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the constructor as a three-argument function type, from the decorated Expr,
		// AppExprs and AnnoAppExprs to Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:partialApplication";
	}
}
}
