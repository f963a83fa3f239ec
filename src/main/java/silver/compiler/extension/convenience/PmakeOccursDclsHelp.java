/*
 * Builds one "attribute X occurs on Y;" declaration for every entry of a list of
 * names-with-type-lists, all pointing at the same attribute, and joins them into a single
 * declaration tree. invoke checks the list and, when it is non-empty, builds the declaration for
 * its head. It chains the result onto a deferred recursive call over the tail, so the chain is
 * built only as far as it is demanded. The nested Factory exposes invoke by position for generic
 * callers, together with its runtime type and name.
 */
package silver.compiler.extension.convenience;

import common.StringCatter;

/**
 * Holds only static members, so it is used through invoke or the shared factory rather than
 * through instances.
 */
public final class PmakeOccursDclsHelp {
/**
 * c_at is the attribute being declared and c_nts is a list of the targets it occurs on; both may
 * arrive as unevaluated thunks and are forced where used, not on entry. An empty list yields an
 * empty declaration, so for [A, B] the result is append(decl on A, append(decl on B, empty)).
 */
public static  silver.compiler.definition.core.NAGDcl  invoke(final common.OriginContext originCtx, final Object c_at, final Object c_nts) {
  // Children are decorated against the shared top node with no inherited attributes supplied. This
  // works only because the name and type-list values read from them are synthesized.
  common.DecoratedNode context = common.TopNode.singleton;

  try {
  
    // Every keyword and the semicolon token gets the location of the ambient origin when one can
    // be parsed, and a placeholder location otherwise. The attribute's name and type list are read
    // separately in each generated declaration, so c_at is decorated once per head. The tail is
    // wrapped in a thunk before recursing, which keeps each step lazy. A list of n entries
    // therefore produces n nested appends ending in one empty declaration, evaluated only as far
    // as consumers walk it.
    return (((Boolean)silver.core.Pnull.invoke(originCtx, c_nts)).booleanValue()) ? new silver.compiler.definition.core.PemptyAGDcl(originCtx.makeNewConstructionOrigin(true), false)  :  new silver.compiler.definition.core.PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PattributionDcl(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<silver.compiler.definition.core.TAttribute_kwd>(new common.Thunk.Evaluable<silver.compiler.definition.core.TAttribute_kwd>() { public final  silver.compiler.definition.core.TAttribute_kwd  eval() { return  new silver.compiler.definition.core.TAttribute_kwd(new StringCatter("attribute"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.PbogusLoc.invoke(originCtx);  } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.PgetParsedOriginLocation.invoke(originCtx, (silver.core.NOriginNote)(new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));  } }))));  } }), new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable<silver.compiler.definition.core.NQName>() { public final  silver.compiler.definition.core.NQName  eval() { return  originCtx.attrAccessCopy((silver.compiler.definition.core.NQName)(((common.Decorable)common.Util.demand(c_at)).decorate(context, (common.Lazy[])null, (common.Lazy)null)).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL));  } }), new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() { public final  silver.compiler.definition.type.syntax.NBracketedOptTypeExprs  eval() { return  originCtx.attrAccessCopy((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)(((common.Decorable)common.Util.demand(c_at)).decorate(context, (common.Lazy[])null, (common.Lazy)null)).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtTL__ON__silver_compiler_extension_convenience_QNameWithTL));  } }), new common.Thunk<silver.compiler.definition.core.TOccurs_kwd>(new common.Thunk.Evaluable<silver.compiler.definition.core.TOccurs_kwd>() { public final  silver.compiler.definition.core.TOccurs_kwd  eval() { return  new silver.compiler.definition.core.TOccurs_kwd(new StringCatter("occurs"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.PbogusLoc.invoke(originCtx);  } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.PgetParsedOriginLocation.invoke(originCtx, (silver.core.NOriginNote)(new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));  } }))));  } }), new common.Thunk<silver.compiler.definition.core.TOn_kwd>(new common.Thunk.Evaluable<silver.compiler.definition.core.TOn_kwd>() { public final  silver.compiler.definition.core.TOn_kwd  eval() { return  new silver.compiler.definition.core.TOn_kwd(new StringCatter("on"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.PbogusLoc.invoke(originCtx);  } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.PgetParsedOriginLocation.invoke(originCtx, (silver.core.NOriginNote)(new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));  } }))));  } }), new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable<silver.compiler.definition.core.NQName>() { public final  silver.compiler.definition.core.NQName  eval() { return  originCtx.attrAccessCopy((silver.compiler.definition.core.NQName)(((common.Decorable)common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, c_nts))).decorate(context, (common.Lazy[])null, (common.Lazy)null)).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL));  } }), new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() { public final  silver.compiler.definition.type.syntax.NBracketedOptTypeExprs  eval() { return  originCtx.attrAccessCopy((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)(((common.Decorable)common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, c_nts))).decorate(context, (common.Lazy[])null, (common.Lazy)null)).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtTL__ON__silver_compiler_extension_convenience_QNameWithTL));  } }), new common.Thunk<silver.compiler.definition.core.TSemi_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TSemi_t>() { public final  silver.compiler.definition.core.TSemi_t  eval() { return  new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.PbogusLoc.invoke(originCtx);  } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.PgetParsedOriginLocation.invoke(originCtx, (silver.core.NOriginNote)(new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));  } }))));  } })), new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final  silver.compiler.definition.core.NAGDcl  eval() { return  silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(originCtx, c_at, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final  Object  eval() { return  silver.core.Ptail.invoke(originCtx, c_nts);  } }));  } }));
  } catch (final Throwable pr) {
    // Any failure, including one raised later inside a forced child thunk, is rewrapped with this
    // function's qualified name. Nested failures then read as a chain through each recursive
    // level.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenience:makeOccursDclsHelp", pr);
  }
}
/**
 * Single shared factory instance; it holds no state, so one instance serves every caller.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

/**
 * Adapts the positional-children calling convention of NodeFactory to the two-argument static
 * invoke.
 */
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
	public Factory() {}

	/**
	 * Expects exactly two children in the order attribute, then list. The annotations array is
	 * ignored because the function declares none.
	 */
	public final  silver.compiler.definition.core.NAGDcl  invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(originCtx, children[0], children[1]);
	}
	/**
	 * Describes a two-argument function, with no named annotation parameters, from QNameWithTL and
	 * a list of QNameWithTL to AGDcl. It must stay in step with the children order that invoke
	 * reads.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String[] { })), (new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")))), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")))))), (new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")));
	}
	/**
	 * Returns the same qualified name used in the trace message, so diagnostics from both paths
	 * agree.
	 */
	public final String toString() { return "silver:compiler:extension:convenience:makeOccursDclsHelp"; }
}

}
