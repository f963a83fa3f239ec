/*
 * Represents a lexer-class modifier node made of a disambiguation keyword child and an action-code
 * child. It stores each child unevaluated, forces it on demand and exposes both children by index
 * to the runtime. Its attribute equations sit in static tables that every instance shares, keyed
 * by attribute index. initProductionAttributeDefinitions fills those tables with the unparse text,
 * a one-element lexerClassModifiers list, three locals that build a flow graph, and the env and
 * frame handed to the action code. Prodleton rebuilds a node from an AST and Factory builds one
 * from a child array. Any attribute that is read before initProductionAttributeDefinitions has run
 * finds a null slot.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.PlexerClassDisambiguate;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

public final class PlexerClassModifierDisambiguate extends NLexerClassModifier {
  /**
   * Child positions. They match the case labels of every index switch below and the order of
   * childNames and childTypes.
   */
  public static final int i__G_1 = 0;
  public static final int i_acode = 1;
  public static final String[] childNames = {"_G_1", "acode"};
  /**
   * Positions follow childNames; the keyword child has a null entry while acode carries its
   * nonterminal name.
   */
  public static final String[] childTypes = {null, "silver:compiler:modification:copper:ActionCode_c"};

  /**
   * Number of locals on this production; it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations, shared by all instances and indexed by attribute index; slots that
   * initProductionAttributeDefinitions does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. Only row 1 (acode) is allocated, in the static block; row 0 stays null
   * because child 0 is not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited-attribute count and returned as is by getForwardInheritedAttributes,
   * although hasForward reports no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Entries are Java-default false unless something assigns them.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Inherited-attribute slots for the acode child
  static {
    // This allocation runs at class load, before initProductionAttributeDefinitions writes env and
    // frame into this row; without it those writes would throw a NullPointerException.
    childInheritedAttributes[1] = new Lazy[NActionCode_c.num_inh_attrs]; 
  }

  /**
   * Each child field holds either an unforced value or, after its getter has run, the forced
   * result.
   */
  private Object child__G_1;
  private Object child_acode;

  /**
   * Main constructor; the other three delegate to it with a null origin and/or isUniqueInvocation
   * false.
   */
  public PlexerClassModifierDisambiguate(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_acode) {
    super(origin, isUniqueInvocation);
    this.child__G_1 = c__G_1;
    this.child_acode = c_acode;
  }
  public PlexerClassModifierDisambiguate(final NOriginInfo origin, final Object c__G_1, final Object c_acode) {
    this(origin, false, c__G_1, c_acode);
  }
  public PlexerClassModifierDisambiguate(final boolean isUniqueInvocation, final Object c__G_1, final Object c_acode) {
    this(null, isUniqueInvocation, c__G_1, c_acode);
  }
  public PlexerClassModifierDisambiguate(final Object c__G_1, final Object c_acode) {
    this(null, c__G_1, c_acode);
  }
  /**
   * Forces the stored value with Util.demand and writes the result back, so later calls skip
   * evaluation; a value of another type fails the cast.
   */
  public final TDisambiguation_kwd getChild__G_1() {
    final TDisambiguation_kwd result = (TDisambiguation_kwd) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  public final NActionCode_c getChild_acode() {
    final NActionCode_c result = (NActionCode_c) Util.demand(child_acode);
    child_acode = result;
    return result;
  }

  /**
   * The production has no annotations: a null array returns this node unchanged, and otherwise the
   * array must be empty and a fresh node sharing the same child objects is returned.
   */
  @Override()
  public final PlexerClassModifierDisambiguate updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PlexerClassModifierDisambiguate(origin, child__G_1, child_acode);
  }

  /**
   * Indexes outside 0..1 give null; the names agree with childNames.
   */
  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_1";
      case 1: return "acode";
    }
    return null;
  }
  
  /**
   * Only acode (index 1) takes inherited attributes, matching the single allocated row of
   * childInheritedAttributes.
   */
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return true;
    }
    return false;
  }
  
  /**
   * Forces the child through its getter, unlike getChildLazy, which returns the stored value
   * without evaluating it.
   */
  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_1();
      case 1: return getChild_acode();
    }
    return null;
  }
  
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child__G_1;
      case 1: return child_acode;
    }
    return null;
  }
  
  /**
   * No case exists, so every index returns null: neither child has a decoration site.
   */
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Direct table read; an index whose equation was never set returns null.
   */
  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Keeps the keyword child as stored but takes acode from the context's undecorated child 1, so
   * the copy carries no decorated state from this tree.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PlexerClassModifierDisambiguate(origin, child__G_1, context.childUndecoratedLazy(1));
  }
  
  /**
   * With no forward, evalForward below is never expected to run and throws if it does.
   */
  @Override
  public final boolean hasForward() {
    return false;
  }
  
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassModifierDisambiguate erroneously claimed to forward");
  }
  
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public final String getName() {
    return "silver:compiler:modification:copper:lexerClassModifierDisambiguate";
  }

  /**
   * Records this node as origin, plus the redex when one is given. The keyword child is shared as
   * is, while acode is forced and duplicated recursively with no redex and the same notes; the
   * uniqueness flag carries over.
   */
  @Override
  public final NLexerClassModifier duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

    return new PlexerClassModifierDisambiguate(oi, this.isUnique, this.child__G_1, this.getChild_acode().duplicate(null, notes));
  }
  
  /**
   * Replaces only the origin; both children are passed through unforced.
   */
  @Override
  public final NLexerClassModifier updateOriginInfo(final NOriginInfo oi) {
    return new PlexerClassModifierDisambiguate(oi, this.isUnique, this.child__G_1, this.child_acode);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
  }

  /**
   * Runtime type information for this production: it rebuilds a node from an AST and reports the
   * arity, names and types used by reflection.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassModifierDisambiguate> {
    @Override
    public final PlexerClassModifierDisambiguate reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
      // Fails when the requested type cannot unify with LexerClassModifier, before any child is
      // reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifierDisambiguate AST.");
      // Exactly two child ASTs are required; any other count raises an error that reports the
      // count received.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifierDisambiguate expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any annotation name at all fails the comparison.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifierDisambiguate expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c__G_1;
      Object c__G_1_tmp = null;
      // Reifies child 0 as a Disambiguation_kwd. A failure is wrapped with the production name,
      // child name, arity 2 and position 0, so the error shows which child broke.
      try {
        c__G_1_tmp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Disambiguation_kwd"), childASTs[0]);
        c__G_1 = c__G_1_tmp;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierDisambiguate", "_G_1", 2, 0, e);
      }
      final Object c_acode;
      Object c_acode_tmp = null;
      // Same as above for acode at position 1, reified as ActionCode_c.
      try {
        c_acode_tmp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:ActionCode_c"), childASTs[1]);
        c_acode = c_acode_tmp;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierDisambiguate", "acode", 2, 1, e);
      }
      // The origin marks the node as produced by reification from origAST under the given rules.
      return new PlexerClassModifierDisambiguate(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_acode);
    }
    @Override
    public final PlexerClassModifierDisambiguate constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_acode = children[counter];
      counter++;
      counter = 0;
      return new PlexerClassModifierDisambiguate(c__G_1, c_acode);
    }
    @Override
    public final int getChildCount() {
      return 2;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    /**
     * Returns occurs_inh reached through this class name; the field is not declared in this class.
     */
    public final String[] getOccursInh() {
      return PlexerClassModifierDisambiguate.occurs_inh;
    }
    @Override
    public final RTTIManager.Nonterminalton<NLexerClassModifier> getNonterminalton() {
      return NLexerClassModifier.nonterminalton;
    }
    @Override
    public final String[] getChildNames() {
      return PlexerClassModifierDisambiguate.childNames;
    }
    @Override
    public final String[] getChildTypes() {
      return PlexerClassModifierDisambiguate.childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PlexerClassModifierDisambiguate.childInheritedAttributes;
    }
    @Override
    public final String getName() {
      return "silver:compiler:modification:copper:lexerClassModifierDisambiguate";
    }
    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:modification:copper:LexerClassModifier ::= silver:compiler:modification:copper:Disambiguation_kwd silver:compiler:modification:copper:ActionCode_c)";
    }
  }
  
  /**
   * Single shared instance returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PlexerClassModifierDisambiguate> prodleton = new Prodleton();
  
  @Override
  public final RTTIManager.Prodleton<PlexerClassModifierDisambiguate> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NLexerClassModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NLexerClassModifier> {
    @Override
    public final NLexerClassModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's context, uniqueness is false and annotations are ignored;
      // children[0] must be the keyword and children[1] the action code.
      return new PlexerClassModifierDisambiguate(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried form: a two-argument function type is applied to the keyword type, then to the
      // action-code type, with LexerClassModifier as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper:Disambiguation_kwd")), new BaseTypeRep("silver:compiler:modification:copper:ActionCode_c")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:lexerClassModifierDisambiguate";
    }
  }

  /**
   * One entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};

  /**
   * One entry per local; nothing shown assigns them, so all stay 0.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Must run before any instance is decorated. Each equation is a Lazy evaluated against a
   * DecoratedNode context, so nothing is computed here.
   */
  static void initProductionAttributeDefinitions() {
    // unparse: the String semigroup appends acode's unparse to the literal; for an acode unparse
    // of "{ x }" the result is "disambiguate { x }". Child 1's unparse is passed lazily and
    // computed only when append needs it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append()
        .invoke((new OriginContext(context.getNode(), null)), new Object[] {
          new StringCatter("disambiguate "), 
          context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ActionCode_c)}
        , null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(49), Integer.valueOf(3705), Integer.valueOf(3752));
      }
    };

    // The collection attribute is created only if its slot is still empty, so an instance already
    // placed there is kept. setBase then sets this production's base value for it.
    if (synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] == null) { synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = new CAlexerClassModifiers(Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier); }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      // Base value: a one-element list holding a PlexerClassDisambiguate built from acode's
      // actionCode, the inherited grammarName and a location.
      return new ConsCell (new PlexerClassDisambiguate(false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_actionCode__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier),
        new Thunk(
          new Thunk.Evaluable () {
            public final Object eval() {
              // Wrapped in a Thunk, so the parsed-origin location is computed only if the location
              // is demanded.
              return PgetParsedOriginLocationOrFallback.invoke((new OriginContext(context.getNode(), null)), context);
            }
          }
        )), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(112), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(6), Integer.valueOf(3756), Integer.valueOf(3924));
      }
    });

    // myFlow: searches the environment tree of compiledGrammars for grammarName, takes the first
    // match as a DecoratedNode and reads grammarFlowTypes from it. myProds repeats the same search
    // separately.
    localAttributes[Init.silver_compiler_modification_copper_LexerClass_sv_118_8_myFlow__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      return ((DecoratedNode) Util.uncheckedCast(Phead.invoke((new OriginContext(context.getNode(), null)), new Thunk(
        new Thunk.Evaluable () {
          public final Object eval() {
            return PsearchEnvTree.invoke((new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_LexerClassModifier));
          }
        }
      )))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(118), Integer.valueOf(2), Integer.valueOf(118), Integer.valueOf(114), Integer.valueOf(3948), Integer.valueOf(4060));
      }
    };
    // myProds: the same lookup as myFlow, but it reads productionFlowGraphs from the first match.
    localAttributes[Init.silver_compiler_modification_copper_LexerClass_sv_119_8_myProds__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      return ((DecoratedNode) Util.uncheckedCast(Phead.invoke((new OriginContext(context.getNode(), null)), new Thunk(
        new Thunk.Evaluable () {
          public final Object eval() {
            return PsearchEnvTree.invoke((new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_LexerClassModifier));
          }
        }
      )))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(119), Integer.valueOf(2), Integer.valueOf(119), Integer.valueOf(126), Integer.valueOf(4063), Integer.valueOf(4187));
      }
    };
    // myFlowGraph: builds an anonymous flow graph from acode's flowDefs, the modifier's env,
    // myProds and myFlow. The locals are passed through localAsIsLazy, so the two grammar searches
    // run only when the graph is actually demanded.
    localAttributes[Init.silver_compiler_modification_copper_LexerClass_sv_121_8_myFlowGraph__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      return PconstructAnonymousGraph.invoke((new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_LexerClassModifier), context.localAsIsLazy(Init.silver_compiler_modification_copper_LexerClass_sv_119_8_myProds__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate), context.localAsIsLazy(Init.silver_compiler_modification_copper_LexerClass_sv_118_8_myFlow__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(121), Integer.valueOf(2), Integer.valueOf(122), Integer.valueOf(70), Integer.valueOf(4191), Integer.valueOf(4301));
      }
    };

    // env for acode: a new scope over the modifier's env whose defs are
    // disambiguationClassActionVars followed by acode's own defs (list append keeps that order).
    // The Thunk defers reading acode's defs until the scope is consulted.
    childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_ActionCode_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      return new PnewScopeEnv(false, new Thunk(
        new Thunk.Evaluable () {
          public final Object eval() {
            return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
              .invoke((new OriginContext(context.getNode(), null)), new Object[] {
                Init.global_disambiguationClassActionVars, 
                context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_ActionCode_c)}
              , null);
          }
        }
      ), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_LexerClassModifier));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(80), Integer.valueOf(4305), Integer.valueOf(4383));
      }
    };
    // frame for acode: a disambiguation context that carries myFlowGraph, passed lazily, together
    // with the inherited grammarName; the flow graph is built only if the frame uses it.
    childInheritedAttributes[1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_copper_ActionCode_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      return new PdisambiguationContext(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_LexerClass_sv_121_8_myFlowGraph__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(125), Integer.valueOf(2), Integer.valueOf(125), Integer.valueOf(82), Integer.valueOf(4386), Integer.valueOf(4466));
      }
    };

  }

}
