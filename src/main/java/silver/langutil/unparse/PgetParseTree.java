/*
 * Walks the origin information of a value back to the tree that came from parsing, and returns
 * that tree reflected as an AST. invoke asks getOriginInfo for the value's origin. A record
 * carrying a further origin, with or without a redex, sends the walk into getParseTree on that
 * origin. A parsed-origin record stops the walk and reflects the value of the current call. Any
 * other outcome, including no origin at all, raises an error that shows the origin chain. Every
 * step sits inside a Thunk, but each one is forced with eval() right where it is built, so the
 * call is strict as a whole. Any throwable is rewrapped in a TraceException naming the function,
 * and the Factory exposes the same call through NodeFactory.
 */
package silver.langutil.unparse;

// function getParseTree
// Follows a tree's origin chain back to the tree it was parsed from and reflects that tree.
public final class PgetParseTree {
/**
 * ast is passed unchanged to getOriginInfo, showOriginInfoChain and reflect; on recursive calls it
 * is the origin Thunk built by the previous level.
 */
public static silver.core.NAST invoke(final common.OriginContext originCtx, final Object ast) {
	// The pattern matchers below receive this shared singleton as their context rather than a node
	// built for this call.
	final common.DecoratedNode context = common.TopNode.singleton;
try {
return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
		public final silver.core.NAST eval() {
			// maybeOrigin holds getOriginInfo(ast) lazily; it is demanded by the outer match as
			// its scrutinee.
			final common.Thunk<silver.core.NMaybe> maybeOrigin = 
				// let maybeOrigin :: Maybe<OriginInfo>
				
				new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
					public final silver.core.NMaybe eval() {
						return 
							// silver:core:getOriginInfo(a)
							silver.core.PgetOriginInfo.invoke(originCtx, ast);
					}
				});
			return 
				// case maybeOrigin of
				
				new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					public final silver.core.NAST eval() {
						// noMatch is the common failure branch: a missing origin, and every origin
						// kind not handled below, end here with the same error.
						final common.Thunk<silver.core.NAST> noMatch = 
							// let noMatch :: AST
							
							new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
								public final silver.core.NAST eval() {
									return (silver.core.NAST)(
											new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												public final silver.core.NAST eval() {
													// generic pattern match failure, superseded by the error below
													new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
														public final silver.core.NAST eval() {
															return common.Util.<silver.core.NAST>uncheckedCast(
																// silver:core:error("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:72:2\n")
																silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:72:2\n"))
															);
														}
													});
													// The message is "Tree does not have a parsed
													// origin: " joined to showOriginInfoChain(ast)
													// through the String semigroup's append, so the
													// report names the chain that was walked.
													return common.Util.<silver.core.NAST>uncheckedCast(
														// silver:core:error("Tree does not have a parsed origin: " ++ showOriginInfoChain(a))
														silver.core.Perror.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("Tree does not have a parsed origin: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return silver.langutil.PshowOriginInfoChain.invoke(originCtx, ast);
																	}
																})}, null);
															}
														}))
													);
												}
											})
										).eval();
								}
							});
						// The outer match only distinguishes Pjust; any other Maybe, which means
						// no origin, goes straight to noMatch.
						return new common.PatternLazy<silver.core.NMaybe, silver.core.NAST>() {
							public final silver.core.NAST eval(final common.DecoratedNode context, final silver.core.NMaybe scrutinee) {
								if(scrutinee instanceof silver.core.Pjust) {
									// originInfo lazily takes the payload of the just and casts
									// it, unchecked, to OriginInfo for the inner match.
									final common.Thunk<silver.core.NOriginInfo> originInfo = new common.Thunk<silver.core.NOriginInfo>(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
										public final silver.core.NOriginInfo eval() {
											return common.Util.<silver.core.NOriginInfo>uncheckedCast((((silver.core.Pjust)scrutinee).getChild__G_0()));
										}
									});
									return (silver.core.NAST)(
											new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												public final silver.core.NAST eval() {
													// originFail forwards to noMatch, so an unhandled
													// origin kind gives the same "no parsed origin"
													// error as a missing origin.
													final common.Thunk<silver.core.NAST> originFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
														public final silver.core.NAST eval() {
															return (silver.core.NAST)(noMatch).eval();
														}
													});
													return new common.PatternLazy<silver.core.NOriginInfo, silver.core.NAST>() {
														public final silver.core.NAST eval(final common.DecoratedNode context, final silver.core.NOriginInfo scrutinee) {
															// For an origin-and-redex record, only the origin
															// child drives the walk; the redex, notes and
															// newlyConstructed flag do not affect the result.
															if(scrutinee instanceof silver.core.PoriginAndRedexOriginInfo) {
																final common.Thunk<Object> innerOrigin = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (((silver.core.PoriginAndRedexOriginInfo)scrutinee).getChild_origin());
																	}
																});
																final common.Thunk<Object> redex = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (((silver.core.PoriginAndRedexOriginInfo)scrutinee).getChild_redex());
																	}
																});
																final common.Thunk<common.ConsCell> redexNotes = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return (((silver.core.PoriginAndRedexOriginInfo)scrutinee).getChild_redexNotes());
																	}
																});
																final common.Thunk<Boolean> newlyConstructed = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (((silver.core.PoriginAndRedexOriginInfo)scrutinee).getChild_newlyConstructed());
																	}
																});
																return (silver.core.NAST)(
																		new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			public final silver.core.NAST eval() {
																				// redexFail1 to redexFail3 each forward to the one
																				// before, so a failure at this depth still ends at
																				// originFail and then noMatch.
																				final common.Thunk<silver.core.NAST> redexFail1 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																					public final silver.core.NAST eval() {
																						return (silver.core.NAST)(originFail).eval();
																					}
																				});
																				return (silver.core.NAST)(
																						new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval() {
																								final common.Thunk<silver.core.NAST> redexFail2 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																									public final silver.core.NAST eval() {
																										return (silver.core.NAST)(redexFail1).eval();
																									}
																								});
																								return (silver.core.NAST)(
																										new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																											public final silver.core.NAST eval() {
																												final common.Thunk<silver.core.NAST> redexFail3 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																													public final silver.core.NAST eval() {
																														return (silver.core.NAST)(redexFail2).eval();
																													}
																												});
																												return (silver.core.NAST)(
																														new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																															public final silver.core.NAST eval() {
																																new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																																	public final silver.core.NAST eval() {
																																		return (silver.core.NAST)(redexFail3).eval();
																																	}
																																});
																																return (silver.core.NAST)(
																																		new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																																			public final silver.core.NAST eval() {
																																				// Recursion steps one link back along the chain. For
																																				// example, with ast from o1 and o1 from o2, where o2
																																				// has a parsed origin, getParseTree(ast) calls
																																				// getParseTree(o1), which calls getParseTree(o2),
																																				// and that last call returns reflect(o2). Each link
																																				// adds a Java stack frame.
																																				final common.Thunk<Object> origin = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																					public final Object eval() {
																																						return innerOrigin.eval();
																																					}
																																				});
																																				return 
																																					// silver:langutil:unparse:getParseTree(o)
																																					silver.langutil.unparse.PgetParseTree.invoke(originCtx, origin);
																																			}
																																		})
																																	).eval();
																															}
																														})
																													).eval();
																											}
																										})
																									).eval();
																							}
																						})
																					).eval();
																			}
																		})
																	).eval();
															}
															// A plain origin record is handled like the redex
															// case: the walk continues with its origin child.
															if(scrutinee instanceof silver.core.PoriginOriginInfo) {
																final common.Thunk<Object> plainOrigin = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (((silver.core.PoriginOriginInfo)scrutinee).getChild_origin());
																	}
																});
																final common.Thunk<Boolean> newlyConstructed = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (((silver.core.PoriginOriginInfo)scrutinee).getChild_newlyConstructed());
																	}
																});
																return (silver.core.NAST)(
																		new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			public final silver.core.NAST eval() {
																				final common.Thunk<silver.core.NAST> plainFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																					public final silver.core.NAST eval() {
																						return (silver.core.NAST)(originFail).eval();
																					}
																				});
																				return (silver.core.NAST)(
																						new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval() {
																								new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																									public final silver.core.NAST eval() {
																										return (silver.core.NAST)(plainFail).eval();
																									}
																								});
																								return (silver.core.NAST)(
																										new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																											public final silver.core.NAST eval() {
																												final common.Thunk<Object> origin = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return plainOrigin.eval();
																													}
																												});
																												return 
																													// silver:langutil:unparse:getParseTree(o)
																													silver.langutil.unparse.PgetParseTree.invoke(originCtx, origin);
																											}
																										})
																									).eval();
																							}
																						})
																					).eval();
																			}
																		})
																	).eval();
															}
															// A parsed origin ends the walk. The value returned
															// is reflect of ast, the tree in this call, not
															// anything built from its source location.
															if(scrutinee instanceof silver.core.PparsedOriginInfo) {
																final common.Thunk<silver.core.NLocation> location = new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
																	public final silver.core.NLocation eval() {
																		return (((silver.core.PparsedOriginInfo)scrutinee).getChild_source());
																	}
																});
																return (silver.core.NAST)(
																		new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			public final silver.core.NAST eval() {
																				new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																					public final silver.core.NAST eval() {
																						return (silver.core.NAST)(originFail).eval();
																					}
																				});
																				return (silver.core.NAST)(
																						new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval() {
																								new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
																									public final silver.core.NLocation eval() {
																										return (silver.core.NLocation)(location).eval();
																									}
																								});
																								return 
																									// silver:reflect:reflect(a)
																									silver.reflect.Preflect.invoke(originCtx, ast);
																							}
																						})
																					).eval();
																			}
																		})
																	).eval();
															}
															// Any other OriginInfo constructor reaches
															// originFail and so the error.
															return (silver.core.NAST)(originFail).eval();
														}
													}
													.eval(context, (silver.core.NOriginInfo)(originInfo.eval()));
												}
											})
										).eval();
								}
								// Reached when getOriginInfo gave no just, which means the value
								// carries no origin at all.
								return (silver.core.NAST)(noMatch).eval();
							}
						}
						.eval(context, (silver.core.NMaybe)(maybeOrigin.eval()));
					}
				}).eval();
		}
	}).eval();
} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:getParseTree", t); }
}
/**
 * Shared factory instance for calling getParseTree through the generic NodeFactory interface.
 */
public static final common.NodeFactory<silver.core.NAST> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.core.NAST> {
	public Factory() { super(); }
	/**
	 * Only children[0] is used, as ast; the named-argument array is ignored.
	 */
	public final silver.core.NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PgetParseTree.invoke(originCtx, children[0]);
	}
	public final common.AppTypeRep getType() {
		final common.VarTypeRep typeVar = new common.VarTypeRep();
		// The type is a one-argument function from a fresh type variable to silver:core:AST, so a
		// tree of any type is accepted.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), typeVar), new common.BaseTypeRep("silver:core:AST"));
	}
	@Override
	public final String toString() { return "silver:langutil:unparse:getParseTree"; }
}
}
