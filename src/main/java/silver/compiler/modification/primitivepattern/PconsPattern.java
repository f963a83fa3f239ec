/*
 * Represents one node in a list of primitive patterns: a pattern p, a bar token, and the remaining
 * patterns ps. Children are stored as given, possibly unevaluated, and each getter forces its
 * child and caches it. All attribute equations live in static tables shared by every instance and
 * filled by initProductionAttributeDefinitions; the instance methods only look entries up in those
 * tables. Type substitutions pass left to right: p's upSubst becomes ps's downSubst, and ps's
 * upSubst becomes this node's. Prodleton rebuilds nodes from ASTs, and Factory builds them from
 * child arrays.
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
 * A primitive pattern followed by the others of the match.
 */
@SuppressWarnings("unused")
public final class PconsPattern extends NPrimPatterns {
	/**
	 * Positions of the children p, bar token and ps. The switches below and the rows of
	 * childInheritedAttributes use the same numbers, so they must stay 0, 1 and 2 and match the
	 * order in childNames.
	 */
	public static final int i_p = 0;
	public static final int i__G_1 = 1;
	public static final int i_ps = 2;
	public static final String[] childNames = new String[] {"p", "_G_1", "ps"};
	/**
	 * All three entries are null, and the Prodleton returns this array as is through
	 * getChildTypes.
	 */
	public static final String[] childTypes = new String[] {null, null, null};

