/*
 * Builds the runtime tables for the lambda grammar and runs its setup in three guarded phases:
 * initAllStatics, init and postInit. When the class is first initialized, each index field at the
 * bottom takes the next free slot from a counter kept per nonterminal or per production. The setup
 * methods then use those slots to fill the name tables of LambdaRHS, LambdaRHSElem, ValueDclInfo
 * and two productions' locals, to install default and collection equations, and to pass inherited
 * values down to children. Each phase first runs the same phase of the same dependency grammars,
 * in one fixed order, before doing its own work. postInit ends by recording each attribute
 * occurrence with RTTIManager by name and slot.
 */
package silver.compiler.modification.lambda_fn;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;

import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.syntax.CAlexicalTyVarKinds;
import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;
import silver.langutil.CAerrors;

/**
 * Holds only static state, so every phase flag and slot counter is shared across the whole run.
 * Nothing resets the flags, so each phase does its work at most once per class loading.
 */
public class Init {
  /**
   * Guard for initAllStatics. It is set to true before any dependency is called, so a chain of
   * grammars that calls back into this one returns at once instead of recursing.
   */
  private static boolean preInit = false;
  /**
   * Runs the static setup of every grammar this one depends on, one after another in the listed
   * order. This class's own slot indices are fixed by its static field initializers, which Java
   * runs when the class is first used, so they are already set before this body executes.
   */
  public static void initAllStatics() {
    // A second call, made directly or through a dependency, ends here, so the list below is walked
    // at most once.
    if(preInit) return;
    preInit = true;
    // Dependencies are visited in this fixed order, and init and postInit below use the same
    // sequence.
    silver.langutil.reflect.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.compiler.definition.flow.env.Init.initAllStatics();
    silver.compiler.analysis.uniqueness.Init.initAllStatics();
    silver.compiler.analysis.typechecking.core.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.type.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    silver.util.treeset.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();
    initAllStatics();

  }

  /**
   * Guard for init. It is set before any work, so re-entry during the dependency calls stops at
   * the check below.
   */
  private static boolean init = false;
  /**
   * Second phase. It fills this grammar's name tables first, then lets every dependency run its
   * own init. Only after all of those have run does it install this grammar's equations and
   * register its productions, terminals and nonterminals. Because setupInheritedAttributes comes
   * first, the name entries and the sigDefs collection object already exist when any dependency's
   * init runs.
   */
  public static void init() {
    if(init) return;
    init = true;
    // Writes names into tables indexed by this class's slot constants. Those constants are static
    // finals assigned at class initialization, so they hold their final values here.
    setupInheritedAttributes();
    silver.langutil.reflect.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    silver.compiler.definition.flow.env.Init.init();
    silver.compiler.analysis.uniqueness.Init.init();
    silver.compiler.analysis.typechecking.core.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.core.Init.init();
    silver.util.treeset.Init.init();
    silver.compiler.definition.env.Init.init();
    init();
    // Runs after every dependency's init. The null checks inside keep any object that already sits
    // in a collection slot and only set its base.
    initProductionAttributeDefinitions();

  }

