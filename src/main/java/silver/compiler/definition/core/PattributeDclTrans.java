/*
 * Represents the AGDcl production for a declaration written "translation attribute a tl :: te;",
 * holding seven children that are forced lazily on first access. Static tables, filled in by
 * initProductionAttributeDefinitions, define its unparse string, a local full name built from
 * grammarName and the name, one entry added to the defs collection through transDef, the
 * environments passed down to tl and te, and two contributions to errors. The static block sizes
 * the inherited-attribute arrays of children 2, 3 and 5; class initialization runs it before any
 * static method, so it always precedes the writes into indexes 3 and 5. Prodleton rebuilds a node
 * from an AST during reification after checking type, child count and annotations. Factory builds
 * a node from a positional argument array.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PtransDef;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for one production of AGDcl that never forwards and takes no annotations; all
 * per-production behaviour lives in the shared static tables below rather than in instance state.
 */
public final class PattributeDclTrans extends NAGDcl {
  /**
   * Child indexes follow the constructor's parameter order and the order of childNames; names
   * beginning with _G_ mark the terminal children (keywords, "::" and ";"), which isChildDecorable
   * reports as not decorable.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i_a = 2;
  public static final int i_tl = 3;
  public static final int i__G_2 = 4;
  public static final int i_te = 5;
  public static final int i__G_0 = 6;
  public static final String[] childNames = {"_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};
  /**
   * A null type entry marks a terminal slot; only the decorable children a, tl and te carry a
   * nonterminal type name.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
  /**
   * The local count comes from Init, and every local table below is sized by it and indexed by the
   * same local keys, such as the fName key used in initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributeDclTrans;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Seven slots, one per child; only slots 2, 3 and 5 get arrays in the static block, so the
   * terminal slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1 here, one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and is overwritten with the forced value by its getter.
   */
  private Object child_translation;
  private Object child_attribute;
  private Object child_a;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_semi;
  public static final RTTIManager.Prodleton<PattributeDclTrans> prodleton = new Prodleton();
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false when they omit them.
   */
  public PattributeDclTrans(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_translation, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    super(origin, isUniqueInvocation);

    this.child_translation = c_translation;
    this.child_attribute = c_attribute;
    this.child_a = c_a;
    this.child_tl = c_tl;
    this.child_colonColon = c_colonColon;
    this.child_te = c_te;
    this.child_semi = c_semi;
  }

