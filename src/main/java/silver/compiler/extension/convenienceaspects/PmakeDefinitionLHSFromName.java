/*
 * Builds a definition left-hand side from a Name by wrapping it in a qNameId node inside a
 * concreteDefLHS node.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PqNameId;

public final class PmakeDefinitionLHSFromName {
	
	public static NDefLHS invoke(final OriginContext originCtx, final Object pn) {
		final DecoratedNode context = TopNode.singleton;
		try {
		// Each of the two nodes takes its own fresh construction origin from originCtx, and pn is
		// passed through unchanged as the qNameId's child.
		return new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, pn));
		}
		catch(Throwable t)
		{
			// A failure during construction is rethrown as a TraceException that names this
			// function and keeps the cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeDefinitionLHSFromName", t);
		}
	}

	public static final NodeFactory<NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefLHS> {
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] args, final Object[] undecs) {
			// Only args[0], the Name, is used.
			return PmakeDefinitionLHSFromName.invoke(originCtx, args[0]);
		}
		public final AppTypeRep getType() {
			// Type Name -> DefLHS.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:makeDefinitionLHSFromName";
		}
	}

}
