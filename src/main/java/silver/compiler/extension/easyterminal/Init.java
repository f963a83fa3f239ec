/*
 * Starts up the easyterminal grammar in three phases, initAllStatics, init and postInit, each
 * guarded by its own flag so a repeated call returns at once. Each phase runs the same phase of
 * the grammars this one depends on first. Slot numbers for attributes are taken from counters
 * during class initialization. init records attribute names at those slots, then defines and
 * registers the productions and the terminalTree attribute on the environment productions.
 * postInit registers with RTTIManager which attributes occur on EasyTerminalRef and Env.
 */
package silver.compiler.extension.easyterminal;

/**
 * Start-up of silver:compiler:extension:easyterminal: terminals named by their literal text in single quotes.
 */
public class Init {
	/**
	 * One flag per phase; each is set before the phase does its work, so a call that re-enters
	 * during the phase returns immediately.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Names are placed in the occurs arrays before the dependencies' init and this grammar's
		// own definitions run.
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.regex.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.regex.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		postInit();
		// The third argument is true only for env, the one attribute taken from the inherited
		// counter; the rest are synthesized.
		common.RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		common.RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		common.RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		common.RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:compiler:definition:core:dcls", false, silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		common.RTTIManager.registerOccurs("silver:compiler:extension:easyterminal:EasyTerminalRef", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
		// terminalTree is registered on Env, a nonterminal of silver:compiler:definition:env, not
		// on a type of this grammar.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:extension:easyterminal:terminalTree", false, silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_inh__ON__EasyTerminalRef = 0;
	/**
	 * Class initialization runs the static fields in text order, so these counters start at 0
	 * before any slot constant below reads them.
	 */
	public static int count_syn__ON__EasyTerminalRef = 0;
	public static int count_local__ON__silver_compiler_extension_easyterminal_regExprEasyTerm = 0;
	public static int count_local__ON__silver_compiler_extension_easyterminal_easyTerminalRef = 0;
	public static int count_local__ON__silver_compiler_extension_easyterminal_productionRHSElemTypeEasyReg = 0;
	public static int count_local__ON__silver_compiler_extension_easyterminal_aspectRHSElemTypedEasyReg = 0;

	/**
	 * Synthesized slots on EasyTerminalRef come out as unparse 0, errors 1, dcls 2 and typerep 3,
	 * skipping env, which takes slot 0 of the inherited counter.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_syn__ON__EasyTerminalRef++;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_syn__ON__EasyTerminalRef++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_inh__ON__EasyTerminalRef++;
	public static final int silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_syn__ON__EasyTerminalRef++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef = count_syn__ON__EasyTerminalRef++;
	/**
	 * Takes the next free synthesized slot of Env from the env grammar's counter, so its number
	 * depends on how many Env attributes were counted before this class was initialized.
	 */
	public static final int silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env = silver.compiler.definition.env.Init.count_syn__ON__Env++;
	/**
	 * The only local counted here, so easyName is slot 0 of regExprEasyTerm, and the other three
	 * local counters stay at 0.
	 */
	public static final int silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm = count_local__ON__silver_compiler_extension_easyterminal_regExprEasyTerm++;

	static final common.DecoratedNode context = common.TopNode.singleton;

	private static void setupInheritedAttributes() {
		// Each name is stored at the slot its constant took above, so slot and name stay paired
		// for lookups by index.
		NEasyTerminalRef.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:langutil:unparse";
		NEasyTerminalRef.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:langutil:errors";
		NEasyTerminalRef.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:compiler:definition:env:env";
		NEasyTerminalRef.occurs_syn[silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:compiler:definition:core:dcls";
		NEasyTerminalRef.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:extension:easyterminal:terminalTree";
		PregExprEasyTerm.occurs_local[silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm] = "silver:compiler:extension:easyterminal:regExprEasyTerm:local:silver:compiler:extension:easyterminal:easyName";
	}

	private static void initProductionAttributeDefinitions() {
		// The terminal and nonterminal are registered before the productions, and each
		// production's attribute table is filled before that production is registered.
		common.RTTIManager.registerTerminal(TTerminal_t.terminalton);
		common.RTTIManager.registerNonterminal(NEasyTerminalRef.nonterminalton);
		PregExprEasyTerm.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PregExprEasyTerm.prodleton);
		PeasyTerminalRef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PeasyTerminalRef.prodleton);
		PproductionRHSElemTypeEasyReg.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PproductionRHSElemTypeEasyReg.prodleton);
		PaspectRHSElemTypedEasyReg.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PaspectRHSElemTypedEasyReg.prodleton);
		// terminalTree: the terminals that have a literal regex, by that literal, one tree per scope
		// like typeTree.
		silver.compiler.definition.env.PemptyEnv.synthesizedAttributes[silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env] = context -> common.ConsCell.nil;
		// Appends the two child environments' tree lists with the list Alt semigroup, the first
		// child's trees before the second's; each side is a thunk and is evaluated only when the
		// append needs it.
		silver.compiler.definition.env.PappendEnv.synthesizedAttributes[silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env] = (final common.DecoratedNode context) -> ((common.NodeFactory<Object>) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.definition.env.NEnv) context.childAsIs(0)).synthesized(silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.definition.env.NEnv) context.childAsIs(1)).synthesized(silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env); } })}, null);
		// Conses one new tree, built by buildTerminalTree from the typeList of the scope's local
		// d, onto the trees of child 1. For a new scope over an empty environment this gives a
		// one-element list.
		silver.compiler.definition.env.PnewScopeEnv.synthesizedAttributes[silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env] = (final common.DecoratedNode context) -> new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PbuildTerminalTree.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(silver.compiler.definition.env.Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs); } })); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.definition.env.NEnv) context.childAsIs(1)).synthesized(silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env); } }));
		// occursEnv adds no terminals, so it passes on the tree list of its e child unchanged.
		silver.compiler.definition.env.PoccursEnv.synthesizedAttributes[silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env] = (final common.DecoratedNode context) -> ((silver.compiler.definition.env.NEnv) context.childAsIs(silver.compiler.definition.env.PoccursEnv.i_e)).synthesized(silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env);

	}
}
