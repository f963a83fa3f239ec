/*
 * Represents the empty-list pattern as a Pattern tree node whose two children are the left and
 * right square-bracket tokens, neither of which is decorated. Its attribute equations live in
 * static tables shared by every instance and are filled by initProductionAttributeDefinitions.
 * Those equations give constant answers: an unparse of "[]", no pattern variables or sub-patterns,
 * a sort key of "nil", a true list-pattern flag with false primitive and boolean flags, and an
 * empty base for errors. Instance state is only the two children, which may stay unevaluated
 * thunks until first demanded. The nested Prodleton rebuilds a node from a reflected AST, and
 * Factory builds one from an argument array with a fresh construction origin.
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
 * The pattern matching an empty list.
 */
@SuppressWarnings("unused")
public final class PnilListPattern extends NPattern {
	/**
	 * Child indices give each child's position in the constructor, in childNames and in the switch
	 * statements below; by the getter types, index 0 holds the left-bracket token and index 1 the
	 * right-bracket token.
	 */
	public static final int i__G_1 = 0;
	public static final int i__G_0 = 1;
	public static final String[] childNames = new String[] {"_G_1", "_G_0"};
	public static final String[] childTypes = new String[] {null, null};

	/**
	 * The local-attribute count comes from Init and sizes every per-local array below, so a key
	 * passed to the local accessors must lie in 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_nilListPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations are indexed by the Pattern nonterminal's synthesized-attribute numbering; a slot
	 * left null means this production gives no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * One row per child; no code in this file fills these rows, which fits both children being
	 * non-decorable tokens.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either the child value or a thunk; the getters replace a thunk with
	 * its demanded value.
	 */
	private Object child__G_1;
	private Object child__G_0;
	/**
	 * Full constructor; the shorter overloads default the origin to null and isUniqueInvocation to
	 * false.
	 */
	public PnilListPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_1 = c__G_1;
		this.child__G_0 = c__G_0;
	}
	public PnilListPattern(final NOriginInfo origin, final Object c__G_1, final Object c__G_0) {
		this(origin, false, c__G_1, c__G_0);
	}
	public PnilListPattern(final boolean isUniqueInvocation, final Object c__G_1, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_1, c__G_0);
	}
	public PnilListPattern(final Object c__G_1, final Object c__G_0) {
		this((NOriginInfo)null, c__G_1, c__G_0);
	}

	/**
	 * Util.demand forces the stored thunk, and writing the result back into the field means later
	 * calls skip re-evaluation; the cast throws ClassCastException if the child is not a
	 * left-bracket token.
	 */
	public final silver.compiler.modification.list.TLSqr_t getChild__G_1() {
		final silver.compiler.modification.list.TLSqr_t result = (silver.compiler.modification.list.TLSqr_t)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.modification.list.TRSqr_t getChild__G_0() {
		final silver.compiler.modification.list.TRSqr_t result = (silver.compiler.modification.list.TRSqr_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PnilListPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PnilListPattern(origin, child__G_1, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_1: return "_G_1";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_1: return false;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_1: return getChild__G_1();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_1: return child__G_1;
		case i__G_0: return child__G_0;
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
		return 2;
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
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:nilListPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:nilListPattern";
	}

	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PnilListPattern(oi, isUnique, child__G_1, child__G_0);
	}
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PnilListPattern(oi, isUnique, child__G_1, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Until this runs, getSynthesized returns null for the slots it fills; each Lazy's
	 * getSourceLocation reports where the equation sits in the grammar source.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("[]");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 142, 2, 142, 40, 5112, 5150);
			}
		};
		// An empty-list pattern binds no variables, so the list is empty.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 144, 2, 144, 40, 5184, 5222);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 146, 2, 146, 40, 5256, 5294);
			}
		};
		// Returns the nothing value because this pattern is not a single variable.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 148, 2, 148, 40, 5328, 5366);
			}
		};
		// No positional sub-patterns: the pattern has no elements to match.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 150, 2, 150, 40, 5400, 5438);
			}
		};
		// No named sub-patterns either.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 152, 2, 152, 40, 5472, 5510);
			}
		};
		// A sort key of "nil" identifies this pattern when patterns are sorted or grouped.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("nil");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 154, 2, 154, 40, 5544, 5582);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 156, 2, 156, 40, 5616, 5654);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 158, 2, 158, 40, 5688, 5726);
			}
		};
		// The only flag equation here that yields true: this pattern matches lists.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 160, 2, 160, 40, 5760, 5798);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternTypeName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 162, 2, 162, 40, 5832, 5870);
			}
		};
		// errors is a collection attribute, so the slot is created only if absent; an existing
		// collection object, with any contributions it already holds, is kept and only its base is
		// set.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 164, 2, 164, 40, 5904, 5942);
			}
		});
	}

	/**
	 * Single shared reflection descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PnilListPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilListPattern> {
		@Override
		public PnilListPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:nilListPattern AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:nilListPattern expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any supplied annotation name fails Arrays.equals and
			// raises the error.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:nilListPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:nilListPattern", "_G_1", 2, 0, e);
			}
			final Object c__G_0;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:nilListPattern", "_G_0", 2, 1, e);
			}

			// The origin records the source AST and the rules, marked as coming from reification.
			return new PnilListPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c__G_0);
		}
		@Override
		public PnilListPattern constructDirect(final Object[] children, final Object[] annos) {
			return new PnilListPattern(children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:nilListPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text: the Pattern result built from the left and right bracket tokens.
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:modification:list:LSqr_t silver:compiler:modification:list:RSqr_t)";
		}
		@Override
		public int getChildCount() {
			return 2;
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
	public RTTIManager.Prodleton<PnilListPattern> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used to invoke this production as a function value.
	 */
	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilListPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type: a two-parameter function type with no named parameters
			// applied to each child type in order and then to the Pattern result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:nilListPattern";
		}
	}
}
