/*
 * Wraps one declaration as an environment item and stores, for each item, the three attribute
 * slots it uses to read the declaration's fullName and to run compareTo and isEqual on it. Items
 * built through invoke take those slots from the caller. The Factory, constructDirect and
 * reification instead derive the slots from the declaration's runtime class through slotsFor.
 * Copies made by updateAnnos and evalUndecorate carry the original item's slots over. The single
 * child is kept as given, possibly unevaluated, until getChild_dcl demands it and caches the
 * result in place.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:EnvItem ::= dcl::a
/**
 * Production defaultEnvItem: a declaration found under its full name and its short name.
 */
public final class PdefaultEnvItem extends silver.compiler.definition.env.NEnvItem {
	/**
	 * Index of the only child; getChild, getChildLazy and getNameOfChild answer for index 0 and
	 * return null for any other index.
	 */
	public static final int i_dcl = 0;
	public static final String[] childNames = new String[] {"dcl"};
	/**
	 * The child's type is the type parameter a rather than a nonterminal, so no nonterminal name
	 * is recorded for it.
	 */
	public static final String[] childTypes = new String[] {null};
	/**
	 * The static tables below belong to the production and are shared by every instance; their
	 * sizes come from the counts in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_defaultEnvItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the declaration or a value not yet demanded for it; getChild_dcl overwrites it
	 * with the demanded result.
	 */
	private Object child_dcl;

