/*
 * Maps a colon-separated member name to an accessor method name. The string is split on ":", and
 * "getMember_" is prefixed to the last segment through the String semigroup's append. Failures
 * become a TraceException naming this function.
 */
package silver.compiler.translation.java.core;

public final class PmakeInstanceMemberAccessorName {
public PmakeInstanceMemberAccessorName() {}
public static final common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
common.DecoratedNode context = common.TopNode.singleton;
try {
// For "a:b:append" the result is "getMember_append", the form called as getMember_append() on
// instance objects in these classes. The second operand is a thunk, so the split runs only when
// append forces it.
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("getMember_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.uncheckedCast(silver.core.Plast.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), c_s);
}
})));
}
})}, null);
} catch (final Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeInstanceMemberAccessorName", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() {}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only children[0] is used; annotations are ignored.
return PmakeInstanceMemberAccessorName.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:translation:java:core:makeInstanceMemberAccessorName";
}
}
}
