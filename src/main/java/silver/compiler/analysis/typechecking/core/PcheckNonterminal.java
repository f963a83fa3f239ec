/*
 * Represents a check that the type l, under the substitution that reached the node, is a
 * nonterminal type, an error type or, when the Boolean child allowDecorated is true, a decorated
 * type. Of its three children only l is a decorable Type; e and allowDecorated are plain values,
 * kept as given and forced on demand. upSubst passes downSubst on with either an empty or an error
 * substitution composed after it. typeerror is the failure flag of that result, and the two
 * printers give l under finalSubst and the fixed text a nonterminal. As with Pcheck, a Prodleton
 * reifies a node from an AST and a Factory builds one from a child array.
 */
package silver.compiler.analysis.typechecking.core;

// silver:compiler:analysis:typechecking:core:TypeCheck ::= e::silver:compiler:definition:env:Env allowDecorated::Boolean l::silver:compiler:definition:type:Type
/**
 * Production checkNonterminal: the type l must be a nonterminal type (or, when allowDecorated, a decorated one).
 */
public final class PcheckNonterminal extends silver.compiler.analysis.typechecking.core.NTypeCheck {
	/**
	 * Child indices; l is last, so its inherited-attribute slot is at index 2.
	 */
	public static final int i_e = 0;
	public static final int i_allowDecorated = 1;
	public static final int i_l = 2;
	public static final String[] childNames = new String[] {"e", "allowDecorated", "l"};
	/**
	 * Only l has a declared type name here; the entries for e and allowDecorated are null.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_typechecking_core_checkNonterminal;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only l gets an inherited-attribute array; slots 0 and 1 stay null, matching
		// isChildDecorable, which reports those children as not decorable.
		childInheritedAttributes[i_l] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	private Object child_e;
	private Object child_allowDecorated;
	private Object child_l;

	public PcheckNonterminal(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_e, Object c_allowDecorated, Object c_l) {
		super(isUniqueInvocation);
		this.child_e = c_e;
		this.child_allowDecorated = c_allowDecorated;
		this.child_l = c_l;
	}
	/**
	 * The shorter constructors default uniqueness to false and origin to null, ending at the first
	 * constructor.
	 */
	public PcheckNonterminal(final silver.core.NOriginInfo origin, Object c_e, Object c_allowDecorated, Object c_l) {
		this(origin, false, c_e, c_allowDecorated, c_l);
	}
	public PcheckNonterminal(final boolean isUniqueInvocation, Object c_e, Object c_allowDecorated, Object c_l) {
		this(null, isUniqueInvocation, c_e, c_allowDecorated, c_l);
	}
	public PcheckNonterminal(Object c_e, Object c_allowDecorated, Object c_l) {
		this((silver.core.NOriginInfo) null, c_e, c_allowDecorated, c_l);
	}

