/*
 * Sets up the runtime tables for the data-declaration grammar in three phases, initAllStatics,
 * init and postInit, each guarded by its own flag so repeated or re-entrant calls do nothing.
 * Loading the class numbers every attribute slot by post-incrementing per-nonterminal counters.
 * init then writes attribute names into the nonterminals' occurs tables and runs the dependency
 * grammars' init. After that it installs child equations that hand ntName and ntTypeArgs from a
 * DataConstructors node down to its children, and registers productions, nonterminals and a
 * terminal. postInit runs the dependencies' postInit and then records with RTTIManager which
 * attributes occur on DataConstructors and DataConstructor.
 */
package silver.compiler.extension.data;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;
import common.TransOccursInfo;

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NLocation;
import silver.core.Ploc;

public class Init {
	/**
	 * Each flag is set before its phase calls into the dependency grammars, so a call back into
	 * the same phase while they run returns at once instead of recursing without end.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Runs each listed dependency's initAllStatics in a fixed order; this grammar itself has no
	 * static work of its own in this phase.
	 */
	public static void initAllStatics() {
		if (preInit) {
			return;
		}
		preInit = true;
		// initialize any dependencies
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		// returns at once, the flag is already set
		initAllStatics();
	}

	/**
	 * Order matters here: the occurs tables are filled before any dependency runs init, while the
	 * production equations are installed only after every dependency has finished its init.
	 */
	public static void init() {
		if (init) {
			return;
		}
		init = true;
		// Uses slot indices that were fixed when the class loaded, so these writes never depend on
		// the dependency grammars.
		setupInheritedAttributes();
		// init dependencies
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		// returns at once, the flag is already set
		init();
		// Comes last so that all dependency grammars have completed init before this grammar
		// installs equations and registers its productions.
		initProductionAttributeDefinitions();
	}

