/*
 * Defines the grammarRootSpec production: a RootSpec node built from a parsed Grammar tree g plus
 * its name, source string, timestamp, output location and an optional earlier interface. The six
 * children are stored as values or unevaluated thunks and are forced on first access. Only g is
 * decorated. initProductionAttributeDefinitions fills the static tables that give g its inherited
 * attributes and this node its synthesized ones, so it must run before any node is decorated. Most
 * synthesized attributes copy a value from g or from a plain child, and grammarEnv builds g's
 * environment from importedGrammars and the compiledGrammars table. interfaceItems gathers fifteen
 * values into a cons list that serInterface turns into bytes, and Prodleton and Factory are the
 * reflective and call-style ways to build the node.
 */
package silver.compiler.driver.util;

// silver:compiler:driver:util:RootSpec ::= g::silver:compiler:definition:core:Grammar oldInterface::silver:core:Maybe<silver:compiler:driver:util:InterfaceItems> grammarName::String grammarSource::String grammarTime::Integer generateLocation::String
/**
 * Production grammarRootSpec: a grammar compiled from its source files g, found at grammarSource.
 */
public final class PgrammarRootSpec extends silver.compiler.driver.util.NRootSpec {
	/**
	 * Positions of the six children. They index childNames, childTypes, childInhContextTypeVars,
	 * childInheritedAttributes and every getChild switch below, so all of these must change
	 * together.
	 */
	public static final int i_g = 0;
	public static final int i_oldInterface = 1;
	public static final int i_grammarName = 2;
	public static final int i_grammarSource = 3;
	public static final int i_grammarTime = 4;
	public static final int i_generateLocation = 5;
	/**
	 * Same order as the i_ constants, and the same strings that getNameOfChild returns.
	 */
	public static final String[] childNames = new String[] {"g", "oldInterface", "grammarName", "grammarSource", "grammarTime", "generateLocation"};
	/**
	 * Only g gets a type name here and the other five are null, which matches isChildDecorable
	 * returning true only for index 0.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Grammar", null, null, null, null, null};
	/**
	 * Every per-local array below is sized by this count from Init and indexed by the same local
	 * attribute numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_grammarRootSpec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute index, holding the equation lambda or collection object.
	 * A slot left null has no equation set in this class.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer array has one entry per child, but only g's entry is allocated in the static
	 * block. getChildInheritedAttributes therefore returns null for indices 1 to 5.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by NGrammar's inherited attribute count, because
		// initProductionAttributeDefinitions indexes these slots with Grammar's inherited
		// attribute numbers.
		childInheritedAttributes[i_g] = new common.Lazy[silver.compiler.definition.core.NGrammar.num_inh_attrs];
	}
	/**
	 * Each child field holds either a finished value or an unevaluated thunk. The typed getters
	 * overwrite it with the demanded result.
	 */
	private Object child_g;
	private Object child_oldInterface;
	private Object child_grammarName;
	private Object child_grammarSource;
	private Object child_grammarTime;
	private Object child_generateLocation;

