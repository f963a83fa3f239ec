/*
 * Exposes a two-argument function that pulls code blocks out of a markdown text, given a path and
 * that text. The static invoke forces both arguments to StringCatter, turns them into Java strings
 * and hands them to common.Markdown.extractCodeBlocks, whose list it returns unchanged. The
 * instance side holds the two children as possibly unforced objects and serves them and the
 * local-attribute tables by index. Factory adapts an argument array to invoke and describes the
 * type String -> String -> [Pair<String, Pair<Location, String>>].
 */
package silver.compiler.driver;

public final class PextractCodeBlocks extends common.FunctionNode {
	
	/**
	 * Child indices; they match the cases in every switch below.
	 */
	public static final int i_path = 0;
	public static final int i_markdown = 1;
	/**
	 * The local count comes from Init, and each per-local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_extractCodeBlocks;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; Java leaves each row null until something assigns it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object path;
	private Object markdown;
	
	public PextractCodeBlocks(final Object __path, final Object __markdown) {
		super();
		this.path = __path;
		this.markdown = __markdown;
	}
	
	public final common.StringCatter getChild_path() {
		// demand forces the stored value, and the cast throws ClassCastException if it is not a
		// StringCatter.
		common.StringCatter result = (common.StringCatter) common.Util.demand(this.path);
		// Storing the forced value back means later calls skip evaluation, and getChildLazy
		// returns the forced value from then on.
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
		// Indices outside 0..1 give null rather than throwing.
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
			// Returns whatever is stored now: the original unforced object, or the StringCatter
			// once getChild_path has run.
			case 0: return this.path;
			case 1: return this.markdown;
		}
		return null;
	}
	
	@Override
	public common.Lazy getChildDecSite(int i) {
		// The switch is empty, so no child has a decoration site and every index gives null.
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
		// There is no bounds check, so an occurrence outside 0..num_local_attrs-1 throws
		// ArrayIndexOutOfBoundsException; the same holds for the other table lookups below.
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
		return "silver:compiler:driver:extractCodeBlocks";
	}
	
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object path, final Object markdown) {
		try {
			// Java evaluates arguments left to right, so path is forced before markdown; no node
			// is built on this path.
			return common.Markdown.extractCodeBlocks(((common.StringCatter) common.Util.demand(path)).toString(), ((common.StringCatter) common.Util.demand(markdown)).toString());
		} catch (Throwable __t) {
			// Any Throwable is wrapped, including failed forcing or casts, so the trace names this
			// function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:extractCodeBlocks", __t);
		} 
		
	}
	
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PextractCodeBlocks.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// FunctionTypeRep(2) applied to String twice gives the two parameters, and the outer
			// application adds the list-of-pairs result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")))));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:extractCodeBlocks";
		}
	}
}
