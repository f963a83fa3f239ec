/*
 * Collection attribute that concatenates its base string with each contributed piece, in the order
 * the pieces are stored.
 */
package silver.compiler.translation.java.core;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Util;

public class CAinitProd extends common.CollectionAttribute {
public CAinitProd(final int chidx) { super(chidx); }
public Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
StringCatter _result;
_result = (StringCatter)getBase().eval(context);
for (int i = 0; i < getPieces().size(); i++) {
// Appends to the right of the accumulator. Base "s" with one piece "t" gives "st"; when there are
// no pieces the loop is skipped and the base is returned.
_result = (StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context.originCtx, new Object[]{_result, (StringCatter)(Util.<StringCatter>uncheckedCast(((Lazy)getPieces().get(i)).eval(context)))}, null));
}
return _result;
}}
