/*
 * Orders two (Integer, decorated Expr) pairs by their first component with <=, and serves as the
 * comparison that PreorderedAnnoAppExprs passes to sortBy. For example, (1,x) against (3,y) gives
 * true, (3,y) against (1,x) gives false, and equal indices give true.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;

public final class PreorderedLte {

public PreorderedLte() {
  super();
}
public static Boolean invoke(final common.OriginContext originCtx, final Object l, final Object r) {
  final DecoratedNode context = TopNode.singleton;
  try {
     // Both pairs are forced before their fst annotations are read; a fst that is not an Integer
     // fails on unboxing and is rethrown below.
     return Util.<Integer>uncheckedCast(((Afst) Util.demand(l)).getAnno_silver_core_fst()) <= Util.<Integer>uncheckedCast(((Afst) Util.demand(r)).getAnno_silver_core_fst());
  } catch(Throwable t) {
    throw new TraceException("Error while evaluating function " + "silver:compiler:definition:core:reorderedLte", t);
  }
}

public static final NodeFactory<Boolean> factory = new Factory();
public static final class Factory extends NodeFactory<Boolean> {
  @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // The two children are passed in order as l and r.
    return PreorderedLte.invoke(originCtx, children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    // Type of a two-argument function from pairs of Integer and decorated Expr to Boolean.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")))), new BaseTypeRep("Boolean"));
  }

  @Override
  public final String toString() { return "silver:compiler:definition:core:reorderedLte"; }
}
}
