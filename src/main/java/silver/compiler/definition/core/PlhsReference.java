/*
 * Builds the Expr tree node with a single child: a decorated QName, held in child_q. Instances can
 * be made four ways: through the constructors, through Factory.invoke, through Prodleton.reify
 * from an AST, or through Prodleton.constructDirect. The child is stored lazily and forced on
 * first demand through getChild_q. Attribute equations are not per instance. They live in static
 * Lazy tables shared by all instances and indexed by Init constants.
 * initProductionAttributeDefinitions fills the unparse, freeVars and typerep slots, and it must
 * run before those slots are read, or they stay null.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PlhsReference extends NExpr  {
  /**
   * Index of the only child. The switch methods and the attribute equations use it through
   * childDecorated(i_q).
   */
  public static final int i_q = 0;
  public static final String[] childNames = {"q"};
  public static final String[] childTypes = {null};// Not Annotated

  /**
   * Local attribute count taken from Init. Every local-indexed array below is sized by it and
   * shares the same index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_lhsReference;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and indexed by Init synthesized-attribute constants. Only slots
   * assigned in initProductionAttributeDefinitions hold an equation; the others stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child. Row 0 belongs to q and is sized to QName's inherited attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; static
  {
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Returned by getForwardInheritedAttributes even though hasForward reports no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];



  /**
   * Holds either an unforced thunk or, once getChild_q has run, the demanded DecoratedNode itself.
   */
  private Object child_q;
@SuppressWarnings("unchecked")

  public PlhsReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);
child_q = c_q;
  }
@SuppressWarnings("unchecked")
  public PlhsReference(final NOriginInfo origin, final Object c_q) {
    // When no origin is given, the shorter constructors pass null for it and false for uniqueness.
    this(origin, false, c_q);
  }
  public PlhsReference(final boolean isUniqueInvocation, final Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }
  public PlhsReference(final Object c_q) {
    this(null, c_q);
  }

  /**
   * Util.demand forces the stored value, and the result is written back so later calls skip the
   * demand. If the demanded value is not a DecoratedNode, the cast throws ClassCastException.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    child_q = result;
    return result;
  }

  @Override
  public final PlhsReference updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PlhsReference(origin, child_q);
  }

  @Override  public String getNameOfChild(final int i)  {
    switch(i)  {
      case i_q: return "q";
      default: return null;
    }
  }

  @Override  public boolean isChildDecorable(final int i)  {
    switch(i)  {
      case i_q: return true;
      default: return false;
    }
  }

  @Override  public Object getChild(final int i)  {
    switch(i)  {
      case i_q: return getChild_q();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this never forces the child, so it returns a thunk or a DecoratedNode
   * depending on whether getChild_q has already run.
   */
  @Override  public Object getChildLazy(final int i)  {
    switch(i)  {
      case i_q: return child_q;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override  public final int getNumberOfChildren()  { return 1; }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Undecorating is delegated to the forward parent of the given context, not to this node's own
   * children.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override public boolean hasForward() { return false; }

  /**
   * Since hasForward returns false, callers should not reach this method, and reaching it throws
   * an internal error.
   */
  @Override public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:lhsReference erroneously claimed to forward"); }
  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }


  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  @Override  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override  public String getName() { return "silver:compiler:definition:core:lhsReference"; }

  /**
   * The new origin records this node as the source, plus the redex when one is given. The copy
   * keeps isUnique and shares the same child_q value.
   */
  @Override  public NExpr duplicate(final Node redex, final ConsCell duped)  {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, duped, Boolean.valueOf(true), duped, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), duped, OriginsUtil.SET_AT_NEW_OIT);
    return new PlhsReference(oi, isUnique, child_q);
  }

  @Override  public NExpr updateOriginInfo(final NOriginInfo oi) { return new PlhsReference(oi, isUnique, child_q); }

  @Override
  public final TypeRep getType() {return new BaseTypeRep("silver:compiler:definition:core:Expr");}

  static void initProductionAttributeDefinitions() {
    // The unparse equation returns the child's QName unparse unchanged, so an Expr built from name
    // x unparses exactly as x does.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @SuppressWarnings("unchecked")
      @Override
      public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx; return context.childDecorated(PlhsReference.i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(26), Integer.valueOf(4876), Integer.valueOf(4900));
      }
    };
    // freeVars is a collection attribute: an existing collection object in the slot is reused, and
    // a CAfreeVars is created only when the slot is empty. This production's contribution is then
    // appended with addPiece.
    if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
  // Builds a one-element tree set from the child's lazily read name, ordered by the String Ord
  // instance. For example, a child named x contributes the set {x}.
  final OriginContext originCtx = context.originCtx; return (Object) (PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(PlhsReference.i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(131), Integer.valueOf(40), Integer.valueOf(4903), Integer.valueOf(4941));
      }
    });;
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @SuppressWarnings("unchecked")
      @Override
      public final Object eval(final DecoratedNode context) {
  // Reads the child's lookupValue and takes its typeScheme, a PolyType. That PolyType is decorated
  // with no inherited attributes and no decoration site, and its asDecoratedType is returned. Each
  // step copies the accessed value through a fresh OriginContext rooted at this node.
  final OriginContext originCtx = context.originCtx; return (Object)(new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(PlhsReference.i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(57), Integer.valueOf(5014), Integer.valueOf(5069));
      }
    };
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs or from raw
   * child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlhsReference> {

  @Override
  public PlhsReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    // The requested result type must unify with Expr, or reification fails with the mismatched
    // types named in the message.
    if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:lhsReference AST." ); }

    // Exactly one child AST is accepted; any other count is rejected before reifying.
    if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:definition:core:lhsReference expected 1 child(ren), but got " + childASTs.length + "."); }

    final String[] expectedAnnotationNames = new String[]{};
    // No annotations are expected, so any non-empty name array fails this comparison.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:core:lhsReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

    Object a_q = null;
    try {
      // The child is reified as a Decorated QName. A failure here is rethrown wrapped with this
      // production's name and the child name q.
      a_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:lhsReference", "q", 1, 0, se);
    }

    // Origin info points at the source AST and the rules and is marked as produced by reification.
    final NOriginInfo o = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
    return new PlhsReference(o, a_q);
  }

  @Override
  public PlhsReference constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object a_q = children[counter++];
      counter = 0;
      return new PlhsReference(a_q);
  }
  public String getName() { return "silver:compiler:definition:core:lhsReference"; }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  /**
   * Signature text shown for this production: one Decorated QName child producing an Expr.
   */
  public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})"; }
  public int getChildCount() {return 1;}
  public int getAnnoCount() {return 0;}
  public String[] getOccursInh() { return PlhsReference.occurs_inh; }
  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

  /**
   * A single Prodleton instance shared by all nodes and returned by getProdleton.
   */
  public final static RTTIManager.Prodleton<PlhsReference> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PlhsReference> getProdleton() { return prodleton; }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

  @Override
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Nodes built through the factory always get a construction origin from the context and are
    // marked as unique invocations. Annotations are ignored and children[0] becomes q.
    return new PlhsReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
  }

  @Override
  public final AppTypeRep getType() {
    // Function type of arity one, taking a Decorated QName and returning Expr, with no named
    // parameters.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));}

  @Override
  public final String toString() { return "silver:compiler:definition:core:lhsReference"; }
}
}
