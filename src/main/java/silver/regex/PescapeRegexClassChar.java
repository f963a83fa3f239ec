/*
 * Turns one character string into a pretty-printing Document for use inside a regex character
 * class. The nested Thunks are each evaluated as soon as they are built, so the work happens
 * eagerly in a single call. The argument is forced once into a StringCatter and compared against
 * two literal cases. Any other value falls through to a shared fallback thunk that wraps the
 * result of PescapeString in text.
 */
package silver.regex;

import common.Thunk;

import silver.langutil.pp.NDocument;

@SuppressWarnings("unchecked")
public final class PescapeRegexClassChar {
/**
 * c may be an unevaluated thunk, and it is only forced when matchExpr is evaluated for the match
 * below.
 */
public static NDocument invoke(final common.OriginContext originCtx, final Object c) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    return (NDocument)new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {

      public final NDocument eval() {
        // This wraps the demand on c so the pattern code receives a plain StringCatter rather than
        // a possibly lazy value.
        final common.Thunk<common.StringCatter> matchExpr = new Thunk(new Thunk.Evaluable() {

          public final common.StringCatter eval() {
            return (common.StringCatter)common.Util.demand(c);
          }

        });
        return (NDocument)new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {

          public final NDocument eval() {
            // Fallback for any other character: escape it as an ordinary string
            final common.Thunk<NDocument> matchFail = new Thunk(new Thunk.Evaluable() {

              public final NDocument eval() {
                return (NDocument)new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {

                  public final NDocument eval() {
                    new Thunk(new Thunk.Evaluable() {

                      public final NDocument eval() {
                        return (NDocument)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:148:2\n")));
                      }

                    });
                    return new silver.langutil.pp.Ptext(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

                      public final Object eval() {
                        return silver.core.PescapeString.invoke(originCtx, c);
                      }

                    }));
                  }

                }).eval();
              }

            });
            // The comparisons are exact string equality. "-" becomes the two characters
            // backslash-hyphen and "]" becomes backslash-bracket, so neither can close or form a
            // range in a class.
            return (NDocument)new common.PatternLazy<common.StringCatter, NDocument>(){ public final NDocument eval(final common.DecoratedNode context, final common.StringCatter value) {
              final common.StringCatter scrutinee = value;
              if(scrutinee.equals("-")) {
                return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\-"));
              }
              if(scrutinee.equals("]")) {
                return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\]"));
              }
              return (NDocument)matchFail.eval();
            }}.eval(context, matchExpr.eval());
          }

        }).eval();
      }

    }).eval();
  } catch(final Throwable t) {
    // Any failure inside, including a ClassCastException when c is not a string, is rethrown
    // wrapped with this function's name for tracing.
    throw new common.exceptions.TraceException("Error while evaluating function silver:regex:escapeRegexClassChar", t);
 }
}

public static final common.NodeFactory<NDocument> factory = new Factory();

public static final class Factory extends common.NodeFactory<NDocument> {

  public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Only the first positional child is used, and the named-argument array is ignored.
    return PescapeRegexClassChar.invoke(originCtx, children[0]);
  }

  public final common.AppTypeRep getType() {
    // The function type of arity 1 is applied to String, and the result type is Document.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));
  }

  public final String toString() {
    return "silver:regex:escapeRegexClassChar";
  }

}

}
