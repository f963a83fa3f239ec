/*
 * Produces one build-file fileset line that pulls in a grammar's interface file, or an empty
 * string when the grammar has no generate location. invoke demands the decorated RootSpec and
 * pattern-matches its generateLocation Maybe. For just(loc) it joins loc, 'src/', grammarToPath of
 * the declaredName and 'Silver.svi'; nothing gives an empty string, and any other value raises the
 * stored match-failure error. Every Throwable is rewrapped in a TraceException naming the
 * function, and the nested Factory exposes invoke as a one-argument function for generic
 * application.
 */
package silver.compiler.translation.java.driver;

public final class PincludeInterfaceFiles {
	/**
	 * gram must evaluate, through Util.demand, to a decorated RootSpec; it is demanded again for
	 * each attribute read below.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object gram) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			return (common.StringCatter)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				
				@Override
				public final Object eval() {
					// the generateLocation of the grammar's root spec is matched below
					common.Thunk<Object> matchExpr = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						
						@Override
						public final Object eval() {
							return ((common.DecoratedNode)common.Util.demand(gram)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_generateLocation__ON__silver_compiler_driver_util_RootSpec);
						}
					});
					return (common.StringCatter)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						
						@Override
						public final Object eval() {
							// The thunk is built up front but evaluated only in the fallback
							// branch, so Perror fires only when the scrutinee is neither just nor
							// nothing.
							common.Thunk<Object> matchFail = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								
								@Override
								public final Object eval() {
									return common.Util.<common.StringCatter>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:driver:BuildProcess.sv:303:2\n")));
								}
							});
							return new common.PatternLazy<silver.core.NMaybe, common.StringCatter>() {
								
								@Override
								public final common.StringCatter eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
									final silver.core.NMaybe scrutineeNode = scrutineeIter;
									{
										if (scrutineeNode instanceof silver.core.Pjust) {
											final common.Thunk<common.StringCatter> pv = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
												
												@Override
												public final common.StringCatter eval() {
													// Child 0 of just is the location string; it is
													// demanded only when the line is built.
													return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
												}
											});
											return (common.StringCatter)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												
												@Override
												public final Object eval() {
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														
														@Override
														public final Object eval() {
															return matchFail.eval();
														}
													});
													return (common.StringCatter)new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
														
														@Override
														public final common.StringCatter eval() {
															{
																common.Thunk<common.StringCatter> value = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																	
																	@Override
																	public final common.StringCatter eval() {
																		return pv.eval(); 
																	}
																});
																// The location is joined straight to 'src/' with no
																// separator added: loc '/out/' gives
																// dir='/out/src/', while a location without a
																// trailing slash runs into 'src/'.
																return new common.StringCatter(new common.StringCatter("      <fileset dir='"), new common.StringCatter(value.eval(), new common.StringCatter( new common.StringCatter("src/' includes='"), new common.StringCatter(silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	
																	@Override
																	public final Object eval() {
																		return ((common.DecoratedNode)common.Util.demand(gram)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
																	}
																})), new common.StringCatter("Silver.svi' />\n")))));
															}
														}
													}).eval();
												}
											}).eval();
										} else {
											if (scrutineeNode instanceof silver.core.Pnothing) {
												// A missing generate location contributes nothing to
												// the enclosing build text.
												return new common.StringCatter("");
											} else {
												return (common.StringCatter)matchFail.eval();
											}
										}
									}
								}
							}.eval(context, (silver.core.NMaybe)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable e) {
			// The wrapper names this function, so a failure inside Perror or in attribute
			// evaluation shows where it arose.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:driver:includeInterfaceFiles", e);
		}
	}
	
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		
		public Factory() { super(); }
		
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the RootSpec; annotations are ignored.
			return PincludeInterfaceFiles.invoke(originCtx, children[0]);
		}
		
		public final common.AppTypeRep getType() {
			// The type reads as Decorated RootSpec -> String, the arity-1 function callers see.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.BaseTypeRep("String"));
		}
		
		public final String toString() {
			return "silver:compiler:translation:java:driver:includeInterfaceFiles";
		}
	}
	
}
