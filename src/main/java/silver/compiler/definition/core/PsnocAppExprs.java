/*
 * Defines the tree node for an argument list built by adding one argument after an existing list,
 * with a comma token between them. Children are stored lazily, and typed getters force and cache
 * them. Static per-production tables hold the attribute equations;
 * initProductionAttributeDefinitions fills them, and the instance methods only index into them.
 * The equations combine the left list's results with the new argument's: text joined by a comma,
 * the size plus one, lists appended, and the inherited parameter-type list split so the new
 * argument takes its head and the left list its tail. A nested Prodleton rebuilds the node from an
 * abstract syntax tree, and a nested Factory builds it from an array of children.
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
 * A list of positional arguments extended on the right by one more argument e, which gets the next
 * index and the parameter type at that index.
 */
public final class PsnocAppExprs extends NAppExprs {

/**
 * Child slot indices used by getChild, the inherited-attribute table and the equations: es is the
 * list to the left, _G_1 the comma token and e the added argument.
 */
public static final int i_es = 0;
public static final int i__G_1 = 1;
public static final int i_e = 2;

/**
 * These arrays run parallel to the indices above; the null type marks the comma token, which
 * isChildDecorable reports as not decorable.
 */
public static final String[] childNames = {"es", "_G_1", "e"};
public static final String[] childTypes = {"silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AppExpr"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_snocAppExprs;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by every instance of this production; each slot stays null until
 * initProductionAttributeDefinitions assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	// Only children 0 and 2 get inherited-attribute arrays; slot 1 stays null because the comma
	// token takes no inherited attributes.
	childInheritedAttributes[0] = new Lazy[NAppExprs.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NAppExpr.num_inh_attrs];
}
/**
 * The local tables are sized by the count in Init, and the equations below assign none of them, so
 * they keep their default values.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either the value passed in, possibly a thunk, or the forced value once its
 * getter has run.
 */
private Object child_es;
private Object child__G_1;
private Object child_e;

/**
 * Main constructor; the other three fill in a null origin, false for isUniqueInvocation, or both.
 */
public PsnocAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c__G_1, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_es = c_es;
	this.child__G_1 = c__G_1;
	this.child_e = c_e;
}

public PsnocAppExprs(final NOriginInfo origin, final Object c_es, final Object c__G_1, final Object c_e) {
	this(origin, false, c_es, c__G_1, c_e);
}

public PsnocAppExprs(final boolean isUniqueInvocation, final Object c_es, final Object c__G_1, final Object c_e) {
	this((NOriginInfo)null, isUniqueInvocation, c_es, c__G_1, c_e);
}

public PsnocAppExprs(final Object c_es, final Object c__G_1, final Object c_e) {
	this((NOriginInfo)null, c_es, c__G_1, c_e);
}

/**
 * Forces the child through Util.demand and writes the result back, so later calls skip evaluation;
 * the cast throws ClassCastException if the value is not an NAppExprs.
 */
public final NAppExprs getChild_es() {
	final NAppExprs result = (NAppExprs)Util.demand(this.child_es);
	this.child_es = result;
	return result;
}

/**
 * Same force-and-cache step for the comma token.
 */
