/*
 * Represents a check that two types, l and r, are equal, as one production of TypeCheck. Both
 * children are stored unforced; getChild_l and getChild_r force them on first demand and cache the
 * result. initProductionAttributeDefinitions installs the attribute definitions into the shared
 * static tables. These compute upSubst by applying the inherited downSubst to both types and
 * unifying them, derive typeerror from upSubst, and print both sides under finalSubst. The
 * Prodleton rebuilds a node from an AST after checking type, arity and annotations, and the
 * Factory builds one from a child array.
 */
package silver.compiler.analysis.typechecking.core;

// silver:compiler:analysis:typechecking:core:TypeCheck ::= l::silver:compiler:definition:type:Type r::silver:compiler:definition:type:Type
/**
 * Production check: the types l and r must be equal; their unification extends the substitution.
 */
public final class Pcheck extends silver.compiler.analysis.typechecking.core.NTypeCheck {
	/**
	 * Child indices used by getChild, getChildLazy, childUndecoratedLazy and the
	 * inherited-attribute table.
	 */
	public static final int i_l = 0;
	public static final int i_r = 1;
	public static final String[] childNames = new String[] {"l", "r"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	/**
	 * The local-attribute tables below are all sized by this count and indexed together.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_typechecking_core_check;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child is a Type, so each gets a slot array sized to the Type nonterminal's
		// inherited attributes.
		childInheritedAttributes[i_l] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_r] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	private Object child_l;
	private Object child_r;

	public Pcheck(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_l, Object c_r) {
		super(isUniqueInvocation);
		this.child_l = c_l;
		this.child_r = c_r;
	}
	/**
	 * The shorter constructors all end at the first one, defaulting uniqueness to false and origin
	 * to null.
	 */
	public Pcheck(final silver.core.NOriginInfo origin, Object c_l, Object c_r) {
		this(origin, false, c_l, c_r);
	}
	public Pcheck(final boolean isUniqueInvocation, Object c_l, Object c_r) {
		this(null, isUniqueInvocation, c_l, c_r);
	}
	public Pcheck(Object c_l, Object c_r) {
		this((silver.core.NOriginInfo) null, c_l, c_r);
	}

	public final silver.compiler.definition.type.NType getChild_l() {
		// demand forces a thunk if the field holds one; writing the forced value back means later
		// calls and getChildLazy see the value, not the thunk.
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_r() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}

	@Override
	public final Pcheck updateAnnos(final Object[] annos) {
		// Only shared nodes may be rebuilt, and a null array means no change, so the node itself
		// is returned.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		// The nonterminal has no annotations, so the array must be empty; the copy reuses both
		// children as held, forced or not.
		return new Pcheck((silver.core.NOriginInfo) null, this.child_l, this.child_r);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "l";
			case 1: return "r";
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
			case 0: return getChild_l();
			case 1: return getChild_r();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_l;
			case 1: return this.child_r;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site of its own.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:typechecking:core:check erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of both children, as the decorated context
		// holds them.
		return new Pcheck((silver.core.NOriginInfo) null, context.childUndecoratedLazy(i_l), context.childUndecoratedLazy(i_r));
	}
	@Override
	public final String getName() {
		return "silver:compiler:analysis:typechecking:core:check";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
	}

	/**
	 * Fills this production's entries in synthesizedAttributes, which stay null until this runs.
	 * The typeerror definition first reads the failure flag of upSubst and, through &&
	 * short-circuit, calls isErr on the children only when that flag is set. Example: a failed
	 * unification in which l is erroneous gives typeerror false, so no second message is raised
	 * for it.
	 */
	static void initProductionAttributeDefinitions() {
		// Both types are taken under the substitution so far, so earlier bindings are seen.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> {
			final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
			final Object down = context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			// down, passed through PignoreFailure, is composed with the unifier of the two
			// substituted types, in that order. The children are taken with childUndecoratedLazy,
			// so the stored undecorated types are what the substitution is applied to.
			return silver.compiler.definition.type.PcomposeSubst.invoke(oc, silver.compiler.definition.type.PignoreFailure.invoke(oc, down),
				silver.compiler.definition.type.Punify.invoke(oc, silver.compiler.definition.type.PperformSubstitution.invoke(oc, context.childUndecoratedLazy(i_l), down),
					silver.compiler.definition.type.PperformSubstitution.invoke(oc, context.childUndecoratedLazy(i_r), down)));
		};
		// A failure involving an erroneous type was reported where that type came from.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context ->
			(Boolean) ((silver.compiler.definition.type.NSubstitution) context.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)
			&& !isErr(context, i_l) && !isErr(context, i_r);
		// leftpp and rightpp differ only in the index they pass; pretty does the full work for
		// both sides on each call.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> pretty(context, i_l);
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> pretty(context, i_r);
	}

