/*
 * Creates an empty tree map from an explicit comparator function, either through the static invoke
 * or as a one-child FunctionNode. The node keeps its single child, the comparator, in unevaluated
 * form until getChild_comparator forces it and caches the result. The static per-local arrays are
 * sized from the Init count and are shared by every instance, so the accessors only index into
 * them. The static invoke does the real work: it forces the comparator and passes it, cast to a
 * NodeFactory, to RawTreeMap.empty.
 */
package silver.util.treemap;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;

public final class PemptyWith extends common.FunctionNode {


/**
 * Index of the comparator child, matching case 0 in the child switches below.
 */
public static final int i_comparator = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_util_treemap_emptyWith;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot because the function has exactly one child, the same count getNumberOfChildren reports.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; 
public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  
  /**
   * Holds either the unevaluated argument or, after getChild_comparator, the forced NodeFactory.
   */
  private Object childComparator;
  public PemptyWith(final Object comparator) {
    this.childComparator = comparator;
  }
  /**
   * The demanded value is written back over the field, so later calls return the cached factory
   * without forcing again.
   */
  public final NodeFactory<Integer> getChild_comparator() {
    NodeFactory<Integer> result = (NodeFactory<Integer>) Util.demand(childComparator);
    childComparator = result;
    return result;
  }
  
  public final String getNameOfChild(int i) {
    switch(i) {
      
      case 0: return "comparator";
      default: return null;
    }
  }
  
  /**
   * Both branches return false, so the comparator child is never decorated.
   */
  public final boolean isChildDecorable(int i) {
    switch(i) {
      
      case 0: return false;
      default: return false;
    }
  }
  
  public final Object getChild(final int i) {
    switch(i) {
      
      case 0: return getChild_comparator();
      default: return null;
    }
  }
  
  /**
   * Returns the field as it stands, which may still be unevaluated or may already be the cached
   * factory.
   */
  public final Object getChildLazy(final int i) {
    switch(i) {
      
      case 0: return childComparator;
      default: return null;
    }
  }
  
  /**
   * There is no case for any index, so every call returns null.
   */
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
      
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 1; }
  
/**
 * One entry per child, and the single entry is -1.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public final Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}

public final Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}

public final boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}

public final Lazy getLocal(final int index) { return localAttributes[index]; }
public final Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() { return "silver:util:treemap:emptyWith"; }




/**
 * comparator is forced here, not at the caller. Any error, including a failed cast to NodeFactory,
 * surfaces as a TraceException.
 */
public final static java.util.TreeMap<Object, ConsCell> invoke(final common.OriginContext originCtx, final Object comparator) {
  try { return common.rawlib.RawTreeMap.empty((NodeFactory) Util.demand(comparator)); } catch(Throwable ex) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:emptyWith", ex);}
}


public static final NodeFactory<java.util.TreeMap<Object, ConsCell>> factory = new Factory();

public static final class Factory extends NodeFactory<java.util.TreeMap<Object, ConsCell>> {
  
  public Factory() {}
  
  public final java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] is the comparator, passed along lazily as received.
    return silver.util.treemap.PemptyWith.invoke(originCtx, children[0]);
  }
  
  public final AppTypeRep getType() {
    VarTypeRep typeVar1 = new VarTypeRep();
    VarTypeRep typeVar2 = new VarTypeRep();
    // The argument type is a two-argument function of typeVar1 returning Integer, and the result
    // is Map typeVar1 typeVar2. Sharing typeVar1 ties the map's key type to the comparator's
    // parameter types.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), typeVar1), typeVar1), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar1), typeVar2));
  }
  
  public final String toString() {
    return "silver:util:treemap:emptyWith";
  }
  
}

}
