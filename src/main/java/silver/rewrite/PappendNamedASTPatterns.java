/*
 * Builds the concatenation of two NamedASTPatterns lists on demand. invoke wraps its first
 * argument in a thunk, decorates it at the top-level context, and loops over the decorated node. A
 * PconsNamedASTPattern cell produces a new cons with the original head and a lazy tail that
 * recursively appends the remaining cells to the second argument. A PnilNamedASTPattern cell ends
 * the walk by returning the second argument. Any other node is stepped to its forward, and a node
 * without one triggers an error through Perror. The nested Factory adapts this to NodeFactory so
 * it can be applied to an argument array.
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

public final class PappendNamedASTPatterns {

/**
 * The while loop handles forwarding: each pass checks for cons or nil, and otherwise replaces
 * scrutineeIter with its forward and retries. It only stops at a cons, at a nil or at a node
 * without a forward. Example: if first forwards to nil, the loop takes one extra pass and then
 * returns second. The head and tail children are fetched through thunks, so a child is decorated
 * only if the new cell actually needs it. The recursive call in the tail receives the same
 * originCtx and second, keeping every cell built by this append under one origin context.
 */
public static NNamedASTPatterns invoke(final OriginContext originCtx, final Object first, final Object second) {DecoratedNode context = TopNode.singleton;try {return new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { final Thunk<NNamedASTPatterns> matchExpr = new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { return (NNamedASTPatterns) Util.demand(first); } });return new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { final Thunk<NNamedASTPatterns> matchFail = new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { return Util.<NNamedASTPatterns>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:192:2\n"))); } });return new PatternLazy<DecoratedNode,NNamedASTPatterns>() { public final NNamedASTPatterns eval(DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PconsNamedASTPattern) { final Thunk<DecoratedNode> h = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return scrutinee.childDecorated(0); } });final Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return scrutinee.childDecorated(1); } });return new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { final Thunk<NNamedASTPatterns> nestedMatchFail = new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { return matchFail.eval(); } });return new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { return nestedMatchFail.eval(); } });return new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { final Thunk<DecoratedNode> tRef = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return t.eval(); } });return new Thunk<NNamedASTPatterns>(new Thunk.Evaluable<NNamedASTPatterns>() { public NNamedASTPatterns eval() { final Thunk<DecoratedNode> hRef = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return h.eval(); } });return new PconsNamedASTPattern(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(hRef, originCtx), new Thunk(new Thunk.Evaluable<Object>() {public Object eval() { return PappendNamedASTPatterns.invoke(originCtx, Thunk.transformUndecorate(tRef, originCtx), second); }})); } }).eval(); } }).eval(); } }).eval(); } }).eval();} if (scrutineeNode instanceof PnilNamedASTPattern) { return (NNamedASTPatterns) Util.demand(second); } if (!scrutineeIter.getNode().hasForward()) { return matchFail.eval(); } else { scrutineeIter = scrutineeIter.forward();continue; } } } }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)); } }).eval(); } }).eval();} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:rewrite:appendNamedASTPatterns",t); }}
public static final NodeFactory<NNamedASTPatterns> factory = new Factory();
public static final class Factory extends NodeFactory<NNamedASTPatterns> {
/**
 * Reads the two lists from children by position, 0 first and 1 second, and discards named
 * arguments.
 */
public final NNamedASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {return PappendNamedASTPatterns.invoke(originCtx, children[0], children[1]);}
/**
 * Type is NamedASTPatterns to NamedASTPatterns to NamedASTPatterns, curried over two parameters
 * with an empty named-parameter list.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}), new BaseTypeRep("silver:rewrite:NamedASTPatterns")), new BaseTypeRep("silver:rewrite:NamedASTPatterns")), new BaseTypeRep("silver:rewrite:NamedASTPatterns")); }
/**
 * Gives the fully qualified function name, the same one used in the TraceException message above.
 */
public final String toString() { return "silver:rewrite:appendNamedASTPatterns"; }}

}
