package silver.compiler.definition.type;

/**
 * Per-grammar runtime setup for the type grammar: the slots of the attributes on types, kinds, contexts
 * and substitutions, the equations of pretty printing, substitution and unification, and the globals.
 */
public class Init {

	/**
	 * One flag per phase; each is set before the dependencies run, so a cycle of grammars
	 * that leads back here returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Name tables first: the equations installed below expect the slot arrays to be set up.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:typepp", false, silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:kindrep", false, silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:substituted", false, silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:flatRenamed", false, silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unify", false, silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unifyInstanceDecorated", false, silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isError", false, silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isDecorated", false, silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isNonterminal", false, silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isData", false, silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isTracked", false, silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isApplicable", false, silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:decoratedType", false, silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:asDecoratedType", false, silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:baseType", false, silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:argTypes", false, silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:inputTypes", false, silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:outputType", false, silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:namedTypes", false, silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeSkolemVars", false, silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeFlexibleVars", false, silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:boundVariables", true, silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:substitution", true, silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unifyWith", true, silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:boundVars", false, silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:monoType", false, silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:arity", false, silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:asDecoratedType", false, silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:typepp", false, silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:substituted", false, silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:flatRenamed", false, silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:boundVariables", true, silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:substitution", true, silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:compiler:definition:type:typepp", false, silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:compiler:definition:type:argKinds", false, silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:compiler:definition:type:baseKind", false, silver_compiler_definition_type_baseKind__ON__silver_compiler_definition_type_Kind);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_Kind);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_Kind);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Substitution", "silver:compiler:definition:type:substList", false, silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Substitution", "silver:compiler:definition:type:failure", false, silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
	}

	/**
	 * Slot counters of the nonterminals declared here. Other grammars claim slots on them too, so
	 * they are final only once every grammar's initAllStatics has run.
	 */
	public static int count_inh__ON__Type = 0, count_syn__ON__Type = 0;
	public static int count_inh__ON__PolyType = 0, count_syn__ON__PolyType = 0;
	public static int count_inh__ON__Context = 0, count_syn__ON__Context = 0;
	public static int count_inh__ON__Kind = 0, count_syn__ON__Kind = 0;
	public static int count_inh__ON__TyVar = 0, count_syn__ON__TyVar = 0;
	public static int count_inh__ON__Substitution = 0, count_syn__ON__Substitution = 0;

	public static int count_local__ON__silver_compiler_definition_type_findAbbrevFor = 0;
	public static int count_local__ON__silver_compiler_definition_type_varType = 0;
	public static int count_local__ON__silver_compiler_definition_type_skolemType = 0;
	public static int count_local__ON__silver_compiler_definition_type_ntOrDecType = 0;
	public static int count_local__ON__silver_compiler_definition_type_appType = 0;
	public static int count_local__ON__silver_compiler_definition_type_errorType = 0;
	public static int count_local__ON__silver_compiler_definition_type_intType = 0;
	public static int count_local__ON__silver_compiler_definition_type_boolType = 0;
	public static int count_local__ON__silver_compiler_definition_type_floatType = 0;
	public static int count_local__ON__silver_compiler_definition_type_stringType = 0;
	public static int count_local__ON__silver_compiler_definition_type_terminalIdType = 0;
	public static int count_local__ON__silver_compiler_definition_type_nonterminalType = 0;
	public static int count_local__ON__silver_compiler_definition_type_terminalType = 0;
	public static int count_local__ON__silver_compiler_definition_type_decoratedType = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSetType = 0;
	public static int count_local__ON__silver_compiler_definition_type_functionType = 0;
	public static int count_local__ON__silver_compiler_definition_type_dispatchType = 0;
	public static int count_local__ON__silver_compiler_definition_type_monoType = 0;
	public static int count_local__ON__silver_compiler_definition_type_polyType = 0;
	public static int count_local__ON__silver_compiler_definition_type_constraintType = 0;
	public static int count_local__ON__silver_compiler_definition_type_instContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_synOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_annoOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_typeableContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSubsetContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_typeErrorContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_starKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_arrowKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSetKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_tyVarNamed = 0;
	public static int count_local__ON__silver_compiler_definition_type_tyVar = 0;
	public static int count_local__ON__silver_compiler_definition_type_goodSubst = 0;
	public static int count_local__ON__silver_compiler_definition_type_badSubst = 0;
	public static int count_local__ON__silver_compiler_definition_type_errorSubstitution = 0;
	public static int count_local__ON__silver_compiler_definition_type_performContextRenaming = 0;
	public static int count_local__ON__silver_compiler_definition_type_performContextSubstitution = 0;
	public static int count_local__ON__silver_compiler_definition_type_performRenaming = 0;
	public static int count_local__ON__silver_compiler_definition_type_prettyContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_prettyContextWith = 0;
	public static int count_local__ON__silver_compiler_definition_type_prettyKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_performSubstitution = 0;
	public static int count_local__ON__silver_compiler_definition_type_prettyType = 0;
	public static int count_local__ON__silver_compiler_definition_type_prettyTypeWith = 0;
	public static int count_local__ON__silver_compiler_definition_type_unify = 0;

	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	public static final int silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	public static final int silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	public static final int silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_PolyType = count_inh__ON__PolyType++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	public static final int silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_compiler_definition_type_baseKind__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_Kind = count_inh__ON__Kind++;
	public static final int silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution = count_syn__ON__Substitution++;
	public static final int silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution = count_syn__ON__Substitution++;

	public static final int silver_compiler_definition_type_PrettyPrinting_sv_257_8_named__ON__silver_compiler_definition_type_findAbbrevFor = count_local__ON__silver_compiler_definition_type_findAbbrevFor++;
	public static final int silver_compiler_definition_type_PrettyPrinting_sv_258_8_anon__ON__silver_compiler_definition_type_findAbbrevFor = count_local__ON__silver_compiler_definition_type_findAbbrevFor++;

