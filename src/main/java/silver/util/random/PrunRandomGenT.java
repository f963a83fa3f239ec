/*
 * Runs a random generator in IO's token-passing style. invoke demands the IO token and the
 * generator, then asks the token to run the generator, giving back an IOVal that pairs the next
 * token with the generated value. PrunRandomGen's res local calls invoke directly with its child
 * and stateIn, while the Factory makes the same call using children taken from an array. The
 * remaining members describe the function's two children, r and ioIn, for reflection.
 */
package silver.util.random;

import common.AppTypeRep;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

import silver.core.NIOVal;
import silver.core.NRandomGen;

public final class PrunRandomGenT extends FunctionNode
{
  /**
   * r comes first and ioIn second, both here and in the Factory's children array.
   */
  public static final int i_r = 0;
  public static final int i_ioIn = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runRandomGenT;
  public static final String[] occurs_local = new String[PrunRandomGenT.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PrunRandomGenT.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PrunRandomGenT.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrunRandomGenT.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrunRandomGenT.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrunRandomGenT.num_local_attrs];
  
  /**
   * Each child field holds a thunk until its getter demands it and stores the value back.
   */
  private Object child_r;
  private Object child_ioIn;
  public PrunRandomGenT(final Object c_r, final Object c_ioIn) { super();
    this.child_r = c_r;
    this.child_ioIn = c_ioIn;
  }
  
  public final NRandomGen getChild_r() {
    final NRandomGen result = (NRandomGen)common.Util.demand(this.child_r);
    this.child_r = result;
    return result;
  }
  /**
   * Caches the demanded token in the same way getChild_r caches the generator.
   */
  public final common.IOToken getChild_ioIn() {
    final common.IOToken result = (common.IOToken)common.Util.demand(this.child_ioIn);
    this.child_ioIn = result;
    return result;
  }
  public final String getNameOfChild(final int index)
  { switch(index) {
    case 0 : return "r";
    case 1 : return "ioIn";
    }
    return null;
  }
  public final boolean isChildDecorable(final int index) { switch (index) { case 0 : return false;
    case 1 : return false;
    } return false; }
  public final Object getChild(final int index) { switch(index) {
    case 0 : return this.getChild_r();
    case 1 : return this.getChild_ioIn();
  }
  return null; }
  public final Object getChildLazy(final int index) { switch(index) {
    case 0 : return this.child_r;
    case 1 : return this.child_ioIn;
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
  public final int getNumberOfLocalAttrs() { return PrunRandomGenT.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return PrunRandomGenT.occurs_local[index]; }
  public final String getName() { return "silver:util:random:runRandomGenT"; }
  
  
    
  
  
  
  /**
   * Java evaluates the receiver before the argument, so ioIn is forced before r. Any Throwable,
   * including one raised while the generator runs, is rethrown inside a TraceException that names
   * this function.
   */
  public static silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object c_r, final Object c_ioIn) { try {
    return ((common.IOToken)common.Util.demand(c_ioIn)).runRandomGen(originCtx, (NRandomGen)common.Util.demand(c_r));
  } catch (final Throwable t) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:util:random:runRandomGenT", t);
  }
  }
  
  
  public static final NodeFactory<NIOVal> factory = new Factory();
  // Factory to build instances of this function
  public static final class Factory extends NodeFactory<NIOVal> {
    /**
     * children[0] must be the generator and children[1] the IO token; originCtx is passed through
     * unchanged.
     */
    public final NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      
      return PrunRandomGenT.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
      // Encodes (RandomGen<a>, IOToken) -> IOVal<a> as a two-argument function type applied to
      // each type in turn.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar)), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), freshTypeVar));
    }
    public final String toString() { return "silver:util:random:runRandomGenT"; }
  }
}
