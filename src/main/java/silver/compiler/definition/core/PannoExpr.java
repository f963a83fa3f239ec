/*
 * Represents one named argument inside a function application: a name, the equals token and an
 * argument expression, together with the attribute equations that decorate it. A static block
 * sizes the inherited-attribute tables for the two decorable children.
 * initProductionAttributeDefinitions fills the synthesized, local and child-inherited tables,
 * which DecoratedNode reads through getSynthesized, getLocal and getChildInheritedAttributes. The
 * local param is looked up in the inherited list of remaining parameters, and most other equations
 * depend on it: the index and type handed to e, the list passed on to later arguments, and the
 * error. Prodleton rebuilds the node from an AST, and Factory builds it from a child array.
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
 * A named argument qn = e. It uses up the named parameter it names; e is checked against that
 * parameter's type and its position in the function's named parameters orders the arguments.
 */
public final class PannoExpr extends NAnnoExpr {

/**
 * Child slots that index the child arrays and childDecorated; slot 1 holds the equals terminal,
 * which is never decorated.
 */
public static final int i_qn = 0;
public static final int i__G_1 = 1;
public static final int i_e = 2;

/**
 * These entries line up with the slot constants; the terminal has no nonterminal type name, hence
 * the null.
 */
public static final String[] childNames = {"qn", "_G_1", "e"};
public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:AppExpr"};

/**
 * Sized by a shared count for this production; occurs_local starts out as an array of nulls.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoExpr;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Equation tables shared by every instance of the production; all entries are null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	// Only the decorable children get an inherited-attribute table; entry 1 stays null because a
	// terminal takes no inherited attributes.
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NAppExpr.num_inh_attrs];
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
 * Each child field holds either the value or a deferred computation until its getter first forces
 * it.
 */
private Object child_qn;
private Object child__G_1;
private Object child_e;

/**
 * Primary constructor; the other three default origin to null and isUniqueInvocation to false, and
 * all of them store the children unevaluated.
 */
public PannoExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c__G_1, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_qn = c_qn;
	this.child__G_1 = c__G_1;
	this.child_e = c_e;
}

public PannoExpr(final NOriginInfo origin, final Object c_qn, final Object c__G_1, final Object c_e) {
	this(origin, false, c_qn, c__G_1, c_e);
}

public PannoExpr(final boolean isUniqueInvocation, final Object c_qn, final Object c__G_1, final Object c_e) {
	this((NOriginInfo)null, isUniqueInvocation, c_qn, c__G_1, c_e);
}

public PannoExpr(final Object c_qn, final Object c__G_1, final Object c_e) {
	this((NOriginInfo)null, c_qn, c__G_1, c_e);
}

/**
 * Forces the stored child through Util.demand and writes the result back, so later calls skip the
 * evaluation; a value of another type fails the cast with ClassCastException.
 */
public final NQName getChild_qn() {
	final NQName result = (NQName)Util.demand(this.child_qn);
	this.child_qn = result;
	return result;
}

/**
 * Same force-and-cache step as getChild_qn, applied to the equals terminal.
 */
public final TEqual_t getChild__G_1() {
	final TEqual_t result = (TEqual_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NAppExpr getChild_e() {
	final NAppExpr result = (NAppExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

/**
 * The production declares no annotations, so only the children matter. A null array returns this
 * unchanged, and an empty array yields a copy. The copy goes through the four-argument
 * constructor, so it is never marked unique.
 */
@Override
public final PannoExpr updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PannoExpr(this.origin, this.child_qn, this.child__G_1, this.child_e);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "qn";
	case 1:
		return "_G_1";
	case 2:
		return "e";
	default:
		return null;
	}
}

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
 * Forces the requested child through its getter; an index outside 0..2 gives null rather than an
 * exception.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_qn();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_e();
	default:
		return null;
	}
}

