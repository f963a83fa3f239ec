/*
 * Draws a random Integer between min and max from an explicit RandomToken and returns the drawn
 * value paired with the next token. The static invoke demands the token and hands it to
 * RandomGen.evalRandomTokenOp. That call supplies a java.util.Random to a lambda, which demands
 * min and max and calls randomRangeInteger. The node form stores the three arguments for
 * reflective access, and Factory lets the function be passed as a value.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.RandomGen;

import java.util.Random;

public final class PrandomRangeTInteger extends FunctionNode {
  /**
   * Child indices give the argument order min, max, token; getChild and Factory follow the same
   * order.
   */
  public static final int i_min = 0;
  
  public static final int i_max = 1;
  
  public static final int i_token = 2;
  
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomRangeTInteger;
  
  // Occurs data

  public static final String[] occurs_local = new String[PrandomRangeTInteger.num_local_attrs];
  
  // Dispatch tables

  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  
  /**
   * These tables are sized by the Init count for this function and share that index space.
   */
  public static final boolean[] localDecorable = new boolean[PrandomRangeTInteger.num_local_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[PrandomRangeTInteger.num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[PrandomRangeTInteger.num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrandomRangeTInteger.num_local_attrs][];
  
  // Inherited variable data location
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PrandomRangeTInteger.num_local_attrs];
  
  
  /**
   * Each child field holds a thunk or an already demanded value.
   */
  private Object child_min;
  
  private Object child_max;
  
  private Object child_token;
  
  public PrandomRangeTInteger(final Object c_min, final Object c_max, final Object c_token) {
    super();
    this.child_min = c_min;
    this.child_max = c_max;
    this.child_token = c_token;
  }
  
  /**
   * The getter demands the child and writes the value back, so later calls skip re-evaluation;
   * getChild_max does the same.
   */
  public final Integer getChild_min() {
    final Integer undecChild = common.Util.<Integer>demand(child_min);
    this.child_min = undecChild;
    return undecChild;
  }
  
  public final Integer getChild_max() {
    final Integer undecChild = common.Util.<Integer>demand(child_max);
    this.child_max = undecChild;
    return undecChild;
  }
  
  /**
   * The token is carried as a Long, the Java form of silver:core:RandomToken here.
   */
  public final Long getChild_token() {
    final Long undecChild = common.Util.<Long>demand(child_token);
    this.child_token = undecChild;
    return undecChild;
  }
  
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_min: return "min";
      case i_max: return "max";
      case i_token: return "token";
      default: return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_min: return false;
      case i_max: return false;
      // The Integer and token children are plain values, so none is ever decorated.
      case i_token: return false;
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case i_min: return getChild_min();
      case i_max: return getChild_max();
      case i_token: return getChild_token();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_min: return this.child_min;
      case i_max: return this.child_max;
      case i_token: return this.child_token;
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 3; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return PrandomRangeTInteger.localInheritedAttributes[key]; }
  
  public Lazy[] getChildInheritedAttributes(final int key) { return PrandomRangeTInteger.childInheritedAttributes[key]; }
  
  public boolean isLocalDecorable(final int key) { return PrandomRangeTInteger.localDecorable[key]; }
  
  public Lazy getLocal(final int key) { return PrandomRangeTInteger.localAttributes[key]; }
  
  public Lazy getLocalDecSite(final int key) { return PrandomRangeTInteger.localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return PrandomRangeTInteger.num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int i) {
    return PrandomRangeTInteger.occurs_local[i];
  }
  
  public String getName() { return "silver:util:random:randomRangeTInteger"; }
  
  /**
   * The token is demanded before the random step begins. min and max are demanded only inside the
   * lambda, once evalRandomTokenOp has built the Random from the token. The result is a Pair of
   * the drawn Integer and the following token, produced by evalRandomTokenOp.
   */
  public static  silver.core.NPair  invoke(final OriginContext originCtx, final Object c_min, final Object c_max, final Object c_token) {
    try {
      return RandomGen.evalRandomTokenOp(common.Util.<Long>demand(c_token), (Random thisRNG_1) -> { return RandomGen.randomRangeInteger(common.Util.<Integer>demand(c_min), common.Util.<Integer>demand(c_max), thisRNG_1); });
    } catch (Throwable t) {
      // Any failure, such as a non-Integer bound, is rethrown with the function name attached.
      throw new common.exceptions.TraceException( "Error while evaluating function silver:util:random:randomRangeTInteger", t);
    }
  }

  public static final common.NodeFactory<silver.core.NPair> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.core.NPair> {
    public Factory() {}
    @Override
    public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedApplicable) {
      // Maps positional children 0, 1 and 2 to min, max and token.
      return PrandomRangeTInteger.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type with three arguments: Integer -> Integer -> RandomToken -> Pair<Integer,
      // RandomToken>.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("silver:core:RandomToken")));
    }

    @Override public final String toString() { return "silver:util:random:randomRangeTInteger"; }

  }
}
