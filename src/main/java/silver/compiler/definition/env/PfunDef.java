/*
 * Builds the environment Def for a function declaration. invoke returns a valueDef whose single
 * item is a deferred defaultEnvItem wrapping a new funDcl built from ns, sourceGrammar and
 * sourceLocation. The item is keyed by ValueDclInfo's fullName, compareTo and isEqual attributes.
 * The funDcl and env item are created only when the thunk is demanded.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;

public final class PfunDef
 {
    /**
     * The argument order here is sourceGrammar, sourceLocation, ns, whereas PfunDcl's constructor
     * takes ns first.
     */
    public static NDef invoke(final common.OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object ns) {
        final DecoratedNode context = common.TopNode.singleton;
        try {

            // Failures inside the thunk happen when it is demanded, after this try has returned,
            // so they are not wrapped by the catch below.
            return new PvalueDef(false, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
                        @Override
                        public final java.lang.Object eval() {
                            return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PfunDcl(false, ns, sourceGrammar, sourceLocation));
                        }

                    }));
        } catch (final Throwable t) {
            throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:funDef", t);
        }
    }

    public static final NodeFactory<NDef> factory = new Factory();

    public static final class Factory extends NodeFactory<NDef>
     {
        public Factory() {}

        @Override
        public final  NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_values) {
            // The children are read in the order sourceGrammar, sourceLocation, ns, matching
            // getType below, and anno_values is ignored.
            return PfunDef.invoke(originCtx, children[0], children[1], children[2]);
        }

        @Override
        public final  AppTypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep( "String")), new BaseTypeRep( "silver:core:Location")), new BaseTypeRep( "silver:compiler:definition:env:NamedSignature")), new BaseTypeRep( "silver:compiler:definition:env:Def"));
        }

        @Override
        public final  String toString() {
            return "silver:compiler:definition:env:funDef";
        }

    }

}
