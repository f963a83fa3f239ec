/*
 * Implements the Silver production initialCommentBlocks, a DclCommentBlocks node built from a
 * DclCommentLines child and a DclCommentStrictBlocks child. Each child may be held unevaluated and
 * is forced on first access through its getter. Attribute equations sit in static tables indexed
 * by Init constants, and initProductionAttributeDefinitions fills three synthesized slots.
 * otherBlocks prepends a ("normal", body) pair to child 1's otherBlocks, while paramBlocks and
 * configArgs come straight from child 1. New nodes come from the constructors, the Factory, or the
 * Prodleton's reify and constructDirect; duplicate, updateOriginInfo and updateAnnos build copies.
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
import silver.core.Ppair;

public final class PinitialCommentBlocks extends NDclCommentBlocks {
/**
 * Child indexes, in the same order as childNames, childTypes and the switch cases in
 * getNameOfChild and getChild.
 */
public static final int i_block = 0;
public static final int i_blocks = 1;
  public static final String[] childNames = {"block", "blocks"};
  public static final String[] childTypes = {
    "silver:compiler:extension:doc:core:doclang:DclCommentLines",
    "silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks",
  };
  /**
   * Every per-local table below is sized by this count, so any key passed to getLocal,
   * isLocalDecorable or a similar lookup must be below it; if the count is zero, every such lookup
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_initialCommentBlocks;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from NDclCommentBlocks; getSynthesized returns null for any slot that
   * initProductionAttributeDefinitions does not fill.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block below allocates each row to its child nonterminal's
   * inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each field holds either a pending value or an already evaluated node; the getters replace the
   * field with the evaluated result, so later calls do not evaluate it again.
   */
  private Object child_block;
  private Object child_blocks;
  
  
  /**
   * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
   * false when these are omitted.
   */
  public PinitialCommentBlocks(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_block, final Object c_blocks) {
    super(origin, isUniqueInvocation);
    this.child_block = c_block;
    this.child_blocks = c_blocks;
  }
  public PinitialCommentBlocks(final NOriginInfo origin, final Object c_block, final Object c_blocks) {
    this(origin, false, c_block, c_blocks);
  }
  public PinitialCommentBlocks(final boolean isUniqueInvocation, final Object c_block, final Object c_blocks) {
    this(null, isUniqueInvocation, c_block, c_blocks);
  }
  public PinitialCommentBlocks(final Object c_block, final Object c_blocks) {
    this(null, c_block, c_blocks);
  }
  
  // Forces the lazy child and caches the evaluated value
  public final NDclCommentLines getChild_block() {
    // The cast throws ClassCastException if the demanded value is not a NDclCommentLines.
    final NDclCommentLines result = (NDclCommentLines) Util.demand(child_block);
    child_block = result;
    return result;
  }
  public final NDclCommentStrictBlocks getChild_blocks() {
    final NDclCommentStrictBlocks result = (NDclCommentStrictBlocks) Util.demand(child_blocks);
    child_blocks = result;
    return result;
  }
  
  @Override
  public final PinitialCommentBlocks updateAnnos(final Object[] annos) {
    // This production declares no annotations, so a non-null array must be empty. The copy keeps
    // the origin and the raw, possibly unevaluated children, and it is built without the unique
    // flag.
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    // Call the standard constructor
    return new PinitialCommentBlocks(origin, child_block, child_blocks);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "block";
      case 1: return "blocks";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_block();
      case 1: return getChild_blocks();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_block;
      case 1: return child_blocks;
      default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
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
    // Rebuilds the node from the context's undecorated children, leaving them lazy and keeping
    // this node's origin.
    return new PinitialCommentBlocks(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  
  @Override
  public boolean hasForward() {
    // Callers must check this before calling evalForward, which always throws for this production.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks erroneously claimed to forward");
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
    return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks";
  }
  @Override
  public NDclCommentBlocks duplicate(final Node redex, final ConsCell notes) {
    // The new origin records this node as its source and also records the redex when one is given.
    // Both children are forced and deep-copied through their own duplicate with a null redex and
    // the same notes, and isUnique carries over.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PinitialCommentBlocks(oi, isUnique, this.getChild_block().duplicate(null, notes), this.getChild_blocks().duplicate(null, notes));
  }
  @Override
  public NDclCommentBlocks updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; the children are reused without being forced.
    return new PinitialCommentBlocks(oi, isUnique, child_block, child_blocks);
  }
  @Override
  public final TypeRep getType() {
    // Reports the nonterminal type DclCommentBlocks, not a production-specific type.
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks");
  }
  
  static void initProductionAttributeDefinitions() {
    // otherBlocks builds a list whose head is the pair (false, "normal", lazy body of child 0) and
    // whose tail is child 1's otherBlocks, also left lazy. For example, if child 1 yields [p1,
    // p2], the result is [(false, "normal", body), p1, p2].
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new ConsCell(new Ppair(false, new StringCatter("normal"), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines)), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        // Points error reports for this equation at its span in the DclComment.sv grammar source.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(217), Integer.valueOf(4), Integer.valueOf(218), Integer.valueOf(53), Integer.valueOf(9808), Integer.valueOf(9880));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // paramBlocks is passed up unchanged from decorated child 1; child 0 adds nothing to it.
        // The child attribute is demanded when this equation runs.
        return context.childDecorated(1).synthesized(Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(219), Integer.valueOf(4), Integer.valueOf(219), Integer.valueOf(41), Integer.valueOf(9885), Integer.valueOf(9922));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // configArgs, like paramBlocks, is taken only from child 1 and evaluated when this
        // equation runs.
        return context.childDecorated(1).synthesized(Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(220), Integer.valueOf(4), Integer.valueOf(220), Integer.valueOf(39), Integer.valueOf(9927), Integer.valueOf(9962));
      }
    };
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PinitialCommentBlocks> {
    @Override
    public PinitialCommentBlocks reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Rebuilds a node from an AST after three checks: the result type, the child count and the
      // annotation names. Any mismatch throws SilverError before either child is reified.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks");
      // Unification must succeed against DclCommentBlocks; asking for any other nonterminal type
      // fails here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:initialCommentBlocks AST.");
      }
      // For example, three child ASTs produce "expected 2 child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Because the expected list is empty, any supplied annotation name makes the arrays differ
      // and raises an error.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_block, c_blocks;
      // Each child is reified against its declared type. A failure is wrapped with the production
      // name, the child name, the child count 2 and the child's index, so the trace shows which
      // child failed.
      try {
        c_block = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:initialCommentBlocks", "block", 2, 0, e);
      }
      try {
        c_blocks = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:initialCommentBlocks", "blocks", 2, 1, e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new PinitialCommentBlocks(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_block, c_blocks);
    }
    @Override
	public PinitialCommentBlocks constructDirect(final Object[] children, final Object[] annos) {
      // Reads children strictly in order block then blocks; annos is not read, and the node gets a
      // null origin and is not unique.
      int counter = 0;
      final Object c_block = children[counter];
      counter++;
      final Object c_blocks = children[counter];
      counter++;
      counter = 0;
      return new PinitialCommentBlocks(c_block, c_blocks);
    }
    @Override
    public String getName () {
      return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NDclCommentBlocks> getNonterminalton() {
      return NDclCommentBlocks.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:DclCommentBlocks ::= silver:compiler:extension:doc:core:doclang:DclCommentLines silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks)";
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
  
  public static final RTTIManager.Prodleton<PinitialCommentBlocks> prodleton = new Prodleton();
  
  static {
    // Runs once at class initialization, sizing each child's inherited-attribute row from that
    // child's nonterminal.
    childInheritedAttributes[0] = new Lazy[NDclCommentLines.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NDclCommentStrictBlocks.num_inh_attrs];
  }
  @Override
  public RTTIManager.Prodleton<PinitialCommentBlocks> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NDclCommentBlocks> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDclCommentBlocks> {
    @Override
    public final NDclCommentBlocks invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as block and children[1] as blocks, does not read annotations, and gives
      // the node a fresh construction origin from originCtx without the unique flag.
      return new PinitialCommentBlocks(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried type DclCommentLines -> DclCommentStrictBlocks -> DclCommentBlocks by
      // applying a two-parameter function type to each argument type in order and then to the
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks";
    }
  }
  
}
