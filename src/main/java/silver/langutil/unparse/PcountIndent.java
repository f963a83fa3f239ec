/*
 * Counts the spaces at the start of a string. It splits the string into one-character strings,
 * takes the leading run equal to " ", and returns that run's length; blobPP uses this count to
 * measure each line's indentation.
 */
package silver.langutil.unparse;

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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Pexplode;
import silver.core.PtakeWhile;

public final class PcountIndent {
@SuppressWarnings("unchecked")
public static Integer invoke(final OriginContext originCtx, final Object s) {
final DecoratedNode context = TopNode.singleton;
try {
// For "  x" the leading run is [" ", " "], so the result is 2. An empty string, or one starting
// with any other character, gives 0, and tabs are not counted.
return ((Integer)(((NodeFactory<Integer>)Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Object)(PtakeWhile.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Fixing argument 0 of string equality to " " gives the one-argument space test that takeWhile
// needs.
return ((Object)(new Isilver_core_Eq_String().getMember_eq().invokePartial(new int[]{0}, new Object[]{new StringCatter(" ")})));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Object)(Pexplode.invoke(originCtx, new StringCatter(""), s)));
}}))));
}})}, null)));
}
catch (Throwable e) {
// Failures are rethrown with this function's name added to the trace.
throw new TraceException("Error while evaluating function silver:langutil:unparse:countIndent", e);
}
}
public static final NodeFactory<Integer> factory = new Factory();

public static final class Factory extends NodeFactory<Integer> {
@SuppressWarnings("unchecked")
public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] annos) {
return PcountIndent.invoke(originCtx, args[0]);
}
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
}

public final String toString() {
return "silver:langutil:unparse:countIndent";
}
}
}
