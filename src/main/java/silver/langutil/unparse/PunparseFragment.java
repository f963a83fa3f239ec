/*
 * Evaluates a two-argument function that turns a String and a tree value of any type into a
 * silver:langutil:pp:Document. invoke builds a PunparseFragment node from the two arguments and
 * decorates it with the caller's origin context. It then reads one local attribute of that node as
 * a decorated node and demands that node's unparseWithLayout synthesized attribute as the result.
 * Children are held as possibly unevaluated objects and overwritten with their values on first
 * access. The Factory lets callers invoke the function with a children array, and any failure is
 * rethrown as a TraceException naming the function.
 */
package silver.langutil.unparse;

public final class PunparseFragment extends common.FunctionNode {
	/**
	 * Child indices; they must match the case numbers in getNameOfChild, getChild and
	 * getChildLazy.
	 */
	public static final int i_origText = 0;
	public static final int i_tree = 1;
	/**
	 * Sizes every per-local table below, so getLocal and the other local accessors accept indices
	 * 0 to num_local_attrs - 1 and throw ArrayIndexOutOfBoundsException beyond that.
	 */
	public static final int num_local_attrs = silver.langutil.unparse.Init.count_local__ON__silver_langutil_unparse_unparseFragment;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; getChildInheritedAttributes hands back the slot as stored, and nothing
	 * in this class fills either slot.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Stores the arguments without forcing them, so a thunk passed here is not evaluated until a
	 * getter asks for it.
	 */
	public PunparseFragment(final Object op_origText, final Object op_tree) {
		super();
		child_origText = op_origText;
		child_tree = op_tree;
		
	}
	private Object child_origText;
	/**
	 * Forces the stored value, casts it to StringCatter and writes it back, so later calls skip
	 * the evaluation; a value of another type throws ClassCastException here rather than at
	 * construction.
	 */
	public final common.StringCatter getChild_origText() {
		common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_origText);
		child_origText = tmp;
		return tmp;
	}
	private Object child_tree;
	/**
	 * Typed Object because the second parameter's type is a type variable, shown as VarTypeRep in
	 * getType.
	 */
	public final Object getChild_tree() {
		Object tmp = common.Util.demand(child_tree);
		child_tree = tmp;
		return tmp;
	}
	public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
		public Factory() { super(); }
		/**
		 * Reads only children[0] and children[1]; annotations are ignored, and an array shorter
		 * than two throws ArrayIndexOutOfBoundsException.
		 */
		public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PunparseFragment.invoke(originCtx, children[0], children[1]);
		}
		public final String toString() { return "silver:langutil:unparse:unparseFragment"; }
		/**
		 * Curried form: a two-argument function applied to String, then to a type variable,
		 * yielding Document.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.VarTypeRep()), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
	}
	public final String getNameOfChild(final int i) {
		switch(i) {
			case 0:
				return "origText";
			case 1:
				return "tree";
			default: return null;
		}
	}
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return false;
			case 1:
				return false;
			default: return false;
		}
	}
	/**
	 * Forces the child, unlike getChildLazy, which returns the stored object as is; indices other
	 * than 0 and 1 give null.
	 */
	public final Object getChild(final int i) {
		switch(i) {
			case 0:
				return this.getChild_origText();
			case 1:
				return this.getChild_tree();
			default: return null;
		}
	}
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return child_origText;
			case 1:
				return child_tree;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public final common.Lazy[] getChildInheritedAttributes(final int chldIndex) {return PunparseFragment.childInheritedAttributes[chldIndex];}
	public final boolean isLocalDecorable(final int i) {return PunparseFragment.localDecorable[i];}
	public final common.Lazy getLocal(final int i) {return PunparseFragment.localAttributes[i];}
	public final common.Lazy[] getLocalInheritedAttributes(final int locIndex) {return PunparseFragment.localInheritedAttributes[locIndex];}
	public final common.Lazy getLocalDecSite(final int i) {return PunparseFragment.localDecSites[i];}
	public final int getNumberOfLocalAttrs() { return PunparseFragment.num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return PunparseFragment.occurs_local[i]; }
	public final String getName() { return "silver:langutil:unparse:unparseFragment"; }
	public static final silver.langutil.pp.NDocument invoke(final common.OriginContext context, final Object c_origText, final Object c_tree) {
		try {
			// The node must be decorated before the local attribute can be read from it, and the
			// origin context passed in becomes the decoration context.
			final common.DecoratedNode contextTree = (new PunparseFragment(c_origText, c_tree)).decorate(context);
			// The result is the unparseWithLayout attribute of the decorated local, cast to
			// NDocument; a result of another type throws ClassCastException, which the catch
			// wraps.
			return (silver.langutil.pp.NDocument)contextTree.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment).synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
		} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function " + "silver:langutil:unparse:unparseFragment", t); }
	}
}
