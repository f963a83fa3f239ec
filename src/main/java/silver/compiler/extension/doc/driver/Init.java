/*
 * Starts up this grammar in three phases, each running the same phase of its dependencies first.
 * Loading the class claims four synthesized attribute slots on CmdArgs. init names those slots,
 * gives them defaults and adds three flag entries to the driver's flag list. It also sets the
 * docEnv equation on the grammar and adds a step to the compilation's postOps. postInit registers
 * that the four attributes occur on CmdArgs. Until init has run, none of these defaults, equations
 * or pieces is installed, so the attributes must not be read before then.
 */
package silver.compiler.extension.doc.driver;

/**
 * Start-up of silver:compiler:extension:doc:driver: the documentation flags of the command line.
 */
public class Init {
	/**
	 * Each phase has its own flag, set before the phase does its work, so a repeated or nested
	 * call of the same phase returns without doing the work again.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.extension.doc.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.extension.doc.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.extension.doc.core.Init.postInit();
		postInit();
		// Each call tells the runtime, by full attribute name, that the attribute occurs on
		// CmdArgs at its slot; the third argument is false for all four.
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:docGeneration", false, silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:countUndoc", false, silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:printUndoc", false, silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:parseDocs", false, silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_local__ON__silver_compiler_extension_doc_driver_docFlag = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_printUndocFlag = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_countUndocFlag = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_genDocs = 0;

	/**
	 * Each constant takes the current CmdArgs synthesized count and raises it by one, once, at
	 * class initialization. For example, if that count were 10, docGeneration would get 10,
	 * countUndoc 11, printUndoc 12 and parseDocs 13, leaving the count at 14.
	 */
	public static final int silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * Writes the full names of the four synthesized attributes into CmdArgs' table of synthesized
	 * attribute names, at their slots.
	 */
	private static void setupInheritedAttributes() {
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:docGeneration";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:countUndoc";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:printUndoc";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:parseDocs";
	}

	private static void initProductionAttributeDefinitions() {
		// Each production's equations are set up before its prodleton is registered with the
		// runtime.
		PdocFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdocFlag.prodleton);
		PprintUndocFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprintUndocFlag.prodleton);
		PcountUndocFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcountUndocFlag.prodleton);
		PgenDocs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PgenDocs.prodleton);
		// The documentation flags join the driver's list of flags.
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// Three flag specs in a cons list. Each has a flag made from its production's
				// factory, a help text, the option as typed on the command line, and nothing as
				// the last field.
				return new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PdocFlag.factory), new common.StringCatter("generate documentation for the grammars built"), new common.StringCatter("--doc"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PprintUndocFlag.factory), new common.StringCatter("list the declarations without doc comments"), new common.StringCatter("--print-undocumented"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PcountUndocFlag.factory), new common.StringCatter("count the declarations without doc comments"), new common.StringCatter("--count-undocumented"), silver.core.Pnothing.singleton), common.ConsCell.nil)));
			}
		});
		// At the end of the argument list all four attributes are false, so an option that is not
		// given reads as false.
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs] = (final common.DecoratedNode context) -> false;
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs] = (final common.DecoratedNode context) -> false;
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = (final common.DecoratedNode context) -> false;
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = (final common.DecoratedNode context) -> false;
		// The names doc comments can link to: every name an item of the grammar's files documents
		// or leaves undocumented, found at its file.
		silver.compiler.driver.util.PgrammarRootSpec.childInheritedAttributes[silver.compiler.driver.util.PgrammarRootSpec.i_g][silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_Grammar] = (final common.DecoratedNode context) -> {
			// docEnv of the root's grammar child maps each documented or undocumented name to its
			// info.
			final common.OriginContext originCtx = context.originCtx;
			final java.util.ArrayList<Object> named = new java.util.ArrayList<Object>();
			// Walks the consGrammar chain through its tail children and stops at the first node of
			// any other production, taking each head as one file.
			for (common.DecoratedNode t = context.childDecorated(silver.compiler.driver.util.PgrammarRootSpec.i_g); t.getNode() instanceof silver.compiler.definition.core.PconsGrammar; t = t.childDecorated(silver.compiler.definition.core.PconsGrammar.i_t)) {
				final common.DecoratedNode file = t.childDecorated(silver.compiler.definition.core.PconsGrammar.i_h);
				// The file's parsed origin location, or bogusLoc when it has none. Both are
				// wrapped in thunks and passed unevaluated.
				final Object loc = silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(() -> silver.core.PbogusLoc.invoke(originCtx)), new common.Thunk<Object>(() -> silver.core.PgetParsedOriginLocation.invoke(originCtx, file)));
				for (common.ConsCell l = (common.ConsCell) file.synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_File); !l.nil(); l = l.tail()) {
					// Each comment item is decorated with no inherited attributes, and both its
					// docNames and undocNames are then read.
					final common.DecoratedNode item = ((common.Decorable) l.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
					for (final int names : new int[] {silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem, silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem}) {
						for (common.ConsCell n = (common.ConsCell) item.synthesized(names); !n.nil(); n = n.tail()) {
							// Each name n becomes a pair of n and docDclInfo(n, the grammar name
							// passed unevaluated, the file's location).
							named.add(new silver.core.Ppair(false, n.head(), new silver.compiler.extension.doc.core.PdocDclInfo(false, n.head(), context.childAsIsLazy(silver.compiler.driver.util.PgrammarRootSpec.i_grammarName), loc)));
						}
					}
				}
			}
			// The pairs, in file and item order, go to a tree map keyed by String order.
			return silver.util.treemap.PfromList.invoke(originCtx, new silver.core.Isilver_core_Ord_String(), common.ConsCell.fromList(named));
		};
		// Any of the flags adds the documentation action over the grammars compiled from source.
		if (silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			// A new collection is created only while the slot is still null. An existing
			// collection keeps its pieces and gains this one.
			silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new silver.compiler.driver.util.CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Child 3 of the compilation is read as a decorated CmdArgs, and its attributes
				// decide the result.
				final common.DecoratedNode a = (common.DecoratedNode) context.childAsIs(3);
				// If any of the three flags is true, the result is a one-element list holding a
				// genDocs step, otherwise an empty list. The grammars to translate are passed as
				// the local's lazy value, and silverGen is passed through a thunk.
				return ((Boolean) a.synthesized(Init.silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
						|| ((Boolean) a.synthesized(Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
						|| ((Boolean) a.synthesized(Init.silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
					? new common.ConsCell(new PgenDocs(false, a, context.localAsIsLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarsToTranslate__ON__silver_compiler_driver_util_compilation), new common.Thunk<Object>(() -> ((silver.compiler.driver.util.AsilverGen) context.childAsIs(4)).getAnno_silver_compiler_driver_util_silverGen())), common.ConsCell.nil)
					: common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), 45, 2, 50, 4, 1100, 1500);
			}
		});

	}
}
