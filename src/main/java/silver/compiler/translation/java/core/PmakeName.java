/*
 * Converts a colon-separated grammar name into a dotted Java name by calling silver:core's
 * substitute to replace ":" with "."; for instance, "silver:core:List" becomes "silver.core.List".
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.exceptions.TraceException;

import silver.core.Psubstitute;

/**
 * Utility function to make Java names from Silver names
 */
public final class PmakeName {

public static StringCatter invoke(final OriginContext originCtx, final Object s) {
	final DecoratedNode context = TopNode.singleton;
	try {
		// The argument is passed on exactly as received, whether or not it has been forced yet.
		return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("."), s);
	} catch (final Throwable t) {
		throw new TraceException(
			"Error while evaluating function silver:compiler:translation:java:core:makeName", t);
	}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {

	public Factory() {}

	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Only child 0 is read; any further children and all named arguments are ignored.
		return PmakeName.invoke(originCtx, children[0]);
	}

	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
	}

	public final String toString() { return "silver:compiler:translation:java:core:makeName"; }
}
}