	/**
	 * Registration with RTTIManager happens only after every dependency's postInit has returned.
	 */
	public static void postInit() {
		if (postInit) {
			return;
		}
		postInit = true;
		// postInit dependencies
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		// returns at once, the flag is already set
		postInit();
		// The boolean is true only for ntName and ntTypeArgs, the two attributes
		// setupInheritedAttributes puts in occurs_inh; unparse and ctorDcls, which go in
		// occurs_syn, pass false. The last argument is the slot index, for example ctorDcls on
		// DataConstructors is 1.
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:langutil:unparse", false,
				Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ctorDcls", false,
				Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ntName", true,
				Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ntTypeArgs", true,
				Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors);
		// The same four attributes for DataConstructor, using that nonterminal's own indices; they
		// equal the DataConstructors ones only because both counter pairs were stepped in the same
		// sequence.
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:langutil:unparse", false,
				Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:data:ctorDcls", false,
				Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:data:ntName", true,
				Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:data:ntTypeArgs", true,
				Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor);
	}

	/**
	 * Each slot of occurs_syn, occurs_inh and occurs_local receives the full name of the attribute
	 * numbered there, e.g. occurs_inh[2] on NDataConstructors gets ntName and occurs_syn[0] gets
	 * unparse.
	 */
	private static void setupInheritedAttributes() {
		NDataConstructors.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = "silver:langutil:unparse";
		NDataConstructors.occurs_syn[silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ctorDcls";
		// ctorDcls also gets a TransOccursInfo built from its two extra slots, inhs (index 1) then
		// dec_site (index 0); both were numbered from the inherited counter, so they share an
		// index range with ntName and ntTypeArgs.
		NDataConstructors.occurs_trans[silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = new TransOccursInfo(
			silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs,
			silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site
		);
		NDataConstructors.occurs_inh[silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ntName";
		NDataConstructors.occurs_inh[silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ntTypeArgs";
		NDataConstructor.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor] = "silver:langutil:unparse";
		NDataConstructor.occurs_syn[silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:data:ctorDcls";
		NDataConstructor.occurs_trans[silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor] = new TransOccursInfo(
			silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs,
			silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site
		);
		NDataConstructor.occurs_inh[silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:data:ntName";
		NDataConstructor.occurs_inh[silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:data:ntTypeArgs";
		// Production locals of dataConstructor take slots 0 (ntBaseType) and 1 (ntType); the names
		// are used exactly as the static fields spell them.
		PdataConstructor.occurs_local[silver_compiler_extension_data_DataDcl_sv_66_21_ntBaseType__ON__silver_compiler_extension_data_dataConstructor] = "silver:compiler:extension:data:dataConstructor:local:silver:compiler:extension:data:DataDcl_sv:66:21:ntBaseType";
		PdataConstructor.occurs_local[silver_compiler_extension_data_DataDcl_sv_69_21_ntType__ON__silver_compiler_extension_data_dataConstructor] = "silver:compiler:extension:data:dataConstructor:local:silver:compiler:extension:data:DataDcl_sv:69:21:ntType";
	}

	/**
	 * Child equations are keyed first by child position, then by the child's attribute slot; the
	 * productions' own definitions and registrations follow afterwards.
	 */
	private static void initProductionAttributeDefinitions() {
		PdataDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataDcl.prodleton);
		PdataDclWith.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataDclWith.prodleton);
		RTTIManager.registerTerminal(TDataConstructorOr_t.terminalton);
		RTTIManager.registerNonterminal(NDataConstructors.nonterminalton);
		// For child 0 of oneDataConstructor, ntName is read from the enclosing DataConstructors
		// node's inherited ntName and returned as is.
		PoneDataConstructor.childInheritedAttributes[0][silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors);
			}
			// All six equations here report the same DataDcl.sv location.
			public final NLocation getSourceLocation() {
				return (NLocation)((new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(36), Integer.valueOf(0), Integer.valueOf(36), Integer.valueOf(49), Integer.valueOf(1207), Integer.valueOf(1256))));
			}
		};
		// ntTypeArgs is not returned directly like ntName: the parent's value is cast to
		// NBracketedOptTypeExprs and passed through attrAccessCopy of a new OriginContext built
		// from context.getNode() with a null second argument.
		PoneDataConstructor.childInheritedAttributes[0][silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (new OriginContext(context.getNode(), null)).attrAccessCopy((NBracketedOptTypeExprs)(context.inherited(Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors)));
			}
			public final NLocation getSourceLocation() {
				return (NLocation)((new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(36), Integer.valueOf(0), Integer.valueOf(36), Integer.valueOf(49), Integer.valueOf(1207), Integer.valueOf(1256))));
			}
		};
		// Child 0 is indexed with a DataConstructor slot and child 2 with a DataConstructors slot;
		// for ntName both happen to be 2, but using each child's own constant keeps the entries
		// correct if the two counters ever diverge.
		PconsDataConstructor.childInheritedAttributes[0][silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors);
			}
			public final NLocation getSourceLocation() {
				return (NLocation)((new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(36), Integer.valueOf(0), Integer.valueOf(36), Integer.valueOf(49), Integer.valueOf(1207), Integer.valueOf(1256))));
			}
		};
		// Child 2 receives the parent's ntName under the DataConstructors numbering, the same way
		// child 0 receives it under DataConstructor numbering.
		PconsDataConstructor.childInheritedAttributes[2][silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors);
			}
			public final NLocation getSourceLocation() {
				return (NLocation)((new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(36), Integer.valueOf(0), Integer.valueOf(36), Integer.valueOf(49), Integer.valueOf(1207), Integer.valueOf(1256))));
			}
		};
		// Same attrAccessCopy step as for oneDataConstructor, keyed by the DataConstructor
		// ntTypeArgs slot (3).
		PconsDataConstructor.childInheritedAttributes[0][silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (new OriginContext(context.getNode(), null)).attrAccessCopy((NBracketedOptTypeExprs)(context.inherited(Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors)));
			}
			public final NLocation getSourceLocation() {
				return (NLocation)((new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(36), Integer.valueOf(0), Integer.valueOf(36), Integer.valueOf(49), Integer.valueOf(1207), Integer.valueOf(1256))));
			}
		};
		// Child 2 gets the copied ntTypeArgs under the DataConstructors slot, also 3.
		PconsDataConstructor.childInheritedAttributes[2][silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (new OriginContext(context.getNode(), null)).attrAccessCopy((NBracketedOptTypeExprs)(context.inherited(Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors)));
			}
			public final NLocation getSourceLocation() {
				return (NLocation)((new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(36), Integer.valueOf(0), Integer.valueOf(36), Integer.valueOf(49), Integer.valueOf(1207), Integer.valueOf(1256))));
			}
		};
		// These productions are set up and registered only after their child equations are in
		// place; nilDataConstructor gets no child equations in this method.
		PconsDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDataConstructor.prodleton);
		PoneDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoneDataConstructor.prodleton);
		PnilDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilDataConstructor.prodleton);
		RTTIManager.registerNonterminal(NDataConstructor.nonterminalton);
		// dataConstructor's definitions use the two local slots numbered below.
		PdataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataConstructor.prodleton);
	}

	/**
	 * Counters start at 0 and are declared above the slot constants because Java runs static
	 * initializers top to bottom; each constant takes the counter's current value and then bumps
	 * it. After loading, the synthesized counter for each nonterminal ends at 2 and the inherited
	 * one at 4.
	 */
	public static int count_local__ON__silver_compiler_extension_data_dataDcl = 0;
	public static int count_local__ON__silver_compiler_extension_data_dataDclWith = 0;
	public static int count_inh__ON__DataConstructors = 0;
	public static int count_syn__ON__DataConstructors = 0;
	public static int count_local__ON__silver_compiler_extension_data_consDataConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_data_oneDataConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_data_nilDataConstructor = 0;
	public static int count_inh__ON__DataConstructor = 0;
	public static int count_syn__ON__DataConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_data_dataConstructor = 0;
	/**
	 * unparse gets synthesized slot 0 and ctorDcls slot 1; reordering these lines renumbers the
	 * slots used by every table and registration above.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors = count_syn__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors = count_syn__ON__DataConstructors++;
	/**
	 * Inherited numbering on DataConstructors is dec_site 0, inhs 1, ntName 2, ntTypeArgs 3.
	 */
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site = count_inh__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs = count_inh__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors = count_inh__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors = count_inh__ON__DataConstructors++;
	/**
	 * DataConstructor repeats the same sequence on its own counters, giving the same numbers.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor = count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor = count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site = count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs = count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor = count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor = count_inh__ON__DataConstructor++;
	/**
	 * ntBaseType takes local slot 0 and ntType slot 1, leaving the dataConstructor local counter
	 * at 2.
	 */
	public static final int silver_compiler_extension_data_DataDcl_sv_66_21_ntBaseType__ON__silver_compiler_extension_data_dataConstructor = count_local__ON__silver_compiler_extension_data_dataConstructor++;
	public static final int silver_compiler_extension_data_DataDcl_sv_69_21_ntType__ON__silver_compiler_extension_data_dataConstructor = count_local__ON__silver_compiler_extension_data_dataConstructor++;
	/**
	 * Package-visible reference to TopNode.singleton, fixed once when the class loads.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
