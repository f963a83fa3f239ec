/*
 * Wraps one error message in a failing Substitution: invoke puts the given value into a
 * single-element list and builds a PbadSubst from an empty first list and that message list. The
 * Factory exposes this as a one-argument function, and its getType reports it as String ->
 * Substitution.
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

public final class PerrorSubst {
    public static  NSubstitution  invoke(final OriginContext originCtx, final Object c_e) {
      final DecoratedNode context = TopNode.singleton;
      try {
      // The message is stored as given and is not forced here; for example, errorSubst("x") yields
      // a message list of length 1 holding "x".
      return new PbadSubst(false, ConsCell.nil, new ConsCell(c_e, ConsCell.nil));

      } catch(final Throwable t) { throw new TraceException("Error while evaluating function " + "silver:compiler:definition:type:errorSubst", t); }
    }

    public final static  NodeFactory<NSubstitution>  factory = new Factory();

    public static final class Factory extends NodeFactory<NSubstitution> {
      public Factory() {}
      public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
        // The single argument must sit in children[0], matching the one String parameter that
        // getType reports.
        return PerrorSubst.invoke(originCtx, children[0]);
      }
      public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Substitution")); }
      public final String toString() { return "silver:compiler:definition:type:errorSubst"; }
    }
}