	/**
	 * The other three constructors all end here. When the origin or uniqueness argument is
	 * omitted, they supply null and false.
	 */
	public PgrammarRootSpec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_g, Object c_oldInterface, Object c_grammarName, Object c_grammarSource, Object c_grammarTime, Object c_generateLocation) {
		super(isUniqueInvocation);
		this.child_g = c_g;
		this.child_oldInterface = c_oldInterface;
		this.child_grammarName = c_grammarName;
		this.child_grammarSource = c_grammarSource;
		this.child_grammarTime = c_grammarTime;
		this.child_generateLocation = c_generateLocation;
	}
	public PgrammarRootSpec(final silver.core.NOriginInfo origin, Object c_g, Object c_oldInterface, Object c_grammarName, Object c_grammarSource, Object c_grammarTime, Object c_generateLocation) {
		this(origin, false, c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}
	public PgrammarRootSpec(final boolean isUniqueInvocation, Object c_g, Object c_oldInterface, Object c_grammarName, Object c_grammarSource, Object c_grammarTime, Object c_generateLocation) {
		this(null, isUniqueInvocation, c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}
	public PgrammarRootSpec(Object c_g, Object c_oldInterface, Object c_grammarName, Object c_grammarSource, Object c_grammarTime, Object c_generateLocation) {
		this((silver.core.NOriginInfo) null, c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}

	public final silver.compiler.definition.core.NGrammar getChild_g() {
		// common.Util.demand forces a thunk. Writing the result back on the next line means later
		// getter calls skip the evaluation, and getChildLazy then returns the value instead of the
		// thunk.
		final silver.compiler.definition.core.NGrammar result = (silver.compiler.definition.core.NGrammar) common.Util.demand(this.child_g);
		this.child_g = result;
		return result;
	}
	public final silver.core.NMaybe getChild_oldInterface() {
		final silver.core.NMaybe result = (silver.core.NMaybe) common.Util.demand(this.child_oldInterface);
		this.child_oldInterface = result;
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

	@Override
	public final PgrammarRootSpec updateAnnos(final Object[] annos) {
		// Copying with new annotations is only allowed for a node built as non-unique.
		assert !isUnique;
		// A null array means there is nothing to change, so the same node is returned rather than
		// a copy.
		if (annos == null) return this;
		// grammarRootSpec has no annotations, so any non-null array must be empty. The copy on the
		// next line shares the child fields exactly as stored, whether forced or not.
		assert annos.length == 0;
		return new PgrammarRootSpec((silver.core.NOriginInfo) null, this.child_g, this.child_oldInterface, this.child_grammarName, this.child_grammarSource, this.child_grammarTime, this.child_generateLocation);
	}

	/**
	 * Maps a child index to its name in childNames order. Any index outside 0 to 5 yields null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "g";
			case 1: return "oldInterface";
			case 2: return "grammarName";
			case 3: return "grammarSource";
			case 4: return "grammarTime";
			case 5: return "generateLocation";
			default: return null;
		}
	}
	/**
	 * Only g, index 0, is a decorable child. Every other index, including an out-of-range one,
	 * gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			case 5: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through its typed getter and caches it. Out-of-range indices give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_g();
			case 1: return getChild_oldInterface();
			case 2: return getChild_grammarName();
			case 3: return getChild_grammarSource();
			case 4: return getChild_grammarTime();
			case 5: return getChild_generateLocation();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it. This is a thunk until the matching typed getter
	 * has run once, and the value afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_g;
			case 1: return this.child_oldInterface;
			case 2: return this.child_grammarName;
			case 3: return this.child_grammarSource;
			case 4: return this.child_grammarTime;
			case 5: return this.child_generateLocation;
			default: return null;
		}
	}
	/**
	 * No child here has a decoration site, so every index gives null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * This and the table lookups below do no range check of their own, so an index outside the
	 * array throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Only index i_g returns an allocated array. Other child indices give null because their
	 * entries were never filled.
	 */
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
	 * This production never forwards. evalForward throws SilverInternalError if it is reached
	 * anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:grammarRootSpec erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with g taken back to its undecorated form, lazily through the context.
		// The other five children are plain values and are shared as stored.
		return new PgrammarRootSpec((silver.core.NOriginInfo) null, context.childUndecoratedLazy(i_g), this.child_oldInterface, this.child_grammarName, this.child_grammarSource, this.child_grammarTime, this.child_generateLocation);
	}
	@Override
	public final String getName() {
		return "silver:compiler:driver:util:grammarRootSpec";
	}
	@Override
	public final common.TypeRep getType() {
		// A bare RootSpec base type with no type arguments, the same one reify unifies against.
		return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
	}

	/**
	 * Fills the static equation tables. Every lambda reads its inputs from the DecoratedNode
	 * context only when the attribute is demanded, so the order of statements here does not fix
	 * the order of evaluation.
	 */
	static void initProductionAttributeDefinitions() {
		// The grammar is checked in the environment of its own definitions and those of the grammars it imports.
		childInheritedAttributes[i_g][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar] = context -> context.childAsIs(i_grammarName);
		// config, and compiledGrammars on the next line, pass to g unchanged from this RootSpec's
		// own inherited values.
		childInheritedAttributes[i_g][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Grammar] = context -> context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec);
		childInheritedAttributes[i_g][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Grammar] = context -> context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec);
		// g's grammarDependencies is computeDependencies applied to g's moduleNames and
		// compiledGrammars. The same inherited value is read back from g as the base of
		// allGrammarDependencies.
		childInheritedAttributes[i_g][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_Grammar] = context -> PcomputeDependencies.invoke(context.originCtx, context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_Grammar), context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec));
		// The env equation delegates to grammarEnv, which needs g's defs and the defs of the
		// grammars g imports.
		childInheritedAttributes[i_g][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Grammar] = context -> grammarEnv(context);
		// defs and occursDefs are copied from g. grammarEnv reads these same two attributes off
		// the RootSpecs it finds for imported grammars.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec] = context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Grammar);
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_RootSpec] = context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Grammar);
		// A collection attribute slot gets a new collection object only if it is still empty, so
		// an object already there is kept. setBase then supplies the starting value, here g's
		// moduleNames. The same pattern repeats for the collection attributes below.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_Grammar));
		if (synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAexportedGrammars(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_Grammar));
		if (synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAoptionalGrammars(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_Grammar));
		if (synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAcondBuild(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_Grammar));
		// Unlike the other collections, the base here is g's inherited grammarDependencies rather
		// than a synthesized attribute of g.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] = new silver.compiler.definition.env.CAallGrammarDependencies(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> context.childDecorated(i_g).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_Grammar));
		// declaredName, and jarName on the next line, are copied directly from g.
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar);
		synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec] = context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_Grammar);
		// The files of the grammar that have messages, each as (file, messages).
		synthesizedAttributes[Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = context -> {
			// Builds a new list rather than changing g's list, keeping the original order.
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			// Walks g's allFileErrors. Each head is demanded before its snd annotation, the
			// message list, is read.
			for (common.ConsCell l = (common.ConsCell) context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar); !l.nil(); l = l.tail()) {
				final Object p = common.Util.demand(l.head());
				// Keeps only pairs whose message list is non-empty. For example, [(A.sv, []),
				// (B.sv, [m])] gives [(B.sv, [m])], and a list whose message lists are all empty
				// gives nil.
				if (!((common.ConsCell) common.Util.demand(((silver.core.Asnd) p).getAnno_silver_core_snd())).nil()) out.add(p);
			}
			return common.ConsCell.fromList(out);
		};
		// Unlike grammarErrors, this passes g's list through unfiltered, including files with no
		// messages.
		synthesizedAttributes[Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_driver_util_RootSpec] = context -> context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar);
		// This production always reports an empty list of parsing errors.
		synthesizedAttributes[Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec] = context -> common.ConsCell.nil;
		// grammarSource and grammarTime are the plain children, taken as they are without
		// decoration.
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarSource);
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarTime);
		// interfaceTime reads the same grammarTime child, so both interface items built from them
		// carry the same number.
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarTime);
		// generateLocation is always wrapped in just, and jarSource on the next line is always
		// nothing.
		synthesizedAttributes[Init.silver_compiler_driver_util_generateLocation__ON__silver_compiler_driver_util_RootSpec] = context -> new silver.core.Pjust(false, context.childAsIs(i_generateLocation));
		synthesizedAttributes[Init.silver_compiler_driver_util_jarSource__ON__silver_compiler_driver_util_RootSpec] = context -> new silver.core.Pnothing(false);
		// The base of recompiledGrammars is a one-element list holding this decorated node,
		// context, itself.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec] = new CArecompiledGrammars(Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> new common.ConsCell(context, common.ConsCell.nil));
		// cachedGrammars, dirtyGrammars and includedJars all start from an empty base here.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec] = new CAcachedGrammars(Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_cachedGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		if (synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] = new CAdirtyGrammars(Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		if (synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec] == null) synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec] = new CAincludedJars(Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec]).setBase(context -> common.ConsCell.nil);
		// The interface file holds what other grammars need of this one, serialized.
		synthesizedAttributes[Init.silver_compiler_driver_util_serInterface__ON__silver_compiler_driver_util_RootSpec] = context -> silver.reflect.PserializeBytes.invoke(context.originCtx, interfaceItems(context));
	}

	/** The environment a grammar is checked in: its own definitions in front of those of the grammars it depends on.
	 * Its own are passed unevaluated: looking a name up must not need all of them first. */
	/** The grammars the grammar imports, and the pre-compiled silver:core unless --no-stdlib is given. */
	public static common.ConsCell importedGrammars(final common.DecoratedNode context) {
		// g's moduleNames is the starting import list, and it is returned unchanged when no
		// prepending is needed.
		final common.ConsCell names = (common.ConsCell) context.childDecorated(i_g).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_Grammar);
		// config is the decorated command-line arguments node, read for its noStdlib flag.
		final common.DecoratedNode config = (common.DecoratedNode) context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec);
		// Returns early if the noStdlib flag is set, or if the grammar being compiled is
		// silver:core, so that silver:core is never added to its own imports.
		if ((Boolean) config.synthesized(silver.compiler.driver.Init.silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs) || context.childAsIs(i_grammarName).toString().equals("silver:core")) return names;
		// If silver:core is already in the list, the list is returned as is, so it never appears
		// twice.
		for (common.ConsCell l = names; !l.isNull(); l = l.tail()) if (l.head().toString().equals("silver:core")) return names;
		// Otherwise the name is prepended as a StringCatter. For example, [a, b] becomes
		// [silver:core, a, b].
		return new common.ConsCell(new common.StringCatter("silver:core"), names);
	}

	static silver.compiler.definition.env.NEnv grammarEnv(final common.DecoratedNode context) {
		final common.OriginContext oc = context.originCtx;
		// g is the decorated child. The grammar's own definitions are read from it lazily on the
		// last line rather than forced here.
		final common.DecoratedNode g = context.childDecorated(i_g);
		// Two parallel lists: entry i of defs and entry i of occs come from the same found
		// RootSpec.
		final java.util.ArrayList<common.ConsCell> defs = new java.util.ArrayList<common.ConsCell>(), occs = new java.util.ArrayList<common.ConsCell>();
		// The compiledGrammars table is the lookup source for every imported name.
		final Object compiled = context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec);
		// self is the grammarName child, compared as a string against each import name.
		final String self = context.childAsIs(i_grammarName).toString();
		for (common.ConsCell l = importedGrammars(context); !l.isNull(); l = l.tail()) {
			// Skips the grammar's own name, so its definitions, already placed in front, are not
			// also looked up among the imports.
			if (l.head().toString().equals(self)) continue;
			// searchEnvTree yields decorated RootSpecs for the name. Each one adds its defs and
			// occursDefs, in import order, and an empty result adds nothing.
			for (common.ConsCell s = silver.compiler.definition.env.PsearchEnvTree.invoke(oc, l.head(), compiled); !s.isNull(); s = s.tail()) {
				defs.add((common.ConsCell) ((common.DecoratedNode) s.head()).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec));
				occs.add((common.ConsCell) ((common.DecoratedNode) s.head()).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_RootSpec));
			}
		}
		// With no imports, both d and o stay nil and the imported half of the environment is
		// empty.
		common.ConsCell d = common.ConsCell.nil, o = common.ConsCell.nil;
		// Folds from the last list back to the first so the concatenation keeps import order. For
		// example, lists A, B, C give C, then B ++ C, then A ++ (B ++ C).
		for (int i = defs.size() - 1; i >= 0; i--) { d = common.AppendCell.append(defs.get(i), d); o = common.AppendCell.append(occs.get(i), o); }
		// appendEnv puts the grammar's own env on the left and the imported env on the right. The
		// imported half is built from the already gathered d and o, while the grammar's half uses
		// childDecoratedSynthesizedLazy thunks.
		return new silver.compiler.definition.env.PappendEnv(false, silver.compiler.definition.env.PtoEnv.invoke(oc, context.childDecoratedSynthesizedLazy(i_g, silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(i_g, silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Grammar)), silver.compiler.definition.env.PtoEnv.invoke(oc, d, o));
	}

	/** The interface items of a grammar compiled from source. */
	static NInterfaceItems interfaceItems(final common.DecoratedNode context) {
		// Fifteen items in a fixed order. The first eleven read this RootSpec's synthesized
		// attributes, while the flow, spec, ref and reference-location items take g's attributes
		// as lazy thunks.
		final Object[] items = new Object[] {
			new PdeclaredNameInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec)),
			new PgrammarSourceInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec)),
			new PgrammarTimeInterfaceItem(false, context.synthesized(Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec)),
			new PinterfaceTimeInterfaceItem(false, context.synthesized(Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec)),
			new PmoduleNamesInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec)),
			new PallDepsInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec)),
			new PexportedGrammarsInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec)),
			new PoptionalGrammarsInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec)),
			new PcondBuildInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec)),
			new PdefsInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec)),
			new PoccursDefsInterfaceItem(false, context.synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_RootSpec)),
			new silver.compiler.definition.flow.env.PflowDefsInterfaceItem(false, context.childDecoratedSynthesizedLazy(i_g, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Grammar)),
			new silver.compiler.definition.flow.env.PspecDefsInterfaceItem(false, context.childDecoratedSynthesizedLazy(i_g, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_Grammar)),
			new silver.compiler.definition.flow.env.PrefDefsInterfaceItem(false, context.childDecoratedSynthesizedLazy(i_g, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_Grammar)),
			new silver.compiler.langserver.PrefLocInterfaceItem(false, context.childDecoratedSynthesizedLazy(i_g, silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(i_g, silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_definition_core_Grammar), context.childDecoratedSynthesizedLazy(i_g, silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_definition_core_Grammar)),
		};
		// Starts from an empty interface list.
		NInterfaceItems r = new PnilInterfaceItem(false);
		// Builds the cons list back to front so the list order matches the array order, with
		// declaredName first and the reference-location item last.
		for (int i = items.length - 1; i >= 0; i--) r = new PconsInterfaceItem(false, items[i], r);
		return r;
	}

	@Override
	public final common.RTTIManager.Prodleton<PgrammarRootSpec> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton instance that getProdleton returns for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PgrammarRootSpec> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PgrammarRootSpec> {
		/**
		 * Checks the result type, child count and annotations before reifying any child, and
		 * throws SilverError on the first mismatch.
		 */
		public PgrammarRootSpec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
			// resultType must unify with the RootSpec base type. Otherwise the error names both
			// types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:grammarRootSpec AST.");
			// Exactly six child ASTs are required, one per constructor argument.
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarRootSpec expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The expected annotation list is empty, so any annotation name makes the arrays
			// unequal and raises an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarRootSpec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified against its declared type in order. A failure is rethrown as
			// ChildReifyTraceException carrying the production name, the child name, the child
			// count 6, the index and the original exception.
			Object c_g = null;
			try {
				c_g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Grammar"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "g", 6, 0, e);
			}
			Object c_oldInterface = null;
			try {
				// oldInterface is reified as Maybe applied to InterfaceItems, the one composite
				// child type.
				c_oldInterface = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "oldInterface", 6, 1, e);
			}
			Object c_grammarName = null;
			try {
				c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarName", 6, 2, e);
			}
			Object c_grammarSource = null;
			try {
				c_grammarSource = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarSource", 6, 3, e);
			}
			Object c_grammarTime = null;
			try {
				c_grammarTime = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarTime", 6, 4, e);
			}
			Object c_generateLocation = null;
			try {
				c_generateLocation = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "generateLocation", 6, 5, e);
			}
			// Built with a null origin and as non-unique through the six-argument constructor.
			return new PgrammarRootSpec(c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}
		/**
		 * Takes the six children by position. annos is not read, since the production has none.
		 */
		public PgrammarRootSpec constructDirect(final Object[] children, final Object[] annos) {
			return new PgrammarRootSpec(children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public String getName() { return "silver:compiler:driver:util:grammarRootSpec"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NRootSpec> getNonterminalton() { return silver.compiler.driver.util.NRootSpec.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:RootSpec ::= silver:compiler:definition:core:Grammar silver:core:Maybe<silver:compiler:driver:util:InterfaceItems> String String Integer String)"; }
		public int getChildCount() { return 6; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Shared factory for calling the production as a function.
	 */
	public static final common.NodeFactory<silver.compiler.driver.util.NRootSpec> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NRootSpec> {
		@Override
		public final silver.compiler.driver.util.NRootSpec invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a non-unique node from the six positional children.
			return new PgrammarRootSpec(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried type: a six-parameter function type applied in turn to Grammar, Maybe of
			// InterfaceItems, String, String, Integer and String, then to the RootSpec result,
			// matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Grammar")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:grammarRootSpec";
		}
	}
}
