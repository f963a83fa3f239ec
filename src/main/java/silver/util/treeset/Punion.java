/*
 * Implements set union as a function node with two children, l and r, each stored as an
 * unevaluated object until it is first read. The typed getters demand a child and cache the result
 * in its field, and the index-based accessors map 0 and 1 onto those getters or onto the raw
 * fields. The static invoke demands both arguments and delegates to RawTreeSet.union. The nested
 * factory applies the function to an argument array and reports its polymorphic type.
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

import java.util.TreeSet;

// set the union of two sets
/**
* Production silver:util:treeset:union
*/
public final class Punion extends FunctionNode {
  /**
   * Child indices; they match the case labels in getNameOfChild, getChild and getChildLazy.
   */
  public static final int i_l = 0;
  public static final int i_r = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_union;
  public static final String[] occurs_local = new String[Punion.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[Punion.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Punion.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Punion.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Punion.num_local_attrs][];

  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[Punion.num_local_attrs];

  private Object child_l;
  /**
   * Demands the stored child, casts it to a TreeSet and writes it back into child_l, so later
   * calls and getChildLazy see the demanded set instead of the original value.
   */
  public final TreeSet<Object> getChild_l() {
    TreeSet<Object> result = (TreeSet<Object>) Util.demand(child_l);
    child_l = result;
    return result;
  }

  private Object child_r;
  public final TreeSet<Object> getChild_r() {
    TreeSet<Object> result = (TreeSet<Object>) Util.demand(child_r);
    child_r = result;
    return result;
  }

  public Punion(final Object c_l, final Object c_r) {
    super();
    this.child_l = c_l;
    this.child_r = c_r;
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "l";
    case 1:
      return "r";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Neither child is decorable, and so every index, including out-of-range ones, yields false.
    switch(index) {
    case 0:
      return false; 
    case 1:
      return false; 
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its typed getter; an index other than 0 or 1 returns null rather
    // than throwing.
    switch(index) {
    case 0: return getChild_l();
    case 1: return getChild_r();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as it stands: the constructor argument until the matching getter has run,
    // and the demanded TreeSet after that.
    switch(index) {
    case 0: return child_l;
    case 1: return child_r;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The local lookups index arrays sized by num_local_attrs, so any key outside 0 to
   * num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Punion.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Punion.childInheritedAttributes[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return Punion.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return Punion.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return Punion.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Punion.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Punion.occurs_local[index];
  }
  
  public String getName() {
    return "silver:util:treeset:union";
  }

  /**
   * Both arguments are demanded before the union runs, and originCtx is not used. Any Throwable
   * from demanding, casting or the union is rethrown as a TraceException that names this function.
   */
  public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
    try {
      return RawTreeSet.union((TreeSet<Object>)Util.demand(c_l), (TreeSet<Object>)Util.demand(c_r));
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function silver:util:treeset:union", t);
    }
  }

  public static final NodeFactory<TreeSet<Object>> factory = new Factory();

  public static final class Factory extends NodeFactory<TreeSet<Object>> {
    public Factory() { super(); }

    @Override
    public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only positional children are used, with index 0 as l and 1 as r, and the named array is
      // ignored. A children array shorter than two fails here, outside the try in Punion.invoke.
      return Punion.invoke(originCtx, children[0], children[1]);

    }

    @Override
    public final AppTypeRep getType() {
      VarTypeRep freshTypeVar_977;
      // Builds Set<a> -> Set<a> -> Set<a>. One fresh type variable is created on first use and
      // reused for both parameters and the result, which ties all three to one element type. The 2
      // matches the two positional children.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar_977 = new VarTypeRep())), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar_977)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar_977));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:union";
    }
  }

}
