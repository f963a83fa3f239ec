/*
 * Represents a primitive pattern that matches one named production, binds that production's
 * children to the variables in a binder list, and evaluates a branch expression. The static tables
 * below hold lazy attribute equations shared by every instance. They are indexed by attribute
 * numbers from the Init classes and filled once by initProductionAttributeDefinitions. The
 * instance methods only look entries up in those tables or rebuild the node. Type checking passes
 * a substitution along a fixed chain: the pattern's downSubst goes into errCheck1, then into the
 * expression, then into errCheck2, and errCheck2's result becomes the pattern's upSubst. Prodleton
 * builds a node from a reflected AST, and Factory builds one from a child array.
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
 * The pattern matching one production, binding its children to variables.
 */
@SuppressWarnings("unused")
public final class PprodPattern extends NPrimPattern {
	/**
	 * Child positions. They follow the constructor's parameter order, childNames and the type
	 * string in Prodleton, so every switch and every context.childDecorated call below relies on
	 * these values.
	 */
	public static final int i_qn = 0;
	public static final int i__G_4 = 1;
	public static final int i_ns = 2;
	public static final int i__G_2 = 3;
	public static final int i__G_1 = 4;
	public static final int i_e = 5;
	/**
	 * Child names in index order, also returned by Prodleton.getChildNames.
	 */
	public static final String[] childNames = new String[] {"qn", "_G_4", "ns", "_G_2", "_G_1", "e"};
	/**
	 * Holds one null per child, in the same order as childNames.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null, null, null};

	/**
	 * Sizes every per-local table below, so each local key used in the equations must be smaller
	 * than this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_prodPattern;
	/**
	 * Names reported by getNameOfLocalAttr, indexed by local key; no entry is written in this
	 * class.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations shared by all instances, indexed by the nonterminal's synthesized
	 * attribute numbers; a null slot means this production defines no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPattern.num_syn_attrs];
	/**
	 * Outer index is the child position. Inner arrays exist only for the children that the static
	 * block below sizes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	/**
	 * Whether each local is decorated when demanded, indexed by local key.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds equations for a forward's inherited attributes; this production never forwards, so no
	 * equation is placed here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds one -1 per child, in the same order as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only qn, ns and e get inherited-attribute tables, matching isChildDecorable; each is
		// sized by its own nonterminal's inherited count, so the init method can index them by
		// that nonterminal's attribute numbers.
		childInheritedAttributes[i_qn] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_ns] = new Lazy[NVarBinders.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and
	 * the typed getters replace it with the demanded value.
	 */
	private Object child_qn;
	private Object child__G_4;
	private Object child_ns;
	private Object child__G_2;
	private Object child__G_1;
	private Object child_e;
	/**
	 * Main constructor that all others delegate to; it stores children unevaluated, so a bad child
	 * is only noticed when first demanded.
	 */
	public PprodPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c__G_4, final Object c_ns, final Object c__G_2, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_qn = c_qn;
		this.child__G_4 = c__G_4;
		this.child_ns = c_ns;
		this.child__G_2 = c__G_2;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}
	/**
	 * Same as the main constructor with isUniqueInvocation set to false.
	 */
	public PprodPattern(final NOriginInfo origin, final Object c_qn, final Object c__G_4, final Object c_ns, final Object c__G_2, final Object c__G_1, final Object c_e) {
		this(origin, false, c_qn, c__G_4, c_ns, c__G_2, c__G_1, c_e);
	}
	/**
	 * Creates the node with no origin information.
	 */
	public PprodPattern(final boolean isUniqueInvocation, final Object c_qn, final Object c__G_4, final Object c_ns, final Object c__G_2, final Object c__G_1, final Object c_e) {
		this(null, isUniqueInvocation, c_qn, c__G_4, c_ns, c__G_2, c__G_1, c_e);
	}
	/**
	 * Creates the node with no origin and with isUniqueInvocation false.
	 */
	public PprodPattern(final Object c_qn, final Object c__G_4, final Object c_ns, final Object c__G_2, final Object c__G_1, final Object c_e) {
		this((NOriginInfo)null, c_qn, c__G_4, c_ns, c__G_2, c__G_1, c_e);
	}

	/**
	 * Forces the child and writes the value back into the field, so later calls and getChildLazy
	 * return the evaluated node instead of the thunk.
	 */
	public final silver.compiler.definition.core.NQName getChild_qn() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)Util.demand(child_qn);
		child_qn = result;
		return result;
	}

	/**
	 * Terminal child; forced and cached the same way as the nonterminal children.
	 */
	public final silver.compiler.definition.core.TLParen_t getChild__G_4() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t)Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	/**
	 * The binder list whose inherited bindingTypes, bindingNames and bindingIndex are set in the
	 * init method.
	 */
	public final NVarBinders getChild_ns() {
		final NVarBinders result = (NVarBinders)Util.demand(child_ns);
		child_ns = result;
		return result;
	}

	public final silver.compiler.definition.core.TRParen_t getChild__G_2() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t)Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final silver.compiler.extension.patternmatching.TArrow_kwd getChild__G_1() {
		final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	/**
	 * The branch expression, checked against returnType by errCheck2 and placed inside the Java
	 * return statement in the translation.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PprodPattern updateAnnos(final Object[] annos) {
		// Only a non-unique node may be copied this way. A null annos returns this node itself,
		// and any other array must be empty because the production has no annotations.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		// The copy keeps the origin and the possibly unevaluated children, but it is built with
		// isUniqueInvocation false.
		return new PprodPattern(origin, child_qn, child__G_4, child_ns, child__G_2, child__G_1, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index outside 0 to 5 gives null.
		switch(index) {
		case i_qn: return "qn";
		case i__G_4: return "_G_4";
		case i_ns: return "ns";
		case i__G_2: return "_G_2";
		case i__G_1: return "_G_1";
		case i_e: return "e";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// True only for qn, ns and e, the three children that have inherited-attribute tables; the
		// parenthesis and arrow terminals are never decorated.
		switch(index) {
		case i_qn: return true;
		case i__G_4: return false;
		case i_ns: return true;
		case i__G_2: return false;
		case i__G_1: return false;
		case i_e: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child through its typed getter and caches the
		// result in the field.
		switch(index) {
		case i_qn: return getChild_qn();
		case i__G_4: return getChild__G_4();
		case i_ns: return getChild_ns();
		case i__G_2: return getChild__G_2();
		case i__G_1: return getChild__G_1();
		case i_e: return getChild_e();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as it is, which may still be a thunk if no getter has run.
		switch(index) {
		case i_qn: return child_qn;
		case i__G_4: return child__G_4;
		case i_ns: return child_ns;
		case i__G_2: return child__G_2;
		case i__G_1: return child__G_1;
		case i_e: return child_e;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * No bounds check: an index at or above NPrimPattern.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an index with no equation returns null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * For a terminal child, such as index 1, this returns null because the static block allocated
	 * no table for it.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of qn, ns and e taken from the decorated
		// context, and reuses the terminal fields unchanged because they were never decorated.
		return new PprodPattern(this.origin, context.childUndecoratedLazy(i_qn), child__G_4, context.childUndecoratedLazy(i_ns), child__G_2, child__G_1, context.childUndecoratedLazy(i_e));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so this is reached only if a caller ignores that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:prodPattern erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared table itself, not a copy.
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
		return "silver:compiler:modification:primitivepattern:prodPattern";
	}

	@Override
	public NPrimPattern duplicate(final Node redex, final ConsCell notes) {
		// With a redex the new origin records both this node and the redex; without one it records
		// only this node. Either way the notes are attached.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Decorable children are duplicated with a null redex, terminals are shared as they are,
		// and the uniqueness flag is kept.
		return new PprodPattern(oi, isUnique, getChild_qn().duplicate(null, notes), child__G_4, getChild_ns().duplicate(null, notes), child__G_2, child__G_1, getChild_e().duplicate(null, notes));
	}
	@Override
	public NPrimPattern updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the children are passed on unforced and the uniqueness flag is
		// kept.
		return new PprodPattern(oi, isUnique, child_qn, child__G_4, child_ns, child__G_2, child__G_1, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}

	/**
	 * Fills the shared equation tables. It writes into arrays that the static initializer created,
	 * so it must run after class initialization, and each collection attribute below either
	 * creates its slot or adds to one made by an earlier definition.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "prod(binders) -> " and the expression
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Joins the unparse of qn, "(", the binders, ") -> " and the expression. For
				// example, if qn unparses as "pair", the binders as "x, y" and the expression as
				// "x", the result is "pair(x, y) -> x".
				return new StringCatter((StringCatter)(context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter("(")), new StringCatter((StringCatter)(context.childDecorated(i_ns).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders)), new StringCatter((StringCatter)(new StringCatter(") -> ")), (StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))))));
			}
			// Each getSourceLocation reports where the equation it belongs to is defined in the
			// grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 80, 2, 80, 40, 2880, 2918);
			}
		};
		// the production's type with its type variables made rigid, and its contexts
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_560_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Asks qn's value lookup for its typeScheme, passing the lookup this node as
				// parent and no inherited attributes. It hands that scheme lazily to
				// fullySkolemizeProductionType, whose result prod_type below reads as a pair.
				return silver.compiler.modification.primitivepattern.PfullySkolemizeProductionType.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)(context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup); } }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 82, 2, 82, 40, 2952, 2990);
			}
		};
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_561_8_prod_type__ON__silver_compiler_modification_primitivepattern_prodPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Takes the second component of the pair computed above, read with localAsIs so it
				// is not decorated here.
				return ((silver.core.Asnd)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_560_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPattern)).getAnno_silver_core_snd();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 84, 2, 84, 40, 3024, 3062);
			}
		};
		// errCheck1 checks the scrutinee type against the pattern
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_562_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Compares the production's output type with the scrutinee type after applying
				// downSubst. If that type is decorated, its inner decoratedType is used instead,
				// so a scrutinee of type Decorated Expr is matched against a production of Expr.
				// The substitution is performed anew for each use inside the thunk.
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, ((common.Decorable)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_561_8_prod_type__ON__silver_compiler_modification_primitivepattern_prodPattern))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Boolean)((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? ((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type) : silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)); } }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 86, 2, 86, 40, 3096, 3134);
			}
		};
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_562_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// errCheck1 takes the pattern's own finalSubst, so its pretty-printed types
				// reflect the fully solved substitution.
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 88, 2, 88, 40, 3168, 3206);
			}
		};
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_562_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// errCheck1 starts from the substitution handed down to the pattern, making it the
				// first link in the chain.
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 90, 2, 90, 40, 3240, 3278);
			}
		};
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The expression starts from errCheck1's result, so any unification made by the
				// scrutinee check is visible while checking the expression; reordering these links
				// would lose those bindings.
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_562_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 92, 2, 92, 40, 3312, 3350);
			}
		};
		// errCheck2 checks the expression's type against the return type
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_563_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Compares the expression's typerep with the returnType inherited by the pattern;
				// the expression's type is the left side and returnType the right.
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 94, 2, 94, 40, 3384, 3422);
			}
		};
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_563_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// errCheck2 also uses the pattern's finalSubst for its messages.
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 96, 2, 96, 40, 3456, 3494);
			}
		};
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_563_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// errCheck2 continues from the expression's upSubst, after everything the
				// expression unified.
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 98, 2, 98, 40, 3528, 3566);
			}
		};
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The pattern's outgoing substitution is errCheck2's result, which closes the
				// chain started by downSubst.
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_563_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 100, 2, 100, 40, 3600, 3638);
			}
		};
		// The errors collection lives in one shared slot. It is created only if no earlier
		// definition made it, and each block then adds its own piece to the same collection.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When errCheck1 reports a type error, yields one error at this pattern, in the
				// form "<name> has type <left> but we're trying to match against <right>". Here
				// left is the production's output type and right is the scrutinee type. Otherwise
				// it yields an empty list.
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_562_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter(" has type ")), new StringCatter((StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_562_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new StringCatter((StringCatter)(new StringCatter(" but we're trying to match against ")), (StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_562_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)))))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 102, 2, 102, 40, 3672, 3710);
			}
		});
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When errCheck2 fails, the error is attached to the expression child, not the
				// pattern. It reads "pattern expression should have type <returnType> instead it
				// has type <expression type>", using rightpp and leftpp in that order.
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_563_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecorated(i_e), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("pattern expression should have type ")), new StringCatter((StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_563_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new StringCatter((StringCatter)(new StringCatter(" instead it has type ")), (StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_563_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 104, 2, 104, 40, 3744, 3782);
			}
		});
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The branch expression is marked as not being a root expression.
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 106, 2, 106, 40, 3816, 3854);
			}
		};
		// children of nonterminal type are bound decorated
		childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Maps over the production's input types. A nonterminal type T becomes a decorated
				// T paired with an inh-set type built from an empty list, while any other type is
				// kept. For example, inputs [Expr, String] become [decorated Expr, String]. The
				// anonymous function's getType describes it as Type to Type.
				return ((common.NodeFactory<Object>)(common.NodeFactory)new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<Object>() { public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { final Object t = common.Util.demandIndex(args, 0); return ((Boolean)((common.Decorable)(t)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue() ? new silver.compiler.definition.type.PdecoratedType(false, t, new silver.compiler.definition.type.PinhSetType(null, false, ConsCell.nil)) : t; } public final common.TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")); } }, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.ConsCell)((common.Decorable)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_561_8_prod_type__ON__silver_compiler_modification_primitivepattern_prodPattern))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type)); } })}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 108, 2, 108, 40, 3888, 3926);
			}
		};
		childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Follows qn's value lookup to its declaration, then to that declaration's named
				// signature, and hands the binders the signature's input names in order.
				return ((common.Decorable)(((common.Decorable)(((common.Decorable)(context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 110, 2, 110, 40, 3960, 3998);
			}
		};
		childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Binder numbering starts at zero at this pattern.
				return Integer.valueOf(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 112, 2, 112, 40, 4032, 4070);
			}
		};
		// the bound names are in scope in the expression
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the expression's environment as a new scope holding the binders' defs on
				// top of the environment the pattern received, so the bound names can be used in
				// the branch.
				return new silver.compiler.definition.env.PnewScopeEnv(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 114, 2, 114, 40, 4104, 4142);
			}
		};
		// the bound names are not free
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.util.treeset.PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_modification_primitivepattern_defNames__ON__silver_compiler_modification_primitivepattern_VarBinders), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 116, 2, 116, 40, 4176, 4214);
			}
		});
		// the number of binders must match the production's arity
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// No error when the binder count equals the number of input types, or when
				// prod_type is an error type, since a failed lookup already reports itself below.
				// Otherwise, for a production with 2 inputs given 3 binders, the message reads
				// "<name> has 2 parameters but 3 patterns were provided".
				return ((Integer)context.childDecorated(i_ns).synthesized(Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders)).intValue() == ((common.ConsCell)((common.Decorable)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_561_8_prod_type__ON__silver_compiler_modification_primitivepattern_prodPattern))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type)).length() || ((Boolean)((common.Decorable)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_561_8_prod_type__ON__silver_compiler_modification_primitivepattern_prodPattern))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter(" has ")), new StringCatter((StringCatter)(new StringCatter(String.valueOf(((common.ConsCell)((common.Decorable)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_561_8_prod_type__ON__silver_compiler_modification_primitivepattern_prodPattern))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type)).length()))), new StringCatter((StringCatter)(new StringCatter(" parameters but ")), new StringCatter((StringCatter)(new StringCatter(String.valueOf((Object) context.childDecorated(i_ns).synthesized(Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders)))), (StringCatter)(new StringCatter(" patterns were provided"))))))); } })); } }), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 118, 2, 118, 40, 4248, 4286);
			}
		});
		// an unknown production name is reported by the lookup
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Adds whatever errors qn's value lookup produced, such as an unknown name, to the
				// pattern's errors.
				return ((common.Decorable)(context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 120, 2, 120, 40, 4320, 4358);
			}
		});
		// translation: tests the scrutinee's production, binds its children and returns the branch
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds "if(scrutineeNode instanceof <prod class>) { <binder translation>return
				// (<Java type>)<expression>; }". The class name comes from the looked-up full
				// name, and the cast type from returnType under finalSubst. The binder translation
				// is placed directly before "return (" with no separator added.
				return new StringCatter((StringCatter)(new StringCatter("if(scrutineeNode instanceof ")), new StringCatter((StringCatter)(silver.compiler.translation.java.core.PmakeProdName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)(context.childDecorated(i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup); } }))), new StringCatter((StringCatter)(new StringCatter(") { ")), new StringCatter((StringCatter)(context.childDecorated(i_ns).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders)), new StringCatter((StringCatter)(new StringCatter("return (")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(")")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter("; }"))))))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 122, 2, 122, 40, 4392, 4430);
			}
		};
	}

	/**
	 * The single Prodleton instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PprodPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PprodPattern> {
		@Override
		public PprodPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs of annotations are expected to pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			// Unification fails when the requested result type cannot be a PrimPattern, for
			// example when a caller asks for an Expr.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:prodPattern AST.");
			}
			if(childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:prodPattern expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation at all makes the comparison fail.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:prodPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_qn;
			// A failure in a child is rethrown with the production name, the child's name, the
			// child count and its position, so the error shows which of the six children failed.
			try {
				c_qn = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "qn", 6, 0, e);
			}
			final Object c__G_4;
			try {
				c__G_4 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "_G_4", 6, 1, e);
			}
			final Object c_ns;
			try {
				c_ns = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "ns", 6, 2, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "_G_2", 6, 3, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "_G_1", 6, 4, e);
			}
			final Object c_e;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPattern", "e", 6, 5, e);
			}

			// The origin records the source AST and rules and marks the node as built by
			// reification.
			return new PprodPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_qn, c__G_4, c_ns, c__G_2, c__G_1, c_e);
		}
		@Override
		public PprodPattern constructDirect(final Object[] children, final Object[] annos) {
			return new PprodPattern(children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:prodPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
			return NPrimPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The production's signature in text form; the child types are listed in index order.
			return "(silver:compiler:modification:primitivepattern:PrimPattern ::= silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:modification:primitivepattern:VarBinders silver:compiler:definition:core:RParen_t silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 6;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			// Reuses the nonterminal's list of inherited attributes, since a production shares
			// them.
			return NPrimPattern.occurs_inh;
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
			// Returns the same shared table that the init method fills.
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PprodPattern> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from positional children.
	 */
	public static final NodeFactory<NPrimPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimPattern> {
		@Override
		public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is derived from the calling context, the node is never marked unique, and
			// annotations are ignored because the production declares none.
			return new PprodPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final TypeRep getType() {
			// A function type taking the six child types in index order and returning PrimPattern,
			// matching the text in getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:prodPattern";
		}
	}
}
