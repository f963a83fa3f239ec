/*
 * Sets up the tuple extension grammar at runtime in three phases: initAllStatics, init and
 * postInit. Each phase is guarded by its own flag and first runs the same phase of every grammar
 * this one depends on. Static final fields hand out slot indices for attributes and locals on the
 * tuple nonterminals and the selector production. setupInheritedAttributes writes names and
 * translation links into those slots. initProductionAttributeDefinitions registers nonterminals,
 * productions and a terminal with RTTIManager, and installs the tupleElems equations on Type
 * productions. postInit then records with RTTIManager which attribute occurs on which nonterminal,
 * by full name and slot.
 */
package silver.compiler.extension.tuple;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TransOccursInfo;
import common.Util;

import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.modification.list.PlistCtrType;
import silver.compiler.modification.list.PlistType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Holds only static state and static methods, and no instances are created here. Each phase method
 * is public static, so grammars that depend on this one can drive it the same way this class
 * drives its own dependencies.
 */
public class Init {
  /**
   * There is one flag per phase. Each flag is set before the phase does any work, so a second call
   * to that phase returns at once, including the call a phase makes to itself at its end.
   */
  private static boolean preInit = false, init = false, postInit = false;

  /**
   * First phase: runs the static-initialisation phase of each imported grammar, in the fixed order
   * listed.
   */
  public static void initAllStatics() {
    // The flag is set before any call goes out, so a dependency chain that loops back to this
    // grammar returns here instead of recursing without end.
    if(preInit) { return; } else { preInit = true; }
    // The reflection and language-utility grammars come first, then core, then the compiler
    // grammars this extension builds on.
    silver.langutil.reflect.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.compiler.modification.list.Init.initAllStatics();
    silver.compiler.extension.patternmatching.Init.initAllStatics();
    silver.compiler.analysis.typechecking.core.Init.initAllStatics();
    silver.compiler.definition.flow.env.Init.initAllStatics();
    silver.compiler.definition.type.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    // The preInit flag is already true at this point, so this call returns immediately.
    initAllStatics();
  }

  /**
   * Second phase: fills this grammar's slot-name tables, lets every dependency run its own init,
   * then installs production equations and registers the grammar's nonterminals, productions and
   * terminal.
   */
  public static void init() {
    // This guard works the same way as the one in the first phase, so repeated calls do nothing.
    if(init) { return; } else { init = true; }
    // Runs before any dependency's init is called, so the tuple nonterminals' slot names and
    // translation links, and the tupleElems name on Type, are already in place while dependency
    // init code runs.
    setupInheritedAttributes();
    // The dependency inits run in the same order as in the static phase.
    silver.langutil.reflect.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    silver.compiler.modification.list.Init.init();
    silver.compiler.extension.patternmatching.Init.init();
    silver.compiler.analysis.typechecking.core.Init.init();
    silver.compiler.definition.flow.env.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.core.Init.init();
    // Returns at once, because the init flag was set on entry.
    init();
    // Runs last in this phase, after every dependency's init has returned.
    initProductionAttributeDefinitions();
  }

