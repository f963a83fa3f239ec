/*
 * Builds an environment definition for a restricted synthesized attribute. invoke wraps a
 * PrestrictedSynDcl built from its five arguments in a PdefaultEnvItem, which is keyed by the
 * full-name, compare and equality handlers for AttributeDclInfo, and puts that item inside a
 * PattrDef. The item sits in a Thunk, so the env item and its declaration are built only when that
 * child is first demanded. Factory exposes the same function to the runtime by child position and
 * reports its function type.
 */
package silver.compiler.extension.implicit_monads;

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
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;

public final class PrestrictedSynDef {

	/**
	 * The try wraps only the building of the PattrDef and its Thunk in a TraceException naming
	 * this function; anything thrown when the thunk is later evaluated falls outside this handler.
	 */
	public static NDef invoke(final OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object bound, final Object ty) {
final DecoratedNode context = TopNode.singleton;
try {
 		// PrestrictedSynDcl takes its arguments in the order fn, bound, ty, sg, sl, which differs
 		// from this function's parameter order, so keep the two in step when changing either.
 		return 
				new PattrDef(false, new Thunk
<Object>
(
new Thunk.Evaluable
<Object>
(){public final Object eval(){return
			PdefaultEnvItem.invoke(originCtx,
				silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo,
				silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo,
				silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo,
				(new silver.compiler.extension.implicit_monads.PrestrictedSynDcl(
				false,
				fn,
				bound,
				ty,
				sg,
				sl)));}}
));} catch (Throwable __t) { throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:restrictedSynDef", __t); }
}
public static final NodeFactory<NDef> factory = new Factory();

public static final class Factory extends NodeFactory<NDef> {
public Factory() { super(); }
/**
 * children[0] to children[4] map to sg, sl, fn, bound, ty in that order, and annotations are
 * ignored; an array shorter than five throws ArrayIndexOutOfBoundsException.
 */
public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return PrestrictedSynDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);}
public final String toString() {return "silver:compiler:extension:implicit_monads:restrictedSynDef";}
/**
 * Applies a five-argument function type constructor to each parameter type in turn (String,
 * Location, String, list of TyVar, Type) and then to the result type Def.
 */
public final AppTypeRep getType() {return /*Function*/new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));}
}

}
