/*
 * Computes a collection attribute by starting from the base list and appending each piece's list
 * in index order through the List Semigroup append.
 */
package silver.compiler.definition.concrete_syntax;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAsyntaxAst extends common.CollectionAttribute {

  public CAsyntaxAst(final int index) {
    super(index);
  }

  public Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    ConsCell result = (ConsCell)getBase().eval(context);
    // Base [a] with pieces [b] and [c] gives [a, b, c]; with no pieces the base comes back as is.
    for (int i = 0; i < getPieces().size(); i++) {
      result = (ConsCell)((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] { result, (ConsCell)getPieces().get(i).eval(context) }, null);
    }
    return result;
  }
}
