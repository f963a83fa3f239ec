/*
 * Function node whose invoke turns a list of expressions, a list of match rules, a fallback
 * expression, a return type and an environment into one expression. invoke builds a node holding
 * the five arguments, decorates it from the caller's origin context, and matches the rule list
 * read from child 1 as is. An empty list yields a duplicate of the undecorated fallback
 * expression. A non-empty list yields the local keyed finalStep or the local keyed compiledGroups,
 * chosen by the Boolean local keyed anyEmptyRules. Those locals live in the static per-local
 * tables indexed by Init keys, which the decorated node reads through the getters here.
 */
package silver.compiler.extension.implicit_monads;

import common.OriginContext;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NType;
import silver.core.Perror;

public final class PmonadCompileCaseExpr extends common.FunctionNode {
  /**
   * These child indexes must agree with the constructor's argument order and with getNameOfChild,
   * getChild, getChildLazy and isChildDecorable.
   */
  public static final int i_es = 0;
  public static final int i_ml = 1;
  public static final int i_failExpr = 2;
  public static final int i_retType = 3;
  public static final int i_env = 4;
  
  /**
   * The local-attribute count comes from Init, and every per-local table below is sized by it, so
   * any local key from Init is a valid index into each of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadCompileCaseExpr;
  public static final String[] occurs_local = new String[PmonadCompileCaseExpr.num_local_attrs];
  
  /**
   * There is one slot per child, but only the two decorable children receive arrays, and those are
   * filled in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[PmonadCompileCaseExpr.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PmonadCompileCaseExpr.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PmonadCompileCaseExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PmonadCompileCaseExpr.num_local_attrs][];
  
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PmonadCompileCaseExpr.num_local_attrs];
  static {
    // These arrays are sized by the inherited-attribute counts of Expr and Type, the types of
    // failExpr and retType, which are the only children isChildDecorable marks true.
    PmonadCompileCaseExpr.childInheritedAttributes[i_failExpr] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    PmonadCompileCaseExpr.childInheritedAttributes[i_retType] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  
  /**
   * Each child field starts as whatever the caller passed, possibly still unevaluated; the typed
   * getters replace it with the demanded result.
   */
  private Object es;
  private Object ml;
  private Object failExpr;
  private Object retType;
  private Object env;
  
  public PmonadCompileCaseExpr(final Object es, final Object ml, final Object failExpr, final Object retType, final Object env) {
    super();
    this.es = es;
    this.ml = ml;
    this.failExpr = failExpr;
    this.retType = retType;
    this.env = env;
  }
  
  public final common.ConsCell getChild_es() {
    // The stored child is forced and the result is written back, so later calls return the cached
    // value without evaluating it again; the other four getters follow the same pattern.
    common.ConsCell result = ((common.ConsCell)(common.Util.demand(this.es)));
    this.es = result;
    return (common.ConsCell)result;
  }
  
  public final common.ConsCell getChild_ml() {
    common.ConsCell result = ((common.ConsCell)(common.Util.demand(this.ml)));
    this.ml = result;
    return (common.ConsCell)result;
  }
  
  public final NExpr getChild_failExpr() {
    NExpr result = ((NExpr)(common.Util.demand(this.failExpr)));
    this.failExpr = result;
    return (NExpr)result;
  }
  
  public final NType getChild_retType() {
    NType result = ((NType)(common.Util.demand(this.retType)));
    this.retType = result;
    return (NType)result;
  }
  
