/*
 * Represents one concrete-syntax production declaration as a tree node. It has two children, a
 * named signature and production modifiers, plus the sourceGrammar and location annotations held
 * by the superclass. Nodes come from the constructors, from the Factory used by generic
 * construction, or from the Prodleton. The Prodleton reifies them from AST values after checking
 * the type, the child count and the annotation names. Children are kept unevaluated until a getter
 * demands them. The static per-production tables are shared by every instance and read by index
 * through the overridden accessors. The local attribute registered by
 * initProductionAttributeDefinitions looks up the left-hand-side nonterminal in the syntax
 * environment the node inherits.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * A concrete production of the concrete syntax: its signature and modifiers.
 */
public final class PsyntaxProduction extends silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl {
	/**
	 * Child indices select the row of childInheritedAttributes and the case in the index-based
	 * accessors, so they must match the constructor's argument order and the order of childASTs in
	 * reify.
	 */
	public static final int i_ns = 0;
	public static final int i_modifiers = 1;
	/**
	 * childNames and childTypes run parallel to the child indices, and the types are the full
	 * names that reify uses for each child.
	 */
	public static final String[] childNames = {"ns", "modifiers"};
	public static final String[] childTypes = {"silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"};
	/**
	 * Every local-attribute table below is sized by this count from Init, so a local key is valid
	 * only if it is below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_syntaxProduction;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so their entries are shared by all instances of this production
	 * rather than held per node; the accessors below only read them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child's row is sized to the number of inherited attributes on that child's
		// nonterminal, so an inherited attribute's index on that nonterminal is its slot in the
		// row.
		childInheritedAttributes[i_ns] = new common.Lazy[silver.compiler.definition.env.NNamedSignature.num_inh_attrs];
		childInheritedAttributes[i_modifiers] = new common.Lazy[silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifiers.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever was passed in, possibly an unevaluated thunk, and its
	 * getter overwrites it with the demanded value.
	 */
	private Object child_ns;
	private Object child_modifiers;
	/**
	 * Stores the children without evaluating them; isUnique and both annotations go to the
	 * superclass, and updateAnnos and the accessors read them back from there.
	 */
	public PsyntaxProduction(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_ns, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUnique, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		this.child_ns = c_ns;
		this.child_modifiers = c_modifiers;
	}
	/**
	 * The shorter constructors fill in isUnique as false and origin as null, so every path ends in
	 * the full constructor.
	 */
	public PsyntaxProduction(final silver.core.NOriginInfo origin, final Object c_ns, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this(origin, false, c_ns, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }
	public PsyntaxProduction(final boolean isUnique, final Object c_ns, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this(null, isUnique, c_ns, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }
	public PsyntaxProduction(final Object c_ns, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this((silver.core.NOriginInfo) null, c_ns, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }

	public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
		// demand forces the stored value, and writing the result back means a second call returns
		// the cached node instead of evaluating the thunk again.
		final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) common.Util.demand(child_ns);
		child_ns = result;
		return result;
	}
	public final silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifiers getChild_modifiers() {
		final silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifiers result = (silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifiers) common.Util.demand(child_modifiers);
		child_modifiers = result;
		return result;
	}

	@Override
	public final PsyntaxProduction updateAnnos(final Object[] annos) {
		// Only nodes that are not unique may have their annotations replaced; with assertions
		// enabled, a unique node fails here.
		assert !isUnique;
		if (annos == null) { return this; }
		// annos holds sourceGrammar then location, and a null entry keeps the current value, so
		// {null, loc} yields a copy with the same grammar and loc as its location. Children are
		// passed on as stored, so an unforced thunk stays unforced.
		assert annos.length == 2;
		return new PsyntaxProduction(null, false, child_ns, child_modifiers, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_core_location);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "ns";
		case 1: return "modifiers";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_ns();
		case 1: return getChild_modifiers();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_ns;
		case 1: return child_modifiers;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PsyntaxProduction(null, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_core_location);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:syntaxProduction erroneously called evalForward");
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
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxProduction"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"); }

	/**
	 * Puts the lazy definition of the local attribute into the static localAttributes slot at its
	 * Init index. Until this runs the slot is null, so it must be called before any node's local
	 * is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_lhsRef__ON__silver_compiler_definition_concrete_syntax_ast_syntaxProduction] = new common.Lazy() {
			// The signature child is decorated in this context. Its output element, that element's
			// type and the type's name are each reached by decorating with no inherited attributes
			// and reading a synthesized attribute. The thunk defers that chain until the search
			// demands it, and cstEnv is passed lazily from the context's inherited attributes.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The declaration of the nonterminal on the left-hand side, looked up in the syntax environment.
				return silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.Thunk<Object>(() -> ((common.Decorable) ((common.Decorable) context.childDecorated(i_ns).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type)), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				// Gives the position in the grammar source that defines this local attribute.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/CstAst.sv"), 254, 2, 254, 58, 8120, 8176);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PsyntaxProduction> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton serves all instances and is what getProdleton returns.
	 */
	public static final common.RTTIManager.Prodleton<PsyntaxProduction> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsyntaxProduction> {
		@Override
		public PsyntaxProduction reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:syntaxProduction AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxProduction expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			// Arrays.equals is order-sensitive, so the same two names in the other order, or a
			// missing annotation, is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxProduction expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_ns;
			try {
				// A failure is wrapped with the production name, the child name, the child count 2
				// and index 0, so the trace shows which child failed. The second child follows the
				// same pattern with index 1.
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxProduction", "ns", 2, 0, e);
			}
			final Object c_modifiers;
			try {
				c_modifiers = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxProduction", "modifiers", 2, 1, e);
			}
			final Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				// Annotations are reified in the same fixed order, sourceGrammar at index 0 and
				// location at 1, matching the name check above.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxProduction", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxProduction", "silver:core:location", e);
			}
			return new PsyntaxProduction(null, false, c_ns, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		@Override
		public PsyntaxProduction constructDirect(final Object[] children, final Object[] annos) {
			// No lengths are checked here; children and annos must follow the constructor's order.
			return new PsyntaxProduction((silver.core.NOriginInfo) null, false, children[0], children[1], annos[0], annos[1]);
		}
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxProduction"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl> getNonterminalton() { return silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxDcl ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers ; silver:compiler:definition:env:sourceGrammar::String ; silver:core:location::silver:core:Location)"; }
		@Override
		public int getChildCount() { return 2; }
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
			return new PsyntaxProduction(null, false, children[0], children[1], annotations[0], annotations[1]);
		}
		/**
		 * The curried type applies a two-argument function type to NamedSignature, then
		 * SyntaxProductionModifiers, then the result SyntaxDcl.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:syntaxProduction"; }
	}
}
