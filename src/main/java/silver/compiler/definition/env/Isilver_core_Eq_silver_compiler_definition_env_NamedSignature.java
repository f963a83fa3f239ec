/*
 * Supplies the equality member of an Eq instance for named signatures as a node factory. invoke
 * forces its two arguments, compares their fullName attributes as strings, and then calls typeEq
 * on their typerep attributes in both directions. Because && short-circuits, the type checks run
 * only when the names already match. getType describes the factory as a two-argument function
 * returning Boolean, and toString gives its qualified name.
 */
package silver.compiler.definition.env;

/**
 * Eq instance for NamedSignature: two signatures are equal when they have the same name and each type
 * is an instance of the other.
 */
public class Isilver_core_Eq_silver_compiler_definition_env_NamedSignature implements silver.core.CEq {
	final static common.DecoratedNode context = common.TopNode.singleton;

	public Isilver_core_Eq_silver_compiler_definition_env_NamedSignature() {
		super();
	}

	public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotUsed) {
				// Both arguments are forced with demandIndex and then cast, so a value that is not
				// an NNamedSignature throws ClassCastException before any comparison runs.
				final NNamedSignature a = (NNamedSignature) common.Util.demandIndex(args, 0), b = (NNamedSignature) common.Util.demandIndex(args, 1);
				// The names are compared through toString(), which turns the synthesized value
				// into a plain String for equals. If the names differ, the result is false without
				// evaluating either typerep.
				return a.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString().equals(b.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString())
					&& silver.compiler.definition.type.Init.typeEq(a.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature), b.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature))
					&& silver.compiler.definition.type.Init.typeEq(b.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature), a.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature));
			}

			public final common.TypeRep getType() {
				// The curried type nests outward: the innermost application supplies the first
				// NamedSignature argument, the next supplies the second, and the outermost gives
				// the Boolean result.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("Boolean"));
			}

			public final String toString() {
				return "silver:compiler:definition:env:eqNamedSignature";
			}
		};
	}
}
