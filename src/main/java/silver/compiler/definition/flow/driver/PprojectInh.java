/*
 * Builds pairs of flow vertices for one inherited attribute. It looks up, in prod's edge map, the
 * entries reached from the inherited vertex of attr on prodType, turns that tree set into a list
 * and keeps what the global filterLhsInh returns. Each remaining element is mapped to an inherited
 * vertex on targetType, and each of those is paired with attr's inherited vertex on sourceType.
 * The result holds one pair per element kept, in list order, so an empty edge set gives an empty
 * list.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Ppair;
import silver.util.treeset.PtoList;

public final class PprojectInh {

public static  ConsCell  invoke(final OriginContext originCtx, final Object attr, final Object sourceType, final Object targetType, final Object prodType, final Object prod) {
final DecoratedNode context = (DecoratedNode)TopNode.singleton;
try {
// Outer map over the projected vertices; if filterLhsInh yields [x, y], the result is two pairs,
// each holding src = sourceType's inhVertex(attr) alongside targetType's inhVertex applied to x
// and to y respectively.
return (ConsCell)(new Isilver_core_Functor_List().getMember_map().invoke(originCtx,new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Partial application of pair with one argument supplied, leaving the other component for map to
// fill from each element.
return Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The source vertex is built from attr inside this one thunk, so every pair shares it.
return ((NodeFactory)((NVertexType)Util.demand(sourceType)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {attr}, null);
 }})});
 }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Inner map that projects each kept element onto targetType.
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx,new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// inhVertex on targetType is itself a function value, so passing it unapplied lets map apply it to
// each element.
return (((NVertexType)Util.demand(targetType)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType));
 }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// filterLhsInh is a global function value, forced and then applied to the edge list.
return ((NodeFactory)Util.uncheckedCast(Init.global_filterLhsInh.eval())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The edge map yields a tree set; PtoList converts it to a list so the maps can walk it.
return PtoList.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// edgeMap is a function on the graph, applied here to the query vertex.
return ((NodeFactory)((NProductionGraph)Util.demand(prod)).synthesized(Init.silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The query vertex is attr's inherited vertex on prodType, which need not be the same type as
// sourceType or targetType.
return ((NodeFactory)((NVertexType)Util.demand(prodType)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {attr}, null);
 }})}, null);
 }}));
 }})}, null);
 }})}, null);
 }})}, null));
} catch (final Throwable _t) { throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:projectInh", _t); } }
public final static NodeFactory<ConsCell> factory = new Factory();
public final static class Factory extends NodeFactory<ConsCell> { public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children come in invoke's parameter order: attr, sourceType, targetType, prodType, prod.
Object attr = children[0];
Object sourceType = children[1];
Object targetType = children[2];
Object prodType = children[3];
Object prod = children[4];
return PprojectInh.invoke(originCtx, attr, sourceType, targetType, prodType, prod);
}
public final AppTypeRep getType() {
// Describes the type as String, three VertexType values and a ProductionGraph to a list of
// FlowVertex pairs.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5
, new String[]{

}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
}
public final String toString() { return "silver:compiler:definition:flow:driver:projectInh"; }
}
}
