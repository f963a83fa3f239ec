package silver.compiler.refactor;

/**
 * Runtime setup of the refactoring grammar: its flags and the action that applies the refactorings.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.unparse.Init.initAllStatics();
		silver.rewrite.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.translation.java.driver.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.unparse.Init.init();
		silver.rewrite.Init.init();
		silver.util.cmdargs.Init.init();
		silver.util.treeset.Init.init();
		Init.init();
		Init.initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.unparse.Init.postInit();
		silver.rewrite.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.util.treeset.Init.postInit();
		Init.postInit();
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:doRefactor", false, silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorConciseFunctions", false, silver_compiler_refactor_refactorConciseFunctions__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorExplicitNew", false, silver_compiler_refactor_refactorExplicitNew__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorExplicitUndec", false, silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorGrammars", false, silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:refactorNondecLocals", false, silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:refactor:transformedFiles", false, silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec);
	}

	public static int count_local__ON__silver_compiler_refactor_doRefactor = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorConciseFunctionsFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorExplicitNewFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorExplicitUndecFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorGrammarsFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorNondecLocalsFlag = 0;
	public static int count_local__ON__silver_compiler_refactor_refactorSpec = 0;
	public static int count_local__ON__silver_compiler_refactor_typeIsUndecorated = 0;

	public static final int silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorConciseFunctions__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorExplicitNew__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;


	private static void setupInheritedAttributes() {
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:doRefactor";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorConciseFunctions__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorConciseFunctions";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorExplicitNew__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorExplicitNew";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorExplicitUndec";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorGrammars";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:refactorNondecLocals";
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:refactor:transformedFiles";
	}

	private static void initProductionAttributeDefinitions() {
		PdoRefactor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdoRefactor.prodleton);
		PrefactorConciseFunctionsFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorConciseFunctionsFlag.prodleton);
		PrefactorExplicitNewFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorExplicitNewFlag.prodleton);
		PrefactorExplicitUndecFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorExplicitUndecFlag.prodleton);
		PrefactorFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorFlag.prodleton);
		PrefactorGrammarsFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorGrammarsFlag.prodleton);
		PrefactorNondecLocalsFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefactorNondecLocalsFlag.prodleton);
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PrefactorFlag.factory), new common.StringCatter("apply refactorings to the source files"), new common.StringCatter("--refactor"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Poption(false, PrefactorGrammarsFlag.factory), new common.StringCatter("refactor only this grammar"), new common.StringCatter("--refactor-grammar"), new silver.core.Pjust(false, new common.StringCatter("<grammar>"))), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PrefactorExplicitNewFlag.factory), new common.StringCatter("refactoring: explicit new"), new common.StringCatter("--refactor-explicit-new"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PrefactorExplicitUndecFlag.factory), new common.StringCatter("refactoring: explicit undecoration"), new common.StringCatter("--refactor-explicit-undec"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PrefactorConciseFunctionsFlag.factory), new common.StringCatter("refactoring: concise functions"), new common.StringCatter("--refactor-concise-functions"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PrefactorNondecLocalsFlag.factory), new common.StringCatter("refactoring: nondecorated locals"), new common.StringCatter("--refactor-nondec-locals"), silver.core.Pnothing.singleton), common.ConsCell.nil))))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Flags.sv"), 60, 0, 75, 2, 1800, 2500);
			}
		});
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Flags.sv"), 20, 2, 20, 26, 500, 524);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Flags.sv"), 21, 2, 21, 26, 530, 554);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_refactor_refactorExplicitNew__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Flags.sv"), 22, 2, 22, 26, 560, 584);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Flags.sv"), 23, 2, 23, 26, 590, 614);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_refactor_refactorConciseFunctions__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Flags.sv"), 24, 2, 24, 26, 620, 644);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Flags.sv"), 25, 2, 25, 26, 650, 674);
			}
		};
		if (silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new silver.compiler.driver.util.CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The refactorings run when asked for.
				return ((Boolean) ((common.DecoratedNode) context.childAsIs(3)).synthesized(Init.silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
					? new common.ConsCell(new PdoRefactor(false, context.childAsIsLazy(3), new common.Thunk<Object>(() -> ((silver.compiler.driver.util.NCompilation) context.undecorate()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation))), common.ConsCell.nil)
					: common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Refactor.sv"), 30, 2, 32, 4, 900, 1100);
			}
		});
		silver.compiler.driver.util.NRootSpec.defaultSynthesizedAttributes[Init.silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/Refactor.sv"), 40, 2, 40, 25, 1200, 1223);
			}
		};
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
