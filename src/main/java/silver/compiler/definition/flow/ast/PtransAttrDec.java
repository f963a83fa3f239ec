/*
 * Defines one kind of DecSiteTree node that holds an attribute name string and a nested
 * DecSiteTree, and describes a decoration site reached through a translation attribute. Both
 * children are kept as lazy values and forced the first time a getter reads them.
 * initProductionAttributeDefinitions fills static Lazy tables that every instance shares: two text
 * renderings built from the child's own rendering, and a maxDepth value passed down to the child
 * one lower. Those table entries stay null until that method runs. The nested Prodleton and
 * Factory build instances from child arrays or from reflected ASTs.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

@SuppressWarnings("unused")
public final class PtransAttrDec extends NDecSiteTree {
  /**
   * Index of the name child, used as the switch key and as the slot in per-child tables and reify
   * error traces.
   */
  public static final int i_attrName = 0;
  public static final int i_d = 1;
  public static final String[] childNames = new String[]{"attrName", "d"};
  /**
   * Only the d child names its nonterminal type here; the slot for attrName is null.
   */
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:flow:ast:DecSiteTree"};
  /**
   * Every per-local table below is sized by this count, so all of them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrDec;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. Only row i_d is allocated in the static block; row i_attrName stays null
   * because the name string is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[PtransAttrDec.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unforced lazy value or, once a getter has run, the forced StringCatter.
   */
  private Object child_attrName;
  private Object child_d;
  static {
    childInheritedAttributes[i_d] = new Lazy[NDecSiteTree.num_inh_attrs];
  }
  /**
   * Like the other convenience constructors, this one ends in the four-argument constructor, which
   * does not keep origin.
   */
  public PtransAttrDec(final NOriginInfo origin, final Object c_attrName, final Object c_d) {
    this(origin, false, c_attrName, c_d);
  }
  public PtransAttrDec(final Object c_attrName, final Object c_d) {
    this(null, false, c_attrName, c_d);
  }
  public PtransAttrDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrName, final Object c_d) {
    super(isUniqueInvocation);
    this.child_attrName = c_attrName;
    this.child_d = c_d;
  }
  public PtransAttrDec(final boolean isUniqueInvocation, final Object c_attrName, final Object c_d) {
    this(null, isUniqueInvocation, c_attrName, c_d);
  }
  /**
   * Util.demand forces the stored value. Writing the result back means later calls skip forcing. A
   * value that is not a StringCatter fails at the cast.
   */
  public final StringCatter getChild_attrName() {
    final StringCatter ret = (StringCatter)Util.demand(this.child_attrName);
    this.child_attrName = ret;
    return ret;
  }
  public final NDecSiteTree getChild_d() {
    final NDecSiteTree ret = (NDecSiteTree)Util.demand(this.child_d);
    this.child_d = ret;
    return ret;
  }
  @Override
  public final PtransAttrDec updateAnnos(final Object[] annos) {
    // The production has no annotations. A null array returns this node unchanged, and an empty
    // array returns a new node that shares the same, possibly still lazy, children.
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PtransAttrDec(child_attrName, child_d);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_attrName: return "attrName";
      case i_d: return "d";
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_attrName: return false;
      case i_d: return true;
    }
    return false;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_attrName: return this.getChild_attrName();
      case i_d: return this.getChild_d();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_attrName: return this.child_attrName;
      case i_d: return this.child_d;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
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
    return new PtransAttrDec(child_attrName, context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:transAttrDec erroneously claimed to forward");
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
    return "silver:compiler:definition:flow:ast:transAttrDec";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
  }
  static void initProductionAttributeDefinitions() {
    // decSitePP concatenates a fixed prefix, the raw name, ": " and the decorated child's own
    // decSitePP. For name "foo" and a child rendering "X", the result is "via translation
    // attribute foo: X".
    PtransAttrDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("via translation attribute "), new StringCatter((StringCatter)context.childAsIs(PtransAttrDec.i_attrName), new StringCatter(new StringCatter(": "), (StringCatter)context.childDecorated(PtransAttrDec.i_d).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree))));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(155), Integer.valueOf(2), Integer.valueOf(155), Integer.valueOf(75), Integer.valueOf(4826), Integer.valueOf(4899));
      }
    };
    // dbgPP has the same shape as decSitePP but uses the child's dbgPP, and only while the
    // inherited maxDepth is above zero. At zero or below it returns "..." and never demands the
    // child, which keeps the output bounded on deep trees.
    PtransAttrDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > 0)?new StringCatter(new StringCatter("via translation attribute "), new StringCatter((StringCatter)context.childAsIs(PtransAttrDec.i_attrName), new StringCatter(new StringCatter(": "), (StringCatter)context.childDecorated(PtransAttrDec.i_d).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree)))):new StringCatter("...");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(156), Integer.valueOf(2), Integer.valueOf(156), Integer.valueOf(103), Integer.valueOf(4902), Integer.valueOf(5003));
      }
    };
    // Gives child d the parent's maxDepth minus one. With maxDepth 2, d sees 1. If d is also this
    // production, its own child sees 0 and prints "...".
    PtransAttrDec.childInheritedAttributes[i_d][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The unboxed int is reboxed on return, so the child reads an Integer again.
        return (((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(157), Integer.valueOf(2), Integer.valueOf(157), Integer.valueOf(32), Integer.valueOf(5006), Integer.valueOf(5036));
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrDec> {
    public Prodleton() { }
    @Override
    public String getName() { return "silver:compiler:definition:flow:ast:transAttrDec"; }
    @Override
    public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() { return NDecSiteTree.nonterminalton; }
    @Override
    public int getChildCount() { return 2; }
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:compiler:definition:flow:ast:DecSiteTree)"; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getChildNames() { return PtransAttrDec.childNames; }
    @Override
    public String[] getChildTypes() { return PtransAttrDec.childTypes; }
    public String[] getOccursInh() { return PtransAttrDec.occurs_inh; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PtransAttrDec.childInheritedAttributes; }
    @Override
    public PtransAttrDec constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in declaration order (name, then d). The annos array is not read, which
      // matches the zero annotation count.
      int counter = 0;
      final Object c_attrName = children[counter];
      counter += 1;
      final Object c_d = children[counter];
      counter += 1;
      counter = 0;
      return new PtransAttrDec(c_attrName, c_d);
    }
    @Override
    public PtransAttrDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // reify rejects the input in three steps before building anything: the result type must
      // unify with DecSiteTree, there must be exactly two child ASTs, and the annotation-name
      // array must equal an empty array.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transAttrDec AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrDec expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_attrName = null;
      Object c_d = null;
      try {
        // Each child is reified against its expected type. A SilverException is rethrown as
        // ChildReifyTraceException, carrying the production name, the child's name, the arity 2
        // and the child's index, so the failing child can be identified.
        c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PtransAttrDec.i_attrName]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrDec", PtransAttrDec.childNames[PtransAttrDec.i_attrName], 2, 0, e);
      }
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[PtransAttrDec.i_d]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrDec", PtransAttrDec.childNames[PtransAttrDec.i_d], 2, 1, e);
      }
      // Both children are already reified values here, so getters only cast them and store them
      // back.
      return new PtransAttrDec(c_attrName, c_d);
    }
  }
  public static final RTTIManager.Prodleton<PtransAttrDec> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PtransAttrDec> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDecSiteTree> factory = new Factory();
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    public Factory() { }
    @Override
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The node is built positionally from children[0] and children[1] as a non-unique
      // invocation. originCtx and annotations are not used.
      return new PtransAttrDec(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type of arity 2: String, then DecSiteTree, producing DecSiteTree. This
      // matches the type string in getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:transAttrDec";
    }
  }
}
