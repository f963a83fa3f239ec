/*
 * Registers the copper_mda grammar's attributes and equations with the runtime. Loading the class
 * hands out slot indices, and the idempotent phases initAllStatics, init and postInit each run
 * through the listed grammars' Init classes in a fixed order. init stores attribute names and
 * decoration arrays, then installs the equations. mdaSpecs gathers MdaSpec values upward from
 * declarations through files and grammars to each RootSpec, and a postOps piece on the compilation
 * builds a runMdaAction for every gathered spec. markingTokens and bridgeProductions collect, from
 * concrete-syntax lists, marked terminals and productions whose left side sits in another grammar,
 * and postInit records which attributes occur on which nonterminals.
 */
package silver.compiler.modification.copper_mda;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.concrete_syntax.ast.NSyntax;
import silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl;
import silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot;
import silver.compiler.definition.concrete_syntax.ast.PconsSyntax;
import silver.compiler.definition.concrete_syntax.ast.PnilSyntax;
import silver.compiler.definition.concrete_syntax.ast.PsyntaxProduction;
import silver.compiler.definition.concrete_syntax.ast.PsyntaxTerminal;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAGDcls;
import silver.compiler.definition.core.NFile;
import silver.compiler.definition.core.NGrammar;
import silver.compiler.definition.core.NModuleExportedDefs;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PconsAGDcls;
import silver.compiler.definition.core.PconsGrammar;
import silver.compiler.definition.core.PfileRoot;
import silver.compiler.definition.core.PnilAGDcls;
import silver.compiler.definition.core.PnilGrammar;
import silver.compiler.driver.util.AsilverGen;
import silver.compiler.driver.util.CApostOps;
import silver.compiler.driver.util.NRootSpec;
import silver.compiler.driver.util.Pcompilation;
import silver.compiler.driver.util.PerrorRootSpec;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;

public class Init {

	/**
	 * Set as soon as initAllStatics is entered, so a second call, including one that loops back
	 * during the cascade, returns at once instead of repeating it.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init the same way. Because it is set before any work starts, a call back into init
	 * during setupInheritedAttributes or a listed grammar's init does nothing.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit, so the RTTIManager registrations at its end happen only once.
	 */
	private static boolean postInit = false;
	
