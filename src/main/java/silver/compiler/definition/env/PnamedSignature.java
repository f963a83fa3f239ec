/*
 * Represents a signature as a tree node with five children: a full name, contexts, positional
 * input elements, an output element and named input elements. Children are stored lazily, and the
 * getChild_ methods force them on first access and cache the result. The static tables filled by
 * initProductionAttributeDefinitions tell the runtime how each synthesized attribute is computed
 * from a decorated node, and some attributes are built from others: freeVariables reads typerep,
 * and typeScheme reads freeVariables, contexts and typerep. Prodleton rebuilds a node from an AST
 * by reifying each child in turn, and Factory builds one from positional children.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:NamedSignature ::= fn::String ctxs::silver:compiler:definition:env:Contexts ie::silver:compiler:definition:env:NamedSignatureElements oe::silver:compiler:definition:env:NamedSignatureElement np::silver:compiler:definition:env:NamedSignatureElements
/**
 * Production namedSignature: the signature of fn, with contexts ctxs, inputs ie, output oe and named inputs np.
 */
public final class PnamedSignature extends silver.compiler.definition.env.NNamedSignature {
	/**
	 * Child indices; they agree with the positions used in childNames, childTypes, getChild and
	 * the constructor parameters, and they index childInheritedAttributes.
	 */
	public static final int i_fn = 0;
	public static final int i_ctxs = 1;
	public static final int i_ie = 2;
	public static final int i_oe = 3;
	public static final int i_np = 4;
	public static final String[] childNames = new String[] {"fn", "ctxs", "ie", "oe", "np"};
	/**
	 * The null entry is for fn, a plain String that isNot a nonterminal, so it has no inherited
	 * attributes and isChildDecorable(0) is false.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:NamedSignatureElements"};
	/**
	 * Every local-attribute table below is sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_namedSignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs from the nonterminal class and indexed by the Init attribute slots
	 * assigned in initProductionAttributeDefinitions; every namedSignature node shares these
	 * lazies.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block fills rows only for the four decorable children, so the
	 * row for fn stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized to the inherited-attribute count of that child's nonterminal, so
		// inherited equations can be stored by attribute index.
		childInheritedAttributes[i_ctxs] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		childInheritedAttributes[i_ie] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElements.num_inh_attrs];
		childInheritedAttributes[i_oe] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
		childInheritedAttributes[i_np] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElements.num_inh_attrs];
	}
	/**
	 * Each field holds either an already forced value or something common.Util.demand can force;
	 * the matching getChild_ method overwrites it with the forced value.
	 */
	private Object child_fn;
	private Object child_ctxs;
	private Object child_ie;
	private Object child_oe;
	private Object child_np;

	/**
	 * This constructor stores only the five children; neither origin nor isUniqueInvocation is
	 * used in its body.
	 */
	public PnamedSignature(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fn, Object c_ctxs, Object c_ie, Object c_oe, Object c_np) {
		super();
		this.child_fn = c_fn;
		this.child_ctxs = c_ctxs;
		this.child_ie = c_ie;
		this.child_oe = c_oe;
		this.child_np = c_np;
	}
	/**
	 * The overloads below supply false for isUniqueInvocation and null for origin, and all of them
	 * end in the constructor above.
	 */
	public PnamedSignature(final silver.core.NOriginInfo origin, Object c_fn, Object c_ctxs, Object c_ie, Object c_oe, Object c_np) {
		this(origin, false, c_fn, c_ctxs, c_ie, c_oe, c_np);
	}
	public PnamedSignature(final boolean isUniqueInvocation, Object c_fn, Object c_ctxs, Object c_ie, Object c_oe, Object c_np) {
		this(null, isUniqueInvocation, c_fn, c_ctxs, c_ie, c_oe, c_np);
	}
	public PnamedSignature(Object c_fn, Object c_ctxs, Object c_ie, Object c_oe, Object c_np) {
		this((silver.core.NOriginInfo) null, c_fn, c_ctxs, c_ie, c_oe, c_np);
	}

