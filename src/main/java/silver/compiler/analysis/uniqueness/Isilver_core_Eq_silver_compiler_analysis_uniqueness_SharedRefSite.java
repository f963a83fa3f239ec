/*
 * Supplies equality for SharedRefSite values. Two sites are equal when their sourceGrammar strings
 * match and their sharedVertex annotations are equal under the VertexType equality instance. The
 * conflictsWith and sourceLocation annotations take no part in the comparison, so sites that
 * differ only in those compare equal.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType;
import silver.core.CEq;

public class Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite implements CEq {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// && short-circuits, so vertices are compared only after the grammars match. Each
				// vertex is wrapped in a thunk, so it is read only if the VertexType comparison
				// demands it.
				return (((AsourceGrammar) Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_env_sourceGrammar().toString().equals(((AsourceGrammar) Util.demandIndex(args, 1)).getAnno_silver_compiler_definition_env_sourceGrammar().toString()) && (Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq().invoke(originCtx, new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return ((AsharedVertex) Util.demandIndex(args, 0)).getAnno_silver_compiler_analysis_uniqueness_sharedVertex();
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return ((AsharedVertex) Util.demandIndex(args, 1)).getAnno_silver_compiler_analysis_uniqueness_sharedVertex();
							}
						}) }, null));
			}

			@Override
			public final TypeRep getType() {
				// Reified type: a two-argument function from two SharedRefSite values to Boolean.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				// Label reported for this function value in traces and messages.
				return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:34:7";
			}
		};
	}

}
