/*
 * Defines equality for tree sets: two sets are equal when each is a subset of the other, checked
 * with the treeset subset function. The returned factory wraps both arguments in thunks. It
 * reports a two-argument type over sets of one element type and names itself by its source
 * location.
 */
package silver.util.treeset;

public class Isilver_core_Eq_silver_util_treeset_Set_a0 implements silver.core.CEq {
static final common.DecoratedNode context = common.TopNode.singleton;

public common.NodeFactory<Boolean> getMember_eq() {
return new common.NodeFactory<Boolean>() {
@Override
public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// The two subset checks are joined with &&, so if the first set is not contained in the second,
// the reverse check never runs. Each argument is taken from args only when a subset check demands
// it.
return silver.util.treeset.Psubset.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public Object eval() {
return common.Util.demandIndex(args, 0);
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public Object eval() {
return common.Util.demandIndex(args, 1);
}
})) && silver.util.treeset.Psubset.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public Object eval() {
return common.Util.demandIndex(args, 1);
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public Object eval() {
return common.Util.demandIndex(args, 0);
}
}));
}

@Override
public final common.TypeRep getType() {
common.VarTypeRep freshTypeVar_994 = (new common.VarTypeRep());
// Both parameters share freshTypeVar_994, so only sets of the same element type can be compared,
// and the result type is Boolean.
return (new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String [] {})), (new common.AppTypeRep((new common.BaseTypeRep("silver:util:treeset:Set")), freshTypeVar_994)))), (new common.AppTypeRep((new common.BaseTypeRep("silver:util:treeset:Set")), freshTypeVar_994)))), (new common.BaseTypeRep("Boolean"))));
}

@Override
public final String toString() {
return "lambda at silver:util:treeset:TreeSet.sv:166:7";
}
};
}

}
