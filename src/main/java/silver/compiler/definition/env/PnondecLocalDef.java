/*
 * Creates an environment Def for a local value declared with nondecLocalDcl. A valueDef wraps a
 * thunk that, when forced, builds a PnondecLocalDcl and hands it to defaultEnvItem with the
 * fullName, compareTo and isEqual attribute indices. The try only covers building the valueDef, so
 * errors raised when the thunk is forced later are not wrapped here.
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

public final class PnondecLocalDef  {
	/**
	 * The parameter order is sg, sl, fn, ty, while PnondecLocalDcl's constructor takes fn, ty, sg,
	 * sl; the call below reorders them.
	 */
	public static  NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_ty) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return new PvalueDef(
			false,
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo,
						new PnondecLocalDcl(
							false,
							c_fn,
							c_ty,
							c_sg, // annotation passed through unmodified
							c_sl // annotation passed through unmodified
						)
					);
				}
			})
		);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:nondecLocalDef", t);
		}
	}

	public static final class Factory extends NodeFactory<NDef> {
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0..3] map to sg, sl, fn, ty, matching the String, Location, String, Type
			// order in getType.
			return PnondecLocalDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:nondecLocalDef";
		}
	}
	public static final NodeFactory<NDef> factory = new Factory();
}
