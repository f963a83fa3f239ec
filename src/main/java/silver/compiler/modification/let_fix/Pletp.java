/*
 * Models a let expression with two children: a binding (AssignExpr) and a body (Expr). The
 * children are stored lazily and cached once forced. initProductionAttributeDefinitions wires the
 * data flow. Child 0 receives nine of the let's own inherited values unchanged. The body receives
 * copies of most of them, plus an env built from child 0's defs over the let's env, and type
 * substitutions taken from child 0's output. The let's type, its outgoing substitutions and its
 * flowDefs base come from the body. Its errors and freeVars combine both children. Prodleton and
 * Factory build nodes from an AST or from a child array.
 */
package silver.compiler.modification.let_fix;

/**
 * A let expression: the bindings la scope over the body e, whose value is the value of the let.
 */
public final class Pletp extends silver.compiler.definition.core.NExpr {

	/**
	 * Index 0 is the binding and index 1 is the body; this order matches childNames, childTypes
	 * and every switch below.
	 */
	public static final int i_la = 0;
	public static final int i_e = 1;
	public static final String[] childNames = {"la", "e"};
	public static final String[] childTypes = {"silver:compiler:modification:let_fix:AssignExpr", "silver:compiler:definition:core:Expr"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_letp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Both children are decorable, so the static block allocates an inner equation array for each
	 * one, sized by that child's type.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the two children gets -1, in the same order as the child indexes.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds a thunk or a value until its getter demands it and stores the result back.
	 */
	private Object child_la;
	private Object child_e;

	public Pletp(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_la, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_la = c_la;
		this.child_e = c_e;
	}

	public Pletp(final silver.core.NOriginInfo origin, final Object c_la, final Object c_e) {
		this(origin, false, c_la, c_e);
	}

	public Pletp(final boolean isUniqueInvocation, final Object c_la, final Object c_e) {
		this(null, isUniqueInvocation, c_la, c_e);
	}

	public Pletp(final Object c_la, final Object c_e) {
		this((silver.core.NOriginInfo) null, c_la, c_e);
	}

	public final silver.compiler.modification.let_fix.NAssignExpr getChild_la() {
		// The demanded node replaces the stored thunk, so the binding is evaluated at most once
		// through this getter.
		final silver.compiler.modification.let_fix.NAssignExpr result = (silver.compiler.modification.let_fix.NAssignExpr) common.Util.demand(this.child_la);
		this.child_la = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public final Pletp updateAnnos(final Object[] annos) {
		// No annotations exist on this production. A null array returns this node; otherwise a
		// copy is made with the same origin and children and with isUnique false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Pletp(this.origin, this.child_la, this.child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "la";
		case 1: return "e";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// The binding and the body are both decorable, unlike the comma in a binding list.
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_la();
		case 1: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_la;
		case 1: return this.child_e;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so null is returned for every index.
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
		// Both children are taken back from the decorated context in undecorated form, and the
		// origin and uniqueness flag carry over.
		return new Pletp(this.origin, this.isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so this method is reached only if a caller ignores that
		// answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:letp erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:modification:let_fix:letp"; }

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex the origin records both nodes; without one it records only this node. Both
		// children are then duplicated with a null redex, so only the top node refers to it.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new Pletp(oi, this.isUnique, ((silver.compiler.modification.let_fix.NAssignExpr) this.getChild_la()).duplicate(null, notes), ((silver.compiler.definition.core.NExpr) this.getChild_e()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin is replaced; the children are passed through in whatever lazy or forced
		// state they are in.
		return new Pletp(oi, this.isUnique, this.child_la, this.child_e);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Sets, in order: unparse, child 0's inherited values, the body's inherited values, then the
	 * let's synthesized values. The three collection attributes are created only if their slot is
	 * still empty, and then their base is set.
	 */
	static void initProductionAttributeDefinitions() {
		// Nests the pieces "let ", the binding's text, " in ", the body's text and " end": binding
		// "x = 1" and body "x + 1" give "let x = 1 in x + 1 end".
		Pletp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> new common.StringCatter(new common.StringCatter("let "), new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr)), new common.StringCatter(new common.StringCatter(" in "), new common.StringCatter(((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter(" end")))));
		// These nine equations pass the let's values to the binding unchanged. In particular, the
		// binding sees the let's own env, not the extended env that is built for the body.
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
		// The let's incoming substitutions go to the binding first; the body gets them only after
		// the binding has added its own (see the body's downSubst below).
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[0][silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
		// The body sees everything the let sees, and the bound names in a new scope.
		Pletp.childInheritedAttributes[1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
		// These are straight copies from the let to the body. isRoot and the four flow values set
		// below are given only to the body and never to the binding.
		Pletp.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
		// alwaysDecorated, appDecSiteVertexInfo, decSiteVertexInfo and flowEnv reach the body
		// unchanged; child 0 gets none of them.
		Pletp.childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr);
		Pletp.childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
		// Both arguments are passed lazily: child 0's defs and the let's env are computed only
		// when the new env is actually used.
		Pletp.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> new silver.compiler.definition.env.PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.modification.let_fix.Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
		// Threads the substitution in a fixed order: the let's input, then the binding, then the
		// body, then the let's upSubst. So any type variable that the binding solves is already
		// solved when the body is checked.
		Pletp.childInheritedAttributes[1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
		// The second substitution follows the same path as downSubst: from the let to the binding,
		// from the binding's upSubst2 to the body, and from the body to the let's upSubst2.
		Pletp.childInheritedAttributes[1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_let_fix_AssignExpr);
		// The let's type is its body's type; the binding adds nothing to it.
		Pletp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
		// The outgoing substitution is the body's, which already includes the binding's changes
		// because the body started from them.
		Pletp.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.childDecorated(1).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		Pletp.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.childDecorated(1).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
		// The slot is created only when empty, which keeps any collection object that is already
		// there. The base is child 0's errors followed by the body's errors, appended as lists in
		// that order.
		if (Pletp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) Pletp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) Pletp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase((final common.DecoratedNode context) -> ((common.NodeFactory<Object>) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.modification.let_fix.Init.silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)}, null));
		// The base is the union of the binding's free variables with the body's free variables
		// minus the names the binding binds. The removal is wrapped in a thunk, so it runs only if
		// the union needs it. Example: binding x = y and body x + z give {y} ∪ ({x, z} − {x}) =
		// {y, z}.
		if (Pletp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) Pletp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) Pletp.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase((final common.DecoratedNode context) -> silver.util.treeset.Punion.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.util.treeset.PremoveAll.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr)); } })));
		// Only the body's flowDefs form the base; child 0 contributes none here.
		if (Pletp.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr] == null) Pletp.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.flow.env.CAflowDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) Pletp.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr]).setBase((final common.DecoratedNode context) -> context.childDecorated(1).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr));

	}

	/**
	 * One shared Prodleton instance serves every let node.
	 */
	public static final common.RTTIManager.Prodleton<Pletp> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pletp> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pletp> {
		/**
		 * Rejects the AST if the requested type does not unify with Expr, if the child count is
		 * not 2, or if any annotation is present. Each child is then reified against its expected
		 * type, and a failure is wrapped with the child's name and index.
		 */
		@Override
		public Pletp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:letp AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:letp expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:letp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_la;
			try { c_la = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp", "la", 2, 0, e); }
			final Object c_e;
			try { c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp", "e", 2, 1, e); }
			// The origin refers to the source AST and is marked as coming from reification.
			return new Pletp(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_la, c_e);
		}

		@Override
		public Pletp constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with no origin and no uniqueness, runs no checks, and ignores annos.
			return new Pletp(null, false, children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:let_fix:letp"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:modification:let_fix:AssignExpr silver:compiler:definition:core:Expr)"; }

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

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's context, and annotations are ignored because
			// the production has none.
			return new Pletp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Nested applications encode a two-argument function type (AssignExpr, Expr) that
			// yields Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:let_fix:letp"; }
	}
}
