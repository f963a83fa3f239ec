/*
 * Produces the declarations that a transformation adds for one top-level AGDcl, or none. It reads
 * the isIncluded attribute of the decorated oTop, which holds a function, and applies it to oTr.
 * When that returns true, the result is a one-element list; otherwise it is the empty list. The
 * single element is a Thunk that applies the includeTrans function attribute of oTop to oTr, so
 * the translation is computed only when the element is demanded.
 */
package silver.compiler.extension.nanopass;

public final class PtransDclsWhenIncluded {
	public PtransDclsWhenIncluded() {
		super();
	}
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object oTop, final Object oTr) { // Silver function
        final common.DecoratedNode context = common.TopNode.singleton;
        try { // Catch and wrap uncaught exceptions.

// Both attributes are synthesized on the same decorated oTop, and each is cast to NodeFactory and
// invoked with the single argument oTr. When isIncluded yields false, includeTrans is never
// called. Errors from either call are wrapped in a TraceException naming this function.
return
(((Boolean)((common.NodeFactory)((common.DecoratedNode)common.Util.demand(oTop)).synthesized(Init.silver_compiler_extension_nanopass_isIncluded__ON__silver_compiler_definition_core_AGDcl)).invoke(originCtx, new Object[] {oTr}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
((common.NodeFactory)((common.DecoratedNode)common.Util.demand(oTop)).synthesized(Init.silver_compiler_extension_nanopass_includeTrans__ON__silver_compiler_definition_core_AGDcl)).invoke(originCtx, new Object[] {oTr}, null);}}), common.ConsCell.nil) : common.ConsCell.nil);
        } catch(final Throwable sox) {
            throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:transDclsWhenIncluded", sox);
        }
    }

	public final static common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }
		// Silver function support
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.extension.nanopass.PtransDclsWhenIncluded.invoke(originCtx, children[0], children[1]); }
		/**
		 * Type is Decorated AGDcl -> Decorated TransformStmts -> [AGDcl], matching the casts to
		 * DecoratedNode and the ConsCell result.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
		}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:nanopass:transDclsWhenIncluded"; }

	}
}
