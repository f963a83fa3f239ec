/*
 * Represents the FlowSpecs form that wraps exactly one FlowSpec child, named "h", and supplies
 * that form's runtime tables and constructors. The child is held lazily in child_h until
 * getChild_h forces it and caches the forced value. Attribute tables are static, so every instance
 * shares them; they are indexed by Init constants, and initProductionAttributeDefinitions fills
 * the unparse entry so that it passes the child's unparse through. Nodes are built by the
 * constructors, by Factory.invoke, or by Prodleton.reify and constructDirect. updateAnnos,
 * duplicate, updateOriginInfo and evalUndecorate each return a new node rather than changing this
 * one.
 */
package silver.compiler.definition.flow.syntax;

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

public final class PoneFlowSpec extends NFlowSpecs {
  public static final int i_h = 0;
  public static final String[] childNames = new String[] {"h"};
  public static final String[] childTypes = new String[] {"silver:compiler:definition:flow:syntax:FlowSpec"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_oneFlowSpec;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child. Row 0 is sized by NFlowSpec.num_inh_attrs because child h is a
   * FlowSpec, not a FlowSpecs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
static {
  // Static initializers run in textual order, so the array declared above already exists when its
  // single row is filled here.
  childInheritedAttributes[0] = new Lazy[NFlowSpec.num_inh_attrs];
}
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * This is sized by the FlowSpecs inherited count even though hasForward returns false for this
   * form.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowSpecs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * This holds either an unforced thunk or, after getChild_h runs, the demanded NFlowSpec itself.
   */
  private Object child_h;
  public static final RTTIManager.Prodleton<PoneFlowSpec> prodleton = new Prodleton();
  public static final NodeFactory<NFlowSpecs> factory = new Factory();

  /**
   * The other constructors delegate here, supplying a null origin, false for uniqueness, or both.
   */
  public PoneFlowSpec(final NOriginInfo origin, final boolean isUniqueDecorated, final Object child_h) {
    super(origin, isUniqueDecorated);
    this.child_h = child_h;
  }

  public PoneFlowSpec(final NOriginInfo origin, final Object child_h) {
    this(origin, false, child_h);
  }

  public PoneFlowSpec(final boolean isUniqueDecorated, final Object child_h) {
    this(null, isUniqueDecorated, child_h);
  }

  public PoneFlowSpec(final Object child_h) {
    this(null, child_h);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * re-evaluation. getChildLazy then returns the forced node instead of the thunk.
   */
  public final NFlowSpec getChild_h() {
    NFlowSpec result = (NFlowSpec) Util.demand(child_h);
    child_h = result;
    return result;
  }

  @Override
  public final PoneFlowSpec updateAnnos(final /*@ null */Object[] annos) {
    assert !isUnique;
    // A null array means there is nothing to update, so the same node is returned. Otherwise only
    // an empty array is accepted, since this form has no annotations, and the copy is built
    // through the two-argument constructor, which marks it non-unique.
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;

    return new PoneFlowSpec(origin, child_h);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Only index 0 names a child; any other index yields null.
    switch (index) {
      case 0: {
        return "h";
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Child h is decorable; every other index returns false.
    switch (index) {
      case 0: {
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
      case 0: {
        return getChild_h();
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // This returns the stored value without forcing it, which may be a thunk or an already
    // demanded node.
    switch (index) {
      case 0: {
        return child_h;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child of this form has a decoration site, so every index returns null.
    switch (index) {
      default: {
        return null;
      }
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // The index is an Init constant. A slot that initProductionAttributeDefinitions did not fill
    // stays null.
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
    // The new node keeps this origin and takes child 0 in its undecorated, lazy form from the
    // decorated context.
    return new PoneFlowSpec(origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward reports false, so this is reached only if that contract is broken.
    throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:oneFlowSpec erroneously claimed to forward");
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
    return "silver:compiler:definition:flow:syntax:oneFlowSpec";
  }

  @Override
  public NFlowSpecs duplicate(final Node redex, final ConsCell rds) {
    // When a redex is given, the origin records both this node and the redex. Otherwise it records
    // only this node, and both cases are marked as set at a new node.
    NOriginInfo oi;
    if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, rds, true, rds, OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, true, rds, OriginsUtil.SET_AT_NEW_OIT); }
    // The copy is deep: the child is forced and duplicated with a null redex, so only the top node
    // records the redex.
    return new PoneFlowSpec(oi, isUnique, getChild_h().duplicate(null, rds));
  }

  @Override
  public NFlowSpecs updateOriginInfo(final NOriginInfo oi) {
    // The stored child is reused as-is without forcing it, and the uniqueness flag is kept.
    return new PoneFlowSpec(oi, isUnique, child_h);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecs");
  }

  /**
   * Until this runs, the unparse slot in synthesizedAttributes is null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The result is the child's FlowSpec unparse passed through unchanged; for example, a
        // child unparsing to "x" gives "x".
        return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpec);
      }
      public final NLocation getSourceLocation() {
        // This points at the grammar source span where the equation is defined, for error
        // reporting.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 56, 2, 56, 26, 1722, 1746);
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PoneFlowSpec> {
    /**
     * Reification checks the requested type, a child count of exactly 1 and an empty annotation
     * list, in that order. The first mismatch throws a SilverError before any child is reified.
     */
    public PoneFlowSpec reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationAnnotations) {
      assert (annotationNames.length == annotationAnnotations.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecs");
      if (!TypeRep.unify(type, givenType)) throw new SilverError("reify is constructing " + type.toString() + ", but found " +
         givenType.toString() + " production silver:compiler:definition:flow:syntax:oneFlowSpec AST.");
      if (children.length != 1) throw new SilverError("Production silver:compiler:definition:flow:syntax:oneFlowSpec expected 1 child(ren), but got " +
          children.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:syntax:oneFlowSpec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child_h = null;
      try {
        // A failure while reifying the child is wrapped so the trace names this form, child "h",
        // the child count 1 and the position 0.
        child_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpec"), children[0]); } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:oneFlowSpec", "h", 1, 0, e); }
      // The origin records the source AST and rules and is marked as coming from reification.
      return new PoneFlowSpec(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_h);
    }
    public PoneFlowSpec constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      // Only children[0] is read; annotations are ignored because this form declares none.
      final Object child_h = children[counter];
      counter++;
      counter = 0;
      return new PoneFlowSpec(child_h);
    }
    public String getName() {
      return "silver:compiler:definition:flow:syntax:oneFlowSpec";
    }
    /**
     * Reified and directly constructed nodes report the FlowSpecs nonterminal, matching getType.
     */
    public RTTIManager.Nonterminalton<NFlowSpecs> getNonterminalton() {
      return NFlowSpecs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:FlowSpecs ::= silver:compiler:definition:flow:syntax:FlowSpec)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PoneFlowSpec> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NFlowSpecs> {
    public final NFlowSpecs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each node built by the factory takes its origin from the caller's context, is never unique
      // and stores children[0] unforced.
      return new PoneFlowSpec(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final AppTypeRep getType() {
      // The type is a one-argument function from FlowSpec to FlowSpecs with no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpec")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecs"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:oneFlowSpec";
    }
  }
}
