/*
 * Evaluates a collection attribute of NMaybe values: the base contribution comes first, then each
 * piece, in index order, is folded in through PorElse's factory.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;
import silver.core.PorElse;

public class CAmaybeInterfaceTime extends CollectionAttribute {

public CAmaybeInterfaceTime(final int index) {
super(index);
}

public Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  NMaybe result = (NMaybe)getBase().eval(context);
  // With no pieces the base value is returned as is; with base b and pieces p0, p1 the result is
  // PorElse(PorElse(b, p0), p1).
  for (int i = 0; i < getPieces().size(); i++) result = (NMaybe)PorElse.factory.invoke(context.originCtx,
new Object[]{result,
((NMaybe)getPieces().get(i).eval(context))}, null);
  return result;
}
}
