/*
 * Wires the language-server reference queries into the Silver compiler runtime through three
 * guarded phases, each of which first runs the same phase of every grammar this one depends on.
 * When the class loads, it claims slot indexes for new synthesized attributes on Compilation,
 * InterfaceItem and many syntax nonterminals of other grammars. setupInheritedAttributes then
 * writes the names of those slots, initProductionAttributeDefinitions installs the equations, and
 * postInit registers each attribute against its nonterminal with RTTIManager. The equations make
 * each resolved name yield a location and declaration pair, and make other nodes gather their
 * children's pairs through refLocSlotsOf, with repeats dropped per file. A compilation turns the
 * pairs of all its grammars into trees. Apart from refLocSlots, which runs during setup, the
 * helpers are called from inside lambdas and run only when an attribute is demanded.
 */
package silver.compiler.langserver;

/**
 * Runtime setup of the language-server queries grammar.
 */
public class Init {

	/**
	 * Marks that initAllStatics has started. Because it is set on entry, any later call returns at
	 * once, including one that comes back here while the dependencies are being set up.
	 */
	private static boolean preInit = false;
	/**
	 * Guard for init, kept separate from preInit so that each phase runs once on its own.
	 */
	private static boolean init = false;
	/**
	 * Guard for postInit, the registration phase, which runs only once however many grammars call
	 * it.
	 */
	private static boolean postInit = false;

	/**
	 * This first phase does no work of its own beyond running initAllStatics for each dependency,
	 * in a fixed order, so that their static state exists before init or postInit reads it.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		// The flag is set before the calls rather than after them, so a re-entry during those
		// calls stops at the check above instead of recursing.
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.compiler.modification.primitivepattern.Init.initAllStatics();
		// Inside this class, Init names silver.compiler.langserver.Init itself, so this call
		// re-enters the method and returns at the preInit check.
		Init.initAllStatics();
	}

	/**
	 * Second phase: the slot names are written first, then every dependency runs init, and this
	 * grammar's equations go in last.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// Stores only strings, at indexes fixed when this class loaded, into name tables owned by
		// other grammars' nonterminals; none of it depends on their init having run.
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.util.treemap.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.compiler.modification.primitivepattern.Init.init();
		// This is the same class again, so the call returns at once, because init is already set.
		Init.init();
		// Called after every dependency has run init, so the production and nonterminal tables it
		// writes into already hold whatever those grammars put there, and the null checks inside
		// keep any collection attribute already in a slot.
		Init.initProductionAttributeDefinitions();
	}

	/**
	 * Third phase: after every dependency's postInit has run, it records each attribute of this
	 * grammar against each nonterminal it occurs on, by full name and by the slot claimed below.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.compiler.modification.primitivepattern.Init.postInit();
		// Another call back into this class, which returns immediately because postInit was set
		// above.
		Init.postInit();
		// Compilation gets six whole-build results and InterfaceItem gets three per-item lists.
		// The index passed in each call is the slot this class claimed on that nonterminal, and
		// the same false flag is passed for every occurrence in this method.
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:allAttributeRefs", false, silver_compiler_langserver_allAttributeRefs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:allTypeRefs", false, silver_compiler_langserver_allTypeRefs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:allValueRefs", false, silver_compiler_langserver_allValueRefs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:attributeFileRefLocs", false, silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:typeFileRefLocs", false, silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:valueFileRefLocs", false, silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
		// From Grammar on, every nonterminal gets all three reference-location attributes, in the
		// order value, type, attribute, matching the slot triples later handed to refLocSlots; a
		// nonterminal left out here would have no registered occurrence for them.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmts", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmts", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionStmts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmts", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionStmts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmt);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionStmt);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionStmt);
		// Expr is one of the nonterminals where a production defines its own value references
		// further down (baseExpr); its other productions, like those of the list nonterminals
		// around it, use the default that gathers the children's pairs.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Exprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Exprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Exprs", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Exprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AppExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AppExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AppExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AppExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AppExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AppExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AnnoExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AnnoExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoExpr", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AnnoExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprInhs", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprInhs", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprInhs", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprInhs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprInh", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprInh", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprInh", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprInh);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprLHSExpr", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprLHSExpr", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ExprLHSExpr", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DefLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DefLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DefLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ClassBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ClassBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ClassBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_InstanceBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_InstanceBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_InstanceBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem);
		// QNameAttrOccur is where attribute references start: qNameAttrOccur resolves its child
		// with the attribute lookup.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_FunctionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_FunctionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_FunctionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionLHS", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_FunctionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionLHS", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_FunctionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionLHS", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_FunctionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionSignature", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionSignature", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionSignature", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionLHS", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionLHS", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionLHS", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionLHS", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionLHS", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectProductionLHS", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHS", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHS", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHS", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectRHSElem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectRHSElem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AspectRHSElem", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectRHSElem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchSignature", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchSignature", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchSignature", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchRHS", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchRHS", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchRHS", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchRHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchRHSElem", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchRHSElem", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DispatchRHSElem", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem);
		// These nonterminals come from silver.compiler.definition.type.syntax, which is set up in
		// every phase above; nominalTypeExpr on TypeExpr is the production that creates type
		// references.
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExprs", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExprs", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExprs", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:NamedTypeExprs", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:NamedTypeExprs", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:NamedTypeExprs", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Signature", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_Signature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Signature", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_Signature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Signature", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_Signature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:SignatureLHS", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:SignatureLHS", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:SignatureLHS", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintList", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintList", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintList", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Constraint", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_Constraint);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Constraint", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_Constraint);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Constraint", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_Constraint);
		// let_fix and primitivepattern close the list; both grammars are among the dependencies
		// called in each phase, so their classes and counters exist by this point.
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:LetAssigns", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:LetAssigns", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns);
		common.RTTIManager.registerOccurs("silver:compiler:modification:let_fix:LetAssigns", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns);
		common.RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
		common.RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
		common.RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
		common.RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		common.RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		common.RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern);
	}

	/**
	 * Local-attribute counters for this grammar's own productions, starting at zero. Each claim
	 * takes the current value and then increments it; in this class, only buildAllRefs claims a
	 * local.
	 */
	public static int count_local__ON__silver_compiler_langserver_refLocInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_langserver_buildAllRefs = 0;
	public static int count_local__ON__silver_compiler_langserver_findReferences = 0;
	public static int count_local__ON__silver_compiler_langserver_lookupDeclLocation = 0;
	public static int count_local__ON__silver_compiler_langserver_lookupPos = 0;
	public static int count_local__ON__silver_compiler_langserver_lookupReferenceLocations = 0;
	public static int count_local__ON__silver_compiler_langserver_makeRefId = 0;
	public static int count_local__ON__silver_compiler_langserver_updateLocPath = 0;

