/*
 * Evaluates a list-valued collection attribute by taking the base contribution and joining each
 * piece's list onto it, in index order, with the append member of a list Semigroup instance.
 */
package silver.compiler.definition.flow.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

public class CArefPossibleDecSiteContribs extends common.CollectionAttribute
{
  public CArefPossibleDecSiteContribs(final int index)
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
      // Left fold: base [a] with pieces [b], [c] gives append(append([a],[b]),[c]); with zero
      // pieces the base comes back unchanged.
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
