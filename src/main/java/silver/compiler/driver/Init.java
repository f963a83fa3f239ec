/*
 * Wires the silver:compiler:driver grammar into the runtime: it reserves slot indices for the
 * grammar's local and synthesized attributes, records their full names, and installs the Lazy
 * objects that compute them on several productions. Callers drive three guarded phases in order,
 * initAllStatics, then init, then postInit; each phase sets its own flag first and forwards to the
 * same phase of the dependency grammars' Init classes. Within init, attribute names are recorded
 * before any dependency initializes, and definitions are installed only after all of them have.
 * The definitions cover command-line defaults and checks, loading a grammar from an interface or
 * compiling it from source, literate code block extraction, the files collection, and the
 * post-operations of a compilation.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.AppendCell;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.MissingDefinitionException;

import silver.compiler.definition.core.NGrammar;
import silver.compiler.definition.core.PconsGrammar;
import silver.compiler.definition.core.PnilGrammar;
import silver.compiler.driver.util.AgrammarPath;
import silver.compiler.driver.util.AsilverGen;
import silver.compiler.driver.util.AsilverHostGen;
import silver.compiler.driver.util.CApostOps;
import silver.compiler.driver.util.NCompilation;
import silver.compiler.driver.util.NRootSpec;
import silver.compiler.driver.util.Pcompilation;
import silver.compiler.driver.util.PerrorRootSpec;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.compiler.driver.util.PgrammarToPath;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Alternative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Apply_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Bind_silver_core_MaybeT_a0;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_MonadTrans_silver_core_MaybeT;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NMaybeT;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.Pguard;
import silver.core.Phead;
import silver.core.Pimplode;
import silver.core.PindexOf;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PmaybeT;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PremoveAll;
import silver.core.Psubstring;
import silver.util.cmdargs.NCmdArgs;
import silver.util.cmdargs.PendCmdArgs;
import silver.util.cmdargs.Pflag;
import silver.util.cmdargs.PflagSpec;
import silver.util.cmdargs.PflagSpecsToHelpText;
import silver.util.cmdargs.PinterpretCmdArgs;
import silver.util.cmdargs.Poption;

/**
 * All state here is static, so the three phase flags and every slot index are shared by the whole
 * process, and each phase's work happens at most once per loaded copy of this class.
 */
public class Init {
	/**
	 * Set at the very start of initAllStatics, before any dependency is called, so that the first
	 * phase is entered only once no matter how many callers reach it.
	 */
	private static boolean preInit = false;

	/**
	 * Guards init. Beyond avoiding repeated work, this matters because init appends pieces to
	 * collection attributes with addPiece; a second run would add every piece again and duplicate
	 * entries such as the flag specs or post-operations.
	 */
	private static boolean init = false;

	/**
	 * Guards postInit, which registers attribute occurrences with RTTIManager; the flag keeps each
	 * registration to a single call.
	 */
	private static boolean postInit = false;

	/**
	 * First phase: calls each dependency grammar's static-initialization entry point in a fixed
	 * order. This method itself writes no attribute tables; that happens in init.
	 */
	public static void initAllStatics() {
	  // The flag is set before calling out, so if a dependency's initAllStatics calls back into
	  // this class, the call returns here at once instead of recursing.
	  if(preInit) return;
	  preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.random.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		// Resolves to this same class; because preInit is already true, the call returns
		// immediately and adds no work.
		Init.initAllStatics();
	}
  
	/**
	 * Second phase. This grammar's attribute names are recorded first, then every dependency runs
	 * its init, and only then are this grammar's definitions installed, which read slots owned by
	 * those dependencies such as cmdError on CmdArgs or postOps and allGrammars on Compilation.
	 */
	public static void init() {
		if(init) return;
		init = true;
		// Runs before any dependency's init, so the occurrence names and the empty collection
		// objects for this grammar exist before other grammars initialize.
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.util.random.Init.init();
		silver.reflect.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		// Same self-reference as in initAllStatics; the init flag turns it into a no-op.
		Init.init();
		// Last step, after every dependency's init has returned; the definitions it installs refer
		// to attribute slots declared in the cmdargs, core and driver util grammars.
		Init.initProductionAttributeDefinitions();
	}
  
	/**
	 * Third phase: dependencies finish their postInit first, then this grammar registers where its
	 * synthesized attributes occur.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.util.random.Init.postInit();
		silver.reflect.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		Init.postInit();
		// Each registration ties a nonterminal's full name and an attribute's full name to a slot
		// index. The index is the same static field used by setupInheritedAttributes and by the
		// definitions, so all three always agree on the slot.
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:driver:files", false, silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec);
		// files occurs on both RootSpec and Grammar with separate indices, because each
		// nonterminal draws slots from its own counter; the files definition for grammarRootSpec
		// reads its child through the Grammar index.
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:driver:files", false, silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar);
		// These fourteen CmdArgs attributes are exactly the ones for which endCmdArgs receives a
		// default definition in initProductionAttributeDefinitions.
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:genLocation", false, silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:doClean", false, silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:displayVersion", false, silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:warnError", false, silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:forceOrigins", false, silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noOrigins", false, silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noRedex", false, silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:tracingOrigins", false, silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noStdlib", false, silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:searchPath", false, silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:outName", false, silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:buildGrammars", false, silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:silverHomeOption", false, silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noSemanticAnalysis", false, silver_compiler_driver_noSemanticAnalysis__ON__silver_util_cmdargs_CmdArgs);
	}
  
	/**
	 * Per-production counters of local-attribute slots. Each starts at zero and is bumped by the
	 * index fields declared further down, so after class initialization it holds the number of
	 * locals that production has slots for.
	 */
	public static int count_local__ON__silver_compiler_driver_cmdLineRun = 0;

	public static int count_local__ON__silver_compiler_driver_eatGrammars = 0;

	/**
	 * No field in this class increments this counter, or the other counters for productions
	 * without locals here, so they stay at zero unless other code bumps them.
	 */
	public static int count_local__ON__silver_compiler_driver_getJarVersion = 0;

	public static int count_local__ON__silver_compiler_driver_isSameFile = 0;

	public static int count_local__ON__silver_compiler_driver_versionFlag = 0;

	public static int count_local__ON__silver_compiler_driver_cleanFlag = 0;

	public static int count_local__ON__silver_compiler_driver_warnErrorFlag = 0;

	public static int count_local__ON__silver_compiler_driver_forceOriginsFlag = 0;

	public static int count_local__ON__silver_compiler_driver_noOriginsFlag = 0;

	public static int count_local__ON__silver_compiler_driver_tracingOriginsFlag = 0;

	public static int count_local__ON__silver_compiler_driver_noRedexFlag = 0;

	public static int count_local__ON__silver_compiler_driver_outFlag = 0;

	public static int count_local__ON__silver_compiler_driver_includeFlag = 0;

	public static int count_local__ON__silver_compiler_driver_genFlag = 0;

	public static int count_local__ON__silver_compiler_driver_homeFlag = 0;

	public static int count_local__ON__silver_compiler_driver_noStdlibFlag = 0;

	public static int count_local__ON__silver_compiler_driver_dontAnalyzeFlag = 0;

	public static int count_local__ON__silver_compiler_driver_parseArgs = 0;

	public static int count_local__ON__silver_compiler_driver_determineDefaultSilverHome = 0;

	public static int count_local__ON__silver_compiler_driver_compileGrammar = 0;

	public static int count_local__ON__silver_compiler_driver_findGrammarInLocation = 0;

	public static int count_local__ON__silver_compiler_driver_compileInterface = 0;

	public static int count_local__ON__silver_compiler_driver_compileLibrary = 0;

	public static int count_local__ON__silver_compiler_driver_transformFile = 0;

	public static int count_local__ON__silver_compiler_driver_extractSilverCodeBlocks = 0;

	public static int count_local__ON__silver_compiler_driver_extractCodeBlocks = 0;

	public static int count_local__ON__silver_compiler_driver_touchIfaces = 0;

	public static int count_local__ON__silver_compiler_driver_printAllSemanticErrors = 0;

