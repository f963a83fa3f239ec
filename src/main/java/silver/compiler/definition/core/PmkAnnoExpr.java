/*
 * Builds an annotation-argument node from a pair: the first component becomes a qualified name,
 * the second becomes the value wrapped as a present application argument, joined by an "=" token.
 * The name and token are passed as thunks and the value inside a thunk, so the pair is demanded
 * only when those parts are read. Factory exposes invoke to callers that pass arguments as an
 * array.
 */
package silver.compiler.definition.core;

public final class PmkAnnoExpr {

public static silver.compiler.definition.core.NAnnoExpr invoke(final common.OriginContext originCtx, final java.lang.Object pair) {
common.DecoratedNode context = common.TopNode.singleton;
try {
return new silver.compiler.definition.core.PannoExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demand(pair)).getAnno_silver_core_fst());
}}));
}}), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
// The "=" token is located at the parsed origin location of the ambient origin, falling back to
// bogusLoc when fromMaybe finds none.
return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
return silver.core.PbogusLoc.invoke(originCtx);
}}), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}}))));
}}), new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demand(pair)).getAnno_silver_core_snd());
}})));
} catch(Throwable e) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:mkAnnoExpr", e);
}
}

public static final common.NodeFactory<silver.compiler.definition.core.NAnnoExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAnnoExpr> {
@Override
	public final silver.compiler.definition.core.NAnnoExpr invoke(final common.OriginContext oc, final Object[] c, final Object[] a) {
	// Only c[0] is read, as the pair; annotations are ignored.
	return silver.compiler.definition.core.PmkAnnoExpr.invoke(oc, c[0]);
}
@Override
	public final common.AppTypeRep getType() {
	// Function type from Pair of String and Expr to AnnoExpr.
	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:core:AnnoExpr"));
}
@Override
	public final String toString() {
	return "silver:compiler:definition:core:mkAnnoExpr";
}
}
}
