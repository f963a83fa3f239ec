/*
 * Computes the Java class name for a type-class instance from a grammar path, a class name and the
 * instance's type. The result is two lazily evaluated halves joined by the String semigroup's
 * append. The class half is glp ++ ":" ++ the name with its colons turned into underscores,
 * converted by PmakeName and then passed to PsubstituteLast with "." and ".I". The type half is
 * "_" followed by the translated type name, with its variables renumbered.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.compiler.translation.java.type.PtransTypeName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Psubstitute;

/**
 * Builds the Java class name of an instance: the grammar-qualified class name with its last
 * segment prefixed by "I", followed by "_" and the translated type name.
 */
public final class PmakeInstanceName {

/**
 * Example trace, with glp "a:b", name "c:Eq" and a type whose translated name is "Pair_b3_a0_b3":
 * the class half becomes "a:b:c_Eq", then "a.b.c_Eq", then "a.b.Ic_Eq". The full result is
 * "a.b.Ic_Eq_Pair_a0_a1_a0".
 */
public static StringCatter invoke(final OriginContext originCtx, final Object glp, final Object name, final Object tn) {
	final DecoratedNode context = TopNode.singleton;
	try {
		return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
			(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PsubstituteLast.invoke(originCtx, new StringCatter("."), new StringCatter(".I"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
										glp,
										(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
													new StringCatter(":"),
													(new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("_"), name);
														}
													}))
												}, null);
											}
										}))
									}, null);
								}
							}));
						}
					}));
				}
			})),
			(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
						new StringCatter("_"),
						(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The type's variables are named by their order in it (a0, a1, ...), so
								// that a use and the declaration name the same class.
								final java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?<=^|_)[ab][0-9]+(?=_|$)").matcher(PtransTypeName.invoke(originCtx, tn).toString());
								final java.util.Map<String, String> vars = new java.util.HashMap<String, String>();
								final StringBuffer b = new StringBuffer();
								while (m.find()) m.appendReplacement(b, vars.computeIfAbsent(m.group(), v -> "a" + vars.size()));
								return new StringCatter(m.appendTail(b).toString());
							}
						}))
					}, null);
				}
			}))
		}, null);
	} catch (final Throwable t) {
		// Any Throwable raised while the body runs is rethrown, wrapped with the function's
		// qualified name.
		throw new TraceException(
			"Error while evaluating function silver:compiler:translation:java:core:makeInstanceName", t);
	}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {

	public Factory() {}

	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Children are positional: 0 is the grammar path, 1 the class name and 2 the type; named
		// arguments are ignored.
		return PmakeInstanceName.invoke(originCtx, children[0], children[1], children[2]);
	}

	public final AppTypeRep getType() {
		// Curried three-argument function type String -> String -> Type -> String, in the same
		// order as the children passed to invoke.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String"));
	}

	public final String toString() { return "silver:compiler:translation:java:core:makeInstanceName"; }
}
}
