/*
 * Decides whether an attribute occurs on a type. It resolves the attribute's full name, takes the
 * type's name, and asks getOccursDcl for occurrences of that pair. Each name comes from decorating
 * a value with no inherited attributes and reading one synthesized attribute. The answer is true
 * exactly when the occurrence lookup returns a non-empty list. Any failure is rethrown as a
 * TraceException naming this function.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Whether the attribute named occurs on the type given, so that it can be applied to a tree of that type.
 */
@SuppressWarnings("unused")
public final class PattrMatchesFrame {
	public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName, final Object ty) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final ConsCell dcls = silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, attrName, env);
			// An unresolved name is used as given, so "foo" with no declaration is looked up as
			// "foo"; otherwise the fullName of the first declaration replaces it.
			final Object fullName = dcls.nil() ? attrName : ((common.Decorable)Util.demand(dcls.head())).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
			// The type is decorated only to read typeName, which is the key getOccursDcl expects
			// alongside the attribute name.
			final Object typeName = ((common.Decorable)Util.demand(ty)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			return Boolean.valueOf(!silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, fullName, typeName, env).nil());
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrMatchesFrame", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Arguments go in the order env, attribute name, type, matching getType.
			return PattrMatchesFrame.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:attrMatchesFrame";
		}
	}
}
