/*
 * Generates Java index constants, one "public static final int i_<name> = <n>;" line per signature
 * element, numbering from a given start value. invoke recurses down the list: it emits the line
 * for the head, then appends the result for the tail with the counter raised by one. It stops with
 * the empty string when the list is empty.
 */
package silver.compiler.translation.java.core;

public final class PmakeIndexDcls {
public PmakeIndexDcls() {}
public static final common.StringCatter invoke(final common.OriginContext originCtx, final Object c_i, final Object c_s) {
common.DecoratedNode context = common.TopNode.singleton;
try {
// The empty case ends the recursion; without it, head and tail would be applied to an empty list.
if(silver.core.Pnull.invoke(originCtx, c_s).booleanValue()) {
return new common.StringCatter("");
} else {
// Both operands are thunks handed to the String semigroup's append, so the rest of the list is
// generated only when append demands it.
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The head is decorated under the top node with no inherited attributes, so elementName must be
// computable without any.
return new common.StringCatter(new common.StringCatter("\tpublic static final int i_"), new common.StringCatter((common.StringCatter)((common.Decorable)common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, c_s))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new common.StringCatter(new common.StringCatter(" = "), new common.StringCatter((common.StringCatter)(new silver.core.Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(originCtx, new Object[] {c_i}, null), new common.StringCatter(";\n")))));
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return PmakeIndexDcls.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// For start 0 and elements named bv and t, the output is "\tpublic static final int i_bv =
// 0;\n\tpublic static final int i_t = 1;\n", the same form as the i_ constants declared in these
// node classes.
return ((Integer)common.Util.demand(c_i)).intValue() + 1;
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.core.Ptail.invoke(originCtx, c_s);
}
}));
}
})}, null);
}
} catch (final Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeIndexDcls", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() {}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PmakeIndexDcls.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:translation:java:core:makeIndexDcls";
}
}
}
