/*
 * Models a syntax-tree node that builds a single-line template string body from exactly one
 * SingleLineWater child, with no annotations and no forward. The static arrays are shared by every
 * instance and indexed by attribute or child number, while each instance holds only its child,
 * which may stay an unevaluated thunk until getChild_h forces and caches it. Nodes are created by
 * the constructors, by the Factory from an origin context, by the Prodleton's constructDirect, or
 * by reify from an AST after it checks the type, child count and annotations. duplicate and
 * updateOriginInfo build new nodes that carry different origin info.
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Per-production tables such as synthesizedAttributes and childInheritedAttributes are static, so
 * equations are stored once for the production rather than per node, and instances differ only in
 * origin, uniqueness and child.
 */
public final class PsingleLineBodyOneWater extends NSingleLineTemplateStringBody {
  // Child indices for regular (generated) children
  public static final int i_h = 0;
  // Names for regular (generated) children
  public static final String childNames[] = { "h" };
  // Types for regular (generated) children
  public static final String childTypes[] = { "silver:compiler:extension:templating:syntax:SingleLineWater" };
  // Used to determine how many local attributes this production has
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyOneWater;
 // Names of local attributes
  public static final String[] occurs_local = new String[num_local_attrs];
  // synthesized attribute values
  public static final Lazy synthesizedAttributes[] = new Lazy[NSingleLineTemplateStringBody.num_syn_attrs];
 // Inherited attributes on regular children
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
 // Decorability of local attributes
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  // local attribute values
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  // local attribute decoration sites
  public static final Lazy[] localDecSites =  new Lazy[num_local_attrs];
 // Local inherited attributes
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 // Forward inherited attributes
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineTemplateStringBody.num_inh_attrs];
 // Local attributes corresponding to forward equations
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Type contexts on regular children
  public static final int[] childInhContextTypeVars = {-1};
  // Type contexts on local attributes
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
    // Slot 0 is child h, and its array is sized by SingleLineWater's inherited attribute count, so
    // entry i holds the equation that supplies inherited attribute i to that child.
    childInheritedAttributes[0] = new Lazy[NSingleLineWater.num_inh_attrs];
  }
  // Regular (generated) children
  private Object child_h;
  /**
   * c_h may be a finished node or a lazy value, and it is not forced here; getChild_h forces it on
   * first access.
   */
  public PsingleLineBodyOneWater(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
  }
  public PsingleLineBodyOneWater(final NOriginInfo origin, final Object c_h) {
    this(origin, false, c_h);
  }
  public PsingleLineBodyOneWater(final boolean isUniqueInvocation, final Object c_h) {
    this(null, isUniqueInvocation, c_h);
  }
  public PsingleLineBodyOneWater(final Object c_h) {
    this(null, c_h);
  }
  @Override
  public final PsingleLineBodyOneWater updateAnnos(final Object[] annos) {
    // Unique nodes must not be re-annotated; a null array returns this node unchanged, and
    // otherwise a fresh non-unique copy with the same origin and child is made, since this
    // production takes no annotations.
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PsingleLineBodyOneWater(this.origin, this.child_h);
  }
  public final NSingleLineWater getChild_h() {
    // Writing the forced value back into child_h replaces a possible thunk, so the child is
    // demanded once and later calls reuse the same node.
    final NSingleLineWater result = (NSingleLineWater) Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  @Override
  public String getNameOfChild(int index) {
    // Only index 0 exists, so any other index yields null rather than an exception.
    switch (index) {
    case 0:
      return "h";
    default:
    	return null; 
    }
  }
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0:
      return true;
    default:
    return false; 
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_h();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this does not force the child, so it returns a thunk or a node depending on
    // whether getChild_h has already run.
    switch (index) {
    case 0:
      return this.child_h;
    default:
      return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, including 0, returns null.
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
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
    // Rebuilds the node from the undecorated form of child 0 taken from the decorated context,
    // keeping this node's origin; the two-argument constructor makes the result non-unique.
    return new PsingleLineBodyOneWater(origin, context.<NSingleLineWater>childUndecoratedLazy(0));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which always returns false for this production.
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineBodyOneWater erroneously claimed to forward");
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
    return "silver:compiler:extension:templating:syntax:singleLineBodyOneWater";
  }
  @Override
  public NSingleLineTemplateStringBody duplicate(final Node redex, final ConsCell notes) {
    // A non-null redex selects origin info that records both this node and the redex; otherwise
    // only this node is recorded. Either way the same notes are attached.
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is forced and duplicated recursively with no redex but the same notes, and the new
    // node keeps this node's uniqueness.
    return new PsingleLineBodyOneWater(oi, isUnique, this.getChild_h().duplicate(null, notes));
  }
  @Override
  public NSingleLineTemplateStringBody updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, this shares the existing child and leaves it unforced, swapping only the
    // origin info.
    return new PsingleLineBodyOneWater(oi, isUnique, this.child_h);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineBodyOneWater> {
    @Override
    public PsingleLineBodyOneWater reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
      // The requested result type must unify with SingleLineTemplateStringBody, or the AST
      // describes a different nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineBodyOneWater AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyOneWater expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all makes the arrays differ and
      // raises the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyOneWater expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      try {
        c_h = Reflection.<NSingleLineWater>reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater"), childASTs[0]);
      } catch (final SilverException e) {
        // The child failure is rewrapped with the production name, child name "h", child count 1
        // and index 0, so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineBodyOneWater", "h", 1, 0, e);
      }
      // The origin points back to the source AST and is marked as set by reification, with the
      // rules list stored alongside it.
      return new PsingleLineBodyOneWater(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
    }
    @Override
    public PsingleLineBodyOneWater constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is read, and annos is never consulted, because this production has a
      // single child and no annotations.
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      counter = 0;
      return new PsingleLineBodyOneWater(c_h);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:templating:syntax:singleLineBodyOneWater";
    }
    @Override
    public RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> getNonterminalton() {
      return NSingleLineTemplateStringBody.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody ::= silver:compiler:extension:templating:syntax:SingleLineWater)";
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
      return PsingleLineBodyOneWater.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PsingleLineBodyOneWater.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PsingleLineBodyOneWater.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PsingleLineBodyOneWater.childInheritedAttributes;
    }
     }
  @Override
  public RTTIManager.Prodleton<PsingleLineBodyOneWater> getProdleton() {
    return prodleton;
  }
  /**
   * A single Prodleton instance is shared by all nodes and returned by getProdleton for runtime
   * type lookups.
   */
  public static final RTTIManager.Prodleton<PsingleLineBodyOneWater> prodleton = new PsingleLineBodyOneWater.Prodleton();
  public static final class Factory extends NodeFactory<NSingleLineTemplateStringBody> {
    public Factory() { }
    @Override
    public final NSingleLineTemplateStringBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, the node is always non-unique, and only the
      // first child is taken; annotations are not read.
      return new PsingleLineBodyOneWater(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes the function type SingleLineWater -> SingleLineTemplateStringBody: a one-argument
      // function type with no named parameters is applied first to the argument type and then to
      // the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:singleLineBodyOneWater";
    }
  }
  /**
   * A shared factory lets callers construct this production generically through NodeFactory.invoke
   * without naming the class.
   */
  public static final NodeFactory<NSingleLineTemplateStringBody> factory = new PsingleLineBodyOneWater.Factory();
}
