/*
 * Merges two lists of name and SharedRefSite pairs, first recording cross-list conflicts on each
 * site. If either list is empty, the other list is returned untouched. Otherwise each list is
 * mapped so that every site gains, through withConflicts, the sharedRefId values of same-named
 * sites in the other list whose shared vertices conflict with it. The two marked lists then go to
 * unionMutuallyExclusiveRefs. Arguments may arrive unevaluated, and most of the work is deferred
 * in thunks until demanded. The static factory lets callers such as the sharedRefs collection
 * attribute invoke this function through the generic NodeFactory interface.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.NPair;
import silver.core.Pfilter;
import silver.core.Pnull;
import silver.core.Ppair;

public final class PappendSharedRefs {
	/**
	 * Both lists are typed Object because they may be passed unevaluated; they are forced only
	 * through Util.demand or the list helpers.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object/* [Pair<String SharedRefSite>] */c_rs1, final Object/* [Pair<String SharedRefSite>] */c_rs2) {
		final DecoratedNode context = TopNode.singleton;
		try {
			{
				// The empty checks run in order. If rs1 is empty, rs2 is returned even when it is
				// also empty; if only rs2 is empty, rs1 is returned. For example, rs1 = [] and rs2
				// = [("x", s)] returns [("x", s)] with no conflict marking.
				return (Pnull.invoke(originCtx, c_rs1).booleanValue() ? (common.ConsCell) Util.demand(c_rs2) : Pnull.invoke(originCtx, c_rs2).booleanValue() ? (common.ConsCell) Util.demand(c_rs1) : (common.ConsCell) (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {

					@Override
					public final ConsCell eval() {
						// Marks each ref of the first list with the refs of the second list that share its name and have a conflicting vertex
						final Thunk<NodeFactory<ConsCell>> markConflicts = new Thunk<NodeFactory<ConsCell>>(new Thunk.Evaluable<NodeFactory<ConsCell>>() {

							@Override
							public final NodeFactory<ConsCell> eval() {
								// The helper takes two lists: the one to annotate at position 0
								// and the one searched for partners at position 1. It returns the
								// first list with each site annotated.
								return new NodeFactory<ConsCell>() {
									@Override
									public final ConsCell invoke(final OriginContext originCtx, final Object[] rsArgs, final Object[] namedArgs) {
										// Mapping keeps the length and order of the first list;
										// only the site in each pair changes.
										return ((common.ConsCell) (new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<NPair>() {
											@Override
											public final NPair invoke(final OriginContext originCtx, final Object/* Pair<String SharedRefSite> */[] pairArgs, final Object[] namedArgs) {
												// The rebuilt pair keeps the original name as its
												// first component and puts the conflict-annotated
												// site second.
												return (new Ppair(Boolean.valueOf(false), new Thunk(new Thunk.Evaluable<Object>() {

													@Override
													public final Object eval() {
														return (Object) Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0/* p */)).getAnno_silver_core_fst());
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {

													@Override
													public final Object eval() {
														// withConflicts receives the original site and the
														// ids of its conflicting partners; with no partners
														// that list is empty.
														return (Object) PwithConflicts
																.invoke(
																		originCtx,
																		new Thunk<Object>(new Thunk.Evaluable<Object>() {

																			@Override
																			public final Object eval() {
																				return (Object) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0/* p */)).getAnno_silver_core_snd());
																			}
																		}),
																		new Thunk<Object>(new Thunk.Evaluable<Object>() {

																			@Override
																			public final Object eval() {
																				return (Object) (new Isilver_core_Functor_List())
																						.getMember_map()
																						.invoke(
																								originCtx,
																								new Object[] {
																										new NodeFactory<NPair>() {
																											@Override
																											public final NPair invoke(final OriginContext originCtx, final Object/* Pair<String SharedRefSite> */[] idArgs, final Object[] namedArgs) {
																												// Each matching partner is reduced to its
																												// sharedRefId, whose reified type below is a name
																												// paired with a location and vertex type pair.
																												return (PsharedRefId
																														.invoke(
																																originCtx,
																																new Thunk<Object>(new Thunk.Evaluable<Object>() {

																																	@Override
																																	public final Object eval() {
																																		return (Object) Util.uncheckedCast(((Asnd) Util.demandIndex(idArgs, 0/* p */)).getAnno_silver_core_snd());
																																	}
																																})));
																											}

																											@Override
																											public final TypeRep getType() {
																												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))));
																											}

																											@Override
																											public final String toString() {
																												return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:72:16";
																											}
																										}, new Thunk<Object>(new Thunk.Evaluable<Object>() {

																											@Override
																											public final Object eval() {
																												return (Object) Pfilter
																														.invoke(
																																originCtx,
																																new NodeFactory<Boolean>() {
																																	@Override
																																	public final Boolean invoke(final OriginContext originCtx, final Object/* Pair<String SharedRefSite> */[] filterArgs, final Object[] namedArgs) {
																																		// A partner qualifies only when its name string
																																		// equals p's name. Because && short-circuits, the
																																		// vertex conflict test runs only for same-named
																																		// entries.
																																		return (Boolean.valueOf(((StringCatter) Util.uncheckedCast(((Afst) Util.demandIndex(filterArgs, 0))
																																				.getAnno_silver_core_fst())).toString().equals(((StringCatter) Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0/* p */))
																																				.getAnno_silver_core_fst())).toString())
																																				&& PsharedVerticesConflict.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

																																					@Override
																																					public final Object eval() {
																																						return (Object) ((AsharedVertex) Util.uncheckedCast(((Asnd) Util.demandIndex(filterArgs, 0))
																																								.getAnno_silver_core_snd()))
																																								.getAnno_silver_compiler_analysis_uniqueness_sharedVertex();
																																					}
																																				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						return (Object) ((AsharedVertex) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0/* p */))
																																								.getAnno_silver_core_snd()))
																																								.getAnno_silver_compiler_analysis_uniqueness_sharedVertex();
																																					}
																																				}))));
																																	}

																																	@Override
																																	public final TypeRep getType() {
																																		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), new BaseTypeRep("Boolean"));
																																	}

																																	@Override
																																	public final String toString() {
																																		return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:73:21";
																																	}
																																}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// The filter scans only the second list, so
																																		// conflicts are sought in the opposite list and
																																		// never within the list being annotated.
																																		return (Object) Util.demandIndex(rsArgs, 1/* rs2 */);
																																	}
																																}));
																											}
																										}) }, null);
																			}
																		}));
													}
												})));
											}

											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")));
											}

											@Override
											public final String toString() {
												return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:70:8";
											}
										}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The first list is the one being mapped and
												// annotated.
												return (Object) Util.demandIndex(rsArgs, 0/* rs1 */);
											}
										}) }, null)));
									}

									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))));
									}

									@Override
									public final String toString() {
										return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:68:4";
									}
								};
							}
						});
						// Both directions are marked so that each list learns of its conflicts
						// with the other. Take rs1 = [("x", a)] and rs2 = [("x", b), ("y", c)],
						// and suppose sharedVerticesConflict holds for a and b in both orders. The
						// first thunk yields [("x", withConflicts(a, [sharedRefId(b)]))]. The
						// second marks b with a's id and gives c an empty list, since rs1 has no
						// entry named "y". unionMutuallyExclusiveRefs then combines the two marked
						// lists.
						return PunionMutuallyExclusiveRefs.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								// Passed as a thunk, so this marking runs only if
								// unionMutuallyExclusiveRefs demands it; the reversed argument
								// order below produces the other direction.
								return (Object) markConflicts.eval().invoke(originCtx, new Object[] { c_rs1, c_rs2 }, null);
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return (Object) markConflicts.eval().invoke(originCtx, new Object[] { c_rs2, c_rs1 }, null);
							}
						}));
					}
				})).eval());
			}
		} catch (final Throwable t) {
			// Any Throwable raised while the body runs is wrapped in a TraceException naming this
			// function, adding that name to the error trace.
			throw new TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:appendSharedRefs", t);
		}
	}

	/**
	 * Shared function value used where appendSharedRefs is called generically, as in CAsharedRefs.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children 0 and 1 are rs1 and rs2; named arguments are ignored.
			return (PappendSharedRefs.invoke(originCtx, children[0], children[1]));
		}

		/* Reified type, from NodeFactory */
		@Override
		public final AppTypeRep getType() {
			// Reified type: a two-argument function from two lists of String and SharedRefSite
			// pairs to such a list.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))));
		}

		@Override
		public final String toString() {
			// Name reported for this function value.
			return "silver:compiler:analysis:uniqueness:appendSharedRefs";
		}
	}
}
