/*
 * Concatenates a list of documents. It forces the cons list, copies it into a Java list and walks
 * it from the last element to the first, so that each element becomes the left child of a cat
 * whose right child holds the rest.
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
 * All the documents of the list, one after the other.
 */
public final class PppConcat {

  public static NDocument invoke(final OriginContext originCtx, final Object c_ds) {
    try {
      // Folded from the right, so the result is as deep as the list is long on the right only.
      NDocument result = Pnotext.singleton;
      final java.util.List<Object> l = ((ConsCell)Util.demand(c_ds)).toList();
      // Elements go into cat unforced; only the list spine is demanded.
      for (int i = l.size() - 1; i >= 0; i--)
        result = new Pcat(false, l.get(i), result);
      return result;
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:ppConcat", t);
    }
  }

  public static final NodeFactory<NDocument> factory = new Factory();

  public static final class Factory extends NodeFactory<NDocument> {
    @Override
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the list of documents.
      return PppConcat.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:pp:Document"))), new BaseTypeRep("silver:langutil:pp:Document"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:pp:ppConcat";
    }
  }
}
