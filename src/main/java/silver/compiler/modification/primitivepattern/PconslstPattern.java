/*
 * Represents one case of a primitive match that succeeds on a non-empty list: children h and t are
 * the names bound to the head and tail, and e is the case's result expression. The three children
 * are stored as possibly unevaluated objects and forced on first access by the typed getters.
 * Attribute equations live in static tables that initProductionAttributeDefinitions fills once,
 * and every instance shares them; the instance accessors only index into them. Type checking
 * passes a substitution from the inherited downSubst through a scrutinee check, then e, then a
 * return-type check, and out to upSubst. The translation equation emits Java that binds head and
 * tail as thunks before returning e's translation, Prodleton rebuilds a node from an AST, and
 * Factory builds one from a child array.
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
 * The pattern matching a non-empty list, naming its head and its tail.
 */
@SuppressWarnings("unused")
public final class PconslstPattern extends NPrimPattern {
	/**
	 * Child slot indices used by every switch below and by context.childDecorated; they must agree
	 * with the order of childNames and of the constructor arguments.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final int i_e = 2;
	/**
	 * Indexed by the slot constants, so childNames[i_t] is "t"; getNameOfChild returns the same
	 * strings.
	 */
	public static final String[] childNames = new String[] {"h", "t", "e"};
	public static final String[] childTypes = new String[] {null, null, null};

