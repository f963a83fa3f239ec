/*
 * Runs this grammar's three start-up phases, each guarded by its own flag so that repeated calls
 * return at once. initAllStatics and postInit forward to the dependency grammars in a fixed order
 * and then reach this class again. init first records the names of PcleanStringEscapes' local
 * attributes, then runs the dependencies' init, then installs the lazy definitions of that
 * function's two locals. The local slot indices come from a shared counter that
 * PcleanStringEscapes reads to size its tables, so the counter field must stay declared above the
 * index constants.
 */
package silver.compiler.modification.ffi.util;

import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;

import silver.core.NLocation;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Counter for the local attributes of PcleanStringEscapes. Each index constant below takes its
	 * current value and then increments it, so i gets 0, c gets 1 and the counter ends at 2, which
	 * becomes num_local_attrs there. A new local needs another constant of the same form, placed
	 * after this field.
	 */
	static public int count_local__ON__silver_compiler_modification_ffi_util_cleanStringEscapes = 0;
	/**
	 * Slot of the local i, which holds the position of the first backslash in the child string.
	 */
	public final static int silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes = count_local__ON__silver_compiler_modification_ffi_util_cleanStringEscapes++; /* silver:compiler:modification:ffi:util:cleanStringEscapes:local:silver:compiler:modification:ffi:util:FFIUtil_sv:22:18:i */
	/**
	 * Slot of the local c, which holds the one-character string right after that backslash.
	 */
	public final static int silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes = count_local__ON__silver_compiler_modification_ffi_util_cleanStringEscapes++; /* silver:compiler:modification:ffi:util:cleanStringEscapes:local:silver:compiler:modification:ffi:util:FFIUtil_sv:25:18:c */

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * The calls below follow the dependency order. The final call names this class itself and
	 * returns at once, because preInit is already true by then.
	 */
	public static void initAllStatics() {
		// The flag is set before any dependency is called, so a cycle of grammars that calls back
		// into this one stops here instead of recursing without end.
		if (preInit) {
			return;
		} else {
			preInit = true;
		}
		// First, initialize all our dependencies!
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.modification.ffi.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		// Then, initialize all our global LWNs, if we have any
		silver.compiler.modification.ffi.util.Init.initAllStatics();
	}

	/**
	 * Local names go into occurs_local before the dependencies run. This class's own init call
	 * near the end is a no-op because the flag is already set, so the only work left after the
	 * dependencies is installing the local definitions.
	 */
	public static void init() {
		if (init) {
			return;
		} else {
			init = true;
		}
		// First, set up our own inherited attributes
		setupInheritedAttributes();
		// Then initialize all our dependencies' productions' inherited attributes.
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.modification.ffi.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.modification.ffi.util.Init.init();
		// Now, let's actually set up our AST node classes' local AG dispatchers
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) {
			return;
		} else {
			postInit = true;
		}
		// First, any post-inits our dependencies have
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.modification.ffi.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		// Then our own, of course
		silver.compiler.modification.ffi.util.Init.postInit();
	}

	/**
	 * Fills occurs_local with the full names of the two locals, which
	 * PcleanStringEscapes.getNameOfLocalAttr returns by slot.
	 */
	private static void setupInheritedAttributes() {
		PcleanStringEscapes.occurs_local[silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes] = "silver:compiler:modification:ffi:util:cleanStringEscapes:local:silver:compiler:modification:ffi:util:FFIUtil_sv:22:18:i";
		PcleanStringEscapes.occurs_local[silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes] = "silver:compiler:modification:ffi:util:cleanStringEscapes:local:silver:compiler:modification:ffi:util:FFIUtil_sv:25:18:c";
	
	}

	private static void initProductionAttributeDefinitions() {
		// Local i is indexOf with a one-backslash needle over child 0 (s). It gives the position
		// of the first backslash, or -1, which PcleanStringEscapes.invoke tests before it ever
		// reads c.
		PcleanStringEscapes.localAttributes[silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.core.PindexOf.invoke(originCtx		, new StringCatter("\\")
		, context.childAsIsLazy(0)
);
		}

		// Position in the grammar source that is reported for this definition.
		public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/util/FFIUtil.sv"),
											Integer.valueOf(23),
											Integer.valueOf(2),
											Integer.valueOf(23),
											Integer.valueOf(23),
											Integer.valueOf(836),
											Integer.valueOf(857));
		}};
		// Local c is the substring of s from i+1 to i+2. For s = a, backslash, t, b, i is 1 and c
		// = substring(2, 3, s) = "t". Both bounds are thunks that read i from the same node.
		PcleanStringEscapes.localAttributes[silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.core.Psubstring.invoke(originCtx		, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return 
(((Integer)context.localAsIs(silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes)).intValue() + 1);
		}})
, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return 
(((Integer)context.localAsIs(silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes)).intValue() + 2);
		}})
, context.childAsIsLazy(0)
);
		}

		public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/util/FFIUtil.sv"),
											Integer.valueOf(26),
											Integer.valueOf(2),
											Integer.valueOf(26),
											Integer.valueOf(29),
											Integer.valueOf(894),
											Integer.valueOf(921));
		}};
	}
}
