/*
 * Gathers a list-valued collection attribute by starting from the evaluated base and, for each
 * piece from first to last, replacing the running value with append(running, piece).
 */
package silver.compiler.definition.flow.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

public class CAsynTreeContribs extends common.CollectionAttribute
{
  public CAsynTreeContribs(final int index)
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
      // Each piece is cast to ConsCell before the call, so a piece yielding any other type fails
      // with ClassCastException; an empty piece list leaves the base as the result.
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
