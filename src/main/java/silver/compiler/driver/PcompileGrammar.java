/*
 * Turns one grammar name into an optional RootSpec in MaybeT over IO. invoke builds a
 * PcompileGrammar node over its five arguments and decorates it, so its fromInterfaceOrSource
 * local can be read from the decorated context. MaybeT's alt combines that local with
 * compileLibrary, which searches the grammar path. Children are stored as passed and forced on
 * first access, and each getter keeps the forced value. The static arrays describe the node's
 * locals to the runtime and are sized from a count in Init.
 */
package silver.compiler.driver;

/**
 * Finds a grammar and turns it into a RootSpec: from an up-to-date interface file, from its source
 * files, or from a jar. Nothing when the grammar is found nowhere.
 */
public final class PcompileGrammar extends common.FunctionNode {
	/**
	 * Child indices 0 to 4 follow the constructor's argument order; getChild, getChildLazy and
	 * getNameOfChild use the same numbering.
	 */
	public static final int i_svParser = 0;
	public static final int i_benv = 1;
	public static final int i_grammarName = 2;
	public static final int i_ignoreInterface = 3;
	public static final int i_forceRecompile = 4;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileGrammar;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, five here; each slot starts null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One entry per child, so its length stays equal to getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds the value as passed until its getter first forces it; it then holds
	 * the forced value.
	 */
	private Object child_svParser;
	private Object child_benv;
	private Object child_grammarName;
	private Object child_ignoreInterface;
	private Object child_forceRecompile;
	public PcompileGrammar(final Object c_svParser, final Object c_benv, final Object c_grammarName, final Object c_ignoreInterface, final Object c_forceRecompile) {
		super();
		this.child_svParser = c_svParser;
		this.child_benv = c_benv;
		this.child_grammarName = c_grammarName;
		this.child_ignoreInterface = c_ignoreInterface;
		this.child_forceRecompile = c_forceRecompile;
	}
	public final common.NodeFactory getChild_svParser() {
		// Writing the forced value back means later calls, and getChildLazy, see the value without
		// evaluating it again.
		final common.NodeFactory result = (common.NodeFactory) common.Util.demand(child_svParser);
		child_svParser = result;
		return result;
	}
	public final silver.compiler.driver.util.NBuildEnv getChild_benv() {
		final silver.compiler.driver.util.NBuildEnv result = (silver.compiler.driver.util.NBuildEnv) common.Util.demand(child_benv);
		child_benv = result;
		return result;
	}
	public final common.StringCatter getChild_grammarName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_grammarName);
		child_grammarName = result;
		return result;
	}
	/**
	 * The cast means a child that forces to anything but a Boolean throws ClassCastException here,
	 * not when it is stored.
	 */
	public final Boolean getChild_ignoreInterface() {
		final Boolean result = (Boolean) common.Util.demand(child_ignoreInterface);
		child_ignoreInterface = result;
		return result;
	}
	public final Boolean getChild_forceRecompile() {
		final Boolean result = (Boolean) common.Util.demand(child_forceRecompile);
		child_forceRecompile = result;
		return result;
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	/**
	 * No child is decorable; every index, including an out-of-range one, gives false.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}
	@Override public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	/**
	 * No child has a decoration site, so this is null for every index.
	 */
	@Override public common.Lazy getChildDecSite(final int index) { return null; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	/**
	 * An index outside 0 to 4 gives null rather than throwing.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_svParser();
		case 1: return getChild_benv();
		case 2: return getChild_grammarName();
		case 3: return getChild_ignoreInterface();
		case 4: return getChild_forceRecompile();
		default: return null;
		}
	}
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_svParser;
		case 1: return child_benv;
		case 2: return child_grammarName;
		case 3: return child_ignoreInterface;
		case 4: return child_forceRecompile;
		default: return null;
		}
	}
	@Override public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "svParser";
		case 1: return "benv";
		case 2: return "grammarName";
		case 3: return "ignoreInterface";
		case 4: return "forceRecompile";
		default: return null;
		}
	}
	/**
	 * Must agree with the five cases in getChild, getChildLazy and getNameOfChild.
	 */
	@Override public final int getNumberOfChildren() { return 5; }
	@Override public String getName() { return "silver:compiler:driver:compileGrammar"; }

	public static silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object c_svParser, final Object c_benv, final Object c_grammarName, final Object c_ignoreInterface, final Object c_forceRecompile) {
		try {
			// The decorated node supplies the local; the node object is not kept. alt runs
			// compileLibrary only when the first action yields nothing. The grammar path is read
			// from benv inside a thunk, so benv is cast to AgrammarPath only if compileLibrary
			// demands it.
			final common.DecoratedNode context = new PcompileGrammar(c_svParser, c_benv, c_grammarName, c_ignoreInterface, c_forceRecompile).decorate(originCtx);
			// A grammar comes from its interface file or its source files; failing both, from a jar on the
			// grammar path.
			return (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Alt_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_alt())).invoke(originCtx, new Object[] {
				context.localAsIsLazy(Init.silver_compiler_driver_CompileGrammar_sv_19_8_fromInterfaceOrSource__ON__silver_compiler_driver_compileGrammar),
				new common.Thunk<Object>(() -> PcompileLibrary.invoke(originCtx, c_grammarName, new common.Thunk<Object>(() -> ((silver.compiler.driver.util.AgrammarPath) common.Util.demand(c_benv)).getAnno_silver_compiler_driver_util_grammarPath())))}, null);
		} catch (final Throwable t) {
			// Wraps anything thrown while the action is being built; failures while the returned
			// IO runs are not caught here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:compileGrammar", t);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybeT> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybeT> {
		@Override
		public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children in order: parser, build environment, grammar name, ignoreInterface and
			// forceRecompile; named arguments are ignored.
			return PcompileGrammar.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:compileGrammar"; }
	}
}
