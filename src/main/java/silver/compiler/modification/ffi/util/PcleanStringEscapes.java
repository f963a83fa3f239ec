/*
 * Replaces escape sequences in a string: a backslash and the character after it become a newline
 * for n, a tab for t, and that character itself otherwise. invoke decorates a node that holds the
 * one child s. The node's locals i (first backslash position) and c (the character after it) are
 * defined lazily in Init. invoke returns s when i is -1; otherwise it joins the text before the
 * backslash, the translated character and a recursive call on the rest. The static tables are
 * sized from Init's counter and filled by Init.init, which must run before invoke.
 */
package silver.compiler.modification.ffi.util;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;

import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;

public final class PcleanStringEscapes extends common.FunctionNode {

	/**
	 * Index of the only child, s, used by the child accessors and by the childAsIs calls in
	 * invoke.
	 */
	public static final int i_s = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_ffi_util_cleanStringEscapes;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {
		-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the argument as passed, possibly a thunk, until getChild_s replaces it with the
	 * demanded value.
	 */
	private Object childS;

	public PcleanStringEscapes(final Object c_s) {
		super();
		this.childS = c_s;
	}

	/**
	 * Demands the child and stores the result back, so later calls and getChildLazy return the
	 * evaluated string instead of running a thunk again.
	 */
	public final StringCatter getChild_s() {
		StringCatter undecorated = (StringCatter)common.Util.demand(childS);
		childS = undecorated;
		return undecorated;
	}

	public final String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "s";
			default: return null;
		}
	}
	/**
	 * Both branches return false: the string child is never decorated, and getChildDecSite below
	 * has no sites either.
	 */
	public final boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			default: return false;
		}
	}

	public final Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_s();
			default: return null;
		}
	}
	public final Object getChildLazy(final int i) {
		switch (i) {
			case 0: return childS;
			default: return null;
		}
	}
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	/**
	 * Returns the definition that Init.init stored for slot i. Before Init.init has run, the slot
	 * is still null.
	 */
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public final String getName() {
		return "silver:compiler:modification:ffi:util:cleanStringEscapes";
	}
	/**
	 * Example: for a, backslash, t, b, i is 1 and c is t. The result is substring(0, 1) = a, then
	 * a tab, then cleanStringEscapes(substring(3, 4)) = b, which has no backslash and comes back
	 * unchanged. Two backslashes in a row yield one backslash, and the character after an escape
	 * is never scanned again because the recursion starts at i+2.
	 */
	public static StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
		try {
			final DecoratedNode context = new PcleanStringEscapes(c_s).decorate(originCtx);

			// The prefix, the translated character and the recursive call on the remainder are all
			// thunks built inside the appends, not values computed up front.
			return ((Integer)context.localAsIs(Init.silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes)).intValue() == -1 ? (StringCatter)context.childAsIs(i_s)/*  s */ : (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
silver.core.Psubstring.invoke(originCtx			, 0
			, context.localAsIsLazy(Init.silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes)
			, context.childAsIsLazy(i_s)
);
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
(((StringCatter)context.localAsIs(Init.silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes)).toString().equals(new StringCatter("n").toString()) ? new StringCatter("\n") : ((StringCatter)context.localAsIs(Init.silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes)).toString().equals(new StringCatter("t").toString()) ? new StringCatter("\t") : (StringCatter)context.localAsIs(Init.silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
PcleanStringEscapes.invoke(originCtx			, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
silver.core.Psubstring.invoke(originCtx			, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
(((Integer)context.localAsIs(Init.silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes)).intValue() + 2);
}
})
			, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {context.childAsIsLazy(i_s)}, null);
}
})
			, context.childAsIsLazy(i_s)
);
}
})
);
}
})}, null);
}
})}, null);
		} catch (final Throwable t) {
		  // Any failure, including one raised inside a nested recursive call, is wrapped with this
		  // function's name, so a string with many escapes can give nested traces.
		  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:ffi:util:cleanStringEscapes", t);
		}
	}
	/**
	 * Factory for calls through the generic node interface. It passes children[0] as s and ignores
	 * annotations.
	 */
	public static final common.NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcleanStringEscapes.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Type String -> String, built as a one-argument function type applied to its argument
			// type and then its result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:modification:ffi:util:cleanStringEscapes"; }
	}

}
