/*
 * Defines the node class for a Document production with one Expr child, together with the tables,
 * reflection object and factory the runtime uses to find, build and evaluate it. The child is kept
 * as given, possibly unevaluated, until getChild_e demands it and stores the result back in place.
 * Per-production tables are static arrays sized from Init's local counter and from the Document
 * and Expr attribute counts, and the overridden getters read them. reify, constructDirect and
 * Factory.invoke all build a non-unique node.
 */
package silver.compiler.extension.templating;

/**
 * Stands for the expression of an escape ${e} inside the Document a pp template builds at compile time: the metatranslation puts e itself where this node is (it is listed among the direct antiquote productions). It is never laid out, so it defines no Document attributes.
 */
public final class PantiquoteDoc extends silver.langutil.pp.NDocument {

	/**
	 * Index of child e; the switch-based getters below use the literal 0 for the same child.
	 */
	public static final int i_e = 0;
	public static final String[] childNames = {"e"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};

	/**
	 * Read once, when this class is initialized; every local-attribute table below takes its
	 * length from this value, so a later change to the counter resizes nothing.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_antiquoteDoc;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are not declared here but resolve through the Document
	 * superclass, so these tables have one slot per Document attribute.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the row's length is set in the static block because it depends on the
	 * child's nonterminal, Expr, not on Document.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Entries start null, and this class's initProductionAttributeDefinitions adds none.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Holds either the constructor's argument or, once getChild_e has run, the demanded Expr;
	 * getChildLazy and updateAnnos pass it on as it stands.
	 */
	private Object child_e;

	/**
	 * The origin parameter is neither stored nor passed to super; only isUniqueInvocation reaches
	 * NDocument. The shorter constructors below default it to false and origin to null.
	 */
	public PantiquoteDoc(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(isUniqueInvocation);
		this.child_e = c_e;
	}

	public PantiquoteDoc(final silver.core.NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}

	public PantiquoteDoc(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}

	public PantiquoteDoc(final Object c_e) {
		this((silver.core.NOriginInfo) null, c_e);
	}

	/**
	 * Demands the stored child once and caches the cast Expr in child_e, so later calls skip the
	 * demand; a non-null value that is not an Expr fails here with ClassCastException.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public final PantiquoteDoc updateAnnos(final Object[] annos) {
		// Only a non-unique node may be re-annotated, and this is checked only when assertions are
		// on. A null array returns this node. Otherwise the array must be empty, since the
		// production has no annotations, and the copy shares the child without demanding it.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PantiquoteDoc(null, false, this.child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 gives null here, and in the getters below, instead of throwing.
		switch (index) {
		case 0: return "e";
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
		switch (index) {
		// getChild demands and caches the child, while getChildLazy hands back child_e as it is
		// stored.
		case 0: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_e;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so this is null for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The copy keeps isUnique and takes its child from the decorated context rather than from
		// child_e.
		return new PantiquoteDoc(null, this.isUnique, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() { return false; }

	/**
	 * hasForward returns false, so this throws instead of giving a forward.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:antiquoteDoc erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * These lookups index tables sized by num_local_attrs; an index outside them throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }

	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }

	@Override
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:templating:antiquoteDoc"; }


	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:langutil:pp:Document"); }

	static void initProductionAttributeDefinitions() {

	}

	public static final common.RTTIManager.Prodleton<PantiquoteDoc> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PantiquoteDoc> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteDoc> {
		@Override
		public PantiquoteDoc reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:antiquoteDoc AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:antiquoteDoc expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:antiquoteDoc expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_e;
			try { c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:antiquoteDoc", "e", 1, 0, e); }
			return new PantiquoteDoc(null, false, c_e);
		}

		@Override
		public PantiquoteDoc constructDirect(final Object[] children, final Object[] annos) {
			// annos is ignored because the production has none, and children[0] is taken as is,
			// not demanded; Factory.invoke below builds its node the same way.
			return new PantiquoteDoc(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:templating:antiquoteDoc"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.langutil.pp.NDocument> getNonterminalton() { return silver.langutil.pp.NDocument.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:langutil:pp:Document ::= silver:compiler:definition:core:Expr)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Not an override; returns occurs_inh, which resolves through the Document superclass.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
		@Override
		public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PantiquoteDoc(null, false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// The function type constructor is applied first to Expr and then to Document, which
			// gives the type of a function from Expr to Document.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:templating:antiquoteDoc"; }
	}
}
