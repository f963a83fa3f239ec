/*
 * Represents getSynAndSynOnTransAttrsOn as a decorable node with two children, a name string fnnt
 * and an Env e, so that its body can live in local attributes. invoke builds and decorates one
 * node, then calls the function held in one local attribute with an empty list and the still-lazy
 * name child, returning the list of strings it yields. The tables describing locals are static, so
 * every instance shares them, and they are sized by a count taken from Init.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

public final class PgetSynAndSynOnTransAttrsOn extends FunctionNode {
  public static final int i_fnnt = 0;
  public static final int i_e = 1;
  /**
   * Every static local table below has this length, so a local index from Init is valid for each
   * of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getSynAndSynOnTransAttrsOn;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by child number, 0 for fnnt and 1 for e, matching i_fnnt and i_e.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1,  -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object fnnt;
  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * replaced by the forced value on first access through its getter.
   */
  private Object e;public PgetSynAndSynOnTransAttrsOn(final Object la_fnnt, final Object la_e) {
    super();
    this.fnnt = la_fnnt;
    this.e = la_e;
  }

  public final StringCatter getChild_fnnt() {
    StringCatter result = (StringCatter) Util.demand(fnnt);
    // Storing the forced value back means later calls skip re-evaluation; a value that is not a
    // StringCatter fails on the cast above.
    fnnt = result;
    return result;
  }
  public final NEnv getChild_e() {
    NEnv result = (NEnv) Util.demand(e);
    e = result;
    return result;
  }
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0:
        return "fnnt";
      case 1:
        return "e";
      default:
        return null;
    }
  }

  /**
   * Neither child is decorated by this node, and any other index also yields false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0:
        return false;
      case 1:
        return false;
      default:
        return false;
    }
  }

  public Object getChild(final int i) {
    switch(i) {
      case 0:
        return this.getChild_fnnt();
      case 1:
        return this.getChild_e();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the field as it stands without forcing it, so the result may be
   * an unevaluated thunk or an already cached value.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return fnnt;
      case 1:
        return e;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * These accessors index the shared static tables directly; an index at or past num_local_attrs
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return /*silver:compiler:definition:env:getSynAndSynOnTransAttrsOn*/"silver:compiler:definition:env:getSynAndSynOnTransAttrsOn";
  }

  public static ConsCell invoke(final OriginContext originCtx, final Object la_fnnt, final Object la_e) {
    try {
      // Decorating with the caller's origin context makes the node's locals, including the one
      // read below, available on the resulting DecoratedNode.
      DecoratedNode context = (new PgetSynAndSynOnTransAttrsOn(la_fnnt, la_e)).decorate(originCtx);
      // The local is used as a function: it receives ConsCell.nil as its first argument and the
      // fnnt child unforced through childAsIsLazy, with no named arguments; e is not passed here.
      return (ConsCell) (((NodeFactory) context.localAsIs(Init.silver_compiler_definition_env_Env_sv_320_8_recurse__ON__silver_compiler_definition_env_getSynAndSynOnTransAttrsOn)).invoke(originCtx, new Object[] { ConsCell.nil, context.childAsIsLazy(PgetSynAndSynOnTransAttrsOn.i_fnnt) }, null));
    } catch(Throwable t) {
      // Failures, including the casts to NodeFactory and ConsCell, are wrapped with this
      // function's name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getSynAndSynOnTransAttrsOn", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children map onto fnnt and e in that order.
      return PgetSynAndSynOnTransAttrsOn.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Describes the type String, Env to list of String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }

    public final String toString() {
      return /*silver:compiler:definition:env:getSynAndSynOnTransAttrsOn*/"silver:compiler:definition:env:getSynAndSynOnTransAttrsOn";
    }
  }
  
}
