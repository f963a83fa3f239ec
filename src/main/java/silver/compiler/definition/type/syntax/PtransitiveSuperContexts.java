/*
 * Computes the list of Context values that a class inherits through its superclasses, following
 * the superclass chain recursively for the type ty. invoke decorates a fresh node holding four
 * lazily held children, env, ty, seenClasses and className, then reads its locals. When the dcls
 * local is non-empty and the fullName of the dcl local is not already in seenClasses, it merges
 * the dcl's own superContexts with the result of calling itself on each name in the
 * superClassNames local. Otherwise it yields the empty list. Merging goes through unionsBy, with
 * sameSuperContext passed as the comparison.
 */
package silver.compiler.definition.type.syntax;

public final class PtransitiveSuperContexts extends common.FunctionNode {

/**
 * Child indices, used by childAsIsLazy and childDecoratedLazy in invoke and by invokePartial.
 */
public static final int i_env = 0;
public static final int i_ty = 1;
public static final int i_seenClasses = 2;
public static final int i_className = 3;

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_transitiveSuperContexts;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One row per child; a static block gives only row 1, ty, an array sized for NType's inherited
 * attributes, matching ty being the only decorable child.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

static { childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs]; }

public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds an unevaluated value until its getter forces it and stores the result.
 */
private Object child_env;
private Object child_ty;
private Object child_seenClasses;
private Object child_className;

public PtransitiveSuperContexts(final Object c_env, final Object c_ty, final Object c_seenClasses, final Object c_className) {
super();
this.child_env = c_env;
this.child_ty = c_ty;
this.child_seenClasses = c_seenClasses;
this.child_className = c_className;
}
/**
 * Each getter forces, casts and caches its child, so a wrongly typed child fails with a
 * ClassCastException on first access.
 */
public final silver.compiler.definition.env.NEnv getChild_env() {
final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(child_env);
child_env = result;
return result;
}
public final silver.compiler.definition.type.NType getChild_ty() {
final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ty);
child_ty = result;
return result;
}
public final common.ConsCell getChild_seenClasses() {
final common.ConsCell result = (common.ConsCell) common.Util.demand(child_seenClasses);
child_seenClasses = result;
return result;
}
public final common.StringCatter getChild_className() {
final common.StringCatter result = (common.StringCatter) common.Util.demand(child_className);
child_className = result;
return result;
}
@Override
public final int getNumberOfChildren() {
return 4;
}

@Override
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "env";
case 1: return "ty";
case 2: return "seenClasses";
case 3: return "className";
default: return null;
}
}

/**
 * Only ty, at index 1, is decorable; invoke reads it decorated and undecorates it before passing
 * it on to the recursive calls.
 */
@Override
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return false;
case 1: return true;
case 2: return false;
case 3: return false;
default: return false;
}
}

@Override
public Object getChild(final int index) {
switch(index) {
case 0: return this.getChild_env();
case 1: return this.getChild_ty();
case 2: return this.getChild_seenClasses();
case 3: return this.getChild_className();
default: return null;
}
}

@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0: return this.child_env;
case 1: return this.child_ty;
case 2: return this.child_seenClasses;
case 3: return this.child_className;
default: return null;
}
}

@Override
public common.Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key){
return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key){
return childInheritedAttributes[key];
}

@Override
public boolean isLocalDecorable(final int key){
return localDecorable[key];
}

@Override
public common.Lazy getLocal(final int key){
return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key){
return localDecSites[key];
}


@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

@Override
public String getName() {
return "silver:compiler:definition:type:syntax:transitiveSuperContexts";
}

public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_env, final Object c_ty, final Object c_seenClasses, final Object c_className) {
try {
final common.DecoratedNode context = (new PtransitiveSuperContexts(c_env, c_ty, c_seenClasses, c_className)).decorate(originCtx);
// The && short-circuits, so the membership test runs only when dcls is non-empty. Checking
// fullName against seenClasses ends cycles. For example, if class A lists A as a superclass, the
// first call sees [] and recurses with [A], and the inner call finds A and returns nil.
return (((!silver.core.Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_384_8_dcls__ON__silver_compiler_definition_type_syntax_transitiveSuperContexts)).booleanValue()) && (!silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_385_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperContexts).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
}
}), context.childAsIsLazy(2)).booleanValue())) ? silver.core.PunionsBy.invoke(originCtx, silver.compiler.definition.type.syntax.PsameSuperContext.factory, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The first list merged is the dcl's own superContexts; the recursive results for the superclasses
// follow it in the same cons list.
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_385_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperContexts).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Maps the partly applied function over the superClassNames local, giving one context list per
// superclass name.
return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Fixes env, the undecorated ty and the extended seen list (the current fullName consed onto
// seenClasses) at positions 0 to 2, leaving className at position 3 to be filled with each
// superclass name.
return silver.compiler.definition.type.syntax.PtransitiveSuperContexts.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_385_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperContexts).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
}
}), context.childAsIsLazy(2))});
}
}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_387_8_superClassNames__ON__silver_compiler_definition_type_syntax_transitiveSuperContexts)}, null);
}
}))) : common.ConsCell.nil);
} catch (final Throwable t) {
// Any failure, including one deep in the recursion, is wrapped with this function's name, so each
// level of recursion adds one layer to the trace.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:syntax:transitiveSuperContexts", t);
}
}

public static final common.NodeFactory<common.ConsCell> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.ConsCell> {
/**
 * Passes children 0 to 3 straight through to invoke in the same order; named arguments are
 * ignored.
 */
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PtransitiveSuperContexts.invoke(originCtx, children[0], children[1], children[2], children[3]);
}
@Override
public final common.AppTypeRep getType() {
// Type Env -> Type -> [String] -> String -> [Context], with no named parameters.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context")));
}

@Override
public final String toString() {
return "silver:compiler:definition:type:syntax:transitiveSuperContexts";
}

}

}
