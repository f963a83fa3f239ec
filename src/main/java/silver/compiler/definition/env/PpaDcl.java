/*
 * Holds the environment entry for production attributes: a named signature child, a list of Def
 * entries, and the sourceGrammar and sourceLocation annotations. Neither child is decorated by
 * this production; the getters force a possibly lazy child once and cache it. The only attribute
 * equation, installed by initProductionAttributeDefinitions into the shared synthesized table,
 * reports the signature's fullName. The Prodleton reifies instances from ASTs after type, arity
 * and annotation checks, and the Factory builds them from argument arrays.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:ProductionAttrDclInfo ::= ns::silver:compiler:definition:env:NamedSignature dcls::[silver:compiler:definition:env:Def]
/**
 * Production paDcl: the production attributes dcls that an aspect with signature ns declares.
 */
public final class PpaDcl extends silver.compiler.definition.env.NProductionAttrDclInfo {
	/**
	 * Child indexes, shared by the constructors, the index switches, and the childASTs positions
	 * used in reify.
	 */
	public static final int i_ns = 0;
	public static final int i_dcls = 1;
	public static final String[] childNames = new String[] {"ns", "dcls"};
	/**
	 * Both entries are null, so no child is recorded here with a nonterminal type name, even
	 * though ns is reified at type NamedSignature.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_paDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Two rows that are never filled: with no decorable child, neither child is given inherited
	 * equations.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds a value or an unevaluated thunk until the matching getter forces and
	 * replaces it.
	 */
	private Object child_ns;
	private Object child_dcls;

	/**
	 * Main constructor; the shorter ones delegate with origin null and/or isUniqueInvocation
	 * false.
	 */
	public PpaDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_ns, Object c_dcls, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_ns = c_ns;
		this.child_dcls = c_dcls;
	}
	public PpaDcl(final silver.core.NOriginInfo origin, Object c_ns, Object c_dcls, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_ns, c_dcls, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PpaDcl(final boolean isUniqueInvocation, Object c_ns, Object c_dcls, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_ns, c_dcls, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PpaDcl(Object c_ns, Object c_dcls, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this((silver.core.NOriginInfo) null, c_ns, c_dcls, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Forces ns and caches the result in the field, so later calls return the stored
	 * NamedSignature without demanding again.
	 */
	public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
		final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) common.Util.demand(this.child_ns);
		this.child_ns = result;
		return result;
	}
	/**
	 * dcls is a Silver list stored as a ConsCell after forcing. Only the outer cell is demanded
	 * here; the list is not walked.
	 */
	public final common.ConsCell getChild_dcls() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_dcls);
		this.child_dcls = result;
		return result;
	}

	/**
	 * Copies the node, with each non-null new annotation replacing the current one; for example
	 * annos {null, loc} keeps sourceGrammar and takes loc. It asserts the node is not unique, and
	 * a null array returns this.
	 */
	@Override
	public final PpaDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 2;
		return new PpaDcl((silver.core.NOriginInfo) null, this.child_ns, this.child_dcls, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "ns";
			case 1: return "dcls";
			default: return null;
		}
	}
	/**
	 * Every index, valid or not, answers false: ns and dcls are carried as plain values and never
	 * decorated here.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_ns();
			case 1: return getChild_dcls();
			default: return null;
		}
	}
	/**
	 * Raw fields, possibly still thunks; getChild forces them instead.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_ns;
			case 1: return this.child_dcls;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Reads the shared static table; a slot left unset by initProductionAttributeDefinitions
	 * returns null.
	 */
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
	 * No forwarding; evalForward below only throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:paDcl erroneously claimed to forward");
	}
	/**
	 * Since no child is decorable, the node is rebuilt from its stored children and annotations
	 * unchanged, without consulting the context.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PpaDcl((silver.core.NOriginInfo) null, this.child_ns, this.child_dcls, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:paDcl";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo");
	}

	static void initProductionAttributeDefinitions() {
		// The signature child is taken as is, cast to NNamedSignature, and its fullName
		// synthesized attribute is read. The Def list plays no part in this equation.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo] = context -> ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
	}

	@Override
	public final common.RTTIManager.Prodleton<PpaDcl> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PpaDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpaDcl> {
		/**
		 * Checks in order that the requested type unifies with ProductionAttrDclInfo, that there
		 * are exactly 2 children, and that the annotation names match the expected pair in order.
		 * Any mismatch throws SilverError before reifying children.
		 */
		public PpaDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:paDcl AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:paDcl expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:paDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_ns = null;
			try {
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:paDcl", "ns", 2, 0, e);
			}
			Object c_dcls = null;
			try {
				// The list child is reified at type [Def], expressed as the list constructor
				// applied to Def.
				c_dcls = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:paDcl", "dcls", 2, 1, e);
			}
			// Annotations are read positionally, relying on the name-order check above.
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:paDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:paDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PpaDcl(c_ns, c_dcls, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * No checks are made: the caller supplies children in ns, dcls order and annotations in
		 * sourceGrammar, sourceLocation order.
		 */
		public PpaDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PpaDcl(children[0], children[1], annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:definition:env:paDcl"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NProductionAttrDclInfo> getNonterminalton() { return silver.compiler.definition.env.NProductionAttrDclInfo.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:ProductionAttrDclInfo ::= silver:compiler:definition:env:NamedSignature [silver:compiler:definition:env:Def]; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NProductionAttrDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NProductionAttrDclInfo> {
		/**
		 * The node is always created non-unique; namedArgs[0] and namedArgs[1] become
		 * sourceGrammar and sourceLocation.
		 */
		@Override
		public final silver.compiler.definition.env.NProductionAttrDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return new PpaDcl(false, children[0], children[1], namedArgs[0], namedArgs[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a 2-argument function with the two named annotations, applied to
			// NamedSignature, [Def], String and Location, with ProductionAttrDclInfo as the final
			// result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:paDcl";
		}
	}
}
