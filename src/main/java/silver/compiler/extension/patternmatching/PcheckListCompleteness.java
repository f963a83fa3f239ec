/*
 * Decides whether a set of list patterns in a match column covers every list, and if not, builds a
 * counterexample row. The static entry point `invoke` wraps its four arguments in a node,
 * decorates it, and reads that node's local attributes (the variable, nil and cons flags, a
 * recursive result and a pattern count) to pick a branch. The getters and switch methods expose
 * the same four children to the generic node machinery by index. Only the attribute branch that is
 * taken gets demanded, because every argument and result piece is held as a lazy thunk.
 */
package silver.compiler.extension.patternmatching;

public final class PcheckListCompleteness extends common.FunctionNode {

  /**
   * Child indices; `getNameOfChild`, `getChild` and `getChildLazy` all switch on these four
   * values, and the static per-child tables are sized to match them.
   */
  public static final int i_conPatts = 0;
  public static final int i_varPatts = 1;
  public static final int i_env = 2;
  public static final int i_flowEnv = 3;
  /**
   * The local-attribute count comes from `Init`, so every local table below has one slot per local
   * attribute index and is only read here.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkListCompleteness;
  public static final java.lang.String[] occurs_local = new java.lang.String[PcheckListCompleteness.num_local_attrs];

  /**
   * One slot per child index 0 to 3, returned by `getChildInheritedAttributes`.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[PcheckListCompleteness.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PcheckListCompleteness.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PcheckListCompleteness.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PcheckListCompleteness.num_local_attrs][];
  /**
   * Every child gets -1 here, one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PcheckListCompleteness.num_local_attrs];

  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten by the matching getter with its demanded value.
   */
  private Object child_conPatts;
  private Object child_varPatts;
  private Object child_env;
  private Object child_flowEnv;

  /**
   * Stores the arguments as given without forcing them, so building the node costs nothing until a
   * child is actually read.
   */
  public PcheckListCompleteness(final Object conPatts, final Object varPatts, final Object env, final Object flowEnv) {
    super();
    this.child_conPatts = conPatts;
    this.child_varPatts = varPatts;
    this.child_env = env;
    this.child_flowEnv = flowEnv;
  }