	public static int count_local__ON__silver_compiler_driver_printAllSemanticErrorsHelp = 0;

	public static int count_local__ON__silver_compiler_driver_printAllParsingErrors = 0;

	/**
	 * Each index field takes the counter's current value and then increments it, so slots are
	 * numbered in declaration order: cmdLineRun's only local gets 0 and leaves its counter at 1.
	 */
	public static final int silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun = count_local__ON__silver_compiler_driver_cmdLineRun++;

	/**
	 * eatGrammars' locals receive 0, 1 and 2 in the order declared, leaving its counter at 3;
	 * every use goes through these fields, so the numbers themselves never appear elsewhere.
	 */
	public static final int silver_compiler_driver_BuildProcess_sv_166_8_it__ON__silver_compiler_driver_eatGrammars = count_local__ON__silver_compiler_driver_eatGrammars++;

	public static final int silver_compiler_driver_BuildProcess_sv_167_8_directDeps__ON__silver_compiler_driver_eatGrammars = count_local__ON__silver_compiler_driver_eatGrammars++;

	public static final int silver_compiler_driver_BuildProcess_sv_169_8_newDeps__ON__silver_compiler_driver_eatGrammars = count_local__ON__silver_compiler_driver_eatGrammars++;

	/**
	 * Synthesized-attribute slots are drawn from counters owned by other grammars' Init classes,
	 * so the concrete values depend on how many slots were handed out before this class was
	 * initialized.
	 */
	public static final int silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;

	public static final int silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;

	/**
	 * The CmdArgs slots are taken from the cmdargs counter in declaration order: if it stood at k
	 * and nothing else drew from it meanwhile, genLocation gets k, doClean k+1, and
	 * noSemanticAnalysis k+13.
	 */
	public static final int silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	public static final int silver_compiler_driver_noSemanticAnalysis__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	/**
	 * parseArgs' locals are numbered flags 0, usage 1, cmdArgs 2 and errors 3, leaving that
	 * counter at 4.
	 */
	public static final int silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs = count_local__ON__silver_compiler_driver_parseArgs++;

	public static final int silver_compiler_driver_Command_sv_173_8_usage__ON__silver_compiler_driver_parseArgs = count_local__ON__silver_compiler_driver_parseArgs++;

	public static final int silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs = count_local__ON__silver_compiler_driver_parseArgs++;

	public static final int silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs = count_local__ON__silver_compiler_driver_parseArgs++;

	/**
	 * compileGrammar has two locals, gramPath at 0 and fromInterfaceOrSource at 1; the second
	 * reads the first by this index.
	 */
	public static final int silver_compiler_driver_CompileGrammar_sv_17_8_gramPath__ON__silver_compiler_driver_compileGrammar = count_local__ON__silver_compiler_driver_compileGrammar++;

	public static final int silver_compiler_driver_CompileGrammar_sv_19_8_fromInterfaceOrSource__ON__silver_compiler_driver_compileGrammar = count_local__ON__silver_compiler_driver_compileGrammar++;

	/**
	 * findGrammarInLocation's idx gets 0 and nextGram 1; nextGram reads idx by this index.
	 */
	public static final int silver_compiler_driver_CompileGrammar_sv_124_8_idx__ON__silver_compiler_driver_findGrammarInLocation = count_local__ON__silver_compiler_driver_findGrammarInLocation++;

	public static final int silver_compiler_driver_CompileGrammar_sv_127_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation = count_local__ON__silver_compiler_driver_findGrammarInLocation++;

	public static final int silver_compiler_driver_CompileInterface_sv_14_8_gramPath__ON__silver_compiler_driver_compileInterface = count_local__ON__silver_compiler_driver_compileInterface++;

	public static final int silver_compiler_driver_CompileLibrary_sv_6_8_gramPath__ON__silver_compiler_driver_compileLibrary = count_local__ON__silver_compiler_driver_compileLibrary++;

	/**
	 * The four locals of extractSilverCodeBlocks get 0 through 3; the three filtered lists all
	 * read allCodeBlocks by its index.
	 */
	public static final int silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks = count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;

	public static final int silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks = count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;

	public static final int silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks = count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;

	public static final int silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks = count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;

