/*
 * Sets up the let_fix grammar module at start-up. It assigns integer slot offsets to the
 * attributes on the LetAssigns and AssignExpr nonterminals and to the locals of the assignExpr
 * production, records the attribute names in the occurs tables, and installs Lazy equations in the
 * production classes' static tables. It also registers productions, terminals, nonterminals and
 * attribute occurrences with RTTIManager. Start-up runs in three phases, initAllStatics, init and
 * postInit, and each phase first delegates to the same dependency Init classes. Each phase is
 * guarded by its own flag, so a repeated or cyclic call returns at once. The offsets are static
 * final fields computed during class initialization, so they are fixed before any phase method can
 * run.
 */
package silver.compiler.modification.let_fix;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TopNode;
import common.TransOccursInfo;
import common.Util;

import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.CAerrors;

/**
 * All state here is static: the three phase flags, the slot counters, the slot offsets derived
 * from those counters, and one DecoratedNode reference.
 */
public class Init {

    /**
     * First phase. preInit is set before any dependency is called. A dependency whose own
     * initAllStatics calls back into this class therefore finds the flag already true and returns,
     * so a cycle among module Init classes cannot recurse without end.
     */
    public static void initAllStatics(){
        if(preInit) { return; }
        preInit = true;
        // Ensure all pre-inits from all modules have run before inits for any modules are run.
        silver.langutil.reflect.Init.initAllStatics();
        silver.langutil.Init.initAllStatics();
        silver.core.Init.initAllStatics();
        silver.compiler.analysis.typechecking.core.Init.initAllStatics();
        silver.compiler.definition.flow.env.Init.initAllStatics();
        silver.compiler.definition.type.syntax.Init.initAllStatics();
        silver.compiler.definition.type.Init.initAllStatics();
        silver.compiler.definition.env.Init.initAllStatics();
        silver.compiler.definition.core.Init.initAllStatics();
        silver.util.treeset.Init.initAllStatics();
        silver.compiler.analysis.uniqueness.Init.initAllStatics();
        silver.compiler.definition.flow.ast.Init.initAllStatics();
        // Unqualified, so it resolves to this class's own initAllStatics. preInit is already true
        // at this point, so the call returns immediately.
        initAllStatics();
    }

    /**
     * Second phase, guarded by init in the same way as the first. It fills the occurs and local
     * tables, then runs each dependency's init, and only after all of those have returned does it
     * install this module's attribute equations and register its productions. The equations for
     * assignExpr children therefore refer to offsets in dependency Init classes whose own init has
     * already completed.
     */
    public static void init(){
        if(init) { return; }
        init = true;
        // Setup occurs information and local attribute slots.
        setupInheritedAttributes();
        // Inits for every dependency.
        silver.langutil.reflect.Init.init();
        // The dependency list and its order are identical in all three phases.
        silver.langutil.Init.init();
        silver.core.Init.init();
        silver.compiler.analysis.typechecking.core.Init.init();
        silver.compiler.definition.flow.env.Init.init();
        silver.compiler.definition.type.syntax.Init.init();
        silver.compiler.definition.type.Init.init();
        silver.compiler.definition.env.Init.init();
        silver.compiler.definition.core.Init.init();
        silver.util.treeset.Init.init();
        silver.compiler.analysis.uniqueness.Init.init();
        silver.compiler.definition.flow.ast.Init.init();
        // This self-call returns at once because init was set to true on entry.
        init();
        // Initialize all production attribute definitions.
        initProductionAttributeDefinitions();
    }

