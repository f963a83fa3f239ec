/*
 * Represents one documentation-comment block that starts with a return keyword: a Return_t
 * terminal, a Whitespace_t terminal and a DclCommentLines body, stored as lazy children that are
 * forced on first access. Attribute behaviour lives in shared static tables indexed by attribute
 * number, and initProductionAttributeDefinitions fills them. The body attribute wraps the
 * content's body in a "Return" hint block, and otherBlocks lists that body under the name
 * "return". paramBlocks and configArgs are empty. The nested Prodleton rebuilds nodes from ASTs or
 * raw child arrays, and Factory builds them from an origin context.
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

public final class PreturnBlock extends NDclCommentBlock {
  /**
   * Child slot indices: 0 is the return terminal (field child_return), 1 is the whitespace
   * terminal (child_whitespace) and 2 is content.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_content = 2;
  public static final String[] childNames = new String[]{"_G_2", "_G_1", "content"};
  /**
   * Only content has a nonterminal type name here; the two terminal slots are null.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:doc:core:doclang:DclCommentLines"};
  /**
   * Every per-local array below is sized by this count from Init, so a local attribute key indexes
   * all of them in the same way.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_returnBlock;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlock.num_syn_attrs];
  /**
   * One row per child, but only row 2 (content) gets an array in the static block, because content
   * is the only decorable child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlock.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for all three children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or, once a getter has run, the forced value
   * itself.
   */
  private Object child_return;
  private Object child_whitespace;
  private Object child_content;
  static {
    // Sized by the DclCommentLines inherited-attribute count so that equations for content's
    // inherited attributes can be stored by attribute index.
    childInheritedAttributes[2] = new Lazy[NDclCommentLines.num_inh_attrs];
  }
  /**
   * The four constructors differ only in their defaults: without an origin the origin is null, and
   * without a uniqueness flag isUnique is false.
   */
  public PreturnBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_return, final Object c_whitespace, final Object c_content) {
    super(origin, isUniqueInvocation);
    this.child_return = c_return;
    this.child_whitespace = c_whitespace;
    this.child_content = c_content;
  }
  public PreturnBlock(final NOriginInfo origin, final Object c_return, final Object c_whitespace, final Object c_content) {
    super(origin, false);
    this.child_return = c_return;
    this.child_whitespace = c_whitespace;
    this.child_content = c_content;
  }
  public PreturnBlock(final boolean isUniqueInvocation, final Object c_return, final Object c_whitespace, final Object c_content) {
    super(null, isUniqueInvocation);
    this.child_return = c_return;
    this.child_whitespace = c_whitespace;
    this.child_content = c_content;
  }
  public PreturnBlock(final Object c_return, final Object c_whitespace, final Object c_content) {
    super(null, false);
    this.child_return = c_return;
    this.child_whitespace = c_whitespace;
    this.child_content = c_content;
  }
  public final TReturn_t getChild__G_2() {
    // Util.demand forces a possible thunk; writing the result back means later calls skip
    // re-evaluation.
    TReturn_t result = (TReturn_t)Util.demand(child_return);
    child_return = result;
    return result;
  }
  public final TWhitespace_t getChild__G_1() {
    TWhitespace_t result = (TWhitespace_t)Util.demand(child_whitespace);
    child_whitespace = result;
    return result;
  }
  public final NDclCommentLines getChild_content() {
    NDclCommentLines result = (NDclCommentLines)Util.demand(child_content);
    child_content = result;
    return result;
  }
  @Override
  public final PreturnBlock updateAnnos(final Object[] annos) {
    // A null array returns this unchanged. This production has no annotations, so any other array
    // must be empty, and the copy keeps the same origin and unforced children.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PreturnBlock(origin, child_return, child_whitespace, child_content);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case  0: {
        return "_G_2";
      }
      case  1: {
        return "_G_1";
      }
      case  2: {
        return "content";
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Only index 2 is decorable, which matches the single non-null row in
    // childInheritedAttributes.
    switch (index) {
      case  0: {
        return false;
      }
      case  1: {
        return false;
      }
      case  2: {
        return true;
      }
      default: {
        return false;
      }
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case  0: {
        return getChild__G_2();
      }
      case  1: {
        return getChild__G_1();
      }
      case  2: {
        return getChild_content();
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case  0: {
        return child_return;
      }
      case  1: {
        return child_whitespace;
      }
      case  2: {
        return child_content;
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: {
        return null;
      }
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Reuses the two terminal children as stored and takes content's undecorated form lazily from
    // the decorated context.
    return new PreturnBlock(origin, child_return, child_whitespace, context.childUndecoratedLazy(2));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching this method means the forwarding machinery was used
    // inconsistently.
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:returnBlock erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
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
  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:returnBlock";
  }
  @Override
  public NDclCommentBlock duplicate(final Node realOrig, final ConsCell newNote) {
    NOriginInfo oi;
    if (realOrig != null) {
      oi = new PoriginAndRedexOriginInfo(this, realOrig, newNote, (Boolean)true, newNote, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, (Boolean)true, newNote, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PreturnBlock(oi, isUnique, child_return, child_whitespace, this.getChild_content().duplicate(null, newNote));
  }
  @Override
  public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
    // Replaces only the origin; children are passed on unforced and the uniqueness flag is kept.
    return new PreturnBlock(oi, isUnique, child_return, child_whitespace, child_content);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  }
  /**
   * Until this runs, the synthesizedAttributes slots hold null and getSynthesized returns null for
   * them, so it must run before any of these attributes are demanded.
   */
  static void initProductionAttributeDefinitions() {
    // silver:compiler:extension:doc:core:doclang:returnBlock.silver_compiler_extension_doc_core_body
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = (new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Appends the opening text to a thunk that appends content's body to the closing line, so
        // content is evaluated only when the append needs it. For a content body of "Foo" the
        // result is the hint-opening line, a line "**Return**\" (the escape yields a backslash),
        // then " Foo" and the closing hint line.
        return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("{{< hint info >}}\n**Return**\\\n "), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval()
          {
            return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines), new StringCatter("\n{{< /hint >}}")}, null);
          }
        }))}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Identifies the span in the grammar source that this equation was defined at.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), (Integer)282, (Integer)4, (Integer)282, (Integer)89, (Integer)11693, (Integer)11778);
      }
    });
    // silver:compiler:extension:doc:core:doclang:returnBlock.silver_compiler_extension_doc_core_doclang_otherBlocks
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = (new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A one-element list whose pair holds false, the label "return" and this node's own body
        // attribute, taken lazily so the hint text is built only if the pair's third element is
        // used.
        return new ConsCell(new Ppair((Boolean)false, new StringCatter("return"), context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), (Integer)283, (Integer)4, (Integer)283, (Integer)45, (Integer)11783, (Integer)11824);
      }
    });
    // silver:compiler:extension:doc:core:doclang:returnBlock.silver_compiler_extension_doc_core_doclang_paramBlocks
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = (new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A return block contributes no parameter blocks.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), (Integer)284, (Integer)4, (Integer)284, (Integer)25, (Integer)11829, (Integer)11850);
      }
    });
    // silver:compiler:extension:doc:core:doclang:returnBlock.silver_compiler_extension_doc_core_doclang_configArgs
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = (new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A return block contributes no configuration arguments either.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), (Integer)285, (Integer)4, (Integer)285, (Integer)24, (Integer)11855, (Integer)11875);
      }
    });
  }
  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to construct
   * them from plain child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PreturnBlock> {
    public Prodleton() {
      super();
    }
    @Override
    public PreturnBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Reification validates in this order: the requested result type must unify with
      // DclCommentBlock, there must be exactly three child ASTs and the annotation list must be
      // empty. Any failure raises a SilverError.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError((((("reify is constructing " + resultType.toString()) + ", but found ") + givenType.toString()) + " production silver:compiler:extension:doc:core:doclang:returnBlock AST."));
      }
      // check correct number of children
      if (!(childASTs.length == 3)) {
        throw new common.exceptions.SilverError((("Production silver:compiler:extension:doc:core:doclang:returnBlock expected " + (3 + ("") + " child(ren), but got ")) + ((childASTs.length) + ("."))));
      }
      // check correct annotations
      final String[] expectedAnnotationNames = new String[]{};
      if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new common.exceptions.SilverError((("Production silver:compiler:extension:doc:core:doclang:returnBlock expected " + (Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got ")) + (Util.namesToString(annotationNames, "none") + ("."))));
      }
      // Reify children types and attributes
      Object c_return = null;
      Object c_whitespace;
      Object c_content;
      try {
        // The variable first holds the expected type passed to Reflection.reify and is then
        // overwritten with the reified child.
        c_return = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Return_t");
        c_return = Reflection.reify(rules, (TypeRep)c_return, childASTs[0]);
        c_whitespace = null;
      } catch (final common.exceptions.SilverException e) {
        // A child failure is rethrown with the production name, the child name, the child count 3
        // and the failing index (0 here), so nested reification errors show the path to the bad
        // child.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:returnBlock", "_G_2", 3, 0, e);
      }
      try {
        c_whitespace = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t");
        c_whitespace = Reflection.reify(rules, (TypeRep)c_whitespace, childASTs[1]);
        c_content = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:returnBlock", "_G_1", 3, 1, e);
      }
      try {
        c_content = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines");
        c_content = Reflection.reify(rules, (TypeRep)c_content, childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:returnBlock", "content", 3, 2, e);
      }
      // The origin marks the node as produced by reification from origAST under the given rules.
      return new PreturnBlock(new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_return, c_whitespace, c_content);
    }
    @Override
    public PreturnBlock constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken by position 0, 1 and 2. annos is not read, since the production has
      // none, and the node gets no origin and is not unique.
      int counter = 0;
      Object c_return = children[counter];
      counter++;
      Object c_whitespace = children[counter];
      counter++;
      Object c_content = children[counter];
      counter++;
      
      counter = 0;
      return new PreturnBlock(c_return, c_whitespace, c_content);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:returnBlock";
    }
    @Override
    public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
      return NDclCommentBlock.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The production's signature in its grammar notation: three children in slot order,
      // producing a DclCommentBlock.
      return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Return_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * A single Prodleton instance, created once at class load, is shared by every node of this
   * production.
   */
  public static final RTTIManager.Prodleton<PreturnBlock> prodleton;
  static {
    prodleton = new PreturnBlock.Prodleton();
  }
  @Override
  public RTTIManager.Prodleton<PreturnBlock> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDclCommentBlock> factory = new PreturnBlock.Factory();
  public static final class Factory extends NodeFactory<NDclCommentBlock> {
    @Override
    public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context as a new construction origin, the node is not
      // unique, children are used by position and annotations are ignored.
      return new PreturnBlock(originCtx.makeNewConstructionOrigin((Boolean)true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried type Return_t -> Whitespace_t -> DclCommentLines -> DclCommentBlock by
      // applying a three-argument function type to each argument type in order and then to the
      // result type.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(3, new String[]{})), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Return_t"))), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"))), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"))), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:returnBlock";
    }
  }
}
