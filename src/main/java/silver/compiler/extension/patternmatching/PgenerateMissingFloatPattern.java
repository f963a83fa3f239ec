/*
 * Searches for a float that is not in lst and wraps it in a literal pattern. It tests initial
 * against lst with containsBy, using primitive float equality. On a hit it recurses with initial
 * plus 1.0. On a miss it turns initial's string form into a Float_t token at a bogus location
 * inside a fltPattern. Each consecutive hit adds one level of recursion. Any failure is wrapped in
 * a TraceException naming the function.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TFloat_t;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.PbogusLoc;
import silver.core.PcontainsBy;

/**
 * Builds a float pattern for a value that is not in lst, starting the search at initial and
 * stepping by 1.0. For example, with lst [0.0, 1.0] and initial 0.0, it returns the pattern 2.0.
 */
public final class PgenerateMissingFloatPattern {
  /**
   * lst and initial may be thunks. For example, with lst [0.0, 1.0] and initial 0.0, the value 0.0
   * is found, then 1.0 is found, then 2.0 is missing, so the result is the pattern for 2.0.
   */
  public static NPattern invoke(final OriginContext originCtx, final Object lst, final Object initial) {
    final DecoratedNode context = TopNode.singleton;
    try {

    return PcontainsBy.invoke(originCtx, new NodeFactory<Boolean>() {
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Compares both floats as primitives, so boxed Floats with equal values are treated as a match.
        return (((Float)(Util.demandIndex(children, 0))).floatValue() == ((Float)(Util.demandIndex(children, 1))).floatValue());
      }
      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Boolean"));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:707:16";
      }
    }, initial, lst).booleanValue() ? invoke(originCtx, lst, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Float addition, built lazily, so it runs only when containsBy or toString demands the
        // next candidate.
        return ((((Float)(Util.demand(initial))).floatValue()) + 1.0f);
      }
	}) /* (silver:core:+ :: (Float ::= Float Float), initial, 1.0) */) : new PfltPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The token text comes from Float's toString. PbogusLoc supplies the location because the
        // token is not parsed from source.
        return new TFloat_t(((StringCatter)(new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(originCtx, new Object[] {initial}, /* no named arguments in this call */ null))), PbogusLoc.invoke(originCtx));
      }
	})
);

    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:generateMissingFloatPattern",
          t);
    }
  }
  public static final NodeFactory<NPattern> factory = new Factory();
  public static final class Factory extends NodeFactory<NPattern> {
    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the list and children[1] is the starting value, matching the invoke
      // parameter order.
      return PgenerateMissingFloatPattern.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type [Float] to Float to Pattern, with two parameters and no named ones.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Float"))), new BaseTypeRep("Float")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:generateMissingFloatPattern";
    }
  }
}
