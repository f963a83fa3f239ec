/*
 * Defines an AST-typed node with one Expr child, held lazily and cached once demanded. Its static
 * tables hold attribute equations, which Init fills in through initProductionAttributeDefinitions
 * during the init phase. The translation and patternTranslation equations both yield error nodes
 * with the message "${} should only occur inside AST { } expression", placed at the inherited
 * givenLocation. Nodes are built in three ways: directly through the constructors, by the Factory
 * during evaluation with a construction origin, or by the Prodleton from a reflected AST (reify)
 * or a raw child array (constructDirect). The forward is also an error call, so there is no real
 * translation to forward to.
 */
package silver.compiler.extension.astconstruction;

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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.extension.patternmatching.PerrorPattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.Perr;

public final class PantiquoteAST extends NAST {
  /**
   * The index of child e, which is 0, as used by the switch-based child accessors below.
   */
  public static final int i_e = 0;
  public static final String[] childNames = new String[]{"e"};
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr"};
  /**
   * Read from Init when this class is initialized. With Init's value of 0, every per-local array
   * below is empty, so any keyed local lookup would go out of bounds.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_antiquoteAST;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, each row sized to that child's inherited-attribute count. The static block
   * sizes row 0 for Expr.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
          static {
            childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
          }
  /**
   * Holds either an unevaluated thunk or, after getChild_e has run, the demanded Expr.
   */
  private Object child_e;
  public PantiquoteAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
  }
  public PantiquoteAST(final NOriginInfo origin, final Object c_e) {
    this(origin, false, c_e);
  }
  public PantiquoteAST(final boolean isUniqueInvocation, final Object c_e) {
    this(null, isUniqueInvocation, c_e);
  }
  public PantiquoteAST(final Object c_e) {
    this(null, c_e);
  }
  public final NExpr getChild_e() {
    // Util.demand forces the thunk. Storing the result back means later calls skip re-evaluation.
    final NExpr result = (NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public final PantiquoteAST updateAnnos(final Object[] annos) {
    // There are no annotations on this production. A null array returns this node unchanged, and
    // any other array must be empty. The copy keeps the origin and the lazy child, but uses the
    // constructor that sets uniqueness to false.
    assert(!isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PantiquoteAST(origin, child_e);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:return "e";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:return true;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:return getChild_e();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:return child_e;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
    default: return null;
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
    // The rebuilt node keeps this node's origin but takes the undecorated child lazily from the
    // decorated context, at index 0.
    return (Node)(new PantiquoteAST(origin, context.childUndecoratedLazy(0)));
  }

  @Override
  public boolean hasForward() { return true; }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Demanding the forward calls core error with a fixed message. The string tag passed to
    // duplicateForForwarding records the source position of the forward.
    return (Node)((NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("forward shouldn't be needed here")))).duplicateForForwarding(context.getNode(), "Syntax.sv:64:14");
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
    return "silver:compiler:extension:astconstruction:antiquoteAST";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:core:AST");
  }
  @Override
  public NAST duplicate(final Node redex, final ConsCell notes) {
    // The new origin info names this node as the origin, adding the redex and notes only when a
    // redex is given. The child is demanded and duplicated with no redex but the same notes.
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PantiquoteAST(oi, isUnique, getChild_e().duplicate(null, notes));
  }

  @Override
  public NAST updateOriginInfo(NOriginInfo oi) {
    // Unlike duplicate, this keeps the child in whatever state it is in, thunk or value, without
    // demanding it.
    return new PantiquoteAST(oi, isUnique, child_e);
  }
  public static final RTTIManager.Prodleton<PantiquoteAST> prodleton = new Prodleton();
  public static final NodeFactory<NAST> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteAST> {
    @Override
    public PantiquoteAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      //Constructing type.
      final TypeRep givenType = new BaseTypeRep("silver:core:AST");

      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:antiquoteAST AST.");
      }

      //resolve all children
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:astconstruction:antiquoteAST expected 1 child(ren), but got " + childASTs.length + ".");
      }

      //resolve all annotations
      final String[] expectedAnnotationNames = new String[] {};
      // Only an empty names array matches the empty expected array. A single name such as
      // "location" fails with that name listed in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:astconstruction:antiquoteAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object childE = null;
      // The child must reify as Expr. A failure is rewrapped with the production name, child name
      // "e", child count 1 and index 0, so the error trace shows where the nested reify failed.
      try {
        childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST", "e", 1, 0, e);
      }

      // The origin records the source AST and the rules, and is marked as coming from reification.
      return new PantiquoteAST(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childE);
    }
    @Override
    public PantiquoteAST constructDirect(final Object[] children, final Object[] annos) {
      // Takes the single child from position 0 and ignores annos. The resulting node has no origin
      // and is not unique.
      int counter = 0;
      final Object childE = children[counter];
      counter++;
      counter = 0;
      return new PantiquoteAST(childE);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:astconstruction:antiquoteAST";
    }
    @Override
    public RTTIManager.Nonterminalton<NAST> getNonterminalton() {
      return NAST.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:core:AST ::= silver:compiler:definition:core:Expr)";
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PantiquoteAST> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NAST> {
    @Override
    public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context's new construction origin. The node is never
      // unique, and annotations are ignored.
      return new PantiquoteAST(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is a one-argument function type applied to Expr, giving AST. This matches the
      // unparse form "(silver:core:AST ::= silver:compiler:definition:core:Expr)".
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:AST"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:astconstruction:antiquoteAST"; }
  }
  static void initProductionAttributeDefinitions() {
    // The translation equation builds errorExpr with a one-element message list. The err message
    // takes givenLocation lazily from this node's inherited attributes, so the location is only
    // demanded when the message is used.
    synthesizedAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_translation__ON__silver_core_AST] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST), new StringCatter("${} should only occur inside AST { } expression")), ConsCell.nil));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(91), Integer.valueOf(1507), Integer.valueOf(1616));
      }
    }; 

    // The pattern counterpart builds errorPattern with the same message and location, so the
    // misplaced form also reports an error when it appears in pattern position.
    synthesizedAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PerrorPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST), new StringCatter("${} should only occur inside AST { } expression")), ConsCell.nil));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(94), Integer.valueOf(1619), Integer.valueOf(1738));
      }
    }; 
  }
}