  /**
   * Third phase: after the dependencies' postInit, registers with RTTIManager each attribute
   * occurring on a tuple nonterminal, and tupleElems on Type. Each registration is keyed by the
   * full names of the nonterminal and the attribute and by the slot index assigned below.
   */
  public static void postInit() {
    // Guarded like the other two phases.
    if(postInit) { return; } else { postInit = true; }
    // Dependencies finish their postInit before this grammar registers anything.
    silver.langutil.reflect.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    silver.compiler.modification.list.Init.postInit();
    silver.compiler.extension.patternmatching.Init.postInit();
    silver.compiler.analysis.typechecking.core.Init.postInit();
    silver.compiler.definition.flow.env.Init.postInit();
    silver.compiler.definition.type.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    // The same guard makes this self-call return immediately.
    postInit();
    // NTuplePatternList
    RTTIManager.registerOccurs("silver:compiler:extension:tuple:TuplePatternList", "silver:langutil:unparse", false, Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList);
    // The slot index passed here is the one setupInheritedAttributes used, so the RTTI
    // registration and the node tables agree on where asTuplePattern lives: synthesized slot 1.
    RTTIManager.registerOccurs("silver:compiler:extension:tuple:TuplePatternList", "silver:compiler:extension:tuple:asTuplePattern", false, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList);
    // NTupleList
    RTTIManager.registerOccurs("silver:compiler:extension:tuple:TupleList", "silver:langutil:unparse", false, Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList);
    // Registers translation on TupleList at synthesized slot 1, after unparse at slot 0.
    RTTIManager.registerOccurs("silver:compiler:extension:tuple:TupleList", "silver:compiler:extension:tuple:translation", false, Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList);
    // NListOfTypeExprs
    RTTIManager.registerOccurs("silver:compiler:extension:tuple:ListOfTypeExprs", "silver:langutil:unparse", false, Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs);
    // Registers te_translation on ListOfTypeExprs at synthesized slot 1, laid out like translation
    // on TupleList.
    RTTIManager.registerOccurs("silver:compiler:extension:tuple:ListOfTypeExprs", "silver:compiler:extension:tuple:te_translation", false, Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs);
    // NType
    RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:extension:tuple:tupleElems", false, Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);
  }

  /**
   * Running counters for slot allocation. Java initialises static fields in textual order, so each
   * counter is zero before the final index fields further down read and bump it. If these were
   * declared below those fields, their initialisers would reset them to zero after the indices
   * were taken, and the counts would no longer match the slots in use.
   */
  public static int count_inh__ON__TuplePatternList = 0;
  /**
   * Ends at 2 once the fields below have run: unparse takes 0 and asTuplePattern takes 1.
   */
  public static int count_syn__ON__TuplePatternList = 0;
  /**
   * The local counters for productions with no locals declared here stay at zero; only the
   * selector counter advances.
   */
  public static int count_local__ON__silver_compiler_extension_tuple_emptyTuplePattern = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_tuplePattern = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_patternTuple_two = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_patternTuple_more = 0;
  /**
   * TupleList counters are filled the same way. unparse gets synthesized slot 0 and translation
   * slot 1, and translation's decoration-site and inherited-set entries get inherited slots 0 and
   * 1.
   */
  public static int count_inh__ON__TupleList = 0;
  public static int count_syn__ON__TupleList = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_emptyTuple = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_tupleExpr = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_selector = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_select = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_tupleList_2Elements = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_tupleList_nElements = 0;
  /**
   * ListOfTypeExprs counters follow the same layout as TupleList, with te_translation in place of
   * translation.
   */
  public static int count_inh__ON__ListOfTypeExprs = 0;
  public static int count_syn__ON__ListOfTypeExprs = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_tupleType = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_emptyTupleTypeExpr = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr2 = 0;
  public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExprn = 0;

