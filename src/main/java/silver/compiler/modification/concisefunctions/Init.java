/*
 * Sets up, at start-up, the attribute slots and equations that the concise-functions extension
 * adds to the Silver compiler, and registers the terminal and productions it defines. Each static
 * final index is taken from a counter when the class loads, so every attribute has a fixed slot in
 * its production's or nonterminal's arrays before any tree is built. initAllStatics, init and
 * postInit are three guarded phases, and each first runs the same phase of the grammars this one
 * depends on. init fills slot names and inherited-equation arrays, then installs the equations;
 * postInit records which core nonterminals carry the new synthesized attributes. The equations
 * collect one parameter definition per named element of a function signature's right-hand side,
 * plus the defs and occurs-defs of a separately decorated copy of the signature's constraint list.
 */
package silver.compiler.modification.concisefunctions;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Tracked;
import common.Util;
import common.exceptions.MissingDefinitionException;

import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.definition.core.NFunctionSignature;
import silver.compiler.definition.core.NProductionRHS;
import silver.compiler.definition.core.NProductionRHSElem;
import silver.compiler.definition.core.PfunctionSignature;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSElemType;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.PglobalPos;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * All members are static, so the flags, counters and slot indices are shared by the whole process,
 * and each phase's body runs at most once per class loader.
 */