  /**
   * Guard for postInit, set first for the same re-entry reason as the other two flags.
   */
  private static boolean postInit = false;
  /**
   * Third phase. After every dependency's postInit, it records with RTTIManager each attribute
   * that occurs on ValueDclInfo, LambdaRHS and LambdaRHSElem, passing the nonterminal's full name,
   * the attribute's full name, a flag and the slot index. In the calls below, the flag is true
   * exactly for attributes that setupInheritedAttributes writes into an occurs_inh table and false
   * for those written into occurs_syn. A new attribute therefore needs matching entries in both
   * places, using the same index constant.
   */
  public static void postInit() {
    if(postInit) return;
    postInit = true;
    silver.langutil.reflect.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    silver.compiler.definition.flow.env.Init.postInit();
    silver.compiler.analysis.uniqueness.Init.postInit();
    silver.compiler.analysis.typechecking.core.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.type.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    silver.util.treeset.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    postInit();
    // The two ValueDclInfo entries use slots taken from the env grammar's synthesized counter, not
    // from a counter in this class. Their values depend on how far that counter had advanced when
    // this class was initialized.
    RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:lambda_fn:lambdaId", false, silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo);
    RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:lambda_fn:lambdaParamIndex", false, silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo);
    // Five inherited attributes on LambdaRHS, registered with slots 0 to 4 in declaration order:
    // givenLambdaParamIndex 0, givenLambdaId 1, env 2, grammarName 3, flowEnv 4.
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:modification:lambda_fn:givenLambdaParamIndex", true, silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:modification:lambda_fn:givenLambdaId", true, silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    // Eight synthesized attributes on LambdaRHS follow, from lambdaBoundVars at slot 0 to errors
    // at slot 7.
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:modification:lambda_fn:lambdaBoundVars", false, silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:modification:lambda_fn:lambdaDefs", false, silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:type:syntax:lexicalTypeVariables", false, silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:type:syntax:lexicalTyVarKinds", false, silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:core:elementCount", false, silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    // LambdaRHSElem has its own numbering, with six inherited slots and deterministicCount at slot
    // 3, which LambdaRHS does not carry. The same attribute can therefore sit at different indices
    // on the two nonterminals: env is slot 2 on LambdaRHS but slot 4 here.
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:givenLambdaParamIndex", true, silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:givenLambdaId", true, silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:core:deterministicCount", true, silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    // Seven synthesized slots on LambdaRHSElem. unparse is slot 2 here but slot 5 on LambdaRHS,
    // and elementCount does not occur on LambdaRHSElem at all.
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:lambdaBoundVars", false, silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:lambdaDefs", false, silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:type:syntax:lexicalTypeVariables", false, silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:type:syntax:lexicalTyVarKinds", false, silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);

  }

  /**
   * Fills the occurs_syn, occurs_inh and occurs_local tables, which map a slot index to a full
   * attribute name, for ValueDclInfo, LambdaRHS, LambdaRHSElem and the locals of lambdap and
   * lambdaRHSElemIdTy. It also installs the combining evaluator for lambdap's sigDefs local. Every
   * index must be the constant declared for that same nonterminal or production. Using a LambdaRHS
   * constant on LambdaRHSElem would label a different attribute.
   */
  private static void setupInheritedAttributes() {
    // The ValueDclInfo synthesized table is shared with the env grammar. These two writes land at
    // the two slots this class took from that grammar's counter.
    NValueDclInfo.occurs_syn[silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:lambda_fn:lambdaId";
    NValueDclInfo.occurs_syn[silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:lambda_fn:lambdaParamIndex";
    // sigDefs is local slot 0 on lambdap, the only local this class counts for that production.
    // The entry's name is the production's name followed by the local's own full name.
    Plambdap.occurs_local[silver_compiler_modification_lambda_fn_sigDefs__ON__silver_compiler_modification_lambda_fn_lambdap] = "silver:compiler:modification:lambda_fn:lambdap:local:silver:compiler:modification:lambda_fn:sigDefs";
    // Collection local: the base value with every contributed piece appended in order
    Plambdap.localAttributes[silver_compiler_modification_lambda_fn_sigDefs__ON__silver_compiler_modification_lambda_fn_lambdap] = new CollectionAttribute() {
      // A base is required; pieces alone never yield a value. Evaluation order is fixed: the base
      // first, then the pieces in the order they were added. For a base of [a] and pieces [b] and
      // [c, d], the result is [a, b, c, d]. Every piece is evaluated against the same node as the
      // base.
      public Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base is read once per evaluation. It is null until some definition supplies it.
        final Lazy base = this.getBase();
        if(base != null) {
          // The base and every piece must evaluate to a ConsCell list. Any other value fails at
          // this cast or at the one inside the loop.
          common.ConsCell result = (common.ConsCell)base.eval(context);
          // size() is read again on each pass. With zero pieces, the loop does nothing and the
          // base list is returned as it came.
          for(int i = 0; i < this.getPieces().size(); i++) {
            result = common.AppendCell.append(result,  ((common.ConsCell)((Lazy)this.getPieces().get(i)).eval(context)));
          }
          return result;
        } else {
          // Raised every time the local is demanded without a base, even if pieces were
          // contributed. In that case no piece is evaluated.
          throw new common.exceptions.MissingDefinitionException("Production attribute 'sigDefs' in 'silver:compiler:modification:lambda_fn:lambdap' has no base definition");
        }
      }
    };
    // Inherited names for LambdaRHS, at its five slots. The Cons production below copies flowEnv,
    // env, grammarName and givenLambdaId from a LambdaRHS node to its children.
    NLambdaRHS.occurs_inh[silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:givenLambdaParamIndex";
    NLambdaRHS.occurs_inh[silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:givenLambdaId";
    NLambdaRHS.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:env:env";
    NLambdaRHS.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:core:grammarName";
    NLambdaRHS.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:flow:env:flowEnv";
    // Synthesized names for LambdaRHS. Of these, lambdaBoundVars, lambdaDefs,
    // lexicalTypeVariables, lexicalTyVarKinds and errors get collection bases in
    // initProductionAttributeDefinitions.
    NLambdaRHS.occurs_syn[silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:lambdaBoundVars";
    NLambdaRHS.occurs_syn[silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:lambdaDefs";
    NLambdaRHS.occurs_syn[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:type:syntax:lexicalTypeVariables";
    NLambdaRHS.occurs_syn[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:type:syntax:lexicalTyVarKinds";
    NLambdaRHS.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:env:inputElements";
    NLambdaRHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:langutil:unparse";
    NLambdaRHS.occurs_syn[silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:core:elementCount";
    NLambdaRHS.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:langutil:errors";
    // Inherited names for LambdaRHSElem. deterministicCount appears here but has no counterpart on
    // LambdaRHS.
    NLambdaRHSElem.occurs_inh[silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:modification:lambda_fn:givenLambdaParamIndex";
    NLambdaRHSElem.occurs_inh[silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:modification:lambda_fn:givenLambdaId";
    NLambdaRHSElem.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:core:grammarName";
    NLambdaRHSElem.occurs_inh[silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:core:deterministicCount";
    NLambdaRHSElem.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:env:env";
    NLambdaRHSElem.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:flow:env:flowEnv";
    // Synthesized names for LambdaRHSElem. After lambdaDefs, the slot order differs from
    // LambdaRHS, so any read of a child's attribute must use the constant for that child's own
    // nonterminal.
    NLambdaRHSElem.occurs_syn[silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:modification:lambda_fn:lambdaBoundVars";
    NLambdaRHSElem.occurs_syn[silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:modification:lambda_fn:lambdaDefs";
    NLambdaRHSElem.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:langutil:unparse";
    NLambdaRHSElem.occurs_syn[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:type:syntax:lexicalTypeVariables";
    NLambdaRHSElem.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:env:inputElements";
    NLambdaRHSElem.occurs_syn[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:type:syntax:lexicalTyVarKinds";
    NLambdaRHSElem.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:langutil:errors";
    // fName is local slot 0 of lambdaRHSElemIdTy, and its name entry is the only thing set for it
    // here.
    PlambdaRHSElemIdTy.occurs_local[silver_compiler_modification_lambda_fn_fName__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy] = "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy:local:silver:compiler:modification:lambda_fn:fName";
  }

  /**
   * Installs equations and registers runtime objects. Collection-valued synthesized attributes
   * follow one pattern: if the production's slot is still null, a new collection object goes
   * there, then the slot's content is cast to CollectionAttribute and given a base. Checking for
   * null first keeps an object that already holds contributed pieces. Plain inherited attributes
   * are installed by writing a Lazy into childInheritedAttributes at the child's index and the
   * slot from the child's nonterminal. Each production's own setup and its RTTIManager
   * registration follow.
   */
  private static void initProductionAttributeDefinitions() {
    // Default for lambdaId on ValueDclInfo, used by productions that have no equation of their
    // own. It builds no value. Instead it passes the message to Perror with an origin built from
    // the current node, so the failure is tied to the declaration that was asked.
    NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The cast only satisfies eval's declared return type. What is handed back is whatever
        // Perror.invoke returns.
        return common.Util.<Object>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Should only be demanded on lambda params")));
      }
      // Source position reported for this equation. It names the grammar file where the default
      // was written.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(67), Integer.valueOf(189), Integer.valueOf(254));
      }
    };
    // Same default for lambdaParamIndex, with the same message. Both attributes are meant to be
    // read only on declarations that supply their own equation.
    NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Should only be demanded on lambda params")));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(75), Integer.valueOf(257), Integer.valueOf(330));
      }
    };
    // Each production gets its equations before it is registered, so by the time it is registered
    // it already carries them.
    PlambdaParamDcl.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaParamDcl.prodleton);
    // The lambda keyword and arrow terminals are registered through their singleton instances. No
    // equations are set up for them here.
    RTTIManager.registerTerminal(TLambda_kwd.terminalton);
    RTTIManager.registerTerminal(TArrow_t.terminalton);
    Plambda_c.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Plambda_c.prodleton);
    Plambdap.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Plambdap.prodleton);
    // Both nonterminals are registered before the lambdaRHS productions. Those productions are set
    // up and registered only after the collection bases below.
    RTTIManager.registerNonterminal(NLambdaRHS.nonterminalton);
    RTTIManager.registerNonterminal(NLambdaRHSElem.nonterminalton);
    // Nil case of lambdaDefs. An empty right-hand side contributes nothing, so the base is the
    // list monoid's identity, the empty list.
    if(PlambdaRHSNil.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlambdaDefs(silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSNil.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      // A new Monoid dictionary is built on every evaluation. The value it yields is the empty
      // list.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(82), Integer.valueOf(0), Integer.valueOf(82), Integer.valueOf(51), Integer.valueOf(2938), Integer.valueOf(2989));
      }
    });
    // lambdaBoundVars on Nil uses the same empty base, so an empty right-hand side yields an empty
    // list unless pieces are added.
    if(PlambdaRHSNil.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlambdaBoundVars(silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSNil.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(82), Integer.valueOf(0), Integer.valueOf(82), Integer.valueOf(51), Integer.valueOf(2938), Integer.valueOf(2989));
      }
    });
    // Cons case of lambdaDefs. The base joins the head element's lambdaDefs with the tail's. If
    // the head yields [d1] and the tail yields [d2, d3], the base is [d1, d2, d3]. Because the Nil
    // at the end adds an empty list, a chain of elements yields their lists in child order.
    if(PlambdaRHSCons.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSCons.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlambdaDefs(silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSCons.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Both children's values are passed as Lazy objects rather than being forced here. Child 0
        // is read through the LambdaRHSElem slot and child 1 through the LambdaRHS slot. For
        // lambdaDefs both are 1, but the two slots differ for other attributes.
        return ((common.NodeFactory)((common.NodeFactory)common.Util.<common.NodeFactory<Object>>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ ((Lazy)context.childDecoratedSynthesizedLazy(0, silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem)), ((Lazy)context.childDecoratedSynthesizedLazy(1, silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS)) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(82), Integer.valueOf(0), Integer.valueOf(82), Integer.valueOf(51), Integer.valueOf(2938), Integer.valueOf(2989));
      }
    });
    // lambdaBoundVars on Cons is built the same way: the head element's list first, then the
    // tail's.
    if(PlambdaRHSCons.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSCons.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlambdaBoundVars(silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSCons.synthesizedAttributes[silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory)((common.NodeFactory)common.Util.<common.NodeFactory<Object>>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ ((Lazy)context.childDecoratedSynthesizedLazy(0, silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem)), ((Lazy)context.childDecoratedSynthesizedLazy(1, silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS)) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(82), Integer.valueOf(0), Integer.valueOf(82), Integer.valueOf(51), Integer.valueOf(2938), Integer.valueOf(2989));
      }
    });
    // lexicalTyVarKinds on Nil also starts from the empty list.
    if(PlambdaRHSNil.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTyVarKinds(silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSNil.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });
    // errors on Nil: an empty right-hand side reports no errors of its own, so its base is the
    // empty list.
    if(PlambdaRHSNil.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAerrors(silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSNil.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });
    // Cons copies flowEnv unchanged to both children, each value read from the Cons node's own
    // inherited flowEnv. Child 0 receives it under its LambdaRHSElem slot, 5, and the tail, child
    // 1, under the LambdaRHS slot, 4.
    PlambdaRHSCons.childInheritedAttributes[0][silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // Handing the same value on to the tail means every element of one right-hand side sees the
    // flowEnv given to its outermost node.
    PlambdaRHSCons.childInheritedAttributes[1][silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // env is copied the same way: slot 4 for the element and slot 2 for the tail.
    PlambdaRHSCons.childInheritedAttributes[0][silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    PlambdaRHSCons.childInheritedAttributes[1][silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // grammarName is copied likewise: slot 2 for the element and slot 3 for the tail.
    PlambdaRHSCons.childInheritedAttributes[0][silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    PlambdaRHSCons.childInheritedAttributes[1][silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // givenLambdaId goes to both children at slot 1 on each, so every element of one right-hand
    // side receives the same id.
    PlambdaRHSCons.childInheritedAttributes[0][silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    PlambdaRHSCons.childInheritedAttributes[1][silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // lexicalTyVarKinds on Cons is the element's list followed by the tail's. Child 0 uses
    // LambdaRHSElem slot 5 and child 1 uses LambdaRHS slot 3, which is why the two lookups use
    // different constants.
    if(PlambdaRHSCons.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSCons.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTyVarKinds(silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSCons.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory)((common.NodeFactory)common.Util.<common.NodeFactory<Object>>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ ((Lazy)context.childDecoratedSynthesizedLazy(0, silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem)), ((Lazy)context.childDecoratedSynthesizedLazy(1, silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS)) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });
    // errors on Cons joins the element's errors (LambdaRHSElem slot 6) with the tail's (LambdaRHS
    // slot 7), element first. If the element reports one error and the tail two, the base holds
    // three, with the element's error first.
    if(PlambdaRHSCons.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSCons.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAerrors(silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSCons.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory)((common.NodeFactory)common.Util.<common.NodeFactory<Object>>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ ((Lazy)context.childDecoratedSynthesizedLazy(0, silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem)), ((Lazy)context.childDecoratedSynthesizedLazy(1, silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS)) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });
    // Child 2 of lambdaRHSElemIdTy is a TypeExpr, so the target slot comes from the type.syntax
    // grammar's constants. The value is the element's own inherited flowEnv.
    PlambdaRHSElemIdTy.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // env for the same TypeExpr child, taken from the element's inherited env.
    PlambdaRHSElemIdTy.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // Child 0 is a Name, so its grammarName slot comes from the core grammar's constants. It
    // receives the element's grammarName.
    PlambdaRHSElemIdTy.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // The TypeExpr child also receives the element's grammarName, under TypeExpr's own slot.
    PlambdaRHSElemIdTy.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // lexicalTyVarKinds on this element is based on the TypeExpr child's lexicalTyVarKinds, read
    // through the child's decorated node at index 2.
    if(PlambdaRHSElemIdTy.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
      PlambdaRHSElemIdTy.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAlexicalTyVarKinds(silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    }
    ((CollectionAttribute)PlambdaRHSElemIdTy.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });
    // This element's errors start from the TypeExpr child's errors. If the type reports one error,
    // the base is that one-element list.
    if(PlambdaRHSElemIdTy.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
      PlambdaRHSElemIdTy.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAerrors(silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    }
    ((CollectionAttribute)PlambdaRHSElemIdTy.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });
    // lexicalTypeVariables on Nil is the empty list, like the other Nil bases.
    if(PlambdaRHSNil.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTypeVariables(silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)PlambdaRHSNil.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(84), Integer.valueOf(0), Integer.valueOf(84), Integer.valueOf(83), Integer.valueOf(3097), Integer.valueOf(3180));
      }
    });
    // lexicalTypeVariables on this element comes straight from the TypeExpr child, like the two
    // attributes above.
    if(PlambdaRHSElemIdTy.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
      PlambdaRHSElemIdTy.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAlexicalTypeVariables(silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    }
    ((CollectionAttribute)PlambdaRHSElemIdTy.synthesizedAttributes[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(84), Integer.valueOf(0), Integer.valueOf(84), Integer.valueOf(83), Integer.valueOf(3097), Integer.valueOf(3180));
      }
    });
    // Each remaining production sets up its own equations and is then registered. Cons and Nil run
    // after the collection bases above, so those collection objects already occupy their slots
    // when they run.
    PlambdaRHSCons.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSCons.prodleton);
    PlambdaRHSNil.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSNil.prodleton);
    PlambdaRHSElemIdTy.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSElemIdTy.prodleton);
    PlambdaRHSElemTy.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSElemTy.prodleton);
    PlambdaRHSElemId.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSElemId.prodleton);
    PlambdaRHSElemUnderline.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSElemUnderline.prodleton);
    PlambdaParamReference.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaParamReference.prodleton);

  }

  /**
   * Counters for production locals. Within this class, only lambdap's and lambdaRHSElemIdTy's
   * counters are incremented, once each, ending at 1.
   */
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamDcl = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambda_c = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdap = 0;
  /**
   * Per-nonterminal counters. Each index constant below takes the current value and then
   * increments it. After class initialization, the inherited counter for LambdaRHS is 5 and the
   * synthesized one 8, while LambdaRHSElem's are 6 and 7.
   */
  public static int count_inh__ON__LambdaRHS = 0;
  public static int count_syn__ON__LambdaRHS = 0;
  public static int count_inh__ON__LambdaRHSElem = 0;
  public static int count_syn__ON__LambdaRHSElem = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSCons = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSNil = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemTy = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemId = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemUnderline = 0;
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamReference = 0;
  /**
   * Slots on ValueDclInfo come from the env grammar's shared counter. If it holds n when this
   * class initializes, lambdaId gets n, lambdaParamIndex gets n + 1, and the counter is left at n
   * + 2.
   */
  public static final int silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
  public static final int silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
  /**
   * Each constant is fixed once, at class initialization, in declaration order. Reordering these
   * lines renumbers the slots, and every table write, equation and registration here follows the
   * new numbers because they use the constants by name.
   */
  public static final int silver_compiler_modification_lambda_fn_sigDefs__ON__silver_compiler_modification_lambda_fn_lambdap = count_local__ON__silver_compiler_modification_lambda_fn_lambdap++;
  /**
   * LambdaRHS inherited slots 0 to 4, in the order listed.
   */
  public static final int silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;
  public static final int silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;
  public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;
  /**
   * LambdaRHS synthesized slots: lambdaBoundVars 0, lambdaDefs 1, lexicalTypeVariables 2,
   * lexicalTyVarKinds 3, inputElements 4, unparse 5, elementCount 6, errors 7.
   */
  public static final int silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;
  public static final int silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;
  public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;
  public static final int silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;
  public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;
  public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;
  public static final int silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;
  public static final int silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;
  /**
   * LambdaRHSElem inherited slots 0 to 5, with deterministicCount at 3.
   */
  public static final int silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;
  public static final int silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;
  public static final int silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;
  public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;
  /**
   * LambdaRHSElem synthesized slots: lambdaBoundVars 0, lambdaDefs 1, unparse 2,
   * lexicalTypeVariables 3, inputElements 4, lexicalTyVarKinds 5, errors 6.
   */
  public static final int silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;
  public static final int silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;
  public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;
  public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;
  public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;
  public static final int silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;
  public static final int silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;
  /**
   * fName takes local slot 0 of lambdaRHSElemIdTy.
   */
  public static final int silver_compiler_modification_lambda_fn_fName__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy = count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy++;
  /**
   * Every eval method above takes a parameter also named context, which shadows this field inside
   * it, so those methods work on the node passed in.
   */
  static final DecoratedNode context = TopNode.singleton;

}
