/*
 * Represents a list pattern made of a head pattern hp, a ColonColon_t token and a tail pattern tp.
 * It does not forward, so every attribute it answers comes from the definitions
 * initProductionAttributeDefinitions installs, which must run before decoration reads them.
 * Several synthesized results combine hp's and tp's results in head-then-tail order, while the
 * rest are fixed values for this pattern kind. The variable environment flows downward in order:
 * hp sees the parent's environment, and tp sees it extended by hp's variables.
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
 * The pattern matching a non-empty list by its head and its tail.
 */
@SuppressWarnings("unused")
public final class PconsListPattern extends NPattern {
	/**
	 * Index constants shared by the child tables and switches; hp is slot 0 and tp slot 2 with the
	 * token between, matching the constructor argument order and the reify order.
	 */
	public static final int i_hp = 0;
	public static final int i__G_1 = 1;
	public static final int i_tp = 2;
	/**
	 * childNames holds the strings getNameOfChild returns; childTypes holds one null per child and
	 * is what Prodleton.getChildTypes hands out.
	 */
	public static final String[] childNames = new String[] {"hp", "_G_1", "tp"};
	public static final String[] childTypes = new String[] {null, null, null};

	/**
	 * Sizes each per-local table below, keeping them in line with getNumberOfLocalAttrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_consListPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by Pattern's synthesized attribute numbers; slots stay null until
	 * initProductionAttributeDefinitions fills them, and getSynthesized returns them as they are.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * One row per child; only hp and tp get arrays in the static block, each sized by Pattern's
	 * inherited count since both are Pattern nodes, and the token row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_hp] = new Lazy[NPattern.num_inh_attrs];
		childInheritedAttributes[i_tp] = new Lazy[NPattern.num_inh_attrs];
	}

	/**
	 * Fields start as the constructor's arguments and are overwritten by the getters with the
	 * demanded, cast values.
	 */
	private Object child_hp;
	private Object child__G_1;
	private Object child_tp;
	/**
	 * Stores children without evaluating them; a child of the wrong kind only fails when its
	 * getter casts it.
	 */
	public PconsListPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_hp, final Object c__G_1, final Object c_tp) {
		super(origin, isUniqueInvocation);
		this.child_hp = c_hp;
		this.child__G_1 = c__G_1;
		this.child_tp = c_tp;
	}
	public PconsListPattern(final NOriginInfo origin, final Object c_hp, final Object c__G_1, final Object c_tp) {
		this(origin, false, c_hp, c__G_1, c_tp);
	}
	public PconsListPattern(final boolean isUniqueInvocation, final Object c_hp, final Object c__G_1, final Object c_tp) {
		this(null, isUniqueInvocation, c_hp, c__G_1, c_tp);
	}
	public PconsListPattern(final Object c_hp, final Object c__G_1, final Object c_tp) {
		this((NOriginInfo)null, c_hp, c__G_1, c_tp);
	}

	/**
	 * Casts the demanded value to NPattern and writes it back, so getChildLazy afterwards returns
	 * the forced value; the token and tail getters work the same way.
	 */
	public final NPattern getChild_hp() {
		final NPattern result = (NPattern)Util.demand(child_hp);
		child_hp = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild__G_1() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final NPattern getChild_tp() {
		final NPattern result = (NPattern)Util.demand(child_tp);
		child_tp = result;
		return result;
	}

	/**
	 * With assertions on, unique nodes and non-empty annotation arrays are rejected; null
	 * annotations return this node itself. Otherwise origin and children are copied into a node
	 * built with isUniqueInvocation false.
	 */
	@Override
	public final PconsListPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PconsListPattern(origin, child_hp, child__G_1, child_tp);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_hp: return "hp";
		case i__G_1: return "_G_1";
		case i_tp: return "tp";
		default: return null;
		}
	}
	/**
	 * Only the two Pattern children answer true; the token and any out-of-range index give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_hp: return true;
		case i__G_1: return false;
		case i_tp: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_hp: return getChild_hp();
		case i__G_1: return getChild__G_1();
		case i_tp: return getChild_tp();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_hp: return child_hp;
		case i__G_1: return child__G_1;
		case i_tp: return child_tp;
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
		// Takes undecorated forms of hp and tp from the context and reuses the origin and token as
		// stored.
		return new PconsListPattern(this.origin, context.childUndecoratedLazy(i_hp), child__G_1, context.childUndecoratedLazy(i_tp));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward reports false, so this is not expected to run; if it does, it throws
	 * SilverInternalError.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:consListPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:consListPattern";
	}

	/**
	 * The new origin points at this node, and at the redex when one is given; hp and tp are
	 * duplicated recursively with no redex, the token object is shared and isUnique carries over.
	 */
	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PconsListPattern(oi, isUnique, getChild_hp().duplicate(null, notes), child__G_1, getChild_tp().duplicate(null, notes));
	}
	/**
	 * Shallow copy that only changes the origin.
	 */
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PconsListPattern(oi, isUnique, child_hp, child__G_1, child_tp);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Installs the synthesized definitions and the patternVarEnv rows for both children; a
	 * collection already in the errors slot is kept and only its base is set.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A head unparsing to h and a tail to t give "h::t"; a tail that is itself a cons
				// pattern nests the same way, so three elements give "a::b::t" with no spaces.
				return new StringCatter((StringCatter)(context.childDecorated(i_hp).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern)), new StringCatter((StringCatter)(new StringCatter("::")), (StringCatter)(context.childDecorated(i_tp).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 166, 2, 166, 40, 5976, 6014);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Head variables come first, then tail variables, joined by AppendCell.append, so
				// nested cons patterns list them in left-to-right order of their sub-patterns.
				return common.AppendCell.append(context.childDecorated(i_hp).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern), context.childDecorated(i_tp).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 168, 2, 168, 40, 6048, 6086);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A cons pattern answers false here whatever its children are.
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 170, 2, 170, 40, 6120, 6158);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Gives the shared Pnothing singleton, in line with patternIsVariable being false.
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 172, 2, 172, 40, 6192, 6230);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A two-element positional list, head then tail, built from childDecoratedLazy
				// values rather than from any synthesized attribute of the children.
				return new ConsCell(context.childDecoratedLazy(i_hp), new ConsCell(context.childDecoratedLazy(i_tp), ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 174, 2, 174, 40, 6264, 6302);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Empty, so the sub-patterns are only reported positionally through
				// patternSubPatternList.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 176, 2, 176, 40, 6336, 6374);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The same constant "cons" for every node of this kind, independent of hp and tp.
				return new StringCatter("cons");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 178, 2, 178, 40, 6408, 6446);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This and isBoolPattern below are constant false, while isListPattern is constant
				// true, none of them looking at the children.
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 180, 2, 180, 40, 6480, 6518);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 182, 2, 182, 40, 6552, 6590);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 184, 2, 184, 40, 6624, 6662);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternTypeName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 186, 2, 186, 40, 6696, 6734);
			}
		};
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Head errors followed by tail errors; if hp reports none, the result is just tp's
				// errors.
				return common.AppendCell.append(context.childDecorated(i_hp).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern), context.childDecorated(i_tp).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 188, 2, 188, 40, 6768, 6806);
			}
		});
		// a variable bound in the head may not be bound again in the tail
		childInheritedAttributes[i_hp][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// hp receives the parent's patternVarEnv unchanged, so nothing bound in tp is
				// visible to it.
				return context.inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 190, 2, 190, 40, 6840, 6878);
			}
		};
		childInheritedAttributes[i_tp][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// tp receives the parent's environment followed by hp's patternVars. For a::b::c
				// under parent environment E, the head a sees E, the inner cons pattern sees E
				// plus a's variables, its head b sees the same, and c sees E plus a's then b's.
				// This reads hp's synthesized result, which stays acyclic because hp's own
				// environment depends only on the parent.
				return common.AppendCell.append(context.inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern), context.childDecorated(i_hp).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 192, 2, 192, 40, 6912, 6950);
			}
		};
	}

	public static final RTTIManager.Prodleton<PconsListPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsListPattern> {
		@Override
		public PconsListPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:consListPattern AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:consListPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:consListPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// A child failure is rethrown as ChildReifyTraceException with the production name,
			// child name, count 3 and index, and the two blocks below do the same for the token
			// and tail.
			final Object c_hp;
			try {
				c_hp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:consListPattern", "hp", 3, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:consListPattern", "_G_1", 3, 1, e);
			}
			final Object c_tp;
			try {
				c_tp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:consListPattern", "tp", 3, 2, e);
			}

			// The origin records the source AST and rules with the reification marker;
			// isUniqueInvocation is false through the shorter constructor.
			return new PconsListPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_hp, c__G_1, c_tp);
		}
		@Override
		public PconsListPattern constructDirect(final Object[] children, final Object[] annos) {
			return new PconsListPattern(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:consListPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:ColonColon_t silver:compiler:extension:patternmatching:Pattern)";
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
			return NPattern.occurs_inh;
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
	public RTTIManager.Prodleton<PconsListPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same positional order as constructDirect, but the origin comes from originCtx and
			// annotations are ignored.
			return new PconsListPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// Curried form: a FunctionTypeRep for three parameters with no named ones, applied to
			// Pattern, ColonColon_t and Pattern in order, then to Pattern as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:consListPattern";
		}
	}
}
