/*
 * Builds the positional argument list a1, a2, …, aN for a count N, as a tree of snoc nodes. invoke
 * recurses on N - 1 for the init and appends the name for N as the last element, so names come out
 * in ascending order. The factory exposes the function to generic node construction.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAppExprs;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PbuildFunArgs {
// Builds the positional arguments a1, ..., aN for N = currentIndex.
public static NAppExprs invoke(final OriginContext originCtx, final Object currentIndex) {
// A plain function has no decorated node in scope, so the top-level singleton stands in as
// context.
final DecoratedNode context = TopNode.singleton;
try {
// Count 0 is the only base case; the count must be non-negative, since each step only subtracts
// one and would never reach 0 from below.
return
(Integer)Util.demand((Object)currentIndex) == 0
? new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false)
: new PsnocAppExprs(
originCtx.makeNewConstructionOrigin(true),
false,
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The init for N is the list for N - 1, built lazily; e.g. N = 2 yields snoc(snoc(empty, a1), a2).
return PbuildFunArgs.invoke(originCtx, new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return (Integer)Util.demand((Object)currentIndex) - 1;
}
}));
}
}),
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The comma token's location comes from the ambient origin's parsed location when present, else
// from a bogus location.
return new TComma_t(
new StringCatter(","),
(NLocation)Util.uncheckedCast(
PfromMaybe.invoke(
originCtx,
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return PbogusLoc.invoke(originCtx);
}
}),
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(
originCtx,
new PambientOrigin(
originCtx.makeNewConstructionOrigin(true),
false));
}
}))));
}
}),
new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return PqName.invoke(
originCtx,
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The name is "a" followed by the decimal count, so this step's last element is aN, e.g. a3 for a
// count of 3.
return new Isilver_core_Semigroup_String().getMember_append().invoke(
originCtx,
new Object[] {
new StringCatter("a"),
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_ConvertiblePrim_Integer().getMember_toString()
.invoke(originCtx, new Object[] {currentIndex}, null);
}
})},
null);
}
}));
}
}))));
} catch (Throwable t) {
// Any failure is rethrown wrapped with the function's qualified name for tracing.
throw new TraceException("Error while evaluating function " + "silver:compiler:extension:implicit_monads:buildFunArgs", t);
}
}
public static final NodeFactory<NAppExprs> factory = new Factory();

public static final class Factory extends NodeFactory<NAppExprs> {
public Factory() {}
public final NAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is the count; named arguments are not consulted.
return PbuildFunArgs.invoke(originCtx, children[0]);
}
/**
 * Describes the function type Integer -> AppExprs.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
new AppTypeRep(
new FunctionTypeRep(1, new String[] { }),
new BaseTypeRep("Integer")),
new BaseTypeRep("silver:compiler:definition:core:AppExprs"));
}
public final String toString() {
return "silver:compiler:extension:implicit_monads:buildFunArgs";
}
}
}
