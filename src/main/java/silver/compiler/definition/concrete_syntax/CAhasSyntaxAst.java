/*
 * Computes a boolean collection attribute as the base OR-ed with each piece in index order.
 */
package silver.compiler.definition.concrete_syntax;

import common.DecoratedNode;
import common.OriginContext;

public class CAhasSyntaxAst extends common.CollectionAttribute {

  public CAhasSyntaxAst(final int index) {
    super(index);
  }

  public Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    Boolean result = (Boolean)getBase().eval(context);
    for (int i = 0; i < getPieces().size(); i++) {
      // The || short-circuits, so once the result is true later pieces are not evaluated; with no
      // pieces the base is returned.
      result = result || (Boolean)getPieces().get(i).eval(context);
    }
    return result;
  }
}
