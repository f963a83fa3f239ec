/*
 * Builds one lexical type-variable definition per name in c_names, in list order, each carrying
 * c_gn and a placeholder location from bogusLoc. Neither type nor kind is computed at call time:
 * the type is a thunk calling freshTyVarNamed with the name and a kind thunk. That kind thunk
 * scans c_kinds for the first pair whose first component matches the name as a string and
 * otherwise makes a star kind. An empty name list yields an empty list, and any Throwable is
 * rethrown as a TraceException naming the function.
 */
package silver.compiler.definition.type.syntax;

/**
 * Function addNewLexicalTyVars: a definition for each lexical type variable name, bound to a new rigid
 * type variable of the kind written for it, or of kind * when none is.
 */
public final class PaddNewLexicalTyVars {
	/**
	 * c_gn is handed unchanged to every definition built here.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_gn, final Object c_kinds, final Object c_names) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_names); !l.isNull(); l = l.tail()) {
				final Object n = l.head();
				// The kind is looked up only when asked for: finding it may need the environment these definitions are in.
				final common.Thunk<Object> kind = new common.Thunk<Object>(() -> {
					// Matching compares toString values and stops at the first hit: with kinds
					// [(a, k1), (a, k2)], name a gets k1 and name b gets a star kind.
					for (common.ConsCell ks = (common.ConsCell) common.Util.demand(c_kinds); !ks.isNull(); ks = ks.tail())
						if (((silver.core.Afst) ks.head()).getAnno_silver_core_fst().toString().equals(n.toString())) return ((silver.core.Asnd) ks.head()).getAnno_silver_core_snd();
					return new silver.compiler.definition.type.PstarKind(originCtx.makeNewConstructionOrigin(true), false);
				});
				// The type thunk runs freshTyVarNamed only when the definition's type is demanded,
				// passing the kind thunk rather than a kind.
				out.add(silver.compiler.definition.env.PlexTyVarDef.invoke(originCtx, c_gn, silver.core.PbogusLoc.invoke(originCtx), n,
					new common.Thunk<Object>(() -> ((common.NodeFactory<?>) silver.compiler.definition.type.Init.global_freshTyVarNamed.eval()).invoke(originCtx, new Object[] {n, kind}, null))));
			}
			// The result keeps the order of c_names.
			return common.ConsCell.fromList(out);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:syntax:addNewLexicalTyVars", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Children arrive in the order gn, kinds, names; namedArgs is not read.
			return PaddNewLexicalTyVars.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Function of three arguments, String, list of String-Kind pairs and list of String,
			// returning a list of Def.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:addNewLexicalTyVars";
		}
	}
}
