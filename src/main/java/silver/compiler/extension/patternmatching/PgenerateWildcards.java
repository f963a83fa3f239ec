/*
 * Builds a list of n identical wildcard patterns for the pattern-matching extension. invoke makes
 * one wildcard pattern node whose underscore token is created lazily, then hands it with n to
 * Prepeat to form the list, wrapping any failure in a TraceException that names the function. The
 * nested Factory exposes the same call through the generic NodeFactory interface, with the type
 * Integer to list of Pattern.
 */
package silver.compiler.extension.patternmatching;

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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Prepeat;

/**
 * Builds a list of wildcard patterns.
 * 
 * @param n  the number of wildcards to build
 * @return  a list of n underscore patterns
 */
public final class PgenerateWildcards {

	public static ConsCell invoke(final OriginContext originCtx, final Object n) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return Prepeat.invoke(originCtx,
				new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// fromMaybe uses the location parsed from the ambient origin when one is
						// present, and falls back to the bogus location otherwise.
						return new TUnderScore_t(new StringCatter("_"),
							(NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx,
								new Thunk(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										return PbogusLoc.invoke(originCtx);
									}}),
								new Thunk(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
											new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}}))));
					}})), n);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:patternmatching:generateWildcards", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args,
				final Object[] namedNotApplicable) {
			// args[0] is passed on as n without being inspected here.
			return PgenerateWildcards.invoke(originCtx, args[0]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")),
					new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:generateWildcards";
		}
	}
}
