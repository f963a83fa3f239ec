/*
 * Builds a command-line-argument node of type CmdArgs that wraps one CmdArgs child, `rest`, and
 * defines a single synthesized equation that makes `warnMissingInh` false on this node. The child
 * is held lazily and is swapped for its forced value the first time it is demanded. Per-production
 * equations live in static `Lazy` tables sized from counters in `Init` and `NCmdArgs`;
 * `initProductionAttributeDefinitions` fills the one synthesized slot that is set here.
 * `hasForward` is true, and the forward is the decorated child in a `DecorationSiteWrapper`.
 * `Factory` and `Prodleton` build nodes from raw child arrays or from reified ASTs, and both
 * accept exactly one child and no annotations.
 */
package silver.compiler.analysis.warnings.flow;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PnoWarnMissingInhFlag extends NCmdArgs {
  /**
   * Index of the only child; `getChild`, `getChildLazy` and `getChildDecSite` all answer only for
   * this index 0 and return null for any other.
   */
  public static final int i_rest = 0;
  public static final String childNames[] = new String[] {"rest"};
  public static final String childTypes[] = new String[] {"silver:util:cmdargs:CmdArgs"};
  /**
   * Size of every per-local array below; when the counter is zero those arrays are empty and
   * nothing in this class fills them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_noWarnMissingInhFlag;
  public static final String occurs_local [] = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute number of CmdArgs; only the `warnMissingInh` slot is assigned
   * in `initProductionAttributeDefinitions`, so all other slots stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, so the outer length of 1 matches `getNumberOfChildren`.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars      = new int[] {-1};
  public static final int[] localInhContextTypeVars      = new int[num_local_attrs];
  static {
    // Child 0's row is sized to the inherited-attribute count of CmdArgs, so any inherited
    // attribute index of that nonterminal fits in it.
    PnoWarnMissingInhFlag.childInheritedAttributes[0] = new common.Lazy[NCmdArgs.num_inh_attrs];
  }
  
  /*Children*/
  private Object rest;
  
  /**
   * Constructor: construct a new PnoWarnMissingInhFlag node.
   * 
   * @param rest Child
   */
  public PnoWarnMissingInhFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rest) {
    super(isUniqueInvocation);
    // `rest` may still be an unevaluated thunk at this point; it is forced only by
    // `getChild_rest`.
    this.rest = rest;
    
    
  }
  
  /**
   * Convenience constructors fill in defaults: a uniqueness flag of false and a null origin.
   */
  public PnoWarnMissingInhFlag(final NOriginInfo origin, final Object rest) { this(origin, false, rest); }
  
  public PnoWarnMissingInhFlag(final boolean isUniqueInvocation, final Object rest) { this(null, isUniqueInvocation, rest); }
  
  public PnoWarnMissingInhFlag(final Object rest) { this(null, rest); }
  
  /**
   * Demand accessor for the child rest; caches the demanded value.
   */
  public final NCmdArgs getChild_rest() {
    // `demand` evaluates a thunk if there is one; writing the result back means later calls return
    // the cached node without evaluating again.
    final NCmdArgs result = (NCmdArgs) common.Util.demand(this.rest);
    this.rest = result;
    return result;
  }
  
  /**
   * Annotation-replacing copy constructor for this production.
   * (with the same children, forward, etc)
   * 
   * @return a PnoWarnMissingInhFlag node, equivalent to this
   * with no annotations (or replaced annotations)
   */
  public final PnoWarnMissingInhFlag updateAnnos(final Object[] annos) {
    // Only shared (non-unique) nodes may be copied this way.
    assert !this.isUnique; // Don't call for unique productions.
    if(annos == null)
      return this;
    
    // The production has no annotations, so only a null array, which returns this node, or an
    // empty array, which returns a new node with the same `rest` object, is valid.
    assert annos.length == 0;
    return new PnoWarnMissingInhFlag(this.rest);
  }
  
  @Override
  public final String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "rest";
    default: return null;
    }
  }
  
  @Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return true;
    default: return false;
    }
  }
  
  @Override
  public final Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_rest();
    default: return null;
    }
  }
  
  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.rest;
    default: return null;
    }
  }
  
  @Override
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
      // The decoration site of child 0 is the parent's forward, which matches `evalForward`
      // wrapping that same decorated child.
      case 0: return new common.Lazy() { public Object eval(final common.DecoratedNode parentTree) { return parentTree.forward(); } };
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public final common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  @Override
  public final Node evalUndecorate(final common.DecoratedNode context) {
    // Undecorating rebuilds a fresh node from the child's undecorated, possibly lazy, value; no
    // decoration state is carried over.
    return new PnoWarnMissingInhFlag(context.childUndecoratedLazy(0));
  }
  
  @Override
  public final boolean hasForward() {
    // Because this returns true, the runtime may use `evalForward` to supply attributes that have
    // no equation on this production.
    return true;
  }
  
  @Override
  public final Node evalForward(final common.DecoratedNode context) {
    // The forward is child 0 itself, decorated in this context and wrapped, so the node behaves
    // like `rest` except for the equation defined below.
    return new DecorationSiteWrapper(context.childDecorated(0));
  }
  
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public final boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  
  @Override
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public final common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public final String getName() {
    return "silver:compiler:analysis:warnings:flow:noWarnMissingInhFlag";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  
  public static final class Factory extends NodeFactory<NCmdArgs> {
    public Factory() {}
    
    @Override
    public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // `originCtx` and `annotations` are ignored; only `children[0]` is read, and it is passed on
      // without being forced.
      return new PnoWarnMissingInhFlag(false, children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Encodes a one-argument function type from CmdArgs to CmdArgs, the same shape as
      // `getTypeUnparse`.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.FunctionTypeRep(1, new String[] {}),
          new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")),
        new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:noWarnMissingInhFlag";
    }
    
  }
  
  /**
   * A Prodleton has all static information and maintenance for the production 'PnoWarnMissingInhFlag'.
   * @see RTTIManager.Prodleton
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PnoWarnMissingInhFlag> {
    public Prodleton() {}
    
    // Assistance for creating reified ASTs.
    @Override
    public final PnoWarnMissingInhFlag reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The name and AST arrays must pair up index by index.
      assert annotationNames.length == annotationASTs.length;
      
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      
      // Check the result type and unify.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:flow:noWarnMissingInhFlag AST.");
      }
      
      // The AST must carry exactly one child; zero or two children raise an error here before any
      // child is reified.
      if(childASTs.length != 1)
        throw new SilverError("Production silver:compiler:analysis:warnings:flow:noWarnMissingInhFlag expected 1 child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all makes the arrays differ and
      // raises the error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:analysis:warnings:flow:noWarnMissingInhFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      
      Object rest = null;
      try {
        // The child AST is reified against CmdArgs with the same `rules`, so nested productions go
        // through the same checks recursively.
        rest = Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch(SilverException e) {
        // The failure is rethrown with the production name, the child name `rest`, the child count
        // 1 and the index 0, so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:noWarnMissingInhFlag", "rest", 1, 0, e);
      }
      return new PnoWarnMissingInhFlag(rest);
    }
    
    // Direct-access node construction
    @Override
    public final PnoWarnMissingInhFlag constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read in declaration order through the cursor `c`; with one child this reads
      // only `children[0]`.
      int c = 0;
      final Object rest;
      rest = children[c++];
      c = 0;
      return new PnoWarnMissingInhFlag(rest);
    }
    
    @Override
    public final String getName() {
      return "silver:compiler:analysis:warnings:flow:noWarnMissingInhFlag";
    }
    
    @Override
    public final RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }
    
    @Override
    public final String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    
    @Override
    public final int getChildCount() {
      return 1;
    }
    
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    
    /**
     * Returns the inherited-attribute name table that comes from NCmdArgs.
     */
    public String[] getOccursInh() {return occurs_inh;}
    
    @Override
    public final String[] getChildNames() {
      return childNames;
    }
    
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  /**
   * One shared `Prodleton` instance serves every node of this production through `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PnoWarnMissingInhFlag> prodleton = new PnoWarnMissingInhFlag.Prodleton();
  
  @Override
  public final RTTIManager.Prodleton<PnoWarnMissingInhFlag> getProdleton() {
    return prodleton;
  }
  
  /**
   * Factory for this production
   */
  public static final NodeFactory<NCmdArgs> factory = new PnoWarnMissingInhFlag.Factory();
  /**
   * This must run before `warnMissingInh` is looked up; until then `getSynthesized` returns null
   * for that index.
   */
  static void initProductionAttributeDefinitions() 
  {
    // The slot index comes from `Init`, so it points at `warnMissingInh` as it occurs on CmdArgs.
    PnoWarnMissingInhFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          
          
  // The equation returns false for every context and does not consult the child.
  return false;}
  
        // Gives the equation's source span as a `Ploc` that holds a file path, start and end line
        // and column, and start and end character offsets.
        public final NLocation getSourceLocation() {
          return new Ploc(
            new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Inh.sv"), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(29),java.lang.Integer.valueOf(688), java.lang.Integer.valueOf(715));
        }
      
      }
      ;}
  
}