  /**
   * Each final index is its counter's value before the post-increment, so fields sharing a counter
   * get consecutive slots from 0, in declaration order.
   */
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList = count_syn__ON__TuplePatternList++;
  /**
   * Synthesized slot 1 on TuplePatternList, leaving count_syn at 2.
   */
  public static final int silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList = count_syn__ON__TuplePatternList++;
  /**
   * asTuplePattern is a translation attribute. Besides its synthesized slot it takes two inherited
   * slots: this one (0) for its decoration site and the next (1) for its inherited set. Both are
   * linked in a TransOccursInfo in setupInheritedAttributes.
   */
  public static final int silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site = count_inh__ON__TuplePatternList++;
  /**
   * Inherited slot 1, leaving count_inh on TuplePatternList at 2.
   */
  public static final int silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs = count_inh__ON__TuplePatternList++;
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList = count_syn__ON__TupleList++;
  public static final int silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList = count_syn__ON__TupleList++;
  public static final int silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site = count_inh__ON__TupleList++;
  public static final int silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs = count_inh__ON__TupleList++;
  /**
   * Three selector locals share one counter: accessIndex gets 0, ty gets 1 and len gets 2. These
   * index Pselector's occurs_local, localInheritedAttributes and localDecorable tables.
   */
  public static final int silver_compiler_extension_tuple_Tuple_sv_56_8_accessIndex__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
  public static final int silver_compiler_extension_tuple_Tuple_sv_60_8_ty__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
  public static final int silver_compiler_extension_tuple_Tuple_sv_61_8_len__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs = count_syn__ON__ListOfTypeExprs++;
  public static final int silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs = count_syn__ON__ListOfTypeExprs++;
  public static final int silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site = count_inh__ON__ListOfTypeExprs++;
  public static final int silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs = count_inh__ON__ListOfTypeExprs++;
  /**
   * tupleElems is added to Type, a nonterminal owned by the type grammar, so its index comes from
   * that grammar's synthesized counter rather than a local one. The value depends on how many
   * synthesized attributes were already counted on Type when this field was initialised.
   */
  public static final int silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;

  /**
   * The shared top DecoratedNode from TopNode.singleton, held package-visible.
   */
  static final DecoratedNode context = TopNode.singleton;

