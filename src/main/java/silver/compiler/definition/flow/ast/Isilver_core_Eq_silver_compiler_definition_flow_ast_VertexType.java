/*
 * Compares two VertexType values for equality by reading each one's synthesized vertexName
 * attribute and comparing the two strings. getMember_eq hands out a NodeFactory that performs this
 * comparison.
 */
package silver.compiler.definition.flow.ast;

/**
 * Eq instance for VertexType: two vertex types are equal exactly when their vertexName strings are equal.
 */
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType implements silver.core.CEq {
	final static common.DecoratedNode context = common.TopNode.singleton;

	public Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType() {
		super();
	}

	/**
	 * Forces args[i], casts it to NVertexType and reads its vertexName attribute as a Java String.
	 * An argument that is not a VertexType node fails with a ClassCastException at the cast.
	 */
	static String name(final Object[] args, final int i) {
		return ((NVertexType) common.Util.demandIndex(args, i)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType).toString();
	}

	public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotUsed) {
				// Plain String.equals, so case and spacing count: names "lhs" and "lhs " are not
				// equal.
				return name(args, 0).equals(name(args, 1));
			}
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("Boolean"));
			}
			public final String toString() {
				return "eq on VertexType";
			}
		};
	}
}
