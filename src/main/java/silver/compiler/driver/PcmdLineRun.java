/*
 * Builds the compiler's top-level IO action from an argument list and a parser function. invoke
 * wraps both values in a PcmdLineRun node and decorates it. It then reads the node's unit local
 * lazily and hands it to PperformActions, so no step runs until the IO itself is run. The static
 * arrays describe the node's locals to the runtime; they are sized from a count in Init and start
 * empty. Children are held as they were passed and forced on first access, and each getter stores
 * the forced value in place of the original.
 */
package silver.compiler.driver;

/**
 * Entry point of the compiler: arguments and parser in, an IO yielding the exit code out.
 */
public final class PcmdLineRun extends common.FunctionNode {
	public static final int i_args = 0;
	public static final int i_svParser = 1;
	/**
	 * Sizes every per-local array below; a key passed to getLocal, isLocalDecorable or the similar
	 * lookups indexes these arrays, so a key at or above this count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_cmdLineRun;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, two here, matching i_args and i_svParser; each slot starts null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the value as passed or, after getChild_args has run once, the forced ConsCell;
	 * getChildLazy returns whichever is stored at the time.
	 */
	private Object child_args;
	private Object child_svParser;
	public PcmdLineRun(final Object c_args, final Object c_svParser) {
		super();
		this.child_args = c_args;
		this.child_svParser = c_svParser;
	}
	public final common.ConsCell getChild_args() {
		// Writing the forced result back means later calls skip evaluation, and getChildLazy from
		// then on sees the value itself.
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_args);
		child_args = result;
		return result;
	}
	public final common.NodeFactory getChild_svParser() {
		final common.NodeFactory result = (common.NodeFactory) common.Util.demand(child_svParser);
		child_svParser = result;
		return result;
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	/**
	 * Neither child is decorable; every index, including an out-of-range one, gives false.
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
	/**
	 * No child has a decoration site, so this is null for any index.
	 */
	@Override public common.Lazy getChildDecSite(final int index) { return null; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	/**
	 * Forces the child for index 0 or 1 and gives null for any other index; getChildLazy answers
	 * the same indices without forcing.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_args();
		case 1: return getChild_svParser();
		default: return null;
		}
	}
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_args;
		case 1: return child_svParser;
		default: return null;
		}
	}
	@Override public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "args";
		case 1: return "svParser";
		default: return null;
		}
	}
	/**
	 * Must agree with the two cases in getChild, getChildLazy and getNameOfChild.
	 */
	@Override public final int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:driver:cmdLineRun"; }

	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_args, final Object c_svParser) {
		try {
			// Decoration supplies the context that the unit local is read from; the node itself is
			// not kept after this line.
			final common.DecoratedNode context = new PcmdLineRun(c_args, c_svParser).decorate(originCtx);
			// Runs the initial steps (argument parsing, environment checks, compilation) held in the unit
			// local, then the post-compilation actions, giving the process exit code.
			return PperformActions.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun));
		} catch (final Throwable t) {
			// Wraps anything thrown while the action is being built, naming the function in the
			// trace; failures inside the returned IO happen later, when it runs, and are not
			// caught here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:cmdLineRun", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

	/**
	 * Lets the function be called through the generic NodeFactory interface: children[0] is the
	 * argument list and children[1] the parser, and named arguments are ignored.
	 */
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcmdLineRun.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:cmdLineRun"; }
	}
}