  public final NEnv getChild_env() {
    NEnv result = ((NEnv)(common.Util.demand(this.env)));
    this.env = result;
    return (NEnv)result;
  }
  
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "es";
    case 1: return "ml";
    case 2: return "failExpr";
    case 3: return "retType";
    case 4: return "env";
    default: return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return false;
    // Only failExpr and retType are decorable; the two lists and the environment are used
    // undecorated.
    case 2: return true;
    case 3: return true;
    case 4: return false;
    default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_es();
    case 1:
      return this.getChild_ml();
    case 2:
      return this.getChild_failExpr();
    case 3:
      return this.getChild_retType();
    case 4:
      return this.getChild_env();
    // Indexes outside 0 to 4 return null instead of throwing.
    default: return null;
    }
  }
  
  /**
   * Returns the stored field without demanding it, so a child that has not yet been forced stays
   * unforced.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.es;
    case 1:
      return this.ml;
    case 2:
      return this.failExpr;
    case 3:
      return this.retType;
    case 4:
      return this.env;
    default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 5;
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // The local tables are static and shared by every instance, so the key alone selects the
    // entry.
    return PmonadCompileCaseExpr.localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PmonadCompileCaseExpr.childInheritedAttributes[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return PmonadCompileCaseExpr.localDecorable[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return PmonadCompileCaseExpr.localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return PmonadCompileCaseExpr.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PmonadCompileCaseExpr.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return PmonadCompileCaseExpr.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:implicit_monads:monadCompileCaseExpr";
  }
  
  public static NExpr invoke(final OriginContext originCtx, final Object es, final Object ml, final Object failExpr, final Object retType, final Object env) {
    try {
      // Decorating the new node is what gives the code below access to childDecorated and to the
      // local attributes.
      final common.DecoratedNode context = (new PmonadCompileCaseExpr(es, ml, failExpr, retType, env)).decorate(originCtx);
      return ((NExpr)(new common.Thunk<NExpr>((new common.Thunk.Evaluable<NExpr>() {
          @Override
          public final NExpr eval() {
            // Child 1, the rule list, is read as is and is not decorated.
            final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>((new common.Thunk.Evaluable<common.ConsCell>() {
                @Override
                public final common.ConsCell eval() {
                  return (common.ConsCell)(context.childAsIs(1));
                }
              }));
            return ((NExpr)(new common.Thunk<NExpr>((new common.Thunk.Evaluable<NExpr>() {
              @Override
              public final NExpr eval() {
                // This branch runs for every non-empty rule list and takes its result from the
                // node's locals.
                final common.Thunk<NExpr> matchFail = new common.Thunk<NExpr>((new common.Thunk.Evaluable<NExpr>() {
                  @Override
                  public final NExpr eval() {
                    return ((NExpr)(new common.Thunk<NExpr>((new common.Thunk.Evaluable<NExpr>() {
                      @Override
                      public final NExpr eval() {
                        new common.Thunk<NExpr>((new common.Thunk.Evaluable<NExpr>() {
                          @Override
                          public final NExpr eval() {
                            return ((NExpr)(common.Util.<NExpr>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Case.sv:263:5\n")))));
                          }
                        }));
                        // If anyEmptyRules is true the finalStep local is returned, otherwise
                        // compiledGroups; for example, with rules present and anyEmptyRules false,
                        // the result is the compiledGroups expression.
                        return (NExpr)(((Boolean)(context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_236_8_anyEmptyRules__ON__silver_compiler_extension_implicit_monads_monadCompileCaseExpr))).booleanValue() ? (NExpr)(context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_244_21_finalStep__ON__silver_compiler_extension_implicit_monads_monadCompileCaseExpr)) : ((NExpr)(context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_232_21_compiledGroups__ON__silver_compiler_extension_implicit_monads_monadCompileCaseExpr))));
                      }
                    })).eval()));
                  }
                }));
                return (new common.PatternLazy<common.ConsCell, NExpr>() {
                  @Override
                  public final NExpr eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
                    final common.ConsCell scrutinee = scrutineeIter;
                    // An empty rule list leaves nothing to match, so the fallback expression
                    // becomes the result.
                    if(scrutinee.nil()) {
                      // failExpr is reached as a decorated child, so it is undecorated and then
                      // duplicated under the current origin, which yields a new tree for the
                      // result.
                      return ((NExpr)(((common.Tracked)(context.childDecorated(PmonadCompileCaseExpr.i_failExpr).undecorate())).duplicate(originCtx)));
                    }
                    return (NExpr)(matchFail.eval());
                  }
                }).eval(context, ((common.ConsCell)(matchExpr.eval())));
              }
            })).eval()));
          }
        })).eval()));
    } catch (final Throwable t) {
      // Any failure in decoration, the locals or the match is rethrown with this function's name
      // attached.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadCompileCaseExpr", t);
    }
  }
  
  public static final common.NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The five positional children are forwarded in the order es, ml, failExpr, retType, env.
      return (NExpr)(PmonadCompileCaseExpr.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]));
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // The curried type is [Expr] -> [AbstractMatchRule] -> Expr -> Type -> Env -> Expr, built by
      // applying a five-argument function type to each parameter type in order and then to the
      // result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:monadCompileCaseExpr";
    }
  }
}
