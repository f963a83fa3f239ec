/*
 * Returns the prefix of a colon-separated name up to its last ":", by passing Psubstring a start
 * of 0 and an end found by PlastIndexOf(":"). For example, "a:b:c" has its last ":" at index 3,
 * giving "a:b". The same logic is available directly through invoke and through the Factory, which
 * applies it to the first child.
 */
package silver.compiler.extension.nanopass;

/**
 * Function: <code>silver:compiler:extension:nanopass:grammarNameOf</code> (<code>(String ::= String)</code>)
 *
 * Returns the part of the given name before its last ":".
 */
public final class PgrammarNameOf {

  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object item)  {
    final common.DecoratedNode context = common.TopNode.singleton;
try {

    // The end index is wrapped in a thunk, so the search for ":" runs only when Psubstring demands
    // that argument.
    return silver.core.Psubstring.invoke(originCtx, 0,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.core.PlastIndexOf.invoke(originCtx, new common.StringCatter(":"), item);
      }
    }), item);
} catch (Throwable __e) {
  // Any failure, including one raised inside the thunk, is wrapped so that the trace names this
  // function.
  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:grammarNameOf", __e);
}
  }

  public static final common.NodeFactory<common.StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    @Override
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return PgrammarNameOf.invoke(originCtx, children[0]); }

    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:nanopass:grammarNameOf"; }
  }

}
