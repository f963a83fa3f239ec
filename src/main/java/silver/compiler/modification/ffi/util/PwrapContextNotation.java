/*
 * Wraps an integer's text in %@ and @%, so 3 becomes %@3@%. The integer is converted with the
 * Integer ConvertiblePrim toString. The suffix is appended inside a thunk, so when the call runs
 * only the outer append with the %@ prefix is evaluated directly.
 */
package silver.compiler.modification.ffi.util;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;

public final class PwrapContextNotation {

	public static StringCatter invoke(final common.OriginContext originCtx, final Object c_i) {
		DecoratedNode context = TopNode.singleton;
		try {

			return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("%@"), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {c_i}, null);
}
}), new StringCatter("@%")}, null);
}
})}, null);
		} catch (final Throwable t) {
		  // Errors from the conversion or the appends are rethrown under this function's name.
		  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:ffi:util:wrapContextNotation", t);
		}
	}
	public static final common.NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PwrapContextNotation.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Type Integer -> String. This is the only one of these wrap helpers whose argument is
			// not a String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:modification:ffi:util:wrapContextNotation"; }
	}

}
