/*
 * Maps a one-character string to a pretty-print document, escaping regex metacharacters. The
 * argument is demanded as a string, then compared in turn against eight metacharacters: ( ) * + .
 * ? [ and |. A match returns text made of a backslash followed by that character, and any other
 * value falls to a text document built from escapeString of the same argument. Failures anywhere
 * in the evaluation are rethrown wrapped in a TraceException naming the function.
 */
package silver.regex;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;
import silver.core.PescapeString;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unused")
public final class PescapeRegexChar {
	/**
	 * The argument may be a thunk; it is only forced when the match runs, through the matchExpr
	 * thunk.
	 */
	public static NDocument invoke(final OriginContext originCtx, final Object c_char) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return (NDocument) (new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
			public final NDocument eval() {
				final Thunk<common.StringCatter> matchExpr = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>(){
					public final common.StringCatter eval() {
						return (common.StringCatter)Util.demand(c_char);
					}
				});
				return (NDocument) (new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
				public final NDocument eval() {
					// The default case: for an input such as "a", it returns a text document whose
					// content lazily calls escapeString on the argument.
					final Thunk<NDocument> matchFail = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
					@SuppressWarnings("unchecked")
					public final NDocument eval() {
						return (NDocument) (new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
						public final NDocument eval() {
							final Thunk<NDocument> matchFail = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
							@SuppressWarnings("unchecked") public final NDocument eval() { return (NDocument) (Util.<NDocument>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:135:2\n")))); }
							});
							Object x = new Ptext(false, new Thunk(new Thunk.Evaluable<Object>(){
							public final Object eval() {
								return (Object)(PescapeString.invoke(originCtx, c_char));
							}
							}));
							{
								return ((NDocument)(x));
							}
						}
						})).eval();
					}
					});
					final PatternLazy<common.StringCatter, NDocument> matchContainer = new PatternLazy<common.StringCatter, NDocument>() {
						public final NDocument eval(final DecoratedNode context, final common.StringCatter scrutineeIter) {
							final common.StringCatter scrutinee = scrutineeIter;
							// Tested in order with string equality; for example "*" returns the
							// text \* and "|" returns \|.
							if (scrutinee.equals("(")) {
								return new Ptext(false, new common.StringCatter("\\(")) ;
							}
							if (scrutinee.equals(")")) {
								return new Ptext(false, new common.StringCatter("\\)")) ;
							}
							if (scrutinee.equals("*")) {
								return new Ptext(false, new common.StringCatter("\\*")) ;
							}
							if (scrutinee.equals("+")) {
								return new Ptext(false, new common.StringCatter("\\+")) ;
							}
							if (scrutinee.equals(".")) {
								return new Ptext(false, new common.StringCatter("\\.")) ;
							}
							if (scrutinee.equals("?")) {
								return new Ptext(false, new common.StringCatter("\\?")) ;
							}
							if (scrutinee.equals("[")) {
								return new Ptext(false, new common.StringCatter("\\[")) ;
							}
							if (scrutinee.equals("|")) {
								return new Ptext(false, new common.StringCatter("\\|")) ;
							}
							// Anything outside the eight characters reaches the default branch
							// instead of raising an error.
							return matchFail.eval() ;
						}
					};
					return (NDocument) ((NDocument)matchContainer.eval(context, matchExpr.eval())) ;
				}
				})).eval();
			}
			})).eval();
		} catch(final Throwable t) {
			// Any Throwable, including errors raised by demanding the argument, is wrapped so the
			// trace shows this function.
			throw new TraceException("Error while evaluating function silver:regex:escapeRegexChar", t);
		}
	}

	public static final NodeFactory<NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocument> {
		public Factory() {}

		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first child is read, as the single String argument.
			return PescapeRegexChar.invoke(originCtx, children[0]);
		}

		public final AppTypeRep getType() {
			// The function type takes one String and returns a Document.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document"));
		}

		public final String toString() {
			return "silver:regex:escapeRegexChar";
		}
	}
}
