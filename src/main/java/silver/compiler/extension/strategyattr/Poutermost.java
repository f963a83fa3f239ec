/*
 * Defines an outermost strategy node with one strategy child `s` and a `genName` string
 * annotation, which does no work of its own and instead forwards to `repeatS(onceTopDown(s))`.
 * `evalForward` builds that forward tree. `getChildDecSite` points back into the same tree, so the
 * two must keep the same shape. The static arrays are attribute tables shared by every instance
 * and looked up by offset through the getters. The nested `Prodleton` and `Factory` build
 * instances from runtime type information, reified ASTs or a plain argument array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.OriginContext;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Poutermost extends NStrategyExpr {
	/**
	 * Index of the only child, `s`; `childNames`, `childTypes` and the per-child tables below are
	 * all indexed by it.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = { "s" };
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };

	/**
	 * Size of every per-local table below, taken from `Init`, so these arrays are only correctly
	 * sized once that count has been set.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_outermost;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block gives row 0 a slot for each inherited attribute, and
	 * `getChildInheritedAttributes` hands these rows out by child index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static
	{
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];

	}
	/**
	 * Holds either an undemanded value or the demanded `NStrategyExpr`; `getChild_s` overwrites it
	 * with the demanded result.
	 */
	private Object child_s;
	/**
	 * Full constructor; the three shorter overloads below fill in a null origin and/or
	 * `isUniqueInvocation` = false before reaching it.
	 */
	public Poutermost(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		child_s = c_s;
	}
	public Poutermost(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	public Poutermost(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	public Poutermost(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s() {
		// Storing the demanded result back means later calls skip demanding, while `getChildLazy`
		// and `updateOriginInfo` still pass on whatever form the field holds.
		final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr)common.Util.<silver.compiler.extension.strategyattr.NStrategyExpr>demand(child_s);
		child_s = result;
		return result;
	}
	@Override
	public final Poutermost updateAnnos(final Object annos[]) {
		// Copying annotations onto a unique node is not allowed, which the assertion checks when
		// assertions are enabled.
		assert !isUnique;
		if(annos == null) {
			return this;
		} else {
			// Exactly one annotation slot exists (`genName`); a null entry keeps the current
			// value, so `{null}` yields a copy with the same name.
			assert(annos.length == 1);
			// The copy reuses the child as stored, without demanding it, and the chosen
			// constructor makes it non-unique.
			return new Poutermost(this.origin, this.child_s, (annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName));
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public final String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "s";
		default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return true;
		default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_s();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_s;
		default: return null;
		}
	}
	@Override
	public final common.Lazy getChildDecSite(final int i) {
		switch (i) {
		// Child `s` is decorated inside the forward rather than here: forward child 0 is the
		// `onceTopDown` node, and its child 0 is the `DecorationSiteWrapper` around `s` built in
		// `evalForward`. Changing that tree's shape must change this path.
		case 0: return (context) -> context.forward().childDecorated(0).childDecorated(0);
		default: return null;
		}
	}
	@Override
	public final common.Lazy getSynthesized(final int attrOffset) {
		return synthesizedAttributes[attrOffset];
	}
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int attrOffset) {
		return localInheritedAttributes[attrOffset];
	}
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int attrOffset) {
		return childInheritedAttributes[attrOffset];
	}
	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the child's undecorated, lazily held value while keeping this
		// node's origin and `genName`.
		return new silver.compiler.extension.strategyattr.Poutermost(this.origin, context.childUndecoratedLazy(0), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final boolean hasForward() {
		return true;
	}

	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		// Builds `repeatS(onceTopDown(wrapper(s), genName ++ "_repeat_arg"), genName ++ "")`; each
		// node gets a fresh construction origin tied to this node. For example, `genName` "foo"
		// gives the inner node "foo_repeat_arg" and the outer node "foo".
		return
			new silver.compiler.extension.strategyattr.PrepeatS(
				new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				new silver.compiler.extension.strategyattr.PonceTopDown(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					true,
					new common.Thunk<Object>(
						new common.Thunk.Evaluable<Object>() {
							// Wraps the already-decorated child instead of the raw term, so `s`
							// keeps the decoration it received at this node; `getChildDecSite`
							// relies on this position.
							@Override public final Object eval() {
								return new silver.compiler.extension.strategyattr.NStrategyExpr.DecorationSiteWrapper(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									context.childDecorated(0)
								);
							}
						}
					),
					new common.Thunk<Object>(
						new common.Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								// String append is taken from the `Semigroup String` instance and
								// invoked with thunked arguments, so `genName` is only read when
								// the name is demanded.
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
									new common.OriginContext(context.getNode(), null),
									new Object[] {
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {
												@Override public final Object eval() {
													// Reads `genName` from the undecorated term behind
													// `context`, cast to the `AgenName` annotation
													// interface.
													return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<Object>uncheckedCast(
														silver.core.PgetTermThatWasDecorated.invoke(
															new common.OriginContext(context.getNode(), null),
															context
														)
													)).getAnno_silver_compiler_extension_strategyattr_genName();
												}
											}
										),
										new common.StringCatter("_repeat_arg")
									},
									null
								);
							}
						}
					)
				),
				new common.Thunk<Object>(
					new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// Appending "" yields the same characters as `genName`, so the outer
							// `repeatS` node carries this node's name unchanged.
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
								new common.OriginContext(context.getNode(), null),
								new Object[] {
									new common.Thunk<Object>(
										new common.Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<Object>uncheckedCast(
													silver.core.PgetTermThatWasDecorated.invoke(
														new common.OriginContext(context.getNode(), null),
														context
													)
												)).getAnno_silver_compiler_extension_strategyattr_genName();
											}
										}
									),
									new common.StringCatter("")
								},
								null
							);
						}
					}
				)
			)
			.duplicateForForwarding(context.getNode(), "StrategyUtils.sv:198:4");
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int attrOffset) {
		return localIsForward[attrOffset];
	}

	@Override
	public final boolean isLocalDecorable(final int attrOffset) {
		return localDecorable[attrOffset];
	}

	@Override
	public final common.Lazy getLocal(final int attrOffset) {
		return localAttributes[attrOffset];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int attrOffset) {
		return localDecSites[attrOffset];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	static void initProductionAttributeDefinitions() {
		
	}
	@Override
	public final String getName() {
		return "silver:compiler:extension:strategyattr:outermost";
	}
	@Override
	public final silver.compiler.extension.strategyattr.NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the origin records both this node and the redex; without one, it records
		// only this node. Both share the same notes.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Unlike `updateOriginInfo`, this demands the child and duplicates it recursively with a
		// null redex, so only the top node records the redex.
		return new silver.compiler.extension.strategyattr.Poutermost(oi, isUnique, getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public final silver.compiler.extension.strategyattr.NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin; uniqueness, the child as stored (possibly undemanded) and
		// `genName` carry over.
		return new silver.compiler.extension.strategyattr.Poutermost(oi, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a fresh `BaseTypeRep` on each call rather than sharing one.
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Poutermost> {
		@Override
		public final String getTypeUnparse() {
			// Signature text: one `StrategyExpr` child, named annotation `genName` of type String,
			// result `StrategyExpr`.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		@Override
		public final int getChildCount() {
			return 1;
		}
		@Override
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			// `occurs_inh` is not declared in this class, so it resolves to the field inherited
			// from the supertype.
			return Poutermost.occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		@Override
		public final silver.compiler.extension.strategyattr.Poutermost constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			// Children and annotations use separate arrays, so the counter is reset before reading
			// the annotations; each array must hold at least one entry.
			final Object c_s = children[counter];
			counter++;

			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = (annos[counter]);
			counter++;


			// Direct construction gives the node a null origin and makes it non-unique.
			return new silver.compiler.extension.strategyattr.Poutermost(c_s, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public final silver.compiler.extension.strategyattr.Poutermost reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final int i_s = 0;
			final int ia_silver_compiler_extension_strategyattr_genName = 0;

			// check the result type
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with `StrategyExpr`, or reification fails
			// before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:outermost AST.");
			}

			// check that the provided child ASTs are the correct length
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:outermost expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// check that the provided annotations are correct
			final String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName" };

			// `Arrays.equals` needs exactly the single name `genName`: a missing, extra or
			// differently named annotation all fail here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:outermost expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;
			final Object a_silver_compiler_extension_strategyattr_genName;

			// Failures while reifying the child or the annotation are rewrapped with this
			// production's name and the child or annotation name, so the error shows where in the
			// AST it arose.
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:outermost", "s", 1, i_s, e);
			}

			try {
				a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:outermost", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The origin records the source AST and the rules and is marked as set from
			// reification.
			return new silver.compiler.extension.strategyattr.Poutermost(
				new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_s,
				a_silver_compiler_extension_strategyattr_genName
			);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:strategyattr:outermost";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
			return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton;
		}
	}
	/**
	 * One shared `Prodleton` instance serves all nodes of this production through `getProdleton`.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Poutermost> prodleton = new Prodleton();
	@Override
	public final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Poutermost> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
		public Factory() {}
		@Override
		public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `children[0]` is `s` and `annotations[0]` is `genName`; the origin comes from the
			// caller's context, and the node is always non-unique.
			return new silver.compiler.extension.strategyattr.Poutermost(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a function with one positional parameter and the named parameter
			// `genName`, applied in turn to `StrategyExpr` (the child), `String` (`genName`) and
			// `StrategyExpr` (the result), matching the `Prodleton` signature text.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							1,
							new String[] { "genName" }
						),
						new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
					),
					new BaseTypeRep("String")
				),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
			);
		}
		/**
		 * Prints the production name, the same one `getName` returns.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:outermost";
		}
	}
}
