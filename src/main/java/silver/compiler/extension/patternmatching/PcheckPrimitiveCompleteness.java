/*
 * Produces a Maybe holding a pattern list from two lists of pattern lists plus an Env and a
 * FlowEnv. invoke builds and decorates a node over the four children, then branches on the length
 * of varPatts. When varPatts is non-empty, the answer is the subcall local attribute. Otherwise
 * the firstPattMissing local is forced: Just p becomes p followed by the result of
 * generateWildcards on numPatts - 1, and Nothing is passed through. Factory offers the same call
 * through the generic NodeFactory interface and describes its curried type.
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

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Given a list of constructor patterns (match rules) and list of variable patterns (missing patterns)
 * return at least one possible constructor pattern that is missing from the sequence of rules.
 */
public final class PcheckPrimitiveCompleteness extends FunctionNode {
	/**
	 * Child indices. They match the positions used by getChild, getNameOfChild, getChildLazy and
	 * the Factory's children array (0 = conPatts through 3 = flowEnv).
	 */
	public static final int i_conPatts = 0;
	public static final int i_varPatts = 1;
	public static final int i_env = 2;
	public static final int i_flowEnv = 3;
	/**
	 * The local attribute count comes from Init and sizes every per-local table below. The tables
	 * are static, so all instances share one set indexed by the Init local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkPrimitiveCompleteness;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child. No row is allocated here, so all four rows stay null, which agrees with
	 * isChildDecorable answering false for every child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed, possibly an unforced thunk. Its
	 * getter overwrites it with the forced value.
	 */
	private Object child_conPatts;
	private Object child_varPatts;
	private Object child_env;
	private Object child_flowEnv;
	public PcheckPrimitiveCompleteness(final Object c_conPatts, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {
		super();
		this.child_conPatts = c_conPatts;
		this.child_varPatts = c_varPatts;
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
	}
	/**
	 * Forces the child with Util.demand and stores the result back in the field, so later calls
	 * return the cached value instead of evaluating again. The cast fails if the forced value is
	 * not a ConsCell. The other three getters follow the same pattern with their own types.
	 */
	public final ConsCell getChild_conPatts() {
		ConsCell result = (ConsCell)Util.demand(this.child_conPatts);
		this.child_conPatts = result;
		return result;
	}
	public final ConsCell getChild_varPatts() {
		ConsCell result = (ConsCell)Util.demand(this.child_varPatts);
		this.child_varPatts = result;
		return result;
	}
	public final NEnv getChild_env() {
		NEnv result = (NEnv)Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}
	public final NFlowEnv getChild_flowEnv() {
		NFlowEnv result = (NFlowEnv)Util.demand(this.child_flowEnv);
		this.child_flowEnv = result;
		return result;
	}
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "conPatts";
		case 1:
			return "varPatts";
		case 2:
			return "env";
		case 3:
			return "flowEnv";
		default:
			return null;
		}
	}
	/**
	 * This function decorates none of its children, so every index, including out-of-range ones,
	 * answers false.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Forcing accessor. It goes through the typed getters, so reading a child here also caches it.
	 * Indices outside 0..3 give null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_conPatts();
		case 1:
			return this.getChild_varPatts();
		case 2:
			return this.getChild_env();
		case 3:
			return this.getChild_flowEnv();
		default:
			return null;
		}
	}
	/**
	 * Returns the raw field without forcing it. Before the matching getter has run this may be an
	 * unevaluated thunk; afterwards it is the forced value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_conPatts;
		case 1:
			return this.child_varPatts;
		case 2:
			return this.child_env;
		case 3:
			return this.child_flowEnv;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * These lookups index the shared static tables directly. A key outside 0..num_local_attrs-1
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcheckPrimitiveCompleteness.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcheckPrimitiveCompleteness.childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PcheckPrimitiveCompleteness.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PcheckPrimitiveCompleteness.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PcheckPrimitiveCompleteness.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PcheckPrimitiveCompleteness.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:checkPrimitiveCompleteness";
	}
	/**
	 * Decorates a fresh node over the four children. The locals subcall, firstPattMissing and
	 * numPatts are then read from that decorated context.
	 */
	public static NMaybe invoke(final OriginContext originCtx, final Object c_conPatts, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {
		try {
			final DecoratedNode context = (new PcheckPrimitiveCompleteness(c_conPatts, c_varPatts, c_env, c_flowEnv)).decorate(originCtx);
			// varPatts is handed lazily to the List length member. For example, with two variable
			// patterns the length is 2 > 0 and the subcall local is returned directly. An empty
			// list (length 0) falls through to the firstPattMissing analysis below.
			return (((Integer)(((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{context.childAsIsLazy(PcheckPrimitiveCompleteness.i_varPatts)}, null))).intValue() > 0) ?
			((NMaybe)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_739_8_subcall__ON__silver_compiler_extension_patternmatching_checkPrimitiveCompleteness))) :
			new Thunk<NMaybe>(
				new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
						// The firstPattMissing local is wrapped in a thunk and is forced only when
						// the pattern matcher below is applied to it.
						final Thunk<NMaybe> matchExpr =
							new Thunk<NMaybe>(
								new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return ((NMaybe)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_722_8_firstPattMissing__ON__silver_compiler_extension_patternmatching_checkPrimitiveCompleteness)));
									}
								});
						return new Thunk<NMaybe>(
							new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									// Reached only when the scrutinee is neither Pjust nor
									// Pnothing. It raises a pattern-match error through Perror.
									final Thunk<NMaybe> matchFail =
										new Thunk<NMaybe>(
											new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													return ((NMaybe)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:754:14\n"))));
												}
											});
									// Dispatches on the constructor class of the forced
									// firstPattMissing value, testing Pjust first and then
									// Pnothing.
									return new PatternLazy<NMaybe, NMaybe>() {
										@Override
										public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
											if (scrutineeNode instanceof Pjust) {
												// Lazily extracts the Just's payload, the pattern
												// that heads the returned list.
												final Thunk<NPattern> pv =
													new Thunk<NPattern>(
														new Thunk.Evaluable<NPattern>() {
															public final NPattern eval() {
																return ((NPattern)(((Pjust)scrutineeNode).getChild__G_0()));
															}
														});
												return new Thunk<NMaybe>(
													new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															new Thunk<NMaybe>(
																new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return ((NMaybe)(matchFail.eval()));
																	}
																});
															return new Thunk<NMaybe>(
																new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		final Thunk<NPattern> p =
																			new Thunk<NPattern>(
																				new Thunk.Evaluable<NPattern>() {
																					public final NPattern eval() {
																						return ((NPattern)(pv.eval()));
																					}
																				});
																		// Builds Just(p :: generateWildcards(numPatts - 1)).
																		// The count passed is one less than numPatts because
																		// p already occupies the head; for example, numPatts
																		// 3 passes 2.
																		return new Pjust(false, new ConsCell(p, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgenerateWildcards.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return ((Integer)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_724_8_numPatts__ON__silver_compiler_extension_patternmatching_checkPrimitiveCompleteness))).intValue() - 1;
	}
}));
	}
})));
																	}
																}).eval();
														}
													}).eval();
											}
											if (scrutineeNode instanceof Pnothing) {
												// When firstPattMissing is Nothing, the shared
												// Nothing singleton is the result.
												return Pnothing.singleton;
											}
											else {
												return ((NMaybe)(matchFail.eval()));
											}
										}
									}.eval(context, ((Thunk<NMaybe>)(matchExpr)).eval());
								}
							}).eval();
					}
				}).eval();
		} catch (Throwable t) {
			// Every failure is rethrown wrapped with this function's name, including the Perror
			// match failure.
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkPrimitiveCompleteness", t);
		}
	}
	/**
	 * Shared factory, so the function can be called through the generic NodeFactory interface.
	 */
	public static final NodeFactory<NMaybe> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybe> {
		public Factory() { super(); }
		/**
		 * Children are read positionally in the order of the i_ constants. Annotations are
		 * ignored.
		 */
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcheckPrimitiveCompleteness.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Curried type: a four-argument function applied in turn to two lists of lists of
		 * Decorated Pattern, then Env and FlowEnv, yielding Maybe of a Pattern list.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(4, new String[]{
}),
								new AppTypeRep(
									new BaseTypeRep("[]"),
									new AppTypeRep(
										new BaseTypeRep("[]"),
										new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))
								)
							),
							new AppTypeRep(
								new BaseTypeRep("[]"),
								new AppTypeRep(
									new BaseTypeRep("[]"),
									new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))
							)
						),
						new BaseTypeRep("silver:compiler:definition:env:Env")
					),
					new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")
				),
				new AppTypeRep(
					new BaseTypeRep("silver:core:Maybe"),
					new AppTypeRep(
						new BaseTypeRep("[]"),
						new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))
				)
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:checkPrimitiveCompleteness";
		}
	}
}
