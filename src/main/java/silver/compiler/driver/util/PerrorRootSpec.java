/*
 * Represents a grammar that failed to parse as a RootSpec with five undecorated children: the
 * parse-error list, name, source path, time and generation location. Its equations give empty
 * lists for definitions, grammar and file errors, and every collection attribute base. They give
 * nothing for jarName, jarSource and serInterface, and copy the name, source and time from the
 * children. The parse errors appear only through parsingErrors, which groups them per file as Perr
 * messages. As in other productions, the static tables are shared by every instance and indexed by
 * Init slot numbers, and Prodleton and Factory are the two ways to construct a node.
 */
package silver.compiler.driver.util;

// silver:compiler:driver:util:RootSpec ::= e::[silver:core:ParseError] grammarName::String grammarSource::String grammarTime::Integer generateLocation::String
/**
 * Production errorRootSpec: a grammar whose files could not all be parsed; it keeps the parse errors e.
 */
public final class PerrorRootSpec extends silver.compiler.driver.util.NRootSpec {
	/**
	 * Child positions, used by the getters, by getChild and by context.childAsIs in the equations.
	 */
	public static final int i_e = 0;
	public static final int i_grammarName = 1;
	public static final int i_grammarSource = 2;
	public static final int i_grammarTime = 3;
	public static final int i_generateLocation = 4;
	public static final String[] childNames = new String[] {"e", "grammarName", "grammarSource", "grammarTime", "generateLocation"};
	public static final String[] childTypes = new String[] {null, null, null, null, null};
	/**
	 * The local count is taken from Init, and every local table is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_errorRootSpec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the attribute count declared on RootSpec and filled by
	 * initProductionAttributeDefinitions. A slot with no equation stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Five rows, none filled in this class. No child is decorable, so no child is given inherited
	 * attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds a value or a thunk. Its getter forces it and stores the result back.
	 */
	private Object child_e;
	private Object child_grammarName;
	private Object child_grammarSource;
	private Object child_grammarTime;
	private Object child_generateLocation;

