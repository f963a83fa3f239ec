/*
 * Represents a warning block in the documentation comment tree as a node with three children: a
 * warning token, a whitespace token and the comment lines. Children are stored as possibly-lazy
 * values, and the getChild accessors force each one once and keep the result.
 * initProductionAttributeDefinitions fills the shared static attribute tables: body wraps the
 * content's body in a danger hint shortcode, and otherBlocks lists that body under the key
 * "warning". The Prodleton rebuilds a node from an AST by reifying each child in order, and the
 * Factory builds a node from a child array with a fresh construction origin.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PwarningBlock extends NDclCommentBlock {
  /**
   * Child indices follow the order of childNames and of the switch cases below, so _G_2 is the
   * warning token at 0 and _G_1 is the whitespace token at 1.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_content = 2;
  public static final String[] childNames = {"_G_2", "_G_1", "content"};
  /**
   * Only the content child has a nonterminal type name here; the two token children are given
   * null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:extension:doc:core:doclang:DclCommentLines"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_warningBlock;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute number and shared by every instance; slots stay null until
   * initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but only slot 2 gets an array in the static block below, because content
   * is the only decorable child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the inherited-attribute count of DclCommentLines so that any inherited attribute of
    // the content child can be given an equation.
    childInheritedAttributes[2] = new Lazy[NDclCommentLines.num_inh_attrs];
  }
  
  /**
   * Each child field holds either an unevaluated value or its forced result, and the getChild
   * accessors overwrite it with the result. Field names differ from child names: child_warning is
   * _G_2 and child_whitespace is _G_1.
   */
  private Object child_warning;
  private Object child_whitespace;
  private Object child_content;
  
  /**
   * Full constructor; the shorter overloads below delegate here with isUniqueInvocation false
   * and/or a null origin.
   */
  public PwarningBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_warning, final Object c_whitespace, final Object c_content) {
    super(origin, isUniqueInvocation);
    this.child_warning = c_warning;
    this.child_whitespace = c_whitespace;
    this.child_content = c_content;
  }
  public PwarningBlock(final NOriginInfo origin, final Object c_warning, final Object c_whitespace, final Object c_content) {
    this(origin, false, c_warning, c_whitespace, c_content);
  }
  public PwarningBlock(final boolean isUniqueInvocation, final Object c_warning, final Object c_whitespace, final Object c_content) {
    this(null, isUniqueInvocation, c_warning, c_whitespace, c_content);
  }
  public PwarningBlock(final Object c_warning, final Object c_whitespace, final Object c_content) {
    this(null, c_warning, c_whitespace, c_content);
  }
  public final TWarning_t getChild__G_2() {
  
    // Writing the demanded value back into the field means later calls return the stored token
    // without evaluating again.
    final TWarning_t _result = (TWarning_t) Util.demand(this.child_warning);
    this.child_warning = _result;
    return _result;
  }
  public final TWhitespace_t getChild__G_1() {
  
    final TWhitespace_t _result = (TWhitespace_t) Util.demand(this.child_whitespace);
    this.child_whitespace = _result;
    return _result;
  }
  public final NDclCommentLines getChild_content() {
  
    final NDclCommentLines _result = (NDclCommentLines) Util.demand(this.child_content);
    this.child_content = _result;
    return _result;
  }
  /**
   * The production has no annotations, so annos must be null or empty: null returns this node
   * unchanged, and an empty array yields a non-unique copy that shares the current child values
   * and origin.
   */
  public final PwarningBlock updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PwarningBlock(this.origin, this.child_warning, this.child_whitespace, this.child_content);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_2";
      case 1: return "_G_1";
      case 2: return "content";
      default: return null;
    }
  }
  /**
   * Only content is decorable; the two token children are plain terminals.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_2();
      case 1: return getChild__G_1();
      case 2: return getChild_content();
      default: return null;
    }
  }
  /**
   * Returns the stored child as-is without forcing it, so the result is lazy or already evaluated
   * depending on earlier getChild calls.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_warning;
      case 1: return this.child_whitespace;
      case 2: return this.child_content;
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
  public final int getNumberOfChildren() { return 3; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Keeps both token children as held and takes content from the context's undecorated child at
   * index 2, so the copy holds no decorated subtree.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PwarningBlock(this.origin, this.child_warning, this.child_whitespace, context.childUndecoratedLazy(2));
  }
  /**
   * With no forward, evalForward is never expected to be called and throws if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context  ) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:warningBlock erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:warningBlock";
  }
  /**
   * The new origin records this node, and also the redex when it is non-null. Content is forced
   * and duplicated recursively with a null redex and the same notes, while the token children are
   * shared.
   */
  public NDclCommentBlock duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PwarningBlock(oi, this.isUnique, this.child_warning, this.child_whitespace, this.getChild_content().duplicate(null, notes));
  }
  /**
   * Builds a copy that differs only in origin; children are passed through unforced.
   */
  public NDclCommentBlock updateOriginInfo(NOriginInfo oi) {
    return new PwarningBlock(oi, this.isUnique, this.child_warning, this.child_whitespace, this.child_content);
  }
  
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"); }
  
  /**
   * Fills the four synthesized slots for this production; getSynthesized returns null for these
   * indices until this has run.
   */
  static void initProductionAttributeDefinitions() {
    // body appends the opening shortcode text to a thunk that appends the content's body and the
    // closing tag. For a content body "x", the result is the opening hint line, then
    // "**WARNING!**\" on its own line, then " x", then "{{< /hint >}}". The thunk leaves the
    // content's body unevaluated until the append needs it.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
        return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("{{< hint danger >}}\n**WARNING!**\\\n "), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines), new StringCatter("\n{{< /hint >}}")}, null); }})}, null); }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(300), Integer.valueOf(4), Integer.valueOf(300), Integer.valueOf(93), Integer.valueOf(12294), Integer.valueOf(12383)); } }; /* Synthesized - body*/
    // otherBlocks is a one-element list holding the pair ("warning", this node's own body), with
    // the body passed lazily from the context.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
        return new ConsCell(new Ppair(false, new StringCatter("warning"), context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), ConsCell.nil); }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(301), Integer.valueOf(4), Integer.valueOf(301), Integer.valueOf(46), Integer.valueOf(12388), Integer.valueOf(12430)); } }; /* Synthesized - otherBlocks*/
    // A warning block contributes no parameter blocks.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
        return ConsCell.nil; }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(302), Integer.valueOf(4), Integer.valueOf(302), Integer.valueOf(25), Integer.valueOf(12435), Integer.valueOf(12456)); } }; /* Synthesized - paramBlocks*/
    // A warning block contributes no configuration arguments.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
        return ConsCell.nil; }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(303), Integer.valueOf(4), Integer.valueOf(303), Integer.valueOf(24), Integer.valueOf(12461), Integer.valueOf(12481)); } }; /* Synthesized - configArgs*/
  }
  public RTTIManager.Prodleton<PwarningBlock> getProdleton() { return prodleton; }
  
  public static final RTTIManager.Prodleton<PwarningBlock> prodleton;
  
  static {
    // A single Prodleton is shared by all instances and returned by getProdleton.
    prodleton = new Prodleton();
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PwarningBlock> {
    /**
     * Checks, in order, that the requested type unifies with DclCommentBlock, that exactly 3 child
     * ASTs are given and that there are no annotation names. It then reifies each child against
     * its expected type, wrapping any failure with the child's name and index. The built node's
     * origin is marked as coming from reification.
     */
    public PwarningBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:warningBlock AST.");
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:warningBlock expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:warningBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_warning = null, c_whitespace, c_content;
      
      try {
        c_warning = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Warning_t"), childASTs[0]);
        
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:warningBlock", "_G_2", 3, 0, e);
      }
      try {
        c_whitespace = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
        
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:warningBlock", "_G_1", 3, 1, e);
      }
      try {
        c_content = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[2]);
        
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:warningBlock", "content", 3, 2, e);
      }
      return new PwarningBlock(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_warning, c_whitespace, c_content);
    }
    /**
     * Takes the first three entries of children in order; annos is not read, and the node gets a
     * null origin and is not unique.
     */
    public PwarningBlock constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_warning = children[counter];
      counter++;
      final Object c_whitespace = children[counter];
      counter++;
      final Object c_content = children[counter];
      counter++;
      counter = 0;
      return new PwarningBlock(c_warning, c_whitespace, c_content);
    }
    public String getName() { return "silver:compiler:extension:doc:core:doclang:warningBlock"; }
    public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() { return NDclCommentBlock.nonterminalton; }
    /**
     * Production signature: three children (warning token, whitespace token, comment lines)
     * producing a DclCommentBlock.
     */
    public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Warning_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }public static final NodeFactory<NDclCommentBlock> factory;
  static {
    factory = new Factory();
  }
  public static final class Factory extends NodeFactory<NDclCommentBlock> {
    public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the first three children and an origin made from the calling context; annotations are
      // not read, and the node is not marked unique.
      return new PwarningBlock(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    /**
     * Curried form of the signature: a 3-argument function type applied in turn to each child type
     * and finally the result type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Warning_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock")); }
    public final String toString() { return "silver:compiler:extension:doc:core:doclang:warningBlock"; }
  }
}
