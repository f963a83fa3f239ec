/*
 * Decides whether a Type is undecorated. It demands the argument, decorates it under the top-level
 * context, and walks the node and then its forwarding chain. A decorated type or a type variable
 * yields false. If the chain ends without either, the fallback yields true. Any throwable is
 * rethrown as a TraceException naming the function.
 */
package silver.compiler.refactor;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PtypeIsUndecorated {
public static Boolean invoke(final OriginContext originCtx, final Object _handle_type) {
    // TopNode.singleton is both the evaluation context and the parent under which the scrutinee is
    // decorated at the end of the expression.
    final DecoratedNode context = TopNode.singleton;
try {

return (Boolean)(new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// The argument goes through Util.demand and is cast to NType, so it must yield an undecorated Type
// node.
final common.Thunk<? extends silver.compiler.definition.type.NType> __ON__matchExpr = new common.Thunk<silver.compiler.definition.type.NType>(
new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
return (silver.compiler.definition.type.NType)(Util.demand(_handle_type));}});
return (Boolean)(new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// The no-match fallback: the outer thunk returns true, so a type that is neither decorated nor a
// variable counts as undecorated.
final common.Thunk<Boolean> __ON__matchFail = new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean)(new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final common.Thunk<Boolean> __ON__matchFail = new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean)(Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:refactor:ExplicitUndec.sv:381:2\n"))));}});
return Boolean.valueOf(true);}})).eval();}});
return (new common.PatternLazy<common.DecoratedNode, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
// Each pass tests the current node against both patterns before stepping to its forward. A type
// that forwards to a decorated type therefore also gives false.
for (;;) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutineeNode = scrutinee.getNode();
  // A decorated type gives false.
  if(scrutineeNode instanceof silver.compiler.definition.type.PdecoratedType){
common.Thunk<common.DecoratedNode> __1_name=new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(0); }});
common.Thunk<common.DecoratedNode> __2_name=new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(1); }});
return (Boolean)(new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final common.Thunk<Boolean> __ON__decoratedMatchFail = new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean)(__ON__matchFail.eval());}});
return (Boolean)(new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final common.Thunk<Boolean> __ON__decoratedInnerFail = new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean)(__ON__decoratedMatchFail.eval());}});
return Boolean.valueOf(false);}})).eval();}})).eval();
   }
// A type variable also gives false.
if(scrutineeNode instanceof silver.compiler.definition.type.PvarType){
common.Thunk<silver.compiler.definition.type.NTyVar> __3_name=new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() { return (silver.compiler.definition.type.NTyVar)scrutinee.childAsIs(0); }});
return (Boolean)(new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final common.Thunk<Boolean> __ON__varMatchFail = new common.Thunk<Boolean>(
new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean)(__ON__matchFail.eval());}});
return Boolean.valueOf(false);}})).eval();
   }
// Once no forward remains, the fallback decides, so a node matching neither pattern returns true.
if(!scrutineeIter.getNode().hasForward()) { return __ON__matchFail.eval(); }
scrutineeIter = scrutineeIter.forward();
}}

}).eval(context, (Util.<silver.compiler.definition.type.NType>uncheckedCast(__ON__matchExpr.eval())).decorate(context, (Lazy[])null, (Lazy)null));}})).eval();}})).eval();} catch (Throwable __req) {
// Wraps any throwable, including one from demanding the argument, so the trace names this
// function.
throw new TraceException("Error while evaluating function silver:compiler:refactor:typeIsUndecorated", __req);
}
  }
/**
 * Shared factory, so the function can be passed as a value and called through NodeFactory.
 */
public static final NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<Boolean> {
public Factory() {}
/**
 * Only the first child is used; named arguments are ignored.
 */
public final Boolean invoke(final OriginContext originCtx, final Object[] _children, final Object[] _namedNotApplicable) { return PtypeIsUndecorated.invoke(originCtx, _children[0]); }
/**
 * Declares a one-argument function from Type to Boolean.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean")); }
public final String toString() { return "silver:compiler:refactor:typeIsUndecorated"; }
}}
