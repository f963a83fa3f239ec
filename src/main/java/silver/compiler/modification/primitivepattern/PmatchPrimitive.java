/*
 * Builds and evaluates a primitive match expression node with four children: a scrutinee
 * expression, a result type, a pattern list and a failure expression. Its attribute equations live
 * in static tables shared by all instances, and initProductionAttributeDefinitions fills them. The
 * equations give the node the result type, pass the scrutinee and result types to the patterns,
 * and thread two type substitutions from left to right through the children. They also run a final
 * type check on the failure branch, collect errors and free variables, and emit Java source. The
 * emitted code is an anonymous PatternLazy whose eval runs the pattern code and falls back to the
 * failure value; for nonterminal or decorated scrutinees it also walks the forward chain. Children
 * are stored possibly unevaluated and are demanded on first access; the Prodleton and the Factory
 * build instances from generic child arrays in slot order.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Matches a scrutinee against primitive patterns in order, yielding the failure expression when none
 * matches. The case compiler translates pattern matching down to this.
 */
@SuppressWarnings("unused")
public final class PmatchPrimitive extends silver.compiler.definition.core.NExpr {
	/**
	 * Child slot indices. They select the child fields in getChild, the rows of
	 * childInheritedAttributes and the positions that the Prodleton and Factory read from
	 * children[0] to children[3], so these places must keep the same order e, t, pr, f.
	 */
	public static final int i_e = 0;
	public static final int i_t = 1;
	public static final int i_pr = 2;
	public static final int i_f = 3;
	/**
	 * Indexed by the same slot numbers as i_e to i_f, and getNameOfChild returns the same strings.
	 * childTypes holds null in all four slots.
	 */
	public static final String[] childNames = new String[] {"e", "t", "pr", "f"};
	public static final String[] childTypes = new String[] {null, null, null, null};

	/**
	 * The local attribute count comes from the grammar's Init class, and every per-local table
	 * below is sized by it. A key taken from another production's locals could therefore index out
	 * of range or reach the wrong entry.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_matchPrimitive;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equation tables shared by every instance of this production and filled once by
	 * initProductionAttributeDefinitions. A slot that no equation fills stays null, and lookups
	 * through getSynthesized or getLocal then return null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One row per child. The static block below allocates each row with the inherited-attribute
	 * count of that child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * No entry is assigned in this file. hasForward returns false, so these equations have no
	 * forward to decorate for this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 in each of the four child slots. The local counterpart is left at Java's default
	 * zeros.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row widths follow each child's nonterminal: e and f are Expr, t is TypeExpr and pr is
		// PrimPatterns. The equations below write into these rows by attribute index, so a row
		// sized for the wrong nonterminal could throw or collide with another attribute's slot.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_pr] = new Lazy[NPrimPatterns.num_inh_attrs];
		childInheritedAttributes[i_f] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either a finished node or a value that Util.demand still has to evaluate.
	 * The matching getter replaces it with the demanded result.
	 */
	private Object child_e;
	private Object child_t;
	private Object child_pr;
	private Object child_f;
	/**
	 * Primary constructor. The other three overloads fill in a null origin and/or
	 * isUniqueInvocation false and delegate here. The children are stored exactly as given and are
	 * not evaluated.
	 */
	public PmatchPrimitive(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_t, final Object c_pr, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_t = c_t;
		this.child_pr = c_pr;
		this.child_f = c_f;
	}
	public PmatchPrimitive(final NOriginInfo origin, final Object c_e, final Object c_t, final Object c_pr, final Object c_f) {
		this(origin, false, c_e, c_t, c_pr, c_f);
	}
	public PmatchPrimitive(final boolean isUniqueInvocation, final Object c_e, final Object c_t, final Object c_pr, final Object c_f) {
		this(null, isUniqueInvocation, c_e, c_t, c_pr, c_f);
	}
	public PmatchPrimitive(final Object c_e, final Object c_t, final Object c_pr, final Object c_f) {
		this((NOriginInfo)null, c_e, c_t, c_pr, c_f);
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		// Demands the stored value and writes it back, so a pending child is evaluated once and
		// later calls return the cached node. The cast throws at run time if the demanded value is
		// not an Expr.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		// Uses the same demand-and-cache step as getChild_e, and the result is cast to TypeExpr.
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(child_t);
		child_t = result;
		return result;
	}

