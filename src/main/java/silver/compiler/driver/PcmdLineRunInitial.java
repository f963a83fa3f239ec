/*
 * Chains the steps before compilation finishes as nested binds in EitherT RunError over IO.
 * Arguments are parsed first, outside IO. Each later step (determining the build environment,
 * checking it, checking the requested grammars, compiling them) is an IO lifted into EitherT. Its
 * result goes to an anonymous NodeFactory that either stops with runError or binds the next step.
 * Every continuation reads the decorated CmdArgs a and the BuildEnv benv captured from the
 * enclosing lambdas. The last continuation checks that each requested grammar was compiled and
 * returns a Compilation through pure.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NBuildEnv;
import silver.compiler.driver.util.NRootSpec;
import silver.compiler.driver.util.PnilGrammars;
import silver.compiler.driver.util.PrunError;
import silver.core.Isilver_core_Applicative_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.NEither;
import silver.core.NEitherT;
import silver.core.NMaybe;
import silver.core.PeitherT;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Pnull;

/**
 * Everything the compiler does before the post-compilation actions, in EitherT over IO: interpret
 * the arguments, settle the build environment, check it and the requested grammar names, then find
 * and compile the grammars to build together with everything they import. A problem stops the chain
 * with a RunError whose message is printed and whose code becomes the exit code.
 */
public final class PcmdLineRunInitial {

