package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.StringCatter;

/**
 * Lays the document out as text for a page of the given width.
 */
public final class PshowDoc {

  public static StringCatter invoke(final OriginContext originCtx, final Object c_width, final Object c_d) {
    try {
      final int width = ((Integer)Util.demand(c_width)).intValue();
      final StringBuilder out = new StringBuilder();
      // The documents still to lay out, each with the indentation of its line breaks. An explicit
      // stack keeps long chains of cat from deepening the Java stack.
      final java.util.ArrayDeque<Object[]> todo = new java.util.ArrayDeque<Object[]>();
      // The whole document starts at indentation 0.
      todo.push(new Object[] { Integer.valueOf(0), c_d });
      while (!todo.isEmpty()) {
        final Object[] item = todo.pop();
        final int indent = ((Integer)item[0]).intValue();
        final NDocument d = (NDocument)Util.demand(item[1]);
        if (d instanceof Ptext) {
          out.append(((Ptext)d).getChild_s().toString());
        } else if (d instanceof Pcat) {
          // The second part is pushed first so the first part pops, and prints, before it.
          todo.push(new Object[] { item[0], ((Pcat)d).getChildLazy(1) });
          todo.push(new Object[] { item[0], ((Pcat)d).getChildLazy(0) });
        } else if (d instanceof Pnest) {
          // A nest adds its amount to the indentation of breaks in its body only; for example,
          // nest 4 inside nest 2 breaks to column 6.
          todo.push(new Object[] { Integer.valueOf(indent + ((Pnest)d).getChild_n().intValue()), ((Pnest)d).getChildLazy(1) });
        } else if (d instanceof Pline || d instanceof PrealLine) {
          // Both kinds of line break print a newline followed by the current indentation in
          // spaces.
          out.append('\n');
          for (int i = 0; i < indent; i++) out.append(' ');
        } else {
          // Any other production (notext, say) means what it forwards to.
          todo.push(new Object[] { item[0], d.decorate().forward().getNode() });
        }
      }
      // Breaks are never optional here, so no line is refitted to the width.
      return new StringCatter(out.toString());
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:showDoc", t);
    }
  }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The children are the width, then the document.
      return PshowDoc.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:pp:showDoc";
    }
  }
}
