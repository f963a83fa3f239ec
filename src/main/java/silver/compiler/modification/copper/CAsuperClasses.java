/*
 * Evaluates the base to a ConsCell, then for each piece, first to last, evaluates it in the same
 * node and appends it after the accumulated list through the List Semigroup append.
 */
package silver.compiler.modification.copper;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/**
 * Collection attribute superClasses: the base list followed by each contributed piece, in contribution order.
 */
public class CAsuperClasses extends common.CollectionAttribute {
public CAsuperClasses(final int chidx) { super(chidx); }
public Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
ConsCell _result;
_result = (ConsCell)getBase().eval(context);
// Zero pieces leave the base list untouched; base [p, q] with one piece [r] gives [p, q, r].
for (int i = 0; i < getPieces().size(); i++) {
_result = (ConsCell)(Util.<ConsCell>uncheckedCast((Util.<NodeFactory<ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{_result, (ConsCell)(Util.<ConsCell>uncheckedCast(((Lazy)getPieces().get(i)).eval(context)))}, null)));
}
return _result;
}}
