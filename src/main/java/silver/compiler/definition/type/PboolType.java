/*
 * Models the Boolean type as a childless node, so every child accessor returns null or false and
 * the child count is 0. The local and synthesized attribute tables are static and shared by every
 * instance, sized from counts in Init and on the nonterminal. initProductionAttributeDefinitions
 * installs no equations here. Nodes come from the constructors, from the Factory, or from the
 * Prodleton, which checks only the requested type, that there are zero children, and that there
 * are no annotations. duplicate, updateOriginInfo and evalUndecorate return new nodes that differ
 * only in their origin.
 */
package silver.compiler.definition.type;

// silver:compiler:definition:type:Type ::= 
/**
 * Production boolType: the Boolean type.
 */
public final class PboolType extends silver.compiler.definition.type.NType {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Every per-local array below shares this length, because the local accessors index them all
	 * together.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_boolType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero-length outer array, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited attribute count; getForwardInheritedAttributes returns
	 * it although hasForward is false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other constructors delegate here, with origin defaulting to null and isUniqueInvocation
	 * to false.
	 */
	public PboolType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PboolType(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PboolType(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PboolType() {
		this((silver.core.NOriginInfo) null);
	}


	@Override
	public final PboolType updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array means the annotations are unchanged, so this instance is returned.
		if (annos == null) return this;
		assert annos.length == 0;
		// Keeps the origin but not isUnique, so the copy is non-unique.
		return new PboolType(this.origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// With no children, the only branch is the default, so every index yields null.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No children, so there is no decoration site for any index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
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
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:boolType erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// With no children to undecorate, the context is unused and the copy keeps only this
		// node's origin.
		return new PboolType(this.origin);
	}
	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		// A non-null redex gives an origin that records both this node and the redex; otherwise
		// the origin records only this node.
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// There are no children to duplicate, so only the origin and isUnique carry over.
		return new PboolType(oi, this.isUnique);
	}
	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps isUnique, so the copy differs from this node only in origin.
		return new PboolType(oi, this.isUnique);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:boolType";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public final common.RTTIManager.Prodleton<PboolType> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PboolType> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PboolType> {
		public PboolType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			// Type unification is checked first, then the child count, then the annotations.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:boolType AST.");
			// Any child at all is rejected; for example, one child gives "expected 0 child(ren),
			// but got 1".
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:boolType expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name fails Arrays.equals.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:boolType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// origAST and rules are not used, so the result has a null origin.
			return new PboolType();
		}
		public PboolType constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored because the production has no children or annotations.
			return new PboolType();
		}
		public String getName() { return "silver:compiler:definition:type:boolType"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= )"; }
		public int getChildCount() { return 0; }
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
			// originCtx is unused, and the node is built non-unique with a null origin.
			return new PboolType(false);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A zero-argument function type applied directly to Type, so the factory needs no
			// arguments to produce a Type.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:boolType";
		}
	}
}
