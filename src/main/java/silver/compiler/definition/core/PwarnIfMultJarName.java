/*
 * Returns a one-message warning list when both optional jar names are present and an empty list
 * otherwise, and Factory exposes the same function to callers that pass arguments as an array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NMaybe;
import silver.core.Pjust;

/**
 * A warning when both of two parts of a grammar ask for a jar name: only one jar name can be used.
 */
public final class PwarnIfMultJarName {
	/**
	 * Both arguments are forced; only when each is a Pjust is a warning built, naming both values
	 * through fromJust. Two present names such as a and b give one warning mentioning a and b,
	 * while a and nothing gives nil. Any failure is rethrown as a TraceException naming the
	 * function.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object n1, final Object n2) {
		final DecoratedNode context = TopNode.singleton;
		try {
			if (Util.demand(n1) instanceof Pjust && Util.demand(n2) instanceof Pjust) {
				return new ConsCell(silver.langutil.PwrnFromOrigin.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false),
					new StringCatter("Duplicate specification of jar name: " + ((NMaybe)Util.demand(n1)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe) + " and " + ((NMaybe)Util.demand(n2)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))), ConsCell.nil);
			}
			return ConsCell.nil;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:warnIfMultJarName", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PwarnIfMultJarName.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Type: Maybe String, then Maybe String, giving a list of Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:warnIfMultJarName";
		}
	}
}
