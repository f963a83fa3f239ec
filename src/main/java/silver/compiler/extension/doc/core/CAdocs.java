package silver.compiler.extension.doc.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.Isilver_core_Alt_List;

/**
 * Collection attribute docs: the documented items, the base list then every piece appended.
 */
public class CAdocs extends CollectionAttribute {
public CAdocs(int index) { super(index); }

/**
 * With no pieces the result is the base as it is. For example, a base [a] with pieces [b] and [c]
 * gives [a, b, c].
 */
public Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  // The base must be evaluated before any piece, because each piece is appended onto the running
  // result.
  common.ConsCell result = (common.ConsCell)getBase().eval(context);
// Pieces follow the base in the order they were contributed.
for(int i = 0; i < getPieces().size(); i++) { result = (common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{result, (common.ConsCell)((common.Lazy)getPieces().get(i)).eval(context)}, null); }
return result;
}

}
