/*
 * Sets up the runtime tables of the grammar silver:core in three flag-guarded phases. Static
 * initializers first hand out attribute and local slot numbers by incrementing per-nonterminal and
 * per-production counters. init then writes the full names of those slots into the nonterminal and
 * production classes and gives the decorable locals their inherited-attribute tables. It next
 * registers each nonterminal and its productions with RTTIManager. postInit records, for lookups
 * by name, which attribute sits at which slot on which nonterminal. The class also holds global
 * functions as Thunks of NodeFactory objects: pair accessors, a cartesian product of lists, and
 * sum and product folds over a Semiring dictionary.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Runtime set-up of the grammar silver:core, in three phases (initAllStatics, init, postInit). It
 * imports no other grammar; every other grammar runs these phases of it first.
 */
public class Init {

	/**
	 * Set on the first call of initAllStatics so the phase does its work once per class load.
	 */
	private static boolean preInit = false;
	public static void initAllStatics() {
		if (preInit) return;
		// The flag is set before the nested call below, so that call, like any later one, returns
		// at once instead of recursing.
		preInit = true;
		initAllStatics();
	}

	/**
	 * Guards init the same way; it is set before any further step.
	 */
	private static boolean init = false;
	public static void init() {
		if (init) return;
		init = true;
		// Slot names and local tables are written before any production's definitions are set up
		// and registered in the next step.
		setupInheritedAttributes();
		init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Guards postInit; the nested call after it returns at once because the flag is already true.
	 */
	private static boolean postInit = false;
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		postInit();

		// Which attribute is at which slot, for lookups by name.
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:filename", false, silver_core_filename__ON__silver_core_Location);
		// Each call passes the nonterminal name, the attribute name, whether the attribute is
		// inherited, and the slot constant handed out by the static initializers.
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:line", false, silver_core_line__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:column", false, silver_core_column__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:endLine", false, silver_core_endLine__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:endColumn", false, silver_core_endColumn__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:index", false, silver_core_index__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:endIndex", false, silver_core_endIndex__ON__silver_core_Location);
		// The slot constants restart per nonterminal, so isJust is registered at slot 0 of Maybe
		// even though filename is also slot 0 of Location.
		RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:isJust", false, silver_core_isJust__ON__silver_core_Maybe);
		RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:fromJust", false, silver_core_fromJust__ON__silver_core_Maybe);
		RTTIManager.registerOccurs("silver:core:Either", "silver:core:isLeft", false, silver_core_isLeft__ON__silver_core_Either);
		RTTIManager.registerOccurs("silver:core:Either", "silver:core:isRight", false, silver_core_isRight__ON__silver_core_Either);
		// io and iovalue are slots 0 and 1 of the synthesized table of IOVal.
		RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:io", false, silver_core_io__ON__silver_core_IOVal);
		RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:iovalue", false, silver_core_iovalue__ON__silver_core_IOVal);
		RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseSuccess", false, silver_core_parseSuccess__ON__silver_core_ParseResult);
		RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseErrors", false, silver_core_parseErrors__ON__silver_core_ParseResult);
		RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseTree", false, silver_core_parseTree__ON__silver_core_ParseResult);
		RTTIManager.registerOccurs("silver:core:OriginNote", "silver:core:notepp", false, silver_core_notepp__ON__silver_core_OriginNote);
		// The same attribute name run is registered on two nonterminals; each has its own slot
		// from its own counter, and both happen to be 0.
		RTTIManager.registerOccurs("silver:core:EitherT", "silver:core:run", false, silver_core_run__ON__silver_core_EitherT);
		RTTIManager.registerOccurs("silver:core:MaybeT", "silver:core:run", false, silver_core_run__ON__silver_core_MaybeT);
		// The flag is true only for stateIn and randomIn, whose slots came from inherited
		// counters; stateIn is slot 0 of the inherited table of IO while stateOut is slot 0 of its
		// synthesized table, so flag and slot must be changed together.
		RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateIn", true, silver_core_stateIn__ON__silver_core_IO);
		RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateOut", false, silver_core_stateOut__ON__silver_core_IO);
		RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateVal", false, silver_core_stateVal__ON__silver_core_IO);
		RTTIManager.registerOccurs("silver:core:State", "silver:core:stateIn", true, silver_core_stateIn__ON__silver_core_State);
		RTTIManager.registerOccurs("silver:core:State", "silver:core:stateOut", false, silver_core_stateOut__ON__silver_core_State);
		RTTIManager.registerOccurs("silver:core:State", "silver:core:stateVal", false, silver_core_stateVal__ON__silver_core_State);
		// RandomGen has the same one-inherited, two-synthesized layout as IO and State: randomIn
		// is inherited slot 0, randomOut and randomValue are synthesized slots 0 and 1.
		RTTIManager.registerOccurs("silver:core:RandomGen", "silver:core:randomIn", true, silver_core_randomIn__ON__silver_core_RandomGen);
		RTTIManager.registerOccurs("silver:core:RandomGen", "silver:core:randomOut", false, silver_core_randomOut__ON__silver_core_RandomGen);
		RTTIManager.registerOccurs("silver:core:RandomGen", "silver:core:randomValue", false, silver_core_randomValue__ON__silver_core_RandomGen);
	}

	/**
	 * Slot counts of the nonterminals. Grammars that add attributes to them take further slots
	 * (count++) when their Init is loaded, so the tables are sized only in init.
	 */
	public static int count_inh__ON__Location = 0;
	/**
	 * These counters must stay above the slot fields: Java runs static initializers in textual
	 * order, and a slot initializer that read a counter declared below it would not compile. As an
	 * example, the seven Location attributes below raise count_syn__ON__Location from 0 to 7,
	 * while no attribute in this class raises count_inh__ON__Location.
	 */
	public static int count_syn__ON__Location = 0;
	public static int count_inh__ON__Maybe = 0;
	public static int count_syn__ON__Maybe = 0;
	public static int count_inh__ON__Either = 0;
	public static int count_syn__ON__Either = 0;
	/**
	 * No slot in this class is taken on Pair; fst and snd below read its values as annotations.
	 */
	public static int count_inh__ON__Pair = 0;
	public static int count_syn__ON__Pair = 0;
	public static int count_inh__ON__IOVal = 0;
	public static int count_syn__ON__IOVal = 0;
	public static int count_inh__ON__ParseResult = 0;
	public static int count_syn__ON__ParseResult = 0;
	public static int count_inh__ON__ParseError = 0;
	public static int count_syn__ON__ParseError = 0;
	public static int count_inh__ON__OriginInfo = 0;
	public static int count_syn__ON__OriginInfo = 0;
	public static int count_inh__ON__OriginNote = 0;
	public static int count_syn__ON__OriginNote = 0;
	public static int count_inh__ON__Unit = 0;
	public static int count_syn__ON__Unit = 0;
	public static int count_inh__ON__EitherT = 0;
	public static int count_syn__ON__EitherT = 0;
	public static int count_inh__ON__MaybeT = 0;
	public static int count_syn__ON__MaybeT = 0;
	/**
	 * After the slot initializers below, IO has one inherited slot (stateIn) and two synthesized
	 * ones (stateOut, stateVal); State and RandomGen end up the same.
	 */
	public static int count_inh__ON__IO = 0;
	public static int count_syn__ON__IO = 0;
	public static int count_inh__ON__State = 0;
	public static int count_syn__ON__State = 0;
	public static int count_inh__ON__RandomGen = 0;
	public static int count_syn__ON__RandomGen = 0;
	public static int count_inh__ON__AST = 0;
	public static int count_syn__ON__AST = 0;
	public static int count_inh__ON__ASTs = 0;
	public static int count_syn__ON__ASTs = 0;
	public static int count_inh__ON__NamedASTs = 0;
	public static int count_syn__ON__NamedASTs = 0;
	public static int count_inh__ON__NamedAST = 0;
	public static int count_syn__ON__NamedAST = 0;

	// Counts of the locals of each production and function.
	public static int count_local__ON__silver_core_loc = 0;
	/**
	 * Only bindIO, bindState, bindRandomGen and the primitives from print through exit take a
	 * local slot below, one each at index 0; the other local counts stay 0 in this class.
	 */
	public static int count_local__ON__silver_core_txtLoc = 0;
	public static int count_local__ON__silver_core_just = 0;
	public static int count_local__ON__silver_core_nothing = 0;
	public static int count_local__ON__silver_core_left = 0;
	public static int count_local__ON__silver_core_right = 0;
	public static int count_local__ON__silver_core_pair = 0;
	public static int count_local__ON__silver_core_unit = 0;
	public static int count_local__ON__silver_core_ioval = 0;
	public static int count_local__ON__silver_core_parseSucceeded = 0;
	public static int count_local__ON__silver_core_parseFailed = 0;
	public static int count_local__ON__silver_core_syntaxError = 0;
	public static int count_local__ON__silver_core_unknownParseError = 0;
	public static int count_local__ON__silver_core_originOriginInfo = 0;
	public static int count_local__ON__silver_core_originAndRedexOriginInfo = 0;
	public static int count_local__ON__silver_core_parsedOriginInfo = 0;
	public static int count_local__ON__silver_core_otherOriginInfo = 0;
	public static int count_local__ON__silver_core_ambientOrigin = 0;
	public static int count_local__ON__silver_core_eitherT = 0;
	public static int count_local__ON__silver_core_maybeT = 0;
	public static int count_local__ON__silver_core_returnIO = 0;
	public static int count_local__ON__silver_core_bindIO = 0;
	public static int count_local__ON__silver_core_returnState = 0;
	public static int count_local__ON__silver_core_bindState = 0;
	public static int count_local__ON__silver_core_returnRandomGen = 0;
	public static int count_local__ON__silver_core_bindRandomGen = 0;
	public static int count_local__ON__silver_core_getState = 0;
	public static int count_local__ON__silver_core_setState = 0;
	public static int count_local__ON__silver_core_modifyState = 0;
	public static int count_local__ON__silver_core_print = 0;
	public static int count_local__ON__silver_core_eprint = 0;
	public static int count_local__ON__silver_core_writeFile = 0;
	public static int count_local__ON__silver_core_appendFile = 0;
	public static int count_local__ON__silver_core_readFile = 0;
	public static int count_local__ON__silver_core_readBinaryFile = 0;
	public static int count_local__ON__silver_core_writeBinaryFile = 0;
	public static int count_local__ON__silver_core_readBinaryJarEntry = 0;
	public static int count_local__ON__silver_core_isJarFile = 0;
	public static int count_local__ON__silver_core_mkdir = 0;
	public static int count_local__ON__silver_core_isDirectory = 0;
	public static int count_local__ON__silver_core_isFile = 0;
	public static int count_local__ON__silver_core_fileTime = 0;
	public static int count_local__ON__silver_core_envVar = 0;
	public static int count_local__ON__silver_core_deleteFiles = 0;
	public static int count_local__ON__silver_core_deleteDirFiles = 0;
	public static int count_local__ON__silver_core_listContents = 0;
	public static int count_local__ON__silver_core_exit = 0;
	public static int count_local__ON__silver_core_nonterminalAST = 0;
	public static int count_local__ON__silver_core_terminalAST = 0;
	public static int count_local__ON__silver_core_listAST = 0;
	public static int count_local__ON__silver_core_stringAST = 0;
	public static int count_local__ON__silver_core_integerAST = 0;
	public static int count_local__ON__silver_core_floatAST = 0;
	public static int count_local__ON__silver_core_booleanAST = 0;
	public static int count_local__ON__silver_core_anyAST = 0;
	public static int count_local__ON__silver_core_consAST = 0;
	public static int count_local__ON__silver_core_nilAST = 0;
	public static int count_local__ON__silver_core_consNamedAST = 0;
	public static int count_local__ON__silver_core_nilNamedAST = 0;
	public static int count_local__ON__silver_core_namedAST = 0;
	public static int count_local__ON__silver_core_modFloat = 0;

	// Slots of the attributes of silver:core on its nonterminals.
	public static final int silver_core_filename__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_line__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_column__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_endLine__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_endColumn__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_index__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_endIndex__ON__silver_core_Location = count_syn__ON__Location++;
	/**
	 * The counter is per nonterminal, so numbering restarts: isJust is 0 and fromJust is 1 on
	 * Maybe.
	 */
	public static final int silver_core_isJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
	public static final int silver_core_fromJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
	public static final int silver_core_isLeft__ON__silver_core_Either = count_syn__ON__Either++;
	public static final int silver_core_isRight__ON__silver_core_Either = count_syn__ON__Either++;
	public static final int silver_core_io__ON__silver_core_IOVal = count_syn__ON__IOVal++;
	public static final int silver_core_iovalue__ON__silver_core_IOVal = count_syn__ON__IOVal++;
	public static final int silver_core_parseSuccess__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
	public static final int silver_core_parseErrors__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
	public static final int silver_core_parseTree__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
	public static final int silver_core_notepp__ON__silver_core_OriginNote = count_syn__ON__OriginNote++;
	public static final int silver_core_run__ON__silver_core_EitherT = count_syn__ON__EitherT++;
	public static final int silver_core_run__ON__silver_core_MaybeT = count_syn__ON__MaybeT++;
	/**
	 * stateIn draws from the inherited counter and stateOut from the synthesized one, so both are
	 * 0 but in different tables; the counter used here decides whether the name goes into
	 * occurs_inh or occurs_syn below and which flag registerOccurs receives.
	 */
	public static final int silver_core_stateIn__ON__silver_core_IO = count_inh__ON__IO++;
	public static final int silver_core_stateOut__ON__silver_core_IO = count_syn__ON__IO++;
	public static final int silver_core_stateVal__ON__silver_core_IO = count_syn__ON__IO++;
	public static final int silver_core_stateIn__ON__silver_core_State = count_inh__ON__State++;
	public static final int silver_core_stateOut__ON__silver_core_State = count_syn__ON__State++;
	public static final int silver_core_stateVal__ON__silver_core_State = count_syn__ON__State++;
	public static final int silver_core_randomIn__ON__silver_core_RandomGen = count_inh__ON__RandomGen++;
	public static final int silver_core_randomOut__ON__silver_core_RandomGen = count_syn__ON__RandomGen++;
	public static final int silver_core_randomValue__ON__silver_core_RandomGen = count_syn__ON__RandomGen++;

	// Slots of the locals.
	public static final int silver_core_next__ON__silver_core_bindIO = count_local__ON__silver_core_bindIO++;
	/**
	 * Local slots come from per-production counters, so next is slot 0 in each of the three bind
	 * productions and res is slot 0 in each primitive below.
	 */
	public static final int silver_core_next__ON__silver_core_bindState = count_local__ON__silver_core_bindState++;
	public static final int silver_core_next__ON__silver_core_bindRandomGen = count_local__ON__silver_core_bindRandomGen++;
	public static final int silver_core_res__ON__silver_core_print = count_local__ON__silver_core_print++;
	public static final int silver_core_res__ON__silver_core_eprint = count_local__ON__silver_core_eprint++;
	public static final int silver_core_res__ON__silver_core_writeFile = count_local__ON__silver_core_writeFile++;
	public static final int silver_core_res__ON__silver_core_appendFile = count_local__ON__silver_core_appendFile++;
	public static final int silver_core_res__ON__silver_core_readFile = count_local__ON__silver_core_readFile++;
	public static final int silver_core_res__ON__silver_core_readBinaryFile = count_local__ON__silver_core_readBinaryFile++;
	public static final int silver_core_res__ON__silver_core_writeBinaryFile = count_local__ON__silver_core_writeBinaryFile++;
	public static final int silver_core_res__ON__silver_core_readBinaryJarEntry = count_local__ON__silver_core_readBinaryJarEntry++;
	public static final int silver_core_res__ON__silver_core_isJarFile = count_local__ON__silver_core_isJarFile++;
	public static final int silver_core_res__ON__silver_core_mkdir = count_local__ON__silver_core_mkdir++;
	public static final int silver_core_res__ON__silver_core_isDirectory = count_local__ON__silver_core_isDirectory++;
	public static final int silver_core_res__ON__silver_core_isFile = count_local__ON__silver_core_isFile++;
	public static final int silver_core_res__ON__silver_core_fileTime = count_local__ON__silver_core_fileTime++;
	public static final int silver_core_res__ON__silver_core_envVar = count_local__ON__silver_core_envVar++;
	public static final int silver_core_res__ON__silver_core_deleteFiles = count_local__ON__silver_core_deleteFiles++;
	public static final int silver_core_res__ON__silver_core_deleteDirFiles = count_local__ON__silver_core_deleteDirFiles++;
	public static final int silver_core_res__ON__silver_core_listContents = count_local__ON__silver_core_listContents++;
	public static final int silver_core_res__ON__silver_core_exit = count_local__ON__silver_core_exit++;

	/**
	 * Names the slots; a decorated local gets its table of inherited equations.
	 */
	private static void setupInheritedAttributes() {
		// Each full attribute name goes into the occurs_syn or occurs_inh array of its nonterminal
		// at the slot assigned by the static initializers; the array written matches the counter
		// that produced the slot.
		NLocation.occurs_syn[silver_core_filename__ON__silver_core_Location] = "silver:core:filename";
		NLocation.occurs_syn[silver_core_line__ON__silver_core_Location] = "silver:core:line";
		NLocation.occurs_syn[silver_core_column__ON__silver_core_Location] = "silver:core:column";
		NLocation.occurs_syn[silver_core_endLine__ON__silver_core_Location] = "silver:core:endLine";
		NLocation.occurs_syn[silver_core_endColumn__ON__silver_core_Location] = "silver:core:endColumn";
		NLocation.occurs_syn[silver_core_index__ON__silver_core_Location] = "silver:core:index";
		NLocation.occurs_syn[silver_core_endIndex__ON__silver_core_Location] = "silver:core:endIndex";
		NMaybe.occurs_syn[silver_core_isJust__ON__silver_core_Maybe] = "silver:core:isJust";
		NMaybe.occurs_syn[silver_core_fromJust__ON__silver_core_Maybe] = "silver:core:fromJust";
		NEither.occurs_syn[silver_core_isLeft__ON__silver_core_Either] = "silver:core:isLeft";
		NEither.occurs_syn[silver_core_isRight__ON__silver_core_Either] = "silver:core:isRight";
		NIOVal.occurs_syn[silver_core_io__ON__silver_core_IOVal] = "silver:core:io";
		NIOVal.occurs_syn[silver_core_iovalue__ON__silver_core_IOVal] = "silver:core:iovalue";
		NParseResult.occurs_syn[silver_core_parseSuccess__ON__silver_core_ParseResult] = "silver:core:parseSuccess";
		NParseResult.occurs_syn[silver_core_parseErrors__ON__silver_core_ParseResult] = "silver:core:parseErrors";
		NParseResult.occurs_syn[silver_core_parseTree__ON__silver_core_ParseResult] = "silver:core:parseTree";
		NOriginNote.occurs_syn[silver_core_notepp__ON__silver_core_OriginNote] = "silver:core:notepp";
		NEitherT.occurs_syn[silver_core_run__ON__silver_core_EitherT] = "silver:core:run";
		NMaybeT.occurs_syn[silver_core_run__ON__silver_core_MaybeT] = "silver:core:run";
		// The only occurs_inh writes in this method are stateIn on IO and State and randomIn on
		// RandomGen.
		NIO.occurs_inh[silver_core_stateIn__ON__silver_core_IO] = "silver:core:stateIn";
		NIO.occurs_syn[silver_core_stateOut__ON__silver_core_IO] = "silver:core:stateOut";
		NIO.occurs_syn[silver_core_stateVal__ON__silver_core_IO] = "silver:core:stateVal";
		NState.occurs_inh[silver_core_stateIn__ON__silver_core_State] = "silver:core:stateIn";
		NState.occurs_syn[silver_core_stateOut__ON__silver_core_State] = "silver:core:stateOut";
		NState.occurs_syn[silver_core_stateVal__ON__silver_core_State] = "silver:core:stateVal";
		NRandomGen.occurs_inh[silver_core_randomIn__ON__silver_core_RandomGen] = "silver:core:randomIn";
		NRandomGen.occurs_syn[silver_core_randomOut__ON__silver_core_RandomGen] = "silver:core:randomOut";
		NRandomGen.occurs_syn[silver_core_randomValue__ON__silver_core_RandomGen] = "silver:core:randomValue";
		// Local names take the form production:local:name. The next local of each bind production
		// is marked decorable and gets its own Lazy array.
		PbindIO.occurs_local[silver_core_next__ON__silver_core_bindIO] = "silver:core:bindIO:local:silver:core:next";
		PbindIO.localDecorable[silver_core_next__ON__silver_core_bindIO] = true;
		// The array gets one entry per value of NIO.num_inh_attrs read when this line runs; it is
		// not resized if that value changes later.
		PbindIO.localInheritedAttributes[silver_core_next__ON__silver_core_bindIO] = new Lazy[NIO.num_inh_attrs];
		PbindState.occurs_local[silver_core_next__ON__silver_core_bindState] = "silver:core:bindState:local:silver:core:next";
		PbindState.localDecorable[silver_core_next__ON__silver_core_bindState] = true;
		PbindState.localInheritedAttributes[silver_core_next__ON__silver_core_bindState] = new Lazy[NState.num_inh_attrs];
		PbindRandomGen.occurs_local[silver_core_next__ON__silver_core_bindRandomGen] = "silver:core:bindRandomGen:local:silver:core:next";
		PbindRandomGen.localDecorable[silver_core_next__ON__silver_core_bindRandomGen] = true;
		PbindRandomGen.localInheritedAttributes[silver_core_next__ON__silver_core_bindRandomGen] = new Lazy[NRandomGen.num_inh_attrs];
		// The res locals of the primitives are only named: they are not marked decorable and get
		// no inherited-attribute table here.
		Pprint.occurs_local[silver_core_res__ON__silver_core_print] = "silver:core:print:local:silver:core:res";
		Peprint.occurs_local[silver_core_res__ON__silver_core_eprint] = "silver:core:eprint:local:silver:core:res";
		PwriteFile.occurs_local[silver_core_res__ON__silver_core_writeFile] = "silver:core:writeFile:local:silver:core:res";
		PappendFile.occurs_local[silver_core_res__ON__silver_core_appendFile] = "silver:core:appendFile:local:silver:core:res";
		PreadFile.occurs_local[silver_core_res__ON__silver_core_readFile] = "silver:core:readFile:local:silver:core:res";
		PreadBinaryFile.occurs_local[silver_core_res__ON__silver_core_readBinaryFile] = "silver:core:readBinaryFile:local:silver:core:res";
		PwriteBinaryFile.occurs_local[silver_core_res__ON__silver_core_writeBinaryFile] = "silver:core:writeBinaryFile:local:silver:core:res";
		PreadBinaryJarEntry.occurs_local[silver_core_res__ON__silver_core_readBinaryJarEntry] = "silver:core:readBinaryJarEntry:local:silver:core:res";
		PisJarFile.occurs_local[silver_core_res__ON__silver_core_isJarFile] = "silver:core:isJarFile:local:silver:core:res";
		Pmkdir.occurs_local[silver_core_res__ON__silver_core_mkdir] = "silver:core:mkdir:local:silver:core:res";
		PisDirectory.occurs_local[silver_core_res__ON__silver_core_isDirectory] = "silver:core:isDirectory:local:silver:core:res";
		PisFile.occurs_local[silver_core_res__ON__silver_core_isFile] = "silver:core:isFile:local:silver:core:res";
		PfileTime.occurs_local[silver_core_res__ON__silver_core_fileTime] = "silver:core:fileTime:local:silver:core:res";
		PenvVar.occurs_local[silver_core_res__ON__silver_core_envVar] = "silver:core:envVar:local:silver:core:res";
		PdeleteFiles.occurs_local[silver_core_res__ON__silver_core_deleteFiles] = "silver:core:deleteFiles:local:silver:core:res";
		PdeleteDirFiles.occurs_local[silver_core_res__ON__silver_core_deleteDirFiles] = "silver:core:deleteDirFiles:local:silver:core:res";
		PlistContents.occurs_local[silver_core_res__ON__silver_core_listContents] = "silver:core:listContents:local:silver:core:res";
		Pexit.occurs_local[silver_core_res__ON__silver_core_exit] = "silver:core:exit:local:silver:core:res";
	}

	/**
	 * Shared decorated-node context for this grammar, set to TopNode.singleton.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Registers the nonterminals and productions, each production after its equations are in place.
	 */
	private static void initProductionAttributeDefinitions() {
		// Registration runs group by group: a nonterminal, then each of its productions in turn.
		RTTIManager.registerNonterminal(NLocation.nonterminalton);
		Ploc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ploc.prodleton);
		PtxtLoc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtxtLoc.prodleton);
		RTTIManager.registerNonterminal(NMaybe.nonterminalton);
		Pjust.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pjust.prodleton);
		Pnothing.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnothing.prodleton);
		RTTIManager.registerNonterminal(NEither.nonterminalton);
		Pleft.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pleft.prodleton);
		Pright.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pright.prodleton);
		RTTIManager.registerNonterminal(NPair.nonterminalton);
		Ppair.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ppair.prodleton);
		RTTIManager.registerNonterminal(NIOVal.nonterminalton);
		Pioval.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pioval.prodleton);
		RTTIManager.registerNonterminal(NParseResult.nonterminalton);
		PparseSucceeded.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparseSucceeded.prodleton);
		PparseFailed.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparseFailed.prodleton);
		RTTIManager.registerNonterminal(NParseError.nonterminalton);
		PsyntaxError.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsyntaxError.prodleton);
		PunknownParseError.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PunknownParseError.prodleton);
		RTTIManager.registerNonterminal(NOriginInfo.nonterminalton);
		PoriginOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoriginOriginInfo.prodleton);
		PoriginAndRedexOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoriginAndRedexOriginInfo.prodleton);
		PparsedOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparsedOriginInfo.prodleton);
		PotherOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PotherOriginInfo.prodleton);
		RTTIManager.registerNonterminal(NOriginNote.nonterminalton);
		PambientOrigin.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PambientOrigin.prodleton);
		RTTIManager.registerNonterminal(NUnit.nonterminalton);
		Punit.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Punit.prodleton);
		RTTIManager.registerNonterminal(NEitherT.nonterminalton);
		PeitherT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PeitherT.prodleton);
		RTTIManager.registerNonterminal(NMaybeT.nonterminalton);
		PmaybeT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmaybeT.prodleton);
		RTTIManager.registerNonterminal(NIO.nonterminalton);
		PreturnIO.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreturnIO.prodleton);
		PbindIO.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindIO.prodleton);
		// The primitives from print through exit are registered inside the IO group, after bindIO
		// and before NState is registered.
		Pprint.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pprint.prodleton);
		Peprint.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Peprint.prodleton);
		PwriteFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwriteFile.prodleton);
		PappendFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendFile.prodleton);
		PreadFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreadFile.prodleton);
		PreadBinaryFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreadBinaryFile.prodleton);
		PwriteBinaryFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwriteBinaryFile.prodleton);
		PreadBinaryJarEntry.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreadBinaryJarEntry.prodleton);
		PisJarFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PisJarFile.prodleton);
		Pmkdir.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pmkdir.prodleton);
		PisDirectory.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PisDirectory.prodleton);
		PisFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PisFile.prodleton);
		PfileTime.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfileTime.prodleton);
		PenvVar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PenvVar.prodleton);
		PdeleteFiles.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdeleteFiles.prodleton);
		PdeleteDirFiles.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdeleteDirFiles.prodleton);
		PlistContents.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistContents.prodleton);
		Pexit.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pexit.prodleton);
		// The State group also includes getState, setState and modifyState besides return and
		// bind.
		RTTIManager.registerNonterminal(NState.nonterminalton);
		PreturnState.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreturnState.prodleton);
		PbindState.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindState.prodleton);
		PgetState.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgetState.prodleton);
		PsetState.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetState.prodleton);
		PmodifyState.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmodifyState.prodleton);
		RTTIManager.registerNonterminal(NRandomGen.nonterminalton);
		PreturnRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreturnRandomGen.prodleton);
		PbindRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindRandomGen.prodleton);
		// AST has eight productions, one per kind of value it can hold, from nonterminalAST
		// through anyAST.
		RTTIManager.registerNonterminal(NAST.nonterminalton);
		PnonterminalAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalAST.prodleton);
		PterminalAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalAST.prodleton);
		PlistAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistAST.prodleton);
		PstringAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringAST.prodleton);
		PintegerAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerAST.prodleton);
		PfloatAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatAST.prodleton);
		PbooleanAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbooleanAST.prodleton);
		PanyAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanyAST.prodleton);
		// ASTs and NamedASTs are each a list shape with a cons and a nil production; NamedAST has
		// a single production.
		RTTIManager.registerNonterminal(NASTs.nonterminalton);
		PconsAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsAST.prodleton);
		PnilAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilAST.prodleton);
		RTTIManager.registerNonterminal(NNamedASTs.nonterminalton);
		PconsNamedAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedAST.prodleton);
		PnilNamedAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedAST.prodleton);
		RTTIManager.registerNonterminal(NNamedAST.nonterminalton);
		PnamedAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedAST.prodleton);
	}

	// Globals

	/**
	 * fst :: (a ::= Pair<a b>)
	 */
	public static final Thunk<Object> global_fst = new Thunk<Object>(() -> new NodeFactory<Object>() {
		// The factory is created inside the Thunk's lambda, so it is not built until global_fst is
		// forced.
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Argument 0 is demanded through Util.demandIndex, cast to NPair and asked for its fst
			// annotation; an argument of any other class fails the cast with ClassCastException.
			return ((NPair)Util.demandIndex(args, 0)).getAnno_silver_core_fst();
		}
		@Override
		public final TypeRep getType() {
			// New type variables are made on each call, so separate getType results share none.
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			// FunctionTypeRep takes the parameter count, 1 here, and an empty name array; the
			// result is applied to the parameter type Pair<a b> and then to the result type a.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b)), a);
		}
		@Override
		public final String toString() { return "silver:core:fst"; }
	});

	/**
	 * snd :: (b ::= Pair<a b>)
	 */
	public static final Thunk<Object> global_snd = new Thunk<Object>(() -> new NodeFactory<Object>() {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Same path as fst, but returns the snd annotation of the demanded pair.
			return ((NPair)Util.demandIndex(args, 0)).getAnno_silver_core_snd();
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			// Same shape as the type of fst, but the result is b, the second type argument of
			// Pair.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b)), b);
		}
		@Override
		public final String toString() { return "silver:core:snd"; }
	});

	/**
	 * cartProd :: ([Pair<a b>] ::= [a] [b]): every element of the first list paired with every
	 * element of the second, in order.
	 */
	public static final Thunk<Object> global_cartProd = new Thunk<Object>(() -> new NodeFactory<ConsCell>() {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Pairs are gathered eagerly into an ArrayList and turned into a ConsCell list at the
			// end, so the whole product, m times n elements for lists of lengths m and n, is built
			// on each call.
			final java.util.ArrayList<Object> pairs = new java.util.ArrayList<>();
			// For each element of the first list the inner loop restarts from the head of the
			// second list, demanding argument 1 again. With [1, 2] and [x, y] the result is
			// pair(1, x), pair(1, y), pair(2, x), pair(2, y). If either list is empty nothing is
			// added and an empty list comes back; if the first is empty, the second is never
			// demanded.
			for (ConsCell l1 = (ConsCell)Util.demandIndex(args, 0); !l1.isNull(); l1 = l1.tail())
				for (ConsCell l2 = (ConsCell)Util.demandIndex(args, 1); !l2.isNull(); l2 = l2.tail())
					pairs.add(new Ppair(false, l1.head(), l2.head()));
			return ConsCell.fromList(pairs);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			// A two-parameter function type applied to [a], then [b], then the result type [Pair<a
			// b>].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), b)),
				new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b)));
		}
		@Override
		public final String toString() { return "silver:core:cartProd"; }
	});

	/**
	 * sum :: Semiring a => (a ::= [a]): the elements added up, from zero.
	 */
	public static Thunk<Object> global_sum(final CSemiring d_silver_core_Semiring_a0) {
		// Each call builds a new Thunk; the dictionary's add and zero are read only when it is
		// forced and then handed to foldSemiring. Under integer addition [1, 2, 3] folds to 6, and
		// an empty list yields zero itself.
		return new Thunk<Object>(() -> foldSemiring("silver:core:sum", d_silver_core_Semiring_a0.getMember_add(), d_silver_core_Semiring_a0.getMember_zero()));
	}

	/**
	 * product :: Semiring a => (a ::= [a]): the elements multiplied, from one.
	 */
	public static Thunk<Object> global_product(final CSemiring d_silver_core_Semiring_a0) {
		// Same path as sum with mul and one: under integer multiplication [2, 3, 4] folds to 24,
		// and an empty list yields one.
		return new Thunk<Object>(() -> foldSemiring("silver:core:product", d_silver_core_Semiring_a0.getMember_mul(), d_silver_core_Semiring_a0.getMember_one()));
	}

	/**
	 * Builds the one-argument factory shared by sum and product: it folds its list argument with
	 * op starting from unit, and reports name from toString.
	 */
	private static NodeFactory<Object> foldSemiring(final String name, final NodeFactory<?> op, final Object unit) {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[0] is passed to Pfoldr as it is, without Util.demandIndex, together with
				// the op and unit captured from the dictionary.
				return Pfoldr.invoke(originCtx, op, unit, args[0]);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep a = new VarTypeRep();
				// The type built is only [a] to a; the Semiring constraint of sum and product is
				// not part of this TypeRep.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), a)), a);
			}
			@Override
			public final String toString() { return name; }
		};
	}
}
