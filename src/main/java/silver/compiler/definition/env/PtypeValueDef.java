/*
 * Builds a Def node holding two children, a type declaration and a value declaration, each an
 * EnvItem. The children are stored as given and forced one at a time on demand. Attribute
 * equations come from static tables that all typeValueDef nodes share, indexed by slot. The
 * Prodleton rebuilds the node from an AST, reifying tdcl before vdcl, and the Factory builds it
 * from two positional arguments. The node never forwards.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:Def ::= tdcl::silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:TypeDclInfo> vdcl::silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:ValueDclInfo>
/**
 * Production typeValueDef: a definition adding a type and a value under the same name, as a terminal does.
 */
public final class PtypeValueDef extends silver.compiler.definition.env.NDef {
	/**
	 * Child slots: tdcl is 0 and vdcl is 1. getChild, getChildLazy, the name tables and the reify
	 * order all follow this order.
	 */
	public static final int i_tdcl = 0;
	public static final int i_vdcl = 1;
	public static final String[] childNames = new String[] {"tdcl", "vdcl"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:TypeDclInfo>", "silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:ValueDclInfo>"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeValueDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, not per node: each array is indexed by a slot number and shared by every
	 * typeValueDef node.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// One row per child, each sized by EnvItem's inherited attribute count and filled when the
		// class loads.
		childInheritedAttributes[i_tdcl] = new common.Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];
		childInheritedAttributes[i_vdcl] = new common.Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];
	}
	private Object child_tdcl;
	private Object child_vdcl;

	/**
	 * The origin is not kept. Both children are stored as passed, possibly unevaluated.
	 */
	public PtypeValueDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_tdcl, Object c_vdcl) {
		super(isUniqueInvocation);
		this.child_tdcl = c_tdcl;
		this.child_vdcl = c_vdcl;
	}
	public PtypeValueDef(final silver.core.NOriginInfo origin, Object c_tdcl, Object c_vdcl) {
		this(origin, false, c_tdcl, c_vdcl);
	}
	public PtypeValueDef(final boolean isUniqueInvocation, Object c_tdcl, Object c_vdcl) {
		this(null, isUniqueInvocation, c_tdcl, c_vdcl);
	}
	public PtypeValueDef(Object c_tdcl, Object c_vdcl) {
		this((silver.core.NOriginInfo) null, c_tdcl, c_vdcl);
	}

	public final silver.compiler.definition.env.NEnvItem getChild_tdcl() {
		// Forces tdcl once and caches it in the field. vdcl is left alone, so using one child
		// never evaluates the other.
		final silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem) common.Util.demand(this.child_tdcl);
		this.child_tdcl = result;
		return result;
	}
	public final silver.compiler.definition.env.NEnvItem getChild_vdcl() {
		// Forces vdcl once and caches it in the field; tdcl is not touched.
		final silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem) common.Util.demand(this.child_vdcl);
		this.child_vdcl = result;
		return result;
	}

	@Override
	public final PtypeValueDef updateAnnos(final Object[] annos) {
		// Asserts, when assertions are enabled, that the node is not unique. A null array returns
		// this node. Otherwise the array must be empty, since there are no annotations, and a new
		// node shares both children as stored.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PtypeValueDef((silver.core.NOriginInfo) null, this.child_tdcl, this.child_vdcl);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "tdcl";
			case 1: return "vdcl";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces only the child asked for: 0 is tdcl and 1 is vdcl. Any other index gives null.
		switch (index) {
			case 0: return getChild_tdcl();
			case 1: return getChild_vdcl();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the child as stored, forced or not, without evaluating it.
			case 0: return this.child_tdcl;
			case 1: return this.child_vdcl;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Neither child has a decoration site, whatever the index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// With hasForward false, evalForward only throws.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:typeValueDef erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds from the undecorated children, tdcl first, each passed on lazily.
		return new PtypeValueDef((silver.core.NOriginInfo) null, context.childUndecoratedLazy(i_tdcl), context.childUndecoratedLazy(i_vdcl));
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:typeValueDef";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Def");
	}

	/**
	 * The body is empty, so this class itself installs no equations into its tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public final common.RTTIManager.Prodleton<PtypeValueDef> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PtypeValueDef> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeValueDef> {
		public PtypeValueDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run before either child is built: the result type must unify with Def,
			// there must be exactly two child ASTs, and the annotation names must be empty.
			// Otherwise SilverError is thrown.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeValueDef AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeValueDef expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeValueDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_tdcl = null;
			try {
				// Reifies tdcl first, at EnvItem<TypeDclInfo>. If it fails, vdcl is never tried,
				// and the error names tdcl at index 0 of 2.
				c_tdcl = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeValueDef", "tdcl", 2, 0, e);
			}
			Object c_vdcl = null;
			try {
				// vdcl is reified at EnvItem<ValueDclInfo>. A failure names vdcl at index 1 of 2.
				c_vdcl = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeValueDef", "vdcl", 2, 1, e);
			}
			return new PtypeValueDef(c_tdcl, c_vdcl);
		}
		public PtypeValueDef constructDirect(final Object[] children, final Object[] annos) {
			// Builds from the first two array entries in order, without checks; the annotation
			// array is ignored.
			return new PtypeValueDef(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:env:typeValueDef"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NDef> getNonterminalton() { return silver.compiler.definition.env.NDef.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:TypeDclInfo> silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:ValueDclInfo>)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a non-unique node from the first two positional arguments; named arguments
			// are ignored.
			return new PtypeValueDef(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds the type (EnvItem<TypeDclInfo>, EnvItem<ValueDclInfo>) -> Def, a function of
			// two arguments in child order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:typeValueDef";
		}
	}
}
