/*
 * Builds the syntax tree of a lambda expression with exactly one parameter, from a name, a type
 * and a body expression. invoke nests a parameter list of one name-with-type element, closed by an
 * empty list, inside a lambda node whose body is the given expression. The name and the `::` token
 * are wrapped in thunks, so they are only computed when something demands them. Factory unpacks a
 * three-element children array into the same call.
 */
package silver.compiler.extension.implicit_monads;

public final class PbuildLambda {


// invoke method
public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object name, final Object type, final Object body) {
		final common.DecoratedNode context = common.TopNode.singleton;

	try {

	// Each node gets a fresh construction origin from originCtx, and the same false flag is passed
	// to every node. The list is one cons onto an empty list, so the result always has a single
	// parameter.
	return new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false, 
new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, 
new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, 
new common.Thunk(new common.Thunk.Evaluable<Object>() {

	public final Object eval() {
	 
	 return (silver.compiler.definition.core.Pname.invoke(originCtx, name));
	  
	 }
	}),new common.Thunk(new common.Thunk.Evaluable<Object>() {

	public final Object eval() {
	 
	 // The `::` token takes the location parsed from the ambient origin when there is one, and a
	 // placeholder location otherwise. Both choices are thunks, so only the one fromMaybe picks is
	 // evaluated.
	 return (new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

	public final Object eval() {
	 
	 return (silver.core.PbogusLoc.invoke(originCtx));
	  
	 }
	}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

	public final Object eval() {
	 
	 return (silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
	  
	 }
	})))));
	  
	 }
	}),new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, type)),new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), body);
	
	}
	catch(final java.lang.Throwable t) {
		// Any throwable raised while the nodes are built is wrapped with the function's qualified
		// name, so stack traces show which Silver function failed.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildLambda", t);
	}
}

// factory
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

// Factory class
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// Children are positional: index 0 is the name, 1 the type and 2 the body. Named arguments are
	// ignored.
	return PbuildLambda.invoke(originCtx, children[0], children[1], children[2]);
}
public final common.AppTypeRep getType() {
	// Curried type String -> Type -> Expr -> Expr, with no named parameters.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}

public final String toString() { return "silver:compiler:extension:implicit_monads:buildLambda"; }

}

}
