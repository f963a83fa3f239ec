/*
 * Expands an attribute list and a nonterminal list into one AGDcl tree by recursing over the
 * attributes. Each attribute contributes the declarations that makeOccursDclsHelp builds against
 * the whole nonterminal list, and the pieces are joined by appendAGDcl, ending in emptyAGDcl. A
 * Factory exposes the same function to the runtime under its qualified name.
 */
package silver.compiler.extension.convenience;

/**
 * Builds an AGDcl that declares every attribute of a list as occurring on every nonterminal of a
 * second list: one makeOccursDclsHelp per attribute, appended in list order.
 */
public final class PmakeOccursDcls {
/**
 * Both lists arrive lazily, and head and tail are wrapped in thunks, so the help call and the
 * recursive call run only when the append node demands its children. For attributes [a, b] the
 * result is append(help(a, nts), append(help(b, nts), empty)), and c_nts is passed unchanged at
 * every level.
 */
public static  silver.compiler.definition.core.NAGDcl  invoke(final common.OriginContext originCtx, final Object c_ats, final Object c_nts) {
  try {
    // An empty attribute list gives an empty declaration; otherwise the head attribute's
    // declarations come first, then those of the rest of the list.
    return (((Boolean)silver.core.Pnull.invoke(originCtx, c_ats)).booleanValue()) ? new silver.compiler.definition.core.PemptyAGDcl(originCtx.makeNewConstructionOrigin(true), false)  :  new silver.compiler.definition.core.PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final  silver.compiler.definition.core.NAGDcl  eval() { return  silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.Phead.invoke(originCtx, c_ats);  } }), c_nts);  } }), new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final  silver.compiler.definition.core.NAGDcl  eval() { return  silver.compiler.extension.convenience.PmakeOccursDcls.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.Ptail.invoke(originCtx, c_ats);  } }), c_nts);  } }));
  } catch (final Throwable pr) {
    // Any failure is rethrown wrapped with this function's qualified name, so traces show which
    // function broke, including one raised while forcing an argument here.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenience:makeOccursDcls", pr);
  }
}

public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
	public Factory() {}

	public final  silver.compiler.definition.core.NAGDcl  invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children[0] is the attribute list and children[1] the nonterminal list, matching the
		// parameter order of invoke.
		return silver.compiler.extension.convenience.PmakeOccursDcls.invoke(originCtx, children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// Curried form: a two-argument function is applied to a list of QNameWithTL twice, then to
		// the AGDcl result type.
		return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String[] { })), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")))))), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")))))), (new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")));
	}
	public final String toString() { return "silver:compiler:extension:convenience:makeOccursDcls"; }
}

}
