/*
 * Represents a pattern that matches one Float token, which is held as the node's only child and is
 * evaluated lazily on first read. The attribute tables are static arrays shared by every instance,
 * and initProductionAttributeDefinitions fills them; the instance getters only index into those
 * arrays. Most synthesized attributes are constants: the pattern binds no variables, has no
 * sub-patterns and counts as primitive. The unparse text and the sort key both come from the
 * token's lexeme. The node never forwards. Prodleton rebuilds instances from reflected ASTs after
 * checking the type, the child count and the annotations, and Factory builds them from positional
 * children with a fresh construction origin.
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
 * A pattern matching one Float literal.
 */
@SuppressWarnings("unused")
public final class PfltPattern extends NPattern {
	/**
	 * Slot of the single child, used by the index switches below and by childAsIs in the attribute
	 * definitions.
	 */
	public static final int i_num = 0;
	public static final String[] childNames = new String[] {"num"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * The count comes from Init, and every per-local array below is sized by it, so any key passed
	 * to getLocal, isLocalDecorable or similar must lie below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_fltPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the nonterminal's synthesized-attribute slots and shared by all instances. A slot
	 * stays null unless initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * Has one row per child, so its length of 1 matches getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a thunk or the already demanded TFloat_t. getChild_num overwrites it with the
	 * demanded value, so getChildLazy may return either form.
	 */
	private Object child_num;
	public PfltPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_num) {
		super(origin, isUniqueInvocation);
		this.child_num = c_num;
	}
	public PfltPattern(final NOriginInfo origin, final Object c_num) {
		this(origin, false, c_num);
	}
	public PfltPattern(final boolean isUniqueInvocation, final Object c_num) {
		this(null, isUniqueInvocation, c_num);
	}
	public PfltPattern(final Object c_num) {
		this((NOriginInfo)null, c_num);
	}

	/**
	 * Demands the child and caches the result back into child_num, so later calls skip evaluation.
	 * The cast throws ClassCastException if the child is not a TFloat_t.
	 */
	public final silver.compiler.definition.core.TFloat_t getChild_num() {
		final silver.compiler.definition.core.TFloat_t result = (silver.compiler.definition.core.TFloat_t)Util.demand(child_num);
		child_num = result;
		return result;
	}

	@Override
	public final PfltPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null annotation array means nothing changes, so the same node is returned instead of a
		// copy.
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PfltPattern(origin, child_num);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_num: return "num";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// The Float token is a terminal, so it is never decorated. Every other index also answers
		// false.
		case i_num: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Forces the child through the caching getter, unlike getChildLazy, which can hand back
		// the unevaluated thunk.
		case i_num: return getChild_num();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_num: return child_num;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// The production has no decoration sites for children, so every index yields null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// No bounds or null check: an unassigned slot returns null, and an out-of-range index
		// throws.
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
		// With no forward and nothing to strip, undecorating yields this same node.
		return this;
	}
	@Override
	public boolean hasForward() {
		// Since this is false, callers must not reach evalForward, which throws an internal error.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:fltPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:fltPattern";
	}

	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PfltPattern(oi, isUnique, child_num);
	}
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PfltPattern(oi, isUnique, child_num);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Must run before any instance is asked for these attributes, because getSynthesized only
	 * reads the slots that this method assigns.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIs reads the token without decorating it, and the unparse is just the
				// token's lexeme text.
				return ((silver.compiler.definition.core.TFloat_t)context.childAsIs(i_num)).lexeme;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 94, 2, 94, 40, 3384, 3422);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A literal binds no pattern variables.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 96, 2, 96, 40, 3456, 3494);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 98, 2, 98, 40, 3528, 3566);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Not a variable pattern, so there is no variable name and the result is nothing.
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 100, 2, 100, 40, 3600, 3638);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A literal has no positional sub-patterns, and the next definition gives it no
				// named ones either.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 102, 2, 102, 40, 3672, 3710);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 104, 2, 104, 40, 3744, 3782);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The sort key is the raw lexeme, so patterns compare by their literal text: "1.0"
				// and "1.00" give different keys.
				return ((silver.compiler.definition.core.TFloat_t)context.childAsIs(i_num)).lexeme;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 106, 2, 106, 40, 3816, 3854);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Marks the pattern as matching a primitive value rather than a constructor.
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 108, 2, 108, 40, 3888, 3926);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 110, 2, 110, 40, 3960, 3998);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 112, 2, 112, 40, 4032, 4070);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternTypeName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 114, 2, 114, 40, 4104, 4142);
			}
		};
		// errors is a collection attribute whose object may already exist in this slot. It is
		// created only when absent, so contributions already registered on an existing object are
		// kept, and then only the base value is set.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This production's base value adds no errors.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 116, 2, 116, 40, 4176, 4214);
			}
		});
	}

	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PfltPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfltPattern> {
		@Override
		public PfltPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:fltPattern AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:fltPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:fltPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_num;
			try {
				// A failure while reifying the child is rewrapped as ChildReifyTraceException
				// naming child "num", at index 0 of 1.
				c_num = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Float_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:fltPattern", "num", 1, 0, e);
			}

			return new PfltPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_num);
		}
		@Override
		public PfltPattern constructDirect(final Object[] children, final Object[] annos) {
			// Ignores annos and gives the node no origin.
			return new PfltPattern(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:fltPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:Float_t)";
		}
		@Override
		public int getChildCount() {
			return 1;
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
	public RTTIManager.Prodleton<PfltPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored. The node gets a fresh construction origin, is not unique,
			// and takes children[0] as its token.
			return new PfltPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// A one-parameter function type, Float_t to Pattern, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Float_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:fltPattern";
		}
	}
}
