/*
 * Compares two lists of strings position by position and returns a list of error messages, one for
 * each position where the names differ. Each message names the entry from the first list as a
 * parameter in the wrong order. The invoke method walks both lists in lockstep: it matches the
 * first list as non-empty, then the second, compares the two heads by text, and recurses on both
 * tails. It ends with the empty list as soon as either list runs out. Intermediate values are
 * wrapped in Thunk objects, and a nested Factory exposes the same function to the runtime as a
 * node factory typed from two string lists to a string list.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

/**
 * Holds the function as a static method plus its factory and keeps no state of its own between
 * calls.
 */
public final class PcheckParams {
	/**
	 * Both arguments may arrive unforced and are forced only inside the thunks below. For params
	 * ["a","b"] and body ["b","a"], the result holds two messages, for 'a' and then for 'b'. For
	 * params ["a","b","c"] and body ["a"], the result is empty, because entries past the end of
	 * the shorter list are never compared.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object params, final Object body) {
		// Passed as the context argument to the two pattern matchers below, whose bodies do not
		// read it.
		final DecoratedNode context = TopNode.singleton;

		// Any Throwable raised while evaluating is wrapped by the catch below, including a
		// ClassCastException when an element is not a StringCatter.
		try {
			// Most of the thunks built below are evaluated on the spot with eval(), so control
			// runs top to bottom. Laziness matters only where a Thunk is stored and handed on,
			// such as the tails and the rest of the message list.
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					final Thunk<ConsCell> paramsExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// Util.demand forces the argument. This matters on recursion, because
							// the tails are passed back in as unevaluated Thunk objects.
							return (ConsCell)Util.demand(params);
						}
					});

					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							final Thunk<ConsCell> bodyExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									return (ConsCell)Util.demand(body);
								}
							});

							return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									// Shared fallback for both ways the check can stop, whether
									// params or body is the list that ran out.
									final Thunk<ConsCell> failOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final Thunk<ConsCell> failPerror = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:179:2\n")));
														}
													});

													return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return failPerror.eval();
																}
															});

															// The value this fallback returns, so when the lists
															// differ in length the check simply ends the message
															// list without adding a message.
															return ConsCell.nil;
														}
													}).eval();
												}
											}).eval();
										}
									});

									// Outer match on params: a cons cell binds its head and tail
									// lazily, and an empty list falls through to failOuter.
									return new PatternLazy<ConsCell, ConsCell>() {
										public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
											final ConsCell scrutinee = scrutineeIter;
											if (!scrutineeIter.nil()) {
												// The head is cast to StringCatter, so every element
												// of params must be a Silver string.
												final Thunk<StringCatter> pName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)scrutinee.head(); } });
												final Thunk<ConsCell> pTail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail(); } });

												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														// fail2, fail3 and fail4 each only forward to the
														// previous fallback, so an empty body also ends at
														// failOuter and yields nil.
														final Thunk<ConsCell> fail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return failOuter.eval();
															}
														});

														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> fail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return fail2.eval();
																	}
																});

																return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> fail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return fail3.eval();
																			}
																		});

																		// Inner match on body, reached only after params has
																		// been found non-empty.
																		return new PatternLazy<ConsCell, ConsCell>() {
																			public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
																				final ConsCell scrutinee = scrutineeIter;
																				if (!scrutineeIter.nil()) {
																					// The body head is cast to StringCatter in the same
																					// way as the params head.
																					final Thunk<StringCatter> bName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)scrutinee.head(); } });
																					final Thunk<ConsCell> bTail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail(); } });

																					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							final Thunk<ConsCell> fail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									return fail4.eval();
																								}
																							});

																							return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											return fail5.eval();
																										}
																									});

																									// Matching heads continue silently; a mismatch yields an error message and continues on both tails
																									return ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										public final Boolean eval() {
																											new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													return bTail.eval();
																												}
																											});

																											return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												public final Boolean eval() {
																													final Thunk<StringCatter> bName2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																														public final StringCatter eval() {
																															return bName.eval();
																														}
																													});

																													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																														public final Boolean eval() {
																															new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	return pTail.eval();
																																}
																															});

																															return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																public final Boolean eval() {
																																	final Thunk<StringCatter> pName2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																		public final StringCatter eval() {
																																			return pName.eval();
																																		}
																																	});

																																	// Names are compared by their toString text, so two
																																	// distinct StringCatter objects with equal contents
																																	// count as a match.
																																	return pName2.eval().toString().equals(bName2.eval().toString());
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval()).booleanValue()
																											? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																												// Match branch: nothing is emitted for this
																												// position, and checking moves straight on to the
																												// tails.
																												public final ConsCell eval() {
																													final Thunk<ConsCell> bTail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															return bTail.eval();
																														}
																													});

																													return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																public final StringCatter eval() {
																																	return bName.eval();
																																}
																															});

																															return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	final Thunk<ConsCell> pTail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																		public final ConsCell eval() {
																																			return pTail.eval();
																																		}
																																	});

																																	return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																		public final ConsCell eval() {
																																			new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																				public final StringCatter eval() {
																																					return pName.eval();
																																				}
																																			});

																																			// The call on both tails is made directly rather
																																			// than deferred. Each run of matching names
																																			// therefore adds nested Java frames until a mismatch
																																			// or an empty list is reached.
																																			return PcheckParams.invoke(originCtx, pTail2, bTail2);
																																		}
																																	}).eval();
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																											}).eval()
																											: new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																											// Mismatch branch: one message is produced for this
																											// position before checking continues.
																											public final ConsCell eval() {
																												final Thunk<ConsCell> bTail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														return bTail.eval();
																													}
																												});

																												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																															public final StringCatter eval() {
																																return bName.eval();
																															}
																														});

																														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																															public final ConsCell eval() {
																																final Thunk<ConsCell> pTail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																	public final ConsCell eval() {
																																		return pTail.eval();
																																	}
																																});

																																return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																	public final ConsCell eval() {
																																		final Thunk<StringCatter> pName3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																			public final StringCatter eval() {
																																				return pName.eval();
																																			}
																																		});

																																		// The message for this position becomes the head.
																																		// The rest of the list is a Thunk, so later
																																		// positions are compared only when a consumer
																																		// demands the tail.
																																		return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																							public final Object eval() {
																																								// The text uses the name from params, not from body.
																																								// For a params name x it reads Param 'x' in wrong
																																								// order in doc-comment.
																																								return new StringCatter(new StringCatter("Param \'"), new StringCatter(pName3.eval(), new StringCatter("\' in wrong order in doc-comment")));
																																							}
																																						}),
																																				new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																							public final Object eval() {
																																								// The tails are passed as Thunk objects and forced
																																								// by Util.demand at the top of the nested call.
																																								return PcheckParams.invoke(originCtx, pTail3, bTail3);
																																							}
																																						}));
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
																				// Body is empty while params still has entries, so
																				// the remaining params names are not checked.
																				return fail4.eval();
																			}
																		}.eval(context, bodyExpr.eval());
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Params is empty, so any remaining body names are not
											// checked.
											return failOuter.eval();
										}
									}.eval(context, paramsExpr.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// The wrapper names the Silver function so the trace shows where evaluation failed,
			// and it keeps the original Throwable as its cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:doclang:checkParams", t);
		}
	}
	
	/**
	 * Shared instance through which the runtime can call the function generically with an argument
	 * array.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the params list and children[1] the body list. Named arguments are
			// ignored, and the array must hold at least two entries.
			return PcheckParams.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Encodes the type as a two-argument function constructor applied first to [String],
			// then to a second [String], then to the result type [String]. The empty String array
			// means the function takes no named parameters.
			return new AppTypeRep(	new AppTypeRep(
										new AppTypeRep(
											new FunctionTypeRep(2, new String[0]),
											new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
										new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))
									),
									new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))
								);
		}
		/**
		 * Fully qualified Silver name, the same one used in the trace message.
		 */
		public final String toString() { return "silver:compiler:extension:doc:core:doclang:checkParams"; }
	}
}
