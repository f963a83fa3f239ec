/*
 * Creates an environment definition for a parser attribute: invoke returns a PvalueDef whose item
 * is a lazily built default environment item wrapping a PparserAttrDcl made from the four
 * arguments. Factory adapts an array-based call to invoke, taking the children in the order shown
 * by its type.
 */
package silver.compiler.modification.copper;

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

public final class PparserAttrDef {
	public PparserAttrDef() {}
	public static NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_ty) {
		final DecoratedNode context = TopNode.singleton;
		// The item is a thunk, so the declaration is built only when demanded, and exceptions
		// thrown then are not caught by this try, which only covers building the PvalueDef.
		try { return new PvalueDef(false, new Thunk(
			// thunk eval
			new Thunk.Evaluable() {
				@Override public final Object eval() {
					// Arguments are reordered: invoke takes sg, sl, fn, ty while the declaration
					// receives fn, ty, sg, sl; the Init indices supply the fullName, compareTo and
					// isEqual attributes used by the environment item.
					return PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new silver.compiler.modification.copper.PparserAttrDcl(false, c_fn, c_ty, c_sg, c_sl));
				}
			}
			));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:copper:parserAttrDef", t);
		}
	}
	public static final NodeFactory<NDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NDef> {
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children needs at least four entries, ordered String, Location, String, Type as in
			// getType.
			return PparserAttrDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		public final String toString() {
			return "silver:compiler:modification:copper:parserAttrDef";
		}
	}
}
