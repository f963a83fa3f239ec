/*
 * Represents a DclCommentPart node whose single child part is a CommentContent_t token, and
 * defines the node's attribute equations. Nodes come from the constructors, from Factory.invoke
 * with an origin taken from the calling context, or from Prodleton.reify when rebuilding from an
 * AST. Attribute lookups read static tables shared by every instance.
 * initProductionAttributeDefinitions fills the table slot for body, which yields the token's
 * lexeme unchanged. Copies made by duplicate, updateOriginInfo and updateAnnos keep the same child
 * object, which may still be unevaluated.
 */
package silver.compiler.extension.doc.core.doclang;

import common.Node;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Has no forward and no annotations, so beyond the origin and uniqueness flag used from the
 * superclass, the child field is the only per-instance state.
 */
public final class PtextCommentPart extends NDclCommentPart {
  /**
   * Index of the only child, used by the body equation through context.childAsIs.
   */
  public static final int i_part = 0;
  public static final String[] childNames = new String[] {"part"};
  public static final String[] childTypes = {
    null
  };
  
  /**
   * All local tables are sized from this Init count; local keys must be below it or the array
   * lookups throw.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_textCommentPart;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by Init attribute numbers and stay null until assigned, and getSynthesized
   * hands back null for any unassigned slot.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDclCommentPart.num_syn_attrs];;
  /**
   * A single row for the one child, null unless it is set elsewhere.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDclCommentPart.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * May hold an unevaluated value until getChild_part forces it and stores the result.
   */
  private Object child_part;
  
  /**
   * Every other constructor delegates here, and a null origin is allowed.
   */
  public PtextCommentPart(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_part) {
    super(origin, isUniqueInvocation);
    this.child_part = c_part;
  }
  
  public PtextCommentPart(final NOriginInfo origin, final Object c_part) {
    this(origin, false, c_part);
  }
  
  public PtextCommentPart(boolean isUniqueInvocation, final Object c_part) {
    this(null, isUniqueInvocation, c_part);
  }
  
  public PtextCommentPart(final Object c_part) {
    this(null, c_part);
  }
  
  public final TCommentContent_t getChild_part() {
    // After the first call the field holds the forced token, so repeated calls skip evaluation; a
    // value that is not a token fails at this cast.
    TCommentContent_t result = (TCommentContent_t)common.Util.demand(child_part);
    child_part = result;
    return result;
  }
  
  @Override
  public final PtextCommentPart updateAnnos(final Object[] new_annos) {
    // Re-annotation is only for non-unique nodes. A null array returns this node; otherwise the
    // array must be empty, and the result is a non-unique copy with the same origin and raw child.
    assert(!isUnique);
    if (new_annos == null) {
      return this;
    }
    assert(new_annos.length == 0);
    return new PtextCommentPart(this.origin, this.child_part);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "part";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Every index returns false.
    switch(index) {
      case 0: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_part();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Unlike getChild, this returns the child as stored, without forcing it.
      case 0: return this.child_part;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      // Every index yields null.
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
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
  
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Nothing is forwarded, so undecorating gives back this same node.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Only reached if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:textCommentPart erroneously claimed to forward");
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
    return "silver:compiler:extension:doc:core:doclang:textCommentPart";
  }
  
  @Override
  public NDclCommentPart duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // The origin names this node, and also the redex when one is given; the copy keeps isUnique
    // and shares the child.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtextCommentPart(oi, isUnique, child_part);
  }
  
  @Override
  public NDclCommentPart updateOriginInfo(final NOriginInfo oi) {
    // Returns a new node, so the original node's origin is untouched.
    return new PtextCommentPart(oi, isUnique, child_part);
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
  }
  
  /**
   * Must run before body is demanded on any node of this production, since lookups read the slot
   * directly.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // body is the token's lexeme exactly as lexed, with no trimming, and the child is read
        // without decoration.
        return ((TCommentContent_t)context.childAsIs(i_part)).lexeme;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        // Grammar source position of this equation, reported in diagnostics.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(390), Integer.valueOf(4), Integer.valueOf(390), Integer.valueOf(27), Integer.valueOf(14795), Integer.valueOf(14818));
      }
    };
  }
  
  public static final common.RTTIManager.Prodleton<PtextCommentPart> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtextCommentPart> {
    @Override
    public PtextCommentPart reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Verifies that the requested type unifies with DclCommentPart, that there is exactly one
      // child AST and that there are no annotation names, throwing SilverError at the first
      // failure.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:textCommentPart AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:textCommentPart expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:textCommentPart expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_part = null;
      try {
        // Reifies the child as a CommentContent_t; any SilverException is wrapped with the
        // production name, the child name part, the child count and the index.
        c_part = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:CommentContent_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:textCommentPart", "part", 1, 0, e);
      }
      // The origin marks the node as rebuilt from origAST under the given rules.
      return new PtextCommentPart(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_part);
    }
    
    @Override
    public PtextCommentPart constructDirect(final Object[] children, final Object[] annos) {
      // Reads only children[0] and ignores annos; the node has a null origin and is not unique.
      int counter = 0;
      Object c_part;
      c_part = children[counter];
      ++counter;
      counter = 0;
      return new PtextCommentPart(c_part);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:textCommentPart";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NDclCommentPart> getNonterminalton() {
      return NDclCommentPart.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:DclCommentPart ::= silver:compiler:extension:doc:core:doclang:CommentContent_t)";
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PtextCommentPart> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<NDclCommentPart> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NDclCommentPart> {
    
    @Override
    public final NDclCommentPart invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes a fresh construction origin from the caller's context and makes a non-unique node;
      // annotations are ignored.
      return new PtextCommentPart(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Describes the production as a one-argument function from CommentContent_t to
      // DclCommentPart.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:CommentContent_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"));
    }
    
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:doclang:textCommentPart"; }
  }
}
