/*
 * Collects the inherited attribute names that an inherited-set type is known to contain. It
 * threads a list of visited type variables through the recursive calls and returns the names and
 * that list as a pair. A literal set gives its own names. A rigid or flexible variable not yet
 * seen gains the members of each set that a subset constraint in the env's instance tree puts
 * inside it. Any other type, or a variable already seen, gives nothing.
 */
package silver.compiler.definition.env;

/**
 * Function getMinInhSetMembers: the inherited attributes an inherited-set type is sure to contain,
 * with the type variables visited on the way.
 */
public final class PgetMinInhSetMembers {
	/**
	 * seen goes in and comes back extended, so the caller and every recursive call share one
	 * visited list, and this list is what stops cycles. With b subset a and a subset b, the call
	 * for a records a and recurses on b; that call records b, finds a already seen and returns
	 * nothing.
	 */
	public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_seen, final Object c_t, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// t is decorated under the top node with no inherited attributes, and its forwards are
			// followed, so a type that forwards is judged by the production it reaches.
			final common.DecoratedNode t = silver.compiler.definition.type.Init.unfwd(((common.Decorable) common.Util.demand(c_t)).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
			if (t.getNode() instanceof silver.compiler.definition.type.PinhSetType)
				return new silver.core.Ppair(false, ((silver.compiler.definition.type.PinhSetType) t.getNode()).getChild_inhs(), c_seen);
			// A type variable not yet seen holds the members of each set that a context in the env puts in it.
			final Object tv = t.getNode() instanceof silver.compiler.definition.type.PvarType ? ((silver.compiler.definition.type.PvarType) t.getNode()).getChild_tv()
				: t.getNode() instanceof silver.compiler.definition.type.PskolemType ? ((silver.compiler.definition.type.PskolemType) t.getNode()).getChild_tv() : null;
			if (tv != null && !silver.compiler.definition.type.Init.tyVarIn(tv, (common.ConsCell) common.Util.demand(c_seen))) {
				final java.util.ArrayList<Object> members = new java.util.ArrayList<Object>();
				Object seen = new common.ConsCell(tv, c_seen);
				// Searches the instance tree under the key subset. An entry that is not a subset
				// constraint declaration gives null for i1 and is skipped.
				for (common.ConsCell l = PsearchEnvTree.invoke(originCtx, new common.StringCatter("subset"), ((NEnv) common.Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env)); !l.isNull(); l = l.tail()) {
					final Object i1 = l.head() instanceof PinhSubsetSigConstraintDcl ? ((PinhSubsetSigConstraintDcl) l.head()).getChild_i1() : l.head() instanceof PinhSubsetInstConstraintDcl ? ((PinhSubsetInstConstraintDcl) l.head()).getChild_i1() : null;
					final Object i2 = l.head() instanceof PinhSubsetSigConstraintDcl ? ((PinhSubsetSigConstraintDcl) l.head()).getChild_i2() : l.head() instanceof PinhSubsetInstConstraintDcl ? ((PinhSubsetInstConstraintDcl) l.head()).getChild_i2() : null;
					// Only constraints whose superset i2 matches this type by typeEq count, and
					// their subset i1 is then followed.
					if (i1 == null || !silver.compiler.definition.type.Init.typeEq(i2, t.getNode())) continue;
					// The recursion gets the extended seen and returns a longer one, which the
					// next constraint uses. Members are appended in constraint order and are not
					// deduplicated, so a name reached through two constraints appears twice.
					final silver.core.NPair r = invoke(originCtx, seen, i1, c_e);
					for (common.ConsCell m = (common.ConsCell) common.Util.demand(r.getAnno_silver_core_fst()); !m.isNull(); m = m.tail()) members.add(m.head());
					seen = r.getAnno_silver_core_snd();
				}
				return new silver.core.Ppair(false, common.ConsCell.fromList(members), seen);
			}
			// Any other type, or a variable already in seen, gives an empty list together with the
			// seen list it was given.
			return new silver.core.Ppair(false, common.ConsCell.nil, c_seen);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getMinInhSetMembers", t);
		}
	}

	/**
	 * Adapter for calls through a NodeFactory: children are seen, t and e, in that order.
	 */
	public static final common.NodeFactory<silver.core.NPair> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgetMinInhSetMembers.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getMinInhSetMembers";
		}
	}
}
