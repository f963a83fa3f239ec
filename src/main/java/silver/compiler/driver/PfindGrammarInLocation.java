/*
 * Searches one grammar-path entry for a grammar's directory, as a MaybeT over IO that yields the
 * directory found or nothing. It lifts an isDirectory check on location ++ path into MaybeT and
 * binds a continuation. That continuation either returns the string, gives up, or recurses using
 * the locals idx and nextGram read from the decorated node. Each recursive step keeps the same
 * location and only rewrites path.
 */
package silver.compiler.driver;

/**
 * Looks for the directory of a grammar under one entry of the grammar path.
 */
public final class PfindGrammarInLocation extends common.FunctionNode {
	/**
	 * Child positions for path and location, matching getChild and getNameOfChild.
	 */
	public static final int i_path = 0;
	public static final int i_location = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_findGrammarInLocation;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_path;
	private Object child_location;
	public PfindGrammarInLocation(final Object c_path, final Object c_location) {
		super();
		this.child_path = c_path;
		this.child_location = c_location;
	}
	/**
	 * Forces the child once and caches the value in place of the thunk; the getter below does the
	 * same.
	 */
	public final common.StringCatter getChild_path() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_path);
		child_path = result;
		return result;
	}
	public final common.StringCatter getChild_location() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_location);
		child_location = result;
		return result;
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	/**
	 * Neither child is decorable, whatever the index.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	@Override public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override public common.Lazy getChildDecSite(final int index) { return null; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_path();
		case 1: return getChild_location();
		default: return null;
		}
	}
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_path;
		case 1: return child_location;
		default: return null;
		}
	}
	@Override public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "path";
		case 1: return "location";
		default: return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:driver:findGrammarInLocation"; }

	public static silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object c_path, final Object c_location) {
		try {
			// The node is built only so its locals idx and nextGram can be read through this
			// context.
			final common.DecoratedNode context = new PfindGrammarInLocation(c_path, c_location).decorate(originCtx);
			// location ++ path when that is a directory; otherwise the same search with the first slash of
			// path read as a dot (a grammar a:b may live in a directory a.b), until no slash is left.
			final common.Thunk<Object> candidate = new common.Thunk<Object>(() -> new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {c_location, c_path}, null));
			// isDirectory is a plain IO Boolean, so it is lifted before it can be bound inside
			// MaybeT.
			return (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk<Object>(() -> new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new silver.core.PisDirectory(false, candidate)}, null)), new common.NodeFactory<silver.core.NMaybeT>() {
				public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] isDirArgs, final Object[] namedArgs) {
					// A directory ends the search with the candidate itself, before idx is ever
					// demanded.
					if (((Boolean) common.Util.demandIndex(isDirArgs, 0)).booleanValue()) {
						return (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[] {candidate}, null);
					}
					// An index of -1 means no further rewrite is possible, so the result is empty
					// and the caller can move on to another location.
					if (((Integer) context.localAsIs(Init.silver_compiler_driver_CompileGrammar_sv_124_8_idx__ON__silver_compiler_driver_findGrammarInLocation)).intValue() == -1) {
						return (silver.core.NMaybeT) common.Util.uncheckedCast(new silver.core.Isilver_core_Plus_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_empty());
					}
					// Example: path "a/b" under location "/g/" first tries "/g/a/b" and, when that
					// is no directory, tries "/g/a.b". location is passed on unforced.
					return PfindGrammarInLocation.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileGrammar_sv_127_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation), context.childAsIsLazy(i_location));
				}
				public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String"))); }
				public final String toString() { return "lambda at silver:compiler:driver:CompileGrammar.sv:129:4"; }
			}}, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:findGrammarInLocation", t);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybeT> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybeT> {
		@Override
		public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is path and children[1] is location, although the candidate puts
			// location first.
			return PfindGrammarInLocation.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:findGrammarInLocation"; }
	}
}
