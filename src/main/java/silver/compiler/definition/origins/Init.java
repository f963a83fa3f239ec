/*
 * Wires the origins grammar's one attribute, originsContextSource, onto the BlockContext
 * nonterminal, and registers the ContextOriginInfoSource nonterminal and its three productions
 * with the runtime type registry. Startup runs in three phases: initAllStatics, init and postInit.
 * Each phase is guarded by its own flag and calls the same phase of the grammars this one depends
 * on. During init, each block-context production gets a lazy equation choosing which origin-info
 * source it uses, and postInit records the occurs-on relation with RTTIManager.
 */
package silver.compiler.definition.origins;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.core.PfunctionContext;
import silver.compiler.definition.core.PglobalExprContext;
import silver.compiler.definition.core.PinLambdaContext;
import silver.compiler.definition.core.PproductionContext;
import silver.core.NLocation;
import silver.core.Ploc;

public class Init {

private static boolean preInit = false, init = false, postInit = false;
/**
 * The flag is set before the dependencies are visited, so a chain of grammar initializers that
 * reaches this class again returns at once instead of recursing forever; the trailing self-call
 * also meets that guard.
 */
public static void initAllStatics() {
	if(preInit) return;
	preInit = true;


	silver.langutil.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.compiler.definition.flow.driver.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	initAllStatics();
}
public static void init() {
	if(init) return;
	init = true;

	setupInheritedAttributes();

	// The dependencies run their init only after this grammar has written its attribute name into
	// BlockContext's occurs_syn table.
	silver.langutil.reflect.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.compiler.definition.flow.driver.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.core.Init.init();
	init();
	initProductionAttributeDefinitions();
}	
public static void postInit() {
	if(postInit) return;
	postInit = true;

	silver.langutil.reflect.Init.postInit();
	silver.langutil.Init.postInit();
	silver.core.Init.postInit();
	silver.compiler.definition.flow.driver.Init.postInit();
	silver.compiler.definition.env.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	postInit();
	
	// Register the occurs-on relation
	RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:origins:originsContextSource", false, silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext);
}

private static void setupInheritedAttributes() {
	// Stores the attribute's full name at the slot index this grammar claimed on BlockContext, so
	// a name lookup by index on that nonterminal reports it.
	NBlockContext.occurs_syn[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:origins:originsContextSource";
	
}

private static void initProductionAttributeDefinitions() {
	// The nonterminal is registered first; then, for each production, its empty attribute setup
	// runs before its prodleton is registered, so reflection can find each production by name.
	RTTIManager.registerNonterminal(NContextOriginInfoSource.nonterminalton);
	PuseContextLhsAndRules.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PuseContextLhsAndRules.prodleton);
	PuseRuntimePassedInfo.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PuseRuntimePassedInfo.prodleton);
	PuseBogusInfo.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PuseBogusInfo.prodleton);
	
	// Function bodies answer with the shared PuseRuntimePassedInfo singleton; like every equation
	// here, it ignores the node and its origin context.
	PfunctionContext.synthesizedAttributes[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PuseRuntimePassedInfo.singleton;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/origins/BlockContext.sv"), (Integer)Integer.valueOf(20), (Integer)Integer.valueOf(8), (Integer)Integer.valueOf(20), (Integer)Integer.valueOf(58), (Integer)Integer.valueOf(641), (Integer)Integer.valueOf(691));
		}
	};
	// Lambda bodies choose the same shared PuseRuntimePassedInfo singleton as functions.
	PinLambdaContext.synthesizedAttributes[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PuseRuntimePassedInfo.singleton;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/origins/BlockContext.sv"), (Integer)Integer.valueOf(26), (Integer)Integer.valueOf(2), (Integer)Integer.valueOf(26), (Integer)Integer.valueOf(52), (Integer)Integer.valueOf(787), (Integer)Integer.valueOf(837));
		}
	};
	// Production bodies answer with the shared PuseContextLhsAndRules singleton, the only case
	// here that selects that source.
	PproductionContext.synthesizedAttributes[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PuseContextLhsAndRules.singleton;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/origins/BlockContext.sv"), (Integer)Integer.valueOf(34), (Integer)Integer.valueOf(8), (Integer)Integer.valueOf(34), (Integer)Integer.valueOf(59), (Integer)Integer.valueOf(1096), (Integer)Integer.valueOf(1147));
		}
	};
	// Global expressions build a new PuseBogusInfo on each call to eval, named GLOBAL_CONTEXT and
	// with isUnique false.
	PglobalExprContext.synthesizedAttributes[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PuseBogusInfo(false, new StringCatter("GLOBAL_CONTEXT"));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/origins/BlockContext.sv"), (Integer)Integer.valueOf(40), (Integer)Integer.valueOf(8), (Integer)Integer.valueOf(40), (Integer)Integer.valueOf(66), (Integer)Integer.valueOf(1220), (Integer)Integer.valueOf(1278));
		}
	};
}

/**
 * This grammar adds no inherited or synthesized attributes to ContextOriginInfoSource, so these
 * counters stay zero unless other initializers increment them; NContextOriginInfoSource sizes its
 * tables from them when it loads.
 */
public static int count_inh__ON__ContextOriginInfoSource = 0, count_syn__ON__ContextOriginInfoSource = 0;
public static int count_local__ON__silver_compiler_definition_origins_useContextLhsAndRules = 0, count_local__ON__silver_compiler_definition_origins_useRuntimePassedInfo = 0, count_local__ON__silver_compiler_definition_origins_useBogusInfo = 0;
/**
 * Claims the next synthesized-attribute slot of BlockContext by post-incrementing the core
 * grammar's shared counter when this class loads. If the counter holds 3, this attribute gets
 * index 3 and the counter becomes 4, so attributes from different grammars never share a slot.
 */
public static final int silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;
static final DecoratedNode context = TopNode.singleton;
}
