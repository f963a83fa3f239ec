/*
 * Collection attribute holding a list: the base value followed by each contributed piece, joined
 * by list append in piece order.
 */
package silver.compiler.translation.java.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

public class CAcontextInhOccurs extends common.CollectionAttribute {
public CAcontextInhOccurs(final int chidx) { super(chidx); }
public Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
ConsCell _result;
_result = (ConsCell)getBase().eval(context);
for (int i = 0; i < getPieces().size(); i++) {
// Each piece is evaluated in the same context and appended after the accumulator. A base of [a]
// with pieces [b] and [c] gives [a, b, c]; with no pieces the base is returned unchanged.
_result = (ConsCell)(Util.<ConsCell>uncheckedCast((Util.<NodeFactory<ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{_result, (ConsCell)(Util.<ConsCell>uncheckedCast(((Lazy)getPieces().get(i)).eval(context)))}, null)));
}
return _result;
}}
