/*
 * Defines a tree production that turns a strict comment-block list into a DclCommentBlocks node
 * without changing its content. Its three synthesized attributes, otherBlocks, paramBlocks and
 * configArgs, each read the same-named attribute from the decorated child and pass it up
 * unchanged, and the node never forwards. Nodes are built directly through the constructors, at
 * run time through Factory with a construction origin from the calling context, through Prodleton
 * from an AST or a child array, and by duplicate or updateOriginInfo, which copy a node under new
 * origin information. The static attribute tables are filled by initProductionAttributeDefinitions
 * and shared by every instance.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpassThruCommentBlocks extends NDclCommentBlocks {

/**
 * Index of the only child; childNames and childTypes describe it at the same position.
 */
public static final int i_blocks = 0;
  public static final String[] childNames = new String[] {"blocks"};
  public static final String[] childTypes = new String[] {"silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_passThruCommentBlocks;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; this file fills three slots in
   * initProductionAttributeDefinitions, and a slot that was never set reads as null through
   * getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlocks.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlocks.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The one decorable child gets a table sized to the inherited attributes of
    // DclCommentStrictBlocks, giving each of them a slot for an equation.
    childInheritedAttributes[0] = new Lazy[NDclCommentStrictBlocks.num_inh_attrs];
  }

  // Child values
  private Object child_blocks;

  /**
   * Main constructor: the other three default the origin to null and isUnique to false. c_blocks
   * may be a thunk, which getChild_blocks resolves.
   */
  public PpassThruCommentBlocks(final NOriginInfo origin, final boolean isUnique, final Object c_blocks) {
    super(origin, isUnique);

    this.child_blocks = c_blocks;
  }

  public PpassThruCommentBlocks(final NOriginInfo origin, final Object c_blocks) {
    this(origin, false, c_blocks);
  }

  public PpassThruCommentBlocks(final boolean isUnique, final Object c_blocks) {
    this(null, isUnique, c_blocks);
  }

  public PpassThruCommentBlocks(final Object c_blocks) {
    this(null, c_blocks);
  }

  /**
   * Demands the child, which may still be lazy, and caches the value in place, so later reads and
   * duplicate work on the evaluated node.
   */
  public final NDclCommentStrictBlocks getChild_blocks() {
    final NDclCommentStrictBlocks tmp = Util.<NDclCommentStrictBlocks>demand(child_blocks);
    child_blocks = tmp;
    return tmp;
  }

  /**
   * The assertion requires this node not to be unique. This production takes no annotations, so a
   * null array returns this node unchanged, and an empty array gives a copy with the same origin
   * and the child as stored, not marked unique.
   */
  @Override
  public final PpassThruCommentBlocks updateAnnos(final Object[] annos) {
    assert(!this.isUnique);

    if (annos == null) {
      return this;
    }

    assert(annos.length == 0);

    return new PpassThruCommentBlocks(this.origin, this.child_blocks);
  }


  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_blocks: return "blocks";
      default: return null;
    }

  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // The child is a tree that this node decorates, which is why the attribute equations can
      // read its synthesized attributes.
      case i_blocks: return true;
      default: return false;
    }

  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_blocks: return getChild_blocks();
      default: return null;
    }

  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_blocks: return child_blocks;
      default: return null;
    }

  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }

  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the undecorated form from the context's lazy undecorated child 0 and keeps this
    // node's origin.
    return new PpassThruCommentBlocks(this.origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward must not be reached; if it is, it raises an internal
    // error.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:passThruCommentBlocks erroneously claimed to forward");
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
    return "silver:compiler:extension:doc:core:doclang:passThruCommentBlocks";
  }

  @Override
  public NDclCommentBlocks duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    return new PpassThruCommentBlocks(oi, this.isUnique, this.getChild_blocks().duplicate(null, notes));
  }

  @Override
  public NDclCommentBlocks updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin and keeps the child exactly as stored, possibly still unevaluated.
    return new PpassThruCommentBlocks(oi, this.isUnique, this.child_blocks);
  }

  @Override
  public final TypeRep getType() {

    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks"); 
  }


  /**
   * Fills the shared synthesized-attribute table. Each equation decorates child blocks through the
   * context and reads the matching attribute on DclCommentStrictBlocks, so the value is computed
   * on the child and this node only passes it up. Until this runs, getSynthesized returns null for
   * these keys.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Span of the defining equation in the grammar source, reported as the origin of this
        // attribute's value.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(226), Integer.valueOf(4), Integer.valueOf(226), Integer.valueOf(41), Integer.valueOf(10071), Integer.valueOf(10108));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(227), Integer.valueOf(4), Integer.valueOf(227), Integer.valueOf(41), Integer.valueOf(10113), Integer.valueOf(10150));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(228), Integer.valueOf(4), Integer.valueOf(228), Integer.valueOf(39), Integer.valueOf(10155), Integer.valueOf(10190));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PpassThruCommentBlocks> {
    // No-argument constructor
    public Prodleton() { super(); }

    @Override
    public PpassThruCommentBlocks reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final BaseTypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks"); 
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:passThruCommentBlocks AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:passThruCommentBlocks expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {
};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:passThruCommentBlocks expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      final Object c_blocks;
      // A failure while reifying the child is wrapped with the production name, child name, child
      // count and index 0, so the trace shows where in the tree it failed.
      try {
        c_blocks = Reflection.<NDclCommentStrictBlocks>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:passThruCommentBlocks", "blocks", 1, 0, e);
      }
      
      // The origin points at the source AST, keeps the rules, and is marked as coming from
      // reification.
      return new PpassThruCommentBlocks(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_blocks);
 
    }

    @Override
    public PpassThruCommentBlocks constructDirect(final Object[] children, final Object[] annos) {
      final Object c_blocks;

      int counter = 0;
      c_blocks = children[counter];
      counter++;
      
      counter = 0;

      return new PpassThruCommentBlocks(c_blocks);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:passThruCommentBlocks";
    }

    @Override
    public RTTIManager.Nonterminalton<NDclCommentBlocks> getNonterminalton() {
      return NDclCommentBlocks.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:DclCommentBlocks ::= silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks)";
    }

    @Override
    public int getChildCount() {
      return 1;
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
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PpassThruCommentBlocks> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PpassThruCommentBlocks> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NDclCommentBlocks> factory = new Factory();

  public static final class Factory extends NodeFactory<NDclCommentBlocks> {

    public Factory() {
        super();
    }

    @Override
    public final NDclCommentBlocks invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

      // Run-time construction: the origin comes from the calling context, the node is not unique,
      // and children[0] is kept as given, possibly lazy; annotations are not read.
      return new PpassThruCommentBlocks(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {

      // Function type of one argument, DclCommentStrictBlocks, with DclCommentBlocks as the
      // result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks")); 
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:passThruCommentBlocks";
    }
  }
}
