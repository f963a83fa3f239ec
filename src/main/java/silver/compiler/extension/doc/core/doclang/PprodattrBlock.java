/*
 * Represents one production-attribute block of a documentation comment as a tree node with five
 * children: a Prodattr_t token, whitespace, an Id_t name, more whitespace, and the DclCommentLines
 * content. Children are kept as possibly lazy objects, and each is replaced by its demanded, cast
 * value on first typed access. Only the content child is decorable and takes inherited attributes.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table, so it
 * must run before a decorated node asks for body, otherBlocks, paramBlocks or configArgs. Nodes
 * come from the constructors, from the Factory given a positional child array, or from the
 * Prodleton given reified ASTs.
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

public final class PprodattrBlock extends NDclCommentBlock {
  /**
   * Child positions; these indices match the order of childNames, of the constructor parameters
   * and of the switches below, and the Factory reads its children array through them.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i_id = 2;
  public static final int i__G_1 = 3;
  public static final int i_content = 4;
  public static final String[] childNames = {
    "_G_4",
    "_G_3",
    "id",
    "_G_1",
    "content"
  };

  /**
   * Only the content child has a nonterminal type name; the four terminal children are left null
   * here.
   */
  public static final String[] childTypes = {
    null,
    null,
    null,
    null,
    "silver:compiler:extension:doc:core:doclang:DclCommentLines"
  };

  /**
   * Every local-attribute table below is sized by this count, so all of them share one index space
   * keyed by the same local attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_prodattrBlock;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static and shared by every instance: the attribute equations live once per production, and
   * each entry is filled by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One slot per child; only slot 4 gets an array, in the static block, because the other children
   * are terminals and take no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * All five children use -1, so none of them is tied to an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized to the number of inherited attributes on DclCommentLines, since the content child is
    // decorated as that nonterminal.
    childInheritedAttributes[4] = new Lazy[NDclCommentLines.num_inh_attrs];
  }

  /**
   * Child fields may hold an unevaluated value until the matching getChild method replaces it with
   * the demanded result.
   */
  private Object child_prodattr;

  private Object child_whitespaceBefore;

  private Object child_id;

  private Object child_whitespaceAfter;

  private Object child_content;

  /**
   * Primary constructor; the other three only fill in a null origin and/or a false
   * isUniqueInvocation and delegate here.
   */
  public PprodattrBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodattr, final Object c_whitespaceBefore, final Object c_id, final Object c_whitespaceAfter, final Object c_content) {
    super(origin, isUniqueInvocation);
    this.child_prodattr = c_prodattr;
    this.child_whitespaceBefore = c_whitespaceBefore;
    this.child_id = c_id;
    this.child_whitespaceAfter = c_whitespaceAfter;
    this.child_content = c_content;
  }

  public PprodattrBlock(final NOriginInfo origin, final Object c_prodattr, final Object c_whitespaceBefore, final Object c_id, final Object c_whitespaceAfter, final Object c_content) {
    this(origin, false, c_prodattr, c_whitespaceBefore, c_id, c_whitespaceAfter, c_content);
  }

  public PprodattrBlock(final boolean isUniqueInvocation, final Object c_prodattr, final Object c_whitespaceBefore, final Object c_id, final Object c_whitespaceAfter, final Object c_content) {
    this(null, isUniqueInvocation, c_prodattr, c_whitespaceBefore, c_id, c_whitespaceAfter, c_content);
  }

  public PprodattrBlock(final Object c_prodattr, final Object c_whitespaceBefore, final Object c_id, final Object c_whitespaceAfter, final Object c_content) {
    this(null, c_prodattr, c_whitespaceBefore, c_id, c_whitespaceAfter, c_content);
  }

  /**
   * Each typed getter demands its stored child, casts it and writes the result back, so later
   * calls and getChild reuse the stored value without demanding again; a wrong runtime type fails
   * here with a ClassCastException.
   */
  public final TProdattr_t getChild__G_4() {final TProdattr_t result = (TProdattr_t) Util.demand(child_prodattr); child_prodattr = result; return result;}

  public final TWhitespace_t getChild__G_3() {final TWhitespace_t result = (TWhitespace_t) Util.demand(child_whitespaceBefore); child_whitespaceBefore = result; return result;}

  public final TId_t getChild_id() {final TId_t result = (TId_t) Util.demand(child_id); child_id = result; return result;}

  public final TWhitespace_t getChild__G_1() {final TWhitespace_t result = (TWhitespace_t) Util.demand(child_whitespaceAfter); child_whitespaceAfter = result; return result;}

  public final NDclCommentLines getChild_content() {final NDclCommentLines result = (NDclCommentLines) Util.demand(child_content); child_content = result; return result;}

  /**
   * Returns a copy carrying the given annotations; this production has none, so a null array gives
   * back the same node and an empty array gives a fresh copy built with isUniqueInvocation false,
   * which the leading assertion requires.
   */
  @Override
  public final PprodattrBlock updateAnnos(final Object[] annos) {
    assert !isUnique;

    if (annos == null) return this;
    assert annos.length == 0;
    // Children are passed in their stored, possibly still lazy form, so this copy does not force
    // them.
    return new PprodattrBlock(origin, child_prodattr, child_whitespaceBefore, child_id, child_whitespaceAfter, child_content);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_4";
      case 1: return "_G_3";
      case 2: return "id";
      case 3: return "_G_1";
      case 4: return "content";
      default: return null;
    }
  }

  /**
   * Only index 4, the DclCommentLines content, is decorable; out-of-range indices also answer
   * false rather than failing.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      case 4: return true;
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter; an index outside 0 to 4 yields null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_4();
      case 1: return getChild__G_3();
      case 2: return getChild_id();
      case 3: return getChild__G_1();
      case 4: return getChild_content();
      default: return null;
    }
  }

  /**
   * Unlike getChild, hands back the stored object as is, without demanding it or caching a result.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_prodattr;
      case 1: return child_whitespaceBefore;
      case 2: return child_id;
      case 3: return child_whitespaceAfter;
      case 4: return child_content;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  @Override
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from a decorated context: the four terminal children are reused as stored,
   * while the content child is taken undecorated from the context at index 4.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PprodattrBlock(origin, child_prodattr, child_whitespaceBefore, child_id, child_whitespaceAfter, context.childUndecoratedLazy(4));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Never reached through hasForward, which is false; a call here means a caller ignored that
   * answer.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:prodattrBlock erroneously claimed to forward");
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
    return "silver:compiler:extension:doc:core:doclang:prodattrBlock";
  }

  /**
   * Copies the node with new origin information that points back to this node, and also to the
   * redex when one is given.
   */
  @Override
  public NDclCommentBlock duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex the origin records both this node and the redex, passing notes twice; without
    // one it records only this node and the notes.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, (notes), OriginsUtil.SET_AT_NEW_OIT);
    }
    // Terminal children are shared as stored, but the content is forced and duplicated in turn
    // with a null redex and the same notes, so the whole comment subtree is copied.
    return new PprodattrBlock(oi, isUnique, child_prodattr, child_whitespaceBefore, child_id, child_whitespaceAfter, this.getChild_content().duplicate(null, notes));
  }

  @Override
  public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
    // Keeps isUnique and the lazy children, changing only the origin.
    return new PprodattrBlock(oi, isUnique, child_prodattr, child_whitespaceBefore, child_id, child_whitespaceAfter, child_content);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  }

  /**
   * Fills four entries of synthesizedAttributes; each Lazy computes its value from the decorated
   * context it is given, and getSourceLocation gives the place in DclComment.sv where the equation
   * is written.
   */
  static void initProductionAttributeDefinitions() {
    // body: wraps the block as a warning hint whose heading names the production attribute,
    // followed by the content's own body.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Chains four String appends, each later part sitting in a Thunk rather than computed up
        // front: opening hint text, the lexeme of child 2, a closing marker with a backslash and
        // newline, then the content body plus the closing hint. For example, with lexeme "foo" and
        // content body "Some text" the result is "{{< hint warning >}}\n**Production Attribute
        // `foo`**\\\n Some text\n{{< /hint >}}", where \\ stands for one backslash.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("{{< hint warning >}}\n**Production Attribute `"),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {((TId_t) context.childAsIs(2)).lexeme,new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("`**\\\n "),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines),new StringCatter("\n{{< /hint >}}")}, null);}})}, null);}})}, null);}})}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 273, 4, 273, 124, 11360, 11480);
      }
    };

    // otherBlocks: a one-element list pairing the tag "prodAttr" with this node's body.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // body is passed lazily from the same context, so it is computed only if the pair's second
        // part is used.
        return new ConsCell(new Ppair(false, new StringCatter("prodAttr"), context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), ConsCell.nil);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 274, 4, 274, 47, 11485, 11528);
      }
    };

    // paramBlocks and, below, configArgs are always the empty list for this kind of block.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 275, 4, 275, 25, 11533, 11554);
      }
    };

    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 276, 4, 276, 24, 11559, 11579);
      }
    };
  }

  /**
   * Runtime type information for the production: reify rebuilds a node from an AST, and
   * constructDirect builds one from a plain child array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PprodattrBlock> {
    @Override
    public PprodattrBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the result type must unify with DclCommentBlock, exactly five
      // children must be present, and the annotation list must be empty; any failure throws a
      // SilverError before a child is reified.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:prodattrBlock AST.");
      }
      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:prodattrBlock expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:prodattrBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
      }
      // Each child is reified against its declared type in position order; a failure is rethrown
      // with the production name, child name, child count and index, so the error points to the
      // failing child.
      Object c_prodattr;
      try {
        c_prodattr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Prodattr_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock", "_G_4", 5, 0, e);
      }
      Object c_whitespaceBefore;
      try {
        c_whitespaceBefore = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock", "_G_3", 5, 1, e);
      }
      Object c_id;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock", "id", 5, 2, e);
      }
      Object c_whitespaceAfter;
      try {
        c_whitespaceAfter = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock", "_G_1", 5, 3, e);
      }
      Object c_content;
      try {
        c_content = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock", "content", 5, 4, e);
      }
      // The origin marks the node as coming from reification of origAST under the given rules.
      return new PprodattrBlock(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodattr, c_whitespaceBefore, c_id, c_whitespaceAfter, c_content);
    }

    /**
     * Reads the five children positionally in constructor order and builds the node with a null
     * origin; annos is not read.
     */
    @Override
    public PprodattrBlock constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_prodattr = children[counter++];
      final Object c_whitespaceBefore = children[counter++];
      final Object c_id = children[counter++];
      final Object c_whitespaceAfter = children[counter++];
      final Object c_content = children[counter++];
      counter = 0;
      return new PprodattrBlock(c_prodattr, c_whitespaceBefore, c_id, c_whitespaceAfter, c_content);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:prodattrBlock";
    }

    @Override
    public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
      return NDclCommentBlock.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Prodattr_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)";
    }

    @Override
    public int getChildCount() {
      return 5;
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

  @Override
  public RTTIManager.Prodleton<PprodattrBlock> getProdleton() {
    return prodleton;
  }

  /**
   * Shared singleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PprodattrBlock> prodleton = new Prodleton();

  public static final NodeFactory<NDclCommentBlock> factory = new Factory();

  /**
   * Function-style builder: invoke takes a positional children array and gives the node an origin
   * made by the calling context.
   */
  public static final class Factory extends NodeFactory<NDclCommentBlock> {
    @Override
    public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Always builds a non-unique node; children are taken through the index constants, so the
      // array must follow the same five-slot order.
      return new PprodattrBlock(originCtx.makeNewConstructionOrigin(true), false, children[i__G_4], children[i__G_3], children[i_id], children[i__G_1], children[i_content]);
    }

    /**
     * Builds the production's function type by applying a five-argument function type with no
     * named parameters to each child type in order, and then to DclCommentBlock as the result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Prodattr_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:prodattrBlock";
    }
  }
}
