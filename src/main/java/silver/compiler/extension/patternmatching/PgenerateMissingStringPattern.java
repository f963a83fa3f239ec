/*
 * Finds a string not present in a list of strings by repeatedly appending "*" to a start value,
 * and turns it into a quoted string-literal pattern. Each step tests the candidate against the
 * list with a content-equality lambda. On a hit, it recurses with a lazily built longer candidate.
 * On a miss, it returns a string pattern whose token text wraps the candidate in double quotes.
 * The Factory exposes the same function for generic calls with the list and start value as
 * children.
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

import silver.compiler.definition.core.TString_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.PbogusLoc;
import silver.core.PcontainsBy;

public final class PgenerateMissingStringPattern {
  /**
   * With lst ["a", "a*"] and initial "a", "a" and "a*" are found, "a**" is not, so the result is a
   * pattern whose token text is "\"a**\"". Recursion depth grows by one per consecutive hit.
   */
  public static NPattern invoke(final OriginContext originCtx, final Object lst, final Object initial) {
    final DecoratedNode context = TopNode.singleton;
    try {

    return PcontainsBy.invoke(originCtx, new NodeFactory<Boolean>() {
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Compares the text of the two StringCatter values via toString, so two separately built
        // strings with equal contents count as equal.
        return (((StringCatter)(Util.demandIndex(children, 0))).toString().equals(((StringCatter)(Util.demandIndex(children, 1))).toString()));
      }
      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:711:16";
      }
    }, initial, lst).booleanValue() ? invoke(originCtx, lst, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The candidate grows by exactly one "*" per step, so each rejected value is a strict
        // prefix of the next.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {initial, (new StringCatter("*"))}, /* no named arguments in this call */ null);
      }
	}) /* (silver:core:<> :: (String ::= String String), initial, "*") */) : new PstrPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The quotes are added only to the token text, since the value checked against the list is
        // the bare candidate. The result is built as "\"" <> (initial <> "\""), with the inner
        // append itself deferred in a thunk.
        return new TString_t(((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter("\"")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {initial, (new StringCatter("\""))}, /* no named arguments in this call */ null);
          }
	}) /* (silver:core:<> :: (String ::= String String), "\"", initial <> "\"") */}, /* no named arguments in this call */ null))), PbogusLoc.invoke(originCtx));
      }
	})
);

    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:generateMissingStringPattern",
          t);
    }
  }
  public static final NodeFactory<NPattern> factory = new Factory();
  public static final class Factory extends NodeFactory<NPattern> {
    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the list and children[1] the start value. Annotations are ignored.
      return PgenerateMissingStringPattern.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:generateMissingStringPattern";
    }
  }
}
