/*
 * Implements a one-argument function that turns a string into a Name tree node. invoke decorates a
 * short-lived Pname so that the child string and a local location attribute can be read through
 * the decorated context. It wraps their combination into a TIdLower_t token inside a thunk and
 * gives that thunk to a new PnameIdLower as its child. Nothing is evaluated at call time: the
 * token, the string and the location are computed only when the PnameIdLower's child is demanded.
 * Factory exposes the same call to code that applies functions generically with an argument array.
 */
package silver.compiler.definition.core;

import common.Thunk;

public final class Pname extends common.FunctionNode {
public static final int i_n = 0;
/**
 * Sizes every per-local table below, so each table is indexed by the same local attribute keys
 * taken from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_name;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child, left unfilled here, so getChildInheritedAttributes(0) yields null until an
 * array is stored into it.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[Pname.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[Pname.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[Pname.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pname.num_local_attrs][];
public static final int[] childInhContextTypeVars = {
	-1
};
public static final int[] localInhContextTypeVars = new int[Pname.num_local_attrs];
/**
 * Holds either an unforced value or, once getChild_n has run, the forced StringCatter itself.
 */
private Object child_n;
public Pname(final Object c_n) {
super();
this.child_n = c_n;
}
@Override
public java.lang.String getNameOfChild(final int index) {
switch (index) {
case 0: 
return "n";
default: 
return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public boolean isChildDecorable(final int index) {
switch (index) {
case 0: 
return false;
default: 
return false;
}
}
@Override
public java.lang.Object getChild(final int index) {
switch (index) {
case 0: 
return this.getChild_n();
default: 
return null;
}
}
@Override
public java.lang.Object getChildLazy(final int index) {
switch (index) {
case 0: 
return this.child_n;
default: 
return null;
}
}
@Override
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: 
return null;
}
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key){
return Pname.localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key){
return Pname.childInheritedAttributes[key];
}
@Override
public boolean isLocalDecorable(final int key) {
return Pname.localDecorable[key];
}
@Override
public common.Lazy getLocal(final int key) {
return Pname.localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
return Pname.localDecSites[key];
}
@Override
public java.lang.String getName() {
return "silver:compiler:definition:core:name";
}
@Override
public final int getNumberOfLocalAttrs() {
return Pname.num_local_attrs;
}
@Override
public final java.lang.String getNameOfLocalAttr(final int index) {
return Pname.occurs_local[index];
}
/**
 * Returns the PnameIdLower at once. The returned node's child stays a thunk over this function's
 * decorated context until something demands it.
 */
public static silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object c_n) {
try {
// Decoration makes the child reachable through childAsIs(0) and the local location through its
// Init key; the thunk below captures this context.
common.DecoratedNode context = new Pname(c_n).decorate(originCtx);

// Deferred, so the child string and the location local are evaluated only if the id child of the
// returned node is forced. Errors raised at that point are outside the try and are not wrapped by
// the catch below.
final Thunk vl_silver_compiler_definition_core_Name_sv_28_8_loc__ON__silver_compiler_definition_core_name = new Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t((common.StringCatter) context.childAsIs(0), (silver.core.NLocation) context.localAsIs(Init.silver_compiler_definition_core_Name_sv_28_8_loc__ON__silver_compiler_definition_core_name));
}
});
return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, vl_silver_compiler_definition_core_Name_sv_28_8_loc__ON__silver_compiler_definition_core_name);
} catch(Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:definition:core:name", t);
}
}
/**
 * Forces the lazy child once and overwrites the field with the result. Later calls and
 * getChildLazy then see the forced StringCatter; a value of any other type fails the cast.
 */
public final common.StringCatter getChild_n() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(this.child_n);
this.child_n = result;
return result;
}
public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {
public Factory() { super(); }
@Override
public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] namedNotApplicable) {
// Only children[0] is passed on; the named-argument array is ignored.
return Pname.invoke(originCtx, children[0]);
}
@Override
public final common.AppTypeRep getType() {
// Builds the type String -> Name as a one-parameter function type applied first to its argument
// type and then to its result type.
return (new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new java.lang.String[] {
})), (new common.BaseTypeRep("String")))), (new common.BaseTypeRep("silver:compiler:definition:core:Name"))));
}
@Override
public final java.lang.String toString() {
return "silver:compiler:definition:core:name";
}
}
}
