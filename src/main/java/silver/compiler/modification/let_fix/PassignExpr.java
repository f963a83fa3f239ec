/*
 * Builds the production for a single let binding `name :: type = expression` and defines its
 * attributes: unparse text, bound name, free variables, the environment entry it adds and type
 * checking. Children are stored possibly unevaluated and forced and cached on first access. The
 * two terminal children, at positions 1 and 3, are never decorated and are copied as they are.
 * Type checking passes the parent's substitution into the expression, then into a check that the
 * expression's type matches the declared type, and hands the check's substitution back up. A
 * mismatch adds one error, placed at the name. All equations are static per production and are set
 * by `initProductionAttributeDefinitions`.
 */
package silver.compiler.modification.let_fix;

/**
 * One let binding, "x::T = e": declares x with type T for the body of the let.
 */
public final class PassignExpr extends silver.compiler.modification.let_fix.NAssignExpr {

	/**
	 * Child positions: 0 name, 1 the `::` terminal, 2 the type, 3 the `=` terminal, 4 the
	 * expression. The equations below refer to children by these numbers.
	 */
	public static final int i_id = 0;
	public static final int i__G_3 = 1;
	public static final int i_t = 2;
	public static final int i__G_1 = 3;
	public static final int i_e = 4;
	public static final String[] childNames = {"id", "_G_3", "t", "_G_1", "e"};
	/**
	 * Positions 1 and 3 are terminals and have a null type name here.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_assignExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Five rows, but the static block allocates only rows 0, 2 and 4; rows 1 and 3 stay null,
	 * matching the terminals being non-decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal:
		// `Name`, `TypeExpr` and `Expr`.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field may hold an unevaluated value until its getter forces it with `Util.demand` and
	 * stores the result back.
	 */
	private Object child_id;
	private Object child__G_3;
	private Object child_t;
	private Object child__G_1;
	private Object child_e;