	/**
	 * Globals of the grammar. Each is evaluated once, on first demand.
	 */
	public static final common.Thunk<Object> global_freshTyVar = new common.Thunk<Object>(() -> new common.NodeFactory<NTyVar>() {
		// A type variable of the given kind, new on every call.
		@Override
		public final NTyVar invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return new PtyVar(false, common.Util.demandIndex(args, 0), silver.core.PgenInt.invoke(originCtx));
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:freshTyVar"; }
	});
	public static final common.Thunk<Object> global_freshTyVarNamed = new common.Thunk<Object>(() -> new common.NodeFactory<NTyVar>() {
		// A type variable that keeps the name it was written with, for printing.
		@Override
		public final NTyVar invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return new PtyVarNamed(false, common.Util.demandIndex(args, 0), common.Util.demandIndex(args, 1), silver.core.PgenInt.invoke(originCtx));
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:freshTyVarNamed"; }
	});
	public static final common.Thunk<Object> global_appTypes = new common.Thunk<Object>(() -> new common.NodeFactory<NType>() {
		// Applies the constructor to each argument in turn: appTypes(c, [a, b]) is appType(appType(c, a), b).
		@Override
		public final NType invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			Object t = args[0];
			for (common.ConsCell l = (common.ConsCell) common.Util.demandIndex(args, 1); !l.isNull(); l = l.tail()) {
				t = new PappType(originCtx.makeNewConstructionOrigin(true), false, t, l.headLazy());
			}
			return (NType) common.Util.demand(t);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:appTypes"; }
	});
	public static final common.Thunk<Object> global_constructorKind = new common.Thunk<Object>(() -> new common.NodeFactory<NKind>() {
		// The kind of a constructor taking n arguments of kind star: star -> ... -> star.
		@Override
		public final NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			NKind k = new PstarKind(originCtx.makeNewConstructionOrigin(true), false);
			for (int i = (Integer) common.Util.demandIndex(args, 0); i > 0; i--) {
				k = new ParrowKind(originCtx.makeNewConstructionOrigin(true), false, new PstarKind(originCtx.makeNewConstructionOrigin(true), false), k);
			}
			return k;
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:constructorKind"; }
	});

