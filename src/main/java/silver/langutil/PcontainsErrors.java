/*
 * Scans a list of messages and returns true at the first one that counts as an error. A message
 * counts if its severity is 2 or more, or 1 or more when warnings are treated as errors. An empty
 * list gives false.
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;

/**
 * Whether any of the messages is an error, or a warning when warnings count as errors.
 */
public final class PcontainsErrors {

  public static Boolean invoke(final OriginContext originCtx, final Object c_msgs, final Object c_warnError) {
    try {
      // The flag is forced before the scan, even when the list is empty.
      final boolean warnError = ((Boolean)Util.demand(c_warnError)).booleanValue();
      for (ConsCell c = (ConsCell)Util.demand(c_msgs); !c.isNull(); c = c.tail()) {
        final int severity = ((Integer)((NMessage)c.head()).synthesized(Init.silver_langutil_severity__ON__silver_langutil_Message)).intValue();
        // For example, severities 1 then 0 give false without warnError, and true with it,
        // returning at the first message. err messages have severity 2, so they always count.
        if (severity >= 2 || (warnError && severity >= 1)) return true;
      }
      return false;
    } catch (final Throwable t) {
      // Any failure, such as a severity that is not an Integer, is rethrown under this function's
      // name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:containsErrors", t);
    }
  }

  public static final NodeFactory<Boolean> factory = new Factory();

  public static final class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PcontainsErrors.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Type: a list of Message, then Boolean, gives Boolean.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:containsErrors";
    }
  }
}
