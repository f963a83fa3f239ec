/*
 * Runs one-time, three-phase startup for this grammar's runtime classes. Each of initAllStatics,
 * init and postInit runs at most once, guarded by its own flag, and first runs the same phase of
 * silver.core.Init. The init phase records a local-attribute name for PcompileParserBean before
 * the core init, then sets up and registers that production afterwards. Static counters hand out
 * local-attribute slot indices per production and fix the sizes of the production classes' local
 * tables.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.DecoratedNode;
import common.TopNode;

public class Init  {
/**
 * There is one flag per phase. Each flag is set before that phase's calls run, so a nested or
 * repeated call to the same phase returns at once.
 */
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;
public static void initAllStatics() {
if (preInit) { return; }
preInit = true;
silver.core.Init.initAllStatics();
// preInit is already true at this point, so this call returns straight away; the same holds for
// the matching calls in init and postInit.
initAllStatics();
}
public static void init() {
if (init) { return; }
init = true;
// Fills PcompileParserBean's local-name table before the core init and the production setup that
// follow in this phase.
setupInheritedAttributes();
silver.core.Init.init();
init();
initProductionAttributeDefinitions();
}
public static void postInit() {
if (postInit) { return; }
postInit = true;
silver.core.Init.postInit();
postInit();
}
private static void setupInheritedAttributes() {
// The index is the slot handed out by the counter post-increment at the end of this class. The
// counter starts at 0, so this local gets slot 0 and the counter ends at 1.
PcompileParserBean.occurs_local[silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean] = "silver:compiler:definition:concrete_syntax:copper:compileParserBean:local:silver:compiler:definition:concrete_syntax:copper:Misc_sv:44:8:val";
}
private static void initProductionAttributeDefinitions() {
// Call initializations for PcompileParserBean
PcompileParserBean.initProductionAttributeDefinitions();
// Registers the production's prodleton with the runtime type-information registry once its
// attribute definitions have been set up.
common.RTTIManager.registerProduction(PcompileParserBean.prodleton);
}
/**
 * Per-production counts of local attributes. Function classes such as PcharRange read their count
 * into num_local_attrs, so a count left at 0 gives zero-length local tables.
 */
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_elementReference = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_disambiguationFunction = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_nonterminal_ = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_parserAttribute = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_production_ = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_terminal_ = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_terminalClass = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_parserBean = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_extendedParserBean = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBeanT = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_grammar_ = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_extensionGrammar = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_emptyStringRegex = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_choiceRegex = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_concatenationRegex = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_kleeneStarRegex = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_characterSetRegex = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_singleChar = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_invertCharSet = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_charRange = 0;
public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_unionCharSets = 0;
/**
 * Static fields initialize in text order, so the counter above is still 0 here: this constant gets
 * 0 and the counter becomes 1. A class that reads that counter sees 1 only if it reads it after
 * this field has been initialized.
 */
public static final int silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean = count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean++;
/**
 * Shared top-level decoration context, taken from TopNode's singleton.
 */
static final DecoratedNode context = TopNode.singleton;
}
