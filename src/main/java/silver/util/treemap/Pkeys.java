/*
 * Returns the keys of a tree map as a ConsCell list, either through the static invoke or as a
 * one-child FunctionNode holding the map. The node's child is kept in whatever form it was passed
 * until getChild_mp forces it and stores the resulting TreeMap back into the field. The static
 * per-local arrays are sized from the Init count and shared by all instances, so the local
 * accessors only index into them. invoke forces its argument, casts it to a raw TreeMap and lets
 * RawTreeMap.keys produce the list. Any error is rethrown as a TraceException naming the keys
 * function.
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

import java.util.TreeMap;

public final class Pkeys extends common.FunctionNode {


/**
 * Index of the map child, matching case 0 in the child switches.
 */
public static final int i_mp = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_util_treemap_keys;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized for the single child that getNumberOfChildren reports.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; 
public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  
  /**
   * Holds the unevaluated map argument until getChild_mp replaces it with the forced TreeMap.
   */
  private Object childMp;
  public Pkeys(final Object mp) {
    this.childMp = mp;
  }
  /**
   * Writing the forced value back means later calls skip demanding and return the same TreeMap.
   */
  public final TreeMap<Object, ConsCell> getChild_mp() {
    TreeMap<Object, ConsCell> result = (TreeMap<Object, ConsCell>) Util.demand(childMp);
    childMp = result;
    return result;
  }
  
  public final String getNameOfChild(int i) {
    switch(i) {
      
      case 0: return "mp";
      default: return null;
    }
  }
  
  /**
   * Both branches return false, so the map child is never decorated.
   */
  public final boolean isChildDecorable(int i) {
    switch(i) {
      
      case 0: return false;
      default: return false;
    }
  }
  
  public final Object getChild(final int i) {
    switch(i) {
      
      case 0: return getChild_mp();
      default: return null;
    }
  }
  
  /**
   * Returns the raw field, which may be unevaluated or already cached by getChild_mp.
   */
  public final Object getChildLazy(final int i) {
    switch(i) {
      
      case 0: return childMp;
      default: return null;
    }
  }
  
  /**
   * The switch has only a default case, so every index yields null.
   */
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
      
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 1; }
  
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
public final String getName() { return "silver:util:treemap:keys"; }




public final static ConsCell invoke(final common.OriginContext originCtx, final Object mp) {
  // The cast is to the raw TreeMap type, so the element types are not checked here. A non-map
  // argument therefore fails inside the try and is wrapped as a TraceException.
  try { return common.rawlib.RawTreeMap.keys((TreeMap) Util.demand(mp)); } catch(Throwable ex) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:keys", ex);}
}


public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
  
  public Factory() {}
  
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] is the map, passed on lazily so invoke is the place where it is forced.
    return silver.util.treemap.Pkeys.invoke(originCtx, children[0]);
  }
  
  public final AppTypeRep getType() {
    VarTypeRep typeVar1 = new VarTypeRep();
    VarTypeRep typeVar2 = new VarTypeRep();
    // This describes a one-argument function from Map typeVar1 typeVar2 to a list of typeVar1. The
    // result keeps only the key type, and typeVar2 appears only in the argument.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar1), typeVar2)), new AppTypeRep(new BaseTypeRep("[]"), typeVar1));
  }
  
  public final String toString() {
    return "silver:util:treemap:keys";
  }
  
}

}
