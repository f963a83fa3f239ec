/*
 * Turns a colon-separated grammar name into a slash-separated path: every ":" in g is substituted
 * with "/" and one "/" is appended through the String semigroup append. For example, "silver:core"
 * becomes "silver/core/". Factory exposes the function as a String -> String value for callers
 * that apply it through a child array.
 */
package silver.compiler.driver.util;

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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Psubstitute;

public final class PgrammarToPath {
	public static StringCatter invoke(OriginContext originCtx, final Object g) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The substitution is wrapped in a Thunk so it runs only when append demands its left
			// operand, and any failure along the way is rethrown as a TraceException naming this
			// function.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("/"), g); } }), new StringCatter("/") }, null);}
		catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:driver:util:grammarToPath", t); }
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The only child is used as the grammar name g, and annotations are ignored.
			return PgrammarToPath.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:grammarToPath";
		}
	}
}
