/*
 * Models one cell of a comma-separated binding list: a binding (AssignExpr), a comma token, and
 * the LetAssigns that follows. Each child is stored as a possibly unevaluated value that its
 * getter forces and then caches. Equations live in static arrays indexed by attribute number and
 * are shared by every node of this kind. initProductionAttributeDefinitions fills two synthesized
 * slots, and until it runs those slots hold null. Prodleton builds a node from an AST and checks
 * the type, child count and annotations first, while Factory and constructDirect build one
 * straight from a child array.
 */
package silver.compiler.modification.let_fix;

/**
 * A binding followed by more bindings of a let.
 */
public final class PassignsListCons extends silver.compiler.modification.let_fix.NLetAssigns {

	/**
	 * Child indexes 0 to 2 follow the same order as childNames, childTypes and the switch
	 * statements below, so reordering one means reordering all of them.
	 */
	public static final int i_ae = 0;
	public static final int i__G_1 = 1;
	public static final int i_list = 2;
	public static final String[] childNames = {"ae", "_G_1", "list"};
	/**
	 * The comma child has a null type entry, and isChildDecorable also reports index 1 as not
	 * decorable, so no attribute tables exist for it.
	 */
	public static final String[] childTypes = {"silver:compiler:modification:let_fix:AssignExpr", null, "silver:compiler:modification:let_fix:LetAssigns"};

	/**
	 * The local-attribute count comes from Init, and it sizes every per-local array below, so
	 * those arrays must all have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_assignsListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one inner array per child, but the static block fills only slots 0 and 2, so
	 * getChildInheritedAttributes(1) returns null for the comma.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each child gets -1, one entry per child, in the same order as the child indexes.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.modification.let_fix.NLetAssigns.num_inh_attrs];
	}

	/**
	 * These fields may hold a thunk or an already computed value; the typed getters overwrite each
	 * one with its demanded value.
	 */
	private Object child_ae;
	private Object child__G_1;
	private Object child_list;

