/*
 * Builds the expression tree for an attribute access `n.attr`. The result is a Paccess node with
 * three children: a name expression made by PmkNameExpr, a "." token, and a qualified-name
 * attribute occurrence. Each child is wrapped in a Thunk, so no sub-tree is built until the
 * Paccess node demands it. The static factory exposes the same function as a first-class value
 * whose two arguments come from an array.
 */
package silver.compiler.extension.testing;

import silver.compiler.definition.core.PqName;

public final class PattrAcc {

public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object _call_n, final Object _call_attr) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    // Each node gets a fresh construction origin made from originCtx, so separate nodes never
    // share one origin object.
    return new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PmkNameExpr.invoke(originCtx, _call_n);
        }
      }),new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        // Both the fallback and the lookup are passed to fromMaybe as thunks, so the bogus
        // location is only built if fromMaybe actually demands it.
        public final Object eval() {
          // Location of the parsed origin if there is one, otherwise a bogus location
          return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PbogusLoc.invoke(originCtx);
            }
          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }),new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // _call_attr is handed to PqName without being forced here; PqName turns the string into
          // the qualified name used as the attribute reference.
          return PqName.invoke(originCtx, _call_attr);
        }
      })));
    }
  
  //silver:compiler:extension:testing:attrAcc
  catch(final Throwable t) {
    // Only failures while the Paccess node itself is constructed are caught here. The thunked
    // children run later, outside this try.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:testing:attrAcc", t);
  }
}

/**
 * Shared instance that lets callers pass attrAcc around as a function value.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
  public Factory() {}

  @Override
  public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationsForNonterminal) {
    // args[0] is the name and args[1] the attribute; annotations are ignored.
    return PattrAcc.invoke(originCtx, args[0], args[1]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Curried type String -> String -> Expr: the arity-2 function constructor is applied to each
    // argument type in turn, then to the result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  public final String toString() {
    return "silver:compiler:extension:testing:attrAcc";
  }
}
}
