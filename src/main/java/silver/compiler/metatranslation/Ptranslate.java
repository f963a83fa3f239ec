/*
 * Converts an AST value into an Expr by decorating the AST as the only child of this node and
 * reading its translation synthesized attribute. The class is the runtime function node for that
 * decoration. Its one child is decorable, and its static tables give that child a slot for each
 * inherited attribute of AST. The Factory routes generic calls to invoke and describes the type as
 * AST to Expr.
 */
package silver.compiler.metatranslation;

public final class Ptranslate extends common.FunctionNode {

	public static final int i_ast = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_translate;
	public static final java.lang.String[] occurs_local;
	public static final common.Lazy[][] childInheritedAttributes;
	public static final boolean[] localDecorable;
	public static final common.Lazy[] localAttributes;
	public static final common.Lazy[] localDecSites;
	public static final common.Lazy[][] localInheritedAttributes;
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;
	/**
	 * Holds the AST argument, possibly unevaluated, until getChild_ast forces it and stores the
	 * result back here.
	 */
	private Object child_ast;

	public Ptranslate(final Object ast) {
		super();
		this.child_ast = ast;
	}

	public final silver.core.NAST getChild_ast() {
		// Forces the argument and caches it, so repeated access does not re-evaluate the thunk.
		silver.core.NAST undecorated = common.Util.<silver.core.NAST>demand(this.child_ast);
		this.child_ast = undecorated;
		return undecorated;
	}

	public java.lang.String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "ast";
		default: return null;
		}
	}

	public boolean isChildDecorable(final int i) {
		switch (i) {
		// The AST child must be decorable, because its synthesized translation attribute can only
		// be read from the decorated form.
		case 0: return true;
		default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_ast();
		default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_ast;
		default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public java.lang.String getName() {
		return "silver:compiler:metatranslation:translate";
	}

	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object ast) {
		try {
			common.DecoratedNode context = (new Ptranslate(ast)).decorate(originCtx);
			// childDecorated(0) yields the AST decorated under this node's context. The
			// translation attribute read from it is handed to originCtx.attrAccessCopy, and that
			// result is what gets returned.
			return originCtx.attrAccessCopy((silver.compiler.definition.core.NExpr)((common.DecoratedNode)((common.DecoratedNode)context).childDecorated(0)).synthesized(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_translation__ON__silver_core_AST));
		} catch(final Throwable t) {
			// Failures during decoration or the attribute read are wrapped with this function's
			// qualified name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:translate", t);
		}
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {

			// Only children[0] is read; named arguments are ignored, since the type descriptor
			// declares none.
			return silver.compiler.metatranslation.Ptranslate.invoke(originCtx, children[0]);
		}

		public final common.AppTypeRep getType() {

			// Curried descriptor: a one-argument function applied to AST, yielding Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.BaseTypeRep("silver:core:AST")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		public final java.lang.String toString() {

			return "silver:compiler:metatranslation:translate";
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
	static {
		occurs_local = new java.lang.String[num_local_attrs];
			
		childInheritedAttributes = new common.Lazy[1][];
		// The AST child's row holds one lazy slot per AST inherited attribute; none of them are
		// assigned in this block.
		childInheritedAttributes[0] = new common.Lazy[silver.core.NAST.num_inh_attrs];
			
			
		localDecorable = new boolean[num_local_attrs];
			
		localAttributes = new common.Lazy[num_local_attrs];
			
		localDecSites = new common.Lazy[num_local_attrs];
			
		localInheritedAttributes = new common.Lazy[num_local_attrs][];
			
		// A single entry, matching the single child.
		childInhContextTypeVars = new int[]{-1};
			localInhContextTypeVars = new int[num_local_attrs];
	}
}
