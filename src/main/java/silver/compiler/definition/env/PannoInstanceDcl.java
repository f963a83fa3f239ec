/*
 * Production node recording that an annotation occurs on a nonterminal. It holds two name strings
 * (fnnt, fnat) and two Types (ntty, atty), plus the sourceGrammar and sourceLocation annotations
 * kept by NOccursDclInfo. Children are stored possibly unevaluated and forced on first access;
 * only the two Type children are decorable, and each has an inherited-attribute slot array.
 * initProductionAttributeDefinitions installs five synthesized equations, among them a typeScheme
 * built from the free variables of both types. Prodleton rebuilds nodes from ASTs or plain arrays,
 * Factory builds them from positional arguments, and the node never forwards.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:OccursDclInfo ::= fnnt::String fnat::String ntty::silver:compiler:definition:type:Type atty::silver:compiler:definition:type:Type
/**
 * Production annoInstanceDcl: annotation fnat occurs on nonterminal fnnt, as occursDcl does for attributes.
 */
public final class PannoInstanceDcl extends silver.compiler.definition.env.NOccursDclInfo {
	/**
	 * Child positions shared by the switches, evalUndecorate and the attribute equations. They
	 * must agree with childNames and with the constructor parameter order.
	 */
	public static final int i_fnnt = 0;
	public static final int i_fnat = 1;
	public static final int i_ntty = 2;
	public static final int i_atty = 3;
	public static final String[] childNames = new String[] {"fnnt", "fnat", "ntty", "atty"};
	/**
	 * Null marks the String children; the two Type children name their nonterminal.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_annoInstanceDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Four rows, one per child. Only i_ntty and i_atty get arrays, sized by NType's inherited
	 * count, so the rows for the string children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_ntty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_atty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Each field holds the child as passed, possibly a thunk, until its getter forces it and
	 * stores the value.
	 */
	private Object child_fnnt;
	private Object child_fnat;
	private Object child_ntty;
	private Object child_atty;