	/**
	 * Records the full names of this grammar's locals and synthesized attributes in occurrence
	 * tables indexed by the slots above, creates the two collection-valued locals of parseArgs,
	 * and prepares the decorable cmdArgs local. Only names and containers are set here; what each
	 * attribute computes is filled in later by initProductionAttributeDefinitions.
	 */
	private static void setupInheritedAttributes() {
		//silver:compiler:driver:cmdLineRun
		PcmdLineRun.occurs_local[silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun] = "silver:compiler:driver:cmdLineRun:local:silver:compiler:driver:BuildProcess_sv:18:8:unit";
	
		//silver:compiler:driver:eatGrammars
		PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_166_8_it__ON__silver_compiler_driver_eatGrammars] = "silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:166:8:it";
		// A local's recorded name is the production's full name, then local, then the declaring
		// file, position and local name; it is the label tied to the slot.
		PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_167_8_directDeps__ON__silver_compiler_driver_eatGrammars] = "silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:167:8:directDeps";
		PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_169_8_newDeps__ON__silver_compiler_driver_eatGrammars] = "silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:169:8:newDeps";
	
		//silver:compiler:driver:files
		NRootSpec.occurs_syn[silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:driver:files";
		// Both nonterminals record the same attribute name in their own table, even though the two
		// slot numbers may differ.
		NGrammar.occurs_syn[silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:driver:files";
	
		//silver:compiler:driver:genLocation
		NCmdArgs.occurs_syn[silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:genLocation";
	
		//silver:compiler:driver:doClean
		NCmdArgs.occurs_syn[silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:doClean";
	
		//silver:compiler:driver:displayVersion
		NCmdArgs.occurs_syn[silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:displayVersion";
	
		//silver:compiler:driver:warnError
		NCmdArgs.occurs_syn[silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:warnError";
	
		//silver:compiler:driver:forceOrigins
		NCmdArgs.occurs_syn[silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:forceOrigins";
	
		//silver:compiler:driver:noOrigins
		NCmdArgs.occurs_syn[silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noOrigins";
	
		//silver:compiler:driver:noRedex
		NCmdArgs.occurs_syn[silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noRedex";
	
		//silver:compiler:driver:tracingOrigins
		NCmdArgs.occurs_syn[silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:tracingOrigins";
	
		//silver:compiler:driver:noStdlib
		NCmdArgs.occurs_syn[silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noStdlib";
	
		//silver:compiler:driver:searchPath
		NCmdArgs.occurs_syn[silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:searchPath";
	
		//silver:compiler:driver:outName
		NCmdArgs.occurs_syn[silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:outName";
	
		//silver:compiler:driver:buildGrammars
		NCmdArgs.occurs_syn[silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:buildGrammars";
	
		//silver:compiler:driver:silverHomeOption
		NCmdArgs.occurs_syn[silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:silverHomeOption";
	
		//silver:compiler:driver:noSemanticAnalysis
		NCmdArgs.occurs_syn[silver_compiler_driver_noSemanticAnalysis__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noSemanticAnalysis";
	
		//silver:compiler:driver:flags
		PparseArgs.occurs_local[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs] = "silver:compiler:driver:parseArgs:local:silver:compiler:driver:flags";
		// flags is a collection local: one base value plus any number of pieces, combined each
		// time it is demanded. The object is created here with nothing attached; its base and its
		// single piece are attached in initProductionAttributeDefinitions.
		PparseArgs.localAttributes[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs] = new CollectionAttribute() {
			
			// Overrides the collection's evaluation to concatenate lists; every contribution must
			// evaluate to a ConsCell or the casts below throw ClassCastException.
			@Override
      public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				Lazy base;
				// Without a base the collection cannot be formed, so demanding it throws
				// MissingDefinitionException instead of returning a partial list.
				if ((base = this.getBase()) != null) {
					// The base is evaluated first and the pieces are appended after it in the
					// order they were added: with base [a] and pieces [b] then [c, d], the result
					// is [a, b, c, d].
					ConsCell result = (ConsCell) base.eval(context);
					for (int i = 0; i < this.getPieces().size(); i++) {
						// AppendCell.append joins the running result with the next piece's list;
						// an empty piece leaves the result as it is.
						result = AppendCell.append(result, (ConsCell) ((Lazy) getPieces().get(i)).eval(context));
					}
					return result;
				} else {
					// The message names both the local and its production so the missing base
					// definition can be found.
					throw new MissingDefinitionException("Production attribute 'flags' in 'silver:compiler:driver:parseArgs' has no base definition");
				}
			}
			
		};
	
		//silver:compiler:driver:usage
		PparseArgs.occurs_local[silver_compiler_driver_Command_sv_173_8_usage__ON__silver_compiler_driver_parseArgs] = "silver:compiler:driver:parseArgs:local:silver:compiler:driver:Command_sv:173:8:usage";
	
		//silver:compiler:driver:cmdArgs
		PparseArgs.localInheritedAttributes[silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs] = new Lazy[NCmdArgs.num_inh_attrs];
		// cmdArgs gets an inherited-attribute array sized to CmdArgs' inherited attribute count;
		// the shown definitions never fill any entry.
		PparseArgs.occurs_local[silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs] = "silver:compiler:driver:parseArgs:local:silver:compiler:driver:Command_sv:178:8:cmdArgs";
		// Marked decorable because errors reads cmdError, outName, genLocation and the switches
		// through context.localDecorated on this local.
		PparseArgs.localDecorable[silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs] = true;
	
		//silver:compiler:driver:errors
		PparseArgs.occurs_local[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs] = "silver:compiler:driver:parseArgs:local:silver:compiler:driver:errors";
		// errors is built the same way as flags: an empty collection here, whose base reports a
		// cmdError and whose one piece reports conflicting options, and it throws the same way if
		// no base was ever set.
		PparseArgs.localAttributes[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs] = new CollectionAttribute() {
			
			@Override
      public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				Lazy base;
				if ((base = this.getBase()) != null) {
					ConsCell result = (ConsCell) base.eval(context);
					for (int i = 0; i < this.getPieces().size(); i++) {
						result = AppendCell.append(result, (ConsCell) ((Lazy) getPieces().get(i)).eval(context));
					}
					return result;
				} else {
					throw new MissingDefinitionException("Production attribute 'errors' in 'silver:compiler:driver:parseArgs' has no base definition");
				}
			}
			
		};
	
		//silver:compiler:driver:gramPath
		PcompileGrammar.occurs_local[silver_compiler_driver_CompileGrammar_sv_17_8_gramPath__ON__silver_compiler_driver_compileGrammar] = "silver:compiler:driver:compileGrammar:local:silver:compiler:driver:CompileGrammar_sv:17:8:gramPath";
	
		//silver:compiler:driver:fromInterfaceOrSource
		PcompileGrammar.occurs_local[silver_compiler_driver_CompileGrammar_sv_19_8_fromInterfaceOrSource__ON__silver_compiler_driver_compileGrammar] = "silver:compiler:driver:compileGrammar:local:silver:compiler:driver:CompileGrammar_sv:19:8:fromInterfaceOrSource";
	
		//silver:compiler:driver:idx
		PfindGrammarInLocation.occurs_local[silver_compiler_driver_CompileGrammar_sv_124_8_idx__ON__silver_compiler_driver_findGrammarInLocation] = "silver:compiler:driver:findGrammarInLocation:local:silver:compiler:driver:CompileGrammar_sv:124:8:idx";
	
		//silver:compiler:driver:nextGram
		PfindGrammarInLocation.occurs_local[silver_compiler_driver_CompileGrammar_sv_127_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation] = "silver:compiler:driver:findGrammarInLocation:local:silver:compiler:driver:CompileGrammar_sv:127:8:nextGram";
	
		//silver:compiler:driver:gramPath
		PcompileInterface.occurs_local[silver_compiler_driver_CompileInterface_sv_14_8_gramPath__ON__silver_compiler_driver_compileInterface] = "silver:compiler:driver:compileInterface:local:silver:compiler:driver:CompileInterface_sv:14:8:gramPath";
	
		//silver:compiler:driver:gramPath
		PcompileLibrary.occurs_local[silver_compiler_driver_CompileLibrary_sv_6_8_gramPath__ON__silver_compiler_driver_compileLibrary] = "silver:compiler:driver:compileLibrary:local:silver:compiler:driver:CompileLibrary_sv:6:8:gramPath";
	
		//silver:compiler:driver:allCodeBlocks
		PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks] = "silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:48:8:allCodeBlocks";
	
		//silver:compiler:driver:goodCode
		PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = "silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:55:8:goodCode";
	
		//silver:compiler:driver:importsCode
		PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = "silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:63:8:importsCode";
	
		//silver:compiler:driver:warnCode
		PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = "silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:71:8:warnCode";
	}
  
	/**
	 * Installs the computations behind the slots. Plain locals and endCmdArgs' defaults get a Lazy
	 * assigned directly; collection attributes are fetched, created when the slot is empty, and
	 * then given a base with setBase or extra contributions with addPiece. Each Lazy also reports
	 * a fixed source position through getSourceLocation. Flag and post-operation productions
	 * register with RTTIManager right after their own definitions are installed.
	 */
	private static void initProductionAttributeDefinitions() {
		// cmdLineRun's unit local delegates to cmdLineRunInitial with the production's first two
		// children, passed through childAsIsLazy so each is evaluated only if that call demands
		// it.
		PcmdLineRun.localAttributes[silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PcmdLineRunInitial.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
			}
			
			// The position reported for this definition is a fixed literal; it is not derived from
			// any input.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/BuildProcess.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(38), Integer.valueOf(387), Integer.valueOf(466));
			}
			
		};
		// it is the first element of child 4, taken with Phead; as a lazy local it is computed
		// only when directDeps or another user demands it.
		PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_166_8_it__ON__silver_compiler_driver_eatGrammars] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(4)));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/BuildProcess.sv"), Integer.valueOf(166), Integer.valueOf(2), Integer.valueOf(166), Integer.valueOf(50), Integer.valueOf(6234), Integer.valueOf(6282));
			}
			
		};
		// directDeps treats child 0 as a function value and applies it to the lazy it local; the
		// cast to NodeFactory throws ClassCastException if child 0 holds anything else.
		PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_167_8_directDeps__ON__silver_compiler_driver_eatGrammars] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory) context.childAsIs(0)).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_166_8_it__ON__silver_compiler_driver_eatGrammars)}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/BuildProcess.sv"), Integer.valueOf(167), Integer.valueOf(2), Integer.valueOf(167), Integer.valueOf(47), Integer.valueOf(6287), Integer.valueOf(6332));
			}
			
		};
		// newDeps passes child 2 and directDeps to removeAll with string equality, so grammar
		// names are compared by their text. Demanding it forces directDeps, which in turn forces
		// it.
		PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_169_8_newDeps__ON__silver_compiler_driver_eatGrammars] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PremoveAll.invoke(originCtx, new Isilver_core_Eq_String(), context.childAsIsLazy(2), context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_167_8_directDeps__ON__silver_compiler_driver_eatGrammars));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/BuildProcess.sv"), Integer.valueOf(169), Integer.valueOf(2), Integer.valueOf(169), Integer.valueOf(59), Integer.valueOf(6338), Integer.valueOf(6395));
			}
			
		};
		// The files slot on errorRootSpec is created only when empty, so if another definition
		// already put a collection there, this code adds its base to that same object rather than
		// replacing it.
		if (PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec] == null) {
			PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec] = new CAfiles(Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute) PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// An error root spec starts its files from mempty of the list monoid, the empty
				// list, so on its own it contributes no files.
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CodeProber.sv"), Integer.valueOf(31), Integer.valueOf(0), Integer.valueOf(31), Integer.valueOf(37), Integer.valueOf(961), Integer.valueOf(998));
			}
			
		});
		// interfaceRootSpec follows the same create-if-empty step and also starts from the empty
		// list.
		if (PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec] == null) {
			PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec] = new CAfiles(Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute) PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CodeProber.sv"), Integer.valueOf(31), Integer.valueOf(0), Integer.valueOf(31), Integer.valueOf(37), Integer.valueOf(961), Integer.valueOf(998));
			}
			
		});
		if (PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec] == null) {
			PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec] = new CAfiles(Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute) PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// For grammarRootSpec the base is child 0 decorated and asked for files through
				// the Grammar slot, not the RootSpec slot; this is why files has an index on each
				// nonterminal.
				return context.childDecorated(0).synthesized(Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CodeProber.sv"), Integer.valueOf(31), Integer.valueOf(0), Integer.valueOf(31), Integer.valueOf(37), Integer.valueOf(961), Integer.valueOf(998));
			}
			
		});
		if (PconsGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar] == null) {
			PconsGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar] = new CAfiles(Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar);
		}
		((CollectionAttribute) PconsGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar]).setBase(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// On a consGrammar node the base is the files of child 1, the rest of the list, so
				// the attribute recurses down the list until it reaches nilGrammar.
				return context.childDecorated(1).synthesized(Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CodeProber.sv"), Integer.valueOf(31), Integer.valueOf(0), Integer.valueOf(31), Integer.valueOf(37), Integer.valueOf(961), Integer.valueOf(998));
			}
			
		});
		// nilGrammar ends that recursion with the empty list.
		if (PnilGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar] == null) {
			PnilGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar] = new CAfiles(Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar);
		}
		((CollectionAttribute) PnilGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar]).setBase(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CodeProber.sv"), Integer.valueOf(31), Integer.valueOf(0), Integer.valueOf(31), Integer.valueOf(37), Integer.valueOf(961), Integer.valueOf(998));
			}
			
		});
		// Second visit to the consGrammar slot: the collection exists by now, so the guard skips
		// creation and the piece below lands on the same object whose base was set above.
		if (PconsGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar] == null) {
			PconsGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar] = new CAfiles(Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar);
		}
		((CollectionAttribute) PconsGrammar.synthesizedAttributes[Init.silver_compiler_driver_files__ON__silver_compiler_definition_core_Grammar]).addPiece(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The piece is a one-element list holding child 0 decorated lazily, so a list
				// built from two consGrammar nodes over nilGrammar yields two entries in total,
				// one from each cons node.
				return new ConsCell(context.childDecoratedLazy(0), ConsCell.nil);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CodeProber.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(19), Integer.valueOf(1060), Integer.valueOf(1077));
			}
			
		});
		// Defaults that endCmdArgs reports for the driver's CmdArgs attributes: false for each
		// Boolean switch, the empty list for each repeatable option.
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(22), Integer.valueOf(961), Integer.valueOf(981));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(29), Integer.valueOf(984), Integer.valueOf(1011));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(24), Integer.valueOf(1014), Integer.valueOf(1036));
			}
			
		};
		// Options that may be given several times default to the empty list, which the errors
		// check counts as zero occurrences.
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(19), Integer.valueOf(1039), Integer.valueOf(1056));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(22), Integer.valueOf(1059), Integer.valueOf(1079));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(23), Integer.valueOf(1082), Integer.valueOf(1103));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(28), Integer.valueOf(1106), Integer.valueOf(1132));
			}
			
		};
		// buildGrammars returns endCmdArgs' child 0 as is, so the grammars to build are whatever
		// list endCmdArgs was constructed with.
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(24), Integer.valueOf(1135), Integer.valueOf(1157));
			}
			
		};
		// With this default false, the post-operation that prints semantic errors is included
		// unless the parsed arguments set noSemanticAnalysis.
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_noSemanticAnalysis__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(33), Integer.valueOf(1160), Integer.valueOf(1191));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(27), Integer.valueOf(1194), Integer.valueOf(1219));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(24), Integer.valueOf(1222), Integer.valueOf(1244));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(22), Integer.valueOf(1247), Integer.valueOf(1267));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(29), Integer.valueOf(1270), Integer.valueOf(1297));
			}
			
		};
		PendCmdArgs.synthesizedAttributes[Init.silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(23), Integer.valueOf(1300), Integer.valueOf(1321));
			}
			
		};
		// Each flag production installs its own definitions first and registers its prodleton with
		// RTTIManager right after, in the same order as the specs listed in flags.
		PversionFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PversionFlag.prodleton);
		PcleanFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcleanFlag.prodleton);
		PwarnErrorFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwarnErrorFlag.prodleton);
		PforceOriginsFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PforceOriginsFlag.prodleton);
		PnoOriginsFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoOriginsFlag.prodleton);
		PtracingOriginsFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtracingOriginsFlag.prodleton);
		PnoRedexFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoRedexFlag.prodleton);
		PoutFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoutFlag.prodleton);
		PincludeFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PincludeFlag.prodleton);
		PgenFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgenFlag.prodleton);
		PhomeFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PhomeFlag.prodleton);
		PnoStdlibFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoStdlibFlag.prodleton);
		PdontAnalyzeFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdontAnalyzeFlag.prodleton);
		((CollectionAttribute) PparseArgs.localAttributes[Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).setBase(new Lazy() {
			
			// flags starts from the empty list; every spec comes from the single piece below.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(14), Integer.valueOf(3060), Integer.valueOf(3072));
			}
			
		});
		((CollectionAttribute) PparseArgs.localAttributes[Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Thirteen specs in help order: four options taking a value (-I, -o, -G,
				// --silver-home) built with Poption, then nine Boolean switches built with Pflag.
				// Each PflagSpec holds the parser for the flag's production, a help description,
				// the flag text, and an optional parameter label: just "<path>" for -I and -G,
				// just "< file>" for -o, and nothing for every other spec, including
				// --silver-home.
				return new ConsCell(new PflagSpec(false, new Poption(false, PincludeFlag.factory), new StringCatter("path to grammars (GRAMMAR_PATH)"), new StringCatter("-I"), new Pjust(false, new StringCatter("<path>"))), new ConsCell(new PflagSpec(false, new Poption(false, PoutFlag.factory), new StringCatter("name of binary file"), new StringCatter("-o"), new Pjust(false, new StringCatter("< file>"))), new ConsCell(new PflagSpec(false, new Poption(false, PgenFlag.factory), new StringCatter("location to store generate files (SILVER_GEN)"), new StringCatter("-G"), new Pjust(false, new StringCatter("<path>"))), new ConsCell(new PflagSpec(false, new Poption(false, PhomeFlag.factory), new StringCatter("set the location of the silver repo (SILVER_HOME)"), new StringCatter("--silver-home"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PversionFlag.factory), new StringCatter("display version"), new StringCatter("--version"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PcleanFlag.factory), new StringCatter("overwrite interface files"), new StringCatter("--clean"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PdontAnalyzeFlag.factory), new StringCatter(""), new StringCatter("--dont-analyze"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PwarnErrorFlag.factory), new StringCatter("treat warnings as errors"), new StringCatter("--warn-error"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PnoOriginsFlag.factory), new StringCatter("treat all nonterminals as un`tracked`"), new StringCatter("--no-origins"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PforceOriginsFlag.factory), new StringCatter("treat all nonterminals as tracked"), new StringCatter("--force-origins"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PnoRedexFlag.factory), new StringCatter("do not collect redex information"), new StringCatter("--no-redex"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PtracingOriginsFlag.factory), new StringCatter("attach source locations as origin notes to trace control flow"), new StringCatter("--tracing-origins"), Pnothing.singleton), new ConsCell(new PflagSpec(false, new Pflag(false, PnoStdlibFlag.factory), new StringCatter("do not automatically include the pre-compiled standard library"), new StringCatter("--no-stdlib"), Pnothing.singleton), ConsCell.nil)))))))))))));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(171), Integer.valueOf(6), Integer.valueOf(3311), Integer.valueOf(5250));
			}
			
		});
		PparseArgs.localAttributes[Init.silver_compiler_driver_Command_sv_173_8_usage__ON__silver_compiler_driver_parseArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// usage is the fixed header text followed by the help text built from flags; the
				// help text sits in a Thunk so it is built only when usage is demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Usage: silver [options] [grammar:to:build ...]\n\nFlag options:\n"), new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return PflagSpecsToHelpText.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs));
					}
					
				})}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(173), Integer.valueOf(2), Integer.valueOf(175), Integer.valueOf(31), Integer.valueOf(5256), Integer.valueOf(5388));
			}
			
		};
		PparseArgs.localAttributes[Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// cmdArgs runs interpretCmdArgs over flags and child 0, the raw argument list;
				// this is the value later decorated to read cmdError, outName and the switches.
				return PinterpretCmdArgs.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs), context.childAsIsLazy(0));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(178), Integer.valueOf(2), Integer.valueOf(178), Integer.valueOf(59), Integer.valueOf(5422), Integer.valueOf(5479));
			}
			
		};
		((CollectionAttribute) PparseArgs.localAttributes[Init.silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs]).setBase(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base of errors holds at most one entry: when cmdArgs' cmdError is a just
				// value, a list with that message; otherwise the empty list. fromJust sits inside
				// a Thunk and is reached only on the isJust branch.
				return (((Boolean) ((NMaybe) context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver.util.cmdargs.Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return ((NMaybe) context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver.util.cmdargs.Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
					}
					
				}), ConsCell.nil) : ConsCell.nil);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(80), Integer.valueOf(5536), Integer.valueOf(5614));
			}
			
		});
		((CollectionAttribute) PparseArgs.localAttributes[Init.silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs]).addPiece(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The piece checks in a fixed order and stops at the first problem: more than one
				// -o, then more than one -G, then more than one --silver-home, then both
				// --no-origins and --force-origins. Exactly one occurrence passes. Example: -o a
				// -o b -G x -G y reports only "Multiple options given for -o flag: " followed by
				// the outName entries joined with spaces; the -G duplicate is not reported in the
				// same run.
				return (((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
					}
					
				})}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Multiple options given for -o flag: "), new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return Pimplode.invoke(originCtx, new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
									}
									
								}));
							}
							
						})}, null);
					}
					
				}), ConsCell.nil) : (((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
					}
					
				})}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Multiple options given for -G flag: "), new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return Pimplode.invoke(originCtx, new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
									}
									
								}));
							}
							
						})}, null);
					}
					
				}), ConsCell.nil) : (((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
					}
					
				})}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Multiple options given for --silver-home flag: "), new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return Pimplode.invoke(originCtx, new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
									}
									
								}));
							}
							
						})}, null);
					}
					
				}), ConsCell.nil) : (((Boolean) context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs)).booleanValue() && ((Boolean) context.localDecorated(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs)).booleanValue() ? new ConsCell(new StringCatter("Can't specify --no-origins and --force-origins"), ConsCell.nil) : ConsCell.nil))));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(183), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(12), Integer.valueOf(5620), Integer.valueOf(6142));
			}
			
		});
		PcompileGrammar.localAttributes[Init.silver_compiler_driver_CompileGrammar_sv_17_8_gramPath__ON__silver_compiler_driver_compileGrammar] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// gramPath is grammarToPath applied to child 2; fromInterfaceOrSource uses it to
				// find where the grammar lives.
				return PgrammarToPath.invoke(originCtx, context.childAsIsLazy(2));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileGrammar.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(56), Integer.valueOf(352), Integer.valueOf(406));
			}
			
		};
		// fromInterfaceOrSource is one MaybeT-over-IO chain: find the grammar's location, list its
		// files, take a time for them, try to load an interface, then either reuse that interface
		// or compile the files. Any failed step before the final choice makes the whole local a
		// failed MaybeT.
		PcompileGrammar.localAttributes[Init.silver_compiler_driver_CompileGrammar_sv_19_8_fromInterfaceOrSource__ON__silver_compiler_driver_compileGrammar] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// First step: findGrammarLocation with gramPath and the grammarPath annotation of
				// child 1. If nothing is found, bind stops the chain here.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return PfindGrammarLocation.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileGrammar_sv_17_8_gramPath__ON__silver_compiler_driver_compileGrammar), new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return ((AgrammarPath) context.childAsIs(1)).getAnno_silver_compiler_driver_util_grammarPath();
							}
							
						}));
					}
					
				}), new NodeFactory() {
					
					// grammarLocationArgs[0] is the location found. Listing its files is an IO
					// action lifted into MaybeT, so the listing itself never makes the chain fail.
					public final NMaybeT invoke(final OriginContext originCtx, final Object[] grammarLocationArgs, final Object[] namedArgs) {
						return (NMaybeT) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return PlistSilverFiles.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
											
											public Object eval() {
												return Util.demandIndex(grammarLocationArgs, 0);
											}
											
										}));
									}
									
								})}, null);
							}
							
						}), new NodeFactory() {
							
							public final NMaybeT invoke(final OriginContext originCtx, final Object[] filesArgs, final Object[] namedArgs) {
								return (NMaybeT) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return Util.uncheckedCast(Pguard.invoke(originCtx, new Isilver_core_Alternative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
											
											public Object eval() {
												// guard requires the file list to be non-empty;
												// applySecond drops the guard's unit and continues
												// only on success, so a location without files also
												// ends the chain in failure.
												return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
													
													public Object eval() {
														return Util.demandIndex(filesArgs, 0);
													}
													
												}));
											}
											
										})));
									}
									
								}), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
											
											public Object eval() {
												return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
													
													public Object eval() {
														// fileTimes takes the location and its files; the
														// integer it returns is bound as
														// interfaceTimeArgs[0] and later compared against
														// the interface's grammarTime.
														return PfileTimes.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
															
															public Object eval() {
																return Util.demandIndex(grammarLocationArgs, 0);
															}
															
														}), new Thunk(new Thunk.Evaluable() {
															
															public Object eval() {
																return Util.demandIndex(filesArgs, 0);
															}
															
														}));
													}
													
												})}, null);
											}
											
										}), new NodeFactory() {
											
											// The next bind tries to load an existing interface.
											// Its MaybeT is run and the resulting IO lifted, so a
											// missing interface becomes a nothing value inside the
											// chain instead of failing it.
											public final NMaybeT invoke(final OriginContext originCtx, final Object[] interfaceTimeArgs, final Object[] namedArgs) {
												return (NMaybeT) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
													
													public Object eval() {
														return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
															
															public Object eval() {
																return ((NMaybeT) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
																	
																	public Object eval() {
																		return Util.uncheckedCast(Pguard.invoke(originCtx, new Isilver_core_Alternative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
																			
																			public Object eval() {
																				// When child 3 is true the guard fails,
																				// compileInterface is never called, and the loaded
																				// interface is nothing.
																				return !(Boolean) context.childAsIs(3);
																			}
																			
																		})));
																	}
																	
																}), new Thunk(new Thunk.Evaluable() {
																	
																	public Object eval() {
																		return PcompileInterface.invoke(originCtx, context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable() {
																			
																			public Object eval() {
																				// compileInterface receives child 2 and the
																				// silverHostGen annotation of child 1.
																				return ((AsilverHostGen) context.childAsIs(1)).getAnno_silver_compiler_driver_util_silverHostGen();
																			}
																			
																		}));
																	}
																	
																})))).synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT);
															}
															
														})}, null);
													}
													
												}), new NodeFactory() {
													
													// existingInterfaceArgs[0] is a Maybe root spec. alt
													// tries the reuse branch first and falls back to the
													// compile branch only when reuse fails.
													public final NMaybeT invoke(final OriginContext originCtx, final Object[] existingInterfaceArgs, final Object[] namedArgs) {
														return (NMaybeT) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Alt_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_alt())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
															
															public Object eval() {
																return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
																	
																	public Object eval() {
																		return Util.uncheckedCast(Pguard.invoke(originCtx, new Isilver_core_Alternative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
																			
																			public Object eval() {
																				// Reuse is attempted only when child 4 is false;
																				// when it is true this branch fails at once and the
																				// files are always compiled.
																				return !(Boolean) context.childAsIs(4);
																			}
																			
																		})));
																	}
																	
																}), new Thunk(new Thunk.Evaluable() {
																	
																	public Object eval() {
																		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new PmaybeT(false, new Thunk(new Thunk.Evaluable() {
																			
																			public Object eval() {
																				// maybeT over pure turns the Maybe into a MaybeT, so
																				// a nothing interface fails the reuse branch right
																				// here.
																				return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
																					
																					public Object eval() {
																						return Util.demandIndex(existingInterfaceArgs, 0);
																					}
																					
																				})}, null);
																			}
																			
																		})), new NodeFactory() {
																			
																			public final NMaybeT invoke(final OriginContext originCtx, final Object[] rootSpecArgs, final Object[] namedArgs) {
																				return (NMaybeT) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Functor_silver_core_MaybeT_a0(new Isilver_core_Functor_silver_core_IO()).getMember_map())).invoke(originCtx, new Object[] {new NodeFactory() {
																					
																					public final NRootSpec invoke(final OriginContext originCtx, final Object[] ignoredArgs, final Object[] namedArgs) {
																						// The mapped lambda ignores the guard's unit and
																						// returns the root spec itself, so a successful
																						// reuse yields the loaded interface unchanged.
																						return (NRootSpec) Util.demandIndex(rootSpecArgs, 0);
																					}
																					
																					// Runtime type description of the lambda: a
																					// one-argument function from Unit to RootSpec.
																					public final TypeRep getType() {
																						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:compiler:driver:util:RootSpec"));
																					}
																					
																					// Label returned when the lambda is printed.
																					public final String toString() {
																						return "lambda at silver:compiler:driver:CompileGrammar.sv:38:8";
																					}
																					
																				}, new Thunk(new Thunk.Evaluable() {
																					
																					public Object eval() {
																						return Util.uncheckedCast(Pguard.invoke(originCtx, new Isilver_core_Alternative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
																							
																							public Object eval() {
																								// Freshness test: the root spec is decorated with no
																								// inherited attributes to read its grammarTime.
																								// Example: a fileTimes value of 100 against
																								// grammarTime 120 passes and the interface is
																								// reused; 130 against 120 fails and alt moves to
																								// compiling.
																								return ((Integer) Util.demandIndex(interfaceTimeArgs, 0)).intValue() <= ((Integer) ((Decorable) Util.demandIndex(rootSpecArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec)).intValue();
																							}
																							
																						})));
																					}
																					
																				})}, null);
																			}
																			
																			public final TypeRep getType() {
																				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:driver:util:RootSpec")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
																			}
																			
																			public final String toString() {
																				return "lambda at silver:compiler:driver:CompileGrammar.sv:36:8";
																			}
																			
																		}}, null);
																	}
																	
																})));
															}
															
														}), new Thunk(new Thunk.Evaluable() {
															
															public Object eval() {
																return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
																	
																	public Object eval() {
																		return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
																			
																			public Object eval() {
																				// Before compiling, eprintln prints "Compiling " and
																				// child 2, then the location and the rendered file
																				// names, each in brackets on its own tab-indented
																				// line.
																				return Peprintln.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																					
																					public Object eval() {
																						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Compiling "), new Thunk(new Thunk.Evaluable() {
																							
																							public Object eval() {
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\n\t["), new Thunk(new Thunk.Evaluable() {
																											
																											public Object eval() {
																												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
																													
																													public Object eval() {
																														return Util.demandIndex(grammarLocationArgs, 0);
																													}
																													
																												}), new Thunk(new Thunk.Evaluable() {
																													
																													public Object eval() {
																														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("]\n\t["), new Thunk(new Thunk.Evaluable() {
																															
																															public Object eval() {
																																return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
																																	
																																	public Object eval() {
																																		return PrenderFileNames.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																																			
																																			public Object eval() {
																																				return Util.demandIndex(filesArgs, 0);
																																			}
																																			
																																		}), 0);
																																	}
																																	
																																}), new StringCatter("]")}, null);
																															}
																															
																														})}, null);
																													}
																													
																												})}, null);
																											}
																											
																										})}, null);
																									}
																									
																								})}, null);
																							}
																							
																						})}, null);
																					}
																					
																				}));
																			}
																			
																		})}, null);
																	}
																	
																}), new Thunk(new Thunk.Evaluable() {
																	
																	public Object eval() {
																		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
																			
																			public Object eval() {
																				return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
																					
																					public Object eval() {
																						// compileFiles gets child 0, the location and the
																						// file list; by the lambda's type description its
																						// result is a pair of parsed files and parse errors.
																						return PcompileFiles.invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {
																							
																							public Object eval() {
																								return Util.demandIndex(grammarLocationArgs, 0);
																							}
																							
																						}), new Thunk(new Thunk.Evaluable() {
																							
																							public Object eval() {
																								return Util.demandIndex(filesArgs, 0);
																							}
																							
																						}));
																					}
																					
																				})}, null);
																			}
																			
																		}), new NodeFactory() {
																			
																			// compileResultArgs[0] is that pair. This final step
																			// always succeeds through pure; only the kind of
																			// root spec it carries varies.
																			public final NMaybeT invoke(final OriginContext originCtx, final Object[] compileResultArgs, final Object[] namedArgs) {
																				return (NMaybeT) new Thunk(new Thunk.Evaluable() {
																					
																					public Object eval() {
																						// The interface of the existing root spec, if it was loaded from an interface file
																						final Thunk<NMaybe> oldInterface = new Thunk(new Thunk.Evaluable() {
																							
																							public Object eval() {
																								// Evaluated only if grammarRootSpec demands it;
																								// every failed match ends in nothing, so a missing
																								// or differently shaped interface never raises an
																								// error here.
																								return (NMaybe) new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable() {
																											
																											public Object eval() {
																												return (NMaybe) Util.demandIndex(existingInterfaceArgs, 0);
																											}
																											
																										});
																										return (NMaybe) new Thunk(new Thunk.Evaluable() {
																											
																											public Object eval() {
																												final Thunk<NMaybe> matchFailOuter = new Thunk(new Thunk.Evaluable() {
																													
																													public Object eval() {
																														return (NMaybe) new Thunk(new Thunk.Evaluable() {
																															
																															public Object eval() {
																																new Thunk(new Thunk.Evaluable() {
																																	
																																	public Object eval() {
																																		return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:CompileGrammar.sv:50:10\n")));
																																	}
																																	
																																});
																																return Pnothing.singleton;
																															}
																															
																														}).eval();
																													}
																													
																												});
																												// Outer match on the loaded value: only a just value
																												// moves on; nothing goes straight to the failure
																												// continuation, which yields nothing.
																												return new PatternLazy<NMaybe, NMaybe>() {
																													
																													public final NMaybe eval(final DecoratedNode context, NMaybe scrutineeIter) {
																														final NMaybe scrutineeNode = scrutineeIter;
																														if (scrutineeNode instanceof Pjust) {
																															final Thunk<NRootSpec> justValue = new Thunk(new Thunk.Evaluable() {
																																
																																public Object eval() {
																																	return (NRootSpec) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
																																}
																																
																															});
																															return (NMaybe) new Thunk(new Thunk.Evaluable() {
																																
																																public Object eval() {
																																	final Thunk<NMaybe> matchFailJust = new Thunk(new Thunk.Evaluable() {
																																		
																																		public Object eval() {
																																			return (NMaybe) matchFailOuter.eval();
																																		}
																																		
																																	});
																																	return new PatternLazy<DecoratedNode, NMaybe>() {
																																		
																																		public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																			// Inner match walks the forwarding chain: if the
																																			// decorated spec is not an interfaceRootSpec but
																																			// forwards, the loop retries on its forward; the
																																			// first interfaceRootSpec found wins.
																																			while (true) {
																																				final DecoratedNode scrutinee = scrutineeIter;
																																				Node scrutineeNode = scrutinee.getNode();
																																				if (scrutineeNode instanceof PinterfaceRootSpec) {
																																					final Thunk<DecoratedNode> interfaceChild = new Thunk(new Thunk.Evaluable() {
																																						
																																						public Object eval() {
																																							return scrutinee.childDecorated(0);
																																						}
																																						
																																					});
																																					new Thunk(new Thunk.Evaluable() {
																																						
																																						public Object eval() {
																																							return (NMaybe) scrutinee.childAsIs(1);
																																						}
																																						
																																					});
																																					new Thunk(new Thunk.Evaluable() {
																																						
																																						public Object eval() {
																																							return (NMaybe) scrutinee.childAsIs(2);
																																						}
																																						
																																					});
																																					return (NMaybe) new Thunk(new Thunk.Evaluable() {
																																						
																																						public Object eval() {
																																							final Thunk<NMaybe> matchFailInterface = new Thunk(new Thunk.Evaluable() {
																																								
																																								public Object eval() {
																																									return (NMaybe) matchFailJust.eval();
																																								}
																																								
																																							});
																																							return (NMaybe) new Thunk(new Thunk.Evaluable() {
																																								
																																								public Object eval() {
																																									final Thunk<NMaybe> matchFailRoot = new Thunk(new Thunk.Evaluable() {
																																										
																																										public Object eval() {
																																											return (NMaybe) matchFailInterface.eval();
																																										}
																																										
																																									});
																																									return (NMaybe) new Thunk(new Thunk.Evaluable() {
																																										
																																										public Object eval() {
																																											new Thunk(new Thunk.Evaluable() {
																																												
																																												public Object eval() {
																																													return (NMaybe) matchFailRoot.eval();
																																												}
																																												
																																											});
																																											return (NMaybe) new Thunk(new Thunk.Evaluable() {
																																												
																																												public Object eval() {
																																													final Thunk<DecoratedNode> boundInterface = new Thunk(new Thunk.Evaluable() {
																																														
																																														public Object eval() {
																																															return (DecoratedNode) interfaceChild.eval();
																																														}
																																														
																																													});
																																													// The bound child 0 is wrapped with
																																													// transformUndecorate, so the just carries the plain
																																													// interface node rather than its decorated form.
																																													return new Pjust(false, Thunk.transformUndecorate(boundInterface));
																																												}
																																												
																																											}).eval();
																																										}
																																										
																																									}).eval();
																																								}
																																								
																																							}).eval();
																																						}
																																						
																																					}).eval();
																																				}
																																				// A node that is neither an interfaceRootSpec nor
																																				// forwarding ends the walk, and the result is
																																				// nothing.
																																				if (!scrutineeIter.getNode().hasForward()) {
																																					return (NMaybe) matchFailJust.eval();
																																				}
																																				scrutineeIter = scrutineeIter.forward();
																																			}
																																		}
																																		
																																	}.eval(context, ((Decorable) justValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
																																}
																																
																															}).eval();
																														}
																														return (NMaybe) matchFailOuter.eval();
																													}
																													
																												}.eval(context, (NMaybe) matchExpr.eval());
																											}
																											
																										}).eval();
																									}
																									
																								}).eval();
																							}
																							
																						});
																						return (NMaybeT) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
																							
																							public Object eval() {
																								// An empty second component, no parse errors,
																								// selects grammarRootSpec over the folded files plus
																								// the old interface; otherwise errorRootSpec keeps
																								// the errors. Both carry child 2, the location, the
																								// fileTimes value and the silverGen annotation of
																								// child 1.
																								return Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return Util.uncheckedCast(((Asnd) Util.demandIndex(compileResultArgs, 0)).getAnno_silver_core_snd());
																									}
																									
																								})).booleanValue() ? new PgrammarRootSpec(false, new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										// foldRoot is applied to the first component, the
																										// list of parsed files.
																										return PfoldRoot.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																											
																											public Object eval() {
																												return Util.uncheckedCast(((Afst) Util.demandIndex(compileResultArgs, 0)).getAnno_silver_core_fst());
																											}
																											
																										}));
																									}
																									
																								}), oldInterface, context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return Util.demandIndex(grammarLocationArgs, 0);
																									}
																									
																								}), new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return Util.demandIndex(interfaceTimeArgs, 0);
																									}
																									
																								}), new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return ((AsilverGen) context.childAsIs(1)).getAnno_silver_compiler_driver_util_silverGen();
																									}
																									
																								})) : new PerrorRootSpec(false, new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return Util.uncheckedCast(((Asnd) Util.demandIndex(compileResultArgs, 0)).getAnno_silver_core_snd());
																									}
																									
																								}), context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return Util.demandIndex(grammarLocationArgs, 0);
																									}
																									
																								}), new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return Util.demandIndex(interfaceTimeArgs, 0);
																									}
																									
																								}), new Thunk(new Thunk.Evaluable() {
																									
																									public Object eval() {
																										return ((AsilverGen) context.childAsIs(1)).getAnno_silver_compiler_driver_util_silverGen();
																									}
																									
																								}));
																							}
																							
																						})}, null);
																					}
																					
																				}).eval();
																			}
																			
																			public final TypeRep getType() {
																				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:File"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:ParseError")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
																			}
																			
																			public final String toString() {
																				return "lambda at silver:compiler:driver:CompileGrammar.sv:46:8";
																			}
																			
																		}}, null);
																	}
																	
																})));
															}
															
														})}, null);
													}
													
													public final TypeRep getType() {
														return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
													}
													
													public final String toString() {
														return "lambda at silver:compiler:driver:CompileGrammar.sv:28:4";
													}
													
												}}, null);
											}
											
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
											}
											
											public final String toString() {
												return "lambda at silver:compiler:driver:CompileGrammar.sv:26:4";
											}
											
										}}, null);
									}
									
								})));
							}
							
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
							}
							
							public final String toString() {
								return "lambda at silver:compiler:driver:CompileGrammar.sv:24:4";
							}
							
						}}, null);
					}
					
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
					}
					
					public final String toString() {
						return "lambda at silver:compiler:driver:CompileGrammar.sv:21:4";
					}
					
				}}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileGrammar.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(4), Integer.valueOf(410), Integer.valueOf(2267));
			}
			
		};
		PfindGrammarInLocation.localAttributes[Init.silver_compiler_driver_CompileGrammar_sv_124_8_idx__ON__silver_compiler_driver_findGrammarInLocation] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// idx is the position of "/" in child 0 as reported by indexOf.
				return PindexOf.invoke(originCtx, new StringCatter("/"), context.childAsIsLazy(0));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileGrammar.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(44), Integer.valueOf(4425), Integer.valueOf(4467));
			}
			
		};
		PfindGrammarInLocation.localAttributes[Init.silver_compiler_driver_CompileGrammar_sv_127_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						// nextGram joins the text before idx, a dot, and the text after idx.
						// Example: for "a/b/c" with idx 1 it builds "a" + "." + "b/c", giving
						// "a.b/c".
						return Psubstring.invoke(originCtx, 0, context.localAsIsLazy(Init.silver_compiler_driver_CompileGrammar_sv_124_8_idx__ON__silver_compiler_driver_findGrammarInLocation), context.childAsIsLazy(0));
					}
					
				}), new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("."), new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return Psubstring.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										// Starting one past idx skips the slash itself; the end
										// bound is the whole string's length.
										return ((Integer) context.localAsIs(Init.silver_compiler_driver_CompileGrammar_sv_124_8_idx__ON__silver_compiler_driver_findGrammarInLocation)).intValue() + 1;
									}
									
								}), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {context.childAsIsLazy(0)}, null);
									}
									
								}), context.childAsIsLazy(0));
							}
							
						})}, null);
					}
					
				})}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileGrammar.sv"), Integer.valueOf(127), Integer.valueOf(2), Integer.valueOf(127), Integer.valueOf(102), Integer.valueOf(4507), Integer.valueOf(4607));
			}
			
		};
		PcompileInterface.localAttributes[Init.silver_compiler_driver_CompileInterface_sv_14_8_gramPath__ON__silver_compiler_driver_compileInterface] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// compileInterface derives its path from child 0 with the same grammarToPath used
				// by compileGrammar.
				return PgrammarToPath.invoke(originCtx, context.childAsIsLazy(0));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileInterface.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(56), Integer.valueOf(387), Integer.valueOf(441));
			}
			
		};
		PcompileLibrary.localAttributes[Init.silver_compiler_driver_CompileLibrary_sv_6_8_gramPath__ON__silver_compiler_driver_compileLibrary] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// compileLibrary derives its path the same way from its own child 0.
				return PgrammarToPath.invoke(originCtx, context.childAsIsLazy(0));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileLibrary.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(56), Integer.valueOf(121), Integer.valueOf(175));
			}
			
		};
		PextractSilverCodeBlocks.localAttributes[Init.silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// allCodeBlocks is extractCodeBlocks over children 0 and 1; each block is a pair
				// of info string and a pair of Location and code text.
				return PextractCodeBlocks.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileLiterateFile.sv.md"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(88), Integer.valueOf(457), Integer.valueOf(543));
			}
			
		};
		PextractSilverCodeBlocks.localAttributes[Init.silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// goodCode keeps blocks whose info string is exactly "silver" and turns each into
				// "#line " with a line number, a newline, and the block's code, in the filtered
				// order.
				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory() {
					
					public final StringCatter invoke(final OriginContext originCtx, final Object[] codeBlockArgs, final Object[] namedArgs) {
						return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("#line "), new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
											
											public Object eval() {
												return ((Integer) ((NLocation) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(codeBlockArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() + 1;
											}
											
										})}, null);
									}
									
								}), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
											
											public Object eval() {
												return Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(codeBlockArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
											}
											
										})}, null);
									}
									
								})}, null);
							}
							
						})}, null);
					}
					
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")))), new BaseTypeRep("String"));
					}
					
					public final String toString() {
						return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:56:8";
					}
					
				}, new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return Pfilter.invoke(originCtx, new NodeFactory() {
							
							public final Boolean invoke(final OriginContext originCtx, final Object[] blockArgs, final Object[] namedArgs) {
								// Exact match on the info string, so a block marked "silver
								// imports" is not kept here; it is picked up by importsCode
								// instead.
								return ((StringCatter) Util.uncheckedCast(((Afst) Util.demandIndex(blockArgs, 0)).getAnno_silver_core_fst())).toString().equals(new StringCatter("silver").toString());
							}
							
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")))), new BaseTypeRep("Boolean"));
							}
							
							public final String toString() {
								return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:57:15";
							}
							
						}, context.localAsIsLazy(Init.silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
					}
					
				})}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileLiterateFile.sv.md"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(90), Integer.valueOf(556), Integer.valueOf(778));
			}
			
		};
		PextractSilverCodeBlocks.localAttributes[Init.silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// importsCode formats its blocks exactly as goodCode does; only the filter
				// differs.
				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory() {
					
					public final StringCatter invoke(final OriginContext originCtx, final Object[] codeBlockArgs, final Object[] namedArgs) {
						return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("#line "), new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
											
											public Object eval() {
												return ((Integer) ((NLocation) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(codeBlockArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() + 1;
											}
											
										})}, null);
									}
									
								}), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
											
											public Object eval() {
												return Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(codeBlockArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
											}
											
										})}, null);
									}
									
								})}, null);
							}
							
						})}, null);
					}
					
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")))), new BaseTypeRep("String"));
					}
					
					public final String toString() {
						return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:64:8";
					}
					
				}, new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return Pfilter.invoke(originCtx, new NodeFactory() {
							
							public final Boolean invoke(final OriginContext originCtx, final Object[] blockArgs, final Object[] namedArgs) {
								// Keeps only blocks whose info string is exactly "silver imports".
								return ((StringCatter) Util.uncheckedCast(((Afst) Util.demandIndex(blockArgs, 0)).getAnno_silver_core_fst())).toString().equals(new StringCatter("silver imports").toString());
							}
							
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")))), new BaseTypeRep("Boolean"));
							}
							
							public final String toString() {
								return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:65:15";
							}
							
						}, context.localAsIsLazy(Init.silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
					}
					
				})}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileLiterateFile.sv.md"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(98), Integer.valueOf(791), Integer.valueOf(1024));
			}
			
		};
		PextractSilverCodeBlocks.localAttributes[Init.silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// warnCode picks blocks with no info string and keeps only their line marker,
				// replacing each block's code with a #warn line.
				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory() {
					
					public final StringCatter invoke(final OriginContext originCtx, final Object[] codeBlockArgs, final Object[] namedArgs) {
						return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("#line "), new Thunk(new Thunk.Evaluable() {
							
							public Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
											
											public Object eval() {
												return ((Integer) ((NLocation) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(codeBlockArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() + 1;
											}
											
										})}, null);
									}
									
								}), new Thunk(new Thunk.Evaluable() {
									
									public Object eval() {
										// Only the line number survives; the block's own text
										// never enters the resulting string.
										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\n"), new StringCatter("#warn Code block with no info string; this won't be compiled")}, null);
									}
									
								})}, null);
							}
							
						})}, null);
					}
					
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")))), new BaseTypeRep("String"));
					}
					
					public final String toString() {
						return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:72:8";
					}
					
				}, new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return Pfilter.invoke(originCtx, new NodeFactory() {
							
							public final Boolean invoke(final OriginContext originCtx, final Object[] blockArgs, final Object[] namedArgs) {
								return ((StringCatter) Util.uncheckedCast(((Afst) Util.demandIndex(blockArgs, 0)).getAnno_silver_core_fst())).toString().equals(new StringCatter("").toString());
							}
							
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")))), new BaseTypeRep("Boolean"));
							}
							
							public final String toString() {
								return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:74:15";
							}
							
						}, context.localAsIsLazy(Init.silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
					}
					
				})}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/CompileLiterateFile.sv.md"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(84), Integer.valueOf(1037), Integer.valueOf(1351));
			}
			
		};
		if (Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((CollectionAttribute) Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Always adds a printAllParsingErrors post-operation for the compilation's
				// allGrammars, whatever the command-line switches.
				return new ConsCell(new PprintAllParsingErrors(false, new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						// undecorate recovers the Compilation node from the decorated context to
						// read allGrammars; the Thunk delays that read until the post-operation
						// needs it.
						return ((NCompilation) context.undecorate()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation);
					}
					
				})), ConsCell.nil);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(58), Integer.valueOf(681), Integer.valueOf(737));
			}
			
		});
		if (Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((CollectionAttribute) Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Child 3 is read as decorated CmdArgs: when its noSemanticAnalysis is true this
				// piece contributes the empty list, so semantic errors are not printed.
				return (((Boolean) ((DecoratedNode) context.childAsIs(3)).synthesized(Init.silver_compiler_driver_noSemanticAnalysis__ON__silver_util_cmdargs_CmdArgs)).booleanValue()) ? ConsCell.nil : new ConsCell(new PprintAllSemanticErrors(false, new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return ((NCompilation) context.undecorate()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation);
					}
					
				})), ConsCell.nil);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(46), Integer.valueOf(740), Integer.valueOf(838));
			}
			
		});
		if (Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((CollectionAttribute) Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Adds touchIfaces with the grammarList of child 1 and the silverGen annotation of
				// child 4, appended after the two printing post-operations.
				return new ConsCell(new PtouchIfaces(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars), new Thunk(new Thunk.Evaluable() {
					
					public Object eval() {
						return ((AsilverGen) context.childAsIs(4)).getAnno_silver_compiler_driver_util_silverGen();
					}
					
				})), ConsCell.nil);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(62), Integer.valueOf(841), Integer.valueOf(901));
			}
			
		});
		// The post-operation productions install their definitions and register with RTTIManager
		// only after the pieces that construct them have been added.
		PtouchIfaces.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtouchIfaces.prodleton);
		PprintAllSemanticErrors.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintAllSemanticErrors.prodleton);
		PprintAllSemanticErrorsHelp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintAllSemanticErrorsHelp.prodleton);
		PprintAllParsingErrors.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintAllParsingErrors.prodleton);
	}
  
	/**
	 * Class-level context bound to TopNode.singleton; the eval methods above take their own
	 * context parameter, which shadows this field inside them.
	 */
	static final DecoratedNode context = TopNode.singleton;

}
