/*
 * Sets up runtime metadata for the constructparser module in three guarded phases, initAllStatics,
 * init and postInit. Each phase runs only once and calls the same nine inherited modules in one
 * fixed order. init first fills Pconstruct_c's per-local tables using the slot indices declared
 * below. It then runs the dependencies' init and finally registers this module's three keyword
 * terminals and its construct_c production with RTTIManager. The three boolean flags are the only
 * shared state, and they turn repeat calls into no-ops.
 */
package silver.compiler.extension.constructparser;

import common.DecoratedNode;
import common.TopNode;

public class Init {

	/**
	 * Each flag is set before its phase does any work, so a call that reaches the same phase again
	 * while it is still running returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;
		// Initialize inherited modules starting here.
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.compiler.modification.copper.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		initAllStatics();
	}
	public static void init() {
		if(init)
			return;
		init = true;
		// Fills the Pconstruct_c local tables before any dependency module's init runs; it reads
		// the num_inh_attrs counts of NAGDcls, NAGDcl and NImportStmts to size the arrays.
		setupInheritedAttributes();
		
		// Initialize inherited modules before this one.
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.compiler.modification.copper.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		init();
		// Runs only after every listed module's init call has returned, so terminal and production
		// registration comes last in this phase.
		initProductionAttributeDefinitions();
	}
	public static void postInit() {
		if(postInit)
			return;
		postInit = true;
		// Initialize inherited modules before this one.
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.compiler.modification.copper.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		postInit();
	}

	// Indices of the locals of the construct_c production
	public static int count_local__ON__silver_compiler_extension_constructparser_construct_c = 0;
	/**
	 * Each index takes the counter's current value and then increments it, following the textual
	 * order of static initialization: agDcls 0, setJarName 1, prsr 2, main 3, importStmts 4, which
	 * leaves the counter at 5. Reordering these declarations changes every later index.
	 */
	public static final int silver_compiler_extension_constructparser_Construct_sv_17_8_agDcls__ON__silver_compiler_extension_constructparser_construct_c = count_local__ON__silver_compiler_extension_constructparser_construct_c++;
	public static final int silver_compiler_extension_constructparser_Construct_sv_21_8_setJarName__ON__silver_compiler_extension_constructparser_construct_c = count_local__ON__silver_compiler_extension_constructparser_construct_c++;
	public static final int silver_compiler_extension_constructparser_Construct_sv_23_8_prsr__ON__silver_compiler_extension_constructparser_construct_c = count_local__ON__silver_compiler_extension_constructparser_construct_c++;
	public static final int silver_compiler_extension_constructparser_Construct_sv_33_8_main__ON__silver_compiler_extension_constructparser_construct_c = count_local__ON__silver_compiler_extension_constructparser_construct_c++;
	public static final int silver_compiler_extension_constructparser_Construct_sv_58_8_importStmts__ON__silver_compiler_extension_constructparser_construct_c = count_local__ON__silver_compiler_extension_constructparser_construct_c++;

