/*
 * Emits Java source that declares one fresh VarTypeRep for each type variable in a list, indented
 * by a given number of tabs and named by the variable's id. The Factory exposes it as a
 * two-argument function from Integer and [TyVar] to String, and any failure is rethrown as a
 * TraceException carrying the function's name.
 */
package silver.compiler.translation.java.core;

/**
 * Declarations of the run-time type variables that the representation of a type refers to.
 */
public final class PmakeTyVarDecls {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_indent, final Object c_tvs) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// One fresh run-time type variable per type variable, each on its own line.
			final StringBuilder b = new StringBuilder();
			// The indent is demanded once: an indent of 2 puts two tab characters before every
			// declaration, and 0 puts none.
			final String tabs = "\t".repeat(((Integer) common.Util.demand(c_indent)).intValue());
			// Each element is cast to AvarId, whose varId annotation names the variable, so the
			// list must hold only that form; id 7 gives the line declaring freshTypeVar_7, and an
			// empty list yields the empty string.
			for (common.ConsCell t = (common.ConsCell) common.Util.demand(c_tvs); !t.nil(); t = t.tail()) {
				b.append(tabs).append("common.VarTypeRep freshTypeVar_").append(((silver.compiler.definition.type.AvarId) t.head()).getAnno_silver_compiler_definition_type_varId()).append(" = new common.VarTypeRep();\n");
			}
			return new common.StringCatter(b.toString());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeTyVarDecls", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeTyVarDecls.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:core:makeTyVarDecls"; }
	}
}
