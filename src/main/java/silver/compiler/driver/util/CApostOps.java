/*
 * Evaluates a list-valued collection attribute by appending each piece's ConsCell onto the base
 * list, in piece index order.
 */
package silver.compiler.driver.util;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

public class CApostOps extends CollectionAttribute {

public CApostOps(final int index) {
super(index);
}

public Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  ConsCell result = (ConsCell)getBase().eval(context);
  // For base b and pieces p0, p1 the result is append(append(b, p0), p1), so base elements come
  // first; with no pieces b is returned.
  for (int i = 0; i < getPieces().size(); i++) result = AppendCell.append(result,(ConsCell)getPieces().get(i).eval(context));
  return result;
}
}
