/*
 * Wraps the Silver function silver:util:treeset:containsAll, which takes a list and a tree set and
 * returns the Boolean that RawTreeSet.containsAll computes from them. The static invoke does the
 * work on possibly lazy arguments, and both the Factory and the node lead back to it. A node holds
 * its two children unevaluated until a getter demands them. The static per-local tables are sized
 * by a count from Init and shared by every instance.
 */
package silver.util.treeset;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;
import common.rawlib.RawTreeSet;

public final class PcontainsAll extends FunctionNode {
  public static final int i_e = 0;
  public static final int i_set = 1;
  /**
   * Every local-attribute table below is sized by this count, so an index passed to the local
   * getters must be below it or Java throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_containsAll;
  public static final String[] occurs_local = new String [PcontainsAll.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean [PcontainsAll.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [PcontainsAll.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [PcontainsAll.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [PcontainsAll.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1 };
  public static final int[] localInhContextTypeVars = new int [PcontainsAll.num_local_attrs];
  /**
   * Holds either the unevaluated argument or, after the first getter call, its demanded value.
   */
  private Object child_e;
  private Object child_set;
  public PcontainsAll(final Object c_e, final Object c_set) {
    super();
    this.child_e = c_e;
    this.child_set = c_set;
  }
  public final ConsCell getChild_e() {
    // The cast expects a list cell, so a value of any other type fails here with
    // ClassCastException. Writing the result back means later calls hand Util.demand the
    // already-demanded value instead of the original argument.
    ConsCell result = (ConsCell)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final java.util.TreeSet<Object> getChild_set() {
    java.util.TreeSet<Object> result = (java.util.TreeSet<Object>)Util.demand(this.child_set);
    this.child_set = result;
    return result;
  }
  /**
   * Indexes match i_e and i_set; any other index yields null rather than an exception.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "e";
    case 1: return "set";
    default: return null;
    }
  }
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }
  /**
   * Unlike getChildLazy, this demands the child and caches it through the typed getter.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_e();
    case 1: return this.getChild_set();
    default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_e;
    case 1: return child_set;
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
    return PcontainsAll.localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PcontainsAll.childInheritedAttributes[i];
  }
  public boolean isLocalDecorable(final int i) {
    return PcontainsAll.localDecorable[i];
  }
  public Lazy getLocal(final int i) {
    return PcontainsAll.localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return PcontainsAll.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return PcontainsAll.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PcontainsAll.occurs_local[i];
  }
  public String getName() {
    return "silver:util:treeset:containsAll";
  }
  /**
   * The list is demanded before the set. Any Throwable from demanding, casting or the library call
   * is rethrown as a TraceException naming this function, so a caller sees one wrapped error.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object c_e, final Object c_set) {
    try {
      return RawTreeSet.containsAll((ConsCell)Util.demand(c_e), (java.util.TreeSet<Object>)Util.demand(c_set));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:util:treeset:containsAll", t);
    }
  }
  public static final NodeFactory<Boolean> factory = new Factory();

  public static final class Factory extends NodeFactory<Boolean> {


    public Factory() {
      super();
    }

    @Override
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are positional: index 0 is the list and index 1 the set. Annotations are ignored.
      return PcontainsAll.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A single type variable is shared by the list element and the set element, so both must be
      // the same a. The nesting reads as a two-argument function from [a] and Set a to Boolean.
      final VarTypeRep var_a = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), var_a)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), var_a)), new BaseTypeRep("Boolean"));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:containsAll";
    }
  }

}
