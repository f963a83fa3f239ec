/*
 * Starts the convenience-aspects package in three phases, each guarded by its own flag so it runs
 * once: static setup, then init, then postInit. Each phase first runs the same phase of the
 * packages this one depends on, in a fixed order. Static fields hand out slot indexes for the
 * synthesized attributes of the two nonterminals and for two function locals. init fills the name
 * tables for those slots, registers the nonterminals and productions, and installs the local
 * definitions; postInit tells the runtime type registry which attribute occurs on which
 * nonterminal at which slot.
 */
package silver.compiler.extension.convenienceaspects;

/**
 * Start-up of silver:compiler:extension:convenienceaspects: "aspect attr on top::NT using = of | prod(...) -> e ... end", aspects of several productions written as one match.
 */
public class Init {
	/**
	 * One flag per phase. Each is set before the phase calls into its dependencies, so a call that
	 * comes back here while they are still starting returns at once instead of repeating or
	 * looping.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * Only forces the dependency packages' static setup; this class's own counters and slots are
	 * fixed by the field initializers below when the class itself is loaded.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		silver.compiler.modification.defaultattr.Init.initAllStatics();
		silver.compiler.extension.constructparser.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * Order matters here: the name tables are filled first, then every dependency's init runs, and
	 * only after that are this package's productions set up and registered.
	 */
	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.compiler.modification.defaultattr.Init.init();
		silver.compiler.extension.constructparser.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Runs after every dependency's postInit. Each registration pairs a nonterminal's full name
	 * with an attribute's full name and the slot constant given to it below, so the registry and
	 * the node tables use the same index.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.compiler.modification.defaultattr.Init.postInit();
		silver.compiler.extension.constructparser.Init.postInit();
		postInit();
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvAspectLHS", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvAspectLHS", "silver:compiler:extension:convenienceaspects:aspectName", false, silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvAspectLHS", "silver:compiler:extension:convenienceaspects:aspectType", false, silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind", "silver:compiler:extension:convenienceaspects:makeAspectEquation", false, silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_inh__ON__ConvAspectLHS = 0;
	/**
	 * The counters must stay above the slot constants: static initializers run in text order, so a
	 * "= 0" placed after a constant would reset a count that was already taken. No constant in
	 * this class takes a slot from the inherited counters.
	 */
	public static int count_syn__ON__ConvAspectLHS = 0;
	public static int count_inh__ON__ConvenienceAspectEquationKind = 0;
	public static int count_syn__ON__ConvenienceAspectEquationKind = 0;
	/**
	 * One local counter per production or function of the package; in this class only the counters
	 * for makeGeneratedNamesFromMatchRule and makeWildcardsFromMatchRule are taken from, each
	 * once.
	 */
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_convenienceAspects_c = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_convenienceAspects = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_eqProdNamePattern = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardExprFromPatternList = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule = 0;

	/**
	 * Worked slots: on ConvAspectLHS, unparse gets 0, aspectName 1 and aspectType 2, leaving its
	 * synthesized count at 3; on ConvenienceAspectEquationKind, unparse, pp and makeAspectEquation
	 * likewise get 0, 1 and 2. Reordering these lines renumbers the slots, and the tables and
	 * registrations follow because they use the constants.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS = count_syn__ON__ConvAspectLHS++;
	public static final int silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS = count_syn__ON__ConvAspectLHS++;
	public static final int silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS = count_syn__ON__ConvAspectLHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind = count_syn__ON__ConvenienceAspectEquationKind++;
	public static final int silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind = count_syn__ON__ConvenienceAspectEquationKind++;
	public static final int silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind = count_syn__ON__ConvenienceAspectEquationKind++;
	/**
	 * Each of the two patList locals takes index 0 of its own function's local counter, so both of
	 * those counters end at 1.
	 */
	public static final int silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_99_21_patList__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule = count_local__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule++;
	public static final int silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_124_21_patList__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule = count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule++;

	/**
	 * Top-level decoration context, the singleton that TopNode provides.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * Fills the per-slot name tables: the full attribute name for each synthesized slot of the two
	 * nonterminals, and the full local name for the two function locals; no inherited slots are
	 * touched. Runs first in init, so the names are in place before any dependency starts.
	 */
	private static void setupInheritedAttributes() {
		NConvAspectLHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = "silver:langutil:unparse";
		NConvAspectLHS.occurs_syn[silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = "silver:compiler:extension:convenienceaspects:aspectName";
		NConvAspectLHS.occurs_syn[silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = "silver:compiler:extension:convenienceaspects:aspectType";
		NConvenienceAspectEquationKind.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = "silver:langutil:unparse";
		NConvenienceAspectEquationKind.occurs_syn[silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = "silver:langutil:pp";
		NConvenienceAspectEquationKind.occurs_syn[silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = "silver:compiler:extension:convenienceaspects:makeAspectEquation";
		// A local's name joins the function's full name, ":local:", and the local's own qualified
		// name.
		PmakeGeneratedNamesFromMatchRule.occurs_local[silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_99_21_patList__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule] = "silver:compiler:extension:convenienceaspects:makeGeneratedNamesFromMatchRule:local:silver:compiler:extension:convenienceaspects:AbstractSyntax_sv:99:21:patList";
		PmakeWildcardsFromMatchRule.occurs_local[silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_124_21_patList__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule] = "silver:compiler:extension:convenienceaspects:makeWildcardsFromMatchRule:local:silver:compiler:extension:convenienceaspects:AbstractSyntax_sv:124:21:patList";
	}

	/**
	 * Registers both nonterminals. Then, for each production, it runs that production's attribute
	 * definitions before registering its prodleton, so a production is registered only after its
	 * tables are filled. The two local definitions come last; getChildLazy hands back the pattern
	 * list without forcing it.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NConvAspectLHS.nonterminalton);
		common.RTTIManager.registerNonterminal(NConvenienceAspectEquationKind.nonterminalton);
		PconvenienceAspects_c.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconvenienceAspects_c.prodleton);
		PconvenienceAspects.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconvenienceAspects.prodleton);
		Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0.prodleton);
		Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.prodleton);
		Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0.prodleton);
		Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.prodleton);
		Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0.prodleton);
		Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.prodleton);
		// patList: the pattern list of the match rule (child 0 of every kind of rule).
		PmakeGeneratedNamesFromMatchRule.localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_99_21_patList__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule] = (final common.DecoratedNode context) -> ((common.Node) context.childAsIs(0)).getChildLazy(0);
		// patList: the pattern list of the match rule (child 0 of every kind of rule).
		PmakeWildcardsFromMatchRule.localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_124_21_patList__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule] = (final common.DecoratedNode context) -> ((common.Node) context.childAsIs(0)).getChildLazy(0);

	}
}
