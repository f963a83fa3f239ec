/*
 * Sets up this grammar's flow-specification nonterminals at run time in three phases, each guarded
 * by its own flag: initAllStatics, init and postInit. Attribute slot numbers are fixed by the
 * static field initializers, which take each index from a per-nonterminal counter when the class
 * loads. init writes the attribute names into each nonterminal's slot tables, runs the
 * dependencies' init, then installs the production equations. These equations copy the
 * environment, configuration, grammar name and target nonterminal down the tree, and gather
 * errors, specification definitions and inherited and reference lists back up. postInit registers
 * every attribute occurrence with the run-time type manager after the dependencies have registered
 * theirs.
 */
package silver.compiler.definition.flow.syntax;

/**
 * Per-grammar runtime setup for flow specifications: the slots of their attributes, and the equations that
 * pass the environment down and collect errors and specifications up.
 */
public class Init {

	/**
	 * One flag per phase; each is set before the dependencies run, so a cycle of grammars
	 * that leads back here returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * Only forwards to the dependency grammars, in a fixed order. This grammar's own slot numbers
	 * come from static initializers when the class loads, not from this call.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
	}

	/**
	 * Steps run in this order: name tables, then every dependency's init, then this grammar's
	 * equations. Because of that order, a collection a dependency has already placed in one of
	 * these production slots is kept by the null checks in the equation setup instead of being
	 * replaced.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// Name tables first: the equations installed below expect the slot arrays to be set up.
		setupInheritedAttributes();
		// The dependencies run in the same order as in initAllStatics: core, langutil, definition
		// core, env and flow env.
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		// Runs last, after core and env have finished their own init. Only then are this grammar's
		// productions wired to read those grammars' attributes.
		initProductionAttributeDefinitions();
	}

	/**
	 * The dependencies register first. The calls below pass this class's own slot constants, so
	 * each registration names the same index that the equations use.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		// Each call records that an attribute occurs on a nonterminal at a given slot. In every
		// call here the boolean is true exactly when the slot came from an inherited counter. It
		// is false for synthesized ones such as unparse, errors, specDefs, found, inhList and
		// refList.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		// FlowSpec carries errors as a synthesized attribute and grammarName, env, config,
		// compiledGrammars and flowEnv as inherited ones. The same six registrations repeat for
		// FlowSpecs, FlowSpecInh, FlowSpecInhs, NtList and NtName.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName);
		// Here specDefs is registered on FlowSpec, FlowSpecs, NtList and NtName, and not on
		// FlowSpecId, FlowSpecInh or FlowSpecInhs.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:flow:env:specDefs", false, silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:compiler:definition:flow:env:specDefs", false, silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:compiler:definition:flow:env:specDefs", false, silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:flow:env:specDefs", false, silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName);
		// onNt is registered on FlowSpec, FlowSpecs, FlowSpecId, FlowSpecInh and FlowSpecInhs.
		// NtList and NtName receive flowSpecSpec instead.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpec", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecs", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		// found, name, authorityGrammar and synName are synthesized on FlowSpecId. inhList and
		// refList are synthesized on both FlowSpecInh and FlowSpecInhs.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:core:found", false, silver_compiler_definition_core_found__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:flow:syntax:authorityGrammar", false, silver_compiler_definition_flow_syntax_authorityGrammar__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecId", "silver:compiler:definition:flow:syntax:synName", false, silver_compiler_definition_flow_syntax_synName__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:inhList", false, silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:refList", false, silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:flow:syntax:inhList", false, silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInhs", "silver:compiler:definition:flow:syntax:refList", false, silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtName", "silver:compiler:definition:flow:syntax:flowSpecSpec", true, silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:NtList", "silver:compiler:definition:flow:syntax:flowSpecSpec", true, silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtList);
	}

	/**
	 * Slot counters of the nonterminals declared here. Other grammars claim slots on them too, so
	 * they are final only once every grammar's initAllStatics has run.
	 */
	public static int count_inh__ON__FlowSpec = 0, count_syn__ON__FlowSpec = 0;
	public static int count_inh__ON__FlowSpecs = 0, count_syn__ON__FlowSpecs = 0;
	public static int count_inh__ON__FlowSpecId = 0, count_syn__ON__FlowSpecId = 0;
	public static int count_inh__ON__FlowSpecInh = 0, count_syn__ON__FlowSpecInh = 0;
	public static int count_inh__ON__FlowSpecInhs = 0, count_syn__ON__FlowSpecInhs = 0;
	public static int count_inh__ON__NtList = 0, count_syn__ON__NtList = 0;
	public static int count_inh__ON__NtName = 0, count_syn__ON__NtName = 0;

