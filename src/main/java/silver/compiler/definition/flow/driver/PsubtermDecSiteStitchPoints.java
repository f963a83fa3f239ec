/*
 * Collects stitch points for subterm decoration sites from a list of flow definitions. The entry
 * point flat-maps a per-definition lambda over the list through the list monoid, so each
 * definition yields its own list and those lists are concatenated in input order. The lambda
 * pattern-matches on the definition. A subtermDecEq yields a one-element list holding a
 * tileStitchPoint, built from the equation's term production and parent vertex type, and any other
 * definition yields the empty list. Values stay wrapped in thunks until demanded, and the stitch
 * points receive their children unevaluated.
 */
package silver.compiler.definition.flow.driver;

/**
 * function silver:compiler:definition:flow:driver:subtermDecSiteStitchPoints
*/
public final class PsubtermDecSiteStitchPoints {


	// Definition
	public static common.ConsCell invoke(common.OriginContext originCtx, Object node) {
		// The function has no decorated node of its own, so the shared top-level node is the
		// context passed to the pattern matcher below.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// flatMap with the list Plus monoid applies the lambda to each element of node and
			// appends the per-element results. For example, [subtermDecEq A, some other def B,
			// subtermDecEq C] gives [tileStitchPoint for A, tileStitchPoint for C].
			return (common.ConsCell) (common.Util.<common.ConsCell>uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
				// Abstraction at grammars/silver/compiler/definition/flow/driver/ProductionGraph.sv:714:10
				@Override
				public final common.ConsCell invoke(common.OriginContext originCtx, Object[] args, Object[] namedNotApplicable) {
					// args[0] is a single FlowDef; the body is wrapped in a thunk and forced at
					// once, so the match runs when the lambda is invoked.
					return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						@Override
						public final common.ConsCell eval() {

							// The scrutinee is read from the argument array only when the match
							// below demands it.
							final common.Thunk<silver.compiler.definition.flow.ast.NFlowDef> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NFlowDef>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef>() {

								@Override
								public final silver.compiler.definition.flow.ast.NFlowDef eval() {
									return (silver.compiler.definition.flow.ast.NFlowDef) common.Util.demandIndex(args, 0);
								}
							});

							// Fallback for any definition that is not a subtermDecEq; the nested
							// fallbacks further down all lead back to this one.
							final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								// match-failure equation
								@Override
								public final common.ConsCell eval() {
									return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										// Match failure error equation
										@Override
										public final common.ConsCell eval() {
											new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												@Override
												public final common.ConsCell eval() {
													return (common.ConsCell) (common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:715:4\n"))));
												}
											});
											// The fallback yields the empty list, so a
											// non-matching definition drops out of the
											// concatenated result.
											return common.ConsCell.nil;
										}
									}).eval();
								}
							});

							return new common.PatternLazy<silver.compiler.definition.flow.ast.NFlowDef, common.ConsCell>() {
								// pattern matching on matchExpr
								public final common.ConsCell eval(common.DecoratedNode context, silver.compiler.definition.flow.ast.NFlowDef scrutineeIter) {
									silver.compiler.definition.flow.ast.NFlowDef scrutineeNode = scrutineeIter;
									// Only subtermDecEq definitions produce a stitch point; any
									// other constructor falls through to matchFail at the end of
									// this method.
									if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PsubtermDecEq) {


										new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return ((silver.compiler.definition.flow.ast.PsubtermDecEq) scrutineeNode).getChild_prod();
											}
										});
										new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return ((silver.compiler.definition.flow.ast.PsubtermDecEq) scrutineeNode).getChild_sigNames();
											}
										});
										// Child accessors are deferred, so the parent vertex type
										// and term production are read from the equation only when
										// something later demands them.
										common.Thunk<silver.compiler.definition.flow.ast.NVertexType> parentSource = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
											public final silver.compiler.definition.flow.ast.NVertexType eval() {
												return ((silver.compiler.definition.flow.ast.PsubtermDecEq) scrutineeNode).getChild_parent();
											}
										});
										common.Thunk<common.StringCatter> termProdSource = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return ((silver.compiler.definition.flow.ast.PsubtermDecEq) scrutineeNode).getChild_termProd();
											}
										});
										return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											@Override
											public final common.ConsCell eval() {
												// Each nesting level binds a fallback that defers to
												// the enclosing one (matchFail3 to matchFail2 to
												// matchFail1 to matchFail); on this path every level
												// succeeds, so the chain ends in the stitch point
												// below.
												common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													@Override
													public final common.ConsCell eval() {
														return (common.ConsCell) matchFail.eval();
													}
												});
												return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													@Override
													public final common.ConsCell eval() {
														common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																return (common.ConsCell) matchFail1.eval();
															}
														});
														return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		return (common.ConsCell) matchFail2.eval();
																	}
																});
																return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			@Override
																			public final common.ConsCell eval() {
																				return (common.ConsCell) matchFail3.eval();
																			}
																		});
																		return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			@Override
																			public final common.ConsCell eval() {

																				// Rebinds the term production thunk under the name
																				// used for the stitch point's prod child.
																				common.Thunk<common.StringCatter> termProdName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																					// Abstraction for capture
																					@Override
																					public final common.StringCatter eval() {
																						return ((common.StringCatter) (termProdSource.eval()));
																					}
																				});

																				return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					@Override
																					public final common.ConsCell eval() {
																						// Rebinds the parent vertex type thunk for the
																						// stitch point's parentType child, still without
																						// forcing it.
																						common.Thunk<silver.compiler.definition.flow.ast.NVertexType> parent = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
																							// Abstraction for capture
																							@Override
																							public final silver.compiler.definition.flow.ast.NVertexType eval() {
																								return ((silver.compiler.definition.flow.ast.NVertexType) (parentSource.eval()));
																							}
																						});


																						// Builds a single-element list holding
																						// tileStitchPoint with isUniqueInvocation false.
																						// termProdName and parent are passed as thunks,
																						// which the stitch point's getters force and cache
																						// on first access.
																						return new common.ConsCell(new silver.compiler.definition.flow.driver.PtileStitchPoint(false, termProdName, parent), common.ConsCell.nil);
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// Reached when the scrutinee is not a subtermDecEq.
									return (common.ConsCell) matchFail.eval();
								}
							}.eval(context, (silver.compiler.definition.flow.ast.NFlowDef) matchExpr.eval());
						}
					}).eval();
				}

				@Override
				public final common.TypeRep getType() {
					// Reports the lambda's type as FlowDef -> [StitchPoint]: one definition in, a
					// list of stitch points out.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
				}

				@Override
				public final String toString() {
					// Diagnostic name pointing at the lambda's place in the grammar source.
					return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:714:10";
				}
			}, node)));
		} catch (final Throwable t) {
			// Any Throwable thrown within the call is rewrapped with this function's name, keeping
			// the original as the cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:subtermDecSiteStitchPoints", t);
		}
	}

	/**
	 * Shared factory used where the function is passed as a value.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {

		public Factory() {}

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read, as the list of flow definitions; further entries are
			// ignored.
			return silver.compiler.definition.flow.driver.PsubtermDecSiteStitchPoints.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Type [FlowDef] -> [StitchPoint]; unlike the inner lambda, it takes the whole list.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:subtermDecSiteStitchPoints";
		}
	}
}
