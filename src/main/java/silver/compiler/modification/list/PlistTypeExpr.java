/*
 * Represents the list type syntax "[T]" as a tree node with three children: the left bracket
 * token, the inner type expression and the right bracket token. Children may be stored
 * unevaluated; the getters force each one on first access and cache the forced value back into its
 * field. The node forwards to a general type application: a list type constructor built from the
 * two bracket tokens, applied to a one-element type argument list that wraps the decorated inner
 * type. The unparse attribute is the only attribute this class defines itself, installed into
 * shared static tables by initProductionAttributeDefinitions. Prodleton rebuilds a node from an
 * AST, checking its shape first, and Factory builds one from a plain child array.
 */
package silver.compiler.modification.list;

/**
 * The list type "[T]": the list type constructor applied to T.
 */
public final class PlistTypeExpr extends silver.compiler.definition.type.syntax.NTypeExpr {

	/**
	 * These index constants match the positions in childNames, childTypes and every switch below:
	 * 0 is the left bracket, 1 the inner type, 2 the right bracket.
	 */
	public static final int i__G_2 = 0;
	public static final int i_te = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = {"_G_2", "te", "_G_0"};
	/**
	 * Null entries mark the two bracket terminals, so only index 1 carries a nonterminal type
	 * name.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:TypeExpr", null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized attribute number; a slot stays null
	 * unless initProductionAttributeDefinitions fills it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; only slot 1 receives an array in the static block, so slots 0 and 2 stay
	 * null for the bracket terminals.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the TypeExpr nonterminal's inherited attribute count, so any inherited
		// attribute index can be stored for the inner type.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Held as Object because a child may be a thunk or an already computed value; getChildLazy
	 * returns whichever form the field currently holds.
	 */
	private Object child__G_2;
	private Object child_te;
	private Object child__G_0;

	/**
	 * Primary constructor; the other three delegate here, filling in a null origin and/or false
	 * for isUniqueInvocation.
	 */
	public PlistTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c_te, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_2 = c__G_2;
		this.child_te = c_te;
		this.child__G_0 = c__G_0;
	}

	public PlistTypeExpr(final silver.core.NOriginInfo origin, final Object c__G_2, final Object c_te, final Object c__G_0) {
		this(origin, false, c__G_2, c_te, c__G_0);
	}

	public PlistTypeExpr(final boolean isUniqueInvocation, final Object c__G_2, final Object c_te, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_2, c_te, c__G_0);
	}

	public PlistTypeExpr(final Object c__G_2, final Object c_te, final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c__G_2, c_te, c__G_0);
	}

	public final silver.compiler.modification.list.TLSqr_t getChild__G_2() {
		// demand forces a pending child, and writing the result back means later calls skip
		// evaluation and the cast only has to succeed once.
		final silver.compiler.modification.list.TLSqr_t result = (silver.compiler.modification.list.TLSqr_t) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}

	public final silver.compiler.modification.list.TRSqr_t getChild__G_0() {
		final silver.compiler.modification.list.TRSqr_t result = (silver.compiler.modification.list.TRSqr_t) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	@Override
	public final PlistTypeExpr updateAnnos(final Object[] annos) {
		// No annotations exist: a null array returns this node unchanged, an empty one builds a
		// copy through the four-argument constructor, so the copy is never marked unique.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PlistTypeExpr(this.origin, this.child__G_2, this.child_te, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_2";
		case 1: return "te";
		case 2: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_2();
		case 1: return getChild_te();
		case 2: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child__G_2;
		case 1: return this.child_te;
		case 2: return this.child__G_0;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case 1: return context -> context.forward().childDecorated(1).childDecorated(1).childDecorated(0);
		default: return null;
		}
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
		return new PlistTypeExpr(this.origin, this.isUnique, this.child__G_2, context.childUndecoratedLazy(1), this.child__G_0);
	}

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return ((common.Node) new silver.compiler.definition.type.syntax.PappTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.modification.list.PlistCtrTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), context.childAsIsLazy(2)), new silver.compiler.definition.type.syntax.PbTypeList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TLT_t(new common.StringCatter("<"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.type.syntax.PtypeListSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); } })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TGT_t(new common.StringCatter(">"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })))).duplicateForForwarding(context.getNode(), "List.sv:1:0");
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
	public String getName() { return "silver:compiler:modification:list:listTypeExpr"; }

	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PlistTypeExpr(oi, this.isUnique, this.child__G_2, ((silver.compiler.definition.type.syntax.NTypeExpr) this.getChild_te()).duplicate(null, notes), this.child__G_0);
	}

	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps every child exactly as stored, including any still-pending thunks.
		return new PlistTypeExpr(oi, this.isUnique, this.child__G_2, this.child_te, this.child__G_0);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

	/**
	 * Installs unparse by wrapping the inner type's unparse in square brackets, for example
	 * "Integer" becomes "[Integer]"; this must run before any node's unparse is demanded, or the
	 * table slot is still null.
	 */
	static void initProductionAttributeDefinitions() {
		// The list type as written.
		PlistTypeExpr.synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = (final common.DecoratedNode context) -> new common.StringCatter(new common.StringCatter("["), new common.StringCatter(((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter("]")));

	}

	/**
	 * Single shared runtime descriptor for this production, used for reflection and reification.
	 */
	public static final common.RTTIManager.Prodleton<PlistTypeExpr> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PlistTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlistTypeExpr> {
		@Override
		public PlistTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:listTypeExpr AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:list:listTypeExpr expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:list:listTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_2;
			// Each child is reified against its expected type, and a failure is rethrown with the
			// production name, child name, child count 3 and the child's index so the bad position
			// can be traced.
			try { c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listTypeExpr", "_G_2", 3, 0, e); }
			final Object c_te;
			try { c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listTypeExpr", "te", 3, 1, e); }
			final Object c__G_0;
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listTypeExpr", "_G_0", 3, 2, e); }
			// The origin is marked as coming from reification and points at the source AST.
			return new PlistTypeExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c_te, c__G_0);
		}

		@Override
		public PlistTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin and not unique; the annos argument is ignored because the
			// production takes no annotations.
			return new PlistTypeExpr(null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:list:listTypeExpr"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:modification:list:LSqr_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:modification:list:RSqr_t)"; }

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

	/**
	 * Shared factory used where the production is invoked as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the node is never marked unique
			// here.
			return new PlistTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// Encodes the production's function type by applying a three-parameter function type
			// with no annotations to LSqr_t, TypeExpr and RSqr_t one at a time, with the TypeExpr
			// result type applied last.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:list:listTypeExpr"; }
	}
}
