/*
 * Defines the attribute-grammar node for a top-level doc comment that stands alone, built from an
 * at-sign token and a doc-comment token. It forwards to an empty declaration, so any equation it
 * does not define comes from that node. Its one local attribute parses the comment text with the
 * inherited config, and that parsed node gets its own inherited values here. Its doc config,
 * errors and doc items are then fed upward through three collection attributes. The static
 * attribute tables are shared by every instance and are filled once by
 * initProductionAttributeDefinitions, which must run before any instance is decorated.
 */
package silver.compiler.extension.doc.core;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance holds only its two children, lazily; all attribute equations live in the static
 * tables below, indexed by attribute keys.
 */
public final class PstandaloneCommentAGDcl extends NAGDcl {
  /**
   * Child indices used by reify, the Factory and the childAs* lookups: the at-sign token is slot 0
   * and the comment token is slot 1.
   */
  public static final int i__G_1 = 0;
  public static final int i_comment = 1;
  public static final String[] childNames = {"_G_1", "comment"};
  public static final String[] childTypes = {null, null};
  /**
   * Sizes every local-attribute table below, so one count from Init bounds all valid local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute keys; slots left null here are not defined
   * by this node and are looked up through the forward.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * Two rows, one per child; neither row is assigned in this file.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 is used for both.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * May hold an unevaluated value until the matching getChild method is called; after that it holds
 * the forced token.
 */
private Object child_atSign;
private Object child_comment;
  /**
   * Full constructor; the shorter overloads below default isUniqueInvocation to false and origin
   * to null.
   */
  public PstandaloneCommentAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_atSign, final Object c_comment) {
    super(origin, isUniqueInvocation);
    this.child_atSign = c_atSign;
    this.child_comment = c_comment;
  }
  public PstandaloneCommentAGDcl(final NOriginInfo origin, final Object c_atSign, final Object c_comment) {
    this(origin, false, c_atSign, c_comment);
  }
  public PstandaloneCommentAGDcl(final boolean isUniqueInvocation, final Object c_atSign, final Object c_comment) {
    this(null, isUniqueInvocation, c_atSign, c_comment);
  }
  public PstandaloneCommentAGDcl(final Object c_atSign, final Object c_comment) {
    this(null, c_atSign, c_comment);
  }
  /**
   * Forces the stored child and writes the result back into the field, so a second call returns
   * the cached token without demanding it again.
   */
  public final TAtSign_t getChild__G_1() {
    TAtSign_t result = (TAtSign_t) common.Util.demand(child_atSign); child_atSign = result; return result;
  }
  /**
   * Same force-and-cache step as the at-sign child, but for the comment token that the parsed
   * local and offsetLocation read.
   */
  public final TDocComment_t getChild_comment() {
    TDocComment_t result = (TDocComment_t) common.Util.demand(child_comment); child_comment = result; return result;
  }
  /**
   * Only valid on a non-unique node. A null array means no change and returns this; otherwise the
   * array must be empty, since the production has no annotations, and a copy is built with the
   * same origin and unforced children.
   */
  public final PstandaloneCommentAGDcl updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    // Goes through the three-argument constructor, so the copy is always non-unique.
    return new PstandaloneCommentAGDcl(origin, child_atSign, child_comment);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_1";
      case 1: return "comment";
      default: return null;
    }
  }
  /**
   * Both children are plain tokens, so every index, including out-of-range ones, reports not
   * decorable.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_1();
      case 1: return getChild_comment();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_atSign;
      case 1: return child_comment;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Undecorating returns the node itself, since it holds no decorated children.
   */
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return this;
  }
  /**
   * Always forwards, so attributes this node leaves undefined are taken from the forward tree.
   */
  @Override
  public boolean hasForward() { return true; }
  @Override
  public common.Node evalForward(common.DecoratedNode context) {
    // Builds an empty declaration whose construction origin points at this node, then duplicates
    // it for forwarding with this node as the redex; the string labels the forward's source
    // position.
    return ((common.Node)(new PemptyAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "DocumentedAGDcl.sv:110:16"));
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
  public String getName() {
    return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
  }
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo      (this,             true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PstandaloneCommentAGDcl(oi, isUnique, child_atSign, child_comment);
  }
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Same children and uniqueness; only the origin is replaced.
    return new PstandaloneCommentAGDcl(oi, isUnique, child_atSign, child_comment);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Fills the shared tables for this production. Each equation is a Lazy that runs against a
   * DecoratedNode and reports its grammar source span through getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {
    // Local "parsed": the doc-comment tree from which the synthesized doc attributes below read
    // their values.
    localAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          // Passes the environment config from this node's inherited attributes and the raw
          // comment child, both lazily, so parsing happens only when the local is first demanded.
          return silver.compiler.extension.doc.core.PparseComment.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl), context.childAsIsLazy(i_comment));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 96, 4, 96, 65, 4043, 4104);
      }
    };
    // The rows below supply the inherited attributes of the parsed local. The inner array for that
    // local's key must already be allocated before these assignments run. Parameter names are
    // given as nothing because a standalone comment documents no production or function.
    localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return Pnothing.singleton;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 98, 4, 98, 34, 4110, 4140);
      }
    };
    // Tags the parsed comment with a fixed kind string for a standalone comment.
    localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return new common.StringCatter("standalone");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 99, 4, 99, 36, 4145, 4177);
      }
    };
    // Passes this node's inherited downDocConfig straight down to the parsed comment unchanged.
    localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 100, 4, 100, 45, 4182, 4223);
      }
    };
    // Same pass-through for the documentation environment.
    localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 101, 4, 101, 31, 4228, 4255);
      }
    };
    // Gives the parsed comment the location of the comment token.
    localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          // Reads the comment child as-is rather than decorated, since a token needs no decoration
          // to expose its location.
          return ((TDocComment_t)context.childAsIs(i_comment)).location;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 102, 4, 102, 45, 4260, 4301);
      }
    };
    // Indentation for the parsed comment is a fixed string literal.
    localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return new common.StringCatter("");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 103, 4, 103, 25, 4306, 4327);
      }
    };
    // The collection object is created only if the slot is still empty, so pieces added by other
    // code for the same key are kept. This node then adds one piece: the parsed comment's
    // upDocConfig.
    if (synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = new CAupDocConfig(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl); }
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl])).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          // localDecorated returns the parsed local decorated with the inherited attributes set
          // above, so those equations must cover whatever this synthesized attribute needs.
          return context.localDecorated(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 105, 4, 105, 42, 4337, 4375);
      }
    });
    // Same create-if-absent pattern for docErrors. The piece added here is the errors attribute of
    // the parsed comment, so parse or doc-language errors surface on this declaration.
    if (synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = new CAdocErrors(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl); }
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return context.localDecorated(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 106, 4, 106, 35, 4380, 4411);
      }
    });
    // For docs this node sets the base value of the collection instead of adding a piece.
    if (synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl); }
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl])).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          // The base is a one-element list holding a standalone doc item that wraps the decorated
          // local lazily, so the comment is parsed only if the item reads it.
          return new common.ConsCell((new PstandaloneDclCommentItem(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl))), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 108, 4, 108, 51, 4417, 4464);
      }
    });
    // Unparse is set directly to a fixed string literal, not through a collection, so it replaces
    // any entry in that slot.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          return new common.StringCatter("");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 109, 4, 109, 21, 4469, 4486);
      }
    };
  }
  public static final common.RTTIManager.Prodleton<PstandaloneCommentAGDcl> prodleton = new Prodleton();
  /**
   * Runtime type support: rebuilds this production from ASTs and reports its child names, types
   * and arity.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PstandaloneCommentAGDcl> {
    @Override
    public PstandaloneCommentAGDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:standaloneCommentAGDcl AST.");
      // For example, an AST with three children fails here with the message "expected 2
      // child(ren), but got 3.".
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:standaloneCommentAGDcl expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {};
      // The expected name array is empty, so any non-empty annotationNames fails this check.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:standaloneCommentAGDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_atSign = null;
      Object c_comment = null;
      // Reify children and annotations
      try { c_atSign = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:AtSign_t"), childASTs[i__G_1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneCommentAGDcl", "_G_1", 2, 0, e); }
      try { c_comment = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[i_comment]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneCommentAGDcl", "comment", 2, 1, e); }
      // The new node's origin records the source AST and the rules, marked as coming from
      // reification.
      return new PstandaloneCommentAGDcl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_atSign, c_comment);
    }
    @Override
    public PstandaloneCommentAGDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_atSign = children[counter]; counter++;
      Object c_comment = children[counter]; counter++;
      counter = 0;
      return new PstandaloneCommentAGDcl(c_atSign, c_comment);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:doc:core:AtSign_t silver:compiler:extension:doc:core:DocComment_t)";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PstandaloneCommentAGDcl.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PstandaloneCommentAGDcl.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PstandaloneCommentAGDcl.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PstandaloneCommentAGDcl.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PstandaloneCommentAGDcl> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NAGDcl> factory = new Factory();
  /**
   * Builds nodes from a generic children array and describes the production's function type.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    public Factory() { super(); }
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children by the fixed indices, so children[0] must be the at-sign and children[1]
      // the comment. Annotations are ignored, and every node built here is non-unique with a
      // construction origin from originCtx.
      return new PstandaloneCommentAGDcl(originCtx.makeNewConstructionOrigin(true), false, children[i__G_1], children[i_comment]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a two-argument function with no named annotations, applied to AtSign_t then
      // DocComment_t, yielding AGDcl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
          }), new common.BaseTypeRep("silver:compiler:extension:doc:core:AtSign_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
    }
  }
}
