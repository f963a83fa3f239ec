/*
 * Represents the statement form "production attribute a :: te with q;" as a tree node that keeps
 * its eight children (keywords, the name, the type expression, the operator and punctuation) and
 * forces each one only when first read. It does not define most of its meaning itself. evalForward
 * builds an ordinary production-attribute declaration from every child except the "with" keyword
 * and the operator, and that forward supplies the attributes this node has no equation for.
 * Equations shared by all instances live in static tables indexed by numbers from Init.
 * initProductionAttributeDefinitions fills them, so it must run before any instance is decorated.
 * Prodleton rebuilds a node from an AST, and Factory builds one from a child array.
 */
package silver.compiler.modification.collection;

/**
 * "production attribute x :: T with op;": a production attribute whose value is collected with := and <-.
 */
public final class PcollectionAttributeDclProd extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Child positions, in the same order as the constructor parameters and every switch below. For
	 * example, i_a = 2 is the Name that later code reads with childDecorated(2).
	 */
	public static final int i__G_7 = 0;
	public static final int i__G_6 = 1;
	public static final int i_a = 2;
	public static final int i__G_4 = 3;
	public static final int i_te = 4;
	public static final int i__G_2 = 5;
	public static final int i_q = 6;
	public static final int i__G_0 = 7;
	/**
	 * Parallel to the index constants, so childNames[i_te] is "te". The null entries in childTypes
	 * are the five token children (positions 0, 1, 3, 5, 7), whose getters return terminal
	 * classes.
	 */
	public static final String[] childNames = {"_G_7", "_G_6", "a", "_G_4", "te", "_G_2", "q", "_G_0"};
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", null};

	/**
	 * Every local-attribute table below has this length. Any local index taken from Init for this
	 * production must be smaller than it, or the table writes in
	 * initProductionAttributeDefinitions fail.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute numbers and sized by num_syn_attrs, which this class
	 * uses but does not declare. An index with no equation stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Only rows 2, 4 and 6 are allocated in the static block, so the token rows
	 * stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so the
		// indices on NName, NTypeExpr and NNameOrBOperator fit their own row.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[6] = new common.Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
	}

	/**
	 * Each child is held as Object so it can be either an unevaluated lazy value or the forced
	 * result. The typed getters overwrite it with the forced form.
	 */
	private Object child__G_7;
	private Object child__G_6;
	private Object child_a;
	private Object child__G_4;
	private Object child_te;
	private Object child__G_2;
	private Object child_q;
	private Object child__G_0;

	/**
	 * The main constructor, which the other three reach with a null origin and/or
	 * isUniqueInvocation set to false. It stores children as given, without forcing them.
	 */
	public PcollectionAttributeDclProd(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_7, final Object c__G_6, final Object c_a, final Object c__G_4, final Object c_te, final Object c__G_2, final Object c_q, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_7 = c__G_7;
		this.child__G_6 = c__G_6;
		this.child_a = c_a;
		this.child__G_4 = c__G_4;
		this.child_te = c_te;
		this.child__G_2 = c__G_2;
		this.child_q = c_q;
		this.child__G_0 = c__G_0;
	}

	public PcollectionAttributeDclProd(final silver.core.NOriginInfo origin, final Object c__G_7, final Object c__G_6, final Object c_a, final Object c__G_4, final Object c_te, final Object c__G_2, final Object c_q, final Object c__G_0) {
		this(origin, false, c__G_7, c__G_6, c_a, c__G_4, c_te, c__G_2, c_q, c__G_0);
	}

	public PcollectionAttributeDclProd(final boolean isUniqueInvocation, final Object c__G_7, final Object c__G_6, final Object c_a, final Object c__G_4, final Object c_te, final Object c__G_2, final Object c_q, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_7, c__G_6, c_a, c__G_4, c_te, c__G_2, c_q, c__G_0);
	}

	public PcollectionAttributeDclProd(final Object c__G_7, final Object c__G_6, final Object c_a, final Object c__G_4, final Object c_te, final Object c__G_2, final Object c_q, final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c__G_7, c__G_6, c_a, c__G_4, c_te, c__G_2, c_q, c__G_0);
	}

	/**
	 * Like every getter below, this forces the stored child with common.Util.demand, casts it, and
	 * writes the result back, so later reads skip the forcing. A child of the wrong type fails
	 * here with a ClassCastException.
	 */
	public final silver.compiler.definition.core.TProduction_kwd getChild__G_7() {
		final silver.compiler.definition.core.TProduction_kwd result = (silver.compiler.definition.core.TProduction_kwd) common.Util.demand(this.child__G_7);
		this.child__G_7 = result;
		return result;
	}

	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_6() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.child__G_6);
		this.child__G_6 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_a() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild__G_4() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(this.child__G_4);
		this.child__G_4 = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}

	public final silver.compiler.definition.core.TWith_kwd getChild__G_2() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final silver.compiler.modification.collection.NNameOrBOperator getChild_q() {
		final silver.compiler.modification.collection.NNameOrBOperator result = (silver.compiler.modification.collection.NNameOrBOperator) common.Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	@Override
	public final PcollectionAttributeDclProd updateAnnos(final Object[] annos) {
		// The production has no annotations. A null array returns this node unchanged, and
		// otherwise the array must be empty. The copy keeps the origin and the unforced children,
		// but goes through the constructor that sets isUniqueInvocation to false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PcollectionAttributeDclProd(this.origin, this.child__G_7, this.child__G_6, this.child_a, this.child__G_4, this.child_te, this.child__G_2, this.child_q, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Returns null for any index outside 0–7 rather than throwing.
		switch (index) {
		case 0: return "_G_7";
		case 1: return "_G_6";
		case 2: return "a";
		case 3: return "_G_4";
		case 4: return "te";
		case 5: return "_G_2";
		case 6: return "q";
		case 7: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Exactly the three nonterminal children (2, 4, 6) are decorable, matching the non-null
		// entries in childTypes.
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return true;
		case 5: return false;
		case 6: return true;
		case 7: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its typed getter, so a thunk is replaced by its value as a side
		// effect.
		switch (index) {
		case 0: return getChild__G_7();
		case 1: return getChild__G_6();
		case 2: return getChild_a();
		case 3: return getChild__G_4();
		case 4: return getChild_te();
		case 5: return getChild__G_2();
		case 6: return getChild_q();
		case 7: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as is, which may still be unevaluated. This lets callers pass a
		// child on without forcing it.
		switch (index) {
		case 0: return this.child__G_7;
		case 1: return this.child__G_6;
		case 2: return this.child_a;
		case 3: return this.child__G_4;
		case 4: return this.child_te;
		case 5: return this.child__G_2;
		case 6: return this.child_q;
		case 7: return this.child__G_0;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Name and TypeExpr are decorated at the same positions in the forward tree, so their
		// decoration site is found through context.forward(). The operator (6) is not passed to
		// the forward and gets null, which leaves its inherited values to this node's own row 6.
		switch (index) {
		case 2: return context -> context.forward().childDecorated(2);
		case 4: return context -> context.forward().childDecorated(4);
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 8; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PcollectionAttributeDclProd(this.origin, this.isUnique, this.child__G_7, this.child__G_6, context.childUndecoratedLazy(2), this.child__G_4, context.childUndecoratedLazy(4), this.child__G_2, context.childUndecoratedLazy(6), this.child__G_0);
	}

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return ((common.Node) new silver.compiler.definition.core.PproductionAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); } }), context.childAsIsLazy(3), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4)); } }), context.childAsIsLazy(7))).duplicateForForwarding(context.getNode(), "Collection.sv:1:0");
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
	public String getName() { return "silver:compiler:modification:collection:collectionAttributeDclProd"; }

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PcollectionAttributeDclProd(oi, this.isUnique, this.child__G_7, this.child__G_6, ((silver.compiler.definition.core.NName) this.getChild_a()).duplicate(null, notes), this.child__G_4, ((silver.compiler.definition.type.syntax.NTypeExpr) this.getChild_te()).duplicate(null, notes), this.child__G_2, ((silver.compiler.modification.collection.NNameOrBOperator) this.getChild_q()).duplicate(null, notes), this.child__G_0);
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PcollectionAttributeDclProd(oi, this.isUnique, this.child__G_7, this.child__G_6, this.child_a, this.child__G_4, this.child_te, this.child__G_2, this.child_q, this.child__G_0);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * Fills the static equation tables shared by every instance, so it has to run before
	 * decoration. The collection attributes are created only if their slot is still null. An
	 * object already placed there is kept, and this method only sets its base.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins the fixed text with the unparse of children 2, 4 and 6, with no spaces
		// around "::". Name x, type Integer and operator + give "\tproduction attribute x::Integer
		// with +;".
		PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = (final common.DecoratedNode context) -> new common.StringCatter(new common.StringCatter("\tproduction attribute "), new common.StringCatter(((common.StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new common.StringCatter(new common.StringCatter("::"), new common.StringCatter(((common.StringCatter) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(" with "), new common.StringCatter(((common.StringCatter) context.childDecorated(6).synthesized(silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator)), new common.StringCatter(";")))))));
		// The same full name the ordinary production attribute gets.
		PcollectionAttributeDclProd.localAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = (final common.DecoratedNode context) -> context.forward().localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionAttributeDcl);
		// Declared as a production attribute is, through productionAttributes; its defs are the forward's (none).
		if (PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		((common.CollectionAttribute) PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase((final common.DecoratedNode context) -> new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.modification.collection.PlocalColDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(6, silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator)); } }), common.ConsCell.nil));
		// The errors base is the forward's errors followed by the operator child's errors, joined
		// with the List append found through the Semigroup instance built from Alt_List. The
		// forward's errors are demanded at once, while the operator's are passed lazily.
		if (PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((common.CollectionAttribute) PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase((final common.DecoratedNode context) -> ((common.NodeFactory<Object>) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(6, silver.compiler.modification.collection.Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator)}, null));
		// This node adds nothing of its own to setupInh. Its base is whatever the forward
		// computes.
		if (PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] == null) PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.translation.java.core.CAsetupInh(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
		((common.CollectionAttribute) PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt));
		PcollectionAttributeDclProd.childInheritedAttributes[6][silver.compiler.modification.collection.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		PcollectionAttributeDclProd.childInheritedAttributes[6][silver.compiler.modification.collection.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		PcollectionAttributeDclProd.childInheritedAttributes[6][silver.compiler.modification.collection.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
		PcollectionAttributeDclProd.childInheritedAttributes[6][silver.compiler.modification.collection.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
		PcollectionAttributeDclProd.childInheritedAttributes[6][silver.compiler.modification.collection.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		// The operator must suit the declared type.
		PcollectionAttributeDclProd.childInheritedAttributes[6][silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// The operator child gets an empty list here, not a value inherited by this node.
		PcollectionAttributeDclProd.childInheritedAttributes[6][silver.compiler.modification.collection.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> common.ConsCell.nil;

	}

	/**
	 * One shared Prodleton instance serves all nodes of this production, through getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PcollectionAttributeDclProd> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PcollectionAttributeDclProd> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PcollectionAttributeDclProd> {
		@Override
		public PcollectionAttributeDclProd reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// unify is called on the requested type, and failure is reported as a SilverError that
			// names both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:collectionAttributeDclProd AST.");
			// For example, 7 child ASTs give "expected 8 child(ren), but got 7.".
			if (childASTs.length != 8)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:collectionAttributeDclProd expected 8 child(ren), but got " + childASTs.length + ".");
			// Because the expected list is empty, Arrays.equals rejects any annotation name at
			// all.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:collectionAttributeDclProd expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_7;
			// In this and each following child, a reify failure is rethrown with the production
			// name, the child's name, the child count 8 and its index, so the trace shows which
			// child broke.
			try { c__G_7 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclProd", "_G_7", 8, 0, e); }
			final Object c__G_6;
			try { c__G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclProd", "_G_6", 8, 1, e); }
			final Object c_a;
			try { c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclProd", "a", 8, 2, e); }
			final Object c__G_4;
			try { c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclProd", "_G_4", 8, 3, e); }
			final Object c_te;
			try { c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclProd", "te", 8, 4, e); }
			final Object c__G_2;
			try { c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclProd", "_G_2", 8, 5, e); }
			final Object c_q;
			try { c_q = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[6]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclProd", "q", 8, 6, e); }
			final Object c__G_0;
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclProd", "_G_0", 8, 7, e); }
			// The origin info records the source AST and the rules, and marks the node as coming
			// from reification.
			return new PcollectionAttributeDclProd(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_7, c__G_6, c_a, c__G_4, c_te, c__G_2, c_q, c__G_0);
		}

		@Override
		public PcollectionAttributeDclProd constructDirect(final Object[] children, final Object[] annos) {
			// The annos argument is ignored. The node gets a null origin and is not marked unique,
			// and children are used as given, unforced.
			return new PcollectionAttributeDclProd(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:collection:collectionAttributeDclProd"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Semi_t)"; }

		@Override
		public int getChildCount() { return 8; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Returns occurs_inh, which this class uses but does not declare.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		/**
		 * Gives the reflection layer the same shared table that initProductionAttributeDefinitions
		 * writes, not a copy.
		 */
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * The value used when this production is applied as a function. Its arguments are the eight
	 * children in index order.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// A fresh construction origin comes from originCtx, and the node is never unique. The
			// annotations argument is ignored, and children[0] through children[7] must be in
			// constructor order.
			return new PcollectionAttributeDclProd(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final common.TypeRep getType() {
			// A curried function type. FunctionTypeRep(8, no named parameters) is applied to the
			// eight child types in index order and then to the result type ProductionStmt, which
			// makes nine applications in all.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:collection:collectionAttributeDclProd"; }
	}
}
