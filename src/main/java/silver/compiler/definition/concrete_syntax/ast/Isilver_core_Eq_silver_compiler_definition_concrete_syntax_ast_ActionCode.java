/*
 * Supplies an Eq instance for ActionCode whose eq compares two values only by the string form of
 * their acodeSrc annotation. Two values that differ only in acodeTrans therefore count as equal.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class Isilver_core_Eq_silver_compiler_definition_concrete_syntax_ast_ActionCode implements silver.core.CEq
{
	final static common.DecoratedNode context = common.TopNode.singleton;

	public Isilver_core_Eq_silver_compiler_definition_concrete_syntax_ast_ActionCode() {
		super();
	}

	@Override
	public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// Both children are forced with demandIndex and read as AacodeSrc. For example,
				// two values with source text abc give true even if their translations differ.
				return (Boolean) (((String)(((silver.compiler.definition.concrete_syntax.ast.AacodeSrc)common.Util.demandIndex(children, 0)).getAnno_silver_compiler_definition_concrete_syntax_ast_acodeSrc().toString())).equals((String)((silver.compiler.definition.concrete_syntax.ast.AacodeSrc)common.Util.demandIndex(children, 1)).getAnno_silver_compiler_definition_concrete_syntax_ast_acodeSrc().toString()));
			}
			@Override
			public final common.TypeRep getType() {
				// Describes the function type ActionCode -> ActionCode -> Boolean as nested type
				// applications over a two-argument function type.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode")), new common.BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() {
				return "lambda at silver:compiler:definition:concrete_syntax:ast:Syntax.sv:503:7";
			}
		};
	}
}
