/*
 * Implements the function sigConstraintDef, which builds a Def by wrapping a new sigConstraintDcl
 * in a tcInstDef. Its Factory lets the function be called through the generic NodeFactory
 * interface with five positional arguments.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

public final class PsigConstraintDef {

/**
 * Parameters arrive annotations first (sourceGrammar, sourceLocation, then fntc, ty, ns), but the
 * Dcl constructor takes them last, so they are reordered here. Both nodes are created non-unique,
 * and any Throwable is rethrown as a TraceException naming this function.
 */
public static NDef invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fntc, final Object ty, final Object ns) {
	DecoratedNode context = TopNode.singleton;
	try {
		return new PtcInstDef(false, new PsigConstraintDcl(false, fntc, ty, ns, sourceGrammar, sourceLocation));
	} catch (final Throwable t) {
		throw new TraceException("Error while evaluating function " + "silver:compiler:definition:env:sigConstraintDef", t);
	}
}

public static final NodeFactory<NDef> factory = new Factory();

public static final class Factory extends NodeFactory<NDef> {
	public Factory() { super(); }

	public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] and children[1] are sourceGrammar and sourceLocation, matching invoke's
		// parameter order; named arguments are not consulted.
		return PsigConstraintDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
	}

	public final AppTypeRep getType() {
		// Five positional arguments (String, Location, String, Type, NamedSignature) and no named
		// ones, returning Def.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:env:Def"));
	}

	@Override public final String toString() { return "silver:compiler:definition:env:sigConstraintDef"; }
}

}