    /**
     * Third phase. It runs every dependency's postInit and then registers each attribute
     * occurrence on LetAssigns and AssignExpr for reflection. Each call passes the nonterminal's
     * full name, the attribute's full name, a flag and the slot offset. Across these calls the
     * flag is true exactly for the attributes that setupInheritedAttributes stores in occurs_inh,
     * and false for those stored in occurs_syn.
     */
    public static void postInit(){
        if(postInit) { return; }
        postInit = true;
        silver.langutil.reflect.Init.postInit();
        silver.langutil.Init.postInit();
        silver.core.Init.postInit();
        silver.compiler.analysis.typechecking.core.Init.postInit();
        silver.compiler.definition.flow.env.Init.postInit();
        silver.compiler.definition.type.syntax.Init.postInit();
        silver.compiler.definition.type.Init.postInit();
        silver.compiler.definition.env.Init.postInit();
        silver.compiler.definition.core.Init.postInit();
        silver.util.treeset.Init.postInit();
        silver.compiler.analysis.uniqueness.Init.postInit();
        silver.compiler.definition.flow.ast.Init.postInit();
        // This self-call returns at once because postInit is already true.
        postInit();
        // Register RTTI objects for the occurrence reflection API.
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:LetAssigns", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns);
        // LetAssigns has only two registered occurrences, both synthesized: unparse at offset 0
        // and letAssignExprs at offset 1.
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:LetAssigns", "silver:compiler:modification:let_fix:letAssignExprs", false, silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns);
        // The AssignExpr registrations start here. There are nine with flag true and seven with
        // flag false. These counts equal the final values of count_inh__ON__AssignExpr (9) and
        // count_syn__ON__AssignExpr (7).
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:modification:let_fix:boundNames", false, silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr);
        // upSubst is a synthesized slot at offset 5. Its partner downSubst on the next line is an
        // inherited slot at offset 4, so the two sit in different counter spaces even though they
        // pair up.
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
        // upSubst2 takes synthesized offset 6, and downSubst2 on the next line takes inherited
        // offset 5.
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:upSubst2", false, silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:downSubst2", true, silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr);
        RTTIManager.registerOccurs("silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:originRules", true, silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr);
    }

    /**
     * Fills name tables indexed by slot offset. occurs_syn and occurs_inh on NLetAssigns and
     * NAssignExpr map each offset to the attribute's full name, and occurs_local on PassignExpr
     * names each local slot. Synthesized attributes and locals are set up here as well as
     * inherited ones. The method reads only the static final offsets, which class initialization
     * has already computed.
     */
    private static void setupInheritedAttributes(){
        // Setup occurs_syn
        NLetAssigns.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns] = "silver:langutil:unparse";
        // letAssignExprs is synthesized at offset 1. The next line also records
        // translation-attribute data for it.
        NLetAssigns.occurs_syn[silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns] = "silver:compiler:modification:let_fix:letAssignExprs";
        // Records the two inherited slots reserved for letAssignExprs. The _inhs offset (value 1)
        // is passed first and the _dec_site offset (value 0) second, which is the reverse of their
        // declaration order. The TransOccursInfo is stored at synthesized index 1.
        NLetAssigns.occurs_trans[silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns] = new TransOccursInfo(silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns_inhs, silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns_dec_site);
        // Setup occurs_inh
        NAssignExpr.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:env:config";
        // grammarName is at inherited offset 1, after config at 0. env (2) and compiledGrammars
        // (3) follow.
        NAssignExpr.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:core:grammarName";
        NAssignExpr.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:env:env";
        NAssignExpr.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:env:compiledGrammars";
        NAssignExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:langutil:unparse";
        NAssignExpr.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:env:defs";
        NAssignExpr.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:langutil:errors";
        NAssignExpr.occurs_syn[silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:modification:let_fix:boundNames";
        NAssignExpr.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:core:freeVars";
        NAssignExpr.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:upSubst";
        // Inherited and synthesized offsets come from separate counters, so a number is ambiguous
        // without its table. For example, 5 names downSubst2 in occurs_inh but upSubst in
        // occurs_syn.
        NAssignExpr.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:downSubst";
        NAssignExpr.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:upSubst2";
        NAssignExpr.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:downSubst2";
        // finalSubst takes inherited offset 6. frame (7) and originRules (8) complete the nine
        // inherited slots.
        NAssignExpr.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:analysis:typechecking:core:finalSubst";
        NAssignExpr.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:core:frame";
        NAssignExpr.occurs_inh[silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr] = "silver:compiler:definition:core:originRules";
        // Setup occurs_local
        PassignExpr.occurs_local[silver_compiler_modification_let_fix_Let_sv_96_21_semiTy__ON__silver_compiler_modification_let_fix_assignExpr] = "silver:compiler:modification:let_fix:assignExpr:local:silver:compiler:modification:let_fix:Let_sv:96:21:semiTy";
        // fName takes local slot 1, after semiTy at slot 0 on the previous line.
        PassignExpr.occurs_local[silver_compiler_modification_let_fix_fName__ON__silver_compiler_modification_let_fix_assignExpr] = "silver:compiler:modification:let_fix:assignExpr:local:silver:compiler:modification:let_fix:fName";
        // Setup local inherited attributes.
        PassignExpr.localInheritedAttributes[silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr] = new Lazy[NTypeCheck.num_inh_attrs];
        // errCheck1 takes local slot 2 and is the only local here given inherited-attribute
        // storage. The row allocated just above has one entry per inherited attribute of
        // NTypeCheck and starts with every entry null. The line below also marks errCheck1 as the
        // only decorable local.
        PassignExpr.occurs_local[silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr] = "silver:compiler:modification:let_fix:assignExpr:local:silver:compiler:modification:let_fix:Let_sv:117:18:errCheck1";
        // Mark decorable locals.
        PassignExpr.localDecorable[silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr] = true;
    }

    /**
     * Installs attribute equations and registers RTTI metadata. For each production, it calls that
     * production's own initProductionAttributeDefinitions and then registers its prodleton.
     * Terminals and nonterminals are registered through terminalton and nonterminalton. For
     * assignExpr and appendAssignExpr, equations are first written straight into static tables:
     * childInheritedAttributes[child][attribute] holds values passed down to a child, and
     * synthesizedAttributes[attribute] holds values passed up.
     */
    private static void initProductionAttributeDefinitions() {
        PlexicalLocalDcl.initProductionAttributeDefinitions();
        RTTIManager.registerProduction(PlexicalLocalDcl.prodleton);
        // The Let_kwd and In_kwd terminals are only registered with RTTIManager; no attribute
        // setup is done for them here.
        RTTIManager.registerTerminal(TLet_kwd.terminalton);
        RTTIManager.registerTerminal(TIn_kwd.terminalton);
        Pletp_c.initProductionAttributeDefinitions();
        RTTIManager.registerProduction(Pletp_c.prodleton);
        // LetAssigns is registered between letp_c and the two list productions, assignsListCons
        // and assignListSingle.
        RTTIManager.registerNonterminal(NLetAssigns.nonterminalton);
        PassignsListCons.initProductionAttributeDefinitions();
        RTTIManager.registerProduction(PassignsListCons.prodleton);
        PassignListSingle.initProductionAttributeDefinitions();
        RTTIManager.registerProduction(PassignListSingle.prodleton);
        Pletp.initProductionAttributeDefinitions();
        RTTIManager.registerProduction(Pletp.prodleton);
        // AssignExpr is registered before any of its productions' tables are filled. The
        // assignExpr equations stored next are followed later by PassignExpr's own setup.
        RTTIManager.registerNonterminal(NAssignExpr.nonterminalton);
        // assignExpr child 0 gets config copied unchanged from the AssignExpr node. The right-hand
        // index is the child's offset from silver.compiler.definition.core.Init's Name table. The
        // value is read with this module's AssignExpr offset. The two offsets come from different
        // counters and are not interchangeable.
        PassignExpr.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// context is the decorated assignExpr node, so inherited() returns whatever value its own
	// parent supplied for config.
	return context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // Child 2 is indexed with TypeExpr offsets from the type syntax module. Across this method
        // it receives only config, grammarName and env.
        PassignExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // Child 4 is indexed with Expr offsets. It receives the widest set: config, grammarName,
        // compiledGrammars, frame, env, downSubst2, finalSubst and originRules.
        PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // grammarName passes to child 0. Across this method, child 0 receives config and
        // grammarName and nothing else.
        PassignExpr.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // grammarName passes to child 2 in the same way.
        PassignExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // grammarName passes to child 4, again copied directly from the parent.
        PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // compiledGrammars is given to child 4 only, not to the Name or TypeExpr children.
        PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // frame is also given only to child 4.
        PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // env passes to child 2.
        PassignExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // env passes to child 4. Child 0 gets no env equation in this method.
        PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // errors on assignExpr is a collection attribute. A CAerrors object is created only when
        // the slot is still null, so an object already stored there is kept, and setBase sets the
        // base value on that same object instead of replacing it.
        if(PassignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] == null) {
          PassignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] = new CAerrors(silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr);
        }
        ((CollectionAttribute)PassignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase(
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// Gets append from the Semigroup instance built over Alt_List and applies it to child 2's
	// errors and then child 4's errors; child 0 contributes no errors. The children's values are
	// passed through childDecoratedSynthesizedLazy rather than read directly. For example, one
	// TypeExpr error and two Expr errors give a three-element list with the TypeExpr error first.
	return ((NodeFactory<Object>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)}, null);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} );
        // defs follows the same pattern: a CAdefs object is created only if the slot is empty, and
        // its base is then set.
        if(PassignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] == null) {
          PassignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] = new CAdefs(silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr);
        }
        ((CollectionAttribute)PassignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase(
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// The base is the mempty member of the Monoid instance built over Plus_List. This means an
	// assignExpr's defs base takes nothing from its children. Util.uncheckedCast adapts the result
	// to the Object that eval returns.
	return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} );
        // downSubst2 passes unchanged from the AssignExpr node into its Expr child.
        PassignExpr.childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // assignExpr's upSubst2 is child 4's upSubst2. Combined with the previous rule, the
        // substitution returned is whatever the Expr derived from the one handed down. For
        // instance, if S goes in, the Expr yields S' and the node reports S'.
        PassignExpr.synthesizedAttributes[silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.childDecorated(4).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // finalSubst passes to child 4 unchanged, not threaded through any sibling.
        PassignExpr.childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // originRules passes to child 4. This is the last assignExpr equation installed here.
        PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // appendAssignExpr has two AssignExpr children, 0 and 1, so both index sides use this
        // module's AssignExpr offsets. Each inherited attribute is copied to each child by its own
        // Lazy; this one gives config to child 0.
        PappendAssignExpr.childInheritedAttributes[0][silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // config goes to child 1 as well, with the same value as child 0.
        PappendAssignExpr.childInheritedAttributes[1][silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // grammarName is copied to child 0.
        PappendAssignExpr.childInheritedAttributes[0][silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // grammarName is copied to child 1.
        PappendAssignExpr.childInheritedAttributes[1][silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // compiledGrammars is copied to child 0.
        PappendAssignExpr.childInheritedAttributes[0][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // compiledGrammars is copied to child 1.
        PappendAssignExpr.childInheritedAttributes[1][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // frame is copied to child 0.
        PappendAssignExpr.childInheritedAttributes[0][silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // frame is copied to child 1.
        PappendAssignExpr.childInheritedAttributes[1][silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // env is copied to child 0. Both children see the parent's env, not an environment
        // extended by the sibling.
        PappendAssignExpr.childInheritedAttributes[0][silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // env is copied to child 1, the same value child 0 received.
        PappendAssignExpr.childInheritedAttributes[1][silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // errors on appendAssignExpr uses the same create-if-null and setBase steps as assignExpr.
        if(PappendAssignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] == null) {
          PappendAssignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] = new CAerrors(silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr);
        }
        ((CollectionAttribute)PappendAssignExpr.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase(
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// The base appends child 0's errors before child 1's, so in a nested chain of appends the
	// errors keep left-to-right child order.
	return ((NodeFactory<Object>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr), context.childDecoratedSynthesizedLazy(1, silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr)}, null);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} );
        // Unlike assignExpr, whose defs base is mempty, appendAssignExpr builds its defs base from
        // both children.
        if(PappendAssignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] == null) {
          PappendAssignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] = new CAdefs(silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr);
        }
        ((CollectionAttribute)PappendAssignExpr.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase(
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// child 0's defs come first, then child 1's, using the same Alt_List append as errors.
	return ((NodeFactory<Object>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr), context.childDecoratedSynthesizedLazy(1, silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr)}, null);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} );
        // downSubst2 enters the left child unchanged. This starts a chain that runs through both
        // children.
        PappendAssignExpr.childInheritedAttributes[0][silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // Child 1 starts from child 0's upSubst2, so the substitution is threaded left to right.
        // Given downSubst2 S, child 0 produces S0, child 1 receives S0 and produces S1.
        PappendAssignExpr.childInheritedAttributes[1][silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.childDecorated(0).synthesized(silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // The node's upSubst2 is child 1's result. In the example above that is S1, which reflects
        // both children.
        PappendAssignExpr.synthesizedAttributes[silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.childDecorated(1).synthesized(silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // finalSubst is not threaded: child 0 gets the parent's value directly.
        PappendAssignExpr.childInheritedAttributes[0][silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // Child 1 gets the same parent finalSubst, not anything derived from child 0.
        PappendAssignExpr.childInheritedAttributes[1][silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // originRules is copied to child 0.
        PappendAssignExpr.childInheritedAttributes[0][silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // originRules is copied to child 1.
        PappendAssignExpr.childInheritedAttributes[1][silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr] =
          new Lazy() { public final Object  eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr);
}public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), Integer.valueOf(71), Integer.valueOf(0), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(2388), Integer.valueOf(2525)); }} ;
        // appendAssignExpr's own setup runs only after all of its table entries above have been
        // stored.
        PappendAssignExpr.initProductionAttributeDefinitions();
        RTTIManager.registerProduction(PappendAssignExpr.prodleton);
        // assignExpr's own setup also runs after its equations were stored earlier in this method.
        PassignExpr.initProductionAttributeDefinitions();
        RTTIManager.registerProduction(PassignExpr.prodleton);
        // lexicalLocalReference is the last production set up and registered.
        PlexicalLocalReference.initProductionAttributeDefinitions();
        RTTIManager.registerProduction(PlexicalLocalReference.prodleton);
    }

    /**
     * One guard flag per phase. Each is private, set to true on its phase's first call and never
     * reset in this class, so each phase body runs at most once per class load.
     */
    private static boolean preInit = false;
    private static boolean init = false;
    private static boolean postInit = false;

    /**
     * These are slot counters, read and incremented by the static final offset initializers below.
     * Java runs static initializers in textual order, so the counters must stay above those
     * offsets. Each starts at 0 and ends at the number of slots handed out. The local counters for
     * lexicalLocalDcl, letp_c, assignsListCons, assignListSingle, letp, appendAssignExpr and
     * lexicalLocalReference have no offsets below and stay 0.
     */
    public static int count_local__ON__silver_compiler_modification_let_fix_lexicalLocalDcl = 0;
    public static int count_local__ON__silver_compiler_modification_let_fix_letp_c = 0;
    /**
     * This ends at 2. Both LetAssigns inherited slots go to letAssignExprs, with _dec_site at 0
     * and _inhs at 1.
     */
    public static int count_inh__ON__LetAssigns = 0;
    /**
     * This ends at 2, after unparse (0) and letAssignExprs (1).
     */
    public static int count_syn__ON__LetAssigns = 0;
    public static int count_local__ON__silver_compiler_modification_let_fix_assignsListCons = 0;
    public static int count_local__ON__silver_compiler_modification_let_fix_assignListSingle = 0;
    public static int count_local__ON__silver_compiler_modification_let_fix_letp = 0;
    /**
     * This ends at 9: config 0, grammarName 1, env 2, compiledGrammars 3, downSubst 4, downSubst2
     * 5, finalSubst 6, frame 7, originRules 8.
     */
    public static int count_inh__ON__AssignExpr = 0;
    /**
     * This ends at 7: unparse 0, defs 1, errors 2, boundNames 3, freeVars 4, upSubst 5, upSubst2
     * 6.
     */
    public static int count_syn__ON__AssignExpr = 0;
    public static int count_local__ON__silver_compiler_modification_let_fix_appendAssignExpr = 0;
    /**
     * This ends at 3, after semiTy, fName and errCheck1 take local slots 0, 1 and 2.
     */
    public static int count_local__ON__silver_compiler_modification_let_fix_assignExpr = 0;
    public static int count_local__ON__silver_compiler_modification_let_fix_lexicalLocalReference = 0;
    
    /**
     * {@code unparse} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:LetAssigns}
     */
    public final static int silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns = count_syn__ON__LetAssigns++;
    /**
     * {@code letAssignExprs} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:LetAssigns}
     */
    public final static int silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns = count_syn__ON__LetAssigns++;
    /**
     * {@code letAssignExprs} attribute offset for the trans on {@code silver:compiler:modification:let_fix:LetAssigns}
     */
    public final static int silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns_dec_site = count_inh__ON__LetAssigns++;
    /**
     * {@code letAssignExprs} attribute offset for the trans on {@code silver:compiler:modification:let_fix:LetAssigns}
     */
    public final static int silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns_inhs = count_inh__ON__LetAssigns++;
    /**
     * {@code config} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code grammarName} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code env} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code compiledGrammars} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code unparse} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
    /**
     * {@code defs} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
    /**
     * {@code errors} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
    /**
     * {@code boundNames} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
    /**
     * {@code freeVars} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
    /**
     * {@code upSubst} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
    /**
     * {@code downSubst} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code upSubst2} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr = count_syn__ON__AssignExpr++;
    /**
     * {@code downSubst2} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code finalSubst} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code frame} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code originRules} attribute offset for the occurs on {@code silver:compiler:modification:let_fix:AssignExpr}
     */
    public final static int silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr = count_inh__ON__AssignExpr++;
    /**
     * {@code semiTy} local offset on {@code silver:compiler:modification:let_fix:assignExpr}
     */
    public final static int silver_compiler_modification_let_fix_Let_sv_96_21_semiTy__ON__silver_compiler_modification_let_fix_assignExpr = count_local__ON__silver_compiler_modification_let_fix_assignExpr++;
    /**
     * {@code fName} local offset on {@code silver:compiler:modification:let_fix:assignExpr}
     */
    public final static int silver_compiler_modification_let_fix_fName__ON__silver_compiler_modification_let_fix_assignExpr = count_local__ON__silver_compiler_modification_let_fix_assignExpr++;

    /**
     * errCheck1 takes local slot 2, after semiTy (0) and fName (1). setupInheritedAttributes uses
     * this value as the index into occurs_local, localInheritedAttributes and localDecorable.
     */
    public final static int silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr = count_local__ON__silver_compiler_modification_let_fix_assignExpr++;
    
    /**
     * Holds TopNode.singleton as a DecoratedNode. Every Lazy eval in this class declares its own
     * context parameter, which shadows this field inside those methods.
     */
    static final DecoratedNode context = (DecoratedNode)TopNode.singleton;

}
