/*
 * Builds and evaluates one cons cell of a named-pattern list: a NamedPattern child, a comma token
 * child and a NamedPatternList tail. Children are stored as given, possibly unevaluated, and the
 * typed getters force them through common.Util.demand and cache the result. Static tables indexed
 * by attribute numbers from Init hold lazy equations for synthesized attributes and for the
 * inherited attributes handed to children. initProductionAttributeDefinitions fills those tables,
 * and until it runs every slot is null. The nested Prodleton rebuilds nodes from an AST with type,
 * arity and annotation checks, while Factory builds nodes from a child array at runtime.
 */
package silver.compiler.extension.patternmatching;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnamedPatternList_more extends silver.compiler.extension.patternmatching.NNamedPatternList {
	/**
	 * Child indices match the positions in childNames, childTypes, the switch methods, the
	 * constructor arguments and the arrays read by Factory and constructDirect.
	 */
	public static final int i_p = 0;
	public static final int i__G_1 = 1;
	public static final int i_ps = 2;
	public static final String[] childNames = { "p", "_G_1", "ps" };
	/**
	 * The comma child has a null type entry, is reported as not decorable and gets no
	 * inherited-attribute row, so only children 0 and 2 take part in attribute evaluation.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:patternmatching:NamedPattern", null, "silver:compiler:extension:patternmatching:NamedPatternList" };
	/**
	 * Every local table below is sized by this count, so any key passed to the local getters must
	 * be below it or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPatternList_more;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.patternmatching.NNamedPatternList.num_syn_attrs];
	/**
	 * One row per child; the static block allocates rows 0 and 2 sized by their nonterminals'
	 * inherited-attribute counts, and row 1 for the comma stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.patternmatching.NNamedPatternList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1 } ;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs] ;
	/**
	 * Each child field holds either a forced node or a value that common.Util.demand still has to
	 * evaluate; the getters overwrite the field with the forced result.
	 */
	private Object child_p;
	private Object child__G_1;
	private Object child_ps;
	static {
		// Class initialisation runs this before initProductionAttributeDefinitions can be called,
		// so the rows exist when equations are stored into them.
		childInheritedAttributes[0] =  new Lazy[silver.compiler.extension.patternmatching.NNamedPattern.num_inh_attrs];
		childInheritedAttributes[2] =  new Lazy[silver.compiler.extension.patternmatching.NNamedPatternList.num_inh_attrs];
	}

	/**
	 * origin may be null, as the shorter constructors pass, and isUnique goes to the superclass;
	 * children are kept without being forced.
	 */
	public PnamedPatternList_more(final NOriginInfo origin, final boolean isUnique, final Object c_p, final Object c__G_1, final Object c_ps) {
		super(origin, isUnique);
		this.child_p = c_p;
		this.child__G_1 = c__G_1;
		this.child_ps = c_ps;
	}
	/**
	 * The shorter constructors default isUnique to false and origin to null, each delegating down
	 * to the full constructor.
	 */
	public PnamedPatternList_more(final NOriginInfo origin, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(origin, false, c_p, c__G_1, c_ps);
	}
	public PnamedPatternList_more(final boolean isUnique, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(null, isUnique, c_p, c__G_1, c_ps);
	}
	public PnamedPatternList_more(final Object c_p, final Object c__G_1, final Object c_ps) {
		this(null, c_p, c__G_1, c_ps);
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.patternmatching.NNamedPattern getChild_p() {
		// Forcing and writing back means later calls skip evaluation; the cast throws
		// ClassCastException if the child evaluates to another type.
		final silver.compiler.extension.patternmatching.NNamedPattern result = (silver.compiler.extension.patternmatching.NNamedPattern) common.Util.demand(child_p);
		child_p = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.patternmatching.NNamedPatternList getChild_ps() {
		final silver.compiler.extension.patternmatching.NNamedPatternList result = (silver.compiler.extension.patternmatching.NNamedPatternList) common.Util.demand(child_ps);
		child_ps = result;
		return result;
	}
	/**
	 * This production takes no annotations: a null array returns this node, otherwise an empty
	 * array is asserted and a copy with the same origin and unforced children is built with
	 * isUnique false.
	 */
	public final PnamedPatternList_more updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new PnamedPatternList_more(this.origin, this.child_p, this.child__G_1, this.child_ps);
	}
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "p";
		case 1: return "_G_1";
		case 2: return "ps";
		default: return null;
		}
	}
	/**
	 * Only the pattern and the tail list are decorable, matching the two allocated rows in
	 * childInheritedAttributes.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_p();
		case 1: return this.getChild__G_1();
		case 2: return this.getChild_ps();
		default: return null;
		}
	}
	/**
	 * Unlike getChild this returns the stored field without forcing, so the result may still be
	 * unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_p;
		case 1: return this.child__G_1;
		case 2: return this.child_ps;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Index is an Init attribute number; slots not filled by initProductionAttributeDefinitions
	 * return null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Children 0 and 2 come back undecorated from the decorated context, while the comma is reused
	 * as stored because it is never decorated.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PnamedPatternList_more(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}
	/**
	 * Paired with evalForward, which throws if the runtime ever asks this production to forward.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:namedPatternList_more erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:patternmatching:namedPatternList_more";
	}
	/**
	 * The new origin records this node and, when redex is non-null, also the redex. Children 0 and
	 * 2 are duplicated recursively with a null redex and the same notes, which walks down the
	 * whole tail, while the comma object is shared.
	 */
	public silver.compiler.extension.patternmatching.NNamedPatternList duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PnamedPatternList_more(oi, this.isUnique, this.getChild_p().duplicate(null, notes), this.child__G_1 , this.getChild_ps().duplicate(null, notes));
	}
	/**
	 * Only the origin changes; children are passed unforced and isUnique is kept.
	 */
	public silver.compiler.extension.patternmatching.NNamedPatternList updateOriginInfo(final NOriginInfo oi) {
		return new PnamedPatternList_more(oi, this.isUnique, this.child_p, this.child__G_1, this.child_ps);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
	}
	/**
	 * Each Lazy computes one attribute of the decorated node it receives as context. Equations
	 * read children through the context, so the children must have been decorated with the
	 * inherited values defined here.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is the pattern's unparse, then ", ", then the tail's unparse; the inner append
		// is wrapped in a Thunk, so the tail is unparsed only when the outer append demands it. A
		// pattern unparsing to P and a tail unparsing to T give "P, T".
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(", "), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList)
						}, null);
					}
				})
				}, null);
			}
			// Fixed grammar-source position reported for this equation, used when evaluation needs
			// to point at where it was defined.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 360, 2, 360, 48, 10330, 10376);
			}
		};
		// count is one more than the tail's count, forcing the tail's attribute at once through
		// childDecorated. A tail with count 2 gives 3.
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(1 + ((Integer)context.childDecorated(2).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList)));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 361, 2, 361, 27, 10379, 10404);
			}
		};
		// patternVars appends the tail's list after the pattern's list using the List Alt instance
		// as a Semigroup, so variables keep their left-to-right order.
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)(common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList)
				}, null);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 363, 2, 363, 52, 10408, 10458);
			}
		};
		// The pattern child receives this list's patternVarEnv unchanged.
		childInheritedAttributes[0][silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPattern] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 364, 2, 364, 38, 10461, 10497);
			}
		};
		// The tail receives the environment given to child 0 followed by child 0's patternVars, so
		// the environment grows along the list. An incoming env [e] and pattern variables [v] give
		// the tail [e, v], whose own first pattern then sees v.
		childInheritedAttributes[2][silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)(common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.childDecorated(0).inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPattern);
					}
				}), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern)
				}, null);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 365, 2, 365, 54, 10500, 10552);
			}
		};
		// namedPatternList is the pattern's value followed by the tail's value, joined with the
		// same list append.
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)(common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList)
				}, null);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 366, 2, 366, 67, 10555, 10620);
			}
		};
	}
		public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedPatternList_more> {
			/**
			 * Checks that the requested type unifies with NamedPatternList, that exactly three
			 * child ASTs are given and that there are no annotations, throwing SilverError
			 * otherwise. Each child is then reified against its expected type in order, and the
			 * first failure is wrapped in ChildReifyTraceException naming the child, the child
			 * count and its index.
			 */
			public PnamedPatternList_more reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				assert(annotationNames.length == annotationASTs.length);
				final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
				if(!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:namedPatternList_more AST.");
				}
				if(childASTs.length != 3) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_more expected 3 child(ren), but got " + childASTs.length + ".");
				}
				// Because the expected list is empty, any annotation name at all fails the
				// comparison.
				final String[] expectedAnnotationNames = new String[] { };
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_more expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
				final Object c_p;
				Object c__G_1 = null;
				Object c_ps = null;
				try {
					c_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern"), childASTs[0]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_more", "p", 3, 0, e);
				}
				try {
					c__G_1 =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_more", "_G_1", 3, 1, e);
				}
				try {
					c_ps = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"), childASTs[2]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_more", "ps", 3, 2, e);
				}
				// The origin records the source AST and the rules, marked as coming from
				// reification.
				return new PnamedPatternList_more(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_p, c__G_1, c_ps);
			}
			/**
			 * Children are taken from positions 0, 1 and 2, so the array needs at least three
			 * entries; annos is ignored and the node gets a null origin with isUnique false.
			 */
			public PnamedPatternList_more constructDirect(final Object[] children, final Object[] annos) {
				int counter = 0;
				final Object c_p = children[counter];
				counter++;
				final Object c__G_1 = children[counter];
				counter++;
				final Object c_ps = children[counter];
				counter++;
				counter = 0;
				return new PnamedPatternList_more(c_p, c__G_1, c_ps);
			}
			public String getName() {
				return "silver:compiler:extension:patternmatching:namedPatternList_more";
			}
			public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NNamedPatternList> getNonterminalton() {
				return silver.compiler.extension.patternmatching.NNamedPatternList.nonterminalton;
			}
			public String getTypeUnparse() {
				return "(silver:compiler:extension:patternmatching:NamedPatternList ::= silver:compiler:extension:patternmatching:NamedPattern silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:NamedPatternList)";
			}
			public int getChildCount() {
				return 3;
			}
			public int getAnnoCount() {
				return 0;
			}
			public String[] getOccursInh() {
				return occurs_inh;
			}
			public String[] getChildNames() {
				return childNames;
			}
			public String[] getChildTypes() {
				return childTypes;
			}
			public common.Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}
		}
	public common.RTTIManager.Prodleton<PnamedPatternList_more> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PnamedPatternList_more> prodleton = new Prodleton();
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NNamedPatternList> {
		@SuppressWarnings("unchecked")
		public final silver.compiler.extension.patternmatching.NNamedPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnamedPatternList_more(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// Builds the curried type NamedPattern, then Comma_t, then NamedPatternList, yielding
			// NamedPatternList, by applying an arity-3 FunctionTypeRep to each argument type and
			// then the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"));
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:namedPatternList_more";
		}
	}
	public static final common.NodeFactory<silver.compiler.extension.patternmatching.NNamedPatternList> factory = new Factory();
}
