/*
 * Represents a DecSiteTree node that records the projected dependencies for a signature name
 * inside a production, with a nested DecSiteTree as its third child. Children may be stored
 * unevaluated and are forced on first access, after which the getters keep the forced value.
 * Attribute equations live in static per-production tables that initProductionAttributeDefinitions
 * fills. Those equations build the decSitePP and dbgPP text, and hand maxDepth minus one down to
 * the nested tree. Prodleton rebuilds nodes from reflected ASTs with type, arity and annotation
 * checks, while Factory builds them straight from positional argument arrays.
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

public final class PprojectedDepsDec extends NDecSiteTree {
  /**
   * Child positions shared by every table and accessor below: 0 is prodName, 1 is sigName, 2 is d,
   * so childAsIs(1) in the equations reads sigName.
   */
  public static final int i_prodName = 0;
  public static final int i_sigName = 1;
  public static final int i_d = 2;
  public static final String[] childNames = { "prodName", "sigName", "d" };
  /**
   * Only d names a nonterminal type here; the two String children have null entries.
   */
  public static final String[] childTypes = {
      null,
      null,
      "silver:compiler:definition:flow:ast:DecSiteTree" };
  /**
   * Local attribute count for this production, taken from Init; it sizes each per-local array
   * below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_projectedDepsDec;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of DecSiteTree, indexed by Init attribute numbers and
   * shared by all instances; slots stay null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
  /**
   * Only slot 2 gets an inherited-attribute table, because d is the only decorable child; slots 0
   * and 1 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static { childInheritedAttributes[2] = new Lazy[NDecSiteTree.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Inherited-attribute context type variable index for each child; -1 means none.
  public static final int[] childInhContextTypeVars = {
      -1, -1,
      -1 };
  // Inherited-attribute context type variable index for each local.
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a thunk or its already-forced value; the typed getters overwrite
   * it with the forced value.
   */
  private Object child_prodName;
  private Object child_sigName;
  private Object child_d;
  /**
   * isUnique goes to the superclass, and the three children are stored as given, without being
   * forced.
   */
  public PprojectedDepsDec(final NOriginInfo origin, boolean isUnique, Object c_prodName, Object c_sigName, Object c_d)  {
    super(isUnique);
    child_prodName = c_prodName;
    child_sigName = c_sigName;
    child_d = c_d;
  }
  /**
   * Delegates with isUnique false, the form used by the factory, reify and updateAnnos paths.
   */
  public PprojectedDepsDec(final NOriginInfo origin, Object c_prodName, Object c_sigName, Object c_d)  {
    this(origin, false, c_prodName, c_sigName, c_d);
  }
  public PprojectedDepsDec(boolean isUnique, Object c_prodName, Object c_sigName, Object c_d)  { this(null, isUnique, c_prodName, c_sigName, c_d); }
  public PprojectedDepsDec(Object c_prodName, Object c_sigName, Object c_d)  { this(null, c_prodName, c_sigName, c_d); }
  public final StringCatter getChild_prodName() {
    // Util.demand forces a thunk, and the cast fails if the result is not a StringCatter; writing
    // it back means later calls skip the evaluation.
    StringCatter result = (StringCatter) Util.demand(child_prodName);
    child_prodName = result;
    return result;
  }
  public final StringCatter getChild_sigName() {
    StringCatter result = (StringCatter) Util.demand(child_sigName);
    child_sigName = result;
    return result;
  }
  public final NDecSiteTree getChild_d() {
    NDecSiteTree result = (NDecSiteTree) Util.demand(child_d);
    child_d = result;
    return result;
  }
  /**
   * The production declares no annotations, so a non-null array must be empty. It returns a fresh
   * non-unique node sharing the same child objects; a null array returns this node unchanged.
   */
  public final PprojectedDepsDec updateAnnos(Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PprojectedDepsDec(child_prodName, child_sigName, child_d);
  }
  /**
   * Any index outside 0 to 2 yields null, here and in the accessors that follow.
   */
  public String getNameOfChild(int index) {
    return
      index == 0 ? "prodName"
      : index == 1 ? "sigName"
      : index == 2 ? "d"
      : null;
  }
  /**
   * d is the only decorable child; the String children are never decorated.
   */
  public boolean isChildDecorable(int index) {
    return
      index == 0 ? false
      : index == 1 ? false
      : index == 2 ? true
      : false;
  }
  /**
   * Forces the child through its getter, unlike getChildLazy below, which returns the stored field
   * as it is.
   */
  public Object getChild(int index) {
    return
      index == 0 ? getChild_prodName()
      : index == 1 ? getChild_sigName()
      : index == 2 ? getChild_d()
      : null;
  }
  public Object getChildLazy(int index) {
    return
      index == 0 ? child_prodName
      : index == 1 ? child_sigName
      : index == 2 ? child_d
      : null;
  }
  /**
   * No child carries a decoration site in this production, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    return
      null;
  }
  public final int getNumberOfChildren()  {
    return 3;
  }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  /**
   * Rebuilds the node with the String children unchanged and d replaced by the context's
   * undecorated view of child 2, so no decoration of the subtree is carried over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PprojectedDepsDec(child_prodName, child_sigName, context.childUndecoratedLazy(2));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so reaching this is an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:projectedDepsDec erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(int i) { return localIsForward[i]; }
  public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
  public Lazy getLocal(final int index) { return localAttributes[index]; }
  public Lazy getLocalDecSite(int i) { return localDecSites[i]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
  public String getName() { return "silver:compiler:definition:flow:ast:projectedDepsDec"; }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"); }
  public static final RTTIManager.Prodleton<PprojectedDepsDec> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PprojectedDepsDec> {
    /**
     * Checks that the requested type unifies with DecSiteTree, that there are exactly three child
     * ASTs, and that no annotations are given, before reifying each child against its expected
     * type.
     */
    public PprojectedDepsDec reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {	  
  	assert(annotationNames.length == annotationASTs.length);
      // Construct the type this should produce, and make sure it unifies.
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:projectedDepsDec AST.");

      // Make sure we have the correct number of children.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:flow:ast:projectedDepsDec expected " + 3 + " child(ren), but got " + childASTs.length + ".");
    // Make sure we have the correct number of annotations.
    String[] expectedAnnotationNames = new String[] {};
    // Comparing against an empty array means any annotation name at all is rejected; for example,
    // one named annotation produces an error saying "no" annotations were expected.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:flow:ast:projectedDepsDec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object c_prodName;
      Object c_sigName;
      Object c_d;
      try {
        // Each child is reified in its own try block so a failure names the child. For example, a
        // bad childASTs[2] is rethrown as a ChildReifyTraceException carrying "d", the child count
        // 3 and index 2.
        c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:projectedDepsDec", "prodName", 3, 0, trace);
      }
      try {
        c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:projectedDepsDec", "sigName", 3, 1, trace);
      }
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[2]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:projectedDepsDec", "d", 3, 2, trace);
      }
      return new PprojectedDepsDec(c_prodName, c_sigName, c_d);
    }
    @Override
    public PprojectedDepsDec constructDirect(Object[] children, Object[] annos) {
      // Children are read by position in prodName, sigName, d order; the annos argument is not
      // read.
      int i = 0;
      Object c_prodName = children[i]; i++;
      Object c_sigName = children[i]; i++;
      Object c_d = children[i]; i++;
      i = 0;
      return new PprojectedDepsDec(c_prodName, c_sigName, c_d);
    }
    public String getName() { return "silver:compiler:definition:flow:ast:projectedDepsDec"; }
    public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() { return nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String String silver:compiler:definition:flow:ast:DecSiteTree)"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PprojectedDepsDec> getProdleton() { return prodleton; }

  /**
   * Installs this production's equations into the static tables; until it runs, getSynthesized and
   * getChildInheritedAttributes return null entries for these attributes.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy()   {
        public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Nests StringCatter values in place of building a string eagerly. With prodName "p", sigName
    // "s" and d printing "t", the result is "projected dependencies for s in production p: t".
    return new StringCatter(new StringCatter("projected dependencies for "), new StringCatter(((StringCatter)(context.childAsIs(1))), new StringCatter(new StringCatter(" in production "), new StringCatter(((StringCatter)(context.childAsIs(0))), new StringCatter(new StringCatter(": "), ((StringCatter)((context.childDecorated(2)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree))))))));
    }
        public final NLocation getSourceLocation() {
          // Source position of the equation, used for reporting.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 135, 2, 135, 101, 4023, 4122);
        }
    };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy()   {
        public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Prints the full form only while the inherited maxDepth is positive, using d's dbgPP in place
    // of decSitePP; otherwise it yields "...". With maxDepth 1 this node prints in full and d
    // receives 0, so a nested node of this production would print "...".
    return ((((Integer)(context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree))) > 0) ?
      new StringCatter(new StringCatter("projected dependencies for "), new StringCatter(((StringCatter)(context.childAsIs(1))), new StringCatter(new StringCatter(" in production "), new StringCatter(((StringCatter)(context.childAsIs(0))), new StringCatter(new StringCatter(": "), ((StringCatter)((context.childDecorated(2)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree))))))))
      :
      new StringCatter("..."));
    }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 136, 2, 136, 129, 4125, 4252);
        }
    };
    // Gives d a maxDepth one lower than this node's own value. At maxDepth 0, d receives -1, but
    // d's dbgPP is only demanded on the positive branch above.
    childInheritedAttributes[2][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy()   {
        public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return Integer.valueOf(((Integer)(context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree))) - 1);
    }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 137, 2, 137, 32, 4255, 4285);
        }
    };
  }
  /**
   * Builds a non-unique node from positional children in prodName, sigName, d order.
   */
  public static final NodeFactory<NDecSiteTree> factory = new Factory();
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    @Override
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprojectedDepsDec(false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")); }
    @Override
    public final String toString() { return "silver:compiler:definition:flow:ast:projectedDepsDec"; }
  }
}
