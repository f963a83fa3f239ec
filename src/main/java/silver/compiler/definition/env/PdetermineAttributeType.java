/*
 * Computes the type an attribute has where it occurs on a given nonterminal type. For occursDcl
 * and annoInstanceDcl declarations, it copies the declared nonterminal type and attribute type
 * with fresh type variables. It then unifies the copied nonterminal type with ntty and applies the
 * resulting substitution to the copied attribute type. Any other declaration yields the typerep of
 * its typeScheme unchanged. Errors are rethrown as a trace naming this function.
 */
package silver.compiler.definition.env;

/**
 * Function determineAttributeType: the type an attribute has when it occurs on a nonterminal of type
 * ntty: the occurs-on declaration is instantiated and its nonterminal type unified with ntty.
 */
public final class PdetermineAttributeType {
	public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object c_occursDclInfo, final Object c_ntty) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final Object d = common.Util.demand(c_occursDclInfo);
			final common.DecoratedNode dcl = ((common.Decorable) d).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			if (d instanceof PoccursDcl || d instanceof PannoInstanceDcl) {
				final common.Node n = (common.Node) d;
				// Children 2 and 3 hold the declared nonterminal type and attribute type, read as
				// written rather than through the type scheme.
				final Object declNt = n.getChild(2), declAt = n.getChild(3);
				// The declared variables of the scheme (its boundVars are already fresh ones, not in declNt).
				final common.ConsCell vars = (common.ConsCell) common.Util.demand(((common.Node) common.Util.demand(dcl.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo))).getChildLazy(silver.compiler.definition.type.PpolyType.i_bound));
				// The fresh variables mean that the bindings unify makes are bindings of variables
				// created for this call, not of the declaration's own variables.
				final common.ConsCell fresh = silver.compiler.definition.type.PfreshTyVars.invoke(originCtx, vars);
				// Both types are freshened with the same vars-to-fresh mapping, so a variable they
				// share becomes the same fresh variable, and a binding found on the nonterminal
				// type carries over to the attribute type. For example, with an attribute declared
				// on Foo<a> with type [a] and ntty equal to Foo<Integer>, a becomes a fresh a1,
				// unify binds a1 to Integer, and the result is [Integer].
				final Object ntFresh = silver.compiler.definition.type.PfreshenTypeWith.invoke(originCtx, declNt, vars, fresh);
				final Object atFresh = silver.compiler.definition.type.PfreshenTypeWith.invoke(originCtx, declAt, vars, fresh);
				final silver.compiler.definition.type.NSubstitution s = silver.compiler.definition.type.Punify.invoke(originCtx, ntFresh, c_ntty);
				return silver.compiler.definition.type.PperformSubstitution.invoke(originCtx, atFresh, s);
			}
			// Declarations made by constraints name the nonterminal type itself, so the attribute type is used as written.
			return (silver.compiler.definition.type.NType) ((common.Decorable) dcl.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:determineAttributeType", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PdetermineAttributeType.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:determineAttributeType";
		}
	}
}
