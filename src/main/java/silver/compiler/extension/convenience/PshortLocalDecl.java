/*
 * Turns the one-line form "local x :: T = e;" into two production statements: a local attribute
 * declaration and a value equation that assigns the expression to the declared name. The node
 * keeps its seven children (keyword, name, '::', type, '=', expression, ';') as lazily evaluated
 * objects. evalForward builds the pair of statements. getChildDecSite points the name, type and
 * expression children at the places where that forward tree decorates them. No attribute equations
 * are defined on the node itself. Nodes come from the constructors, from the Factory, or from the
 * Prodleton rebuilding one out of an AST.
 */
package silver.compiler.extension.convenience;

/**
 * "local x :: T = e;": declares the local and gives its equation.
 */
public final class PshortLocalDecl extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Child positions in source order. Every index-based method, the decoration-site paths and the
	 * forward construction below depend on this numbering.
	 */
	public static final int i_lk = 0;
	public static final int i_a = 1;
	public static final int i_ht = 2;
	public static final int i_te = 3;
	public static final int i_eq = 4;
	public static final int i_v = 5;
	public static final int i_sm = 6;
	public static final String[] childNames = {"lk", "a", "ht", "te", "eq", "v", "sm"};
	/**
	 * The four token children have null entries. Only the Name, TypeExpr and Expr children at
	 * positions 1, 3 and 5 get inherited-attribute arrays, and only they are reported as
	 * decorable.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortLocalDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child. The static block fills only slots 1, 3 and 5, and the token
	 * slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, one entry for each of the seven children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either a built value or a lazy value. The getter replaces it with the
	 * forced result, so getChildLazy may later return a forced node.
	 */
	private Object child_lk;
	private Object child_a;
	private Object child_ht;
	private Object child_te;
	private Object child_eq;
	private Object child_v;
	private Object child_sm;

	public PshortLocalDecl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		super(origin, isUniqueInvocation);
		this.child_lk = c_lk;
		this.child_a = c_a;
		this.child_ht = c_ht;
		this.child_te = c_te;
		this.child_eq = c_eq;
		this.child_v = c_v;
		this.child_sm = c_sm;
	}

	public PshortLocalDecl(final silver.core.NOriginInfo origin, final Object c_lk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		this(origin, false, c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}

	public PshortLocalDecl(final boolean isUniqueInvocation, final Object c_lk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, isUniqueInvocation, c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}

	public PshortLocalDecl(final Object c_lk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		this((silver.core.NOriginInfo) null, c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}

	public final silver.compiler.definition.core.TLocal_kwd getChild_lk() {
		// demand forces the stored value once. Writing it back lets later calls return it
		// directly.
		final silver.compiler.definition.core.TLocal_kwd result = (silver.compiler.definition.core.TLocal_kwd) common.Util.demand(this.child_lk);
		this.child_lk = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_a() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild_ht() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(this.child_ht);
		this.child_ht = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}

	public final silver.compiler.definition.core.TEqual_t getChild_eq() {
		final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.child_eq);
		this.child_eq = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_v() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_v);
		this.child_v = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild_sm() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child_sm);
		this.child_sm = result;
		return result;
	}

	@Override
	public final PshortLocalDecl updateAnnos(final Object[] annos) {
		// Asserts the node is not unique. A null argument returns this node unchanged. An empty
		// array builds a copy with the same origin and children that is marked not unique by the
		// eight-argument constructor.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PshortLocalDecl(this.origin, this.child_lk, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Out-of-range indexes return null instead of throwing.
		switch (index) {
		case 0: return "lk";
		case 1: return "a";
		case 2: return "ht";
		case 3: return "te";
		case 4: return "eq";
		case 5: return "v";
		case 6: return "sm";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the name, type and expression children are decorable; the keyword, '::', '=' and
		// ';' tokens are not.
		switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return true;
		case 4: return false;
		case 5: return true;
		case 6: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_lk();
		case 1: return getChild_a();
		case 2: return getChild_ht();
		case 3: return getChild_te();
		case 4: return getChild_eq();
		case 5: return getChild_v();
		case 6: return getChild_sm();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it.
		switch (index) {
		case 0: return this.child_lk;
		case 1: return this.child_a;
		case 2: return this.child_ht;
		case 3: return this.child_te;
		case 4: return this.child_eq;
		case 5: return this.child_v;
		case 6: return this.child_sm;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Each path names the spot in the forward tree where evalForward places the child, so a
		// change to that tree's shape must be mirrored here. The token children have no site and
		// return null.
		switch (index) {
		// The name is decorated as child 2 of the local declaration, which is child 0 of the
		// forward.
		case 1: return context -> context.forward().childDecorated(0).childDecorated(2);
		// The type is decorated as child 4 of that same local declaration.
		case 3: return context -> context.forward().childDecorated(0).childDecorated(4);
		// The expression is decorated as child 2 of the value equation, which is child 1 of the
		// forward.
		case 5: return context -> context.forward().childDecorated(1).childDecorated(2);
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 7; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Children 1, 3 and 5 are replaced by their undecorated forms from the context. The token
		// children are passed through as stored, and the origin and uniqueness flag are kept.
		return new PshortLocalDecl(this.origin, this.isUnique, this.child_lk, context.childUndecoratedLazy(1), this.child_ht, context.childUndecoratedLazy(3), this.child_eq, context.childUndecoratedLazy(5), this.child_sm);
	}

	/**
	 * Returning true makes evalForward supply the tree that stands in for this node. The
	 * decoration sites above depend on that tree.
	 */
	@Override
	public boolean hasForward() { return true; }

	/**
	 * Builds an append of two statements. The first is a local declaration made from the keyword,
	 * a new "attribute" token, the name, '::', the type and ';'. The second is an equation made
	 * from the undecorated name as a qualified name, '=', the expression and ';'. For example,
	 * "local x :: Integer = 1;" becomes a declaration of x followed by "x = 1;". The new token's
	 * location is the parsed origin location, or a bogus location when there is none. The same ';'
	 * child feeds both statements. Wrappers carry the already decorated children, and the result
	 * is duplicated for forwarding with this node and a source-position label.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The declaration of the local, then its equation.
		return ((common.Node) new silver.compiler.definition.core.PproductionStmtAppend(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PlocalAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); } }), context.childAsIsLazy(2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3)); } }), context.childAsIsLazy(6)), new silver.compiler.definition.core.PvalueEq(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null))), context.childAsIsLazy(4), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)); } }), context.childAsIsLazy(6)))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:1:0");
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
	public String getName() { return "silver:compiler:extension:convenience:shortLocalDecl"; }

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		// When a redex is given, the origin records both this node and the redex; otherwise it
		// records this node alone. The name, type and expression are duplicated recursively with a
		// null redex, while the token children are shared.
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PshortLocalDecl(oi, this.isUnique, this.child_lk, ((silver.compiler.definition.core.NName) this.getChild_a()).duplicate(null, notes), this.child_ht, ((silver.compiler.definition.type.syntax.NTypeExpr) this.getChild_te()).duplicate(null, notes), this.child_eq, ((silver.compiler.definition.core.NExpr) this.getChild_v()).duplicate(null, notes), this.child_sm);
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Builds a node with the same children and uniqueness flag; only the origin info is
		// replaced.
		return new PshortLocalDecl(oi, this.isUnique, this.child_lk, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * Left empty because the node defines no attribute equations of its own.
	 */
	static void initProductionAttributeDefinitions() {

	}

	public static final common.RTTIManager.Prodleton<PshortLocalDecl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PshortLocalDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PshortLocalDecl> {
		@Override
		public PshortLocalDecl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in this order: annotation arrays of equal length, result type
			// unifying with ProductionStmt, exactly 7 children, no annotation names, then each
			// child reified with its position's type. A child failure is wrapped with the child's
			// name, the count 7 and its index.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortLocalDecl AST.");
			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortLocalDecl expected 7 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortLocalDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_lk;
			try { c_lk = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Local_kwd"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDecl", "lk", 7, 0, e); }
			final Object c_a;
			try { c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDecl", "a", 7, 1, e); }
			final Object c_ht;
			try { c_ht = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDecl", "ht", 7, 2, e); }
			final Object c_te;
			try { c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDecl", "te", 7, 3, e); }
			final Object c_eq;
			try { c_eq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDecl", "eq", 7, 4, e); }
			final Object c_v;
			try { c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDecl", "v", 7, 5, e); }
			final Object c_sm;
			try { c_sm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDecl", "sm", 7, 6, e); }
			// The new node's origin records the source AST and the rules, marked as coming from
			// reification.
			return new PshortLocalDecl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
		}

		@Override
		public PshortLocalDecl constructDirect(final Object[] children, final Object[] annos) {
			// Ignores annos and builds a node with no origin that is not unique, taking children
			// by position 0 to 6.
			return new PshortLocalDecl(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:convenience:shortLocalDecl"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Local_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }

		@Override
		public int getChildCount() { return 7; }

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

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's origin context, the annotations are ignored,
			// and the array must hold the seven children in declaration order.
			return new PshortLocalDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final common.TypeRep getType() {
			// The arity-7 function type with no named parameters is applied in turn to the seven
			// child types in declaration order, and last to the result type ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Local_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:convenience:shortLocalDecl"; }
	}
}
