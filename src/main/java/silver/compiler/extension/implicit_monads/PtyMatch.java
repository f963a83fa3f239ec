/*
 * Checks whether two types match under a given substitution and returns a pair of a success flag
 * and the resulting substitution. invoke builds a PtyMatch node from the three children, decorates
 * it, and reads the local type-check node that Init indexes as tycheck. The pair's first element
 * is the negation of that local's typeerror attribute and the second is its upSubst attribute,
 * both held in thunks so the check runs only when an element is forced. The two type children are
 * decorated through that local, while subst stays undecorated. Child fields may hold unevaluated
 * values until a getter forces them and stores the result back.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.core.NPair;
import silver.core.Ppair;

public  final class PtyMatch extends FunctionNode {

private Object child_t1;
/**
 * Util.demand forces a possibly lazy value, and writing it back to the field means later calls
 * skip re-evaluation.
 */
public final NType getChild_t1() {
child_t1 = Util.demand(child_t1);
return (NType) child_t1;
}
private Object child_t2;
public final NType getChild_t2() {
child_t2 = Util.demand(child_t2);
return (NType) child_t2;
}
private Object child_subst;
public final NSubstitution getChild_subst() {
child_subst = Util.demand(child_subst);
return (NSubstitution) child_subst;
}
/**
 * Children are stored exactly as passed, possibly unevaluated; only the getters force them.
 */
public PtyMatch(final Object c_t1, final Object c_t2, final Object c_subst) {
super();
this.child_t1 = c_t1;
this.child_t2 = c_t2;
this.child_subst = c_subst;
}

public final String getNameOfChild(final int i) {
switch (i) {
case 0: return "t1";
case 1: return "t2";
case 2: return "subst";
default: return null;
}
}
/**
 * Only t1 and t2 are decorable; subst at index 2 and any out-of-range index give false.
 */
public final boolean isChildDecorable(final int i) {
switch (i) {
case 0: return true;
case 1: return true;
case 2: return false;
default: return false;
}
}

public final Object getChild(final int i) {
switch (i) {
case 0: return getChild_t1();
case 1: return getChild_t2();
case 2: return getChild_subst();
default: return null;
}}
/**
 * Unlike getChild, this returns the stored value without forcing it, so it may still be
 * unevaluated if the matching getter has not yet run.
 */
public final Object getChildLazy(final int i) {
switch (i) {
case 0: return child_t1;
case 1: return child_t2;
case 2: return child_subst;
default: return null;
}}

// The decorable type children are decorated as children of the local type check.
public  Lazy getChildDecSite(final int i) {
// Each case fetches the decorated local type-check node from the caller's context and returns its
// child 0 or 1, so t1 and t2 share that local's decoration instead of being decorated on their
// own.
switch(i) {
case 0: return new Lazy() {
public Object eval(final DecoratedNode context) {
return ((DecoratedNode)context.localDecorated(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Util_sv_91_8_tycheck__ON__silver_compiler_extension_implicit_monads_tyMatch)).childDecorated(0);
}
};
case 1: return new Lazy() {
public Object eval(final DecoratedNode context) {
return ((DecoratedNode)context.localDecorated(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Util_sv_91_8_tycheck__ON__silver_compiler_extension_implicit_monads_tyMatch)).childDecorated(1);
}
};
}
// Reached for subst, which is not decorable, and for any out-of-range index.
return null;
}
public final int getNumberOfChildren() {
return 3;
}
/**
 * Index constants in the same order that getChild, getNameOfChild and the Factory use.
 */
public static final int i_t1 = 0, i_t2 = 1, i_subst = 2;

/**
 * Every local table below is sized by the count from Init; this class allocates them, and the
 * getters read them by index.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_tyMatch;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars;
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Only t1 and t2 get inherited-attribute rows, each sized by NType's inherited attribute count;
// the subst row stays null.
childInheritedAttributes[i_t1] = new Lazy[NType.num_inh_attrs];
childInheritedAttributes[i_t2] = new Lazy[NType.num_inh_attrs];
childInhContextTypeVars = new int[] { -1, -1, -1 };

}


public final Lazy[] getLocalInheritedAttributes(final int i) {return localInheritedAttributes[i];}
public final Lazy[] getChildInheritedAttributes(final int i) {return childInheritedAttributes[i];}
public final boolean isLocalDecorable(final int index) {return localDecorable[index];}
public final Lazy getLocal(final int index) {return localAttributes[index];}
public final Lazy getLocalDecSite(final int index) {return localDecSites[index];}

public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public final String getName() {
return "silver:compiler:extension:implicit_monads:tyMatch";
}
public static NPair invoke(final OriginContext originCtx, final Object st_t1, final Object st_t2, final Object st_subst) {
try {
// The node is decorated before the pair is built, giving both thunks the context from which they
// fetch the tycheck local.
final DecoratedNode context = new PtyMatch(st_t1,st_t2,st_subst).decorate(originCtx);
 		// The try covers building and decorating the node and the pair; errors raised when an
 		// element thunk is forced later are not wrapped here.
 		return 
			(new Ppair(false, new Thunk
<Object>
(
new Thunk.Evaluable
<Object>
(){public final Object eval(){final DecoratedNode localContext = context.localDecorated(Init.silver_compiler_extension_implicit_monads_Util_sv_91_8_tycheck__ON__silver_compiler_extension_implicit_monads_tyMatch);
// True exactly when the type check reports no type error, so a mismatch yields false rather than
// an exception.
return (Object) (
!((Boolean)(localContext.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))));}}
), new Thunk
<Object>
(new Thunk.Evaluable
<Object>
(){public final Object eval(){final DecoratedNode localContext = context.localDecorated(Init.silver_compiler_extension_implicit_monads_Util_sv_91_8_tycheck__ON__silver_compiler_extension_implicit_monads_tyMatch);
// upSubst is returned even when the flag is false, so the substitution alone does not show whether
// the match succeeded.
return (Object) (localContext.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck))
;}}
)));} catch (Throwable __t) { throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:tyMatch", __t); }
}
public final static NodeFactory<NPair> factory = new Factory();

public static final class Factory extends NodeFactory<NPair> {
public Factory() { super(); }
/**
 * children[0] to children[2] map to t1, t2 and subst in order, and annotations are ignored.
 */
public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return PtyMatch.invoke(originCtx, children[0], children[1], children[2]);}
public final String toString() {return "silver:compiler:extension:implicit_monads:tyMatch";}
/**
 * Describes Type to Type to Substitution to Pair of Boolean and Substitution, applying a
 * three-argument function type constructor to each parameter type and then to the result type.
 */
public final AppTypeRep getType() {return /*Function*/new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:type:Substitution")));}
}

}