/**
 * Unlike getChild, returns the stored field as is, which may still be unevaluated.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_qn;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_e;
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
	return 3;
}

/**
 * Indexes the shared table directly: an index out of range throws ArrayIndexOutOfBoundsException,
 * and an equation not yet installed gives null.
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
 * Builds an undecorated copy by asking the decorated context for the undecorated forms of qn and
 * e, and reuses the terminal as stored.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PannoExpr(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

/**
 * This production never forwards, so evalForward below throws if it is called anyway.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:annoExpr erroneously claimed to forward");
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
	return "silver:compiler:definition:core:annoExpr";
}

/**
 * Copies the tree and records origins. With a redex, the new origin names both this node and the
 * redex; without one, only this node. qn and e are duplicated recursively with a null redex, the
 * terminal is shared, and the isUnique flag carries over.
 */
@Override
public NAnnoExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PannoExpr(oi, this.isUnique, this.getChild_qn().duplicate(null, notes), this.child__G_1, this.getChild_e().duplicate(null, notes));
}

/**
 * Keeps the same children and uniqueness flag and replaces only the origin info.
 */
@Override
public NAnnoExpr updateOriginInfo(final NOriginInfo oi) {
	return new PannoExpr(oi, this.isUnique, this.child_qn, this.child__G_1, this.child_e);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AnnoExpr");
}

/**
 * Fills the static equation tables; until it runs they hold null, so a demand for an attribute on
 * this production finds no equation. Each Lazy receives the decorated node as its context.
 */
