/*
 * Represents one concrete-syntax terminal declaration as a tree node. It has three children, a
 * String name, a regular expression and terminal modifiers, plus the sourceGrammar and location
 * annotations held by the superclass. Nodes are built through the constructors, the Factory, or
 * the Prodleton, which reifies a node from AST values after checking its type, child count and
 * annotation names. Children stay unevaluated until a getter demands and caches them. Unlike the
 * two nonterminal children, the name is a plain string: it has no inherited-attribute row, is not
 * decorable, and is carried over unchanged when the node is undecorated.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * A terminal of the concrete syntax: its full name, regular expression and modifiers.
 */
public final class PsyntaxTerminal extends silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl {
	/**
	 * Index 0 is the String name, 1 the regex and 2 the modifiers. They select rows of
	 * childInheritedAttributes and cases of the index switches, and must match the constructor's
	 * order and the order of childASTs.
	 */
	public static final int i_n = 0;
	public static final int i_regex = 1;
	public static final int i_modifiers = 2;
	public static final String[] childNames = {"n", "regex", "modifiers"};
	/**
	 * The name's entry is null, while reify uses the base type String for it; the other entries
	 * are full nonterminal type names.
	 */
	public static final String[] childTypes = {null, "silver:regex:Regex", "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"};
	/**
	 * Every local-attribute table below is sized by this count from Init, and a key is valid only
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_syntaxTerminal;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The tables are static, so every instance of this production shares them; the accessors only
	 * read them by index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are three rows, one per child. Row 0 is never assigned in the static block, so it
	 * stays null, because a String has no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Rows 1 and 2 are sized to the inherited-attribute counts of Regex and
		// SyntaxTerminalModifiers, so an attribute's index on those nonterminals is its slot.
		childInheritedAttributes[i_regex] = new common.Lazy[silver.regex.NRegex.num_inh_attrs];
		childInheritedAttributes[i_modifiers] = new common.Lazy[silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifiers.num_inh_attrs];
	}

	/**
	 * Each field starts as the value passed in, possibly a thunk, and its getter overwrites it
	 * with the demanded value.
	 */
	private Object child_n;
	private Object child_regex;
	private Object child_modifiers;
	/**
	 * Stores the three children unevaluated, and hands isUnique and both annotations to the
	 * superclass.
	 */
	public PsyntaxTerminal(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_regex, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUnique, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		this.child_n = c_n;
		this.child_regex = c_regex;
		this.child_modifiers = c_modifiers;
	}
	/**
	 * The shorter constructors default isUnique to false and origin to null, all ending in the
	 * full constructor.
	 */
	public PsyntaxTerminal(final silver.core.NOriginInfo origin, final Object c_n, final Object c_regex, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this(origin, false, c_n, c_regex, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }
	public PsyntaxTerminal(final boolean isUnique, final Object c_n, final Object c_regex, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this(null, isUnique, c_n, c_regex, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }
	public PsyntaxTerminal(final Object c_n, final Object c_regex, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this((silver.core.NOriginInfo) null, c_n, c_regex, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }

	public final common.StringCatter getChild_n() {
		// On the first call a thunk for the name is evaluated and the resulting StringCatter
		// replaces it, so later calls skip evaluation.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	public final silver.regex.NRegex getChild_regex() {
		final silver.regex.NRegex result = (silver.regex.NRegex) common.Util.demand(child_regex);
		child_regex = result;
		return result;
	}
	public final silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifiers getChild_modifiers() {
		final silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifiers result = (silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifiers) common.Util.demand(child_modifiers);
		child_modifiers = result;
		return result;
	}

	@Override
	public final PsyntaxTerminal updateAnnos(final Object[] annos) {
		// Annotation replacement is allowed only on non-unique nodes, and with assertions enabled
		// a unique node fails here.
		assert !isUnique;
		if (annos == null) { return this; }
		// annos holds sourceGrammar then location, and a null entry keeps the current value. For
		// example, {g, null} gives a copy with grammar g and the old location, with all three
		// children passed on as stored.
		assert annos.length == 2;
		return new PsyntaxTerminal(null, false, child_n, child_regex, child_modifiers, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_core_location);
	}
	@Override
	public String getNameOfChild(final int index) {
		// Indices outside 0 to 2 give null, as in the other index switches.
		switch (index) {
		case 0: return "n";
		case 1: return "regex";
		case 2: return "modifiers";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// The name is a string, not a nonterminal, so only the regex and the modifiers are
		// decorable.
		case 0: return false;
		case 1: return true;
		case 2: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_n();
		case 1: return getChild_regex();
		case 2: return getChild_modifiers();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		case 1: return child_regex;
		case 2: return child_modifiers;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }
	/**
	 * These read the static tables directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Only children 1 and 2 are undecorated through the context; child_n is passed on as
		// stored, matching isChildDecorable returning false for it.
		return new PsyntaxTerminal(null, false, child_n, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_core_location);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward is false, so any call here is treated as an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:syntaxTerminal erroneously called evalForward");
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
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxTerminal"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"); }

	/**
	 * No local attribute definitions are registered for this production, so this method does
	 * nothing.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public common.RTTIManager.Prodleton<PsyntaxTerminal> getProdleton() { return prodleton; }
	/**
	 * A single shared Prodleton serves all instances and is what getProdleton returns.
	 */
	public static final common.RTTIManager.Prodleton<PsyntaxTerminal> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsyntaxTerminal> {
		@Override
		public PsyntaxTerminal reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:syntaxTerminal AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxTerminal expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			// The order-sensitive comparison rejects swapped names as well as missing or extra
			// annotations.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxTerminal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_n;
			try {
				// The name is reified as a String here rather than from childTypes, whose entry
				// for it is null. A failure is wrapped with the child name, the count 3 and index
				// 0.
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "n", 3, 0, e);
			}
			final Object c_regex;
			try {
				c_regex = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "regex", 3, 1, e);
			}
			final Object c_modifiers;
			try {
				c_modifiers = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "modifiers", 3, 2, e);
			}
			final Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				// Annotation failures carry the production and annotation names instead of an
				// index.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "silver:core:location", e);
			}
			return new PsyntaxTerminal(null, false, c_n, c_regex, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		@Override
		public PsyntaxTerminal constructDirect(final Object[] children, final Object[] annos) {
			// No lengths are checked here; the arrays must follow the constructor's order.
			return new PsyntaxTerminal((silver.core.NOriginInfo) null, false, children[0], children[1], children[2], annos[0], annos[1]);
		}
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxTerminal"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl> getNonterminalton() { return silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxDcl ::= String silver:regex:Regex silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers ; silver:compiler:definition:env:sourceGrammar::String ; silver:core:location::silver:core:Location)"; }
		@Override
		public int getChildCount() { return 3; }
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

	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl> {
		@Override
		public final silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with no origin from the arrays, taken in constructor order.
			return new PsyntaxTerminal(null, false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}
		/**
		 * The curried type applies a three-argument function type to String, Regex and
		 * SyntaxTerminalModifiers in turn, giving SyntaxDcl.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:syntaxTerminal"; }
	}
}
