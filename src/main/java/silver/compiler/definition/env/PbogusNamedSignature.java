/*
 * Builds a placeholder NamedSignature named "_NULL_" with a nil context and fixed singleton
 * element lists. The Factory exposes it as a zero-argument function, and every call returns a new
 * PnamedSignature.
 */
package silver.compiler.definition.env;

public final class PbogusNamedSignature {
	public static NNamedSignature invoke(final common.OriginContext _origin_context) { 
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The context gets a fresh construction origin from _origin_context. The second and
			// fourth element slots hold PnilNamedSignatureElement.singleton, and the third holds
			// PbogusNamedSignatureElement.singleton.
			return new PnamedSignature(false, new common.StringCatter("_NULL_"), new PnilContext(_origin_context.makeNewConstructionOrigin(true), false), PnilNamedSignatureElement.singleton, PbogusNamedSignatureElement.singleton, PnilNamedSignatureElement.singleton);
		} catch(Throwable _t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:bogusNamedSignature", _t);
		}
	}

	public static final common.NodeFactory<NNamedSignature> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NNamedSignature> {
		@Override
		public final NNamedSignature invoke(final common.OriginContext _origin_context, final Object[] _children, final Object[] _namedNotApplicable) {
			// Ignores _children, because the function takes no arguments.
			return PbogusNamedSignature.invoke(_origin_context);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:bogusNamedSignature";
		}
	}

}
