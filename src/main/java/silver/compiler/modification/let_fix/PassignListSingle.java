/*
 * Models a let-assignment list that holds exactly one AssignExpr child, typed as LetAssigns. The
 * child is kept as a possibly lazy object and forced and cached on first typed access. Static
 * tables indexed by attribute number hold the attribute equations;
 * initProductionAttributeDefinitions fills two synthesized slots, unparse and letAssignExprs,
 * which both delegate to the child. Updating annotations or origins, duplicating or undecorating
 * all return a new node rather than mutating this one. Instances come from the public
 * constructors, Factory.invoke, Prodleton.reify from an AST, or Prodleton.constructDirect.
 */
package silver.compiler.modification.let_fix;

/**
 * The last binding of a let.
 */
public final class PassignListSingle extends silver.compiler.modification.let_fix.NLetAssigns {

	/**
	 * Position of the sole child, used as the index into childNames, childTypes and
	 * childInheritedAttributes.
	 */
	public static final int i_ae = 0;
	public static final String[] childNames = {"ae"};
	public static final String[] childTypes = {"silver:compiler:modification:let_fix:AssignExpr"};

	/**
	 * Every local-attribute table below is sized by this count, so a local index must stay below
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_assignListSingle;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots not assigned in initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is allocated in the static block below.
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
		// Row 0 is sized by the child nonterminal's inherited count, so it is indexed by
		// AssignExpr inherited attribute numbers.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the forced AssignExpr; getChild_ae replaces it with the
	 * forced result.
	 */
	private Object child_ae;

	public PassignListSingle(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ae) {
		super(origin, isUniqueInvocation);
		this.child_ae = c_ae;
	}

	public PassignListSingle(final silver.core.NOriginInfo origin, final Object c_ae) {
		this(origin, false, c_ae);
	}

	public PassignListSingle(final boolean isUniqueInvocation, final Object c_ae) {
		this(null, isUniqueInvocation, c_ae);
	}

	public PassignListSingle(final Object c_ae) {
		this((silver.core.NOriginInfo) null, c_ae);
	}

	public final silver.compiler.modification.let_fix.NAssignExpr getChild_ae() {
		// Demand forces the child, and storing the result back means later calls skip
		// re-evaluation.
		final silver.compiler.modification.let_fix.NAssignExpr result = (silver.compiler.modification.let_fix.NAssignExpr) common.Util.demand(this.child_ae);
		this.child_ae = result;
		return result;
	}

	@Override
	public final PassignListSingle updateAnnos(final Object[] annos) {
		// Null annotations mean nothing changes, so the same node is returned; this production has
		// no annotations, so a non-null array must be empty.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		// The two-argument constructor sets isUnique to false, and the child field is passed on
		// without forcing it.
		return new PassignListSingle(this.origin, this.child_ae);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "ae";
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
		case 0: return getChild_ae();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Unlike getChild, this returns the raw field, which may still be unforced.
		case 0: return this.child_ae;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index gives null.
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
		// Keeps origin and uniqueness while swapping in the child's undecorated form taken from
		// the decorated context.
		return new PassignListSingle(this.origin, this.isUnique, context.childUndecoratedLazy(0));
	}

	/**
	 * With no forward, evalForward below only throws if a caller ignores this flag.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:assignListSingle erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:modification:let_fix:assignListSingle"; }

	@Override
	public silver.compiler.modification.let_fix.NLetAssigns duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// A redex, when present, is recorded in the new origin alongside this node; otherwise only
		// this node and the notes are recorded.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// The child is forced and duplicated with a null redex, so only the top node records the
		// redex.
		return new PassignListSingle(oi, this.isUnique, ((silver.compiler.modification.let_fix.NAssignExpr) this.getChild_ae()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.modification.let_fix.NLetAssigns updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; the child field is reused as-is, even if still unforced.
		return new PassignListSingle(oi, this.isUnique, this.child_ae);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"); }

	static void initProductionAttributeDefinitions() {
		// Unparse of the list is exactly the child's unparse string, with no separator added.
		PassignListSingle.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns] = (final common.DecoratedNode context) -> ((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr));
		// The child is returned as-is rather than its decorated form.
		PassignListSingle.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns] = (final common.DecoratedNode context) -> context.childAsIs(0);

	}

	/**
	 * Shared singleton returned by getProdleton for runtime type information and reification.
	 */
	public static final common.RTTIManager.Prodleton<PassignListSingle> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PassignListSingle> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PassignListSingle> {
		@Override
		public PassignListSingle reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns");
			// The requested result type must unify with LetAssigns; otherwise reification fails
			// with a SilverError.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:assignListSingle AST.");
			// Exactly one child AST is accepted; for example, two child ASTs give "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignListSingle expected 1 child(ren), but got " + childASTs.length + ".");
			// The expected annotation list is empty, so any non-empty annotationNames fails the
			// comparison.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignListSingle expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_ae;
			// A failure while reifying the child is rethrown with the production name, child name
			// "ae", child count 1 and index 0 for tracing.
			try { c_ae = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignListSingle", "ae", 1, 0, e); }
			// Origin marks the node as built from reification of origAST under the given rules.
			return new PassignListSingle(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ae);
		}

		@Override
		public PassignListSingle constructDirect(final Object[] children, final Object[] annos) {
			// Ignores annos, which is consistent with a production that has none; the node gets no
			// origin and is not unique.
			return new PassignListSingle(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:let_fix:assignListSingle"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NLetAssigns> getNonterminalton() { return silver.compiler.modification.let_fix.NLetAssigns.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:let_fix:LetAssigns ::= silver:compiler:modification:let_fix:AssignExpr)"; }

		@Override
		public int getChildCount() { return 1; }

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

	public static final common.NodeFactory<silver.compiler.modification.let_fix.NLetAssigns> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.let_fix.NLetAssigns> {
		@Override
		public final silver.compiler.modification.let_fix.NLetAssigns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context's new-construction origin; the node is never
			// unique on this path.
			return new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Describes a one-parameter function type with no annotation names, applied to
			// AssignExpr and producing LetAssigns.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:let_fix:assignListSingle"; }
	}
}