	/**
	 * Every per-local array below is sized by this count from Init, so a key passed to the local
	 * lookups must be below it or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_consPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by every instance and indexed by the Init attribute numbers for PrimPatterns. Slots
	 * stay null until initProductionAttributeDefinitions fills them, and getSynthesized returns
	 * whatever the slot holds.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPatterns.num_syn_attrs];
	/**
	 * One row per child, indexed by child position. The static block allocates rows only for p and
	 * ps, so the row for the bar token (index 1) stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPatterns.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The p row is sized by NPrimPattern's inherited-attribute count, while the ps row uses
		// NPrimPatterns because ps has the same nonterminal type as this node.
		childInheritedAttributes[i_p] = new Lazy[NPrimPattern.num_inh_attrs];
		childInheritedAttributes[i_ps] = new Lazy[NPrimPatterns.num_inh_attrs];
	}

	/**
	 * Each child field first holds what the constructor received, possibly an unevaluated thunk;
	 * the getters overwrite it with the forced value.
	 */
	private Object child_p;
	private Object child__G_1;
	private Object child_ps;
	/**
	 * Main constructor; the other three pass a null origin, a false unique flag, or both.
	 */
	public PconsPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
		this.child__G_1 = c__G_1;
		this.child_ps = c_ps;
	}
	public PconsPattern(final NOriginInfo origin, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(origin, false, c_p, c__G_1, c_ps);
	}
	public PconsPattern(final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(null, isUniqueInvocation, c_p, c__G_1, c_ps);
	}
	public PconsPattern(final Object c_p, final Object c__G_1, final Object c_ps) {
		this((NOriginInfo)null, c_p, c__G_1, c_ps);
	}

	/**
	 * Util.demand forces the stored child and the result is written back, so later calls return
	 * the cached node without evaluating it again. The cast throws ClassCastException if the child
	 * is not an NPrimPattern.
	 */
	public final NPrimPattern getChild_p() {
		final NPrimPattern result = (NPrimPattern)Util.demand(child_p);
		child_p = result;
		return result;
	}

	public final silver.compiler.extension.patternmatching.TVbar_kwd getChild__G_1() {
		final silver.compiler.extension.patternmatching.TVbar_kwd result = (silver.compiler.extension.patternmatching.TVbar_kwd)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final NPrimPatterns getChild_ps() {
		final NPrimPatterns result = (NPrimPatterns)Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	@Override
	public final PconsPattern updateAnnos(final Object[] annos) {
		// This production has no annotations. A null array returns this node; otherwise the copy
		// keeps the origin and the raw children but goes through the constructor that sets the
		// unique flag to false.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PconsPattern(origin, child_p, child__G_1, child_ps);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_p: return "p";
		case i__G_1: return "_G_1";
		case i_ps: return "ps";
		default: return null;
		}
	}
	/**
	 * Only p and ps are decorable; the bar token and any index outside 0..2 give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_p: return true;
		case i__G_1: return false;
		case i_ps: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child through its getter, unlike getChildLazy, which returns the stored object as
	 * is, possibly still a thunk.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_p: return getChild_p();
		case i__G_1: return getChild__G_1();
		case i_ps: return getChild_ps();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_p: return child_p;
		case i__G_1: return child__G_1;
		case i_ps: return child_ps;
		default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index gives null.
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
	 * Rebuilds an undecorated copy from the children as the decorated context holds them, keeping
	 * this origin. The bar token is reused unchanged because it is never decorated.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsPattern(this.origin, context.childUndecoratedLazy(i_p), child__G_1, context.childUndecoratedLazy(i_ps));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:consPattern erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:consPattern";
	}

	/**
	 * The new origin info names this node as the origin and adds the redex when one is given. p
	 * and ps are duplicated recursively with a null redex and the same notes, while the bar token
	 * is shared and the unique flag is kept.
	 */
	@Override
	public NPrimPatterns duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PconsPattern(oi, isUnique, getChild_p().duplicate(null, notes), child__G_1, getChild_ps().duplicate(null, notes));
	}
	@Override
	public NPrimPatterns updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children exactly as stored, forced or not, and only replaces the origin info.
		return new PconsPattern(oi, isUnique, child_p, child__G_1, child_ps);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
	}

	/**
	 * Fills the shared static tables; any lookup made before this runs finds null slots.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparses as p's text, then " | ", then the rest. For children that unparse to
				// "x" and "y", this yields "x | y".
				return new StringCatter((StringCatter)(context.childDecorated(i_p).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern)), new StringCatter((StringCatter)(new StringCatter(" | ")), (StringCatter)(context.childDecorated(i_ps).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPatterns))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 136, 2, 136, 40, 4896, 4934);
			}
		};
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Puts a single newline between p's translation and the translation of the rest.
				return new StringCatter((StringCatter)(context.childDecorated(i_p).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern)), new StringCatter((StringCatter)(new StringCatter("\n")), (StringCatter)(context.childDecorated(i_ps).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPatterns))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 138, 2, 138, 40, 4968, 5006);
			}
		};
		// the substitution flows from the first pattern into the rest
		childInheritedAttributes[i_ps][Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 140, 2, 140, 40, 5040, 5078);
			}
		};
		// Passes up whatever ps ends with; because ps started from p's upSubst, the result covers
		// both children. For example, if p turns S0 into S1 and ps turns S1 into S2, this node's
		// upSubst is S2.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_ps).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 142, 2, 142, 40, 5112, 5150);
			}
		};
		// A second substitution pair threaded the same way and independent of the first: p's
		// upSubst2 feeds ps, and ps's upSubst2 becomes this node's.
		childInheritedAttributes[i_ps][Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 144, 2, 144, 40, 5184, 5222);
			}
		};
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_ps).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 146, 2, 146, 40, 5256, 5294);
			}
		};
		// The errors slot holds a collection attribute object. It is created only while the slot
		// is still empty, so an existing object is kept, and its base is then set here.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is p's errors followed by ps's, joined with AppendCell.append.
				return common.AppendCell.append(context.childDecorated(i_p).synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.childDecorated(i_ps).synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 148, 2, 148, 40, 5328, 5366);
			}
		});
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is the set union of both children's freeVars. The children's values are
				// passed as lazy references rather than being forced here.
				return silver.util.treeset.Punion.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_p, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.childDecoratedSynthesizedLazy(i_ps, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 150, 2, 150, 40, 5400, 5438);
			}
		});
	}

	/**
	 * Single shared descriptor, returned by getProdleton, for reflection over this production.
	 */
	public static final RTTIManager.Prodleton<PconsPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsPattern> {
		@Override
		public PconsPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested type must unify with PrimPatterns, there must be
			// exactly 3 child ASTs, and there must be no annotations. Any failure throws
			// SilverError before any child is reified.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:consPattern AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all fails the comparison.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_p;
			try {
				// Each child is reified against its own expected type. A failure is rethrown as
				// ChildReifyTraceException carrying the production name, the child name, the child
				// count 3 and the child index.
				c_p = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "p", 3, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "_G_1", 3, 1, e);
			}
			final Object c_ps;
			try {
				c_ps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "ps", 3, 2, e);
			}

			// The result records the source AST and rules as its origin, marked as coming from
			// reification.
			return new PconsPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_p, c__G_1, c_ps);
		}
		@Override
		public PconsPattern constructDirect(final Object[] children, final Object[] annos) {
			// Builds directly from the first three entries with a null origin; annos is not read.
			return new PconsPattern(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:consPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPrimPatterns> getNonterminalton() {
			return NPrimPatterns.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:PrimPatterns ::= silver:compiler:modification:primitivepattern:PrimPattern silver:compiler:extension:patternmatching:Vbar_kwd silver:compiler:modification:primitivepattern:PrimPatterns)";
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
			return NPrimPatterns.occurs_inh;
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
	public RTTIManager.Prodleton<PconsPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPrimPatterns> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimPatterns> {
		@Override
		public final NPrimPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context and the unique flag is false; annotations
			// are not read.
			return new PconsPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type: a three-argument function applied in turn to PrimPattern,
			// Vbar_kwd and PrimPatterns, ending in the result type PrimPatterns.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:consPattern";
		}
	}
}
