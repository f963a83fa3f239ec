package silver.util.cmdargs;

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
 * Runtime setup for silver:util:cmdargs: the CmdArgs, Flag and FlagSpec nonterminals, their
 * productions, and the cmdError attribute that reports a command line that could not be
 * interpreted.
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

		// Occurrences by name, at the slots handed out below.
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:util:cmdargs:cmdError", false, silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs);
	}

	// Occurs counts
	public static int count_inh__ON__CmdArgs = 0;
	public static int count_syn__ON__CmdArgs = 0;
	public static int count_inh__ON__Flag = 0;
	public static int count_syn__ON__Flag = 0;
	public static int count_inh__ON__FlagSpec = 0;
	public static int count_syn__ON__FlagSpec = 0;

	// Production and function local attribute counts
	public static int count_local__ON__silver_util_cmdargs_endCmdArgs = 0;
	public static int count_local__ON__silver_util_cmdargs_errorCmdArgs = 0;
	public static int count_local__ON__silver_util_cmdargs_flag = 0;
	public static int count_local__ON__silver_util_cmdargs_option = 0;
	public static int count_local__ON__silver_util_cmdargs_flagSpec = 0;
	public static int count_local__ON__silver_util_cmdargs_flagSpecsToHelpText = 0;

	// Attribute slots: each takes the next index on its nonterminal (or production, for locals).
	public static final int silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs = count_syn__ON__CmdArgs++;
	public static final int silver_util_cmdargs_CmdArgs_sv_114_8_lines__ON__silver_util_cmdargs_flagSpecsToHelpText = count_local__ON__silver_util_cmdargs_flagSpecsToHelpText++;

	private static void setupInheritedAttributes() {
		NCmdArgs.occurs_syn[silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs] = "silver:util:cmdargs:cmdError";
		PflagSpecsToHelpText.occurs_local[silver_util_cmdargs_CmdArgs_sv_114_8_lines__ON__silver_util_cmdargs_flagSpecsToHelpText] = "silver:util:cmdargs:flagSpecsToHelpText:local:silver:util:cmdargs:CmdArgs_sv:114:8:lines";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NCmdArgs.nonterminalton);
		PendCmdArgs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PendCmdArgs.prodleton);
		PerrorCmdArgs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorCmdArgs.prodleton);
		RTTIManager.registerNonterminal(NFlag.nonterminalton);
		Pflag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pflag.prodleton);
		Poption.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Poption.prodleton);
		RTTIManager.registerNonterminal(NFlagSpec.nonterminalton);
		PflagSpec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PflagSpec.prodleton);
		PflagSpecsToHelpText.localAttributes[silver_util_cmdargs_CmdArgs_sv_114_8_lines__ON__silver_util_cmdargs_flagSpecsToHelpText] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final java.util.ArrayList<String> heads = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> helps = new java.util.ArrayList<String>();
				int width = 0;
				for (ConsCell c = (ConsCell)context.childAsIs(0); !c.isNull(); c = c.tail()) {
					final NFlagSpec spec = (NFlagSpec)c.head();
					final String help = spec.getAnno_silver_util_cmdargs_help().toString();
					// A flag with no help text is left out of the listing.
					if (help.isEmpty()) continue;
					final silver.core.NMaybe param = spec.getAnno_silver_util_cmdargs_paramString();
					final String head = spec.getAnno_silver_util_cmdargs_name().toString() + (param instanceof silver.core.Pjust ? " " + ((silver.core.Pjust)param).getChild__G_0() : "");
					heads.add(head);
					helps.add(help);
					width = Math.max(width, head.length());
				}
				// One line per flag: the name (and parameter) padded to a common width, then the help.
				final java.util.ArrayList<Object> result = new java.util.ArrayList<Object>();
				for (int i = 0; i < heads.size(); i++) {
					final StringBuilder sb = new StringBuilder("  ").append(heads.get(i));
					while (sb.length() < width + 4) sb.append(' ');
					result.add(new StringCatter(sb.append(helps.get(i)).append('\n').toString()));
				}
				return ConsCell.fromList(result);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/util/cmdargs/CmdArgs.sv"), Integer.valueOf(114), Integer.valueOf(2), Integer.valueOf(114), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
	}

	static final DecoratedNode context = TopNode.singleton;
}
