/*
 * Sets up the autoattr grammar's runtime tables: it gives each local and attribute a slot index,
 * names every slot, installs attribute equations, and registers productions, nonterminals,
 * terminals and attribute occurrences with RTTIManager. Indices are fixed while the class
 * initializes, by post-incrementing per-production and per-nonterminal counters. The setup methods
 * then use those indices to write into arrays held by the production and nonterminal classes.
 * There are three flag-guarded phases, initAllStatics, init and postInit. Each one first runs the
 * same phase for the grammars this one depends on, then does this grammar's own work. A phase
 * whose flag is already set returns without doing anything.
 */
package silver.compiler.extension.autoattr;

import common.DecoratedNode;
import common.TopNode;

/**
 * Every member is static, so the class works as a per-grammar registry reached through its static
 * methods. Besides its own counters, it also increments counters owned by the Init classes of
 * silver.compiler.definition.env and silver.compiler.modification.collection.
 */
public class Init {
  
  /**
   * Guard for initAllStatics. It is set before any dependency is called, so a call chain that
   * loops back here through another grammar returns at once instead of recursing without end.
   */
  private static boolean preInit = false;
  /**
   * Guard for init. It is set before setupInheritedAttributes and the dependency calls, so the
   * slot-name tables are filled at most once.
   */
  private static boolean init = false;
  /**
   * Guard for postInit. Once set, the RTTIManager occurrence registrations at the end of postInit
   * are not repeated on later calls.
   */
  private static boolean postInit = false;

  
  /**
   * Local-slot counters, one per production. Each starts at zero, and the index fields further
   * down raise it, so after class initialization it equals the number of locals given slots here.
   * For example, biequalityAttributeDcl ends at 3 after inhFName, synPartialFName and synFName
   * take 0, 1 and 2. These declarations must stay above the index fields. Static initializers run
   * in textual order, so a counter initialized after its users would be set back to zero after
   * they had already taken their indices.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = 0;
  /**
   * No field in this class increments this counter. The same holds for
   * propagateBiequalitySynPartial, propagateBiequalitySyn, monoidDcl, monoidTransDcl, equalityDcl,
   * orderingKeyDcl, orderingDcl, biequalityPartialDcl, biequalityDcl, threadedInhDcl and
   * threadedSynDcl, so as far as this class is concerned they all stay at 0.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySynPartial = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn = 0;
  /**
   * functorDcl ends at 1 after tyVar takes slot 0. destructDcl, three lines down, ends at 2 after
   * tyVar and inhsTyVar take slots 0 and 1.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_functorDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_monoidDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_monoidTransDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_destructDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_equalityDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_orderingDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_biequalityPartialDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_biequalityDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_threadedInhDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_threadedSynDcl = 0;
  
  /**
   * Each of these three destruct productions ends with exactly one local at index 0: inhFName, the
   * newAttl local and the numChildren local respectively.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateDestruct = 0;
  
  /**
   * equalityAttributeDcl ends at 2 (inhFName 0, synFName 1). No field here raises the
   * propagateEquality counter.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateEquality = 0;
  
  /**
   * Functor group totals after initialization: functorAttributeDcl 1, functorParamsAttributeDcl 1,
   * functorAttributionDcl 1, propagateFunctor 4, makeArg 3 and makeAnnoArg 1.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateFunctor = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_makeArg = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg = 0;
  
  /**
   * Ends at 2: attrFullName takes 0 and inputsWithAttr takes 1.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateInh = 0;
  
  /**
   * monoidAttributeDcl ends at 5 (fName, errCheck1, myFlow, myProds, myFlowGraph at 0 to 4).
   * propagateMonoid ends at 3. tcMonoidAttributeDcl and monoidErrorRegularAttributeDef are not
   * incremented here.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_tcMonoidAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateMonoid = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_monoidErrorRegularAttributeDef = 0;
  
  /**
   * These mirror the monoid pair above: monoidTransAttributeDcl ends at 5 and propagateMonoidTrans
   * ends at 3.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans = 0;
  
  /**
   * orderingAttributeDcl ends at 3, propagateOrdering at 1, and propagateOrderingKey stays at 0.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrderingKey = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrdering = 0;
  
  /**
   * Of the propagate productions, only propagateOnOneNTDcl is incremented here, ending at 2
   * (includedProds 0, dcl 1). The other eight stay at 0.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListExcludingDcl_c = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl_c = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateAspectDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateAttrList = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateOneAttr = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateError = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateImpl = 0;
  
  /**
   * Attribute counters for the AttrNameList nonterminal, kept separately for inherited and
   * synthesized attributes. After initialization inh is 3 (config, grammarName, env) and syn is 2
   * (unparse, errors).
   */
  public static int count_inh__ON__AttrNameList = 0;
  public static int count_syn__ON__AttrNameList = 0;
  
  /**
   * Neither list production gets a local here, so both counters stay at 0.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_attrNameListOne = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_attrNameListCons = 0;
  
  /**
   * ProdNameList ends with inh 3 (config 0, grammarName 1, env 2) and syn 3 (unparse 0, names 1,
   * errors 2).
   */
  public static int count_inh__ON__ProdNameList = 0;
  public static int count_syn__ON__ProdNameList = 0;
  
  /**
   * None of the three ProdNameList productions is given a local in this class.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListNil = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListOne = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListCons = 0;
  
  /**
   * Each of the two threaded declaration productions ends at 2, with inhFName at 0 and synFName at
   * 1.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = 0;
  
  /**
   * OptDirectionMod ends with no inherited slots and two synthesized ones: unparse 0 and reversed
   * 1.
   */
  public static int count_inh__ON__OptDirectionMod = 0;
  public static int count_syn__ON__OptDirectionMod = 0;
  
  /**
   * Neither of these two counters, nor the pair after Direction's, is incremented anywhere in this
   * class.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_83_0 = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_86_0 = 0;
  
  /**
   * Direction has the same shape as OptDirectionMod: no inherited slots, with unparse at syn 0 and
   * reversed at syn 1.
   */
  public static int count_inh__ON__Direction = 0;
  public static int count_syn__ON__Direction = 0;

  public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_92_0 = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_95_0 = 0;
  
  /**
   * propagateThreadedInh, propagateThreadedSyn, threadInhDcl and threadSynDcl each end at 2.
   * threadDcl_c stays at 0.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_threadDcl_c = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_threadInhDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_threadSynDcl = 0;
  
  /**
   * ChildNameList ends with no inherited slots and two synthesized: unparse 0 and ids 1.
   */
  public static int count_inh__ON__ChildNameList = 0;
  public static int count_syn__ON__ChildNameList = 0;
  
  /**
   * idSingle and idCons get no locals here.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_idSingle = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_idCons = 0;
  
  /**
   * ChildName ends with unparse at syn 0 and id at syn 1, and no inherited slots.
   */
  public static int count_inh__ON__ChildName = 0;
  public static int count_syn__ON__ChildName = 0;
  
  /**
   * Neither idName nor idForward is given a local in this class.
   */
  public static int count_local__ON__silver_compiler_extension_autoattr_idName = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_idForward = 0;
        
