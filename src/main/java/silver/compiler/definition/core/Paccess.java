/*
 * Models one attribute access e.q in an expression tree, with three children: the left-hand
 * expression e, the dot token _G_1 and the attribute reference q, each held as a possibly
 * unevaluated value. Static tables shared by all instances hold the node's own equations and are
 * filled once by initProductionAttributeDefinitions. Those equations cover unparse, the false
 * isRoot given to e, the local eTy, the attrFor given to q, and base values for the errors and
 * freeVars collections. The forward, built in evalForward, reads the isDecorated, isNonterminal
 * and isData flags of eTy to pick one of four handler nodes. The Prodleton rebuilds the node from
 * an AST with type and arity checks, while the Factory builds it straight from an array of
 * children.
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
 * Attribute access e.q. The left-hand side and the attribute name are decorated here; the node
 * forwards to the access handler that the type of e calls for (decorated, undecorated, data),
 * which gets both as decorated children.
 */
public final class Paccess extends NExpr {

/**
 * Child positions, used both as indexes into the children and as the first index of
 * childInheritedAttributes.
 */
public static final int i_e = 0;
public static final int i__G_1 = 1;
public static final int i_q = 2;

/**
 * Names and type names by child index; _G_1 has a null type name here, though reify still reifies
 * it against Dot_t.
 */
public static final String[] childNames = {"e", "_G_1", "q"};
public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:QNameAttrOccur"};

/**
 * The count of local attributes sizes each of the per-local tables that follow.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_access;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Equation tables shared by every Paccess, indexed by attribute number and filled by
 * initProductionAttributeDefinitions; until then every slot is null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only rows 0 (e) and 2 (q) are allocated, each sized by its nonterminal's inherited-attribute
 * count; row 1 stays null, matching isChildDecorable returning false for the dot token.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NQNameAttrOccur.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either a pending thunk or the value already forced; the getters store the
 * demanded result back, so later calls skip the work.
 */
private Object child_e;
private Object child__G_1;
private Object child_q;

/**
 * Main constructor; the other three fill in false for isUniqueInvocation, a null origin, or both.
 */
public Paccess(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c__G_1, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_e = c_e;
	this.child__G_1 = c__G_1;
	this.child_q = c_q;
}

public Paccess(final NOriginInfo origin, final Object c_e, final Object c__G_1, final Object c_q) {
	this(origin, false, c_e, c__G_1, c_q);
}

public Paccess(final boolean isUniqueInvocation, final Object c_e, final Object c__G_1, final Object c_q) {
	this((NOriginInfo)null, isUniqueInvocation, c_e, c__G_1, c_q);
}

public Paccess(final Object c_e, final Object c__G_1, final Object c_q) {
	this((NOriginInfo)null, c_e, c__G_1, c_q);
}

public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final TDot_t getChild__G_1() {
	final TDot_t result = (TDot_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NQNameAttrOccur getChild_q() {
	final NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

/**
 * There are no annotations to replace, so a null array returns this node unchanged and any other
 * call rebuilds it with the same origin and children but with the unique flag cleared.
 */
@Override
public final Paccess updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new Paccess(this.origin, this.child_e, this.child__G_1, this.child_q);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "e";
	case 1:
		return "_G_1";
	case 2:
		return "q";
	default:
		return null;
	}
}

/**
 * e and q are decorated as children of this node; the dot token is not.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_e();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_q();
	default:
		return null;
	}
}

/**
 * Unlike getChild, this returns the stored field as is, which may still be an unforced thunk.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_e;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_q;
	default:
		return null;
	}
}

/**
 * No child has a separate decoration site, so every index gives null.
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
 * Rebuilds the node from the undecorated forms of e and q held by the decorated context, keeping
 * the token and origin unchanged.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new Paccess(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * isDecorated on eTy is tested first and sends the access to PdecoratedAccessHandler; otherwise a
 * nonterminal type goes to PdataAccessHandler when isData holds and to PundecoratedAccessHandler
 * when it does not, and any other type goes to PunknownDclAccessHandler. For example, flags false,
 * true, false pick PundecoratedAccessHandler. Each handler receives this node's decorated e and q,
 * and the result is marked as this node's forward by duplicateForForwarding.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return ((Node)(((Boolean)(context.localDecorated(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_access).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type))).booleanValue() ? (NExpr)new PdecoratedAccessHandler(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q)) : ((Boolean)(context.localDecorated(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_access).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type))).booleanValue() ? (((Boolean)(context.localDecorated(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_access).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type))).booleanValue() ? (NExpr)new PdataAccessHandler(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q)) : (NExpr)new PundecoratedAccessHandler(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q))) : (NExpr)new PunknownDclAccessHandler(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q)))).duplicateForForwarding(context.getNode(), "Expr.sv");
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
	return "silver:compiler:definition:core:access";
}

/**
 * Deep-copies e and q with no redex of their own, while the dot token is shared. The copy's origin
 * records this node, plus the redex when one is given, with notes attached.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new Paccess(oi, this.isUnique, this.getChild_e().duplicate(null, notes), this.child__G_1, this.getChild_q().duplicate(null, notes));
}

/**
 * Keeps children and uniqueness; only the origin changes.
 */
@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new Paccess(oi, this.isUnique, this.child_e, this.child__G_1, this.child_q);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Must run before any Paccess is decorated, because getSynthesized and getChildInheritedAttributes
 * read these tables directly.
 */
static void initProductionAttributeDefinitions() {
	// Joins e's unparse, a dot and q's unparse; if e unparses as x and q as y, the result is x.y.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(".")), (StringCatter)(context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur))));
		}
		@Override
		public final NLocation getSourceLocation() {
			// The location is the fixed source span of this equation, not of the node being
			// decorated.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 31, 2, 31, 40, 1240, 1278);
		}
	};
	// e sits under an access, so it is never the root expression.
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 33, 2, 33, 40, 1320, 1358);
		}
	};
	// The type of e after the substitution that typing e produced.
	localAttributes[Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_access] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Both arguments are lazy synthesized values of e, so typing e runs only when eTy is
			// first demanded, for example by evalForward or by q's attrFor.
			return silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 35, 2, 35, 40, 1400, 1438);
		}
	};
	// The attribute is looked up on the type of the left-hand side.
	childInheritedAttributes[i_q][Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// localAsIs hands q the same eTy value that evalForward inspects, so the lookup and
			// the handler choice agree on one type.
			return context.localAsIs(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_access);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 37, 2, 37, 40, 1480, 1518);
		}
	};
	// The handlers only see e and q as references, so their errors are reported here.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Errors of e come first, then errors of q, both appended lazily.
			return AppendCell.append(context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 39, 2, 39, 40, 1560, 1598);
		}
	});
	// Same pattern as errors: create the freeVars collection once, then give it a base.
	if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Free variables come only from e; q adds none.
			return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 41, 2, 41, 40, 1640, 1678);
		}
	});
}

/**
 * Runtime type information for this production, used to rebuild nodes from ASTs.
 */
public static final RTTIManager.Prodleton<Paccess> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Paccess> {
	@Override
	public Paccess reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:access AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:access expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:access expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:access", "e", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:access", "_G_1", 3, 1, e);
		}
		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:access", "q", 3, 2, e);
		}

		// The rebuilt node's origin points at the source AST and the rules, marked as set from
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new Paccess(origInfo, c_e, c__G_1, c_q);
	}

	@Override
	public Paccess constructDirect(Object[] children, Object[] annos) {
		return new Paccess((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:access";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur)";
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
public RTTIManager.Prodleton<Paccess> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds a non-unique node whose origin comes from the caller's origin context.
		return new Paccess(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Nested applications that spell a three-argument function from Expr, Dot_t and
		// QNameAttrOccur to Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:access";
	}
}
}
