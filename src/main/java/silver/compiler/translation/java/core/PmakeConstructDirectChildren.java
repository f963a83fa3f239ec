/*
 * Generates a Java source fragment that binds one child from a children array. invoke wraps its
 * single argument in a node of this class, decorates it, and reads childRefElem from the decorated
 * child. It then splices that value into a fixed template. The static tables and index-based
 * getters expose the one child and the locals to the generic decoration runtime. Factory lets the
 * function be called through an argument array.
 */
package silver.compiler.translation.java.core;

import common.Lazy;

public final class PmakeConstructDirectChildren extends common.FunctionNode {
public static final int i_x = 0;
/**
 * Every local table below is sized by this count from Init, so any key passed to the local getters
 * must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeConstructDirectChildren;
public static final String [] occurs_local = new String [num_local_attrs];
/**
 * One row per child, indexed by child position; row 0 is sized to NamedSignatureElement's
 * inherited attributes so decorating x has somewhere to store them.
 */
public static final Lazy [][] childInheritedAttributes = new Lazy [1][];
static {
childInheritedAttributes[0] = new Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
}
public static final boolean [] localDecorable = new boolean [num_local_attrs];
public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{ -1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the argument as passed until getChild_x forces it, after which it holds the evaluated
 * NamedSignatureElement.
 */
private Object x;
public PmakeConstructDirectChildren(final Object c_x) {

this.x = c_x;
}
/**
 * Writes the forced value back over the field, so later calls and getChildLazy see the evaluated
 * node instead of evaluating it again.
 */
public final silver.compiler.definition.env.NNamedSignatureElement getChild_x() {
silver.compiler.definition.env.NNamedSignatureElement tmp = (silver.compiler.definition.env.NNamedSignatureElement) common.Util.demand(x);
x = tmp;
return tmp;
}
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "x";
default: return null;
}
}
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return true;
default: return false;
}
}
public Object getChild(final int index) {
switch(index) {
case 0: return getChild_x();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch(index) {
case 0: return x;
default: return null;
}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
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
return "silver:compiler:translation:java:core:makeConstructDirectChildren";
}
/**
 * Any failure, including a failed cast of the synthesized value, is rethrown as a TraceException
 * naming this function.
 */
public static final common.StringCatter invoke(final common.OriginContext originCtx, final Object c_x) {
try {
common.DecoratedNode context = (new PmakeConstructDirectChildren(c_x)).decorate(originCtx);
// If childRefElem evaluates to r, the result is "Object r = children[counter];\n    counter++;\n",
// so the generated code reads the next array element and then advances counter.
return new common.StringCatter(new common.StringCatter("Object "), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement), new common.StringCatter(" = children[counter];\n    counter++;\n")));
} catch (final Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeConstructDirectChildren", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
;
public Factory() {}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only children[0] is used; annotations are ignored.
return PmakeConstructDirectChildren.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// Encodes NamedSignatureElement -> String as a one-argument function type applied to its argument
// and result types.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:translation:java:core:makeConstructDirectChildren";
}
}
}
