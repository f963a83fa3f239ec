/*
 * Computes a collection attribute's list value: the base contribution, then each contributed piece
 * appended in order through the list semigroup's append.
 */
package silver.compiler.modification.lambda_fn;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.Isilver_core_Alt_List;

public class CAlambdaBoundVars extends CollectionAttribute {
public CAlambdaBoundVars(int index) { super(index); }

public Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  common.ConsCell result = (common.ConsCell)getBase().eval(context);
// No pieces returns the base unchanged; base [a] with pieces [b], [c] yields [a, b, c].
for(int i = 0; i < getPieces().size(); i++) { result = (common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{result, (common.ConsCell)((common.Lazy)getPieces().get(i)).eval(context)}, null); }
return result;
}

}
