/*
 * Represents a written "let ... in ... end" expression as a node with five children: the let
 * keyword, the bindings, the in keyword, the body and the end keyword. Children may arrive as
 * unevaluated thunks, and the typed getters force each one on first use and cache the result in
 * its field. The node computes only its unparse string itself; every other attribute comes from
 * its forward, a letp node built from the bindings' letAssignExprs attribute and a wrapper around
 * the decorated body. Prodleton rebuilds the node from an AST, and Factory builds it from an
 * argument array.
 */
package silver.compiler.modification.let_fix;

/**
 * "let x::T = e, ... in body end": forwards to letp over the joined bindings.
 */
public final class Pletp_c extends silver.compiler.definition.core.NExpr {

	/**
	 * Child positions, in the same order as childNames, childTypes and the switch cases in
	 * getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i__G_4 = 0;
	public static final int i_la = 1;
	public static final int i__G_2 = 2;
	public static final int i_e = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = {"_G_4", "la", "_G_2", "e", "_G_0"};
	/**
	 * Null entries are the three keyword terminals, which have no nonterminal type; the two
	 * non-null entries are exactly the children that isChildDecorable reports as decorable.
	 */
	public static final String[] childTypes = {null, "silver:compiler:modification:let_fix:LetAssigns", null, "silver:compiler:definition:core:Expr", null};

	/**
	 * Every per-local table below is sized from this count, so they all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_letp_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute indices of Expr; num_syn_attrs comes from the NExpr
	 * base class.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; only rows 1 and 3 are allocated in the static block, so the keyword rows
	 * stay null because those children are never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited-attribute equations that this production supplies to its forward, indexed by
	 * Expr's inherited-attribute indices.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the child's own inherited-attribute count, so slot i holds this
		// production's equation for that child's inherited attribute i.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.modification.let_fix.NLetAssigns.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either a thunk or an already forced value; the getters overwrite a
	 * thunk with its value after the first demand.
	 */
	private Object child__G_4;
	private Object child_la;
	private Object child__G_2;
	private Object child_e;
	private Object child__G_0;

