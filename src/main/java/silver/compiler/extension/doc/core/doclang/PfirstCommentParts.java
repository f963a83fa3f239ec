/*
 * Defines the production that wraps a single DclCommentPart child as a DclCommentParts node,
 * apparently the start of a comment-part list. The node holds its child as a possibly-lazy value
 * that getChild_part forces and caches. Its only synthesized equation copies the child's body
 * attribute unchanged. Nodes are built four ways: constructors, the Factory (runtime construction
 * with a fresh origin), the Prodleton (direct construction and reification from an AST), and the
 * copy methods duplicate, updateOriginInfo and updateAnnos. The static initializer must run before
 * the prodleton or factory fields are read.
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

public final class PfirstCommentParts extends NDclCommentParts {
  public static final int i_part = 0;

  public static final String[] childNames = {"part"};
  public static final String[] childTypes = {"silver:compiler:extension:doc:core:doclang:DclCommentPart"};

  /**
   * Local-attribute arrays are all sized from the count held in Init for this production, so they
   * index with the same keys used by getLocal, isLocalDecorable and getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_firstCommentParts;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by i_part. The row is filled in the static block, sized to the
   * child nonterminal's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A single entry for the one child. The value -1 is the marker stored for it; its meaning is
   * fixed by the runtime.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The row length comes from NDclCommentPart rather than this nonterminal, because these are
    // inherited attributes supplied to the child.
    childInheritedAttributes[i_part] = new Lazy[NDclCommentPart.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Holds either an unevaluated thunk or the forced NDclCommentPart. It is typed Object so that
   * both forms fit.
   */
  private Object part; // Originally: DclCommentPart
  public final NDclCommentPart getChild_part() {
    // Util.demand forces the stored value. Writing the result back means later calls skip
    // evaluation and return the same node.
    NDclCommentPart result = (NDclCommentPart) Util.demand(part);
    part = result;
    return result;
  }

  // Production constructor
  public PfirstCommentParts(final NOriginInfo origin, final boolean isUniqueInvocation, final Object part) {
    // Origin info and the uniqueness flag are handled entirely by the superclass. This constructor
    // only stores the child without forcing it.
    super(origin, isUniqueInvocation);
    this.part = part;
  }
  // Redundant constructors
  public PfirstCommentParts(final NOriginInfo origin, final Object part) {
    this(origin, false, part);
  }
  public PfirstCommentParts(final boolean isUniqueInvocation, final Object part) {
    this(null, isUniqueInvocation, part);
  }
  public PfirstCommentParts(final Object part) {
    this(null, part);
  }

  @Override
  public final PfirstCommentParts updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated. A null array means there is nothing to change, so
    // the same instance is returned.
    assert(!isUnique);
    if(annos == null) {
      return this;
    }
    assert annos.length == 0;
    // The production declares no annotations, so only an empty array is accepted. The copy keeps
    // the origin and the unforced child, but the delegating constructor sets isUnique to false.
    return new PfirstCommentParts(this.origin, this.part);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "part";
    }
    return null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      // getChild forces and caches the child, whereas getChildLazy below returns the field as
      // stored, which may still be a thunk.
      case 0: return this.getChild_part();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.part;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index yields null: the child has no decoration site here.
    switch(index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return PfirstCommentParts.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfirstCommentParts.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfirstCommentParts.childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated node from the context's lazy undecorated child, keeping this node's
    // origin.
    return new PfirstCommentParts(this.origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this path is reached only if a caller ignores that answer.
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:firstCommentParts erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PfirstCommentParts.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PfirstCommentParts.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PfirstCommentParts.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PfirstCommentParts.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PfirstCommentParts.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PfirstCommentParts.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PfirstCommentParts.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:firstCommentParts";
  }

  @Override
  public NDclCommentParts duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex. Without one, it records
    // only this node. Either way the notes are attached and the SET_AT_NEW_OIT kind is used.
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is forced and duplicated with a null redex, so only this top node records the
    // redex. The copy keeps this node's uniqueness flag.
    return new PfirstCommentParts(oi, this.isUnique, this.getChild_part().duplicate(null, notes));
  }

  @Override
  public NDclCommentParts updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, this keeps the child as stored, possibly unforced, and swaps only the
    // origin.
    return new PfirstCommentParts(oi, this.isUnique, this.part);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts");
  }

  static void initProductionAttributeDefinitions() {
    // Defines body on this production as the body synthesized by child 0, so the comment text
    // passes straight up from the single part.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports the span in the grammar source file where this equation is defined, for runtime
        // error messages.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(377), Integer.valueOf(4), Integer.valueOf(377), Integer.valueOf(25), Integer.valueOf(14531), Integer.valueOf(14552));
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PfirstCommentParts> {
    // Construct a new node directly
    @Override
    public PfirstCommentParts constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children array by position. Since there is one child and no
      // annotations, annos is never read and the counter is reset without further use.
      int counter = 0;
      final Object part = children[counter];
      counter++;
      counter = 0;

      // The one-argument constructor gives a null origin and a non-unique node.
      return new PfirstCommentParts(part);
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
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:firstCommentParts";
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:DclCommentParts ::= silver:compiler:extension:doc:core:doclang:DclCommentPart)";
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    @Override
    public RTTIManager.Nonterminalton<NDclCommentParts> getNonterminalton() {
      return NDclCommentParts.nonterminalton;
    }
    
    @Override
    public int getChildCount() {
      return 1;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
  
    // Reify an AST of this production type.
    @Override
    public PfirstCommentParts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order: result type, then child count, then annotation names. Each
      // failure is a SilverError naming this production.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts");
      // Unification lets a caller ask for a type that merely unifies with DclCommentParts. For
      // example, an unresolved type variable would be accepted here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:firstCommentParts AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:firstCommentParts expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      // The expected names form an empty array, so any annotation at all causes a mismatch.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:firstCommentParts expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object part = null;
      try {
        // The child AST is reified against the DclCommentPart type using the same rules.
        part = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"), childASTs[PfirstCommentParts.i_part]);
      } catch (SilverException e) {
        // A failure is rethrown wrapped with the production name, child name, child count and
        // index, so nested reification errors show the path to the failing child.
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:firstCommentParts", "part", 1, PfirstCommentParts.i_part, e);
      }

      // The origin points at the source AST and is tagged SET_FROM_REIFICATION_OIT, marking the
      // node as produced by reification.
      final PfirstCommentParts result = new PfirstCommentParts(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), part);

      return result;
    }
  }
  @Override
  public RTTIManager.Prodleton<PfirstCommentParts> getProdleton() {
    return PfirstCommentParts.prodleton;
  }
  public static final RTTIManager.Prodleton<PfirstCommentParts> prodleton;


  public static final class Factory extends NodeFactory<NDclCommentParts> {
    @Override
    public final NDclCommentParts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each invocation takes a fresh origin from the caller's context and builds a non-unique
      // node. Only the child at i_part is read from the arguments.
      return new PfirstCommentParts(originCtx.makeNewConstructionOrigin(true), false, children[PfirstCommentParts.i_part]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-parameter function type, with no named parameters, from DclCommentPart to
      // DclCommentParts, built by nested type applications.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:firstCommentParts";
    }
  }

  public static final NodeFactory<NDclCommentParts> factory;
}
