/*
 * Reduces a colon-qualified name to its last segment by taking the substring from just past the
 * last colon up to the end of the string.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import silver.core.Isilver_core_Length_String;
import silver.core.PlastIndexOf;
import silver.core.Psubstring;

public final class PfullNameToShort
{
  public static StringCatter invoke(final OriginContext originCtx, final Object s)
  {
    final DecoratedNode context = TopNode.singleton;
    try {
      // Example: for "a:b:c" the last colon is at index 3, so start is 4 and end is the length 5,
      // giving "c". Both bounds are thunks, evaluated only when the substring needs them.
      return Psubstring.invoke(originCtx, new Thunk<>( new Thunk.Evaluable<Object> () {          
        @Override
        public final Object eval() {
          // If lastIndexOf reports -1 when no colon is present, start becomes 0 and the whole
          // string is returned.
          return PlastIndexOf.invoke(originCtx, new StringCatter(":"), s).intValue() + 1;
        }
      }), new Thunk<>( new Thunk.Evaluable<Object> () {          
        @Override
        public final Object eval() {
          return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] { s }, null);
        }
      }), s);
    } catch (final Throwable t) {
      // Any failure is rethrown as a TraceException naming this function, keeping the original as
      // its cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:fullNameToShort", t);
    }
  }
  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter>
  {
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
    {
      return PfullNameToShort.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType()
    {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("String")),new BaseTypeRep("String"));
    }
    @Override
    public final String toString()
    {
      return "silver:compiler:definition:env:fullNameToShort";
    }
  }
}
