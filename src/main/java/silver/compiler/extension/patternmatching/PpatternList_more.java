/*
 * Represents a non-empty, comma-separated pattern list node made of a head Pattern p, a comma
 * token and a tail PatternList ps. Its synthesized equations combine head and tail: unparse joins
 * them with ", ", patternList conses the head onto the tail's list, patternVars and errors append
 * the head's values before the tail's, and count is one more than the tail's. The patternVarEnv
 * inherited attribute flows downward: p receives the list's environment unchanged, while ps
 * receives it extended with p's pattern variables, so computing ps's environment demands p's
 * patternVars. The equations sit in static tables shared by all instances and filled by
 * initProductionAttributeDefinitions, and Prodleton and Factory build nodes from an AST or from
 * arguments.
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
 * A pattern followed by more patterns.
 */
@SuppressWarnings("unused")
public final class PpatternList_more extends NPatternList {
	/**
	 * Child indices in constructor order: 0 is the head pattern, 1 the comma token, 2 the tail
	 * list.
	 */
	public static final int i_p = 0;
	public static final int i__G_1 = 1;
	public static final int i_ps = 2;
	public static final String[] childNames = new String[] {"p", "_G_1", "ps"};
	public static final String[] childTypes = new String[] {null, null, null};

	/**
	 * The local-attribute count from Init sizes every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_more;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations are indexed by the PatternList nonterminal's synthesized-attribute numbering.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPatternList.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPatternList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_p] = new Lazy[NPattern.num_inh_attrs];
		childInheritedAttributes[i_ps] = new Lazy[NPatternList.num_inh_attrs];
	}

	/**
	 * Child fields hold either values or thunks until a getter demands them.
	 */
	private Object child_p;
	private Object child__G_1;
	private Object child_ps;
	/**
	 * Full constructor; the shorter overloads default the origin to null and isUniqueInvocation to
	 * false.
	 */
	public PpatternList_more(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
		this.child__G_1 = c__G_1;
		this.child_ps = c_ps;
	}
	public PpatternList_more(final NOriginInfo origin, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(origin, false, c_p, c__G_1, c_ps);
	}
	public PpatternList_more(final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(null, isUniqueInvocation, c_p, c__G_1, c_ps);
	}
	public PpatternList_more(final Object c_p, final Object c__G_1, final Object c_ps) {
		this((NOriginInfo)null, c_p, c__G_1, c_ps);
	}

	/**
	 * Forces the head pattern and caches it in the field, so the thunk is evaluated at most once
	 * through this getter.
	 */
	public final NPattern getChild_p() {
		final NPattern result = (NPattern)Util.demand(child_p);
		child_p = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	/**
	 * Forces and caches the tail list the same way.
	 */
	public final NPatternList getChild_ps() {
		final NPatternList result = (NPatternList)Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	@Override
	public final PpatternList_more updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PpatternList_more(origin, child_p, child__G_1, child_ps);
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
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_p: return true;
		case i__G_1: return false;
		case i_ps: return true;
		default: return false;
		}
	}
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpatternList_more(this.origin, context.childUndecoratedLazy(i_p), child__G_1, context.childUndecoratedLazy(i_ps));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_more erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:patternList_more";
	}

	@Override
	public NPatternList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpatternList_more(oi, isUnique, getChild_p().duplicate(null, notes), child__G_1, getChild_ps().duplicate(null, notes));
	}
	@Override
	public NPatternList updateOriginInfo(final NOriginInfo oi) {
		return new PpatternList_more(oi, isUnique, child_p, child__G_1, child_ps);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
	}

	/**
	 * Until this runs, getSynthesized returns null for these slots; each Lazy's getSourceLocation
	 * reports where the equation sits in the grammar source.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds head unparse, then ", ", then tail unparse; for a head "x" and a tail "y"
				// the result is "x, y".
				return new StringCatter((StringCatter)(context.childDecorated(i_p).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern)), new StringCatter((StringCatter)(new StringCatter(", ")), (StringCatter)(context.childDecorated(i_ps).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 208, 2, 208, 40, 7488, 7526);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The head enters the cell as a lazy decorated child and the tail as a lazy
				// reference to ps's own patternList, so neither is evaluated until the list is
				// traversed; heads p and q above an empty tail give [p, q].
				return new ConsCell(context.childDecoratedLazy(i_p), context.childDecoratedSynthesizedLazy(i_ps, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 210, 2, 210, 40, 7560, 7598);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Head variables come before tail variables, so the result lists variables in
				// source order.
				return common.AppendCell.append(context.childDecorated(i_p).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern), context.childDecorated(i_ps).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 212, 2, 212, 40, 7632, 7670);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each list node adds one to the tail's count; a tail with count 2 gives 3.
				return Integer.valueOf(1 + ((Integer)context.childDecorated(i_ps).synthesized(Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_PatternList)).intValue());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 214, 2, 214, 40, 7704, 7742);
			}
		};
		// errors is a collection attribute, so an existing collection object is kept, together
		// with any contributions it already holds, and only its base is set.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base collects the head's errors followed by the tail's.
				return common.AppendCell.append(context.childDecorated(i_p).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern), context.childDecorated(i_ps).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 216, 2, 216, 40, 7776, 7814);
			}
		});
		childInheritedAttributes[i_p][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The head pattern sees exactly the environment given to the whole list.
				return context.inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 218, 2, 218, 40, 7848, 7886);
			}
		};
		// later patterns see the variables bound by earlier ones
		childInheritedAttributes[i_ps][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The parent's environment comes first and the head's variables are appended after
				// it; an environment [a] with a head binding [b] gives the tail [a, b].
				return common.AppendCell.append(context.inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList), context.childDecorated(i_p).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 220, 2, 220, 40, 7920, 7958);
			}
		};
	}

	/**
	 * Single shared reflection descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PpatternList_more> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpatternList_more> {
		@Override
		public PpatternList_more reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_more AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:patternList_more expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any supplied annotation name raises the error.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:patternList_more expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_p;
			try {
				c_p = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_more", "p", 3, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_more", "_G_1", 3, 1, e);
			}
			final Object c_ps;
			try {
				c_ps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_more", "ps", 3, 2, e);
			}

			// The origin records the source AST and the rules, marked as coming from reification.
			return new PpatternList_more(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_p, c__G_1, c_ps);
		}
		@Override
		public PpatternList_more constructDirect(final Object[] children, final Object[] annos) {
			return new PpatternList_more(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:patternList_more";
		}
		@Override
		public RTTIManager.Nonterminalton<NPatternList> getNonterminalton() {
			return NPatternList.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text: a PatternList built from a Pattern, a comma token and a PatternList.
			return "(silver:compiler:extension:patternmatching:PatternList ::= silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:PatternList)";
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
			return NPatternList.occurs_inh;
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
	public RTTIManager.Prodleton<PpatternList_more> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used to invoke this production as a function value.
	 */
	public static final NodeFactory<NPatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<NPatternList> {
		@Override
		public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type: a three-parameter function type with no named parameters
			// applied to Pattern, the comma token and PatternList, then to the PatternList result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:patternList_more";
		}
	}
}
