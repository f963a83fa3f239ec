/*
 * Builds the Java translation of a foreign-function string by calling substituteAll with the
 * string, a list of notations to find and a list of replacements, both taken from a
 * NamedSignature. Both lists are built in the same order: one group for strict parameters, one for
 * lazy parameters, then one for type-class contexts. So each notation and its replacement sit at
 * the same position, provided the input names and input elements line up. Every argument is
 * wrapped in a Thunk, so signature attributes are computed only when substituteAll forces them.
 * The Factory exposes the same call with its two arguments passed as an array.
 */
package silver.compiler.modification.ffi.java;

public final class PcomputeSigTranslation {
// Substitutes the strict, lazy and context notations in the string with their translated accessors.
public static  common.StringCatter  invoke(common.OriginContext originCtx, final Object  _call_str, final Object  _call_sig) {
    // The function has no tree node of its own, so the lambdas below decorate signature elements
    // and contexts under this shared top node.
    final common.DecoratedNode context = common.TopNode.singleton;

      try {
        // The three arguments are the source string, the lazily built list of notations and the
        // lazily built list of replacements. Their order is what substituteAll receives.
        return (common.StringCatter)(silver.compiler.modification.ffi.util.PsubstituteAll.invoke(originCtx, _call_str, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

        public final Object eval() {
          // The notation list is strict ++ (lazy ++ context). The replacement list built further
          // down uses the same nesting, which keeps positions aligned.
          return (((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(originCtx, new Object[] {(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

              public final Object eval() {
                // Each input name becomes its strict-notation pattern. Each of these thunks
                // demands the signature and reads inputNames separately.
                return ((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] {silver.compiler.modification.ffi.util.PwrapStrictNotation.factory, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return ((silver.compiler.definition.env.NNamedSignature)(common.Util.<silver.compiler.definition.env.NNamedSignature>demand(_call_sig))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                }}))}, null);
          }})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

            public final Object eval() {
              return (((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(originCtx, new Object[] {(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      // The same input names are wrapped again, now in lazy notation. These
                      // patterns follow every strict pattern in the final list.
                      return ((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] {silver.compiler.modification.ffi.util.PwrapLazyNotation.factory, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return ((silver.compiler.definition.env.NNamedSignature)(common.Util.<silver.compiler.definition.env.NNamedSignature>demand(_call_sig))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                  }}))}, null);
              }})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                public final Object eval() {
                  // Context patterns are made from indices, not names: e.g. with two contexts,
                  // range(0, 2) supplies the indices, and each one goes through
                  // wrapContextNotation.
                  return ((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] {silver.compiler.modification.ffi.util.PwrapContextNotation.factory, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      return silver.core.Prange.invoke(originCtx, 0, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          // The length of the signature's contexts list is the upper bound passed
                          // to range. With no contexts, this group of patterns comes from range(0,
                          // 0).
                          return (((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length()))).invoke(originCtx, new Object[] {(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              return ((silver.compiler.definition.env.NNamedSignature)(common.Util.<silver.compiler.definition.env.NNamedSignature>demand(_call_sig))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                      }}))}, null));
                }})));
              }}))}, null);
            }}))}, null));
          }}))}, null));
        }})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The replacement list mirrors the notation list. It holds strict accessors for the
            // input elements, then plain child references for the same elements, then context
            // references.
            return (((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(originCtx, new Object[] {(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                public final Object eval() {
                  // Strict replacements wrap each element's child reference in a demand call typed
                  // by the element's type (see strictChildAccessor).
                  return ((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] {silver.compiler.modification.ffi.java.PstrictChildAccessor.factory, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      return ((silver.compiler.definition.env.NNamedSignature)(common.Util.<silver.compiler.definition.env.NNamedSignature>demand(_call_sig))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
              }}))}, null);
            }})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

              public final Object eval() {
                return (((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(originCtx, new Object[] {(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      return ((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] {new common.NodeFactory<common.StringCatter>() {

          public final common.StringCatter invoke(final common.OriginContext originCtx,final Object[] args,final Object[] annoargs) {
            // Each element is decorated with no inherited attributes and its childRefElem is read.
            // A lazy replacement is therefore the bare child reference, without the demand wrapper
            // used for strict ones.
            return ((common.StringCatter)(((common.Decorable)(common.Util.<common.Decorable>demandIndex(args, 0))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement)));
        }

          public final common.TypeRep getType(){
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
          }
          public final String toString() {
            return "lambda at silver:compiler:modification:ffi:java:FunctionDcl.sv:44:55";
          }
        }, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return ((silver.compiler.definition.env.NNamedSignature)(common.Util.<silver.compiler.definition.env.NNamedSignature>demand(_call_sig))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                }}))}, null);
              }})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                public final Object eval() {
                  return ((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] {new common.NodeFactory<common.StringCatter>() {

                    public final common.StringCatter invoke(final common.OriginContext originCtx,final Object[] args,final Object[] annoargs) {
                      // populateInh makes an inherited-attribute array sized by
                      // NContext.num_inh_attrs with only the boundVariables slot filled. The
                      // context is then decorated with it and contextRefElem is read.
                      return ((common.StringCatter)(((common.Decorable)(common.Util.<common.Decorable>demandIndex(args, 0))).decorate(context, common.Util.populateInh(silver.compiler.definition.type.NContext.num_inh_attrs, new int[] {silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context}, new common.Lazy[] {(new common.Lazy() {

              public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;

                // boundVariables for each context is the signature's freeVariables. This lazy is
                // evaluated against the decorated context node.
                return ((silver.compiler.definition.env.NNamedSignature)(common.Util.<silver.compiler.definition.env.NNamedSignature>demand(_call_sig))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
            }
            public final silver.core.NLocation getSourceLocation() {
              // This is the source location reported for the boundVariables expression if
              // evaluating it fails.
              return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/ffi/java/FunctionDcl.sv"), 44, 131, 44, 166, 1666, 1701);
            }
          })}), (common.Lazy)null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context)));
        }

          public final common.TypeRep getType(){
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("String"));
          }
          public final String toString() {
            return "lambda at silver:compiler:modification:ffi:java:FunctionDcl.sv:44:98";
          }
        }, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          // This is the same contexts list whose length bounded the indices above,
                          // so there is one context replacement for each context pattern.
                          return ((silver.compiler.definition.env.NNamedSignature)(common.Util.<silver.compiler.definition.env.NNamedSignature>demand(_call_sig))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                }}))}, null);
              }}))}, null));
            }}))}, null));
        }}))));}
        catch (final Throwable t) {
          // Any Throwable raised here, including one thrown while substituteAll forces a thunk, is
          // rethrown inside a TraceException that names this function.
          throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:ffi:java:computeSigTranslation", t);
        }
}

/**
 * One shared factory instance lets this function be passed as a first-class value.
 */
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() {}
/**
 * a[0] is the string and a[1] the signature. Annotation arguments are not used.
 */
public final common.StringCatter invoke(final common.OriginContext originCtx,final Object[] a,final Object[] ankeys) {
  return PcomputeSigTranslation.invoke(originCtx, a[0], a[1]);
}
public final common.AppTypeRep getType(){
  // The type has arity 2: String, then NamedSignature, returning String.
  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("String"));
}
public final String toString() {
  return "silver:compiler:modification:ffi:java:computeSigTranslation";
}
}}
