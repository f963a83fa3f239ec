/*
 * Represents a type node with three children of type Type, all decorable. Their
 * inherited-attribute tables are allocated in the static block. This production forwards:
 * evalForward builds a decoratedType from the first two children and leaves the third out.
 * evalUndecorate rebuilds the node through the decorated context, while duplicate and
 * updateOriginInfo reuse the stored fields. Reification checks the AST and reifies all three
 * children as Type in one loop.
 */
package silver.compiler.definition.type;

// silver:compiler:definition:type:Type ::= te::silver:compiler:definition:type:Type i::silver:compiler:definition:type:Type hidden::silver:compiler:definition:type:Type
/**
 * Production ntOrDecType: the type of a reference to a decorated child, local or pattern variable, which
 * is either the undecorated nonterminal te or Decorated te with i, as its use decides. hidden is the
 * variable unification binds to the one chosen; until it is bound this forwards to the decorated type.
 */
public final class PntOrDecType extends silver.compiler.definition.type.NType {
	/**
	 * These indices follow childNames, which the reify loop uses to name a failing child.
	 */
	public static final int i_te = 0;
	public static final int i_i = 1;
	public static final int i_hidden = 2;
	public static final String[] childNames = new String[] {"te", "i", "hidden"};
	/**
	 * Every child's declared type is the Type nonterminal.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_ntOrDecType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, each filled in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * getForwardInheritedAttributes returns this table. It is sized to Type's inherited attribute
	 * count, and this class does not fill it.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each decorable child gets a table sized to the inherited attribute count of Type. The
		// tables start with every entry null.
		childInheritedAttributes[i_te] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[i_i] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[i_hidden] = new common.Lazy[num_inh_attrs];
	}
	/**
	 * Each field holds the value or thunk given to the constructor until the matching getter
	 * forces it.
	 */
	private Object child_te;
	private Object child_i;
	private Object child_hidden;

	/**
	 * The other constructors delegate here, supplying a null origin or a false unique flag.
	 */
	public PntOrDecType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_te, Object c_i, Object c_hidden) {
		super(origin, isUniqueInvocation);
		this.child_te = c_te;
		this.child_i = c_i;
		this.child_hidden = c_hidden;
	}
	public PntOrDecType(final silver.core.NOriginInfo origin, Object c_te, Object c_i, Object c_hidden) {
		this(origin, false, c_te, c_i, c_hidden);
	}
	public PntOrDecType(final boolean isUniqueInvocation, Object c_te, Object c_i, Object c_hidden) {
		this(null, isUniqueInvocation, c_te, c_i, c_hidden);
	}
	public PntOrDecType(Object c_te, Object c_i, Object c_hidden) {
		this((silver.core.NOriginInfo) null, c_te, c_i, c_hidden);
	}

	/**
	 * Forces the child through Util.demand and caches it in the field. getChild_i and
	 * getChild_hidden follow the same pattern, each failing with ClassCastException if the forced
	 * value is not an NType.
	 */
	public final silver.compiler.definition.type.NType getChild_te() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_i() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_hidden() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_hidden);
		this.child_hidden = result;
		return result;
	}

	@Override
	public final PntOrDecType updateAnnos(final Object[] annos) {
		// A null array returns this node itself. An empty array yields a new node with the same
		// origin and unforced children.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PntOrDecType(this.origin, this.child_te, this.child_i, this.child_hidden);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Indices 0 to 2 name the children, and any other index gives null.
		switch (index) {
			case 0: return "te";
			case 1: return "i";
			case 2: return "hidden";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// All three children are decorable, which matches the tables allocated in the static
			// block. Other indices answer false.
			case 0: case 1: case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the selected child. getChildLazy, just below, returns the stored field as it is.
		switch (index) {
			case 0: return getChild_te();
			case 1: return getChild_i();
			case 2: return getChild_hidden();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_te;
			case 1: return this.child_i;
			case 2: return this.child_hidden;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// This lookup and the ones that follow do no bounds check on the static arrays.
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
		// Returns true, so the runtime may call evalForward to get this node's forward.
		return true;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The forward is decoratedType over te and i, read in undecorated form from the decorated
		// context without forcing them. hidden does not take part, and the forward keeps this
		// node's origin.
		return new PdecoratedType(this.origin, context.childUndecoratedLazy(i_te), context.childUndecoratedLazy(i_i));
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of all three children, taken from the
		// context. The origin is kept, but the unique flag becomes false.
		return new PntOrDecType(this.origin, context.childUndecoratedLazy(i_te), context.childUndecoratedLazy(i_i), context.childUndecoratedLazy(i_hidden));
	}
	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the origin info records this node, the redex and the notes. Without one,
		// it records only this node and the notes. The unique flag and the stored children carry
		// over.
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PntOrDecType(oi, this.isUnique, this.child_te, this.child_i, this.child_hidden);
	}
	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Makes the same copy as duplicate, but with the caller's origin info.
		return new PntOrDecType(oi, this.isUnique, this.child_te, this.child_i, this.child_hidden);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:ntOrDecType";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * Installs no equations of its own. Attributes can come through the forward to decoratedType.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public final common.RTTIManager.Prodleton<PntOrDecType> getProdleton() { return prodleton; }
	/**
	 * This single static instance is used for reification and the metadata getters.
	 */
	public static final common.RTTIManager.Prodleton<PntOrDecType> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PntOrDecType> {
		public PntOrDecType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			// Each check fails with a SilverError naming this production: the requested type must
			// unify with Type, there must be exactly three child ASTs, and there must be no
			// annotations.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:ntOrDecType AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:ntOrDecType expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:ntOrDecType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// All three children share the declared type Type, so a single loop reifies them. A
			// failure at k = 2, for example, is reported as child hidden, index 2, of 3.
			final Object[] c = new Object[3];
			for (int k = 0; k < 3; k++) {
				try {
					c[k] = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[k]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:ntOrDecType", childNames[k], 3, k, e);
				}
			}
			// The reified children are stored with a null origin and a false unique flag.
			return new PntOrDecType(c[0], c[1], c[2]);
		}
		public PntOrDecType constructDirect(final Object[] children, final Object[] annos) {
			// annos is not read. The first three children entries are used by position.
			return new PntOrDecType(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:type:ntOrDecType"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		/**
		 * This string and the counts below must agree with reify and the tables above.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// originCtx and namedArgs are unused. The node takes the first three entries and a
			// false unique flag.
			return new PntOrDecType(false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a three-parameter function type constructor applied to Type three
			// times, then to the Type result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:ntOrDecType";
		}
	}
}
