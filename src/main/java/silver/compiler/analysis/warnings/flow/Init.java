/*
 * Sets up the flow warnings. It claims eight synthesized slots on CmdArgs for the warning
 * settings, makes each false at the end of the parsed argument list and true under --warn-all for
 * six of them, and registers seven flag productions with their specs for the argument parser. It
 * then adds pieces to the errors of production declarations, default attribution declarations and
 * four kinds of production statement. Gated by those settings, these pieces report missing
 * synthesized equations, missing inherited equations and inherited dependencies of implicit
 * forward copies that fall outside the flow type. Equations for locals of the helper functions
 * supply short names, lookups and the dependency difference. Slot indices are fixed when the class
 * loads, names are recorded before the dependencies' init, and equations are installed after it.
 */
package silver.compiler.analysis.warnings.flow;

/**
 * Runtime setup of the flow warnings grammar: its command-line flags, --warn-all, and the locals of its
 * checking functions.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling each dependency's method loads its Init class, so that class's static slot claims
	 * run now, before any init.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.analysis.warnings.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		Init.initAllStatics();
	}

	/**
	 * init keeps the order of the other grammars here: names first, then the dependencies, then
	 * this grammar's equations.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// The names and the inherited-equation array of the contexts local are set up here, before
		// any dependency's init. That is well before initProductionAttributeDefinitions, at the
		// end of init, stores the env equation into that array.
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.analysis.warnings.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.driver.Init.init();
		silver.util.cmdargs.Init.init();
		silver.util.treeset.Init.init();
		Init.init();
		// Equations go in last, once every dependency's init has run. They add pieces to
		// collections on PparseArgs and on the core declaration and statement productions, and
		// they fill slots of PendCmdArgs and PwarnAllFlag.
		Init.initProductionAttributeDefinitions();
	}

	/**
	 * postInit registers the settings only after every dependency has finished its own postInit.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.analysis.warnings.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.util.treeset.Init.postInit();
		Init.postInit();
		// Registers each of the eight settings with the runtime as occurring on CmdArgs, under the
		// slots claimed at load.
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:errorMwda", false, silver_compiler_analysis_warnings_flow_errorMwda__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnEqdef", false, silver_compiler_analysis_warnings_flow_warnEqdef__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnFwd", false, silver_compiler_analysis_warnings_flow_warnFwd__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnMissingInh", false, silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnMissingSyn", false, silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnOrphaned", false, silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnSharingCycles", false, silver_compiler_analysis_warnings_flow_warnSharingCycles__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:flow:warnSharing", false, silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs);
	}

	/**
	 * These are local-slot counters, one per production or function of this grammar. The final
	 * fields below draw their slot numbers from them, so after loading each counter holds the
	 * number of slots claimed from it.
	 */
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_mwdaFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_noWarnMissingInhFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnEqdefFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnMissingInhFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnMissingSynFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnOrphanedFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_warnSharingCyclesFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_checkEqDeps = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_checkInhEq = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_depListStr = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_depVertexListStr = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_mwdaWrn = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_mwdaWrnAmbientOrigin = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_mwdaWrnFromOrigin = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_sharingSiteDependsOnInh = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_vertexGrammars = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_vertexHasPossibleInhEq = 0;

	/**
	 * Each local slot takes the next value of its function's counter when the class loads. Counted
	 * from 0, the three locals of raiseMissingAttrs get 0, 1 and 2 in declaration order, and the
	 * single locals of raiseImplicitFwdEqFlowTypes, inhDepsForSynOnType, raiseMissingProds and
	 * sharingSiteDependsOnInh each get 0.
	 */
	public static final int silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_50_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes = count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes++;
	public static final int silver_compiler_analysis_warnings_flow_Inh_sv_73_8_contexts__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType = count_local__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType++;
	public static final int silver_compiler_analysis_warnings_flow_MissingSynEq_sv_115_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs = count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs++;
	public static final int silver_compiler_analysis_warnings_flow_MissingSynEq_sv_117_8_lacks_default_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs = count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs++;
	public static final int silver_compiler_analysis_warnings_flow_MissingSynEq_sv_119_8_missing_explicit_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs = count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs++;
	public static final int silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds = count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds++;
	public static final int silver_compiler_analysis_warnings_flow_SharingCycles_sv_42_8_refDeps__ON__silver_compiler_analysis_warnings_flow_sharingSiteDependsOnInh = count_local__ON__silver_compiler_analysis_warnings_flow_sharingSiteDependsOnInh++;
	/**
	 * These eight come from the counter that CmdArgs shares with the other grammars adding
	 * settings, the export graph grammar among them. Their indices therefore depend on the order
	 * in which the Init classes load, and code must read them from these fields.
	 */
	public static final int silver_compiler_analysis_warnings_flow_errorMwda__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnEqdef__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnFwd__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnSharingCycles__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;


	private static void setupInheritedAttributes() {
		// Records each local's full name at its slot, so an index can be mapped back to a name.
		PraiseImplicitFwdEqFlowTypes.occurs_local[silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_50_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes] = "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes:local:silver:compiler:analysis:warnings:flow:FlowTypeCopyEquation_sv:50:8:diff";
		PinhDepsForSynOnType.occurs_local[silver_compiler_analysis_warnings_flow_Inh_sv_73_8_contexts__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType] = "silver:compiler:analysis:warnings:flow:inhDepsForSynOnType:local:silver:compiler:analysis:warnings:flow:Inh_sv:73:8:contexts";
		// The contexts local is a decorated tree. It gets its own array of inherited equations,
		// sized by the inherited attribute count of Contexts, and is marked decorable. The env
		// entry of that array is filled at the end of init.
		PinhDepsForSynOnType.localInheritedAttributes[silver_compiler_analysis_warnings_flow_Inh_sv_73_8_contexts__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		PinhDepsForSynOnType.localDecorable[silver_compiler_analysis_warnings_flow_Inh_sv_73_8_contexts__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType] = true;
		PraiseMissingAttrs.occurs_local[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_115_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = "silver:compiler:analysis:warnings:flow:raiseMissingAttrs:local:silver:compiler:analysis:warnings:flow:MissingSynEq_sv:115:8:shortName";
		PraiseMissingAttrs.occurs_local[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_117_8_lacks_default_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = "silver:compiler:analysis:warnings:flow:raiseMissingAttrs:local:silver:compiler:analysis:warnings:flow:MissingSynEq_sv:117:8:lacks_default_equation";
		PraiseMissingAttrs.occurs_local[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_119_8_missing_explicit_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = "silver:compiler:analysis:warnings:flow:raiseMissingAttrs:local:silver:compiler:analysis:warnings:flow:MissingSynEq_sv:119:8:missing_explicit_equation";
		PraiseMissingProds.occurs_local[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds] = "silver:compiler:analysis:warnings:flow:raiseMissingProds:local:silver:compiler:analysis:warnings:flow:MissingSynEq_sv:69:8:shortName";
		PsharingSiteDependsOnInh.occurs_local[silver_compiler_analysis_warnings_flow_SharingCycles_sv_42_8_refDeps__ON__silver_compiler_analysis_warnings_flow_sharingSiteDependsOnInh] = "silver:compiler:analysis:warnings:flow:sharingSiteDependsOnInh:local:silver:compiler:analysis:warnings:flow:SharingCycles_sv:42:8:refDeps";
		// Names of the eight settings at their CmdArgs slots, matching the registrations in
		// postInit.
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_errorMwda__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:errorMwda";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnEqdef__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnEqdef";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnFwd__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnFwd";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnMissingInh";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnMissingSyn";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnOrphaned";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnSharingCycles__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnSharingCycles";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:flow:warnSharing";
	}

	private static void initProductionAttributeDefinitions() {
		// The seven flag productions, each setting up its equation tables before it is registered
		// with the runtime.
		PmwdaFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmwdaFlag.prodleton);
		PnoWarnMissingInhFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnoWarnMissingInhFlag.prodleton);
		PwarnEqdefFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwarnEqdefFlag.prodleton);
		PwarnMissingInhFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwarnMissingInhFlag.prodleton);
		PwarnMissingSynFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwarnMissingSynFlag.prodleton);
		PwarnOrphanedFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwarnOrphanedFlag.prodleton);
		PwarnSharingCyclesFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwarnSharingCyclesFlag.prodleton);
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
			// One piece holds all seven flag specs as a single list, in this order:
			// --warn-missing-syn, --warn-missing-inh, --no-warn-missing-inh, --warn-eqdef,
			// --warn-orphaned, --warn-sharing-cycles and --mwda. Each spec ties a flag
			// production's factory to its help text and option string.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PwarnMissingSynFlag.factory), new common.StringCatter("warn about any missing synthesized equations"), new common.StringCatter("--warn-missing-syn"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PwarnMissingInhFlag.factory), new common.StringCatter("warn about any missing inherited equations"), new common.StringCatter("--warn-missing-inh"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PnoWarnMissingInhFlag.factory), new common.StringCatter("do not warn about missing inherited equations"), new common.StringCatter("--no-warn-missing-inh"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PwarnEqdefFlag.factory), new common.StringCatter("warn about equations that are defined more than once"), new common.StringCatter("--warn-eqdef"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PwarnOrphanedFlag.factory), new common.StringCatter("warn about orphaned occurs declarations and equations"), new common.StringCatter("--warn-orphaned"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PwarnSharingCyclesFlag.factory), new common.StringCatter("warn about cycles in sharing of decorated trees"), new common.StringCatter("--warn-sharing-cycles"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PmwdaFlag.factory), new common.StringCatter("enforce the modular well-definedness analysis"), new common.StringCatter("--mwda"), silver.core.Pnothing.singleton), common.ConsCell.nil)))))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 40, 0, 52, 2, 1200, 1900);
			}
		});
		// Defaults on the empty end of the parsed argument list. This equation and the seven after
		// it make each of the eight settings false there.
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_errorMwda__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 20, 2, 20, 24, 600, 622);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnEqdef__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 21, 2, 21, 24, 630, 652);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnFwd__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 22, 2, 22, 24, 660, 682);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 23, 2, 23, 24, 690, 712);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 24, 2, 24, 24, 720, 742);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 25, 2, 25, 24, 750, 772);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 26, 2, 26, 24, 780, 802);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnSharingCycles__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 27, 2, 27, 24, 810, 832);
			}
		};
		// --warn-all sets six of the settings to true; errorMwda and warnSharingCycles get no
		// equation from it here.
		silver.compiler.analysis.warnings.PwarnAllFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnEqdef__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 31, 2, 31, 24, 960, 982);
			}
		};
		silver.compiler.analysis.warnings.PwarnAllFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnFwd__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 32, 2, 32, 24, 990, 1012);
			}
		};
		silver.compiler.analysis.warnings.PwarnAllFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 33, 2, 33, 24, 1020, 1042);
			}
		};
		silver.compiler.analysis.warnings.PwarnAllFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 34, 2, 34, 24, 1050, 1072);
			}
		};
		silver.compiler.analysis.warnings.PwarnAllFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 35, 2, 35, 24, 1080, 1102);
			}
		};
		silver.compiler.analysis.warnings.PwarnAllFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Flags.sv"), 36, 2, 36, 24, 1110, 1132);
			}
		};
		// The contexts local of inhDepsForSynOnType folds the contexts of the signature in child 3
		// through the global foldContexts. That global is fetched with eval and invoked as a node
		// factory with the signature's contexts as its one child.
		PinhDepsForSynOnType.localAttributes[Init.silver_compiler_analysis_warnings_flow_Inh_sv_73_8_contexts__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The contexts of the signature, as one Contexts tree.
				return ((common.NodeFactory) silver.compiler.definition.env.Init.global_foldContexts.eval()).invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature)}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Inh.sv"), 73, 2, 73, 40, 2900, 2938);
			}
		};
		// Decorating the contexts local gives it env, taken as is from the function's child 4. The
		// slot array indexed here is the one created in setupInheritedAttributes, so that method
		// must have run first.
		PinhDepsForSynOnType.localInheritedAttributes[Init.silver_compiler_analysis_warnings_flow_Inh_sv_73_8_contexts__ON__silver_compiler_analysis_warnings_flow_inhDepsForSynOnType][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childAsIs(4);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Inh.sv"), 74, 2, 74, 20, 2941, 2959);
			}
		};
		PraiseMissingProds.localAttributes[Init.silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// For example, the full name silver:core:Pair explodes on ":" into three parts,
				// and last gives Pair.
				final common.OriginContext originCtx = context.originCtx;
				// The last segment of the attribute's full name.
				return silver.core.Plast.invoke(originCtx, new common.Thunk<Object>(() -> silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(1))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MissingSynEq.sv"), 69, 2, 69, 50, 2500, 2548);
			}
		};
		PsharingSiteDependsOnInh.localAttributes[Init.silver_compiler_analysis_warnings_flow_SharingCycles_sv_42_8_refDeps__ON__silver_compiler_analysis_warnings_flow_sharingSiteDependsOnInh] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// Child 0 is the reference's vertex type, whose eqVertex alone seeds the expansion
				// over the graph in child 2.
				final common.OriginContext originCtx = context.originCtx;
				// The vertices reachable from the reference's equation vertex in the production graph.
				return silver.compiler.definition.flow.driver.PexpandGraph.invoke(originCtx, new common.Thunk<Object>(() -> new common.ConsCell(((silver.compiler.definition.flow.ast.NVertexType) context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType), common.ConsCell.nil)), context.childAsIsLazy(2));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/SharingCycles.sv"), 42, 2, 42, 60, 1500, 1558);
			}
		};
		PraiseMissingAttrs.localAttributes[Init.silver_compiler_analysis_warnings_flow_MissingSynEq_sv_115_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Plast.invoke(originCtx, new common.Thunk<Object>(() -> silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(1))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MissingSynEq.sv"), 115, 2, 115, 50, 4000, 4048);
			}
		};
		PraiseMissingAttrs.localAttributes[Init.silver_compiler_analysis_warnings_flow_MissingSynEq_sv_117_8_lacks_default_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// True when lookupDef, given children 2, 3 and 4, returns an empty list.
				final common.OriginContext originCtx = context.originCtx;
				// No default equation for the attribute on the nonterminal.
				return silver.core.Pnull.invoke(originCtx, new common.Thunk<Object>(() -> silver.compiler.definition.flow.env.PlookupDef.invoke(originCtx, context.childAsIsLazy(2), context.childAsIsLazy(3), context.childAsIsLazy(4))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MissingSynEq.sv"), 117, 2, 117, 60, 4060, 4118);
			}
		};
		PraiseMissingAttrs.localAttributes[Init.silver_compiler_analysis_warnings_flow_MissingSynEq_sv_119_8_missing_explicit_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// The same test with lookupSyn on children 1, 3 and 4.
				final common.OriginContext originCtx = context.originCtx;
				// No equation for the attribute in the production.
				return silver.core.Pnull.invoke(originCtx, new common.Thunk<Object>(() -> silver.compiler.definition.flow.env.PlookupSyn.invoke(originCtx, context.childAsIsLazy(1), context.childAsIsLazy(3), context.childAsIsLazy(4))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MissingSynEq.sv"), 119, 2, 119, 60, 4120, 4178);
			}
		};
		PraiseImplicitFwdEqFlowTypes.localAttributes[Init.silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_50_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The check of the implicit copy from the forward needs the flow type comparison of the
				// production graph; nothing is reported without it.
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/FlowTypeCopyEquation.sv"), 50, 2, 50, 60, 1700, 1758);
			}
		};
		// Missing synthesized equations: a production that does not forward needs an equation (its own,
		// an aspect's or the attribute's default) for each synthesized attribute occurring on its
		// nonterminal; an occurs declaration checks the productions of other grammars the same way.
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(context -> {
			// config is the decorated command-line settings and e the flow environment, both
			// inherited by the declaration; prod is the production's full name from its fName
			// local.
			final common.DecoratedNode config = (common.DecoratedNode) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			final Object e = context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			final Object prod = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl);
			// The piece is empty unless warnMissingSyn is on and lookupFwd finds no forward for
			// the production. Forwarding productions are left to the implicit copy check further
			// down.
			if (!(Boolean) config.synthesized(silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs) || !silver.compiler.definition.flow.env.PlookupFwd.invoke(context.originCtx, prod, e).isNull()) return common.ConsCell.nil;
			// Child 5 is the production body. Its frame is decorated on the spot, with no
			// inherited attributes, only to read the name of the left-hand nonterminal.
			final Object nt = ((common.Decorable) context.childDecorated(5).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
			common.ConsCell r = common.ConsCell.nil;
			// Makes one raiseMissingAttrs call per synthesized attribute found on the nonterminal
			// in env, appended in that order. With attributes a and b, r is the warnings for a
			// followed by those for b; a nonterminal with none gives an empty list.
			for (common.ConsCell as = silver.compiler.definition.env.PgetSynAttrsOn.invoke(context.originCtx, nt, context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); !as.isNull(); as = as.tail())
				r = common.AppendCell.append(r, PraiseMissingAttrs.invoke(context.originCtx, config, prod, nt, as.head(), e));
			return r;
		});
		((common.CollectionAttribute) silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(context -> {
			// Uses the same gate on warnMissingSyn as the production piece; when it is off, none
			// of the lookups below run.
			final common.DecoratedNode config = (common.DecoratedNode) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			if (!(Boolean) config.synthesized(silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs)) return common.ConsCell.nil;
			// The flow environment is decorated once, with no inherited attributes, for its
			// prodTree. The lookups below take the undecorated tree through getNode.
			final common.DecoratedNode e = ((common.Decorable) context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			// gram is this declaration's grammar, compared below with the grammar of each
			// production.
			final String gram = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl).toString();
			common.ConsCell r = common.ConsCell.nil;
			// Walks the occurs definitions this declaration makes; entries that are not occursDcl
			// are skipped.
			for (common.ConsCell ds = (common.ConsCell) context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl); !ds.isNull(); ds = ds.tail()) {
				if (!(common.Util.demand(ds.head()) instanceof silver.compiler.definition.env.PoccursDcl)) continue;
				final silver.compiler.definition.env.PoccursDcl d = (silver.compiler.definition.env.PoccursDcl) common.Util.demand(ds.head());
				// Child 0 of an occurs definition is taken as the nonterminal and child 1 as the
				// attribute.
				final Object nt = d.getChild(0), at = d.getChild(1);
				final common.ConsCell ats = silver.compiler.definition.env.PgetAttrDcl.invoke(context.originCtx, at, context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
				// An entry is skipped when its attribute has no declaration in env, when the first
				// declaration found is not synthesized, or when the nonterminal already has a
				// default equation for the attribute, which then stands in for every production.
				if (ats.isNull() || !(Boolean) ((common.Decorable) ats.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)
					|| !silver.compiler.definition.flow.env.PlookupDef.invoke(context.originCtx, nt, at, e.getNode()).isNull()) continue;
				// Every production of the nonterminal in the flow environment's production tree is
				// a candidate. Those of this grammar are left to the production piece above, and
				// those that forward need no equation here.
				for (common.ConsCell ps = silver.compiler.definition.env.PsearchEnvTree.invoke(context.originCtx, nt, e.synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_prodTree__ON__silver_compiler_definition_flow_env_FlowEnv)); !ps.isNull(); ps = ps.tail()) {
					// hackGramFromFName yields the grammar of a production's full name, which is
					// compared as a string with gram.
					if (silver.compiler.definition.flow.env.PhackGramFromFName.invoke(context.originCtx, ps.head()).toString().equals(gram) || !silver.compiler.definition.flow.env.PlookupFwd.invoke(context.originCtx, ps.head(), e.getNode()).isNull()) continue;
					// Warnings for the remaining productions are appended in the order the tree
					// search returns them.
					r = common.AppendCell.append(r, PraiseMissingProds.invoke(context.originCtx, config, at, ps.head(), e.getNode()));
				}
			}
			return r;
		});
		// Missing inherited equations: what an equation of a production (or of an aspect of it) depends on,
		// through the production's flow graph, must have its equations.
		for (final common.Lazy[] eqs : new common.Lazy[][] {silver.compiler.definition.core.PsynthesizedAttributeDef.synthesizedAttributes, silver.compiler.definition.core.PinheritedAttributeDef.synthesizedAttributes, silver.compiler.definition.core.PlocalValueDef.synthesizedAttributes, silver.compiler.definition.core.PforwardsTo.synthesizedAttributes})
			((common.CollectionAttribute) eqs[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(Init::missingInhEqs);
		// An implicit copy equation of a forwarding production (lhs.a = forward.a) must stay within a's flow type.
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(context -> {
			// Takes the same inputs as the missing-syn piece: the settings, the flow environment
			// and the production's full name.
			final common.DecoratedNode config = (common.DecoratedNode) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			final Object e = context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			final Object prod = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl);
			// The gate is the reverse of the missing-syn one: only forwarding productions, and
			// only with warnFwd on. One piece needs a forward and the other needs its absence, so
			// a production gets output from at most one of the two.
			if (!(Boolean) config.synthesized(silver_compiler_analysis_warnings_flow_warnFwd__ON__silver_util_cmdargs_CmdArgs) || silver.compiler.definition.flow.env.PlookupFwd.invoke(context.originCtx, prod, e).isNull()) return common.ConsCell.nil;
			final Object nt = ((common.Decorable) context.childDecorated(5).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
			// The production's own grammar must be among the compiled grammars, since its root
			// spec is the head of the search by name. The grammarFlowTypes inherited by that spec
			// are the flow types the check compares with.
			final common.DecoratedNode rootSpec = (common.DecoratedNode) silver.compiler.definition.env.PsearchEnvTree.invoke(context.originCtx, context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)).head();
			final Object myFlow = rootSpec.inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			// myGraph is the production's flow graph, read as is from the declaration's local.
			final Object myGraph = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_myFlowGraph__ON__silver_compiler_definition_core_productionDcl);
			common.ConsCell r = common.ConsCell.nil;
			// One call per synthesized attribute on the left-hand nonterminal, with the results
			// appended in that order.
			for (common.ConsCell as = silver.compiler.definition.env.PgetSynAttrsOn.invoke(context.originCtx, nt, context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); !as.isNull(); as = as.tail())
				r = common.AppendCell.append(r, PraiseImplicitFwdEqFlowTypes.invoke(context.originCtx, config, nt, prod, as.head(), e, myGraph, myFlow));
			return r;
		});
		// diff: the inherited attributes of the lhs that the forward's value of the attribute depends on, beyond its flow type.
		PraiseImplicitFwdEqFlowTypes.localAttributes[silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_50_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes] = context -> {
			// graph is the raw map annotation of the production graph in child myGraph;
			// expandGraph walks it below.
			final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph = ((silver.compiler.definition.flow.driver.Agraph) context.childAsIs(PraiseImplicitFwdEqFlowTypes.i_myGraph)).getAnno_silver_compiler_definition_flow_driver_graph();
			// flowType is the set of inherited attributes that the flow type of attr allows on
			// lhsNt, looked up in the grammar flow types of child myFlow.
			final java.util.TreeSet<Object> flowType = silver.compiler.definition.flow.driver.PinhDepsForSyn.invoke(context.originCtx, context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_attr), context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_lhsNt), context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_myFlow));
			// A sorted set, so an attribute reached through several vertices is reported once and
			// the names come out in order.
			final java.util.TreeSet<String> diff = new java.util.TreeSet<String>();
			// Expands from the forward's vertex for the attribute. Of the vertices reached, only
			// inherited attributes of the left-hand side count, and each one not in the flow type
			// joins diff. For example, reaching lhs.env and lhs.config with only env in the flow
			// type gives diff {config}.
			for (common.ConsCell vs = silver.compiler.definition.flow.driver.PexpandGraph.invoke(context.originCtx, new common.ConsCell(new silver.compiler.definition.flow.ast.PforwardSynVertex(false, context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_attr)), common.ConsCell.nil), graph); !vs.isNull(); vs = vs.tail())
				if (common.Util.demand(vs.head()) instanceof silver.compiler.definition.flow.ast.PlhsInhVertex) {
					final Object inh = ((silver.compiler.definition.flow.ast.PlhsInhVertex) common.Util.demand(vs.head())).getChild(0);
					if (!flowType.contains(inh)) diff.add(inh.toString());
				}
			common.ConsCell l = common.ConsCell.nil;
			// Prepending the names from the largest down yields a list in ascending order. For
			// diff {a, b}, the walk goes b then a, so the list is first [b] and then [a, b].
			for (final String d : diff.descendingSet()) l = new common.ConsCell(new common.StringCatter(d), l);
			return l;
		};
		// The short names in the messages, and what decides a missing equation.
		PraiseMissingAttrs.localAttributes[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_115_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = context -> shortName(context.childAsIs(PraiseMissingAttrs.i_prod));
		// lacks_default_equation is true when lookupDef finds nothing for the nonterminal and
		// attribute in the flow environment.
		PraiseMissingAttrs.localAttributes[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_117_8_lacks_default_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = context ->
			silver.compiler.definition.flow.env.PlookupDef.invoke(context.originCtx, context.childAsIsLazy(PraiseMissingAttrs.i_nt), context.childAsIsLazy(PraiseMissingAttrs.i_attr), context.childAsIsLazy(PraiseMissingAttrs.i_e)).isNull();
		// missing_explicit_equation is true when lookupSyn finds no equation for the attribute in
		// the production.
		PraiseMissingAttrs.localAttributes[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_119_8_missing_explicit_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs] = context ->
			silver.compiler.definition.flow.env.PlookupSyn.invoke(context.originCtx, context.childAsIsLazy(PraiseMissingAttrs.i_prod), context.childAsIsLazy(PraiseMissingAttrs.i_attr), context.childAsIsLazy(PraiseMissingAttrs.i_e)).isNull();
		// Unlike raiseMissingAttrs, which shortens the production's name, this shortens the
		// attribute's.
		PraiseMissingProds.localAttributes[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds] = context -> shortName(context.childAsIs(PraiseMissingProds.i_attr));
	}

	static final common.DecoratedNode context = common.TopNode.singleton;

	/** The warnings for the inherited equations missing for what an equation transitively depends on. */
	static common.ConsCell missingInhEqs(final common.DecoratedNode context) {
		// The statement inherits its settings; with warnMissingInh off, nothing below runs.
		final common.DecoratedNode config = (common.DecoratedNode) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		if (!(Boolean) config.synthesized(silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs)) return common.ConsCell.nil;
		// The frame is decorated on the spot, with no inherited attributes, to tell which kind of
		// block the statement is in.
		final common.DecoratedNode frame = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
		// Only statements in a production or in an aspect of a production are checked; in any
		// other frame the result is empty.
		if (!(frame.getNode() instanceof silver.compiler.definition.core.PproductionContext || frame.getNode() instanceof silver.compiler.definition.core.PaspectProductionContext)) return common.ConsCell.nil;
		// One origin context, built from this statement's node, serves every call below.
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		final Object prod = frame.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
		// As in the forward check, the statement's grammar must be among the compiled grammars.
		// Its root spec supplies the production flow graphs, from which findProductionGraph picks
		// this production's graph by full name.
		final common.DecoratedNode rootSpec = (common.DecoratedNode) silver.compiler.definition.env.PsearchEnvTree.invoke(oc, context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt)).head();
		final Object prodGraphs = rootSpec.inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
		final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph = ((silver.compiler.definition.flow.driver.Agraph) silver.compiler.definition.flow.driver.PfindProductionGraph.invoke(oc, prod, prodGraphs)).getAnno_silver_compiler_definition_flow_driver_graph();
		final java.util.ArrayList<Object> deps = new java.util.ArrayList<Object>();
		// deps gathers the second component of every pair in each flow definition's flowEdges and
		// then in its suspectFlowEdges. For example, a definition with edges (x, y) and (x, z)
		// adds y and z; duplicates are kept.
		for (common.ConsCell ds = (common.ConsCell) context.synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_ProductionStmt); !ds.isNull(); ds = ds.tail()) {
			final common.DecoratedNode d = ((common.Decorable) ds.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			for (final int edges : new int[] {silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef, silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef})
				for (common.ConsCell es = (common.ConsCell) d.synthesized(edges); !es.isNull(); es = es.tail())
					deps.add(((silver.core.Asnd) es.head()).getAnno_silver_core_snd());
		}
		final Object flowEnv = context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
		final Object env = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		common.ConsCell r = common.ConsCell.nil;
		// Only inherited vertices of children, locals, anonymous and sub-terms can lack an equation (the forward's
		// are copied from the left-hand side when not given).
		for (common.ConsCell vs = silver.compiler.definition.flow.driver.PexpandGraph.invoke(oc, common.ConsCell.fromList(deps), graph); !vs.isNull(); vs = vs.tail()) {
			final Object v = common.Util.demand(vs.head());
			if (v instanceof silver.compiler.definition.flow.ast.PrhsInhVertex || v instanceof silver.compiler.definition.flow.ast.PlocalInhVertex || v instanceof silver.compiler.definition.flow.ast.PanonInhVertex || v instanceof silver.compiler.definition.flow.ast.PsubtermInhVertex)
				r = common.AppendCell.append(r, PcheckEqDeps.invoke(oc, v, common.ConsCell.nil, config, prod, prodGraphs, flowEnv, env));
		}
		return r;
	}

	/** A full name without its grammar. */
	static common.StringCatter shortName(final Object fullName) {
		// Keeps what follows the last colon. A name with no colon comes back whole, since
		// lastIndexOf gives -1 and substring then starts at 0; for example, silver:core:Pair gives
		// Pair.
		final String s = fullName.toString();
		return new common.StringCatter(s.substring(s.lastIndexOf(':') + 1));
	}
}
