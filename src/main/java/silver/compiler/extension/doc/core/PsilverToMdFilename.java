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
 * Function silverToMdFilename gives the name of the documentation page of a source file: the
 * ".sv" (or literate ".sv.md") ending is replaced by ".md". For example, "Expr.sv" gives "Expr.md";
 * a name without either ending just gets ".md" appended.
 */
public final class PsilverToMdFilename {

	public static StringCatter invoke(final OriginContext originCtx, final Object c_filename) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// toString is used, so any demanded value works, not only a StringCatter.
			final String f = Util.demand(c_filename).toString();
			// ".sv.md" is checked separately because its name does not end in ".sv". Without that
			// branch, "Lit.sv.md" would give "Lit.sv.md.md" instead of "Lit.md". The numbers 6 and
			// 3 are the suffix lengths. "Expr.md" gives "Expr.md.md", and "" gives ".md".
			final String stem = f.endsWith(".sv.md") ? f.substring(0, f.length() - 6)
				: f.endsWith(".sv") ? f.substring(0, f.length() - 3)
				: f;
			return new StringCatter(stem + ".md");
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:silverToMdFilename", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsilverToMdFilename.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:silverToMdFilename"; }
	}
}
