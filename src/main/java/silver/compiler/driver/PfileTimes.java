/*
 * Builds an IO action that yields the largest file time among a directory prefix and that prefix
 * joined with each of a list of names. invoke pattern-matches the names list: for a non-empty list
 * it maps a curried Integer max over the fileTime of dir ++ head, then combines that with a
 * recursive fileTimes on the tail using IO's ap. For the empty list it returns the fileTime of dir
 * itself, so that time is always part of the maximum. For names ["a","b"] the action yields
 * max(fileTime(dir++"a"), max(fileTime(dir++"b"), fileTime(dir))). Only static members exist and
 * no node is built; Factory adapts argument arrays and reports String -> [String] -> IO Integer.
 */
package silver.compiler.driver;

public final class PfileTimes {
	
	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object dir, final Object names) {
		// No node is built here, so the shared top-level context stands in for the pattern match's
		// context argument.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return (silver.core.NIO)new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Forces names only when the match runs; the cast on the result throws
					// ClassCastException if it is not a ConsCell.
					final common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return common.Util.demand(names);/*local*/
						}
						
					});
					return new common.PatternLazy<common.ConsCell, Object>() {
						public final Object eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
							// The failure branch calls error with the match's source position; it
							// is evaluated only when neither the cons nor the nil case returns.
							final common.Thunk matchFail = new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:CompileGrammar.sv:87:2\n"));
								}
								
							});/*local*/
							final common.ConsCell scrutinee = scrutineeIter;/*local*/
							// Cons case: head and tail are bound lazily below, so neither is
							// evaluated until the recursion or the path join needs it.
							if(!scrutineeIter.nil()) {
								final common.Thunk head = new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The cast is checked only when head is forced, so a
										// non-string element fails at that point and not when the
										// match is made.
										return (common.StringCatter)scrutinee.head();
									}
									
								});/*local*/
								final common.Thunk tail = new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return scrutinee.tail();
									}
									
								});/*local*/
								return ((common.Thunk)new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										final common.Thunk matchFailInner = new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return matchFail.eval();
											}
											
										});/*local*/
										return new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return matchFailInner.eval();
													}
													
												});
												// rest is an alias for the tail that is passed to
												// the recursive call.
												final common.Thunk rest = new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return tail.eval();
													}
													
												});/*local*/
												return new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														final common.Thunk headString = new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return head.eval();
															}
															
														});/*local*/
														// max <$> fileTime(dir ++ h) <*> fileTimes(dir, t)
														return new silver.core.Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																// map lifts the curried lambda over the fileTime
																// action, giving an IO of a one-argument function
																// awaiting the tail's maximum.
																return new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<common.NodeFactory<java.lang.Integer>>() {
																	public final common.NodeFactory<java.lang.Integer> invoke(final common.OriginContext originCtx, final Object[] firstArgs, final Object[] namedArgs) {
																		return new common.NodeFactory<java.lang.Integer>() {
																			public final java.lang.Integer invoke(final common.OriginContext originCtx, final Object[] secondArgs, final Object[] namedArgs) {
																				// Integer max of the current file's time (first
																				// argument) and the tail's maximum (second
																				// argument), each forced from its argument array.
																				return (java.lang.Integer)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Ord_Integer().getMember_max())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return common.Util.demandIndex(firstArgs, 0);
																					}
																					
																				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return common.Util.demandIndex(secondArgs, 0);
																					}
																					
																				})}, null);
																			}
																			public final common.TypeRep getType() {
																				// Type of the inner closure: Integer -> Integer.
																				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer"));
																			}
																			public final String toString() {
																				return "lambda at silver:compiler:driver:CompileGrammar.sv:87:2";
																			}
																		};
																	}
																	public final common.TypeRep getType() {
																		// Type of the outer curried closure: Integer ->
																		// (Integer -> Integer).
																		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")));
																	}
																	public final String toString() {
																		return "lambda at silver:compiler:driver:CompileGrammar.sv:87:2";
																	}
																}, new silver.core.PfileTime(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// Plain string concatenation with no separator, so
																		// dir "src/" and name "a" give "src/a"; dir must
																		// carry its own trailing separator.
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {dir, headString}, null);
																	}
																	
																}))}, null);
															}
															
														}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																// The recursion is deferred in a thunk; its depth
																// equals the number of names left, since each level
																// strips one head.
																return PfileTimes.invoke(originCtx, dir, rest);
															}
															
														})}, null);
													}
													
												}).eval();
											}
											
										}).eval();
									}
									
								})).eval();
							}
							// Base case: an empty list yields the time of dir alone, so
							// fileTimes(dir, []) is just fileTime(dir).
							if(scrutinee.nil()) return new silver.core.PfileTime(false, dir);
							// Reached only if the scrutinee is neither non-empty nor empty, and
							// then it raises the pattern-match error.
							return matchFail.eval();
						}
					}.eval(context, (common.ConsCell)matchExpr.eval());
				}
				
			}).eval();
		} catch (Throwable __t) {
			// Wraps any failure while matching or building the IO action; errors raised later,
			// when the IO action runs, are not caught here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:fileTimes", __t);
		} 
		
	}
	
	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		public Factory() { super(); }
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PfileTimes.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Parameters String and list of String, result IO of Integer.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:fileTimes";
		}
	}
}
