/*
 * Orders two VertexType values by comparing the strings of their synthesized vertexName attribute.
 * The Eq superclass instance uses the same strings, so compare gives 0 exactly when eq gives true.
 */
package silver.compiler.definition.flow.ast;

/**
 * Ord instance for VertexType: vertex types are ordered by their vertexName strings.
 */
public class Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType implements silver.core.COrd {
	final static common.DecoratedNode context = common.TopNode.singleton;

	public Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType() {
		super();
	}

	/**
	 * Forces args[i], casts it to NVertexType and returns its vertexName attribute as a String,
	 * the same way the Eq instance reads it.
	 */
	static String name(final Object[] args, final int i) {
		return ((NVertexType) common.Util.demandIndex(args, i)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType).toString();
	}

	public silver.core.CEq getSuper_silver_core_Eq() {
		// Builds a new Eq instance on every call rather than sharing one.
		return new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType();
	}

	public common.NodeFactory<Integer> getMember_compare() {
		return new common.NodeFactory<Integer>() {
			public final Integer invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotUsed) {
				// String.compareTo returns the difference of the first differing characters, or of
				// the lengths; signum clamps that to -1, 0 or 1. For example, "lhs" against "rhs"
				// gives 'l' - 'r' = -6, which is returned as -1.
				return Integer.signum(name(args, 0).compareTo(name(args, 1)));
			}
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("Integer"));
			}
			public final String toString() {
				return "compare on VertexType";
			}
		};
	}
}
