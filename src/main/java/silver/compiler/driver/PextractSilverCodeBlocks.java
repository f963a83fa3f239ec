/*
 * Builds the list of code strings from a markdown text by decorating a node for this function and
 * joining three of its local attributes. invoke constructs the node from the unforced path and
 * markdown, decorates it, and reads the imports, good and warn locals by their Init indices
 * without forcing them. The result is imports ++ (good ++ warn), with the inner append wrapped in
 * a thunk so it runs only when the outer append demands its second argument. The instance side
 * caches forced children and serves them and the local tables by index. Factory adapts an argument
 * array to invoke and reports the type String -> String -> [String].
 */
package silver.compiler.driver;

public final class PextractSilverCodeBlocks extends common.FunctionNode {
	
	public static final int i_path = 0;
	public static final int i_markdown = 1;
	/**
	 * Sizes every local table below; the indices used in invoke select entries inside this range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_extractSilverCodeBlocks;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object path;
	private Object markdown;
	
	public PextractSilverCodeBlocks(final Object __path, final Object __markdown) {
		super();
		this.path = __path;
		this.markdown = __markdown;
	}
	
	public final common.StringCatter getChild_path() {
		// The cast throws ClassCastException if the forced value is not a StringCatter, and the
		// store-back caches it for later calls.
		common.StringCatter result = (common.StringCatter) common.Util.demand(this.path);
		this.path = result;
		
		return result;
	}
	public final common.StringCatter getChild_markdown() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(this.markdown);
		this.markdown = result;
		
		return result;
	}
	
	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "path";
			case 1: return "markdown";
		}
		// Indices outside 0..1 give null.
		return null;
	}
	
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
		}
		return false;
	}
	
	@Override
	public Object getChild(int i) {
		switch(i) {
			case 0: return this.getChild_path();
			case 1: return this.getChild_markdown();
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return this.path;
			case 1: return this.markdown;
		}
		return null;
	}
	
	@Override
	public common.Lazy getChildDecSite(int i) {
		// The switch is empty, so no child has a decoration site.
		switch(i) {
		}
		return null;
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int occurrence) {
		// There is no bounds check, so an out-of-range occurrence throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[occurrence];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	
	@Override
	public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:driver:extractSilverCodeBlocks";
	}
	
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object path, final Object markdown) {
		try {
			// The node must be decorated before its locals can be read, because localAsIsLazy
			// works on the decorated context and not on the bare node.
			final common.DecoratedNode context = new PextractSilverCodeBlocks(path, markdown).decorate(originCtx);
			// imports ++ (good ++ warn)
			return ((common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Captures context and originCtx, so good and warn are read from the same
					// decoration as imports.
					return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks), context.localAsIsLazy(Init.silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks)}, null);
				}
			})}, null));
		} catch (Throwable __t) {
			// Any failure while decorating, reading a local or appending is wrapped with this
			// function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:extractSilverCodeBlocks", __t);
		} 
		
	}
	
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PextractSilverCodeBlocks.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Two String parameters and a result of list of String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:extractSilverCodeBlocks";
		}
	}
}
