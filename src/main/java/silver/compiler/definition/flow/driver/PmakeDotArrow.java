/*
 * Builds one edge line for a Graphviz DOT graph, in the form "A/x" -> "A/y" followed by a style
 * and ";" and a newline. The two ends are the DOT names of the two flow vertices in a pair, and
 * each is prefixed by the same name. The text is put together by a chain of Semigroup String
 * appends whose later pieces sit in thunks. A static factory lets the runtime call the function by
 * position and report its type.
 */
package silver.compiler.definition.flow.driver;

public final class PmakeDotArrow
{
	/**
	 * The pair must hold a FlowVertex in both fields. Example: fromName "A", vertices whose
	 * dotName is "x" and "y", and style " [style=dotted]" give "A/x" -> "A/y" [style=dotted]; plus
	 * a newline, with each name in double quotes.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object fromName, final Object pair, final Object style) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Each append joins a fixed piece with a thunk for all the text after it, so the
			// nesting runs from the left of the line to the right. Nothing further right is built
			// until append forces that thunk.
			return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{fromName, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("/"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											// demand forces the pair, which may still be a thunk.
											// The first vertex is then asked for its dotName
											// attribute, the text placed between "/" and the
											// arrow.
											return ((silver.compiler.definition.flow.ast.NFlowVertex)common.Util.uncheckedCast(((silver.core.Afst)common.Util.demand(pair)).getAnno_silver_core_fst())).synthesized(Init.silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex);
										}
									}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\" -> \""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{fromName, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("/"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			// The second vertex is named the same way as the
																			// first, so the target reads fromName/dotName just
																			// like the source.
																			return ((silver.compiler.definition.flow.ast.NFlowVertex)common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demand(pair)).getAnno_silver_core_snd())).synthesized(Init.silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex);
																		}
																	}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// style follows the closing quote with nothing in
																					// between, so a caller that wants a space must
																					// include it at the start of style. An empty style
																					// yields a plain "A/x" -> "A/y"; line.
																					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{style, new common.StringCatter(";\n")}, null);
																				}
																			})}, null);
																		}
																	})}, null);
																}
															})}, null);
														}
													})}, null);
												}
											})}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
		} catch(final Throwable t) {
			// Any failure while building the text, such as a pair field that is not a FlowVertex,
			// is rethrown with this function's qualified name added for tracing.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:makeDotArrow", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() { super(); }
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position as fromName, pair and style, so the array needs at
			// least three entries. Annotations are ignored.
			return PmakeDotArrow.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes the type String -> Pair<FlowVertex, FlowVertex> -> String -> String as
			// curried applications on a three-argument function constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			// Used as the function's printed name.
			return "silver:compiler:definition:flow:driver:makeDotArrow";
		}
	}
}
