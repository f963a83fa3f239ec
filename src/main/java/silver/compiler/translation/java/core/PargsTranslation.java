/*
 * Builds the argument text for a decorated application argument list. It reads the list of
 * argument expressions, maps each to its lazy translation string, and joins the results with a
 * comma and a space. The mapping runs inside a thunk handed to implode. Any failure is rethrown as
 * a TraceException naming the function.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PargsTranslation {
/**
 * The argument must demand to a DecoratedNode for AppExprs, because its exprs attribute is read
 * directly.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object _handle_args) {
    final DecoratedNode context = TopNode.singleton;
try {

// Two arguments translating to "a" and "b" give "a, b"; a single argument gives its translation
// alone, with no separator.
return (StringCatter)((Object)(silver.core.Pimplode.invoke(originCtx, new StringCatter(", "), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<StringCatter>() {
// Each element arrives as a decorated Expr at index 0. Its lazyTranslation synthesized attribute
// is the text placed in the result.
public final StringCatter invoke(final common.OriginContext originCtx, final Object[] _c, final Object[] _an) { common.DecoratedNode _child0 = (common.DecoratedNode)Util.demandIndex(_c, 0); return (StringCatter)(_child0.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr)); }
// Declares the mapping lambda's type as decorated Expr to String.
public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("String")); }
// The argument list sits in a thunk, so exprs is read only when map demands it.
public final String toString() { return "lambda at silver:compiler:translation:java:core:Expr.sv:263:20"; }
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.DecoratedNode)Util.demand(_handle_args)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs); }})}, null);}}))));} catch (Throwable __req) {
// Wraps any throwable so the trace names this function.
throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:argsTranslation", __req);
}
  }
public static final NodeFactory<StringCatter> factory = new Factory();

/**
 * The factory form lets the function be passed as a value and called through the generic
 * NodeFactory interface.
 */
public static final class Factory extends NodeFactory<StringCatter> {
public Factory() {}
/**
 * Uses only the first child; named arguments are ignored.
 */
public final StringCatter invoke(final OriginContext originCtx, final Object[] _children, final Object[] _namedNotApplicable) { return PargsTranslation.invoke(originCtx, _children[0]); }
/**
 * Declares a one-argument function from decorated AppExprs to String.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new BaseTypeRep("String")); }
public final String toString() { return "silver:compiler:translation:java:core:argsTranslation"; }
}}