public final TComma_t getChild__G_1() {
	final TComma_t result = (TComma_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NAppExpr getChild_e() {
	final NAppExpr result = (NAppExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

/**
 * A null array means there is nothing to change, so the node itself is returned; otherwise the
 * array must be empty, since the production takes no annotations, and a copy is built with the
 * same lazy children and isUniqueInvocation false.
 */
@Override
public final PsnocAppExprs updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PsnocAppExprs(this.origin, this.child_es, this.child__G_1, this.child_e);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "es";
	case 1:
		return "_G_1";
	case 2:
		return "e";
	default:
		return null;
	}
}

/**
 * Only the two nonterminal children are decorable; an out-of-range index gives false here, while
 * getChild and getChildLazy give null.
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

/**
 * Goes through the getters, so asking for a child forces and caches it.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_es();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_e();
	default:
		return null;
	}
}

/**
 * Returns the stored value without forcing it, so a thunk comes back unevaluated if no getter has
 * run yet.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_es;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_e;
	default:
		return null;
	}
}

/**
 * The switch has only a default case, so every index gives null.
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

/**
 * These accessors index the shared static tables; an out-of-range index throws
 * ArrayIndexOutOfBoundsException.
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
 * Rebuilds an undecorated copy from the context's undecorated children 0 and 2; the comma token is
 * reused as stored because it is never decorated.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PsnocAppExprs(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

/**
 * Every attribute is defined directly by the equations below, so evalForward is not expected to be
 * reached and throws if it is.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:snocAppExprs erroneously claimed to forward");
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
	return "silver:compiler:definition:core:snocAppExprs";
}

/**
 * The origin records this node, plus the redex when one is given; es and e are duplicated
 * recursively with no redex and the same notes, while the comma token is shared.
 */
@Override
public NAppExprs duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PsnocAppExprs(oi, this.isUnique, this.getChild_es().duplicate(null, notes), this.child__G_1, this.getChild_e().duplicate(null, notes));
}

/**
 * Keeps the children and the uniqueness flag and changes only the origin.
 */
@Override
public NAppExprs updateOriginInfo(final NOriginInfo oi) {
	return new PsnocAppExprs(oi, this.isUnique, this.child_es, this.child__G_1, this.child_e);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AppExprs");
}

/**
 * This must run before any attribute of this production is demanded, because each table entry is
 * null until it is assigned here. Each Lazy computes one equation against the decorated node
 * passed in as context, and its getSourceLocation points back to where that equation is written in
 * the grammar.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Joins the two unparses with ", " between them; if es unparses to "a, b" and e to
			// "c", the result is "a, b, c".
			return new StringCatter((StringCatter)(context.childDecorated(i_es).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs)), new StringCatter((StringCatter)(new StringCatter(", ")), (StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 127, 2, 127, 40, 5080, 5118);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Java's || stops early, so e's isPartial is demanded only when es's isPartial is
			// false.
			return Boolean.valueOf(((Boolean)(context.childDecorated(i_es).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExprs))).booleanValue() || ((Boolean)(context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr))).booleanValue());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 129, 2, 129, 40, 5160, 5198);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// childDecoratedSynthesizedLazy passes both lists unevaluated, and the result keeps
			// es's entries before e's, matching left-to-right argument order.
			return AppendCell.append(context.childDecoratedSynthesizedLazy(i_es, Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 131, 2, 131, 40, 5240, 5278);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The index lists are appended in the same left-to-right order.
			return AppendCell.append(context.childDecoratedSynthesizedLazy(i_es, Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 133, 2, 133, 40, 5320, 5358);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Counts the arguments as one more than the list to the left, so an es of size 2 gives
			// 3.
			return Integer.valueOf(((Integer)(context.childDecorated(i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs))).intValue() + 1);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 135, 2, 135, 40, 5400, 5438);
		}
	};
	childInheritedAttributes[i_es][Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The list comes reversed (last argument first): the rest of the arguments get its tail.
			final ConsCell tys = (ConsCell)Util.demand(context.inherited(Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs));
			// With a reversed list [t2, t1, t0], es receives [t1, t0] and e takes t2. When the
			// list is empty, es also receives nil instead of failing on tail, so each earlier
			// argument falls through to the error-type case as well.
			return tys.isNull() ? ConsCell.nil : tys.tail();
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 137, 2, 137, 40, 5480, 5518);
		}
	};
	childInheritedAttributes[i_es][Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The applied value passes unchanged to the list on the left.
			return context.inherited(Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 139, 2, 139, 40, 5560, 5598);
		}
	};
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// e's index equals the size of the list before it, so with two earlier arguments e
			// gets index 2.
			return context.childDecorated(i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 141, 2, 141, 40, 5640, 5678);
		}
	};
	// The parameter type of the last argument: the head of the reversed list, or the error type
	// when there are more arguments than parameters.
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			final ConsCell tys = (ConsCell)Util.demand(context.inherited(Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs));
			// The error type gets a new construction origin made from this node's context.
			return tys.isNull() ? new silver.compiler.definition.type.PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : tys.head();
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 143, 2, 143, 40, 5720, 5758);
		}
	};
}

/**
 * Singleton used by the runtime type information manager to describe this production and to
 * rebuild nodes of it from an abstract syntax tree.
 */
public static final RTTIManager.Prodleton<PsnocAppExprs> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PsnocAppExprs> {
	@Override
	public PsnocAppExprs reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AppExprs");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:snocAppExprs AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:snocAppExprs expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:snocAppExprs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		// Each child is reified at its declared type. A failure is rethrown with the child's name,
		// the child count and the child's index, so the trace shows which child could not be
		// rebuilt.
		Object c_es = null;
		try {
			c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:snocAppExprs", "es", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:snocAppExprs", "_G_1", 3, 1, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:snocAppExprs", "e", 3, 2, e);
		}

		// The origin records origAST and the rules, and marks the node as made by reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PsnocAppExprs(origInfo, c_es, c__G_1, c_e);
	}

	@Override
	public PsnocAppExprs constructDirect(Object[] children, Object[] annos) {
		return new PsnocAppExprs((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:snocAppExprs";
	}

	@Override
	public RTTIManager.Nonterminalton<NAppExprs> getNonterminalton() {
		return NAppExprs.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AppExprs ::= silver:compiler:definition:core:AppExprs silver:compiler:definition:core:Comma_t silver:compiler:definition:core:AppExpr)";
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
public RTTIManager.Prodleton<PsnocAppExprs> getProdleton() {
	return prodleton;
}

/**
 * Builds nodes at run time from a child array, with a new construction origin from the given
 * context and isUniqueInvocation false.
 */
public static final NodeFactory<NAppExprs> factory = new Factory();
public static final class Factory extends NodeFactory<NAppExprs> {
	@Override
	public final NAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// The production's type as a curried function: a three-argument function type applied to
		// AppExprs, Comma_t and AppExpr in turn, giving AppExprs as the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:AppExprs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:snocAppExprs";
	}
}
}
