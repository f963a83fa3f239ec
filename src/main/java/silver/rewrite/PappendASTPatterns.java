/*
 * Lazily concatenates two AST pattern lists, giving a list that holds the elements of the first
 * followed by the second. invoke decorates the first list under the top-level context and matches
 * on it. A cons cell yields a new cons whose tail is a deferred recursive invoke on the old tail.
 * A nil yields the second list, and any other node is followed through its forwards until one of
 * those two appears. The second list is passed unchanged into every recursive call and is demanded
 * only on reaching nil. Factory exposes the same function to callers that supply children as an
 * array.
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

public final class PappendASTPatterns {

/**
 * Only the outermost match runs at once; the new tail is a Thunk, so each later cell is built only
 * when someone forces it. For example, appending [a, b] to [c] returns cons(a, T1). Forcing T1
 * calls invoke on [b] and gives cons(b, T2), and forcing T2 reaches nil and returns [c] itself. If
 * a node is neither cons nor nil and has no forward, Perror is raised. Any throwable during this
 * call's match is rewrapped in a TraceException naming the function.
 */
public static NASTPatterns invoke(final OriginContext originCtx, final Object first, final Object second) {DecoratedNode context = TopNode.singleton;try {return new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { final Thunk<NASTPatterns> matchExpr = new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { return (NASTPatterns) Util.demand(first); } });return new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { final Thunk<NASTPatterns> matchFail = new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { return Util.<NASTPatterns>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:162:2\n"))); } });return new PatternLazy<DecoratedNode,NASTPatterns>() { public final NASTPatterns eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PconsASTPattern) { final Thunk<DecoratedNode> h = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return scrutinee.childDecorated(0); } });final Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return scrutinee.childDecorated(1); } });return new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { final Thunk<NASTPatterns> nestedMatchFail = new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { return matchFail.eval(); } });return new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { return nestedMatchFail.eval(); } });return new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { final Thunk<DecoratedNode> tRef = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return t.eval(); } });return new Thunk<NASTPatterns>(new Thunk.Evaluable<NASTPatterns>() { public NASTPatterns eval() { final Thunk<DecoratedNode> hRef = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return h.eval(); } });return new PconsASTPattern(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(hRef, originCtx), new Thunk(new Thunk.Evaluable<Object>() {public Object eval() { return PappendASTPatterns.invoke(originCtx, Thunk.transformUndecorate(tRef, originCtx), second); }})); } }).eval(); } }).eval(); } }).eval(); } }).eval();} if (scrutineeNode instanceof PnilASTPattern) { return (NASTPatterns) Util.demand(second); } if (!scrutineeIter.getNode().hasForward()) { return matchFail.eval(); } else { scrutineeIter = scrutineeIter.forward();continue; } } } }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)); } }).eval(); } }).eval();} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:rewrite:appendASTPatterns",t); }}
public static final NodeFactory<NASTPatterns> factory = new Factory();
public static final class Factory extends NodeFactory<NASTPatterns> {
/**
 * Children are positional: index 0 is the list placed first and index 1 the list appended after
 * it; named arguments are ignored.
 */
public final NASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {return PappendASTPatterns.invoke(originCtx, children[0], children[1]);}
/**
 * Describes a curried two-argument function from ASTPatterns and ASTPatterns to ASTPatterns, with
 * no named parameters.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}), new BaseTypeRep("silver:rewrite:ASTPatterns")), new BaseTypeRep("silver:rewrite:ASTPatterns")), new BaseTypeRep("silver:rewrite:ASTPatterns")); }
public final String toString() { return "silver:rewrite:appendASTPatterns"; }}

}
