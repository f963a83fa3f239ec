/*
 * Emits, as a list of at most one String, the Java code that starts a new construction origin for
 * an expression. invoke builds a FunctionNode holding the decorated Expr and a Boolean, decorates
 * it, then reads the local holding the expression's type and checks that type's isTracked
 * attribute. When the type is tracked, the single element is the origin context reference from
 * PmakeOriginContextRef followed by ".makeNewConstructionOrigin(true)" or "(false)". The flag
 * comes from the local named interesting. Otherwise the list is empty.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Yields the Java code creating a new construction origin for the expression, or nothing
 * when the expression's type is not tracked.
 */
public final class PmakeNewConstructionOrigin extends FunctionNode {

/**
 * Child indices used by getChild, getChildLazy and the context.childAsIsLazy lookup in invoke.
 */
public static final int i_top = 0;
public static final int i_inInteresting = 1;
/**
 * The per-local tables below are sized by this count and indexed by local-attribute id. They are
 * static, so every node of this function shares the same entries.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each holds either an unforced lazy value or, after the first getter call, the forced value.
 */
private Object child_top;
private Object child_inInteresting;

public PmakeNewConstructionOrigin(final Object top, final Object inInteresting) {
	super();
	this.child_top = top;
	this.child_inInteresting = inInteresting;
}

public final DecoratedNode getChild_top() {
	// Forcing the value and storing the result back means later calls skip re-evaluation; a value
	// of another runtime type fails here with a ClassCastException.
	final DecoratedNode result = (DecoratedNode) common.Util.demand(child_top);
	child_top = result;
	return result;
}

public final Boolean getChild_inInteresting() {
	final Boolean result = (Boolean) common.Util.demand(child_inInteresting);
	child_inInteresting = result;
	return result;
}

public String getNameOfChild(final int i) {
	switch (i) {
	case 0: return "top";
	case 1: return "inInteresting";
	default: return null;
	}
}

/**
 * No child of this function is treated as decorable, whatever the index.
 */
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return false;
	case 1: return false;
	default: return false;
	}
}

public Object getChild(final int i) {
	switch (i) {
	case 0: return getChild_top();
	case 1: return getChild_inInteresting();
	default: return null;
	}
}

/**
 * Returns the stored value without forcing it, unlike getChild.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.child_top;
	case 1: return this.child_inInteresting;
	default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
}

public Lazy[] getLocalInheritedAttributes(final int id) {
	return PmakeNewConstructionOrigin.localInheritedAttributes[id];
}

public Lazy[] getChildInheritedAttributes(final int id) {
	return PmakeNewConstructionOrigin.childInheritedAttributes[id];
}

public boolean isLocalDecorable(final int id) {
	return PmakeNewConstructionOrigin.localDecorable[id];
}

public Lazy getLocal(final int id) {
	return PmakeNewConstructionOrigin.localAttributes[id];
}

public Lazy getLocalDecSite(final int id) {
	return PmakeNewConstructionOrigin.localDecSites[id];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return PmakeNewConstructionOrigin.occurs_local[i];
}

public String getName() {
	return "silver:compiler:translation:java:core:makeNewConstructionOrigin";
}

public static ConsCell invoke(final OriginContext originCtx, final Object top, final Object inInteresting) {
	try {
		// Decorating the fresh node gives the context through which the locals and the top child
		// are read below.
		final DecoratedNode context = new PmakeNewConstructionOrigin(top, inInteresting).decorate(originCtx);
		// The type local is itself decorated with this context before isTracked is read. When
		// isTracked is false, no origin code is emitted and ConsCell.nil is returned.
		return ((Boolean)((Decorable)context.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_Origins_sv_61_21_ty__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type)).booleanValue() ? new ConsCell((new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
					(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The child is handed over unforced, as the lazy stored in the node,
							// so it is only demanded when this element is built.
							return PmakeOriginContextRef.invoke(originCtx, context.childAsIsLazy(silver.compiler.translation.java.core.PmakeNewConstructionOrigin.i_top));
						}
					})),
					(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Example: with a context reference R and interesting set to true, the
							// element is "R.makeNewConstructionOrigin(true)".
							return new StringCatter(new StringCatter(".makeNewConstructionOrigin("), new StringCatter(((Boolean)context.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_Origins_sv_62_8_interesting__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin)).booleanValue() ? new StringCatter("true") : new StringCatter("false"), new StringCatter(")")));
						}
					}))
				}, null);
			}
		})), ConsCell.nil) : ConsCell.nil;
	} catch (final Throwable t) {
		throw new TraceException(
			"Error while evaluating function silver:compiler:translation:java:core:makeNewConstructionOrigin", t);
	}
}

public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {

	public Factory() {}

	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Children are positional: 0 is the decorated Expr and 1 is the Boolean.
		return PmakeNewConstructionOrigin.invoke(originCtx, children[0], children[1]);
	}

	public final AppTypeRep getType() {
		// Type: Decorated Expr -> Boolean -> [String].
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
	}

	public final String toString() { return "silver:compiler:translation:java:core:makeNewConstructionOrigin"; }
}
}
