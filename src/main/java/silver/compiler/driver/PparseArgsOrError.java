/*
 * Turns the Either from parseArgs into a decorated CmdArgs value, or hands a prefixed message to
 * Perror on failure. invoke wraps the parseArgs call in a thunk and feeds its value to a
 * PatternLazy that tests for Pleft or Pright. Each branch builds its bound variable as a thunk and
 * evaluates a chain of thunks right away, so the result is computed during invoke itself. The
 * matchFail thunk is reached only when the value is neither Pleft nor Pright.
 */
package silver.compiler.driver;

import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.core.NEither;
import silver.core.Perror;

public final class PparseArgsOrError {

	/**
	 * The argument list is passed through to PparseArgs.invoke unchanged. The result is cast to
	 * DecoratedNode, so whatever Perror.invoke returns on the Left path must pass that cast.
	 */
	public static DecoratedNode invoke(final OriginContext originCtx, final Object args) {
		// TopNode.singleton serves as the decoration context, because this function has no node of
		// its own to decorate.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
		return (DecoratedNode) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Delays the parseArgs call until the pattern match demands its scrutinee, which
				// happens exactly once at matchExpr.eval().
				final common.Thunk<NEither> matchExpr = new common.Thunk<NEither>(new common.Thunk.Evaluable<NEither>() {
					public final NEither eval() {
						return  PparseArgs.invoke(originCtx, args);
					}
				});
				return new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						// The fallback message includes the source position of the match. It is
						// used only by the final else branch.
						final common.Thunk<DecoratedNode> matchFail = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) Util.uncheckedCast( Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:Command.sv:196:2\n")));
							}
						});
						// Dispatches on the runtime class of the scrutinee: Pleft carries the
						// message string and Pright carries the decorated CmdArgs.
						return new common.PatternLazy<NEither, DecoratedNode>() {
							public final DecoratedNode eval(final common.DecoratedNode context, final NEither scrutineeIter) {
								final NEither scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof silver.core.Pleft) {
									final common.Thunk<StringCatter> pvMsg = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											// Assumes the Left payload is a StringCatter, which
											// matches the String side of the parseArgs result
											// type.
											return (StringCatter) Util.uncheckedCast(((silver.core.Pleft) scrutineeNode).getChild_value());
										}
									});
									return new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return (DecoratedNode) matchFail.eval();
												}
											});
											return new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													final common.Thunk<StringCatter> msg = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															return (StringCatter) pvMsg.eval();
														}
													});
													// Builds "Failed to parse args: " + msg through the
													// String semigroup append. For example, the message
													// "bad flag" becomes "Failed to parse args: bad
													// flag".
													return (DecoratedNode) Util.uncheckedCast( Perror.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Failed to parse args: "), msg}, null);
															}
														})));
												}
											}).eval();
										}
									}).eval();
								} else if (scrutineeNode instanceof silver.core.Pright) {
									// The Right payload is the node built by localDecoratedLazy in
									// parseArgs, so it is already decorated and can be returned as
									// is.
									final common.Thunk<DecoratedNode> pvParsedArgs = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return (DecoratedNode) Util.uncheckedCast(((silver.core.Pright) scrutineeNode).getChild_value());
										}
									});
									return new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return (DecoratedNode) matchFail.eval();
												}
											});
											return new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													// The extra thunk only renames pvParsedArgs to
													// parsedArgs. Evaluating it immediately returns the
													// same node.
													final common.Thunk<DecoratedNode> parsedArgs = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
														public final DecoratedNode eval() {
															return (DecoratedNode) pvParsedArgs.eval();
														}
													});
													return (DecoratedNode) parsedArgs.eval();
												}
											}).eval();
										}
									}).eval();
								} else {
									// Reached for any Either value that is neither Pleft nor
									// Pright.
									return (DecoratedNode) matchFail.eval();
								}
							}
						}.eval(context,  matchExpr.eval());
					}
				}).eval();
			}
		}).eval();
		} catch(final Throwable $t) {
			// Wraps every failure, including anything thrown by Perror.invoke, with this
			// function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:parseArgsOrError", $t);
		}
	}
	public static final common.NodeFactory<DecoratedNode> factory = new Factory();

	public static final class Factory extends common.NodeFactory<DecoratedNode> {

		public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PparseArgsOrError.invoke(originCtx, children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes the type [String] -> Decorated CmdArgs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")));
		}

		public final String toString() {
			return "silver:compiler:driver:parseArgsOrError";
		}
	}
}
