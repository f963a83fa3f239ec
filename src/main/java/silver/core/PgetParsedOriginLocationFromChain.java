/*
 * Scans a list of origin records from the front and returns just the source of the first
 * parsed-origin record. It returns the shared nothing value if there is none, including for the
 * empty list. The Factory reports the type [OriginInfo] -> Maybe<Location>.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * The location of the parse at the end of an origin chain, if it ends in one.
 */
public final class PgetParsedOriginLocationFromChain {
	public static NMaybe invoke(final OriginContext originCtx, final Object c_chain) {
		try {
			// The scan returns at the first match. For the chain [origin record, parsed A, parsed
			// B] the result is just the source of A, and B is never examined.
			for (ConsCell c = ((ConsCell)Util.demand(c_chain)); !c.isNull(); c = c.tail())
				if (c.head() instanceof PparsedOriginInfo)
					return new Pjust(false, ((PparsedOriginInfo)c.head()).getChild_source());
			return Pnothing.singleton;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocationFromChain", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgetParsedOriginLocationFromChain.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginInfo"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
		}
		@Override
		public final String toString() { return "silver:core:getParsedOriginLocationFromChain"; }
	}
}
