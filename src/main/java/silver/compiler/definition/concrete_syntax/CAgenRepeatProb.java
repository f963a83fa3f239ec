/*
 * Computes a collection attribute over Maybe values by folding each piece into the base, left to
 * right, with PorElse.
 */
package silver.compiler.definition.concrete_syntax;

import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;
import silver.core.PorElse;

public class CAgenRepeatProb extends common.CollectionAttribute {

  public CAgenRepeatProb(final int index) {
    super(index);
  }

  public Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    NMaybe result = (NMaybe)getBase().eval(context);
    // The running result is always the first argument, so the base goes into the first call; with
    // no pieces the base is returned.
    for (int i = 0; i < getPieces().size(); i++) {
      result = PorElse.factory.invoke(context.originCtx, new Object[] { result, (NMaybe)getPieces().get(i).eval(context) }, null);
    }
    return result;
  }
}
