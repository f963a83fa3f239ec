/*
 * Defines a tree node with two children, q and attr, that forwards to a PparserAttributeDefLHS
 * built from q alone. Children are stored as unevaluated values and are forced and cached on first
 * access. The forward also serves as the decoration site for q and as the source for undecoration.
 * The nested Prodleton rebuilds the node from an AST with type, arity and annotation checks, and
 * the Factory builds it from a child array with a curried function type.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.NOriginInfo;

/**
 * DefLHS production for a parser attribute's translation attribute; forwards to parserAttributeDefLHS.
 */
public final class PparserAttributeTransAttrDefLHS extends NDefLHS {
  /**
   * Child indices used by every switch below and by the per-child inherited-attribute table; q is
   * 0 and attr is 1.
   */
  public static final int i_q = 0;
  public static final int i_attr = 1;
  public static final String[] childNames = {"q","attr"};
  /**
   * Both entries are null, so reflection-level child type strings are not given here.
   */
  public static final String[] childTypes = {null,null};
  /**
   * The local-attribute count comes from the shared Init tally, and every per-local array below is
   * sized to match it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserAttributeTransAttrDefLHS;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for both children, so neither child takes an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a lazy value or, after the first getChild_q call, the demanded DecoratedNode, so
   * later reads skip evaluation.
   */
  private Object child_q;
  private Object child_attr;

  static {
    // Each child's inherited-attribute slot array is sized by its own nonterminal's
    // inherited-attribute count, not by this node's.
    childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }

