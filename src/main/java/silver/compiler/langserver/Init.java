package silver.compiler.langserver;

/**
 * Runtime setup of the language-server queries grammar.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.util.treemap.Init.init();
		Init.init();
		Init.initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.util.treemap.Init.postInit();
		Init.postInit();
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:allAttributeRefs", false, silver_compiler_langserver_allAttributeRefs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:allTypeRefs", false, silver_compiler_langserver_allTypeRefs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:allValueRefs", false, silver_compiler_langserver_allValueRefs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:attributeFileRefLocs", false, silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:attributeRefLocs", false, silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:typeFileRefLocs", false, silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:typeRefLocs", false, silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:langserver:valueFileRefLocs", false, silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:langserver:valueRefLocs", false, silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
	}

	public static int count_local__ON__silver_compiler_langserver_refLocInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_langserver_buildAllRefs = 0;
	public static int count_local__ON__silver_compiler_langserver_findReferences = 0;
	public static int count_local__ON__silver_compiler_langserver_lookupDeclLocation = 0;
	public static int count_local__ON__silver_compiler_langserver_lookupPos = 0;
	public static int count_local__ON__silver_compiler_langserver_lookupReferenceLocations = 0;
	public static int count_local__ON__silver_compiler_langserver_makeRefId = 0;
	public static int count_local__ON__silver_compiler_langserver_updateLocPath = 0;

	public static final int silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs = count_local__ON__silver_compiler_langserver_buildAllRefs++;
	public static final int silver_compiler_langserver_allAttributeRefs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_allTypeRefs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_allValueRefs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation = silver.compiler.driver.util.Init.count_syn__ON__Compilation++;
	public static final int silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;


	private static void setupInheritedAttributes() {
		PbuildAllRefs.occurs_local[silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs] = "silver:compiler:langserver:buildAllRefs:local:silver:compiler:langserver:ReferenceLocations_sv:283:8:grammarMap";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_allAttributeRefs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:allAttributeRefs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_allTypeRefs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:allTypeRefs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_allValueRefs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:allValueRefs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:attributeFileRefLocs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:attributeRefLocs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:typeFileRefLocs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:typeRefLocs";
		silver.compiler.driver.util.NCompilation.occurs_syn[silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:langserver:valueFileRefLocs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:langserver:valueRefLocs";
	}

	private static void initProductionAttributeDefinitions() {
		PrefLocInterfaceItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefLocInterfaceItem.prodleton);
		PbuildAllRefs.localAttributes[Init.silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Each grammar name paired with the directory its files came from.
				final java.util.ArrayList<Object> pairs = new java.util.ArrayList<Object>();
				for (common.ConsCell r = (common.ConsCell) context.childAsIs(1); !r.nil(); r = r.tail()) {
					final common.DecoratedNode spec = (common.DecoratedNode) r.head();
					pairs.add(new silver.core.Ppair(false, spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec)));
				}
				return common.ConsCell.fromList(pairs);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"), 283, 2, 283, 70, 9000, 9068);
			}
		};
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
