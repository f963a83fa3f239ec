/*
 * Builds a tree map from reference ids to (string, Location) pairs over a list of decorated
 * RootSpecs. invoke decorates a node holding the accessor function and the spec list, then gives
 * PdirectBuildTree a lazy list made by two nested flatMaps. For each spec, the accessor yields
 * (Location, b) entries. Each entry yields one pair keyed by PmakeRefId over its second element,
 * plus one more pair for each string that the local grammarMap holds for that element's source
 * grammar. The lambdas reach the children and the fullName dictionary through the decorated
 * context. Factory lets the function be passed as a value with its three dictionaries bound.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PflatMap;
import silver.core.Ppair;
import silver.util.treemap.Plookup;

// function buildAllRefs
//  Map<String (String, Location)> ::= accessor::([(Location, b)] ::= Decorated RootSpec) rs::[Decorated RootSpec]
public final class PbuildAllRefs extends FunctionNode {
  /**
   * Child indices. The getChild switches use them, and invoke reads the same positions through
   * context.childAsIs(0) and childAsIsLazy(1).
   */
  public static final int i_accessor = 0;
  public static final int i_rs = 1;
  /**
   * Every per-local array below is sized by this count and indexed by the same local key that the
   * accessor overrides receive.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_langserver_buildAllRefs;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * One row per child, indexed by child position, returned as-is by getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Constraint dictionary values bound at construction. In invoke the lambdas read the fullName
   * one back from the decorated node and pass it to PmakeRefId to build every key.
   */
  public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
  public final Object d_silver_compiler_definition_env_sourceLocation_a0;
  public final int d_silver_compiler_definition_env_fullName_a0;
  private Object child_accessor;
    public final NodeFactory<ConsCell> getChild_accessor() {
      // Util.demand forces the stored value if it is still a thunk. Writing the result back means
      // later calls skip the thunk entirely.
      NodeFactory<ConsCell> result = (NodeFactory<ConsCell>)Util.demand(child_accessor);
      child_accessor = result;
      return result;
    }
  private Object child_rs;
    public final ConsCell getChild_rs() {
      ConsCell result = (ConsCell)Util.demand(child_rs);
      child_rs = result;
      return result;
    }
  /**
   * Children are stored exactly as passed, thunk or value, and nothing is forced here.
   */
  public PbuildAllRefs(final Object d_silver_compiler_definition_env_sourceGrammar_a0, final Object d_silver_compiler_definition_env_sourceLocation_a0, final int d_silver_compiler_definition_env_fullName_a0, final Object c_accessor, final Object c_rs) {
    super();
    child_accessor = c_accessor;
    child_rs = c_rs;
    this.d_silver_compiler_definition_env_sourceGrammar_a0 = d_silver_compiler_definition_env_sourceGrammar_a0;
    this.d_silver_compiler_definition_env_sourceLocation_a0 = d_silver_compiler_definition_env_sourceLocation_a0;
    this.d_silver_compiler_definition_env_fullName_a0 = d_silver_compiler_definition_env_fullName_a0;
  }
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case i_accessor: return "accessor";
      case i_rs: return "rs";
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_accessor: return this.getChild_accessor();
      case i_rs: return this.getChild_rs();
      default: return null;
    }
  }
  /**
   * Returns the raw field, which is a thunk until a getChild call has forced it and a plain value
   * afterwards.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_accessor: return child_accessor;
      case i_rs: return child_rs;
      default: return null;
    }
  }
  /**
   * Neither child is decorated by this node. The accessor is a function, and rs is already a list
   * of decorated specs.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_accessor: return false;
      case i_rs: return false;
      default: return false;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PbuildAllRefs.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PbuildAllRefs.childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PbuildAllRefs.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PbuildAllRefs.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PbuildAllRefs.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PbuildAllRefs.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:langserver:buildAllRefs";
  }
  /**
   * Entry point for direct calls. It returns the map built from the nested flatMaps, and the map's
   * values are lists (ConsCell), so one key can hold several pairs.
   */
  public static TreeMap<Object ,ConsCell > invoke(final OriginContext originCtx, final Object d_silver_compiler_definition_env_sourceGrammar_a0, final Object d_silver_compiler_definition_env_sourceLocation_a0, final int d_silver_compiler_definition_env_fullName_a0, final Object c_accessor, final Object c_rs) {
    try {
      // The node is decorated first so that the lambdas below can fetch the children, the fullName
      // dictionary and the grammarMap local through context.
      final DecoratedNode context = new PbuildAllRefs(d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, c_accessor, c_rs).decorate(originCtx);
      // The whole pair list is wrapped in a Thunk, so no spec or entry is touched until
      // PdirectBuildTree demands the list.
      return PdirectBuildTree.invoke(originCtx, new Thunk<ConsCell >(new Thunk.Evaluable<ConsCell >() {

        @Override
        public final ConsCell  eval() {
          // Outer flatMap over rs with the list Monoid. The per-spec lists are concatenated in the
          // order the specs appear in rs.
          return Util.<ConsCell >uncheckedCast((PflatMap.invoke(originCtx, (new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())), new NodeFactory<ConsCell >() {

            @Override
            public final ConsCell  invoke(final OriginContext originCtx, final Object[] specArgs, final Object[] namedArgs) {
              // Inner flatMap over the entries the accessor returns for the current spec
              // (specArgs[0]). It concatenates the pairs made for each entry.
              return Util.<ConsCell >uncheckedCast((PflatMap.invoke(originCtx, (new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())), new NodeFactory<ConsCell >() {

                @Override
                public final ConsCell  invoke(final OriginContext originCtx, final Object[] entryArgs, final Object[] namedArgs) {
                  // Each entry gives one pair built from the spec, followed by the pairs from the
                  // map over the grammarMap lookup. If the lookup yields two strings, the entry
                  // adds three pairs, and all three share the same key.
                  return (ConsCell)((NodeFactory)Util.<NodeFactory>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(originCtx, new Object[]{new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable() {

                    @Override
                    public final Object eval() {
                      // Key is PmakeRefId of the fullName dictionary and the entry's second
                      // element. The mapped pairs below compute the same key the same way.
                      return PmakeRefId.invoke(originCtx, null, null, ((PbuildAllRefs)context.getNode()).d_silver_compiler_definition_env_fullName_a0, new Thunk(new Thunk.Evaluable() {

                        @Override
                        public final Object eval() {
                          return ((Asnd)Util.demandIndex(entryArgs, 0)).getAnno_silver_core_snd();
                        }

                      }));
                    }

                  }), new Ppair(false, new Thunk(new Thunk.Evaluable() {

                    @Override
                    public final Object eval() {
                      // The string is the spec's grammarSource followed by the filename of the
                      // entry's first Location; for example, "g/" and "A.sv" give "g/A.sv".
                      return ((new Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {

                        @Override
                        public final Object eval() {
                          return ((DecoratedNode)Util.demandIndex(specArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
                        }

                      }), new Thunk(new Thunk.Evaluable() {

                        @Override
                        public final Object eval() {
                          return ((NLocation)Util.uncheckedCast(((Afst)Util.demandIndex(entryArgs, 0)).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
                        }

                      })}, null);
                    }

                  }), new Thunk(new Thunk.Evaluable() {

                    @Override
                    public final Object eval() {
                      // The Location stored is the entry's own first element, not the second
                      // element's sourceLocation.
                      return Util.uncheckedCast(((Afst)Util.demandIndex(entryArgs, 0)).getAnno_silver_core_fst());
                    }

                  }))), ConsCell.nil), new Thunk(new Thunk.Evaluable<ConsCell >() {

                    @Override
                    public final ConsCell  eval() {
                      // Maps each String found for the entry's source grammar to one more pair. If
                      // the lookup yields an empty list, the entry contributes only the single
                      // pair above.
                      return Util.<ConsCell >uncheckedCast((((new Isilver_core_Functor_List())).getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NPair >() {

                        @Override
                        public final NPair  invoke(final OriginContext originCtx, final Object[] namedApps, final Object[] namedNotApplicable) {
                          return (NPair)new Ppair(false, new Thunk<Object >(new Thunk.Evaluable<Object >() {

                            @Override
                            public final Object  eval() {
                              return PmakeRefId.invoke(originCtx, null, null, ((PbuildAllRefs)context.getNode()).d_silver_compiler_definition_env_fullName_a0, new Thunk<Object >(new Thunk.Evaluable<Object >() {

                                @Override
                                public final Object  eval() {
                                  return ((Asnd)Util.demandIndex(entryArgs, 0)).getAnno_silver_core_snd();
                                }

                              }));
                            }

                          }), new Ppair(false, new Thunk<Object >(new Thunk.Evaluable<Object >() {

                            @Override
                            public final Object  eval() {
                              // Here the prefix is the looked-up String (namedApps[0]) rather than
                              // the spec's grammarSource. The filename comes from the second
                              // element's sourceLocation.
                              return ((new Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

                                @Override
                                public final Object eval() {
                                  return Util.demandIndex(namedApps, 0);
                                }

                              }), new Thunk(new Thunk.Evaluable<Object>() {

                                @Override
                                public final Object eval() {
                                  return ((AsourceLocation)((Asnd)Util.demandIndex(entryArgs, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
                                }

                              })}, null);
                            }

                          }), new Thunk<Object >(new Thunk.Evaluable<Object>() {

                            @Override
                            public final Object eval() {
                              // These pairs carry the second element's sourceLocation, unlike the
                              // first pair, which uses the entry's first Location.
                              return ((AsourceLocation)((Asnd)Util.demandIndex(entryArgs, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation();
                            }

                          })));
                        }

                        // Runtime type of the mapping lambda: String to Pair String (Pair String
                        // Location).
                        @Override
                        public final TypeRep getType() {
                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))));
                        }

                        @Override
                        public final String toString() {
                          return "lambda at silver:compiler:langserver:ReferenceLocations.sv:290:11";
                        }

                      }, new Thunk<Object >(new Thunk.Evaluable<Object >() {

                        @Override
                        public final Object eval() {
                          // The entry's second element is cast to AsourceGrammar, and its grammar
                          // is used as the key into the grammarMap local, taken lazily from the
                          // decorated node.
                          return Plookup.invoke(originCtx, new Thunk<Object >(new Thunk.Evaluable<Object >() {

                            @Override
                            public final Object  eval() {
                              return ((AsourceGrammar)((Asnd)Util.demandIndex(entryArgs, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceGrammar();
                            }

                          }), context.localAsIsLazy(Init.silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs));
                        }

                      })}, null)));
                    }

                  })}, null);
                }

                @Override
                public final TypeRep getType() {
                  new VarTypeRep();
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("b76962"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))));
                }

                @Override
                public final String toString() {
                  return "lambda at silver:compiler:langserver:ReferenceLocations.sv:287:13";
                }

              }, new Thunk<ConsCell >(new Thunk.Evaluable<ConsCell >() {

                @Override
                public final ConsCell  eval() {
                  // Applies the accessor (child 0) to the current spec, still wrapped in a thunk.
                  // The list it returns is what the inner flatMap walks.
                  return Util.<ConsCell >uncheckedCast(((NodeFactory<ConsCell >)context.childAsIs(0)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

                    @Override
                    public final Object eval() {
                      return Util.demandIndex(specArgs, 0);
                    }

                  })}, null));
                }

              }))));
            }

            // Runtime type of the outer lambda: Decorated RootSpec to a list of Pair String (Pair
            // String Location).
            @Override
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))));
            }

            @Override
            public final String toString() {
              return "lambda at silver:compiler:langserver:ReferenceLocations.sv:286:33";
            }

          }, context.childAsIsLazy(1))));
        }

      }));
    } catch (final Throwable ex) {
      // Wraps any Throwable raised before invoke returns with the function name. Thunks forced
      // after invoke has returned are outside this handler.
      throw new TraceException("Error while evaluating function silver:compiler:langserver:buildAllRefs", ex);
    }
  }
  /**
   * Binds the three dictionaries, so the returned factory needs only the two positional arguments.
   */
  public static final NodeFactory<TreeMap<Object ,ConsCell >> getFactory(final Object d_silver_compiler_definition_env_sourceGrammar_a0, final Object d_silver_compiler_definition_env_sourceLocation_a0, final int d_silver_compiler_definition_env_fullName_a0) {
    return new Factory(d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0);
  }
  /**
   * Function-valued form of buildAllRefs. It holds the dictionaries and forwards each call to the
   * static invoke.
   */
  public static final class Factory extends NodeFactory<TreeMap<Object ,ConsCell >> {
    public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
    public final Object d_silver_compiler_definition_env_sourceLocation_a0;
    public final int d_silver_compiler_definition_env_fullName_a0;
    public Factory(final Object d_silver_compiler_definition_env_sourceGrammar_a0, final Object d_silver_compiler_definition_env_sourceLocation_a0, final int d_silver_compiler_definition_env_fullName_a0) {
      super();
      this.d_silver_compiler_definition_env_sourceGrammar_a0 = d_silver_compiler_definition_env_sourceGrammar_a0;
      this.d_silver_compiler_definition_env_sourceLocation_a0 = d_silver_compiler_definition_env_sourceLocation_a0;
      this.d_silver_compiler_definition_env_fullName_a0 = d_silver_compiler_definition_env_fullName_a0;
    }
    @Override
    public final TreeMap<Object ,ConsCell > invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // args[0] is the accessor and args[1] is the spec list, passed on unforced. Named arguments
      // are ignored.
      return (TreeMap<Object ,ConsCell >)PbuildAllRefs.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, args[0], args[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // A fresh type variable is made on each getType call, so b is not shared between separate
      // uses of the factory.
      final VarTypeRep freshTypeVar_b76962 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), freshTypeVar_b76962)))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:langserver:buildAllRefs";
    }
  }
}
