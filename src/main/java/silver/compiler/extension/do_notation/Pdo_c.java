/*
 * Represents a `do { body }` expression node, holding its keyword, left curly, body and right
 * curly children as lazy values that are demanded and cached on first access. Only two attribute
 * equations are defined here: unparse, which wraps the body's unparse in "do {" and "}", and
 * frame, which is copied from this Expr to the body. Every other attribute is answered by
 * forwarding to the body's transform attribute, decorated as an Expr. Static tables indexed by
 * attribute numbers from Init start empty, and initProductionAttributeDefinitions fills the two
 * slots. Nodes are built directly, through Factory, or rebuilt from an AST by Prodleton, and
 * copies with new origin info come from duplicate, updateOriginInfo and updateAnnos.
 */
package silver.compiler.extension.do_notation;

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
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production silver:compiler:extension:do_notation:do_c, which forwards to the transform of its DoBody
public final class Pdo_c extends NExpr {
  /**
   * Child positions are kwd 0, lcurly 1, body 2 and rcurly 3, and every switch below and the
   * childNames order must agree with them.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_body = 2;
  public static final int i__G_0 = 3;
  
  public static final String[] childNames = new String[] { "_G_3", "_G_2", "body", "_G_0", };
  /**
   * Only the body has a recorded nonterminal type, and the three token children have null entries.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:do_notation:DoBody", null, };
  
  /**
   * Every local-attribute table below is sized by this count and indexed by local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_do_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * There is one slot per child, but only slot 2 is given a table in the static block, so
   * getChildInheritedAttributes returns null for the token positions 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Inherited context types
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // The body is the only decorable child, so it alone gets an inherited-attribute table, sized
    // to DoBody's inherited attribute count.
    childInheritedAttributes[2] = new Lazy[NDoBody.num_inh_attrs];
    
  }
  
  /**
   * Each field holds either an unevaluated thunk or the value already demanded from it.
   */
  private Object child_kwd;
  private Object child_lcurly;
  private Object child_body;
  private Object child_rcurly;
  
  /**
   * This is the full constructor, and the others delegate to it with a null origin, a false
   * isUniqueInvocation, or both.
   */
  public Pdo_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    super(origin, isUniqueInvocation);
    
