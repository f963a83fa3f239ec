/*
 * Answers a find-references request for a file name, line and column by querying the compilation's
 * reference tables for three kinds of declaration and joining the hits into one list of locations.
 * Each query goes through PlookupReferenceLocations with a different fullName attribute (value,
 * type or attribute declarations) and the matching per-file location table and all-references
 * table synthesized on the Compilation. The three results are joined with the list append of the
 * Semigroup instance, nested so value references come first, then type references, then attribute
 * references. Factory exposes the same function as a four-argument value.
 */
package silver.compiler.langserver;

public final class PfindReferences {
  
  // Appends the value, type and attribute references found at the given position.
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object fileName, final Object line, final Object col, final Object compilation) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The outer append takes the value-reference list as its first operand and, as its second, a
      // thunk holding a further append of type and attribute references, so the result reads
      // values ++ (types ++ attributes). Every operand is a Thunk and is computed only when append
      // demands it.
      return (common.ConsCell)((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // The ValueDclInfo fullName attribute is all that sets this query apart from the type
          // and attribute ones below. The two leading arguments are passed as null.
          return PlookupReferenceLocations.invoke(originCtx, null, null, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, fileName, line, col, new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // The compilation is demanded inside the thunk, so this attribute is synthesized only if
          // the lookup forces the argument.
          return ((silver.compiler.driver.util.NCompilation)common.Util.demand(compilation)).synthesized(silver.compiler.langserver.Init.silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation);
        }
      }), new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return ((silver.compiler.driver.util.NCompilation)common.Util.demand(compilation)).synthesized(silver.compiler.langserver.Init.silver_compiler_langserver_allValueRefs__ON__silver_compiler_driver_util_Compilation);
        }
      }));}
    }), new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return ((common.NodeFactory<common.ConsCell>)common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // This is the same lookup as the value query, keyed by the TypeDclInfo fullName and fed
          // the compilation's type reference tables.
          return PlookupReferenceLocations.invoke(originCtx, null, null, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, fileName, line, col, new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return ((silver.compiler.driver.util.NCompilation)common.Util.demand(compilation)).synthesized(silver.compiler.langserver.Init.silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation);
        }
      }), new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return ((silver.compiler.driver.util.NCompilation)common.Util.demand(compilation)).synthesized(silver.compiler.langserver.Init.silver_compiler_langserver_allTypeRefs__ON__silver_compiler_driver_util_Compilation);
        }
      }));}
    }), new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // This is the attribute query, keyed by the AttributeDclInfo fullName and fed the
          // attribute reference tables.
          return PlookupReferenceLocations.invoke(originCtx, null, null, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, fileName, line, col, new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return ((silver.compiler.driver.util.NCompilation)common.Util.demand(compilation)).synthesized(silver.compiler.langserver.Init.silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation);
        }
      }), new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return ((silver.compiler.driver.util.NCompilation)common.Util.demand(compilation)).synthesized(silver.compiler.langserver.Init.silver_compiler_langserver_allAttributeRefs__ON__silver_compiler_driver_util_Compilation);
        }
      }));}
    })}, null);}
    })}, null);
      
    } catch (java.lang.Throwable __cause) {
      // Any Throwable raised while the body runs is wrapped in a TraceException that names this
      // function and keeps the original as its cause. Failures in thunks forced after invoke
      // returns are not caught here.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:findReferences", __cause);
    }
  }
  
  /**
   * This is a shared, stateless factory through which other code calls this function as a value.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // Positional arguments map in order to fileName, line, col and compilation, so args must
      // hold at least four entries.
      return PfindReferences.invoke(originCtx, args[0], args[1], args[2], args[3]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The curried type String -> Integer -> Integer -> Compilation -> [Location] is built from
      // the innermost function arrow outwards.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:Location")));
    }
    public final String toString() {
      return "silver:compiler:langserver:findReferences";
    }
  }
  
}
