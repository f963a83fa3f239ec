/*
 * Collects the names of nonterminals reachable from a type by repeatedly following the types of
 * translation attributes that occur on it. The list starts with the type's own nonterminal name,
 * then appends the results of recursing into each translation attribute's type. Lookups of
 * occurrences and attribute declarations go through the environment e. The seen list carries the
 * names already visited on the current path, so cycles stop.
 */
package silver.compiler.definition.env;

/**
 * Function getTranslationAttrTargets: the nonterminals reached from type t by following translation
 * attributes, its own nonterminal first; seen stops cycles.
 */
public final class PgetTranslationAttrTargets {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_seen, final Object c_t, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Decorating with no inherited attributes is enough here, since only isNonterminal and
			// typeName are read.
			final common.DecoratedNode t = ((common.Decorable) common.Util.demand(c_t)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			// Non-nonterminal types such as primitives or type variables contribute nothing, not
			// even their own name.
			if (!(Boolean) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)) return common.ConsCell.nil;
			final Object fnnt = t.synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			final common.ConsCell seen = (common.ConsCell) common.Util.demand(c_seen);
			// Names are compared by their string form. A match means this nonterminal is already
			// on the current path, which stops recursion through cycles.
			for (common.ConsCell l = seen; !l.isNull(); l = l.tail())
				if (l.head().toString().equals(fnnt.toString())) return common.ConsCell.nil;
			// seen2 is shared by every sibling recursion below, but siblings do not see each
			// other's results. So a nonterminal reachable through two different attributes appears
			// twice in the result.
			final common.ConsCell seen2 = new common.ConsCell(fnnt, seen);
			// The current name goes first. For example, if A has a translation attribute of type B
			// and B has one of type A, A's result is [A] plus B's result with seen [A], which is
			// [B] plus nothing, giving [A, B].
			common.ConsCell result = new common.ConsCell(fnnt, common.ConsCell.nil);
			for (common.ConsCell l = PgetAttrOccursOn.invoke(originCtx, fnnt, c_e); !l.isNull(); l = l.tail()) {
				final Object occ = l.head();
				final common.DecoratedNode od = ((common.Decorable) occ).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final common.ConsCell attrs = PgetAttrDcl.invoke(originCtx, od.synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo), c_e);
				// Occurrences whose attribute has no declaration are skipped, as are those whose
				// first declaration is not a translation attribute.
				if (attrs.isNull() || !(Boolean) ((common.Decorable) attrs.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)) continue;
				// The attribute's type is determined from the occurrence against t, so type
				// parameters of t are reflected in the type being recursed into.
				result = common.AppendCell.append(result, PgetTranslationAttrTargets.invoke(originCtx, seen2, PdetermineAttributeType.invoke(originCtx, occ, c_t), c_e));
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getTranslationAttrTargets", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgetTranslationAttrTargets.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getTranslationAttrTargets";
		}
	}
}