	/**
	 * origin is accepted but not stored. Children and annotations are kept unevaluated.
	 */
	public PannoInstanceDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fnnt, Object c_fnat, Object c_ntty, Object c_atty, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fnnt = c_fnnt;
		this.child_fnat = c_fnat;
		this.child_ntty = c_ntty;
		this.child_atty = c_atty;
	}
	/**
	 * Defaults isUnique to false. The following overloads default origin to null, and each one
	 * delegates to the full constructor.
	 */
	public PannoInstanceDcl(final silver.core.NOriginInfo origin, Object c_fnnt, Object c_fnat, Object c_ntty, Object c_atty, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fnnt, c_fnat, c_ntty, c_atty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PannoInstanceDcl(final boolean isUniqueInvocation, Object c_fnnt, Object c_fnat, Object c_ntty, Object c_atty, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fnnt, c_fnat, c_ntty, c_atty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PannoInstanceDcl(Object c_fnnt, Object c_fnat, Object c_ntty, Object c_atty, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this((silver.core.NOriginInfo) null, c_fnnt, c_fnat, c_ntty, c_atty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Forces the child, writes the value back so later calls skip evaluation, and casts it. A
	 * wrongly typed value throws ClassCastException here.
	 */
	public final common.StringCatter getChild_fnnt() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fnnt);
		this.child_fnnt = result;
		return result;
	}
	public final common.StringCatter getChild_fnat() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fnat);
		this.child_fnat = result;
		return result;
	}
	/**
	 * Returns the undecorated Type child, forced and cached the same way. Decorated access goes
	 * through the context instead.
	 */
	public final silver.compiler.definition.type.NType getChild_ntty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ntty);
		this.child_ntty = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_atty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_atty);
		this.child_atty = result;
		return result;
	}

	@Override
	public final PannoInstanceDcl updateAnnos(final Object[] annos) {
		// Copying with new annotations is allowed only for non-unique nodes. The assertion is
		// skipped when assertions are disabled.
		assert !isUnique;
		// A null array returns this node itself, not a copy.
		if (annos == null) return this;
		assert annos.length == 2;
		// A null entry keeps the existing annotation, so {null, loc} changes only sourceLocation.
		// The four children are shared in their stored form.
		return new PannoInstanceDcl((silver.core.NOriginInfo) null, this.child_fnnt, this.child_fnat, this.child_ntty, this.child_atty, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "fnnt";
			case 1: return "fnat";
			case 2: return "ntty";
			case 3: return "atty";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only the Type children at indices 2 and 3 are decorable. Unknown indices return false
		// rather than throwing.
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces and caches the child. getChildLazy below returns the raw stored object instead,
		// which may still be a thunk.
		switch (index) {
			case 0: return getChild_fnnt();
			case 1: return getChild_fnat();
			case 2: return getChild_ntty();
			case 3: return getChild_atty();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_fnnt;
			case 1: return this.child_fnat;
			case 2: return this.child_ntty;
			case 3: return this.child_atty;
			default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, whatever the index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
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
	 * Never forwards. evalForward throws if it is called, and the forward inherited slot array is
	 * never filled here.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:annoInstanceDcl erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The undecorated copy reuses the two name strings and replaces both Type children with
		// the context's undecorated forms, so no decoration state carries over. Annotations are
		// copied unchanged.
		return new PannoInstanceDcl((silver.core.NOriginInfo) null, this.child_fnnt, this.child_fnat, context.childUndecoratedLazy(i_ntty), context.childUndecoratedLazy(i_atty), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:annoInstanceDcl";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	}

	static void initProductionAttributeDefinitions() {
		// fullName is the child fnnt and attrOccurring the child fnat, both returned as stored.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(i_fnnt);
		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(i_fnat);
		// isAnnotation is constant true for this production.
		synthesizedAttributes[Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = context -> true;
		// attrTypeName decorates atty and reads its typeName attribute, so asking for it forces
		// atty's decoration.
		synthesizedAttributes[Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childDecorated(i_atty).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		// typeScheme builds a polyType whose bound list is what PsetUnionTyVars returns for the
		// freeVariables of ntty and atty, both taken lazily from the decorated children. The body
		// is atty taken as-is, not decorated. The origin marks the polyType as a new construction
		// from this node.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = context -> new silver.compiler.definition.type.PpolyType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			silver.compiler.definition.type.PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ntty, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_atty, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)),
			context.childAsIsLazy(i_atty));
	}

	@Override
	public final common.RTTIManager.Prodleton<PannoInstanceDcl> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PannoInstanceDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PannoInstanceDcl> {
		/**
		 * Checks, in order, that resultType unifies with OccursDclInfo, that there are exactly
		 * four child ASTs, and that the annotation names match the expected pair in order; a
		 * mismatch throws SilverError. Each child, then each annotation, is reified against its
		 * declared type, and a failure is rethrown naming the production and the child index or
		 * annotation.
		 */
		public PannoInstanceDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:annoInstanceDcl AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:annoInstanceDcl expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals compares position by position, so the right names in the wrong order
			// are rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:annoInstanceDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fnnt = null;
			try {
				c_fnnt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The 4 and 0 are the child count and the failing child's index.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoInstanceDcl", "fnnt", 4, 0, e);
			}
			Object c_fnat = null;
			try {
				c_fnat = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoInstanceDcl", "fnat", 4, 1, e);
			}
			Object c_ntty = null;
			try {
				// Both Type children are reified against the Type nonterminal, matching
				// childTypes.
				c_ntty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoInstanceDcl", "ntty", 4, 2, e);
			}
			Object c_atty = null;
			try {
				c_atty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoInstanceDcl", "atty", 4, 3, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:annoInstanceDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:annoInstanceDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The reified node is non-unique.
			return new PannoInstanceDcl(c_fnnt, c_fnat, c_ntty, c_atty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * Children and annotations are taken in constructor order. Arrays shorter than 4 and 2
		 * throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
		 */
		public PannoInstanceDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PannoInstanceDcl(children[0], children[1], children[2], children[3], annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:definition:env:annoInstanceDcl"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NOccursDclInfo> getNonterminalton() { return silver.compiler.definition.env.NOccursDclInfo.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:OccursDclInfo ::= String String silver:compiler:definition:type:Type silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NOccursDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NOccursDclInfo> {
		@Override
		public final silver.compiler.definition.env.NOccursDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return new PannoInstanceDcl(false, children[0], children[1], children[2], children[3], namedArgs[0], namedArgs[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: four positional parameters (String, String, Type, Type), then
			// the named annotations sourceGrammar (String) and sourceLocation (Location), yielding
			// OccursDclInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:annoInstanceDcl";
		}
	}
}
