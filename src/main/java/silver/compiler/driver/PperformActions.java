/*
 * Turns an EitherT computation over IO into an IO that yields an Integer exit status. invoke
 * demands the EitherT, takes its run attribute, an IO producing an Either, and binds that IO to a
 * lambda with the IO bind instance. The lambda pattern-matches the Either. A Pleft RunError prints
 * its errMsg to standard error and maps the result to its code annotation. A Pright Compilation
 * hands its postOps to PrunAll, which supplies the IO result. The bind fixes the order: the
 * wrapped computation runs before either branch's actions.
 */
package silver.compiler.driver;

import common.OriginContext;
import common.Util;

import silver.compiler.driver.util.Acode;
import silver.compiler.driver.util.AerrMsg;
import silver.compiler.driver.util.NCompilation;
import silver.compiler.driver.util.NRunError;
import silver.compiler.driver.util.PrunAll;
import silver.core.NEither;
import silver.core.NEitherT;
import silver.core.NIO;
import silver.core.Perror;

public final class PperformActions {

	/**
	 * unit must demand to an NEitherT; any other value fails the cast inside the thunk, and the
	 * failure is wrapped in the TraceException below.
	 */
	public static NIO invoke(final OriginContext originCtx, final Object unit) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
		return (NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The run synthesized attribute unwraps the EitherT into a plain IO of Either.
				// This is the IO that bind runs first.
				return ((NEitherT) Util.demand(unit)).synthesized(silver.core.Init.silver_core_run__ON__silver_core_EitherT);
			}
		}), new common.NodeFactory<NIO>() {

			// The bind continuation. args[0] is the Either result of the first IO, and the lambda
			// returns the next IO to run.
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return (NIO) new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
					public final NIO eval() {
						final common.Thunk<NEither> matchExpr = new common.Thunk<NEither>(new common.Thunk.Evaluable<NEither>() {
							public final NEither eval() {
								// Demands the bound Either only when the match needs its
								// scrutinee.
								return (NEither) Util.demandIndex(args, 0);
							}
						});
						return (NIO) new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
							public final NIO eval() {
								// Raised only if the Either value is neither Pleft nor Pright. The
								// message names the source position of the match.
								final common.Thunk<NIO> matchFail = new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
									public final NIO eval() {
										return (NIO) Util.uncheckedCast( Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:BuildProcess.sv:35:4\n")));
									}
								});
								return new common.PatternLazy<NEither, NIO>() {
									public final NIO eval(final common.DecoratedNode context, final NEither scrutineeIter) {
										final NEither scrutineeNode = scrutineeIter;
										// Left holds a RunError; both of its annotations, the
										// message and the exit code, are read through the re
										// thunk.
										if (scrutineeNode instanceof silver.core.Pleft) {
											final common.Thunk<NRunError> pvRe = new common.Thunk<NRunError>(new common.Thunk.Evaluable<NRunError>() {
												public final NRunError eval() {
													return (NRunError) Util.uncheckedCast(((silver.core.Pleft) scrutineeNode).getChild_value());
												}
											});
											return (NIO) new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
												public final NIO eval() {
													new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
														public final NIO eval() {
															return (NIO) matchFail.eval();
														}
													});
													return (NIO) new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
														public final NIO eval() {
															final common.Thunk<NRunError> re = new common.Thunk<NRunError>(new common.Thunk.Evaluable<NRunError>() {
																public final NRunError eval() {
																	return (NRunError) pvRe.eval();
																}
															});
															// Print the error message, then yield the error's exit code.
															return (NIO) new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<Integer>() {

																// Ignores the Unit produced by eprintln and returns
																// the code annotation. A RunError value that does
																// not implement Acode throws ClassCastException
																// here.
																public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																	return  ((Acode) re.eval()).getAnno_silver_compiler_driver_util_code();
																}

																public final common.TypeRep getType() {
																	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Integer"));
																}

																public final String toString() {
																	return "lambda at silver:compiler:driver:BuildProcess.sv:35:4";
																}
															}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return silver.core.Peprintln.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

																		public final Object eval() {
																			// eprintln receives only the errMsg annotation, so
																			// the printed text is exactly that string with
																			// nothing added.
																			return  ((AerrMsg)re.eval()).getAnno_silver_compiler_driver_util_errMsg();
																		}
																	}));
																}
															})}, null);
														}
													}).eval();
												}
											}).eval();
										} else if (scrutineeNode instanceof silver.core.Pright) {
											// Right holds the Compilation whose postOps supply
											// PrunAll's argument.
											final common.Thunk<NCompilation> pvComp = new common.Thunk<NCompilation>(new common.Thunk.Evaluable<NCompilation>() {
												public final NCompilation eval() {
													return (NCompilation) Util.uncheckedCast(((silver.core.Pright) scrutineeNode).getChild_value());
												}
											});
											return (NIO) new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
												public final NIO eval() {
													new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
														public final NIO eval() {
															return (NIO) matchFail.eval();
														}
													});
													return (NIO) new common.Thunk<NIO>(new common.Thunk.Evaluable<NIO>() {
														public final NIO eval() {
															final common.Thunk<NCompilation> comp = new common.Thunk<NCompilation>(new common.Thunk.Evaluable<NCompilation>() {
																public final NCompilation eval() {
																	return (NCompilation) pvComp.eval();
																}
															});
															// PrunAll's IO is returned directly as the
															// continuation's result, so its Integer becomes the
															// exit status of the whole IO.
															return  PrunAll.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

																public final Object eval() {
																	// postOps is read as a synthesized attribute of the
																	// Compilation. It is demanded only when PrunAll
																	// evaluates its argument.
																	return ((NCompilation)comp.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
																}
															}));
														}
													}).eval();
												}
											}).eval();
										} else {
											// Covers any Either value that is neither Pleft nor
											// Pright.
											return (NIO) matchFail.eval();
										}
									}
								}.eval(context,  matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}

			public final common.TypeRep getType() {
				// Describes the lambda's type, Either<RunError, Compilation> -> IO<Integer>, which
				// is the bind continuation's shape.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("silver:compiler:driver:util:RunError")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer")));
			}

			public final String toString() {
				return "lambda at silver:compiler:driver:BuildProcess.sv:34:4";
			}
		}}, null);
		} catch(final Throwable $t) {
			// Wraps failures raised while invoke builds the bind, naming this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:performActions", $t);
		}
	}
	public static final common.NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NIO> {

		/**
		 * Passes children[0] as unit and ignores annotations.
		 */
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PperformActions.invoke(originCtx, children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes the type EitherT<RunError, IO, Compilation> -> IO<Integer>.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), new common.BaseTypeRep("silver:compiler:driver:util:RunError")), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer")));
		}

		public final String toString() {
			return "silver:compiler:driver:performActions";
		}
	}
}
