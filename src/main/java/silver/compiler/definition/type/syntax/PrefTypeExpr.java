/*
 * Represents a type expression of the form Decorated t with i as a node with four children: the
 * Decorated keyword token, the type expression t, the With keyword token and the inherited-set
 * expression i. Children may be held unevaluated and are forced on first access by the typed
 * getters. Attribute equations live in static arrays indexed by attribute number and are filled by
 * initProductionAttributeDefinitions. The typerep, unparse and errors equations all read t's
 * typerep or unparse, and i receives t's typerep as its onNt inherited attribute. The nested
 * Prodleton rebuilds nodes from reflected ASTs, and the Factory builds them from positional
 * arguments.
 */
package silver.compiler.definition.type.syntax;

// silver:compiler:definition:type:syntax:TypeExpr ::= _G_3::silver:compiler:definition:type:syntax:Decorated_tkwd t::silver:compiler:definition:type:syntax:TypeExpr _G_1::silver:compiler:definition:core:With_kwd i::silver:compiler:definition:type:syntax:TypeExpr
/**
 * Production refTypeExpr: Decorated t with i, the type of t decorated with the inherited attributes i.
 */
public final class PrefTypeExpr extends silver.compiler.definition.type.syntax.NTypeExpr {
	/**
	 * Child positions in constructor order; these indices select entries in
	 * childInheritedAttributes, childInhContextTypeVars and the context.childDecorated calls
	 * below, so they must stay aligned with the argument order.
	 */
	public static final int i__G_3 = 0;
	public static final int i_t = 1;
	public static final int i__G_1 = 2;
	public static final int i_i = 3;
	public static final String[] childNames = new String[] {"_G_3", "t", "_G_1", "i"};
	/**
	 * The entries for the two keyword tokens are null; only positions 1 and 3, the TypeExpr
	 * children, record a nonterminal type.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * Every local-attribute array below is sized by this count, so a valid local index runs from
	 * zero to one less than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_refTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by TypeExpr synthesized-attribute number; a slot stays null until an equation is
	 * stored in it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child, but the static block gives arrays only to t and i; slots 0 and 2, the
	 * tokens, stay null, so getChildInheritedAttributes returns null for them.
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
		// Each decorable child gets one slot per TypeExpr inherited attribute, so an equation such
		// as onNt for i can be stored at its index.
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_i] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}
	/**
	 * May hold a thunk until the matching getter forces it and stores the evaluated value back
	 * here.
	 */
	private Object child__G_3;
	private Object child_t;
	private Object child__G_1;
	private Object child_i;