  /**
   * Fills the per-slot name tables of each nonterminal and of the selector production, and the
   * translation links, using the indices assigned above.
   */
  private static void setupInheritedAttributes() {
    // NTuplePatternList
    NTuplePatternList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList] = "silver:langutil:unparse";
    // Slot 1 is named asTuplePattern, next to unparse in slot 0.
    NTuplePatternList.occurs_syn[silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList] = "silver:compiler:extension:tuple:asTuplePattern";
    // Links asTuplePattern's synthesized slot to its two reserved inherited slots. The constructor
    // takes the inherited-set index first and the decoration-site index second.
    NTuplePatternList.occurs_trans[silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList] = new TransOccursInfo(silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site);
    // NTupleList
    NTupleList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList] = "silver:langutil:unparse";
    // TupleList gets the same two names and, on the next line, the same kind of translation link
    // for translation.
    NTupleList.occurs_syn[silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList] = "silver:compiler:extension:tuple:translation";
    // Inherited-set slot 1 and decoration-site slot 0, in the same argument order as for
    // TuplePatternList.
    NTupleList.occurs_trans[silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList] = new TransOccursInfo(silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs, silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site);
    // Pselector
    Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_56_8_accessIndex__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:56:8:accessIndex";
    // The local ty is decorable, so it gets an array for its inherited attributes, sized to Type's
    // inherited-attribute count. The accessIndex and len locals get neither the array nor the
    // flag.
    Pselector.localInheritedAttributes[silver_compiler_extension_tuple_Tuple_sv_60_8_ty__ON__silver_compiler_extension_tuple_selector] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    // The local's name embeds the production's full name and its source position.
    Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_60_8_ty__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:60:8:ty";
    // Marks local slot 1 as decorable, to match the inherited-attribute array allocated for it.
    Pselector.localDecorable[Init.silver_compiler_extension_tuple_Tuple_sv_60_8_ty__ON__silver_compiler_extension_tuple_selector] = true;
    // len only gets a name in occurs_local.
    Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_61_8_len__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:61:8:len";
    // NListOfTypeExprs
    NListOfTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = "silver:langutil:unparse";
    // te_translation takes slot 1 on ListOfTypeExprs.
    NListOfTypeExprs.occurs_syn[silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = "silver:compiler:extension:tuple:te_translation";
    // Links te_translation to inherited slots 1 (inherited set) and 0 (decoration site), in the
    // same argument order as the other translation links.
    NListOfTypeExprs.occurs_trans[silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new TransOccursInfo(silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs, silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site);
    // NType
    NType.occurs_syn[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = "silver:compiler:extension:tuple:tupleElems";
  }

  /**
   * Registers each nonterminal with RTTIManager before its productions. For each production it
   * first installs that production's attribute definitions and then registers its prodleton.
   */
  private static void initProductionAttributeDefinitions() {
    // NTuplePatternList
    RTTIManager.registerNonterminal(NTuplePatternList.nonterminalton);
    // Pattern-side productions for TuplePatternList, in the order empty, single, two and more.
    silver.compiler.extension.tuple.PemptyTuplePattern.initProductionAttributeDefinitions();
    // Registration follows the production's own definitions in every pair here.
    RTTIManager.registerProduction(PemptyTuplePattern.prodleton);
    silver.compiler.extension.tuple.PtuplePattern.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtuplePattern.prodleton);
    silver.compiler.extension.tuple.PpatternTuple_two.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PpatternTuple_two.prodleton);
    silver.compiler.extension.tuple.PpatternTuple_more.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PpatternTuple_more.prodleton);
    // The IntConst terminal is registered alongside the pattern productions.
    RTTIManager.registerTerminal(TIntConst.terminalton);
    // NTupleList
    RTTIManager.registerNonterminal(NTupleList.nonterminalton);
    // Expression-side productions for TupleList, including selector and select.
    silver.compiler.extension.tuple.PemptyTuple.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PemptyTuple.prodleton);
    silver.compiler.extension.tuple.PtupleExpr.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtupleExpr.prodleton);
    silver.compiler.extension.tuple.Pselector.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pselector.prodleton);
    silver.compiler.extension.tuple.Pselect.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pselect.prodleton);
    // The two- and n-element list productions come last in this group.
    silver.compiler.extension.tuple.PtupleList_2Elements.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtupleList_2Elements.prodleton);
    silver.compiler.extension.tuple.PtupleList_nElements.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtupleList_nElements.prodleton);
    // NListOfTypeExprs
    RTTIManager.registerNonterminal(silver.compiler.extension.tuple.NListOfTypeExprs.nonterminalton);
    // Default tupleElems for any Type production without its own equation: a fresh one-element
    // list holding this type undecorated. A type is therefore a single element unless an equation
    // below says otherwise.
    NType.defaultSynthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext __c = context.originCtx;
        // The undecorated form of the current node is taken with a new origin context that points
        // at this node, and is consed onto the empty list.
        return new common.ConsCell(common.Thunk.<common.ConsCell>transformUndecorate(context, new OriginContext(context.getNode(), null)), common.ConsCell.nil);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Reports the span of this equation in the grammar source, as file, start and end line and
        // column, and character offsets.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 22, 2, 22, 26, 713, 737);
      }
    };
    // Pairs of star-kinded types expand into their element types; anything else is a single element
    PappType.synthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() {
      // Looks at child 0's baseType. When it is a nonterminalType named silver:core:Pair with
      // exactly two starKind kinds, child 2 true and child 3 false, the result is child 0's
      // argTypes followed by child 1's tupleElems. Every other shape gives a one-element list of
      // this type.
      @Override
      public final Object eval(final DecoratedNode context) {
        // Each pattern level below is a Thunk or PatternLazy that is evaluated on the spot. The
        // nesting only orders the checks, and each level gets its own fail thunk that delegates to
        // the level outside it.
        OriginContext __c = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The scrutinee is the baseType of child 0, read through an origin context for this
            // node. It is decorated with no inherited attributes just before matching.
            Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>(){public NType eval() {
                // attrAccessCopy is applied to the synthesized baseType value before it is used as
                // the scrutinee.
                return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type));
              }});
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The outermost fallback. Every failed check, at any depth, ends here through the
                // chain of delegating fail thunks.
                Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public ConsCell eval() {
                          return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:tuple:Type.sv:32:4\n")));
                        }});
                        // The fallback result matches the default equation: a one-element list
                        // holding this type undecorated. For example, an application whose base
                        // type is not named silver:core:Pair yields just itself.
                        return new ConsCell(Thunk.transformUndecorate(context, new OriginContext(context.getNode(), null)), ConsCell.nil);
                      }
                    }).eval();
                  }
                });
                // Matches the decorated base type against nonterminalType.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    // A node that is not a nonterminalType is followed through forward() one step
                    // at a time and retried. The matcher falls back only when it reaches a node
                    // with no forward.
                    for(;;) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // On a match, the four children are bound lazily: the name string, the kind
                      // list and two booleans. Each is read only when a later check needs it.
                      if(scrutineeNode instanceof PnonterminalType) {
                        Thunk<StringCatter> nameTmp = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public StringCatter eval() {
                          return (StringCatter)(scrutinee.childAsIs(0));
                        }});
                        Thunk<ConsCell> argsTmp = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public ConsCell eval() {
                          return (ConsCell)(scrutinee.childAsIs(1));
                        }});
                        Thunk<Boolean> flagTmp = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){public Boolean eval() {
                          return (Boolean)(scrutinee.childAsIs(2));
                        }});
                        Thunk<Boolean> flagTmp2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){public Boolean eval() {
                          return (Boolean)(scrutinee.childAsIs(3));
                        }});
                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> matchFailString = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return matchFail.eval();
                              }
                            });
                            return new PatternLazy<StringCatter, ConsCell>() {
                              public final ConsCell eval(DecoratedNode context, StringCatter scrutineeIter) {
                                final StringCatter scrutinee = scrutineeIter;
                                // First check: the name must equal silver:core:Pair exactly. Any
                                // other name goes to matchFailString and from there to the outer
                                // fallback.
                                if(scrutinee.equals("silver:core:Pair")) {
                                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      Thunk<ConsCell> matchFailPair = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          return matchFailString.eval();
                                        }
                                      });
                                      return new PatternLazy<ConsCell, ConsCell>() {
                                        public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
                                          final ConsCell scrutinee = scrutineeIter;
                                          // Second check: the kind list must be non-empty. Its
                                          // head is decorated with no inherited attributes and
                                          // tested below, and its tail is passed on.
                                          if(!scrutineeIter.nil()) {
                                            Thunk<NKind> kindTmp = new Thunk<NKind>(new Thunk.Evaluable<NKind>(){public NKind eval() {
                                              return (NKind)(scrutinee.head());
                                            }});
                                            Thunk<ConsCell> kindsTmp = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public ConsCell eval() {
                                              return scrutinee.tail();
                                            }});
                                            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                Thunk<ConsCell> matchFailKinds1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return matchFailPair.eval();
                                                  }
                                                });
                                                // Uses the same forward-following matcher as the
                                                // outer one, here requiring the first kind to be
                                                // starKind.
                                                return new PatternLazy<DecoratedNode, ConsCell>() {
                                                  public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                    for(;;) {
                                                      final DecoratedNode scrutinee = scrutineeIter;
                                                      final Node scrutineeNode = scrutinee.getNode();
                                                      if(scrutineeNode instanceof PstarKind) {
                                                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                          public final ConsCell eval() {
                                                            Thunk<ConsCell> matchFailKinds2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                              public final ConsCell eval() {
                                                                return matchFailKinds1.eval();
                                                              }
                                                            });
                                                            return new PatternLazy<ConsCell, ConsCell>() {
                                                              public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
                                                                final ConsCell scrutinee = scrutineeIter;
                                                                // The tail must hold a second kind, which is also
                                                                // decorated and required to be starKind.
                                                                if(!scrutineeIter.nil()) {
                                                                  Thunk<NKind> kindTmp2 = new Thunk<NKind>(new Thunk.Evaluable<NKind>(){public NKind eval() {
                                                                    return (NKind)(scrutinee.head());
                                                                  }});
                                                                  Thunk<ConsCell> kindsTmp2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public ConsCell eval() {
                                                                    return scrutinee.tail();
                                                                  }});
                                                                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                    public final ConsCell eval() {
                                                                      Thunk<ConsCell> matchFailKinds3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                        public final ConsCell eval() {
                                                                          return matchFailKinds2.eval();
                                                                        }
                                                                      });
                                                                      return new PatternLazy<DecoratedNode, ConsCell>() {
                                                                        public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                          for(;;) {
                                                                            final DecoratedNode scrutinee = scrutineeIter;
                                                                            final Node scrutineeNode = scrutinee.getNode();
                                                                            if(scrutineeNode instanceof PstarKind) {
                                                                              return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                public final ConsCell eval() {
                                                                                  Thunk<ConsCell> matchFailKinds4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                    public final ConsCell eval() {
                                                                                      return matchFailKinds3.eval();
                                                                                    }
                                                                                  });
                                                                                  return new PatternLazy<ConsCell, ConsCell>() {
                                                                                    public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
                                                                                      final ConsCell scrutinee = scrutineeIter;
                                                                                      // The remaining tail must be empty, so the kind list
                                                                                      // has exactly two entries; a list of three star
                                                                                      // kinds fails here.
                                                                                      if(scrutinee.nil()) {
                                                                                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                          public final ConsCell eval() {
                                                                                            Thunk<ConsCell> matchFailBool1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                              public final ConsCell eval() {
                                                                                                return matchFailKinds4.eval();
                                                                                              }
                                                                                            });
                                                                                            return new PatternLazy<Boolean, ConsCell>() {
                                                                                              public final ConsCell eval(DecoratedNode context, Boolean scrutineeIter) {
                                                                                                final Boolean scrutinee = scrutineeIter;
                                                                                                // The boolean in child 2 of the nonterminalType must
                                                                                                // be true.
                                                                                                if(scrutinee) {
                                                                                                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                    public final ConsCell eval() {
                                                                                                      Thunk<ConsCell> matchFailBool2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                        public final ConsCell eval() {
                                                                                                          return matchFailBool1.eval();
                                                                                                        }
                                                                                                      });
                                                                                                      return new PatternLazy<Boolean, ConsCell>() {
                                                                                                        public final ConsCell eval(DecoratedNode context, Boolean scrutineeIter) {
                                                                                                          final Boolean scrutinee = scrutineeIter;
                                                                                                          // The boolean in child 3 must be false. Only when
                                                                                                          // every check has passed is the append below
                                                                                                          // reached.
                                                                                                          if(!scrutinee) {
                                                                                                            // Builds the List Semigroup instance, fetches its
                                                                                                            // append member and applies it to child 0's argTypes
                                                                                                            // and child 1's tupleElems, both passed as lazy
                                                                                                            // synthesized accesses. For example, if child 0
                                                                                                            // reports [Integer] and child 1's tupleElems is
                                                                                                            // [String, Boolean], the result is [Integer, String,
                                                                                                            // Boolean]. Child 1's value comes from this same
                                                                                                            // equation, so pairs nested in the second position
                                                                                                            // flatten into one list.
                                                                                                            return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type)}, null);
                                                                                                          }
                                                                                                          // Child 3 is true: fail through the chain to the
                                                                                                          // single-element fallback.
                                                                                                          return matchFailBool2.eval();
                                                                                                        }
                                                                                                      }.eval(context, flagTmp2.eval());
                                                                                                    }
                                                                                                  }).eval();
                                                                                                }
                                                                                                // Child 2 is false: the same fallback.
                                                                                                return matchFailBool1.eval();
                                                                                              }
                                                                                            }.eval(context, flagTmp.eval());
                                                                                          }
                                                                                        }).eval();
                                                                                      }
                                                                                      // More than two kinds: fallback.
                                                                                      return matchFailKinds4.eval();
                                                                                    }
                                                                                  }.eval(context, kindsTmp2.eval());
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                            // The second kind is not starKind even after
                                                                            // following forwards: fallback.
                                                                            if(scrutineeIter.getNode().hasForward()) { scrutineeIter = (DecoratedNode)scrutineeIter.forward(); } else { return matchFailKinds3.eval(); }
                                                                          }
                                                                        }
                                                                      }.eval(context, ((Decorable)kindTmp2.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                                                    }
                                                                  }).eval();
                                                                }
                                                                // Only one kind: fallback.
                                                                return matchFailKinds2.eval();
                                                              }
                                                            }.eval(context, kindsTmp.eval());
                                                          }
                                                        }).eval();
                                                      }
                                                      // The first kind is not starKind after following
                                                      // forwards: fallback.
                                                      if(scrutineeIter.getNode().hasForward()) { scrutineeIter = (DecoratedNode)scrutineeIter.forward(); } else { return matchFailKinds1.eval(); }
                                                    }
                                                  }
                                                }.eval(context, ((Decorable)kindTmp.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                              }
                                            }).eval();
                                          }
                                          // Empty kind list: fallback.
                                          return matchFailPair.eval();
                                        }
                                      }.eval(context, argsTmp.eval());
                                    }
                                  }).eval();
                                }
                                // The name is not silver:core:Pair: fallback.
                                return matchFailString.eval();
                              }
                            }.eval(context, nameTmp.eval());
                          }
                        }).eval();
                      }
                      // The base type never reaches a nonterminalType through forwarding:
                      // fallback.
                      if(scrutineeIter.getNode().hasForward()) { scrutineeIter = (DecoratedNode)scrutineeIter.forward(); } else { return matchFail.eval(); }
                    }
                  }
                }.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
              }
            }).eval();
          }
        }).eval();
      }

      @Override
      public final NLocation getSourceLocation() {
        // Span of the whole match expression in the grammar source.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 30, 2, 35, 8, 917, 1146);
      }
    };
    // List types get their own equation, with the same single-element result as the default.
    PlistType.synthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext __c = context.originCtx;
        // The list type yields only itself; its element type is not expanded.
        return new common.ConsCell(common.Thunk.<common.ConsCell>transformUndecorate(context, new OriginContext(context.getNode(), null)), common.ConsCell.nil);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 44, 2, 44, 26, 1303, 1327);
      }
    };
    // The list constructor type likewise yields a one-element list of itself.
    PlistCtrType.synthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext __c = context.originCtx;
        // Built the same way as the default: the undecorated node consed onto the empty list.
        return new common.ConsCell(common.Thunk.<common.ConsCell>transformUndecorate(context, new OriginContext(context.getNode(), null)), common.ConsCell.nil);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 50, 2, 50, 26, 1379, 1403);
      }
    };
    // PtupleType
    PtupleType.initProductionAttributeDefinitions();
    // Tuple type-expression productions. Each installs its equations before it is registered, as
    // with the productions above.
    RTTIManager.registerProduction(PtupleType.prodleton);
    // PemptyTupleTypeExpr
    PemptyTupleTypeExpr.initProductionAttributeDefinitions();
    // The empty tuple type expression follows the same order.
    RTTIManager.registerProduction(PemptyTupleTypeExpr.prodleton);
    // PtupleTypeExpr
    PtupleTypeExpr.initProductionAttributeDefinitions();
    // The single tuple type expression follows the same order.
    RTTIManager.registerProduction(PtupleTypeExpr.prodleton);
    // PtupleTypeExpr2
    PtupleTypeExpr2.initProductionAttributeDefinitions();
    // The two-element form follows the same order.
    RTTIManager.registerProduction(PtupleTypeExpr2.prodleton);
    // PtupleTypeExprn
    PtupleTypeExprn.initProductionAttributeDefinitions();
    // The n-element form is registered last.
    RTTIManager.registerProduction(PtupleTypeExprn.prodleton);
  }
}
