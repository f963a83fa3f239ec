/*
 * Cleans a quoted string lexeme. It drops the first and last character with substring(1, length -
 * 1, s) and passes the inner text to PcleanStringEscapes. For the six characters quote, a,
 * backslash, n, b, quote, the inner text is a, backslash, n, b, and the result is a, newline, b.
 * The trimmed string and its length are both built as thunks.
 */
package silver.compiler.modification.ffi.util;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;

import silver.core.Isilver_core_Length_String;

public final class PcleanStringLexeme {

	public static StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
		DecoratedNode context = TopNode.singleton;
		try {

			return PcleanStringEscapes.invoke(originCtx			, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
silver.core.Psubstring.invoke(originCtx			, 1
			, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
((Integer)new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {c_s}, null)).intValue()
 - 1;
}
})
			, c_s
);
}
})
);
		} catch (final Throwable t) {
		  // Errors, including those raised in the escape pass, are rethrown under this function's
		  // name.
		  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:ffi:util:cleanStringLexeme", t);
		}
	}
	public static final common.NodeFactory<StringCatter> factory = new Factory();

	/**
	 * Factory for generic calls with type String -> String; it takes children[0] as s.
	 */
	public static final class Factory extends common.NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcleanStringLexeme.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:modification:ffi:util:cleanStringLexeme"; }
	}

}
