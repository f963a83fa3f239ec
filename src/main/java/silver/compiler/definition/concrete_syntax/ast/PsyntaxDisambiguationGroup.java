/*
 * Represents a `SyntaxDcl` declaration with four children: a `String` (n), a list of decorated
 * `SyntaxDcl` (terms), a `Boolean` (applicableToSubsets) and an `ActionCode` (acode). It also
 * carries two annotations, `sourceGrammar` and `location`, which go to the `NSyntaxDcl`
 * superclass. Only `acode` is a nonterminal child, so it is the only one that is decorable, has an
 * inherited-attribute row, or is re-read from the context when the node is undecorated. Each child
 * is stored lazily and forced and cached by its getter. `initProductionAttributeDefinitions` adds
 * no equations. The nested `Prodleton` checks a reflected AST, including the exact order of
 * annotation names, and `Factory` builds the node from argument arrays.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * A disambiguation function of the concrete syntax: the terminals it chooses among and its action code.
 */
public final class PsyntaxDisambiguationGroup extends silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl {
	/**
	 * Indices 0 to 3 must match the order of `childNames`, `childTypes`, the index switches and
	 * the constructor parameters.
	 */
	public static final int i_n = 0;
	public static final int i_terms = 1;
	public static final int i_applicableToSubsets = 2;
	public static final int i_acode = 3;
	public static final String[] childNames = {"n", "terms", "applicableToSubsets", "acode"};
	/**
	 * Only `acode` has a nonterminal type name; the others are a string, a list and a boolean, and
	 * `reify` handles them with explicit type reps.
	 */
	public static final String[] childTypes = {null, null, null, "silver:compiler:definition:concrete_syntax:ast:ActionCode"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_syntaxDisambiguationGroup;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Four rows, one per child, but only the `acode` row is allocated, in the static block; the
	 * other three stay null.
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
		// The row is as wide as the inherited-attribute count of `NActionCode`, the type of
		// `acode`.
		childInheritedAttributes[i_acode] = new common.Lazy[silver.compiler.definition.concrete_syntax.ast.NActionCode.num_inh_attrs];
	}

