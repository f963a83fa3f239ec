/*
 * Builds a String-keyed tree map from a list of name/value pairs by passing the list to the
 * treemap library's fromList with the String ordering instance. Each key maps to a cons list of
 * values. Any failure is rethrown as a trace naming this function.
 */
package silver.compiler.definition.env;

/**
 * Function directBuildTree: a tree mapping each name to the declarations listed under it, in list order.
 */
public final class PdirectBuildTree {
	public static java.util.TreeMap<Object, common.ConsCell> invoke(final common.OriginContext originCtx, final Object c_eis) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Keys are compared through the String Ord instance, so names are ordered as strings,
			// and pairs that share a name are collected under one key.
			return silver.util.treemap.PfromList.invoke(originCtx, new silver.core.Isilver_core_Ord_String(), c_eis);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:directBuildTree", t);
		}
	}

	public static final common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> factory = new Factory();
	public static final class Factory extends common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> {
		@Override
		public final java.util.TreeMap<Object, common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PdirectBuildTree.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep freshTypeVar_0 = new common.VarTypeRep();
			// Describes the type [Pair<String, a>] -> Map<String, a>, with a fresh a on each call.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), freshTypeVar_0))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), freshTypeVar_0));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:directBuildTree";
		}
	}
}
