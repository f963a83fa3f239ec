/*
 * Computes the name of the type a flow vertex stands for, given a production name, the vertex and
 * an environment, and returns it as a string. The static invoke forces the vertex, picks a branch
 * by its concrete class and does one environment lookup in that branch: value declarations for the
 * production or for a local name, or occurs declarations for an attribute. Only the first
 * declaration found is used, and an empty lookup or an unhandled vertex class yields the empty
 * string. The transAttr branch calls invoke recursively on its inner vertex. Factory exposes
 * invoke as a three-argument function value with the matching type.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Perror;

/**
 * Holds the function as a static invoke plus a NodeFactory wrapper; the class keeps no instance
 * state.
 */
public final class PvertexTypeName {
/**
 * Each argument may be a plain value or an unevaluated thunk. Only param_vt is forced up front;
 * prodName and realEnv are handed on unforced to the lookups of whichever branch runs.
 */
public static StringCatter invoke(final OriginContext originCtx, Object param_prodName, Object param_vt, Object param_realEnv) {
  // Every decorate call below uses this top-level context and passes null for both Lazy arguments.
  DecoratedNode context = TopNode.singleton;
// Any Throwable raised while computing the result is rethrown wrapped in a TraceException that
// names this function.
try {
// The body is a chain of thunks that are built and evaluated at once, so the result is computed
// eagerly during the call to invoke.
return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
  @Override
  public final StringCatter eval() {
  Thunk<NVertexType> vertexTypeExpr = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
    @Override
    public final NVertexType eval() {
    // Forces the vertex argument, turning a possible thunk into the NVertexType node that the
    // match below inspects.
    return (NVertexType) Util.demand(param_vt);}});

  return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    @Override
    public final StringCatter eval() {
    // No case matched: the result is the empty string
    Thunk<StringCatter> outerFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:151:2\n")));}});
        // Every branch's failure chain (forwardFail, localFail, rhsFail, transFail and their inner
        // wrappers) ends in outerFail, so an empty lookup in any branch also produces this empty
        // string.
        return new StringCatter("");}}).eval();}});

    // Dispatches on the vertex's concrete class, testing forward, local, rhs and transAttr in that
    // order. Each branch returns directly, so at most one runs; any other class falls through to
    // outerFail at the end.
    return new PatternLazy<NVertexType, StringCatter>() {
  @Override
  public final StringCatter eval(final DecoratedNode context, final NVertexType scrutineeIter) {
  NVertexType scrutineeNode = scrutineeIter;
  // Forward vertex: the name is that of the production's result type, reached through the first
  // declaration's namedSignature and then its outputElement.
  if (scrutineeNode instanceof PforwardVertexType) {

    return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      Thunk<ConsCell> valueDclList = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
        @Override
        public final ConsCell eval() {
        // Looks up value declarations under the production name; this list is the scrutinee of the
        // inner match below.
        return PgetValueDcl.invoke(originCtx, param_prodName, param_realEnv);}});

      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        // Used when the production's declaration list is empty; it defers to outerFail and so
        // yields the empty string.
        Thunk<StringCatter> forwardFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:151:2\n")));}});
            return (StringCatter) outerFail.eval();}}).eval();}});

        return new PatternLazy<ConsCell, StringCatter>() {
  @Override
  public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
  ConsCell scrutinee = scrutineeIter;
  // Non-empty list: only the head is used, so with declarations [d1, d2] the result comes from d1
  // alone and d2 has no effect.
  if (!scrutineeIter.nil()) {
    Thunk<NValueDclInfo> prdDclHead = new Thunk<>(new Thunk.Evaluable<NValueDclInfo>() {
      @Override
      public final NValueDclInfo eval() {
      return (NValueDclInfo) scrutinee.head();}});

    new Thunk<>(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
      return scrutinee.tail();}});

    return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      Thunk<StringCatter> forwardNilFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        return (StringCatter) forwardFail.eval();}});

      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          return (StringCatter) forwardNilFail.eval();}});

        return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          Thunk<NValueDclInfo> prdDcl = new Thunk<>(new Thunk.Evaluable<NValueDclInfo>() {
            @Override
            public final NValueDclInfo eval() {
            return (NValueDclInfo) prdDclHead.eval();}});

          // Chains attribute reads on the first declaration: decorate it and take namedSignature,
          // take its outputElement, decorate that and take typerep, pass the Type through
          // originCtx.attrAccessCopy, decorate it and read typeName as the result.
          return (StringCatter) ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) prdDcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
          .decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);}}).eval();}}).eval();}}).eval();
  }
  // Empty list: no declaration is known for the production, so the result falls back to the empty
  // string.
  return (StringCatter) forwardFail.eval();
}}.eval(context, (ConsCell) valueDclList.eval());}}).eval();}}).eval();

}
// Local vertex: the local's own declaration is looked up, and the name comes from that
// declaration's type scheme rather than from a production signature.
if (scrutineeNode instanceof PlocalVertexType) {
  Thunk<StringCatter> fNameChild = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    @Override
    public final StringCatter eval() {
    // fName is the local's name stored in the vertex; it is read only when the lookup below forces
    // it.
    return ((PlocalVertexType) scrutineeNode).getChild_fName();}});

  return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    @Override
    public final StringCatter eval() {
    Thunk<StringCatter> localFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      return (StringCatter) outerFail.eval();}});

    return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      Thunk<ConsCell> localValueDclList = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
        @Override
        public final ConsCell eval() {
        return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
          Thunk<StringCatter> fName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            return (StringCatter) fNameChild.eval();}});
          // Unlike the forward and rhs branches, the lookup key here is the local's name, not
          // prodName.
          return PgetValueDcl.invoke(originCtx, fName, param_realEnv);}}).eval();}});

      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        Thunk<StringCatter> localNoDclFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:151:2\n")));}});
            return (StringCatter) localFail.eval();}}).eval();}});

        return new PatternLazy<ConsCell, StringCatter>() {
  @Override
  public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
  ConsCell scrutinee = scrutineeIter;
  // As in the forward branch, only the first matching declaration counts; later ones are ignored.
  if (!scrutineeIter.nil()) {
    Thunk<NValueDclInfo> dclHead = new Thunk<>(new Thunk.Evaluable<NValueDclInfo>() {
      @Override
      public final NValueDclInfo eval() {
      return (NValueDclInfo) scrutinee.head();}});

    new Thunk<>(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
      return scrutinee.tail();}});

    return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      Thunk<StringCatter> dclFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        return (StringCatter) localNoDclFail.eval();}});

      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          return (StringCatter) dclFail.eval();}});

        return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          Thunk<NValueDclInfo> dcl = new Thunk<>(new Thunk.Evaluable<NValueDclInfo>() {
            @Override
            public final NValueDclInfo eval() {
            return (NValueDclInfo) dclHead.eval();}});

          return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              return (StringCatter) fNameChild.eval();}});

            // Reads typeScheme, a PolyType, from the decorated declaration, passes it through
            // originCtx.attrAccessCopy, decorates it and returns its typeName. This is the
            // PolyType variant of typeName, whereas the other branches read the Type variant.
            return (StringCatter) ((Decorable) originCtx.attrAccessCopy((NPolyType) ((Decorable) dcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo)))
            .decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType);}}).eval();}}).eval();}}).eval();}}).eval();
  }
  // No declaration for the local name gives the empty string.
  return (StringCatter) localNoDclFail.eval();
}}.eval(context, (ConsCell) localValueDclList.eval());}}).eval();}}).eval();}}).eval();

}
// Rhs vertex: the name is the type of one named input element of the production's signature.
if (scrutineeNode instanceof PrhsVertexType) {
  Thunk<StringCatter> sigNameChild = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    @Override
    public final StringCatter eval() {
    return ((PrhsVertexType) scrutineeNode).getChild_sigName();}});

  return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    @Override
    public final StringCatter eval() {
    Thunk<StringCatter> rhsFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      return (StringCatter) outerFail.eval();}});

    return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      Thunk<ConsCell> rhsPrdList = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
        @Override
        public final ConsCell eval() {
        return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
          new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            return (StringCatter) sigNameChild.eval();}});
          // The declaration is found under prodName, as in the forward branch; sigName only
          // selects the input element afterwards.
          return PgetValueDcl.invoke(originCtx, param_prodName, param_realEnv);}}).eval();}});

      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        Thunk<StringCatter> rhsPrdFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:151:2\n")));}});
            return (StringCatter) rhsFail.eval();}}).eval();}});

        return new PatternLazy<ConsCell, StringCatter>() {
  @Override
  public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
  ConsCell scrutinee = scrutineeIter;
  if (!scrutineeIter.nil()) {
    Thunk<NValueDclInfo> prdDclHead = new Thunk<>(new Thunk.Evaluable<NValueDclInfo>() {
      @Override
      public final NValueDclInfo eval() {
      return (NValueDclInfo) scrutinee.head();}});

    new Thunk<>(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
      return scrutinee.tail();}});

    return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      Thunk<StringCatter> rhsNilFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        return (StringCatter) rhsPrdFail.eval();}});

      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          return (StringCatter) rhsNilFail.eval();}});

        return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          Thunk<NValueDclInfo> prdDcl = new Thunk<>(new Thunk.Evaluable<NValueDclInfo>() {
            @Override
            public final NValueDclInfo eval() {
            return (NValueDclInfo) prdDclHead.eval();}});

          return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            Thunk<StringCatter> sigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              return (StringCatter) sigNameChild.eval();}});

            // lookupSignatureInputElem receives sigName and, lazily, the namedSignature of the
            // first production declaration. The element it returns is decorated for its typerep,
            // and that Type's typeName is the result.
            return (StringCatter) ((Decorable) originCtx.attrAccessCopy((NType) PlookupSignatureInputElem.invoke(originCtx, sigName, new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
            return ((Decorable) prdDcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
            }})).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
            .decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);}}).eval();}}).eval();}}).eval();}}).eval();
  }
  // No declaration for the production: the result is the empty string.
  return (StringCatter) rhsPrdFail.eval();
}}.eval(context, (ConsCell) rhsPrdList.eval());}}).eval();}}).eval();}}).eval();

}
// TransAttr vertex: names the type of attribute transAttr on inner vertex v, by first naming v's
// type and then looking up how transAttr occurs on that type.
if (scrutineeNode instanceof PtransAttrVertexType) {
  Thunk<NVertexType> vChild = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
    @Override
    public final NVertexType eval() {
    return ((PtransAttrVertexType) scrutineeNode).getChild_v();}});

  // Both children are read lazily; v is forced only inside the recursive call below.
  Thunk<StringCatter> transAttrChild = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    @Override
    public final StringCatter eval() {
    return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();}});

  return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    @Override
    public final StringCatter eval() {
    Thunk<StringCatter> transFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      return (StringCatter) outerFail.eval();}});

    return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      Thunk<StringCatter> transInnerFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        return (StringCatter) transFail.eval();}});

      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        Thunk<ConsCell> transOccList = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
          return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
            Thunk<StringCatter> transAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              return (StringCatter) transAttrChild.eval();}});

            return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
              Thunk<NVertexType> v = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                @Override
                public final NVertexType eval() {
                return (NVertexType) vChild.eval();}});

              // getOccursDcl gets the attribute name, the inner vertex's type name and the
              // environment. For example, if v is an rhs vertex whose input has type Expr, the
              // recursive call returns Expr's name and the lookup searches occurs declarations of
              // transAttr on that type.
              return PgetOccursDcl.invoke(originCtx, transAttr, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
              // Recursion on the inner vertex: nested transAttr vertices recurse once per level,
              // and any vertex that is not a transAttr vertex ends the recursion.
              return PvertexTypeName.invoke(originCtx, param_prodName, v, param_realEnv);
              }}), param_realEnv);}}).eval();}}).eval();}});

        return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          // An empty occurs list runs through transInnerFail and transFail to outerFail, giving
          // the empty string.
          Thunk<StringCatter> transNoOccFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
                return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:151:2\n")));}});
              return (StringCatter) transInnerFail.eval();}}).eval();}});

          return new PatternLazy<ConsCell, StringCatter>() {
  @Override
  public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
  ConsCell scrutinee = scrutineeIter;
  // Only the first occurs declaration is consulted.
  if (!scrutineeIter.nil()) {
    Thunk<NOccursDclInfo> occDclHead = new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
      @Override
      public final NOccursDclInfo eval() {
      return (NOccursDclInfo) scrutinee.head();}});

    new Thunk<>(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
      return scrutinee.tail();}});

    return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
      Thunk<StringCatter> occNilFail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        return (StringCatter) transNoOccFail.eval();}});

      return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
        new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          return (StringCatter) occNilFail.eval();}});

        return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
          @Override
          public final StringCatter eval() {
          Thunk<NOccursDclInfo> occDcl = new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
            @Override
            public final NOccursDclInfo eval() {
            return (NOccursDclInfo) occDclHead.eval();}});

          return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
            new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              return (StringCatter) transAttrChild.eval();}});

            return (StringCatter) new Thunk<>(new Thunk.Evaluable<StringCatter>() {
              @Override
              public final StringCatter eval() {
              new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                @Override
                public final NVertexType eval() {
                return (NVertexType) vChild.eval();}});

              // The result is attrTypeName, read from the decorated first occurs declaration.
              return (StringCatter) ((Decorable) occDcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo);}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();
  }
  return (StringCatter) transNoOccFail.eval();
}}.eval(context, (ConsCell) transOccList.eval());}}).eval();}}).eval();}}).eval();}}).eval();

}
// Reached only when the vertex is none of the four handled classes.
return (StringCatter) outerFail.eval();
}}.eval(context, (NVertexType) vertexTypeExpr.eval());}}).eval();
  }}).eval();
} catch (Throwable t) {throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:vertexTypeName", t);}
  }

/**
 * Shared factory instance through which the function can be passed around and applied as a value.
 */
public final static NodeFactory<StringCatter> factory = new Factory();

/**
 * Adapts a positional children array to invoke; the named-argument array is not used.
 */
public static final class Factory extends NodeFactory<StringCatter> {
public Factory() {}
@Override
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // Children must be in the order production name, vertex, environment. Entries past index 2 are
  // ignored, and an array shorter than three throws ArrayIndexOutOfBoundsException.
  return PvertexTypeName.invoke(originCtx, children[0], children[1], children[2]);}
@Override
public final AppTypeRep getType() {
  // Builds the curried type String -> VertexType -> Env -> String: a three-parameter function type
  // with no named parameters, applied to each argument type in turn and then to the String result.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String"));
}

@Override
public final String toString() {
  // Returns the fully qualified function name, the same name used in the TraceException message.
  return "silver:compiler:definition:flow:env:vertexTypeName";
}

}
}
