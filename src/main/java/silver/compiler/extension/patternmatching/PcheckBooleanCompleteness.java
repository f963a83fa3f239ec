/*
 * Picks between a delegated result and a counterexample list that starts with a true or false
 * literal pattern, using Boolean locals computed on the decorated node. The static invoke builds a
 * node from four children (two lists of pattern lists, an environment and a flow environment),
 * decorates it, and evaluates one conditional over its locals. foundVar is read first; foundTrue
 * and foundFalse are read only when it is false. When foundVar is true, or when foundTrue and
 * foundFalse are both true, the result is subcallResult. Otherwise the result is just a literal
 * pattern followed by the list generateWildcards returns for numPatts - 1.
 */
package silver.compiler.extension.patternmatching;

public final class PcheckBooleanCompleteness extends common.FunctionNode {
  /**
   * These are the positions of the four children. Child names, child lookup and the Factory's
   * children array all use this order.
   */
  public static final int i_conPatts = 0;
  public static final int i_varPatts = 1;
  public static final int i_env = 2;
  public static final int i_flowEnv = 3;
  /**
   * The local count is read from Init. Every per-local table below has that many slots and is
   * static, so all nodes of this function share it.
   */
  public static final int num_local_attrs = silver.compiler.extension.patternmatching.Init.count_local__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Holds one inherited-attribute slot per child, four in all, for getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds the value the caller passed, which may be lazy, until its getter stores the
   * forced form.
   */
  private Object child_conPatts;
  private Object child_varPatts;
  private Object child_env;
  private Object child_flowEnv;
  public PcheckBooleanCompleteness(final Object c_conPatts, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {
    super();
    this.child_conPatts = c_conPatts;
    this.child_varPatts = c_varPatts;
    this.child_env = c_env;
    this.child_flowEnv = c_flowEnv;
  }
  /**
   * Util.demand forces the stored value, which is then cast to a list of pattern lists and cached
   * in the field, so later calls skip re-evaluation.
   */
  public final common.ConsCell getChild_conPatts() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_conPatts);
    child_conPatts = result;
    return result;
  }
  public final common.ConsCell getChild_varPatts() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_varPatts);
    child_varPatts = result;
    return result;
  }
  public final silver.compiler.definition.env.NEnv getChild_env() {
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(this.child_env);
    child_env = result;
    return result;
  }
  /**
   * Same caching scheme as the other getters; the flow environment is forced only if something
   * asks for it.
   */
  public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
    silver.compiler.definition.flow.env.NFlowEnv result = (silver.compiler.definition.flow.env.NFlowEnv)common.Util.demand(this.child_flowEnv);
    child_flowEnv = result;
    return result;
  }
  @Override
  public String getNameOfChild(final int index) {
    // An index outside the four children returns null.
    switch(index) {
    case i_conPatts: return "conPatts";
    case i_varPatts: return "varPatts";
    case i_env: return "env";
    case i_flowEnv: return "flowEnv";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Every child, and any out-of-range index, reports false.
    switch(index) {
    case i_conPatts: return false;
    case i_varPatts: return false;
    case i_env: return false;
    case i_flowEnv: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Goes through the typed getters, so the child is forced and cached. getChildLazy returns the
    // raw field instead.
    switch(index) {
    case i_conPatts: return getChild_conPatts();
    case i_varPatts: return getChild_varPatts();
    case i_env: return getChild_env();
    case i_flowEnv: return getChild_flowEnv();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_conPatts: return this.child_conPatts;
    case i_varPatts: return this.child_varPatts;
    case i_env: return this.child_env;
    case i_flowEnv: return this.child_flowEnv;
    default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so this always returns null.
    switch(index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 4; }
  /**
   * These index the shared static tables without a bounds check of their own. A bad key throws
   * ArrayIndexOutOfBoundsException.
   */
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
  public String getName() { return "silver:compiler:extension:patternmatching:checkBooleanCompleteness"; }
  /**
   * Each call decorates a new node, and all four flags and results come from that node's locals.
   * Example: with foundVar false, foundTrue true, foundFalse false and numPatts 3, the result is
   * just(false-pattern followed by generateWildcards(2)). With foundTrue false, the result starts
   * with a true pattern whatever foundFalse holds, because foundFalse is read only inside the
   * foundTrue branch.
   */
  public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_conPatts, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {
    try {
    final common.DecoratedNode context = new PcheckBooleanCompleteness(c_conPatts, c_varPatts, c_env, c_flowEnv).decorate(originCtx);
    // The conditional nests in this order: foundVar, then foundTrue, then foundFalse. Both the
    // foundVar branch and the foundTrue-and-foundFalse branch return the same subcallResult local.
    return (((java.lang.Boolean)context.localAsIs(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_773_8_foundVar__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness))) ? ((silver.core.NMaybe)context.localAsIs(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_786_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness)) : (((java.lang.Boolean)context.localAsIs(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_771_8_foundTrue__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness))) ? ((java.lang.Boolean)context.localAsIs(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_772_8_foundFalse__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness)) ? ((silver.core.NMaybe)context.localAsIs(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_786_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness)) : new silver.core.Pjust(false, new common.ConsCell(new silver.compiler.extension.patternmatching.PfalsePattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                    // The keyword token's location is the parsed
                                                                                                    // location of the ambient origin when one exists,
                                                                                                    // and bogusLoc otherwise. Both alternatives are
                                                                                                    // thunks, so only the one fromMaybe picks is
                                                                                                    // evaluated.
                                                                                                    return new silver.compiler.definition.core.TFalse_kwd(new common.StringCatter("false"), (common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                    return silver.core.PbogusLoc.invoke(originCtx);
                                                                                                                                  }}), new common.Thunk<Object>(/*parseLocation*/new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                                                  }})))));
                                                                                                  }})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                    // The tail of the result list is a thunk, so
                                                                                                    // generateWildcards runs only when the tail is
                                                                                                    // demanded.
                                                                                                    return silver.compiler.extension.patternmatching.PgenerateWildcards.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                    // numPatts - 1 leaves room for the literal pattern
                                                                                                                                    // at the head of the list. Example: numPatts 4 asks
                                                                                                                                    // for 3 wildcards' worth.
                                                                                                                                    return ((java.lang.Integer)context.localAsIs(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_769_8_numPatts__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness)) - 1;
                                                                                                                                  }}));
                                                                                                  }}))) : new silver.core.Pjust(false, new common.ConsCell(new silver.compiler.extension.patternmatching.PtruePattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                    return new silver.compiler.definition.core.TTrue_kwd(new common.StringCatter("true"), (common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                    return silver.core.PbogusLoc.invoke(originCtx);
                                                                                                                                  }}), new common.Thunk<Object>(/*parseLocation*/new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                                                  }})))));
                                                                                                  }})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                    return silver.compiler.extension.patternmatching.PgenerateWildcards.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                    return ((java.lang.Integer)context.localAsIs(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_Case_sv_769_8_numPatts__ON__silver_compiler_extension_patternmatching_checkBooleanCompleteness)) - 1;
                                                                                                                                  }}));
                                                                                                  }})));
    } catch (Throwable t) {
      // Any throwable from decoration or from evaluating the locals is wrapped with this
      // function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkBooleanCompleteness", t);
    }
  }
  public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

/**
 * The Factory builds calls from a positional children array in i_ order. The named-argument array
 * is not used.
 */
public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
  public Factory() { super(); }
  @Override
  public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return PcheckBooleanCompleteness.invoke(originCtx, children[0], children[1], children[2], children[3]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Describes the type [[Decorated Pattern]] -> [[Decorated Pattern]] -> Env -> FlowEnv ->
    // Maybe<[Pattern]>. The four-argument FunctionTypeRep is applied to each argument type in
    // turn, then to the result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
  }
  @Override
  public final String toString() { return "silver:compiler:extension:patternmatching:checkBooleanCompleteness"; }
}
}
