/*
 * Selects, from a list of location-tagged items, those whose Location encloses a given line and
 * column, and returns the items without their locations. A filter lambda tests each pair's first
 * component against inclusive line and column bounds, and then the list Functor's map applies snd
 * to what remains. Factory exposes the function as a three-argument value.
 */
package silver.compiler.langserver;

import silver.core.Pfilter;

public final class PlookupPos {
  
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object line, final Object col, final Object items) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The map applies global_snd over the filtered list, so the output keeps input order and has
      // one element per matching item. An empty items list gives an empty result.
      return (common.ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.core.Init.global_snd, new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          return Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {
                                          // Keeps the items whose location spans the given line and column.
                                          @Override
                                          public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                            return Boolean.valueOf(((Integer)((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(((silver.core.Afst)common.Util.<silver.core.Afst>demandIndex(args, 0)).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() <= ((Integer)common.Util.demand(line)).intValue() && ((Integer)((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(((silver.core.Afst)common.Util.<silver.core.Afst>demandIndex(args, 0)).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location)).intValue() >= ((Integer)common.Util.demand(line)).intValue() && ((Integer)((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(((silver.core.Afst)common.Util.<silver.core.Afst>demandIndex(args, 0)).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location)).intValue() <= ((Integer)common.Util.demand(col)).intValue() && ((Integer)((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(((silver.core.Afst)common.Util.<silver.core.Afst>demandIndex(args, 0)).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location)).intValue() >= ((Integer)common.Util.demand(col)).intValue());
                                          }
      
                                          @Override
                                          public final common.TypeRep getType() {
                                            new common.VarTypeRep();
                                            // The predicate's type takes a Pair of Location and a
                                            // free type variable and returns Boolean.
                                            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("b77054"))), new common.BaseTypeRep("Boolean"));
                                          }
      
                                          @Override
                                          public final String toString() {
                                            return "lambda at silver:compiler:langserver:ReferenceLocations.sv:338:4";
                                          }
      }, items);
        }
      })}, null);
      
    } catch (java.lang.Throwable __cause) {
      // Any Throwable raised while the body runs is rethrown as a TraceException naming this
      // function, with the original as its cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:lookupPos", __cause);
    }
  }
  
  /**
   * This is a shared, stateless factory for calling the function as a value.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // args holds line, col and items in that order.
      return PlookupPos.invoke(originCtx, args[0], args[1], args[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      final common.TypeRep alpha = new common.VarTypeRep();
      // The type is Integer -> Integer -> [Pair Location alpha] -> [alpha], and the single type
      // variable ties the input payloads to the outputs.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), alpha))), new common.AppTypeRep(new common.BaseTypeRep("[]"), alpha));
    }
    public final String toString() {
      return "silver:compiler:langserver:lookupPos";
    }
  }
  
}