public class Init {
/**
 * Each guard flag is set before its phase does any work, so a call that re-enters the same phase,
 * directly or through a dependency, returns at once instead of looping.
 */
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;
/**
 * Per-production counters of local-attribute slots in this grammar. Each index below reads the
 * current value and then increments it, so indices follow declaration order from zero and the
 * final value equals the number of slots.
 */
public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = 0;
public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamReference = 0;
public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunDcl = 0;
public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDcl = 0;

/**
 * Declaration order fixes the numbers: fName gets 0, namedSig 1, errCheck1 2, sigDefs 3 and
 * allLexicalTyVars 4, which leaves the shortFunctionDcl counter at 5. Reordering these lines
 * renumbers the slots.
 */
public static final int silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
public static final int silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
public static final int silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
public static final int silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
public static final int silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
/**
 * Synthesized slots on core nonterminals come from the core grammar's counters. Each index is the
 * counter's value before the increment, so each new attribute extends that nonterminal's count by
 * one. shortFunctionDefs gets a separate index on each of the three nonterminals it occurs on.
 */
public static final int silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
public static final int silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHS++;
public static final int silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHSElem++;
public static final int silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
public static final int silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
/**
 * clGlobal is a local added to the core functionSignature production, so its index comes from that
 * production's local counter, not from a counter of this grammar.
 */
public static final int silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_functionSignature++;
static final DecoratedNode context = TopNode.singleton;
/**
 * Runs the static-initialisation phase of each dependency grammar in a fixed order. Because the
 * flag is checked first, the body runs only on the first call.
 */
public static void initAllStatics() {
if(preInit) return; preInit = true;
silver.langutil.reflect.Init.initAllStatics();
silver.langutil.Init.initAllStatics();
silver.core.Init.initAllStatics();
silver.compiler.driver.util.Init.initAllStatics();
silver.compiler.analysis.typechecking.core.Init.initAllStatics();
silver.compiler.definition.flow.driver.Init.initAllStatics();
silver.compiler.definition.flow.env.Init.initAllStatics();
silver.compiler.definition.env.Init.initAllStatics();
silver.compiler.definition.type.Init.initAllStatics();
silver.compiler.definition.type.syntax.Init.initAllStatics();
silver.compiler.definition.core.Init.initAllStatics();
silver.util.treeset.Init.initAllStatics();
initAllStatics();
}
/**
 * Slot names and inherited-equation arrays for this grammar are filled first. Equations are
 * installed last, after every dependency's init has run, so any equation a dependency places in
 * the same slots is already there when the null checks below run.
 */
public static void init() {
if(init) return; init = true;
setupInheritedAttributes();
silver.langutil.reflect.Init.init();
silver.langutil.Init.init();
silver.core.Init.init();
silver.compiler.driver.util.Init.init();
silver.compiler.analysis.typechecking.core.Init.init();
silver.compiler.definition.flow.driver.Init.init();
silver.compiler.definition.flow.env.Init.init();
silver.compiler.definition.env.Init.init();
silver.compiler.definition.type.Init.init();
silver.compiler.definition.type.syntax.Init.init();
silver.compiler.definition.core.Init.init();
silver.util.treeset.Init.init();
init();
initProductionAttributeDefinitions();
}
/**
 * Registration with RTTIManager happens only after every dependency's postInit has completed.
 */
public static void postInit() {
if(postInit) return; postInit = true;
silver.langutil.reflect.Init.postInit();
silver.langutil.Init.postInit();
silver.core.Init.postInit();
silver.compiler.driver.util.Init.postInit();
silver.compiler.analysis.typechecking.core.Init.postInit();
silver.compiler.definition.flow.driver.Init.postInit();
silver.compiler.definition.flow.env.Init.postInit();
silver.compiler.definition.env.Init.postInit();
silver.compiler.definition.type.Init.postInit();
silver.compiler.definition.type.syntax.Init.postInit();
silver.compiler.definition.core.Init.postInit();
silver.util.treeset.Init.postInit();
postInit();
// Each call pairs a core nonterminal's full name with an attribute's full name and the slot index
// allocated above. These pairs match the occurs_syn entries written in setupInheritedAttributes,
// so the name and index for a slot must change together.
RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionDefs", false, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature);
RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:modification:concisefunctions:shortFunctionDefs", false, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS);
RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:modification:concisefunctions:shortFunctionDefs", false, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem);
RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionConstraintDefs", false, silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature);
RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionOccursDefs", false, silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature);
}
/**
 * Fills per-slot metadata. Every local and attribute gets its full name in an occurs array. Locals
 * holding a decorable tree also get an array for their inherited equations, sized to that
 * nonterminal's inherited-attribute count, and are marked decorable.
 */
private static void setupInheritedAttributes() {
PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:fName";
PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:namedSig";
// errCheck1 holds a TypeCheck tree that is decorated in place, so its inherited equations need an
// array sized to TypeCheck's inherited attributes.
PshortFunctionDcl.localInheritedAttributes[silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new Lazy[NTypeCheck.num_inh_attrs];
PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:ConciseFunctions_sv:25:8:errCheck1";
PshortFunctionDcl.localDecorable[silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = true;
PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:sigDefs";
// sigDefs is a collection attribute: its value is the base list followed by each contributed
// piece, appended in the order the pieces were added.
PshortFunctionDcl.localAttributes[silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new CollectionAttribute() {
  public Object eval(DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    Lazy base = this.getBase();
    // A collection with no base definition has nothing to start from, so evaluation throws
    // MissingDefinitionException, naming the attribute and the production.
    if (null != base) {
      ConsCell result = (ConsCell)base.eval(context);
      // Pieces are evaluated one at a time against the same node. For example, base [a] with
      // pieces [b] and then [c, d] gives [a, b] after the first pass and [a, b, c, d] after the
      // second.
      for (int i = 0;i < this.getPieces().size();i++) {
        result = AppendCell.append(result, (ConsCell)((Lazy)this.getPieces().get(i)).eval(context));
      }
      return result;
    }
    else {
      throw new MissingDefinitionException("Production attribute 'sigDefs' in 'silver:compiler:modification:concisefunctions:shortFunctionDcl' has no base definition");
    }
  }
};
// allLexicalTyVars gets only a name here; it needs no inherited-equation array.
PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:allLexicalTyVars";
// These names must be the same full names that postInit passes to RTTIManager for the same slot
// indices.
NFunctionSignature.occurs_syn[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionDefs";
NProductionRHS.occurs_syn[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:modification:concisefunctions:shortFunctionDefs";
NProductionRHSElem.occurs_syn[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:modification:concisefunctions:shortFunctionDefs";
NFunctionSignature.occurs_syn[silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionConstraintDefs";
NFunctionSignature.occurs_syn[silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionOccursDefs";
// clGlobal holds a ConstraintList, so its inherited-equation array is sized to all of
// ConstraintList's inherited attributes. initProductionAttributeDefinitions fills four of those
// slots: env, flowEnv, grammarName and constraintPos.
PfunctionSignature.localInheritedAttributes[silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature] = new Lazy[NConstraintList.num_inh_attrs];
PfunctionSignature.occurs_local[silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature] = "silver:compiler:definition:core:functionSignature:local:silver:compiler:modification:concisefunctions:clGlobal";
PfunctionSignature.localDecorable[silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature] = true;
}
/**
 * Registers this grammar's terminal and productions, and installs its equations on core
 * productions.
 */
private static void initProductionAttributeDefinitions() {
// The terminal is registered first. shortFunctionDcl then has its equations installed before the
// production itself is registered.
RTTIManager.registerTerminal(TFun_kwd.terminalton);
PshortFunctionDcl.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PshortFunctionDcl.prodleton);
// Each collection slot gets a new CAshortFunctionDefs only if it is still null, and then receives
// its base. An object already placed in the slot, together with any pieces it holds, is kept
// rather than replaced.
if (null == PfunctionSignature.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature]) {
  PfunctionSignature.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature] = new CAshortFunctionDefs(silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature);
}
((CollectionAttribute)PfunctionSignature.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature]).setBase(new Lazy() {
// A signature's shortFunctionDefs is exactly the value on child 4, its right-hand side, so the
// defs come from the parameter list alone.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(4).synthesized(silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS);
}
// All three base equations of this collection report the same grammar-source span.
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(65), Integer.valueOf(0), Integer.valueOf(65), Integer.valueOf(64), Integer.valueOf(2402), Integer.valueOf(2466)); }
});
if (null == PproductionRHSCons.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS]) {
  PproductionRHSCons.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS] = new CAshortFunctionDefs(silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS);
}
((CollectionAttribute)PproductionRHSCons.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Appends the element's defs in front of the rest's defs using the List semigroup, so defs keep
// left-to-right parameter order. Both operands are passed as lazy child-attribute references
// rather than computed here. For example, x::Integer followed by y::String gives [def x] ++ ([def
// y] ++ []) = [def x, def y].
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem), context.childDecoratedSynthesizedLazy(1, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS)}, null);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(65), Integer.valueOf(0), Integer.valueOf(65), Integer.valueOf(64), Integer.valueOf(2402), Integer.valueOf(2466)); }
});
if (null == PproductionRHSNil.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS]) {
  PproductionRHSNil.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS] = new CAshortFunctionDefs(silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS);
}
((CollectionAttribute)PproductionRHSNil.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The empty right-hand side ends the recursion with the List monoid's identity, the empty list, so
// a signature with no parameters yields no defs.
return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(65), Integer.valueOf(0), Integer.valueOf(65), Integer.valueOf(64), Integer.valueOf(2402), Integer.valueOf(2466)); }
});
// clGlobal is a second decoration of the signature's constraint list. It is independent of child
// 0's own decoration and is used only for the two synthesized attributes installed further down.
PfunctionSignature.localAttributes[silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Child 0 is taken undecorated and duplicated with this node as origin, so the copy can be
// decorated again under the inherited equations below.
return (NConstraintList)(((Tracked)(context.childDecorated(0).undecorate())).duplicate(new OriginContext(context.getNode(), null)));
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(44), Integer.valueOf(2638), Integer.valueOf(2680)); }
};
// env, flowEnv and grammarName are passed down unchanged from the signature's own inherited
// attributes.
PfunctionSignature.localInheritedAttributes[silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(25), Integer.valueOf(2683), Integer.valueOf(2706)); }
};
PfunctionSignature.localInheritedAttributes[silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_FunctionSignature);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(33), Integer.valueOf(2709), Integer.valueOf(2740)); }
};
PfunctionSignature.localInheritedAttributes[silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(41), Integer.valueOf(2743), Integer.valueOf(2782)); }
};
// Unlike the three equations above, constraintPos is not copied from the signature. It is built
// here as a global position.
PfunctionSignature.localInheritedAttributes[silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The position is built from the free type variables of the signature's named signature and from
// the grammar name. Both are wrapped lazily, so the named signature is consulted only when that
// field of the position is demanded.
return new PglobalPos(
        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false,
        new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((NNamedSignature)(context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
}
}),
        context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature));
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(102), Integer.valueOf(2785), Integer.valueOf(2885)); }
};
// The constraint defs exported by the signature are synthesized by clGlobal, not by child 0, so
// they reflect the global constraint position set above.
PfunctionSignature.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(50), Integer.valueOf(2889), Integer.valueOf(2937)); }
};
// The occurs-defs are likewise read from clGlobal, the same local as the constraint defs.
PfunctionSignature.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(78), Integer.valueOf(52), Integer.valueOf(2940), Integer.valueOf(2990)); }
};
// Both RHS element productions use the same ProductionRHSElem slot index, but each keeps its own
// collection object in its own production's array.
if (null == PproductionRHSElem.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem]) {
  PproductionRHSElem.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem] = new CAshortFunctionDefs(silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem);
}
// A named element "id :: t" contributes one short-function parameter definition.
((CollectionAttribute)PproductionRHSElem.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The nested thunks walk the element's children in order: child 1 is the name, child 2 the
// colon-colon terminal and child 3 the type expression. Each thunk in the chain is evaluated as
// soon as it is built, so this base returns its list directly rather than a deferred value.
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return context.childDecorated(0);
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// matchExpr1 and matchExpr2 wrap the name and type children lazily; a child is decorated only when
// a field of the resulting def reads it.
final Thunk<DecoratedNode> matchExpr1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return context.childDecorated(1);
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<TColonColon_t>(new Thunk.Evaluable<TColonColon_t>() { public final TColonColon_t eval() {
return ((TColonColon_t)(context.childAsIs(2)));
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<DecoratedNode> matchExpr2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return context.childDecorated(3);
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// The failure branch raises an error, through Perror, that carries the grammar location of this
// match. Each later fallback simply defers to the one before it.
final Thunk<Object> matchFail1 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:ConciseFunctions.sv:82:2\n"));
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<Object> matchFail2 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail1.eval();
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<Object> matchFail3 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail2.eval();
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail3.eval();
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// t and id rebind the matched type and name children under the names the def construction below
// uses.
final Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return ((DecoratedNode)(matchExpr2.eval()));
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<DecoratedNode> id = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return ((DecoratedNode)(matchExpr1.eval()));
}});
// The result always has exactly one element, and its head defers the call to shortFunParamDef
// until the list is read.
return new ConsCell(
                        new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The arguments are the element's inherited grammar name, the name's location and text, and the
// type expression's typerep. For example, x::Integer yields shortFunParamDef(grammarName, location
// of x, "x", typerep of Integer).
return PshortFunParamDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHSElem), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((DecoratedNode)(id.eval())).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((DecoratedNode)(id.eval())).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The typerep is passed through attrAccessCopy with this node as origin, instead of being handed
// over directly from the type child.
return new OriginContext(context.getNode(), null).attrAccessCopy((NType)(((DecoratedNode)(t.eval())).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)));
}
}));
}
}), ConsCell.nil);
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(103), Integer.valueOf(3059), Integer.valueOf(3160)); }
});
if (null == PproductionRHSElemType.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem]) {
  PproductionRHSElemType.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem] = new CAshortFunctionDefs(silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem);
}
// An unnamed element contributes no definitions.
((CollectionAttribute)PproductionRHSElemType.synthesizedAttributes[silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Here too every thunk is evaluated at once. Children 0 and 1 are only wrapped and never demanded,
// so the base returns without decorating either child.
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return context.childDecorated(0);
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return context.childDecorated(1);
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<Object> matchFail4 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:ConciseFunctions.sv:83:2\n"));
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return matchFail4.eval();
}});
// Because a type-only element gives the empty list, elements x::Integer, String, y::Boolean yield
// defs for x and y only, in that order.
return ConsCell.nil;
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(83), Integer.valueOf(35), Integer.valueOf(3163), Integer.valueOf(3196)); }
});
// Each remaining production installs its equations before it is registered with RTTIManager, in
// the same order used for shortFunctionDcl at the start of this method.
PshortFunParamReference.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PshortFunParamReference.prodleton);
PshortFunDcl.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PshortFunDcl.prodleton);
PshortFunParamDcl.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PshortFunParamDcl.prodleton);
}
}
