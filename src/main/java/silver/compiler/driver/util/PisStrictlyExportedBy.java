/*
 * Reports whether target appears, by string equality, in the list PcomputeDependencies derives
 * from sources and e. The list sits in a Thunk and is computed only when Pcontains demands it. Any
 * Throwable raised on the way is rethrown as a TraceException naming this function. Factory maps a
 * positional three-entry argument array onto invoke.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pcontains;

public final class PisStrictlyExportedBy {
	public static Boolean invoke(final OriginContext originCtx, final Object target, final Object sources, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return Pcontains.invoke(originCtx, 
			new Isilver_core_Eq_String(),
			target,
			new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return PcomputeDependencies.invoke(originCtx,
						sources,
						e);
				}
			})
		);
		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:isStrictlyExportedBy", t);
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
	/** The factory to manufacture instances of isStrictlyExportedBy. */
	public static final class Factory extends NodeFactory<Boolean> {		
		public Factory() {}
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			return PisStrictlyExportedBy.invoke(originCtx,
				args[0],
				args[1],
				args[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is String to [String] to Map from String to Decorated RootSpec, giving
			// Boolean, so args[0], args[1] and args[2] must have those types.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:isStrictlyExportedBy";
		}
	}

}
