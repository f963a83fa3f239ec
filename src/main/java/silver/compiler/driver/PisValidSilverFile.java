/*
 * Accepts a file name only when it ends with one of the extensions in
 * global_allowedSilverFileExtensions and does not begin with a dot.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Pany;
import silver.core.PendsWith;
import silver.core.PstartsWith;

public final class PisValidSilverFile {
  public static Boolean invoke(final OriginContext originCtx, final Object f) {
    try {
      // endsWith is partly applied with f fixed at argument index 1, so mapping it over the
      // extension list tests f against each extension, and any reduces those results. Because &&
      // short-circuits, the dot check runs only after an extension matched. For example, a name
      // starting with "." is rejected even when its suffix matches.
      return ((Boolean)Util.uncheckedCast(Pany.invoke(originCtx, new Isilver_core_HeytingAlgebra_Boolean(),
                                     new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                     return new Isilver_core_Functor_List().getMember_map().
                                              invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                              return PendsWith.factory.invokePartial(new int[] {1}, new Object[] {f});
                                           }}), silver.compiler.driver.util.Init.global_allowedSilverFileExtensions}, null);
                                  }}))))&&(!PstartsWith.invoke(originCtx, new StringCatter("."), f));
    } catch (Throwable t) {
      // Any failure during the check is rethrown as a TraceException naming this function.
      throw new TraceException("Error while evaluating function silver:compiler:driver:isValidSilverFile", t);
    }
  }
  public static final NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() {}
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PisValidSilverFile.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep((1+0), new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:driver:isValidSilverFile";
    }
  }
}
