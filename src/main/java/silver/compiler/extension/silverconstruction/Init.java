/*
 * Wires this grammar's quotation and antiquotation productions into the attribute-grammar runtime
 * through three phases, each of which runs once. initAllStatics, init and postInit each set their
 * own flag first and then call the same phase on the dependency grammars in a fixed order, so if a
 * grammar calls back in, the call returns at once instead of looping. In init,
 * initProductionAttributeDefinitions runs last. It sets up and registers the productions and
 * terminals, adds two lists of production names to collection attributes on nonterminalAST, and
 * stores Lazy copy equations in row 2 of production childInheritedAttributes tables. Each of those
 * equations reads one inherited attribute of the parent node and hands the value, unchanged, to
 * child 2.
 */
package silver.compiler.extension.silverconstruction;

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
 * Sets up the Silver construction grammar: quotations of Silver syntax (Silver_Expr {...} and the like)
 * and the antiquotations spliced into them. Each phase first runs the same phase of every grammar
 * listed.
 */
@SuppressWarnings("unused")
public class Init {

	/**
	 * Becomes true on the first call to initAllStatics, before any dependency grammar is called,
	 * so that a repeated or re-entrant call stops at the check and returns.
	 */
	private static boolean preInit = false;
	/**
	 * Guard for init. Because it is set before setupInheritedAttributes and before the dependency
	 * calls, a grammar that calls back into init while this one is still running gets an early
	 * return rather than a second round of registrations and array stores.
	 */
	private static boolean init = false;
	/**
	 * Guard for postInit. Nothing in this class resets it, so the forwarding to the dependency
	 * postInit methods happens at most once per loaded class.
	 */
	private static boolean postInit = false;

	/**
	 * Counters hand out slot indices; they come before the index fields, since static initializers
	 * run in textual order.
	 */
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteAspectRHS = 0;
	/**
	 * Slot counter for antiquoteConstraintList. Like every counter in this block it is a public
	 * static int that starts at zero.
	 */
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteConstraintList = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExpr = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExprInhs = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteName = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquotePattern = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionRHS = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionStmt = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQName = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNameAttrOccur = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteTypeExpr = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquote_name = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquote_qName = 0;
	/**
	 * The counters from here to the end of the block belong to the quote productions rather than
	 * the antiquotations above them.
	 */
	public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteAGDcl = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteExpr = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteExprInh = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_quotePattern = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteProductionStmt = 0;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteTypeExpr = 0;


