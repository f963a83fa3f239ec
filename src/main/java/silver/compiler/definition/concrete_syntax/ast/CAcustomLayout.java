/*
 * Combines a Maybe-valued collection attribute by folding the base value and each contributed
 * piece through PorElse, in index order.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

import silver.core.NMaybe;
import silver.core.PorElse;

public class CAcustomLayout extends CollectionAttribute {
    public CAcustomLayout(int dispatchIndex) { super(dispatchIndex); }
    
    public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        NMaybe result;
        result = (NMaybe)getBase().eval(context);
        // The value so far is always the first argument: base nothing with pieces a and b
        // evaluates as orElse(orElse(nothing, a), b).
        for(int i = 0; i < getPieces().size(); ++i) {
            result = (NMaybe)PorElse.factory.
                invoke(context.originCtx, new Object[]{result, (NMaybe)((Lazy)getPieces().get(i)).eval(context)}, null);
        }
        return result;
    }
}
