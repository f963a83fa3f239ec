/*
 * Computes a collection attribute by taking the base list and appending every contributed piece,
 * using the list append obtained from the semigroup built over the list Alt instance.
 */
package silver.langutil.unparse;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAindents extends CollectionAttribute {
  public CAindents(final int i) {
    super(i);
  }

  public Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    ConsCell result = ((ConsCell)(getBase().eval(context)));
    // Pieces are appended in index order, so base [a] with pieces [b] and [c] gives [a, b, c];
    // with no pieces the base list is returned as is.
    for (int i = 0; i < getPieces().size(); ++i) {
      result = ((ConsCell)(((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{result, ((ConsCell)(((Lazy)(getPieces().get(i))).eval(context)))}, null)));
    }
    return result;
  }
}