  public final common.ConsCell getChild_conPatts() {
    // `demand` forces a thunk, or returns an already-evaluated value unchanged; the cast assumes
    // the child really is a list cell.
    common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_conPatts);
    // Writing the forced value back means later calls, including `getChildLazy`, see the value and
    // never evaluate the thunk twice.
    this.child_conPatts = result;
    return result;
  }

  public final common.ConsCell getChild_varPatts() {
    common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_varPatts);
    this.child_varPatts = result;
    return result;
  }

  public final silver.compiler.definition.env.NEnv getChild_env() {
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(this.child_env);
    this.child_env = result;
    return result;
  }

  public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
    silver.compiler.definition.flow.env.NFlowEnv result = (silver.compiler.definition.flow.env.NFlowEnv) common.Util.demand(this.child_flowEnv);
    this.child_flowEnv = result;
    return result;
  }

  /**
   * Maps an index back to its child name for diagnostics; any index outside 0 to 3 yields null.
   */
  @Override
  public java.lang.String getNameOfChild(final int i) {
    switch (i) {
      case i_conPatts: return "conPatts";
      case i_varPatts: return "varPatts";
      case i_env: return "env";
      case i_flowEnv: return "flowEnv";
      default: return null;
    }

  }

  /**
   * All four children, and any other index, report false, so none of them is treated as a
   * decorable child.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_conPatts: return false;
      case i_varPatts: return false;
      case i_env: return false;
      case i_flowEnv: return false;
      default: return false;
    }

  }

  /**
   * Unlike `getChildLazy`, this forces the child through its getter and caches the result.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i_conPatts: return this.getChild_conPatts();
      case i_varPatts: return this.getChild_varPatts();
      case i_env: return this.getChild_env();
      case i_flowEnv: return this.getChild_flowEnv();
      default: return null;
    }

  }

  /**
   * Returns the raw field, which is a pending thunk before the first getter call and the evaluated
   * value after it.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_conPatts: return this.child_conPatts;
      case i_varPatts: return this.child_varPatts;
      case i_env: return this.child_env;
      case i_flowEnv: return this.child_flowEnv;
      default: return null;
    }

  }

  /**
   * There are no per-child decoration sites, so every index gives null.
   */
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }

  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Plain lookups into the static tables; an index at or past the table length throws
   * `ArrayIndexOutOfBoundsException` rather than returning null.
   */
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int inhIndex) {
    return localInheritedAttributes[inhIndex];

  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];

  }

  @Override
  public boolean isLocalDecorable(final int attIndex) {
    return PcheckListCompleteness.localDecorable[attIndex];

  }

  @Override
  public common.Lazy getLocal(final int attIndex) {
    return PcheckListCompleteness.localAttributes[attIndex];

  }

  @Override
  public common.Lazy getLocalDecSite(final int attIndex) {
    return PcheckListCompleteness.localDecSites[attIndex];

  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final java.lang.String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public java.lang.String getName() {
    return "silver:compiler:extension:patternmatching:checkListCompleteness";
  }

  // A variable pattern, or both nil and cons patterns, make the list complete here; otherwise
  // the missing case (a cons or a nil pattern) is returned, followed by wildcards for the rest.
  public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object conPatts, final Object varPatts, final Object env, final Object flowEnv) {
    // Any failure while deciding or building the result is wrapped below with this function's
    // name, to add a trace frame.
    try {
      // The node holds the unevaluated arguments; decoration gives access to the local attributes
      // computed over them.
      final PcheckListCompleteness context = new PcheckListCompleteness(conPatts, varPatts, env, flowEnv);
      // The branches are tested in a fixed order. First `foundVar`, then `foundNil`, then
      // `foundCons`. A variable pattern therefore returns `subcallResult` even when neither nil
      // nor cons appears, and the nil and cons flags are never read in that case. With nil present
      // but no cons, the result is `just([_ :: _, ...])`; with no nil, it is `just([[], ...])`.
      final common.DecoratedNode d = context.decorate(originCtx);
      return ((java.lang.Boolean) d.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_822_8_foundVar__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).booleanValue()
          ? (silver.core.NMaybe) d.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_838_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkListCompleteness)
          : ((java.lang.Boolean) d.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_820_8_foundNil__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).booleanValue()
          ? ((java.lang.Boolean) d.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_821_8_foundCons__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).booleanValue()
          ? (silver.core.NMaybe) d.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_838_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkListCompleteness)
          : new silver.core.Pjust(false,
              new common.ConsCell(
                  new silver.compiler.extension.patternmatching.PconsListPattern(originCtx.makeNewConstructionOrigin(true), false,
                      new silver.compiler.extension.patternmatching.PwildcPattern(originCtx.makeNewConstructionOrigin(true), false,
                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              // Synthesised `_` token for the head wildcard of the generated cons
                              // pattern. Its location is built lazily only if the token's location
                              // is ever needed.
                              return new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"),
                                  (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // Fallback location, used by `fromMaybe` only when the
                                          // ambient origin has no parsed location.
                                          return silver.core.PbogusLoc.invoke(originCtx);
                                        }
                                      }),
                                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // Looks for a source location recorded on the current
                                          // origin context, so the generated token can point at
                                          // real code when one exists.
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                            }
                          })),
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // The `::` token that separates head and tail in the generated `_ :: _`
                          // pattern, located the same way as the wildcards.
                          return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"),
                              (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return silver.core.PbogusLoc.invoke(originCtx);
                                    }
                                  }),
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }
                                  }))));
                        }
                      }),
                      new silver.compiler.extension.patternmatching.PwildcPattern(originCtx.makeNewConstructionOrigin(true), false,
                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"),
                                  (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return silver.core.PbogusLoc.invoke(originCtx);
                                        }
                                      }),
                                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                            }
                          }))),
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The rest of the counterexample row comes from `generateWildcards`, which
                      // is given one less than `numPatts` because the first column is already
                      // filled by the cons pattern.
                      return silver.compiler.extension.patternmatching.PgenerateWildcards.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // For example, `numPatts` 3 passes 2, giving the row `[_ :: _, ...]`
                          // followed by what `generateWildcards` builds for 2. `numPatts` is
                          // forced only when this tail is demanded.
                          return ((java.lang.Integer) d.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_818_8_numPatts__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).intValue() - 1;
                        }
                      }));
                    }
                  })))
          : new silver.core.Pjust(false,
              new common.ConsCell(
                  new silver.compiler.extension.patternmatching.PnilListPattern(originCtx.makeNewConstructionOrigin(true), false,
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Opening `[` token of the generated empty-list pattern. Its location
                          // falls back to `bogusLoc` exactly as the wildcard tokens do.
                          return new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["),
                              (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return silver.core.PbogusLoc.invoke(originCtx);
                                    }
                                  }),
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }
                                  }))));
                        }
                      }),
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Closing `]` token. Together with the opening token it forms the `[]`
                          // pattern reported as the missing case when no nil pattern was found.
                          return new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"),
                              (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return silver.core.PbogusLoc.invoke(originCtx);
                                    }
                                  }),
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }
                                  }))));
                        }
                      })),
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Same tail construction as the cons branch. The empty-list pattern occupies
                      // the first column, so `numPatts - 1` further columns are requested.
                      return silver.compiler.extension.patternmatching.PgenerateWildcards.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return ((java.lang.Integer) d.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_818_8_numPatts__ON__silver_compiler_extension_patternmatching_checkListCompleteness)).intValue() - 1;
                        }
                      }));
                    }
                  })));
    } catch (final java.lang.Throwable __t) {
      // Any `Throwable`, including errors raised while forcing the locals, becomes a
      // `TraceException` carrying the function name, with the original throwable kept as its
      // cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkListCompleteness", __t);
    }

  }

  /**
   * Shared factory instance, so callers can apply this function generically through `NodeFactory`
   * instead of calling `invoke` directly.
   */
  public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {


    @Override
    public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Maps positional children 0 to 3 onto the four parameters in order; the named-argument
      // array is ignored, and an array shorter than four throws.
      return PcheckListCompleteness.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Builds the curried type by applying a four-argument function constructor to each parameter
      // type in turn. The first two parameters are lists of lists of decorated patterns, then
      // `Env` and `FlowEnv`, and the result is `Maybe` of a list of patterns.
      return (new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep(new common.FunctionTypeRep(4, new java.lang.String[0]), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.DecoratedTypeRep((new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))))))))), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.DecoratedTypeRep((new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))))))))), (new common.BaseTypeRep("silver:compiler:definition:env:Env")))), (new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")))), (new common.AppTypeRep((new common.BaseTypeRep("silver:core:Maybe")), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))))));
    }

    @Override
    public final java.lang.String toString() {
      // Returns the same fully qualified name as `getName`, so the factory and its node print
      // identically.
      return "silver:compiler:extension:patternmatching:checkListCompleteness";
    }

  }

}
