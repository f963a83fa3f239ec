/*
 * Generates one branch of a Java lookup that returns the inherited-attribute entries for type t
 * under a given key. invoke builds and decorates a node over its five arguments, decorating only t
 * to get its translated type name, and reads typeVarArray, inhArray and bv as given. The branch
 * compares typeVarArray[key] with type_<name>. It returns null when the local inhs list is empty.
 * Otherwise it fills a new Lazy array from inhArray[key], indexed by constraint dictionary names,
 * and returns it. The array size and the indexes both come from makeConstraintDictName applied to
 * t and bv, so they agree.
 */
package silver.compiler.translation.java.core;

import common.Lazy;

import silver.compiler.translation.java.type.PmakeConstraintDictName;

public final class PmakeInhOccursContextAccess extends common.FunctionNode {
/**
 * Child positions, in the same order as the constructor parameters and the getters' switch cases.
 */
public static final int i_bv = 0;
public static final int i_sigInhOccurs = 1;
public static final int i_typeVarArray = 2;
public static final int i_inhArray = 3;
public static final int i_t = 4;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess;
public static final String [] occurs_local = new String [num_local_attrs];
/**
 * Five rows, one per child, but only row 4 is allocated because t is the only decorable child.
 */
public static final Lazy [][] childInheritedAttributes = new Lazy [5][];
static {
childInheritedAttributes[4] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
}
public static final boolean [] localDecorable = new boolean [num_local_attrs];
public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{ -1,-1,-1,-1,-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as the passed argument and is replaced by its forced value the first
 * time its getter runs.
 */
private Object bv;
private Object sigInhOccurs;
private Object typeVarArray;
private Object inhArray;
private Object t;
public PmakeInhOccursContextAccess(final Object c_bv, final Object c_sigInhOccurs, final Object c_typeVarArray, final Object c_inhArray, final Object c_t) {

this.bv = c_bv;
this.sigInhOccurs = c_sigInhOccurs;
this.typeVarArray = c_typeVarArray;
this.inhArray = c_inhArray;
this.t = c_t;
}
public final common.ConsCell getChild_bv() {
common.ConsCell tmp = (common.ConsCell) common.Util.demand(bv);
bv = tmp;
return tmp;
}
public final common.ConsCell getChild_sigInhOccurs() {
common.ConsCell tmp = (common.ConsCell) common.Util.demand(sigInhOccurs);
sigInhOccurs = tmp;
return tmp;
}
public final common.StringCatter getChild_typeVarArray() {
common.StringCatter tmp = (common.StringCatter) common.Util.demand(typeVarArray);
typeVarArray = tmp;
return tmp;
}
public final common.StringCatter getChild_inhArray() {
common.StringCatter tmp = (common.StringCatter) common.Util.demand(inhArray);
inhArray = tmp;
return tmp;
}
public final silver.compiler.definition.type.NType getChild_t() {
silver.compiler.definition.type.NType tmp = (silver.compiler.definition.type.NType) common.Util.demand(t);
t = tmp;
return tmp;
}
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "bv";
case 1: return "sigInhOccurs";
case 2: return "typeVarArray";
case 3: return "inhArray";
case 4: return "t";
default: return null;
}
}
/**
 * Only t is decorated; the other children are plain values, read with childAsIs or childAsIsLazy.
 */
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return false;
case 1: return false;
case 2: return false;
case 3: return false;
case 4: return true;
default: return false;
}
}
public Object getChild(final int index) {
switch(index) {
case 0: return getChild_bv();
case 1: return getChild_sigInhOccurs();
case 2: return getChild_typeVarArray();
case 3: return getChild_inhArray();
case 4: return getChild_t();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch(index) {
case 0: return bv;
case 1: return sigInhOccurs;
case 2: return typeVarArray;
case 3: return inhArray;
case 4: return t;
default: return null;
}
}
/**
 * No child declares a decoration site.
 */
public common.Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 5;
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return this.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return this.childInheritedAttributes[key];
}
public boolean isLocalDecorable(final int key) {
return this.localDecorable[key];
}
public common.Lazy getLocal(final int key) {
return this.localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
return this.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return this.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return this.occurs_local[index];
}
@Override public String getName() {
return "silver:compiler:translation:java:core:makeInhOccursContextAccess";
}
public static final common.StringCatter invoke(final common.OriginContext originCtx, final Object c_bv, final Object c_sigInhOccurs, final Object c_typeVarArray, final Object c_inhArray, final Object c_t) {
try {
common.DecoratedNode context = (new PmakeInhOccursContextAccess(c_bv, c_sigInhOccurs, c_typeVarArray, c_inhArray, c_t)).decorate(originCtx);
// Output shape: "\t\tif (A[key] == type_N) {\n\t\t\t" + body + "\n\t\t}\n", with A as typeVarArray
// and N as t's transTypeName. The empty check on inhs comes first because foldr1 needs a non-empty
// list; with no inhs the body is just "return null;". Otherwise the array length is the largest
// dictionary index plus one, so every index written below is in bounds.
return new common.StringCatter(new common.StringCatter("\t\tif ("), new common.StringCatter((common.StringCatter)context.childAsIs(2), new common.StringCatter(new common.StringCatter("[key] == type_"), new common.StringCatter((common.StringCatter)context.childDecorated(4).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type), new common.StringCatter(new common.StringCatter(") {\n\t\t\t"), new common.StringCatter(silver.core.Pnull.invoke(originCtx, context.localAsIsLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_NamedSignature_sv_394_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess)).booleanValue() ? new common.StringCatter("return null;") : new common.StringCatter(new common.StringCatter("common.Lazy[] res = new common.Lazy["), new common.StringCatter((common.StringCatter)common.Util.uncheckedCast(silver.core.Pfoldr1.invoke(originCtx, new common.NodeFactory<common.StringCatter>() {
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {
// foldr1 nests from the right: names d1, d2, d3 give "Math.max(d1, Math.max(d2, d3))", while a
// single name d1 gives just "d1".
return new common.StringCatter(new common.StringCatter("Math.max("), new common.StringCatter((common.StringCatter)common.Util.demandIndex(args, 0), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter)common.Util.demandIndex(args, 1), new common.StringCatter(")")))));
}
public final common.TypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
}
public final String toString() {
return "lambda at silver:compiler:translation:java:core:NamedSignature.sv:397:49";
}
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// invokePartial fills parameters 1 and 2 with the undecorated t and bv, leaving parameter 0 for
// each inhs element supplied by map. This is the same argument layout as the full call that builds
// the res indexes.
return PmakeConstraintDictName.factory.invokePartial(new int[] {1,2}, new Object[] {common.Thunk.transformUndecorate(context.childDecoratedLazy(4), originCtx), context.childAsIsLazy(0)});
}
}), context.localAsIsLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_NamedSignature_sv_394_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess)}, null);
}
}))), new common.StringCatter(new common.StringCatter(" + 1];\n"), new common.StringCatter((common.StringCatter)common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_String(), new common.NodeFactory<common.StringCatter>() {
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {
return new common.StringCatter(new common.StringCatter("\t\t\tres["), new common.StringCatter(PmakeConstraintDictName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// args[0] is wrapped in a thunk so the element is forced only when makeConstraintDictName needs
// it.
return common.Util.demandIndex(args, 0);
}
}), common.Thunk.transformUndecorate(context.childDecoratedLazy(4), originCtx), context.childAsIsLazy(0)), new common.StringCatter(new common.StringCatter("] = "), new common.StringCatter((common.StringCatter)context.childAsIs(3), new common.StringCatter(new common.StringCatter("[key]["), new common.StringCatter(PmakeIdName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.demandIndex(args, 0);
}
})), new common.StringCatter(new common.StringCatter("__ON__"), new common.StringCatter((common.StringCatter)context.childDecorated(4).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type), new common.StringCatter("];\n")))))))));
}
public final common.TypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
}
public final String toString() {
return "lambda at silver:compiler:translation:java:core:NamedSignature.sv:398:10";
}
}, context.localAsIsLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_NamedSignature_sv_394_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess))), new common.StringCatter("\n\t\t\treturn res;"))))), new common.StringCatter("\n\t\t}\n")))))));
} catch (final Throwable t) {
// Any exception, including a failed cast of a child, is wrapped with this function's name.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeInhOccursContextAccess", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
;
public Factory() {}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children must arrive in the order bv, sigInhOccurs, typeVarArray, inhArray, t; annotations are
// ignored.
return PmakeInhOccursContextAccess.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
}
public final common.AppTypeRep getType() {
// Encodes [TyVar] -> [Pair<Type, String>] -> String -> String -> Type -> String as a five-argument
// function type applied to each argument type in turn, then the result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:translation:java:core:makeInhOccursContextAccess";
}
}
}
