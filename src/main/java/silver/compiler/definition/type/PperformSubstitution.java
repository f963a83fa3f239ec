/*
 * Computes a function over a Type and a Substitution by building a temporary node for each call
 * and decorating it. The result is the synthesized attribute substituted, read from the decorated
 * te child. Both children are decorable, and the static block sizes their inherited tables from
 * NType and NSubstitution respectively. The function is reached through the static invoke, either
 * directly or via factory when it is used as a value.
 */
package silver.compiler.definition.type;

/**
 * Function performSubstitution: te with every variable bound in s replaced, repeatedly, by its binding.
 */
public final class PperformSubstitution extends common.FunctionNode {
	/**
	 * These child indices are used by the switches and by invoke to select te.
	 */
	public static final int i_te = 0;
	public static final int i_s = 1;
	public static final String[] childNames = new String[] {"te", "s"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_performSubstitution;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There is one slot per child, and the static block below fills both.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child's table is sized by the inherited attribute count of its own nonterminal, so
		// the two slots can differ in length.
		childInheritedAttributes[i_te] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_s] = new common.Lazy[silver.compiler.definition.type.NSubstitution.num_inh_attrs];
	}
	/**
	 * The fields hold the arguments as passed, possibly as thunks, until a getter forces them.
	 */
	private Object child_te;
	private Object child_s;

	/**
	 * There is no origin or unique flag here. The node exists only for the span of one invoke.
	 */
	public PperformSubstitution(final Object c_te, final Object c_s) {
		super();
		this.child_te = c_te;
		this.child_s = c_s;
	}

	/**
	 * Forces te once and caches it. getChild_s does the same for the substitution, and both fail
	 * with ClassCastException on a forced value of the wrong type.
	 */
	public final silver.compiler.definition.type.NType getChild_te() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}
	public final silver.compiler.definition.type.NSubstitution getChild_s() {
		final silver.compiler.definition.type.NSubstitution result = (silver.compiler.definition.type.NSubstitution) common.Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "te";
			case 1: return "s";
			default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int index) {
		// Both arguments are decorable, which matches the tables allocated above.
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_te();
			case 1: return getChild_s();
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		// Returns the stored fields without forcing them.
		switch (index) {
			case 0: return this.child_te;
			case 1: return this.child_s;
			default: return null;
		}
	}
	@Override
	public final common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * The key indexes the static table directly, with no bounds check.
	 */
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:performSubstitution";
	}

	public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object c_te, final Object c_s) {
		try {
			// A new node is decorated with the caller's origin context on every call. The result
			// is substituted, read from te as decorated within that node, and passed through
			// attrAccessCopy before it is returned.
			final common.DecoratedNode context = new PperformSubstitution(c_te, c_s).decorate(originCtx);
			return (NType) originCtx.attrAccessCopy((NType) context.childDecorated(i_te).synthesized(Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:performSubstitution", t);
		}
	}

	/**
	 * factory lets the function be passed and applied as a value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// namedArgs is not read. The first two entries and the origin context are handed to
			// the static invoke.
			return PperformSubstitution.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a two-parameter function type constructor applied to Type, then to
			// Substitution, and finally to the Type result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:performSubstitution";
		}
	}
}
