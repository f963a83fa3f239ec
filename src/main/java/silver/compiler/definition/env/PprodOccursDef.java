/*
 * Builds the Def that records production-attribute declarations for a signature by wrapping a
 * PpaDcl, made from ns, dcls, sg and sl, in a PpaDef.
 */
package silver.compiler.definition.env;

/**
 * Function prodOccursDef: the definition recording the production attributes dcls an aspect of ns declares.
 */
public final class PprodOccursDef {
	/**
	 * Arguments arrive as sg, sl, ns, dcls but are passed to PpaDcl as ns, dcls, sg, sl. Any
	 * Throwable is wrapped in a TraceException naming this function.
	 */
	public static silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_ns, final Object c_dcls) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return new PpaDef(false, new PpaDcl(false, c_ns, c_dcls, c_sg, c_sl));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:prodOccursDef", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children must hold four entries in invoke's order: String, Location, NamedSignature
			// and a list of Def. namedArgs is not read.
			return PprodOccursDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type with four positional parameters and no named ones: String, Location,
			// NamedSignature, [Def], returning Def.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:prodOccursDef";
		}
	}
}
