/*
 * Filters a list of occurs-declarations down to those whose attrOccurring name ends with ":"
 * followed by the given short name, keeping order and building the result lazily. invoke tests the
 * list for emptiness, decorates the head with no inherited attributes to read attrOccurring, and
 * compares it with ":" ++ snat. It then either conses the head onto a deferred recursive call or
 * recurses straight on the tail. Factory exposes the same function to the runtime with positional
 * children, list then name.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

// function silver:compiler:definition:env:occursOnSNHelp
// [OccursDclInfo] ::= [OccursDclInfo] String
public final class PoccursOnSNHelp {
	public static ConsCell invoke(final OriginContext originCtx, final Object list, final Object snat) {
		// Heads are decorated against this shared top-level node, so no inherited attributes reach
		// them; attrOccurring must not depend on any.
		final common.DecoratedNode context = TopNode.singleton;
		try {
			return
			
				// [] for an empty list, otherwise keep the head only if its attrOccurring ends with ":" ++ snat,
				// then continue with the tail
				((common.Util.<java.lang.Boolean>uncheckedCast((Object)(silver.core.Pnull.invoke(originCtx, list)))).booleanValue()
				   ?
				   ConsCell.nil
				   : ((common.Util.<java.lang.Boolean>uncheckedCast((Object)(silver.core.PendsWith.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				   	public final Object eval() {
				   		// Builds the suffix ":" ++ snat through the String semigroup. For snat
				   		// "foo", a head with attrOccurring "a:b:foo" is kept, while "a:b:barfoo"
				   		// is dropped because it lacks the colon.
				   		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(":"), snat}, null);
				   	}
				   }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				   	public final Object eval() {
				   		
				   		// Null lazy arrays mean the head is decorated with no inherited attributes
				   		// and no forward attributes before attrOccurring is read.
				   		return ((common.Decorable)common.Util.<common.Decorable>uncheckedCast((Object)(silver.core.Phead.invoke(originCtx, list)))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
				   	}
				   })))).booleanValue())
				   ?
				   new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				   	public final Object eval() {
				   		
				   		return common.Util.<Object>uncheckedCast((Object)(silver.core.Phead.invoke(originCtx, list)));
				   	}
				   }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				   	public final Object eval() {
				   		// Both the kept head and this recursive call on the tail are thunks, so
				   		// later elements are only filtered when the consumer walks that far.
				   		return PoccursOnSNHelp.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				   			public final Object eval() {
				   				return silver.core.Ptail.invoke(originCtx, list);
				   			}
				   		}), snat);
				   	}
				   }))
				   : PoccursOnSNHelp.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				   	public final Object eval() {
				   		// On a non-match the recursion runs eagerly, so a long run of dropped
				   		// heads is walked before the next cell is returned.
				   		return silver.core.Ptail.invoke(originCtx, list);
				   	}
				   }), snat)));
		} catch (Throwable __t) {
			// Any failure, including one raised inside forced thunks here, is rethrown with the
			// function name attached as a trace frame.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:occursOnSNHelp", __t);
		}
	}
	
	// Factory for function silver:compiler:definition:env:occursOnSNHelp
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	// Factory class for function
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PoccursOnSNHelp.invoke(originCtx, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a two-argument function applied to [OccursDclInfo] and then String,
			// yielding [OccursDclInfo].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new common.BaseTypeRep("String")), new AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:occursOnSNHelp";
		}
	}
}
