package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NLocation;

/**
 * One line of the list of possibilities in an ambiguity error: the full name of a declaration and
 * where it was declared. The declaration's kind gives fullName as an attribute index; its source
 * location is an annotation, so that context needs no index.
 */
public final class Pdclinfo2possibility {
	public static StringCatter invoke(final OriginContext originCtx, final int fullName, final Object sourceLocation, final Object dcl) {
		// The declaration is decorated at the top node with no inherited attributes, so the
		// attribute at index fullName must be computable from the declaration alone.
		final DecoratedNode context = TopNode.singleton;
		try {
			final Object d = Util.demand(dcl);
			final StringCatter fn = (StringCatter)((common.Decorable)d).decorate(context, (Lazy[])null, (Lazy)null).synthesized(fullName);
			final NLocation loc = ((silver.compiler.definition.env.AsourceLocation)d).getAnno_silver_compiler_definition_env_sourceLocation();
			return new StringCatter(fn.toString() + " (" + loc.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location) + ":" + loc.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location) + ":" + loc.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location) + ")");
		} catch (Throwable t) {
			// Any failure, including a failed cast of the declaration, is rethrown wrapped with
			// this function's name so the evaluation trace shows where it happened.
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:dclinfo2possibility", t);
		}
	}

	/**
	 * Partial application holding the contexts; invoke takes the declaration as its only child.
	 */
	public static final class Factory extends NodeFactory<StringCatter> {
		public final int fullName;
		public final Object sourceLocation;
		public Factory(final int fullName, final Object sourceLocation) {
			this.fullName = fullName;
			this.sourceLocation = sourceLocation;
		}
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read, because the declaration is the only argument not already
			// held by the factory.
			return Pdclinfo2possibility.invoke(originCtx, fullName, sourceLocation, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new VarTypeRep()), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:dclinfo2possibility";
		}
	}

	public static final NodeFactory<StringCatter> getFactory(final int fullName, final Object sourceLocation) {
		return new Factory(fullName, sourceLocation);
	}
}
