/*
 * Defines the empty-tuple pattern `()` as a pattern node with two children, the left and right
 * parenthesis tokens. Each child is stored as given (a value or a thunk) and is forced and cached
 * on first access through its getter. The node's only local equation is the unparse attribute,
 * which is always `()`. Every other attribute is reached through `evalForward`, which builds a
 * production-application pattern naming `silver:core:unit` with an empty argument list. Nodes come
 * from the constructors, from `Factory.invoke`, from `Prodleton.reify` (which first checks type,
 * child count and annotations) and from `Prodleton.constructDirect`, while `duplicate` and
 * `updateOriginInfo` rebuild a node around the same children.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PemptyTuplePattern extends NPattern {
	/**
	 * Index 0 is `_G_1` (the left paren) and index 1 is `_G_0` (the right paren); `childNames`,
	 * `getNameOfChild`, `getChild` and the reify order all follow this mapping.
	 */
	public static final int i__G_1 = 0;
	public static final int i__G_0 = 1;
	public static final String[] childNames = {"_G_1", "_G_0"};
	public static final String[] childTypes = {null, null};
	/**
	 * Every per-local array below is sized by this count, so all of them share one key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_emptyTuplePattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These static tables are shared by every instance and are indexed by attribute key;
	 * `num_syn_attrs` and `num_inh_attrs` are not declared in this class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; both rows stay unset here because `initProductionAttributeDefinitions`
	 * gives no inherited equations for either paren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1, one entry per child in index order.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either the token itself or a deferred value; the matching getter overwrites
	 * the field with the forced result.
	 */
	private  Object lParen;
	private  Object rParen;

	public PemptyTuplePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lParen, final Object rParen) {
		super(origin, isUniqueInvocation);
		this.lParen = lParen;
		this.rParen = rParen;
	}
	public PemptyTuplePattern(final NOriginInfo origin, final Object lParen, final Object rParen) {
		this(origin, false, lParen, rParen);
	}
	public PemptyTuplePattern(final boolean isUniqueInvocation, final Object lParen, final Object rParen) {
		this(null, isUniqueInvocation, lParen, rParen);
	}
	public PemptyTuplePattern(final Object lParen, final Object rParen) {
		this(null, lParen, rParen);
	}

	/**
	 * `Util.demand` forces the stored value if it is deferred, and the result is written back so
	 * later calls skip evaluation; the cast throws if the child is not a `TLParen_t`.
	 */
	public final TLParen_t getChild__G_1() {
		final TLParen_t getChild__G_1_result;
		getChild__G_1_result = (TLParen_t) (common.Util.demand(lParen));
		lParen = getChild__G_1_result;
		return getChild__G_1_result;
	}
	/**
	 * Works the same way as the left-paren getter, but for the right paren.
	 */
	public final TRParen_t getChild__G_0() {
		final TRParen_t getChild__G_0_result;
		getChild__G_0_result = (TRParen_t) (common.Util.demand(rParen));
		rParen = getChild__G_0_result;
		return getChild__G_0_result;
	}
	/**
	 * Only valid on non-unique nodes. A null array returns this node unchanged; otherwise the
	 * array must be empty because the production has no annotations, and a fresh non-unique copy
	 * with the same origin and children is returned.
	 */
	@Override
	public final PemptyTuplePattern updateAnnos(Object[] annos) {
		assert !isUnique;
		if (null == annos) {
			return this;
		}
		assert annos.length == 0;
		return new PemptyTuplePattern(origin, lParen, rParen);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "_G_1";
			case 1:
				return "_G_0";
			default:
				return null;
		}
	}
	/**
	 * Every index, including out-of-range ones, answers false, so neither token child is ever
	 * decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return false;
			case 1:
				return false;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild__G_1();
			case 1:
				return getChild__G_0();
			default:
				return null;
		}
	}
	/**
	 * Unlike `getChild`, this returns the stored field without forcing it, so it is a thunk or a
	 * token depending on whether the getter has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return lParen;
			case 1:
				return rParen;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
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
	/**
	 * The node is its own undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to the production pattern silver:core:unit()
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds `silver:core:unit` as `PqNameCons(silver, :, PqNameCons(core, :,
		// PqNameId(unit)))`, wraps it in `PprodAppPattern` with the paren tokens and an empty
		// pattern list, and then calls `duplicateForForwarding` so the result is tied to the
		// context's node. Every node built here gets a construction origin from the context's
		// node, and each token is created lazily inside a `Thunk`.
		return ((Node)(new PprodAppPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				// `PfromMaybe` takes the parsed location of the ambient origin when there is one
				// and otherwise falls back to the fixed `Ploc` given first; every token below uses
				// this same pattern.
				return new TIdLower_t(new StringCatter("silver"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), Integer.valueOf(8), Integer.valueOf(31), Integer.valueOf(8), Integer.valueOf(37), Integer.valueOf(200), Integer.valueOf(206)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				return new TColon_t(new StringCatter(":"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), Integer.valueOf(8), Integer.valueOf(37), Integer.valueOf(8), Integer.valueOf(38), Integer.valueOf(206), Integer.valueOf(207)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				return new TIdLower_t(new StringCatter("core"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), Integer.valueOf(8), Integer.valueOf(38), Integer.valueOf(8), Integer.valueOf(42), Integer.valueOf(207), Integer.valueOf(211)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				return new TColon_t(new StringCatter(":"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), Integer.valueOf(8), Integer.valueOf(42), Integer.valueOf(8), Integer.valueOf(43), Integer.valueOf(211), Integer.valueOf(212)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				return new TIdLower_t(new StringCatter("unit"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), Integer.valueOf(8), Integer.valueOf(43), Integer.valueOf(8), Integer.valueOf(47), Integer.valueOf(212), Integer.valueOf(216)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		}))))), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				return new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), Integer.valueOf(8), Integer.valueOf(47), Integer.valueOf(8), Integer.valueOf(48), Integer.valueOf(216), Integer.valueOf(217)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		}), new PpatternList_nil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public Object eval() {
				return new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("PatternMatching.sv"), Integer.valueOf(8), Integer.valueOf(48), Integer.valueOf(8), Integer.valueOf(49), Integer.valueOf(217), Integer.valueOf(218)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		})).duplicateForForwarding(context.getNode(), "PatternMatching.sv:8:14")));
	}
	/**
	 * Like the other table accessors below, this reads the shared static arrays directly, so a key
	 * outside `num_local_attrs` throws an index exception.
	 */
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
	/**
	 * Fills the shared synthesized table. It must run before unparse is demanded on any instance,
	 * or that slot is still null when `getSynthesized` reads it.
	 */
	static void initProductionAttributeDefinitions() {
		// The slot is keyed by the unparse attribute's index for the `Pattern` nonterminal, which
		// is defined in the pattern-matching `Init`.
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = ((DecoratedNode)context).originCtx;
				// Always yields `()`, whatever text the stored paren tokens hold.
				return new StringCatter("()");
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports where the unparse equation is defined, not where this node was parsed.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(21), Integer.valueOf(149), Integer.valueOf(168));
			}
		};
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:tuple:emptyTuplePattern";
	}
	/**
	 * With a redex, the new origin info records both this node and the redex; without one, it
	 * records only this node. Both cases keep `isUnique` and reuse the children as stored,
	 * possibly still unforced.
	 */
	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PemptyTuplePattern(oi, isUnique, lParen, rParen);
	}
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) { return new PemptyTuplePattern(oi, isUnique, lParen, rParen); }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"); }

	/**
	 * A single shared instance through which reflection finds this production's metadata and reify
	 * logic.
	 */
	public static final RTTIManager.Prodleton<PemptyTuplePattern> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PemptyTuplePattern> {
		@Override
		public PemptyTuplePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// check that the result type is the same as the node's production's type
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// `unify` compares the requested type with `Pattern`; a mismatch such as a request for
			// another nonterminal raises the error below.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:emptyTuplePattern AST.");
			}
			// check that the number of children is equal
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:tuple:emptyTuplePattern expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// check that no annotations are given, nor any missing
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name at all causes a failure.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:tuple:emptyTuplePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object lParen = null;
			Object rParen = null;
			// Each child is reified against its own token type, and a failure is wrapped with the
			// production name, child name, child count 2 and the child's index, so the trace shows
			// which child failed.
			try {
				lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuplePattern", "_G_1", 2, 0, e);
			}
			try {
				rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuplePattern", "_G_0", 2, 1, e);
			}
			// The origin info records the source AST and the rules and is marked as set by
			// reification.
			return new PemptyTuplePattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), lParen, rParen);
		}
		@Override
		public PemptyTuplePattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object lParen = children[counter];
			counter++;
			Object rParen = children[counter];
			counter++;
			counter = 0;
			return new PemptyTuplePattern(lParen, rParen);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:emptyTuplePattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:RParen_t)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the `occurs_inh` table, which is not declared in this class.
		 */
		public String[] getOccursInh() {
			return PemptyTuplePattern.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PemptyTuplePattern.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PemptyTuplePattern.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PemptyTuplePattern.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PemptyTuplePattern> getProdleton() { return prodleton; }

	public static final NodeFactory<NPattern> factory = new Factory();

	/**
	 * Used wherever the production is applied as a function; `children[0]` becomes the left paren,
	 * `children[1]` becomes the right paren, and the annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PemptyTuplePattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")); }
		@Override
		public final java.lang.String toString() { return "silver:compiler:extension:tuple:emptyTuplePattern"; }
	}
}
