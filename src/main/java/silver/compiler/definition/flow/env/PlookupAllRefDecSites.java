/*
 * Collects every possible reference decoration site for a flow vertex, including those reached
 * through nested translation attribute vertices. The direct lookup for the vertex is appended to a
 * second list. That second list is non-empty only when the vertex is a translation attribute
 * vertex: the inner vertex is looked up recursively, and each result is wrapped again with the
 * same translation attribute. Recursion stops at the first vertex that is not a translation
 * attribute vertex, which adds an empty list. The nested factory lets generic callers invoke the
 * function with a three-argument function type.
 */
package silver.compiler.definition.flow.env;

// Appends the reference decoration sites of a vertex with those of the vertex
// underlying a translation attribute vertex, re-wrapped with that translation attribute.
public final class PlookupAllRefDecSites {
	/**
	 * prod is the production name as a String, v a VertexType and e the FlowEnv, matching
	 * Factory.getType. v is forced through Util.demand, while prod and e are passed on unforced.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object prod, final Object v, final Object e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The append comes from a semigroup instance built on the list Alt instance. It is
			// then called as a NodeFactory that takes its two operands as thunks.
			final Object tmpVar______30 = new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append();
			// So we're really trying to append two lists together.
			final Object tmpVar______32 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return silver.compiler.definition.flow.env.PlookupRefDecSite.invoke(originCtx, prod, v, e);
				}

			});
			// Right operand: a thunk that matches on v and yields the sites found through a
			// translation attribute, or an empty list.
			final Object tmpVar______37 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					@Override
					public final common.ConsCell eval() {
						// v is only demanded once the pattern match actually runs.
						final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
							@Override
							public final silver.compiler.definition.flow.ast.NVertexType eval() {
								return ((silver.compiler.definition.flow.ast.NVertexType)(Object)(common.Util.demand(v)));
							}

						});
						return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							@Override
							public final common.ConsCell eval() {
								// When the match fails this yields ConsCell.nil. So any vertex
								// other than a translation attribute vertex adds nothing beyond
								// the left operand, and the recursion has a base case.
								final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									@Override
									public final common.ConsCell eval() {
										return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											@Override
											public final common.ConsCell eval() {
												new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													@Override
													public final common.ConsCell eval() {
														return (common.ConsCell)(Object)(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:124:2\n")));
													}

												});
												return common.ConsCell.nil;
											}

										}).eval();
									}

								});
								return new common.PatternLazy<silver.compiler.definition.flow.ast.NVertexType, common.ConsCell>() {
									@Override
									public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeNode) {
										if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType) {
											// Both children are read lazily from the matched node,
											// so neither is fetched unless the mapped list is
											// walked.
											final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> treeVertex = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
												@Override
												public final silver.compiler.definition.flow.ast.NVertexType eval() {
													return ((silver.compiler.definition.flow.ast.PtransAttrVertexType) (Object) scrutineeNode).getChild_v();
												}

											});
											final common.Thunk<common.StringCatter> transAttr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
												@Override
												public final common.StringCatter eval() {
													return ((silver.compiler.definition.flow.ast.PtransAttrVertexType) (Object) scrutineeNode).getChild_transAttr();
												}

											});
											return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												@Override
												public final common.ConsCell eval() {
													// A failure inside this branch falls back to the
													// outer matchFail and its empty list.
													final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override
														public final common.ConsCell eval() {
															return (common.ConsCell)(Object)(matchFail.eval());
														}

													});
													return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override
														public final common.ConsCell eval() {
															new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return (common.ConsCell)(Object)(innerMatchFail.eval());
																}

															});
															return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	final common.Thunk<common.StringCatter> transAttrCopy = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																		@Override
																		public final common.StringCatter eval() {
																			return (common.StringCatter)(Object)(transAttr.eval());
																		}

																	});
																	return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																		@Override
																		public final common.ConsCell eval() {
																			final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> treeVertexCopy = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
																				@Override
																				public final silver.compiler.definition.flow.ast.NVertexType eval() {
																					return ((silver.compiler.definition.flow.ast.NVertexType)(Object)(treeVertex.eval()));
																				}

																			});
																			// Maps over the recursive result, so each inner site
																			// w becomes a translation attribute vertex built
																			// from w and transAttr.
																			return (common.ConsCell)(Object)(new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					// invokePartial fills argument index 1 with
																					// transAttr and leaves the other argument open, so
																					// map supplies it for each element.
																					return silver.compiler.definition.flow.ast.PtransAttrVertexType.factory.invokePartial(new int[] { 1 }, new Object[] { transAttrCopy });
																				}

																			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					// Recursing on the inner vertex collects its direct
																					// sites plus any from deeper nesting. For v =
																					// transAttr(transAttr(x, a), b) the result is
																					// direct(v), then direct(transAttr(x, a)) wrapped
																					// with b, then direct(x) wrapped with a and then b.
																					return silver.compiler.definition.flow.env.PlookupAllRefDecSites.invoke(originCtx, prod, treeVertexCopy, e);
																				}

																			}) }, null));
																		}

																	}).eval();
																}

															}).eval();
														}

													}).eval();
												}

											}).eval();
										}
										// Any other vertex shape takes the failure path and yields
										// an empty list.
										return (common.ConsCell)(Object)(matchFail.eval());
									}

								}.eval(context, ((silver.compiler.definition.flow.ast.NVertexType)(Object)(matchExpr.eval())));
							}

						}).eval();
					}

				});
			// The direct sites come first, followed by the nested sites after they are wrapped
			// again.
			return (common.ConsCell)(Object)(((common.NodeFactory<?>)(Object)(tmpVar______30)).invoke(originCtx, new Object[] { tmpVar______32, tmpVar______37 }, null));
		} catch (final Throwable t) {
			// Failures raised while this call evaluates are rethrown wrapped with this function's
			// name, so recursive calls build a chain of traces.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupAllRefDecSites", t);
		}
	}
	/**
	 * A shared factory through which this function can be passed as a value and invoked with an
	 * argument array.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold prod, v and e at indices 0 to 2; annotations are ignored.
			return silver.compiler.definition.flow.env.PlookupAllRefDecSites.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			common.AppTypeRep result;

			// Builds the curried type String -> VertexType -> FlowEnv -> [VertexType] by applying
			// a three-argument function type to each parameter type and then to the result list
			// type.
			result = new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep( new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")));

			return result;
		}

		@Override
		public final String toString() {
			// The fully qualified function name, the same one used in the trace message.
			return "silver:compiler:definition:flow:env:lookupAllRefDecSites";
		}

	}
}
