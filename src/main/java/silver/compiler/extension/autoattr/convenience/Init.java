/*
 * Runs the three startup phases for fourteen production classes and sets up how their children
 * receive inherited attributes. initAllStatics, init and postInit each set a one-shot flag, then
 * call the same phase on seven other grammars' Init classes in a fixed order. init also does this
 * grammar's own work before and after those calls. Most of that work is in
 * initProductionAttributeDefinitions. It runs each production's own setup and registers the
 * production's prodleton with RTTIManager. It then installs lazy equations that give a child the
 * value its enclosing AGDcl node inherited. The shared state is static: the three flags, the
 * per-production counters, and the childInheritedAttributes tables held by the production classes.
 */
package silver.compiler.extension.autoattr.convenience;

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
 * Sets up the autoattr convenience grammar: declarations of several automatic attributes, or of one
 * attribute occurring on several nonterminals, at once. Each phase first runs the same phase of every
 * grammar listed.
 */
@SuppressWarnings("unused")
public class Init {

	/**
	 * Set on the first call to initAllStatics, before any dependency is called, so a repeated or
	 * re-entrant call returns at once. Nothing resets it, so the phase runs at most once for this
	 * loaded class.
	 */
	private static boolean preInit = false;
	/**
	 * One-shot guard for init, set before any work so that a call path leading back here stops
	 * instead of recursing.
	 */
	private static boolean init = false;
	/**
	 * One-shot guard for postInit, with the same set-before-work rule as the other two flags.
	 */
	private static boolean postInit = false;

	/**
	 * Counters hand out slot indices; they come before the index fields, since static initializers
	 * run in textual order.
	 */
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_biequalityAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_collectionThreadedAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructEqualityAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructEqualityAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructOrderingAttributeDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructOrderingAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_equalityAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_functorAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_functorParamsAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_monoidAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_orderingAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_tcMonoidAttributeDclMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_threadedAttributeDclMultiple = 0;


	/**
	 * The single TopNode instance, held as a DecoratedNode. Being static final, the reference is
	 * fixed once when this class is initialised.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Static-setup phase. The flag is set first, then each dependency's initAllStatics runs in the
	 * listed order, from silver.core through to the autoattr grammar. Because the flag is already
	 * true, a dependency whose setup calls back into this method gets an immediate return rather
	 * than an endless loop.
	 */
	public static void initAllStatics() {
		if(preInit) { return; }
		preInit = true;
		// The core library's statics come first, ahead of every compiler grammar listed after it.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		// The autoattr grammar is the last dependency set up, after the generic convenience
		// extension.
		silver.compiler.extension.autoattr.Init.initAllStatics();
		// preInit is already true at this point, so this self-call returns at once and adds no
		// work.
		initAllStatics();
	}

	/**
	 * Main setup phase, and the order of its steps matters. setupInheritedAttributes runs before
	 * any dependency. initProductionAttributeDefinitions runs last, after every dependency's init
	 * has returned, so whatever those calls prepare is in place before it reads slot indices from
	 * their Init classes.
	 */
	public static void init() {
		if(init) { return; }
		// The flag is set before anything else, so any call path that re-enters init during the
		// dependency calls below returns at once.
		init = true;
		// Runs ahead of the dependency calls, so this grammar's part of the setup does not wait on
		// the others.
		setupInheritedAttributes();
		// The dependencies are initialised in the same order as in initAllStatics, which keeps the
		// two phases aligned.
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.extension.autoattr.Init.init();
		// init is already true here, so this self-call returns immediately.
		init();
		// Must stay last. Every equation it installs keys on slot fields of definition.core,
		// definition.type.syntax and other grammars' Init classes.
		initProductionAttributeDefinitions();
	}

