/*
 * Defines a File production with five children: a Construct_t token, a QName, Translator_t and
 * Using_t tokens, and ImportStmts. Each child is held as either a value or a thunk, and its getter
 * forces it on first use and caches the result. The production defines no attribute equations of
 * its own. Instead, evalForward builds a replacement file that keeps the import statements and
 * carries one error located at the construct token, and every File attribute is answered by that
 * forward. The nested Prodleton rebuilds the node from an AST through reflection, and Factory
 * builds it from a plain array of children.
 */
package silver.compiler.extension.constructparser;

/**
 * "construct n translator using ...": a whole file declaring a composed language (jar name, parser, main function). Neither its exact syntax nor the generated declarations are part of this build, so it forwards to a file with an error.
 */
public final class Pconstruct_c extends silver.compiler.definition.core.NFile {

	/**
	 * Child positions 0 to 4 follow the constructor's argument order; getChild, getChildLazy,
	 * getNameOfChild and childInheritedAttributes all index by these same positions.
	 */
	public static final int i__G_4 = 0;
	public static final int i_n = 1;
	public static final int i__G_2 = 2;
	public static final int i__G_1 = 3;
	public static final int i_ims = 4;
	public static final String[] childNames = {"_G_4", "n", "_G_2", "_G_1", "ims"};
	/**
	 * Entries are null for the three token children and hold type names only for the two
	 * nonterminal children, at positions 1 and 4.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:definition:core:ImportStmts"};

	/**
	 * Every local table below is sized by this count, so index i in each of them refers to the
	 * same local attribute.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_constructparser_construct_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the inherited NFile synthesized count; getSynthesized reads a slot straight from
	 * this table, so the index must be a File synthesized slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block gives rows only to positions 1 and 4; rows 0, 2 and 3
	 * stay null because tokens take no inherited attributes.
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
		// The QName row is sized by QName's inherited-attribute count, so a slot here lines up
		// with that attribute's QName index; the ImportStmts row below works the same way.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NImportStmts.num_inh_attrs];
	}

	/**
	 * Each field starts as whatever the constructor was given, which may be an unevaluated thunk;
	 * the matching getter overwrites it with the forced value.
	 */
	private Object child__G_4;
	private Object child_n;
	private Object child__G_2;
	private Object child__G_1;
	private Object child_ims;

