/*
 * Filters a list of flow definitions down to the names of forward local equations, and builds the
 * result lazily. The list is forced and matched as non-empty or empty. For a non-empty list, the
 * head is matched as a PlocalEq and then its isFwrd flag is matched as true. Any failed step falls
 * back along a chain of failure thunks that ends by recursing on the tail. Each kept name goes
 * into a cons cell whose tail is a thunk, so later definitions are scanned only when that tail is
 * demanded, and Factory wraps invoke so the function can be called with an argument array.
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

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.PlocalEq;
import silver.core.Perror;

public final class PallFwdProdAttrs {
	// Collects the names of all localEq definitions that are marked as forward production attributes.
	public static ConsCell invoke(final OriginContext originCtx, final Object defs) {
		// TopNode.singleton is the context handed to each PatternLazy.eval call below.
		final DecoratedNode context = TopNode.singleton;
		try
		{
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			// Forcing defs waits until the match at the end of this block evaluates matchExpr.
			final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)Util.demand(defs);
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			// This is the fallback when the list is neither non-empty nor empty, and Perror
			// reports the source position of the pattern match.
			final Thunk<ConsCell> failOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:586:2\n")));
		}
	});
			return new PatternLazy<ConsCell, ConsCell>() {
		@Override
		public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
			final ConsCell scrutinee = scrutineeIter;
// For a non-empty list, head and tail are wrapped in thunks, so the head is fetched only by the
// match on the definition and the tail only when recursion needs it.
if(!scrutineeIter.nil()) {
final Thunk<NFlowDef> def = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
		@Override
		public final NFlowDef eval(  ) {
			return (NFlowDef)scrutinee.head();
		}
	});
final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return scrutinee.tail();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			// Any definition that is not a forward localEq is skipped.
			final Thunk<ConsCell> failDef = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<ConsCell> failRest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)failOuter.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)failRest.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<ConsCell> restList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)rest.eval();
		}
	});
			// A skipped definition recurses on the tail at once rather than lazily, so a run of n
			// non-forward definitions nests n invoke calls on the Java stack before the next name
			// or the end of the list is reached.
			return PallFwdProdAttrs.invoke(originCtx, restList);
		}
	}).eval();
		}
	}).eval();
		}
	}).eval();
		}
	});
			return new PatternLazy<NFlowDef, ConsCell>() {
		@Override
		public final ConsCell eval(final DecoratedNode context, final NFlowDef scrutineeIter) {
			final NFlowDef scrutineeNode = scrutineeIter;
// Only fName and isFwrd are read from a PlocalEq, and the match on isFwrd decides whether fName is
// kept.
if(scrutineeNode instanceof PlocalEq) {
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		@Override
		public final StringCatter eval(  ) {
			return ((PlocalEq)scrutineeNode).getChild_prod();
		}
	});
final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		@Override
		public final StringCatter eval(  ) {
			return ((PlocalEq)scrutineeNode).getChild_fName();
		}
	});
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		@Override
		public final StringCatter eval(  ) {
			return ((PlocalEq)scrutineeNode).getChild_typeName();
		}
	});
final Thunk<Boolean> isFwrd = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval(  ) {
			return ((PlocalEq)scrutineeNode).getChild_isFwrd();
		}
	});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return ((PlocalEq)scrutineeNode).getChild_deps();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			// failLocal1 through failLocal4 each delegate to the one before, so a false isFwrd
			// ends at failDef and the definition is skipped exactly like a non-localEq.
			final Thunk<ConsCell> failLocal1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)failDef.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<ConsCell> failLocal2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)failLocal1.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<ConsCell> failLocal3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)failLocal2.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<ConsCell> failLocal4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)failLocal3.eval();
		}
	});
			return new PatternLazy<Boolean, ConsCell>() {
		@Override
		public final ConsCell eval(final DecoratedNode context, final Boolean scrutineeIter) {
			final Boolean scrutinee = scrutineeIter;
// When the flag is true, fName is emitted and the rest of the scan is deferred.
if(scrutinee) {
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<ConsCell> failFwrd = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)failLocal4.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)failFwrd.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<ConsCell> restList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			return (ConsCell)rest.eval();
		}
	});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		@Override
		public final ConsCell eval(  ) {
			final Thunk<StringCatter> fNameValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		@Override
		public final StringCatter eval(  ) {
			return (StringCatter)fName.eval();
		}
	});
			// Example: for [localEq a (forward), some other def, localEq b (not forward), localEq
			// c (forward)], this cell holds a. Demanding its tail recurses, skips the next two
			// through failDef and yields a cell holding c, and the empty list then gives nil, so
			// the full result is [a, c].
			return new ConsCell(fNameValue, new Thunk<Object>(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval(  ) {
			return PallFwdProdAttrs.invoke(originCtx, restList);
		}
	}));
		}
	}).eval();
		}
	}).eval();
		}
	}).eval();
		}
	}).eval();
}
			// This branch runs when isFwrd is false.
			return (ConsCell)failLocal4.eval();
		}
	}.eval(context, isFwrd.eval());
		}
	}).eval();
		}
	}).eval();
		}
	}).eval();
		}
	}).eval();
}
			// This branch runs when the head is some other FlowDef kind.
			return (ConsCell)failDef.eval();
		}
	}.eval(context, def.eval());
		}
	}).eval();
}
// An empty input, or reaching the end of the scan, gives the empty list.
if(scrutinee.nil()) {
			return ConsCell.nil;
}
			return (ConsCell)failOuter.eval();
		}
	}.eval(context, matchExpr.eval());
		}
	}).eval();
		}
	}).eval();
		}
		catch (Throwable t)
		{
			// Any failure is wrapped with this function's qualified name. Failures raised later
			// while forcing the lazy tail come from the nested invoke calls, which wrap them the
			// same way.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:allFwdProdAttrs", t);
		}
	}
	
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	/**
	 * This is the generic entry point: children[0] is the definition list, and the named-argument
	 * array is not read.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PallFwdProdAttrs.invoke(originCtx, children[0]);
		}
		/**
		 * The type is a one-argument function from a list of FlowDef to a list of String.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:allFwdProdAttrs";
		}
	}
}
