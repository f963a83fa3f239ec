/*
 * Returns a list of OccursDclInfo. The declarations that PgetAttrOccursOn gives for c_fnnt and c_e
 * are passed, together with c_snat, to PoccursOnSNHelp.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

public final class PgetOccursDclBySN {
  /**
   * Here the first argument is c_snat, so the factory's children[0] goes to it, and c_fnnt comes
   * second.
   */
  public static ConsCell invoke(final OriginContext __originCtx, Object c_snat, Object c_fnnt, Object c_e) {
    final DecoratedNode context = (TopNode.singleton);
    try {
    // The PgetAttrOccursOn result is wrapped in a thunk and computed only if PoccursOnSNHelp
    // forces it.
    return PoccursOnSNHelp.invoke(__originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PgetAttrOccursOn.invoke(__originCtx, c_fnnt, c_e);
    }}), c_snat);
    } catch (Throwable t) {
      // Failures from either call are wrapped with this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccursDclBySN", t);
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    public final ConsCell invoke(final OriginContext __originCtx, Object[] children, final Object[] namedNotApplicable) {
      return PgetOccursDclBySN.invoke(__originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Same signature as getOccursDcl: String, String and Env to a list of OccursDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
    }
    public final String toString() {
      return "silver:compiler:definition:env:getOccursDclBySN";
    }
  }
}