	/**
	 * Origin may be null, as the shorter overloads pass; the uniqueness flag goes to NFile and is
	 * checked again by updateAnnos.
	 */
	public Pconstruct_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_4, final Object c_n, final Object c__G_2, final Object c__G_1, final Object c_ims) {
		super(origin, isUniqueInvocation);
		this.child__G_4 = c__G_4;
		this.child_n = c_n;
		this.child__G_2 = c__G_2;
		this.child__G_1 = c__G_1;
		this.child_ims = c_ims;
	}

	/**
	 * Convenience overload that marks the node as not unique.
	 */
	public Pconstruct_c(final silver.core.NOriginInfo origin, final Object c__G_4, final Object c_n, final Object c__G_2, final Object c__G_1, final Object c_ims) {
		this(origin, false, c__G_4, c_n, c__G_2, c__G_1, c_ims);
	}

	/**
	 * Convenience overload with no origin information.
	 */
	public Pconstruct_c(final boolean isUniqueInvocation, final Object c__G_4, final Object c_n, final Object c__G_2, final Object c__G_1, final Object c_ims) {
		this(null, isUniqueInvocation, c__G_4, c_n, c__G_2, c__G_1, c_ims);
	}

	/**
	 * Convenience overload with no origin and not unique, which is the path
	 * Prodleton.constructDirect also takes.
	 */
	public Pconstruct_c(final Object c__G_4, final Object c_n, final Object c__G_2, final Object c__G_1, final Object c_ims) {
		this((silver.core.NOriginInfo) null, c__G_4, c_n, c__G_2, c__G_1, c_ims);
	}

	/**
	 * Util.demand forces the field if it is still a thunk. The result is cast to the token type,
	 * and a value of another type fails here with a ClassCastException. Writing it back means
	 * later calls and getChildLazy see the forced value instead of evaluating again.
	 */
	public final silver.compiler.extension.constructparser.TConstruct_t getChild__G_4() {
		final silver.compiler.extension.constructparser.TConstruct_t result = (silver.compiler.extension.constructparser.TConstruct_t) common.Util.demand(this.child__G_4);
		this.child__G_4 = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_n() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}

	public final silver.compiler.extension.constructparser.TTranslator_t getChild__G_2() {
		final silver.compiler.extension.constructparser.TTranslator_t result = (silver.compiler.extension.constructparser.TTranslator_t) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final silver.compiler.extension.constructparser.TUsing_t getChild__G_1() {
		final silver.compiler.extension.constructparser.TUsing_t result = (silver.compiler.extension.constructparser.TUsing_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NImportStmts getChild_ims() {
		final silver.compiler.definition.core.NImportStmts result = (silver.compiler.definition.core.NImportStmts) common.Util.demand(this.child_ims);
		this.child_ims = result;
		return result;
	}

	@Override
	public final Pconstruct_c updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Pconstruct_c(this.origin, this.child__G_4, this.child_n, this.child__G_2, this.child__G_1, this.child_ims);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_4";
		case 1: return "n";
		case 2: return "_G_2";
		case 3: return "_G_1";
		case 4: return "ims";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return false;
		case 4: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_4();
		case 1: return getChild_n();
		case 2: return getChild__G_2();
		case 3: return getChild__G_1();
		case 4: return getChild_ims();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child__G_4;
		case 1: return this.child_n;
		case 2: return this.child__G_2;
		case 3: return this.child__G_1;
		case 4: return this.child_ims;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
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
		return new Pconstruct_c(this.origin, this.isUnique, this.child__G_4, context.childUndecoratedLazy(1), this.child__G_2, this.child__G_1, context.childUndecoratedLazy(4));
	}

	@Override
	public boolean hasForward() { return true; }

	/**
	 * Builds fileRoot(noGrammarDcl, nilModuleStmts, ims, consAGDcls(errorAGDcl(errors),
	 * nilAGDcls)). Child 4 is passed through childAsIsLazy, so the forwarded file keeps the same
	 * import statements, and every new node gets its own construction origin from this decorated
	 * node. The error list is a thunk holding one errFromOrigin message located at child 0, the
	 * construct token, so it is built only when demanded. duplicateForForwarding then ties the
	 * result to this node and its source-location tag.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The generated declarations (locals agDcls, setJarName, prsr, main, importStmts; slots in Init)
		// could not be recovered for this build: the file keeps its imports and reports an error.
		return ((common.Node) new silver.compiler.definition.core.PfileRoot(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnoGrammarDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new silver.compiler.definition.core.PnilModuleStmts(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(4), new silver.compiler.definition.core.PconsAGDcls(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PerrorAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new common.StringCatter("construct ... translator using ... is not supported by this build of the compiler")), common.ConsCell.nil); } })), new silver.compiler.definition.core.PnilAGDcls(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)))).duplicateForForwarding(context.getNode(), "Construct.sv:60:14");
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
	public String getName() { return "silver:compiler:extension:constructparser:construct_c"; }

	@Override
	public silver.compiler.definition.core.NFile duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new Pconstruct_c(oi, this.isUnique, this.child__G_4, ((silver.compiler.definition.core.NQName) this.getChild_n()).duplicate(null, notes), this.child__G_2, this.child__G_1, ((silver.compiler.definition.core.NImportStmts) this.getChild_ims()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NFile updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new Pconstruct_c(oi, this.isUnique, this.child__G_4, this.child_n, this.child__G_2, this.child__G_1, this.child_ims);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:File"); }

	/**
	 * Empty, so the production adds no equations and its attributes come only through the forward.
	 */
	static void initProductionAttributeDefinitions() {

	}

	/**
	 * Runtime type information for this production, used by reflection and registration.
	 */
	public static final common.RTTIManager.Prodleton<Pconstruct_c> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pconstruct_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pconstruct_c> {
		@Override
		public Pconstruct_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:File");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:constructparser:construct_c AST.");
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:constructparser:construct_c expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:constructparser:construct_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_4;
			try { c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:constructparser:Construct_t"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:constructparser:construct_c", "_G_4", 5, 0, e); }
			final Object c_n;
			try { c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:constructparser:construct_c", "n", 5, 1, e); }
			final Object c__G_2;
			try { c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:constructparser:Translator_t"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:constructparser:construct_c", "_G_2", 5, 2, e); }
			final Object c__G_1;
			try { c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:constructparser:Using_t"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:constructparser:construct_c", "_G_1", 5, 3, e); }
			final Object c_ims;
			try { c_ims = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts"), childASTs[4]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:constructparser:construct_c", "ims", 5, 4, e); }
			return new Pconstruct_c(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_4, c_n, c__G_2, c__G_1, c_ims);
		}

		@Override
		public Pconstruct_c constructDirect(final Object[] children, final Object[] annos) {
			return new Pconstruct_c(null, false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:constructparser:construct_c"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NFile> getNonterminalton() { return silver.compiler.definition.core.NFile.nonterminalton; }

		/**
		 * Signature text in argument order with the result first, matching the type that
		 * Factory.getType builds.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:File ::= silver:compiler:extension:constructparser:Construct_t silver:compiler:definition:core:QName silver:compiler:extension:constructparser:Translator_t silver:compiler:extension:constructparser:Using_t silver:compiler:definition:core:ImportStmts)"; }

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

	public static final common.NodeFactory<silver.compiler.definition.core.NFile> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NFile> {
		@Override
		public final silver.compiler.definition.core.NFile invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pconstruct_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:constructparser:Construct_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:extension:constructparser:Translator_t")), new common.BaseTypeRep("silver:compiler:extension:constructparser:Using_t")), new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts")), new common.BaseTypeRep("silver:compiler:definition:core:File"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:constructparser:construct_c"; }
	}
}