	/** Whether the type of child i is erroneous under the substitution so far. */
	static boolean isErr(final common.DecoratedNode context, final int i) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		// Applies downSubst, the same substitution that upSubst starts from, rather than
		// finalSubst.
		final silver.compiler.definition.type.NType t = silver.compiler.definition.type.PperformSubstitution.invoke(oc, context.childUndecoratedLazy(i), context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
		// The substituted type is decorated with this node as parent and no inherited attributes,
		// and its isError attribute is unboxed as the answer.
		return (Boolean) t.decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
	}

	/** Child i under the final substitution, its variables named together with those of the other child. */
	static common.StringCatter pretty(final common.DecoratedNode context, final int i) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		// Uses finalSubst, unlike isErr and upSubst, which use downSubst.
		final Object fin = context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		final silver.compiler.definition.type.NType l = silver.compiler.definition.type.PperformSubstitution.invoke(oc, context.childUndecoratedLazy(i_l), fin);
		final silver.compiler.definition.type.NType r = silver.compiler.definition.type.PperformSubstitution.invoke(oc, context.childUndecoratedLazy(i_r), fin);
		// The freeVariables of both substituted types are unioned after decorating each one as
		// isErr does, and the union is passed as the naming context for whichever side is printed.
		final Object fv = silver.compiler.definition.type.PsetUnionTyVars.invoke(oc,
			l.decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type),
			r.decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
		// Any index other than i_l prints r.
		return silver.compiler.definition.type.PprettyTypeWith.invoke(oc, i == i_l ? l : r, fv);
	}

	@Override
	public final common.RTTIManager.Prodleton<Pcheck> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<Pcheck> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pcheck> {
		/**
		 * Checks run in this order: the result type must unify with TypeCheck, there must be
		 * exactly two child ASTs, and there must be no annotation names; only then are the
		 * children reified, l before r.
		 */
		public Pcheck reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:typechecking:core:check AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:typechecking:core:check expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:typechecking:core:check expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_l = null;
			try {
				c_l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A reification failure is wrapped with the production name, child name, child
				// count and index, so the trace shows which child failed; r is not attempted after
				// a failure on l.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:typechecking:core:check", "l", 2, 0, e);
			}
			Object c_r = null;
			try {
				c_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:typechecking:core:check", "r", 2, 1, e);
			}
			// Built through the shortest constructor, so the node is not unique and has no origin.
			return new Pcheck(c_l, c_r);
		}
		public Pcheck constructDirect(final Object[] children, final Object[] annos) {
			// children must hold at least two entries; annos is not read.
			return new Pcheck(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:analysis:typechecking:core:check"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.analysis.typechecking.core.NTypeCheck> getNonterminalton() { return silver.compiler.analysis.typechecking.core.NTypeCheck.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:analysis:typechecking:core:TypeCheck ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.analysis.typechecking.core.NTypeCheck> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.analysis.typechecking.core.NTypeCheck> {
		@Override
		public final silver.compiler.analysis.typechecking.core.NTypeCheck invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Always builds a non-unique node from the first two entries of children.
			return new Pcheck(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a two-argument function type with no named parameters, applied to Type
			// and then Type, giving TypeCheck.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:typechecking:core:check";
		}
	}
}
