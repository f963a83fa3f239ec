/*
 * Builds comma-separated text of indexed accesses into _children, one per list element, numbered
 * upward from a starting index. For a list of n elements and start i, the result is "_children[i],
 * _children[i+1], …, _children[i+n-1]", produced by recursing on the tail with i+1. An empty list
 * gives the empty string. Factory exposes the function with Integer and
 * list-of-NamedSignatureElement argument types.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.StringCatter;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;

public final class PfetchChildren {


  public static StringCatter invoke(final common.OriginContext originCtx, final Object  c_i, final Object  c_ns) {common.DecoratedNode context = common.TopNode.singleton;
  try{
        // There are three cases. An empty list gives "", a single element gives "_children[i]"
        // with no trailing separator, and a longer list gives "_children[i], " followed by the
        // recursive result. Only the list's length matters, since the elements are never read.
        // Tracing i=0 with two elements: the first step emits "_children[0], " and recurses with
        // i=1 on a one-element tail, which emits "_children[1]".
        return ((java.lang.Boolean)silver.core.Pnull.invoke(originCtx, c_ns)).booleanValue() ? new StringCatter("") : ((java.lang.Boolean)silver.core.Pnull.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {return silver.core.Ptail.invoke(originCtx, c_ns);}}))).booleanValue() ? (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_children["), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {c_i}, null);}
          }), new StringCatter("]")}, null);}
        })}, null) : (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_children["), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {c_i}, null);}
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("], "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {return silver.compiler.definition.concrete_syntax.ast.PfetchChildren.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                // The next index is wrapped in a thunk, so c_i is only demanded when the recursive
                // text is actually needed.
                public final Object eval() {return ((int)common.Util.demand(c_i)) + 1;}
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {return silver.core.Ptail.invoke(originCtx, c_ns);}
              }));}
            })}, null);}
          })}, null);}
        })}, null);
  } catch (final Throwable t) {
    // Any failure is rewrapped in a TraceException naming this function, so nested recursive calls
    // stack one frame per level.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:fetchChildren", t);
  }
}


  public static final common.NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<StringCatter> {
    public Factory() {}
    @Override
    public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the start index and children[1] the list; the named-argument array is
      // ignored.
      return silver.compiler.definition.concrete_syntax.ast.PfetchChildren.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Type is Integer, then a list of NamedSignatureElement, giving String.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new common.BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:fetchChildren";
    }
  }
}
