/*
 * Builds and evaluates the tree node for a `generator id :: te { grammars }` declaration, with
 * seven children: four tokens at the even indices and the name, type expression and grammar list
 * at 1, 3 and 5. Children are stored lazily as plain objects and forced on first access by typed
 * getters that cache the forced value. Attribute equations live in static tables shared by every
 * instance; initProductionAttributeDefinitions fills them once, and the decorated node reads them
 * through the index-based accessors. Decoration always forwards, while unparse, errors and the
 * four locals are computed on this node itself. Prodleton and Factory create instances either by
 * reflection or from child arrays.
 */
package silver.compiler.extension.treegen;

/**
 * "generator id :: te { grammars }": a random-tree generator for the nonterminals of the listed grammars. The locals med, specEnv, implicitImports and extraMED (slots and tables in Init) are defined here; the syntax local and the generated function (built from genNtLocalDecl, genTermLocalDecl and genForType) could not be recovered, so the declaration forwards to an error.
 */
public final class PgeneratorDcl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child positions: 0 keyword, 1 name, 2 `::`, 3 type, 4 `{`, 5 grammar list, 6 `}`. The same
	 * order is used by getChild, childNames, childTypes, reify and both constructDirect and
	 * Factory.invoke.
	 */
	public static final int i__G_6 = 0;
	public static final int i_id = 1;
	public static final int i__G_4 = 2;
	public static final int i_te = 3;
	public static final int i__G_2 = 4;
	public static final int i_grammars = 5;
	public static final int i__G_0 = 6;
	/**
	 * childNames and childTypes run parallel to the index constants. The null type entries are the
	 * four token children, which isChildDecorable also reports as not decorable.
	 */
	public static final String[] childNames = {"_G_6", "id", "_G_4", "te", "_G_2", "grammars", "_G_0"};
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:extension:treegen:GeneratorComponents", null};

	/**
	 * The local-attribute count comes from Init, so every local array below is indexed by the
	 * local constants defined there.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_generatorDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These are sized by the attribute counts inherited from the AGDcl nonterminal. The static
	 * tables start empty and hold equations only once initProductionAttributeDefinitions has run.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but only rows 1, 3 and 5 get arrays in the static block. The
	 * token rows stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each decorable child's row is sized by that child's own inherited-attribute count. Row 5
		// must exist before initProductionAttributeDefinitions stores the grammar-list equations
		// into it. This class stores nothing into rows 1 and 3.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.extension.treegen.NGeneratorComponents.num_inh_attrs];
	}

	/**
	 * Each slot holds either an unevaluated thunk or the value it produced. A typed getter
	 * overwrites the thunk with its result, while getChildLazy returns whatever the slot currently
	 * holds.
	 */
	private Object child__G_6;
	private Object child_id;
	private Object child__G_4;
	private Object child_te;
	private Object child__G_2;
	private Object child_grammars;
	private Object child__G_0;

	/**
	 * This is the full constructor; the other three default origin to null and/or uniqueness to
	 * false, then delegate here. No child is forced during construction.
	 */
	public PgeneratorDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_6, final Object c_id, final Object c__G_4, final Object c_te, final Object c__G_2, final Object c_grammars, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_6 = c__G_6;
		this.child_id = c_id;
		this.child__G_4 = c__G_4;
		this.child_te = c_te;
		this.child__G_2 = c__G_2;
		this.child_grammars = c_grammars;
		this.child__G_0 = c__G_0;
	}

	public PgeneratorDcl(final silver.core.NOriginInfo origin, final Object c__G_6, final Object c_id, final Object c__G_4, final Object c_te, final Object c__G_2, final Object c_grammars, final Object c__G_0) {
		this(origin, false, c__G_6, c_id, c__G_4, c_te, c__G_2, c_grammars, c__G_0);
	}

	public PgeneratorDcl(final boolean isUniqueInvocation, final Object c__G_6, final Object c_id, final Object c__G_4, final Object c_te, final Object c__G_2, final Object c_grammars, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_6, c_id, c__G_4, c_te, c__G_2, c_grammars, c__G_0);
	}

	public PgeneratorDcl(final Object c__G_6, final Object c_id, final Object c__G_4, final Object c_te, final Object c__G_2, final Object c_grammars, final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c__G_6, c_id, c__G_4, c_te, c__G_2, c_grammars, c__G_0);
	}

	/**
	 * common.Util.demand forces the slot, and the result is written back so later calls skip
	 * evaluation. A slot holding the wrong kind of value fails here with a ClassCastException from
	 * the cast.
	 */
	public final silver.compiler.extension.treegen.TGenerator_t getChild__G_6() {
		final silver.compiler.extension.treegen.TGenerator_t result = (silver.compiler.extension.treegen.TGenerator_t) common.Util.demand(this.child__G_6);
		this.child__G_6 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
		this.child_id = result;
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

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final silver.compiler.extension.treegen.NGeneratorComponents getChild_grammars() {
		final silver.compiler.extension.treegen.NGeneratorComponents result = (silver.compiler.extension.treegen.NGeneratorComponents) common.Util.demand(this.child_grammars);
		this.child_grammars = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	@Override
	public final PgeneratorDcl updateAnnos(final Object[] annos) {
		// This production declares no annotations. A null array returns this same node. An empty
		// array builds a copy through the constructor that sets uniqueness to false and keeps the
		// children unforced. A non-empty array trips the assertion.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PgeneratorDcl(this.origin, this.child__G_6, this.child_id, this.child__G_4, this.child_te, this.child__G_2, this.child_grammars, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Maps an index to the matching childNames entry. An index outside 0 to 6 yields null
		// rather than an exception.
		switch (index) {
		case 0: return "_G_6";
		case 1: return "id";
		case 2: return "_G_4";
		case 3: return "te";
		case 4: return "_G_2";
		case 5: return "grammars";
		case 6: return "_G_0";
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
		case 5: return true;
		case 6: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// This goes through the typed getters, so asking for a child forces and caches it.
		switch (index) {
		case 0: return getChild__G_6();
		case 1: return getChild_id();
		case 2: return getChild__G_4();
		case 3: return getChild_te();
		case 4: return getChild__G_2();
		case 5: return getChild_grammars();
		case 6: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// This returns the slot as it stands, without forcing it.
		switch (index) {
		case 0: return this.child__G_6;
		case 1: return this.child_id;
		case 2: return this.child__G_4;
		case 3: return this.child_te;
		case 4: return this.child__G_2;
		case 5: return this.child_grammars;
		case 6: return this.child__G_0;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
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
		return new PgeneratorDcl(this.origin, this.isUnique, this.child__G_6, context.childUndecoratedLazy(1), this.child__G_4, context.childUndecoratedLazy(3), this.child__G_2, context.childUndecoratedLazy(5), this.child__G_0);
	}

	@Override
	public boolean hasForward() { return true; }

	/**
	 * The forward is an errorAGDcl whose error list is a thunk holding exactly one message. That
	 * message is placed by errFromOrigin at child 0, the keyword token. duplicateForForwarding
	 * then links the forwarded node back to this one.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The generated function itself is not available in this build (see the class comment): the
		// declaration forwards to an error.
		return ((common.Node) new silver.compiler.definition.core.PerrorAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new common.StringCatter("Tree generator declarations are not supported by this build of the compiler (the generated function is not available).")), common.ConsCell.nil); } }))).duplicateForForwarding(context.getNode(), "Arbitrary.sv:60:14");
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
	public String getName() { return "silver:compiler:extension:treegen:generatorDcl"; }

	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node. The three nonterminal children are forced and duplicated recursively with a
	 * null redex and the same notes. The token slots are shared with the original.
	 */
	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PgeneratorDcl(oi, this.isUnique, this.child__G_6, ((silver.compiler.definition.core.NName) this.getChild_id()).duplicate(null, notes), this.child__G_4, ((silver.compiler.definition.type.syntax.NTypeExpr) this.getChild_te()).duplicate(null, notes), this.child__G_2, ((silver.compiler.extension.treegen.NGeneratorComponents) this.getChild_grammars()).duplicate(null, notes), this.child__G_0);
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PgeneratorDcl(oi, this.isUnique, this.child__G_6, this.child_id, this.child__G_4, this.child_te, this.child__G_2, this.child_grammars, this.child__G_0);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	/**
	 * This must run before any instance is decorated, since every table is empty until then. It
	 * also relies on the static block having allocated childInheritedAttributes[5].
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The unparse joins the unparses of children 1, 3 and 5 with fixed text. For
				// example, name `g`, type `Integer` and list `a` give "generator g :: Integer { a
				// }".
				return new common.StringCatter(new common.StringCatter("generator "), new common.StringCatter(((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new common.StringCatter(new common.StringCatter(" :: "), new common.StringCatter(((common.StringCatter) context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(" { "), new common.StringCatter(((common.StringCatter) context.childDecorated(5).synthesized(silver.compiler.extension.treegen.Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents)), new common.StringCatter(" }")))))));
			}
		};
		// config, grammarName, compiledGrammars and grammarDependencies go down to the grammar list unchanged.
		childInheritedAttributes[5][silver.compiler.extension.treegen.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		childInheritedAttributes[5][silver.compiler.extension.treegen.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		childInheritedAttributes[5][silver.compiler.extension.treegen.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
		childInheritedAttributes[5][silver.compiler.extension.treegen.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl);
		// Errors in the list of grammars, such as unknown grammar names.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The grammar list's errors are added as one piece of the errors collection. The
				// collection object is created only if nothing has installed one yet, so pieces
				// contributed elsewhere are kept.
				return context.childDecorated(5).synthesized(silver.compiler.extension.treegen.Init.silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents);
			}
		});
		// The definitions exported by the grammars listed in the generator.
		localAttributes[silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The first two arguments are the declaration's compiledGrammars and
				// grammarDependencies. The module names come lazily from the grammar list, and the
				// last argument is an empty list. The node is constructed here and decorated only
				// when specEnv first asks for it.
				return new silver.compiler.definition.core.PmoduleExportedDefs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.treegen.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents), common.ConsCell.nil);
			}
		};
		// The environment of those grammars alone: what a generator may construct.
		localAttributes[silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// toEnv takes the defs and occursDefs of the decorated med local. Both are wrapped
				// in thunks, so med is decorated only when the environment is actually queried.
				return silver.compiler.definition.env.PtoEnv.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExportedDefs); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExportedDefs); } }));
			}
		};
		// The grammars the generated code names without importing them: silver:core for the
		// RandomGen monad and silver:util:random for randomRange.
		((common.CollectionAttribute) localAttributes[silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl]).setBase((final common.DecoratedNode context) -> new common.ConsCell(new common.StringCatter("silver:core"), new common.ConsCell(new common.StringCatter("silver:util:random"), common.ConsCell.nil)));
		// The definitions of the implicitly imported grammars.
		localAttributes[silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy() {
			// The cast above assumes the implicitImports slot already holds a CollectionAttribute;
			// setBase supplies only the two-grammar base, and other contributions may add to it.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// This is built the same way as med, except that the module names are the
				// implicitImports collection, passed as-is rather than decorated.
				return new silver.compiler.definition.core.PmoduleExportedDefs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl), common.ConsCell.nil);
			}
		};

	}

	/**
	 * There is one shared prodleton, which reflection uses to reify or construct this production.
	 */
	public static final common.RTTIManager.Prodleton<PgeneratorDcl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PgeneratorDcl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PgeneratorDcl> {
		@Override
		public PgeneratorDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// reify checks, in order, that the requested type unifies with AGDcl, that there are
			// exactly 7 child ASTs and that there are no annotations. It then reifies each child
			// against its declared type, index 0 first. A child failure is rethrown with the
			// production name, the child name, the count 7 and the index. The resulting origin is
			// marked as set from reification.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:generatorDcl AST.");
			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:generatorDcl expected 7 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:generatorDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_6;
			try { c__G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:treegen:Generator_t"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "_G_6", 7, 0, e); }
			final Object c_id;
			try { c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "id", 7, 1, e); }
			final Object c__G_4;
			try { c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "_G_4", 7, 2, e); }
			final Object c_te;
			try { c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "te", 7, 3, e); }
			final Object c__G_2;
			try { c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[4]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "_G_2", 7, 4, e); }
			final Object c_grammars;
			try { c_grammars = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents"), childASTs[5]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "grammars", 7, 5, e); }
			final Object c__G_0;
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[6]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "_G_0", 7, 6, e); }
			return new PgeneratorDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_6, c_id, c__G_4, c_te, c__G_2, c_grammars, c__G_0);
		}

		@Override
		public PgeneratorDcl constructDirect(final Object[] children, final Object[] annos) {
			// The annos argument is ignored, and children must hold at least 7 entries. The node
			// gets a null origin and is not unique.
			return new PgeneratorDcl(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:treegen:generatorDcl"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:treegen:Generator_t silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:extension:treegen:GeneratorComponents silver:compiler:definition:core:RCurly_t)"; }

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

	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and annotations are ignored. Seven
			// children are read by position, as in constructDirect.
			return new PgeneratorDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final common.TypeRep getType() {
			// The curried type is a 7-ary function applied one child type at a time, from
			// Generator_t through RCurly_t, then to the result type AGDcl.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:treegen:Generator_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:treegen:generatorDcl"; }
	}
}
