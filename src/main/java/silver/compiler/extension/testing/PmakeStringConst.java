/*
 * Turns a runtime String into a string-literal expression tree. The text is escaped, wrapped in
 * double quotes and stored in a String token inside a PstringConst node. The token's location
 * comes from PgetParsedOriginLocationOrFallback applied to the ambient origin. The factory exposes
 * the function as a String -> Expr value.
 */
package silver.compiler.extension.testing;

public final class PmakeStringConst {

public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object _call_s) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    // Escaped string wrapped in double quotes
    return new silver.compiler.definition.core.PstringConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Concatenation uses the String semigroup's append twice: an opening quote is appended
          // to (escaped text ++ closing quote), and the inner append is deferred in a thunk. For
          // the input hi, the token text becomes "hi" with the quotes included.
          return new silver.compiler.definition.core.TString_t((common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("\"")
          , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Escaping is applied before the quotes are added, so the added quote characters
                  // are never escaped themselves.
                  return silver.core.PescapeString.invoke(originCtx, _call_s);
                }
              })
              , new common.StringCatter("\"")}
            , null);
            }
          })}
        , null), silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
        }
      }));
    }
  
  //silver:compiler:extension:testing:makeStringConst
  catch(final Throwable t) {
    // Only failures while building the PstringConst node are caught here; the token thunk runs
    // later.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:testing:makeStringConst", t);
  }
}

public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
  public Factory() {}

  @Override
  public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationsForNonterminal) {
    // The single argument is the raw, unescaped string.
    return PmakeStringConst.invoke(originCtx, args[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Type String -> Expr.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  public final String toString() {
    return "silver:compiler:extension:testing:makeStringConst";
  }
}
}