static void initProductionAttributeDefinitions() {
	// Joins qn's unparse, then "=", then e's unparse, with no spaces: name x and argument 1 give
	// x=1.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.childDecorated(i_qn).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter("=")), (StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 167, 2, 167, 40, 6680, 6718);
		}
	};
	// The (name, type) pair of the named parameter given here, or null when the function has no such
	// parameter left.
	localAttributes[Init.silver_compiler_definition_core_param__ON__silver_compiler_definition_core_annoExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Walks the remaining list from the head and returns the first pair whose full name
			// equals the written name or ends with ':' followed by it. For a written name x, the
			// pairs named g:x and x both match, but gx does not. When two pairs match, the earlier
			// one wins, and an empty list or no match gives null.
			return new Object() { Object find(final Object lst, final String n) { for (ConsCell c = (ConsCell)Util.demand(lst); !c.isNull(); c = c.tail()) { final String full = ((StringCatter)Util.demand(((silver.core.Afst)c.head()).getAnno_silver_core_fst())).toString(); if (full.equals(n) || full.endsWith(":" + n)) return c.head(); } return null; } }.find(context.contextInheritedLazy(Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoExpr), context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 169, 2, 169, 40, 6760, 6798);
		}
	};
	// Position of the parameter among all named parameters of the function.
	localAttributes[Init.silver_compiler_definition_core_paramIndex__ON__silver_compiler_definition_core_annoExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// A null param maps to -1. Otherwise the param pair is looked up in the full
			// funcAnnotations list by indexOf, which compares with equals and also yields -1 when
			// the pair is absent. With funcAnnotations [(g:a,T1),(g:b,T2)] and param (g:b,T2), the
			// index is 1.
			return (context.localAsIs(Init.silver_compiler_definition_core_param__ON__silver_compiler_definition_core_annoExpr) == null ? Integer.valueOf(-1) : Integer.valueOf(((ConsCell)context.inherited(Init.silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoExpr)).toList().indexOf(context.localAsIs(Init.silver_compiler_definition_core_param__ON__silver_compiler_definition_core_annoExpr))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 171, 2, 171, 40, 6840, 6878);
		}
	};
	// Tells e which named slot it fills; this is the same value as paramIndex, including -1 for an
	// unknown name.
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localAsIs(Init.silver_compiler_definition_core_paramIndex__ON__silver_compiler_definition_core_annoExpr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 173, 2, 173, 40, 6920, 6958);
		}
	};
	// e is checked against the second element of the param pair; an unknown name gets a freshly
	// built error type instead, whose construction origin is tied to this node.
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (context.localAsIs(Init.silver_compiler_definition_core_param__ON__silver_compiler_definition_core_annoExpr) == null ? new silver.compiler.definition.type.PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : ((silver.core.Asnd)context.localAsIs(Init.silver_compiler_definition_core_param__ON__silver_compiler_definition_core_annoExpr)).getAnno_silver_core_snd());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 175, 2, 175, 40, 7000, 7038);
		}
	};
	// Partiality is whatever e reports; this node adds nothing to it.
	synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 177, 2, 177, 40, 7080, 7118);
		}
	};
	// The named parameters still open to the arguments to the right: all remaining ones but this.
	synthesizedAttributes[Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The filter compares by reference (!=), so only the exact pair object found for param
			// is dropped, and an equal but distinct pair stays. With remaining [A, B, C] and param
			// B, the result is [A, C]; when param is null, every non-null element is kept.
			return silver.core.Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] named) { return Util.demand(args[0]) != context.localAsIs(Init.silver_compiler_definition_core_param__ON__silver_compiler_definition_core_annoExpr); } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new VarTypeRep()), new BaseTypeRep("Boolean")); } }, context.contextInheritedLazy(Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoExpr));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 179, 2, 179, 40, 7160, 7198);
		}
	};
	// Passes on the missing types that e reports, unchanged.
	synthesizedAttributes[Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 181, 2, 181, 40, 7240, 7278);
		}
	};
	// annoIndexConverted and annoIndexSupplied split paramIndex according to e's isPartial. A
	// partial argument puts the index here and leaves supplied empty; otherwise the reverse holds,
	// so one of the two is a one-element list and the other is empty. The index goes in lazily, so
	// it is computed only when that element is read.
	synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (((Boolean)(context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr))).booleanValue() ? new ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_core_paramIndex__ON__silver_compiler_definition_core_annoExpr), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 183, 2, 183, 40, 7320, 7358);
		}
	};
	// The complement of the equation above: index 2 for an argument that is not partial gives [2]
	// here and [] in annoIndexConverted.
	synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (((Boolean)(context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr))).booleanValue() ? ConsCell.nil : new ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_core_paramIndex__ON__silver_compiler_definition_core_annoExpr), ConsCell.nil));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 185, 2, 185, 40, 7400, 7438);
		}
	};
	// A name that is not one of the function's remaining named parameters.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AnnoExpr] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AnnoExpr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AnnoExpr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AnnoExpr]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The message is built inside a Thunk, so it is formed only when read, and it is
			// attached to qn's origin. For name y where appExprApplied is f, it reads: Named
			// parameter 'y' is not appropriate for 'f'.
			return (context.localAsIs(Init.silver_compiler_definition_core_param__ON__silver_compiler_definition_core_annoExpr) == null ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_qn), new StringCatter((StringCatter)(new StringCatter("Named parameter '")), new StringCatter((StringCatter)(context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter("' is not appropriate for '")), new StringCatter((StringCatter)(context.inherited(Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AnnoExpr)), (StringCatter)(new StringCatter("'"))))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 187, 2, 187, 40, 7480, 7518);
		}
	});
}

/**
 * Runtime type information for this production, used to reify it from an AST and to build it from
 * a child array.
 */
public static final RTTIManager.Prodleton<PannoExpr> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PannoExpr> {
	@Override
	public PannoExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AnnoExpr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoExpr AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:annoExpr expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:annoExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_qn = null;
		try {
			c_qn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annoExpr", "qn", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annoExpr", "_G_1", 3, 1, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annoExpr", "e", 3, 2, e);
		}

		// The origin records the source AST and the rules, tagged as set from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PannoExpr(origInfo, c_qn, c__G_1, c_e);
	}

	@Override
	public PannoExpr constructDirect(Object[] children, Object[] annos) {
		return new PannoExpr((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:annoExpr";
	}

	@Override
	public RTTIManager.Nonterminalton<NAnnoExpr> getNonterminalton() {
		return NAnnoExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AnnoExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Equal_t silver:compiler:definition:core:AppExpr)";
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
public RTTIManager.Prodleton<PannoExpr> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAnnoExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NAnnoExpr> {
	@Override
	public final NAnnoExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PannoExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:AnnoExpr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:annoExpr";
	}
}
}
