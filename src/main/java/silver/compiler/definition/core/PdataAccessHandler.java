/*
 * Represents an expression of the form `e.q`, where `e` is a decorated Expr and `q` is a decorated
 * QNameAttrOccur. The node computes no meaning of its own beyond its unparse text; it always
 * forwards to another Expr node. It picks that node by reading `q`'s `found` attribute: if `found`
 * is false, it uses an unknown-declaration handler. Otherwise it asks the attribute's declaration
 * for its `dataAccessHandler` factory and applies that factory to the same two children. The
 * static attribute tables are shared by every instance; `initProductionAttributeDefinitions` fills
 * them. `Factory` and `Prodleton` build instances from positional children or from a reified AST.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:dataAccessHandler
 *
 */

public final class PdataAccessHandler extends NExpr {

  // Child index and name constants
  public static final int i_e = 0;
  /**
   * Child indices used by the switch-based accessors; they match the constructor's argument order
   * and the `childASTs` order in `reify`.
   */
  public static final int i_q = 1;
  public static final String[] childNames = new String[] { "e", "q", };
  public static final String[] childTypes = new String[] { null, null, };

  // Attribute cache
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dataAccessHandler;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Expr, indexed by the ids in `Init`; only the unparse
   * slot is filled in this class, in `initProductionAttributeDefinitions`.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block sizes each row by the inherited-attribute count of that
   * child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]
   { -1,-1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
    // `q` is a QNameAttrOccur, so its row uses that nonterminal's inherited count rather than
    // Expr's.
    childInheritedAttributes[i_q] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
  }
  /**
   * Single shared instances used for runtime type information and for construction through the
   * generic factory interface.
   */
  public static final RTTIManager.Prodleton<PdataAccessHandler> prodleton = new Prodleton();
  public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

  // Child declarations
  private Object child_e;
  private Object child_q;

  // Constructors
  public PdataAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    super(origin, isUniqueInvocation);
    child_e = c_e;
    child_q = c_q;

  }
  public PdataAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
    this(origin, false, c_e, c_q);

  }
  public PdataAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    this(null, isUniqueInvocation, c_e, c_q);

  }
  public PdataAccessHandler(final Object c_e, final Object c_q) {
    this(null, c_e, c_q);

  }

  // Child access
  public final DecoratedNode getChild_e() {
    // Forcing the value and storing it back means later calls skip evaluation; the cast fails if
    // the value does not evaluate to a DecoratedNode.
    final DecoratedNode result = (DecoratedNode) Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    child_q = result;
    return result;
  }

  // Mutated constructors
  @SuppressWarnings("unchecked") public final PdataAccessHandler updateAnnos(final Object[] annos) {
    // The node takes no annotations, so a null array returns this node unchanged and a non-null
    // array must be empty. The copy keeps the origin and children but is built with
    // `isUniqueInvocation` false.
    assert(!isUnique);
    if (annos == null)
      return this;
    assert(annos.length == 0);
    return new PdataAccessHandler(origin, child_e, child_q);
  }

  // Generic attribute access
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_e: return "e";
      case i_q: return "q";
      default: return null;
    }
  }

  /**
   * Both children are decorable; any index other than 0 or 1 yields false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case i_e: return getChild_e();
      case i_q: return getChild_q();
      default: return null;
    }
  }

  /**
   * Unlike `getChild`, this returns the stored field as is. It is a thunk until the matching
   * `getChild_*` has run, and a DecoratedNode afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_e: return child_e;
      case i_q: return child_q;
      default: return null;
    }
  }

  // How to get a reference to this child's tree for decoration
  @SuppressWarnings("unused") public Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 2; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  // decorate with and forward to super evaluation overrides:
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating this node yields the undecorated tree of the node it is forwarded from.
    return context.getForwardParent().undecorate();

  }

  /**
   * Returning true makes the runtime evaluate `evalForward` for attributes this node does not
   * define.
   */
  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // Child 1 is `q`. When `found` is false, the forward is a PunknownDclAccessHandler built with
    // a fresh unique construction origin. Otherwise the `attrDcl` value is decorated with this
    // context as parent and no inherited attributes. Its `dataAccessHandler` synthesized attribute
    // is a NodeFactory, which is invoked with both children passed lazily. Either branch's result
    // is then duplicated for forwarding with this node as the source.
    return ((Node)(!(Boolean)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur) ?
          new PunknownDclAccessHandler(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(PdataAccessHandler.i_e), context.childDecoratedLazy(PdataAccessHandler.i_q)) :
          ((NodeFactory<NExpr>)((Decorable)(context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(PdataAccessHandler.i_e),context.childDecoratedLazy(PdataAccessHandler.i_q)}, null))) // Dispatch to handler defined on the AttributeDclInfo 
          .duplicateForForwarding(context.getNode(), "Expr.sv:587:14");

  }

  /**
   * The inherited-attribute equations given to the forward; the table is shared and indexed by
   * Expr's inherited attribute ids.
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  /**
   * Local lookups read the shared tables by key; no bounds check is made beyond the array's own.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  // How to get a reference to this local's tree for decoration.
  @SuppressWarnings("unused") public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:definition:core:dataAccessHandler"; }

  /**
   * With a redex, the new origin records both this node and the redex, and `notes` is passed in
   * both positions. Without one, it records only this node. The result keeps the same child
   * objects and the same uniqueness flag.
   */
  @SuppressWarnings("unchecked") public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PdataAccessHandler(oi, isUnique, child_e, child_q);
  }

  /**
   * Same as `duplicate`, but the caller supplies the origin outright.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PdataAccessHandler(oi, isUnique, child_e, child_q);
  }

  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Must run before any decoration asks for unparse, since the slot is null until it is assigned.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the text as e's unparse appended to ("." appended to q's unparse). For example,
        // with e unparsing to "x" and q to "y", the result is "x.y". The inner append sits in a
        // Thunk, so q's unparse is only demanded when the outer append forces it.
        return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PdataAccessHandler.i_e,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."),context.childDecoratedSynthesizedLazy(PdataAccessHandler.i_q,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)},null);}})},null);
      }
      // Points diagnostics for this equation at its place in the grammar source.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(584), Integer.valueOf(2), Integer.valueOf(584), Integer.valueOf(46), Integer.valueOf(20450), Integer.valueOf(20494));
      }
    };
  }

  public RTTIManager.Prodleton<PdataAccessHandler> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally and annotations are ignored; the node is marked unique and
      // its origin comes from `originCtx`.
      return new PdataAccessHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);

    }

    public final AppTypeRep getType() {
      // Describes a two-argument function from Decorated Expr and Decorated QNameAttrOccur to
      // Expr. It does this by applying the function constructor to each argument type in turn and
      // then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));

    }
    public final String toString() { return "silver:compiler:definition:core:dataAccessHandler"; }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PdataAccessHandler> {
    public PdataAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Fails unless the requested result type unifies with Expr.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dataAccessHandler AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:core:dataAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Any annotation name fails here because the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:dataAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_e = null;
      try {
        // A child's reification failure is wrapped with the production name, the child name, the
        // child count and the child's index, so the error shows which child failed.
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "e", 2, 0, e);
      }

      Object c_q = null;
      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "q", 2, 1, e);
      }

      // The origin points at the source AST and is marked as set by reification.
      return new PdataAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
    }

    public PdataAccessHandler constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read in declaration order. `annos` is ignored, and the node gets no origin
      // and is not unique.
      final Object c_e = children[counter++];
      final Object c_q = children[counter++];

      counter = 0;
      return new PdataAccessHandler(c_e, c_q);
    }

    public String getName() { return "silver:compiler:definition:core:dataAccessHandler"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * Both children are decorated with no inherited attributes supplied.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})"; }
    public int getChildCount() { return 2; }

    public int getAnnoCount() { return 0; }

    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }

    public String[] getOccursInh() { return occurs_inh; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
}