	public final silver.compiler.definition.env.NEnv getChild_e() {
		// Each getter forces its child once and caches the value in the field, so later reads skip
		// the thunk.
		final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final Boolean getChild_allowDecorated() {
		// The forced value is cast to Boolean, so this child must evaluate to a Boolean.
		final Boolean result = (Boolean) common.Util.demand(this.child_allowDecorated);
		this.child_allowDecorated = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_l() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}

	@Override
	public final PcheckNonterminal updateAnnos(final Object[] annos) {
		// Follows the same contract as Pcheck.updateAnnos: shared nodes only, and null means
		// unchanged.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		// Otherwise the array must be empty, and the copy keeps all three children as held, forced
		// or not.
		return new PcheckNonterminal((silver.core.NOriginInfo) null, this.child_e, this.child_allowDecorated, this.child_l);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "e";
			case 1: return "allowDecorated";
			case 2: return "l";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only l is decorable; allowDecorated is read through childAsIs rather than being
		// decorated.
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild_allowDecorated();
			case 2: return getChild_l();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_e;
			case 1: return this.child_allowDecorated;
			case 2: return this.child_l;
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
		return 3;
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
		// This production never forwards, so evalForward below is always an internal error if
		// reached.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:typechecking:core:checkNonterminal erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Unlike Pcheck, only l is taken from the decorated context; e and allowDecorated are
		// reused from this node's fields, forced or not.
		return new PcheckNonterminal((silver.core.NOriginInfo) null, this.child_e, this.child_allowDecorated, context.childUndecoratedLazy(i_l));
	}
	@Override
	public final String getName() {
		return "silver:compiler:analysis:typechecking:core:checkNonterminal";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
	}

	/**
	 * Fills this production's synthesized slots, which stay null until this runs.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> {
			final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
			final Object down = context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			// l is substituted with downSubst and then decorated with this node as parent and no
			// inherited attributes, so its isNonterminal, isError and isDecorated flags can be
			// read.
			final common.DecoratedNode t = silver.compiler.definition.type.PperformSubstitution.invoke(oc, context.childUndecoratedLazy(i_l), down).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			// The tests short-circuit from left to right. allowDecorated is forced only when the
			// type is neither a nonterminal nor an error, and isDecorated is read only when
			// allowDecorated is true. Example: a decorated type with allowDecorated false fails
			// all three tests, so ok is false; the same type with allowDecorated true passes.
			final boolean ok = (Boolean) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)
				|| (Boolean) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)
				|| ((Boolean) context.childAsIs(i_allowDecorated) && (Boolean) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type));
			// down, after PignoreFailure, is composed with either an empty substitution or an
			// error substitution carrying the text not a nonterminal. The outcome of this check
			// therefore enters upSubst only through which of the two is chosen.
			return silver.compiler.definition.type.PcomposeSubst.invoke(oc, silver.compiler.definition.type.PignoreFailure.invoke(oc, down),
				ok ? silver.compiler.definition.type.PemptySubst.invoke(oc) : silver.compiler.definition.type.PerrorSubst.invoke(oc, new common.StringCatter("not a nonterminal")));
		};
		// This is the failure flag of upSubst alone. Unlike Pcheck there is no isErr test, because
		// an l whose type reports isError already counts as ok above.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context ->
			(Boolean) ((silver.compiler.definition.type.NSubstitution) context.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
		// Prints l under finalSubst with PprettyType, without the shared free-variable naming that
		// Pcheck uses; each call builds two OriginContexts on this node.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context ->
			silver.compiler.definition.type.PprettyType.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.childUndecoratedLazy(i_l),
				context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)));
		// The right-hand text is fixed, because the expected side of this check is a category, not
		// a type value.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> new common.StringCatter("a nonterminal");
	}

	@Override
	public final common.RTTIManager.Prodleton<PcheckNonterminal> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PcheckNonterminal> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PcheckNonterminal> {
		/**
		 * Validation follows the same order as in Pcheck, but with three children: the result type
		 * must unify with TypeCheck, there must be exactly three child ASTs, and there must be no
		 * annotation names.
		 */
		public PcheckNonterminal reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:typechecking:core:checkNonterminal AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:typechecking:core:checkNonterminal expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:typechecking:core:checkNonterminal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				// The children are reified in order as Env, Boolean and Type. The first failure is
				// wrapped with its child name, the count 3 and its index, and the later children
				// are not attempted.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkNonterminal", "e", 3, 0, e);
			}
			Object c_allowDecorated = null;
			try {
				c_allowDecorated = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkNonterminal", "allowDecorated", 3, 1, e);
			}
			Object c_l = null;
			try {
				c_l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkNonterminal", "l", 3, 2, e);
			}
			return new PcheckNonterminal(c_e, c_allowDecorated, c_l);
		}
		public PcheckNonterminal constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first three entries of children, in the order e, allowDecorated, l; annos
			// is not read.
			return new PcheckNonterminal(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:analysis:typechecking:core:checkNonterminal"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.analysis.typechecking.core.NTypeCheck> getNonterminalton() { return silver.compiler.analysis.typechecking.core.NTypeCheck.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:analysis:typechecking:core:TypeCheck ::= silver:compiler:definition:env:Env Boolean silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 3; }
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
			// Always builds a non-unique node.
			return new PcheckNonterminal(false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a three-argument function type applied to Env, Boolean and Type,
			// giving TypeCheck.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:typechecking:core:checkNonterminal";
		}
	}
}
