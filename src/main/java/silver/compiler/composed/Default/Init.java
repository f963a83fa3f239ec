package silver.compiler.composed.Default;

import common.DecoratedNode;
import common.TopNode;

/**
 * The composition: the host language and every extension in one program. Each phase runs the same
 * phase of every composed grammar, at most once.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		// Host grammars first, then the extensions composed with them.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.flow.syntax.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.copper.Init.initAllStatics();
		silver.compiler.definition.origins.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.analysis.uniqueness.Init.initAllStatics();
		silver.compiler.analysis.warnings.Init.initAllStatics();
		silver.compiler.analysis.warnings.flow.Init.initAllStatics();
		silver.compiler.analysis.warnings.exporting.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.translation.java.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		silver.compiler.host.core.Init.initAllStatics();
		silver.compiler.refactor.Init.initAllStatics();
		silver.compiler.langserver.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		// Host grammars first, then the extensions composed with them.
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.reflect.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.flow.syntax.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.concrete_syntax.ast.Init.init();
		silver.compiler.definition.concrete_syntax.copper.Init.init();
		silver.compiler.definition.origins.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.analysis.uniqueness.Init.init();
		silver.compiler.analysis.warnings.Init.init();
		silver.compiler.analysis.warnings.flow.Init.init();
		silver.compiler.analysis.warnings.exporting.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.translation.java.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.compiler.translation.java.driver.Init.init();
		silver.compiler.host.core.Init.init();
		silver.compiler.refactor.Init.init();
		silver.compiler.langserver.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		// Host grammars first, then the extensions composed with them.
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.flow.syntax.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
		silver.compiler.definition.concrete_syntax.copper.Init.postInit();
		silver.compiler.definition.origins.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.analysis.uniqueness.Init.postInit();
		silver.compiler.analysis.warnings.Init.postInit();
		silver.compiler.analysis.warnings.flow.Init.postInit();
		silver.compiler.analysis.warnings.exporting.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.translation.java.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		silver.compiler.host.core.Init.postInit();
		silver.compiler.refactor.Init.postInit();
		silver.compiler.langserver.Init.postInit();
		postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}

	/**
	 * The functions of this grammar have no locals.
	 */
	public static int count_local__ON__silver_compiler_composed_Default_main = 0;
	public static int count_local__ON__silver_compiler_composed_Default_codeProberParse = 0;
	public static int count_local__ON__silver_compiler_composed_Default_svParse = 0;

	static final DecoratedNode context = TopNode.singleton;
}
