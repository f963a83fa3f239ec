/*
 * Runs the one-time startup for the attrsection grammar in three phases: initAllStatics, init and
 * postInit. Each phase first forwards to the same phase of every grammar listed, and each has its
 * own static flag so it runs only once. The five integer constants number the locals of the
 * attributeSection production. setupInheritedAttributes uses those numbers as slots in
 * PattributeSection's per-local tables. The init phase fills those tables before calling its
 * dependencies and registers the production only after they have all returned.
 */
package silver.compiler.extension.attrsection;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

import silver.compiler.analysis.typechecking.core.NTypeCheck;

public class Init {


/**
 * The flag is set before any dependency is called, so if the grammars' Init classes reach each
 * other in a cycle, re-entering this method returns at once instead of recursing without end.
 */
private static boolean preInit = false;
public static void initAllStatics() {
	if(preInit)
		return;
	preInit = true;
	silver.langutil.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.util.treeset.Init.initAllStatics();
	silver.compiler.modification.lambda_fn.Init.initAllStatics();
	silver.compiler.analysis.typechecking.core.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	// preInit is already true at this point, so this self-call returns immediately, and the same
	// holds for the self-calls at the end of init and postInit.
	initAllStatics();
}

private static boolean init = false;
public static void init() {
	if(init)
		return;
	init = true;
	// The local slots of PattributeSection are filled before any dependency's init is called,
	// rather than after.
	setupInheritedAttributes();
	silver.langutil.reflect.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.util.treeset.Init.init();
	silver.compiler.modification.lambda_fn.Init.init();
	silver.compiler.analysis.typechecking.core.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.definition.core.Init.init();
	init();
	// Production attribute definitions and runtime type registration wait until every listed
	// dependency's init has returned.
	initProductionAttributeDefinitions();
}

private static boolean postInit = false;
public static void postInit() {
	if(postInit)
		return;
	postInit = true;
	silver.langutil.reflect.Init.postInit();
	silver.langutil.Init.postInit();
	silver.core.Init.postInit();
	silver.util.treeset.Init.postInit();
	silver.compiler.modification.lambda_fn.Init.postInit();
	silver.compiler.analysis.typechecking.core.Init.postInit();
	silver.compiler.definition.flow.env.Init.postInit();
	silver.compiler.definition.env.Init.postInit();
	silver.compiler.definition.type.Init.postInit();
	silver.compiler.definition.type.syntax.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	postInit();
}

/**
 * This counter is shared by the constants below, and Java runs static initializers in textual
 * order. So attrType gets 0, finalTy 1, inputTy 2, outputTy 3 and checkOutputType 4, and the
 * counter itself ends at 5.
 */
public static int count_local__ON__silver_compiler_extension_attrsection_attributeSection = 0;
public static final int silver_compiler_extension_attrsection_AttrSection_sv_md_34_21_attrType__ON__silver_compiler_extension_attrsection_attributeSection = count_local__ON__silver_compiler_extension_attrsection_attributeSection++;
public static final int silver_compiler_extension_attrsection_AttrSection_sv_md_57_21_finalTy__ON__silver_compiler_extension_attrsection_attributeSection = count_local__ON__silver_compiler_extension_attrsection_attributeSection++;
public static final int silver_compiler_extension_attrsection_AttrSection_sv_md_58_21_inputTy__ON__silver_compiler_extension_attrsection_attributeSection = count_local__ON__silver_compiler_extension_attrsection_attributeSection++;
public static final int silver_compiler_extension_attrsection_AttrSection_sv_md_59_21_outputTy__ON__silver_compiler_extension_attrsection_attributeSection = count_local__ON__silver_compiler_extension_attrsection_attributeSection++;
public static final int silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection = count_local__ON__silver_compiler_extension_attrsection_attributeSection++;
static final DecoratedNode context = TopNode.singleton;

/**
 * Stores each local's fully qualified name in occurs_local at its numbered slot. Each table
 * indexed here must have room for slots 0 to 4, or the store throws
 * ArrayIndexOutOfBoundsException.
 */
private static void setupInheritedAttributes() {
PattributeSection.occurs_local [silver_compiler_extension_attrsection_AttrSection_sv_md_34_21_attrType__ON__silver_compiler_extension_attrsection_attributeSection] = "silver:compiler:extension:attrsection:attributeSection:local:silver:compiler:extension:attrsection:AttrSection_sv_md:34:21:attrType";
PattributeSection.occurs_local [silver_compiler_extension_attrsection_AttrSection_sv_md_57_21_finalTy__ON__silver_compiler_extension_attrsection_attributeSection] = "silver:compiler:extension:attrsection:attributeSection:local:silver:compiler:extension:attrsection:AttrSection_sv_md:57:21:finalTy";
PattributeSection.occurs_local [silver_compiler_extension_attrsection_AttrSection_sv_md_58_21_inputTy__ON__silver_compiler_extension_attrsection_attributeSection] = "silver:compiler:extension:attrsection:attributeSection:local:silver:compiler:extension:attrsection:AttrSection_sv_md:58:21:inputTy";
PattributeSection.occurs_local [silver_compiler_extension_attrsection_AttrSection_sv_md_59_21_outputTy__ON__silver_compiler_extension_attrsection_attributeSection] = "silver:compiler:extension:attrsection:attributeSection:local:silver:compiler:extension:attrsection:AttrSection_sv_md:59:21:outputTy";
// Only checkOutputType receives an inherited-attribute array, sized with one Lazy slot per
// inherited attribute counted by NTypeCheck.num_inh_attrs. It is also the only local marked
// decorable below.
PattributeSection.localInheritedAttributes [silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection] = new Lazy[NTypeCheck.num_inh_attrs];
PattributeSection.occurs_local [silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection] = "silver:compiler:extension:attrsection:attributeSection:local:silver:compiler:extension:attrsection:AttrSection_sv_md:78:8:checkOutputType";
PattributeSection.localDecorable [silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection] = true;
}

private static void initProductionAttributeDefinitions() {
PattributeSection.initProductionAttributeDefinitions();
// The production's singleton instance is registered with RTTIManager only after PattributeSection
// has set up its attribute definitions on the line above.
RTTIManager.registerProduction(PattributeSection.prodleton);
}

}
