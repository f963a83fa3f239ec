/*
 * Represents the type-variable production, which has no children and two annotations, kind and
 * varId, and gives the runtime what it needs to inspect, rebuild and reify such nodes. The shorter
 * constructors all end at the four-argument one, which passes only kind and varId to the
 * superclass. The Prodleton rebuilds a node from an AST after checking the result type, the child
 * count and the annotation names in order. Factory and constructDirect build a node straight from
 * argument arrays. The static arrays are sized from Init counts and indexed by the attribute
 * lookups below.
 */
package silver.compiler.definition.type;

// silver:compiler:definition:type:TyVar ::= 
/**
 * Production tyVar: an anonymous type variable; its name comes from pretty printing.
 */
public final class PtyVar extends silver.compiler.definition.type.NTyVar {
	/**
	 * Empty because the production has no children; the Prodleton's getChildNames and
	 * getChildTypes return these arrays.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Count of local attributes, taken from Init; every local-attribute array below is sized by
	 * it, so a local index must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_tyVar;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has zero rows since there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only kind and varId are passed to the superclass; origin and isUniqueInvocation are accepted
	 * here but not passed on.
	 */
	public PtyVar(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
		super(a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
	}
	/**
	 * The shorter overloads fill in a null origin and false for isUniqueInvocation, then end at
	 * the four-argument constructor.
	 */
	public PtyVar(final silver.core.NOriginInfo origin, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
		this(origin, false, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
	}
	public PtyVar(final boolean isUniqueInvocation, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
		this(null, isUniqueInvocation, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
	}
	public PtyVar(Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
		this((silver.core.NOriginInfo) null, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
	}


	@Override
	public final PtyVar updateAnnos(final Object[] annos) {
		// Annotation updates are meant only for non-unique nodes; with assertions enabled, a
		// unique node fails here.
		assert !isUnique;
		// A null array means no change, so the same instance is returned rather than a copy.
		if (annos == null) return this;
		assert annos.length == 2;
		// Each non-null slot replaces that annotation and a null slot keeps the current value, so
		// annos {null, 7} yields a new node with the old kind and varId 7. Slot order is kind,
		// then varId, and the new node gets a null origin.
		return new PtyVar((silver.core.NOriginInfo) null, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_type_kind, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_type_varId);
	}

	@Override
	public String getNameOfChild(final int index) {
		// With zero children, every index falls to the default branch, so these child queries
		// answer null or false for any input.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * These are plain array lookups: an index outside the attribute counts throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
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
	public final String getName() {
		return "silver:compiler:definition:type:tyVar";
	}
	/**
	 * Reports the nonterminal type TyVar, whereas getName reports the production name tyVar.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:TyVar");
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public final common.RTTIManager.Prodleton<PtyVar> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PtyVar> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtyVar> {
		/**
		 * Rebuilds a node from an AST. It checks that resultType unifies with TyVar, that there
		 * are no children, and that the annotation names match exactly, then reifies each
		 * annotation.
		 */
		public PtyVar reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:TyVar");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:tyVar AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:tyVar expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:type:kind", "silver:compiler:definition:type:varId"};
			// Arrays.equals compares in order, so names given as varId then kind are rejected even
			// though both are present.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:tyVar expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object a_silver_compiler_definition_type_kind = null;
			try {
				// Index 0 is reified as a Kind and index 1 as an Integer; a failure in either is
				// rethrown naming the production and the annotation that failed.
				a_silver_compiler_definition_type_kind = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Kind"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:tyVar", "silver:compiler:definition:type:kind", e);
			}
			Object a_silver_compiler_definition_type_varId = null;
			try {
				a_silver_compiler_definition_type_varId = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:tyVar", "silver:compiler:definition:type:varId", e);
			}
			return new PtyVar(a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
		}
		public PtyVar constructDirect(final Object[] children, final Object[] annos) {
			// Children are ignored since there are none; annos must hold kind at 0 and varId at 1.
			return new PtyVar(annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:definition:type:tyVar"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NTyVar> getNonterminalton() { return silver.compiler.definition.type.NTyVar.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:TyVar ::= ; kind::silver:compiler:definition:type:Kind varId::Integer)"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NTyVar> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NTyVar> {
		@Override
		public final silver.compiler.definition.type.NTyVar invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// The origin context and positional children are unused; the named arguments supply
			// kind and varId in that order, and the node is built as non-unique.
			return new PtyVar(false, namedArgs[0], namedArgs[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a function with 0 positional parameters and named parameters kind and
			// varId, applied to Kind then Integer, producing TyVar.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {"kind", "varId"}), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:tyVar";
		}
	}
}
