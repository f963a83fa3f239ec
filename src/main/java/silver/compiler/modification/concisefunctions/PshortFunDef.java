/*
 * Builds an environment value definition for a short function. invoke wraps a PshortFunDcl, built
 * from ns, sg and sl, in a Thunk, so the declaration and its default environment item are created
 * only when the PvalueDef's value is first demanded. Factory exposes the same call to generic
 * code, taking the children in the order sg, sl, ns.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PvalueDef;

@SuppressWarnings("unused")
public final class PshortFunDef {

	/**
	 * The try covers only building the PvalueDef and its unevaluated Thunk. A failure inside eval
	 * therefore surfaces later, when the thunk is forced, not as this TraceException.
	 */
	public static NDef invoke(final OriginContext originCtx, final Object sg, final Object sl, final Object ns) {
		DecoratedNode context = TopNode.singleton;
		try {
			return new PvalueDef(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				// PshortFunDcl gets the arguments reordered as ns, sg, sl. The three Init members
				// supply the ValueDclInfo fullName, compareTo and isEqual implementations to the
				// default item.
				return PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PshortFunDcl(false, ns, sg, sl));
			}}));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:concisefunctions:shortFunDef", t);
		}
	}


	public static final NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NDef> {

		public Factory() {}

		/**
		 * Positional mapping: children[0], [1] and [2] become sg, sl and ns, matching the String,
		 * Location, NamedSignature order in getType. Named arguments are ignored.
		 */
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PshortFunDef.invoke(originCtx, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Curried type: a three-argument function applied in turn to String, Location and
			// NamedSignature, yielding Def.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		public final String toString() {
			return "silver:compiler:modification:concisefunctions:shortFunDef";
		}

	}
}
