/*
 * Builds the production that joins two groups of let bindings in order and fills its static
 * attribute tables. Children are stored possibly unevaluated and forced on first access through
 * the getters, which then cache the forced value. `initProductionAttributeDefinitions` defines
 * unparsing, the bound-name list, free variables and type-checking substitution for every node of
 * this production. Substitution flows from the parent into the first group, from there into the
 * second, and from the second back up. The result is that bindings are checked left to right.
 * `Prodleton` and `Factory` give the reflective and function-call ways to build the node.
 */
package silver.compiler.modification.let_fix;

/**
 * Two sets of let bindings, the first before the second.
 */
public final class PappendAssignExpr extends silver.compiler.modification.let_fix.NAssignExpr {

	/**
	 * Child indices; they match the positions in `childNames`, the switch cases below and the
	 * `childDecorated` indices in the attribute equations.
	 */
	public static final int i_a1 = 0;
	public static final int i_a2 = 1;
	public static final String[] childNames = {"a1", "a2"};
	public static final String[] childTypes = {"silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:modification:let_fix:AssignExpr"};

	/**
	 * Number of local attributes for this production, taken from `Init`; all local tables below
	 * are sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_appendAssignExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by the attribute indices in `Init`;
	 * `initProductionAttributeDefinitions` fills the slots this production defines.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row of inherited-attribute equations per child; both rows are allocated in the static
	 * block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is as long as the inherited-attribute count of `AssignExpr`, the type of both
		// children.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
	}

	/**
	 * A child field may hold an unevaluated value; the getters force it with `Util.demand` and
	 * store the result back, so later reads skip the forcing.
	 */
	private Object child_a1;
	private Object child_a2;

	/**
	 * Full constructor; the other three fill in a null origin and/or `false` for uniqueness.
	 */
	public PappendAssignExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a1, final Object c_a2) {
		super(origin, isUniqueInvocation);
		this.child_a1 = c_a1;
		this.child_a2 = c_a2;
	}

	public PappendAssignExpr(final silver.core.NOriginInfo origin, final Object c_a1, final Object c_a2) {
		this(origin, false, c_a1, c_a2);
	}

	public PappendAssignExpr(final boolean isUniqueInvocation, final Object c_a1, final Object c_a2) {
		this(null, isUniqueInvocation, c_a1, c_a2);
	}

	public PappendAssignExpr(final Object c_a1, final Object c_a2) {
		this((silver.core.NOriginInfo) null, c_a1, c_a2);
	}

	/**
	 * Forces and caches the first child, casting it to `AssignExpr`; a child of another type fails
	 * the cast here.
	 */
	public final silver.compiler.modification.let_fix.NAssignExpr getChild_a1() {
		final silver.compiler.modification.let_fix.NAssignExpr result = (silver.compiler.modification.let_fix.NAssignExpr) common.Util.demand(this.child_a1);
		this.child_a1 = result;
		return result;
	}

	public final silver.compiler.modification.let_fix.NAssignExpr getChild_a2() {
		final silver.compiler.modification.let_fix.NAssignExpr result = (silver.compiler.modification.let_fix.NAssignExpr) common.Util.demand(this.child_a2);
		this.child_a2 = result;
		return result;
	}

	@Override
	public final PappendAssignExpr updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; null means no change, and the copy is built
		// through the constructor that sets uniqueness to false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PappendAssignExpr(this.origin, this.child_a1, this.child_a2);
	}

	@Override
	public String getNameOfChild(final int index) {
		// An index outside 0–1 yields null instead of an exception.
		switch (index) {
		case 0: return "a1";
		case 1: return "a2";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are bindings, so both are decorated with the inherited rows set up above.
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child; `getChildLazy` below returns the stored object without forcing it.
		switch (index) {
		case 0: return getChild_a1();
		case 1: return getChild_a2();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_a1;
		case 1: return this.child_a2;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site of its own here; null for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds this node from the undecorated forms of the decorated children, kept lazy, with
		// the same origin and uniqueness.
		return new PappendAssignExpr(this.origin, this.isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:appendAssignExpr erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:modification:let_fix:appendAssignExpr"; }

	@Override
	public silver.compiler.modification.let_fix.NAssignExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; otherwise only this
		// node. Either way the same notes are used.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// Each child is duplicated recursively with no redex, so only the top node of the copy
		// records the redex.
		return new PappendAssignExpr(oi, this.isUnique, ((silver.compiler.modification.let_fix.NAssignExpr) this.getChild_a1()).duplicate(null, notes), ((silver.compiler.modification.let_fix.NAssignExpr) this.getChild_a2()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.modification.let_fix.NAssignExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The new node shares the existing child objects, forced or not; nothing is duplicated.
		return new PappendAssignExpr(oi, this.isUnique, this.child_a1, this.child_a2);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"); }

	static void initProductionAttributeDefinitions() {
		// Joins the two unparsed groups with a comma and a space, e.g. "x::Integer = 1" and
		// "y::Integer = 2" give "x::Integer = 1, y::Integer = 2".
		PappendAssignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr)), new common.StringCatter(new common.StringCatter(", "), ((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr))));
		// The bound names are the list append of the first group's names and then the second's.
		// The children's lists are passed lazily, e.g. [x] and [y] give [x, y].
		PappendAssignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> ((common.NodeFactory<Object>) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr), context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr)}, null);
		// The `freeVars` collection object is created only if the slot is still empty, so a
		// collection already placed there is kept. Its base value is the tree-set union of both
		// children's free variables.
		if (PappendAssignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr] == null) PappendAssignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr);
		((common.CollectionAttribute) PappendAssignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase((final common.DecoratedNode context) -> silver.util.treeset.Punion.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr), context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr)));
		// Type checking runs left to right through the bindings.
		PappendAssignExpr.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
		// The second group starts from the substitution the first group produced, so type
		// information learned from earlier bindings is visible to later ones.
		PappendAssignExpr.childInheritedAttributes[1][silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
		// The node's outgoing substitution is the second group's, closing the chain parent → `a1`
		// → `a2` → parent.
		PappendAssignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.childDecorated(1).synthesized(silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr);

	}

	/**
	 * Shared reflective descriptor for this production, returned by `getProdleton`.
	 */
	public static final common.RTTIManager.Prodleton<PappendAssignExpr> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PappendAssignExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PappendAssignExpr> {
		@Override
		public PappendAssignExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:appendAssignExpr AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:appendAssignExpr expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:appendAssignExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_a1;
			try { c_a1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:appendAssignExpr", "a1", 2, 0, e); }
			final Object c_a2;
			try { c_a2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:appendAssignExpr", "a2", 2, 1, e); }
			return new PappendAssignExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a1, c_a2);
		}

		@Override
		public PappendAssignExpr constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored here; the node gets no origin and is not unique.
			return new PappendAssignExpr(null, false, children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:let_fix:appendAssignExpr"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NAssignExpr> getNonterminalton() { return silver.compiler.modification.let_fix.NAssignExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:let_fix:AssignExpr ::= silver:compiler:modification:let_fix:AssignExpr silver:compiler:modification:let_fix:AssignExpr)"; }

		@Override
		public int getChildCount() { return 2; }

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

	public static final common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> {
		@Override
		public final silver.compiler.modification.let_fix.NAssignExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; annotations are ignored and the node is
			// not unique.
			return new PappendAssignExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// The function type `AssignExpr ::= AssignExpr AssignExpr`, built by applying a
			// 2-argument function type to the two child types and then the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:let_fix:appendAssignExpr"; }
	}
}
