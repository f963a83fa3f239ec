/*
 * Builds a Def by wrapping a new non-unique currentInstDcl in a tcInstDef. The argument order
 * differs between the two: invoke takes (sg, sl, fn, ty), but the declaration receives (fn, ty,
 * sg, sl). Any failure is rethrown as a TraceException naming the function.
 */
package silver.compiler.definition.env;

public final class PcurrentInstDef {
  public static silver.compiler.definition.env.NDef 
    invoke(
        common.OriginContext originCtx, 
        Object c_sg, 
        Object c_sl, 
        Object c_fn, 
        Object c_ty
    )
  {
    common.DecoratedNode context = common.TopNode.singleton;

    try {
      return 
        (new silver.compiler.definition.env.PtcInstDef(
          false, 
          (new silver.compiler.definition.env.PcurrentInstDcl(
            false, 
            c_fn, 
            c_ty, 
            c_sg, 
            c_sl
          ))
        ));
    } catch (java.lang.Throwable t) {
      // Catches every Throwable, errors included, and keeps the cause attached.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:currentInstDef", t);
    }
  }

  public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {

    /**
     * Positions map to sg, sl, fn, ty in that order; named arguments are ignored.
     */
    public final silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return 
        PcurrentInstDef.invoke(
          originCtx, 
          children[0], 
          children[1], 
          children[2], 
          children[3]
        );

    }

    /**
     * String, Location, String and Type, with no named parameters, produce a Def.
     */
    public final common.AppTypeRep getType() {
      return 
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.FunctionTypeRep(
                    4, 
                    new String[0]), 
                  new common.BaseTypeRep("String")), 
                new common.BaseTypeRep("silver:core:Location")), 
              new common.BaseTypeRep("String")), 
            new common.BaseTypeRep("silver:compiler:definition:type:Type")), 
          new common.BaseTypeRep("silver:compiler:definition:env:Def"));
    }

    public final String toString() {
      return "silver:compiler:definition:env:currentInstDef";
    }
  }
}
