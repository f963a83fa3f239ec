/*
 * Turns serialized text into a value of a type the caller chooses. It parses the text to an AST
 * with deserializeAST, then uses Either's bind to pass that result to the reify factory for
 * argType. Under the usual Either bind, a Left from parsing passes straight through and only a
 * Right AST reaches reify. The parse sits in a thunk, so it runs only when bind demands it.
 */
package silver.langutil.reflect.serialize;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Typed;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NEither;
import silver.reflect.Preify;

public final class Pdeserialize {

public static NEither invoke(common.OriginContext originCtx, final TypeRep argType, final Object fileName, final Object text) {
  DecoratedNode context = TopNode.singleton;
  try {
    return (NEither) (Util.<NodeFactory<NEither>>uncheckedCast(new silver.core.Isilver_core_Bind_silver_core_Either_a0().getMember_bind())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  {
    return PdeserializeAST.invoke(originCtx, fileName, text);
  }
 }), Preify.getFactory(((new Typed() { public final TypeRep getType() { new VarTypeRep(); return argType; } }).getType()))}, null);
  } catch(Throwable t) {
    throw new TraceException("Error while evaluating function silver:langutil:reflect:serialize:deserialize", t);
  }
}

/**
 * A new Factory is made for each call because the result type depends on argType.
 */
public static final NodeFactory<NEither> getFactory(final TypeRep argType) {
  return new Factory(argType);
}

public static final class Factory extends NodeFactory<NEither> {
  public final TypeRep typeRep_a0;
  public Factory(final TypeRep argType) { super(); this.typeRep_a0 = argType; }

  public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return Pdeserialize.invoke(originCtx, typeRep_a0, children[0], children[1]);
  }
  /**
   * Builds String -> String -> Either<String, a>, with a fresh type variable for a.
   */
  public final AppTypeRep getType() { return new AppTypeRep (new AppTypeRep (new AppTypeRep (new FunctionTypeRep (2), new BaseTypeRep ("String")), new BaseTypeRep ("String")), new AppTypeRep (new AppTypeRep (new BaseTypeRep ("silver:core:Either"), new BaseTypeRep ("String")), (new VarTypeRep()))); }
  public final String toString() { return "silver:langutil:reflect:serialize:deserialize"; }

}
}
