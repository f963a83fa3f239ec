/*
 * Computes a type substitution from two types, the scrutinee's type and a constructor's result
 * type, by nested lazy pattern matching. The first pattern requires both to be decorated types.
 * The second requires the base types of both to be nonterminal types with equal names. When every
 * test holds, each side's inherited-set child is prepended to its own argument-type list, and the
 * two lists go to PrefineAll. Each failed test falls back through a chain of matchFail thunks that
 * ends in PemptySubst. A Factory wraps invoke so the function can be applied to a generic child
 * array.
 */
package silver.compiler.modification.primitivepattern;

/**
 * Holds no state of its own: the shared factory instance and the static invoke entry point are all
 * it exposes.
 */
public final class PproduceRefinement {

/**
 * Single shared Factory, so callers can apply this function without naming the class.
 */
public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

/**
 * Adapts invoke to the NodeFactory calling convention: positional children in, a Substitution out.
 */
public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
	public Factory() {}
	/**
	 * Expects at least two children, the scrutinee type and then the constructor type; the
	 * annotations array is not read, so any annotations passed are dropped.
	 */
	public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are handed over as is, thunks or values; invoke forces them only when the first
		// pattern needs them.
		return PproduceRefinement.invoke(originCtx, children[0], children[1]);
	}

	/**
	 * Describes the curried type Type -> Type -> Substitution: a two-argument function rep applied
	 * to each Type argument in turn and then to the Substitution result.
	 */
	public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }

	/**
	 * Returns the qualified function name, the same name that appears in the TraceException
	 * message.
	 */
	public final String toString() { return "silver:compiler:modification:primitivepattern:produceRefinement"; }
}

