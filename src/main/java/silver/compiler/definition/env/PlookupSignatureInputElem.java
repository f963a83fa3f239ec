/*
 * Looks up a signature element by name. invoke scans the signature's positional input elements
 * first and then its named input elements, and returns the first element whose elementName equals
 * n; when nothing matches it returns the bogus element singleton. Factory exposes the lookup as a
 * two-argument function for generic invocation.
 */
package silver.compiler.definition.env;

/**
 * Function lookupSignatureInputElem: the input of the signature named n, or the bogus element when
 * there is none.
 */
public final class PlookupSignatureInputElem {
	public static silver.compiler.definition.env.NNamedSignatureElement invoke(final common.OriginContext originCtx, final Object c_n, final Object c_ns) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final String n = common.Util.demand(c_n).toString();
			final NNamedSignature ns = (NNamedSignature) common.Util.demand(c_ns);
			// Positional inputs are searched before named inputs, so if both lists hold an element
			// named n, the positional one is returned.
			for (final int slot : new int[] {Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature, Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature}) {
				for (common.ConsCell l = (common.ConsCell) ns.synthesized(slot); !l.isNull(); l = l.tail()) {
					// Each element is decorated with no inherited attributes only so its
					// elementName can be read; the undecorated list head is what gets returned.
					final common.DecoratedNode el = ((common.Decorable) l.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
					// The match is exact string equality on the element name: for n "x", an
					// element named "x" matches, but one named "a:x" does not.
					if (el.synthesized(Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString().equals(n)) return (NNamedSignatureElement) l.head();
				}
			}
			// Reached when both lists are empty or no element has the name n.
			return PbogusNamedSignatureElement.singleton;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:lookupSignatureInputElem", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NNamedSignatureElement> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NNamedSignatureElement> {
		@Override
		public final silver.compiler.definition.env.NNamedSignatureElement invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is the name and children[1] the signature.
			return PlookupSignatureInputElem.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:lookupSignatureInputElem";
		}
	}
}
