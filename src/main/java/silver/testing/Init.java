/*
 * Sets up the silver:testing grammar in three phases; each runs at most once under its own flag
 * and calls the matching silver.core phase first. The static slot constants give every attribute
 * of Test and TestSuite, and every production local, a fixed index in declaration order.
 * setupInheritedAttributes writes names into those slots, initProductionAttributeDefinitions
 * installs the equations and registers nonterminals and productions, and postInit registers the
 * occurs relations by name. Production classes read the counts kept here to size their tables;
 * PconsolidateTests, for example, gets one local slot.
 */
package silver.testing;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Runtime setup for silver:testing: tests and test suites, which thread the IO token through ioIn
 * and ioOut and report msg, pass and the counts.
 */
public class Init {

	/**
	 * There is one flag for each phase. A phase sets its flag before doing any work, so it runs at
	 * most once even when it is called again.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Runs once; the flag is set before the imported grammars are visited, so a cycle back into
	 * this grammar returns at once.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		// The imported core grammar's statics are set up before anything belonging to this
		// grammar.
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Attribute names are written into the occurs tables before core's init runs and before
		// this grammar's equations are installed.
		setupInheritedAttributes();
		silver.core.Init.init();
		init();
		// Equations go in after every imported grammar has set up its tables.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		postInit();

		// Occurrences by name, at the slots handed out below.
		RTTIManager.registerOccurs("silver:testing:Test", "silver:testing:ioIn", true, silver_testing_ioIn__ON__silver_testing_Test);
		RTTIManager.registerOccurs("silver:testing:Test", "silver:testing:ioOut", false, silver_testing_ioOut__ON__silver_testing_Test);
		RTTIManager.registerOccurs("silver:testing:Test", "silver:testing:msg", false, silver_testing_msg__ON__silver_testing_Test);
		RTTIManager.registerOccurs("silver:testing:Test", "silver:testing:pass", false, silver_testing_pass__ON__silver_testing_Test);
		RTTIManager.registerOccurs("silver:testing:TestSuite", "silver:testing:ioIn", true, silver_testing_ioIn__ON__silver_testing_TestSuite);
		RTTIManager.registerOccurs("silver:testing:TestSuite", "silver:testing:ioOut", false, silver_testing_ioOut__ON__silver_testing_TestSuite);
		RTTIManager.registerOccurs("silver:testing:TestSuite", "silver:testing:msg", false, silver_testing_msg__ON__silver_testing_TestSuite);
		RTTIManager.registerOccurs("silver:testing:TestSuite", "silver:testing:numTests", false, silver_testing_numTests__ON__silver_testing_TestSuite);
		RTTIManager.registerOccurs("silver:testing:TestSuite", "silver:testing:numPassed", false, silver_testing_numPassed__ON__silver_testing_TestSuite);
		RTTIManager.registerOccurs("silver:testing:TestSuite", "silver:testing:numFailed", false, silver_testing_numFailed__ON__silver_testing_TestSuite);
	}

	// Occurs counts
	public static int count_inh__ON__Test = 0;
	/**
	 * Java runs static initializers in text order, so these counters must stay above the slot
	 * constants. Declared below them, their = 0 would run after the slots had counted and wipe the
	 * totals.
	 */
	public static int count_syn__ON__Test = 0;
	public static int count_inh__ON__TestSuite = 0;
	public static int count_syn__ON__TestSuite = 0;

	// Production and function local attribute counts
	public static int count_local__ON__silver_testing_parseOnlyTest = 0;
	/**
	 * No local below uses testNone's counter, so it stays 0.
	 */
	public static int count_local__ON__silver_testing_testNone = 0;
	public static int count_local__ON__silver_testing_consolidateTests = 0;

