/*
 * Represents an expression that builds a terminal value from a type expression and two argument
 * expressions, together with the five keyword and punctuation tokens that surround them. Of the
 * eight children, only t, es and el are decorated by this node, and only those three are rebuilt
 * when the node is duplicated or undecorated. The equations in the static tables, filled by
 * initProductionAttributeDefinitions, unparse the node as terminal(t, es, el), take the
 * expression's typerep straight from t's typerep, and set isRoot to false on es and el. The nested
 * Prodleton reifies all eight children in order, and Factory builds the node from an eight-element
 * children array.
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
 * Builds a terminal of type t from a lexeme es and a location el: terminal(T, es, el).
 */
public final class PterminalConstructor extends NExpr {

/**
 * Indices follow the token order terminal ( t , es , el ), so the decorable children sit at 2, 4
 * and 6. These constants index every per-child array and switch below.
 */
public static final int i__G_7 = 0;
public static final int i__G_6 = 1;
public static final int i_t = 2;
public static final int i__G_4 = 3;
public static final int i_es = 4;
public static final int i__G_2 = 5;
public static final int i_el = 6;
public static final int i__G_0 = 7;

public static final String[] childNames = {"_G_7", "_G_6", "t", "_G_4", "es", "_G_2", "el", "_G_0"};
/**
 * Non-null entries appear exactly at the three decorable positions. The token children get null.
 */
public static final String[] childTypes = {null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_terminalConstructor;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Only rows 2, 4 and 6 are allocated below, so the token rows return null from
 * getChildInheritedAttributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
static {
	// The row for t is sized by TypeExpr's inherited-attribute count, and the rows for es and el
	// by Expr's, because each row is indexed by that nonterminal's Init attribute numbers.
	childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either the child itself or an unevaluated value. Its getter overwrites the
 * field with the evaluated result.
 */
private Object child__G_7;
private Object child__G_6;
private Object child_t;
private Object child__G_4;
private Object child_es;
private Object child__G_2;
private Object child_el;
private Object child__G_0;

/**
 * Children are stored in token order without being evaluated. The shorter constructors supply a
 * null origin and a false uniqueness flag.
 */
public PterminalConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_7, final Object c__G_6, final Object c_t, final Object c__G_4, final Object c_es, final Object c__G_2, final Object c_el, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child__G_7 = c__G_7;
	this.child__G_6 = c__G_6;
	this.child_t = c_t;
	this.child__G_4 = c__G_4;
	this.child_es = c_es;
	this.child__G_2 = c__G_2;
	this.child_el = c_el;
	this.child__G_0 = c__G_0;
}

public PterminalConstructor(final NOriginInfo origin, final Object c__G_7, final Object c__G_6, final Object c_t, final Object c__G_4, final Object c_es, final Object c__G_2, final Object c_el, final Object c__G_0) {
	this(origin, false, c__G_7, c__G_6, c_t, c__G_4, c_es, c__G_2, c_el, c__G_0);
}

public PterminalConstructor(final boolean isUniqueInvocation, final Object c__G_7, final Object c__G_6, final Object c_t, final Object c__G_4, final Object c_es, final Object c__G_2, final Object c_el, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_7, c__G_6, c_t, c__G_4, c_es, c__G_2, c_el, c__G_0);
}

public PterminalConstructor(final Object c__G_7, final Object c__G_6, final Object c_t, final Object c__G_4, final Object c_es, final Object c__G_2, final Object c_el, final Object c__G_0) {
	this((NOriginInfo)null, c__G_7, c__G_6, c_t, c__G_4, c_es, c__G_2, c_el, c__G_0);
}

/**
 * Token getters demand the value, cast it to the expected terminal type and cache it. A child of
 * the wrong type fails with a ClassCastException on first access.
 */
public final TTerminal_kwd getChild__G_7() {
	final TTerminal_kwd result = (TTerminal_kwd)Util.demand(this.child__G_7);
	this.child__G_7 = result;
	return result;
}

public final TLParen_t getChild__G_6() {
	final TLParen_t result = (TLParen_t)Util.demand(this.child__G_6);
	this.child__G_6 = result;
	return result;
}

/**
 * The type expression's nonterminal comes from another package, so its class is written with its
 * full name.
 */
public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}

public final TComma_t getChild__G_4() {
	final TComma_t result = (TComma_t)Util.demand(this.child__G_4);
	this.child__G_4 = result;
	return result;
}

public final NExpr getChild_es() {
	final NExpr result = (NExpr)Util.demand(this.child_es);
	this.child_es = result;
	return result;
}

