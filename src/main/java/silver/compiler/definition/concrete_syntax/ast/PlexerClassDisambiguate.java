/*
 * Represents the disambiguate modifier of a lexer class as a tree node with one ActionCode child
 * and two annotations, sourceGrammar and location, and turns it into a single disambiguation-group
 * declaration. When the node is decorated, the local terms comes from PsearchEnvTree over the
 * inherited className and classTerminals. The local funName is "disambiguate_" followed by
 * PmakeCopperName of that className. The local syntaxDcl is a PsyntaxDisambiguationGroup built
 * from those two locals, the child's action code with a generated Java prelude, and this node's
 * own annotations. syntaxDcl is decorated with values partly passed through from this node and
 * partly empty String-keyed tree maps, and the decorated result is the only base element this
 * production gives to disambiguationClasses.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * Every instance shares the static attribute tables below, which are indexed by constants from
 * Init. The only per-node state held here is the child; the annotations live in the superclass.
 */
public final class PlexerClassDisambiguate extends NSyntaxLexerClassModifier {
  /**
   * Position of the only child, used by getChild, getChildLazy and the row index of
   * childInheritedAttributes.
   */
  public static final int i_acode = 0;
  /**
   * Parallel to childTypes: entry i names child i. Prodleton hands both arrays out for reflection.
   */
  public static final String[] childNames = { "acode" };
  public static final String[] childTypes = { "silver:compiler:definition:concrete_syntax:ast:ActionCode" };
  /**
   * Size of every local table below. The local keys terms, funName and syntaxDcl used in
   * initProductionAttributeDefinitions are indices below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate;
  /**
   * Holds the name for each local key and is read by getNameOfLocalAttr; nothing in this class
   * fills it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers of NSyntaxLexerClassModifier. Entries stay null
   * unless a definition is installed, as initProductionAttributeDefinitions does for
   * disambiguationClasses.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxLexerClassModifier.num_syn_attrs];
  /**
   * One row per child, and Java leaves each row null until it is allocated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Rows are null until allocated. initProductionAttributeDefinitions writes into the syntaxDcl
   * row, so that row must already exist when it runs, or the store throws NullPointerException.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Stays all null in this class because the production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A single entry for the single child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Only isUnique and the two annotations go to the superclass. The child is kept exactly as
   * given, so it may still be an unevaluated value until getChild_acode forces it.
   */
  public PlexerClassDisambiguate(final NOriginInfo origin, final boolean isUnique, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    super(isUnique, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    this.child_acode = c_acode;
  }
  /**
   * Same as the main constructor with isUnique set to false.
   */
  public PlexerClassDisambiguate(final NOriginInfo origin, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this(origin, false, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }
  /**
   * Same as the main constructor with no origin.
   */
  public PlexerClassDisambiguate(final boolean isUnique, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this(null, isUnique, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }
  /**
   * Shortest form: no origin and isUnique false, through the constructor above.
   */
  public PlexerClassDisambiguate(final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this(null, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }
  /**
   * Holds either the child as passed in, possibly unevaluated, or the NActionCode itself once
   * getChild_acode has run.
   */
  private Object child_acode;
  public final NActionCode getChild_acode() {
    // Util.demand yields the child node. Storing it back means later calls, and getChildLazy, see
    // the evaluated node instead of forcing the original value again.
    final NActionCode result = (NActionCode) Util.demand(child_acode);
    child_acode = result;
    return result;
  }
  @Override
  public final PlexerClassDisambiguate updateAnnos(final Object[] annos) {
    // Updating annotations in place is only meant for nodes that were not marked unique.
    assert (!isUnique);
    // A null array means there is nothing to change, so the same node is returned.
    if (annos == null) { return this; }
    assert (annos.length == 2);
    // Builds a new, non-unique node in which each non-null entry replaces the matching annotation
    // and each null entry keeps the current one. For example, {null, loc2} keeps sourceGrammar and
    // sets location to loc2. The child is passed on unforced.
    return new PlexerClassDisambiguate(child_acode, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_core_location);
  }
  /**
   * Only index 0 has a name; any other index gives null.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "acode";
    default:
      return null;
    }
  }
  /**
   * The child is never reported as decorable; both branches return false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    default:
      return false;
    }
  }
  /**
   * Forces the child through getChild_acode, unlike getChildLazy, which returns the stored field
   * untouched.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_acode();
    default:
      return null;
    }
  }
  /**
   * May return either the unevaluated child or the node, depending on whether getChild_acode has
   * already run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_acode;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Returns the shared table entry. For disambiguationClasses this is the CollectionAttribute set
   * up in initProductionAttributeDefinitions.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * The node is already undecorated, so it returns itself.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) { return this; }
  /**
   * This production has no forward, so forwardInheritedAttributes is never consulted for it.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward; it throws SilverInternalError instead of
   * inventing a forward tree.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  /**
   * Entries are the Lazy objects installed for terms, funName and syntaxDcl; a key with no
   * definition gives null.
   */
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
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
  /**
   * Must match the production name used in Prodleton, Factory and the error messages.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate";
  }
  /**
   * Each call builds a new BaseTypeRep for the nonterminal this production belongs to.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
  }
  /**
   * Installs the shared definitions: three locals, the inherited attributes that decorate
   * syntaxDcl, and the base of disambiguationClasses. It writes static tables, so it has to run
   * before any node of this production reads them. Running it again simply overwrites the array
   * entries.
   */
  static void initProductionAttributeDefinitions() {
    // terms calls PsearchEnvTree with the inherited className and classTerminals, passed lazily,
    // so they are evaluated only if the search needs them.
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_terms__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_1 = context.originCtx;
        return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_className__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_classTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier));
      }
      // Each getSourceLocation ties its definition to a span in LexerClassModifiers.sv.
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 113, 2, 113, 82, 4363, 4443);
      }
    };
    // funName joins a fixed prefix with PmakeCopperName of the inherited className; if that call
    // yields "X", funName is "disambiguate_X".
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_funName__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_2 = context.originCtx;
        return new common.StringCatter(new common.StringCatter("disambiguate_"), silver.compiler.definition.concrete_syntax.ast.PmakeCopperName.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_className__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 114, 2, 114, 80, 4446, 4524);
      }
    };
    // syntaxDcl is the declaration this modifier produces. Its arguments are thunks or lazy local
    // reads, so nothing below runs until the group uses that argument.
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_3 = context.originCtx;
        // funName and terms are handed over through localAsIsLazy, so each local is computed at
        // most once per decorated node and only when the group reads it.
        return new silver.compiler.definition.concrete_syntax.ast.PsyntaxDisambiguationGroup(false, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_funName__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_terms__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate), (java.lang.Boolean) true, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The child is taken undecorated, and updateAnnos keeps its first annotation (null
            // entry) while replacing the second with the text built below.
            return ((NActionCode) context.childAsIs(0)).updateAnnos(new Object[] {
              null,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The prelude walks shiftable with nextMember from 0 until it returns a negative
                  // index, prepending each index, so the list ends up in descending order: members
                  // 1, 4, 6 give 6, 4, 1. It binds the result to the final variable shiftableList,
                  // followed by the child's acodeTrans and a newline, so the translated action
                  // code comes after the list it can refer to.
                  return new common.StringCatter(new common.StringCatter("\ncommon.ConsCell tempShiftableList = common.ConsCell.nil;\nfor (int i = nextMember(0, shiftable); i >= 0; i = nextMember(i+1, shiftable)) {\n	tempShiftableList = new common.ConsCell(i, tempShiftableList);\n}\nfinal common.ConsCell shiftableList = tempShiftableList;\n"), new common.StringCatter(((silver.compiler.definition.concrete_syntax.ast.AacodeTrans) context.childAsIs(0)).getAnno_silver_compiler_definition_concrete_syntax_ast_acodeTrans(), new common.StringCatter("\n")));
                }
              }),
            });
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Gives the group the same sourceGrammar annotation as the term that was decorated,
            // that is, this modifier.
            return ((silver.compiler.definition.env.AsourceGrammar) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Likewise copies this modifier's location onto the group, so both report the same
            // place.
            return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 116, 2, 124, 62, 4530, 4981);
      }
    };
    // The next five definitions decorate syntaxDcl by passing this node's own inherited values
    // straight through, starting with cstEnv.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_4 = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 125, 2, 125, 32, 4984, 5014);
      }
    };
    // containingGrammar is passed through unchanged.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_containingGrammar__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_5 = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_containingGrammar__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 126, 2, 126, 54, 5017, 5069);
      }
    };
    // classTerminals is passed through, the same value terms searched with.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_classTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_6 = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_classTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 127, 2, 127, 48, 5072, 5118);
      }
    };
    // superClasses is passed through unchanged.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_superClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_7 = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_superClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 128, 2, 128, 44, 5121, 5163);
      }
    };
    // subClasses is passed through unchanged.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_subClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_8 = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_subClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 129, 2, 129, 40, 5166, 5204);
      }
    };
    // The next five inherited attributes of syntaxDcl get fresh empty tree maps ordered by String,
    // starting with parserAttributeAspects.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspects__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_9 = context.originCtx;
        return silver.util.treemap.Pempty.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 133, 2, 133, 48, 5340, 5386);
      }
    };
    // layoutTerms starts empty as well.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_layoutTerms__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_10 = context.originCtx;
        return silver.util.treemap.Pempty.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 134, 2, 134, 37, 5389, 5424);
      }
    };
    // prefixesForTerminals starts empty as well.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_prefixesForTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_11 = context.originCtx;
        return silver.util.treemap.Pempty.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 135, 2, 135, 46, 5427, 5471);
      }
    };
    // componentGrammarMarkingTerminals starts empty as well.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_componentGrammarMarkingTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_12 = context.originCtx;
        return silver.util.treemap.Pempty.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 136, 2, 136, 58, 5474, 5530);
      }
    };
    // prettyNames starts empty as well.
    localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_prettyNames__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_13 = context.originCtx;
        return silver.util.treemap.Pempty.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 137, 2, 137, 37, 5533, 5568);
      }
    };
    // disambiguationClasses is a collection attribute shared through this table. The
    // CollectionAttribute object is created only when the slot is empty, so an object already
    // registered there is kept. setBase then installs this production's base value on it.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_disambiguationClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_disambiguationClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new silver.compiler.definition.concrete_syntax.ast.CAdisambiguationClasses(Init.silver_compiler_definition_concrete_syntax_ast_disambiguationClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_disambiguationClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext c___OriginCtx_localAccess_14 = context.originCtx;
        // The base is a one-element list holding syntaxDcl decorated with the inherited attributes
        // defined above; localDecoratedLazy defers that decoration until the list element is used.
        return new common.ConsCell(context.localDecoratedLazy(Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate), common.ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 141, 2, 141, 43, 5639, 5680);
      }
    });
  }
  /**
   * Single shared instance, returned by getProdleton, used to rebuild nodes of this production by
   * reflection.
   */
  public static final RTTIManager.Prodleton<PlexerClassDisambiguate> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassDisambiguate> {
    /**
     * reify validates an AST description against this production and then converts its child and
     * annotations into a new node.
     */
    @Override
    public PlexerClassDisambiguate reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays.
      assert(annotationNames.length == annotationASTs.length);
      // Positions in annotationASTs, fixed by the order checked against expectedAnnotationNames
      // below.
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_core_location = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
      // The requested type must unify with SyntaxLexerClassModifier; otherwise reify throws a
      // SilverError naming both types.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate AST.");
      }
      // Exactly one child AST is accepted; any other count throws.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:core:location" };
      // Arrays.equals requires the same names in the same order, so the two annotations given in
      // reverse order are rejected even though both are present.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_acode = null, a_silver_compiler_definition_env_sourceGrammar = null, a_silver_core_location = null;
      // Each conversion is wrapped so that a failure rethrows as a trace exception naming this
      // production and the child or annotation that failed.
      try {
        c_acode = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate", "acode", 1, 0, e);
      }
      try {
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate", "silver:core:location", e);
      }
      // Built with the three-argument constructor, so the node is not unique and has no origin.
      return new PlexerClassDisambiguate(c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    }
    /**
     * constructDirect takes the child and annotations already evaluated, in declaration order,
     * without any checks.
     */
    @Override
    public PlexerClassDisambiguate constructDirect(final Object[] children, final Object[] annos) {
      // The same counter walks children and then annos; resetting it to 0 makes annos[0]
      // sourceGrammar and annos[1] location. Shorter arrays throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_acode = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PlexerClassDisambiguate(c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate";
    }
    @Override
    public RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() { return NSyntaxLexerClassModifier.nonterminalton; }
    @Override
    public String getTypeUnparse() {
      // Text form of the signature: one ActionCode child, then the two named annotations.
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier ::= silver:compiler:definition:concrete_syntax:ast:ActionCode; sourceGrammar::String location::silver:core:Location)";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return PlexerClassDisambiguate.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PlexerClassDisambiguate.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PlexerClassDisambiguate.childTypes;
    }
    /**
     * Exposes the shared static table, so changes made through it affect every node of this
     * production.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PlexerClassDisambiguate.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlexerClassDisambiguate> getProdleton() { return prodleton; }
  /**
   * Function-style constructor for this production, typed by getType below.
   */
  public static final NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxLexerClassModifier> {
    public Factory() {}
    /**
     * originCtx is not used. children[0] becomes acode, annotations[0] sourceGrammar and
     * annotations[1] location, and the node is never unique.
     */
    @Override
    public final NSyntaxLexerClassModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlexerClassDisambiguate(false, children[0], annotations[0], annotations[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried application that reads inside out: the function type with the named parameters
      // sourceGrammar and location, applied to ActionCode, String and Location, giving
      // SyntaxLexerClassModifier. The argument order matches invoke.
      return new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.FunctionTypeRep(1, new String[] {
                  "sourceGrammar",
                  "location"
                }),
                new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode")),
              new common.BaseTypeRep("String")),
            new common.BaseTypeRep("silver:core:Location")),
          new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));
    }
    /**
     * Returns the production name, the same string as getName.
     */
    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate";
    }
  }
}