	/**
	 * Unless something else claimed a buildAllRefs local first, this gets 0.
	 * setupInheritedAttributes names that slot, and initProductionAttributeDefinitions puts the
	 * grammarMap Lazy into it.
	 */
	public static final int silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs = count_local__ON__silver_compiler_langserver_buildAllRefs++;
	/**
	 * Each claim reads the other grammar's counter and then increments it, so every attribute gets
	 * its own index on that nonterminal. If Compilation's counter stood at 5, the six claims below
	 * take 5, 6, 7, 8, 9 and 10, in the order written, and leave it at 11. The nonterminal class
	 * sizes its tables from the counter when it initializes, so these claims must happen before
	 * that.
	 */
	public static final int silver_compiler_langserver_allAttributeRefs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_allTypeRefs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_allValueRefs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	/**
	 * InterfaceItem uses its own counter, so its three indexes follow on from wherever that
	 * counter stood. For example, starting at 2, attribute, type and value take 2, 3 and 4, and
	 * itemRefLocSlots, listed as value, type, attribute, would hold {4, 3, 2}.
	 */
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	/**
	 * Each syntax nonterminal takes three consecutive indexes in the order value, type, attribute.
	 * If Grammar's counter stood at 7, they get 7, 8 and 9 and leave it at 10, and refLocSlots
	 * later receives them in that same order.
	 */
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmts = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmts++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionStmts = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmts++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionStmts = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmts++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	/**
	 * Expr's value slot, claimed here, is the one where baseExpr's collection attribute and Expr's
	 * value default are both installed.
	 */
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Exprs = silver.compiler.definition.core.Init.count_syn__ON__Exprs++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Exprs = silver.compiler.definition.core.Init.count_syn__ON__Exprs++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Exprs = silver.compiler.definition.core.Init.count_syn__ON__Exprs++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AppExprs = silver.compiler.definition.core.Init.count_syn__ON__AppExprs++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AppExprs = silver.compiler.definition.core.Init.count_syn__ON__AppExprs++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AppExprs = silver.compiler.definition.core.Init.count_syn__ON__AppExprs++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AppExpr = silver.compiler.definition.core.Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AppExpr = silver.compiler.definition.core.Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AppExpr = silver.compiler.definition.core.Init.count_syn__ON__AppExpr++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_syn__ON__AnnoAppExprs++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AnnoExpr = silver.compiler.definition.core.Init.count_syn__ON__AnnoExpr++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AnnoExpr = silver.compiler.definition.core.Init.count_syn__ON__AnnoExpr++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AnnoExpr = silver.compiler.definition.core.Init.count_syn__ON__AnnoExpr++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprInhs = silver.compiler.definition.core.Init.count_syn__ON__ExprInhs++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprInhs = silver.compiler.definition.core.Init.count_syn__ON__ExprInhs++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprInhs = silver.compiler.definition.core.Init.count_syn__ON__ExprInhs++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprInh = silver.compiler.definition.core.Init.count_syn__ON__ExprInh++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprInh = silver.compiler.definition.core.Init.count_syn__ON__ExprInh++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprInh = silver.compiler.definition.core.Init.count_syn__ON__ExprInh++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr = silver.compiler.definition.core.Init.count_syn__ON__ExprLHSExpr++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr = silver.compiler.definition.core.Init.count_syn__ON__ExprLHSExpr++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr = silver.compiler.definition.core.Init.count_syn__ON__ExprLHSExpr++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DefLHS = silver.compiler.definition.core.Init.count_syn__ON__DefLHS++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DefLHS = silver.compiler.definition.core.Init.count_syn__ON__DefLHS++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DefLHS = silver.compiler.definition.core.Init.count_syn__ON__DefLHS++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ClassBody = silver.compiler.definition.core.Init.count_syn__ON__ClassBody++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ClassBody = silver.compiler.definition.core.Init.count_syn__ON__ClassBody++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ClassBody = silver.compiler.definition.core.Init.count_syn__ON__ClassBody++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_InstanceBody = silver.compiler.definition.core.Init.count_syn__ON__InstanceBody++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_InstanceBody = silver.compiler.definition.core.Init.count_syn__ON__InstanceBody++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_InstanceBody = silver.compiler.definition.core.Init.count_syn__ON__InstanceBody++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur = silver.compiler.definition.core.Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur = silver.compiler.definition.core.Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur = silver.compiler.definition.core.Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_FunctionLHS = silver.compiler.definition.core.Init.count_syn__ON__FunctionLHS++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_FunctionLHS = silver.compiler.definition.core.Init.count_syn__ON__FunctionLHS++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_FunctionLHS = silver.compiler.definition.core.Init.count_syn__ON__FunctionLHS++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionSignature = silver.compiler.definition.core.Init.count_syn__ON__ProductionSignature++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionSignature = silver.compiler.definition.core.Init.count_syn__ON__ProductionSignature++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionSignature = silver.compiler.definition.core.Init.count_syn__ON__ProductionSignature++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionLHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionLHS++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionLHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionLHS++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionLHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionLHS++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionRHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHS++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionRHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHS++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionRHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHS++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHSElem++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHSElem++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHSElem++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature = silver.compiler.definition.core.Init.count_syn__ON__AspectProductionSignature++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature = silver.compiler.definition.core.Init.count_syn__ON__AspectProductionSignature++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature = silver.compiler.definition.core.Init.count_syn__ON__AspectProductionSignature++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS = silver.compiler.definition.core.Init.count_syn__ON__AspectProductionLHS++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS = silver.compiler.definition.core.Init.count_syn__ON__AspectProductionLHS++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS = silver.compiler.definition.core.Init.count_syn__ON__AspectProductionLHS++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectRHS = silver.compiler.definition.core.Init.count_syn__ON__AspectRHS++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectRHS = silver.compiler.definition.core.Init.count_syn__ON__AspectRHS++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectRHS = silver.compiler.definition.core.Init.count_syn__ON__AspectRHS++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectRHSElem = silver.compiler.definition.core.Init.count_syn__ON__AspectRHSElem++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectRHSElem = silver.compiler.definition.core.Init.count_syn__ON__AspectRHSElem++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectRHSElem = silver.compiler.definition.core.Init.count_syn__ON__AspectRHSElem++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchSignature = silver.compiler.definition.core.Init.count_syn__ON__DispatchSignature++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchSignature = silver.compiler.definition.core.Init.count_syn__ON__DispatchSignature++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchSignature = silver.compiler.definition.core.Init.count_syn__ON__DispatchSignature++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchRHS = silver.compiler.definition.core.Init.count_syn__ON__DispatchRHS++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchRHS = silver.compiler.definition.core.Init.count_syn__ON__DispatchRHS++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchRHS = silver.compiler.definition.core.Init.count_syn__ON__DispatchRHS++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem = silver.compiler.definition.core.Init.count_syn__ON__DispatchRHSElem++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem = silver.compiler.definition.core.Init.count_syn__ON__DispatchRHSElem++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem = silver.compiler.definition.core.Init.count_syn__ON__DispatchRHSElem++;
	/**
	 * The type-syntax nonterminals draw from that grammar's counters, which are separate from the
	 * core ones, so the same number can stand for different attributes on TypeExpr and on Expr.
	 */
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr = silver.compiler.definition.type.syntax.Init.count_syn__ON__TypeExpr++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr = silver.compiler.definition.type.syntax.Init.count_syn__ON__TypeExpr++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr = silver.compiler.definition.type.syntax.Init.count_syn__ON__TypeExpr++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__TypeExprs++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__TypeExprs++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__TypeExprs++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__NamedTypeExprs++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__NamedTypeExprs++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs = silver.compiler.definition.type.syntax.Init.count_syn__ON__NamedTypeExprs++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_Signature = silver.compiler.definition.type.syntax.Init.count_syn__ON__Signature++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_Signature = silver.compiler.definition.type.syntax.Init.count_syn__ON__Signature++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_Signature = silver.compiler.definition.type.syntax.Init.count_syn__ON__Signature++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS = silver.compiler.definition.type.syntax.Init.count_syn__ON__SignatureLHS++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS = silver.compiler.definition.type.syntax.Init.count_syn__ON__SignatureLHS++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS = silver.compiler.definition.type.syntax.Init.count_syn__ON__SignatureLHS++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList = silver.compiler.definition.type.syntax.Init.count_syn__ON__ConstraintList++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList = silver.compiler.definition.type.syntax.Init.count_syn__ON__ConstraintList++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList = silver.compiler.definition.type.syntax.Init.count_syn__ON__ConstraintList++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_Constraint = silver.compiler.definition.type.syntax.Init.count_syn__ON__Constraint++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_Constraint = silver.compiler.definition.type.syntax.Init.count_syn__ON__Constraint++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_Constraint = silver.compiler.definition.type.syntax.Init.count_syn__ON__Constraint++;
	/**
	 * let_fix and primitivepattern counters are incremented the same way; these slots are used
	 * only through the refLocSlots defaults, since no production here defines them directly.
	 */
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr = silver.compiler.modification.let_fix.Init.count_syn__ON__AssignExpr++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr = silver.compiler.modification.let_fix.Init.count_syn__ON__AssignExpr++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr = silver.compiler.modification.let_fix.Init.count_syn__ON__AssignExpr++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns = silver.compiler.modification.let_fix.Init.count_syn__ON__LetAssigns++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns = silver.compiler.modification.let_fix.Init.count_syn__ON__LetAssigns++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns = silver.compiler.modification.let_fix.Init.count_syn__ON__LetAssigns++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns = silver.compiler.modification.primitivepattern.Init.count_syn__ON__PrimPatterns++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns = silver.compiler.modification.primitivepattern.Init.count_syn__ON__PrimPatterns++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns = silver.compiler.modification.primitivepattern.Init.count_syn__ON__PrimPatterns++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern = silver.compiler.modification.primitivepattern.Init.count_syn__ON__PrimPattern++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern = silver.compiler.modification.primitivepattern.Init.count_syn__ON__PrimPattern++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern = silver.compiler.modification.primitivepattern.Init.count_syn__ON__PrimPattern++;


