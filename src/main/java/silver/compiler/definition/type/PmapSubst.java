/*
 * Applies performSubstitution with a fixed substitution to every type in a list through the List
 * Functor's map, producing a new list of types. The partially applied function is created inside a
 * Thunk, so map receives it lazily. Failures of any kind are rethrown as a TraceException naming
 * this function. Factory maps positional children onto invoke, with the type list first and the
 * substitution second.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;

public final class PmapSubst {

	public static ConsCell invoke(final OriginContext originCtx, final Object c_tes, final Object c_s) {
		DecoratedNode context = TopNode.singleton;
		try {
			
			// Binding index 1 to c_s leaves parameter 0, the type, as the one argument map
			// supplies for each list element.
			return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() {
				// performSubstitution partially applied to the substitution
				 return PperformSubstitution.factory.invokePartial(new int[]{1}, new Object[]{c_s});
			} }), c_tes}, null);
			
		} catch(Throwable t) {
			// Any Throwable is wrapped, so the trace records this function as the context of the
			// failure.
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:mapSubst", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmapSubst.invoke(originCtx, children[0], children[1]);
		}
		
		
		
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")));
		}
		
		
		
		public final String toString() { return "silver:compiler:definition:type:mapSubst"; }
	}
}
