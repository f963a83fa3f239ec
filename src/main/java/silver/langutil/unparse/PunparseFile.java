/*
 * Builds the pretty-printed Document for a whole file from its original text and a tree. It is a
 * FunctionNode so that its locals (parseTree, ast, preLayout, postLayout) can be read as
 * attributes of a decorated node. invoke decorates a fresh node and appends two parts: blobPP(0,
 * preLayout), and maybeNest, at parseTree's indent, of ast's unparseWithLayout followed by
 * postLayout rendered at that same indent. The local-attribute tables are static arrays sized by a
 * count from Init and shared by every instance. Children are stored lazily and replaced by their
 * forced values on first access.
 */
package silver.langutil.unparse;

// function unparseFile
// Document ::= origText::String tree::a
public final class PunparseFile extends common.FunctionNode {
	/**
	 * Child indices used by the name, decorability and accessor switches below.
	 */
	public static final int i_origText = 0;
	public static final int i_tree = 1;
	/**
	 * Every per-local table below has this length, so any local index used against them must be
	 * smaller than it.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_langutil_unparse_unparseFile;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; both children are reported not decorable.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final static int[] childInhContextTypeVars = { -1, -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object /* String */ origText;
	private Object /* a */ tree;
	public PunparseFile(final Object origText, final Object tree) {
		super();
		this.origText = origText;
		this.tree = tree;
	}
	/**
	 * Forces origText once and writes the result back into the field, so later calls, and
	 * getChildLazy, see the forced value instead of the thunk.
	 */
	public final common.StringCatter getChild_origText() {
		final common.StringCatter result = common.Util.<common.StringCatter>demand(this.origText);
		this.origText = result;
		return result;
	}
	/**
	 * Same force-and-store as origText, without a cast, since tree can be of any type.
	 */
	public final Object getChild_tree() {
		final Object result = common.Util.demand(this.tree);
		this.tree = result;
		return result;
	}
	
	/**
	 * Unknown indices give null rather than an exception; getChild and getChildLazy behave the
	 * same way.
	 */
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
			case i_origText:
				return "origText";
			case i_tree:
				return "tree";
			default:
				return null;
		}
	}
	/**
	 * Every index, known or not, is reported not decorable.
	 */
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
			case i_origText:
				return false;
			case i_tree:
				return false;
			default:
				return false;
		}
	}

	public Object getChild(final int childIndex) {
		switch(childIndex) {
			case i_origText:
				return this.getChild_origText();
			case i_tree:
				return this.getChild_tree();
			default:
				return null;
		}
	}

	/**
	 * Returns the raw field, which is still an unforced thunk until getChild or a typed accessor
	 * has run.
	 */
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
			case i_origText:
				return this.origText;
			case i_tree:
				return this.tree;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * These accessors index the static tables directly, so an index outside the table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int attrIndex) {
		return occurs_local[attrIndex];
	}
	@Override
	public String getName() {
		return "silver:langutil:unparse:unparseFile";
	}

	public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
	 
public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object origText, final Object tree) {
try {
	// Decorating the new node lets the locals be read from context; each one is computed only when
	// its thunk below is forced.
	final common.DecoratedNode context = (new PunparseFile(origText, tree)).decorate(originCtx);
// parseTree.indent is read in two separate thunks, once for maybeNest and once for the post-layout
// blob. Pre-layout therefore always stays at indent 0, while the body and post-layout share the
// tree's indent. With indent 2 the result is blobPP(0, pre) ++ nest(2, unparseWithLayout ++
// blobPP(2, post)); with indent 0 there is no nest node.
return 
	// blobPP(0, preLayout) ++ maybeNest(parseTree.indent, ast.unparseWithLayout ++ blobPP(parseTree.indent, postLayout))
	(silver.langutil.pp.NDocument)((silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document)(new silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document())).getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {  public final Object eval() { return 
		// blobPP(0, preLayout)
		silver.langutil.unparse.PblobPP.invoke(originCtx, 0, context.localAsIsLazy(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile));
	} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {  public final Object eval() { return 
		// maybeNest(parseTree.indent, ast.unparseWithLayout ++ blobPP(parseTree.indent, postLayout))
		silver.langutil.unparse.PmaybeNest.invoke(originCtx, 
			// parseTree.indent
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {  public final Object eval() { return 
				// indent
				context.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile)
				.synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_indent__ON__silver_core_AST);
			} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {  public final Object eval() { return 
			// ast.unparseWithLayout ++ blobPP(parseTree.indent, postLayout)
			(new silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document()).getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {  public final Object eval() { return 
				// ast.unparseWithLayout
				context.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile)
				.synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
			} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {  public final Object eval() { return 
				// blobPP(parseTree.indent, postLayout)
				silver.langutil.unparse.PblobPP.invoke(originCtx, 
					// parseTree.indent
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {  public final Object eval() { return 
						// indent
						context.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile)
						.synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_indent__ON__silver_core_AST);
					} }), context.localAsIsLazy(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile));
			} })}, null);
		} }));
	} })}, null);
} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:unparseFile", t); }
}
/**
 * Maps children[0] to origText and children[1] to tree.
 */
public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
	public Factory() { super(); }
	@Override
	public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PunparseFile.invoke(originCtx, children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		final common.VarTypeRep typeVar = new common.VarTypeRep();
		// The type is a two-argument function from String and a fresh type variable to Document,
		// so tree may be of any type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), typeVar), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() { return "silver:langutil:unparse:unparseFile"; }
}

}
