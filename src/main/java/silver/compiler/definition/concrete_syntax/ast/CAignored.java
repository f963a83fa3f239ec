/*
 * Computes a Boolean collection attribute as the OR of the base value and every contributed piece.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

public class CAignored extends CollectionAttribute {
    public CAignored(int dispatchIndex) { super(dispatchIndex); }
    
    public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        Boolean result;
        result = (Boolean)getBase().eval(context);
        for(int i = 0; i < getPieces().size(); ++i) {
            // Java's || skips the remaining pieces once result is true: base false with pieces
            // true and then x returns true without evaluating x.
            result = result || (Boolean)((Lazy)getPieces().get(i)).eval(context);
        }
        return result;
    }
}