	private Object child_n;
	private Object child_terms;
	private Object child_applicableToSubsets;
	private Object child_acode;
	/**
	 * `origin` is not stored; the two annotation values go to the superclass, which exposes them
	 * as the `anno_` fields used below.
	 */
	public PsyntaxDisambiguationGroup(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_terms, final Object c_applicableToSubsets, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUnique, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		this.child_n = c_n;
		this.child_terms = c_terms;
		this.child_applicableToSubsets = c_applicableToSubsets;
		this.child_acode = c_acode;
	}
	/**
	 * The shorter constructors default origin to null and `isUnique` to false.
	 */
	public PsyntaxDisambiguationGroup(final silver.core.NOriginInfo origin, final Object c_n, final Object c_terms, final Object c_applicableToSubsets, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this(origin, false, c_n, c_terms, c_applicableToSubsets, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }
	public PsyntaxDisambiguationGroup(final boolean isUnique, final Object c_n, final Object c_terms, final Object c_applicableToSubsets, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this(null, isUnique, c_n, c_terms, c_applicableToSubsets, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }
	public PsyntaxDisambiguationGroup(final Object c_n, final Object c_terms, final Object c_applicableToSubsets, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this((silver.core.NOriginInfo) null, c_n, c_terms, c_applicableToSubsets, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }

	/**
	 * Each getter forces its child, writes the result back so later calls skip evaluation, and
	 * casts it; a value of the wrong type throws `ClassCastException`.
	 */
	public final common.StringCatter getChild_n() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	/**
	 * `terms` comes back as the raw `ConsCell` list; its elements are not forced here.
	 */
	public final common.ConsCell getChild_terms() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_terms);
		child_terms = result;
		return result;
	}
	public final Boolean getChild_applicableToSubsets() {
		final Boolean result = (Boolean) common.Util.demand(child_applicableToSubsets);
		child_applicableToSubsets = result;
		return result;
	}
	public final silver.compiler.definition.concrete_syntax.ast.NActionCode getChild_acode() {
		final silver.compiler.definition.concrete_syntax.ast.NActionCode result = (silver.compiler.definition.concrete_syntax.ast.NActionCode) common.Util.demand(child_acode);
		child_acode = result;
		return result;
	}

	@Override
	public final PsyntaxDisambiguationGroup updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		// A null array returns this same node. Otherwise the array must have exactly two entries,
		// `sourceGrammar` then `location`, and a null entry keeps the current value. For example,
		// `{null, loc}` keeps the grammar and replaces only the location.
		assert annos.length == 2;
		return new PsyntaxDisambiguationGroup(null, false, child_n, child_terms, child_applicableToSubsets, child_acode, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_core_location);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "n";
		case 1: return "terms";
		case 2: return "applicableToSubsets";
		case 3: return "acode";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only `acode`, an `ActionCode`, is decorable; name, list and flag are plain values.
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Goes through the getters, so calling this forces the chosen child; `getChildLazy` below
		// returns the stored value as it is.
		switch (index) {
		case 0: return getChild_n();
		case 1: return getChild_terms();
		case 2: return getChild_applicableToSubsets();
		case 3: return getChild_acode();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		case 1: return child_terms;
		case 2: return child_applicableToSubsets;
		case 3: return child_acode;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Only `acode` is replaced by its undecorated form from the context; the three plain
		// children and both annotations are carried over as stored.
		return new PsyntaxDisambiguationGroup(null, false, child_n, child_terms, child_applicableToSubsets, context.childUndecoratedLazy(3), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_core_location);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// This production has no forward, so reaching here throws instead of returning a node.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup erroneously called evalForward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"); }

	/**
	 * Empty, so every synthesized slot of this production stays null.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public common.RTTIManager.Prodleton<PsyntaxDisambiguationGroup> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PsyntaxDisambiguationGroup> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsyntaxDisambiguationGroup> {
		@Override
		public PsyntaxDisambiguationGroup reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks the result type against `SyntaxDcl`, then that there are exactly 4 children,
			// then the annotation names, then reifies the children and annotations in order; the
			// first failure stops it.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The names must match exactly and in this order, so `{"silver:core:location",
			// "silver:compiler:definition:env:sourceGrammar"}` or a list missing either name
			// throws.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_n;
			try {
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "n", 4, 0, e);
			}
			final Object c_terms;
			try {
				// `terms` is reified as a list whose element type is `Decorated SyntaxDcl`.
				c_terms = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				// The numbers are the child count (4) and the failing child's index (1).
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "terms", 4, 1, e);
			}
			final Object c_applicableToSubsets;
			try {
				c_applicableToSubsets = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "applicableToSubsets", 4, 2, e);
			}
			final Object c_acode;
			try {
				c_acode = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "acode", 4, 3, e);
			}
			final Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				// Annotations are reified positionally, so index 0 must be `sourceGrammar` and
				// index 1 `location`, as the name check above has already ensured.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Annotation failures use their own exception, which names the annotation instead
				// of giving a child index.
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "silver:core:location", e);
			}
			return new PsyntaxDisambiguationGroup(null, false, c_n, c_terms, c_applicableToSubsets, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		@Override
		public PsyntaxDisambiguationGroup constructDirect(final Object[] children, final Object[] annos) {
			// The annotations are taken positionally: `annos[0]` is `sourceGrammar` and `annos[1]`
			// is `location`.
			return new PsyntaxDisambiguationGroup((silver.core.NOriginInfo) null, false, children[0], children[1], children[2], children[3], annos[0], annos[1]);
		}
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup"; }
		/**
		 * Links this production to the `NSyntaxDcl` nonterminal's runtime type information.
		 */
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl> getNonterminalton() { return silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxDcl ::= String [Decorated silver:compiler:definition:concrete_syntax:ast:SyntaxDcl] Boolean silver:compiler:definition:concrete_syntax:ast:ActionCode ; silver:compiler:definition:env:sourceGrammar::String ; silver:core:location::silver:core:Location)"; }
		@Override
		public int getChildCount() { return 4; }
		@Override
		public int getAnnoCount() { return 2; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Shared factory used to apply this production as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl> {
		@Override
		public final silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` is ignored, and the annotations must come in the order `sourceGrammar`,
			// `location`.
			return new PsyntaxDisambiguationGroup(null, false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}
		/**
		 * The type reads `(String, [Decorated SyntaxDcl], Boolean, ActionCode) -> SyntaxDcl`; the
		 * two annotations do not appear in it.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup"; }
	}
}
