/*
 * Produces a Substitution with nothing in it: invoke builds a fresh PgoodSubst node around the
 * empty ConsCell list. The nested Factory exposes the same call as a zero-argument function value,
 * and its getType reports that value as () -> Substitution.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

public final class PemptySubst {
    public static  NSubstitution  invoke(final OriginContext originCtx) {
      final DecoratedNode context = TopNode.singleton;
      // Any throwable raised while building the node is rethrown as a TraceException that carries
      // the function's name.
      try {
      return new PgoodSubst(false, ConsCell.nil);

      } catch(final Throwable t) { throw new TraceException("Error while evaluating function " + "silver:compiler:definition:type:emptySubst", t); }
    }

    public final static  NodeFactory<NSubstitution>  factory = new Factory();

    public static final class Factory extends NodeFactory<NSubstitution> {
      public Factory() {}
      /**
       * Children and annotations are ignored because the function takes no arguments.
       */
      public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
        return PemptySubst.invoke(originCtx);
      }
      public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Substitution")); }
      public final String toString() { return "silver:compiler:definition:type:emptySubst"; }
    }
}
