/*
 * Returns true when the given value contains no "." character, by checking that PindexOf reports
 * -1 for it; Factory lets generic callers apply it with one argument.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;

import silver.core.PindexOf;

public final class PnotTransAttr {
  public static Boolean invoke(final common.OriginContext originCtx, final Object attr) {
    final DecoratedNode context = common.TopNode.singleton;
    try {
    // For example "a.b" gives index 1 and so false, while "a" gives -1 and so true.
    return PindexOf.invoke(originCtx, new common.StringCatter("."), attr).intValue() == (int)-1;
    } catch (Throwable t) {
      // Any failure, including one from PindexOf, is rethrown wrapped with this function's name
      // for the trace.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:syntax:notTransAttr", t);
    }
  }
  public static final common.NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Boolean> {
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PnotTransAttr.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:notTransAttr";
    }
  }
}