	/**
	 * Final phase, forwarded to the seven dependencies in the usual order. Apart from setting its
	 * flag, this class contributes no work of its own here.
	 */
	public static void postInit() {
		if(postInit) { return; }
		// Setting the flag before forwarding stops a cycle among the grammars' postInit methods
		// from running this phase twice.
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.extension.autoattr.Init.postInit();
		// postInit is already true, so this self-call returns without doing anything.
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
		// For each production, its own initProductionAttributeDefinitions runs immediately before
		// its prodleton is passed to RTTIManager. The setup has therefore finished by the time the
		// production is registered. The fourteen pairs run in alphabetical order of production
		// name.
		silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.initProductionAttributeDefinitions();
		// registerProduction is given the prodleton field of the same class whose setup ran on the
		// line above.
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple.prodleton);
		// This production and PdestructOrderingAttributeDcl are the only two here without the
		// Multiple suffix, and they are handled the same way as the rest.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl.prodleton);
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl.prodleton);
		silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PequalityAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PequalityAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PfunctorAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PfunctorAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.prodleton);
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.prodleton);
		// Last registration. All fourteen productions are registered before any child equation
		// below is installed.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.prodleton);
		// Each statement from here on stores one Lazy in childInheritedAttributes[c][s], where c
		// is a child position and s is the attribute's slot on that child's nonterminal. Here
		// child 2 of PbiequalityAttributeDclMultiple, a Name, gets grammarName. Eval returns the
		// AGDcl's own grammarName, so the value passes down as is. The row for child 2 must
		// already be allocated, or the store throws NullPointerException.
		silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			// The context is read with an AGDcl slot, so it stands for the node this production
			// decorates, not the child. Nothing is read until eval is called, so filling the table
			// computes no attribute values.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The read and the store use different indices. The store uses grammarName's slot
				// on Name, and this read uses its slot on AGDcl. Swapping one for the other would
				// hit another attribute's slot.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			// The location is built from literals, so it does not track edits to Convenience.sv,
			// and a new Ploc is created on each call.
			public final NLocation getSourceLocation() {
				// Across this method the line literal rises by 2 per equation (22, 24, 26) and the
				// last two numbers rise by 72 (792 to 830, then 864 to 902). This makes each entry
				// easy to check against its neighbours.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// Child 2 also gets config from the AGDcl. In this production a Name child gets only these
		// two attributes: grammarName and config.
		silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// Child 4 is a second Name and gets the same pair as child 2, starting with grammarName
		// taken from the AGDcl's slot.
		silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		// Config for child 4. The eval body matches child 2's, but it is a separate Lazy object
		// with its own source location.
		silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		// Child 6 is a QName, so the slot index is grammarName's slot on QName rather than on
		// Name. Unlike the Name children, it gets three attributes.
		silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		// Config for the QName child, read through the AGDcl's config slot in definition.core's
		// Init.
		silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		// In this production only child 6 receives env, taken from the AGDcl's env. This is the
		// last of the production's seven equations.
		silver.compiler.extension.autoattr.convenience.PbiequalityAttributeDclMultiple.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		// PcollectionThreadedAttributeDclMultiple begins with the same Name pattern: child 2 gets
		// grammarName from the enclosing AGDcl.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		// Config for child 2. Like every Name child in this method, it gets config and grammarName
		// but not env.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		// Child 4 is another Name and receives grammarName through the same AGDcl slot.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
		// Config for child 4, which completes the two Name children of this production.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
		// Child 5 is a BracketedOptTypeExprs, so its slot index comes from
		// definition.type.syntax's Init. The value is still read through the AGDcl slot in
		// definition.core's Init.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
		// Config for child 5, stored at config's slot on BracketedOptTypeExprs.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		};
		// Env for child 5. Type-syntax children get env, which the Name children here do not.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		};
		// FlowEnv for child 5 is read from the AGDcl slot declared in definition.flow.env's Init.
		// This child gets four attributes: grammarName, config, env and flowEnv.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		};
		// Child 7 is a TypeExpr and gets the same four attributes as child 5, starting with
		// grammarName.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		};
		// Config for the TypeExpr child, keyed by config's slot on TypeExpr from
		// definition.type.syntax's Init.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		// Env for child 7, passed down from the AGDcl's env.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		};
		// FlowEnv for child 7, read through flow.env's AGDcl slot, the same source as child 5's
		// flowEnv.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		};
		// Child 9 is a NameOrBOperator, whose slot indices come from modification.collection's
		// Init. It receives five attributes, starting with grammarName.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		};
		// CompiledGrammars is given only to NameOrBOperator and Expr children in this method. Here
		// it is read from the AGDcl's compiledGrammars slot in definition.core's Init.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 62, 2, 62, 40, 2232, 2270);
			}
		};
		// Config for child 9, keyed by config's slot on NameOrBOperator.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 64, 2, 64, 40, 2304, 2342);
			}
		};
		// Env for child 9, from the AGDcl's env.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 66, 2, 66, 40, 2376, 2414);
			}
		};
		// FlowEnv for child 9. This is the last of this production's seventeen equations, covering
		// children 2, 4, 5, 7 and 9.
		silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 68, 2, 68, 40, 2448, 2486);
			}
		};
		// PdestructAttributeDclMultiple has equations for child 2 only. That child is a Name and
		// gets grammarName here.
		silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 70, 2, 70, 40, 2520, 2558);
			}
		};
		// Config for child 2, which completes this production's two equations.
		silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 72, 2, 72, 40, 2592, 2630);
			}
		};
		// PdestructEqualityAttributeDcl has two Name children, at positions 2 and 4. Child 2 gets
		// grammarName first.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 74, 2, 74, 40, 2664, 2702);
			}
		};
		// Config for child 2, read through the AGDcl's config slot.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 76, 2, 76, 40, 2736, 2774);
			}
		};
		// Child 4 gets grammarName, following the same Name rule as child 2.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 78, 2, 78, 40, 2808, 2846);
			}
		};
		// Config for child 4. This is the fourth and last equation for this production.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 80, 2, 80, 40, 2880, 2918);
			}
		};
		// PdestructEqualityAttributeDclMultiple uses the same layout as the single form, with
		// Names at 2 and 4. This line gives child 2 grammarName.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 82, 2, 82, 40, 2952, 2990);
			}
		};
		// Config for child 2 of the Multiple form.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 84, 2, 84, 40, 3024, 3062);
			}
		};
		// GrammarName for child 4, again taken from the AGDcl.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 86, 2, 86, 40, 3096, 3134);
			}
		};
		// Config for child 4. This matches the four equations of PdestructEqualityAttributeDcl one
		// for one.
		silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 88, 2, 88, 40, 3168, 3206);
			}
		};
		// PdestructOrderingAttributeDcl has three Name children, at 2, 4 and 6, one more than the
		// equality form. Child 2 gets grammarName.
		silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 90, 2, 90, 40, 3240, 3278);
			}
		};
		// Config for child 2 of the ordering form.
		silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 92, 2, 92, 40, 3312, 3350);
			}
		};
		// GrammarName for child 4, keyed by its slot on Name.
		silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 94, 2, 94, 40, 3384, 3422);
			}
		};
		// Config for child 4.
		silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 96, 2, 96, 40, 3456, 3494);
			}
		};
		// Child 6 is a Name here, not a QName as in biequality, so it gets only grammarName and
		// config.
		silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 98, 2, 98, 40, 3528, 3566);
			}
		};
		// Config for child 6. This is the sixth and last equation for
		// PdestructOrderingAttributeDcl.
		silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 100, 2, 100, 40, 3600, 3638);
			}
		};
		// PequalityAttributeDclMultiple has a Name at child 2, which gets grammarName here.
		silver.compiler.extension.autoattr.convenience.PequalityAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 102, 2, 102, 40, 3672, 3710);
			}
		};
		// Config for the Name at child 2.
		silver.compiler.extension.autoattr.convenience.PequalityAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 104, 2, 104, 40, 3744, 3782);
			}
		};
		// Child 4 of this production is a QName, whereas in biequality the QName sits at child 6.
		// The index is grammarName's slot on QName.
		silver.compiler.extension.autoattr.convenience.PequalityAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 106, 2, 106, 40, 3816, 3854);
			}
		};
		// Config for the QName child, read through the AGDcl's config slot.
		silver.compiler.extension.autoattr.convenience.PequalityAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 108, 2, 108, 40, 3888, 3926);
			}
		};
		// Env for the QName child. This is the fifth and last equation for this production.
		silver.compiler.extension.autoattr.convenience.PequalityAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 110, 2, 110, 40, 3960, 3998);
			}
		};
		// PfunctorAttributeDclMultiple has equations only for child 2, a Name. This one gives it
		// grammarName.
		silver.compiler.extension.autoattr.convenience.PfunctorAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 112, 2, 112, 40, 4032, 4070);
			}
		};
		// Config for child 2, which completes this production's two equations.
		silver.compiler.extension.autoattr.convenience.PfunctorAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 114, 2, 114, 40, 4104, 4142);
			}
		};
		// PfunctorParamsAttributeDclMultiple starts with a Name at child 2 receiving grammarName.
		silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 116, 2, 116, 40, 4176, 4214);
			}
		};
		// Config for the Name at child 2.
		silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 118, 2, 118, 40, 4248, 4286);
			}
		};
		// Child 4 is a TypeExprs, indexed through definition.type.syntax's Init. Here it receives
		// grammarName.
		silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 120, 2, 120, 40, 4320, 4358);
			}
		};
		// Env for the TypeExprs child. No config equation is set for this child, unlike the
		// TypeExpr and BracketedOptTypeExprs children elsewhere.
		silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 122, 2, 122, 40, 4392, 4430);
			}
		};
		// FlowEnv for child 4, read through flow.env's AGDcl slot. This child gets three
		// attributes and is the last for this production.
		silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 124, 2, 124, 40, 4464, 4502);
			}
		};
		// PmonoidAttributeDclMultiple has the most equations of any production here, twenty in
		// all. It starts with grammarName for the Name at child 2.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 126, 2, 126, 40, 4536, 4574);
			}
		};
		// Config for child 2.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 128, 2, 128, 40, 4608, 4646);
			}
		};
		// Child 3 is a BracketedOptTypeExprs, whereas the collection and threaded forms have it at
		// child 5. It gets grammarName here.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 130, 2, 130, 40, 4680, 4718);
			}
		};
		// Config for child 3, keyed by config's slot on BracketedOptTypeExprs.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 132, 2, 132, 40, 4752, 4790);
			}
		};
		// Env for child 3, from the AGDcl's env.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 134, 2, 134, 40, 4824, 4862);
			}
		};
		// FlowEnv for child 3. It completes the four type-syntax attributes for this child.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 136, 2, 136, 40, 4896, 4934);
			}
		};
		// Child 5 is a TypeExpr and gets grammarName through its slot from
		// definition.type.syntax's Init.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 138, 2, 138, 40, 4968, 5006);
			}
		};
		// Config for the TypeExpr at child 5.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 140, 2, 140, 40, 5040, 5078);
			}
		};
		// Env for child 5.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 142, 2, 142, 40, 5112, 5150);
			}
		};
		// FlowEnv for child 5, read through flow.env's AGDcl slot.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 144, 2, 144, 40, 5184, 5222);
			}
		};
		// Child 7 is an Expr, and only this production has one. Its slot indices come from
		// definition.core's Init, the same class as the AGDcl source slots.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 146, 2, 146, 40, 5256, 5294);
			}
		};
		// CompiledGrammars for the Expr. Besides NameOrBOperator, the Expr is the only child type
		// in this method that receives it.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 148, 2, 148, 40, 5328, 5366);
			}
		};
		// Config for the Expr child.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 150, 2, 150, 40, 5400, 5438);
			}
		};
		// Env for the Expr child, from the AGDcl's env.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 152, 2, 152, 40, 5472, 5510);
			}
		};
		// The Expr's flowEnv slot is declared in definition.flow.env's Init, not in
		// definition.core's like its other four.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 154, 2, 154, 40, 5544, 5582);
			}
		};
		// Child 9 is a NameOrBOperator, laid out as in the collection form. It gets grammarName
		// first.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 156, 2, 156, 40, 5616, 5654);
			}
		};
		// CompiledGrammars for child 9, read from the AGDcl's compiledGrammars slot.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 158, 2, 158, 40, 5688, 5726);
			}
		};
		// Config for child 9.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 160, 2, 160, 40, 5760, 5798);
			}
		};
		// Env for child 9.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 162, 2, 162, 40, 5832, 5870);
			}
		};
		// FlowEnv for child 9. This is the twentieth and last equation for
		// PmonoidAttributeDclMultiple.
		silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple.childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 164, 2, 164, 40, 5904, 5942);
			}
		};
		// PorderingAttributeDclMultiple has the same child layout as biequality: Names at 2 and 4
		// and a QName at 6. Child 2 gets grammarName.
		silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 166, 2, 166, 40, 5976, 6014);
			}
		};
		// Config for child 2.
		silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 168, 2, 168, 40, 6048, 6086);
			}
		};
		// GrammarName for the Name at child 4.
		silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 170, 2, 170, 40, 6120, 6158);
			}
		};
		// Config for child 4.
		silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 172, 2, 172, 40, 6192, 6230);
			}
		};
		// Child 6 is a QName and gets grammarName through its slot on QName.
		silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 174, 2, 174, 40, 6264, 6302);
			}
		};
		// Config for the QName child.
		silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 176, 2, 176, 40, 6336, 6374);
			}
		};
		// Env for the QName at child 6. This is the seventh equation, matching biequality's count.
		silver.compiler.extension.autoattr.convenience.PorderingAttributeDclMultiple.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 178, 2, 178, 40, 6408, 6446);
			}
		};
		// PtcMonoidAttributeDclMultiple matches the monoid form for children 2, 3 and 5. It has no
		// Expr or NameOrBOperator equations, ten in all. Child 2 gets grammarName.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 180, 2, 180, 40, 6480, 6518);
			}
		};
		// Config for the Name at child 2.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 182, 2, 182, 40, 6552, 6590);
			}
		};
		// Child 3 is a BracketedOptTypeExprs and gets grammarName, as in the monoid form.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 184, 2, 184, 40, 6624, 6662);
			}
		};
		// Config for child 3.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 186, 2, 186, 40, 6696, 6734);
			}
		};
		// Env for child 3.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 188, 2, 188, 40, 6768, 6806);
			}
		};
		// FlowEnv for child 3, read through flow.env's AGDcl slot.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 190, 2, 190, 40, 6840, 6878);
			}
		};
		// Child 5 is a TypeExpr and gets grammarName.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 192, 2, 192, 40, 6912, 6950);
			}
		};
		// Config for the TypeExpr at child 5.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 194, 2, 194, 40, 6984, 7022);
			}
		};
		// Env for child 5.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 196, 2, 196, 40, 7056, 7094);
			}
		};
		// FlowEnv for child 5, the tenth and last equation for this production.
		silver.compiler.extension.autoattr.convenience.PtcMonoidAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 198, 2, 198, 40, 7128, 7166);
			}
		};
		// PthreadedAttributeDclMultiple matches the collection-threaded form for children 2, 4, 5
		// and 7. It has no child 9 equations, so it has fifteen in all. Child 2 gets grammarName.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 200, 2, 200, 40, 7200, 7238);
			}
		};
		// Config for the Name at child 2.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 202, 2, 202, 40, 7272, 7310);
			}
		};
		// GrammarName for the Name at child 4.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 204, 2, 204, 40, 7344, 7382);
			}
		};
		// Config for child 4.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 206, 2, 206, 40, 7416, 7454);
			}
		};
		// Child 5 is a BracketedOptTypeExprs and gets grammarName through its type-syntax slot.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 208, 2, 208, 40, 7488, 7526);
			}
		};
		// Config for child 5.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 210, 2, 210, 40, 7560, 7598);
			}
		};
		// Env for child 5, from the AGDcl's env.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 212, 2, 212, 40, 7632, 7670);
			}
		};
		// FlowEnv for child 5, read through flow.env's AGDcl slot.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 214, 2, 214, 40, 7704, 7742);
			}
		};
		// Child 7 is a TypeExpr and gets grammarName.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 216, 2, 216, 40, 7776, 7814);
			}
		};
		// Config for the TypeExpr at child 7.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 218, 2, 218, 40, 7848, 7886);
			}
		};
		// Env for child 7.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 220, 2, 220, 40, 7920, 7958);
			}
		};
		// FlowEnv for child 7. This is the last equation in the method, so every child table is
		// filled when init returns.
		silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple.childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 222, 2, 222, 40, 7992, 8030);
			}
		};
	}

}
