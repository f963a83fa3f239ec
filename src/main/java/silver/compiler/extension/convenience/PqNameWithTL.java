/*
 * Builds one tree node from a qualified name and a bracketed, possibly empty list of type
 * expressions, and connects that node to the attribute-evaluation runtime. The static tables are
 * sized from Init counts and shared by every instance. initProductionAttributeDefinitions fills
 * the synthesized slots, which stay null until it runs. Children are stored as possibly
 * unevaluated objects. The typed getters force a child on first access and write the result back,
 * so later reads see the node. New nodes come from the constructors, from Factory during
 * evaluation, from Prodleton.constructDirect, or from Prodleton.reify, which first checks the
 * AST's type, child count and annotations.
 */
package silver.compiler.extension.convenience;

/**
 * A name with its type arguments; qnwtQN and qnwtTL give the two parts back undecorated.
 */
public final class PqNameWithTL extends silver.compiler.extension.convenience.NQNameWithTL {

	/**
	 * Child positions used by getChild, getChildLazy and the inherited-attribute rows. They must
	 * match the order of childNames and childTypes.
	 */
	public static final int i_qn = 0;
	public static final int i_tl = 1;
	public static final String[] childNames = {"qn", "tl"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};

	/**
	 * Every local table below is sized by this Init count, so when it is zero those arrays are
	 * empty and any index into them throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNameWithTL;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute slot. num_syn_attrs and num_inh_attrs are
	 * not declared here and come from the supertype.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block allocates each row with the child nonterminal's
	 * inherited-attribute count, so equations for that child can be stored by slot.
	 */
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
		// Both children are nonterminals, so both rows are filled here and neither is left null.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated value or, after a typed getter has run, the forced
	 * node itself.
	 */
	private Object child_qn;
	private Object child_tl;

	public PqNameWithTL(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c_tl) {
		super(origin, isUniqueInvocation);
		this.child_qn = c_qn;
		this.child_tl = c_tl;
	}

	public PqNameWithTL(final silver.core.NOriginInfo origin, final Object c_qn, final Object c_tl) {
		this(origin, false, c_qn, c_tl);
	}

	public PqNameWithTL(final boolean isUniqueInvocation, final Object c_qn, final Object c_tl) {
		this(null, isUniqueInvocation, c_qn, c_tl);
	}

	public PqNameWithTL(final Object c_qn, final Object c_tl) {
		this((silver.core.NOriginInfo) null, c_qn, c_tl);
	}

	/**
	 * Forces the child with Util.demand, casts it to NQName and caches it in the field, so the
	 * next call skips the demand. A value of another type fails here with a ClassCastException.
	 */
	public final silver.compiler.definition.core.NQName getChild_qn() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_qn);
		this.child_qn = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(this.child_tl);
		this.child_tl = result;
		return result;
	}

	@Override
	public final PqNameWithTL updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PqNameWithTL(this.origin, this.child_qn, this.child_tl);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "qn";
		case 1: return "tl";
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

	/**
	 * Forces the child and caches it through the typed getters. Indexes other than 0 and 1 give
	 * null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_qn();
		case 1: return getChild_tl();
		default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing or caching it, so the result may still be
	 * unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_qn;
		case 1: return this.child_tl;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PqNameWithTL(this.origin, this.isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Always throws. hasForward returns false, so callers must check it before asking for a
	 * forward.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenience:qNameWithTL erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }

	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }

	@Override
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:convenience:qNameWithTL"; }

	@Override
	public silver.compiler.extension.convenience.NQNameWithTL duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PqNameWithTL(oi, this.isUnique, ((silver.compiler.definition.core.NQName) this.getChild_qn()).duplicate(null, notes), ((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) this.getChild_tl()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.convenience.NQNameWithTL updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PqNameWithTL(oi, this.isUnique, this.child_qn, this.child_tl);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"); }

	/**
	 * Each Lazy below reads its children from the DecoratedNode it is evaluated on, not from the
	 * instance that ran this method.
	 */
	static void initProductionAttributeDefinitions() {
		// The name followed by its type arguments, as written.
		synthesizedAttributes[silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Joins the two children's unparse strings with no separator. For unparses "x" and
				// "<T>" the result is "x<T>".
				return new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), ((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)));
			}
		};
		synthesizedAttributes[silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Uses childAsIs rather than childDecorated, so this child is returned without
				// supplying it any inherited attributes.
				return context.childAsIs(0);
			}
		};
		synthesizedAttributes[silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtTL__ON__silver_compiler_extension_convenience_QNameWithTL] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Same as qnwtQN but for the type-argument child at index 1.
				return context.childAsIs(1);
			}
		};

	}

	/**
	 * Single reflection descriptor for this production, shared by all instances through
	 * getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PqNameWithTL> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PqNameWithTL> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameWithTL> {
		/**
		 * Checks, in order, that the requested type unifies with QNameWithTL, that there are
		 * exactly 2 child ASTs and that there are no annotations; any mismatch throws SilverError.
		 * Each child is reified against its declared type, and a failure is rewrapped as
		 * ChildReifyTraceException with the child's name and its index out of 2. The new node's
		 * origin records the source AST and the rules.
		 */
		@Override
		public PqNameWithTL reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNameWithTL AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNameWithTL expected 2 child(ren), but got " + childASTs.length + ".");
			// Empty, so Arrays.equals passes only when annotationNames has length zero.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNameWithTL expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_qn;
			try { c_qn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNameWithTL", "qn", 2, 0, e); }
			final Object c_tl;
			try { c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNameWithTL", "tl", 2, 1, e); }
			return new PqNameWithTL(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_qn, c_tl);
		}

		/**
		 * Builds a node with no origin and uniqueness false. annos is ignored, and children must
		 * hold at least two entries in qn, tl order.
		 */
		@Override
		public PqNameWithTL constructDirect(final Object[] children, final Object[] annos) {
			return new PqNameWithTL(null, false, children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:convenience:qNameWithTL"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.convenience.NQNameWithTL> getNonterminalton() { return silver.compiler.extension.convenience.NQNameWithTL.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:convenience:QNameWithTL ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs)"; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.convenience.NQNameWithTL> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.convenience.NQNameWithTL> {
		/**
		 * The origin comes from the caller's OriginContext. The annotations array is not read.
		 */
		@Override
		public final silver.compiler.extension.convenience.NQNameWithTL invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PqNameWithTL(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		/**
		 * Curried type: an arity-2 function type applied first to QName, then to
		 * BracketedOptTypeExprs, then to the result type QNameWithTL.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:convenience:qNameWithTL"; }
	}
}
