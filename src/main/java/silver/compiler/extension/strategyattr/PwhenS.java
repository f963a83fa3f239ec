/*
 * Defines one strategy-expression production with a single child strategy `s` and a `genName`
 * String annotation. It defines no attributes of its own. Its meaning comes from `evalForward`,
 * which builds a `PifThenElseComb` over the decorated child, a `Pid` and a `Pfail`. Every instance
 * shares the static tables below, which are indexed by attribute key. The child is held lazily and
 * forced on first access. `Prodleton` rebuilds the node from an AST after checking its type, child
 * count and annotation names, while `Factory` builds it from runtime arguments with an origin
 * taken from the caller's context.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PwhenS extends NStrategyExpr {
	/**
	 * Index of the only child. The child switches and every
	 * `childDecorated`/`childUndecoratedLazy` call use it.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = {"s"};
	
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr" };
	
	/**
	 * The count comes from `Init`, and every local-attribute table below is sized by it, so a
	 * production with no locals gets zero-length arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_whenS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every `PwhenS` instance and indexed by the nonterminal's synthesized-attribute
	 * key. `getSynthesized` returns whatever thunk sits in the slot, possibly null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child. The static block gives row `i_s` one slot per inherited attribute of
	 * `NStrategyExpr`, so `getChildInheritedAttributes(i_s)` is never null once the class is
	 * loaded.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child. The value -1 is stored for the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];	static {
childInheritedAttributes[i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unforced thunk or the forced `NStrategyExpr`. `getChild_s` overwrites it
	 * with the forced value.
	 */
	private Object child_s;

	public static final RTTIManager.Prodleton<PwhenS> prodleton = new PwhenS.Prodleton();
	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public PwhenS(final NOriginInfo origin, final boolean isUnique, final Object s, final Object genName) {
		super(origin, isUnique, genName);
		this.child_s = s;
	}

	public PwhenS(final NOriginInfo origin, final Object s, final Object genName) {
		this(origin, false, s, genName);
	}

	public PwhenS(final boolean isUnique, final Object s, final Object genName) {
		this((NOriginInfo)null, isUnique, s, genName);
	}

	public PwhenS(final Object s, final Object genName) {
		this((NOriginInfo)null, s, genName);
	}

	/**
	 * Forces the child with `Util.demand` and writes the result back, so later calls skip
	 * evaluation. `getChildLazy` returns whatever is stored at that moment, which may still be a
	 * thunk.
	 */
	public final NStrategyExpr getChild_s() {
		NStrategyExpr t = (NStrategyExpr) Util.demand(this.child_s);
		child_s = t;
		return t;
	}

	@Override
	public final PwhenS updateAnnos(final Object[] annoVals) {
		// `updateAnnos` requires a non-unique node. A null array returns this same node, and a
		// null entry keeps the current `genName`. For example, `{null}` gives a copy with the old
		// name, and `{"n2"}` gives a copy named `"n2"`. `child_s` is passed through without being
		// forced.
		assert !isUnique;
		if (annoVals == null) return this;
		assert annoVals.length == 1;
		return new PwhenS(this.origin, this.child_s
		, (annoVals[0] != null) ? annoVals[0] : this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_s:
				return "s";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_s:
				return true;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_s:
				return this.getChild_s();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s:
				return this.child_s;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			case i_s:
				// The child's decoration site is looked up through the forward tree at the same
				// child index, not on this node.
				return context -> context.forward().childDecorated(i_s);
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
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
		// Rebuilds the term from the child's undecorated lazy value, keeping this node's origin
		// and `genName`.
		return new PwhenS(this.origin, context.childUndecoratedLazy(i_s) , anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is a `PifThenElseComb` made non-unique (`true`). Its first strategy is this
	 * node's decorated child, its second a `Pid`, its third a `Pfail`, and its last argument a
	 * name thunk. Each part gets a fresh construction origin from `context`.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node)(new PifThenElseComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
		, true
		, new Thunk(
			new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Wraps the child already decorated under this node, so the forward reuses
					// that decoration instead of decorating `s` again.
					return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s));
				}
			}
		)
		, new Pid(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
		, false
		, new Thunk(
			new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Reads `genName` from the term that was decorated and appends `"_then"`. For
					// a `genName` of `"w3"`, the `Pid` is named `"w3_then"`. The thunk delays this
					// until the name is demanded.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(
							new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
								}
							}
						)
					, new StringCatter("_then")}, null);
				}
			}
		)
		)
		, new Pfail(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
		, false
		, new Thunk(
			new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Builds the same way with the suffix `"_else"`, so `"w3"` gives `"w3_else"`
					// for the `Pfail`.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(
							new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
								}
							}
						)
					, new StringCatter("_else")}, null);
				}
			}
		)
		)
		, new Thunk(
			new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Appending the empty string makes the combinator's own name equal this node's
					// `genName`, for example `"w3"`.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(
							new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
								}
							}
						)
					, new StringCatter("")}, null);
				}
			}
		)
		)).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:30:4");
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
		return "silver:compiler:extension:strategyattr:whenS";
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex. Without one, it
		// records only this node. Both forms are marked with `SET_AT_NEW_OIT`.
		if(redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// Forces the child and duplicates it recursively with a null redex, so only the top node
		// carries the redex. The `notes` are passed down the whole subtree.
		return new PwhenS(oi, this.isUnique, this.getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
		// Unlike `duplicate`, this keeps `child_s` as stored, forced or not, and changes only the
		// origin.
		return new PwhenS(oi, this.isUnique, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	static final void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PwhenS> {
		protected Prodleton() {
			super();
		}

		@Override
		public PwhenS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order: the result type unifies, there is exactly one child,
			// and the annotation names match. Only then are the child and annotation reified, so a
			// bad shape fails before any child work starts.
			assert annotationNames.length == annotationASTs.length;
			int annoIndex = 0;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:whenS AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:whenS expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// `Arrays.equals` needs the exact names in the exact order. An empty `annotationNames`
			// or an extra entry fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:whenS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_s, anno_silver_compiler_extension_strategyattr_genName;

			try {
				child_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(SilverException e) {
				// Wraps the failure with the production name, the child name `"s"`, the child
				// count (1) and the index (0), so the error trace points at this child.
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:whenS", "s", 1, 0, e);
			}
			try {
				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:whenS", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The origin records the source AST and the rules, marked `SET_FROM_REIFICATION_OIT`.
			final PwhenS prod = new PwhenS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_s, anno_silver_compiler_extension_strategyattr_genName);

			return prod;
		}

		@Override
		public PwhenS constructDirect(final Object[] children, final Object[] annos) {
			int cCounter = 0;
			Object child_s = children[cCounter];
			cCounter++;
			// Resets the counter because annotations are read from their own array starting at
			// index 0.
			cCounter = 0;
			Object anno_silver_compiler_extension_strategyattr_genName = annos[cCounter];
			cCounter++;
			// Uses the constructor without an origin, so the node gets a null origin and
			// `isUnique` is false.
			return new PwhenS(child_s, anno_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:whenS";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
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
	public RTTIManager.Prodleton<PwhenS> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		protected Factory() {
		}

		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads child 0 and annotation 0 as passed, without forcing them. The node is built
			// non-unique, with an origin taken from `originCtx`.
			return new PwhenS(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the type as a one-child function with a named `genName` parameter, applied
			// to a `StrategyExpr` child and a `String` annotation, returning a `StrategyExpr`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:whenS";
		}

	}

}