  /**
   * The other constructors all reach this one; they default origin to null and isUniqueInvocation
   * to false.
   */
  public PparserAttributeTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
    super(origin, isUniqueInvocation);
    this.child_q = c_q;
    this.child_attr = c_attr;
  }

  public PparserAttributeTransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
    this(origin, false, c_q, c_attr);
  }

  // Defaulting the Origin values to null
  public PparserAttributeTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
    this(null, isUniqueInvocation, c_q, c_attr);
  }

  public PparserAttributeTransAttrDefLHS(final Object c_q, final Object c_attr) {
    this(null, c_q, c_attr);
  }

  public final DecoratedNode getChild_q() {
    // Util.demand forces the stored value, and writing the result back into child_q means the
    // child is evaluated at most once per node instance.
    final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
    child_q = result;
    return result;
  }

  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  @Override
  public final PparserAttributeTransAttrDefLHS updateAnnos(final Object[] annos) {
    // Only a non-unique node may be copied here; because this production has no annotations, a
    // non-null array must be empty.
    assert(!isUnique);
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
      // The three-argument constructor resets isUniqueInvocation to false and keeps the origin and
      // the still-lazy children.
      return new PparserAttributeTransAttrDefLHS(this.origin, this.child_q, this.child_attr);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_q:
        return "q";
      case i_attr:
        return "attr";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Both children report as decorable, but only q has a decoration site in getChildDecSite.
    switch(index) {
      case i_q:
        return true;
      case i_attr:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_q:
        return getChild_q();
      case i_attr:
        return getChild_attr();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_q:
        return this.child_q;
      case i_attr:
        return this.child_attr;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_q:
        // q is decorated through the forward: the lazy takes child 0 of the forwarded
        // PparserAttributeDefLHS, the same q passed in evalForward, so q is not decorated
        // separately here.
        return context -> ((Object)context.forward().childDecorated(0));
      // attr, and any other index, yields null, so no decoration site is given for it.
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren()  {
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
    // Undecorating goes through the forward parent instead of rebuilding from this node's
    // children.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // Always true, so evaluation proceeds through evalForward for attributes this production does
    // not define.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds the forward with a new construction origin taken from this node, isUniqueInvocation
    // true, and q as a lazily decorated child, leaving attr out. It then duplicates the result for
    // forwarding against this node, tagged with the given string.
    return ((Node)((Node)(new PparserAttributeDefLHS(new OriginContext(context.getNode(), null).
                   makeNewConstructionOrigin(true),
                   true,
                   (Object)context.childDecoratedLazy(i_q)))
                   ).duplicateForForwarding(context.getNode(), "ProductionStmt.sv:267:14"));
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
  public final int getNumberOfLocalAttrs()  {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index)  {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:copper:parserAttributeTransAttrDefLHS";
  }

  @Override
  public final NDefLHS duplicate(final common.Node redex, final common.ConsCell notes) {
    // With a redex, the copy records both this node and the redex in its origin; without one, it
    // records only this node. Children and uniqueness carry over unchanged.
    return new PparserAttributeTransAttrDefLHS((redex != null) ? (new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)) : (new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.child_q, this.child_attr);
  }

  @Override
  public final NDefLHS updateOriginInfo(final NOriginInfo newOrigin) {
    // Replaces only the origin; the children stay shared and are not forced.
    return new PparserAttributeTransAttrDefLHS(newOrigin, this.isUnique, this.child_q, this.child_attr);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:DefLHS");  
  }

  /**
   * Empty, so no attribute equations are registered for this production at startup.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PparserAttributeTransAttrDefLHS> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PparserAttributeTransAttrDefLHS>  {
    @Override
    public PparserAttributeTransAttrDefLHS reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs)  {
      // Checks run in a fixed order: result type, then child count, then annotations, so the first
      // mismatch decides which SilverError is raised.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
      // Unification fails when the requested result type cannot match DefLHS, for example when
      // reify is asked for a QName.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserAttributeTransAttrDefLHS AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserAttributeTransAttrDefLHS expected " + "2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames =    {};
      // The expected list is empty, so any supplied annotation name at all causes a rejection.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserAttributeTransAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object child_q;
      final Object child_attr;
      try {
        // Each child is reified as a Decorated nonterminal, matching the declared child types in
        // getTypeUnparse.
        child_q = ((Object)common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]));
      } catch (common.exceptions.SilverException e) {
        // The failure is wrapped with the production name, child name, child count 2 and index 0,
        // so the trace shows which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeTransAttrDefLHS", "q", 2, 0, e);
      }
      try {
        child_attr = ((Object)common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]));
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeTransAttrDefLHS", "attr", 2, 1, e);
      }
      // The origin marks the node as set from reification and keeps the source AST and the rules
      // list.
      final PparserAttributeTransAttrDefLHS res = new PparserAttributeTransAttrDefLHS(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_q, child_attr);
      return res;
    }
    @Override
    public PparserAttributeTransAttrDefLHS constructDirect(final Object[] children, final Object[] annos)  {
      // Reads the children positionally, children[0] as q and children[1] as attr; the annos
      // argument is never read.
      int counter = 0;
      final Object c_q = children[counter];
      counter = counter + 1;
      final Object c_attr = children[counter];
      counter = counter + 1;
      counter = 0;
      // The two-argument constructor gives a null origin and a non-unique node.
      final PparserAttributeTransAttrDefLHS res = new PparserAttributeTransAttrDefLHS(c_q, c_attr);
      return res;
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:copper:parserAttributeTransAttrDefLHS";
    }
    @Override
    public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
      return NDefLHS.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Both children are declared as Decorated with an empty inherited set, which matches the
      // DecoratedTypeRep wrappers used in reify and Factory.getType.
      return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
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

  @Override
  public final RTTIManager.Prodleton<PparserAttributeTransAttrDefLHS> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NDefLHS> factory = new Factory();

  public static final class Factory extends NodeFactory<NDefLHS> {
    @Override
    public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, the factory marks the node as a unique invocation and takes its
      // origin from the calling context.
      return new PparserAttributeTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is curried: a two-argument function type applied first to Decorated QName, then
      // to Decorated QNameAttrOccur, producing DefLHS.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:parserAttributeTransAttrDefLHS";
    }
  }

}
