/*
 * Wires the do-notation grammar into the Silver runtime: it numbers every attribute occurrence and
 * production local, names those slots, installs a set of shared attribute equations, and registers
 * productions, nonterminals, terminals and attribute occurrences with RTTIManager. Startup is
 * split into three phases, initAllStatics, init and postInit, and each first runs the same phase
 * for the grammars this one depends on, in one fixed order. Slot numbers come from static
 * initializers that bump per-owner counters, and every later step indexes arrays with them. init
 * names the slots, then installs equations that pass the frame inherited attribute down to
 * children, seed the boundVars collection and seed freeVars from each binding's expression child.
 * postInit then declares, per nonterminal, which attribute sits in which slot and whether it is
 * inherited.
 */
package silver.compiler.extension.do_notation;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.CAfreeVars;
import silver.core.Isilver_core_Ord_String;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

/**
 * Holds only static state (guard flags, slot counters, slot indices) plus the three phase methods;
 * nothing here creates an instance of it.
 */
public class Init {
/**
 * Guard for initAllStatics, set before any dependency is visited, so a call that reaches this
 * method again while it is running returns at once instead of recursing.
 */
private static boolean preInit = false;
/**
 * Fans the static-initialization phase out to each dependency grammar's Init class: reflection and
 * language utilities first, then core, metatranslation, let_fix, lambda_fn, tuple, convenience,
 * type definitions and syntax, core definitions, and tree sets last.
 */
public static void initAllStatics() {
if (preInit) return;
preInit = true;
silver.langutil.reflect.Init.initAllStatics();
silver.langutil.Init.initAllStatics();
silver.core.Init.initAllStatics();
silver.compiler.metatranslation.Init.initAllStatics();
silver.compiler.modification.let_fix.Init.initAllStatics();
silver.compiler.modification.lambda_fn.Init.initAllStatics();
silver.compiler.extension.tuple.Init.initAllStatics();
silver.compiler.extension.convenience.Init.initAllStatics();
silver.compiler.definition.type.Init.initAllStatics();
silver.compiler.definition.type.syntax.Init.initAllStatics();
silver.compiler.definition.core.Init.initAllStatics();
silver.util.treeset.Init.initAllStatics();
initAllStatics();
}
/**
 * Guard for init, set before any work, so re-entry through a dependency returns at once and the
 * slot names and equations are installed only once.
 */
private static boolean init = false;
/**
 * Second phase: names this grammar's slots first, then runs every dependency's init, then installs
 * this grammar's equations and registrations last.
 */
public static void init() {
if (init) return;
init = true;
// Runs before any dependency's init, so the names of this grammar's slots are already in place
// while those run.
setupInheritedAttributes();
// Dependency init calls follow the same fixed order as initAllStatics and postInit.
silver.langutil.reflect.Init.init();
silver.langutil.Init.init();
silver.core.Init.init();
silver.compiler.metatranslation.Init.init();
silver.compiler.modification.let_fix.Init.init();
silver.compiler.modification.lambda_fn.Init.init();
silver.compiler.extension.tuple.Init.init();
silver.compiler.extension.convenience.Init.init();
silver.compiler.definition.type.Init.init();
silver.compiler.definition.type.syntax.Init.init();
silver.compiler.definition.core.Init.init();
silver.util.treeset.Init.init();
init();
// Last step of init, after every dependency's init has returned; the equations installed there
// refer to slots and types owned by those grammars, such as Expr's frame and freeVars slots and
// the tree-set instances.
initProductionAttributeDefinitions();
}
/**
 * Guard for postInit, set before the dependency calls so the occurrence registrations below happen
 * only once.
 */
private static boolean postInit = false;
/**
 * Third phase: runs each dependency's postInit, then registers every attribute occurrence on
 * DoBody and DoBinding with RTTIManager, giving the qualified nonterminal name, the qualified
 * attribute name, an inherited flag and the slot index.
 */
public static void postInit() {
if (postInit) return;
postInit = true;
// Same dependency order as the other two phases.
silver.langutil.reflect.Init.postInit();
silver.langutil.Init.postInit();
silver.core.Init.postInit();
silver.compiler.metatranslation.Init.postInit();
silver.compiler.modification.let_fix.Init.postInit();
silver.compiler.modification.lambda_fn.Init.postInit();
silver.compiler.extension.tuple.Init.postInit();
silver.compiler.extension.convenience.Init.postInit();
silver.compiler.definition.type.Init.postInit();
silver.compiler.definition.type.syntax.Init.postInit();
silver.compiler.definition.core.Init.postInit();
silver.util.treeset.Init.postInit();
postInit();
// The flag argument is true exactly for slots numbered from an inherited counter and written into
// occurs_inh (frame, boundVarEnv, allBoundVars, recVars and recRes on DoBody; frame and
// transformIn on DoBinding) and false for synthesized ones; flipping it would point the index into
// the other numbering.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:langutil:unparse",
	false,
	silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody);
// frame occupies inherited slot 0 on DoBody while unparse occupies synthesized slot 0; the two
// numberings are independent, so equal indices do not clash.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:definition:core:frame",
	true,
	silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
// boundVarEnv and allBoundVars are inherited slots 1 and 2 on DoBody.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:boundVarEnv",
	true,
	silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:allBoundVars",
	true,
	silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
// boundVars is synthesized slot 1 on DoBody; the boundVars collection bases installed in
// initProductionAttributeDefinitions write into this slot.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:boundVars",
	false,
	silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:bindingFreeVars",
	false,
	silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:isApplicative",
	false,
	silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:appBindings",
	false,
	silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:appExprs",
	false,
	silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:appResult",
	false,
	silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:transform",
	false,
	silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
// recVars is inherited slot 3 and recRes inherited slot 4; they sit among synthesized slots
// because each counter advances in declaration order, not grouped by kind.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:recVars",
	true,
	silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:recBindings",
	false,
	silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:recRes",
	true,
	silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:recBody",
	false,
	silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody);
