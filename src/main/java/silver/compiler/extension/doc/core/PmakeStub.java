package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function makeStub(forName, docUnparse, grammarName) gives the heading of one documented
 * declaration in the markdown output: an anchor named forName, so that links to the declaration
 * can point at it, the declaration as written (docUnparse) in code style, and the grammar it is
 * declared in. For example, ("Expr", "nonterminal Expr", "a:b") gives
 * "<a name=\"Expr\"></a>\n#### `nonterminal Expr`\n\nContained in grammar `a:b`.".
 */
public final class PmakeStub {

	public static StringCatter invoke(final OriginContext originCtx, final Object c_forName, final Object c_docUnparse, final Object c_grammarName) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The arguments are demanded in the order forName, docUnparse, grammarName, and their
			// text is inserted as it is.
			return new StringCatter("<a name=\"" + Util.demand(c_forName) + "\"></a>\n#### `" + Util.demand(c_docUnparse)
				+ "`\n\nContained in grammar `" + Util.demand(c_grammarName) + "`.");
		} catch (final Throwable t) {
			// Any failure, including one while demanding an argument, is rethrown as a
			// TraceException that names this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:makeStub", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Child positions 0, 1 and 2 are forName, docUnparse and grammarName, in that order.
			return PmakeStub.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds String -> String -> String -> String: the 3-ary function type is applied to
			// the three argument types and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:makeStub"; }
	}
}
