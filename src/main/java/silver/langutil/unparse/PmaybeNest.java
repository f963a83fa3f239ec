/*
 * Produces a document indented by i through a Pnest node, or d unchanged when i is zero; the
 * Factory exposes the same two-argument call through NodeFactory.
 */
package silver.langutil.unparse;

// function maybeNest
// fun Document ::= i::Integer d::Document
// Skips the nesting if i == 0.
public final class PmaybeNest {
/**
 * i is always demanded for the test. In the nest branch, i and d go to Pnest still lazy: i = 4
 * gives nest(4, d) without forcing d, while i = 0 forces and returns d. A negative i also takes
 * the nest branch.
 */
public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object i, final Object d) {
	final common.DecoratedNode context = common.TopNode.singleton;
try {
return 
	// if i == 0
	
	((boolean)((common.Util.<Integer>demand(i).intValue()) == 0)
		// then d
		? common.Util.<silver.langutil.pp.NDocument>demand(d)
		: (silver.langutil.pp.NDocument)
			// else nest(i, d)
			new silver.langutil.pp.Pnest(false, i, d));
} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:maybeNest", t); }
}
public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
	public Factory() { super(); }
	public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PmaybeNest.invoke(originCtx, children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// The type is a two-argument function from Integer and Document to Document.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() { return "silver:langutil:unparse:maybeNest"; }
}
}
