/*
 * Builds the list of annotations that occur on the nonterminal of a given type, one named
 * signature element per annotation name, in ascending name order. The type is decorated to read
 * its typeName, PgetAttrOccursOn returns that name's occurrence declarations from the environment,
 * and only those whose isAnnotation is true are kept. A TreeMap keyed by annotation name drops
 * repeated names and orders the result. Each element's type is a thunk, so PdetermineAttributeType
 * runs only if that type is later demanded.
 */
package silver.compiler.definition.env;

/**
 * Function annotationsForNonterminal: the annotations that occur on the nonterminal of type nt, as signature
 * elements named by the annotation, sorted by name.
 */
public final class PannotationsForNonterminal {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_nt, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The type may arrive as a thunk, so it is forced first; decorating it at the top node
			// with no inherited attributes is enough to read typeName.
			final Object fnnt = ((common.Decorable) common.Util.demand(c_nt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			final java.util.TreeMap<String, Object> byName = new java.util.TreeMap<String, Object>();
			for (common.ConsCell l = PgetAttrOccursOn.invoke(originCtx, fnnt, c_e); !l.isNull(); l = l.tail()) {
				final Object occ = l.head();
				final common.DecoratedNode od = ((common.Decorable) occ).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				// The isAnnotation value is unboxed directly, so it must be a Boolean; other
				// occurrences are skipped.
				if (!(Boolean) od.synthesized(Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo)) continue;
				final String name = od.synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo).toString();
				// The first occurrence of a name wins: occurrences named b, a, b yield entries a
				// and b, and the b entry comes from the first occurrence.
				if (!byName.containsKey(name))
					byName.put(name, new PnamedSignatureElement(false, new common.StringCatter(name), new common.Thunk<Object>(() -> PdetermineAttributeType.invoke(originCtx, occ, c_nt)), false));
			}
			// TreeMap values come out in String order, so the list is sorted by name; when nothing
			// matches, the list is empty.
			return common.ConsCell.fromList(new java.util.ArrayList<Object>(byName.values()));
		} catch (final Throwable t) {
			// Any failure in the body, including a failed cast, is rethrown wrapped with this
			// function's name for tracing.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:annotationsForNonterminal", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is the Type and children[1] the Env, in the order given by getType.
			return PannotationsForNonterminal.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:annotationsForNonterminal";
		}
	}
}
