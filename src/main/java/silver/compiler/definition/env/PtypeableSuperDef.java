/*
 * Builds an environment Def by wrapping a base instance declaration in a PtypeableSuperDcl and
 * that in a PtcInstDef; any failure is rethrown as a TraceException naming this function. Factory
 * forwards its three positional children to invoke.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.TopNode;

public final class PtypeableSuperDef {
	public static NDef invoke(final common.OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_baseDcl) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The parameter order differs here: invoke receives (sg, sl, baseDcl) but the
			// declaration constructor expects (baseDcl, sourceGrammar, sourceLocation).
			return new PtcInstDef(false, new PtypeableSuperDcl(false, c_baseDcl, c_sg, c_sl));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:typeableSuperDef", t);
		}
	}
	public static final NodeFactory<NDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NDef> {
		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtypeableSuperDef.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Three-argument function type: String, Location and InstDclInfo in that order,
			// producing Def.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:typeableSuperDef";
		}
	}
}