// When both types are decorated types whose base types are nonterminal types of the same name,
// refines their inherited sets and argument types pairwise; otherwise yields the empty substitution.
public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object scrutineeTh, final Object constructorTh) {
	
	// Patterns are decorated against the top node with null inherited attributes, so only
	// attributes that need no inherited input are read from the decorated types.
	final common.DecoratedNode context = common.TopNode.singleton;
	// Everything runs inside this try, so failures from evaluating attributes or from Perror come
	// out as one TraceException naming this function.
	try {
	return
		(silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval() {
	
	// Wraps the scrutinee argument so it is demanded only when the outermost pattern decorates it
	// at the end of this block.
	final common.Thunk<silver.compiler.definition.type.NType> matchExpr8809 = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
		public final silver.compiler.definition.type.NType eval() {
			return (silver.compiler.definition.type.NType)common.Util.demand(scrutineeTh); }});
	
	return
	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		
		// Constructor-type argument, demanded lazily by the second pattern; if the first pattern
		// fails, it is never forced.
		final common.Thunk<silver.compiler.definition.type.NType> matchExpr8811 = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
			public final silver.compiler.definition.type.NType eval() {
				return (silver.compiler.definition.type.NType)common.Util.demand(constructorTh); }});
		
		return
		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval() {
			
			// Outermost failure continuation: every deeper failure chains back to this thunk and,
			// through it, to the empty substitution.
			final common.Thunk<Object> matchFail8820 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				
				// Thunk that raises a pattern-match error through Perror; the path below returns
				// the empty substitution as its result.
				final common.Thunk<Object> matchFail8818 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					
					return
					
					silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:280:2\n"));
					
				}});
				
				// Evaluated at once through the trailing eval(), so matchFail8820 yields the empty
				// substitution whenever it is forced.
				return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return matchFail8818.eval();
					}});
					
					// Result when either type fails a pattern: a substitution that binds nothing,
					// so callers can apply it without further checks.
					return
					
					silver.compiler.definition.type.PemptySubst.invoke(originCtx);
					
				}}).eval();
				
			}});
			
			// First pattern: tests whether the scrutinee type is a decorated type, following
			// forwards when the node's production does not match directly.
			return
			
			new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.NSubstitution>() { public final silver.compiler.definition.type.NSubstitution eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
			// The loop runs once per forwarding step: it stops on a match, or falls to
			// matchFail8820 when the current node has no forward.
			while (true) {
				
				final common.DecoratedNode scrutinee = scrutineeIter;
				
				final Object scrutineeNode = scrutinee.getNode();
				// Matches only the decoratedType production itself; a type that forwards to one
				// matches on a later turn of the loop.
				if (scrutineeNode instanceof silver.compiler.definition.type.PdecoratedType) {
					
					// Child 0 binds to t1, whose baseType and argTypes are read later, and child 1
					// binds to i1, the value put at the head of the first refinement list; both
					// are read decorated, and only on demand.
					final common.Thunk<common.DecoratedNode> t1Field = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(0); } });final common.Thunk<common.DecoratedNode> i1Field = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(1); } });
					
					return
					(silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						
						// Failure continuations inside this match simply defer to matchFail8820,
						// so they all end in the empty substitution.
						final common.Thunk<Object> matchFail8825 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							
							return
							matchFail8820.eval();
							
						}});
						
						return
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							
							// One more forwarding link in the failure chain; forcing it leads to
							// matchFail8825 and then to the outer fallback.
							final common.Thunk<Object> matchFail8827 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								
								return
								matchFail8825.eval();
								
							}});
							
							return
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								
								// Failure target for the second pattern; forcing it goes through
								// matchFail8827 and matchFail8825 to matchFail8820.
								final common.Thunk<Object> matchFail8830 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									
									return
									matchFail8827.eval();
									
								}});
								
								// Second pattern: the same decoratedType test applied to the
								// constructor type, run only after the scrutinee has matched.
								return
								
								new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.NSubstitution>() { public final silver.compiler.definition.type.NSubstitution eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									
									final common.DecoratedNode scrutinee = scrutineeIter;
									
									final Object scrutineeNode = scrutinee.getNode();
									// Here, too, only a direct decoratedType node matches; other
									// nodes are retried through their forwards by the loop below.
									if (scrutineeNode instanceof silver.compiler.definition.type.PdecoratedType) {
										
										// Child 0 binds to t2 and child 1 to i2, mirroring t1 and
										// i1 so that the two sides stay aligned position by
										// position in PrefineAll.
										final common.Thunk<common.DecoratedNode> t2Field = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(0); } });final common.Thunk<common.DecoratedNode> i2Field = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(1); } });
										
										return
										(silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											
											// Failure here propagates to matchFail8830 and
											// therefore to the outermost empty-substitution
											// result.
											final common.Thunk<Object> matchFail8835 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												
												return
												matchFail8830.eval();
												
											}});
											
											return
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												
												// The result of this thunk is discarded; control
												// goes on to the bindings below.
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return matchFail8835.eval();
												}});
												
												return
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													
													// i2, t2, i1 and t1 are lazy aliases of the field
													// thunks, so no child is decorated until the code
													// below demands it.
													final common.Thunk<common.DecoratedNode> i2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return i2Field.eval(); } });
													
													return
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														
														final common.Thunk<common.DecoratedNode> t2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return t2Field.eval(); } });
														
														return
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															
															final common.Thunk<common.DecoratedNode> i1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return i1Field.eval(); } });
															
															return
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																
																final common.Thunk<common.DecoratedNode> t1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return t1Field.eval(); } });
																
																return
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval() {
																	
																	// baseType of t1: the pattern below matches on this
																	// type, not on t1 itself, so a wrapped nonterminal
																	// is reached through it.
																	final common.Thunk<silver.compiler.definition.type.NType> matchExpr8854 = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
																		public final silver.compiler.definition.type.NType eval() {
																			// The synthesized baseType is fetched from t1's
																			// decorated node and passed through
																			// originCtx.attrAccessCopy before it is decorated
																			// for matching.
																			return (silver.compiler.definition.type.NType)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.DecoratedNode)t1.eval()).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)); }});
																	
																	return
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		
																		// baseType of t2, computed the same way; it is
																		// forced only if the first base type proves to be a
																		// nonterminal type.
																		final common.Thunk<silver.compiler.definition.type.NType> matchExpr8858 = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
																			public final silver.compiler.definition.type.NType eval() {
																				return (silver.compiler.definition.type.NType)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.DecoratedNode)t2.eval()).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)); }});
																		
																		return
																		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			
																			// Failure continuation for the base-type patterns:
																			// every mismatch from here on, such as a
																			// non-nonterminal base type or unequal names, lands
																			// here.
																			final common.Thunk<Object> matchFail8856 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				
																				// Pattern-match error thunk for the inner match,
																				// mirroring matchFail8818; the path below gives the
																				// empty substitution as the result.
																				final common.Thunk<Object> matchFail8866 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					
																					return
																					
																					silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:280:2\n"));
																					
																				}});
																				
																				return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					
																					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return matchFail8866.eval();
																					}});
																					
																					// Result when a base type is not a nonterminal type
																					// or the names differ: no refinement.
																					return
																					
																					silver.compiler.definition.type.PemptySubst.invoke(originCtx);
																					
																				}}).eval();
																				
																			}});
																			
																			// Third pattern: tests whether t1's base type is a
																			// nonterminal type, again following forwards until a
																			// match or a node without a forward.
																			return
																			
																			new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.NSubstitution>() { public final silver.compiler.definition.type.NSubstitution eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																			while (true) {
																				
																				final common.DecoratedNode scrutinee = scrutineeIter;
																				
																				final Object scrutineeNode = scrutinee.getNode();
																				// Only the nonterminalType production matches; a
																				// base type such as a type variable that does not
																				// forward to one falls through to matchFail8856.
																				if (scrutineeNode instanceof silver.compiler.definition.type.PnonterminalType) {
																					
																					// Four children are wrapped, but only child 0, the
																					// name as a StringCatter, is forced, by the equality
																					// test further down.
																					final common.Thunk<common.StringCatter> n1Field = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return (common.StringCatter)scrutinee.childAsIs(0); } });new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)scrutinee.childAsIs(1); } });new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)scrutinee.childAsIs(2); } });new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)scrutinee.childAsIs(3); } });
																					
																					return
																					(silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						
																						// Each of the following failure thunks forwards one
																						// step back, ending at matchFail8856 and the empty
																						// substitution.
																						final common.Thunk<Object> matchFail8875 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							
																							return
																							matchFail8856.eval();
																							
																						}});
																						
																						return
																						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							
																							// Further link in the failure chain; it keeps the
																							// failure path of this match separate from the one
																							// for the next pattern.
																							final common.Thunk<Object> matchFail8877 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								
																								return
																								matchFail8875.eval();
																								
																							}});
																							
																							return
																							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								
																								// Adds one more failure link; forcing it goes
																								// through matchFail8877 back toward matchFail8856.
																								final common.Thunk<Object> matchFail8879 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									
																									return
																									matchFail8877.eval();
																									
																								}});
																								
																								return
																								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									
																									// Failure link that the fourth pattern's
																									// continuations build on.
																									final common.Thunk<Object> matchFail8881 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										
																										return
																										matchFail8879.eval();
																										
																									}});
																									
																									return
																									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										
																										// Failure target for the fourth pattern when t2's
																										// base type yields no nonterminal type after any
																										// forwarding.
																										final common.Thunk<Object> matchFail8884 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																										public final Object eval() {
																											
																											return
																											matchFail8881.eval();
																											
																										}});
																										
																										// Fourth pattern: tests whether t2's base type is a
																										// nonterminal type, forced only now that t1's base
																										// type has matched.
																										return
																										
																										new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.NSubstitution>() { public final silver.compiler.definition.type.NSubstitution eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																										while (true) {
																											
																											final common.DecoratedNode scrutinee = scrutineeIter;
																											
																											final Object scrutineeNode = scrutinee.getNode();
																											// Same production test as for t1; two different
																											// nonterminal productions never reach the name test.
																											if (scrutineeNode instanceof silver.compiler.definition.type.PnonterminalType) {
																												
																												// n2Field reads the second name; the other three
																												// children are wrapped here but never forced by this
																												// code.
																												final common.Thunk<common.StringCatter> n2Field = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return (common.StringCatter)scrutinee.childAsIs(0); } });new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)scrutinee.childAsIs(1); } });new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)scrutinee.childAsIs(2); } });new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)scrutinee.childAsIs(3); } });
																												
																												return
																												(silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													
																													// Failure thunks inside this match chain to
																													// matchFail8884 and in the end to matchFail8856.
																													final common.Thunk<Object> matchFail8893 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														
																														return
																														matchFail8884.eval();
																														
																													}});
																													
																													return
																													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														
																														final common.Thunk<Object> matchFail8895 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															
																															return
																															matchFail8893.eval();
																															
																														}});
																														
																														return
																														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															
																															final common.Thunk<Object> matchFail8897 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																
																																return
																																matchFail8895.eval();
																																
																															}});
																															
																															return
																															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																
																																// matchFail8899 is the else branch of the name test,
																																// so unequal names give the empty substitution.
																																final common.Thunk<Object> matchFail8899 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	
																																	return
																																	matchFail8897.eval();
																																	
																																}});
																																
																																// Guard: the refinement runs only when the two
																																// nonterminal names are equal as strings.
																																return
																																
																																((Boolean) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	
																																	final common.Thunk<common.StringCatter> n2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return n2Field.eval(); } });
																																	
																																	return
																																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		
																																		final common.Thunk<common.StringCatter> n1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return n1Field.eval(); } });
																																		// Compares through toString(), so two StringCatter
																																		// values with the same characters count as equal
																																		// even when they are different objects; for example,
																																		// two sides both named Expr pass this test.
																																		return (n1.eval().toString().equals(n2.eval().toString()));
																																		
																																	}}).eval();
																																	
																																}}).eval()).booleanValue()
																																
																																? (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	
																																	new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return n2Field.eval(); } });
																																	
																																	return
																																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		
																																		new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return n1Field.eval(); } });
																																		
																																		// Builds two lists that are each one element longer
																																		// than the argument lists and refines them pairwise.
																																		// For example, with base types Pair<a, b> and
																																		// Pair<x, y>, the lists are [i1, a, b] and [i2, x,
																																		// y].
																																		return
																																		
																																		silver.compiler.modification.primitivepattern.PrefineAll.invoke(originCtx, new common.ConsCell(common.Thunk.transformUndecorate(i1, originCtx), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				// Right-hand list, built the same way from i2 and
																																				// t2's argTypes, so position k in one list lines up
																																				// with position k in the other.
																																				return ((common.DecoratedNode)t1.eval()).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type); }})), new common.ConsCell(common.Thunk.transformUndecorate(i2, originCtx), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return ((common.DecoratedNode)t2.eval()).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type); }})));
																																		
																																	}}).eval();
																																	
																																}}).eval()
																																: matchFail8899.eval();
																																
																															}}).eval();
																															
																														}}).eval();
																														
																													}}).eval();
																													
																												}}).eval();
																												
																											}
																											// No match, and no forward to try: the whole match
																											// falls back to matchFail8884 and thus to the empty
																											// substitution.
																											if (!scrutineeIter.getNode().hasForward()) {
																												return (silver.compiler.definition.type.NSubstitution) matchFail8884.eval();
																											}
																											// Steps to the forwarded node and runs the
																											// production test again; each step replaces the
																											// scrutinee with its forward.
																											scrutineeIter = scrutineeIter.forward();
																										}
																										}
																										}.eval(context, matchExpr8858.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null))
																										
																										;
																										
																									}}).eval();
																									
																								}}).eval();
																								
																							}}).eval();
																							
																						}}).eval();
																						
																					}}).eval();
																					
																				}
																				// t1's base type and every node in its forward chain
																				// are not nonterminal types, so the result comes
																				// from matchFail8856.
																				if (!scrutineeIter.getNode().hasForward()) {
																					return (silver.compiler.definition.type.NSubstitution) matchFail8856.eval();
																				}
																				// Moves on to the forward of t1's base type and
																				// repeats the nonterminalType check.
																				scrutineeIter = scrutineeIter.forward();
																			}
																			}
																			}.eval(context, matchExpr8854.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null))
																			
																			;
																			
																		}}).eval();
																		
																	}}).eval();
																	
																}}).eval();
																
															}}).eval();
															
														}}).eval();
														
													}}).eval();
													
												}}).eval();
												
											}}).eval();
											
										}}).eval();
										
									}
									// The constructor type does not match and cannot forward: the
									// result comes from matchFail8830, the empty substitution.
									if (!scrutineeIter.getNode().hasForward()) {
										return (silver.compiler.definition.type.NSubstitution) matchFail8830.eval();
									}
									// Follows the constructor type's forward, so a type that
									// forwards to a decorated type still matches.
									scrutineeIter = scrutineeIter.forward();
								}
								}
								}.eval(context, matchExpr8811.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null))
								
								;
								
							}}).eval();
							
						}}).eval();
						
					}}).eval();
					
				}
				// The scrutinee is not a decorated type and has no forward, so the function
				// returns the empty substitution.
				if (!scrutineeIter.getNode().hasForward()) {
					return (silver.compiler.definition.type.NSubstitution) matchFail8820.eval();
				}
				// Replaces the scrutinee with its forward and loops; the loop ends at a match or
				// at a node without a forward.
				scrutineeIter = scrutineeIter.forward();
			}
			}
			}.eval(context, matchExpr8809.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null))
			
			;
			
		}}).eval();
		
	}}).eval();
	
		}}).eval();
	
	} catch (Throwable t) {
		// Wraps the cause with this function's name so that a failure deep in the nested thunks
		// can still be traced back to this function.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:produceRefinement", t);
	}
	
}

}
