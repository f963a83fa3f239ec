/*
 * Folds the contributions of a list collection attribute: the base list evaluated at the node
 * comes first, then each piece's list is appended with a semigroup built over the list Alt
 * instance.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAdominatingTerminalContribs extends CollectionAttribute {
    public CAdominatingTerminalContribs(int dispatchIndex) { super(dispatchIndex); }
    
    public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        ConsCell result;
        result = (ConsCell)getBase().eval(context);
        // Each piece is evaluated in index order and joined after the result so far; base [] with
        // pieces [t] and [u, v] gives [t, u, v], and no pieces returns the base.
        for(int i = 0; i < getPieces().size(); ++i) {
            result = (ConsCell)((NodeFactory)Util.<Object>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).
                getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell)((Lazy)getPieces().get(i)).eval(context)}, null);
        }
        return result;
    }
}
