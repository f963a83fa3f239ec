/*
 * Combines a collection attribute's contributions into one list. It evaluates the base list, then
 * appends each piece's list in index order using the List semigroup append, and returns the
 * result.
 */
package silver.langutil;

import common.CollectionAttribute;
import common.ConsCell;

public class CAerrors extends CollectionAttribute
{
  public CAerrors(int startingIndex) { super(startingIndex); }

  @Override
  public Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    ConsCell cell = ((ConsCell) (this.getBase().eval(context)));
    for (int i = 0; i < this.getPieces().size(); ++i) {
      // Folds from the left: each piece goes after everything gathered so far, so base items come
      // first. With no pieces the base list is returned unchanged.
      cell = (ConsCell) (((common.NodeFactory)
              common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))
            .invoke(context.originCtx, new Object[] { cell,
              (ConsCell) (((common.Lazy) this.getPieces().get(i)).eval(context)) }, null));
    }
    return cell;
  }
}