// mdoTransform is the last DoBody occurrence, synthesized slot 10, which leaves
// count_syn__ON__DoBody at 11.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody",
	"silver:compiler:extension:do_notation:mdoTransform",
	false,
	silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody);
// DoBinding has its own counters, so its occurrences restart at 0: unparse is synthesized slot 0
// and frame inherited slot 0.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:langutil:unparse",
	false,
	silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:definition:core:frame",
	true,
	silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:extension:do_notation:boundVars",
	false,
	silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
// freeVars belongs to the core definition grammar but is numbered in DoBinding's synthesized
// sequence here, at slot 2; the freeVars bases installed later use this slot.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:definition:core:freeVars",
	false,
	silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:extension:do_notation:isApplicative",
	false,
	silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:extension:do_notation:appBindings",
	false,
	silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:extension:do_notation:appExprs",
	false,
	silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding);
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:extension:do_notation:transform",
	false,
	silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding);
// transformIn is DoBinding's only inherited slot besides frame, at index 1.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:extension:do_notation:transformIn",
	true,
	silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding);
// recBindings is the last DoBinding occurrence, synthesized slot 7, which leaves
// count_syn__ON__DoBinding at 8.
RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding",
	"silver:compiler:extension:do_notation:recBindings",
	false,
	silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding);
}
/**
 * Writes each slot's qualified attribute name into its nonterminal's occurs_syn or occurs_inh
 * array, and each production local's qualified name into that production's occurs_local array, at
 * the indices assigned by the static fields below.
 */
