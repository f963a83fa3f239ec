/*
 * Builds a Def node that carries one child, an EnvItem over TypeDclInfo, and plugs into the
 * attribute grammar runtime through static tables. The node stores the child as given, possibly
 * unevaluated, and forces it the first time getChild asks. Equations are read from static arrays
 * that every typeDef node shares, indexed by slot numbers. The Prodleton rebuilds a node from an
 * AST for reflection, and the Factory builds one when the production is called as a function. The
 * node never forwards.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:Def ::= d::silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:TypeDclInfo>
/**
 * Production typeDef: a definition adding one type declaration.
 */
public final class PtypeDef extends silver.compiler.definition.env.NDef {
	/**
	 * Index of the only child. evalUndecorate and the static block below read it.
	 */
	public static final int i_d = 0;
	public static final String[] childNames = new String[] {"d"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:TypeDclInfo>"};
	/**
	 * The local attribute count comes from the env grammar's Init counter. The arrays sized by it
	 * are fixed at the value the counter has when this class loads.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, not per node: every typeDef node reads equations from these same arrays, each
	 * indexed by a slot number.
	 */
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
	static {
		// Row for child d, with one slot per inherited attribute of EnvItem. It is filled when the
		// class loads, after the outer array above exists.
		childInheritedAttributes[i_d] = new common.Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];
	}
	private Object child_d;

	/**
	 * The origin argument is accepted but not kept. The other three constructors all lead here,
	 * the shortest ones passing isUniqueInvocation as false.
	 */
	public PtypeDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_d) {
		super(isUniqueInvocation);
		this.child_d = c_d;
	}
	public PtypeDef(final silver.core.NOriginInfo origin, Object c_d) {
		this(origin, false, c_d);
	}
	public PtypeDef(final boolean isUniqueInvocation, Object c_d) {
		this(null, isUniqueInvocation, c_d);
	}
	public PtypeDef(Object c_d) {
		this((silver.core.NOriginInfo) null, c_d);
	}

	public final silver.compiler.definition.env.NEnvItem getChild_d() {
		// Demands the child once and writes the result back into the field. Later calls skip the
		// evaluation, and getChildLazy then returns the forced value.
		final silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem) common.Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}

	@Override
	public final PtypeDef updateAnnos(final Object[] annos) {
		// Asserts, when assertions are enabled, that the node is not unique. A null array means no
		// change, so the same node comes back. typeDef has no annotations, so any other array must
		// be empty; it gives a new node that shares the child as stored, still lazy if it was.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PtypeDef((silver.core.NOriginInfo) null, this.child_d);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "d";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the child through getChild_d; getChildLazy below returns it as stored. Any index
		// but 0 gives null here, false from isChildDecorable and null from getNameOfChild.
		switch (index) {
			case 0: return getChild_d();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_d;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, whatever the index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared table for this production. An index at or past num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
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
		// With hasForward false, evalForward only throws; it has no forward to build.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:typeDef erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Builds a fresh node from the undecorated form of the child as the decorated context
		// holds it, passed on lazily.
		return new PtypeDef((silver.core.NOriginInfo) null, context.childUndecoratedLazy(i_d));
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:typeDef";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Def");
	}

	/**
	 * The body is empty, so this class itself puts no equation into the tables above.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public final common.RTTIManager.Prodleton<PtypeDef> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PtypeDef> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeDef> {
		public PtypeDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run before any child is built: the result type must unify with Def, there
			// must be exactly one child AST, and the annotation names must be empty. Each mismatch
			// throws SilverError giving the counts or names found.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeDef AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeDef expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_d = null;
			try {
				// Reifies the child at EnvItem<TypeDclInfo>. A failure is rethrown naming child d,
				// with one child in all and index 0.
				c_d = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeDef", "d", 1, 0, e);
			}
			return new PtypeDef(c_d);
		}
		public PtypeDef constructDirect(final Object[] children, final Object[] annos) {
			// Builds without any check; the annotation array is ignored because typeDef has none.
			return new PtypeDef(children[0]);
		}
		public String getName() { return "silver:compiler:definition:env:typeDef"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NDef> getNonterminalton() { return silver.compiler.definition.env.NDef.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:TypeDclInfo>)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is the Def table inherited from NDef, not a table of this class.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a non-unique node from the first positional argument; named arguments are
			// ignored.
			return new PtypeDef(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds the type EnvItem<TypeDclInfo> -> Def, a function of one argument.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:typeDef";
		}
	}
}
