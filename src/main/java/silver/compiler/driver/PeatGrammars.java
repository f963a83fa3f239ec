/*
 * Collects every grammar reachable from a starting list by following a dependency function, as a
 * recursive worklist loop. Each call takes the head of the need list as the local it and adds it
 * to the front of acc. It then recurses with the local newDeps appended to both seen and the back
 * of need. When need is empty, the reversed acc is the answer. The node class exists so the body
 * can read those locals through the decorated context, while the static tables and child accessors
 * serve the runtime's generic view of the function's children and locals.
 */
package silver.compiler.driver;

/**
 * The grammars reachable from a list of grammars through a dependency function.
 */
public final class PeatGrammars extends common.FunctionNode {
	/**
	 * Child positions, matching the cases in getChild, getChildLazy and getNameOfChild.
	 */
	public static final int i_depsOf = 0;
	public static final int i_n = 1;
	public static final int i_seen = 2;
	public static final int i_acc = 3;
	public static final int i_need = 4;
	/**
	 * Every per-local static table below is sized by this count and indexed by a local's key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_eatGrammars;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One -1 entry for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_depsOf;
	private Object child_n;
	private Object child_seen;
	private Object child_acc;
	private Object child_need;
	public PeatGrammars(final Object c_depsOf, final Object c_n, final Object c_seen, final Object c_acc, final Object c_need) {
		super();
		this.child_depsOf = c_depsOf;
		this.child_n = c_n;
		this.child_seen = c_seen;
		this.child_acc = c_acc;
		this.child_need = c_need;
	}
	/**
	 * Each getter forces its child once and stores the value back in place of the thunk, so later
	 * reads skip the demand.
	 */
	public final common.NodeFactory getChild_depsOf() {
		final common.NodeFactory result = (common.NodeFactory) common.Util.demand(child_depsOf);
		child_depsOf = result;
		return result;
	}
	public final Integer getChild_n() {
		final Integer result = (Integer) common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	public final common.ConsCell getChild_seen() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_seen);
		child_seen = result;
		return result;
	}
	public final common.ConsCell getChild_acc() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_acc);
		child_acc = result;
		return result;
	}
	public final common.ConsCell getChild_need() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_need);
		child_need = result;
		return result;
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	/**
	 * Every index, including out-of-range ones, answers false.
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
	@Override public common.Lazy getChildDecSite(final int index) { return null; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_depsOf();
		case 1: return getChild_n();
		case 2: return getChild_seen();
		case 3: return getChild_acc();
		case 4: return getChild_need();
		default: return null;
		}
	}
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_depsOf;
		case 1: return child_n;
		case 2: return child_seen;
		case 3: return child_acc;
		case 4: return child_need;
		default: return null;
		}
	}
	@Override public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "depsOf";
		case 1: return "n";
		case 2: return "seen";
		case 3: return "acc";
		case 4: return "need";
		default: return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 5; }
	@Override public String getName() { return "silver:compiler:driver:eatGrammars"; }

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_depsOf, final Object c_n, final Object c_seen, final Object c_acc, final Object c_need) {
		try {
			// Decorating the fresh node gives the context through which the locals newDeps and it
			// are read.
			final common.DecoratedNode context = new PeatGrammars(c_depsOf, c_n, c_seen, c_acc, c_need).decorate(originCtx);
			// Takes grammars off the need list one at a time; the dependencies of each that were not seen
			// before join the need list. The result is every grammar reached, in the order taken, and n
			// counts the grammars taken so far.
			if (((common.ConsCell) common.Util.demand(c_need)).nil()) {
				// acc is built by prepending, so reversing it returns the grammars in the order
				// they were taken. An empty need on the very first call just returns the given acc
				// reversed.
				return silver.core.Preverse.invoke(originCtx, c_acc);
			}
			// Example, if a's new dependencies are [b,c]: need [a], seen [a], acc [] becomes need
			// [b,c], seen [b,c,a], acc [a]. If b and c bring nothing new, acc ends as [c,b,a] and
			// the result is [a,b,c]. Appending at the back of need makes the walk breadth-first.
			// seen and need stay thunks until a later call demands them, and the head of acc stays
			// lazy.
			return PeatGrammars.invoke(originCtx, c_depsOf,
				Integer.valueOf(((Integer) common.Util.demand(c_n)).intValue() + 1),
				new common.Thunk<Object>(() -> common.AppendCell.append((common.ConsCell) context.localAsIs(Init.silver_compiler_driver_BuildProcess_sv_169_8_newDeps__ON__silver_compiler_driver_eatGrammars), (common.ConsCell) common.Util.demand(c_seen))),
				new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_166_8_it__ON__silver_compiler_driver_eatGrammars), c_acc),
				new common.Thunk<Object>(() -> common.AppendCell.append(((common.ConsCell) common.Util.demand(c_need)).tail(), (common.ConsCell) context.localAsIs(Init.silver_compiler_driver_BuildProcess_sv_169_8_newDeps__ON__silver_compiler_driver_eatGrammars))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:eatGrammars", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PeatGrammars.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:eatGrammars"; }
	}
}
