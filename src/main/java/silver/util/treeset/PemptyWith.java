/*
 * Wraps the Silver function silver:util:treeset:emptyWith, which turns a comparator function into
 * an empty tree set through RawTreeSet.empty. The static invoke demands the comparator and calls
 * the library, and both the Factory and a node route to it. A node stores its single comparator
 * child lazily and caches it once demanded. Local-attribute tables are static, sized from Init,
 * and shared by all instances.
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

public final class PemptyWith extends FunctionNode {
  public static final int i_comparator = 0;
  /**
   * Sizes every local table below; an index at or above it throws ArrayIndexOutOfBoundsException
   * in the local getters.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_emptyWith;
  public static final String[] occurs_local = new String [PemptyWith.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean [PemptyWith.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [PemptyWith.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [PemptyWith.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [PemptyWith.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int [PemptyWith.num_local_attrs];
  /**
   * The comparator argument, unevaluated until getChild_comparator replaces it with the demanded
   * value.
   */
  private Object child_comparator;
  public PemptyWith(final Object c_comparator) {
    super();
    this.child_comparator = c_comparator;
  }
  public final NodeFactory<Integer> getChild_comparator() {
    // The comparator is expected as a NodeFactory yielding Integer; anything else fails this cast.
    // The demanded value is written back so later calls reuse it.
    NodeFactory<Integer> result = (NodeFactory<Integer>)Util.demand(this.child_comparator);
    this.child_comparator = result;
    return result;
  }
  /**
   * Only index 0 (i_comparator) has a name; every other index gives null.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "comparator";
    default: return null;
    }
  }
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    default: return false;
    }
  }
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_comparator();
    default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_comparator;
    default: return null;
    }
  }
  /**
   * There are no decoration sites, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  /**
   * Fixed at 1 to match the single-entry childInheritedAttributes and childInhContextTypeVars
   * arrays.
   */
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PemptyWith.localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PemptyWith.childInheritedAttributes[i];
  }
  public boolean isLocalDecorable(final int i) {
    return PemptyWith.localDecorable[i];
  }
  public Lazy getLocal(final int i) {
    return PemptyWith.localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return PemptyWith.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return PemptyWith.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PemptyWith.occurs_local[i];
  }
  public String getName() {
    return "silver:util:treeset:emptyWith";
  }
  /**
   * The comparator is demanded here, not inside the set, so an error in evaluating it surfaces
   * now. Any Throwable is wrapped in a TraceException naming this function.
   */
  public static java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object c_comparator) {
    try {
      return RawTreeSet.empty((NodeFactory<Integer>)Util.demand(c_comparator));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:util:treeset:emptyWith", t);
    }
  }
  public static final NodeFactory<java.util.TreeSet<Object>> factory = new Factory();

  public static final class Factory extends NodeFactory<java.util.TreeSet<Object>> {


    public Factory() {
      super();
    }

    @Override
    public final java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read; annotations are ignored.
      return PemptyWith.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep var_a = new VarTypeRep();
      // Reads as a one-argument function whose argument is a two-argument function from a and a to
      // Integer, returning Set a. The shared var_a ties the comparator's argument type to the
      // set's element type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), var_a), var_a), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), var_a));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:emptyWith";
    }
  }

}
