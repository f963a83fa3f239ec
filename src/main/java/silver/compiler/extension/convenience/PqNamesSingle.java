/*
 * Builds one-child nodes of the QNames nonterminal whose only child, "id", is a QNameWithTL, and
 * describes them to the runtime through static per-production tables. The child is kept as a
 * possibly unevaluated object in child_id and forced on first access. The Prodleton rebuilds these
 * nodes from ASTs for reflection, and the Factory builds them from a child array. Attribute
 * lookups read the static synthesizedAttributes table, which holds no equations until
 * initProductionAttributeDefinitions fills its two entries (unparse and qnames). The production
 * never forwards, so forward tables stay unused.
 */
package silver.compiler.extension.convenience;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PqNamesSingle extends NQNames {
  /**
   * Position of the sole child; the switch statements below use the same literal case 0 rather
   * than this constant.
   */
  public static final int i_id = 0;
  
  /**
   * Parallel to childTypes, one entry per child; both arrays are returned through the Prodleton
   * for reflective inspection.
   */
  public static final String[] childNames = {"id"};
  public static final String[] childTypes = {"silver:compiler:extension:convenience:QNameWithTL"};
  
  /**
   * Count of locals taken from Init; it sizes occurs_local and every local table below, so all of
   * them share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNamesSingle;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by Init attribute ids for QNames; an entry stays null unless
   * initProductionAttributeDefinitions assigns an equation to it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NQNames.num_syn_attrs];
  
  /**
   * Holds either the ready child or a deferred value; getChild_id demands it and writes the result
   * back, so it is evaluated at most once through this accessor.
   */
  private Object child_id; 
  public final NQNameWithTL getChild_id() {
    NQNameWithTL result = (NQNameWithTL)Util.demand(child_id);
    child_id = result;
    return result;
  }
  
  /**
   * One row per child, each sized to the number of inherited attributes QNameWithTL declares.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NQNameWithTL.num_inh_attrs];
  }
  
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NQNames.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry per child; -1 is the value recorded for the only child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Every other constructor ends here, with a null origin and isUnique false as defaults.
   */
  public PqNamesSingle(final NOriginInfo origin, final boolean isUnique, final Object c_id) {
    super(origin, isUnique);
    this.child_id = c_id;
  }
  public PqNamesSingle(final NOriginInfo origin, final Object c_id) {
    this(origin, false, c_id);
  }
  
  public PqNamesSingle(final boolean isUnique, final Object c_id) {
    this(null, isUnique, c_id);
  }
  public PqNamesSingle(final Object c_id) {
    this(null, c_id);
  }
  
  /**
   * This production has no annotations, so a null array leaves the node as is, and an empty array
   * yields a fresh non-unique copy sharing the same unforced child.
   */
  @Override
  public final PqNamesSingle updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    
    assert(annos.length == 0);
    return new PqNamesSingle(origin, child_id);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "id";
      default:
        return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
        return true;
      default:
        return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_id();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_id;
      default:
        return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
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
    return new PqNamesSingle(origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:convenience:qNamesSingle erroneously claimed to forward");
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
    return "silver:compiler:extension:convenience:qNamesSingle";
  }
  
  @Override
  public NQNames duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PqNamesSingle(oi, isUnique, getChild_id().duplicate(null, notes));
  }
  
  @Override
  public NQNames updateOriginInfo(final NOriginInfo oi) {
    return new PqNamesSingle(oi, isUnique, child_id);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:convenience:QNames");
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PqNamesSingle> {
    @Override
    public PqNamesSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:QNames");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNamesSingle AST.");
      }
      
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:convenience:qNamesSingle expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      // Empty, so an AST that carries any annotation is rejected.
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenience:qNamesSingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                              Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object c_id;
      {
        Object o = null;
        try {
          o = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[0]);
        } catch (SilverException e) {
          // Wraps a child reification failure with the production name and child name "id", so the
          // error shows where in the tree it happened.
          throw new ChildReifyTraceException("silver:compiler:extension:convenience:qNamesSingle", "id", 1, 0, e);
        } c_id = o;
      }
      
      // The origin records the source AST and the rewrite rules, marked as set from reification.
      return new PqNamesSingle(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
    }
    
    @Override
    public PqNamesSingle constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_id = children[counter];
      counter++;
      counter = 0;
      return new PqNamesSingle(c_id);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:convenience:qNamesSingle";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NQNames> getNonterminalton() {
      return NQNames.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:convenience:QNames ::= silver:compiler:extension:convenience:QNameWithTL)";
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
  public RTTIManager.Prodleton<PqNamesSingle> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<PqNamesSingle> prodleton = new Prodleton();
  public static final NodeFactory<NQNames> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NQNames> {
    @Override
    public final NQNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's context; the node is never marked unique.
      return new PqNamesSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
        new FunctionTypeRep(1, new String[]{}),
        new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")),
        new BaseTypeRep("silver:compiler:extension:convenience:QNames"));
      }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenience:qNamesSingle";
    }
  }
  
  /**
   * Must run before any attribute demand on these nodes. Until then, getSynthesized returns null
   * for both entries.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is copied straight from the decorated child's own unparse attribute.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Lists.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(27), Integer.valueOf(1194), Integer.valueOf(1219));
      }
    };
    
    // qnames is a one-element list ending in ConsCell.nil. Its head is the child undecorated
    // lazily, with an origin context naming this node.
    synthesizedAttributes[Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(Thunk.transformUndecorate(((Lazy)context.childDecoratedLazy(0)), new OriginContext(context.getNode(), null)), ConsCell.nil);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Lists.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(21), Integer.valueOf(1222), Integer.valueOf(1241));
      }
    };
    
  }
}
