package silver.langutil.pp;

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
 * Runtime setup for silver:langutil:pp: the Document nonterminal and its productions.
 */
public class Init {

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
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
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
	}

	// Occurs counts
	public static int count_inh__ON__Document = 0;
	public static int count_syn__ON__Document = 0;

	// Production and function local attribute counts
	public static int count_local__ON__silver_langutil_pp_notext = 0;
	public static int count_local__ON__silver_langutil_pp_text = 0;
	public static int count_local__ON__silver_langutil_pp_cat = 0;
	public static int count_local__ON__silver_langutil_pp_line = 0;
	public static int count_local__ON__silver_langutil_pp_realLine = 0;
	public static int count_local__ON__silver_langutil_pp_nest = 0;

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NDocument.nonterminalton);
		Pnotext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnotext.prodleton);
		Ptext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptext.prodleton);
		Pcat.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcat.prodleton);
		Pline.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pline.prodleton);
		PrealLine.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrealLine.prodleton);
		Pnest.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnest.prodleton);
	}

	static final DecoratedNode context = TopNode.singleton;
}
