/*
 * Starts up the whole composed program in three phases: static setup, init and post-init. Each
 * phase forwards to the same-named method of every grammar's Init class, always in one fixed list
 * order. Each phase has its own static flag, which makes it run at most once: the flag is set
 * before any grammar is called, so a repeated or re-entrant call returns at once. init also places
 * two hooks of this class around its grammar calls, one before and one after. The count_local
 * fields and context are plain statics that belong to this grammar's functions.
 */
package silver.compiler.composed.Default;

import common.DecoratedNode;
import common.TopNode;

/**
 * The composition: the host language and every extension in one program. Each phase runs the same
 * phase of every composed grammar, at most once.
 */
public class Init {
	/**
	 * Set to true on entry to initAllStatics. Every later call returns without work, including the
	 * call that method makes to itself at its end.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init in the same way. It is independent of the other two flags, so each phase guards
	 * only itself.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit in the same way.
	 */
	private static boolean postInit = false;

	/**
	 * Runs each grammar's static setup in list order. The flag is raised before the first grammar
	 * is called, so a grammar that calls back into this method gets an immediate return instead of
	 * a loop.
	 */
	public static void initAllStatics() {
		// This check and the assignment after it make the phase run at most once for as long as
		// the class stays loaded.
		if (preInit) return;
		preInit = true;
		// Host grammars first, then the extensions composed with them.
		silver.core.Init.initAllStatics();
		// The library grammars (langutil and its pp and reflect parts, then cmdargs) come right
		// after silver.core and before any compiler grammar.
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		// The definition grammars come next: core, env, type and its syntax, the four flow
		// grammars, concrete syntax with its ast and copper parts, and then origins.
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
		// The analysis grammars follow: type checking, uniqueness, and the three warning grammars.
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.analysis.uniqueness.Init.initAllStatics();
		silver.compiler.analysis.warnings.Init.initAllStatics();
		silver.compiler.analysis.warnings.flow.Init.initAllStatics();
		silver.compiler.analysis.warnings.exporting.Init.initAllStatics();
		// Next come the driver grammars, then the Java translation grammars.
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.translation.java.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		// host.core, refactor and the language server come before any modification or extension.
		silver.compiler.host.core.Init.initAllStatics();
		silver.compiler.refactor.Init.initAllStatics();
		silver.compiler.langserver.Init.initAllStatics();
		// From here on are the modifications and extensions. Where a grammar has a companion java
		// or util grammar, the companion comes directly after its base, as list.java follows list.
		silver.compiler.extension.easyterminal.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.compiler.modification.list.java.Init.initAllStatics();
		silver.compiler.modification.copper.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		silver.compiler.modification.collection.java.Init.initAllStatics();
		silver.compiler.modification.concisefunctions.Init.initAllStatics();
		silver.compiler.modification.concisefunctions.java.Init.initAllStatics();
		silver.compiler.modification.defaultattr.Init.initAllStatics();
		silver.compiler.modification.ffi.Init.initAllStatics();
		silver.compiler.modification.ffi.java.Init.initAllStatics();
		silver.compiler.modification.ffi.util.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.extension.deprecation.Init.initAllStatics();
		silver.compiler.extension.doc.core.Init.initAllStatics();
		silver.compiler.extension.doc.core.doclang.Init.initAllStatics();
		silver.compiler.extension.doc.driver.Init.initAllStatics();
		silver.compiler.extension.data.Init.initAllStatics();
		silver.compiler.extension.deriving.Init.initAllStatics();
		silver.compiler.extension.templating.syntax.Init.initAllStatics();
		silver.compiler.extension.attrsection.Init.initAllStatics();
		silver.compiler.extension.concisefunctions.Init.initAllStatics();
		silver.compiler.extension.constructparser.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.modification.primitivepattern.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.extension.tuple.Init.initAllStatics();
		silver.compiler.extension.do_notation.Init.initAllStatics();
		silver.compiler.extension.templating.Init.initAllStatics();
		silver.compiler.extension.testing.Init.initAllStatics();
		silver.compiler.extension.treegen.Init.initAllStatics();
		silver.compiler.extension.regex.Init.initAllStatics();
		silver.compiler.extension.convenienceaspects.Init.initAllStatics();
		silver.compiler.extension.autoattr.Init.initAllStatics();
		silver.compiler.extension.autoattr.convenience.Init.initAllStatics();
		silver.compiler.extension.strategyattr.Init.initAllStatics();
		silver.compiler.extension.strategyattr.construction.Init.initAllStatics();
		silver.compiler.extension.strategyattr.convenience.Init.initAllStatics();
		silver.compiler.extension.rewriting.Init.initAllStatics();
		silver.compiler.extension.implicit_monads.Init.initAllStatics();
		silver.compiler.extension.nanopass.Init.initAllStatics();
		silver.compiler.extension.silverconstruction.Init.initAllStatics();
		silver.compiler.extension.astconstruction.Init.initAllStatics();
		// Returns at once, because preInit is already true.
		initAllStatics();
	}

