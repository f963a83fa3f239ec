/*
 * Joins a list of String-valued expression trees into one expression by chaining them with `++`.
 * An empty list yields the literal `""`. A non-empty list yields a PplusPlus node: the head on the
 * left, a "++" token in the middle, and a recursive call on the tail on the right. The recursive
 * call sits inside a thunk, so each level of the chain is only built when that child is demanded.
 * For [a, b] the result is a ++ (b ++ ""): it is always right-nested and always ends in the empty
 * literal.
 */
package silver.compiler.extension.testing;

public final class PfoldStringExprs {

public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object _call_es) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    // Empty list gives "", otherwise head ++ fold(tail)
    return (boolean) silver.core.Pnull.invoke(originCtx, _call_es) ? new silver.compiler.definition.core.PstringConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The token text holds two quote characters, which is the form an empty string literal
          // takes in source.
          return new silver.compiler.definition.core.TString_t(new common.StringCatter("\"\""), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PbogusLoc.invoke(originCtx);
            }
          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      })) : new silver.compiler.definition.core.PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // head is only reached on the non-empty branch, so it never sees an empty list here.
          return common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, _call_es));
        }
      }),new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The ++ token gets the same location rule as the empty literal: the parsed origin
          // location if there is one, else a bogus one.
          return new silver.compiler.definition.core.TPlusPlus_t(new common.StringCatter("++"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PbogusLoc.invoke(originCtx);
            }
          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }),new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The tail is passed as a thunk, so the next Pnull check runs only when this child is
          // demanded. A list of n elements yields n PplusPlus nodes plus one empty literal.
          return PfoldStringExprs.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.Ptail.invoke(originCtx, _call_es);
            }
          }));
        }
      }));
    }
  
  //silver:compiler:extension:testing:foldStringExprs
  catch(final Throwable t) {
    // Failures in the deferred recursive levels surface when those thunks run, not inside this
    // try.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:testing:foldStringExprs", t);
  }
}

public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
  public Factory() {}

  @Override
  public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationsForNonterminal) {
    // The single argument is the list of expressions to join.
    return PfoldStringExprs.invoke(originCtx, args[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Type [Expr] -> Expr: a list of expressions in, one expression out.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  public final String toString() {
    return "silver:compiler:extension:testing:foldStringExprs";
  }
}
}