  /**
   * Each index field reads its counter and then increments it, so fields sharing a counter get
   * consecutive numbers in declaration order: here 0, 1, 2. Moving these lines changes the
   * numbers. That is harmless only because setupInheritedAttributes, postInit and the equations
   * all refer to slots through these fields rather than literal integers.
   */
  public final static int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl++;
  /**
   * These three take synthesized slots on AttributeDclInfo from the counter in
   * silver.compiler.definition.env.Init, not from one here. Reading that field first initializes
   * its class, so the values are whatever that counter held at this moment, plus 0, 1 and 2. Their
   * order relative to each other is fixed, but their absolute values depend on what was counted on
   * AttributeDclInfo before this initializer ran.
   */
  public final static int silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
  public final static int silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
  public final static int silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
  /**
   * Indices are scoped to one production, so functorDcl's tyVar and destructDcl's tyVar on the
   * next line can both be 0 without sharing a slot.
   */
  public final static int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl = count_local__ON__silver_compiler_extension_autoattr_functorDcl++;
  public final static int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
  /**
   * Second local of destructDcl, so 1.
   */
  public final static int silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
  /**
   * The next three productions each get a single local at index 0 from their own counters.
   */
  public final static int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_Destruct_sv_28_21_newAttl__ON__silver_compiler_extension_autoattr_destructAttributionDcl = count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl++;
  public final static int silver_compiler_extension_autoattr_Destruct_sv_75_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct = count_local__ON__silver_compiler_extension_autoattr_propagateDestruct++;
  /**
   * equalityAttributeDcl: inhFName 0, synFName 1.
   */
  public final static int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl++;
  /**
   * fName on functorAttributeDcl and fName on functorParamsAttributeDcl are separate slots, each 0
   * on its own production.
   */
  public final static int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_Functor_sv_52_21_newAttl__ON__silver_compiler_extension_autoattr_functorAttributionDcl = count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl++;
  /**
   * propagateFunctor's four locals take 0 to 3 in this order: paramsNames, inputs, annotations,
   * result.
   */
  public final static int silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
  public final static int silver_compiler_extension_autoattr_Functor_sv_87_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
  public final static int silver_compiler_extension_autoattr_Functor_sv_89_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
  public final static int silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
  /**
   * makeArg's locals: attrOccursOnHead 0, inputDecorable 1, validTypeHead 2. The validTypeHead
   * equation reads inputDecorable through the index field, so the two stay in step even if this
   * order changes.
   */
  public final static int silver_compiler_extension_autoattr_Functor_sv_124_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
  public final static int silver_compiler_extension_autoattr_Functor_sv_126_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
  public final static int silver_compiler_extension_autoattr_Functor_sv_127_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
  /**
   * makeAnnoArg's only local, so 0.
   */
  public final static int silver_compiler_extension_autoattr_Functor_sv_154_8_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg = count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg++;
  /**
   * propagateInh: attrFullName 0, inputsWithAttr 1.
   */
  public final static int silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh = count_local__ON__silver_compiler_extension_autoattr_propagateInh++;
  public final static int silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh = count_local__ON__silver_compiler_extension_autoattr_propagateInh++;
  /**
   * monoidAttributeDcl takes 0 to 4 over these five lines. errCheck1 at 1 is the slot later given
   * its own inherited-attribute array.
   */
  public final static int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl++;
  /**
   * Synthesized slot on Operation taken from the collection grammar's counter. Its value therefore
   * depends on how many synthesized attributes Operation had counted before this class
   * initialized.
   */
  public final static int silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_syn__ON__Operation++;
  /**
   * propagateMonoid: attrFullName 0, inputsWithAttr 1, res 2.
   */
  public final static int silver_compiler_extension_autoattr_Monoid_sv_126_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
  public final static int silver_compiler_extension_autoattr_Monoid_sv_127_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
  public final static int silver_compiler_extension_autoattr_Monoid_sv_133_21_res__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
  /**
   * monoidTransAttributeDcl follows the same layout as monoidAttributeDcl, with errCheck1 at 1 and
   * fName, myFlow, myProds, myFlowGraph at 0, 2, 3, 4.
   */
  public final static int silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_MonoidTrans_sv_43_8_myFlow__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_MonoidTrans_sv_44_8_myProds__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_MonoidTrans_sv_46_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl++;
  /**
   * propagateMonoidTrans: attrFullName 0, inputsWithAttr 1, res 2.
   */
  public final static int silver_compiler_extension_autoattr_MonoidTrans_sv_71_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoidTrans = count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans++;
  public final static int silver_compiler_extension_autoattr_MonoidTrans_sv_72_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans = count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans++;
  public final static int silver_compiler_extension_autoattr_MonoidTrans_sv_78_21_res__ON__silver_compiler_extension_autoattr_propagateMonoidTrans = count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans++;
  /**
   * orderingAttributeDcl: inhFName 0, keySynFName 1, synFName 2.
   */
  public final static int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl++;
  /**
   * propagateOrdering's only local, so 0.
   */
  public final static int silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering = count_local__ON__silver_compiler_extension_autoattr_propagateOrdering++;
  /**
   * propagateOnOneNTDcl: includedProds 0, dcl 1.
   */
  public final static int silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl++;
  public final static int silver_compiler_extension_autoattr_Propagate_sv_58_21_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl++;
  /**
   * For AttrNameList the inherited and synthesized counters advance independently. So env,
   * declared after two synthesized fields, still gets inh index 2, while unparse and errors get
   * syn 0 and 1.
   */
  public final static int silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_AttrNameList = count_inh__ON__AttrNameList++;
  public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_AttrNameList = count_inh__ON__AttrNameList++;
  public final static int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList = count_syn__ON__AttrNameList++;
  public final static int silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList = count_syn__ON__AttrNameList++;
  public final static int silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList = count_inh__ON__AttrNameList++;
  /**
   * ProdNameList: the three inherited fields come first (0, 1, 2), then unparse, names and errors
   * take syn 0, 1, 2.
   */
  public final static int silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
  public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
  public final static int silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
  public final static int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
  public final static int silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
  public final static int silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
  /**
   * threadedAttributeDcl and collectionThreadedAttributeDcl each get inhFName 0 and synFName 1 on
   * their own counters.
   */
  public final static int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl++;
  public final static int silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl = count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl++;
  /**
   * OptDirectionMod and Direction each get unparse 0 and reversed 1. The reversed attribute
   * therefore has the same index on both nonterminals, but the slots live in separate arrays.
   */
  public final static int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod = count_syn__ON__OptDirectionMod++;
  public final static int silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod = count_syn__ON__OptDirectionMod++;
  public final static int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction = count_syn__ON__Direction++;
  public final static int silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction = count_syn__ON__Direction++;
  /**
   * propagateThreadedInh and propagateThreadedSyn each get lhsName 0 and occursChildren 1.
   */
  public final static int silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh++;
  public final static int silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh++;
  public final static int silver_compiler_extension_autoattr_Threaded_sv_135_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn++;
  public final static int silver_compiler_extension_autoattr_Threaded_sv_136_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn++;
  /**
   * threadInhDcl and threadSynDcl each get lhsName 0 and attrDefProd 1.
   */
  public final static int silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl = count_local__ON__silver_compiler_extension_autoattr_threadInhDcl++;
  public final static int silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl = count_local__ON__silver_compiler_extension_autoattr_threadInhDcl++;
  public final static int silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
  public final static int silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
  /**
   * ChildNameList gets unparse 0 and ids 1, and ChildName gets unparse 0 and id 1.
   */
  public final static int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList = count_syn__ON__ChildNameList++;
  public final static int silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList = count_syn__ON__ChildNameList++;
  public final static int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName = count_syn__ON__ChildName++;
  public final static int silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName = count_syn__ON__ChildName++;
  
  
  /**
   * Every Lazy eval below declares its own parameter named context. Inside those bodies that
   * parameter shadows this field, so the equations use the node they are evaluated on, not
   * TopNode.singleton.
   */
  static final DecoratedNode context = TopNode.singleton;

  
  /**
   * First phase. It marks itself done, then calls initAllStatics on each grammar this one depends
   * on, in the order listed.
   */
  public static void initAllStatics() {
    // A true flag does not always mean the phase has finished. In a cycle between grammars, the
    // flag is already set while this method is still partway through its dependency list higher up
    // the call stack.
    if (Init.preInit) { return; }
    Init.preInit = true;
    // Dependencies on other grammars' pre-inits
    silver.langutil.reflect.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.compiler.definition.concrete_syntax.Init.initAllStatics();
    silver.compiler.extension.autoattr.convenience.Init.initAllStatics();
    silver.compiler.metatranslation.Init.initAllStatics();
    silver.compiler.extension.patternmatching.Init.initAllStatics();
    silver.compiler.modification.lambda_fn.Init.initAllStatics();
    silver.compiler.modification.let_fix.Init.initAllStatics();
    silver.compiler.modification.collection.Init.initAllStatics();
    silver.compiler.analysis.typechecking.core.Init.initAllStatics();
    silver.compiler.definition.flow.env.Init.initAllStatics();
    silver.compiler.definition.flow.ast.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.type.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    silver.compiler.definition.flow.driver.Init.initAllStatics();
    silver.compiler.driver.util.Init.initAllStatics();
    // Now our own
    initAllStatics();
  }
  