	public PerrorRootSpec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_e, Object c_grammarName, Object c_grammarSource, Object c_grammarTime, Object c_generateLocation) {
		super(isUniqueInvocation);
		this.child_e = c_e;
		this.child_grammarName = c_grammarName;
		this.child_grammarSource = c_grammarSource;
		this.child_grammarTime = c_grammarTime;
		this.child_generateLocation = c_generateLocation;
	}
	public PerrorRootSpec(final silver.core.NOriginInfo origin, Object c_e, Object c_grammarName, Object c_grammarSource, Object c_grammarTime, Object c_generateLocation) {
		this(origin, false, c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}
	public PerrorRootSpec(final boolean isUniqueInvocation, Object c_e, Object c_grammarName, Object c_grammarSource, Object c_grammarTime, Object c_generateLocation) {
		this(null, isUniqueInvocation, c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}
	public PerrorRootSpec(Object c_e, Object c_grammarName, Object c_grammarSource, Object c_grammarTime, Object c_generateLocation) {
		this((silver.core.NOriginInfo) null, c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}

	/**
	 * The forced value must be a ConsCell, or the cast fails. Later calls return the cached list.
	 */
	public final common.ConsCell getChild_e() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final common.StringCatter getChild_grammarName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_grammarName);
		this.child_grammarName = result;
		return result;
	}
	public final common.StringCatter getChild_grammarSource() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_grammarSource);
		this.child_grammarSource = result;
		return result;
	}
	/**
	 * The time child must force to an Integer, or the cast fails.
	 */
	public final Integer getChild_grammarTime() {
		final Integer result = (Integer) common.Util.demand(this.child_grammarTime);
		this.child_grammarTime = result;
		return result;
	}
	public final common.StringCatter getChild_generateLocation() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_generateLocation);
		this.child_generateLocation = result;
		return result;
	}

	/**
	 * A null array returns this node. Otherwise a new node shares the same possibly lazy child
	 * fields. The production has no annotations, so the array must be empty.
	 */
	@Override
	public final PerrorRootSpec updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PerrorRootSpec((silver.core.NOriginInfo) null, this.child_e, this.child_grammarName, this.child_grammarSource, this.child_grammarTime, this.child_generateLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "e";
			case 1: return "grammarName";
			case 2: return "grammarSource";
			case 3: return "grammarTime";
			case 4: return "generateLocation";
			default: return null;
		}
	}
	/**
	 * Every child is a plain list, string or integer, so none is decorated and any index reports
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild_grammarName();
			case 2: return getChild_grammarSource();
			case 3: return getChild_grammarTime();
			case 4: return getChild_generateLocation();
			default: return null;
		}
	}
	/**
	 * Returns the stored field, thunk or value, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_e;
			case 1: return this.child_grammarName;
			case 2: return this.child_grammarSource;
			case 3: return this.child_grammarTime;
			case 4: return this.child_generateLocation;
			default: return null;
		}
	}
	/**
	 * No child is decorable, so there is no decoration site to report.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * This production defines every attribute itself, so evalForward below is never meant to run.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:errorRootSpec erroneously claimed to forward");
	}
	/**
	 * No child is decorated, so this node's own fields already are the undecorated children, and
	 * no context data is needed.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PerrorRootSpec((silver.core.NOriginInfo) null, this.child_e, this.child_grammarName, this.child_grammarSource, this.child_grammarTime, this.child_generateLocation);
	}
	@Override
	public final String getName() {
		return "silver:compiler:driver:util:errorRootSpec";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
	}

	/**
	 * Installs the equations into the shared table. Each equation reads children through childAsIs
	 * because none is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// A grammar that failed to parse contributes no definitions or occurrences to the
		// environment.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_RootSpec] = context -> common.ConsCell.nil;
		// A collection object is created only if the slot is still empty, so one already installed
		// there is kept, and only its base is set to the empty list.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		// An empty base means that, without contributions, exportedGrammars is empty.
		// computeDependencies then adds this grammar's name but nothing beyond it.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAexportedGrammars(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		// An empty optionalGrammars likewise stops computeOptionalDeps at this grammar unless
		// contributions add names.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAoptionalGrammars(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		if (synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAcondBuild(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		// The same create-if-missing step and empty base as above apply to allGrammarDependencies.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAallGrammarDependencies(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		// The declared name is the grammarName child as given, so a lookup by that name still
		// finds this spec.
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarName);
		synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec] = context -> new silver.core.Pnothing(false);
		// Both error lists are empty. The parse errors are carried by parsingErrors below instead.
		synthesizedAttributes[Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_driver_util_RootSpec] = context -> common.ConsCell.nil;
		// The errors of the files that could not be parsed, each as (file, [error]): a syntax error at
		// its location, any other parse error at the file with no position.
		synthesizedAttributes[Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec] = context -> {
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			// Walks the error list in order. An empty list yields an empty result.
			for (common.ConsCell l = (common.ConsCell) context.childAsIs(i_e); !l.nil(); l = l.tail()) {
				// Each element may be lazy, so it is forced before its type is tested.
				final Object e = common.Util.demand(l.head());
				if (e instanceof silver.core.PsyntaxError) {
					final silver.core.PsyntaxError se = (silver.core.PsyntaxError) e;
					// The key is the file name from the error's location, which must be a Ploc or
					// the cast fails. The value is a one-element list holding a Perr at that
					// location with the error's text.
					out.add(new silver.core.Ppair(false, ((silver.core.Ploc) se.getChild_location()).getChild_filename(), new common.ConsCell(new silver.langutil.Perr(false, se.getChild_location(), se.getChild_diagnosticString()), common.ConsCell.nil)));
				} else {
					// Every error that is not a syntax error must be a PunknownParseError, or this
					// cast throws.
					final silver.core.PunknownParseError ue = (silver.core.PunknownParseError) e;
					// The location file is grammarSource joined with the error's file, while the
					// pair key below uses the error's file alone. With source "/src/g/" and file
					// "A.sv", the key is "A.sv" and the location names "/src/g/A.sv".
					final Object where = new silver.core.Ploc(false, new common.StringCatter((common.StringCatter) context.childAsIs(i_grammarSource), ue.getChild_file()), -1, -1, -1, -1, -1, -1);
					out.add(new silver.core.Ppair(false, ue.getChild_file(), new common.ConsCell(new silver.langutil.Perr(false, where, ue.getChild_diagnosticString()), common.ConsCell.nil)));
				}
			}
			// There is one pair per error, in input order. Two errors in the same file give two
			// pairs with the same key, not one merged entry.
			return common.ConsCell.fromList(out);
		};
		// grammarSource comes straight from the child given when the node was built.
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarSource);
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarTime);
		// interfaceTime and grammarTime both report the same grammarTime child, so both read the
		// same Integer.
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarTime);
		// generateLocation is wrapped in just, while jarName, jarSource and serInterface are
		// nothing. A consumer therefore sees a generation target but no jar or interface for this
		// grammar.
		synthesizedAttributes[Init.silver_compiler_driver_util_generateLocation__ON__silver_compiler_driver_util_RootSpec] = context -> new silver.core.Pjust(false, context.childAsIs(i_generateLocation));
		synthesizedAttributes[Init.silver_compiler_driver_util_jarSource__ON__silver_compiler_driver_util_RootSpec] = context -> new silver.core.Pnothing(false);
		// The same create-if-missing step and empty base apply to recompiledGrammars,
		// cachedGrammars, dirtyGrammars and includedJars.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec] = new CArecompiledGrammars(Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		if (synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec] = new CAcachedGrammars(Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		if (synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] = new CAdirtyGrammars(Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		if (synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec] = new CAincludedJars(Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_driver_util_serInterface__ON__silver_compiler_driver_util_RootSpec] = context -> new silver.core.Pnothing(false);
	}

	@Override
	public final common.RTTIManager.Prodleton<PerrorRootSpec> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PerrorRootSpec> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorRootSpec> {
		/**
		 * Rebuilds a node from an AST. It checks that the expected type unifies with RootSpec,
		 * that there are exactly five children and that there are no annotations. It then reifies
		 * each child at its declared type, in order, and stops at the first failure.
		 */
		public PerrorRootSpec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:errorRootSpec AST.");
			// Four child ASTs, for example, fail with "expected 5 child(ren), but got 4.".
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:errorRootSpec expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:errorRootSpec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				// The first child is reified as a list of ParseError, which the parsingErrors
				// equation later walks.
				c_e = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Each failure is rethrown with the production name, the child name, the child
				// count and the child index, so the trace names the bad child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "e", 5, 0, e);
			}
			Object c_grammarName = null;
			try {
				c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarName", 5, 1, e);
			}
			Object c_grammarSource = null;
			try {
				c_grammarSource = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarSource", 5, 2, e);
			}
			Object c_grammarTime = null;
			try {
				// grammarTime is reified as an Integer to match the cast in getChild_grammarTime.
				c_grammarTime = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarTime", 5, 3, e);
			}
			Object c_generateLocation = null;
			try {
				c_generateLocation = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "generateLocation", 5, 4, e);
			}
			// The node is built with no origin and as non-unique.
			return new PerrorRootSpec(c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}
		/**
		 * Annotations are ignored because the production declares none, and children are passed
		 * through unforced.
		 */
		public PerrorRootSpec constructDirect(final Object[] children, final Object[] annos) {
			return new PerrorRootSpec(children[0], children[1], children[2], children[3], children[4]);
		}
		public String getName() { return "silver:compiler:driver:util:errorRootSpec"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NRootSpec> getNonterminalton() { return silver.compiler.driver.util.NRootSpec.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:RootSpec ::= [silver:core:ParseError] String String Integer String)"; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NRootSpec> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NRootSpec> {
		@Override
		public final silver.compiler.driver.util.NRootSpec invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// A factory-built node is always non-unique, and its children stay unforced until
			// read.
			return new PerrorRootSpec(false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a five-argument function taking a ParseError list, String, String,
			// Integer and String, and giving RootSpec.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:errorRootSpec";
		}
	}
}