	public static NEitherT invoke(final OriginContext originCtx, final Object c_args, final Object c_svParser) {
		// The shared top node; it is used only to decorate RootSpecs when their declared names are
		// compared.
		final DecoratedNode context = TopNode.singleton;
		try {
			// One Bind instance serves all four binds; its bind member takes the EitherT action
			// and the continuation as its two positional arguments.
			final Isilver_core_Bind_silver_core_EitherT_a0_a1 bind = new Isilver_core_Bind_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO());
			// Argument parsing is pure and picks the first branch before any IO, so a parse error
			// runs no IO step at all.
			final Thunk<NEither> parsed = new Thunk<NEither>(() -> PparseArgs.invoke(originCtx, c_args));
			// Left: the argument errors followed by the usage text, exit code 1
			if (parsed.eval() instanceof Pleft) {
				return runError(originCtx, 1, ((Pleft) parsed.eval()).getChild_value());
			}
			// Any result that is not Left is taken to be Right; the decorated CmdArgs inside is
			// forced here and captured by every later continuation.
			final DecoratedNode a = (DecoratedNode) Util.demand(((silver.core.Pright) parsed.eval()).getChild_value());
			// lift wraps the IO result as a success, so a lifted step cannot itself stop the
			// chain; only the continuations' own checks produce a RunError.
			return (NEitherT) ((NodeFactory) Util.uncheckedCast(bind.getMember_bind())).invoke(originCtx, new Object[] {lift(originCtx, new Thunk<Object>(() -> PdetermineBuildEnv.invoke(originCtx, a))), new NodeFactory<NEitherT>() {
				public final NEitherT invoke(final OriginContext originCtx, final Object[] benvArgs, final Object[] namedArgs) {
					final NBuildEnv benv = (NBuildEnv) Util.demandIndex(benvArgs, 0);
					// --version: the version and the environment, exit code 0
					if (((Boolean) a.synthesized(Init.silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs)).booleanValue()) {
						// Code 0 still travels as a Left, so it ends the chain like an error and
						// no grammar is compiled.
						return runError(originCtx, 0, new Thunk<Object>(() -> new StringCatter("Version " + Util.getJarVersion(Init.class)
							+ "\nSILVER_HOME = " + benv.getAnno_silver_compiler_driver_util_silverHome()
							+ "\nSILVER_GEN = " + benv.getAnno_silver_compiler_driver_util_silverGen()
							+ "\nGRAMMAR_PATH:\n" + Pimplode.invoke(originCtx, new StringCatter("\n"), benv.getAnno_silver_compiler_driver_util_grammarPath()))));
					}
					return (NEitherT) ((NodeFactory) Util.uncheckedCast(bind.getMember_bind())).invoke(originCtx, new Object[] {lift(originCtx, new Thunk<Object>(() -> PcheckEnvironment.invoke(originCtx, benv))), new NodeFactory<NEitherT>() {
						public final NEitherT invoke(final OriginContext originCtx, final Object[] envErrorArgs, final Object[] namedArgs) {
							// A broken environment: exit code 4
							if (!Pnull.invoke(originCtx, envErrorArgs[0]).booleanValue()) {
								return runError(originCtx, 4, new Thunk<Object>(() -> Pimplode.invoke(originCtx, new StringCatter("\n"), envErrorArgs[0])));
							}
							// One thunk serves the pre-build check, the compilation, the final
							// check and the Compilation record, so all of them see the same list
							// of requested names.
							final Thunk<Object> buildGrammars = new Thunk<Object>(() -> a.synthesized(Init.silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs));
							return (NEitherT) ((NodeFactory) Util.uncheckedCast(bind.getMember_bind())).invoke(originCtx, new Object[] {lift(originCtx, new Thunk<Object>(() -> PcheckPreBuild.invoke(originCtx, benv, buildGrammars))), new NodeFactory<NEitherT>() {
								public final NEitherT invoke(final OriginContext originCtx, final Object[] preBuildArgs, final Object[] namedArgs) {
									// Bad or missing grammar names: exit code 3
									if (!Pnull.invoke(originCtx, preBuildArgs[0]).booleanValue()) {
										// The messages are joined with no separator, unlike the
										// newline join used for environment errors.
										return runError(originCtx, 3, new Thunk<Object>(() -> Pimplode.invoke(originCtx, new StringCatter(""), preBuildArgs[0])));
									}
									// seen starts empty, so compileAllGrammars compiles the
									// requested grammars first and then, round by round, what they
									// import.
									return (NEitherT) ((NodeFactory) Util.uncheckedCast(bind.getMember_bind())).invoke(originCtx, new Object[] {lift(originCtx, new Thunk<Object>(() -> PcompileAllGrammars.invoke(originCtx, c_svParser, benv, a, ConsCell.nil, buildGrammars))), new NodeFactory<NEitherT>() {
										public final NEitherT invoke(final OriginContext originCtx, final Object[] specsArgs, final Object[] namedArgs) {
											final ConsCell specs = (ConsCell) Util.demandIndex(specsArgs, 0);
											// A requested grammar that was found nowhere: exit code 2
											for (ConsCell g = (ConsCell) Util.demand(buildGrammars); !g.nil(); g = g.tail()) {
												boolean found = false;
												for (ConsCell s = specs; !s.nil() && !found; s = s.tail()) {
													// Each spec is decorated again for every comparison,
													// so the work grows with the number of requested
													// names times the number of specs.
													found = ((DecoratedNode) ((NRootSpec) s.head()).decorate(context, null, null)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec).toString().equals(g.head().toString());
												}
												if (!found) {
													final Object missing = g.head();
													// Only the first missing name is reported; the
													// grammar path entries are listed one per line,
													// indented by two spaces.
													return runError(originCtx, 2, new Thunk<Object>(() -> new StringCatter("Unable to find the grammar " + missing + " in the grammar path:\n  " + Pimplode.invoke(originCtx, new StringCatter("\n  "), benv.getAnno_silver_compiler_driver_util_grammarPath()))));
												}
											}
											// Every requested name was found: pure ends the chain
											// as a success, with a Compilation of the specs folded
											// by foldGrammars, an empty PnilGrammars, the
											// requested names, the arguments and the environment.
											return (NEitherT) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[] {new Thunk<Object>(() ->
												new silver.compiler.driver.util.Pcompilation(false, new Thunk<Object>(() -> PfoldGrammars.invoke(originCtx, specs)), new PnilGrammars(false), buildGrammars, a, benv))}, null);
										}
										// Type and source position of this continuation, used when
										// it appears in a trace.
										public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), eitherTType()); }
										public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:66:4"; }
									}}, null);
								}
								public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), eitherTType()); }
								public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:60:4"; }
							}}, null);
						}
						public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), eitherTType()); }
						public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:54:4"; }
					}}, null);
				}
				public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), eitherTType()); }
				public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:44:4"; }
			}}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:cmdLineRunInitial", t);
		}
	}

	// EitherT RunError IO Compilation
	static TypeRep eitherTType() {
		// Built anew on each call; it is the result type of the factory and of every continuation.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:util:RunError")), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:Compilation"));
	}

	// lift an IO action into EitherT
	static Object lift(final OriginContext originCtx, final Object io) {
		// The IO Monad instance selects lift's instance; io is passed still unevaluated, so the
		// step runs only when the chain is run.
		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new Isilver_core_Monad_silver_core_IO()))).invoke(originCtx, new Object[] {io}, null);
	}

	// stop the chain with a RunError carrying the exit code and the message
	static NEitherT runError(final OriginContext originCtx, final int code, final Object msg) {
		// Builds the EitherT directly around an IO that returns Left RunError(code, msg), with msg
		// passed on unforced; bind skips every continuation after a Left, which is what ends the
		// chain.
		return new PeitherT(false, new Thunk<Object>(() -> new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new Pleft(false, new PrunError(false, Integer.valueOf(code), msg))}, null)));
	}

	public static final NodeFactory<NEitherT> factory = new Factory();

	public static final class Factory extends NodeFactory<NEitherT> {
		/**
		 * children[0] is the argument list and children[1] the parser; named arguments are
		 * ignored.
		 */
		public final NEitherT invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcmdLineRunInitial.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The argument types match cmdLineRun; the result is the EitherT given by eitherTType
			// instead of an IO of Integer.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
				new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:File")))),
				eitherTType());
		}
		public final String toString() {
			return "silver:compiler:driver:cmdLineRunInitial";
		}
	}
}
