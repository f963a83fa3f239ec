/*
 * Evaluates a list-valued collection attribute. The base contribution comes first, and each
 * piece's list is appended after it in index order with the append member of the list Semigroup
 * instance.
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

public class CAattributeRefLocs extends CollectionAttribute {
  public CAattributeRefLocs(final int index) {
    super(index);
  }
  @Override
  public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    ConsCell result = (ConsCell)getBase().eval(context);
    // With no pieces the base list is returned unchanged. With base [x] and pieces [y] and [z] the
    // loop gives [x, y] and then [x, y, z].
    for (int i = 0; i < getPieces().size(); i++) {
      result = (ConsCell)((NodeFactory)Util.<NodeFactory>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell)getPieces().get(i).eval(context)}, null);
    }
    return result;
  }
}
