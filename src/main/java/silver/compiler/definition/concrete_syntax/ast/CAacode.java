/*
 * Computes a string collection attribute at one node: it takes the base value, then appends each
 * contributed piece in index order using the String semigroup's append member.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;

import silver.core.Isilver_core_Semigroup_String;

public class CAacode extends CollectionAttribute {
    public CAacode(int dispatchIndex) { super(dispatchIndex); }
    
    public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        StringCatter result;
        result = (StringCatter)getBase().eval(context);
        // With base "ab" and pieces "c" and "d" the loop builds "abc" and then "abcd"; with no
        // pieces the base comes back unchanged.
        for(int i = 0; i < getPieces().size(); ++i) {
            result = (StringCatter)(new Isilver_core_Semigroup_String().
                getMember_append()).invoke(context.originCtx, new Object[]{result, (StringCatter)((Lazy)getPieces().get(i)).eval(context)}, null);
        }
        return result;
    }
}
