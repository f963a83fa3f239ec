/*
 * Registers the collection-attribute grammar's attributes, productions, terminals and default
 * equations with the runtime, in three phases that each run once. Static field initializers first
 * give every attribute occurrence and production local a slot index by post-incrementing counters,
 * some of them owned by the env grammar's Init. initAllStatics, init and postInit are each guarded
 * by a boolean and call the same fifteen dependency grammars in one fixed order. init fills the
 * name and local-slot tables before those dependencies run, and installs equations and registers
 * productions after them. postInit records each of the nineteen non-local occurrences with
 * RTTIManager.
 */
package silver.compiler.modification.collection;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;

public class Init {
	/**
	 * Set on the first call to initAllStatics so that later and recursive calls return at once;
	 * without it, grammars that depend on each other would recurse without end.
	 */
	private static boolean preInit=false;
	/**
	 * Guard for init, set before any work so that a cycle back into init through a dependency
	 * returns instead of running setupInheritedAttributes twice.
	 */
	private static boolean init=false;
	/**
	 * Guard for postInit; it also keeps each registerOccurs call below from being made more than
	 * once.
	 */
	private static boolean postInit=false;
	/**
	 * Counts inherited occurrences on NameOrBOperator; the index fields below bump it seven times,
	 * so it ends at 7, and each inherited index is the value the counter held before its own
	 * increment.
	 */
	public static int count_inh__ON__NameOrBOperator=0;
	/**
	 * Counts synthesized occurrences on NameOrBOperator; errors, unparse and operation take 0, 1
	 * and 2, leaving it at 3.
	 */
	public static int count_syn__ON__NameOrBOperator=0;
	/**
	 * Inherited counter for Operation; compareTo takes slot 0, so it ends at 1.
	 */
	public static int count_inh__ON__Operation=0;
	/**
	 * Synthesized counter for Operation; isEqual takes slot 0, so it ends at 1.
	 */
	public static int count_syn__ON__Operation=0;
	/**
	 * Local slot counter for exprOperator; four locals below take 0 to 3, so it ends at 4.
	 */
	public static int count_local__ON__silver_compiler_modification_collection_exprOperator=0;
	/**
	 * No field in this class increments this counter, so within this class it keeps its initial 0.
	 * The same holds for every other local counter that no index field below names.
	 */
	public static int count_local__ON__silver_compiler_modification_collection_plusplusOperator=0;
	public static int count_local__ON__silver_compiler_modification_collection_borOperator=0;
	public static int count_local__ON__silver_compiler_modification_collection_bandOperator=0;
	public static int count_local__ON__silver_compiler_modification_collection_addOperator=0;
	public static int count_local__ON__silver_compiler_modification_collection_mulOperator=0;
	public static int count_local__ON__silver_compiler_modification_collection_functionOperation=0;
	public static int count_local__ON__silver_compiler_modification_collection_plusPlusOperationString=0;
	public static int count_local__ON__silver_compiler_modification_collection_plusPlusOperationList=0;
	public static int count_local__ON__silver_compiler_modification_collection_borOperation=0;
	public static int count_local__ON__silver_compiler_modification_collection_bandOperation=0;
	public static int count_local__ON__silver_compiler_modification_collection_addOperation=0;
	public static int count_local__ON__silver_compiler_modification_collection_mulOperation=0;
	/**
	 * fName is the only local counted here, so it ends at 1. The Inh and Prod counters on the next
	 * lines each end at 1 in the same way.
	 */
	public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn=0;
	public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh=0;
	public static int count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd=0;
	/**
	 * Not incremented by any field in this class.
	 */
	public static int count_local__ON__silver_compiler_modification_collection_errorCollectionValueDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_errorColNormalValueDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_baseCollectionValueDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_appendCollectionValueDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_nonCollectionErrorAppendAttributeDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_collectionErrorRegularAttributeDef=0;
	/**
	 * Bumped once below for errCheck1, so it ends at 1. The append and inherited variants that
	 * follow each end at 1 too.
	 */
	public static int count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_synAppendColAttributeDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_inhBaseColAttributeDef=0;
	public static int count_local__ON__silver_compiler_modification_collection_inhAppendColAttributeDef=0;
	/**
	 * The four contains-production local counters, through valContainsBase, are not incremented by
	 * any field in this class.
	 */
	public static int count_local__ON__silver_compiler_modification_collection_attrContainsAppend=0;
	public static int count_local__ON__silver_compiler_modification_collection_attrContainsBase=0;
	public static int count_local__ON__silver_compiler_modification_collection_valContainsAppend=0;
	public static int count_local__ON__silver_compiler_modification_collection_valContainsBase=0;
	/**
	 * The three collection declaration counters are not incremented by any field in this class.
	 */
	public static int count_local__ON__silver_compiler_modification_collection_synCollectionDcl=0;
	public static int count_local__ON__silver_compiler_modification_collection_inhCollectionDcl=0;
	public static int count_local__ON__silver_compiler_modification_collection_localCollectionDcl=0;
	/**
	 * Java runs static initializers in textual order, so the counters above are already 0 when
	 * this line runs. config therefore gets inherited slot 0 and count_inh__ON__NameOrBOperator
	 * becomes 1. Moving these fields above the counters would break that order.
	 */
	public final static int silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator=count_inh__ON__NameOrBOperator++;
	/**
	 * Second inherited slot, index 1.
	 */
	public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator=count_inh__ON__NameOrBOperator++;
	/**
	 * Inherited slot 2.
	 */
	public final static int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator=count_inh__ON__NameOrBOperator++;
	/**
	 * Inherited slot 3 on NameOrBOperator. This index is separate from the flowEnv index on Expr
	 * that the child equation below writes to.
	 */
	public final static int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator=count_inh__ON__NameOrBOperator++;
	/**
	 * Inherited slot 4. No child equation in this class reads it.
	 */
	public final static int silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_modification_collection_NameOrBOperator=count_inh__ON__NameOrBOperator++;
	/**
	 * errors uses the synthesized counter, so it gets 0 even though five inherited slots were
	 * taken on the lines above. Inherited and synthesized indices are numbered independently.
	 */
	public final static int silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator=count_syn__ON__NameOrBOperator++;
	/**
	 * env resumes the inherited numbering at 5, because the syn increment on the line above did
	 * not touch the inherited counter.
	 */
	public final static int silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator=count_inh__ON__NameOrBOperator++;
	/**
	 * Synthesized slot 1.
	 */
	public final static int silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator=count_syn__ON__NameOrBOperator++;
	/**
	 * Synthesized slot 2, which brings the syn count to its final 3.
	 */
	public final static int silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator=count_syn__ON__NameOrBOperator++;
	/**
	 * Inherited slot 6, the last on NameOrBOperator, which brings the inherited count to 7.
	 */
	public final static int silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator=count_inh__ON__NameOrBOperator++;
	/**
	 * compareTo is inherited slot 0 on Operation. The isEqual equations below read it as the
	 * operation to compare against.
	 */
	public final static int silver_core_compareTo__ON__silver_compiler_modification_collection_Operation=count_inh__ON__Operation++;
	/**
	 * isEqual is synthesized slot 0 on Operation. It is the slot that the six isEqual equations in
	 * initProductionAttributeDefinitions fill.
	 */
	public final static int silver_core_isEqual__ON__silver_compiler_modification_collection_Operation=count_syn__ON__Operation++;
	/**
	 * Local slot 0 on exprOperator. setupInheritedAttributes marks it decorable and gives it its
	 * own inherited-equation array.
	 */
	public final static int silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator=count_local__ON__silver_compiler_modification_collection_exprOperator++;
	/**
	 * Local slot 1 on exprOperator; only its name is recorded.
	 */
	public final static int silver_compiler_modification_collection_Collection_sv_44_8_myFlow__ON__silver_compiler_modification_collection_exprOperator=count_local__ON__silver_compiler_modification_collection_exprOperator++;
	/**
	 * Local slot 2 on exprOperator.
	 */
	public final static int silver_compiler_modification_collection_Collection_sv_45_8_myProds__ON__silver_compiler_modification_collection_exprOperator=count_local__ON__silver_compiler_modification_collection_exprOperator++;
	/**
	 * Local slot 3 on exprOperator, which leaves the exprOperator local counter at 4.
	 */
	public final static int silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator=count_local__ON__silver_compiler_modification_collection_exprOperator++;
	/**
	 * Each of the three declaration productions counts its locals separately, so fName is slot 0
	 * in the Syn, Inh and Prod productions alike.
	 */
	public final static int silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclSyn=count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn++;
	public final static int silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclInh=count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh++;
	public final static int silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd=count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd++;
	/**
	 * errCheck1 is local slot 0 on synBaseColAttributeDef. The next three lines give slot 0 to the
	 * errCheck1 of the other three collection definition productions, each on its own counter.
	 */
	public final static int silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef=count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef++;
	public final static int silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef=count_local__ON__silver_compiler_modification_collection_synAppendColAttributeDef++;
	public final static int silver_compiler_modification_collection_Collection_sv_347_18_errCheck1__ON__silver_compiler_modification_collection_inhBaseColAttributeDef=count_local__ON__silver_compiler_modification_collection_inhBaseColAttributeDef++;
	public final static int silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef=count_local__ON__silver_compiler_modification_collection_inhAppendColAttributeDef++;
	/**
	 * These occurrences extend AttributeDclInfo, which the env grammar owns, so the index is taken
	 * from that grammar's counter. Reading the counter first initializes that Init class, and the
	 * slot this line gets depends on how many occurrences other classes had already taken from it.
	 * For example, if the counter stood at 12, isCollection would get 12 and the next three would
	 * get 13 to 15.
	 */
	public final static int silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo=silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * Takes the next AttributeDclInfo slot after isCollection.
	 */
	public final static int silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo=silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * Next consecutive AttributeDclInfo slot.
	 */
	public final static int silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo=silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * Last of this class's four AttributeDclInfo slots.
	 */
	public final static int silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo=silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * ValueDclInfo's counter is separate from AttributeDclInfo's. This operation occurrence
	 * therefore has a different index from the AttributeDclInfo operation two lines above, though
	 * both record the same attribute name.
	 */
	public final static int silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo=silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	/**
	 * Next consecutive ValueDclInfo slot after operation.
	 */
	public final static int silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo=silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	/**
	 * Last of the three ValueDclInfo slots taken here.
	 */
	public final static int silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo=silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	/**
	 * First phase: it only walks the dependency grammars so that their classes, and the static
	 * indices they hold, are initialized. It does no table writes of its own.
	 */
	public static void initAllStatics() {
		// Return at once on re-entry; the flag is set before the calls below so that cyclic
		// dependencies stop here.
		if(preInit) return;
		preInit=true;
		// The same fifteen grammars are visited in this order in all three phases, so a change to
		// the dependency list has to be made in each method.
		silver.compiler.modification.collection.java.Init.initAllStatics();
		silver.compiler.modification.list.java.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		// This self-call returns immediately because preInit is already true.
		initAllStatics();
	}
	/**
	 * Second phase: it fills this grammar's tables, then lets the dependencies fill theirs, and
	 * only then installs the equations that refer to them.
	 */
	public static void init() {
		if(init) return;
		init=true;
		// Runs before the dependency init calls, so the name and local tables of this grammar are
		// in place if a dependency's init ends up reading them.
		setupInheritedAttributes();
		// Dependency init calls, in the same order as initAllStatics.
		silver.compiler.modification.collection.java.Init.init();
		silver.compiler.modification.list.java.Init.init();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		// Returns at once, since init is already true.
		init();
		// Runs last because its equations index into Expr slots owned by the core and flow env
		// grammars, and it registers productions whose definitions may rely on the dependencies
		// being set up.
		initProductionAttributeDefinitions();
	}
	/**
	 * Third phase: after the dependencies finish postInit, this records each non-local
	 * occurrence's nonterminal, attribute name, kind flag and slot index with RTTIManager.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit=true;
		// Dependency postInit calls, in the same fixed order as the other two phases.
		silver.compiler.modification.collection.java.Init.postInit();
		silver.compiler.modification.list.java.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		// Returns immediately, since postInit is already true.
		postInit();
		// Arguments are the full nonterminal name, the full attribute name, a flag and the slot
		// index. Across all nineteen calls the flag is true for indices taken from an inh counter
		// and false for those taken from a syn counter.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:compiler:definition:env:config", true,
			Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:compiler:definition:core:grammarName", true,
			Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:compiler:definition:env:compiledGrammars", true,
			Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:compiler:definition:flow:env:flowEnv", true,
			Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:compiler:definition:env:productionFlowGraphs", true,
			Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_modification_collection_NameOrBOperator);
		// errors is a synthesized occurrence, so the flag is false and the index is syn slot 0.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:langutil:errors", false,
			Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:compiler:definition:env:env", true,
			Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator);
		// Synthesized unparse, syn slot 1.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:langutil:unparse", false,
			Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:compiler:modification:collection:operation", false,
			Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
		// operatorForType is inherited, so the flag is true.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator",
			"silver:compiler:modification:collection:operatorForType", true,
			Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator);
		// Operation's inherited compareTo, flag true.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation",
			"silver:core:compareTo", true,
			Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
		// Operation's synthesized isEqual, flag false.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation",
			"silver:core:isEqual", false,
			Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation);
		// Registers this grammar's occurrences on the env grammar's AttributeDclInfo. They are all
		// synthesized, so each flag is false.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo",
			"silver:compiler:modification:collection:isCollection", false,
			Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo",
			"silver:compiler:modification:collection:operation", false,
			Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo",
			"silver:compiler:modification:collection:attrBaseDefDispatcher", false,
			Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo",
			"silver:compiler:modification:collection:attrAppendDefDispatcher", false,
			Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		// The same attribute name, operation, is registered again on ValueDclInfo with that
		// nonterminal's own index.
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo",
			"silver:compiler:modification:collection:operation", false,
			Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo",
			"silver:compiler:modification:collection:baseDefDispatcher", false,
			Init.silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo",
			"silver:compiler:modification:collection:appendDefDispatcher", false,
			Init.silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo);
	}
	/**
	 * Writes the full attribute name into each nonterminal's occurs_inh or occurs_syn array at the
	 * slot chosen by the static fields. It also sets up per-production local tables. The arrays
	 * must already be long enough for these slots.
	 */
	private static void setupInheritedAttributes() {
		// occurs_inh receives the name at inherited slot 0; the following lines fill slots 1 to 6
		// in the same way.
		NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:compiler:definition:env:config";
		NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:compiler:definition:core:grammarName";
		NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:compiler:definition:env:compiledGrammars";
		NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:compiler:definition:flow:env:flowEnv";
		NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:compiler:definition:env:productionFlowGraphs";
		// Synthesized names go into occurs_syn, whose slots are numbered apart from occurs_inh.
		NNameOrBOperator.occurs_syn[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:langutil:errors";
		NNameOrBOperator.occurs_inh[Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:compiler:definition:env:env";
		NNameOrBOperator.occurs_syn[Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:langutil:unparse";
		NNameOrBOperator.occurs_syn[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:compiler:modification:collection:operation";
		NNameOrBOperator.occurs_inh[Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator]="silver:compiler:modification:collection:operatorForType";
		// Operation's two occurrences each take slot 0, one in its inherited array and one in its
		// synthesized array.
		NOperation.occurs_inh[Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation]="silver:core:compareTo";
		NOperation.occurs_syn[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation]="silver:core:isEqual";
		// checkOperationType is a local that gets decorated. It therefore gets its own array of
		// Lazy inherited equations, sized to the number of inherited attributes on TypeCheck,
		// which is the size this allocation implies for its type.
		PexprOperator.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator]=new Lazy[NTypeCheck.num_inh_attrs];
		// The local's qualified name combines the production name, a local marker and the local's
		// own full name.
		PexprOperator.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator]="silver:compiler:modification:collection:exprOperator:local:silver:compiler:modification:collection:Collection_sv:29:8:checkOperationType";
		// Marks the slot as decorable so that the runtime treats it like a child with inherited
		// attributes, not a plain value.
		PexprOperator.localDecorable[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator]=true;
		// myFlow, myProds and myFlowGraph only record names; they get no inherited array and are
		// not marked decorable.
		PexprOperator.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_44_8_myFlow__ON__silver_compiler_modification_collection_exprOperator]="silver:compiler:modification:collection:exprOperator:local:silver:compiler:modification:collection:Collection_sv:44:8:myFlow";
		PexprOperator.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_45_8_myProds__ON__silver_compiler_modification_collection_exprOperator]="silver:compiler:modification:collection:exprOperator:local:silver:compiler:modification:collection:Collection_sv:45:8:myProds";
		PexprOperator.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator]="silver:compiler:modification:collection:exprOperator:local:silver:compiler:modification:collection:Collection_sv:47:8:myFlowGraph";
		// fName in each declaration production is a plain local; only its name is stored.
		PcollectionAttributeDclSyn.occurs_local[Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclSyn]="silver:compiler:modification:collection:collectionAttributeDclSyn:local:silver:compiler:modification:collection:fName";
		PcollectionAttributeDclInh.occurs_local[Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclInh]="silver:compiler:modification:collection:collectionAttributeDclInh:local:silver:compiler:modification:collection:fName";
		PcollectionAttributeDclProd.occurs_local[Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd]="silver:compiler:modification:collection:collectionAttributeDclProd:local:silver:compiler:modification:collection:fName";
		// Same three-step setup as checkOperationType: an inherited-equation array sized by
		// NTypeCheck.num_inh_attrs, the qualified name, then the decorable flag.
		PsynBaseColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef]=new Lazy[NTypeCheck.num_inh_attrs];
		PsynBaseColAttributeDef.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef]="silver:compiler:modification:collection:synBaseColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:304:18:errCheck1";
		PsynBaseColAttributeDef.localDecorable[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef]=true;
		// The same setup for the errCheck1 in the synthesized append production.
		PsynAppendColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef]=new Lazy[NTypeCheck.num_inh_attrs];
		PsynAppendColAttributeDef.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef]="silver:compiler:modification:collection:synAppendColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:324:18:errCheck1";
		PsynAppendColAttributeDef.localDecorable[Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef]=true;
		// The same setup for the inherited base production.
		PinhBaseColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_347_18_errCheck1__ON__silver_compiler_modification_collection_inhBaseColAttributeDef]=new Lazy[NTypeCheck.num_inh_attrs];
		PinhBaseColAttributeDef.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_347_18_errCheck1__ON__silver_compiler_modification_collection_inhBaseColAttributeDef]="silver:compiler:modification:collection:inhBaseColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:347:18:errCheck1";
		PinhBaseColAttributeDef.localDecorable[Init.silver_compiler_modification_collection_Collection_sv_347_18_errCheck1__ON__silver_compiler_modification_collection_inhBaseColAttributeDef]=true;
		// The same setup for the inherited append production.
		PinhAppendColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef]=new Lazy[NTypeCheck.num_inh_attrs];
		PinhAppendColAttributeDef.occurs_local[Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef]="silver:compiler:modification:collection:inhAppendColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:367:18:errCheck1";
		PinhAppendColAttributeDef.localDecorable[Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef]=true;
		// Names of the four synthesized occurrences this grammar adds to AttributeDclInfo, stored
		// at the cross-grammar slots computed in the static fields.
		NAttributeDclInfo.occurs_syn[Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo]="silver:compiler:modification:collection:isCollection";
		NAttributeDclInfo.occurs_syn[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo]="silver:compiler:modification:collection:operation";
		NAttributeDclInfo.occurs_syn[Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo]="silver:compiler:modification:collection:attrBaseDefDispatcher";
		NAttributeDclInfo.occurs_syn[Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo]="silver:compiler:modification:collection:attrAppendDefDispatcher";
		// Names of the three synthesized occurrences added to ValueDclInfo.
		NValueDclInfo.occurs_syn[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo]="silver:compiler:modification:collection:operation";
		NValueDclInfo.occurs_syn[Init.silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo]="silver:compiler:modification:collection:baseDefDispatcher";
		NValueDclInfo.occurs_syn[Init.silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo]="silver:compiler:modification:collection:appendDefDispatcher";
	}
	/**
	 * Installs the equations owned by this grammar and registers each nonterminal, production and
	 * terminal with RTTIManager. Nonterminals are registered before the equations that reference
	 * them, and each production's own definitions are initialized just before it is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		// Register NameOrBOperator before its productions are registered below.
		RTTIManager.registerNonterminal(NNameOrBOperator.nonterminalton);
		// exprOperator's child 0 is decorated as an Expr, so the slot is Expr's config index from
		// the core grammar. The equation reads the parent's config from NameOrBOperator's slot 0.
		// These two indices come from different counters and need not match.
		PexprOperator.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					// Copies the value straight from the enclosing NameOrBOperator node.
					return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator);
				
			}
			// Gives the fixed Collection.sv location reported for this equation. All five child
			// equations share the same location.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),12,0,12,103,538,641);
			}
		};
		// grammarName is passed from the parent to the child Expr in the same way as config.
		PexprOperator.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator);
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),12,0,12,103,538,641);
			}
		};
		// compiledGrammars is passed down unchanged.
		PexprOperator.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator);
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),12,0,12,103,538,641);
			}
		};
		// flowEnv is indexed on Expr through the flow env grammar's Init, not the core grammar's.
		// The value comes from NameOrBOperator's inherited slot 3.
		PexprOperator.childInheritedAttributes[0][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator);
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),12,0,12,103,538,641);
			}
		};
		// env is the fifth and last inherited attribute that this class copies to the child Expr.
		PexprOperator.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator);
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),12,0,12,103,538,641);
			}
		};
		// Register Operation before the isEqual equations and the Operation productions below.
		RTTIManager.registerNonterminal(NOperation.nonterminalton);
		// isEqual for mulOperation is true when the compareTo operation is, or forwards to, a
		// mulOperation. For example, comparing mul with mul gives true, while comparing it with an
		// addOperation that has no forward gives false.
		PmulOperation.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					// compareTo is wrapped in a Thunk, so the inherited attribute is demanded only
					// when the pattern loop below starts.
					final common.Thunk matchExpr=new Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
						}
					});
					// This Thunk is evaluated as soon as it is built, so the equation's result is
					// computed at once rather than returned as a suspension.
					return new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							// Fallback used when the walk reaches a node with no forward that is
							// not the wanted production.
							final common.Thunk matchFail=new Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											// The Thunk holding the Perror call is built but never
											// evaluated here, so this branch gives false without
											// calling Perror.
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext((common.Node)context.getNode(),null),new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:15:0\n")));
												}
											});
											// The value a failed match yields.
											return false;
										}
									}).eval();
								}
							});
							// Walks the forwarding chain of the compareTo node. A node that
							// forwards is replaced by what it forwards to until a match or a
							// non-forwarding node is reached.
							return new common. PatternLazy<DecoratedNode,Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee=scrutineeIter;
										common.Node scrutineeNode=scrutinee.getNode();
										// A direct production check: any other Operation
										// production that does not forward ends the walk with
										// false.
										if(scrutineeNode instanceof PmulOperation) {
											return true;
										} else if(!scrutineeIter.getNode().hasForward()) {
											// No forward is left to try, so the match fails and
											// the result comes from matchFail.
											return common.Util.<Boolean>uncheckedCast(matchFail.eval());
										} else
											scrutineeIter=(DecoratedNode)scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				
			}
			// The same Collection.sv location is given for all six isEqual equations.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),15,0,15,70,690,760);
			}
		};
		// Same shape as the mulOperation equation, testing for PaddOperation. For example, with
		// add as compareTo the result is true; with mul, which is not add and has no forward, it
		// is false.
		PaddOperation.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					// Reads the compareTo operation lazily, as in the mul equation.
					final common.Thunk matchExpr=new Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
						}
					});
					return new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							final common.Thunk matchFail=new Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext((common.Node)context.getNode(),null),new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:15:0\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							return new common. PatternLazy<DecoratedNode,Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee=scrutineeIter;
										common.Node scrutineeNode=scrutinee.getNode();
										// Only a PaddOperation, possibly reached through
										// forwarding, yields true.
										if(scrutineeNode instanceof PaddOperation) {
											return true;
										} else if(!scrutineeIter.getNode().hasForward()) {
											return common.Util.<Boolean>uncheckedCast(matchFail.eval());
										} else
											scrutineeIter=(DecoratedNode)scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),15,0,15,70,690,760);
			}
		};
		// isEqual for bandOperation: true only when compareTo is, or forwards to, a
		// PbandOperation.
		PbandOperation.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					final common.Thunk matchExpr=new Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
						}
					});
					return new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							final common.Thunk matchFail=new Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext((common.Node)context.getNode(),null),new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:15:0\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							return new common. PatternLazy<DecoratedNode,Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee=scrutineeIter;
										common.Node scrutineeNode=scrutinee.getNode();
										// Class match on PbandOperation ends the walk with true.
										if(scrutineeNode instanceof PbandOperation) {
											return true;
										} else if(!scrutineeIter.getNode().hasForward()) {
											return common.Util.<Boolean>uncheckedCast(matchFail.eval());
										} else
											scrutineeIter=(DecoratedNode)scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),15,0,15,70,690,760);
			}
		};
		// isEqual for borOperation, following the same walk with PborOperation as its target.
		PborOperation.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					final common.Thunk matchExpr=new Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
						}
					});
					return new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							final common.Thunk matchFail=new Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext((common.Node)context.getNode(),null),new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:15:0\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							return new common. PatternLazy<DecoratedNode,Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee=scrutineeIter;
										common.Node scrutineeNode=scrutinee.getNode();
										// Class match on PborOperation.
										if(scrutineeNode instanceof PborOperation) {
											return true;
										} else if(!scrutineeIter.getNode().hasForward()) {
											return common.Util.<Boolean>uncheckedCast(matchFail.eval());
										} else
											scrutineeIter=(DecoratedNode)scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),15,0,15,70,690,760);
			}
		};
		// isEqual for the list append operation. A PplusPlusOperationString as compareTo does not
		// match, because the test is on the exact class PplusPlusOperationList.
		PplusPlusOperationList.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					final common.Thunk matchExpr=new Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
						}
					});
					return new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							final common.Thunk matchFail=new Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext((common.Node)context.getNode(),null),new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:15:0\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							return new common. PatternLazy<DecoratedNode,Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee=scrutineeIter;
										common.Node scrutineeNode=scrutinee.getNode();
										// Only the list variant matches; the string variant has
										// its own equation below.
										if(scrutineeNode instanceof PplusPlusOperationList) {
											return true;
										} else if(!scrutineeIter.getNode().hasForward()) {
											return common.Util.<Boolean>uncheckedCast(matchFail.eval());
										} else
											scrutineeIter=(DecoratedNode)scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),15,0,15,70,690,760);
			}
		};
		// isEqual for the string append operation. It is the last of the six Operation productions
		// given an isEqual equation in this class.
		PplusPlusOperationString.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					final common.Thunk matchExpr=new Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
						}
					});
					return new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							final common.Thunk matchFail=new Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext((common.Node)context.getNode(),null),new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:15:0\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							return new common. PatternLazy<DecoratedNode,Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee=scrutineeIter;
										common.Node scrutineeNode=scrutinee.getNode();
										// Class match on PplusPlusOperationString.
										if(scrutineeNode instanceof PplusPlusOperationString) {
											return true;
										} else if(!scrutineeIter.getNode().hasForward()) {
											return common.Util.<Boolean>uncheckedCast(matchFail.eval());
										} else
											scrutineeIter=(DecoratedNode)scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"),15,0,15,70,690,760);
			}
		};
		// Each production's own definitions are initialized before it is registered. The same
		// pairing is repeated for every production down to the end of this method.
		PexprOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprOperator.prodleton);
		PplusplusOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusplusOperator.prodleton);
		PborOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PborOperator.prodleton);
		PbandOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbandOperator.prodleton);
		PaddOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddOperator.prodleton);
		PmulOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmulOperator.prodleton);
		// functionOperation is registered here along with the other Operation productions, but
		// this class gives it no isEqual equation.
		PfunctionOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionOperation.prodleton);
		PplusPlusOperationString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusPlusOperationString.prodleton);
		PplusPlusOperationList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusPlusOperationList.prodleton);
		PborOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PborOperation.prodleton);
		PbandOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbandOperation.prodleton);
		PaddOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddOperation.prodleton);
		PmulOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmulOperation.prodleton);
		// Register the three collection attribute declaration productions, each of which has the
		// local fName slot set up earlier.
		PcollectionAttributeDclSyn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionAttributeDclSyn.prodleton);
		PcollectionAttributeDclInh.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionAttributeDclInh.prodleton);
		PcollectionAttributeDclProd.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionAttributeDclProd.prodleton);
		// Register the value definition productions, including the error variants that the
		// ValueDclInfo dispatcher defaults below return.
		PerrorCollectionValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorCollectionValueDef.prodleton);
		PerrorColNormalValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorColNormalValueDef.prodleton);
		PbaseCollectionValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbaseCollectionValueDef.prodleton);
		PappendCollectionValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendCollectionValueDef.prodleton);
		// Register the error productions for base and append definitions on non-collection
		// attributes; the AttributeDclInfo dispatcher defaults below return their factories.
		PnonCollectionErrorBaseAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonCollectionErrorBaseAttributeDef.prodleton);
		PnonCollectionErrorAppendAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonCollectionErrorAppendAttributeDef.prodleton);
		PcollectionErrorRegularAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionErrorRegularAttributeDef.prodleton);
		// These four productions own the decorable errCheck1 locals whose inherited arrays
		// setupInheritedAttributes allocated, so that setup must already have run.
		PsynBaseColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynBaseColAttributeDef.prodleton);
		PsynAppendColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynAppendColAttributeDef.prodleton);
		PinhBaseColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhBaseColAttributeDef.prodleton);
		PinhAppendColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhAppendColAttributeDef.prodleton);
		// Register the two terminals before the contains productions that follow.
		RTTIManager.registerTerminal(TContains_t.terminalton);
		RTTIManager.registerTerminal(TBaseContains_t.terminalton);
		// Register the four contains productions for attributes and values.
		PattrContainsAppend.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrContainsAppend.prodleton);
		PattrContainsBase.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrContainsBase.prodleton);
		PvalContainsAppend.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvalContainsAppend.prodleton);
		PvalContainsBase.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvalContainsBase.prodleton);
		// Default value of isCollection on AttributeDclInfo, held in the nonterminal's
		// default-equation table: false.
		NAttributeDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/DclInfo.sv"),17,2,17,27,581,606);
			}
		};
		// Default for operation: evaluating it calls Perror with an internal-compiler-error
		// message rather than giving an Operation, so a collection declaration needs its own
		// equation for this attribute.
		NAttributeDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return common.Util.uncheckedCast(Perror.invoke(new common.OriginContext((common.Node)context.getNode(),null),new StringCatter("Internal compiler error: must be defined for all collection attribute declarations")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/DclInfo.sv"),18,2,18,110,609,717);
			}
		};
		// By default a base definition on an attribute is sent to the non-collection error
		// production; the value is that production's factory, not a built node.
		NAttributeDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return PnonCollectionErrorBaseAttributeDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/DclInfo.sv"),20,2,20,65,723,786);
			}
		};
		// By default an append definition goes to the matching non-collection error production.
		NAttributeDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return PnonCollectionErrorAppendAttributeDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/DclInfo.sv"),21,2,21,69,789,856);
			}
		};
		// The same Perror default for operation, here installed on ValueDclInfo at its own slot.
		NValueDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return common.Util.uncheckedCast(Perror.invoke(new common.OriginContext((common.Node)context.getNode(),null),new StringCatter("Internal compiler error: must be defined for all collection attribute declarations")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/DclInfo.sv"),27,2,27,110,912,1020);
			}
		};
		// Base definitions on a value default to the errorCollectionValueDef factory.
		NValueDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return PerrorCollectionValueDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/DclInfo.sv"),29,2,29,50,1026,1074);
			}
		};
		// Append definitions on a value default to the same factory as base ones.
		NValueDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo]=new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx;
					return PerrorCollectionValueDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/collection/DclInfo.sv"),30,2,30,52,1077,1127);
			}
		};
		// The three collection declaration productions are registered after the defaults above are
		// installed.
		PsynCollectionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynCollectionDcl.prodleton);
		PinhCollectionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhCollectionDcl.prodleton);
		PlocalCollectionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalCollectionDcl.prodleton);
	}
	/**
	 * Class-level context bound to the TopNode singleton. Inside the Lazy bodies above, each eval
	 * method's own context parameter shadows this field.
	 */
	static final common.DecoratedNode context=TopNode.singleton;
}
