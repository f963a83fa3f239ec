/*
 * Collects into a flat list of value definitions every value declaration carried by a list of
 * production-attribute declarations. Each declaration is first rewritten through the substitution
 * that unifies its declaration's named signature with sig. For each element that unification runs
 * once; each Def it holds is then decorated to list its env items, and each item's declaration is
 * re-decorated with that substitution as givenSubstitution. Results follow list order:
 * declaration, then Def, then item. The whole list is built eagerly before it is returned, and any
 * failure is rethrown as a trace naming this function.
 */
package silver.compiler.definition.env;

/**
 * Function defsFromPADcls: the production attributes declared by other aspects, their types seen
 * through the type variables of the signature sig.
 */
public final class PdefsFromPADcls {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_dcls, final Object c_sig) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_dcls); !l.isNull(); l = l.tail()) {
				// Every element must be a paDcl production; any other production fails this cast,
				// and the catch below wraps the error.
				final PpaDcl pa = (PpaDcl) l.head();
				final silver.compiler.definition.type.NSubstitution s = PunifyNamedSignature.invoke(originCtx, pa.getChild_ns(), c_sig);
				for (common.ConsCell ds = pa.getChild_dcls(); !ds.isNull(); ds = ds.tail()) {
					for (common.ConsCell vs = (common.ConsCell) ((common.Decorable) ds.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def); !vs.isNull(); vs = vs.tail()) {
						final Object dcl = ((common.Decorable) vs.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
						// The lambda captures this element's s, so each declaration is substituted
						// only by the unifier of its own signature.
						final Object sub = ((common.Decorable) dcl).decorate(context, common.Util.populateInh(NValueDclInfo.num_inh_attrs, new int[] {Init.silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo}, new common.Lazy[] {ctx -> s}), (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo);
						// The substituted declaration is a ValueDclInfo, so the item gets the
						// ValueDclInfo slots directly rather than having them derived from its
						// class.
						out.add(new PvalueDef(false, PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, sub)));
					}
				}
			}
			// An empty c_dcls yields the empty list.
			return common.ConsCell.fromList(out);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:defsFromPADcls", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PdefsFromPADcls.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:defsFromPADcls";
		}
	}
}
