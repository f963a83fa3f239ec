package silver.compiler.translation.java.driver;

public final class Pzipfileset {

  public Pzipfileset() { super(); }
  public static common.StringCatter invoke(final common.OriginContext origin, final Object s__ON__common_FunctionNode) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(origin, new Object[]{new common.StringCatter("      <zipfileset src='"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(origin, new Object[]{s__ON__common_FunctionNode, new common.StringCatter("' excludes='META-INF/*' />\n")}, null);
        }
      })}, null);
    } catch (final Throwable e) {
      // Any failure while building the string is rethrown as a TraceException naming this
      // function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:driver:zipfileset", e);
    }
  }
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    public Factory() { super(); }
    @Override
    public final common.StringCatter invoke(final common.OriginContext origin, final Object[] children, final Object[] annos) {
      // Only children[0] is read, as the single string argument; annos is ignored.
      return Pzipfileset.invoke(origin, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:translation:java:driver:zipfileset";
    }
  }

}