	/**
	 * Sets the flag, calls setupInheritedAttributes, calls each grammar's init in the same order
	 * as initAllStatics, and calls initProductionAttributeDefinitions last, once every grammar's
	 * init has returned.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// This hook runs before any grammar's init.
		setupInheritedAttributes();
		// Host grammars first, then the extensions composed with them.
		silver.core.Init.init();
		// All three phases list the same grammars in the same order. A grammar added to one list
		// and not to the others would miss a phase.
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
		silver.compiler.extension.easyterminal.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.compiler.modification.list.java.Init.init();
		silver.compiler.modification.copper.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.compiler.modification.collection.java.Init.init();
		silver.compiler.modification.concisefunctions.Init.init();
		silver.compiler.modification.concisefunctions.java.Init.init();
		silver.compiler.modification.defaultattr.Init.init();
		silver.compiler.modification.ffi.Init.init();
		silver.compiler.modification.ffi.java.Init.init();
		silver.compiler.modification.ffi.util.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.extension.deprecation.Init.init();
		silver.compiler.extension.doc.core.Init.init();
		silver.compiler.extension.doc.core.doclang.Init.init();
		silver.compiler.extension.doc.driver.Init.init();
		silver.compiler.extension.data.Init.init();
		silver.compiler.extension.deriving.Init.init();
		silver.compiler.extension.templating.syntax.Init.init();
		silver.compiler.extension.attrsection.Init.init();
		silver.compiler.extension.concisefunctions.Init.init();
		silver.compiler.extension.constructparser.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.modification.primitivepattern.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.extension.tuple.Init.init();
		silver.compiler.extension.do_notation.Init.init();
		silver.compiler.extension.templating.Init.init();
		silver.compiler.extension.testing.Init.init();
		silver.compiler.extension.treegen.Init.init();
		silver.compiler.extension.regex.Init.init();
		silver.compiler.extension.convenienceaspects.Init.init();
		silver.compiler.extension.autoattr.Init.init();
		silver.compiler.extension.autoattr.convenience.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		silver.compiler.extension.strategyattr.construction.Init.init();
		silver.compiler.extension.strategyattr.convenience.Init.init();
		silver.compiler.extension.rewriting.Init.init();
		silver.compiler.extension.implicit_monads.Init.init();
		silver.compiler.extension.nanopass.Init.init();
		silver.compiler.extension.silverconstruction.Init.init();
		silver.compiler.extension.astconstruction.Init.init();
		// Returns at once, because init is already true; execution then moves on to the final
		// hook.
		init();
		// This hook runs only after every grammar's init has finished.
		initProductionAttributeDefinitions();
	}

	/**
	 * The last phase. It has the same once-only guard and the same grammar order as the other two,
	 * and no hooks of its own.
	 */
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
		silver.compiler.extension.easyterminal.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.compiler.modification.list.java.Init.postInit();
		silver.compiler.modification.copper.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.compiler.modification.collection.java.Init.postInit();
		silver.compiler.modification.concisefunctions.Init.postInit();
		silver.compiler.modification.concisefunctions.java.Init.postInit();
		silver.compiler.modification.defaultattr.Init.postInit();
		silver.compiler.modification.ffi.Init.postInit();
		silver.compiler.modification.ffi.java.Init.postInit();
		silver.compiler.modification.ffi.util.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.extension.deprecation.Init.postInit();
		silver.compiler.extension.doc.core.Init.postInit();
		silver.compiler.extension.doc.core.doclang.Init.postInit();
		silver.compiler.extension.doc.driver.Init.postInit();
		silver.compiler.extension.data.Init.postInit();
		silver.compiler.extension.deriving.Init.postInit();
		silver.compiler.extension.templating.syntax.Init.postInit();
		silver.compiler.extension.attrsection.Init.postInit();
		silver.compiler.extension.concisefunctions.Init.postInit();
		silver.compiler.extension.constructparser.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.modification.primitivepattern.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.extension.tuple.Init.postInit();
		silver.compiler.extension.do_notation.Init.postInit();
		silver.compiler.extension.templating.Init.postInit();
		silver.compiler.extension.testing.Init.postInit();
		silver.compiler.extension.treegen.Init.postInit();
		silver.compiler.extension.regex.Init.postInit();
		silver.compiler.extension.convenienceaspects.Init.postInit();
		silver.compiler.extension.autoattr.Init.postInit();
		silver.compiler.extension.autoattr.convenience.Init.postInit();
		silver.compiler.extension.strategyattr.Init.postInit();
		silver.compiler.extension.strategyattr.construction.Init.postInit();
		silver.compiler.extension.strategyattr.convenience.Init.postInit();
		silver.compiler.extension.rewriting.Init.postInit();
		silver.compiler.extension.implicit_monads.Init.postInit();
		silver.compiler.extension.nanopass.Init.postInit();
		silver.compiler.extension.silverconstruction.Init.postInit();
		silver.compiler.extension.astconstruction.Init.postInit();
		// Returns at once, because postInit is already true.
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
	/**
	 * A public mutable static counter like the one above. Nothing in this class writes to it.
	 */
	public static int count_local__ON__silver_compiler_composed_Default_codeProberParse = 0;
	/**
	 * The counter for svParse, the function whose name appears in the parser class
	 * Parser_silver_compiler_composed_Default_svParse.
	 */
	public static int count_local__ON__silver_compiler_composed_Default_svParse = 0;

	/**
	 * A package-visible handle on TopNode.singleton, the same top node that PcheckInhEq uses as
	 * its context.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
