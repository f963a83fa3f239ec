/*
 * Joins the shown text of each message in a list into one string with a newline between
 * neighbours, wrapping any failure with the function's name; Factory exposes the same function as
 * a value typed from a list of Message to String.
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
 * The messages as text, one after another on separate lines.
 */
public final class PmessagesToString {

  public static common.StringCatter invoke(final OriginContext originCtx, final Object c_msgs) {
    try {
      final StringBuilder sb = new StringBuilder();
      // Forces the list once and walks it by tail; a newline goes before every message but the
      // first, so two messages showing "a" and "b" give "a\nb" and an empty list gives "".
      for (ConsCell c = (ConsCell)Util.demand(c_msgs); !c.isNull(); c = c.tail()) {
        if (sb.length() > 0) sb.append('\n');
        sb.append(PshowMessage.invoke(originCtx, c.head()).toString());
      }
      return new common.StringCatter(sb.toString());
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:messagesToString", t);
    }
  }

  public static final NodeFactory<common.StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<common.StringCatter> {
    @Override
    public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmessagesToString.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:messagesToString";
    }
  }
}
