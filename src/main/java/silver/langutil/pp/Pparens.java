/*
 * Builds a document that wraps its one argument in parentheses, as cat(text "(", cat(d, text
 * ")")), and offers the same function through a factory that reads the argument from an array.
 */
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
 * The document in parentheses.
 */
public final class Pparens {

  public static NDocument invoke(final OriginContext originCtx, final Object c_d) {
    try {
      // c_d goes into the inner cat without Util.demand, so this method does not force it; only
      // the two bracket texts are built here.
      return new Pcat(false, new Ptext(false, new StringCatter("(")), new Pcat(false, c_d, new Ptext(false, new StringCatter(")"))));
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:parens", t);
    }
  }

  public static final NodeFactory<NDocument> factory = new Factory();

  public static final class Factory extends NodeFactory<NDocument> {
    @Override
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the document to wrap, the only argument in the type below.
      return Pparens.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:pp:parens";
    }
  }
}
