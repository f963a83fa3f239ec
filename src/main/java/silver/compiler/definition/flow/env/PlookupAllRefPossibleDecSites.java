/*
 * Gathers every possible reference decoration site for a flow vertex, including those reached
 * through nested translation attribute vertices. The direct possible-site lookup for the vertex is
 * appended to a lazily built second list. That list comes from recursing into the vertex wrapped
 * by a translation attribute vertex and wrapping each result again with the same attribute. A
 * vertex that is not a translation attribute vertex contributes an empty second list, which ends
 * the recursion. The nested factory exposes the function as a three-argument value.
 */
package silver.compiler.definition.flow.env;

// Appends the possible reference decoration sites of a vertex with those of the vertex
// underlying a translation attribute vertex, re-wrapped with that translation attribute.
public final class PlookupAllRefPossibleDecSites {
	/**
	 * prod is a String, v a VertexType and e a FlowEnv, as reported by Factory.getType. Only v is
	 * forced here, through Util.demand.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object prod, final Object v, final Object e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The list append is taken from a semigroup instance built over the list Alt instance
			// and called as a NodeFactory with two thunked operands.
			final Object tmpVar______38 = new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append();
			// First operand: the direct possible sites of v, computed only when append needs them.
			final Object tmpVar______40 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return silver.compiler.definition.flow.env.PlookupRefPossibleDecSites.invoke(originCtx, prod, v, e);
				}

			});
			// Second operand: the possible sites reached through a translation attribute wrapper,
			// or an empty list for other vertices.
			final Object tmpVar______45 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
				@Override
				public final common.ConsCell eval() {
					// Demanding v is deferred until the match runs.
					final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
						@Override
						public final silver.compiler.definition.flow.ast.NVertexType eval() {
							return ((silver.compiler.definition.flow.ast.NVertexType)(Object)(common.Util.demand(v)));
						}

					});
					return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						@Override
						public final common.ConsCell eval() {
							// A failed match yields ConsCell.nil. This is the base case that stops
							// recursion at the innermost vertex that is not a translation
							// attribute vertex.
							final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								@Override
								public final common.ConsCell eval() {
									return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										@Override
										public final common.ConsCell eval() {
											new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												@Override
												public final common.ConsCell eval() {
													return (common.ConsCell)(Object)(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:114:2\n")));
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
									// The only case handled is a translation attribute vertex;
									// every other shape falls through to matchFail.
									if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType) {
										// The inner vertex and the attribute name are both fetched
										// lazily from the matched node.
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
												// Failure inside this branch falls back to the outer
												// empty-list result.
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
																		// Map is applied over the recursive result, turning
																		// each inner site w into a translation attribute
																		// vertex of w and transAttr.
																		return (common.ConsCell)(Object)(new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// Index 1 is filled with transAttr; map supplies the
																				// remaining argument for each element.
																				return silver.compiler.definition.flow.ast.PtransAttrVertexType.factory.invokePartial(new int[] { 1 }, new Object[] { transAttrCopy });
																			}

																		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// Recursion on the inner vertex. For v =
																				// transAttr(transAttr(x, a), b), this produces
																				// direct(transAttr(x, a)) plus direct(x) wrapped in
																				// a, and all of it is then wrapped in b.
																				return silver.compiler.definition.flow.env.PlookupAllRefPossibleDecSites.invoke(originCtx, prod, treeVertexCopy, e);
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
									return (common.ConsCell)(Object)(matchFail.eval());
								}

							}.eval(context, ((silver.compiler.definition.flow.ast.NVertexType)(Object)(matchExpr.eval())));
						}

					}).eval();
				}

			});
			// The direct possible sites come first, followed by the nested sites after they are
			// wrapped again.
			return (common.ConsCell)(Object)(((common.NodeFactory<?>)(Object)(tmpVar______38)).invoke(originCtx, new Object[] { tmpVar______40, tmpVar______45 }, null));
		} catch (final Throwable t) {
			// Failures raised while this call evaluates are rethrown tagged with this function's
			// name, so deep recursion yields nested traces.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupAllRefPossibleDecSites", t);
		}
	}
	/**
	 * A shared factory that lets the function be passed as a value and invoked with an argument
	 * array.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold prod, v and e at indices 0, 1 and 2; annotations are not used.
			return silver.compiler.definition.flow.env.PlookupAllRefPossibleDecSites.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			common.AppTypeRep result;

			// Encodes the curried type String -> VertexType -> FlowEnv -> [VertexType] by applying
			// a three-argument function type to each parameter type and then to the result list
			// type.
			result = new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep( new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")));

			return result;
		}

		@Override
		public final String toString() {
			// The fully qualified function name, the same one shown in the trace message.
			return "silver:compiler:definition:flow:env:lookupAllRefPossibleDecSites";
		}

	}
}