  /**
   * Second phase, in a fixed order. This grammar's slot names are written first. Then every
   * dependency's init runs. Only after all of those calls return are this grammar's equations
   * installed and its productions registered.
   */
  public static void init() {
    // Returns at once on a repeated or re-entrant call. This also keeps setupInheritedAttributes
    // from running twice.
    if (Init.init) { return; }
    Init.init = true;
    // Dependencies on other grammars' init
    Init.setupInheritedAttributes();
    silver.langutil.reflect.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    silver.compiler.definition.concrete_syntax.Init.init();
    silver.compiler.extension.autoattr.convenience.Init.init();
    silver.compiler.metatranslation.Init.init();
    silver.compiler.extension.patternmatching.Init.init();
    silver.compiler.modification.lambda_fn.Init.init();
    silver.compiler.modification.let_fix.Init.init();
    silver.compiler.modification.collection.Init.init();
    silver.compiler.analysis.typechecking.core.Init.init();
    silver.compiler.definition.flow.env.Init.init();
    silver.compiler.definition.flow.ast.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.core.Init.init();
    silver.compiler.definition.flow.driver.Init.init();
    silver.compiler.driver.util.Init.init();
    // Now our own
    Init.init();
    // Runs last in this phase. It stores equations into slots of productions in this grammar and
    // also in dependency grammars such as inhDcl and functionOperation, after those grammars' init
    // calls have returned.
    Init.initProductionAttributeDefinitions();
  }

  /**
   * Third phase. After the dependencies' postInit, it registers with RTTIManager each attribute
   * occurrence this grammar declares. Each registration gives the nonterminal's full
   * colon-separated name, the attribute's full name, an inherited flag and the slot index.
   */
  public static void postInit() {
    // Guard flag; the registrations below happen at most once.
    if (Init.postInit) { return; }
    Init.postInit = true;
    // Dependencies on other grammars' postInit
    silver.langutil.reflect.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    silver.compiler.definition.concrete_syntax.Init.postInit();
    silver.compiler.extension.autoattr.convenience.Init.postInit();
    silver.compiler.metatranslation.Init.postInit();
    silver.compiler.extension.patternmatching.Init.postInit();
    silver.compiler.modification.lambda_fn.Init.postInit();
    silver.compiler.modification.let_fix.Init.postInit();
    silver.compiler.modification.collection.Init.postInit();
    silver.compiler.analysis.typechecking.core.Init.postInit();
    silver.compiler.definition.flow.env.Init.postInit();
    silver.compiler.definition.flow.ast.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.type.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    silver.compiler.definition.flow.driver.Init.postInit();
    silver.compiler.driver.util.Init.postInit();
    // Now our own
    Init.postInit();
    
    // The boolean is true exactly for the attributes placed in an occurs_inh table by
    // setupInheritedAttributes (config, grammarName and env on the two name-list nonterminals),
    // and false for all the occurs_syn ones. The last argument is the same index field used for
    // that table entry.
    common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:propagateDispatcher", false, silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
    common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:emptyVal", false, silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo);
    common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:appendProdName", false, silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo);
    
    // The one occurrence this grammar adds to the collection grammar's Operation nonterminal.
    common.RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:extension:autoattr:appendProd", false, silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation);
    
    // Five occurrences on AttrNameList: three inherited, then unparse and errors as synthesized.
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_AttrNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_AttrNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList);
    // Six occurrences on ProdNameList. Unlike AttrNameList it also carries the synthesized names
    // attribute.
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:core:names", false, silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
    