	private static void setupInheritedAttributes() {
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:typepp";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:kindrep";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:substituted";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:flatRenamed";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unify";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unifyInstanceDecorated";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isError";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isDecorated";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isNonterminal";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isData";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isTracked";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isApplicable";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:decoratedType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:asDecoratedType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:baseType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:argTypes";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:inputTypes";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:outputType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:namedTypes";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeSkolemVars";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeFlexibleVars";
		silver.compiler.definition.type.NType.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:boundVariables";
		silver.compiler.definition.type.NType.occurs_inh[silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:substitution";
		silver.compiler.definition.type.NType.occurs_inh[silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unifyWith";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:boundVars";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:monoType";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:arity";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:asDecoratedType";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_PolyType] = "silver:core:isEqual";
		silver.compiler.definition.type.NPolyType.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_PolyType] = "silver:core:compareTo";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:typepp";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:substituted";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:flatRenamed";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:boundVariables";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:substitution";
		silver.compiler.definition.type.NContext.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_Context] = "silver:core:isEqual";
		silver.compiler.definition.type.NContext.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_Context] = "silver:core:compareTo";
		silver.compiler.definition.type.NKind.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = "silver:compiler:definition:type:typepp";
		silver.compiler.definition.type.NKind.occurs_syn[silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind] = "silver:compiler:definition:type:argKinds";
		silver.compiler.definition.type.NKind.occurs_syn[silver_compiler_definition_type_baseKind__ON__silver_compiler_definition_type_Kind] = "silver:compiler:definition:type:baseKind";
		silver.compiler.definition.type.NKind.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_Kind] = "silver:core:isEqual";
		silver.compiler.definition.type.NKind.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_Kind] = "silver:core:compareTo";
		silver.compiler.definition.type.NSubstitution.occurs_syn[silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution] = "silver:compiler:definition:type:substList";
		silver.compiler.definition.type.NSubstitution.occurs_syn[silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution] = "silver:compiler:definition:type:failure";
		silver.compiler.definition.type.PfindAbbrevFor.occurs_local[silver_compiler_definition_type_PrettyPrinting_sv_257_8_named__ON__silver_compiler_definition_type_findAbbrevFor] = "silver:compiler:definition:type:findAbbrevFor:local:silver:compiler:definition:type:PrettyPrinting_sv:257:8:named";
		silver.compiler.definition.type.PfindAbbrevFor.occurs_local[silver_compiler_definition_type_PrettyPrinting_sv_258_8_anon__ON__silver_compiler_definition_type_findAbbrevFor] = "silver:compiler:definition:type:findAbbrevFor:local:silver:compiler:definition:type:PrettyPrinting_sv:258:8:anon";
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NType.nonterminalton);
		common.RTTIManager.registerNonterminal(NPolyType.nonterminalton);
		common.RTTIManager.registerNonterminal(NContext.nonterminalton);
		common.RTTIManager.registerNonterminal(NKind.nonterminalton);
		common.RTTIManager.registerNonterminal(NTyVar.nonterminalton);
		common.RTTIManager.registerNonterminal(NSubstitution.nonterminalton);
		PvarType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PvarType.prodleton);
		PskolemType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PskolemType.prodleton);
		PntOrDecType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PntOrDecType.prodleton);
		PappType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PappType.prodleton);
		PerrorType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PerrorType.prodleton);
		PintType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PintType.prodleton);
		PboolType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PboolType.prodleton);
		PfloatType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfloatType.prodleton);
		PstringType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PstringType.prodleton);
		PterminalIdType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalIdType.prodleton);
		PnonterminalType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnonterminalType.prodleton);
		PterminalType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalType.prodleton);
		PdecoratedType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdecoratedType.prodleton);
		PinhSetType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhSetType.prodleton);
		PfunctionType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfunctionType.prodleton);
		PdispatchType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdispatchType.prodleton);
		PmonoType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmonoType.prodleton);
		PpolyType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpolyType.prodleton);
		PconstraintType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconstraintType.prodleton);
		PinstContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinstContext.prodleton);
		PinhOccursContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhOccursContext.prodleton);
		PsynOccursContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsynOccursContext.prodleton);
		PannoOccursContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PannoOccursContext.prodleton);
		PtypeableContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeableContext.prodleton);
		PinhSubsetContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhSubsetContext.prodleton);
		PtypeErrorContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeErrorContext.prodleton);
		PstarKind.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PstarKind.prodleton);
		ParrowKind.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(ParrowKind.prodleton);
		PinhSetKind.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhSetKind.prodleton);
		PtyVarNamed.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtyVarNamed.prodleton);
		PtyVar.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtyVar.prodleton);
		PgoodSubst.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PgoodSubst.prodleton);
		PbadSubst.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbadSubst.prodleton);
		// Type children see the same bound variables and substitution as their parent.
		PappType.childInheritedAttributes[PappType.i_c][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		PappType.childInheritedAttributes[PappType.i_c][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		PappType.childInheritedAttributes[PappType.i_a][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		PappType.childInheritedAttributes[PappType.i_a][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		PdecoratedType.childInheritedAttributes[PdecoratedType.i_te][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		PdecoratedType.childInheritedAttributes[PdecoratedType.i_te][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		PdecoratedType.childInheritedAttributes[PdecoratedType.i_i][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		PdecoratedType.childInheritedAttributes[PdecoratedType.i_i][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		PinstContext.childInheritedAttributes[PinstContext.i_t][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PinstContext.childInheritedAttributes[PinstContext.i_t][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PinhOccursContext.childInheritedAttributes[PinhOccursContext.i_atty][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PinhOccursContext.childInheritedAttributes[PinhOccursContext.i_atty][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PinhOccursContext.childInheritedAttributes[PinhOccursContext.i_ntty][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PinhOccursContext.childInheritedAttributes[PinhOccursContext.i_ntty][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PsynOccursContext.childInheritedAttributes[PsynOccursContext.i_atty][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PsynOccursContext.childInheritedAttributes[PsynOccursContext.i_atty][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PsynOccursContext.childInheritedAttributes[PsynOccursContext.i_inhs][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PsynOccursContext.childInheritedAttributes[PsynOccursContext.i_inhs][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PsynOccursContext.childInheritedAttributes[PsynOccursContext.i_ntty][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PsynOccursContext.childInheritedAttributes[PsynOccursContext.i_ntty][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PannoOccursContext.childInheritedAttributes[PannoOccursContext.i_atty][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PannoOccursContext.childInheritedAttributes[PannoOccursContext.i_atty][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PannoOccursContext.childInheritedAttributes[PannoOccursContext.i_ntty][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PannoOccursContext.childInheritedAttributes[PannoOccursContext.i_ntty][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PtypeableContext.childInheritedAttributes[PtypeableContext.i_t][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PtypeableContext.childInheritedAttributes[PtypeableContext.i_t][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PinhSubsetContext.childInheritedAttributes[PinhSubsetContext.i_i1][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PinhSubsetContext.childInheritedAttributes[PinhSubsetContext.i_i1][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PinhSubsetContext.childInheritedAttributes[PinhSubsetContext.i_i2][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		PinhSubsetContext.childInheritedAttributes[PinhSubsetContext.i_i2][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
		PconstraintType.childInheritedAttributes[PconstraintType.i_ty][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;

		// Functions of this grammar that decorate their arguments.
		PperformRenaming.childInheritedAttributes[PperformRenaming.i_te][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(PperformRenaming.i_s);
		PperformSubstitution.childInheritedAttributes[PperformSubstitution.i_te][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(PperformSubstitution.i_s);
		PperformContextRenaming.childInheritedAttributes[PperformContextRenaming.i_c][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context] = context -> context.childAsIs(PperformContextRenaming.i_s);
		PperformContextSubstitution.childInheritedAttributes[PperformContextSubstitution.i_c][silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context] = context -> context.childAsIs(PperformContextSubstitution.i_s);
		PprettyType.childInheritedAttributes[PprettyType.i_te][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PprettyType.i_te).synthesized(silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		PprettyTypeWith.childInheritedAttributes[PprettyTypeWith.i_te][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(PprettyTypeWith.i_tvs);
		PprettyContext.childInheritedAttributes[PprettyContext.i_c][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = context -> context.childDecorated(PprettyContext.i_c).synthesized(silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
		PprettyContextWith.childInheritedAttributes[PprettyContextWith.i_c][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = context -> context.childAsIs(PprettyContextWith.i_tvs);
		Punify.childInheritedAttributes[Punify.i_te1][silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(Punify.i_te2);
		Punify.childInheritedAttributes[Punify.i_te2][silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(Punify.i_te1);
		// findAbbrevFor: variables written with a name come first, so they keep their names.
		PfindAbbrevFor.localAttributes[silver_compiler_definition_type_PrettyPrinting_sv_257_8_named__ON__silver_compiler_definition_type_findAbbrevFor] = context -> filterNamed((common.ConsCell) context.childAsIs(PfindAbbrevFor.i_bv), true);
		PfindAbbrevFor.localAttributes[silver_compiler_definition_type_PrettyPrinting_sv_258_8_anon__ON__silver_compiler_definition_type_findAbbrevFor] = context -> filterNamed((common.ConsCell) context.childAsIs(PfindAbbrevFor.i_bv), false);

		// Defaults for every Type production; productions override the ones that differ.
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type] = context -> new PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = context -> new PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		// A nonterminal type is decorated with an inherited set still to be found, or undecorated where its use
		// asks for that; any other type stays as it is.
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type] = context -> (Boolean) context.synthesized(silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)
			? new PntOrDecType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.undecorate(), PfreshInhSet.invoke(new common.OriginContext(context.getNode(), null)), PfreshType.invoke(new common.OriginContext(context.getNode(), null)))
			: context.undecorate();
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type] = context -> (Boolean) context.synthesized(silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)
			? PemptySubst.invoke(new common.OriginContext(context.getNode(), null))
			: PerrorSubst.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(new common.StringCatter("Tried to unify decorated type with "), prettyOf(context)));
		PerrorType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("<err>");
		PintType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Integer");
		PboolType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Boolean");
		PfloatType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Float");
		PstringType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("String");
		PterminalIdType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("TerminalId");
		PerrorType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PerrorType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PintType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PintType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PboolType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PboolType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PfloatType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PfloatType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PstringType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PstringType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PterminalIdType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PterminalIdType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PterminalType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PterminalType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PinhSetType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PinhSetType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PfunctionType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PfunctionType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PdispatchType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PdispatchType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PvarType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PvarType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PvarType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PvarType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> new common.ConsCell(context.childAsIsLazy(PvarType.i_tv), common.ConsCell.nil), false);
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PskolemType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> new common.ConsCell(context.childAsIsLazy(PskolemType.i_tv), common.ConsCell.nil), true);
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PskolemType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PappType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PappType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PappType.i_c, silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PappType.i_a, silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type)), true);
		PappType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PappType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PappType.i_c, silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PappType.i_a, silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type)), false);
		PerrorType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PerrorType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PerrorType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PerrorType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PintType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PintType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PintType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PintType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PboolType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PboolType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PboolType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PboolType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PfloatType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PfloatType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PfloatType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PfloatType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PstringType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PstringType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PstringType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PstringType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PterminalIdType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PterminalIdType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PterminalIdType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PterminalIdType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PterminalType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PterminalType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PterminalType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PterminalType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PdecoratedType.i_te, silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PdecoratedType.i_i, silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type)), true);
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PdecoratedType.i_te, silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PdecoratedType.i_i, silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type)), false);
		PinhSetType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PinhSetType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PinhSetType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PinhSetType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PfunctionType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PfunctionType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PfunctionType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PfunctionType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PdispatchType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = setBase(PdispatchType.synthesizedAttributes[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, true);
		PdispatchType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = setBase(PdispatchType.synthesizedAttributes[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type], silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type, context -> common.ConsCell.nil, false);
		PintType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context) .getNode() instanceof PintType);
		PboolType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context) .getNode() instanceof PboolType);
		PfloatType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context) .getNode() instanceof PfloatType);
		PstringType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context) .getNode() instanceof PstringType);
		PterminalIdType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context) .getNode() instanceof PterminalIdType);

		// An erroneous type unifies with anything, so one error is not reported again at each use.
		PerrorType.synthesizedAttributes[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> true;
		PerrorType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> PemptySubst.invoke(new common.OriginContext(context.getNode(), null));

		// Type variables
		PvarType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> PfindAbbrevFor.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(PvarType.i_tv), context.contextInheritedLazy(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type));
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> PfindAbbrevFor.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(PskolemType.i_tv), context.contextInheritedLazy(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type));
		PvarType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> substVar(context, PvarType.i_tv, true);
		PvarType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> substVar(context, PvarType.i_tv, false);
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> substVar(context, PskolemType.i_tv, true);
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> substVar(context, PskolemType.i_tv, false);
		// A type variable is decorated only where a context makes it decorable (isDecorable): as a nonterminal is.
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type] = context -> new PntOrDecType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.undecorate(), PfreshInhSet.invoke(new common.OriginContext(context.getNode(), null)), PfreshType.invoke(new common.OriginContext(context.getNode(), null)));
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> ((Akind) context.childAsIs(PskolemType.i_tv)).getAnno_silver_compiler_definition_type_kind();
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> new common.ConsCell(context.childAsIsLazy(PskolemType.i_tv), common.ConsCell.nil);
		// A flexible variable is bound to the other type, unless it occurs in it.
		PvarType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> {
			final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
			final common.DecoratedNode o = other(context);
			final Object tv = context.childAsIs(PvarType.i_tv);
			if (o.getNode() instanceof PvarType && tyVarEq(tv, ((PvarType) o.getNode()).getChild_tv())) return PemptySubst.invoke(oc);
			if (o.getNode() instanceof PerrorType) return PemptySubst.invoke(oc);
			if (tyVarIn(tv, (common.ConsCell) o.synthesized(silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)))
				return PerrorSubst.invoke(oc, new common.StringCatter(new common.StringCatter(new common.StringCatter(new common.StringCatter("Tried to unify "), prettyOf(context)), " with the type containing it, "), PprettyType.invoke(oc, context.inherited(silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type))));
			return Psubst.invoke(oc, tv, context.inherited(silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type));
		};
		// A rigid variable only unifies with itself, or by binding a flexible variable on the other side.
		PskolemType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context).getNode() instanceof PskolemType
			&& tyVarEq(context.childAsIs(PskolemType.i_tv), ((PskolemType) other(context).getNode()).getChild_tv()));

		// Type application
		PappType.synthesizedAttributes[silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
		PappType.synthesizedAttributes[silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type] = context -> common.AppendCell.append(context.childDecorated(PappType.i_c).synthesized(silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type), new common.ConsCell(context.childUndecoratedLazy(PappType.i_a), common.ConsCell.nil));
		PappType.synthesizedAttributes[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		PappType.synthesizedAttributes[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
		PappType.synthesizedAttributes[silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type);
		PappType.synthesizedAttributes[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
		PappType.synthesizedAttributes[silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type] = context -> functionParts(context) != null;
		PappType.synthesizedAttributes[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = context -> {
			final Object[] fp = functionParts(context);
			return fp == null ? common.ConsCell.nil : fp[0];
		};
		PappType.synthesizedAttributes[silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type] = context -> {
			final Object[] fp = functionParts(context);
			return fp == null ? common.ConsCell.nil : fp[1];
		};
		PappType.synthesizedAttributes[silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type] = context -> {
			final Object[] fp = functionParts(context);
			return fp == null ? new PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : fp[2];
		};
		PappType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> prettyApp(context);
		PappType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> new PappType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			context.childDecoratedSynthesizedLazy(PappType.i_c, silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PappType.i_a, silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
		PappType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> new PappType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			context.childDecoratedSynthesizedLazy(PappType.i_c, silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PappType.i_a, silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		// Constructor first, then the argument under what the constructor's unification found.
		PappType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> {
			final common.DecoratedNode o = other(context);
			if (!(o.getNode() instanceof PappType)) return unifyOther(context, false);
			final PappType ot = (PappType) o.getNode();
			return unifyPair(new common.OriginContext(context.getNode(), null), context.childUndecoratedLazy(PappType.i_c), ot.getChild_c(), context.childUndecoratedLazy(PappType.i_a), ot.getChild_a());
		};

		// Nonterminal and terminal types
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(PnonterminalType.i_fn);
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> true;
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(PnonterminalType.i_data);
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(PnonterminalType.i_tracked);
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context).getNode() instanceof PnonterminalType
			&& ((PnonterminalType) other(context).getNode()).getChild_fn().toString().equals(context.childAsIs(PnonterminalType.i_fn).toString()));
		PterminalType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(PterminalType.i_fn);
		PterminalType.synthesizedAttributes[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> new PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		PterminalType.synthesizedAttributes[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		PterminalType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context).getNode() instanceof PterminalType
			&& ((PterminalType) other(context).getNode()).getChild_fn().toString().equals(context.childAsIs(PterminalType.i_fn).toString()));
		PboolType.synthesizedAttributes[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> new PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		PboolType.synthesizedAttributes[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;

		// Decorated types
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = context -> true;
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = context -> ((PdecoratedType) context.getNode()).getChild_te();
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type] = context -> PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter(new common.StringCatter(new common.StringCatter("Decorated "),
			(common.StringCatter) context.childDecorated(PdecoratedType.i_te).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type)), new common.StringCatter(" with ", (common.StringCatter) context.childDecorated(PdecoratedType.i_i).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type)));
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> new PdecoratedType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			context.childDecoratedSynthesizedLazy(PdecoratedType.i_te, silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PdecoratedType.i_i, silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> new PdecoratedType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			context.childDecoratedSynthesizedLazy(PdecoratedType.i_te, silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PdecoratedType.i_i, silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		PdecoratedType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> {
			final common.DecoratedNode o = other(context);
			if (!(o.getNode() instanceof PdecoratedType)) return unifyOther(context, false);
			final PdecoratedType ot = (PdecoratedType) o.getNode();
			return unifyPair(new common.OriginContext(context.getNode(), null), context.childUndecoratedLazy(PdecoratedType.i_te), ot.getChild_te(), context.childUndecoratedLazy(PdecoratedType.i_i), ot.getChild_i());
		};

		// A reference's type: once hidden is bound it is what hidden is bound to; unified with a decorated type it
		// binds hidden to the decorated type, with any other type to the nonterminal itself.
		PntOrDecType.synthesizedAttributes[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> refSubst(context, true);
		PntOrDecType.synthesizedAttributes[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> refSubst(context, false);
		PntOrDecType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> {
			final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
			final PntOrDecType t = (PntOrDecType) context.getNode();
			final Object w = context.inherited(silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type);
			final common.DecoratedNode o = other(context);
			if (o.getNode() instanceof PvarType || o.getNode() instanceof PerrorType) return unifyOther(context, false);
			final NType dec = new PdecoratedType(oc.makeNewConstructionOrigin(true), false, t.getChild_te(), t.getChild_i());
			if (w instanceof PntOrDecType) return unifyPair(oc, t.getChild_hidden(), ((PntOrDecType) w).getChild_hidden(), dec, o.getNode());
			if (o.getNode() instanceof PdecoratedType) return unifyPair(oc, t.getChild_hidden(), dec, dec, w);
			return unifyPair(oc, t.getChild_hidden(), t.getChild_te(), t.getChild_te(), w);
		};

		// Inherited attribute sets, compared as sets of names
		PinhSetType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> {
			final StringBuilder sb = new StringBuilder("{");
			for (common.ConsCell l = (common.ConsCell) context.childAsIs(PinhSetType.i_inhs); !l.isNull(); l = l.tail()) {
				sb.append(l.head().toString());
				if (!l.tail().isNull()) sb.append(", ");
			}
			return new common.StringCatter(sb.append("}").toString());
		};
		PinhSetType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context).getNode() instanceof PinhSetType
			&& nameSet((common.ConsCell) context.childAsIs(PinhSetType.i_inhs)).equals(nameSet(((PinhSetType) other(context).getNode()).getChild_inhs())));

		// The function type constructor
		PfunctionType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> prettyApp(context);
		PfunctionType.synthesizedAttributes[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> ((common.NodeFactory<?>) global_constructorKind.eval()).invoke(new common.OriginContext(context.getNode(), null),
			new Object[] {(Integer) context.childAsIs(PfunctionType.i_params) + ((common.ConsCell) context.childAsIs(PfunctionType.i_namedParams)).length() + 1}, null);
		PfunctionType.synthesizedAttributes[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		PfunctionType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context).getNode() instanceof PfunctionType
			&& ((PfunctionType) other(context).getNode()).getChild_params().equals(context.childAsIs(PfunctionType.i_params))
			&& nameList(((PfunctionType) other(context).getNode()).getChild_namedParams()).equals(nameList((common.ConsCell) context.childAsIs(PfunctionType.i_namedParams))));

		// Dispatch signatures are the same type when they name the same signature.
		PdispatchType.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> dispatchName(context, context.childAsIs(PdispatchType.i_ns));
		PdispatchType.synthesizedAttributes[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = context -> unifyOther(context, other(context).getNode() instanceof PdispatchType
			&& dispatchName(context, context.childAsIs(PdispatchType.i_ns)).toString().equals(dispatchName(context, ((PdispatchType) other(context).getNode()).getChild_ns()).toString()));

		// PolyType
		NPolyType.defaultSynthesizedAttributes[silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType] = context -> ((common.Decorable) context.synthesized(silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type);
		NPolyType.defaultSynthesizedAttributes[silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType] = context -> ((common.ConsCell) ((common.Decorable) context.synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type)).length();
		NPolyType.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_type_PolyType] = context -> {
			final common.DecoratedNode o = (common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_type_PolyType);
			return o.getNode().getName().equals(context.getNode().getName())
				&& ((common.ConsCell) o.synthesized(silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)).length() == ((common.ConsCell) context.synthesized(silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)).length()
				&& typeEq(context.synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType), o.synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)) && typeEq(o.synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType), context.synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
		};

		// Kind
		NKind.defaultSynthesizedAttributes[silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind] = context -> common.ConsCell.nil;
		NKind.defaultSynthesizedAttributes[silver_compiler_definition_type_baseKind__ON__silver_compiler_definition_type_Kind] = context -> context.undecorate();
		NKind.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_type_Kind] = context -> kindEq(context.getNode(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_type_Kind)).getNode());
		PstarKind.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = context -> new common.StringCatter("*");
		PinhSetKind.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = context -> new common.StringCatter("InhSet");
		ParrowKind.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = context -> {
			final common.DecoratedNode k1 = context.childDecorated(ParrowKind.i_k1);
			final String l = k1.synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind).toString();
			return new common.StringCatter((k1.getNode() instanceof ParrowKind ? "(" + l + ")" : l) + " -> " + context.childDecorated(ParrowKind.i_k2).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind).toString());
		};

		// Context
		NContext.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_type_Context] = context -> {
			final common.Node a = context.getNode(), b = ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_type_Context)).getNode();
			if (!a.getName().equals(b.getName()) || a.getNumberOfChildren() != b.getNumberOfChildren()) return false;
			for (int i = 0; i < a.getNumberOfChildren(); i++) {
				final Object x = a.getChild(i), y = b.getChild(i);
				if (x instanceof NType ? !(typeEq(x, y) && typeEq(y, x)) : !String.valueOf(x).equals(String.valueOf(y))) return false;
			}
			return true;
		};
		PinstContext.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context] = context -> new common.StringCatter(context.childAsIs(PinstContext.i_cls).toString() + " " + context.childDecorated(PinstContext.i_t).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type));
		PinhOccursContext.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context] = context -> new common.StringCatter("attribute " + context.childAsIs(PinhOccursContext.i_attr) + ppArgs(context, (common.ConsCell) context.childAsIs(PinhOccursContext.i_args), silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context)
			+ " occurs on " + context.childDecorated(PinhOccursContext.i_ntty).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type));
		PsynOccursContext.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context] = context -> new common.StringCatter("attribute " + context.childAsIs(PsynOccursContext.i_attr) + ppArgs(context, (common.ConsCell) context.childAsIs(PsynOccursContext.i_args), silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context)
			+ " {" + context.childDecorated(PsynOccursContext.i_inhs).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) + "} occurs on " + context.childDecorated(PsynOccursContext.i_ntty).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type));
		PannoOccursContext.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context] = context -> new common.StringCatter("annotation " + context.childAsIs(PannoOccursContext.i_attr) + ppArgs(context, (common.ConsCell) context.childAsIs(PannoOccursContext.i_args), silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context)
			+ " occurs on " + context.childDecorated(PannoOccursContext.i_ntty).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type));
		PtypeableContext.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context] = context -> new common.StringCatter("runtimeTypeable " + context.childDecorated(PtypeableContext.i_t).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type));
		PinhSubsetContext.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context] = context -> new common.StringCatter(context.childDecorated(PinhSubsetContext.i_i1).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) + " subset " + context.childDecorated(PinhSubsetContext.i_i2).synthesized(silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type));
		PtypeErrorContext.synthesizedAttributes[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context] = context -> new common.StringCatter("typeError \"" + context.childAsIs(PtypeErrorContext.i_msg) + "\"");
		for (final boolean flat : new boolean[] {false, true}) {
			final int a = flat ? silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context : silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Context;
			final int ta = flat ? silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type : silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type;
			PinstContext.synthesizedAttributes[a] = context -> new PinstContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				context.childAsIsLazy(PinstContext.i_cls), context.childDecoratedSynthesizedLazy(PinstContext.i_t, ta));
			PinhOccursContext.synthesizedAttributes[a] = context -> new PinhOccursContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				context.childAsIsLazy(PinhOccursContext.i_attr), substAll(context, (common.ConsCell) context.childAsIs(PinhOccursContext.i_args), silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context, flat),
				context.childDecoratedSynthesizedLazy(PinhOccursContext.i_atty, ta), context.childDecoratedSynthesizedLazy(PinhOccursContext.i_ntty, ta));
			PsynOccursContext.synthesizedAttributes[a] = context -> new PsynOccursContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				context.childAsIsLazy(PsynOccursContext.i_attr), substAll(context, (common.ConsCell) context.childAsIs(PsynOccursContext.i_args), silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context, flat),
				context.childDecoratedSynthesizedLazy(PsynOccursContext.i_atty, ta), context.childDecoratedSynthesizedLazy(PsynOccursContext.i_inhs, ta), context.childDecoratedSynthesizedLazy(PsynOccursContext.i_ntty, ta));
			PannoOccursContext.synthesizedAttributes[a] = context -> new PannoOccursContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				context.childAsIsLazy(PannoOccursContext.i_attr), substAll(context, (common.ConsCell) context.childAsIs(PannoOccursContext.i_args), silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context, flat),
				context.childDecoratedSynthesizedLazy(PannoOccursContext.i_atty, ta), context.childDecoratedSynthesizedLazy(PannoOccursContext.i_ntty, ta));
			PtypeableContext.synthesizedAttributes[a] = context -> new PtypeableContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				context.childDecoratedSynthesizedLazy(PtypeableContext.i_t, ta));
			PinhSubsetContext.synthesizedAttributes[a] = context -> new PinhSubsetContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				context.childDecoratedSynthesizedLazy(PinhSubsetContext.i_i1, ta), context.childDecoratedSynthesizedLazy(PinhSubsetContext.i_i2, ta));
			PtypeErrorContext.synthesizedAttributes[a] = context -> context.undecorate();
		}
	}

	/** Follows forwards until a production that does not forward, such as a list type's application. */
	public static common.DecoratedNode unfwd(common.DecoratedNode d) {
		while (d.getNode().hasForward()) d = d.forward();
		return d;
	}

	/** The type a Type is being unified with, decorated and with its forwards followed. */
	static common.DecoratedNode other(final common.DecoratedNode context) {
		return unfwd(((common.Decorable) context.inherited(silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
	}

	/** The result of unification when this production does not unify structurally: same constructor,
	 * a flexible variable on the other side, an error type, or a mismatch. */
	static NSubstitution unifyOther(final common.DecoratedNode context, final boolean same) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		if (same) return PemptySubst.invoke(oc);
		final common.DecoratedNode o = other(context);
		if (o.getNode() instanceof PerrorType) return PemptySubst.invoke(oc);
		if (o.getNode() instanceof PvarType) {
			final NTyVar tv = ((PvarType) o.getNode()).getChild_tv();
			if (tyVarIn(tv, (common.ConsCell) context.synthesized(silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)))
				return PerrorSubst.invoke(oc, new common.StringCatter(new common.StringCatter(new common.StringCatter("Tried to unify "), PprettyType.invoke(oc, context.inherited(silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type))), new common.StringCatter(" with the type containing it, ", prettyOf(context))));
			return Psubst.invoke(oc, tv, context.undecorate());
		}
		return PerrorSubst.invoke(oc, new common.StringCatter(new common.StringCatter(new common.StringCatter("Tried to unify "), prettyOf(context)), new common.StringCatter(" with ", PprettyType.invoke(oc, context.inherited(silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type)))));
	}

	/** Unifies a1 with b1, then a2 with b2 under what the first unification found. */
	static NSubstitution unifyPair(final common.OriginContext oc, final Object a1, final Object b1, final Object a2, final Object b2) {
		final NSubstitution s1 = Punify.invoke(oc, a1, b1);
		return PcomposeSubst.invoke(oc, s1, Punify.invoke(oc, PperformSubstitution.invoke(oc, a2, s1), PperformSubstitution.invoke(oc, b2, s1)));
	}

	/** A variable under the substitution: its binding, itself substituted again unless only renaming. */
	static NType substVar(final common.DecoratedNode context, final int tvIndex, final boolean deep) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		final Object tv = context.childAsIs(tvIndex);
		final Object s = context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		final silver.core.NMaybe found = PfindSubst.invoke(oc, tv, s);
		if (!(found instanceof silver.core.Pjust)) return (NType) context.undecorate();
		final NType t = (NType) common.Util.demand(((silver.core.Pjust) found).getChild__G_0());
		if (!deep) return t;
		final common.DecoratedNode td = t.decorate(context, (common.Lazy[]) null, (common.Lazy) null);
		if ((td.getNode() instanceof PvarType && tyVarEq(tv, ((PvarType) td.getNode()).getChild_tv()))
			|| (td.getNode() instanceof PskolemType && tyVarEq(tv, ((PskolemType) td.getNode()).getChild_tv()))) return t;
		return PperformSubstitution.invoke(oc, t, s);
	}

	/** The type of a reference to a name of the given type: a decorated type as the use decides. */
	public static NType asReference(final common.OriginContext oc, final Object type) {
		final NType t = (NType) common.Util.demand(type);
		if (t instanceof PntOrDecType) return new PntOrDecType(oc.makeNewConstructionOrigin(true), false, ((PntOrDecType) t).getChild_te(), ((PntOrDecType) t).getChild_i(), PfreshType.invoke(oc));
		return t instanceof PdecoratedType ? new PntOrDecType(oc.makeNewConstructionOrigin(true), false, ((PdecoratedType) t).getChild_te(), ((PdecoratedType) t).getChild_i(), PfreshType.invoke(oc)) : t;
	}

	/** The substitution with a reference's type, where type is one, taken as its undecorated nonterminal. */
	public static NSubstitution useUndecorated(final common.OriginContext oc, final Object subst, final Object type) {
		final NType t = PperformSubstitution.invoke(oc, type, subst);
		return t instanceof PntOrDecType ? PcomposeSubst.invoke(oc, subst, Punify.invoke(oc, t, ((PntOrDecType) t).getChild_te())) : (NSubstitution) common.Util.demand(subst);
	}

	/** A reference's type under the substitution: what hidden is bound to, or the reference type of its parts. */
	static NType refSubst(final common.DecoratedNode context, final boolean deep) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		final PntOrDecType t = (PntOrDecType) context.getNode();
		final Object s = context.inherited(silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		final NType h = deep ? PperformSubstitution.invoke(oc, t.getChild_hidden(), s) : PperformRenaming.invoke(oc, t.getChild_hidden(), s);
		if (!(h instanceof PvarType)) return h;
		return deep ? new PntOrDecType(oc.makeNewConstructionOrigin(true), false, PperformSubstitution.invoke(oc, t.getChild_te(), s), PperformSubstitution.invoke(oc, t.getChild_i(), s), h)
			: new PntOrDecType(oc.makeNewConstructionOrigin(true), false, PperformRenaming.invoke(oc, t.getChild_te(), s), PperformRenaming.invoke(oc, t.getChild_i(), s), h);
	}

	/** Each type of the list under the substitution of the given Context slot. */
	static common.ConsCell substAll(final common.DecoratedNode context, final common.ConsCell ts, final int substSlot, final boolean flat) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
		for (common.ConsCell l = ts; !l.isNull(); l = l.tail())
			out.add(flat ? PperformRenaming.invoke(oc, l.head(), context.inherited(substSlot)) : PperformSubstitution.invoke(oc, l.head(), context.inherited(substSlot)));
		return common.ConsCell.fromList(out);
	}

	/** " <T1 T2>" for the type arguments of an attribute, or nothing. */
	static String ppArgs(final common.DecoratedNode context, final common.ConsCell args, final int bvSlot) {
		if (args.isNull()) return "";
		final StringBuilder sb = new StringBuilder("<");
		for (common.ConsCell l = args; !l.isNull(); l = l.tail()) {
			sb.append(PprettyTypeWith.invoke(new common.OriginContext(context.getNode(), null), l.head(), context.inherited(bvSlot)).toString());
			if (!l.tail().isNull()) sb.append(" ");
		}
		return sb.append(">").toString();
	}

	/** This type printed with the bound variables it was given. */
	static common.StringCatter prettyOf(final common.DecoratedNode context) {
		return PprettyType.invoke(new common.OriginContext(context.getNode(), null), context.undecorate());
	}

	/** For an application of the function type constructor: inputs, named inputs and output. */
	static Object[] functionParts(final common.DecoratedNode context) {
		final common.DecoratedNode base = unfwd(((common.Decorable) context.synthesized(silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
		if (!(base.getNode() instanceof PfunctionType)) return null;
		final PfunctionType ft = (PfunctionType) base.getNode();
		final int n = ft.getChild_params();
		final java.util.List<Object> args = ((common.ConsCell) context.synthesized(silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type)).toList();
		final java.util.List<Object> names = ft.getChild_namedParams().toList();
		if (args.size() != n + names.size() + 1) return null;
		final java.util.ArrayList<Object> named = new java.util.ArrayList<Object>();
		for (int i = 0; i < names.size(); i++) named.add(new silver.core.Ppair(false, names.get(i), args.get(n + i)));
		return new Object[] {common.ConsCell.fromList(args.subList(0, n)), common.ConsCell.fromList(named), args.get(args.size() - 1)};
	}

	/** An application printed as C<A B>, or a function type as (O ::= I1 I2; n::N). */
	static common.StringCatter prettyApp(final common.DecoratedNode context) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		final Object bv = context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		final common.DecoratedNode base = unfwd(((common.Decorable) context.synthesized(silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
		final java.util.List<Object> args = ((common.ConsCell) context.synthesized(silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type)).toList();
		if (base.getNode() instanceof PfunctionType) {
			final PfunctionType ft = (PfunctionType) base.getNode();
			final int n = ft.getChild_params();
			final java.util.List<Object> names = ft.getChild_namedParams().toList();
			final String[] parts = new String[n + names.size() + 1];
			for (int i = 0; i < parts.length; i++)
				parts[i] = i < args.size() ? PprettyTypeWith.invoke(oc, args.get(i), bv).toString() : "_";
			final StringBuilder sb = new StringBuilder("(").append(parts[parts.length - 1]).append(" ::=");
			for (int i = 0; i < n; i++) sb.append(" ").append(parts[i]);
			if (!names.isEmpty()) {
				sb.append(";");
				for (int i = 0; i < names.size(); i++) sb.append(" ").append(names.get(i).toString()).append("::").append(parts[n + i]);
			}
			return new common.StringCatter(sb.append(")").toString());
		}
		final StringBuilder sb = new StringBuilder(PprettyTypeWith.invoke(oc, base.undecorate(), bv).toString()).append("<");
		for (int i = 0; i < args.size(); i++) {
			if (i > 0) sb.append(" ");
			sb.append(PprettyTypeWith.invoke(oc, args.get(i), bv).toString());
		}
		return new common.StringCatter(sb.append(">").toString());
	}

	/** The full name of a dispatch signature. */
	static common.StringCatter dispatchName(final common.DecoratedNode context, final Object ns) {
		return (common.StringCatter) ((common.Decorable) ns).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
	}

	/** Type variables are the same variable when their varIds are equal. */
	static boolean tyVarEq(final Object a, final Object b) {
		return ((AvarId) common.Util.demand(a)).getAnno_silver_compiler_definition_type_varId().intValue() == ((AvarId) common.Util.demand(b)).getAnno_silver_compiler_definition_type_varId().intValue();
	}

	public static boolean tyVarIn(final Object tv, final common.ConsCell l) {
		for (common.ConsCell c = l; !c.isNull(); c = c.tail())
			if (tyVarEq(tv, c.head())) return true;
		return false;
	}

	/** The variables of bv written with a name (named) or without one. */
	static common.ConsCell filterNamed(final common.ConsCell bv, final boolean named) {
		final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
		for (common.ConsCell l = bv; !l.isNull(); l = l.tail())
			if ((l.head() instanceof PtyVarNamed) == named) out.add(l.head());
		return common.ConsCell.fromList(out);
	}

	static java.util.TreeSet<String> nameSet(final common.ConsCell l) {
		return new java.util.TreeSet<String>(nameList(l));
	}

	static java.util.List<String> nameList(final common.ConsCell l) {
		final java.util.ArrayList<String> out = new java.util.ArrayList<String>();
		for (common.ConsCell c = l; !c.isNull(); c = c.tail()) out.add(c.head().toString());
		return out;
	}

	/** Structural equality of kinds. */
	static boolean kindEq(final Object a, final Object b) {
		final Object x = common.Util.demand(a), y = common.Util.demand(b);
		if (x instanceof ParrowKind && y instanceof ParrowKind)
			return kindEq(((ParrowKind) x).getChild_k1(), ((ParrowKind) y).getChild_k1()) && kindEq(((ParrowKind) x).getChild_k2(), ((ParrowKind) y).getChild_k2());
		return x.getClass() == y.getClass() && !(x instanceof ParrowKind);
	}

	/** Types are equal in one direction when the second is an instance of the first. */
	public static boolean typeEq(final Object a, final Object b) {
		return !(Boolean) PunifyDirectional.invoke(common.OriginContext.ENTRY_CONTEXT, a, b).synthesized(silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
	}

	/** Installs the base of a collection attribute slot, creating the collection when it is absent. */
	static common.Lazy setBase(final common.Lazy slot, final int index, final common.Lazy base, final boolean skolem) {
		final common.CollectionAttribute ca = slot != null ? (common.CollectionAttribute) slot : skolem ? new CAfreeSkolemVars(index) : new CAfreeFlexibleVars(index);
		ca.setBase(base);
		return ca;
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