private static void setupInheritedAttributes() {
// DoBody's synthesized names fill occurs_syn indices 0 to 10 and its inherited names fill
// occurs_inh indices 0 to 4, interleaved in the same order the indices were assigned; for example
// occurs_syn[0] is unparse and occurs_inh[0] is frame.
NDoBody.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = "silver:langutil:unparse";
NDoBody.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:definition:core:frame";
NDoBody.occurs_inh[silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:boundVarEnv";
NDoBody.occurs_inh[silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:allBoundVars";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:boundVars";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:bindingFreeVars";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:isApplicative";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appBindings";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appExprs";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appResult";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:transform";
NDoBody.occurs_inh[silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recVars";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recBindings";
NDoBody.occurs_inh[silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recRes";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recBody";
NDoBody.occurs_syn[silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:mdoTransform";
// DoBinding's names fill occurs_syn indices 0 to 7 and occurs_inh indices 0 and 1.
NDoBinding.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:langutil:unparse";
NDoBinding.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:definition:core:frame";
NDoBinding.occurs_syn[silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:boundVars";
NDoBinding.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:definition:core:freeVars";
NDoBinding.occurs_syn[silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:isApplicative";
NDoBinding.occurs_syn[silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:appBindings";
NDoBinding.occurs_syn[silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:appExprs";
NDoBinding.occurs_syn[silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:transform";
NDoBinding.occurs_inh[silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:transformIn";
NDoBinding.occurs_syn[silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:recBindings";
// consDoBody has five locals, indices 0 to 4 in declaration order: newRecVars, allRecVars,
// recVarName, recVarType, wrapUnpackRecBindings.
PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_138_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:138:8:newRecVars";
PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_141_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:141:8:allRecVars";
PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_163_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:163:8:recVarName";
PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_164_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:164:21:recVarType";
PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_169_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:169:8:wrapUnpackRecBindings";
// Both locals named cont get index 0, one in PbindDoBinding's array and one in PbindDoBindingTy's;
// their full name strings differ by the production name they start with.
PbindDoBinding.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_285_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding] = "silver:compiler:extension:do_notation:bindDoBinding:local:silver:compiler:extension:do_notation:Syntax_sv:285:21:cont";
PbindDoBindingTy.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_305_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingTy] = "silver:compiler:extension:do_notation:bindDoBindingTy:local:silver:compiler:extension:do_notation:Syntax_sv:305:21:cont";
}
/**
 * Per-owner counters that the slot initializers below read and bump; they must stay declared above
 * those initializers, since Java runs static initializers in textual order and rejects a
 * simple-name read of a static field declared later.
 */
public static int count_local__ON__silver_compiler_extension_do_notation_do_c = 0;
/**
 * The do_c and mdo_c counters, like those for finalExprDoBody, finalReturnDoBody, exprDoBinding,
 * letDoBinding and letDoBindingTy, are not bumped anywhere in this class, so they hold 0 unless
 * other code changes them.
 */
public static int count_local__ON__silver_compiler_extension_do_notation_mdo_c = 0;
/**
 * DoBody's inherited and synthesized occurrences are counted separately; once static
 * initialization finishes these two read 5 and 11.
 */
public static int count_inh__ON__DoBody = 0;
public static int count_syn__ON__DoBody = 0;
/**
 * DoBinding's counterparts end at 2 inherited and 8 synthesized.
 */
public static int count_inh__ON__DoBinding = 0;
public static int count_syn__ON__DoBinding = 0;
/**
 * consDoBody's local counter ends at 5, and the bindDoBinding and bindDoBindingTy counters each
 * end at 1.
 */
public static int count_local__ON__silver_compiler_extension_do_notation_consDoBody = 0;
public static int count_local__ON__silver_compiler_extension_do_notation_finalExprDoBody = 0;
public static int count_local__ON__silver_compiler_extension_do_notation_finalReturnDoBody = 0;
public static int count_local__ON__silver_compiler_extension_do_notation_exprDoBinding = 0;
public static int count_local__ON__silver_compiler_extension_do_notation_letDoBinding = 0;
public static int count_local__ON__silver_compiler_extension_do_notation_letDoBindingTy = 0;
public static int count_local__ON__silver_compiler_extension_do_notation_bindDoBinding = 0;
public static int count_local__ON__silver_compiler_extension_do_notation_bindDoBindingTy = 0;
/**
 * Each index takes the counter's current value and then bumps it, so indices follow declaration
 * order: unparse gets 0 and leaves the synthesized counter at 1, while frame gets 0 from the
 * separate inherited counter. Inserting or moving a line renumbers every later slot of the same
 * kind.
 */
public static final int silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
/**
 * boundVars follows unparse as synthesized slot 1, since the three inherited slots between them
 * bumped only the inherited counter.
 */
public static final int silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
/**
 * recVars is inherited slot 3, declared between synthesized slots 7 and 8.
 */
public static final int silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
public static final int silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
/**
 * DoBinding's numbering restarts at 0 on its own counters.
 */
public static final int silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding = count_inh__ON__DoBinding++;
public static final int silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
public static final int silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
public static final int silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
public static final int silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
public static final int silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
/**
 * transformIn becomes inherited slot 1, right after frame.
 */
public static final int silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding = count_inh__ON__DoBinding++;
public static final int silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
/**
 * Production locals are numbered per production: newRecVars is local 0 of consDoBody and
 * wrapUnpackRecBindings local 4.
 */
public static final int silver_compiler_extension_do_notation_Syntax_sv_138_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
public static final int silver_compiler_extension_do_notation_Syntax_sv_141_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
public static final int silver_compiler_extension_do_notation_Syntax_sv_163_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
public static final int silver_compiler_extension_do_notation_Syntax_sv_164_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
public static final int silver_compiler_extension_do_notation_Syntax_sv_169_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
/**
 * Each cont local gets index 0 from its own production's counter.
 */
public static final int silver_compiler_extension_do_notation_Syntax_sv_285_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding = count_local__ON__silver_compiler_extension_do_notation_bindDoBinding++;
public static final int silver_compiler_extension_do_notation_Syntax_sv_305_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingTy = count_local__ON__silver_compiler_extension_do_notation_bindDoBindingTy++;
/**
 * Installs equations into production tables and registers every production, both nonterminals and
 * four terminals. For the DoBody and DoBinding productions, the frame copies and collection bases
 * are written straight into each production's static arrays before that production's own
 * initProductionAttributeDefinitions runs further down.
 */
private static void initProductionAttributeDefinitions() {
// do_c and mdo_c are set up and registered first, ahead of the two nonterminals and the equations
// for the DoBody and DoBinding productions.
Pdo_c.initProductionAttributeDefinitions();
RTTIManager.registerProduction(Pdo_c.prodleton);
Pmdo_c.initProductionAttributeDefinitions();
RTTIManager.registerProduction(Pmdo_c.prodleton);
// Registers the DoBody and DoBinding nonterminal types.
RTTIManager.registerNonterminal(NDoBody.nonterminalton);
RTTIManager.registerNonterminal(NDoBinding.nonterminalton);
// The row picks child 1 of finalReturnDoBody and the column is Expr's frame slot as numbered by
// the core definition grammar; the equation hands that child the same frame value the enclosing
// DoBody inherited.
PfinalReturnDoBody.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		// context is the DoBody node being decorated, so inherited() reads the frame its parent
		// supplied at DoBody's inherited slot 0.
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
	}
	// Reports the span of the grammar source this equation comes from; every frame and boundVars
	// equation in this method reports the same span, and the freeVars ones share a different span.
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

// Creates the CAboundVars holder only while the slot is still empty; if a holder is already there
// it is reused and only its base is set.
if (PfinalReturnDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] == null)
	PfinalReturnDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
((CollectionAttribute) (Object) PfinalReturnDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// A monoid instance for tree sets of strings is built on each evaluation, and its mempty,
		// the empty set, is the start value of finalReturnDoBody's boundVars.
		return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
});
// finalExprDoBody passes its inherited frame to child 0, read through Expr's frame column, in the
// same way.
PfinalExprDoBody.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

// finalExprDoBody's boundVars base is likewise the empty set.
if (PfinalExprDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] == null)
	PfinalExprDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
((CollectionAttribute) (Object) PfinalExprDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
});
// consDoBody gives both children the frame it inherited: child 0 through DoBinding's frame column
// and child 1 through DoBody's. Both columns are 0 today, but each comes from its own
// nonterminal's numbering, so the two constants must not be swapped.
PconsDoBody.childInheritedAttributes[0][silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

PconsDoBody.childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

// Unlike the other productions here, consDoBody's boundVars base draws on its children instead of
// starting empty.
if (PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] == null)
	PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
((CollectionAttribute) (Object) PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody]
).setBase(new Lazy() {
	// Each child's boundVars is passed as a lazily read child attribute and combined through the
	// tree-set Semigroup's append, invoked with an origin context built from this node. Worked
	// example: head binding {x}, tail body {y, z} gives {x, y, z}; a name present on both sides
	// appears once because both are sets.
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// union of the head binding's and the tail body's bound variables
		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding),context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody)}, null);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
});
// bindDoBindingTy passes its inherited frame to child 4, the same child whose freeVars seeds this
// production's freeVars further down.
PbindDoBindingTy.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

// Like every DoBinding production in this method, bindDoBindingTy's boundVars base is the empty
// set; only consDoBody's base reads children.
if (PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
});
// bindDoBinding passes its frame to child 2, also its freeVars source.
PbindDoBinding.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

