/*
 * Represents one non-empty step of a comma-separated list of qualified names, with three children:
 * a QNameWithTL, a comma token and the remaining QNames list. Children are held as possibly
 * unevaluated objects, and the typed getters force and cache them. The static arrays indexed by
 * attribute number stay empty until initProductionAttributeDefinitions fills them, so it has to
 * run before synthesized attributes are read. Its two equations build the unparse text and the
 * list of names by recursing into the rest child. Nodes come from the constructors, from the
 * Factory, or from the Prodleton rebuilding one out of an AST.
 */
package silver.compiler.extension.convenience;

/**
 * Cons case of the QNames list: a name, a comma, then the rest of the list.
 */
public final class PqNamesCons extends silver.compiler.extension.convenience.NQNames {

	/**
	 * Child positions used by every index-based method below; they match the order of childNames,
	 * childTypes and the switch cases.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_rest = 2;
	public static final String[] childNames = {"id", "_G_1", "rest"};
	/**
	 * The comma's entry is null. The comma is the one child that isChildDecorable reports as not
	 * decorable and the one that gets no inherited-attribute array.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:convenience:QNameWithTL", null, "silver:compiler:extension:convenience:QNames"};

	/**
	 * The count comes from Init and sizes every per-local array below; each of those arrays is
	 * indexed by the same local-attribute number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNamesCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child. The static block fills slots 0 and 2 with arrays sized to their
	 * nonterminal's inherited-attribute count, and slot 1 for the comma stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, one entry for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.convenience.NQNameWithTL.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}

	/**
	 * Each field holds either a built value or a lazy value. The getter replaces it with the
	 * forced result, so the type of what is stored can change after the first access.
	 */
	private Object child_id;
	private Object child__G_1;
	private Object child_rest;

	public PqNamesCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_rest) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_rest = c_rest;
	}

	public PqNamesCons(final silver.core.NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_rest) {
		this(origin, false, c_id, c__G_1, c_rest);
	}

	public PqNamesCons(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_rest) {
		this(null, isUniqueInvocation, c_id, c__G_1, c_rest);
	}

	public PqNamesCons(final Object c_id, final Object c__G_1, final Object c_rest) {
		this((silver.core.NOriginInfo) null, c_id, c__G_1, c_rest);
	}

	public final silver.compiler.extension.convenience.NQNameWithTL getChild_id() {
		// demand evaluates a lazy value. Writing the result back means later calls skip that
		// evaluation, and getChildLazy then returns the forced node rather than the thunk.
		final silver.compiler.extension.convenience.NQNameWithTL result = (silver.compiler.extension.convenience.NQNameWithTL) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.extension.convenience.NQNames getChild_rest() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}

	@Override
	public final PqNamesCons updateAnnos(final Object[] annos) {
		// Asserts the node is not unique. A null argument returns this same node. An empty array
		// builds a copy with the same origin and children, and it is marked not unique because the
		// four-argument constructor passes false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PqNamesCons(this.origin, this.child_id, this.child__G_1, this.child_rest);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Maps child positions 0 to 2 to their names; any other index returns null instead of
		// throwing.
		switch (index) {
		case 0: return "id";
		case 1: return "_G_1";
		case 2: return "rest";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_id();
		case 1: return getChild__G_1();
		case 2: return getChild_rest();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_id;
		case 1: return this.child__G_1;
		case 2: return this.child_rest;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Returns null for every index, so no child of this node has a decoration site elsewhere.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 3; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the decorated context. Children 0 and 2 are replaced by their
		// undecorated forms taken from the context, while the comma token is passed through as
		// stored.
		return new PqNamesCons(this.origin, this.isUnique, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so this is reached only if a caller ignores that answer; it
		// then throws.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenience:qNamesCons erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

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
	public String getName() { return "silver:compiler:extension:convenience:qNamesCons"; }

	@Override
	public silver.compiler.extension.convenience.NQNames duplicate(final common.Node redex, final common.ConsCell notes) {
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records this node alone. Children 0 and 2 are duplicated recursively with a null redex
		// and the same notes, and the comma token is shared, not copied.
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PqNamesCons(oi, this.isUnique, ((silver.compiler.extension.convenience.NQNameWithTL) this.getChild_id()).duplicate(null, notes), this.child__G_1, ((silver.compiler.extension.convenience.NQNames) this.getChild_rest()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.convenience.NQNames updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Builds a node with the same children and uniqueness flag; only the origin info is
		// replaced.
		return new PqNamesCons(oi, this.isUnique, this.child_id, this.child__G_1, this.child_rest);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"); }

	static void initProductionAttributeDefinitions() {
		// The first name, a comma, then the rest as written.
		synthesizedAttributes[silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Concatenates the first name's unparse, then ", ", then the rest's unparse. For
				// example, "a" and "b" give "a, b".
				return new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL)), new common.StringCatter(new common.StringCatter(", "), ((common.StringCatter) context.childDecorated(2).synthesized(silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames))));
			}
		};
		// The undecorated first name in front of the names of the rest.
		synthesizedAttributes[silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds a cons cell whose head is the undecorated first name and whose tail is
				// the rest child's qnames attribute, read lazily. The tail list is only built when
				// something walks past the head.
				return new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		};

	}

	/**
	 * A single shared instance gives runtime reflection its type and construction data for this
	 * node kind.
	 */
	public static final common.RTTIManager.Prodleton<PqNamesCons> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PqNamesCons> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNamesCons> {
		@Override
		public PqNamesCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in this order: annotation arrays of equal length, result type, child
			// count, annotation names, then each child in turn. The first failure throws.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:convenience:QNames");
			// The requested result type must unify with QNames; otherwise a SilverError reports
			// both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNamesCons AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNamesCons expected 3 child(ren), but got " + childASTs.length + ".");
			// No annotations are expected, so Arrays.equals passes only for an empty
			// annotationNames array.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNamesCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_id;
			// Each child is reified with the type its position declares. A failure is wrapped with
			// the production name, the child's name, the child count 3 and the index, so the error
			// points at the failing child.
			try { c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNamesCons", "id", 3, 0, e); }
			final Object c__G_1;
			try { c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNamesCons", "_G_1", 3, 1, e); }
			final Object c_rest;
			try { c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNamesCons", "rest", 3, 2, e); }
			// The new node's origin records the source AST and the rules, marked as coming from
			// reification.
			return new PqNamesCons(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_rest);
		}

		@Override
		public PqNamesCons constructDirect(final Object[] children, final Object[] annos) {
			// Ignores annos and builds a node with no origin that is not unique.
			return new PqNamesCons(null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:convenience:qNamesCons"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.convenience.NQNames> getNonterminalton() { return silver.compiler.extension.convenience.NQNames.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:convenience:QNames ::= silver:compiler:extension:convenience:QNameWithTL silver:compiler:definition:core:Comma_t silver:compiler:extension:convenience:QNames)"; }

		@Override
		public int getChildCount() { return 3; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.convenience.NQNames> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.convenience.NQNames> {
		@Override
		public final silver.compiler.extension.convenience.NQNames invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's origin context, and the annotations argument is
			// ignored.
			return new PqNamesCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// The arity-3 function type with no named parameters is applied in turn to
			// QNameWithTL, Comma_t and QNames, and last to the result type QNames.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:convenience:qNamesCons"; }
	}
}
