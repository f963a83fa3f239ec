/*
 * The function first asks endsWith whether the argument ends in "/"; if so it demands and returns
 * the argument unchanged, otherwise it appends "/" through the String semigroup's append, so "src"
 * becomes "src/" while "src/" stays as it is. Any failure is rethrown as a TraceException naming
 * the function, and Factory adapts invoke to the argument-array calling form.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.PendsWith;

/**
 * Appends a slash to the string unless it already ends with one.
 */
public final class PendWithSlash {

	/**
	 * The argument may be a thunk; it is forced only on the unchanged branch, while the append
	 * branch passes it on as is.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
			DecoratedNode context = TopNode.singleton;
			try {
				return (StringCatter)(
			(Boolean)(PendsWith.invoke(originCtx, ((StringCatter)(new StringCatter("/"))), c_s))
 ? ((StringCatter)(Util.demand(c_s))) : ((StringCatter)(((NodeFactory<StringCatter>)(new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[] {c_s, ((StringCatter)(new StringCatter("/")))}, null))));

			} catch (Throwable __t) {
			 // Wrapping every Throwable gives error traces a frame naming this function.
			 throw new TraceException("Error while evaluating function " + "silver:compiler:driver:util:endWithSlash", __t);
			}
		}
	public static final NodeFactory<StringCatter> factory = new Factory();

	/**
	 * Calls invoke with children[0]; the named-argument array is ignored.
	 */
	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}
		@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.compiler.driver.util.PendWithSlash.invoke(originCtx, children[0]);
		}

		@Override
			public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
			public final String toString() {
			return "silver:compiler:driver:util:endWithSlash";
		}
	}
}
