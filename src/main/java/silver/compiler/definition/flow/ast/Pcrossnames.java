/*
 * Joins two strings with " @ " between them, so a left of "a" and a right of "b" give "a @ b". It
 * calls the String semigroup's append twice: the outer call receives left and a Thunk whose
 * evaluation performs the inner append of " @ " and right, so that half is computed only when the
 * thunk is evaluated. Any failure is rethrown as a TraceException naming crossnames.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class Pcrossnames {
  public static StringCatter invoke(final OriginContext originCtx, final Object left, final Object right) {
    final DecoratedNode context = (TopNode.singleton);
    try
    {
      return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
          left,
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return 
      new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
            new Object[]{new StringCatter(" @ "),
          right}, null)
      ;
            }
          })}, null);
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:ast:crossnames", t);
    }
  }
  
  public static final NodeFactory<StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    /**
     * Passes children[0] as left and children[1] as right; named arguments are not read.
     */
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pcrossnames.invoke(originCtx, children[0], children[1]);
    }
    
    public final AppTypeRep getType() {
      // Encodes String ::= String String by applying a two-argument function type to each argument
      // type, then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    
    public final String toString() { return "silver:compiler:definition:flow:ast:crossnames"; }
  }
}
