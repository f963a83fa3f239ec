/*
 * Starts up the Java translation for foreign types in three guarded phases that mirror the other
 * grammars. Its only work of its own is to add Java-translation attributes to the foreignType
 * production's attribute table. Because init calls the ffi grammar's init before
 * initProductionAttributeDefinitions, foreignType's own definitions are installed and its
 * prodleton registered before these entries go into the same array.
 */
package silver.compiler.modification.ffi.java;

/**
 * Start-up of silver:compiler:modification:ffi:java: the Java form of foreign types and functions.
 */
public class Init {
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.modification.ffi.Init.initAllStatics();
		silver.compiler.modification.ffi.util.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.modification.ffi.Init.init();
		silver.compiler.modification.ffi.util.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.compiler.translation.java.type.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.modification.ffi.Init.postInit();
		silver.compiler.modification.ffi.util.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		postInit();

	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_local__ON__silver_compiler_modification_ffi_java_strictChildAccessor = 0;


	static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * This file has no slot constants, so there are no local names to record.
	 */
	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		// A foreign type is the Java type it names.
		silver.compiler.modification.ffi.PforeignType.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(1);
			}
		};
		silver.compiler.modification.ffi.PforeignType.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(1);
			}
		};
		silver.compiler.modification.ffi.PforeignType.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// This builds Java source text for a runtime type rep named by the foreign type's
				// full name: for fn foo:Bar, the text reads new common.BaseTypeRep("foo:Bar").
				return new common.StringCatter(new common.StringCatter("new common.BaseTypeRep(\""), new common.StringCatter((common.StringCatter) context.childAsIs(0), new common.StringCatter("\")")));
			}
		};
		silver.compiler.modification.ffi.PforeignType.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The identifier form of the full name comes from makeIdName, invoked with an
				// origin context that points at this node.
				return silver.compiler.translation.java.core.PmakeIdName.invoke(new common.OriginContext(context.getNode(), null), context.childAsIs(0));
			}
		};

	}
}