    // OptDirectionMod and Direction both carry unparse and reversed, registered separately because
    // each nonterminal has its own slot space.
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:OptDirectionMod", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:OptDirectionMod", "silver:compiler:extension:autoattr:reversed", false, silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:Direction", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:Direction", "silver:compiler:extension:autoattr:reversed", false, silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction);
    
    // Last registrations: unparse plus ids on ChildNameList, and unparse plus id on ChildName.
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildNameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildNameList", "silver:compiler:extension:autoattr:ids", false, silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildName", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName);
    common.RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ChildName", "silver:compiler:extension:autoattr:id", false, silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName);
  }

  /**
   * Writes a full name string into the occurs_local, occurs_syn or occurs_inh array of a
   * production or nonterminal, at the index fixed by the fields above. Local names join the
   * production's full name, the text ":local:" and the local's full name. Attribute names are just
   * the attribute's full name. It also gives the two errCheck1 locals their own
   * inherited-attribute arrays.
   */
  private static void setupInheritedAttributes() {
    // Slot 0 of biequalityAttributeDcl's local table gets the name ending in inhFName. Slots 1 and
    // 2 follow on the next two lines.
    silver.compiler.extension.autoattr.PbiequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = "silver:compiler:extension:autoattr:biequalityAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
    silver.compiler.extension.autoattr.PbiequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synPartialFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = "silver:compiler:extension:autoattr:biequalityAttributeDcl:local:silver:compiler:extension:autoattr:synPartialFName";
    silver.compiler.extension.autoattr.PbiequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl] = "silver:compiler:extension:autoattr:biequalityAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
    // Entries written into another grammar's nonterminal table carry no ":local:" part, because
    // these are attributes on AttributeDclInfo rather than locals of a production.
    silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:propagateDispatcher";
    silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:emptyVal";
    silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:appendProdName";
    // functorDcl and destructDcl both write their tyVar name at index 0, each in its own
    // production's table.
    silver.compiler.extension.autoattr.PfunctorDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl] = "silver:compiler:extension:autoattr:functorDcl:local:silver:compiler:extension:autoattr:tyVar";
    silver.compiler.extension.autoattr.PdestructDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:tyVar";
    silver.compiler.extension.autoattr.PdestructDcl.occurs_local[silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:inhsTyVar";
    silver.compiler.extension.autoattr.PdestructAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_destructAttributeDcl] = "silver:compiler:extension:autoattr:destructAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
    silver.compiler.extension.autoattr.PdestructAttributionDcl.occurs_local[silver_compiler_extension_autoattr_Destruct_sv_28_21_newAttl__ON__silver_compiler_extension_autoattr_destructAttributionDcl] = "silver:compiler:extension:autoattr:destructAttributionDcl:local:silver:compiler:extension:autoattr:Destruct_sv:28:21:newAttl";
    silver.compiler.extension.autoattr.PpropagateDestruct.occurs_local[silver_compiler_extension_autoattr_Destruct_sv_75_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct] = "silver:compiler:extension:autoattr:propagateDestruct:local:silver:compiler:extension:autoattr:Destruct_sv:75:8:numChildren";
    silver.compiler.extension.autoattr.PequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = "silver:compiler:extension:autoattr:equalityAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
    silver.compiler.extension.autoattr.PequalityAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = "silver:compiler:extension:autoattr:equalityAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
    silver.compiler.extension.autoattr.PfunctorAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl] = "silver:compiler:extension:autoattr:functorAttributeDcl:local:silver:compiler:extension:autoattr:fName";
    silver.compiler.extension.autoattr.PfunctorParamsAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl] = "silver:compiler:extension:autoattr:functorParamsAttributeDcl:local:silver:compiler:extension:autoattr:fName";
    silver.compiler.extension.autoattr.PfunctorAttributionDcl.occurs_local[silver_compiler_extension_autoattr_Functor_sv_52_21_newAttl__ON__silver_compiler_extension_autoattr_functorAttributionDcl] = "silver:compiler:extension:autoattr:functorAttributionDcl:local:silver:compiler:extension:autoattr:Functor_sv:52:21:newAttl";
    silver.compiler.extension.autoattr.PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv:85:8:paramsNames";
    silver.compiler.extension.autoattr.PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_87_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv:87:8:inputs";
    silver.compiler.extension.autoattr.PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_89_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv:89:8:annotations";
    silver.compiler.extension.autoattr.PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv:93:21:result";
    silver.compiler.extension.autoattr.PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_124_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:124:8:attrOccursOnHead";
    silver.compiler.extension.autoattr.PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_126_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:126:8:inputDecorable";
    silver.compiler.extension.autoattr.PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_127_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:127:8:validTypeHead";
    silver.compiler.extension.autoattr.PmakeAnnoArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_154_8_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg] = "silver:compiler:extension:autoattr:makeAnnoArg:local:silver:compiler:extension:autoattr:Functor_sv:154:8:annoName";
    silver.compiler.extension.autoattr.PpropagateInh.occurs_local[silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh] = "silver:compiler:extension:autoattr:propagateInh:local:silver:compiler:extension:autoattr:Inherited_sv:8:8:attrFullName";
    silver.compiler.extension.autoattr.PpropagateInh.occurs_local[silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh] = "silver:compiler:extension:autoattr:propagateInh:local:silver:compiler:extension:autoattr:Inherited_sv:9:8:inputsWithAttr";
    silver.compiler.extension.autoattr.PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:fName";
    // errCheck1 is a decorable local. This line gives its slot an array of Lazy sized by
    // TypeCheck's inherited-attribute count, with every entry null until something is stored. Two
    // lines down it is also marked decorable in localDecorable.
    silver.compiler.extension.autoattr.PmonoidAttributeDcl.localInheritedAttributes[silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
    silver.compiler.extension.autoattr.PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv:35:8:errCheck1";
    // Set after the array is created above. The slot index is the same errCheck1 field in all
    // three arrays.
    silver.compiler.extension.autoattr.PmonoidAttributeDcl.localDecorable[silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = true;
    silver.compiler.extension.autoattr.PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv:48:8:myFlow";
    silver.compiler.extension.autoattr.PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv:49:8:myProds";
    silver.compiler.extension.autoattr.PmonoidAttributeDcl.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = "silver:compiler:extension:autoattr:monoidAttributeDcl:local:silver:compiler:extension:autoattr:Monoid_sv:51:8:myFlowGraph";
    // Names the appendProd slot in the collection grammar's Operation table, using the index that
    // grammar's counter handed out.
    silver.compiler.modification.collection.NOperation.occurs_syn[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:extension:autoattr:appendProd";
    silver.compiler.extension.autoattr.PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_126_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:126:8:attrFullName";
    silver.compiler.extension.autoattr.PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_127_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:127:8:inputsWithAttr";
    silver.compiler.extension.autoattr.PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_133_21_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:133:21:res";
    silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.occurs_local[silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = "silver:compiler:extension:autoattr:monoidTransAttributeDcl:local:silver:compiler:extension:autoattr:fName";
    // Same setup for monoidTransAttributeDcl's errCheck1: a Lazy array sized by TypeCheck's
    // inherited count, then the name, then the decorable flag on the line after next.
    silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.localInheritedAttributes[silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
    silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = "silver:compiler:extension:autoattr:monoidTransAttributeDcl:local:silver:compiler:extension:autoattr:MonoidTrans_sv:30:8:errCheck1";
    silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.localDecorable[silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = true;
    silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_43_8_myFlow__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = "silver:compiler:extension:autoattr:monoidTransAttributeDcl:local:silver:compiler:extension:autoattr:MonoidTrans_sv:43:8:myFlow";
    silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_44_8_myProds__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = "silver:compiler:extension:autoattr:monoidTransAttributeDcl:local:silver:compiler:extension:autoattr:MonoidTrans_sv:44:8:myProds";
    silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_46_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = "silver:compiler:extension:autoattr:monoidTransAttributeDcl:local:silver:compiler:extension:autoattr:MonoidTrans_sv:46:8:myFlowGraph";
    silver.compiler.extension.autoattr.PpropagateMonoidTrans.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_71_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = "silver:compiler:extension:autoattr:propagateMonoidTrans:local:silver:compiler:extension:autoattr:MonoidTrans_sv:71:8:attrFullName";
    silver.compiler.extension.autoattr.PpropagateMonoidTrans.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_72_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = "silver:compiler:extension:autoattr:propagateMonoidTrans:local:silver:compiler:extension:autoattr:MonoidTrans_sv:72:8:inputsWithAttr";
    silver.compiler.extension.autoattr.PpropagateMonoidTrans.occurs_local[silver_compiler_extension_autoattr_MonoidTrans_sv_78_21_res__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = "silver:compiler:extension:autoattr:propagateMonoidTrans:local:silver:compiler:extension:autoattr:MonoidTrans_sv:78:21:res";
    silver.compiler.extension.autoattr.PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
    silver.compiler.extension.autoattr.PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:keySynFName";
    silver.compiler.extension.autoattr.PorderingAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = "silver:compiler:extension:autoattr:orderingAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
    silver.compiler.extension.autoattr.PpropagateOrdering.occurs_local[silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = "silver:compiler:extension:autoattr:propagateOrdering:local:silver:compiler:extension:autoattr:Ordering_sv:57:8:topName";
    silver.compiler.extension.autoattr.PpropagateOnOneNTDcl.occurs_local[silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = "silver:compiler:extension:autoattr:propagateOnOneNTDcl:local:silver:compiler:extension:autoattr:Propagate_sv:54:8:includedProds";
    silver.compiler.extension.autoattr.PpropagateOnOneNTDcl.occurs_local[silver_compiler_extension_autoattr_Propagate_sv_58_21_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = "silver:compiler:extension:autoattr:propagateOnOneNTDcl:local:silver:compiler:extension:autoattr:Propagate_sv:58:21:dcl";
    // Inherited names go into occurs_inh and synthesized ones into occurs_syn. The indices overlap
    // across the two tables, for example config inh 0 and unparse syn 0, so writing to the wrong
    // table would overwrite another name.
    silver.compiler.extension.autoattr.NAttrNameList.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:compiler:definition:env:config";
    silver.compiler.extension.autoattr.NAttrNameList.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:compiler:definition:core:grammarName";
    silver.compiler.extension.autoattr.NAttrNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:langutil:unparse";
    silver.compiler.extension.autoattr.NAttrNameList.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:langutil:errors";
    silver.compiler.extension.autoattr.NAttrNameList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:compiler:definition:env:env";
    // ProdNameList's three inherited names, then its three synthesized names, each at the index
    // from its own counter.
    silver.compiler.extension.autoattr.NProdNameList.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:env:config";
    silver.compiler.extension.autoattr.NProdNameList.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:core:grammarName";
    silver.compiler.extension.autoattr.NProdNameList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:env:env";
    silver.compiler.extension.autoattr.NProdNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:unparse";
    silver.compiler.extension.autoattr.NProdNameList.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:core:names";
    silver.compiler.extension.autoattr.NProdNameList.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:errors";
    // The threaded declaration productions each name two locals, inhFName and synFName.
    silver.compiler.extension.autoattr.PthreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = "silver:compiler:extension:autoattr:threadedAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
    silver.compiler.extension.autoattr.PthreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = "silver:compiler:extension:autoattr:threadedAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
    silver.compiler.extension.autoattr.PcollectionThreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl:local:silver:compiler:extension:autoattr:inhFName";
    silver.compiler.extension.autoattr.PcollectionThreadedAttributeDcl.occurs_local[silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl:local:silver:compiler:extension:autoattr:synFName";
    // OptDirectionMod and Direction both receive unparse at syn 0 and reversed at syn 1 in their
    // own tables.
    silver.compiler.extension.autoattr.NOptDirectionMod.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = "silver:langutil:unparse";
    silver.compiler.extension.autoattr.NOptDirectionMod.occurs_syn[silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = "silver:compiler:extension:autoattr:reversed";
    silver.compiler.extension.autoattr.NDirection.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = "silver:langutil:unparse";
    silver.compiler.extension.autoattr.NDirection.occurs_syn[silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = "silver:compiler:extension:autoattr:reversed";
    // Locals of propagateThreadedInh and propagateThreadedSyn: lhsName at 0 and occursChildren at
    // 1 in each.
    silver.compiler.extension.autoattr.PpropagateThreadedInh.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = "silver:compiler:extension:autoattr:propagateThreadedInh:local:silver:compiler:extension:autoattr:Threaded_sv:104:8:lhsName";
    silver.compiler.extension.autoattr.PpropagateThreadedInh.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = "silver:compiler:extension:autoattr:propagateThreadedInh:local:silver:compiler:extension:autoattr:Threaded_sv:105:8:occursChildren";
    silver.compiler.extension.autoattr.PpropagateThreadedSyn.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_135_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = "silver:compiler:extension:autoattr:propagateThreadedSyn:local:silver:compiler:extension:autoattr:Threaded_sv:135:8:lhsName";
    silver.compiler.extension.autoattr.PpropagateThreadedSyn.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_136_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = "silver:compiler:extension:autoattr:propagateThreadedSyn:local:silver:compiler:extension:autoattr:Threaded_sv:136:8:occursChildren";
    // Locals of threadInhDcl and threadSynDcl: lhsName at 0 and attrDefProd at 1 in each.
    silver.compiler.extension.autoattr.PthreadInhDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl] = "silver:compiler:extension:autoattr:threadInhDcl:local:silver:compiler:extension:autoattr:Threaded_sv:180:8:lhsName";
    silver.compiler.extension.autoattr.PthreadInhDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl] = "silver:compiler:extension:autoattr:threadInhDcl:local:silver:compiler:extension:autoattr:Threaded_sv:181:8:attrDefProd";
    silver.compiler.extension.autoattr.PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv:208:8:lhsName";
    silver.compiler.extension.autoattr.PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv:209:8:attrDefProd";
    // Last names: unparse and ids on ChildNameList, then unparse and id on ChildName.
    silver.compiler.extension.autoattr.NChildNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList] = "silver:langutil:unparse";
    silver.compiler.extension.autoattr.NChildNameList.occurs_syn[silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList] = "silver:compiler:extension:autoattr:ids";
    silver.compiler.extension.autoattr.NChildName.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName] = "silver:langutil:unparse";
    silver.compiler.extension.autoattr.NChildName.occurs_syn[silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName] = "silver:compiler:extension:autoattr:id";
  }

  /**
   * Most productions are handled by a pair of calls: the production's own
   * initProductionAttributeDefinitions, then RTTIManager.registerProduction with its prodleton.
   * Between those pairs, Lazy equations are stored directly into slots of this grammar's and other
   * grammars' productions and nonterminals. A Lazy computes nothing until eval is called with the
   * node in question. Its getSourceLocation returns a Ploc naming the .sv grammar file the
   * equation is tied to.
   */
  private static void initProductionAttributeDefinitions() { 
    // First production pair. Each following pair repeats the pattern for the production named in
    // it.
    silver.compiler.extension.autoattr.PbiequalityAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PbiequalityAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PbiequalityInhAttributionDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PbiequalityInhAttributionDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateBiequalitySynPartial.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateBiequalitySynPartial.prodleton);
    silver.compiler.extension.autoattr.PpropagateBiequalitySyn.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateBiequalitySyn.prodleton);
    // Goes into the nonterminal-wide defaultSynthesizedAttributes array of AttributeDclInfo, not
    // into any one production's synthesizedAttributes as the inhDcl entry below does. The value is
    // the propagateError factory itself, not a call of it, so whoever reads propagateDispatcher
    // gets a function to apply.
    silver.compiler.definition.env.NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          // Returns the factory object unchanged, so no node-specific data feeds into this
          // default.
          return silver.compiler.extension.autoattr.PpropagateError.factory;
        }

        // Location reported for this default equation, in DclInfo.sv. The three defaults and the
        // inhDcl equation each report their own position.
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(43), Integer.valueOf(324), Integer.valueOf(365));
        }
      };

    // Default for emptyVal on AttributeDclInfo. Storing it has no effect by itself. The error call
    // in eval runs only when emptyVal is demanded on a node that draws on this default.
    silver.compiler.definition.env.NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          // Builds a fresh OriginContext from the current node with a null second argument instead
          // of using originCtx. uncheckedCast lets the error result stand in for whatever type
          // emptyVal has.
          return common.Util.<Object>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Internal compiler error: must be defined for all monoid attribute declarations")));
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(105), Integer.valueOf(368), Integer.valueOf(471));
        }
      };

    // Default for appendProdName, following the emptyVal pattern: it raises its error message only
    // when evaluated.
    silver.compiler.definition.env.NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return common.Util.<Object>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Internal compiler error: must be defined for all translation monoid attribute declarations")));
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(123), Integer.valueOf(474), Integer.valueOf(595));
        }
      };

    // inhDcl gets its own propagateDispatcher equation in its synthesizedAttributes array. It
    // returns the propagateInh factory instead of the propagateError factory from the nonterminal
    // default.
    silver.compiler.definition.env.PinhDcl.synthesizedAttributes[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return silver.compiler.extension.autoattr.PpropagateInh.factory;
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(41), Integer.valueOf(689), Integer.valueOf(728));
        }
      };

    // Production pairs resume. Each production's own definitions are installed before it is
    // registered.
    silver.compiler.extension.autoattr.PfunctorDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PfunctorDcl.prodleton);
    silver.compiler.extension.autoattr.PmonoidDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PmonoidDcl.prodleton);
    silver.compiler.extension.autoattr.PmonoidTransDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PmonoidTransDcl.prodleton);
    silver.compiler.extension.autoattr.PdestructDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PdestructDcl.prodleton);
    silver.compiler.extension.autoattr.PequalityDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PequalityDcl.prodleton);
    silver.compiler.extension.autoattr.PorderingKeyDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PorderingKeyDcl.prodleton);
    silver.compiler.extension.autoattr.PorderingDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PorderingDcl.prodleton);
    silver.compiler.extension.autoattr.PbiequalityPartialDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PbiequalityPartialDcl.prodleton);
    silver.compiler.extension.autoattr.PbiequalityDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PbiequalityDcl.prodleton);
    silver.compiler.extension.autoattr.PthreadedInhDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadedInhDcl.prodleton);
    silver.compiler.extension.autoattr.PthreadedSynDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadedSynDcl.prodleton);
    silver.compiler.extension.autoattr.PdestructAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PdestructAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PdestructAttributionDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PdestructAttributionDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateDestruct.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateDestruct.prodleton);
    silver.compiler.extension.autoattr.PequalityAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PequalityAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateEquality.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateEquality.prodleton);
    silver.compiler.extension.autoattr.PfunctorAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PfunctorAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PfunctorParamsAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PfunctorParamsAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PfunctorAttributionDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PfunctorAttributionDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateFunctor.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateFunctor.prodleton);
    // attrOccursOnHead is true when getOccursDcl returns a non-empty list. That call receives the
    // full name of the attribute found through child 1, the type name of child 3's typerep, and
    // child 0. A non-empty result gives !null(...) as true; an empty list gives false.
    silver.compiler.extension.autoattr.PmakeArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_124_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          // Every argument is wrapped in a Thunk. The attribute lookup and the type name are
          // therefore computed only if getOccursDcl demands them, and nothing runs until null
          // inspects the list.
          return !silver.core.Pnull.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
              silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                }
 }), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(3).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                }
 }), context.childAsIsLazy(0));
            }
 }));
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(125), Integer.valueOf(92), Integer.valueOf(4329), Integer.valueOf(4457));
        }
      };

    // inputDecorable asks isDecorable about child 3's typerep, passing child 0 as the second
    // argument. Both are handed over lazily.
    silver.compiler.extension.autoattr.PmakeArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_126_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeArg] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return silver.compiler.definition.env.PisDecorable.invoke(originCtx, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement), context.childAsIsLazy(0));
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(126), Integer.valueOf(2), Integer.valueOf(126), Integer.valueOf(68), Integer.valueOf(4460), Integer.valueOf(4526));
        }
      };

    // validTypeHead is inputDecorable || isNonterminal of child 3's typerep. If inputDecorable is
    // true, Java's short-circuit skips decorating the typerep. If inputDecorable is false and the
    // type is a nonterminal, the result is still true. Only false and false gives false.
    silver.compiler.extension.autoattr.PmakeArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_127_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          // localAsIs reads the inputDecorable local through its index and casts it to Boolean.
          // This depends on that local's equation above returning a Boolean.
          return (((Boolean)context.localAsIs(silver_compiler_extension_autoattr_Functor_sv_126_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeArg)).booleanValue()) || (((Boolean)((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(3).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue());
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(127), Integer.valueOf(2), Integer.valueOf(127), Integer.valueOf(81), Integer.valueOf(4529), Integer.valueOf(4608));
        }
      };

    // annoName is the last segment of child 1's elementName after splitting on ":". For example,
    // "silver:core:location" explodes to ["silver", "core", "location"], so annoName is
    // "location".
    silver.compiler.extension.autoattr.PmakeAnnoArg.localAttributes[silver_compiler_extension_autoattr_Functor_sv_154_8_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          // explode is lazy inside a Thunk, so the split happens only when last demands the list.
          // uncheckedCast passes the result on as Object.
          return common.Util.<Object>uncheckedCast(silver.core.Plast.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
              silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement));
            }
 })));
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(154), Integer.valueOf(2), Integer.valueOf(154), Integer.valueOf(67), Integer.valueOf(5652), Integer.valueOf(5717));
        }
      };

    // Production pairs for the inherited and monoid declaration productions.
    silver.compiler.extension.autoattr.PpropagateInh.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateInh.prodleton);
    silver.compiler.extension.autoattr.PmonoidAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PmonoidAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PtcMonoidAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PtcMonoidAttributeDcl.prodleton);
    // appendProd on functionOperation evaluates to a function value: a NodeFactory taking two Expr
    // children and building a call of the operation's function on them. For an operation whose
    // child 0 is f, applying it to a and b gives an invocation equivalent to f(a, b).
    silver.compiler.modification.collection.PfunctionOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          // Annotations passed to invoke are ignored. Only children 0 and 1 are used, each read
          // lazily through demandIndex when the argument list is forced.
          return new common.NodeFactory<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Child 0 of the decorated Operation node is undecorated before being placed as the
            // function expression. The two arguments form a two-element ConsCell list ending in
            // nil.
            return silver.compiler.definition.core.PmkFunctionInvocation.invoke(originCtx, common.Thunk.transformUndecorate(context.childDecoratedLazy(0), originCtx), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return common.Util.demandIndex(children, 0); }}), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return common.Util.demandIndex(children, 1); }}), common.ConsCell.nil)));
          }
          // The reported type is a two-argument function type taking Expr and Expr and returning
          // Expr. It is built by applying the function constructor to the three Expr base types
          // one at a time.
          public final common.TypeRep getType() {
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
          }
          // toString names the lambda by its grammar position, which is what appears when this
          // factory is printed.
          public final String toString() {
            return "lambda at silver:compiler:extension:autoattr:Monoid.sv:81:19";
          }
 };}

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(77), Integer.valueOf(3118), Integer.valueOf(3193));
        }
      };

    // For string concatenation, appendProd is a partial application of the plusPlus factory with
    // only argument position 1 filled, by a "++" token. The other positions are left to be
    // supplied when the result is applied.
    silver.compiler.modification.collection.PplusPlusOperationString.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          // The token's location is the parsed origin location of the current context if there is
          // one. Otherwise fromMaybe falls back to bogusLoc, which is computed only in that case
          // because it sits in its own Thunk.
          return silver.compiler.definition.core.PplusPlus.factory.invokePartial(new int[]{1}, new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
              new silver.compiler.definition.core.TPlusPlus_t(new common.StringCatter("++"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                }
 }), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
 }))));
            }
 })});
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(40), Integer.valueOf(3262), Integer.valueOf(3300));
        }
      };

    // List concatenation uses the same plusPlus factory and the same "++" token construction as
    // the string case, attached to a different Operation production.
    silver.compiler.modification.collection.PplusPlusOperationList.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return silver.compiler.definition.core.PplusPlus.factory.invokePartial(new int[]{1}, new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
              new silver.compiler.definition.core.TPlusPlus_t(new common.StringCatter("++"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                }
 }), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
 }))));
            }
 })});
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(40), Integer.valueOf(3367), Integer.valueOf(3405));
        }
      };

    // Boolean "or" maps to the or factory with position 1 filled by a "||" token. The location
    // comes from the same origin-or-bogus fallback.
    silver.compiler.modification.collection.PborOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return silver.compiler.definition.core.Por.factory.invokePartial(new int[]{1}, new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
              new silver.compiler.definition.core.TOr_t(new common.StringCatter("||"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                }
 }), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
 }))));
            }
 })});
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(96), Integer.valueOf(2), Integer.valueOf(96), Integer.valueOf(34), Integer.valueOf(3463), Integer.valueOf(3495));
        }
      };

    // Boolean "and" maps to the and factory with an "&&" token at position 1.
    silver.compiler.modification.collection.PbandOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return silver.compiler.definition.core.Pand.factory.invokePartial(new int[]{1}, new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
              new silver.compiler.definition.core.TAnd_t(new common.StringCatter("&&"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                }
 }), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
 }))));
            }
 })});
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(35), Integer.valueOf(3554), Integer.valueOf(3587));
        }
      };

    // Addition maps to the plus factory with a "+" token at position 1.
    silver.compiler.modification.collection.PaddOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return silver.compiler.definition.core.Pplus.factory.invokePartial(new int[]{1}, new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
              new silver.compiler.definition.core.TPlus_t(new common.StringCatter("+"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                }
 }), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
 }))));
            }
 })});
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(106), Integer.valueOf(2), Integer.valueOf(106), Integer.valueOf(35), Integer.valueOf(3645), Integer.valueOf(3678));
        }
      };

    // Multiplication maps to the multiply factory with a "*" token at position 1. This is the last
    // Operation production given an appendProd equation here.
    silver.compiler.modification.collection.PmulOperation.synthesizedAttributes[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return silver.compiler.definition.core.Pmultiply.factory.invokePartial(new int[]{1}, new Object[]{new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
              new silver.compiler.definition.core.TMultiply_t(new common.StringCatter("*"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                }
 }), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return 
                  silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
 }))));
            }
 })});
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(39), Integer.valueOf(3736), Integer.valueOf(3773));
        }
      };

    // Production pairs for the remaining monoid, ordering and propagate productions.
    silver.compiler.extension.autoattr.PpropagateMonoid.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateMonoid.prodleton);
    silver.compiler.extension.autoattr.PmonoidErrorRegularAttributeDef.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PmonoidErrorRegularAttributeDef.prodleton);
    silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PmonoidTransAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateMonoidTrans.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateMonoidTrans.prodleton);
    silver.compiler.extension.autoattr.PorderingAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PorderingAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateOrderingKey.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOrderingKey.prodleton);
    silver.compiler.extension.autoattr.PpropagateOrdering.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOrdering.prodleton);
    silver.compiler.extension.autoattr.PpropagateOnNTListExcludingDcl_c.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOnNTListExcludingDcl_c.prodleton);
    silver.compiler.extension.autoattr.PpropagateOnNTListDcl_c.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOnNTListDcl_c.prodleton);
    silver.compiler.extension.autoattr.PpropagateOnNTListDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOnNTListDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateOnOneNTDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOnOneNTDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateAspectDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateAspectDcl.prodleton);
    silver.compiler.extension.autoattr.PpropagateAttrList.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateAttrList.prodleton);
    silver.compiler.extension.autoattr.PpropagateOneAttr.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateOneAttr.prodleton);
    silver.compiler.extension.autoattr.PpropagateError.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateError.prodleton);
    silver.compiler.extension.autoattr.PpropagateImpl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateImpl.prodleton);
    // Registers the AttrNameList nonterminal before its productions get equations and are
    // registered below.
    common.RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NAttrNameList.nonterminalton);
    // attrNameListCons passes its own config down to child 1. The target slot is indexed by
    // QName's config index from the core grammar, while the value is read from AttrNameList's
    // config slot.
    silver.compiler.extension.autoattr.PattrNameListCons.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          // Copies the parent's inherited value unchanged, so every name in the list sees the same
          // config.
          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    // The tail in child 3 is itself an AttrNameList, so this slot uses this class's AttrNameList
    // index. Using the QName index here, or the reverse above, would fill the wrong slot.
    silver.compiler.extension.autoattr.PattrNameListCons.childInheritedAttributes[3][silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_AttrNameList] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    // grammarName flows to child 1 and child 3 the same way config does.
    silver.compiler.extension.autoattr.PattrNameListCons.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    silver.compiler.extension.autoattr.PattrNameListCons.childInheritedAttributes[3][silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_AttrNameList] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    // env is the third inherited attribute passed down. After these six equations, both children
    // of the cons get all three list-level inherited attributes.
    silver.compiler.extension.autoattr.PattrNameListCons.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    silver.compiler.extension.autoattr.PattrNameListCons.childInheritedAttributes[3][silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    // Creates a CAerrors collection in the errors slot only if the slot is empty. An existing
    // collection is reused so its contents are not discarded.
    if(silver.compiler.extension.autoattr.PattrNameListCons.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] == null) { silver.compiler.extension.autoattr.PattrNameListCons.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] = new silver.langutil.CAerrors(silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList); }
    ((common.CollectionAttribute)silver.compiler.extension.autoattr.PattrNameListCons.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.childDecorated(3).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
      }
    });

    // attrNameListOne has one name child at position 1 and no tail, so it only receives the three
    // QName equations.
    silver.compiler.extension.autoattr.PattrNameListOne.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    silver.compiler.extension.autoattr.PattrNameListOne.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    silver.compiler.extension.autoattr.PattrNameListOne.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
        }
      };

    // The same create-if-empty step for attrNameListOne's errors collection.
    if(silver.compiler.extension.autoattr.PattrNameListOne.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] == null) { silver.compiler.extension.autoattr.PattrNameListOne.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] = new silver.langutil.CAerrors(silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList); }
    ((common.CollectionAttribute)silver.compiler.extension.autoattr.PattrNameListOne.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        // The base is mempty of the Monoid instance built over Plus_List, which is the empty list.
        // The single-element list therefore contributes no base errors, and the cons chain above
        // ends there.
        return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(166), Integer.valueOf(0), Integer.valueOf(166), Integer.valueOf(59), Integer.valueOf(5517), Integer.valueOf(5576));
      }
    });

    // These production calls run after the inline equations above have been stored into the same
    // productions' arrays.
    silver.compiler.extension.autoattr.PattrNameListOne.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PattrNameListOne.prodleton);
    silver.compiler.extension.autoattr.PattrNameListCons.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PattrNameListCons.prodleton);
    // Registers ProdNameList. Its productions below put the name at child 0 and the tail at child
    // 2, unlike AttrNameList's 1 and 3.
    common.RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NProdNameList.nonterminalton);
    // prodNameListCons passes config to its name child at position 0, using QName's config index.
    silver.compiler.extension.autoattr.PprodNameListCons.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    // The tail at child 2 receives config at ProdNameList's own index.
    silver.compiler.extension.autoattr.PprodNameListCons.childInheritedAttributes[2][silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    // grammarName goes to child 0 and child 2 in the same way.
    silver.compiler.extension.autoattr.PprodNameListCons.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    silver.compiler.extension.autoattr.PprodNameListCons.childInheritedAttributes[2][silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    // env completes the three inherited attributes for both children of the cons.
    silver.compiler.extension.autoattr.PprodNameListCons.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    silver.compiler.extension.autoattr.PprodNameListCons.childInheritedAttributes[2][silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    // Reuses an existing errors collection if present; otherwise it installs a new CAerrors for
    // ProdNameList's errors index.
    if(silver.compiler.extension.autoattr.PprodNameListCons.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) { silver.compiler.extension.autoattr.PprodNameListCons.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new silver.langutil.CAerrors(silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList); }
    ((common.CollectionAttribute)silver.compiler.extension.autoattr.PprodNameListCons.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
      }
    });

    // prodNameListOne has only the name child at position 0, so it gets the three QName equations
    // and nothing for a tail.
    silver.compiler.extension.autoattr.PprodNameListOne.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    silver.compiler.extension.autoattr.PprodNameListOne.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    silver.compiler.extension.autoattr.PprodNameListOne.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;

          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
        }
      };

    // prodNameListOne's errors base is the empty list, as for attrNameListOne.
    if(silver.compiler.extension.autoattr.PprodNameListOne.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) { silver.compiler.extension.autoattr.PprodNameListOne.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new silver.langutil.CAerrors(silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList); }
    ((common.CollectionAttribute)silver.compiler.extension.autoattr.PprodNameListOne.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
      }
    });

    // prodNameListNil has no child equations here. Its errors collection gets the empty-list base
    // too, so an empty production list yields no base errors.
    if(silver.compiler.extension.autoattr.PprodNameListNil.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) { silver.compiler.extension.autoattr.PprodNameListNil.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new silver.langutil.CAerrors(silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList); }
    ((common.CollectionAttribute)silver.compiler.extension.autoattr.PprodNameListNil.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(183), Integer.valueOf(0), Integer.valueOf(183), Integer.valueOf(59), Integer.valueOf(6050), Integer.valueOf(6109));
      }
    });

    // All three ProdNameList productions are registered after their inline equations are in place.
    silver.compiler.extension.autoattr.PprodNameListNil.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PprodNameListNil.prodleton);
    silver.compiler.extension.autoattr.PprodNameListOne.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PprodNameListOne.prodleton);
    silver.compiler.extension.autoattr.PprodNameListCons.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PprodNameListCons.prodleton);
    // Registers this grammar's eleven keyword terminals with RTTIManager, one per line.
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TPropagate_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TExcluding_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TThread_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TDirection_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TFunctor_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TMonoid_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TDestruct_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TEquality_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TOrdering_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TBiequality_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.autoattr.TThreaded_kwd.terminalton);
    // Threaded attribute declaration productions.
    silver.compiler.extension.autoattr.PthreadedAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadedAttributeDcl.prodleton);
    silver.compiler.extension.autoattr.PcollectionThreadedAttributeDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PcollectionThreadedAttributeDcl.prodleton);
    // Each nonterminal is registered immediately before the productions that build it:
    // OptDirectionMod here, Direction, ChildNameList and ChildName below.
    common.RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NOptDirectionMod.nonterminalton);
    silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.prodleton);
    silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0.prodleton);
    common.RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NDirection.nonterminalton);
    silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0.prodleton);
    silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0.prodleton);
    // Threaded propagation and thread declaration productions, handled by the usual pair of calls.
    silver.compiler.extension.autoattr.PpropagateThreadedInh.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateThreadedInh.prodleton);
    silver.compiler.extension.autoattr.PpropagateThreadedSyn.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PpropagateThreadedSyn.prodleton);
    silver.compiler.extension.autoattr.PthreadDcl_c.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadDcl_c.prodleton);
    silver.compiler.extension.autoattr.PthreadInhDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadInhDcl.prodleton);
    silver.compiler.extension.autoattr.PthreadSynDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PthreadSynDcl.prodleton);
    // ChildNameList and its two productions.
    common.RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NChildNameList.nonterminalton);
    silver.compiler.extension.autoattr.PidSingle.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PidSingle.prodleton);
    silver.compiler.extension.autoattr.PidCons.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PidCons.prodleton);
    // ChildName and its two productions. This is the last registration this method performs.
    common.RTTIManager.registerNonterminal(silver.compiler.extension.autoattr.NChildName.nonterminalton);
    silver.compiler.extension.autoattr.PidName.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PidName.prodleton);
    silver.compiler.extension.autoattr.PidForward.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.autoattr.PidForward.prodleton);
  }

}
