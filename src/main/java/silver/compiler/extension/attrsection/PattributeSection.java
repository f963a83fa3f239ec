/*
 * Defines the expression node for an attribute section, with four children: the two parenthesis
 * terminals, the dot terminal, and the attribute reference q, which is the only decorated child.
 * Its type is worked out in stages. typerep pairs a fresh input type with attrType, and once
 * finalSubst is known, the finalTy local splits into inputTy and outputTy. inputTy is passed down
 * to q as attrFor, and checkOutputType compares q's resulting type with outputTy. The errors
 * equation reports that mismatch ahead of q's own errors, and evalForward builds the lambda that
 * the node forwards to. Prodleton and Factory build nodes from reflected ASTs or from child
 * arrays.
 */
package silver.compiler.extension.attrsection;

/**
 * "(.a)": the function that accesses attribute a, typed from a fresh input type to a's declared type; once
 * inference has fixed the input type, a is looked up on it and its type there checked against the output
 * type. It forwards to a lambda from the input type to the attribute's value.
 */
public final class PattributeSection extends silver.compiler.definition.core.NExpr {

	/**
	 * Positions in source order: left paren at 0, dot at 1, q at 2, right paren at 3. The switch
	 * statements below use these literal numbers, so the constants and the switches must change
	 * together.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_q = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"_G_3", "_G_2", "q", "_G_0"};
	/**
	 * Only q has a type name. The three terminal children have null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:QNameAttrOccur", null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_attrsection_attributeSection;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 2, for q, is allocated, in the static block below, so the
	 * terminal children get no inherited equations.
	 */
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
		// The row for q is sized to QNameAttrOccur's inherited-attribute count, so it can hold the
		// grammarName, config, env and attrFor equations set in
		// initProductionAttributeDefinitions.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Each field holds whatever the constructor received, possibly unevaluated, until its getter
	 * demands it and writes the result back.
	 */
	private Object child__G_3;
	private Object child__G_2;
	private Object child_q;
	private Object child__G_0;

	/**
	 * Full constructor. The shorter constructors delegate here with a null origin, a false
	 * uniqueness flag, or both.
	 */
	public PattributeSection(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_3, final Object c__G_2, final Object c_q, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_3 = c__G_3;
		this.child__G_2 = c__G_2;
		this.child_q = c_q;
		this.child__G_0 = c__G_0;
	}

	public PattributeSection(final silver.core.NOriginInfo origin, final Object c__G_3, final Object c__G_2, final Object c_q, final Object c__G_0) {
		this(origin, false, c__G_3, c__G_2, c_q, c__G_0);
	}

