/*
 * Surrounds a string with a single % on each side, so x becomes %x%. It uses the same nested
 * append as the lazy and context forms, but with no extra marker character.
 */
package silver.compiler.modification.ffi.util;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;

import silver.core.Isilver_core_Semigroup_String;

public final class PwrapStrictNotation {

	public static StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
		DecoratedNode context = TopNode.singleton;
		try {

			return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("%"), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {c_s, new StringCatter("%")}, null);
}
})}, null);
		} catch (final Throwable t) {
		  // Errors from either append are rethrown under this function's name.
		  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:ffi:util:wrapStrictNotation", t);
		}
	}
	public static final common.NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PwrapStrictNotation.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Type String -> String, built as a one-argument function type applied to its argument
			// type and then its result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:modification:ffi:util:wrapStrictNotation"; }
	}

}
