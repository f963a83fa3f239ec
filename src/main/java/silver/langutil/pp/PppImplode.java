/*
 * Joins a list of documents with a separator document between each pair of neighbours. It builds
 * right-nested cat nodes from the end of the list back to the front.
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

/**
 * The documents of the list with sep between each two of them.
 */
public final class PppImplode {

  public static NDocument invoke(final OriginContext originCtx, final Object c_sep, final Object c_ds) {
    try {
      final java.util.List<Object> l = ((ConsCell)Util.demand(c_ds)).toList();
      // An empty list gives notext, and a one-element list returns that element alone, with no
      // separator.
      if (l.isEmpty()) return Pnotext.singleton;
      // The last element seeds the fold and is forced and cast here, while earlier elements stay
      // unforced inside cat.
      NDocument result = (NDocument)Util.demand(l.get(l.size() - 1));
      for (int i = l.size() - 2; i >= 0; i--)
        result = new Pcat(false, l.get(i), new Pcat(false, c_sep, result));
      return result;
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:ppImplode", t);
    }
  }

  public static final NodeFactory<NDocument> factory = new Factory();

  public static final class Factory extends NodeFactory<NDocument> {
    @Override
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the separator and children[1] is the list, in the same order as the type
      // built below.
      return PppImplode.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:langutil:pp:Document")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:pp:Document"))), new BaseTypeRep("silver:langutil:pp:Document"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:pp:ppImplode";
    }
  }
}
