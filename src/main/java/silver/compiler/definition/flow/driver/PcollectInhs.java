/*
 * Maps a single flow vertex to a list holding at most one inherited attribute name. The vertex
 * argument is forced and matched against PlhsInhVertex, and a match returns a one-element list.
 * Every other vertex falls through to matchFail, which returns the empty list instead of raising
 * an error. Factory lets the function be applied with an argument array.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NFlowVertex;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.core.Perror;

public final class PcollectInhs {
	// Yields the attribute name for an lhs inherited vertex, and an empty list for any other vertex.
	public static ConsCell invoke(final OriginContext originCtx, final Object vertex) {
		// This is the context handed to the PatternLazy match below.
		final DecoratedNode context = TopNode.singleton;
		try
		{
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<NFlowVertex> matchExpr = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		@Override
		public final NFlowVertex eval(  ) {
			return (NFlowVertex)Util.demand(vertex);
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:FlowTypes.sv:122:2\n")));
		}
	});
			// Returning nil here is what turns an unmatched vertex into an empty result rather
			// than a pattern-match error.
			return ConsCell.nil;
		}
	}).eval();
		}
	});
			return new PatternLazy<NFlowVertex, ConsCell>() {
		@Override
		public final ConsCell eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = scrutineeIter;
if(scrutineeNode instanceof PlhsInhVertex) {
// The attrName child is read only when the head of the result list is demanded.
final Thunk<StringCatter> attrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		@Override
		public final StringCatter eval(  ) {
			return ((PlhsInhVertex)scrutineeNode).getChild_attrName();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)matchFail.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<StringCatter> attrNameValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		@Override
		public final StringCatter eval(  ) {
			return (StringCatter)attrName.eval();
		}
	});
			// Example: an lhs inherited vertex for attribute env gives a one-element list whose
			// head, once forced, is env, and whose tail is the shared empty list.
			return new ConsCell(attrNameValue, ConsCell.nil);
		}
	}).eval();
		}
	}).eval();
}
			// This branch handles any other FlowVertex kind.
			return (ConsCell)matchFail.eval();
		}
	}.eval(context, matchExpr.eval());
		}
	}).eval();
		}
	}).eval();
		}
		catch (Throwable t)
		{
			// Failures are wrapped with this function's qualified name, including a vertex that
			// cannot be cast to NFlowVertex.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:collectInhs", t);
		}
	}
	
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	/**
	 * children[0] is the vertex, and the named-argument array is not read.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcollectInhs.invoke(originCtx, children[0]);
		}
		/**
		 * The type is a one-argument function from FlowVertex to a list of String.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:collectInhs";
		}
	}
}