	/**
	 * Full constructor; the other three default the origin to null and/or uniqueness to false.
	 */
	public PassignExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_3, final Object c_t, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child__G_3 = c__G_3;
		this.child_t = c_t;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}

	public PassignExpr(final silver.core.NOriginInfo origin, final Object c_id, final Object c__G_3, final Object c_t, final Object c__G_1, final Object c_e) {
		this(origin, false, c_id, c__G_3, c_t, c__G_1, c_e);
	}

	public PassignExpr(final boolean isUniqueInvocation, final Object c_id, final Object c__G_3, final Object c_t, final Object c__G_1, final Object c_e) {
		this(null, isUniqueInvocation, c_id, c__G_3, c_t, c__G_1, c_e);
	}

	public PassignExpr(final Object c_id, final Object c__G_3, final Object c_t, final Object c__G_1, final Object c_e) {
		this((silver.core.NOriginInfo) null, c_id, c__G_3, c_t, c__G_1, c_e);
	}

	/**
	 * Forces and caches the name child; a value of another type fails the cast here.
	 */
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	/**
	 * The terminal children are forced and cached the same way as the nonterminal ones.
	 */
	public final silver.compiler.definition.core.TColonColon_t getChild__G_3() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	public final silver.compiler.definition.core.TEqual_t getChild__G_1() {
		final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public final PassignExpr updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; null returns this node unchanged, and the
		// copy is built non-unique.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PassignExpr(this.origin, this.child_id, this.child__G_3, this.child_t, this.child__G_1, this.child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "id";
		case 1: return "_G_3";
		case 2: return "t";
		case 3: return "_G_1";
		case 4: return "e";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the name, type and expression are decorated; the two terminals are not.
		switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the chosen child; an index outside 0–4 yields null.
		case 0: return getChild_id();
		case 1: return getChild__G_3();
		case 2: return getChild_t();
		case 3: return getChild__G_1();
		case 4: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored objects as they are, without forcing them.
		switch (index) {
		case 0: return this.child_id;
		case 1: return this.child__G_3;
		case 2: return this.child_t;
		case 3: return this.child__G_1;
		case 4: return this.child_e;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site of its own here; null for every index.
		return null;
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
		// Decorated children 0, 2 and 4 are taken back from the context in undecorated form. The
		// terminals come straight from this node's fields, since they were never decorated.
		return new PassignExpr(this.origin, this.isUnique, context.childUndecoratedLazy(0), this.child__G_3, context.childUndecoratedLazy(2), this.child__G_1, context.childUndecoratedLazy(4));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:assignExpr erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:modification:let_fix:assignExpr"; }

	@Override
	public silver.compiler.modification.let_fix.NAssignExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; otherwise only this
		// node.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// The name, type and expression are duplicated recursively with no redex. The terminal
		// fields are passed through unchanged.
		return new PassignExpr(oi, this.isUnique, ((silver.compiler.definition.core.NName) this.getChild_id()).duplicate(null, notes), this.child__G_3, ((silver.compiler.definition.type.syntax.NTypeExpr) this.getChild_t()).duplicate(null, notes), this.child__G_1, ((silver.compiler.definition.core.NExpr) this.getChild_e()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.modification.let_fix.NAssignExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The new node shares all five stored child objects, forced or not.
		return new PassignExpr(oi, this.isUnique, this.child_id, this.child__G_3, this.child_t, this.child__G_1, this.child_e);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"); }

	static void initProductionAttributeDefinitions() {
		// Unparses as name, "::", type, " = ", expression, with no spaces around "::"; e.g. `x`,
		// `Integer`, `1` give "x::Integer = 1".
		PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_langutil_unparse__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new common.StringCatter(new common.StringCatter("::"), new common.StringCatter(((common.StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(" = "), ((common.StringCatter) context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))))));
		// The declared type of the binding.
		PassignExpr.localAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_96_21_semiTy__ON__silver_compiler_modification_let_fix_assignExpr] = (final common.DecoratedNode context) -> context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// The bound name as a string, used by the environment entry and the error text below.
		PassignExpr.localAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_fName__ON__silver_compiler_modification_let_fix_assignExpr] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		// A one-element list holding the name child's `name`, passed lazily; `appendAssignExpr`
		// concatenates these lists.
		PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_boundNames__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.ConsCell.nil);
		// The free variables are the expression's alone; the name and type add none. The `defs`
		// piece that follows adds one value entry, built lazily from `fName`, the declared type,
		// the inherited `grammarName` and the name's location.
		if (PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr] == null) PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr);
		((common.CollectionAttribute) PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_let_fix_AssignExpr]).setBase((final common.DecoratedNode context) -> context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
		// The bound name is declared, with its declared type, for the body of the let.
		if (PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] == null) PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr] = new silver.compiler.definition.env.CAdefs(silver.compiler.modification.let_fix.Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr);
		((common.CollectionAttribute) PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_let_fix_AssignExpr]).addPiece((final common.DecoratedNode context) -> new common.ConsCell(new silver.compiler.definition.env.PvalueDef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new silver.compiler.modification.let_fix.PlexicalLocalDcl(false, context.localAsIsLazy(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_fName__ON__silver_compiler_modification_let_fix_assignExpr), context.localAsIsLazy(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_96_21_semiTy__ON__silver_compiler_modification_let_fix_assignExpr), context.contextInheritedLazy(silver.compiler.modification.let_fix.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_let_fix_AssignExpr), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))); } })), common.ConsCell.nil));
		// The expression starts from the parent's substitution, so it is typed before the declared
		// type is compared with it.
		PassignExpr.childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
		// The bound expression is never the root expression.
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> false;
		// The flow attributes get fixed values: the expression is not marked always decorated, and
		// both decoration-site vertex infos are `nothing`.
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> false;
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> silver.core.Pnothing.singleton;
		PassignExpr.childInheritedAttributes[4][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> silver.core.Pnothing.singleton;
		// The value must have the declared type.
		PassignExpr.localAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr] = (final common.DecoratedNode context) -> new silver.compiler.analysis.typechecking.core.Pcheck(false, context.localAsIsLazy(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_96_21_semiTy__ON__silver_compiler_modification_let_fix_assignExpr), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
		// `errCheck1` is a type check between the declared type and the expression's type. It
		// starts from the substitution the expression produced, so unifications made inside the
		// expression are already applied.
		PassignExpr.localInheritedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = (final common.DecoratedNode context) -> context.childDecorated(4).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		// The check renders its types with the final substitution the parent supplies.
		PassignExpr.localInheritedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_let_fix_AssignExpr);
		// The binding's outgoing substitution is the check's, giving the chain parent → `e` →
		// `errCheck1` → parent; in `appendAssignExpr` this feeds the next binding.
		PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_let_fix_AssignExpr] = (final common.DecoratedNode context) -> context.localDecorated(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		// The errors collection is created only if absent. The piece added next yields one error
		// at the name when the check reports a type error, and an empty list otherwise. The
		// message, e.g. "Value x declared with type Integer but the expression being assigned to
		// it has type String", is built only when demanded.
		if (PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] == null) PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr] = new silver.langutil.CAerrors(silver.compiler.modification.let_fix.Init.silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr);
		((common.CollectionAttribute) PassignExpr.synthesizedAttributes[silver.compiler.modification.let_fix.Init.silver_langutil_errors__ON__silver_compiler_modification_let_fix_AssignExpr]).addPiece((final common.DecoratedNode context) -> ((Boolean) context.localDecorated(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new common.StringCatter(new common.StringCatter("Value "), new common.StringCatter((common.StringCatter) context.localAsIs(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_fName__ON__silver_compiler_modification_let_fix_assignExpr), new common.StringCatter(new common.StringCatter(" declared with type "), new common.StringCatter((common.StringCatter) context.localDecorated(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck), new common.StringCatter(new common.StringCatter(" but the expression being assigned to it has type "), (common.StringCatter) context.localDecorated(silver.compiler.modification.let_fix.Init.silver_compiler_modification_let_fix_Let_sv_117_18_errCheck1__ON__silver_compiler_modification_let_fix_assignExpr).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)))))); } })); } }), common.ConsCell.nil) : common.ConsCell.nil);

	}

	/**
	 * Shared reflective descriptor for this production, returned by `getProdleton`.
	 */
	public static final common.RTTIManager.Prodleton<PassignExpr> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PassignExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PassignExpr> {
		@Override
		public PassignExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:assignExpr AST.");
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignExpr expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_id;
			try { c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "id", 5, 0, e); }
			final Object c__G_3;
			try { c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "_G_3", 5, 1, e); }
			final Object c_t;
			try { c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "t", 5, 2, e); }
			final Object c__G_1;
			try { c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "_G_1", 5, 3, e); }
			final Object c_e;
			try { c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "e", 5, 4, e); }
			return new PassignExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_3, c_t, c__G_1, c_e);
		}

		@Override
		public PassignExpr constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored; the node gets no origin and is not unique.
			return new PassignExpr(null, false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:let_fix:assignExpr"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NAssignExpr> getNonterminalton() { return silver.compiler.modification.let_fix.NAssignExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:let_fix:AssignExpr ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr)"; }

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

	public static final common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> {
		@Override
		public final silver.compiler.modification.let_fix.NAssignExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; annotations are ignored and the node is
			// not unique.
			return new PassignExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.TypeRep getType() {
			// The function type `AssignExpr ::= Name ColonColon_t TypeExpr Equal_t Expr`, built by
			// applying a 5-argument function type to each child type in order and then the result
			// type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:let_fix:assignExpr"; }
	}
}
