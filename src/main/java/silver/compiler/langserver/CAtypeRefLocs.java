/*
 * Computes a list-valued collection attribute. The base list is evaluated first, then every
 * piece's list is appended to the running result through the Semigroup-over-Alt_List append.
 */
package silver.compiler.langserver;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAtypeRefLocs extends CollectionAttribute {
  public CAtypeRefLocs(final int index) {
    super(index);
  }
  @Override
  public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    ConsCell result = (ConsCell)getBase().eval(context);
    // The pieces are taken strictly by index, so the order in which contributions were registered
    // decides the order of the result. An empty piece list leaves the base list as the answer.
    for (int i = 0; i < getPieces().size(); i++) {
      result = (ConsCell)((NodeFactory)Util.<NodeFactory>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell)getPieces().get(i).eval(context)}, null);
    }
    return result;
  }
}