	/**
	 * Shared top-level node for code that runs outside any tree. Each eval below takes its own
	 * parameter named context, which hides this field inside that method.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * First phase: loads the static state of each grammar this one builds on, starting with
	 * silver.core. The order shown is the order of the calls.
	 */
	public static void initAllStatics() {
		// A second call ends here, so the dependency calls below run only on the first entry.
		if(preInit) { return; }
		// The flag is set before the dependencies are called. A dependency that calls this method
		// again during its own setup then returns at the check above and does not recurse.
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * Second phase, where the order matters. The dependency init calls must all return before
	 * initProductionAttributeDefinitions runs, because that method casts a slot of
	 * PnonterminalAST.localAttributes to CollectionAttribute and uses index constants from those
	 * grammars' Init classes.
	 */
	public static void init() {
		if(init) { return; }
		// Set before any work so that re-entry during the calls below returns at the check.
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.reflect.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		init();
		// Runs after every dependency init. If the collection slot used here is still null,
		// addPiece throws NullPointerException. If the slot holds some other type, the cast throws
		// ClassCastException.
		initProductionAttributeDefinitions();
	}

	/**
	 * Third phase. It only forwards to the dependency grammars, in the same order as the other two
	 * phases, and adds no post-setup work of its own.
	 */
	public static void postInit() {
		if(postInit) { return; }
		// As in the other phases, the flag is raised before forwarding so that a cyclic call
		// returns early.
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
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
		// Each production is handled as a pair of calls. First its own
		// initProductionAttributeDefinitions runs, then its prodleton singleton goes to
		// RTTIManager.registerProduction, so registration happens only after that production's own
		// definitions are set up.
		silver.compiler.extension.silverconstruction.PantiquoteAspectRHS.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteAspectRHS.prodleton);
		// The same two-step pattern for antiquoteConstraintList. Swapping the two lines of a pair
		// would register the production before its definitions exist.
		silver.compiler.extension.silverconstruction.PantiquoteConstraintList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteConstraintList.prodleton);
		silver.compiler.extension.silverconstruction.PantiquoteExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteExpr.prodleton);
		silver.compiler.extension.silverconstruction.PantiquoteExprInhs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteExprInhs.prodleton);
		silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.prodleton);
		// antiquoteName and antiquote_name further down are separate productions, each with its
		// own setup call and registration.
		silver.compiler.extension.silverconstruction.PantiquoteName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteName.prodleton);
		silver.compiler.extension.silverconstruction.PantiquotePattern.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquotePattern.prodleton);
		silver.compiler.extension.silverconstruction.PantiquoteProductionRHS.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteProductionRHS.prodleton);
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.prodleton);
		silver.compiler.extension.silverconstruction.PantiquoteQName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteQName.prodleton);
		silver.compiler.extension.silverconstruction.PantiquoteQNameAttrOccur.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteQNameAttrOccur.prodleton);
		silver.compiler.extension.silverconstruction.PantiquoteTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteTypeExpr.prodleton);
		silver.compiler.extension.silverconstruction.Pantiquote_name.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.Pantiquote_name.prodleton);
		silver.compiler.extension.silverconstruction.Pantiquote_qName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.Pantiquote_qName.prodleton);
		// From here the quote productions follow the antiquotations, using the same
		// set-up-then-register pattern.
		silver.compiler.extension.silverconstruction.PquoteAGDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteAGDcl.prodleton);
		// quoteExpr takes part only in setup and registration here. None of the
		// childInheritedAttributes assignments later in this method write to its table.
		silver.compiler.extension.silverconstruction.PquoteExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteExpr.prodleton);
		silver.compiler.extension.silverconstruction.PquoteExprInh.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteExprInh.prodleton);
		silver.compiler.extension.silverconstruction.PquotePattern.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquotePattern.prodleton);
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteProductionStmt.prodleton);
		silver.compiler.extension.silverconstruction.PquoteTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteTypeExpr.prodleton);
		// Terminals are registered after every production, each through its static terminalton
		// object. There are twenty calls here, and none depends on the outcome of another.
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteAspectRHS_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteConstraintList_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteExpr_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteFunctionSignature_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteName_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquotePattern_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteProductionStmt_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteQNameAttrOccur_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteQName_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteTypeExpr_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquote_name_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquote_qName_t.terminalton);
		// The last six calls register the TSilver terminals, one for each quote production
		// registered above.
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverAGDcl_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverExprInh_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverExpr_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverPattern_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverProductionStmt_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverTypeExpr_t.terminalton);
		// The antiquotations whose expression is spliced into the quoted syntax as it is (the collection is
		// made by the metatranslation grammar, initialized first).
		((CollectionAttribute)silver.core.PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new Lazy() {
			// The body runs only when the runtime calls eval, not when the piece is added. It
			// ignores the node it receives and builds a list with the same eleven names on every
			// call, so this piece is a constant contribution to the collection.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a cons list of eleven fully qualified production names ending in
				// ConsCell.nil, with antiquoteExpr first and antiquoteFunctionSignature last. A
				// name left out of this list is not part of this grammar's share of
				// directAntiquoteProductions, whatever its other setup.
				return new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteExpr"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteExprInhs"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteTypeExpr"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteConstraintList"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteName"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteQName"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteProductionStmt"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteAspectRHS"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteProductionRHS"), new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature"), ConsCell.nil)))))))))));
			}
			// Reports where this contribution is written so that the runtime has a location to
			// attach to it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Translation.sv"), 22, 2, 22, 40, 792, 830);
			}
		});
		// The antiquotation of a pattern, spliced into quoted patterns.
		((CollectionAttribute)silver.core.PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new Lazy() {
			// Like the piece above, the node passed in is not used, and the list is built fresh on
			// each call.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A one-element list holding only antiquotePattern. It goes to
				// patternAntiquoteProductions, a separate collection from the eleven direct names,
				// so the pattern antiquotation is added apart from them.
				return new ConsCell(new StringCatter("silver:compiler:extension:silverconstruction:antiquotePattern"), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Translation.sv"), 24, 2, 24, 40, 864, 902);
			}
		});

		// From here on, each assignment stores one Lazy in row 2 of a production's
		// childInheritedAttributes table, at the column of one inherited attribute. For
		// antiquoteAspectRHS the column is the grammarName index named for Expr, but eval reads
		// grammarName under the index named for AspectRHS. So child 2 is filled through Expr-side
		// indices with the value the parent received as an AspectRHS.
		silver.compiler.extension.silverconstruction.PantiquoteAspectRHS.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Here context is the decorated parent that eval receives, not the static field.
				// inherited() returns the value the parent itself was given, so this copy equation
				// passes grammarName down without changing it.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHS);
			}
			public final NLocation getSourceLocation() {
				// Every Syntax.sv span has this shape. For example, 830 minus 792 is 38, and
				// column 40 minus column 2 is also 38.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// compiledGrammars follows the same rule: the column uses the Expr index from
		// definition.core.Init, and the value comes from the parent under the AspectRHS index.
		silver.compiler.extension.silverconstruction.PantiquoteAspectRHS.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AspectRHS);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// config is copied from the AspectRHS side into the Expr-side column of child 2, with no
		// change.
		silver.compiler.extension.silverconstruction.PantiquoteAspectRHS.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AspectRHS);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		// The last of the four equations for antiquoteAspectRHS, which gets grammarName,
		// compiledGrammars, config and env. These are plain array stores, so a second assignment
		// to the same row and column would replace the earlier Lazy.
		silver.compiler.extension.silverconstruction.PantiquoteAspectRHS.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHS);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		// antiquoteConstraintList passes only env and flowEnv down. Both values are read through
		// ConstraintList indices declared in type.syntax.Init, while the target columns use the
		// Expr indices from definition.core.Init and flow.env.Init.
		silver.compiler.extension.silverconstruction.PantiquoteConstraintList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When child 2 demands env, this reads the parent's env as a ConstraintList and
				// returns it as is.
				return context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		// flowEnv is the second and last equation for this production. The column index comes from
		// flow.env.Init, and the source index comes from type.syntax.Init.
		silver.compiler.extension.silverconstruction.PantiquoteConstraintList.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		// For antiquoteExpr the parent and the child are both Expr, so every equation reads and
		// writes the same named index. Here downSubst2, from typechecking.core.Init, passes from
		// column to column unchanged.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The source index is identical to the target index above, which makes this a
				// direct pass-through of the parent's downSubst2.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		// finalSubst is copied the same way. Among the antiquotations, only antiquoteExpr and
		// antiquoteProductionStmt receive downSubst2 and finalSubst.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		// frame passes straight through. antiquoteAspectRHS above gets no frame equation in this
		// method, but antiquoteExpr does.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		// grammarName uses the Expr index on both sides of the copy.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
		// originRules is copied unchanged. It is among the nine attributes antiquoteExpr passes,
		// the largest set together with antiquoteProductionStmt.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
		// compiledGrammars again reads and writes the same Expr index.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
		// config reaches child 2 exactly as the parent Expr received it.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		};
		// env is copied from the parent Expr with no filtering or extension in this equation.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		};
		// The ninth and last equation for antiquoteExpr. Its flowEnv index comes from
		// flow.env.Init on both sides.
		silver.compiler.extension.silverconstruction.PantiquoteExpr.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		};
		// antiquoteExprInhs gets six equations: frame, grammarName, originRules, compiledGrammars,
		// config and env. Each reads the ExprInhs-side index and writes the Expr-side column.
		silver.compiler.extension.silverconstruction.PantiquoteExprInhs.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads frame as the parent ExprInhs received it, so child 2 sees the same frame
				// as the list it replaces.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ExprInhs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		};
		// grammarName moves from the ExprInhs index to the Expr index.
		silver.compiler.extension.silverconstruction.PantiquoteExprInhs.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ExprInhs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		// originRules is copied here too, as it is for antiquoteExpr and antiquoteProductionStmt.
		silver.compiler.extension.silverconstruction.PantiquoteExprInhs.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ExprInhs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		};
		// compiledGrammars is read under the ExprInhs index from definition.core.Init.
		silver.compiler.extension.silverconstruction.PantiquoteExprInhs.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ExprInhs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		};
		// config follows the same ExprInhs-to-Expr mapping.
		silver.compiler.extension.silverconstruction.PantiquoteExprInhs.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ExprInhs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		};
		// env is the last of the six equations for antiquoteExprInhs. No flowEnv equation is set
		// for this production here.
		silver.compiler.extension.silverconstruction.PantiquoteExprInhs.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ExprInhs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 62, 2, 62, 40, 2232, 2270);
			}
		};
		// antiquoteFunctionSignature gets five equations: grammarName, compiledGrammars, config,
		// env and flowEnv. Each is read under the FunctionSignature index.
		silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The value is the grammarName given to the parent FunctionSignature, not one
				// computed here.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 64, 2, 64, 40, 2304, 2342);
			}
		};
		// compiledGrammars for the signature antiquotation, copied unchanged.
		silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_FunctionSignature);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 66, 2, 66, 40, 2376, 2414);
			}
		};
		// config is copied from the FunctionSignature side.
		silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_FunctionSignature);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 68, 2, 68, 40, 2448, 2486);
			}
		};
		// env is read under the FunctionSignature index from definition.core.Init.
		silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 70, 2, 70, 40, 2520, 2558);
			}
		};
		// flowEnv is read under the FunctionSignature index. Unlike the ConstraintList source,
		// that index is declared in flow.env.Init.
		silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_FunctionSignature);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 72, 2, 72, 40, 2592, 2630);
			}
		};
		// antiquoteName gets only grammarName and config, both read under the Name indices.
		silver.compiler.extension.silverconstruction.PantiquoteName.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The source index here is the same one antiquote_name uses for its grammarName
				// equation further down.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 74, 2, 74, 40, 2664, 2702);
			}
		};
		// config is the second and last equation for antiquoteName. No env equation is set for it
		// in this method.
		silver.compiler.extension.silverconstruction.PantiquoteName.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 76, 2, 76, 40, 2736, 2774);
			}
		};
		// antiquotePattern gets four equations: frame, grammarName, config and env. Their source
		// indices come from patternmatching.Init, where the Pattern-side indices are declared.
		silver.compiler.extension.silverconstruction.PantiquotePattern.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads frame as the parent Pattern received it, through the patternmatching
				// index.
				return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 78, 2, 78, 40, 2808, 2846);
			}
		};
		// grammarName moves from the Pattern index to the Expr index.
		silver.compiler.extension.silverconstruction.PantiquotePattern.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 80, 2, 80, 40, 2880, 2918);
			}
		};
		// config is read under the Pattern index from patternmatching.Init.
		silver.compiler.extension.silverconstruction.PantiquotePattern.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 82, 2, 82, 40, 2952, 2990);
			}
		};
		// env is the fourth and last equation for antiquotePattern.
		silver.compiler.extension.silverconstruction.PantiquotePattern.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 84, 2, 84, 40, 3024, 3062);
			}
		};
		// antiquoteProductionRHS gets grammarName, compiledGrammars, config and env, each read
		// under the ProductionRHS index.
		silver.compiler.extension.silverconstruction.PantiquoteProductionRHS.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child receives the parent ProductionRHS grammarName without any change.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHS);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 86, 2, 86, 40, 3096, 3134);
			}
		};
		// compiledGrammars is copied from the ProductionRHS side.
		silver.compiler.extension.silverconstruction.PantiquoteProductionRHS.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionRHS);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 88, 2, 88, 40, 3168, 3206);
			}
		};
		// config follows the same mapping.
		silver.compiler.extension.silverconstruction.PantiquoteProductionRHS.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionRHS);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 90, 2, 90, 40, 3240, 3278);
			}
		};
		// env is the last of the four equations for antiquoteProductionRHS.
		silver.compiler.extension.silverconstruction.PantiquoteProductionRHS.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHS);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 92, 2, 92, 40, 3312, 3350);
			}
		};
		// antiquoteProductionStmt matches antiquoteExpr with nine equations, but here each source
		// index is the ProductionStmt one, starting with downSubst2 from typechecking.core.Init.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The substitution comes from what the parent statement received, so type
				// information flows into the spliced expression unchanged.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 94, 2, 94, 40, 3384, 3422);
			}
		};
		// finalSubst is read under the ProductionStmt index.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 96, 2, 96, 40, 3456, 3494);
			}
		};
		// frame is copied from the ProductionStmt side.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 98, 2, 98, 40, 3528, 3566);
			}
		};
		// grammarName is read under the ProductionStmt index.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 100, 2, 100, 40, 3600, 3638);
			}
		};
		// originRules is copied, one of the nine equations for this production.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 102, 2, 102, 40, 3672, 3710);
			}
		};
		// compiledGrammars follows the same ProductionStmt-to-Expr mapping.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 104, 2, 104, 40, 3744, 3782);
			}
		};
		// config is copied unchanged.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 106, 2, 106, 40, 3816, 3854);
			}
		};
		// env is read under the ProductionStmt index from definition.core.Init.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 108, 2, 108, 40, 3888, 3926);
			}
		};
		// The ninth and last equation for antiquoteProductionStmt. flowEnv comes from the
		// ProductionStmt index in flow.env.Init.
		silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 110, 2, 110, 40, 3960, 3998);
			}
		};
		// antiquoteQName gets grammarName, config and env, each read under the QName indices.
		silver.compiler.extension.silverconstruction.PantiquoteQName.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// antiquote_qName further down reads this same QName grammarName index.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 112, 2, 112, 40, 4032, 4070);
			}
		};
		// config is copied from the QName side.
		silver.compiler.extension.silverconstruction.PantiquoteQName.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 114, 2, 114, 40, 4104, 4142);
			}
		};
		// env is the third and last equation for antiquoteQName.
		silver.compiler.extension.silverconstruction.PantiquoteQName.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 116, 2, 116, 40, 4176, 4214);
			}
		};
		// antiquoteQNameAttrOccur gets the same three attributes as antiquoteQName: grammarName,
		// config and env. They are read under the QNameAttrOccur indices.
		silver.compiler.extension.silverconstruction.PantiquoteQNameAttrOccur.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The value is the grammarName of the parent QNameAttrOccur.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 118, 2, 118, 40, 4248, 4286);
			}
		};
		// config is copied from the QNameAttrOccur side.
		silver.compiler.extension.silverconstruction.PantiquoteQNameAttrOccur.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 120, 2, 120, 40, 4320, 4358);
			}
		};
		// env is the last of the three equations for antiquoteQNameAttrOccur.
		silver.compiler.extension.silverconstruction.PantiquoteQNameAttrOccur.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 122, 2, 122, 40, 4392, 4430);
			}
		};
		// antiquoteTypeExpr gets grammarName, config, env and flowEnv. All four source indices
		// come from type.syntax.Init, where the TypeExpr indices are declared.
		silver.compiler.extension.silverconstruction.PantiquoteTypeExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads grammarName as the parent TypeExpr received it, through the type.syntax
				// index.
				return context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 124, 2, 124, 40, 4464, 4502);
			}
		};
		// config is read under the TypeExpr index from type.syntax.Init.
		silver.compiler.extension.silverconstruction.PantiquoteTypeExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 126, 2, 126, 40, 4536, 4574);
			}
		};
		// env is copied from the TypeExpr side.
		silver.compiler.extension.silverconstruction.PantiquoteTypeExpr.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 128, 2, 128, 40, 4608, 4646);
			}
		};
		// flowEnv is the last equation for antiquoteTypeExpr. Its source index also comes from
		// type.syntax.Init, not from flow.env.Init.
		silver.compiler.extension.silverconstruction.PantiquoteTypeExpr.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 130, 2, 130, 40, 4680, 4718);
			}
		};
		// antiquote_name reads the same two Name indices as antiquoteName, grammarName and config,
		// so both productions pass the same values to child 2.
		silver.compiler.extension.silverconstruction.Pantiquote_name.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same source index as the antiquoteName grammarName equation above.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 132, 2, 132, 40, 4752, 4790);
			}
		};
		// config is the second and last equation for antiquote_name.
		silver.compiler.extension.silverconstruction.Pantiquote_name.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 134, 2, 134, 40, 4824, 4862);
			}
		};
		// antiquote_qName mirrors antiquoteQName with grammarName, config and env, read under the
		// QName indices.
		silver.compiler.extension.silverconstruction.Pantiquote_qName.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The source index matches the antiquoteQName grammarName equation.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 136, 2, 136, 40, 4896, 4934);
			}
		};
		// config is copied from the QName side.
		silver.compiler.extension.silverconstruction.Pantiquote_qName.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 138, 2, 138, 40, 4968, 5006);
			}
		};
		// env closes the antiquotation equations. From here on, the quote productions reverse the
		// direction of the copy.
		silver.compiler.extension.silverconstruction.Pantiquote_qName.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 140, 2, 140, 40, 5040, 5078);
			}
		};
		// For the quote productions the mapping is reversed: the column is the index for the
		// quoted nonterminal, here AGDcl, and the value is read from the parent under the Expr
		// index. The quoted declaration then gets what the enclosing expression received.
		silver.compiler.extension.silverconstruction.PquoteAGDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads grammarName from the parent as an Expr. The quote is itself an expression,
				// so this is the value its surroundings gave it.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 142, 2, 142, 40, 5112, 5150);
			}
		};
		// compiledGrammars is written under the AGDcl index and read under the Expr index.
		silver.compiler.extension.silverconstruction.PquoteAGDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 144, 2, 144, 40, 5184, 5222);
			}
		};
		// config follows the same Expr-to-AGDcl mapping.
		silver.compiler.extension.silverconstruction.PquoteAGDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 146, 2, 146, 40, 5256, 5294);
			}
		};
		// env is written into the AGDcl column.
		silver.compiler.extension.silverconstruction.PquoteAGDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 148, 2, 148, 40, 5328, 5366);
			}
		};
		// flowEnv is the fifth and last equation for quoteAGDcl. Both its indices come from
		// flow.env.Init.
		silver.compiler.extension.silverconstruction.PquoteAGDcl.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 150, 2, 150, 40, 5400, 5438);
			}
		};
		// quoteExprInh gets six equations: frame, grammarName, originRules, compiledGrammars,
		// config and env. Each one writes the ExprInh column and reads the Expr value.
		silver.compiler.extension.silverconstruction.PquoteExprInh.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ExprInh] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The quoted inherited-attribute definition sees the same frame as the quote
				// expression.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 152, 2, 152, 40, 5472, 5510);
			}
		};
		// grammarName moves from the Expr index to the ExprInh index.
		silver.compiler.extension.silverconstruction.PquoteExprInh.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ExprInh] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 154, 2, 154, 40, 5544, 5582);
			}
		};
		// originRules is copied into the ExprInh column.
		silver.compiler.extension.silverconstruction.PquoteExprInh.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ExprInh] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 156, 2, 156, 40, 5616, 5654);
			}
		};
		// compiledGrammars follows the same reversed mapping.
		silver.compiler.extension.silverconstruction.PquoteExprInh.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ExprInh] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 158, 2, 158, 40, 5688, 5726);
			}
		};
		// config is written under the ExprInh index.
		silver.compiler.extension.silverconstruction.PquoteExprInh.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ExprInh] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 160, 2, 160, 40, 5760, 5798);
			}
		};
		// env is the last of the six equations for quoteExprInh. No flowEnv equation is set for it
		// here.
		silver.compiler.extension.silverconstruction.PquoteExprInh.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ExprInh] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 162, 2, 162, 40, 5832, 5870);
			}
		};
		// quotePattern gets frame, grammarName, config and env. The target columns use the Pattern
		// indices from patternmatching.Init, and the values are read under the Expr indices from
		// definition.core.Init.
		silver.compiler.extension.silverconstruction.PquotePattern.childInheritedAttributes[2][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// frame comes from the parent quote expression.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 164, 2, 164, 40, 5904, 5942);
			}
		};
		// grammarName is written into the Pattern column declared in patternmatching.Init.
		silver.compiler.extension.silverconstruction.PquotePattern.childInheritedAttributes[2][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 166, 2, 166, 40, 5976, 6014);
			}
		};
		// config follows the same Expr-to-Pattern mapping.
		silver.compiler.extension.silverconstruction.PquotePattern.childInheritedAttributes[2][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 168, 2, 168, 40, 6048, 6086);
			}
		};
		// env is the fourth and last equation for quotePattern.
		silver.compiler.extension.silverconstruction.PquotePattern.childInheritedAttributes[2][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 170, 2, 170, 40, 6120, 6158);
			}
		};
		// quoteProductionStmt gets nine equations, the same set as antiquoteProductionStmt but in
		// the reverse direction. Each one writes the ProductionStmt column and reads the Expr
		// value, starting with downSubst2.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The substitution the quote expression received is handed to the quoted statement
				// unchanged.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 172, 2, 172, 40, 6192, 6230);
			}
		};
		// finalSubst is written under the ProductionStmt index.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 174, 2, 174, 40, 6264, 6302);
			}
		};
		// frame is copied into the ProductionStmt column.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 176, 2, 176, 40, 6336, 6374);
			}
		};
		// grammarName follows the Expr-to-ProductionStmt mapping.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 178, 2, 178, 40, 6408, 6446);
			}
		};
		// originRules is copied from the quote expression.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 180, 2, 180, 40, 6480, 6518);
			}
		};
		// compiledGrammars is written under the ProductionStmt index.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 182, 2, 182, 40, 6552, 6590);
			}
		};
		// config is copied unchanged.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 184, 2, 184, 40, 6624, 6662);
			}
		};
		// env goes from the Expr index to the ProductionStmt index.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 186, 2, 186, 40, 6696, 6734);
			}
		};
		// flowEnv is the ninth and last equation for quoteProductionStmt.
		silver.compiler.extension.silverconstruction.PquoteProductionStmt.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 188, 2, 188, 40, 6768, 6806);
			}
		};
		// quoteTypeExpr gets grammarName, config, env and flowEnv. The target columns use the
		// TypeExpr indices from type.syntax.Init, and the values come from the Expr indices.
		silver.compiler.extension.silverconstruction.PquoteTypeExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads grammarName from the parent quote expression through definition.core.Init.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 190, 2, 190, 40, 6840, 6878);
			}
		};
		// config is written into the TypeExpr column.
		silver.compiler.extension.silverconstruction.PquoteTypeExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 192, 2, 192, 40, 6912, 6950);
			}
		};
		// env follows the same Expr-to-TypeExpr mapping.
		silver.compiler.extension.silverconstruction.PquoteTypeExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 194, 2, 194, 40, 6984, 7022);
			}
		};
		// flowEnv is the last equation in this method. Its value is read through flow.env.Init and
		// written to a column from type.syntax.Init.
		silver.compiler.extension.silverconstruction.PquoteTypeExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 196, 2, 196, 40, 7056, 7094);
			}
		};
	}

}
