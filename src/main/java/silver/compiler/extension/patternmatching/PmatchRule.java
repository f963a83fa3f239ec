/*
 * Represents one case rule in the form the case compiler works on: a list of patterns that are
 * already decorated, an optional condition, and a result expression. The condition is a Maybe
 * holding a pair of an expression and an optional pattern. Every node shares the static tables
 * below, which are indexed by attribute numbers from Init and filled once by
 * initProductionAttributeDefinitions, and the per-node accessors only look up slots in them. This
 * node decorates only the result expression; it reads the patterns as stored and checks the
 * condition only for Just or Nothing and for its first component. Prodleton rebuilds nodes from an
 * AST, and Factory builds them from runtime argument arrays.
 */
package silver.compiler.extension.patternmatching;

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
 * A match rule as the case compiler sees it: the remaining (decorated) patterns, an optional
 * condition with its optional pattern, and the result expression.
 */
@SuppressWarnings("unused")
public final class PmatchRule extends NAbstractMatchRule {
	/**
	 * Child positions are used both by the child accessors and as the first index into
	 * childInheritedAttributes. They must match the order of the constructor arguments,
	 * childNames, and the three children that reify and constructDirect expect.
	 */
	public static final int i_pl = 0;
	public static final int i_cond = 1;
	public static final int i_e = 2;
	public static final String[] childNames = new String[] {"pl", "cond", "e"};
	public static final String[] childTypes = new String[] {null, null, null};

