/*
 * Finds the declarations recorded at a source position in a given file and returns their locations
 * with the file path rewritten. The decls map is keyed by file name, and its entries for fileName
 * are narrowed by PlookupPos to those whose Location spans line and col, leaving pairs of a
 * decorated RootSpec and a value. Each remaining pair is mapped to a Location whose filename is
 * the RootSpec's grammar source joined to the value's own sourceLocation filename. Factory binds
 * the sourceGrammar and sourceLocation arguments at construction and takes the other four at call
 * time.
 */
package silver.compiler.langserver;

public final class PlookupDeclLocation {
  
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fileName, final Object line, final Object col, final Object decls) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The map runs over the list that PlookupPos produces and keeps its order. A position with
      // no spanning entry yields an empty list.
      return (common.ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<silver.core.NLocation>() {
                                          // Prefixes the declaration's file name with its grammar's source path.
                                          @Override
                                          public final silver.core.NLocation invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                            // PupdateLocPath receives the new path as a lazy
                                            // string and the declaration's own sourceLocation as
                                            // the location to rewrite.
                                            return PupdateLocPath.invoke(originCtx, new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // The path is plain string concatenation of grammarSource followed by filename, with no
          // separator added. For example, grammarSource "grammars/a/" and filename "B.sv" give
          // "grammars/a/B.sv".
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // The first component of the pair is a decorated RootSpec, and its grammarSource
          // synthesized attribute supplies the path prefix.
          return ((common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(((silver.core.Afst)common.Util.<silver.core.Afst>demandIndex(args, 0)).getAnno_silver_core_fst())).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
        }
      }), new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // The second component is cast to AsourceLocation, so each value stored in decls must
          // carry a sourceLocation annotation for this lambda to succeed.
          return ((silver.compiler.definition.env.AsourceLocation)common.Util.<silver.core.Asnd>demandIndex(args, 0).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
        }
      })}, null);}
            }), new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return ((silver.compiler.definition.env.AsourceLocation)common.Util.<silver.core.Asnd>demandIndex(args, 0).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation();
        }
      }));
                                          }
      
                                          @Override
                                          public final common.TypeRep getType() {
                                            new common.VarTypeRep();
                                            // The lambda's type takes a Pair of decorated RootSpec
                                            // and a free type variable and returns a Location.
                                            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.BaseTypeRep("b77059"))), new common.BaseTypeRep("silver:core:Location"));
                                          }
      
                                          @Override
                                          public final String toString() {
                                            return "lambda at silver:compiler:langserver:ReferenceLocations.sv:349:6";
                                          }
      }, new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // The lookup by file name runs inside this thunk, and its result is filtered by position
          // before the map lambda sees any element.
          return PlookupPos.invoke(originCtx, line, col, new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return silver.util.treemap.Plookup.invoke(originCtx, fileName, decls);
        }
      }));
        }
      })}, null);
      
    } catch (java.lang.Throwable __cause) {
      // Any Throwable raised while the body runs is wrapped in a TraceException naming this
      // function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:lookupDeclLocation", __cause);
    }
  }
  
  /**
   * This returns a new Factory with the two leading arguments bound, and each call allocates a
   * fresh instance.
   */
  public static final common.NodeFactory<common.ConsCell> getFactory(final Object sourceGrammar, final Object sourceLocation) {
    return new Factory(sourceGrammar, sourceLocation);
  }
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    /**
     * These two bound arguments are fixed for the factory's lifetime and are passed ahead of the
     * call-time arguments on every invoke.
     */
    public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
    public final Object d_silver_compiler_definition_env_sourceLocation_a0;
    public Factory(final Object sourceGrammar, final Object sourceLocation) {
      super();
      this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
      this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
    }
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // args holds the call-time arguments in the order fileName, line, col, decls.
      return PlookupDeclLocation.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, args[0], args[1], args[2], args[3]);
    }
    @Override
    public final common.AppTypeRep getType() {
      final common.TypeRep alpha = new common.VarTypeRep();
      // The type of the partially applied function is String -> Integer -> Integer -> Map String
      // (Pair Location (Pair Decorated RootSpec alpha)) -> [Location].
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), alpha)))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:Location")));
    }
    public final String toString() {
      return "silver:compiler:langserver:lookupDeclLocation";
    }
  }
  
}
