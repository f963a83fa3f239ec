/*
 * Tests whether a list of compiler messages holds one with a given severity whose output text
 * contains a given substring. A lambda maps each Message to a Boolean, and `any`, using the
 * Boolean Heyting algebra instance, combines the mapped list into one answer. The mapping is built
 * inside a thunk, so the list is only traversed when `any` demands it. The factory exposes the
 * function as a value taking a string, an integer and a message list, in that order.
 */
package silver.compiler.extension.testing;

import silver.langutil.NMessage;

public final class PcontainsMessage {

public static java.lang.Boolean invoke(final common.OriginContext originCtx, final Object _call_desiredContents, final Object _call_desiredSeverity, final Object _call_msgs) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    // True if any message has the given severity and contains the given text
    return (java.lang.Boolean) common.Util.uncheckedCast(silver.core.Pany.invoke(originCtx, new silver.core.Isilver_core_HeytingAlgebra_Boolean(), new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // map receives the lambda and the message list as its two arguments; the trailing null
          // means no annotations are passed.
          return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { 
            new common.NodeFactory<java.lang.Boolean>() {
              public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationsForNonterminal) {
                // Severity is compared as an int first, and && short-circuits, so the output of a
                // message with a different severity is never demanded. indexOf gives -1 when the
                // text is absent. Example: desired text "undefined" against the output "x is
                // undefined" gives a non-negative index, so the lambda returns true.
                return (boolean) (((java.lang.Integer) ((NMessage) common.Util.demandIndex(args, 0)).synthesized(silver.langutil.Init.silver_langutil_severity__ON__silver_langutil_Message)).intValue() == ((java.lang.Integer) common.Util.demand(_call_desiredSeverity)).intValue() && !(silver.core.PindexOf.invoke(originCtx, _call_desiredContents, new common.Thunk(
                  new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((NMessage) common.Util.demandIndex(args, 0)).synthesized(silver.langutil.Init.silver_langutil_output__ON__silver_langutil_Message);
                    }
                  })).intValue() == -1));
              }
            
              public final common.TypeRep getType() {
                // Declared type Message -> Boolean, matching the lambda's single argument and its
                // result.
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:langutil:Message")), new common.BaseTypeRep("Boolean"));
              }
            
              public final String toString() {
                // Names the source position of the lambda so that printed values and traces can
                // point to it.
                return "lambda at silver:compiler:extension:testing:WrongCode.sv:14:11";
              }
            }
            , _call_msgs}
          , null);
        }
      })));
    }
  
  //silver:compiler:extension:testing:containsMessage
  catch(final Throwable t) {
    // Wraps any failure with the Silver function name so the trace shows which function was being
    // evaluated.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:testing:containsMessage", t);
  }
}

public static final common.NodeFactory<java.lang.Boolean> factory = new Factory();

public static final class Factory extends common.NodeFactory<java.lang.Boolean> {
  public Factory() {}

  @Override
  public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationsForNonterminal) {
    // Arguments are read positionally: desiredContents, desiredSeverity, then msgs.
    return PcontainsMessage.invoke(originCtx, args[0], args[1], args[2]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // String -> Integer -> [Message] -> Boolean, with the list type written as the "[]"
    // constructor applied to Message.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("Boolean"));
  }

  public final String toString() {
    return "silver:compiler:extension:testing:containsMessage";
  }
}
}