// Empty-set boundVars base for bindDoBinding.
if (PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
});
// letDoBindingTy passes its frame to child 5, also its freeVars source.
PletDoBindingTy.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

// Empty-set boundVars base for letDoBindingTy.
if (PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
});
// letDoBinding passes its frame to child 3, also its freeVars source.
PletDoBinding.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

// Empty-set boundVars base for letDoBinding.
if (PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
});
// exprDoBinding passes its frame to child 0, its only Expr column used here and also its freeVars
// source.
PexprDoBinding.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBinding);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
};

// Empty-set boundVars base for exprDoBinding.
if (PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(102), Integer.valueOf(0), Integer.valueOf(102), Integer.valueOf(48), Integer.valueOf(3508), Integer.valueOf(3556)); }
});
// Same holder-reuse rule as for boundVars, but with a CAfreeVars holder from the core definition
// grammar placed in DoBinding's freeVars slot 2.
if (PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PbindDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The base is whatever set child 4 holds in Expr's freeVars slot, as numbered by the core
		// grammar, so the binding's freeVars starts from its expression's.
		return context.childDecorated(4).<Object>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	// All freeVars equations share this span, distinct from the one the frame and boundVars
	// equations report.
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(103), Integer.valueOf(0), Integer.valueOf(103), Integer.valueOf(32), Integer.valueOf(3557), Integer.valueOf(3589)); }
});
// bindDoBinding seeds freeVars from child 2.
if (PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PbindDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(2).<Object>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(103), Integer.valueOf(0), Integer.valueOf(103), Integer.valueOf(32), Integer.valueOf(3557), Integer.valueOf(3589)); }
});
// letDoBindingTy seeds freeVars from child 5.
if (PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PletDoBindingTy.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(5).<Object>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(103), Integer.valueOf(0), Integer.valueOf(103), Integer.valueOf(32), Integer.valueOf(3557), Integer.valueOf(3589)); }
});
// letDoBinding seeds freeVars from child 3.
if (PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PletDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(3).<Object>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(103), Integer.valueOf(0), Integer.valueOf(103), Integer.valueOf(32), Integer.valueOf(3557), Integer.valueOf(3589)); }
});
// exprDoBinding seeds freeVars from child 0; in all five binding productions this child index
// matches the one that received the frame above.
if (PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)
	PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAfreeVars(silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
((CollectionAttribute) (Object) PexprDoBinding.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding]
).setBase(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(0).<Object>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(103), Integer.valueOf(0), Integer.valueOf(103), Integer.valueOf(32), Integer.valueOf(3557), Integer.valueOf(3589)); }
});
// Each DoBody and DoBinding production now runs its own setup and is registered; the shared
// equations above are already in its tables by this point.
PconsDoBody.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PconsDoBody.prodleton);
PfinalExprDoBody.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PfinalExprDoBody.prodleton);
PfinalReturnDoBody.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PfinalReturnDoBody.prodleton);
PexprDoBinding.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PexprDoBinding.prodleton);
PletDoBinding.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PletDoBinding.prodleton);
PletDoBindingTy.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PletDoBindingTy.prodleton);
PbindDoBinding.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PbindDoBinding.prodleton);
// bindDoBindingTy is the last production set up and registered.
PbindDoBindingTy.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PbindDoBindingTy.prodleton);
// The four terminal types are registered last, after every production and both nonterminals.
RTTIManager.registerTerminal(TDo_kwd.terminalton);
RTTIManager.registerTerminal(TMDo_kwd.terminalton);
RTTIManager.registerTerminal(TLArrow_t.terminalton);
RTTIManager.registerTerminal(TDoDoubleColon_t.terminalton);
}
/**
 * Top-level DecoratedNode for this class; inside each Lazy above, eval's parameter of the same
 * name shadows it, so those equations read the node they are evaluated on, not this one.
 */
static final DecoratedNode context = TopNode.singleton;

}
