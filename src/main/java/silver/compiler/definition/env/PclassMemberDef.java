/*
 * Builds the environment definition for one member of a type class. invoke puts the bound
 * variables, head context, extra contexts, type and source information into a PclassMemberDcl and
 * wraps it with PdefaultEnvItem, using the fullName, compareTo and isEqual indices Init registers
 * for ValueDclInfo. The result is deferred in a Thunk and given to PvalueDef. The nested Factory
 * exposes the same call over an argument array, along with its function type.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

public final class PclassMemberDef {

	public static NDef invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fullName, final Object boundVars, final Object head, final Object contexts, final Object type) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Because the env item is built lazily inside the Thunk, failures during its
			// construction surface when it is demanded, not in this try block.
			return new PvalueDef(false, new Thunk (new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// PclassMemberDcl takes fullName, boundVars, head, contexts and type first,
					// with sourceGrammar and sourceLocation moved to the end.
					return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PclassMemberDcl(false, fullName, boundVars, head, contexts, type, sourceGrammar, sourceLocation));
				}
			}));
		} catch (Throwable t) {
			// Any Throwable is rewrapped with the function's qualified name to identify it in
			// traces.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:classMemberDef", t);
		}
	}

	public static final NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NDef> {
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional mapping: 0 sourceGrammar, 1 sourceLocation, 2 fullName, 3 boundVars, 4
			// head, 5 contexts and 6 type. Fewer than seven entries fail at indexing, outside
			// invoke's try.
			return PclassMemberDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final AppTypeRep getType() {
			// The curried type reads String, Location, String, a list of TyVar, Context, a list of
			// Context and Type, giving Def. So head is a single Context while contexts is a list.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:classMemberDef";
		}
	}

}
