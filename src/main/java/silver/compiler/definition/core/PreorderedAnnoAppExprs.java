/*
 * Returns the expressions of a decorated annotation argument list in ascending order of the
 * annotation index each one was supplied for. It zips annoIndexSupplied with exprs into pairs,
 * sorts them with PreorderedLte, and maps snd over the result to drop the indices. For example,
 * indices [2,0,1] with exprs [a,b,c] give the pairs (2,a),(0,b),(1,c), which sort to b,c,a. Each
 * step is wrapped in a thunk, so d is demanded only when the list is forced.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.PsortBy;
import silver.core.Pzip;

public final class PreorderedAnnoAppExprs {

public PreorderedAnnoAppExprs() {
  super();
}
public static ConsCell invoke(final common.OriginContext originCtx, final Object d) {
  final DecoratedNode context = TopNode.singleton;
  try {
     // Mapping global_snd over the sorted pairs keeps only the expressions.
     return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
        silver.core.Init.global_snd,
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
             // PreorderedLte.factory is the ordering passed to sortBy, comparing the integer first
             // components.
             return PsortBy.invoke(originCtx, PreorderedLte.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                 return Pzip.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                     return ((DecoratedNode) Util.demand(d)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs);
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                     return ((DecoratedNode) Util.demand(d)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AnnoAppExprs);
                  }
                }));
              }
            }));
          }
        })
      }, null);
  } catch(Throwable t) {
    // Any failure is wrapped with this function's name, so a stack trace shows where the failure
    // came from.
    throw new TraceException("Error while evaluating function " + "silver:compiler:definition:core:reorderedAnnoAppExprs", t);
  }
}

public static final NodeFactory<ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {
  @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] is the decorated AnnoAppExprs, passed through without forcing.
    return PreorderedAnnoAppExprs.invoke(originCtx, children[0]);
  }

  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))));
  }

  @Override
  public final String toString() { return "silver:compiler:definition:core:reorderedAnnoAppExprs"; }
}
}
