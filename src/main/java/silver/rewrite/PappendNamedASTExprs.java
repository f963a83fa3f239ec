/*
 * Appends one NamedASTExprs list to another without forcing more than is asked for. The first
 * argument is decorated with the top-level node as context and then matched. PconsNamedASTExpr
 * becomes a fresh cons holding the same head, with a tail that will, once forced, append the rest
 * to the second argument. PnilNamedASTExpr returns the second argument as is. Nodes of other
 * productions are replaced by their forward and matched again, and a node that cannot forward
 * raises a pattern-match error. Factory lets array-based callers reach invoke.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PappendNamedASTExprs {

/**
 * Work is proportional only to how much of the result is consumed: appending a three-element list
 * to any list costs one match per cell actually forced, and nothing is copied from the second
 * list. Tracing [x] ++ [y, z]: the match sees cons, so it returns cons(x, T) where T is deferred.
 * Forcing T re-enters invoke with the decorated-then-undecorated nil tail and yields [y, z]
 * directly. Failures inside the match surface as a TraceException that wraps the cause.
 */
public static NNamedASTExprs invoke(final OriginContext originCtx, final Object first, final Object second) {DecoratedNode context = TopNode.singleton;try {return new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { final Thunk<NNamedASTExprs> matchExpr = new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { return (NNamedASTExprs) Util.demand(first); } });return new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { final Thunk<NNamedASTExprs> matchFail = new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { return Util.<NNamedASTExprs>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:512:2\n"))); } });return new PatternLazy<DecoratedNode,NNamedASTExprs>() { public final NNamedASTExprs eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PconsNamedASTExpr) { final Thunk<DecoratedNode> h = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return scrutinee.childDecorated(0); } });final Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return scrutinee.childDecorated(1); } });return new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { final Thunk<NNamedASTExprs> nestedMatchFail = new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { return matchFail.eval(); } });return new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { return nestedMatchFail.eval(); } });return new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { final Thunk<DecoratedNode> tRef = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return t.eval(); } });return new Thunk<NNamedASTExprs>(new Thunk.Evaluable<NNamedASTExprs>() { public NNamedASTExprs eval() { final Thunk<DecoratedNode> hRef = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return h.eval(); } });return new PconsNamedASTExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(hRef, originCtx), new Thunk(new Thunk.Evaluable<Object>() {public Object eval() { return PappendNamedASTExprs.invoke(originCtx, Thunk.transformUndecorate(tRef, originCtx), second); }})); } }).eval(); } }).eval(); } }).eval(); } }).eval();} if (scrutineeNode instanceof PnilNamedASTExpr) { return (NNamedASTExprs) Util.demand(second); } if (!scrutineeIter.getNode().hasForward()) { return matchFail.eval(); } else { scrutineeIter = scrutineeIter.forward();continue; } } } }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)); } }).eval(); } }).eval();} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:rewrite:appendNamedASTExprs",t); }}
/**
 * Shared, stateless instance through which this function is called generically.
 */
public static final NodeFactory<NNamedASTExprs> factory = new Factory();
public static final class Factory extends NodeFactory<NNamedASTExprs> {
/**
 * children[0] is the leading list and children[1] the trailing one; the named-argument array is
 * not consulted.
 */
public final NNamedASTExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {return PappendNamedASTExprs.invoke(originCtx, children[0], children[1]);}
/**
 * Function type with two positional parameters of NamedASTExprs and a NamedASTExprs result, nested
 * as applications of the function constructor.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}), new BaseTypeRep("silver:rewrite:NamedASTExprs")), new BaseTypeRep("silver:rewrite:NamedASTExprs")), new BaseTypeRep("silver:rewrite:NamedASTExprs")); }
public final String toString() { return "silver:rewrite:appendNamedASTExprs"; }}

}
