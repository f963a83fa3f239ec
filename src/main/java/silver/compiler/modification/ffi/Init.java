/*
 * Starts up the ffi grammar in three phases, each guarded by its own flag so that a repeated call
 * returns at once. initAllStatics and postInit run the same phase of every grammar this one
 * depends on. init first fills the local-attribute name table, then initialises the dependencies,
 * and then registers this grammar's terminal, nonterminal and productions with the runtime type
 * manager. The counters and slot constants below give each production its local-attribute slots,
 * and the production classes size their arrays from the final counter values.
 */
package silver.compiler.modification.ffi;

/**
 * Start-up of silver:compiler:modification:ffi: foreign types and functions implemented in the host language.
 */
public class Init {
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * The flag is set before the dependency calls, so any call that reaches this method again
	 * while they run returns at once.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.modification.ffi.util.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// This runs before the dependencies' init and writes occurs_local by slot index, so the
		// slot constants must already hold their values; they are static finals of this class and
		// are set when it loads.
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.modification.ffi.util.Init.init();
		init();
		// This runs last, after every dependency's init has returned.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.modification.ffi.util.Init.postInit();
		postInit();

	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_inh__ON__FFIDef = 0;
	public static int count_syn__ON__FFIDef = 0;
	/**
	 * The counters are declared above the slot constants because static initialisers run in text
	 * order, so each counter is still 0 when the first constant reads it.
	 */
	public static int count_local__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy = 0;
	public static int count_local__ON__silver_compiler_modification_ffi_ffiTypeDclUgly = 0;
	public static int count_local__ON__silver_compiler_modification_ffi_foreignType = 0;

	/**
	 * Post-increment hands out indices in declaration order. ffiTypeDclLegacy's counter gives obj
	 * 0 and ends at 1. ffiTypeDclUgly's counter gives transType 0 and fName 1 and ends at 2. No
	 * constant increments the foreignType counter, so it stays 0.
	 */
	public static final int silver_compiler_modification_ffi_TypeDcl_sv_13_8_obj__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy = count_local__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy++;
	public static final int silver_compiler_modification_ffi_TypeDcl_sv_42_8_transType__ON__silver_compiler_modification_ffi_ffiTypeDclUgly = count_local__ON__silver_compiler_modification_ffi_ffiTypeDclUgly++;
	public static final int silver_compiler_modification_ffi_fName__ON__silver_compiler_modification_ffi_ffiTypeDclUgly = count_local__ON__silver_compiler_modification_ffi_ffiTypeDclUgly++;

	static final common.DecoratedNode context = common.TopNode.singleton;

	private static void setupInheritedAttributes() {
		// Each entry is the qualified name of a local, stored at that local's slot so a
		// production's local index maps back to its name.
		PffiTypeDclLegacy.occurs_local[silver_compiler_modification_ffi_TypeDcl_sv_13_8_obj__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy] = "silver:compiler:modification:ffi:ffiTypeDclLegacy:local:silver:compiler:modification:ffi:TypeDcl_sv:13:8:obj";
		PffiTypeDclUgly.occurs_local[silver_compiler_modification_ffi_TypeDcl_sv_42_8_transType__ON__silver_compiler_modification_ffi_ffiTypeDclUgly] = "silver:compiler:modification:ffi:ffiTypeDclUgly:local:silver:compiler:modification:ffi:TypeDcl_sv:42:8:transType";
		PffiTypeDclUgly.occurs_local[silver_compiler_modification_ffi_fName__ON__silver_compiler_modification_ffi_ffiTypeDclUgly] = "silver:compiler:modification:ffi:ffiTypeDclUgly:local:silver:compiler:modification:ffi:fName";
	}

	private static void initProductionAttributeDefinitions() {
		// Each production's attribute definitions are installed just before its prodleton is
		// registered, so its attribute table is filled by the time the runtime can look it up.
		common.RTTIManager.registerTerminal(TFFI_kwd.terminalton);
		common.RTTIManager.registerNonterminal(NFFIDef.nonterminalton);
		PffiTypeDclLegacy.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PffiTypeDclLegacy.prodleton);
		PffiTypeDclUgly.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PffiTypeDclUgly.prodleton);
		PforeignType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforeignType.prodleton);
	}
}
