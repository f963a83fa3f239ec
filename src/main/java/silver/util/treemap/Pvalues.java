/*
 * Computes a tree map's values as a list. The map is first turned into a list by the treemap
 * toList function, and the global snd function is then mapped over that list to keep each entry's
 * second component. A nested factory exposes the same call through the generic node interface and
 * reports its type.
 */
package silver.util.treemap;

public final class Pvalues {
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_mp) {
final common.DecoratedNode context = common.TopNode.singleton;
try {


// The toList call sits in a thunk, so the map is converted only when the list map forces its
// argument.
return (common.ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{silver.core.Init.global_snd, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.util.treemap.PtoList.invoke(originCtx, c_mp);
}}
)}, null));}
catch (final Throwable t){
// Any failure, including one raised inside the thunk, is rethrown with this function's name
// attached for tracing.
throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:values", t);
}
}

public static final common.NodeFactory<common.ConsCell> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.ConsCell> {
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Only the first positional child is read; it is the map.
return Pvalues.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
common.VarTypeRep freshTypeVar_854 = (new common.VarTypeRep());
common.VarTypeRep freshTypeVar_856 = (new common.VarTypeRep());
// Builds a one-argument function type from Map k v to a list of v; reusing freshTypeVar_856 ties
// the list element type to the map's value type.
return (new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String [] {})), (new common.AppTypeRep((new common.AppTypeRep((new common.BaseTypeRep("silver:util:treemap:Map")), freshTypeVar_854)), freshTypeVar_856)))), (new common.AppTypeRep((new common.BaseTypeRep("[]")), freshTypeVar_856))));
}
public final String toString() {
return "silver:util:treemap:values";
}
}
}
