/*
 * Builds a Def entry for an instance superclass declaration: invoke wraps a new non-unique
 * PinstSuperDcl in a PtcInstDef. The Factory exposes the same function to callers that pass
 * arguments as an array.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

public final class PinstSuperDef {
	/**
	 * The argument order differs from the PinstSuperDcl constructor: sg and sl come first here but
	 * are passed last as annotations, and fn becomes the child fntc. Any Throwable is wrapped in a
	 * TraceException naming this function.
	 */
	public static NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_baseDcl) {
		DecoratedNode context = TopNode.singleton;
		try {
			return new PtcInstDef(false, new PinstSuperDcl(false, c_fn, c_baseDcl, c_sg, c_sl));
		} catch (java.lang.Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:instSuperDef", t);
		}
	}
	public static final NodeFactory<NDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NDef> {
		public Factory() {}
		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PinstSuperDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Four unnamed parameters, String, Location, String and InstDclInfo, in the same order
			// as invoke, returning Def.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:instSuperDef";
		}
	}
}
