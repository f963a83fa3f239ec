/*
 * Returns the attribute declarations matching a name. invoke hands searchEnv the search string and
 * a thunk that reads the attrTree attribute of env. env is demanded only when that thunk is
 * evaluated. Errors raised while invoke runs are rethrown as a TraceException that names
 * getAttrDcl.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;

public final class PgetAttrDcl
 {
    public static ConsCell invoke(final common.OriginContext originCtx, final Object search, final Object env) {
        final DecoratedNode context = common.TopNode.singleton;
        try {

            // The attrTree lookup is wrapped in a Thunk, so searchEnv controls when, and whether,
            // env is demanded.
            return PsearchEnv.invoke(originCtx, search, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
                        @Override
                        public final java.lang.Object eval() {
                            // env may arrive as a thunk, so it is demanded and cast to NEnv before
                            // the attribute is read.
                            return ((NEnv) common.Util.demand(env)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
                        }

                    }));
        } catch (final Throwable t) {
            throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getAttrDcl", t);
        }
    }

    public static final NodeFactory<ConsCell> factory = new Factory();

    public static final class Factory extends NodeFactory<ConsCell>
     {
        public Factory() {}

        @Override
        public final  ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_values) {
            // children[0] is the search string and children[1] is the Env, as getType states, and
            // anno_values is ignored.
            return PgetAttrDcl.invoke(originCtx, children[0], children[1]);
        }

        @Override
        public final  AppTypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep( "String")), new BaseTypeRep( "silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep( "[]"), new BaseTypeRep( "silver:compiler:definition:env:AttributeDclInfo")));
        }

        @Override
        public final  String toString() {
            return "silver:compiler:definition:env:getAttrDcl";
        }

    }

}
