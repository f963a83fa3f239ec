/*
 * A lambda-expression production with four children (keyword, parameter list, arrow and body) that
 * defines no attributes of its own and forwards to lambdap. Its parameter list and body take their
 * decoration site from the forward. getChildDecSite maps children 1 and 3 to the forward's
 * children 0 and 1. evalForward builds lambdap from wrappers around this node's decorated
 * children. The remaining methods copy, undecorate, reify or construct the node, keeping the
 * four-child shape and treating the two terminals as plain data.
 */
package silver.compiler.modification.lambda_fn;

/**
 * "\\ x::T y -> e": forwards to lambdap.
 */
public final class Plambda_c extends silver.compiler.definition.core.NExpr {

	public static final int i__G_3 = 0;
	public static final int i_params = 1;
	public static final int i__G_1 = 2;
	public static final int i_e = 3;
	public static final String[] childNames = {"_G_3", "params", "_G_1", "e"};
	/**
	 * Only params and e have nonterminal types; the keyword and arrow are terminals, so their
	 * entries are null.
	 */
	public static final String[] childTypes = {null, "silver:compiler:modification:lambda_fn:LambdaRHS", null, "silver:compiler:definition:core:Expr"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambda_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Rows are allocated only for the decorable children 1 and 3, each sized to its
		// nonterminal's inherited-attribute count; rows 0 and 2 stay null.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds a thunk or its value; the getters replace the thunk with the forced
	 * value on first use.
	 */
	private Object child__G_3;
	private Object child_params;
	private Object child__G_1;
	private Object child_e;

	public Plambda_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_3, final Object c_params, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child__G_3 = c__G_3;
		this.child_params = c_params;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}

	public Plambda_c(final silver.core.NOriginInfo origin, final Object c__G_3, final Object c_params, final Object c__G_1, final Object c_e) {
		this(origin, false, c__G_3, c_params, c__G_1, c_e);
	}

	public Plambda_c(final boolean isUniqueInvocation, final Object c__G_3, final Object c_params, final Object c__G_1, final Object c_e) {
		this(null, isUniqueInvocation, c__G_3, c_params, c__G_1, c_e);
	}

	public Plambda_c(final Object c__G_3, final Object c_params, final Object c__G_1, final Object c_e) {
		this((silver.core.NOriginInfo) null, c__G_3, c_params, c__G_1, c_e);
	}

	public final silver.compiler.modification.lambda_fn.TLambda_kwd getChild__G_3() {
		// demand yields the child's value, and writing it back means later calls find the value
		// instead of re-evaluating the thunk.
		final silver.compiler.modification.lambda_fn.TLambda_kwd result = (silver.compiler.modification.lambda_fn.TLambda_kwd) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	public final silver.compiler.modification.lambda_fn.NLambdaRHS getChild_params() {
		final silver.compiler.modification.lambda_fn.NLambdaRHS result = (silver.compiler.modification.lambda_fn.NLambdaRHS) common.Util.demand(this.child_params);
		this.child_params = result;
		return result;
	}

	public final silver.compiler.modification.lambda_fn.TArrow_t getChild__G_1() {
		final silver.compiler.modification.lambda_fn.TArrow_t result = (silver.compiler.modification.lambda_fn.TArrow_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public final Plambda_c updateAnnos(final Object[] annos) {
		// Only a non-unique node may be copied, and a null array returns this node. Because there
		// are no annotations, any other array must be empty. The five-argument constructor makes
		// the copy non-unique with the same raw children.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Plambda_c(this.origin, this.child__G_3, this.child_params, this.child__G_1, this.child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_3";
		case 1: return "params";
		case 2: return "_G_1";
		case 3: return "e";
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
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_3();
		case 1: return getChild_params();
		case 2: return getChild__G_1();
		case 3: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child__G_3;
		case 1: return this.child_params;
		case 2: return this.child__G_1;
		case 3: return this.child_e;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Child 1 is decorated as the forward's child 0 and child 3 as the forward's child 1, so
		// asking for either decorated child evaluates the forward first. The terminals and
		// out-of-range indices have no site.
		switch (index) {
		case 1: return context -> context.forward().childDecorated(0);
		case 3: return context -> context.forward().childDecorated(1);
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The terminals are reused as they are. params and the body are replaced by the
		// undecorated forms that childUndecoratedLazy gives from the context, which leaves them
		// unevaluated.
		return new Plambda_c(this.origin, this.isUnique, this.child__G_3, context.childUndecoratedLazy(1), this.child__G_1, context.childUndecoratedLazy(3));
	}

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// This builds lambdap with a construction origin pointing at this node and
		// isUniqueInvocation true. Each of its children is a thunk that wraps this node's
		// decorated params or body, so lambdap receives those decorated nodes and nothing is
		// decorated until lambdap demands a child.
		return ((common.Node) new silver.compiler.modification.lambda_fn.Plambdap(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.modification.lambda_fn.NLambdaRHS.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3)); } }))).duplicateForForwarding(context.getNode(), "Lambda.sv:1:0");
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
	public String getName() { return "silver:compiler:modification:lambda_fn:lambda_c"; }

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// Unlike the terminals, params and the body are duplicated too, with no redex and the same
		// notes, so the whole subtree gets new origins; getChild forces them before duplicating.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new Plambda_c(oi, this.isUnique, this.child__G_3, ((silver.compiler.modification.lambda_fn.NLambdaRHS) this.getChild_params()).duplicate(null, notes), this.child__G_1, ((silver.compiler.definition.core.NExpr) this.getChild_e()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin is replaced; uniqueness and the raw children carry over unchanged.
		return new Plambda_c(oi, this.isUnique, this.child__G_3, this.child_params, this.child__G_1, this.child_e);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Nothing is defined here, so this production relies on its forward for its attributes.
	 */
	static void initProductionAttributeDefinitions() {

	}

	public static final common.RTTIManager.Prodleton<Plambda_c> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Plambda_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Plambda_c> {
		@Override
		public Plambda_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The requested type must unify with Expr, there must be exactly 4 children, and there
			// must be no annotations. Each child is then reified at its declared type, and a
			// failure is rethrown with the child's name and index.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambda_c AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambda_c expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambda_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_3;
			try { c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:Lambda_kwd"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "_G_3", 4, 0, e); }
			final Object c_params;
			try { c_params = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "params", 4, 1, e); }
			final Object c__G_1;
			try { c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "_G_1", 4, 2, e); }
			final Object c_e;
			try { c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "e", 4, 3, e); }
			// The origin records the source AST and marks the node as made by reification.
			return new Plambda_c(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_3, c_params, c__G_1, c_e);
		}

		@Override
		public Plambda_c constructDirect(final Object[] children, final Object[] annos) {
			// This builds a node with no origin that is not unique; annos is ignored because the
			// production has no annotations.
			return new Plambda_c(null, false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:lambda_fn:lambda_c"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:modification:lambda_fn:Lambda_kwd silver:compiler:modification:lambda_fn:LambdaRHS silver:compiler:modification:lambda_fn:Arrow_t silver:compiler:definition:core:Expr)"; }

		@Override
		public int getChildCount() { return 4; }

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
			// The origin comes from the caller's context, and the children are passed in
			// declaration order without being forced.
			return new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// The 4-argument function type is applied in turn to the keyword, LambdaRHS, arrow and
			// Expr types, and then to the result type Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:Lambda_kwd")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:lambda_fn:lambda_c"; }
	}
}
