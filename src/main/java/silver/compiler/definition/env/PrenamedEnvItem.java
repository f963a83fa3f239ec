/*
 * Represents an environment entry that offers a declaration of any type a under the name newName.
 * Besides its two children, each node carries three int slot fields that are not children and take
 * no part in reflection. Every building path in this file other than a bare constructor sets them:
 * from explicit arguments in invoke, from PdefaultEnvItem.slotsFor(dcl) in the reflective and
 * factory paths, or by copying them from the node being rebuilt. Children are demanded on first
 * access by their getters, which cache the result.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:EnvItem ::= newName::String dcl::a
/**
 * Production renamedEnvItem: a declaration found under its full name and a name given by an import
 * (a renaming or a prefix) instead of its short name.
 */
public final class PrenamedEnvItem extends silver.compiler.definition.env.NEnvItem {
	/**
	 * Child indices, in the argument order of the constructors and of childNames.
	 */
	public static final int i_newName = 0;
	public static final int i_dcl = 1;
	public static final String[] childNames = new String[] {"newName", "dcl"};
	public static final String[] childTypes = new String[] {null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_renamedEnvItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, both set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_newName;
	private Object child_dcl;

	/**
	 * Main constructor, which the others reach with a null origin or false uniqueness. No
	 * constructor touches the slot fields, so a node built this way keeps 0 in all three until
	 * withSlots or invoke sets them.
	 */
	public PrenamedEnvItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_newName, Object c_dcl) {
		super(isUniqueInvocation);
		this.child_newName = c_newName;
		this.child_dcl = c_dcl;
	}
	public PrenamedEnvItem(final silver.core.NOriginInfo origin, Object c_newName, Object c_dcl) {
		this(origin, false, c_newName, c_dcl);
	}
	public PrenamedEnvItem(final boolean isUniqueInvocation, Object c_newName, Object c_dcl) {
		this(null, isUniqueInvocation, c_newName, c_dcl);
	}
	public PrenamedEnvItem(Object c_newName, Object c_dcl) {
		this((silver.core.NOriginInfo) null, c_newName, c_dcl);
	}

	/**
	 * Demands newName, casts it to StringCatter and caches it; a value of another type fails the
	 * cast.
	 */
	public final common.StringCatter getChild_newName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_newName);
		this.child_newName = result;
		return result;
	}
	/**
	 * dcl has the type variable a, so it is returned as Object with no narrowing cast, then cached
	 * like newName.
	 */
	public final Object getChild_dcl() {
		final Object result = (Object) common.Util.demand(this.child_dcl);
		this.child_dcl = result;
		return result;
	}

	/**
	 * The production has no annotations, so a non-null array must be empty. The copy gets this
	 * node's three slot values, which a plain constructor call would lose.
	 */
	@Override
	public final PrenamedEnvItem updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return withSlots(new PrenamedEnvItem((silver.core.NOriginInfo) null, this.child_newName, this.child_dcl), new int[] {fullNameSlot, compareToSlot, isEqualSlot});
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "newName";
			case 1: return "dcl";
			default: return null;
		}
	}
	/**
	 * Neither child is decorable, for any index.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_newName();
			case 1: return getChild_dcl();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_newName;
			case 1: return this.child_dcl;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * These accessors index the shared static tables directly, so an out-of-range index throws
	 * instead of returning null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * This production never forwards, so evalForward below is reached only if a caller ignores
	 * this.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:renamedEnvItem erroneously claimed to forward");
	}
	/**
	 * The undecorated copy keeps the same child fields and copies the three slot values from this
	 * node.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return withSlots(new PrenamedEnvItem((silver.core.NOriginInfo) null, this.child_newName, this.child_dcl), new int[] {fullNameSlot, compareToSlot, isEqualSlot});
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:renamedEnvItem";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:EnvItem");
	}

	/**
	 * Adds no entries, so synthesizedAttributes keeps whatever other code puts there.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/** Slots of the declaration's fullName, compareTo and isEqual, as in defaultEnvItem. */
	int fullNameSlot, compareToSlot, isEqualSlot;

	/** Sets the given fullName, compareTo and isEqual slots on the item and returns it. */
	private static PrenamedEnvItem withSlots(final PrenamedEnvItem item, final int[] slots) {
		// Reads slots[0], slots[1] and slots[2] as fullName, compareTo and isEqual, so the array
		// needs at least three entries; a shorter one throws ArrayIndexOutOfBoundsException. The
		// item is changed in place before being returned.
		item.fullNameSlot = slots[0];
		item.compareToSlot = slots[1];
		item.isEqualSlot = slots[2];
		return item;
	}

	/**
	 * Takes the three slot values as separate arguments instead of deriving them from dcl, so the
	 * caller decides them. The node is built non-unique with a null origin.
	 */
	public static NEnvItem invoke(final common.OriginContext originCtx, final int fullNameSlot, final int compareToSlot, final int isEqualSlot, final Object newName, final Object dcl) {
		final PrenamedEnvItem item = new PrenamedEnvItem(false, newName, dcl);
		item.fullNameSlot = fullNameSlot;
		item.compareToSlot = compareToSlot;
		item.isEqualSlot = isEqualSlot;
		return item;
	}

	@Override
	public final common.RTTIManager.Prodleton<PrenamedEnvItem> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PrenamedEnvItem> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrenamedEnvItem> {
		public PrenamedEnvItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// A fresh type variable is shared by the expected result type and the dcl child.
			// Unifying resultType with EnvItem<a> binds it, and dcl is then reified at that
			// binding. For example, a resultType of EnvItem<ValueDclInfo> makes dcl reify as a
			// ValueDclInfo.
			final common.VarTypeRep tv_a = new common.VarTypeRep();
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), tv_a);
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:renamedEnvItem AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:renamedEnvItem expected 2 child(ren), but got " + childASTs.length + ".");
			// The production takes no annotations, so any annotation name makes the check fail.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:renamedEnvItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_newName = null;
			try {
				c_newName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:renamedEnvItem", "newName", 2, 0, e);
			}
			Object c_dcl = null;
			try {
				c_dcl = common.Reflection.reify(rules, tv_a, childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:renamedEnvItem", "dcl", 2, 1, e);
			}
			// The slots are derived from the reified dcl, so they follow whatever value the AST
			// gave that child.
			return withSlots(new PrenamedEnvItem(c_newName, c_dcl), PdefaultEnvItem.slotsFor(c_dcl));
		}
		/**
		 * children[1] serves both as the dcl child and as the input to slotsFor; annos is not
		 * read.
		 */
		public PrenamedEnvItem constructDirect(final Object[] children, final Object[] annos) {
			return withSlots(new PrenamedEnvItem(children[0], children[1]), PdefaultEnvItem.slotsFor(children[1]));
		}
		public String getName() { return "silver:compiler:definition:env:renamedEnvItem"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NEnvItem> getNonterminalton() { return silver.compiler.definition.env.NEnvItem.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:EnvItem ::= String a)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NEnvItem> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NEnvItem> {
		@Override
		public final silver.compiler.definition.env.NEnvItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Same slot derivation as constructDirect. The node is non-unique, and namedArgs is
			// not read.
			return withSlots(new PrenamedEnvItem(false, children[0], children[1]), PdefaultEnvItem.slotsFor(children[1]));
		}
		@Override
		public final common.AppTypeRep getType() {
			// One type variable is used for both the dcl parameter and the EnvItem result, so the
			// type reads String, then a, returning EnvItem<a>.
			common.VarTypeRep tv_a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), tv_a), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), tv_a));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:renamedEnvItem";
		}
	}
}