	public PattributeSection(final boolean isUniqueInvocation, final Object c__G_3, final Object c__G_2, final Object c_q, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_3, c__G_2, c_q, c__G_0);
	}

	public PattributeSection(final Object c__G_3, final Object c__G_2, final Object c_q, final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c__G_3, c__G_2, c_q, c__G_0);
	}

	public final silver.compiler.definition.core.TLParen_t getChild__G_3() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.TDot_t getChild__G_2() {
		final silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final silver.compiler.definition.core.NQNameAttrOccur getChild_q() {
		// Demands q and caches it in the field. The cast requires a QNameAttrOccur node.
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	@Override
	public final PattributeSection updateAnnos(final Object[] annos) {
		// Must not be called on a unique node. A null array returns this node, and otherwise the
		// array must be empty. The copy goes through the constructor that sets uniqueness to
		// false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PattributeSection(this.origin, this.child__G_3, this.child__G_2, this.child_q, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_3";
		case 1: return "_G_2";
		case 2: return "q";
		case 3: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		// q is the only decorable child, matching the single allocated row in
		// childInheritedAttributes.
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_q();
		case 3: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child__G_3;
		case 1: return this.child__G_2;
		case 2: return this.child_q;
		case 3: return this.child__G_0;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// This production has no child decoration sites, so every index yields null.
		return null;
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
		// Only q is replaced, with its undecorated form taken from the context. The terminals, the
		// origin and the uniqueness flag are carried over unchanged.
		return new PattributeSection(this.origin, this.isUnique, this.child__G_3, this.child__G_2, context.childUndecoratedLazy(2), this.child__G_0);
	}

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// \ _attrSection_x::inputTy -> _attrSection_x.q
		final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
		// The left paren's location is reused for the generated "::" terminal, so the lambda's
		// type annotation points at the start of the section.
		final silver.core.NLocation loc = getChild__G_3().location;
		// The parameter is typed by a typerep expression that wraps the inputTy local lazily, so
		// inference has to finish before the forward's parameter type is needed. The parameter and
		// the body's base expression use the same name, _attrSection_x, and must stay equal for
		// the body to refer to the parameter. The dot terminal is reused and q is passed
		// undecorated. duplicateForForwarding records this node as the forward's source, labelled
		// by the given note.
		return ((common.Node) new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false,
			new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.Pname.invoke(originCtx, new common.StringCatter("_attrSection_x")), new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), loc),
					new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_58_21_inputTy__ON__silver_compiler_extension_attrsection_attributeSection))),
				new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)),
			new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(originCtx, new common.StringCatter("_attrSection_x"))),
				this.child__G_2, context.childUndecoratedLazy(2)))).duplicateForForwarding(context.getNode(), "AttrSection.sv.md:30:14");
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
	public String getName() { return "silver:compiler:extension:attrsection:attributeSection"; }

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// Origin info is built as in updateOriginInfo's callers, with the redex included when
		// there is one.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// Unlike updateOriginInfo, duplicate also duplicates q with the same notes and no redex.
		// The terminal children are passed on as they are.
		return new PattributeSection(oi, this.isUnique, this.child__G_3, this.child__G_2, ((silver.compiler.definition.core.NQNameAttrOccur) this.getChild_q()).duplicate(null, notes), this.child__G_0);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; all four children, including q, are reused unchanged.
		return new PattributeSection(oi, this.isUnique, this.child__G_3, this.child__G_2, this.child_q, this.child__G_0);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Each entry is a lazy equation evaluated on demand during decoration. The chain runs from
	 * typerep to finalTy, then to inputTy and outputTy, then to checkOutputType, and demand drives
	 * it rather than the order of assignment here. The errors slot is the only place where order
	 * matters.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Rebuilds the source text from q's unparse. For example, if q unparses as "foo",
				// the result is "(.foo)".
				return new common.StringCatter(new common.StringCatter("(."), new common.StringCatter(((common.StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new common.StringCatter(")")));
			}
		};
		// grammarName, config and env reach q unchanged from this expression's own inherited
		// values.
		childInheritedAttributes[i_q][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
		childInheritedAttributes[i_q][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
		childInheritedAttributes[i_q][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		// attrFor for q is inputTy, so q is resolved on the type the section ends up applied to.
		// That value depends on finalSubst, so q's type and errors can only be computed once
		// finalSubst has been supplied.
		childInheritedAttributes[i_q][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = (final common.DecoratedNode context) -> context.localAsIs(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_58_21_inputTy__ON__silver_compiler_extension_attrsection_attributeSection);
		// A function from a fresh input type to the attribute's declared type.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> ((common.NodeFactory<?>) silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PfunctionType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Integer.valueOf(1), common.ConsCell.nil), new common.ConsCell(silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null)), new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_34_21_attrType__ON__silver_compiler_extension_attrsection_attributeSection), common.ConsCell.nil))}, null);
		// upSubst passes downSubst through unchanged. The section adds no equations during the
		// main pass, and the comparison with q happens later through checkOutputType against
		// finalSubst.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		// The type as inference left it, its input and output.
		localAttributes[Init.silver_compiler_extension_attrsection_AttrSection_sv_md_57_21_finalTy__ON__silver_compiler_extension_attrsection_attributeSection] = (final common.DecoratedNode context) -> silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr));
		// Decorates finalTy with no inherited attributes just to read its inputTypes, and takes
		// the first of them. The next line reads outputType the same way. For example, if finalTy
		// resolves to a function from Foo to String, inputTy is Foo and outputTy is String.
		localAttributes[Init.silver_compiler_extension_attrsection_AttrSection_sv_md_58_21_inputTy__ON__silver_compiler_extension_attrsection_attributeSection] = (final common.DecoratedNode context) -> silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), ((common.Decorable) context.localAsIs(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_57_21_finalTy__ON__silver_compiler_extension_attrsection_attributeSection)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type));
		localAttributes[Init.silver_compiler_extension_attrsection_AttrSection_sv_md_59_21_outputTy__ON__silver_compiler_extension_attrsection_attributeSection] = (final common.DecoratedNode context) -> ((common.Decorable) context.localAsIs(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_57_21_finalTy__ON__silver_compiler_extension_attrsection_attributeSection)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type);
		// The attribute's declared type, instantiated fresh.
		localAttributes[Init.silver_compiler_extension_attrsection_AttrSection_sv_md_34_21_attrType__ON__silver_compiler_extension_attrsection_attributeSection] = (final common.DecoratedNode context) -> context.childDecorated(i_q).<Boolean>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFound__ON__silver_compiler_definition_core_QNameAttrOccur) ? ((common.Decorable) ((common.Decorable) context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)
			: new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		// The attribute's type on the input type is checked against the output type.
		localAttributes[Init.silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection] = (final common.DecoratedNode context) -> new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.localAsIsLazy(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_59_21_outputTy__ON__silver_compiler_extension_attrsection_attributeSection));
		// The check receives finalSubst as both downSubst and finalSubst, so it compares the two
		// types under the finished substitution instead of threading a new one.
		localInheritedAttributes[Init.silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
		localInheritedAttributes[Init.silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
		// upSubst2 passes downSubst2 through unchanged, as upSubst does above.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
		// The collection object is created only if no other definition has installed one, and
		// setBase then sets this production's base. When checkOutputType reports no type error,
		// the base is q's errors. Otherwise, a mismatch error from this node's origin goes in
		// front of q's errors. It pairs leftpp, q's type on inputTy, with rightpp, outputTy,
		// giving for example "Attribute section (.foo) has output type Integer but is expected to
		// have String".
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase((final common.DecoratedNode context) -> !context.localDecorated(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection).<Boolean>synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck) ? context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur)
			: new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Attribute section (." + context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) + ") has output type " + context.localDecorated(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) + " but is expected to have " + context.localDecorated(Init.silver_compiler_extension_attrsection_AttrSection_sv_md_78_8_checkOutputType__ON__silver_compiler_extension_attrsection_attributeSection).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))), context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur)));

	}

	/**
	 * The single Prodleton instance that getProdleton returns for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PattributeSection> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PattributeSection> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PattributeSection> {
		@Override
		public PattributeSection reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in order: the result type must unify with Expr, there must be exactly
			// 4 child ASTs, and there must be no annotations. Each child is then reified against
			// its expected type. A failure in a child is rethrown with that child's name, the
			// count 4 and its position. For example, a bad q is reported under "q" at position 2.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:attrsection:attributeSection AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:attrsection:attributeSection expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:attrsection:attributeSection expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_3;
			try { c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:attrsection:attributeSection", "_G_3", 4, 0, e); }
			final Object c__G_2;
			try { c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:attrsection:attributeSection", "_G_2", 4, 1, e); }
			final Object c_q;
			try { c_q = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:attrsection:attributeSection", "q", 4, 2, e); }
			final Object c__G_0;
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:attrsection:attributeSection", "_G_0", 4, 3, e); }
			// The origin records the reflected AST and the reification rules, tagged as set from
			// reification.
			return new PattributeSection(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_3, c__G_2, c_q, c__G_0);
		}

		@Override
		public PattributeSection constructDirect(final Object[] children, final Object[] annos) {
			// Direct construction ignores annos and builds the node with no origin and a false
			// uniqueness flag.
			return new PattributeSection(null, false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:attrsection:attributeSection"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:RParen_t)"; }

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
			// The origin comes from the caller's context, and the annotations array is ignored.
			return new PattributeSection(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// Describes a curried function taking LParen_t, Dot_t, QNameAttrOccur and RParen_t in
			// child order and returning Expr. Each nested AppTypeRep applies one more argument
			// type to the four-argument function type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:attrsection:attributeSection"; }
	}
}
