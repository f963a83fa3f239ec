/*
 * Computes a substitution that unifies two types by decorating a two-child function node and
 * reading the unify attribute from one of its children. invoke decides which child supplies that
 * attribute, so a variable or reference type on the right can drive the result instead of the left
 * type. Children start as possibly lazy values and are forced and cached on first access. Any
 * failure is rethrown wrapped with the function name.
 */
package silver.compiler.definition.type;

/**
 * Function unify: the most general substitution that makes te1 and te2 equal; a bad substitution
 * with a message when there is none.
 */
public final class Punify extends common.FunctionNode {
	/**
	 * Child indices used by invoke and by the switch statements: te1 is 0 and te2 is 1.
	 */
	public static final int i_te1 = 0;
	public static final int i_te2 = 1;
	public static final String[] childNames = new String[] {"te1", "te2"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_unify;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child gets an inherited-attribute array sized for the Type nonterminal, since both
		// children are decorated as types.
		childInheritedAttributes[i_te1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_te2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Each holds either the value as passed in or, once its getter has run, the forced NType.
	 */
	private Object child_te1;
	private Object child_te2;

	public Punify(final Object c_te1, final Object c_te2) {
		super();
		this.child_te1 = c_te1;
		this.child_te2 = c_te2;
	}

	/**
	 * Forces the possibly lazy child and stores the result back, so later calls and getChildLazy
	 * see the evaluated value instead of demanding it again.
	 */
	public final silver.compiler.definition.type.NType getChild_te1() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_te1);
		this.child_te1 = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_te2() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_te2);
		this.child_te2 = result;
		return result;
	}
	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "te1";
			case 1: return "te2";
			default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int index) {
		// Both children are decorable, which lets invoke read attributes from them through
		// childDecorated.
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_te1();
			case 1: return getChild_te2();
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_te1;
			case 1: return this.child_te2;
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
		return "silver:compiler:definition:type:unify";
	}

	public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object c_te1, final Object c_te2) {
		try {
			// A fresh node is decorated on every call, so nothing is shared between calls.
			final common.DecoratedNode context = new Punify(c_te1, c_te2).decorate(originCtx);
			// A flexible variable on the right binds, whatever the left is (a type whose own unification
			// knows only its like, such as the list constructor).
			if (Init.unfwd(context.childDecorated(i_te2)).getNode() instanceof PvarType && !(Init.unfwd(context.childDecorated(i_te1)).getNode() instanceof PvarType))
				return (NSubstitution) context.childDecorated(i_te2).synthesized(Init.silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type);
			// A reference's type on the right decides for itself, unless the left is a variable or one too.
			if (context.childDecorated(i_te2).getNode() instanceof PntOrDecType && !(Init.unfwd(context.childDecorated(i_te1)).getNode() instanceof PvarType) && !(context.childDecorated(i_te1).getNode() instanceof PntOrDecType))
				return (NSubstitution) context.childDecorated(i_te2).synthesized(Init.silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type);
			// Reached when neither rule above fires, including when both sides are variables. With
			// te1 and te2 both PvarType, the first test fails because te1 is one, and the second
			// needs te1 not to unwrap to a PvarType, so te1's unify decides. Note that the second
			// test checks te2's node directly, without Init.unfwd.
			return (NSubstitution) context.childDecorated(i_te1).synthesized(Init.silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			// Any Throwable, including errors, is wrapped with the function name so the failure
			// shows in the evaluation trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:unify", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// The positional children are te1 and te2 in order; named arguments are ignored.
			return Punify.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type with 2 positional parameters and no named ones: Type, then Type,
			// producing Substitution.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:unify";
		}
	}
}
