/*
 * Wraps the Silver function silver:util:treeset:difference, which takes two tree sets l and r and
 * returns the tree set that RawTreeSet.difference builds from them. The static invoke demands both
 * arguments and calls the library, and both the Factory and a node route back to it. A node keeps
 * l and r lazy until their getters demand them, and each getter then caches the result in place.
 * The local-attribute tables are static, sized from Init, and shared across instances.
 */
package silver.util.treeset;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;
import common.rawlib.RawTreeSet;

public final class Pdifference extends FunctionNode {
  public static final int i_l = 0;
  public static final int i_r = 1;
  /**
   * All local-attribute arrays are sized from this count; out-of-range indexes to the local
   * getters throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_difference;
  public static final String[] occurs_local = new String [Pdifference.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean [Pdifference.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [Pdifference.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [Pdifference.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [Pdifference.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1 };
  public static final int[] localInhContextTypeVars = new int [Pdifference.num_local_attrs];
  /**
   * Starts as the caller's possibly lazy argument and is overwritten with the demanded set on
   * first access.
   */
  private Object child_l;
  private Object child_r;
  public Pdifference(final Object c_l, final Object c_r) {
    super();
    this.child_l = c_l;
    this.child_r = c_r;
  }
  public final java.util.TreeSet<Object> getChild_l() {
    // A demanded value that is not a TreeSet fails this cast. Storing it back lets repeated calls
    // skip re-demanding the original argument.
    java.util.TreeSet<Object> result = (java.util.TreeSet<Object>)Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }
  public final java.util.TreeSet<Object> getChild_r() {
    java.util.TreeSet<Object> result = (java.util.TreeSet<Object>)Util.demand(this.child_r);
    this.child_r = result;
    return result;
  }
  /**
   * Index 0 is l and 1 is r, matching i_l and i_r; other indexes give null.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "l";
    case 1: return "r";
    default: return null;
    }
  }
  /**
   * Neither child is decorable, and an unknown index also answers false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_l();
    case 1: return this.getChild_r();
    default: return null;
    }
  }
  /**
   * Returns the stored field as is, which is the raw argument if no getter has run yet.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_l;
    case 1: return child_r;
    default: return null;
    }
  }
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return Pdifference.localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return Pdifference.childInheritedAttributes[i];
  }
  public boolean isLocalDecorable(final int i) {
    return Pdifference.localDecorable[i];
  }
  public Lazy getLocal(final int i) {
    return Pdifference.localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return Pdifference.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return Pdifference.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return Pdifference.occurs_local[i];
  }
  public String getName() {
    return "silver:util:treeset:difference";
  }
  /**
   * The order matters for which error surfaces first: l is demanded and cast before r. Any
   * Throwable is wrapped in a TraceException carrying this function's name.
   */
  public static java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
    try {
      return RawTreeSet.difference((java.util.TreeSet<Object>)Util.demand(c_l), (java.util.TreeSet<Object>)Util.demand(c_r));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:util:treeset:difference", t);
    }
  }
  public static final NodeFactory<java.util.TreeSet<Object>> factory = new Factory();

  public static final class Factory extends NodeFactory<java.util.TreeSet<Object>> {


    public Factory() {
      super();
    }

    @Override
    public final java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes l and children[1] becomes r; annotations are not used.
      return Pdifference.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // One shared type variable makes both inputs and the result Set a with the same a. The outer
      // nesting is a two-argument function type applied to its two inputs, then its result.
      final VarTypeRep var_a = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), var_a)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), var_a)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), var_a));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:difference";
    }
  }

}