	/**
	 * Every local-attribute table below is sized from this count in Init.
	 * initProductionAttributeDefinitions in this class writes none of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRule;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Slots are indexed by synthesized-attribute number on AbstractMatchRule and shared by every
	 * PmatchRule. A slot left null means this production gives no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAbstractMatchRule.num_syn_attrs];
	/**
	 * There is one row per child, but only the row for e is allocated, in the static block. The
	 * rows for pl and cond stay null because this node never decorates those children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAbstractMatchRule.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The row is sized to NExpr's inherited-attribute count so that the frame equation for e
		// has a slot to be stored in.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either a value or a thunk that has not been evaluated yet. The typed
	 * getters overwrite the field with the forced value.
	 */
	private Object child_pl;
	private Object child_cond;
	private Object child_e;
	/**
	 * Primary constructor; the other three fill in a null origin, a false uniqueness flag, or
	 * both. Children are stored as given and are not forced here.
	 */
	public PmatchRule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pl, final Object c_cond, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_pl = c_pl;
		this.child_cond = c_cond;
		this.child_e = c_e;
	}
	public PmatchRule(final NOriginInfo origin, final Object c_pl, final Object c_cond, final Object c_e) {
		this(origin, false, c_pl, c_cond, c_e);
	}
	public PmatchRule(final boolean isUniqueInvocation, final Object c_pl, final Object c_cond, final Object c_e) {
		this(null, isUniqueInvocation, c_pl, c_cond, c_e);
	}
	public PmatchRule(final Object c_pl, final Object c_cond, final Object c_e) {
		this((NOriginInfo)null, c_pl, c_cond, c_e);
	}

	/**
	 * Util.demand forces a possible thunk, and the result is written back so that later calls skip
	 * evaluation. By the production's type, pl is a list of Decorated Pattern.
	 */
	public final ConsCell getChild_pl() {
		final ConsCell result = (ConsCell)Util.demand(child_pl);
		child_pl = result;
		return result;
	}

	/**
	 * cond is forced here, but its Just or Nothing shape is only tested later, in the hasCondition
	 * and freeVars equations.
	 */
	public final silver.core.NMaybe getChild_cond() {
		final silver.core.NMaybe result = (silver.core.NMaybe)Util.demand(child_cond);
		child_cond = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * The production has no annotations, so a non-null array must be empty, and the copy has the
	 * same origin and children. A null array returns this node unchanged. The copy is built
	 * through the constructor that sets the uniqueness flag to false.
	 */
	@Override
	public final PmatchRule updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PmatchRule(origin, child_pl, child_cond, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_pl: return "pl";
		case i_cond: return "cond";
		case i_e: return "e";
		default: return null;
		}
	}
	/**
	 * Only e is decorable, which matches the single allocated row in childInheritedAttributes. pl
	 * and cond are used as they were stored.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_pl: return false;
		case i_cond: return false;
		case i_e: return true;
		default: return false;
		}
	}
	/**
	 * getChild forces the child and caches it, whereas getChildLazy returns the raw field, which
	 * may still be an unevaluated thunk.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_pl: return getChild_pl();
		case i_cond: return getChild_cond();
		case i_e: return getChild_e();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_pl: return child_pl;
		case i_cond: return child_cond;
		case i_e: return child_e;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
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
	 * Only e is replaced with the undecorated view taken from the decorated context. pl and cond
	 * are reused as stored, since this node never decorated them.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmatchRule(this.origin, child_pl, child_cond, context.childUndecoratedLazy(i_e));
	}
	/**
	 * The production does not forward, so evalForward only throws if a caller ignores this flag.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:matchRule";
	}

	/**
	 * The new origin records this node, plus the redex when one is given, together with the notes.
	 * Only e is duplicated deeply, which forces it through getChild_e, while pl and cond are
	 * shared with the original. The uniqueness flag is carried over.
	 */
	@Override
	public NAbstractMatchRule duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PmatchRule(oi, isUnique, child_pl, child_cond, getChild_e().duplicate(null, notes));
	}
	/**
	 * The copy keeps the uniqueness flag and the children exactly as stored, whether forced or
	 * not.
	 */
	@Override
	public NAbstractMatchRule updateOriginInfo(final NOriginInfo oi) {
		return new PmatchRule(oi, isUnique, child_pl, child_cond, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule");
	}

	/**
	 * Fills the shared static tables. It must run before any PmatchRule is decorated, or the
	 * lookups return null slots. Each collection attribute is created only if its slot is still
	 * empty and then gets its base equation set.
	 */
	static void initProductionAttributeDefinitions() {
		// The first pattern of the rule, decorated where the rule was written.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// pl is read with childAsIs because it is not decorated here, and the head of the
				// list is returned. The equation expects pl to be non-empty and does not check
				// this.
				return ((ConsCell)context.childAsIs(i_pl)).head();
			}
			// Reports where this equation is defined in the grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The result is true exactly when cond is a Pjust, and false for Nothing. The pair
				// inside is never forced.
				return Boolean.valueOf(context.childAsIs(i_cond) instanceof silver.core.Pjust);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unparse of each decorated pattern in pl is mapped, the results are joined
				// with ", ", then " -> " and e's unparse are appended. For example, patterns that
				// unparse to "x" and "y" with body "x + y" give "x, y -> x + y". The condition is
				// not included in the text.
				return new StringCatter((StringCatter)(silver.core.Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.NodeFactory<Object>)(common.NodeFactory)new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<Object>() { public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return ((common.DecoratedNode)Util.demandIndex(args, 0)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern); } public final common.TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new BaseTypeRep("String")); } }, context.childAsIsLazy(i_pl)}, null); } }))), new StringCatter((StringCatter)(new StringCatter(" -> ")), (StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		};
		// Variables bound by the patterns are not free; those of the condition are.
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The first thunk walks pl from nil and appends each pattern's patternVars. The
				// second thunk unions e's freeVars with, for a Just, getFreeVars of the condition
				// expression using this rule's frame, or with an empty String tree set for
				// Nothing. The pattern variables are then removed from that union. For example,
				// patterns binding x with body using x and y and a condition using z give {y, z}.
				return silver.util.treeset.PremoveAll.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { ConsCell r = ConsCell.nil; for(ConsCell c = (ConsCell)context.childAsIs(i_pl); !c.nil(); c = c.tail()) { r = common.AppendCell.append(r, ((DecoratedNode)c.head()).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern)); } return r; } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.util.treeset.Punion.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (context.childAsIs(i_cond) instanceof silver.core.Pjust) ? PgetFreeVars.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr, context.contextInheritedLazy(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_AbstractMatchRule), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Afst)((silver.core.Pjust)context.childAsIs(i_cond)).getChild__G_0()).getAnno_silver_core_fst(); } })) : silver.util.treeset.Pempty.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String()); } })); } }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		});
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e receives this rule's inherited frame unchanged. The condition's free variables
				// are computed with the same frame.
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		};
	}

	/**
	 * There is a single Prodleton per production, which the runtime uses to reify and inspect
	 * matchRule nodes.
	 */
	public static final RTTIManager.Prodleton<PmatchRule> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchRule> {
		@Override
		public PmatchRule reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRule AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRule expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRule expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_pl;
			try {
				// pl is reified as a list of Decorated Pattern, so the patterns arrive already
				// decorated.
				c_pl = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "pl", 3, 0, e);
			}
			final Object c_cond;
			try {
				// cond is reified as Maybe of a Pair of an Expr and a Maybe Pattern, which is the
				// shape the hasCondition and freeVars equations take apart.
				c_cond = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "cond", 3, 1, e);
			}
			final Object c_e;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "e", 3, 2, e);
			}

			// The origin is marked as coming from reification and refers to the source AST and the
			// rules.
			return new PmatchRule(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pl, c_cond, c_e);
		}
		@Override
		public PmatchRule constructDirect(final Object[] children, final Object[] annos) {
			return new PmatchRule(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:matchRule";
		}
		@Override
		public RTTIManager.Nonterminalton<NAbstractMatchRule> getNonterminalton() {
			return NAbstractMatchRule.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:AbstractMatchRule ::= [Decorated silver:compiler:extension:patternmatching:Pattern] silver:core:Maybe<silver:core:Pair<silver:compiler:definition:core:Expr silver:core:Maybe<silver:compiler:extension:patternmatching:Pattern>>> silver:compiler:definition:core:Expr)";
		}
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
			return NAbstractMatchRule.occurs_inh;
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
	public RTTIManager.Prodleton<PmatchRule> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAbstractMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<NAbstractMatchRule> {
		@Override
		public final NAbstractMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, the node is not unique, and the
			// annotations array is ignored.
			return new PmatchRule(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// The type is a function of three arguments, the decorated pattern list, the optional
			// condition and the Expr, returning AbstractMatchRule.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:matchRule";
		}
	}
}
