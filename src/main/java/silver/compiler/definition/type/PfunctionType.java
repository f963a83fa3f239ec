/*
 * Represents a node in the type language with two plain-value children: an Integer count and a
 * list of String names. Each child is stored as passed in, possibly as an unevaluated thunk, and
 * is forced and cached the first time its getter runs. The runtime can build it by direct
 * construction, through factory when it is called as a function value, or through prodleton when
 * rebuilding it from an AST. The prodleton path checks the AST and reifies each child against its
 * declared type. The node never forwards, neither child is decorated, and the copies made by
 * updateAnnos, duplicate, updateOriginInfo and evalUndecorate pass on the stored children without
 * forcing them.
 */
package silver.compiler.definition.type;

// silver:compiler:definition:type:Type ::= params::Integer namedParams::[String]
/**
 * Production functionType: the function type constructor, taking params positional and the named
 * parameters namedParams; it is applied with appType to the input, named and output types.
 */
public final class PfunctionType extends silver.compiler.definition.type.NType {
	/**
	 * Child indices. They follow the order of childNames, the index switches below and the child
	 * array that reify reads.
	 */
	public static final int i_params = 0;
	public static final int i_namedParams = 1;
	public static final String[] childNames = new String[] {"params", "namedParams"};
	/**
	 * Both entries are null. PntOrDecType, whose children are Type nonterminals, puts the type
	 * name in these slots instead.
	 */
	public static final String[] childTypes = new String[] {null, null};
	/**
	 * All local attribute tables are sized from this count in Init, so any index into them must
	 * stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_functionType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, and this class does not fill either slot, because neither child
	 * is decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field first holds whatever the constructor received, which may be a thunk. Its getter
	 * overwrites the field with the forced value.
	 */
	private Object child_params;
	private Object child_namedParams;

	/**
	 * This is the full constructor. The other three delegate here, using a null origin and a false
	 * unique flag when those are omitted.
	 */
	public PfunctionType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_params, Object c_namedParams) {
		super(origin, isUniqueInvocation);
		this.child_params = c_params;
		this.child_namedParams = c_namedParams;
	}
	public PfunctionType(final silver.core.NOriginInfo origin, Object c_params, Object c_namedParams) {
		this(origin, false, c_params, c_namedParams);
	}
	public PfunctionType(final boolean isUniqueInvocation, Object c_params, Object c_namedParams) {
		this(null, isUniqueInvocation, c_params, c_namedParams);
	}
	public PfunctionType(Object c_params, Object c_namedParams) {
		this((silver.core.NOriginInfo) null, c_params, c_namedParams);
	}

	/**
	 * Forces the child through Util.demand and writes the result back into the field, so later
	 * calls skip the thunk. A forced value that is not an Integer fails with ClassCastException.
	 */
	public final Integer getChild_params() {
		final Integer result = (Integer) common.Util.demand(this.child_params);
		this.child_params = result;
		return result;
	}
	/**
	 * Uses the same force-and-cache step for the name list, which is cast to ConsCell.
	 */
	public final common.ConsCell getChild_namedParams() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_namedParams);
		this.child_namedParams = result;
		return result;
	}

	@Override
	public final PfunctionType updateAnnos(final Object[] annos) {
		// With assertions on, a unique node is rejected. A null array returns this node itself.
		// Any other array must be empty, because the production has no annotations, and yields a
		// new node with the same origin and unforced children.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PfunctionType(this.origin, this.child_params, this.child_namedParams);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Only indices 0 and 1 name a child. Any other index gives null instead of throwing.
		switch (index) {
			case 0: return "params";
			case 1: return "namedParams";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Every index answers false, so neither child is ever decorated as part of this node.
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the chosen child. getChildLazy, just below, returns the raw field, which stays a
		// thunk until some getter has run.
		switch (index) {
			case 0: return getChild_params();
			case 1: return getChild_namedParams();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_params;
			case 1: return this.child_namedParams;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so the result is null for every index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// This lookup and the others below do no bounds check, so an index outside the static
		// arrays throws ArrayIndexOutOfBoundsException.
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
		// The node does not forward, and evalForward exists only to fail with an internal error
		// that names this production.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:functionType erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Builds a new node from the stored, unforced children and keeps the origin. The unique
		// flag is dropped, because the three-argument constructor passes false.
		return new PfunctionType(this.origin, this.child_params, this.child_namedParams);
	}
	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		// Makes this node the origin of the copy. With a redex, the origin info also records the
		// redex and the notes; without one, it records only this node and the notes. The unique
		// flag and the lazy children carry over unchanged.
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PfunctionType(oi, this.isUnique, this.child_params, this.child_namedParams);
	}
	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Makes the same copy as duplicate, but uses the caller's origin info exactly as given.
		return new PfunctionType(oi, this.isUnique, this.child_params, this.child_namedParams);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:functionType";
	}
	@Override
	public final common.TypeRep getType() {
		// Each call builds a new BaseTypeRep for the Type nonterminal instead of sharing one
		// instance.
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * Installs no attribute equations for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public final common.RTTIManager.Prodleton<PfunctionType> getProdleton() { return prodleton; }
	/**
	 * This one static instance serves both AST reification and the runtime metadata queries below.
	 */
	public static final common.RTTIManager.Prodleton<PfunctionType> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionType> {
		public PfunctionType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			// The checks run in order. The requested type must unify with Type, there must be
			// exactly two child ASTs, and the annotation names must be empty. The first check that
			// fails throws a SilverError naming this production.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:functionType AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:functionType expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:functionType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_params = null;
			// A failure while reifying the Integer child is rethrown as ChildReifyTraceException.
			// It carries the production, the child name, the child count 2 and index 0, so the
			// trace points at the failing child.
			try {
				c_params = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:functionType", "params", 2, 0, e);
			}
			Object c_namedParams = null;
			try {
				// The list child is reified against the type constructor [] applied to String. A
				// failure is reported as index 1.
				c_namedParams = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:functionType", "namedParams", 2, 1, e);
			}
			// The reified children are stored with a null origin and a false unique flag.
			return new PfunctionType(c_params, c_namedParams);
		}
		public PfunctionType constructDirect(final Object[] children, final Object[] annos) {
			// annos is not read. Children are taken by position, so the array needs at least two
			// entries.
			return new PfunctionType(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:type:functionType"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		/**
		 * This type string, the child count and the annotation count must agree with the checks in
		 * reify and with the tables above.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= Integer [String])"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * factory is the entry point when the production is called as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// originCtx and namedArgs are not read. The node is built from the first two entries
			// with no origin and a false unique flag.
			return new PfunctionType(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is curried: a two-parameter function type constructor applied first to
			// Integer, then to the String list, and finally to the Type result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:functionType";
		}
	}
}
