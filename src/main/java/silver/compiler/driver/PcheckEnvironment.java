/*
 * Checks the build environment and yields, inside IO, a list of error messages that is empty when
 * nothing is wrong. Two IO actions run: one asks whether the silverGen location is a directory,
 * the other filters the grammar path down to the entries that are neither a directory nor a jar
 * file. Apply's ap combines them by mapping a curried two-argument function over the first result
 * and applying it to the second. That function reports at most one message, checking silverHome
 * first, then the silverGen directory, then the leftover path entries. Factory exposes invoke as a
 * function value over a single BuildEnv argument.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TopNode;
import common.TypeRep;

public final class PcheckEnvironment {
/**
 * benv is read as a BuildEnv for its silverHome, silverGen and grammarPath annotations and its
 * defaultSilverGen synthesized attribute; each read sits inside a thunk or lambda body, so it
 * happens only when that piece is forced.
 */
public static  silver.core.NIO  invoke(final common.OriginContext originCtx, final Object benv) {
	final DecoratedNode context = TopNode.singleton;
	try {
		// ap takes the thunked IO of a function and the thunked IO of its argument; the first is
		// map over isDirectory(silverGen), which leaves a one-argument function waiting for the
		// filtered path list from the second thunk.
		return ((silver.core.NIO)((silver.core.Isilver_core_Apply_silver_core_IO)(new silver.core.Isilver_core_Apply_silver_core_IO())).getMember_ap().invoke(originCtx, new Object[]{new common.Thunk(
			new common.Thunk.Evaluable() {
				
				public final Object eval() {
					
					return ((silver.core.Isilver_core_Functor_silver_core_IO)(new silver.core.Isilver_core_Functor_silver_core_IO())).getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<common.NodeFactory<common.ConsCell>>() {
					
						// Outer curried step: isDirArgs[0] holds the Boolean result of isDirectory
						// on silverGen, and the returned factory captures it until the list of bad
						// paths arrives.
						public final common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] isDirArgs, final Object[] namedArgs) {
							
							return new common.NodeFactory<common.ConsCell>() {
								
								// badPathArgs[0] is the list of grammar path entries that survived
								// the filter, so every entry in it is neither a directory nor a
								// jar.
								public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] badPathArgs, final Object[] namedArgs) {
									
									// Conditions are tried in order and the first match gives a
									// one-element list, so at most one message returns: silverHome
									// equal to "/" wins even if silverGen is also bad; otherwise a
									// non-directory silverGen is reported, worded as missing when
									// it equals defaultSilverGen and as supplied otherwise;
									// otherwise a non-empty bad-path list is reported; only when
									// all pass is the list empty. Example: silverHome "/x",
									// silverGen a directory and bad paths ["a","b"] give ["Failed
									// to find include dirs or jars in grammar path: a, b"].
									return ((((silver.compiler.driver.util.AsilverHome)common.Util.demand(benv)).getAnno_silver_compiler_driver_util_silverHome().toString()).equals((new common.StringCatter("/")).toString())) ? 
										
										(new common.ConsCell(new common.StringCatter("Missing SILVER_HOME or --silver-home <path>.\n"+
			"This should have been set up by the 'silver' script.\n"), common.ConsCell.nil)) : 
										((!((boolean)common.Util.<Boolean>demandIndex(isDirArgs, 0))) ? 
											
											(((((silver.compiler.driver.util.AsilverGen)common.Util.demand(benv)).getAnno_silver_compiler_driver_util_silverGen().toString()).equals(((common.StringCatter)((silver.compiler.driver.util.NBuildEnv)common.Util.demand(benv)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_defaultSilverGen__ON__silver_compiler_driver_util_BuildEnv)).toString())) ? 
												
												(new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
													
													public final Object eval() {
														
														// The message is built by right-nested string
														// appends: the fixed prefix, then the silverGen
														// value, then " is not a directory.\n", each later
														// part held in a thunk until appended.
														return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Missing SILVER_GEN or -G <path>.\n"+
												"This should have been inferable, but "),new common.Thunk(new common.Thunk.Evaluable() {
															
															public final Object eval() {
																
																return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
																	public final Object eval() {
																	return (((silver.compiler.driver.util.AsilverGen)common.Util.demand(benv)).getAnno_silver_compiler_driver_util_silverGen());
																	}
																}),new common.StringCatter(" is not a directory.\n")}, null);
																
																}
														})}, null);
														
														}
												}), common.ConsCell.nil)) : 
												
												(new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
													
													public final Object eval() {
														
														// Same three-part append as the defaultSilverGen
														// case, only with a prefix that calls the location
														// supplied.
														return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Supplied SILVER_GEN location "),new common.Thunk(new common.Thunk.Evaluable() {
															
															public final Object eval() {
																
																return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
																	public final Object eval() {
																	return (((silver.compiler.driver.util.AsilverGen)common.Util.demand(benv)).getAnno_silver_compiler_driver_util_silverGen());
																	}
																}),new common.StringCatter(" is not a directory.\n")}, null);
																
																}
														})}, null);
														
														}
												}), common.ConsCell.nil))) : 
											
											((!silver.core.Pnull.invoke(originCtx, new common.Thunk(
												
												new common.Thunk.Evaluable() {
													// Pnull tests whether the filtered list is empty;
													// the negation means this message appears only when
													// at least one path entry was left over.
													public final Object eval() {
													return (((Object)common.Util.<Object>demandIndex(badPathArgs, 0)));
												}
											})).booleanValue()) ? 
												
												(new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
													
													public final Object eval() {
														
														return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Failed to find include dirs or jars in grammar path: "),new common.Thunk(new common.Thunk.Evaluable() {
															
															public final Object eval() {
																
																// implode joins the leftover entries with ", ", so
																// ["a","b"] becomes "a, b".
																return silver.core.Pimplode.invoke(originCtx, new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable() {
																	
																	public final Object eval() {
																		
																		return (((Object)common.Util.<Object>demandIndex(badPathArgs, 0)));
																		
																		}
																}));
																
																}
														})}, null);
														
														}
												}), common.ConsCell.nil)) : 
												
												common.ConsCell.nil)); }
								
								// Types this inner step as a function from a list of String to a
								// list of String, the second half of the curried function.
								public final TypeRep getType() {
									return new AppTypeRep(
											new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
											new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))
										);
								}
								
								public final String toString() { return "lambda at silver:compiler:driver:Command.sv:232:4"; }
								
							};
						}
						
						// Types the outer step as Boolean to a function from [String] to [String].
						public final TypeRep getType() {
							return new AppTypeRep(
									new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")),
									new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
										new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))
								);
						}
						
						public final String toString() { return "lambda at silver:compiler:driver:Command.sv:232:4"; }
						
					}, new silver.core.PisDirectory(false, new common.Thunk(new common.Thunk.Evaluable() {
						// isDirectory is applied to the silverGen annotation alone; the thunk
						// defers reading it from benv.
						public final Object eval() {
							return (((silver.compiler.driver.util.AsilverGen)common.Util.demand(benv)).getAnno_silver_compiler_driver_util_silverGen());
						}
					}))}, null);
				}
			}), new common.Thunk(
			new common.Thunk.Evaluable() {
				
				public final Object eval() {
					
					// filterM under IO's Applicative runs the predicate's IO action for each
					// grammarPath entry and keeps the entries whose action yields true, gathering
					// them into one IO list.
					return common.Util.uncheckedCast(silver.core.PfilterM.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.NodeFactory<silver.core.NIO>() {
						
						public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] pathArgs, final Object[] namedArgs) {
							
							// For one path, isDirectory and isJarFile both run on the same entry;
							// map turns the isDirectory result into a function awaiting the
							// isJarFile result, and ap supplies that result.
							return ((silver.core.NIO)((silver.core.Isilver_core_Apply_silver_core_IO)(new silver.core.Isilver_core_Apply_silver_core_IO())).getMember_ap().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
								
								public final Object eval() {
									
									return ((silver.core.Isilver_core_Functor_silver_core_IO)(new silver.core.Isilver_core_Functor_silver_core_IO())).getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<common.NodeFactory<Boolean>>() {
										
										// isDirArgs[0] is this path's isDirectory result, captured
										// until isJarArgs arrives.
										public final common.NodeFactory<Boolean> invoke(final common.OriginContext originCtx, final Object[] isDirArgs, final Object[] namedArgs) {
											
											return new common.NodeFactory<Boolean>() {
												
												public final Boolean invoke(final common.OriginContext originCtx, final Object[] isJarArgs, final Object[] namedArgs) {
													// Keep paths that are neither a directory nor a jar file
													return !((boolean)common.Util.<Boolean>demandIndex(isDirArgs, 0)) && !((boolean)common.Util.<Boolean>demandIndex(isJarArgs, 0));
												}
												
												public final TypeRep getType() {
													return new AppTypeRep(
															new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")),
															new BaseTypeRep("Boolean")
														);
												}
												
												public final String toString() { return "lambda at silver:compiler:driver:Command.sv:234:8"; }
												
											};
										}
										
										public final TypeRep getType() {
											return new AppTypeRep(
													new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")),
													new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))
												);
										}
										
										public final String toString() { return "lambda at silver:compiler:driver:Command.sv:234:8"; }
										
									}, new silver.core.PisDirectory(false, new common.Thunk(new common.Thunk.Evaluable() {
										// Both checks read the same pathArgs[0], so the directory
										// and jar tests always refer to one entry.
										public final Object eval() {
											return common.Util.demandIndex(pathArgs, 0);
										}
									}))}, null);
								}
							}), new silver.core.PisJarFile(false, new common.Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return common.Util.demandIndex(pathArgs, 0);
								}
							}))}, null));
						}
						
						// Types the predicate as a String path to IO Boolean, the shape filterM
						// expects.
						public final TypeRep getType() {
							return new AppTypeRep(
									new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")),
									new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean")));
						}
						
						public final String toString() { return "lambda at silver:compiler:driver:Command.sv:233:46"; }
						
					}, new common.Thunk(
						new common.Thunk.Evaluable() {
						// The grammarPath annotation of benv is the list being filtered.
						public final Object eval() {
							return (((silver.compiler.driver.util.AgrammarPath)common.Util.demand(benv)).getAnno_silver_compiler_driver_util_grammarPath());
						}
					})));
				}
			})}, null));
	} catch (final Throwable t) {
		// Any Throwable raised while this call builds the IO value is rethrown as a TraceException
		// naming checkEnvironment, with t as its cause.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:checkEnvironment", t);
	}
	
}
/**
 * A single shared factory lets the function be passed around as a value.
 */
public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.core.NIO> {
/**
 * children[0] becomes benv; named arguments are not used.
 */
public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	return PcheckEnvironment.invoke(originCtx, children[0]);
}


/**
 * BuildEnv to IO [String], matching invoke's parameter and result.
 */
public final AppTypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")),
	new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));}

public final String toString() { return "silver:compiler:driver:checkEnvironment"; }}
}
