/*
 * Brings up the runtime tables for two productions in three guarded phases, initAllStatics, init
 * and postInit, and each phase calls the same phase of its dependency grammars first. The
 * grammar's own work all happens in init. Once the dependency grammars are set up, each production
 * installs its own equations and its prodleton is registered. Then four equations are added that
 * hand a Name child the grammarName and config of the enclosing declaration. A flag per phase
 * makes repeated or cyclic calls return at once.
 */
package silver.compiler.extension.strategyattr.convenience;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Sets up the strategy attribute convenience grammar: strategy attributes declared to occur on several
 * nonterminals at once. Each phase first runs the same phase of every grammar listed.
 */
@SuppressWarnings("unused")
public class Init {

	/**
	 * Each flag is set before any dependency call, so a call chain that comes back into the same
	 * phase finds it true and returns instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Counters hand out slot indices; they come before the index fields, since static initializers
	 * run in textual order.
	 */
	public static int count_local__ON__silver_compiler_extension_strategyattr_convenience_partialStrategyAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_strategyattr_convenience_totalStrategyAttributeDclMultiple = 0;


	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if(preInit) { return; }
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.extension.strategyattr.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if(init) { return; }
		init = true;
		// setupInheritedAttributes runs ahead of the dependency grammars' init.
		// initProductionAttributeDefinitions waits until after them, so the equations below are
		// installed only once the core and env grammars have run init.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) { return; }
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.extension.strategyattr.Init.postInit();
		postInit();
	}

	/**
	 * Records a full name for each slot index, and gives each decorated local its table of inherited
	 * equations.
	 */
	private static void setupInheritedAttributes() {
	}

	/**
	 * Runs each production's own equation setup and registers it; the nonterminals and terminals are
	 * registered so reflection can find them by name.
	 */
	private static void initProductionAttributeDefinitions() {
		// Each production first installs its own equations and is then registered with
		// RTTIManager; the child equations further down are added only after both productions are
		// set up.
		silver.compiler.extension.strategyattr.convenience.PpartialStrategyAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.strategyattr.convenience.PpartialStrategyAttributeDclMultiple.prodleton);
		silver.compiler.extension.strategyattr.convenience.PtotalStrategyAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.strategyattr.convenience.PtotalStrategyAttributeDclMultiple.prodleton);
		// Child 3 of the partial production gets grammarName from the production's own node. eval
		// reads the AGDcl grammarName slot inherited by the decorated node and hands that value to
		// the Name child unchanged, so the Name sees the same grammar as the declaration.
		silver.compiler.extension.strategyattr.convenience.PpartialStrategyAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			// Reports where this equation sits in the grammar source; the three equations that
			// follow use the same pattern.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/convenience/Convenience.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// The same copy-down for config: child 3 receives the declaration's config value
		// unchanged.
		silver.compiler.extension.strategyattr.convenience.PpartialStrategyAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/convenience/Convenience.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// The total production's Name child is at index 2, not 3, so its row differs; otherwise
		// these two equations match the ones for the partial production.
		silver.compiler.extension.strategyattr.convenience.PtotalStrategyAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/convenience/Convenience.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		silver.compiler.extension.strategyattr.convenience.PtotalStrategyAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/convenience/Convenience.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
	}

}
