/*
 * Builds a lazy prefix of a list by testing each element against its successor with a two-argument
 * predicate, stopping at the first pair where the predicate returns false. The class holds no node
 * state: invoke binds the shared TopNode as context and works only through Pnull, Phead and Ptail
 * on the list thunk. It recurses inside a thunk for the tail, and Factory exposes the function
 * with a polymorphic type.
 */
package silver.compiler.extension.treegen;

public final class PtakeWhile2 {
  // Takes elements while f holds for each adjacent pair, keeping the element at which it first fails.
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_f, final Object c_l) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The order of cases matters: an empty list gives nil, and a one-element list is returned as
      // it is because there is no pair to test; otherwise f is applied to the first two elements.
      return silver.core.Pnull.invoke (originCtx, c_l).booleanValue() ? common.ConsCell.nil
          : silver.core.Pnull.invoke (originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.Ptail.invoke (originCtx, c_l);
            }})).booleanValue() ? (common.ConsCell)common.Util.demand(c_l)
          : ((Boolean)((common.NodeFactory)common.Util.demand(c_f)).invoke (originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.Phead.invoke (originCtx, c_l);
              }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.Phead.invoke (originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return silver.core.Ptail.invoke (originCtx, c_l);
                  }}));
              }})}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.Phead.invoke (originCtx, c_l);
            }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PtakeWhile2.invoke (originCtx, c_f, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.Ptail.invoke (originCtx, c_l);
                }}));
            }})) : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.Phead.invoke (originCtx, c_l);
            }}), common.ConsCell.nil);
    } catch (final Throwable t) {
        // Only errors raised during this call are wrapped; the head and recursion thunks run
        // later, when demanded, outside this try.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:takeWhile2", t);
    }
  }
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() { super(); }
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PtakeWhile2.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // One fresh variable shared by every position ties the predicate's argument types to the
      // list element type, and each getType call creates a new one.
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.FunctionTypeRep(2, new String[]{}),
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.FunctionTypeRep(2, new String[]{}),
                  freshTypeVar
                ),
                freshTypeVar
              ),
              new common.BaseTypeRep("Boolean")
            )
          ),
          new common.AppTypeRep(
            new common.BaseTypeRep("[]"),
            freshTypeVar
          )
        ),
        new common.AppTypeRep(
          new common.BaseTypeRep("[]"),
          freshTypeVar
        )
      );
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:treegen:takeWhile2";
    }
  }
}