	public final NPrimPatterns getChild_pr() {
		// Uses the same demand-and-cache step, and the result is cast to the pattern list
		// nonterminal.
		final NPrimPatterns result = (NPrimPatterns)Util.demand(child_pr);
		child_pr = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_f() {
		// Uses the same demand-and-cache step for the failure expression, and the result is cast
		// to Expr.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_f);
		child_f = result;
		return result;
	}

	@Override
	public final PmatchPrimitive updateAnnos(final Object[] annos) {
		// Only a non-unique node may be rebuilt. A null array returns this node itself, and a
		// non-null array must be empty because the production declares no annotations. The copy
		// goes through the four-child constructor, so its isUnique is false and the children pass
		// over undemanded.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PmatchPrimitive(origin, child_e, child_t, child_pr, child_f);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Maps a slot index to the same names as childNames. Any index outside 0 to 3 gives null.
		switch(index) {
		case i_e: return "e";
		case i_t: return "t";
		case i_pr: return "pr";
		case i_f: return "f";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// All four children report decorable. Every other index reports false.
		switch(index) {
		case i_e: return true;
		case i_t: return true;
		case i_pr: return true;
		case i_f: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Goes through the typed getter, so this call may evaluate a pending child and cache it in
		// its field.
		switch(index) {
		case i_e: return getChild_e();
		case i_t: return getChild_t();
		case i_pr: return getChild_pr();
		case i_f: return getChild_f();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as it is, which may still be an undemanded value. Callers that
		// need the node itself use getChild.
		switch(index) {
		case i_e: return child_e;
		case i_t: return child_t;
		case i_pr: return child_pr;
		case i_f: return child_f;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index, valid or not, yields null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Reads straight from the shared table. An index past the table length throws
		// ArrayIndexOutOfBoundsException, and an attribute with no equation here gives null.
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
		// Rebuilds a plain node from the decorated context's undecorated children and keeps this
		// node's origin. The rebuilt node goes through the non-unique constructor.
		return new PmatchPrimitive(this.origin, context.childUndecoratedLazy(i_e), context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_pr), context.childUndecoratedLazy(i_f));
	}
	@Override
	public boolean hasForward() {
		// The production never forwards. Callers must check hasForward, because evalForward throws
		// SilverInternalError if it is reached anyway.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:matchPrimitive erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:matchPrimitive";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		// When a redex is given, the new origin records both this node and the redex, each with
		// the same notes. Without a redex it records only this node. In both cases the origin
		// carries the SET_AT_NEW_OIT marker.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Forces each child and duplicates it with a null redex, so only this top node carries the
		// redex in its origin. The isUnique flag carries over to the copy.
		return new PmatchPrimitive(oi, isUnique, getChild_e().duplicate(null, notes), getChild_t().duplicate(null, notes), getChild_pr().duplicate(null, notes), getChild_f().duplicate(null, notes));
	}
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		// Replaces only the origin. The children move across undemanded and uniqueness is kept.
		return new PmatchPrimitive(oi, isUnique, child_e, child_t, child_pr, child_f);
	}

	@Override
	public final TypeRep getType() {
		// Reports the nonterminal Expr for every instance. The match's own result type is given by
		// the typerep attribute instead.
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Installs every equation into the static tables and must run before any instance is
	 * decorated, or the lookups return null. The errors and freeVars slots may already hold
	 * collection attributes, so the null checks create a collection only when the slot is empty
	 * and otherwise extend the existing one.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins the pieces match, e, return, t, with, pr, else ->, f and end with single
		// spaces. For example, scrutinee x, type Integer, patterns P and failure 0 give "match x
		// return Integer with P else -> 0 end".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)(new StringCatter("match ")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(" return ")), new StringCatter((StringCatter)(context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter((StringCatter)(new StringCatter(" with ")), new StringCatter((StringCatter)(context.childDecorated(i_pr).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPatterns)), new StringCatter((StringCatter)(new StringCatter(" else -> ")), new StringCatter((StringCatter)(context.childDecorated(i_f).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(" end"))))))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 152, 2, 152, 40, 5472, 5510);
			}
		};
		// the match has the type it was given
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 154, 2, 154, 40, 5544, 5582);
			}
		};
		// pr receives the scrutinee's typerep as scrutineeType, read straight from child e, and no
		// substitution is applied to it at this point.
		childInheritedAttributes[i_pr][Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 156, 2, 156, 40, 5616, 5654);
			}
		};
		// returnType is t's typerep, which is the same value this node reports as its own typerep,
		// so the patterns and the match agree on one declared result type.
		childInheritedAttributes[i_pr][Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 158, 2, 158, 40, 5688, 5726);
			}
		};
		// the substitution flows through the scrutinee, the patterns and the failure expression in turn
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 160, 2, 160, 40, 5760, 5798);
			}
		};
		// pr starts from the substitution that e produced, so any type variables solved while
		// typing the scrutinee are already known when the patterns are checked.
		childInheritedAttributes[i_pr][Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 162, 2, 162, 40, 5832, 5870);
			}
		};
		// f continues from pr's result. Reordering these links would drop the bindings made
		// earlier in the chain.
		childInheritedAttributes[i_f][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_pr).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 164, 2, 164, 40, 5904, 5942);
			}
		};
		// the failure expression must have the match's type
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_112_8_errCheck2__ON__silver_compiler_modification_primitivepattern_matchPrimitive] = new Lazy() {
			// Pcheck is given f's typerep as the left side and t's typerep as the right side. The
			// error message below prints rightpp as the expected type and leftpp as the found
			// type, so swapping these arguments would swap the two types in the message.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_f, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 166, 2, 166, 40, 5976, 6014);
			}
		};
		// The check is the last link of the downSubst chain. It starts from f's upSubst, and its
		// own upSubst becomes the node's upSubst below, so any unification made by the check
		// reaches the parent.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_112_8_errCheck2__ON__silver_compiler_modification_primitivepattern_matchPrimitive][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_f).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 168, 2, 168, 40, 6048, 6086);
			}
		};
		// finalSubst is passed down unchanged from the parent, so the check sees the same final
		// substitution as the rest of the tree.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_112_8_errCheck2__ON__silver_compiler_modification_primitivepattern_matchPrimitive][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 170, 2, 170, 40, 6120, 6158);
			}
		};
		// The node's upSubst is taken from the check rather than from f, so it includes any
		// binding made while comparing f's type with the declared type.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_112_8_errCheck2__ON__silver_compiler_modification_primitivepattern_matchPrimitive).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 172, 2, 172, 40, 6192, 6230);
			}
		};
		// The downSubst2 chain runs through e, pr and f in the same order as the first chain, but
		// it has no check link.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 174, 2, 174, 40, 6264, 6302);
			}
		};
		childInheritedAttributes[i_pr][Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 176, 2, 176, 40, 6336, 6374);
			}
		};
		childInheritedAttributes[i_f][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_pr).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 178, 2, 178, 40, 6408, 6446);
			}
		};
		// Unlike upSubst, this value is taken directly from f and skips errCheck2, so the check's
		// bindings never enter the second chain.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_f).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 180, 2, 180, 40, 6480, 6518);
			}
		};
		// Creates the errors collection only when the slot is still empty. The same guard repeats
		// before addPiece.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.AppendCell.append(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr), common.AppendCell.append(context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr), common.AppendCell.append(context.childDecorated(i_pr).synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns), context.childDecorated(i_f).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 182, 2, 182, 40, 6552, 6590);
			}
		});
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_112_8_errCheck2__ON__silver_compiler_modification_primitivepattern_matchPrimitive).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecorated(i_f), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("pattern expression should have type ")), new StringCatter((StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_112_8_errCheck2__ON__silver_compiler_modification_primitivepattern_matchPrimitive).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new StringCatter((StringCatter)(new StringCatter(" instead it has type ")), (StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_112_8_errCheck2__ON__silver_compiler_modification_primitivepattern_matchPrimitive).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 184, 2, 184, 40, 6624, 6662);
			}
		});
		// Uses the same lazy creation for the freeVars collection.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.util.treeset.Punion.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.util.treeset.Punion.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_pr, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns), context.childDecoratedSynthesizedLazy(i_f, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr)); } }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 186, 2, 186, 40, 6696, 6734);
			}
		});
		// isRoot is false for e and f. t and pr receive no isRoot equation in this file.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 188, 2, 188, 40, 6768, 6806);
			}
		};
		childInheritedAttributes[i_f][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 190, 2, 190, 40, 6840, 6878);
			}
		};
		// translation: a pattern matcher applied to the scrutinee; nonterminal scrutinees are decorated and
		// followed along their forwards until a pattern matches
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// Let E be the Java type from transType of e's typerep and T the one from t's typerep,
			// each taken after applying finalSubst. The first shape is chosen when e's substituted
			// type is decorated or is a nonterminal. For an undecorated nonterminal scrutinee
			// whose code is x, the final argument becomes ((common.Decorable)x).decorate(context,
			// (common.Lazy[])null, (common.Lazy)null). A decorated one is passed as
			// (common.DecoratedNode)x.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// In the forwarding shape, eval takes a DecoratedNode. Each loop pass binds
				// scrutinee and scrutineeNode and runs the pattern code. If the node has no
				// forward, it returns the failure value cast to T; otherwise it steps to
				// scrutineeIter.forward() and tries the patterns again. In the other shape there
				// is no loop: eval takes a final E scrutinee, runs the pattern code once and then
				// returns the failure value cast to T, and e's code is passed in cast to E.
				return (((Boolean)((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() || ((Boolean)((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue()) ? new StringCatter((StringCatter)(new StringCatter("new common.PatternLazy<common.DecoratedNode, ")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(">() { public final ")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(" eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) { while(true) { final common.DecoratedNode scrutinee = scrutineeIter; final common.Node scrutineeNode = scrutinee.getNode(); ")), new StringCatter((StringCatter)(context.childDecorated(i_pr).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPatterns)), new StringCatter((StringCatter)(new StringCatter(" if(!scrutineeIter.getNode().hasForward()) { return (")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(")")), new StringCatter((StringCatter)(context.childDecorated(i_f).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter("; } scrutineeIter = scrutineeIter.forward(); } } }.eval(context, ")), new StringCatter((StringCatter)(((Boolean)((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? new StringCatter((StringCatter)(new StringCatter("(common.DecoratedNode)")), (StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr))) : new StringCatter((StringCatter)(new StringCatter("((common.Decorable)")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(").decorate(context, (common.Lazy[])null, (common.Lazy)null)"))))), (StringCatter)(new StringCatter(")")))))))))))))) : new StringCatter((StringCatter)(new StringCatter("new common.PatternLazy<")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(", ")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(">() { public final ")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(" eval(final common.DecoratedNode context, final ")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(" scrutinee) { ")), new StringCatter((StringCatter)(context.childDecorated(i_pr).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPatterns)), new StringCatter((StringCatter)(new StringCatter(" return (")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(")")), new StringCatter((StringCatter)(context.childDecorated(i_f).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter("; } }.eval(context, (")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(")")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(")"))))))))))))))))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 192, 2, 192, 40, 6912, 6950);
			}
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Wraps this node's own translation with wrapThunk, passing true. The translation
				// text is read lazily from this same node.
				return silver.compiler.translation.java.core.PwrapThunk.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 194, 2, 194, 40, 6984, 7022);
			}
		};
	}

	/**
	 * This single shared Prodleton is returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PmatchPrimitive> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchPrimitive> {
		@Override
		public PmatchPrimitive reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation runs in this order: result type, child count, annotation names. Each
			// failure throws SilverError before any child is reified.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested resultType must unify with Expr. A request for any other type fails
			// here.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:matchPrimitive AST.");
			}
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:matchPrimitive expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so annotationNames must be empty. Any name
			// makes Arrays.equals return false.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:matchPrimitive expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_e;
			// Each child is reified against its expected type. A failure is rethrown as
			// ChildReifyTraceException with the child's name, the child count 4 and its slot; for
			// example, a bad pattern list reports pr with slot 2.
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:matchPrimitive", "e", 4, 0, e);
			}
			final Object c_t;
			try {
				c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:matchPrimitive", "t", 4, 1, e);
			}
			final Object c_pr;
			try {
				c_pr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:matchPrimitive", "pr", 4, 2, e);
			}
			final Object c_f;
			try {
				c_f = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:matchPrimitive", "f", 4, 3, e);
			}

			// The new node's origin points to the source AST and is marked as set from
			// reification.
			return new PmatchPrimitive(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_t, c_pr, c_f);
		}
		@Override
		public PmatchPrimitive constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children in slot order e, t, pr, f. annos is ignored, and the node gets a
			// null origin.
			return new PmatchPrimitive(children[0], children[1], children[2], children[3]);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:matchPrimitive";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The signature text lists the result type first and then the four child types in slot
			// order.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:type:syntax:TypeExpr silver:compiler:modification:primitivepattern:PrimPatterns silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.NExpr.occurs_inh;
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
	public RTTIManager.Prodleton<PmatchPrimitive> getProdleton() {
		return prodleton;
	}

	/**
	 * This shared factory is used to build the node from a children array.
	 */
	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context. Uniqueness is false and the annotations
			// array is ignored.
			return new PmatchPrimitive(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final TypeRep getType() {
			// A four-parameter function type is applied in turn to Expr, TypeExpr, the pattern
			// list type and Expr for the children, and finally to Expr for the result. This
			// matches the signature text returned by getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:matchPrimitive";
		}
	}
}
