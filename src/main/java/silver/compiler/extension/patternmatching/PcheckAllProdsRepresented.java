/*
 * Finds the first string in the requiredProds list that the node's pattFound flag does not accept,
 * and returns nothing when there is no such string. The static invoke builds a node from three
 * children (given patterns, required strings, environment), decorates it, and matches on the
 * required list. An empty list gives nothing. For a non-empty list the call reads the Boolean
 * local pattFound: if it is true, invoke calls itself on the tail with the same patterns and
 * environment; if it is false, the call returns a just-wrapped PprodAppPattern built from the
 * firstProdQName and wildcards locals. The static attribute tables are sized from Init and are
 * shared by every instance.
 */
package silver.compiler.extension.patternmatching;

public final class PcheckAllProdsRepresented extends common.FunctionNode {
  /**
   * These are the positions of the three children. getNameOfChild, getChild, getChildLazy and the
   * Factory's children array all use this order.
   */
  public static final int i_givenPatts = 0;
  public static final int i_requiredProds = 1;
  public static final int i_env = 2;
  /**
   * The local count comes from Init. It sizes every per-local table below, so each table is
   * allocated once, when the class loads, and shared by all nodes of this function.
   */
  public static final int num_local_attrs = silver.compiler.extension.patternmatching.Init.count_local__ON__silver_compiler_extension_patternmatching_checkAllProdsRepresented;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Holds one inherited-attribute slot per child. getChildInheritedAttributes returns the slot for
   * the index it is given.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, which may be an unevaluated thunk. Its
   * getter replaces it with the forced value the first time the getter runs.
   */
  private Object child_givenPatts;
  private Object child_requiredProds;
  private Object child_env;
  public PcheckAllProdsRepresented(final Object c_givenPatts, final Object c_requiredProds, final Object c_env) {
    super();
    this.child_givenPatts = c_givenPatts;
    this.child_requiredProds = c_requiredProds;
    this.child_env = c_env;
  }
  /**
   * Forces the stored child with Util.demand and writes the result back, so repeated calls only
   * cast and return the same forced list. The other two getters follow the same pattern.
   */
  public final common.ConsCell getChild_givenPatts() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_givenPatts);
    child_givenPatts = result;
    return result;
  }
  public final common.ConsCell getChild_requiredProds() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_requiredProds);
    child_requiredProds = result;
    return result;
  }
  public final silver.compiler.definition.env.NEnv getChild_env() {
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(this.child_env);
    child_env = result;
    return result;
  }
  @Override
  public String getNameOfChild(final int index) {
    // An index outside the three children returns null instead of throwing.
    switch(index) {
    case i_givenPatts: return "givenPatts";
    case i_requiredProds: return "requiredProds";
    case i_env: return "env";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // None of the children is decorable, so every index returns false, valid or not.
    switch(index) {
    case i_givenPatts: return false;
    case i_requiredProds: return false;
    case i_env: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child through its typed getter. getChildLazy, by contrast, returns the field as
    // it is stored, which may still be unforced.
    switch(index) {
    case i_givenPatts: return getChild_givenPatts();
    case i_requiredProds: return getChild_requiredProds();
    case i_env: return getChild_env();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_givenPatts: return this.child_givenPatts;
    case i_requiredProds: return this.child_requiredProds;
    case i_env: return this.child_env;
    default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch(index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 3; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:compiler:extension:patternmatching:checkAllProdsRepresented"; }
  /**
   * Each call decorates a fresh node, so pattFound and the other locals belong to that call's own
   * list. Example: for requiredProds [a, b] with pattFound true at every step, the calls go [a,
   * b], then [b], then [], and the last returns nothing. If pattFound is false at [b], that call's
   * just-pattern becomes the result of the whole chain.
   */
  public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_givenPatts, final Object c_requiredProds, final Object c_env) {
    try {
    final common.DecoratedNode context = new PcheckAllProdsRepresented(c_givenPatts, c_requiredProds, c_env).decorate(originCtx);
    return new common.Thunk<silver.core.NMaybe>(/*pattern_output*/new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
        // The scrutinee is the requiredProds child at index 1, taken as stored.
        final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(/*pattern_output*/new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
            return ((common.ConsCell)context.childAsIs(1));
          }});
        return new common.Thunk<silver.core.NMaybe>(/*pattern_output*/new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
            // Fallback for the final else branch. It calls Perror with a fixed message.
            final common.Thunk<silver.core.NMaybe> matchFailOuter = new common.Thunk<silver.core.NMaybe>(/*pattern_outputFailure*/new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
                return common.Util.<silver.core.NMaybe>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:1003:5\n")));
              }});
            return new common.PatternLazy<common.ConsCell, silver.core.NMaybe>() { public final silver.core.NMaybe eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
              
              common.ConsCell scrutinee = scrutineeIter;
              
              // A non-empty list binds its tail lazily as scrutineeRest. The tail is read only if
              // the recursive branch below is taken.
              if(!scrutineeIter.nil()) {
                new common.Thunk<common.StringCatter>(/*first*/new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                    return ((common.StringCatter)scrutinee.head());
                  }});
                final common.Thunk<common.ConsCell> scrutineeRest = new common.Thunk<common.ConsCell>(/*rest*/new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                    return scrutinee.tail();
                  }});
                return new common.Thunk<silver.core.NMaybe>(/*pattern_output*/new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
                    final common.Thunk<silver.core.NMaybe> matchFailNext = new common.Thunk<silver.core.NMaybe>(/*pattern_outputFailure*/new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
                        return matchFailOuter.eval();
                      }});
                    
    return new common.Thunk<silver.core.NMaybe>(/*pattern_output*/new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
        new common.Thunk<silver.core.NMaybe>(/*pattern_outputFailure*/new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
            return matchFailNext.eval();
          }});
        return new common.Thunk<silver.core.NMaybe>(/*pattern_output*/new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
            
            final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(/*pattern_interstitial*/new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                return ((common.ConsCell)scrutineeRest.eval());
              }});
            // pattFound decides each step. If it is true, the call recurses on the tail and passes
            // children 0 and 2 lazily, so the given patterns and the environment are not forced
            // here. If it is false, the call builds PprodAppPattern from the undecorated
            // firstProdQName local, a "(" token, the wildcards local and a ")" token.
            return (((java.lang.Boolean)context.localAsIs(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_992_8_pattFound__ON__silver_compiler_extension_patternmatching_checkAllProdsRepresented))) ? PcheckAllProdsRepresented.invoke(originCtx, context.childAsIsLazy(0), rest, context.childAsIsLazy(2)) : new silver.core.Pjust(false, new silver.compiler.extension.patternmatching.PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_991_8_firstProdQName__ON__silver_compiler_extension_patternmatching_checkAllProdsRepresented), originCtx), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                            // Each parenthesis token takes its location from the
                                                                            // ambient origin's parsed location when
                                                                            // getParsedOriginLocation yields one, and from
                                                                            // bogusLoc otherwise. Both are thunks, so fromMaybe
                                                                            // evaluates only the one it needs.
                                                                            return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                            return silver.core.PbogusLoc.invoke(originCtx);
                                                                                                          }}), new common.Thunk<Object>(/*parseLocation*/new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          }})))));
                                                                          }}), context.localAsIsLazy(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_999_21_wildcards__ON__silver_compiler_extension_patternmatching_checkAllProdsRepresented), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                            return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                            return silver.core.PbogusLoc.invoke(originCtx);
                                                                                                          }}), new common.Thunk<Object>(/*parseLocation*/new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          }})))));
                                                                          }})));
          }}).eval();
      }}).eval();
                  }}).eval();
              }
              else if((scrutinee.nil())) {
                {
                  return silver.core.Pnothing.singleton;
                }
              }
              else {
                {
                  return matchFailOuter.eval();
                }
              }
            }}.eval(context, matchExpr.eval());
          }}).eval();
      }}).eval();
    } catch (Throwable t) {
      // Any failure is wrapped with this function's name. The recursive call runs inside the
      // caller's try, so each level of a chain adds its own wrapper around the one below.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkAllProdsRepresented", t);
    }
  }
  public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

/**
 * The Factory builds calls through NodeFactory. Positional children arrive in the i_ order, and
 * the named-argument array is ignored.
 */
public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
  public Factory() { super(); }
  @Override
  public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return PcheckAllProdsRepresented.invoke(originCtx, children[0], children[1], children[2]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Describes the type [Decorated Pattern] -> [String] -> Env -> Maybe<Pattern>. The
    // three-argument FunctionTypeRep is applied to each argument type in turn, and finally to the
    // result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
  }
  @Override
  public final String toString() { return "silver:compiler:extension:patternmatching:checkAllProdsRepresented"; }
}
}
