/*
 * Builds one DOT edge line of the form "nt/a" -> "nt/b"; followed by a newline, linking two names
 * held in a pair of strings, with both names prefixed by the same nonterminal name. The text comes
 * from right-nested Semigroup String appends whose later pieces are deferred in thunks. A static
 * factory exposes the function for positional calls and reports its type.
 */
package silver.compiler.definition.flow.driver;

public final class PmakeNtFlow
{
	/**
	 * Example: nt "Expr" and a pair ("a", "b") give "Expr/a" -> "Expr/b"; plus a newline, with
	 * each name in double quotes. Unlike makeDotArrow, there is no style argument, and the pair's
	 * strings are used as they are rather than mapped through dotName.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object nt, final Object pair) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{nt, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("/"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											// After demand forces the pair, its first field is
											// passed straight into the append with only an
											// unchecked cast. It therefore has to be a string
											// value the append can accept.
											return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demand(pair)).getAnno_silver_core_fst());
										}
									}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\" -> \""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{nt, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("/"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			// The second field forms the target end. It is
																			// followed directly by the closing quote, the
																			// semicolon and a newline, with nothing inserted
																			// between them.
																			return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demand(pair)).getAnno_silver_core_snd());
																		}
																	}), new common.StringCatter("\";\n")}, null);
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
			// Wraps any error raised while building the line with this function's qualified name,
			// so failures can be traced to it.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:makeNtFlow", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() { super(); }
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads exactly two positional children, nt and then pair. Annotations are ignored.
			return PmakeNtFlow.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes the type String -> Pair<String, String> -> String using a two-argument
			// function constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			// Used as the function's printed name.
			return "silver:compiler:definition:flow:driver:makeNtFlow";
		}
	}
}
