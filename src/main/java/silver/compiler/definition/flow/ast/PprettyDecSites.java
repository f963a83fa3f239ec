/*
 * Renders a decoration-site tree as indented text: the result always starts with one tab per
 * nesting level, followed by a body chosen from the tree's synthesized attributes. A node with
 * more than one alternative prints "any of" and one line per alternative. A node with more than
 * one requirement prints "all of" and one line per requirement. Otherwise the node is
 * pattern-matched: a dependency-attribute site prints its attribute name and the site it was
 * supplied to, and anything else prints its own pretty form. Children are rendered by recursive
 * calls through the shared factory, one level deeper.
 */
package silver.compiler.definition.flow.ast;

/**
 * Pretty-prints a decoration site tree, indented by the given nesting depth in tabs.
 */
public final class PprettyDecSites {


/**
 * Takes nest, the indentation depth (demanded as an Integer), and d, the tree node, both possibly
 * lazy; nothing here checks that nest is non-negative. Example: nest 1 and a d with two
 * alternatives a and b gives "\t" + "any of\n" + pp(2,a) + "\n" + pp(2,b), where each child line
 * begins with two tabs. The output has no trailing newline; implode only puts "\n" between
 * children.
 */
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object nest, final Object d) {
// All decorations below use the top-level context with no inherited attributes, so only attributes
// computable without inherited input can be read from d.
final common.DecoratedNode context = common.TopNode.singleton;
try {
// The whole result is one String append: the tab prefix first, then the lazily built body.
return
	(common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval()
		{
		// Supplies nest copies of a tab as the indentation; with nest 0 the prefix is empty and
		// the body starts the line.
		return silver.core.Preplicate.invoke(originCtx, nest, new common.StringCatter("\t"));
		}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval()
		{
		// The alternatives check runs first, so a node with more than one alternative prints as
		// "any of" even if it also has more than one requirement. The test is strictly greater
		// than 1, so a one-element list drops to the next check.
		return
			(((Integer)((common.NodeFactory)common.Util.<common.NodeFactory<Integer>>uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval()
			{
			// Each attribute read here and below calls decorate on d again before asking for the
			// synthesized list.
			return ((common.DecoratedNode)(((common.Decorable)(common.Util.demand(d))).decorate(context, null, null))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
			}})}, null)).intValue() > ((Integer)(1))) ? (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new common.StringCatter("any of\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval()
				{
				return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval()
					{
					return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval()
						{
						// Partially applies this same function: argument slot 0 (nest) is filled
						// with nest+1 and the tree slot stays open, giving a one-argument function
						// for map to apply to each child.
						return factory.invokePartial(new int[] {0}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval()
							{
							// Each child's indentation is computed lazily from the parent's nest,
							// so depth grows by exactly one per nesting level.
							return
								((int)(((Integer)(common.Util.demand(nest))).intValue() + ((int)(1))));
							}
						})});
						}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval()
						{
						return ((common.DecoratedNode)(((common.Decorable)(common.Util.demand(d))).decorate(context, null, null))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
						}})}, null);
					}
				}));
				}
			})}, null) : ((((Integer)((common.NodeFactory)common.Util.<common.NodeFactory<Integer>>uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval()
				{
				// Only reached when there is at most one alternative. Requirements are also shown
				// only when there are two or more; a single requirement falls through to the
				// pattern match.
				return ((common.DecoratedNode)(((common.Decorable)(common.Util.demand(d))).decorate(context, null, null))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
				}})}, null)).intValue() > ((Integer)(1))) ? (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new common.StringCatter("all of\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval()
				{
				return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval()
					{
					return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval()
						{
						return factory.invokePartial(new int[] {0}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval()
							{
							return
								((int)(((Integer)(common.Util.demand(nest))).intValue() + ((int)(1))));
							}
						})});
						}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval()
						{
						return ((common.DecoratedNode)(((common.Decorable)(common.Util.demand(d))).decorate(context, null, null))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
						}})}, null);
					}
				}));
				}
		})}, null) : new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
	public final common.StringCatter eval()
		{
		// The scrutinee is wrapped in a thunk so d is demanded only when neither list check chose
		// a branch.
		final common.Thunk<silver.compiler.definition.flow.ast.NDecSiteTree> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NDecSiteTree>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NDecSiteTree>() {
			public final silver.compiler.definition.flow.ast.NDecSiteTree eval()
				{
				return ((silver.compiler.definition.flow.ast.NDecSiteTree)common.Util.demand(d));
				}
		});
		return
			new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval()
				{
				// Anything that is not a dependency site falls back to its own pretty-printed form
				final common.Thunk<common.StringCatter> matchFail = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
					// Deferring decSitePP in a thunk means it is computed only when the match
					// below fails; a successful dependency match never reads it.
					public final common.StringCatter eval()
						{
						return
							new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
							public final common.StringCatter eval()
								{
								new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval()
									{
									return
										((common.StringCatter)common.Util.<common.StringCatter>uncheckedCast((silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:DecSiteTree.sv:179:4\n")))));
									}
								});
								// The fallback returns d's own decSitePP, decorated at the
								// top-level context.
								return ((common.StringCatter)(((common.StringCatter)(((common.DecoratedNode)(((common.Decorable)(common.Util.demand(d))).decorate(context, null, null))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree)))));
								}
							}).eval();
						}
				});
				// Runs the match over the decorated scrutinee; the loop lets a match succeed on a
				// node reached by forwarding.
				return new common.PatternLazy<common.DecoratedNode, common.StringCatter>() {
				public final common.StringCatter eval(common.DecoratedNode _matchPrimArg, common.DecoratedNode scrutineeIter) {
					// Each pass examines the current node; the loop ends only by returning a match
					// result or the fallback.
					while(true) {
					final common.DecoratedNode scrutinee = scrutineeIter;
					final common.Node scrutineeNode = scrutinee.getNode();
					// Only the dependency-attribute production matches; its child 0 is the
					// attribute name and its child 1 is the tree the dependency was supplied to.
					if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PdepAttrDec) {
					    // The name child is read as-is, with no decoration, and only when the
					    // output text needs it.
					    final common.Thunk<common.StringCatter> attrNameChild = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
	public final common.StringCatter eval()
		{
		return
			((common.StringCatter)scrutinee.<common.StringCatter>childAsIs(((int)(0))));
		}});
					    // The tree child is read decorated, so its synthesized lists and pretty
					    // form can be queried directly without another decorate call.
					    final common.Thunk<common.DecoratedNode> dChild = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
	public final common.DecoratedNode eval()
		{
		return
			((common.DecoratedNode)scrutinee.childDecorated(((int)(1))));
		}});
					    return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
							public final common.StringCatter eval() {
								
								final common.Thunk<common.StringCatter> innerMatchFail = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval()
									{
									return ((common.StringCatter)matchFail.eval());
									}
								});
								return
									new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
									public final common.StringCatter eval()
										{
										new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
										public final common.StringCatter eval()
											{
											return ((common.StringCatter)innerMatchFail.eval());
											}
										});
										return
											new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval()
												{
												final common.Thunk<common.DecoratedNode> dNode = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval()
													{
													return ((common.DecoratedNode)dChild.eval());
													}
												});
												return
													new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval()
														{
														final common.Thunk<common.StringCatter> attrName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
														public final common.StringCatter eval()
															{
															return ((common.StringCatter)attrNameChild.eval());
															}
														});
														// Builds "dependency NAME supplied to" followed by a
														// description of the child tree. It uses the same
														// three-way choice as the outer level, but with a
														// leading space in each branch, so the text
														// continues on the same line.
														return ((common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval()
															{
															return
																new common.StringCatter(new common.StringCatter("dependency "), new common.StringCatter(((common.StringCatter)attrName.eval()), new common.StringCatter(" supplied to")));
															}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval()
															{
															// These checks look at the child tree dNode, not at
															// d. Example: dNode with three alternatives yields
															// "dependency x supplied to any of\n" followed by
															// three lines at nest+1 tabs.
															return
																((((Integer)((common.NodeFactory)common.Util.<common.NodeFactory<Integer>>uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval()
																	{
																	return ((common.DecoratedNode)dNode.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
																	}})}, null)).intValue() > ((Integer)(1))) ? (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new common.StringCatter(" any of\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval()
																	{
																	return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval()
																		{
																		return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval()
																			{
																			return factory.invokePartial(new int[] {0}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval()
																				{
																				return
																					((int)(((Integer)(common.Util.demand(nest))).intValue() + ((int)(1))));
																				}
																			})});
																			}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval()
																			{
																			return ((common.DecoratedNode)dNode.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
																			}})}, null);
																		}
																	}));
																	}
																})}, null) : ((((Integer)((common.NodeFactory)common.Util.<common.NodeFactory<Integer>>uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval()
																	{
																	// As at the outer level, requirements are listed
																	// only when there is at most one alternative and at
																	// least two requirements.
																	return ((common.DecoratedNode)dNode.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
																	}})}, null)).intValue() > ((Integer)(1))) ? ((common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new common.StringCatter(" all of\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval()
																	{
																	return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval()
																		{
																		return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval()
																			{
																			return factory.invokePartial(new int[] {0}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval()
																				{
																				return
																					((int)(((Integer)(common.Util.demand(nest))).intValue() + ((int)(1))));
																				}
																			})});
																			}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval()
																			{
																			return ((common.DecoratedNode)dNode.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
																			}})}, null);
																		}
																	}));
																	}
																})}, null)) : ((common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new common.StringCatter(" "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval()
																	{
																	return ((common.DecoratedNode)dNode.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
																	}})}, null))));
															}
														})}, null));
														}
													}).eval();
												}
											}).eval();
										}
									}).eval();
								}
							}).eval();
					}
					// A node that is not a dependency site and cannot forward ends the search and
					// produces the fallback text.
					if(!(scrutineeIter.getNode().hasForward())) {
					    return ((common.StringCatter)matchFail.eval());
					}
					// Steps to the forwarded node and retries the production test, so a production
					// that forwards to a dependency site still prints in dependency form.
					scrutineeIter = scrutineeIter.forward();
					}
				}}.eval(context, (((common.Decorable)(matchExpr.eval())).decorate(context, null, null)));
				}
			}).eval();
		}
	}).eval());
		}
	})}, null);
} catch (Throwable t) {
	// Any failure during evaluation, including the pattern-match error path, is wrapped with the
	// function's name to give a trace.
	throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:ast:prettyDecSites", t);
}
}
/**
 * Shared factory used both for recursive partial application above and by callers that need the
 * function as a value.
 */
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

/**
 * Adapts the static invoke to the generic node-factory calling form, where arguments arrive in an
 * array in declaration order.
 */
public static final class Factory extends common.NodeFactory<common.StringCatter> {
	/**
	 * children[0] is the nesting depth and children[1] the tree; named arguments are not passed
	 * on.
	 */
	public final common.StringCatter invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] namedNotApplicable) {
		return PprettyDecSites.invoke(originCtx, children[0], children[1]);
	}

	/**
	 * Describes a two-argument function from Integer and DecSiteTree to String; the nesting order
	 * applies the arguments left to right in the same order as children.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("String"));
	}

	/**
	 * Gives the function's fully qualified name, the same name used in the trace message above.
	 */
	public final java.lang.String toString() {
		return "silver:compiler:definition:flow:ast:prettyDecSites";
	}
}
}
