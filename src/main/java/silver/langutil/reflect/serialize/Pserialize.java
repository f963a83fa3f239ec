/*
 * Serializes any value. reflect turns the value into an AST, which is decorated at the top-level
 * node with no inherited attributes and no decoration site. The AST's serialize attribute then
 * gives an Either of an error String or the serialized String. Any Throwable is wrapped in a
 * TraceException that names the function.
 */
package silver.langutil.reflect.serialize;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NEither;
import silver.reflect.Preflect;

public final class Pserialize {

public static NEither invoke(common.OriginContext originCtx, final Object x) {
  DecoratedNode context = TopNode.singleton;
  try {
    return (NEither) ((DecoratedNode)(Preflect.invoke(originCtx, x).decorate(context, (Lazy[]) null, (Lazy) null))).synthesized(silver.reflect.Init.silver_reflect_serialize__ON__silver_core_AST);
  } catch(Throwable t) {
    throw new TraceException("Error while evaluating function silver:langutil:reflect:serialize:serialize", t);
  }
}

public static final NodeFactory<NEither> factory = new Factory();

public static final class Factory extends NodeFactory<NEither> {
  public Factory() { super(); }

  public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return Pserialize.invoke(originCtx, children[0]);
  }
  /**
   * Builds a -> Either<String, String>, with a fresh type variable for the argument.
   */
  public final AppTypeRep getType() { return new AppTypeRep (new AppTypeRep (new FunctionTypeRep (1), (new VarTypeRep())), new AppTypeRep (new AppTypeRep (new BaseTypeRep ("silver:core:Either"), new BaseTypeRep ("String")), new BaseTypeRep ("String"))); }
  public final String toString() { return "silver:langutil:reflect:serialize:serialize"; }

}
}