	// Attribute slots: each takes the next index on its nonterminal (or production, for locals).
	public static final int silver_testing_ioIn__ON__silver_testing_Test = count_inh__ON__Test++;
	/**
	 * Worked through: Test gets ioIn 0 among inherited slots and ioOut 0, msg 1 and pass 2 among
	 * synthesized, leaving count_inh 1 and count_syn 3. TestSuite ends with 1 inherited and 5
	 * synthesized, parseOnlyTest with 2 locals and consolidateTests with 1.
	 */
	public static final int silver_testing_ioOut__ON__silver_testing_Test = count_syn__ON__Test++;
	public static final int silver_testing_msg__ON__silver_testing_Test = count_syn__ON__Test++;
	public static final int silver_testing_pass__ON__silver_testing_Test = count_syn__ON__Test++;
	public static final int silver_testing_ioIn__ON__silver_testing_TestSuite = count_inh__ON__TestSuite++;
	public static final int silver_testing_ioOut__ON__silver_testing_TestSuite = count_syn__ON__TestSuite++;
	public static final int silver_testing_msg__ON__silver_testing_TestSuite = count_syn__ON__TestSuite++;
	public static final int silver_testing_numTests__ON__silver_testing_TestSuite = count_syn__ON__TestSuite++;
	public static final int silver_testing_numPassed__ON__silver_testing_TestSuite = count_syn__ON__TestSuite++;
	public static final int silver_testing_numFailed__ON__silver_testing_TestSuite = count_syn__ON__TestSuite++;
	public static final int silver_testing_ParsingTests_sv_43_8_act__ON__silver_testing_parseOnlyTest = count_local__ON__silver_testing_parseOnlyTest++;
	public static final int silver_testing_ParsingTests_sv_52_8_msg__ON__silver_testing_parseOnlyTest = count_local__ON__silver_testing_parseOnlyTest++;
	public static final int silver_testing_ran__ON__silver_testing_consolidateTests = count_local__ON__silver_testing_consolidateTests++;

	private static void setupInheritedAttributes() {
		// Stores each attribute's full name at its slot, so a slot number can be turned back into
		// a name.
		NTest.occurs_inh[silver_testing_ioIn__ON__silver_testing_Test] = "silver:testing:ioIn";
		NTest.occurs_syn[silver_testing_ioOut__ON__silver_testing_Test] = "silver:testing:ioOut";
		NTest.occurs_syn[silver_testing_msg__ON__silver_testing_Test] = "silver:testing:msg";
		NTest.occurs_syn[silver_testing_pass__ON__silver_testing_Test] = "silver:testing:pass";
		NTestSuite.occurs_inh[silver_testing_ioIn__ON__silver_testing_TestSuite] = "silver:testing:ioIn";
		NTestSuite.occurs_syn[silver_testing_ioOut__ON__silver_testing_TestSuite] = "silver:testing:ioOut";
		NTestSuite.occurs_syn[silver_testing_msg__ON__silver_testing_TestSuite] = "silver:testing:msg";
		NTestSuite.occurs_syn[silver_testing_numTests__ON__silver_testing_TestSuite] = "silver:testing:numTests";
		NTestSuite.occurs_syn[silver_testing_numPassed__ON__silver_testing_TestSuite] = "silver:testing:numPassed";
		NTestSuite.occurs_syn[silver_testing_numFailed__ON__silver_testing_TestSuite] = "silver:testing:numFailed";
		PparseOnlyTest.occurs_local[silver_testing_ParsingTests_sv_43_8_act__ON__silver_testing_parseOnlyTest] = "silver:testing:parseOnlyTest:local:silver:testing:ParsingTests_sv:43:8:act";
		PparseOnlyTest.occurs_local[silver_testing_ParsingTests_sv_52_8_msg__ON__silver_testing_parseOnlyTest] = "silver:testing:parseOnlyTest:local:silver:testing:ParsingTests_sv:52:8:msg";
		PconsolidateTests.occurs_local[silver_testing_ran__ON__silver_testing_consolidateTests] = "silver:testing:consolidateTests:local:silver:testing:ran";
	}

	private static void initProductionAttributeDefinitions() {
		// Each nonterminal is registered before its productions, and each production's equations
		// are installed before its prodleton is registered.
		RTTIManager.registerNonterminal(NTest.nonterminalton);
		PparseOnlyTest.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparseOnlyTest.prodleton);
		RTTIManager.registerNonterminal(NTestSuite.nonterminalton);
		PtestNone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtestNone.prodleton);
		PconsolidateTests.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsolidateTests.prodleton);
		// A test that gives no ioOut does no IO: the token passes through.
		NTest.defaultSynthesizedAttributes[silver_testing_ioOut__ON__silver_testing_Test] = context -> context.inherited(silver_testing_ioIn__ON__silver_testing_Test);
	}

	/**
	 * A package-wide DecoratedNode fixed to TopNode.singleton.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