	public PassignsListCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ae, final Object c__G_1, final Object c_list) {
		super(origin, isUniqueInvocation);
		this.child_ae = c_ae;
		this.child__G_1 = c__G_1;
		this.child_list = c_list;
	}

	public PassignsListCons(final silver.core.NOriginInfo origin, final Object c_ae, final Object c__G_1, final Object c_list) {
		this(origin, false, c_ae, c__G_1, c_list);
	}

	public PassignsListCons(final boolean isUniqueInvocation, final Object c_ae, final Object c__G_1, final Object c_list) {
		this(null, isUniqueInvocation, c_ae, c__G_1, c_list);
	}

	public PassignsListCons(final Object c_ae, final Object c__G_1, final Object c_list) {
		this((silver.core.NOriginInfo) null, c_ae, c__G_1, c_list);
	}

	public final silver.compiler.modification.let_fix.NAssignExpr getChild_ae() {
		// Writing the demanded result back to the field means later calls, and getChildLazy, see
		// the computed node rather than the original thunk.
		final silver.compiler.modification.let_fix.NAssignExpr result = (silver.compiler.modification.let_fix.NAssignExpr) common.Util.demand(this.child_ae);
		this.child_ae = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.modification.let_fix.NLetAssigns getChild_list() {
		final silver.compiler.modification.let_fix.NLetAssigns result = (silver.compiler.modification.let_fix.NLetAssigns) common.Util.demand(this.child_list);
		this.child_list = result;
		return result;
	}

	@Override
	public final PassignsListCons updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a null array returns this same node and any
		// other array must be empty. The copy goes through the four-argument constructor, so its
		// isUnique flag is false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PassignsListCons(this.origin, this.child_ae, this.child__G_1, this.child_list);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "ae";
		case 1: return "_G_1";
		case 2: return "list";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// The comma terminal (index 1) is not decorable; only the binding and the rest of the list
		// are.
		switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child through its getter, so a thunk is evaluated
		// and cached on first access.
		switch (index) {
		case 0: return getChild_ae();
		case 1: return getChild__G_1();
		case 2: return getChild_list();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_ae;
		case 1: return this.child__G_1;
		case 2: return this.child_list;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// This production has no decoration sites for its children, so null is returned for every
		// index.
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
		// Children 0 and 2 are taken back from the decorated context in undecorated form. The
		// comma is not decorable, so its stored value is reused unchanged.
		return new PassignsListCons(this.origin, this.isUnique, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:assignsListCons erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:modification:let_fix:assignsListCons"; }

	@Override
	public silver.compiler.modification.let_fix.NLetAssigns duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records only this node. Either way the origin is marked as set at construction.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// The two nonterminal children are duplicated recursively with a null redex, so only this
		// top node links to the redex, while the comma token object is shared with the copy.
		return new PassignsListCons(oi, this.isUnique, ((silver.compiler.modification.let_fix.NAssignExpr) this.getChild_ae()).duplicate(null, notes), this.child__G_1, ((silver.compiler.modification.let_fix.NLetAssigns) this.getChild_list()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.modification.let_fix.NLetAssigns updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; the children keep their current cached or lazy state and the
		// uniqueness flag is kept.
		return new PassignsListCons(oi, this.isUnique, this.child_ae, this.child__G_1, this.child_list);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"); }

	/**
	 * Fills only the unparse and letAssignExprs slots of this production's table; every other
	 * synthesized slot stays null. letAssignExprs passes child 0 as is, without decorating it, and
	 * prepends it to the list that the decorated child 2 synthesizes.
	 */
	static void initProductionAttributeDefinitions() {
		// The text is the binding's unparse, then ", ", then the rest's unparse: bindings "a = 1"
		// and "b = 2" give "a = 1, b = 2".
		PassignsListCons.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns] = (final common.DecoratedNode context) -> new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr)), new common.StringCatter(new common.StringCatter(", "), ((common.StringCatter) context.childDecorated(2).synthesized(silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns))));
		// The bindings in order: this one, then the rest.
		PassignsListCons.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns] = (final common.DecoratedNode context) -> new silver.compiler.modification.let_fix.PappendAssignExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIs(0), context.childDecorated(2).synthesized(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns));

	}

	/**
	 * One shared Prodleton instance serves every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PassignsListCons> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PassignsListCons> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PassignsListCons> {
		/**
		 * Checks run in this order: the requested type must unify with LetAssigns, exactly three
		 * child ASTs must be given, and the annotation list must be empty. Each child is then
		 * reified against its expected type, and a failure is rethrown with the child's name, the
		 * count 3 and the child's index.
		 */
		@Override
		public PassignsListCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:assignsListCons AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignsListCons expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignsListCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_ae;
			try { c_ae = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignsListCons", "ae", 3, 0, e); }
			final Object c__G_1;
			try { c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignsListCons", "_G_1", 3, 1, e); }
			final Object c_list;
			try { c_list = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignsListCons", "list", 3, 2, e); }
			// The new node's origin points to the source AST and is marked as coming from
			// reification.
			return new PassignsListCons(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ae, c__G_1, c_list);
		}

		@Override
		public PassignsListCons constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with no origin and no uniqueness, ignores annos, and runs no checks
			// on the array.
			return new PassignsListCons(null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:let_fix:assignsListCons"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NLetAssigns> getNonterminalton() { return silver.compiler.modification.let_fix.NLetAssigns.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:let_fix:LetAssigns ::= silver:compiler:modification:let_fix:AssignExpr silver:compiler:definition:core:Comma_t silver:compiler:modification:let_fix:LetAssigns)"; }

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

	public static final common.NodeFactory<silver.compiler.modification.let_fix.NLetAssigns> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.let_fix.NLetAssigns> {
		@Override
		public final silver.compiler.modification.let_fix.NLetAssigns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and annotations are ignored because the
			// production declares none.
			return new PassignsListCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// Nested applications encode a three-argument function type (AssignExpr, Comma_t,
			// LetAssigns) that yields LetAssigns.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns")), new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:let_fix:assignsListCons"; }
	}
}
