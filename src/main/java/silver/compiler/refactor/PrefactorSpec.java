/*
 * Builds the IO action that writes refactored output for one decorated root spec. It first prints
 * the spec's declared name in brackets to standard error, then walks the spec's transformedFiles
 * list of (name, File) pairs. Each pair whose name does not end in ".md" has its file read from
 * the grammar source path plus that name, unparsed against the pair's File, rendered to text, and
 * written back only when that text differs. Everything is built inside thunks, so no file is read
 * or written until the returned action runs. Factory exposes invoke as a one-argument function
 * value.
 */
package silver.compiler.refactor;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NIO;
import silver.core.PapplySecond;
import silver.core.PendsWith;
import silver.core.Peprintln;
import silver.core.PreadFile;
import silver.core.Ptraverse_;
import silver.core.Pwhen_;
import silver.core.PwriteFile;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.unparse.PunparseFile;

public final class PrefactorSpec {
	public static NIO invoke(final OriginContext originCtx, final Object r) {
		final DecoratedNode context = TopNode.singleton;
	
		try {
		
			// applySecond sequences the two IO actions and keeps only the second's result, so the
			// header line is printed before any file is processed.
			return (NIO) Util.<Object>uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<Object>(
			new Thunk.Evaluable<Object>() { public final Object eval() {
				return Peprintln.invoke(originCtx, new Thunk<Object>(
				new Thunk.Evaluable<Object>() { public final Object eval() {
					// The nested appends build "\t[" + declaredName + "]"; a declared name foo
					// prints a tab followed by [foo].
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\t["), new Thunk<Object>(
					new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(
						new Thunk.Evaluable<Object>() { public final Object eval() {
							return ((DecoratedNode)Util.demand(r)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
						}}), new StringCatter("]")}, null);
					}})}, null);
				}}));
			}}), new Thunk<Object>(
			new Thunk.Evaluable<Object>() { public final Object eval() {
				// traverse_ runs the lambda's IO action for each element of transformedFiles and
				// discards the results.
				return Util.<Object>uncheckedCast(Ptraverse_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new NodeFactory<NIO>() {
					public final NIO invoke(final OriginContext originCtx, final Object[] pair, final Object[] no) {
						return  (NIO) Util.<Object>uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new Thunk<Object>(
						new Thunk.Evaluable<Object>() { public final Object eval() {
							// Names ending in ".md" are skipped: when_ runs the inner action only
							// when this negated test is true.
							return !PendsWith.invoke(originCtx, new StringCatter(".md"), new Thunk<Object>(
							new Thunk.Evaluable<Object>() { public final Object eval() {
								return Util.<Object>uncheckedCast(((Afst)Util.demandIndex(pair, 0)).getAnno_silver_core_fst());
							}}));
						}}), new Thunk<Object>(
						new Thunk.Evaluable<NIO>() { public final NIO eval() {
							
							// The path is grammarSource followed directly by the name, with no
							// separator added, so "g/" and "A.sv" give "g/A.sv". The read and the
							// write share this one thunk, so both use the same path.
							final Thunk<StringCatter> fullPath = new Thunk<StringCatter>(
							new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
								return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(
								new Thunk.Evaluable<Object>() { public final Object eval() {
									return ((DecoratedNode)Util.demand(r)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
								}}), new Thunk<Object>(
								new Thunk.Evaluable<Object>() { public final Object eval() {
									return Util.<Object>uncheckedCast(((Afst)Util.demandIndex(pair, 0)).getAnno_silver_core_fst());
								}})}, null);
							}});
							
							// bind runs readFile on that path and passes the file's contents to
							// the lambda below, which decides whether to rewrite.
							return (NIO) new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new PreadFile(false, fullPath), new NodeFactory<NIO>() {
								public final NIO invoke(final OriginContext originCtx, final Object[] contents, final Object[] no) {
									// The thunk is evaluated at once, so the lambda returns the IO
									// action directly.
									return new Thunk<NIO>(
									new Thunk.Evaluable<NIO>() { public final NIO eval() {
										
										final Thunk<StringCatter> newText = new Thunk<StringCatter>(
										new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
											// The new text comes from unparsing the original
											// contents against the pair's File and showing the
											// resulting document, with 100 as show's first
											// argument.
											return (StringCatter)((NodeFactory<StringCatter>)Util.<Object>uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(originCtx, new Object[] {100, new Thunk<Object>(
											new Thunk.Evaluable<Object>() { public final Object eval() {
												return PunparseFile.invoke(originCtx, new Thunk<Object>(
												new Thunk.Evaluable<Object>() { public final Object eval() {
													return Util.demandIndex(contents, 0);
												}}), new Thunk<Object>(
												new Thunk.Evaluable<Object>() { public final Object eval() {
													return Util.<Object>uncheckedCast(((Asnd)Util.demandIndex(pair, 0)).getAnno_silver_core_snd());
												}}));
											}})}, null);
										}});
										
										// Only write the file back when its text changed
										return  (NIO) Util.<Object>uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new Thunk<Object>(
										new Thunk.Evaluable<Object>() { public final Object eval() {
											// Both StringCatter values are compared as plain
											// strings, so identical text skips the write even
											// though the objects differ.
											return !((StringCatter)Util.demandIndex(contents, 0)).toString().equals(((StringCatter)newText.eval()).toString());
										}}), new PwriteFile(false, fullPath, newText)));
									}}).eval();
								}
								
								//  (String -> silver:core:IO<silver:core:Unit>)
								public final TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
								}
								
								public final String toString() { return "lambda at silver:compiler:refactor:BuildProcess.sv:76:10"; }
							}}, null);
						}})));
					}
					
					//  (silver:core:Pair<String silver:compiler:definition:core:File> -> silver:core:IO<silver:core:Unit>)
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:File"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
					}
					
					public final String toString() { return "lambda at silver:compiler:refactor:BuildProcess.sv:72:14"; }
				}, new Thunk<Object>(
				new Thunk.Evaluable<Object>() { public final Object eval() {
					// The list traversed is the spec's transformedFiles synthesized attribute,
					// demanded only when traverse_ needs it.
					return ((DecoratedNode)Util.demand(r)).synthesized(Init.silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec);
				}})));
			}})));
		} catch (Throwable t) {
			
			// Any throwable raised while this call builds the action is rethrown inside a
			// TraceException that names refactorSpec and keeps the original as its cause.
			throw new TraceException("Error while evaluating function " + "silver:compiler:refactor:refactorSpec", t);
		}
	}
	
	public static final NodeFactory<NIO> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * Adapts the function-value calling convention: the first child is the decorated spec, and
		 * named arguments are ignored.
		 */
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return  PrefactorSpec.invoke(originCtx, children[0]);
		}
	
		//  (silver:core:IO<silver:core:Unit> ::= Decorated silver:compiler:driver:util:RootSpec)
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
		}
	
		public final String toString() { return "silver:compiler:refactor:refactorSpec"; }
	}
}