    child_kwd = c_kwd;
    child_lcurly = c_lcurly;
    child_body = c_body;
    child_rcurly = c_rcurly;
  }
  public Pdo_c(final NOriginInfo origin, final Object c_kwd, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(origin, false, c_kwd, c_lcurly, c_body, c_rcurly);
  }
  public Pdo_c(final boolean isUniqueInvocation, final Object c_kwd, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(null, isUniqueInvocation, c_kwd, c_lcurly, c_body, c_rcurly);
  }
  public Pdo_c(final Object c_kwd, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(null, c_kwd, c_lcurly, c_body, c_rcurly);
  }
  
  public final TDo_kwd getChild__G_3() {
    // Util.demand forces the stored value, and writing the result back means later calls skip
    // evaluation and getChildLazy then returns the forced value.
    TDo_kwd tmp = (TDo_kwd)Util.demand(child_kwd); child_kwd = tmp; return tmp;
  }
  
  public final TLCurly_t getChild__G_2() {
    TLCurly_t tmp = (TLCurly_t)Util.demand(child_lcurly); child_lcurly = tmp; return tmp;
  }
  
  public final NDoBody getChild_body() {
    NDoBody tmp = (NDoBody)Util.demand(child_body); child_body = tmp; return tmp;
  }
  
  public final TRCurly_t getChild__G_0() {
    TRCurly_t tmp = (TRCurly_t)Util.demand(child_rcurly); child_rcurly = tmp; return tmp;
  }
  
  @Override
  public final Pdo_c updateAnnos(final Object[] annos) {
    // This production declares no annotations, so only null or an empty array is accepted: null
    // returns this node unchanged, and an empty array builds a non-unique copy with the same
    // origin and stored children.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert (annos.length == 0);
    return new Pdo_c(this.origin, this.child_kwd, this.child_lcurly, this.child_body, this.child_rcurly);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "body";
      case 3: return "_G_0";
    }
    // An index outside 0 to 3 yields null rather than throwing.
    return null;
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
    }
    return false;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_body();
      case 3: return getChild__G_0();
    }
    return null;
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_kwd;
      case 1: return child_lcurly;
      case 2: return child_body;
      case 3: return child_rcurly;
    }
    return null;
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    }
    return null;
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // The index is an NExpr synthesized-attribute number, and initProductionAttributeDefinitions
    // fills the unparse slot.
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
    // The token children are reused as stored, but the body is taken from the context's
    // undecorated child 2, so the rebuilt node reflects the context's view of the body.
    return new Pdo_c(this.origin, this.child_kwd, this.child_lcurly, (context.childUndecoratedLazy(2)), this.child_rcurly);
  }
  
  @Override
  public boolean hasForward() {
    // Returning true makes evalForward the source of attributes that have no equation in this
    // class.
    return true;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Decorates child 2, demands its transform attribute as an Expr, copies it through
    // attrAccessCopy under an OriginContext for this node, then duplicateForForwarding marks the
    // copy as forwarded from this node with the given location label.
    return new OriginContext((Node)context.getNode(), null).<Node>attrAccessCopy(
        (NExpr)(context.childDecorated(2)).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody
    )).duplicateForForwarding((Node)context.getNode(), "Syntax.sv:9:14");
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
    return Pdo_c.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:do_notation:do_c";
  }
  
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the origin records both this node and the redex. Without one, it records only
    // this node. Both cases flag the origin as SET_AT_NEW_OIT.
    NOriginInfo oi = null;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the body is deep-copied, with a null redex and the same notes, while the token children
    // are shared. getChild_body forces the body before it is copied.
    return new Pdo_c(oi, this.isUnique, this.child_kwd, this.child_lcurly, (Node)this.getChild_body().duplicate(null, notes), this.child_rcurly);
  }
  
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Keeps the stored, possibly unevaluated children and the unique flag, and replaces only the
    // origin.
    return new Pdo_c(oi, this.isUnique, this.child_kwd, this.child_lcurly, this.child_body, this.child_rcurly);
  }
  
  /**
   * The type is always the base type Expr, whatever the children are.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
    // The pieces are concatenated with no added spaces, so a body that unparses as "x <- e; return
    // x;" gives "do {x <- e; return x;}".
    Pdo_c.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)(new StringCatter(new StringCatter("do {"),new StringCatter((common.StringCatter)(context.childDecorated(2)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody),new StringCatter("}"))));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(6),Integer.valueOf(2),Integer.valueOf(6),Integer.valueOf(40),Integer.valueOf(117),Integer.valueOf(155));
      }
    };
    // The body's frame is the frame inherited by this Expr node, passed through unchanged.
    Pdo_c.childInheritedAttributes[2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)((context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),Integer.valueOf(7),Integer.valueOf(2),Integer.valueOf(7),Integer.valueOf(18),Integer.valueOf(158),Integer.valueOf(174));
      }
    };
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pdo_c> {
    @Override
    public Pdo_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must have a matching AST.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr, or reification stops with a SilverError
      // naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:do_notation:do_c AST.");
      }
      // Exactly four child ASTs are required, one per child position.
      if (childASTs.length != 4) {
        throw new SilverError("Production " + "silver:compiler:extension:do_notation:do_c expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all causes an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:extension:do_notation:do_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_kwd = null;
      Object c_lcurly = null;
      Object c_body = null;
      Object c_rcurly = null;
      // Children are reified in position order, and a failure is rethrown with the production
      // name, child name, child count 4 and index, so the trace shows which child failed.
      try {
        c_kwd = Reflection.<TDo_kwd>reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:Do_kwd"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_3", 4, 0, e);
      }
      try {
        c_lcurly = Reflection.<TLCurly_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_2", 4, 1, e);
      }
      try {
        c_body = Reflection.<NDoBody>reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "body", 4, 2, e);
      }
      try {
        c_rcurly = Reflection.<TRCurly_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_0", 4, 3, e);
      }
      // The origin points back to the source AST and the rules, flagged SET_FROM_REIFICATION_OIT.
      return new Pdo_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_lcurly, c_body, c_rcurly);
    }
    @Override
    public Pdo_c constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally from 0 to 3 and annos is not read. An array shorter than
      // four throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_kwd = children[counter];
      counter += 1;
      final Object c_lcurly = children[counter];
      counter += 1;
      final Object c_body = children[counter];
      counter += 1;
      final Object c_rcurly = children[counter];
      counter += 1;
      counter = 0;
      // The node is built with a null origin and as non-unique.
      return new Pdo_c(c_kwd, c_lcurly, c_body, c_rcurly);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:do_notation:do_c";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // This signature string lists the same four child types and the Expr result as
      // Factory.getType.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:do_notation:Do_kwd silver:compiler:definition:core:LCurly_t silver:compiler:extension:do_notation:DoBody silver:compiler:definition:core:RCurly_t)";
    }
    @Override
    public int getChildCount() {
      // The value 4 must match getNumberOfChildren and the childASTs length check in reify.
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh () {
      return Pdo_c.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return Pdo_c.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return Pdo_c.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pdo_c.childInheritedAttributes;
    }
  }
  
  /**
   * A single shared Prodleton instance is returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pdo_c> prodleton = new Prodleton();
  
  @Override
  public RTTIManager.Prodleton<Pdo_c> getProdleton() {
    return Pdo_c.prodleton;
  }
  
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's OriginContext, the node is never marked unique, and
      // annotations are not used.
      return new Pdo_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: a four-parameter FunctionTypeRep with no named parameters is
      // applied to each child type in order, then to the Expr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:do_notation:Do_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:do_notation:do_c";
    }
  }
  
}
