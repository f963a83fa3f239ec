/*
 * Computes an updated production flow graph: the given graph's stitchedGraph attribute, called
 * with the two environments, may yield a stitched graph, and cullSuspect is then applied with the
 * nonterminal environment. If stitching yields a graph, its culled form is preferred, with the
 * stitched graph in just as fallback. If stitching yields nothing, the input graph's own
 * cullSuspect result is returned unchanged. Each step is built as a lazy thunk that is forced at
 * once, and any failure is rethrown tagged with the function's name.
 */
package silver.compiler.definition.flow.driver;

import silver.core.Isilver_core_Alt_silver_core_Maybe;
import silver.core.Pjust;

public final class PupdateGraph {

	
/**
 * Arguments arrive untyped; c_graph is demanded as a ProductionGraph, and by the factory's type
 * c_prodEnv maps strings to production graphs while c_ntEnv maps strings to string graphs.
 */
public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_graph, final Object c_prodEnv, final Object c_ntEnv) {
final common.DecoratedNode context = common.TopNode.singleton;
try {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// The synthesized attribute is itself a function; it takes the nonterminal environment first and
// the production environment second, the reverse of this method's parameter order.
return (silver.core.NMaybe)((common.NodeFactory)((NProductionGraph)common.Util.demand(c_graph)).synthesized(silver.compiler.definition.flow.driver.Init.silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[] {c_ntEnv, c_prodEnv}, null);
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// Forced only when the scrutinee is neither just nor nothing; it calls the core error function
// with the match's source location.
return (silver.core.NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:138:2\n")));
}});
return new common.PatternLazy<silver.core.NMaybe, silver.core.NMaybe>() {
public final silver.core.NMaybe eval(common.DecoratedNode context, final silver.core.NMaybe scrutinee) {
// Just case: the payload is exposed through a thunk, so the stitched graph is only demanded when
// cullSuspect or the fallback needs it.
if (scrutinee instanceof Pjust) {
final common.Thunk<NProductionGraph> patternNewGraph = new common.Thunk<NProductionGraph>(new common.Thunk.Evaluable<NProductionGraph>() {
public final NProductionGraph eval() {
return (NProductionGraph)common.Util.uncheckedCast(((Pjust)scrutinee).getChild__G_0());
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)matchFail.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
final common.Thunk<NProductionGraph> newGraph = new common.Thunk<NProductionGraph>(new common.Thunk.Evaluable<NProductionGraph>() {
public final NProductionGraph eval() {
return (NProductionGraph)patternNewGraph.eval();
}});
// Prefer the culled graph; fall back to the stitched one
return (silver.core.NMaybe)new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// This culled result is the first alternative; when cullSuspect gives nothing, the second
// argument, the stitched graph in just, is returned instead.
return ((common.NodeFactory)((NProductionGraph)newGraph.eval()).synthesized(silver.compiler.definition.flow.driver.Init.silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[] {c_ntEnv}, null);
}}), new Pjust(false, newGraph)}, null);
}
}).eval();
}
}).eval();
}
// Nothing case: no stitched graph was produced, so the input graph is culled directly and that
// result, possibly nothing, is returned without a fallback.
if (scrutinee instanceof silver.core.Pnothing) {
return (silver.core.NMaybe)((common.NodeFactory)((NProductionGraph)common.Util.demand(c_graph)).synthesized(silver.compiler.definition.flow.driver.Init.silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[] {c_ntEnv}, null);
}
return (silver.core.NMaybe)matchFail.eval();
}
}.eval(context, (silver.core.NMaybe)matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (final Throwable t) {
// Any Throwable, including the pattern-match error, is wrapped with the full function name so
// evaluation traces show where it failed.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:updateGraph", t);
}}

/**
 * Shared instance that lets this function be called through the generic NodeFactory interface.
 */
public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
public final silver.core.NMaybe invoke(final common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
// Child positions map to graph, production environment and nonterminal environment in that order;
// named arguments are ignored.
return PupdateGraph.invoke(originCtx, children[0], children[1], children[2]);
}
public final common.AppTypeRep getType() {
// Describes a three-argument function from ProductionGraph, Map String ProductionGraph and Map
// String (Graph String) to Maybe ProductionGraph, built by applying the function constructor to
// each argument type in turn.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")));
}
public final String toString() { return "silver:compiler:definition:flow:driver:updateGraph"; }
}
}
