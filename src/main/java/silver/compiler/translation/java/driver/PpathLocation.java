/*
 * Builds one text line by appending, through the String semigroup, a fixed prefix, the argument s
 * and a fixed suffix, so s = "lib/a.jar" yields "    <pathelement location='lib/a.jar' />"
 * followed by a newline.
 */
package silver.compiler.translation.java.driver;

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

public final class PpathLocation {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
			DecoratedNode context = TopNode.singleton;
			try {
			// The second operand is a Thunk, so appending s to the suffix is deferred until the
			// outer append demands it.
			return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("    <pathelement location='"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object [] {c_s, new StringCatter("' />\n")}, null);
			} })}, null);
			} catch (final Throwable t) {
				throw new TraceException("Error while evaluating function silver:compiler:translation:java:driver:pathLocation", t);
			}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
	
	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PpathLocation.invoke(originCtx, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
			}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:translation:java:driver:pathLocation"; }
	}
}
