/*
 * Builds a lambda expression that takes several named, typed parameters and has a given body. A
 * function node is decorated with the list of name/type pairs and the body expression. Its local
 * signature attribute, derived from that list, becomes the lambda's parameter list, and the
 * decorated body is undecorated again for the lambda's body. The static tables describe the two
 * children and the locals to the generic decoration machinery.
 */
package silver.compiler.extension.implicit_monads;

import common.Lazy;
import common.OriginContext;

public final class PbuildMultiLambda extends common.FunctionNode {
	public static final int i_names = 0;
	public static final int i_body = 1;
	/**
	 * Every local-attribute table below is sized by this count, so occurs_local, localDecorable,
	 * localAttributes, localDecSites, localInheritedAttributes and localInhContextTypeVars stay
	 * the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMultiLambda;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the body (index 1) gets inherited-attribute slots, sized to Expr's inherited
	 * attributes. The names list is null here because it is not decorated, which matches
	 * isChildDecorable.
	 */
	public static final Lazy[][] childInheritedAttributes = {null, new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs]};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object childNames;
	private Object childBody;
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
	
	public PbuildMultiLambda(final Object param_names, final Object param_body) {
		super();
		this.childNames = param_names;
		this.childBody = param_body;
	}
	
	/**
	 * Forces the names thunk and stores the result back in the field, so later calls skip
	 * evaluation. The cast expects a cons list.
	 */
	public final common.ConsCell getChild_names() {
		final common.ConsCell result = (common.ConsCell)common.Util.demand(childNames);
		childNames = result;
		return result;
	}
	
	/**
	 * Same memoizing demand as getChild_names, here for the body expression.
	 */
	public final silver.compiler.definition.core.NExpr getChild_body() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(childBody);
		childBody = result;
		return result;
	}
	
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "names";
			case 1: return "body";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_names();
			case 1: return this.getChild_body();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			// Unlike getChild, this returns the field as stored, which may still be an unevaluated
			// thunk.
			case 0: return this.childNames;
			case 1: return this.childBody;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 2; }
	
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	public String getName() { return "silver:compiler:extension:implicit_monads:buildMultiLambda"; }
	
	
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object param_names, final Object param_body) {
		try {
    // Decorating a fresh node makes the local signature and the decorated body reachable. The
    // body, child 1, is then read back decorated and turned undecorated through
    // transformUndecorate, so Plambdap gets a plain Expr.
    common.DecoratedNode context = new PbuildMultiLambda(param_names, param_body).decorate(originCtx);
    // The lambda's parameter signature comes from the local built out of the names
    return new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Util_sv_188_21_sig__ON__silver_compiler_extension_implicit_monads_buildMultiLambda), common.Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx));
		} catch (final Throwable t) {
			// Throwables raised here are wrapped with the function's qualified name for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMultiLambda", t);
		}
	}
	
	
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the name/type pair list and children[1] the body; annotations are
			// ignored.
			return PbuildMultiLambda.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Encodes ([Pair<String, Type>], Expr) -> Expr as curried applications of a
			// two-argument function type rep.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildMultiLambda";
		}
	
	}
}
