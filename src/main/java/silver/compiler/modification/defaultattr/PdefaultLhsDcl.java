/*
 * Implements the defaultLhsDcl production of ValueDclInfo: a node with a String child fn, a
 * decorable Type child ty, and sourceGrammar and sourceLocation annotations. Children are stored
 * as given and resolved on first typed access through common.Util.demand, with the result cached
 * back into the field. Synthesized equations are lambdas that initProductionAttributeDefinitions
 * places in a static table, and getSynthesized reads from that table. The Prodleton rebuilds nodes
 * from ASTs after checking result type, child count and annotation names, while the Factory and
 * constructDirect build them from positional arrays.
 */
package silver.compiler.modification.defaultattr;

/**
 * Production defaultLhsDcl: the left-hand side of a default aspect, named fn, of type ty.
 */
public final class PdefaultLhsDcl extends silver.compiler.definition.env.NValueDclInfo {
	/**
	 * Child positions used by the switches and by childAsIs, childAsIsLazy and
	 * childUndecoratedLazy; they must stay in step with childNames and childTypes.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = new String[] {"fn", "ty"};
	/**
	 * fn has a null type entry, in line with isChildDecorable reporting it as not decorable.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_defaultLhsDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; only ty gets an inner table, sized in the static block by NType's
	 * inherited count, while the fn slot stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Each field holds either the value passed in or, after a typed getter runs, the resolved
	 * value that replaced it.
	 */
	private Object child_fn;
	private Object child_ty;

	/**
	 * The shorter constructors default origin to null and isUniqueInvocation to false, then chain
	 * here.
	 */
	public PdefaultLhsDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fn, Object c_ty, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_ty = c_ty;
	}
	public PdefaultLhsDcl(final silver.core.NOriginInfo origin, Object c_fn, Object c_ty, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PdefaultLhsDcl(final boolean isUniqueInvocation, Object c_fn, Object c_ty, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PdefaultLhsDcl(Object c_fn, Object c_ty, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this((silver.core.NOriginInfo) null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public final common.StringCatter getChild_fn() {
		// The demanded value is cast to StringCatter and stored back, so later calls skip demand;
		// a value of another type fails with ClassCastException.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	@Override
	public final PdefaultLhsDcl updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged; otherwise each non-null entry replaces its
		// annotation and a null entry keeps the current one. For example {g, null} gives a copy
		// with grammar g and the old location. Children are copied as stored and the origin is
		// reset to null.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 2;
		return new PdefaultLhsDcl((silver.core.NOriginInfo) null, this.child_fn, this.child_ty, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Index 0 is fn and 1 is ty; any other index yields null.
		switch (index) {
			case 0: return "fn";
			case 1: return "ty";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only ty, at index 1, is decorable.
		switch (index) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// getChild resolves and caches through the typed getters, whereas getChildLazy returns
			// the raw stored field.
			case 0: return getChild_fn();
			case 1: return getChild_ty();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_fn;
			case 1: return this.child_ty;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Returns null for every index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table, so the result is whatever has been assigned at that slot.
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
	@Override
	public boolean hasForward() {
		// The production does not forward, so evalForward throws if it is ever asked to.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:defaultattr:defaultLhsDcl erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with the same fn, ty taken from context.childUndecoratedLazy, and the
		// current annotations; the origin is dropped.
		return new PdefaultLhsDcl((silver.core.NOriginInfo) null, this.child_fn, context.childUndecoratedLazy(i_ty), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public final String getName() {
		return "silver:compiler:modification:defaultattr:defaultLhsDcl";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	static void initProductionAttributeDefinitions() {
		// fullName is the fn child as-is; typeScheme wraps the ty child, taken through
		// childAsIsLazy, in a monoType whose origin is a construction origin built from this node.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(i_fn);
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_ty));
	}

	@Override
	public final common.RTTIManager.Prodleton<PdefaultLhsDcl> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PdefaultLhsDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdefaultLhsDcl> {
		public PdefaultLhsDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in this order before any child is reified: annotation arrays of equal
			// length, a unifiable result type, exactly 2 children, and the exact annotation names.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:defaultLhsDcl AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:defaultLhsDcl expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals requires the same order, so {sourceLocation, sourceGrammar} is
			// rejected even though both names are present.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:defaultLhsDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child reify failure is rethrown as a trace exception naming the production, the
			// child, the child count 2 and its position.
			Object c_fn = null;
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultLhsDcl", "fn", 2, 0, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultLhsDcl", "ty", 2, 1, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotations are read by position, which is valid only because the name check
				// above fixed index 0 as sourceGrammar and index 1 as sourceLocation.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:defaultattr:defaultLhsDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:defaultattr:defaultLhsDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The result has a null origin and is not unique.
			return new PdefaultLhsDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		public PdefaultLhsDcl constructDirect(final Object[] children, final Object[] annos) {
			// Builds directly from the arrays without the type, count or name checks that reify
			// performs.
			return new PdefaultLhsDcl(children[0], children[1], annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:modification:defaultattr:defaultLhsDcl"; }
		/**
		 * Reports the ValueDclInfo nonterminalton, because this production builds values of that
		 * nonterminal.
		 */
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() { return silver.compiler.definition.env.NValueDclInfo.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
		@Override
		public final silver.compiler.definition.env.NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a non-unique node from the first two children and the first two named
			// arguments, in the order sourceGrammar then sourceLocation.
			return new PdefaultLhsDcl(false, children[0], children[1], namedArgs[0], namedArgs[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The function type of arity 2, with named parameters sourceGrammar and
			// sourceLocation, is applied in turn to String, Type, String, Location and then the
			// result ValueDclInfo, matching the order of getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:defaultattr:defaultLhsDcl";
		}
	}
}
