package silver.compiler.modification.collection.java;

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

/**
 * Builds the Java class name of a collection attribute's operation class: the Java name of the
 * attribute with its last segment prefixed by "CA".
 */
public final class PmakeCAClassName {

/**
 * For example, "a:b:errs" becomes "a.b.CAerrs". Only the last "." is rewritten, so package segments
 * keep their names.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object glp) {
	final DecoratedNode context = TopNode.singleton;
	try {
		// The name is converted to dotted form first. A name with no ":" has no "." for
		// substituteLast to match.
		return silver.compiler.translation.java.core.PsubstituteLast.invoke(originCtx, new StringCatter("."), new StringCatter(".CA"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			// makeName runs inside a Thunk, so it is evaluated only when substituteLast asks for
			// the name.
			public final Object eval() {
				return silver.compiler.translation.java.core.PmakeName.invoke(originCtx, glp);
			}
		}));
	} catch (final Throwable t) {
		// A failure in this call or in the lazily built name is wrapped in a TraceException that
		// names this function, so the trace shows where it arose.
		throw new TraceException(
			"Error while evaluating function silver:compiler:modification:collection:java:makeCAClassName", t);
	}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {

	public Factory() {}

	/**
	 * Expects exactly one child, the grammar-qualified name.
	 */
	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Only children[0] is read. With no children this throws ArrayIndexOutOfBoundsException,
		// and named arguments are ignored.
		return PmakeCAClassName.invoke(originCtx, children[0]);
	}

	public final AppTypeRep getType() {
		// A one-argument function from String to String, with no named parameters.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
	}

	public final String toString() { return "silver:compiler:modification:collection:java:makeCAClassName"; }
}
}