	/**
	 * The other three constructors all end here, passing null for origin and false for
	 * isUniqueInvocation when absent; none of them sets the three slots, so they stay 0 until
	 * invoke or withSlots assigns them.
	 */
	public PdefaultEnvItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_dcl) {
		super(isUniqueInvocation);
		this.child_dcl = c_dcl;
	}
	public PdefaultEnvItem(final silver.core.NOriginInfo origin, Object c_dcl) {
		this(origin, false, c_dcl);
	}
	public PdefaultEnvItem(final boolean isUniqueInvocation, Object c_dcl) {
		this(null, isUniqueInvocation, c_dcl);
	}
	public PdefaultEnvItem(Object c_dcl) {
		this((silver.core.NOriginInfo) null, c_dcl);
	}

	public final Object getChild_dcl() {
		// Demanding forces a deferred child; storing the result back means later calls, and
		// getChildLazy, see the evaluated value instead of demanding it again.
		final Object result = (Object) common.Util.demand(this.child_dcl);
		this.child_dcl = result;
		return result;
	}

	@Override
	public final PdefaultEnvItem updateAnnos(final Object[] annos) {
		// Only non-unique items may be re-annotated; a null array means no change and returns this
		// item itself.
		assert !isUnique;
		if (annos == null) return this;
		// The production has no annotations, so any array given must be empty; the copy keeps this
		// item's three slots and shares the child exactly as stored, even if it is still lazy.
		assert annos.length == 0;
		return withSlots(new PdefaultEnvItem((silver.core.NOriginInfo) null, this.child_dcl), new int[] {fullNameSlot, compareToSlot, isEqualSlot});
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "dcl";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The child is not reported as decorable for any index, and getChildDecSite gives no
			// decoration site for it.
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_dcl();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Unlike getChild, this returns the field without demanding it, so a caller may
			// receive an unevaluated value.
			case 0: return this.child_dcl;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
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
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward is false, so this should never be reached; if it is, it throws an internal
		// error instead of producing a node.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:defaultEnvItem erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating rebuilds a plain item over the same stored child with the same slots; the
		// context is not consulted.
		return withSlots(new PdefaultEnvItem((silver.core.NOriginInfo) null, this.child_dcl), new int[] {fullNameSlot, compareToSlot, isEqualSlot});
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:defaultEnvItem";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:EnvItem");
	}

	/**
	 * This production registers no attribute equations here.
	 */
	static void initProductionAttributeDefinitions() {
	}


	/** The slots of the declaration's fullName, compareTo and isEqual, fixed by the declaration's nonterminal. */
	int fullNameSlot, compareToSlot, isEqualSlot;

	/** Sets the given fullName, compareTo and isEqual slots on the item and returns it. */
	private static PdefaultEnvItem withSlots(final PdefaultEnvItem item, final int[] slots) {
		// slots must hold at least three entries, in the order fullName, compareTo, isEqual, which
		// is the order slotsFor and every caller in this class use.
		item.fullNameSlot = slots[0];
		item.compareToSlot = slots[1];
		item.isEqualSlot = slots[2];
		return item;
	}

	/** Slots for a declaration whose nonterminal is only known at run time, as when an item is reified. */
	static int[] slotsFor(final Object dcl) {
		// The declaration is demanded so its runtime class can be tested; the tests run in order
		// and the first match wins. A TypeDclInfo declaration yields the three TypeDclInfo slots,
		// and a value of none of the five listed kinds gets the ProductionAttrDclInfo slots.
		final Object d = common.Util.demand(dcl);
		if (d instanceof NValueDclInfo) return new int[] {Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo};
		if (d instanceof NTypeDclInfo) return new int[] {Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo};
		if (d instanceof NAttributeDclInfo) return new int[] {Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo};
		if (d instanceof NOccursDclInfo) return new int[] {Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo};
		if (d instanceof NInstDclInfo) return new int[] {Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo};
		return new int[] {Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo};
	}

	/**
	 * Builds the item for a declaration whose nonterminal has fullName, compareTo and isEqual in the given
	 * slots; the slots are how the item reads the declaration's name and compares two declarations.
	 */
	public static NEnvItem invoke(final common.OriginContext originCtx, final int fullNameSlot, final int compareToSlot, final int isEqualSlot, final Object dcl) {
		// Sets the slots directly on a new non-unique item; unlike the Factory path, the
		// declaration is not demanded here, so dcl can stay lazy until something reads it.
		final PdefaultEnvItem item = new PdefaultEnvItem(false, dcl);
		item.fullNameSlot = fullNameSlot;
		item.compareToSlot = compareToSlot;
		item.isEqualSlot = isEqualSlot;
		return item;
	}

	@Override
	public final common.RTTIManager.Prodleton<PdefaultEnvItem> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PdefaultEnvItem> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdefaultEnvItem> {
		public PdefaultEnvItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The given type EnvItem a, with a fresh a, must unify with the requested resultType;
			// after unification a may be bound to the requested element type, which then guides
			// reification of the child.
			assert annotationNames.length == annotationASTs.length;
			final common.VarTypeRep tv_a = new common.VarTypeRep();
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), tv_a);
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:defaultEnvItem AST.");
			// Exactly one child AST is accepted.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:defaultEnvItem expected 1 child(ren), but got " + childASTs.length + ".");
			// No annotations are accepted, so annotationNames must be empty.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:defaultEnvItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_dcl = null;
			try {
				// A failure while reifying the child is rethrown as a trace that names this
				// production and the child dcl together with its position.
				c_dcl = common.Reflection.reify(rules, tv_a, childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:defaultEnvItem", "dcl", 1, 0, e);
			}
			// The slots depend on the reified declaration's runtime class, so they are computed
			// from c_dcl, which slotsFor demands.
			return withSlots(new PdefaultEnvItem(c_dcl), slotsFor(c_dcl));
		}
		public PdefaultEnvItem constructDirect(final Object[] children, final Object[] annos) {
			// children[0] is the declaration; annos is not read because the production has none.
			return withSlots(new PdefaultEnvItem(children[0]), slotsFor(children[0]));
		}
		public String getName() { return "silver:compiler:definition:env:defaultEnvItem"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NEnvItem> getNonterminalton() { return silver.compiler.definition.env.NEnvItem.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:EnvItem ::= a)"; }
		public int getChildCount() { return 1; }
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
			// Factory-built items are non-unique and, as with reification, take their slots from
			// the declaration's class; this demands the child at construction time.
			return withSlots(new PdefaultEnvItem(false, children[0]), slotsFor(children[0]));
		}
		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep tv_a = new common.VarTypeRep();
			// Describes the type a -> EnvItem a, with a fresh variable on each call so that
			// separate calls get distinct variables.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), tv_a), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), tv_a));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:defaultEnvItem";
		}
	}
}
