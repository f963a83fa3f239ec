/*
 * Builds the parameter list of a lambda as a LambdaRHS chain, for applying a function whose
 * argument types arrive as a list. Each argument type gives one parameter, named "a" plus a
 * running counter, and the chain ends with a parameter "f" typed by the whole function type,
 * followed by PlambdaRHSNil. The method recurses on the tail of the list and raises the counter by
 * one at each step. Each argument type goes through dropDecorated before it becomes a type
 * expression. The recursive tail sits inside a thunk, so later parameters are built only when
 * demanded.
 */
package silver.compiler.extension.implicit_monads;

import common.OriginContext;

import silver.compiler.modification.lambda_fn.NLambdaRHS;

public final class PbuildMonadApplicationParams {
/**
 * All three arguments may be thunks. Example: realTys [T1, T2] with currentLoc 0 gives a0::T1,
 * then a1::T2 from the call on [T2] with 1, then f::funType from the call on [] with 2. An empty
 * realTys gives just f::funType.
 */
public static NLambdaRHS invoke(final OriginContext originCtx, final Object param_realTys, final Object param_currentLoc, final Object param_funType) {
	common.DecoratedNode context = common.TopNode.singleton;
	try {
		{
		// With no argument types left, the last parameter is "f" of the function type;
		// otherwise the next parameter is "a<currentLoc>" of the next (undecorated) argument type
		return silver.core.Pnull.invoke(originCtx, param_realTys).booleanValue() ? new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

						return silver.compiler.definition.core.Pname.invoke(originCtx, new common.StringCatter("f"));
					}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

						// The "::" token needs a location. It uses the parsed location of the
						// ambient origin when getParsedOriginLocation finds one, and bogusLoc
						// through fromMaybe when it does not. The non-empty branch below builds
						// its token the same way.
						return
								new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)
								common.Util.uncheckedCast(
									silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

										return silver.core.PbogusLoc.invoke(originCtx);
									}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

										return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
}))));
					}
}), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, param_funType)), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)) : 
			new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

						return silver.compiler.definition.core.Pname.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

								// The parameter name is the String append of "a" and the counter's
								// text, so a counter of 3 gives "a3".
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("a"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

										return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{param_currentLoc}, null);
									}
})}, null);
							}
}));
					}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

						return
								new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)
								common.Util.uncheckedCast(
									silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

										return silver.core.PbogusLoc.invoke(originCtx);
									}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

										return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
}))));
					}
}), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

						// Only the head type is used here, with one Decorated layer removed by
						// dropDecorated. The rest of the list goes to the recursive call below.
						return silver.compiler.extension.implicit_monads.PdropDecorated.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

								return common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, param_realTys));
							}
}));
					}
}))), 
			new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

						// The recursion passes the same funType. The list shrinks by one each
						// step, so the chain reaches the empty case that emits "f".
						return silver.compiler.extension.implicit_monads.PbuildMonadApplicationParams.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

								return silver.core.Ptail.invoke(originCtx, param_realTys);
							}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

								// currentLoc may still be a thunk, so it is demanded and unboxed
								// before the add; a counter of 1 becomes 2 for the next parameter.
								return ((Integer)common.Util.demand(param_currentLoc)).intValue() + 1;
							}
}), param_funType);
					}
}));
	} } catch (final Throwable t) {
		// Throwables raised while the result is built here are wrapped with the function's
		// qualified name for the trace.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationParams", t);
	}
}
/**
 * The factory lets generic code call this function through NodeFactory.
 */
public static final common.NodeFactory<NLambdaRHS> factory = new Factory();

public static final class Factory extends common.NodeFactory<NLambdaRHS> {
	public final NLambdaRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are positional: 0 is realTys, 1 is currentLoc and 2 is funType; annotations are
		// ignored.
		return PbuildMonadApplicationParams.invoke(originCtx, children[0], children[1], children[2]);
	}
	public final common.AppTypeRep getType() {
		// Encodes ([Type], Integer, Type) -> LambdaRHS as curried applications of a three-argument
		// function type rep.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"));
	}

	public final String toString() {
		return "silver:compiler:extension:implicit_monads:buildMonadApplicationParams";
	}

}
}
