/*
 * Represents one cons cell of a list of module statements: a head child of type ModuleStmt and a
 * tail child of type ModuleStmts, each stored lazily until first demanded. Static tables indexed
 * by attribute number hold this production's synthesized, child-inherited and local attribute
 * definitions. initProductionAttributeDefinitions fills the unparse entry, which joins the head's
 * unparse, a newline and the tail's unparse. New copies come from duplicate, updateOriginInfo and
 * evalUndecorate, from the Prodleton when reifying an AST after checks, and from the Factory given
 * a child array. hasForward returns false, so evalForward is not expected to run.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsModulesStmts extends NModuleStmts {
  /**
   * Child indices; they match the switch cases in getChild, getChildLazy, getNameOfChild and the
   * reify order.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = {"h","t"};
  public static final String[] childTypes = {"silver:compiler:definition:core:ModuleStmt","silver:compiler:definition:core:ModuleStmts"};
  /**
   * Every local-attribute table below is sized by this count, so their keys range from zero up to
   * this value minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consModulesStmts;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute number; the only entry this file sets is unparse, and slots
   * left unset stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, allocated in the static block so each row matches that child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children use -1 in this table.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or the node produced from it; getChild_h overwrites it with
   * the evaluated node.
   */
  private Object child_h;
  private Object child_t;
  static {
    
    
    // The head is a ModuleStmt, so its row is sized by that nonterminal's inherited-attribute
    // count.
    childInheritedAttributes[0] = new Lazy[NModuleStmt.num_inh_attrs];
    
    // The tail is a ModuleStmts, so its row uses the ModuleStmts count.
    childInheritedAttributes[1] = new Lazy[NModuleStmts.num_inh_attrs];
  }
  
  /**
   * Every other constructor ends here: origin defaults to null and isUnique to false.
   */
  public PconsModulesStmts(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
    super(origin, isUnique);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PconsModulesStmts(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsModulesStmts(final boolean isUnique, final Object c_h, final Object c_t) {
    this(null, isUnique, c_h, c_t);
  }
  public PconsModulesStmts(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  public final NModuleStmt getChild_h() {
    // Util.demand forces the stored value, and the cast fails if it is not an NModuleStmt.
    NModuleStmt result = (NModuleStmt)Util.demand(this.child_h);
    this.child_h = result; // store the result in case we want it again in the future
    return result;
  }
  public final NModuleStmts getChild_t() {
    NModuleStmts result = (NModuleStmts)Util.demand(this.child_t);
    this.child_t = result; // store the result in case we want it again in the future
    return result;
  }
  public final PconsModulesStmts updateAnnos(Object[] _inhs) 
  {
      // Java assertions only run when enabled, so without them a unique node is copied here too.
      assert !this.isUnique : "Only non-unique nodes are allowed to be updated";
      if(_inhs == null)
        return this;
      // The production has no annotations, so any non-null array must be empty; the copy shares
      // the children unforced, and the three-argument constructor sets isUnique to false.
      assert _inhs.length == 0 : "Inconsistent number of inherited attributes during annotation update";
      return new PconsModulesStmts(this.origin, this.child_h, this.child_t);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "h";
      case 1: return "t";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  /**
   * Unlike getChildLazy, this forces the child and caches the result; indices other than 0 and 1
   * give null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_h();
      case 1: return getChild_t();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_h;
      case 1: return this.child_t;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * An index outside the synthesized table throws ArrayIndexOutOfBoundsException; an unset slot
   * returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Rebuilds an undecorated copy from the decorated children, keeping this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsModulesStmts(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:consModulesStmts erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:consModulesStmts";
  }
  /**
   * With a redex, the new origin records both this node and the redex; without one, only this
   * node.
   */
  @Override public NModuleStmts duplicate(Node redex, ConsCell notes) { final NOriginInfo oi;if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
// Both children are forced and duplicated with a null redex, so the copy recurses down the whole
// list and forces every cell.
return new PconsModulesStmts(oi, isUnique, getChild_h().duplicate(null, notes) , getChild_t().duplicate(null, notes) );
}
  /**
   * Unlike duplicate, this keeps the children unforced and shares them.
   */
  @Override public NModuleStmts updateOriginInfo(NOriginInfo oi) { return new PconsModulesStmts(oi, isUnique, this.child_h, this.child_t ); }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ModuleStmts");
  }
  static void initProductionAttributeDefinitions() {
    // Unparse of a cons cell, built as head plus the tail's part.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The tail's part is a Thunk, so its unparse is computed only when append demands it; with
        // head "import a" and tail "import b" the result is "import a\nimport b".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmt), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\n"), context.childDecoratedSynthesizedLazy(1,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts)}, null);}}) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 173, 2, 173, 47, 6829, 6874);
      }
    };
  }
  public static final RTTIManager.Prodleton<PconsModulesStmts> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PconsModulesStmts> {
    /**
     * Builds this node from a generic AST, checking the result type, the child count and the
     * annotations before reifying each child.
     */
    public PconsModulesStmts reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleStmts");
      // Unification fails, and an error names both types, when the caller asks for anything other
      // than ModuleStmts.
      if (!TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consModulesStmts AST."); }
  
      // check that the child list is the correct size
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consModulesStmts expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // annotation name check
      String[] expectedAnnotationNames = {};
      // The expected list is empty, so any annotation name at all causes the error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      	throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consModulesStmts expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  
      Object child_h = null;
      try {
        // The head is reified as a ModuleStmt; a failure is rethrown with the child name and index
        // so the error traces which child broke.
        child_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ModuleStmt"), childASTs[0]);
      } catch (final common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consModulesStmts", "h", childASTs.length, 0, se);
      }
      
      Object child_t = null;
      try {
        // The tail is reified as a ModuleStmts, which recurses through the rest of the list.
        child_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ModuleStmts"), childASTs[1]);
      } catch (final common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consModulesStmts", "t", childASTs.length, 1, se);
      }
      
      // The origin records the source AST and rules, marked as set by reification.
      return new PconsModulesStmts(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_h, child_t);
    }
    /**
     * Children are taken in order, head then tail; anns is ignored and the node gets no origin.
     */
    public PconsModulesStmts constructDirect(final Object[] children,final Object[] anns) {
      int counter = 0;
      final Object child_h = children[counter++];
      final Object child_t = children[counter++];
      counter = 0;
  return new PconsModulesStmts(child_h, child_t);
    }
    public String getName() {
      return "silver:compiler:definition:core:consModulesStmts";
    }
    public RTTIManager.Nonterminalton<NModuleStmts> getNonterminalton() {
      return NModuleStmts.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ModuleStmts ::= silver:compiler:definition:core:ModuleStmt silver:compiler:definition:core:ModuleStmts)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PconsModulesStmts> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NModuleStmts> factory = new Factory();
  public static final class Factory extends NodeFactory<NModuleStmts> {
    public final NModuleStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] anns) {
      // The origin comes from the calling context's construction origin, and the node is never
      // unique here.
      return new PconsModulesStmts(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Encodes the curried type ModuleStmt -> ModuleStmts -> ModuleStmts: a two-argument function
      // type with no named arguments applied to each argument type in turn, then the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:ModuleStmt")), new BaseTypeRep("silver:compiler:definition:core:ModuleStmts")), new BaseTypeRep("silver:compiler:definition:core:ModuleStmts"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:consModulesStmts";
    }
  }
}