	/**
	 * Writes the full name of each slot claimed above into the table that owns it: the
	 * buildAllRefs local into PbuildAllRefs.occurs_local, and each synthesized attribute into its
	 * nonterminal's occurs_syn. Despite the method's name, no inherited attribute is touched. A
	 * name stored at the wrong index would be reported by the name accessors for a different
	 * attribute.
	 */
	private static void setupInheritedAttributes() {
		// The only local this grammar names, at the slot whose Lazy is built first in
		// initProductionAttributeDefinitions; the string is stored exactly as written.
		PbuildAllRefs.occurs_local[silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs] = "silver:compiler:langserver:buildAllRefs:local:silver:compiler:langserver:ReferenceLocations_sv:283:8:grammarMap";
		// The Compilation and InterfaceItem writes are interleaved in the same order as the
		// claims, but each goes into its own nonterminal's array at that nonterminal's index.
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_allAttributeRefs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:allAttributeRefs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_allTypeRefs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:allTypeRefs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_allValueRefs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:allValueRefs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:attributeFileRefLocs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:typeFileRefLocs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:valueFileRefLocs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:valueRefLocs";
		// The three names repeat on every syntax nonterminal, each time at that nonterminal's own
		// slot, so the same string can sit at different indexes in different arrays.
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_File] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_File] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_File] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NProductionStmts.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmts] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NProductionStmts.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionStmts] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NProductionStmts.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionStmts] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Expr] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Expr] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Expr] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NExprs.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NExprs.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NExprs.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Exprs] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAnnoExpr.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AnnoExpr] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NExprInhs.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprInhs] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NExprInhs.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprInhs] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NExprInhs.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprInhs] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NExprInh.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprInh] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NExprInh.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprInh] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NExprInh.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprInh] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NExprLHSExpr.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NExprLHSExpr.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NExprLHSExpr.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NClassBody.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NClassBody.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NClassBody.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NInstanceBody.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NInstanceBody.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NInstanceBody.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NFunctionLHS.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_FunctionLHS] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NFunctionLHS.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_FunctionLHS] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NFunctionLHS.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_FunctionLHS] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NProductionSignature.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionSignature] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NProductionSignature.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionSignature] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NProductionSignature.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionSignature] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NProductionLHS.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionLHS] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NProductionLHS.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionLHS] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NProductionLHS.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionLHS] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NProductionRHS.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NProductionRHS.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NProductionRHS.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NProductionRHSElem.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NProductionRHSElem.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NProductionRHSElem.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAspectProductionSignature.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAspectProductionLHS.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAspectProductionLHS.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAspectProductionLHS.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAspectRHS.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectRHS] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAspectRHS.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectRHS] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAspectRHS.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectRHS] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NAspectRHSElem.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NAspectRHSElem.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NAspectRHSElem.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectRHSElem] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NDispatchSignature.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchSignature] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NDispatchSignature.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchSignature] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NDispatchSignature.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchSignature] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NDispatchRHS.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchRHS] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NDispatchRHS.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchRHS] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NDispatchRHS.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchRHS] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.core.NDispatchRHSElem.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.core.NDispatchRHSElem.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.core.NDispatchRHSElem.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem] = "silver:compiler:langserver:attributeRefLocs";
		// Same pattern for the type-syntax nonterminals, whose arrays are sized from that
		// grammar's counters.
		silver.compiler.definition.type.syntax.NTypeExpr.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NTypeExpr.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NTypeExpr.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.type.syntax.NTypeExprs.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NTypeExprs.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NTypeExprs.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.type.syntax.NNamedTypeExprs.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NNamedTypeExprs.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NNamedTypeExprs.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.type.syntax.NSignature.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_Signature] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NSignature.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_Signature] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NSignature.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_Signature] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.type.syntax.NSignatureLHS.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NSignatureLHS.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NSignatureLHS.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.type.syntax.NConstraintList.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NConstraintList.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NConstraintList.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.definition.type.syntax.NConstraint.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_Constraint] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.definition.type.syntax.NConstraint.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_Constraint] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.definition.type.syntax.NConstraint.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_Constraint] = "silver:compiler:langserver:attributeRefLocs";
		// let_fix and primitivepattern names end the table, one entry per slot claimed for them
		// above.
		silver.compiler.modification.let_fix.NAssignExpr.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.modification.let_fix.NAssignExpr.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.modification.let_fix.NAssignExpr.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.modification.let_fix.NLetAssigns.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.modification.let_fix.NLetAssigns.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.modification.let_fix.NLetAssigns.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.modification.primitivepattern.NPrimPatterns.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.modification.primitivepattern.NPrimPatterns.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.modification.primitivepattern.NPrimPatterns.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.modification.primitivepattern.NPrimPattern.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:langserver:valueRefLocs";
		silver.compiler.modification.primitivepattern.NPrimPattern.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.modification.primitivepattern.NPrimPattern.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:langserver:attributeRefLocs";
	}

	/**
	 * Installs every equation this grammar adds. That covers PrefLocInterfaceItem's own
	 * definitions and registration, the grammarMap local of buildAllRefs, the bases of the
	 * name-lookup collection attributes, whole-production equations for a few declaration forms,
	 * empty defaults on interface items, the compilation's tables, and the child-gathering
	 * defaults of every syntax nonterminal. Nothing is computed now except the filling of
	 * refLocSlotsOf; everything else is stored as a lambda or a Lazy.
	 */
	private static void initProductionAttributeDefinitions() {
		// The production sets up its own definitions before it is registered, so RTTIManager
		// receives a prodleton whose tables are already filled.
		PrefLocInterfaceItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefLocInterfaceItem.prodleton);
		// Fills the local slot claimed for grammarMap. The Lazy runs when the local is demanded on
		// a decorated buildAllRefs.
		PbuildAllRefs.localAttributes[Init.silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs] = new common.Lazy() {
			// The origin context of the decorated production is kept and passed on to
			// directBuildTree.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Each grammar name paired with the directory its files came from.
				final java.util.ArrayList<Object> pairs = new java.util.ArrayList<Object>();
				// Child 1 is taken as is, without being decorated again, and walked to nil; each
				// element must already be a DecoratedNode, or the cast throws ClassCastException.
				for (common.ConsCell r = (common.ConsCell) context.childAsIs(1); !r.nil(); r = r.tail()) {
					final common.DecoratedNode spec = (common.DecoratedNode) r.head();
					// Pairs are built in list order, with the declared name first and the grammar
					// source second, each read as a synthesized attribute of that root spec.
					pairs.add(new silver.core.Ppair(false, spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec)));
				}
				// The first part of each pair serves as the key of the built tree; with an empty
				// list, no pairs are added and the tree is built from nil.
				return silver.compiler.definition.env.PdirectBuildTree.invoke(originCtx, common.ConsCell.fromList(pairs));
			}
			// Gives the runtime the fixed source location attached to this local; none of its
			// numbers is computed here.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"), 283, 2, 283, 70, 9000, 9068);
			}
		};
		// A name used as a value, as a type or as an attribute refers to the declaration found for it there.
		if (silver.compiler.definition.core.PbaseExpr.synthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Expr] == null) silver.compiler.definition.core.PbaseExpr.synthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Expr] = new CAvalueRefLocs(silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) silver.compiler.definition.core.PbaseExpr.synthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Expr]).setBase(context -> nameRef(context.childDecorated(silver.compiler.definition.core.PbaseExpr.i_q), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
		// The collection attribute is created only when the slot is still empty, and then its base
		// is set; an object already in the slot is kept, with anything else attached to it, and
		// only its base is replaced. concreteDefLHS resolves its child q with the same value
		// lookup as baseExpr.
		if (silver.compiler.definition.core.PconcreteDefLHS.synthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DefLHS] == null) silver.compiler.definition.core.PconcreteDefLHS.synthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DefLHS] = new CAvalueRefLocs(silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DefLHS);
		((common.CollectionAttribute) silver.compiler.definition.core.PconcreteDefLHS.synthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DefLHS]).setBase(context -> nameRef(context.childDecorated(silver.compiler.definition.core.PconcreteDefLHS.i_q), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
		// The nominal type's child q is a QNameType, so both the type lookup and the name location
		// are read through QNameType's slots rather than QName's, and the pair lands in TypeExpr's
		// type slot.
		if (silver.compiler.definition.type.syntax.PnominalTypeExpr.synthesizedAttributes[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) silver.compiler.definition.type.syntax.PnominalTypeExpr.synthesizedAttributes[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAtypeRefLocs(silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr);
		((common.CollectionAttribute) silver.compiler.definition.type.syntax.PnominalTypeExpr.synthesizedAttributes[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr]).setBase(context -> nameRef(context.childDecorated(silver.compiler.definition.type.syntax.PnominalTypeExpr.i_q), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType));
		// For an attribute occurrence, child at is resolved with the attribute lookup, and the
		// pair goes into the attribute-kind slot of QNameAttrOccur.
		if (silver.compiler.definition.core.PqNameAttrOccur.synthesizedAttributes[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur] == null) silver.compiler.definition.core.PqNameAttrOccur.synthesizedAttributes[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur] = new CAattributeRefLocs(silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur);
		((common.CollectionAttribute) silver.compiler.definition.core.PqNameAttrOccur.synthesizedAttributes[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur]).setBase(context -> nameRef(context.childDecorated(silver.compiler.definition.core.PqNameAttrOccur.i_at), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
		// Names of declarations referred to by equations and declarations themselves, in front of the references of what they forward to or hold.
		silver.compiler.definition.core.PvalueEq.synthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmt] = context -> common.AppendCell.append(nameRef(context.childDecorated(silver.compiler.definition.core.PvalueEq.i_val), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), forwardRefLocs(context, 0));
		// The aspect's own name is resolved as a value and placed ahead of the value references of
		// all its children (kind 0); the type and attribute kinds of this production are left to
		// the AGDcl defaults.
		silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcl] = context -> common.AppendCell.append(nameRef(context.childDecorated(silver.compiler.definition.core.PaspectProductionDcl.i_id), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), childRefLocs(context, 0));
		// In a default attribution, the attribute name comes first in the attribute list, followed
		// by the children's attribute pairs (kind 2).
		silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcl] = context -> common.AppendCell.append(nameRef(context.childDecorated(silver.compiler.definition.core.PdefaultAttributionDcl.i_at), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), childRefLocs(context, 2));
		// Here nt is read through the QName type lookup, unlike instanceDcl below, which reads a
		// QNameType; the nonterminal's name comes ahead of the children's type pairs (kind 1).
		silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcl] = context -> common.AppendCell.append(nameRef(context.childDecorated(silver.compiler.definition.core.PdefaultAttributionDcl.i_nt), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), childRefLocs(context, 1));
		// An instance declaration contributes its class name as a type reference, ahead of its
		// children's type references.
		silver.compiler.definition.core.PinstanceDcl.synthesizedAttributes[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcl] = context -> common.AppendCell.append(nameRef(context.childDecorated(silver.compiler.definition.core.PinstanceDcl.i_id), silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), childRefLocs(context, 1));
		// Interface items other than the reference locations hold none.
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = context -> common.ConsCell.nil;
		// Every production of InterfaceItem answers nil for all three kinds unless it defines the
		// slot itself, so refLocs can append over an item list made of any productions.
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = context -> common.ConsCell.nil;
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = context -> common.ConsCell.nil;
		// The reference tables of a build: by file, each reference with the declaration it found; by declaration, every place it is referred to or declared.
		silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation] = context -> fileRefLocs(context, 0);
		// The kind number chooses what is read from each grammar: 0 values, 1 types, 2 attributes,
		// the same order as refLocSlots and itemRefLocSlots.
		silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation] = context -> fileRefLocs(context, 1);
		silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation] = context -> fileRefLocs(context, 2);
		// buildAllRefs receives the fullName slot of the kind's declaration type, the accessor for
		// the same kind, and the compilation's list of all grammars; its first two argument
		// positions are given null.
		silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver_compiler_langserver_allValueRefs__ON__silver_compiler_driver_util_Compilation] = context -> PbuildAllRefs.invoke(context.originCtx, null, null, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, refLocsAccessor(0), context.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation));
		silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver_compiler_langserver_allTypeRefs__ON__silver_compiler_driver_util_Compilation] = context -> PbuildAllRefs.invoke(context.originCtx, null, null, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, refLocsAccessor(1), context.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation));
		// The three calls differ only in the declaration type's fullName slot and the accessor's
		// kind, which have to agree for the names to match the pairs gathered.
		silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver_compiler_langserver_allAttributeRefs__ON__silver_compiler_driver_util_Compilation] = context -> PbuildAllRefs.invoke(context.originCtx, null, null, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, refLocsAccessor(2), context.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation));
		// Elsewhere the references under a node are those of its children; a file's are kept once each.
		refLocSlots(silver.compiler.definition.core.NGrammar.class, silver.compiler.definition.core.NGrammar.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Grammar, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Grammar, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Grammar);
		// File's defaults set here are replaced by the distinct versions in the loop at the end;
		// what remains from this call is the slot triple recorded for File, which that loop reads.
		refLocSlots(silver.compiler.definition.core.NFile.class, silver.compiler.definition.core.NFile.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_File, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_File, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_File);
		refLocSlots(silver.compiler.definition.core.NAGDcls.class, silver.compiler.definition.core.NAGDcls.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcls, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcls, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcls);
		// AGDcl productions that define a kind above use their own equation for it; these defaults
		// serve the other kinds and all other productions.
		refLocSlots(silver.compiler.definition.core.NAGDcl.class, silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AGDcl, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AGDcl, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AGDcl);
		refLocSlots(silver.compiler.definition.core.NProductionBody.class, silver.compiler.definition.core.NProductionBody.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionBody, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionBody, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionBody);
		refLocSlots(silver.compiler.definition.core.NProductionStmts.class, silver.compiler.definition.core.NProductionStmts.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmts, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionStmts, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionStmts);
		refLocSlots(silver.compiler.definition.core.NProductionStmt.class, silver.compiler.definition.core.NProductionStmt.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionStmt, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionStmt, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionStmt);
		// Expr's value default is what productions other than baseExpr use; baseExpr's collection
		// attribute takes that slot for its own production.
		refLocSlots(silver.compiler.definition.core.NExpr.class, silver.compiler.definition.core.NExpr.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Expr, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Expr, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Expr);
		refLocSlots(silver.compiler.definition.core.NExprs.class, silver.compiler.definition.core.NExprs.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Exprs, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Exprs, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Exprs);
		refLocSlots(silver.compiler.definition.core.NAppExprs.class, silver.compiler.definition.core.NAppExprs.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AppExprs, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AppExprs, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AppExprs);
		refLocSlots(silver.compiler.definition.core.NAppExpr.class, silver.compiler.definition.core.NAppExpr.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AppExpr, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AppExpr, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AppExpr);
		refLocSlots(silver.compiler.definition.core.NAnnoAppExprs.class, silver.compiler.definition.core.NAnnoAppExprs.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AnnoAppExprs);
		refLocSlots(silver.compiler.definition.core.NAnnoExpr.class, silver.compiler.definition.core.NAnnoExpr.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AnnoExpr, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AnnoExpr, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AnnoExpr);
		refLocSlots(silver.compiler.definition.core.NExprInhs.class, silver.compiler.definition.core.NExprInhs.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprInhs, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprInhs, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprInhs);
		refLocSlots(silver.compiler.definition.core.NExprInh.class, silver.compiler.definition.core.NExprInh.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprInh, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprInh, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprInh);
		refLocSlots(silver.compiler.definition.core.NExprLHSExpr.class, silver.compiler.definition.core.NExprLHSExpr.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ExprLHSExpr);
		refLocSlots(silver.compiler.definition.core.NDefLHS.class, silver.compiler.definition.core.NDefLHS.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DefLHS, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DefLHS, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DefLHS);
		refLocSlots(silver.compiler.definition.core.NClassBody.class, silver.compiler.definition.core.NClassBody.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ClassBody, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ClassBody, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ClassBody);
		refLocSlots(silver.compiler.definition.core.NClassBodyItem.class, silver.compiler.definition.core.NClassBodyItem.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ClassBodyItem, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ClassBodyItem, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ClassBodyItem);
		refLocSlots(silver.compiler.definition.core.NInstanceBody.class, silver.compiler.definition.core.NInstanceBody.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_InstanceBody, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_InstanceBody, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_InstanceBody);
		refLocSlots(silver.compiler.definition.core.NInstanceBodyItem.class, silver.compiler.definition.core.NInstanceBodyItem.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_InstanceBodyItem);
		refLocSlots(silver.compiler.definition.core.NQNameAttrOccur.class, silver.compiler.definition.core.NQNameAttrOccur.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_QNameAttrOccur);
		refLocSlots(silver.compiler.definition.core.NFunctionSignature.class, silver.compiler.definition.core.NFunctionSignature.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_FunctionSignature, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_FunctionSignature, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_FunctionSignature);
		refLocSlots(silver.compiler.definition.core.NFunctionLHS.class, silver.compiler.definition.core.NFunctionLHS.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_FunctionLHS, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_FunctionLHS, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_FunctionLHS);
		refLocSlots(silver.compiler.definition.core.NProductionSignature.class, silver.compiler.definition.core.NProductionSignature.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionSignature, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionSignature, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionSignature);
		refLocSlots(silver.compiler.definition.core.NProductionLHS.class, silver.compiler.definition.core.NProductionLHS.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionLHS, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionLHS, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionLHS);
		refLocSlots(silver.compiler.definition.core.NProductionRHS.class, silver.compiler.definition.core.NProductionRHS.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionRHS, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionRHS, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionRHS);
		refLocSlots(silver.compiler.definition.core.NProductionRHSElem.class, silver.compiler.definition.core.NProductionRHSElem.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_ProductionRHSElem);
		refLocSlots(silver.compiler.definition.core.NAspectProductionSignature.class, silver.compiler.definition.core.NAspectProductionSignature.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectProductionSignature);
		refLocSlots(silver.compiler.definition.core.NAspectProductionLHS.class, silver.compiler.definition.core.NAspectProductionLHS.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectProductionLHS);
		refLocSlots(silver.compiler.definition.core.NAspectRHS.class, silver.compiler.definition.core.NAspectRHS.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectRHS, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectRHS, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectRHS);
		refLocSlots(silver.compiler.definition.core.NAspectRHSElem.class, silver.compiler.definition.core.NAspectRHSElem.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_AspectRHSElem, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_AspectRHSElem, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_AspectRHSElem);
		refLocSlots(silver.compiler.definition.core.NDispatchSignature.class, silver.compiler.definition.core.NDispatchSignature.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchSignature, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchSignature, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchSignature);
		refLocSlots(silver.compiler.definition.core.NDispatchRHS.class, silver.compiler.definition.core.NDispatchRHS.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchRHS, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchRHS, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchRHS);
		refLocSlots(silver.compiler.definition.core.NDispatchRHSElem.class, silver.compiler.definition.core.NDispatchRHSElem.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_DispatchRHSElem);
		// The type-syntax nonterminals are registered like the core ones, so a type expression
		// nested anywhere below a declaration passes its pairs up through them.
		refLocSlots(silver.compiler.definition.type.syntax.NTypeExpr.class, silver.compiler.definition.type.syntax.NTypeExpr.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExpr);
		refLocSlots(silver.compiler.definition.type.syntax.NTypeExprs.class, silver.compiler.definition.type.syntax.NTypeExprs.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_TypeExprs);
		refLocSlots(silver.compiler.definition.type.syntax.NBracketedTypeExprs.class, silver.compiler.definition.type.syntax.NBracketedTypeExprs.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		refLocSlots(silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.class, silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		refLocSlots(silver.compiler.definition.type.syntax.NNamedTypeExprs.class, silver.compiler.definition.type.syntax.NNamedTypeExprs.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
		refLocSlots(silver.compiler.definition.type.syntax.NSignature.class, silver.compiler.definition.type.syntax.NSignature.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_Signature, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_Signature, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_Signature);
		refLocSlots(silver.compiler.definition.type.syntax.NSignatureLHS.class, silver.compiler.definition.type.syntax.NSignatureLHS.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_SignatureLHS);
		refLocSlots(silver.compiler.definition.type.syntax.NConstraintList.class, silver.compiler.definition.type.syntax.NConstraintList.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_ConstraintList);
		refLocSlots(silver.compiler.definition.type.syntax.NConstraint.class, silver.compiler.definition.type.syntax.NConstraint.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_type_syntax_Constraint, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_type_syntax_Constraint, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_type_syntax_Constraint);
		// The let_fix and primitivepattern nonterminals are registered so that references inside
		// let bindings and primitive patterns reach the enclosing nodes.
		refLocSlots(silver.compiler.modification.let_fix.NAssignExpr.class, silver.compiler.modification.let_fix.NAssignExpr.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_let_fix_AssignExpr);
		refLocSlots(silver.compiler.modification.let_fix.NLetAssigns.class, silver.compiler.modification.let_fix.NLetAssigns.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_let_fix_LetAssigns);
		refLocSlots(silver.compiler.modification.primitivepattern.NPrimPatterns.class, silver.compiler.modification.primitivepattern.NPrimPatterns.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
		refLocSlots(silver.compiler.modification.primitivepattern.NPrimPattern.class, silver.compiler.modification.primitivepattern.NPrimPattern.defaultSynthesizedAttributes, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		// Must come after refLocSlots for File, because it reads the triple that call recorded;
		// before that, get would return null and indexing it would throw. Each kind's default
		// becomes the children's pairs with repeated places removed.
		for (int k = 0; k < 3; k++) {
			// A fresh copy of k on each pass, because a lambda can capture only an effectively
			// final local and each default must keep its own kind.
			final int kind = k;
			silver.compiler.definition.core.NFile.defaultSynthesizedAttributes[refLocSlotsOf.get(silver.compiler.definition.core.NFile.class)[k]] = context -> distinctRefLocs(childRefLocs(context, kind));
		}
	}

	/** The slots of the value, type and attribute reference locations on interface items, and the declarations of each kind. */
	static final int[] itemRefLocSlots = new int[] {silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem};
	/**
	 * Indexed by kind like every slot triple here; refLocsAccessor takes the declaration type
	 * named in its result type from this entry.
	 */
	static final String[] refDclTypes = new String[] {"silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:AttributeDclInfo"};

	/** For each nonterminal whose nodes hold reference locations, the slots of the value, type and attribute ones. */
	static final java.util.HashMap<Class<?>, int[]> refLocSlotsOf = new java.util.HashMap<Class<?>, int[]>();

	/** Records the slots of a nonterminal and gives it, by default, the reference locations of its children. */
	static void refLocSlots(final Class<?> nt, final common.Lazy[] defaults, final int values, final int types, final int attrs) {
		// Kept in the order value, type, attribute, so that a kind number indexes straight into
		// it.
		final int[] slots = new int[] {values, types, attrs};
		// Keyed by the nonterminal class. The lookups use the superclass of a node's own class,
		// which matches for production classes that directly extend their nonterminal. Registering
		// the same class again replaces its triple.
		refLocSlotsOf.put(nt, slots);
		for (int k = 0; k < 3; k++) {
			final int kind = k;
			// Each default gathers the children's pairs of its own kind, and it applies to every
			// production of the nonterminal that stores no equation of its own in that slot.
			defaults[slots[k]] = context -> childRefLocs(context, kind);
		}
	}

	/** The reference locations of one kind (0 values, 1 types, 2 attributes) under a node: those of its children that hold
	 * some, as given when already decorated, else decorated here when decorable. */
	static common.ConsCell childRefLocs(final common.DecoratedNode context, final int kind) {
		// Children are read from the undecorated node, so each one may already be a DecoratedNode
		// or may still be a plain value.
		final common.Node n = context.getNode();
		common.ConsCell out = common.ConsCell.nil;
		// Walks right to left and puts each child's list in front of the result, so the output
		// follows child order: children holding A, B and C give A, then B, then C.
		for (int i = n.getNumberOfChildren() - 1; i >= 0; i--) {
			final Object c = n.getChild(i);
			final boolean decorated = c instanceof common.DecoratedNode;
			// A decorated child is judged by its node, and an undecorated one counts only if the
			// production declares it decorable; any other child yields no node and is skipped.
			final Object node = decorated ? ((common.DecoratedNode) c).getNode() : n.isChildDecorable(i) ? c : null;
			// Looks one class up from the node's own class, which is the nonterminal for a
			// production; a value of any class not registered through refLocSlots gives null.
			final int[] slots = node == null ? null : refLocSlotsOf.get(node.getClass().getSuperclass());
			if (slots == null) continue;
			if (decorated) {
				// An already decorated child is asked directly, with whatever inherited attributes
				// it was given when it was decorated.
				out = common.AppendCell.append(((common.DecoratedNode) c).synthesized(slots[kind]), out);
				continue;
			}
			try {
				// Otherwise the child is decorated through the context, with the inherited
				// equations this production gives it; only a missing-definition failure is
				// swallowed below.
				out = common.AppendCell.append(context.childDecorated(i).synthesized(slots[kind]), out);
			} catch (final RuntimeException e) {
				// A child the production gives no inherited equations (it only passes it on) holds none here.
				if (!(common.exceptions.SilverException.getRootCause(e) instanceof common.exceptions.MissingDefinitionException)) throw e;
			}
		}
		// Nil when no child holds any pairs; the lists are joined as they are, with no duplicates
		// removed.
		return out;
	}

	/** The reference locations of one kind of what a node forwards to. */
	static common.ConsCell forwardRefLocs(final common.DecoratedNode context, final int kind) {
		// Demands the forward tree of the decorated node, so this must be called only on
		// productions that forward.
		final common.DecoratedNode f = context.forward();
		// The forward's nonterminal must have been passed to refLocSlots; otherwise get returns
		// null and indexing it throws. valueEq relies on this for ProductionStmt.
		return f.synthesized(refLocSlotsOf.get(f.getNode().getClass().getSuperclass())[kind]);
	}

	/** The reference a looked-up name makes: its location and the declaration found for it, if one was. */
	static common.ConsCell nameRef(final common.DecoratedNode q, final int lookup, final int nameLoc) {
		// Demands the lookup attribute before anything else; its value must be a QNameLookup node,
		// or the cast fails.
		final silver.compiler.definition.core.NQNameLookup l = (silver.compiler.definition.core.NQNameLookup) common.Util.demand(q.synthesized(lookup));
		// A name that resolves to nothing adds no reference, rather than a pair without a
		// declaration.
		if (!((Boolean) l.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue())
			return common.ConsCell.nil;
		// Returned as a one-element list so that callers can append it directly, with the name's
		// location first and the declaration found second.
		return new common.ConsCell(new silver.core.Ppair(false, q.synthesized(nameLoc), l.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)), common.ConsCell.nil);
	}

	/** The reference locations with those at a place already listed left out. */
	static common.ConsCell distinctRefLocs(final common.ConsCell refs) {
		// The key joins the start and end index of each pair's location with a colon. Filenames
		// are not part of the key, and in this class it is applied only to File, where all the
		// pairs share one file.
		final java.util.HashSet<String> seen = new java.util.HashSet<String>();
		final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
		// Keeps the first pair at each place and the input order: pairs at 10–14, 20–25 and 10–14
		// give the first two.
		for (final Object r : refs.toList()) {
			// Each element and its first component are demanded before the location indexes are
			// read.
			final silver.core.NLocation l = (silver.core.NLocation) common.Util.demand(((silver.core.Afst) common.Util.demand(r)).getAnno_silver_core_fst());
			if (seen.add(l.synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location) + ":" + l.synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location)))
				out.add(r);
		}
		// Returns a new list; nil in gives nil out.
		return common.ConsCell.fromList(out);
	}

	/** The reference locations of one kind that a grammar of the build holds: through its Grammar when compiled from source,
	 * through its interface items when read back. */
	static common.ConsCell refLocs(final common.DecoratedNode rs, final int kind) {
		// A grammar compiled from source reads the attribute of the requested kind on its Grammar
		// child, at Grammar's own slot for that kind.
		if (rs.getNode() instanceof silver.compiler.driver.util.PgrammarRootSpec)
			return rs.childDecorated(silver.compiler.driver.util.PgrammarRootSpec.i_g).synthesized(refLocSlotsOf.get(silver.compiler.definition.core.NGrammar.class)[kind]);
		common.ConsCell out = common.ConsCell.nil;
		// A grammar read back from an interface walks the cons list of items through child 1 until
		// it reaches a node that is not a cons. Each head's list goes in front of what has been
		// gathered, so items I0 then I1 give I1's pairs before I0's.
		if (rs.getNode() instanceof silver.compiler.driver.util.PinterfaceRootSpec)
			for (common.DecoratedNode items = rs.childDecorated(silver.compiler.driver.util.PinterfaceRootSpec.i_i); items.getNode() instanceof silver.compiler.driver.util.PconsInterfaceItem; items = items.childDecorated(1))
				out = common.AppendCell.append(items.childDecorated(0).synthesized(itemRefLocSlots[kind]), out);
		// Nil for any other RootSpec production, and for an interface with no items.
		return out;
	}

	/** refLocs of one kind as a function of a grammar, the accessor of buildAllRefs. */
	static common.NodeFactory<common.ConsCell> refLocsAccessor(final int kind) {
		// Each call builds a new function object tied to one kind.
		return new common.NodeFactory<common.ConsCell>() {
			@Override
			public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only the first positional argument is used; it is demanded and cast to a
				// decorated RootSpec, and named arguments are ignored.
				return refLocs((common.DecoratedNode) common.Util.demandIndex(args, 0), kind);
			}
			@Override
			public final common.TypeRep getType() {
				// Describes a function that takes a decorated RootSpec and returns a list of pairs
				// of Location and the kind's declaration type, which is the shape refLocs
				// produces.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep(refDclTypes[kind]))));
			}
			@Override
			public final String toString() {
				// A fixed description for display; it does not change with the kind.
				return "lambda at silver:compiler:langserver:ReferenceLocations.sv";
			}
		};
	}

	/** The references of one kind in each file of the build, by the file's path (its grammar's source directory and its
	 * name): each with its location, and the declaration found paired with the grammar it comes from (the referring one
	 * when that grammar is not in the build). */
	static java.util.TreeMap<Object, common.ConsCell> fileRefLocs(final common.DecoratedNode context, final int kind) {
		// The compilation's grammars are read once and walked twice: first to index them by name,
		// then to gather pairs.
		final common.ConsCell grammars = context.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation);
		// Maps declared name to root spec; if two grammars share a name, the later one in the list
		// wins.
		final java.util.HashMap<String, Object> byName = new java.util.HashMap<String, Object>();
		for (final Object g : grammars.toList())
			byName.put(((common.DecoratedNode) g).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec).toString(), g);
		final java.util.ArrayList<Object> pairs = new java.util.ArrayList<Object>();
		for (final Object g : grammars.toList()) {
			final common.DecoratedNode rs = (common.DecoratedNode) g;
			// The grammar's source directory, as text. It is joined to each location's filename
			// with no separator added, so "dir/" and "F.sv" give "dir/F.sv".
			final String source = rs.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec).toString();
			for (final Object r : refLocs(rs, kind).toList()) {
				// Each element is demanded as a pair, with the location first and the declaration
				// second.
				final Object p = common.Util.demand(r);
				final silver.core.NLocation loc = (silver.core.NLocation) common.Util.demand(((silver.core.Afst) p).getAnno_silver_core_fst());
				final Object dcl = common.Util.demand(((silver.core.Asnd) p).getAnno_silver_core_snd());
				// The declaration's source grammar names its owner. A declaration from a grammar
				// outside this compilation finds no owner, and the referring grammar is used in
				// its place.
				final Object owner = byName.get(((silver.compiler.definition.env.AsourceGrammar) dcl).getAnno_silver_compiler_definition_env_sourceGrammar().toString());
				// Each entry has the path as key and, as value, the location paired with a pair of
				// grammar and declaration.
				pairs.add(new silver.core.Ppair(false, new common.StringCatter(source + loc.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location).toString()), new silver.core.Ppair(false, loc, new silver.core.Ppair(false, owner == null ? rs : owner, dcl))));
			}
		}
		// Pairs with the same path end up under one key of the tree, whose values are lists.
		return silver.compiler.definition.env.PdirectBuildTree.invoke(context.originCtx, common.ConsCell.fromList(pairs));
	}

	/**
	 * A static field named context. The lambda parameters and the eval parameter of the same name
	 * shadow it in each equation, and the helpers receive their context as a parameter.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
}