public final TComma_t getChild__G_2() {
	final TComma_t result = (TComma_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final NExpr getChild_el() {
	final NExpr result = (NExpr)Util.demand(this.child_el);
	this.child_el = result;
	return result;
}

public final TRParen_t getChild__G_0() {
	final TRParen_t result = (TRParen_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

/**
 * No annotations exist, so null returns this node and any other array must be empty. The copy
 * shares all eight stored children.
 */
@Override
public final PterminalConstructor updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PterminalConstructor(this.origin, this.child__G_7, this.child__G_6, this.child_t, this.child__G_4, this.child_es, this.child__G_2, this.child_el, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_7";
	case 1:
		return "_G_6";
	case 2:
		return "t";
	case 3:
		return "_G_4";
	case 4:
		return "es";
	case 5:
		return "_G_2";
	case 6:
		return "el";
	case 7:
		return "_G_0";
	default:
		return null;
	}
}

/**
 * True only for t, es and el. The tokens are never decorated.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return false;
	case 4:
		return true;
	case 5:
		return false;
	case 6:
		return true;
	case 7:
		return false;
	default:
		return false;
	}
}

/**
 * Forces the selected child through its getter. Indexes outside 0 to 7 give null.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_7();
	case 1:
		return this.getChild__G_6();
	case 2:
		return this.getChild_t();
	case 3:
		return this.getChild__G_4();
	case 4:
		return this.getChild_es();
	case 5:
		return this.getChild__G_2();
	case 6:
		return this.getChild_el();
	case 7:
		return this.getChild__G_0();
	default:
		return null;
	}
}

/**
 * Returns the stored value without evaluating it.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child__G_7;
	case 1:
		return this.child__G_6;
	case 2:
		return this.child_t;
	case 3:
		return this.child__G_4;
	case 4:
		return this.child_es;
	case 5:
		return this.child__G_2;
	case 6:
		return this.child_el;
	case 7:
		return this.child__G_0;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so each index gives null.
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
	return 8;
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
 * Swaps in the undecorated forms of children 2, 4 and 6 from the context. The tokens are reused as
 * stored.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PterminalConstructor(this.origin, this.child__G_7, this.child__G_6, context.childUndecoratedLazy(2), this.child__G_4, context.childUndecoratedLazy(4), this.child__G_2, context.childUndecoratedLazy(6), this.child__G_0);
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reaching this means a caller went ahead with forwarding even though hasForward returned false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:terminalConstructor erroneously claimed to forward");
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
	return "silver:compiler:definition:core:terminalConstructor";
}

/**
 * Forces t, es and el and duplicates each with a null redex and the same notes. The five tokens
 * are shared with the copy. Only the new node's own origin refers to the redex.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PterminalConstructor(oi, this.isUnique, this.child__G_7, this.child__G_6, this.getChild_t().duplicate(null, notes), this.child__G_4, this.getChild_es().duplicate(null, notes), this.child__G_2, this.getChild_el().duplicate(null, notes), this.child__G_0);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	// Keeps the uniqueness flag and all stored children, and changes only the origin.
	return new PterminalConstructor(oi, this.isUnique, this.child__G_7, this.child__G_6, this.child_t, this.child__G_4, this.child_es, this.child__G_2, this.child_el, this.child__G_0);
}

/**
 * Reports the nonterminal Expr. The type of the built terminal comes from the typerep equation.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The parentheses and commas in the output are fixed strings, not the lexemes of the
			// token children. For example, if t unparses to MyTerm, es to "abc" and el to loc, the
			// result is terminal(MyTerm, "abc", loc).
			return new StringCatter((StringCatter)(new StringCatter("terminal(")), new StringCatter((StringCatter)(context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter((StringCatter)(new StringCatter(", ")), new StringCatter((StringCatter)(context.childDecorated(i_es).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(", ")), new StringCatter((StringCatter)(context.childDecorated(i_el).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(")"))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 73, 2, 73, 40, 2920, 2958);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The expression's type is whatever typerep the decorated type expression t
			// synthesizes. es and el are not consulted here.
			return context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 75, 2, 75, 40, 3000, 3038);
		}
	};
	// es is nested inside another expression, so it is given isRoot false.
	childInheritedAttributes[i_es][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 77, 2, 77, 40, 3080, 3118);
		}
	};
	// Same as for es: el is not a root expression.
	childInheritedAttributes[i_el][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 79, 2, 79, 40, 3160, 3198);
		}
	};
}

public static final RTTIManager.Prodleton<PterminalConstructor> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PterminalConstructor> {
	/**
	 * Checks that the requested type unifies with Expr, that there are exactly eight child ASTs
	 * and that there are no annotation names, then reifies each child at its own type, left to
	 * right. The first failure is rethrown as a ChildReifyTraceException carrying the child's
	 * name, the count 8 and its index.
	 */
	@Override
	public PterminalConstructor reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:terminalConstructor AST.");

		if (childASTs.length != 8)
			throw new SilverError("Production silver:compiler:definition:core:terminalConstructor expected 8 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:terminalConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_7 = null;
		try {
			// Token children are reified at their terminal types, and t, es and el at their
			// nonterminal types. This matches the casts in the getters.
			c__G_7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Terminal_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_7", 8, 0, e);
		}
		Object c__G_6 = null;
		try {
			c__G_6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_6", 8, 1, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "t", 8, 2, e);
		}
		Object c__G_4 = null;
		try {
			c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_4", 8, 3, e);
		}
		Object c_es = null;
		try {
			c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "es", 8, 4, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_2", 8, 5, e);
		}
		Object c_el = null;
		try {
			c_el = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "el", 8, 6, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[7]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_0", 8, 7, e);
		}

		// The new node's origin records the source AST and the rules, and is marked as set by
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PterminalConstructor(origInfo, c__G_7, c__G_6, c_t, c__G_4, c_es, c__G_2, c_el, c__G_0);
	}

	/**
	 * Reads children[0] to children[7] without any check and ignores annos, so the array must hold
	 * eight children in token order.
	 */
	@Override
	public PterminalConstructor constructDirect(Object[] children, Object[] annos) {
		return new PterminalConstructor((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:terminalConstructor";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	/**
	 * Textual signature that lists the eight child types in the same order as Factory.getType.
	 */
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Terminal_kwd silver:compiler:definition:core:LParen_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t)";
	}

	@Override
	public int getChildCount() {
		return 8;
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
public RTTIManager.Prodleton<PterminalConstructor> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PterminalConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type of arity 8: the function type is applied to the eight child types in token
		// order, and then to Expr as the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Terminal_kwd")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:terminalConstructor";
	}
}
}
