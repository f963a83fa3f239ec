/*
 * Decides whether two flow vertex types conflict. They conflict when either one is the same as, or
 * transitively reached from, the other according to isSameOrTransOf, so the check runs in both
 * directions. Factory exposes this as a two-argument function value.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

public final class PsharedVerticesConflict {
	
	public static Boolean invoke(final OriginContext originCtx, Object v1, Object v2) {
		DecoratedNode context = TopNode.singleton;
		try {
			// Short-circuit: the reverse check runs only when the forward one is false. Any
			// failure is wrapped in a TraceException naming this function.
			return ( (Boolean)PisSameOrTransOf.invoke(originCtx, v1, v2)).booleanValue() || ( (Boolean)PisSameOrTransOf.invoke(originCtx, v2, v1)).booleanValue();
		} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:sharedVerticesConflict", t); }
	}
	
	
	public static final NodeFactory<Boolean> factory = new Factory();
	
	public static final class Factory extends NodeFactory<Boolean> {
		
		public Factory() { super(); }
		/**
		 * Passes children[0] and children[1] in order and ignores annotations.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			
			return PsharedVerticesConflict.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Boolean"));
		}
		public final String toString() {
			return "silver:compiler:analysis:uniqueness:sharedVerticesConflict";
		}
		
	}
	
}
