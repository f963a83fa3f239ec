/*
 * Represents a definition left-hand side whose single child is a forward keyword token, and gives
 * it meaning by forwarding. The node holds its child possibly unevaluated. getChild__G_0 forces
 * the child once and caches it, while getChildLazy hands back whatever is stored. evalForward
 * builds a PconcreteDefLHS over a lazily made qualified name "forward" and passes it through
 * duplicateForForwarding with the decorated node. The Prodleton rebuilds nodes from reflected ASTs
 * after type, arity and annotation checks. The Factory builds them from a child array with a
 * construction origin.
 */
package silver.compiler.definition.core;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production of nonterminal NDefLHS with one child. Every attribute table below is static, so all
 * instances of this production share the same tables instead of holding their own.
 */
public final class PconcreteDefLHSfwd extends NDefLHS {
  /**
   * Position of the sole child, matching index 0 in childNames, childTypes and the child switches
   * below.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = { "_G_0"
  };
  public static final String[] childTypes = { null
  };
  /**
   * Local attribute count comes from Init and sizes every per-local table that follows, so they
   * all use the same key range; with a count of zero, any key lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_concreteDefLHSfwd;
  public static final String[] occurs_local = new String[PconcreteDefLHSfwd.num_local_attrs];
  /**
   * Indexed by the NDefLHS synthesized-attribute numbering; getSynthesized reads it with no bounds
   * or null check, so an unset slot comes back as null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDefLHS.num_syn_attrs];
  /**
   * One row per child, so only key 0 is valid for getChildInheritedAttributes; the row itself
   * starts out null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PconcreteDefLHSfwd.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PconcreteDefLHSfwd.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PconcreteDefLHSfwd.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PconcreteDefLHSfwd.num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count and handed out whole by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDefLHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PconcreteDefLHSfwd.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int[PconcreteDefLHSfwd.num_local_attrs];
  // the child itself, which may be lazy
  private Object childForwardKwd;

  /**
   * Primary constructor; the three overloads below fill in a null origin, false for
   * isUniqueInvocation, or both, which the base class keeps and this class reads back as isUnique.
   */
  public PconcreteDefLHSfwd(final NOriginInfo origin, final boolean isUniqueInvocation, final Object forwardKwd) {
    super(origin, isUniqueInvocation);
    this.childForwardKwd = forwardKwd;
  }

  public PconcreteDefLHSfwd(final NOriginInfo origin, final Object forwardKwd) {
    this(origin, false, forwardKwd);
  }

  public PconcreteDefLHSfwd(final boolean isUniqueInvocation, final Object forwardKwd) {
    this(null, isUniqueInvocation, forwardKwd);
  }

  public PconcreteDefLHSfwd(final Object forwardKwd) {
    this(null, forwardKwd);
  }

  // fully-forcing getter for child '_G_0'
  public final silver.compiler.definition.core.TForward_kwd getChild__G_0() {
    // Forces the stored value; the cast throws ClassCastException if the result is not a
    // TForward_kwd, and in that case the field is left unchanged.
    final silver.compiler.definition.core.TForward_kwd result = (silver.compiler.definition.core.TForward_kwd)common.Util.demand(this.childForwardKwd);
    this.childForwardKwd = result; // update so it never has to be forced again.
    return result;
  }

  @Override
  public final PconcreteDefLHSfwd updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be rebuilt with new annotations; with assertions enabled a unique
    // node fails here.
    assert(!this.isUnique);
    // A null array means no annotation change, so this same instance is returned. A non-null array
    // must be empty because the production has no annotations, and the result is a fresh
    // non-unique node with the same origin and child.
    if (annos == null) return this;
    assert(annos.length == 0);
    return new silver.compiler.definition.core.PconcreteDefLHSfwd(this.origin, this.childForwardKwd);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "_G_0";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // The keyword child is never decorable, so index 0 and every other index give false.
    switch(index) {
      case 0:
        return false;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        // Forces and caches the child, unlike getChildLazy, which returns the stored value without
        // evaluating it.
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.childForwardKwd;
      default:
        return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default:
        return null;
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
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds the forward tree: a non-unique PconcreteDefLHS whose child is a thunk producing
    // PqName of "forward", evaluated only when that child is demanded. Both origins are taken from
    // context.getNode(), and duplicateForForwarding links the result to that node with a
    // grammar-position label.
    return new silver.compiler.definition.core.PconcreteDefLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
      new common.Thunk.Evaluable() { public final Object eval() {
        return 
             silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("forward"))
          ;
      } }))
    .duplicateForForwarding(context.getNode(), "ProductionBody.sv:467:14");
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
    return "silver:compiler:definition:core:concreteDefLHSfwd";
  }

  @Override
  public NDefLHS duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      // With a redex, the new origin records this node and the redex, passing notes to both note
      // parameters; otherwise it records only this node. Both branches use SET_AT_NEW_OIT, and the
      // copy keeps isUnique and the child as stored.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconcreteDefLHSfwd(oi, this.isUnique, this.childForwardKwd);
  }

  @Override
  public NDefLHS updateOriginInfo(final NOriginInfo oi) {
    // Returns a new node with the same child and uniqueness, leaving this one untouched.
    return new PconcreteDefLHSfwd(oi, this.isUnique, this.childForwardKwd);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
  }

  /**
   * Empty: this production puts no attribute equations into the static tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared runtime-type descriptor, returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteDefLHSfwd> prodleton = new silver.compiler.definition.core.PconcreteDefLHSfwd.Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteDefLHSfwd> {
    @Override
    public silver.compiler.definition.core.PconcreteDefLHSfwd reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the requested type must unify with DefLHS, there must be exactly one
      // child AST, and the annotation list must be empty. Each failure throws SilverError naming
      // the production; for example, two child ASTs produce "expected 1 child(ren), but got 2."
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:definition:core:concreteDefLHSfwd AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:concreteDefLHSfwd expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:concreteDefLHSfwd expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_forwardKwd = null;
      try {
        // A SilverException from the child is rethrown as ChildReifyTraceException carrying the
        // child name _G_0, the child count 1 and index 0, so the trace shows which child failed.
        c_forwardKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:concreteDefLHSfwd", "_G_0", 1, 0, e);
      }
      // Marks the origin as coming from reification of origAST, with the rules attached.
      return new PconcreteDefLHSfwd(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_forwardKwd);
    }

    @Override
    public silver.compiler.definition.core.PconcreteDefLHSfwd constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Takes children[0] as is and ignores annos; the node gets a null origin and is non-unique.
      final Object c_forwardKwd = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.definition.core.PconcreteDefLHSfwd(c_forwardKwd);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:concreteDefLHSfwd";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NDefLHS> getNonterminalton() {
      return silver.compiler.definition.core.NDefLHS.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:DefLHS ::= silver:compiler:definition:core:Forward_kwd)";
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
      return silver.compiler.definition.core.PconcreteDefLHSfwd.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return silver.compiler.definition.core.PconcreteDefLHSfwd.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return silver.compiler.definition.core.PconcreteDefLHSfwd.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.definition.core.PconcreteDefLHSfwd.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteDefLHSfwd> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NDefLHS> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDefLHS> {
    @Override
    public final NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's context, the node is non-unique, children[0] is stored
      // without forcing, and annotations are ignored.
      return new PconcreteDefLHSfwd(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function type with no named parameters, Forward_kwd to DefLHS,
      // written as nested applications.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
          }), new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:concreteDefLHSfwd";
    }
  }

}