	/**
	 * Size of every per-local table below; a local's key from Init is its index into occurs_local,
	 * localAttributes, localDecSites, localDecorable, localIsForward and localInheritedAttributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_conslstPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equation table indexed by the PrimPattern synthesized-attribute index from Init; a slot left
	 * null has no equation in this class, and getSynthesized returns it as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPattern.num_syn_attrs];
	/**
	 * One row per child, allocated in the static block to the inherited-attribute count of that
	 * child's nonterminal, then filled by index in initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Rows are indexed by local key, then by the inherited attribute of the local's own type; the
	 * rows for errCheck1 and errCheck2 must be non-null before initProductionAttributeDefinitions
	 * stores into them, or those stores throw NullPointerException.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for PrimPattern's inherited attributes; no equation in this class fills it, in line
	 * with hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// h and t are Names and e is an Expr, so each row takes that nonterminal's
		// inherited-attribute count and is indexed with that nonterminal's attribute indices, such
		// as the Expr env and downSubst slots set later.
		childInheritedAttributes[i_h] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the constructor received, possibly an unevaluated thunk,
	 * and its getter overwrites it with the forced value.
	 */
	private Object child_h;
	private Object child_t;
	private Object child_e;
	/**
	 * Primary constructor; every other constructor and both factories end here. origin may be
	 * null, as the convenience constructors pass it.
	 */
	public PconslstPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
		this.child_e = c_e;
	}
	/**
	 * Non-unique form: passes false for isUniqueInvocation.
	 */
	public PconslstPattern(final NOriginInfo origin, final Object c_h, final Object c_t, final Object c_e) {
		this(origin, false, c_h, c_t, c_e);
	}
	/**
	 * No origin information: origin is null.
	 */
	public PconslstPattern(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object c_e) {
		this(null, isUniqueInvocation, c_h, c_t, c_e);
	}
	/**
	 * Neither origin nor uniqueness: a null origin and, through the origin-only constructor, false
	 * for uniqueness.
	 */
	public PconslstPattern(final Object c_h, final Object c_t, final Object c_e) {
		this((NOriginInfo)null, c_h, c_t, c_e);
	}

	/**
	 * Forces the head-name child with Util.demand and stores the result back, so later calls and
	 * getChildLazy see the evaluated Name instead of re-running the thunk; the cast throws
	 * ClassCastException if the child is not a Name.
	 */
	public final silver.compiler.definition.core.NName getChild_h() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(child_h);
		child_h = result;
		return result;
	}

	/**
	 * Same force-and-cache step as getChild_h, for the tail name.
	 */
	public final silver.compiler.definition.core.NName getChild_t() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * Same force-and-cache step, for the body expression, cast to Expr.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Builds a copy with new annotations; this production declares none, so a null array returns
	 * this node unchanged and any other array must be empty. Children are passed as stored, forced
	 * or not, through the non-unique constructor. The asserts fire only with assertions enabled.
	 */
	@Override
	public final PconslstPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PconslstPattern(origin, child_h, child_t, child_e);
	}

	/**
	 * Maps a slot index back to its name; indices outside 0 to 2 give null instead of throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_h: return "h";
		case i_t: return "t";
		case i_e: return "e";
		default: return null;
		}
	}
	/**
	 * All three children accept decoration, so each one receives inherited attributes from its row
	 * in childInheritedAttributes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_h: return true;
		case i_t: return true;
		case i_e: return true;
		default: return false;
		}
	}
	/**
	 * Returns forced children through the caching getters; getChildLazy, by contrast, returns the
	 * stored value without forcing it.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		case i_e: return getChild_e();
		default: return null;
		}
	}
	/**
	 * May return an unevaluated thunk; use it where forcing a child early must be avoided.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_h: return child_h;
		case i_t: return child_t;
		case i_e: return child_e;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	/**
	 * Must match the three slot constants and childNames.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the shared static table; null means this class has no equation for that index.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Returns the shared static row itself, so callers see every instance's equations.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the decorated context, keeping this node's origin and
	 * taking each child's undecorated lazy value from the context, not from the fields.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconslstPattern(this.origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_e));
	}
	/**
	 * This production defines its attributes directly and does not forward, so evalForward must
	 * never be reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this means the node was treated as forwarding although hasForward returns false, so
	 * it fails with an internal error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:conslstPattern erroneously claimed to forward");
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
	/**
	 * Local accessors index the static per-local tables by the key from Init; a key outside 0 to
	 * num_local_attrs minus one throws ArrayIndexOutOfBoundsException.
	 */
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
	/**
	 * Full production name; Prodleton.getName and Factory.toString return the same string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:modification:primitivepattern:conslstPattern";
	}

	/**
	 * Copies this subtree with fresh origin information that points at this node. When a redex is
	 * given, the copy's origin records both this node and the redex; otherwise it records only
	 * this node. The notes go to every child's duplicate, but children get a null redex, so only
	 * the top copy mentions it. The getters force each child before it is copied.
	 */
	@Override
	public NPrimPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PconslstPattern(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes), getChild_e().duplicate(null, notes));
	}
	/**
	 * Swaps in new origin information and keeps uniqueness and the stored children, without
	 * forcing or copying them.
	 */
	@Override
	public NPrimPattern updateOriginInfo(final NOriginInfo oi) {
		return new PconslstPattern(oi, isUnique, child_h, child_t, child_e);
	}

	/**
	 * The node's type is always the plain PrimPattern nonterminal, with no type arguments.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}

	/**
	 * Fills the static tables once for all instances; until it runs, every slot it assigns reads
	 * null. Equations refer to each other only by index, so the order of the stores does not
	 * matter. The errors and freeVars collections, however, must exist before pieces or a base are
	 * added to them, and the null checks create them first.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "h::t -> " and the expression
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Concatenates h's name, "::", t's name, " -> " and e's unparse; with h named x, t
				// named xs and e unparsing as x + 1, the result is x::xs -> x + 1.
				return new StringCatter((StringCatter)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter("::")), new StringCatter((StringCatter)(context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter(" -> ")), (StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		};
		// elemTy is the element type of the scrutinee list
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_540_8_elemTy__ON__silver_compiler_modification_primitivepattern_conslstPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each evaluation calls freshType, so elemTy is a new type variable, not a fixed
				// type. errCheck1, the h binding and the t binding all read this one local, so
				// whatever the substitution assigns to it applies to all three.
				return silver.compiler.definition.type.PfreshType.invoke(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		};
		// errCheck1 checks the scrutinee type against the pattern
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_541_18_errCheck1__ON__silver_compiler_modification_primitivepattern_conslstPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Compares a list of elemTy against the inherited scrutineeType, with both passed
				// lazily. When the scrutinee is a list of Integer, the check can succeed only by
				// relating elemTy to Integer, and the substitution it passes on carries that to
				// the bindings in e.
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, new silver.compiler.modification.list.PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_540_8_elemTy__ON__silver_compiler_modification_primitivepattern_conslstPattern)), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		};
		// errCheck1 receives the pattern's own finalSubst unchanged.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_541_18_errCheck1__ON__silver_compiler_modification_primitivepattern_conslstPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		// First link of the substitution chain: errCheck1 starts from the substitution the pattern
		// inherits, so constraints from earlier in the match are already applied when the
		// scrutinee is checked.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_541_18_errCheck1__ON__silver_compiler_modification_primitivepattern_conslstPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		};
		// Second link: e is typed starting from errCheck1's result, so elemTy's relation to the
		// scrutinee is known while e uses h and t. Reordering these links would lose that
		// information.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_541_18_errCheck1__ON__silver_compiler_modification_primitivepattern_conslstPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		};
		// errCheck2 checks the expression's type against the return type
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_542_18_errCheck2__ON__silver_compiler_modification_primitivepattern_conslstPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Compares e's inferred type with the inherited returnType, both read lazily.
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		};
		// errCheck2 also receives the pattern's finalSubst unchanged.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_542_18_errCheck2__ON__silver_compiler_modification_primitivepattern_conslstPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 62, 2, 62, 40, 2232, 2270);
			}
		};
		// Third link: errCheck2 starts from e's upSubst, so the return-type comparison sees every
		// constraint found inside e.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_542_18_errCheck2__ON__silver_compiler_modification_primitivepattern_conslstPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 64, 2, 64, 40, 2304, 2342);
			}
		};
		// Last link: the pattern's upSubst is errCheck2's result, so the whole chain runs
		// downSubst, errCheck1, e, errCheck2, upSubst.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_542_18_errCheck2__ON__silver_compiler_modification_primitivepattern_conslstPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 66, 2, 66, 40, 2376, 2414);
			}
		};
		// The errors collection is created on first use and then shared, so this piece and the
		// next are both appended to the one collection and neither replaces the other.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When errCheck1 reports a type error, yields a one-element list whose error is
				// attached to this pattern node and gives the scrutinee's type as printed by
				// rightpp; otherwise the empty list. Both the error and its message are thunks,
				// built only if the list is read.
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_541_18_errCheck1__ON__silver_compiler_modification_primitivepattern_conslstPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("a cons pattern cannot match a scrutinee of type ")), (StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_541_18_errCheck1__ON__silver_compiler_modification_primitivepattern_conslstPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 68, 2, 68, 40, 2448, 2486);
			}
		});
		// Same create-if-absent step, so this second piece lands in the same collection.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When errCheck2 reports a type error, the error is attached to e, not to the
				// pattern, and names the expected type (rightpp, the return type) and the actual
				// one (leftpp, e's type). For an Integer body where String is expected, it reads
				// roughly: pattern expression should have type String instead it has type Integer.
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_542_18_errCheck2__ON__silver_compiler_modification_primitivepattern_conslstPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecorated(i_e), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("pattern expression should have type ")), new StringCatter((StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_542_18_errCheck2__ON__silver_compiler_modification_primitivepattern_conslstPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new StringCatter((StringCatter)(new StringCatter(" instead it has type ")), (StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_542_18_errCheck2__ON__silver_compiler_modification_primitivepattern_conslstPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 70, 2, 70, 40, 2520, 2558);
			}
		});
		// The body of a pattern is never the root of an expression tree, so e always receives
		// false.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 72, 2, 72, 40, 2592, 2630);
			}
		};
		// the head and tail names are in scope in the expression
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Wraps the inherited env in a new scope that holds two local value declarations:
				// h's name with type elemTy and t's name with type list of elemTy, each with the
				// pattern's grammarName and its Name's location. Each definition is a thunk, built
				// only when it is read. For a scrutinee of type list of Integer, x then gets
				// Integer and xs gets list of Integer once the substitution is applied.
				return new silver.compiler.definition.env.PnewScopeEnv(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.env.PvalueDef(false, silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new silver.compiler.modification.let_fix.PlexicalLocalDcl(false, context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_540_8_elemTy__ON__silver_compiler_modification_primitivepattern_conslstPattern), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name); } })))); } }), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.env.PvalueDef(false, silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new silver.compiler.modification.let_fix.PlexicalLocalDcl(false, context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new silver.compiler.modification.list.PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_540_8_elemTy__ON__silver_compiler_modification_primitivepattern_conslstPattern)), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name); } })))); } }), ConsCell.nil)), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 74, 2, 74, 40, 2664, 2702);
			}
		};
		// the bound names are not free
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Removes the two bound names from e's free variables: if e mentions x, xs and y,
				// with h named x and t named xs, only y remains. e's set is passed lazily.
				return silver.util.treeset.PremoveAll.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new ConsCell(context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil)), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 76, 2, 76, 40, 2736, 2774);
			}
		});
		// translation: binds head and tail of a non-empty list scrutinee
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Emits Java that runs only when the scrutinee is non-nil. It declares thunks
				// named __SV_LOCAL_ plus h's name for scrutinee.head() and __SV_LOCAL_ plus t's
				// name for scrutinee.tail(). It then returns e's translation, cast to the Java
				// type of returnType after finalSubst is applied; that type is decorated with this
				// context and no inherited attributes to read its transType. With h named x, the
				// head declaration is __SV_LOCAL_x. For an empty list the emitted block does
				// nothing, and execution continues after it. The emitted code needs a variable
				// named scrutinee in scope.
				return new StringCatter((StringCatter)(new StringCatter("if(!scrutinee.nil()) { ")), new StringCatter((StringCatter)(new StringCatter((StringCatter)(new StringCatter("final common.Thunk<Object> __SV_LOCAL_")), new StringCatter((StringCatter)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter(" = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return scrutinee.head(); } }); "))))), new StringCatter((StringCatter)(new StringCatter((StringCatter)(new StringCatter("final common.Thunk<Object> __SV_LOCAL_")), new StringCatter((StringCatter)(context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter(" = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return scrutinee.tail(); } }); "))))), new StringCatter((StringCatter)(new StringCatter("return (")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(")")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter("; }")))))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 78, 2, 78, 40, 2808, 2846);
			}
		};
	}

	/**
	 * Single shared instance through which reflection reifies and describes this production;
	 * getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<PconslstPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconslstPattern> {
		/**
		 * Rebuilds a node from an AST. The requested type must unify with PrimPattern, and there
		 * must be exactly three child ASTs and no annotations; otherwise a SilverError is thrown.
		 * Children are reified in slot order as Name, Name and Expr.
		 */
		@Override
		public PconslstPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and their ASTs are parallel arrays; a length mismatch is caught here only with
			// assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			// Rejects a request for any type that cannot unify with PrimPattern before any child
			// is touched.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:conslstPattern AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:conslstPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all fails this check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:conslstPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			// A failure in a child is rethrown with the production name, child name, child count
			// and child index, so the trace shows which of the three children failed; here that is
			// h at index 0.
			try {
				c_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:conslstPattern", "h", 3, 0, e);
			}
			final Object c_t;
			try {
				c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:conslstPattern", "t", 3, 1, e);
			}
			final Object c_e;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:conslstPattern", "e", 3, 2, e);
			}

			// The origin records that the node was built by reification from origAST, with rules
			// as its notes.
			return new PconslstPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t, c_e);
		}
		/**
		 * Builds from a positional array in slot order h, t, e; annos is ignored and no origin is
		 * recorded. The array must hold at least three elements.
		 */
		@Override
		public PconslstPattern constructDirect(final Object[] children, final Object[] annos) {
			return new PconslstPattern(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:conslstPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
			return NPrimPattern.nonterminalton;
		}
		/**
		 * Type signature in text form: two Names and an Expr to a PrimPattern, the same shape that
		 * Factory.getType builds.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:PrimPattern ::= silver:compiler:definition:core:Name silver:compiler:definition:core:Name silver:compiler:definition:core:Expr)";
		}
		/**
		 * Must agree with the checks in reify: three children and zero annotations.
		 */
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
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
		/**
		 * Hands out the shared static table, not a copy; a write to it changes every instance.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PconslstPattern> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from a child array at run time.
	 */
	public static final NodeFactory<NPrimPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimPattern> {
		/**
		 * Builds a non-unique node whose origin comes from originCtx; annotations are ignored and
		 * children are stored unforced.
		 */
		@Override
		public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconslstPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type: FunctionTypeRep with three parameters, applied in turn to
			// Name, Name and Expr, then to the result PrimPattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:conslstPattern";
		}
	}
}