  public PattributeDclTrans(final NOriginInfo origin, final Object c_translation, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(origin, false, c_translation, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  public PattributeDclTrans(final boolean isUniqueInvocation, final Object c_translation, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, isUniqueInvocation, c_translation, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  public PattributeDclTrans(final Object c_translation, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, c_translation, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  public final TTranslation_kwd getChild__G_6() {
    // Util.demand forces the stored value, and writing the result back means later calls skip
    // evaluation; the cast throws ClassCastException if the child holds a different type.
    final TTranslation_kwd result = (TTranslation_kwd) Util.demand(this.child_translation);
    this.child_translation = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_5() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attribute);
    this.child_attribute = result;
    return result;
  }

  public final NName getChild_a() {
    final NName result = (NName) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_tl);
    this.child_tl = result;
    return result;
  }

  public final TColonColon_t getChild__G_2() {
    final TColonColon_t result = (TColonColon_t) Util.demand(this.child_colonColon);
    this.child_colonColon = result;
    return result;
  }

  public final NTypeExpr getChild_te() {
    final NTypeExpr result = (NTypeExpr) Util.demand(this.child_te);
    this.child_te = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }

  /**
   * Asserts the node is not unique; a null array returns this unchanged. Because the production
   * declares no annotations, only an empty array is expected, and the result is a copy with the
   * same unforced children and origin but isUnique false, since the delegating constructor passes
   * false.
   */
  public final PattributeDclTrans updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null)
      return this;

    assert(annos.length == 0);
    return new PattributeDclTrans(this.origin, this.child_translation, this.child_attribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_semi);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_6";
      case 1: return "_G_5";
      case 2: return "a";
      case 3: return "tl";
      case 4: return "_G_2";
      case 5: return "te";
      case 6: return "_G_0";
    default: return null;
    }
  }

  /**
   * Only indexes 2, 3 and 5 (a, tl, te) are decorable, matching the slots that receive
   * inherited-attribute arrays; any out-of-range index also yields false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return true;
      case 4: return false;
      case 5: return true;
      case 6: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, whereas getChildLazy below returns the stored field as
   * is, possibly still a thunk; both return null for indexes outside 0 to 6.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_6();
      case 1: return this.getChild__G_5();
      case 2: return this.getChild_a();
      case 3: return this.getChild_tl();
      case 4: return this.getChild__G_2();
      case 5: return this.getChild_te();
      case 6: return this.getChild__G_0();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_translation;
      case 1: return this.child_attribute;
      case 2: return this.child_a;
      case 3: return this.child_tl;
      case 4: return this.child_colonColon;
      case 5: return this.child_te;
      case 6: return this.child_semi;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 7;
  }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node with the terminal children as stored and the undecorated forms of the
   * decorated children 2, 3 and 5 taken from the context, keeping this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PattributeDclTrans(this.origin, this.child_translation, this.child_attribute, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.child_colonColon, context.childUndecoratedLazy(5), this.child_semi);
  }

  /**
   * With no forward, evalForward below only throws, and forwardInheritedAttributes is never
   * populated by this class.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:attributeDclTrans erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:attributeDclTrans";
  }

  /**
   * Origin info records the redex and notes when a redex is given, otherwise only the notes.
   * Children a, tl and te are forced and duplicated recursively with a null redex, while the
   * terminal children are shared, not copied.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PattributeDclTrans(oi, this.isUnique, this.child_translation, this.child_attribute, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_colonColon, this.getChild_te().duplicate(null, notes), this.child_semi);
  }

  /**
   * Unlike duplicate, keeps every child exactly as stored, so nothing is forced.
   */
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    return new PattributeDclTrans(oi, this.isUnique, this.child_translation, this.child_attribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_semi);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  static {
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * Writes this production's equations into the shared static tables. For the collection
   * attributes defs and errors, a collection object is created only when the slot is still null,
   * then a base or piece is attached, so pieces from several productions can share one collection;
   * errors receives two pieces here.
   */
  static void initProductionAttributeDefinitions() {
    // Builds a right-nested chain of appends: "translation attribute " ++ (a.unparse ++
    // (tl.unparse ++ (" :: " ++ (te.unparse ++ ";")))). Each tail sits in a thunk that append
    // evaluates only when needed. If a unparses to "foo", tl to T and te to "Integer", the result
    // is "translation attribute fooT :: Integer;", with no space inserted between the name and tl.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter("translation attribute ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter(" :: ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (new StringCatter(";"))}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      // Points diagnostics from this equation at its span in the grammar source.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 50, 2, 50, 99, 1569, 1666); }
    };

    // Local fName is grammarName ++ (":" ++ a.name); with grammarName "my:grammar" and name "foo"
    // it yields "my:grammar:foo". Both defs and the duplicate check read this local through
    // localAsIsLazy.
    localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclTrans] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter(":")), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
          }
        })}, null);
      }

      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 53, 2, 53, 43, 1710, 1751); }
    };

    // Creates the defs collection on first use so that setBase below has a CollectionAttribute to
    // cast to.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base is a one-element list whose element is a thunk calling transDef with
        // grammarName, a's nameLoc, fName, tl's freeVariables and te's typerep, so the definition
        // is built only when the list element is demanded.
        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PtransDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclTrans), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
          }
        }), ConsCell.nil);
      }

      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 55, 2, 55, 90, 1755, 1843); }
    });

    // tl's initialEnv is this node's own inherited env, passed through unchanged.
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 57, 2, 57, 26, 1847, 1871); }
    };

    // tl's env is taken from tl's own synthesized envBindingTyVars; evaluation is lazy, so this
    // terminates only if computing envBindingTyVars does not itself demand tl's env.
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 58, 2, 58, 31, 1874, 1903); }
    };

    // te receives the same environment as tl, so the type variables bound by tl are in scope when
    // te is resolved.
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 59, 2, 59, 31, 1906, 1935); }
    };

    // Creates the errors collection if no earlier equation did, before the first addPiece.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);

    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Counts the declarations that getAttrDclAll finds for fName in env. A count of 0 or 1
        // yields the empty list; 2 or more yields one error at a, so with fName "my:grammar:foo"
        // the message reads "Attribute 'my:grammar:foo' is already bound."
        return ((Integer) ((NodeFactory<Integer>)Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclTrans), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        })}, null)) > 1?new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The message is built from nested thunks, so the strings are appended only if the
            // error text is demanded.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter("Attribute \'")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclTrans), (new StringCatter("\' is already bound."))}, null);
                  }
                })}, null);
              }
            }));
          }
        }), ConsCell.nil):ConsCell.nil;
      }

      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 61, 2, 64, 12, 1941, 2093); }
    });

    // Same guard as before the first piece; here the collection already exists, so only addPiece
    // takes effect.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);

    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 66, 2, 66, 32, 2097, 2127); }
    });
  }

  /**
   * Rebuilds this production from a runtime AST and supplies metadata about its children and type.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclTrans> {
    public PattributeDclTrans reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and values of annotations arrive as parallel arrays and must have equal length.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unifies the requested result type with AGDcl; if they cannot unify, reification stops with
      // a SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError(("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributeDclTrans AST."));

      // Exactly seven child ASTs are accepted; any other count raises an error that states the
      // number received.
      if(childASTs.length != 7)
        throw new SilverError((("Production silver:compiler:definition:core:attributeDclTrans expected 7 child(ren), but got " + childASTs.length) + "."));

      final String[] expectedAnnotationNames = new String[]{};
      // The expected annotation list is empty, so any supplied annotation name makes the arrays
      // differ and raises an error listing the names found.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError((("Production silver:compiler:definition:core:attributeDclTrans expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none")) + "."));

      Object c_translation = null;
      // Each child is reified against its expected type in order 0 to 6; a failure is wrapped in
      // ChildReifyTraceException with the production name, child name, child count 7 and the
      // failing index, so the first bad child stops the rest.
      try {
        c_translation = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclTrans", "_G_6", 7, 0, e);
      }

      Object c_attribute = null;
      try {
        c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclTrans", "_G_5", 7, 1, e);
      }

      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclTrans", "a", 7, 2, e);
      }

      Object c_tl = null;
      try {
        c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclTrans", "tl", 7, 3, e);
      }

      Object c_colonColon = null;
      try {
        c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclTrans", "_G_2", 7, 4, e);
      }

      Object c_te = null;
      try {
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclTrans", "te", 7, 5, e);
      }

      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclTrans", "_G_0", 7, 6, e);
      }

      // The new node's origin records the source AST and rewrite rules and is marked as set from
      // reification.
      return new PattributeDclTrans(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_translation, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
    }

    /**
     * Takes children positionally from indexes 0 to 6, so the array needs at least seven elements
     * or an ArrayIndexOutOfBoundsException follows; annos is not read and the node gets a null
     * origin.
     */
    public PattributeDclTrans constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_translation = children[counter];
      counter = counter + 1;

      final Object c_attribute = children[counter];
      counter = counter + 1;

      final Object c_a = children[counter];
      counter = counter + 1;

      final Object c_tl = children[counter];
      counter = counter + 1;

      final Object c_colonColon = children[counter];
      counter = counter + 1;

      final Object c_te = children[counter];
      counter = counter + 1;

      final Object c_semi = children[counter];
      counter = counter + 1;

      counter = 0;
      return new PattributeDclTrans(c_translation, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
    }

    public String getName() { return "silver:compiler:definition:core:attributeDclTrans"; }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }

    /**
     * Signature text: an AGDcl built from the seven child types in constructor order.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Translation_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)"; }

    public int getChildCount() { return 7; }

    public int getAnnoCount() { return 0; }

    /**
     * occurs_inh is not declared in this class and comes from the inherited scope.
     */
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  public RTTIManager.Prodleton<PattributeDclTrans> getProdleton() { return prodleton; }

  /**
   * Builds nodes from a positional argument array, taking its origin from the caller's origin
   * context.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Exactly children 0 to 6 are used and annotations are ignored, matching the production's
      // lack of annotations.
      return new PattributeDclTrans(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    public final AppTypeRep getType() {
      // Curried type: a seven-argument function type with no named parameters, applied in turn to
      // each child type in constructor order and finally to the result type AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    /**
     * Prints the production name, the same string getName returns.
     */
    public final String toString() { return "silver:compiler:definition:core:attributeDclTrans"; }

  }

}