	/**
	 * Per-production counters of local attribute slots. In this class only flowSpecForward and
	 * ntName draw from theirs; the rest are left at their initial value here.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_ntName = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_flowSpecTrans = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_flowSpecInh = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_oneFlowSpecInhs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_consFlowSpecInhs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_forwardSpecId = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_nilFlowSpecInhs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_nilNtList = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_notTransAttr = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_oneFlowSpec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_oneNtList = 0;

	/**
	 * Each final slot takes the current counter value and then increments it, in declaration
	 * order. The counters must stay declared above these fields: if they were placed below, their
	 * zero initializers would run afterwards and reset the counts. Traced through this class,
	 * FlowSpec's synthesized slots come out as unparse 0, errors 1 and specDefs 2.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_syn__ON__FlowSpec++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_syn__ON__FlowSpecs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_syn__ON__FlowSpecInhs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList = count_syn__ON__NtList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName = count_syn__ON__NtName++;
	/**
	 * FlowSpecId gets unparse at synthesized slot 0. found, name, authorityGrammar and synName,
	 * drawn further down, take slots 1 to 4.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_syn__ON__FlowSpec++;
	/**
	 * Inherited slots come from a separate counter. On FlowSpec, grammarName is 0, env 1, config
	 * 2, compiledGrammars 3 and flowEnv 4, and onNt, taken later, is 5. A synthesized and an
	 * inherited attribute can therefore share a number without clashing.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	/**
	 * FlowSpecs, FlowSpecInh, FlowSpecInhs, NtList and NtName follow the same pattern. Each ends
	 * up with unparse at synthesized slot 0, errors at 1, and the five shared inherited attributes
	 * at 0 to 4.
	 */
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_syn__ON__FlowSpecs++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_inh__ON__FlowSpecs++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_inh__ON__FlowSpecs++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_inh__ON__FlowSpecs++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_inh__ON__FlowSpecs++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_inh__ON__FlowSpecs++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_syn__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList = count_syn__ON__NtList++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtList = count_inh__ON__NtList++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtList = count_inh__ON__NtList++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtList = count_inh__ON__NtList++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtList = count_inh__ON__NtList++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtList = count_inh__ON__NtList++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName = count_syn__ON__NtName++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	/**
	 * specDefs becomes synthesized slot 2 on FlowSpec, FlowSpecs, NtList and NtName, after unparse
	 * and errors.
	 */
	public static final int silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_syn__ON__FlowSpec++;
	public static final int silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_syn__ON__FlowSpecs++;
	public static final int silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList = count_syn__ON__NtList++;
	public static final int silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName = count_syn__ON__NtName++;
	/**
	 * onNt is inherited slot 5 on FlowSpec, FlowSpecs, FlowSpecInh and FlowSpecInhs. On FlowSpecId
	 * it is slot 0, since that nonterminal draws no other inherited slot in this class.
	 */
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec = count_inh__ON__FlowSpec++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecs = count_inh__ON__FlowSpecs++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_inh__ON__FlowSpecId++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_inh__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	public static final int silver_compiler_definition_flow_syntax_authorityGrammar__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	public static final int silver_compiler_definition_flow_syntax_synName__ON__silver_compiler_definition_flow_syntax_FlowSpecId = count_syn__ON__FlowSpecId++;
	/**
	 * On both inherited-set nonterminals, inhList lands at synthesized slot 2 and refList at 3,
	 * after unparse and errors.
	 */
	public static final int silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_syn__ON__FlowSpecInhs++;
	public static final int silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs = count_syn__ON__FlowSpecInhs++;
	/**
	 * flowSpecSpec takes inherited slot 5 on NtName and NtList, the same position onNt holds on
	 * the spec nonterminals.
	 */
	public static final int silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName = count_inh__ON__NtName++;
	public static final int silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtList = count_inh__ON__NtList++;

