/*
 * Computes the list of stitch points contributed by pattern-match rules in a list of flow
 * definitions, walking the list recursively from head to tail. Each definition that is a
 * PpatternRuleEq contributes, through PpatVarStitchPoints, the stitch points of each of its
 * pattern variables, built from the rule's matched production, its scrutinee vertex and the
 * environment; other definitions contribute nothing. Output keeps input order, so defs [rule with
 * vars a, b; some other def; rule with var c] give the points for a, then b, then c. An empty list
 * gives an empty list.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PpatternRuleEq;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PpatternStitchPoints {

/**
 * Evaluates defs once through matchExpr and dispatches on whether the list is empty or not; any
 * Throwable raised along the way is rethrown wrapped in a TraceException that names this function.
 */
public static  ConsCell  invoke(final OriginContext originCtx, final Object realEnv, final Object defs) {
// The shared top-level node is the context handed to both pattern matchers below.
final DecoratedNode context = (DecoratedNode)TopNode.singleton;
try {
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
final common.Thunk<ConsCell >  matchExpr = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// defs may arrive as a thunk; demanding it yields the list that the match inspects.
return (ConsCell)(Util.<ConsCell >demand(defs));
} });
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
final common.Thunk<ConsCell >  matchFail = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Raises the pattern-match error; it is kept in a thunk so it fires only if some branch forces it.
return (ConsCell)(common.Util.<ConsCell >uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:697:2\n"))));
} });
return new common.PatternLazy<ConsCell, ConsCell>(){

 @Override
public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
//Pattern match
ConsCell scrutinee = scrutineeIter;
// Non-empty list: head and tail are bound lazily, and the head is then matched against
// PpatternRuleEq.
if (!scrutineeIter.nil()) {
// The head is cast to NFlowDef only when this thunk is forced, which the inner match does at once.
final common.Thunk<NFlowDef > def = new common.Thunk<NFlowDef >(new common.Thunk.Evaluable<NFlowDef>() { public final NFlowDef eval(){
return (NFlowDef)(scrutinee.head());
} });
final common.Thunk<ConsCell > rest = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return scrutinee.tail();
} });
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
final common.Thunk<ConsCell >  matchFail2 = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// matchFail2 is the fallback for a head that is not a pattern rule: it drops that definition and
// recurses on the tail.
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
final common.Thunk<ConsCell >  matchFail3 = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(matchFail.<ConsCell >eval());
} });
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(matchFail3.<ConsCell >eval());
} });
// Pattern body
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
final common.Thunk<ConsCell > restCopy = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(rest.<ConsCell >eval());
}});
// The tail is wrapped in a fresh thunk and passed back into invoke, which demands it, so each
// skipped definition costs one recursive call.
return (ConsCell)(PpatternStitchPoints.invoke(originCtx,realEnv,restCopy));
}}).eval());
}
}).eval());
}}).eval());
} });
// Pattern body
return new common.PatternLazy<NFlowDef, ConsCell>(){

 @Override
public final ConsCell eval(final DecoratedNode context, final NFlowDef scrutineeIter) {
// The head is tested by its runtime class; only a PpatternRuleEq has the children read below.
NFlowDef scrutineeNode = scrutineeIter;
// A pattern rule contributes the stitch points of its pattern variables, followed by those of the remaining defs
if (scrutineeNode instanceof PpatternRuleEq) {
new common.Thunk<StringCatter >(new common.Thunk.Evaluable<StringCatter >() { public final StringCatter eval() {
return ((PpatternRuleEq)scrutineeNode).getChild_prod();
} });
// The matched production and scrutinee vertex are the same for every variable of this rule, so
// they are read once and shared by all of its variables' calls.
final common.Thunk<StringCatter > matchProd = new common.Thunk<StringCatter >(new common.Thunk.Evaluable<StringCatter >() { public final StringCatter eval() {
return ((PpatternRuleEq)scrutineeNode).getChild_matchProd();
} });
final common.Thunk<NVertexType > scrutineeVertex = new common.Thunk<NVertexType >(new common.Thunk.Evaluable<NVertexType >() { public final NVertexType eval() {
return ((PpatternRuleEq)scrutineeNode).getChild_scrutinee();
} });
// The rule's pattern variables; flatMap below produces stitch points for each of them in order.
final common.Thunk<ConsCell > vars = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell eval() {
return ((PpatternRuleEq)scrutineeNode).getChild_vars();
} });
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
final common.Thunk<ConsCell >  matchFail4 = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// matchFail4 through matchFail7 each defer to the one before, so every path through this chain
// ends in matchFail2.
return (ConsCell)(matchFail2.<ConsCell >eval());
} });
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
final common.Thunk<ConsCell >  matchFail5 = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(matchFail4.<ConsCell >eval());
} });
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
final common.Thunk<ConsCell >  matchFail6 = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(matchFail5.<ConsCell >eval());
} });
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
final common.Thunk<ConsCell >  matchFail7 = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(matchFail6.<ConsCell >eval());
} });
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// Match term
new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(matchFail7.<ConsCell >eval());
} });
// Pattern body
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
// The tail of the outer list, used for the recursive call that follows this rule's own points.
final common.Thunk<ConsCell > restOfDefs = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(rest.<ConsCell >eval());
}});
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
final common.Thunk<ConsCell > varsCopy = new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
return (ConsCell)(vars.<ConsCell >eval());
}});
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
final common.Thunk<NVertexType > scrutineeCopy = new common.Thunk<NVertexType >(new common.Thunk.Evaluable<NVertexType >() { public final NVertexType  eval() {
return (NVertexType)(scrutineeVertex.<NVertexType >eval());
}});
return (ConsCell)(new common.Thunk<ConsCell >(new common.Thunk.Evaluable<ConsCell >() { public final ConsCell  eval() {
final common.Thunk<StringCatter > matchProdCopy = new common.Thunk<StringCatter >(new common.Thunk.Evaluable<StringCatter >() { public final StringCatter  eval() {
return (StringCatter)(matchProd.<StringCatter >eval());
}});
// This rule's points come first and the points of the remaining definitions after, joined by the
// List append; the second argument is a thunk, so the recursion runs only when append forces it.
return (ConsCell)(((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// flatMap with the List monoid concatenates the per-variable lists, so a rule with vars [a, b]
// yields points(a) followed by points(b), and a rule with no vars yields nothing of its own.
return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Fixes arguments 0, 1 and 2 of PpatVarStitchPoints to the matched production, the scrutinee
// vertex and the environment, leaving the rest for flatMap to supply from each element of vars.
return PpatVarStitchPoints.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{matchProdCopy, scrutineeCopy, realEnv});
}}), varsCopy));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Recursion on the remaining definitions; it ends when the empty-list branch is reached.
return PpatternStitchPoints.invoke(originCtx, realEnv, restOfDefs);
}})}, null));
}}).eval());
}}).eval());
}}).eval());
}}).eval());
}}).eval());
}}).eval());
}}).eval());
}}).eval());
}}).eval());
}
// A head that is not a PpatternRuleEq falls through here and is skipped.
return (ConsCell)(matchFail2.<ConsCell >eval());
}
}.<ConsCell >eval(context, (NFlowDef)def.eval());
}}).eval());
}
else {
if (scrutinee.nil()) {
// An empty list ends the recursion with no stitch points.
return ConsCell.nil;
}
else {
return (ConsCell)(matchFail.<ConsCell >eval());
}
}
}
}.<ConsCell >eval(context, (ConsCell)matchExpr.eval());
} }).eval());
} }).eval());
} catch (final Throwable _t) { throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:patternStitchPoints", _t); } }
/**
 * Shared factory so the function can be passed around and applied as a value.
 */
public final static NodeFactory<ConsCell> factory = new Factory();
public final static class Factory extends NodeFactory<ConsCell> { public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children come in the same order as invoke's parameters: the environment, then the definition
// list.
Object realEnv = children[0];
Object defs = children[1];
return PpatternStitchPoints.invoke(originCtx, realEnv, defs);
}
/**
 * Describes the function's type as taking an Env and a list of FlowDef and returning a list of
 * StitchPoint.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2
, new String[]{

}), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));}
/**
 * The fully qualified name, as used in the error text above.
 */
public final String toString() { return "silver:compiler:definition:flow:driver:patternStitchPoints"; }
}
}