	/**
	 * Every other constructor delegates here; when omitted, origin defaults to null and
	 * isUniqueInvocation to false.
	 */
	public Pletp_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_4, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_4 = c__G_4;
		this.child_la = c_la;
		this.child__G_2 = c__G_2;
		this.child_e = c_e;
		this.child__G_0 = c__G_0;
	}

	public Pletp_c(final silver.core.NOriginInfo origin, final Object c__G_4, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(origin, false, c__G_4, c_la, c__G_2, c_e, c__G_0);
	}

	public Pletp_c(final boolean isUniqueInvocation, final Object c__G_4, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_4, c_la, c__G_2, c_e, c__G_0);
	}

	public Pletp_c(final Object c__G_4, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c__G_4, c_la, c__G_2, c_e, c__G_0);
	}

	/**
	 * common.Util.demand forces the stored thunk, and writing the result back means later calls
	 * skip evaluation; the cast fails with ClassCastException if the child is not a let keyword.
	 */
	public final silver.compiler.modification.let_fix.TLet_kwd getChild__G_4() {
		final silver.compiler.modification.let_fix.TLet_kwd result = (silver.compiler.modification.let_fix.TLet_kwd) common.Util.demand(this.child__G_4);
		this.child__G_4 = result;
		return result;
	}

	public final silver.compiler.modification.let_fix.NLetAssigns getChild_la() {
		final silver.compiler.modification.let_fix.NLetAssigns result = (silver.compiler.modification.let_fix.NLetAssigns) common.Util.demand(this.child_la);
		this.child_la = result;
		return result;
	}

	public final silver.compiler.modification.let_fix.TIn_kwd getChild__G_2() {
		final silver.compiler.modification.let_fix.TIn_kwd result = (silver.compiler.modification.let_fix.TIn_kwd) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final silver.compiler.definition.core.TEnd_kwd getChild__G_0() {
		final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	@Override
	public final Pletp_c updateAnnos(final Object[] annos) {
		// Only valid on a non-unique node. A null array means no change and returns this; since
		// the production has no annotations, a non-null array must be empty, and the copy is built
		// non-unique.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Pletp_c(this.origin, this.child__G_4, this.child_la, this.child__G_2, this.child_e, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_4";
		case 1: return "la";
		case 2: return "_G_2";
		case 3: return "e";
		case 4: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return true;
		case 4: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_4();
		case 1: return getChild_la();
		case 2: return getChild__G_2();
		case 3: return getChild_e();
		case 4: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child__G_4;
		case 1: return this.child_la;
		case 2: return this.child__G_2;
		case 3: return this.child_e;
		case 4: return this.child__G_0;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case 3: return context -> context.forward().childDecorated(1);
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 5; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pletp_c(this.origin, this.isUnique, this.child__G_4, context.childUndecoratedLazy(1), this.child__G_2, context.childUndecoratedLazy(3), this.child__G_0);
	}

	@Override
	public boolean hasForward() { return true; }

	/**
	 * Both letp arguments are thunks, so the bindings' letAssignExprs and the wrapped body are
	 * evaluated only when letp demands them; the letp node is built unique, with an origin that
	 * names this node as its construction context, and duplicateForForwarding is then applied with
	 * this node and a source-position string.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The bindings, joined into one AssignExpr, scope over the body.
		return ((common.Node) new silver.compiler.modification.let_fix.Pletp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(1).synthesized(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_letAssignExprs__ON__silver_compiler_modification_let_fix_LetAssigns); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3)); } }))).duplicateForForwarding(context.getNode(), "Let.sv:1:0");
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

	/**
	 * The same production name appears in every reify error message and in Factory.toString.
	 */
	@Override
	public String getName() { return "silver:compiler:modification:let_fix:letp_c"; }

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new Pletp_c(oi, this.isUnique, this.child__G_4, ((silver.compiler.modification.let_fix.NLetAssigns) this.getChild_la()).duplicate(null, notes), this.child__G_2, ((silver.compiler.definition.core.NExpr) this.getChild_e()).duplicate(null, notes), this.child__G_0);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new Pletp_c(oi, this.isUnique, this.child__G_4, this.child_la, this.child__G_2, this.child_e, this.child__G_0);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Must run before any unparse lookup on this production, because an unfilled slot in
	 * synthesizedAttributes is null. Example: bindings that unparse to "x::Integer = 1" and a body
	 * that unparses to "x" produce "let x::Integer = 1 in x end".
	 */
	static void initProductionAttributeDefinitions() {
		// The let as written.
		Pletp_c.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> new common.StringCatter(new common.StringCatter("let "), new common.StringCatter(((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_LetAssigns)), new common.StringCatter(new common.StringCatter(" in "), new common.StringCatter(((common.StringCatter) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter(" end")))));

	}

	/**
	 * Single shared instance used for reflection on this production.
	 */
	public static final common.RTTIManager.Prodleton<Pletp_c> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pletp_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pletp_c> {
		@Override
		public Pletp_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:letp_c AST.");
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:letp_c expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:letp_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_4;
			try { c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_4", 5, 0, e); }
			final Object c_la;
			try { c_la = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "la", 5, 1, e); }
			final Object c__G_2;
			try { c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:In_kwd"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_2", 5, 2, e); }
			final Object c_e;
			try { c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "e", 5, 3, e); }
			final Object c__G_0;
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_0", 5, 4, e); }
			// The rebuilt node records that it came from reification of origAST under the given
			// rules.
			return new Pletp_c(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_4, c_la, c__G_2, c_e, c__G_0);
		}

		@Override
		public Pletp_c constructDirect(final Object[] children, final Object[] annos) {
			// Ignores annos and builds a non-unique node with no origin; children must hold at
			// least five entries in child order.
			return new Pletp_c(null, false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:let_fix:letp_c"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:modification:let_fix:Let_kwd silver:compiler:modification:let_fix:LetAssigns silver:compiler:modification:let_fix:In_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:End_kwd)"; }

		@Override
		public int getChildCount() { return 5; }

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
			// Takes the origin from the caller's origin context, ignores annotations and always
			// builds a non-unique node.
			return new Pletp_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried function type: the five child types, from the let keyword through the end
			// keyword, are applied in order to a five-argument function type that yields Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns")), new common.BaseTypeRep("silver:compiler:modification:let_fix:In_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:let_fix:letp_c"; }
	}
}
