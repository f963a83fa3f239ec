/*
 * Folds the contributions of a list-valued collection attribute: the base list is evaluated, then
 * every piece is evaluated on the same context and appended after the result so far.
 */
package silver.compiler.definition.flow.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

public class CAsigShareContribs extends common.CollectionAttribute
{
  public CAsigShareContribs(final int index)
  {
    super(index);
  }

  @Override
  public Object eval(final DecoratedNode context)
  {
    final OriginContext originCtx = context.originCtx;
    ConsCell running = (ConsCell) getBase().eval(context);
    for (int i = 0; i < getPieces().size(); i++)
    {
      // A fresh Semigroup instance over the list Alt instance is built on each pass; pieces are
      // joined in index order, with the result so far always the left operand.
      running = (ConsCell) ((common.NodeFactory)((Object)(((common.NodeFactory<?>)common.Util.<silver.core.CSemigroup>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1((new silver.core.Isilver_core_Alt_List()))).getMember_append())))).
        invoke(
          context.originCtx,
          new Object[]{

          running,
          (ConsCell) getPieces().get(i).eval(context)}, (null));
    }
    return running;
  }
}
