/*
 * Represents a parsed makeTestSuite declaration as a node of the AGDcl nonterminal. Its three
 * children are the keyword token, a lowercase identifier and a semicolon. The unparse attribute
 * prints the declaration back as text. The node forwards to an abstract production declaration
 * named by the identifier, whose signature and body are built as two local attributes and fetched
 * lazily by evalForward. The static attribute tables are shared by every instance and filled by
 * initProductionAttributeDefinitions, while each instance stores only its children, its origin and
 * its uniqueness flag. The nested Prodleton rebuilds instances from ASTs during reification, and
 * the Factory builds them from argument arrays.
 */
package silver.compiler.extension.testing;

/**
 * "makeTestSuite nm;": declares the production nm of a TestSuite that runs the tests added to its testsToPerform.
 */
public final class PmakeTestSuite_p extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child slot indexes follow the order of the constructor arguments and of childNames.
	 * getChild, getChildLazy, getNameOfChild and the Prodleton's children array all use the same
	 * numbering from 0 to 2, so reordering children in one place but not the others would pair
	 * values with the wrong names and types.
	 */
	public static final int i__G_2 = 0;
	public static final int i_nme = 1;
	public static final int i__G_0 = 2;
	/**
	 * Names of the three children, indexed by the constants above. The Prodleton hands this same
	 * array out through getChildNames, and getNameOfChild returns the same strings from its
	 * switch.
	 */
	public static final String[] childNames = {"_G_2", "nme", "_G_0"};
	/**
	 * Every entry is null for the three children, and getChildTypes returns this array as it
	 * stands.
	 */
	public static final String[] childTypes = {null, null, null};

	/**
	 * The local attribute count comes from Init and sizes every per-local table below. Each local
	 * index used in initProductionAttributeDefinitions and evalForward must be below it, because
	 * an index at or above it throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_testing_makeTestSuite_p;
	/**
	 * getNameOfLocalAttr reads local attribute names from this array by local index. The array
	 * starts with every entry null.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One evaluator slot per synthesized attribute, shared by all instances.
	 * initProductionAttributeDefinitions sets only the unparse slot, and getSynthesized returns
	 * null for any slot still unset.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer length of 3 matches the child count. The inner arrays start as null, and
	 * getChildInheritedAttributes returns them as stored.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	/**
	 * Entries start false. isLocalDecorable reads them by local index.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Holds the evaluators for the sig and bod locals, keyed by their Init indexes. getLocal
	 * returns entries from this array, and evalForward fetches both locals through
	 * context.localAsIsLazy.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * getLocalDecSite reads this array, and every entry starts null.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Inner arrays start null for each local, and getLocalInheritedAttributes returns them
	 * unchanged.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited attribute count and returned whole by getForwardInheritedAttributes.
	 * It is shared by all instances, like the other static tables.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * Entries start false, and getLocalIsForward reads them by local index.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	/**
	 * Entries start at 0 for each local.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {

	}

	/**
	 * Each child field first holds the value passed to the constructor, which may be an
	 * unevaluated thunk. The typed getter below replaces it with the demanded value, so later
	 * reads skip evaluation, whereas getChildLazy returns whatever the field holds at that moment.
	 */
	private Object child__G_2;
	private Object child_nme;
	private Object child__G_0;

	/**
	 * Every other constructor ends up here. The origin may be null. The isUniqueInvocation flag
	 * goes to the superclass, and evalUndecorate, duplicate, updateOriginInfo and updateAnnos read
	 * it back as isUnique. Children are stored as given, without forcing or type checks.
	 */
	public PmakeTestSuite_p(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c_nme, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_2 = c__G_2;
		this.child_nme = c_nme;
		this.child__G_0 = c__G_0;
	}

	/**
	 * Passes false for isUniqueInvocation, so the node is not unique.
	 */
	public PmakeTestSuite_p(final silver.core.NOriginInfo origin, final Object c__G_2, final Object c_nme, final Object c__G_0) {
		this(origin, false, c__G_2, c_nme, c__G_0);
	}

	/**
	 * Passes a null origin together with the given uniqueness flag.
	 */
	public PmakeTestSuite_p(final boolean isUniqueInvocation, final Object c__G_2, final Object c_nme, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_2, c_nme, c__G_0);
	}

	/**
	 * Produces a node with neither an origin nor a uniqueness mark.
	 */
	public PmakeTestSuite_p(final Object c__G_2, final Object c_nme, final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c__G_2, c_nme, c__G_0);
	}

	/**
	 * Demands child 0 and casts it to the makeTestSuite keyword token type, then caches the result
	 * in the field. A value of any other type fails at the cast with ClassCastException.
	 */
	public final silver.compiler.extension.testing.TMakeTestSuite_t getChild__G_2() {
		final silver.compiler.extension.testing.TMakeTestSuite_t result = (silver.compiler.extension.testing.TMakeTestSuite_t) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	/**
	 * Child 1 is the identifier. Its lexeme names the production that evalForward declares and is
	 * printed by unparse, and both of those read it through context.childAsIs(1) rather than
	 * through this getter.
	 */
	public final silver.compiler.definition.core.TIdLower_t getChild_nme() {
		final silver.compiler.definition.core.TIdLower_t result = (silver.compiler.definition.core.TIdLower_t) common.Util.demand(this.child_nme);
		this.child_nme = result;
		return result;
	}

	/**
	 * Demands child 2, the semicolon token, and caches it in the same way as the other getters.
	 */
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	/**
	 * With assertions enabled, a unique node or a non-empty annotation array makes this fail. A
	 * null array returns this node unchanged. Otherwise it returns a copy with the same origin and
	 * children, but the four-argument constructor sets isUniqueInvocation to false. No annotations
	 * are carried because the production declares none.
	 */
	@Override
	public final PmakeTestSuite_p updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PmakeTestSuite_p(this.origin, this.child__G_2, this.child_nme, this.child__G_0);
	}

	/**
	 * Returns null for any index outside 0 to 2, such as 3 or -1.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_2";
		case 1: return "nme";
		case 2: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Every index yields false, including out-of-range ones, so no child of this production is
	 * decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}

	/**
	 * Goes through the typed getters, so each requested child is forced and cached. An
	 * out-of-range index returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_2();
		case 1: return getChild_nme();
		case 2: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw fields without forcing them, so a caller may receive an unevaluated thunk.
	 * Use getChild when the evaluated value is needed.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child__G_2;
		case 1: return this.child_nme;
		case 2: return this.child__G_0;
		default: return null;
		}
	}

	/**
	 * Returns null for every index, matching isChildDecorable, which reports no decorable
	 * children.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	/**
	 * Kept equal to the three childNames, the outer length of childInheritedAttributes and
	 * Prodleton.getChildCount.
	 */
	@Override
	public final int getNumberOfChildren() { return 3; }

	/**
	 * The index is a synthesized attribute number from Init. A null result means this production
	 * stores no evaluator under that index.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/**
	 * Indexed by local attribute number. The result may be null, because the inner arrays start
	 * null.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	/**
	 * Indexed by child number from 0 to 2. An index of 3 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	/**
	 * Ignores the context and builds a new node with the same origin, uniqueness flag and
	 * children. The children are the stored field values, which may still be thunks if they were
	 * never demanded.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PmakeTestSuite_p(this.origin, this.isUnique, this.child__G_2, this.child_nme, this.child__G_0);
	}

	/**
	 * Returns true, so evalForward supplies this node's forward tree.
	 */
	@Override
	public boolean hasForward() { return true; }

	/**
	 * Builds abstract production NAME SIG BOD from these parts: abstract and production keyword
	 * tokens, a name made from the lexeme of child 1, PproductionImplementsNone, and the sig and
	 * bod locals. Both locals are passed through context.localAsIsLazy, so they are built only
	 * when the forward needs them. Each keyword location comes from fromMaybe with bogusLoc as the
	 * fallback and the parsed origin location of the ambient origin as the candidate. For an
	 * identifier lexeme of mySuite, the forward declares a production named mySuite.
	 * duplicateForForwarding then ties the tree to this node under the given label.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return ((common.Node) new silver.compiler.definition.core.PproductionDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TAbstract_kwd(new common.StringCatter("abstract"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TProduction_kwd(new common.StringCatter("production"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), ((common.Terminal) context.childAsIs(1)).lexeme); } }), new silver.compiler.definition.core.PproductionImplementsNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.localAsIsLazy(silver.compiler.extension.testing.Init.silver_compiler_extension_testing_MainTestSuite_sv_25_21_sig__ON__silver_compiler_extension_testing_makeTestSuite_p), context.localAsIsLazy(silver.compiler.extension.testing.Init.silver_compiler_extension_testing_MainTestSuite_sv_32_8_bod__ON__silver_compiler_extension_testing_makeTestSuite_p))).duplicateForForwarding(context.getNode(), "MainTestSuite.sv:1:0");
	}

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * Entries are false unless set elsewhere, since this class never writes localIsForward.
	 */
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	/**
	 * Reads localDecorable, whose entries start false.
	 */
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }

	/**
	 * Returns the sig or bod evaluator for their Init indexes once
	 * initProductionAttributeDefinitions has run, and otherwise null.
	 */
	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }

	/**
	 * Reads localDecSites, whose entries start null.
	 */
	@Override
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	/**
	 * Returns the Init count that sizes every per-local table.
	 */
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	/**
	 * Looks the name up in occurs_local by local index.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	/**
	 * Full name as a colon-separated grammar path. Prodleton.getName and Factory.toString return
	 * the same string, and the reify error messages also embed it, so all of them must change
	 * together.
	 */
	@Override
	public String getName() { return "silver:compiler:extension:testing:makeTestSuite_p"; }

	/**
	 * Makes a copy whose origin info points back at this node, keeping this node's isUnique flag
	 * and children. The notes are recorded with SET_AT_NEW_OIT in both branches below.
	 */
	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// A non-null redex selects PoriginAndRedexOriginInfo, which takes the notes in both of its
		// note positions. A null redex selects PoriginOriginInfo, which takes them once.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PmakeTestSuite_p(oi, this.isUnique, this.child__G_2, this.child_nme, this.child__G_0);
	}

	/**
	 * Replaces only the origin info. The children and the isUnique flag carry over from this node
	 * unchanged.
	 */
	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PmakeTestSuite_p(oi, this.isUnique, this.child__G_2, this.child_nme, this.child__G_0);
	}

	/**
	 * Builds a new BaseTypeRep for AGDcl on every call, with the same name that the Prodleton
	 * checks in reify.
	 */
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	/**
	 * Stores three evaluators in the shared tables: unparse in synthesizedAttributes, and the sig
	 * and bod locals in localAttributes. The sig local builds a signature with no context list, a
	 * left-hand side t of nominal type TestSuite, the ::= token and an empty right-hand side. The
	 * bod local appends three statements with snoc onto an empty list: testsToPerform declared as
	 * a production attribute of type [Test] collected with ++, its base value set with := to
	 * silver:core:nil(), and forwards to consolidateTests(testsToPerform). Before this runs,
	 * getSynthesized and getLocal return null for these slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins three StringCatter pieces around the identifier lexeme. For a lexeme of mySuite,
		// the value is makeTestSuite mySuite; followed by a newline. The keyword token and the
		// semicolon child are not read; their text is written out as literals.
		PmakeTestSuite_p.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = (final common.DecoratedNode context) -> new common.StringCatter(new common.StringCatter("makeTestSuite "), new common.StringCatter(((common.Terminal) context.childAsIs(1)).lexeme, new common.StringCatter(";\n")));
		// t::TestSuite ::=
		PmakeTestSuite_p.localAttributes[silver.compiler.extension.testing.Init.silver_compiler_extension_testing_MainTestSuite_sv_25_21_sig__ON__silver_compiler_extension_testing_makeTestSuite_p] = (final common.DecoratedNode context) -> new silver.compiler.definition.core.PproductionSignatureNoCL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PproductionLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("t")); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameTypeId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("TestSuite"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TCCEQ_t(new common.StringCatter("::="), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.core.PproductionRHSNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		// The suite collects its tests in testsToPerform; each test adds itself with <-.
		PmakeTestSuite_p.localAttributes[silver.compiler.extension.testing.Init.silver_compiler_extension_testing_MainTestSuite_sv_32_8_bod__ON__silver_compiler_extension_testing_makeTestSuite_p] = (final common.DecoratedNode context) -> new silver.compiler.definition.core.PproductionBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TLCurly_t(new common.StringCatter("{"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.core.PproductionStmtsSnoc(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PproductionStmtsSnoc(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PproductionStmtsSnoc(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PproductionStmtsNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new silver.compiler.modification.collection.PcollectionAttributeDclProd(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TProduction_kwd(new common.StringCatter("production"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("testsToPerform")); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.modification.list.PlistTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameTypeId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("Test"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.modification.collection.PplusplusOperator(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TPlusPlus_t(new common.StringCatter("++"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }))), new silver.compiler.modification.collection.PvalContainsBase(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("testsToPerform")); } })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.modification.collection.TBaseContains_t(new common.StringCatter(":="), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.core.PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("nil"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }))), new silver.compiler.definition.core.PforwardsTo(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TForwards_kwd(new common.StringCatter("forwards"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TTo_kwd(new common.StringCatter("to"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("consolidateTests"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("testsToPerform")); } }))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TRCurly_t(new common.StringCatter("}"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }));

	}

	/**
	 * The single Prodleton shared by all instances and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PmakeTestSuite_p> prodleton = new Prodleton();

	/**
	 * Every instance returns the same static prodleton.
	 */
	@Override
	public common.RTTIManager.Prodleton<PmakeTestSuite_p> getProdleton() { return prodleton; }

	/**
	 * Describes the production to the runtime type manager. reify rebuilds a node from an AST,
	 * constructDirect builds one from a children array, and the remaining methods report the
	 * production's name, type, child and annotation counts, and child tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmakeTestSuite_p> {
		/**
		 * Validates the input before building anything. resultType must unify with AGDcl,
		 * childASTs must have exactly 3 entries, and annotationNames must be empty. Each failed
		 * check throws SilverError with a message that names the production. For example, two
		 * child ASTs give the message expected 3 child(ren), but got 2.
		 */
		@Override
		public PmakeTestSuite_p reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The error message puts the requested type first and AGDcl second.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:testing:makeTestSuite_p AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:testing:makeTestSuite_p expected 3 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so any annotation name at all fails Arrays.equals. The
			// error message spells out the empty lists with the words no and none through
			// namesToString.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:testing:makeTestSuite_p expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified against its own token type in declaration order. A
			// SilverException is wrapped in ChildReifyTraceException, carrying the production
			// name, the child name, the child count 3 and the child index.
			final Object c__G_2;
			try { c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:testing:MakeTestSuite_t"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:makeTestSuite_p", "_G_2", 3, 0, e); }
			final Object c_nme;
			// Index 1 expects the lowercase identifier token type.
			try { c_nme = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:makeTestSuite_p", "nme", 3, 1, e); }
			final Object c__G_0;
			// Index 2 expects the semicolon token type. This is the last child, so no later
			// reification runs if it fails.
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:makeTestSuite_p", "_G_0", 3, 2, e); }
			// The origin is the source AST, with the rules placed in the notes position and marked
			// SET_FROM_REIFICATION_OIT. This constructor leaves isUniqueInvocation false.
			return new PmakeTestSuite_p(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c_nme, c__G_0);
		}

		/**
		 * Reads children 0 to 2 without checking their types, ignores annos, and sets no origin.
		 * An array shorter than 3 throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PmakeTestSuite_p constructDirect(final Object[] children, final Object[] annos) {
			return new PmakeTestSuite_p(null, false, children[0], children[1], children[2]);
		}

		/**
		 * Must match PmakeTestSuite_p.getName and Factory.toString.
		 */
		@Override
		public String getName() { return "silver:compiler:extension:testing:makeTestSuite_p"; }

		/**
		 * Links this production to the AGDcl nonterminal descriptor.
		 */
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }

		/**
		 * Text form of the production type. It must agree with Factory.getType and with the child
		 * types that reify expects.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:MakeTestSuite_t silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:Semi_t)"; }

		/**
		 * Equals getNumberOfChildren and the child count that reify enforces.
		 */
		@Override
		public int getChildCount() { return 3; }

		/**
		 * Zero, matching the empty annotation list that reify requires.
		 */
		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Returns the occurs_inh table as stored.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		/**
		 * Returns the same array as the static childNames field.
		 */
		@Override
		public String[] getChildNames() { return childNames; }

		/**
		 * Every entry of the returned array is null.
		 */
		@Override
		public String[] getChildTypes() { return childTypes; }

		/**
		 * Returns the shared static table, whose inner arrays start null.
		 */
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * The shared factory that builds this production from an argument array plus an origin
	 * context.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		/**
		 * Unlike constructDirect, this records an origin made by
		 * originCtx.makeNewConstructionOrigin(true). The node is not unique, and the annotations
		 * array is not read.
		 */
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmakeTestSuite_p(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried form of the production type: a three-argument function type with no named
			// parameters is applied in turn to the keyword, identifier and semicolon token types,
			// and finally to AGDcl as the result. That nests four AppTypeRep layers, matching
			// getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:testing:MakeTestSuite_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		/**
		 * Returns the same full production name as getName.
		 */
		@Override
		public final String toString() { return "silver:compiler:extension:testing:makeTestSuite_p"; }
	}
}
