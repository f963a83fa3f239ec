/*
 * Represents a production statement standing for an attribute equation that could not be built. It
 * keeps the error messages, the already decorated left-hand side and attribute occurrence, and the
 * right-hand expression. Only the expression is decorated by this node: it gets isRoot set to true
 * and supplies part of the unparse, while the messages become a piece of the statement's errors
 * collection. Child fields may hold values not yet demanded, and the typed getters replace each
 * field with the demanded result. Nodes are built by the constructors, by the Prodleton from a
 * reified AST with four children, or by the Factory, whose argument order differs from the
 * constructor's.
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
 * An attribute equation that cannot be made; msg says why. The right-hand side is still checked.
 */
public final class PerrorAttributeDef extends NProductionStmt {

/**
 * Child positions used by the getChild switches and by the attribute equations; they match the
 * order of childNames, childTypes and the constructor arguments.
 */
public static final int i_msg = 0;
public static final int i_dl = 1;
public static final int i_attr = 2;
public static final int i_e = 3;

public static final String[] childNames = {"msg", "dl", "attr", "e"};
/**
 * Only e carries a type name here, in step with isChildDecorable, which is true only for index 3;
 * msg is a message list, and dl and attr arrive already decorated.
 */
public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Expr"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorAttributeDef;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, but only the row for e is allocated, sized by the inherited attributes of
 * Expr; rows 0 to 2 stay null, so getChildInheritedAttributes returns null for them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field starts as whatever the constructor was given and is overwritten by its getter with
 * the demanded value.
 */
private Object child_msg;
private Object child_dl;
private Object child_attr;
private Object child_e;

public PerrorAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_msg = c_msg;
	this.child_dl = c_dl;
	this.child_attr = c_attr;
	this.child_e = c_e;
}

public PerrorAttributeDef(final NOriginInfo origin, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
	this(origin, false, c_msg, c_dl, c_attr, c_e);
}

public PerrorAttributeDef(final boolean isUniqueInvocation, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
	this((NOriginInfo)null, isUniqueInvocation, c_msg, c_dl, c_attr, c_e);
}

public PerrorAttributeDef(final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
	this((NOriginInfo)null, c_msg, c_dl, c_attr, c_e);
}

public final ConsCell getChild_msg() {
	// Storing the result back means later calls, including getChildLazy, see the demanded value. A
	// value of another type fails the cast with ClassCastException; the other three getters work
	// the same way.
	final ConsCell result = (ConsCell)Util.demand(this.child_msg);
	this.child_msg = result;
	return result;
}

public final DecoratedNode getChild_dl() {
	// dl and attr are given already decorated, so their getters cast straight to DecoratedNode
	// rather than decorating anything here.
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_dl);
	this.child_dl = result;
	return result;
}

public final DecoratedNode getChild_attr() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_attr);
	this.child_attr = result;
	return result;
}

public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