	/**
	 * Package-visible reference to TopNode.singleton, held as a DecoratedNode.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * For each of the five locals, stores three things at its index: a fresh Lazy array sized by
	 * the inherited-attribute count of the local's nonterminal, the local's fully qualified name
	 * in occurs_local, and true in localDecorable. Pconstruct_c's three arrays must therefore have
	 * at least five entries.
	 */
	private static void setupInheritedAttributes() {
		// agDcls is sized from NAGDcls; setJarName, prsr and main are sized from NAGDcl;
		// importStmts is sized from NImportStmts.
		Pconstruct_c.localInheritedAttributes[silver_compiler_extension_constructparser_Construct_sv_17_8_agDcls__ON__silver_compiler_extension_constructparser_construct_c] = new common.Lazy[silver.compiler.definition.core.NAGDcls.num_inh_attrs];
		Pconstruct_c.occurs_local[silver_compiler_extension_constructparser_Construct_sv_17_8_agDcls__ON__silver_compiler_extension_constructparser_construct_c] = "silver:compiler:extension:constructparser:construct_c:local:silver:compiler:extension:constructparser:Construct_sv:17:8:agDcls";
		Pconstruct_c.localDecorable[silver_compiler_extension_constructparser_Construct_sv_17_8_agDcls__ON__silver_compiler_extension_constructparser_construct_c] = true;
		Pconstruct_c.localInheritedAttributes[silver_compiler_extension_constructparser_Construct_sv_21_8_setJarName__ON__silver_compiler_extension_constructparser_construct_c] = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
		Pconstruct_c.occurs_local[silver_compiler_extension_constructparser_Construct_sv_21_8_setJarName__ON__silver_compiler_extension_constructparser_construct_c] = "silver:compiler:extension:constructparser:construct_c:local:silver:compiler:extension:constructparser:Construct_sv:21:8:setJarName";
		Pconstruct_c.localDecorable[silver_compiler_extension_constructparser_Construct_sv_21_8_setJarName__ON__silver_compiler_extension_constructparser_construct_c] = true;
		Pconstruct_c.localInheritedAttributes[silver_compiler_extension_constructparser_Construct_sv_23_8_prsr__ON__silver_compiler_extension_constructparser_construct_c] = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
		Pconstruct_c.occurs_local[silver_compiler_extension_constructparser_Construct_sv_23_8_prsr__ON__silver_compiler_extension_constructparser_construct_c] = "silver:compiler:extension:constructparser:construct_c:local:silver:compiler:extension:constructparser:Construct_sv:23:8:prsr";
		Pconstruct_c.localDecorable[silver_compiler_extension_constructparser_Construct_sv_23_8_prsr__ON__silver_compiler_extension_constructparser_construct_c] = true;
		Pconstruct_c.localInheritedAttributes[silver_compiler_extension_constructparser_Construct_sv_33_8_main__ON__silver_compiler_extension_constructparser_construct_c] = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
		Pconstruct_c.occurs_local[silver_compiler_extension_constructparser_Construct_sv_33_8_main__ON__silver_compiler_extension_constructparser_construct_c] = "silver:compiler:extension:constructparser:construct_c:local:silver:compiler:extension:constructparser:Construct_sv:33:8:main";
		Pconstruct_c.localDecorable[silver_compiler_extension_constructparser_Construct_sv_33_8_main__ON__silver_compiler_extension_constructparser_construct_c] = true;
		Pconstruct_c.localInheritedAttributes[silver_compiler_extension_constructparser_Construct_sv_58_8_importStmts__ON__silver_compiler_extension_constructparser_construct_c] = new common.Lazy[silver.compiler.definition.core.NImportStmts.num_inh_attrs];
		Pconstruct_c.occurs_local[silver_compiler_extension_constructparser_Construct_sv_58_8_importStmts__ON__silver_compiler_extension_constructparser_construct_c] = "silver:compiler:extension:constructparser:construct_c:local:silver:compiler:extension:constructparser:Construct_sv:58:8:importStmts";
		Pconstruct_c.localDecorable[silver_compiler_extension_constructparser_Construct_sv_58_8_importStmts__ON__silver_compiler_extension_constructparser_construct_c] = true;
		
	}

	/**
	 * Registers the three keyword terminals through their singleton Terminalton objects, then has
	 * Pconstruct_c set up its own attribute definitions before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerTerminal(TConstruct_t.terminalton);
		common.RTTIManager.registerTerminal(TTranslator_t.terminalton);
		common.RTTIManager.registerTerminal(TUsing_t.terminalton);
		
		Pconstruct_c.initProductionAttributeDefinitions();
		
		common.RTTIManager.registerProduction(Pconstruct_c.prodleton);
	}

	/**
	 * Has no instance state; all the work is done by the static methods.
	 */
	public Init() {}

}
