package silver.compiler.metatranslation;

/**
 * Runtime setup of the grammar that turns a quoted tree (an AST value) back into the syntax that builds
 * it.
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
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		Init.init();
		Init.initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		Init.postInit();
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:givenLocation", true, silver_compiler_metatranslation_givenLocation__ON__silver_core_AST);
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:patternTranslation", false, silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST);
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:translation", false, silver_compiler_metatranslation_translation__ON__silver_core_AST);
	}

	public static int count_local__ON__silver_compiler_metatranslation_makeName = 0;
	public static int count_local__ON__silver_compiler_metatranslation_makeQName = 0;
	public static int count_local__ON__silver_compiler_metatranslation_makeQNameType = 0;
	public static int count_local__ON__silver_compiler_metatranslation_translate = 0;
	public static int count_local__ON__silver_compiler_metatranslation_translatePattern = 0;

	public static final int silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName = count_local__ON__silver_compiler_metatranslation_makeQName++;
	public static final int silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType = count_local__ON__silver_compiler_metatranslation_makeQNameType++;
	public static final int silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_givenLocation__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_compiler_metatranslation_translation__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;


	private static void setupInheritedAttributes() {
		PmakeQName.occurs_local[silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName] = "silver:compiler:metatranslation:makeQName:local:silver:compiler:metatranslation:Translation_sv:350:8:ns";
		PmakeQNameType.occurs_local[silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType] = "silver:compiler:metatranslation:makeQNameType:local:silver:compiler:metatranslation:Translation_sv:361:8:ns";
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:directAntiquoteProductions";
		silver.core.NAST.occurs_inh[silver_compiler_metatranslation_givenLocation__ON__silver_core_AST] = "silver:compiler:metatranslation:givenLocation";
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:patternAntiquoteProductions";
		silver.core.NAST.occurs_syn[silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST] = "silver:compiler:metatranslation:patternTranslation";
		silver.core.NAST.occurs_syn[silver_compiler_metatranslation_translation__ON__silver_core_AST] = "silver:compiler:metatranslation:translation";
		// Extensions add the productions of their antiquotations to this list.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST] = new common.CollectionAttribute(silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST) {
			public Object eval(final common.DecoratedNode context) {
				common.ConsCell result = (common.ConsCell) this.getBase().eval(context);
				for (int i = 0; i < this.getPieces().size(); i++) {
					result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));
				}
				return result;
			}
		};
		// Extensions add the productions of their antiquotations to this list.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST] = new common.CollectionAttribute(silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST) {
			public Object eval(final common.DecoratedNode context) {
				common.ConsCell result = (common.ConsCell) this.getBase().eval(context);
				for (int i = 0; i < this.getPieces().size(); i++) {
					result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));
				}
				return result;
			}
		};
	}

	private static void initProductionAttributeDefinitions() {
		PmakeQName.localAttributes[Init.silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The segments of the qualified name, each made a Name at loc.
				return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[]{PmakeName.factory.invokePartial(new int[]{1}, new Object[]{context.childAsIsLazy(1)}), silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(0))}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/metatranslation/Translation.sv"), 350, 2, 350, 33, 14000, 14031);
			}
		};
		PmakeQNameType.localAttributes[Init.silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The segments of the qualified name.
				return silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(0));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/metatranslation/Translation.sv"), 361, 2, 361, 33, 14440, 14471);
			}
		};
		((common.CollectionAttribute) silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/metatranslation/Translation.sv"), 40, 2, 40, 60, 1600, 1658);
			}
		});
		((common.CollectionAttribute) silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/metatranslation/Translation.sv"), 41, 2, 41, 60, 1640, 1698);
			}
		});
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