	/**
	 * Calls initAllStatics on every listed Init class in turn. Calling a static method of a class
	 * forces that class to initialize, so each one's static block, and with it its attribute
	 * indices, is fixed before any later phase reads them.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		// Set before the loop of calls, so any call that reaches this method again during the loop
		// returns immediately rather than recursing.
		preInit = true;

		// The listed Init classes are visited in this fixed order, and init and postInit below
		// walk them in the same order.
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.util.graph.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.copper.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.modification.copper.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		// This is the class's own entry, and because preInit is already true it returns without
		// doing anything.
		silver.compiler.modification.copper_mda.Init.initAllStatics();
	}

	/**
	 * Runs this grammar's setupInheritedAttributes, then every listed grammar's init, and only
	 * then this grammar's equations. As a result, the equations here are installed only after each
	 * listed grammar's init has returned.
	 */
	public static void init() {
		if (init)
			return;
		init = true;

		// This runs first. It writes names into occurs arrays owned by host nonterminals such as
		// NFile and NSyntax, at indices taken in the static block, and allocates the Lazy arrays
		// that decorable locals need.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		silver.util.graph.Init.init();
		silver.util.cmdargs.Init.init();
		silver.reflect.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.compiler.translation.java.driver.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.definition.concrete_syntax.copper.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.modification.copper.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.concrete_syntax.ast.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		// Self call; the init flag is already set, so it returns at once.
		silver.compiler.modification.copper_mda.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Runs every listed grammar's postInit before registering this grammar's attribute
	 * occurrences, in the same order init uses.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;

		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.util.graph.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.reflect.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.definition.concrete_syntax.copper.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.modification.copper.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.modification.copper_mda.Init.postInit();

		// Each call tells RTTIManager that the attribute named second occurs on the nonterminal
		// named first, at the slot index the static block allocated. The three MdaSpec attributes
		// come first, then the ones this grammar adds to host nonterminals.
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec);
		// The flag is true only here. compiledGrammars is the single attribute whose index came
		// from the inherited counter count_inh__ON__MdaSpec; every other registration passes false
		// and uses a synthesized counter.
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec);
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:concrete_syntax:cstAst", false, silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec);
		// mdaSpecs is registered on File, AGDcls, AGDcl, RootSpec and Grammar, the five
		// nonterminals whose equations below pass the list upward.
		RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:modification:copper_mda:mdaSpecs", false, silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar);
		// markingTokens and bridgeProductions each occur on both Syntax and SyntaxDcl, matching
		// the list and element equations installed in initProductionAttributeDefinitions.
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:Syntax", "silver:compiler:modification:copper_mda:markingTokens", false, silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl", "silver:compiler:modification:copper_mda:markingTokens", false, silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:Syntax", "silver:compiler:modification:copper_mda:bridgeProductions", false, silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl", "silver:compiler:modification:copper_mda:bridgeProductions", false, silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
	}

	/**
	 * Counts the local attributes of copperMdaDcl; the static block raises it from 0 to 1 while
	 * handing out the index of the spec local below.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_mda_copperMdaDcl;

	/**
	 * Slot of the spec local among copperMdaDcl's locals. With the counter starting at 0, this is
	 * 0, and setupInheritedAttributes stores the local's name at that slot.
	 */
	public static final int silver_compiler_modification_copper_mda_Analysis_sv_24_8_spec__ON__silver_compiler_modification_copper_mda_copperMdaDcl;

	/**
	 * Inherited-attribute counter for MdaSpec; it ends at 1, after compiledGrammars takes slot 0.
	 */
	public static int count_inh__ON__MdaSpec;

	/**
	 * Synthesized-attribute counter for MdaSpec. fullName takes 0 and cstAst takes 1, leaving the
	 * counter at 2.
	 */
	public static int count_syn__ON__MdaSpec;

	/**
	 * fullName's slot among MdaSpec's synthesized attributes, 0 as traced above; postInit
	 * registers it under this index.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec;

	/**
	 * Slot 0 among MdaSpec's inherited attributes. Inherited and synthesized slots are counted
	 * separately, so this index and fullName's both equal 0 without clashing.
	 */
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec;

	public static final int silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec;

	/**
	 * Local counter for mdaSpec; hostmed gets 0 and extmed gets 1, leaving the counter at 2.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_mda_mdaSpec;

	/**
	 * setupInheritedAttributes gives both this slot and extmed's a Lazy array sized by
	 * NModuleExportedDefs.num_inh_attrs and marks each one decorable.
	 */
	public static final int silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec;

	public static final int silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec;

	/**
	 * Local counter for runMdaAction; the five locals below take 0 through 4 in declaration order,
	 * leaving the counter at 5.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_mda_runMdaAction;

	/**
	 * specCstAst is the only one of runMdaAction's five locals that gets an inherited-attribute
	 * array (sized by NSyntaxRoot.num_inh_attrs) and a decorable mark.
	 */
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction;

	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction;

	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction;

	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction;

	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction;

	/**
	 * These indices come from the host grammars' counters rather than from this class. Their
	 * values therefore depend on how many slots those counters had handed out when this class
	 * loaded; only their order within the static block is fixed here.
	 */
	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File;

	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls;

	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl;

	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec;

	public static final int silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar;

	/**
	 * markingTokens on Syntax is allocated just before bridgeProductions on Syntax, and no other
	 * Syntax slot is taken between them, so bridgeProductions ends up exactly one higher. The same
	 * holds for the SyntaxDcl pair.
	 */
	public static final int silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax;

	public static final int silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl;

	public static final int silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax;

	public static final int silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl;

	/**
	 * Local counter for cstCopperMdaRoot; prettyNames, startFound, startLayout, hostGrammar,
	 * extGrammarElements and extGrammar take 0 through 5, leaving the counter at 6.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot;

	/**
	 * None of the six cstCopperMdaRoot locals gets an inherited-attribute array or a decorable
	 * mark in setupInheritedAttributes; each one only receives a name.
	 */
	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_58_8_prettyNames__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot;

	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_63_8_startFound__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot;

	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_73_8_startLayout__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot;

	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_80_8_hostGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot;

	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_86_8_extGrammarElements__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot;

	public static final int silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_89_8_extGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot;

	// Allocates attribute indices on this grammar's and the host grammars' nonterminals.
	static {
		// Every counter owned by this class is set to 0 before any index is taken, so each local
		// or attribute counted here is numbered from 0.
		count_local__ON__silver_compiler_modification_copper_mda_copperMdaDcl = 0;
		count_inh__ON__MdaSpec = 0;
		count_syn__ON__MdaSpec = 0;
		count_local__ON__silver_compiler_modification_copper_mda_mdaSpec = 0;
		count_local__ON__silver_compiler_modification_copper_mda_runMdaAction = 0;
		count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = 0;
		// Post-increment yields the old value, so spec gets 0 and the counter becomes 1.
		silver_compiler_modification_copper_mda_Analysis_sv_24_8_spec__ON__silver_compiler_modification_copper_mda_copperMdaDcl = count_local__ON__silver_compiler_modification_copper_mda_copperMdaDcl++;
		// fullName and cstAst draw from the synthesized counter and compiledGrammars from the
		// inherited one. The interleaving leaves fullName = 0, compiledGrammars = 0 and cstAst =
		// 1.
		silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec = count_syn__ON__MdaSpec++;
		silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec = count_inh__ON__MdaSpec++;
		silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec = count_syn__ON__MdaSpec++;
		silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec = count_local__ON__silver_compiler_modification_copper_mda_mdaSpec++;
		silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec = count_local__ON__silver_compiler_modification_copper_mda_mdaSpec++;
		silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
		silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
		silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
		silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
		silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
		// From here on, indices come from counters in the core, driver util and concrete syntax
		// ast Init classes. Reading those non-final static fields triggers loading of those
		// classes if they have not loaded yet.
		silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
		silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
		silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
		silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
		silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
		silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__Syntax++;
		silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__SyntaxDcl++;
		silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__Syntax++;
		silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl = silver.compiler.definition.concrete_syntax.ast.Init.count_syn__ON__SyntaxDcl++;
		// Six consecutive slots, 0 to 5, for cstCopperMdaRoot's locals, in the same order in which
		// their names are stored in setupInheritedAttributes.
		silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_58_8_prettyNames__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
		silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_63_8_startFound__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
		silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_73_8_startLayout__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
		silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_80_8_hostGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
		silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_86_8_extGrammarElements__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
		silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_89_8_extGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot = count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot++;
	}

	/**
	 * The eval methods of the Lazy objects below take a parameter that is also named context, and
	 * it shadows this field inside them.
	 */
	static final DecoratedNode context = TopNode.singleton;
	  
	/**
	 * Most entries only store names: each line puts the fully qualified name of a local or
	 * attribute into the owning production's or nonterminal's occurs array, at the slot from the
	 * static block. Only the three decorable locals, hostmed, extmed and specCstAst, also get a
	 * Lazy array for their inherited attributes and a localDecorable flag.
	 */
	private static void setupInheritedAttributes() {
		// The stored string joins the production's name, the word local and the local's qualified
		// name with colons.
		PcopperMdaDcl.occurs_local[Init.silver_compiler_modification_copper_mda_Analysis_sv_24_8_spec__ON__silver_compiler_modification_copper_mda_copperMdaDcl] = "silver:compiler:modification:copper_mda:copperMdaDcl:local:silver:compiler:modification:copper_mda:Analysis_sv:24:8:spec";
		NMdaSpec.occurs_syn[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:env:fullName";
		NMdaSpec.occurs_inh[Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:env:compiledGrammars";
		NMdaSpec.occurs_syn[Init.silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:concrete_syntax:cstAst";
		// Sized by NModuleExportedDefs.num_inh_attrs, this gives one Lazy slot for each inherited
		// attribute that hostmed can be given.
		PmdaSpec.localInheritedAttributes[Init.silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = new Lazy[NModuleExportedDefs.num_inh_attrs];
		PmdaSpec.occurs_local[Init.silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = "silver:compiler:modification:copper_mda:mdaSpec:local:silver:compiler:modification:copper_mda:hostmed";
		// Marks hostmed as decorable, which pairs with the array above; extmed below gets the same
		// two settings.
		PmdaSpec.localDecorable[Init.silver_compiler_modification_copper_mda_hostmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = true;
		PmdaSpec.localInheritedAttributes[Init.silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = new Lazy[NModuleExportedDefs.num_inh_attrs];
		PmdaSpec.occurs_local[Init.silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = "silver:compiler:modification:copper_mda:mdaSpec:local:silver:compiler:modification:copper_mda:extmed";
		PmdaSpec.localDecorable[Init.silver_compiler_modification_copper_mda_extmed__ON__silver_compiler_modification_copper_mda_mdaSpec] = true;
		// specCstAst gets the same treatment, with an array sized by NSyntaxRoot.num_inh_attrs
		// instead.
		PrunMdaAction.localInheritedAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy[NSyntaxRoot.num_inh_attrs];
		PrunMdaAction.occurs_local[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:25:8:specCstAst";
		PrunMdaAction.localDecorable[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = true;
		// outDir, parserName, dumpFile and buildGrammar receive only names, with no inherited
		// array or decorable flag.
		PrunMdaAction.occurs_local[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:26:8:outDir";
		PrunMdaAction.occurs_local[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:27:8:parserName";
		PrunMdaAction.occurs_local[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:28:8:dumpFile";
		PrunMdaAction.occurs_local[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_30_21_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:30:21:buildGrammar";
		// mdaSpecs uses the same name string on all five host nonterminals. Each entry lands at
		// that nonterminal's own slot index, and those indices need not match each other.
		NFile.occurs_syn[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File] = "silver:compiler:modification:copper_mda:mdaSpecs";
		NAGDcls.occurs_syn[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:modification:copper_mda:mdaSpecs";
		NAGDcl.occurs_syn[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:modification:copper_mda:mdaSpecs";
		NRootSpec.occurs_syn[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:modification:copper_mda:mdaSpecs";
		NGrammar.occurs_syn[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:modification:copper_mda:mdaSpecs";
		// Syntax and SyntaxDcl each get two new synthesized names, stored at the adjacent slots
		// traced above.
		NSyntax.occurs_syn[Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = "silver:compiler:modification:copper_mda:markingTokens";
		NSyntaxDcl.occurs_syn[Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = "silver:compiler:modification:copper_mda:markingTokens";
		NSyntax.occurs_syn[Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = "silver:compiler:modification:copper_mda:bridgeProductions";
		NSyntaxDcl.occurs_syn[Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = "silver:compiler:modification:copper_mda:bridgeProductions";
		// The six cstCopperMdaRoot locals are named in slot order 0 to 5.
		PcstCopperMdaRoot.occurs_local[Init.silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_58_8_prettyNames__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:58:8:prettyNames";
		PcstCopperMdaRoot.occurs_local[Init.silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_63_8_startFound__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:63:8:startFound";
		PcstCopperMdaRoot.occurs_local[Init.silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_73_8_startLayout__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:73:8:startLayout";
		PcstCopperMdaRoot.occurs_local[Init.silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_80_8_hostGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:80:8:hostGrammar";
		PcstCopperMdaRoot.occurs_local[Init.silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_86_8_extGrammarElements__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:86:8:extGrammarElements";
		PcstCopperMdaRoot.occurs_local[Init.silver_compiler_modification_copper_mda_SyntaxMdaRoot_sv_89_8_extGrammar__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot] = "silver:compiler:modification:copper_mda:cstCopperMdaRoot:local:silver:compiler:modification:copper_mda:SyntaxMdaRoot_sv:89:8:extGrammar";
	}
      
	/**
	 * A production's initProductionAttributeDefinitions runs before its registerProduction call.
	 * Each equation is a Lazy stored at the slot from the static block, either in a production's
	 * synthesizedAttributes array or in a nonterminal's defaultSynthesizedAttributes array. The
	 * default arrays give AGDcl and SyntaxDcl an empty list as their default value.
	 */
	private static void initProductionAttributeDefinitions() {
		// The copperMDA terminal is registered before the productions that follow it.
		RTTIManager.registerTerminal(TCopperMDA.terminalton);
		PcopperMdaDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcopperMdaDcl.prodleton);
		RTTIManager.registerNonterminal(NMdaSpec.nonterminalton);
		PmdaSpec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmdaSpec.prodleton);
		// The postOps collection slot on Pcompilation may already hold a CApostOps from another
		// grammar's init. A new one is created only when the slot is empty, so pieces other
		// grammars have added are kept and this grammar's piece joins them.
		if (Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((CollectionAttribute)Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// The piece maps a partly applied runMdaAction over the list of gathered MdaSpec values,
		// giving one runMdaAction per spec, or an empty list when no grammar declares any. Both
		// arguments are Thunks, so nothing is computed until postOps is demanded; context here is
		// the decorated Compilation node.
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Positions 1, 2 and 3 are filled now and position 0 is left open. map then puts
				// each MdaSpec there, so every action shares the same compiled grammars, source
				// directory and child 3 of the compilation.
				return PrunMdaAction.factory.invokePartial(new int[] { 1,2,3 }, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The first bound argument is the inherited compiledGrammars attribute,
						// read from the decorated child 0.
						return context.childDecorated(0).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars);
					}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Appends the string "src/" to the silverGen annotation: a silverGen of
						// "build/" gives "build/src/", because append adds no separator of its
						// own.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// silverGen is read as an annotation straight off child 4, taken
								// as-is and cast to AsilverGen, without decorating it.
								return ((AsilverGen)context.childAsIs(4)).getAnno_silver_compiler_driver_util_silverGen();
							}}), new StringCatter("src/") }, null);
					}}), context.childAsIsLazy(3) });
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// flatMap over the grammarsToTranslate local, with list concatenation as the
				// monoid, joins each RootSpec's mdaSpecs list in order. Two grammars with specs
				// [a] and [b, c] give [a, b, c].
				return Util.<ConsCell>uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
					public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
						// Each list element arrives in children[0] as a decorated RootSpec, so its
						// mdaSpecs can be read directly as a synthesized attribute.
						return (ConsCell)((DecoratedNode)Util.demandIndex(children, 0)).synthesized(Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec);
					}
					// Describes the lambda's type as a one-argument function from Decorated
					// RootSpec to a list of MdaSpec.
					public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec"))); }
				        // When the lambda is printed, it is named by its place in BuildProcess.sv.
				        public final String toString() { return "lambda at silver:compiler:modification:copper_mda:BuildProcess.sv:17:12"; }
				}, context.localAsIsLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarsToTranslate__ON__silver_compiler_driver_util_compilation)));
			}}) }, null);
		}
	  // Reports the place in BuildProcess.sv where this postOps contribution is defined.
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/BuildProcess.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(47), Integer.valueOf(699), Integer.valueOf(831)); }});
		// runMdaAction is set up and registered after the piece that uses its factory; the piece
		// reads PrunMdaAction.factory only when it is evaluated.
		PrunMdaAction.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrunMdaAction.prodleton);
		// A file's mdaSpecs is that of child 3, its AGDcls list, so specs pass from the
		// declarations up to the file unchanged.
		PfileRoot.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(3).synthesized(Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls);
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(30), Integer.valueOf(362), Integer.valueOf(390)); }};;
		// An empty declaration list contributes no specs; this is the base case that ends the
		// recursion through PconsAGDcls.
		PnilAGDcls.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(20), Integer.valueOf(442), Integer.valueOf(460)); }};;
		// Returns the head's list followed by the tail's, since append on lists is concatenation.
		// Both sides are passed as lazy synthesized reads rather than as values. With head [s1]
		// and tail [s2], the result is [s1, s2].
		PconsAGDcls.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcls) }, null);
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(42), Integer.valueOf(531), Integer.valueOf(571)); }};;
		// Default for any AGDcl production that has no mdaSpecs entry of its own: no specs.
		NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(20), Integer.valueOf(620), Integer.valueOf(638)); }};;
		// Two declarations joined by appendAGDcl yield the first child's specs followed by the
		// second's, both read as AGDcl.
		PappendAGDcl.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_AGDcl) }, null);
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(46), Integer.valueOf(712), Integer.valueOf(756)); }};;
		// A grammar root spec passes up child 0's Grammar list, and this is how the flatMap in the
		// postOps piece reaches the specs.
		PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(0).synthesized(Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar);
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(28), Integer.valueOf(838), Integer.valueOf(864)); }};;
		// Interface root specs contribute no specs.
		PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(20), Integer.valueOf(931), Integer.valueOf(949)); }};;
		// Error root specs contribute none either, so a failed grammar never adds a runMdaAction
		// through the postOps piece.
		PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_driver_util_RootSpec] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(20), Integer.valueOf(1024), Integer.valueOf(1042)); }};;
		// An empty grammar file list contributes no specs.
		PnilGrammar.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(20), Integer.valueOf(1097), Integer.valueOf(1115)); }};;
		// A grammar's list is its first file's specs followed by those of the rest. Specs
		// therefore keep file order, and declaration order within each file.
		PconsGrammar.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_File), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_mdaSpecs__ON__silver_compiler_definition_core_Grammar) }, null);
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Root.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(42), Integer.valueOf(1190), Integer.valueOf(1230)); }};;
		// The end of a Syntax list contributes no marking tokens.
		PnilSyntax.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(25), Integer.valueOf(300), Integer.valueOf(323)); }};;
		// The end of a Syntax list contributes no bridge productions.
		PnilSyntax.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(29), Integer.valueOf(326), Integer.valueOf(353)); }};;
		// Concatenates the head SyntaxDcl's markingTokens with the tail's, keeping the order of
		// the list.
		PconsSyntax.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_Syntax) }, null);
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(59), Integer.valueOf(430), Integer.valueOf(487)); }};;
		// Same concatenation for bridgeProductions. Each SyntaxDcl equation here yields at most
		// one entry, so the result lists the qualifying declarations in their original order.
		PconsSyntax.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_Syntax) }, null);
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(71), Integer.valueOf(490), Integer.valueOf(559)); }};;
		// Default for SyntaxDcl kinds with no markingTokens entry is an empty list, so among the
		// equations here only syntaxTerminal can add one.
		NSyntaxDcl.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(25), Integer.valueOf(612), Integer.valueOf(635)); }};;
		// The default bridgeProductions value is also empty; among the equations here only
		// syntaxProduction supplies one.
		NSyntaxDcl.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(29), Integer.valueOf(638), Integer.valueOf(665)); }};;
		// A terminal declaration counts as a marking token when child 2's marking attribute is
		// true.
		PsyntaxTerminal.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_markingTokens__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Returns a one-element list holding this decorated declaration itself (context), not its
		// name; when marking is false the result is an empty list.
		return ((Boolean)context.childDecorated(2).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers)).booleanValue() ? new ConsCell(context, ConsCell.nil) : ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(62), Integer.valueOf(772), Integer.valueOf(832)); }};;
		// A production is a bridge production when its lhsRef local is non-empty and the first
		// entry's containing grammar differs from this production's own.
		PsyntaxProduction.synthesizedAttributes[Init.silver_compiler_modification_copper_mda_bridgeProductions__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Pnull is checked before Phead and && short-circuits, so Phead never runs on an empty
		// lhsRef. Both grammar names are turned into Strings so equals compares their text. For
		// example, a production in grammar ext whose first lhsRef entry is in host gives [this
		// declaration]; if both are in host, or lhsRef is empty, the result is [].
		return !Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_lhsRef__ON__silver_compiler_definition_concrete_syntax_ast_syntaxProduction)) && !((StringCatter)context.inherited(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_containingGrammar__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl)).toString().equals(((StringCatter)Util.<DecoratedNode>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_lhsRef__ON__silver_compiler_definition_concrete_syntax_ast_syntaxProduction))).inherited(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_containingGrammar__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl)).toString()) ? new ConsCell(context, ConsCell.nil) : ConsCell.nil;
	  }
	  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper_mda/Syntax.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(12), Integer.valueOf(951), Integer.valueOf(1082)); }};;
		// cstCopperMdaRoot is set up and registered last.
		PcstCopperMdaRoot.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcstCopperMdaRoot.prodleton);
	}
  
}
