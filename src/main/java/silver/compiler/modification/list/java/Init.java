/*
 * Makes list types translate to Java by installing four equations on the list type-constructor
 * production. Under them a list type becomes the class common.ConsCell, a runtime type
 * representation built from the base name "[]", and the name "List". Each of the three start-up
 * phases runs once, guarded by its own flag, and calls the same phase of the grammars this one
 * builds on before doing its own steps.
 */
package silver.compiler.modification.list.java;

/**
 * Start-up of silver:compiler:modification:list:java: the Java form of list types.
 */
public class Init {
	/**
	 * Each flag is set before the dependency calls, so a grammar cycle that comes back to this
	 * class during a phase returns at the guard instead of recursing.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.compiler.translation.java.core.Init.init();
		init();
		// The equations go in last in init, after the grammars that supply PlistCtrType and the
		// slot index constants have run their own init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		postInit();

	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */


	static final common.DecoratedNode context = common.TopNode.singleton;

	private static void setupInheritedAttributes() {
	}

	/**
	 * Each slot is picked by an index constant from the Java type translation grammar. Every Lazy
	 * here ignores its context and yields a fixed StringCatter, so the result is the same for any
	 * list type.
	 */
	private static void initProductionAttributeDefinitions() {
		// Lists are cons cells in Java; the element type is not part of the Java type.
		silver.compiler.modification.list.PlistCtrType.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter("common.ConsCell");
			}
		};
		// The covariant form matches the plain one, since no element type appears in either.
		silver.compiler.modification.list.PlistCtrType.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter("common.ConsCell");
			}
		};
		// The string is Java source text. With its escapes removed it reads new
		// common.BaseTypeRep("[]"), so emitted code builds a base type rep named [] with no
		// element argument.
		silver.compiler.modification.list.PlistCtrType.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter("new common.BaseTypeRep(\"[]\")");
			}
		};
		// The type name string for lists, also given without the element type.
		silver.compiler.modification.list.PlistCtrType.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter("List");
			}
		};

	}
}
