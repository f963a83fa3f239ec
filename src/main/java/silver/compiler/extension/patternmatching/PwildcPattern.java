/*
 * Defines the wildcard pattern production: a node with one underscore-token child whose
 * synthesized equations report no bound names, no sub-patterns, an unparse of "_" and a sort key
 * shared with variables. Static tables, sized from slot counters, hold the equations for every
 * node of this production; initProductionAttributeDefinitions fills the synthesized ones, and
 * until it runs getSynthesized returns null for every slot. Nodes are built three ways: directly
 * through the constructors, by Factory from a running origin context, and by Prodleton.reify from
 * a reflected AST, which first checks the type, the child count and the annotations. The node
 * never forwards, so evalForward is only an error path.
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
 * The pattern matching anything without binding it.
 */
@SuppressWarnings("unused")
public final class PwildcPattern extends NPattern {
	public static final int i__G_0 = 0;
	/**
	 * Parallel arrays indexed by child position: slot i__G_0 = 0 holds the token child's name, and
	 * its type entry is left null, unlike the full type string that getTypeUnparse gives.
	 */
	public static final String[] childNames = new String[] {"_G_0"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * Read once, when this class initializes, from the patternmatching Init counter; every
	 * per-local array below takes its length from it, so a local slot handed out after that read
	 * would index past their ends.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_wildcPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * One row per child, but the row for child 0 starts null; getChildInheritedAttributes hands
	 * that row back as it is, and nothing in this class fills it.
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
	 * Holds whatever the constructor was given, possibly not yet evaluated; getChild__G_0 replaces
	 * it with the demanded token on first access.
	 */
	private Object child__G_0;
	public PwildcPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}
	public PwildcPattern(final NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}
	public PwildcPattern(final boolean isUniqueInvocation, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_0);
	}
	public PwildcPattern(final Object c__G_0) {
		this((NOriginInfo)null, c__G_0);
	}

	public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
		// Util.demand yields the child's value, cast to the underscore token type; storing it back
		// means a later call, and getChildLazy, return this same object instead of demanding
		// again.
		final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PwildcPattern updateAnnos(final Object[] annos) {
		// Annotation updates are only allowed on non-unique nodes. A null array returns this node
		// unchanged; otherwise the array must be empty, because the production has no annotations.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		// The copy keeps origin and child but goes through the two-argument constructor, so its
		// isUnique flag is false.
		return new PwildcPattern(origin, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// The token child is not decorable, and any other index also gets false.
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_0: return child__G_0;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		// No child has a decoration site, so every index, 0 included, gets null.
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Returns the equation stored at that slot; before initProductionAttributeDefinitions
		// runs, every entry is null.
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
		// With no forward, the undecorated form of this node is the node itself.
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward() returning false; it throws rather than
		// producing a tree.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:wildcPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:wildcPattern";
	}

	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records this node, the redex and the notes; without one it
		// records only this node. Example: duplicate(null, notes) yields PoriginOriginInfo(this,
		// true, notes, SET_AT_NEW_OIT). Child and isUnique carry over unchanged.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PwildcPattern(oi, isUnique, child__G_0);
	}
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		// Same child and isUnique; only the origin is replaced.
		return new PwildcPattern(oi, isUnique, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Fills the shared synthesized table once for all wildcard nodes; each equation returns a
	 * constant, so none reads the child or any inherited attribute.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("_");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The wildcard reports itself as a variable pattern, yet with Pnothing as
				// patternVariableName and an empty patternVars list it binds no name.
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pnothing.singleton is one shared object, so every wildcard returns the same
				// value here.
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Any two patterns whose key is "~var" compare equal under this key, the wildcard
				// included.
				return new StringCatter("~var");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 62, 2, 62, 40, 2232, 2270);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 64, 2, 64, 40, 2304, 2342);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternTypeName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An empty name: no constructor type is attached to a wildcard.
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 66, 2, 66, 40, 2376, 2414);
			}
		};
		// The errors collection object may already exist, so it is created only when the slot is
		// empty; an existing one, with whatever was added to it, is kept.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 68, 2, 68, 40, 2448, 2486);
			}
		});
	}

	public static final RTTIManager.Prodleton<PwildcPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwildcPattern> {
		@Override
		public PwildcPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays and must have equal lengths.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// Fails with a SilverError naming both types unless the requested result type unifies
			// with Pattern.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:wildcPattern AST.");
			}
			// Exactly one child AST is required; zero or two children fail here before any child
			// is reified.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:wildcPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Compared with an empty array, so any annotation name at all fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:wildcPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			try {
				// The child is reified as an underscore token, with the same rules passed on.
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				// A child failure is rewrapped with the production name, the child name, the child
				// count 1 and the index 0.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:wildcPattern", "_G_0", 1, 0, e);
			}

			// The origin records the source AST and the rules, tagged SET_FROM_REIFICATION_OIT.
			return new PwildcPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0);
		}
		@Override
		public PwildcPattern constructDirect(final Object[] children, final Object[] annos) {
			// Uses only children[0]; annos is ignored, and the node gets a null origin and
			// isUnique false.
			return new PwildcPattern(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:wildcPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:UnderScore_t)";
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
	public RTTIManager.Prodleton<PwildcPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; the origin comes from the running origin context and
			// isUnique is always false.
			return new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// FunctionTypeRep(1, ...) is applied first to the UnderScore_t child type and then to
			// Pattern, the same shape getTypeUnparse spells out.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:wildcPattern";
		}
	}
}
