/*
 * Builds the flow definitions that record, for one production signature, which inherited
 * attributes the occurs-on contexts demand for a given type. The four children (signature `ns`,
 * environment `env`, type `t`, vertex `vt`) start as lazy values and are forced and cached on
 * first access through the getters. `invoke` decorates a node of this class so that its local
 * contexts attribute and the `typeName` of `t` can be read, looks up every entry keyed by that
 * type name, and maps each found pair to one `synOccursContextEq` definition. The static tables
 * describe locals and child inherited attributes to the shared node machinery.
 */
package silver.compiler.definition.flow.env;

public final class PoccursContextDeps extends common.FunctionNode {
  /**
   * Child positions used by `getChild`, `getChildLazy`, `getNameOfChild` and the factory; they
   * must stay in the order `ns`, `env`, `t`, `vt`.
   */
  public static final int i_ns = 0;
  public static final int i_env = 1;
  public static final int i_t = 2;
  public static final int i_vt = 3;
  /**
   * The local attribute count comes from the package `Init` class, and every local table below is
   * sized by it, so any local key must be below this value.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.env.Init.count_local__ON__silver_compiler_definition_flow_env_occursContextDeps;
  public static final java.lang.String[] occurs_local = new java.lang.String[PoccursContextDeps.num_local_attrs];
  /**
   * One slot per child, filled only for children that can be decorated; the others stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[PoccursContextDeps.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PoccursContextDeps.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PoccursContextDeps.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[(int)PoccursContextDeps.num_local_attrs][];
  /**
   * Each of the four children has -1 here, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PoccursContextDeps.num_local_attrs];
  static {
    // Only child 2 (`t`) is decorable, so only it gets an array sized to the number of `NType`
    // inherited attributes.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  /**
   * Each child field holds either an unevaluated value or, after its getter has run once, the
   * forced value.
   */
  private java.lang.Object child_ns;
  private java.lang.Object child_env;
  private java.lang.Object child_t;
  private java.lang.Object child_vt;
  public PoccursContextDeps(final java.lang.Object ns, final java.lang.Object env, final java.lang.Object t, final java.lang.Object vt) {
    super();
    this.child_ns = ns;
    this.child_env = env;
    this.child_t = t;
    this.child_vt = vt;
  }
  public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
    // `demand` forces the stored value, and writing it back means later calls return the cached
    // result instead of evaluating it again.
    final Object tmp_child_ns = common.Util.demand(this.child_ns);
    this.child_ns = tmp_child_ns;
    return (silver.compiler.definition.env.NNamedSignature)tmp_child_ns;
  }
  public final silver.compiler.definition.env.NEnv getChild_env() {
    final Object tmp_child_env = common.Util.demand(this.child_env);
    this.child_env = tmp_child_env;
    return (silver.compiler.definition.env.NEnv)tmp_child_env;
  }
  public final silver.compiler.definition.type.NType getChild_t() {
    final Object tmp_child_t = common.Util.demand(this.child_t);
    this.child_t = tmp_child_t;
    return (silver.compiler.definition.type.NType)tmp_child_t;
  }
  public final silver.compiler.definition.flow.ast.NVertexType getChild_vt() {
    final Object tmp_child_vt = common.Util.demand(this.child_vt);
    this.child_vt = tmp_child_vt;
    return (silver.compiler.definition.flow.ast.NVertexType)tmp_child_vt;
  }
  @Override
  public final java.lang.String getNameOfChild(final int index) {
    switch (index) {
      case 0  : {
        return "ns";
      }
      case 1  : {
        return "env";
      }
      case 2  : {
        return "t";
      }
      case 3  : {
        return "vt";
      }
      default : {
        return null;
      }
    }
  }
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0  : {
        return false;
      }
      case 1  : {
        return false;
      }
      case 2  : {
        return true;
      }
      case 3  : {
        return false;
      }
      default : {
        return false;
      }
    }
  }
  @Override
  public final java.lang.Object getChild(final int index) {
    switch (index) {
      case 0  : {
        return this.getChild_ns();
      }
      case 1  : {
        return this.getChild_env();
      }
      case 2  : {
        return this.getChild_t();
      }
      case 3  : {
        return this.getChild_vt();
      }
      default : {
        return null;
      }
    }
  }
  @Override
  public final java.lang.Object getChildLazy(final int index) {
    switch (index) {
      case 0  : {
        return this.child_ns;
      }
      case 1  : {
        return this.child_env;
      }
      case 2  : {
        return this.child_t;
      }
      case 3  : {
        return this.child_vt;
      }
      default : {
        return null;
      }
    }
  }
  @Override
  public final common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default : {
        return null;
      }
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PoccursContextDeps.localInheritedAttributes[key];
  }
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return PoccursContextDeps.childInheritedAttributes[key];
  }
  @Override
  public final boolean isLocalDecorable(final int key) {
    return PoccursContextDeps.localDecorable[key];
  }
  @Override
  public final common.Lazy getLocal(final int key) {
    return PoccursContextDeps.localAttributes[key];
  }
  @Override
  public final common.Lazy getLocalDecSite(final int key) {
    return PoccursContextDeps.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PoccursContextDeps.num_local_attrs;
  }
  @Override
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return PoccursContextDeps.occurs_local[index];
  }
  @Override
  public final java.lang.String getName() {
    return "silver:compiler:definition:flow:env:occursContextDeps";
  }
  /**
   * Returns a list of `FlowDef` values built lazily: the list passed to `map` is a thunk, and each
   * element's fields are thunks too, so the lookup and the field reads run only when the result is
   * consumed.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final java.lang.Object c_ns, final java.lang.Object c_env, final java.lang.Object c_t, final java.lang.Object c_vt) {
    try {
      // Decoration is needed before the body can read the local contexts attribute or the
      // synthesized `typeName` of child 2 through `context`.
      final common.DecoratedNode context = new silver.compiler.definition.flow.env.PoccursContextDeps(c_ns, c_env, c_t, c_vt).decorate(originCtx);
      
      // `map` from the List `Functor` instance applies the lambda below to each element of the
      // looked-up list, keeping the order the lookup returns.
      return (common.ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef>() {
        @Override
        public final common.TypeRep getType() {
          // Describes the lambda as a one-argument function from `Pair<String, [String]>` to
          // `FlowDef`, which fixes the element type the lookup must yield.
          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
        }
        @Override
        public final silver.compiler.definition.flow.ast.NFlowDef invoke(common.OriginContext originCtx, Object[] lambdaArgs, Object[] namedNotApplicable) {
          // Every element yields one equation whose signature name is the `fullName` of child 0
          // and whose vertex is child 3 taken lazily and undecorated; the two remaining fields
          // come from the pair's components.
          return new silver.compiler.definition.flow.ast.PsynOccursContextEq(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            return ((silver.compiler.definition.env.NNamedSignature)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
          }}), context.childAsIsLazy(3), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            // Takes the pair's first component, a `String`, without forcing it until the equation
            // field is read.
            return common.Util.<java.lang.Object>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
          }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            // Takes the pair's second component, a `[String]`, likewise left lazy.
            return common.Util.<java.lang.Object>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd());
          }}));
        }
        @Override
        public final java.lang.String toString() {
          return "lambda at silver:compiler:definition:flow:env:FlowEnv.sv:303:4";
        }
      }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        // Keys the lookup on the `typeName` of the decorated `t` and searches the
        // `occursContextInhDeps` of the local contexts with `String` equality; if no entry carries
        // that name, the lookup is empty and `invoke` returns an empty list.
        return silver.core.PlookupAll.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return context.localDecorated(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_FlowEnv_sv_300_8_contexts__ON__silver_compiler_definition_flow_env_occursContextDeps).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_occursContextInhDeps__ON__silver_compiler_definition_env_Contexts);
        }}));
      }})}, null);
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:occursContextDeps", t);
    }
  }
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are passed by position in the order ns, env, t, vt; an array holding fewer than
      // four entries throws before `invoke` runs.
      return PoccursContextDeps.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Type of the whole function: four arguments (`NamedSignature`, `Env`, `Type`, `VertexType`)
      // returning a list of `FlowDef`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")));
    }
    @Override
    public final java.lang.String toString() {
      return "silver:compiler:definition:flow:env:occursContextDeps";
    }
  }
}