	/**
	 * Stores the children without forcing them, so constructing a node evaluates none of its
	 * subtrees.
	 */
	public PrefTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c__G_3, Object c_t, Object c__G_1, Object c_i) {
		super(origin, isUniqueInvocation);
		this.child__G_3 = c__G_3;
		this.child_t = c_t;
		this.child__G_1 = c__G_1;
		this.child_i = c_i;
	}
	/**
	 * This and the next two constructors default isUniqueInvocation to false and the origin to
	 * null.
	 */
	public PrefTypeExpr(final silver.core.NOriginInfo origin, Object c__G_3, Object c_t, Object c__G_1, Object c_i) {
		this(origin, false, c__G_3, c_t, c__G_1, c_i);
	}
	public PrefTypeExpr(final boolean isUniqueInvocation, Object c__G_3, Object c_t, Object c__G_1, Object c_i) {
		this(null, isUniqueInvocation, c__G_3, c_t, c__G_1, c_i);
	}
	public PrefTypeExpr(Object c__G_3, Object c_t, Object c__G_1, Object c_i) {
		this((silver.core.NOriginInfo) null, c__G_3, c_t, c__G_1, c_i);
	}

	/**
	 * Forces the child with common.Util.demand and writes the result back to the field, so later
	 * calls and getChildLazy see the evaluated token rather than a thunk. If the forced value is
	 * not a Decorated keyword token, the cast throws ClassCastException.
	 */
	public final silver.compiler.definition.type.syntax.TDecorated_tkwd getChild__G_3() {
		final silver.compiler.definition.type.syntax.TDecorated_tkwd result = (silver.compiler.definition.type.syntax.TDecorated_tkwd) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	public final silver.compiler.definition.core.TWith_kwd getChild__G_1() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_i() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}

	/**
	 * Accepts only null or an empty array, because this production has no annotations. Null
	 * returns this node unchanged. An empty array builds a copy with the same origin and the
	 * stored children, and the constructor it calls sets isUnique to false.
	 */
	@Override
	public final PrefTypeExpr updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PrefTypeExpr(this.origin, this.child__G_3, this.child_t, this.child__G_1, this.child_i);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_3";
			case 1: return "t";
			case 2: return "_G_1";
			case 3: return "i";
			default: return null;
		}
	}
	/**
	 * The two TypeExpr children are decorable and the two tokens are not; any out-of-range index
	 * also gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			default: return false;
		}
	}
	/**
	 * getChild forces the child through its getter, while getChildLazy below returns the stored
	 * object as is, which may still be a thunk; both return null for an index outside 0 to 3.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_3();
			case 1: return getChild_t();
			case 2: return getChild__G_1();
			case 3: return getChild_i();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child__G_3;
			case 1: return this.child_t;
			case 2: return this.child__G_1;
			case 3: return this.child_i;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * These accessors index the static tables directly, so an index outside a table's size throws
	 * ArrayIndexOutOfBoundsException.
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
	 * hasForward returns false; evalForward throws an internal error if it is called anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:refTypeExpr erroneously claimed to forward");
	}
	/**
	 * The tokens are reused as stored, while t and i are taken from the decorated context in
	 * undecorated form, so the copy carries no decoration state.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PrefTypeExpr(this.origin, this.child__G_3, context.childUndecoratedLazy(i_t), this.child__G_1, context.childUndecoratedLazy(i_i));
	}
	/**
	 * Copies the node with new origin information that points back at this node. A non-null redex
	 * selects the origin-and-redex record; otherwise a plain origin record is used. isUnique and
	 * the stored children carry over.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PrefTypeExpr(oi, this.isUnique, this.child__G_3, this.child_t, this.child__G_1, this.child_i);
	}
	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PrefTypeExpr(oi, this.isUnique, this.child__G_3, this.child_t, this.child__G_1, this.child_i);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:refTypeExpr";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	/**
	 * Fills the typerep, unparse and onNt slots and appends a piece to errors; nodes of this
	 * production have no equations for these until it runs.
	 */
	static void initProductionAttributeDefinitions() {
		// typerep builds a decorated-type node from t's typerep and i's typerepInhSet, each passed
		// as a lazy value taken from the decorated child.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> new silver.compiler.definition.type.PdecoratedType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_i, Init.silver_compiler_definition_type_syntax_typerepInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr));
		// For example, if t unparses as Expr and i as I, the result is Decorated Expr with I.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> new common.StringCatter("Decorated " + context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + " with " + context.childDecorated(i_i).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr));
		// The inherited set is checked against the nonterminal that is decorated.
		childInheritedAttributes[i_i][Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// The errors slot is created only when it is still null, so pieces already added to an
		// existing collection are kept; this production's check is then appended.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(context -> {
			// Decorates t's typerep, a Type, with this node as parent and no inherited attributes,
			// so that its isNonterminal and isError attributes can be read.
			final common.DecoratedNode t = ((common.Decorable) context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			// Nonterminals, error types, type variables and skolems are accepted, and in that case
			// only i's errorsInhSet is reported; the other branch reports only its own error and
			// leaves out i's errors.
			if ((Boolean) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type) || (Boolean) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)
				|| t.getNode() instanceof silver.compiler.definition.type.PvarType || t.getNode() instanceof silver.compiler.definition.type.PskolemType) return context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_type_syntax_errorsInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr);
			// Returns a one-element list with an error located at the Decorated keyword. For
			// example, if t unparses as String and its type is not a nonterminal, an error, a
			// variable or a skolem, the message reads String is not a nonterminal, and cannot be
			// Decorated.
			return new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TDecorated_tkwd) context.childAsIs(i__G_3)).location,
				new common.StringCatter(context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + " is not a nonterminal, and cannot be Decorated.")), common.ConsCell.nil);
		});
	}

	@Override
	public final common.RTTIManager.Prodleton<PrefTypeExpr> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PrefTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrefTypeExpr> {
		/**
		 * Checks that the requested type unifies with TypeExpr and that exactly four children and
		 * no annotations are given. It then reifies each child against its declared type, in
		 * order.
		 */
		public PrefTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:refTypeExpr AST.");
			// For example, three child ASTs raise a SilverError ending in expected 4 child(ren),
			// but got 3.
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:refTypeExpr expected 4 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so any annotation name, or a null annotationNames array,
			// makes Arrays.equals fail and raises an error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:refTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_3 = null;
			// A failure reifying a child is rethrown with the production name, child name, child
			// count and position, here position 0 of 4, so the trace shows which subtree was
			// malformed.
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:Decorated_tkwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:refTypeExpr", "_G_3", 4, 0, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:refTypeExpr", "t", 4, 1, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:refTypeExpr", "_G_1", 4, 2, e);
			}
			Object c_i = null;
			try {
				c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:refTypeExpr", "i", 4, 3, e);
			}
			// Uses the no-origin constructor, so the reified node has a null origin and isUnique
			// false.
			return new PrefTypeExpr(c__G_3, c_t, c__G_1, c_i);
		}
		/**
		 * Reads the first four array entries positionally; annos is not used.
		 */
		public PrefTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			return new PrefTypeExpr(children[0], children[1], children[2], children[3]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:refTypeExpr"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:Decorated_tkwd silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:definition:type:syntax:TypeExpr)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
		/**
		 * The origin context and named arguments are not used; the node gets a null origin and
		 * isUnique false.
		 */
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return new PrefTypeExpr(false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * A four-argument function type constructor is applied in turn to Decorated_tkwd,
		 * TypeExpr, With_kwd and TypeExpr, and then to the TypeExpr result type.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Decorated_tkwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:refTypeExpr";
		}
	}
}
