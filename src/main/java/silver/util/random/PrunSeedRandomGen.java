/*
 * Runs a random generator from an integer seed and returns the generated value itself, with no IO
 * token taken or produced. invoke demands the seed and the generator and hands both to the
 * runtime's RandomGen.runRandomGen. The Factory calls invoke with children taken by position. The
 * remaining members describe the two children, seed and r, for reflection.
 */
package silver.util.random;

import common.AppTypeRep;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

import silver.core.NRandomGen;

public final class PrunSeedRandomGen extends FunctionNode
{
  /**
   * Here the seed is child 0 and the generator child 1, the reverse of runRandomGenT's order,
   * where r is child 0.
   */
  public static final int i_seed = 0;
  public static final int i_r = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runSeedRandomGen;
  public static final String[] occurs_local = new String[PrunSeedRandomGen.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PrunSeedRandomGen.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PrunSeedRandomGen.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrunSeedRandomGen.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrunSeedRandomGen.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrunSeedRandomGen.num_local_attrs];
  
  /**
   * Each child field holds a thunk until its getter demands it and stores the value back.
   */
  private Object child_seed;
  private Object child_r;
  public PrunSeedRandomGen(final Object c_seed, final Object c_r) { super();
    this.child_seed = c_seed;
    this.child_r = c_r;
  }
  
  /**
   * The cast throws ClassCastException if the demanded seed is not an Integer.
   */
  public final Integer getChild_seed() {
    final Integer result = (Integer)common.Util.demand(this.child_seed);
    this.child_seed = result;
    return result;
  }
  public final NRandomGen getChild_r() {
    final NRandomGen result = (NRandomGen)common.Util.demand(this.child_r);
    this.child_r = result;
    return result;
  }
  public final String getNameOfChild(final int index)
  { switch(index) {
    case 0 : return "seed";
    case 1 : return "r";
    }
    return null;
  }
  public final boolean isChildDecorable(final int index) { switch (index) { case 0 : return false;
    case 1 : return false;
    } return false; }
  public final Object getChild(final int index) { switch(index) {
    case 0 : return this.getChild_seed();
    case 1 : return this.getChild_r();
  }
  return null; }
  public final Object getChildLazy(final int index) { switch(index) {
    case 0 : return this.child_seed;
    case 1 : return this.child_r;
  }
  return null; }
  /**
   * No case exists, so every index gets null.
   */
  public final Lazy getChildDecSite(final int index) { switch(index) {
  }
  return null; }
  public final int getNumberOfChildren() { return 2; }
  public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public final Lazy getLocal(final int key) { return localAttributes[key]; }
  public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return PrunSeedRandomGen.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return PrunSeedRandomGen.occurs_local[index]; }
  public final String getName() { return "silver:util:random:runSeedRandomGen"; }
  
  
    
  
  
  
  /**
   * Arguments are evaluated left to right, so the seed is demanded and unboxed to an int before r
   * is demanded. A null seed fails at the unboxing step, and that failure, like any other, is
   * rethrown inside a TraceException naming this function.
   */
  public static Object invoke(final common.OriginContext originCtx, final Object c_seed, final Object c_r) { try {
    return common.RandomGen.runRandomGen(originCtx, ((Integer)common.Util.demand(c_seed)).intValue(), (NRandomGen)common.Util.demand(c_r));
  } catch (final Throwable t) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:util:random:runSeedRandomGen", t);
  }
  }
  
  
  /**
   * The result is typed only as Object here; its real type is the type variable a that appears in
   * getType.
   */
  public static final NodeFactory<? extends Object> factory = new Factory();
  // Factory to build instances of this function
  public static final class Factory extends NodeFactory<Object> {
    /**
     * children[0] must be the Integer seed and children[1] the generator.
     */
    public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      
      return PrunSeedRandomGen.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
      // Encodes (Integer, RandomGen<a>) -> a; the result is the bare a, not wrapped in IO.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar)), freshTypeVar);
    }
    public final String toString() { return "silver:util:random:runSeedRandomGen"; }
  }
}
