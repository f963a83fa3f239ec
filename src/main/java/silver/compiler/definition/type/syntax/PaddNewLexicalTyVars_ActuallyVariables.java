/*
 * Builds one lexical type-variable definition per name, each tied to the given grammar name and
 * location, by mapping a lambda over names. Each definition gets a fresh type variable of that
 * name whose kind comes from the kinds list, or the star kind when no entry matches. Factory
 * exposes the same call through a positional children array.
 */
package silver.compiler.definition.type.syntax;

public final class PaddNewLexicalTyVars_ActuallyVariables
       {
  /**
   * The result keeps the order of names, and an empty names list gives an empty list. For example,
   * names [a, b] with kinds [(a, k)] gives a definition whose variable a has kind k, then one
   * whose b has the star kind because the lookup of b finds nothing.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object grammarName, final Object location, final Object kinds, final Object names){
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      return (common.ConsCell)((common.NodeFactory<common.ConsCell>) new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[]{(new common.NodeFactory<silver.compiler.definition.env.NDef>() {
        @Override
        public final  silver.compiler.definition.env.NDef  invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
          // Every thunk re-reads args[0], so the definition name, the fresh variable's name and
          // the lookup key are the same string. The lookup compares keys with the String equality
          // instance.
          return (silver.compiler.definition.env.NDef) silver.compiler.definition.env.PaspectLexTyVarDef.invoke(originCtx, grammarName, location, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<common.StringCatter>demandIndex(args, 0); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.NodeFactory<silver.compiler.definition.type.NTyVar>)common.Util.<common.NodeFactory<silver.compiler.definition.type.NTyVar>>uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVarNamed.eval())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<common.StringCatter>demandIndex(args, 0); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (silver.compiler.definition.type.NKind)common.Util.<silver.compiler.definition.type.NKind>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.compiler.definition.type.PstarKind((originCtx).makeNewConstructionOrigin(true), false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.Plookup.invoke(originCtx, (new silver.core.Isilver_core_Eq_String()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<common.StringCatter>demandIndex(args, 0); }}), kinds); }}))); }})}, null); }}));
        }


        @Override
        public final common.TypeRep getType() {
          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
        }

        @Override
        public final String toString() {
          return "lambda at silver:compiler:definition:type:syntax:AspectDcl.sv:11:6";
        }
      }), names}, null);
    } catch (Throwable t) {
      // Only failures raised during this call are rethrown with the function name attached; work
      // left in thunks and demanded later runs outside this handler.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:syntax:addNewLexicalTyVars_ActuallyVariables", t);
    }

  }
  public final static common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children must come in the order grammar name, location, kinds, names.
      return PaddNewLexicalTyVars_ActuallyVariables.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }


    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
    }


    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:addNewLexicalTyVars_ActuallyVariables";
    }
  }
}
