/*
 * Merges the environment contributions of a list of EnvItem values into an existing string-keyed
 * tree map. invoke takes the item list `eis` and the map `et`, and flatMaps each item to the list
 * of pairs held in its envContribs synthesized attribute. It passes the joined list to Padd as a
 * Thunk, together with `et`. The nested Factory exposes the same function as a two-argument
 * NodeFactory whose result type is built by getType.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;
import silver.util.treemap.Padd;

public final class PconsEnvTree {
public static TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, Object eis, Object et){
 final DecoratedNode context = TopNode.singleton;try {
// The contributions reach Padd as a Thunk, so the flatMap over `eis` runs only when Padd demands
// that argument.
return Padd.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
 public final Object eval() {
// The monoid built from the list Plus instance joins the per-item lists in list order, so the
// pairs of the first item come before those of later items.
return Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), 
new NodeFactory<ConsCell>() { 
 public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Each element is decorated under the top-level singleton context, with no inherited attributes
// and no forward parent, before its envContribs attribute is read; that attribute's value is cast
// to ConsCell as that item's list of pairs.
return (ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem);
} public final common.TypeRep getType() {
 new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"),new BaseTypeRep("b7352"))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("b7352")))); } public final String toString() { return "lambda at silver:compiler:definition:env:EnvTree.sv:31:18"; }
}
, eis));
}}), et);} catch (Throwable t) {
 // Any Throwable raised while building or adding the contributions is rethrown wrapped with this
 // function's name, so traces show which function failed.
 throw new TraceException("Error while evaluating function silver:compiler:definition:env:consEnvTree", t);
}}public static final NodeFactory<TreeMap<Object,ConsCell>> factory = new Factory();

public static final class Factory extends NodeFactory<TreeMap<Object,ConsCell>> {

public final TreeMap<Object,ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Children are positional: index 0 is the EnvItem list and index 1 is the map to add to.
return PconsEnvTree.invoke(originCtx, children[0], children[1]);
}public final AppTypeRep getType() {
 // A single VarTypeRep is shared by the list element type, the input map and the result map, so
 // all three must unify on the same value type.
 TypeRep vt = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"),vt))),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"),new BaseTypeRep("String")),vt)),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"),new BaseTypeRep("String")),vt));
} public final String toString() { return "silver:compiler:definition:env:consEnvTree"; }
}
}
