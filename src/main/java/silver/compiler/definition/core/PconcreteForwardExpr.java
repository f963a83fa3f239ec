/*
 * Represents an expression node whose only child, q, is a forward keyword token.
 * initProductionAttributeDefinitions installs one equation into the shared static table, making
 * the unparse attribute the fixed text "forward". Beyond that, evalForward supplies the meaning by
 * substituting a PbaseExpr over a qualified name "forward" that is built lazily. The Prodleton
 * recreates nodes from reflected ASTs after checking type, arity and annotations. The Factory
 * creates them from child arrays with construction origins.
 */
package silver.compiler.definition.core;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production of nonterminal NExpr. Its static tables are shared by every instance, so an equation
 * installed once applies to all nodes of this production.
 */
public final class PconcreteForwardExpr extends NExpr {
  /**
   * Position of child q, matching index 0 in childNames and in the switch statements below.
   */
  public static final int i_q = 0;
  public static final String[] childNames = { "q"
  };
  public static final String[] childTypes = { null
  };
  /**
   * Local attribute count taken from Init; it sizes all per-local arrays, so every local key must
   * stay below it or the lookup throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_concreteForwardExpr;
  public static final String[] occurs_local = new String[PconcreteForwardExpr.num_local_attrs];
  /**
   * Indexed by the NExpr synthesized-attribute numbering; the unparse slot is filled in
   * initProductionAttributeDefinitions, and getSynthesized returns null for any slot left unset.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * Single row for child q; only key 0 is in range for getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PconcreteForwardExpr.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PconcreteForwardExpr.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PconcreteForwardExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PconcreteForwardExpr.num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count and returned whole by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PconcreteForwardExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int[PconcreteForwardExpr.num_local_attrs];
  // the child itself, which may be lazy
  private Object child_q;

  /**
   * Main constructor; the other overloads default the origin to null, the unique flag to false, or
   * both.
   */
  public PconcreteForwardExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);
    this.child_q = c_q;
  }

  public PconcreteForwardExpr(final NOriginInfo origin, final Object c_q) {
    this(origin, false, c_q);
  }

  public PconcreteForwardExpr(final boolean isUniqueInvocation, final Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }

  public PconcreteForwardExpr(final Object c_q) {
    this(null, c_q);
  }

  // fully-forcing getter for child 'q'
  public final silver.compiler.definition.core.TForward_kwd getChild_q() {
    // Evaluates the stored child; if the result is not a TForward_kwd, the cast throws
    // ClassCastException before the field is overwritten.
    final silver.compiler.definition.core.TForward_kwd result = (silver.compiler.definition.core.TForward_kwd)common.Util.demand(this.child_q);
    this.child_q = result; // update so it never has to be forced again.
    return result;
  }

  @Override
  public final PconcreteForwardExpr updateAnnos(final Object[] annos) {
    // Rebuilding with annotations is allowed only for non-unique nodes, which assertions check
    // here.
    assert(!this.isUnique);
    // null means the annotations are unchanged, so the node itself is returned. Any other array
    // must be empty, and the result is a new non-unique node with this origin and child.
    if (annos == null) return this;
    assert(annos.length == 0);
    return new silver.compiler.definition.core.PconcreteForwardExpr(this.origin, this.child_q);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "q";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Child q is not decorable, and neither is any other index.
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
        // Forcing path; getChildLazy at index 0 returns the same slot without evaluating it.
        return this.getChild_q();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_q;
      default:
        return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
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
    // Constructs the forward: a non-unique PbaseExpr whose child thunk builds PqName "forward"
    // only when demanded. Origins are drawn from context.getNode(), and duplicateForForwarding
    // attaches the decorated node and an Expr grammar position label to the result.
    return new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
      new common.Thunk.Evaluable() { public final Object eval() {
        return 
             silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("forward"))
          ;
      } }))
    .duplicateForForwarding(context.getNode(), "Expr.sv:266:14");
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
    return "silver:compiler:definition:core:concreteForwardExpr";
  }

  @Override
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      // With a redex, the origin names this node and the redex and passes notes twice; without
      // one, only this node is named. Both branches use SET_AT_NEW_OIT, and the copy keeps
      // isUnique and the child.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconcreteForwardExpr(oi, this.isUnique, this.child_q);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Produces a new node with the given origin, the same child and the same uniqueness; this node
    // is not changed.
    return new PconcreteForwardExpr(oi, this.isUnique, this.child_q);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  static void initProductionAttributeDefinitions() {
    // Fills the shared unparse slot, so every instance reports the same value: eval ignores which
    // decorated node it is given and always returns the string "forward".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
             new common.StringCatter("forward")
          ;
      }

      @Override
      public final NLocation getSourceLocation() {
        // Constant source location attached to this equation, pointing into the core Expr grammar
        // file.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 262, 2, 262, 26, 8953, 8977);
      }
    } ;
  }

  /**
   * One descriptor per production, shared by all instances through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteForwardExpr> prodleton = new silver.compiler.definition.core.PconcreteForwardExpr.Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteForwardExpr> {
    @Override
    public silver.compiler.definition.core.PconcreteForwardExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks in this order: the requested type must unify with Expr, there must be exactly one
      // child AST, and there must be no annotations. Each mismatch throws SilverError; for
      // example, zero child ASTs give "expected 1 child(ren), but got 0."
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:definition:core:concreteForwardExpr AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:concreteForwardExpr expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:concreteForwardExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_q = null;
      try {
        // Reifies child q as Forward_kwd. Any SilverException is wrapped in
        // ChildReifyTraceException with name q, count 1 and index 0, which locates the failing
        // child.
        c_q = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:concreteForwardExpr", "q", 1, 0, e);
      }
      // The origin records that the node was built by reification from origAST under the given
      // rules.
      return new PconcreteForwardExpr(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }

    @Override
    public silver.compiler.definition.core.PconcreteForwardExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // children[0] is taken unforced and annos are not read; the resulting node has a null origin
      // and is non-unique.
      final Object c_q = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.definition.core.PconcreteForwardExpr(c_q);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:concreteForwardExpr";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Forward_kwd)";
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
      return silver.compiler.definition.core.PconcreteForwardExpr.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return silver.compiler.definition.core.PconcreteForwardExpr.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return silver.compiler.definition.core.PconcreteForwardExpr.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.definition.core.PconcreteForwardExpr.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteForwardExpr> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Used for construction from a caller's context. The node gets a fresh construction origin,
      // is non-unique, keeps children[0] lazy, and ignores the annotations array.
      return new PconcreteForwardExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A one-argument function type with an empty list of named parameters, mapping Forward_kwd
      // to Expr, written as nested applications.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
          }), new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:concreteForwardExpr";
    }
  }

}
