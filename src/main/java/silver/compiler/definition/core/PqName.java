/*
 * Splits a colon-separated string and folds the pieces from right to left into a chain of name
 * nodes. The innermost node holds the last piece, and each outer node adds an earlier piece and a
 * colon token. The cons nodes get their name and colon children as thunks, which are evaluated
 * only when demanded. Factory lets callers reach the same function through the generic NodeFactory
 * interface.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Builds the qualified name written s: the parts between colons become names joined by qNameCons,
 * the last one a qNameId. For example "silver:core:append" gives silver:(core:(append)).
 */
public final class PqName {
	public static NQName invoke(final OriginContext originCtx, final Object s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The limit of -1 keeps trailing empty strings, so "a:" gives the two parts "a" and
			// "". An input with no colon gives a single part, and the loop body then never runs.
			final String[] parts = ((StringCatter)Util.demand(s)).toString().split(":", -1);
			NQName result = new PqNameId(originCtx.makeNewConstructionOrigin(true), false, Pname.invoke(originCtx, new StringCatter(parts[parts.length - 1])));
			// Walks backwards from the second-to-last part: for "x:y:z" the start is z, then i=1
			// wraps y, then i=0 wraps x.
			for (int i = parts.length - 2; i >= 0; i--) {
				// Copied into a final local on each pass, so each thunk captures its own piece.
				final StringCatter part = new StringCatter(parts[i]);
				result = new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() { return Pname.invoke(originCtx, part); }
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The colon token's location is the ambient origin's parsed location if
						// there is one, otherwise bogusLoc, chosen through fromMaybe.
						return new TColon_t(new StringCatter(":"), (silver.core.NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() { return silver.core.PbogusLoc.invoke(originCtx); }
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
						}))));
					}
				}), result);
			}
			return result;
		} catch (Throwable t) {
			// Any failure, including a ClassCastException when s is not a StringCatter, is wrapped
			// so the trace names this function.
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:qName", t);
		}
	}

	public static final NodeFactory<NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<NQName> {
		@Override
		public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read; the named arguments are ignored.
			return PqName.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the type String -> QName as a one-argument function type applied first to
			// String and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:QName"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:qName";
		}
	}
}
