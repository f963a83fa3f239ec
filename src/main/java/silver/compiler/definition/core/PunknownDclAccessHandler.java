/*
 * Represents an expression made of a decorated expression child e and a decorated qualified-name
 * child q, and it never forwards. Its unparse attribute joins e's unparse, a ".", and q's unparse,
 * while its typerep attribute is always an error type, whatever the children hold. The attribute
 * rules live in static arrays that every instance shares, and initProductionAttributeDefinitions
 * fills them. Instances come from the constructors, the Prodleton (reify from an AST, or construct
 * directly), the Factory (construction marked unique), or from duplicate and updateOriginInfo.
 * Each of these carries the two child fields over unforced.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PerrorType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PunknownDclAccessHandler extends NExpr {

  
  // Constructor
  
  public PunknownDclAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    // The origin and uniqueness flag go to NExpr, and the children are stored as given: thunk or
    // value, unforced.
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
    this.child_q = c_q;
  }
  public PunknownDclAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
    // Callers that omit the flag get a non-unique node.
    this(origin, false, c_e, c_q);
  }
  public PunknownDclAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    // No origin info is recorded for nodes built through this overload.
    this((NOriginInfo)null, isUniqueInvocation, c_e, c_q);
  }
  public PunknownDclAccessHandler(final Object c_e, final Object c_q) {
    this((NOriginInfo)null, c_e, c_q);
  }
  
  /**
   * Holds whatever the constructor received; getChild_e writes the demanded result back, so after
   * the first call the field holds the DecoratedNode itself and later calls skip evaluation.
   */
  private Object child_e;
  public final DecoratedNode getChild_e() {
    // The cast fails with ClassCastException if the demanded value is not a DecoratedNode.
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  private Object child_q;
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_q);
    this.child_q = result;
    return result;
  }

  
  // Other methods
  
  public final PunknownDclAccessHandler updateAnnos(Object[] annos) {
    // Only non-unique nodes may be re-annotated. A null array returns this node unchanged, and an
    // empty one gives a non-unique copy with the same unforced children, since the production
    // declares no annotations.
    assert !this.isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PunknownDclAccessHandler(this.origin, this.child_e, this.child_q);
  }
  
  /**
   * Child indices used by every switch below and as row keys of childInheritedAttributes.
   */
  public final static int i_e = 0;
  public final static int i_q = 1;
  
  public String getNameOfChild(final int index) {
    switch (index) {
    case i_e:
      return "e";
    case i_q:
      return "q";
    default:
      // Indices other than 0 and 1, such as annotation positions, have no name.
      return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_e:
      // e appears in an inherited context: true
      return true;
    case i_q:
      // q appears in an inherited context: true
      return true;
    default:
      // we don't know about this child: false (e.g. it's an annotation)
      return false;
    }
  }
  public Object getChild(final int index) {
    switch (index) {
    case i_e:
      return this.getChild_e();
    case i_q:
      return this.getChild_q();
    default:
      return null;
    }
  }
  /**
   * Unlike getChild, this returns the raw field, which may still be unevaluated or may already
   * hold the demanded node.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_e:
      return this.child_e;
    case i_q:
      return this.child_q;
    default:
      return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    // Every index falls here, so this always returns null.
    default:
      // no child has a decoration site
      return null;  
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public static final String[] childNames = new String[] {
    "e",
    "q"
  };
  public static final String[] childTypes = new String[] {
    null,
    null
  };
  /**
   * Both children are marked with -1, so neither child's inherited context is tied to a type
   * variable.
   */
  public static final int childInhContextTypeVars[] = new int[] {
    -1,  // context irrelevant
    -1  // context irrelevant
  };
  
  /**
   * Two rows, one per child; the static block below sizes them by each child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  
  /**
   * The index is an attribute number from Init, and the returned rule is shared by all instances.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Node evalUndecorate(final DecoratedNode context) {
    // The node is rebuilt from the context's forward parent, not from e and q.
    return context.getForwardParent().undecorate();
  }
  public boolean hasForward() { return false; }
  /**
   * hasForward returns false, so this is reached only if that flag is ignored; it throws instead
   * of producing a node.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:core:unknownDclAccessHandler erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;  }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  
  // Attribute definitions
  
  static void initProductionAttributeDefinitions() {
  
    // The unparse rule demands e's unparse first. The second operand is a Thunk, so the "." join
    // with q's unparse runs only when append demands it. For example, e unparsing to "x" and q to
    // "y" gives "x.y".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy()  {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
  
        // A fresh String Semigroup instance is built on each evaluation, and its append is invoked
        // with an origin context for this node.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
          }
        })}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), java.lang.Integer.valueOf(707), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(707), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(24265), java.lang.Integer.valueOf(24309));
      }
    };
    // The type rule never reads either child; every evaluation yields a new PerrorType.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy()  {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
  
        // The error type's origin marks it as constructed at this node.
        return new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), java.lang.Integer.valueOf(709), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(709), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(24313), java.lang.Integer.valueOf(24339));
      }
    };
  }
  
  // Local attribute artifacts
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_unknownDclAccessHandler;
  /**
   * All per-local tables share one length from Init, so a local's key indexes each of them alike.
   */
  public static final String[] occurs_local = new String[PunknownDclAccessHandler.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PunknownDclAccessHandler.num_local_attrs][];
  /**
   * Sized by Expr's inherited-attribute count, though hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localDecorable = new boolean[PunknownDclAccessHandler.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PunknownDclAccessHandler.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PunknownDclAccessHandler.num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[PunknownDclAccessHandler.num_local_attrs];
  public static final boolean[] localIsForward = new boolean[PunknownDclAccessHandler.num_local_attrs];
  
  static {
    // e's row is sized for Expr inherited attributes and q's row for QNameAttrOccur's, matching
    // each child's nonterminal.
    PunknownDclAccessHandler.childInheritedAttributes[silver.compiler.definition.core.PunknownDclAccessHandler.i_e]= new Lazy[NExpr.num_inh_attrs];
    PunknownDclAccessHandler.childInheritedAttributes[silver.compiler.definition.core.PunknownDclAccessHandler.i_q]= new Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<PunknownDclAccessHandler> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PunknownDclAccessHandler> {
    /**
     * Reification fails with SilverError if the result type does not unify with Expr, if there are
     * not exactly two child ASTs, or if any annotation is present. Each child is then reified as
     * its Decorated type.
     */
    public PunknownDclAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:unknownDclAccessHandler AST.");
      if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:core:unknownDclAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:unknownDclAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      try {
        // A failure in child e is rethrown as a ChildReifyTraceException that names e, the total
        // of 2 children and index 0, so the error shows which child broke.
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:unknownDclAccessHandler", "e", 2, 0, e);
      }
      Object c_q = null;
      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:unknownDclAccessHandler", "q", 2, 1, e);
      }
      // The rebuilt node's origin points back to the source AST and rules, tagged as set by
      // reification.
      return new PunknownDclAccessHandler(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
    }
    
    /**
     * Children are read by position, e at 0 and q at 1. Annotations are ignored, and the result
     * has no origin and is not unique.
     */
    public PunknownDclAccessHandler constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_e = children[counter];
      counter++;
      Object c_q = children[counter];
      counter++;
      counter = 0;
      
      return new PunknownDclAccessHandler(c_e, c_q);
    }
    
    public String getName() {
      return "silver:compiler:definition:core:unknownDclAccessHandler";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public String getTypeUnparse() { 
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return PunknownDclAccessHandler.occurs_inh; }
    public String[] getChildNames() { return PunknownDclAccessHandler.childNames; }
    public String[] getChildTypes() { return PunknownDclAccessHandler.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PunknownDclAccessHandler.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PunknownDclAccessHandler> getProdleton() { return prodleton; }
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Factory-built nodes are always marked unique, take a construction origin from the caller's
     * context, and ignore annotations.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PunknownDclAccessHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type of arity 2 with no named parameters: Decorated Expr, then Decorated
      // QNameAttrOccur, giving Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:definition:core:unknownDclAccessHandler"; }
  }
  
  public String getName() {
    return "silver:compiler:definition:core:unknownDclAccessHandler";
  }
  
  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. Both cases carry the notes, and the children are shared unforced.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PunknownDclAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
  }
  
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; the uniqueness flag and both child fields carry over as they are.
    return new PunknownDclAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
  }
  
  public final TypeRep getType() {
    // A new BaseTypeRep is built on each call, not cached.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
}
