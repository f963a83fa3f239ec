/*
 * Produces the Java expression text that generated code uses as an expression's origin context.
 * invoke wraps the decorated Expr in a FunctionNode, decorates it, and picks one of three outputs.
 * It returns the literal "null" when the noOrigins flag of the Expr's inherited config is set. It
 * returns the contextRef of the frame's originsContextSource when the rulesTrans local is empty.
 * Otherwise it calls that source's contextRefAddingRules function with an array literal of the
 * rules.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.origins.NContextOriginInfoSource;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Pimplode;

/**
 * Yields the Java code referring to the origin context of an expression.
 */
public final class PmakeOriginContextRef extends FunctionNode {

/**
 * Index of the only child, the decorated Expr whose origin context is referenced.
 */
public static final int i_top = 0;
/**
 * Sizes the shared static per-local tables below, which are indexed by local-attribute id.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeOriginContextRef;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Lazy when the node is constructed; replaced by the forced DecoratedNode on the first
 * getChild_top call.
 */
private Object child_top;

public PmakeOriginContextRef(final Object top) {
	super();
	this.child_top = top;
}

public final DecoratedNode getChild_top() {
	// A value that is not a DecoratedNode fails this cast; once the cast succeeds, the cached
	// value spares later calls from forcing it again.
	final DecoratedNode result = (DecoratedNode) common.Util.demand(child_top);
	child_top = result;
	return result;
}

public String getNameOfChild(final int i) {
	switch (i) {
	case 0: return "top";
	default: return null;
	}
}

/**
 * The single child is handled as an already decorated node, as the DecoratedNode cast in
 * getChild_top and the Decorated Expr in getType show, so it is never marked decorable.
 */
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return false;
	default: return false;
	}
}

public Object getChild(final int i) {
	switch (i) {
	case 0: return getChild_top();
	default: return null;
	}
}

/**
 * Hands back the raw stored value, which may still be unforced.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.child_top;
	default: return null;
	}
}

public Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

public Lazy[] getLocalInheritedAttributes(final int id) {
	return PmakeOriginContextRef.localInheritedAttributes[id];
}

public Lazy[] getChildInheritedAttributes(final int id) {
	return PmakeOriginContextRef.childInheritedAttributes[id];
}

public boolean isLocalDecorable(final int id) {
	return PmakeOriginContextRef.localDecorable[id];
}

public Lazy getLocal(final int id) {
	return PmakeOriginContextRef.localAttributes[id];
}

public Lazy getLocalDecSite(final int id) {
	return PmakeOriginContextRef.localDecSites[id];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return PmakeOriginContextRef.occurs_local[i];
}

public String getName() {
	return "silver:compiler:translation:java:core:makeOriginContextRef";
}

public static StringCatter invoke(final OriginContext originCtx, final Object top) {
	try {
		// All three branches read through this decorated context: the config and the frame are
		// inherited attributes of the top child, and rulesTrans is a local of this node. The
		// emptiness test uses length from the Length instance for lists, which forces rulesTrans.
		// With zero rules, no array text is built. Only one branch runs, so the frame's
		// originsContextSource is decorated and read once, even though the expression names it
		// twice.
		final DecoratedNode context = new PmakeOriginContextRef(top).decorate(originCtx);
		// "null" when origins are disabled; otherwise the frame's context reference, extended with the rules when there are any
		return ((Boolean)((DecoratedNode)((DecoratedNode)context.childAsIs(silver.compiler.translation.java.core.PmakeOriginContextRef.i_top)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr)).synthesized(silver.compiler.driver.Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs)).booleanValue() ? new StringCatter("null") : ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_translation_java_core_Origins_sv_45_8_rulesTrans__ON__silver_compiler_translation_java_core_makeOriginContextRef)}, null)).intValue() == 0 ? (StringCatter)((NContextOriginInfoSource)((Decorable)((DecoratedNode)context.childAsIs(silver.compiler.translation.java.core.PmakeOriginContextRef.i_top)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext)).synthesized(Init.silver_compiler_translation_java_core_contextRef__ON__silver_compiler_definition_origins_ContextOriginInfoSource) : (StringCatter)((NodeFactory)((NContextOriginInfoSource)((Decorable)((DecoratedNode)context.childAsIs(silver.compiler.translation.java.core.PmakeOriginContextRef.i_top)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext)).synthesized(Init.silver_compiler_translation_java_core_contextRefAddingRules__ON__silver_compiler_definition_origins_ContextOriginInfoSource)).invoke(originCtx, new Object[] {
			(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Example: if rulesTrans holds "r1" and "r2", the argument is "new
					// silver.core.NOriginNote[]{r1, r2}". It is a thunk, so it is built only if
					// contextRefAddingRules forces it.
					return new StringCatter(new StringCatter("new silver.core.NOriginNote[]{"), new StringCatter(Pimplode.invoke(originCtx, new StringCatter(", "), context.localAsIsLazy(Init.silver_compiler_translation_java_core_Origins_sv_45_8_rulesTrans__ON__silver_compiler_translation_java_core_makeOriginContextRef)), new StringCatter("}")));
				}
			}))
		}, null);
	} catch (final Throwable t) {
		// Any Throwable from decoration, from the attribute reads or from the casts on their
		// results is rethrown, wrapped with this function's qualified name.
		throw new TraceException(
			"Error while evaluating function silver:compiler:translation:java:core:makeOriginContextRef", t);
	}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {

	public Factory() {}

	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Child 0 is the decorated Expr; named arguments are ignored.
		return PmakeOriginContextRef.invoke(originCtx, children[0]);
	}

	public final AppTypeRep getType() {
		// Type: Decorated Expr -> String.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("String"));
	}

	public final String toString() { return "silver:compiler:translation:java:core:makeOriginContextRef"; }
}
}
