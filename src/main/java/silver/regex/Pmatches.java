/*
 * Decides whether a Regex accepts a String. It folds PmatchStep over the string's characters,
 * starting from the given Regex, and then reads the nullable attribute of the final Regex.
 */
package silver.regex;

import common.Thunk;

@SuppressWarnings("unchecked")
public final class Pmatches {
public static Boolean invoke(final common.OriginContext originCtx, final Object r, final Object s) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    // For s = "ab" this computes matchStep(matchStep(r, 'a'), 'b') and then decorates that result
    // at the top node with no inherited attributes. An empty s leaves r unchanged, so the answer
    // is r's own nullable value. The character list is built lazily inside a Thunk.
    return (Boolean)((common.Decorable)common.Util.<common.Decorable>uncheckedCast(silver.core.Pfoldl.invoke(originCtx, silver.regex.PmatchStep.factory, r, new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        return silver.core.PstringToChars.invoke(originCtx, s);
      }

    })))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.regex.Init.silver_regex_nullable__ON__silver_regex_Regex);
  } catch(final Throwable t) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:regex:matches", t);
 }
}

public static final common.NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends common.NodeFactory<Boolean> {

  public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children must hold at least two entries, the Regex and then the String.
    return Pmatches.invoke(originCtx, children[0], children[1]);
  }

  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"));
  }

  public final String toString() {
    return "silver:regex:matches";
  }

}

}
