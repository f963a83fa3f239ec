/*
 * Turns a production graph into a pair of its prod annotation, a String, and the graph itself,
 * giving a name-to-graph entry.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NPair;
import silver.core.Ppair;

public final class PprodGraphToEnv {

public static  NPair  invoke(final OriginContext originCtx, final Object prod) {
final DecoratedNode context = (DecoratedNode)TopNode.singleton;
try {
// The first component is a thunk, so prod is demanded only when the key is read; the second is
// prod passed on as received.
return new Ppair(false, new common.Thunk<Object >(new common.Thunk.Evaluable<Object >(){ public final Object eval(){
// prod is cast to Aprod only to read its prod annotation.
return (Object)(((Aprod)Util.demand(prod)).getAnno_silver_compiler_definition_flow_driver_prod());
} }), prod);
} catch (final Throwable _t) { throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:prodGraphToEnv", _t); } }
public final static NodeFactory<NPair> factory = new Factory();
public final static class Factory extends NodeFactory<NPair> { public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The graph is the single child.
Object prod = children[0];
return PprodGraphToEnv.invoke(originCtx, prod);
}
public final AppTypeRep getType() {
// Describes the type as ProductionGraph to Pair of String and ProductionGraph.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1
, new String[]{

}), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")));}
public final String toString() { return "silver:compiler:definition:flow:driver:prodGraphToEnv"; }
}
}
