/*
 * Starts up the defaultattr module in three phases, initAllStatics, init and postInit, each
 * guarded by its own flag. Each phase first runs the same phase in ten dependency modules, always
 * in the same order. As the class loads, static counters hand out slot indices for the attributes
 * on AspectDefaultProductionSignature and for production locals. init then writes attribute names
 * into the nonterminal and production tables at those indices, registers the terminal, nonterminal
 * and productions, and installs the lhs dispatchers of PdefaultLhsDcl. postInit records with the
 * runtime type manager which attributes occur on the nonterminal.
 */
package silver.compiler.modification.defaultattr;

/**
 * Start-up of silver:compiler:modification:defaultattr: "aspect default production" equations for every production of a nonterminal.
 */
public class Init {
	/**
	 * Each flag is set before any work in its phase, so a call that re-enters the same phase,
	 * directly or through a dependency, returns at once instead of repeating it.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		// The same phase runs first in each dependency, in this fixed order, so the dependencies'
		// statics are set up before this module's own.
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.origins.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// The name tables are filled before the dependencies' init calls and before this module's
		// registrations run, so the names are in place by the time registration reads them.
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.origins.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.translation.java.core.Init.init();
		init();
		// Registration of this module's terminal, nonterminal and productions comes last in the
		// phase, after every dependency's init has returned.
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
		silver.compiler.definition.origins.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		postInit();
		// Each call records one attribute occurring on AspectDefaultProductionSignature together
		// with its slot index. The boolean is true for exactly the four attributes whose slots
		// come from count_inh and false for the six whose slots come from count_syn.
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:env:namedSignature", false, silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:type:syntax:lexicalTypeVariables", false, silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:type:syntax:lexicalTyVarKinds", false, silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_inh__ON__AspectDefaultProductionSignature = 0;
	/**
	 * These counters are not final, so the increments in the constant initializers below can
	 * advance them. Java runs static initializers in text order, so the counters must stay
	 * declared above the constants.
	 */
	public static int count_syn__ON__AspectDefaultProductionSignature = 0;
	public static int count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction = 0;
	public static int count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature = 0;
	public static int count_local__ON__silver_compiler_modification_defaultattr_defaultAspectContext = 0;
	public static int count_local__ON__silver_compiler_modification_defaultattr_defaultLhsDcl = 0;

	/**
	 * Worked through: unparse gets syn slot 0 and errors gets 1; config, grammarName, env and
	 * flowEnv get inh slots 0 to 3; defs, namedSignature, lexicalTypeVariables and
	 * lexicalTyVarKinds continue the syn counter at 2 to 5. That leaves count_syn at 6 and
	 * count_inh at 4, and inserting or moving a declaration shifts every later index.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_inh__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_inh__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_inh__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_inh__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	public static final int silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature = count_syn__ON__AspectDefaultProductionSignature++;
	/**
	 * This is the only local slot of aspectDefaultProduction, index 0; the next line gives
	 * aspectDefaultProductionSignature its own index 0 from a separate counter.
	 */
	public static final int silver_compiler_modification_defaultattr_DefaultAttr_sv_27_8_sigDefs__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction = count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction++;
	public static final int silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature = count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature++;

	static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * Writes each attribute's full name into the table that matches its counter, occurs_syn or
	 * occurs_inh, at the slot assigned above. Using the other table would place the name at an
	 * index that belongs to a different attribute.
	 */
	private static void setupInheritedAttributes() {
		NAspectDefaultProductionSignature.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:langutil:unparse";
		NAspectDefaultProductionSignature.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:langutil:errors";
		NAspectDefaultProductionSignature.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:env:config";
		NAspectDefaultProductionSignature.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:core:grammarName";
		NAspectDefaultProductionSignature.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:env:env";
		NAspectDefaultProductionSignature.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:flow:env:flowEnv";
		NAspectDefaultProductionSignature.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:env:defs";
		NAspectDefaultProductionSignature.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:env:namedSignature";
		NAspectDefaultProductionSignature.occurs_syn[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:type:syntax:lexicalTypeVariables";
		NAspectDefaultProductionSignature.occurs_syn[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = "silver:compiler:definition:type:syntax:lexicalTyVarKinds";
		// Names the single local of aspectDefaultProduction at its slot, so the production's
		// getNameOfLocalAttr can report it.
		PaspectDefaultProduction.occurs_local[silver_compiler_modification_defaultattr_DefaultAttr_sv_27_8_sigDefs__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction] = "silver:compiler:modification:defaultattr:aspectDefaultProduction:local:silver:compiler:modification:defaultattr:DefaultAttr_sv:27:8:sigDefs";
		// The checkNT local is decorated, so it gets an inherited-attribute table sized for the
		// TypeCheck nonterminal and is flagged decorable two lines below; the two settings belong
		// together.
		PaspectDefaultProductionSignature.localInheritedAttributes[silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PaspectDefaultProductionSignature.occurs_local[silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature] = "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature:local:silver:compiler:modification:defaultattr:DefaultAttr_sv:58:8:checkNT";
		PaspectDefaultProductionSignature.localDecorable[silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature] = true;
	}

	private static void initProductionAttributeDefinitions() {
		// The terminal and the nonterminal are registered before any production, and each
		// production's own attribute definitions run just before its prodleton is registered.
		common.RTTIManager.registerTerminal(TDefault_kwd.terminalton);
		common.RTTIManager.registerNonterminal(NAspectDefaultProductionSignature.nonterminalton);
		PaspectDefaultProduction.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PaspectDefaultProduction.prodleton);
		PaspectDefaultProductionSignature.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PaspectDefaultProductionSignature.prodleton);
		PdefaultAspectContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdefaultAspectContext.prodleton);
		PdefaultLhsDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdefaultLhsDcl.prodleton);
		// A default aspect's left-hand side is referred to and given equations like a production's.
		silver.compiler.modification.defaultattr.PdefaultLhsDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = (final common.DecoratedNode context) -> silver.compiler.definition.core.PlhsReference.factory;
		// Each of these lambdas ignores its context and returns a fixed factory; here a plain
		// value definition made through the default lhs declaration is built by PerrorValueDef.
		silver.compiler.modification.defaultattr.PdefaultLhsDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = (final common.DecoratedNode context) -> silver.compiler.definition.core.PerrorValueDef.factory;
		// Attribute equations written on the default lhs are built with PlhsDefLHS.
		silver.compiler.modification.defaultattr.PdefaultLhsDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = (final common.DecoratedNode context) -> silver.compiler.definition.core.PlhsDefLHS.factory;
		// Translation-attribute definitions on the default lhs are routed to
		// PerrorTransAttrDefLHS.
		silver.compiler.modification.defaultattr.PdefaultLhsDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = (final common.DecoratedNode context) -> silver.compiler.definition.core.PerrorTransAttrDefLHS.factory;

	}
}
