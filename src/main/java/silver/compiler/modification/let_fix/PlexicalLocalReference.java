/*
 * Represents one use of a let-bound name as an Expr node whose single child q is a QName that
 * arrives already decorated. Its attribute equations live in static per-production tables that
 * initProductionAttributeDefinitions fills, and they read that decorated child directly. Unparse
 * and the free-variable set come from the name, and the type comes from the name's lookup entry.
 * The type-checking substitutions pass through untouched, and the node never forwards. The
 * Prodleton rebuilds the node from a reflected AST after checking its shape and type, and the
 * Factory builds it from a child array; both go through the same constructor.
 */
package silver.compiler.modification.let_fix;

/**
 * A use of a name bound by a let.
 */
public final class PlexicalLocalReference extends silver.compiler.definition.core.NExpr {

	/**
	 * Position of q in the child arrays. getChild, getChildLazy and getNameOfChild answer for
	 * index 0 only and give null for any other index.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = {"q"};
	/**
	 * null because q is not a plain nonterminal that this node decorates; getTypeUnparse gives its
	 * declared type as Decorated QName.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Read from the module counter when this class is initialized, so it fixes the length of every
	 * local table below. If the counter is 0 at that moment, those arrays are empty and getLocal
	 * or getNameOfLocalAttr throw ArrayIndexOutOfBoundsException for any index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_lexicalLocalReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of Expr, indexed by that attribute's constant. A slot
	 * stays null unless initProductionAttributeDefinitions puts an equation or collection there,
	 * and getSynthesized hands back the slot as it is.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. The empty static block below leaves row 0 null, so
	 * getChildInheritedAttributes(0) returns null and this node gives q no inherited equations.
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

	}

	/**
	 * Holds the unforced child until getChild_q first runs, and the DecoratedNode it produced
	 * after that.
	 */
	private Object child_q;

	/**
	 * The full constructor; the three shorter ones fill in a null origin and/or false for
	 * isUniqueInvocation and delegate here.
	 */
	public PlexicalLocalReference(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}

	public PlexicalLocalReference(final silver.core.NOriginInfo origin, final Object c_q) {
		this(origin, false, c_q);
	}

	public PlexicalLocalReference(final boolean isUniqueInvocation, final Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}

	public PlexicalLocalReference(final Object c_q) {
		this((silver.core.NOriginInfo) null, c_q);
	}

	public final common.DecoratedNode getChild_q() {
		// demand forces the stored value, and writing the result back means getChildLazy and the
		// copying methods later see the forced node instead of evaluating it again. The cast
		// throws if the child is not a DecoratedNode.
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	@Override
	public final PlexicalLocalReference updateAnnos(final Object[] annos) {
		// The assertion, active only when Java assertions are enabled, requires a non-unique node.
		// A null array means no annotation change and returns this same node.
		assert !isUnique;
		if (annos == null) return this;
		// The production declares no annotations, so a non-null array must be empty. The copy
		// keeps origin and child but is built as non-unique.
		assert annos.length == 0;
		return new PlexicalLocalReference(this.origin, this.child_q);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "q";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// q is already decorated when it arrives, so this node never decorates it; both branches
		// give false.
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_q();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Unlike getChild, this returns the stored value without forcing it, so a child never
		// demanded stays unevaluated.
		case 0: return this.child_q;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, whatever the index.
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
		// The undecorated copy reuses child_q unchanged because this node never decorated q;
		// origin and uniqueness are kept.
		return new PlexicalLocalReference(this.origin, this.isUnique, this.child_q);
	}

	/**
	 * false tells the runtime there is no forward tree; evalForward throws SilverInternalError if
	 * it is called anyway.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:lexicalLocalReference erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:modification:let_fix:lexicalLocalReference"; }

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both carry the notes and the SET_AT_NEW_OIT marker, and the copy
		// shares child_q rather than duplicating it.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PlexicalLocalReference(oi, this.isUnique, this.child_q);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Swaps in the given origin while keeping uniqueness and the stored child.
		return new PlexicalLocalReference(oi, this.isUnique, this.child_q);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// childAsIs(0) is used because q is already a DecoratedNode; the unparse is simply the
		// QName's own unparse.
		PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		// The type the let gave the name; a decorated one as the use decides.
		PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> silver.compiler.definition.type.Init.asReference(new common.OriginContext(context.getNode(), null), ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
		// A name use adds no type constraints, so the substitution handed down comes back up
		// unchanged. The next line does the same for the second substitution pair.
		PlexicalLocalReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		PlexicalLocalReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
		// errors is a collection attribute, and its holder is created only when the slot is still
		// null, so a holder already present keeps whatever was added to it. setBase then makes
		// this production's own contribution the empty list.
		if (PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase((final common.DecoratedNode context) -> common.ConsCell.nil);
		// Same create-if-null pattern for freeVars. The base is an ordered string set holding one
		// element, the referenced name, so a use of x contributes {x}.
		if (PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase((final common.DecoratedNode context) -> silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil)));
		// flowDefs gets an empty base, so this production adds no flow definitions of its own.
		if (PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr] == null) PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.flow.env.CAflowDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) PlexicalLocalReference.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr]).setBase((final common.DecoratedNode context) -> common.ConsCell.nil);

	}

	/**
	 * Single runtime description of this production, used for reflection and reification;
	 * getProdleton returns this same instance.
	 */
	public static final common.RTTIManager.Prodleton<PlexicalLocalReference> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PlexicalLocalReference> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlexicalLocalReference> {
		@Override
		public PlexicalLocalReference reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Rejects an AST with a SilverError naming the production in three cases: the expected
			// type does not unify with Expr, the child count is not 1, or the AST carries any
			// annotation. Annotation names are compared with an empty array, so even one name
			// fails.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:lexicalLocalReference AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:lexicalLocalReference expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:lexicalLocalReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_q;
			// The child is reified as a Decorated QName. A failure is rethrown with the production
			// name, child name q, child count 1 and index 0, so the trace points at this child.
			try { c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:lexicalLocalReference", "q", 1, 0, e); }
			// The origin records the source AST and the rules, with the from-reification marker.
			return new PlexicalLocalReference(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		@Override
		public PlexicalLocalReference constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin info and as non-unique; annos is not read, which matches the
			// zero annotation count.
			return new PlexicalLocalReference(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:let_fix:lexicalLocalReference"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})"; }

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

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call takes a fresh construction origin from the given context, and the node is
			// never unique.
			return new PlexicalLocalReference(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried function type built with AppTypeRep: a one-argument function taking a
			// Decorated QName and yielding Expr, the same shape that getTypeUnparse spells out.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:let_fix:lexicalLocalReference"; }
	}
}
