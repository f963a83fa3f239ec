/*
 * Decides whether a match over constructor and variable patterns needs one extra default row, and
 * if so builds that row. The caller supplies both pattern lists with an Env and a FlowEnv.
 * `invoke` decorates a node of this class, then reads the locals `builtTypes`, `isClosed`,
 * `hasVar`, `numPatts`, `allRepresented` and `subcallResult` through `Init` indices. When exactly
 * one built type is present, it returns either a default variable pattern, the delegated
 * `subcallResult`, or a pattern taken from `allRepresented`. Every returned row is padded with
 * `numPatts - 1` wildcards. The child getters force each lazy child on first access and keep the
 * forced value for later calls.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public final class PcheckNonterminalCompleteness extends FunctionNode {
	/**
	 * Child slot indices, used in the same order by `getNameOfChild`, `getChild`, `getChildLazy`
	 * and by `Factory`'s `children` array (0 to 3).
	 */
	public static final int i_conPatts = 0;
	public static final int i_varPatts = 1;
	public static final int i_env = 2;
	public static final int i_flowEnv = 3;
	/**
	 * Every per-local static array below is indexed by the same local slot numbers and sized by
	 * this count from `Init`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child (four). `getChildInheritedAttributes` returns the row for the child index
	 * directly.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for every one of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds whatever the constructor received, a thunk or a value, until its
	 * getter replaces it with the forced value.
	 */
	private Object child_conPatts;
	private Object child_varPatts;
	private Object child_env;
	private Object child_flowEnv;
	public PcheckNonterminalCompleteness(final Object __conPatts, final Object __varPatts, final Object __env, final Object __flowEnv) {
		super();
		child_conPatts = __conPatts;
		child_varPatts = __varPatts;
		child_env = __env;
		child_flowEnv = __flowEnv;
	}
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_conPatts() {
		ConsCell undecorated = (ConsCell) Util.demand(child_conPatts);
		child_conPatts = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_varPatts() {
		ConsCell undecorated = (ConsCell) Util.demand(child_varPatts);
		child_varPatts = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final NEnv getChild_env() {
		NEnv undecorated = (NEnv) Util.demand(child_env);
		child_env = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final NFlowEnv getChild_flowEnv() {
		NFlowEnv undecorated = (NFlowEnv) Util.demand(child_flowEnv);
		child_flowEnv = undecorated;
		return undecorated;
	}
	/**
	 * Index order matches the `i_` constants. Any index outside 0 to 3 yields null.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "conPatts";
			case 1: return "varPatts";
			case 2: return "env";
			case 3: return "flowEnv";
			default: return null;
		}
	}
	/**
	 * Returns false for every index, including out-of-range ones.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}
	@SuppressWarnings("unchecked")
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_conPatts();
			case 1: return getChild_varPatts();
			case 2: return getChild_env();
			case 3: return getChild_flowEnv();
			default: return null;
		}
	}
	@SuppressWarnings("unchecked")
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_conPatts;
			case 1: return child_varPatts;
			case 2: return child_env;
			case 3: return child_flowEnv;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site; every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * These accessors index the static tables directly, so an index outside `num_local_attrs` (or
	 * outside 0 to 3 for children) throws `ArrayIndexOutOfBoundsException`.
	 */
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:patternmatching:checkNonterminalCompleteness";
	}
	/**
	 * Chooses among four outcomes in order. Nothing if `builtTypes` does not have length 1. A
	 * default variable row if `isClosed` holds and `hasVar` does not. `subcallResult` if `hasVar`
	 * holds. Otherwise a match on `allRepresented`.
	 */
	public static NMaybe invoke(final OriginContext originCtx, final Object c_conPatts, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {
		try {
		// The decorated node is the context from which every local is read. Locals are demanded
		// only by the branches that reach them.
		final DecoratedNode context = new PcheckNonterminalCompleteness(c_conPatts, c_varPatts, c_env, c_flowEnv).decorate(originCtx);
		// Length 0 or 2 and above both fall to `Pnothing`, so the later branches run only for
		// exactly one built type.
		return ((Integer)((NodeFactory<Integer>)(Object)new Isilver_core_Length_List_a0().getMember_length()).invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_881_8_builtTypes__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness) }, null)).intValue() != 1
			? (NMaybe)Pnothing.singleton
			: (((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_924_8_isClosed__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).booleanValue() && !((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_894_8_hasVar__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).booleanValue())
				? (NMaybe)new Pjust(
					false,
					new ConsCell(
						new PvarPattern(
							originCtx.makeNewConstructionOrigin(true),
							false,
							new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
								// The default row's head is a variable pattern bound to this fixed
								// name string.
								public final Object eval() {
									return Pname.invoke(originCtx, new StringCatter("<default case for closed nonterminal>"));
								}
							})
						), new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
							// Pads the row so its total length equals `numPatts`. For example,
							// `numPatts` 3 gives the head pattern plus 2 wildcards. `numPatts` 1
							// asks `generateWildcards` for 0.
							public final Object eval() {
								return PgenerateWildcards.invoke(originCtx, new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
									public final Object eval() {
										return Integer.valueOf(((Integer)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_878_8_numPatts__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).intValue() - 1);
									}
								}));
							}
						})
					)
				)
				: (((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_894_8_hasVar__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).booleanValue())
					? (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_904_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)
					: (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
						// Reached only when exactly one built type exists, `hasVar` is false, and
						// `isClosed` is false. The row then depends on `allRepresented`.
						public final NMaybe eval() {
							final Thunk<NMaybe> matchExpr = new Thunk((Thunk.Evaluable<NMaybe>)(Object)new Thunk.Evaluable() {
								public final NMaybe eval() {
									return (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_891_8_allRepresented__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness);
								}
							});
							return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
							// Raised via `Perror` only when the scrutinee is neither `Pjust` nor
							// `Pnothing`.
							final Thunk<NMaybe> matchFail = new Thunk((Thunk.Evaluable<NMaybe>)(Object)new Thunk.Evaluable() {
								public final NMaybe eval() {
									return (NMaybe)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:941:20\n"));
								}
							});
							return (new PatternLazy<NMaybe, NMaybe>() {
												public final NMaybe eval(final DecoratedNode context, final NMaybe scrutinee) {
		final NMaybe scrutineeNode = scrutinee;
		// A `Just` pattern becomes the head of the row and is padded with `numPatts - 1`
		// wildcards, the same shape as the closed-nonterminal row above.
		if(scrutineeNode instanceof Pjust) {
																								final Thunk<NPattern> pvP = new Thunk((Thunk.Evaluable<NPattern>)(Object)new Thunk.Evaluable() {
								public final NPattern eval() {
									return (NPattern)((Pjust)scrutineeNode).getChild__G_0();
								}
							});
																								return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
							new Thunk(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									return (NMaybe)matchFail.eval();
								}
							});
							return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
							final Thunk<NPattern> p = new Thunk((Thunk.Evaluable<NPattern>)(Object)new Thunk.Evaluable() {
								public final NPattern eval() {
									return (NPattern)pvP.eval();
								}
							});
							return new Pjust(
												false,
												new ConsCell(p, new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
									public final Object eval() {
										return PgenerateWildcards.invoke(originCtx, new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
											public final Object eval() {
												return Integer.valueOf(((Integer)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_878_8_numPatts__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).intValue() - 1);
											}
										}));
									}
								}))
											);
							}}).eval();
							}}).eval();
																								} else if(scrutineeNode instanceof Pnothing) {
																								// A `Nothing` from `allRepresented` falls back to
																								// `subcallResult`, the same value the `hasVar`
																								// branch returns.
																								return (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_904_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness);
																								}
																									else {
																										return (NMaybe)matchFail.eval();
																									}
											}
			}).eval(context, matchExpr.eval());
							}}).eval();
						}}).eval();
		} catch(Throwable t) {
			// Any failure, including one raised while forcing a local, is rethrown wrapped with
			// this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkNonterminalCompleteness", t);
		}
	}
	public static final NodeFactory<NMaybe> factory = new Factory();
	/**
	 * Adapts the array-based call form. `children[0]` to `children[3]` follow the `i_` order, and
	 * `namedNotApplicable` is ignored.
	 */
	public static final class Factory extends NodeFactory<NMaybe> {
		public Factory() { super(); }
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcheckNonterminalCompleteness.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Encodes `[[Decorated Pattern]] -> [[Decorated Pattern]] -> Env -> FlowEnv ->
			// Maybe<[Pattern]>`. Each `AppTypeRep` layer applies one argument type to the
			// four-argument function type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:checkNonterminalCompleteness";
		}
	}
}
