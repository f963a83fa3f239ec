/*
 * Builds a lazy list of Java access strings, one per element of ns, numbered upward from i. For i
 * = 0 and a two-element ns the result is "annotations[0]", "annotations[1]". Only the length of ns
 * matters; its elements are never read.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PunpackAnnotations {
	public static ConsCell invoke(final OriginContext originCtx, final Object i, final Object ns) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// An empty ns ends the list with nil. Otherwise both the head and the tail are thunks,
			// so neither the string nor the recursive call runs until demanded.
			return (Pnull.invoke(originCtx, ns).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The index goes through the Integer toString member and sits between the
					// prefix and the closing bracket, e.g. i = 3 gives "annotations[3]".
					return new StringCatter(new StringCatter("annotations["), new StringCatter((StringCatter) (new Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(originCtx, new Object[]{i}, null), new StringCatter("]")));
					
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The next index is itself a thunk, so i is demanded only when a later string
					// or index needs it.
					return PunpackAnnotations.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Integer) Util.demand(i)).intValue() + 1;
							
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Ptail.invoke(originCtx, ns);
							
						}
					}));
					
				}
			})));
		} catch (final Throwable t) {
			// Only failures during this call, such as in Pnull, are wrapped here. Errors inside
			// the thunks surface later, when the list is consumed, outside this try.
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:unpackAnnotations", t);
		}
	}
	
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
			super();
		}
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the start index and children[1] the list of NamedSignatureElement.
			return PunpackAnnotations.invoke(originCtx, children[0], children[1]);
				
		}
		
		public final AppTypeRep getType() {
			return
				new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
					
		}
		
		public final String toString() {
			return "silver:compiler:translation:java:core:unpackAnnotations";
				
		}
	}
}
