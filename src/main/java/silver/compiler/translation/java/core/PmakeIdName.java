/*
 * Turns a colon-separated name into an identifier-style string by passing ":" and "_" to
 * silver.core's substitute, and wraps any failure in a TraceException that names this function;
 * Factory forwards the first array element.
 */
package silver.compiler.translation.java.core;

public final class PmakeIdName {
public PmakeIdName() {}
public static final common.StringCatter invoke(final common.OriginContext originCtx, final Object c_str) {
common.DecoratedNode context = common.TopNode.singleton;
try {
// For example "a:b:c" becomes "a_b_c"; makeInhOccursContextAccess joins this result with "__ON__"
// and a type name.
return silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("_"), c_str);
} catch (final Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeIdName", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() {}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PmakeIdName.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:translation:java:core:makeIdName";
}
}
}