	/**
	 * Forces the child and writes the result back, so later calls, and getChildLazy, see the
	 * StringCatter rather than the unforced value; the cast throws ClassCastException if the
	 * forced value is of another type.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as getChild_fn, for the contexts child.
	 */
	public final silver.compiler.definition.env.NContexts getChild_ctxs() {
		final silver.compiler.definition.env.NContexts result = (silver.compiler.definition.env.NContexts) common.Util.demand(this.child_ctxs);
		this.child_ctxs = result;
		return result;
	}
	public final silver.compiler.definition.env.NNamedSignatureElements getChild_ie() {
		final silver.compiler.definition.env.NNamedSignatureElements result = (silver.compiler.definition.env.NNamedSignatureElements) common.Util.demand(this.child_ie);
		this.child_ie = result;
		return result;
	}
	public final silver.compiler.definition.env.NNamedSignatureElement getChild_oe() {
		final silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement) common.Util.demand(this.child_oe);
		this.child_oe = result;
		return result;
	}
	public final silver.compiler.definition.env.NNamedSignatureElements getChild_np() {
		final silver.compiler.definition.env.NNamedSignatureElements result = (silver.compiler.definition.env.NNamedSignatureElements) common.Util.demand(this.child_np);
		this.child_np = result;
		return result;
	}

	@Override
	public final PnamedSignature updateAnnos(final Object[] annos) {
		// A null array means no change and returns this node; otherwise the array must be empty,
		// since the production declares no annotations, and a fresh node is built over the same,
		// possibly still unforced, children.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PnamedSignature((silver.core.NOriginInfo) null, this.child_fn, this.child_ctxs, this.child_ie, this.child_oe, this.child_np);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Returns the same names as childNames for indices 0 to 4 and null for any other index.
		switch (index) {
			case 0: return "fn";
			case 1: return "ctxs";
			case 2: return "ie";
			case 3: return "oe";
			case 4: return "np";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only fn, a plain String, is not decorable; the other four children are nonterminals the
		// runtime decorates.
		switch (index) {
			case 0: return false;
			case 1: return true;
			case 2: return true;
			case 3: return true;
			case 4: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_ctxs();
			case 2: return getChild_ie();
			case 3: return getChild_oe();
			case 4: return getChild_np();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_fn;
			case 1: return this.child_ctxs;
			case 2: return this.child_ie;
			case 3: return this.child_oe;
			case 4: return this.child_np;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this is null for every index.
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
	public final String getName() {
		return "silver:compiler:definition:env:namedSignature";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
	}

	/**
	 * Must run before any namedSignature is decorated, since the synthesizedAttributes slots stay
	 * null until it does. fullName and outputElement read their children through childAsIs, while
	 * the others go through childDecorated and then read a synthesized attribute of the decorated
	 * child.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(i_fn);
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childDecorated(i_ctxs).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childDecorated(i_ie).synthesized(Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements);
		synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(i_oe);
		synthesizedAttributes[Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childDecorated(i_np).synthesized(Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements);
		// inputNames is taken from the positional inputs ie only; names of the named inputs np are
		// not included.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childDecorated(i_ie).synthesized(Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements);
		// The function type: the input types, then the named input types, then the output type.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature] = context -> ((common.NodeFactory<?>) silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
			new silver.compiler.definition.type.PfunctionType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				((common.ConsCell) context.childDecorated(i_ie).synthesized(Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements)).length(), context.childDecorated(i_np).synthesized(Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements)),
			common.AppendCell.append(context.childDecorated(i_ie).synthesized(Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements),
				common.AppendCell.append(context.childDecorated(i_np).synthesized(Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements),
					new common.ConsCell(((common.Decorable) context.childAsIs(i_oe)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement), common.ConsCell.nil)))}, null);
		// typerep, just above, gives functionType the count of positional inputs only: with inputs
		// a and b, named input c and output r, it is functionType(2, short names of np) applied to
		// the types of a, b, c and r. freeVariables then unions the contexts' free variables with
		// those of that typerep, which is decorated with no inherited attributes just to read
		// them.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = context -> silver.compiler.definition.type.PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null),
			context.childDecorated(i_ctxs).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts),
			((common.Decorable) context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
		// Wraps this node's own freeVariables, contexts and typerep in a constraintType, so all
		// three are computed before the type scheme can be.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = context -> new silver.compiler.definition.type.PconstraintType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			context.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature), context.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature), context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature));
		// The same signature with every type variable replaced by a fresh one.
		synthesizedAttributes[Init.silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature] = context -> Init.freshenSignature(context);
	}

	@Override
	public final common.RTTIManager.Prodleton<PnamedSignature> getProdleton() { return prodleton; }
	/**
	 * One Prodleton instance serves every namedSignature node for runtime reflection.
	 */
	public static final common.RTTIManager.Prodleton<PnamedSignature> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedSignature> {
		/**
		 * Checks run in order: the requested result type must unify with NamedSignature, there
		 * must be exactly five child ASTs, and there must be no annotations. Each child is then
		 * reified against its declared type, and a failure in child k is rethrown as
		 * ChildReifyTraceException carrying the production name, the child name, 5 and k.
		 */
		public PnamedSignature reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:namedSignature AST.");
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:namedSignature expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Comparing with an empty array accepts only an empty annotationNames; a single
			// annotation name gives lengths 1 and 0, which differ, so the error is thrown.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:namedSignature expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Children are reified one at a time in index order, so the first child that fails is
			// the one reported.
			Object c_fn = null;
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "fn", 5, 0, e);
			}
			Object c_ctxs = null;
			try {
				c_ctxs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Contexts"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "ctxs", 5, 1, e);
			}
			Object c_ie = null;
			try {
				c_ie = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "ie", 5, 2, e);
			}
			Object c_oe = null;
			try {
				c_oe = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "oe", 5, 3, e);
			}
			Object c_np = null;
			try {
				c_np = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "np", 5, 4, e);
			}
			// Built through the five-child constructor, so the node gets a null origin and
			// isUniqueInvocation false.
			return new PnamedSignature(c_fn, c_ctxs, c_ie, c_oe, c_np);
		}
		public PnamedSignature constructDirect(final Object[] children, final Object[] annos) {
			// The annos argument is not read, in line with getAnnoCount returning 0.
			return new PnamedSignature(children[0], children[1], children[2], children[3], children[4]);
		}
		public String getName() { return "silver:compiler:definition:env:namedSignature"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NNamedSignature> getNonterminalton() { return silver.compiler.definition.env.NNamedSignature.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:NamedSignature ::= String silver:compiler:definition:env:Contexts silver:compiler:definition:env:NamedSignatureElements silver:compiler:definition:env:NamedSignatureElement silver:compiler:definition:env:NamedSignatureElements)"; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh comes from the nonterminal class, not from this production.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NNamedSignature> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NNamedSignature> {
		@Override
		public final silver.compiler.definition.env.NNamedSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds the node directly from the five positional children; originCtx and namedArgs
			// are not read.
			return new PnamedSignature(false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type String -> Contexts -> NamedSignatureElements -> NamedSignatureElement
			// -> NamedSignatureElements -> NamedSignature, nested outward from a FunctionTypeRep
			// of arity 5.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Contexts")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:namedSignature";
		}
	}
}