@Override
public final PerrorAttributeDef updateAnnos(final Object[] annos) {
	// Not allowed on unique nodes. A null array returns this node unchanged, and otherwise only an
	// empty array is accepted. The copy shares the child fields as they stand, demanded or not,
	// and drops the uniqueness flag.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PerrorAttributeDef(this.origin, this.child_msg, this.child_dl, this.child_attr, this.child_e);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "msg";
	case 1:
		return "dl";
	case 2:
		return "attr";
	case 3:
		return "e";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Only e is decorated by this node; the other three are plain values or already decorated, so
	// they are not decorable here.
	switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return false;
	case 3:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	// Goes through the typed getters, so reading a child here demands it and caches the result;
	// getChildLazy below returns the fields without demanding them.
	switch (index) {
	case 0:
		return this.getChild_msg();
	case 1:
		return this.getChild_dl();
	case 2:
		return this.getChild_attr();
	case 3:
		return this.getChild_e();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_msg;
	case 1:
		return this.child_dl;
	case 2:
		return this.child_attr;
	case 3:
		return this.child_e;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index returns null.
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 4;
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

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Reuses msg, dl and attr as they are and asks the context for e at index 3 in undecorated
	// form, so the result carries the expression rather than its decorated state.
	return new PerrorAttributeDef(this.origin, this.child_msg, this.child_dl, this.child_attr, context.childUndecoratedLazy(3));
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Only reached if a caller ignores hasForward, which is false for this production.
	throw new SilverInternalError("Production silver:compiler:definition:core:errorAttributeDef erroneously claimed to forward");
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
	return "silver:compiler:definition:core:errorAttributeDef";
}

@Override
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Only e is copied in depth, through its own duplicate with no redex and the same notes, and
	// getChild_e demands e first. msg, dl and attr are shared with the original, and isUnique is
	// kept.
	return new PerrorAttributeDef(oi, this.isUnique, this.child_msg, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
}

@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	// Unlike duplicate, this leaves every child undemanded and shared with the original.
	return new PerrorAttributeDef(oi, this.isUnique, this.child_msg, this.child_dl, this.child_attr, this.child_e);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

/**
 * Stores this production's equations in the shared static tables: the unparse, isRoot set to true
 * on e, and a piece of the errors collection. Until this runs, those slots hold whatever was there
 * before.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Joins a tab, dl's unparse, a dot, attr's unparse, " = ", e's unparse and a semicolon
			// as nested StringCatters. If dl unparses as top, attr as value and e as 1, the result
			// is a tab followed by top.value = 1;. dl and attr are read with childAsIs because
			// they are already decorated, while e goes through childDecorated.
			return new StringCatter((StringCatter)(new StringCatter("\t")), new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_dl)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)), new StringCatter((StringCatter)(new StringCatter(".")), new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_attr)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter((StringCatter)(new StringCatter(" = ")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(";"))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			// Points to this equation's place in ProductionBody.sv; the two equations below do the
			// same for their own lines.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 39, 2, 39, 40, 1560, 1598);
		}
	};
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 41, 2, 41, 40, 1640, 1678);
		}
	};
	// The collection is created only if the slot is still empty, so pieces already added to it are
	// kept; this production then appends its own piece.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Contributes the message list exactly as given in msg; this piece adds nothing taken
			// from e.
			return context.childAsIs(i_msg);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 43, 2, 43, 40, 1720, 1758);
		}
	});
}

public static final RTTIManager.Prodleton<PerrorAttributeDef> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PerrorAttributeDef> {
	@Override
	public PerrorAttributeDef reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorAttributeDef AST.");

		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:errorAttributeDef expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:errorAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_msg = null;
		try {
			c_msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "msg", 4, 0, e);
		}
		Object c_dl = null;
		try {
			c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "dl", 4, 1, e);
		}
		Object c_attr = null;
		try {
			c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "attr", 4, 2, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "e", 4, 3, e);
		}

		// The node's origin records the source AST and rules, marked as coming from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PerrorAttributeDef(origInfo, c_msg, c_dl, c_attr, c_e);
	}

	@Override
	public PerrorAttributeDef constructDirect(Object[] children, Object[] annos) {
		// Takes children in constructor order msg, dl, attr, e, and ignores annos.
		return new PerrorAttributeDef((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:errorAttributeDef";
	}

	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= [silver:langutil:Message] Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
	}

	@Override
	public int getChildCount() {
		return 4;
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
public RTTIManager.Prodleton<PerrorAttributeDef> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
	/**
	 * Maps dispatch order onto the constructor: children[0] becomes dl, [1] attr, [2] e and [3]
	 * msg. So a call with (d, a, x, m) builds a node with msg m, dl d, attr a and e x. The origin
	 * comes from the context, and the node is not unique.
	 */
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The dispatch signature's children come first, the messages last.
		return new PerrorAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[3], children[0], children[1], children[2]);
	}
	/**
	 * A four-argument function whose arguments are, in order, a decorated DefLHS, a decorated
	 * QNameAttrOccur, an Expr and a Message list, returning ProductionStmt; this order must match
	 * the indices invoke reads.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:errorAttributeDef";
	}
}
}
