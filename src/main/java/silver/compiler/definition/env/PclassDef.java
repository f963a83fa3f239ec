/*
 * Builds the environment definition for a type class declaration. invoke puts the seven arguments
 * into a PclsDcl and wraps it with PdefaultEnvItem, using the fullName, compareTo and isEqual
 * attribute indices that Init registers for TypeDclInfo. The resulting item is deferred inside a
 * Thunk and handed to PtypeDef. The nested Factory lets the runtime call the same function with an
 * argument array and reports its curried function type.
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

public final class PclassDef {

	public static NDef invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fullName, final Object superClasses, final Object typeVars, final Object kind, final Object members) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The declaration and env item are built inside a Thunk, so the try block only covers
			// constructing the PtypeDef and the Thunk. Errors raised later, when the item is
			// demanded, are not wrapped here.
			return new PtypeDef(false, new Thunk (new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// PclsDcl gets its arguments in a different order from invoke: fullName,
					// superClasses, typeVars, kind and members come first, and sourceGrammar and
					// sourceLocation come last.
					return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo, new PclsDcl(false, fullName, superClasses, typeVars, kind, members, sourceGrammar, sourceLocation));
				}
			}));
		} catch (Throwable t) {
			// Any Throwable is rewrapped with the qualified function name, so a trace shows which
			// definition builder failed.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:classDef", t);
		}
	}

	public static final NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NDef> {
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children map by position: 0 is sourceGrammar, 1 sourceLocation, 2 fullName, 3
			// superClasses, 4 typeVars, 5 kind and 6 members. The array needs at least seven
			// entries, and indexing happens before invoke's try block.
			return PclassDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final AppTypeRep getType() {
			// The type is read innermost first: String, Location, String, a list of Context,
			// TyVar, Kind and a list of Pair of String and Boolean, giving Def. This matches the
			// positional order used in invoke.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:classDef";
		}
	}

}
