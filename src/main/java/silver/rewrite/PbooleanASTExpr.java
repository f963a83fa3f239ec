/*
 * Models an expression node that holds a single Boolean child and belongs to the ASTExpr node
 * family. Constructors store the child as given, possibly unevaluated, and getChild_b forces it
 * and caches the result. initProductionAttributeDefinitions registers two synthesized attributes
 * in a static table that every instance shares: a pretty-printed text of the boolean, and a core
 * booleanAST value built from the same child. The nested Prodleton rebuilds a node either from a
 * generic AST through reify or from a raw children array. Factory builds nodes whose origin comes
 * from the caller's context.
 */
package silver.rewrite;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

// Production
public final class PbooleanASTExpr extends silver.rewrite.NASTExpr {

  /**
   * Position of the single child, used by the attribute definitions to fetch it from the decorated
   * context.
   */
  public static final int i_b = 0;
  public static final String[] childNames = { "b" }; 
  /**
   * One entry per child, aligned position by position with childNames.
   */
  public static final String[] childTypes = { null }; 

  /**
   * Every per-local table below is sized from this count, so all of them share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_booleanASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute slot numbers defined in Init;
   * initProductionAttributeDefinitions fills the pp and value slots.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by child position and handed out by getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 }; 
  public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 

  // Child reference variables
  private /*(Boolean)*/Object child_b;
  /**
   * The child may be a thunk or an already evaluated Boolean, and it is stored without being
   * forced.
   */
  public PbooleanASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final /*(Boolean)*/Object child_b) {
    super(origin, isUniqueInvocation);
    this.child_b = child_b;
  }
  /**
   * Shorthand for a non-unique node.
   */
  public PbooleanASTExpr(final silver.core.NOriginInfo origin, final /*(Boolean)*/Object child_b) {
    this(origin, false, child_b);
  }
  /**
   * Shorthand for a node with no origin information.
   */
  public PbooleanASTExpr(final boolean isUniqueInvocation, final /*(Boolean)*/Object child_b) {
    this(null, isUniqueInvocation, child_b);
  }
  /**
   * Shorthand for a non-unique node with no origin.
   */
  public PbooleanASTExpr(final /*(Boolean)*/Object child_b) {
    this(null, child_b);
  }

  // Child accessor methods
  public final java.lang.Boolean getChild_b() {
    // Forces the child if it is lazy and writes the result back, so later calls, and getChildLazy,
    // see the Boolean instead of running the thunk again.
    java.lang.Boolean demandResult = (java.lang.Boolean)common.Util.demand(child_b);
    this.child_b = demandResult;
    return demandResult;
  }

  public final silver.rewrite.PbooleanASTExpr updateAnnos(final Object[] annos) {
    // Only non-unique nodes may have their annotations replaced.
    assert !this.isUnique;
    if (annos == null)
      return this;
    else {
      // The production declares no annotations, so any non-null array must be empty. The copy
      // keeps the origin and child but goes through the two-argument constructor, which makes it
      // non-unique.
      assert annos.length == 0;
      return new silver.rewrite.PbooleanASTExpr(this.origin, this.child_b);
    }
  }

  // Access to children by name
  public String getNameOfChild(final int index) {
    // Index 0 is the only valid child index.
    switch (index) {
      case 0: return "b"; // in silver:rewrite booleanASTExpr
      default: return null; // can't happen, given guarantees
    }
  }

  // Is a child decorable?
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // The child is a Boolean, not a node, so it has nothing to decorate.
      case 0: return false; // in silver:rewrite booleanASTExpr
      default: return false; // can't happen, given guarantees
    }
  }

  // Access to children by index
  @SuppressWarnings("unchecked")
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_b();
      default: return null; // can't happen, given guarantees
    }
  }
  /**
   * Unlike getChild, this returns the stored reference without forcing it, so the caller may
   * receive a thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_b;
      default: return null; // can't happen, given guarantees
    }
  }

  // No child has a decoration site
  public common.Lazy getChildDecSite(final int index) {
    // There are no case labels, so every index yields null.
    switch (index) {
      default: return null; // can't happen, given guarantees
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Looks up the shared static table by an Init slot number. The index must be one of this
   * nonterminal's synthesized slots.
   */
  public common.Lazy getSynthesized(final int index) {
    return silver.rewrite.PbooleanASTExpr.synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return silver.rewrite.PbooleanASTExpr.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return silver.rewrite.PbooleanASTExpr.childInheritedAttributes[key];
  }

  /**
   * Returns this same instance, not a copy.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
      return this;
  }

  /**
   * Because this returns false, evalForward is never expected to be called, and it throws if it
   * is.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return silver.rewrite.PbooleanASTExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return silver.rewrite.PbooleanASTExpr.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return silver.rewrite.PbooleanASTExpr.localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return silver.rewrite.PbooleanASTExpr.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return silver.rewrite.PbooleanASTExpr.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return silver.rewrite.PbooleanASTExpr.occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:booleanASTExpr";
  }

  @Override
  public silver.rewrite.NASTExpr duplicate(final common.Node redex, final common.ConsCell propagatingNotes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, propagatingNotes, true, propagatingNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, propagatingNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.rewrite.PbooleanASTExpr(oi, this.isUnique, this.child_b);
  }

  @Override
  public silver.rewrite.NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Replaces only the origin; the child and uniqueness are carried over unchanged.
    return new silver.rewrite.PbooleanASTExpr(oi, this.isUnique, this.child_b);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }

  /**
   * Must run before either attribute is demanded, because the table entries start out null.
   */
  static void initProductionAttributeDefinitions() {
    silver.rewrite.PbooleanASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The child is passed lazily through childAsIsLazy, and the Boolean-to-string conversion
        // sits inside a Thunk. The boolean is therefore not forced until the text document's
        // content is needed. That text is then given to Document's pp.
        return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (new silver.core.Isilver_core_ConvertiblePrim_Boolean()).getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(silver.rewrite.PbooleanASTExpr.i_b) }, null);}})) }, null);}
      public final NLocation getSourceLocation() {
        // Location of the defining equation, used when reporting problems with this attribute.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 75, 2, 75, 36, 1753, 1787);
      }
    };
    silver.rewrite.PbooleanASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds a core booleanAST that shares the same, possibly lazy, child, with a fresh
        // construction origin based on the current node.
        return new silver.core.PbooleanAST((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childAsIsLazy(silver.rewrite.PbooleanASTExpr.i_b));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 76, 2, 76, 28, 1790, 1816);
      }
    };
  }

  /**
   * Single shared instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PbooleanASTExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PbooleanASTExpr> {

    @Override
    public PbooleanASTExpr reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, NAST[] childASTs, final String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // sanity check
      final common.TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:booleanASTExpr AST.");
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:rewrite:booleanASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {};
      // The expected list is empty, so any annotation name at all causes a failure.
      if (!java.util.Arrays.equals(annotationNames, (Object[])expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:rewrite:booleanASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // build children
      Object b = null;
      try {
        // Reifies the child as a Boolean. A SilverException raised here is wrapped so that the
        // trace names this production and child b.
        b = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException ex) {
        // if we got a SilverException, we want to add a trace entry but otherwise forward it along
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:booleanASTExpr", "b", 1, 0, ex);
      }
      // The origin records the source AST and rules, marked as set from reification.
      return new PbooleanASTExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), b);
    }

    @Override
    public PbooleanASTExpr constructDirect(final /*(Boolean)*/Object[] children, final /*(?)*/Object[] annos) {
      // Reads the single child from position 0. annos is not read, and the node gets no origin.
      int counter = 0;
      final /*(Boolean)*/Object b = children[counter];
      counter++;
      counter = 0;
      return new PbooleanASTExpr(b);
    }

    public String getName() {
      // Reuses the factory's toString, giving "silver:rewrite:booleanASTExpr".
      return silver.rewrite.PbooleanASTExpr.factory.toString();
    }

    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Written form of the same signature that Factory.getType builds.
      return "(silver:rewrite:ASTExpr ::= Boolean)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return silver.rewrite.PbooleanASTExpr.occurs_inh;
    }

    public String[] getChildNames() {
      return silver.rewrite.PbooleanASTExpr.childNames;
    }
    public String[] getChildTypes() {
      return silver.rewrite.PbooleanASTExpr.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.rewrite.PbooleanASTExpr.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PbooleanASTExpr> getProdleton() {
    return PbooleanASTExpr.prodleton;
  }

  public static final NodeFactory<silver.rewrite.NASTExpr> factory = new Factory();

  // Factory for the production
  public static final class Factory extends NodeFactory<NASTExpr> {
    /**
     * The origin comes from the calling context. children[0] is passed without being forced, and
     * annotations are not read.
     */
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.rewrite.PbooleanASTExpr(originCtx.makeNewConstructionOrigin(true), /*isUniqueInvocation=*/false, /*(Boolean)*/children[0]);
    }
    public final AppTypeRep getType() {
      // Builds the curried type Boolean to ASTExpr by applying a one-parameter function type first
      // to the argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    public final String toString() {
      return "silver:rewrite:booleanASTExpr";
    }
  }
}