	/**
	 * Local slots are numbered per production: on flowSpecForward, specs is 0 and forwardSpec is
	 * 1; on ntName, myCopy is 0.
	 */
	public static final int silver_compiler_definition_flow_syntax_FlowSpec_sv_262_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward = count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward++;
	public static final int silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward = count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward++;
	public static final int silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName = count_local__ON__silver_compiler_definition_flow_syntax_ntName++;

	/**
	 * Fills the slot-to-name tables of each nonterminal, for synthesized and inherited slots
	 * alike, and the local tables of flowSpecForward and ntName. It then prepares ntName's myCopy
	 * local for decoration. Every index written is one of the slot constants above, so each array
	 * must already be long enough to hold it.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:langutil:unparse";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:langutil:unparse";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:langutil:unparse";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:langutil:unparse";
		silver.compiler.definition.flow.syntax.NNtList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:langutil:unparse";
		silver.compiler.definition.flow.syntax.NNtName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:langutil:unparse";
		silver.compiler.definition.flow.syntax.NFlowSpecId.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:langutil:unparse";
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:langutil:errors";
		// Inherited names go into occurs_inh and synthesized names into occurs_syn. Because the
		// two counters are independent, slot 0 of each table on FlowSpec names a different
		// attribute: unparse in one, grammarName in the other.
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:env:env";
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:env:config";
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:langutil:errors";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:compiler:definition:env:env";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:compiler:definition:env:config";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:langutil:errors";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:env:env";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:env:config";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:langutil:errors";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:env:env";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:env:config";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.flow.syntax.NNtList.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:langutil:errors";
		silver.compiler.definition.flow.syntax.NNtList.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.flow.syntax.NNtList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:compiler:definition:env:env";
		silver.compiler.definition.flow.syntax.NNtList.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:compiler:definition:env:config";
		silver.compiler.definition.flow.syntax.NNtList.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.flow.syntax.NNtList.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.flow.syntax.NNtName.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:langutil:errors";
		silver.compiler.definition.flow.syntax.NNtName.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.flow.syntax.NNtName.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:env:env";
		silver.compiler.definition.flow.syntax.NNtName.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:env:config";
		silver.compiler.definition.flow.syntax.NNtName.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.flow.syntax.NNtName.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:flow:env:flowEnv";
		// specDefs is named at synthesized slot 2 on each of its four nonterminals.
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_syn[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:flow:env:specDefs";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_syn[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:compiler:definition:flow:env:specDefs";
		silver.compiler.definition.flow.syntax.NNtList.occurs_syn[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:compiler:definition:flow:env:specDefs";
		silver.compiler.definition.flow.syntax.NNtName.occurs_syn[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:flow:env:specDefs";
		silver.compiler.definition.flow.syntax.NFlowSpec.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec] = "silver:compiler:definition:flow:syntax:onNt";
		silver.compiler.definition.flow.syntax.NFlowSpecs.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = "silver:compiler:definition:flow:syntax:onNt";
		silver.compiler.definition.flow.syntax.NFlowSpecId.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:flow:syntax:onNt";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:onNt";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:flow:syntax:onNt";
		// For FlowSpecId, onNt is the only inherited name written here. found, name,
		// authorityGrammar and synName fill synthesized slots 1 to 4.
		silver.compiler.definition.flow.syntax.NFlowSpecId.occurs_syn[silver_compiler_definition_core_found__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:core:found";
		silver.compiler.definition.flow.syntax.NFlowSpecId.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:core:name";
		silver.compiler.definition.flow.syntax.NFlowSpecId.occurs_syn[silver_compiler_definition_flow_syntax_authorityGrammar__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:flow:syntax:authorityGrammar";
		silver.compiler.definition.flow.syntax.NFlowSpecId.occurs_syn[silver_compiler_definition_flow_syntax_synName__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = "silver:compiler:definition:flow:syntax:synName";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_syn[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:inhList";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_syn[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:refList";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_syn[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:flow:syntax:inhList";
		silver.compiler.definition.flow.syntax.NFlowSpecInhs.occurs_syn[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = "silver:compiler:definition:flow:syntax:refList";
		silver.compiler.definition.flow.syntax.NNtName.occurs_inh[silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName] = "silver:compiler:definition:flow:syntax:flowSpecSpec";
		silver.compiler.definition.flow.syntax.NNtList.occurs_inh[silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtList] = "silver:compiler:definition:flow:syntax:flowSpecSpec";
		// Local names are the full production name followed by a local part, and they are stored
		// exactly as given.
		silver.compiler.definition.flow.syntax.PflowSpecForward.occurs_local[silver_compiler_definition_flow_syntax_FlowSpec_sv_262_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = "silver:compiler:definition:flow:syntax:flowSpecForward:local:silver:compiler:definition:flow:syntax:FlowSpec_sv:262:8:specs";
		silver.compiler.definition.flow.syntax.PflowSpecForward.occurs_local[silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = "silver:compiler:definition:flow:syntax:flowSpecForward:local:silver:compiler:definition:flow:syntax:FlowSpec_sv:263:8:forwardSpec";
		silver.compiler.definition.flow.syntax.PntName.occurs_local[silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName] = "silver:compiler:definition:flow:syntax:ntName:local:silver:compiler:definition:flow:syntax:FlowSpec_sv:317:8:myCopy";
		// myCopy gets an inherited-equation array sized by FlowSpec's inherited count. The
		// equations filled in later for grammarName through flowEnv and onNt index this array with
		// FlowSpec's inherited slots, so it must cover index 5.
		silver.compiler.definition.flow.syntax.PntName.localInheritedAttributes[silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName] = new common.Lazy[silver.compiler.definition.flow.syntax.NFlowSpec.num_inh_attrs];
		// The decorable flag is set for the same local slot, pairing with the inherited-equation
		// array created just above.
		silver.compiler.definition.flow.syntax.PntName.localDecorable[silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName] = true;
	}

	/**
	 * Registers this grammar's terminal, nonterminals and productions with the run-time type
	 * manager, then installs the equations this grammar contributes to them. Each production's own
	 * initProductionAttributeDefinitions runs just before that production is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerTerminal(TFlowtype.terminalton);
		common.RTTIManager.registerNonterminal(NFlowSpec.nonterminalton);
		common.RTTIManager.registerNonterminal(NFlowSpecs.nonterminalton);
		common.RTTIManager.registerNonterminal(NFlowSpecId.nonterminalton);
		common.RTTIManager.registerNonterminal(NFlowSpecInh.nonterminalton);
		common.RTTIManager.registerNonterminal(NFlowSpecInhs.nonterminalton);
		common.RTTIManager.registerNonterminal(NNtList.nonterminalton);
		common.RTTIManager.registerNonterminal(NNtName.nonterminalton);
		PflowSpecForward.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PflowSpecForward.prodleton);
		PflowSpecTrans.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PflowSpecTrans.prodleton);
		PforwardSpecId.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardSpecId.prodleton);
		PnilFlowSpecInhs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilFlowSpecInhs.prodleton);
		PflowSpecInh.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PflowSpecInh.prodleton);
		PoneFlowSpecInhs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoneFlowSpecInhs.prodleton);
		PconsFlowSpecInhs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsFlowSpecInhs.prodleton);
		PnilNtList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilNtList.prodleton);
		PntName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PntName.prodleton);
		PoneFlowSpec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoneFlowSpec.prodleton);
		PoneNtList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoneNtList.prodleton);
		// Copy equations: each lambda runs only when the child asks for the attribute, and then
		// returns what the parent itself inherited in that slot. PflowSpecTrans passes values to
		// child 2, while PoneNtList and PoneFlowSpec pass to child 0. Each equation moves a value
		// one level down.
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[2][silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		// PoneNtList reads its own NtList slot and writes the child's NtName slot. The two indexes
		// are looked up separately because each nonterminal numbers its slots on its own counter.
		silver.compiler.definition.flow.syntax.PoneNtList.childInheritedAttributes[0][silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName] = context -> context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtList);
		silver.compiler.definition.flow.syntax.PoneFlowSpec.childInheritedAttributes[0][silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec] = context -> context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		// env is passed the same way to the same three children, followed by config,
		// compiledGrammars and flowEnv.
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[2][silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		silver.compiler.definition.flow.syntax.PoneNtList.childInheritedAttributes[0][silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtList);
		silver.compiler.definition.flow.syntax.PoneFlowSpec.childInheritedAttributes[0][silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[2][silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		silver.compiler.definition.flow.syntax.PoneNtList.childInheritedAttributes[0][silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtList);
		silver.compiler.definition.flow.syntax.PoneFlowSpec.childInheritedAttributes[0][silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[2][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		silver.compiler.definition.flow.syntax.PoneNtList.childInheritedAttributes[0][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName] = context -> context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtList);
		silver.compiler.definition.flow.syntax.PoneFlowSpec.childInheritedAttributes[0][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec] = context -> context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[2][silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		silver.compiler.definition.flow.syntax.PoneNtList.childInheritedAttributes[0][silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName] = context -> context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtList);
		silver.compiler.definition.flow.syntax.PoneFlowSpec.childInheritedAttributes[0][silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec] = context -> context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		// onNt is copied only to the spec children. NtName has no onNt slot, so PoneNtList passes
		// flowSpecSpec instead.
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[2][silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		silver.compiler.definition.flow.syntax.PoneFlowSpec.childInheritedAttributes[0][silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec] = context -> context.inherited(silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		// flowSpecSpec reaches each name in a list this way, and ntName turns it into its myCopy
		// local.
		silver.compiler.definition.flow.syntax.PoneNtList.childInheritedAttributes[0][silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName] = context -> context.inherited(silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtList);
		// Collection slots: a new collection is created only when the slot is empty, so a
		// collection already there keeps its pieces, and setBase then gives it a base. Here a
		// flowSpecTrans node's errors start from child 2's errors.
		if (silver.compiler.definition.flow.syntax.PflowSpecTrans.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) silver.compiler.definition.flow.syntax.PflowSpecTrans.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PflowSpecTrans.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(context -> (common.ConsCell) context.childDecorated(2).synthesized(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
		// With an empty base and no pieces, a collection evaluates to the empty list. An empty
		// inherited set, an ntName node and an empty name list therefore report no errors unless
		// pieces are added.
		if (silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] == null) silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> common.ConsCell.nil);
		if (silver.compiler.definition.flow.syntax.PntName.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName] == null) silver.compiler.definition.flow.syntax.PntName.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PntName.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName]).setBase(context -> common.ConsCell.nil);
		if (silver.compiler.definition.flow.syntax.PnilNtList.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList] == null) silver.compiler.definition.flow.syntax.PnilNtList.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PnilNtList.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList]).setBase(context -> common.ConsCell.nil);
		// A one-item name list and a one-item spec list take their errors from child 0 as base,
		// with any pieces appended after it.
		if (silver.compiler.definition.flow.syntax.PoneNtList.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList] == null) silver.compiler.definition.flow.syntax.PoneNtList.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PoneNtList.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtList]).setBase(context -> (common.ConsCell) context.childDecorated(0).synthesized(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName));
		// flowSpecForward starts its errors, inhList and refList from empty bases.
		if (silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(context -> common.ConsCell.nil);
		if (silver.compiler.definition.flow.syntax.PoneFlowSpec.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecs] == null) silver.compiler.definition.flow.syntax.PoneFlowSpec.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PoneFlowSpec.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecs]).setBase(context -> (common.ConsCell) context.childDecorated(0).synthesized(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec));
		// specDefs follow the same shape: ntName and the empty name list start empty, while the
		// one-item lists use their child's definitions as base. Example: with child definitions
		// [d] and one piece giving [e], the collection evaluates to [d, e], base first.
		if (silver.compiler.definition.flow.syntax.PntName.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName] == null) silver.compiler.definition.flow.syntax.PntName.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName] = new silver.compiler.definition.flow.env.CAspecDefs(silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PntName.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName]).setBase(context -> common.ConsCell.nil);
		if (silver.compiler.definition.flow.syntax.PnilNtList.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList] == null) silver.compiler.definition.flow.syntax.PnilNtList.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList] = new silver.compiler.definition.flow.env.CAspecDefs(silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PnilNtList.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList]).setBase(context -> common.ConsCell.nil);
		if (silver.compiler.definition.flow.syntax.PoneNtList.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList] == null) silver.compiler.definition.flow.syntax.PoneNtList.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList] = new silver.compiler.definition.flow.env.CAspecDefs(silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PoneNtList.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtList]).setBase(context -> (common.ConsCell) context.childDecorated(0).synthesized(silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName));
		if (silver.compiler.definition.flow.syntax.PoneFlowSpec.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpecs] == null) silver.compiler.definition.flow.syntax.PoneFlowSpec.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = new silver.compiler.definition.flow.env.CAspecDefs(silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpecs);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PoneFlowSpec.synthesizedAttributes[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpecs]).setBase(context -> (common.ConsCell) context.childDecorated(0).synthesized(silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec));
		// An empty inherited set starts with an empty inhList and an empty refList.
		if (silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] == null) silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new CAinhList(silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> common.ConsCell.nil);
		if (silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAinhList(silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(context -> common.ConsCell.nil);
		if (silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] == null) silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new CArefList(silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PnilFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> common.ConsCell.nil);
		if (silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CArefList(silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((common.CollectionAttribute) silver.compiler.definition.flow.syntax.PflowSpecForward.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(context -> common.ConsCell.nil);
		// The flow specification given to a list of nonterminals is checked again for each of them.
		PntName.localAttributes[silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName] = context -> context.inherited(silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName);
		// Each pair maps a FlowSpec slot of myCopy to the matching NtName slot of the ntName node.
		// This gives myCopy the same grammar name, env, config, compiled grammars and flow env as
		// its parent. The loop variable is a fresh array on each pass, so each lambda keeps its
		// own pair. With the slots traced above both sides are 0 to 4, but the pairs are kept
		// separate because the counters are independent.
		for (final int[] a : new int[][] {
			{silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec, silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName},
			{silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec, silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName},
			{silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec, silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName},
			{silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName},
			{silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName}}) {
			PntName.localInheritedAttributes[silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][a[0]] = context -> context.inherited(a[1]);
		}
		// myCopy's onNt is the type named by child 0. Its lookupType result yields a type scheme,
		// which is decorated against this node with null extra arguments and then read for its
		// typerep. Each name in a list thus checks the same specification against its own
		// nonterminal.
		PntName.localInheritedAttributes[silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec] = context ->
			((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))
				.decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		// The environment, configuration and grammar name reach these children unchanged.
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		silver.compiler.definition.flow.syntax.PflowSpecTrans.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		// Child 0 of ntName is the name whose lookupType supplies myCopy's onNt, so it needs
		// config, env and grammarName to resolve.
		silver.compiler.definition.flow.syntax.PntName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = context -> context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName);
		silver.compiler.definition.flow.syntax.PntName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName);
		silver.compiler.definition.flow.syntax.PntName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = context -> context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName);
		// An inherited attribute in an inherited set or flow type, and the lists of them.
		PflowSpecInh.synthesizedAttributes[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
		// Unlike the null-checked slots above, the three flowSpecInh collections are assigned
		// outright, replacing whatever the slot held. For inhList, if child 0 found the attribute,
		// the base is a one-element list holding its declaration's fullName; otherwise it is the
		// empty list. The declaration is decorated against this node before fullName is read.
		PflowSpecInh.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAinhList(silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((common.CollectionAttribute) PflowSpecInh.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(context -> (Boolean) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFound__ON__silver_compiler_definition_core_QNameAttrOccur)
			? new common.ConsCell(((common.Decorable) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo), common.ConsCell.nil) : common.ConsCell.nil);
		// A single inherited attribute contributes no reference sets, so refList starts empty.
		PflowSpecInh.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CArefList(silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((common.CollectionAttribute) PflowSpecInh.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(context -> common.ConsCell.nil);
		// Errors start from child 0's own errors. A piece then adds one error when the attribute
		// was found but its declaration is not inherited; errFromOrigin builds it with child 0 as
		// origin and child 0's name in the message. For an attribute that was not found the piece
		// adds nothing, since the found test fails first and the declaration is never decorated.
		PflowSpecInh.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((common.CollectionAttribute) PflowSpecInh.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(context -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur));
		((common.CollectionAttribute) PflowSpecInh.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).addPiece(context -> (Boolean) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFound__ON__silver_compiler_definition_core_QNameAttrOccur)
			&& !(Boolean) ((common.Decorable) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)
			? new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new common.StringCatter(context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur) + " is not an inherited attribute and so cannot be within a flow type")), common.ConsCell.nil) : common.ConsCell.nil);
		// The attribute occurrence in child 0 is resolved against the nonterminal in onNt, passed
		// down as its attrFor. The found, declaration and inherited checks above depend on this.
		PflowSpecInh.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		PflowSpecInh.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		PflowSpecInh.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		PflowSpecInh.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		// A one-item set unparses as its item.
		PoneFlowSpecInhs.synthesizedAttributes[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = context -> context.childDecorated(0).synthesized(silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		// A longer set joins child 0 and the rest in child 2 with a comma and a space. Example:
		// item "a" and rest "b, c" give "a, b, c".
		PconsFlowSpecInhs.synthesizedAttributes[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = context -> new common.StringCatter(context.childDecorated(0).synthesized(silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh) + ", " + context.childDecorated(2).synthesized(silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs));
		// The one-item set takes inhList, refList and errors directly from its single item as
		// base.
		PoneFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new CAinhList(silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) PoneFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> context.childDecorated(0).synthesized(silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
		PoneFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new CArefList(silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) PoneFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> context.childDecorated(0).synthesized(silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
		PoneFlowSpecInhs.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) PoneFlowSpecInhs.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> context.childDecorated(0).synthesized(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
		// The cons set appends child 0's list before child 2's, keeping source order. Example:
		// inhList [x] with rest [y, z] gives [x, y, z].
		PconsFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new CAinhList(silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) PconsFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh), context.childDecorated(2).synthesized(silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs)));
		// refList and errors for the cons set are built by the same append, head item first.
		PconsFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new CArefList(silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) PconsFlowSpecInhs.synthesizedAttributes[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh), context.childDecorated(2).synthesized(silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs)));
		PconsFlowSpecInhs.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new silver.langutil.CAerrors(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		((common.CollectionAttribute) PconsFlowSpecInhs.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh), context.childDecorated(2).synthesized(silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs)));
		// The list passes its inherited attributes on to its items.
		PoneFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		// The head item at child 0 and the tail set at child 2 both get the set's own values.
		// Every item down the list therefore sees what the top of the set inherited.
		PconsFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[2][silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = context -> context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PoneFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		// env, config, compiledGrammars and flowEnv follow the same three-way pattern.
		PconsFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[2][silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PoneFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[2][silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PoneFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[2][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = context -> context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PoneFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[2][silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = context -> context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		// onNt must reach each item, because each item passes it on as attrFor to its attribute
		// occurrence.
		PoneFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		PconsFlowSpecInhs.childInheritedAttributes[0][silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = context -> context.inherited(silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
		// The tail set carries onNt onward, so the next cons or one-item node can hand it to its
		// own item.
		PconsFlowSpecInhs.childInheritedAttributes[2][silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = context -> context.inherited(silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
	}

	static final common.DecoratedNode context = common.TopNode.singleton;

}
